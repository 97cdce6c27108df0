package org.belnolix.grzegorzaeSTG2Full;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * Does what the phone does around the program: starts activities, follows the ones the program
 * starts (a back stack, results for startActivityForResult), gives surface views a surface while
 * their window shows, and lets time pass. Needs BitmapSurface among the test's shadows.
 */
public class Phone {
	private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
	private final Deque<Integer> requestCodes = new ArrayDeque<>();
	/** Outside pages (intents for no activity of this program) that the program asked to open. */
	public final List<Intent> outside = new ArrayList<>();

	public <T extends Activity> T start(Class<T> screen, Intent intent) {
		start(screen, intent, -1);
		follow();
		return screen.cast(top());
	}

	public Activity top() {
		return stack.isEmpty() ? null : stack.peek().get();
	}

	/** Runs what the main thread has queued, then follows started and finished activities. */
	public void follow() {
		for (int round = 0; round < 20; round++) {
			shadowOf(Looper.getMainLooper()).idle();
			IntentForResult next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult();
			if (next != null) {
				Class<? extends Activity> screen = screenOf(next.intent);
				if (screen == null) {
					outside.add(next.intent);
				} else {
					start(screen, next.intent, next.requestCode);
				}
				continue;
			}
			if (!stack.isEmpty() && top().isFinishing()) {
				close();
				continue;
			}
			break;
		}
	}

	/** Lets ms of real time pass (the game threads run on it), following the program meanwhile. */
	public void waitFor(long ms) throws InterruptedException {
		long end = System.currentTimeMillis() + ms;
		while (System.currentTimeMillis() < end) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			follow();
		}
	}

	/** A finger on the screen at x,y: the window is drawn as the phone shows it, then touched. */
	public void tap(float x, float y) {
		View decor = top().getWindow().getDecorView();
		decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
		long t = SystemClock.uptimeMillis();
		decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		follow();
		decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		follow();
	}

	public void back() {
		top().onBackPressed();
		follow();
	}

	/** Closes every screen, as the user leaving the program. */
	public void closeAll() {
		while (!stack.isEmpty()) {
			top().finish();
			close();
		}
	}

	@SuppressWarnings("unchecked")
	private Class<? extends Activity> screenOf(Intent intent) {
		if (intent.getComponent() == null) return null;
		try {
			return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			return null;
		}
	}

	private void start(Class<? extends Activity> screen, Intent intent, int requestCode) {
		if (!stack.isEmpty()) {
			ActivityController<? extends Activity> below = stack.peek();
			hideSurfaces(below.get());
			below.pause().stop();
			if (below.get().isFinishing()) {
				below.destroy();
				stack.pop();
				requestCodes.pop();
			}
		}
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
		stack.push(controller);
		requestCodes.push(requestCode);
		showSurfaces(controller.get());
	}

	private void close() {
		ActivityController<? extends Activity> closing = stack.pop();
		int requestCode = requestCodes.pop();
		hideSurfaces(closing.get());
		closing.pause().stop().destroy();
		if (stack.isEmpty()) return;
		ActivityController<? extends Activity> below = stack.peek();
		if (requestCode >= 0) {
			shadowOf(below.get()).callOnActivityResult(requestCode, shadowOf(closing.get()).getResultCode(),
					shadowOf(closing.get()).getResultIntent());
		}
		if (below.get().isFinishing()) return;
		below.restart().resume();
		showSurfaces(below.get());
	}

	private static void showSurfaces(Activity activity) {
		for (SurfaceView v : surfaces(activity.getWindow().getDecorView(), new ArrayList<>())) {
			int w = v.getWidth() > 0 ? v.getWidth() : activity.getResources().getDisplayMetrics().widthPixels;
			int h = v.getHeight() > 0 ? v.getHeight() : activity.getResources().getDisplayMetrics().heightPixels;
			holder(v).create(w, h);
		}
	}

	private static void hideSurfaces(Activity activity) {
		for (SurfaceView v : surfaces(activity.getWindow().getDecorView(), new ArrayList<>())) {
			holder(v).destroy();
		}
	}

	static BitmapSurface.Holder holder(SurfaceView v) {
		return (BitmapSurface.Holder) ((BitmapSurface) Shadow.extract(v)).getHolder();
	}

	static List<SurfaceView> surfaces(View v, List<SurfaceView> found) {
		if (v instanceof SurfaceView) found.add((SurfaceView) v);
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) surfaces(((ViewGroup) v).getChildAt(i), found);
		}
		return found;
	}
}
