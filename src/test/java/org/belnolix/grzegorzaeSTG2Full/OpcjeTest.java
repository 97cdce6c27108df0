package org.belnolix.grzegorzaeSTG2Full;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Spinner;
import android.widget.ToggleButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OpcjeTest {

	@Test
	public void toggleAndSpinnerAreStoredAndShownAgain() throws Exception {
		// the settings files as a first run writes them
		ZbiorDanych dane = new ZbiorDanych(RuntimeEnvironment.getApplication());
		dane.saveGlos("1");
		dane.saveGraphic("1");
		dane.saveLevel("3");
		dane.saveSpeed("25");
		dane.saveManual("1");
		dane.saveJezyk("0");

		Opcje opcje = Robolectric.buildActivity(Opcje.class).setup().get();
		((ToggleButton) opcje.findViewById(R.id.ToggleButton01)).performClick();
		((Spinner) opcje.findViewById(R.id.speed)).setSelection(2);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dane.loadGlos());
		assertEquals(5, (int) dane.loadSpeed());

		Opcje again = Robolectric.buildActivity(Opcje.class).setup().get();
		assertFalse(((ToggleButton) again.findViewById(R.id.ToggleButton01)).isChecked());
		assertEquals(2, ((Spinner) again.findViewById(R.id.speed)).getSelectedItemPosition());
		assertEquals(1, ((Spinner) again.findViewById(R.id.spin)).getSelectedItemPosition());
	}
}
