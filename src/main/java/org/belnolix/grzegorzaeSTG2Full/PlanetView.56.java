/*
 * Holds the battle state of one planet screen and settles clashes between player fleets, computer
 * fleets and planets in one of two ways. The float tables statki and statkiCOMP (one row per ship,
 * with column 9 holding the planet index), the integer tables oddzialy and danePlanet, and the two
 * upgrade arrays are read by both paths. manual packs both sides into an Intent, finishes the
 * hosting Activity and starts Fight, so the player fights the battle by hand. walka instead turns
 * unit counts into weighted point totals, derives a winner, a winner percentage and a bombardment
 * score, and hands these to algorytmWalki. Both methods live in the inner thread class and use the
 * enclosing view's fields directly.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Komponent typu SurfaceView reprezentujący wybraną planetę. Miejsce w 
 * którym przeprowadzane są bitwy.
 */
public class PlanetView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Must be an Activity at runtime: manual casts it to Activity to finish it, and also uses it
     * as the Intent source and to start Fight.
     */
    private Context mContext;

    /**
     * Forwarded unchanged to Fight as the glosManual extra in every manual battle.
     */
    private boolean glos = false;//czy gracz ma w ustawieniach dźwięk 
    /**
     * Sent as the napolu extra. Only the value 41 switches the freemode extra from 0 to 2.
     */
    private Integer naPolu = 0;//id bazy przekazywane do Fight
    /**
     * Rows are indexed by ship id. walka reads columns 12 to 17 as unit counts, 9 as the planet
     * index and 23 as a flag; manual also reads columns 18, 19 and 28.
     */
    private float statki[][];
    /**
     * Same row layout as statki for the computer side. walka reads columns 9 and 12 to 17 from it
     * whenever ktoAtakuje is not 0.
     */
    private float statkiCOMP[][];
    /**
     * Indexed by planet. walka sums columns 2 to 7 of both row planeta and row planeta+9, so the
     * table needs at least planeta+10 rows.
     */
    private Integer oddzialy[][];//stacjonujące wojska
    /**
     * Indexed by planet: columns 14 to 19 are weighted as defending units, 24 feeds the
     * base-health term, 39 is added as shield, 3 is sent as kogo, and manual adds into columns 4
     * and 5.
     */
    private Integer danePlanet[][];//dane planet
    /**
     * Converted by PrepareData.transformateUpgradeManual and sent as the upgrade extra in every
     * manual battle.
     */
    public Integer upgrade[];//dane gracza - ulepszenia
    /**
     * Converted the same way and sent as the upgradeComp extra.
     */
    public Integer upgradeCOMP[];//dane komputera - ulepszenia
    private boolean manual;//wtrącenie gracza do walki
    
    /*Wątek*/
    class PlanetThread extends Thread{
               
        /**
         * Przekazuje sterowanie do Fight, jeśli dokonuje się 
         * ręczne starcie komputer VS gracz
         * @param ktoAtakuje 0- gracz, tworzone są dane na temat komp. planet
         * 1- komp. statki, tworzone są dane na temat gracza,
         * inna wartość - bitwa flot
         * @param statekAtakujacy int id statku
         * @param statekDrugi int id statku
         */        
        private void manual(int ktoAtakuje, int statekAtakujacy, int statekDrugi){
            // The loading text and state 200 are set before the Intent is built, so they are in
            // place while PrepareData converts the tables.
            setTextViewLoading();//Wyświetlanie informacji
            setState(200);//Ekran ładowania
            PrepareData prep=new PrepareData();
            int planeta;
            Intent intent = new Intent(mContext,Fight.class);//Stworzenie nowego Intentu klasy Fight
            // ktoAtakuje 0: the player's ship attacks the planet it sits on, and that planet's
            // garrison from oddzialy and danePlanet becomes the computer side.
            if(ktoAtakuje==0){
                // Column 9 is stored as a float and truncated to int so it can index danePlanet.
                planeta=(int)statki[statekAtakujacy][9];//ID planety gdzie jest statek
                intent.putExtra("statkiGraczaPlanet", prep.transformateShipsToManualShip(statki,statekAtakujacy));
                intent.putExtra("statkiKompaPlanet", prep.transformateShipsToManualShip(oddzialy, danePlanet, planeta));//Przekazanie danych obrońców planety                
                intent.putExtra("statkiBudynkiManual", prep.transformateBuildingToManual(danePlanet,planeta));
                intent.putExtra("powlokaManual", danePlanet[planeta][39]);//Przekazanie tarczy
                intent.putExtra("planetManual", planeta);//Przekazanie Id planety
                intent.putExtra("powrotnaManual", (int) statki[statekAtakujacy][28]);//Fleet enable to return
                intent.putExtra("upgrade", prep.transformateUpgradeManual(upgrade));//Tablica
                intent.putExtra("upgradeComp", prep.transformateUpgradeManual(upgradeCOMP));
                intent.putExtra("glosManual", glos);//czy dźwięk gracz chce mieć
                intent.putExtra("kogo", danePlanet[planeta][3]);
                // Before leaving, columns 18 and 19 of the attacking ship are added into columns 4
                // and 5 of the target planet, so the shared table changes before Fight even
                // starts.
                danePlanet[planeta][4]=danePlanet[planeta][4]+(int)statki[statekAtakujacy][18];
                danePlanet[planeta][5]=danePlanet[planeta][5]+(int)statki[statekAtakujacy][19];
            } else if(ktoAtakuje==1){
                // ktoAtakuje 1 mirrors the case above: the computer ship in statkiCOMP attacks,
                // and the planet garrison is packed as the player side.
                planeta=(int)statkiCOMP[statekAtakujacy][9];//ID planety gdzie jest statek
                intent.putExtra("statkiGraczaPlanet", prep.transformateShipsToManualShip(oddzialy, danePlanet, planeta));//Za argument jest Id planety                
                intent.putExtra("statkiKompaPlanet", prep.transformateShipsToManualShip(statkiCOMP, statekAtakujacy));//Dane statku komputera
                intent.putExtra("statkiBudynkiManual", prep.transformateBuildingToManual(danePlanet,planeta));
                intent.putExtra("powlokaManual", danePlanet[planeta][39]);//Przekazanie tarczy
                intent.putExtra("planetManual", planeta);//Przekazanie Id planety
                intent.putExtra("powrotnaManual", (int) statkiCOMP[statekAtakujacy][28]);//Fleet enable to return
                intent.putExtra("upgrade", prep.transformateUpgradeManual(upgrade));//Tablica
                intent.putExtra("upgradeComp", prep.transformateUpgradeManual(upgradeCOMP));
                intent.putExtra("glosManual", glos);//czy dźwięk gracz chce mieć
                intent.putExtra("kogo", danePlanet[planeta][3]);
                danePlanet[planeta][4]=danePlanet[planeta][4]+(int)statki[statekAtakujacy][18];
                danePlanet[planeta][5]=danePlanet[planeta][5]+(int)statki[statekAtakujacy][19];
            } else {
                //Bitwa flot gracza i komputera
                intent.putExtra("statkiGraczaPlanet", prep.transformateShipsToManualShip(statki,statekAtakujacy));
                // Any other ktoAtakuje is a fleet-against-fleet battle. statekDrugi is used only
                // here, planet 0 supplies the building data, and both shield and planet id are
                // sent as 0.
                intent.putExtra("statkiKompaPlanet", prep.transformateShipsToManualShip(statkiCOMP, statekDrugi));
                intent.putExtra("statkiBudynkiManual", prep.transformateBuildingToManual(danePlanet,0));
                intent.putExtra("powlokaManual", 0);//Przekazanie tarczy
                intent.putExtra("planetManual", 0);//Przekazanie Id planety
                intent.putExtra("powrotnaManual", (int) statki[statekAtakujacy][28]);//Fleet enable to return
                intent.putExtra("upgrade", prep.transformateUpgradeManual(upgrade));//Tablica
                intent.putExtra("upgradeComp", prep.transformateUpgradeManual(upgradeCOMP));
                intent.putExtra("glosManual", glos);//czy dźwięk gracz chce mieć
                intent.putExtra("nrStatkuGracz", statekAtakujacy);//Nr statku gracza
                intent.putExtra("nrStatkuKomp", statekDrugi);//Nr statku komputera
                //bitwa floty
                if(ktoAtakuje == 10)
                {                    
                    // Here kogo carries ktoAtakuje itself, whereas the planet cases send
                    // danePlanet[planeta][3].
                    intent.putExtra("kogo", ktoAtakuje);
                } else {                    
                    intent.putExtra("kogo", ktoAtakuje);  
                }
            }
            intent.putExtra("napolu", naPolu);//Chodzi o id bazy                     
            // freemode is 0 for every base id except 41, which gets 2.
            if(naPolu!=41){
                intent.putExtra("freemode", 0);
            } else {
                intent.putExtra("freemode", 2);
            }
            ((Activity) mContext).finish();
            mContext.startActivity(intent);
        }  
        
        /**
         * Settles a battle automatically. Each side scores unit counts times fixed weights:
         * fighter 2, corvette 5 or 7, frigate 3, cruiser 18, inva 2, battleship 20. The attacker
         * gets a separate bombardment score of 2 per frigate, 2 per cruiser and 18 per inva.
         */
        private void walka(int ktoAtakuje, int statekAtakujacy){
            int sumaPunktowAtakujacegoAtak=0;
            int sumaPunktowAtakujacegoBombardowanie=0;
            int sumaPunktowBroniacegoAtak=0;
            int zmienna; //do ogólnych działań na zmiennych – w szczególności planecie
            int planeta;//Id planety
            /*WYLICZANIE PODSTAWOWYCH PUNKTÓW DO WALKI*/
            if(ktoAtakuje==0){
                planeta=(int)statki[statekAtakujacy][9];
                /*ATAKUJĄCY*/
                sumaPunktowAtakujacegoAtak=sumaPunktowAtakujacegoAtak+(int)statki[statekAtakujacy][12]*2;//myśliwiec
                // A column 23 value of 1 on the attacking ship raises the corvette weight from 5
                // to 7; the same flag also sets the defender's corvette weight below.
                if(statki[statekAtakujacy][23]==1){
                    sumaPunktowAtakujacegoAtak=sumaPunktowAtakujacegoAtak+(int)statki[statekAtakujacy][13]*7;//korweta
                } else {
                    sumaPunktowAtakujacegoAtak=sumaPunktowAtakujacegoAtak+(int)statki[statekAtakujacy][13]*5;//korweta
                }
                sumaPunktowAtakujacegoAtak=sumaPunktowAtakujacegoAtak+(int)statki[statekAtakujacy][14]*3;//fregata
                sumaPunktowAtakujacegoAtak=sumaPunktowAtakujacegoAtak+(int)statki[statekAtakujacy][15]*18;//krążownik
                sumaPunktowAtakujacegoAtak=sumaPunktowAtakujacegoAtak+(int)statki[statekAtakujacy][16]*2;//inva
                sumaPunktowAtakujacegoAtak=sumaPunktowAtakujacegoAtak+(int)statki[statekAtakujacy][17]*20;//pancernik
                /*Punkty bombardowania*/
                sumaPunktowAtakujacegoBombardowanie=sumaPunktowAtakujacegoBombardowanie+(int)statki[statekAtakujacy][14]*2;//fregata
                sumaPunktowAtakujacegoBombardowanie=sumaPunktowAtakujacegoBombardowanie+(int)statki[statekAtakujacy][15]*2;//krążownik
                sumaPunktowAtakujacegoBombardowanie=sumaPunktowAtakujacegoBombardowanie+(int)statki[statekAtakujacy][16]*18;//inva
                /*BRONIĄCY*/
                sumaPunktowBroniacegoAtak=sumaPunktowBroniacegoAtak+danePlanet[planeta][14]*2;//myśliwiec
                // The flag checked here is the attacker's, not the planet's, so both sides'
                // corvettes switch weight together.
                if(statki[statekAtakujacy][23]==1){
                    sumaPunktowBroniacegoAtak=sumaPunktowBroniacegoAtak+danePlanet[planeta][15]*7;//korweta
                } else {
                    sumaPunktowBroniacegoAtak=sumaPunktowBroniacegoAtak+danePlanet[planeta][15]*5;//korweta
                }
                sumaPunktowBroniacegoAtak=sumaPunktowBroniacegoAtak+danePlanet[planeta][16]*3;//fregata
                sumaPunktowBroniacegoAtak=sumaPunktowBroniacegoAtak+danePlanet[planeta][17]*18;//krążownik
                sumaPunktowBroniacegoAtak=sumaPunktowBroniacegoAtak+danePlanet[planeta][18]*2;//inva
                sumaPunktowBroniacegoAtak=sumaPunktowBroniacegoAtak+danePlanet[planeta][19]*20;//pancernik
                zmienna=(int)danePlanet[planeta][24];//zdrowie bazy
                // The base-health term is (40-5h)*h. For example, h=4 gives 20*4=80 and h=8 gives
                // 0; any h above 8 makes the term negative and lowers the defender's score.
                sumaPunktowBroniacegoAtak=sumaPunktowBroniacegoAtak+(40-zmienna*5)*zmienna;//zdrowie bazy  
                // The row index is the same value as planeta.
                sumaPunktowBroniacegoAtak=sumaPunktowBroniacegoAtak+danePlanet[(int)statki[statekAtakujacy][9]][39];//tarcza od bazy
            } else {
                // Every ktoAtakuje other than 0 lands here. Corvettes always weigh 5, and the
                // defender also adds the garrisons in oddzialy.
                planeta=(int)statkiCOMP[statekAtakujacy][9];
                /*ATAKUJĄCY*/
                sumaPunktowAtakujacegoAtak=sumaPunktowAtakujacegoAtak+(int)statkiCOMP[statekAtakujacy][12]*2;//myśliwiec
                sumaPunktowAtakujacegoAtak=sumaPunktowAtakujacegoAtak+(int)statkiCOMP[statekAtakujacy][13]*5;//korweta
                sumaPunktowAtakujacegoAtak=sumaPunktowAtakujacegoAtak+(int)statkiCOMP[statekAtakujacy][14]*3;//fregata
                sumaPunktowAtakujacegoAtak=sumaPunktowAtakujacegoAtak+(int)statkiCOMP[statekAtakujacy][15]*18;//krążownik
                sumaPunktowAtakujacegoAtak=sumaPunktowAtakujacegoAtak+(int)statkiCOMP[statekAtakujacy][16]*2;//inva
                sumaPunktowAtakujacegoAtak=sumaPunktowAtakujacegoAtak+(int)statkiCOMP[statekAtakujacy][17]*20;//pancernik
                sumaPunktowAtakujacegoBombardowanie=sumaPunktowAtakujacegoBombardowanie+(int)statkiCOMP[statekAtakujacy][14]*2;//fregata
                sumaPunktowAtakujacegoBombardowanie=sumaPunktowAtakujacegoBombardowanie+(int)statkiCOMP[statekAtakujacy][15]*2;//krążownik
                sumaPunktowAtakujacegoBombardowanie=sumaPunktowAtakujacegoBombardowanie+(int)statkiCOMP[statekAtakujacy][16]*18;//inva
                /*BRONIĄCY*/
                sumaPunktowBroniacegoAtak=sumaPunktowBroniacegoAtak+danePlanet[planeta][14]*2;//myśliwiec
                sumaPunktowBroniacegoAtak=sumaPunktowBroniacegoAtak+danePlanet[planeta][15]*5;//korweta
                sumaPunktowBroniacegoAtak=sumaPunktowBroniacegoAtak+danePlanet[planeta][16]*3;//fregata
                sumaPunktowBroniacegoAtak=sumaPunktowBroniacegoAtak+danePlanet[planeta][17]*18;//krążownik
                sumaPunktowBroniacegoAtak=sumaPunktowBroniacegoAtak+danePlanet[planeta][18]*2;//inva
                sumaPunktowBroniacegoAtak=sumaPunktowBroniacegoAtak+danePlanet[planeta][19]*20;//pancernik
                sumaPunktowBroniacegoAtak=sumaPunktowBroniacegoAtak+oddzialy[planeta][2]*2;//myśliwiec
                sumaPunktowBroniacegoAtak=sumaPunktowBroniacegoAtak+oddzialy[planeta][3]*5;//korweta
                sumaPunktowBroniacegoAtak=sumaPunktowBroniacegoAtak+oddzialy[planeta][4]*3;//fregata
                sumaPunktowBroniacegoAtak=sumaPunktowBroniacegoAtak+oddzialy[planeta][5]*18;//krążownik
                sumaPunktowBroniacegoAtak=sumaPunktowBroniacegoAtak+oddzialy[planeta][6]*2;//inva
                sumaPunktowBroniacegoAtak=sumaPunktowBroniacegoAtak+oddzialy[planeta][7]*20;//pancernik
                // A second oddzialy row, offset by 9 from the planet index, is summed with the
                // same weights.
                sumaPunktowBroniacegoAtak=sumaPunktowBroniacegoAtak+oddzialy[planeta+9][2]*2;//myśliwiec
                sumaPunktowBroniacegoAtak=sumaPunktowBroniacegoAtak+oddzialy[planeta+9][3]*5;//korweta
                sumaPunktowBroniacegoAtak=sumaPunktowBroniacegoAtak+oddzialy[planeta+9][4]*3;//fregata
                sumaPunktowBroniacegoAtak=sumaPunktowBroniacegoAtak+oddzialy[planeta+9][5]*18;//krążownik
                sumaPunktowBroniacegoAtak=sumaPunktowBroniacegoAtak+oddzialy[planeta+9][6]*2;//inva
                sumaPunktowBroniacegoAtak=sumaPunktowBroniacegoAtak+oddzialy[planeta+9][7]*20;//pancernik
                zmienna=(int)danePlanet[planeta][24];//zdrowie bazy
                sumaPunktowBroniacegoAtak=sumaPunktowBroniacegoAtak+(40-zmienna*5)*zmienna;//zdrowie bazy                
                sumaPunktowBroniacegoAtak=sumaPunktowBroniacegoAtak+danePlanet[planeta][39];//tarcza od bazy
            }
            /*WYSYŁANIE DO PEWNYCH USTAWIEŃ W ALGORYTMIE*/
            int wynikAtakujacego=sumaPunktowAtakujacegoAtak;
            int wynikBroniacego=sumaPunktowBroniacegoAtak;
            int algorytmScoringBombardowaniaAtakCoProcent=0;
            int sumaBombardowania=wynikBroniacego+sumaPunktowAtakujacegoBombardowanie; 
            if(sumaBombardowania>0){
                // Integer arithmetic gives a value from 0 to 10. Example: bombardment 180 and
                // defender 20 give total 200, then 180*100/200=90, and 90/10=9.
                algorytmScoringBombardowaniaAtakCoProcent=Math.round(sumaPunktowAtakujacegoBombardowanie*100/sumaBombardowania/10);
            }
            boolean algorytmKto=false;
            int algorytmProcenty=0;
            int suma=wynikAtakujacego+wynikBroniacego;
            // Only a strictly higher attacker score wins, so a tie goes to the defender branch.
            if(wynikAtakujacego>wynikBroniacego){//ZWYCIĘSTWO
                algorytmKto=true;//kto wygrał
                if(suma!=0){//Sprawdzanie poprawności
                    // The winner's integer share of the total. Example: 300 against 100 gives
                    // 300*100/400=75.
                    algorytmProcenty=wynikAtakujacego*100/suma;
                    // Shares above 83 become 100, 60 to 83 stay as they are, 55 to 59 lose 20, and
                    // below 55 lose 40. Example: 110 against 90 gives 55, which becomes 35.
                    if(algorytmProcenty>83){
                        algorytmProcenty=100;
                    } else if(algorytmProcenty<55) {
                        algorytmProcenty=algorytmProcenty-40;
                    } else if(algorytmProcenty<60) {
                        algorytmProcenty=algorytmProcenty-20;
                    }
                } else {
                    // A total of zero would divide by zero, so 100 is used instead.
                    algorytmProcenty=100;
                }
            } else {//PRZEGRANA
                algorytmKto=false;//kto wygrał
                if(suma!=0){//Sprawdzanie poprawności
                    // In a tie the defender's share is exactly 50, which drops to 10.
                    algorytmProcenty=wynikBroniacego*100/suma;
                    if(algorytmProcenty>83){
                        algorytmProcenty=100;
                    } else if(algorytmProcenty<55) {
                        algorytmProcenty=algorytmProcenty-40;
                    } else if(algorytmProcenty<60) {
                        algorytmProcenty=algorytmProcenty-20;
                    }
                } else {
                    // Zero total gives 100, as in the winning branch.
                    algorytmProcenty=100;
                }
            }
            //Do algorytmu, zrzuci pięć danych : 
            // - kto zadał cios (czy planeta czy statek)
            // - id statku atakującego
            // - kto zwyciężył
            // - procent punktów zwycięzcy
            // - procent bombardowania
            algorytmWalki(ktoAtakuje,statekAtakujacy,algorytmKto,algorytmProcenty,algorytmScoringBombardowaniaAtakCoProcent);                                               
        }

        
    }
        
}
