/*
 * Holds the state of a planet-and-ship strategy game on an Android SurfaceView and handles the
 * player's touches on it. Ships sit in nine slots (rows of statki, and statkiCOMP for the
 * computer), and the nastepnyStatek methods rotate through them. ustawSzybkosc turns a slot's
 * contents into a speed and plays a matching sound. st_calculator hit-tests an on-screen keypad
 * that edits calculatorCount. Based on statusCanvasSecond, it hands the result to
 * akceptacjaKalkulatora or changes the screens shown by the PlanetThread. zmianaPlanetyPlus and
 * zmianaPlanetyMinus cycle the selected planet among those with 0 in column 3 of danePlanet.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class PlanetView extends SurfaceView implements SurfaceHolder.Callback {

	private Context mContext;
	private PlanetThread thread;

	private int zaznaczona = 0; // która planeta jest zaznaczona
	/**
	 * Index of the player's current ship slot, kept in 0..8 by nastepnyStatek; statekAktualnyCOMP
	 * does the same for the computer's slots.
	 */
	private Integer statekAktualny = 0;
	private Integer statekAktualnyCOMP = 0;

	/**
	 * Per-unit prices read as text: column 1 is metal and column 2 is crystal, parsed with
	 * Integer.parseInt when the keypad computes a maximum purchase.
	 */
	private String[][] wojsko;

	/**
	 * Screen code that st_calculator branches on: 13 and 54 accept the maximum amount, 33 is the
	 * purchase screen where CE and the top field act differently.
	 */
	public int statusCanvasSecond = 51;
	/**
	 * Keypad entry as a decimal string; CE and EXIT reset it to "0".
	 */
	private String calculatorCount = "0";

	private int zaznaczoneInfoKup = 0;

	private int pojedynczePrzenoszenie;
	private int zaladowanoMetal = 0;
	private int zaladowanoKrysztal = 0;
	private int caloscZaladunku = 0;

	/**
	 * One row per planet, indexed 0..8 by the cycling code: column 3 is 0 for the player's side
	 * and 1 for the computer's in the gate bonus, columns 4 and 5 hold metal and crystal.
	 */
	private Integer[][] danePlanet;
	/**
	 * Each row is a ship slot of at least 30 columns; column 0 nonzero means occupied, columns 10
	 * to 17 pick the speed, and columns 9 and 28 are row indices into danePlanet.
	 */
	private float[][] statki;
	private float[][] statkiCOMP;
	private String[][] wiadomosci;
	/**
	 * Set to 250 on each key press and to 0 on EXIT, accept or the top field.
	 */
	private int animacjaKalkulatora = 0;
	private int wybranoKalkulator = 0;
	private int alpha = 200;
	private int sumaPlanet;
	/**
	 * Maximum amount copied into calculatorCount by the top field on screens 13 and 54; it must be
	 * non-null there, or toString throws.
	 */
	private Integer zmiennaDoKalkulatora2;

	/** KOORDYNATY KALKULATORA **/
	private static int z15;
	/**
	 * Keypad column edges are z15 < z87 < z159 < z231 < z305 and row edges h150 < h222 < h295 <
	 * h367 < h440; the field above the keys spans z160..z305 by h90..h150.
	 */
	private static int z305;
	private static int h90;
	private static int z160;

	private static int h150;
	private static int z87;
	private static int z159;
	private static int z231;

	private static int h222;

	private static int h295;

	private static int h367;

	private static int h440;

	private int zaznaczonoPlOd1Od2 = 3; // tura dla klikniec na plansze
	private int grafinaInPlanet = 3; // grafika w srodku planety

	/**
	 * Advances to the next slot, wrapping 8 to 0; if that slot is taken, it jumps to the first
	 * free slot scanning from 0.
	 */
	private void nastepnyStatek() {
		statekAktualny++;
		if (statekAktualny == 9) {
			statekAktualny = 0;
		}
		if ((int) statki[statekAktualny][0] != 0) {
			for (int j = 0; j < 9; j++) {
				if ((int) statki[j][0] == 0) {
					statekAktualny = j;
					break;
				}
				// Reached only when all nine slots are occupied: it shows a message, zeroes the 30
				// columns of the slot before the current index and sets the index to 0. Example:
				// index 4 clears row 3; index 0 is first bumped to 9, so row 8 is cleared.
				if (j == 8) {
					wyswietlWiadomosc(
							mContext.getString(R.string.mex_eight_ships), null);

					for (int j2 = 0; j2 < 30; j2++) {
						if (statekAktualny == 0)
							statekAktualny = 9;
						statki[statekAktualny - 1][j2] = 0;
						if (j2 == 29)
							statekAktualny = 0;
					}

				}

			}
		}
	}

	/**
	 * Same slot rotation as nastepnyStatek on the computer's arrays, without the message.
	 */
	private void nastepnyStatekCOMP() {
		statekAktualnyCOMP++;
		if (statekAktualnyCOMP == 9) {
			statekAktualnyCOMP = 0;
		}
		if ((int) statkiCOMP[statekAktualnyCOMP][0] != 0) {
			for (int j = 0; j < 9; j++) {
				if ((int) statkiCOMP[j][0] == 0) {
					statekAktualnyCOMP = j;
					break;
				}
				if (j == 8) {
					for (int j2 = 0; j2 < 30; j2++) {
						if (statekAktualnyCOMP == 0)
							statekAktualnyCOMP = 9;
						statkiCOMP[statekAktualnyCOMP - 1][j2] = 0;
						if (j2 == 29)
							statekAktualnyCOMP = 0;
					}
				}

			}
		}
	}

	/**
	 * The first matching branch wins, so the order of these checks decides the speed, and a
	 * matching branch also plays its sound. Example: a slot with column 13 set and column 23 equal
	 * to 1 gets 1.7, while column 23 equal to 0 gives 4.5.
	 */
	private double ustawSzybkosc(float[][] statkiSzybkosc, int i,
			Integer[] upgradeSzybkosc, Integer[] technologiaSzybkosc,
			boolean gracz, boolean sound) {

		// Stays 0 when none of columns 10 to 17 is positive.
		double szybkosc = 0;
		/* MINER JESLI ZNALAZL IRYDYUM */
		if (statkiSzybkosc[i][17] > 0) {
			szybkosc = 4.5;
			wybierzDzwiek(7, gracz, sound);

			/* KOLO POLARNE COLONIZATOR */

		} else if (statkiSzybkosc[i][11] > 0 && upgradeSzybkosc[1] == 0) {
			szybkosc = 1.7;
			wybierzDzwiek(1, gracz, sound);

			/* WALEC BOMBOWIEC */

		} else if (statkiSzybkosc[i][16] > 0) {
			szybkosc = 1.7;
			wybierzDzwiek(6, gracz, sound);

			/* POLARNE SLUCHAWY BOJOWY */

		} else if (statkiSzybkosc[i][15] > 0) {
			szybkosc = 1.7;
			wybierzDzwiek(5, gracz, sound);

			/* DOWOLNE SKRZYDLA WOJOWNIK */

		} else if (statkiSzybkosc[i][13] > 0 && statkiSzybkosc[i][23] == 1) {
			szybkosc = 1.7;
			wybierzDzwiek(3, gracz, sound);

			/* KOLO POLARNE ROCKETER */

		} else if (statkiSzybkosc[i][14] > 0) {
			szybkosc = 3.1;
			wybierzDzwiek(4, gracz, sound);

			/* MINER PO UPGRADZIE */

		} else if (statkiSzybkosc[i][17] > 0) {
			szybkosc = 3.8;
			wybierzDzwiek(7, gracz, sound);

			/* KOLO UPG COLONIZATOR */

		} else if (statkiSzybkosc[i][11] > 0 && upgradeSzybkosc[1] == 1) {
			szybkosc = 4.0;
			wybierzDzwiek(1, gracz, sound);

			/* NORMALNE SKRZYDLA WOJOWNIK */

		} else if (statkiSzybkosc[i][13] > 0 && statkiSzybkosc[i][23] == 0) {
			szybkosc = 4.5;
			wybierzDzwiek(3, gracz, sound);

			/* NORMALNE KOLO TRANSPORTER */

		} else if (statkiSzybkosc[i][10] > 0) {
			szybkosc = 4.5;
			wybierzDzwiek(0, gracz, sound);

			/* NORMALNE SKRZYDLA MYSLIWIEC */

		} else if (statkiSzybkosc[i][12] > 0) {
			szybkosc = 5.0;
			wybierzDzwiek(2, gracz, sound);

		}

		// The gate bonus replaces any speed with 5.5 when both planet indices are below 10,
		// technology 8 is owned, and both planets have column 3 equal to 0 for the player or 1 for
		// the computer. Example: columns 9=2 and 28=5 with both planets at 0 give the player 5.5.
		if ((int) statkiSzybkosc[i][9] < 10
				&& (int) statkiSzybkosc[i][28] < 10) {
			if (gracz) {
				/* GATE TECHNOLOGY BONUS SZYBKOSCI ZA PLANETE */
				if (technologiaSzybkosc[8] > 0
						&& danePlanet[(int) statkiSzybkosc[i][28]][3] == 0
						&& danePlanet[(int) statkiSzybkosc[i][9]][3] == 0) {
					szybkosc = 5.5;
				}
			}
			if (!gracz) {
				/* GATE TECHNOLOGY BONUS SZYBKOSCI ZA PLANETE ---- COMPUTER */
				if (technologiaSzybkosc[8] > 0
						&& danePlanet[(int) statkiSzybkosc[i][28]][3] == 1
						&& danePlanet[(int) statkiSzybkosc[i][9]][3] == 1) {
					szybkosc = 5.5;
				}
			}
		}

		return szybkosc;
	}

	/* WYBOR DZWIEKU LEVELEM 2 W SILNIKU GRY ---PRZENOSZENIE STATKU */
	private void wybierzDzwiek(int i, boolean gracz, boolean sound) {
		// Sounds play only for the player with sound on. Math.round of a value in [0,1) gives 0
		// below 0.5 and 1 otherwise, choosing variant a or b about evenly; any other i plays
		// nothing.
		if (gracz && sound) {
			switch (i) {
			case 0:
				/* TRANSPORTER */
				if ((int) Math.round(Math.random() * 1) == 0)
					playMySound(R.raw.transporter_a);
				else
					playMySound(R.raw.transporter_b);
				break;
			case 1:
				/* COLONIZATOR */
				if ((int) Math.round(Math.random() * 1) == 0)
					playMySound(R.raw.colonizator_a);
				else
					playMySound(R.raw.colonizator_b);
				break;
			case 2:
				/* MYSLIWIEC */
				if ((int) Math.round(Math.random() * 1) == 0)
					playMySound(R.raw.mysliwiec_a);
				else
					playMySound(R.raw.mysliwiec_b);
				break;
			case 3:
				/* WOJOWNIK */
				if ((int) Math.round(Math.random() * 1) == 0)
					playMySound(R.raw.warrior_a);
				else
					playMySound(R.raw.warrior_b);
				break;
			case 4:
				/* ROCKETER */
				if ((int) Math.round(Math.random() * 1) == 0)
					playMySound(R.raw.rocketer_a);
				else
					playMySound(R.raw.rocketer__b);

				break;
			case 5:
				/* WARSHIP */
				if ((int) Math.round(Math.random() * 1) == 0)
					playMySound(R.raw.warship_a);
				else
					playMySound(R.raw.warship_b);
				break;
			case 6:
				/* BOMBOWIEC */
				if ((int) Math.round(Math.random() * 1) == 0)
					playMySound(R.raw.bombowiec_a);
				else
					playMySound(R.raw.bombowiec_b);
				break;
			case 7:
				/* MINER */
				if ((int) Math.round(Math.random() * 1) == 0)
					playMySound(R.raw.stmatka_a);
				else
					playMySound(R.raw.stmatka_b);
				break;
			}
		}
	}

	/* ZERUJ ZALADUNEK */
	private void wyzerowanieZaladunku() {
		// Clears all three cargo counters together so the total never disagrees with its parts.
		caloscZaladunku = 0;
		zaladowanoMetal = 0;
		zaladowanoKrysztal = 0;
	}

	/* CALCULATOR TOUCH PANEL SMARTPHONE LEVEL 3 */
	private void st_calculator(int X, int Y) {

		/* KOLUMNA1 WIERSZ1 - 7 */
		if (X > z15 && X < z87 && Y > h150
				&& Y < h222) {
			// Bounds are strict, so a touch exactly on an edge hits no key; wybranoKalkulator
			// stores the digit, or 10 for CE and 11 for backspace.
			wybranoKalkulator = 7;
			animacjaKalkulatora = 250;
			addCalculator("7");
			playMySound(R.raw.kalkulator);

			/* KOLUMNA2 WIERSZ1 - 8 */
		} else if (X > z87 && X < z159 && Y > h150
				&& Y < h222) {
			wybranoKalkulator = 8;
			animacjaKalkulatora = 250;
			addCalculator("8");
			playMySound(R.raw.kalkulator);
			/* KOLUMNA3 WIERSZ1 - 9 */
		} else if (X > z159 && X < z231 && Y > h150
				&& Y < h222) {
			wybranoKalkulator = 9;
			animacjaKalkulatora = 250;
			addCalculator("9");
			playMySound(R.raw.kalkulator);

			/* KOLUMNA4 WIERSZ1 - CE */
		} else if (X > z231 && X < z305 && Y > h150
				&& Y < h222) {
			// On screen 33, CE switches the thread to screens 44 and 6; on every screen the entry
			// becomes "0".
			wybranoKalkulator = 10;
			animacjaKalkulatora = 250;
			/* WYJATEK W SUBMENU KALKULATOR INNA OBSLUGA */
			if (statusCanvasSecond == 33) {
				thread.setStatusCanvasSecond(44);
				thread.setStatusCanvasThird(6);
			} else {
				calculatorCount = "0";
			}
			calculatorCount = "0";
			playMySound(R.raw.kalkulator);

			/* KOLUMNA1 WIERSZ2 - 4 */
		} else if (X > z15 && X < z87 && Y > h222
				&& Y < h295) {
			wybranoKalkulator = 4;
			animacjaKalkulatora = 250;
			addCalculator("4");
			playMySound(R.raw.kalkulator);

			/* KOLUMNA2 WIERSZ2 - 5 */
		} else if (X > z87 && X < z159 && Y > h222
				&& Y < h295) {
			wybranoKalkulator = 5;
			animacjaKalkulatora = 250;
			addCalculator("5");
			playMySound(R.raw.kalkulator);

			/* KOLUMNA3 WIERSZ2 - 6 */
		} else if (X > z159 && X < z231 && Y > h222
				&& Y < h295) {
			wybranoKalkulator = 6;
			animacjaKalkulatora = 250;
			addCalculator("6");
			playMySound(R.raw.kalkulator);

			/* KOLUMNA4 WIERSZ2 - (<=) */
		} else if (X > z231 && X < z305 && Y > h222
				&& Y < h295) {
			wybranoKalkulator = 11;
			animacjaKalkulatora = 250;
			removeCalculator();
			playMySound(R.raw.kalkulator);

			/* KOLUMNA1 WIERSZ3 - 1 */
		} else if (X > z15 && X < z87 && Y > h295
				&& Y < h367) {
			wybranoKalkulator = 1;
			animacjaKalkulatora = 250;
			addCalculator("1");
			playMySound(R.raw.kalkulator);

			/* KOLUMNA2 WIERSZ3 - 2 */
		} else if (X > z87 && X < z159 && Y > h295
				&& Y < h367) {
			wybranoKalkulator = 2;
			animacjaKalkulatora = 250;
			addCalculator("2");
			playMySound(R.raw.kalkulator);

			/* KOLUMNA3 WIERSZ3 - 3 */
		} else if (X > z159 && X < z231 && Y > h295
				&& Y < h367) {
			wybranoKalkulator = 3;
			animacjaKalkulatora = 250;
			addCalculator("3");
			playMySound(R.raw.kalkulator);

			/* KOLUMNA4 WIERSZ3 - EXIT */
		} else if (X > z231 && X < z305 && Y > h295
				&& Y < h367) {
			// EXIT drops the entry, and on screen 13 it also resets the board-click turn to 3 and
			// pojedynczePrzenoszenie to 0.
			animacjaKalkulatora = 0;
			thread.setStatusCanvasThird(6);
			calculatorCount = "0";
			playMySound(R.raw.kalkulator);
			/* TUTAJ WYLOGOWANIE W SUBMENU KALKULATOR */
			if (statusCanvasSecond == 13) {
				zaznaczonoPlOd1Od2 = 3;
				pojedynczePrzenoszenie = 0;
			}

			/* POLE NAD KLAWIATURA - AKCEPTACJA / MAKSYMALNA ILOSC */
		} else if (X > z160 && X < z305 && Y > h90 && Y < h150) {
			// On screens 13 and 54, the top field fills in the maximum and accepts at once.
			if (statusCanvasSecond == 13) {
				calculatorCount = zmiennaDoKalkulatora2.toString();
				animacjaKalkulatora = 0;
				thread.setStatusCanvasThird(6);
				akceptacjaKalkulatora();
				/* ZAŁADUNEK DO SHIP LOG */
			} else if (statusCanvasSecond == 54) {
				calculatorCount = zmiennaDoKalkulatora2.toString();
				animacjaKalkulatora = 0;
				thread.setStatusCanvasThird(6);
				akceptacjaKalkulatora();
				/* BUILD CENTER ZMIANA AUTO PELNEGO ZAKUPU */

			} else if (statusCanvasSecond == 33) {
				// cena krysztalow wojsko 2, cena metalu wojsko 1
				Integer met = danePlanet[zaznaczona][4]
						/ Integer.parseInt((wojsko[zaznaczoneInfoKup][1]));
				// On screen 33, the affordable count is the smaller of metal/price and
				// crystal/price. Example: metal 500 at 100 gives 5, crystal 120 at 40 gives 3, so
				// the entry becomes "3"; a price of "0" would throw ArithmeticException.
				Integer cry = danePlanet[zaznaczona][5]
						/ Integer.parseInt((wojsko[zaznaczoneInfoKup][2]));
				// If either quotient is 0, the entry is left as it was.
				if (met > 0 && cry > 0) {
					if (met > cry)
						calculatorCount = cry.toString();
					else
						calculatorCount = met.toString();
				}

			}
			playMySound(R.raw.kalkulator);

			/* KOLUMNA1 WIERSZ4 - 0 */
		} else if (X > z15 && X < z231 && Y > h367
				&& Y < h440) {
			// The zero key spans the first three columns.
			wybranoKalkulator = 0;
			animacjaKalkulatora = 250;
			addCalculator("0");
			playMySound(R.raw.kalkulator);

			/* KOLUMNA4 WIERSZ4 - TAK */
		} else if (X > z231 && X < z305 && Y > h367
				&& Y < h440) {
			// TAK accepts the entry as typed, without replacing it with the maximum.
			animacjaKalkulatora = 0;
			thread.setStatusCanvasThird(6);
			akceptacjaKalkulatora();
			playMySound(R.raw.kalkulator);
		}
	}

	/* WIADOMOSCI WYGASZANIE W PLANET ALERT POSTMAN */
	private void clearWiadomosci() {

		// Only row 4 is cleared; the other message rows keep their text.
		wiadomosci[4][0] = null;
		wiadomosci[4][1] = null;
		wiadomosci[4][2] = null;

	}

	/**
	 * Does nothing unless sumaPlanet is above 1; otherwise it steps forward through indices 0..8
	 * with wraparound to the next planet whose column 3 is 0.
	 */
	private void zmianaPlanetyPlus() {
		int planet;
		if (sumaPlanet > 1) {
			planet = zaznaczona;
			planet++;
			if (planet > 8) {
				planet = 0;
			}

			// The search ends only on a row with 0 in column 3; the current planet counts after a
			// full lap. Example: selected 7, planet 8 at 1 and planet 0 at 0 gives 0.
			while (danePlanet[planet][3] != 0) {
				planet++;
				if (planet > 8) {
					planet = 0;
				}
			}
			zaznaczona = planet;
			alpha = 255;
			playMySound(R.raw.enter);
			grafinaInPlanet = 3;
		}
	}

	/**
	 * Mirror of zmianaPlanetyPlus, stepping backwards and wrapping from 0 to 8.
	 */
	private void zmianaPlanetyMinus() {
		int planet;
		if (sumaPlanet > 1) {
			planet = zaznaczona;
			planet--;
			if (planet < 0) {
				planet = 8;
			}

			while (danePlanet[planet][3] != 0) {
				planet--;
				if (planet < 0) {
					planet = 8;
				}
			}
			zaznaczona = planet;
			alpha = 255;
			playMySound(R.raw.enter);
			grafinaInPlanet = 3;
		}
	}

}
