/*
 * Shows a fullscreen about screen without a title bar, held in portrait, whose version line joins
 * the localized label with the version name read from the installed package.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * About screen: the game's name, its version and one line about it.
 */
public class OProgramie extends Activity {

	@Override
	public void onConfigurationChanged(Configuration newConfig){
		super.onConfigurationChanged(newConfig);
		// Asks again for portrait after each configuration change delivered to this activity.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, as Android requires for window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.oprogramie);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// version name from the package, as Start reads the version code
		PackageInfo pInfo = null;
		try {
			// Flags 0 request no optional package details; the version name is part of the basic
			// info.
			pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (NameNotFoundException e1) {
			e1.printStackTrace();
		}
		TextView wersja = (TextView) findViewById(R.id.wersja);
		wersja.setText(getString(R.string.about_version) + " " + pInfo.versionName);
	}
}
