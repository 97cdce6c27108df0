/*
 * Holds the state of a surface-backed game view: images, text tables and numeric arrays for
 * planets, ships, buildings, technology, upgrades and the COMP side. An inner thread fills these
 * fields in one pass, loading fixed data through a WczytanieDanych instance and then allocating
 * empty arrays for state that later code writes. All fields belong to the outer view, so the
 * thread and the view share them directly, and none should be read before that initialization has
 * run.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.Arrays;

public class PlanetView extends SurfaceView implements SurfaceHolder.Callback{

    /**
     * Must be set before inicjalizacjaZmiennych runs, because that method reaches getSystemService
     * and nearly every loader through it.
     */
    private Context mContext;
    private String[] nazwyPlanet;
    private BitmapDrawable[] planety;
    private BitmapDrawable[] rysunek;
    private BitmapDrawable[] grafika;
    private BitmapDrawable[] znakSurowce;
    private BitmapDrawable[] rysunekTech_L;
    private BitmapDrawable[] rysunekTechnologia;
    private BitmapDrawable[] rysunekBudynki;
    private BitmapDrawable[] rysunekWojsko;
    private int[] tla;
    private BitmapDrawable[] rysunekStatkow;
    private BitmapDrawable[] rysunekStatkowCOMP;
    private String[][] budynki;
    private String[][] wojsko;
    private String[][] tech_L;
    private String[][] technologie;
    private String[][] upgradeOpis;
    /**
     * Public, unlike most fields, so code outside this class can read or replace the upgrade
     * values directly.
     */
    public Integer[] upgrade;
    public Integer[] upgradeCOMP;
    public Vibrator v;
    private Integer[][] danePlanet;
    private float[][] statki;
    private float[][] statkiCOMP;
    private Integer[][] akcja;
    private String[][] wiadomosci;
    private int[][][] budowanie;
    private Integer[] technologiaCalkowita;
    private Integer[] technologiaCalkowitaCOMP;
    private Integer[] parametryGry;
    private Integer[][] oddzialy;
    private Integer[][] zakupioneTechnologie;
    private int[] planetyGracza;
    private int[] czekanieNaBudowanieAI;
    private int[] upgradePrzedStartem;
    private String[][] tutorialText;
    private String trescTutorialu = "";
    private int[][] pathCOMP;
    private int[][] pathSatCOMP;
    private int[][] path;
    private int[][] pathSat;
    private Integer[] statystyki;
    private WczytanieDanych staticData;
    private BitmapDrawable pytajnik;

    /**
     * Non-static inner class, so each instance is tied to one PlanetView and assigns that view's
     * fields rather than fields of its own.
     */
    class PlanetThread extends Thread{

        /**
         * Loads fixed data first, then the tutorial text, then sizes fresh arrays; calling it
         * again replaces every array and discards any state written since the previous call.
         */
        private void inicjalizacjaZmiennych(Context context) {
            v = (Vibrator)mContext.getSystemService(Context.VIBRATOR_SERVICE);
            staticData = new WczytanieDanych();

            nazwyPlanet = staticData.wczytanieNazwPlanet(mContext);
            planety = staticData.wczytanieDrawablePlanet(context);
            rysunek = staticData.wczytanieDrawableRysunki(mContext);
            grafika = staticData.wczytanieDrawableGrafika(mContext);
            znakSurowce = staticData.wczytanieDrawableZnakSurowce(mContext);
            rysunekBudynki = staticData.wczytanieDrawableRysunkiBudynkow(mContext);
            rysunekWojsko = staticData.wczytanieDrawableRysunekWojsko(mContext);
            rysunekTech_L = staticData.wczytanieDrawableRysunekTech_L(mContext);
            rysunekTechnologia = staticData.wczytanieDrawableRysunekTechnologia(mContext);
            tla = staticData.wczytanieDrawableRysunekTla();

            rysunekStatkow = staticData.wczytanieDrawableStatki(mContext,true);
            rysunekStatkowCOMP = staticData.wczytanieDrawableStatki(mContext,false);
            budynki = staticData.wczytanieDanychBudynki(mContext);

            tech_L = staticData.wczytanieDanychTech_L(mContext);
            wojsko = staticData.wczytanieDanychWojsko(mContext);
            upgradeOpis = staticData.wczytanieDanychUpgrade(mContext);
            technologie = staticData.wczytanieDanychTechnologia(mContext);
            pytajnik = staticData.wczytaniePytajnik(mContext);
            tutorialText = staticData.wczytanieTutorialTextPlanets(mContext);

            // Assumes the loaded tutorial table has at least one row with at least one entry; an
            // empty table throws here.
            trescTutorialu = tutorialText[0][0];

            // Integer arrays start with every slot null, unlike the int and float arrays, so each
            // cell must be assigned before an unboxing read or a NullPointerException follows.
            danePlanet = new Integer[9][41];
            // Each of the 9 rows holds 5*6 = 30 floats, all starting at 0.0.
            statki = new float[9][5*6];
            statkiCOMP = new float[9][5*6];
            wiadomosci = new String[5][3];
            // Nine blocks of 4 by 6 ints, 216 cells in all, every one zero at start.
            budowanie = new int[9][4][6];
            technologiaCalkowita = new Integer[14];
            technologiaCalkowitaCOMP = new Integer[14];
            oddzialy = new Integer[18][8];
            upgrade = new Integer[8];
            upgradeCOMP = new Integer[8];
            planetyGracza = new int[9];
            upgradePrzedStartem = new int[8];
            // The path arrays have 6 columns and the pathSat arrays 5, with the same shapes for
            // the COMP and player sets.
            pathCOMP = new int[9][6];
            pathSatCOMP = new int[9][5];
            path = new int[9][6];
            pathSat = new int[9][5];
            statystyki = new Integer[7];
            czekanieNaBudowanieAI = new int[9];
            Arrays.fill(czekanieNaBudowanieAI, 0);
            parametryGry = new Integer[11];
            akcja = new Integer[8][4];
            zakupioneTechnologie = new Integer[4][8];

        }
    }
}
