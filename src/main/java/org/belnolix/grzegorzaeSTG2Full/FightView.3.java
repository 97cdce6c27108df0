package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.Arrays;

public class FightView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Entries 0..15 are fleets, even for the player and odd for the computer. Entries 16..23 are
     * buildings, and 20 is the planet itself.
     */
    Ships[] statki;
    int[][] shipProperties;
    /**
     * Indexed [x][y]: [0] and [1] are screen coordinates, [2] is the highlight flag, [3] is
     * occupancy.
     */
    int[][][] polaWspolrzedne;
    private Context mContext;
    int zaznaczonePoleX = 0, zaznaczonePoleY = 0;
    int aktualnyStatek = -2;
    int speedMoves = 20;
    boolean[] upgrade = new boolean[8]; //czy maj¹ za³o¿ony upgrade
    boolean[] upgradeCOMP = new boolean[8]; //czy maj¹ za³o¿ony upgrade
    private int kogoP;
    private int nrStatkuGracz;
    private int nrStatkuKomp;
    int powloka = 0; //tarcza planety
    public boolean graphics = true; //czy grafika czy wartoœci liczbowe;
    private int planetaKolor = 0;
    private int planetaPowrotna = 0;
    private boolean glos = true;
    private Integer naPolu = 0;
    private int freemode = 0;
    private int liczbaWytrzymalosci;
    private int liczbaZniszczonych;
    int[] zniszczoneStatkiStatystyki;
    private Resources res;
    int[] iloscStatkowTypu = new int[16]; //liczba statków danego typu, potrzebna do obliczeñ i rysowania


    /**
     * Metoda obliczaj¹ca jaki typ statków planeta ma i ile statków danego typu
     */
    private void obliczStatkiDlaZoom(){
        Arrays.fill(iloscStatkowTypu,0);
        // The last eight entries, the buildings, are not counted.
        for (int i = 0; i < statki.length - 8; i++) {
            // Even slots fill entries 0..7 by kind and odd slots fill 8..15. Kinds outside 0..7
            // are ignored.
            if (i % 2 == 0) {
                switch (statki[i].getKindOfShips()) {
                    case 0:
                        iloscStatkowTypu[0] += statki[i].getNumberOfShips();
                        break;
                    case 1:
                        iloscStatkowTypu[1] += statki[i].getNumberOfShips();
                        break;
                    case 2:
                        iloscStatkowTypu[2] += statki[i].getNumberOfShips();
                        break;
                    case 3:
                        iloscStatkowTypu[3] += statki[i].getNumberOfShips();
                        break;
                    case 4:
                        iloscStatkowTypu[4] += statki[i].getNumberOfShips();
                        break;
                    case 5:
                        iloscStatkowTypu[5] += statki[i].getNumberOfShips();
                        break;
                    case 6:
                        iloscStatkowTypu[6] += statki[i].getNumberOfShips();
                        break;
                    case 7:
                        iloscStatkowTypu[7] += statki[i].getNumberOfShips();
                        break;
                }
            } else {
                switch (statki[i].getKindOfShips()) {
                    case 0:
                        iloscStatkowTypu[8] += statki[i].getNumberOfShips();
                        break;
                    case 1:
                        iloscStatkowTypu[9] += statki[i].getNumberOfShips();
                        break;
                    case 2:
                        iloscStatkowTypu[10] += statki[i].getNumberOfShips();
                        break;
                    case 3:
                        iloscStatkowTypu[11] += statki[i].getNumberOfShips();
                        break;
                    case 4:
                        iloscStatkowTypu[12] += statki[i].getNumberOfShips();
                        break;
                    case 5:
                        iloscStatkowTypu[13] += statki[i].getNumberOfShips();
                        break;
                    case 6:
                        iloscStatkowTypu[14] += statki[i].getNumberOfShips();
                        break;
                    case 7:
                        iloscStatkowTypu[15] += statki[i].getNumberOfShips();
                        break;
                }
            }
        }
    }



    /**
     * metoda sprawdzaj¹ca czy na atakowanym polu s¹ wrogie statki i potem wykonuje wszystkie akcje walki miêdzy nimi a statkami
     * @param x pozycja X atakowanego pola
     * @param y pozycja Y atakowanego pola
     * @return czy nast¹pi³a walka
     */
    private boolean fightShips(int x, int y) {
        boolean flag = false;
        //gdy planeta ma tarczê, a atak idzie na pole tu¿ przed ni¹, strza³ trafia w tarczê
        if ((powloka > 0) && (((statki[20].getPositionX() == 0) && (x == 1)) || ((statki[20].getPositionX() == 10) && (x == 9)))) {
            //mogê wystrzeliæ
            for (int i = 0; i < statki.length; i++) {
                // The shooter is the first group with ships on the selected field; the target
                // coordinates are not used to find it.
                if (statki[i].getPositionX() == zaznaczonePoleX && statki[i].getPositionY() == zaznaczonePoleY && statki[i].getNumberOfShips() > 0) {
                    playMySound(R.raw.strzal);
                    walkaPowloka(i);
                    flag = true;
                    break;
                }
            }
        } else {
            for (int i = 0; i < statki.length; i++) {
                if (statki[i].getPositionX() == x && statki[i].getPositionY() == y && statki[i].getNumberOfShips() > 0) {
                    //ok, to znaczy, ¿e statki doleci³y i gryz¹ siê w zêby
                    for (int j = 0; j < statki.length; j++) {
                        if (statki[j].getPositionX() == zaznaczonePoleX && statki[j].getPositionY() == zaznaczonePoleY && statki[j].getNumberOfShips() > 0) {
                            walka(i, j);
                            // A wiped-out defender frees its field's occupancy flag [3].
                            if (statki[i].getNumberOfShips() <= 0) polaWspolrzedne[x][y][3] = 0;
                            flag = true;
                            break;
                        }
                    }
                    if (flag) break;
                }
            }
        }
        return flag;
    }



    /**
     * metoda oblicza wzajemne straty w statkach
     * @param broniacy numer statku broni¹cego
     * @param atakujacy numer statku atakuj¹cego
     */
    private void walka(int broniacy, int atakujacy) {
        int broniacyLiczba = statki[broniacy].getNumberOfShips();
        int atakujacyLiczba = statki[atakujacy].getNumberOfShips();
        int atakujacyAtak;
        // Buildings other than the planet are hit with column [2]. Ships and the planet are hit
        // with column [1], adjusted by the attacker's upgrade. Any hit on such a building also
        // marks it as revealed.
        if ((broniacy >= 16) && (broniacy != 20)) {  //tylko budynki, i nie planeta
            atakujacyAtak = shipProperties[statki[atakujacy].getKindOfShips()][2] * atakujacyLiczba;  //atak statków atakuj¹cych
            statki[broniacy].setOdkrytyBudynek(true); //budynek jest odkryty
        } else {
            if ((statki[atakujacy].getKindOfShips() == 3) && (statki[atakujacy].isUpgrade()))
                //je¿eli s¹ to wojownicy - specjaliœci to maj¹ +2 do ataku
                atakujacyAtak = (shipProperties[statki[atakujacy].getKindOfShips()][1] + 2) * atakujacyLiczba;
            else {
                if ((statki[atakujacy].getKindOfShips() == 5) && (statki[atakujacy].isUpgrade()))
                    //okrêty wojenne z upgradem maj¹ -16 do ataku
                    atakujacyAtak = (shipProperties[statki[atakujacy].getKindOfShips()][1] - 16) * atakujacyLiczba;
                else {
                    if ((statki[atakujacy].getKindOfShips() == 4) && (statki[atakujacy].isUpgrade()))
                        //je¿eli s¹ to rakietowce - specjaliœci to atakuj¹ si³¹ z kolumny [2]
                        atakujacyAtak = (shipProperties[statki[atakujacy].getKindOfShips()][2]) * atakujacyLiczba;
                    else
                        atakujacyAtak = shipProperties[statki[atakujacy].getKindOfShips()][1] * atakujacyLiczba;  //atak statków atakuj¹cych
                }

            }
        }
        int wytrzymaloscBroniacy = statki[broniacy].getWytrzymalosc();
        int wytrzStatku;
        // Ships take per-unit durability from their own kind's row. Every slot from 16 up, the
        // planet included, uses row 8.
        if (broniacy < 16) wytrzStatku = shipProperties[statki[broniacy].getKindOfShips()][0];
        else
            wytrzStatku = shipProperties[8][0];
        // This is full health for the current count. It can be more than the stored durability if
        // the group was already hit.
        int wytrzPowinnaByc = broniacyLiczba * wytrzStatku;

        statki[broniacy].setWytrzymalosc(wytrzymaloscBroniacy - atakujacyAtak);  //zmieniam wytrzyma³oœæ broni¹cych statków
        // The displayed damage is capped at the durability there was, so overkill is not shown.
        if (wytrzymaloscBroniacy - atakujacyAtak < 0) liczbaWytrzymalosci = wytrzymaloscBroniacy; //gdy wytrzymałoœæ broni¹cego spad³a poni¿ej 0
        else liczbaWytrzymalosci = atakujacyAtak; //wyœwietlam wytrzyma³oœæ o jak¹ spad³a
        //zmieniam liczbê broni¹cych statków
        liczbaZniszczonych = (int)(wytrzPowinnaByc/wytrzStatku -Math.ceil((double)statki[broniacy].getWytrzymalosc()/wytrzStatku));
        // When durability goes below zero the ceiling turns negative, so losses could exceed the
        // count; they are capped at the count here.
        if (broniacyLiczba - liczbaZniszczonych< 0) liczbaZniszczonych = broniacyLiczba;
        statki[broniacy].setNumberOfShips(broniacyLiczba - liczbaZniszczonych);

        // Player ship losses go to entries 0..7 by kind. Computer ships and all buildings are
        // offset by 8, so building kinds 8..15 land at 16..23.
        if ((broniacy % 2 == 0) && (broniacy < 16))  //je¿eli to gracz, to id rzeczywiste
                   zniszczoneStatkiStatystyki[statki[broniacy].getKindOfShips()]+=liczbaZniszczonych;
        else zniszczoneStatkiStatystyki[statki[broniacy].getKindOfShips() + 8]+=liczbaZniszczonych;
        if (liczbaZniszczonych>0) playMySound(R.raw.explosionfightbigi);
        else playMySound(R.raw.explosionfight);
    }



    /**
     * metoda obliczaj¹ca walkê z powierzchni¹ planety (statki jed¹ w zêby z tarcz¹ planety)
     * @param atakujacy numer statku atakuj¹cego planetê
     */
    private void walkaPowloka(int atakujacy) {
        int atakujacyLiczba = statki[atakujacy].getNumberOfShips();
        int atakujacyAtak = 0;
        if ((statki[atakujacy].getKindOfShips() == 3) && (statki[atakujacy].isUpgrade()))
            //je¿eli s¹ to wojownicy - specjaliœci to maj¹ +2 do ataku
            atakujacyAtak = (shipProperties[statki[atakujacy].getKindOfShips()][1] + 2) * atakujacyLiczba;
        else {
            if ((statki[atakujacy].getKindOfShips() == 5) && (statki[atakujacy].isUpgrade()))
                //okrêty wojenne z upgradem maj¹ -16 do ataku
                atakujacyAtak = (shipProperties[statki[atakujacy].getKindOfShips()][1] - 16) * atakujacyLiczba;
            else
                atakujacyAtak = shipProperties[statki[atakujacy].getKindOfShips()][1] * atakujacyLiczba;  //atak statków atakuj¹cych


        }
        // The shield may go negative; fightShips only fires at it while it is above zero.
        int wytrzymaloscBroniacy = powloka;
        powloka = wytrzymaloscBroniacy - atakujacyAtak;
        // Shield hits never destroy units, so the shown loss count is reset.
        liczbaZniszczonych = 0;
        if (powloka < 0) liczbaWytrzymalosci = wytrzymaloscBroniacy; //gdy wytrzymałoœæ broni¹cego spad³a poni¿ej 0
        else liczbaWytrzymalosci = atakujacyAtak; //wyœwietlam wytrzyma³oœæ o jak¹ spad³a
    }



    /**
     * metoda wyliczaj¹ca sk³adowe wektora pêdu (jak szybko zmieniaæ wspó³rzêdne) itd itp
     * @param x destynacja pozycji x (po czym pêdziæ do niej)
     * @param y destynacja pozycji y
     */
    private void moveShip(int x, int y) {
        int xp = statki[aktualnyStatek].getPositionX();
        int yp = statki[aktualnyStatek].getPositionY();
        int wspX = polaWspolrzedne[xp][yp][0];
        int wspY = polaWspolrzedne[xp][yp][1];
        int wspXdoc = polaWspolrzedne[x][y][0];
        int wspYdoc = polaWspolrzedne[x][y][1];

        // Equal screen points are skipped, which also keeps the length above from being zero.
        if ((wspX != wspXdoc) || (wspY != wspYdoc)) {
            statki[aktualnyStatek].setRealXPosition(wspX);
            statki[aktualnyStatek].setRealYPosition(wspY);
            statki[aktualnyStatek].setDestinationXPosition(wspXdoc);
            statki[aktualnyStatek].setDestinationYPosition(wspYdoc);
            float dlugosc = (float) Math.sqrt(Math.pow(wspXdoc - wspX, 2) + Math.pow(wspYdoc - wspY, 2));
            // These are per-step magnitudes along the line, each speed * |delta| / length. A 300
            // by 400 move at speed 20 gives 12 and 16, that is 20 pixels per step. Only magnitudes
            // are stored, never signs.
            float dlugoscX = Math.abs(wspXdoc - wspX) / (dlugosc / speedMoves);
            float dlugoscY = Math.abs(wspYdoc - wspY) / (dlugosc / speedMoves);
            statki[aktualnyStatek].setLengthXDimension(dlugoscX);
            statki[aktualnyStatek].setLengthYDimension(dlugoscY);
            statki[aktualnyStatek].setFlight(true);
            statki[aktualnyStatek].setPositionXHistory(xp);
            statki[aktualnyStatek].setPositionYHistory(yp);
            // Grid position changes at once while the real position is still animating from the
            // history field.
            statki[aktualnyStatek].setPositionX(x);
            statki[aktualnyStatek].setPositionY(y);

            //zwalniam pole startowe i zajmujê docelowe
            polaWspolrzedne[xp][yp][3] = 0;
            polaWspolrzedne[x][y][3] = 1;
        }


    }



    /**
     * metoda usuwaj¹ca wszystkie pomocnicze pola, które informuj¹, które i ile pól podzwietlac
     */
    private void clearPola() {
        for (int i = 0; i < polaWspolrzedne.length; i++) {
            // Every column is assumed to have as many rows as column 0.
            for (int j = 0; j < polaWspolrzedne[0].length; j++) {
                polaWspolrzedne[i][j][2] = 0;
            }
        }
    }



    /**
     * metoda wybieraj¹ca nastêpny statek, który ma jeszcze jednostki (pomija budynki poza planet¹)
     */
    private void nextShip() {
        // The cycle is 0..15 then 20, 17 slots, and buildings other than the planet are skipped.
        // With no group left, 18 steps stop one slot past the start.
        for (int i = 0; i < 18; i++) {
            aktualnyStatek++;
            if (aktualnyStatek == 16) aktualnyStatek = 20;
            else if (aktualnyStatek == 21) aktualnyStatek = 0;
            if (statki[aktualnyStatek].getNumberOfShips() > 0) break;
        }
    }

    private void nextShipMy() {
        aktualnyStatek += 2;
        // Only player slots are stepped, skipping empty groups and those in column 1. Any value of
        // 16 or more means none is left.
        if ((aktualnyStatek >= 16) || ((statki[aktualnyStatek].getNumberOfShips() > 0) && (statki[aktualnyStatek].getPositionX() != 1)))
            return;
        else nextShipMy();
    }


    /**
     * Kinds outside 8..15 give an empty name.
     */
    private String getNazwaBudynek(int kindOfShip) {
        String nazwa = "";
        switch (kindOfShip) {
            case 8:
                nazwa = res.getString(R.string.defence_building);
                break;
            case 9:
                nazwa = res.getString(R.string.metal_mine);
                break;
            case 10:
                nazwa = res.getString(R.string.crystal_mine);
                break;
            case 11:
                nazwa = res.getString(R.string.power_plant);
                break;
            case 12:
                nazwa = res.getString(R.string.ship_yard);
                break;
            case 13:
                nazwa = res.getString(R.string.laboratory);
                break;
            case 14:
                nazwa = res.getString(R.string.missile_silo);
                break;
            case 15:
                nazwa = res.getString(R.string.generator);
                break;
        }
        return nazwa;
    }

    /**
     * Kinds outside 0..7 give an empty name.
     */
    private String getNazwaShip(int kindOfShip) {
        String nazwa = "";
        switch (kindOfShip) {
            case 0:
                nazwa = res.getString(R.string.transporter);
                break;
            case 1:
                nazwa = res.getString(R.string.colonizer);
                break;
            case 2:
                nazwa = res.getString(R.string.light_fighter);
                break;
            case 3:
                nazwa = res.getString(R.string.warrior);
                break;
            case 4:
                nazwa = res.getString(R.string.rocketer);
                break;
            case 5:
                nazwa = res.getString(R.string.warship);
                break;
            case 6:
                nazwa = res.getString(R.string.bomber);
                break;
            case 7:
                nazwa = res.getString(R.string.mother_ship);
                break;
        }
        return nazwa;
    }

    private void playMySound(int fileID) {
        if ((glos) && (Start.mMediaPlayer!=null)) {
            try {
                Start.mMediaPlayer.stop();
                Start.mMediaPlayer.reset();
                Start.mMediaPlayer.release();
                // The shared player is released and rebuilt for every sound. create returns null
                // on failure, hence the check before start.
                Start.mMediaPlayer = MediaPlayer.create(mContext, fileID);
                if (Start.mMediaPlayer!=null) Start.mMediaPlayer.start();
            }catch(IllegalStateException e){
                // The fresh player keeps the field non-null so later calls still try.
                Start.mMediaPlayer=new MediaPlayer();
            }
        }
    }

    public void setSettings(boolean grafika, int szybkosc) {
        // Pixels moved per animation step in moveShip.
        speedMoves = szybkosc;
        graphics = grafika;
    }




    public void setData(int[] statkiGraczaPlanet, int[] statkiKompaPlanet, int[] statkiBudynki, int powlokaManual, int planetManual, int powrotnaManual, boolean[] upgradeM, boolean[] upgradeCompM, boolean glosM, int kogo, int naPoluM, int nrStatkuGraczM, int nrStatkuKompM, int freemodeM) {
        int ile = 0; //czy planeta pusta czy gracza czy komputera

        for (int i = 0; i < 16; i = i + 2) {
            statki[i].setNumberOfShips(statkiGraczaPlanet[i/2]);  //statki gracza
            statki[i].setPositionX(0);
            statki[i].setPositionY(i/2);
            statki[i].setKindOfShips(i/2); //tak samo [0] i [1]
            statki[i].setPositionXHistory(statki[i].getPositionX());
            statki[i].setPositionYHistory(statki[i].getPositionY());
            // Durability starts full: per-unit durability from row [kind][0] times the count.
            statki[i].setWytrzymalosc(shipProperties[statki[i].getKindOfShips()][0] * statki[i].getNumberOfShips());
        }

        for (int i = 0; i < 16; i = i + 2) {
            statki[i+1].setNumberOfShips(statkiKompaPlanet[i/2]); //statki wrogie
            statki[i + 1].setPositionX(10);
            statki[i + 1].setPositionY(i/2);
            statki[i + 1].setKindOfShips(i/2); //tak samo [0] i [1]
            statki[i + 1].setPositionXHistory(statki[i + 1].getPositionX());
            statki[i + 1].setPositionYHistory(statki[i + 1].getPositionY());
            statki[i + 1].setWytrzymalosc(shipProperties[statki[i+1].getKindOfShips()][0] * statki[i + 1].getNumberOfShips());
        }

        // Buildings go to column 0 when kogo is 0, to column 10 when it is 1 or 2, and to column 5
        // otherwise, which marks the planet as empty.
        if (kogo ==0) ile = 0;else if ((kogo ==1)||(kogo ==2)) ile = 10;else ile = 5;



        for (int i = 16; i < 24; i++) {
            if (ile != 5) { //czy planeta jest pusta
                statki[i].setNumberOfShips(statkiBudynki[i - 16]);
                statki[i].setPositionX(ile);
                statki[i].setPositionY(i-16);
                // Slots 16..19 get kinds 9..12, the planet gets 8 and slots 21..23 get 13..15.
                // These match the names in getNazwaBudynek.
                if (i == 20) statki[i].setKindOfShips(8);
                else if (i>20) statki[i].setKindOfShips(i + 8 - 16);
                else statki[i].setKindOfShips(i + 8 -15); //tak samo... tu jako wskaŸnik tablicy wytrzyma³oœci itp.
                statki[i].setWytrzymalosc(shipProperties[8][0] * statki[i].getNumberOfShips()); //poniewa¿ 8 - id budynków
            } else {
                statki[i].setNumberOfShips(0);
                statki[i].setPositionX(ile);
                statki[i].setPositionY(i-16);
                statki[i].setWytrzymalosc(0); //poniewa¿ nie istniej¹ budynki
            }
        }

        // The stored shield is twice the passed value.
        powloka = powlokaManual*2;
        planetaKolor = planetManual;
        planetaPowrotna = powrotnaManual;
        // The caller's arrays are kept by reference, so later changes on either side are shared.
        upgrade = upgradeM;
        upgradeCOMP = upgradeCompM;
        glos = glosM;
        naPolu = naPoluM;
        kogoP = kogo;
        nrStatkuKomp = nrStatkuKompM;
        nrStatkuGracz = nrStatkuGraczM;
        freemode = freemodeM;
    }


    public void setData(int freemodeM) {
        freemode = freemodeM;
    }

}
