/*
 * Draws a planet screen onto a canvas as a table: a planet column and two squad columns, with
 * eight unit-type rows and a left column naming each unit as text or as a picture. The drawing
 * code lives in the inner thread class and reads the outer view's fields, so the selected planet,
 * the selected column and the data arrays must be set before a frame is drawn. Header labels
 * switch to a cancel label for the selected column. A wide button appears only while one of the
 * three columns is selected. A separate method steps the alpha of one paint to give a repeating
 * fade.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class PlanetView extends SurfaceView implements SurfaceHolder.Callback {
	
	// moje dodatki zmienne
		private Paint unknow;
		/**
		 * Counts fade steps from 0 to 8 and is reset to 0 by dodatekZmiana on the ninth step.
		 */
		private int dodatek=0;
		/**
		 * When true, the left column shows wojsko[i][0] as text; when false, it shows the
		 * rysunekWojsko images.
		 */
		private boolean rysunkiCzyTekst=false; // sa rysunki wojska czy tekst
	
		private Context mContext;
		
		/**
		 * Only indices 4 and 15 are used here, as header icons.
		 */
		private BitmapDrawable[] grafika;
		private String[][] wojsko;
		
		private BitmapDrawable[] rysunekWojsko;
		/**
		 * One row per planet, selected by zaznaczona; columns 12 to 19 hold the eight counts shown
		 * in the planet column. Elements are unboxed, so a null entry in a drawn cell throws.
		 */
		private Integer[][] danePlanet;
		private Integer[][] oddzialy;
		private int zaznaczona=0;
		private int zaznaczonoPlOd1Od2=3;
		private boolean wszystkieWojownicze=true;
		/**
		 * While this is 1, dodatekZmiana does nothing, so the fade freezes.
		 */
		public int statusCanvasMain;
		private Paint liniePaint;
		private Paint obramowkaPrzycisk;
		
		private Paint napisKosztPaint;
		
		private Paint czarnyTlo;
		private Paint textZwyklyPaint;
		private Paint napisLeftDo100;

		// Y coordinates
		private static int h110;
		/**
		 * Static, so every instance shares the same layout. Pairs such as h128 and h160 bound a
		 * row, and values such as h150 are text baselines inside that row.
		 */
		private static int h120;
		private static int h128;
		private static int h150;
		private static int h160;
		private static int h182;
		private static int h192;
		private static int h214;
		private static int h224;
		private static int h246;
		private static int h256;
		private static int h278;
		private static int h288;
		private static int h310;
		private static int h320;
		private static int h342;
		private static int h352;
		private static int h374;
		private static int h384;
		private static int h385;
		private static int h390;
		private static int h420;
		private static int h440;
		private static int h90;
		private static int h91;
		private static int h95;

		// X coordinates
		private static int z0;
		/**
		 * The columns span 0 to z100, z100 to z173, z173 to z246 and z246 to z320.
		 */
		private static int z100;
		private static int z110;
		private static int z127;
		private static int z136;
		private static int z148;
		private static int z160;
		private static int z173;
		private static int z183;
		private static int z20;
		private static int z200;
		private static int z209;
		private static int z221;
		private static int z246;
		private static int z257;
		private static int z264;
		private static int z283;
		private static int z284;
		private static int z285;
		private static int z300;
		private static int z305;
		private static int z320;
		private static int z5;

		/* W CANVAS */
		class PlanetThread extends Thread {			

			// planet column plus the two squad columns, one row per unit type
			private void drawZaznPlanOddzialI(Canvas c) {
				// The style layer is drawn first so the table below overlays it.
				drawGraphicStyleZaznaczPlanetOddzialI(c);

				// Blanks the header strip before the three button outlines are drawn on it.
				c.drawRect(z100, h91, z320, h128, czarnyTlo);
				c.drawRect(z100, h91, z173, h128, obramowkaPrzycisk);
				c.drawRect(z173, h91, z246, h128, obramowkaPrzycisk);
				c.drawRect(z246, h91, z320, h128, obramowkaPrzycisk);
				// Every four floats make one segment: four verticals at the column edges from h90
				// to h385, then ten horizontals across the full width. That gives 14 segments, or
				// 56 values.
				float[] standardLineX = {z100, h90, z100, h385, z173, h90, z173, h385,
						z246, h90, z246, h385, z320, h90, z320, h385,
						z0, h90, z320, h90, z0, h128, z320, h128,
						z0, h160, z320, h160, z0, h192, z320, h192,
						z0, h224, z320, h224, z0, h256, z320, h256,
						z0, h288, z320, h288, z0, h320, z320, h320,
						z0, h352, z320, h352, z0, h385, z320, h385};
				c.drawLines(standardLineX, liniePaint);
				// The selected column's header reads cancel, so pressing it again probably clears
				// the selection.
				if (zaznaczonoPlOd1Od2 == 0) {
					c.drawText(mContext.getString(R.string.cancel), z110, h120, napisKosztPaint);
				} else {
					c.drawText(mContext.getString(R.string.planet), z110, h120, napisKosztPaint);
				}
				if (zaznaczonoPlOd1Od2 == 1) {
					c.drawText(mContext.getString(R.string.cancel), z183, h120, napisKosztPaint);
				} else {
					c.drawText(mContext.getString(R.string.squadi), z183, h120, napisKosztPaint);
				}
				if (zaznaczonoPlOd1Od2 == 2) {
					c.drawText(mContext.getString(R.string.cancel), z257, h120, napisKosztPaint);
				} else {
					c.drawText(mContext.getString(R.string.squadii), z257, h120, napisKosztPaint);
				}
				// The button is drawn only while a column is selected. Its label shows the current
				// state of wszystkieWojownicze.
				if ( zaznaczonoPlOd1Od2 == 0 || zaznaczonoPlOd1Od2 == 1 || zaznaczonoPlOd1Od2 == 2) {
					c.drawRect(z20, h390, z300, h440, czarnyTlo); // button box
					c.drawRect(z20, h390, z300, h440, obramowkaPrzycisk); // button outline

					if (wszystkieWojownicze) {
						c.drawText(mContext.getString(R.string.all_ships), z160, h420, textZwyklyPaint);
					} else {
						c.drawText(mContext.getString(R.string.only_fight), z160, h420, textZwyklyPaint);
					}
				}
				// The same grafika[15] drawable is drawn three times. setBounds changes the shared
				// object, so each draw must follow its own setBounds.
				grafika[4].setBounds(z127, h95, z148, h110);
				grafika[4].draw(c);
				grafika[15].setBounds(z200, h95, z221, h110);
				grafika[15].draw(c);
				grafika[15].setBounds(z264, h95, z285, h110);
				grafika[15].draw(c);
				grafika[15].setBounds(z284, h95, z305, h110);
				grafika[15].draw(c);
				// RYSOWANIE KONKRETNYCH WARTOŚCI TEKSTU W KATEGORII
				if(rysunkiCzyTekst) {
					// Each baseline, from h150 to h374, sits 22 units below its row's top edge.
					c.drawText(wojsko[0][0], z5, h150, napisLeftDo100);
					c.drawText(wojsko[1][0], z5, h182, napisLeftDo100);
					c.drawText(wojsko[2][0], z5, h214, napisLeftDo100);
					c.drawText(wojsko[3][0], z5, h246, napisLeftDo100);
					c.drawText(wojsko[4][0], z5, h278, napisLeftDo100);
					c.drawText(wojsko[5][0], z5, h310, napisLeftDo100);
					c.drawText(wojsko[6][0], z5, h342, napisLeftDo100);
					c.drawText(wojsko[7][0], z5, h374, napisLeftDo100);
				} else {
					// Each image fills its whole row cell. The last one stops at h384, one unit
					// above the bottom grid line.
					rysunekWojsko[0].setBounds(0, h128, z100, h160);
					rysunekWojsko[0].draw(c);
					rysunekWojsko[1].setBounds(0, h160, z100, h192);
					rysunekWojsko[1].draw(c);
					rysunekWojsko[2].setBounds(0, h192, z100, h224);
					rysunekWojsko[2].draw(c);
					rysunekWojsko[3].setBounds(0, h224, z100, h256);
					rysunekWojsko[3].draw(c);
					rysunekWojsko[4].setBounds(0, h256, z100, h288);
					rysunekWojsko[4].draw(c);
					rysunekWojsko[5].setBounds(0, h288, z100, h320);
					rysunekWojsko[5].draw(c);
					rysunekWojsko[6].setBounds(0, h320, z100, h352);
					rysunekWojsko[6].draw(c);
					rysunekWojsko[7].setBounds(0, h352, z100, h384);
					rysunekWojsko[7].draw(c);
				}
				// Zero or negative counts are left blank. Column 12 + i maps to row i; for
				// example, danePlanet[2][14] = 5 prints "5" in the third row when planet 2 is
				// selected.
				if (danePlanet[zaznaczona][12] > 0) {
					c.drawText(danePlanet[zaznaczona][12].toString(), z136, h150, textZwyklyPaint);
				}
				if (danePlanet[zaznaczona][13] > 0) {
					c.drawText(danePlanet[zaznaczona][13].toString(), z136, h182, textZwyklyPaint);
				}
				if (danePlanet[zaznaczona][14] > 0) {
					c.drawText(danePlanet[zaznaczona][14].toString(), z136, h214, textZwyklyPaint);
				}
				if (danePlanet[zaznaczona][15] > 0) {
					c.drawText(danePlanet[zaznaczona][15].toString(), z136, h246, textZwyklyPaint);
				}
				if (danePlanet[zaznaczona][16] > 0) {
					c.drawText(danePlanet[zaznaczona][16].toString(), z136, h278, textZwyklyPaint);
				}
				if (danePlanet[zaznaczona][17] > 0) {
					c.drawText(danePlanet[zaznaczona][17].toString(), z136, h310, textZwyklyPaint);
				}
				if (danePlanet[zaznaczona][18] > 0) {
					c.drawText(danePlanet[zaznaczona][18].toString(), z136, h342, textZwyklyPaint);
				}
				if (danePlanet[zaznaczona][19] > 0) {
					c.drawText(danePlanet[zaznaczona][19].toString(), z136, h374, textZwyklyPaint);
				}
				// RYSOWANIE PIERWSZEGO ODDZIAŁU
				if (oddzialy[zaznaczona][0] > 0) {
					c.drawText(oddzialy[zaznaczona][0].toString(), z209, h150, textZwyklyPaint);
				}
				if (oddzialy[zaznaczona][1] > 0) {
					c.drawText(oddzialy[zaznaczona][1].toString(), z209, h182, textZwyklyPaint);
				}
				if (oddzialy[zaznaczona][2] > 0) {
					c.drawText(oddzialy[zaznaczona][2].toString(), z209, h214, textZwyklyPaint);
				}
				if (oddzialy[zaznaczona][3] > 0) {
					c.drawText(oddzialy[zaznaczona][3].toString(), z209, h246, textZwyklyPaint);
				}
				if (oddzialy[zaznaczona][4] > 0) {
					c.drawText(oddzialy[zaznaczona][4].toString(), z209, h278, textZwyklyPaint);
				}
				if (oddzialy[zaznaczona][5] > 0) {
					c.drawText(oddzialy[zaznaczona][5].toString(), z209, h310, textZwyklyPaint);
				}
				if (oddzialy[zaznaczona][6] > 0) {
					c.drawText(oddzialy[zaznaczona][6].toString(), z209, h342, textZwyklyPaint);
				}
				if (oddzialy[zaznaczona][7] > 0) {
					c.drawText(oddzialy[zaznaczona][7].toString(), z209, h374, textZwyklyPaint);
				}
				// RYSOWANIE DRUGIEGO ODDZIAŁU
				if (oddzialy[zaznaczona+9][0] > 0) {
					// Squad II uses row zaznaczona+9; for example, zaznaczona = 3 reads
					// oddzialy[12].
					c.drawText(oddzialy[zaznaczona+9][0].toString(), z283, h150, textZwyklyPaint);
				}
				if (oddzialy[zaznaczona+9][1] > 0) {
					c.drawText(oddzialy[zaznaczona+9][1].toString(), z283, h182, textZwyklyPaint);
				}
				if (oddzialy[zaznaczona+9][2] > 0) {
					c.drawText(oddzialy[zaznaczona+9][2].toString(), z283, h214, textZwyklyPaint);
				}
				if (oddzialy[zaznaczona+9][3] > 0) {
					c.drawText(oddzialy[zaznaczona+9][3].toString(), z283, h246, textZwyklyPaint);
				}
				if (oddzialy[zaznaczona+9][4] > 0) {
					c.drawText(oddzialy[zaznaczona+9][4].toString(), z283, h278, textZwyklyPaint);
				}
				if (oddzialy[zaznaczona+9][5] > 0) {
					c.drawText(oddzialy[zaznaczona+9][5].toString(), z283, h310, textZwyklyPaint);
				}
				if (oddzialy[zaznaczona+9][6] > 0) {
					c.drawText(oddzialy[zaznaczona+9][6].toString(), z283, h342, textZwyklyPaint);
				}
				if (oddzialy[zaznaczona+9][7] > 0) {
					c.drawText(oddzialy[zaznaczona+9][7].toString(), z283, h374, textZwyklyPaint);
				}
				// Drawn last so the highlight sits on top of all the values.
				drawZaznaczenieAktualnegoOddzialu(c);
			}
			// fades the unknow paint step by step, resetting after 9 steps
			private void dodatekZmiana() {
				if (statusCanvasMain != 1) {
					dodatek++;
					// Starting from 255, the alpha goes 230, 205 and so on down to 55 on the
					// eighth step. This assumes the paint starts fully opaque.
					unknow.setAlpha(unknow.getAlpha()-25);
					// On the ninth step, the alpha of 30 that was just set is replaced at once by
					// 255, so the cycle restarts at full opacity.
					if (dodatek >= 9) {
						dodatek=0;
						unknow.setAlpha(255);
					}
				}
			}
		}
	
}
