/*
 * Runs the per-tick game rules for a battle between the player and the computer over nine planets.
 * The ship arrays (statki for the player, statkiCOMP for the computer), the paths and the
 * danePlanet table are fields shared with the inner thread, whose methods read and change them in
 * place. Warships in range start air combat and store the combat animation point. Rocket paths
 * randomly knock down buildings unless the target's shield is up. Per-planet income and technology
 * points accumulate, and queued builds in budowanie advance until they are committed.
 * sprawdzanieKtoWygral sets endOfGame only once, with a deadline four seconds ahead, and
 * zapiszStatystyki saves the final results through ZbiorDanych.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public class PlanetView extends SurfaceView implements SurfaceHolder.Callback {
	/**
	 * z320 and h455 bound the visible area in the win check (x strictly between 0 and z320, y
	 * strictly between 0 and h455). z45 is the firing radius that warships compare their distance
	 * against.
	 */
	private static int h455;
	private static int z320;
	private static int z45;
	/**
	 * Indexed [planet 0-8][queue 0-3: building, ship, planet tech, global tech][slot]. Slot 0 is
	 * the item index, slot 1 the quantity (0 means the queue is idle), slot 2 the progress, slot 3
	 * the target, and a nonzero slot 5 asks for automatic re-queuing.
	 */
	private int[][][] budowanie;
	private String[][] budynki;
	/**
	 * Columns read here: 3 owner (0 player, 1 computer, 4 a neutral stock planet), 4 and 5 stocks,
	 * 6 and 7 income per call, 9 built fields, 10 energy produced, 11 energy used, 12 onward
	 * ships, 20-27 building counts, 28 onward planet tech, 39 shield, 40 controller of an owner-4
	 * planet (2 player, 3 computer). Column 25 is both building type 5's count and the value
	 * punktyTechnologii sums.
	 */
	private Integer[][] danePlanet;
	private Integer level;
	private Context mContext;
	private long mLastTimeEnd;
	private int[][] path;
	private int[][] pathCOMP;
	private int[][] pathSat;
	private int[][] pathSatCOMP;
	/**
	 * One row of 30 floats per ship. Columns used: 6 and 7 position, 8 landing flag, 15
	 * ammunition, 18 satellite counter, 25 equal to 1 for a warship, 29 state (0 can be shot, 4
	 * active satellite, 13 cannot fire).
	 */
	private float[][] statki;
	private float[][] statkiCOMP;
	private Integer[] statystyki;
	private Integer[] technologiaCalkowita;
	private Integer[] technologiaCalkowitaCOMP;
	private int pktTech = 0;
	/**
	 * 0 while the game runs; EndOfGame sets it once to 1, 2, 3 or 6, and every later end request
	 * is ignored.
	 */
	private int endOfGame = 0;
	private boolean animacjaWalkaWPowietrzu = false;
	private int[] statekWalka = new int[2];
	/**
	 * Selects the computer's income bonus tier in dodawanieSurowcow, and the value 41 switches the
	 * end codes in sprawdzanieKtoWygral.
	 */
	private Integer naPolu = 0;
	private int dodatekWalkaWpowietrzu = 1;
	/**
	 * Reset to 7 whenever any build completes in kupowanie.
	 */
	private int redrawButtons = 7;
	
	class PlanetThread extends Thread {
		/*======================================
		 * Metoda odpowiedziala za dzialanie odrodzenia satelity COMP
		 *//////////////////////////////////////
		private void dzialanieSatelityCOMP(int i) {
			// Acts only on a satellite in state 4. It spends one point of column 18 per call. When
			// the counter reaches zero or less, the whole row is cleared and all nine pathSatCOMP
			// rows are reset to 0,0,0,0,10, so one expiring satellite resets every satellite path
			// on the computer side.
			if (statkiCOMP[i][29] == 4) {
				statkiCOMP[i][18]--;
				playMySound(R.raw.satellite_dziala);
				if ((int) statkiCOMP[i][18] <= 0) {
					for (int t = 0; t < 30; t++) {
						statkiCOMP[i][t] = 0;
					}
					for (int e = 0; e < 9; e++) {
						pathSatCOMP[e][0] = 0;
						pathSatCOMP[e][1] = 0;
						pathSatCOMP[e][2] = 0;
						pathSatCOMP[e][3] = 0;
						pathSatCOMP[e][4] = 10;
					}
				}
			}
		}
		/*======================================
		 * Metoda odpowiedziala za dzialanie odrodzenia satelity
		 *//////////////////////////////////////
		private void dzialanieSatelity(int i) {
			// Mirrors dzialanieSatelityCOMP for the player's satellites and pathSat.
			if (statki[i][29] == 4) {
				statki[i][18]--;
				playMySound(R.raw.satellite_dziala);
				if ((int) statki[i][18] <= 0) {
					for (int t = 0; t < 30; t++) {
						statki[i][t] = 0;
					}
					for (int e = 0; e < 9; e++) {
						pathSat[e][0] = 0;
						pathSat[e][1] = 0;
						pathSat[e][2] = 0;
						pathSat[e][3] = 0;
						pathSat[e][4] = 10;
					}
				}
			}
		}
		/*======================================
		 * Metoda sprawdzajaca czy jakis warship znajduje sie w promieniu rozmiaru planety i jak tak to zaczyna do niego strzelac
		 *//////////////////////////////////////
		private void atakWarshipaCOMP(int i) {
			// jesli jest to warship i ma amunicje i nie jest niewidzialny
			if (statkiCOMP[i][25] == 1 && statkiCOMP[i][15] > 0 && statkiCOMP[i][29] != 13) {
				
				// Uses the Euclidean distance to each of the nine player ships. For example, a
				// ship at (100,100) and a target at (130,140) are 50 apart, so the target is hit
				// only if z45 exceeds 50. Every target in range and in state 0 is hit in the same
				// call, so the animation point ends on the last one.
				float poziomX = statkiCOMP[i][6]; // polozenie X statku
				float poziomY = statkiCOMP[i][7]; // polozenie Y statku
				
				// sprawdzanie statkow przeciwnika
				for (int r = 0; r < 9; r++) {
					float poziomXx = statki[r][6]; // polozenie X statku
					float poziomYy = statki[r][7]; // polozenie Y statku
					
					// srawdzanie polozenia ktorego innego warshipa i czy jest w promieniu tego warshipa ktory strzela i jesli tak to go atakuje
					double radCircle = Math.sqrt( (poziomX-poziomXx)*(poziomX-poziomXx) + (poziomY-poziomYy)*(poziomY-poziomYy) );
					// walkaWPowietrzuCOMP receives the target index first and the attacker second,
					// the reverse of walkaWPowietrzu in the player variant.
					if (radCircle < z45 && statki[r][29] == 0) {
						setAnimWalkaWPowietrzu((int) statki[r][6], (int) statki[r][7]);
						walkaWPowietrzuCOMP(r, i);
						playMySound(R.raw.strzelanie_warshipa);
					}
				}
			}
		}
		
		/*======================================
		 * Metoda sprawdzajaca czy jakis warship znajduje sie w promieniu rozmiaru planety i jak tak to zaczyna do niego strzelac
		 *//////////////////////////////////////
		private void atakWorshipa(int i) {
			// jesli jest to warship i ma amunicje i nie jest niewidzialny
			if (statki[i][25] == 1 && statki[i][15] > 0 && statki[i][29] != 13) {
				
				// Same range test as atakWarshipaCOMP, with the sides swapped: a player warship
				// scans the nine computer ships.
				float poziomX = statki[i][6]; // polozenie X statku
				float poziomY = statki[i][7]; // polozenie Y statku
				
				// sprawdzanie statkow przeciwnika
				for (int r = 0; r < 9; r++) {
					float poziomXx = statkiCOMP[r][6]; // polozenie X statku
					float poziomYy = statkiCOMP[r][7]; // polozenie Y statku
					
					// srawdzanie polozenia ktorego innego warshipa i czy jest w promieniu tego warshipa ktory strzela i jesli tak to go atakuje
					double radCircle = Math.sqrt( (poziomX-poziomXx)*(poziomX-poziomXx) + (poziomY-poziomYy)*(poziomY-poziomYy) );
					if (radCircle < z45 && statkiCOMP[r][29] == 0) {
						setAnimWalkaWPowietrzu((int) statkiCOMP[r][6], (int) statkiCOMP[r][7]);
						// Here the attacker index i comes first and the target r second.
						walkaWPowietrzu(i, r);
						playMySound(R.raw.strzelanie_warshipa);
					}
				}
			}
		}
		
		/**
		 * Each call overwrites the previous combat point and resets dodatekWalkaWpowietrzu to 0
		 * before raising the flag.
		 */
		private void setAnimWalkaWPowietrzu(int x, int y) {
			dodatekWalkaWpowietrzu = 0;
			statekWalka[0] = x;
			statekWalka[1] = y;
			animacjaWalkaWPowietrzu = true;
		}
		/*======================================
		 * Strzal rocketow w planete
		 *//////////////////////////////////////
		private void atakRocketeraCOMP(int i) {
			// A path is active when column 0 is nonzero. Column 4 holds the target planet index
			// and column 5 raises the hit chance.
			if (pathCOMP[i][0] != 0) {
				// The roll is 0-99 minus column 5, and it hits when negative or exactly 1. For
				// example, with column 5 at 30, rolls 0-29 go below zero and roll 31 gives exactly
				// 1, so the chance is 31 in 100.
				int zmienna = (int) (Math.random() * 100) - pathCOMP[i][5]; // losuje czy rocket strzeli w budynek
				if (zmienna < 0 || zmienna == 1) {
					if (danePlanet[pathCOMP[i][4]][39] == 0) { // sprawdza powloke planety
						// The roll 0-7 picks both the building column 20-27 and the budynki row
						// used for the message name. If that type has a count of zero, the hit
						// does nothing and sends no message.
						int losowa = (int) (Math.random() * 8); // wybiera losowa liczbe z zakresu 0-7
						if (danePlanet[pathCOMP[i][4]][20 + losowa] > 0) { // aby sprawdzic czy na polu sa jakiekolwiek budynki wybranego rodzaju czy wszystko jet czyste
							danePlanet[pathCOMP[i][4]][20 + losowa]--; // jesli budynek byl wybrany to jest niszczony o 1 lvl
							danePlanet[pathCOMP[i][4]][9]--; // odbiera graczowi pole zabudowane i przywraca czyste
							// Type 2 removes the 8 energy that kupowanie added when the building
							// was finished. Type 7 frees 3 points of energy use in column 11, and
							// every other type frees 1.
							if (losowa == 2) { // jesli jest to centrum zasilania to zmniejsza produkcje energii
								danePlanet[pathCOMP[i][4]][10] = danePlanet[pathCOMP[i][4]][10] - 8;
							} else if (losowa == 7) {
								danePlanet[pathCOMP[i][4]][11] = danePlanet[pathCOMP[i][4]][11] - 3;
							} else {
								danePlanet[pathCOMP[i][4]][11]--;
							}
							ustawWiadomosc(mContext.getString(R.string.destroyed_our_building) + " " + budynki[losowa][0], "Czerwony", pathCOMP[i][4]);
							playMySound(R.raw.strzelanie_rocketera);
							setAnimacjaWybuchNaPlanecie(true, pathCOMP[i][4]);
						}
					} else {
						// Reached whenever the roll hits but column 39 is nonzero, so each blocked
						// shot posts a message.
						ustawWiadomosc(mContext.getString(R.string.def_shiel_rocketer), "Zielony", pathCOMP[i][4]); // komunikat ze planeta jest zabezpieczona
					}
				}
			}
		}
		/*======================================
		 * Strzal rocketow w planete
		 *//////////////////////////////////////
		private void atakRocketera(int i) {
			// Mirrors atakRocketeraCOMP for the player's rockets, with the message colours
			// reversed.
			if (path[i][0] != 0) {
				int zmienna = (int) (Math.random() * 100) - path[i][5]; // losuje czy rocket strzeli w budynek
				if (zmienna < 0 || zmienna == 1) {
					if (danePlanet[path[i][4]][39] == 0) { // sprawdza powloke planety
						int losowa = (int) (Math.random() * 8); // wybiera losowa liczbe z zakresu 0-7
						if (danePlanet[path[i][4]][20 + losowa] > 0) { // aby sprawdzic czy na polu sa jakiekolwiek budynki wybranego rodzaju czy wszystko jet czyste
							danePlanet[path[i][4]][20 + losowa]--; // jesli budynek byl wybrany to jest niszczony o 1 lvl
							danePlanet[path[i][4]][9]--; // odbiera pole zabudowane i przywraca czyste
							if (losowa == 2) { // jesli jest to centrum zasilania to zmniejsza produkcje energii
								danePlanet[path[i][4]][10] = danePlanet[path[i][4]][10] - 8;
							} else if (losowa == 7) {
								danePlanet[path[i][4]][11] = danePlanet[path[i][4]][11] - 3;
							} else {
								danePlanet[path[i][4]][11]--;
							}
							ustawWiadomosc(mContext.getString(R.string.destroyed_enemy_building) + " " + budynki[losowa][0], "Zielony", path[i][4]);
							playMySound(R.raw.strzelanie_rocketera);
							setAnimacjaWybuchNaPlanecie(true, path[i][4]);
						}
					} else {
						ustawWiadomosc(mContext.getString(R.string.def_shiel_rocketer), "Szary", path[i][4]);
					}
				}
			}
		}
		/*======================================
		 * Zmniejsza powloke planety
		 *////////////////////////////////////
		private void zmniejszaniePowloki(int i) {
			// Each call removes 15 from the shield and clamps it at 0. For example, 40 goes to 25,
			// then 10, then 0 instead of -5.
			if (danePlanet[i][39] > 0) {
				danePlanet[i][39] = danePlanet[i][39] - 15; // zmiejszanie powloki
				if (danePlanet[i][39] < 0) {
					danePlanet[i][39] = 0; // jesli powloka miala male wartosci to jest ustawiana na 0
				}
			}
		}
		/*======================================
		 * Dodaje kase i mine zasoby z danej planety
		 *//////////////////////////////////////
		private void dodawanieSurowcow(int i) {
			// Owner 0 is the player. A negative income is reset to 0 only once at least one mine
			// of that kind exists; until then a negative income keeps draining the stock every
			// call.
			if (danePlanet[i][3] == 0) { // gracz
				// uzytkownik wybudowal kopalnie minerałow i jesli byla wybrana kara za obnizanie zasobow to aby mu ich nie bylo to sa one ustawiane na 0
				if (danePlanet[i][20] > 0 && danePlanet[i][6] < 0) {
					danePlanet[i][6] = 0;
				}
				danePlanet[i][4] = danePlanet[i][4] + danePlanet[i][6]; // zliczanie wybudowanych kopalni minerałow wyzsze levele = większą wartosc
				
				// uzytkownik wybudowal kopalnie cristali i jesli byla wybrana kara za obnizanie zasobow to aby mu ich nie bylo to sa one ustawiane na 0
				if (danePlanet[i][21] > 0 && danePlanet[i][7] < 0) {
					danePlanet[i][7] = 0;
				}
				danePlanet[i][5] = danePlanet[i][5] + danePlanet[i][7]; // zliczanie wybudowanych kopalni cristali
			} else if (danePlanet[i][3] == 1) { // komputer
				// dodatek dla komputera zalezny od pola i poziomu trudnosci
				int comp = 0;
				if (naPolu < 10) {
					// level is an Integer unboxed by the switch, so it must be set before this
					// runs or a NullPointerException is thrown.
					switch (level) {
						case 2:
							comp = 4;
							break;
						case 3:
							comp = 2;
							break;
					}
				} else if (naPolu < 20) {
					switch (level) {
						case 2:
							comp = 10;
							break;
						case 3:
							comp = 4;
							break;
					}
				} else if (naPolu < 30) {
					switch (level) {
						case 2:
							comp = 12;
							break;
						case 3:
							comp = 6;
							break;
					}
				} else {
					switch (level) {
						case 2:
							comp = 14;
							break;
						case 3:
							comp = 10;
							break;
					}
				}
				
				// komputer wybudowal kopalnie minerałow
				if (danePlanet[i][20] > 0) {
					danePlanet[i][4] = danePlanet[i][4] + danePlanet[i][6] + comp; // zliczanie wybudowanych kopalni minerałow wyzsze levele = większą wartosc
				}
				
				// komputer wybudowal kopalnie cristali
				if (danePlanet[i][21] > 0) {
					danePlanet[i][5] = danePlanet[i][5] + danePlanet[i][7] + comp / 2; // zliczanie wybudowanych kopalni cristali
				}
			}
		}
		/*======================================
		 * Dodaje punkty technologii do ogólnych punktów gracza i komputera
		 *//////////////////////////////////////
		private void punktyTechnologii() {
			// Sums column 25 for each side's planets. An owner-4 planet with stock left pays 5
			// points per call to its controller and drains its column 4 by 5, floored at 0. For
			// example, a stock of 12 goes to 7, then 2, then 0, paying 15 points in total.
			int gracz = 0;
			int komp = 0;
			for (int i = 0; i < 9; i++) {
				if (danePlanet[i][3] == 0) { // jesli jest to gracz
					gracz = gracz + danePlanet[i][25];
				} else if (danePlanet[i][3] == 1) { // jesli komputer
					komp = komp + danePlanet[i][25];
				} else if (danePlanet[i][3] == 4 && danePlanet[i][4] > 0) {
					if (danePlanet[i][40] == 2) { // gracz
						gracz = gracz + 5;
						danePlanet[i][4] = danePlanet[i][4] - 5;
						if (danePlanet[i][4] < 0) {
							danePlanet[i][4] = 0;
						}
					} else if (danePlanet[i][40] == 3) { // komp
						komp = komp + 5;
						danePlanet[i][4] = danePlanet[i][4] - 5;
						if (danePlanet[i][4] < 0) {
							danePlanet[i][4] = 0;
						}
					}
				}
			}
			
			// pktTech keeps only this call's player gain, not the running total. The totals
			// saturate at 1000; for example, 990 plus 25 gives 1000.
			pktTech = gracz;
			if (technologiaCalkowita[7] + gracz <= 1000) {
				technologiaCalkowita[7] = technologiaCalkowita[7] + gracz;
			} else {
				technologiaCalkowita[7] = 1000;
			}
			if (technologiaCalkowitaCOMP[7] + komp <= 1000) {
				technologiaCalkowitaCOMP[7] = technologiaCalkowitaCOMP[7] + komp;
			} else {
				technologiaCalkowitaCOMP[7] = 1000;
			}
		}
		/*======================================
		 * Sprawdza czy przypadkiem komuś nie skonczyly sie planety albo statki
		 *//////////////////////////////////////
		private void sprawdzanieKtoWygral(int planetykompa) {
			// The loop breaks at the first player-owned planet, so the k == 8 branch runs only
			// when none of the nine rows belongs to the player. The computer side relies on the
			// planet count passed in by the caller.
			int planetygracza = 0;
			
			// sprawdzanie czy za pewno nie skonczyly sie planety
			for (int k = 0; k < 9; k++) {
				if (danePlanet[k][3] == 0) { // gracz
					planetygracza++;
					break;
				}
				if (k == 8 && planetygracza == 0 && endOfGame == 0) { // jesli nie ma juz zadnej planety gracza tzn ze przegral
					
					// sprawdzanie czy za pewno nie ma ladujacych statkow w powietrzu
					boolean czyJuzNieMa = false;
					// A landing ship (column 8 equal to 1) still inside the visible bounds
					// postpones the defeat, and the check repeats on a later call.
					for (int io = 0; io < 9; io++) {
						// jesli jest cos takiego ze ma flage 8 ktora oznacza ze jest statkiem ladujacym
						if (statki[io][8] == 1) {
							// jesli znajduje sie w koordynatach widocznej planety
							if (statki[io][6] > 0 && statki[io][6] < z320 && statki[io][7] > 0 && statki[io][7] < h455) {
								// jesli statek istnieje i jest widoczny
								czyJuzNieMa = true;
								break;
							}
						}
					}
					if (czyJuzNieMa == false) { // koniec gry
						playMySound(R.raw.lost);
						// Field 41 uses its own end codes, 1 for the player's loss and 6 for the
						// computer's loss, in place of 2 and 3.
						if (naPolu == 41) {
							EndOfGame(1); // przegrana gracza na polu 41
						} else {
							EndOfGame(2); // przegrana gracza i wygrana komputera
						}
					}
				}
			}
			
			// sprawdzanie czy za pewno nie skonczyly sie statki komputera
			if (planetykompa == 0 && endOfGame == 0) {
				// sprawdzanie czy za pewno nie ma ladujacych statkow w powietrzu
				boolean czyJuzNieMa = false;
				for (int io = 0; io < 9; io++) {
					// jesli jest cos takiego ze ma flage 8 ktora oznacza ze jest statkiem ladujacym
					if (statkiCOMP[io][8] == 1) {
						// jesli znajduje sie w koordynatach widocznej planety
						if (statkiCOMP[io][6] > 0 && statkiCOMP[io][6] < z320 && statkiCOMP[io][7] > 0 && statkiCOMP[io][7] < h455) {
							// jesli statek istnieje i jest widoczny
							czyJuzNieMa = true;
							break;
						}
					}
				}
				if (czyJuzNieMa == false) { // koniec gry
					playMySound(R.raw.win);
					if (naPolu == 41) {
						EndOfGame(6); // przegrana komputera na polu 41
					} else {
						EndOfGame(3); // wygrana gracza i przegrana komputera
					}
				}
			}
		}
		
		/*======================================
		 * Ustawia typ konca gry i czas zakonczenia (4 s od teraz)
		 *////////////////////////////////////
		private void EndOfGame(int i) {
			// The guard makes the first result final. mLastTimeEnd is set to the current time plus
			// 4000 ms.
			if (endOfGame == 0) {
				long now = System.currentTimeMillis();
				mLastTimeEnd = now + 4000; // ust czasu zakonczenia
				endOfGame = i;
			}
		}
		/*======================================
		 * Zapisuje wyniki koncowe
		 *////////////////////////////////////
		public void zapiszStatystyki(boolean bool) {
			// Writes seven values, each followed by '#' (for example "3#0#12#…#"). Passing false
			// writes "0#" seven times. An IOException is printed and swallowed, so a failed save
			// leaves the game state unchanged.
			ZbiorDanych dane = new ZbiorDanych(mContext);
			String zapis = "";
			if (bool) {
				for (int i = 0; i < 7; i++) {
					zapis = zapis + statystyki[i].toString();
					zapis = zapis + "#";
				}
			} else {
				for (int i = 0; i < 7; i++) {
					zapis = zapis + "0";
					zapis = zapis + "#";
				}
			}

			try {
				dane.saveDataStatystyki(zapis);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		/*======================================
		 * Postep budowy budynkow, statków i technologii; po zakonczeniu dodaje wynik do danych
		 *////////////////////////////////////
		private void kupowanie() {
			// The penalty kara is energy used minus energy produced when that difference is
			// positive. Progress then gains 10 - 2*kara for kara 0 to 4 (10, 8, 6, 4, 2) and only
			// 1 beyond that. For example, with a target of 50 and kara 2, progress gains 6 per
			// call and passes the target on the ninth call (54 > 50), since the test is strictly
			// greater.
			for (int i = 0; i < 9; i++) {
				for (int i2 = 0; i2 < 4; i2++) {
					// budynki / statki / tech_lab / tech
					if (budowanie[i][i2][1] != 0) { // liczba danego budynku / statku / tech_lab / tech nie rowna 0
						int kara = 0;
						// gracz uzywa za duzej ilosci energii aby wszystkie budynki mialy wystarczajaca ilosc energii
						if (danePlanet[i][10] - danePlanet[i][11] < 0) {
							kara = danePlanet[i][11] - danePlanet[i][10];
						}
						if (kara > 4) {
							budowanie[i][i2][2]++;
						} else {
							budowanie[i][i2][2] = budowanie[i][i2][2] + 10 - kara * 2; // efektywnosc budowania zmiejszana im wiekszy brak energii
						}
						if (budowanie[i][i2][2] > budowanie[i][i2][3]) {
							switch (i2) {
								case 0: // budynek
									playMySound(R.raw.koniec_budynku);
									// The building index adds one to column 20 plus the index.
									// Mineral mines add 5 income, crystal mines add 3, and power
									// centres add 8 energy.
									danePlanet[i][20 + budowanie[i][i2][0]]++; // dodanie wybudowanej ilosci budynkow do danych planety
									switch (budowanie[i][i2][0]) {
										case 0: // kopalnia minerałow
											danePlanet[i][6] = danePlanet[i][6] + 5; // ustawianie ile minerałow juz wydoblywanych
											break;
										case 1: // kopalnia Cristali
											danePlanet[i][7] = danePlanet[i][7] + 3; // ustawianie ile Cristali juz wydoblywanych
											break;
										case 2: // centrum zasilania
											danePlanet[i][10] = danePlanet[i][10] + 8; // ustawianie ile energii juz wydoblywanych
											break;
									}
									redrawButtons = 7;
									break;
								case 1: // statek
									playMySound(R.raw.koniec_statku);
									// Ships and planet tech add the whole quantity from slot 1.
									// Global tech at 461 rises by exactly one level, whatever the
									// quantity.
									danePlanet[i][12 + budowanie[i][i2][0]] = danePlanet[i][12 + budowanie[i][i2][0]] + budowanie[i][i2][1]; // dodanie wybudowanej ilosci statkow do danych planety
									redrawButtons = 7;
									break;
								case 2: // technologia planety
									playMySound(R.raw.koniec_tech);
									danePlanet[i][28+budowanie[i][i2][0]] = danePlanet[i][28+budowanie[i][i2][0]] + budowanie[i][i2][1]; // dodanie technologii do danych planety
									redrawButtons = 7;
									break;
								case 3: // technologia calkowita
									playMySound(R.raw.koniec_tech);
									technologiaCalkowita[budowanie[i][i2][0]]++; // dodanie poziomu technologii calkowitej
									redrawButtons = 7;
									break;
							}
							// Slots 0-3 are cleared before the automatic builders run, so each
							// builder finds its queue idle. Slot 5 is left untouched, so the
							// automatic flag survives the completion.
							budowanie[i][i2][0] = 0;
							budowanie[i][i2][1] = 0;
							budowanie[i][i2][2] = 0;
							budowanie[i][i2][3] = 0;
							
							if (budowanie[i][i2][5] != 0) {
								switch (i2) {
									case 0: // budynek
										automatyczneBudowanieBudynki(i, i2);
										break;
									case 1: // statek
										automatyczneBudowanieStatki(i, i2);
										break;
									case 2: // technologia planety
										automatyczneBudowanieTech_L(i, i2);
										break;
									case 3: // technologia calkowita
										automatyczneBudowanieTechnologia(i, i2);
										break;
								}
							}
						}
					}
				}
			}
		}
	}
}
