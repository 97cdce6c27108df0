package org.belnolix.grzegorzaeSTG2Full;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import java.io.IOException;

/**
 * Galaxy screen hosting GalacticView: the map of fields 0-40, the technology shop and the
 * statistics of the last mission.
 */
public class Galactic extends Activity {

	// GalacticView calls showDialog(1) for the demo limits
	private static final int DIALOG_DEMO = 1;
	GalacticView mGalacticView;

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
		setContentView(R.layout.galactic);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// Applied once per screen: status 6 resets the campaign, so it must not run again on a restart.
		int status = getIntent().getIntExtra("status", 0);
		int naPolu = getIntent().getIntExtra("napolu", 0);
		mGalacticView = (GalacticView) findViewById(R.id.galaktyka);
		mGalacticView.ustawParametry(status, naPolu);

		// Continue from the menu comes back to the galaxy, not to a mission that has ended.
		try {
			new ZbiorDanych(Galactic.this).saveZapisInPlanet("42");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onStop() {
		// A recreated surface builds a new thread without the state set above, so the screen ends here.
		mGalacticView.getThread().setRunning(false);
		finish();
		super.onStop();
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		case DIALOG_DEMO:
			// Missions from 4 on and purchases from 1200 experience need the full version.
			dialog = new AlertDialog.Builder(Galactic.this)
			.setIcon(R.drawable.pytajnik)
			.setTitle(R.string.buy_full)
			.setMessage(R.string.want_more)
			.setNegativeButton(R.string.ok,
					new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
				}
			}).create();
			break;
		}
		return dialog;
	}
}
