/*
 * Touch handling for the planet screen. Ships are moved one at a time or as whole groups between
 * the planet's counts in danePlanet and two oddzialy rows per planet. The top message strip can be
 * opened, dismissed or expanded. The technology and ship purchase panels refund an order or clear
 * its queue. Every handler reads zaznaczona as the selected row, and screen changes go through
 * thread setters rather than the status fields. Single moves need two taps: the first stores an
 * encoded cell in pojedynczePrzenoszenie, and the second reads it to choose the source and target
 * before ustawCalc loads the calculator.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

// This excerpt shows part of the PlanetView class: the touch handling for the planet screen,
// the message strip and the build and purchase panels. The rest of the class is in other parts.
// Members used here but declared elsewhere in the class:
//   private void quitToGalactic()
//   private void wyborObiektuInfoKup(int x, int y, int wybor)
//   private void czyszczenieKolejki(int i, int j)
//   private void zwrotKasyStatki(int wybrane, int ilosc)
//   private void zwrotKasyTechnologia(int wybrane, int ilosc)
//   private void clearWiadomosci()
//   private void dzialanieKupowaniaBudynkuTechnologii()
//   public void wyswietlWiadomosc(String trescWiadomosci, Integer idzDo)
//   private void playMySound(int i)
//   private void automatyczneBudowanieStatki(int i, int j)
//   private void automatyczneBudowanieTechnologia(int i, int j)
//   class PlanetThread extends Thread
public class PlanetView extends SurfaceView implements SurfaceHolder.Callback {

    // canvas part 1, NAVIGATION
    private int[][][] budowanie;
    /**
     * Index of the selected planet. It picks the row in danePlanet and budowanie, and the first
     * oddzialy row; the second oddzialy row for the same planet is zaznaczona + 9.
     */
    private int zaznaczona = 0;
    /**
     * Each row keeps eight movable counts in columns 12 to 19, matching oddzialy indices 0 to 7
     * shifted by 12.
     */
    private Integer[][] danePlanet;
    /**
     * The purchase handlers check 29 (technology confirm panel) and 44 (ship panel back state);
     * they change it only through thread.setStatusCanvasSecond.
     */
    public int statusCanvasSecond = 51;
    /**
     * Source for przenoszenieOddzialow: 0 is the planet, 1 is row zaznaczona, 2 is row zaznaczona
     * + 9. Any other value, such as the initial 3, leaves liczba at 0 there.
     */
    private int zaznaczonoPlOd1Od2 = 3; // 0 - z planety ; 1 - z1 ; 2 - z2

    /**
     * All screen state changes in this code go through this thread's setters, while
     * statusCanvasThird is only read here.
     */
    private PlanetThread thread;

    // canvas part 3
    public int statusCanvasThird;


    // scaled screen coordinates (h - vertical, z - horizontal)
    private static int h120;
    /**
     * Touch bounds scaled to the screen. Every test uses strict > and <, so a tap exactly on a
     * shared edge hits neither side; for example Y == h160 matches neither the first nor the
     * second F1 row.
     */
    private static int h128;
    private static int h160;
    private static int h192;
    private static int h200;
    private static int h224;
    private static int h256;
    private static int h288;
    private static int h350;
    private static int h320;
    private static int h352;
    private static int h385;
    private static int h386;
    private static int h40;
    private static int h400;
    private static int h450;
    private static int h455;
    private static int h80;
    private static int h90;
    private static int z100;
    private static int z128;
    private static int z15;
    private static int z159;
    private static int z160;
    private static int z173;
    private static int z192;
    private static int z246;
    private static int z256;
    private static int z270;
    private static int z305;
    private static int z320;
    private static int z64;

    /**
     * Calculator display text; ustawCalc resets it to "0" each time the calculator opens.
     */
    private String calculatorCount ="0";
    /**
     * Count available at the chosen source, copied by ustawCalc from danePlanet or oddzialy. It is
     * an Integer, so the array element is stored without unboxing.
     */
    private Integer zmiennaDoKalkulatora2;
    /**
     * Reset to 0 whenever the calculator opens.
     */
    private int zmiennaDoKalkulatora1;



    /**
     * The purchase handlers compare this with budowanie entries [0] and [4] right after calling
     * wyborObiektuInfoKup(X, Y, 0).
     */
    private int zaznaczoneInfoKup = 0;

    /**
     * Message rows 0 to 4, each with three strings. A null in column 0 marks an empty row, column
     * 0 is the text, and column 2 must parse as an int because it is passed as idzDo.
     */
    private String[][] wiadomosci;

    /**
     * Set to 7 whenever the calculator opens or the ship panel goes back.
     */
    private int redrawButtons = 7;

    /**
     * Set to true when a single move targets F2 and to false when it targets F3; a move targeting
     * F1 leaves it unchanged.
     */
    private boolean oddzialIczyII = true; // true - 1 ; false - 2

    /**
     * Eight counts per row. The +9 offset keeps the two groups of one planet in separate rows.
     */
    private Integer[][] oddzialy;

    /**
     * Encoded pick: 0 means nothing is picked; 1-8 are F1 rows, 11-18 F2 rows, 21-28 F3 rows. The
     * tens digit gives the column and the units digit the row.
     */
    private int pojedynczePrzenoszenie;
    /**
     * Target column index 0-2 recorded by ustawCalc.
     */
    private int pojedynczePrzenoszenieDocelowy;

    /**
     * When false, group moves skip indices 0 and 1, so those counts stay at the source.
     */
    private boolean wszystkieWojownicze = true; // true - 1 cala zwykla frakcja ; false - 1 czesc z danego stanowiska

    /**
     * Shown when the collapsed strip is tapped while no message is queued.
     */
    private String trescMisji = "N/A";

    //----------------------------------------------------

    private void przenoszenieStatkowPojedynczo(int X, int Y) {

        // The first tap picks a cell in one of eight 32-unit rows between h128 and h385. For
        // example, X between z173 and z246 with Y between h192 and h224 stores 13. The second tap,
        // anywhere in a column from h90 to h385, either cancels (same column) or opens the
        // calculator; a second tap in F3 after 13 calls ustawCalc(1, 2).
        if(pojedynczePrzenoszenie == 0) { // pick a ship from one of the three columns


            // F1
            if(X > z100 && X < z173 && Y > h128 && Y < h160){
                // The sound plays only when a cell is hit; taps between or outside cells leave the
                // state at 0.
                pojedynczePrzenoszenie = 1;
                playMySound(R.raw.wcisniecie_guzika);
            }
            if(X > z100 && X < z173 && Y > h160 && Y < h192){
                pojedynczePrzenoszenie = 2;
                playMySound(R.raw.wcisniecie_guzika);
            }
            if(X > z100 && X < z173 && Y > h192 && Y < h224){
                pojedynczePrzenoszenie = 3;
                playMySound(R.raw.wcisniecie_guzika);
            }
            if(X > z100 && X < z173 && Y > h224 && Y < h256){
                pojedynczePrzenoszenie = 4;
                playMySound(R.raw.wcisniecie_guzika);
            }
            if(X > z100 && X < z173 && Y > h256 && Y < h288){
                pojedynczePrzenoszenie = 5;
                playMySound(R.raw.wcisniecie_guzika);
            }
            if(X > z100 && X < z173 && Y > h288 && Y < h320){
                pojedynczePrzenoszenie = 6;
                playMySound(R.raw.wcisniecie_guzika);
            }
            if(X > z100 && X < z173 && Y > h320 && Y < h352){
                pojedynczePrzenoszenie = 7;
                playMySound(R.raw.wcisniecie_guzika);
            }
            if(X > z100 && X < z173 && Y > h352 && Y < h385){
                pojedynczePrzenoszenie = 8;
                playMySound(R.raw.wcisniecie_guzika);
            }


            // F2
            if(X > z173 && X < z246 && Y > h128 && Y < h160){
                // F2 codes are 10 plus the row number, so ustawCalc can subtract 11 to get
                // oddzialy index 0-7.
                pojedynczePrzenoszenie = 11;
                playMySound(R.raw.wcisniecie_guzika);
            }
            if(X > z173 && X < z246 && Y > h160 && Y < h192){
                pojedynczePrzenoszenie = 12;
                playMySound(R.raw.wcisniecie_guzika);
            }
            if(X > z173 && X < z246 && Y > h192 && Y < h224){
                pojedynczePrzenoszenie = 13;
                playMySound(R.raw.wcisniecie_guzika);
            }
            if(X > z173 && X < z246 && Y > h224 && Y < h256){
                pojedynczePrzenoszenie = 14;
                playMySound(R.raw.wcisniecie_guzika);
            }
            if(X > z173 && X < z246 && Y > h256 && Y < h288){
                pojedynczePrzenoszenie = 15;
                playMySound(R.raw.wcisniecie_guzika);
            }
            if(X > z173 && X < z246 && Y > h288 && Y < h320){
                pojedynczePrzenoszenie = 16;
                playMySound(R.raw.wcisniecie_guzika);
            }
            if(X > z173 && X < z246 && Y > h320 && Y < h352){
                pojedynczePrzenoszenie = 17;
                playMySound(R.raw.wcisniecie_guzika);
            }
            if(X > z173 && X < z246 && Y > h352 && Y < h385){
                pojedynczePrzenoszenie = 18;
                playMySound(R.raw.wcisniecie_guzika);
            }

            // F3
            if(X > z246 && X < z320 && Y > h128 && Y < h160){
                // F3 codes are 20 plus the row number; ustawCalc subtracts 21 and reads row
                // zaznaczona + 9.
                pojedynczePrzenoszenie = 21;
                playMySound(R.raw.wcisniecie_guzika);
            }
            if(X > z246 && X < z320 && Y > h160 && Y < h192){
                pojedynczePrzenoszenie = 22;
                playMySound(R.raw.wcisniecie_guzika);
            }
            if(X > z246 && X < z320 && Y > h192 && Y < h224){
                pojedynczePrzenoszenie = 23;
                playMySound(R.raw.wcisniecie_guzika);
            }
            if(X > z246 && X < z320 && Y > h224 && Y < h256){
                pojedynczePrzenoszenie = 24;
                playMySound(R.raw.wcisniecie_guzika);
            }
            if(X > z246 && X < z320 && Y > h256 && Y < h288){
                pojedynczePrzenoszenie = 25;
                playMySound(R.raw.wcisniecie_guzika);
            }
            if(X > z246 && X < z320 && Y > h288 && Y < h320){
                pojedynczePrzenoszenie = 26;
                playMySound(R.raw.wcisniecie_guzika);
            }
            if(X > z246 && X < z320 && Y > h320 && Y < h352){
                pojedynczePrzenoszenie = 27;
                playMySound(R.raw.wcisniecie_guzika);
            }
            if(X > z246 && X < z320 && Y > h352 && Y < h385){
                pojedynczePrzenoszenie = 28;
                playMySound(R.raw.wcisniecie_guzika);
            }




        }
        else{ // to open calculator where would you like to move selected ship


            // The target area starts at h90, above the first cell, so a second tap has a taller
            // zone than the first. The sound plays for any tap in the column, whichever branch
            // follows.
            if(X > z100 && X < z173 && Y > h90 && Y < h385) { // calculator to F1
                playMySound(R.raw.delikatny_dzwiek);

                // A second tap in the source's own column clears the pick without opening the
                // calculator.
                if(pojedynczePrzenoszenie > 0 && pojedynczePrzenoszenie < 9) // z F1
                    pojedynczePrzenoszenie = 0;
                else if(pojedynczePrzenoszenie > 10 && pojedynczePrzenoszenie < 19) // z F2
                    ustawCalc(1,0);
                else if(pojedynczePrzenoszenie > 20 && pojedynczePrzenoszenie < 29) // z F3
                    ustawCalc(2,0);

            }
            if(X > z173 && X < z246 && Y > h90 && Y < h385) { // calculator to F2
                playMySound(R.raw.delikatny_dzwiek);

                if(pojedynczePrzenoszenie > 10 && pojedynczePrzenoszenie < 19) // z F2
                    pojedynczePrzenoszenie = 0;
                else if(pojedynczePrzenoszenie > 0 && pojedynczePrzenoszenie < 9) { // z F1
                    // The first argument is the source column from the tens digit of the code, and
                    // the second is this target column.
                    ustawCalc(0, 1);
                    oddzialIczyII = true;
                }
                else if(pojedynczePrzenoszenie > 20 && pojedynczePrzenoszenie < 29) { // z F3
                    ustawCalc(2, 1);
                    oddzialIczyII = true;
                }
            }
            if(X > z246 && X < z320 && Y > h90 && Y < h385) { // calculator to F3
                playMySound(R.raw.delikatny_dzwiek);

                if(pojedynczePrzenoszenie > 20 && pojedynczePrzenoszenie < 29) // z F3
                    pojedynczePrzenoszenie = 0;
                else if(pojedynczePrzenoszenie > 0 && pojedynczePrzenoszenie < 9) { // z F1
                    ustawCalc(0, 2);
                    oddzialIczyII = false;
                }
                else if(pojedynczePrzenoszenie > 10 && pojedynczePrzenoszenie < 19) { // z F2
                    ustawCalc(1, 2);
                    oddzialIczyII = false;
                }

            }


        }

    }

    /**
     * Opens the calculator (third status 5) for a move into column i, and loads how many ships the
     * source cell holds. It relies on pojedynczePrzenoszenie still holding the first tap's code.
     * For a wybor outside 0-2 the count keeps its previous value.
     */
    private void ustawCalc(int wybor, int i) { // i - do jakiego obiektu w folderze chcem przeniesc


        calculatorCount ="0";
        thread.setStatusCanvasThird(5);
        redrawButtons = 7;

        zmiennaDoKalkulatora1 = 0;

        // wybor - skad bierzemy: 0 - z planety; 1 - z oddzialu I; 2 - z oddzialu II
        pojedynczePrzenoszenieDocelowy = i; // na co przenosimy obiekt pID (sieć/folder docelowy)

        switch(wybor) {
            case 0: // z planety PlanetInfo
                // Planet codes 1-8 map to columns 12-19; for example code 5 gives 5 + 12 - 1 = 16.
                zmiennaDoKalkulatora2 = danePlanet[zaznaczona][pojedynczePrzenoszenie + 12 - 1];
                break;
            case 1: // z oddziału I
                // Code 13 reads oddzialy[zaznaczona][2].
                zmiennaDoKalkulatora2 = oddzialy[zaznaczona][pojedynczePrzenoszenie - 11];
                break;
            case 2: // z oddziału II
                zmiennaDoKalkulatora2 = oddzialy[zaznaczona + 9][pojedynczePrzenoszenie - 21];
                break;

        }

    }

    /**
     * Moves every count of one group at once into the target given by oddzial (0 planet, 1 row
     * zaznaczona, 2 row zaznaczona + 9). It adds each count to the destination and then zeroes it
     * at the source. The source is taken from zaznaczonoPlOd1Od2.
     */
    private void przenoszenieOddzialow(int oddzial) {


        // Source row for case 0. It is 0 unless zaznaczonoPlOd1Od2 is 1 or 2.
        int liczba = 0;
        if(zaznaczonoPlOd1Od2 == 1)
            liczba = zaznaczona;
        else if(zaznaczonoPlOd1Od2 == 2)
            liczba = zaznaczona + 9;





        switch(oddzial) {
            case 0: // na planete


                // With wszystkieWojownicze false only i = 2..7 move; for example planet column 12
                // and 13 keep their values.
                for (int i = 0; i < 8; i++) {
                    if (wszystkieWojownicze || i >= 2) {
                        // The addition must come before zeroing; reversing them would drop the
                        // moved count. There is no overflow check on the sum.
                        danePlanet[zaznaczona][i + 12] += oddzialy[liczba][i];
                        oddzialy[liczba][i] = 0;
                    }
                }
                break;
            case 1: // do oddzialu I
                if(zaznaczonoPlOd1Od2 == 0) {

                    // Source is the planet: planet column i + 12 goes to first group index i.
                    for (int i = 0; i < 8; i++) {
                        if (wszystkieWojownicze || i >= 2) {
                            oddzialy[zaznaczona][i] += danePlanet[zaznaczona][i + 12];
                            danePlanet[zaznaczona][i + 12] = 0;
                        }
                    }
                }
                else{
                    // Any other source value is treated as the second group, row zaznaczona + 9.
                    for (int i = 0; i < 8; i++) {
                        if (wszystkieWojownicze || i >= 2) {
                            oddzialy[zaznaczona][i] += oddzialy[zaznaczona + 9][i];
                            oddzialy[zaznaczona + 9][i] = 0;
                        }
                    }
                }
                break;
            case 2: // do oddzialu II

                if(zaznaczonoPlOd1Od2 == 0) {


                    for (int i = 0; i < 8; i++) {
                        if (wszystkieWojownicze || i >= 2) {

                            oddzialy[zaznaczona + 9][i] += danePlanet[zaznaczona][i + 12];
                            danePlanet[zaznaczona][i + 12] = 0;
                        }

                    }

                }
                else{
                    // The opposite branch: the first group is emptied into the second.
                    for (int i = 0; i < 8; i++) {
                        if (wszystkieWojownicze || i >= 2) {
                            oddzialy[zaznaczona + 9][i] += oddzialy[zaznaczona][i];
                            oddzialy[zaznaczona][i] = 0;
                        }
                    }
                }
                break;
        }

    }


    /**
     * Handles the expanded strip, where rows 1 to 4 sit in 40-unit bands from h40 to h200. A tap
     * left of z270 opens that message and removes it; a tap between z270 and z320 only removes it.
     * Removal copies each later row one step up, then calls clearWiadomosci. The row checks are
     * separate ifs, but their Y bands do not overlap, so one tap acts on at most one row.
     */
    private void pasekWiadomosciRozwiniety(int X, int Y) {

                    // Only rows holding text react; a tap on an empty band falls through to the
                    // later checks.
                    if(wiadomosci[1][0] != null){
                        if(X > 0 && X < z270 && Y > h40 && Y < h80) {
                            // parseInt throws NumberFormatException unless column 2 holds a
                            // decimal integer string.
                            wyswietlWiadomosc(wiadomosci[1][0], Integer.parseInt(wiadomosci[1][2]));
                            playMySound(R.raw.delikatny_dzwiek);
                            // For example, removing row 1 copies row 2 into 1, 3 into 2 and 4 into
                            // 3, leaving row 4 duplicated until clearWiadomosci runs.
                            for(int i = 1; i < 4; i++){
                                for(int j = 0; j < 3; j++){
                                    wiadomosci[i][j] = wiadomosci[i + 1][j];
                                }
                            }
                            clearWiadomosci();
                        }
                        else if(X > z270 && X < z320 && Y > h40 && Y < h80) {
                            playMySound(R.raw.wcisniecie_guzika);
                            for(int i = 1; i < 4; i++){
                                for(int j = 0; j < 3; j++){
                                    wiadomosci[i][j] = wiadomosci[i + 1][j];
                                }
                            }
                            clearWiadomosci();
                        }
                    }

                    if(wiadomosci[2][0] != null){
                        if(X > 0 && X < z270 && Y > h80 && Y < h120){
                            wyswietlWiadomosc(wiadomosci[2][0], Integer.parseInt(wiadomosci[2][2]));
                            playMySound(R.raw.delikatny_dzwiek);
                            for(int i = 2; i < 4; i++){
                                for(int j = 0; j < 3; j++){
                                    wiadomosci[i][j] = wiadomosci[i + 1][j];
                                }
                            }
                            clearWiadomosci();
                        }
                        else if(X > z270 && X < z320 && Y > h80 && Y < h120){
                            playMySound(R.raw.wcisniecie_guzika);
                            for(int i = 2; i < 4; i++){
                                for(int j = 0; j < 3; j++){
                                    wiadomosci[i][j] = wiadomosci[i + 1][j];
                                }
                            }
                            clearWiadomosci();
                        }
                    }
                    if(wiadomosci[3][0] != null){
                        if(X > 0 && X < z270 && Y > h120 && Y < h160){
                            wyswietlWiadomosc(wiadomosci[3][0], Integer.parseInt(wiadomosci[3][2]));
                            playMySound(R.raw.delikatny_dzwiek);
                            for(int i = 3; i < 4; i++){
                                for(int j = 0; j < 3; j++){
                                    wiadomosci[i][j] = wiadomosci[i + 1][j];
                                }
                            }
                            clearWiadomosci();
                        }
                        else if(X > z270 && X < z320 && Y > h120 && Y < h160){
                            playMySound(R.raw.wcisniecie_guzika);
                            for(int i = 3; i < 4; i++){
                                for(int j = 0; j < 3; j++){
                                    wiadomosci[i][j] = wiadomosci[i + 1][j];
                                }
                            }
                            clearWiadomosci();
                        }
                    }
                    // Row 4 is the last row, so it is removed without a shift.
                    if(wiadomosci[4][0] != null){
                        if(X > 0 && X < z270 && Y > h160 && Y < h200){
                            wyswietlWiadomosc(wiadomosci[4][0], Integer.parseInt(wiadomosci[4][2]));
                            playMySound(R.raw.delikatny_dzwiek);
                            clearWiadomosci();
                        }
                        else if(X > z270 && X < z320 && Y > h160 && Y < h200){
                            clearWiadomosci();
                            playMySound(R.raw.wcisniecie_guzika);
                        }
                    }

                            // A tap on the area below the message rows sets third status 4.
                            if(X > 0 && X < z320 && Y > h200 && Y < h455) {
                                thread.setStatusCanvasThird(4);
                                playMySound(R.raw.wcisniecie_guzika);
                            }

    }

    /**
     * Acts only on taps in the top band, Y below h40. When the strip is expanded (third status 8),
     * both halves remove message 0 and the left half also opens it. When collapsed, the left half
     * opens and removes message 0 and the right half sets status 8. With no queued message, any
     * tap in the band shows trescMisji with a null idzDo.
     */
    private void pasekWiadomosci(int X, int Y) {

        if(X > 0 && X < z320 && Y > 0 && Y < h40) {

            if (statusCanvasThird == 8) { // pasek wiadomosci rozwiniety

                if (wiadomosci[0][0] != null) {
                    if (X > 0 && X < z270 && Y > 0 && Y < h40) {
                        wyswietlWiadomosc(wiadomosci[0][0], Integer.parseInt(wiadomosci[0][2]));
                        playMySound(R.raw.delikatny_dzwiek);
                        // Shifts rows 1-4 into 0-3, so message 1 becomes the new head.
                        for (int i = 0; i < 4; i++) {
                            for (int j = 0; j < 3; j++) {
                                wiadomosci[i][j] = wiadomosci[i + 1][j];
                            }
                        }
                        clearWiadomosci();
                    }
                    if (X > z270 && X < z320 && Y > 0 && Y < h40) {
                        playMySound(R.raw.wcisniecie_guzika);
                        for (int i = 0; i < 4; i++) {
                            for (int j = 0; j < 3; j++) {
                                wiadomosci[i][j] = wiadomosci[i + 1][j];
                            }
                        }
                        clearWiadomosci();
                    }
                }
            }

            else{ // pasek wiadomości zwiniety

                if (wiadomosci[0][0] != null) {

                    if(X > 0 && X < z270 && Y > 0 && Y < h40) {
                        wyswietlWiadomosc(wiadomosci[0][0], Integer.parseInt(wiadomosci[0][2]));
                        playMySound(R.raw.delikatny_dzwiek);
                        for(int i = 0; i < 4; i++){
                            for(int j = 0; j < 3; j++){
                                wiadomosci[i][j] = wiadomosci[i + 1][j];
                            }
                        }
                        clearWiadomosci();
                    }

                    // Expanding the strip is possible only while a message is queued, because this
                    // check sits inside the non-null test.
                    if(X > z270 && X < z320 && Y > 0 && Y < h40) {
                        thread.setStatusCanvasThird(8);
                        playMySound(R.raw.wcisniecie_guzika);
                    }
                }
                else
                    wyswietlWiadomosc(trescMisji, null);


            }


        }


    }

    /**
     * Touch handler for the technology purchase panel. At second status 29, the left button runs
     * the purchase and the right button returns to status 4. Otherwise the bottom bar (h385 to
     * h450) switches screens or leaves for the galaxy, and the list area handles picks and refunds
     * for build slot budowanie[zaznaczona][3]. No button is defined between z64 and z128 here.
     */
    private void st_inPlanetTechKup(int X, int Y) {

        if(statusCanvasSecond == 29){
            if(X > z15 && X < z159 && Y > h350 && Y < h400){
                dzialanieKupowaniaBudynkuTechnologii();
                playMySound(R.raw.delikatny_dzwiek);
            }
            else if(X > z160 && X < z305 && Y > h350 && Y < h400) { // BACK
                thread.setStatusCanvasSecond(4);
                playMySound(R.raw.delikatny_dzwiek);
            }
        }
        else {
            if (X > 0 && X < z64 && Y > h385 && Y < h450) {
                thread.setStatusCanvasFirst(26);
                playMySound(R.raw.zmiana_przycisku);
            } else if ((X > z128 && X < z192 && Y > h385 && Y < h450)) {// PLANETY
                // The planets button sets three status levels together; the ship panel's version
                // differs only in second status 13.
                thread.setStatusCanvas(21);
                thread.setStatusCanvasFirst(11);
                thread.setStatusCanvasSecond(15);
                playMySound(R.raw.zmiana_przycisku);
            } else if (X > z192 && X < z256 && Y > h385 && Y < h450) {
                thread.setStatusCanvasFirst(20);
                playMySound(R.raw.zmiana_przycisku);
            } else if (X > z256 && X < z320 && Y > h385 && Y < h450) { // powrot do galaktyki

                quitToGalactic();

                playMySound(R.raw.zmiana_przycisku);
            } else if (X > 0 && X < z320 && Y > h90 && Y < h386) { // wybiera fabryki
                // Slot entry [1] at 0 means nothing is being built, so the tap only opens the item
                // through selector mode 8.
                if(budowanie[zaznaczona][3][1] == 0) { // jesli nic nie buduje
                    wyborObiektuInfoKup(X, Y, 8);
                }
                else{    // ZWROT KASY ORAZ POKAZANIE INFO KUP
                    // Mode 0 runs first, so that zaznaczoneInfoKup can be compared with the slot's
                    // entries below.
                    wyborObiektuInfoKup(X, Y, 0);

                    // Tapping the item currently being built cancels it.
                    if(zaznaczoneInfoKup == budowanie[zaznaczona][3][0]) {


                        // The refund must run before the slot is zeroed, because it reads the item
                        // [0] and amount [1].
                        zwrotKasyTechnologia(budowanie[zaznaczona][3][0], budowanie[zaznaczona][3][1]);

                        budowanie[zaznaczona][3][0] = 0;
                        budowanie[zaznaczona][3][1] = 0;
                        budowanie[zaznaczona][3][2] = 0;
                        budowanie[zaznaczona][3][3] = 0;
                        // A nonzero [5] means a queue follows, so the next order is started
                        // automatically.
                        if(budowanie[zaznaczona][3][5] != 0){ // jesli byla lista do przerobienia
                            automatyczneBudowanieTechnologia(zaznaczona, 3);
                        }

                    }
                    else if(budowanie[zaznaczona][3][5] == 0)
                        wyborObiektuInfoKup(X, Y, 8);
                    else{ // jesli przyklikneło edycje
                        // Only a tap matching slot entry [4] clears the queue; other taps while a
                        // queue exists do nothing further.
                        if(zaznaczoneInfoKup == budowanie[zaznaczona][3][4]) { // jesli wybrałem czyszczenie
                            czyszczenieKolejki(zaznaczona, 3);
                        }

                    }
                }
            }

        }
    }

    /**
     * Touch handler for the ship purchase panel, using build slot budowanie[zaznaczona][1],
     * selector mode 4 and the ship refund. At second status 44 any tap, with no bounds test, goes
     * back to status 33 and reopens third status 5. Its first bottom button spans z64 to z128, not
     * 0 to z64 as on the technology panel.
     */
    private void st_inPlanetWojKup(int X, int Y) {
        if(statusCanvasSecond == 44){ // BACK
            thread.setStatusCanvasSecond(33);
            thread.setStatusCanvasThird(5);
            redrawButtons = 7;
            playMySound(R.raw.delikatny_dzwiek);
        }
        else {
            if (X > z64 && X < z128 && Y > h385 && Y < h450) {
                thread.setStatusCanvasFirst(30);
                playMySound(R.raw.zmiana_przycisku);
            } else if ((X > z128 && X < z192 && Y > h385 && Y < h450)) { // PLANETY
                thread.setStatusCanvas(21);
                thread.setStatusCanvasFirst(11);
                thread.setStatusCanvasSecond(13);
                playMySound(R.raw.zmiana_przycisku);
            } else if (X > z192 && X < z256 && Y > h385 && Y < h450) {
                thread.setStatusCanvasFirst(20);
                playMySound(R.raw.zmiana_przycisku);
            } else if (X > z256 && X < z320 && Y > h385 && Y < h450) { // powrot do galaktyki

                quitToGalactic();

                playMySound(R.raw.zmiana_przycisku);
            } else if (X > 0 && X < z320 && Y > h90 && Y < h386) { // wybiera fabryki
                // Same rule as the technology panel: a zero [1] means the slot is idle.
                if(budowanie[zaznaczona][1][1] == 0) { // jesli nic nie buduje
                    wyborObiektuInfoKup(X, Y, 4);
                }
                else{    // ZWROT KASY ORAZ POKAZANIE INFO KUP
                    wyborObiektuInfoKup(X, Y, 0);

                    if(zaznaczoneInfoKup == budowanie[zaznaczona][1][0]) {


                        // The refund reads [0] and [1], so it must come before they are zeroed.
                        zwrotKasyStatki(budowanie[zaznaczona][1][0], budowanie[zaznaczona][1][1]);

                        budowanie[zaznaczona][1][0] = 0;
                        budowanie[zaznaczona][1][1] = 0;
                        budowanie[zaznaczona][1][2] = 0;
                        budowanie[zaznaczona][1][3] = 0;
                        // Starts the next queued ship order after a cancel.
                        if(budowanie[zaznaczona][1][5] != 0){ // jesli byla lista do przerobienia
                            automatyczneBudowanieStatki(zaznaczona, 1);
                        }

                    }
                    else if(budowanie[zaznaczona][1][5] == 0)
                        wyborObiektuInfoKup(X, Y, 4);
                    else{ // jesli przyklikneło edycje
                        // Clears the ship queue when the tapped item matches entry [4].
                        if(zaznaczoneInfoKup == budowanie[zaznaczona][1][4]) { // jesli wybrałem czyszczenie
                            czyszczenieKolejki(zaznaczona, 1);
                        }

                    }
                }
            }

        }
    }

}
