/*
 * Draws a calculator-style keypad overlay onto a Canvas for a SurfaceView. The view's fields hold
 * the typed amount, two multipliers, a mode value, paints and the pressed-key state, and the inner
 * thread class reads them directly when it draws. Each call paints the background, the two display
 * cells, the keypad grid and then a fading highlight over the last pressed key. Because drawing
 * also lowers the highlight's alpha, the fade only advances when drawCalc is called again on later
 * frames.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class PlanetView extends SurfaceView implements SurfaceHolder.Callback{
	/**
	 * Mode value read by drawCalc: 13 and 54 show the maximum label with zmiennaDoKalkulatora2
	 * instead of the products, and 33 shows INFO in place of C.
	 */
	public int statusCanvasSecond=51;
	/**
	 * Highlight alpha. Each drawCalc call lowers it by 60 while it is above 10, so 250 is drawn at
	 * 190, 130, 70 and 10, and then the highlight stops.
	 */
	private int animacjaKalkulatora=0;
	/**
	 * Which key rectangle gets the highlight: 0 is the wide zero key, 1 to 9 the digits, 10 the
	 * C/INFO key and 11 the back key; other values draw nothing.
	 */
	private int wybranoKalkulator=0;
	/**
	 * Typed amount as a decimal string. drawCalc passes it to Integer.parseInt, so it must always
	 * hold a parsable integer or drawing throws NumberFormatException.
	 */
	private String calculatorCount="0";
	private int zmiennaDoKalkulatora1;
	/**
	 * Unboxed or dereferenced in drawCalc, so it must be non-null before that code runs.
	 */
	private Integer zmiennaDoKalkulatora2;
	private Context mContext;
	private Paint czarnyTlo,kalkulatorAniamcjaPaint,obramowkaPrzycisk;
	private Paint calcNapis, calcNapis1Blur;
	private ShapeDrawable dr;
	private static int h133;
	private static int h115;
	private static int h145;

	private static int z160;
	private static int z51;
	private static int z123;
	private static int z195;
	private static int z268;

	private static int z15;
	private static int z305;

	private static int h150;
	private static int h222;
	private static int h295;
	private static int h367;
	private static int h90;
	private static int h440;

	private static int h186;
	private static int h258;
	private static int h331;
	private static int h407;

	private static int z87;
	private static int z231;
	private static int z175;
	private static int z240;
	private static int z159;
	private static int z131;

/**
 * Inner (non-static) class, so it reads and changes the enclosing view's fields without copying
 * them.
 */
class PlanetThread extends Thread{
	// Draws the on-screen calculator keypad, its display values and the button-press highlight.
	private void drawCalc(Canvas canvas) {
      // The fill and the ShapeDrawable share bounds. The drawable is drawn second, so it covers
      // the fill.
      canvas.drawRect(z15, h90, z305, h440, czarnyTlo);
      dr.setBounds(z15, h90, z305, h440);
      dr.draw(canvas);
      canvas.drawRect(z15, h90, z160, h150, obramowkaPrzycisk);
      // Every label is drawn twice, first with the blur paint and then with the plain paint on
      // top. Swapping the order would hide the sharp text under the blur.
      canvas.drawText(calculatorCount, z87, h133, calcNapis1Blur);
      canvas.drawText(calculatorCount, z87, h133, calcNapis);
      canvas.drawRect(z160, h90, z305, h150, obramowkaPrzycisk);
      switch (statusCanvasSecond){
      	 case 13:
      	 case 54:
      		 {
	      		canvas.drawText(mContext.getString(R.string.maximum), z240, h115, calcNapis1Blur);
	      		canvas.drawText(mContext.getString(R.string.maximum), z240, h115, calcNapis);
	      		Integer amo=zmiennaDoKalkulatora2;
	      		canvas.drawText(amo.toString(), z240, h145, calcNapis1Blur);
	      		canvas.drawText(amo.toString(), z240, h145, calcNapis);
	      		break;
      		 }
      	 default:
      		 // An amount of "0" shows only the maximum label, with no products.
      		 if(Integer.parseInt(calculatorCount)!=0){
      			canvas.drawText("=", z175, h133, calcNapis1Blur);
                 canvas.drawText("=", z175, h133, calcNapis);
	      		 // Example: zmiennaDoKalkulatora1 = 12 and amount "5" give 60. The product is int
	      		 // arithmetic, so a very large amount wraps without an error.
	      		 Integer amo=zmiennaDoKalkulatora1*Integer.parseInt(calculatorCount);
	      		canvas.drawText(amo.toString(), z240, h115, calcNapis1Blur);
	      		canvas.drawText(amo.toString(), z240, h115, calcNapis);
	      		amo=zmiennaDoKalkulatora2*Integer.parseInt(calculatorCount);
	      		canvas.drawText(amo.toString(), z240, h145, calcNapis1Blur);
	      		canvas.drawText(amo.toString(), z240, h145, calcNapis);
      		 } else {
   			canvas.drawText(mContext.getString(R.string.maximum), z240, h115, calcNapis1Blur);
   			canvas.drawText(mContext.getString(R.string.maximum), z240, h115, calcNapis);
      		 }
      		break;
      }
				                
      canvas.drawRect(z15, h150, z87, h222, obramowkaPrzycisk);
      canvas.drawText("7", z51, h186, calcNapis1Blur);
      canvas.drawText("7", z51, h186, calcNapis);
      canvas.drawRect(z87, h150, z159, h222, obramowkaPrzycisk);
      canvas.drawText("8", z123, h186, calcNapis1Blur);
      canvas.drawText("8", z123, h186, calcNapis);
      canvas.drawRect(z159, h150, z231, h222, obramowkaPrzycisk);
      canvas.drawText("9", z195, h186, calcNapis1Blur);
      canvas.drawText("9", z195, h186, calcNapis);
      canvas.drawRect(z231, h150, z305, h222, obramowkaPrzycisk);
      // Only the label changes. The rectangle and the highlight index 10 stay the same in both
      // modes.
      if (statusCanvasSecond==33){
          canvas.drawText("INFO", z268, h186, calcNapis1Blur);
          canvas.drawText("INFO", z268, h186, calcNapis);
      }else{
    	  canvas.drawText("C", z268, h186, calcNapis1Blur);
          canvas.drawText("C", z268, h186, calcNapis);
      }
      canvas.drawRect(z15, h222, z87, h295, obramowkaPrzycisk);
      canvas.drawText("4", z51, h258, calcNapis1Blur);
      canvas.drawText("4", z51, h258, calcNapis);
      canvas.drawRect(z87, h222, z159, h295, obramowkaPrzycisk);
      canvas.drawText("5", z123, h258, calcNapis1Blur);
      canvas.drawText("5", z123, h258, calcNapis);
      canvas.drawRect(z159, h222, z231, h295, obramowkaPrzycisk);
      canvas.drawText("6", z195, h258, calcNapis1Blur);
      canvas.drawText("6", z195, h258, calcNapis);
      canvas.drawRect(z231, h222, z305, h295, obramowkaPrzycisk);
      canvas.drawText("<-", z268, h258, calcNapis1Blur);
      canvas.drawText("<-", z268, h258, calcNapis);
      canvas.drawRect(z15, h295, z87, h367, obramowkaPrzycisk);
      canvas.drawText("1", z51, h331, calcNapis1Blur);
      canvas.drawText("1", z51, h331, calcNapis);
      canvas.drawRect(z87, h295, z159, h367, obramowkaPrzycisk);
      canvas.drawText("2", z123, h331, calcNapis1Blur);
      canvas.drawText("2", z123, h331, calcNapis);
      canvas.drawRect(z159, h295, z231, h367, obramowkaPrzycisk);
      canvas.drawText("3", z195, h331, calcNapis1Blur);
      canvas.drawText("3", z195, h331, calcNapis);
      canvas.drawRect(z231, h295, z305, h367, obramowkaPrzycisk);
      canvas.drawText(mContext.getString(R.string.canc), z268, h331, calcNapis1Blur);
      canvas.drawText(mContext.getString(R.string.canc), z268, h331, calcNapis);
      // The zero key spans three columns, from z15 to z231, which is why highlight case 0 uses the
      // same wide rectangle.
      canvas.drawRect(z15, h367, z231, h440, obramowkaPrzycisk);
      canvas.drawText("0", z131, h407, calcNapis1Blur);
      canvas.drawText("0", z131, h407, calcNapis);
      canvas.drawRect(z231, h367, z305, h440, obramowkaPrzycisk);
      canvas.drawText(mContext.getString(R.string.ok), z268, h407, calcNapis1Blur);
      canvas.drawText(mContext.getString(R.string.ok), z268, h407, calcNapis);
      // The subtraction happens before setAlpha, so the first highlighted frame is already 60
      // below the starting value.
      if(animacjaKalkulatora>10){
      	animacjaKalkulatora=animacjaKalkulatora-60;
      	kalkulatorAniamcjaPaint.setAlpha(animacjaKalkulatora);
      	switch (wybranoKalkulator){
     	case 0:
          canvas.drawRect(z15, h367, z231, h440, kalkulatorAniamcjaPaint);
          break;
     	case 1:
          canvas.drawRect(z15, h295, z87, h367, kalkulatorAniamcjaPaint);
          break;
     	case 2:
          canvas.drawRect(z87, h295, z159, h367, kalkulatorAniamcjaPaint);
          break;
     	case 3:
          canvas.drawRect(z159, h295, z231, h367, kalkulatorAniamcjaPaint);
          break;
         case 4:
          canvas.drawRect(z15, h222, z87, h295, kalkulatorAniamcjaPaint);
          break;
         case 5:
          canvas.drawRect(z87, h222, z159, h295, kalkulatorAniamcjaPaint);
          break;
         case 6:
          canvas.drawRect(z159, h222, z231, h295, kalkulatorAniamcjaPaint);
          break;
         case 7:
          canvas.drawRect(z15, h150, z87, h222, kalkulatorAniamcjaPaint);
          break;
         case 8:
          canvas.drawRect(z87, h150, z159, h222, kalkulatorAniamcjaPaint);
          break;
         case 9:
          canvas.drawRect(z159, h150, z231, h222, kalkulatorAniamcjaPaint);
          break;
         case 10:
          canvas.drawRect(z231, h150, z305, h222, kalkulatorAniamcjaPaint);
          break;
         case 11:
          canvas.drawRect(z231, h222, z305, h295, kalkulatorAniamcjaPaint);
          break;
      	}
      }
	}

}
}
