package org.belnolix.grzegorzaeSTG2Full;

import static org.belnolix.grzegorzaeSTG2Full.PlanetMissionTest.gotowa;
import static org.belnolix.grzegorzaeSTG2Full.PlanetMissionTest.tap;
import static org.belnolix.grzegorzaeSTG2Full.PlanetMissionTest.tapItem;
import static org.belnolix.grzegorzaeSTG2Full.PlanetMissionTest.tapPlaneta;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The planet's thread draws every panel and the window of every item the panels offer: each
 * table, text and image that the screen indexes is there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BitmapSurface.class, qualifiers = "w360dp-h640dp-xhdpi")
public class PlanetViewDataTest {

	@Test
	public void everyPanelIsDrawnWithItsData() throws Exception {
		List<Throwable> thrown = new ArrayList<>();
		Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> thrown.add(e));
		Phone phone = new Phone();
		try {
			PlanetMissionTest.ustawienia();
			// every item bought in the galaxy, so that the panels offer all of them
			new ZbiorDanych(RuntimeEnvironment.getApplication()).saveDataZakupioneTechnologie(
					"1#1#1#1#1#1#1#1#%1#1#1#1#1#1#1#1#%1#1#1#1#1#1#1#1#%1#1#1#1#1#1#1#1#%");
			// a free game whose planets have every kind of building
			Planet planet = gotowa(phone, phone.start(Planet.class, new Intent(RuntimeEnvironment.getApplication(), Planet.class)
					.putExtra("napolu", 41).putExtra("gracz", 2).putExtra("komp", 2)
					.putExtra("builded", 12).putExtra("buildedComp", 12)));
			PlanetView view = planet.mPlanetView;
			tapPlaneta(phone, planet, 1); // the computer's planet: its summary
			tap(phone, planet, 230, 385); // closed
			tapPlaneta(phone, planet, 7); // the player's planet: the ships on it
			tap(phone, planet, 160, 115); // its buildings
			tap(phone, planet, 260, 115); // its special units
			tap(phone, planet, 96, 420); // squads
			tap(phone, planet, 160, 420); // special units to use
			assertEquals(55, view.statusCanvasSecond);
			tap(phone, planet, 160, 420); // technologies to use
			assertEquals(15, view.statusCanvasSecond);

			tap(phone, planet, 220, 420); // develop
			tap(phone, planet, 30, 420); // buildings: each one's window
			assertEquals(24, view.statusCanvasFirst);
			for (int item = 0; item < 8; item++) {
				tapItem(phone, planet, item);
				assertEquals(25, view.statusCanvasSecond);
				tap(phone, planet, 230, 375); // back
			}
			tap(phone, planet, 220, 420); // develop
			tap(phone, planet, 96, 420); // ships: each one's calculator and window
			assertEquals(32, view.statusCanvasFirst);
			for (int item = 0; item < 8; item++) {
				tapItem(phone, planet, item);
				assertEquals(5, view.statusCanvasThird);
				tap(phone, planet, 268, 186); // CE: the ship's window
				assertEquals(44, view.statusCanvasSecond);
				tap(phone, planet, 268, 186); // the calculator again
				tap(phone, planet, 268, 330); // its exit
			}
			tap(phone, planet, 96, 420); // upgrades
			assertEquals(30, view.statusCanvasFirst);
			for (int item = 0; item < 8; item++) {
				tapItem(phone, planet, item);
				assertEquals(31, view.statusCanvasSecond);
				tap(phone, planet, 230, 375);
			}
			tap(phone, planet, 220, 420); // develop
			tap(phone, planet, 160, 420); // special units
			assertEquals(26, view.statusCanvasFirst);
			for (int item = 0; item < 7; item++) {
				tapItem(phone, planet, item);
				assertEquals(43, view.statusCanvasSecond);
				tap(phone, planet, 230, 375);
			}
			tap(phone, planet, 96, 420); // technologies
			assertEquals(28, view.statusCanvasFirst);
			for (int item = 0; item < 7; item++) {
				tapItem(phone, planet, item);
				assertEquals(29, view.statusCanvasSecond);
				tap(phone, planet, 230, 375);
			}

			if (!thrown.isEmpty()) throw new AssertionError("the planet's thread failed", thrown.get(0));
			assertTrue(view.getThread().isAlive());
		} finally {
			phone.closeAll();
			Thread.setDefaultUncaughtExceptionHandler(before);
		}
	}
}
