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

public class GalacticView extends SurfaceView implements SurfaceHolder.Callback{	

	public static final int AVATAR_STATYSTYKI = 12;
	public static final int DRZEWO_TECH = 11;
	public static final int GALAKTYKA = 10;
	public static final int KONTYNUUJ = 7;
	public static final int LENGHT_TEXT_NORMAL = 32;
	public static final int LENGHT_TEXT_SHORT = 28;
	public static final int LENGHT_TEXT_VERYSHORT = 20;
	public static final int NOWA_GRA = 6;
	public static final int STATE_DRZEWO = 3;
	/** Mode: mission */
	public static final int STATE_MISJA = 1;
	/** Mode: running */ 
	public static final int STATE_RUNNING = 0;
	public static final int STATKI = 21;
	public static final int TECHNOLOGIA = 24;
	public static final int TECH_LOT = 23;
	public static final int UPGRADE = 22;
	public static final int Z_PLANETY_PRZEGRANA = 9;
	public static final int Z_PLANETY_WYGRANA = 8;

	// scaled screen heights
	private static int h0;
	private static int h1;
	private static int h10;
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

	ZbiorDanych dane;
	private int doswiadczenieGracza;
	private int idDevice;
	private String[][] kosztTechnologii; 
	public BitmapDrawable mBackgroundImage; //tlo
	private Context mContext;
	public int mMode;/** Used to store the operational mode */
	private int naPolu;
	int[][] pobocznePola;
	int[][] polaGalaktyki;
	private int punktyGracza;
	private float skalaHeigth;
	private float skalaWidth;
	private int status;
	private Integer[] statystyki;
	private String[][] tech_L; 
	private String[][] technologie; 
	String[] tekstPodzielony;
	private String[] tutorialText;
	private String[][] upgradeOpis;
	private String[][] wojsko;
	private Integer[][] zakupioneTechnologie; 
	private int zaznaczoneInfoKup;
	private int dlugoscTxt = LENGHT_TEXT_NORMAL;
	public int zakladka = GALAKTYKA;
	private int zaznaczonoPole = 0;
	Integer[] wlasnosciPol = new Integer[41]; //1-zdobyl
	private boolean touch = true;
	private boolean animacjaPrzejecia = false;
	private boolean animacjaAtaku = false;
	private boolean unlock = false;
	private int wybranaTechnologia = STATKI;
	private int wybor = 0;
	private int sum = 0;
	private String range = "";
	private boolean pierwszeMisje = true;
	private boolean glos = false;
	private boolean tutorial = false;
	private boolean tutorialPytTekst = true;
	private String trescTutorialu = "";
	private int alpha4 = 0;
	TextToLines textCreator = new TextToLines();
	TextToLines textCreatorTutorial = new TextToLines();
   
	private GalacticThread thread;

    public GalacticView(Context context, AttributeSet attrs) {
       super(context, attrs);
		   		
       // register our interest in hearing about changes to our surface
       SurfaceHolder holder = getHolder();
       holder.addCallback(this);
       
       // create thread only; it's started in surfaceCreated()
       thread = new GalacticThread(holder, context, new Handler() {
           @Override
           public void handleMessage(Message m) {
           }
       });
	        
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
        // Only losing focus is handled. Regaining focus does not resume the thread here.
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
        thread.setSurfaceSize(width, height);
    }

    /**
     * Callback invoked when the Surface has been created and is ready to be used.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
		// start the thread here; a finished thread is replaced with a new one
        if (thread.getState() == Thread.State.TERMINATED) {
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
		// The running flag is cleared before the join so that the loop can end. An interrupt
		// during the join only retries, so the method never returns while the thread still draws.
		thread.setRunning(false);
		while (retry) {
		   try {
		       thread.join(); //thread finished; join returns
		       retry = false;
		   } catch (InterruptedException e) {
		}
       }       
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
    	
    	// While touch is false, for example during the attack animation, all input is ignored. The
    	// event is still reported as consumed.
    	if (touch){
	final int akcja = event.getAction();
	final int X = (int) event.getX();
	final int Y = (int) event.getY();
	
	// globalne przyciski	
	switch (akcja) {
	// Bottom bar buttons occupy h385 to h450 in four columns 80 units wide. The comparisons are
	// strict, so a pixel exactly on a border hits nothing. Each break leaves the outer switch and
	// skips the handling for the current tab.
	case MotionEvent.ACTION_DOWN:
        if (X > z0 && X < z80 && Y > h385 && Y < h450){//mapa
			thread.setZakladka(GALAKTYKA);
			thread.setState(STATE_RUNNING);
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
        if (X > z240 && X < z320 && Y > h385 && Y < h450) {//home - menu
			((Activity) mContext).finish();
      	    playMySound(R.raw.zmiana_przycisku);      		
			tutorialPytTekst = true;
			break;
      	}
        // The restore and hide checks need opposite values of tutorialPytTekst, so one tap can
        // trigger at most one of them.
        if (X > z265 && X < z310 && Y > h320 && Y < h320+z42 && !tutorialPytTekst && tutorial ) { //wznawianie komunikatu tutoriala
      			tutorialPytTekst = true;
      	        playMySound(R.raw.zmiana_przycisku);
      	        break;
      	}
        if (X > z160 && X < z305 && Y > h330 && Y < h370 && tutorialPytTekst && tutorial ) { //chowanie komunikatu tutoriala
  			tutorialPytTekst = false;
  			break;
	}
        	
        // Tab handling switches on this view's zakladka field, not on the value passed to the
        // thread.
        switch (zakladka){

        case GALAKTYKA: 
        	boolean czySasiednie = false;
	        if (mMode == STATE_MISJA){//mapa misji
        		// While locked, missions from field 4 upward open dialog 1 instead of starting the
        		// attack.
        		if (unlock == false && zaznaczonoPole >= 4){
			        if (X > z20 && X < z160 && Y > h330 && Y < h370) {
					((Activity) mContext).showDialog(1);
		           	playMySound(R.raw.delikatny_dzwiek);
			        }
        		} else
				        if (X > z20 && X < z160 && Y > h330 && Y < h370) {
				        	if (zaznaczonoPole == 20){
				        		boolean walka = false;
				        		// Only fields 1 to 19 are checked, and field 0 is not. walka
				        		// becomes true only when p reaches 19 with every earlier field
				        		// owned. The first unowned field breaks out with false.
				        		for (int p = 1; p<20; p++){
				        			// Comparing the Integer with 1 unboxes it, so every
				        			// wlasnosciPol entry read here must be non-null.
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
							thread.setState(STATE_RUNNING);
							animacjaAtaku = true;
							touch = false;
				           	playMySound(R.raw.delikatny_dzwiek);
				        	}
				        	
				        }
			        else        
			        if (X > z30 && X < z290 && Y > h250 && Y < h300 && zaznaczonoPole == 0){ //przycisk szybkiego startu
			        	wlasnosciPol[0] = 1;
			        	String doZapisu = "";
			        	// All 41 ownership values are joined in index order with no separator. The
			        	// string has exactly one character per field only while every value is a
			        	// single digit.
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
			        // This check sits outside the else chain above, so it is tested on every tap
			        // in mission mode.
			        if (X > z160 && X < z300 && Y > h330 && Y < h370) {
		          	thread.setState(STATE_RUNNING);
			        playMySound(R.raw.delikatny_dzwiek);
			        }
        		
        		}else{//mapa galaktyki
        	        // A tap on the top strip toggles between fields 0-20 and 21-40 and swaps the
        	        // background. Hit-testing below then runs on the newly shown half.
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
        	        for(int p = 0; p<21; p++){
        	        	int srodX = polaGalaktyki[p][0];
        	        	int srodY = polaGalaktyki[p][1];
        	        	int zmiennaX = Math.abs(X - srodX);
        	        	int zmiennaY = Math.abs(Y - srodY);
        	        	// A hit needs a distance strictly between 0 and the radius on both axes,
        	        	// so a tap exactly on a centre coordinate misses. When regions overlap,
        	        	// the last matching field wins.
        	        	if ((zmiennaX > 0 && zmiennaX < z35) && (zmiennaY > 0 && zmiennaY < h35)){
							zaznaczonoPole = p;
        	        		czySasiednie = sprawdzPole(zaznaczonoPole);
						}
        	        }
					} else {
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
					
				// If nothing was hit, zaznaczonoPole keeps its old value but czySasiednie stays
				// false, so no mission opens. A mission opens only for an unowned field next to an
				// owned one.
				if(wlasnosciPol[zaznaczonoPole] != 1 && czySasiednie == true){
					thread.setState(STATE_MISJA);
	     			    playMySound(R.raw.delikatny_dzwiek);
				}
        	}
        	break;
            
        case DRZEWO_TECH: 
			
			if (X > z0 && X < z80 && Y > h0 && Y < h55) {
				thread.setWybranaTechnologia(STATKI);
				thread.setState(STATE_RUNNING);
				// wybor is the category row index (0 to 3) into kosztTechnologii and
				// zakupioneTechnologie. It must stay in step with the tab order.
				wybor = 0;
				playMySound(R.raw.zmiana_przycisku);
			} else
			if (X > z80 && X < z160 && Y > h0 && Y < h55) {
				thread.setWybranaTechnologia(UPGRADE);
				thread.setState(STATE_RUNNING);
				wybor = 1;
				playMySound(R.raw.zmiana_przycisku);
			} else			
			if (X > z160 && X < z240 && Y > h0 && Y < h55) {
				thread.setWybranaTechnologia(TECH_LOT);
				thread.setState(STATE_RUNNING);
				wybor = 2;
				playMySound(R.raw.zmiana_przycisku);
			} else 
			if (X > z240 && X < z320 && Y > h0 && Y < h55) {
				thread.setWybranaTechnologia(TECHNOLOGIA);
				thread.setState(STATE_RUNNING);
				wybor = 3;
				playMySound(R.raw.zmiana_przycisku);
			} else 			
			if (mMode == STATE_DRZEWO){
				// While locked, a player with 1200 or more experience gets dialog 1 from the buy
				// button instead of a purchase.
				if(unlock == false && doswiadczenieGracza >= 1200){
			        // This lower bound is computed inline as a float product rather than read from
			        // a stored height.
			        if (X > z20 && X < z160 && Y > 330*skalaHeigth && Y < h370) {
					((Activity) mContext).showDialog(1);
		           	playMySound(R.raw.delikatny_dzwiek);
			        }
				} else
				    if (X > z20 && X < z160 && Y > 330*skalaHeigth && Y < h370) {
					zakup();
			        }
			        if (X > z160 && X < z300 && Y > 330*skalaHeigth && Y < h370) {
		          	thread.setState(STATE_RUNNING);
			        playMySound(R.raw.delikatny_dzwiek);
			        }
			}else{
				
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
 	// Returning true consumes every event, so later moves and the lift of each gesture are still
 	// delivered. Only ACTION_DOWN is acted on.
 	return true;   
  }
 
	private void zakup() {
		// A purchase needs enough points and a slot not yet bought. The cost string is parsed on
		// every check, so it must hold a plain integer.
		if(punktyGracza >= Integer.parseInt(kosztTechnologii[wybor][zaznaczoneInfoKup]) && zakupioneTechnologie[wybor][zaznaczoneInfoKup] == 0){
		zakupioneTechnologie[wybor][zaznaczoneInfoKup] = 1;
		punktyGracza -= Integer.parseInt(kosztTechnologii[wybor][zaznaczoneInfoKup]);
		String budowniczyTekstu = "";
		// The layout is 4 category rows of 8 slots. Each value is followed by '#' and each row
		// ends with '%'. An all-unbought row is written as "0#0#0#0#0#0#0#0#%".
		for(int m = 0; m<4; m++){
			for(int n = 0; n<8; n++){
				budowniczyTekstu += zakupioneTechnologie[m][n].toString();
				budowniczyTekstu += "#";
			}
			budowniczyTekstu += "%";
		}
			try {
				dane.saveDataZakupioneTechnologie(budowniczyTekstu);
				// Points and experience are written as "points#experience#", so 150 and 40 give
				// "150#40#".
				dane.saveDaneGracza(punktyGracza+"#"+doswiadczenieGracza+"#");
			} catch (IOException e) {
				e.printStackTrace();
			}
			playMySound(R.raw.buyitem);
			thread.setState(STATE_RUNNING);
		}
	}


	/**
	 * The wybor parameter shadows the field of the same name.
	 */
	private void wyborObiektuInfoKup(int x, int y, int wybor) {
        // The list is a 2-column by 4-row grid split at z160 with rows bounded by h90, h164, h238,
        // h312 and h385. The slot index is row*2 + column, so the lower right cell is 7.
        if (x > 0 && x < z160 && y > h90 && y < h164) {
			zaznaczoneInfoKup = 0;
        	playMySound(R.raw.delikatny_dzwiek);
			// 3 is the value of STATE_DRZEWO, which switches to the detail panel for the chosen
			// slot.
			thread.setState(3);
        } else
        if (x > z160 && x < z320 && y > h90 && y < h164) {
        	zaznaczoneInfoKup = 1;
        	playMySound(R.raw.delikatny_dzwiek);
			thread.setState(3);
        } else
        if (x > 0 && x < z160 && y > h164 && y < h238) {
        	zaznaczoneInfoKup = 2;
        	playMySound(R.raw.delikatny_dzwiek);
			thread.setState(3);
        } else
        if (x > z160 && x < z320 && y > h164 && y < h238) {
        	zaznaczoneInfoKup = 3;
        	playMySound(R.raw.delikatny_dzwiek);
			thread.setState(3);
        } else
        if (x > 0 && x < z160 && y > h238 && y < h312) {
        	zaznaczoneInfoKup = 4;
        	playMySound(R.raw.delikatny_dzwiek);
			thread.setState(3);
        } else
        if (x > z160 && x < z320 && y > h238 && y < h312) {
        	zaznaczoneInfoKup = 5;
        	playMySound(R.raw.delikatny_dzwiek);
			thread.setState(3);
        } else
        if (x > 0 && x < z160 && y > h312 && y < h385) {
        	zaznaczoneInfoKup = 6;
        	playMySound(R.raw.delikatny_dzwiek);
			thread.setState(3);
		} else
		if (x > z160 && x < z320 && y > h312 && y < h385 && wybranaTechnologia != TECH_LOT && wybranaTechnologia != TECHNOLOGIA){
			zaznaczoneInfoKup = 7;
        	playMySound(R.raw.delikatny_dzwiek);
			thread.setState(3);
		}
	}


	// true when a neighbouring field is already owned
	private boolean sprawdzPole(int numerPola) {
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
}
