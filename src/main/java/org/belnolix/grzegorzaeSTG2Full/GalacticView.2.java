package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.Arrays;

public class GalacticView extends SurfaceView implements SurfaceHolder.Callback {

	/** Game thread */
	private GalacticThread thread;

	/** X coordinate used for centred text */
	private static int z160;

	/** Context of the application */
	private Context mContext;

	/** Data manager */
	ZbiorDanych dane;

	/** Selected field */
	private int zaznaczonoPole = 0;


	public BitmapDrawable mBackgroundImage;
	private int status;

	/** Player points */
	private int punktyGracza;

	private int doswiadczenieGracza;


	/** Field on which the player is located */
	private int naPolu;

	/** Ownership state of each galaxy field */
	Integer[] wlasnosciPol = new Integer[41];

	private Integer[] statystyki;

	private boolean touch = true;


	/** Whether to animate the takeover */
	private boolean animacjaPrzejecia = false;


	/** Screen scaling factor */
	private float skalaWidth;

	/** Matrix of researched technologies */
	private Integer[][] zakupioneTechnologie;

	/** Points earned in the last mission */
	private int sum = 0;

	/** Player's current rank name */
	private String range = "";

	/** Whether the first missions are still unfinished */
	private boolean pierwszeMisje = true;

	/** Are sounds on or off */
	private boolean glos = false;

	/** Whether to display tutorial */
	private boolean tutorial = false;

	TextToLines textCreator = new TextToLines();

	/** Text split into lines */
	String[] tekstPodzielony;

	private int alpha4 = 0;

	public void ustawParametry(int status, int naPolu) {
		this.status = status;
		this.naPolu = naPolu;
		int i, j;
		String doZapisu;
		
		// Status 6 discards any saved progress and writes a fixed starting state: all technologies
		// cleared except row 0, column 2, a preset owner for each of the 41 fields, 145 points and
		// 1 experience.
		if (status == 6) {
			for (i = 0; i < 8; i++) {
				zakupioneTechnologie[0][i] = 0;
				zakupioneTechnologie[1][i] = 0;
				zakupioneTechnologie[2][i] = 0;
				zakupioneTechnologie[3][i] = 0;
			}

			zakupioneTechnologie[0][2] = 1;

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

			punktyGracza = 145;
			
			doswiadczenieGracza = 1;

			Arrays.fill(statystyki, 0);

			doZapisu = "";
			// The format is 4 rows of 8 values, each value followed by '#' and each row ended by
			// '%'. Row 0 of the starting state gives "0#0#1#0#0#0#0#0#%".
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

			// The values are joined with no separator, so each field value must stay a single
			// digit for the 41 positions to stay distinct.
			for (i = 0; i < 41; i++) {
				doZapisu += wlasnosciPol[i].toString();
			}

			try {
				dane.saveDataGalaktykaWlasnosci(doZapisu);
				// Player data is written as "points#experience#", for example "145#1#" at the
				// start.
				dane.saveDaneGracza(punktyGracza + "#" + doswiadczenieGracza + "#");
			} catch (IOException e) {
				e.printStackTrace();
			}


			chooseRange();


			setTutorial(true);
		}

		else if (status == 7) {
			Arrays.fill(statystyki, 0);


			try {
				wlasnosciPol = dane.loadGalaktykaPolaKontynuuj();
				zakupioneTechnologie = dane.loadZakupioneTechnologie();
				Integer[] zmienna = dane.loadDaneGracza();
				punktyGracza = zmienna[0];
				doswiadczenieGracza = zmienna[1];
				chooseRange();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			sprawdzKtoreMisje();
			
		}

		else if (status == 8) {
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

			// If this is skipped, no points are added, but the field below is still marked as 1
			// and saved.
			if(naPolu != 0 && statystyki[0] != null) {
				// Mission reward. Indices 0, 2 and 4 add, 1, 3 and 5 subtract, with 4 and 5
				// weighted by 5. Index 6 is integer-divided by 60, taken from 90 and doubled, then
				// 200 is added. For example, with all other entries 0 and index 6 equal to 600,
				// the reward is (90 - 10) * 2 + 200 = 360.
				sum = statystyki[0] - statystyki[1] + statystyki[2] * 1 - statystyki[3] * 1 + statystyki[4] * 5 - statystyki[5] * 5 + (90 - (statystyki[6] / 60))*2 + 200;

				punktyGracza += sum;
				doswiadczenieGracza += sum;

				try {
					dane.saveDaneGracza(punktyGracza + "#" + doswiadczenieGracza + "#");
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			chooseRange();

			// Touch input stays off while the takeover animation runs, which starts from alpha4 =
			// 255.
			touch = false;
			doZapisu = "";

			animacjaPrzejecia = true;
			alpha4 = 255;

			// The field is marked 1 only after the reward is saved. The whole ownership string is
			// then rewritten.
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
			sprawdzKtoreMisje();
		}

		else if (status == 9) {
			// The thread must already exist, because the tab is set before any data is loaded.
			thread.setZakladka(12);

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
				// This variant has no time term and no fixed 200 bonus, so its reward can be zero
				// or negative.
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
		// This runs for every status, so statuses 7 and 8 check the missions twice.
		sprawdzKtoreMisje();
	}

	public void setTutorial(boolean zmienna) {
		tutorial = zmienna;
	}

	public boolean getTutorial() { return tutorial; }

	private void chooseRange(){
		// Ranks step every 1000 experience points, so 2500 gives range3. A negative value matches
		// no branch and leaves the previous rank unchanged.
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

	public void drawTextInLines(Canvas canvas, String text, int dlugosc, int positionY, boolean center, Paint paint) {
		// The result is kept in tekstPodzielony and is overwritten on every call.
		tekstPodzielony = textCreator.changeTextToLines(text, dlugosc);

		float positionX;

		if (center) {
			positionX = z160;
		}
		else {
			// Without centring, text starts at a fixed scaled margin of 30 * skalaWidth.
			positionX = 30 * skalaWidth;
		}

		for (int i = 0;  i < tekstPodzielony.length; i++) {
			// Lines are spaced 20 * skalaWidth apart, starting at positionY.
			canvas.drawText(tekstPodzielony[i], positionX, positionY + i * 20 * skalaWidth, paint); 
		}

	}

	private void sprawdzKtoreMisje() {
		 // The first-missions flag clears only when fields 1 to 20 all equal 1. Field 0 and fields
		 // 21 to 40 are not checked.
		 for (int i = 1; i < 21; i++) {
			 if ( wlasnosciPol[i] != 1 ) { 
				 pierwszeMisje = true;

				 break;
			 }
			 if ( i == 20) {
				 pierwszeMisje = false;
			 }
		 }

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
	
	
	private void playMySound(int zrodlo) {
		// Any player held in Start.mMediaPlayer is stopped and released before a new one replaces
		// it, so only one sound plays at a time. The player is started only if create returned
		// one.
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
	
	
	/******
	 * 
	 * Game thread
	 * 
	 ********/

	class GalacticThread extends Thread {

		/** The thread is running or not  */
		private boolean mUruchomiony = false;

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
		private boolean graphic;

		private BitmapDrawable[] grafika;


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
		private int alpha2 = 260;
		private int alpha3 = 40;

		private int h115;
		private int h184;
		private int h258;
		private int h332;
		private BitmapDrawable[] rysunekWojsko;
		private BitmapDrawable[] rysunekTech_L;
		private BitmapDrawable[] rysunekTechnologia;
		private String[] trescMisji;

	}

}
