package org.belnolix.grzegorzaeSTG2Full;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class FightView extends SurfaceView implements SurfaceHolder.Callback {

	private int h356;
	private int h712;

	/**
	 * Współrzędne pola (0 i 1) i jego oznaczenie (2)
	 */
	int[][][] polaWspolrzedne;
	int[][] shipProperties;
	Ships[] statki;

	private int z100;
	private int z120;
	private int z160;
	private int z180;
	private int z200;
	private int z280;
	private int z3;
	private int z300;
	private int z400;
	private int z420;
	private int z450;
	private int z480;
	private int z500;
	private int z510;
	private int z520;
	private int z550;
	private int z597;
	private int z600;
	private int z700;

	private int n = 0;
	/**
	 * Zaznaczone pole, osie X i Y
	 */
	int zaznaczonePoleX = 0;
	int zaznaczonePoleY = 0;
	/**
	 * Aktualnie wybrany statek
	 */
	int aktualnyStatek = -2;
	/**
	 * Pierwsze dwie współrzędne są dla atakującego a drugie dla pola atakowanego
	 */
	float[] shipsPositionAttack = new float[4];
	/**
	 * Czy oddano strzał
	 */
	boolean strzal = false;
	/**
	 * Czy włączone jest zbliżenie; bez niego rysowane są planety w tle
	 */
	boolean zoom = false;
	boolean[] upgradeCOMP = new boolean[8];
	int powloka = 0;
	/**
	 * Licznik wybuchu, zerowany przy strzale
	 */
	private int wybuch = 50;

	/**
	 * Opcje graficzne gry
	 */
	public boolean graphics = true;

	class FightThread extends Thread {

		/**
		 * Ustawiana na true po strzale komputera
		 */
		private boolean setCamera = false;
		float zoomValue = 1;
		BitmapDrawable[] mPlanety;
		Paint mBlack;

		private void drawStatyczneObiekty(Canvas c) {
			// The black rectangle is drawn first, so everything drawn after it lies on top of it.
			c.drawRect(0, 0, z480, h712, mBlack);
			if (!zoom && graphics) {
				// The different divisors of n (4, 3 and 2) make the layers scroll at different
				// speeds. n is an int, so the division truncates.
				mPlanety[1].setBounds((int) ((n / 4) / zoomValue), 0, (int) (((n / 4) + z597) / zoomValue), (int) (h712 / zoomValue));
				mPlanety[1].draw(c);
				mPlanety[2].setBounds((int) ((n / 3 + z500) / zoomValue), (int) (z500 / zoomValue), (int) ((n / 3 + z550) / zoomValue), (int) (z550 / zoomValue));
				mPlanety[2].draw(c);
				mPlanety[3].setBounds((int) ((n / 3 + z100) / zoomValue), (int) (z200 / zoomValue),
				        (int) ((n / 3 + z180) / zoomValue), (int) (z280 / zoomValue));
				mPlanety[3].draw(c);
				mPlanety[4].setBounds((int) ((n / 3 + z450) / zoomValue), (int) (z100 / zoomValue),
				        (int) ((n / 3 + z510) / zoomValue), (int) (z160 / zoomValue));
				mPlanety[4].draw(c);
				// The same drawable is reused at a second spot. Its bounds must be set again
				// before each draw.
				mPlanety[4].setBounds((int) ((n / 2 + z300) / zoomValue), (int) (z400 / zoomValue), (int) ((n / 2 + z420) / zoomValue),
						(int) (z520 / zoomValue));
				mPlanety[4].draw(c);
				mPlanety[2].setBounds((int) ((n / 2 + z100) / zoomValue), (int) (z600 / zoomValue), (int) ((n / 2 + z200) / zoomValue),
						(int) (z700 / zoomValue));
				mPlanety[2].draw(c);
			}
			//Statek 20 rysowany po lewej stronie (0) lub obrócony po prawej (10)
			if (statki[20].getPositionX() == 0) {
				mPlanety[0].setBounds((int) ((n - z3) / zoomValue), 0, (int) ((n + z120) / zoomValue), (int) (h712 / zoomValue));
				mPlanety[0].draw(c);
			} else if (statki[20].getPositionX() == 10) {
				// save and restore keep the 180-degree rotation from affecting anything drawn
				// later. Ship 20 is drawn only at X 0 or X 10.
				c.save();
				mPlanety[0].setBounds((int) ((n - z3) / zoomValue), 0, (int) ((n + z120) / zoomValue), (int) (h712 / zoomValue));
				c.rotate(180, (n + z480), h356);
				mPlanety[0].draw(c);
				c.restore();
			}
		}

		/**
		 * Wybiera ruch statku komputera: statki rodzaju 0 i 1 uciekają, pozostałe zbliżają się do celu
		 * @return
		 */
		private boolean moveCOMP() {
			// While powloka is positive and ship 20 sits at X 10, the computer skips its move
			// entirely.
			if (powloka > 0 && statki[20].getPositionX() == 10) {
				clearPola();
				setStatus(6);
			} else if (statki[aktualnyStatek].getKindOfShips() != 0 && statki[aktualnyStatek].getKindOfShips() != 1) {
				szukajNajblizszego();
			} else
				uciekaj();
			return false;
		}

		/**
		 * Szuka najbliższego celu i przesuwa się w jego stronę
		 * @return
		 */
		private boolean szukajNajblizszego() {
			int[] wybor = new int[3];//0 X 1 Y 2 odległość
			int[] cel = new int[2];//0 numer statku celu, 1 odległość
			wybor[2] = 100;
			cel[0] = -1;
			cel[1] = 100;
			int roznicaX;
			int roznicaY;
			// Only the even slots 0 to 14 are scanned as targets for the computer.
			for (int k = 0; k < 15; k += 2) {
				if (statki[k].getNumberOfShips() > 0) {
					roznicaX = Math.abs(statki[k].getPositionX() - statki[aktualnyStatek].getPositionX());
					roznicaY = Math.abs(statki[k].getPositionY() - statki[aktualnyStatek].getPositionY());
					if ((roznicaX + roznicaY) < cel[1]) {
						cel[0] = k;
						cel[1] = (roznicaX + roznicaY);
					}
				}
			}
			if (statki[20].getNumberOfShips()>0&&statki[20].getPositionX()==0){
				roznicaX = Math.abs(statki[20].getPositionX() - statki[aktualnyStatek].getPositionX());
				roznicaY = Math.abs(statki[20].getPositionY() - statki[aktualnyStatek].getPositionY());
				if ((roznicaX + roznicaY) < cel[1]) {
					cel[0] = 20;
					cel[1] = (roznicaX + roznicaY);
				}
			}
			// Kind 3 switches its upgrade on when a target is closer than 2 and off when it is
			// farther than 2. At exactly 2 nothing changes. Each switch uses up this ship's move.
			if (!statki[aktualnyStatek].isUpgrade() && statki[aktualnyStatek].getKindOfShips() == 3 && upgradeCOMP[3] && cel[1] < 2) {
				statki[aktualnyStatek].setUpgrade(true);
				zaznaczonePoleX = statki[aktualnyStatek].getPositionX();
				zaznaczonePoleY = statki[aktualnyStatek].getPositionY();
				playMySound(R.raw.upgradeready);
				clearPola();
				setStatus(6);
			}else if (statki[aktualnyStatek].isUpgrade() && statki[aktualnyStatek].getKindOfShips() == 3&& upgradeCOMP[3] && cel[1] > 2) {
				statki[aktualnyStatek].setUpgrade(false);
				zaznaczonePoleX = statki[aktualnyStatek].getPositionX();
				zaznaczonePoleY = statki[aktualnyStatek].getPositionY();
				playMySound(R.raw.upgradeready);
				clearPola();
				setStatus(6);
			}else if (!statki[aktualnyStatek].isUpgrade() && statki[aktualnyStatek].getKindOfShips() == 4&& upgradeCOMP[4] && cel[1] > 3&&statki[20].getPositionX()==0
				&&statki[statki[aktualnyStatek].getPositionY()+16].getNumberOfShips()>0&&powloka<=0) {
			// Kind 4 switches on only while ship 20 is at X 0 and powloka is not positive. It
			// reads statki[positionY + 16], so positionY + 16 must be a valid index.
			statki[aktualnyStatek].setUpgrade(true);
			zaznaczonePoleX = statki[aktualnyStatek].getPositionX();
			zaznaczonePoleY = statki[aktualnyStatek].getPositionY();
			playMySound(R.raw.upgradeready);
			clearPola();
			setStatus(6);
			} else if (statki[aktualnyStatek].isUpgrade() && statki[aktualnyStatek].getKindOfShips() == 4&& upgradeCOMP[4] && cel[1] < 3) {
				statki[aktualnyStatek].setUpgrade(false);
				zaznaczonePoleX = statki[aktualnyStatek].getPositionX();
				zaznaczonePoleY = statki[aktualnyStatek].getPositionY();
				playMySound(R.raw.upgradeready);
				clearPola();
				setStatus(6);
			} else if (!statki[aktualnyStatek].isUpgrade() && statki[aktualnyStatek].getKindOfShips() == 5&& upgradeCOMP[5] && cel[1] > 3) {
				statki[aktualnyStatek].setUpgrade(true);
				zaznaczonePoleX = statki[aktualnyStatek].getPositionX();
				zaznaczonePoleY = statki[aktualnyStatek].getPositionY();
				playMySound(R.raw.upgradeready);
				clearPola();
				setStatus(6);
			} else if (statki[aktualnyStatek].isUpgrade() && statki[aktualnyStatek].getKindOfShips() == 5&& upgradeCOMP[5] && cel[1] < 3) {
				statki[aktualnyStatek].setUpgrade(false);
				zaznaczonePoleX = statki[aktualnyStatek].getPositionX();
				zaznaczonePoleY = statki[aktualnyStatek].getPositionY();
				playMySound(R.raw.upgradeready);
				clearPola();
				setStatus(6);
			} else {
				if (cel[0] != -1) {//Wybierz pole najbliżej celu
					// Fields marked 1 are reachable moves. Column 0 is never scanned, so the
					// computer never moves into it.
					for (int i = 1; i < polaWspolrzedne.length; i++) {
						for (int j = 0; j < polaWspolrzedne[0].length; j++) {
							if (polaWspolrzedne[i][j][2] == 1) {
								roznicaX = Math.abs(statki[cel[0]].getPositionX() - i);
								roznicaY = Math.abs(statki[cel[0]].getPositionY() - j);
								if ((roznicaX + roznicaY) < wybor[2]) {
									wybor[0] = i;
									wybor[1] = j;
									wybor[2] = (roznicaX + roznicaY);
								}
							}
						}
					}
					roznicaX = Math.abs(statki[cel[0]].getPositionX() - statki[aktualnyStatek].getPositionX());
					roznicaY = Math.abs(statki[cel[0]].getPositionY() - statki[aktualnyStatek].getPositionY());
					// Staying put wins only when it is strictly closer than the best reachable
					// field. wybor[1] = -1 marks "stay".
					if ((roznicaX + roznicaY) < wybor[2]) {//Sprawdza czy nie ma lepiej stac
						wybor[2] = (roznicaX + roznicaY);
						wybor[1] = -1;
					}

				}
				// Staying or finding no target both end the move at once with status 6.
				if (wybor[2] != 100 && wybor[1] != -1) {
					zaznaczonePoleX = wybor[0];
					zaznaczonePoleY = wybor[1];
					moveShipCOMP(wybor[0], wybor[1]);
					clearPola();
				} else {
					//Gdy zostaje na pozycji to ustawia ją jako wybraną
					zaznaczonePoleX = statki[aktualnyStatek].getPositionX();
					zaznaczonePoleY = statki[aktualnyStatek].getPositionY();
					clearPola();
					setStatus(6);
				}
			}
			return true;
		}

		/**
		 * Oddala się od najbliższego celu
		 * @return
		 */
		private boolean uciekaj() {
			int[] wybor = new int[3];//0 X 1 Y 2 odległość
			int[] cel = new int[2];//0 numer statku celu, 1 odległość
			wybor[2] = -1;
			cel[0] = -1;
			cel[1] = 100;
			int roznicaX;
			int roznicaY;
			for (int k = 0; k < 15; k += 2) {
				if (statki[k].getNumberOfShips() > 0) {
					roznicaX = Math.abs(statki[k].getPositionX() - statki[aktualnyStatek].getPositionX());
					roznicaY = Math.abs(statki[k].getPositionY() - statki[aktualnyStatek].getPositionY());
					// With <= the last of several equally near targets is kept, whereas
					// szukajNajblizszego keeps the first.
					if ((roznicaX + roznicaY) <= cel[1]) {
						cel[0] = k;
						cel[1] = (roznicaX + roznicaY);
					}
				}
			}
			if (cel[0] != -1) {//Wybierz pole najdalej od celu
				for (int i = 1; i < polaWspolrzedne.length; i++) {
					for (int j = 0; j < polaWspolrzedne[0].length; j++) {
						if (polaWspolrzedne[i][j][2] == 1) {
							roznicaX = Math.abs(statki[cel[0]].getPositionX() - i);
							roznicaY = Math.abs(statki[cel[0]].getPositionY() - j);
							// wybor[2] starts at -1, so the first reachable field is always taken.
							// Ties go to the last scanned field.
							if ((roznicaX + roznicaY) >= wybor[2]) {
								wybor[0] = i;
								wybor[1] = j;
								wybor[2] = (roznicaX + roznicaY);
							}
						}
					}
				}
				roznicaX = Math.abs(statki[cel[0]].getPositionX() - statki[aktualnyStatek].getPositionX());
				roznicaY = Math.abs(statki[cel[0]].getPositionY() - statki[aktualnyStatek].getPositionY());
				if ((roznicaX + roznicaY) >= wybor[2]) {//Sprawdza czy nie ma lepiej stac
					wybor[2] = (roznicaX + roznicaY);
					wybor[1] = -1;
				}
				// A best distance above 5 cancels the move, so the ship stays where it is.
				if (wybor[2] > 5) {
					wybor[1] = -1;//Nie cofa się dalej niż 5 pól
				}

			}
			if (wybor[2] != -1 && wybor[1] != -1) {
				zaznaczonePoleX = wybor[0];
				zaznaczonePoleY = wybor[1];
				moveShipCOMP(wybor[0], wybor[1]);
				clearPola();
			} else {
				//Gdy zostaje na pozycji to ustawia ją jako wybraną
				zaznaczonePoleX = statki[aktualnyStatek].getPositionX();
				zaznaczonePoleY = statki[aktualnyStatek].getPositionY();
				clearPola();
				setStatus(6);
			}
			return true;
		}

		/**
		 * Wybiera cel strzału komputera: najbliższe pole do ataku, przy równej odległości statek o mniejszej reszcie wytrzymałości
		 * @return
		 */
		private boolean fightCOMP() {
			int[] wybor = new int[4];//0 X 1 Y 2 odległość 3 procent
			wybor[2] = 100;
			int roznicaX;
			int roznicaY;
			for (int cel = 0; cel < 15; cel += 2) {
				if (statki[cel].getNumberOfShips() > 0) {
					for (int i = 0; i < polaWspolrzedne.length; i++) {
						for (int j = 0; j < polaWspolrzedne[0].length; j++) {
							if (polaWspolrzedne[i][j][2] == 2) {
								roznicaX = Math.abs(statki[cel].getPositionX() - i);
								roznicaY = Math.abs(statki[cel].getPositionY() - j);
								// The remainder is the damage on the partly hit unit of the stack.
								// For example, wytrzymalosc 250 with a per-unit value of 100
								// leaves 50, and 50 against a shipProperties[8][0] of 200 gives
								// 25. A zero remainder gives 1, not 0.
								float reszta = statki[cel].getWytrzymalosc()
										% shipProperties[statki[cel].getKindOfShips()][0];
								int procentDamage = 1;
								if (reszta != 0)
									procentDamage = (int) ((reszta / shipProperties[8][0]) * 100);
								if ((roznicaX + roznicaY) == wybor[2] && procentDamage <= wybor[3]) {
									wybor[0] = i;
									wybor[1] = j;
									wybor[2] = roznicaX + roznicaY;
									wybor[3] = procentDamage;
								} else if ((roznicaX + roznicaY) <= wybor[2]) {
									wybor[0] = i;
									wybor[1] = j;
									wybor[2] = roznicaX + roznicaY;
									wybor[3] = procentDamage;
								}
							}
						}
					}
				}
			}
			// Ship 20 can only be a target while it stands at X 0. Its distance is measured from
			// the attacking ship, not from a marked field.
			if (statki[20].getNumberOfShips()>0&&statki[20].getPositionX() == 0&&polaWspolrzedne[0][statki[20].getPositionY()][2] == 2){
			roznicaX = Math.abs(statki[20].getPositionX() - statki[aktualnyStatek].getPositionX());
			roznicaY = Math.abs(statki[20].getPositionY() - statki[aktualnyStatek].getPositionY());
			if ((roznicaX + roznicaY) <= wybor[2]) {
				wybor[0] = statki[20].getPositionX();
				wybor[1] = statki[20].getPositionY();
				wybor[2] = roznicaX + roznicaY;
			}
			}
			clearPola();
			// 100 is the "nothing found" sentinel, so real distances must stay below 100. With no
			// field marked 2 the computer does not shoot and play passes to the next ship.
			if (wybor[2] == 100) {
				nextShip();
				setStatus(3);
			} else {
				// strzal, wybuch and the attack coordinates are set before fightShips, so the shot
				// animation starts from the attacker's pixel position and ends at the target
				// field's pixel position.
				strzal = true;
				wybuch = 0;
				shipsPositionAttack[0] = statki[aktualnyStatek].getRealXPosition();
				shipsPositionAttack[1] = statki[aktualnyStatek].getRealYPosition();
				shipsPositionAttack[2] = polaWspolrzedne[wybor[0]][wybor[1]][0];
				shipsPositionAttack[3] = polaWspolrzedne[wybor[0]][wybor[1]][1];
				setCamera = true;
				fightShips(wybor[0], wybor[1]);
			}
			return true;
		}
	}
}
