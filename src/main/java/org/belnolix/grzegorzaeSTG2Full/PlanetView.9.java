/*
 * Handles a tap on the planet-system screen by hit-testing the point against nine planets, then
 * nine of the player's ships and nine computer-side ships, and reacting to the first hit. Tapping
 * an own planet switches the canvas states of thread and may mark the planet colonized. Every
 * other hit builds a multi-line summary from the shared data arrays and passes it to
 * wyswietlWiadomosc. danePlanet, statki, statkiCOMP and the technology arrays are read here and
 * must be filled before a tap arrives. The selection fields zaznaczona, lecaceStatkiUpgrade and
 * lecaceStatkiWroga are written here.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.Calendar;

/**
 * Implements SurfaceHolder.Callback itself; canvas mode changes caused by taps are sent to thread
 * through its setStatusCanvas setters.
 */
public class PlanetView extends SurfaceView implements SurfaceHolder.Callback {

	/**
	 * Canvas mode checked first in st_ukladPlanetarny: the values 5, 2 and 7 turn every tap into a
	 * no-op.
	 */
	public int statusCanvasThird;
	/**
	 * One row per planet, at least nine rows. Column use: 0 and 1 are screen X/Y, 3 picks the kind
	 * (0, 1, 2, 4), 4 and 5 are metal and crystal, 8 and 9 are area, 12 to 19 are ship counts, 20
	 * to 27 are building levels and 38 is a once-only colonized flag.
	 */
	private Integer[][] danePlanet;

	/**
	 * Player ship rows. Columns 6 and 7 are screen X/Y, 10 to 17 are unit counts, 18 and 19 are
	 * transporter cargo and 29 is the kind code. Values are floats, so counts are cast to int for
	 * display.
	 */
	private float[][] statki;

	/**
	 * Computer-side ship rows, read with the same column meaning as statki.
	 */
	private float[][] statkiCOMP;

	/**
	 * Only index 9 is read: when it is 0, computer ships can be inspected even without
	 * technologiaCalkowita[10].
	 */
	private Integer[] technologiaCalkowitaCOMP;
	/**
	 * While true, taps are hit-tested. Tapping an own planet sets it false, which turns later taps
	 * into no-ops until it is set back.
	 */
	private boolean zaznaczaniePlanet = true;
	/**
	 * Selection id shared by all three hit kinds: 0 to 8 for planets, s + 10 for player ships and
	 * s + 20 for computer ships, so the ranges never overlap for nine entries each.
	 */
	private int zaznaczona = 0; // identyfikator

	/**
	 * Compared with 4 when a planet is entered; in that case thread is told to use 51, the
	 * starting value.
	 */
	public int statusCanvasSecond = 51;

	/**
	 * Starts at 200 and is raised to the full 255 when a planet is entered.
	 */
	private int alpha = 200;

	private boolean statkiLubTech_L = true;

	private Context mContext; // potrzebny do pobierania zasobow string

	/**
	 * Index of the last tapped player ship; the starting value 100 lies outside the 0 to 8 range.
	 */
	private int lecaceStatkiUpgrade = 100;
	/**
	 * Index of the last tapped computer ship, stored only when technologiaCalkowita[11] > 0. The
	 * value 100 means none, and then null is passed to wyswietlWiadomosc instead of an index. The
	 * value survives between taps.
	 */
	private int lecaceStatkiWroga = 100;

	private PlanetThread thread;

	/**
	 * Hit radius shared by all instances because it is static. An offset counts only when it is
	 * strictly between 0 and z30 on both axes.
	 */
	private static int z30;

	/**
	 * Player technology levels. Index 10 unlocks detailed planet and computer-ship summaries;
	 * index 11 lets a computer ship be remembered in lecaceStatkiWroga.
	 */
	private Integer[] technologiaCalkowita;

	private Calendar kalendarz;

	/**
	 * Hour and minute captured when a planet is colonized; Calendar.HOUR is the 12-hour field, so
	 * godzina runs from 0 to 11.
	 */
	private int godzina,minuta;

	
	/**
	 * Always returns true, hit or miss, so the result never tells the two apart. Planets are
	 * tested first and the first matching one wins. Ships are tested per index, player ship s
	 * before computer ship s, so computer ship 0 is checked before player ship 1.
	 */
	private boolean st_ukladPlanetarny(int X, int Y)

	{
		

		// These canvas modes block selection entirely.
		if (statusCanvasThird == 5 || statusCanvasThird == 2
				|| statusCanvasThird == 7)
			return true;

		if (zaznaczaniePlanet == false)
			return true;

		int zmienna; // do ile odejmuje wpisuje tutaj

		// zaznaczenie planety

		for (int p = 0; p < 9; p++) // sprawdzenie 9 planet
		{

			// Example with z30 = 30 and a planet at (100, 200): a tap at (120, 190) gives offsets
			// 20 and 10 and selects the planet. A tap at (100, 190) fails, because the > 0 test
			// rejects an X offset of 0.
			zmienna = Math.abs(X - danePlanet[p][0]);

			if (zmienna < z30 && zmienna > 0) {

				zmienna = Math.abs(Y - danePlanet[p][1]);

				if (zmienna < z30 && zmienna > 0) {

					// The selection is set on any planet hit, even for a kind with no branch
					// below.
					zaznaczona = p;
					// Kind 0 is an own planet: tapping it moves thread to canvas states 21 and 11
					// before sprawdzaniePlanetDoRysowania runs.
					if (danePlanet[p][3] == 0) {

						thread.setStatusCanvas(21);
						
						thread.setStatusCanvasFirst(11);
						
						if (statusCanvasSecond == 4)
							thread.setStatusCanvasSecond(51);

						// Blocks further planet and ship taps on this view.
						zaznaczaniePlanet = false;

						statkiLubTech_L = true;

						alpha = 255; // na pelna zebysmy widzieli

						sprawdzaniePlanetDoRysowania();

						playMySound(R.raw.enter);

						// kolonizacja

						if (danePlanet[zaznaczona][38] == 0
								&& danePlanet[zaznaczona][13] > 0) {

							// Reached only when the planet is not yet flagged and column 13 is
							// above 0. Setting column 38 to 1 makes the colonized message appear
							// only once per planet.
							danePlanet[zaznaczona][38] = 1;

							kalendarz = Calendar.getInstance();

							godzina = kalendarz.get(Calendar.HOUR);
							minuta = kalendarz.get(Calendar.MINUTE);

							
							// zaznaczona equals p here, so the message names the planet just
							// tapped.
							ustawWiadomosc(mContext.getString(R.string.colonized), "Szary",zaznaczona);

						}

						return true; // jak planeta to nie powinno byc
										// statku zaznaczonego

					}

					else if (danePlanet[p][3] == 1) {
						playMySound(R.raw.delikatny_dzwiek);

						// Kind 1: with technologiaCalkowita[10] the summary first adds area
						// (column 9 over column 8), metal, crystal and the non-zero building
						// levels, then the ships. Without it only the non-zero ship counts are
						// listed.
						if (technologiaCalkowita[10] > 0) {
							String statystykaWalki = mContext
									.getString(R.string.planets)
									+ " "
									+ mContext.getString(R.string.area_on_Planet)
									+ " "
									+ danePlanet[p][9]
									+ "/"
									+ danePlanet[p][8] + "\n";

							statystykaWalki += "\t"
									+ mContext.getString(R.string.metal)
									+ " " + danePlanet[p][4] + "\n";
							statystykaWalki += "\t"
									+ mContext.getString(R.string.crystal)
									+ " " + danePlanet[p][5] + "\n";

							// ROZBUDOWA

							statystykaWalki += mContext
									.getString(R.string.buildings) + "\n";

							// Zero levels are left out, so a planet with nothing built shows only
							// the headings.
							if (danePlanet[p][20] != 0)
								statystykaWalki += "\t"
										+ mContext.getString(R.string.metal_mine)
										+ ": " + danePlanet[p][20] + "\n";
							if (danePlanet[p][21] != 0)
								statystykaWalki += "\t"
										+ mContext.getString(R.string.crystal_mine)
										+ ": " + danePlanet[p][21] + "\n";
							if (danePlanet[p][22] != 0)
								statystykaWalki += "\t"
										+ mContext.getString(R.string.power_plant)
										+ ": " + danePlanet[p][22] + "\n";
							if (danePlanet[p][23] != 0)
								statystykaWalki += "\t"
										+ mContext.getString(R.string.ship_yard)
										+ ": " + danePlanet[p][23] + "\n";
							if (danePlanet[p][24] != 0)
								statystykaWalki += "\t"
										+ mContext.getString(R.string.defence_building)
										+ ": " + danePlanet[p][24] + "\n";
							if (danePlanet[p][25] != 0)
								statystykaWalki += "\t"
										+ mContext.getString(R.string.laboratory)
										+ ": " + danePlanet[p][25] + "\n";
							if (danePlanet[p][26] != 0)
								statystykaWalki += "\t"
										+ mContext.getString(R.string.missile_silo)
										+ ": " + danePlanet[p][26] + "\n";
							if (danePlanet[p][27] != 0)
								statystykaWalki += "\t"
										+ mContext.getString(R.string.generator)
										+ ": " + danePlanet[p][27] + "\n";

							// STATKI

							statystykaWalki += mContext
									.getString(R.string.ships) + "\n";

							if (danePlanet[p][12] != 0)
								statystykaWalki += "\t"
										+ mContext
												.getString(R.string.transporter)
										+ ": " + danePlanet[p][12] + "\n";
							if (danePlanet[p][13] != 0)
								statystykaWalki += "\t"
										+ mContext
												.getString(R.string.colonizer)
										+ ": " + danePlanet[p][13] + "\n";
							if (danePlanet[p][14] != 0)
								statystykaWalki += "\t"
										+ mContext
												.getString(R.string.light_fighter)
										+ ": " + danePlanet[p][14] + "\n";
							if (danePlanet[p][15] != 0)
								statystykaWalki += "\t"
										+ mContext
												.getString(R.string.warrior)
										+ ": " + danePlanet[p][15] + "\n";
							if (danePlanet[p][16] != 0)
								statystykaWalki += "\t"
										+ mContext
												.getString(R.string.rocketer)
										+ ": " + danePlanet[p][16] + "\n";
							if (danePlanet[p][17] != 0)
								statystykaWalki += "\t"
										+ mContext
												.getString(R.string.warship)
										+ ": " + danePlanet[p][17] + "\n";
							if (danePlanet[p][18] != 0)
								statystykaWalki += "\t"
										+ mContext.getString(R.string.bomber)
										+ ": " + danePlanet[p][18] + "\n";
							if (danePlanet[p][19] != 0)
								statystykaWalki += "\t"
										+ mContext
												.getString(R.string.mother_ship)
										+ ": " + danePlanet[p][19] + "\n";

							wyswietlWiadomosc(statystykaWalki,null);

							return true;

						}

						else {

							// Reduced kind 1 summary used without technology 10.
							String statystykaWalki = mContext
									.getString(R.string.planets) + "\n";
							statystykaWalki += mContext
									.getString(R.string.ships) + "\n";

							if (danePlanet[p][12] != 0)
								statystykaWalki += "\t"
										+ mContext
												.getString(R.string.transporter)
										+ ": " + danePlanet[p][12] + "\n";
							if (danePlanet[p][13] != 0)
								statystykaWalki += "\t"
										+ mContext
												.getString(R.string.colonizer)
										+ ": " + danePlanet[p][13] + "\n";
							if (danePlanet[p][14] != 0)
								statystykaWalki += "\t"
										+ mContext
												.getString(R.string.light_fighter)
										+ ": " + danePlanet[p][14] + "\n";
							if (danePlanet[p][15] != 0)
								statystykaWalki += "\t"
										+ mContext
												.getString(R.string.warrior)
										+ ": " + danePlanet[p][15] + "\n";
							if (danePlanet[p][16] != 0)
								statystykaWalki += "\t"
										+ mContext
												.getString(R.string.rocketer)
										+ ": " + danePlanet[p][16] + "\n";
							if (danePlanet[p][17] != 0)
								statystykaWalki += "\t"
										+ mContext
												.getString(R.string.warship)
										+ ": " + danePlanet[p][17] + "\n";
							if (danePlanet[p][18] != 0)
								statystykaWalki += "\t"
										+ mContext.getString(R.string.bomber)
										+ ": " + danePlanet[p][18] + "\n";
							if (danePlanet[p][19] != 0)
								statystykaWalki += "\t"
										+ mContext
												.getString(R.string.mother_ship)
										+ ": " + danePlanet[p][19] + "\n";

							wyswietlWiadomosc(statystykaWalki,null);
							return true;
						}

					}
					else if (danePlanet[p][3] == 2) {
						playMySound(R.raw.delikatny_dzwiek);

						String statystykaWalki;

						// Kind 2: area and resources depend on technology 10, but the two ship
						// lines from columns 14 and 15 are always printed, even at zero.
						if (technologiaCalkowita[10] > 0) {
							statystykaWalki = mContext
									.getString(R.string.planets)
									+ " "
									+ mContext.getString(R.string.area_on_Planet)
									+ " "
									+ danePlanet[p][9]
									+ "/"
									+ danePlanet[p][8] + "\n";

							statystykaWalki += "\t"
									+ mContext.getString(R.string.metal)
									+ " " + danePlanet[p][4] + "\n";
							statystykaWalki += "\t"
									+ mContext.getString(R.string.crystal)
									+ " " + danePlanet[p][5] + "\n";
						} else
							statystykaWalki = mContext
									.getString(R.string.planets) + "\n";

						statystykaWalki += mContext
								.getString(R.string.ships) + "\n";

						statystykaWalki += "\t"
								+ mContext.getString(R.string.light_fighter)
								+ ": " + danePlanet[p][14] + "\n";
						statystykaWalki += "\t"
								+ mContext.getString(R.string.warrior)
								+ ": " + danePlanet[p][15] + "\n";

						wyswietlWiadomosc(statystykaWalki,null);
						return true;
					}
					else if (danePlanet[p][3] == 4) {

						// Kind 4 shows only column 4 under the tech_points label.
						wyswietlWiadomosc(
								mContext.getString(R.string.tech_points)
										+ " " + danePlanet[p][4], null);
						playMySound(R.raw.delikatny_dzwiek);

						return true;
					}

					// Other kind values keep the new selection but show nothing.
					return true;

				}

			}

		}

		Integer stateczek; // do wiadom
		// sprawdzenie statkow

		for (int s = 0; s < 9; s++) // sprawdzenie 9 stateczkow
		{

			// Ship positions are floats and the offset is truncated to int, so an offset of 0.5
			// becomes 0 and misses.
			zmienna = (int) Math.abs(X - statki[s][6]);

			if (zmienna < z30 && zmienna > 0) {

				zmienna = (int) Math.abs(Y - statki[s][7]);

				if (zmienna < z30 && zmienna > 0 )
				{

					// jesli z nami

					lecaceStatkiUpgrade = s;

					// Player ship ids start at 10 to keep them apart from planet ids.
					zaznaczona = (s + 10);
					playMySound(R.raw.delikatny_dzwiek);

					String statystykaWalki = mContext
							.getString(R.string.ships) + "\n";

					// Kind 0 in column 29 is a fleet: non-zero unit counts are listed, and cargo
					// from columns 18 and 19 is shown only when transporters are present. This is
					// the only call that passes 0 rather than null or an enemy index.
					if (statki[s][29] == 0) {

						// TRANSP

						if (statki[s][10] != 0) {
							statystykaWalki += "\t"
									+ mContext
											.getString(R.string.transporter)
									+ ": " + (int) statki[s][10]
									+ "\n";
							statystykaWalki += "\t\t"
									+ mContext.getString(R.string.metal)
									+ " " + (int) statki[s][18] + "\n";
							statystykaWalki += "\t\t"
									+ mContext
											.getString(R.string.crystal)
									+ " " + (int) statki[s][19] + "\n";
						}
						if (statki[s][11] != 0)
							statystykaWalki += "\t"
									+ mContext
											.getString(R.string.colonizer)
									+ ": " + (int) statki[s][11] + "\n";
						if (statki[s][12] != 0)
							statystykaWalki += "\t"
									+ mContext
											.getString(R.string.light_fighter)
									+ ": " + (int) statki[s][12] + "\n";
						if (statki[s][13] != 0)
							statystykaWalki += "\t"
									+ mContext
											.getString(R.string.warrior)
									+ ": " + (int) statki[s][13] + "\n";
						if (statki[s][14] != 0)
							statystykaWalki += "\t"
									+ mContext
											.getString(R.string.rocketer)
									+ ": " + (int) statki[s][14] + "\n";
						if (statki[s][15] != 0)
							statystykaWalki += "\t"
									+ mContext
											.getString(R.string.warship)
									+ ": " + (int) statki[s][15] + "\n";
						if (statki[s][16] != 0)
							statystykaWalki += "\t"
									+ mContext.getString(R.string.bomber)
									+ ": " + (int) statki[s][16] + "\n";
						if (statki[s][17] != 0)
							statystykaWalki += "\t"
									+ mContext
											.getString(R.string.mother_ship)
									+ ": " + (int) statki[s][17] + "\n";
						wyswietlWiadomosc(statystykaWalki,0);

						return true;
					}

					// JESLI STACJA
					if (statki[s][29] == 1) {
						wyswietlWiadomosc(
								"\t" + mContext.getString(R.string.station),null);

						return true;
					}
					// JESLI SONDA
					if (statki[s][29] == 2) {
						wyswietlWiadomosc(
								"\t" + mContext.getString(R.string.probe),null);
						return true;
					}

					// jesli SATELLITA
					if (statki[s][29] == 4) {
						// Only the satellite adds a value, column 18, printed as a float such as
						// 3.0.
						wyswietlWiadomosc("\t"
								+ mContext.getString(R.string.satellite)
								+ " " + statki[s][18],null);
						return true;
					}

					// Jesli pocisk
					if (statki[s][29] == 5) {
						wyswietlWiadomosc(
								"\t" + mContext.getString(R.string.missile),null);
						return true;
					}

					// jesli Czorna dziura:
					if (statki[s][29] == 7) {
						wyswietlWiadomosc(
								"\t" + mContext.getString(R.string.black_hole),null);

						return true;
					}

					// jesli Hologram:
					if (statki[s][29] == 13) {
						wyswietlWiadomosc(
								"\t" + mContext.getString(R.string.hologram),null);

						return true;
					}

					// Other kinds select the ship but show nothing.
					return true;

				}

			}

			zmienna = (int) Math.abs(X - statkiCOMP[s][6]);

			if (zmienna < z30 && zmienna > 0) {

				zmienna = (int) Math.abs(Y - statkiCOMP[s][7]);

				if (zmienna < z30 && zmienna > 0) {

					// statki wroga
					if (technologiaCalkowitaCOMP[9] == 0
							|| technologiaCalkowita[10] > 0)
					{
						// Computer ships can be inspected when the computer lacks technology 9 or
						// the player has technology 10. Otherwise the hit is ignored and the loop
						// goes on to the next index.
						zaznaczona = (s + 20);
						playMySound(R.raw.delikatny_dzwiek);
						// Without technology 11, lecaceStatkiWroga keeps its previous value, which
						// may come from an earlier tap.
						if (technologiaCalkowita[11] > 0)
							lecaceStatkiWroga = s;

						if (technologiaCalkowita[10] > 0) {

							if (lecaceStatkiWroga != 100)
								stateczek = lecaceStatkiWroga;
							else
								stateczek = null;

							String statystykaWalki;

							// With technology 10 every kind gets the full unit list; kind 13 is
							// prefixed with the hologram label.
							if (statkiCOMP[s][29] == 13)
								statystykaWalki = mContext
										.getString(R.string.hologram)
										+ " \n"
										+ "\t"
										+ mContext
												.getString(R.string.ships)
										+ "\n";
							else
								statystykaWalki = mContext
										.getString(R.string.ships)
										+ "\n";

							// TRANSP

							if (statkiCOMP[s][10] != 0) {
								statystykaWalki += "\t"
										+ mContext
												.getString(R.string.transporter)
										+ ": " + (int) ((statkiCOMP[s][10]))
										+ "\n";
								statystykaWalki += "\t\t"
										+ mContext
												.getString(R.string.metal)
										+ " "
										+ (int) ((statkiCOMP[s][18])) + "\n";
								statystykaWalki += "\t\t"
										+ mContext
												.getString(R.string.crystal)
										+ " "
										+ (int) ((statkiCOMP[s][19])) + "\n";
							}
							if (statkiCOMP[s][11] != 0)
								statystykaWalki += "\t"
										+ mContext
												.getString(R.string.colonizer)
										+ ": " + (int) ((statkiCOMP[s][11]))
										+ "\n";
							if (statkiCOMP[s][12] != 0)
								statystykaWalki += "\t"
										+ mContext
												.getString(R.string.light_fighter)
										+ ": " + (int) ((statkiCOMP[s][12]))
										+ "\n";
							if (statkiCOMP[s][13] != 0)
								statystykaWalki += "\t"
										+ mContext
												.getString(R.string.warrior)
										+ ": " + (int) ((statkiCOMP[s][13]))
										+ "\n";
							if (statkiCOMP[s][14] != 0)
								statystykaWalki += "\t"
										+ mContext
												.getString(R.string.rocketer)
										+ ": " + (int) ((statkiCOMP[s][14]))
										+ "\n";
							if (statkiCOMP[s][15] != 0)
								statystykaWalki += "\t"
										+ mContext.getString(R.string.warship)
										+ ": " + (int) ((statkiCOMP[s][15]))
										+ "\n";
							if (statkiCOMP[s][16] != 0)
								statystykaWalki += "\t"
										+ mContext.getString(R.string.bomber)
										+ ": " + (int) ((statkiCOMP[s][16]))
										+ "\n";
							if (statkiCOMP[s][17] != 0)
								statystykaWalki += "\t"
										+ mContext
												.getString(R.string.mother_ship)
										+ ": " + (int) ((statkiCOMP[s][17]))
										+ "\n";
							// For kinds 1, 2, 4 and 5 a second message follows this list, so
							// wyswietlWiadomosc is called twice on one tap. Kind 7 also gets a
							// second message and then reaches the final return below.
							wyswietlWiadomosc(statystykaWalki,stateczek);

							// JESLI STACJA
							if (statkiCOMP[s][29] == 1) {
								wyswietlWiadomosc("\t"
										+ mContext
												.getString(R.string.station),null);

								return true;
							}
							// JESLI SONDA
							if (statkiCOMP[s][29] == 2) {
								wyswietlWiadomosc("\t"
										+ mContext.getString(R.string.probe),null);
								return true;
							}

							// jesli SATELLITA
							if (statkiCOMP[s][29] == 4) {
								wyswietlWiadomosc("\t"
										+ mContext
												.getString(R.string.satellite),null);
								return true;
							}

							// Jesli pocisk
							if (statkiCOMP[s][29] == 5) {
								wyswietlWiadomosc("\t"
										+ mContext.getString(R.string.missile),null);
								return true;
							}

							// jesli Czorna dziura:
							if (statkiCOMP[s][29] == 7) {
								wyswietlWiadomosc("\t"
										+ mContext
												.getString(R.string.black_hole),null);

							}

							// Kind 7 and any kind without a branch end here.
							return true;
						}

						// Without technology 10 only kinds 0 and 13 show the unit list, and a
						// hologram is listed like a fleet, with no label.
						if (statkiCOMP[s][29] == 0
								|| statkiCOMP[s][29] == 13) {

							if (lecaceStatkiWroga != 100)
								stateczek = lecaceStatkiWroga;
							else
								stateczek = null;

							String statystykaWalki = mContext
									.getString(R.string.ships) + "\n";

							// TRANSP

							if (statkiCOMP[s][10] != 0) {
								statystykaWalki += "\t"
										+ mContext
												.getString(R.string.transporter)
										+ ": " + (int) (statkiCOMP[s][10])
										+ "\n";
								statystykaWalki += "\t\t"
										+ mContext
												.getString(R.string.metal)
										+ " " + (int) (statkiCOMP[s][18])
										+ "\n";
								statystykaWalki += "\t\t"
										+ mContext
												.getString(R.string.crystal)
										+ " " + (int) (statkiCOMP[s][19])
										+ "\n";
							}
							if (statkiCOMP[s][11] != 0)
								statystykaWalki += "\t"
										+ mContext
												.getString(R.string.colonizer)
										+ ": " + (int) (statkiCOMP[s][11])
										+ "\n";
							if (statkiCOMP[s][12] != 0)
								statystykaWalki += "\t"
										+ mContext
												.getString(R.string.light_fighter)
										+ ": " + (int) (statkiCOMP[s][12])
										+ "\n";
							if (statkiCOMP[s][13] != 0)
								statystykaWalki += "\t"
										+ mContext
												.getString(R.string.warrior)
										+ ": " + (int) (statkiCOMP[s][13])
										+ "\n";
							if (statkiCOMP[s][14] != 0)
								statystykaWalki += "\t"
										+ mContext
												.getString(R.string.rocketer)
										+ ": " + (int) (statkiCOMP[s][14])
										+ "\n";
							if (statkiCOMP[s][15] != 0)
								statystykaWalki += "\t"
										+ mContext.getString(R.string.warship)
										+ ": " + (int) (statkiCOMP[s][15])
										+ "\n";
							if (statkiCOMP[s][16] != 0)
								statystykaWalki += "\t"
										+ mContext.getString(R.string.bomber)
										+ ": " + (int) (statkiCOMP[s][16])
										+ "\n";
							if (statkiCOMP[s][17] != 0)
								statystykaWalki += "\t"
										+ mContext
												.getString(R.string.mother_ship)
										+ ": " + (int) (statkiCOMP[s][17])
										+ "\n";
							wyswietlWiadomosc(statystykaWalki,stateczek);
							return true;
						}

						// JESLI STACJA
						if (statkiCOMP[s][29] == 1) {
							// The remaining kinds show just their name; unlike the player
							// satellite, no column 18 value is added.
							wyswietlWiadomosc(
									"\t" + mContext.getString(R.string.station),null);

							return true;
						}
						// JESLI SONDA
						if (statkiCOMP[s][29] == 2) {
							wyswietlWiadomosc("\t"
									+ mContext.getString(R.string.probe),null);
							return true;
						}

						// jesli SATELLITA
						if (statkiCOMP[s][29] == 4) {
							wyswietlWiadomosc("\t"
									+ mContext.getString(R.string.satellite),null);
							return true;
						}

						// Jesli pocisk
						if (statkiCOMP[s][29] == 5) {
							wyswietlWiadomosc("\t"
									+ mContext.getString(R.string.missile),null);
							return true;
						}

						// jesli Czorna dziura:
						if (statkiCOMP[s][29] == 7) {
							wyswietlWiadomosc("\t"
									+ mContext.getString(R.string.black_hole),null);

						}

						return true;

					}

				}

			}

		}

		// Reached when nothing was hit; the result is still true.
		return true;

	}

}
