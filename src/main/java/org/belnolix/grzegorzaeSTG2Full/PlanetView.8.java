/*
 * Touch handling for the planet screens: each st_ method takes a tap's X and Y, tests it against
 * rectangles bounded by the static coordinate fields, and then switches screen state on the
 * thread, plays a sound, or edits the shared per-planet arrays. Every edit goes to the row of the
 * selected planet, zaznaczona, in danePlanet and budowanie. wyborObiektuInfoKup sets
 * zaznaczoneInfoKup, so the handlers call it before comparing that field with a queue slot.
 * Cancelling an installed item hands its cost back through one of the zwrotKasy methods before its
 * slots are zeroed.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.Calendar;

public class PlanetView extends SurfaceView implements SurfaceHolder.Callback
{
// które planety należą do gracza
	private Integer[][] danePlanet;
// Kiedy przybył komunikat
	private int godzina, minuta;
	/**
	 * Replaced with a fresh instance when a planet is colonised; godzina is read with
	 * Calendar.HOUR, so it is on the 12-hour clock, 0 to 11.
	 */
	private Calendar kalendarz;
// Stałe poboru paliwa, jedzenia, wartości technologii
	private Integer[] technologiaCalkowita;
	private Context mContext;
	/**
	 * Planet index shared by every handler and refund method below; it starts at the first planet,
	 * 0.
	 */
	private int zaznaczona=0;
// Dane o budowanych obiektach
	private int[][][] budowanie;
// Opisy ikon
	private String[][] wojsko, technologie, budynki, tech_L;
// status ekranu
	public int statusCanvasSecond=51;
// alfa wysuwanej planety
	private int alpha=200;
	/**
	 * Also used as an offset into danePlanet, so selections 0, 1 and 2 address columns 20, 21 and
	 * 22.
	 */
	private int zaznaczoneInfoKup=0;
	private PlanetThread thread;

// wsporzędne X Y predefiniowane
	private static int h195;
	/**
	 * The z fields bound X and the h fields bound Y in every tap test below; all tests are strict,
	 * so a tap exactly on an edge matches no area.
	 */
	private static int h150;


	private static int z128;
	private static int z160;

	private static int h385;
	private static int h450;
	private static int z256;
	private static int z320;


	private static int z159;
	private static int h350;
	private static int h400;
	private static int z305;
	private static int h386;


	private static int h90;

	private static int z192;
	private static int z285;
	private static int z35;

	private static int z64;
	private static int z15;

	private static int z38;


	private static int h43;
	private static int z288;
	private static int h85;
/**
 * Handles taps while the build/buy screen is active. State 25 is the confirm dialog; any other
 * state falls to the bottom buttons and the menu area.
 */
private void st_inPlanetBudKup(int X, int Y){
    if (statusCanvasSecond==25 )	{
		if ( X>z15 && X<z159 && Y>h350 && Y<h400) {
			playMySound (R.raw.delikatny_dzwiek);
			// Only an uncolonised planet with a positive column 13 is colonised. The buy action
			// below runs whether or not that happened.
			if (danePlanet[zaznaczona][38]==0 && danePlanet[zaznaczona][13]>0 ) {
// Skolonizuj
				danePlanet[zaznaczona][38]=1;
				// The arrival time of the message is stamped before ustawWiadomosc so that both
				// refer to the same colonisation.
				kalendarz=Calendar.getInstance();
				godzina=kalendarz.get(Calendar.HOUR);
				minuta=kalendarz.get(Calendar.MINUTE);
				ustawWiadomosc(mContext.getString(R.string.colonized), "Szary", zaznaczona);				
			}
			dzialanieKupowaniaBudynkuTechnologii();
		}
// Usuwanie budowanego obiektu
		else if ( X>z160 && X<z305 && Y>h150 && Y<h195) {
		// sprawdź czy ikona z obiektem nie jest pustą
			if (danePlanet[zaznaczona][zaznaczoneInfoKup+20]>0) {
        		playMySound (R.raw.wcisniecie_guzika);
        		// Removal undoes one unit. For example, with zaznaczoneInfoKup 2 it lowers column
        		// 22, column 9 and column 11 by one each and column 10 by 8; for 0 it takes 5 from
        		// column 6, and for 1 it takes 3 from column 7.
        		danePlanet[zaznaczona][zaznaczoneInfoKup+20]--;
        		danePlanet[zaznaczona][9]--;
        		danePlanet[zaznaczona][11]--;
// Budynki
        		if (zaznaczoneInfoKup==2) danePlanet[zaznaczona][10]=danePlanet[zaznaczona][10]-8;
// Technologia
            	else if (zaznaczoneInfoKup==0) danePlanet[zaznaczona][6]=danePlanet[zaznaczona][6]-5;
            // Wojsko
            	else if (zaznaczoneInfoKup==1) danePlanet[zaznaczona][7]=danePlanet[zaznaczona][7]-3;
			// The screen returns to state 4 only when something was removed; tapping an empty icon
			// leaves the dialog open.
			thread.setStatusCanvasSecond (4);
			}
		}
// Powrót
       	else if ( X>z160 && X<z305 && Y>h350 && Y<h400) {
        	thread.setStatusCanvasSecond(4);
        	playMySound (R.raw.delikatny_dzwiek);
      	}
   	}
	else  // KLAWISZE
// Nawigacja
	    if ( X>z128 && X<z192 && Y>h385 && Y<h450) {
        	thread.setStatusCanvas(21);
        	thread.setStatusCanvasFirst (11);
        	thread.setStatusCanvasSecond (51);
        	playMySound (R.raw.zmiana_przycisku);
      	}
// Budowanie budynków
		else if (X>z192 && X<z256 && Y>h385 && Y<h450 ) {
			thread.setStatusCanvasFirst(20);
			playMySound (R.raw.zmiana_przycisku);
      	}
// Wstecz
  		else if (X>z256 && X<z320 && Y>h385 && Y<h450) {
    		quitToGalactic();
    		playMySound (R.raw.zmiana_przycisku);
    	}
// W polu menu budynków
    	else if ( X>0 && X<z320 && Y>h90 && Y<h386) {
			// With slot 1 at zero nothing is installed, so the tap just selects in mode 2;
			// otherwise mode 0 selects the item before it is compared with the installed and
			// queued slots.
			playMySound (R.raw.delikatny_dzwiek);
// czy obiekt niezainstalowany - zwraca zaznaczonaInfoKup
			if (budowanie[zaznaczona][0][1]==0) wyborObiektuInfoKup (X,Y,2);
			else {
// co zaznaczone
				wyborObiektuInfoKup (X,Y,0);
// czyszczenie - w miejsce zainstalowanego budynku zaznaczony inny do zainstalowania
				if (zaznaczoneInfoKup==budowanie[zaznaczona][0][0]) {
					// The refund must run before slots 0 and 1 are zeroed, because it reads the
					// item and the amount from them.
					zwrotKasyBudynki (budowanie[zaznaczona][0][0], budowanie[zaznaczona][0][1]);
					budowanie[zaznaczona][0][0]=0;
          			budowanie[zaznaczona][0][1]=0;
          			budowanie[zaznaczona][0][2]=0;
          			budowanie[zaznaczona][0][3]=0;
          			// A waiting queue entry is started at once in the freed slot.
          			if (budowanie[zaznaczona][0][5]!=0) {
						automatyczneBudowanieBudynki (zaznaczona, 0);
					}                	
				}
				else if (budowanie[zaznaczona][0][5]==0) wyborObiektuInfoKup (X,Y,2);               
				else if (zaznaczoneInfoKup==budowanie[zaznaczona][0][4]) czyszczenieKolejki (zaznaczona, 0);
			}
		}       
}

/**
 * Only the queued entry is dropped; the installed item in slots 0 to 3 stays.
 */
private void czyszczenieKolejki( int planet, int queue){
				budowanie[planet][queue][4]=0;
				budowanie[planet][queue][5]=0;
}

/**
 * Costs are parsed from the budynki text table, so a non-numeric entry throws
 * NumberFormatException. Columns 1 and 2 are credited once, column 3 comes off danePlanet column
 * 11, and column 9 drops by one.
 */
private void zwrotKasyBudynki( int wybrane, int ilosc ){
	danePlanet[zaznaczona][4]=danePlanet[zaznaczona][4]+Integer.parseInt(budynki[wybrane][1]);
    danePlanet[zaznaczona][5]=danePlanet[zaznaczona][5]+Integer.parseInt(budynki[wybrane][2]);
 	danePlanet[zaznaczona][11]=danePlanet[zaznaczona][11]-Integer.parseInt(budynki[wybrane][3]);
    danePlanet[zaznaczona][9] = danePlanet[zaznaczona][9] -1;
}

/**
 * Costs scale with ilosc; for example, costs 30 and 10 with ilosc 4 credit 120 and 40.
 */
private void zwrotKasyStatki( int wybrane, int ilosc ){
	danePlanet[zaznaczona][4] = danePlanet[zaznaczona][4] + Integer.parseInt(wojsko[wybrane][1])*ilosc;
    danePlanet[zaznaczona][5] = danePlanet[zaznaczona][5] + Integer.parseInt(wojsko[wybrane][2])*ilosc;
}

/**
 * Besides the two costs, column 5 of tech_L times ilosc goes back into technologiaCalkowita[7].
 */
private void zwrotKasyTech_L( int wybrane, int ilosc ){
	danePlanet[zaznaczona][4] = danePlanet[zaznaczona][4] + Integer.parseInt(tech_L[wybrane][1])*ilosc;
    danePlanet[zaznaczona][5] = danePlanet[zaznaczona][5] + Integer.parseInt(tech_L[wybrane][2])*ilosc;
 	technologiaCalkowita[7] = technologiaCalkowita[7] + Integer.parseInt(tech_L[wybrane][5])*ilosc;
}

private void zwrotKasyTechnologia( int wybrane, int ilosc ){
	danePlanet[zaznaczona][4] = danePlanet[zaznaczona][4] + Integer.parseInt(technologie[wybrane][1]);
    danePlanet[zaznaczona][5] = danePlanet[zaznaczona][5] + Integer.parseInt(technologie[wybrane][2]);
 	technologiaCalkowita[7] = technologiaCalkowita[7] + Integer.parseInt(technologie[wybrane][5])*ilosc;
}

/**
 * Same flow as the building screen, but on queue 2, with dialog state 43 and selection mode 6.
 */
private void st_inPlanetTech_L(int X, int Y){
    if (statusCanvasSecond==43 ) {
		if ( X>z15 && X<z159 && Y>h350 && Y<h400) {
        	dzialanieKupowaniaBudynkuTechnologii();
        	playMySound (R.raw.delikatny_dzwiek);
		}
		else if ( X>z160 && X<z305 && Y>h350 && Y<h400) {
      		thread.setStatusCanvasSecond(4);
      		playMySound (R.raw.delikatny_dzwiek);
        }
	}
	else // KLAWISZE
// Wojsko
		if ( X>z64 && X<z128 && Y>h385 && Y<h450) {
			thread.setStatusCanvasFirst(28);
			playMySound (R.raw.zmiana_przycisku);
      	}   
// Nawigacja
    	else if ( X>z128 && X<z192 && Y>h385 && Y<h450) {
        	thread.setStatusCanvas(21);
        	thread.setStatusCanvasFirst(11);
        	thread.setStatusCanvasSecond(55);
        	playMySound (R.raw.zmiana_przycisku);
      	}
// Budowanie budynków
		else if (X>z192 && X<z256 && Y>h385 && Y<h450 ) {
			thread.setStatusCanvasFirst(20);
			playMySound (R.raw.zmiana_przycisku);
      	}
// Wstecz
  		else if (X>z256 && X<z320 && Y>h385 && Y<h450) {
    		quitToGalactic();
		    playMySound (R.raw.zmiana_przycisku);
    	}    	
// W polu menu
    	else if ( X>0 && X<z320 && Y>h90 && Y<h386) {
// czy obiekt niezainstalowany - zwraca zaznaczonaInfoKup
			if (budowanie[zaznaczona][2][1]==0) wyborObiektuInfoKup (X,Y,6);
			else {
// co zaznaczone            
				wyborObiektuInfoKup (X,Y,0);
// czyszczenie - w miejsce zainstalowanego budynku zaznaczony inny do zainstalowania
				if (zaznaczoneInfoKup==budowanie[zaznaczona][2][0]) {
					zwrotKasyTech_L  (budowanie[zaznaczona][2][0], budowanie[zaznaczona][2][1]);
					budowanie[zaznaczona][2][0]=0;
          			budowanie[zaznaczona][2][1]=0;
          			budowanie[zaznaczona][2][2]=0;
          			budowanie[zaznaczona][2][3]=0;
          			if (budowanie[zaznaczona][2][5]!=0) {
						automatyczneBudowanieTech_L (zaznaczona, 2);
					}                	
				}
				else if (budowanie[zaznaczona][2][5]==0) wyborObiektuInfoKup (X,Y,6);               
				else if (zaznaczoneInfoKup==budowanie[zaznaczona][2][4]) czyszczenieKolejki (zaznaczona, 2);
			}
		}    
}

/**
 * State 31 is the confirm dialog; in the menu area a tap only selects, in mode 5, with no queue
 * handling.
 */
private void st_inPlanetWojUpgrade(int X, int Y){
    if (statusCanvasSecond==31 ) {
		if ( X>z15 && X<z159 && Y>h350 && Y<h400) {
        	dzialanieKupowaniaBudynkuTechnologii();
        	playMySound (R.raw.delikatny_dzwiek);
		}
		else if ( X>z160 && X<z305 && Y>h350 && Y<h400) {
      		thread.setStatusCanvasSecond(4);
      		playMySound (R.raw.delikatny_dzwiek);
        }
	}
	else // KLAWISZE
// Budynki
		if ( X>0 && X<z64 && Y>h385 && Y<h450) {
			thread.setStatusCanvasFirst(32);
			playMySound (R.raw.zmiana_przycisku);
      	}
// Nawigacja
    	else if ( X>z128 && X<z192 && Y>h385 && Y<h450) {
        	thread.setStatusCanvas(21);
        	thread.setStatusCanvasFirst(11);
        	thread.setStatusCanvasSecond(13);
        	playMySound (R.raw.zmiana_przycisku);
      	}
// Budowanie budynków
		else if (X>z192 && X<z256 && Y>h385 && Y<h450 ) {
			thread.setStatusCanvasFirst(20);
			playMySound (R.raw.zmiana_przycisku);
      	}
// Wstecz
  		else if (X>z256 && X<z320 && Y>h385 && Y<h450) {
    			quitToGalactic();
	    	    playMySound (R.raw.zmiana_przycisku);
  		}    	
// Klik w menu
		else if ( X>0 && X<z320 && Y>h90 && Y<h386) {
        	wyborObiektuInfoKup (X,Y,5);
		}    
}

/**
 * The bottom strip between h385 and h450 is split into five buttons by z64, z128, z192, z256 and
 * z320.
 */
private void st_inPlanetMain (int X, int Y){    
// Budowanie budynków
	if (X>0 && X<z64 && Y>h385 && Y<h450 ) {
    		thread.setStatusCanvasFirst(24);
    		playMySound (R.raw.zmiana_przycisku);
	}
// Technologia
	else if ( X>z64 && X<z128 && Y>h385 && Y<h450) {
        thread.setStatusCanvasFirst(32);
        playMySound (R.raw.zmiana_przycisku);
	}
// Kupowanie jednostek wojskowych
    else if ( X>z128 && X<z192 && Y>h385 && Y<h450) {
        	thread.setStatusCanvasFirst(26);
        	playMySound (R.raw.zmiana_przycisku);
    }
// Kupowanie statków
		else if (X>z192 && X<z256 && Y>h385 && Y<h450 ) {
        	thread.setStatusCanvas(21);
 		   	thread.setStatusCanvasFirst (11);
    	    thread.setStatusCanvasSecond (51);
        	playMySound (R.raw.zmiana_przycisku);
      	}
// Wstecz
        else if (X>z256 && X<z320 && Y>h385 && Y<h450) {
     		quitToGalactic();
	    	playMySound (R.raw.zmiana_przycisku);
  		}
}

/**
 * The left arrow calls zmianaPlanetyPlus and the right arrow zmianaPlanetyMinus, so the cycle
 * order is set by those methods.
 */
private void st_zmianaPlanet (int X, int Y){
// Zmiana zaznaczonej planety
                       	// Planeta wcześniejsza
// dla kolonii np. 3->2->1->4->3
      if (X>0 && X<z35 && Y>h43 && Y<h85) {
      	zmianaPlanetyPlus();
      }   
                        // Planeta następna
    else if (X>z288 && X<z320 && Y>h43 && Y<h85) {
        zmianaPlanetyMinus();
    }
            	        //  Wysuwanie ciała planety
    else if (X>z38 && X<z285 && Y>h43 && Y<h85) {
	    // Raises the slide-out planet from its default 200 to full opacity.
	    alpha=255;
     }
}
}
