/*
 * Drives the free-mode menu screen through Phone, with the first-run settings written before each
 * start. One test checks that New opens a free Planet game whose planets follow the spinner
 * choices. Another checks that Continue stays hidden until something is saved, then reopens a left
 * free game, and later a left free fight with its full state. A third shows that without the
 * unlock extra New is disabled and leaves the screen in place. The fight steps reuse FightTest's
 * attack, waitFor, tap and state, so they read FightView's fields the same way.
 */
package org.belnolix.grzegorzaeSTG2Full;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Free mode as the menu opens it (extra unlock). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BitmapSurface.class, qualifiers = "w360dp-h640dp-xhdpi")
public class FreemodeTest {
	private final Phone phone = new Phone();

	@After
	public void close() {
		phone.closeAll();
	}

	/**
	 * The settings are written before the activity starts, so its creation reads the first-run
	 * values.
	 */
	private Freemode open(boolean unlock) throws Exception {
		PlanetMissionTest.ustawienia();
		return phone.start(Freemode.class, new Intent().putExtra("unlock", unlock));
	}

	@Test
	public void newFreeGameHasTheChosenCounts() throws Exception {
		Freemode freemode = open(true);
		((Spinner) freemode.findViewById(R.id.freegracz)).setSelection(2); // 3 planets
		((Spinner) freemode.findViewById(R.id.freekomp)).setSelection(0); // 1 planet
		((Spinner) freemode.findViewById(R.id.freebuilded)).setSelection(6); // 6 buildings
		freemode.findViewById(R.id.freenowa).performClick();
		phone.follow();
		Planet planet = (Planet) phone.top();
		assertEquals(41, planet.getIntent().getIntExtra("napolu", 0));
		assertEquals(3, planet.getIntent().getIntExtra("gracz", 0));
		phone.waitFor(1000);
		// Each row is a planet. Entry 3 tells whose it is (0 the player, 1 the computer), and
		// entry 9 of every player planet must equal the six buildings chosen.
		Integer[][] danePlanet = (Integer[][]) FightTest.get(planet.mPlanetView, "danePlanet");
		int gracza = 0, kompa = 0;
		for (Integer[] p : danePlanet) {
			if (p[3] == 0) {
				gracza++;
				assertEquals(6, (int) p[9]);
			} else if (p[3] == 1) {
				kompa++;
			}
		}
		assertEquals(3, gracza);
		assertEquals(1, kompa);
	}

	@Test
	public void continueOpensTheFreeGameOrItsSavedFight() throws Exception {
		Freemode freemode = open(true);
		View kontynuuj = freemode.findViewById(R.id.freekontynuuj);
		// Nothing is saved yet on a fresh run, so Continue starts hidden.
		assertEquals(View.GONE, kontynuuj.getVisibility());

		// a free game left: Continue opens the free planet battle again
		freemode.findViewById(R.id.freenowa).performClick();
		phone.follow();
		phone.waitFor(1000);
		// Leaving the Planet screen returns to this same Freemode instance, and Continue becomes
		// visible there.
		phone.back();
		assertEquals(freemode, phone.top());
		assertEquals(View.VISIBLE, kontynuuj.getVisibility());
		kontynuuj.performClick();
		phone.follow();
		Planet planet = (Planet) phone.top();
		assertEquals(41, planet.getIntent().getIntExtra("napolu", 0));
		assertEquals(100, planet.getIntent().getIntExtra("status", 0));

		// a free fight left: Continue opens that fight again (free slot 99)
		phone.waitFor(1000);
		// Two ships of kind 3 attack planet 4, which three ships of kind 2 defend. One deployment
		// tap on column 1 then brings the player's turn to move.
		FightView fight = FightTest.attack(phone, planet, 4, 3, 2, 2, 3);
		FightTest.waitFor(phone, fight, 1);
		FightTest.tap(fight, 1, 6);
		FightTest.waitFor(phone, fight, 3);
		String przed = FightTest.state(fight);
		phone.back();
		assertEquals(freemode, phone.top());
		// A left fight is stored as slot 99. Continue then starts Fight with freemode 3 rather
		// than a Planet.
		assertEquals(99, (int) new ZbiorDanychFree(freemode).loadZapisInPlanet());
		kontynuuj.performClick();
		phone.follow();
		Fight again = (Fight) phone.top();
		assertEquals(3, again.getIntent().getIntExtra("freemode", 0));
		FightTest.waitFor(phone, again.mFightView, 3);
		assertEquals(przed, FightTest.state(again.mFightView));
		assertEquals(41, again.naPolu);
	}

	@Test
	public void demoClosesTheNewFreeGame() throws Exception {
		Freemode freemode = open(false);
		Button nowa = (Button) freemode.findViewById(R.id.freenowa);
		assertFalse(nowa.isEnabled());
		assertEquals(freemode.getString(R.string.disabled_in_demo), nowa.getText().toString());
		nowa.performClick();
		phone.follow();
		assertTrue(phone.top() instanceof Freemode);
	}
}
