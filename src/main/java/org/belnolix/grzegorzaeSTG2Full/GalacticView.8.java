package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.view.SurfaceHolder;
import android.view.SurfaceView;


public class GalacticView extends SurfaceView implements SurfaceHolder.Callback {

	private static int h100;
	private static int h110;
	private static int h150;
	private static int h175;
	private static int h182;
	private static int h197;
	private static int h20;
	private static int h200;
	private static int h220;
	private static int h235;
	private static int h250;
	private static int h255;
	private static int h270;
	private static int h280;
	private static int h300;
	private static int h330;
	private static int h350;
	private static int h355;
	private static int h370;
	private static int h385;
	private static int h405;
	private static int h420;
	private static int h445;
	private static int h455;
	private static int h60;
	private static int h90;
	private static int z0;
	private static int z10;
	private static int z110;
	private static int z130;
	private static int z145;
	private static int z15;
	private static int z155;
	private static int z160;
	private static int z165;
	private static int z225;
	private static int z230;
	private static int z240;
	private static int z245;
	private static int z25;
	private static int z255;
	private static int z290;
	private static int z30;
	private static int z305;
	private static int z320;
	private static int z5;
	private static int z65;
	private static int z80;
	private static int z85;
	private static int z90;

	private int dlugoscTxt = 32;
	private Context mContext;
	public int zakladka = 10;
	private int zaznaczonoPole = 0;
	Integer wlasnosciPol [] = new Integer[41];
	
	private boolean unlock = false;
	private int wybranaTechnologia = 21;
	private int wybor = 0;
	private int zaznaczoneInfoKup;
	private int punktyGracza;
	private int doswiadczenieGracza;
	private boolean pierwszeMisje = true;
	private Integer[][] zakupioneTechnologie;
	private String[][] technologie;
	private String[][] kosztTechnologii;
	private String[][] wojsko;
	private String[][] upgradeOpis;
	private String[][] tech_L;
	int[][] pobocznePola;
	int[][] polaGalaktyki;
	
	ZbiorDanych dane;

	class GalacticThread extends Thread {

		private Shader glassTlo;
		private BitmapDrawable[] rysunekWojsko;
		private BitmapDrawable[] rysunekTech_L;
		private BitmapDrawable[] rysunekTechnologia;
		private BitmapDrawable[] grafika;
		private Paint obramowkaOkienka;
		private Paint obramowkaPrzycisk;
		private Paint czarneTlo;
		private Paint czerwonyPoleTlo;
		private Paint zielonyPoleTlo;
		private Paint zoltyPoleTlo;
		private Paint przyciskPaint;
		private Paint przyciskPaint4Buttons;
		private Paint napisButtonyZaokraglone;
		private Paint napisButtonyZaokragloneBlur;
		private Paint napisCenterTytulF1;
		private Paint napisCenterTextF1;
		private Paint napisCenterF2;
		private Paint napisLeftKosztTech;
		private Paint miganieTlo;
		private String[] trescMisji;
		private int alpha3 = 40;
		private Path glass;
		private Path pathNapis1;
		private Path pathNapis2;
		private Path pathNapis3;
		private Path pathNapis4;

		// Flashes the not yet owned fields that border on owned ones.
		private void drawMiganiePobocznych(Canvas c) {
			// The alpha steps down by 8 per frame from 160 to 0 and jumps back to 160 once it goes
			// below 0, so the flash repeats every 21 frames.
			alpha3 = alpha3 - 8;
			if (alpha3 < 0) {
				alpha3 = 160;
			}
			miganieTlo.setAlpha(alpha3);
			// This array is rebuilt on every call with one slot per field (41). A field bordering
			// several owned fields is simply marked 1 again.
			int tablica[] = new int[41];
								
			for (int i=0; i<41; i++){
				if (wlasnosciPol[i]==1){
					// Each field lists up to three neighbouring field indexes, and -1 marks an
					// empty slot. A neighbour that is already owned (value 1) is not marked.
					if (pobocznePola[i][0]!=-1
							&&wlasnosciPol[pobocznePola[i][0]]!=1){
						tablica[pobocznePola[i][0]]=1;
					}
					if (pobocznePola[i][1]!=-1
							&&wlasnosciPol[pobocznePola[i][1]]!=1){
						tablica[pobocznePola[i][1]]=1;
					}
					if (pobocznePola[i][2]!=-1
							&&wlasnosciPol[pobocznePola[i][2]]!=1){
						tablica[pobocznePola[i][2]]=1;
					}
				}				
			}
			
			// Only one half of the map is drawn: fields 0 to 20 while pierwszeMisje is set, and
			// fields 21 to 40 otherwise. Marked fields in the other half are ignored.
			if (pierwszeMisje){	
				for (int i=0; i<21; i++){
					if (tablica[i]!=0){							
						// The flashing circle is drawn first, and the colour for the field's state
						// is drawn over it: red for 2, green for 3, and yellow for anything else.
						c.drawCircle(polaGalaktyki[i][0], polaGalaktyki[i][1], z25, miganieTlo);
						if (wlasnosciPol[i] == 2){
							c.drawCircle(polaGalaktyki[i][0], polaGalaktyki[i][1], z25, czerwonyPoleTlo);
						}else if (wlasnosciPol[i] == 3){
							c.drawCircle(polaGalaktyki[i][0], polaGalaktyki[i][1], z25, zielonyPoleTlo);
						} else {
							c.drawCircle(polaGalaktyki[i][0], polaGalaktyki[i][1], z25, zoltyPoleTlo);
						}					
					}
				}
			}else{
				for (int i=21; i<41; i++){
					if (tablica[i]!=0){	
						c.drawCircle(polaGalaktyki[i][0], polaGalaktyki[i][1], z25, miganieTlo);
						if (wlasnosciPol[i] == 2){
							c.drawCircle(polaGalaktyki[i][0], polaGalaktyki[i][1], z25, czerwonyPoleTlo);
						}else if (wlasnosciPol[i] == 3){
							c.drawCircle(polaGalaktyki[i][0], polaGalaktyki[i][1], z25, zielonyPoleTlo);
						} else {
							c.drawCircle(polaGalaktyki[i][0], polaGalaktyki[i][1], z25, zoltyPoleTlo);
						}					
					}
				}
			}
		}

		
		private void drawInfoMisji(Canvas c) {
			
			// The draw order matters. The black fill goes first, then the glass shader, and the
			// frame last so it stays on top. PathShape scales the path from a 320x800 space into
			// the given bounds.
			c.drawRect(z15, h20, z305, h370, czarneTlo);
			ShapeDrawable dr = new ShapeDrawable(new PathShape(glass, 320,
					800));
			dr.setDither(true);
			dr.getPaint().setShader(glassTlo);
			dr.setBounds(z15, h20, z305, h370);
			dr.draw(c);
			c.drawRect(z15, h20, z305, h370,
					obramowkaOkienka);
			// Each button's fill stops at h350, but its frame reaches h370, so the label at h355
			// sits below the fill.
			c.drawRect(z15, h330, z160, h350, przyciskPaint);
			c.drawRect(z160, h330, z305, h350, przyciskPaint);
			c.drawRect(z15, h330, z160, h370,
					obramowkaPrzycisk);
			c.drawRect(z160, h330, z305, h370,
					obramowkaPrzycisk);
			c.drawText(mContext.getString(R.string.cancel), z230,
					h355, napisCenterF2);
			// The attack label appears only when the game is unlocked or the selected mission is
			// below 4.
			if (unlock || zaznaczonoPole < 4) {
				c.drawText(mContext.getString(R.string.attack), z90,
						h355, napisCenterF2);
			} else {
				c.drawText(mContext.getString(R.string.disabled_in_demo),
						z90, h355, napisCenterF2);
			}
			
			c.drawText(mContext.getString(R.string.mission) + " "
							+ zaznaczonoPole, z160, h60,
					napisCenterTytulF1);
			c.drawText(mContext.getString(R.string.mission_brief), z160, h90,
					napisCenterTytulF1);
			
			// trescMisji needs an entry for every mission index that can be selected.
			drawTextInLines(c, trescMisji[zaznaczonoPole], dlugoscTxt, h110, true, napisCenterTextF1);
			// Only mission 0 shows the extra box for skipping the tutorial.
			if (zaznaczonoPole==0){
				c.drawRect(z30, h250, z290,
						h300, obramowkaPrzycisk);
				c.drawText(mContext.getString(R.string.pomintutorial), z160, h280,
						napisCenterTextF1);
			}
		}

		private void drawInfoDrzewo(Canvas c) {
	
			// This local variable hides the ZbiorDanych field of the same name. It is set only
			// when wybranaTechnologia is 21, 22, 23 or 24, and all text below reads from it.
			String[][] dane = null;
			c.drawRect(z15, h90, z305, h370,
				czarneTlo);
			ShapeDrawable dr = new ShapeDrawable(new PathShape(glass, 320,
					800));
			dr.setDither(true);
			dr.getPaint().setShader(glassTlo);
			dr.setBounds(z15, h90, z305, h370);
			dr.draw(c);
			c.drawRect(z15, h90, z305, h370,
					obramowkaOkienka);
			c.drawRect(z160, h330, z305, h350, przyciskPaint);
			c.drawRect(z160, h330, z305, h370,
					obramowkaPrzycisk);
			c.drawText(mContext.getString(R.string.cancel), z230,
				h355, napisCenterF2);
			// The develop button is shown only when the item is not yet bought (0) and the player
			// has enough points. The cost strings must parse as integers.
			if (zakupioneTechnologie[wybor][zaznaczoneInfoKup] == 0
					&& punktyGracza >= Integer
							.parseInt(kosztTechnologii[wybor][zaznaczoneInfoKup])) {
				c.drawRect(z15, h330, z160, h350, przyciskPaint);
				c.drawRect(z15, h330, z160, h370,
						obramowkaPrzycisk);
				// Without unlock, the develop label appears only while experience is below 1200.
				if (unlock || doswiadczenieGracza < 1200) {
					c.drawText(mContext.getString(R.string.develop),
							z90, h355, napisCenterF2);
				} else {
					c.drawText(
							mContext.getString(R.string.disabled_in_demo),
							z90, h355, napisCenterF2);
				}
			}

			if (wybranaTechnologia == 21) {
				dane = wojsko;
				// Both 21 and 22 use the rysunekWojsko images and differ only in the text table.
				rysunekWojsko[zaznaczoneInfoKup].setBounds(z65, h100, z255, h150);
				rysunekWojsko[zaznaczoneInfoKup].draw(c);
			} else if (wybranaTechnologia == 22) {
				dane = upgradeOpis;
				rysunekWojsko[zaznaczoneInfoKup].setBounds(z65, h100, z255, h150);
				rysunekWojsko[zaznaczoneInfoKup].draw(c);
			} else if (wybranaTechnologia == 24) {
				dane = technologie;
				rysunekTechnologia[zaznaczoneInfoKup].setBounds(z65, h100, z255, h150);
				rysunekTechnologia[zaznaczoneInfoKup].draw(c);
			} else if (wybranaTechnologia == 23) {
				dane = tech_L;
				rysunekTech_L[zaznaczoneInfoKup].setBounds(z65, h100, z255, h150);
				rysunekTech_L[zaznaczoneInfoKup].draw(c);
			}

			// Row layout: [0] is the name, [1] metal, [2] crystal, [3] description, and [5] tech
			// points (read only for 23 and 24).
			c.drawText(dane[zaznaczoneInfoKup][0], z160, h175,
					napisCenterTytulF1);
			c.drawText(
					kosztTechnologii[wybor][zaznaczoneInfoKup],
					z155, h197, napisLeftKosztTech);
			grafika[22].setBounds(z110, h182, z130,
					h200);
			grafika[22].draw(c);
			c.drawText(mContext.getString(R.string.build_costs), z160,
					h220, napisCenterTextF1);
			c.drawText(mContext.getString(R.string.metal) + " "
					+ dane[zaznaczoneInfoKup][1] + " "
					+ mContext.getString(R.string.crystal) + " "
					+ dane[zaznaczoneInfoKup][2], z160, h235,
					napisCenterTextF1);

			// These tabs have an extra tech points line, so their description starts lower, at
			// h270 instead of h255.
			if (wybranaTechnologia == 24 || wybranaTechnologia == 23) {
				c.drawText(mContext.getString(R.string.tech_points) + ": "
						+ dane[zaznaczoneInfoKup][5], z160, h250,
						napisCenterTextF1);
				drawTextInLines(c, dane[zaznaczoneInfoKup][3], dlugoscTxt,h270, true,
						napisCenterTextF1);
			} 
			else {
				drawTextInLines(c, dane[zaznaczoneInfoKup][3], dlugoscTxt,h255, true,
						napisCenterTextF1);
			}
		}

		private void drawButtons(Canvas c) {
		
			// The bottom bar holds four tabs, each 80 wide across the 320-wide layout.
			c.drawRect(0, h385, z320, h455, czarneTlo);
			c.drawRect(z0, h385, z80, h420, przyciskPaint4Buttons);
			c.drawRect(z80, h385, z160, h420, przyciskPaint4Buttons);
			c.drawRect(z160, h385, z240, h420, przyciskPaint4Buttons);
			c.drawRect(z240, h385, z320, h420, przyciskPaint4Buttons);
			
			grafika[11].setBounds(z5, h405, z65, h445);
			grafika[11].draw(c);
			
			grafika[12].setBounds(z85, h405, z145, h445);
			grafika[12].draw(c);
			grafika[13].setBounds(z165, h405, z225, h445);
			grafika[13].draw(c);
			grafika[2].setBounds(z245, h405, z305, h445);
			grafika[2].draw(c);

			c.drawRect(z0, h385, z80, h455,
					obramowkaPrzycisk);
			c.drawRect(z80, h385, z160, h455,
					obramowkaPrzycisk);
			c.drawRect(z160, h385, z240, h455,
					obramowkaPrzycisk);
			c.drawRect(z240, h385, z320, h455,
					obramowkaPrzycisk);
			// The blurred label is drawn only under the selected tab (10, 11 or 12), and the plain
			// labels are drawn over it afterwards. The exit tab is never highlighted.
			switch (zakladka) {
			case 10:
				c.drawTextOnPath(mContext.getResources().getString(R.string.text_misje), pathNapis1, z5, z10, napisButtonyZaokragloneBlur);
				break;
			case 11:
				c.drawTextOnPath(mContext.getResources().getString(R.string.text_panel_dev), pathNapis2, z5, z10, napisButtonyZaokragloneBlur);
				break;
			case 12:
				c.drawTextOnPath(mContext.getResources().getString(R.string.text_avatar_panel), pathNapis3, z5, z10, napisButtonyZaokragloneBlur);
				break;
			default:
				break;
			}
			c.drawTextOnPath(mContext.getResources().getString(R.string.text_misje), pathNapis1, z5, z10, napisButtonyZaokraglone);
			c.drawTextOnPath(mContext.getResources().getString(R.string.text_panel_dev), pathNapis2, z5, z10, napisButtonyZaokraglone);
			c.drawTextOnPath(mContext.getResources().getString(R.string.text_avatar_panel), pathNapis3, z5, z10, napisButtonyZaokraglone);
			c.drawTextOnPath(mContext.getResources().getString(R.string.text_exit), pathNapis4, z5, z10, napisButtonyZaokraglone);
		
		}


	}

}
