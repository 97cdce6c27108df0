package org.belnolix.grzegorzaeSTG2Full;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CodeActivateTest {

	private CodeActivate start(int id) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CodeActivate.class).putExtra("ID", id);
		return Robolectric.buildActivity(CodeActivate.class, intent).setup().get();
	}

	@Test
	public void showsTheIdAndSetCodeStoresWhatWasTyped() throws Exception {
		CodeActivate activate = start(4711);
		assertTrue(((TextView) activate.findViewById(R.id.napisid)).getText().toString().contains(" 4711 "));
		((EditText) activate.findViewById(R.id.kodaktywacyjny)).setText("98765");
		activate.findViewById(R.id.setcode).performClick();
		assertEquals(98765, new ZbiorDanych(activate).loadKod());
		assertEquals(Activity.RESULT_OK, shadowOf(activate).getResultCode());
		assertTrue(activate.isFinishing());
	}

	@Test
	public void cancelStoresNothing() {
		CodeActivate activate = start(4711);
		((EditText) activate.findViewById(R.id.kodaktywacyjny)).setText("98765");
		activate.findViewById(R.id.cancel).performClick();
		assertTrue(activate.isFinishing());
		assertFalse(new ZbiorDanych(activate).istnieniePlikuKod());
	}
}
