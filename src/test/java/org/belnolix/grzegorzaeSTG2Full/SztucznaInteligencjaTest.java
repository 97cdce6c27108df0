package org.belnolix.grzegorzaeSTG2Full;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The computer's moves, with the game's own tables: no move the planet can't pay for or hold. */
@RunWith(RobolectricTestRunner.class)
public class SztucznaInteligencjaTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final WczytanieDanych dane = new WczytanieDanych();
	private final SztucznaInteligencja ai = new SztucznaInteligencja();

	/** Nine empty planets; planet 1 the computer's: area 20, shipyard and laboratory level 2, energy to spare. */
	private static Integer[][] planety() {
		Integer[][] planety = new Integer[9][41];
		for (Integer[] wiersz : planety) java.util.Arrays.fill(wiersz, 0);
		Integer[] komp = planety[1];
		komp[3] = 1;
		komp[8] = 20;
		komp[10] = 19;
		komp[20] = 1;
		komp[21] = 1;
		komp[23] = 2;
		komp[24] = 2;
		komp[25] = 2;
		komp[9] = 6;
		komp[11] = 5;
		planety[4][3] = 4; // an asteroid without a station
		return planety;
	}

	private static int koszt(String[] pozycja, int pole) {
		return Integer.parseInt(pozycja[pole]);
	}

	@Test
	public void buildingsOnlyOnFreeAreaAndWithinTheBudget() {
		String[][] budynki = dane.wczytanieDanychBudynki(context);
		Integer[][] planety = planety();
		int[] ruch = ai.ruchKomputera0(planety, 7, 7, 7, budynki, 1, 400, 240);
		assertNotNull(ruch);
		assertEquals(1, ruch[1]);
		assertEquals(ruch[0] + 20, ruch[2]);
		assertTrue(koszt(budynki[ruch[0]], 1) <= 400 && koszt(budynki[ruch[0]], 2) <= 240);

		assertNull(ai.ruchKomputera0(planety, 7, 7, 7, budynki, 1, 49, 240)); // cheapest metal is 50
		assertNull(ai.ruchKomputera0(planety, 7, 7, 7, budynki, 1, 400, 14)); // cheapest crystal is 15
		planety[1][9] = planety[1][8]; // the area is full
		assertNull(ai.ruchKomputera0(planety, 7, 7, 7, budynki, 1, 10000, 10000));
	}

	@Test
	public void shipsOnlyOfTypesTheShipyardBuildsAndWithinTheBudget() {
		String[][] wojsko = dane.wczytanieDanychWojsko(context);
		Integer[][] planety = planety();
		int[] ruch = ai.zakupStatku(planety, 7, wojsko, 1, 400, 240);
		assertNotNull(ruch);
		// shipyard level 2 builds types below 4; the transporter and colonizer are never bought
		assertTrue(ruch[0] == 2 || ruch[0] == 3);
		assertEquals(1, ruch[1]);
		assertTrue(ruch[2] >= 1);
		assertTrue(koszt(wojsko[ruch[0]], 1) * ruch[2] <= 400 && koszt(wojsko[ruch[0]], 2) * ruch[2] <= 240);

		assertNull(ai.zakupStatku(planety, 7, wojsko, 1, 19, 240)); // a light fighter costs 20 metal
		assertNull(ai.zakupStatku(planety, 1, wojsko, 1, 10000, 10000)); // level 1 allows no fighter
		planety[1][23] = 1; // a level 1 shipyard builds only transporters and colonizers
		assertNull(ai.zakupStatku(planety, 7, wojsko, 1, 10000, 10000));
	}

	@Test
	public void specialUnitsNeedTheLaboratoryAndAtMostTwoOfEach() {
		String[][] techL = dane.wczytanieDanychTech_L(context);
		Integer[][] planety = planety();
		int[] ruch = ai.zakupTechLotniczej(planety, 7, techL, 1, 400, 240);
		assertNotNull(ruch);
		assertTrue(ruch[0] < 4); // laboratory level 2
		assertEquals(1, ruch[1]);

		assertNull(ai.zakupTechLotniczej(planety, 7, techL, 1, 19, 240)); // the probe costs 20 metal
		for (int id = 0; id < 7; id++) planety[1][28 + id] = 2;
		assertNull(ai.zakupTechLotniczej(planety, 7, techL, 1, 10000, 10000));
		planety = planety();
		planety[1][25] = 0; // no laboratory
		assertNull(ai.zakupTechLotniczej(planety, 7, techL, 1, 10000, 10000));
	}

	@Test
	public void technologiesNeedTheLaboratoryAndTheBudget() {
		String[][] technologie = dane.wczytanieDanychTechnologia(context);
		Integer[][] planety = planety();
		for (int i = 0; i < 20; i++) {
			int[] ruch = ai.zakupTechnologii(planety, 7, technologie, 1, 400, 240);
			// laboratory level 2: tunnel, invisibility or hologram
			assertTrue(ruch[0] == 0 || ruch[0] == 1 || ruch[0] == 2);
		}
		assertNull(ai.zakupTechnologii(planety, 7, technologie, 1, 39, 240)); // the hologram costs 40 metal
		planety[1][25] = 0;
		assertNull(ai.zakupTechnologii(planety, 7, technologie, 1, 10000, 10000));
	}

	@Test
	public void upgradesOnceEachAndWithinTheBudget() {
		String[][] upgradeOpis = dane.wczytanieDanychUpgrade(context);
		Integer[][] planety = planety();
		Integer[] upgradeCOMP = { 1, 0, 0, 0, 0, 0, 0, 0 };
		int[] ruch = ai.zakupUpgrade(planety, upgradeCOMP, upgradeOpis, 7, 1, 400, 240);
		assertEquals(1, ruch[0]); // the lowest not bought yet
		assertEquals(1, ruch[1]);

		assertNull(ai.zakupUpgrade(planety, upgradeCOMP, upgradeOpis, 7, 1, 49, 240)); // upgrade 1 costs 50 metal
		java.util.Arrays.fill(upgradeCOMP, 1);
		assertNull(ai.zakupUpgrade(planety, upgradeCOMP, upgradeOpis, 7, 1, 10000, 10000));
	}
}
