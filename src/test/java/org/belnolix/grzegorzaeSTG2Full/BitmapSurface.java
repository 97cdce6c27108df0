package org.belnolix.grzegorzaeSTG2Full;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Stands in for the phone's surface: every SurfaceView gets a holder whose lockCanvas() draws on
 * a bitmap once the surface is made (Robolectric's own holder gives no canvas).
 */
@Implements(SurfaceView.class)
public class BitmapSurface extends ShadowSurfaceView {
	private final Holder holder = new Holder();

	@Override
	@Implementation
	protected SurfaceHolder getHolder() {
		return holder;
	}

	public static class Holder implements SurfaceHolder {
		private final List<Callback> callbacks = new ArrayList<>();
		private Bitmap bitmap;

		/** What the phone does when the window shows: makes the surface and tells the view. */
		public void create(int width, int height) {
			bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			for (Callback c : new ArrayList<>(callbacks)) {
				c.surfaceCreated(this);
				c.surfaceChanged(this, PixelFormat.RGBA_8888, width, height);
			}
		}

		/** What the phone does when the window hides. */
		public void destroy() {
			if (bitmap == null) return;
			for (Callback c : new ArrayList<>(callbacks)) c.surfaceDestroyed(this);
			bitmap = null;
		}

		/** The last frame the view drew. */
		public synchronized Bitmap copy() {
			return bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, false);
		}

		public boolean created() {
			return bitmap != null;
		}

		@Override public void addCallback(Callback callback) { callbacks.add(callback); }
		@Override public void removeCallback(Callback callback) { callbacks.remove(callback); }
		@Override public boolean isCreating() { return false; }
		@Override public void setType(int type) { }
		@Override public void setFixedSize(int width, int height) { }
		@Override public void setSizeFromLayout() { }
		@Override public void setFormat(int format) { }
		@Override public void setKeepScreenOn(boolean screenOn) { }
		@Override public Canvas lockCanvas() { Bitmap b = bitmap; return b == null ? null : new Canvas(b); }
		@Override public Canvas lockCanvas(Rect dirty) { return lockCanvas(); }
		@Override public void unlockCanvasAndPost(Canvas canvas) { }
		@Override public Rect getSurfaceFrame() { Bitmap b = bitmap; return b == null ? new Rect() : new Rect(0, 0, b.getWidth(), b.getHeight()); }
		@Override public Surface getSurface() { return null; }
	}
}
