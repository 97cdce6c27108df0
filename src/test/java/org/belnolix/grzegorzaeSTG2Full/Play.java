/*
 * Replays the steps given in the steps property against the running program and records a PNG of
 * the screen after each one. play starts Start and shows it as step 0. For each non-empty step it
 * calls step, waits 300 ms and calls show. step switches on the word before the first colon and
 * aims taps, clicks and typing at a showing dialog before the top screen. It ends with
 * phone.follow, so any screen it opened is in place for the picture. show composes the window, its
 * surface frames and any dialog, and prints the toasts and outside pages that it has not yet
 * reported.
 */
package org.belnolix.grzegorzaeSTG2Full;


import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the program: Start in Robolectric, then each step of -Dsteps as the user's fingers would
 * do it, saving what the screen shows after each step under target/play/. Steps, separated by
 * spaces: tap:X,Y (pixels)  menu:ITEM_ID  dialog:positive|neutral|negative  click:VIEW_ID_NAME
 * type:VIEW_ID_NAME=TEXT  pick:SPINNER_ID_NAME=POSITION  wait:MS  back
 * Run: mvn -q test -Dtest=Play -Dsteps="wait:1000 tap:160,200"
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BitmapSurface.class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {
	private final Phone phone = new Phone();
	/**
	 * Counts of toasts and outside pages already printed; each is printed only once.
	 */
	private int toasts;
	private int pages;

	@Test
	public void play() throws Exception {
		new File("target/play").mkdirs();
		phone.start(Start.class, new Intent(Intent.ACTION_MAIN));
		phone.waitFor(500);
		show(0, "start");
		// With no property, splitting "" yields one empty step, which the loop skips.
		String[] steps = System.getProperty("steps", "").trim().split("\\s+");
		for (int i = 0; i < steps.length; i++) {
			if (steps[i].isEmpty()) continue;
			step(steps[i]);
			phone.waitFor(300);
			show(i + 1, steps[i]);
		}
		phone.closeAll();
	}

	private void step(String step) throws Exception {
		Activity top = phone.top();
		String[] s = step.split(":", 2);
		Dialog dialog = dialog();
		switch (s[0]) {
		case "tap":
			String[] xy = s[1].split(",");
			float x = Float.parseFloat(xy[0]), y = Float.parseFloat(xy[1]);
			// With a dialog showing, the touch goes to the dialog's own decor view, so X,Y are
			// read in the dialog window's coordinates.
			if (dialog == null) {
				phone.tap(x, y);
				break;
			}
			View d = dialog.getWindow().getDecorView();
			long t = SystemClock.uptimeMillis();
			// A down and an up at the same point, 50 ms apart in event time, make one tap.
			d.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
			d.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
			break;
		case "menu":
			// the phone's menu key: the options panel is made, an item picked, the panel closed
			Menu menu = new RoboMenu(top);
			top.onCreateOptionsMenu(menu);
			top.onPrepareOptionsMenu(menu);
			top.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(Integer.parseInt(s[1])));
			top.onPanelClosed(Window.FEATURE_OPTIONS_PANEL, menu);
			break;
		case "dialog":
			// Any word other than positive or neutral picks the negative button.
			int which = s[1].equals("positive") ? DialogInterface.BUTTON_POSITIVE
					: s[1].equals("neutral") ? DialogInterface.BUTTON_NEUTRAL : DialogInterface.BUTTON_NEGATIVE;
			((AlertDialog) dialog).getButton(which).performClick();
			break;
		case "click":
			view(top, dialog, s[1]).performClick();
			break;
		case "type":
			String[] nameText = s[1].split("=", 2);
			((EditText) view(top, dialog, nameText[0])).setText(nameText[1]);
			break;
		case "pick":
			// a tap on row POSITION of the drop-down list that click:SPINNER_ID_NAME opened
			String[] namePosition = s[1].split("=", 2);
			Spinner spinner = (Spinner) view(top, dialog, namePosition[0]);
			// The drop-down's rows are reached through Spinner's private mPopup, which the cast
			// expects to be a ListPopupWindow.
			Field popup = Spinner.class.getDeclaredField("mPopup");
			popup.setAccessible(true);
			ListView list = ((ListPopupWindow) popup.get(spinner)).getListView();
			int position = Integer.parseInt(namePosition[1]);
			// The child index is the position less the first visible row: position 5 with row 2
			// first gives child 3, so the row must be on screen.
			list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, list.getItemIdAtPosition(position));
			break;
		case "wait":
			phone.waitFor(Long.parseLong(s[1]));
			break;
		case "back":
			// back closes a showing dialog first and only otherwise presses back on the phone.
			if (dialog != null) dialog.dismiss();
			else phone.back();
			break;
		default:
			System.out.println("unknown step " + step);
		}
		phone.follow();
	}

	private static Dialog dialog() {
		// A dismissed dialog counts as none, so later steps go to the screen.
		Dialog d = ShadowDialog.getLatestDialog();
		return d != null && d.isShowing() ? d : null;
	}

	private static View view(Activity top, Dialog dialog, String name) {
		int id = top.getResources().getIdentifier(name, "id", top.getPackageName());
		View v = dialog != null ? dialog.findViewById(id) : null;
		// Falls back to the screen when there is no dialog or the dialog lacks that id.
		return v != null ? v : top.findViewById(id);
	}

	/** Saves what the screen shows and prints the screen's name, the picture, toasts and pages. */
	private void show(int n, String step) throws Exception {
		Activity top = phone.top();
		if (top == null) {
			System.out.println("[" + n + "] " + step + ": the program has closed");
			return;
		}
		View decor = top.getWindow().getDecorView();
		// Bitmap.createBitmap rejects a size of 0, which the decor has before it is laid out.
		Bitmap screen = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(screen);
		decor.draw(c);
		// Surface views paint into their holders, not through decor.draw, so each frame is copied
		// in at its place in the window.
		for (SurfaceView v : Phone.surfaces(decor, new java.util.ArrayList<>())) {
			Bitmap frame = Phone.holder(v).copy();
			int[] at = new int[2];
			v.getLocationInWindow(at);
			if (frame != null) c.drawBitmap(frame, at[0], at[1], null);
		}
		String name = top.getClass().getSimpleName();
		Dialog dialog = dialog();
		if (dialog != null) {
			View d = dialog.getWindow().getDecorView();
			// Dims the screen, then centres the dialog: a 600-wide dialog on a 720-wide screen
			// starts at x 60.
			c.drawColor(0x99000000);
			c.save();
			c.translate((screen.getWidth() - d.getWidth()) / 2f, (screen.getHeight() - d.getHeight()) / 2f);
			d.draw(c);
			c.restore();
			name += " + dialog";
		}
		// "Galactic + dialog" at step 3 becomes 03-Galactic_-_dialog.png.
		File png = new File("target/play", String.format("%02d-%s.png", n, name.replace(' ', '_').replace('+', '-')));
		try (FileOutputStream out = new FileOutputStream(png)) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("[" + n + "] " + step + " -> " + name + ": " + png.getPath());
		if (ShadowToast.shownToastCount() > toasts) {
			toasts = ShadowToast.shownToastCount();
			System.out.println("    toast: " + toastText(ShadowToast.getLatestToast()));
		}
		while (pages < phone.outside.size()) {
			System.out.println("    opens outside: " + phone.outside.get(pages++).getData());
		}
	}

	private static String toastText(Toast toast) {
		// A toast with a custom view has no plain text, so its R.id.text view is read instead.
		String text = ShadowToast.getTextOfLatestToast();
		if (text == null && toast.getView() != null) {
			View v = toast.getView().findViewById(R.id.text);
			if (v instanceof TextView) text = ((TextView) v).getText().toString();
		}
		return text;
	}
}
