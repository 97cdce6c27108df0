package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.Arrays;

/**
 * Implements SurfaceHolder.Callback, so the callback methods decide when a surface is available
 * for the drawing code below.
 */
public class PlanetView extends SurfaceView implements SurfaceHolder.Callback{

    /**
     * The h* values are only ever used as vertical canvas coordinates (tops, bottoms, baselines),
     * and the z* values as horizontal ones. They are static, so every instance of the view shares
     * them.
     */
    private static int h120;
    private static int h130;
    private static int h140;
    private static int h159;
    private static int h165;
    private static int h177;
    private static int h178;
    private static int h190;
    private static int h197;
    private static int h203;
    private static int h204;
    private static int h220;
    private static int h223;
    private static int h229;
    private static int h230;
    private static int h249;
    private static int h250;
    private static int h255;
    private static int h256;
    private static int h275;
    private static int h280;
    private static int h281;
    private static int h282;
    private static int h301;
    private static int h307;
    private static int h308;
    private static int h310;
    private static int h327;
    private static int h333;
    private static int h334;
    private static int h340;
    private static int h353;
    private static int h359;
    private static int h360;
    private static int h379;
    private static int h385;
    private static int h90;
    private static int h95;
    private static int z0;
    private static int z10;
    private static int z100;
    private static int z105;
    private static int z115;
    private static int z124;
    private static int z145;
    private static int z148;
    private static int z170;
    private static int z172;
    private static int z196;
    private static int z210;
    private static int z220;
    private static int z244;
    private static int z250;
    private static int z268;
    private static int z275;
    private static int z292;
    private static int z300;
    private static int z315;
    private static int z320;
    private static int z40;
    private static int z5;
    private static int z65;
    private Paint czarnyTlo;
    /**
     * Each row is one planet, read at indices 0 to 8. Column 2 holds a size that pozycjaPlanety
     * halves, and column 3 equal to 0 marks a planet as the player's.
     */
    private Integer[][] danePlanet;
    private BitmapDrawable[] grafika;
    private Paint liniePaint;
    private Context mContext;
    private Paint napisKosztPaint;
    private Paint napisLeftDo100;
    private Paint obramowkaPrzycisk;
    private Paint patternPaint;
    /**
     * Scratch buffer refilled on every panel draw. It must hold at least nine entries, because up
     * to nine matching planets are written into it.
     */
    private int[] planetyGracza;
    private BitmapDrawable[] rysunekTech_L;
    private BitmapDrawable[] rysunekWojsko;
    private String[][] tech_L;
    private ShapeDrawable trojkatPrawoShape;
    private String[][] wojsko;
    /**
     * When false, row labels are drawn as images from rysunekWojsko and rysunekTech_L; when true,
     * the first string of each label row is drawn instead.
     */
    private boolean rysunkiCzyTekst = false;

    class PlanetThread extends Thread {

        /**
         * Returns the full-height rectangle of grid column 0 to 3, from h140 down to h385. Any
         * other position falls through the switch and returns null, so callers must pass a valid
         * column.
         */
        private Rect pobierzRectDlaAktualnejPlanety(int pozycja){

            Rect rec = null;

            switch (pozycja) {
                case 0:
                    rec = new Rect(
                            z100,
                            h140,
                            z148,
                            h385
                    );
                    break;

                case 1:
                    rec = new Rect(
                            z148,
                            h140,
                            z196,
                            h385
                    );
                    break;

                case 2:
                    rec = new Rect(
                            z196,
                            h140,
                            z244,
                            h385
                    );
                    break;

                case 3:
                    rec = new Rect(
                            z244,
                            h140,
                            z292,
                            h385
                    );
                    break;
            }
            return rec;
        }

        /**
         * Returns a square centered horizontally in the given column and vertically on h159. Its
         * half-width is danePlanet[i][2]/2 with integer division, so a size of 31 gives 15 and a
         * 30x30 square spanning z124-15 to z124+15 for column 0.
         */
        private Rect pozycjaPlanety(int pozycja , int i) {
            Rect mRect = null;

            int wielkosc;

                wielkosc = danePlanet[i][2]/2;

            // The centers z124, z172, z220 and z268 lie halfway across the column edges z100,
            // z148, z196, z244 and z292. An unmatched position leaves mRect null.
            switch (pozycja) {
                case 0:
                    mRect = new Rect(
                            z124-wielkosc,
                            h159-wielkosc,
                            z124+wielkosc,
                            h159+wielkosc);
                    break;

                case 1:
                    mRect = new Rect(
                            z172-wielkosc,
                            h159-wielkosc,
                            z172+wielkosc,
                            h159+wielkosc);
                    break;

                case 2:
                    mRect = new Rect(
                            z220-wielkosc,
                            h159-wielkosc,
                            z220+wielkosc,
                            h159+wielkosc);
                    break;

                case 3:
                    mRect = new Rect(
                            z268-wielkosc,
                            h159-wielkosc,
                            z268+wielkosc,
                            h159+wielkosc);
                    break;
            }
            return mRect;
        }

        /**
         * One ShapeDrawable is reused for all three triangles, so its bounds must be set again
         * before each draw; otherwise every draw would land in the same place.
         */
        private void drawStrzalki(Canvas c) {
            trojkatPrawoShape.setBounds(	z300,
                    h310,
                    z315,
                    h340);
            trojkatPrawoShape.draw(c);
            trojkatPrawoShape.setBounds(  z300,
                    h250,
                    z315,
                    h280);
            trojkatPrawoShape.draw(c);
            trojkatPrawoShape.setBounds(  z300,
                    h190,
                    z315,
                    h220);
            trojkatPrawoShape.draw(c);
        }

        private void drawZaznPlanPlanetaStat(Canvas c) {
            drawGraphicStyleZaznaczPlanet(c);

            // Black fill goes down first so the highlight and outlines painted afterwards sit on
            // top of it.
            c.drawRect(0, h90, z320, h140, czarnyTlo);
            // Only the first tab, from 0 to z105, gets the pattern fill, which marks it as the
            // active tab on this panel.
            c.drawRect(0, h90, z105, h140, patternPaint);
            c.drawRect(0, h90, z105, h140, obramowkaPrzycisk);
            c.drawRect(z105, h90, z210, h140, obramowkaPrzycisk);
            c.drawRect(z210, h90, z320, h140, obramowkaPrzycisk);

            c.drawText(mContext.getString(R.string.ships), z10, h130, napisKosztPaint);
            c.drawText(mContext.getString(R.string.buildings), z115, h130, napisKosztPaint);
            c.drawText(mContext.getString(R.string.m_special_units), z220, h130, napisKosztPaint);

            // Icons are taken from the grafika slots 1, 10 and 7; each is placed in a 25x25 box,
            // from z145 to z170 and h95 to h120, over its tab.
            grafika[1].setBounds(z145 , h95  , z170  ,  h120);
            grafika[1].draw(c);

            grafika[10].setBounds(z40, h95  , z65  , h120);
            grafika[10].draw(c);

            grafika[7].setBounds(z250, h95  , z275  , h120);
            grafika[7].draw(c);

            // drawLines reads every four floats as one segment (x0, y0, x1, y1). The first ten
            // segments are horizontal row lines from h140 to h385 spanning z0 to z292; the last
            // five are vertical column edges at z100, z148, z196, z244 and z292.
            float[] pts = { z0 , h140 , z292 , h140 , z0 , h178 , z292 , h178
                    , z0 , h204 , z292 , h204 , z0 , h230  , z292 , h230 ,
                    z0 , h256 , z292 , h256 , z0 , h282 , z292 , h282 ,
                    z0 , h308 , z292 , h308 , z0 , h334 , z292 , h334 ,
                    z0 , h360 , z292 , h360 , z0 , h385 , z292 , h385 ,
                    z100 , h140 , z100 , h385 , z148 , h140  , z148 , h385 ,
                    z196 , h140 , z196 , h385 , z244 , h140  , z244 , h385 ,
                    z292 , h140 ,  z292 , h385 };
            c.drawLines(pts, liniePaint);

            c.drawText(mContext.getString(R.string.ships), z5 , h165 , napisLeftDo100);

            // collect indices of the player's planets
            int b = 0;
            // Resetting to -1 first marks every slot past the found count as empty, so stale
            // indices from an earlier frame do not remain.
            Arrays.fill(planetyGracza, -1);
            // Scanning from 8 down to 0 puts the highest-numbered matching planet first. For
            // example, if only planets 2 and 7 match, the buffer becomes [7, 2, -1, ...] and b is
            // 2.
            for (int i = 8; i >= 0; i--) {
                if ((danePlanet[i][3] == 0)) {
                    planetyGracza[b] = i;
                    b++;
                }
            }
            // The count b is passed along with the buffer, so only the first b entries hold real
            // planet indices.
            drawPlanet(planetyGracza, b, c, 12);

            if (rysunkiCzyTekst) {
                // Text baselines run 26 units apart, from h197 to h379, so each label sits near
                // the bottom of its grid row.
                c.drawText(wojsko[0][0], z5, h197, napisLeftDo100);
                c.drawText(wojsko[1][0], z5, h223, napisLeftDo100);
                c.drawText(wojsko[2][0], z5, h249, napisLeftDo100);
                c.drawText(wojsko[3][0], z5, h275, napisLeftDo100);
                c.drawText(wojsko[4][0], z5, h301, napisLeftDo100);
                c.drawText(wojsko[5][0], z5, h327, napisLeftDo100);
                c.drawText(wojsko[6][0], z5, h353, napisLeftDo100);
                c.drawText(wojsko[7][0], z5, h379, napisLeftDo100);
            } else {
                // Image bands run from h177 to h385 in the left column, which is 0 to z100 wide.
                // Some edges, such as h230 and h229, overlap by one unit, so neighboring images
                // can share a pixel row.
                rysunekWojsko[0].setBounds(0, h177, z100, h203);
                rysunekWojsko[0].draw(c);
                rysunekWojsko[1].setBounds(0, h203, z100, h230);
                rysunekWojsko[1].draw(c);
                rysunekWojsko[2].setBounds(0, h229, z100, h255);
                rysunekWojsko[2].draw(c);
                rysunekWojsko[3].setBounds(0, h255, z100, h281);
                rysunekWojsko[3].draw(c);
                rysunekWojsko[4].setBounds(0, h281, z100, h307);
                rysunekWojsko[4].draw(c);
                rysunekWojsko[5].setBounds(0, h307, z100, h333);
                rysunekWojsko[5].draw(c);
                rysunekWojsko[6].setBounds(0, h333, z100, h360);
                rysunekWojsko[6].draw(c);
                rysunekWojsko[7].setBounds(0, h359, z100, h385);
                rysunekWojsko[7].draw(c);
            }
        }

        /**
         * Same layout as the ships panel, but it highlights the third tab, labels the column with
         * the special units string and lists tech_L rows.
         */
        private void drawZaznPlanPlanetaTech(Canvas c) {
            drawGraphicStyleZaznaczPlanet(c);

            c.drawRect(0, h90, z320, h140, czarnyTlo);
            // The pattern now covers z210 to z320, the third tab, instead of the first one.
            c.drawRect(z210, h90, z320, h140, patternPaint);
            c.drawRect(0, h90, z105, h140, obramowkaPrzycisk);
            c.drawRect(z105, h90, z210, h140, obramowkaPrzycisk);
            c.drawRect(z210, h90, z320, h140, obramowkaPrzycisk);

            c.drawText(mContext.getString(R.string.ships), z10, h130, napisKosztPaint);
            c.drawText(mContext.getString(R.string.buildings), z115, h130, napisKosztPaint);
            c.drawText(mContext.getString(R.string.m_special_units), z220, h130, napisKosztPaint);

            grafika[1].setBounds(z145 , h95  , z170  , h120);
            grafika[1].draw(c);

            grafika[10].setBounds(z40, h95  , z65  , h120);
            grafika[10].draw(c);

            grafika[7].setBounds(z250, h95  , z275  , h120);
            grafika[7].draw(c);

            float[] pts = { z0 , h140 , z292 , h140 , z0 , h178 , z292 , h178
                    , z0 , h204 , z292 , h204 , z0 , h230  , z292 , h230 ,
                    z0 , h256 , z292 , h256 , z0 , h282 , z292 , h282 ,
                    z0 , h308 , z292 , h308 , z0 , h334 , z292 , h334 ,
                    z0 , h360 , z292 , h360 , z0 , h385 , z292 , h385 ,
                    z100 , h140 , z100 , h385 , z148 , h140  , z148 , h385 ,
                    z196 , h140 , z196 , h385 , z244 , h140  , z244 , h385 ,
                    z292 , h140 ,  z292 , h385 };
            c.drawLines(pts, liniePaint);

            c.drawText(mContext.getString(R.string.m_special_units), z5 , h165, napisLeftDo100);

            // collect indices of the player's planets
            int b = 0;
            Arrays.fill(planetyGracza, -1);
            for (int i = 8; i >= 0; i--) {
                if ((danePlanet[i][3] == 0)) {
                    planetyGracza[b] = i;
                    b++;
                }
            }
            // Same player planet list as the ships panel; only the last argument differs, 28 here
            // against 12 there.
            drawPlanet(planetyGracza, b, c, 28);

            if (rysunkiCzyTekst) {
                // Only seven label rows are drawn here, against eight for the ships panel, so the
                // bottom grid row, from h360 to h385, stays blank.
                c.drawText(tech_L[0][0], z5, h197, napisLeftDo100);
                c.drawText(tech_L[1][0], z5, h223, napisLeftDo100);
                c.drawText(tech_L[2][0], z5, h249, napisLeftDo100);
                c.drawText(tech_L[3][0], z5, h275, napisLeftDo100);
                c.drawText(tech_L[4][0], z5, h301, napisLeftDo100);
                c.drawText(tech_L[5][0], z5, h327, napisLeftDo100);
                c.drawText(tech_L[6][0], z5, h353, napisLeftDo100);
            } else {
                // Uses the same bands as the ships images for rows 0 to 6, so rows line up across
                // both panels.
                rysunekTech_L[0].setBounds(0, h177, z100, h203);
                rysunekTech_L[0].draw(c);
                rysunekTech_L[1].setBounds(0, h203, z100, h230);
                rysunekTech_L[1].draw(c);
                rysunekTech_L[2].setBounds(0, h229, z100, h255);
                rysunekTech_L[2].draw(c);
                rysunekTech_L[3].setBounds(0, h255, z100, h281);
                rysunekTech_L[3].draw(c);
                rysunekTech_L[4].setBounds(0, h281, z100, h307);
                rysunekTech_L[4].draw(c);
                rysunekTech_L[5].setBounds(0, h307, z100, h333);
                rysunekTech_L[5].draw(c);
                rysunekTech_L[6].setBounds(0, h333, z100, h360);
                rysunekTech_L[6].draw(c);
            }
        }
    }
	
}
