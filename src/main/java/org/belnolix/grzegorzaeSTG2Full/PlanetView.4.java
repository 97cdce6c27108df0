/*
 * Applies the number typed on an on-screen calculator to the selected planet. The amount moves
 * ships and resources between that planet's row in danePlanet and its two fleets in oddzialy.
 * akceptacjaKalkulatora picks the action from statusCanvasSecond, and each action parses
 * calculatorCount and clamps the amount to what the source holds. Ship transfers then reset the
 * entry to "0". Resource loading is also capped by the fleet's cargo capacity, which
 * obliczTransportOddzI stores in caloscZaladunku, with a fill percentage, for the next loading
 * call.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class PlanetView extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Rows are indexed by zaznaczona. Column 4 caps the metal load, column 5 caps the crystal
     * load, and ship counts sit at column wybrano + 11 in dodawanieStatku and at slot + 12 in the
     * single transfer.
     */
    private Integer[][] danePlanet;
    /**
     * Row zaznaczona is the selected planet's first fleet and row zaznaczona + 9 its second, one
     * column per ship type; column 0 times 500 gives the cargo capacity.
     */
    private Integer[][] oddzialy;
    /**
     * Encoded source slot for a single transfer; it is decoded in place and set back to 0 after
     * every attempt.
     */
    private int pojedynczePrzenoszenie;
    private int pojedynczePrzenoszenieDocelowy;
    private int zaznaczona = 0;
    /**
     * Screen mode code; only 54, 33 and 13 make akceptacjaKalkulatora act.
     */
    public int statusCanvasSecond = 51;
    /**
     * Typed amount as digits; every action reads it with Integer.parseInt, so text that is not an
     * integer throws NumberFormatException.
     */
    private String calculatorCount = "0";
    private int zaladowanoMetal = 0;
    private int zaladowanoKrysztal = 0;
    /**
     * Capacity as last computed by obliczTransportOddzI; dzialanieSurowcow clamps against this
     * stored value before refreshing it, so it must already be set before resources are loaded.
     */
    private int caloscZaladunku = 0;
    /**
     * true makes dzialanieSurowcow set the metal load, false the crystal load.
     */
    private boolean metalCzyKrysztal = true;
    /**
     * Chooses which fleet's ships give the capacity: true for row zaznaczona, false for row
     * zaznaczona + 9.
     */
    private boolean oddzialIczyII = true;
    private float procentSurowca = 0.0F;
    /**
     * Any other mode value leaves all state, calculatorCount included, unchanged.
     */
    private void akceptacjaKalkulatora() {
        if (this.statusCanvasSecond == 54) {
            dzialanieSurowcow();
        } else if (this.statusCanvasSecond == 33) {
            dzialanieKupowanieWojska();
        } else if (this.statusCanvasSecond == 13) {
            dzialaniePrzenoszeniePojedynczych();
        }
    }
    /**
     * Sets one load to the smallest of the typed amount, the room left beside the other load, and
     * the planet's stock; the other load stays fixed. For example, with capacity 1000, crystal
     * 300, metal stock 5000 and 900 typed, 900 + 300 exceeds 1000, so metal becomes 1000 - 300 =
     * 700.
     */
    private void dzialanieSurowcow() {
        if (this.metalCzyKrysztal) {
            if (this.caloscZaladunku >= Integer.parseInt(this.calculatorCount) + this.zaladowanoKrysztal) {
                if (this.danePlanet[this.zaznaczona][4] >= Integer.parseInt(this.calculatorCount)) {
                    this.zaladowanoMetal = Integer.parseInt(this.calculatorCount);
                } else {
                    this.zaladowanoMetal = this.danePlanet[this.zaznaczona][4];
                }
            } else if (this.danePlanet[this.zaznaczona][4] >= this.caloscZaladunku - this.zaladowanoKrysztal) {
                this.zaladowanoMetal = this.caloscZaladunku - this.zaladowanoKrysztal;
            } else {
                this.zaladowanoMetal = this.danePlanet[this.zaznaczona][4];
            }
        } else if (this.caloscZaladunku > Integer.parseInt(this.calculatorCount) + this.zaladowanoMetal) {
            if (this.danePlanet[this.zaznaczona][5] >= Integer.parseInt(this.calculatorCount)) {
                this.zaladowanoKrysztal = Integer.parseInt(this.calculatorCount);
            } else {
                this.zaladowanoKrysztal = this.danePlanet[this.zaznaczona][5];
            }
        } else if (this.danePlanet[this.zaznaczona][5] >= this.caloscZaladunku - this.zaladowanoMetal) {
            this.zaladowanoKrysztal = this.caloscZaladunku - this.zaladowanoMetal;
        } else {
            this.zaladowanoKrysztal = this.danePlanet[this.zaznaczona][5];
        }
        // Refreshes capacity and percentage from the new loads.
        obliczTransportOddzI();
    }
    // Source slot: 1-8 planet, 11-18 first fleet, 21-28 second fleet.
    // Target: 0 planet, 1 first fleet, 2 second fleet.
    private void dzialaniePrzenoszeniePojedynczych() {
        // Moves up to the typed count of one ship type from the source slot into the target,
        // taking everything the source holds when that is not more than the typed count.
        int zOddzialu;
        int zKalkuatora = Integer.parseInt(this.calculatorCount);
        switch (this.pojedynczePrzenoszenieDocelowy) {
            case 0:
                // First-fleet source: for example, 13 decodes to fleet column 2 and lands in
                // planet column 14.
                if (this.pojedynczePrzenoszenie > 10 && this.pojedynczePrzenoszenie < 19) {
                    this.pojedynczePrzenoszenie -= 11;
                    zOddzialu = this.oddzialy[this.zaznaczona][this.pojedynczePrzenoszenie].intValue();
                    // Clamp example: the fleet holds 5 and 8 is typed, so the else branch moves 5
                    // and zeroes the source.
                    if (zOddzialu > zKalkuatora) {
                        Integer[] planeta = this.danePlanet[this.zaznaczona];
                        planeta[this.pojedynczePrzenoszenie + 12] = Integer.valueOf(planeta[this.pojedynczePrzenoszenie + 12].intValue() + zKalkuatora);
                        Integer[] oddzialPierwszy = this.oddzialy[this.zaznaczona];
                        oddzialPierwszy[this.pojedynczePrzenoszenie] = Integer.valueOf(oddzialPierwszy[this.pojedynczePrzenoszenie].intValue() - zKalkuatora);
                    } else {
                        Integer[] planeta = this.danePlanet[this.zaznaczona];
                        planeta[this.pojedynczePrzenoszenie + 12] = Integer.valueOf(planeta[this.pojedynczePrzenoszenie + 12].intValue() + zOddzialu);
                        this.oddzialy[this.zaznaczona][this.pojedynczePrzenoszenie] = Integer.valueOf(0);
                    }
                    // The entry is reset only after a move; the break skips the second range test.
                    this.calculatorCount = "0";
                    break;
                }
                if (this.pojedynczePrzenoszenie > 20 && this.pojedynczePrzenoszenie < 29) {
                    this.pojedynczePrzenoszenie -= 21;
                    // Second-fleet source reads row zaznaczona + 9, with the same planet column
                    // offset of 12.
                    zOddzialu = this.oddzialy[this.zaznaczona + 9][this.pojedynczePrzenoszenie].intValue();
                    if (zOddzialu > zKalkuatora) {
                        Integer[] planeta = this.danePlanet[this.zaznaczona];
                        planeta[this.pojedynczePrzenoszenie + 12] = Integer.valueOf(planeta[this.pojedynczePrzenoszenie + 12].intValue() + zKalkuatora);
                        Integer[] oddzialDrugi = this.oddzialy[this.zaznaczona + 9];
                        oddzialDrugi[this.pojedynczePrzenoszenie] = Integer.valueOf(oddzialDrugi[this.pojedynczePrzenoszenie].intValue() - zKalkuatora);
                    } else {
                        Integer[] planeta = this.danePlanet[this.zaznaczona];
                        planeta[this.pojedynczePrzenoszenie + 12] = Integer.valueOf(planeta[this.pojedynczePrzenoszenie + 12].intValue() + zOddzialu);
                        this.oddzialy[this.zaznaczona + 9][this.pojedynczePrzenoszenie] = Integer.valueOf(0);
                    }
                    this.calculatorCount = "0";
                }
                // A source matching neither range, such as a planet slot aimed at the planet,
                // moves nothing and leaves calculatorCount as typed.
                break;
            case 1:
                if (this.pojedynczePrzenoszenie > 0 && this.pojedynczePrzenoszenie < 9) {
                    this.pojedynczePrzenoszenie--;
                    // Planet source: slots 1-8 become index 0-7, read from planet column index +
                    // 12.
                    zOddzialu = this.danePlanet[this.zaznaczona][this.pojedynczePrzenoszenie + 12].intValue();
                    if (zOddzialu > zKalkuatora) {
                        Integer[] oddzialPierwszy = this.oddzialy[this.zaznaczona];
                        oddzialPierwszy[this.pojedynczePrzenoszenie] = Integer.valueOf(oddzialPierwszy[this.pojedynczePrzenoszenie].intValue() + zKalkuatora);
                        Integer[] planeta = this.danePlanet[this.zaznaczona];
                        planeta[this.pojedynczePrzenoszenie + 12] = Integer.valueOf(planeta[this.pojedynczePrzenoszenie + 12].intValue() - zKalkuatora);
                    } else {
                        Integer[] oddzialPierwszy = this.oddzialy[this.zaznaczona];
                        oddzialPierwszy[this.pojedynczePrzenoszenie] = Integer.valueOf(oddzialPierwszy[this.pojedynczePrzenoszenie].intValue() + zOddzialu);
                        this.danePlanet[this.zaznaczona][this.pojedynczePrzenoszenie + 12] = Integer.valueOf(0);
                    }
                    this.calculatorCount = "0";
                    break;
                }
                if (this.pojedynczePrzenoszenie > 20 && this.pojedynczePrzenoszenie < 29) {
                    this.pojedynczePrzenoszenie -= 21;
                    // Second fleet to first fleet uses the same column index in both rows.
                    zOddzialu = this.oddzialy[this.zaznaczona + 9][this.pojedynczePrzenoszenie].intValue();
                    if (zOddzialu > zKalkuatora) {
                        Integer[] oddzialPierwszy = this.oddzialy[this.zaznaczona];
                        oddzialPierwszy[this.pojedynczePrzenoszenie] = Integer.valueOf(oddzialPierwszy[this.pojedynczePrzenoszenie].intValue() + zKalkuatora);
                        Integer[] oddzialDrugi = this.oddzialy[this.zaznaczona + 9];
                        oddzialDrugi[this.pojedynczePrzenoszenie] = Integer.valueOf(oddzialDrugi[this.pojedynczePrzenoszenie].intValue() - zKalkuatora);
                    } else {
                        Integer[] oddzialPierwszy = this.oddzialy[this.zaznaczona];
                        oddzialPierwszy[this.pojedynczePrzenoszenie] = Integer.valueOf(oddzialPierwszy[this.pojedynczePrzenoszenie].intValue() + zOddzialu);
                        this.oddzialy[this.zaznaczona + 9][this.pojedynczePrzenoszenie] = Integer.valueOf(0);
                    }
                    this.calculatorCount = "0";
                }
                break;
            case 2:
                if (this.pojedynczePrzenoszenie > 0 && this.pojedynczePrzenoszenie < 9) {
                    this.pojedynczePrzenoszenie--;
                    zOddzialu = this.danePlanet[this.zaznaczona][this.pojedynczePrzenoszenie + 12].intValue();
                    if (zOddzialu > zKalkuatora) {
                        Integer[] oddzialDrugi = this.oddzialy[this.zaznaczona + 9];
                        oddzialDrugi[this.pojedynczePrzenoszenie] = Integer.valueOf(oddzialDrugi[this.pojedynczePrzenoszenie].intValue() + zKalkuatora);
                        Integer[] planeta = this.danePlanet[this.zaznaczona];
                        planeta[this.pojedynczePrzenoszenie + 12] = Integer.valueOf(planeta[this.pojedynczePrzenoszenie + 12].intValue() - zKalkuatora);
                    } else {
                        Integer[] oddzialDrugi = this.oddzialy[this.zaznaczona + 9];
                        oddzialDrugi[this.pojedynczePrzenoszenie] = Integer.valueOf(oddzialDrugi[this.pojedynczePrzenoszenie].intValue() + zOddzialu);
                        this.danePlanet[this.zaznaczona][this.pojedynczePrzenoszenie + 12] = Integer.valueOf(0);
                    }
                    this.calculatorCount = "0";
                    break;
                }
                if (this.pojedynczePrzenoszenie > 10 && this.pojedynczePrzenoszenie < 19) {
                    this.pojedynczePrzenoszenie -= 11;
                    // First fleet to second fleet, the mirror of the case above.
                    zOddzialu = this.oddzialy[this.zaznaczona][this.pojedynczePrzenoszenie].intValue();
                    if (zOddzialu > zKalkuatora) {
                        Integer[] oddzialDrugi = this.oddzialy[this.zaznaczona + 9];
                        oddzialDrugi[this.pojedynczePrzenoszenie] = Integer.valueOf(oddzialDrugi[this.pojedynczePrzenoszenie].intValue() + zKalkuatora);
                        Integer[] oddzialPierwszy = this.oddzialy[this.zaznaczona];
                        oddzialPierwszy[this.pojedynczePrzenoszenie] = Integer.valueOf(oddzialPierwszy[this.pojedynczePrzenoszenie].intValue() - zKalkuatora);
                    } else {
                        Integer[] oddzialDrugi = this.oddzialy[this.zaznaczona + 9];
                        oddzialDrugi[this.pojedynczePrzenoszenie] = Integer.valueOf(oddzialDrugi[this.pojedynczePrzenoszenie].intValue() + zOddzialu);
                        this.oddzialy[this.zaznaczona][this.pojedynczePrzenoszenie] = Integer.valueOf(0);
                    }
                    this.calculatorCount = "0";
                }
                break;
            default:
                break;
        }
        // Cleared whether or not a move happened, so every transfer needs its source chosen again.
        this.pojedynczePrzenoszenie = 0;
    }
    /**
     * Moves up to the typed count of ship type wybrano from the first fleet to planet column
     * wybrano + 11, capped at what the fleet holds. For example, with 3 in the fleet and 10 typed,
     * 3 move and the fleet slot becomes 0.
     */
    private void dodawanieStatku(int wybrano) {
        int zKalkuatora = Integer.parseInt(this.calculatorCount);
        int zOddzialu = this.oddzialy[this.zaznaczona][wybrano].intValue();
        if (zOddzialu > zKalkuatora) {
            Integer[] oddzial = this.oddzialy[this.zaznaczona];
            oddzial[wybrano] = Integer.valueOf(oddzial[wybrano].intValue() - zKalkuatora);
            Integer[] planeta = this.danePlanet[this.zaznaczona];
            planeta[wybrano + 11] = Integer.valueOf(planeta[wybrano + 11].intValue() + zKalkuatora);
        } else {
            Integer[] planeta = this.danePlanet[this.zaznaczona];
            planeta[wybrano + 11] = Integer.valueOf(planeta[wybrano + 11].intValue() + zOddzialu);
            this.oddzialy[this.zaznaczona][wybrano] = Integer.valueOf(0);
        }
        this.calculatorCount = "0";
    }
    /**
     * Reverse of dodawanieStatku: moves up to the typed count from planet column wybrano + 11 into
     * first-fleet column wybrano, capped at the planet's count, then resets the entry.
     */
    private void odejmowanieStatku(int wybrano) {
        int zPlanety = this.danePlanet[this.zaznaczona][wybrano + 11].intValue();
        int zKalkuatora = Integer.parseInt(this.calculatorCount);
        if (zPlanety > zKalkuatora) {
            Integer[] planeta = this.danePlanet[this.zaznaczona];
            planeta[wybrano + 11] = Integer.valueOf(planeta[wybrano + 11].intValue() - zKalkuatora);
            Integer[] oddzial = this.oddzialy[this.zaznaczona];
            oddzial[wybrano] = Integer.valueOf(oddzial[wybrano].intValue() + zKalkuatora);
        } else {
            Integer[] oddzial = this.oddzialy[this.zaznaczona];
            oddzial[wybrano] = Integer.valueOf(oddzial[wybrano].intValue() + zPlanety);
            this.danePlanet[this.zaznaczona][wybrano + 11] = Integer.valueOf(0);
        }
        this.calculatorCount = "0";
    }
    /**
     * Capacity is 500 per ship counted in column 0 of the chosen fleet row. The percentage is the
     * loaded share scaled by 1.4.
     */
    private void obliczTransportOddzI() {
        // For zaznaczona of 10 or more, both capacity and percentage keep their previous values.
        if (this.zaznaczona < 10) {
            if (this.oddzialIczyII) {
                this.caloscZaladunku = this.oddzialy[this.zaznaczona][0].intValue() * 500;
            } else {
                this.caloscZaladunku = this.oddzialy[this.zaznaczona + 9][0].intValue() * 500;
            }
            // A zero capacity skips the division and leaves the old percentage. The percent is
            // truncated by integer division before scaling: 700 of 1000 gives 70 then 98.0, and
            // 333 of 1000 gives 33 then 46.2.
            if (this.caloscZaladunku != 0)
                this.procentSurowca = (float)(((this.zaladowanoKrysztal + this.zaladowanoMetal) * 100 / this.caloscZaladunku) * 1.4D);
        }
    }
}
