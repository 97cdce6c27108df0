/*
 * Keeps the game surface's state: player ships (statki) and computer ships (statkiCOMP) as float
 * rows by ship number, matching int path rows, and planet coordinates in danePlanet. The two
 * return methods rewrite the selected player ship's row so it heads for planet powrotnaManual. The
 * two combat-outcome methods reset path rows, marking column 4 with 10. PlanetThread's constructor
 * fills the shared handles, including mContext, which setManual needs.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public class PlanetView extends SurfaceView implements SurfaceHolder.Callback {

    /** Handle to the surface manager object we interact with */
    private SurfaceHolder mSurfaceHolder;
    private Handler mHandler;
    private Context mContext;
    private Resources res;

    /**
     * Column 0 is a planet's x and column 1 its y, as read by the return methods; a null entry
     * would throw when unboxed to float.
     */
    private Integer[][] danePlanet;

    /**
     * Columns as the return methods write them: 0-1 position, 2-3 target, 4-5 per-axis step, 6-7
     * departure point, 9 target planet index, 12 count from uciekinierzy.
     */
    private float[][] statki;
    private float[][] statkiCOMP;
    /**
     * Rows share the ship index of statki; the combat methods clear columns 0-3 and 5 and set
     * column 4 to 10.
     */
    private int[][] path;
    private int[][] pathCOMP;
    private int[][] pathSat;
    private int[][] pathSatCOMP;
    private int nrStatkuGracz;

    private int powrotnaManual;
    private int planetManual;
    private int uciekinierzy;
    private boolean manual;

    // Sends the player's retreating ship from its current position back to the return planet
    private void powrotUciekajacego(){
        float wspX = statki[nrStatkuGracz][0];
        float wspY = statki[nrStatkuGracz][1];
        float wspXdoc = danePlanet[powrotnaManual][0];
        float wspYdoc = danePlanet[powrotnaManual][1];
        // Writes the current position back into itself, so the ship leaves from where it is now.
        statki[nrStatkuGracz][0] = wspX;
        statki[nrStatkuGracz][1] = wspY;
        statki[nrStatkuGracz][2] = wspXdoc;
        statki[nrStatkuGracz][3] = wspYdoc;
        double dlugosc = Math.sqrt(Math.pow(wspXdoc-wspX, 2.0)+Math.pow(wspYdoc-wspY, 2.0));
        // With the halving below, each step is |delta|/length, the absolute unit-vector component:
        // dx=30, dy=40 gives length 50 and steps 0.6 and 0.8. Signs are dropped, and a zero length
        // (ship already at the planet) yields NaN.
        double dlugoscX = Math.abs(wspXdoc-wspX)/(dlugosc/2);
        double dlugoscY = Math.abs(wspYdoc-wspY)/(dlugosc/2);
        dlugoscX = dlugoscX/2;
        dlugoscY = dlugoscY/2;
        statki[nrStatkuGracz][4] = (float) dlugoscX;
        statki[nrStatkuGracz][5] = (float) dlugoscY;
        statki[nrStatkuGracz][6] = wspX;
        statki[nrStatkuGracz][7] = wspY;
        statki[nrStatkuGracz][8] = 1;
        statki[nrStatkuGracz][9] = powrotnaManual;
        // Unlike powrotUciekajacegoPlanet, this method also clears columns 10, 11 and 13-17.
        statki[nrStatkuGracz][10] = 0;
        statki[nrStatkuGracz][11] = 0;
        statki[nrStatkuGracz][12] = uciekinierzy;
        statki[nrStatkuGracz][13] = 0;
        statki[nrStatkuGracz][14] = 0;
        statki[nrStatkuGracz][15] = 0;
        statki[nrStatkuGracz][16] = 0;
        statki[nrStatkuGracz][17] = 0;
        statki[nrStatkuGracz][22] = 0;
    }

    // Sends the player's retreating ship from the chosen planet back to the return planet
    private void powrotUciekajacegoPlanet(){
        float wspX = danePlanet[planetManual][0];
        float wspY = danePlanet[planetManual][1];
        float wspXdoc = danePlanet[powrotnaManual][0];
        float wspYdoc = danePlanet[powrotnaManual][1];
        // Departure is the chosen planet rather than the ship's position; columns 10, 11 and 13-17
        // keep their old values.
        statki[nrStatkuGracz][0] = wspX;
        statki[nrStatkuGracz][1] = wspY;
        statki[nrStatkuGracz][2] = wspXdoc;
        statki[nrStatkuGracz][3] = wspYdoc;
        double dlugosc = Math.sqrt(Math.pow(wspXdoc-wspX, 2.0)+Math.pow(wspYdoc-wspY, 2.0));
        double dlugoscX = Math.abs(wspXdoc-wspX)/(dlugosc/2);
        double dlugoscY = Math.abs(wspYdoc-wspY)/(dlugosc/2);
        dlugoscX = dlugoscX/2;
        dlugoscY = dlugoscY/2;
        statki[nrStatkuGracz][4] = (float) dlugoscX;
        statki[nrStatkuGracz][5] = (float) dlugoscY;
        statki[nrStatkuGracz][6] = wspX;
        statki[nrStatkuGracz][7] = wspY;
        statki[nrStatkuGracz][8] = 1;
        statki[nrStatkuGracz][9] = powrotnaManual;
        statki[nrStatkuGracz][12] = uciekinierzy;
        statki[nrStatkuGracz][22] = 0;
    }

    /**
     * After the attacker loses, clears the player ship's path row only when its column 14 is
     * positive, and the computer ship's only when its column 14 is 0. Either satellite row is
     * cleared when column 29 equals 4. The parameter nrStatkuGracz hides the field of the same
     * name.
     */
    private void przegranaAtakujacego(int nrStatkuGracz,int nrStatkuKomp){
        if (statki[nrStatkuGracz][14]>0){
            path[nrStatkuGracz][0] = 0;
            path[nrStatkuGracz][1] = 0;
            path[nrStatkuGracz][2] = 0;
            path[nrStatkuGracz][3] = 0;
            path[nrStatkuGracz][4] = 10;
            path[nrStatkuGracz][5] = 0;
        }
        if(statki[nrStatkuGracz][29] == 4.0f){
            pathSat[nrStatkuGracz][0] = 0;
            pathSat[nrStatkuGracz][1] = 0;
            pathSat[nrStatkuGracz][2] = 0;
            pathSat[nrStatkuGracz][3] = 0;
            pathSat[nrStatkuGracz][4] = 10;
        }
        if (statkiCOMP[nrStatkuKomp][14]==0){
            pathCOMP[nrStatkuKomp][0] = 0;
            pathCOMP[nrStatkuKomp][1] = 0;
            pathCOMP[nrStatkuKomp][2] = 0;
            pathCOMP[nrStatkuKomp][3] = 0;
            pathCOMP[nrStatkuKomp][4] = 10;
            pathCOMP[nrStatkuKomp][5] = 0;
        }
        if (statkiCOMP[nrStatkuKomp][29] == 4.0f){
            pathSatCOMP[nrStatkuKomp][0] = 0;
            pathSatCOMP[nrStatkuKomp][1] = 0;
            pathSatCOMP[nrStatkuKomp][2] = 0;
            pathSatCOMP[nrStatkuKomp][3] = 0;
            pathSatCOMP[nrStatkuKomp][4] = 10;
        }
    }
    /**
     * Mirrors przegranaAtakujacego with the sides swapped: the computer's path row is cleared when
     * its column 14 is positive, the player's when it is 0.
     */
    private void wygranaAtakujacego(int nrStatkuGracz,int nrStatkuKomp){
        if (statkiCOMP[nrStatkuKomp][14]>0){
            pathCOMP[nrStatkuKomp][0]=0;
            pathCOMP[nrStatkuKomp][1]=0;
            pathCOMP[nrStatkuKomp][2]=0;
            pathCOMP[nrStatkuKomp][3]=0;
            pathCOMP[nrStatkuKomp][4]=10;
            pathCOMP[nrStatkuKomp][5]=0;
        }
        if(statkiCOMP[nrStatkuKomp][29]==4.0f){
            pathSatCOMP[nrStatkuKomp][0]=0;
            pathSatCOMP[nrStatkuKomp][1]=0;
            pathSatCOMP[nrStatkuKomp][2]=0;
            pathSatCOMP[nrStatkuKomp][3]=0;
            pathSatCOMP[nrStatkuKomp][4]=10;
        }

        if (statki[nrStatkuGracz][14]==0){
            path[nrStatkuGracz][0]=0;
            path[nrStatkuGracz][1]=0;
            path[nrStatkuGracz][2]=0;
            path[nrStatkuGracz][3]=0;
            path[nrStatkuGracz][4]=10;
            path[nrStatkuGracz][5]=0;
        }
        if(statki[nrStatkuGracz][29]==4.0f){
            pathSat[nrStatkuGracz][0]=0;
            pathSat[nrStatkuGracz][1]=0;
            pathSat[nrStatkuGracz][2]=0;
            pathSat[nrStatkuGracz][3]=0;
            pathSat[nrStatkuGracz][4]=10;
        }
    }

    class PlanetThread extends Thread {

        /**
         * Constructor
         * @param surfaceHolder Handle to surface manager object
         * @param gameContext Context to game Activity
         * @param gameHandler Handler of the game
         */
        public PlanetThread(SurfaceHolder surfaceHolder, Context gameContext,
                            Handler gameHandler) {
            // Get handles to some important objects
            mSurfaceHolder = surfaceHolder;
            mHandler = gameHandler;
            mContext = gameContext;

            // res is assigned only after these three calls, so it is not yet set by this
            // constructor while they run.
            inicjalizacjaZmiennych(gameContext);
            utworzeniePaint();
            setStatusCanvas(1);
            res = mContext.getResources();
        }
    }

    /**
     * Updates the in-memory flag, then stores "1" or "0" through ZbiorDanych built from mContext,
     * so a PlanetThread must have been constructed first. On IOException the trace is printed and
     * the flag stays changed though nothing was saved.
     */
    public void setManual(boolean manualM){
        manual = manualM;
        ZbiorDanych dane=new ZbiorDanych(mContext);
        if (manualM){
            manual = true;
            try {
                dane.saveManual("1");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else{
            manual = false;
            try {
                dane.saveManual("0");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public boolean getManual(){
        return manual;
    }
}
