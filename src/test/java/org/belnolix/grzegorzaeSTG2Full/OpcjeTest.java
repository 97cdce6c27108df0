/*
 * Opens Options from the menu, flips the sound toggle and picks speed row 2. It checks that
 * ZbiorDanych stored both values, then reopens a new Opcje instance to see them shown again.
 */
package org.belnolix.grzegorzaeSTG2Full;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Spinner;
import android.widget.ToggleButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OpcjeTest {

	@Test
	public void toggleAndSpinnerAreStoredAndShownAgain() throws Exception {
		Phone phone = new Phone();
		Start start = phone.start(Start.class, null);
		// The first-run dialog is dismissed here rather than answered through its button.
		ShadowDialog.getLatestDialog().dismiss();
		GalacticTest.tapMenu(start, 100, 330); // options
		phone.follow();
		Opcje opcje = (Opcje) phone.top();
		ToggleButton dzwiek = opcje.findViewById(R.id.ToggleButton01);
		assertTrue(dzwiek.isChecked()); // the first run's setting
		dzwiek.performClick();
		((Spinner) opcje.findViewById(R.id.speed)).setSelection(2);
		// Idling the main looper lets the spinner's selection callback run and store the value.
		// Speed row 2 is stored as 5.
		shadowOf(Looper.getMainLooper()).idle();
		ZbiorDanych dane = new ZbiorDanych(opcje);
		assertFalse(dane.loadGlos());
		assertEquals(5, (int) dane.loadSpeed());

		phone.back();
		GalacticTest.tapMenu(start, 100, 330);
		phone.follow();
		Opcje again = (Opcje) phone.top();
		assertFalse(again == opcje);
		assertFalse(((ToggleButton) again.findViewById(R.id.ToggleButton01)).isChecked());
		assertEquals(2, ((Spinner) again.findViewById(R.id.speed)).getSelectedItemPosition());
		assertEquals(1, ((Spinner) again.findViewById(R.id.spin)).getSelectedItemPosition());
	}
}
