package org.belnolix.grzegorzaeSTG2Full;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import java.io.IOException;

/**
 * Free mode: a new free battle (field 41) from chosen planet and building counts, or Continue of
 * the saved free battle or free manual fight.
 */
public class Freemode extends Activity {

	Spinner gracz;
	Spinner komp;
	Spinner builded;
	Spinner buildedComp;
	Button kontynuuj;
	ZbiorDanych dane;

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
		setContentView(R.layout.freemode);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		dane = new ZbiorDanych(Freemode.this);
		boolean unlock = getIntent().getBooleanExtra("unlock", false);

		// A mission has nine planets: each side gets 1 to 8 of them (WlasnosciPlanet gives the
		// computer at most what the player leaves), each planet 0 to 12 buildings.
		gracz = ustawSpinner(R.id.freegracz, 1, 8, 2);
		komp = ustawSpinner(R.id.freekomp, 1, 8, 2);
		builded = ustawSpinner(R.id.freebuilded, 0, 12, 4);
		buildedComp = ustawSpinner(R.id.freebuildedcomp, 0, 12, 4);

		Button nowaGra = (Button) findViewById(R.id.freenowa);
		if (unlock) {
			nowaGra.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					// Planet reads the four counts only when gracz != 0; gracz is at least 1 here.
					Intent intent = new Intent(Freemode.this, Planet.class);
					intent.putExtra("napolu", 41);
					intent.putExtra("gracz", (Integer) gracz.getSelectedItem());
					intent.putExtra("komp", (Integer) komp.getSelectedItem());
					intent.putExtra("builded", (Integer) builded.getSelectedItem());
					intent.putExtra("buildedComp", (Integer) buildedComp.getSelectedItem());
					startActivity(intent);
				}
			});
		} else {
			// closed in the demo, as the galaxy closes its missions
			nowaGra.setEnabled(false);
			nowaGra.setText(R.string.disabled_in_demo);
		}

		kontynuuj = (Button) findViewById(R.id.freekontynuuj);
		kontynuuj.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// 99 in the free slot: a manual fight was saved; otherwise the free planet battle
				int zapis = 41;
				try {
					zapis = new ZbiorDanychFree(Freemode.this).loadZapisInPlanet();
				} catch (IOException | NumberFormatException e) {
					e.printStackTrace();
				}
				if (zapis == 99) {
					Intent intent = new Intent(Freemode.this, Fight.class);
					intent.putExtra("freemode", 3);
					startActivity(intent);
				} else {
					Intent intent = new Intent(Freemode.this, Planet.class);
					intent.putExtra("napolu", 41);
					intent.putExtra("status", PlanetView.KONTYNUUJ_DO_PLANETY);
					startActivity(intent);
				}
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Checked on every return: a free game left a moment ago has just been saved.
		if (dane.istnieniePlikowFreeMode()) {
			kontynuuj.setVisibility(View.VISIBLE);
		} else {
			kontynuuj.setVisibility(View.GONE);
		}
	}

	// Fills a spinner with the numbers od..doo and selects wybor.
	private Spinner ustawSpinner(int id, int od, int doo, int wybor) {
		Integer[] liczby = new Integer[doo - od + 1];
		for (int i = 0; i < liczby.length; i++) {
			liczby[i] = od + i;
		}
		ArrayAdapter<Integer> adapter = new ArrayAdapter<Integer>(this, R.layout.my_simple_spinner_item, liczby);
		adapter.setDropDownViewResource(R.layout.my_item_layout);
		Spinner spinner = (Spinner) findViewById(id);
		spinner.setAdapter(adapter);
		spinner.setSelection(wybor - od);
		return spinner;
	}
}
