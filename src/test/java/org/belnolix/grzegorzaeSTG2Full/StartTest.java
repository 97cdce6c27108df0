/*
 * Checks the main menu under Robolectric: the first start shows a what's-new dialog and writes
 * default settings, a later start of the same version does neither, and the about screen shows the
 * installed version name. Activities run through the shared phone, and menu taps use points that
 * hold for the screen set in @Config.
 */
package org.belnolix.grzegorzaeSTG2Full;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The main menu: the first run, the licence check, and the about screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BitmapSurface.class, qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {
	private final Phone phone = new Phone();

	@After
	public void close() {
		phone.closeAll();
	}

	@Test
	public void firstRunShowsWhatsNewAndWritesTheSettingsOnce() throws Exception {
		Start start = phone.start(Start.class, new Intent(Intent.ACTION_MAIN));
		Dialog whatsNew = ShadowDialog.getLatestDialog();
		assertTrue(whatsNew.isShowing());
		assertNotNull(whatsNew.findViewById(R.id.Button01));
		// A new ZbiorDanych on the same context reads what Start wrote on its first run.
		ZbiorDanych dane = new ZbiorDanych(start);
		assertTrue(dane.loadGlos());
		assertTrue(dane.loadGraphic());
		assertEquals(3, (int) dane.loadLevel());
		assertEquals(25, (int) dane.loadSpeed());
		assertTrue(dane.loadManual());
		assertEquals("0", dane.loadJezyk());
		// the full version's code matches, so the unlock row is not drawn
		assertTrue(((StartView) start.findViewById(R.id.startid)).unlock);
		whatsNew.findViewById(R.id.Button01).performClick();
		assertFalse(whatsNew.isShowing());

		// the next start of the same version: no dialog, the settings stay as the player set them
		dane.saveLevel("0");
		phone.closeAll();
		phone.start(Start.class, new Intent(Intent.ACTION_MAIN));
		// Still the first dialog, so the second start opened none.
		assertEquals(whatsNew, ShadowDialog.getLatestDialog());
		assertEquals(0, (int) dane.loadLevel());
	}

	@Test
	public void aboutShowsTheVersion() throws Exception {
		Start start = phone.start(Start.class, new Intent(Intent.ACTION_MAIN));
		ShadowDialog.getLatestDialog().findViewById(R.id.Button01).performClick();
		// The what's-new dialog is closed first so the tap reaches the menu; y 450 is a lower row
		// than the Addition's 390.
		GalacticTest.tapMenu(start, 100, 450);
		phone.follow();
		OProgramie about = (OProgramie) phone.top();
		// The expected text is built from the package's own versionName, so the check holds for
		// any version.
		String version = start.getPackageManager().getPackageInfo(start.getPackageName(), 0).versionName;
		assertEquals(start.getString(R.string.about_version) + " " + version,
				((TextView) about.findViewById(R.id.wersja)).getText().toString());
		// Back must leave the same Start instance on top.
		phone.back();
		assertEquals(start, phone.top());
	}
}
