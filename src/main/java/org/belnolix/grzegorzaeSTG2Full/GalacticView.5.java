package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Drawing happens on the GalacticThread inner class. The view's fields only select what that
 * thread paints on each frame.
 */
public class GalacticView extends SurfaceView implements SurfaceHolder.Callback {

    public int mMode;

    /**
     * These scaled coordinates are static, so all GalacticView instances share them. The most
     * recent setRunning(true) sets them for every instance. They stay 0 until that call.
     */
    private static int h1;
	private static int h2;
	private static int h5;
	private static int h10;
	private static int h20;
	private static int h25;
	private static int h27;
	private static int h30;
	private static int h35;
	private static int h40;
	private static int h47;
	private static int h48;
	private static int h50;
	private static int h54;
	private static int h55;
	private static int h60;
	private static int h62;
	private static int h63;
	private static int h65;
	private static int h70;
	private static int h73;
	private static int h78;
	private static int h80;
	private static int h81;
	private static int h82;
	private static int h86;
	private static int h87;
	private static int h90;
	private static int h95;
	private static int h100;
	private static int h102;
	private static int h105;
	private static int h110;
	private static int h112;
	private static int h117;
	private static int h118;
	private static int h120;
	private static int h125;
	private static int h127;
	private static int h130;
	private static int h132;
	private static int h135;
	private static int h138;
	private static int h140;
	private static int h150;
	private static int h152;
	private static int h155;
	private static int h160;
	private static int h163;
	private static int h164;
	private static int h175;
	private static int h180;
	private static int h182;
	private static int h185;
	private static int h186;
	private static int h190;
	private static int h197;
	private static int h200;
	private static int h201;
	private static int h206;
	private static int h210;
	private static int h220;
	private static int h224;
	private static int h225;
	private static int h226;
	private static int h235;
	private static int h237;
	private static int h238;
	private static int h240;
	private static int h250;
	private static int h255;
	private static int h260;
	private static int h270;
	private static int h275;
	private static int h280;
	private static int h290;
	private static int h298;
	private static int h300;
	private static int h310;
	private static int h311;
	private static int h312;
	private static int h320;
	private static int h330;
	private static int h334;
	private static int h340;
	private static int h349;
	private static int h350;
	private static int h354;
	private static int h355;
	private static int h360;
	private static int h365;
	private static int h370;
	private static int h371;
	private static int h372;
	private static int h374;
	private static int h384;
	private static int h385;
	private static int h386;
	private static int h390;
	private static int h405;
	private static int h420;
	private static int h445;
	private static int h450;
	private static int h455;
	private static int z1;
	private static int z2;
	private static int z5;
	private static int z10;
	private static int z12;
	private static int z13;
	private static int z15;
	private static int z16;
	private static int z17;
	private static int z18;
	private static int z20;
	private static int z24;
	private static int z25;
	private static int z30;
	private static int z35;
	private static int z40;
	private static int z42;
	private static int z50;
	private static int z60;
	private static int z64;
	private static int z65;
	private static int z75;
	private static int z79;
	private static int z80;
	private static int z84;
	private static int z85;
	private static int z86;
	private static int z90;
	private static int z95;
	private static int z100;
	private static int z108;
	private static int z110;
	private static int z115;
	private static int z120;
	private static int z130;
	private static int z145;
	private static int z150;
	private static int z152;
	private static int z155;
	private static int z160;
	private static int z165;
	private static int z169;
	private static int z170;
	private static int z172;
	private static int z174;
	private static int z175;
	private static int z180;
	private static int z190;
	private static int z196;
	private static int z200;
	private static int z210;
	private static int z215;
	private static int z220;
	private static int z225;
	private static int z230;
	private static int z235;
	private static int z240;
	private static int z245;
	private static int z249;
	private static int z250;
	private static int z251;
	private static int z252;
	private static int z254;
	private static int z255;
	private static int z256;
	private static int z258;
	private static int z260;
	private static int z265;
	private static int z267;
	private static int z273;
	private static int z280;
	private static int z282;
	private static int z285;
	private static int z287;
	private static int z290;
	private static int z294;
	private static int z300;
	private static int z302;
	private static int z304;
	private static int z305;
	private static int z307;
	private static int z308;
	private static int z309;
	private static int z310;
	private static int z315;
	private static int z320;
	public int zakladka = 10; // 10 - misje, 11 - drzewo technologii, 12 - statystyki
	private int status; // 8 lub 9 - statystyki po grze
	private Context mContext;
	/**
	 * When false, the mission-flicker layer on the missions tab is not drawn.
	 */
	private boolean touch = true;
	private int dlugoscTxt = 32;
	private float skalaWidth;
	private float skalaHeigth;
	//animacje
	private boolean animacjaPrzejecia = false;
	private boolean animacjaAtaku = false;
	/**
	 * Passed each frame to drawGraphicStyleSrodekKup while the tech-tree tab (11) is shown.
	 */
	private int wybranaTechnologia = 21;
	//tutorial
	private boolean tutorial = false;
	private boolean tutorialPytTekst = true;
	private String trescTutorialu = "";

	/**
	 * Render loop. It redraws the whole surface roughly every 20 ms while mUruchomiony is true,
	 * under a lock on mSurfaceHolder.
	 */
	class GalacticThread extends Thread {
    	
        private Rect pytajnikRect;
      
        private boolean mUruchomiony = false;
        private SurfaceHolder mSurfaceHolder;
       
        private BitmapDrawable pytajnik;
        private Paint napisLeftStatystyki;
        private Paint napisLeftTutorial;
        
        /**
         * Unlike the static h and z fields, these four belong to the thread instance. They are set
         * in setRunning(true) along with the others.
         */
        private int h115;
        private int h184;
        private int h258;
        private int h332;
       
        /**
         * Setting false only clears the flag. run() finishes its current frame and then leaves the
         * loop.
         */
        public void setRunning(boolean b) {
        	mUruchomiony = b;
        	if (mUruchomiony==true) {
        		// This runs before the scale factors are computed, so it sees the factors from the
        		// previous start. On the first start those are 0.
        		sprawdzKtoreMisje();
        		
        		// skalowanie względem bazowego ekranu 320 x 455
        		int wysokosc = getHeight();
        		int szerokosc = getWidth();
        		// Call this only after the view has been laid out. Before layout, getWidth() and
        		// getHeight() return 0, and every scaled value would come out 0. The f suffix
        		// forces float division. For example, a 480 x 800 surface gives skalaWidth 1.5 and
        		// skalaHeigth about 1.758. Integer division would instead give 1 for both.
        		skalaWidth = szerokosc / 320f;
        		skalaHeigth = wysokosc / 455f;
        		// Every hN and zN is the base-layout coordinate N run through skalaHeigth(N) or
        		// skalaWidth(N). The base layout is 320 wide and 455 tall, so h455 and z320 match
        		// the full surface height and width.
        		h184 = skalaHeigth(184);
        		h258 = skalaHeigth(258);
        		h332 = skalaHeigth(332);
        		h354 = skalaHeigth(354);
        		h355 = skalaHeigth(355);
        		h360 = skalaHeigth(360);
        		h365 = skalaHeigth(365);
        		h370 = skalaHeigth(370);
        		h371 = skalaHeigth(371);
        		h372 = skalaHeigth(372);
        		h374 = skalaHeigth(374);
        		z1 = skalaWidth(1);
        		z2 = skalaWidth(2);
        		z5 = skalaWidth(5);
        		z10 = skalaWidth(10);
        		z12 = skalaWidth(12);
        		z13 = skalaWidth(13);
        		z15 = skalaWidth(15);
        		z16 = skalaWidth(16);
        		z17 = skalaWidth(17);
        		z18 = skalaWidth(18);
        		z20 = skalaWidth(20);
        		z24 = skalaWidth(24);
        		z25 = skalaWidth(25);
        		z30 = skalaWidth(30);
        		z35 = skalaWidth(35);
        		z40 = skalaWidth(40);
        		z42 = skalaWidth(42);
        		z50 = skalaWidth(50);
        		z60 = skalaWidth(60);
        		z64 = skalaWidth(64);
        		z65 = skalaWidth(65);
        		z75 = skalaWidth(75);
        		z79 = skalaWidth(79);
        		z80 = skalaWidth(80);
        		z84 = skalaWidth(84);
        		z85 = skalaWidth(85);
        		z86 = skalaWidth(86);
        		z90 = skalaWidth(90);
        		z95 = skalaWidth(95);
        		z100 = skalaWidth(100);
        		z108 = skalaWidth(108);
        		z110 = skalaWidth(110);
        		z115 = skalaWidth(115);
        		z120 = skalaWidth(120);
        		z130 = skalaWidth(130);
        		z145 = skalaWidth(145);
        		z150 = skalaWidth(150);
        		z152 = skalaWidth(152);
        		z155 = skalaWidth(155);
        		z160 = skalaWidth(160);
        		z165 = skalaWidth(165);
        		z169 = skalaWidth(169);
        		z170 = skalaWidth(170);
        		z172 = skalaWidth(172);
        		z174 = skalaWidth(174);
        		z175 = skalaWidth(175);
        		z180 = skalaWidth(180);
        		z190 = skalaWidth(190);
        		z196 = skalaWidth(196);
        		z200 = skalaWidth(200);
        		z210 = skalaWidth(210);
        		z215 = skalaWidth(215);
        		z220 = skalaWidth(220);
        		z225 = skalaWidth(225);
        		z230 = skalaWidth(230);
        		z235 = skalaWidth(235);
        		z240 = skalaWidth(240);
        		z245 = skalaWidth(245);
        		z249 = skalaWidth(249);
        		z250 = skalaWidth(250);
        		z251 = skalaWidth(251);
        		z252 = skalaWidth(252);
        		z254 = skalaWidth(254);
        		z255 = skalaWidth(255);
        		z256 = skalaWidth(256);
        		z258 = skalaWidth(258);
        		z260 = skalaWidth(260);
        		z265 = skalaWidth(265);
        		z267 = skalaWidth(267);
        		z273 = skalaWidth(273);
        		z280 = skalaWidth(280);
        		z282 = skalaWidth(282);
        		z285 = skalaWidth(285);
        		z287 = skalaWidth(287);
        		z290 = skalaWidth(290);
        		z294 = skalaWidth(294);
        		z300 = skalaWidth(300);
        		z302 = skalaWidth(302);
        		z304 = skalaWidth(304);
        		z305 = skalaWidth(305);
        		z307 = skalaWidth(307);
        		z308 = skalaWidth(308);
        		z309 = skalaWidth(309);
        		z310 = skalaWidth(310);
        		z315 = skalaWidth(315);
        		z320 = skalaWidth(320);
        		
        		// All scaled fields must be assigned before skalujDane() runs below.
        		h1 = skalaHeigth(1);
        		h2 = skalaHeigth(2);
        		h5 = skalaHeigth(5);
        		h10 = skalaHeigth(10);
        		h20 = skalaHeigth(20);
        		h25 = skalaHeigth(25);
        		h27 = skalaHeigth(27);
        		h30 = skalaHeigth(30);
        		h35 = skalaHeigth(35);
        		h40 = skalaHeigth(40);
        		h47 = skalaHeigth(47);
        		h48 = skalaHeigth(48);
        		h50 = skalaHeigth(50);
        		h54 = skalaHeigth(54);
        		h55 = skalaHeigth(55);
        		h60 = skalaHeigth(60);
        		h62 = skalaHeigth(62);
        		h63 = skalaHeigth(63);
        		h65 = skalaHeigth(65);
        		h70 = skalaHeigth(70);
        		h73 = skalaHeigth(73);
        		h78 = skalaHeigth(78);
        		h80 = skalaHeigth(80);
        		h81 = skalaHeigth(81);
        		h82 = skalaHeigth(82);
        		h86 = skalaHeigth(86);
        		h87 = skalaHeigth(87);
        		h90 = skalaHeigth(90);
        		h95 = skalaHeigth(95);
        		h100 = skalaHeigth(100);
        		h102 = skalaHeigth(102);
        		h105 = skalaHeigth(105);
        		h110 = skalaHeigth(110);
        		h112 = skalaHeigth(112);
        		h115 = skalaHeigth(115);
        		h117 = skalaHeigth(117);
        		h118 = skalaHeigth(118);
        		h120 = skalaHeigth(120);
        		h125 = skalaHeigth(125);
        		h127 = skalaHeigth(127);
        		h130 = skalaHeigth(130);
        		h132 = skalaHeigth(132);
        		h135 = skalaHeigth(135);
        		h138 = skalaHeigth(138);
        		h140 = skalaHeigth(140);
        		h150 = skalaHeigth(150);
        		h152 = skalaHeigth(152);
        		h155 = skalaHeigth(155);
        		h160 = skalaHeigth(160);
        		h163 = skalaHeigth(163);
        		h164 = skalaHeigth(164);
        		h175 = skalaHeigth(175);
        		h180 = skalaHeigth(180);
        		h182 = skalaHeigth(182);
        		h185 = skalaHeigth(185);
        		h186 = skalaHeigth(186);
        		h190 = skalaHeigth(190);
        		h197 = skalaHeigth(197);
        		h200 = skalaHeigth(200);
        		h201 = skalaHeigth(201);
        		h206 = skalaHeigth(206);
        		h210 = skalaHeigth(210);
        		h220 = skalaHeigth(220);
        		h224 = skalaHeigth(224);
        		h225 = skalaHeigth(225);
        		h226 = skalaHeigth(226);
        		h235 = skalaHeigth(235);
        		h237 = skalaHeigth(237);
        		h238 = skalaHeigth(238);
        		h240 = skalaHeigth(240);
        		h250 = skalaHeigth(250);
        		h255 = skalaHeigth(255);
        		h260 = skalaHeigth(260);
        		h270 = skalaHeigth(270);
        		h275 = skalaHeigth(275);
        		h280 = skalaHeigth(280);
        		h290 = skalaHeigth(290);
        		h298 = skalaHeigth(298);
        		h300 = skalaHeigth(300);
        		h310 = skalaHeigth(310);
        		h311 = skalaHeigth(311);
        		h312 = skalaHeigth(312);
        		h320 = skalaHeigth(320);
        		h330 = skalaHeigth(330);
        		h334 = skalaHeigth(334);
        		h340 = skalaHeigth(340);
        		h349 = skalaHeigth(349);
        		h350 = skalaHeigth(350);
        		h354 = skalaHeigth(354);
        		h355 = skalaHeigth(355);
        		h360 = skalaHeigth(360);
        		h365 = skalaHeigth(365);
        		h370 = skalaHeigth(370);
        		h371 = skalaHeigth(371);
        		h372 = skalaHeigth(372);
        		h374 = skalaHeigth(374);
        		h384 = skalaHeigth(384);
        		h385 = skalaHeigth(385);
        		h386 = skalaHeigth(386);
        		h390 = skalaHeigth(390);
        		h405 = skalaHeigth(405);
        		h420 = skalaHeigth(420);
        		h445 = skalaHeigth(445);
        		h450 = skalaHeigth(450);
        		h455 = skalaHeigth(455);							
        		// This runs last, after every scale factor and scaled field above has been
        		// assigned for this surface size.
        		skalujDane();
        	}
        }
        
        public synchronized void resoreState(Bundle savadState) {
            synchronized (mSurfaceHolder) {         
            }
        }
        
        public Bundle saveState(Bundle map) {
           
            synchronized (mSurfaceHolder) {               
            }
            return map;
        }
        
		public void setState(int mode) {
            setState(mode, null);
        }
		
		/**
		 * 10 shows missions, 11 the technology tree and 12 statistics. Any other value draws only
		 * the buttons, tutorial and animations.
		 */
		public void setZakladka(int mode) {
			zakladka = mode;
		}
		
		public void setWybranaTechnologia(int mode) {
			wybranaTechnologia  = mode;
		}

		/**
		 * Only mode is stored. The message argument is ignored.
		 */
		public void setState(int mode, CharSequence message) {
            mMode = mode;
        }
		
		/**
		 * Only 8 or 9 makes the statistics tab draw post-game statistics. Any other value shows
		 * the statistics_disabled text.
		 */
		public void setStatus(int mode) {
			status = mode;
		}
		
        public void setSurfaceSize(int width, int heigth) {
            synchronized (mSurfaceHolder) {
            }
        }
        
        public void pause() {
            synchronized (mSurfaceHolder) {
            }
        }
        
        public void unpause() {
            synchronized (mSurfaceHolder) {
            }
        }
        
        @Override
        public void run() {
        	// The loop condition is checked once per frame, so setRunning(false) takes effect
        	// within one frame.
        	while (mUruchomiony) {
        		try {
					// The pause before each frame caps the loop at about 50 frames per second,
					// plus drawing time.
					sleep(20);
				} catch (InterruptedException e) {
					// An interrupt does not stop the loop. Only clearing mUruchomiony ends it.
					e.printStackTrace();
				}
                Canvas c = null;
                try {
                    // lockCanvas() can return null when the surface is not ready. In that case the
                    // frame is skipped and nothing is posted.
                    c = mSurfaceHolder.lockCanvas();
                    if (c != null) {
                        // Holding this lock keeps other code that synchronizes on mSurfaceHolder
                        // from running in the middle of a frame.
                        synchronized (mSurfaceHolder) {                        	
                        	// Draw order matters. Tab content comes first, then the shared
                        	// buttons, then the tutorial, then the animations. Later layers paint
                        	// over earlier ones.
                        	switch (zakladka) {
                        	case 10:
                        		drawStatyczneObiekty(c);
                        		// The tab's mMode values: 0 is mission selection with the flicker
                        		// and mission-change layers, and 1 overlays mission info. No other
                        		// value adds anything on this tab.
                        		if (mMode == 0) {
                            		if (touch)
                            			drawMiganiePobocznych(c);
                            		drawZmianaMisji(c);
                            	}
                        		if (mMode == 1) {
                        			drawInfoMisji(c);
                        		}
                        		break;
                        	case 11:
                        		drawGraphicStyleSrodekKup(c, wybranaTechnologia);
                      
                        		//rysowanie przycisków wyboru technologii
                        		drawButtonsWyborTech(c);
                        		
                        		drawPointsText(c);
                        		
                        		// Only mode 3 adds the info overlay on top of the tree, buttons
                        		// and points.
                        		if (mMode == 3) {
                        			drawInfoDrzewo(c);
                        		}
                        		break;
                        	case 12:
                        		drawAvatar(c);
                        		
                                if (status == 8 || status == 9) {
                                	drawStatystykiPoGrze(c);
                            	} else {
                                    // The text starts at scaled height h200 and uses the same
                                    // dlugoscTxt value as the tutorial text.
                                    drawTextInLines(c, mContext.getString(R.string.statistics_disabled), dlugoscTxt,h200, false, napisLeftStatystyki);
                            	}
                        		break;
                        	}
                        	
                        	// This is drawn for every tab value, including ones the switch does
                        	// not handle.
                        	drawButtons(c);
                        	
                        	if (tutorial) {
                        		// Both pytajnik and pytajnikRect must be set before a frame runs
                        		// with tutorial on and tutorialPytTekst false.
                        		if (tutorialPytTekst) {//tekst tutorialu, w przeciwnym razie ikona pytajnika
                        		    drawTextInLinesWithBorderTutorial(c, trescTutorialu, dlugoscTxt, h115, false, napisLeftTutorial);
                        		} else {
	         						pytajnik.setBounds(pytajnikRect);
	         						pytajnik.draw(c);
                        		}
                        	}
                    		
                            // Both animations are called every frame. They come last so they
                            // appear above everything else.
                            animacjaAtaku(c);
                            
                            animacjaPrzejecia(c);
                        }
                    }
                } finally {
                    // This runs in finally, so the canvas is posted and unlocked even if a draw
                    // call throws. It runs only when a canvas was actually obtained.
                    if (c != null) { 
                        mSurfaceHolder.unlockCanvasAndPost(c);
                    }
                }
            }
        }
	}
}
