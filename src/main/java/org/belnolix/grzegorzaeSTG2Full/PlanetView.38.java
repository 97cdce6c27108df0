/*
 * Draws one planet scene onto a Canvas by layering bitmap drawables: a tinted sky, a ground strip,
 * a tinted band, then optional pieces chosen by one row of danePlanet. drawRysunek reads the outer
 * view's fields directly: the drawables, the data table, the static edge coordinates and the
 * counter grafinaInPlanet. The counter starts at 3 and drops by one per draw, so the sky image and
 * both sets of colour filters are rebuilt only on the first three calls. After that, niebo and
 * rysunek[13] keep whatever the last rebuild gave them, even if a different row index is passed.
 */
package org.belnolix.grzegorzaeSTG2Full;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Acts as its own SurfaceHolder.Callback, so surface create, change and destroy events arrive on
 * this view.
 */
public class PlanetView extends SurfaceView implements
		SurfaceHolder.Callback {

	/**
	 * Non-static inner class, so drawRysunek shares the enclosing view's drawables, data and
	 * counter without copies.
	 */
	class PlanetThread extends Thread {

		/**
		 * The index selects both the danePlanet row and the sky/tint variant; the switches handle
		 * only 0..8, and for any other index the previous niebo and filter stay in place.
		 */
		private void drawRysunek(Canvas canvas, int zaznaczonaPomocnicza) {
			// niebo; drawables and color filters are reloaded only while grafinaInPlanet > 0
			if (grafinaInPlanet > 0) {
				// Each case loads one of the sky images and sets a ColorMatrix, which Android
				// reads as four rows of five (R, G, B, A, offset) and clamps to 0..255.
				switch (zaznaczonaPomocnicza) {
				case 0:
					niebo = (BitmapDrawable) mContext.getResources().getDrawable(
							R.drawable.niebo);
					// Identity with an offset of -100 on red, green and blue, so a pixel of (200,
					// 150, 80) comes out as (100, 50, 0) and alpha is unchanged.
					niebo.setColorFilter(new ColorMatrixColorFilter(
							new ColorMatrix(new float[] { 1, 0, 0, 0, -100, 0,
									1, 0, 0, -100, 0, 0, 1, 0, -100, 0, 0, 0,
									1, 0 })));
					break;
				case 1:
					niebo = (BitmapDrawable) mContext.getResources().getDrawable(
							R.drawable.niebo1);
					// Red and blue rows have no multipliers, leaving only -25 and thus 0, while
					// green is doubled and then lowered by 25.
					niebo.setColorFilter(new ColorMatrixColorFilter(
							new ColorMatrix(new float[] { 0, 0, 0, 0, -25, 0,
									2, 0, 0, -25, 0, 0, 0, 0, -25, 0, 0, 0, 1,
									0 })));
					break;
				case 2:
					niebo = (BitmapDrawable) mContext.getResources().getDrawable(
							R.drawable.niebo);
					niebo.setColorFilter(new ColorMatrixColorFilter(
							new ColorMatrix(new float[] { 1, 0, 0, 0, -90, 0,
									2, 0, 0, -90, 0, 0, 1, 0, -90, 0, 0, 0, 1,
									0 })));
					break;
				case 3:
					niebo = (BitmapDrawable) mContext.getResources().getDrawable(
							R.drawable.niebo2);
					niebo.setColorFilter(new ColorMatrixColorFilter(
							new ColorMatrix(new float[] { 1, 0, 0, 0, -75, 0,
									1, 0, 0, -75, 0, 0, 1, 0, -75, 0, 0, 0, 1,
									0 })));
					break;
				case 4:
					niebo = (BitmapDrawable) mContext.getResources().getDrawable(
							R.drawable.niebo);
					// Clears the filter so the image is drawn in its own colours.
					niebo.setColorFilter(null);
					break;
				case 5:
					niebo = (BitmapDrawable) mContext.getResources().getDrawable(
							R.drawable.niebo1);
					niebo.setColorFilter(null);
					break;
				case 6:
					niebo = (BitmapDrawable) mContext.getResources().getDrawable(
							R.drawable.niebo2);
					niebo.setColorFilter(new ColorMatrixColorFilter(
							new ColorMatrix(new float[] { 2, 0, 0, 0, -100, 0,
									2, 0, 0, -100, 0, 0, 0, 0, -100, 0, 0, 0, 1,
									0 })));
					break;
				case 7:
					niebo = (BitmapDrawable) mContext.getResources().getDrawable(
							R.drawable.niebo3);
					niebo.setColorFilter(new ColorMatrixColorFilter(
							new ColorMatrix(new float[] { 1, 0, 0, 0, 0, 0, 1,
									0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0 })));
					break;
				case 8:
					niebo = (BitmapDrawable) mContext.getResources().getDrawable(
							R.drawable.niebo3);
					niebo.setColorFilter(null);
					break;
				}
			}
			// The sky spans the full width from 0 to z320 and from h90 down to h209; everything
			// drawn later paints over it.
			niebo.setBounds(0, h90, z320, h209);
			niebo.draw(canvas);
			// Entry 40 must be exactly 1, while the other flag entries only need to be positive.
			if (danePlanet[zaznaczonaPomocnicza][40] == 1) {
				rysunek[17].setBounds(z90, h90, z182,
						h161);
				rysunek[17].draw(canvas);
			}
			if (danePlanet[zaznaczonaPomocnicza][38] > 0) {
				rysunek[12].setBounds(z99, h147,
						z168, h206);
				rysunek[12].draw(canvas);
			}
			if (danePlanet[zaznaczonaPomocnicza][24] > 0) {
				rysunek[18].setBounds(0, h109, z47,
						h188);
				rysunek[18].draw(canvas);
			}
			if (danePlanet[zaznaczonaPomocnicza][22] > 0) {
				rysunek[5].setBounds(z244, h116, z320,
						h176);
				rysunek[5].draw(canvas);
			}
			if (danePlanet[zaznaczonaPomocnicza][23] > 0) {
				rysunek[2].setBounds(z163, h98,
						z273, h151);
				rysunek[2].draw(canvas);
			}
			if (danePlanet[zaznaczonaPomocnicza][25] > 0) {
				rysunek[4].setBounds(z41, h144,
						z93, h218);
				rysunek[4].draw(canvas);
			}
			// The ground is always drawn from h167 to h282, so it covers the lower part of the sky
			// and of the pieces drawn before it.
			rysunek[0].setBounds(0, h167, z320, h282);
			rysunek[0].draw(canvas);
			// Tints rysunek[13] by the same index, gated by the same counter as the sky.
			if (grafinaInPlanet > 0) {
				switch (zaznaczonaPomocnicza) {
				case 0:
					rysunek[13]
							.setColorFilter(new ColorMatrixColorFilter(
									new ColorMatrix(new float[] { 1, 0, 0, 0,
											-100, 0, 1, 0, 0, -100, 0, 0, 1, 0,
											-100, 0, 0, 0, 1, 0 })));
					break;
				case 1:
					rysunek[13]
							.setColorFilter(new ColorMatrixColorFilter(
									new ColorMatrix(new float[] { 0, 0, 0, 0,
											-100, 0, 1, 0, 0, -100, 0, 0, 0, 0,
											-100, 0, 0, 0, 1, 0 })));
					break;
				case 2:
					rysunek[13]
							.setColorFilter(new ColorMatrixColorFilter(
									new ColorMatrix(new float[] { 1, 0, 0, 0,
											-50, 0, 2, 0, 0, -50, 0, 0, 1, 0,
											-50, 0, 0, 0, 1, 0 })));
					break;
				case 3:
					rysunek[13]
							.setColorFilter(new ColorMatrixColorFilter(
									new ColorMatrix(new float[] { 1, 0, 0, 0,
											-100, 0, 1, 0, 0, -100, 0, 0, 1, 0,
											-100, 0, 0, 0, 1, 0 })));
					break;
				case 4:
					rysunek[13]
							.setColorFilter(new ColorMatrixColorFilter(
									new ColorMatrix(new float[] { 1, 0, 0, 0,
											0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0,
											0, 0, 1, 0 })));
					break;
				case 5:
					// Keeps red less 50 and alpha; green and blue rows are all zero, so those
					// channels become 0.
					rysunek[13]
							.setColorFilter(new ColorMatrixColorFilter(
									new ColorMatrix(new float[] { 1, 0, 0, 0,
											-50, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
											0, 0, 0, 1, 0 })));
					break;
				case 6:
					rysunek[13]
							.setColorFilter(new ColorMatrixColorFilter(
									new ColorMatrix(new float[] { 1, 0, 0, 0,
											0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0,
											0, 0, 1, 0 })));
					break;
				case 7:
					rysunek[13]
							.setColorFilter(new ColorMatrixColorFilter(
									new ColorMatrix(new float[] { 2, 0, 0, 0,
											-50, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0,
											0, 0, 0, 1, 0 })));
					break;
				case 8:
					// A -1 green multiplier turns any green value negative, and clamping makes it
					// 0, so green is removed while red and blue pass through.
					rysunek[13]
							.setColorFilter(new ColorMatrixColorFilter(
									new ColorMatrix(new float[] { 1, 0, 0, 0,
											0, 0, -1, 0, 0, 0, 0, 0, 1, 0, 0, 0,
											0, 0, 1, 0 })));
					break;
				}
			}
			// Bottom band from h240 to h282, drawn over the ground.
			rysunek[13].setBounds(0, h240, z320,
					h282);
			rysunek[13].draw(canvas);
			// the sum of entries 20..27 decides how many extra drawings appear
			int suma=0;
			// For example, entries 20..27 of 2, 1, 0, 3, 0, 1, 0, 0 give suma = 7.
			for(int i=20; i<28; i++) {
				suma+=danePlanet[zaznaczonaPomocnicza][i];
			}
			if(danePlanet[zaznaczonaPomocnicza][20]>0) {
				rysunek[1].setBounds(0, h186,
						z67, h227);
				rysunek[1].draw(canvas);
			}
			if(danePlanet[zaznaczonaPomocnicza][21]>0) {
				rysunek[3].setBounds(z195, h172,
						z257, h202);
				rysunek[3].draw(canvas);
			}
			if(danePlanet[zaznaczonaPomocnicza][26]>0) {
				rysunek[16].setBounds(z226, h249,
						z301, h282);
				rysunek[16].draw(canvas);
			}
			if(danePlanet[zaznaczonaPomocnicza][27]>0) {
				rysunek[14].setBounds(z76, h194,
						z209, h282);
				rysunek[14].draw(canvas);
			}
			// Entry 32 gates its own piece but is not part of suma.
			if(danePlanet[zaznaczonaPomocnicza][32]>0) {
				rysunek[15].setBounds(z253, h252,
						z273, h264);
				rysunek[15].draw(canvas);
			}
			// Thresholds stack: with suma = 7, rysunek[10] (>3) and rysunek[8] (>6) are drawn, but
			// rysunek[9] (>9) is not.
			if(suma>3) {
				rysunek[10].setBounds(z63, h188,
						z167, h241);
				rysunek[10].draw(canvas);
			}
			if(suma>6) {
				rysunek[8].setBounds(z180, h186,
						z279, h212);
				rysunek[8].draw(canvas);
			}
			if(suma>9) {
				rysunek[9].setBounds(z281, h168,
						z320, h223);
				rysunek[9].draw(canvas);
			}
			if(suma>11) {
				rysunek[7].setBounds(0, h213,
						z130, h244);
				rysunek[7].draw(canvas);
			}
			if(suma>14) {
				rysunek[11].setBounds(z131, h166,
						z320, h244);
				rysunek[11].draw(canvas);
			}
			// Drawn last once suma reaches 18, so it sits on top of every other layer.
			if(suma>17) {
				rysunek[6].setBounds(0, h186, z113,
						h282);
				rysunek[6].draw(canvas);
			}
			// Stops at 0, so it never goes negative and reloading stays off from then on.
			if (grafinaInPlanet > 0)
				grafinaInPlanet--;
		}
	}

	private Context mContext;
	/**
	 * Indexed by fixed slot numbers 0..18 in drawRysunek, so the array must hold at least 19
	 * drawables.
	 */
	private BitmapDrawable[] rysunek;
	private BitmapDrawable niebo;
	/**
	 * Each row needs at least 41 entries, because index 40 is read.
	 */
	private Integer[][] danePlanet;
	private int grafinaInPlanet = 3;
	/**
	 * Used only as drawable bounds: the z values as left/right x edges and the h values as
	 * top/bottom y edges.
	 */
	private static int h90, h98, h109, h116, h144, h147, h151, h161, h166,
			h167, h168, h172, h176, h186, h188, h194, h202, h206, h209, h212,
			h213, h218, h223, h227, h240, h241, h244, h249, h252, h264, h282,
			z41, z47, z63, z67, z76, z90, z93, z99, z113, z130, z131, z163,
			z167, z168, z180, z182, z195, z209, z226, z244, z253, z257, z273,
			z279, z281, z301, z320;
}
