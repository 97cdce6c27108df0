package org.belnolix.grzegorzaeSTG2Full;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Fight screen. FightThread handles the turn and status logic and draws the fight.
 */
public class FightView extends SurfaceView implements SurfaceHolder.Callback {
	class FightThread extends Thread {
		/*
		 * 1 - ruch gracza
		 * 2 - ruch komputera
		 * 3 - atak gracza 
		 * 4 - obrona gracza
		 * 5 - atak komputera
		 * 6 - obrona komputera
		 */
		private boolean mUruchomiony = false;
		private boolean setCamera = false;
		private boolean setCameraStart = false;
		Paint mTextBig;
		private SurfaceHolder mSurfaceHolder;

		/**
		 * Slots below statki.length minus 8 take pixel positions from indexes 0 and 1. Index 3
		 * marks the field's owner: 1 for even slots and 2 for odd slots.
		 */
		private void prepareShipsPossitions() {
			for (int i = 0; i < statki.length - 8; i++) {
				int x = statki[i].getPositionX();
				int y = statki[i].getPositionY();
				statki[i].setRealXPosition(polaWspolrzedne[x][y][0]);
				statki[i].setRealYPosition(polaWspolrzedne[x][y][1]);
				if (i % 2 == 0) {
					polaWspolrzedne[x][y][3] = 1;
				} else {
					polaWspolrzedne[x][y][3] = 2;
				}
			}

			// statek startowy
			if (statki[20].getNumberOfShips() > 0) {
				int x = statki[20].getPositionX();
				int y = statki[20].getPositionY();
				statki[20].setRealXPosition(polaWspolrzedne[x][y][0]);
				statki[20].setRealYPosition(polaWspolrzedne[x][y][1]);
			}
		}


		public synchronized void resoreState(Bundle map) {
			synchronized (mSurfaceHolder) {
			}
		}

		public Bundle saveState(Bundle map) {
			synchronized (mSurfaceHolder) {
			}
			return map;
		}

		public void setSurfaceSize(int width, int height) {
		}

		public void pause() {
		}

		public void unpause() {
		}

		public void setState(int mode) {
			synchronized (mSurfaceHolder) {
				setState(mode, null);
			}
		}

		public void setState(int mode, CharSequence message) {
			synchronized (mSurfaceHolder) {
				mMode = mode;
			}
		}

		/**
		 * This calls itself recursively to skip a side with nothing to do. Once checkFinish sets
		 * finish, the status is frozen and only redrawButtons is reset.
		 */
		public void setStatus(int statusSet) {
			checkFinish();
			if (finish == 0) {
				status = statusSet;
				if (status == 1 || status == 2) {
					// okreslenie pierwszego ruchu
					if (status == 1) {
						// A true result means the player has no ships in slots 0 to 15, so the
						// move phase passes straight to the computer.
						if (checkIsThereShips(0)) {
							aktualnyStatek = -1;
							nextShipMy();
							setStatus(2);
						} else {
							availableMovesSet(true);
							touchable = true; // umozliw dotykanie
						}
					} else if (status == 2) {

						if (checkIsThereShips(1)) {
							clearPola();
							aktualnyStatek = -1;
							nextShip();
							setStatus(3);
						} else {
							moveShipCOMP(
									statki[aktualnyStatek].getPositionX() - 1,
									statki[aktualnyStatek].getPositionY());
						}
					}

				} else {
					// statek startowy - oznacz go
					if (aktualnyStatek == 20
							&& statki[20].getNumberOfShips() > 0
							&& statki[20].getPositionX() != 5) {
						if (statki[20].getPositionX() == 0) {
							status = 4;
						} else if (statki[20].getPositionX() == 10) {
							status = 6;
						}
						zaznaczonePoleX = statki[aktualnyStatek].getPositionX();
						zaznaczonePoleY = statki[aktualnyStatek].getPositionY();
						// 0 - lewy statek, 10 - prawy
					} else if (aktualnyStatek % 2 == 0) {
						if (status == 5) {
							status = 3;
						}
					} else {
						if (status == 3) {
							status = 5;
						}
					}
					if (status == 5) {
						// wyznaczanie dostepnych ruchow
						int moves = shipProperties[statki[aktualnyStatek].kindOfShips][3];
						// Kind 1 gains two extra moves when its upgrade flag at index 1 is set.
						// The base move count is column 3 of shipProperties.
						if (statki[aktualnyStatek].kindOfShips == 1
								&& upgrade[1]) {
							moves += 2;
						}
						availableMoves(statki[aktualnyStatek].getPositionX(),
								statki[aktualnyStatek].getPositionY(), moves,
								false);
						moveCOMP(); // wykonaj ruch kompa
					} else if (status == 3) {
						setCamera = true;
						// wyznaczanie dostepnych ruchow
						int moves = shipProperties[statki[aktualnyStatek].kindOfShips][3];
						if (statki[aktualnyStatek].kindOfShips == 1
								&& upgradeCOMP[1]) {
							moves += 2;
						}
						availableMoves(statki[aktualnyStatek].getPositionX(),
								statki[aktualnyStatek].getPositionY(), moves,
								true);

						// availableShoots
						availableShoots(statki[aktualnyStatek].getPositionX(),
								statki[aktualnyStatek].getPositionY(),
								shipProperties[statki[aktualnyStatek].kindOfShips][4]);

					} else if (status == 6) {
						// wykonaj atak kompa
						boolean isShips = availableShootsCOMP(
								statki[aktualnyStatek].getPositionX(),
								statki[aktualnyStatek].getPositionY(),
								shipProperties[statki[aktualnyStatek].kindOfShips][4]);
						if (isShips) {
							fightCOMP();
						} else {
							clearPola();
							nextShip();
							setStatus(3);
						}
					} else if (status == 4) {
						// statki rodzaju 0 i 1 nie strzelaja, pozostale oddaja strzal
						if (statki[aktualnyStatek].kindOfShips != 0
								&& statki[aktualnyStatek].kindOfShips != 1) {
							boolean isShips = availableShoots(
									statki[aktualnyStatek].getPositionX(),
									statki[aktualnyStatek].getPositionY(),
									shipProperties[statki[aktualnyStatek].kindOfShips][4]);
							if (!isShips) {
								clearPola();
								nextShip();
								setStatus(5);
							}
						} else {
							clearPola();
							nextShip();
							setStatus(5);
						}
					}
				}
				chooseNextMoveText();
			}
			// This forces the next seven frames to lock the whole canvas. After that, run locks
			// only the map rectangle from 0,0 to z480,h712.
			redrawButtons = 7;
		}

		/**
		 * This returns true when the side has no ships left. Kind 0 sums the even slots 0 to 14,
		 * and any other kind sums the odd slots 1 to 15.
		 */
		private boolean checkIsThereShips(int kind) {
			int liczba = 0;
			if (kind == 0) {
				for (int i = 0; i < 16; i = i + 2) {
					liczba += statki[i].getNumberOfShips();
				}
			} else {
				for (int i = 1; i < 16; i = i + 2) {
					liczba += statki[i].getNumberOfShips();
				}
			}
			if (liczba > 0) {
				return false;
			} else
				return true;
		}

		/**
		 * Only slots holding kinds other than 0 and 1 count, because those kinds never shoot. The
		 * player is checked first, so when both counts are zero, finish becomes 2.
		 */
		private void checkFinish() {
			int gracz = 0, komp = 0;
			for (int i = 0; i < 16; i++) {
				if (i % 2 == 0 && statki[i].getNumberOfShips() > 0
						&& statki[i].getKindOfShips() != 0
						&& statki[i].getKindOfShips() != 1) {
					gracz++;
				} else if (i % 2 != 0 && statki[i].getNumberOfShips() > 0
						&& statki[i].getKindOfShips() != 0
						&& statki[i].getKindOfShips() != 1) {
					komp++;
				}
			}
			// statek startowy
			if (statki[20].getPositionX() == 0
					&& statki[20].getNumberOfShips() > 0) {
				gracz++;
			} else if (statki[20].getPositionX() == 10
					&& statki[20].getNumberOfShips() > 0) {
				komp++;
			}

			if (gracz == 0) {
				obliczStatkiDlaZoom();
				playMySound(R.raw.start);
				finish = 2;
			} else if (komp == 0) {
				playMySound(R.raw.start);
				obliczStatkiDlaZoom();
				finish = 1;
			}
		}

		// jesli gracza true = gracz
		private void availableMovesSet(boolean gracza) {
			if (gracza) {
				for (int i = 0; i < 8; i++) {
					if (polaWspolrzedne[1][i][3] == 0) {
						polaWspolrzedne[1][i][2] = 1;
					}
				}
			} else {
				for (int i = 0; i < 8; i++) {
					if (polaWspolrzedne[9][i][3] == 0) {
						polaWspolrzedne[9][i][2] = 1;
					}
				}
			}
		}

		private void chooseNextMoveText() {
			if (status == 3) { // my attack
				mTextBig.setShadowLayer(3.0f, 1, 1, Color.GREEN);
			} else if(status == 4) { // my defense
				mTextBig.setShadowLayer(3.0f, 1, 1, Color.YELLOW);
			} else if(status == 5) { // cpu attack
				mTextBig.setShadowLayer(3.0f, 1, 1, Color.RED);
			} else if(status == 1) { // my move
				mTextBig.setShadowLayer(3.0f, 1, 1, Color.GREEN);
			} else if(status == 2) { // cpu move
				mTextBig.setShadowLayer(3.0f, 1, 1, Color.RED);
			}
			// Full alpha and nextMove together restart the next-move caption.
			mTextBig.setAlpha(255);
			nextMove = true;
		}

		@Override
		public void run() {
			Canvas c = null;
			while (mUruchomiony) {
				try {
					sleep(5);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				c = null;
				try {
					if(redrawButtons > 0) {
						c = mSurfaceHolder.lockCanvas();
						redrawButtons--;
					} else {
						Rect rectMap = new Rect(0, 0, z480, h712);
						c = mSurfaceHolder.lockCanvas(rectMap);
					}
					if (c != null) {
						synchronized (mSurfaceHolder) {
							if (finish == 0) {
								drawStatyczneObiekty(c);
								drawWspolrzedne(c);
								drawStatki(c);
								drawStatkiCOMP(c);
								drawBudynki(c);
								drawPowloka(c);	
								drawStrzal(c);
								drawInfoStatku(c);								
								drawNextMoveText(c);
								drawShipsOnZoom(c);
								drawPasekMenu(c);
								updatePhysics();
								setCamera();
								setCameraStart();
								setZoomValue();								
							} else {
								drawStatystyki(c);
							}
						}
					}
				} finally {
					// do this in a finally so that if an exception is thrown
					// during the above, we don't leave the Surface in an
					// inconsistent state
					if (c != null) {
						mSurfaceHolder.unlockCanvasAndPost(c);
					}
				}
			}
		}
	}

	public int mMode;
	int zaznaczonePoleX = 0, zaznaczonePoleY = 0;
	int[][] shipProperties;// [3] przejscia, [4] zasieg ataku
	int[][][] polaWspolrzedne;
	Ships[] statki = null;
	int aktualnyStatek = -2;
	boolean nextMove = false;
	boolean touchable = false;
	boolean[] upgrade = new boolean[8];
	boolean[] upgradeCOMP = new boolean[8];
	private int finish = 0, status;
	private int z480, h712;
	private int redrawButtons = 7;
}
