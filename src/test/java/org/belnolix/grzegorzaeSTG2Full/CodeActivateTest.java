/*
 * Tests CodeActivate under Robolectric: before each test it is reached from Start's activation
 * dialog, as a user would reach it, and each test types a code, presses a button, then checks that
 * Start is on top again and what ZbiorDanych loads as the stored code.
 */
package org.belnolix.grzegorzaeSTG2Full;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CodeActivateTest {
	private final Phone phone = new Phone();
	private CodeActivate activate;

	// Start's activation dialog (its id 2): its PayPal button opens CodeActivate with the device id
	@Before
	public void openFromStart() {
		Start start = phone.start(Start.class, null);
		start.showDialog(2);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		phone.follow();
		activate = (CodeActivate) phone.top();
	}

	@Test
	public void showsTheIdAndSetCodeStoresWhatWasTyped() throws Exception {
		// The label must contain " 0 " with a space on each side, so a longer number such as 10
		// does not match.
		assertTrue(((TextView) activate.findViewById(R.id.napisid)).getText().toString().contains(" 0 "));
		((EditText) activate.findViewById(R.id.kodaktywacyjny)).setText("98765");
		activate.findViewById(R.id.setcode).performClick();
		phone.follow();
		assertTrue(phone.top() instanceof Start);
		// The typed text "98765" must come back from storage as the int 98765.
		assertEquals(98765, new ZbiorDanych(activate).loadKod());
	}

	@Test
	public void cancelStoresNothing() throws Exception {
		((EditText) activate.findViewById(R.id.kodaktywacyjny)).setText("98765");
		// Text is typed first, so a passing test shows that cancel leaves the typed code out of
		// storage.
		activate.findViewById(R.id.cancel).performClick();
		phone.follow();
		assertTrue(phone.top() instanceof Start);
		assertEquals(0, new ZbiorDanych(activate).loadKod()); // what Start wrote
	}
}
