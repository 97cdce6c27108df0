/*
 * Saves and updates one game's state, which is kept in parallel arrays: a 9-row planet table,
 * per-planet unit counts for both sides, troop rows, technology totals, upgrades, statistics and a
 * per-planet build queue. saveGame turns each array into text and passes each string to its own
 * ZbiorDanych save call. In that text '#' follows every value, '%' follows every row and, in the
 * 3-D build queue, '*' follows every planet. The automatyczneBudowanie methods take an order
 * waiting in a queue slot and check planet columns 4 and 5 against costs parsed from a string
 * table. If the checks pass, they move the order into that kind's active slot and deduct the cost.
 * Planets whose column 3 is 0 are the ones sprawdzaniePlanetDoRysowania lists and addships
 * increases.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.Arrays;

public class PlanetView extends SurfaceView implements SurfaceHolder.Callback {

    /*
     * DANE
     */
    private Context mContext;
    /**
     * Used here only to call setStatusCanvasSecond(4) when a technology build starts.
     */
    private PlanetThread thread;

    /**
     * Holds the indices of planets whose column 3 is 0, highest index first, padded with -1; its
     * length must be at least the number of such planets.
     */
    private int [] planetyGracza;
    /**
     * Saved by saveGame before the planet table check, so it is written even when nothing else is.
     */
    private Integer naPolu = 0;

    private Integer[][] oddzialy;
    private Integer[] parametryGry;
    /**
     * Same 9 by 30 layout as statki; saveGame keeps columns 4 to 7 as fractions and rounds the
     * rest.
     */
    private float[][] statkiCOMP;
    private Integer[] statystyki;
    private String[][] tech_L;
    private Integer[] technologiaCalkowita;
    private Integer[] technologiaCalkowitaCOMP;
    private String[][] technologie;
    public Integer[] upgrade;
    public Integer[] upgradeCOMP;
    private String[][] wojsko;
    private Integer statekAktualny = 0;
    private Integer statekAktualnyCOMP = 0;
    private int czasGry = 0;

    /**
     * Rebuilds planetyGracza from column 3 of the nine planet rows.
     */
    private void sprawdzaniePlanetDoRysowania(){
        int licznik = 0;
        // Reset to -1 first, so slots past the new count don't keep indices from an earlier call.
        Arrays.fill(planetyGracza, -1);
        // Walks downward, so with planets 2 and 5 matching the array becomes 5, 2, -1, -1, ...
        for(int i = 8; i>=0 ; i--){
            if(danePlanet[i][3] == 0){
                planetyGracza[licznik] = i;
                licznik ++;
            }
        }
    }

    /**
     * Writes every state array in a fixed order, each as one '#'-separated string; an IOException
     * from one save is printed and the remaining saves still run.
     */
    public void saveGame(){
        ZbiorDanych zapisywanie = new ZbiorDanych(mContext);

        try {
            zapisywanie.saveZapisInPlanet(naPolu.toString());
        } catch (IOException e1) {
            e1.printStackTrace();
        }

        String zbiorDanych = "";
        // Everything below is written only when the first planet cell is set; every toString()
        // call below also needs its cell to be non-null.
        if(danePlanet[0][0]!=null){
            for (int i=0;i<9;i++)
            {
                // Each planet row has 41 values and ends with '%', for example "1#0#...#7#%".
                for(int k=0;k<41;k++)
                {
                    zbiorDanych += danePlanet[i][k].toString();
                    zbiorDanych += "#";
                }
                zbiorDanych += "%";
            }
            try {
                zapisywanie.saveDataPlanetdanePlanet(zbiorDanych);
            } catch (IOException e) {
                e.printStackTrace();
            }

            zbiorDanych = "";
            for (int i=0;i<9;i++) {
                for(int k=0;k<30;k++)
                {
                    // Columns 4 to 7 keep their fraction, so 2.5 is written as "2.5"; other
                    // columns go through Math.round, so 2.5 becomes 3 and 2.4 becomes 2.
                    if(k>=4 && k<=7){
                        float zmienna = statki[i][k];
                        zbiorDanych += zmienna;
                        zbiorDanych += "#";
                    }else{
                        int zmienna = Math.round(statki[i][k]);
                        zbiorDanych += zmienna;
                        zbiorDanych += "#";
                    }
                }
                zbiorDanych += "%";
            }

            try {
                zapisywanie.saveDataStatki(zbiorDanych);
            } catch (IOException e) {
                e.printStackTrace();
            }

            zbiorDanych = "";
            for (int i=0;i<9;i++) {
                for(int k=0;k<30;k++)
                {
                    if(k>=4 && k<=7){
                        float zmienna = statkiCOMP[i][k];
                        zbiorDanych += zmienna;
                        zbiorDanych += "#";
                    }else{
                        int zmienna = Math.round(statkiCOMP[i][k]);
                        zbiorDanych += zmienna;
                        zbiorDanych += "#";
                    }
                }
                zbiorDanych += "%";
            }

            try {
                zapisywanie.saveDataStatkiCOMP(zbiorDanych);
            } catch (IOException e) {
                e.printStackTrace();
            }


            zbiorDanych = "";
            // oddzialy is read as 18 rows of 8 values.
            for(int i=0;i<18;i++)
            {
                for(int k=0;k<8;k++)
                {
                    zbiorDanych += oddzialy[i][k].toString();
                    zbiorDanych += "#";
                }
                zbiorDanych += "%";
            }
            try {
                zapisywanie.saveDataOddzialy(zbiorDanych);
            } catch (IOException e) {
                e.printStackTrace();
            }



            zbiorDanych = "";
            for(int i=0;i<14;i++)
            {
                zbiorDanych +=  technologiaCalkowita[i].toString();
                zbiorDanych += "#";
            }
            try {
                zapisywanie.saveDataTechnologia(zbiorDanych);
            } catch (IOException e) {
                e.printStackTrace();
            }



            zbiorDanych = "";
            for(int i=0;i<14;i++)
            {
                zbiorDanych +=  technologiaCalkowitaCOMP[i].toString();
                zbiorDanych += "#";
            }
            try {
                zapisywanie.saveDataTechnologiaCOMP(zbiorDanych);
            } catch (IOException e) {
                e.printStackTrace();
            }

            zbiorDanych = "";
            // One planet gives 4 slots of 6 values: each slot ends with '%' and the planet ends
            // with '*'.
            for (int i=0;i<9;i++) {
                for(int l=0;l<4;l++) {
                    for(int j=0;j<6;j++)
                    {
                        zbiorDanych +=  budowanie[i][l][j];
                        zbiorDanych += "#";
                    }
                    zbiorDanych += "%";
                }
                zbiorDanych += "*";
            }
            try {
                zapisywanie.saveDataBudowanie(zbiorDanych);
            } catch (IOException e) {
                e.printStackTrace();
            }

            zbiorDanych = "";
            // Each pass assigns rather than appends, so the result is just the two values each
            // followed by '#', for example "3#1#".
            for (int i=0;i<9;i++) {
                zbiorDanych = statekAktualny+"#"+statekAktualnyCOMP+"#";
            }
            try {
                zapisywanie.saveDataStatkiAktualne(zbiorDanych);
            } catch (IOException e) {
                e.printStackTrace();
            }


            zbiorDanych = "";
            for(int i=0;i<8;i++)
            {
                zbiorDanych +=  upgrade[i].toString();
                zbiorDanych += "#";
            }
            try {
                zapisywanie.saveDataUpgrade(zbiorDanych);
            } catch (IOException e) {
                e.printStackTrace();
            }

            zbiorDanych = "";
            for(int i=0;i<8;i++)
            {
                zbiorDanych +=  upgradeCOMP[i].toString();
                zbiorDanych += "#";
            }
            try {
                zapisywanie.saveDataUpgradeKOMP(zbiorDanych);
            } catch (IOException e) {
                e.printStackTrace();
            }

            zbiorDanych = "";
            for(int i=0;i<7;i++)
            {
                zbiorDanych += statystyki [i].toString();
                zbiorDanych += "#";
            }
            try {
                zapisywanie.saveDataStatystyki(zbiorDanych);
            } catch (IOException e) {
                e.printStackTrace();
            }

            zbiorDanych = "";
            for(int i=0;i<11;i++)
            {
                zbiorDanych += parametryGry[i].toString();
                zbiorDanych += "#";
            }

            try {
                zapisywanie.saveParametry(zbiorDanych);
            } catch (IOException e) {
                e.printStackTrace();
            }

            zbiorDanych = "";
            zbiorDanych += czasGry;

            try {
                zapisywanie.saveCzasGry(zbiorDanych);
            } catch (IOException e) {
                e.printStackTrace();
            }

            zbiorDanych = "";
            // When akcja is null, saveAkcje is not called at all.
            if(akcja != null){
                for(int i=0;i<8;i++)
                {
                    for(int k=0;k<4;k++)
                    {
                        zbiorDanych += akcja[i][k].toString();
                        zbiorDanych += "#";
                    }
                    zbiorDanych += "%";
                }
                try {
                    zapisywanie.saveAkcje(zbiorDanych);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

	/*
	 * BUDOWANIE PLANET
	 */

    private Integer[][] danePlanet;

    /**
     * Per-planet float counts, read by saveGame as 9 rows of 30.
     */
    private float[][] statki;
    /**
     * Read by saveGame as 8 rows of 4 values.
     */
    private Integer[][] akcja;
    /**
     * Row index into tech_L and technologie for the check on, and deduction from,
     * technologiaCalkowita[7]; it starts at 0.
     */
    private int zaznaczoneInfoKup=0;

    /**
     * Indexed [planet][slot][value]. Slots 1, 2 and 3 hold the active ship, tech_L and technology
     * builds: value 0 is the row, 1 the count, 2 starts at 0 and 3 the total from the cost
     * formula. Values 4 and 5 of the slot passed as domwo hold a waiting order's row and count.
     */
    private int [][][] budowanie;

    /**
     * Every cost is multiplied by the count: for wojsko costs 10 and 5 and a count of 3, the
     * planet needs at least 30 in column 4 and 15 in column 5.
     */
    private void automatyczneBudowanieStatki(int planetaNr, int domwo){
        int zaznaczone = budowanie[planetaNr][domwo][4];
        int ileKupic = budowanie[planetaNr][domwo][5];

        if(danePlanet[planetaNr][4] >= Integer.parseInt(wojsko[zaznaczone][1])*ileKupic )
        {
            if(danePlanet[planetaNr][5] >= Integer.parseInt(wojsko[zaznaczone][2])*ileKupic )
            {
                // Doubling column 23 caps the allowed row: with a value of 2, rows 0 to 3 pass,
                // and row 4 always passes.
                if(danePlanet[planetaNr][23]*2 > zaznaczone || zaznaczone==4)
                {

                    // If slot 1 already has a nonzero count, nothing is spent and the waiting
                    // order stays where it is.
                    if((budowanie[planetaNr][1][1] == 0 )){
                        danePlanet[planetaNr][4] -= Integer.parseInt(wojsko[zaznaczone][1])*ileKupic;
                        danePlanet[planetaNr][5] -= Integer.parseInt(wojsko[zaznaczone][2])*ileKupic;
                        budowanie[planetaNr][1][0] = zaznaczone;
                        budowanie[planetaNr][1][1] = ileKupic;
                        budowanie[planetaNr][1][2] = 0;
                        // For the example above this gives (10 + 5) * 3 * 2 = 90.
                        budowanie[planetaNr][1][3] = (Integer.parseInt(wojsko[zaznaczone][1])+Integer.parseInt(wojsko[zaznaczone][2]))*ileKupic*2;
                        budowanie[planetaNr][1][4] = 0;
                        budowanie[planetaNr][1][5] = 0;

                    }
                }else{
                    // Any failed check passes the waiting slot to czyszczenieKolejki.
                    czyszczenieKolejki(planetaNr,domwo);
                }
            }else{
                czyszczenieKolejki(planetaNr,domwo);
            }
        }else
        {
            czyszczenieKolejki(planetaNr,domwo);
        }
    }

    /**
     * Costs here are not multiplied by the count, though the count is still copied into slot 2.
     */
    private void automatyczneBudowanieTech_L(int planetaNr, int domwo){
        int zaznaczone = budowanie[planetaNr][domwo][4];
        int ileKupic = budowanie[planetaNr][domwo][5];
        if(danePlanet[planetaNr][4] >= Integer.parseInt(tech_L[zaznaczone][1]) )
        {
            if(danePlanet[planetaNr][5] >= Integer.parseInt(tech_L[zaznaczone][2]))
            {
                // Doubling column 25 caps the row, as column 23 does for ships, but with no
                // exception for row 4.
                if( danePlanet[planetaNr][25]*2 > zaznaczone)
                {
                    // The comparison is strict: with 50 in technologiaCalkowita[7] and a
                    // requirement of 50, the order goes to czyszczenieKolejki.
                    if( (technologiaCalkowita[7] > Integer.parseInt(tech_L[zaznaczoneInfoKup][5])) )
                    {
                        if(budowanie[planetaNr][2][1]==0)
                        {
                            danePlanet[planetaNr][4] -= Integer.parseInt(tech_L[zaznaczone][1]);
                            danePlanet[planetaNr][5] -= Integer.parseInt(tech_L[zaznaczone][2]);
                            technologiaCalkowita[7] -= Integer.parseInt(tech_L[zaznaczoneInfoKup][5]);
                            budowanie[planetaNr][2][0] = zaznaczone;
                            budowanie[planetaNr][2][1] = ileKupic;
                            budowanie[planetaNr][2][2] = 0;
                            // For costs 40 and 20 this gives (40 + 20) * 2 = 120.
                            budowanie[planetaNr][2][3] = (Integer.parseInt(tech_L[zaznaczone][1])+Integer.parseInt(tech_L[zaznaczone][2]))*2;
                            budowanie[planetaNr][2][4] = 0;
                            budowanie[planetaNr][2][5] = 0;
                        }
                    }else{
                        czyszczenieKolejki(planetaNr,domwo);
                    }
                }else{
                    czyszczenieKolejki(planetaNr,domwo);
                }
            }else{
                czyszczenieKolejki(planetaNr,domwo);
            }
        }else
        {
            czyszczenieKolejki(planetaNr,domwo);
        }
    }

    /**
     * Reads only the row from the waiting slot; the count stored in slot 3 is always 1.
     */
    private void automatyczneBudowanieTechnologia(int planetaNr, int domwo){
        int zaznaczone = budowanie[planetaNr][domwo][4];
        if(danePlanet[planetaNr][4] >= Integer.parseInt(technologie[zaznaczone][1]) )
        {
            if(danePlanet[planetaNr][5] >= Integer.parseInt(technologie[zaznaczone][2]))
            {
                if( danePlanet[planetaNr][25]*2 > zaznaczone )
                {
                    if( (technologiaCalkowita[7] > Integer.parseInt( technologie[zaznaczoneInfoKup][5])) )
                    {
                        if(budowanie[planetaNr][3][1]==0)
                        {
                            danePlanet[planetaNr][4] -= Integer.parseInt(technologie[zaznaczone][1]);
                            danePlanet[planetaNr][5] -= Integer.parseInt(technologie[zaznaczone][2]);
                            technologiaCalkowita[7] -= Integer.parseInt(technologie[zaznaczoneInfoKup][5]);
                            // Called only on a successful start, after the costs are deducted.
                            thread.setStatusCanvasSecond(4);
                            budowanie[planetaNr][3][0] = zaznaczone;
                            budowanie[planetaNr][3][1] = 1;
                            budowanie[planetaNr][3][2] = 0;
                            budowanie[planetaNr][3][3] = (Integer.parseInt(technologie[zaznaczone][1])+Integer.parseInt(technologie[zaznaczone][2]))*2;
                            budowanie[planetaNr][3][4] = 0;
                            budowanie[planetaNr][3][5] = 0;
                        }
                    }else{
                        czyszczenieKolejki(planetaNr,domwo);
                    }
                }else{
                    czyszczenieKolejki(planetaNr,domwo);
                }
            }else{
                czyszczenieKolejki(planetaNr,domwo);
            }
        }else
        {
            czyszczenieKolejki(planetaNr,domwo);
        }
    }

    /*
     *  TUTORIAL
     */

    private boolean tutorial = false;

    public void setTutorial(boolean status){
        tutorial = status;
    }

    public boolean getTutorial(){
        return tutorial;
    }

    /*
     * WALKA
     */


    public void addships(){
        // Adds 3 to each of columns 12 to 19 on every planet whose column 3 is 0, the same test
        // sprawdzaniePlanetDoRysowania uses; for example, 5 becomes 8, and no upper bound is
        // applied.
        for(int i=0;i<9;i++){
            if(danePlanet[i][3] == 0){
                for(int j=12;j<20;j++)
                {
                    danePlanet[i][j] += 3;
                }
            }
        }
    }

}
