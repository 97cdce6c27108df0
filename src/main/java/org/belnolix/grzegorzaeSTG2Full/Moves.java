package org.belnolix.grzegorzaeSTG2Full;

/**
 * Marks the fields a group can move to.
 */
public class Moves {

	/**
	 * Sets entry 2 to 1 on every free field (entry 3 is 0) of columns 1..9 that lies 1 to ruch
	 * steps (Manhattan distance) from (x, y), and returns the same grid. Other entries and fields
	 * are left as they are; the caller clears entry 2 beforehand. While the planet's shield is up
	 * (powloka > 0) its neighbouring column is closed to the attacker: column 1 for the computer
	 * when the planet is at posX 0, column 9 for the player (auto) when it is at posX 10.
	 */
	public int[][][] availableMoves(int[][][] pola, int x, int y, int ruch, int powloka, int posX, boolean auto){
		int zamknieta = -1; // column closed by the shield
		if (powloka > 0){
			if (posX == 0 && !auto) zamknieta = 1;
			else if (posX == 10 && auto) zamknieta = 9;
		}
		for (int i = 1; i <= 9; i++){
			for (int j = 0; j < 8; j++){
				int odleglosc = Math.abs(i - x) + Math.abs(j - y);
				if (odleglosc >= 1 && odleglosc <= ruch && pola[i][j][3] == 0 && i != zamknieta){
					pola[i][j][2] = 1;
				}
			}
		}
		return pola;
	}
}
