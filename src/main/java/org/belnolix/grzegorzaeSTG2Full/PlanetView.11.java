/*
 * Handles one touch on the planet screen while the player chooses where to send something, and
 * returns true once the touch has launched or redirected a ship. A touch is tested in a fixed
 * order: first the strip of upgrade toggles along the top, then a cancel button, then the nine
 * planets, then up to nine enemy entries held in statkiCOMP. What a hit does depends on state set
 * elsewhere. doWyslania, when not 0, sends a technology instead of a fleet, and
 * lecaceStatkiUpgrade or lecaceStatkiWroga, when not 100, name an own or enemy ship already in
 * flight to be redirected. Every launch fills one row of statki or statkiCOMP with start, target,
 * step sizes, unit counts, cargo and upgrades, then sends new status values to the PlanetThread in
 * thread.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * A SurfaceView registered as its own SurfaceHolder.Callback. The touch logic below reads and
 * writes the game arrays held in these instance fields and drives the PlanetThread stored in
 * thread.
 */
public class PlanetView extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * zaznaczona is the selected planet's index, used as the row into danePlanet and oddzialy.
     * lecaceStatkiUpgrade and lecaceStatkiWroga use 100 to mean none, and any other value is a row
     * of statki or statkiCOMP to redirect. doWyslania is 0 for a fleet and otherwise the
     * technology kind being launched.
     */
    private int zaznaczona = 0,
            zaladowanoMetal = 0,
            zaladowanoKrysztal = 0,
            caloscZaladunku = 0,
            zaznaczoneInfoKup = 0,
            planetaAtak = 0, // ID
            lecaceStatkiUpgrade = 100, // ID statku
            doWyslania = 0, // ktora ma byc wyslana technologia
            lecaceStatkiWroga = 100, // ID statku
            useTechMiganie = 0;
    /**
     * An element above 0 in upgrade enables the matching toggle in the top strip. upgrade and
     * technologiaCalkowita go to ustawSzybkosc for the player's ships, and the COMP pair for enemy
     * ships. These are Integer arrays, so each comparison unboxes the element.
     */
    public Integer[] upgrade, upgradeCOMP;
    /**
     * Upgrade flags picked before launch, one per unit column. Indices 0 and 2 to 5 toggle between
     * 0 and 1, and index 6 counts from 0 to 8. All eight, 0 to 7, are copied into slots 20 to 27
     * of a launched fleet.
     */
    private int[] upgradePrzedStartem;
    /**
     * Rows are indexed like statki. Redirecting an own ship sets its row to 0, 0, 0, 0, 10, 0.
     */
    private int[][] path;
    /**
     * One row per ship. Slots 0 to 3 hold start and target, 4 and 5 the step sizes, 8 is set to 1
     * at launch, and 9 is the target (0 to 8 a planet, 10 to 18 an enemy entry). Slots 10 to 17
     * hold unit counts, 18 and 19 cargo, 20 to 27 upgrades, 28 the source planet, and 29 the
     * technology kind, or 0 for a fleet. Slots 6 and 7 start equal to the origin and are read as
     * the ship's position when it is redirected.
     */
    private float[][] statki, statkiCOMP;
    /**
     * wysylanieStatku is set to true after every launch or redirect. oddzialIczyII chooses which
     * of a planet's two squads is used: true selects row zaznaczona of oddzialy, false selects row
     * zaznaczona + 9.
     */
    private boolean wysylanieStatku = true,
            oddzialIczyII = true,
            czyToSonda, czyToRakieta,
            animacjaDocelowy = false;
    /**
     * Each danePlanet row is one of the nine planets. Columns 0 and 1 are its centre and column 3
     * is a category tested against 0, 1 and 4 when a technology is aimed. Columns 4 and 5 are
     * stored metal and crystal, and columns from 28 on hold stock indexed by zaznaczoneInfoKup.
     * Each oddzialy row holds eight unit counts for one squad.
     */
    private Integer[][] oddzialy, danePlanet;
    /**
     * Global stock. Technology kinds 10 and above are taken from here instead of from the planet,
     * and index 11 is set to 0 when the Confuser redirect is used.
     */
    private Integer[] technologiaCalkowita, technologiaCalkowitaCOMP;
    /**
     * Row of statki that the next launch fills; nastepnyStatek() is called after each launch from
     * the planet screen.
     */
    private Integer statekAktualny = 0;
    /**
     * Both slider values are reset to 0 after every launch.
     */
    private float procentSuwaka = 0, procentSurowca = 0;
    /**
     * Used only to look up message strings for wyswietlWiadomosc.
     */
    private Context mContext;
    /**
     * Its colour is set to blue when a Confuser redirect fires, together with useTechMiganie =
     * 255.
     */
    private Paint useTechMiganiePaint;
    /**
     * Static, so these bounds are shared by every PlanetView. The h values bound the Y axis of the
     * hit regions and the z values bound the X axis; z20, z30 and z150 also serve as hit
     * half-widths and as a range.
     */
    private static int h40,
            h420,
            h460,
            z20,
            z30,
            z50,
            z100,
            z150,
            z200,
            z220,
            z250,
            z300;
    /**
     * Receives setStatusCanvasFirst, Second and Third calls after launches, redirects and the
     * cancel button.
     */
    private PlanetThread thread;

    /**
     * Every bounds check is strict, so a touch exactly on an edge, such as X == z50, hits neither
     * neighbouring button. Returns true when a launch or a redirect takes the touch, and also when
     * the selected planet itself is tapped. A top-strip toggle, the cancel button, a filtered
     * target or a miss all end with false.
     */
    private boolean st_wysylanie(int X, int Y) {
        // Nothing is handled unless dostepneWolneStatkiGracz() returns true; otherwise only a
        // message is shown.
        if (dostepneWolneStatkiGracz()) {
            // The top-strip toggles read the squad chosen by oddzialIczyII. The two branches
            // differ only in the oddzialy row they read.
            if (oddzialIczyII) {
                // Each toggle needs the upgrade above 0 and at least one unit of that kind in the
                // squad, and a second press clears it. Buttons from left to right map to columns
                // 0, 2, 3, 4, 5 and 6; columns 1 and 7 have no button here.
                if (X > 0 && X < z50 && Y > 0 && Y < h40) {
                    if (upgrade[0] > 0 && oddzialy[zaznaczona][0] > 0) {
                        if (upgradePrzedStartem[0] > 0) upgradePrzedStartem[0] = 0;
                        else {
                            upgradePrzedStartem[0] = 1;
                            playMySound(R.raw.transporter_up);
                        }
                    }
                } else if (X > z50 && X < z100 && Y > 0 && Y < h40) {
                    if (upgrade[2] > 0 && oddzialy[zaznaczona][2] > 0) {
                        if (upgradePrzedStartem[2] > 0) upgradePrzedStartem[2] = 0;
                        else {
                            upgradePrzedStartem[2] = 1;
                            playMySound(R.raw.mysliwiec_upgrade);
                        }
                    }
                } else if (X > z100 && X < z150 && Y > 0 && Y < h40) {
                    if (upgrade[3] > 0 && oddzialy[zaznaczona][3] > 0) {
                        if (upgradePrzedStartem[3] > 0) upgradePrzedStartem[3] = 0;
                        else {
                            upgradePrzedStartem[3] = 1;
                            playMySound(R.raw.warrior_upgrade);
                        }
                    }
                } else if (X > z150 && X < z200 && Y > 0 && Y < h40) {
                    if (upgrade[4] > 0 && oddzialy[zaznaczona][4] > 0) {
                        // Unlike the other on/off toggles, turning this flag off also plays a
                        // sound.
                        if (upgradePrzedStartem[4] > 0) {
                            upgradePrzedStartem[4] = 0;
                            playMySound(R.raw.rocketer_up2);
                        } else {
                            upgradePrzedStartem[4] = 1;
                            playMySound(R.raw.rocketer_up1);
                        }
                    }
                } else if (X > z200 && X < z250 && Y > 0 && Y < h40) {
                    if (upgrade[5] > 0 && oddzialy[zaznaczona][5] > 0) {
                        if (upgradePrzedStartem[5] > 0) upgradePrzedStartem[5] = 0;
                        else {
                            upgradePrzedStartem[5] = 1;
                            playMySound(R.raw.warship_upgrade);
                        }
                    }
                } else if (X > z250 && X < z300 && Y > 0 && Y < h40) {
                    if (upgrade[6] > 0 && oddzialy[zaznaczona][6] > 0) {
                        // Column 6 is a counter rather than a flag. Each press adds 1 and plays a
                        // sound, and the press after 8 resets it to 0 without a sound, so 7 goes
                        // to 8 and then to 0.
                        if (upgradePrzedStartem[6] == 8) upgradePrzedStartem[6] = 0;
                        else {
                            upgradePrzedStartem[6] += 1;
                            playMySound(R.raw.bombowiec_up);
                        }
                    }
                }
            } else if (!oddzialIczyII) {
                // Same strip for the second squad, stored 9 rows after the first in oddzialy.
                if (X > 0 && X < z50 && Y > 0 && Y < h40) {
                    if (upgrade[0] > 0 && oddzialy[zaznaczona + 9][0] > 0) {
                        if (upgradePrzedStartem[0] > 0) upgradePrzedStartem[0] = 0;
                        else {
                            upgradePrzedStartem[0] = 1;
                            playMySound(R.raw.transporter_up);
                        }
                    }
                } else if (X > z50 && X < z100 && Y > 0 && Y < h40) {
                    if (upgrade[2] > 0 && oddzialy[zaznaczona + 9][2] > 0) {
                        if (upgradePrzedStartem[2] > 0) upgradePrzedStartem[2] = 0;
                        else {
                            upgradePrzedStartem[2] = 1;
                            playMySound(R.raw.mysliwiec_upgrade);
                        }
                    }
                } else if (X > z100 && X < z150 && Y > 0 && Y < h40) {
                    if (upgrade[3] > 0 && oddzialy[zaznaczona + 9][3] > 0) {
                        if (upgradePrzedStartem[3] > 0) upgradePrzedStartem[3] = 0;
                        else {
                            upgradePrzedStartem[3] = 1;
                            playMySound(R.raw.warrior_upgrade);
                        }
                    }
                } else if (X > z150 && X < z200 && Y > 0 && Y < h40) {
                    if (upgrade[4] > 0 && oddzialy[zaznaczona + 9][4] > 0) {
                        if (upgradePrzedStartem[4] > 0) {
                            upgradePrzedStartem[4] = 0;
                            playMySound(R.raw.rocketer_up2);
                        } else {
                            upgradePrzedStartem[4] = 1;
                            playMySound(R.raw.rocketer_up1);
                        }
                    }
                } else if (X > z200 && X < z250 && Y > 0 && Y < h40) {
                    if (upgrade[5] > 0 && oddzialy[zaznaczona + 9][5] > 0) {
                        if (upgradePrzedStartem[5] > 0) upgradePrzedStartem[5] = 0;
                        else {
                            upgradePrzedStartem[5] = 1;
                            playMySound(R.raw.warship_upgrade);
                        }
                    }
                } else if (X > z250 && X < z300 && Y > 0 && Y < h40) {
                    if (upgrade[6] > 0 && oddzialy[zaznaczona + 9][6] > 0) {
                        if (upgradePrzedStartem[6] == 8) upgradePrzedStartem[6] = 0;
                        else {
                            upgradePrzedStartem[6] += 1;
                            playMySound(R.raw.bombowiec_up);
                        }
                    }
                }
            }
            // Cancel button: clears the loading, doWyslania and both redirect indices. The
            // enemy-entry loop after this if/else still runs. With doWyslania 0 and both indices
            // at 100, a touch that is also on an enemy entry there launches a fleet, and a miss
            // returns false.
            if (X > z100 && X < z220 && Y > h420 && Y < h460) {
                thread.setStatusCanvasThird(4);
                wyzerowanieZaladunku();
                doWyslania = 0;
                lecaceStatkiUpgrade = 100;
                lecaceStatkiWroga = 100;
                playMySound(R.raw.wcisniecie_guzika);
            } else {
                // Planet hit test: a touch counts when both |X - centre x| and |Y - centre y| are
                // above 0 and below z30. The first matching planet in index order wins, and a
                // touch exactly on a centre coordinate does not match.
                for (int i = 0; i < 9; i++) {
                    // zmienna first holds the X distance and is then reused for the Y distance.
                    int zmienna = Math.abs(X - danePlanet[i][0]);
                    if (zmienna < z30 && zmienna > 0) {
                        zmienna = Math.abs(Y - danePlanet[i][1]);
                        if (zmienna < z30 && zmienna > 0) {
                            // No redirect is pending, so this is a new launch from planet
                            // zaznaczona.
                            if (lecaceStatkiUpgrade == 100 && lecaceStatkiWroga == 100) {
                                // Target filter per technology kind, with c = danePlanet[i][3].
                                // Kind 1 needs c == 4, kind 2 needs c other than 0 and 4, kind 3
                                // never targets a planet, kinds 4 to 7 need c == 1, and kind 13
                                // needs c other than 4. A break leaves the planet loop without
                                // launching, and the enemy loop then gets the touch.
                                if ((doWyslania == 1 && danePlanet[i][3] != 4) || (doWyslania == 2 && (danePlanet[i][3] == 0 || danePlanet[i][3] == 4)) || doWyslania == 3 || (doWyslania > 3 && doWyslania < 8 && danePlanet[i][3] != 1) || (doWyslania == 13 && danePlanet[i][3] == 4)) {
                                    break;
                                }
                                float wspX = danePlanet[zaznaczona][0];
                                float wspY = danePlanet[zaznaczona][1];
                                float wspXdoc = danePlanet[i][0];
                                float wspYdoc = danePlanet[i][1];
                                // Tapping the selected planet launches nothing but still reaches
                                // the return true below, so the touch is consumed. The guard also
                                // keeps dlugosc above 0 for the divisions that follow.
                                if (wspX != wspXdoc || wspY != wspYdoc) {
                                    statki[statekAktualny][0] = wspX;
                                    statki[statekAktualny][1] = wspY;
                                    statki[statekAktualny][2] = wspXdoc;
                                    statki[statekAktualny][3] = wspYdoc;
                                    // The base step is dlugoscX = |dx| / (dlugosc / 2) = 2|dx| /
                                    // dlugosc, so the pair of steps always has length 2. For
                                    // example, dx 30 and dy 40 give dlugosc 50 and steps 1.2 and
                                    // 1.6; both are absolute values.
                                    double dlugosc = Math.sqrt(Math.pow((wspXdoc - wspX), 2) + Math.pow((wspYdoc - wspY), 2));
                                    // Technology launch: only the route, slots 8 and 9, the kind
                                    // in slot 29 and any kind-specific slots are written. The
                                    // unit, cargo and upgrade slots are not set on this path.
                                    if (doWyslania > 0) {
                                        double dlugoscX = Math.abs(wspXdoc - wspX) / (dlugosc / 2);
                                        double dlugoscY = Math.abs(wspYdoc - wspY) / (dlugosc / 2);
                                        statki[statekAktualny][4] = (float) dlugoscX;
                                        statki[statekAktualny][5] = (float) dlugoscY;
                                        statki[statekAktualny][6] = wspX;
                                        statki[statekAktualny][7] = wspY;
                                        statki[statekAktualny][8] = 1;
                                        statki[statekAktualny][9] = i;
                                        statki[statekAktualny][29] = doWyslania;
                                        // Kind 1 moves at a fifth of the base step, so 1.2 and 1.6
                                        // become 0.24 and 0.32.
                                        if (doWyslania == 1) {
                                            dlugoscX = dlugoscX / 5;
                                            statki[statekAktualny][4] = (float) dlugoscX;
                                            dlugoscY = dlugoscY / 5;
                                            statki[statekAktualny][5] = (float) dlugoscY;
                                        } else if (doWyslania == 4) {
                                            statki[statekAktualny][18] = 15;
                                        } else if (doWyslania == 7) {
                                            double Dszybkosc = 1.7;
                                            dlugoscX = dlugoscX / (7 - Dszybkosc);
                                            statki[statekAktualny][4] = (float) dlugoscX;
                                            dlugoscY = dlugoscY / (7 - Dszybkosc);
                                            statki[statekAktualny][5] = (float) dlugoscY;
                                        } else if (doWyslania == 13) {
                                            statki[statekAktualny][12] = (int) (Math.random() * 20);
                                            statki[statekAktualny][13] = (int) (Math.random() * 15);
                                            statki[statekAktualny][14] = (int) (Math.random() * 10);
                                            statki[statekAktualny][15] = (int) (Math.random() * 7);
                                            statki[statekAktualny][16] = (int) (Math.random() * 7);
                                            double Dszybkosc = 0;
                                            if (statki[statekAktualny][16] > 0) Dszybkosc = 1.7; // bombowiec
                                            else if (statki[statekAktualny][15] > 0) Dszybkosc = 1.7; // warship
                                            else if (statki[statekAktualny][14] > 0) Dszybkosc = 3.1; // rocketer
                                            else if (statki[statekAktualny][13] > 0) Dszybkosc = 4.5; // warrior
                                            else if (statki[statekAktualny][12] > 0) Dszybkosc = 5; // mysliwiec
                                            dlugoscX = dlugoscX / (7 - Dszybkosc);
                                            statki[statekAktualny][4] = (float) dlugoscX;
                                            dlugoscY = dlugoscY / (7 - Dszybkosc);
                                            statki[statekAktualny][5] = (float) dlugoscY;
                                        }
                                        // Kinds 10 and above use the global stock. Lower kinds use
                                        // the planet's stock in column zaznaczoneInfoKup + 28, so
                                        // zaznaczoneInfoKup 2 takes from column 30. Clearing
                                        // doWyslania afterwards means the next touch launches a
                                        // fleet unless a kind is chosen again.
                                        if (doWyslania >= 10)
                                            technologiaCalkowita[zaznaczoneInfoKup] -= 1;
                                        else danePlanet[zaznaczona][zaznaczoneInfoKup + 28] -= 1;
                                        playMySound(R.raw.wysylanie_tech_lot);
                                        doWyslania = 0;
                                    } else {
                                        double dlugoscX = Math.abs(wspXdoc - wspX) / (dlugosc / 2);
                                        double dlugoscY = Math.abs(wspYdoc - wspY) / (dlugosc / 2);
                                        if (oddzialIczyII) {
                                            statki[statekAktualny][6] = wspX;
                                            statki[statekAktualny][7] = wspY;
                                            statki[statekAktualny][8] = 1;
                                            statki[statekAktualny][9] = i;
                                            statki[statekAktualny][10] = oddzialy[zaznaczona][0];
                                            statki[statekAktualny][11] = oddzialy[zaznaczona][1];
                                            statki[statekAktualny][12] = oddzialy[zaznaczona][2];
                                            statki[statekAktualny][13] = oddzialy[zaznaczona][3];
                                            statki[statekAktualny][14] = oddzialy[zaznaczona][4];
                                            statki[statekAktualny][15] = oddzialy[zaznaczona][5];
                                            statki[statekAktualny][16] = oddzialy[zaznaczona][6];
                                            statki[statekAktualny][17] = oddzialy[zaznaczona][7];
                                            statki[statekAktualny][18] = zaladowanoMetal;
                                            statki[statekAktualny][19] = zaladowanoKrysztal;
                                            statki[statekAktualny][20] = upgradePrzedStartem[0];
                                            statki[statekAktualny][21] = upgradePrzedStartem[1];
                                            statki[statekAktualny][22] = upgradePrzedStartem[2];
                                            statki[statekAktualny][23] = upgradePrzedStartem[3];
                                            statki[statekAktualny][24] = upgradePrzedStartem[4];
                                            statki[statekAktualny][25] = upgradePrzedStartem[5];
                                            statki[statekAktualny][26] = upgradePrzedStartem[6];
                                            statki[statekAktualny][27] = upgradePrzedStartem[7];
                                            // Slot 28 keeps the source planet, and 0 in slot 29
                                            // marks the row as a fleet, which is what the Confuser
                                            // check further down tests.
                                            statki[statekAktualny][28] = zaznaczona;
                                            statki[statekAktualny][29] = 0;
                                            oddzialy[zaznaczona][0] = 0;
                                            oddzialy[zaznaczona][1] = 0;
                                            oddzialy[zaznaczona][2] = 0;
                                            oddzialy[zaznaczona][3] = 0;
                                            oddzialy[zaznaczona][4] = 0;
                                            oddzialy[zaznaczona][5] = 0;
                                            oddzialy[zaznaczona][6] = 0;
                                            oddzialy[zaznaczona][7] = 0;
                                            danePlanet[zaznaczona][4] = danePlanet[zaznaczona][4] - zaladowanoMetal;
                                            danePlanet[zaznaczona][5] = danePlanet[zaznaczona][5] - zaladowanoKrysztal;
                                            // ustawSzybkosc is called only after the row is
                                            // filled, with the player's arrays. The divisor 7 -
                                            // szybkosc makes the step grow as szybkosc grows;
                                            // szybkosc 3.1, for example, turns 1.2 into 1.2 / 3.9,
                                            // about 0.31.
                                            double szybkosc = ustawSzybkosc(statki, statekAktualny, upgrade, technologiaCalkowita, true, true);
                                            dlugoscX = dlugoscX / (7 - szybkosc);
                                            statki[statekAktualny][4] = (float) dlugoscX;
                                            dlugoscY = dlugoscY / (7 - szybkosc);
                                            statki[statekAktualny][5] = (float) dlugoscY;
                                        } else {
                                            statki[statekAktualny][6] = wspX;
                                            statki[statekAktualny][7] = wspY;
                                            statki[statekAktualny][8] = 1;
                                            statki[statekAktualny][9] = i;
                                            statki[statekAktualny][10] = oddzialy[zaznaczona + 9][0];
                                            statki[statekAktualny][11] = oddzialy[zaznaczona + 9][1];
                                            statki[statekAktualny][12] = oddzialy[zaznaczona + 9][2];
                                            statki[statekAktualny][13] = oddzialy[zaznaczona + 9][3];
                                            statki[statekAktualny][14] = oddzialy[zaznaczona + 9][4];
                                            statki[statekAktualny][15] = oddzialy[zaznaczona + 9][5];
                                            statki[statekAktualny][16] = oddzialy[zaznaczona + 9][6];
                                            statki[statekAktualny][17] = oddzialy[zaznaczona + 9][7];
                                            statki[statekAktualny][18] = zaladowanoMetal;
                                            statki[statekAktualny][19] = zaladowanoKrysztal;
                                            statki[statekAktualny][20] = upgradePrzedStartem[0];
                                            statki[statekAktualny][21] = upgradePrzedStartem[1];
                                            statki[statekAktualny][22] = upgradePrzedStartem[2];
                                            statki[statekAktualny][23] = upgradePrzedStartem[3];
                                            statki[statekAktualny][24] = upgradePrzedStartem[4];
                                            statki[statekAktualny][25] = upgradePrzedStartem[5];
                                            statki[statekAktualny][26] = upgradePrzedStartem[6];
                                            statki[statekAktualny][27] = upgradePrzedStartem[7];
                                            statki[statekAktualny][28] = zaznaczona;
                                            statki[statekAktualny][29] = 0;
                                            oddzialy[zaznaczona + 9][0] = 0;
                                            oddzialy[zaznaczona + 9][1] = 0;
                                            oddzialy[zaznaczona + 9][2] = 0;
                                            oddzialy[zaznaczona + 9][3] = 0;
                                            oddzialy[zaznaczona + 9][4] = 0;
                                            oddzialy[zaznaczona + 9][5] = 0;
                                            oddzialy[zaznaczona + 9][6] = 0;
                                            oddzialy[zaznaczona + 9][7] = 0;
                                            danePlanet[zaznaczona][4] = danePlanet[zaznaczona][4] - zaladowanoMetal;
                                            danePlanet[zaznaczona][5] = danePlanet[zaznaczona][5] - zaladowanoKrysztal;
                                            double szybkosc = ustawSzybkosc(statki, statekAktualny, upgrade, technologiaCalkowita, true, true);
                                            dlugoscX = dlugoscX / (7 - szybkosc);
                                            statki[statekAktualny][4] = (float) dlugoscX;
                                            dlugoscY = dlugoscY / (7 - szybkosc);
                                            statki[statekAktualny][5] = (float) dlugoscY;
                                        }
                                    }
                                    // Runs for technology and fleet launches alike. planetaAtak
                                    // takes the target from slot 9, which on this path is always a
                                    // planet index 0 to 8. The thread gets new statuses, the
                                    // loading sliders and the Rakieta and Sonda flags are cleared,
                                    // and nastepnyStatek() is called last.
                                    animacjaDocelowy = true;
                                    planetaAtak = (int) statki[statekAktualny][9];
                                    wysylanieStatku = true;
                                    thread.setStatusCanvasThird(4);
                                    thread.setStatusCanvasFirst(1);
                                    zaladowanoMetal = 0;
                                    zaladowanoKrysztal = 0;
                                    caloscZaladunku = 0;
                                    procentSurowca = 0;
                                    procentSuwaka = 0;
                                    czyToRakieta = czyToSonda = false;
                                    nastepnyStatek();
                                }
                                return true;
                            } else if (lecaceStatkiWroga != 100) {
                                if (danePlanet[i][3] != 4) {
                                    // A non-zero slot 29 marks a technology rather than a fleet.
                                    // Such a row is not redirected; a message is shown and the
                                    // planet loop ends.
                                    if (statkiCOMP[lecaceStatkiWroga][29] != 0) {
                                        wyswietlWiadomosc(mContext.getString(R.string.not_change_move_to), zaznaczona);
                                        break;
                                    } else {
                                        // The enemy ship restarts from its slots 6 and 7, so slots
                                        // 0 and 1 are overwritten with that point. The new step is
                                        // computed with the enemy's own upgrade and technology
                                        // arrays and false as the fifth argument.
                                        float wspX = statkiCOMP[lecaceStatkiWroga][6];
                                        float wspY = statkiCOMP[lecaceStatkiWroga][7];
                                        float wspXdoc = danePlanet[i][0];
                                        float wspYdoc = danePlanet[i][1];
                                        statkiCOMP[lecaceStatkiWroga][0] = statkiCOMP[lecaceStatkiWroga][6];
                                        statkiCOMP[lecaceStatkiWroga][1] = statkiCOMP[lecaceStatkiWroga][7];
                                        statkiCOMP[lecaceStatkiWroga][2] = wspXdoc;
                                        statkiCOMP[lecaceStatkiWroga][3] = wspYdoc;
                                        double dlugosc = Math.sqrt(Math.pow((wspXdoc - wspX), 2) + Math.pow((wspYdoc - wspY), 2));
                                        double dlugoscX = Math.abs(wspXdoc - wspX) / (dlugosc / 2);
                                        double dlugoscY = Math.abs(wspYdoc - wspY) / (dlugosc / 2);
                                        statkiCOMP[lecaceStatkiWroga][8] = 1;
                                        statkiCOMP[lecaceStatkiWroga][9] = i;
                                        double szybkosc = ustawSzybkosc(statkiCOMP, lecaceStatkiWroga, upgradeCOMP, technologiaCalkowitaCOMP, false, true);
                                        dlugoscX = dlugoscX / (7 - szybkosc);
                                        statkiCOMP[lecaceStatkiWroga][4] = (float) dlugoscX;
                                        dlugoscY = dlugoscY / (7 - szybkosc);
                                        statkiCOMP[lecaceStatkiWroga][5] = (float) dlugoscY;
                                        lecaceStatkiWroga = 100;
                                        animacjaDocelowy = true;
                                        planetaAtak = i;
                                        wysylanieStatku = true;
                                        thread.setStatusCanvasThird(4);
                                        thread.setStatusCanvasFirst(1);
                                        // Using the Confuser sets its stock to 0 rather than
                                        // subtracting 1, and starts a blue flash with
                                        // useTechMiganie at 255.
                                        technologiaCalkowita[11] = 0; // Confuser
                                        useTechMiganie = 255;
                                        useTechMiganiePaint.setColor(Color.BLUE);
                                        playMySound(R.raw.confuser);
                                        return true;
                                    }
                                }
                                // Reached for a planet of category 4; the touch falls through to
                                // the enemy loop.
                                break;
                                // Upgrade
                            } else {
                                // Own-ship redirect: lecaceStatkiUpgrade is a statki row. The new
                                // route starts at its slots 6 and 7, the speed is recomputed with
                                // the player's arrays, and the path row is reset before the index
                                // goes back to 100.
                                float wspX = statki[lecaceStatkiUpgrade][6];
                                float wspY = statki[lecaceStatkiUpgrade][7];
                                float wspXdoc = danePlanet[i][0];
                                float wspYdoc = danePlanet[i][1];
                                statki[lecaceStatkiUpgrade][0] = statki[lecaceStatkiUpgrade][6];
                                statki[lecaceStatkiUpgrade][1] = statki[lecaceStatkiUpgrade][7];
                                statki[lecaceStatkiUpgrade][2] = wspXdoc;
                                statki[lecaceStatkiUpgrade][3] = wspYdoc;
                                double dlugosc = Math.sqrt(Math.pow((wspXdoc - wspX), 2) + Math.pow((wspYdoc - wspY), 2));
                                double dlugoscX = Math.abs(wspXdoc - wspX) / (dlugosc / 2);
                                double dlugoscY = Math.abs(wspYdoc - wspY) / (dlugosc / 2);
                                statki[lecaceStatkiUpgrade][8] = 1;
                                statki[lecaceStatkiUpgrade][9] = i;
                                double szybkosc = ustawSzybkosc(statki, lecaceStatkiUpgrade, upgrade, technologiaCalkowita, true, true);
                                dlugoscX = dlugoscX / (7 - szybkosc);
                                statki[lecaceStatkiUpgrade][4] = (float) dlugoscX;
                                dlugoscY = dlugoscY / (7 - szybkosc);
                                statki[lecaceStatkiUpgrade][5] = (float) dlugoscY;
                                path[lecaceStatkiUpgrade][0] = 0;
                                path[lecaceStatkiUpgrade][1] = 0;
                                path[lecaceStatkiUpgrade][2] = 0;
                                path[lecaceStatkiUpgrade][3] = 0;
                                path[lecaceStatkiUpgrade][4] = 10;
                                path[lecaceStatkiUpgrade][5] = 0;
                                lecaceStatkiUpgrade = 100;
                                animacjaDocelowy = true;
                                planetaAtak = i;
                                wysylanieStatku = true;
                                thread.setStatusCanvasThird(4);
                                thread.setStatusCanvasFirst(1);
                                return true;
                            }
                        }
                    }
                }
            }
            // Enemy-entry hit test over statkiCOMP rows 0 to 8, using a smaller square of
            // half-width z20 around each entry's slots 6 and 7. The int casts truncate the
            // distance, so a gap below 1 becomes 0 and misses.
            for (int i = 0; i < 9; i++) {
                int zmienna = (int) Math.abs(X - statkiCOMP[i][6]);
                if (zmienna < z20 && zmienna > 0) {
                    zmienna = (int) Math.abs(Y - statkiCOMP[i][7]);
                    if (zmienna < z20 && zmienna > 0) {
                        // No redirect is pending, so this launches from planet zaznaczona towards
                        // the entry.
                        if (lecaceStatkiUpgrade == 100 && lecaceStatkiWroga == 100) {
                            // Filter: kinds other than 0, 3 and 13 may only target entries whose
                            // slot 29 is 4. Kind 3 needs the touch point within z150 of the
                            // selected planet, and an entry whose slot 29 is 0 or 13 and above.
                            // For example, a planet at 100,100 and a touch at 220,260 are 200
                            // apart. Kinds 0 and 13 always pass.
                            if ((doWyslania != 3 && doWyslania != 13 && doWyslania != 0 && statkiCOMP[i][29] != 4) || (doWyslania == 3 && (Math.sqrt((danePlanet[zaznaczona][0] - X) * (danePlanet[zaznaczona][0] - X) + (danePlanet[zaznaczona][1] - Y) * (danePlanet[zaznaczona][1] - Y)) > z150 || (statkiCOMP[i][29] > 0 && statkiCOMP[i][29] < 13)))) {
                                break;
                            }
                            float wspX = danePlanet[zaznaczona][0];
                            float wspY = danePlanet[zaznaczona][1];
                            float wspXdoc = statkiCOMP[i][6];
                            float wspYdoc = statkiCOMP[i][7];
                            // Same-position guard as for planets: when it fails nothing launches,
                            // but the touch still returns true.
                            if (wspX != wspXdoc || wspY != wspYdoc) {
                                statki[statekAktualny][0] = wspX;
                                statki[statekAktualny][1] = wspY;
                                statki[statekAktualny][2] = wspXdoc;
                                statki[statekAktualny][3] = wspYdoc;
                                double dlugosc = Math.sqrt(Math.pow((wspXdoc - wspX), 2) + Math.pow((wspYdoc - wspY), 2));
                                // Every kind except 3 and 13 that passed the filter, kind 0
                                // included, builds a full fleet record. The target is stored as i
                                // + 10 so slot 9 separates enemy entries (10 to 18) from planets
                                // (0 to 8).
                                if (doWyslania != 3 && doWyslania != 13) {
                                    double dlugoscX = Math.abs(wspXdoc - wspX) / (dlugosc / 2);
                                    double dlugoscY = Math.abs(wspYdoc - wspY) / (dlugosc / 2);
                                    if (oddzialIczyII) {
                                        statki[statekAktualny][6] = wspX;
                                        statki[statekAktualny][7] = wspY;
                                        statki[statekAktualny][8] = 1;
                                        statki[statekAktualny][9] = i + 10;
                                        statki[statekAktualny][10] = oddzialy[zaznaczona][0];
                                        statki[statekAktualny][11] = oddzialy[zaznaczona][1];
                                        statki[statekAktualny][12] = oddzialy[zaznaczona][2];
                                        statki[statekAktualny][13] = oddzialy[zaznaczona][3];
                                        statki[statekAktualny][14] = oddzialy[zaznaczona][4];
                                        statki[statekAktualny][15] = oddzialy[zaznaczona][5];
                                        statki[statekAktualny][16] = oddzialy[zaznaczona][6];
                                        statki[statekAktualny][17] = oddzialy[zaznaczona][7];
                                        statki[statekAktualny][18] = zaladowanoMetal;
                                        statki[statekAktualny][19] = zaladowanoKrysztal;
                                        statki[statekAktualny][20] = upgradePrzedStartem[0];
                                        statki[statekAktualny][21] = upgradePrzedStartem[1];
                                        statki[statekAktualny][22] = upgradePrzedStartem[2];
                                        statki[statekAktualny][23] = upgradePrzedStartem[3];
                                        statki[statekAktualny][24] = upgradePrzedStartem[4];
                                        statki[statekAktualny][25] = upgradePrzedStartem[5];
                                        statki[statekAktualny][26] = upgradePrzedStartem[6];
                                        statki[statekAktualny][27] = upgradePrzedStartem[7];
                                        statki[statekAktualny][28] = zaznaczona;
                                        statki[statekAktualny][29] = 0;
                                        oddzialy[zaznaczona][0] = 0;
                                        oddzialy[zaznaczona][1] = 0;
                                        oddzialy[zaznaczona][2] = 0;
                                        oddzialy[zaznaczona][3] = 0;
                                        oddzialy[zaznaczona][4] = 0;
                                        oddzialy[zaznaczona][5] = 0;
                                        oddzialy[zaznaczona][6] = 0;
                                        oddzialy[zaznaczona][7] = 0;
                                        danePlanet[zaznaczona][4] = danePlanet[zaznaczona][4] - zaladowanoMetal;
                                        danePlanet[zaznaczona][5] = danePlanet[zaznaczona][5] - zaladowanoKrysztal;
                                        double szybkosc = ustawSzybkosc(statki, statekAktualny, upgrade, technologiaCalkowita, true, true);
                                        dlugoscX = dlugoscX / (7 - szybkosc);
                                        statki[statekAktualny][4] = (float) dlugoscX;
                                        dlugoscY = dlugoscY / (7 - szybkosc);
                                        statki[statekAktualny][5] = (float) dlugoscY;
                                    } else {
                                        statki[statekAktualny][6] = wspX;
                                        statki[statekAktualny][7] = wspY;
                                        statki[statekAktualny][8] = 1;
                                        statki[statekAktualny][9] = i + 10;
                                        statki[statekAktualny][10] = oddzialy[zaznaczona + 9][0];
                                        statki[statekAktualny][11] = oddzialy[zaznaczona + 9][1];
                                        statki[statekAktualny][12] = oddzialy[zaznaczona + 9][2];
                                        statki[statekAktualny][13] = oddzialy[zaznaczona + 9][3];
                                        statki[statekAktualny][14] = oddzialy[zaznaczona + 9][4];
                                        statki[statekAktualny][15] = oddzialy[zaznaczona + 9][5];
                                        statki[statekAktualny][16] = oddzialy[zaznaczona + 9][6];
                                        statki[statekAktualny][17] = oddzialy[zaznaczona + 9][7];
                                        statki[statekAktualny][18] = zaladowanoMetal;
                                        statki[statekAktualny][19] = zaladowanoKrysztal;
                                        statki[statekAktualny][20] = upgradePrzedStartem[0];
                                        statki[statekAktualny][21] = upgradePrzedStartem[1];
                                        statki[statekAktualny][22] = upgradePrzedStartem[2];
                                        statki[statekAktualny][23] = upgradePrzedStartem[3];
                                        statki[statekAktualny][24] = upgradePrzedStartem[4];
                                        statki[statekAktualny][25] = upgradePrzedStartem[5];
                                        statki[statekAktualny][26] = upgradePrzedStartem[6];
                                        statki[statekAktualny][27] = upgradePrzedStartem[7];
                                        statki[statekAktualny][28] = zaznaczona;
                                        statki[statekAktualny][29] = 0;
                                        oddzialy[zaznaczona + 9][0] = 0;
                                        oddzialy[zaznaczona + 9][1] = 0;
                                        oddzialy[zaznaczona + 9][2] = 0;
                                        oddzialy[zaznaczona + 9][3] = 0;
                                        oddzialy[zaznaczona + 9][4] = 0;
                                        oddzialy[zaznaczona + 9][5] = 0;
                                        oddzialy[zaznaczona + 9][6] = 0;
                                        oddzialy[zaznaczona + 9][7] = 0;
                                        danePlanet[zaznaczona][4] = danePlanet[zaznaczona][4] - zaladowanoMetal;
                                        danePlanet[zaznaczona][5] = danePlanet[zaznaczona][5] - zaladowanoKrysztal;
                                        double szybkosc = ustawSzybkosc(statki, statekAktualny, upgrade, technologiaCalkowita, true, true);
                                        dlugoscX = dlugoscX / (7 - szybkosc);
                                        statki[statekAktualny][4] = (float) dlugoscX;
                                        dlugoscY = dlugoscY / (7 - szybkosc);
                                        statki[statekAktualny][5] = (float) dlugoscY;
                                    }
                                } else if (doWyslania == 3 || doWyslania == 13) {
                                    double dlugoscX = Math.abs(wspXdoc - wspX) / (dlugosc / 2);
                                    double dlugoscY = Math.abs(wspYdoc - wspY) / (dlugosc / 2);
                                    statki[statekAktualny][4] = (float) dlugoscX;
                                    statki[statekAktualny][5] = (float) dlugoscY;
                                    statki[statekAktualny][6] = wspX;
                                    statki[statekAktualny][7] = wspY;
                                    statki[statekAktualny][8] = 1;
                                    statki[statekAktualny][9] = i + 10;
                                    statki[statekAktualny][29] = doWyslania;
                                    // Kind 3 uses |dx| / (dlugosc / 5), two and a half times the
                                    // base step, so dx 30 and dy 40 give 3.0 and 4.0.
                                    if (doWyslania == 3) {
                                        dlugoscX = Math.abs(wspXdoc - wspX) / (dlugosc / 5);
                                        statki[statekAktualny][4] = (float) dlugoscX;
                                        dlugoscY = Math.abs(wspYdoc - wspY) / (dlugosc / 5);
                                        statki[statekAktualny][5] = (float) dlugoscY;
                                    } else if (doWyslania == 13) {
                                        statki[statekAktualny][12] = (int) (Math.random() * 20);
                                        statki[statekAktualny][13] = (int) (Math.random() * 15);
                                        statki[statekAktualny][14] = (int) (Math.random() * 10);
                                        statki[statekAktualny][15] = (int) (Math.random() * 7);
                                        statki[statekAktualny][16] = (int) (Math.random() * 7);
                                        double Dszybkosc = 0;
                                        if (statki[statekAktualny][16] > 0) Dszybkosc = 1.7; // bombowiec
                                        else if (statki[statekAktualny][15] > 0) Dszybkosc = 1.7; // warship
                                        else if (statki[statekAktualny][14] > 0) Dszybkosc = 3.1; // rocketer
                                        else if (statki[statekAktualny][13] > 0) Dszybkosc = 4.5; // warrior
                                        else if (statki[statekAktualny][12] > 0) Dszybkosc = 5; // mysliwiec

                                        dlugoscX = dlugoscX / (7 - Dszybkosc);
                                        statki[statekAktualny][4] = (float) dlugoscX;
                                        dlugoscY = dlugoscY / (7 - Dszybkosc);
                                        statki[statekAktualny][5] = (float) dlugoscY;
                                    }
                                    // Stock is taken by the same rule as for planet targets.
                                    if (doWyslania >= 10)
                                        technologiaCalkowita[zaznaczoneInfoKup] -= 1;
                                    else danePlanet[zaznaczona][zaznaczoneInfoKup + 28] -= 1;
                                    doWyslania = 0;
                                }
                                // Unlike planet launches, this path leaves planetaAtak,
                                // animacjaDocelowy and the Rakieta and Sonda flags unchanged.
                                wysylanieStatku = true;
                                thread.setStatusCanvasThird(4);
                                thread.setStatusCanvasFirst(1);
                                zaladowanoMetal = 0;
                                zaladowanoKrysztal = 0;
                                caloscZaladunku = 0;
                                procentSurowca = 0;
                                procentSuwaka = 0;
                                nastepnyStatek();
                            }
                            return true;
                        } else if (lecaceStatkiWroga == 100) {
                            float wspX = statki[lecaceStatkiUpgrade][6];
                            float wspY = statki[lecaceStatkiUpgrade][7];
                            float wspXdoc = statkiCOMP[i][6];
                            float wspYdoc = statkiCOMP[i][7];
                            statki[lecaceStatkiUpgrade][0] = statki[lecaceStatkiUpgrade][6];
                            statki[lecaceStatkiUpgrade][1] = statki[lecaceStatkiUpgrade][7];
                            statki[lecaceStatkiUpgrade][2] = wspXdoc;
                            statki[lecaceStatkiUpgrade][3] = wspYdoc;
                            double dlugosc = Math.sqrt(Math.pow((wspXdoc - wspX), 2) + Math.pow((wspYdoc - wspY), 2));
                            double dlugoscX = Math.abs(wspXdoc - wspX) / (dlugosc / 2);
                            double dlugoscY = Math.abs(wspYdoc - wspY) / (dlugosc / 2);
                            statki[lecaceStatkiUpgrade][8] = 1;
                            statki[lecaceStatkiUpgrade][9] = i + 10;
                            double szybkosc = ustawSzybkosc(statki, lecaceStatkiUpgrade, upgrade, technologiaCalkowita, true, true);
                            dlugoscX = dlugoscX / (7 - szybkosc);
                            statki[lecaceStatkiUpgrade][4] = (float) dlugoscX;
                            dlugoscY = dlugoscY / (7 - szybkosc);
                            statki[lecaceStatkiUpgrade][5] = (float) dlugoscY;
                            // Same path-row reset as for a redirect to a planet.
                            path[lecaceStatkiUpgrade][0] = 0;
                            path[lecaceStatkiUpgrade][1] = 0;
                            path[lecaceStatkiUpgrade][2] = 0;
                            path[lecaceStatkiUpgrade][3] = 0;
                            path[lecaceStatkiUpgrade][4] = 10;
                            path[lecaceStatkiUpgrade][5] = 0;
                            lecaceStatkiUpgrade = 100;
                            wysylanieStatku = true;
                            thread.setStatusCanvasThird(4);
                            thread.setStatusCanvasFirst(1);
                            // Besides the two statuses set after every launch, this path also sets
                            // the thread's second status to 4.
                            thread.setStatusCanvasSecond(4);
                            return true;
                        }
                    }
                }
            }
        } else wyswietlWiadomosc(mContext.getString(R.string.mex_eight_ships), null);
        // Reached after a top-strip toggle, the cancel button, a filtered target, a miss, or the
        // no-ship message.
        return false;
    }
}
