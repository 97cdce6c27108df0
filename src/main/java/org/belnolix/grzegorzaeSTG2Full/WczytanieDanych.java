package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

/**
 * The game's static data: the tables of buildings, ships, technologies and upgrades, the texts
 * and the images of the views. Every call builds its result anew, so a caller may change it.
 * Table cells are Strings; the numeric ones are plain integers that callers parse.
 */
public class WczytanieDanych {

	// ================================================================ IMAGES

	/**
	 * Ships: 0-7 the ship types in wojsko order, 8 satellite, 9 missile, 10 station, 11 probe,
	 * 12 black hole, 13 any other object (electrical, hologram), 14-16 upgraded warrior, rocketer
	 * and warship. The player's set (gracz) in cool colours, the computer's in warm ones.
	 */
	public BitmapDrawable[] wczytanieDrawableStatki(Context context, boolean gracz) {
		if (gracz) {
			return rysunki(context, new int[] { R.drawable.statek_gracz_0, R.drawable.statek_gracz_1,
					R.drawable.statek_gracz_2, R.drawable.statek_gracz_3, R.drawable.statek_gracz_4,
					R.drawable.statek_gracz_5, R.drawable.statek_gracz_6, R.drawable.statek_gracz_7,
					R.drawable.statek_gracz_8, R.drawable.statek_gracz_9, R.drawable.statek_gracz_10,
					R.drawable.statek_gracz_11, R.drawable.statek_gracz_12, R.drawable.statek_gracz_13,
					R.drawable.statek_gracz_14, R.drawable.statek_gracz_15, R.drawable.statek_gracz_16 });
		}
		return rysunki(context, new int[] { R.drawable.statek_komp_0, R.drawable.statek_komp_1,
				R.drawable.statek_komp_2, R.drawable.statek_komp_3, R.drawable.statek_komp_4,
				R.drawable.statek_komp_5, R.drawable.statek_komp_6, R.drawable.statek_komp_7,
				R.drawable.statek_komp_8, R.drawable.statek_komp_9, R.drawable.statek_komp_10,
				R.drawable.statek_komp_11, R.drawable.statek_komp_12, R.drawable.statek_komp_13,
				R.drawable.statek_komp_14, R.drawable.statek_komp_15, R.drawable.statek_komp_16 });
	}

	/**
	 * Ship types 0-7 (the player's ship images) and 8, the one image of every object of kind 8 or
	 * more in a manual battle: the planet with its buildings.
	 */
	public BitmapDrawable[] wczytanieDrawableRysunekWojsko(Context context) {
		return rysunki(context, new int[] { R.drawable.statek_gracz_0, R.drawable.statek_gracz_1,
				R.drawable.statek_gracz_2, R.drawable.statek_gracz_3, R.drawable.statek_gracz_4,
				R.drawable.statek_gracz_5, R.drawable.statek_gracz_6, R.drawable.statek_gracz_7,
				R.drawable.planeta });
	}

	/**
	 * Planet slots 0-8, 9 the rotating station body, 10 the moon. The owner's colour is drawn over
	 * the middle of a planet, so every slot shows the same planet.
	 */
	public BitmapDrawable[] wczytanieDrawablePlanet(Context context) {
		return rysunki(context, new int[] { R.drawable.planeta, R.drawable.planeta, R.drawable.planeta,
				R.drawable.planeta, R.drawable.planeta, R.drawable.planeta, R.drawable.planeta,
				R.drawable.planeta, R.drawable.planeta, R.drawable.baza, R.drawable.ksiezyc });
	}

	/**
	 * Button and tab icons: 0 back, 1 buildings, 2 exit, 3 buy building, 4 planet, 5 developer
	 * panel, 6 (not drawn), 7 special units, 8 upgrade badge, 9 send, 10 ships, 11 missions,
	 * 12 developer panel tab, 13 avatar, 14 technology, 15 ships, 16 special units, 17 technology,
	 * 18 buy ship, 19 technology, 20 special units, 21 technology, 22 small marker, 23 go to,
	 * 24 rank medal.
	 */
	public BitmapDrawable[] wczytanieDrawableGrafika(Context context) {
		return rysunki(context, new int[] { R.drawable.ikona_wstecz, R.drawable.ikona_budynki,
				R.drawable.ikona_wyjscie, R.drawable.ikona_budynki, R.drawable.planeta,
				R.drawable.ikona_rozwoj, R.drawable.ikona_rozwoj, R.drawable.ikona_tech_l,
				R.drawable.ikona_ulepszenie, R.drawable.ikona_wyslij, R.drawable.ikona_statki,
				R.drawable.ikona_misje, R.drawable.ikona_rozwoj, R.drawable.ikona_awatar,
				R.drawable.ikona_technologia, R.drawable.ikona_statki, R.drawable.ikona_tech_l,
				R.drawable.ikona_technologia, R.drawable.ikona_statki, R.drawable.ikona_technologia,
				R.drawable.ikona_tech_l, R.drawable.ikona_technologia, R.drawable.znacznik,
				R.drawable.ikona_idz, R.drawable.medal });
	}

	/**
	 * Buildings in budynki order: metal mine, crystal mine, power plant, ship yard, defence
	 * building, laboratory, missile silo, generator.
	 */
	public BitmapDrawable[] wczytanieDrawableRysunkiBudynkow(Context context) {
		return rysunki(context, new int[] { R.drawable.budynek_0, R.drawable.budynek_1,
				R.drawable.budynek_2, R.drawable.budynek_3, R.drawable.budynek_4, R.drawable.budynek_5,
				R.drawable.budynek_6, R.drawable.budynek_7 });
	}

	/**
	 * Special units in tech_L order: station, probe, electrical, satellite, missile, shield, black
	 * hole; those that fly show the player's image of that object.
	 */
	public BitmapDrawable[] wczytanieDrawableRysunekTech_L(Context context) {
		return rysunki(context, new int[] { R.drawable.statek_gracz_10, R.drawable.statek_gracz_11,
				R.drawable.statek_gracz_13, R.drawable.statek_gracz_8, R.drawable.statek_gracz_9,
				R.drawable.oslona, R.drawable.statek_gracz_12 });
	}

	/**
	 * Technologies in technologie order: tunnel, invisibility, hologram, global spy, confuser,
	 * time backer, anti black hole.
	 */
	public BitmapDrawable[] wczytanieDrawableRysunekTechnologia(Context context) {
		return rysunki(context, new int[] { R.drawable.technologia_0, R.drawable.technologia_1,
				R.drawable.technologia_2, R.drawable.technologia_3, R.drawable.technologia_4,
				R.drawable.technologia_5, R.drawable.technologia_6 });
	}

	/**
	 * Resource ids of the mission backgrounds of fields 0-40 and of free mode (41); a few
	 * backgrounds take turns, one for every ten fields.
	 */
	public int[] wczytanieDrawableRysunekTla() {
		int[] tlo = { R.drawable.niebo, R.drawable.niebo1, R.drawable.niebo2, R.drawable.niebo3,
				R.drawable.tlo22a };
		int[] tla = new int[42];
		for (int i = 0; i < 41; i++) {
			tla[i] = tlo[i / 10];
		}
		tla[41] = R.drawable.tlo22;
		return tla;
	}

	/**
	 * Manual battle background: 0 the planet strip (tinted per planet), 1 the far background,
	 * 2-4 small planets, 5 the shield strip.
	 */
	public BitmapDrawable[] wczytanieDrawablePlanetyTlo(Context context) {
		return rysunki(context, new int[] { R.drawable.pas_planety, R.drawable.tlo_walki,
				R.drawable.planetka, R.drawable.planetka, R.drawable.planetka, R.drawable.oslona });
	}

	// The 50 frames of an explosion.
	public BitmapDrawable[] wczytanieDrawableWybuch(Context context) {
		int[] id = new int[50];
		for (int i = 0; i < id.length; i++) {
			id[i] = R.drawable.wybuch;
		}
		return rysunki(context, id);
	}

	// 0 metal, 1 crystal, 2 area, 3 energy, 4 tech points.
	public BitmapDrawable[] wczytanieDrawableZnakSurowce(Context context) {
		return rysunki(context, new int[] { R.drawable.znak_metal, R.drawable.znak_krysztal,
				R.drawable.znak_teren, R.drawable.znak_energia, R.drawable.znak_punkty });
	}

	// Galaxy signs; [0] marks the attacked field.
	public BitmapDrawable[] wczytanieDrawableZnaki(Context context) {
		return rysunki(context, new int[] { R.drawable.znak_atak, R.drawable.znak_atak,
				R.drawable.znak_atak });
	}

	/**
	 * Layers of the planet surface: 0 ground, 1 metal mine, 2 ship yard, 3 crystal mine,
	 * 4 laboratory, 5 power plant, 6-11 growing settlement, 12 colony, 13 band (tinted per
	 * planet), 14 generator, 15 missiles, 16 missile silo, 17 moon, 18 defence building.
	 */
	public BitmapDrawable[] wczytanieDrawableRysunki(Context context) {
		return rysunki(context, new int[] { R.drawable.grunt, R.drawable.budynek_0,
				R.drawable.budynek_3, R.drawable.budynek_1, R.drawable.budynek_5, R.drawable.budynek_2,
				R.drawable.zabudowa, R.drawable.zabudowa, R.drawable.zabudowa, R.drawable.zabudowa,
				R.drawable.zabudowa, R.drawable.zabudowa, R.drawable.kolonia, R.drawable.pas_planety,
				R.drawable.budynek_7, R.drawable.statek_gracz_9, R.drawable.budynek_6,
				R.drawable.ksiezyc, R.drawable.budynek_4 });
	}

	public BitmapDrawable wczytaniePytajnik(Context context) {
		return rysunki(context, new int[] { R.drawable.pytajnik })[0];
	}

	// One BitmapDrawable with its own state for every entry, so that an alpha or a colour filter
	// set on one entry changes no other, even where entries show the same image.
	private BitmapDrawable[] rysunki(Context context, int[] id) {
		Resources res = context.getResources();
		BitmapDrawable[] rysunki = new BitmapDrawable[id.length];
		for (int i = 0; i < id.length; i++) {
			rysunki[i] = new BitmapDrawable(res, BitmapFactory.decodeResource(res, id[i]));
		}
		return rysunki;
	}

	// ================================================================ TABLES
	// Costs fit the computer's smallest budgets in kupowanieKOMP (buildings 200/120, ships
	// 400/240, special units, technologies and upgrades 100/60), so it can buy every row.

	/**
	 * Buildings, row r is danePlanet column 20 + r: name, metal, crystal, energy used, description.
	 * The power plant uses none (it gives 8), the generator 3, the others 1.
	 */
	public String[][] wczytanieDanychBudynki(Context context) {
		String[] opis = context.getResources().getStringArray(R.array.dane_opis_budynkow);
		return new String[][] {
				{ context.getString(R.string.metal_mine), "60", "15", "1", opis[0] },
				{ context.getString(R.string.crystal_mine), "50", "25", "1", opis[1] },
				{ context.getString(R.string.power_plant), "70", "30", "0", opis[2] },
				{ context.getString(R.string.ship_yard), "150", "80", "1", opis[3] },
				{ context.getString(R.string.defence_building), "120", "60", "1", opis[4] },
				{ context.getString(R.string.laboratory), "100", "100", "1", opis[5] },
				{ context.getString(R.string.missile_silo), "180", "100", "1", opis[6] },
				{ context.getString(R.string.generator), "200", "120", "3", opis[7] } };
	}

	/**
	 * Ships, row r is danePlanet column 12 + r: name, metal and crystal per ship (never 0, the
	 * calculator divides by them), description, attack, bombard (as in
	 * PrepareData.loadShipsProperties).
	 */
	public String[][] wczytanieDanychWojsko(Context context) {
		String[] opis = context.getResources().getStringArray(R.array.dane_opis_wojska);
		return new String[][] {
				{ context.getString(R.string.transporter), "30", "10", opis[0], "0", "0" },
				{ context.getString(R.string.colonizer), "80", "40", opis[1], "0", "0" },
				{ context.getString(R.string.light_fighter), "20", "10", opis[2], "2", "0" },
				{ context.getString(R.string.warrior), "45", "20", opis[3], "5", "0" },
				{ context.getString(R.string.rocketer), "40", "25", opis[4], "3", "2" },
				{ context.getString(R.string.warship), "200", "100", opis[5], "18", "2" },
				{ context.getString(R.string.bomber), "70", "50", opis[6], "2", "18" },
				{ context.getString(R.string.mother_ship), "300", "200", opis[7], "20", "0" } };
	}

	/**
	 * Technologies of all planets, row r is technologiaCalkowita[r]: name, metal, crystal,
	 * description, (unused), tech points. Row 7 is an empty slot that is only drawn.
	 */
	public String[][] wczytanieDanychTechnologia(Context context) {
		String[] nazwa = context.getResources().getStringArray(R.array.dane_nazwy_technologii);
		String[] opis = context.getResources().getStringArray(R.array.dane_opis_technologii);
		return new String[][] {
				{ nazwa[0], "60", "40", opis[0], "", "10" },
				{ nazwa[1], "70", "50", opis[1], "", "15" },
				{ context.getString(R.string.hologram), "40", "30", opis[2], "", "8" },
				{ nazwa[3], "50", "40", opis[3], "", "12" },
				{ nazwa[4], "60", "50", opis[4], "", "20" },
				{ nazwa[5], "100", "60", opis[5], "", "30" },
				{ nazwa[6], "90", "60", opis[6], "", "25" },
				{ "", "0", "0", "", "", "0" } };
	}

	/**
	 * Special units of a planet, row r is danePlanet column 28 + r: name, metal, crystal,
	 * description, (unused), tech points. Row 7 is an empty slot that is only drawn.
	 */
	public String[][] wczytanieDanychTech_L(Context context) {
		String[] opis = context.getResources().getStringArray(R.array.dane_opis_tech_l);
		return new String[][] {
				{ context.getString(R.string.station), "40", "20", opis[0], "", "5" },
				{ context.getString(R.string.probe), "20", "10", opis[1], "", "3" },
				{ context.getString(R.string.electrical), "60", "40", opis[2], "", "10" },
				{ context.getString(R.string.satellite), "50", "30", opis[3], "", "8" },
				{ context.getString(R.string.missile), "80", "50", opis[4], "", "12" },
				{ context.getString(R.string.dane_oslona), "70", "60", opis[5], "", "15" },
				{ context.getString(R.string.black_hole), "100", "60", opis[6], "", "40" },
				{ "", "0", "0", "", "", "0" } };
	}

	// Upgrades, row r for ship type r: name, metal, crystal, description.
	public String[][] wczytanieDanychUpgrade(Context context) {
		String[] nazwa = context.getResources().getStringArray(R.array.dane_nazwy_ulepszen);
		String[] opis = context.getResources().getStringArray(R.array.dane_opis_ulepszen);
		return new String[][] {
				{ nazwa[0], "40", "20", opis[0] },
				{ nazwa[1], "50", "30", opis[1] },
				{ nazwa[2], "50", "25", opis[2] },
				{ nazwa[3], "70", "40", opis[3] },
				{ nazwa[4], "70", "45", opis[4] },
				{ nazwa[5], "90", "55", opis[5] },
				{ nazwa[6], "80", "50", opis[6] },
				{ nazwa[7], "100", "60", opis[7] } };
	}

	/**
	 * Galaxy points that unlock an item once: [0] ship types, [1] upgrades, [2] special units,
	 * [3] technologies, by the rows of their tables. A new game starts with 145 points (enough
	 * for the transporter and the colonizer, the two types of a level 1 ship yard) and a won
	 * mission brings about 300.
	 */
	public String[][] wczytanieKosztuTechnologii(Context context) {
		return new String[][] {
				{ "60", "80", "50", "120", "200", "400", "350", "700" },
				{ "80", "80", "100", "150", "200", "300", "250", "400" },
				{ "100", "60", "150", "120", "200", "180", "500", "0" },
				{ "150", "200", "120", "150", "250", "400", "300", "0" } };
	}

	// ================================================================ TEXTS

	// Names of planet slots 0-8.
	public String[] wczytanieNazwPlanet(Context context) {
		return context.getResources().getStringArray(R.array.dane_nazwy_planet);
	}

	/**
	 * Tutorial of the planet screen, [row][page]: row 0 opens it, the tutorial steps show rows
	 * 1-18. A row has one to four pages; the pages after its last are null, which ends the row.
	 */
	public String[][] wczytanieTutorialTextPlanets(Context context) {
		int[] id = { R.array.dane_tutorial_0, R.array.dane_tutorial_1, R.array.dane_tutorial_2,
				R.array.dane_tutorial_3, R.array.dane_tutorial_4, R.array.dane_tutorial_5,
				R.array.dane_tutorial_6, R.array.dane_tutorial_7, R.array.dane_tutorial_8,
				R.array.dane_tutorial_9, R.array.dane_tutorial_10, R.array.dane_tutorial_11,
				R.array.dane_tutorial_12, R.array.dane_tutorial_13, R.array.dane_tutorial_14,
				R.array.dane_tutorial_15, R.array.dane_tutorial_16, R.array.dane_tutorial_17,
				R.array.dane_tutorial_18 };
		String[][] tekst = new String[id.length][4];
		for (int i = 0; i < id.length; i++) {
			String[] strony = context.getResources().getStringArray(id[i]);
			for (int j = 0; j < strony.length; j++) {
				tekst[i][j] = strony[j];
			}
		}
		return tekst;
	}

	// Tutorial of the galaxy: the map tab, the technology tab, the avatar tab.
	public String[] wczytanieTutorialTextGalactic(Context context) {
		return context.getResources().getStringArray(R.array.dane_tutorial_galaktyka);
	}

	// Mission briefs of the galaxy fields 0-40.
	public String[] pobierzTrescMisji(Context context) {
		return context.getResources().getStringArray(R.array.dane_tresc_misji);
	}

	/**
	 * Up to three neighbours of each galaxy field, -1 for none and always after the neighbours.
	 * A field can be attacked when a neighbour is owned; field 0 lists three so that it opens on
	 * a new game. The links join near fields of the map without crossing: 0-19 lead to field 20,
	 * whose neighbour 21 opens the second half (21-40).
	 */
	public int[][] pobierzPobocznePola() {
		return new int[][] {
				{ 1, 2, 4 },    // 0
				{ 0, 3, -1 },   // 1
				{ 0, 5, 7 },    // 2
				{ 1, 8, -1 },   // 3
				{ 0, 8, -1 },   // 4
				{ 2, 6, -1 },   // 5
				{ 5, 10, -1 },  // 6
				{ 2, 9, 14 },   // 7
				{ 3, 4, 13 },   // 8
				{ 7, 12, -1 },  // 9
				{ 6, 11, -1 },  // 10
				{ 10, 20, -1 }, // 11
				{ 9, 18, 20 },  // 12
				{ 8, 16, -1 },  // 13
				{ 7, 15, -1 },  // 14
				{ 14, 18, -1 }, // 15
				{ 13, 17, -1 }, // 16
				{ 16, 19, -1 }, // 17
				{ 12, 15, 19 }, // 18
				{ 17, 18, -1 }, // 19
				{ 11, 12, 21 }, // 20
				{ 20, 23, 28 }, // 21
				{ 26, -1, -1 }, // 22
				{ 21, 29, -1 }, // 23
				{ 27, 40, -1 }, // 24
				{ 28, 31, -1 }, // 25
				{ 28, 22, 27 }, // 26
				{ 26, 24, 34 }, // 27
				{ 21, 26, 25 }, // 28
				{ 23, 30, -1 }, // 29
				{ 29, 32, -1 }, // 30
				{ 25, 32, 33 }, // 31
				{ 30, 31, 36 }, // 32
				{ 31, 35, 38 }, // 33
				{ 27, 35, -1 }, // 34
				{ 33, 34, 39 }, // 35
				{ 32, 37, -1 }, // 36
				{ 36, 38, -1 }, // 37
				{ 37, 33, 39 }, // 38
				{ 38, 35, 40 }, // 39
				{ 24, 39, -1 }  // 40
		};
	}
}
