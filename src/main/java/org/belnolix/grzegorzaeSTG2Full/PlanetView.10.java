/*
 * Interprets touches on a planet surface view and mutates shared ship state in response. The view
 * is driven by a PlanetThread. st_info compares the touch against pixel bounds held in static
 * fields: the h fields bound Y and the z fields bound X. When a ship row is chosen via
 * lecaceStatkiUpgrade, taps on the top bar toggle that ship's flag columns in statki and play a
 * sound. Taps on the bottom row change the thread's canvas status and can clear the selection.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class PlanetView extends SurfaceView implements SurfaceHolder.Callback {

	/**
	 * Static pixel bounds shared by all instances; st_info only reads them and never assigns them.
	 */
	private static int h350;
	private static int h40;
	private static int h420;
	private static int z100;
	private static int z15;
	private static int z150;
	private static int z160;
	private static int z200;
	private static int z250;
	private static int z300;
	private static int z305;
	private static int z50;
	private Integer[][] danePlanet;
	private Integer idzDoWiadomosc;
	/**
	 * Each row is one ship: columns 4 and 5 hold per-step amounts, 6 and 7 hold position, 9 holds
	 * the target index, 10 to 17 gate the toggles, and 20 to 26 hold toggle states.
	 */
	private float statki[][]; // trzyma info o wasznych statkach
	private float[][] statkiCOMP;
	private Integer technologiaCalkowita[];
	public Integer upgrade[];
	private int zaznaczona = 0;
	/**
	 * 100 is the sentinel for no ship selected; the bottom-row handlers reset it to 100.
	 */
	private int lecaceStatkiUpgrade = 100;
	private int lecaceStatkiWroga = 100;
	private PlanetThread thread;

	// Handles a touch at (X, Y): toggles the selected ship's upgrades in the top bar,
	// or handles the two buttons in the bottom row.
	private void st_info(int X, int Y) {

		// With a ship selected, top-bar cells are tested first; the bottom row is reached only if
		// no cell matched.
		if (lecaceStatkiUpgrade != 100) {
			// Bounds are strict, so a touch exactly on a cell edge matches no cell and falls
			// through to the bottom-row tests.
			if (X > 0 && X < z50 && Y > 0 && Y < h40) {

				// A toggle happens only when both the global upgrade slot and the ship's matching
				// column are positive.
				if (upgrade[0] > 0 && statki[lecaceStatkiUpgrade][10] > 0) {
					if (statki[lecaceStatkiUpgrade][20] > 0)
						statki[lecaceStatkiUpgrade][20] = 0;
					else {
						statki[lecaceStatkiUpgrade][20] = 1;
						playMySound(R.raw.transporter_up);
					}
				}
			} else if (X > z50 && X < z100 && Y > 0 && Y < h40) {
				if (upgrade[2] > 0 && statki[lecaceStatkiUpgrade][12] > 0) {
					if (statki[lecaceStatkiUpgrade][22] > 0)
						statki[lecaceStatkiUpgrade][22] = 0;
					else {
						statki[lecaceStatkiUpgrade][22] = 1;
						playMySound(R.raw.mysliwiec_upgrade);
					}
				}
			} else if (X > z100 && X < z150 && Y > 0 && Y < h40) {
				if (upgrade[3] > 0 && statki[lecaceStatkiUpgrade][13] > 0) {
					// Both branches flip column 23 before calling ustawSzybkosc, so the speed is
					// computed from the new flag value, and both then recompute columns 4 and 5.
					if (statki[lecaceStatkiUpgrade][23] > 0) {

						playMySound(R.raw.warrior_upgrade);

						statki[lecaceStatkiUpgrade][23] = 0;

						float wspX = statki[lecaceStatkiUpgrade][6];
						float wspY = statki[lecaceStatkiUpgrade][7];

						float wspXdoc;
						float wspYdoc;
						// A target below 10 indexes danePlanet directly; 10 or more indexes
						// statkiCOMP after subtracting 10, so a target of 12 reads statkiCOMP[2].
						if (statki[lecaceStatkiUpgrade][9] < 10) {
							wspXdoc = danePlanet[(int) statki[lecaceStatkiUpgrade][9]][0].intValue();
							wspYdoc = danePlanet[(int) statki[lecaceStatkiUpgrade][9]][1].intValue();
						} else {
							wspXdoc = statkiCOMP[(int) statki[lecaceStatkiUpgrade][9] - 10][6];
							wspYdoc = statkiCOMP[(int) statki[lecaceStatkiUpgrade][9] - 10][7];
						}
						double dlugosc = Math.sqrt(Math.pow((wspXdoc - wspX), 2) + Math.pow((wspYdoc - wspY), 2));
						// This gives twice the direction cosine with the sign dropped: for dx=30
						// and dy=40, the distance is 50, so dlugoscX is 1.2 and dlugoscY is 1.6.
						double dlugoscX = (Math.abs(wspXdoc - wspX) / (dlugosc / 2));
						double dlugoscY = (Math.abs(wspYdoc - wspY) / (dlugosc / 2));

						double szybkosc = ustawSzybkosc(statki, lecaceStatkiUpgrade, upgrade, technologiaCalkowita, true,
								false);

						// With szybkosc 3, dlugoscX of 1.2 becomes 1.2/4 = 0.3.
						dlugoscX = dlugoscX / (7 - szybkosc);
						statki[lecaceStatkiUpgrade][4] = (float) dlugoscX;
						dlugoscY = dlugoscY / (7 - szybkosc);
						statki[lecaceStatkiUpgrade][5] = (float) dlugoscY;

					} else {
						statki[lecaceStatkiUpgrade][23] = 1;
						playMySound(R.raw.warrior_upgrade);

						float wspX = statki[lecaceStatkiUpgrade][6];
						float wspY = statki[lecaceStatkiUpgrade][7];

						float wspXdoc;
						float wspYdoc;
						if (statki[lecaceStatkiUpgrade][9] < 10) {
							wspXdoc = danePlanet[(int) statki[lecaceStatkiUpgrade][9]][0].intValue();
							wspYdoc = danePlanet[(int) statki[lecaceStatkiUpgrade][9]][1].intValue();
						} else {
							wspXdoc = statkiCOMP[(int) statki[lecaceStatkiUpgrade][9] - 10][6];
							wspYdoc = statkiCOMP[(int) statki[lecaceStatkiUpgrade][9] - 10][7];
						}
						double dlugosc = Math.sqrt(Math.pow((wspXdoc - wspX), 2) + Math.pow((wspYdoc - wspY), 2));
						double dlugoscX = (Math.abs(wspXdoc - wspX) / (dlugosc / 2));
						double dlugoscY = (Math.abs(wspYdoc - wspY) / (dlugosc / 2));

						double szybkosc = ustawSzybkosc(statki, lecaceStatkiUpgrade, upgrade, technologiaCalkowita, true,
								false);

						dlugoscX = dlugoscX / (7 - szybkosc);
						statki[lecaceStatkiUpgrade][4] = (float) dlugoscX;
						dlugoscY = dlugoscY / (7 - szybkosc);
						statki[lecaceStatkiUpgrade][5] = (float) dlugoscY;
					}
				}

			} else if (X > z150 && X < z200 && Y > 0 && Y < h40) {
				if (upgrade[4] > 0 && statki[lecaceStatkiUpgrade][14] > 0)
					if (statki[lecaceStatkiUpgrade][24] > 0) {
						statki[lecaceStatkiUpgrade][24] = 0;
						// The status change and sound happen only when the stored X step is
						// exactly zero.
						if (statki[lecaceStatkiUpgrade][4] == 0) {
							thread.setStatusCanvasThird(7);
							playMySound(R.raw.rocketer_up2);
						}
					} else {
						statki[lecaceStatkiUpgrade][24] = 1;
						playMySound(R.raw.rocketer_up1);
					}
			} else if (X > z200 && X < z250 && Y > 0 && Y < h40) {
				if (upgrade[5] > 0 && statki[lecaceStatkiUpgrade][15] > 0)
					if (statki[lecaceStatkiUpgrade][25] > 0)
						statki[lecaceStatkiUpgrade][25] = 0;
					else {
						statki[lecaceStatkiUpgrade][25] = 1;
						playMySound(R.raw.warship_upgrade);
					}

			} else if (X > z250 && X < z300 && Y > 0 && Y < h40) {
				if (upgrade[6] > 0 && statki[lecaceStatkiUpgrade][16] > 0)

					if (statki[lecaceStatkiUpgrade][26] == 8) {
						statki[lecaceStatkiUpgrade][26] = 0;
						playMySound(R.raw.bombowiec_up);
					} else
						statki[lecaceStatkiUpgrade][26]++;

			} else if (idzDoWiadomosc != null) {
				if (X > z15 && X < z160 && Y > h350 && Y < h420) {
					if (lecaceStatkiUpgrade != 100) {
						// If the ship has upgrade 7, status 7 is shown and the ship stays
						// selected; otherwise the view leaves, sets status 4, copies
						// idzDoWiadomosc into zaznaczona and clears the selection.
						if (upgrade[7] > 0 && statki[lecaceStatkiUpgrade][17] > 0) {
							thread.setStatusCanvasThird(7);
							playMySound(R.raw.delikatny_dzwiek);
						} else {
							quitToGalactic();
							thread.setStatusCanvasThird(4);
							zaznaczona = idzDoWiadomosc;
							playMySound(R.raw.delikatny_dzwiek);
							lecaceStatkiUpgrade = 100;

						}
					}
				} else if (X > z160 && X < z305 && Y > h350 && Y < h420) {
					thread.setStatusCanvasThird(4);
					playMySound(R.raw.delikatny_dzwiek);
					lecaceStatkiUpgrade = 100;
				}
			} else if (X > z160 && X < z305 && Y > h350 && Y < h420) {
				thread.setStatusCanvasThird(4);
				playMySound(R.raw.delikatny_dzwiek);
				lecaceStatkiUpgrade = 100;
			}

		} else if (idzDoWiadomosc != null) {
			if (X > z15 && X < z160 && Y > h350 && Y < h420) {
				// With no ship selected, leaving is allowed only while lecaceStatkiWroga holds its
				// 100 sentinel.
				if (lecaceStatkiWroga == 100) {
					quitToGalactic();
					thread.setStatusCanvasThird(4);
					zaznaczona = idzDoWiadomosc;
					playMySound(R.raw.delikatny_dzwiek);
				} else {
					thread.setStatusCanvasThird(7);
					playMySound(R.raw.delikatny_dzwiek);

				}
			} else if (X > z160 && X < z305 && Y > h350 && Y < h420) {
				thread.setStatusCanvasThird(4);
				lecaceStatkiWroga = 100;
				playMySound(R.raw.delikatny_dzwiek);

			}
		} else if (X > z160 && X < z305 && Y > h350 && Y < h420) {
			thread.setStatusCanvasThird(4);
			playMySound(R.raw.delikatny_dzwiek);
			lecaceStatkiUpgrade = 100;
		}
	}

}
