/*
 * Handles taps on a game screen drawn on a SurfaceView and routes each tap to an action chosen by
 * a set of integer screen-state codes. Only ACTION_DOWN does any work. The tap's pixel coordinates
 * are compared with precomputed scaled bounds held in static fields. A tap is offered to the
 * tutorial panel first, then to the overlay named by statusCanvasThird, then to the main screen
 * picked by statusCanvasMain, statusCanvasSecond and statusCanvasFirst. Screen changes are
 * requested through the thread's setters, while selection, paging and loading state is kept in
 * this view's own fields.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Touch side of the planet view: it reads the status fields and the data arrays, and asks the
 * PlanetThread to switch screens.
 */
public class PlanetView extends SurfaceView implements SurfaceHolder.Callback  {

	// Scaled screen coordinates
	private static int h130;
	/**
	 * In the touch handler, h-prefixed fields mostly bound Y and z-prefixed fields bound X. z42 is
	 * also used as a height, next to h340. They are compared directly with raw event pixels.
	 */
	private static int h140;
	private static int h178;
	private static int h180;
	private static int h190;
	private static int h240;
	private static int h300;
	private static int h330;
	private static int h340;
	private static int h350;
	private static int h370;
	private static int h380;
	private static int h385;
	private static int h390;
	private static int h420;
	private static int h440;
	private static int h450;
	private static int h90;
	private static int z100;
	private static int z105;
	private static int z128;
	private static int z148;
	private static int z15;
	private static int z160;
	private static int z192;
	private static int z196;
	private static int z20;
	private static int z210;
	private static int z230;
	private static int z244;
	private static int z256;
	private static int z265;
	private static int z290;
	private static int z292;
	private static int z30;
	private static int z300;
	private static int z305;
	private static int z310;
	private static int z320;
	private static int z42;
	private static int z64;

	//Wstępne zmienne
	private boolean zaznaczaniePlanet = true;
	/**
	 * While this is 200, every touch is consumed and ignored. It starts at 200, so nothing reacts
	 * until another value is set.
	 */
	public int mMode = 200;
	private int zaznaczona = 0;
	/**
	 * The handler only reads these status codes. It never assigns them; screen changes go through
	 * the thread's setters.
	 */
	public int statusCanvasMain;
	public int statusCanvasFirst;
	public int statusCanvasSecond = 51;
	public int statusCanvasThird;
	/**
	 * Reset to "0" every time the transport screen opens the calculator.
	 */
	private String calculatorCount = "0";
	/**
	 * The loaded amounts share one capacity, caloscZaladunku. The calculator limit for one
	 * resource is the capacity minus the other: with capacity 100 and crystal 30, the metal entry
	 * may go up to 70.
	 */
	private int zaladowanoMetal = 0;
	private int zaladowanoKrysztal = 0;
	private int caloscZaladunku = 0;
	/**
	 * True when the calculator was opened from the first transport field, whose limit subtracts
	 * crystal. False for the second field, whose limit subtracts metal.
	 */
	private boolean metalCzyKrysztal = true;
	/**
	 * Chooses which division row the send button checks: true uses row zaznaczona, false uses row
	 * zaznaczona + 9.
	 */
	private boolean oddzialIczyII = true;
	private float procentSuwaka = 0;
	private float procentSurowca = 0;
	/**
	 * When 0, postepTutorialu decides whether the tap is handled any further.
	 */
	private Integer naPolu = 0;
	/**
	 * The wszystkieWojownicze toggle only works when this is 0, 1 or 2. The initial 3 leaves it
	 * disabled.
	 */
	private int zaznaczonoPlOd1Od2 = 3;
	/**
	 * Per-row unit counts. A value above 0 in column 0 leads to the transport screen (54). Any
	 * value above 0 in columns 1 to 7 leads to sending via the system map.
	 */
	private Integer[][] oddzialy;
	private Integer[][] akcja;
	private boolean rysunkiCzyTekst = false; //false-rysunki, true-tekst
	private boolean tutorial = false;
	private boolean tutorialPytTekst = true; //true-pytania, false-tekst
	private String trescTutorialu = "";
	/**
	 * tutI picks the tutorial question and tutJ the page within it. tutJ only grows while tutJ <=
	 * 2 and the next entry is non-null, so it never passes 3.
	 */
	private int tutI = 0;
	private int tutJ = 0;
	/**
	 * Each row is read up to index tutJ + 1, which is at most 3, so rows need at least four
	 * columns. A null entry marks the last page.
	 */
	private String[][] tutorialText;
	/**
	 * Flipped by a tap in the band h390 to h440 on the fleet-formation screen.
	 */
	private boolean wszystkieWojownicze = true;
	
	
	/**
	 * Calculator bounds: zmiennaDoKalkulatora1 is set to 0, and zmiennaDoKalkulatora2 to the
	 * capacity left for the chosen resource.
	 */
	private Integer zmiennaDoKalkulatora2;
	private int zmiennaDoKalkulatora1;
	
	/**
	 * Touches are ignored while danePlanet[0][0] is null. Column 3 of the first nine rows is
	 * counted to decide whether a second page of planets exists.
	 */
	private Integer[][] danePlanet;
	/**
	 * Only set to true when more than four of the first nine rows have column 3 equal to 0.
	 */
	private boolean drugie4; //true - drugie 4
	
	/**
	 * upgrade[0] == 1 unlocks the pre-start toggle upgradePrzedStartem[0] on the transport screen.
	 */
	public Integer[] upgrade;
		
	private Context mContext;
	
	/**
	 * Non-negative entries are the player's planets and negative entries are skipped. The n-th
	 * non-negative entry fills the n-th slot of the planet strip.
	 */
	private int[] planetyGracza;
	private int[] upgradePrzedStartem;
	/**
	 * Set to 7 on every touch event, including move and up, so each event asks for a full button
	 * redraw.
	 */
	private int redrawButtons = 7; // 7 - wszystko

	private PlanetThread thread;


	// ================================================================================================= TOUCH
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning true here still consumes the event. On ACTION_DOWN this keeps the gesture's
		// later events coming to this view while they are ignored.
		if (mMode == 200 || danePlanet[0][0] == null) {
			return true;
		}
		int akcja = event.getAction();
		int X = (int) event.getX();
		int Y = (int) event.getY();
		redrawButtons = 7;
		switch (akcja) {
			case MotionEvent.ACTION_DOWN:
				//TUTORIAL
				if(tutorial){
					// Close button, active only in text mode. It returns the tutorial to question
					// mode.
					if(X>z265 && X<z310 && Y>h340 && Y<h340+z42 && tutorialPytTekst == false){ //Close
						tutorialPytTekst = true;
						this.playMySound(R.raw.zmiana_przycisku);
						break;
					}
					else if(X>z160 && X<z305 && Y>h330 && Y<h370 && tutorialPytTekst == true){
						tutorialPytTekst = false;
						tutJ = 0;
						trescTutorialu = tutorialText[tutI][tutJ];	
						this.playMySound(R.raw.zmiana_przycisku);
						break;
					}
					else if(X>z15 && X<z160 && Y>h330 && Y<h370 && tutorialPytTekst == true){
						if(tutJ <= 2){
							if(tutorialText[tutI][tutJ + 1] != null){
								tutJ ++;
								trescTutorialu = tutorialText[tutI][tutJ];	
								this.playMySound(R.raw.zmiana_przycisku);
							}	
						}
						break;
					}
					// While the question panel is up, any other tap is refused with false. In text
					// mode, taps fall through to the game below.
					if(tutorialPytTekst == true){
						return false;
					}
				}
				// with nothing under the touch, the tutorial decides whether it goes on
				if (naPolu == 0 && !postepTutorialu(X, Y)) {
					return false;
				}
				// An active overlay takes the tap on its own: 5 is the calculator, 7 is sending, 2
				// is info. Nothing of the main screen beneath is checked.
				if (statusCanvasThird == 5) { //KALKULATOR
					st_calculator(X, Y);
				} else if (statusCanvasThird == 7) { //WYSYŁANIE
					st_wysylanie(X, Y);
				} else if (statusCanvasThird == 2) { //INFO
					st_info(X, Y);
				} else { //NIE WYSYŁANIE
					if(statusCanvasThird != 7){ //Info
						// The message bar gets a look at every tap that reaches this branch,
						// before the expanded bar or the screen beneath.
						this.pasekWiadomosci(X, Y);
					}
					// When the expanded message bar (8) is open, it takes the tap instead of the
					// system map or the planet screen.
					if(statusCanvasThird == 8){ //Info
						this.pasekWiadomosciRozwiniety(X, Y);
					}
					else if (statusCanvasMain == 1) { //układ planetarny
						st_ukladPlanetarny(X, Y);
					} else if (statusCanvasMain == 21) { //PLANETA
						if (statusCanvasThird != 5
								&& statusCanvasThird != 2) { // nie kalkulator
																// i nie
																// INFO
							sprawdzaniePlanetDoRysowania();
							// sprawdzaniePlanetDoRysowania and st_zmianaPlanet run on every
							// planet-screen tap, before any sub-screen buttons.
							this.st_zmianaPlanet(X, Y);
							// ============ map ============
							if (this.statusCanvasSecond == 51 || this.statusCanvasSecond == 52 || this.statusCanvasSecond == 53) { // MAIN
								if (X > z292 && X < z320 && Y > h178 && Y < h385) {
									// Paging forward needs more than four rows with column 3 equal
									// to 0: six such rows turn the second page on, four leave it
									// off. Paging back always works and always plays the sound.
									if(drugie4==false){
										int iloscPlanet = 0;
										for (int i = 0; i < 9; i++) {
											if (danePlanet[i][3] == 0) {
												iloscPlanet ++;
											}
										}
										if(iloscPlanet > 4){
											drugie4 = true;
											this.playMySound(R.raw.wcisniecie_guzika);
										}
									}
									else {
										drugie4=false;
										this.playMySound(R.raw.wcisniecie_guzika);
									}
								} else if (X > z100 && X < z148 && Y > h140 && Y < h385) {
									if (drugie4 == true) {
										int i1 = 0;
										for (int i = 0; i < planetyGracza.length; i++) {
											if (planetyGracza[i] >= 0) {
												if (i1 == 4) {
													this.zaznaczona = planetyGracza[i];
													this.playMySound(R.raw.enter);
												}
												i1++;
											}
										}
									} else {
										int i1 = 0;
										for (int i = 0; i < planetyGracza.length; i++) {
											if (planetyGracza[i] >= 0) {
												if (i1 == 0) {
													this.zaznaczona = planetyGracza[i];
													this.playMySound(R.raw.enter);
												}
												i1++;
											}
										}
									}
								} else if (X > z148 && X < z196 && Y > h140 && Y < h385) {
									if (drugie4 == true) {
										int i1 = 0;
										for (int i = 0; i < planetyGracza.length; i++) {
											if (planetyGracza[i] >= 0) {
												if (i1 == 5) {
													this.zaznaczona = planetyGracza[i];
													this.playMySound(R.raw.enter);
												}
												i1++;
											}
										}
									} else {
										int i1 = 0;
										for (int i = 0; i < planetyGracza.length; i++) {
											if (planetyGracza[i] >= 0) {
												if (i1 == 1) {
													this.zaznaczona = planetyGracza[i];
													this.playMySound(R.raw.enter);
												}
												i1++;
											}
										}
									}
								} else if (X > z196 && X < z244 && Y > h140 && Y < h385) {
									if (drugie4 == true) {
										int i1 = 0;
										for (int i = 0; i < planetyGracza.length; i++) {
											if (planetyGracza[i] >= 0) {
												if (i1 == 6) {
													this.zaznaczona = planetyGracza[i];
													this.playMySound(R.raw.enter);
												}
												i1++;
											}
										}
									} else {
										int i1 = 0;
										for (int i = 0; i < planetyGracza.length; i++) {
											if (planetyGracza[i] >= 0) {
												if (i1 == 2) {
													this.zaznaczona = planetyGracza[i];
													this.playMySound(R.raw.enter);
												}
												i1++;
											}
										}
									}
								} else if (X > z244 && X < z292 && Y > h140 && Y < h385) {
									if (drugie4 == true) {
										int i1 = 0;
										for (int i = 0; i < planetyGracza.length; i++) {
											if (planetyGracza[i] >= 0) {
												if (i1 == 7) {
													this.zaznaczona = planetyGracza[i];
													this.playMySound(R.raw.enter);
												}
												i1++;
											}
										}
									} else {
										int i1 = 0;
										for (int i = 0; i < planetyGracza.length; i++) {
											if (planetyGracza[i] >= 0) {
												if (i1 == 3) {
													this.zaznaczona = planetyGracza[i];
													this.playMySound(R.raw.enter);
												}
												i1++;
											}
										}
									}
								}
							}
							// Bottom bar shared by 51, 52 and 53: fleet goes to 13, the second
							// button to 55, planet sets states 21/20/4, and the last button calls
							// quitToGalacticReturn.
							if (this.statusCanvasSecond == 51) { // MAIN
								if (X > z64 && X < z128 && Y > h385 && Y < h450) { //Flota
									this.thread.setStatusCanvasSecond(13);
									this.playMySound(R.raw.zmiana_przycisku);
								}
								else if (X > z128 && X < z192 && Y > h385 && Y < h450) {
									this.thread.setStatusCanvasSecond(55);
									this.playMySound(R.raw.zmiana_przycisku);
								}
								else if (X > z192 && X < z256 && Y > h385 && Y < h450) { //Planeta
									this.thread.setStatusCanvas(21);
									this.thread.setStatusCanvasFirst(20);
									this.thread.setStatusCanvasSecond(4);
									this.playMySound(R.raw.zmiana_przycisku);
									// Leaving the switch here means the statusCanvasFirst dispatch
									// at the end is not run for this tap.
									break;
								} 
								else if (X > z256 && X < z320 && Y > h385 && Y < h450) { //Powrót
									quitToGalacticReturn();
									this.playMySound(R.raw.zmiana_przycisku);
								} else if (X > z105 && X < z210 && Y > h90 && Y < h140) {
									this.thread.setStatusCanvasSecond(52);
									this.playMySound(R.raw.wcisniecie_guzika);
								} else if (X > z210 && X < z320 && Y > h90 && Y < h140) {
									this.thread.setStatusCanvasSecond(53);
									this.playMySound(R.raw.wcisniecie_guzika);
								} else if (X > 0 && X < z100 && Y > h90 && Y < h380) {
									this.playMySound(R.raw.wcisniecie_guzika);
									if(rysunkiCzyTekst == true){
										rysunkiCzyTekst = false;
									}
									else{
										rysunkiCzyTekst = true;
									}
								}
							}
							else if (statusCanvasSecond == 52) { // MAIN
								
								if (X > z64 && X < z128 && Y > h385 && Y < h450) { //Flota
									this.thread.setStatusCanvasSecond(13);
									this.playMySound(R.raw.zmiana_przycisku);
								}
								else if (X > z128 && X < z192 && Y > h385 && Y < h450) {
									this.thread.setStatusCanvasSecond(55);
									this.playMySound(R.raw.zmiana_przycisku);
								}
								else if (X > z192 && X < z256 && Y > h385 && Y < h450) { //Planeta
									this.thread.setStatusCanvas(21);
									this.thread.setStatusCanvasFirst(20);
									this.thread.setStatusCanvasSecond(4);
									this.playMySound(R.raw.zmiana_przycisku);
									break;
								} 
								else if (X > z256 && X < z320 && Y > h385 && Y < h450) { //Powrót
									quitToGalacticReturn();
									this.playMySound(R.raw.zmiana_przycisku);
								} else if (X > z210 && X < z320 && Y > h90 && Y < h140) {
									this.thread.setStatusCanvasSecond(53);
									this.playMySound(R.raw.wcisniecie_guzika);
								} else if (X > 0 && X < z105 && Y > h90 && Y < h140) {
									this.thread.setStatusCanvasSecond(51);
									this.playMySound(R.raw.wcisniecie_guzika);
								} else if (X > 0 && X < z100 && Y > h90 && Y < h380) {
									this.playMySound(R.raw.wcisniecie_guzika);
									if(rysunkiCzyTekst == true){
										rysunkiCzyTekst = false;
									}
									else{
										rysunkiCzyTekst = true;
									}
								}
							}
							else if (statusCanvasSecond == 53) { // MAIN
								if (X > z64 && X < z128 && Y > h385 && Y < h450) { //Flota
									this.thread.setStatusCanvasSecond(13);
									this.playMySound(R.raw.zmiana_przycisku);
								}
								else if (X > z128 && X < z192 && Y > h385 && Y < h450) {
									this.thread.setStatusCanvasSecond(55);
									this.playMySound(R.raw.zmiana_przycisku);
								}
								else if (X > z192 && X < z256 && Y > h385 && Y < h450) { //Planeta
									this.thread.setStatusCanvas(21);
									this.thread.setStatusCanvasFirst(20);
									this.thread.setStatusCanvasSecond(4);
									this.playMySound(R.raw.zmiana_przycisku);
									break;
								} 
								else if (X > z256 && X < z320 && Y > h385 && Y < h450) { //Powrót
									quitToGalacticReturn();
									this.playMySound(R.raw.zmiana_przycisku);
								} else if (X > z105 && X < z210 && Y > h90 && Y < h140) {
									this.thread.setStatusCanvasSecond(52);
									this.playMySound(R.raw.wcisniecie_guzika);
								} else if (X > 0 && X < z105 && Y > h90 && Y < h140) {
									this.thread.setStatusCanvasSecond(51);
									this.playMySound(R.raw.wcisniecie_guzika);
								} else if (X > 0 && X < z100 && Y > h90 && Y < h380) {
									this.playMySound(R.raw.wcisniecie_guzika);
									if(rysunkiCzyTekst == true){
										rysunkiCzyTekst = false;
									}
									else{
										rysunkiCzyTekst = true;
									}
								}
							}
							else if (statusCanvasSecond == 13) { // FORMUOWANIE FLOTY
								if (X > z100 && X < z320 && Y > h90 && Y < h380) {
									// This block is not tied to the button chain below. A tap in
									// the drag area is passed to przenoszenieStatkow, and the
									// buttons are still checked, though none of them overlap this
									// area.
									this.przenoszenieStatkow(X, Y);
								}
								// Checked before the bottom bar, whose band h385 to h450 contains
								// this one. While zaznaczonoPlOd1Od2 is 0 to 2, a tap between z20
								// and z300 in that band toggles the flag instead of pressing a
								// bottom button.
								if((zaznaczonoPlOd1Od2 == 0 || zaznaczonoPlOd1Od2 == 1 || zaznaczonoPlOd1Od2 == 2) &&  X > z20 && X < z300 && Y > h390 && Y < h440){
									if(wszystkieWojownicze==true){
										wszystkieWojownicze = false;
									}
									else{
										wszystkieWojownicze = true;
									}
								}
								else if (X > 0 && X < z64 && Y > h385 && Y < h450) { //WSTECZ
									this.thread.setStatusCanvasSecond(51);
									this.playMySound(R.raw.zmiana_przycisku);
								} 
								else if (X > z64 && X < z128 && Y > h385 && Y < h450) { //Wyślij
									this.playMySound(R.raw.delikatny_dzwiek);
									if (oddzialIczyII == true) {
										// Units in column 0 mean a transport is possible, so the
										// transport screen (54) opens. Otherwise any other units
										// switch to the system map in sending mode with planet
										// selection on, and an empty row only shows a message.
										if (oddzialy[zaznaczona][0] > 0) { 
											this.thread.setStatusCanvasSecond(54);
											this.obliczTransportOddzI();
										} else {
											if (oddzialy[zaznaczona][1] > 0 ||
												oddzialy[zaznaczona][2] > 0 ||
												oddzialy[zaznaczona][3] > 0 ||
												oddzialy[zaznaczona][4] > 0 ||
												oddzialy[zaznaczona][5] > 0 ||
												oddzialy[zaznaczona][6] > 0 ||
												oddzialy[zaznaczona][7] > 0) {
												this.thread.setStatusCanvas(1);
												this.thread.setStatusCanvasFirst(4);
												this.zaznaczaniePlanet = true;
												this.thread.setStatusCanvasThird(7);
											} else {
												wyswietlWiadomosc(mContext.getString(R.string.empty_fleet), null);
											}
										}
									} else if (oddzialIczyII == false) {
										// The same checks, made on the division II row zaznaczona
										// + 9.
										if (oddzialy[zaznaczona + 9][0] > 0) { 
											this.thread.setStatusCanvasSecond(54);
											this.obliczTransportOddzI();
											break;
										} else {
											if (oddzialy[zaznaczona + 9][1] > 0 ||
												oddzialy[zaznaczona + 9][2] > 0 ||
												oddzialy[zaznaczona + 9][3] > 0 ||
												oddzialy[zaznaczona + 9][4] > 0 ||
												oddzialy[zaznaczona + 9][5] > 0 ||
												oddzialy[zaznaczona + 9][6] > 0 ||
												oddzialy[zaznaczona + 9][7] > 0) {
												this.thread.setStatusCanvas(1);
												this.thread.setStatusCanvasFirst(4);
												this.zaznaczaniePlanet = true;
												this.thread.setStatusCanvasThird(7);
											} else {
												wyswietlWiadomosc(mContext.getString(R.string.empty_fleet), null);
											}
										}
									}
								}
								else if (X > z128 && X < z192 && Y > h385 && Y < h450) {
									this.thread.setStatusCanvasSecond(55);
									this.playMySound(R.raw.zmiana_przycisku);
								}
								else if (X > z192 && X < z256 && Y > h385 && Y < h450) { //Planeta
									this.thread.setStatusCanvas(21);
									this.thread.setStatusCanvasFirst(20);
									this.thread.setStatusCanvasSecond(4);
									this.playMySound(R.raw.zmiana_przycisku);
									break;
								} 
								else if (X > z256 && X < z320 && Y > h385 && Y < h450) { //Powrót
									quitToGalacticReturn();
									this.playMySound(R.raw.zmiana_przycisku);
								}
								else if (X > 0 && X < z100 && Y > h90 && Y < h380) {
									this.playMySound(R.raw.wcisniecie_guzika);
									if(rysunkiCzyTekst == true){
										rysunkiCzyTekst = false;
									}
									else{
										rysunkiCzyTekst = true;
									}
								}
							}
							else if (statusCanvasSecond == 54) { // TRANSPOORT
								// The first resource field opens the calculator (5) with a limit
								// of capacity minus loaded crystal.
								if (X > z30
										&& X < z230
										&& Y > h130
										&& Y < h180) {
									calculatorCount = "0";
									this.thread.setStatusCanvasThird(5);
									redrawButtons = 7;
									this.zmiennaDoKalkulatora1 = 0;
									this.zmiennaDoKalkulatora2 = caloscZaladunku
											- this.zaladowanoKrysztal;
									metalCzyKrysztal = true;
									this.playMySound(R.raw.delikatny_dzwiek);
								}
								else if (X > z30
										&& X < z230
										&& Y > h190
										&& Y < h240) {
									calculatorCount = "0";
									this.thread.setStatusCanvasThird(5);
									redrawButtons = 7;
									this.zmiennaDoKalkulatora1 = 0;
									this.zmiennaDoKalkulatora2 = caloscZaladunku
											- this.zaladowanoMetal;
									metalCzyKrysztal = false;
									this.playMySound(R.raw.delikatny_dzwiek);
								}
								else if (X > z15 && X < (z160) && Y > h350 && Y < h420) {
									this.thread.setStatusCanvas(1);
									this.thread.setStatusCanvasFirst(4);
									this.thread.setStatusCanvasSecond(13);
									this.zaznaczaniePlanet = true;
									this.thread.setStatusCanvasThird(7);
								}
								else if (X > z30 && X < z290
										&& Y > h300 && Y < h350) {
									// Only when upgrade[0] is 1. Each tap flips
									// upgradePrzedStartem[0], and the sound plays only when
									// turning it on.
									if (upgrade[0] == 1) {
										if (upgradePrzedStartem[0] == 1) {
											upgradePrzedStartem[0] = 0;
										} else {
											upgradePrzedStartem[0] = 1;
											this.playMySound(R.raw.transporter_up);
										}
									}
								}
								else if (X > z160 && X < z305 && Y > h350 && Y < h420) {
									this.thread.setStatusCanvasSecond(13);
									zaladowanoMetal = 0;
									zaladowanoKrysztal = 0;
									caloscZaladunku = 0;
									procentSuwaka = 0;
									procentSurowca = 0;
									this.playMySound(R.raw.delikatny_dzwiek);
								}
							}
							else if (statusCanvasSecond == 15) { // BUDYNKI
								if (X > 0 && X < z320 && Y > h90 && Y < h385) {
									// Content-area taps go to wyborObiektuInfoKup with 9 on the
									// buildings screen and 10 on the upgrade screen.
									this.wyborObiektuInfoKup(X, Y, 9);
								}
								else if (X > 0 && X < z64 && Y > h385 && Y < h450) { //WSTECZ
									this.thread.setStatusCanvasSecond(51);
									this.playMySound(R.raw.zmiana_przycisku);
								}
								else if (X > z64 && X < z128 && Y > h385 && Y < h450) { //Flota
									this.thread.setStatusCanvasSecond(13);
									// Unlike the bar on 51 to 53, the fleet button here also calls
									// obliczTransportOddzI.
									this.obliczTransportOddzI();
									this.playMySound(R.raw.zmiana_przycisku);
								}
								else if (X > z128 && X < z192 && Y > h385 && Y < h450) {
									this.thread.setStatusCanvasSecond(55);
									this.playMySound(R.raw.zmiana_przycisku);
								}
								else if (X > z192 && X < z256 && Y > h385 && Y < h450) { //Planeta
									this.thread.setStatusCanvas(21);
									this.thread.setStatusCanvasFirst(20);
									this.thread.setStatusCanvasSecond(4);
									this.playMySound(R.raw.zmiana_przycisku);
									break;
								} 
								else if (X > z256 && X < z320 && Y > h385 && Y < h450) { //Powrót
									quitToGalacticReturn();
									this.playMySound(R.raw.zmiana_przycisku);
								}
							}
							else if (statusCanvasSecond == 55) { // UPGRADE
								if (X > 0 && X < z320 && Y > h90 && Y < h385) {
									this.wyborObiektuInfoKup(X, Y, 10);
								}
								else if (X > 0 && X < z64 && Y > h385 && Y < h450) { //WSTECZ
									this.thread.setStatusCanvasSecond(51);
									this.playMySound(R.raw.zmiana_przycisku);
								} 
								else if (X > z64 && X < z128 && Y > h385 && Y < h450) { //Flota
									this.thread.setStatusCanvasSecond(13);
									this.obliczTransportOddzI();
									this.playMySound(R.raw.zmiana_przycisku);
								}
								else if (X > z128 && X < z192 && Y > h385 && Y < h450) {
									// On the upgrade screen the third button leads to buildings
									// (15), not back to 55.
									this.thread.setStatusCanvasSecond(15);
									this.playMySound(R.raw.zmiana_przycisku);
								}
								else if (X > z192 && X < z256 && Y > h385 && Y < h450) { //Planeta
									this.thread.setStatusCanvas(21);
									this.thread.setStatusCanvasFirst(20);
									this.thread.setStatusCanvasSecond(4);
									this.playMySound(R.raw.zmiana_przycisku);
									break;
								}
								else if (X > z256 && X < z320 && Y > h385 && Y < h450) { //Powrót
									quitToGalacticReturn();
									this.playMySound(R.raw.zmiana_przycisku);
								}
							}

							// ================ Main ============
							if (statusCanvasFirst == 20) { // MAIN
								this.st_inPlanetMain(X, Y);
							} else if (statusCanvasFirst == 24) { // BUDYNKI
								this.st_inPlanetBudKup(X, Y);
							} else if (statusCanvasFirst == 32) {
								this.st_inPlanetWojKup(X,Y);
							} else if (statusCanvasFirst == 30) {
								this.st_inPlanetWojUpgrade(X,Y);
							} else if (statusCanvasFirst == 26) { // TECHNOLOGIE
								this.st_inPlanetTech_L(X, Y);
							} else if (statusCanvasFirst == 28) { // TECHNOLOGIE
								this.st_inPlanetTechKup(X, Y);
							}
						}
					}
				}
				// Move and up events do nothing except set redrawButtons, and still return true.
				break;
			case MotionEvent.ACTION_MOVE:
				break;
			case MotionEvent.ACTION_UP:
				break;
		}
		return true;
	}
}
