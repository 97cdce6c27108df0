/*
 * Draws a planet's technology panel onto a SurfaceView canvas as a grid of up to seven slots, each
 * with an icon, a number and a name, separated by divider lines. One routine in the inner thread
 * reads its numbers from technologiaCalkowita and its names from technologie. The other reads a
 * row of danePlanet chosen by zaznaczona and takes its names from tech_L. Both routines place
 * everything using the shared static h and z coordinates, so those coordinates must hold real
 * screen positions before any drawing. The thread draws straight from these outer fields, so they
 * must be filled before it renders.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class PlanetView extends SurfaceView implements SurfaceHolder.Callback {

	/**
	 * Row index into danePlanet for the planet whose tech_L values are drawn, so it must stay
	 * within the array's bounds.
	 */
	private int zaznaczona = 0;

	private Resources res;

	private Paint napisNazwaObiektuPaint;

	private Paint napisLeftObrazkiNazwa;
	private Paint napisLeftObrazkiNazwaOd160;

	private Paint liniePaint;

	/**
	 * Icon bounds for the seven slots. Odd-numbered slots sit in the left column, with text at
	 * z10/z90, and even-numbered slots in the right column, with text at z170/z255.
	 */
	private Rect inPlanetWybor1na8;
	private Rect inPlanetWybor2na8;
	private Rect inPlanetWybor3na8;
	private Rect inPlanetWybor4na8;
	private Rect inPlanetWybor5na8;
	private Rect inPlanetWybor6na8;
	private Rect inPlanetWybor7na8;

	private ShapeDrawable trojkatPrawoShape;
	private ShapeDrawable trojkatLewoShape;

	/**
	 * Indexed 0 to 6, one icon per slot, so each array needs at least seven entries.
	 */
	private BitmapDrawable[] rysunekTechnologia;
	private BitmapDrawable[] rysunekTech_L;

	/**
	 * Per-planet rows; columns 28 to 34 feed slots 0 to 6 of the tech_L panel, and column 39 is
	 * also read for slot 5.
	 */
	private Integer[][] danePlanet;

	private String[][] technologie;

	private String[][] tech_L;

	/**
	 * Indices 0 to 6 are the base values for the seven slots. Indices 8 to 12 are alternate values
	 * for slots 0, 1, 3, 4 and 5, so the array needs at least 13 entries.
	 */
	private Integer[] technologiaCalkowita;

	/**
	 * Vertical (h) and horizontal (z) pixel positions shared by all instances; any left at zero
	 * collapse text and lines onto the canvas edge.
	 */
	private static int h118;
	private static int h142;
	private static int h164;
	private static int h190;
	private static int h192;
	private static int h216;
	private static int h238;
	private static int h266;
	private static int h290;
	private static int h305;
	private static int h312;
	private static int h340;
	private static int h364;
	private static int h385;
	private static int h90;
	private static int z0;
	private static int z10;
	private static int z157;
	private static int z160;
	private static int z170;
	private static int z177;
	private static int z190;
	private static int z230;
	private static int z243;
	private static int z250;
	private static int z255;
	private static int z263;
	private static int z320;
	private static int z90;

	/**
	 * Multiplies the 40-unit arrow height; for example, 1.5 gives 60 pixels.
	 */
	private float skalaHeigth;

	class PlanetThread extends Thread {

		/**
		 * Draws each slot that has a positive value, pairing the value with the slot's icon and
		 * the first string of the matching technologie row, then draws the grid lines over it.
		 */
		private void drawZaznPlanDzialaniaTech(Canvas c) {
			String[][] dane = technologie;
			// The alternate value wins whenever it is positive, even if the base is zero. With
			// base 5 and alternate 0 the slot shows "5", with base 5 and alternate 2 it shows "2",
			// and with both at zero nothing is drawn.
			if (technologiaCalkowita[0] > 0
					&& technologiaCalkowita[8] == 0) {
				rysunekTechnologia[0].setBounds(inPlanetWybor1na8);
				rysunekTechnologia[0].draw(c);
				c.drawText(technologiaCalkowita[0].toString(),
						z90, h118,
						napisNazwaObiektuPaint);
				c.drawText(dane[0][0], z10,
						h142, napisLeftObrazkiNazwa);
			} else if(technologiaCalkowita[8] > 0){
				rysunekTechnologia[0].setBounds(inPlanetWybor1na8);
				rysunekTechnologia[0].draw(c);
				c.drawText(technologiaCalkowita[8].toString(),
						z90, h118,
                        napisLeftObrazkiNazwa);
                c.drawText(dane[0][0], z10, h142,
                        napisLeftObrazkiNazwa);
            }
            if (technologiaCalkowita[1] > 0
                    && technologiaCalkowita[9] == 0) {
                rysunekTechnologia[1].setBounds(inPlanetWybor2na8);
                rysunekTechnologia[1].draw(c);
                c.drawText(technologiaCalkowita[1].toString(),
                        z255, h118,
                        napisNazwaObiektuPaint);
                c.drawText(dane[1][0], z170,
                        h142, napisLeftObrazkiNazwaOd160);
            } else if(technologiaCalkowita[9] > 0){
                rysunekTechnologia[1].setBounds(inPlanetWybor2na8);
                rysunekTechnologia[1].draw(c);
                c.drawText(technologiaCalkowita[9].toString(),
                        z255, h118,
                        napisLeftObrazkiNazwaOd160);
                c.drawText(dane[1][0], z170,
                        h142, napisLeftObrazkiNazwaOd160);
            }
			// Slots 2 and 6 have no alternate value, so only the base count decides whether they
			// appear.
			if (technologiaCalkowita[2] > 0) {
				rysunekTechnologia[2].setBounds(inPlanetWybor3na8);
				rysunekTechnologia[2].draw(c);
				c.drawText(technologiaCalkowita[2].toString(),
						z90, h192,
						napisNazwaObiektuPaint);
				c.drawText(dane[2][0], z10,
						h216, napisLeftObrazkiNazwa);
			}
			if (technologiaCalkowita[3] > 0
					&& technologiaCalkowita[10] == 0) {
				rysunekTechnologia[3].setBounds(inPlanetWybor4na8);
				rysunekTechnologia[3].draw(c);
				c.drawText(technologiaCalkowita[3].toString(),
						z255, h192,
						napisNazwaObiektuPaint);
				c.drawText(dane[3][0], z170,
						h216, napisLeftObrazkiNazwaOd160);
			} else if(technologiaCalkowita[10] > 0){
				rysunekTechnologia[3].setBounds(inPlanetWybor4na8);
				rysunekTechnologia[3].draw(c);
				c.drawText(technologiaCalkowita[10].toString(),
						z255, h192,
						napisLeftObrazkiNazwaOd160);
				c.drawText(dane[3][0], z170,
						h216, napisLeftObrazkiNazwaOd160);
			}
			if (technologiaCalkowita[4] > 0
					&& technologiaCalkowita[11] == 0) {
				rysunekTechnologia[4].setBounds(inPlanetWybor5na8);
				rysunekTechnologia[4].draw(c);
				c.drawText(technologiaCalkowita[4].toString(),
                        z90, h266,
                        napisNazwaObiektuPaint);
                c.drawText(dane[4][0], z10, h290,
                        napisLeftObrazkiNazwa);
			} else if(technologiaCalkowita[11] > 0){
                rysunekTechnologia[4].setBounds(inPlanetWybor5na8);
                rysunekTechnologia[4].draw(c);
                c.drawText(technologiaCalkowita[11].toString(),
                        z90, h266,
                        napisLeftObrazkiNazwa);
                c.drawText(dane[4][0], z10, h290,
                        napisLeftObrazkiNazwa);
            }
			if (technologiaCalkowita[5] > 0
					&& technologiaCalkowita[12] == 0) {
				rysunekTechnologia[5].setBounds(inPlanetWybor6na8);
				rysunekTechnologia[5].draw(c);
				c.drawText(technologiaCalkowita[5].toString(),
						z255, h266,
						napisNazwaObiektuPaint);
				c.drawText(dane[5][0], z170, h290,
						napisLeftObrazkiNazwaOd160);
			} else if(technologiaCalkowita[12] > 0){
				rysunekTechnologia[5].setBounds(inPlanetWybor6na8);
				rysunekTechnologia[5].draw(c);
				c.drawText(technologiaCalkowita[12].toString(),
						z255, h266,
						napisLeftObrazkiNazwaOd160);
				c.drawText(dane[5][0], z170, h290,
						napisLeftObrazkiNazwaOd160);
				// The extra activate label appears only when slot 5 is showing its alternate
				// value, one row below the name at h305.
				c.drawText(res.getString(R.string.activate),
						z170, h305,
						napisLeftObrazkiNazwaOd160);
			}
			if (technologiaCalkowita[6] > 0) {
				rysunekTechnologia[6].setBounds(inPlanetWybor7na8);
				rysunekTechnologia[6].draw(c);
				c.drawText(technologiaCalkowita[6].toString(),
                        z90, h340,
                        napisNazwaObiektuPaint);
                c.drawText(dane[6][0], z10,
                        h364, napisLeftObrazkiNazwa);
            }
            // Called before the lines are drawn, so the dividers end up painted over whatever it
            // draws.
            drawGraphicStyleZaznaczSpecjal(c);
            // drawLines reads groups of four floats (x1, y1, x2, y2). This gives five full-width
            // horizontal lines from z0 to z320 at h90, h164, h238, h312 and h385, plus one
            // vertical line at z160 from h190 down to h385.
            float[] pts = {z0, h90, z320, h90,
                    z0, h164, z320, h164,
                    z0, h238, z320, h238,
                    z0, h312, z320, h312,
                    z0, h385, z320, h385,
                    z160, h190, z160, h385};
            c.drawLines(pts, liniePaint);
		}

		/**
		 * Same grid as the technologie panel, but the values for slots 0 to 6 come from columns 28
		 * to 34 of the selected planet's row, and the names come from tech_L.
		 */
		private void drawZaznPlanDzialaniaTech_L(Canvas c) {
			String[][] dane = tech_L;
			// Reading danePlanet[zaznaczona] throws if zaznaczona is out of range; a null cell
			// fails on unboxing for the comparison.
			if (danePlanet[zaznaczona][28] > 0) {
				rysunekTech_L[0].setBounds(inPlanetWybor1na8);
				rysunekTech_L[0].draw(c);
				c.drawText(danePlanet[zaznaczona][28].toString(),
						z90, h118,
						napisNazwaObiektuPaint);
				c.drawText(dane[0][0], z10,
						h142, napisLeftObrazkiNazwa);
			}
			if (danePlanet[zaznaczona][29] > 0) {
				rysunekTech_L[1].setBounds(inPlanetWybor2na8);
				rysunekTech_L[1].draw(c);
				c.drawText(danePlanet[zaznaczona][29].toString(),
						z255, h118,
						napisNazwaObiektuPaint);
				c.drawText(dane[1][0], z170,
						h142, napisLeftObrazkiNazwaOd160);
			}
			if (danePlanet[zaznaczona][30] > 0) {
				rysunekTech_L[2].setBounds(inPlanetWybor3na8);
				rysunekTech_L[2].draw(c);
				c.drawText(danePlanet[zaznaczona][30].toString(),
						z90, h192,
						napisNazwaObiektuPaint);
				c.drawText(dane[2][0], z10,
						h216, napisLeftObrazkiNazwa);
			}
			if (danePlanet[zaznaczona][31] > 0) {
				rysunekTech_L[3].setBounds(inPlanetWybor4na8);
				rysunekTech_L[3].draw(c);
				c.drawText(danePlanet[zaznaczona][31].toString(),
						z255, h192,
						napisNazwaObiektuPaint);
				c.drawText(dane[3][0], z170,
						h216, napisLeftObrazkiNazwaOd160);
			}
			if (danePlanet[zaznaczona][32] > 0) {
				rysunekTech_L[4].setBounds(inPlanetWybor5na8);
				rysunekTech_L[4].draw(c);
				c.drawText(danePlanet[zaznaczona][32].toString(),
						z90, h266,
						napisNazwaObiektuPaint);
				c.drawText(dane[4][0], z10, h290,
						napisLeftObrazkiNazwa);
			}
			if (danePlanet[zaznaczona][33] > 0) {
				rysunekTech_L[5].setBounds(inPlanetWybor6na8);
				rysunekTech_L[5].draw(c);
				c.drawText(danePlanet[zaznaczona][33].toString(),
						z255, h266,
						napisNazwaObiektuPaint);
				c.drawText(dane[5][0], z170, h290,
						napisLeftObrazkiNazwaOd160);
			}else if (danePlanet[zaznaczona][33] > 0 && danePlanet[zaznaczona][39] == 0) {
				c.drawText(danePlanet[zaznaczona][39].toString(),
						z255, h266,
						napisLeftObrazkiNazwa);
				c.drawText(dane[5][0], z170, h290,
						napisLeftObrazkiNazwaOd160);
			}
			if (danePlanet[zaznaczona][34] > 0) {
				rysunekTech_L[6].setBounds(inPlanetWybor7na8);
				rysunekTech_L[6].draw(c);
				c.drawText(danePlanet[zaznaczona][34].toString(),
						z90, h340,
						napisNazwaObiektuPaint);
				c.drawText(dane[6][0], z10,
						h364, napisLeftObrazkiNazwa);
			}
            // Drawn before the divider lines, matching the order used in the other panel.
            drawGraphicStyleZaznaczSpecjalII(c);
            float[] pts = {z0, h90, z320, h90,
                    z0, h164, z320, h164,
                    z0, h238, z320, h238,
                    z0, h312, z320, h312,
                    z0, h385, z320, h385,
                    z160, h190, z160, h385};
            c.drawLines(pts, liniePaint);
		}

		/**
		 * Draws arrow triangles whose bottom edge is at h and whose top is h minus 40 times
		 * skalaHeigth, cut to int. For example, h = 200 with a scale of 1.5 gives a top of 140.
		 * Case 0 draws only a right arrow at z170 to z190. Case 1 draws a left arrow at z157 to
		 * z177 and a right arrow at z243 to z263. Case 2 draws only a left arrow at z230 to z250.
		 * Any other value draws nothing.
		 */
		private void drawStrzalka(int jaka, Canvas c, int h) {
			switch (jaka) {
			case 0:
				trojkatPrawoShape.setBounds(z170, (int) (h - skalaHeigth * 40),
						z190, h);
				trojkatPrawoShape.draw(c);
				break;
			case 1:
				trojkatLewoShape.setBounds(z157,
						(int) (h - skalaHeigth * 40),
						z177, h);
				trojkatLewoShape.draw(c);
				trojkatPrawoShape.setBounds(z243,
						(int) (h - skalaHeigth * 40),
						z263, h);
				trojkatPrawoShape.draw(c);
				break;
			case 2:
				trojkatLewoShape.setBounds(z230,
						(int) (h - skalaHeigth * 40),
						z250, h);
				trojkatLewoShape.draw(c);
				break;
			default:
				break;
			}
		}
	}

}
