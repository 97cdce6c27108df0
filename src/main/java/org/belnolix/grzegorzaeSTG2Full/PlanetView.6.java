/*
 * Handles two kinds of taps on the planet screen: a scripted tutorial that only moves forward when
 * the tap lands where the current step expects, and a row of three fleet slots that are selected
 * and transferred between. postepTutorialu checks each tap against either a rectangle built from
 * the scaled h/z coordinates or a square around a planet centre taken from danePlanet. On a hit it
 * increments tutorialPostep, and some steps load a tutorial text into trescTutorialu.
 * przenoszenieStatkow keeps its selection state in zaznaczonoPlOd1Od2 and oddzialIczyII, and calls
 * przenoszenieOddzialow when a second, different slot is tapped. It always ends by passing the tap
 * on to przenoszenieStatkowPojedynczo.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

// The tutorial step checks and the fleet-selection touch handling. These members are declared
// in other parts of the class:
//   private void przenoszenieStatkowPojedynczo(int X, int Y)
//   private void przenoszenieOddzialow(int oddzial)
//   private void playMySound(int i)
public class PlanetView extends SurfaceView implements SurfaceHolder.Callback {

	// Scaled screen coordinates: h* are vertical, z* horizontal positions.
	private static int h127;
	private static int h128;
	private static int h130;
	private static int h140;
	private static int h150;
	private static int h157;
	private static int h164;
	private static int h180;
	private static int h192;
	private static int h2;
	private static int h202;
	private static int h222;
	private static int h224;
	private static int h231;
	private static int h240;
	private static int h256;
	private static int h295;
	private static int h350;
	private static int h360;
	private static int h367;
	private static int h38;
	private static int h380;
	private static int h385;
	private static int h400;
	private static int h420;
	private static int h43;
	private static int h440;
	private static int h455;
	private static int h85;
	private static int h90;
	private static int h91;
	private static int z100;
	private static int z105;
	private static int z128;
	private static int z148;
	private static int z15;
	private static int z159;
	private static int z160;
	private static int z173;
	private static int z192;
	private static int z210;
	private static int z230;
	private static int z231;
	private static int z246;
	private static int z256;
	/**
	 * Half-size of the square hit area around a planet centre in the tutorial checks.
	 */
	private static int z26;
	private static int z270;
	private static int z274;
	private static int z288;
	private static int z30;
	private static int z305;
	private static int z316;
	private static int z320;
	private static int z4;
	private static int z64;
	private static int z87;
	/**
	 * Each row is one planet: column 0 is the x and column 1 the y of the point the tutorial hit
	 * tests measure against. Rows 1, 4, 5, 6 and 7 are read here, so at least eight rows must
	 * exist before the tutorial runs.
	 */
	private Integer[][] danePlanet;

	/**
	 * 3 means no slot is selected, and 0, 1 or 2 means that slot was tapped first and waits for a
	 * second tap. Every completed transfer or deselection returns it to 3.
	 */
	private int zaznaczonoPlOd1Od2 = 3;
	/**
	 * Set true after a transfer into slot 1 and false after a transfer into slot 2. When it does
	 * not match the slot being tapped, that tap only flips the flag and does not select the slot.
	 */
	private boolean oddzialIczyII = true;
	
	
// ------ TUTORIAL

	private boolean tutorial = false;
	/**
	 * Set to true by every step that loads a tutorial text into trescTutorialu.
	 */
	private boolean tutorialPytTekst = true;
	/**
	 * Index of the current tutorial step, 0 to 62. A hit on step 62 leaves it at 63, and no case
	 * matches 63.
	 */
	private int tutorialPostep = 0;
	/**
	 * Indexed as [tutI][tutJ]. The steps here read rows 1 through 18, always at column 0.
	 */
	private String[][] tutorialText;
	private String trescTutorialu = "";
	private int tutI = 0;
	private int tutJ = 0;

	// Advances the tutorial when the tap hits the spot expected by the current step;
	// returns false when it misses.
	private boolean postepTutorialu(int X, int Y)
	{
		// Stays true on a hit and is set false only by a miss branch. A miss never changes
		// tutorialPostep.
		boolean zmiana=true;
		// Each case is one step. Rectangle tests use strict bounds, so a tap exactly on an edge
		// coordinate misses. The switch has no default, so any tutorialPostep outside 0..62
		// returns true and changes nothing.
		switch (tutorialPostep) {
		case 0:
			// Planet hit test: the tap must be strictly between 0 and z26 away from the centre on
			// each axis. For example, with the centre at (100,200) and z26 at 26, a tap at
			// (110,190) gives 10 and 10 and advances. A tap at (100,190) gives 0 on x and counts
			// as a miss.
			int zmienna = Math.abs(X - danePlanet[4][0]);
	        if (zmienna < z26 && zmienna > 0)
	        {
	        	int zmienna2 = Math.abs(Y - danePlanet[4][1]);
	        	if (zmienna2 < z26 && zmienna2 > 0){
	        		tutorialPostep++;
	        	}else zmiana=false;
	        }else zmiana=false;
			break;
		case 1:
			if(X>z160&&X<z305&&Y>h350&&Y<h420){
				tutorialPostep++;
			}else zmiana=false;
			break;
		case 2:
			zmienna = Math.abs(X - danePlanet[1][0]);
	        if (zmienna < z26 && zmienna > 0)
	        {
	        	int zmienna2 = Math.abs(Y - danePlanet[1][1]);
	        	if (zmienna2 < z26 && zmienna2 > 0){
	        		tutorialPostep++;
	        	}else zmiana=false;
	        }else zmiana=false;
			break;
		case 3:
			if(X>z160&&X<z305&&Y>h350&&Y<h420){
				tutorialPostep++;
			}else zmiana=false;
			break;
		case 4:
			zmienna = Math.abs(X - danePlanet[7][0]);
	        if (zmienna < z26 && zmienna > 0)
	        {
	        	int zmienna2 = Math.abs(Y - danePlanet[7][1]);
	        	if (zmienna2 < z26 && zmienna2 > 0){
	        		tutorialPostep++;
	        	}else zmiana=false;
	        }else zmiana=false;
			break;
		case 5:
			// The text is loaded on every tap made during this step, before the hit test, so it
			// changes even when the tap misses.
			tutorialPytTekst=true;
			tutJ=0;
			tutI=18;
			trescTutorialu=tutorialText[tutI][tutJ];
			if(X>z256&&X<z320&&Y>h385&&Y<h455){
				tutorialPostep++;
			}else zmiana=false;
			break;
		case 6:
			// Step 6 waits for a tap in the strip along the top edge, between h2 and h38.
			if(X>z4&&X<z270&&Y>h2&&Y<h38){
				tutorialPostep++;
			}else zmiana=false;
			break;
		case 7:
			if(X>z160&&X<z305&&Y>h350&&Y<h420){
				tutorialPostep++;
			}else zmiana=false;
			break;
		case 8:
			// Steps 8 and 9 test the same rectangle, so that spot must be tapped twice in a row.
			if(X>z274&&X<z316&&Y>h2&&Y<h38){
				tutorialPostep++;
			}else zmiana=false;
			break;
		case 9:
			if(X>z274&&X<z316&&Y>h2&&Y<h38){
				tutorialPostep++;
			}else zmiana=false;
			break;
		case 10:
			// X must be strictly greater than 0, so a tap in the leftmost column never counts
			// here.
			if(X>0&&X<z320&&Y>h202&&Y<h240){
				tutorialPostep++;
			}else zmiana=false;
			break;
		case 11:
			tutorialPytTekst=true;
			tutJ=0;
			tutI=1;
			trescTutorialu=tutorialText[tutI][tutJ];
			zmienna = Math.abs(X - danePlanet[7][0]);
	        if (zmienna < z26 && zmienna > 0)
	        {
	        	int zmienna2 = Math.abs(Y - danePlanet[7][1]);
	        	if (zmienna2 < z26 && zmienna2 > 0){
	        		tutorialPostep++;
	        	}else zmiana=false;
	        }else zmiana=false;
			break;
		case 12:
			tutorialPytTekst=true;
			tutJ=0;
			tutI=2;
			trescTutorialu=tutorialText[tutI][tutJ];
			// From here on, several steps reuse the slot row between h90 and h128 and the bottom
			// bar between h385 and h455, which is split into 64-unit columns (0-z64, z64-z128,
			// z128-z192, z192-z256, z256-z320).
			if(X>z105&&X<z210&&Y>h90&&Y<h140){
				tutorialPostep++;
			}else zmiana=false;
			break;
		case 13:
			tutorialPytTekst=true;
			tutJ=0;
			tutI=3;
			trescTutorialu=tutorialText[tutI][tutJ];
			if(X>z288&&X<z320&&Y>h43&&Y<h85){
				tutorialPostep++;
			}else zmiana=false;
			break;
		case 14:
			if(X>z100&&X<z148&&Y>h140&&Y<h385){
				tutorialPostep++;
			}else zmiana=false;
			break;
		case 15:
			tutorialPytTekst=true;
			tutJ=0;
			tutI=4;
			trescTutorialu=tutorialText[tutI][tutJ];
			if(X>0&&X<z100&&Y>h90&&Y<h380){
				tutorialPostep++;
			}else zmiana=false;
			break;
		case 16:
			tutorialPytTekst=true;
			tutJ=0;
			tutI=5;
			trescTutorialu=tutorialText[tutI][tutJ];
			if(X>z64&&X<z128&&Y>h385&&Y<h455){
				tutorialPostep++;
			}else zmiana=false;
			break;
		case 17:
			if(X>z100&&X<z173&&Y>h224&&Y<h256){
				tutorialPostep++;
			}else zmiana=false;
			break;
		case 18:
			tutorialPytTekst=true;
			tutJ=0;
			tutI=6;
			trescTutorialu=tutorialText[tutI][tutJ];
			if(X>z173&&X<z246&&Y>h90&&Y<h385){
				tutorialPostep++;
			}else zmiana=false;
			break;
		case 19:
			if(X>z87&&X<z159&&Y>h295&&Y<h367){
				tutorialPostep++;
			}else zmiana=false;
			break;
		case 20:
			if(X>z231&&X<z305&&Y>h367&&Y<h440){
				tutorialPostep++;
			}else zmiana=false;
			break;
		case 21:
			if(X>z100&&X<z173&&Y>h192&&Y<h224){
				tutorialPostep++;
			}else zmiana=false;
			break;
		case 22:
			if(X>z173&&X<z246&&Y>h90&&Y<h385){
				tutorialPostep++;
			}else zmiana=false;
			break;
		case 23:
			tutorialPytTekst=true;
			tutJ=0;
			tutI=7;
			trescTutorialu=tutorialText[tutI][tutJ];
			if(X>z160&&X<z305&&Y>h90&&Y<h150){
				tutorialPostep++;
			}else zmiana=false;
			break;
		case 24:
			tutorialPytTekst=true;
			tutJ=0;
			tutI=8;
			trescTutorialu=tutorialText[tutI][tutJ];
			if(X>z64&&X<z128&&Y>h385&&Y<h455){
				tutorialPostep++;
			}else zmiana=false;
			break;
		case 25:
			zmienna = Math.abs(X - danePlanet[4][0]);
	        if (zmienna < z26 && zmienna > 0)
	        {
	        	int zmienna2 = Math.abs(Y - danePlanet[4][1]);
	        	if (zmienna2 < z26 && zmienna2 > 0){
	        		tutorialPostep++;
	        	}else zmiana=false;
	        }else zmiana=false;
			break;
		case 26:
			zmienna = Math.abs(X - danePlanet[6][0]);
	        if (zmienna < z26 && zmienna > 0)
	        {
	        	int zmienna2 = Math.abs(Y - danePlanet[6][1]);
	        	if (zmienna2 < z26 && zmienna2 > 0){
	        		tutorialPostep++;
	        	}else zmiana=false;
	        }else zmiana=false;
			break;
		case 27:
			tutorialPytTekst=true;
			tutJ=0;
			tutI=9;
			trescTutorialu=tutorialText[tutI][tutJ];
			// Like every text-loading step, the index is set before the test. A tap that misses
			// keeps the player at step 27 with text row 9 shown.
			if(X>z128&&X<z192&&Y>h385&&Y<h455){
				tutorialPostep++;
			}else zmiana=false;

			break;
	case 28:
			if(X>z160&&X<z320&&Y>h90&&Y<h127){
				tutorialPostep++;
			}else zmiana=false;
			break;
		case 29:
			zmienna = Math.abs(X - danePlanet[1][0]);
	        if (zmienna < z26 && zmienna > 0)
	        {
	        	int zmienna2 = Math.abs(Y - danePlanet[1][1]);
	        	if (zmienna2 < z26 && zmienna2 > 0){
	        		tutorialPostep++;
	        	}else zmiana=false;
	        }else zmiana=false;
			break;
		case 30:
			tutorialPytTekst=true;
			tutJ=0;
			tutI=10;
			trescTutorialu=tutorialText[tutI][tutJ];
			zmienna = Math.abs(X - danePlanet[7][0]);
	        if (zmienna < z26 && zmienna > 0)
	        {
	        	int zmienna2 = Math.abs(Y - danePlanet[7][1]);
	        	if (zmienna2 < z26 && zmienna2 > 0){
	        		tutorialPostep++;
	        	}else zmiana=false;
	        }else zmiana=false;
			break;
		case 31:
			if(X>z128&&X<z192&&Y>h385&&Y<h455){
				tutorialPostep++;
			}else zmiana=false;

			break;
		case 32:
			// Steps 32 and 46 test the same region, so the same tap target appears twice in the
			// sequence.
			if(X>0&&X<z160&&Y>h90&&Y<h157){
				tutorialPostep++;
			}else zmiana=false;
			break;
		case 33:
			if(X>z256&&X<z320&&Y>h385&&Y<h455){
				tutorialPostep++;
			}else zmiana=false;

			break;
		case 34:
			zmienna = Math.abs(X - danePlanet[7][0]);
	        if (zmienna < z26 && zmienna > 0)
	        {
	        	int zmienna2 = Math.abs(Y - danePlanet[7][1]);
	        	if (zmienna2 < z26 && zmienna2 > 0){
	        		tutorialPostep++;
	        	}else zmiana=false;
	        }else zmiana=false;
			break;
		case 35:
			tutorialPytTekst=true;
			tutJ=0;
			tutI=11;
			trescTutorialu=tutorialText[tutI][tutJ];
			if(X>z64&&X<z128&&Y>h385&&Y<h455){
				tutorialPostep++;
			}else zmiana=false;

			break;
		case 36:
			if(X>z100&&X<z173&&Y>h91&&Y<h128){
				tutorialPostep++;
			}else zmiana=false;
			break;
		case 37:

			if(X>z173&&X<z246&&Y>h90&&Y<h385){
				tutorialPostep++;
			}else zmiana=false;
			break;
		case 38:
			tutorialPytTekst=true;
			tutJ=0;
			tutI=12;
			trescTutorialu=tutorialText[tutI][tutJ];
			if(X>z64&&X<z128&&Y>h385&&Y<h455){
				tutorialPostep++;
			}else zmiana=false;
			break;
		case 39:
			if(X>z30&&X<z230&&Y>h130&&Y<h180){
				tutorialPostep++;
			}else zmiana=false;
			break;
		case 40:
			if(X>z160&&X<z305&&Y>h90&&Y<h150){
				tutorialPostep++;
			}else zmiana=false;
			break;
		case 41:
			if(X>z15&&X<z159&&Y>h360&&Y<h400){
				tutorialPostep++;
			}else zmiana=false;
			break;
		case 42:
			zmienna = Math.abs(X - danePlanet[5][0]);
	        if (zmienna < z26 && zmienna > 0)
	        {
	        	int zmienna2 = Math.abs(Y - danePlanet[5][1]);
	        	if (zmienna2 < z26 && zmienna2 > 0){
	        		tutorialPostep++;
	        	}else zmiana=false;
	        }else zmiana=false;
			break;
		case 43:
			tutorialPytTekst=true;
			tutJ=0;
			tutI=13;
			trescTutorialu=tutorialText[tutI][tutJ];
			zmienna = Math.abs(X - danePlanet[6][0]);
	        if (zmienna < z26 && zmienna > 0)
	        {
	        	int zmienna2 = Math.abs(Y - danePlanet[6][1]);
	        	if (zmienna2 < z26 && zmienna2 > 0){
	        		tutorialPostep++;
	        	}else zmiana=false;
	        }else zmiana=false;
			break;
		case 44:
			tutorialPytTekst=true;
			tutJ=0;
			tutI=14;
			trescTutorialu=tutorialText[tutI][tutJ];
			if(X>z192&&X<z256&&Y>h385&&Y<h455){
				tutorialPostep++;
			}else zmiana=false;
			break;
		case 45:
			tutorialPytTekst=true;
			tutJ=0;
			tutI=15;
			trescTutorialu=tutorialText[tutI][tutJ];
			if(X>0&&X<z64&&Y>h385&&Y<h455){
				tutorialPostep++;
			}else zmiana=false;
			break;
		case 46:
			if(X>0&&X<z160&&Y>h90&&Y<h157){
				tutorialPostep++;
			}else zmiana=false;
			break;
		case 47:
			if(X>z15&&X<z159&&Y>h360&&Y<h400){
				tutorialPostep++;
			}else zmiana=false;
			break;
		case 48:
			tutorialPytTekst=true;
			tutJ=0;
			tutI=16;
			trescTutorialu=tutorialText[tutI][tutJ];
			if(X>z160&&X<z320&&Y>h164&&Y<h231){
				tutorialPostep++;
			}else zmiana=false;
			break;
		case 49:
			// This is the same rectangle as steps 41 and 47.
			if(X>z15&&X<z159&&Y>h360&&Y<h400){
				tutorialPostep++;
			}else zmiana=false;
			break;
		case 50:
			if(X>z192&&X<z256&&Y>h385&&Y<h455){
				tutorialPostep++;
			}else zmiana=false;

			break;
		case 51:
			tutorialPytTekst=true;
			tutJ=0;
			tutI=17;
			trescTutorialu=tutorialText[tutI][tutJ];
			if(X>z64&&X<z128&&Y>h385&&Y<h455){
				tutorialPostep++;
			}else zmiana=false;
			break;
		case 52:
			if(X>0&&X<z160&&Y>h164&&Y<h231){
				tutorialPostep++;
			}else zmiana=false;
			break;
		case 53:
			if(X>z231&&X<z305&&Y>h150&&Y<h222){
				tutorialPostep++;
			}else zmiana=false;
			break;
		case 54:
			if(X>z15&&X<z305&&Y>h90&&Y<h440){
				tutorialPostep++;
			}else zmiana=false;
			break;
		case 55:
			if(X>z87&&X<z159&&Y>h222&&Y<h295){
				tutorialPostep++;
			}else zmiana=false;
			break;
		case 56:
			// A hit here leaves the switch with zmiana still true.
			if(X>z231&&X<z305&&Y>h367&&Y<h440){
				tutorialPostep++;
				break;
			}
			// a miss falls through to the check of step 57
		case 57:
			// Coming from step 56, a tap in this rectangle also moves 56 to 57. At step 56 a tap
			// on either rectangle therefore advances, and false is returned only when both are
			// missed. At step 57 only this rectangle counts.
			if(X>z64&&X<z128&&Y>h385&&Y<h455){
				tutorialPostep++;
			}else zmiana=false;

			break;
		case 58:
			if(X>z256&&X<z320&&Y>h385&&Y<h455){
				tutorialPostep++;
			}else zmiana=false;

			break;
		case 59:
			zmienna = Math.abs(X - danePlanet[4][0]);
	        if (zmienna < z26 && zmienna > 0)
	        {
	        	int zmienna2 = Math.abs(Y - danePlanet[4][1]);
	        	if (zmienna2 < z26 && zmienna2 > 0){
	        		tutorialPostep++;
	        	}else zmiana=false;
	        }else zmiana=false;
			break;
		case 60:
			if(X>z64&&X<z128&&Y>h385&&Y<h455){
				tutorialPostep++;
			}else zmiana=false;
			break;
		case 61:
			if(X>z64&&X<z128&&Y>h385&&Y<h455){
				tutorialPostep++;
			}else zmiana=false;
			break;
		case 62:
			zmienna = Math.abs(X - danePlanet[1][0]);
	        if (zmienna < z26 && zmienna > 0)
	        {
	        	int zmienna2 = Math.abs(Y - danePlanet[1][1]);
	        	if (zmienna2 < z26 && zmienna2 > 0){
	        		tutorialPostep++;
	        		
	        		// After this, tutorialPostep is 63, which no case handles, so later calls
	        		// return true without changing anything.
	        		tutorial=false; // KONIEC TUTORIALU
	        		
	        	}else zmiana=false;
	        }else zmiana=false;
			break;
		}
		// true means the tap hit the expected spot, or the step had no check.
		return zmiana;
	}



	/**
	 * Handles taps in the slot row between h90 and h128: slot 0 spans z100-z173, slot 1 spans
	 * z173-z246 and slot 2 spans z246-z320. A first tap selects a slot. A tap on a different slot
	 * moves the fleet with przenoszenieOddzialow(index of the tapped slot). A second tap on the
	 * selected slot deselects it.
	 */
	private void przenoszenieStatkow(int X, int Y) {

		if (X > z100 && X < z173 && Y > h90
				&& Y < h128) {
	    	// The sound plays for every tap on a slot, whether it selects, transfers or deselects.
	    	playMySound(R.raw.wcisniecie_guzika);	
	    	
	    	// With slot 1 or 2 selected, tapping slot 0 transfers and clears the selection. With
	    	// slot 0 selected it only deselects. From 3 it selects slot 0. Unlike slots 1 and 2,
	    	// slot 0 ignores oddzialIczyII and never changes it.
	    	switch(zaznaczonoPlOd1Od2){
	    	case 1:{
	    		przenoszenieOddzialow(0);
	    		zaznaczonoPlOd1Od2=3;
	    		break;
	    	}
	    	case 2:{
	    		przenoszenieOddzialow(0);
	    		zaznaczonoPlOd1Od2=3;
	    		break;
	    	}
	    	case 0:{
	    		zaznaczonoPlOd1Od2=3;
	    		break;
	    	}
	    	default: {
	    		zaznaczonoPlOd1Od2=0;
	    	}
	    	}
	    	
			
		} else if (X > z173 && X < z246 && Y > h90
				&& Y < h128) {
			playMySound(R.raw.wcisniecie_guzika);
	    	// With slot 0 or 2 selected, tapping slot 1 transfers into slot 1, clears the
	    	// selection and marks slot 1 as the last target.
	    	switch(zaznaczonoPlOd1Od2){
	    	case 0:{
	    		przenoszenieOddzialow(1);
	    		zaznaczonoPlOd1Od2=3;
	    		oddzialIczyII=true;
	    		break;
	    	}
	    	case 2:{
	    		przenoszenieOddzialow(1);
	    		zaznaczonoPlOd1Od2=3;
	    		oddzialIczyII=true;
	    		break;
	    	}
	    	default: {
	    		// For example, starting from state 3 with oddzialIczyII false: the first tap on
	    		// slot 1 only sets the flag true, the second sets the state to 1, and a third
	    		// returns it to 3.
	    		if(oddzialIczyII)
	    		{
	    			if (zaznaczonoPlOd1Od2 == 1){
	    				zaznaczonoPlOd1Od2=3;
	    			} else {
	    				zaznaczonoPlOd1Od2=1;
	    			}	
	    		}else{
	    			oddzialIczyII=true;
	    		}
	    	}
	    	}			
			
		} else if (X > z246 && X < z320 && Y > h90
				&& Y < h128) {
			playMySound(R.raw.wcisniecie_guzika);			
	    	// This mirrors the slot 1 branch, with the flag inverted. A transfer into slot 2 sets
	    	// oddzialIczyII false.
	    	switch(zaznaczonoPlOd1Od2){
	    	case 0:{
	    		przenoszenieOddzialow(2);
	    		zaznaczonoPlOd1Od2=3;
	    		oddzialIczyII=false;
	    		break;
	    	}
	    	case 1:{
	    		przenoszenieOddzialow(2);
	    		zaznaczonoPlOd1Od2=3;
	    		oddzialIczyII=false;
	    		break;
	    	}
	    	default: {
	    		// Slot 2 can only be selected while oddzialIczyII is false. Otherwise the tap just
	    		// clears the flag, so the next tap on slot 2 selects it.
	    		if(!oddzialIczyII)
	    		{
	    			if (zaznaczonoPlOd1Od2 == 2){
	    				zaznaczonoPlOd1Od2=3;
	    			} else {
	    				zaznaczonoPlOd1Od2=2;
	    			}	
	    		}else{
	    			oddzialIczyII=false;
	    		}
	    	}
	    	}
			
		}
		// Runs for every tap, inside or outside the slot row, and always after the selection state
		// above has been updated.
		przenoszenieStatkowPojedynczo(X, Y);		
		}
	}
