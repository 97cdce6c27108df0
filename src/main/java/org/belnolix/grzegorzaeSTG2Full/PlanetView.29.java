/*
 * Draws a planet screen on a SurfaceView canvas: a three-button bar, a grid with a label column
 * and four planet columns, and per-planet counts in eight rows. Layout comes from the static h*
 * (y) and z* (x) coordinates, and the content comes from the enclosing view's arrays, which the
 * nested PlanetThread reads through PlanetView.this. drawZaznPlanPlanetaBud paints the frame and
 * the building labels, rebuilds planetyGracza from danePlanet, and then passes it to drawPlanet
 * with column offset 20. drawPlanet draws one page of that list, chosen by drugie4, writes each
 * positive count in its row and outlines the planet equal to zaznaczona.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.Arrays;

public class PlanetView extends SurfaceView implements SurfaceHolder.Callback {

	/**
	 * Static y coordinates, used as rectangle tops, bottoms and text baselines in the draw calls
	 * below. They must hold their layout values before any frame is drawn, because every position
	 * on this screen is read from them.
	 */
	private static int h120;
	private static int h130;
	private static int h140;
	private static int h165;
	private static int h177;
	private static int h178;
	private static int h197;
	private static int h203;
	private static int h204;
	private static int h223;
	private static int h229;
	private static int h230;
	private static int h249;
	private static int h255;
	private static int h256;
	private static int h275;
	private static int h281;
	private static int h282;
	private static int h301;
	private static int h307;
	private static int h308;
	private static int h327;
	private static int h333;
	private static int h334;
	private static int h353;
	private static int h359;
	private static int h360;
	private static int h379;
	private static int h385;
	private static int h90;
	private static int h95;
	/**
	 * Static x coordinates, used as rectangle lefts, rights, line ends and text starts. z0 and the
	 * literal 0 both appear as the left screen edge in the draw calls.
	 */
	private static int z0;
	private static int z10;
	private static int z100;
	private static int z105;
	private static int z115;
	private static int z124;
	private static int z145;
	private static int z148;
	private static int z170;
	private static int z172;
	private static int z196;
	private static int z210;
	private static int z220;
	private static int z244;
	private static int z250;
	private static int z268;
	private static int z275;
	private static int z292;
	private static int z320;
	private static int z40;
	private static int z5;
	private static int z65;
	private Context mContext;
	/**
	 * Icons for the button bar; only entries 1, 10 and 7 are drawn here, so the array needs at
	 * least 11 entries.
	 */
	private BitmapDrawable[] grafika;
	/**
	 * Troop counts indexed [planet][row]. When the selector is 12, rows planet and planet + 9 are
	 * both added, so the array needs at least 18 rows of 8 columns for planets 0 to 8.
	 */
	private Integer[][] oddzialy;
	private Paint liniePaint, napisLeftDo100, napisKosztPaint, obramowkaPrzycisk, podswietlenieZaznaczonego, czarnyTlo, patternPaint, textZwyklyPaint;
	/**
	 * Planet index that gets the highlight rectangle. It starts at 0, so planet 0 is outlined
	 * whenever it appears on the current page and nothing has changed this value.
	 */
	private int zaznaczona = 0;
	/**
	 * Planet images indexed by planet number; drawPlanet sets each one's bounds again on every
	 * frame before drawing it.
	 */
	private BitmapDrawable[] planety;
	/**
	 * Page switch: false shows list slots 0 to 3, and true shows the slots from index 4 on.
	 */
	private boolean drugie4;
	/**
	 * Scratch list of planet indices that is rebuilt each frame. It needs room for all nine
	 * planets, and -1 marks unused slots.
	 */
	private int[] planetyGracza;
	/**
	 * Per-planet data: column 3 equal to 0 puts the planet in the list, and columns selector to
	 * selector + 7 feed the eight count rows.
	 */
	private Integer[][] danePlanet;
	private BitmapDrawable[] rysunekBudynki;
	/**
	 * The value 53 hides the eighth count row in every mode except selector 12. The default of 51
	 * shows it.
	 */
	public int statusCanvasSecond = 51;
	/**
	 * Chooses how the eight row labels are drawn: true uses the text names from budynki, false
	 * uses the rysunekBudynki images.
	 */
	private boolean rysunkiCzyTekst = false;
	/**
	 * Only column 0 of rows 0 to 7 is read, and it is drawn as the row label text.
	 */
	private String[][] budynki;

	/**
	 * Thread class that holds the drawing routines. They use no state of their own and read
	 * everything from the enclosing view.
	 */
	class PlanetThread extends Thread {

		/**
		 * Draws the full buildings screen: the button bar, the grid, the row labels and the planet
		 * columns. Each step paints over the one before it, so the order of the calls is the order
		 * of the layers.
		 */
		private void drawZaznPlanPlanetaBud(Canvas canvas) {
			drawGraphicStyleZaznaczPlanet(canvas);
			// The black band goes down first. The pattern fill on the middle (buildings) cell and
			// the three outlines then sit on top of it; drawing the band later would hide them.
			canvas.drawRect(0, PlanetView.h90, PlanetView.z320, PlanetView.h140,
					PlanetView.this.czarnyTlo);
			canvas.drawRect(PlanetView.z105, PlanetView.h90, PlanetView.z210, PlanetView.h140,
					PlanetView.this.patternPaint);
			canvas.drawRect(0, PlanetView.h90, PlanetView.z105, PlanetView.h140,
					PlanetView.this.obramowkaPrzycisk);
			canvas.drawRect(PlanetView.z105, PlanetView.h90, PlanetView.z210, PlanetView.h140,
					PlanetView.this.obramowkaPrzycisk);
			canvas.drawRect(PlanetView.z210, PlanetView.h90, PlanetView.z320, PlanetView.h140,
					PlanetView.this.obramowkaPrzycisk);
			canvas.drawText(PlanetView.this.mContext.getString(R.string.ships), PlanetView.z10, PlanetView.h130,
					PlanetView.this.napisKosztPaint);
			canvas.drawText(PlanetView.this.mContext.getString(R.string.buildings), PlanetView.z115, PlanetView.h130,
					PlanetView.this.napisKosztPaint);
			canvas.drawText(PlanetView.this.mContext.getString(R.string.m_special_units), PlanetView.z220, PlanetView.h130,
					PlanetView.this.napisKosztPaint);
			// Each icon gets its bounds set just before it is drawn, because a drawable keeps only
			// its last bounds.
			PlanetView.this.grafika[1].setBounds(PlanetView.z145, PlanetView.h95, PlanetView.z170,
					PlanetView.h120);
			PlanetView.this.grafika[1].draw(canvas);
			PlanetView.this.grafika[10].setBounds(PlanetView.z40, PlanetView.h95, PlanetView.z65,
					PlanetView.h120);
			PlanetView.this.grafika[10].draw(canvas);
			PlanetView.this.grafika[7].setBounds(PlanetView.z250, PlanetView.h95,
					PlanetView.z275, PlanetView.h120);
			PlanetView.this.grafika[7].draw(canvas);
			// drawLines reads four floats per segment. The first ten segments are horizontal row
			// lines from z0 to z292 at h140 through h385. The last five are vertical column lines
			// at z100, z148, z196, z244 and z292 from h140 to h385, giving 60 floats in total.
			final float[] pts = { PlanetView.z0, PlanetView.h140, PlanetView.z292,
					PlanetView.h140, PlanetView.z0, PlanetView.h178, PlanetView.z292,
					PlanetView.h178, PlanetView.z0, PlanetView.h204, PlanetView.z292,
					PlanetView.h204, PlanetView.z0, PlanetView.h230, PlanetView.z292,
					PlanetView.h230, PlanetView.z0, PlanetView.h256, PlanetView.z292,
					PlanetView.h256, PlanetView.z0, PlanetView.h282, PlanetView.z292,
					PlanetView.h282, PlanetView.z0, PlanetView.h308, PlanetView.z292,
					PlanetView.h308, PlanetView.z0, PlanetView.h334, PlanetView.z292,
					PlanetView.h334, PlanetView.z0, PlanetView.h360, PlanetView.z292,
					PlanetView.h360, PlanetView.z0, PlanetView.h385, PlanetView.z292,
					PlanetView.h385, PlanetView.z100, PlanetView.h140, PlanetView.z100,
					PlanetView.h385, PlanetView.z148, PlanetView.h140, PlanetView.z148,
					PlanetView.h385, PlanetView.z196, PlanetView.h140, PlanetView.z196,
					PlanetView.h385, PlanetView.z244, PlanetView.h140, PlanetView.z244,
					PlanetView.h385, PlanetView.z292, PlanetView.h140, PlanetView.z292,
					PlanetView.h385 };
			canvas.drawLines(pts, PlanetView.this.liniePaint);
			canvas.drawText(PlanetView.this.mContext.getString(R.string.buildings), PlanetView.z5, PlanetView.h165,
					PlanetView.this.napisLeftDo100);

			// collect the planets whose owner field is 0, highest index first
			int count = 0;
			// The list is reused from frame to frame. Without this reset, slots left over from a
			// frame with more listed planets would still hold indices, and drawPlanet would draw
			// those planets.
			Arrays.fill(PlanetView.this.planetyGracza, -1);
			// Example: if column 3 is 0 only for planets 7, 2 and 0, the list becomes {7, 2, 0,
			// -1, ...}, count is 3, and the first page shows them left to right in that order.
			for (int i = 8; i >= 0; i--) {
				if (PlanetView.this.danePlanet[i][3].intValue() == 0) {
					PlanetView.this.planetyGracza[count] = i;
					count++;
				}
			}
			// Offset 20 makes the eight count rows read danePlanet columns 20 to 27. It is never
			// 12 here, so the troop sums are not used on this screen.
			drawPlanet(PlanetView.this.planetyGracza, count, canvas, 20);
			// Text mode writes each name on the same baseline as its row's counts, from h197 to
			// h379.
			if (PlanetView.this.rysunkiCzyTekst == true) {
				canvas.drawText(PlanetView.this.budynki[0][0], PlanetView.z5, PlanetView.h197,
						PlanetView.this.napisLeftDo100);
				canvas.drawText(PlanetView.this.budynki[1][0], PlanetView.z5, PlanetView.h223,
						PlanetView.this.napisLeftDo100);
				canvas.drawText(PlanetView.this.budynki[2][0], PlanetView.z5, PlanetView.h249,
						PlanetView.this.napisLeftDo100);
				canvas.drawText(PlanetView.this.budynki[3][0], PlanetView.z5, PlanetView.h275,
						PlanetView.this.napisLeftDo100);
				canvas.drawText(PlanetView.this.budynki[4][0], PlanetView.z5, PlanetView.h301,
						PlanetView.this.napisLeftDo100);
				canvas.drawText(PlanetView.this.budynki[5][0], PlanetView.z5, PlanetView.h327,
						PlanetView.this.napisLeftDo100);
				canvas.drawText(PlanetView.this.budynki[6][0], PlanetView.z5, PlanetView.h353,
						PlanetView.this.napisLeftDo100);
				canvas.drawText(PlanetView.this.budynki[7][0], PlanetView.z5, PlanetView.h379,
						PlanetView.this.napisLeftDo100);
			} else {
				// Image mode fills the label column from the left edge to z100. Each image spans
				// one row between grid lines, starting at h177 and ending at h385.
				PlanetView.this.rysunekBudynki[0].setBounds(0, PlanetView.h177, PlanetView.z100,
						PlanetView.h203);
				PlanetView.this.rysunekBudynki[0].draw(canvas);
				PlanetView.this.rysunekBudynki[1].setBounds(0, PlanetView.h203, PlanetView.z100,
						PlanetView.h230);
				PlanetView.this.rysunekBudynki[1].draw(canvas);
				PlanetView.this.rysunekBudynki[2].setBounds(0, PlanetView.h229, PlanetView.z100,
						PlanetView.h255);
				PlanetView.this.rysunekBudynki[2].draw(canvas);
				PlanetView.this.rysunekBudynki[3].setBounds(0, PlanetView.h255, PlanetView.z100,
						PlanetView.h281);
				PlanetView.this.rysunekBudynki[3].draw(canvas);
				PlanetView.this.rysunekBudynki[4].setBounds(0, PlanetView.h281, PlanetView.z100,
						PlanetView.h307);
				PlanetView.this.rysunekBudynki[4].draw(canvas);
				PlanetView.this.rysunekBudynki[5].setBounds(0, PlanetView.h307, PlanetView.z100,
						PlanetView.h333);
				PlanetView.this.rysunekBudynki[5].draw(canvas);
				PlanetView.this.rysunekBudynki[6].setBounds(0, PlanetView.h333, PlanetView.z100,
						PlanetView.h360);
				PlanetView.this.rysunekBudynki[6].draw(canvas);
				PlanetView.this.rysunekBudynki[7].setBounds(0, PlanetView.h359, PlanetView.z100,
						PlanetView.h385);
				PlanetView.this.rysunekBudynki[7].draw(canvas);
			}
		}

		/**
		 * Draws one page of the listed planets into the four grid columns. Each planet's image
		 * goes in a cell chosen by pozycja, and its eight values from
		 * danePlanet[planet][wybor..wybor+7] are written at baselines h197 to h379. Zero and
		 * negative values are left blank. wybor 12 adds the troop counts, and the selected planet
		 * gets an outline.
		 */
		private void drawPlanet(final int[] planetyGracza, final int count, final Canvas canvas, final int wybor) {
			int pozycja = 0, x = 0;
			Rect mRect;
			// Arrows are drawn only when the list has more than four planets, that is, when a
			// second page exists.
			if (count > 4) {
				drawStrzalki(canvas);
			}
			if (PlanetView.this.drugie4) {
				// Second page: reads list slots 4 to 8, so when drugie4 is true the count must be
				// over four for anything to be drawn.
				for (int i = 4; i < 9; i++) {
					// x is the text start for this column: z124, z172, z220 or z268 for pozycja 0
					// to 3.
					switch (pozycja) {
						case 0:
							x = PlanetView.z124;
							break;
						case 1:
							x = PlanetView.z172;
							break;
						case 2:
							x = PlanetView.z220;
							break;
						case 3:
							x = PlanetView.z268;
							break;
					}
					// Filled slots are contiguous from index 0, so once a -1 is reached every
					// later slot on the page is also skipped.
					if (planetyGracza[i] < 0) {
						continue;
					}
					final int planeta = planetyGracza[i];
					// pozycja, not the list index, picks the cell, so the first planet of either
					// page lands in the leftmost column.
					mRect = pozycjaPlanety(pozycja, planeta);
					PlanetView.this.planety[planeta].setBounds(mRect);
					PlanetView.this.planety[planeta].draw(canvas);
					Integer suma;
					// for selector 12 the counts also include both troop rows of the planet
					if (wybor == 12) {
						// Example for row 0: if danePlanet[p][12] is 3, oddzialy[p][0] is 2 and
						// oddzialy[p + 9][0] is 0, the cell shows 5. A total of 0 leaves the cell
						// empty.
						suma = PlanetView.this.danePlanet[planeta][wybor].intValue() + PlanetView.this.oddzialy[planeta][0].intValue()
								+ PlanetView.this.oddzialy[planeta + 9][0].intValue();
						if (suma.intValue() > 0) {
							canvas.drawText(suma.toString(), x, PlanetView.h197, PlanetView.this.textZwyklyPaint);
						}
						suma = PlanetView.this.danePlanet[planeta][wybor + 1].intValue() + PlanetView.this.oddzialy[planeta][1].intValue()
								+ PlanetView.this.oddzialy[planeta + 9][1].intValue();
						if (suma.intValue() > 0) {
							canvas.drawText(suma.toString(), x, PlanetView.h223, PlanetView.this.textZwyklyPaint);
						}
						suma = PlanetView.this.danePlanet[planeta][wybor + 2].intValue() + PlanetView.this.oddzialy[planeta][2].intValue()
								+ PlanetView.this.oddzialy[planeta + 9][2].intValue();
						if (suma.intValue() > 0) {
							canvas.drawText(suma.toString(), x, PlanetView.h249, PlanetView.this.textZwyklyPaint);
						}
						suma = PlanetView.this.danePlanet[planeta][wybor + 3].intValue() + PlanetView.this.oddzialy[planeta][3].intValue()
								+ PlanetView.this.oddzialy[planeta + 9][3].intValue();
						if (suma.intValue() > 0) {
							canvas.drawText(suma.toString(), x, PlanetView.h275, PlanetView.this.textZwyklyPaint);
						}
						suma = PlanetView.this.danePlanet[planeta][wybor + 4].intValue() + PlanetView.this.oddzialy[planeta][4].intValue()
								+ PlanetView.this.oddzialy[planeta + 9][4].intValue();
						if (suma.intValue() > 0) {
							canvas.drawText(suma.toString(), x, PlanetView.h301, PlanetView.this.textZwyklyPaint);
						}
						suma = PlanetView.this.danePlanet[planeta][wybor + 5].intValue() + PlanetView.this.oddzialy[planeta][5].intValue()
								+ PlanetView.this.oddzialy[planeta + 9][5].intValue();
						if (suma.intValue() > 0) {
							canvas.drawText(suma.toString(), x, PlanetView.h327, PlanetView.this.textZwyklyPaint);
						}
						suma = PlanetView.this.danePlanet[planeta][wybor + 6].intValue() + PlanetView.this.oddzialy[planeta][6].intValue()
								+ PlanetView.this.oddzialy[planeta + 9][6].intValue();
						if (suma.intValue() > 0) {
							canvas.drawText(suma.toString(), x, PlanetView.h353, PlanetView.this.textZwyklyPaint);
						}
						suma = PlanetView.this.danePlanet[planeta][wybor + 7].intValue() + PlanetView.this.oddzialy[planeta][7].intValue()
								+ PlanetView.this.oddzialy[planeta + 9][7].intValue();
						if (suma.intValue() > 0) {
							canvas.drawText(suma.toString(), x, PlanetView.h379, PlanetView.this.textZwyklyPaint);
						}
					} else {
						// The check and the drawn text read the same cell, so only values above 0
						// appear. The boxed Integer prints with toString.
						if (PlanetView.this.danePlanet[planeta][wybor + 0].intValue() > 0) {
							canvas.drawText(PlanetView.this.danePlanet[planeta][wybor].toString(), x, PlanetView.h197,
									PlanetView.this.textZwyklyPaint);
						}
						if (PlanetView.this.danePlanet[planeta][wybor + 1].intValue() > 0) {
							canvas.drawText(PlanetView.this.danePlanet[planeta][wybor + 1].toString(), x, PlanetView.h223,
									PlanetView.this.textZwyklyPaint);
						}
						if (PlanetView.this.danePlanet[planeta][wybor + 2].intValue() > 0) {
							canvas.drawText(PlanetView.this.danePlanet[planeta][wybor + 2].toString(), x, PlanetView.h249,
									PlanetView.this.textZwyklyPaint);
						}
						if (PlanetView.this.danePlanet[planeta][wybor + 3].intValue() > 0) {
							canvas.drawText(PlanetView.this.danePlanet[planeta][wybor + 3].toString(), x, PlanetView.h275,
									PlanetView.this.textZwyklyPaint);
						}
						if (PlanetView.this.danePlanet[planeta][wybor + 4].intValue() > 0) {
							canvas.drawText(PlanetView.this.danePlanet[planeta][wybor + 4].toString(), x, PlanetView.h301,
									PlanetView.this.textZwyklyPaint);
						}
						if (PlanetView.this.danePlanet[planeta][wybor + 5].intValue() > 0) {
							canvas.drawText(PlanetView.this.danePlanet[planeta][wybor + 5].toString(), x, PlanetView.h327,
									PlanetView.this.textZwyklyPaint);
						}
						if (PlanetView.this.danePlanet[planeta][wybor + 6].intValue() > 0) {
							canvas.drawText(PlanetView.this.danePlanet[planeta][wybor + 6].toString(), x, PlanetView.h353,
									PlanetView.this.textZwyklyPaint);
						}
						// The eighth row is the only one gated on statusCanvasSecond, so the value
						// 53 blanks row 7 for every planet on the page.
						if (PlanetView.this.danePlanet[planeta][wybor + 7].intValue() > 0
								&& PlanetView.this.statusCanvasSecond != 53) {
							canvas.drawText(PlanetView.this.danePlanet[planeta][wybor + 7].toString(), x, PlanetView.h379,
									PlanetView.this.textZwyklyPaint);
						}
					}

					// The outline is drawn after the image and the counts so that it sits on top.
					// The rectangle comes from the same pozycja that placed the image.
					if (PlanetView.this.zaznaczona == planeta) {
						canvas.drawRect(pobierzRectDlaAktualnejPlanety(pozycja),
								PlanetView.this.podswietlenieZaznaczonego);
					}
					// pozycja advances only for drawn planets, so skipped -1 slots never leave
					// gaps between columns.
					pozycja++;
				}
			} else {
				// First page: list slots 0 to 3, used when drugie4 is false, which covers every
				// case of four or fewer planets.
				for (int i = 0; i < 4; i++) {
					switch (pozycja) {
						case 0:
							x = PlanetView.z124;
							break;
						case 1:
							x = PlanetView.z172;
							break;
						case 2:
							x = PlanetView.z220;
							break;
						case 3:
							x = PlanetView.z268;
							break;
					}
					// An empty list (count 0) skips all four slots here, so only the grid and
					// labels remain on screen.
					if (planetyGracza[i] < 0) {
						continue;
					}
					final int planeta = planetyGracza[i];
					mRect = pozycjaPlanety(pozycja, planeta);
					PlanetView.this.planety[planeta].setBounds(mRect);
					PlanetView.this.planety[planeta].draw(canvas);

					Integer suma;
					// for selector 12 the counts also include both troop rows of the planet
					if (wybor == 12) {
						suma = PlanetView.this.danePlanet[planeta][wybor].intValue() + PlanetView.this.oddzialy[planeta][0].intValue()
								+ PlanetView.this.oddzialy[planeta + 9][0].intValue();
						if (suma.intValue() > 0) {
							canvas.drawText(suma.toString(), x, PlanetView.h197, PlanetView.this.textZwyklyPaint);
						}
						suma = PlanetView.this.danePlanet[planeta][wybor + 1].intValue() + PlanetView.this.oddzialy[planeta][1].intValue()
								+ PlanetView.this.oddzialy[planeta + 9][1].intValue();
						if (suma.intValue() > 0) {
							canvas.drawText(suma.toString(), x, PlanetView.h223, PlanetView.this.textZwyklyPaint);
						}
						suma = PlanetView.this.danePlanet[planeta][wybor + 2].intValue() + PlanetView.this.oddzialy[planeta][2].intValue()
								+ PlanetView.this.oddzialy[planeta + 9][2].intValue();
						if (suma.intValue() > 0) {
							canvas.drawText(suma.toString(), x, PlanetView.h249, PlanetView.this.textZwyklyPaint);
						}
						suma = PlanetView.this.danePlanet[planeta][wybor + 3].intValue() + PlanetView.this.oddzialy[planeta][3].intValue()
								+ PlanetView.this.oddzialy[planeta + 9][3].intValue();
						if (suma.intValue() > 0) {
							canvas.drawText(suma.toString(), x, PlanetView.h275, PlanetView.this.textZwyklyPaint);
						}
						suma = PlanetView.this.danePlanet[planeta][wybor + 4].intValue() + PlanetView.this.oddzialy[planeta][4].intValue()
								+ PlanetView.this.oddzialy[planeta + 9][4].intValue();
						if (suma.intValue() > 0) {
							canvas.drawText(suma.toString(), x, PlanetView.h301, PlanetView.this.textZwyklyPaint);
						}
						suma = PlanetView.this.danePlanet[planeta][wybor + 5].intValue() + PlanetView.this.oddzialy[planeta][5].intValue()
								+ PlanetView.this.oddzialy[planeta + 9][5].intValue();
						if (suma.intValue() > 0) {
							canvas.drawText(suma.toString(), x, PlanetView.h327, PlanetView.this.textZwyklyPaint);
						}
						suma = PlanetView.this.danePlanet[planeta][wybor + 6].intValue() + PlanetView.this.oddzialy[planeta][6].intValue()
								+ PlanetView.this.oddzialy[planeta + 9][6].intValue();
						if (suma.intValue() > 0) {
							canvas.drawText(suma.toString(), x, PlanetView.h353, PlanetView.this.textZwyklyPaint);
						}
						suma = PlanetView.this.danePlanet[planeta][wybor + 7].intValue() + PlanetView.this.oddzialy[planeta][7].intValue()
								+ PlanetView.this.oddzialy[planeta + 9][7].intValue();
						if (suma.intValue() > 0) {
							canvas.drawText(suma.toString(), x, PlanetView.h379, PlanetView.this.textZwyklyPaint);
						}
					} else {
						// With wybor 20 from drawZaznPlanPlanetaBud, this row shows
						// danePlanet[p][20]; the rows below it step through column 27.
						if (PlanetView.this.danePlanet[planeta][wybor + 0].intValue() > 0) {
							canvas.drawText(PlanetView.this.danePlanet[planeta][wybor].toString(), x, PlanetView.h197,
									PlanetView.this.textZwyklyPaint);
						}
						if (PlanetView.this.danePlanet[planeta][wybor + 1].intValue() > 0) {
							canvas.drawText(PlanetView.this.danePlanet[planeta][wybor + 1].toString(), x, PlanetView.h223,
									PlanetView.this.textZwyklyPaint);
						}
						if (PlanetView.this.danePlanet[planeta][wybor + 2].intValue() > 0) {
							canvas.drawText(PlanetView.this.danePlanet[planeta][wybor + 2].toString(), x, PlanetView.h249,
									PlanetView.this.textZwyklyPaint);
						}
						if (PlanetView.this.danePlanet[planeta][wybor + 3].intValue() > 0) {
							canvas.drawText(PlanetView.this.danePlanet[planeta][wybor + 3].toString(), x, PlanetView.h275,
									PlanetView.this.textZwyklyPaint);
						}
						if (PlanetView.this.danePlanet[planeta][wybor + 4].intValue() > 0) {
							canvas.drawText(PlanetView.this.danePlanet[planeta][wybor + 4].toString(), x, PlanetView.h301,
									PlanetView.this.textZwyklyPaint);
						}
						if (PlanetView.this.danePlanet[planeta][wybor + 5].intValue() > 0) {
							canvas.drawText(PlanetView.this.danePlanet[planeta][wybor + 5].toString(), x, PlanetView.h327,
									PlanetView.this.textZwyklyPaint);
						}
						if (PlanetView.this.danePlanet[planeta][wybor + 6].intValue() > 0) {
							canvas.drawText(PlanetView.this.danePlanet[planeta][wybor + 6].toString(), x, PlanetView.h353,
									PlanetView.this.textZwyklyPaint);
						}
						// As on the second page, a status of 53 hides this last row even when its
						// value is positive.
						if (PlanetView.this.danePlanet[planeta][wybor + 7].intValue() > 0
								&& PlanetView.this.statusCanvasSecond != 53) {
							canvas.drawText(PlanetView.this.danePlanet[planeta][wybor + 7].toString(), x, PlanetView.h379,
									PlanetView.this.textZwyklyPaint);
						}
					}
					// If the selected planet is not on the current page, no outline is drawn in
					// this pass.
					if (PlanetView.this.zaznaczona == planeta) {
						canvas.drawRect(pobierzRectDlaAktualnejPlanety(pozycja),
								PlanetView.this.podswietlenieZaznaczonego);
					}
					// Advances to the next column only after a planet has actually been drawn in
					// this one.
					pozycja++;
				}
			}

		}

	}
}
