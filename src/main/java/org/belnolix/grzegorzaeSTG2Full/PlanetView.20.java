/*
 * Builds the starting state of a game screen drawn on a SurfaceView, with an inner thread doing
 * the work. When started, the thread reads settings through ZbiorDanych and scales to the view
 * size. It then fills the planets, ships, units, technology, upgrades and timed actions, either
 * from a save or as fresh per-field data, depending on naPolu and status. After loading, it
 * rebuilds ship paths from ship coordinates, sets the planet paint colour and level fields from
 * parametryGry, and sets status to 400. All of this lives in plain fields of the outer view, and
 * only writes to mMode lock mSurfaceHolder.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.Arrays;
import java.util.Locale;

/**
 * Most fields start unset, so arrays such as statystyki and oddzialy must already be allocated
 * before setRunning(true), because it clears them in place rather than creating them.
 */
public class PlanetView extends SurfaceView
		implements SurfaceHolder.Callback {

	/**
	 * Distance limits used by setPathLoad: z60 for ship paths and z40 for satellite paths. Each is
	 * compared with a strict less-than against an absolute difference, so while one is still 0 no
	 * path of that kind is built.
	 */
	private static int z40;
	private static int z60;
	private Integer[][] akcja;
	private int[][][] budowanie;
	private int builded;
	private int buildedComp;
	private Paint czerwonyPlaneta;
	private Integer[][] danePlanet;
	private int graczFreemode;
	private boolean graphic;
	private int kompFreemode;
	private Integer level;
	private Context mContext;
	private SurfaceHolder mSurfaceHolder;
	private boolean manual;
	private Integer[][] oddzialy;
	private Integer[] parametryGry;
	/**
	 * Path rows for the player's nine ships: columns 0 to 3 copy statki columns 2, 3, 6 and 7,
	 * column 4 copies column 9 and column 5 copies column 14. The satellite arrays use only
	 * columns 0 to 4.
	 */
	private int[][] path;
	private int[][] pathCOMP;
	private int[][] pathSat;
	private int[][] pathSatCOMP;
	int poziomBudynkow;
	int poziomObrony;
	int poziomTechnologii;
	private int poziomUpgrade;
	int poziomWojska;
	private Resources res;
	private float skalaHeigth;
	private float skalaWidth;
	private float[][] statki;
	private float[][] statkiCOMP;
	private int[] statkiGraczaPlanet;
	public int statusCanvasFirst;
	public int statusCanvasMain;
	private Integer[] statystyki;
	private Integer[] technologiaCalkowita;
	private Integer[] technologiaCalkowitaCOMP;
	public Integer[] upgrade;
	public Integer[] upgradeCOMP;
	private Integer[][] zakupioneTechnologie;
	private boolean mUruchomiony = false;
	public int mMode = 200;
	/**
	 * Starts at 32 and is lowered to 20 for kr and to 28 for ua or ru in setRunning.
	 */
	private int dlugoscTxt = 32;
	private int zaznaczona = 0;
	private int status = 0;
	private Integer statekAktualny = 0;
	private Integer statekAktualnyCOMP = 0;
	/**
	 * A value of 0 forces manual off, and 41 switches loading to the ZbiorDanychFree store.
	 */
	private Integer naPolu = 0;
	private int alpha = 200;
	private boolean glos = false;
	private int czasGry = 0;
	private String textInPanel = "EMPTY";
	private int grafinaInPlanet = 3;
	private int gameSpeed = 25;

	class PlanetThread extends Thread {

		/**
		 * Scans eight rows of akcja and, for each row whose column 0 time czasGry has reached,
		 * tests the code in row 0, column 1. When that code is 7, 8 or 9, it calls wykonajAkcje
		 * with row 0's columns 1 to 3 and the row index i.
		 */
		private void ustawAkcje() {
			for(int i=0;i<8;i++) {
				if (czasGry>=akcja[i][0]) { // czy czas uruchomienia się zgadza
					if (((akcja[0][1]>=7) && (akcja[0][1]<=9)) || ((akcja[0][1]==20) && (akcja[0][1]==25))) {
						wykonajAkcje(akcja[0][1],akcja[0][2],akcja[0][3],i);
					} // instrukcja IF
				} // instrukcja IF
			} // instrukcja FOR
		} // ustawAkcje

		/**
		 * Multiplies by the width factor and truncates, but never returns below 1: with a factor
		 * of 1.5, x=10 gives 15 and x=3 gives 4 (from 4.5), while x=0 or a negative x gives 1.
		 */
		private int skalaWidth(int x) {
			if (x * skalaWidth < 1) return 1;
			else return (int)(x * skalaWidth);
		}

		/**
		 * Same rule as skalaWidth, using the height factor.
		 */
		private int skalaHeigth(int x) {
			if (x * skalaHeigth < 1) return 1;
			else return (int)(x * skalaHeigth);
		}

		/**
		 * Resets all paths to their default values.
		 */

		private void setPathDefaultData() {
			// All four path arrays need rows 0 to 8.
			for (int i=0;i<9;i++) {

				path[i][0] = 0;
				path[i][1] = 0;
				path[i][2] = 0;
				path[i][3] = 0;
				// Column 4 is reset to 10, a value setPathLoad never copies in, since it only
				// takes column 9 values below 10.
				path[i][4] = 10;
				path[i][5] = 0;

				pathSat[i][0] = 0;
				pathSat[i][1] = 0;
				pathSat[i][2] = 0;
				pathSat[i][3] = 0;
				pathSat[i][4] = 10;

				pathCOMP[i][0] = 0;
				pathCOMP[i][1] = 0;
				pathCOMP[i][2] = 0;
				pathCOMP[i][3] = 0;
				pathCOMP[i][4] = 10;
				pathCOMP[i][5] = 0;

				pathSatCOMP[i][0] = 0;
				pathSatCOMP[i][1] = 0;
				pathSatCOMP[i][2] = 0;
				pathSatCOMP[i][3] = 0;
				pathSatCOMP[i][4] = 10;
			} // FOR.

		} // setPathDefaultData

		/**
		 * Must run only after statki, statkiCOMP and danePlanet are loaded, because it reads all
		 * three to decide which ships get a path.
		 */
		private void setPathLoad(){ // tworzenie drogi do planety po wczytaniu z zapisu

			// zerowanie drogi
			setPathDefaultData();

			// wchodzenie na planetę po wczytaniu gry

			if (statki == null | statkiCOMP == null) return;
			// With any of these arrays missing, every path keeps its default from
			// setPathDefaultData.
			if (danePlanet == null) return;

			for (int i=0;i<9;i++) {
				// A player ship qualifies only if columns 24 and 14 are positive and column 29 is
				// not 13.
				if (statki[i][24] >0 && statki[i][14]>0 && statki[i][29] != 13) {
					// The column 9 bound is tested before danePlanet is indexed on the next line.
					// Example: with z60 at 60, points (100,50) and (130,70) differ by 30 and 20,
					// so they pass.
					if (((int)statki[i][9]<10) && (Math.abs(statki[i][2]-statki[i][6])<z60) && (Math.abs(statki[i][3]-statki[i][7])<z60)) {
						// The player's path needs a target planet whose column 3 is not 0, which
						// the comment further down uses to mark the player's planet. The ship's
						// column 4 must also be 0.
						if ((danePlanet[(int)statki[i][9]][3]!=0) && (statki[i][4]==0)) {
							path[i][0]=(int)statki[i][2];
							path[i][1]=(int)statki[i][3];
							path[i][2]=(int)statki[i][6];
							path[i][3]=(int)statki[i][7];
							path[i][4]=(int)statki[i][9];
							path[i][5]=(int)statki[i][14];
						}

					}
				}
				// Satellites (column 29 equal to 4) use the tighter z40 bound and are tested
				// whether or not the ship block above matched.
				if ((statki[i][29]==4) && (danePlanet[(int)statki[i][9]][3]!=0) && ((int)statki[i][9]<10) && (Math.abs(statki[i][2]-statki[i][6])< z40) && (Math.abs(statki[i][3]-statki[i][7])< z40) && (statki[i][4]==0)){
					// droga satelitów
					pathSat[i][0]=(int)statki[i][2];
					pathSat[i][1]=(int)statki[i][3];
					pathSat[i][2]=(int)statki[i][6];
					pathSat[i][3]=(int)statki[i][7];
					pathSat[i][4]=(int)statki[i][9];
				}

				if (statkiCOMP[i][24] >0 && statkiCOMP[i][14]>0 && statkiCOMP[i][29] != 13) {
					if (((int)statkiCOMP[i][9]<10) && (Math.abs(statkiCOMP[i][2]-statkiCOMP[i][6])<z60) && (Math.abs(statkiCOMP[i][3]-statkiCOMP[i][7])<z60)) {
						// Computer ships mirror the player's rules, but require the target
						// planet's column 3 to differ from 1.
						if ((danePlanet[(int)statkiCOMP[i][9]][3]!=1) && (statkiCOMP[i][4]==0)) {
							pathCOMP[i][0]=(int)statkiCOMP[i][2];
							pathCOMP[i][1]=(int)statkiCOMP[i][3];
							pathCOMP[i][2]=(int)statkiCOMP[i][6];
							pathCOMP[i][3]=(int)statkiCOMP[i][7];
							pathCOMP[i][4]=(int)statkiCOMP[i][9];
							pathCOMP[i][5]=(int)statkiCOMP[i][14];
						}

					}
				} else {
					if ((statkiCOMP[i][29]==4) && (danePlanet[(int)statkiCOMP[i][9]][3]!=1) && ((int)statkiCOMP[i][9]<10) && (Math.abs(statkiCOMP[i][2]-statkiCOMP[i][6])< z40) && (Math.abs(statkiCOMP[i][3]-statkiCOMP[i][7])< z40) && (statkiCOMP[i][4]==0)){
						// droga satelitów
						pathSatCOMP[i][0]=(int)statkiCOMP[i][2];
						pathSatCOMP[i][1]=(int)statkiCOMP[i][3];
						pathSatCOMP[i][2]=(int)statkiCOMP[i][6];
						pathSatCOMP[i][3]=(int)statkiCOMP[i][7];
						pathSatCOMP[i][4]=(int)statkiCOMP[i][9];
					}
				}
			} // FOR.
		} // setPathLoad

		/**
		 * Sets whether the game is running; when started, loads the settings
		 * and the planet data, either new or from a saved game.
		 */
		public void setRunning(boolean b) {
			// Passing false only clears the flag and does nothing else.
			mUruchomiony = b;
			if (b) {

				setState(200);

				int height = getHeight();
				int width = getWidth();
				// Example: a 480 by 910 view gives a skalaWidth of 1.5 and a skalaHeigth of 2.0.
				skalaWidth = (float)width / 320;
				skalaHeigth = (float)height / 455;

				ZbiorDanych zapis = new ZbiorDanych(mContext);
				// If a read throws, the stack trace is printed, settings not yet read keep their
				// earlier values, and loading still goes on.
				try {
					glos = zapis.loadGlos();
					graphic = zapis.loadGraphic();
					level = zapis.loadLevel();
					gameSpeed = zapis.loadSpeed();
					manual = zapis.loadManual();
					// Field 0 never runs in manual mode, whatever the save holds.
					if (naPolu == 0) manual = false;
					String jezyk = zapis.loadJezyk();
					// A stored "0" means the device language is used.
					if (jezyk.contentEquals("0")) {
						jezyk = Locale.getDefault().getLanguage();
					}
					if (jezyk.equals("kr")) {
						dlugoscTxt = 20;
					} else {
						if (jezyk.equals("ua")) {
							dlugoscTxt = 28;
						} else {
							if (jezyk.equals("ru")) {
								dlugoscTxt = 28;
							}
						}
					}
				} catch (IOException e) {
					e.printStackTrace();
				}

				setTextViewLoading();
				skalujDane();

				// pobieranie danych z zapisu gry lub danych o planecie

				LoadGame zapisGry = new LoadGame();
				zakupioneTechnologie = zapisGry.loadZakupioneTechnologie(zapis);

				// On field 41 the free-mode store is used, either read when status is 100 or
				// rebuilt otherwise. On other fields a save is read only when status is 100 and
				// naPolu is not 0, and fresh data is built in every other case.
				if (naPolu != 41) {
					if ((status==100) && (naPolu != 0)) {

						danePlanet = zapisGry.wczytanieDanePlanet(zapis);
						statki = zapisGry.wczytanieStatki(zapis);
						statkiCOMP = zapisGry.wczytanieStatkiComp(zapis);
						oddzialy = zapisGry.wczytanieOddzialy(zapis);
						technologiaCalkowita = zapisGry.wczytanieTechnologia(zapis);
						technologiaCalkowitaCOMP = zapisGry.wczytanieTechnologiaCOMP(zapis);
						budowanie = zapisGry.wczytanieBudowanie(zapis);

						// Index 0 holds the player's current ship and index 1 the computer's. This
						// branch, unlike the free-mode one, does not guard against a null array.
						int[] data = zapisGry.wczytanieStatkiAktualne(zapis);
						statekAktualny = data[0];
						statekAktualnyCOMP = data[1];
						upgrade = zapisGry.wczytanieUpgrade(zapis);
						upgradeCOMP = zapisGry.wczytanieUpgradeKOMP(zapis);
						statystyki = zapisGry.wczytanieStatystyki(zapis);
						parametryGry = zapisGry.wczytanieParametrow(zapis);
						setPathLoad();

						czasGry = zapisGry.wczytanieCzasuGry(zapis);
						akcja = zapisGry.wczytanieAkcji(zapis);

						// Runs only when statkiGraczaPlanet has been allocated.
						if (statkiGraczaPlanet != null) setLoadedData();

						setStatus(400);
					} // IF
					else {

						// The height factor passed here divides by 480, not by the 455 used for
						// skalaHeigth.
						danePlanet = new WlasnosciPlanet().pobierzDaneGracza(level, naPolu, skalaWidth, (float)height / 480, graczFreemode, kompFreemode, builded, buildedComp);
						// The last index whose column 3 is 0 wins. If none matches, zaznaczona
						// keeps its previous value.
						for (int i=0;i<9;i++) {
							if (danePlanet[i][3]==0) { // znajdź planetę Gracza
								zaznaczona = i;
							}
						}
						ParametryGry danePlaneta = new ParametryGry();
						technologiaCalkowita = danePlaneta.technologiaCalkowita(naPolu);
						technologiaCalkowitaCOMP = danePlaneta.technologiaCalkowitaCOMP(naPolu);
						upgrade = danePlaneta.upgrade(naPolu);
						upgradeCOMP = danePlaneta.upgradeCOMP(naPolu);
						parametryGry = danePlaneta.parametryGry(naPolu);
						akcja = danePlaneta.akcja(naPolu);

						Arrays.fill( statystyki, 0 );

						setPathDefaultData();

						// Clears 18 rows of 8 columns in place, so oddzialy must already have at
						// least that size.
						for (int i=0;i<18;i++) {
							oddzialy[i][0]=0;
							oddzialy[i][1]=0;
							oddzialy[i][2]=0;
							oddzialy[i][3]=0;
							oddzialy[i][4]=0;
							oddzialy[i][5]=0;
							oddzialy[i][6]=0;
							oddzialy[i][7]=0;
						}

						setStatus(400);
					}
				} else { // pole 41 - dane z zapisu trybu free

					LoadGameFree zapisGryFree = new LoadGameFree();
					ZbiorDanychFree zapisFree = new ZbiorDanychFree(mContext);

					if ((status!=100)) {
						danePlanet = new WlasnosciPlanet().pobierzDaneGracza(level, naPolu, skalaWidth, (float)height / 480, graczFreemode, kompFreemode, builded, buildedComp);
						for (int i=0;i<9;i++) {
							if (danePlanet[i][3]==0) { // znajdź planetę Gracza
								zaznaczona = i;
							}
						}
						ParametryGry danePlaneta = new ParametryGry();
						technologiaCalkowita = danePlaneta.technologiaCalkowita(naPolu);
						technologiaCalkowitaCOMP = danePlaneta.technologiaCalkowitaCOMP(naPolu);
						upgrade = danePlaneta.upgrade(naPolu);
						upgradeCOMP = danePlaneta.upgradeCOMP(naPolu);
						parametryGry = danePlaneta.parametryGry(naPolu);
						akcja = danePlaneta.akcja(naPolu);

						Arrays.fill( statystyki, 0 );

						setPathDefaultData();

						for (int i=0;i<18;i++) {
							oddzialy[i][0]=0;
							oddzialy[i][1]=0;
							oddzialy[i][2]=0;
							oddzialy[i][3]=0;
							oddzialy[i][4]=0;
							oddzialy[i][5]=0;
							oddzialy[i][6]=0;
							oddzialy[i][7]=0;
						}
						setStatus(400);

					} else {
						danePlanet = zapisGryFree.wczytanieDanePlanet(zapisFree);
						statki = zapisGryFree.wczytanieStatki(zapisFree);
						statkiCOMP = zapisGryFree.wczytanieStatkiComp(zapisFree);
						oddzialy = zapisGryFree.wczytanieOddzialy(zapisFree);
						technologiaCalkowita = zapisGryFree.wczytanieTechnologia(zapisFree);
						technologiaCalkowitaCOMP = zapisGryFree.wczytanieTechnologiaCOMP(zapisFree);
						budowanie = zapisGryFree.wczytanieBudowanie(zapisFree);

						int[] data = zapisGryFree.wczytanieStatkiAktualne(zapisFree);
						// If the free save has no current-ship data, both sides fall back to ship
						// 0.
						try {
							statekAktualny = data[0];
							statekAktualnyCOMP = data[1];
						} catch (NullPointerException e) {
							statekAktualny = 0;
							statekAktualnyCOMP = 0;
						}
						upgrade = zapisGryFree.wczytanieUpgrade(zapisFree);
						upgradeCOMP = zapisGryFree.wczytanieUpgradeKOMP(zapisFree);
						// The free-mode load zeroes statystyki instead of reading it from the
						// store.
						Arrays.fill( statystyki, 0 );
						parametryGry = zapisGryFree.wczytanieParametrow(zapisFree);
						setPathLoad();

						czasGry = zapisGryFree.wczytanieCzasuGry(zapisFree);
						akcja = zapisGryFree.wczytanieAkcji(zapisFree);

						if (statkiGraczaPlanet != null) setLoadedData();

						setStatus(400);
					}
				}


				// A value outside 0 to 7 leaves the paint colour unchanged. parametryGry must have
				// at least 11 entries, because indices up to 10 are read below.
				switch(parametryGry[5]) { // kolor planety

					case 0:
						czerwonyPlaneta.setColor(Color.WHITE);
						break;
					case 1:
						czerwonyPlaneta.setColor(Color.YELLOW);
						break;
					case 2:
						czerwonyPlaneta.setColor(Color.RED);
						break;
					case 3:
						czerwonyPlaneta.setColor(Color.MAGENTA);
						break;
					case 4:
						czerwonyPlaneta.setColor(Color.GREEN);
						break;
					case 5:
						czerwonyPlaneta.setColor(Color.RED);
						break;
					case 6:
						czerwonyPlaneta.setColor(Color.MAGENTA);
						break;
					case 7:
						czerwonyPlaneta.setColor(Color.YELLOW);
						break;
					default:
						break;
				}
				poziomBudynkow = parametryGry[6];
				poziomWojska = parametryGry[7];
				poziomTechnologii = parametryGry[8];
				poziomObrony = parametryGry[9];
				poziomUpgrade = parametryGry[10];

			}
		} // setRunning

		/**
		 * Takes the lock, and the two-argument overload takes it again, which Java allows for the
		 * same thread.
		 */
		public void setState(int mode) {
			synchronized (mSurfaceHolder) {
				setState(mode, null);
			}
		}

		public void setState(int mode, CharSequence message) {
			synchronized (mSurfaceHolder) {
				mMode = mode;
			}
		}

		/**
		 * A plain write with no lock, unlike mMode.
		 */
		public void setStatus(int mode) {
			status = mode;
		}

		public void setStatusCanvas(int mode) {
			statusCanvasMain = mode;
		}

		/**
		 * Modes 20 to 32 (even numbers) set the panel text from resources and make alpha fully
		 * opaque at 255. Mode 20 also resets grafinaInPlanet to 3, and any other value is only
		 * stored.
		 */
		public void setStatusCanvasFirst(int mode) {
			statusCanvasFirst = mode;
			switch (mode) {
				case 20:
					textInPanel = res.getString(R.string.m_manage);
					alpha = 255;
					grafinaInPlanet = 3;
					break;
				case 24:
					textInPanel = res.getString(R.string.m_buildings);
					alpha = 255;
					break;
				case 26:
					textInPanel = res.getString(R.string.m_special_units_buy);
					alpha = 255;
					break;
				case 28:
					textInPanel = res.getString(R.string.m_technology_buy);
					alpha = 255;
					break;
				case 30:
					textInPanel = res.getString(R.string.m_upgrade);
					alpha = 255;
					break;
				case 32:
					textInPanel = res.getString(R.string.m_ships);
					alpha = 255;
					break;
				default:
					break;
			}
		}
	} // class PlanetThread
}
