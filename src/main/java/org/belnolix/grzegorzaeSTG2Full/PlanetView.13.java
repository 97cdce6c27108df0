/*
 * Runs the planet screen of a strategy game on an Android SurfaceView. It checks buy requests for
 * troops, buildings, technologies and upgrades against the planet rows in danePlanet, the string
 * cost tables and the bought-technology flags. A passing request either starts a timed job in
 * budowanie or fills that job type's single queue entry. A failing request shows a short message
 * through wyswietlWiadomosc and plays a refusal sound. The drawing thread is switched between
 * overlays through setStatusCanvasSecond and setStatusCanvasThird, and ustawWiadomosc keeps a
 * five-entry message history. The tables, thread and context must be set before any purchase
 * method runs, because they are read directly with no null checks.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;
import java.util.Calendar;

// Planet view: buying buildings, technologies and troops on a planet, showing game messages,
// playing sounds and automatic construction from the queue.
public class PlanetView extends SurfaceView implements SurfaceHolder.Callback {

	int poziomBudynkow;

	/**
	 * Id of the item picked in the current catalogue: it is the row into wojsko, budynki,
	 * technologie, tech_L or upgradeOpis, and the column into zakupioneTechnologie and upgrade.
	 */
	private int zaznaczoneInfoKup = 0;

	private Context mContext;
	private TextView mStatusText;
	/**
	 * Passed by wyswietlWiadomosc; it may be null, as it is for every refusal message in this
	 * class.
	 */
	private Integer idzDoWiadomosc;// co wykona sie po nacisnieciu wiadomosci
	private int status = 0;

	// 25 - budynki, 29 - technologie nizsze, 43 - technologie wyzsze, 31 - ulepszenia
	public int statusCanvasSecond = 51;

	/**
	 * Stored by ustawPoziom with no further use shown here.
	 */
	private int builded, buildedComp, graczFreemode, kompFreemode;
	private Integer naPolu = 0;
	private boolean glos = false;
	private String pause, trescMisji = "N/A";

	/**
	 * Cost tables indexed [item id][field]: field 1 is metal cost and field 2 crystal cost in
	 * every table. Field 3 of budynki is the energy use a building adds, and field 5 of
	 * technologie and tech_L is the technology-point price. Values are parsed on each use, so a
	 * non-numeric cell throws NumberFormatException mid-purchase.
	 */
	private String[][] wojsko, budynki, technologie, upgradeOpis, wiadomosci, tech_L;

	private PlanetThread thread;

	public Integer[] upgrade;
	/**
	 * Only index 7 is used here, as the pool of technology points that technologies are paid from.
	 */
	private Integer[] technologiaCalkowita;

	public BitmapDrawable mBackgroundImage;

	/**
	 * danePlanet has one row per planet, indexed by zaznaczona. The code reads column 4 as metal,
	 * 5 as crystal, 8 minus 9 as free space, 10 minus 11 as spare energy, 38 as the colonised flag
	 * and 40 as the moon flag. zakupioneTechnologie rows 0 to 3 hold the 1/0 unlock flags for
	 * troops, upgrades, higher and lower technologies.
	 */
	private Integer[][] danePlanet, zakupioneTechnologie;

	private int[][][] budowanie;// [planeta][0-budynki, 1-wojsko, 2-technologie wyzsze, 3-technologie nizsze]
								// [0(id), 1(ilosc / czy aktywne), 2(czas budowy), 3(calkowity czas budowy),
								// 4(id nastepnego w kolejce), 5(ilosc nastepnego w kolejce)]

	private Calendar kalendarz;
	/**
	 * Filled from Calendar.HOUR (12-hour clock, 0 to 11) and MINUTE when a building starts.
	 */
	private int godzina, minuta;

	/**
	 * Index of the selected planet; every purchase reads and writes only that planet's row.
	 */
	private int zaznaczona = 0;

	/**
	 * Buys calculatorCount units of troop zaznaczoneInfoKup, testing in order: unlocked,
	 * colonised, metal, crystal, yard level, then a free slot. Example: a unit costing 100 metal
	 * and 50 crystal with a count of 3 needs 300 and 150, and gets a total time of (100+50)*3*2 =
	 * 900. A count of 0 passes every cost test and stores 0 in slot 1's count, so the slot stays
	 * marked idle.
	 */
	private void dzialanieKupowanieWojska() {
		if (zakupioneTechnologie[0][zaznaczoneInfoKup] == 1)// jezeli technologia jest kupiona
		{
			if (danePlanet[zaznaczona][38] == 1)
			// jezeli planeta jest skolonizowana
			{
				if (danePlanet[zaznaczona][4] >= Integer.parseInt(wojsko[zaznaczoneInfoKup][1])
						* Integer.parseInt(calculatorCount))// zasoby OK
				{
					if (danePlanet[zaznaczona][5] >= Integer.parseInt(wojsko[zaznaczoneInfoKup][2])
							* Integer.parseInt(calculatorCount)) {
						// Each yard level unlocks two troop ids: level 2 gives 4 > id, so ids 0 to
						// 3 pass.
						if (danePlanet[zaznaczona][23] * 2 > zaznaczoneInfoKup)// jezeli stocznia ma wystarczajacy poziom
						{
							// Index 1 of slot 1 is the ordered count, and 0 means no troop job is
							// running.
							if (budowanie[zaznaczona][1][1] == 0)// jezeli nie buduje
							{
								danePlanet[zaznaczona][4] = danePlanet[zaznaczona][4]
										- (Integer.parseInt(wojsko[zaznaczoneInfoKup][1])
												* Integer.parseInt(calculatorCount));// odejmowanie
																						// surowcow
								danePlanet[zaznaczona][5] = danePlanet[zaznaczona][5]
										- (Integer.parseInt(wojsko[zaznaczoneInfoKup][2])
												* Integer.parseInt(calculatorCount));

								budowanie[zaznaczona][1][0] = zaznaczoneInfoKup;
								budowanie[zaznaczona][1][1] = Integer.parseInt(calculatorCount);// rozkazana
																								// ilosc
								budowanie[zaznaczona][1][2] = 0;// czas budowy
								// Time stays in the same units as the other jobs: the total cost
								// times two.
								budowanie[zaznaczona][1][3] = (((Integer.parseInt(wojsko[zaznaczoneInfoKup][1])
										+ Integer.parseInt(wojsko[zaznaczoneInfoKup][2])) * Integer
												.parseInt(calculatorCount))) * 2;
							} else {
								/**
								 * dodanie budowy do kolejki: budowanie[zaznaczona][i][4] - id jednostki
								 * do kolejki, budowanie[zaznaczona][i][5] - ilosc do kolejki
								 */
								budowanie[zaznaczona][1][4] = zaznaczoneInfoKup;
								// Only one queue entry exists, so a new order replaces any queued
								// one. The queued amount is not charged here, and no resources are
								// set aside for it.
								budowanie[zaznaczona][1][5] = Integer.parseInt(calculatorCount);
								thread.setStatusCanvasSecond(4);
							}
						} else {
							wyswietlWiadomosc(mContext.getString(R.string.no_yard), null);// brak stoczni
							playMySound(R.raw.cantdoaction);

						}
					} else {
						wyswietlWiadomosc(mContext.getString(R.string.no_crystal), null);// brak krysztalu
						playMySound(R.raw.cantdoaction);
					}
				} else {
					wyswietlWiadomosc(mContext.getString(R.string.no_metal), null);// brak rudy
					playMySound(R.raw.cantdoaction);
				}
			} else {
				wyswietlWiadomosc(mContext.getString(R.string.isnt_colonised), null);// planeta nie skolonizowana
				playMySound(R.raw.cantdoaction);
			}
		} else {
			wyswietlWiadomosc(mContext.getString(R.string.disabled_option), null);// opcja nie dostepna (brak techologii)
			playMySound(R.raw.cantdoaction);
		}
	}

	// sprawdza, czy budynek nie osiagnal maksymalnego poziomu
	private boolean poziomBudynkow(int mZaznaczoneInfoKup) {
		if (mZaznaczoneInfoKup != 0 && mZaznaczoneInfoKup != 1) {
			if (mZaznaczoneInfoKup == 3) {
				if (danePlanet[zaznaczona][23] != 4)
					return true;
				else
					return false;
			} else if (mZaznaczoneInfoKup == 4) {
				if (danePlanet[zaznaczona][24] != 4)
					return true;
				else
					return false;
			} else if (mZaznaczoneInfoKup == 6) {
				if (danePlanet[zaznaczona][26] != 1)
					return true;
				else
					return false;
			} else if (mZaznaczoneInfoKup == 7) {
				if (danePlanet[zaznaczona][27] != 1)
					return true;
				else
					return false;
			} else {
				if (mZaznaczoneInfoKup == 5) {
					if (danePlanet[zaznaczona][25] != 4)
						return true;
					else
						return false;
				} else
					return true;
			}
		} else {
			if (danePlanet[zaznaczona][20] != 15 && danePlanet[zaznaczona][21] != 15)
				return true;
			else
				return false;
		}

	}

	/**
	 * Picks the purchase by the catalogue shown in statusCanvasSecond: 25 buildings, 29 lower
	 * technologies, 43 higher technologies, 31 upgrades. Any other value does nothing. Each branch
	 * runs its tests in a fixed order, and the first test that fails decides the message.
	 */
	private void dzialanieKupowaniaBudynkuTechnologii()// kupowanie budynkow, technologii i ulepszen
	{
		if (statusCanvasSecond == 25)// budynki
		{
			if (poziomBudynkow(zaznaczoneInfoKup))// jezeli budynki nie sa na maxymalnym lvl
			{
				if (danePlanet[zaznaczona][38] == 1) // jezeli planeta jest kolonizowana
				{
					if (danePlanet[zaznaczona][4] >= Integer.parseInt(budynki[zaznaczoneInfoKup][1]))// zasoby OK
					{
						if (danePlanet[zaznaczona][5] >= Integer.parseInt(budynki[zaznaczoneInfoKup][2])) {
							// Each building takes one unit of space (column 9 counts the used
							// units), so a planet with 8 units and 8 used refuses.
							if (danePlanet[zaznaczona][8] - danePlanet[zaznaczona][9] > 0)// czy jest miejsce na budynek
							{
								// Building 7 needs column 40 set; every other id skips this test.
								if ((danePlanet[zaznaczona][40] == 1 && zaznaczoneInfoKup == 7)
										|| zaznaczoneInfoKup != 7)// przy budynku 7 wymagany ksiezyc
								{
									// A running building is in progress; the new one goes to the
									// queue instead.
									if (budowanie[zaznaczona][0][1] == 0)// jezeli nie buduje
									{
										danePlanet[zaznaczona][4] -= Integer.parseInt(budynki[zaznaczoneInfoKup][1]);// odejmowanie
																														// surowcow
										danePlanet[zaznaczona][5] -= Integer.parseInt(budynki[zaznaczoneInfoKup][2]);
										// odejmowanie jednej jednostki terenu
										danePlanet[zaznaczona][9]++;
										// dodawanie zuzycia energii
										danePlanet[zaznaczona][11] += Integer.parseInt(budynki[zaznaczoneInfoKup][3]);

										thread.setStatusCanvasSecond(4);

										budowanie[zaznaczona][0][0] = zaznaczoneInfoKup;
										budowanie[zaznaczona][0][1] = 1;
										budowanie[zaznaczona][0][2] = 0;// czas budowy
										// For example, 200 metal and 100 crystal give (200+100)*2
										// = 600 time units.
										budowanie[zaznaczona][0][3] = ((Integer.parseInt(budynki[zaznaczoneInfoKup][1])
												+ Integer.parseInt(budynki[zaznaczoneInfoKup][2]))) * 2;

										kalendarz = Calendar.getInstance();
										godzina = kalendarz.get(Calendar.HOUR);
										minuta = kalendarz.get(Calendar.MINUTE);
										// Runs after the energy use has been added, so the warning
										// fires once use exceeds supply. Pushing it through
										// ustawWiadomosc also stores it in the history with the
										// planet index as its target.
										if (danePlanet[zaznaczona][10] - danePlanet[zaznaczona][11] < 0) {
											ustawWiadomosc(mContext.getString(R.string.low_energy), "Szary", zaznaczona);
										}

									} else {
										// dodanie budowy do kolejki
										// budowanie[zaznaczona][i][4] - id budynku do kolejki
										budowanie[zaznaczona][0][4] = zaznaczoneInfoKup;
										// Queuing charges nothing and takes no space yet;
										// automatyczneBudowanieBudynki pays for it when it starts.
										budowanie[zaznaczona][0][5] = 1;
										thread.setStatusCanvasSecond(4);
									}
								} else {
									// brak ksiezyca
									wyswietlWiadomosc(mContext.getString(R.string.no_moon), null);
									playMySound(R.raw.cantdoaction);
								}
							} else {
								// brakuje miejsca (budowanie polozenia budynku)
								wyswietlWiadomosc(mContext.getString(R.string.no_space), null);
								playMySound(R.raw.cantdoaction);
							}
						} else {
							wyswietlWiadomosc(mContext.getString(R.string.no_crystal), null);// brak krysztalu
							playMySound(R.raw.cantdoaction);
						}
					} else {
						wyswietlWiadomosc(mContext.getString(R.string.no_metal), null);// brak rudy
						playMySound(R.raw.cantdoaction);
					}
				} else {
					wyswietlWiadomosc(mContext.getString(R.string.isnt_colonised), null);// planeta nie skolonizowana
					playMySound(R.raw.cantdoaction);
				}
			} else {
				wyswietlWiadomosc(mContext.getString(R.string.mex_level), null);// budynek na maksymalnym poziomie
				playMySound(R.raw.cantdoaction);
			}
		} else if (statusCanvasSecond == 29)// technologie low
		{
			if (zakupioneTechnologie[3][zaznaczoneInfoKup] == 1) {
				if (danePlanet[zaznaczona][38] == 1) {
					if (danePlanet[zaznaczona][4] >= Integer.parseInt(technologie[zaznaczoneInfoKup][1])) {
						if (danePlanet[zaznaczona][5] >= Integer.parseInt(technologie[zaznaczoneInfoKup][2])) {
							// The same rule as the yard: laboratory level L allows ids below 2L.
							if ((danePlanet[zaznaczona][25] * 2) > zaznaczoneInfoKup)
							// jezeli laboratorium ma wystarczajacy poziom
							{
								// Technology points come from one shared pool, not from the
								// planet, and are taken only when the job starts.
								if (technologiaCalkowita[7] >= Integer.parseInt(technologie[zaznaczoneInfoKup][5])) {
									if (budowanie[zaznaczona][3][1] == 0) {
										danePlanet[zaznaczona][4] -= Integer.parseInt(technologie[zaznaczoneInfoKup][1]);
										danePlanet[zaznaczona][5] -= Integer.parseInt(technologie[zaznaczoneInfoKup][2]);

										// odliczanie punktow technologii ktore zabiera technologia
										technologiaCalkowita[7] -= Integer.parseInt(technologie[zaznaczoneInfoKup][5]);
										thread.setStatusCanvasSecond(4);

										budowanie[zaznaczona][3][0] = zaznaczoneInfoKup;
										budowanie[zaznaczona][3][1] = 1;
										budowanie[zaznaczona][3][2] = 0;// czas budowy
										budowanie[zaznaczona][3][3] = ((Integer.parseInt(technologie[zaznaczoneInfoKup][1])
												+ Integer.parseInt(technologie[zaznaczoneInfoKup][2]))) * 2;
									} else {
										// dodanie budowy do kolejki
										// budowanie[zaznaczona][i][4] - id technologii do kolejki
										budowanie[zaznaczona][3][4] = zaznaczoneInfoKup;
										budowanie[zaznaczona][3][5] = 1;
										thread.setStatusCanvasSecond(4);
									}
								} else {
									// brak punktow technologii
									wyswietlWiadomosc(mContext.getString(R.string.no_point_tech), null);
									playMySound(R.raw.cantdoaction);
								}
							} else {
								wyswietlWiadomosc(mContext.getString(R.string.no_lab), null);// za niski poziom laboratorium
								playMySound(R.raw.cantdoaction);
							}
						} else {
							wyswietlWiadomosc(mContext.getString(R.string.no_crystal), null);// brak krysztalu
							playMySound(R.raw.cantdoaction);
						}
					} else {
						wyswietlWiadomosc(mContext.getString(R.string.no_metal), null);// Nie mozna wybudowac zabraklo rudy
						playMySound(R.raw.cantdoaction);
					}
				} else {
					wyswietlWiadomosc(mContext.getString(R.string.isnt_colonised), null);// planeta nie skolonizowana
					playMySound(R.raw.cantdoaction);
				}
			} else {
				wyswietlWiadomosc(mContext.getString(R.string.disabled_option), null);// opcja zablokowana
				playMySound(R.raw.cantdoaction);
			}
		} else if (statusCanvasSecond == 43)// technologie hi
		{
			if (zakupioneTechnologie[2][zaznaczoneInfoKup] == 1) {
				if (danePlanet[zaznaczona][38] == 1) {
					if (danePlanet[zaznaczona][4] >= Integer.parseInt(tech_L[zaznaczoneInfoKup][1])) {
						if (danePlanet[zaznaczona][5] >= Integer.parseInt(tech_L[zaznaczoneInfoKup][2])) {
							if ((danePlanet[zaznaczona][25] * 2) > zaznaczoneInfoKup)
							// jezeli laboratorium ma wystarczajacy poziom
							{
								if (technologiaCalkowita[7] >= Integer.parseInt(tech_L[zaznaczoneInfoKup][5])) {
									// Id 6 needs column 27 above zero and id 4 needs column 26
									// above zero; the refusals are no_generator and no_silo.
									if ((danePlanet[zaznaczona][27] > 0 && zaznaczoneInfoKup == 6)
											|| zaznaczoneInfoKup != 6) {
										if ((danePlanet[zaznaczona][26] > 0 && zaznaczoneInfoKup == 4)
												|| zaznaczoneInfoKup != 4) {
											// Higher technologies use slot 2; lower ones use slot
											// 3.
											if (budowanie[zaznaczona][2][1] == 0) {
												danePlanet[zaznaczona][4] -= Integer.parseInt(tech_L[zaznaczoneInfoKup][1]);
												danePlanet[zaznaczona][5] -= Integer.parseInt(tech_L[zaznaczoneInfoKup][2]);

												// odliczanie punktow technologii ktore zabiera technologia
												technologiaCalkowita[7] -= Integer
														.parseInt(tech_L[zaznaczoneInfoKup][5]);

												thread.setStatusCanvasSecond(4);

												budowanie[zaznaczona][2][0] = zaznaczoneInfoKup;
												budowanie[zaznaczona][2][1] = 1;
												budowanie[zaznaczona][2][2] = 0;// czas budowy
												budowanie[zaznaczona][2][3] = ((Integer.parseInt(tech_L[zaznaczoneInfoKup][1])
														+ Integer.parseInt(tech_L[zaznaczoneInfoKup][2]))) * 2;
											} else {
												// dodanie budowy do kolejki
												// budowanie[zaznaczona][i][4] - id technologii do kolejki
												budowanie[zaznaczona][2][4] = zaznaczoneInfoKup;
												budowanie[zaznaczona][2][5] = 1;

												thread.setStatusCanvasSecond(4);
											}
										} else {
											wyswietlWiadomosc(mContext.getString(R.string.no_silo), null);
											playMySound(R.raw.cantdoaction);
										}
									} else {
										wyswietlWiadomosc(mContext.getString(R.string.no_generator), null);
										playMySound(R.raw.cantdoaction);
									}
								} else {
									// brak punktow technologii
									wyswietlWiadomosc(mContext.getString(R.string.no_point_tech), null);
									playMySound(R.raw.cantdoaction);
								}
							} else {
								wyswietlWiadomosc(mContext.getString(R.string.no_lab), null);// za niski poziom laboratorium
								playMySound(R.raw.cantdoaction);
							}
						} else {
							wyswietlWiadomosc(mContext.getString(R.string.no_crystal), null);// brak krysztalu
							playMySound(R.raw.cantdoaction);
						}
					} else {
						wyswietlWiadomosc(mContext.getString(R.string.no_metal), null);// Nie mozna wybudowac zabraklo rudy
						playMySound(R.raw.cantdoaction);
					}
				} else {
					wyswietlWiadomosc(mContext.getString(R.string.isnt_colonised), null);// planeta nie skolonizowana
					playMySound(R.raw.cantdoaction);
				}
			} else {
				wyswietlWiadomosc(mContext.getString(R.string.disabled_option), null);// opcja zablokowana
				playMySound(R.raw.cantdoaction);
			}
		} else if (statusCanvasSecond == 31)// ulepszenia - 31
		{
			// jezeli ulepszenie nie jest jeszcze kupione
			if (upgrade[zaznaczoneInfoKup] == 0) {
				// Upgrades are bought at once, with no timer and no queue.
				if (danePlanet[zaznaczona][38] == 1)// jezeli planeta jest skolonizowana
				{
					if (danePlanet[zaznaczona][4] >= Integer.parseInt(upgradeOpis[zaznaczoneInfoKup][1])) {
						if (danePlanet[zaznaczona][5] >= Integer.parseInt(upgradeOpis[zaznaczoneInfoKup][2])) {
							// The yard level gates upgrades by the same "level times two above id"
							// rule used for troops.
							if (danePlanet[zaznaczona][23] * 2 > zaznaczoneInfoKup)// jezeli budynek ma wystarczajacy poziom
							{
								// sprawdzenie czy znamy technologie ktora odblokowywuje ulepszenie
								if (zakupioneTechnologie[1][zaznaczoneInfoKup] == 1) {
									// Tests slot 2, the higher-technology slot; while it is busy
									// the purchase is silently skipped, with no message or sound.
									if (budowanie[zaznaczona][2][1] == 0) {
										danePlanet[zaznaczona][4] -= Integer.parseInt(upgradeOpis[zaznaczoneInfoKup][1]);// odejmowanie
																															// surowcow
										danePlanet[zaznaczona][5] -= Integer.parseInt(upgradeOpis[zaznaczoneInfoKup][2]);
										// oznaczenie ulepszenia jako kupionego
										upgrade[zaznaczoneInfoKup]++;

										thread.setStatusCanvasSecond(4);
									}
								} else {
									wyswietlWiadomosc(mContext.getString(R.string.disabled_option), null);// opcja nie dostepna (brak techologii)
									playMySound(R.raw.cantdoaction);
								}
							} else {
								wyswietlWiadomosc(mContext.getString(R.string.no_upg), null);// za niski poziom budynku
								playMySound(R.raw.cantdoaction);
							}
						} else {
							wyswietlWiadomosc(mContext.getString(R.string.no_crystal), null);// brak krysztalu
							playMySound(R.raw.cantdoaction);
						}
					} else {
						wyswietlWiadomosc(mContext.getString(R.string.no_metal), null);// brak rudy
						playMySound(R.raw.cantdoaction);
					}
				} else {
					wyswietlWiadomosc(mContext.getString(R.string.isnt_colonised), null);// planeta nie skolonizowana
					playMySound(R.raw.cantdoaction);
				}
			} else {
				wyswietlWiadomosc(mContext.getString(R.string.mex_level), null);// ulepszenie juz kupione
				playMySound(R.raw.cantdoaction);
			}

		}
	}

	/**
	 * Pushes a message into the five-row history wiadomosci and raises nowaWiadomosc. Each row
	 * holds text, colour name and target index as a string. idzDo must not be null, because
	 * toString is called on it.
	 */
	public void ustawWiadomosc(String trescWiadomosci, String kolor, Integer idzDo)
	{
		nowaWiadomosc = true;
		playMySound(R.raw.important_message);

		// przesuniecie starszych wiadomosci w tabeli
		for (int i = 3; i >= 0; i--) {
			for (int k = 0; k < 3; k++)
				wiadomosci[i + 1][k] = wiadomosci[i][k];
		}
		wiadomosci[0][0] = trescWiadomosci;
		wiadomosci[0][1] = kolor;
		wiadomosci[0][2] = idzDo.toString();
	}

	private String tytulWiadomosci = "";
	private boolean nowaWiadomosc = false; // czy jest nowa wiadomosc
	/**
	 * Parsed with Integer.parseInt at every use; text that is not a number throws.
	 */
	private String calculatorCount = "0";// wartosc wpisana w kalkulatorze

	/**
	 * Indexed by naPolu in ustawPoziom, so it needs an entry for every field number used.
	 */
	private int[] tla;// numery backgroundow planet

	/**
	 * Shows a one-off message through the thread's third overlay (state 2) without adding it to
	 * the history that ustawWiadomosc keeps.
	 */
	public void wyswietlWiadomosc(String trescWiadomosci, Integer idzDo) {
		tytulWiadomosci = trescWiadomosci;
		idzDoWiadomosc = idzDo;
		thread.setStatusCanvasThird(2);

	}

	/**
	 * Loads the state of a game field. Mission text is read only for fields below 41, by indexing
	 * the array from WczytanieDanych; higher fields keep the last text. The background is decoded
	 * from tla[naPolu] on each call, and field 0 turns the tutorial on.
	 */
	public void ustawPoziom(int naPolu, int status, int gracz, int komp, int builded,
			int buildedComp) {

		this.naPolu = naPolu;
		this.status = status;
		graczFreemode = gracz;
		kompFreemode = komp;
		this.builded = builded;
		this.buildedComp = buildedComp;
		if (naPolu < 41) {
			WczytanieDanych danie = new WczytanieDanych();
			trescMisji = danie.pobierzTrescMisji(mContext)[naPolu];
		}

		mBackgroundImage = new BitmapDrawable(BitmapFactory.decodeResource(mContext.getResources(),
				tla[naPolu]));

		if (this.naPolu == 0) {
			setTutorial(true);
		}
	}

	public void setTextView(TextView textView) {
		mStatusText = textView;
	}

	public void setTextViewPause() {
		pause = (String) mContext.getResources().getText(R.string.pause);
	}

	public void setTextViewLoading() {
		pause = (String) mContext.getResources().getText(R.string.loading);
	}

	/**
	 * Plays a sound only when glos is true and the primary player exists. If the primary is
	 * playing, the sound goes to the second player only when that one is idle; with both busy it
	 * is dropped. The player in use is released and rebuilt with MediaPlayer.create for each
	 * sound, and create can return null, hence the checks before start.
	 */
	private void playMySound(int sound) {
		// fonia
		if (glos) {
			if (Start.mMediaPlayer != null) {
				// dwa odtwarzacze: gdy pierwszy gra, dzwiek idzie na drugi
				try {
					if (Start.mMediaPlayer.isPlaying()) {
						if (Start.mMediaPlayerSecond != null) {
							if (!Start.mMediaPlayerSecond.isPlaying()) {

								Start.mMediaPlayerSecond.stop();
								Start.mMediaPlayerSecond.reset();
								Start.mMediaPlayerSecond.release();
								Start.mMediaPlayerSecond = MediaPlayer.create(mContext, sound);
								if (Start.mMediaPlayerSecond != null) {
									Start.mMediaPlayerSecond.start();
								}
							}
						}
					} else {
						Start.mMediaPlayer.stop();
						Start.mMediaPlayer.reset();
						Start.mMediaPlayer.release();
						Start.mMediaPlayer = MediaPlayer.create(mContext, sound);
						if (Start.mMediaPlayer != null) {
							Start.mMediaPlayer.start();
						}
					}
				} catch (IllegalStateException e) {
					Start.mMediaPlayerSecond = new MediaPlayer();
					Start.mMediaPlayer = new MediaPlayer();
				}
			}
		}
	}
	/**
	 * Starts the building queued in slot queue of the given planet. It runs the metal, crystal and
	 * space tests of the manual purchase but not the colonised, level-cap or moon tests, and it
	 * posts no low-energy warning. Any failing test hands the slot to czyszczenieKolejki instead
	 * of showing a message.
	 */
	private void automatyczneBudowanieBudynki(int planet, int queue) {
		// Despite its name, numerPlanety holds the queued building id from index 4, which is then
		// used as the row into budynki.
		int numerPlanety = budowanie[planet][queue][4];

		if (danePlanet[planet][4] >= Integer.parseInt(budynki[numerPlanety][1]))// zasoby OK
		{
			if (danePlanet[planet][5] >= Integer.parseInt(budynki[numerPlanety][2])) {
				if (danePlanet[planet][8] - danePlanet[planet][9] > 0)// czy jest miejsce na budynek
				{

					danePlanet[planet][4] -= Integer.parseInt(budynki[numerPlanety][1]);// odejmowanie
																						// surowcow
					danePlanet[planet][5] -= Integer.parseInt(budynki[numerPlanety][2]);
					// odejmowanie jednej jednostki terenu
					danePlanet[planet][9]++;
					// dodawanie zuzycia energii
					danePlanet[planet][11] += Integer.parseInt(budynki[numerPlanety][3]);

					// The queued id becomes the running job, with the same time formula as a
					// manual purchase.
					budowanie[planet][queue][0] = numerPlanety;
					budowanie[planet][queue][1] = 1;
					budowanie[planet][queue][2] = 0;// czas budowy
					budowanie[planet][queue][3] = ((Integer.parseInt(budynki[numerPlanety][1])
							+ Integer.parseInt(budynki[numerPlanety][2]))) * 2;
					// wyczyszczenie miejsca w kolejce
					budowanie[planet][queue][4] = 0;
					budowanie[planet][queue][5] = 0;
				} else {
					// brakuje miejsca (budowanie polozenia budynku)
					czyszczenieKolejki(planet, queue);
				}
			} else {
				czyszczenieKolejki(planet, queue);

			}
		} else {
			// Nie mozna wybudowac zabraklo rudy
			czyszczenieKolejki(planet, queue);
		}
	}

}
