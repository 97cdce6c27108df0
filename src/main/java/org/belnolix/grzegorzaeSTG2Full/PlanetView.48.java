/*
 * Drives the computer opponent's spending and force tallies across nine planets. The inner
 * thread's buying routine first pushes mLastTime1 forward by a delay chosen from its argument. It
 * then takes a snapshot of each planet's metal and crystal and lets sprawdzanieWarunków pick a
 * category in ruchAktualny. Next it asks SztucznaInteligencja for a move for every computer-owned
 * planet and applies that move to danePlanet and the shared technology and upgrade arrays. Every
 * routine reads and writes the outer view's fields directly, so danePlanet, oddzialy, pathSat,
 * statki and the cost tables must be filled before the thread calls them.
 */
package org.belnolix.grzegorzaeSTG2Full;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class PlanetView extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Counters per technology ID for the computer side; each technology purchase in case 3 adds
     * one here rather than to a planet row.
     */
    private Integer[] technologiaCalkowitaCOMP;
    /**
     * Purchase category for the next buying pass: 0 buildings, 1 ships, 2 tech_L, 3 technologie, 4
     * upgrades.
     */
    private int ruchAktualny = 1;
    /**
     * Read only in sprawdzanieWarunków, where column 8 is compared with 1 and column 9 is cast to
     * a planet index.
     */
    private float[][] statki;
    private SztucznaInteligencja ai;
    /**
     * Row i and row i + 9 both add to planet i's total in sumaSily.
     */
    private Integer[][] oddzialy;
    /**
     * One row per planet: column 3 is the owner code, columns 4 and 5 are metal and crystal, and
     * columns 14–19 are ship counts weighted 2, 5, 3, 18, 2 and 20.
     */
    private Integer[][] danePlanet;
    private String[][] budynki;
    private String[][] wojsko;
    private String[][] technologie;
    private String[][] tech_L;
    private String[][] upgradeOpis;
    int poziomWojska, poziomObrony, poziomTechnologii;
    private int poziomUpgrade;
    /**
     * Per-planet streak of failed building attempts; once it reaches 3, cases 1–4 skip the planet,
     * so only building can spend there until a build resets it.
     */
    private int[] czekanieNaBudowanieAI;
    private int sumaPlanet;
    private int czasGry = 0;
    public Integer[] upgradeCOMP;
    /**
     * Only column 4 of the first nine rows is read; it holds the planet index that a satellite
     * disturbs.
     */
    private int[][] pathSat;

    /**
     * Advanced by the buying routine before each pass by a delay that depends on its argument.
     */
    private long mLastTime1;

    class PlanetThread extends Thread {
        /**
         * Returns two arrays indexed by planet. Element 0 is an Integer[] that stays null for
         * planets whose owner code is not 0 or 2. Element 1 is an int[] that stays 0 for planets
         * not owned by code 1. Example: 3 ships in column 14 and 1 in column 17 give 3*2 + 18 =
         * 24.
         */
        private Object[] sumaSily() {
            Integer[] statkiPlanetSuma = new Integer[9];
            int[] statkiPlanetSumaCOMP = new int[9];
            for (int i = 0; i < 9; i++) {
                if(danePlanet[i][3] == 2) {
                    // Integer slots start as null, so each one must be set to 0 before += unboxes
                    // it.
                    if(statkiPlanetSuma[i] == null) statkiPlanetSuma[i] = 0;

                    statkiPlanetSuma[i] += danePlanet[i][14] * 2;
                    statkiPlanetSuma[i] += danePlanet[i][15] * 5;
                    statkiPlanetSuma[i] += danePlanet[i][16] * 3;
                    statkiPlanetSuma[i] += danePlanet[i][17] * 18;
                    statkiPlanetSuma[i] += danePlanet[i][18] * 2;
                    statkiPlanetSuma[i] += danePlanet[i][19] * 20;
                } else if (danePlanet[i][3] == 0) {
                    if (statkiPlanetSuma[i] == null)
                        statkiPlanetSuma[i] = 0;

                    statkiPlanetSuma[i] += danePlanet[i][14] * 2;
                    statkiPlanetSuma[i] += danePlanet[i][15] * 5;
                    statkiPlanetSuma[i] += danePlanet[i][16] * 3;
                    statkiPlanetSuma[i] += danePlanet[i][17] * 18;
                    statkiPlanetSuma[i] += danePlanet[i][18] * 2;
                    statkiPlanetSuma[i] += danePlanet[i][19] * 20;

                    // Owner 0 also counts the units in both oddzialy rows tied to this planet,
                    // using the same six weights.
                    statkiPlanetSuma[i] += oddzialy[i][2] * 2;
                    statkiPlanetSuma[i] += oddzialy[i][3] * 5;
                    statkiPlanetSuma[i] += oddzialy[i][4] * 3;
                    statkiPlanetSuma[i] += oddzialy[i][5] * 18;
                    statkiPlanetSuma[i] += oddzialy[i][6] * 2;
                    statkiPlanetSuma[i] += oddzialy[i][7] * 20;

                    statkiPlanetSuma[i] += oddzialy[i + 9][2] * 2;
                    statkiPlanetSuma[i] += oddzialy[i + 9][3] * 5;
                    statkiPlanetSuma[i] += oddzialy[i + 9][4] * 3;
                    statkiPlanetSuma[i] += oddzialy[i + 9][5] * 18;
                    statkiPlanetSuma[i] += oddzialy[i + 9][6] * 2;
                    statkiPlanetSuma[i] += oddzialy[i + 9][7] * 20;

                    // Column 24 is worth 20 per unit and is added only for owner 0.
                    statkiPlanetSuma[i] += danePlanet[i][24] * 20;
                } else if(danePlanet[i][3] == 1) {
                    // The int[] starts at zero, so no null guard is needed here.
                    statkiPlanetSumaCOMP[i] += danePlanet[i][14] * 2;
                    statkiPlanetSumaCOMP[i] += danePlanet[i][15] * 5;
                    statkiPlanetSumaCOMP[i] += danePlanet[i][16] * 3;
                    statkiPlanetSumaCOMP[i] += danePlanet[i][17] * 18;
                    statkiPlanetSumaCOMP[i] += danePlanet[i][18] * 2;
                    statkiPlanetSumaCOMP[i] += danePlanet[i][19] * 20;
                }
            }
            Object[] obj = new Object[2];
            obj[0] = statkiPlanetSuma;
            obj[1] = statkiPlanetSumaCOMP;
            return obj;
        }

        /**
         * Runs one buying pass for the computer. Argument values 2–8 add 1000 to 14000 to
         * mLastTime1; any other value leaves it unchanged.
         */
        private void kupowanieKOMP(int planetykompa) {
            // A new SztucznaInteligencja is created on every pass, so it carries no state between
            // calls.
            ai = new SztucznaInteligencja();
            switch(planetykompa) {
                case 2:
                    mLastTime1 += 1000;
                    break;
                case 3:
                    mLastTime1 += 2000;
                    break;
                case 4:
                    mLastTime1 += 4000;
                    break;
                case 5:
                    mLastTime1 += 5000;
                    break;
                case 6:
                    mLastTime1 += 6000;
                    break;
                case 7:
                    mLastTime1 += 12000;
                    break;
                case 8:
                    mLastTime1 += 14000;
                    break;
            }
            // The snapshot taken here fixes the thresholds and budgets for the whole pass, even if
            // a move deducts resources from a planet's row.
            int[] dostepnyMetalNaTure = new int[9]; //metal kompa na turze
            int[] dostepnyKrysztalNaTure = new int[9]; //krysztal kompa na turze
            boolean satelitaDisturb;
            for(int i = 0; i < 9; i++) {
                dostepnyMetalNaTure[i] = danePlanet[i][4];
                dostepnyKrysztalNaTure[i] = danePlanet[i][5];
            }
            // Usually overwrites ruchAktualny. When it does not, the category left by the previous
            // pass's increment or reset is used, so the passes cycle 0→1→2→3→4→0.
            sprawdzanieWarunków();
            switch(ruchAktualny) {
                case 0: //budynki
                    for(int i = 0; i < 9; i++) {
                        // A planet is skipped while any satellite path targets it.
                        satelitaDisturb = sprawdzCzyDzialaSatelita(i);
                        if(danePlanet[i][3] == 1 && dostepnyMetalNaTure[i] >= 500 && dostepnyKrysztalNaTure[i] >= 300 && !satelitaDisturb) {
                            // The product and the division are done in int before the value
                            // becomes a float. For example, 501 metal gives 1002 / 5 = 200, so
                            // 200.0.
                            float doWyslaniaMetal = dostepnyMetalNaTure[i] * 2 / 5;
                            float doWyslaniaKrysztal = dostepnyKrysztalNaTure[i] * 2 / 5;
                            int[] wybranyRuch = ai.ruchKomputera0(danePlanet, poziomWojska, poziomObrony, poziomTechnologii,
                                    budynki, i, doWyslaniaMetal, doWyslaniaKrysztal);
                            // The move array holds the planet at [1] and the danePlanet column at
                            // [2]; the budynki row is column minus 20. Row [1] is the metal cost,
                            // row [2] is the crystal cost, and row [3] is added to column 11.
                            if(wybranyRuch != null) {
                                // A successful build clears the failure streak, which lets the
                                // planet buy in the other categories again.
                                czekanieNaBudowanieAI[i] = 0;
                                int planetaPrzerobka = wybranyRuch[1];
                                int colPrzerobka = wybranyRuch[2];
                                danePlanet[planetaPrzerobka][4] -= Integer.parseInt(budynki[colPrzerobka - 20][1]);
                                danePlanet[planetaPrzerobka][5] -= Integer.parseInt(budynki[colPrzerobka - 20][2]);
                                // Column 9 grows by one per building and is compared with column 8
                                // in the else branch below.
                                danePlanet[planetaPrzerobka][9] += 1;
                                danePlanet[planetaPrzerobka][11] += Integer.parseInt(budynki[colPrzerobka - 20][3]);
                                // Buildings in rows 0, 1 and 2 also raise column 6 by 5, column 7
                                // by 3 and column 10 by 8; every row raises its own column by one.
                                switch(colPrzerobka - 20) {
                                    case 0:
                                        danePlanet[planetaPrzerobka][colPrzerobka] += 1;
                                        danePlanet[planetaPrzerobka][6] += 5;
                                        break;
                                    case 1:
                                        danePlanet[planetaPrzerobka][colPrzerobka] += 1;
                                        danePlanet[planetaPrzerobka][7] += 3;
                                        break;
                                    case 2:
                                        danePlanet[planetaPrzerobka][colPrzerobka] += 1;
                                        danePlanet[planetaPrzerobka][10] += 8;
                                        break;
                                    default:
                                        danePlanet[planetaPrzerobka][colPrzerobka] += 1;
                                        break;
                                }
                            } else {
                                // The failure streak grows only while column 20 is below 7 and
                                // column 8 still exceeds column 9.
                                if(danePlanet[i][20] < 7 && danePlanet[i][8] - danePlanet[i][9] > 0)
                                    czekanieNaBudowanieAI[i]++;
                            }
                        }
                    }
                    // Advances to the next category in case sprawdzanieWarunków leaves
                    // ruchAktualny unchanged on the next pass.
                    ruchAktualny++;
                    break;
                case 1: //wojsko
                    for(int i = 0; i < 9; i++) {
                        satelitaDisturb = sprawdzCzyDzialaSatelita(i);
                        if(danePlanet[i][3] == 1 && dostepnyMetalNaTure[i] >= 500 && dostepnyKrysztalNaTure[i] >= 300 && czekanieNaBudowanieAI[i] < 3 && !satelitaDisturb) {
                            // Ships get four fifths of the snapshot in int arithmetic. For
                            // example, 500 metal gives 400.
                            float doWyslaniaMetal = dostepnyMetalNaTure[i] * 4 / 5;
                            float doWyslaniaKrysztal = dostepnyKrysztalNaTure[i] * 4 / 5;
                            // The move array holds the ship type at [0], the planet at [1] and the
                            // count at [2]. The cost per unit is multiplied by the count, and the
                            // count goes to column type + 12. For example, type 2 with count 3
                            // adds 3 to column 14.
                            int[] wybranyRuch = ai.zakupStatku(danePlanet, poziomWojska, wojsko, i, doWyslaniaMetal, doWyslaniaKrysztal);
                            if(wybranyRuch != null) {
                                int planetaPrzerobka = wybranyRuch[1];
                                int iloscStatkow = wybranyRuch[2];
                                int rodzajStatkuID = wybranyRuch[0];
                                danePlanet[planetaPrzerobka][4] -= Integer.parseInt(wojsko[rodzajStatkuID][1]) * iloscStatkow;
                                danePlanet[planetaPrzerobka][5] -= Integer.parseInt(wojsko[rodzajStatkuID][2]) * iloscStatkow;
                                danePlanet[planetaPrzerobka][rodzajStatkuID + 12] += iloscStatkow;
                            }
                        }
                    }
                    ruchAktualny++;
                    break;
                case 2: //tech.obronna
                    for(int i = 0; i < 9; i++) {
                        satelitaDisturb = sprawdzCzyDzialaSatelita(i);
                        if(danePlanet[i][3] == 1 && dostepnyMetalNaTure[i] >= 500 && dostepnyKrysztalNaTure[i] >= 300 && czekanieNaBudowanieAI[i] < 3 && !satelitaDisturb) {
                            // Cases 2 to 4 get one fifth of the snapshot. For example, 500 metal
                            // gives 100.
                            float doWyslaniaMetal = dostepnyMetalNaTure[i] / 5;
                            float doWyslaniaKrysztal = dostepnyKrysztalNaTure[i] / 5;
                            int[] wybranyRuch = ai.zakupTechLotniczej(danePlanet, poziomObrony, tech_L, i, doWyslaniaMetal, doWyslaniaKrysztal);
                            if(wybranyRuch != null) {
                                int planetaPrzerobka = wybranyRuch[1];
                                int rodzajTechID = wybranyRuch[0];
                                danePlanet[planetaPrzerobka][4] -= Integer.parseInt(tech_L[rodzajTechID][1]);
                                danePlanet[planetaPrzerobka][5] -= Integer.parseInt(tech_L[rodzajTechID][2]);
                                // Each tech_L purchase raises the planet's column at ID + 28 by
                                // one.
                                danePlanet[planetaPrzerobka][rodzajTechID + 28] += 1;
                            }
                        }
                    }
                    ruchAktualny++;
                    break;
                case 3: //tech.rozwoju
                    for(int i = 0; i < 9; i++) {
                        satelitaDisturb = sprawdzCzyDzialaSatelita(i);
                        if(danePlanet[i][3] == 1 && dostepnyMetalNaTure[i] >= 500 && dostepnyKrysztalNaTure[i] >= 300 && czekanieNaBudowanieAI[i] < 3 && !satelitaDisturb) {
                            float doWyslaniaMetal = dostepnyMetalNaTure[i] / 5;
                            float doWyslaniaKrysztal = dostepnyKrysztalNaTure[i] / 5;
                            int[] wybranyRuch = ai.zakupTechnologii(danePlanet, poziomTechnologii, technologie, i, doWyslaniaMetal, doWyslaniaKrysztal);
                            if(wybranyRuch != null) {
                                int planetaPrzerobka = wybranyRuch[1];
                                int rodzajTechID = wybranyRuch[0];
                                danePlanet[planetaPrzerobka][4] -= Integer.parseInt(technologie[rodzajTechID][1]);
                                danePlanet[planetaPrzerobka][5] -= Integer.parseInt(technologie[rodzajTechID][2]);
                                // The level goes into the shared counter array, not the planet
                                // row, while the cost is still taken from the planet.
                                technologiaCalkowitaCOMP[rodzajTechID] += 1;
                            }
                        }
                    }
                    ruchAktualny++;
                    break;
                case 4: //ulepszenia
                    for(int i = 0; i < 9; i++) {
                        satelitaDisturb = sprawdzCzyDzialaSatelita(i);
                        if(danePlanet[i][3] == 1 && dostepnyMetalNaTure[i] >= 500 && dostepnyKrysztalNaTure[i] >= 300 && czekanieNaBudowanieAI[i] < 3 && !satelitaDisturb) {
                            float doWyslaniaMetal = dostepnyMetalNaTure[i] / 5;
                            float doWyslaniaKrysztal = dostepnyKrysztalNaTure[i] / 5;
                            int[] wybranyRuch = ai.zakupUpgrade(danePlanet, upgradeCOMP, upgradeOpis, poziomUpgrade, i, doWyslaniaMetal, doWyslaniaKrysztal);
                            if(wybranyRuch != null) {
                                int planetaPrzerobka = wybranyRuch[1];
                                int rodzajUpgradeID = wybranyRuch[0];
                                danePlanet[planetaPrzerobka][4] -= Integer.parseInt(upgradeOpis[rodzajUpgradeID][1]);
                                danePlanet[planetaPrzerobka][5] -= Integer.parseInt(upgradeOpis[rodzajUpgradeID][2]);
                                // Upgrades are flags: buying one sets its slot to 1, so buying it
                                // again does not stack.
                                upgradeCOMP[rodzajUpgradeID] = 1;
                            }
                        }
                    }
                    // The last category wraps back to buildings.
                    ruchAktualny = 0;
                    break;
            }
        }

        /**
         * Returns true as soon as any of the first nine pathSat rows names this planet in column
         * 4.
         */
        private boolean sprawdzCzyDzialaSatelita(int planeta) {
            for(int j = 0; j < 9; j++) {
                if(pathSat[j][4] == planeta) return true;
            }
            return false;
        }

        /**
         * Weights columns 14–19 the same way as sumaSily, but for one planet and with no owner
         * check.
         */
        private int sumaObronyPlanetyComp(int planeta) {
            int wynik14 = danePlanet[planeta][14] * 2;
            int wynik15 = danePlanet[planeta][15] * 5;
            int wynik16 = danePlanet[planeta][16] * 3;
            int wynik17 = danePlanet[planeta][17] * 18;
            int wynik18 = danePlanet[planeta][18] * 2;
            int wynik19 = danePlanet[planeta][19] * 20;
            return wynik14 + wynik15 + wynik16 + wynik17 + wynik18 + wynik19;
        }
        /**
         * Chooses ruchAktualny from game time, a value derived from sumaPlanet, and the two sides'
         * ship totals. Branches are tested in order and the first match wins.
         */
        private void sprawdzanieWarunków() {
            // The result is sumaPlanet minus the value sumaPlanetKompa returns; it is tested
            // against 3 in the third branch.
            int ilePlanetKompa = sumaPlanet - sumaPlanetKompa();
            int sumaStatkowNaPlanecie = 0;
            int sumaStatkowNaPlanecieKomp = 0;
            // Owner 0 planets add to the first total and owner 1 planets to the second; planets
            // with other owner codes are left out.
            for(int i = 0; i < 9; i++) {
                if(danePlanet[i][3] == 0)
                    sumaStatkowNaPlanecie += sumaStatkow(i);
                else if (danePlanet[i][3] == 1)
                    sumaStatkowNaPlanecieKomp += sumaStatkowCOMP(i);
            }
            // round(random) is 0 or 1 with even odds. round(random*4) gives 0 and 4 with 1/8
            // chance each, and 1, 2 and 3 with 1/4 each, because the end values get only
            // half-width intervals.
            if(czasGry < 120) {
                if((int)Math.round(Math.random() * 1) == 0) {
                    ruchAktualny = 0;
                } else
                    ruchAktualny = (int)Math.round(Math.random() * 4);
            } else if(czasGry > 1800) {
                if((int)Math.round(Math.random() * 6) == 0) {
                    ruchAktualny = 0;
                } else
                    ruchAktualny = (int)Math.round(Math.random() * 3) + 1;
            } else if(czasGry > 1200 && ilePlanetKompa >= 3) {
                if((int)Math.round(Math.random() * 1) == 0) {
                    ruchAktualny = 1;
                } else
                    ruchAktualny = (int)Math.round(Math.random() * 4);
            } else if(sumaStatkowNaPlanecie - sumaStatkowNaPlanecieKomp > 200) {
                if((int)Math.round(Math.random() * 1) == 0) {
                    ruchAktualny = 1;
                } else
                    ruchAktualny = (int)Math.round(Math.random() * 4);
            } else if(sumaStatkowNaPlanecieKomp - sumaStatkowNaPlanecie > 150) {
                if((int)Math.round(Math.random() * 1) == 0)
                    ruchAktualny = 2 + (int)Math.round(Math.random() * 1);
                else
                    ruchAktualny = (int)Math.round(Math.random() * 4);
            } else {
                // Only rows of statki with column 8 equal to 1 count. Column 9, cast to int, must
                // be below 10 and must name a planet owned by code 1. The checks in this loop,
                // though, look at danePlanet row i itself: column 24 below 2 and a weighted
                // defence below 15. If no row matches, ruchAktualny is left unchanged.
                for(int i = 0; i < 9; i++) {
                    if(statki[i][8] == 1 && (int)statki[i][9] < 10 && danePlanet[(int)statki[i][9]][3] == 1) {
                        if(danePlanet[i][24] < 2) {
                            if(sumaObronyPlanetyComp(i) < 15) {

                                // Each matching row draws again, so the last matching row sets the
                                // value that is kept.
                                if((int)Math.round(Math.random() * 1) == 0) {
                                    ruchAktualny = 1;
                                } else
                                    ruchAktualny = (int)Math.round(Math.random() * 4);
                            }
                        }
                    }
                }
            }
        }
    }
}
