/*
 * Hosts the planet screen's drawing surface and ties its lifecycle to a PlanetThread. The
 * constructor registers this view as the holder's callback and creates the thread; surfaceCreated
 * starts it, surfaceChanged passes the size on, and surfaceDestroyed stops and joins it. The
 * private helpers keep the state the screen works with: ship tables for the player (statki) and
 * the COMP side, per-planet data, path rows built from ships near their destinations, a short
 * digit string, and animation counters that quitToGalactic clears before switching the thread's
 * canvas status back. setPathLoad needs the ship and planet arrays in place, since it reads both
 * and rebuilds the path tables from their defaults on every call.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class PlanetView extends SurfaceView implements SurfaceHolder.Callback
{
    /**
     * z40 and z60 are per-axis distance limits in setPathLoad: satellites (type 4) count as near
     * within z40, other ships within z60.
     */
    private static int z40;
    private static int z60;

    /**
     * One row per planet. Columns 0 and 1 are its coordinates, and column 3 is compared with 0 for
     * player ships and with 1 for COMP ships, so a path or launch happens only where that value
     * differs from the side's own.
     */
    private Integer[][] danePlanet;

    private Context mContext;
    /**
     * Nine rows, one per ship slot. Columns 0-1 copy a ship's columns 2-3, columns 2-3 copy its
     * columns 6-7, column 4 holds the planet index and column 5 the ship's column 14. A planet
     * index of 10 marks an empty row, matching the "< 10" checks.
     */
    private int[][] path;


    private int[][] pathCOMP;

    private int[][] pathSat;

    private int[][] pathSatCOMP;
    /**
     * One row per ship slot. setPathLoad reads columns 6-7 as the current position, 2-3 as the
     * destination, 4-5 as per-axis steps, 9 as the target planet, 28 as the next planet and 29 as
     * the ship type. Type 13 is always excluded.
     */
    private float[][] statki;
    private float[][] statkiCOMP;
    private Integer[] technologiaCalkowita;

    private Integer[] technologiaCalkowitaCOMP;

    public Integer[] upgrade;
    public Integer[] upgradeCOMP;
    private boolean zaznaczaniePlanet = true;
    /**
     * Digits entered so far, with "0" standing for empty. Fed one digit at a time, it stays
     * between one and four characters.
     */
    private String calculatorCount = "0";
    private PlanetThread thread;
    private int zaladowanoMetal = 0;
    private int zaladowanoKrysztal = 0;
    private int caloscZaladunku = 0;
    private boolean animacjaDocelowy = false;
    private boolean animacjaWalkaWPowietrzu = false;
    private boolean animacjaWybuchNaPlanecie = false;
    private int[] statekWalka = new int[2];
    private float procentSuwaka = 0.0F;
    private float procentSurowca = 0.0F;
    private int alpha = 200;
    /**
     * Step counters for the attack, air-battle and explosion animations. They start at 5, 1 and 1,
     * but both quit methods reset them to 0.
     */
    private int dodatekAtak = 5;
    private int dodatekWalkaWpowietrzu = 1;
    private int dodatekWybuch = 1;
    private int dodatek = 0;
    private int gameSpeed = 25;
    private boolean wszystkieWojownicze = true;
    private String trescMisji = "N/A";

    private int redrawButtons = 7;

    public PlanetView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        SurfaceHolder localSurfaceHolder = getHolder();
        localSurfaceHolder.addCallback(this);
        // The handler's handleMessage is empty, so messages the thread posts are dropped.
        this.thread = new PlanetThread(localSurfaceHolder,context,new Handler()
        {
            public void handleMessage(Message msg)
            {
            }
        });
        // Focusable so the view can receive key events.
        setFocusable(true);
    }

    /**
     * Scans only the first eight ship slots and returns true at the first one whose column 0 is 0.
     * If all eight are non-zero it returns false.
     */
    private boolean dostepneWolneStatkiGracz()
    {
        boolean available = false;
        int i = 0;
        while (i < 8)
        {
            if ((int)this.statki[i][0] == 0)
            {
                available = true;
                break;
            }
            ++i;
        }
        return available;
        
    }

    /**
     * Clears every animation flag, counter and cargo/slider value. It then sets the thread's
     * canvas status to 1 and both sub-statuses to 4, and re-enables planet selection.
     */
    private void quitToGalactic()
    {
        this.alpha = 200;
        this.dodatek = 0;
        this.dodatekWalkaWpowietrzu = 0;
        this.animacjaWalkaWPowietrzu = false;
        this.statekWalka[0] = 0;
        this.statekWalka[1] = 0;
        this.dodatekWybuch = 0;
        this.animacjaWybuchNaPlanecie = false;
        this.dodatekAtak = 0;
        this.animacjaDocelowy = false;
        this.zaladowanoMetal = 0;
        this.zaladowanoKrysztal = 0;
        this.caloscZaladunku = 0;
        this.procentSuwaka = 0.0F;
        this.procentSurowca = 0.0F;
        this.thread.setStatusCanvas(1);
        this.thread.setStatusCanvasFirst(4);
        this.thread.setStatusCanvasSecond(4);
        this.zaznaczaniePlanet = true;
    }

    /**
     * Same reset as quitToGalactic, except that setStatusCanvasSecond is not called, so the
     * thread's second canvas status keeps its current value.
     */
    private void quitToGalacticReturn()
    {
        this.alpha = 200;
        this.dodatek = 0;
        this.dodatekWalkaWpowietrzu = 0;
        this.animacjaWalkaWPowietrzu = false;
        this.statekWalka[0] = 0;
        this.statekWalka[1] = 0;
        this.dodatekWybuch = 0;
        this.animacjaWybuchNaPlanecie = false;
        this.dodatekAtak = 0;
        this.animacjaDocelowy = false;
        this.zaladowanoMetal = 0;
        this.zaladowanoKrysztal = 0;
        this.caloscZaladunku = 0;
        this.procentSuwaka = 0.0F;
        this.procentSurowca = 0.0F;
        this.thread.setStatusCanvas(1);
        this.thread.setStatusCanvasFirst(4);
        this.zaznaczaniePlanet = true;
    }
    
    /**
     * Resets all nine rows of the four path tables, with planet index 10 marking a row as unused.
     * The satellite tables have no column 5 written here.
     */
    private void setPathDefaultData() {
    	for (int i = 0; i < 9; i++) {
			path[i][0]=0;
			path[i][1]=0;
			path[i][2]=0;
			path[i][3]=0;
			path[i][4]=10;
			path[i][5]=0;
			
			pathSat[i][0]=0;
			pathSat[i][1]=0;
			pathSat[i][2]=0;
			pathSat[i][3]=0;
			pathSat[i][4]=10;
			
			pathCOMP[i][0]=0;
			pathCOMP[i][1]=0;
			pathCOMP[i][2]=0;
			pathCOMP[i][3]=0;
			pathCOMP[i][4]=10;
			pathCOMP[i][5]=0;
			
			pathSatCOMP[i][0]=0;
			pathSatCOMP[i][1]=0;
			pathSatCOMP[i][2]=0;
			pathSatCOMP[i][3]=0;
			pathSatCOMP[i][4]=10;
		}
    }
    
    // Fills the path tables for ships near their planets and sends idle ships on to their target planet
    private void setPathLoad() {
    	// Rows are reset first, so a ship that no longer meets the conditions drops out of the
    	// tables on this pass.
    	setPathDefaultData();
    	
    	// Unless both ship tables and the planet data are set, the tables stay at their defaults.
    	if (this.statki != null & this.statkiCOMP != null)
    	{
    	   if (this.danePlanet != null)
    	   {
    		   for (int i = 0; i < 9; i++)
    		   {    	
    			   // A player ship gets a path row when all of these hold: columns 24 and 14 are
    			   // positive, it is not type 13, it targets a planet below 10, it is within z60
    			   // of its destination on both axes, its X step is zero, and that planet's column
    			   // 3 is not 0.
    			   if ((this.statki[i][24] > 0) && (this.statki[i][14] > 0) && (this.statki[i][29] != 13.0F) && ((int)this.statki[i][9] < 10) && (Math.abs(this.statki[i][2] - this.statki[i][6]) < z60) && (Math.abs(this.statki[i][3] - this.statki[i][7]) < z60) && (((Integer)this.danePlanet[((int)this.statki[i][9])][3]).intValue() != 0) && (this.statki[i][4] == 0.0F))
    			   {
    				   this.path[i][0]=(int)this.statki[i][2];
    				   this.path[i][1]=(int)this.statki[i][3];
    				   this.path[i][2]=(int)this.statki[i][6];
    				   this.path[i][3]=(int)this.statki[i][7];
    				   this.path[i][4]=(int)this.statki[i][9];
    				   this.path[i][5]=(int)this.statki[i][14];					
    			   }
    			   // Satellites (type 4) use the tighter z40 distance and skip the column 14 and
    			   // 24 checks.
    			   if ((this.statki[i][29] == 4.0F) && (((Integer)this.danePlanet[((int)this.statki[i][9])][3]).intValue() != 0) && ((int)this.statki[i][9] < 10) && (Math.abs(this.statki[i][2] - this.statki[i][6]) < z40) && (Math.abs(this.statki[i][3] - this.statki[i][7]) < z40) && (this.statki[i][4] == 0.0F))
    			   {
    				   this.pathSat[i][0]=(int)this.statki[i][2];
    				   this.pathSat[i][1]=(int)this.statki[i][3];
    				   this.pathSat[i][2]=(int)this.statki[i][6];
    				   this.pathSat[i][3]=(int)this.statki[i][7];
    				   this.pathSat[i][4]=(int)this.statki[i][9];
    			   }
    			   
    			   // Mirror of the player check for the COMP side, with the planet test reversed
    			   // to column 3 not equal to 1.
    			   if ((this.statkiCOMP[i][24] > 0) && (this.statkiCOMP[i][14] > 0) && (this.statkiCOMP[i][29] != 13.0F) && ((int)this.statkiCOMP[i][9] < 10) && (Math.abs(this.statkiCOMP[i][2] - this.statkiCOMP[i][6]) < z60) && (Math.abs(this.statkiCOMP[i][3] - this.statkiCOMP[i][7]) < z60) && (((Integer)this.danePlanet[((int)this.statkiCOMP[i][9])][3]).intValue() != 1) && (this.statkiCOMP[i][4] == 0.0F))
    			   {
    				   this.pathCOMP[i][0]=(int)this.statkiCOMP[i][2];
    				   this.pathCOMP[i][1]=(int)this.statkiCOMP[i][3];
    				   this.pathCOMP[i][2]=(int)this.statkiCOMP[i][6];
    				   this.pathCOMP[i][3]=(int)this.statkiCOMP[i][7];
    				   this.pathCOMP[i][4]=(int)this.statkiCOMP[i][9];
    				   this.pathCOMP[i][5]=(int)this.statkiCOMP[i][14];
    			   }
    			   if ((this.statkiCOMP[i][29] == 4.0F) && (((Integer)this.danePlanet[((int)this.statkiCOMP[i][9])][3]).intValue() != 1) && ((int)this.statkiCOMP[i][9] < 10) && (Math.abs(this.statkiCOMP[i][2] - this.statkiCOMP[i][6]) < z40) && (Math.abs(this.statkiCOMP[i][3] - this.statkiCOMP[i][7]) < z40) && (this.statkiCOMP[i][4] == 0.0F))
    			   {
    				   this.pathSatCOMP[i][0]=(int)this.statkiCOMP[i][2];
    				   this.pathSatCOMP[i][1]=(int)this.statkiCOMP[i][3];
    				   this.pathSatCOMP[i][2]=(int)this.statkiCOMP[i][6];
    				   this.pathSatCOMP[i][3]=(int)this.statkiCOMP[i][7];
    				   this.pathSatCOMP[i][4]=(int)this.statkiCOMP[i][9];
    			   }
    			   
    			   // Launch case for a player ship with column 14 zero, no step on either axis,
    			   // column 8 equal to 1, not type 13 and a target below 10. Once it is near a
    			   // planet whose column 3 is not 0, it is sent from its current position to the
    			   // planet in column 28.
    			   if ((this.statki[i][14] == 0.0F) && (this.statki[i][4] == 0.0F) && (this.statki[i][5] == 0.0F) && (this.statki[i][8] == 1.0F) && (this.statki[i][29] != 13.0F) && ((int)this.statki[i][9] < 10))
    			   {
    				   if ((Math.abs(this.statki[i][2] - this.statki[i][6]) < z60) && (Math.abs(this.statki[i][3] - this.statki[i][7]) < z60) && (this.danePlanet[((int)this.statki[i][9])][3].intValue() != 0))
    				   {
    					   float wspX = this.statki[i][6];
    					   float wspY = this.statki[i][7];
    					   float wspXdoc = this.danePlanet[((int)this.statki[i][28])][0].intValue();
    					   float wspYdoc = this.danePlanet[((int)this.statki[i][28])][1].intValue();
    					   this.statki[i][0] = wspX;
    					   this.statki[i][1] = wspY;
    					   this.statki[i][2] = wspXdoc;
    					   this.statki[i][3] = wspYdoc;
    				        // Each step component is the axis distance divided by half the
    				        // straight-line length, then by 7 minus the speed from ustawSzybkosc.
    				        // Example: dx 30 and dy 40 give length 50 and components 1.2 and 1.6;
    				        // with speed 3 they become 0.3 and 0.4. Math.abs makes both
    				        // non-negative.
    				        double dlugosc = Math.sqrt(Math.pow(wspXdoc - wspX, 2.0D) + Math.pow(wspYdoc - wspY, 2.0D));
    				        double dlugoscX = Math.abs(wspXdoc - wspX) / (dlugosc / 2.0D);
    				        double dlugoscY = Math.abs(wspYdoc - wspY) / (dlugosc / 2.0D);
    				        
    				        double szybkosc = ustawSzybkosc(this.statki, i, this.upgrade, this.technologiaCalkowita, true, false);

    				        dlugoscX /= (7.0D - szybkosc);
    				        this.statki[i][4]=(float)dlugoscX;
    				        dlugoscY /= (7.0D - szybkosc);
    				        this.statki[i][5]= (float)dlugoscY;
    				        // Column 9 now names the destination planet. The non-zero steps keep
    				        // this launch branch from firing again while the ship moves.
    				        this.statki[i][9] = ((int)this.statki[i][28]);
    					   
    				   }
    			   }
    			   if ((this.statkiCOMP[i][14] == 0.0F) && (this.statkiCOMP[i][4] == 0.0F) && (this.statkiCOMP[i][5] == 0.0F) && (this.statkiCOMP[i][8] == 1.0F) && (this.statkiCOMP[i][29] != 13.0F) && ((int)this.statkiCOMP[i][9] < 10))
    			   {
    				   // The continue is the loop's last step, so it only skips this COMP launch
    				   // and no other check for the slot.
    				   if ((Math.abs(this.statkiCOMP[i][2] - this.statkiCOMP[i][6]) >= z60) || (Math.abs(this.statkiCOMP[i][3] - this.statkiCOMP[i][7]) >= z60)) {
    					   continue;
    				   }
    				   if (this.danePlanet[((int)this.statkiCOMP[i][9])][3].intValue() != 1)
    				   {
    					   float wspX = this.statkiCOMP[i][6];
    					   float wspY = this.statkiCOMP[i][7];
    					   float wspXdoc = this.danePlanet[((int)this.statkiCOMP[i][28])][0].intValue();
    					   float wspYdoc = this.danePlanet[((int)this.statkiCOMP[i][28])][1].intValue();
    					   this.statkiCOMP[i][0] = wspX;
    					   this.statkiCOMP[i][1] = wspY;
    					   this.statkiCOMP[i][2] = wspXdoc;
    					   this.statkiCOMP[i][3] = wspYdoc;
    				        double dlugosc = Math.sqrt(Math.pow(wspXdoc - wspX, 2.0D) + Math.pow(wspYdoc - wspY, 2.0D));
    				        double dlugoscX = Math.abs(wspXdoc - wspX) / (dlugosc / 2.0D);
    				        double dlugoscY = Math.abs(wspYdoc - wspY) / (dlugosc / 2.0D);
    				        
    				        // COMP speed is computed from the COMP upgrade and technology arrays.
    				        double szybkosc = ustawSzybkosc(this.statkiCOMP, i, this.upgradeCOMP, this.technologiaCalkowitaCOMP, false, false);
    				        dlugoscX /= (7.0D - szybkosc);
    				        this.statkiCOMP[i][4] = (float)dlugoscX;
    				        dlugoscY /= (7.0D - szybkosc);
    				        this.statkiCOMP[i][5] = (float)dlugoscY;
    				        this.statkiCOMP[i][9] = ((int)this.statkiCOMP[i][28]);
    				   }
    			   }
    		   }
    	   }
    	}
    }

    /**
     * "0" is cleared before appending, so the first digit replaces it rather than following a
     * zero. Once four characters are held, further input is ignored. Example: "0" plus "5" gives
     * "5", and "12" plus "3" gives "123".
     */
    private void addCalculator(String liczba)
    {
        if (this.calculatorCount.equals("0")) {
            this.calculatorCount = "";
        }
        if ( this.calculatorCount.length() < 4)
        {

        	calculatorCount = calculatorCount + liczba;
        }

    }

    /**
     * Drops the last character. Removing the only one leaves "", which is set back to "0", so the
     * string is never empty for the next call.
     */
    private void removeCalculator()
    {
          this.calculatorCount = this.calculatorCount.substring(0, this.calculatorCount.length() - 1);
          if (this.calculatorCount.length() == 0) {
            this.calculatorCount = "0";
          }
    }
    
    public PlanetThread getThread()
    {
        return this.thread;
    }

    /**
     * Losing window focus pauses the thread; regaining focus does nothing here.
     */
    public void onWindowFocusChanged(boolean hasWindowFocus)
    {
        if (!hasWindowFocus) {
            this.thread.pause();
        }
    }


    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
    {
        this.thread.setSurfaceSize(width, height);
    }

    /**
     * A finished Thread cannot be started again, so after a terminated run a new PlanetThread is
     * built on the holder with mContext. Otherwise the thread made in the constructor is started.
     */
    public void surfaceCreated(SurfaceHolder holder)
    {
        if (this.thread.getState() == Thread.State.TERMINATED)
        {
            this.thread = new PlanetThread(holder,this.mContext, new Handler());
            this.thread.setRunning(true);
            this.thread.start();
        }
        else
        {
            this.thread.setRunning(true);
            this.thread.start();
        }
    }

    /**
     * Tells the thread to stop, then keeps joining until it finishes, retrying on interruption.
     * The method therefore returns only after drawing has stopped, so the surface is not used
     * after it is gone.
     */
    public void surfaceDestroyed(SurfaceHolder holder)
    {
        boolean retry = true;
        this.thread.setRunning(false);
        while (retry) {
			try {
				thread.join();
				retry = false;
			} catch (InterruptedException e) {
			}
		}
    }

}
