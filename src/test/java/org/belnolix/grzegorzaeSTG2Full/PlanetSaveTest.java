package org.belnolix.grzegorzaeSTG2Full;

import static org.belnolix.grzegorzaeSTG2Full.PlanetMissionTest.gotowa;
import static org.belnolix.grzegorzaeSTG2Full.PlanetMissionTest.pole;
import static org.belnolix.grzegorzaeSTG2Full.PlanetMissionTest.tap;
import static org.belnolix.grzegorzaeSTG2Full.PlanetMissionTest.tapPlaneta;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A new mission and a new free game start with planets of both sides; leaving the planet saves the
 * game (Planet.onPause) and Continue brings it back as it was left.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BitmapSurface.class, qualifiers = "w360dp-h640dp-xhdpi")
public class PlanetSaveTest {
	private final Phone phone = new Phone();

	@After
	public void close() {
		phone.closeAll();
	}

	/** A mine under construction on planet 7 and its squad flying to planet 1. */
	private void zagraj(Planet planet) throws Exception {
		tapPlaneta(phone, planet, 7);
		tap(phone, planet, 220, 420); // develop
		tap(phone, planet, 30, 420); // buildings
		tap(phone, planet, 50, 120); // the metal mine
		tap(phone, planet, 80, 375); // buy
		tap(phone, planet, 160, 420); // the planet's panel
		tap(phone, planet, 96, 420); // squads
		tap(phone, planet, 136, 110);
		tap(phone, planet, 210, 110); // the planet's ships into squad I
		tap(phone, planet, 96, 420); // send
		tapPlaneta(phone, planet, 1);
		assertEquals(1, ((float[][]) pole(planet, "statki"))[0][8], 0);
	}

	/** What the battle keeps: planets, ships in flight, squads, queues, technologies, time, events. */
	private static String stan(Planet planet) throws Exception {
		StringBuilder s = new StringBuilder();
		for (String nazwa : new String[] { "danePlanet", "oddzialy", "budowanie", "technologiaCalkowita",
				"technologiaCalkowitaCOMP", "upgrade", "upgradeCOMP", "parametryGry", "akcja", "statystyki" }) {
			s.append(nazwa).append(Arrays.deepToString((Object[]) pole(planet, nazwa))).append('\n');
		}
		// the loaded ship tables have spare rows after the nine that are saved
		s.append(Arrays.deepToString(Arrays.copyOf((float[][]) pole(planet, "statki"), 9))).append('\n');
		s.append(Arrays.deepToString(Arrays.copyOf((float[][]) pole(planet, "statkiCOMP"), 9))).append('\n');
		s.append((Object) pole(planet, "czasGry")).append(' ').append((Object) pole(planet, "statekAktualny"))
				.append(' ').append((Object) pole(planet, "statekAktualnyCOMP"));
		return s.toString();
	}

	/** The continued game as loaded, before its thread plays on. */
	private static String stanPoWczytaniu(Planet planet) throws Exception {
		synchronized (planet.mPlanetView.getHolder()) {
			assertEquals(200, planet.mPlanetView.mMode); // still fading in: nothing has moved
			return stan(planet);
		}
	}

	private static int planety(Integer[][] danePlanet, int wlasciciel) {
		int n = 0;
		for (Integer[] p : danePlanet) if (p[3] == wlasciciel) n++;
		return n;
	}

	@Test
	public void aMissionLeftOnItsPlanetComesBackThroughContinue() throws Exception {
		Planet planet = PlanetMissionTest.misja(phone, 1);
		Integer[][] danePlanet = pole(planet, "danePlanet");
		assertTrue(planety(danePlanet, 0) > 0 && planety(danePlanet, 1) > 0);
		zagraj(planet);
		phone.back(); // the program is left: the game is saved
		String zostawiona = stan(planet);

		// Start's Continue, after the what's-new dialog of a first run
		Start start = phone.start(Start.class, new Intent(Intent.ACTION_MAIN));
		ShadowDialog.getLatestDialog().findViewById(R.id.Button01).performClick();
		GalacticTest.tapMenu(start, 100, 210); // continue
		phone.follow();
		Planet dalej = (Planet) phone.top();
		assertEquals(100, dalej.getIntent().getIntExtra("status", 0));
		assertEquals(1, dalej.getIntent().getIntExtra("napolu", 0));
		assertEquals(zostawiona, stanPoWczytaniu(dalej));
	}

	@Test
	public void aFreeGameLeftOnItsPlanetComesBackThroughContinue() throws Exception {
		PlanetMissionTest.ustawienia();
		Freemode freemode = phone.start(Freemode.class,
				new Intent(RuntimeEnvironment.getApplication(), Freemode.class).putExtra("unlock", true));
		((Spinner) freemode.findViewById(R.id.freegracz)).setSelection(2); // 3 planets
		((Spinner) freemode.findViewById(R.id.freekomp)).setSelection(1); // 2 planets
		((Spinner) freemode.findViewById(R.id.freebuilded)).setSelection(6); // 6 buildings each
		((Spinner) freemode.findViewById(R.id.freebuildedcomp)).setSelection(5); // 5 buildings each
		freemode.findViewById(R.id.freenowa).performClick();
		phone.follow();
		Planet planet = gotowa(phone, (Planet) phone.top());
		Integer[][] danePlanet = pole(planet, "danePlanet");
		assertEquals(3, planety(danePlanet, 0));
		assertEquals(2, planety(danePlanet, 1));
		for (Integer[] p : danePlanet) {
			if (p[3] == 0) assertEquals(6, (int) p[9]);
			if (p[3] == 1) assertEquals(5, (int) p[9]);
		}
		zagraj(planet);
		phone.back(); // back to the free mode screen: the game is saved
		String zostawiona = stan(planet);

		assertEquals(View.VISIBLE, freemode.findViewById(R.id.freekontynuuj).getVisibility());
		freemode.findViewById(R.id.freekontynuuj).performClick();
		phone.follow();
		Planet dalej = (Planet) phone.top();
		assertEquals(41, dalej.getIntent().getIntExtra("napolu", 0));
		assertEquals(100, dalej.getIntent().getIntExtra("status", 0));
		// free mode keeps no statistics
		assertEquals(zostawiona.replaceAll("statystyki.*", ""), stanPoWczytaniu(dalej).replaceAll("statystyki.*", ""));
	}
}
