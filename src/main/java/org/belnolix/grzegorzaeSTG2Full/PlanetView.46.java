/*
 * Launches ships by filling the statkiCOMP row at slot statekAktualnyCOMP, then calls
 * nastepnyStatekCOMP to move to the next slot. Each launch reads per-planet counts from
 * sumaSily()[1] and picks one of nine source planets. It writes start, target and current
 * coordinates, moves one value out of danePlanet fields 14-19, copies the upgradeCOMP flags and
 * derives per-axis steps from the distance and ustawSzybkosc. atakNaSateliteRocketeraCOMP scans
 * planets with field 3 set and calls atakRocketeraCOMP or atakSatelityCOMP when no statkiCOMP row
 * in slots 0-8 already flies at code j + 10.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class PlanetView extends SurfaceView implements SurfaceHolder.Callback {

	/**
	 * Rows are the nine planets: fields 0 and 1 are coordinates, field 3 equal to 1 is the
	 * satellite test used below, and fields 14-19 hold values a launch moves onto a ship.
	 */
	private Integer danePlanet[][];
	/**
	 * Rows of path and pathSat are read by index 0-8, and field 4 holds the planet index each row
	 * is compared against.
	 */
	private int path[][];
	private int pathSat[][];
	/**
	 * Fields 6 and 7 of a row give the current position used as a moving target, and field 9 is
	 * the target counted in atakRocketeraCOMP.
	 */
	private float statki[][];
	/**
	 * Row layout as written here: 0-1 start, 2-3 target, 4-5 step sizes, 6-7 current position, 8
	 * set to 1, 9 target planet or ship index plus 10, 12-17 troop slots, 20-27 upgrade copies, 28
	 * source planet.
	 */
	private float statkiCOMP[][];
	/**
	 * Passed with upgradeCOMP to ustawSzybkosc when a launch speed is computed.
	 */
	private Integer technologiaCalkowitaCOMP[];
	/**
	 * Entries 0-7 are compared with 1, and each match sets statkiCOMP field 20-27; entry 6 stores
	 * wybierzBudynek of the target instead of 1.
	 */
	public Integer upgradeCOMP[];
	/**
	 * Index of the statkiCOMP row the next launch overwrites; it is not range-checked here.
	 */
	private Integer statekAktualnyCOMP = 0;

	/////////////////////////////////////////////////

	class PlanetThread extends Thread {

		// statki planety wysylane na asteroidy
		private void wyslijStatkiNaAsteroideGracza(int j) {

			// utworz tablice statkow planety
			int statkiPlanetSumaCOMP[] = (int[]) sumaSily()[1];

			// Because of the break, only the first planet in index order with more than 10 ships
			// launches, and if none has that many, nothing is sent.
			for (int i = 0; i < 9; i++) {

				// sprawdz czy mieszka tu komp i czy ma ponad 10 statkow...
				if (statkiPlanetSumaCOMP[i] != 0 && statkiPlanetSumaCOMP[i] > 10) {

					// skad
					float x1 = danePlanet[i][0];
					float y1 = danePlanet[i][1];

					// dokad
					float x2 = danePlanet[j][0];
					float y2 = danePlanet[j][1];

					statkiCOMP[statekAktualnyCOMP][0] = x1;
					statkiCOMP[statekAktualnyCOMP][1] = y1;

					statkiCOMP[statekAktualnyCOMP][2] = x2;
					statkiCOMP[statekAktualnyCOMP][3] = y2;

					// pobierz dlugosc
					double d = Math.sqrt(Math.pow(x2 - x1, 2) + (Math.pow(y2 - y1, 2)));

					// skalowanie kroku
					double skalaX = (Math.abs(x2 - x1)) / (d / 2);
					// Each axis gets its absolute delta over half the distance, so the pair has
					// length 2 and carries no sign; from (0,0) to (30,40), d = 50 and the steps
					// are 1.2 and 1.6.
					double skalaY = (Math.abs(y2 - y1)) / (d / 2);

					// przenies pierwsza niezerowa wartosc z planety (pola 14-19) na statek i wyzeruj ja
					if (danePlanet[i][14] > 0) {

						// Only the first positive field among 14-19 is moved, with its value, into
						// ship field 12-17, and zeroing the planet field keeps those troops from
						// leaving twice.
						statkiCOMP[statekAktualnyCOMP][12] = danePlanet[i][14].intValue();
						danePlanet[i][14] = 0;

					}

					else if (danePlanet[i][15] > 0) {

						statkiCOMP[statekAktualnyCOMP][13] = danePlanet[i][15].intValue();
						danePlanet[i][15] = 0;

					}

					else if (danePlanet[i][16] > 0) {

						statkiCOMP[statekAktualnyCOMP][14] = danePlanet[i][16].intValue();
						danePlanet[i][16] = 0;

					}

					else if (danePlanet[i][17] > 0) {

						statkiCOMP[statekAktualnyCOMP][15] = danePlanet[i][17].intValue();
						danePlanet[i][17] = 0;

					}

					else if (danePlanet[i][18] > 0) {

						statkiCOMP[statekAktualnyCOMP][16] = danePlanet[i][18].intValue();
						danePlanet[i][18] = 0;

					}

					else if (danePlanet[i][19] > 0) {

						statkiCOMP[statekAktualnyCOMP][17] = danePlanet[i][19].intValue();
						danePlanet[i][19] = 0;

					}

					// Current position starts at the source, while fields 0 and 1 keep the launch
					// point.
					statkiCOMP[statekAktualnyCOMP][6] = x1;
					statkiCOMP[statekAktualnyCOMP][7] = y1;

					// inicjalizuj
					statkiCOMP[statekAktualnyCOMP][8] = 1;

					// ustaw cel
					statkiCOMP[statekAktualnyCOMP][9] = j;

					// przepisz ulepszenia komputera
					if (upgradeCOMP[0] == 1)
						statkiCOMP[statekAktualnyCOMP][20] = 1;

					if (upgradeCOMP[1] == 1)
						statkiCOMP[statekAktualnyCOMP][21] = 1;

					if (upgradeCOMP[2] == 1)
						statkiCOMP[statekAktualnyCOMP][22] = 1;

					if (upgradeCOMP[3] == 1)
						statkiCOMP[statekAktualnyCOMP][23] = 1;

					if (upgradeCOMP[4] == 1)
						statkiCOMP[statekAktualnyCOMP][24] = 1;

					if (upgradeCOMP[5] == 1)
						statkiCOMP[statekAktualnyCOMP][25] = 1;

					if (upgradeCOMP[6] == 1)
						statkiCOMP[statekAktualnyCOMP][26] = wybierzBudynek(j);

					if (upgradeCOMP[7] == 1)
						statkiCOMP[statekAktualnyCOMP][27] = 1;

					// planeta startowa
					statkiCOMP[statekAktualnyCOMP][28] = i;

					double speed = ustawSzybkosc(statkiCOMP, statekAktualnyCOMP, upgradeCOMP,
							technologiaCalkowitaCOMP, false, true);

					// Dividing by 7 - speed makes a faster ship take larger steps: with speed 3,
					// the 1.2 and 1.6 above become 0.3 and 0.4.
					skalaX = skalaX / (7 - speed);

					statkiCOMP[statekAktualnyCOMP][4] = (float) skalaX;

					skalaY = skalaY / (7 - speed);

					statkiCOMP[statekAktualnyCOMP][5] = (float) skalaY;

					// Advancing the slot keeps the next launch from overwriting this row.
					nastepnyStatekCOMP();

					break;
				}

			}

		}

		// wysylanie rocketer na satelity i rocketery -> TYLKO KOMPUTER
		private void atakNaSateliteRocketeraCOMP() {

			for (int i = 0; i < 9; i++) {

				// jesli dziala satelita...
				if (danePlanet[(int) i][3] == 1) {

					// Both flags persist across all j for this planet, so once set they stay true.
					// A satellite row is answered only when juzAtakujeRocketer is already true,
					// which can only come from a lower j, because the path check for the same j
					// runs afterwards.
					boolean juzAtakujeSatelite = false;
					boolean juzAtakujeRocketer = false;

					// iteruj w poszukiwaniu ataku(2 typy)
					for (int j = 0; j < 9; j++) {

						// Satelity
						if ((int) pathSat[j][4] == i) {

							// jesli zaden statek nie atakuje...
							for (int k = 0; k < 9; k++) {

								// sprawdz czy leca statki
								if (statkiCOMP[k][9] == j + 10 && statkiCOMP[k][1] != 0) {

									// A statkiCOMP row counts as flying when field 1 is nonzero,
									// and only slots 0-8 are checked.
									juzAtakujeSatelite = true;
									break;

								}

							}

							// jesli nikt nie atakuje satelity, a rocketer jest juz atakowany
							if (!juzAtakujeSatelite && juzAtakujeRocketer)

								atakSatelityCOMP(j, i);

						}

						// Rockety
						if ((int) path[j][4] == i) {

							// jesli zaden statek nie atakuje...
							for (int k = 0; k < 9; k++) {

								// sprawdz czy leca statki
								if (statkiCOMP[k][9] == j + 10 && statkiCOMP[k][1] != 0) {

									// The same j + 10 code is tested as in the satellite check, so
									// one ship flying at that code satisfies both.
									juzAtakujeRocketer = true;
									break;

								}

							}

							// jesli nikt nie zatakował rocketera no...
							if (!juzAtakujeRocketer)

								atakRocketeraCOMP(j, i);

						}

					}

				}

			}

		}

		// wysylanie rocketer na satelity i rocketery -> TYLKO KOMPUTER
		private void atakSatelityCOMP(int numerStatkuDoAtaku, int planetaAtakowana) {

			// utworz tablice statkow planety
			int statkiPlanetSumaCOMP[] = (int[]) sumaSily()[1];

			// The break below stops after the first planet with any ships, so if that planet is
			// planetaAtakowana or its satellite check returns true, nothing is launched.
			for (int i = 0; i < 9; i++) {

				// czy mieszka tu komp i czy ma statki
				if (statkiPlanetSumaCOMP[i] > 0) {

					// nie napadaj na...
					if (i != planetaAtakowana) {

						// sprawdz czy ciagle dziala satelita...
						boolean satelita = sprawdzCzyDzialaSatelita(i);

						if (!satelita) {

							// skad
							float x1 = danePlanet[i][0];
							float y1 = danePlanet[i][1];

							// dokad (ID celu przesuniete o 10)
							int planetaDocelowa = numerStatkuDoAtaku + 10;
							// The target is the current position of that statki row, fixed at
							// launch, and adding 10 keeps the code apart from planet indices 0-8.
							float x2 = statki[numerStatkuDoAtaku][6];
							float y2 = statki[numerStatkuDoAtaku][7];

							statkiCOMP[statekAktualnyCOMP][0] = x1;
							statkiCOMP[statekAktualnyCOMP][1] = y1;

							statkiCOMP[statekAktualnyCOMP][2] = x2;
							statkiCOMP[statekAktualnyCOMP][3] = y2;

							// pobierz dlugosc
							double d = Math.sqrt(Math.pow(x2 - x1, 2) + (Math.pow(y2 - y1, 2)));

							// skalowanie kroku
							double skalaX = (Math.abs(x2 - x1)) / (d / 2);
							double skalaY = (Math.abs(y2 - y1)) / (d / 2);

							statkiCOMP[statekAktualnyCOMP][6] = x1;
							statkiCOMP[statekAktualnyCOMP][7] = y1;

							// inicjalizuj
							statkiCOMP[statekAktualnyCOMP][8] = 1;

							// ustaw cel
							statkiCOMP[statekAktualnyCOMP][9] = planetaDocelowa;

							// oznacz pierwsza niezerowa wartosc z planety (pola 14-19) na statku i wyzeruj ja
							if (danePlanet[i][14] > 0) {

								// The ship field gets 1 rather than the troop value, but the
								// planet field is still zeroed.
								statkiCOMP[statekAktualnyCOMP][12] = 1;
								danePlanet[i][14] = 0;

							}

							else if (danePlanet[i][15] > 0) {

								statkiCOMP[statekAktualnyCOMP][13] = 1;
								danePlanet[i][15] = 0;

							}

							else if (danePlanet[i][16] > 0) {

								statkiCOMP[statekAktualnyCOMP][14] = 1;
								danePlanet[i][16] = 0;

							}

							else if (danePlanet[i][17] > 0) {

								statkiCOMP[statekAktualnyCOMP][15] = 1;
								danePlanet[i][17] = 0;

							}

							else if (danePlanet[i][18] > 0) {

								statkiCOMP[statekAktualnyCOMP][16] = 1;
								danePlanet[i][18] = 0;

							}

							else if (danePlanet[i][19] > 0) {

								statkiCOMP[statekAktualnyCOMP][17] = 1;
								danePlanet[i][19] = 0;

							}

							// przepisz ulepszenia komputera
							if (upgradeCOMP[0] == 1)
								statkiCOMP[statekAktualnyCOMP][20] = 1;

							if (upgradeCOMP[1] == 1)
								statkiCOMP[statekAktualnyCOMP][21] = 1;

							if (upgradeCOMP[2] == 1)
								statkiCOMP[statekAktualnyCOMP][22] = 1;

							if (upgradeCOMP[3] == 1)
								statkiCOMP[statekAktualnyCOMP][23] = 1;

							if (upgradeCOMP[4] == 1)
								statkiCOMP[statekAktualnyCOMP][24] = 1;

							if (upgradeCOMP[5] == 1)
								statkiCOMP[statekAktualnyCOMP][25] = 1;

							if (upgradeCOMP[6] == 1)
								statkiCOMP[statekAktualnyCOMP][26] = wybierzBudynek(planetaDocelowa);

							if (upgradeCOMP[7] == 1)
								statkiCOMP[statekAktualnyCOMP][27] = 1;

							// planeta startowa
							statkiCOMP[statekAktualnyCOMP][28] = i;

							double speed = ustawSzybkosc(statkiCOMP, statekAktualnyCOMP, upgradeCOMP,
									technologiaCalkowitaCOMP, false, true);

							skalaX = skalaX / (7 - speed);

							statkiCOMP[statekAktualnyCOMP][4] = (float) skalaX;

							skalaY = skalaY / (7 - speed);

							statkiCOMP[statekAktualnyCOMP][5] = (float) skalaY;

							nastepnyStatekCOMP();

						}

					}

					break;

				}

			}

		}

		// wysylanie rocketer na satelity i rocketery -> TYLKO KOMPUTER
		private void atakRocketeraCOMP(int numerStatkuDoAtaku, int planetaAtakowana) {

			// utworz tablice statkow planety
			int statkiPlanetSumaCOMP[] = (int[]) sumaSily()[1];

			// suma rockety
			int sumaStatków = sumaStatkow(numerStatkuDoAtaku);

			// suma statkow lecacych na atakowana planete
			int sumDoc = 0;

			// Counts statki rows 0-8 whose field 9 equals planetaAtakowana.
			for (int k = 0; k < 9; k++) {

				if ((int) statki[k][9] == planetaAtakowana) {

					sumDoc++;

				}

			}

			// jesli atakowana planeta nie ma statkow, ma ich wiecej niz rocketer
			// albo leca na nia juz co najmniej 2 statki -> szukaj innej planety
			if (statkiPlanetSumaCOMP[planetaAtakowana] <= 0
					|| statkiPlanetSumaCOMP[planetaAtakowana] > sumaStatków
					|| sumDoc >= 2) {

				// Takes the first planet with at least sumaStatków ships; with counts 0, 5, 12 and
				// a rocketer of 8, planet 2 is chosen. The break ends the search even when the
				// satellite check blocks the launch.
				for (int i = 0; i < 9; i++) {

					// planeta ma co najmniej tyle statkow co rocketer
					if (statkiPlanetSumaCOMP[i] > 0 && statkiPlanetSumaCOMP[i] >= sumaStatków) {

						// sprawdz czy ciagle dziala satelita...
						boolean satelita = sprawdzCzyDzialaSatelita(i);

						if (!satelita)

							wysylanieOddzialuNaRocketera(numerStatkuDoAtaku, i);

						break;

					}

					// jesli zadna planeta nie ma dosc statkow, wyslij z pierwszej, ktora jakies ma
					if (i == 8) {

						// Reached only when no planet passed the test, since any match breaks out
						// earlier; it takes the first planet with any ships, e.g. planet 1 above
						// for a rocketer of 20. If no planet has ships, nothing is sent.
						for (int j = 0; j < 9; j++) {

							if (statkiPlanetSumaCOMP[j] > 0) {

								// sprawdz czy ciagle dziala satelita...
								boolean satelita = sprawdzCzyDzialaSatelita(j);

								if (!satelita)

									wysylanieOddzialuNaRocketera(numerStatkuDoAtaku, j);

								break;

							}

						}

					}

				}

				// Returning keeps the default launch below from also firing.
				return;

			}

			// Default case: planetaAtakowana has ships, no more than the rocketer, and fewer than
			// two statki rows target it, so it launches itself without a satellite check.
			wysylanieOddzialuNaRocketera(numerStatkuDoAtaku, planetaAtakowana);

		}

	}

}
