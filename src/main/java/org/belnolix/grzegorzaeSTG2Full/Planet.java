/*
 * Runs the full-screen, portrait battle screen for one planet around a PlanetView and its game
 * thread. onStart reads the launch extras: level and status, player and computer counts, and, when
 * present, the arrays for a manual fight. It passes them to the view through ustawPoziom and then
 * setData, and keeps the view and its thread in fields that later callbacks use. The options menu
 * resumes play, leaves, surrenders, changes speed or toggles manual mode. Lifecycle callbacks
 * pause and save the game, unpause it, or stop the thread and close the screen. The naPolu field
 * is shared by these paths, and the value 41 selects the free-mode behaviour.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

public class Planet extends Activity {
    
    /**
     * Id accepted by onCreateDialog. It shares the value 1 with MENU_RESUME, but dialog ids and
     * menu ids are separate namespaces.
     */
    private static final int DIALOG_QUIT_CONTINUE = 1;
    /**
     * Menu item ids used both when the menu is built and in the switch of onOptionsItemSelected,
     * so they must stay distinct from one another.
     */
    private static final int MENU_RESUME = 1;
    private static final int MENU_DO_MENU = 2;
    private static final int SURRENDER = 3;
    private static final int FAST = 4;
    private static final int MANUAL = 5;
    PlanetView mPlanetView;
    PlanetView.PlanetThread mPlanetThread;
    /**
     * Level value from the "napolu" extra, reset to 0 in every onStart. When it is 41, surrender
     * just closes the screen without statistics and onPause saves with saveGameFreeMode.
     */
    int naPolu = 0;
    
    /**
     * Puts the portrait lock back after every configuration change.
     */
    public void onConfigurationChanged(Configuration newConfig){
        super.onConfigurationChanged(newConfig);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
    
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Read only to pick the label of the manual-mode item from the saved setting.
        ZbiorDanych dane = new ZbiorDanych(this);
        menu.add(Menu.NONE, MENU_DO_MENU, Menu.NONE, R.string.go_to_menu);
        menu.add(Menu.NONE, MENU_RESUME, Menu.NONE, R.string.continuee);
        menu.add(Menu.NONE, SURRENDER, Menu.NONE, R.string.surrender);
        menu.add(Menu.NONE, FAST, Menu.NONE, R.string.gamespeed);
        try {
            // A saved value of false makes the item offer "manual on", otherwise it offers "manual
            // off". If loadManual throws IOException, the manual item is left out of the menu.
            if(dane.loadManual() == false){
                menu.add(Menu.NONE, MANUAL, Menu.NONE, R.string.manualon);
            } else {
                menu.add(Menu.NONE, MANUAL, Menu.NONE, R.string.manualoff);
            }
        } catch (IOException e) {
            
        }
        // Switches the view's text to its pause message while the menu is open; this needs
        // mPlanetView, which onStart assigns. onPanelClosed unpauses the thread when the menu
        // closes.
        mPlanetView.setTextViewPause();
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        boolean handled = false;
        switch(item.getItemId()){
        case MENU_RESUME:
            mPlanetThread.unpause();
            mPlanetView.setTextViewLoading();
            handled = true;
            break;
        case MENU_DO_MENU:
            finish();
            handled = true;
            break;
        case SURRENDER:
            // Outside free mode, surrender first records statistics with false, then opens
            // Galactic with the lost-planet status before closing this screen. In free mode
            // (naPolu 41) it only closes.
            if(naPolu != 41){
                mPlanetThread.zapiszStatystyki(false);
                Intent intent = new Intent(this, Galactic.class);
                intent.putExtra("status", GalacticView.Z_PLANETY_PRZEGRANA);
                startActivity(intent);
                finish();
            } else {
                finish();
            }
            handled = true;
            break;
        case FAST:
            mPlanetView.changeSpeed();
            handled = true;
            break;
        case MANUAL:
            // Flips the view's manual flag and relabels the item to offer the opposite action next
            // time. It then shows a custom toast whose image shows the new state and whose text
            // repeats the new label. Both branches differ only in these resources.
            if(mPlanetView.getManual()){
                mPlanetView.setManual(false);
                item.setTitle(R.string.manualon);
                Context context = getApplicationContext();
                LayoutInflater inflater = getLayoutInflater();
                // The parent comes from findViewById in this activity's layout. If no
                // toast_layout_root is found there, inflate gets a null root.
                View layout = inflater.inflate(R.layout.toast,
                                               (ViewGroup) findViewById(R.id.toast_layout_root));

                ImageView image = (ImageView) layout.findViewById(R.id.image);
                image.setImageResource(R.drawable.manualoff);
                TextView text = (TextView) layout.findViewById(R.id.text);
                text.setText(R.string.manualon);

                Toast toast = new Toast(context);
                toast.setGravity(Gravity.BOTTOM, 0, 0);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setView(layout);
                toast.show();
            } else {
                mPlanetView.setManual(true);
                item.setTitle(R.string.manualoff);
                Context context = getApplicationContext();
                LayoutInflater inflater = getLayoutInflater();
                View layout = inflater.inflate(R.layout.toast,
                                               (ViewGroup) findViewById(R.id.toast_layout_root));

                ImageView image = (ImageView) layout.findViewById(R.id.image);
                image.setImageResource(R.drawable.manualon);
                TextView text = (TextView) layout.findViewById(R.id.text);
                text.setText(R.string.manualoff);

                Toast toast = new Toast(context);
                toast.setGravity(Gravity.BOTTOM, 0, 0);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setView(layout);
                toast.show();
            }
            handled = true;
            break;
        }
        return handled;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView, which is why it comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // onStart finds R.id.spacePlanet and R.id.text in this layout, so the content view must be
        // set before onStart runs.
        setContentView(R.layout.planet);
        // Makes the volume keys adjust the music stream while this screen is shown.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }
    
    protected void onStart() {
        // Defaults that ustawPoziom and setData receive when extras are absent, e.g. with no
        // extras the view gets ustawPoziom(0, 0, 0, 0, 0, 0) and no setData call.
        int status = 0;
        naPolu = 0;
        int gracz = 0;
        int komp = 0;
        int statkiGraczaPlanet[] = null;
        int statkiKompaPlanet[] = null;
        int statkiBudynki[] = null;
        int powlokaManual = 0;
        int planetManual = 0;
        int powrotnaManual = 0;
        int uciekinierzy = 0;
        int statystykiM[] = null;
        int kogo = 0;
        int builded = 0;
        int buildedComp = 0;
        int nrStatkuGracz = 0;
        int nrStatkuKomp = 0;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            naPolu = extras.getInt("napolu");
            status = extras.getInt("status");
            // The builded and computer counts are read only when a non-zero "gracz" extra is
            // present.
            if(extras.getInt("gracz") != 0){
                builded = extras.getInt("builded");
                buildedComp = extras.getInt("buildedComp");
                gracz = extras.getInt("gracz");
                komp = extras.getInt("komp");
            }
            // The presence of the "statkiGracza" array marks a manual-fight launch, and only then
            // are the other arrays and values read.
            if(extras.getIntArray("statkiGracza") != null){
                statkiGraczaPlanet = extras.getIntArray("statkiGracza");
                statkiKompaPlanet = extras.getIntArray("statkiKompa");
                statkiBudynki = extras.getIntArray("statkiBudynki");
                powlokaManual = extras.getInt("powloka");
                planetManual = extras.getInt("planeta");
                powrotnaManual = extras.getInt("powrotna");
                uciekinierzy = extras.getInt("uciekinierzy");
                statystykiM = extras.getIntArray("statystykiM");
                kogo = extras.getInt("kogo");
                nrStatkuGracz = extras.getInt("nrStatkuGracz");
                nrStatkuKomp = extras.getInt("nrStatkuKomp");
            }
        }
        mPlanetView = (PlanetView) findViewById(R.id.spacePlanet);
        // ustawPoziom runs before getThread, so the thread stored in mPlanetThread is the one the
        // view holds after the level is set.
        mPlanetView.ustawPoziom(naPolu, status, gracz, komp, builded, buildedComp);
        mPlanetThread = mPlanetView.getThread();
        mPlanetView.setTextView((TextView) findViewById(R.id.text));
        // setData is applied after the level setup, so the manual-fight data is given to the
        // already prepared view.
        if(statkiGraczaPlanet != null && extras != null){
            mPlanetView.setData(statkiGraczaPlanet, statkiKompaPlanet,
                    statkiBudynki, powlokaManual, planetManual, powrotnaManual, uciekinierzy,
                    statystykiM, kogo, nrStatkuGracz, nrStatkuKomp);
        }
        super.onStart();
    }//onStart
    
    protected void onPause(){
        super.onPause();
        // Every pause also saves: free mode (naPolu 41) uses its own save routine, and every other
        // level uses saveGame.
        mPlanetView.getThread().pause(); // pause game when Activity pauses
        if(naPolu == 41){
            mPlanetView.saveGameFreeMode();
        } else {
            mPlanetView.saveGame();
        }
    }//onPause
    
    protected void onResume() {
        // Unpauses only once onStart has looked up the view.
        if(mPlanetView != null) {
            mPlanetView.getThread().unpause(); // unpause game when Activity resumes
        }
        super.onResume();
    }//onResume
    
    protected void onStop() {
        // Stopping the thread and calling finish means that leaving the screen ends this activity
        // rather than keeping it in the background.
        mPlanetThread.setRunning(false);
        finish();
        super.onStop();
    }
    
    protected void onDestroy() {
        super.onDestroy();
    }
    
    /**
     * Builds only the quit dialog. "Exit" closes the screen, "Continue" unpauses the thread, and
     * any other id yields null.
     */
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        
        switch(id) {
        case DIALOG_QUIT_CONTINUE:
            dialog = new AlertDialog.Builder(Planet.this)
            .setIcon(R.drawable.icon)
            .setTitle("Rly want to quit??")
            .setMessage("Click Continue!")
            .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog,int whichButton) {
                    finish();
                }
            })
            .setNegativeButton("Continue", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog,int whichButton) {
                    /* User chose to continue */
                    mPlanetThread.unpause();
                }
            })
            .create();
            break;
        default:
            dialog = null;
            break;
        }
        return dialog;
    }//onCreateDialog
    
    /**
     * Closing the options panel resumes the game paused while the menu was open.
     */
    public void onPanelClosed(int featureID, Menu menu){
        mPlanetThread.unpause();
        super.onPanelClosed(featureID, menu);
    }
}//Planet
