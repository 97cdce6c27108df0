/*
 * Drives the picture-repair activity under Robolectric and checks what a solved puzzle leaves
 * behind. campaign() writes a save state through ZbiorDanych, each test starts activities through
 * the shared phone, and repair() solves the shuffled grid by tapping pairs of tiles. A field-39
 * start (Status 1) must hand over to Galactic and pay a reward, while the menu's Addition (Status
 * 0) only finishes with a toast.
 */
package org.belnolix.grzegorzaeSTG2Full;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The picture repair: the mission of field 39 and the menu's Addition. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BitmapSurface.class, qualifiers = "w360dp-h640dp-xhdpi")
public class RepairImageStartTest {
	/**
	 * JUnit builds a new instance for each test, so each test gets its own phone, and close() ends
	 * what that test started.
	 */
	private final Phone phone = new Phone();

	@After
	public void close() {
		phone.closeAll();
	}

	/** A campaign with fields 1-38 won, field 39 as a new game leaves it. */
	private static ZbiorDanych campaign() throws Exception {
		// Written to the application's storage, so activities started later and a Start that is
		// already running both read these values.
		ZbiorDanych dane = new ZbiorDanych(RuntimeEnvironment.getApplication());
		dane.saveDataGalaktykaWlasnosci("11111111111111111111111111111111111111123");
		dane.saveDataZakupioneTechnologie("0#0#1#0#0#0#0#0#%0#0#0#0#0#0#0#0#%0#0#0#0#0#0#0#0#%0#0#0#0#0#0#0#0#%");
		dane.saveDaneGracza("300#300#");
		// the statistics of the mission before
		dane.saveDataStatystyki("9#9#9#9#9#9#600#");
		return dane;
	}

	/** Taps the tiles two by two until each piece lies on its place. */
	private static void repair(RepairImageStart repair) {
		View obrazek = ((FrameLayout) repair.findViewById(R.id.repairpole)).getChildAt(0);
		// Tiles are square: the shorter side is split into rozmiar parts, so a 5 grid on a view
		// 300 wide and 400 high gives 60.
		int bok = Math.min(obrazek.getWidth(), obrazek.getHeight()) / repair.rozmiar;
		// The grid is centred only across, e.g. (360 - 60 * 5) / 2 = 30; y gets no offset, so the
		// grid is taken to start at the top.
		int lewo = (obrazek.getWidth() - bok * repair.rozmiar) / 2;
		// Each position is filled in turn and never touched again; the search below expects every
		// value from 0 to length - 1 to occur in kafelki.
		for (int pole = 0; pole < repair.kafelki.length; pole++) {
			int kawalek = 0;
			while (repair.kafelki[kawalek] != pole) kawalek++;
			if (kawalek == pole) continue;
			for (int p : new int[] { pole, kawalek }) {
				// Centre of tile p: for p = 7 in a 5 grid that is column 2, row 1, so x = lewo + 2
				// * bok + bok / 2 and y = bok + bok / 2.
				GalacticTest.tap(obrazek, lewo + (p % repair.rozmiar) * bok + bok / 2, (p / repair.rozmiar) * bok + bok / 2);
			}
		}
	}

	@Test
	public void repairedMissionOfField39WinsTheField() throws Exception {
		ZbiorDanych dane = campaign();
		PlanetMissionTest.ustawienia();
		// as the galaxy starts it for field 39
		RepairImageStart repair = phone.start(RepairImageStart.class, new Intent(RuntimeEnvironment.getApplication(),
				RepairImageStart.class).putExtra("Status", 1).putExtra("Size", 5));
		assertEquals(25, repair.kafelki.length);
		repair(repair);
		phone.follow();

		Activity galaxy = phone.top();
		assertEquals(Galactic.class, galaxy.getClass());
		assertEquals(8, galaxy.getIntent().getIntExtra("status", 0));
		assertEquals(39, galaxy.getIntent().getIntExtra("napolu", 0));
		// The reward is the 300 saved in campaign() plus 380 from the formula, giving 680 for both
		// values.
		assertEquals(1, (int) dane.loadGalaktykaPolaKontynuuj()[39]);
		// nothing destroyed or lost in under a minute: (90 - 0) * 2 + 200
		assertArrayEquals(new Integer[] { 680, 680 }, dane.loadDaneGracza());
	}

	@Test
	public void repairedPictureOfTheAdditionOnlySaysSo() throws Exception {
		ZbiorDanych dane = campaign();
		RepairImageStart repair = phone.start(RepairImageStart.class, new Intent(RuntimeEnvironment.getApplication(),
				RepairImageStart.class).putExtra("Status", 0).putExtra("Size", 6));
		assertEquals(36, repair.kafelki.length);
		repair(repair);
		phone.follow();

		assertTrue(repair.isFinishing());
		assertEquals(null, phone.top());
		assertEquals(repair.getString(R.string.repair_done), ShadowToast.getTextOfLatestToast());
		// No win is written: field 39 reads 2, and the player's 300 and 300 stay unpaid.
		assertEquals(2, (int) dane.loadGalaktykaPolaKontynuuj()[39]);
		assertArrayEquals(new Integer[] { 300, 300 }, dane.loadDaneGracza());
	}

	@Test
	public void additionOpensThePictureOnlyOnceFields1To38AreWon() throws Exception {
		Start start = phone.start(Start.class, new Intent(Intent.ACTION_MAIN));
		// Button01 closes the first-run dialog so that menu taps reach Start.
		ShadowDialog.getLatestDialog().findViewById(R.id.Button01).performClick();
		String allMissions = start.getString(R.string.allmissions);

		// no campaign yet
		addition(start);
		assertEquals(Start.class, phone.top().getClass());
		assertEquals(allMissions, message());

		// Saved while Start is already running, so the Addition must check the stored fields when
		// tapped, not when Start opened.
		ZbiorDanych dane = campaign();
		addition(start);
		Activity repair = phone.top();
		assertEquals(RepairImageStart.class, repair.getClass());
		assertEquals(0, repair.getIntent().getIntExtra("Status", -1));
		assertEquals(6, repair.getIntent().getIntExtra("Size", -1));
		phone.back();

		// field 39 won already
		dane.saveDataGalaktykaWlasnosci("11111111111111111111111111111111111111113");
		addition(start);
		assertEquals(Start.class, phone.top().getClass());
		assertEquals(allMissions, message());
	}

	/** Menu row 6, then its dialog's first button. */
	private void addition(Start start) {
		// These coordinates fit the w360dp-h640dp-xhdpi screen set in @Config; another screen size
		// would hit a different row.
		GalacticTest.tapMenu(start, 100, 390);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		phone.follow();
	}

	private static String message() {
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		String message = shadowOf(dialog).getMessage().toString();
		// Closed with its negative button so Start is on top again for the next tap.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		return message;
	}
}
