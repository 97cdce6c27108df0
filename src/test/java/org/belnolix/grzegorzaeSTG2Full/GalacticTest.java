package org.belnolix.grzegorzaeSTG2Full;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

/** New game, the galaxy's shop and attacks, and Continue back to the galaxy. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BitmapSurface.class, qualifiers = "w360dp-h640dp-xhdpi")
public class GalacticTest {
	private final Phone phone = new Phone();

	@After
	public void close() {
		phone.closeAll();
	}

	/** A tap at x,y of the 320x480 menu layout (rows are drawn from the first draw on). */
	static void tapMenu(Activity start, int x, int y) {
		StartView menu = (StartView) start.findViewById(R.id.startid);
		menu.draw(new Canvas(Bitmap.createBitmap(menu.getWidth(), menu.getHeight(), Bitmap.Config.ARGB_8888)));
		tap(menu, x * menu.getWidth() / 320f, y * menu.getHeight() / 480f);
	}

	/** A tap at x,y of the galaxy's 320x455 layout. */
	static void tapGalaxy(Activity galaxy, int x, int y) {
		View v = galaxy.findViewById(R.id.galaktyka);
		tap(v, x * v.getWidth() / 320f, y * v.getHeight() / 455f);
	}

	static void tap(View v, float x, float y) {
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	static void dialogButton(int which) {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
	}

	/** Waits (real time, the galaxy animates on its thread) until the screen on top is of this class. */
	static Activity waitForScreen(Phone phone, Class<?> screen) throws InterruptedException {
		for (int i = 0; i < 100 && !screen.isInstance(phone.top()); i++) phone.waitFor(50);
		assertEquals(screen, phone.top().getClass());
		return phone.top();
	}

	/** The menu as the program starts, the what's-new dialog closed. */
	static Start start(Phone phone) {
		Start start = phone.start(Start.class, new Intent(Intent.ACTION_MAIN));
		ShadowDialog.getLatestDialog().findViewById(R.id.Button01).performClick();
		return start;
	}

	/** Menu row 2, then Start in the dialog. */
	static Galactic newGame(Phone phone, Start start) {
		tapMenu(start, 100, 150);
		dialogButton(DialogInterface.BUTTON_POSITIVE);
		phone.follow();
		return (Galactic) phone.top();
	}

	@Test
	public void newGameOpensTheGalaxyWithTheNewCampaignWritten() throws Exception {
		Galactic galaxy = newGame(phone, start(phone));
		assertEquals(6, galaxy.getIntent().getIntExtra("status", 0));
		assertTrue(galaxy.mGalacticView.getTutorial());

		ZbiorDanych dane = new ZbiorDanych(galaxy);
		Integer[] pola = dane.loadGalaktykaPolaKontynuuj();
		assertEquals(2, (int) pola[0]);
		assertEquals(2, (int) pola[39]);
		for (Integer pole : pola) assertTrue(pole != 1);
		assertArrayEquals(new Integer[] { 145, 1 }, dane.loadDaneGracza());
		// only the light fighter is there from the start
		assertArrayEquals(new Integer[] { 0, 0, 1, 0, 0, 0, 0, 0 }, dane.loadZakupioneTechnologie()[0]);
		assertEquals(0, (int) dane.loadZakupioneTechnologie()[3][0]);
		// Continue from the menu now comes back to this galaxy
		assertEquals(42, (int) dane.loadZapisInPlanet());
	}

	@Test
	public void newGameOverASavedCampaignAsksFirstAndStartsAgain() throws Exception {
		Start start = start(phone);
		ZbiorDanych dane = new ZbiorDanych(start);
		dane.saveZapisInPlanet("5");
		dane.saveDataGalaktykaWlasnosci("11111111111111111111111111111111111111112");
		dane.saveDaneGracza("900#4000#");
		Galactic galaxy = newGame(phone, start);
		assertEquals(Galactic.class, galaxy.getClass());
		assertEquals(2, (int) dane.loadGalaktykaPolaKontynuuj()[3]);
		assertArrayEquals(new Integer[] { 145, 1 }, dane.loadDaneGracza());
	}

	@Test
	public void pointsBuyEachTechnologyOnce() throws Exception {
		Galactic galaxy = newGame(phone, start(phone));
		ZbiorDanych dane = new ZbiorDanych(galaxy);
		tapGalaxy(galaxy, 120, 420); // the develop tab
		tapGalaxy(galaxy, 80, 127); // ships, slot 0: the transporter for 60
		tapGalaxy(galaxy, 90, 350); // develop
		assertArrayEquals(new Integer[] { 85, 1 }, dane.loadDaneGracza());
		assertEquals(1, (int) dane.loadZakupioneTechnologie()[0][0]);

		tapGalaxy(galaxy, 80, 127); // bought already: nothing more to pay
		tapGalaxy(galaxy, 90, 350);
		tapGalaxy(galaxy, 40, 30); // the ships again (the refused window stays open)
		tapGalaxy(galaxy, 240, 322); // slot 7: the mother ship for 700, too dear
		assertEquals(GalacticView.STATE_DRZEWO, galaxy.mGalacticView.mMode);
		tapGalaxy(galaxy, 90, 350);
		assertArrayEquals(new Integer[] { 85, 1 }, dane.loadDaneGracza());
		assertEquals(0, (int) dane.loadZakupioneTechnologie()[0][7]);

		tapGalaxy(galaxy, 280, 30); // technologies, slot 2: the hologram for 120, too dear now
		tapGalaxy(galaxy, 80, 201);
		tapGalaxy(galaxy, 90, 350);
		assertEquals(0, (int) dane.loadZakupioneTechnologie()[3][2]);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE) // frames take as long as on the phone
	public void aCategoryTabOverAnOpenItemLeavesTheGalaxyDrawing() throws Exception {
		Galactic galaxy = newGame(phone, start(phone));
		tapGalaxy(galaxy, 120, 420); // the develop tab
		for (int i = 0; i < 200; i++) {
			tapGalaxy(galaxy, 40, 30); // ships, 8 slots
			tapGalaxy(galaxy, 240, 322); // slot 7: the mother ship's panel
			Thread.sleep(20 + i % 5); // a frame of the panel begins, at a new point each time
			tapGalaxy(galaxy, 200 + i % 2 * 80, 30); // specials or technologies, 7 slots
			assertEquals(GalacticView.STATE_RUNNING, galaxy.mGalacticView.mMode);
		}
		Thread.sleep(100);
		assertTrue(galaxy.mGalacticView.getThread().isAlive());
	}

	@Test
	public void attackOnAnOpenFieldStartsItsMission() throws Exception {
		Galactic galaxy = newGame(phone, start(phone));
		GalacticView view = galaxy.mGalacticView;
		tapGalaxy(galaxy, 185, 305); // field 4 borders no field of ours
		assertEquals(GalacticView.STATE_RUNNING, view.mMode);
		tapGalaxy(galaxy, 105, 360); // field 0, open on a new game
		assertEquals(GalacticView.STATE_MISJA, view.mMode);
		tapGalaxy(galaxy, 90, 350); // attack

		Activity planet = waitForScreen(phone, Planet.class);
		assertEquals(0, planet.getIntent().getIntExtra("napolu", -1));
		assertTrue(galaxy.isFinishing());
	}

	@Test
	public void field39IsTheRepairImageMission() throws Exception {
		Start start = start(phone);
		ZbiorDanych dane = new ZbiorDanych(start);
		// fields 0-38 won, so the galaxy shows its second half
		dane.saveDataGalaktykaWlasnosci("11111111111111111111111111111111111111123");
		dane.saveDataZakupioneTechnologie("0#0#1#0#0#0#0#0#%0#0#0#0#0#0#0#0#%0#0#0#0#0#0#0#0#%0#0#0#0#0#0#0#0#%");
		dane.saveDaneGracza("300#300#");
		dane.saveZapisInPlanet("42");
		tapMenu(start, 100, 210); // continue
		phone.follow();
		Activity galaxy = phone.top();
		tapGalaxy(galaxy, 255, 70); // field 39
		tapGalaxy(galaxy, 90, 350); // attack

		Activity repair = waitForScreen(phone, RepairImageStart.class);
		assertEquals(1, repair.getIntent().getIntExtra("Status", -1));
		assertEquals(5, repair.getIntent().getIntExtra("Size", -1));
	}

	@Test
	public void continueAfterAMissionReopensTheGalaxy() throws Exception {
		Start start = start(phone);
		Galactic galaxy = newGame(phone, start);
		tapGalaxy(galaxy, 105, 360); // field 0
		tapGalaxy(galaxy, 90, 350); // attack
		Planet planet = (Planet) waitForScreen(phone, Planet.class);

		// the mission ends: surrender from the planet's menu
		Menu menu = new RoboMenu(planet);
		planet.onCreateOptionsMenu(menu);
		planet.onOptionsItemSelected(menu.findItem(3));
		phone.follow();
		Galactic after = (Galactic) phone.top();
		assertEquals(9, after.getIntent().getIntExtra("status", 0));
		tapGalaxy(after, 280, 420); // exit to the menu
		phone.follow();
		assertEquals(start, phone.top());
		assertEquals(42, (int) new ZbiorDanych(start).loadZapisInPlanet());

		tapMenu(start, 100, 210); // continue
		phone.follow();
		Galactic again = (Galactic) phone.top();
		assertEquals(7, again.getIntent().getIntExtra("status", 0));
		// the campaign's fields are loaded, not a blank map
		assertEquals(2, (int) again.mGalacticView.wlasnosciPol[0]);
	}
}
