/*
 * Handles taps on a two-column grid of up to eight cells and fires the technology chosen there. A
 * tap's x is tested against the column bounds z160/z320 and its y against the row bands h90..h385.
 * The value wybor then decides which row of zakupioneTechnologie must be non-zero for the tap to
 * count, and which status code goes to the drawing thread. The chosen cell index is kept in
 * zaznaczoneInfoKup, which both activation methods read to spend a charge or enter a send mode.
 * Activation can also replace every shared game array with the arrays loaded from a save.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class PlanetView extends SurfaceView implements SurfaceHolder.Callback {

	/**
	 * Every branch that changes the screen calls into this thread, so it must be non-null before
	 * any tap is handled.
	 */
	private PlanetThread thread;
	
	/**
	 * Set to true by each activation that puts the thread into status 1 / first 4, and by the
	 * rewind path.
	 */
	private boolean zaznaczaniePlanet = true;

    /**
     * Row bands are (h90,h164), (h164,h238), (h238,h312) and (h312,h385). All tests are strict, so
     * a tap exactly on a boundary matches no cell. The fields are static, so every instance shares
     * them.
     */
    private static int h164, h238, h312, h385;

    /**
     * The left column is (0,z160) and gives even cell indices; the right column is (z160,z320) and
     * gives odd ones.
     */
    private static int h90, z160, z320;

	/**
	 * Planet row of danePlanet used by uruchomienieTechnologii_L for its charge checks.
	 */
	private int zaznaczona = 0;

	/**
	 * Indexed by cell number. Columns 1 and 2 must hold integer text, or Integer.parseInt throws
	 * NumberFormatException when a category-4 cell is picked.
	 */
	private String[][] wojsko;
	
	/**
	 * The ship arrays are replaced wholesale when a snapshot is reloaded, so never cache
	 * references to them.
	 */
	private float[][] statki;
	/**
	 * Rows 0–8 are scanned by the cell-6 technology. Each row needs at least 30 columns, and
	 * column 29 is compared with 7.
	 */
	private float[][] statkiCOMP;
	private Integer statekAktualny = 0;
	private Integer statekAktualnyCOMP = 0;
	
	/**
	 * Per-planet row. Columns 28–34 hold the charges checked by the seven cells of
	 * uruchomienieTechnologii_L. Column 39 is set to 360 when cell 5 fires.
	 */
	private Integer[][] danePlanet;

	private Integer[][] oddzialy;
	private Integer[][] zakupioneTechnologie;
	private Integer[][] akcja;
	/**
	 * Indices 0–6 are charges for the seven cells. Indices 8–12 are counters set to 360 on use.
	 * Index 12 also marks that a snapshot has been saved and can be reloaded.
	 */
	private Integer[] technologiaCalkowita;
	private Integer[] technologiaCalkowitaCOMP;
	private int[][][] budowanie;
    public Integer[] upgrade, upgradeCOMP;

	/**
	 * Reset to "0" whenever a category-4 cell is chosen.
	 */
	private String calculatorCount = "0";
	private int zmiennaDoKalkulatora1;
	private Integer zmiennaDoKalkulatora2;
	/**
	 * Cell index from 0 to 7, equal to row band × 2 + column. Example: a tap in the right column
	 * of the third band gives 2 × 2 + 1 = 5. It keeps its old value when a tap hits no cell.
	 */
	private int zaznaczoneInfoKup = 0;

	/**
	 * The value 41 switches both saving and reloading to the free-mode variants.
	 */
	private Integer naPolu = 0;
	
	private Context mContext;
	
	// Technologia
	
	private int doWyslania = 0;
	/**
	 * Set to 255 together with a colour on useTechMiganiePaint whenever a technology fires. The
	 * paint must therefore be non-null before then.
	 */
	private int useTechMiganie = 0;
	private Paint useTechMiganiePaint;
	/**
	 * Reset to 7 each time a category-4 cell is selected.
	 */
	private int redrawButtons = 7;
	
	/**
	 * wybor 4, 5, 6 and 8 map to rows 0–3 of zakupioneTechnologie. In those cases only a purchased
	 * (non-zero) cell reacts: it plays a sound, stores its index and sends status code 33, 31, 43
	 * or 29. Any other wybor selects the cell without a purchase check and then routes.
	 */
	private void wyborObiektuInfoKup(int x, int y, int wybor) {
		switch (wybor) {
		//Wojsko
		case 4:
			// Example: if z160 were 160, a tap at x=100 with y between h90 and h164 selects cell
			// 0.
			if (x > 0 && x < z160 && y > h90 && y < h164) {
				if (zakupioneTechnologie[0][0] != 0) {
					playMySound(R.raw.delikatny_dzwiek);
					zaznaczoneInfoKup = 0;
					// The thread's second status is set before the calculator is reset and the
					// third status is set to 5. The operands are parsed only after the index is
					// stored, so they come from the newly chosen wojsko row.
					thread.setStatusCanvasSecond(33);
					calculatorCount = "0";
					thread.setStatusCanvasThird(5);
					redrawButtons = 7;
					// zmiennaDoKalkulatora1 is a primitive int, but zmiennaDoKalkulatora2 is an
					// Integer, so the second parse result is boxed.
					zmiennaDoKalkulatora1 = Integer.parseInt(wojsko[zaznaczoneInfoKup][1]);
					zmiennaDoKalkulatora2 = Integer.parseInt(wojsko[zaznaczoneInfoKup][2]);
				}
			} 
			else if (x > z160 && x < z320 && y > h90 && y < h164) {
				if (zakupioneTechnologie[0][1] != 0) {
					playMySound(R.raw.delikatny_dzwiek);
					zaznaczoneInfoKup = 1;
					thread.setStatusCanvasSecond(33);
					calculatorCount = "0";
					thread.setStatusCanvasThird(5);
					redrawButtons = 7;
					zmiennaDoKalkulatora1 = Integer.parseInt(wojsko[zaznaczoneInfoKup][1]);
					zmiennaDoKalkulatora2 = Integer.parseInt(wojsko[zaznaczoneInfoKup][2]);
				}
			} 
			else if (x > 0 && x < z160 && y > h164 && y < h238) {
				if (zakupioneTechnologie[0][2] != 0) {
					playMySound(R.raw.delikatny_dzwiek);
					zaznaczoneInfoKup = 2;
					thread.setStatusCanvasSecond(33);
					calculatorCount = "0";
					thread.setStatusCanvasThird(5);
					redrawButtons = 7;
					zmiennaDoKalkulatora1 = Integer.parseInt(wojsko[zaznaczoneInfoKup][1]);
					zmiennaDoKalkulatora2 = Integer.parseInt(wojsko[zaznaczoneInfoKup][2]);
				}
			} 
			else if (x > z160 && x < z320 && y > h164 && y < h238) {
				if (zakupioneTechnologie[0][3] != 0) {
					playMySound(R.raw.delikatny_dzwiek);
					zaznaczoneInfoKup = 3;
					thread.setStatusCanvasSecond(33);
					calculatorCount = "0";
					thread.setStatusCanvasThird(5);
					redrawButtons = 7;
					zmiennaDoKalkulatora1 = Integer.parseInt(wojsko[zaznaczoneInfoKup][1]);
					zmiennaDoKalkulatora2 = Integer.parseInt(wojsko[zaznaczoneInfoKup][2]);
				}
			}
			else if (x > 0 && x < z160 && y > h238 && y < h312) {
				if (zakupioneTechnologie[0][4] != 0) {
					playMySound(R.raw.delikatny_dzwiek);
					zaznaczoneInfoKup = 4;
					thread.setStatusCanvasSecond(33);
					calculatorCount = "0";
					thread.setStatusCanvasThird(5);
					redrawButtons = 7;
					zmiennaDoKalkulatora1 = Integer.parseInt(wojsko[zaznaczoneInfoKup][1]);
					zmiennaDoKalkulatora2 = Integer.parseInt(wojsko[zaznaczoneInfoKup][2]);
				}
			}
			else if (x > z160 && x < z320 && y > h238 && y < h312) {
				if (zakupioneTechnologie[0][5] != 0) {
					playMySound(R.raw.delikatny_dzwiek);
					zaznaczoneInfoKup = 5;
					thread.setStatusCanvasSecond(33);
					calculatorCount = "0";
					thread.setStatusCanvasThird(5);
					redrawButtons = 7;
					zmiennaDoKalkulatora1 = Integer.parseInt(wojsko[zaznaczoneInfoKup][1]);
					zmiennaDoKalkulatora2 = Integer.parseInt(wojsko[zaznaczoneInfoKup][2]);
				}
			}
			else if (x > 0 && x < z160 && y > h312 && y < h385) {
				if (zakupioneTechnologie[0][6] != 0) {
					playMySound(R.raw.delikatny_dzwiek);
					zaznaczoneInfoKup = 6;
					thread.setStatusCanvasSecond(33);
					calculatorCount = "0";
					thread.setStatusCanvasThird(5);
					redrawButtons = 7;
					zmiennaDoKalkulatora1 = Integer.parseInt(wojsko[zaznaczoneInfoKup][1]);
					zmiennaDoKalkulatora2 = Integer.parseInt(wojsko[zaznaczoneInfoKup][2]);
				}
			}
			else if (x > z160 && x < z320 && y > h312 && y < h385) {
				if (zakupioneTechnologie[0][7] != 0) {
					playMySound(R.raw.delikatny_dzwiek);
					zaznaczoneInfoKup = 7;
					thread.setStatusCanvasSecond(33);
					calculatorCount = "0";
					thread.setStatusCanvasThird(5);
					redrawButtons = 7;
					zmiennaDoKalkulatora1 = Integer.parseInt(wojsko[zaznaczoneInfoKup][1]);
					zmiennaDoKalkulatora2 = Integer.parseInt(wojsko[zaznaczoneInfoKup][2]);
				}
			}
			break;
		// Unlike category 4, this only records the cell and switches to status 31. The calculator
		// state is left untouched.
		case 5:
			if (x > 0 && x < z160 && y > h90 && y < h164) {
				if (zakupioneTechnologie[1][0] != 0) {
					playMySound(R.raw.delikatny_dzwiek);
					zaznaczoneInfoKup = 0;
					thread.setStatusCanvasSecond(31);
				}
			} 
			else if (x > z160 && x < z320 && y > h90 && y < h164) {
				if (zakupioneTechnologie[1][1] != 0) {
					playMySound(R.raw.delikatny_dzwiek);
					zaznaczoneInfoKup = 1;
					thread.setStatusCanvasSecond(31);
				}
			} 
			else if (x > 0 && x < z160 && y > h164 && y < h238) {
				if (zakupioneTechnologie[1][2] != 0) {
					playMySound(R.raw.delikatny_dzwiek);
					zaznaczoneInfoKup = 2;
					thread.setStatusCanvasSecond(31);
				}
			} 
			else if (x > z160 && x < z320 && y > h164 && y < h238) {
				if (zakupioneTechnologie[1][3] != 0) {
					playMySound(R.raw.delikatny_dzwiek);
					zaznaczoneInfoKup = 3;
					thread.setStatusCanvasSecond(31);
				}
			}
			else if (x > 0 && x < z160 && y > h238 && y < h312) {
				if (zakupioneTechnologie[1][4] != 0) {
					playMySound(R.raw.delikatny_dzwiek);
					zaznaczoneInfoKup = 4;
					thread.setStatusCanvasSecond(31);
				}
			}
			else if (x > z160 && x < z320 && y > h238 && y < h312) {
				if (zakupioneTechnologie[1][5] != 0) {
					playMySound(R.raw.delikatny_dzwiek);
					zaznaczoneInfoKup = 5;
					thread.setStatusCanvasSecond(31);
				}
			}
			else if (x > 0 && x < z160 && y > h312 && y < h385) {
				if (zakupioneTechnologie[1][6] != 0) {
					playMySound(R.raw.delikatny_dzwiek);
					zaznaczoneInfoKup = 6;
					thread.setStatusCanvasSecond(31);
				}
			}
			else if (x > z160 && x < z320 && y > h312 && y < h385) {
				if (zakupioneTechnologie[1][7] != 0) {
					playMySound(R.raw.delikatny_dzwiek);
					zaznaczoneInfoKup = 7;
					thread.setStatusCanvasSecond(31);
				}
			}
			break;
		// Only seven cells are tested here, so a tap in the eighth (right column, last band) does
		// nothing.
		case 6:
			if (x > 0 && x < z160 && y > h90 && y < h164) {
				if (zakupioneTechnologie[2][0] != 0) {
					playMySound(R.raw.delikatny_dzwiek);
					zaznaczoneInfoKup = 0;
					thread.setStatusCanvasSecond(43);
				}
			} 
			else if (x > z160 && x < z320 && y > h90 && y < h164) {
				if (zakupioneTechnologie[2][1] != 0) {
					playMySound(R.raw.delikatny_dzwiek);
					zaznaczoneInfoKup = 1;
					thread.setStatusCanvasSecond(43);
				}
			} 
			else if (x > 0 && x < z160 && y > h164 && y < h238) {
				if (zakupioneTechnologie[2][2] != 0) {
					playMySound(R.raw.delikatny_dzwiek);
					zaznaczoneInfoKup = 2;
					thread.setStatusCanvasSecond(43);
				}
			} 
			else if (x > z160 && x < z320 && y > h164 && y < h238) {
				if (zakupioneTechnologie[2][3] != 0) {
					playMySound(R.raw.delikatny_dzwiek);
					zaznaczoneInfoKup = 3;
					thread.setStatusCanvasSecond(43);
				}
			}
			else if (x > 0 && x < z160 && y > h238 && y < h312) {
				if (zakupioneTechnologie[2][4] != 0) {
					playMySound(R.raw.delikatny_dzwiek);
					zaznaczoneInfoKup = 4;
					thread.setStatusCanvasSecond(43);
				}
			}
			else if (x > z160 && x < z320 && y > h238 && y < h312) {
				if (zakupioneTechnologie[2][5] != 0) {
					playMySound(R.raw.delikatny_dzwiek);
					zaznaczoneInfoKup = 5;
					thread.setStatusCanvasSecond(43);
				}
			}
			else if (x > 0 && x < z160 && y > h312 && y < h385) {
				if (zakupioneTechnologie[2][6] != 0) {
					playMySound(R.raw.delikatny_dzwiek);
					zaznaczoneInfoKup = 6;
					thread.setStatusCanvasSecond(43);
				}
			}
			break;
		// Like case 6, the eighth cell is not tested and is ignored.
		case 8:
			if (x > 0 && x < z160 && y > h90 && y < h164) {
				if (zakupioneTechnologie[3][0] != 0) {
					playMySound(R.raw.delikatny_dzwiek);
					zaznaczoneInfoKup = 0;
					thread.setStatusCanvasSecond(29);
				}
			} 
			else if (x > z160 && x < z320 && y > h90 && y < h164) {
				if (zakupioneTechnologie[3][1] != 0) {
					playMySound(R.raw.delikatny_dzwiek);
					zaznaczoneInfoKup = 1;
					thread.setStatusCanvasSecond(29);
				}
			} 
			else if (x > 0 && x < z160 && y > h164 && y < h238) {
				if (zakupioneTechnologie[3][2] != 0) {
					playMySound(R.raw.delikatny_dzwiek);
					zaznaczoneInfoKup = 2;
					thread.setStatusCanvasSecond(29);
				}
			} 
			else if (x > z160 && x < z320 && y > h164 && y < h238) {
				if (zakupioneTechnologie[3][3] != 0) {
					playMySound(R.raw.delikatny_dzwiek);
					zaznaczoneInfoKup = 3;
					thread.setStatusCanvasSecond(29);
				}
			}
			else if (x > 0 && x < z160 && y > h238 && y < h312) {
				if (zakupioneTechnologie[3][4] != 0) {
					playMySound(R.raw.delikatny_dzwiek);
					zaznaczoneInfoKup = 4;
					thread.setStatusCanvasSecond(29);
				}
			}
			else if (x > z160 && x < z320 && y > h238 && y < h312) {
				if (zakupioneTechnologie[3][5] != 0) {
					playMySound(R.raw.delikatny_dzwiek);
					zaznaczoneInfoKup = 5;
					thread.setStatusCanvasSecond(29);
				}
			}
			else if (x > 0 && x < z160 && y > h312 && y < h385) {
				if (zakupioneTechnologie[3][6] != 0) {
					playMySound(R.raw.delikatny_dzwiek);
					zaznaczoneInfoKup = 6;
					thread.setStatusCanvasSecond(29);
				}
			}
			break;
		// Pozostałe: zaznaczenie pola, potem akcja zależna od wyboru
		default:
			// There is no purchase check here. If the tap misses every cell, the previous index
			// stays, and the routing below still runs on it. For example, wybor 9 with a tap
			// outside the grid fires whichever technology was selected before.
			if (x > 0 && x < z160 && y > h90 && y < h164) {
				zaznaczoneInfoKup = 0;
			} 
			else if (x > z160 && x < z320 && y > h90 && y < h164) {
				zaznaczoneInfoKup = 1;
			} 
			else if (x > 0 && x < z160 && y > h164 && y < h238) {
				zaznaczoneInfoKup = 2;
			} 
			else if (x > z160 && x < z320 && y > h164 && y < h238) {
				zaznaczoneInfoKup = 3;
			}
			else if (x > 0 && x < z160 && y > h238 && y < h312) {
				zaznaczoneInfoKup = 4;
			}
			else if (x > z160 && x < z320 && y > h238 && y < h312) {
				zaznaczoneInfoKup = 5;
			}
			else if (x > 0 && x < z160 && y > h312 && y < h385) {
				zaznaczoneInfoKup = 6;
			}
			else if (x > z160 && x < z320 && y > h312 && y < h385) {
				zaznaczoneInfoKup = 7;
			}
			
			// wybor 1, 2 and 3 only change the screen. 9 and 10 fire a technology at once. Any
			// other value only selects the cell.
			if (wybor == 1) {
				thread.setStatusCanvasSecond(23);
			} else if (wybor == 2) {
				thread.setStatusCanvasSecond(25);
			} else if (wybor == 3) {
				thread.setStatusCanvasSecond(31);
			} else if (wybor == 9) {
				uruchomienieTechnologii();
			} else if (wybor == 10) {
				uruchomienieTechnologii_L();
			}
			break;
		}
	}
	
	/**
	 * Cell n checks column 28+n of the selected planet's danePlanet row. Most cells only enter a
	 * send mode with doWyslania set to n+1, and no charge is spent here. Example: cell 2 with
	 * column 30 > 0 gives doWyslania 3. Cell 5 acts at once instead, and index 7 matches no case.
	 */
	private void uruchomienieTechnologii_L() {
		switch (zaznaczoneInfoKup) {
		case 0:
			if (danePlanet[zaznaczona][(28)] > 0) {
				doWyslania = 1;
				// Every send mode uses the same sequence: status 1, first 4, planet selection
				// enabled, third 7.
				thread.setStatusCanvas(1);
				thread.setStatusCanvasFirst(4);
				zaznaczaniePlanet = true;
				thread.setStatusCanvasThird(7);
			}
			break;
		case 1:
			if (danePlanet[zaznaczona][(29)] > 0) {
				doWyslania = 2;
				thread.setStatusCanvas(1);
				thread.setStatusCanvasFirst(4);
				zaznaczaniePlanet = true;
				thread.setStatusCanvasThird(7);
			}
			break;
		case 2:
			if (danePlanet[zaznaczona][(30)] > 0) {
				doWyslania = 3;
				thread.setStatusCanvas(1);
				thread.setStatusCanvasFirst(4);
				zaznaczaniePlanet = true;
				thread.setStatusCanvasThird(7);
			}
			break;
		case 3:
			if (danePlanet[zaznaczona][(31)] > 0) {
				doWyslania = 4;
				thread.setStatusCanvas(1);
				thread.setStatusCanvasFirst(4);
				zaznaczaniePlanet = true;
				thread.setStatusCanvasThird(7);
			}
			break;
		case 4:
			if (danePlanet[zaznaczona][(32)] > 0) {
				doWyslania = 5;
				thread.setStatusCanvas(1);
				thread.setStatusCanvasFirst(4);
				zaznaczaniePlanet = true;
				thread.setStatusCanvasThird(7);
			}
			break;
		case 5:
			if (danePlanet[zaznaczona][(33)] > 0) {
				// The charge is spent and column 39 starts at 360 without leaving the current
				// screen.
				danePlanet[zaznaczona][(33)]--;
				danePlanet[zaznaczona][(39)] = 360;
				playMySound(R.raw.antimatter_layer);
			}
			break;
		case 6:
			if (danePlanet[zaznaczona][(34)] > 0) {
				doWyslania = 7;
				thread.setStatusCanvas(1);
				thread.setStatusCanvasFirst(4);
				zaznaczaniePlanet = true;
				thread.setStatusCanvasThird(7);
			}
			break;
		}
	}
	
	/**
	 * Cell n spends charge technologiaCalkowita[n]. Cells 0, 1, 3 and 4 decrement it and start a
	 * counter at indices 8–11. Cell 2 only enters send mode (doWyslania 13) without decrementing.
	 * Index 7 matches no case.
	 */
	private void uruchomienieTechnologii() {
			switch (zaznaczoneInfoKup) {
			case 0:
				if (technologiaCalkowita[0] > 0) {
					technologiaCalkowita[0]--;
					technologiaCalkowita[8] = 360;
					playMySound(R.raw.uruchomienie_tunel);
				}
				break;
			case 1:
				if (technologiaCalkowita[1] > 0) {
					technologiaCalkowita[1]--;
					technologiaCalkowita[9] = 360;
					playMySound(R.raw.invisibility);
				}
				break;
			case 2:
				if (technologiaCalkowita[2] > 0) {
					doWyslania = 13;
					thread.setStatusCanvas(1);
					thread.setStatusCanvasFirst(4);
					zaznaczaniePlanet = true;
					thread.setStatusCanvasThird(7);
					playMySound(R.raw.hologram);
				}
				break;
			case 3:
				if (technologiaCalkowita[3] > 0) {
					technologiaCalkowita[3]--;
					technologiaCalkowita[10] = 360;
					// The flash value and its colour are set together, so the paint's colour
					// matches the technology just fired.
					useTechMiganie = 255;
					useTechMiganiePaint.setColor(Color.BLACK);
					playMySound(R.raw.global_spy);
				}
				break;
			case 4:
				if (technologiaCalkowita[4] > 0) {
					technologiaCalkowita[4]--;
					technologiaCalkowita[11] = 360;
				}
				break;
			case 5:
				// Cell 5 works in two steps. The first use needs a charge and a zero counter: it
				// spends the charge, sets index 12 to 360 and saves a snapshot. A later use, while
				// index 12 is still above zero, reloads that snapshot even if no charge remains.
				if (technologiaCalkowita[5] > 0 && technologiaCalkowita[12] == 0) {
					technologiaCalkowita[5]--;
					technologiaCalkowita[12] = 360;
					// The save kind must match the load kind chosen below by the same naPolu test.
					if (naPolu != 41) {
						saveGame();
					} else {
						saveGameFreeMode();
					}
				}
				else if (technologiaCalkowita[12] > 0) {
					if (naPolu == 41) {
						// Every shared array is replaced by the loaded one. aktualneZZapisu holds
						// the player's current ship at index 0 and the computer's at index 1.
						ZbiorDanychFree dane = new ZbiorDanychFree(mContext);
						
						LoadGameFree load = new LoadGameFree();
						danePlanet = load.wczytanieDanePlanet(dane);
						statki = load.wczytanieStatki(dane);
						statkiCOMP = load.wczytanieStatkiComp(dane);
						oddzialy = load.wczytanieOddzialy(dane);
						technologiaCalkowita = load.wczytanieTechnologia(dane);
						technologiaCalkowitaCOMP = load.wczytanieTechnologiaCOMP(dane);
						budowanie = load.wczytanieBudowanie(dane);
						int[] aktualneZZapisu = load.wczytanieStatkiAktualne(dane);
						statekAktualny = aktualneZZapisu[0];
						statekAktualnyCOMP = aktualneZZapisu[1];
						upgrade = load.wczytanieUpgrade(dane);
						upgradeCOMP = load.wczytanieUpgradeKOMP(dane);
						akcja = load.wczytanieAkcji(dane);
					} else {
						ZbiorDanych dane = new ZbiorDanych(mContext);
						
						LoadGame load = new LoadGame();
						danePlanet = load.wczytanieDanePlanet(dane);
						statki = load.wczytanieStatki(dane);
						statkiCOMP = load.wczytanieStatkiComp(dane);
						oddzialy = load.wczytanieOddzialy(dane);
						technologiaCalkowita = load.wczytanieTechnologia(dane);
						technologiaCalkowitaCOMP = load.wczytanieTechnologiaCOMP(dane);
						budowanie = load.wczytanieBudowanie(dane);
						int[] aktualneZZapisu = load.wczytanieStatkiAktualne(dane);
						statekAktualny = aktualneZZapisu[0];
						statekAktualnyCOMP = aktualneZZapisu[1];
						upgrade = load.wczytanieUpgrade(dane);
						upgradeCOMP = load.wczytanieUpgradeKOMP(dane);
						akcja = load.wczytanieAkcji(dane);
					}
					
					// This runs on the reloaded technologiaCalkowita. The save was taken after the
					// decrement, so the restored charge at index 5 already counts this use.
					// Clearing index 12 then prevents a second reload of the same snapshot.
					useTechMiganie = 255;
					useTechMiganiePaint.setColor(Color.RED);
					technologiaCalkowita[12] = 0;
					// After the rewind the thread goes to status 1 / first 4 / second 4.
					thread.setStatusCanvas(1);
					thread.setStatusCanvasFirst(4);
					thread.setStatusCanvasSecond(4);
					zaznaczaniePlanet = true;
					playMySound(R.raw.time_backer);
				}
				break;
			case 6:
				// Spends one charge and wipes every computer ship in rows 0–8 whose column 29
				// equals 7. The wipe zeroes all 30 columns of each such row.
				if (technologiaCalkowita[6] > 0) {
					technologiaCalkowita[6]--;
					useTechMiganie = 255;
					useTechMiganiePaint.setColor(Color.WHITE);
					playMySound(R.raw.antimatter_layer);
					
					// Niszczenie statków komputerowych
					for (int i = 0; i < 9; i++) {
						// Because the whole row is zeroed, including column 29, a cleared slot is
						// not matched again on a later use.
						if (statkiCOMP[i][29] == 7) {
							for (int j = 0; j < 30; j++) {
								statkiCOMP[i][j] = 0;
							}
						}
					}
				}
				break;
			}
	}
}
