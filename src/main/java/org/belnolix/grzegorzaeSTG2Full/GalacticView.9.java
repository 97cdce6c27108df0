package org.belnolix.grzegorzaeSTG2Full;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class GalacticView extends SurfaceView implements SurfaceHolder.Callback
{	 
	 private static int h280, h290, h330, h350, h355, h370, h385, h455, h5;
	 private static int z130, z15, z160, z220, z230, z25, z30, z305, z320;
	 public BitmapDrawable mBackgroundImage;
	 private Context mContext;
	 private int naPolu;
	 int polaGalaktyki[][];
	 private float skalaHeigth;
	 String tekstPodzielony[];
	 private int zaznaczonoPole = 0;
	 Integer wlasnosciPol[] = new Integer[41];
	 private boolean touch = true;
	 private boolean animacjaPrzejecia = false;
	 private boolean animacjaAtaku = false;
	 private boolean pierwszeMisje = true;
	 private int alpha4 = 0;
	 TextToLines textCreatorTutorial = new TextToLines();
	
		class GalacticThread extends Thread {
	
	        private Shader glassTlo;
	        /** Indicate whether the surface has been created & is ready to draw */
	        private boolean mUruchomiony = false;
	        public BitmapDrawable[] znaki = new BitmapDrawable[3];
	        private int alpha2 = 260;
	        private boolean graphic;
	        private Paint niebieskiPoleTlo, niebieskiAtakAnimTlo;
	        private Paint napisCenterTextF1, napisCenterF2;
	        private Paint czarneTlo, czarnePrzyciemnianie;
	        private Paint obramowkaOkienka, obramowkaPrzycisk, przyciemnienie;
	        
	        /**
	         * Fields are drawn only where wlasnosciPol holds 1; field 0 is always drawn in the
	         * first group. Each visited element must be non-null, because intValue() unboxes it.
	         */
	        private void drawStatyczneObiekty(Canvas c){
	        	if(mUruchomiony){
	        		if(graphic && mBackgroundImage != null){
	        			// The background image ends at h385, but the black fallback covers down to
	        			// h455.
	        			mBackgroundImage.setBounds(0, 0, z320, h385);
	        			mBackgroundImage.draw(c);
	        		}else{
	        			c.drawRect(0, 0, z320, h455, czarneTlo);
	        		}
	        		drawLinie(c);
	        		// first missions: fields 0-20, otherwise fields 21-40
	        		if(pierwszeMisje){
	        			c.drawCircle(z30, h350, z25, niebieskiPoleTlo);
	        			c.drawLine(z30, h350, polaGalaktyki[0][0], polaGalaktyki[0][1], obramowkaPrzycisk);
	        			for(int i = 0; i < 21; i++){
	        				if(wlasnosciPol[i].intValue() == 1 || i == 0){
	        					c.drawCircle(polaGalaktyki[i][0], polaGalaktyki[i][1], z25, niebieskiPoleTlo);
	        					c.drawText(new StringBuilder(String.valueOf(i)).toString(), polaGalaktyki[i][0], polaGalaktyki[i][1] + h5, napisCenterF2);
	        				}
	        			}
	        			// The return keeps fields 21-40 from being drawn during the first
	        			// missions.
	        			return;
	        		}
	        		for(int i = 21; i < 41; i++){
	        			if(wlasnosciPol[i].intValue() == 1){
	        				c.drawCircle(polaGalaktyki[i][0], polaGalaktyki[i][1], z25, niebieskiPoleTlo);
	        				c.drawText(new StringBuilder(String.valueOf(i)).toString(), polaGalaktyki[i][0], polaGalaktyki[i][1] + h5, napisCenterF2);
	        			}
	        		}
	        	}
	        }
	        
	        private void animacjaAtaku(Canvas c){
	        	// Once alpha4 reaches 255 the screen stays fully black on every later frame, even
	        	// after animacjaAtaku is cleared.
	        	if(alpha4 >= 255){
	        		czarnePrzyciemnianie.setAlpha(alpha4);
	        		c.drawRect(0, 0, z320, h455, czarnePrzyciemnianie);
	        	}
	        	if(animacjaAtaku){
	        		znaki[0].setBounds(polaGalaktyki[zaznaczonoPole][0] - z25, polaGalaktyki[zaznaczonoPole][1] - z25,
	        				polaGalaktyki[zaznaczonoPole][0] + z25, polaGalaktyki[zaznaczonoPole][1] + z25);
	        		znaki[0].draw(c);
	        		// Darkening grows 15 per frame, so from 0 it hits exactly 255 after 17 frames.
	        		alpha4 += 15;
	        		czarnePrzyciemnianie.setAlpha(alpha4);
	        		c.drawRect(0, 0, z320, h455, czarnePrzyciemnianie);
	        		c.drawCircle(polaGalaktyki[zaznaczonoPole][0], polaGalaktyki[zaznaczonoPole][1], z25, niebieskiAtakAnimTlo);
	        		// fully darkened: leave the galaxy view
	        		if(alpha4 >= 255){
	        			// Field 39 opens RepairImageStart instead of a Planet screen.
	        			if(zaznaczonoPole != 39){
	        				Intent intent = new Intent(mContext, Planet.class);
	        				intent.putExtra("napolu", zaznaczonoPole);
	        				intent.putExtra("poziom", 8);
	        				intent.putExtra("level", wlasnosciPol[zaznaczonoPole]);
	        				((Activity) mContext).finish();
	        				mContext.startActivity(intent);
	        				animacjaAtaku = false;
	        			}else{
	        				Intent intent = new Intent(mContext, RepairImageStart.class);
	        				intent.putExtra("Status", 1);
	        				intent.putExtra("Size", 5);
	        				((Activity) mContext).finish();
	        				mContext.startActivity(intent);
	        				animacjaAtaku = false;
	        			}
	        		}
	        	}
	        }
	        
	        private void animacjaPrzejecia(Canvas c){
	        	if(animacjaPrzejecia){
	        		if(alpha4 > 0){
	        			
	        			// From 255, steps of 15 reach exactly 0 after 17 frames. Only an exact 0
	        			// starts the circle fade below.
	        			alpha4 -= 15;
	        			czarnePrzyciemnianie.setAlpha(alpha4);
	        			c.drawRect(0, 0, z320, h455, czarnePrzyciemnianie);
	        		}else if(alpha4 == 0){
	        			// alpha2 starts at 260, so the first frame draws at 250 and the circle
	        			// fades out over 26 frames.
	        			alpha2 -= 10;
	        			niebieskiAtakAnimTlo.setAlpha(alpha2);
	        			c.drawCircle(polaGalaktyki[naPolu][0], polaGalaktyki[naPolu][1], z25, niebieskiAtakAnimTlo);
	        			if(alpha2 <= 0){
	        				// Resetting alpha2 to 260 lets the next capture animation start from
	        				// full strength.
	        				alpha2 = 260;
	        				animacjaPrzejecia = false;
	        				touch = true;
	        				setZakladka(12);
	        			}
	        			
	        		}
	        	}
	        }

			private void drawTextInLinesWithBorderTutorial(Canvas c, String s, int roznica, int startXNapisu, boolean pozycjaCenter, Paint p){
	        	tekstPodzielony = textCreatorTutorial.changeTextToLines(s, roznica);
	        	// The frame top rises 17 scaled pixels for each line after the first. For example,
	        	// 3 lines put it at h290 - 34 * skalaHeigth.
	        	float wysokoscRamki = h290 - (17 * (tekstPodzielony.length - 1)) * skalaHeigth;
	        	c.drawRect(z15, wysokoscRamki, z305, h370, przyciemnienie);
	        	
	        	// On smaller surfaces the border keeps whatever shader it already had.
	        	if(getWidth() >= 320 && getHeight() >= 480)
	        	{
	        		
		        	Shader shader6 = new LinearGradient(z130, wysokoscRamki, z220, h370, new int[] { 
		        			0xFF9F9F9F, 
		        			0xFF101010}, 
		        			null, Shader.TileMode.CLAMP);
		        			obramowkaOkienka.setShader(shader6);
	        	}
	        	c.drawRect(z15, wysokoscRamki, z305, h370, obramowkaOkienka);
	        	c.drawRect(z160, h330, z305, h370, obramowkaPrzycisk);
	        	c.drawText(mContext.getString(R.string.close), z230, h355, napisCenterTextF1);	
	        	
	        	// The passed startXNapisu is always overwritten here.
	        	if(pozycjaCenter)
	        		startXNapisu = z160;
	        	else
	        		startXNapisu = z30;
	        	
	        	for(int i = 0; i < tekstPodzielony.length; i++)
		        {
	        		// The last line always lands at h280 + 34 * skalaHeigth, and earlier lines
	        		// stack upward 17 scaled pixels each.
	        		c.drawText(tekstPodzielony[i], startXNapisu, h280 - (tekstPodzielony.length - i - 3) * 17 * skalaHeigth, p);
		        }
	        	
	        }
	       

}
}
