/*
 * Draws parts of a planet map onto a SurfaceView canvas: the planets' ownership and shield rings,
 * and a top action bar for the selected planet. The inner thread class holds the drawing helpers,
 * which read the outer view's fields directly: planet rows in danePlanet, division unit counts in
 * oddzialy, unlocked upgrades in upgrade, the per-launch choices in upgradePrzedStartem, and the
 * selection and mode ints. The arrays, paints, paths and drawables must be set up before either
 * helper runs, since indexing a null array fails at once.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class PlanetView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * The static h fields are used only as y coordinates and heights, and the z fields as x
     * coordinates and widths; being static, they are shared by every instance.
     */
    private static int h15;
    private static int h18;
    private static int h20;
    private static int h24;
    private static int h28;
    private static int h40;
    private static int h420;
    private static int h440;
    private static int h460;
    private static int z10;
    private static int z100;
    private static int z132;
    private static int z150;
    private static int z160;
    private static int z190;
    private static int z200;
    private static int z220;
    private static int z250;
    private static int z294;
    private static int z300;
    private static int z320;
    private static int z40;
    private static int z50;
    private static int z78;

	private Context mContext;
    private Path pathUpgrade1;
    private Path pathUpgrade2;
    private Path pathUpgrade3;
    private Path pathUpgrade4;
    private Path pathUpgrade5;
    private Path pathUpgrade6;
    /**
     * Each planet row holds its centre x at index 0, centre y at 1, radius at 2, owner code at 3
     * and a shield flag at 39; the other columns are not read here.
     */
    private Integer[][] danePlanet;
    /**
     * Rows are indexed by planet, and the second division's rows sit 9 rows later; column k holds
     * the count of unit type k, which gates slot k of the top bar.
     */
    private Integer[][] oddzialy;
	private Paint neutralnaPlaneta;
    private Paint podswietlenieWybranego;
    private Paint czerwonyPlaneta;
    private Paint niebieskiPlaneta;
	private Paint powlokaOchronnaPaint;
	private Paint zasiegElectricyPaint;
	private Paint textZwyklyPaint;
    private Paint napisZaokroaglony;
    private Paint czarnyTlo;
    private Paint unknow;
    private BitmapDrawable[] rysunekStatkow;
    /**
     * Index of the selected planet; values of 10 or more hide the whole top bar and the cancel
     * button.
     */
    private int zaznaczona = 0;
    private Resources res;
    /**
     * When true the top bar shows the division at oddzialy[zaznaczona], and when false the one at
     * oddzialy[zaznaczona + 9].
     */
    private boolean oddzialIczyII = true;
    /**
     * Written into zasiegElectricyPaint after each range circle is drawn, so it affects the next
     * frame rather than the one just drawn.
     */
    private int alpha = 200;
    /**
     * Mode switch for the top bar: 3 draws a range circle, 1, 2, 4, 5 and 7 leave the bar blank,
     * and any other value shows the unit slots.
     */
    private int doWyslania = 0;
    /**
     * Indexed by unit type; a slot appears only when its entry is above zero, and a null entry
     * would fail on auto-unboxing.
     */
    public Integer[] upgrade;
    /**
     * Per-type choice made before launch: for types 0 and 2–5 any positive value adds a highlight
     * and label, and for type 6 it picks the label.
     */
    private int[] upgradePrzedStartem;
    private String[][] upgradeOpis;
    private String[][] budynki;

    /**
     * Groups the drawing helpers; each takes a locked canvas and reads the enclosing view's state
     * without copying it.
     */
    class PlanetThread extends Thread {

        private void drawAnuluj(Canvas canvas) {
            // The selection is read once into a local, so every index and bounds check in this
            // frame uses the same value even if zaznaczona changes meanwhile.
            int zaznaczonaPomocnicza = zaznaczona;
            if (zaznaczonaPomocnicza < 10) {
                // Clears the full top bar first, so slots whose conditions fail this frame show as
                // black rather than keeping old pixels.
                canvas.drawRect(0, 0, z320, h40, czarnyTlo);
                if (doWyslania == 3) {
                    // Circle of radius z150 centred on the selected planet, drawn over the map
                    // instead of unit slots.
                    canvas.drawCircle(danePlanet[zaznaczonaPomocnicza][0], danePlanet[zaznaczonaPomocnicza][1], z150, zasiegElectricyPaint);
                    zasiegElectricyPaint.setAlpha(alpha);
                } else if (doWyslania == 1 || doWyslania == 2 || doWyslania == 4 || doWyslania == 5 || doWyslania == 7 || zaznaczonaPomocnicza >= 10) {
                } else if (oddzialIczyII) {
                    // Each unit type gets a fixed cell z50 wide in the bar (type 0 at 0, type 2 at
                    // z50, type 3 at z100, up to type 6 at z250); type 1 has no cell, so the cells
                    // stay contiguous.
                    if (upgrade[0] > 0 && oddzialy[zaznaczonaPomocnicza][0] > 0) {
                        canvas.drawRect(0, 0, z50, h40, unknow);
                        // The icon covers only the top-left part of its cell; each type has its
                        // own height (h15, h20, h18, h24, h20, h28).
                        rysunekStatkow[0].setBounds(0, 0, z40, h15);
                        rysunekStatkow[0].draw(canvas);
                        // The highlight is drawn over the icon, then the first string of that
                        // type's upgradeOpis row is drawn along its own path, offset z10 from the
                        // path start.
                        if (upgradePrzedStartem[0] > 0) {
                            canvas.drawRect(0, 0, z50, h40, podswietlenieWybranego);
                            canvas.drawTextOnPath(upgradeOpis[0][0], pathUpgrade1, z10, 0, napisZaokroaglony);
                        }
                    }
                    if (upgrade[2] > 0 && oddzialy[zaznaczonaPomocnicza][2] > 0) {
                        canvas.drawRect(z50, 0, z100, h40, unknow);
                        rysunekStatkow[2].setBounds(z50, 0, z78, h20);
                        rysunekStatkow[2].draw(canvas);
                        if (upgradePrzedStartem[2] > 0) {
                            canvas.drawRect(z50, 0, z100, h40, podswietlenieWybranego);
                            canvas.drawTextOnPath(upgradeOpis[2][0], pathUpgrade2, z10, 0, napisZaokroaglony);
                        }
                    }
                    if (upgrade[3] > 0 && oddzialy[zaznaczonaPomocnicza][3] > 0) {
                        canvas.drawRect(z100, 0, z150, h40, unknow);
                        rysunekStatkow[3].setBounds(z100, 0, z132, h18);
                        rysunekStatkow[3].draw(canvas);
                        if (upgradePrzedStartem[3] > 0) {
                            canvas.drawRect(z100, 0, z150, h40, podswietlenieWybranego);
                            canvas.drawTextOnPath(upgradeOpis[3][0], pathUpgrade3, z10, 0, napisZaokroaglony);
                        }
                    }
                    if (upgrade[4] > 0 && oddzialy[zaznaczonaPomocnicza][4] > 0) {
                        canvas.drawRect(z150, 0, z200, h40, unknow);
                        rysunekStatkow[4].setBounds(z150, 0, z190, h24);
                        rysunekStatkow[4].draw(canvas);
                        if (upgradePrzedStartem[4] > 0) {
                            canvas.drawRect(z150, 0, z200, h40, podswietlenieWybranego);
                            canvas.drawTextOnPath(upgradeOpis[4][0], pathUpgrade4, z10, 0, napisZaokroaglony);
                        }
                    }
                    if (upgrade[5] > 0 && oddzialy[zaznaczonaPomocnicza][5] > 0) {
                        canvas.drawRect(z200, 0, z250, h40, unknow);
                        rysunekStatkow[5].setBounds(z200, 0, z250, h20);
                        rysunekStatkow[5].draw(canvas);
                        if (upgradePrzedStartem[5] > 0) {
                            canvas.drawRect(z200, 0, z250, h40, podswietlenieWybranego);
                            canvas.drawTextOnPath(upgradeOpis[5][0], pathUpgrade5, z10, 0, napisZaokroaglony);
                        }
                    }
                    // The type 6 slot is always highlighted once shown, and its label comes from
                    // the choice value rather than from upgradeOpis.
                    if (upgrade[6] > 0 && oddzialy[zaznaczonaPomocnicza][6] > 0) {
                        canvas.drawRect(z250, 0, z300, h40, unknow);
                        rysunekStatkow[6].setBounds(z250, 0, z294, h28);
                        rysunekStatkow[6].draw(canvas);
                        canvas.drawRect(z250, 0, z300, h40, podswietlenieWybranego);
                        // A value of 0 shows the localized "random" string, and n from 1 to 8
                        // shows budynki[n - 1][0]; for example 3 shows budynki[2][0]; any other
                        // value leaves the slot unlabelled.
                        switch (upgradePrzedStartem[6]) {
                            case 0:
                                canvas.drawTextOnPath(mContext.getString(R.string.random), pathUpgrade6, z10, 0, napisZaokroaglony);
                                break;
                            case 1:
                                canvas.drawTextOnPath(budynki[0][0], pathUpgrade6, z10, 0, napisZaokroaglony);
                                break;
                            case 2:
                                canvas.drawTextOnPath(budynki[1][0], pathUpgrade6, z10, 0, napisZaokroaglony);
                                break;
                            case 3:
                                canvas.drawTextOnPath(budynki[2][0], pathUpgrade6, z10, 0, napisZaokroaglony);
                                break;
                            case 4:
                                canvas.drawTextOnPath(budynki[3][0], pathUpgrade6, z10, 0, napisZaokroaglony);
                                break;
                            case 5:
                                canvas.drawTextOnPath(budynki[4][0], pathUpgrade6, z10, 0, napisZaokroaglony);
                                break;
                            case 6:
                                canvas.drawTextOnPath(budynki[5][0], pathUpgrade6, z10, 0, napisZaokroaglony);
                                break;
                            case 7:
                                canvas.drawTextOnPath(budynki[6][0], pathUpgrade6, z10, 0, napisZaokroaglony);
                                break;
                            case 8:
                                canvas.drawTextOnPath(budynki[7][0], pathUpgrade6, z10, 0, napisZaokroaglony);
                                break;
                        }
                    }
                } else {
                    // the second division's rows follow the first division's in oddzialy
                    if (upgrade[0] > 0 && oddzialy[zaznaczonaPomocnicza + 9][0] > 0) {
                        canvas.drawRect(0, 0, z50, h40, unknow);
                        rysunekStatkow[0].setBounds(0, 0, z40, h15);
                        rysunekStatkow[0].draw(canvas);
                        if (upgradePrzedStartem[0] > 0) {
                            canvas.drawRect(0, 0, z50, h40, podswietlenieWybranego);
                            canvas.drawTextOnPath(upgradeOpis[0][0], pathUpgrade1, z10, 0, napisZaokroaglony);
                        }
                    }
                    if (upgrade[2] > 0 && oddzialy[zaznaczonaPomocnicza + 9][2] > 0) {
                        canvas.drawRect(z50, 0, z100, h40, unknow);
                        rysunekStatkow[2].setBounds(z50, 0, z78, h20);
                        rysunekStatkow[2].draw(canvas);
                        if (upgradePrzedStartem[2] > 0) {
                            canvas.drawRect(z50, 0, z100, h40, podswietlenieWybranego);
                            canvas.drawTextOnPath(upgradeOpis[2][0], pathUpgrade2, z10, 0, napisZaokroaglony);
                        }
                    }
                    if (upgrade[3] > 0 && oddzialy[zaznaczonaPomocnicza + 9][3] > 0) {
                        canvas.drawRect(z100, 0, z150, h40, unknow);
                        rysunekStatkow[3].setBounds(z100, 0, z132, h18);
                        rysunekStatkow[3].draw(canvas);
                        if (upgradePrzedStartem[3] > 0) {
                            canvas.drawRect(z100, 0, z150, h40, podswietlenieWybranego);
                            canvas.drawTextOnPath(upgradeOpis[3][0], pathUpgrade3, z10, 0, napisZaokroaglony);
                        }
                    }
                    if (upgrade[4] > 0 && oddzialy[zaznaczonaPomocnicza + 9][4] > 0) {
                        canvas.drawRect(z150, 0, z200, h40, unknow);
                        rysunekStatkow[4].setBounds(z150, 0, z190, h24);
                        rysunekStatkow[4].draw(canvas);
                        if (upgradePrzedStartem[4] > 0) {
                            canvas.drawRect(z150, 0, z200, h40, podswietlenieWybranego);
                            canvas.drawTextOnPath(upgradeOpis[4][0], pathUpgrade4, z10, 0, napisZaokroaglony);
                        }
                    }
                    if (upgrade[5] > 0 && oddzialy[zaznaczonaPomocnicza + 9][5] > 0) {
                        canvas.drawRect(z200, 0, z250, h40, unknow);
                        rysunekStatkow[5].setBounds(z200, 0, z250, h20);
                        rysunekStatkow[5].draw(canvas);
                        if (upgradePrzedStartem[5] > 0) {
                            canvas.drawRect(z200, 0, z250, h40, podswietlenieWybranego);
                            canvas.drawTextOnPath(upgradeOpis[5][0], pathUpgrade5, z10, 0, napisZaokroaglony);
                        }
                    }
                    if (upgrade[6] > 0 && oddzialy[zaznaczonaPomocnicza + 9][6] > 0) {
                        canvas.drawRect(z250, 0, z300, h40, unknow);
                        rysunekStatkow[6].setBounds(z250, 0, z294, h28);
                        rysunekStatkow[6].draw(canvas);
                        canvas.drawRect(z250, 0, z300, h40, podswietlenieWybranego);
                        switch (upgradePrzedStartem[6]) {
                            case 0:
                                // Here the string comes from res rather than mContext, and both
                                // must be non-null when this branch runs.
                                canvas.drawTextOnPath(res.getString(R.string.random), pathUpgrade6, z10, 0, napisZaokroaglony);
                                break;
                            case 1:
                                canvas.drawTextOnPath(budynki[0][0], pathUpgrade6, z10, 0, napisZaokroaglony);
                                break;
                            case 2:
                                canvas.drawTextOnPath(budynki[1][0], pathUpgrade6, z10, 0, napisZaokroaglony);
                                break;
                            case 3:
                                canvas.drawTextOnPath(budynki[2][0], pathUpgrade6, z10, 0, napisZaokroaglony);
                                break;
                            case 4:
                                canvas.drawTextOnPath(budynki[3][0], pathUpgrade6, z10, 0, napisZaokroaglony);
                                break;
                            case 5:
                                canvas.drawTextOnPath(budynki[4][0], pathUpgrade6, z10, 0, napisZaokroaglony);
                                break;
                            case 6:
                                canvas.drawTextOnPath(budynki[5][0], pathUpgrade6, z10, 0, napisZaokroaglony);
                                break;
                            case 7:
                                canvas.drawTextOnPath(budynki[6][0], pathUpgrade6, z10, 0, napisZaokroaglony);
                                break;
                            case 8:
                                canvas.drawTextOnPath(budynki[7][0], pathUpgrade6, z10, 0, napisZaokroaglony);
                                break;
                        }
                    }
                }
                // The cancel button spans z100 to z220 and h420 to h460, and its text is anchored
                // at (z160, h440), the midpoint of both ranges; e.g. (100 + 220) / 2 = 160.
                canvas.drawRect(z100, h420, z220, h460, unknow);
                canvas.drawText(mContext.getString(R.string.cancel), z160, h440, textZwyklyPaint);
            }
        }

        /**
         * Colours all nine planets from their danePlanet rows; it neither reads nor changes the
         * selection.
         */
        private void drawWlasnosci(Canvas canvas) {
            // zamalowanie planet
            for (int i = 0; i < 9; i++) {
                // The shield ring is drawn first at the full radius, so the owner fill drawn next
                // at half radius sits on top of its centre.
                if (danePlanet[i][39] > 0) {
                    canvas.drawCircle(danePlanet[i][0], danePlanet[i][1], danePlanet[i][2], powlokaOchronnaPaint);
                }
                // Owner codes 0, 1 and 2 map to the blue, red and neutral paints; any other code
                // leaves the planet with no fill. Integer division halves the radius, so 25 gives
                // 12.
                switch (danePlanet[i][3]) {
                    case 0:
                        canvas.drawCircle(danePlanet[i][0], danePlanet[i][1], danePlanet[i][2] / 2, niebieskiPlaneta);
                        break;
                    case 1:
                        canvas.drawCircle(danePlanet[i][0], danePlanet[i][1], danePlanet[i][2] / 2, czerwonyPlaneta);
                        break;
                    case 2:
                        canvas.drawCircle(danePlanet[i][0], danePlanet[i][1], danePlanet[i][2] / 2, neutralnaPlaneta);
                        break;
                }
            }
        }
    }
}
