/*
 * Shows the campaign screen of a space game: a map of 41 galaxy fields split into two sets (0-20
 * and 21-40), a shop of technologies in four categories, and a rank and post-battle score panel.
 * onTouchEvent runs on the UI thread and only changes shared fields such as zakladka, mMode,
 * zaznaczonoPole and the animation flags, while the inner GalacticThread redraws every frame from
 * those same fields. The layout is authored for a 320 x 455 base screen: setRunning(true) derives
 * the scale factors, fills the static hN and zN values and then calls skalujDane to build field
 * centres, rectangles, shaders and paths, so drawing and hit tests depend on it having run first.
 * Progress (field ownership, bought technologies, points and experience) is loaded and saved
 * through ZbiorDanych in ustawParametry and zakup, and a finished attack animation closes this
 * activity and starts another one.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import android.content.Intent;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.media.MediaPlayer;
import android.os.Bundle;
import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Locale;

/**
 * The view is its own SurfaceHolder.Callback, so the surface lifecycle starts and stops the
 * drawing thread. Game state lives in the view's fields and is written by touch handling on the UI
 * thread and read by the thread; only some writes (setWybranaTechnologia) take the holder lock
 * that run() holds while drawing.
 */
public class GalacticView extends SurfaceView implements SurfaceHolder.Callback{	

	/**
	 * AVATAR_STATYSTYKI, DRZEWO_TECH and GALAKTYKA are the three values of zakladka, the selected
	 * bottom tab; both onTouchEvent and run() switch on them to decide what to handle and what to
	 * draw.
	 */
	public static final int AVATAR_STATYSTYKI = 12;
	public static final int DRZEWO_TECH = 11;
	public static final int GALAKTYKA = 10;
	/**
	 * KONTYNUUJ, NOWA_GRA and the two Z_PLANETY values are the status codes ustawParametry
	 * branches on; while status holds a Z_PLANETY value the avatar tab shows the battle statistics
	 * instead of the disabled-statistics text.
	 */
	public static final int KONTYNUUJ = 7;
	/**
	 * Maximum characters per line handed to TextToLines through dlugoscTxt; the thread constructor
	 * switches to the shorter limits for Korean, Ukrainian and Russian.
	 */
	public static final int LENGHT_TEXT_NORMAL = 32;
	public static final int LENGHT_TEXT_SHORT = 28;
	public static final int LENGHT_TEXT_VERYSHORT = 20;
	public static final int NOWA_GRA = 6;
	/**
	 * Set when a technology tile is tapped; run() then overlays the detail panel on the technology
	 * tab and onTouchEvent routes taps in the panel to the develop and cancel buttons instead of
	 * the tile grid.
	 */
	public static final int STATE_DRZEWO = 3;
	/** Mode: mission */
	public static final int STATE_MISJA = 1;
	/** Mode: running */ 
	public static final int STATE_RUNNING = 0;
	/**
	 * STATKI, UPGRADE, TECH_LOT and TECHNOLOGIA are the category ids kept in wybranaTechnologia;
	 * the top buttons in onTouchEvent pair them with wybor 0, 1, 2 and 3, which is the row used in
	 * zakupioneTechnologie and kosztTechnologii.
	 */
	public static final int STATKI = 21;
	public static final int TECHNOLOGIA = 24;
	public static final int TECH_LOT = 23;
	public static final int UPGRADE = 22;
	public static final int Z_PLANETY_PRZEGRANA = 9;
	public static final int Z_PLANETY_WYGRANA = 8;

	// scaled screen heights
	private static int h0;

	/**
	 * Each hN holds N base units of the 455-unit base height multiplied by skalaHeigth, truncated
	 * and clamped to at least 1; setRunning(true) recomputes them. h0 is not assigned anywhere in
	 * this class, so it keeps the default 0 and serves as the top edge. Being static, the values
	 * are shared by every instance and reflect the last setRunning call.
	 */
	private static int h1;
	private static int h10;
	private static int h100;
	private static int h102;
	private static int h105;
	// Miejsca na ekranie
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
	private static int h2;
	private static int h20;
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
	private static int h25;
	private static int h250;
	private static int h255;
	private static int h260;
	private static int h27;
	private static int h270;
	private static int h275;
	private static int h280;
	private static int h290;
	private static int h298;
	private static int h30;
	private static int h300;
	private static int h310;
	private static int h311;
	private static int h312;
	private static int h320;
	private static int h330;
	private static int h334;
	private static int h340;
	private static int h349;
	private static int h35;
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
	private static int h40;
	private static int h405;
	private static int h420;
	private static int h445;
	private static int h450;
	private static int h455;
	private static int h47;
	private static int h48;
	private static int h5;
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
	// scaled screen widths
	private static int z0;
	/**
	 * Each zN is N base units of the 320-unit base width multiplied by skalaWidth, clamped to at
	 * least 1. z0 is never assigned here and stays 0, acting as the left edge in hit tests and
	 * drawing.
	 */
	private static int z1;
	private static int z10;
	private static int z100;
	private static int z108;
	private static int z110;
	private static int z115;
	private static int z12;
	private static int z120;
	private static int z13;
	private static int z130;
	private static int z145;
	private static int z15;
	private static int z150;
	private static int z152;
	private static int z155;
	private static int z16;
	/** X coordinate used for centred text */
	private static int z160;
	private static int z165;
	private static int z169;
	private static int z17;
	private static int z170;
	private static int z172;
	private static int z174;
	private static int z175;
	private static int z18;
	private static int z180;
	private static int z190;
	private static int z196;
	private static int z2;
	private static int z20;
	private static int z200;
	private static int z210;
	private static int z215;
	private static int z220;
	private static int z225;
	private static int z230;
	private static int z235;
	private static int z24;
	private static int z240;
	private static int z245;
	private static int z249;
	private static int z25;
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
	private static int z30;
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
	private static int z35;
	private static int z40;
	private static int z42;
	private static int z5;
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

	/** Data manager */
	ZbiorDanych dane;
	/**
	 * Experience total; chooseRange and drawStopien pick a rank from it in steps of 1000, the
	 * experience bar shows it divided by 20, and from 1200 upward a locked build shows the demo
	 * dialog instead of buying.
	 */
	private int doswiadczenieGracza;
	/**
	 * Filled from FULLwithoutActivationCode in the thread constructor and passed to Code.obliczKOD
	 * when checking the stored code.
	 */
	private int idDevice;
	/**
	 * Cost strings indexed [category row 0-3][item 0-7]; every use passes them through
	 * Integer.parseInt, so each entry that is read must hold a plain integer or drawing and buying
	 * throw NumberFormatException.
	 */
	private String[][] kosztTechnologii; 
	/**
	 * Galaxy background; replaced by sprawdzKtoreMisje and by the top-strip toggle in
	 * onTouchEvent, and drawn only when graphic is true and it is non-null.
	 */
	public BitmapDrawable mBackgroundImage; //tlo
	/** Context of the application */ // 8 lub 9 - statystyki po grze
	private Context mContext;
	/**
	 * Written through GalacticThread.setState and read by both the touch handler and the drawing
	 * loop: STATE_RUNNING is the plain view, STATE_MISJA overlays the mission panel, STATE_DRZEWO
	 * overlays the technology detail panel.
	 */
	public int mMode;/** Used to store the operational mode */
	/** Field on which the player is located */
	private int naPolu;
	/**
	 * For each of the 41 fields up to three neighbour field indices, with -1 marking an empty
	 * slot; read by sprawdzPole, drawLinie and drawMiganiePobocznych, which index wlasnosciPol and
	 * polaGalaktyki with the stored numbers.
	 */
	int[][] pobocznePola;
	/**
	 * Tablica x,y pol galaktyki
	 */
	int[][] polaGalaktyki;
	/** Player points */
	private int punktyGracza;
	/**
	 * View height divided by 455, set in setRunning(true); it also sizes the tutorial box and the
	 * tree panel's threshold directly.
	 */
	private float skalaHeigth;
	/** Screen scaling factor */
	private float skalaWidth;
	// 10 - misje, 11 - drzewo technologii, 12 - statystyki
	/** flaga statusu gry **/
	private int status;
	/**
	 * Seven battle counters from the last planet mission, as shown in drawStatystykiPoGrze: 0
	 * ships destroyed, 1 ships lost, 2 buildings destroyed, 3 buildings lost, 4 planets captured,
	 * 5 planets lost, 6 elapsed time in seconds. The entries are null until ustawParametry fills
	 * or loads them.
	 */
	private Integer[] statystyki;
	/**
	 * The four description tables tech_L, technologie, upgradeOpis and wojsko are indexed
	 * [item][column]: column 0 is the name, 1 and 2 the metal and crystal costs, 3 the
	 * description, and for tech_L and technologie column 5 the tech points shown in
	 * drawInfoDrzewo.
	 */
	private String[][] tech_L; 
	private String[][] technologie; 
	/** Text split into lines */
	String[] tekstPodzielony;
	private String[] tutorialText;
	private String[][] upgradeOpis;
	private String[][] wojsko;
	/** Matrix of researched technologies */
	
	
	private Integer[][] zakupioneTechnologie; 
	/**
	 * Tile index 0-7 chosen by wyborObiektuInfoKup; it is the column for zakupioneTechnologie,
	 * kosztTechnologii and the picture and description arrays in drawInfoDrzewo and zakup.
	 */
	private int zaznaczoneInfoKup;
	/**
	 * Defaults to 32 characters; changed only in the thread constructor according to the saved or
	 * device language.
	 */
	private int dlugoscTxt = LENGHT_TEXT_NORMAL;
	/**
	 * Current bottom tab, written through GalacticThread.setZakladka and read without locking by
	 * both threads.
	 */
	public int zakladka = GALAKTYKA;
	/** Selected field */
	private int zaznaczonoPole = 0;
	/** Ownership state of each galaxy field */
	Integer[] wlasnosciPol = new Integer[41]; //1-zdobyl
	/**
	 * Cleared while the attack or takeover animation runs so onTouchEvent ignores every tap;
	 * animacjaPrzejecia sets it back, while a finished attack closes the activity instead.
	 */
	private boolean touch = true;
	/** Whether to animate the takeover */
	//animacje
	private boolean animacjaPrzejecia = false;
	/**
	 * Set by the Attack button; each frame animacjaAtaku then darkens the screen by 15 alpha steps
	 * and opens the next activity once fully dark.
	 */
	private boolean animacjaAtaku = false;
	/**
	 * True when the stored code matches the computed one; without it, missions from field 4 up and
	 * purchases from 1200 experience show dialog 1 instead.
	 */
	private boolean unlock = false;
	
	/** flaga wybranej technologii **/
	
	private int wybranaTechnologia = STATKI;
	/**
	 * Row 0-3 into zakupioneTechnologie and kosztTechnologii; it is set together with
	 * wybranaTechnologia by the four top buttons and has to stay in step with it for the panel to
	 * show and buy the same item.
	 */
	private int wybor = 0;
	/** Points earned in the last mission */
	private int sum = 0;
	/** Player's current rank name */
	private String range = "";
	/** Whether the first missions are still unfinished */
	
	/** flaga pierwszego zestawu misji (pola 0-19), w przeciwnym razie pola 21-40 **/
	private boolean pierwszeMisje = true;
	/** Are sounds on or off */
	private boolean glos = false;
	/** Whether to display tutorial */
	//tutorial
	private boolean tutorial = false;
	/**
	 * True shows the tutorial text box with its Close button; false shows only the question-mark
	 * icon at pytajnikRect.
	 */
	private boolean tutorialPytTekst = true;
	private String trescTutorialu = "";
	/**
	 * Alpha of the full-screen black overlay; the attack animation raises it from 0 to 255 and the
	 * takeover animation lowers it from 255 to 0, so both share one counter.
	 */
	private int alpha4 = 0;
	/**
	 * Two splitters are kept so the tutorial box and other wrapped text each get their own
	 * TextToLines instance.
	 */
	TextToLines textCreator = new TextToLines();
	TextToLines textCreatorTutorial = new TextToLines();
   
	/** Game thread */
	private GalacticThread thread;

    /**
     * Only registers the surface callback and creates the drawing thread; the thread constructor
     * loads data, fonts and paints and assigns mContext and dane, so all of that is ready once
     * this constructor returns, but nothing is scaled until setRunning(true).
     */
    public GalacticView(Context context, AttributeSet attrs) {
       super(context, attrs);
		   		
       // register our interest in hearing about changes to our surface
       SurfaceHolder holder = getHolder();
       // Without this registration surfaceCreated would never be called and the thread would never
       // start.
       holder.addCallback(this);
       
       // create thread only; it's started in surfaceCreated()
       thread = new GalacticThread(holder, context, new Handler() {
           @Override
           public void handleMessage(Message m) {
           }
       });
	        
	    // Focus lets the view receive key events; touch handling does not depend on it.
	    setFocusable(true); //make sure we get key events
       }

    public GalacticThread getThread() {
		return thread;
	}

    /**
     * Pauses the thread when the window loses focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // Only the loss of focus is handled; regaining focus calls nothing.
        if (!hasWindowFocus) {
            thread.pause();
        }
    }

    /*
     * Callback invoked when the Surface has been changed.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
            int height) {
        // Scale factors are not taken from these sizes; setRunning reads getWidth() and
        // getHeight() instead.
        thread.setSurfaceSize(width, height);
    }

    /**
     * Callback invoked when the Surface has been created and is ready to be used.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
		// start the thread here; a finished thread is replaced with a new one
        if (thread.getState() == Thread.State.TERMINATED) {
                    // A Thread can be started only once, so a terminated thread is replaced by a
                    // fresh one. setRunning(true) comes before start() so the scale values and
                    // layout exist before run() draws its first frame.
                    thread = new GalacticThread(holder, mContext, new Handler());
                    thread.setRunning(true); 
	                thread.start();
           } else { 
        	   thread.setRunning(true);
               	thread.start();
        	   }
    }

    /*
     * Callback invoked when the Surface has been destroyed and must no longer
     * be touched. WARNING: after this method returns, the Surface/Canvas must
     * never be touched again!
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
		/* we have to tell the thread to shut down & be sure, that it is completely finished
		 * before we destroy physically surface. This is a clean shutdown. */    	
		boolean retry = true;
		// Clearing the flag makes run() leave its loop after the current frame; join is retried
		// after any interruption so this method does not return, and the surface is not released,
		// while the thread may still be drawing.
		thread.setRunning(false);
		while (retry) {
		   try {
		       thread.join(); //thread finished; join returns
		       retry = false;
		   } catch (InterruptedException e) {
		}
       }       
    }

    /**
     * Turns a press into state changes only; all visible effects happen in the next frames of
     * run(). The event is always reported as consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
    	
    	// While touch is false the event is consumed but nothing changes, which keeps taps from
    	// interrupting the attack and takeover animations.
    	if (touch){
	final int akcja = event.getAction();
	final int X = (int) event.getX();
	final int Y = (int) event.getY();
	
	// globalne przyciski	
	switch (akcja) {
	// Only ACTION_DOWN is handled. The four bottom tabs and the tutorial controls are tested first
	// and each one breaks out of the outer switch, so a tap that hits one of them never reaches
	// the tab-specific handling below.
	case MotionEvent.ACTION_DOWN:
        // Tabs split the strip from h385 to h450 into four 80-unit columns; with a 480-pixel-wide
        // view z80 is 120, so the map tab covers x 1 to 119.
        if (X > z0 && X < z80 && Y > h385 && Y < h450){//mapa
			thread.setZakladka(GALAKTYKA);
			thread.setState(STATE_RUNNING);
        	// Each tab loads its own tutorial text (0 map, 1 technology, 2 avatar) and reopens the
        	// tutorial box so the new text is visible.
        	trescTutorialu = tutorialText[0];
        	tutorialPytTekst = true;
			playMySound(R.raw.zmiana_przycisku);
			break;
        }
        if (X > z80 && X < z160 && Y > h385 && Y < h450) {//Tech
				thread.setZakladka(DRZEWO_TECH);
				thread.setState(STATE_RUNNING);
				playMySound(R.raw.zmiana_przycisku);
				trescTutorialu = tutorialText[1];
				tutorialPytTekst = true;
				break;
        }
        if (X > z160 && X < z240 && Y > h385 && Y < h450) {// avatar
				thread.setZakladka(AVATAR_STATYSTYKI);
				playMySound(R.raw.zmiana_przycisku);
				trescTutorialu = tutorialText[2];
				tutorialPytTekst = true;
				break;
        }
        // Exit finishes the hosting activity; the sound is started after finish() and
        // tutorialPytTekst is still reset.
        if (X > z240 && X < z320 && Y > h385 && Y < h450) {//home - menu
			((Activity) mContext).finish();
      	    playMySound(R.raw.zmiana_przycisku);      		
			tutorialPytTekst = true;
			break;
      	}
        // Same area as pytajnikRect, where the question-mark icon is drawn; it restores the
        // tutorial box only while the box is hidden and the tutorial is on.
        if (X > z265 && X < z310 && Y > h320 && Y < h320+z42 && !tutorialPytTekst && tutorial ) { //wznawianie komunikatu tutoriala
      			tutorialPytTekst = true;
      	        playMySound(R.raw.zmiana_przycisku);
      	        break;
      	}
        // Matches the Close button drawn by drawTextInLinesWithBorderTutorial. Because it breaks,
        // a tap there while the box is shown only hides the box and is not also taken as the
        // Cancel button of a panel below it.
        if (X > z160 && X < z305 && Y > h330 && Y < h370 && tutorialPytTekst && tutorial ) { //chowanie komunikatu tutoriala
  			tutorialPytTekst = false;
  			break;
	}
        	
        // AVATAR_STATYSTYKI has no case here, so on that tab only the global buttons above react.
        switch (zakladka){

        case GALAKTYKA: 
        	// Set by the field search below; stays false when the tap hits no field.
        	boolean czySasiednie = false;
	        // With the mission panel open, taps go to its Attack and Cancel buttons (and the
	        // quick-start button of field 0) instead of the map.
	        if (mMode == STATE_MISJA){//mapa misji
        		// Locked builds open dialog 1 from the Attack button for fields 4 and above;
        		// fields 0 to 3 fall through to the normal attack branch.
        		if (unlock == false && zaznaczonoPole >= 4){
			        if (X > z20 && X < z160 && Y > h330 && Y < h370) {
					((Activity) mContext).showDialog(1);
		           	playMySound(R.raw.delikatny_dzwiek);
			        }
        		} else
				        if (X > z20 && X < z160 && Y > h330 && Y < h370) {
				        	// Field 20 can be attacked only when fields 1 to 19 are all owned:
				        	// walka becomes true when the loop reaches p == 19, and the first
				        	// unowned field resets it and stops the loop. For example, if field 7
				        	// is not 1 the loop ends at p == 7 with walka false and nothing
				        	// happens.
				        	if (zaznaczonoPole == 20){
				        		boolean walka = false;
				        		for (int p = 1; p<20; p++){
				        			if(wlasnosciPol[p]==1){
				        				if(p == 19){
				        					walka = true;
				        				} 
				        			}else{
				        				walka = false;
				        				break;
				        			}
				        		}
				        		
				        		if(walka){
									thread.setState(STATE_RUNNING);
									animacjaAtaku = true;
									touch = false;
						           	playMySound(R.raw.delikatny_dzwiek);
				        		}
				        	}else{//wszystkie misje inne niz ostatnia	
							// Starting an attack disables touch and hands over to animacjaAtaku,
							// which darkens the screen and then opens the planet screen for
							// zaznaczonoPole.
							thread.setState(STATE_RUNNING);
							animacjaAtaku = true;
							touch = false;
				           	playMySound(R.raw.delikatny_dzwiek);
				        	}
				        	
				        }
			        else        
			        if (X > z30 && X < z290 && Y > h250 && Y < h300 && zaznaczonoPole == 0){ //przycisk szybkiego startu
			        	// Quick start marks field 0 as owned and saves the whole ownership array
			        	// as the concatenated text of each value with no separator, e.g. 41 single
			        	// digits; the panel then closes.
			        	wlasnosciPol[0] = 1;
			        	String doZapisu = "";
			        	for(int i = 0; i<41; i++){
			        		doZapisu += wlasnosciPol[i].toString();
			        	}
			        	try {
							dane.saveDataGalaktykaWlasnosci(doZapisu);
						} catch (IOException e) {
							e.printStackTrace();
						}
						thread.setState(STATE_RUNNING);
				     }
			        // Cancel closes the panel by returning to STATE_RUNNING; it is checked after
			        // the other buttons and outside their else-chain.
			        if (X > z160 && X < z300 && Y > h330 && Y < h370) {
		          	thread.setState(STATE_RUNNING);
			        playMySound(R.raw.delikatny_dzwiek);
			        }
        		
        		}else{//mapa galaktyki
        	        // A tap in the top strip (above h30) toggles between the two field sets and
        	        // loads the matching background; the field search below then already uses the
        	        // new set for this same tap.
        	        if (X > 0 && X < z320 && Y > 0 && Y < h30){
						if (pierwszeMisje) {
        	        		pierwszeMisje = false;
        	        		mBackgroundImage = new BitmapDrawable(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.tlo22a));
        	                playMySound(R.raw.wcisniecie_guzika);
						} else {
             	        	pierwszeMisje = true;
             	        	mBackgroundImage = new BitmapDrawable(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.tlo22));
        	                playMySound(R.raw.wcisniecie_guzika);
						}        	        	
        	        }
					if (pierwszeMisje) {
        	        // Hit test for fields 0-20: a field is chosen when the tap lies less than z35
        	        // horizontally and h35 vertically from its centre, and a tap exactly on the
        	        // centre row or column (distance 0) is not counted. If several fields match,
        	        // the one with the highest index wins because the loop keeps going.
        	        for(int p = 0; p<21; p++){
        	        	int srodX = polaGalaktyki[p][0];
        	        	int srodY = polaGalaktyki[p][1];
        	        	int zmiennaX = Math.abs(X - srodX);
        	        	int zmiennaY = Math.abs(Y - srodY);
        	        	if ((zmiennaX > 0 && zmiennaX < z35) && (zmiennaY > 0 && zmiennaY < h35)){
							zaznaczonoPole = p;
        	        		// czySasiednie ends up holding the result for the last matching field;
        	        		// when no field matches, zaznaczonoPole keeps its previous value.
        	        		czySasiednie = sprawdzPole(zaznaczonoPole);
						}
        	        }
					} else {
						// Same hit test for the second set, fields 21-40.
						for(int p = 21; p<41; p++){
	        	        	int srodX = polaGalaktyki[p][0];
	        	        	int srodY = polaGalaktyki[p][1];
	        	        	int zmiennaX = Math.abs(X - srodX);
	        	        	int zmiennaY = Math.abs(Y - srodY);
	        	        	if ((zmiennaX > 0 && zmiennaX < z35) && (zmiennaY > 0 && zmiennaY < h35)){
								zaznaczonoPole = p;
	        	        		czySasiednie = sprawdzPole(zaznaczonoPole);
							}
	        	        }
					}
					
				// The mission panel opens only for a field that is not owned and borders an owned
				// one according to sprawdzPole.
				if(wlasnosciPol[zaznaczonoPole] != 1 && czySasiednie == true){
					thread.setState(STATE_MISJA);
	     			    playMySound(R.raw.delikatny_dzwiek);
				}
        	}
        	break;
            
        // The four top buttons always switch the category and close the detail panel; otherwise
        // taps go to the open panel or, with no panel open, to the tile grid.
        case DRZEWO_TECH: 
			
			// wybor is set next to wybranaTechnologia so that the tile grid, the detail panel and
			// zakup all index the same category row.
			if (X > z0 && X < z80 && Y > h0 && Y < h55) {
				thread.setState(STATE_RUNNING);
				thread.setWybranaTechnologia(STATKI);
				wybor = 0;
				playMySound(R.raw.zmiana_przycisku);
			} else
			if (X > z80 && X < z160 && Y > h0 && Y < h55) {
				thread.setState(STATE_RUNNING);
				thread.setWybranaTechnologia(UPGRADE);
				wybor = 1;
				playMySound(R.raw.zmiana_przycisku);
			} else			
			if (X > z160 && X < z240 && Y > h0 && Y < h55) {
				thread.setState(STATE_RUNNING);
				thread.setWybranaTechnologia(TECH_LOT);
				wybor = 2;
				playMySound(R.raw.zmiana_przycisku);
			} else 
			if (X > z240 && X < z320 && Y > h0 && Y < h55) {
				thread.setState(STATE_RUNNING);
				thread.setWybranaTechnologia(TECHNOLOGIA);
				wybor = 3;
				playMySound(R.raw.zmiana_przycisku);
			} else 			
			if (mMode == STATE_DRZEWO){
				// Locked builds with at least 1200 experience show dialog 1 from the Develop
				// button instead of buying. The lower bound of these buttons is computed from
				// skalaHeigth directly rather than from h330.
				if(unlock == false && doswiadczenieGracza >= 1200){
			        if (X > z20 && X < z160 && Y > 330*skalaHeigth && Y < h370) {
					((Activity) mContext).showDialog(1);
		           	playMySound(R.raw.delikatny_dzwiek);
			        }
				} else
				    if (X > z20 && X < z160 && Y > 330*skalaHeigth && Y < h370) {
					// zakup checks cost and ownership itself, so a tap on Develop for an item that
					// cannot be bought does nothing.
					zakup();
			        }
			        // Cancel returns to STATE_RUNNING, which hides the detail panel.
			        if (X > z160 && X < z300 && Y > 330*skalaHeigth && Y < h370) {
		          	thread.setState(STATE_RUNNING);
			        playMySound(R.raw.delikatny_dzwiek);
			        }
			}else{
				
	        // The grid covers the area between the top buttons and the bottom tabs;
	        // wyborObiektuInfoKup picks a tile and opens the detail panel.
	        if (X > z0 && X < z320 && Y > h90 && Y < h386) {
				wyborObiektuInfoKup(X, Y, 5);
			}
				
			}
	        break;
		default: 
			break;
	}
        break;
	default:
		break;
	}

	}
 	// Returning true keeps the gesture's later events coming to this view.
 	return true;   
  }
 
	/**
	 * Buys item zaznaczoneInfoKup of row wybor when the player has at least its cost and it is not
	 * yet bought, subtracts the cost from the points (experience is unchanged), saves, plays a
	 * sound and closes the panel. Nothing happens, not even a sound, when either check fails.
	 */
	private void zakup() {
		// Example: with 145 points and a cost of 100 the purchase succeeds and leaves 45 points;
		// with a cost of 150 nothing changes.
		if(punktyGracza >= Integer.parseInt(kosztTechnologii[wybor][zaznaczoneInfoKup]) && zakupioneTechnologie[wybor][zaznaczoneInfoKup] == 0){
		zakupioneTechnologie[wybor][zaznaczoneInfoKup] = 1;
		punktyGracza -= Integer.parseInt(kosztTechnologii[wybor][zaznaczoneInfoKup]);
		String budowniczyTekstu = "";
		// The whole 4 x 8 matrix is saved each time: every value followed by '#', every row
		// followed by '%', so a first row of 0,0,1,0,0,0,0,0 becomes "0#0#1#0#0#0#0#0#%".
		for(int m = 0; m<4; m++){
			for(int n = 0; n<8; n++){
				budowniczyTekstu += zakupioneTechnologie[m][n].toString();
				budowniczyTekstu += "#";
			}
			budowniczyTekstu += "%";
		}
			// A failed save is only printed; the purchase and the lower points stay in memory for
			// the rest of the session.
			try {
				dane.saveDataZakupioneTechnologie(budowniczyTekstu);
				// Player data is stored as points then experience, each followed by '#', e.g.
				// "45#1#".
				dane.saveDaneGracza(punktyGracza+"#"+doswiadczenieGracza+"#");
			} catch (IOException e) {
				e.printStackTrace();
			}
			playMySound(R.raw.buyitem);
			thread.setState(STATE_RUNNING);
		}
	}


	/**
	 * Maps a tap to one of eight tiles in two columns split at z160 and four rows between h90,
	 * h164, h238, h312 and h385; the index is row times two plus column. Example in base units: a
	 * tap at (200, 200) lies in the right column of the second row, giving 3. The bounds are
	 * strict, so a tap exactly on a border selects nothing, and the parameter wybor shadows the
	 * field without being read.
	 */
	private void wyborObiektuInfoKup(int x, int y, int wybor) {
        // Each match stores the tile and switches to STATE_DRZEWO, which makes run() draw
        // drawInfoDrzewo for it.
        if (x > 0 && x < z160 && y > h90 && y < h164) {
			zaznaczoneInfoKup = 0;
        	playMySound(R.raw.delikatny_dzwiek);
			// STATE_DRZEWO switches to the detail panel for the chosen
			// slot.
			thread.setState(STATE_DRZEWO);
        } else
        if (x > z160 && x < z320 && y > h90 && y < h164) {
        	zaznaczoneInfoKup = 1;
        	playMySound(R.raw.delikatny_dzwiek);
			thread.setState(STATE_DRZEWO);
        } else
        if (x > 0 && x < z160 && y > h164 && y < h238) {
        	zaznaczoneInfoKup = 2;
        	playMySound(R.raw.delikatny_dzwiek);
			thread.setState(STATE_DRZEWO);
        } else
        if (x > z160 && x < z320 && y > h164 && y < h238) {
        	zaznaczoneInfoKup = 3;
        	playMySound(R.raw.delikatny_dzwiek);
			thread.setState(STATE_DRZEWO);
        } else
        if (x > 0 && x < z160 && y > h238 && y < h312) {
        	zaznaczoneInfoKup = 4;
        	playMySound(R.raw.delikatny_dzwiek);
			thread.setState(STATE_DRZEWO);
        } else
        if (x > z160 && x < z320 && y > h238 && y < h312) {
        	zaznaczoneInfoKup = 5;
        	playMySound(R.raw.delikatny_dzwiek);
			thread.setState(STATE_DRZEWO);
        } else
        if (x > 0 && x < z160 && y > h312 && y < h385) {
        	zaznaczoneInfoKup = 6;
        	playMySound(R.raw.delikatny_dzwiek);
			thread.setState(STATE_DRZEWO);
		} else
		if (x > z160 && x < z320 && y > h312 && y < h385 && wybranaTechnologia != TECH_LOT && wybranaTechnologia != TECHNOLOGIA){
			// Tile 7 is skipped for TECH_LOT and TECHNOLOGIA, whose grids show only seven tiles.
			zaznaczoneInfoKup = 7;
        	playMySound(R.raw.delikatny_dzwiek);
			thread.setState(STATE_DRZEWO);
		}
	}


	// true when a neighbouring field is already owned
	private boolean sprawdzPole(int numerPola) {
		// Neighbours are checked in slot order 0, 1, 2, and a -1 slot ends the search with false,
		// so a neighbour listed after -1 is not considered. Reaching the third slot returns true
		// if that neighbour is owned or the field is 0. Example: neighbours {3, 7, -1} with fields
		// 3 and 7 unowned give false; {3, 7, 9} with only 9 owned give true.
		boolean wynik = true;
		if(pobocznePola[numerPola][0] != -1){
			if(wlasnosciPol[pobocznePola[numerPola][0]] == 1){
				return wynik;
			}else{
				if(pobocznePola[numerPola][1] != -1){
				if(wlasnosciPol[pobocznePola[numerPola][1]] == 1){
					return wynik;
				}else{
				if(pobocznePola[numerPola][2] != -1){
				if(wlasnosciPol[pobocznePola[numerPola][2]] != 1 && numerPola != 0){
					wynik = false;
				}
					return wynik;
				}
				}
				}
			}
			return false;
		}else{
			return false;
		}
	}



	/**
	 * Prepares the game state for the screen according to status: NOWA_GRA resets and saves a new
	 * campaign, KONTYNUUJ loads the saved one, and the two Z_PLANETY values load it and add the
	 * score of the planet battle just played. It uses dane, zakupioneTechnologie, statystyki and
	 * mContext, which the thread constructor creates, so the view must be constructed first.
	 */
	public void ustawParametry(int status, int naPolu) {
		this.status = status;
		this.naPolu = naPolu;
		int i, j;
		String doZapisu;
		
		// New game: every technology unbought except one, a fixed starting pattern for the field
		// values, 145 points and 1 experience, all saved at once.
		if (status == NOWA_GRA) {
			for (i = 0; i < 8; i++) {
				zakupioneTechnologie[0][i] = 0;
				zakupioneTechnologie[1][i] = 0;
				zakupioneTechnologie[2][i] = 0;
				zakupioneTechnologie[3][i] = 0;
			}

			// Item 2 of the first category starts out bought.
			zakupioneTechnologie[0][2] = 1;

			// No field starts owned (value 1). Values 0, 2 and 3 all count as not owned;
			// drawMiganiePobocznych rings 2 in red, 3 in green and any other value in yellow, and
			// animacjaAtaku passes the value on to the planet screen as "level".
			wlasnosciPol[0] = 2;
			wlasnosciPol[1] = 0;
			wlasnosciPol[2] = 3;
			wlasnosciPol[3] = 2;
			wlasnosciPol[4] = 0;
			wlasnosciPol[5] = 3;
			wlasnosciPol[6] = 2;
			wlasnosciPol[7] = 2;
			wlasnosciPol[8] = 3;
			wlasnosciPol[9] = 0;
			wlasnosciPol[10] = 2;
			wlasnosciPol[11] = 3;
			wlasnosciPol[12] = 0;
			wlasnosciPol[13] = 0;
			wlasnosciPol[14] = 2;
			wlasnosciPol[15] = 2;
			wlasnosciPol[16] = 3;
			wlasnosciPol[17] = 2;
			wlasnosciPol[18] = 2;
			wlasnosciPol[19] = 0;
			wlasnosciPol[20] = 3;
			wlasnosciPol[21] = 2;
			wlasnosciPol[22] = 3;
			wlasnosciPol[23] = 0;
			wlasnosciPol[24] = 3;
			wlasnosciPol[25] = 0;
			wlasnosciPol[26] = 2;
			wlasnosciPol[27] = 3;
			wlasnosciPol[28] = 3;
			wlasnosciPol[29] = 0;
			wlasnosciPol[30] = 3;
			wlasnosciPol[31] = 0;
			wlasnosciPol[32] = 0;
			wlasnosciPol[33] = 0;
			wlasnosciPol[34] = 3;
			wlasnosciPol[35] = 3;
			wlasnosciPol[36] = 0;
			wlasnosciPol[37] = 3;
			wlasnosciPol[38] = 2;
			wlasnosciPol[39] = 2;
			wlasnosciPol[40] = 3;

			// Starting points are enough for any item costing up to 145.
			punktyGracza = 145;
			
			doswiadczenieGracza = 1;

			// Clearing the counters keeps drawStatystykiPoGrze from reading nulls, though the
			// avatar tab shows them only for the Z_PLANETY statuses.
			Arrays.fill(statystyki, 0);

			doZapisu = "";
			// Uses the same '#' and '%' format as zakup.
			for (i = 0; i < 4; i++) {
				for (j = 0; j < 8; j++) {
					doZapisu += zakupioneTechnologie[i][j].toString();
					doZapisu += "#";
				}
				doZapisu += "%";
			}
			try {
				dane.saveDataZakupioneTechnologie(doZapisu);
			} catch (IOException e) {
				e.printStackTrace();
			}

			doZapisu = "";

			// One character per field while every value is a single digit, as in the starting
			// pattern.
			for (i = 0; i < 41; i++) {
				doZapisu += wlasnosciPol[i].toString();
			}

			try {
				dane.saveDataGalaktykaWlasnosci(doZapisu);
				dane.saveDaneGracza(punktyGracza + "#" + doswiadczenieGracza + "#");
			} catch (IOException e) {
				e.printStackTrace();
			}


			// With 1 experience chooseRange picks the lowest rank string.
			chooseRange();


			// Only a new game turns the tutorial on here.
			setTutorial(true);
		}

		else if (status == KONTYNUUJ) {
			// The counters are zeroed but not saved, so the stored statistics of the last battle
			// are left untouched.
			Arrays.fill(statystyki, 0);


			try {
				// The loaded arrays replace those in memory, so their sizes come from ZbiorDanych;
				// an IOException from any load skips the rest of the block, leaving the remaining
				// values as they were.
				wlasnosciPol = dane.loadGalaktykaPolaKontynuuj();
				zakupioneTechnologie = dane.loadZakupioneTechnologie();
				Integer[] zmienna = dane.loadDaneGracza();
				punktyGracza = zmienna[0];
				doswiadczenieGracza = zmienna[1];
				chooseRange();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			// Picks the field set from the loaded ownership and loads the matching background.
			sprawdzKtoreMisje();
			
		}

		else if (status == Z_PLANETY_WYGRANA) {
			// Loads everything including the battle counters before scoring, since the score is
			// computed from the saved statistics.
			try {
				wlasnosciPol = dane.loadGalaktykaPolaKontynuuj();
				zakupioneTechnologie = dane.loadZakupioneTechnologie();
				statystyki = dane.loadDataStatystyki();
				Integer[] zmienna = dane.loadDaneGracza();
				punktyGracza = zmienna[0];
				doswiadczenieGracza = zmienna[1];
			} catch (IOException e) {
				e.printStackTrace();
			}

			// Field 0 earns no score, and a missing first counter also skips scoring.
			if(naPolu != 0 && statystyki[0] != null) {
				// Score: ships destroyed minus lost, plus buildings destroyed minus lost, plus 5
				// per planet captured minus 5 per planet lost, plus 2 per minute under 90, plus
				// 200. Example: 30 and 10 ships, 4 and 1 buildings, 3 and 1 planets, 1800 s gives
				// 20 + 3 + 10 + (90 - 30) * 2 + 200 = 353. Minutes use integer division (1799 s
				// counts as 29), and past 90 minutes the time term is negative.
				sum = statystyki[0] - statystyki[1] + statystyki[2] * 1 - statystyki[3] * 1 + statystyki[4] * 5 - statystyki[5] * 5 + (90 - (statystyki[6] / 60))*2 + 200;

				// Points and experience grow by the same sum, which can be negative.
				punktyGracza += sum;
				doswiadczenieGracza += sum;

				try {
					dane.saveDaneGracza(punktyGracza + "#" + doswiadczenieGracza + "#");
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			chooseRange();

			// Touch stays off until animacjaPrzejecia finishes; alpha4 = 255 starts that animation
			// from a fully black screen.
			touch = false;
			doZapisu = "";

			animacjaPrzejecia = true;
			alpha4 = 255;

			// The field of the battle just won becomes owned and selected, so the takeover circle
			// is drawn on it.
			wlasnosciPol[naPolu] = 1;
			zaznaczonoPole = naPolu;

			for (i = 0; i < 41; i++) { 
				doZapisu += wlasnosciPol[i].toString();
			}

			try {
				dane.saveDataGalaktykaWlasnosci(doZapisu);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			// Called after marking the field so that capturing the last field of the first set
			// switches to the second set.
			sprawdzKtoreMisje();
		}

		else if (status == Z_PLANETY_PRZEGRANA) {
			// After a loss the avatar tab opens at once, without an animation and without changing
			// any field.
			thread.setZakladka(AVATAR_STATYSTYKI);

			try {
				wlasnosciPol = dane.loadGalaktykaPolaKontynuuj();
				zakupioneTechnologie = dane.loadZakupioneTechnologie();
				statystyki = dane.loadDataStatystyki();
				Integer[] zmienna = dane.loadDaneGracza();
				punktyGracza = zmienna[0];
				doswiadczenieGracza = zmienna[1];
			} catch (IOException e) {
				e.printStackTrace();
			}

			if (naPolu != 0) {
				// Same as the winning score without the time bonus and the 200 for objectives;
				// with the counters from the example above it gives 33.
				sum = statystyki[0] - statystyki[1] + statystyki[2] * 1 - statystyki[3] * 1 + statystyki[4] * 5 - statystyki[5] * 5;

				punktyGracza += sum;
				doswiadczenieGracza += sum;

				try {
					dane.saveDaneGracza(punktyGracza + "#" + doswiadczenieGracza + "#");
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			chooseRange();
		}
		// Runs for every status, including ones not handled above, so pierwszeMisje and the
		// background always match the current ownership.
		sprawdzKtoreMisje();
	}

	/**
	 * Read back through getTutorial; run() draws the tutorial box or icon only while it is true.
	 */
	public void setTutorial(boolean zmienna) {
		tutorial = zmienna;
	}

	public boolean getTutorial() { return tutorial; }

	/**
	 * Rank names go up in steps of 1000 experience: 2500 gives range3 and 9000 or more gives
	 * range10. A negative value matches no branch and leaves range unchanged.
	 */
	private void chooseRange(){
		if (doswiadczenieGracza >= 9000) {
			range = mContext.getResources().getString(R.string.range10);
		}

		else if (doswiadczenieGracza >= 8000) {
			range = mContext.getResources().getString(R.string.range9);
		}

		else if (doswiadczenieGracza >= 7000) {
			range = mContext.getResources().getString(R.string.range8);
		}

		else if (doswiadczenieGracza >= 6000) {
			range = mContext.getResources().getString(R.string.range7);
		}

		else if (doswiadczenieGracza >= 5000) {
			range = mContext.getResources().getString(R.string.range6);
		}

		else if (doswiadczenieGracza >= 4000) {
			range = mContext.getResources().getString(R.string.range5);
		}

		else if (doswiadczenieGracza >= 3000) {
			range = mContext.getResources().getString(R.string.range4);
		}
		else if (doswiadczenieGracza >= 2000) {
			range = mContext.getResources().getString(R.string.range3);
		}
		else if (doswiadczenieGracza >= 1000) {
			range = mContext.getResources().getString(R.string.range2);
		}
		else if (doswiadczenieGracza >= 0) {
			range = mContext.getResources().getString(R.string.range1);
		}		
	}

	/**
	 * Splits the text with TextToLines and draws one line per entry, each 20 base units lower; the
	 * spacing is scaled by skalaWidth, not skalaHeigth. tekstPodzielony is overwritten on every
	 * call.
	 */
	public void drawTextInLines(Canvas canvas, String text, int dlugosc, int positionY, boolean center, Paint paint) {
		tekstPodzielony = textCreator.changeTextToLines(text, dlugosc);

		float positionX;

		if (center) {
			// z160 is the screen centre, so centred output needs a paint with CENTER alignment, as
			// the callers pass.
			positionX = z160;
		}
		else {
			// Left margin of 30 base units, scaled by width.
			positionX = 30 * skalaWidth;
		}

		for (int i = 0;  i < tekstPodzielony.length; i++) {
			canvas.drawText(tekstPodzielony[i], positionX, positionY + i * 20 * skalaWidth, paint); 
		}

	}

	private void sprawdzKtoreMisje() {
		 // pierwszeMisje becomes false only when fields 1 through 20 are all owned (the check at i
		 // == 20 is reached only then); field 0 is not examined. Any unowned field in that range
		 // keeps the first set.
		 for (int i = 1; i < 21; i++) {
			 if ( wlasnosciPol[i] != 1 ) { 
				 pierwszeMisje = true;

				 break;
			 }
			 if ( i == 20) {
				 pierwszeMisje = false;
			 }
		 }

		// Decoding a full-screen bitmap can run out of memory; the catch then records "0" through
		// saveGraphic and keeps the previous background. graphic is read only in the thread
		// constructor, so the running session keeps its current flag.
		try {
			if (pierwszeMisje) {
				mBackgroundImage = new BitmapDrawable(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.tlo22));

			}
			else {
				mBackgroundImage = new BitmapDrawable(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.tlo22a));
			}

		} catch (OutOfMemoryError e) {
			try {
				new ZbiorDanych(mContext).saveGraphic("0"); //wylacz grafike
			} catch (IOException e1) {
				e.printStackTrace();
			}
		}
	}
	
	
	/**
	 * Plays a sound only when sounds are enabled. The previous player stored in Start.mMediaPlayer
	 * is stopped and released before a new one is created, so at most one effect plays at a time;
	 * MediaPlayer.create returns null on failure, which is why the result is checked.
	 */
	private void playMySound(int zrodlo) {
		if (glos) {
			if (Start.mMediaPlayer != null) {
				Start.mMediaPlayer.stop();
				Start.mMediaPlayer.reset();
				Start.mMediaPlayer.release();
			}
			Start.mMediaPlayer = MediaPlayer.create(mContext, zrodlo);

			if (Start.mMediaPlayer != null)
				Start.mMediaPlayer.start();
		}
	}







	/**
	 * Drawing thread that also does all one-time setup in its constructor: it reads the unlock
	 * code, loads pictures, texts, settings and the data tables into the outer view's fields, and
	 * creates every Paint. Layout-dependent objects are built later in skalujDane, called from
	 * setRunning(true).
	 */
	class GalacticThread extends Thread {
	
	
	/******
	 * 
	 * Game thread
	 * 
	 ********/
	        /** Indicate whether the surface has been created & is ready to draw */

		/** The thread is running or not  */
		private boolean mUruchomiony = false;

		/**
		 * Tile rectangles for the technology grid: the na8 set is the picture area of each tile,
		 * the half set the right part used for the upgrade overlay, and the duze set the whole
		 * tile used for dimming and for blacking out bought items.
		 */
		private Rect inPlanetWybor1na8;
		private Rect inPlanetWybor2na8;
		private Rect inPlanetWybor3na8;
		private Rect inPlanetWybor4na8;
		private Rect inPlanetWybor5na8;
		private Rect inPlanetWybor6na8;
		private Rect inPlanetWybor7na8;
		private Rect inPlanetWybor8na8;
		private Rect inPlanetWybor1na8half;
		private Rect inPlanetWybor2na8half;
		private Rect inPlanetWybor3na8half;
		private Rect inPlanetWybor4na8half;
		private Rect inPlanetWybor5na8half;
		private Rect inPlanetWybor6na8half;
		private Rect inPlanetWybor7na8half;
		private Rect inPlanetWybor8na8half;
		private Rect inPlanetWybor1na8duze;
		private Rect inPlanetWybor2na8duze; 
		private Rect inPlanetWybor3na8duze;
		private Rect inPlanetWybor4na8duze;
		private Rect inPlanetWybor5na8duze;
		private Rect inPlanetWybor6na8duze;
		private Rect inPlanetWybor7na8duze;
		private Rect inPlanetWybor8na8duze;

		int z = 20;
		int v = 10;

		/** SurfaceView handler that handles the surface */
		private SurfaceHolder mSurfaceHolder;
		private Handler mHandler;
		private int mCanvasWidth;
		private int mCanvasHeight;
		/**
		 * Loaded once from ZbiorDanych; when false, drawStatyczneObiekty paints black instead of
		 * the background picture.
		 */
		private boolean graphic;
		/** grafika **/

		private BitmapDrawable[] grafika;


		/**
		 * The ring paints (red, green, yellow) are strokes and the blue field paint a translucent
		 * fill; skalujDane later adds blur and stroke widths that depend on the scale.
		 */
		private Paint niebieskiPoleTlo;
		private Paint czerwonyPoleTlo;
		private Paint zielonyPoleTlo;
		private Paint zoltyPoleTlo;
		private Paint niebieskiAtakAnimTlo;

		private Paint napisCenterTextDuzyF1;
		private Paint miganieTlo;
		private Paint napisCenterTextF1;
		private Paint napisCenterF2;
		private Paint napisCenterTytulF1;
		private Paint czarneTlo;
		private Paint czarnePrzyciemnianie;
		private Paint obramowkaOkienka;
		private Paint obramowkaPrzycisk;
		private Paint napisLeftKosztTech;
		private Paint napisLeftNazwaTech0;
		private Paint napisLeftNazwaTech160;
		private Paint napisLeftNazwaTech0Shadow;
		private Paint napisLeftNazwaTech160Shadow;
		private Paint napisLeftStatystyki;
		private Paint napisRightStatystyki;
		private Paint napisRightStatystykiMinus;
		private Paint przyciemnienie;

		private Paint przyciskPaint;
		private Paint przyciskPaint4Buttons;
		private Paint przyciskPaint4ButtonsUp;
		private Paint napisButtonyZaokraglone;
		private Paint napisButtonyZaokragloneBlur;
		private Path glass;
		private Paint pagonTlo;
		private Paint pagonLine;
		private Paint zielone;
		private Paint napisLeftTutorial;
		/** pagony **/

		//Paths -------------------------------------------------------
		private Path pagon;
		private Path pagon1;
		private Path pagon2;
		private Path pagon3;
		private Path pagon4;
		private Path pagon5;
		private Path pathNapis1;
		private Path pathNapis2;
		private Path pathNapis3;
		private Path pathNapis4;
		private Path pathNapis1Up;
		private Path pathNapis2Up;
		private Path pathNapis3Up;
		private Path pathNapis4Up;

		private Shader glassTlo;

		//Rects -------------------------------------------------------

		private Rect pytajnikRect;

		public BitmapDrawable[] znaki = new BitmapDrawable[3];


		private BitmapDrawable pytajnik;
		/**
		 * Alpha of the blue circle in the takeover animation; it starts at 260, drops by 10 per
		 * frame and is reset to 260 when the animation ends.
		 */
		private int alpha2 = 260;
		/**
		 * Alpha of the flashing circles, cycling from 160 down to 0 in steps of 8 inside
		 * drawMiganiePobocznych.
		 */
		private int alpha3 = 40;

		/**
		 * These four heights belong to the thread, unlike the static ones, and are set in
		 * setRunning alongside them.
		 */
		private int h115;
		private int h184;
		private int h258;
		private int h332;
		private BitmapDrawable[] rysunekWojsko;
		private BitmapDrawable[] rysunekTech_L;
		private BitmapDrawable[] rysunekTechnologia;
		private String[] trescMisji;


        /**
         * Scales a base x value and truncates; results below 1 become 1. Example: on a
         * 480-pixel-wide view skalaWidth is 1.5, so 35 becomes 52; on a 160-pixel view 1 becomes
         * 0.5 and is clamped to 1.
         */
        private int skalaWidth(int wartosc)
        {
            if(wartosc*skalaWidth < 1)
                return 1;
            else
            return ((int)(wartosc*skalaWidth));
        }

        /**
         * Same as skalaWidth(int) for heights using skalaHeigth.
         */
        private int skalaHeigth(int wartosc)
        {
            if(wartosc*skalaHeigth < 1)
                return 1;
            else
            return ((int)(wartosc*skalaHeigth));
        }

        /**
         * Runs once per thread object, from the view constructor and again in surfaceCreated when
         * a finished thread is replaced, so data, pictures and paints are reloaded each time.
         */
        public GalacticThread(SurfaceHolder surfaceHolder, Context context,
                                    Handler handler) {
                mSurfaceHolder = surfaceHolder;
                mHandler = handler;
                // This writes the outer view's mContext; every later use of mContext depends on
                // this assignment.
                mContext = context;
                // The constant "0" is parsed here, so idDevice is 0.
                idDevice = Integer.parseInt(FULLwithoutActivationCode());

            // === Sprawdzenie czy kod jest prawidłowy ================================
            try {
                // A local ZbiorDanych is used for the code check; the outer dane is assigned
                // further down.
                ZbiorDanych dane = new ZbiorDanych(mContext);
                // unlock is set only when the stored code equals the value Code.obliczKOD
                // computes; an IOException leaves it false.
                if (dane.loadKod() == (new Code().obliczKOD(idDevice)))
                    unlock = true;
            } catch (IOException e) {
                unlock = false;
            }

            // === WCZYTANIE GRAFIKI ZE ZBIORU ================================================
            WczytanieDanych grafika = new WczytanieDanych();
            // The loader fills the sign pictures; the first two are made fully opaque, and the
            // first is drawn over the attacked field in animacjaAtaku.
            znaki = grafika.wczytanieDrawableZnaki(context); //załadowanie grafiki znaków
            znaki[0].setAlpha(255);
            znaki[1].setAlpha(255);

            rysunekWojsko = grafika.wczytanieDrawableRysunekWojsko(context);
            rysunekTech_L = grafika.wczytanieDrawableRysunekTech_L(context);
            rysunekTechnologia = grafika.wczytanieDrawableRysunekTechnologia(context);
            this.grafika = grafika.wczytanieDrawableGrafika(mContext);
            pytajnik = grafika.wczytaniePytajnik(mContext);
            tutorialText = grafika.wczytanieTutorialTextGalactic(mContext);
            // The map tab is the starting tab, so its tutorial text is shown first.
            trescTutorialu = tutorialText[0];

            // The outer dane used by ustawParametry and zakup for all loading and saving.
            dane = new ZbiorDanych(mContext);
            try {
                graphic = dane.loadGraphic();
                glos = dane.loadGlos();
                String jezyk = dane.loadJezyk();
                // A stored language of "0" means follow the device locale.
                if(jezyk.contentEquals("0")) jezyk = Locale.getDefault().getLanguage();

                // Only these codes shorten the text; every other language keeps 32.
                if(jezyk.equals("kr") || jezyk.equals("ko")) dlugoscTxt = LENGHT_TEXT_VERYSHORT;
                else if(jezyk.equals("ua") || jezyk.equals("uk")) dlugoscTxt = LENGHT_TEXT_SHORT;
                else if(jezyk.equals("ru")) dlugoscTxt = LENGHT_TEXT_SHORT;
            } catch (IOException e) {
                e.printStackTrace();
            }

            // The description and cost tables are loaded once per thread and read directly by the
            // drawing methods and zakup.
            tech_L = grafika.wczytanieDanychTech_L(context);
            wojsko = grafika.wczytanieDanychWojsko(context);
            upgradeOpis = grafika.wczytanieDanychUpgrade(context);
            technologie = grafika.wczytanieDanychTechnologia(context);
            kosztTechnologii = grafika.wczytanieKosztuTechnologii(context);
            // Seven null counters; ustawParametry fills or loads them.
            statystyki = new Integer[7];

            // Blur radius of 15 pixels is not scaled, unlike the blurs created in skalujDane.
            BlurMaskFilter mBlur = new BlurMaskFilter(15, BlurMaskFilter.Blur.NORMAL);

            // Both typefaces come from the app's assets; mFace1 is used by most text paints and
            // mFace2 by button labels and costs.
            Typeface mFace1 = Typeface.createFromAsset(getContext().getAssets(), "fonts/3.ttf");
            Typeface mFace2 = Typeface.createFromAsset(getContext().getAssets(), "fonts/5.ttf");

            trescMisji = grafika.pobierzTrescMisji(context);

            //PRZYGOTOWANIE WLASNOSCI POL === ===== ====================================================================
            Arrays.fill(wlasnosciPol, 0); //wypełnienie tabeli planetami obcymi
            // Every one of the 41 ownership values is set to 0 here, and ustawParametry overwrites
            // them for the chosen status.
            pobocznePola = grafika.pobierzPobocznePola();

            int[] x = new int[2];
            x[0]=4;
            x[1]=8;
            // Array.newInstance with dimensions {4, 8} creates Integer[4][8] whose elements are
            // all null.
            zakupioneTechnologie = (Integer[][]) Array.newInstance(Integer.class, x);

            niebieskiPoleTlo = new Paint();
            niebieskiPoleTlo.setStyle(Paint.Style.FILL);
            niebieskiPoleTlo.setColor(Color.rgb(51, 102, 153));
            niebieskiPoleTlo.setAlpha(100);

            czerwonyPoleTlo = new Paint();
            czerwonyPoleTlo.setStyle(Paint.Style.STROKE);
            czerwonyPoleTlo.setColor(Color.rgb(255,0,0));

            zielonyPoleTlo = new Paint();
            zielonyPoleTlo.setStyle(Paint.Style.STROKE);
            zielonyPoleTlo.setColor(Color.rgb(51,255,0));

            zoltyPoleTlo = new Paint();
            zoltyPoleTlo.setStyle(Paint.Style.STROKE);
            zoltyPoleTlo.setColor(Color.YELLOW);

            niebieskiAtakAnimTlo = new Paint();
            niebieskiAtakAnimTlo.setStyle(Paint.Style.FILL);
            niebieskiAtakAnimTlo.setColor(Color.BLUE);
            niebieskiAtakAnimTlo.setMaskFilter(mBlur);
            niebieskiAtakAnimTlo.setAlpha(alpha2);

            napisCenterTextDuzyF1 = new Paint();
            napisCenterTextDuzyF1.setColor(Color.WHITE);
            napisCenterTextDuzyF1.setAntiAlias(true);
            napisCenterTextDuzyF1.setTextAlign(Paint.Align.CENTER);
            napisCenterTextDuzyF1.setTypeface(mFace1);

            miganieTlo = new Paint();
            miganieTlo.setStyle(Paint.Style.FILL);
            miganieTlo.setColor(Color.WHITE);
            miganieTlo.setAlpha(alpha3);

            napisCenterTextF1 = new Paint();
            napisCenterTextF1.setStyle(Paint.Style.STROKE);
            napisCenterTextF1.setColor(Color.WHITE);
            napisCenterTextF1.setTextAlign(Paint.Align.CENTER);
            napisCenterTextF1.setAntiAlias(true);
            napisCenterTextF1.setTypeface(mFace1);

            napisCenterF2 = new Paint();
            napisCenterF2.setStyle(Paint.Style.STROKE);
            napisCenterF2.setColor(Color.WHITE);
            napisCenterF2.setTextAlign(Paint.Align.CENTER);
            napisCenterF2.setAntiAlias(true);
            napisCenterF2.setTypeface(mFace2);

            napisCenterTytulF1 = new Paint();
            napisCenterTytulF1.setStyle(Paint.Style.STROKE);
            napisCenterTytulF1.setColor(Color.GRAY);
            napisCenterTytulF1.setTextAlign(Paint.Align.CENTER);
            napisCenterTytulF1.setAntiAlias(true);
            napisCenterTytulF1.setTypeface(mFace1);

            czarneTlo = new Paint();
            czarneTlo.setStyle(Paint.Style.FILL);
            czarneTlo.setColor(Color.BLACK);

            czarnePrzyciemnianie = new Paint();
            czarnePrzyciemnianie.setStyle(Paint.Style.FILL);
            czarnePrzyciemnianie.setColor(Color.BLACK);
            czarnePrzyciemnianie.setAlpha(0);

            obramowkaOkienka = new Paint();
            obramowkaOkienka.setStrokeWidth(4);
            obramowkaOkienka.setColor(Color.rgb(87, 87, 87));
            obramowkaOkienka.setStyle(Paint.Style.STROKE);
            obramowkaOkienka.setStrokeCap(Paint.Cap.SQUARE);
            obramowkaOkienka.setStrokeJoin(Paint.Join.BEVEL);

            obramowkaPrzycisk = new Paint();
            obramowkaPrzycisk.setStrokeWidth(4);
            obramowkaPrzycisk.setColor(Color.rgb(87, 87, 87));
            obramowkaPrzycisk.setStyle(Paint.Style.STROKE);
            obramowkaPrzycisk.setStrokeCap(Paint.Cap.SQUARE);
            obramowkaPrzycisk.setStrokeJoin(Paint.Join.BEVEL);

            napisLeftKosztTech = new Paint();
            napisLeftKosztTech.setStyle(Paint.Style.STROKE);
            napisLeftKosztTech.setColor(Color.WHITE);
            napisLeftKosztTech.setTextAlign(Paint.Align.CENTER);
            napisLeftKosztTech.setAntiAlias(true);
            napisLeftKosztTech.setTypeface(mFace2);

            napisLeftNazwaTech0 = new Paint();
            napisLeftNazwaTech0.setStyle(Paint.Style.STROKE);
            napisLeftNazwaTech0.setTextAlign(Paint.Align.LEFT);
            napisLeftNazwaTech0.setAntiAlias(true);
            napisLeftNazwaTech0.setTypeface(mFace1);

            napisLeftNazwaTech160 = new Paint();
            napisLeftNazwaTech160.setStyle(Paint.Style.STROKE);
            napisLeftNazwaTech160.setTextAlign(Paint.Align.LEFT);
            napisLeftNazwaTech160.setAntiAlias(true);
            napisLeftNazwaTech160.setTypeface(mFace1);

            napisLeftNazwaTech0Shadow = new Paint();
            napisLeftNazwaTech0Shadow.setStyle(Paint.Style.STROKE);
            napisLeftNazwaTech0Shadow.setTextAlign(Paint.Align.LEFT);
            napisLeftNazwaTech0Shadow.setAntiAlias(true);
            napisLeftNazwaTech0Shadow.setTypeface(mFace1);

            napisLeftNazwaTech160Shadow = new Paint();
            napisLeftNazwaTech160Shadow.setStyle(Paint.Style.STROKE);
            napisLeftNazwaTech160Shadow.setTextAlign(Paint.Align.LEFT);
            napisLeftNazwaTech160Shadow.setAntiAlias(true);
            napisLeftNazwaTech160Shadow.setTypeface(mFace1);

            napisLeftStatystyki = new Paint();
            napisLeftStatystyki.setStyle(Paint.Style.STROKE);
            napisLeftStatystyki.setColor(Color.WHITE);
            napisLeftStatystyki.setTextAlign(Paint.Align.LEFT);
            napisLeftStatystyki.setAntiAlias(true);
            napisLeftStatystyki.setTypeface(mFace1);

            napisRightStatystyki = new Paint();
            napisRightStatystyki.setStyle(Paint.Style.STROKE);
            napisRightStatystyki.setColor(Color.GREEN);
            napisRightStatystyki.setTextAlign(Paint.Align.RIGHT);
            napisRightStatystyki.setAntiAlias(true);
            napisRightStatystyki.setTypeface(mFace1);

            napisRightStatystykiMinus = new Paint();
            napisRightStatystykiMinus.setStyle(Paint.Style.STROKE);
            napisRightStatystykiMinus.setColor(Color.RED);
            napisRightStatystykiMinus.setTextAlign(Paint.Align.RIGHT);
            napisRightStatystykiMinus.setAntiAlias(true);
            napisRightStatystykiMinus.setTypeface(mFace1);

            przyciemnienie = new Paint();
            przyciemnienie.setStyle(Paint.Style.FILL);
            przyciemnienie.setColor(Color.BLACK);
            przyciemnienie.setAlpha(180);

            przyciskPaint = new Paint();
            przyciskPaint.setStyle(Paint.Style.FILL);
            przyciskPaint.setDither(true);
            przyciskPaint.setAntiAlias(true);

            przyciskPaint4Buttons = new Paint();
            przyciskPaint4Buttons.setStyle(Paint.Style.FILL);
            przyciskPaint4Buttons.setDither(true);
            przyciskPaint4Buttons.setAntiAlias(true);

            przyciskPaint4ButtonsUp = new Paint();
            przyciskPaint4ButtonsUp.setStyle(Paint.Style.FILL);
            przyciskPaint4ButtonsUp.setDither(true);
            przyciskPaint4ButtonsUp.setAntiAlias(true);

            napisButtonyZaokraglone = new Paint();
            napisButtonyZaokraglone.setColor(Color.WHITE);
            napisButtonyZaokraglone.setTextAlign(Paint.Align.LEFT);
            napisButtonyZaokraglone.setAntiAlias(true);
            napisButtonyZaokraglone.setTypeface(mFace1);

            napisButtonyZaokragloneBlur = new Paint();
            napisButtonyZaokragloneBlur.setStyle(Paint.Style.STROKE);
            napisButtonyZaokragloneBlur.setColor(Color.GREEN);
            napisButtonyZaokragloneBlur.setTextAlign(Paint.Align.LEFT);
            napisButtonyZaokragloneBlur.setAntiAlias(true);
            napisButtonyZaokragloneBlur.setTypeface(mFace1);

            // The glass shape is defined in a 320 x 800 coordinate box; drawInfoMisji and
            // drawInfoDrzewo wrap it in a PathShape of that size, which stretches it to the panel
            // bounds.
            glass = new Path();

            glass.moveTo(0,0);
            glass.lineTo(320,0);
            glass.lineTo(320,100);
            glass.cubicTo(320,100, 120, 120, 0, 300);
            glass.close();

            pagonTlo = new Paint();
            pagonTlo.setStyle(Paint.Style.FILL);
            pagonTlo.setColor(Color.rgb(16, 16, 16));

            pagonLine = new Paint();
            pagonLine.setStyle(Paint.Style.FILL);
            pagonLine.setColor(Color.rgb(192, 192, 192));
            pagonLine.setAntiAlias(true);

            zielone = new Paint();
            zielone.setStyle(Paint.Style.FILL);
            zielone.setColor(Color.GREEN);
            zielone.setAntiAlias(true);

            napisLeftTutorial = new Paint();
            napisLeftTutorial.setStyle(Paint.Style.STROKE);
            napisLeftTutorial.setColor(Color.WHITE);
            napisLeftTutorial.setTextAlign(Paint.Align.LEFT);
            napisLeftTutorial.setAntiAlias(true);
            napisLeftTutorial.setTypeface(mFace1);

            // The thread starts with no panel open.
            setState(STATE_RUNNING);
        }

        /**
         * The device id used for the code check comes from this constant.
         */
        private String FULLwithoutActivationCode()
        {
            return "0";
        }
		
		/**
		 * Builds everything that depends on the scaled hN and zN values, so it runs at the end of
		 * setRunning(true) after they are set; calling it earlier would use stale or zero values.
		 */
		private void skalujDane()
		{
			int i=0;
			int x= 41;
			int y= 11;

			// Only columns 0 (x) and 1 (y) of each of the 41 rows are filled; indices 0-20 form
			// the first set and 21-40 the second.
			polaGalaktyki=new int[x][y];
			
			// On each line i is used for both stores and then incremented by the y store, so the
			// lines fill fields 0 to 40 in order.
			polaGalaktyki[i][0]=z100;polaGalaktyki[i++][1]=h355;
			polaGalaktyki[i][0]=z230;polaGalaktyki[i++][1]=h350;
			polaGalaktyki[i][0]=z100;polaGalaktyki[i++][1]=h300;
			polaGalaktyki[i][0]=z290;polaGalaktyki[i++][1]=h310;
			polaGalaktyki[i][0]=z180;polaGalaktyki[i++][1]=h300;

			polaGalaktyki[i][0]=z40;polaGalaktyki[i++][1]=h280;
			polaGalaktyki[i][0]=z35;polaGalaktyki[i++][1]=h225;
			polaGalaktyki[i][0]=z120;polaGalaktyki[i++][1]=h240;
			polaGalaktyki[i][0]=z230;polaGalaktyki[i++][1]=h260;
			polaGalaktyki[i][0]=z100;polaGalaktyki[i++][1]=h185;

			polaGalaktyki[i][0]=z40;polaGalaktyki[i++][1]=h150;
			polaGalaktyki[i][0]=z30;polaGalaktyki[i++][1]=h90;
			polaGalaktyki[i][0]=z110;polaGalaktyki[i++][1]=h130;
			polaGalaktyki[i][0]=z280;polaGalaktyki[i++][1]=h210;
			polaGalaktyki[i][0]=z190;polaGalaktyki[i++][1]=h210;

			polaGalaktyki[i][0]=z170;polaGalaktyki[i++][1]=h155;
			polaGalaktyki[i][0]=z250;polaGalaktyki[i++][1]=h140;
			polaGalaktyki[i][0]=z285;polaGalaktyki[i++][1]=h90;
			polaGalaktyki[i][0]=z165;polaGalaktyki[i++][1]=h95;
			polaGalaktyki[i][0]=z215;polaGalaktyki[i++][1]=h60;

			polaGalaktyki[i][0]=z100;polaGalaktyki[i++][1]=h70;
			polaGalaktyki[i][0]=z100;polaGalaktyki[i++][1]=h350;
			polaGalaktyki[i][0]=z280;polaGalaktyki[i++][1]=h340;
			polaGalaktyki[i][0]=z40;polaGalaktyki[i++][1]=h330;
			polaGalaktyki[i][0]=z285;polaGalaktyki[i++][1]=h210;

			polaGalaktyki[i][0]=z160;polaGalaktyki[i++][1]=h240;
			polaGalaktyki[i][0]=z180;polaGalaktyki[i++][1]=h310;
			polaGalaktyki[i][0]=z240;polaGalaktyki[i++][1]=h270;
			polaGalaktyki[i][0]=z115;polaGalaktyki[i++][1]=h290;
			polaGalaktyki[i][0]=z50;polaGalaktyki[i++][1]=h260;
			
			polaGalaktyki[i][0]=z35;polaGalaktyki[i++][1]=h200;
			polaGalaktyki[i][0]=z130;polaGalaktyki[i++][1]=h185;
			polaGalaktyki[i][0]=z80;polaGalaktyki[i++][1]=h150;
			polaGalaktyki[i][0]=z145;polaGalaktyki[i++][1]=h130;
			polaGalaktyki[i][0]=z220;polaGalaktyki[i++][1]=h190;
			polaGalaktyki[i][0]=z210;polaGalaktyki[i++][1]=h130;
			
			polaGalaktyki[i][0]=z35;polaGalaktyki[i++][1]=h110;
			polaGalaktyki[i][0]=z75;polaGalaktyki[i++][1]=h60;
			polaGalaktyki[i][0]=z150;polaGalaktyki[i++][1]=h70;
			polaGalaktyki[i][0]=z250;polaGalaktyki[i++][1]=h65;
			polaGalaktyki[i][0]=z280;polaGalaktyki[i++][1]=h130;

			
			// Blur radii scale with width: 5 base units for the highlighted button text, 2 for the
			// rings and flashing circles.
			BlurMaskFilter mBlurNapis=new BlurMaskFilter(z5, BlurMaskFilter.Blur.NORMAL);
			BlurMaskFilter mBlur=new BlurMaskFilter(z2, BlurMaskFilter.Blur.NORMAL);
			
			czerwonyPoleTlo.setMaskFilter(mBlur);
			zielonyPoleTlo.setMaskFilter(mBlur);
			zoltyPoleTlo.setMaskFilter(mBlur);
			miganieTlo.setMaskFilter(mBlur);
			
			// Glass fill shader shared by the mission and technology panels.
			this.glassTlo = new LinearGradient(
					z130, h10,
					z180, h90,
					new int[] { 0x55FFFFFF, 0x99000000},
					null,
					Shader.TileMode.CLAMP);
			
			// This local shadows the field: the window frame paint gets a gradient ending at z220,
			// wider than the glass fill's.
			Shader glassTlo = new LinearGradient(
					z130, h10,
					z220, h90,
					new int[] { 0x55FFFFFF, 0x99000000},
					null,
					Shader.TileMode.CLAMP);
			
			// The three button gradients run vertically across the upper part of the bottom
			// buttons, the bottom tab strip and the top category strip respectively.
			Shader przycisk = new LinearGradient(
					0,h330,0,h350,
					new int[] { 0xFF575757,
								0xFF676767},
					null,
					Shader.TileMode.CLAMP);
			
			Shader przycisk4Buttons = new LinearGradient(
					0,h385,0,h420,
					new int[] { 0xFF575757,
								0xFF676767},
					null,
					Shader.TileMode.CLAMP);
			
			Shader przycisk4ButtonsUp = new LinearGradient(
					0,0,0,h35,
					new int[] { 0xFF575757,
								0xFF676767},
					null,
					Shader.TileMode.CLAMP);
			
			// Frame stroke width and shadow are scaled here, replacing the unscaled values set in
			// the constructor.
			obramowkaOkienka.setStrokeWidth(z1);
			obramowkaOkienka.setShadowLayer(z2, z1, h1, Color.BLACK);
			obramowkaOkienka.setShader(glassTlo);
			
			przyciskPaint.setShader(przycisk);
			przyciskPaint4Buttons.setShader(przycisk4Buttons);
			przyciskPaint4ButtonsUp.setShader(przycisk4ButtonsUp);
			

			obramowkaPrzycisk.setColor(Color.BLACK);
			obramowkaPrzycisk.setStrokeWidth(z1);
			obramowkaPrzycisk.setShadowLayer(z1, z1, h1, Color.GRAY);
						
			// napisy nazw technologii wygaszane do przezroczystosci na prawej krawedzi
			Shader shaderNapisNapis0 = new LinearGradient(
				0,0,z160,0,
				new int[] { Color.WHITE,
							Color.WHITE,
							Color.WHITE,
							Color.WHITE,
							Color.WHITE,
							0x00FFFFFF,
							},
				null,
				Shader.TileMode.CLAMP
		     );
			// With six evenly spaced colours, white holds until 80 percent of the column and then
			// fades to transparent, so in the left column names fade between z128 and z160 instead
			// of running into the next tile.
			napisLeftNazwaTech0.setShader(shaderNapisNapis0);
			
			// Same fade for the right column, from z160 to z320.
			shaderNapisNapis0 = new LinearGradient(
					z160,0,z320,0,
					new int[] { Color.WHITE,
								Color.WHITE,
								Color.WHITE,
								Color.WHITE,
								Color.WHITE,
								0x00FFFFFF},
					null,
					Shader.TileMode.CLAMP
			     );
			napisLeftNazwaTech160.setShader(shaderNapisNapis0);
			
			// Black versions of the fades for the shadow copies of the names.
			shaderNapisNapis0 = new LinearGradient(
					0,0,z160,0,
					new int[] { Color.BLACK,
								Color.BLACK,
								Color.BLACK,
								Color.BLACK,
								Color.BLACK,
								0x00000000,
								},
					null,
					Shader.TileMode.CLAMP
			     );


			napisLeftNazwaTech0Shadow.setShader(shaderNapisNapis0);
			
			shaderNapisNapis0 = new LinearGradient(
					z160,0,z320,0,
					new int[] { Color.BLACK,
								Color.BLACK,
								Color.BLACK,
								Color.BLACK,
								Color.BLACK,
								0x00000000},
					null,
					Shader.TileMode.CLAMP
			     );

			napisLeftNazwaTech160Shadow.setShader(shaderNapisNapis0);



			// The blurred green copy of a label is drawn under the white one to highlight the
			// selected category or tab.
			napisButtonyZaokragloneBlur.setMaskFilter(mBlurNapis);
			
			napisButtonyZaokragloneBlur.setTextSize(skalaWidth(12));
			napisButtonyZaokragloneBlur.setStrokeWidth(z2);
			
			napisCenterTytulF1.setTextSize(z24);
			
			napisCenterTextF1.setTextSize(z15);
			napisCenterF2.setTextSize(z18);
			napisCenterTextDuzyF1.setTextSize(z25);
			
			zoltyPoleTlo.setStrokeWidth(z2);
			zielonyPoleTlo.setStrokeWidth(z2);
			czerwonyPoleTlo.setStrokeWidth(z2);
			
			// Question-mark icon bounds; onTouchEvent tests the same area to reopen the tutorial
			// box.
			pytajnikRect = new Rect(z265, h320, z310, h320+z42);
			// Picture areas are 37 base units tall at the top of each 74-unit row.
			inPlanetWybor1na8 = new Rect(0,h90,z160,h127);
			inPlanetWybor2na8 = new Rect(z160,h90,z320,h127);
			inPlanetWybor3na8 = new Rect(0,h164,z160,h201);
			inPlanetWybor4na8 = new Rect(z160,h164,z320,h201);
			inPlanetWybor5na8 = new Rect(0,h238,z160,h275);
			inPlanetWybor6na8 = new Rect(z160,h238,z320,h275);
			inPlanetWybor7na8 = new Rect(0,h312,z160,h349);
			inPlanetWybor8na8 = new Rect(z160,h312,z320,h349);
			
			// Right part of each picture area, where grafika[8] is drawn over upgrade items.
			inPlanetWybor1na8half = new Rect(z90,h90,z160,h127);
			inPlanetWybor2na8half = new Rect(z250,h90,z320,h127);
			inPlanetWybor3na8half = new Rect(z90,h164,z160,h201);
			inPlanetWybor4na8half = new Rect(z250,h164,z320,h201);
			inPlanetWybor5na8half = new Rect(z90,h238,z160,h275);
			inPlanetWybor6na8half = new Rect(z250,h238,z320,h275);
			inPlanetWybor7na8half = new Rect(z90,h312,z160,h349);
			inPlanetWybor8na8half = new Rect(z250,h312,z320,h349);

			// Whole tiles, covering the picture, name and cost, so dimming and blacking out hide
			// the entire tile.
			inPlanetWybor1na8duze = new Rect(0,h90,z160,h163);
			inPlanetWybor2na8duze = new Rect(z160,h90,z320,h163);
			inPlanetWybor3na8duze = new Rect(0,h164,z160,h237);
			inPlanetWybor4na8duze = new Rect(z160,h164,z320,h237);
			inPlanetWybor5na8duze = new Rect(0,h238,z160,h311);
			inPlanetWybor6na8duze = new Rect(z160,h238,z320,h312);
			inPlanetWybor7na8duze = new Rect(0,h312,z160,h384);
			inPlanetWybor8na8duze = new Rect(z160,h312,z320,h384);
			
			
			// The name paints and their shadows use the same size so the shadow lines up with the
			// text.
			napisLeftNazwaTech0.setTextSize(z17);
			napisLeftNazwaTech160.setTextSize(z17);
			napisLeftNazwaTech0Shadow.setTextSize(z17);
			napisLeftNazwaTech160Shadow.setTextSize(z17);
			
			napisLeftStatystyki.setTextSize(z15);
			napisRightStatystyki.setTextSize(z15);
			napisRightStatystykiMinus.setTextSize(z15);

			
			napisLeftKosztTech.setTextSize(z16);
			
			napisButtonyZaokraglone.setTextSize(skalaWidth(12));
			
			napisLeftTutorial.setTextSize(z15);
			napisLeftTutorial.setShadowLayer(z2, z2, z2, Color.CYAN);
			
			// sciezki napisow na czterech przyciskach dolnych
			pathNapis1 = new Path();
			// Each bottom label is drawn along a curve starting at the left edge of its tab and
			// bending down to the lower right.
			pathNapis1.moveTo(0, h390);
			pathNapis1.cubicTo(0, h390, z95, h365, z79, h455);
			
			pathNapis2 = new Path();
			pathNapis2.moveTo(z84, h390);
			pathNapis2.cubicTo(z84, h390, z169, h365, z155, h445);

			pathNapis3 = new Path();
			pathNapis3.moveTo(z165, h390);
			pathNapis3.cubicTo(z165, h390, z250, h365, z235, h445);

			pathNapis4 = new Path();
			pathNapis4.moveTo(z245, h390);
			pathNapis4.cubicTo(z245, h390, 330*skalaWidth, h365, z315, h445);
			
			// sciezki napisow na czterech przyciskach gornych
			pathNapis1Up = new Path();
			// The top-strip curves start at h5 and bend through a control point above the screen,
			// so the labels arc within the category buttons.
			pathNapis1Up.moveTo(0, h5); 
			pathNapis1Up.cubicTo(0, h5, z95, -20*skalaWidth, z79, h60);
			
			pathNapis2Up = new Path();
			pathNapis2Up.moveTo(z84, h5);
			pathNapis2Up.cubicTo(z84, h5, z169, -20*skalaWidth, z155, h60);

			pathNapis3Up = new Path();
			pathNapis3Up.moveTo(z165, h5); 
			pathNapis3Up.cubicTo(z165, h5, z250, -20*skalaWidth, z235, h60);
			
			pathNapis4Up = new Path();
			pathNapis4Up.moveTo(z245, h5); 
			pathNapis4Up.cubicTo(z245, h5, 330*skalaWidth, -20*skalaWidth, z315, h60);

			// Outline spanning z250 to z310 and h40 to h150; drawStopien fills it with pagonTlo,
			// layers some of pagon1 to pagon5 on top according to experience, and strokes the
			// outline last.
			pagon = new Path();
			pagon.moveTo(z260, h50);
			pagon.lineTo(z280, h40);
			
			pagon.lineTo(z300, h50);
			pagon.lineTo(z310, h150);
			pagon.lineTo(z250, h150);
			pagon.close();
			
			// pagon1 and pagon2 are horizontal bars near the bottom, pagon3 and pagon4 V-shaped
			// marks above them, pagon5 a border along the outline.
			pagon1 = new Path();
			pagon1.moveTo(z251, h138);
			pagon1.lineTo(z309, h138);
			pagon1.lineTo(z308, h130);
			pagon1.lineTo(z252, h130);
			pagon1.close();

			pagon2 = new Path();
			pagon2.moveTo(z252, h125);
			pagon2.lineTo(z308, h125);
			pagon2.lineTo(z307, h118);
			pagon2.lineTo(z254, h117);
			pagon2.close();

			pagon3 = new Path();
			pagon3.moveTo(z255, h95);
			pagon3.lineTo(z280, h112);
			pagon3.lineTo(z305, h95);
			pagon3.lineTo(z304, h86);
			pagon3.lineTo(z280, h102);
			pagon3.lineTo(z256, h87);
			pagon3.close();


			pagon4 = new Path();
			pagon4.moveTo(z256, h81);
			pagon4.lineTo(z280, h95);
			pagon4.lineTo(z304, h80);
			pagon4.lineTo(z302, h73);
			pagon4.lineTo(z280, h86);
			pagon4.lineTo(z258, h73);
			pagon4.close();
			
			pagon5 = new Path();
			pagon5.moveTo(z267, h54);
			pagon5.lineTo(z280, h48);
			pagon5.lineTo(z294, h54);
			pagon5.lineTo(z304, h150);
			pagon5.lineTo(z258, h150);
			pagon5.lineTo(z310, h150);
			pagon5.lineTo(z300, h50);
			pagon5.lineTo(z280, h40);
			pagon5.lineTo(z260, h50);
			pagon5.lineTo(z250, h150);
			pagon5.lineTo(z256, h150);
			pagon5.close();

			// MIRROR tiling repeats the dark-to-light gradient every 15 base units, giving the
			// bars a metallic stripe.
			Shader przycisk1 = new LinearGradient(z265,0,z280,0,
					new int[] { 0xFF505050,
								0xFFF8F8F8},
					null,
					Shader.TileMode.MIRROR);
			pagonLine.setShader(przycisk1);
			
			// Dark red fill for the outline, with a cyan shadow added below.
			Shader przycisk2 = new LinearGradient(z267,h70,z280,h120,
					new int[] { 0xFF660000,
								0xFF211717},
					null,
					Shader.TileMode.CLAMP);
			pagonTlo.setShader(przycisk2);
			
			pagonTlo.setShadowLayer(z2, z2, h2, Color.CYAN);
			
			// Green gradient with a partly transparent end, blurred, used to mark the experience
			// just gained on the bar.
			Shader przycisk3 = new LinearGradient(z267,h70,z280,h120,
					new int[] { 0xFF33CC00,
								0x55211717},
					null,
					Shader.TileMode.CLAMP);
			zielone.setShader(przycisk3);
			
			zielone.setMaskFilter(mBlur);


		}

       
        /**
         * Must be called with true before start(): it picks the field set and computes the scale
         * factors and every layout value from the view's current size. For a 480 x 800 view
         * skalaWidth is 1.5 and skalaHeigth about 1.758, so z80 is 120 and h385 is 676. Before
         * layout the view size is 0, and every scaled value clamps to 1.
         */
        public void setRunning(boolean b) {
        	mUruchomiony = b;
        	if (mUruchomiony==true) {
        		sprawdzKtoreMisje();
        		
        		// skalowanie względem bazowego ekranu 320 x 455
        		int wysokosc = getHeight();
        		// The base screen is 320 x 455 units.
        		int szerokosc = getWidth();
        		skalaWidth = szerokosc / 320f;
        		skalaHeigth = wysokosc / 455f;
        		// The thread's own heights come first; several static ones are assigned again in
        		// the full list below with the same values.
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
        		// Widths, then heights, each truncated and clamped to at least 1 by the helpers.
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
        		// Must come after all the scaled values above, since every rectangle, path and
        		// shader it builds reads them.
        		skalujDane();
        	}
        }
        
        /**
         * The lock is taken and released with no state read or written.
         */
        public synchronized void resoreState(Bundle savadState) {
            synchronized (mSurfaceHolder) {         
            }
        }
        
        public Bundle saveState(Bundle map) {
           
            synchronized (mSurfaceHolder) {               
            }
            return map;
        }
        
		/**
		 * Convenience form; the message argument is not used.
		 */
		public void setState(int mode) {
            setState(mode, null);
        }
		
		/**
		 * Not synchronised, so a running frame can see the new tab partway through.
		 */
		public void setZakladka(int mode) {
			zakladka = mode;
		}
		
		public void setWybranaTechnologia(int mode) {
			// Taken under the holder lock, which run() holds for the whole frame, so a frame never
			// sees the category change while drawing.
			synchronized (mSurfaceHolder) {
			wybranaTechnologia  = mode;
			}
		}

		/**
		 * Only the mode is stored.
		 */
		public void setState(int mode, CharSequence message) {
            mMode = mode;
        }
		
		public void setStatus(int mode) {
			status = mode;
		}
		
        /**
         * Takes the holder lock but keeps no size; scaling is done in setRunning.
         */
        public void setSurfaceSize(int width, int heigth) {
            synchronized (mSurfaceHolder) {
            }
        }
        
        /**
         * pause and unpause only take and release the holder lock.
         */
        public void pause() {
            synchronized (mSurfaceHolder) {
            }
        }
        
        public void unpause() {
            synchronized (mSurfaceHolder) {
            }
        }
        
        /**
         * Frame loop: sleep 20 ms, lock the canvas, draw the current tab, the bottom buttons, the
         * tutorial overlay and finally the two animation overlays, then post. Later layers cover
         * earlier ones, so the fades cover everything including the buttons. A frame therefore
         * takes at least 20 ms plus drawing time.
         */
        @Override
        public void run() {
        	// The loop ends after the frame in progress once setRunning(false) clears the flag.
        	while (mUruchomiony) {
        		try {
					// An interrupt only cuts one sleep short; the loop continues.
					sleep(20);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
                Canvas c = null;
                try {
                    // lockCanvas returns null when the surface is not available, and the frame is
                    // then skipped.
                    c = mSurfaceHolder.lockCanvas();
                    if (c != null) {
                        synchronized (mSurfaceHolder) {                        	
                        	switch (zakladka) {
                        	case GALAKTYKA:
                        		drawStatyczneObiekty(c);
                        		// The flashing neighbour circles are drawn only while touch is
                        		// enabled, so they stop during the animations; the set-switch
                        		// arrows are drawn in STATE_RUNNING either way.
                        		if (mMode == STATE_RUNNING) {
                            		if (touch)
                            			drawMiganiePobocznych(c);
                            		drawZmianaMisji(c);
                            	}
                        		if (mMode == STATE_MISJA) {
                        			drawInfoMisji(c);
                        		}
                        		break;
                        	case DRZEWO_TECH:
                        		drawGraphicStyleSrodekKup(c, wybranaTechnologia);
                      
                        		//rysowanie przycisków wyboru technologii
                        		drawButtonsWyborTech(c);
                        		
                        		drawPointsText(c);
                        		
                        		if (mMode == STATE_DRZEWO) {
                        			drawInfoDrzewo(c);
                        		}
                        		break;
                        	case AVATAR_STATYSTYKI:
                        		drawAvatar(c);
                        		
                                // Post-battle statistics appear only for the two Z_PLANETY
                                // statuses; otherwise the disabled-statistics text is drawn at
                                // h200.
                                if (status == Z_PLANETY_WYGRANA || status == Z_PLANETY_PRZEGRANA) {
                                	drawStatystykiPoGrze(c);
                            	} else {
                                    drawTextInLines(c, mContext.getString(R.string.statistics_disabled), dlugoscTxt,h200, false, napisLeftStatystyki);
                            	}
                        		break;
                        	}
                        	
                        	// Drawn after the tab content so the bottom strip covers whatever the
                        	// tab drew there.
                        	drawButtons(c);
                        	
                        	if (tutorial) {
                        		// The box is drawn at h115, but drawTextInLinesWithBorderTutorial
                        		// computes its own positions and does not use that argument.
                        		if (tutorialPytTekst) {//tekst tutorialu, w przeciwnym razie ikona pytajnika
                        		    drawTextInLinesWithBorderTutorial(c, trescTutorialu, dlugoscTxt, h115, false, napisLeftTutorial);
                        		} else {
	         						// The icon is drawn where the touch handler looks for the tap
	         						// that reopens the box.
	         						pytajnik.setBounds(pytajnikRect);
	         						pytajnik.draw(c);
                        		}
                        	}
                    		
                            // Both animation methods run every frame and return quickly when their
                            // flags are off; the attack method also repaints full black whenever
                            // alpha4 is 255 or more.
                            animacjaAtaku(c);
                            
                            animacjaPrzejecia(c);
                        }
                    }
                } finally {
                    // Posting in finally releases the canvas even when drawing throws.
                    if (c != null) { 
                        mSurfaceHolder.unlockCanvasAndPost(c);
                    }
                }
            }
        }

		
		/** rysowanie napisów na paskach wyboru **/
		private void drawButtonsWyborTech(Canvas c) {
			
			// Black background for the strip, then the gradient on the upper half of each of the
			// four buttons and the frames over the full height.
			c.drawRect(0, 0, z320, h55, czarneTlo);
			
			c.drawRect(z0, h0, z80, h27 , przyciskPaint4Buttons);
			c.drawRect(z80, h0, z160, h27 , przyciskPaint4Buttons);
			c.drawRect(z160, h0, z240, h27, przyciskPaint4Buttons);
			c.drawRect(z240, h0, z320, h27 , przyciskPaint4Buttons);
			
			c.drawRect(z0, h0, z80, h55 , obramowkaPrzycisk);
			c.drawRect(z80, h0, z160, h55 , obramowkaPrzycisk);
			c.drawRect(z160, h0, z240, h55, obramowkaPrzycisk);
			c.drawRect(z240, h0, z320, h55 , obramowkaPrzycisk);
			
			/* blur dla wybranej technologii */
			switch(wybranaTechnologia) {
				// The blurred green copy is drawn only for the selected category, before the white
				// labels, so it shows as a glow behind that label.
				case STATKI:
					c.drawTextOnPath(mContext.getResources().getString(R.string.text_statki), pathNapis1Up, z5, z10, napisButtonyZaokragloneBlur);
					break;
				case UPGRADE:
					c.drawTextOnPath(mContext.getResources().getString(R.string.text_upgrade), pathNapis2Up, z5, z10, napisButtonyZaokragloneBlur);
					break;
				case TECH_LOT:
					c.drawTextOnPath(mContext.getResources().getString(R.string.text_tech_l), pathNapis3Up, z5, z10, napisButtonyZaokragloneBlur);
					break;
				case TECHNOLOGIA:
					c.drawTextOnPath(mContext.getResources().getString(R.string.text_technologia), pathNapis4Up, z5, z10, napisButtonyZaokragloneBlur);
					break;
			}
			
			c.drawTextOnPath(mContext.getResources().getString(R.string.text_statki), pathNapis1Up, z5, z10, napisButtonyZaokraglone);
			c.drawTextOnPath(mContext.getResources().getString(R.string.text_upgrade), pathNapis2Up, z5, z10, napisButtonyZaokraglone);
			c.drawTextOnPath(mContext.getResources().getString(R.string.text_tech_l), pathNapis3Up, z5, z10, napisButtonyZaokraglone);
			c.drawTextOnPath(mContext.getResources().getString(R.string.text_technologia), pathNapis4Up, z5, z10, napisButtonyZaokraglone);
		}
		

		
		/**
		 * rysowanie polaczen miedzy posiadanymi polami galaktyki
		 * @param c
		 */
		private void drawLinie(Canvas c) {
			// Connects each owned field of the visible set to every listed neighbour, owned or
			// not.
			if(pierwszeMisje){
				 for(int i=0; i<20; i++) {
					 if(wlasnosciPol[i]==1) {
						 for(int j=0; j<3; j++) {
							 if(pobocznePola[i][j]!=-1) c.drawLine(polaGalaktyki[i][0], polaGalaktyki[i][1], polaGalaktyki[pobocznePola[i][j]][0], polaGalaktyki[pobocznePola[i][j]][1], obramowkaPrzycisk);
						 }
					 } 
				 }
			} else {
				 // In the second set links to field 20 are skipped, since field 20 is drawn only
				 // with the first set.
				 for(int i=21; i<41; i++) {
					 if(wlasnosciPol[i]==1) {
						 for(int j=0; j<3; j++) {
							 // Line ends come from polaGalaktyki, so a neighbour index outside
							 // 0-40 would fail here.
							 if(pobocznePola[i][j]!=-1 && pobocznePola[i][j]!=20) c.drawLine(polaGalaktyki[i][0], polaGalaktyki[i][1], polaGalaktyki[pobocznePola[i][j]][0], polaGalaktyki[pobocznePola[i][j]][1], obramowkaPrzycisk);
						 }
					 } 
				 }
			}
		}
		
		/**
		 * Draws two flashing arrows in the top strip that switches sets: pointing up while the
		 * first set is shown, down for the second. Each 20 x 40 triangle is stretched by
		 * ShapeDrawable into the boxes z30 to z120 and z200 to z290 by h5 to h25, and its paint
		 * copies miganieTlo, so it flashes with the neighbour circles.
		 */
		private void drawZmianaMisji(Canvas c) {
			
			if(pierwszeMisje){
				Path detailPath = new Path();
		        detailPath.moveTo(20, 40);
		        detailPath.lineTo(10, 0);
		        detailPath.lineTo(0, 40);
		        detailPath.close();
		        
		        ShapeDrawable myShapeDrawable = new ShapeDrawable(new PathShape(detailPath,20,40));
		        myShapeDrawable.getPaint().set(miganieTlo);
		        myShapeDrawable.setBounds(z30, h5, z120, h25);
		        myShapeDrawable.draw(c);
		        
		        myShapeDrawable.setBounds(z200, h5, z290, h25);
		        myShapeDrawable.draw(c);
			} else {
				Path detailPath = new Path();
		        detailPath.moveTo(0, 0);
		        detailPath.lineTo(20, 0);
		        detailPath.lineTo(10, 40);
		        detailPath.close();
		        
		        ShapeDrawable myShapeDrawable = new ShapeDrawable(new PathShape(detailPath, 20, 40));		        
		        myShapeDrawable.getPaint().set(miganieTlo);
		        myShapeDrawable.setBounds(z30, h5, z120, h25);
		        myShapeDrawable.draw(c);
		        
		        myShapeDrawable.setBounds(z200, h5, z290, h25);
		        myShapeDrawable.draw(c);
			}
		}
		
		/**
		 * Mirrors the score formula in ustawParametry row by row and shows the resulting sum.
		 * Objective and time rows show 0 after a loss, matching the formula used there.
		 */
		private void drawStatystykiPoGrze(Canvas c) {
			//statystyki po grze
			c.drawText(mContext.getString(R.string.statistics),z20,h180,napisLeftStatystyki);
			// The column header and the "pts" suffixes are fixed text rather than resources.
			c.drawText("POINTS",z300,h180,napisRightStatystyki);
			
			c.drawText(mContext.getString(R.string.objectives), z30, h200, napisLeftStatystyki);
			if(status==Z_PLANETY_PRZEGRANA) c.drawText("0 pts",z300,h200,napisRightStatystyki);
			else c.drawText("200 pts",z300,h200,napisRightStatystyki);
             

			// Time is shown in whole minutes by integer division of the stored seconds; the points
			// column uses the same (90 - minutes) * 2 bonus as the score.
			c.drawText(mContext.getString(R.string.time)+"   "+(statystyki[6]/60)+" min",z30,h220,napisLeftStatystyki);
			if(status==Z_PLANETY_PRZEGRANA) c.drawText("0 pts",z300,h220,napisRightStatystyki);
			else c.drawText((90-(statystyki[6]/60))*2+" pts",z300,h220,napisRightStatystyki);
			

			c.drawText(mContext.getString(R.string.planets_captured)+"   "+statystyki[4],z30,h240,napisLeftStatystyki);
			c.drawText((statystyki[4]*5)+" pts",z300,h240,napisRightStatystyki);


			c.drawText(mContext.getString(R.string.planets_lost)+"   "+statystyki[5],z30,h260,napisLeftStatystyki);
			c.drawText("-"+(statystyki[5]*5)+" pts",z300,h260,napisRightStatystykiMinus);
			

			c.drawText(mContext.getString(R.string.ships_destroy)+"   "+statystyki[0],z30,h280,napisLeftStatystyki);
			c.drawText(statystyki[0]+" pts",z300,h280,napisRightStatystyki);
			
			c.drawText(mContext.getString(R.string.ships_lost)+"   "+statystyki[1],z30,h300,napisLeftStatystyki);
			c.drawText("-"+statystyki[1]+" pts",z300,h300,napisRightStatystykiMinus);

			c.drawText(mContext.getString(R.string.buildings_destroy)+"   "+statystyki[2],z30,h320,napisLeftStatystyki);
			c.drawText((statystyki[2]*1)+" pts",z300,h320,napisRightStatystyki);


			c.drawText(mContext.getString(R.string.buildings_lost)+"   "+statystyki[3],z30,h340,napisLeftStatystyki);
			c.drawText("-"+(statystyki[3]*1)+" pts",z300,h340,napisRightStatystykiMinus);

			//podsumowanie
			c.drawText(mContext.getString(R.string.summary),z20,h370,napisLeftStatystyki);
			// A negative sum is shown as +0, although ustawParametry has still added the negative
			// sum to points and experience.
			if(sum>=0) c.drawText("+"+sum,z280,h370,napisRightStatystyki);
			else c.drawText("+"+0,z280,h370,napisRightStatystyki);
			// grafika[22] is the small icon drawn next to every points value on this screen and in
			// the shop.
			grafika[22].setBounds(z282,h360,z294,h371);
			grafika[22].draw(c);
		}

		/**
		 * Draws the rank name, the experience text, the rank picture and the experience bar on a
		 * black screen, with a divider at h160 above the statistics area.
		 */
		private void drawAvatar(Canvas c) {
			c.drawColor(Color.BLACK);
			// The name's baseline is z25, a width-scaled value used as a y coordinate.
			c.drawText(range,z160,z25,napisCenterTextDuzyF1);

			c.drawText(mContext.getString(R.string.exp)+" "+doswiadczenieGracza+" pts",z15,h65,napisLeftStatystyki);

			drawStopien(c);
			drawPasekDoswiadczenia(c);
			
			c.drawLine(z0, h160, z320, h160, obramowkaPrzycisk);
			
			
		}
		
		/**
		 * rysowanie paska doswiadczenia
		 * @param c - Canvas
		 */
		private void drawPasekDoswiadczenia(Canvas c) {
			// Frame of the bar: 200 base units wide from z20 to z220.
			c.drawRect(z20, h105, z220, h135, obramowkaPrzycisk);
			// Experience is divided by 20 in base units and then scaled by skalaWidth, so the bar
			// fills z200 units from z20 onward. Beyond that the bar is drawn full instead of
			// overrunning the frame.
			if(doswiadczenieGracza/20<=200) {

				// Example: 2500 experience gives 125 base units of fill; with skalaWidth 1.5 the
				// bar ends at about z20 + 187.5 pixels. The green part runs back from that end by
				// sum / 20 base units, so a gain of 353 marks the last 17 units.
				c.drawRect(z20, h105, z20+(doswiadczenieGracza/20)*skalaWidth, h135, pagonTlo);
				// 8, 9 - zaznaczenie zdobytego doswiadczenia zgodnie ze statusem
				if(status==Z_PLANETY_WYGRANA || status==Z_PLANETY_PRZEGRANA) c.drawRect(z20+(doswiadczenieGracza/20)*skalaWidth, h105, z20+(doswiadczenieGracza/20)*skalaWidth-(sum/20)*skalaWidth, h135, zielone);
			} else c.drawRect(z20, h105, z220, h135, pagonTlo);

			
			//dzialki na pasku
			
			float[] pts = {z42, h105, z42, h135,  z64, h105, z64, h135, z86, h105, z86, h135,   z108, h105, z108, h135,
						   z130, h105, z130, h135,  z152, h105, z152, h135, z174, h105, z174, h135,   z196, h105, z196, h135};

			// Eight tick marks every 22 base units split the bar into nine parts.
			c.drawLines(pts, obramowkaPrzycisk);
		}
		
		/**
		 * Picks the picture for the rank using the same 1000-point steps as chooseRange: the
		 * filled outline with a growing set of bars, marks and border, plus one medal from 7000
		 * and two from 9000. The outline frame is stroked last for every rank.
		 */
		private void drawStopien(Canvas c) {
			// Comparisons against float literals behave the same as integer ones here, since
			// experience is an int.
			if(doswiadczenieGracza>=9000f) {
				//pagony
				c.drawPath(pagon, pagonTlo);
				c.drawPath(pagon1, pagonLine);
				c.drawPath(pagon2, pagonLine);
				c.drawPath(pagon3, pagonLine);
				c.drawPath(pagon4, pagonLine);
				c.drawPath(pagon5, pagonLine);
				//medal
				grafika[24].setBounds(z273,h47,z287,h63);
				grafika[24].draw(c);
				grafika[24].setBounds(z273,h62,z287,h78);
				grafika[24].draw(c);

			}  else if(doswiadczenieGracza>=8000f) {
				//pagony
				c.drawPath(pagon, pagonTlo);
				c.drawPath(pagon1, pagonLine);
				c.drawPath(pagon2, pagonLine);
				c.drawPath(pagon3, pagonLine);
				c.drawPath(pagon4, pagonLine);
				c.drawPath(pagon5, pagonLine);
				//medal
				grafika[24].setBounds(z273,h62,z287,h78);
				grafika[24].draw(c);

			} else if(doswiadczenieGracza>=7000f)  {
				//pagony
				c.drawPath(pagon, pagonTlo);
				c.drawPath(pagon1, pagonLine);
				c.drawPath(pagon2, pagonLine);
				c.drawPath(pagon3, pagonLine);
				c.drawPath(pagon5, pagonLine);
				//medal
				grafika[24].setBounds(z273,h62,z287,h78);
				grafika[24].draw(c);

			} else if(doswiadczenieGracza>=6000f)  {
				//pagony
				c.drawPath(pagon, pagonTlo);
				c.drawPath(pagon1, pagonLine);
				c.drawPath(pagon2, pagonLine);
				c.drawPath(pagon3, pagonLine);
				c.drawPath(pagon4, pagonLine);
				c.drawPath(pagon5, pagonLine);

			} else if(doswiadczenieGracza>=5000f) {
				//pagony
				c.drawPath(pagon, pagonTlo);
				c.drawPath(pagon1, pagonLine);
				c.drawPath(pagon2, pagonLine);
				c.drawPath(pagon3, pagonLine);
				c.drawPath(pagon5, pagonLine);

			} else if(doswiadczenieGracza>=4000f) {
				c.drawPath(pagon, pagonTlo);
				c.drawPath(pagon1, pagonLine);
				c.drawPath(pagon2, pagonLine);
				c.drawPath(pagon5, pagonLine);

			} else if(doswiadczenieGracza>=3000f) {
				//pagony
				c.drawPath(pagon, pagonTlo);
				c.drawPath(pagon1, pagonLine);
				c.drawPath(pagon2, pagonLine);
				c.drawPath(pagon3, pagonLine);
				c.drawPath(pagon4, pagonLine);

			} else if(doswiadczenieGracza>=2000f) {
				//pagony
				c.drawPath(pagon, pagonTlo);
				c.drawPath(pagon1, pagonLine);
				c.drawPath(pagon2, pagonLine);
				c.drawPath(pagon3, pagonLine);

			} else if(doswiadczenieGracza>=1000f) {
				//pagony
				c.drawPath(pagon, pagonTlo);
				c.drawPath(pagon1, pagonLine);
				c.drawPath(pagon2, pagonLine);

			} else if(doswiadczenieGracza>=0f) {
				//pagony
				c.drawPath(pagon, pagonTlo);
				c.drawPath(pagon1, pagonLine);
			}
			// Drawn after the fill and stripes so the frame stays visible on top of them.
			c.drawPath(pagon, obramowkaPrzycisk);
			
		}
		
		/**
		 * Points value drawn at z260 with the points icon just to its left.
		 */
		private void drawPointsText(Canvas c) {
			c.drawText(mContext.getString(R.string.points),z15,h80,napisLeftStatystyki);
			c.drawText(""+punktyGracza,z260,h80,napisLeftStatystyki);
			
			grafika[22].setBounds(z249,h70,z260,h82);
			grafika[22].draw(c);
		}

	/**
	 * Thread handling the graphics of the game
	 *
	 */
		


		/**
		 * Draws the purchasable items of the selected technology category
		 * @param c - canvas to draw on
		 * @param goal - choose the technology category
		 */
		private void drawGraphicStyleSrodekKup(Canvas c, int goal)
		{
			// The local dane array holds the description table for the chosen category; it shadows
			// the outer ZbiorDanych field of the same name.
			String dane[][] = null;
			
			// The black fill clears the whole canvas, so this must be drawn before the category
			// buttons, the points text and any panel.
			c.drawColor(Color.BLACK); // paints the background black

			switch (goal)
			{
			// Pictures are drawn only for items not yet bought; bought tiles are blacked out at
			// the end anyway.
			case STATKI: dane = wojsko; // choose army technology category
			if(zakupioneTechnologie[0][0]==0){rysunekWojsko[0].setBounds(inPlanetWybor1na8); rysunekWojsko[0].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[0][1]==0){rysunekWojsko[1].setBounds(inPlanetWybor2na8); rysunekWojsko[1].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[0][2]==0){rysunekWojsko[2].setBounds(inPlanetWybor3na8); rysunekWojsko[2].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[0][3]==0){rysunekWojsko[3].setBounds(inPlanetWybor4na8); rysunekWojsko[3].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[0][4]==0){rysunekWojsko[4].setBounds(inPlanetWybor5na8); rysunekWojsko[4].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[0][5]==0){rysunekWojsko[5].setBounds(inPlanetWybor6na8); rysunekWojsko[5].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[0][6]==0){rysunekWojsko[6].setBounds(inPlanetWybor7na8); rysunekWojsko[6].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[0][7]==0){rysunekWojsko[7].setBounds(inPlanetWybor8na8); rysunekWojsko[7].draw(c);} // draws the picture in component on the grid only if it was not bought
			
			c.drawText(kosztTechnologii[0][0], z60, h150, napisLeftKosztTech); // draws the cost of the technology
			c.drawText(kosztTechnologii[0][1], z225, h150, napisLeftKosztTech); // draws the cost of the technology
			c.drawText(kosztTechnologii[0][2], z60, h224, napisLeftKosztTech); // draws the cost of the technology 
			c.drawText(kosztTechnologii[0][3], z225, h224, napisLeftKosztTech); // draws the cost of the technology 
			c.drawText(kosztTechnologii[0][4], z60, h298, napisLeftKosztTech); // draws the cost of the technology 
			c.drawText(kosztTechnologii[0][5], z225, h298, napisLeftKosztTech); // draws the cost of the technology 
			c.drawText(kosztTechnologii[0][6], z60, h372, napisLeftKosztTech); // draws the cost of the technology 
			c.drawText(kosztTechnologii[0][7], z225, h372, napisLeftKosztTech); // draws the cost of the technology 
			break;
			// Upgrade items reuse the army pictures and add grafika[8] over the right part of each
			// tile.
			case UPGRADE: dane = upgradeOpis; // choose upgrade category
			if(zakupioneTechnologie[1][0]==0){rysunekWojsko[0].setBounds(inPlanetWybor1na8); rysunekWojsko[0].draw(c); grafika[8].setBounds(inPlanetWybor1na8half); grafika[8].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[1][1]==0){rysunekWojsko[1].setBounds(inPlanetWybor2na8); rysunekWojsko[1].draw(c); grafika[8].setBounds(inPlanetWybor2na8half); grafika[8].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[1][2]==0){rysunekWojsko[2].setBounds(inPlanetWybor3na8); rysunekWojsko[2].draw(c); grafika[8].setBounds(inPlanetWybor3na8half); grafika[8].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[1][3]==0){rysunekWojsko[3].setBounds(inPlanetWybor4na8); rysunekWojsko[3].draw(c); grafika[8].setBounds(inPlanetWybor4na8half); grafika[8].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[1][4]==0){rysunekWojsko[4].setBounds(inPlanetWybor5na8); rysunekWojsko[4].draw(c); grafika[8].setBounds(inPlanetWybor5na8half); grafika[8].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[1][5]==0){rysunekWojsko[5].setBounds(inPlanetWybor6na8); rysunekWojsko[5].draw(c); grafika[8].setBounds(inPlanetWybor6na8half); grafika[8].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[1][6]==0){rysunekWojsko[6].setBounds(inPlanetWybor7na8); rysunekWojsko[6].draw(c); grafika[8].setBounds(inPlanetWybor7na8half); grafika[8].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[1][7]==0){rysunekWojsko[7].setBounds(inPlanetWybor8na8); rysunekWojsko[7].draw(c); grafika[8].setBounds(inPlanetWybor8na8half); grafika[8].draw(c);} // draws the picture in component on the grid only if it was not bought
			
			c.drawText(kosztTechnologii[1][0], z60, h150, napisLeftKosztTech); // draws the cost of the technology
			c.drawText(kosztTechnologii[1][1], z225, h150, napisLeftKosztTech); // draws the cost of the technology
			c.drawText(kosztTechnologii[1][2], z60, h224, napisLeftKosztTech); // draws the cost of the technology 
			c.drawText(kosztTechnologii[1][3], z225, h224, napisLeftKosztTech); // draws the cost of the technology 
			c.drawText(kosztTechnologii[1][4], z60, h298, napisLeftKosztTech); // draws the cost of the technology 
			c.drawText(kosztTechnologii[1][5], z225, h298, napisLeftKosztTech); // draws the cost of the technology 
			c.drawText(kosztTechnologii[1][6], z60, h372, napisLeftKosztTech); // draws the cost of the technology 
			c.drawText(kosztTechnologii[1][7], z225, h372, napisLeftKosztTech); // draws the cost of the technology 
			break;
			// This category and TECHNOLOGIA have seven items, so slot 7 is neither drawn nor
			// priced.
			case TECH_LOT: dane = tech_L; // choose tech_L category
			if(zakupioneTechnologie[2][0]==0){rysunekTech_L[0].setBounds(inPlanetWybor1na8); rysunekTech_L[0].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[2][1]==0){rysunekTech_L[1].setBounds(inPlanetWybor2na8); rysunekTech_L[1].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[2][2]==0){rysunekTech_L[2].setBounds(inPlanetWybor3na8); rysunekTech_L[2].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[2][3]==0){rysunekTech_L[3].setBounds(inPlanetWybor4na8); rysunekTech_L[3].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[2][4]==0){rysunekTech_L[4].setBounds(inPlanetWybor5na8); rysunekTech_L[4].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[2][5]==0){rysunekTech_L[5].setBounds(inPlanetWybor6na8); rysunekTech_L[5].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[2][6]==0){rysunekTech_L[6].setBounds(inPlanetWybor7na8); rysunekTech_L[6].draw(c);} // draws the picture in component on the grid only if it was not bought
			
			c.drawText(kosztTechnologii[2][0], z60, h150, napisLeftKosztTech); // draws the cost of the technology
			c.drawText(kosztTechnologii[2][1], z225, h150, napisLeftKosztTech); // draws the cost of the technology
			c.drawText(kosztTechnologii[2][2], z60, h224, napisLeftKosztTech); // draws the cost of the technology 
			c.drawText(kosztTechnologii[2][3], z225, h224, napisLeftKosztTech); // draws the cost of the technology 
			c.drawText(kosztTechnologii[2][4], z60, h298, napisLeftKosztTech); // draws the cost of the technology 
			c.drawText(kosztTechnologii[2][5], z225, h298, napisLeftKosztTech); // draws the cost of the technology 
			c.drawText(kosztTechnologii[2][6], z60, h372, napisLeftKosztTech); // draws the cost of the technology 
			break;
			case TECHNOLOGIA: dane = technologie; // choose technology category
			if(zakupioneTechnologie[3][0]==0){rysunekTechnologia[0].setBounds(inPlanetWybor1na8); rysunekTechnologia[0].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[3][1]==0){rysunekTechnologia[1].setBounds(inPlanetWybor2na8); rysunekTechnologia[1].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[3][2]==0){rysunekTechnologia[2].setBounds(inPlanetWybor3na8); rysunekTechnologia[2].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[3][3]==0){rysunekTechnologia[3].setBounds(inPlanetWybor4na8); rysunekTechnologia[3].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[3][4]==0){rysunekTechnologia[4].setBounds(inPlanetWybor5na8); rysunekTechnologia[4].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[3][5]==0){rysunekTechnologia[5].setBounds(inPlanetWybor6na8); rysunekTechnologia[5].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[3][6]==0){rysunekTechnologia[6].setBounds(inPlanetWybor7na8); rysunekTechnologia[6].draw(c);} // draws the picture in component on the grid only if it was not bought
			
			c.drawText(kosztTechnologii[3][0], z60, h150, napisLeftKosztTech); // draws the cost of the technology
			c.drawText(kosztTechnologii[3][1], z225, h150, napisLeftKosztTech); // draws the cost of the technology
			c.drawText(kosztTechnologii[3][2], z60, h224, napisLeftKosztTech); // draws the cost of the technology 
			c.drawText(kosztTechnologii[3][3], z225, h224, napisLeftKosztTech); // draws the cost of the technology 
			c.drawText(kosztTechnologii[3][4], z60, h298, napisLeftKosztTech); // draws the cost of the technology 
			c.drawText(kosztTechnologii[3][5], z225, h298, napisLeftKosztTech); // draws the cost of the technology 
			c.drawText(kosztTechnologii[3][6], z60, h372, napisLeftKosztTech); // draws the cost of the technology 
			break;
			}
		
			// Points icons beside the costs; the eighth icon is added further down only for
			// categories with eight items.
			grafika[22].setBounds(z10,h132,z35,h152); grafika[22].draw(c);
			grafika[22].setBounds(z175,h132,z200,h152); grafika[22].draw(c);
			
			grafika[22].setBounds(z10,h206,z35,h226); grafika[22].draw(c);
			grafika[22].setBounds(z175,h206,z200,h226); grafika[22].draw(c);
			
			grafika[22].setBounds(z10,h280,z35,h300); grafika[22].draw(c);
			grafika[22].setBounds(z175,h280,z200,h300); grafika[22].draw(c);
			
			grafika[22].setBounds(z10,h354,z35,h374); grafika[22].draw(c);
			
			// Each name is drawn twice: a black shadow first, then the white text 2 base units
			// right and 2 down, both fading out at the column edge through their shaders.
			c.drawText(dane[0][0], z10, h110 , napisLeftNazwaTech0Shadow );
			c.drawText(dane[1][0], z170, h110 , napisLeftNazwaTech160Shadow );
			
			c.drawText(dane[2][0], z10, h184 , napisLeftNazwaTech0Shadow );
			c.drawText(dane[3][0], z170, h184 , napisLeftNazwaTech160Shadow );

			c.drawText(dane[4][0], z10, h258 , napisLeftNazwaTech0Shadow );
			c.drawText(dane[5][0], z170, h258 , napisLeftNazwaTech160Shadow );
			
			c.drawText(dane[6][0], z12, h332, napisLeftNazwaTech0Shadow );

			// The eighth name and its icon exist only for STATKI and UPGRADE, matching the tiles
			// wyborObiektuInfoKup accepts.
			if (wybranaTechnologia==STATKI || wybranaTechnologia==UPGRADE)
			{c.drawText(dane[7][0], z170, h332, napisLeftNazwaTech160Shadow );
			grafika[22].setBounds(z175,h354,z200,h374); grafika[22].draw(c);}

			c.drawText(dane[0][0], z12, h112, napisLeftNazwaTech0 );
			c.drawText(dane[1][0], z172, h112, napisLeftNazwaTech160 );
		
			c.drawText(dane[2][0], z12, h186, napisLeftNazwaTech0 );
			c.drawText(dane[3][0], z172, h186, napisLeftNazwaTech160 );

			c.drawText(dane[4][0], z12, h260, napisLeftNazwaTech0 );
			c.drawText(dane[5][0], z172, h260, napisLeftNazwaTech160 );
			
			c.drawText(dane[6][0], z12, h334, napisLeftNazwaTech0 );
			if (wybranaTechnologia==STATKI || wybranaTechnologia==UPGRADE)
			{c.drawText(dane[7][0], z172, h334, napisLeftNazwaTech160 );
			grafika[22].setBounds(z175,h354,z200,h374); grafika[22].draw(c);}

			
			// dims unaffordable items and blacks out bought ones
			switch (goal)
			{
			// Dimming and blacking out come last so they cover pictures, names and costs. Bought
			// tiles are painted solid black after the dimming, so a bought item is hidden whatever
			// its cost; an unaffordable item stays visible under a 180-alpha layer.
			case STATKI: // if army 
				if(punktyGracza<Integer.parseInt(kosztTechnologii[0][0])){c.drawRect(inPlanetWybor1na8duze, przyciemnienie);} // if user does not have enough points a technology gets dimmed to warn him
				if(punktyGracza<Integer.parseInt(kosztTechnologii[0][1])){c.drawRect(inPlanetWybor2na8duze, przyciemnienie);} // if user does not have enough points a technology gets dimmed to warn him
				if(punktyGracza<Integer.parseInt(kosztTechnologii[0][2])){c.drawRect(inPlanetWybor3na8duze, przyciemnienie);}  // if user does not have enough points a technology gets dimmed to warn him 
				if(punktyGracza<Integer.parseInt(kosztTechnologii[0][3])){c.drawRect(inPlanetWybor4na8duze, przyciemnienie);}  // if user does not have enough points a technology gets dimmed to warn him 
				if(punktyGracza<Integer.parseInt(kosztTechnologii[0][4])){c.drawRect(inPlanetWybor5na8duze, przyciemnienie);}  // if user does not have enough points a technology gets dimmed to warn him 
				if(punktyGracza<Integer.parseInt(kosztTechnologii[0][5])){c.drawRect(inPlanetWybor6na8duze, przyciemnienie);}  // if user does not have enough points a technology gets dimmed to warn him 
				if(punktyGracza<Integer.parseInt(kosztTechnologii[0][6])){c.drawRect(inPlanetWybor7na8duze, przyciemnienie);}  // if user does not have enough points a technology gets dimmed to warn him 
				if(punktyGracza<Integer.parseInt(kosztTechnologii[0][7])){c.drawRect(inPlanetWybor8na8duze, przyciemnienie);}  // if user does not have enough points a technology gets dimmed to warn him 
				// The black rectangles cover the whole tile, including its name and cost.
				if(zakupioneTechnologie[0][0]==1){c.drawRect(inPlanetWybor1na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[0][1]==1){c.drawRect(inPlanetWybor2na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[0][2]==1){c.drawRect(inPlanetWybor3na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[0][3]==1){c.drawRect(inPlanetWybor4na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[0][4]==1){c.drawRect(inPlanetWybor5na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[0][5]==1){c.drawRect(inPlanetWybor6na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[0][6]==1){c.drawRect(inPlanetWybor7na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[0][7]==1){c.drawRect(inPlanetWybor8na8duze, czarneTlo);} // bought technology gets black background
			break;
			case UPGRADE:		// if upgrade
				if(punktyGracza<Integer.parseInt(kosztTechnologii[1][0])){c.drawRect(inPlanetWybor1na8duze, przyciemnienie);} // if user does not have enough points a technology gets dimmed to warn him
				if(punktyGracza<Integer.parseInt(kosztTechnologii[1][1])){c.drawRect(inPlanetWybor2na8duze, przyciemnienie);} // if user does not have enough points a technology gets dimmed to warn him
				if(punktyGracza<Integer.parseInt(kosztTechnologii[1][2])){c.drawRect(inPlanetWybor3na8duze, przyciemnienie);} // if user does not have enough points a technology gets dimmed to warn him
				if(punktyGracza<Integer.parseInt(kosztTechnologii[1][3])){c.drawRect(inPlanetWybor4na8duze, przyciemnienie);} // if user does not have enough points a technology gets dimmed to warn him
				if(punktyGracza<Integer.parseInt(kosztTechnologii[1][4])){c.drawRect(inPlanetWybor5na8duze, przyciemnienie);} // if user does not have enough points a technology gets dimmed to warn him
				if(punktyGracza<Integer.parseInt(kosztTechnologii[1][5])){c.drawRect(inPlanetWybor6na8duze, przyciemnienie);} // if user does not have enough points a technology gets dimmed to warn him
				if(punktyGracza<Integer.parseInt(kosztTechnologii[1][6])){c.drawRect(inPlanetWybor7na8duze, przyciemnienie);} // if user does not have enough points a technology gets dimmed to warn him
				if(punktyGracza<Integer.parseInt(kosztTechnologii[1][7])){c.drawRect(inPlanetWybor8na8duze, przyciemnienie);} // if user does not have enough points a technology gets dimmed to warn him
				if(zakupioneTechnologie[1][0]==1){c.drawRect(inPlanetWybor1na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[1][1]==1){c.drawRect(inPlanetWybor2na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[1][2]==1){c.drawRect(inPlanetWybor3na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[1][3]==1){c.drawRect(inPlanetWybor4na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[1][4]==1){c.drawRect(inPlanetWybor5na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[1][5]==1){c.drawRect(inPlanetWybor6na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[1][6]==1){c.drawRect(inPlanetWybor7na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[1][7]==1){c.drawRect(inPlanetWybor8na8duze, czarneTlo);} // bought technology gets black background
			break;
			case TECH_LOT: // if tech_L
				if(punktyGracza<Integer.parseInt(kosztTechnologii[2][0])){c.drawRect(inPlanetWybor1na8duze, przyciemnienie);} // if user does not have enough points a technology gets dimmed to warn him
				if(punktyGracza<Integer.parseInt(kosztTechnologii[2][1])){c.drawRect(inPlanetWybor2na8duze, przyciemnienie);} // if user does not have enough points a technology gets dimmed to warn him
				if(punktyGracza<Integer.parseInt(kosztTechnologii[2][2])){c.drawRect(inPlanetWybor3na8duze, przyciemnienie);} // if user does not have enough points a technology gets dimmed to warn him
				if(punktyGracza<Integer.parseInt(kosztTechnologii[2][3])){c.drawRect(inPlanetWybor4na8duze, przyciemnienie);} // if user does not have enough points a technology gets dimmed to warn him
				if(punktyGracza<Integer.parseInt(kosztTechnologii[2][4])){c.drawRect(inPlanetWybor5na8duze, przyciemnienie);} // if user does not have enough points a technology gets dimmed to warn him
				if(punktyGracza<Integer.parseInt(kosztTechnologii[2][5])){c.drawRect(inPlanetWybor6na8duze, przyciemnienie);} // if user does not have enough points a technology gets dimmed to warn him
				if(punktyGracza<Integer.parseInt(kosztTechnologii[2][6])){c.drawRect(inPlanetWybor7na8duze, przyciemnienie);} // if user does not have enough points a technology gets dimmed to warn him
				
				
				if(zakupioneTechnologie[2][0]==1){c.drawRect(inPlanetWybor1na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[2][1]==1){c.drawRect(inPlanetWybor2na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[2][2]==1){c.drawRect(inPlanetWybor3na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[2][3]==1){c.drawRect(inPlanetWybor4na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[2][4]==1){c.drawRect(inPlanetWybor5na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[2][5]==1){c.drawRect(inPlanetWybor6na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[2][6]==1){c.drawRect(inPlanetWybor7na8duze, czarneTlo);} // bought technology gets black background
				break;
			case TECHNOLOGIA: // if technologies
				if(punktyGracza<Integer.parseInt(kosztTechnologii[3][0])){c.drawRect(inPlanetWybor1na8duze, przyciemnienie);} // if user does not have enough points a technology gets dimmed to warn him
				if(punktyGracza<Integer.parseInt(kosztTechnologii[3][1])){c.drawRect(inPlanetWybor2na8duze, przyciemnienie);} // if user does not have enough points a technology gets dimmed to warn him
				if(punktyGracza<Integer.parseInt(kosztTechnologii[3][2])){c.drawRect(inPlanetWybor3na8duze, przyciemnienie);} // if user does not have enough points a technology gets dimmed to warn him
				if(punktyGracza<Integer.parseInt(kosztTechnologii[3][3])){c.drawRect(inPlanetWybor4na8duze, przyciemnienie);} // if user does not have enough points a technology gets dimmed to warn him
				if(punktyGracza<Integer.parseInt(kosztTechnologii[3][4])){c.drawRect(inPlanetWybor5na8duze, przyciemnienie);} // if user does not have enough points a technology gets dimmed to warn him
				if(punktyGracza<Integer.parseInt(kosztTechnologii[3][5])){c.drawRect(inPlanetWybor6na8duze, przyciemnienie);} // if user does not have enough points a technology gets dimmed to warn him
				if(punktyGracza<Integer.parseInt(kosztTechnologii[3][6])){c.drawRect(inPlanetWybor7na8duze, przyciemnienie);} // if user does not have enough points a technology gets dimmed to warn him
				
				if(zakupioneTechnologie[3][0]==1){c.drawRect(inPlanetWybor1na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[3][1]==1){c.drawRect(inPlanetWybor2na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[3][2]==1){c.drawRect(inPlanetWybor3na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[3][3]==1){c.drawRect(inPlanetWybor4na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[3][4]==1){c.drawRect(inPlanetWybor5na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[3][5]==1){c.drawRect(inPlanetWybor6na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[3][6]==1){c.drawRect(inPlanetWybor7na8duze, czarneTlo);} // bought technology gets black background
				break;
			// Any other goal draws only the shared icons and names, which would throw because dane
			// stays null.
			default:
			break;
			}		
		}

		// Flashes the not yet owned fields that border on owned ones.
		private void drawMiganiePobocznych(Canvas c) {
			// Example: starting from 40 the alpha goes 32, 24, ..., 0, then -8 wraps to 160, so
			// one flash lasts 21 frames.
			alpha3 = alpha3 - 8;
			if (alpha3 < 0) {
				alpha3 = 160;
			}
			miganieTlo.setAlpha(alpha3);
			// Marks every field that is not owned but is listed as a neighbour of an owned field;
			// fields of both sets are marked and the drawing below keeps only the visible set.
			int tablica[] = new int[41];
								
			for (int i=0; i<41; i++){
				if (wlasnosciPol[i]==1){
					if (pobocznePola[i][0]!=-1
							&&wlasnosciPol[pobocznePola[i][0]]!=1){
						tablica[pobocznePola[i][0]]=1;
					}
					if (pobocznePola[i][1]!=-1
							&&wlasnosciPol[pobocznePola[i][1]]!=1){
						tablica[pobocznePola[i][1]]=1;
					}
					if (pobocznePola[i][2]!=-1
							&&wlasnosciPol[pobocznePola[i][2]]!=1){
						tablica[pobocznePola[i][2]]=1;
					}
				}				
			}
			
			// Each marked field gets a translucent filled circle plus a blurred ring whose colour
			// follows its value: 2 red, 3 green, anything else yellow.
			if (pierwszeMisje){	
				for (int i=0; i<21; i++){
					if (tablica[i]!=0){							
						c.drawCircle(polaGalaktyki[i][0], polaGalaktyki[i][1], z25, miganieTlo);
						if (wlasnosciPol[i] == 2){
							c.drawCircle(polaGalaktyki[i][0], polaGalaktyki[i][1], z25, czerwonyPoleTlo);
						}else if (wlasnosciPol[i] == 3){
							c.drawCircle(polaGalaktyki[i][0], polaGalaktyki[i][1], z25, zielonyPoleTlo);
						} else {
							c.drawCircle(polaGalaktyki[i][0], polaGalaktyki[i][1], z25, zoltyPoleTlo);
						}					
					}
				}
			}else{
				for (int i=21; i<41; i++){
					if (tablica[i]!=0){	
						c.drawCircle(polaGalaktyki[i][0], polaGalaktyki[i][1], z25, miganieTlo);
						if (wlasnosciPol[i] == 2){
							c.drawCircle(polaGalaktyki[i][0], polaGalaktyki[i][1], z25, czerwonyPoleTlo);
						}else if (wlasnosciPol[i] == 3){
							c.drawCircle(polaGalaktyki[i][0], polaGalaktyki[i][1], z25, zielonyPoleTlo);
						} else {
							c.drawCircle(polaGalaktyki[i][0], polaGalaktyki[i][1], z25, zoltyPoleTlo);
						}					
					}
				}
			}
		}

		
		/**
		 * Mission panel over the map: a black box, the glass gradient, a frame, Attack and Cancel
		 * buttons at the bottom, the mission number and brief, and for field 0 an extra
		 * quick-start button at h250 to h300, the same area onTouchEvent tests.
		 */
		private void drawInfoMisji(Canvas c) {
			
			// The black box is drawn under the glass so the map does not show through its
			// translucent gradient.
			c.drawRect(z15, h20, z305, h370, czarneTlo);
			ShapeDrawable dr = new ShapeDrawable(new PathShape(glass, 320,
					800));
			dr.setDither(true);
			dr.getPaint().setShader(glassTlo);
			dr.setBounds(z15, h20, z305, h370);
			dr.draw(c);
			c.drawRect(z15, h20, z305, h370,
					obramowkaOkienka);
			c.drawRect(z15, h330, z160, h350, przyciskPaint);
			c.drawRect(z160, h330, z305, h350, przyciskPaint);
			c.drawRect(z15, h330, z160, h370,
					obramowkaPrzycisk);
			c.drawRect(z160, h330, z305, h370,
					obramowkaPrzycisk);
			c.drawText(mContext.getString(R.string.cancel), z230,
					h355, napisCenterF2);
			// The label follows the same rule as onTouchEvent: locked builds can attack only
			// fields 0 to 3.
			if (unlock || zaznaczonoPole < 4) {
				c.drawText(mContext.getString(R.string.attack), z90,
						h355, napisCenterF2);
			} else {
				c.drawText(mContext.getString(R.string.disabled_in_demo),
						z90, h355, napisCenterF2);
			}
			
			c.drawText(mContext.getString(R.string.mission) + " "
							+ zaznaczonoPole, z160, h60,
					napisCenterTytulF1);
			c.drawText(mContext.getString(R.string.mission_brief), z160, h90,
					napisCenterTytulF1);
			
			// trescMisji is indexed by field number, so it needs an entry for each of the 41
			// fields.
			drawTextInLines(c, trescMisji[zaznaczonoPole], dlugoscTxt, h110, true, napisCenterTextF1);
			if (zaznaczonoPole==0){
				c.drawRect(z30, h250, z290,
						h300, obramowkaPrzycisk);
				c.drawText(mContext.getString(R.string.pomintutorial), z160, h280,
						napisCenterTextF1);
			}
		}

		/**
		 * Detail panel for the selected tile: the glass box, the picture, name, cost, metal and
		 * crystal costs and description, plus a Develop button only when the item is not bought
		 * and affordable, which matches what zakup accepts.
		 */
		private void drawInfoDrzewo(Canvas c) {
	
			String[][] dane = null;
			c.drawRect(z15, h90, z305, h370,
				czarneTlo);
			ShapeDrawable dr = new ShapeDrawable(new PathShape(glass, 320,
					800));
			dr.setDither(true);
			dr.getPaint().setShader(glassTlo);
			dr.setBounds(z15, h90, z305, h370);
			dr.draw(c);
			c.drawRect(z15, h90, z305, h370,
					obramowkaOkienka);
			c.drawRect(z160, h330, z305, h350, przyciskPaint);
			c.drawRect(z160, h330, z305, h370,
					obramowkaPrzycisk);
			c.drawText(mContext.getString(R.string.cancel), z230,
				h355, napisCenterF2);
			// Without this button the left half stays empty, yet a tap there still calls zakup,
			// which then changes nothing.
			if (zakupioneTechnologie[wybor][zaznaczoneInfoKup] == 0
					&& punktyGracza >= Integer
							.parseInt(kosztTechnologii[wybor][zaznaczoneInfoKup])) {
				c.drawRect(z15, h330, z160, h350, przyciskPaint);
				c.drawRect(z15, h330, z160, h370,
						obramowkaPrzycisk);
				// With a locked build and at least 1200 experience the button reads disabled,
				// matching the dialog shown by onTouchEvent.
				if (unlock || doswiadczenieGracza < 1200) {
					c.drawText(mContext.getString(R.string.develop),
							z90, h355, napisCenterF2);
				} else {
					c.drawText(
							mContext.getString(R.string.disabled_in_demo),
							z90, h355, napisCenterF2);
				}
			}

			// Picture and table follow wybranaTechnologia while cost and bought flag follow wybor;
			// the top buttons set both together.
			if (wybranaTechnologia == STATKI) {
				dane = wojsko;
				rysunekWojsko[zaznaczoneInfoKup].setBounds(z65, h100, z255, h150);
				rysunekWojsko[zaznaczoneInfoKup].draw(c);
			} else if (wybranaTechnologia == UPGRADE) {
				dane = upgradeOpis;
				rysunekWojsko[zaznaczoneInfoKup].setBounds(z65, h100, z255, h150);
				rysunekWojsko[zaznaczoneInfoKup].draw(c);
			} else if (wybranaTechnologia == TECHNOLOGIA) {
				dane = technologie;
				rysunekTechnologia[zaznaczoneInfoKup].setBounds(z65, h100, z255, h150);
				rysunekTechnologia[zaznaczoneInfoKup].draw(c);
			} else if (wybranaTechnologia == TECH_LOT) {
				dane = tech_L;
				rysunekTech_L[zaznaczoneInfoKup].setBounds(z65, h100, z255, h150);
				rysunekTech_L[zaznaczoneInfoKup].draw(c);
			}

			c.drawText(dane[zaznaczoneInfoKup][0], z160, h175,
					napisCenterTytulF1);
			c.drawText(
					kosztTechnologii[wybor][zaznaczoneInfoKup],
					z155, h197, napisLeftKosztTech);
			grafika[22].setBounds(z110, h182, z130,
					h200);
			grafika[22].draw(c);
			c.drawText(mContext.getString(R.string.build_costs), z160,
					h220, napisCenterTextF1);
			c.drawText(mContext.getString(R.string.metal) + " "
					+ dane[zaznaczoneInfoKup][1] + " "
					+ mContext.getString(R.string.crystal) + " "
					+ dane[zaznaczoneInfoKup][2], z160, h235,
					napisCenterTextF1);

			// These two categories have a tech-points line, so their description starts lower, at
			// h270 instead of h255.
			if (wybranaTechnologia == TECHNOLOGIA || wybranaTechnologia == TECH_LOT) {
				c.drawText(mContext.getString(R.string.tech_points) + ": "
						+ dane[zaznaczoneInfoKup][5], z160, h250,
						napisCenterTextF1);
				drawTextInLines(c, dane[zaznaczoneInfoKup][3], dlugoscTxt,h270, true,
						napisCenterTextF1);
			} 
			else {
				drawTextInLines(c, dane[zaznaczoneInfoKup][3], dlugoscTxt,h255, true,
						napisCenterTextF1);
			}
		}

		/**
		 * Bottom tab strip: black background, gradient tops, icons, frames, then the glowing copy
		 * of the selected tab's label under the four white labels. The exit tab never glows.
		 */
		private void drawButtons(Canvas c) {
		
			c.drawRect(0, h385, z320, h455, czarneTlo);
			c.drawRect(z0, h385, z80, h420, przyciskPaint4Buttons);
			c.drawRect(z80, h385, z160, h420, przyciskPaint4Buttons);
			c.drawRect(z160, h385, z240, h420, przyciskPaint4Buttons);
			c.drawRect(z240, h385, z320, h420, przyciskPaint4Buttons);
			
			// Icons come from grafika at indices 11, 12, 13 and 2, one per tab.
			grafika[11].setBounds(z5, h405, z65, h445);
			grafika[11].draw(c);
			
			grafika[12].setBounds(z85, h405, z145, h445);
			grafika[12].draw(c);
			grafika[13].setBounds(z165, h405, z225, h445);
			grafika[13].draw(c);
			grafika[2].setBounds(z245, h405, z305, h445);
			grafika[2].draw(c);

			c.drawRect(z0, h385, z80, h455,
					obramowkaPrzycisk);
			c.drawRect(z80, h385, z160, h455,
					obramowkaPrzycisk);
			c.drawRect(z160, h385, z240, h455,
					obramowkaPrzycisk);
			c.drawRect(z240, h385, z320, h455,
					obramowkaPrzycisk);
			switch (zakladka) {
			case GALAKTYKA:
				c.drawTextOnPath(mContext.getResources().getString(R.string.text_misje), pathNapis1, z5, z10, napisButtonyZaokragloneBlur);
				break;
			case DRZEWO_TECH:
				c.drawTextOnPath(mContext.getResources().getString(R.string.text_panel_dev), pathNapis2, z5, z10, napisButtonyZaokragloneBlur);
				break;
			case AVATAR_STATYSTYKI:
				c.drawTextOnPath(mContext.getResources().getString(R.string.text_avatar_panel), pathNapis3, z5, z10, napisButtonyZaokragloneBlur);
				break;
			default:
				break;
			}
			c.drawTextOnPath(mContext.getResources().getString(R.string.text_misje), pathNapis1, z5, z10, napisButtonyZaokraglone);
			c.drawTextOnPath(mContext.getResources().getString(R.string.text_panel_dev), pathNapis2, z5, z10, napisButtonyZaokraglone);
			c.drawTextOnPath(mContext.getResources().getString(R.string.text_avatar_panel), pathNapis3, z5, z10, napisButtonyZaokraglone);
			c.drawTextOnPath(mContext.getResources().getString(R.string.text_exit), pathNapis4, z5, z10, napisButtonyZaokraglone);
		
		}
	        
	        /**
	         * Draws the map: the background picture (or black when graphics are off or none is
	         * loaded), the link lines, then numbered blue circles for owned fields. In the first
	         * set field 0 is drawn even when not owned, together with a fixed circle at (z30,
	         * h350) linked to it.
	         */
	        private void drawStatyczneObiekty(Canvas c){
	        	if(mUruchomiony){
	        		if(graphic && mBackgroundImage != null){
	        			// The picture covers only down to h385, above the tab strip; the black
	        			// fallback covers the full height.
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
	        			// Returning here skips the second-set loop.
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
	        
	        /**
	         * Darkens the screen by 15 alpha per frame while the attacked field shows the first
	         * sign picture and a blurred blue circle. From 0, alpha reaches 255 after 17 frames;
	         * then this activity finishes and the next one starts.
	         */
	        private void animacjaAtaku(Canvas c){
	        	// Also keeps the first takeover frame fully black, when ustawParametry has set
	        	// alpha4 to 255.
	        	if(alpha4 >= 255){
	        		czarnePrzyciemnianie.setAlpha(alpha4);
	        		c.drawRect(0, 0, z320, h455, czarnePrzyciemnianie);
	        	}
	        	if(animacjaAtaku){
	        		znaki[0].setBounds(polaGalaktyki[zaznaczonoPole][0] - z25, polaGalaktyki[zaznaczonoPole][1] - z25,
	        				polaGalaktyki[zaznaczonoPole][0] + z25, polaGalaktyki[zaznaczonoPole][1] + z25);
	        		znaki[0].draw(c);
	        		alpha4 += 15;
	        		czarnePrzyciemnianie.setAlpha(alpha4);
	        		c.drawRect(0, 0, z320, h455, czarnePrzyciemnianie);
	        		c.drawCircle(polaGalaktyki[zaznaczonoPole][0], polaGalaktyki[zaznaczonoPole][1], z25, niebieskiAtakAnimTlo);
	        		// fully darkened: leave the galaxy view
	        		if(alpha4 >= 255){
	        			// Field 39 opens RepairImageStart with Status 1 and Size 5; every other
	        			// field opens Planet with the field number, "poziom" 8 and the field's
	        			// value as "level".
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
	        
	        /**
	         * Takeover animation after a win: alpha4 falls from 255 to 0 in 17 frames, then the
	         * blue circle on the captured field fades from 260 to 0 in 26 frames. At the end touch
	         * is re-enabled and the avatar tab opens to show the score.
	         */
	        private void animacjaPrzejecia(Canvas c){
	        	if(animacjaPrzejecia){
	        		// 255 is a multiple of 15, so alpha4 lands exactly on 0 and the second stage
	        		// starts; any other starting value would skip the equality test.
	        		if(alpha4 > 0){
	        			
	        			alpha4 -= 15;
	        			czarnePrzyciemnianie.setAlpha(alpha4);
	        			c.drawRect(0, 0, z320, h455, czarnePrzyciemnianie);
	        		}else if(alpha4 == 0){
	        			alpha2 -= 10;
	        			niebieskiAtakAnimTlo.setAlpha(alpha2);
	        			c.drawCircle(polaGalaktyki[naPolu][0], polaGalaktyki[naPolu][1], z25, niebieskiAtakAnimTlo);
	        			if(alpha2 <= 0){
	        				alpha2 = 260;
	        				animacjaPrzejecia = false;
	        				touch = true;
	        				setZakladka(AVATAR_STATYSTYKI);
	        			}
	        			
	        		}
	        	}
	        }

			/**
			 * Draws the tutorial box growing upward with the number of lines: its top is h290
			 * minus 17 base units per extra line, so four lines put it at 239 base units. The
			 * Close button sits at the bottom right, and the startXNapisu argument is replaced by
			 * z160 or z30.
			 */
			private void drawTextInLinesWithBorderTutorial(Canvas c, String s, int roznica, int startXNapisu, boolean pozycjaCenter, Paint p){
	        	tekstPodzielony = textCreatorTutorial.changeTextToLines(s, roznica);
	        	float wysokoscRamki = h290 - (17 * (tekstPodzielony.length - 1)) * skalaHeigth;
	        	c.drawRect(z15, wysokoscRamki, z305, h370, przyciemnienie);
	        	
	        	// On views at least 320 x 480 pixels a darker gradient is set on obramowkaOkienka;
	        	// it stays on that paint, so the mission and technology panels drawn later use it
	        	// too.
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
	        	
	        	if(pozycjaCenter)
	        		startXNapisu = z160;
	        	else
	        		startXNapisu = z30;
	        	
	        	for(int i = 0; i < tekstPodzielony.length; i++)
		        {
	        		// Line i is drawn at h280 minus (n - i - 3) * 17 base units; with four lines
	        		// that gives 263, 280, 297 and 314, so the last line ends above the Close
	        		// button at h330.
	        		c.drawText(tekstPodzielony[i], startXNapisu, h280 - (tekstPodzielony.length - i - 3) * 17 * skalaHeigth, p);
		        }
	        	
	        }
	}

}
