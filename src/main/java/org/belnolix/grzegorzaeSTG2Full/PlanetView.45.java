/*
 * Runs the computer side's special actions in a planet game drawn on a SurfaceView: redirecting
 * player ships, electrical shots, shields, launches of stations, probes, satellites, missiles and
 * black holes, and countering black holes. Each routine scans the nine planets in danePlanet and
 * the nine ship rows in statki (player) or statkiCOMP (computer). When its conditions hold, it
 * spends a stored charge, writes a flight into a ship row and may post a sound or message. Ship
 * rows share one layout: start point in columns 0-1, destination in 2-3, per-step increments in
 * 4-5, current position in 6-7, a moving flag in 8, and the target in 9, where 10 and above means
 * ship index plus 10. New computer flights are written into row statekAktualnyCOMP before
 * nastepnyStatekCOMP is called.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.content.res.Resources;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class PlanetView extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Distance limits compared with the Euclidean distance between a planet's coordinates and a
     * ship's current position: z100 for redirection, z70 for a missile raising a shield, z150 for
     * electrical shots.
     */
    private static int z100;
    private static int z70;
    private static int z150;

    /**
     * Player ship rows: column 29 holds the kind (0 and 13 are the kinds electrical and shield
     * checks react to, 5 and 7 match the missile and black hole codes at wyslijBronSpecjalna), and
     * columns 12 to 17 are summed into a threat score.
     */
    private float[][] statki;
    private float[][] statkiCOMP;
    public Integer[] upgrade;
    public Integer[] upgradeCOMP;
    /**
     * Per-planet data read here: 0-1 coordinates; 3 an owner code, where 1 marks planets the
     * computer acts from and 0 the planets its weapons aim at; 4 and 5 resources; 28 to 34 charge
     * counts for station, probe, electrical, satellite, missile, shield and black hole.
     */
    private Integer[][] danePlanet;
    /**
     * Player technology counts; index 9 above zero blocks electrical shots, and any non-zero value
     * there also stops the score-based shield trigger and the anti black hole charge.
     */
    private Integer[] technologiaCalkowita;
    private Integer[] technologiaCalkowitaCOMP;
    /**
     * Path state per computer ship row; a relaunch resets a row to zeros with 10 in column 4.
     */
    private int[][] pathCOMP;
    private Resources res;

    /**
     * Row of statkiCOMP that the next computer launch is written into; being an Integer, it is
     * unboxed at every array index.
     */
    private Integer statekAktualnyCOMP = 0;

    class PlanetThread extends Thread {

        /**
         * Relaunches computer ship i from its current position toward the planet in its column 9,
         * rebuilding the increments from scratch and resetting its pathCOMP row.
         */
        private void wyslijPonownieRocketera(int i) {
            statkiCOMP[i][24] = 0;
            int plenetka = (int) statkiCOMP[i][9];
            float wspX;
            float wspY;
            float wspXdoc;
            float wspYdoc;
            wspX = statkiCOMP[i][6];
            wspY = statkiCOMP[i][7];
            wspXdoc = danePlanet[plenetka][0];
            wspYdoc = danePlanet[plenetka][1];
            statkiCOMP[i][0] = statkiCOMP[i][6];
            statkiCOMP[i][1] = statkiCOMP[i][7];
            statkiCOMP[i][2] = wspXdoc;
            statkiCOMP[i][3] = wspYdoc;
            // The increments split 2 units per step between the axes: for dx 30 and dy 40 the
            // length is 50, giving 30/25 = 1.2 and 40/25 = 1.6, both absolute values with no
            // direction.
            double dlugosc = Math.sqrt(Math.pow((wspXdoc - wspX), 2) + Math.pow((wspYdoc - wspY), 2));
            double dlugoscX = (Math.abs(wspXdoc - wspX) / (dlugosc / 2));
            double dlugoscY = (Math.abs(wspYdoc - wspY) / (dlugosc / 2));
            statkiCOMP[i][8] = 1;
            statkiCOMP[i][9] = plenetka;
            pathCOMP[i][0] = 0;
            pathCOMP[i][1] = 0;
            pathCOMP[i][2] = 0;
            pathCOMP[i][3] = 0;
            pathCOMP[i][4] = 10;
            pathCOMP[i][5] = 0;
            double szybkosc = ustawSzybkosc(statkiCOMP, i, upgradeCOMP, technologiaCalkowitaCOMP, false, true);
            // The ustawSzybkosc result is subtracted from 7, so a larger result means a smaller
            // divisor and faster steps; with 1.7, the 1.2 and 1.6 above become about 0.23 and
            // 0.30.
            dlugoscX = dlugoscX / (7 - szybkosc);
            statkiCOMP[i][4] = (float) dlugoscX;
            dlugoscY = dlugoscY / (7 - szybkosc);
            statkiCOMP[i][5] = (float) dlugoscY;
        }

        /**
         * Spends one confuser charge from technologiaCalkowitaCOMP[4] to turn back the first
         * player ship close to a computer planet it is heading for; the return limits this to one
         * ship per call.
         */
        private void przekierowanie() {
            int szansa;
            if (technologiaCalkowitaCOMP[4] > 0) {
                for (int i = 0; i < 9; i++) {
                    int docelowa = (int) statki[i][9];
                    if (docelowa < 10) {
                        szansa = 0;
                        for (int j = 12; j < 18; j++) {
                            // Threat score; only ships scoring above 20 are turned back, and only
                            // if they are moving, of kind 0, and within z100 of their target.
                            szansa += statki[i][j];
                        }
                        if (szansa > 20 && danePlanet[docelowa][3] == 1 && statki[i][8] == 1 && statki[i][29] == 0
                                && (Math.sqrt((danePlanet[docelowa][0] - statki[i][6]) * (danePlanet[docelowa][0] - statki[i][6]) + (danePlanet[docelowa][1] - statki[i][7]) * (danePlanet[docelowa][1] - statki[i][7])) < z100)) {
                            zmienTorLotu(i);
                            technologiaCalkowitaCOMP[4] = technologiaCalkowitaCOMP[4] - 1;
                            PlanetView.this.playMySound(R.raw.confuser);
                            PlanetView.this.ustawWiadomosc(res.getString(R.string.enemy_move), "Szary", (i + 10));
                            return;
                        }
                    }
                }

            }
        }

        /**
         * Reverses player ship i: its current position becomes the new start, its old start
         * becomes the destination and column 28 becomes the target, so it flies back to its
         * earlier start point.
         */
        private void zmienTorLotu(int i) {
            float wspX;
            float wspY;
            float wspXdoc;
            float wspYdoc;
            // The int cast truncates the position, so the restart point can sit up to one unit
            // from where the ship was.
            wspX = (int) statki[i][6];
            wspY = (int) statki[i][7];
            wspXdoc = statki[i][0];
            wspYdoc = statki[i][1];
            statki[i][0] = wspX;
            statki[i][1] = wspY;
            statki[i][2] = wspXdoc;
            statki[i][3] = wspYdoc;
            double dlugosc = Math.sqrt(Math.pow((wspXdoc - wspX), 2) + Math.pow((wspYdoc - wspY), 2));
            double dlugoscX = (Math.abs(wspXdoc - wspX) / (dlugosc / 2));
            double dlugoscY = (Math.abs(wspYdoc - wspY) / (dlugosc / 2));
            statki[i][6] = wspX;
            statki[i][7] = wspY;
            statki[i][8] = 1;
            statki[i][9] = (int) statki[i][28];
            // Speed comes from the player's upgrade and technology arrays, while computer
            // relaunches use the COMP arrays.
            double szybkosc = ustawSzybkosc(statki, i, upgrade, technologiaCalkowita, true, true);
            dlugoscX = dlugoscX / (7 - szybkosc);
            statki[i][4] = (float) dlugoscX;
            dlugoscY = dlugoscY / (7 - szybkosc);
            statki[i][5] = (float) dlugoscY;
        }

        /**
         * Takes at most one electrical shot per call, from the first undisturbed computer planet
         * holding a charge, at the first moving player ship of kind 0 or 13 within z150; returns
         * whether a shot was taken.
         */
        private boolean elecrical() {
            for (int i = 0; i < 9; i++) {
                boolean satelitaDisturb = sprawdzCzyDzialaSatelita(i);
                if (!satelitaDisturb) {
                    if (danePlanet[i][30] > 0 && danePlanet[i][3] == 1) {
                        for (int j = 0; j < 9; j++) {
                            if (technologiaCalkowita[9] <= 0 && statki[j][8] == 1 && (statki[j][29] == 0 || statki[j][29] == 13) && (Math.sqrt((danePlanet[i][0] - statki[j][6]) * (danePlanet[i][0] - statki[j][6]) + (danePlanet[i][1] - statki[j][7]) * (danePlanet[i][1] - statki[j][7])) < z150)) {
                                dzialanieElectricalWysylanie(i, j);
                                danePlanet[i][30] -= 1;
                                // The index j + 10 follows the same ship-target encoding as column
                                // 9.
                                PlanetView.this.ustawWiadomosc(res.getString(R.string.enemy_electrical), "Szary", (j + 10));
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }

        /**
         * Writes an electrical shot of kind 3 into the current computer row, aimed at player ship
         * j's current position, with column 9 set to j + 10.
         */
        private void dzialanieElectricalWysylanie(int i, int j) {
            float wspX;
            float wspY;
            float wspXdoc;
            float wspYdoc;
            wspX = danePlanet[i][0];
            wspY = danePlanet[i][1];
            wspXdoc = statki[j][6];
            wspYdoc = statki[j][7];
            // Identical points would make dlugosc zero and the increments NaN, so nothing is
            // launched when the ship sits exactly on the planet.
            if (wspX != wspXdoc || wspY != wspYdoc) {
                statkiCOMP[statekAktualnyCOMP][0] = wspX;
                statkiCOMP[statekAktualnyCOMP][1] = wspY;
                statkiCOMP[statekAktualnyCOMP][2] = wspXdoc;
                statkiCOMP[statekAktualnyCOMP][3] = wspYdoc;
                double dlugosc = Math.sqrt(Math.pow((wspXdoc - wspX), 2) + Math.pow((wspYdoc - wspY), 2));
                double dlugoscX;
                double dlugoscY;
                statkiCOMP[statekAktualnyCOMP][6] = wspX;
                statkiCOMP[statekAktualnyCOMP][7] = wspY;
                statkiCOMP[statekAktualnyCOMP][8] = 1;
                statkiCOMP[statekAktualnyCOMP][9] = j + 10;
                statkiCOMP[statekAktualnyCOMP][29] = 3;
                // Dividing by dlugosc / 5 spreads 5 units per step: for dx 30 and dy 40 the
                // increments are 3 and 4, the fastest launch here.
                dlugoscX = (Math.abs(wspXdoc - wspX) / (dlugosc / 5));
                statkiCOMP[statekAktualnyCOMP][4] = (float) dlugoscX;
                dlugoscY = (Math.abs(wspYdoc - wspY) / (dlugosc / 5));
                statkiCOMP[statekAktualnyCOMP][5] = (float) dlugoscY;
                PlanetView.this.nastepnyStatekCOMP();
            }
        }

        /**
         * Launches a black hole from the first undisturbed computer planet with a charge in column
         * 34 at the first planet coded 0; planets are tried in index order, so the lowest index
         * always wins.
         */
        private boolean blackHole() {
            for (int i = 0; i < 9; i++) {
                boolean satelitaDisturb = sprawdzCzyDzialaSatelita(i);
                if (!satelitaDisturb) {
                    if (danePlanet[i][34] > 0 && danePlanet[i][3] == 1) {
                        for (int j = 0; j < 9; j++) {
                            if (danePlanet[j][3] == 0) {
                                wyslijBronSpecjalna(i, j, 7);
                                danePlanet[i][34] -= 1;
                                PlanetView.this.ustawWiadomosc(res.getString(R.string.enemy_black), "Czerwony", (j));
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }

        /**
         * Same search as blackHole, but for missiles with charges in column 32; the missile keeps
         * the base 2-unit step.
         */
        private boolean rakieta() {
            for (int i = 0; i < 9; i++) {
                boolean satelitaDisturb = sprawdzCzyDzialaSatelita(i);
                if (!satelitaDisturb) {
                    if (danePlanet[i][32] > 0 && danePlanet[i][3] == 1) {
                        for (int j = 0; j < 9; j++) {
                            if (danePlanet[j][3] == 0) {
                                wyslijBronSpecjalna(i, j, 5);
                                danePlanet[i][32] -= 1;
                                PlanetView.this.ustawWiadomosc(res.getString(R.string.enemy_missile), "Czerwony", (j));
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }

        /**
         * The charge in column 31 is taken before the target search, so it is spent even when no
         * planet is coded 0; this launch posts no message.
         */
        private boolean satelita() {
            for (int i = 0; i < 9; i++) {
                boolean satelitaDisturb = sprawdzCzyDzialaSatelita(i);
                if (!satelitaDisturb) {
                    if (danePlanet[i][31] > 0 && danePlanet[i][3] == 1) {
                        danePlanet[i][31] -= 1;
                        for (int j = 0; j < 9; j++) {
                            if (danePlanet[j][3] == 0) {
                                wyslijBronSpecjalna(i, j, 4);
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }

        /**
         * Sends stations to planets coded 4 whose column 40 is neither 2 nor 3, skipping any
         * planet a computer ship already flies to. The break ends only the target loop, so every
         * computer planet can send one station per call.
         */
        private void stacja() {
            for (int i = 0; i < 9; i++) {
                boolean satelitaDisturb = sprawdzCzyDzialaSatelita(i);
                if (!satelitaDisturb) {
                    if (danePlanet[i][28] > 0 && danePlanet[i][3] == 1) {
                        for (int j = 0; j < 9; j++) {
                            if (danePlanet[j][3] == 4 && danePlanet[j][40] != 2 && danePlanet[j][40] != 3) {
                                boolean leci = false;
                                for (int j2 = 0; j2 < 9; j2++) {
                                    // A computer row counts as an active flight when its start y
                                    // in column 1 is non-zero.
                                    if (statkiCOMP[j2][9] == j && statkiCOMP[j2][1] != 0) {
                                        leci = true;
                                    }
                                }
                                if (!leci) {
                                    wyslijBronSpecjalna(i, j, 1);
                                    danePlanet[i][28] -= 1;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Probe launch by the same search as rakieta, with charges in column 29 and no message.
         */
        private boolean sonda() {
            for (int i = 0; i < 9; i++) {
                boolean satelitaDisturb = sprawdzCzyDzialaSatelita(i);
                if (!satelitaDisturb) {
                    if (danePlanet[i][29] > 0 && danePlanet[i][3] == 1) {
                        for (int j = 0; j < 9; j++) {
                            if (danePlanet[j][3] == 0) {
                                wyslijBronSpecjalna(i, j, 2);
                                danePlanet[i][29] -= 1;
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }

        // doWyslania: 1 station, 2 probe, 4 satellite, 5 missile, 7 black hole
        private void wyslijBronSpecjalna(int planetaKompa, int planetaGracza, int doWyslania) {
            // Fills the current computer row with a flight from planet planetaKompa to planet
            // planetaGracza, then scales the speed by the kind.
            float wspX;
            float wspY;
            float wspXdoc;
            float wspYdoc;
            wspX = danePlanet[planetaKompa][0];
            wspY = danePlanet[planetaKompa][1];
            wspXdoc = danePlanet[planetaGracza][0];
            wspYdoc = danePlanet[planetaGracza][1];
            statkiCOMP[statekAktualnyCOMP][0] = wspX;
            statkiCOMP[statekAktualnyCOMP][1] = wspY;
            statkiCOMP[statekAktualnyCOMP][2] = wspXdoc;
            statkiCOMP[statekAktualnyCOMP][3] = wspYdoc;
            double dlugosc = Math.sqrt(Math.pow((wspXdoc - wspX), 2) + Math.pow((wspYdoc - wspY), 2));
            double dlugoscX;
            double dlugoscY;
            // Base step of 2 units between the axes; probes, satellites and missiles keep it.
            dlugoscX = (Math.abs(wspXdoc - wspX) / (dlugosc / 2));
            dlugoscY = (Math.abs(wspYdoc - wspY) / (dlugosc / 2));
            statkiCOMP[statekAktualnyCOMP][4] = (float) dlugoscX;
            statkiCOMP[statekAktualnyCOMP][5] = (float) dlugoscY;
            statkiCOMP[statekAktualnyCOMP][6] = wspX;
            statkiCOMP[statekAktualnyCOMP][7] = wspY;
            statkiCOMP[statekAktualnyCOMP][8] = 1;
            statkiCOMP[statekAktualnyCOMP][9] = planetaGracza;
            statkiCOMP[statekAktualnyCOMP][29] = doWyslania;
            if (doWyslania == 1) {
                // Stations move at a fifth of the base step, 0.4 units in total: 1.2 and 1.6
                // become 0.24 and 0.32.
                dlugoscX = dlugoscX / 5;
                statkiCOMP[statekAktualnyCOMP][4] = (float) dlugoscX;
                dlugoscY = dlugoscY / 5;
                statkiCOMP[statekAktualnyCOMP][5] = (float) dlugoscY;
            } else if (doWyslania == 4) {
                statkiCOMP[statekAktualnyCOMP][18] = 15;
            } else if (doWyslania == 7) {
                // Black holes use a fixed 1.7 in place of ustawSzybkosc, giving a divisor of 5.3.
                double szybkosc = 1.7;
                dlugoscX = dlugoscX / (7 - szybkosc);
                statkiCOMP[statekAktualnyCOMP][4] = (float) dlugoscX;
                dlugoscY = dlugoscY / (7 - szybkosc);
                statkiCOMP[statekAktualnyCOMP][5] = (float) dlugoscY;
            }
            PlanetView.this.nastepnyStatekCOMP();
        }

        /**
         * Raises a shield on an undisturbed computer planet by spending a charge from column 33
         * and setting column 39 to 360. It triggers when a moving player ship of kind 0 or 13 with
         * a score above 15 aims at that planet while technologiaCalkowita[9] is 0, or when a
         * kind-5 ship is within z70.
         */
        private boolean powlokaOchronna() {
            for (int i = 0; i < 9; i++) {
                boolean satelitaDisturb = sprawdzCzyDzialaSatelita(i);
                if (!satelitaDisturb) {
                    if (danePlanet[i][33] > 0 && danePlanet[i][3] == 1) {
                        int szansa;
                        for (int j = 0; j < 9; j++) {
                            // Only ships whose target is a planet index pass, and the missile
                            // branch below is reached only through this test.
                            if ((int) statki[j][9] < 10) {
                                szansa = 0;
                                for (int j2 = 12; j2 < 18; j2++) {
                                    szansa += statki[j][j2];
                                }
                                if ((technologiaCalkowita[9] == 0 && szansa > 15 && danePlanet[(int) statki[j][9]][3] == 1 && statki[j][8] == 1 && (int) statki[j][9] == i && (statki[j][29] == 0 || statki[j][29] == 13))
                                        || (statki[j][29] == 5 && (Math.sqrt((danePlanet[i][0] - statki[j][6]) * (danePlanet[i][0] - statki[j][6]) + (danePlanet[i][1] - statki[j][7]) * (danePlanet[i][1] - statki[j][7])) < z70))) {
                                    danePlanet[i][33] -= 1;
                                    danePlanet[i][39] = 360;
                                    PlanetView.this.playMySound(R.raw.defence_uruchomiono);
                                    PlanetView.this.ustawWiadomosc(res.getString(R.string.enemy_powloka), "Szary", (i));
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }

        /**
         * For each incoming player black hole, either destroys it with an anti charge or, when
         * none can be used, spends planet resources toward one.
         */
        private void antyBlackHole() {
            for (int j = 0; j < 9; j++) {
                if (statki[j][29] == 7) {
                    if (technologiaCalkowitaCOMP[6] > 0 && technologiaCalkowita[9] == 0) {
                        for (int j2 = 0; j2 < 30; j2++) {
                            // Zeroing columns 0 to 29 clears the moving flag and the kind, so no
                            // other check here sees the black hole again.
                            statki[j][j2] = 0;
                        }
                        PlanetView.this.playMySound(R.raw.antimatter_layer);
                        technologiaCalkowitaCOMP[6] = technologiaCalkowitaCOMP[6] - 1;
                        PlanetView.this.ustawWiadomosc(res.getString(R.string.enemy_anty), "Szary", (j + 10));
                    } else {
                        for (int i = 0; i < 9; i++) {
                            boolean satelitaDisturb = sprawdzCzyDzialaSatelita(i);
                            if (!satelitaDisturb) {
                                // A level-4 planet (column 25) buys one anti charge for 100 of
                                // column 4 and 500 of column 5. A level-3 planet with spare room
                                // (column 8 above column 9) pays 300 of each to reach level 4. The
                                // else-if keeps a planet from upgrading and buying in the same
                                // pass.
                                if (danePlanet[i][3] == 1 && danePlanet[i][4] >= 100 && danePlanet[i][5] >= 500 && danePlanet[i][25] == 4) {
                                    technologiaCalkowitaCOMP[6] += 1;
                                    danePlanet[i][5] -= 500;
                                    danePlanet[i][4] -= 100;
                                } else if (danePlanet[i][3] == 1 && danePlanet[i][4] >= 300 && danePlanet[i][5] >= 300 && danePlanet[i][25] == 3 && danePlanet[i][8] - danePlanet[i][9] > 0) {
                                    danePlanet[i][5] -= 300;
                                    danePlanet[i][4] -= 300;
                                    danePlanet[i][25] += 1;
                                    danePlanet[i][9] += 1;
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Gives every planet coded 4 whose column 40 is 2 a one-in-ten chance per call of an
         * attack on it, unless a computer ship already flies there.
         */
        private void wysylanieStatkowNaAsteroidyWroga() {
            for (int i = 0; i < 9; i++) {
                // Here the satellite check is made on the target planet rather than on a launching
                // one.
                boolean satelitaDisturb = sprawdzCzyDzialaSatelita(i);
                if (!satelitaDisturb) {
                    if (danePlanet[i][3] == 4 && danePlanet[i][40] == 2) {
                        boolean juzAtakuje = false;
                        // Math.random() * 10 truncated gives 0 to 9, so a value such as 0.07 gives
                        // 0 and starts the attack.
                        int losowa = (int) (Math.random() * (10));
                        if (losowa == 0) {
                            for (int j2 = 0; j2 < 9; j2++) {
                                if (statkiCOMP[j2][9] == i && statkiCOMP[j2][1] != 0) {
                                    juzAtakuje = true;
                                }
                            }
                            if (!juzAtakuje) {
                                PlanetView.this.wyslijStatkiNaAsteroideGracza(i);
                                PlanetView.this.playMySound(R.raw.jestesmy_atakowani);
                            }
                        }
                    }
                }
            }
        }

    }
}
