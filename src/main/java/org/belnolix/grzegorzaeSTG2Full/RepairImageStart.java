package org.belnolix.grzegorzaeSTG2Full;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import java.io.IOException;
import java.util.Random;

/**
 * Picture repair: the picture is cut into Size x Size tiles and shuffled; tapping two tiles swaps
 * them. Status 1 is the mission of galaxy field 39, Status 0 the menu's Addition.
 */
public class RepairImageStart extends Activity {

	int status;
	int rozmiar;
	// kafelki[pole] = number of the picture piece now lying on that place
	int[] kafelki;
	// place picked by the first tap, -1 when none
	int wybrany = -1;
	long czasStart;

	@Override
	public void onConfigurationChanged(Configuration newConfig){
		super.onConfigurationChanged(newConfig);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.repairimage);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		czasStart = System.currentTimeMillis();

		status = getIntent().getIntExtra("Status", 0);
		rozmiar = getIntent().getIntExtra("Size", 0);
		kafelki = new int[rozmiar * rozmiar];
		for (int i = 0; i < kafelki.length; i++) {
			kafelki[i] = i;
		}
		// shuffled again if it happens to come out whole
		Random los = new Random();
		do {
			for (int i = kafelki.length - 1; i > 0; i--) {
				int j = los.nextInt(i + 1);
				int pom = kafelki[i];
				kafelki[i] = kafelki[j];
				kafelki[j] = pom;
			}
		} while (ulozony());

		((FrameLayout) findViewById(R.id.repairpole)).addView(new Obrazek(this));
	}

	private boolean ulozony() {
		for (int i = 0; i < kafelki.length; i++) {
			if (kafelki[i] != i) return false;
		}
		return true;
	}

	// The first tap picks a place, the second swaps its tile with the picked one.
	void zamien(int pole) {
		if (wybrany == -1) {
			wybrany = pole;
			return;
		}
		int pom = kafelki[pole];
		kafelki[pole] = kafelki[wybrany];
		kafelki[wybrany] = pom;
		wybrany = -1;
		if (ulozony()) naprawiony();
	}

	private void naprawiony() {
		if (status == 1) {
			// Statistics of the field 39 mission in the format of PlanetView.zapiszStatystyki:
			// nothing destroyed, lost or captured, the time in seconds last.
			int sekundy = (int) ((System.currentTimeMillis() - czasStart) / 1000);
			try {
				new ZbiorDanych(RepairImageStart.this).saveDataStatystyki("0#0#0#0#0#0#" + sekundy + "#");
			} catch (IOException e) {
				e.printStackTrace();
			}
			// the galaxy marks field 39 as won and credits the reward
			Intent intent = new Intent(RepairImageStart.this, Galactic.class);
			intent.putExtra("status", GalacticView.Z_PLANETY_WYGRANA);
			intent.putExtra("napolu", 39);
			startActivity(intent);
		} else {
			Toast.makeText(getApplicationContext(), R.string.repair_done, Toast.LENGTH_LONG).show();
		}
		finish();
	}

	/**
	 * Draws the grid: each tile is coloured and numbered by its piece of the (placeholder) picture,
	 * so the colours run smoothly and the numbers go in order once it is repaired.
	 */
	class Obrazek extends View {
		Paint kafelek = new Paint();
		Paint napis = new Paint();
		Paint ramka = new Paint();

		public Obrazek(Context context) {
			super(context);
			napis.setColor(Color.BLACK);
			napis.setTextAlign(Paint.Align.CENTER);
			napis.setAntiAlias(true);
			ramka.setColor(Color.RED);
			ramka.setStyle(Paint.Style.STROKE);
		}

		private int bok() {
			return Math.min(getWidth(), getHeight()) / rozmiar;
		}

		private int lewo() {
			return (getWidth() - bok() * rozmiar) / 2;
		}

		@Override
		protected void onDraw(Canvas c) {
			int bok = bok();
			int lewo = lewo();
			napis.setTextSize(bok / 3);
			ramka.setStrokeWidth(bok / 10);
			for (int i = 0; i < kafelki.length; i++) {
				int x = lewo + (i % rozmiar) * bok;
				int y = (i / rozmiar) * bok;
				int kawalek = kafelki[i];
				kafelek.setColor(Color.rgb(120 + 120 * (kawalek % rozmiar) / (rozmiar - 1),
						120 + 120 * (kawalek / rozmiar) / (rozmiar - 1), 200));
				c.drawRect(x + 1, y + 1, x + bok - 1, y + bok - 1, kafelek);
				c.drawText(String.valueOf(kawalek + 1), x + bok / 2, y + bok / 2 + bok / 8, napis);
				if (i == wybrany) {
					c.drawRect(x + bok / 20, y + bok / 20, x + bok - bok / 20, y + bok - bok / 20, ramka);
				}
			}
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				int bok = bok();
				int kolumna = ((int) event.getX() - lewo()) / bok;
				int wiersz = (int) event.getY() / bok;
				if (event.getX() >= lewo() && kolumna < rozmiar && wiersz < rozmiar) {
					zamien(wiersz * rozmiar + kolumna);
					invalidate();
				}
			}
			return true;
		}
	}
}
