package org.belnolix.grzegorzaeSTG2Full;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The manual battle as the planet screen starts it: a free game's Planet hands an attack on a
 * neutral planet to Fight with the extras PlanetView.manual builds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BitmapSurface.class, qualifiers = "w360dp-h640dp-xhdpi")
public class FightTest {
	private final Phone phone = new Phone();

	@After
	public void close() {
		phone.closeAll();
	}

	@Test
	public void battleMovesShootsAndEndsOnThePlanet() throws Exception {
		Planet planet = freeGame(phone);
		Integer[][] danePlanet = (Integer[][]) get(planet.mPlanetView, "danePlanet");
		int planeta = 0;
		while (danePlanet[planeta][3] != 2) planeta++;
		// two warships attack a neutral planet held by one light fighter
		FightView fight = attack(phone, planet, planeta, 5, 2, 2, 1);

		// deployment: the group goes to a marked field of column 1
		waitFor(phone, fight, 1);
		tap(fight, 1, 4);
		waitFor(phone, fight, 3);

		int gracz = fight.aktualnyStatek;
		int x = fight.statki[gracz].getPositionX(), y = fight.statki[gracz].getPositionY();
		assertEquals(1, x);
		// a marked field two columns on; the group stands there at once
		assertEquals(1, fight.polaWspolrzedne[x + 2][y][2]);
		tap(fight, x + 2, y);
		assertEquals(x + 2, fight.statki[gracz].getPositionX());
		assertEquals(1, fight.polaWspolrzedne[x + 2][y][3]);
		assertEquals(0, fight.polaWspolrzedne[x][y][3]);

		// the computer's fighter comes closer; the warships close in until it is a target
		long end = System.currentTimeMillis() + 15000;
		int[] cel = null;
		while (cel == null && System.currentTimeMillis() < end) {
			phone.waitFor(100);
			int status = (Integer) get(fight, "status");
			if (!fight.touchable || (status != 3 && status != 4)) continue;
			cel = marked(fight, 2);
			if (cel == null && status == 3) {
				int[] ruch = towardEnemy(fight);
				if (ruch != null) tap(fight, ruch[0], ruch[1]);
			}
		}
		assertNotNull("no target came in reach", cel);
		int wrog = groupAt(fight, cel[0], cel[1]);
		assertEquals(1, wrog % 2);
		int przed = fight.statki[wrog].getWytrzymalosc();
		tap(fight, cel[0], cel[1]);
		assertTrue(fight.statki[wrog].getWytrzymalosc() < przed);
		assertEquals(0, fight.statki[wrog].getNumberOfShips());

		// won: a tap on the summary goes back to the planet with the result
		while ((Integer) get(fight, "finish") == 0 && System.currentTimeMillis() < end) phone.waitFor(100);
		assertEquals(1, get(fight, "finish"));
		GalacticTest.tap(fight, 300, 500);
		phone.follow();
		Activity top = phone.top();
		assertTrue(top instanceof Planet);
		assertEquals(100, top.getIntent().getIntExtra("status", 0));
		assertEquals(41, top.getIntent().getIntExtra("napolu", 0));
		assertEquals(2, top.getIntent().getIntArrayExtra("statkiGracza")[5]);
		// the planet is the player's now, held by the two warships
		phone.waitFor(1500);
		danePlanet = (Integer[][]) get(((Planet) top).mPlanetView, "danePlanet");
		assertEquals(0, (int) danePlanet[planeta][3]);
		assertEquals(2, (int) danePlanet[planeta][17]);
	}

	@Test
	public void leftFightIsRestoredByContinue() throws Exception {
		// the menu, as a first run shows it; then a campaign fight on field 3
		Start start = phone.start(Start.class, new Intent(Intent.ACTION_MAIN));
		ShadowDialog.getLatestDialog().findViewById(R.id.Button01).performClick();
		phone.follow();
		Intent intent = new Intent();
		intent.putExtra("statkiGraczaPlanet", new int[] { 0, 0, 4, 2, 0, 0, 0, 0 });
		intent.putExtra("statkiKompaPlanet", new int[] { 0, 0, 3, 0, 0, 1, 0, 0 });
		intent.putExtra("statkiBudynkiManual", new int[] { 1, 1, 0, 0, 2, 0, 0, 0 });
		intent.putExtra("powlokaManual", 5);
		intent.putExtra("planetManual", 6);
		intent.putExtra("powrotnaManual", 1);
		intent.putExtra("upgrade", new boolean[] { false, false, false, true, false, false, false, false });
		intent.putExtra("upgradeComp", new boolean[8]);
		intent.putExtra("glosManual", false);
		intent.putExtra("kogo", 1);
		intent.putExtra("napolu", 3);
		intent.putExtra("freemode", 0);
		FightView fight = phone.start(Fight.class, intent).mFightView;

		// both groups deployed, the first has moved, the computer has answered
		waitFor(phone, fight, 1);
		tap(fight, 1, 2);
		waitFor(phone, fight, 1);
		tap(fight, 1, 3);
		waitFor(phone, fight, 3);
		int[] ruch = marked(fight, 1);
		tap(fight, ruch[0], ruch[1]);
		phone.waitFor(300);
		waitFor(phone, fight, 3);
		String przed = state(fight);

		// leaving saves the fight; Continue on the menu opens it again
		phone.back();
		assertEquals(start, phone.top());
		assertEquals(99, (int) new ZbiorDanychManual(start).loadZapisInPlanet());
		GalacticTest.tapMenu(start, 100, 210); // continue
		phone.follow();
		Fight again = (Fight) phone.top();
		assertEquals(1, again.getIntent().getIntExtra("freemode", 0));
		waitFor(phone, again.mFightView, 3);
		assertEquals(przed, state(again.mFightView));
	}

	/** Everything a saved fight holds, as text. */
	static String state(FightView f) throws Exception {
		StringBuilder s = new StringBuilder();
		for (Ships k : f.statki) {
			s.append(Arrays.asList(k.getPositionX(), k.getPositionY(), k.getPositionXHistory(), k.getPositionYHistory(),
					k.getNumberOfShips(), k.getKindOfShips(), k.getRealXPosition(), k.getRealYPosition(),
					k.getDestinationXPosition(), k.getDestinationYPosition(), k.getLengthXDimension(),
					k.getLengthYDimension(), k.isFlight(), k.getWytrzymalosc(), k.isOdkrytyBudynek(), k.isUpgrade())).append('\n');
		}
		s.append(Arrays.deepToString(f.polaWspolrzedne)).append('\n');
		s.append(Arrays.toString(f.upgrade)).append(Arrays.toString(f.upgradeCOMP)).append('\n');
		for (String name : new String[] { "aktualnyStatek", "powloka", "planetaPowrotna", "kogoP", "naPolu", "status", "planetaKolor" }) {
			s.append(name).append('=').append(get(f, name)).append(' ');
		}
		s.append(Arrays.toString((int[]) get(f, "zniszczoneStatkiStatystyki")));
		return s.toString();
	}

	/** The settings a first run writes, and a free game's Planet, loaded. */
	static Planet freeGame(Phone phone) throws Exception {
		PlanetMissionTest.ustawienia();
		new ZbiorDanych(RuntimeEnvironment.getApplication()).saveManual("1");
		Intent intent = new Intent();
		intent.putExtra("napolu", 41);
		intent.putExtra("gracz", 2);
		intent.putExtra("komp", 2);
		intent.putExtra("builded", 4);
		intent.putExtra("buildedComp", 4);
		Planet planet = phone.start(Planet.class, intent);
		long end = System.currentTimeMillis() + 5000;
		while (get(planet.mPlanetView, "danePlanet") == null && System.currentTimeMillis() < end) phone.waitFor(100);
		phone.waitFor(300);
		return planet;
	}

	/**
	 * What PlanetView.manual(0, ...) does for the player's group attacking planet planeta: the
	 * extras made by PrepareData from the group's row and the planet's garrison, then Planet
	 * finishes and Fight starts.
	 */
	static FightView attack(Phone phone, Planet planet, int planeta, int rodzaj, int liczba, int rodzajObroncy, int obroncy) {
		PrepareData prep = new PrepareData();
		float[][] statki = new float[1][30];
		statki[0][9] = planeta;
		statki[0][10 + rodzaj] = liczba;
		Integer[][] oddzialy = new Integer[18][8];
		for (Integer[] o : oddzialy) Arrays.fill(o, 0);
		Integer[][] danePlanet = new Integer[9][41];
		for (Integer[] d : danePlanet) Arrays.fill(d, 0);
		danePlanet[planeta][3] = 2;
		danePlanet[planeta][12 + rodzajObroncy] = obroncy;
		Integer[] upgrade = new Integer[8];
		Arrays.fill(upgrade, 0);
		Intent intent = new Intent(planet, Fight.class);
		intent.putExtra("statkiGraczaPlanet", prep.transformateShipsToManualShip(statki, 0));
		intent.putExtra("statkiKompaPlanet", prep.transformateShipsToManualShip(oddzialy, danePlanet, planeta));
		intent.putExtra("statkiBudynkiManual", prep.transformateBuildingToManual(danePlanet, planeta));
		intent.putExtra("powlokaManual", danePlanet[planeta][39]);
		intent.putExtra("planetManual", planeta);
		intent.putExtra("powrotnaManual", (int) statki[0][28]);
		intent.putExtra("upgrade", prep.transformateUpgradeManual(upgrade));
		intent.putExtra("upgradeComp", prep.transformateUpgradeManual(upgrade));
		intent.putExtra("glosManual", false);
		intent.putExtra("kogo", danePlanet[planeta][3]);
		intent.putExtra("napolu", 41);
		intent.putExtra("freemode", 2);
		planet.finish();
		planet.startActivity(intent);
		phone.follow();
		return ((Fight) phone.top()).mFightView;
	}

	/** Waits until it is the player's turn in the given status, with its fields marked. */
	static void waitFor(Phone phone, FightView fight, int status) throws Exception {
		long end = System.currentTimeMillis() + 5000;
		while (!(fight.touchable && (Integer) get(fight, "status") == status && marked(fight, 1) != null)
				&& System.currentTimeMillis() < end) {
			phone.waitFor(50);
		}
		phone.waitFor(100);
		assertEquals(status, get(fight, "status"));
	}

	/** A finger's tap on field (i, j) of the board, a little off its centre. */
	static void tap(FightView fight, int i, int j) throws Exception {
		int n = (Integer) get(fight, "n");
		float x = n + fight.polaWspolrzedne[i][j][0] + 5;
		float y = fight.polaWspolrzedne[i][j][1] + 5;
		GalacticTest.tap(fight, x, y);
	}

	static int[] marked(FightView fight, int mark) {
		for (int i = 0; i < 11; i++) {
			for (int j = 0; j < 8; j++) {
				if (fight.polaWspolrzedne[i][j][2] == mark) return new int[] { i, j };
			}
		}
		return null;
	}

	static int groupAt(FightView fight, int x, int y) {
		for (int i = 0; i < 16; i++) {
			Ships s = fight.statki[i];
			if (s.getNumberOfShips() > 0 && s.getPositionX() == x && s.getPositionY() == y) return i;
		}
		return -1;
	}

	/** The marked field nearest to a computer group. */
	static int[] towardEnemy(FightView fight) {
		int[] best = null;
		int bestDistance = Integer.MAX_VALUE;
		for (int k = 1; k < 16; k += 2) {
			Ships s = fight.statki[k];
			if (s.getNumberOfShips() == 0) continue;
			for (int i = 0; i < 11; i++) {
				for (int j = 0; j < 8; j++) {
					int d = Math.abs(i - s.getPositionX()) + Math.abs(j - s.getPositionY());
					if (fight.polaWspolrzedne[i][j][2] == 1 && d < bestDistance) {
						bestDistance = d;
						best = new int[] { i, j };
					}
				}
			}
		}
		return best;
	}

	static Object get(Object o, String name) throws Exception {
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(o);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(name);
	}
}
