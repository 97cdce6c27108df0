/*
 * Draws a detail-and-purchase dialog for one selected item over a darkened screen, from an inner
 * drawing thread of a SurfaceView. kupWybranegoObjektu uses statusCanvasSecond to pick a data
 * table and zaznaczoneInfoKup to pick its row, then lays out a title, costs, extra stats and a
 * wrapped description at fixed coordinates. All of this state is shared through fields of the
 * outer view: the static coordinate fields, the String tables, the paints, the rects and the
 * drawable dr. The tables, paints and rects must be filled, and both selector fields set, before a
 * frame is drawn.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class PlanetView extends SurfaceView implements SurfaceHolder.Callback {
	class PlanetThread extends Thread {

	private void kupWybranegoObjektu(Canvas c){

		// The dimming rect is painted first so that everything drawn after it sits on top. If
		// statusCanvasSecond matches no case, this rect is all that appears.
		c.drawRect(z0, h0, z320, h455, przyciemnienie);

		// Each case reassigns dane, so the budynki default only matters when no case matches.
		String[][] dane = budynki;	
		switch(statusCanvasSecond){

		case 43:
			dane = tech_L;
			c.drawRect(zazPlanKup, czarnyTlo);
			// dr is shared, so its bounds are reset to zazPlanKup before every draw; it lands on
			// the black fill and under the frame drawn next.
			dr.setBounds(zazPlanKup);
			dr.draw(c);

			//tworzenie gradientu kupionego elementu
			if(getWidth() >= 320 &&getHeight() >= 480){
				Shader glassTlo = new LinearGradient(z130, h10,
						z220, h150, new int[] { 0xFF9F9F9F, 0xFF101010 }, null,
						Shader.TileMode.CLAMP);
				obramowkaOkienka.setShader(glassTlo);
			}
			//koniec tworzenia gradientu kupionego elementu

			c.drawRect(zazPlanKup, obramowkaOkienka);

			//napis nazwa kupionego wynalazku
			c.drawText(dane[zaznaczoneInfoKup][0], z160, h115, textZwyklyPaint);

			// Two button backgrounds meet at z159; the outline rects infoOkKup and infoIdzKup are
			// drawn over them next.
			c.drawRect(z15, h360, z159, h380, przyciskPaintWiadomosci);
			c.drawRect(z159, h360, z305, h380, przyciskPaintWiadomosci);

			c.drawRect(infoOkKup, obramowkaPrzycisk);
			c.drawRect(infoIdzKup, obramowkaPrzycisk);

			c.drawText(mContext.getString(R.string.buy), z87, h385, textZwyklyPaintF2);
			c.drawText(mContext.getString(R.string.cancel), z232, h385, textZwyklyPaintF2);

			c.drawText(mContext.getString(R.string.costs), z30, h130, menuNapisLeft);
			// For tech_L and technologie, columns 1 and 2 are costs, column 3 is the description
			// and column 5 is tech points; column 4 is not read.
			c.drawText(mContext.getString(R.string.metal) + " " + dane[zaznaczoneInfoKup][1], z40, h150, menuNapisLeft);
			c.drawText(mContext.getString(R.string.crystal) + " " + dane[zaznaczoneInfoKup][2], z40, h170, menuNapisLeft);
			c.drawText(mContext.getString(R.string.tech_points) + ": " + dane[zaznaczoneInfoKup][5], z40, h190, menuNapisLeft);
			// The description starts at h220, one row below the three cost lines.
			drawTextInLines(c,dane[zaznaczoneInfoKup][3], dlugoscTxt, h220, false, menuNapisLeft);

			break;
		// Unlike the other cases, this one draws no buy or cancel buttons.
		case 44:
			dane = wojsko;
			c.drawRect(zazPlanKup, czarnyTlo);
			dr.setBounds(zazPlanKup);
			dr.draw(c);
			
			//tworzenie gradientu kupionego elementu
			if(getWidth() >= 320 &&getHeight() >= 480){
				Shader glassTlo = new LinearGradient(z130, h10,
						z220, h150, new int[] { 0xFF9F9F9F, 0xFF101010 }, null,
						Shader.TileMode.CLAMP);
				obramowkaOkienka.setShader(glassTlo);
			}
			//koniec tworzenia gradientu kupionego elementu
				
			c.drawRect(zazPlanKup, obramowkaOkienka);
			c.drawText(dane[zaznaczoneInfoKup][0], z160, h115, textZwyklyPaint);
				
			c.drawText(mContext.getString(R.string.costs), z30, h130, menuNapisLeft);
			c.drawText(mContext.getString(R.string.metal) + " " + dane[zaznaczoneInfoKup][1], z40, h150, menuNapisLeft);
			c.drawText(mContext.getString(R.string.crystal) + " " + dane[zaznaczoneInfoKup][2], z40, h170, menuNapisLeft);
			// For wojsko, column 4 is attack and column 5 is bombard, which pushes the description
			// down to h240.
			c.drawText(mContext.getString(R.string.attack) + ": " + dane[zaznaczoneInfoKup][4], z40, h190, menuNapisLeft);
			c.drawText(mContext.getString(R.string.bombard) + ": " + dane[zaznaczoneInfoKup][5], z40, h210, menuNapisLeft);

			drawTextInLines(c, dane[zaznaczoneInfoKup][3], dlugoscTxt, h240, false, menuNapisLeft);
			
			break;	
		case 25:
			dane = budynki;
			c.drawRect(zazPlanKup, czarnyTlo);
			dr.setBounds(zazPlanKup);
			dr.draw(c);
			
			//tworzenie gradientu
			if(getWidth() >=320 && getHeight() >= 480){
				Shader glassTlo = new LinearGradient(z130, h10,
						z220, h150, new int[] { 0xFF9F9F9F, 0xFF101010 }, null,
						Shader.TileMode.CLAMP);
				obramowkaOkienka.setShader(glassTlo);
			}
			//koniec tworzenia gradientu
				
			c.drawRect(zazPlanKup, obramowkaOkienka);
			c.drawText(dane[zaznaczoneInfoKup][0], z160, h115, textZwyklyPaint);
								
			c.drawRect(z15, h360, z159, h380, przyciskPaintWiadomosci);
			c.drawRect(z159, h360, z305, h380, przyciskPaintWiadomosci);
			
			c.drawRect(infoOkKup, obramowkaPrzycisk);
			c.drawRect(infoIdzKup, obramowkaPrzycisk);
			
			//jeśli zazn.działka na planecie nie jest pusta
			if(danePlanet[zaznaczona][20+zaznaczoneInfoKup] > 0){
				c.drawText(mContext.getString(R.string.destroy_bld), z232, h177, textZwyklyPaintF2);//napis zburz
				// This rect is drawn with the unknow paint after the destroy text, covering the
				// same area.
				c.drawRect(z160, h150, z305, h195, unknow);//obszar zburz
			}
			c.drawText(mContext.getString(R.string.buy), z87, h385, textZwyklyPaintF2);
			c.drawText(mContext.getString(R.string.cancel), z232, h385, textZwyklyPaintF2);
			c.drawText(mContext.getString(R.string.costs), z30, h130, menuNapisLeft);

			c.drawText(mContext.getString(R.string.metal)+" "+dane[zaznaczoneInfoKup][1], z40, h150, menuNapisLeft);
			c.drawText(mContext.getString(R.string.crystal)+" "+dane[zaznaczoneInfoKup][2], z40, h170, menuNapisLeft);
			// The area line prints only its label; no table value is appended.
			c.drawText(mContext.getString(R.string.area), z40, h190, menuNapisLeft);
			// For budynki, column 3 is energy and column 4 is the description, unlike the other
			// tables.
			c.drawText(mContext.getString(R.string.energy)+" "+dane[zaznaczoneInfoKup][3], z40, h210, menuNapisLeft);
			// Row 4 maps to planet column 24, the same column obronaPlanety reads. So that
			// building's description gets the planet name and its current defence value appended.
			if(zaznaczoneInfoKup == 4)//opis z aktualną obroną planety
				drawTextInLines(c, dane[zaznaczoneInfoKup][4]+"\t"+mContext.getString(R.string.defence_building)+" "+nazwyPlanet[zaznaczona]+": "+obronaPlanety(zaznaczona), dlugoscTxt, h240,false, menuNapisLeft);
			else 
				drawTextInLines(c,dane[zaznaczoneInfoKup][4], dlugoscTxt, h240,false, menuNapisLeft);
			
			break;			
					
		case 29:
			dane = technologie;
			c.drawRect(zazPlanKup, czarnyTlo);
			dr.setBounds(zazPlanKup);
			dr.draw(c);
			
			//tworzenie gradientu
			if(getWidth() >= 320 &&getHeight() >= 480){
				Shader glassTlo = new LinearGradient(z130, h10,
						z220, h150, new int[] { 0xFF9F9F9F, 0xFF101010 }, null,
						Shader.TileMode.CLAMP);
				obramowkaOkienka.setShader(glassTlo);
			}
			//koniec tworzenia gradientu
				
			c.drawRect(zazPlanKup, obramowkaOkienka);
			c.drawText(dane[zaznaczoneInfoKup][0], z160, h115, textZwyklyPaint);
								
			c.drawRect(z15, h360, z159, h380, przyciskPaintWiadomosci);
			c.drawRect(z159, h360, z305, h380, przyciskPaintWiadomosci);
			
			c.drawRect(infoOkKup, obramowkaPrzycisk);
			c.drawRect(infoIdzKup, obramowkaPrzycisk);

			c.drawText(mContext.getString(R.string.buy), z87, h385, textZwyklyPaintF2);
			c.drawText(mContext.getString(R.string.cancel), z232, h385, textZwyklyPaintF2);

			c.drawText(mContext.getString(R.string.costs), z30, h130, menuNapisLeft);
			c.drawText(mContext.getString(R.string.metal)+" "+dane[zaznaczoneInfoKup][1], z40, h150, menuNapisLeft);
			c.drawText(mContext.getString(R.string.crystal)+" "+dane[zaznaczoneInfoKup][2], z40, h170, menuNapisLeft);
			c.drawText(mContext.getString(R.string.tech_points)+": "+dane[zaznaczoneInfoKup][5], z40, h190, menuNapisLeft);
			drawTextInLines(c,dane[zaznaczoneInfoKup][3], dlugoscTxt, h220, false, menuNapisLeft);
			
			break;
			
		case 31:
			dane = upgradeOpis;
			c.drawRect(zazPlanKup, czarnyTlo);
			dr.setBounds(zazPlanKup);
			dr.draw(c);
			
			//tworzenie gradientu
			if(getWidth() >= 320 &&getHeight() >= 480){
				Shader glassTlo = new LinearGradient(z130, h10,
						z220, h150, new int[] { 0xFF9F9F9F, 0xFF101010 }, null,
						Shader.TileMode.CLAMP);
				obramowkaOkienka.setShader(glassTlo);
			}
			//koniec tworzenia gradientu
				
			c.drawRect(zazPlanKup, obramowkaOkienka);
			c.drawText(dane[zaznaczoneInfoKup][0], z160, h115, textZwyklyPaint);
								
			c.drawRect(z15, h360, z159, h380, przyciskPaintWiadomosci);
			c.drawRect(z159, h360, z305, h380, przyciskPaintWiadomosci);
			
			c.drawRect(infoOkKup, obramowkaPrzycisk);
			c.drawRect(infoIdzKup, obramowkaPrzycisk);

			c.drawText(mContext.getString(R.string.buy), z87, h385, textZwyklyPaintF2);
			c.drawText(mContext.getString(R.string.cancel), z232, h385, textZwyklyPaintF2);

			c.drawText(mContext.getString(R.string.costs), z30, h130, menuNapisLeft);
			c.drawText(mContext.getString(R.string.metal)+" "+dane[zaznaczoneInfoKup][1], z40, h150, menuNapisLeft);
			c.drawText(mContext.getString(R.string.crystal)+" "+dane[zaznaczoneInfoKup][2], z40, h170, menuNapisLeft);
			// upgradeOpis rows carry only costs and a description, so the text starts higher, at
			// h200.
			drawTextInLines(c, dane[zaznaczoneInfoKup][3], dlugoscTxt, h200,false, menuNapisLeft);
			
			break;
		}
	}

	private void drawWojsUpgrade(Canvas c){

		drawGraphicStyle5Button(c);
		drawGraphicStyleSurowce(c);

		// Both wrappers draw the same button and resource frames and differ only in the number
		// passed to drawGraphicStyleSrodekKup: 30 here, 32 in drawWojsKup.
		drawGraphicStyleSrodekKup(c,30);
	}

	private void drawWojsKup(Canvas c){

		drawGraphicStyle5Button(c);
		drawGraphicStyleSurowce(c);

		drawGraphicStyleSrodekKup(c,32);
	}

	
	private void drawPlanety(Canvas c) {
		/*PLANETY*/
		drawStart(c);
	}
	
	/**
	 * Reads the level stored in column 24 of the planet's row and returns (40 - 5 * level) *
	 * level. Level 2 gives 30 * 2 = 60, level 4 gives 20 * 4 = 80, and level 8 gives 0.
	 */
	private int obronaPlanety(int podana){
		int poziom = danePlanet[podana][24];
		return (40-poziom*5)*poziom;
	}		
	}
	
	//współrzędne używane przy rysowaniu
	private static int h0, h10, h115, h130, h150, h170, h177, h190, h195, h200, h210, h220, h240,
	h360, h380, h385, h455;
	/**
	 * These coordinates are static, so every instance of the view shares one set; each drawing
	 * call reads them as they stand.
	 */
	private static int z0, z130, z15, z159, z160, z220, z232, z30, z305, z320, z40, z87;
	
	private Context mContext;
	
	/**
	 * dlugoscTxt is passed to every drawTextInLines call. zaznaczona is the planet row used in
	 * both danePlanet and nazwyPlanet.
	 */
	private int dlugoscTxt = 32,zaznaczona = 0;
	/**
	 * The starting value 51 matches none of the dialog cases, so only the dimming rect is drawn
	 * until this field is set.
	 */
	public int statusCanvasSecond = 51;
	/**
	 * zaznaczoneInfoKup is the row index into whichever table is chosen; it must be in range for
	 * that table.
	 */
	private int zaznaczoneInfoKup = 0;
	
	//Budynki, technologie, okręty- stałe dane w tabelach
	private String[][] technologie ;
	/**
	 * Each row holds strings indexed by column; which column means what differs per table, as the
	 * drawing code shows.
	 */
	private String[][] wojsko ;
	private String[][] budynki ;
	private String[][] tech_L ;

	//Uaktualnianie i informacje
	private String[][] upgradeOpis ;

	//Dane planet
	private String[] nazwyPlanet;
	/**
	 * danePlanet holds boxed Integers, so reading an empty (null) cell in a comparison or
	 * calculation throws a NullPointerException.
	 */
	private Integer[][] danePlanet;

	private Paint czarnyTlo, obramowkaOkienka, przyciskPaintWiadomosci, menuNapisLeft;
	private Paint textZwyklyPaint, textZwyklyPaintF2;
	private Paint obramowkaPrzycisk;
	private Paint unknow;
	private Paint przyciemnienie;
	/**
	 * zazPlanKup frames the dialog; infoOkKup and infoIdzKup outline the two buttons.
	 */
	private Rect infoIdzKup, infoOkKup, zazPlanKup;
	/**
	 * dr is reused for every dialog, and its bounds are set just before each draw.
	 */
	private ShapeDrawable dr;
	}
