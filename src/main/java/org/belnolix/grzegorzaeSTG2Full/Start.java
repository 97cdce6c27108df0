/*
 * Runs the game's start screen. On creation it goes fullscreen, and when the stored version code
 * differs from the installed one it shows a what's-new dialog and writes missing settings files
 * with defaults through ZbiorDanych. It then derives a device id and compares the stored code with
 * Code.obliczKOD of that id, setting StartView's status and unlock flag from the result.
 * onActivityResult repeats that check after the code-entry activity returns. onCreateDialog builds
 * the alert dialogs by id, which start the game, open external pages or start the code-entry
 * activity, and onDestroy releases the two shared media players.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class Start extends Activity {
	private final static boolean AMAZON = false;
	private final static boolean BETA = false;
	private final static boolean RELEASE = false;// if version is in releas or debug set in publish
// main interface of program
	private final static int GET_CODE = 0;

	/**
	 * Ids handled by onCreateDialog; an id without a case there, such as DIALOG_NEW_VERSION, makes
	 * it return null.
	 */
	private final static int DIALOG_YES_NO_MESSAGE = 1;
	private final static int DIALOG_ACTIVATION = 2;
	private final static int TUTORIAL_CHOOSE = 3;
	private final static int PIRATE = 4;
	private final static int DIALOG_NEW_VERSION = 5;
	private final static int INTRO = 6;
	private final static int ALL_MISSIONS = 7;
	/**
	 * Static, so shared by every instance of this activity; onDestroy releases them and sets them
	 * to null, and nothing in this class creates them again.
	 */
	static MediaPlayer mMediaPlayer = new MediaPlayer();
	static MediaPlayer mMediaPlayerSecond = new MediaPlayer();
	ZbiorDanych dane;
	StartView mStartView;
	int id_device;
	int idDevice;
	private float skalaHeigth;
    private float skalaWidth;
    private final static Method installerPackageMethod;

    static {
        // installerPackageMethod is final and set to null here, so getInstallerId takes its else
        // branch and returns -1.
        Method mth = null;
        installerPackageMethod = mth;       
    }
    @Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Forces portrait again after each configuration change that the activity handles itself.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.startlayout);
		
		// While this activity is in front, the hardware volume keys adjust the music stream.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		PackageInfo pInfo = null;
		PackageManager manager = this.getPackageManager();	
		
		try {
			pInfo = manager.getPackageInfo(this.getPackageName(), 0);
		} catch (NameNotFoundException e1) {
			e1.printStackTrace();
		}
		
		int wersja = pInfo.versionCode;// number of version 
		// special reader module to check first run or not
		SharedPreferences settings = getSharedPreferences("Ustawienia", MODE_PRIVATE);
		// A default of 0 means no version was ever saved; for example, saved 5 and installed 6
		// differ, so the dialog and default settings run once for version 6.
		int firstRun = settings.getInt("Wersja", 0); //if 0 - null - so it is first run in new version 	
		
		dane = new ZbiorDanych(Start.this);	
		if(firstRun!=wersja){
			showMyDialog();
			// Each settings file gets its default only when it is missing, so values the player
			// chose survive an update; one IOException skips all remaining checks in this block.
			try {	
//Check if config files exists ......................................			
				if(!dane.istnieniePlikowGlos()){
					dane.saveGlos("1");
				}	
				if(!dane.istnieniePlikowGraphics()){
				dane.saveGraphic("1");
				}	
				if(!dane.istnieniePlikowLevel()){
				 dane.saveLevel("3");
				}	
				if(!dane.istnieniePlikowSpeed()){
				dane.saveSpeed("25");
				}
				if(!dane.istnieniePlikowManual()){
				 dane.saveManual("1");
				}
				if(!dane.istnieniePlikowJezyk()){
				 dane.saveJezyk("0");
				}
			} catch (IOException e) { 
				e.printStackTrace();
			}
		}
       // Written on every start, not only after a change, so the what's-new dialog appears once
       // per version.
       SharedPreferences.Editor editor = settings.edit();
       editor.putInt("Wersja", wersja);
       editor.commit();
       
       mStartView = (StartView)findViewById(R.id.startid);
       
		// FULLwithoutActivationCode returns "0", so idDevice is 0 and the expected code is
		// obliczKOD(0); it also saves "0" as the stored code before the comparison below reads it.
		idDevice = Integer.parseInt(FULLwithoutActivationCode());
		if(dane.istnieniePlikuKod()==true){		
			try{ 
		// A match gives status 1 plus unlock; a mismatch or a read failure leaves status 0.
		if(new ZbiorDanych(Start.this).loadKod()==(new Code().obliczKOD(idDevice))){
			 mStartView.setStatus(1);
			 mStartView.setUnlock(true);
	    }else{  	
	    	mStartView.setStatus(0); 
	    }
			}
        catch (Resources.NotFoundException | IOException e) {
        	 mStartView.setStatus(0);   	
        } 	  	
		}else{	
		mStartView.setStatus(0);
    		try {
				dane.saveKod("0");
			} catch (IOException e) {
				e.printStackTrace();
			}
    	}
		// Redraws so the view shows the status just set.
		mStartView.invalidate();
    	}
    private void showMyDialog()
    {
    	// Cancelable, so the back key dismisses it as well as Button01; the image and the other
    	// two buttons open external pages through ACTION_VIEW intents.
    	final Dialog dialog = new Dialog(this);
    	dialog.setContentView(R.layout.maindialog);
    	dialog.setTitle(R.string.in_release_title);
    	dialog.setCancelable(true);
    	
    	TextView textView = (TextView) dialog.findViewById(R.id.TextView01);
    	textView.setText(R.string.new_version);
    	    	
    	ImageView imageView = (ImageView) dialog.findViewById(R.id.ImageView01);
    	imageView.setImageResource(R.drawable.counter);
    	imageView.setOnClickListener(new OnClickListener(){
    		@Override
    		public void onClick(View v)
    		{
    			Intent intent = new Intent(Intent.ACTION_VIEW);
    			intent.setData(Uri.parse("market://details?id=com.mobileCounter"));
    			startActivity(intent);
    		}
    	});
    	
    	Button button  = (Button) dialog.findViewById(R.id.Button01);
    	button.setOnClickListener(new OnClickListener() {
    		@Override
    		public void onClick(View v) {
    			dialog.dismiss();
    		}
    	});
    	
    	Button notifyButton = (Button) dialog.findViewById(R.id.Button02);
    	notifyButton.setText(R.string.rategame);
    	notifyButton.setOnClickListener(new OnClickListener() {	
    		@Override
    		public void onClick(View v) {   
    			Intent intent = new Intent(Intent.ACTION_VIEW);
    			intent.setData(Uri.parse("market://details?id=org.example.stg2"));
    			startActivity(intent);
    		}
    	});
    	
    	Button notifyButton2 = (Button) dialog.findViewById(R.id.Button03);
    	notifyButton2.setText(R.string.guide);
    	notifyButton2.setOnClickListener(new OnClickListener() {	
    		@Override
    		public void onClick(View v) {   		
    			Intent goToMarket = new Intent(Intent.ACTION_VIEW,Uri.parse("http://developer.example/TipsAndTricks.pdf"));
    			startActivity(goToMarket);
    			}
    		});
    	dialog.show();
    	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// Each player is stopped only if playing, then released and nulled, so a second onDestroy
		// skips it through the null check.
		if (mMediaPlayer != null) {
			if (mMediaPlayer.isPlaying()) {
				mMediaPlayer.stop();
			}

			mMediaPlayer.release();
			mMediaPlayer = null;
		}
		if (mMediaPlayerSecond != null) {
			if (mMediaPlayerSecond.isPlaying()) {
				mMediaPlayerSecond.stop();
			}

			mMediaPlayerSecond.release();
			mMediaPlayerSecond = null;
		}
	}
private String FULLwithoutActivationCode(){
	// finish() runs only when getInstallerId returns 0 or more; finish() does not leave this
	// method, so the code below still saves "0" and "0" is returned in every case.
	if(getInstallerId() >= 0){
		finish();
	 }
	    String FUllImeiMaidReady="0";
	    dane = new ZbiorDanych(Start.this);
    	try {
			dane.saveKod("0");
		} catch (IOException e) {
			
			e.printStackTrace();
		}
    	return FUllImeiMaidReady;
}
	
private String DEMOactivationCodeForDEMOVersion(){
	// Reads the "Settings" preferences, not "Ustawienia", and picks one of two CheckIdDevice
	// derivations by the "alternativemac" flag, which defaults to false.
	SharedPreferences pref = getSharedPreferences("Settings", Context.MODE_PRIVATE);
	boolean mac = pref.getBoolean("alternativemac", false);
	String ImeiMaidReady;
	if(!mac){
	ImeiMaidReady = new CheckIdDevice().DEMOactivationCodeForDEMOVersion(Start.this);
	}else{
	ImeiMaidReady = new CheckIdDevice().DEMOactivationCodeForDEMOVersionAlternative(Start.this);}
	return ImeiMaidReady;	
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	mStartView.invalidate();
	// Only a RESULT_OK for GET_CODE, the request the activation dialog uses for CodeActivate,
	// repeats the code check from onCreate; any other result leaves the status unchanged.
	if (requestCode == GET_CODE) {
	if (resultCode == RESULT_OK) {

	try{  	// check if For full version is payed
		if(new ZbiorDanych(Start.this).loadKod()==(new Code().obliczKOD(idDevice))){
			 mStartView.setStatus(1);
			 mStartView.setUnlock(true);
	    }else{	
	    	 
	    	mStartView.setStatus(0); 
	    }
				}
	        catch (Resources.NotFoundException | IOException e) {
	        	 mStartView.setStatus(0);   	
	        }
	}// result activity ok
	}//request activity
	super.onActivityResult(requestCode, resultCode, data);	
	}
	@Override
	protected android.app.Dialog onCreateDialog(int id) {
	// Activity.showDialog calls this once per id and reuses the dialog after that, so the values
	// captured here are fixed when the dialog is first built.
	AlertDialog dialog = null;

	switch (id) {



	case DIALOG_ACTIVATION:
	dialog = new AlertDialog.Builder(Start.this)
	.setIcon(R.drawable.pytajnik)
	.setTitle(R.string.buy_full)
	.setMessage(R.string.want_more)
	.setPositiveButton(R.string.free,
	new DialogInterface.OnClickListener() {
	public void onClick(DialogInterface dialog,
			int whichButton) {

		Intent goToMarket = new Intent(Intent.ACTION_VIEW,Uri.parse("http://developer.example/free.php"));
		startActivity(goToMarket);
	}


	}).setNeutralButton(R.string.paypal,
	new DialogInterface.OnClickListener() {
	public void onClick(DialogInterface dialog,
			int whichButton) {
		// Passes idDevice as "ID"; the result comes back to onActivityResult under GET_CODE.
		Intent intent = new Intent(Start.this, CodeActivate.class);
		intent.putExtra("ID", idDevice);
		startActivityForResult(intent, GET_CODE);
	}
	}).setNegativeButton(R.string.amazon,												
	new DialogInterface.OnClickListener() {
	public void onClick(DialogInterface dialog,
			int whichButton) {															
		String url = "http://www.amazon.com/gp/product/B005DHZVEK";
		Intent intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse(url));
		startActivity(intent);																
	}
	}).create();
	break; 


	case ALL_MISSIONS:
	dialog = new AlertDialog.Builder(Start.this)
	.setIcon(R.drawable.pytajnik)
	.setTitle(R.string.suprise)
	.setMessage(R.string.allmissions)
	.setNegativeButton(R.string.ok,
			new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,
					int whichButton) {

			}
			}).create();
	break;

	case PIRATE:
	dialog = new AlertDialog.Builder(Start.this)
	.setIcon(R.drawable.pytajnik)
	.setTitle("Copied version!")
	.setMessage("Contact with developer if You have full version. If this is copy of game please buy it on Android Market. You can try also demo.")
	.setNegativeButton(R.string.ok,
			new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,
					int whichButton) {
		
				// Confirming this dialog also closes the start screen.
				finish();
			}
			}).create();
	break;

	case TUTORIAL_CHOOSE:
	dialog = new AlertDialog.Builder(Start.this)
	.setIcon(R.drawable.pytajnik)
	.setTitle(R.string.addition)
	.setMessage(R.string.addition)
	.setPositiveButton(R.string.suprise,
	new DialogInterface.OnClickListener() {
	public void onClick(DialogInterface dialog,
			int whichButton) {
		
		 // Defaults used when no properties file exists: 0 guardians and castle value 2, which
		 // fails the test below and shows ALL_MISSIONS.
		 int guardians = 0;
		 int isPlanetCastle = 2;
		 if(dane.istnieniePlikowWlasnosci()){
			 // Preallocated with 41 slots so that a failed load can zero-fill it; null Integers
			 // would throw on unboxing in the comparisons below.
			 Integer wlasnosci[] = new Integer[41];
			 try {
				wlasnosci = dane.loadGalaktykaPolaKontynuuj();
			} catch (IOException e) {
				 
				e.printStackTrace();
				Arrays.fill(wlasnosci, 0);
			}
		  // Counts entries equal to 1 in indices 1 to 39. Because index 39 must equal 2 to pass,
		  // it is never counted, so all of indices 1 to 38 must be 1. For example, 38 ones and
		  // index 39 = 2 give guardians 38 and open RepairImageStart.
		  for(int i = 1; i<40; i++){  
			  if(wlasnosci[i]==1){
		            guardians++;
				}
		  }
		  isPlanetCastle = wlasnosci[39];
		 }	
		
		if(guardians>=38 && isPlanetCastle==2){
		Intent intent = new Intent(Start.this, RepairImageStart.class);
		intent.putExtra("Status", 0);
		intent.putExtra("Size", 6);
		startActivity(intent);
		}else{
			showDialog(ALL_MISSIONS);
		}
	}
	}).setNeutralButton(R.string.guide,
					new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int whichButton) {						
						Intent goToMarket = new Intent(Intent.ACTION_VIEW,Uri.parse("http://developer.example/TipsAndTricks.pdf"));
						startActivity(goToMarket);
					}
					}).setNegativeButton(R.string.cancel,
			new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,
					int whichButton) {

			}
			}).create();
	break;

	case DIALOG_YES_NO_MESSAGE:
	// Computed once, when this dialog is first built, from the idDevice value at that moment.
	id_device = new Code().obliczKOD(idDevice);
	dialog = new AlertDialog.Builder(Start.this)
	.setIcon(R.drawable.pytajnik)
	.setTitle(R.string.newgame)
	.setMessage(R.string.previous_data)
	.setPositiveButton(R.string.start_new_game,
	new DialogInterface.OnClickListener() {
	public void onClick(DialogInterface dialog,
			int whichButton) {
		
		Intent intent = new Intent(Start.this,
				Galactic.class);
		intent.putExtra("status", GalacticView.NOWA_GRA);

		startActivity(intent);    
	}
	}).setNeutralButton(R.string.intro,
			new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,
					int whichButton) {
				String url = "http://www.youtube.com/watch?v=RvsQDSSB1qM";
				Intent intent = new Intent(Intent.ACTION_VIEW,
						Uri.parse(url));
				startActivity(intent); 
			}
			}).setNegativeButton(R.string.cancel,
			new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,
					int whichButton) {

			}
			}).create();
	break;
	
	// Same buttons and actions as DIALOG_YES_NO_MESSAGE, with a warning message instead and no
	// device code computed.
	case INTRO:
		dialog = new AlertDialog.Builder(Start.this)
		.setIcon(R.drawable.pytajnik)
		.setTitle(R.string.newgame)
		.setMessage(R.string.start_new_game_warning)
		.setPositiveButton(R.string.start_new_game,
		new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog,
				int whichButton) {
			Intent intent = new Intent(Start.this,
					Galactic.class);
			intent.putExtra("status", GalacticView.NOWA_GRA);

			startActivity(intent);    
		}
		}).setNeutralButton(R.string.intro,
				new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,
						int whichButton) {
					String url = "http://www.youtube.com/watch?v=RvsQDSSB1qM";
					Intent intent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(url));
					startActivity(intent); 
				}
				}).setNegativeButton(R.string.cancel,
				new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,
						int whichButton) {

				}
				}).create();
		break;
}


return dialog;
}

    /**
     * Returns -1 when no lookup method exists. Otherwise it returns the negated position of "goog"
     * in the installer package name: 1 when absent (indexOf gives -1), 0 when the name starts with
     * it, and negative further in, so position 4 gives -4. A throw from invoke or a null installer
     * name is caught and leaves 0.
     */
    private int getInstallerId() {
        int retval = 0;

        if (installerPackageMethod != null) {
            try {
                String installer = (String) installerPackageMethod
						.invoke(getPackageManager(), getPackageName());
				// search for string containing 'goog'
                retval -= installer.indexOf("goog");
            } catch (Throwable t) {
            }
        } else
            retval = -1;
 
        return retval;
    }
}
