package org.belnolix.grzegorzaeSTG2Full;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Fight screen surface. Battlefield x coordinates are shifted by the camera offset n before
 * drawing, and the zoom panel is laid out in fixed screen positions.
 */
public class FightView extends SurfaceView implements SurfaceHolder.Callback {

	private int h100;
	private int h150;
	private int h200;
	private int h25;
	private int h250;
	private int h300;
	private int h350;
	private int h356;
	private int h357;
	private int h360;
	private int h38;
	private int h380;
	private int h385;
	private int h40;
	private int h425;
	private int h465;
	private int h5;
	private int h50;
	private int h505;
	private int h545;
	private int h585;
	private int h625;
	private int h665;
	private int h712;
	Ships[] statki;
	private Resources res;
	int[][][] polaWspolrzedne;
	private int status;
	private int z100;
	private int z120;
	private int z13;
	private int z14;
	private int z15;
	private int z200;
	private int z240;
	private int z245;
	private int z250;
	private int z27;
	private int z300;
	private int z35;
	private int z360;
	private int z40;
	private int z430;
	private int z440;
	private int z465;
	private int z480;
	private int z70;
	private int z710;
	private int z760;
	/**
	 * Horizontal camera offset added to battlefield x coordinates. setCamera keeps it between 0
	 * and -z480.
	 */
	private int n = 0;

	int[][] shipProperties;

	int aktualnyStatek = -2;
	float[] shipsPositionAttack = new float[4];
	boolean nextMove = false;
	boolean zoom = false;
	int restoreN = 0;
	boolean[] upgrade = new boolean[8];
	/**
	 * Count per ship type. Entries 0..7 are printed in the left column of the zoom panel and 8..15
	 * in the right column, next to the rysunekStatkowCOMP icons.
	 */
	int[] iloscStatkowTypu = new int[16];
	int powloka = 0;

	class FightThread extends Thread {

		BitmapDrawable[] mPlanety;

		private BitmapDrawable[] mBudynki;

		private BitmapDrawable[] rysunekStatkow;
		private BitmapDrawable[] rysunekStatkowCOMP;

		private boolean setCamera = false;
		private boolean setCameraStart = false;

		Paint mText;
		Paint mTextBig;
		Paint patternPaint;
		Paint graphOther;
		Paint graphFight;
		Paint graphFightPole;

		float zoomValue = 1;

		// Maps a building kind (8..15) to its index in mBudynki
		private int getBudynki(int kindOfShips) {
			int choosed;
			switch (kindOfShips) {
			case 15:
				choosed = 7;
				break;
			case 14:
				choosed = 6;
				break;
			case 13:
				choosed = 5;
				break;
			case 12:
				choosed = 3;
				break;
			case 11:
				choosed = 2;
				break;
			case 10:
				choosed = 1;
				break;
			case 9:
				choosed = 0;
				break;
			case 8:
				choosed = 4;
				break;
			// Any kind outside 8..15 gets the same image as kind 15.
			default:
				choosed = 7;
				break;
			}
			return choosed;
		}

		private void drawShipsOnZoom(Canvas canvas) {
			if (zoom) {
				canvas.drawText(res.getString(R.string.transporter),
						z240, h385, mText);
				canvas.drawText(res.getString(R.string.colonizer),
						z240, h425, mText);
				canvas.drawText(res.getString(R.string.light_fighter),
						z240, h465, mText);
				canvas.drawText(res.getString(R.string.warrior), z240,
						h505, mText);
				canvas.drawText(res.getString(R.string.rocketer),
						z240, h545, mText);
				canvas.drawText(res.getString(R.string.warship), z240,
						h585, mText);
				canvas.drawText(res.getString(R.string.bomber), z240,
						h625, mText);
				canvas.drawText(res.getString(R.string.mother_ship), z245,
						h665, mText);
				canvas.drawRect(0, h357, z480, h712, patternPaint);
				canvas.drawLine(0, h357, z480, h357, graphOther);
				int wysokosc = 0;
				// Icon rows start at h380 and step by h40, so they line up with the text baselines
				// h385, h425 ... h665 used above and below.
				for (int j = 0; j < 8; j++) {

					Drawable strzala = rysunekStatkow[j];
					// Each icon is centred on its column x, with getShipSizeX/Y as half-width and
					// half-height.
					strzala.setBounds(-getShipSizeX(j) + z40, -(getShipSizeY(j))
							+ h380 + wysokosc, getShipSizeX(j) + z40,
							(getShipSizeY(j)) + h380 + wysokosc);
					strzala.draw(canvas);

					strzala = rysunekStatkowCOMP[j];
					strzala.setBounds(-getShipSizeX(j) + z440,
							-(getShipSizeY(j)) + h380 + wysokosc, getShipSizeX(j)
									+ z440, (getShipSizeY(j)) + h380 + wysokosc);
					strzala.draw(canvas);
					wysokosc += h40;

				}
				// A zero count leaves the cell blank instead of printing 0.
				if (iloscStatkowTypu[0] > 0) {
					canvas.drawText(
							new StringBuilder().append(iloscStatkowTypu[0])
									.toString(), z120, h385, mText);
				}
				if (iloscStatkowTypu[1] > 0) {
					canvas.drawText(
							new StringBuilder().append(iloscStatkowTypu[1])
									.toString(), z120, h425, mText);
				}
				if (iloscStatkowTypu[2] > 0) {
					canvas.drawText(
							new StringBuilder().append(iloscStatkowTypu[2])
									.toString(), z120, h465, mText);
				}
				if (iloscStatkowTypu[3] > 0) {
					canvas.drawText(
							new StringBuilder().append(iloscStatkowTypu[3])
									.toString(), z120, h505, mText);
				}
				if (iloscStatkowTypu[4] > 0) {
					canvas.drawText(
							new StringBuilder().append(iloscStatkowTypu[4])
									.toString(), z120, h545, mText);
				}
				if (iloscStatkowTypu[5] > 0) {
					canvas.drawText(
							new StringBuilder().append(iloscStatkowTypu[5])
									.toString(), z120, h585, mText);
				}
				if (iloscStatkowTypu[6] > 0) {
					canvas.drawText(
							new StringBuilder().append(iloscStatkowTypu[6])
									.toString(), z120, h625, mText);
				}
				if (iloscStatkowTypu[7] > 0) {
					canvas.drawText(
							new StringBuilder().append(iloscStatkowTypu[7])
									.toString(), z120, h665, mText);
				}
				if (iloscStatkowTypu[8] > 0) {
					canvas.drawText(
							new StringBuilder().append(iloscStatkowTypu[8])
									.toString(), z360, h385, mText);
				}
				if (iloscStatkowTypu[9] > 0) {
					canvas.drawText(
							new StringBuilder().append(iloscStatkowTypu[9])
									.toString(), z360, h425, mText);
				}
				if (iloscStatkowTypu[10] > 0) {
					canvas.drawText(new StringBuilder().append(
							iloscStatkowTypu[10]).toString(), z360,
							h465, mText);
				}
				if (iloscStatkowTypu[11] > 0) {
					canvas.drawText(new StringBuilder().append(
							iloscStatkowTypu[11]).toString(), z360,
							h505, mText);
				}
				if (iloscStatkowTypu[12] > 0) {
					canvas.drawText(new StringBuilder().append(
							iloscStatkowTypu[12]).toString(), z360,
							h545, mText);
				}
				if (iloscStatkowTypu[13] > 0) {
					canvas.drawText(new StringBuilder().append(
							iloscStatkowTypu[13]).toString(), z360,
							h585, mText);
				}
				if (iloscStatkowTypu[14] > 0) {
					canvas.drawText(new StringBuilder().append(
							iloscStatkowTypu[14]).toString(), z360,
							h625, mText);
				}
				if (iloscStatkowTypu[15] > 0) {
					canvas.drawText(new StringBuilder().append(
							iloscStatkowTypu[15]).toString(), z360,
							h665, mText);
				}
			}
		}

		private void setZoomValue() {


			// zoomValue moves by 0.1 per frame between 1 and 2, so a full zoom takes about ten
			// frames. n moves by a tenth of restoreN on each step. The integer division truncates,
			// so a restoreN of -95 gives steps of -9.
			if (zoom && zoomValue < 2) {
				zoomValue += 0.1;
				if (n < 0) {
					n = n - (restoreN / 10);
				}
			} else if (zoom == false && zoomValue > 1) {
				zoomValue -= 0.1;
				if (n > restoreN) {
					n = n + (restoreN / 10);
				}
			}
		}

		private void setCameraStart() {
			// Status 2 pans left in z40 steps until n reaches -z430. Status 3 pans back until n
			// reaches -z70. Any other status leaves the flag set, and zooming only pauses the pan.
			if (setCameraStart && !zoom) {
				if (status == 2) {
					if (n > -1 * z430) {
						n = n - z40;
					} else {
						setCameraStart = false;
					}
				} else if (status == 3) {
					if (n < -1 * z70) {
						n = n + z40;
					} else {
						setCameraStart = false;
					}
				}
			}
		}

		private void setCamera() {
			if (setCamera && !zoom) {
				int actualCameraPosition;
				if (status != 6) {
					float posX = statki[aktualnyStatek].getRealXPosition();
					// The target offset is half the ship's x, so posX 600 gives -300. It is
					// clamped to 0 near the left edge and to -z480 near the right.
					actualCameraPosition = (int) (-1 * posX / 2);
					if (posX < z250) {
						actualCameraPosition = 0;
					} else if (posX > z710) {
						actualCameraPosition = -1 * z480;
					}
					// The camera stops inside a dead band of plus or minus z15. The step z14 has
					// to stay below 2*z15, or a step could jump across the band and the camera
					// would never settle.
					if ((n - actualCameraPosition) < -1 * z15) {
						n += z14;
					} else if ((n - actualCameraPosition) > z15) {
						n -= z14;
					} else {
						setCamera = false;
					}
				} else {
					// In status 6 the camera follows shipsPositionAttack[2] instead of the current
					// ship.
					float posX = shipsPositionAttack[2];
					actualCameraPosition = (int) (-1 * posX / 2);
					if (posX < z250) {
						actualCameraPosition = 0;
					} else if (posX > z710) {
						actualCameraPosition = -1 * z480;
					}
					if ((n - actualCameraPosition) < -1 * z15) {
						n += z14;
					} else if ((n - actualCameraPosition) > z15) {
						n -= z14;
					} else {
						setCamera = false;
					}
				}
			}
		}

		private void drawInfo(Canvas canvas) {

			canvas.drawRect(z200, 0, z250, h50, graphFight);
			canvas.drawRect(z200, h50, z250, h100,
					graphFight);
			canvas.drawRect(z200, h100, z250, h150, graphFight);
			canvas.drawRect(z200, h150, z250, h200, graphFight);
			canvas.drawRect(z200, h200, z250, h250, graphFight);
			canvas.drawRect(z200, h150, z250, h300, graphFight);
			canvas.drawRect(z200, h200, z250, h350, graphFight);

			canvas.drawRect(z250, 0, z300, h50, graphFightPole);
			canvas.drawRect(z250, h50, z300, h100,
					graphFightPole);
			canvas.drawRect(z250, h100, z300, h150,
					graphFightPole);
			canvas.drawRect(z250, h150, z300, h200, graphFightPole);
			canvas.drawRect(z250, h200, z300, h250, graphFightPole);
			canvas.drawRect(z250, h150, z300, h300, graphFightPole);
			canvas.drawRect(z250, h200, z300, h350, graphFightPole);

		}

		// Shows the phase caption, fading it out a little on every frame
		private void drawNextMoveText(Canvas canvas) {
			if (nextMove && status != 6) {

				if (status == 3) {
					canvas.drawText(res.getString(R.string.move),
							z240, h40, mTextBig);
				} else if (status == 4) {
					canvas.drawText(res.getString(R.string.target),
							z240, h40, mTextBig);
				} else if (status == 1) {
					canvas.drawText(res.getString(R.string.setships),
							z240, h40, mTextBig);
				} else if (status == 2) {
					canvas.drawText(res.getString(R.string.movecomp),
							z240, h40, mTextBig);
				} else if (status == 5) {
					canvas.drawText(res.getString(R.string.movecomp),
							z240, h40, mTextBig);
				}
				// The caption is drawn first and then its alpha is lowered by 5, ending once it
				// falls below 10. Setting nextMove again shows the caption only as faintly as the
				// alpha left here, so the alpha has to be reset along with it.
				mTextBig.setAlpha(mTextBig.getAlpha() - 5);
				if (mTextBig.getAlpha() < 10) {
					nextMove = false;
				}
			}
		}

		private void drawPowloka(Canvas canvas) {
			if (powloka > 0) {

				// The side comes from statki[20]. A value of 0 draws the left side, 10 draws the
				// mirrored right side, and any other value draws nothing.
				if (statki[20].getPositionX() == 0) {
					mPlanety[5].setBounds(
							(int) ((n + z100) / zoomValue), 0,
							(int) ((n + z240) / zoomValue),
							(int) (h712 / zoomValue));
					mPlanety[5].draw(canvas);
					canvas.drawText(
							new StringBuilder().append(powloka).toString(),
							(n + z200), h360, mText);
				} else if (statki[20].getPositionX() == 10) {
					// Rotating 180 degrees about (n+z480, h356) mirrors the left strip onto the
					// right side. save/restore keeps the rotation off the count text and later
					// drawing.
					canvas.save();
					mPlanety[5].setBounds(
							(int) ((n + z100) / zoomValue), 0,
							(int) ((n + z240) / zoomValue),
							(int) (h712 / zoomValue));
					canvas.rotate(180, n + z480, h356);
					mPlanety[5].draw(canvas);
					canvas.restore();
					canvas.drawText(
							new StringBuilder().append(powloka).toString(),
							(n + z760), h360, mText);
				}
			}
		}

		private void drawBudynki(Canvas canvas) {
			// Buildings are drawn only at rest: not zoomed, zoomValue back at exactly 1, and not
			// in status 1 or 2.
			if (!zoom && status != 1 && status != 2 && zoomValue == 1) {
				if (statki[20].getPositionX() == 0) {

					// Slots from 16 up map to polaWspolrzedne[0][i-16]. The other side uses row
					// 10.
					for (int i = 16; i < statki.length; i++) {
						if (statki[i].getNumberOfShips() > 0) {
							mBudynki[getBudynki(statki[i].getKindOfShips())]
									.setBounds(n
											+ polaWspolrzedne[0][i - 16][0]
											- z35, polaWspolrzedne[0][i - 16][1]
											- h25, n
											+ polaWspolrzedne[0][i - 16][0]
											+ z35, polaWspolrzedne[0][i - 16][1]);

							mBudynki[getBudynki(statki[i].getKindOfShips())]
									.draw(canvas);

							canvas.drawText(
									new StringBuilder().append(
											statki[i].getNumberOfShips()).toString(),
									n + polaWspolrzedne[0][i - 16][0]
											+ z27, polaWspolrzedne[0][i - 16][1]
											+ h5, mText);

							// The bar shows the durability left in the last building unit, as the
							// remainder of shipProperties[8][0]. A remainder of 0 counts as a full
							// bar. With a unit of 100, 250 gives 0.5 and 300 gives 1.0.
							float reszta = statki[i].getWytrzymalosc()
									% shipProperties[8][0];
							float procentCalosci = 1f;
							if (reszta != 0) {
								procentCalosci = reszta / shipProperties[8][0];
							}
							drawSilaStatkow(polaWspolrzedne[0][i - 16][0] - z13,
									polaWspolrzedne[0][i - 16][1] - h38,
									procentCalosci, canvas);
						}
					}

				} else if (statki[20].getPositionX() == 10) {
					for (int i = 16; i < statki.length; i++) {
						boolean isBomber;
						isBomber = checkBomber();
						// Enemy buildings are shown only when discovered, for slot 20, or with the bomber upgrade
						if (statki[i].getNumberOfShips() > 0
								&& ((upgrade[6] && isBomber) || i == 20 || statki[i]
										.isOdkrytyBudynek())) {
							mBudynki[getBudynki(statki[i].getKindOfShips())]
									.setBounds(n
											+ polaWspolrzedne[10][i - 16][0]
											- z35, polaWspolrzedne[10][i - 16][1]
											- h25, n
											+ polaWspolrzedne[10][i - 16][0]
											+ z35,
											polaWspolrzedne[10][i - 16][1]);
							mBudynki[getBudynki(statki[i].getKindOfShips())]
									.draw(canvas);
							canvas.drawText(
									new StringBuilder().append(
											statki[i].getNumberOfShips()).toString(),
									n + polaWspolrzedne[10][i - 16][0]
											+ z27, polaWspolrzedne[10][i - 16][1]
											+ h5, mText);

							float reszta = statki[i].getWytrzymalosc()
									% shipProperties[8][0];
							float procentCalosci = 1f;
							if (reszta != 0) {
								procentCalosci = reszta / shipProperties[8][0];
							}
							drawSilaStatkow(polaWspolrzedne[10][i - 16][0] - z13,
									polaWspolrzedne[10][i - 16][1] - h38,
									procentCalosci, canvas);
						}
					}
				}
			}
		}

	}
}
