/*
 * Draws an in-planet screen on a SurfaceView: a five-button bottom bar whose icons and curved
 * labels change with the selection mode, and a resources strip for the selected planet with a
 * fading name overlay. The inner thread's methods all read shared outer state: screen-scaled
 * coordinates, paints, text paths, drawable arrays, the planet data table and the selection index.
 * Each bar method first calls drawButtons5Down, then places icons in five fixed rects, then draws
 * glow labels before sharp labels so the sharp text lies on top. The strip method also lowers
 * alpha on every call, so repeated frames fade the name.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class PlanetView extends SurfaceView implements SurfaceHolder.Callback {

	class PlanetThread extends Thread {

		/**
		 * Third slot shows grafika[17] with the text_swich_tech label, which always gets a glow;
		 * labels 4 and 5 get a glow only when graphic is true.
		 */
		private void drawGraphicStyleZaznaczSpecjal(Canvas c) {
			drawButtons5Down(c);
			grafika[4].setBounds(inPlanetButton1Graphic);
			grafika[4].draw(c);
			grafika[15].setBounds(inPlanetButton2Graphic);
			grafika[15].draw(c);
			grafika[17].setBounds(inPlanetButton3Graphic);
			grafika[17].draw(c);
			grafika[5].setBounds(inPlanetButton4Graphic);
			grafika[5].draw(c);
			grafika[2].setBounds(inPlanetButton5Graphic);
			grafika[2].draw(c);

			// This glow copy must be drawn before the matching sharp copy further down, or the
			// blurred text would cover the sharp one.
			c.drawTextOnPath(res.getString(R.string.text_swich_tech), pathNapis3, z5, z10,
					napisZaokroaglonyBlur);
			if (graphic) {
				c.drawTextOnPath(res.getString(R.string.text_panel_dev), pathNapis4, z5, z10,
						napisZaokroaglonyBlur2);
				c.drawTextOnPath(res.getString(R.string.text_exit), pathNapis5, z5, z10,
						napisZaokroaglonyBlur2);
			}

			c.drawTextOnPath(res.getString(R.string.text_planet), pathNapis1, z5, z10,
					napisZaokroaglony);
			c.drawTextOnPath(res.getString(R.string.text_statki), pathNapis2, z5, z10,
					napisZaokroaglony);
			c.drawTextOnPath(res.getString(R.string.text_swich_tech), pathNapis3, z5, z10,
					napisZaokroaglony);
			c.drawTextOnPath(res.getString(R.string.text_panel_dev), pathNapis4, z5, z10,
					napisZaokroaglony);
			c.drawTextOnPath(res.getString(R.string.text_exit), pathNapis5, z5, z10,
					napisZaokroaglony);
		}

		/**
		 * Same layout as the previous method, except the third slot uses grafika[16] and the
		 * text_swich_tech_l label for both glow and sharp text.
		 */
		private void drawGraphicStyleZaznaczSpecjalII(Canvas c) {
			drawButtons5Down(c);
			grafika[4].setBounds(inPlanetButton1Graphic);
			grafika[4].draw(c);
			grafika[15].setBounds(inPlanetButton2Graphic);
			grafika[15].draw(c);
			grafika[16].setBounds(inPlanetButton3Graphic);
			grafika[16].draw(c);
			grafika[5].setBounds(inPlanetButton4Graphic);
			grafika[5].draw(c);
			grafika[2].setBounds(inPlanetButton5Graphic);
			grafika[2].draw(c);

			c.drawTextOnPath(res.getString(R.string.text_swich_tech_l), pathNapis3, z5, z10,
					napisZaokroaglonyBlur);
			if (graphic) {
				c.drawTextOnPath(res.getString(R.string.text_panel_dev), pathNapis4, z5, z10,
						napisZaokroaglonyBlur2);
				c.drawTextOnPath(res.getString(R.string.text_exit), pathNapis5, z5, z10,
						napisZaokroaglonyBlur2);
			}

			c.drawTextOnPath(res.getString(R.string.text_planet), pathNapis1, z5, z10,
					napisZaokroaglony);
			c.drawTextOnPath(res.getString(R.string.text_statki), pathNapis2, z5, z10,
					napisZaokroaglony);
			c.drawTextOnPath(res.getString(R.string.text_swich_tech_l), pathNapis3, z5, z10,
					napisZaokroaglony);
			c.drawTextOnPath(res.getString(R.string.text_panel_dev), pathNapis4, z5, z10,
					napisZaokroaglony);
			c.drawTextOnPath(res.getString(R.string.text_exit), pathNapis5, z5, z10,
					napisZaokroaglony);
		}

		/**
		 * The second slot uses grafika[9] with a glowing text_wyslij label; the third uses
		 * grafika[21] with text_technologie drawn only sharp.
		 */
		private void drawGraphicStyleZaznaczPlanetOddzialI(Canvas c) {
			drawButtons5Down(c);
			grafika[4].setBounds(inPlanetButton1Graphic);
			grafika[4].draw(c);
			grafika[9].setBounds(inPlanetButton2Graphic);
			grafika[9].draw(c);
			grafika[21].setBounds(inPlanetButton3Graphic);
			grafika[21].draw(c);
			grafika[5].setBounds(inPlanetButton4Graphic);
			grafika[5].draw(c);
			grafika[2].setBounds(inPlanetButton5Graphic);
			grafika[2].draw(c);

			c.drawTextOnPath(res.getString(R.string.text_wyslij), pathNapis2, z5, z10,
					napisZaokroaglonyBlur);
			if (graphic) {
				c.drawTextOnPath(res.getString(R.string.text_panel_dev), pathNapis4, z5, z10,
						napisZaokroaglonyBlur2);
				c.drawTextOnPath(res.getString(R.string.text_exit), pathNapis5, z5, z10,
						napisZaokroaglonyBlur2);
			}

			c.drawTextOnPath(res.getString(R.string.text_planet), pathNapis1, z5, z10,
					napisZaokroaglony);
			c.drawTextOnPath(res.getString(R.string.text_wyslij), pathNapis2, z5, z10,
					napisZaokroaglony);
			c.drawTextOnPath(res.getString(R.string.text_technologie), pathNapis3, z5, z10,
					napisZaokroaglony);
			c.drawTextOnPath(res.getString(R.string.text_panel_dev), pathNapis4, z5, z10,
					napisZaokroaglony);
			c.drawTextOnPath(res.getString(R.string.text_exit), pathNapis5, z5, z10,
					napisZaokroaglony);
		}

		private void drawGraphicStyleSurowce(Canvas c) {
			// Reads the field once so the bound check and every array index below use the same
			// value even if the field is reassigned during drawing.
			int zaznaczonaPomocnicza = zaznaczona;
			// Values of 10 or more skip the whole strip; smaller values pick a row of danePlanet,
			// which must then have at least 12 columns because indices up to 11 are read.
			if (zaznaczonaPomocnicza < 10) {
				c.drawRect(surowceRect, czarnyTlo);
				c.drawRect(0, h40, z320, h65, graphicsStyleSurowceButtons);

				// Three outlined boxes: the left arrow cell from 0 to z30, the middle icon area,
				// and the right arrow cell from z290 to z320.
				c.drawRect(0, h40, z30, h90, obramowkaPrzycisk);
				c.drawRect(z30, h40, z290, h90, obramowkaPrzycisk);
				c.drawRect(z290, h40, z320, h90, obramowkaPrzycisk);

				// Five icons, each z33..z80 wide, stepped by the gap from z33 to z85; the values
				// below are drawn at x positions near each icon's midpoint, e.g. z56 between z33
				// and z80.
				znakSurowce[0].setBounds(z33, h43, z80, h68);
				znakSurowce[0].draw(c);
				znakSurowce[1].setBounds(z85, h43, z132, h68);
				znakSurowce[1].draw(c);
				znakSurowce[2].setBounds(z137, h43, z184, h68);
				znakSurowce[2].draw(c);
				znakSurowce[3].setBounds(z189, h43, z236, h68);
				znakSurowce[3].draw(c);
				znakSurowce[4].setBounds(z241, h43, z288, h68);
				znakSurowce[4].draw(c);
				c.drawText(danePlanet[zaznaczonaPomocnicza][4].toString(), z56, h85,
						textZwyklyPaint);

				c.drawText(danePlanet[zaznaczonaPomocnicza][5].toString(), z108, h85,
						textZwyklyPaint);
				c.drawText(danePlanet[zaznaczonaPomocnicza][9].toString() + "/"
						+ danePlanet[zaznaczonaPomocnicza][8].toString(), z163, h85,
						textZwyklyPaint);

				// czerwony tekst, gdy wartosc [11] przekracza [10]
				if (danePlanet[zaznaczonaPomocnicza][10] - danePlanet[zaznaczonaPomocnicza][11] >= 0) {
					c.drawText(danePlanet[zaznaczonaPomocnicza][11].toString() + "/"
							+ danePlanet[zaznaczonaPomocnicza][10].toString(), z212, h85,
							textZwyklyPaint);
				} else {
					// With [10]=50 and [11]=60 the difference is -10, so this red paint is used;
					// [11]=40 gives 10 and the normal paint.
					c.drawText(danePlanet[zaznaczonaPomocnicza][11].toString() + "/"
							+ danePlanet[zaznaczonaPomocnicza][10].toString(), z212, h85,
							textZwyklyPaintCzerwony);
				}
				// technologiaCalkowita must hold at least 8 entries for index 7.
				c.drawText(technologiaCalkowita[7].toString(), z265, h85, textZwyklyPaint);

				// Filled arrows appear only with two or more planets; with zero or one the hollow
				// shapes are drawn in the same bounds.
				if (sumaPlanet > 1) {
					trojkatLewoShape.setBounds(z5, h48, z25, h78);
					trojkatPrawoShape.setBounds(z295, h48, z315, h78);
					trojkatPrawoShape.draw(c);
					trojkatLewoShape.draw(c);

				} else {
					trojkatLewoShapePusty.setBounds(z5, h48, z25, h78);
					trojkatPrawoShapePusty.setBounds(z295, h48, z315, h78);
					trojkatPrawoShapePusty.draw(c);
					trojkatLewoShapePusty.draw(c);
				}

				// The name overlay covers the icon row and uses paints whose alpha was set on the
				// previous call.
				c.drawRect(z33, h43, z288, h68, tloanimacjaNazwaPlanety);
				c.drawText(textInPanel, // wyswietlana nazwa planety/miejsca jak
										// zaznacze
				z160, h62, nazwaPlanetyPaintAnimacja);

				// Alpha is applied after drawing, so the value set here takes effect on the next
				// frame.
				tloanimacjaNazwaPlanety.setAlpha(alpha);
				nazwaPlanetyPaintAnimacja.setAlpha(alpha);

				// stopniowe wygaszanie nazwy planety
				if (alpha > 10) {
					// From 200 in steps of 15 the value reaches 5 after 13 calls; 5 is not above
					// 10, so the next call clamps it to 0, and nothing here raises it again.
					alpha = alpha - 15;
				} else {
					alpha = 0;
				}
			}
		}

	}

	// wspolrzedne przeskalowane do rozmiaru ekranu
	private static int h40;
	private static int h43;
	private static int h48;
	private static int h62;
	private static int h65;
	private static int h68;
	private static int h78;
	private static int h85;
	private static int h90;
	/**
	 * The z values serve only as x positions and text path offsets, the h values only as y
	 * positions; being static, every instance shares one set.
	 */
	private static int z10;
	private static int z108;
	private static int z132;
	private static int z137;
	private static int z160;
	private static int z163;
	private static int z184;
	private static int z189;
	private static int z212;
	private static int z236;
	private static int z241;
	private static int z25;
	private static int z265;
	private static int z288;
	private static int z290;
	private static int z295;
	private static int z30;
	private static int z315;
	private static int z320;
	private static int z33;
	private static int z5;
	private static int z56;
	private static int z80;
	private static int z85;

	/**
	 * Compared with 1 to choose between filled and hollow arrows.
	 */
	private int sumaPlanet;

	private Paint textZwyklyPaint, textZwyklyPaintCzerwony,obramowkaPrzycisk,graphicsStyleSurowceButtons,
			czarnyTlo, nazwaPlanetyPaintAnimacja, tloanimacjaNazwaPlanety;
	private Paint napisZaokroaglony,napisZaokroaglonyBlur,napisZaokroaglonyBlur2;

	private ShapeDrawable trojkatLewoShape, trojkatPrawoShape, trojkatLewoShapePusty, trojkatPrawoShapePusty;

	private Path pathNapis1, pathNapis2, pathNapis3, pathNapis4, pathNapis5;

	/**
	 * Rows are picked by zaznaczona; columns 4, 5, 8, 9, 10 and 11 are shown, with 9/8 and 11/10
	 * drawn as pairs.
	 */
	private Integer[][] danePlanet;
	private int zaznaczona;// co jest zaznaczone?
	private Integer[] technologiaCalkowita;

	private Resources res;
	private BitmapDrawable[] grafika, znakSurowce;
	/**
	 * When true, the labels in slots 4 and 5 also get the second glow paint.
	 */
	private boolean graphic;

	private Rect surowceRect,inPlanetButton1Graphic, inPlanetButton2Graphic, inPlanetButton3Graphic,inPlanetButton4Graphic, inPlanetButton5Graphic;
	/**
	 * Starting fade level; only the strip method changes it, lowering it by 15 per call down to 0.
	 */
	private int alpha = 200; // transparentnosc animacji nazwy planety
	/**
	 * Drawn centred over the icon row at z160, h62 with the fading paint.
	 */
	private String textInPanel = "EMPTY"; // animacja nazwy planety;
}
