package org.belnolix.grzegorzaeSTG2Full;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class Fight extends Activity {

	FightView mFightView;
	FightView.FightThread mFightThread;
	
	// zmienna dla wartości powrotnej
	int naPolu;
	
	// mediaPlayer:
	static MediaPlayer mMediaPlayer = new MediaPlayer();
	
	// activity lifecycle:
	@Override
	public void onConfigurationChanged(Configuration newConfig){
	    super.onConfigurationChanged(newConfig);
	    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	        
        // tell system to use the layout defined in our XML file
        requestWindowFeature(Window.FEATURE_NO_TITLE); // This will request that the Activity be started without any kind of title, notification bar, or other OS provided decorations
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 		// cała nocna/dobowa dynamiczna walka nie zawiesi się :D 
        					 WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 			// This Window flag will be set by the system if the window is currently displayed fullscreen
        					 WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
        setContentView(R.layout.fight);

    	// muzyka
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

    	// SPRAWDZANIE USTAWIEŃ:
    	final SharedPreferences gameSettings = getSharedPreferences("Settings", MODE_PRIVATE);
    	final boolean graphicsSettings= gameSettings.getBoolean("fullgraphics", true);
    	final int speedSettings = gameSettings.getInt("speed", 20);
        
        // pobranie obiektu view (Fight)
        mFightView= (FightView) findViewById(R.id.Fight);
        
        // przesłanie danych, GRAFIKA i SZYBKOŚĆ Z MENU
        mFightView.setSettings(graphicsSettings, speedSettings);

        // pobranie extras z intentu
        Bundle extras = getIntent().getExtras();
        
        // jeśli takie istnieją...
        if (extras != null) {
        //...to "wyekstraktuj" z nich dane:
            int free = extras.getInt("freemode");
            
            // ...przesyłąjac je dla planet zwykłych ++ planet freemode
        	if (free == 0 || free == 2) {

            // Odebranie danych:
            int[] statkiGraczaPlanet = extras.getIntArray("statkiGraczaPlanet");
            int[] statkiKompaPlanet = extras.getIntArray("statkiKompaPlanet");
            int[] statkiBudynki = extras.getIntArray("statkiBudynkiManual");
            
            int powlokaManual = extras.getInt("powlokaManual");
            int planetManual = extras.getInt("planetManual");
            int powrotnaManual = extras.getInt("powrotnaManual");
            
            boolean[] upgrade = extras.getBooleanArray("upgrade");
            boolean[] upgradeComp = extras.getBooleanArray("upgradeComp");
            
            boolean glosManual = extras.getBoolean("glosManual");
            int kogo = extras.getInt("kogo");
            naPolu= extras.getInt("napolu");
            int nrStatkuGracz= extras.getInt("nrStatkuGracz");
            int nrStatkuKomp= extras.getInt("nrStatkuKomp");
                       
            // Przesłanie tego za pomocą metody setData
            mFightView.setData(statkiGraczaPlanet, statkiKompaPlanet, statkiBudynki, powlokaManual, planetManual, powrotnaManual, upgrade, upgradeComp, glosManual, kogo, naPolu, nrStatkuGracz, nrStatkuKomp, free);
            }
        	else {
        		// ...przesyłąjac je dla planet freemode...
        		// przypisanie free w tym miejscu do mFightView
        		mFightView.setData(free);
        		if (free==3) {naPolu=41;}
        	}
        }
        
        // no to zaczynamy walczyc!
		mFightThread = mFightView.getThread();        
    }
	@Override
	protected void onStop () {
						
	// STOP monitoring:	
	mFightThread.setRunning(false);
		
        // SAVE:
        saveSetting();
        finish();
    	super.onStop();
    }	

	private void saveSetting()
	{
		final SharedPreferences gameSettings = getSharedPreferences("Settings", MODE_PRIVATE);
		final SharedPreferences.Editor editor0 = gameSettings.edit();

		editor0.putInt("speed", mFightView.speedMoves);
		editor0.putBoolean("fullgraphics", mFightView.graphics);
		editor0.commit();
	}
	
	
	// activity lifecycle:
	@Override
	protected void onPause()
    {
    if (naPolu==41) {
      mFightView.saveGameFreeMode();	
    }
    else {
    	mFightView.saveGame();
    }
	super.onPause();	
	}

}
