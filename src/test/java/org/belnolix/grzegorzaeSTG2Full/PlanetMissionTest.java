package org.belnolix.grzegorzaeSTG2Full;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A mission on the planet screen: the player builds, buys and sends fleets with taps, the computer
 * buys on its passes, the mission ends in the galaxy.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BitmapSurface.class, qualifiers = "w360dp-h640dp-xhdpi")
public class PlanetMissionTest {
	private final Phone phone = new Phone();

	@After
	public void close() {
		phone.closeAll();
	}

	/** The settings files as Start makes them (no sound, normal speed, no manual battles), and its code "0". */
	static void ustawienia() throws IOException {
		ZbiorDanych dane = new ZbiorDanych(RuntimeEnvironment.getApplication());
		dane.saveKod("0");
		dane.saveGlos("0");
		dane.saveGraphic("1");
		dane.saveLevel("3");
		dane.saveSpeed("25");
		dane.saveManual("0");
		dane.saveJezyk("0");
	}

	/** The mission of a galaxy field, with the extras the galaxy's attack sends; taps count once it has faded in. */
	static Planet misja(Phone phone, int pole) throws Exception {
		ustawienia();
		Planet planet = phone.start(Planet.class, new Intent(RuntimeEnvironment.getApplication(), Planet.class)
				.putExtra("napolu", pole).putExtra("poziom", 8).putExtra("level", 0));
		return gotowa(phone, planet);
	}

	/** Waits (real time) until the screen has faded in and takes taps. */
	static Planet gotowa(Phone phone, Planet planet) throws InterruptedException {
		for (int i = 0; i < 100 && planet.mPlanetView.mMode != 400; i++) phone.waitFor(50);
		assertEquals(400, planet.mPlanetView.mMode);
		return planet;
	}

	/** A tap at x,y of the planet screen's 320x455 layout. */
	static void tap(Phone phone, Planet planet, float x, float y) throws InterruptedException {
		PlanetView v = planet.mPlanetView;
		GalacticTest.tap(v, x * v.getWidth() / 320f, y * v.getHeight() / 455f);
		phone.waitFor(60);
	}

	/** A tap just off the centre of planet p (a tap on the very centre misses). */
	static void tapPlaneta(Phone phone, Planet planet, int p) throws Exception {
		Integer[][] danePlanet = pole(planet, "danePlanet");
		GalacticTest.tap(planet.mPlanetView, danePlanet[p][0] + 5, danePlanet[p][1] - 5);
		phone.waitFor(60);
	}

	/** Item i of a panel's two columns of four rows. */
	static void tapItem(Phone phone, Planet planet, int i) throws InterruptedException {
		tap(phone, planet, 80 + 160 * (i % 2), 120 + 74 * (i / 2));
	}

	/** A field of PlanetView (the game keeps its state there). */
	@SuppressWarnings("unchecked")
	static <T> T pole(Planet planet, String nazwa) throws Exception {
		return (T) FightTest.get(planet.mPlanetView, nazwa);
	}

	/** Runs a step of the game's thread, as the thread's own loop calls it. */
	static Object krok(Planet planet, String metoda, Object... argumenty) throws Exception {
		Class<?>[] typy = new Class<?>[argumenty.length];
		java.util.Arrays.fill(typy, int.class);
		Method m = PlanetView.PlanetThread.class.getDeclaredMethod(metoda, typy);
		m.setAccessible(true);
		return m.invoke(planet.mPlanetView.getThread(), argumenty);
	}

	private static int budynkiIStatki(Integer[] planeta) {
		int suma = 0;
		for (int k = 12; k < 28; k++) suma += planeta[k];
		return suma;
	}

	@Test
	public void thePlayerBuildsAndSendsAFleet() throws Exception {
		Planet planet = misja(phone, 1);
		Integer[][] danePlanet = pole(planet, "danePlanet");
		// field 1: the player on planet 7, the computer on planet 1
		assertEquals(0, (int) danePlanet[7][3]);
		assertEquals(1, (int) danePlanet[1][3]);
		int metal = danePlanet[7][4];

		tapPlaneta(phone, planet, 7); // the planet's panel
		tap(phone, planet, 220, 420); // develop
		tap(phone, planet, 30, 420); // buildings
		tap(phone, planet, 50, 120); // the metal mine
		tap(phone, planet, 80, 375); // buy
		int[][][] budowanie = pole(planet, "budowanie");
		assertEquals(0, budowanie[7][0][0]);
		assertEquals(1, budowanie[7][0][1]);
		assertTrue(danePlanet[7][4] < metal);
		for (int i = 0; i < 100 && danePlanet[7][20] == 1; i++) phone.waitFor(50);
		assertEquals(2, (int) danePlanet[7][20]);

		tap(phone, planet, 160, 420); // the planet's panel
		tap(phone, planet, 96, 420); // ships
		tap(phone, planet, 136, 110); // the planet's ships
		tap(phone, planet, 210, 110); // all of them into squad I
		Integer[][] oddzialy = pole(planet, "oddzialy");
		assertEquals(5, (int) oddzialy[7][2]);
		assertEquals(0, (int) danePlanet[7][14]);
		tap(phone, planet, 96, 420); // send
		tapPlaneta(phone, planet, 1); // at the computer's planet
		float[][] statki = pole(planet, "statki");
		assertEquals(1, statki[0][8], 0); // in flight
		assertEquals(1, statki[0][9], 0); // to planet 1
		assertEquals(5, statki[0][12], 0); // with the five light fighters
		assertEquals(0, (int) oddzialy[7][2]);
	}

	@Test
	public void aFieldsMessageComesAtItsSecond() throws Exception {
		Planet planet = misja(phone, 2);
		Field czas = PlanetView.class.getDeclaredField("czasGry");
		czas.setAccessible(true);
		czas.setInt(planet.mPlanetView, 478);
		for (int i = 0; i < 200 && czas.getInt(planet.mPlanetView) < 481; i++) phone.waitFor(50);
		String[][] wiadomosci = pole(planet, "wiadomosci");
		assertEquals(planet.getString(R.string.wiad5), wiadomosci[0][0]); // field 2's message of second 480
	}

	/** Where each of the tutorial's 63 steps points: planet {p}, or {x, y} of the 320x455 layout. */
	private static final int[][] WSKAZNIK = {
		{4}, {230, 380}, {1}, {230, 380}, {7}, {285, 420}, {150, 20}, {230, 380}, {300, 20}, {300, 20},
		{160, 224}, {7}, {155, 120}, {310, 65}, {125, 200}, {50, 250}, {95, 420}, {138, 242}, {210, 235}, {125, 330},
		{270, 400}, {138, 210}, {210, 215}, {225, 118}, {100, 420}, {4}, {6}, {160, 420}, {250, 120}, {1},
		{7}, {160, 420}, {75, 125}, {285, 425}, {7}, {95, 420}, {140, 110}, {210, 110}, {100, 420}, {130, 160},
		{225, 120}, {95, 380}, {5}, {6}, {220, 420}, {35, 420}, {75, 125}, {90, 380}, {245, 195}, {90, 380},
		{220, 420}, {100, 420}, {75, 195}, {270, 185}, {200, 300}, {125, 260}, {270, 400}, {100, 420}, {285, 420}, {4},
		{100, 420}, {100, 420}, {1} };

	@Test
	public void theTutorialOnField0GoesWhereItPointsToItsEnd() throws Exception {
		// from the start: New game, field 0 of the galaxy, Attack
		Galactic galaktyka = GalacticTest.newGame(phone, GalacticTest.start(phone));
		GalacticTest.tapGalaxy(galaktyka, 105, 360);
		GalacticTest.tapGalaxy(galaktyka, 90, 350);
		Planet planet = gotowa(phone, (Planet) GalacticTest.waitForScreen(phone, Planet.class));
		PlanetView v = planet.mPlanetView;
		Integer[][] danePlanet = pole(planet, "danePlanet");
		assertTrue(v.getTutorial());
		// the opening text is read while both opening messages come
		for (int i = 0; i < 200 && (Integer) pole(planet, "czasGry") < 6; i++) phone.waitFor(50);
		tap(phone, planet, 230, 350);
		tap(phone, planet, 230, 160); // a tap off the pointer is refused
		assertEquals(0, (int) pole(planet, "tutorialPostep"));

		for (int krok = 0; krok < WSKAZNIK.length; krok++) {
			// the squad sent at step 25 takes the free planet 4, which step 59 opens
			for (int i = 0; krok == 59 && i < 1200 && danePlanet[4][3] != 0; i++) phone.waitFor(50);
			int[] cel = WSKAZNIK[krok];
			if (cel.length == 1) tapPlaneta(phone, planet, cel[0]);
			else tap(phone, planet, cel[0], cel[1]);
			assertEquals("step " + krok, krok + 1, (int) pole(planet, "tutorialPostep"));
			// only the two planet reports and the message read open a box: a refusal such as an
			// empty squad would too, and its OK would be refused
			assertEquals("step " + krok, krok == 0 || krok == 2 || krok == 6, v.statusCanvasThird == 2);
			if ((Boolean) pole(planet, "tutorialPytTekst")) tap(phone, planet, 230, 350); // its text closed
			// and the step did what its text says
			Integer[][] oddzialy = pole(planet, "oddzialy");
			float[][] statki = pole(planet, "statki");
			if (krok == 20) assertEquals(2, (int) oddzialy[7][3]); // two warriors in squad I
			if (krok == 25) assertEquals(5 + 2, lecace(statki, 4, 12) + lecace(statki, 4, 13), 0); // and the light fighters, at planet 4
			if (krok == 29) assertEquals(2, lecace(statki, 1, 29), 0); // the probe
			if (krok == 32) assertTrue(((Integer[]) pole(planet, "technologiaCalkowita"))[8] > 0); // the tunnel
			if (krok == 42) assertTrue(lecace(statki, 5, 18) > 0); // the loaded transporters
			if (krok == 56) assertEquals(5, ((int[][][]) pole(planet, "budowanie"))[6][1][1]); // five fighters ordered
			if (krok == 62) assertTrue(lecace(statki, 1, 12) > 0); // planet 4's squad
		}
		assertFalse(v.getTutorial());
	}

	/** Column k summed over the fleets flying at planet cel. */
	private static float lecace(float[][] statki, int cel, int k) {
		float suma = 0;
		for (float[] flota : statki) if (flota[8] == 1 && flota[9] == cel) suma += flota[k];
		return suma;
	}

	@Test
	public void theComputerGrowsOnItsBuyingPassesWithinItsStock() throws Exception {
		Planet planet = misja(phone, 5);
		Integer[][] danePlanet = pole(planet, "danePlanet");
		synchronized (planet.mPlanetView.getHolder()) { // the game's thread waits meanwhile
			int przed = 0;
			for (Integer[] p : danePlanet) if (p[3] == 1) przed += budynkiIStatki(p);
			for (int tura = 0; tura < 25; tura++) {
				krok(planet, "kupowanieKOMP", krok(planet, "sumaPlanetKompa"));
				for (int p = 0; p < 9; p++) {
					assertTrue(danePlanet[p][4] >= 0 && danePlanet[p][5] >= 0);
					for (int i = 0; i < 5; i++) krok(planet, "dodawanieSurowcow", p);
				}
			}
			int po = 0;
			for (Integer[] p : danePlanet) if (p[3] == 1) po += budynkiIStatki(p);
			assertTrue(po > przed);
		}
	}

	/**
	 * Field 1 from a new campaign's galaxy until planet p passes to owner w and the winner check
	 * runs: the galaxy the mission ends in.
	 */
	private Galactic koniecMisji(int p, int w) throws Exception {
		Planet planet = misja(phone, 1);
		Integer[][] danePlanet = pole(planet, "danePlanet");
		synchronized (planet.mPlanetView.getHolder()) {
			danePlanet[p][3] = w;
			krok(planet, "sprawdzanieKtoWygral", krok(planet, "sumaPlanetKompa"));
		}
		for (int i = 0; i < 200 && !(phone.top() instanceof Galactic); i++) phone.waitFor(50);
		return (Galactic) phone.top();
	}

	@Test
	public void aWonMissionEndsInTheGalaxyWithItsReward() throws Exception {
		ustawienia();
		phone.start(Galactic.class, new Intent(RuntimeEnvironment.getApplication(), Galactic.class).putExtra("status", 6));
		ZbiorDanych dane = new ZbiorDanych(RuntimeEnvironment.getApplication());
		int punkty = dane.loadDaneGracza()[0];
		Galactic galaktyka = koniecMisji(1, 2); // the computer's last planet is lost
		assertEquals(8, galaktyka.getIntent().getIntExtra("status", 0));
		assertEquals(1, galaktyka.getIntent().getIntExtra("napolu", 0));
		assertTrue(dane.loadDaneGracza()[0] > punkty);
		assertEquals(1, (int) dane.loadGalaktykaPolaKontynuuj()[1]);
	}

	@Test
	public void aLostMissionEndsInTheGalaxyAsLost() throws Exception {
		ustawienia();
		phone.start(Galactic.class, new Intent(RuntimeEnvironment.getApplication(), Galactic.class).putExtra("status", 6));
		ZbiorDanych dane = new ZbiorDanych(RuntimeEnvironment.getApplication());
		int pole1 = dane.loadGalaktykaPolaKontynuuj()[1];
		Galactic galaktyka = koniecMisji(7, 1); // the player's only planet is taken
		assertEquals(9, galaktyka.getIntent().getIntExtra("status", 0));
		assertEquals(1, galaktyka.getIntent().getIntExtra("napolu", 0));
		assertEquals(pole1, (int) dane.loadGalaktykaPolaKontynuuj()[1]); // not won
	}
}
