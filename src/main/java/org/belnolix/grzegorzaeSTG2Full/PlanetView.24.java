/*
 * Draws overlay graphics for a planet screen onto a Canvas: "in queue" labels over eight selection
 * tiles, ship-count markers beside planets, nested progress arcs around planets, and a dimmed
 * pause screen. The inner thread's methods read shared per-planet arrays held by the outer view
 * (positions and counts in danePlanet and oddzialy, build state in budowanie) plus static pixel
 * coordinates, and draw with paints and rectangles kept as fields. Each method only reads this
 * state, except ustawienieZmiennych, which refreshes sumaPlanet.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class PlanetView extends SurfaceView implements SurfaceHolder.Callback {

	private static int h10;
	private static int h117;
	private static int h191;
	private static int h250;
	private static int h265;
	private static int h339;
	private static int h460;
	private static int z10;
	private static int z11;
	private static int z160;
	private static int z240;
	private static int z320;
	private static int z5;
	private static int z7;
	private static int z80;
	private static int z9;

	// indeks zaznaczonej planety
	private int zaznaczona = 0;
	/**
	 * One row per planet: columns 0 and 1 are used as the planet's centre x and y, column 2 as its
	 * diameter, column 3 is compared with 0 to pick planets, and columns 12 to 19 add into the
	 * ship total.
	 */
	private Integer[][] danePlanet;
	/**
	 * For planet i, rows i and i+9 each contribute eight values to the ship total, so at least 18
	 * rows are read.
	 */
	private Integer[][] oddzialy;
	/**
	 * Indexed [planet][category 0..3][field]: field 1 nonzero marks an active build, fields 2 and
	 * 3 give progress as a ratio, field 4 holds a tile index 0..7 and field 5 nonzero marks a
	 * queued item.
	 */
	private int[][][] budowanie;
	/**
	 * Only index 22 is drawn here, as the ship-count marker.
	 */
	private BitmapDrawable[] grafika;
	private Context mContext;
	private int sumaPlanet;

	private String pause;

	private Paint czarnePrzyciemnianie;

	private Paint nazwaPlanetyPaintAnimacja;

	/**
	 * Eight tiles in two columns and four rows; even indexes label at x z80, odd at z240, on rows
	 * h117, h191, h265 and h339.
	 */
	private Rect inPlanetWybor1na8;
	private Rect inPlanetWybor2na8;
	private Rect inPlanetWybor3na8;
	private Rect inPlanetWybor4na8;
	private Rect inPlanetWybor5na8;
	private Rect inPlanetWybor6na8;
	private Rect inPlanetWybor7na8;
	private Rect inPlanetWybor8na8;

	private Paint porstokatBudowanie;

	private Paint textZwyklyPaintF2;
	private Paint textZwyklyPaintF2Blur;

	private Paint aktualnePaintBudynek;
	private Paint aktualnePaintStatki;
	private Paint aktualnePaintTechLotnicza;
	private Paint aktualnePaintTechnologia;

	class PlanetThread extends Thread {
		private void drawKolejkaBudowania (Canvas c, int opcja){
			// The selection is read once, so every index in this call uses the same value.
			int zaznaczonaPomocnicza = zaznaczona;
			if (zaznaczonaPomocnicza<10){
				// The four cases differ only in category index, so opcja picks the category; any
				// other value draws nothing.
				switch (opcja) {
				case 0: if (budowanie[zaznaczonaPomocnicza][0][5]!=0) drawKolejkaBudowaniaZnak (c, budowanie[zaznaczonaPomocnicza][0][4], opcja); break;
				case 1: if (budowanie[zaznaczonaPomocnicza][1][5]!=0) drawKolejkaBudowaniaZnak (c, budowanie[zaznaczonaPomocnicza][1][4], opcja); break;
				case 2: if (budowanie[zaznaczonaPomocnicza][2][5]!=0) drawKolejkaBudowaniaZnak (c, budowanie[zaznaczonaPomocnicza][2][4], opcja); break;
				case 3: if (budowanie[zaznaczonaPomocnicza][3][5]!=0) drawKolejkaBudowaniaZnak (c, budowanie[zaznaczonaPomocnicza][3][4], opcja); break;
				}
			}
		}

		/**
		 * Maps tile index 0..7 to a rectangle and text position; other values draw nothing.
		 */
		private void drawKolejkaBudowaniaZnak (Canvas c, int wybranyProduktArct, int opcja){
			switch (wybranyProduktArct) {
			case 0:					
				c.drawRect(inPlanetWybor1na8, porstokatBudowanie);
				// The blurred text is drawn first and the sharp text over it, giving a glow behind
				// the label.
				c.drawText(mContext.getString(R.string.in_eqeue), z80, h117, textZwyklyPaintF2Blur);
				c.drawText(mContext.getString(R.string.in_eqeue), z80, h117, textZwyklyPaintF2);
				break;
			case 1:					
				c.drawRect(inPlanetWybor2na8, porstokatBudowanie);
				c.drawText(mContext.getString(R.string.in_eqeue), z240, h117, textZwyklyPaintF2Blur);
				c.drawText(mContext.getString(R.string.in_eqeue), z240, h117, textZwyklyPaintF2);
				break;
			case 2:					
				c.drawRect(inPlanetWybor3na8, porstokatBudowanie);
				c.drawText(mContext.getString(R.string.in_eqeue), z80, h191, textZwyklyPaintF2Blur);
				c.drawText(mContext.getString(R.string.in_eqeue), z80, h191, textZwyklyPaintF2);
				break;
			case 3:					
				c.drawRect(inPlanetWybor4na8, porstokatBudowanie);
				c.drawText(mContext.getString(R.string.in_eqeue), z240, h191, textZwyklyPaintF2Blur);
				c.drawText(mContext.getString(R.string.in_eqeue), z240, h191, textZwyklyPaintF2);
				break;
			case 4:					
				c.drawRect(inPlanetWybor5na8, porstokatBudowanie);
				c.drawText(mContext.getString(R.string.in_eqeue), z80, h265, textZwyklyPaintF2Blur);
				c.drawText(mContext.getString(R.string.in_eqeue), z80, h265, textZwyklyPaintF2);
				break;
			case 5:					
				c.drawRect(inPlanetWybor6na8, porstokatBudowanie);
				c.drawText(mContext.getString(R.string.in_eqeue), z240, h265, textZwyklyPaintF2Blur);
				c.drawText(mContext.getString(R.string.in_eqeue), z240, h265, textZwyklyPaintF2);
				break;
			case 6:					
				c.drawRect(inPlanetWybor7na8, porstokatBudowanie);
				c.drawText(mContext.getString(R.string.in_eqeue), z80, h339, textZwyklyPaintF2Blur);
				c.drawText(mContext.getString(R.string.in_eqeue), z80, h339, textZwyklyPaintF2);
				break;
			case 7:					
				c.drawRect(inPlanetWybor8na8, porstokatBudowanie);
				c.drawText(mContext.getString(R.string.in_eqeue), z240, h339, textZwyklyPaintF2Blur);
				c.drawText(mContext.getString(R.string.in_eqeue), z240, h339, textZwyklyPaintF2);
				break;
			}
		}

		private void drawIloscStatkowNaPlanecie(Canvas c) {
			// The total starts at zero and is reset after each counted planet, so it never carries
			// over between planets.
			int sumaStatkow = 0;
			for (int i=0; i<9; i++){
				if (danePlanet[i][3]==0)
				{
					for (int j=0; j<8; j++){
						sumaStatkow = sumaStatkow + danePlanet[i][j+12];
						sumaStatkow = sumaStatkow + oddzialy[i][j];
						sumaStatkow = sumaStatkow + oddzialy[i+9][j];
					}
					
					// Thresholds are cumulative, one marker per quadrant around the centre: 80
					// ships draws three markers (above 75, 50 and 25), 101 draws all four, and 25
					// or fewer draws none.
					if (sumaStatkow>100) { grafika[22].setBounds(danePlanet[i][0], danePlanet[i][1], danePlanet[i][0] + z10, danePlanet[i][1] + h10); grafika[22].draw(c); }
					if (sumaStatkow> 75) { grafika[22].setBounds(danePlanet[i][0] - z10, danePlanet[i][1], danePlanet[i][0], danePlanet[i][1] + h10); grafika[22].draw(c); }
					if (sumaStatkow> 50) { grafika[22].setBounds(danePlanet[i][0], danePlanet[i][1] - h10, danePlanet[i][0] + z10, danePlanet[i][1]); grafika[22].draw(c); }
					if (sumaStatkow> 25) { grafika[22].setBounds(danePlanet[i][0] - z10, danePlanet[i][1] - h10, danePlanet[i][0], danePlanet[i][1]); grafika[22].draw(c); }

					sumaStatkow = 0;
				}
			}
		}

		private void drawAktualneBudowane (Canvas c){
			// Each category draws a ring whose box grows by z5, z7, z9 or z11, so up to four arcs
			// nest around the planet.
			int zmienna, x , y, xk, yk, procentowo;
			for (int i=0; i<9; i++){
				if (budowanie[i][0][1]!=0){
					// Integer percent truncates before scaling: 30 of 120 gives 25, a 90-degree
					// sweep starting at three o'clock, so arcs move in 3.6-degree steps.
					procentowo = budowanie[i][0][2]*100/budowanie[i][0][3];
					zmienna=danePlanet[i][2];
					x=danePlanet[i][0]-zmienna/2;
					y=danePlanet[i][1]-zmienna/2;
					xk=danePlanet[i][0]+zmienna/2;
					yk=danePlanet[i][1]+zmienna/2;
					RectF rectAktualne = new RectF(x - z5, y - z5, xk + z5, yk + z5);
					c.drawArc(rectAktualne, 0, (float)(procentowo*3.6), false, aktualnePaintBudynek);
				}
				if (budowanie[i][1][1]!=0){
					procentowo = budowanie[i][1][2]*100/budowanie[i][1][3];
					zmienna=danePlanet[i][2];
					x=danePlanet[i][0]-zmienna/2;
					y=danePlanet[i][1]-zmienna/2;
					xk=danePlanet[i][0]+zmienna/2;
					yk=danePlanet[i][1]+zmienna/2;
					RectF rectAktualne = new RectF(x - z7, y - z7, xk + z7, yk + z7);
					c.drawArc(rectAktualne, 0, (float)(procentowo*3.6), false, aktualnePaintStatki);
				}
				if (budowanie[i][2][1]!=0){
					procentowo = budowanie[i][2][2]*100/budowanie[i][2][3];
					zmienna=danePlanet[i][2];
					x=danePlanet[i][0]-zmienna/2;
					y=danePlanet[i][1]-zmienna/2;
					xk=danePlanet[i][0]+zmienna/2;
					yk=danePlanet[i][1]+zmienna/2;
					RectF rectAktualne = new RectF(x - z9, y - z9, xk + z9, yk + z9);
					c.drawArc(rectAktualne, 0, (float)(procentowo*3.6), false, aktualnePaintTechLotnicza);
				}
				if (budowanie[i][3][1]!=0){
					procentowo = budowanie[i][3][2]*100/budowanie[i][3][3];
					zmienna=danePlanet[i][2];
					x=danePlanet[i][0]-zmienna/2;
					y=danePlanet[i][1]-zmienna/2;
					xk=danePlanet[i][0]+zmienna/2;
					yk=danePlanet[i][1]+zmienna/2;
					RectF rectAktualne = new RectF(x - z11, y - z11, xk + z11, yk + z11);
					c.drawArc(rectAktualne, 0, (float)(procentowo*3.6), false, aktualnePaintTechnologia);
				}
			}		
		}

		/**
		 * Counts the planets whose column 3 is 0 and stores that count in sumaPlanet.
		 */
		private void ustawienieZmiennych (){
			int suma = 0;
			for (int i=0; i<9; i++)	if (danePlanet[i][3]==0) suma ++;
			sumaPlanet = suma;
		}

		private void drawZamazaniePauza (Canvas c){			
			c.drawRect(0, 0, z320, h460, czarnePrzyciemnianie);
			// Alpha is set to full so the pause text is opaque, whatever alpha the shared paint
			// last held.
			nazwaPlanetyPaintAnimacja.setAlpha(255);
			c.drawText(pause, z160, h250, nazwaPlanetyPaintAnimacja);
		}

	}
}
