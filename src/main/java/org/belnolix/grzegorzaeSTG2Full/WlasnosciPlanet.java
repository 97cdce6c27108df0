package org.belnolix.grzegorzaeSTG2Full;

// The nine planets of a new mission: danePlanet, 9 rows of 41 columns, every cell set.
public class WlasnosciPlanet
{
	// One layout for every field, in a 320 x 480 reference: centre x, centre y, diameter.
	// Rows 6-8 lie at the bottom, the player's side; rows 0-2 at the top, the computer's.
	// Centres are at least 80 apart on one axis, clear of the top strip and the bottom bar.
	private static final int[][] UKLAD = {
		{60, 90, 34},
		{250, 85, 40},
		{155, 140, 26},
		{50, 205, 30},
		{165, 235, 36},
		{270, 200, 28},
		{80, 310, 32},
		{200, 345, 40},
		{280, 290, 24}
	};

	// Owners of rows 0-8 on fields 0-40: 0 player, 1 computer, 2 neutral, 4 station body.
	// Field 18 turns three neutral planets to the computer, field 32 five to the player, and
	// fields 36 and 38 one player planet to the computer, so those fields have them to spare.
	private static final String[] WLASCICIELE = {
		"214222002",                                                     // 0 tutorial
		"212222202", "212222202", "212222202", "212222202", "212222202", // 1-5
		"112222202", "112222202", "112222202", "112222202", "112222202", // 6-10
		"114222002", "114222002", "114222002", "114222002", "114222002", // 11-15
		"114222002", "114222002", "114222202", "114222002", "114222002", // 16-20
		"111222002", "111222002", "111222002", "111222002", "111222002", // 21-25
		"111222002", "111222002", "111222002", "111222002", "111222002", // 26-30
		"111242002", "112222202", "111242002", "111242002", "111242002", // 31-35
		"111212002", "111212002", "111212002", "111212002", "111212002"  // 36-40
	};

	// Free mode: the player takes the first rows of this order, the computer the last.
	private static final int[] STRONA = {7, 6, 8, 3, 4, 5, 2, 0, 1};

	// Starting buildings go up in this order, again and again: metal mine, crystal mine,
	// power plant, ship yard, laboratory, defence building. An area of at most 20 keeps every
	// level under the caps of poziomBudynkow.
	private static final int[] KOLEJNOSC = {0, 1, 2, 3, 5, 4};

	// Energy used by buildings 0-7 (budynki column 3).
	private static final int[] ENERGIA = {1, 1, 0, 1, 1, 1, 1, 3};

	/**
	 * naPolu 0-40 is a campaign field, 41 free mode, where gracz and komp are the numbers of the
	 * player's and the computer's planets and builded and buildedComp the buildings each of their
	 * planets starts with. skalaWidth and skalaHeight scale the reference layout to pixels.
	 */
	public Integer[][] pobierzDaneGracza(Integer level, Integer naPolu, float skalaWidth, float skalaHeight, int gracz, int komp, int builded, int buildedComp)
	{
		String wlasciciele;
		if (naPolu == 41) {
			// Each side has at least one planet.
			int g = Math.max(1, Math.min(gracz, 8));
			int k = Math.max(1, Math.min(komp, 9 - g));
			char[] w = "222222222".toCharArray();
			for (int i = 0; i < g; i++) w[STRONA[i]] = '0';
			for (int i = 0; i < k; i++) w[STRONA[8 - i]] = '1';
			wlasciciele = new String(w);
		} else {
			wlasciciele = WLASCICIELE[naPolu];
		}

		Integer[][] dane = new Integer[9][41];
		for (int i = 0; i < 9; i++) {
			for (int j = 0; j < 41; j++) dane[i][j] = 0;

			dane[i][0] = Math.round(UKLAD[i][0] * skalaWidth);
			dane[i][1] = Math.round(UKLAD[i][1] * skalaHeight);
			dane[i][2] = Math.round(UKLAD[i][2] * skalaWidth);
			dane[i][3] = wlasciciele.charAt(i) - '0';
			dane[i][8] = UKLAD[i][2] / 2; // area: 12 to 20 building slots
			dane[i][10] = 3; // base energy
			// moons on rows 3 and 6
			if ((i == 3 || i == 6) && dane[i][3] != 4) dane[i][40] = 1;

			switch (dane[i][3]) {
				case 0: // player: colonised, with stock and five light fighters
					dane[i][4] = 1000;
					dane[i][5] = 600;
					dane[i][14] = 5;
					dane[i][38] = 1;
					zabuduj(dane[i], naPolu == 41 ? builded : 4);
					break;
				case 1: // computer: like the player, stronger on later fields
					dane[i][4] = 1000;
					dane[i][5] = 600;
					dane[i][38] = 1;
					if (naPolu == 41) {
						dane[i][14] = 5;
						zabuduj(dane[i], buildedComp);
					} else {
						dane[i][14] = 3 + naPolu / 2;
						dane[i][15] = naPolu / 8;
						zabuduj(dane[i], 4 + naPolu / 10);
					}
					break;
				case 2: // neutral: not colonised, some stock and defenders
					dane[i][4] = 300;
					dane[i][5] = 200;
					dane[i][14] = 2 + naPolu / 4;
					dane[i][15] = naPolu / 8;
					break;
				case 4: // station body: only technology points to collect
					dane[i][4] = 100 + 5 * naPolu;
					dane[i][8] = 0;
					dane[i][10] = 0;
					break;
			}
		}
		if (naPolu == 0) {
			// The tutorial's start: planet 7 moves two warriors and its light fighters to squad I
			// and sends them at planet 4, then sends the rest with two loaded transporters at
			// planet 5; planet 6 launches a probe at planet 1 and, with its ship yard on level 2,
			// builds light fighters.
			dane[7][12] = 2;
			dane[7][15] = 5;
			dane[6][29] = 1;
			dane[6][23]++;
			dane[6][9]++;
			dane[6][11] += ENERGIA[3];
		}
		return dane;
	}

	// Puts up ile buildings (no more than the area) and sets the columns that follow from them:
	// area used, metal and crystal income, energy produced and used.
	private void zabuduj(Integer[] planeta, int ile)
	{
		if (ile > planeta[8]) ile = planeta[8];
		for (int k = 0; planeta[9] < ile; k++) {
			int id = KOLEJNOSC[k % KOLEJNOSC.length];
			planeta[20 + id]++;
			planeta[9]++;
			planeta[11] += ENERGIA[id];
		}
		planeta[6] = 5 * planeta[20];
		planeta[7] = 3 * planeta[21];
		planeta[10] = 3 + 8 * planeta[22];
	}
}
