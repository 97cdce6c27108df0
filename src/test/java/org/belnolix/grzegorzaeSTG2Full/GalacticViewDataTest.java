package org.belnolix.grzegorzaeSTG2Full;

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
 * The galaxy's thread draws every tab, the mission window and the detail window of every item of
 * the shop: each table, text and image that the screen indexes is there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BitmapSurface.class, qualifiers = "w360dp-h640dp-xhdpi")
public class GalacticViewDataTest {

	/**
	 * Lets the thread draw whole frames after a touch: every frame ends with the tutorial, whose
	 * lines are a new array each time.
	 */
	private static void frames(GalacticView view) throws InterruptedException {
		for (int n = 0; n < 5 && view.getThread().isAlive(); n++) {
			String[] last = view.tekstPodzielony;
			for (int i = 0; i < 400 && view.tekstPodzielony == last && view.getThread().isAlive(); i++) Thread.sleep(5);
		}
	}

	@Test
	public void everyTabIsDrawnWithItsData() throws Exception {
		List<Throwable> thrown = new ArrayList<>();
		Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> thrown.add(e));
		Phone phone = new Phone();
		try {
			PlanetMissionTest.ustawienia();
			Galactic galaxy = phone.start(Galactic.class,
					new Intent(RuntimeEnvironment.getApplication(), Galactic.class).putExtra("status", 6));
			GalacticView view = galaxy.mGalacticView;
			frames(view);
			GalacticTest.tapGalaxy(galaxy, 160, 15); // the second half of the map
			frames(view);
			GalacticTest.tapGalaxy(galaxy, 160, 15);
			GalacticTest.tapGalaxy(galaxy, 105, 360); // the mission window of field 0
			frames(view);
			GalacticTest.tapGalaxy(galaxy, 160, 275); // skip the tutorial: fields 1, 2 and 4 open
			frames(view);

			GalacticTest.tapGalaxy(galaxy, 120, 420); // the develop tab
			for (int kategoria = 0; kategoria < 4; kategoria++) {
				GalacticTest.tapGalaxy(galaxy, 40 + 80 * kategoria, 30);
				frames(view);
				// ships and upgrades have 8 items, special units and technologies 7
				for (int slot = 0; slot < (kategoria < 2 ? 8 : 7); slot++) {
					// rows from y 90, 74 high; the last row tapped above the tutorial's close button
					GalacticTest.tapGalaxy(galaxy, 80 + 160 * (slot % 2), 100 + 74 * (slot / 2));
					frames(view);
					GalacticTest.tapGalaxy(galaxy, 40 + 80 * kategoria, 30);
				}
			}
			GalacticTest.tapGalaxy(galaxy, 200, 420); // the avatar tab
			frames(view);

			if (!thrown.isEmpty()) throw new AssertionError("the galaxy's thread failed", thrown.get(0));
			assertTrue(view.getThread().isAlive());
		} finally {
			phone.closeAll();
			Thread.setDefaultUncaughtExceptionHandler(before);
		}
	}
}
