/*
 * A SurfaceView that registers as its own SurfaceHolder callback and draws the planet screen from
 * its inner PlanetThread. The drawing methods read state kept on the outer view: per-planet arrays
 * indexed by the selected planet, bitmap arrays, paints, text paths and static layout coordinates.
 * drawInPlanet builds the main screen by calling helper draw methods, then drawing buttons,
 * labels, the planet name and three resource rows. The three Kup methods differ only in the number
 * they pass to drawGraphicStyleSrodekKup.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class PlanetView extends SurfaceView implements
		SurfaceHolder.Callback {

	/**
	 * Static, so every PlanetView shares one layout; in drawInPlanet the h values serve as y
	 * coordinates and the z values as x coordinates or text-path offsets.
	 */
	private static int h125;
	private static int h290;
	private static int h309;
	private static int h314;
	private static int h319;
	private static int h338;
	private static int h343;
	private static int h348;
	private static int h367;
	private static int h372;
	private static int z10;
	private static int z15;
	private static int z5;
	private static int z60;
	private static int z70;
	/**
	 * Indexed as [planet][slot][1]; a value above zero makes drawInPlanet draw the highlight
	 * rectangle behind that slot's button.
	 */
	private int[][][] budowanie;
	/**
	 * Entries are Integer and are compared with == 0 by unboxing, so columns 20 and 21 of the
	 * selected row must be non-null.
	 */
	private Integer[][] danePlanet;
	private BitmapDrawable[] grafika;
	/**
	 * When true, each label gets a blurred pass before the sharp one.
	 */
	private boolean graphic;
	private Rect inPlanetButton1;
	private Rect inPlanetButton1Graphic;
	private Rect inPlanetButton2;
	private Rect inPlanetButton2Graphic;
	private Rect inPlanetButton3;
	private Rect inPlanetButton3Graphic;
	private Rect inPlanetButton4Graphic;
	private Rect inPlanetButton5Graphic;
	private Paint menuNapisLeft;
	private Paint napisNazwaObiektuPaint;
	private Paint napisZaokroaglony;
	private Paint napisZaokroaglonyBlur2;
	private String[] nazwyPlanet;
	private Path pathNapis1;
	private Path pathNapis2;
	private Path pathNapis3;
	private Path pathNapis4;
	private Path pathNapis5;
	private Paint porstokatBudowanie;
	private Resources res;
	private Integer[] technologiaCalkowita;
	private BitmapDrawable[] znakSurowce;
	private int pktTech = 0;
	/**
	 * Selected planet index; values of 10 or more make drawInPlanet draw nothing.
	 */
	private int zaznaczona = 0;

	class PlanetThread extends Thread {

		private void drawInPlanet(Canvas c){

			/* draw the planet screen */
			int zaznaczonaPomocnicza=zaznaczona;
			if(zaznaczonaPomocnicza<10){
			
				drawRysunek(c, zaznaczonaPomocnicza);
				drawGraphicStyleSurowce(c);
				drawButtons5Down(c);
				//rysuj przycisk
				// with graphics enabled each label is drawn twice: blurred first, then sharp on top
				if(budowanie[zaznaczonaPomocnicza][0][1]>0){ //budowa
					if(graphic)
					c.drawTextOnPath(res.getString(R.string.text_building), pathNapis1, z5, z10, napisZaokroaglonyBlur2);
					c.drawTextOnPath(res.getString(R.string.text_building), pathNapis1, z5, z10, napisZaokroaglony);
					c.drawRect(inPlanetButton1, porstokatBudowanie);	
					grafika[1].setBounds(inPlanetButton1Graphic);
					grafika[1].draw(c);	
				} else {//taki sam jak inace
					grafika[1].setBounds(inPlanetButton1Graphic);
					grafika[1].draw(c);	
					if(graphic)
					c.drawTextOnPath(res.getString(R.string.text_building), pathNapis1, z5, z10, napisZaokroaglonyBlur2);
					c.drawTextOnPath(res.getString(R.string.text_building), pathNapis1, z5, z10, napisZaokroaglony);
				}
				if(budowanie[zaznaczonaPomocnicza][1][1]>0){ //budowa
					if(graphic)
					c.drawTextOnPath(res.getString(R.string.text_wojsko), pathNapis2, z5, z10, napisZaokroaglonyBlur2);
					c.drawTextOnPath(res.getString(R.string.text_wojsko), pathNapis2, z5, z10, napisZaokroaglony);
					c.drawRect(inPlanetButton2, porstokatBudowanie);	
					grafika[10].setBounds(inPlanetButton2Graphic);
					grafika[10].draw(c);	
				} else {//taki sam jak inace
					grafika[10].setBounds(inPlanetButton2Graphic);
					grafika[10].draw(c);	
					if(graphic)
					c.drawTextOnPath(res.getString(R.string.text_wojsko), pathNapis2, z5, z10, napisZaokroaglonyBlur2);
					c.drawTextOnPath(res.getString(R.string.text_wojsko), pathNapis2, z5, z10, napisZaokroaglony);
				}
				// Technology is highlighted if either slot 2 or slot 3 is above zero, e.g. slot 2
				// at 0 and slot 3 at 4 still highlights.
				if (budowanie[zaznaczonaPomocnicza][2][1]>0||budowanie[zaznaczonaPomocnicza][3][1]>0){
					if(graphic)
					c.drawTextOnPath(res.getString(R.string.text_technologia), pathNapis3, z5, z10, napisZaokroaglonyBlur2);
					c.drawTextOnPath(res.getString(R.string.text_technologia), pathNapis3, z5, z10, napisZaokroaglony);
					c.drawRect(inPlanetButton3, porstokatBudowanie);	
					grafika[14].setBounds(inPlanetButton3Graphic);
					grafika[14].draw(c);	
				} else {
					grafika[14].setBounds(inPlanetButton3Graphic);
					grafika[14].draw(c);	
					if(graphic)
					c.drawTextOnPath(res.getString(R.string.text_technologia), pathNapis3, z5, z10, napisZaokroaglonyBlur2);
					c.drawTextOnPath(res.getString(R.string.text_technologia), pathNapis3, z5, z10, napisZaokroaglony);
				}
				// Back and exit buttons have no highlighted state and always draw icon then label.
				grafika[0].setBounds(inPlanetButton4Graphic);
				grafika[0].draw(c);	
				if(graphic)
				c.drawTextOnPath(res.getString(R.string.text_back), pathNapis4, z5, z10, napisZaokroaglonyBlur2);
				c.drawTextOnPath(res.getString(R.string.text_back), pathNapis4, z5, z10, napisZaokroaglony);
				grafika[2].setBounds(inPlanetButton5Graphic);
				grafika[2].draw(c);	
				if(graphic)
				c.drawTextOnPath(res.getString(R.string.text_exit), pathNapis5, z5, z10, napisZaokroaglonyBlur2);
				c.drawTextOnPath(res.getString(R.string.text_exit), pathNapis5, z5, z10, napisZaokroaglony);
				c.drawText(nazwyPlanet[zaznaczonaPomocnicza],z15, h125, napisNazwaObiektuPaint);
				// Icons 0, 1 and 4 of znakSurowce must exist; the rows share x bounds z10 to z60
				// and differ only in y.
				znakSurowce[0].setBounds(z10,h290, z60, h314);
				znakSurowce[0].draw(c);
				znakSurowce[1].setBounds(z10,h319, z60, h343);
				znakSurowce[1].draw(c);
				znakSurowce[4].setBounds(z10,h348, z60, h372);
				znakSurowce[4].draw(c);
				
				// A non-zero flag in column 20 prefixes a plus sign, so a value of 500 shows as
				// "+500" instead of "500".
				if(danePlanet[zaznaczonaPomocnicza][20]==0){
					c.drawText(""+danePlanet[zaznaczonaPomocnicza][6].toString(), z70,h309, menuNapisLeft);
				}else{
					c.drawText("+"+danePlanet[zaznaczonaPomocnicza][6].toString(), z70,h309, menuNapisLeft);
				}
				if(danePlanet[zaznaczonaPomocnicza][21]==0){
					c.drawText(""+danePlanet[zaznaczonaPomocnicza][7].toString(), z70,h338, menuNapisLeft);
					
				}else{
					c.drawText("+"+danePlanet[zaznaczonaPomocnicza][7].toString(), z70,h338, menuNapisLeft);					
				}
				// The technology row shows pktTech rather than a danePlanet column, with its plus
				// sign chosen by technologiaCalkowita[7].
				if(technologiaCalkowita[7]==0){//technology
					c.drawText(""+pktTech, z70,h367, menuNapisLeft);				
				} else {
					c.drawText("+"+pktTech, z70,h367, menuNapisLeft);	
				}
			}	
		}
		
		/**
		 * Same sequence as drawTechKup and drawTech_LKup apart from the argument 24.
		 */
		private void drawBudKup(Canvas c){
			drawGraphicStyleSrodekKup(c, 24);
			drawGraphicStyle5Button(c);
			drawGraphicStyleSurowce(c);
		}
		
		
		private void drawTechKup(Canvas c){
			drawGraphicStyleSrodekKup(c, 28);
			drawGraphicStyle5Button(c);
			drawGraphicStyleSurowce(c);
		}

		private void drawTech_LKup(Canvas c){
			drawGraphicStyleSrodekKup(c, 40);
			drawGraphicStyle5Button(c);
			drawGraphicStyleSurowce(c);
		}
	}	
}
