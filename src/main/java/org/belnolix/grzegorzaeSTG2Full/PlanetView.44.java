/*
 * Holds a planet-strategy game's shared state on a SurfaceView: per-planet rows in danePlanet,
 * flight rows for two sides in statki and statkiCOMP, upgrade arrays and technology totals. The
 * inner PlanetThread reads and changes these outer fields directly. Its helpers pick a planet by
 * the flag in column 3, add counts into fixed column ranges of a planet row, and map message
 * numbers to string resources. A launch copies a preset combination of counts into the current
 * flight row and computes a per-step movement. It then calls the matching next-slot method so the
 * following launch writes a fresh row.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class PlanetView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Rows are planets; the pickers scan rows 0 to 8. Columns 0 and 1 serve as a launch target's
     * coordinates and column 3 is compared with 0 and 1 to tell the sides apart. Counts are added
     * from columns 12, 20 and 28 onward.
     */
    private Integer[][] danePlanet;
    /**
     * Only used here to resolve string resources in wybierzTresc.
     */
    private Context mContext;
    /**
     * Passed, together with the technology totals, into ustawSzybkosc when a player flight is
     * launched; upgradeCOMP plays the same part for COMP flights.
     */
    public Integer[] upgrade;
    public Integer[] upgradeCOMP;
    /**
     * One row of at least 30 floats per flight, laid out as in the thread's comment; the row
     * written next is chosen by statekAktualny, and statkiCOMP is filled the same way through
     * statekAktualnyCOMP.
     */
    private float[][] statki;
    private float[][] statkiCOMP;
    /**
     * Both counters start at 0 and are only read here; advancing them is left to nastepnyStatek
     * and nastepnyStatekCOMP, called at the end of each launch.
     */
    private Integer statekAktualny = 0;
    private Integer statekAktualnyCOMP = 0;
    /**
     * Totals indexed by technology id and shared by all planets, unlike the per-planet columns
     * from 28 upward; each side's array feeds ustawSzybkosc for its own launches.
     */
    private Integer[] technologiaCalkowita;
    private Integer[] technologiaCalkowitaCOMP;
    /**
     * Static, so every PlanetView shares them; z160 is the x of every player launch and z320 the x
     * of every COMP launch.
     */
    private static int z160;
    private static int z320;


    /**
     * Static launch y values: h450 goes with z160 for the player, h230 with z320 for COMP.
     */
    private static int h450;
    private static int h230;

    /**
     * Inner, non-static thread class, so every helper below reads and writes the enclosing view's
     * arrays and counters rather than copies.
     */
    class PlanetThread extends Thread {

        /**
         * Dane lotu statków: [i][0]=Xobecne, [i][1]=Yobecne, [i][2]=Xdocelowe, [i][3]=Ydocelowe,
         * [i][4]=przyrostX, [i][5]=przyrostY, [i][6]=Xpoczątkowe, [i][7]=Ypoczątkowe, [i][8]=czesc,
         * [i][9]=docelowaPlaneta, [i][10-19]=liczby statków z kombinacji, [i][20-27] zerowane,
         * [i][28]=docelowaPlaneta, [i][29] zerowane
         */

        private int wybierzPlanete(){
            // Returns the highest-index row among 0 to 8 whose column 3 is 0; with column 3 values
            // 1,1,0,0,1,1,1,1,1 for rows 0 to 8 it returns 3. When no row matches, it returns 0,
            // the same value as when only row 0 matches.
            int idPlaneta = 0;
            // Counting down is what makes the highest index win; the break stops at the first hit
            // from the top. The comparison unboxes the Integer, so a null cell throws
            // NullPointerException.
            for (int i = 8; i >= 0; i--){
                if (danePlanet[i][3] == 0){
                    idPlaneta = i;
                    break;
                }
            }
            return idPlaneta;
        }

        /**
         * Mirror of wybierzPlanete for the other flag: returns the lowest-index row among 0 to 8
         * whose column 3 is 1, and also falls back to 0 when nothing matches.
         */
        private int wybierzPlaneteCOMP(){
            int idPlaneta = 0;
            // Counting up with an early break is what makes the lowest index win here.
            for (int i = 0; i < 9; i++) {
                if (danePlanet[i][3] == 1) {
                    idPlaneta = i;
                    break;
                }
            }
            return idPlaneta;
        }

        /**
         * Adds liczbaStatkow to column idStatku+12 of the chosen row; with idStatku 2 and 5 ships,
         * column 14 grows by 5. Ids 0 to 7 map to columns 12 to 19, and id 8 would reach column
         * 20, where building counts start. Both Integer arguments must be non-null because the
         * arithmetic unboxes them.
         */
        private void dodawanieStatkow(int wybierzPlanete, Integer liczbaStatkow, Integer idStatku){
            danePlanet[wybierzPlanete][idStatku+12] = danePlanet[wybierzPlanete][idStatku+12] + liczbaStatkow;
        }

        /**
         * Adds to column idBudynku+20, so building ids 0 to 7 occupy columns 20 to 27, just below
         * the technology columns starting at 28.
         */
        private void dodawanieBudynkow(int wybierzPlanete, Integer liczbaBudynkow, Integer idBudynku){
            danePlanet[wybierzPlanete][idBudynku+20] = danePlanet[wybierzPlanete][idBudynku+20] + liczbaBudynkow;
        }

        /**
         * Per-planet counterpart of dodawanieTechnologii: it adds to column idTechnologii+28 of
         * one planet row instead of to a side's overall total.
         */
        private void dodawanieTechnologiiLot(int wybierzPlanete, Integer liczbaTechnologii, Integer idTechnologii){
            danePlanet[wybierzPlanete][idTechnologii+28] = danePlanet[wybierzPlanete][idTechnologii+28] + liczbaTechnologii;
        }

        /**
         * Adds to COMP's overall total for one technology id. That array is what
         * statkiWKosmosieCOMP hands to ustawSzybkosc, so a raise here affects later COMP launches,
         * not flights already computed.
         */
        private void dodawanieTechnologiiCOMP(Integer liczbaTechnologii, Integer idTechnologii){
                technologiaCalkowitaCOMP[idTechnologii] = technologiaCalkowitaCOMP[idTechnologii] + liczbaTechnologii;
        }

        /**
         * Same as dodawanieTechnologiiCOMP but for the player's totals, which statkiWKosmosie
         * passes to ustawSzybkosc.
         */
        private void dodawanieTechnologii(Integer liczbaTechnologii, Integer idTechnologii) {
                technologiaCalkowita[idTechnologii] = technologiaCalkowita[idTechnologii] + liczbaTechnologii;
            }

        /**
         * Maps 1 to 73 onto resources wiad1 to wiad73 and 74 onto tutorialName, resolved through
         * mContext at call time. Any other number leaves the initial empty text. Switching on the
         * Integer unboxes it, so a null argument throws NullPointerException.
         */
        private String wybierzTresc(Integer nrTresci) {
            String doWpisania="";
            switch (nrTresci) {
                case 1:
                    doWpisania = mContext.getString(R.string.wiad1);
                    break;
                case 2:
                    doWpisania = mContext.getString(R.string.wiad2);
                    break;
                case 3:
                    doWpisania = mContext.getString(R.string.wiad3);
                    break;
                case 4:
                    doWpisania = mContext.getString(R.string.wiad4);
                    break;
                case 5:
                    doWpisania = mContext.getString(R.string.wiad5);
                    break;
                case 6:
                    doWpisania = mContext.getString(R.string.wiad6);
                    break;
                case 7:
                    doWpisania = mContext.getString(R.string.wiad7);
                    break;
                case 8:
                    doWpisania = mContext.getString(R.string.wiad8);
                    break;
                case 9:
                    doWpisania = mContext.getString(R.string.wiad9);
                    break;
                case 10:
                    doWpisania = mContext.getString(R.string.wiad10);
                    break;
                case 11:
                    doWpisania = mContext.getString(R.string.wiad11);
                    break;
                case 12:
                    doWpisania = mContext.getString(R.string.wiad12);
                    break;
                case 13:
                    doWpisania = mContext.getString(R.string.wiad13);
                    break;
                case 14:
                    doWpisania = mContext.getString(R.string.wiad14);
                    break;
                case 15:
                    doWpisania = mContext.getString(R.string.wiad15);
                    break;
                case 16:
                    doWpisania = mContext.getString(R.string.wiad16);
                    break;
                case 17:
                    doWpisania = mContext.getString(R.string.wiad17);
                    break;
                case 18:
                    doWpisania = mContext.getString(R.string.wiad18);
                    break;
                case 19:
                    doWpisania = mContext.getString(R.string.wiad19);
                    break;
                case 20:
                    doWpisania = mContext.getString(R.string.wiad20);
                    break;
                case 21:
                    doWpisania = mContext.getString(R.string.wiad21);
                    break;
                case 22:
                    doWpisania = mContext.getString(R.string.wiad22);
                    break;
                case 23:
                    doWpisania = mContext.getString(R.string.wiad23);
                    break;
                case 24:
                    doWpisania = mContext.getString(R.string.wiad24);
                    break;
                case 25:
                    doWpisania = mContext.getString(R.string.wiad25);
                    break;
                case 26:
                    doWpisania = mContext.getString(R.string.wiad26);
                    break;
                case 27:
                    doWpisania = mContext.getString(R.string.wiad27);
                    break;
                case 28:
                    doWpisania = mContext.getString(R.string.wiad28);
                    break;
                case 29:
                    doWpisania = mContext.getString(R.string.wiad29);
                    break;
                case 30:
                    doWpisania = mContext.getString(R.string.wiad30);
                    break;
                case 31:
                    doWpisania = mContext.getString(R.string.wiad31);
                    break;
                case 32:
                    doWpisania = mContext.getString(R.string.wiad32);
                    break;
                case 33:
                    doWpisania = mContext.getString(R.string.wiad33);
                    break;
                case 34:
                    doWpisania = mContext.getString(R.string.wiad34);
                    break;
                case 35:
                    doWpisania = mContext.getString(R.string.wiad35);
                    break;
                case 36:
                    doWpisania = mContext.getString(R.string.wiad36);
                    break;
                case 37:
                    doWpisania = mContext.getString(R.string.wiad37);
                    break;
                case 38:
                    doWpisania = mContext.getString(R.string.wiad38);
                    break;
                case 39:
                    doWpisania = mContext.getString(R.string.wiad39);
                    break;
                case 40:
                    doWpisania = mContext.getString(R.string.wiad40);
                    break;
                case 41:
                    doWpisania = mContext.getString(R.string.wiad41);
                    break;
                case 42:
                    doWpisania = mContext.getString(R.string.wiad42);
                    break;
                case 43:
                    doWpisania = mContext.getString(R.string.wiad43);
                    break;
                case 44:
                    doWpisania = mContext.getString(R.string.wiad44);
                    break;
                case 45:
                    doWpisania = mContext.getString(R.string.wiad45);
                    break;
                case 46:
                    doWpisania = mContext.getString(R.string.wiad46);
                    break;
                case 47:
                    doWpisania = mContext.getString(R.string.wiad47);
                    break;
                case 48:
                    doWpisania = mContext.getString(R.string.wiad48);
                    break;
                case 49:
                    doWpisania = mContext.getString(R.string.wiad49);
                    break;
                case 50:
                    doWpisania = mContext.getString(R.string.wiad50);
                    break;
                case 51:
                    doWpisania = mContext.getString(R.string.wiad51);
                    break;
                case 52:
                    doWpisania = mContext.getString(R.string.wiad52);
                    break;
                case 53:
                    doWpisania = mContext.getString(R.string.wiad53);
                    break;
                case 54:
                    doWpisania = mContext.getString(R.string.wiad54);
                    break;
                case 55:
                    doWpisania = mContext.getString(R.string.wiad55);
                    break;
                case 56:
                    doWpisania = mContext.getString(R.string.wiad56);
                    break;
                case 57:
                    doWpisania = mContext.getString(R.string.wiad57);
                    break;
                case 58:
                    doWpisania = mContext.getString(R.string.wiad58);
                    break;
                case 59:
                    doWpisania = mContext.getString(R.string.wiad59);
                    break;
                case 60:
                    doWpisania = mContext.getString(R.string.wiad60);
                    break;
                case 61:
                    doWpisania = mContext.getString(R.string.wiad61);
                    break;
                case 62:
                    doWpisania = mContext.getString(R.string.wiad62);
                    break;
                case 63:
                    doWpisania = mContext.getString(R.string.wiad63);
                    break;
                case 64:
                    doWpisania = mContext.getString(R.string.wiad64);
                    break;
                case 65:
                    doWpisania = mContext.getString(R.string.wiad65);
                    break;
                case 66:
                    doWpisania = mContext.getString(R.string.wiad66);
                    break;
                case 67:
                    doWpisania = mContext.getString(R.string.wiad67);
                    break;
                case 68:
                    doWpisania = mContext.getString(R.string.wiad68);
                    break;
                case 69:
                    doWpisania = mContext.getString(R.string.wiad69);
                    break;
                case 70:
                    doWpisania = mContext.getString(R.string.wiad70);
                    break;
                case 71:
                    doWpisania = mContext.getString(R.string.wiad71);
                    break;
                case 72:
                    doWpisania = mContext.getString(R.string.wiad72);
                    break;
                case 73:
                    doWpisania = mContext.getString(R.string.wiad73);
                    break;
                // Number 74 breaks the wiad numbering pattern and returns the tutorialName
                // resource.
                case 74:
                    doWpisania = mContext.getString(R.string.tutorialName);
                    break;
            }
            return doWpisania;
        }

        /**
         * Fills the row at statekAktualnyCOMP for a COMP flight from (z320, h230) to planet
         * idDocelowa. It copies combination idz into columns 10 to 19, stores a per-step movement
         * in columns 4 and 5 and advances the slot. The target coordinates come from columns 0 and
         * 1 of that planet's row.
         */
        private void statkiWKosmosieCOMP(Integer idz, Integer idStatkow, int idDocelowa){

            float xObecny = z320;
            float yObecny = h230;
            float docelowaX = danePlanet[idDocelowa][0];
            float docelowaY = danePlanet[idDocelowa][1];
            statkiCOMP[statekAktualnyCOMP][0] = xObecny;
            statkiCOMP[statekAktualnyCOMP][1] = yObecny;
            statkiCOMP[statekAktualnyCOMP][2] = docelowaX;
            statkiCOMP[statekAktualnyCOMP][3] = docelowaY;

            // Straight-line distance from the launch point to the target, used only to normalise
            // the two steps below.
            double dlugosc = Math.sqrt(Math.pow(docelowaX - xObecny,2)+
                    Math.pow(docelowaY -yObecny,2));

            // Dividing by half the distance gives a step pair of length 2: from (0,0) to (30,40)
            // the distance is 50, so the steps are 30/25 = 1.2 and 40/25 = 1.6. Math.abs drops the
            // sign, so columns 4 and 5 hold magnitudes and do not record direction.
            double przyrostX = Math.abs(docelowaX - xObecny) / (dlugosc/2);
            double przyrostY = Math.abs(docelowaY - yObecny) / (dlugosc/2);

            statkiCOMP[statekAktualnyCOMP][6] = xObecny; //x poczatkowy
            statkiCOMP[statekAktualnyCOMP][7] = yObecny; //y poczatkowy
            statkiCOMP[statekAktualnyCOMP][8] = 1f; //czesc statkow
            statkiCOMP[statekAktualnyCOMP][9] = idDocelowa; //planeta docelowa

            // A fresh 10-slot array of counts; ids outside 1 to 9 give all zeros and so a flight
            // carrying nothing.
            int[] tab = wybierzKombinacje(idz);

            statkiCOMP[statekAktualnyCOMP][10] = tab[0];
            statkiCOMP[statekAktualnyCOMP][11] = tab[1];
            statkiCOMP[statekAktualnyCOMP][12] = tab[2];
            statkiCOMP[statekAktualnyCOMP][13] = tab[3];
            statkiCOMP[statekAktualnyCOMP][14] = tab[4];
            statkiCOMP[statekAktualnyCOMP][15] = tab[5];
            statkiCOMP[statekAktualnyCOMP][16] = tab[6];
            statkiCOMP[statekAktualnyCOMP][17] = tab[7];
            statkiCOMP[statekAktualnyCOMP][18] = tab[8];
            statkiCOMP[statekAktualnyCOMP][19] = tab[9];

            // Columns 20 to 27 and 29 are zeroed explicitly so that a row used earlier keeps none
            // of its old values there; column 28 repeats the target planet already in column 9.
            statkiCOMP[statekAktualnyCOMP][20] = 0f;
            statkiCOMP[statekAktualnyCOMP][21] = 0f;
            statkiCOMP[statekAktualnyCOMP][22] = 0f;
            statkiCOMP[statekAktualnyCOMP][23] = 0f;
            statkiCOMP[statekAktualnyCOMP][24] = 0f;
            statkiCOMP[statekAktualnyCOMP][25] = 0f;
            statkiCOMP[statekAktualnyCOMP][26] = 0f;
            statkiCOMP[statekAktualnyCOMP][27] = 0f;
            statkiCOMP[statekAktualnyCOMP][28] = idDocelowa;
            statkiCOMP[statekAktualnyCOMP][29] = 0f;


            // Called only after columns 0 to 29 are filled and given the array and row index, so
            // any reading of the row it does sees this flight's counts. The false/true flags are
            // what set COMP calls apart from the player's true/true.
            double predkosc = ustawSzybkosc(statkiCOMP, statekAktualnyCOMP, upgradeCOMP, technologiaCalkowitaCOMP,false, true);

            // The length-2 steps are divided by 7 minus the returned value: with 0 the example
            // steps become about 0.17 and 0.23, and with 3 they become 0.3 and 0.4, so a larger
            // value below 7 means bigger steps.
            przyrostX = przyrostX /(7-predkosc);
            statkiCOMP[statekAktualnyCOMP][4] = (float)przyrostX;
            przyrostY = przyrostY /(7-predkosc);
            statkiCOMP[statekAktualnyCOMP][5] = (float)przyrostY;

            // Advancing last keeps the slot pointing at this row until columns 4 and 5 are
            // written; moving this call earlier would scatter the row's data over two slots.
            nastepnyStatekCOMP();
        }

        /**
         * Player version of statkiWKosmosieCOMP: same row layout and step maths, but it writes
         * statki at statekAktualny, launches from (z160, h450) and passes upgrade and
         * technologiaCalkowita to ustawSzybkosc.
         */
        private void statkiWKosmosie(Integer idz,Integer stszyb, int idDocelowa){
            float xObecny;
            float yObecny;

            xObecny = z160;
            yObecny = h450;
            float docelowaX = danePlanet[idDocelowa][0];
            float docelowaY = danePlanet[idDocelowa][1];
            statki[statekAktualny][0] = xObecny;
            statki[statekAktualny][1] = yObecny;
            statki[statekAktualny][2] = docelowaX;
            statki[statekAktualny][3] = docelowaY;

            double dlugosc = Math.sqrt(Math.pow(docelowaX - xObecny,2)+
                    Math.pow(docelowaY -yObecny,2));

            double przyrostX = Math.abs(docelowaX - xObecny) / (dlugosc/2);
            double przyrostY = Math.abs(docelowaY - yObecny) / (dlugosc/2);

            statki[statekAktualny][6] = xObecny; //x poczatkowy
            statki[statekAktualny][7] = yObecny; //y poczatkowy
            statki[statekAktualny][8] = 1f;
            statki[statekAktualny][9] = idDocelowa; //planeta docelowa

            // Uses the same preset table as COMP launches, so a given idz sends identical counts
            // for either side.
            int[] tab = wybierzKombinacje(idz);

            statki[statekAktualny][10] = tab[0];
            statki[statekAktualny][11] = tab[1];
            statki[statekAktualny][12] = tab[2];
            statki[statekAktualny][13] = tab[3];
            statki[statekAktualny][14] = tab[4];
            statki[statekAktualny][15] = tab[5];
            statki[statekAktualny][16] = tab[6];
            statki[statekAktualny][17] = tab[7];
            statki[statekAktualny][18] = tab[8];
            statki[statekAktualny][19] = tab[9];

            statki[statekAktualny][20] = 0f;
            statki[statekAktualny][21] = 0f;
            statki[statekAktualny][22] = 0f;
            statki[statekAktualny][23] = 0f;
            statki[statekAktualny][24] = 0f;
            statki[statekAktualny][25] = 0f;
            statki[statekAktualny][26] = 0f;
            statki[statekAktualny][27] = 0f;
            statki[statekAktualny][28] = idDocelowa;
            statki[statekAktualny][29] = 0f;

            // The first flag is true here and false in the COMP launch; the rest of the step
            // calculation is the same for both sides.
            double predkosc = ustawSzybkosc(statki, statekAktualny, upgrade,technologiaCalkowita,true, true);

            przyrostX = przyrostX /(7-predkosc);
            statki[statekAktualny][4] = (float)przyrostX;
            przyrostY = przyrostY /(7-predkosc);
            statki[statekAktualny][5] = (float)przyrostY;

            // As on the COMP side, the slot advances only after the whole row, including the
            // steps, is stored.
            nastepnyStatek();
        }

        /**
         * Returns a new 10-slot array on every call, so a caller may change it freely. Ids 1 to 9
         * select fixed presets: only cases 1 to 3 use slots 0, 1, 8 and 9, while cases 4 to 9 fill
         * only slots 2 to 6. Any other id returns all zeros, and a null id throws
         * NullPointerException when the switch unboxes it.
         */
        private int [] wybierzKombinacje(Integer id){

            // Java zero-fills new int arrays, so the explicit zeros in each case only restate the
            // defaults and any unmatched id returns ten zeros.
            int[] tab=new int[10]; // liczby statków dla wybranej kombinacji

            switch (id) {
                case 1:
                    tab[0] = 2;
                    tab[1] = 0;
                    tab[2] = 35;
                    tab[3] = 2;
                    tab[4] = 0;
                    tab[5] = 0;
                    tab[6] = 0;
                    tab[7] = 0;
                    tab[8] = 1000;
                    tab[9] = 0;
                    break;
                case 2:
                    tab[0] = 1;
                    tab[1] = 0;
                    tab[2] = 35;
                    tab[3] = 5;
                    tab[4] = 0;
                    tab[5] = 0;
                    tab[6] = 0;
                    tab[7] = 0;
                    tab[8] = 250;
                    tab[9] = 250;
                    break;
                case 3:
                    tab[0] = 10;
                    tab[1] = 5;
                    tab[2] = 2;
                    tab[3] = 0;
                    tab[4] = 0;
                    tab[5] = 0;
                    tab[6] = 0;
                    tab[7] = 0;
                    tab[8] = 6000;
                    tab[9] = 3000;
                    break;
                case 4:
                    tab[0] = 0;
                    tab[1] = 0;
                    tab[2] = 40;
                    tab[3] = 20;
                    tab[4] = 0;
                    tab[5] = 0;
                    tab[6] = 0;
                    tab[7] = 0;
                    tab[8] = 0;
                    tab[9] = 0;
                    break;
                case 5:
                    tab[0] = 0;
                    tab[1] = 0;
                    tab[2] = 0;
                    tab[3] = 0;
                    tab[4] = 30;
                    tab[5] = 0;
                    tab[6] = 0;
                    tab[7] = 0;
                    tab[8] = 0;
                    tab[9] = 0;
                    break;
                case 6:
                    tab[0] = 0;
                    tab[1] = 0;
                    tab[2] = 25;
                    tab[3] = 15;
                    tab[4] = 8;
                    tab[5] = 8;
                    tab[6] = 0;
                    tab[7] = 0;
                    tab[8] = 0;
                    tab[9] = 0;
                    break;
                case 7:
                    tab[0] = 0;
                    tab[1] = 0;
                    tab[2] = 35;
                    tab[3] = 15;
                    tab[4] = 20;
                    tab[5] = 0;
                    tab[6] = 0;
                    tab[7] = 0;
                    tab[8] = 0;
                    tab[9] = 0;
                    break;
                case 8:
                    tab[0] = 0;
                    tab[1] = 0;
                    tab[2] = 20;
                    tab[3] = 15;
                    tab[4] = 15;
                    tab[5] = 15;
                    tab[6] = 0;
                    tab[7] = 0;
                    tab[8] = 0;
                    tab[9] = 0;
                    break;
                case 9:
                    tab[0] = 0;
                    tab[1] = 0;
                    tab[2] = 20;
                    tab[3] = 15;
                    tab[4] = 15;
                    tab[5] = 20;
                    // Case 9 is the only preset with a non-zero slot 6; it is otherwise case 8
                    // with slot 5 raised from 15 to 20.
                    tab[6] = 1;
                    tab[7] = 0;
                    tab[8] = 0;
                    tab[9] = 0;
                    break;
            }
            // The callers copy these ten values in order into columns 10 to 19 of the flight row,
            // widening each int to float.
            return tab;
        }
    }
}
