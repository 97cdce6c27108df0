/*
 * Drives the planet screen's options menu the way the phone's menu key does, through wybierz, and
 * checks what each item leaves behind. Item 3 ends the mission as lost in the galaxy with no
 * reward, item 5 switches manual battles in both the view and the saved settings, item 4 steps the
 * saved speed, item 1 resumes a paused screen and item 2 leaves with the planet saved. Each test
 * starts from a faded-in mission made by PlanetMissionTest.misja, and every screen the shared
 * Phone opened is closed after each test.
 */
package org.belnolix.grzegorzaeSTG2Full;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

/** The planet's menu: resume, back to the menu, surrender, game speed, manual battles on and off. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BitmapSurface.class, qualifiers = "w360dp-h640dp-xhdpi")
public class PlanetMenuTest {
	private final Phone phone = new Phone();

	@After
	public void close() {
		phone.closeAll();
	}

	/** The menu key, the item picked, the panel closed: what the phone does. */
	private MenuItem wybierz(Planet planet, int id) {
		// The menu is built fresh on each call, so the item returned carries the title the planet
		// set while handling the pick.
		Menu menu = new RoboMenu(planet);
		planet.onCreateOptionsMenu(menu);
		MenuItem item = menu.findItem(id);
		planet.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
		planet.onPanelClosed(Window.FEATURE_OPTIONS_PANEL, menu);
		// Lets the phone carry out what the pick started, such as the galaxy a surrender opens,
		// before a caller reads phone.top().
		phone.follow();
		return item;
	}

	@Test
	public void surrenderEndsTheMissionAsLost() throws Exception {
		PlanetMissionTest.ustawienia();
		phone.start(Galactic.class, new Intent(RuntimeEnvironment.getApplication(), Galactic.class).putExtra("status", 6));
		ZbiorDanych dane = new ZbiorDanych(RuntimeEnvironment.getApplication());
		// The points are read before the mission starts, so the later check compares against the
		// stored value from before the surrender.
		int punkty = dane.loadDaneGracza()[0];
		Planet planet = PlanetMissionTest.misja(phone, 1);
		wybierz(planet, 3);
		assertTrue(planet.isFinishing() || planet.isDestroyed());
		Galactic galaktyka = (Galactic) phone.top();
		// 9 is the status the galaxy is opened with after a lost mission, the same value a mission
		// lost by its planets gives.
		assertEquals(9, galaktyka.getIntent().getIntExtra("status", 0));
		// no reward and the field not won
		assertEquals(punkty, (int) dane.loadDaneGracza()[0]);
		assertEquals(0, (int) dane.loadGalaktykaPolaKontynuuj()[1]);
	}

	@Test
	public void manualBattlesAndSpeedAreSwitchedAndKept() throws Exception {
		Planet planet = PlanetMissionTest.misja(phone, 1);
		ZbiorDanych dane = new ZbiorDanych(planet);
		MenuItem manual = wybierz(planet, 5);
		assertTrue(planet.mPlanetView.getManual());
		assertTrue(dane.loadManual());
		assertEquals(planet.getString(R.string.manualoff), manual.getTitle().toString()); // it offers the way back
		assertEquals(1, ShadowToast.shownToastCount());
		wybierz(planet, 5);
		assertFalse(planet.mPlanetView.getManual());
		assertFalse(dane.loadManual());

		// normal, fast, slow, normal
		for (int speed : new int[] { 5, 75, 25 }) {
			wybierz(planet, 4);
			assertEquals(speed, (int) dane.loadSpeed());
		}
	}

	@Test
	public void resumeGoesOnAndBackToTheMenuLeavesTheSavedPlanet() throws Exception {
		Planet planet = PlanetMissionTest.misja(phone, 1);
		// Pausing sets the view's mode to 200. Only the item is picked below, with no closing of
		// the panel, so the 400 checked next comes from Resume alone.
		planet.mPlanetThread.pause();
		assertEquals(200, planet.mPlanetView.mMode);
		Menu menu = new RoboMenu(planet);
		planet.onCreateOptionsMenu(menu);
		planet.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(1));
		assertEquals(400, planet.mPlanetView.mMode);

		wybierz(planet, 2);
		assertTrue(planet.isFinishing() || planet.isDestroyed());
		assertEquals(1, (int) new ZbiorDanych(planet).loadZapisInPlanet());
	}
}
