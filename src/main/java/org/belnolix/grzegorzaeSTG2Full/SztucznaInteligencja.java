package org.belnolix.grzegorzaeSTG2Full;

/**
 * The computer's purchases on the planet screen. PlanetView.kupowanieKOMP asks one method per pass
 * for each computer planet and applies the returned move without checking it, so every move made
 * here is legal and within the budget passed in; null means no move. The levels passed in are the
 * highest table id the computer may buy, and the gates are those the player's purchases have
 * (building caps, moon, shipyard and laboratory levels, silo and generator). Costs are read from
 * the tables as the caller reads them: field 1 metal, field 2 crystal.
 */
public class SztucznaInteligencja {

	// force weights of ship ids 0..7, as in sumaSily (transporter and colonizer count nothing)
	private static final int[] silaStatku = { 0, 0, 2, 5, 3, 18, 2, 20 };

	/**
	 * Buildings. Returns {building id, planeta, danePlanet column (id + 20)}: the first legal and
	 * affordable of, in order, the first metal mine, the first crystal mine, a power plant while
	 * energy use exceeds supply, defence up to level 2 (attacks need more than 1), the first
	 * shipyard, the first laboratory, the shipyard until it unlocks poziomWojska, the laboratory
	 * until it unlocks the higher of poziomObrony and poziomTechnologii, the silo from poziomObrony 4, the generator from poziomObrony 6 with a
	 * moon, then the lower mine. Null when the planet has no free area or nothing fits.
	 */
	public int[] ruchKomputera0(Integer[][] danePlanet, int poziomWojska, int poziomObrony, int poziomTechnologii,
			String[][] budynki, int planeta, float metal, float krysztal) {
		Integer[] d = danePlanet[planeta];
		// each building takes one unit of area
		if (d[8] - d[9] <= 0)
			return null;
		int[] kolejnosc = { 0, 1, 2, 4, 3, 5, 3, 5, 6, 7, d[20] <= d[21] ? 0 : 1 };
		boolean[] potrzebny = { d[20] == 0, d[21] == 0, d[10] - d[11] < 0, d[24] < 2, d[23] == 0, d[25] == 0,
				d[23] * 2 <= Math.min(poziomWojska, 7), d[25] * 2 <= Math.max(poziomObrony, poziomTechnologii),
				poziomObrony >= 4 && d[26] == 0, poziomObrony >= 6 && d[27] == 0, true };
		for (int k = 0; k < kolejnosc.length; k++) {
			int id = kolejnosc[k];
			if (potrzebny[k] && moznaBudowac(d, id) && stacNa(budynki[id], metal, krysztal))
				return new int[] { id, planeta, id + 20 };
		}
		return null;
	}

	/**
	 * Ships. Returns {ship id, planeta, count}: of the ids 2..poziomWojska that the shipyard
	 * unlocks (level times two above the id), the one whose affordable count times its force weight
	 * is the largest (the higher id on a tie), bought with the whole budget. Null when none is
	 * affordable.
	 */
	public int[] zakupStatku(Integer[][] danePlanet, int poziomWojska, String[][] wojsko, int planeta, float metal,
			float krysztal) {
		Integer[] d = danePlanet[planeta];
		int wybrany = -1, ilosc = 0, najwiecej = 0;
		for (int t = 2; t <= Math.min(poziomWojska, 7); t++) {
			if (d[23] * 2 > t) {
				// float division: a zero cost gives Infinity and leaves the other resource to decide
				int n = (int) Math.min(metal / Integer.parseInt(wojsko[t][1]), krysztal / Integer.parseInt(wojsko[t][2]));
				if (n >= 1 && silaStatku[t] * n >= najwiecej) {
					wybrany = t;
					ilosc = n;
					najwiecej = silaStatku[t] * n;
				}
			}
		}
		if (wybrany < 0)
			return null;
		return new int[] { wybrany, planeta, ilosc };
	}

	/**
	 * Planet techs (charges in columns 28..34). Returns {tech_L id, planeta}: of the ids
	 * 0..poziomObrony that the laboratory unlocks (id 4 also needs the silo, id 6 the generator),
	 * that the planet holds fewer than 2 of and that are affordable, the one with the fewest
	 * charges (the higher id on a tie). The station (id 0) only while some asteroid (owner 4) has
	 * no station yet. Null when none fits.
	 */
	public int[] zakupTechLotniczej(Integer[][] danePlanet, int poziomObrony, String[][] tech_L, int planeta,
			float metal, float krysztal) {
		Integer[] d = danePlanet[planeta];
		boolean wolnaAsteroida = false;
		for (int j = 0; j < danePlanet.length; j++) {
			if (danePlanet[j][3] == 4 && danePlanet[j][40] != 2 && danePlanet[j][40] != 3)
				wolnaAsteroida = true;
		}
		int wybrany = -1;
		for (int id = 0; id <= Math.min(poziomObrony, 6); id++) {
			if (d[25] * 2 > id && (id != 4 || d[26] > 0) && (id != 6 || d[27] > 0) && (id != 0 || wolnaAsteroida)
					&& d[28 + id] < 2 && stacNa(tech_L[id], metal, krysztal)) {
				if (wybrany < 0 || d[28 + id] <= d[28 + wybrany])
					wybrany = id;
			}
		}
		if (wybrany < 0)
			return null;
		return new int[] { wybrany, planeta };
	}

	/**
	 * Technologies (the computer's shared charges). Returns {technologie id, planeta}: a random one
	 * of the ids 0, 1, 2, 4 and 6 (the ones the computer spends) up to poziomTechnologii that the
	 * laboratory unlocks and the budget affords. The computer's stock is not passed in, so the pick
	 * is random. Null when none fits.
	 */
	public int[] zakupTechnologii(Integer[][] danePlanet, int poziomTechnologii, String[][] technologie, int planeta,
			float metal, float krysztal) {
		Integer[] d = danePlanet[planeta];
		int[] uzywane = { 0, 1, 2, 4, 6 };
		int[] mozliwe = new int[uzywane.length];
		int ile = 0;
		for (int id : uzywane) {
			if (id <= poziomTechnologii && d[25] * 2 > id && stacNa(technologie[id], metal, krysztal)) {
				mozliwe[ile] = id;
				ile++;
			}
		}
		if (ile == 0)
			return null;
		return new int[] { mozliwe[(int) (Math.random() * ile)], planeta };
	}

	/**
	 * Upgrades. Returns {upgrade id, planeta}: the lowest id up to poziomUpgrade not bought yet (slot
	 * 0) that the shipyard unlocks (level times two above the id) and the budget affords. Null when
	 * none fits.
	 */
	public int[] zakupUpgrade(Integer[][] danePlanet, Integer[] upgradeCOMP, String[][] upgradeOpis, int poziomUpgrade,
			int planeta, float metal, float krysztal) {
		Integer[] d = danePlanet[planeta];
		for (int id = 0; id <= Math.min(poziomUpgrade, 7); id++) {
			if (upgradeCOMP[id] == 0 && d[23] * 2 > id && stacNa(upgradeOpis[id], metal, krysztal))
				return new int[] { id, planeta };
		}
		return null;
	}

	// the level caps of the player's poziomBudynkow (each mine by its own column) and the moon for
	// the generator
	private boolean moznaBudowac(Integer[] d, int id) {
		switch (id) {
			case 0:
			case 1:
				return d[20 + id] < 15;
			case 3:
			case 4:
			case 5:
				return d[20 + id] < 4;
			case 6:
				return d[26] < 1;
			case 7:
				return d[27] < 1 && d[40] == 1;
			default:
				return true;
		}
	}

	// metal cost in field 1, crystal cost in field 2
	private boolean stacNa(String[] pozycja, float metal, float krysztal) {
		return Integer.parseInt(pozycja[1]) <= metal && Integer.parseInt(pozycja[2]) <= krysztal;
	}
}
