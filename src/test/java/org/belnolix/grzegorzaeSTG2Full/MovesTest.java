package org.belnolix.grzegorzaeSTG2Full;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** The fields Moves marks (entry 2 = 1) for the group FightView moves. */
public class MovesTest {

	private static int[][][] pola() {
		int[][][] pola = new int[11][8][5];
		for (int i = 0; i < 11; i++) {
			for (int j = 0; j < 8; j++) {
				pola[i][j][0] = 65 + 130 * i;
				pola[i][j][1] = 71 + 142 * j;
				pola[i][j][4] = 7;
			}
		}
		return pola;
	}

	private static String marks(int[][][] pola) {
		StringBuilder s = new StringBuilder();
		for (int j = 0; j < 8; j++) {
			for (int i = 0; i < 11; i++) s.append(pola[i][j][2]);
			s.append('\n');
		}
		return s.toString();
	}

	@Test
	public void reachIsManhattanDistanceOneToRuch() {
		int[][][] pola = pola();
		int[][][] wynik = new Moves().availableMoves(pola, 4, 3, 2, 0, 10, true);
		assertSame(pola, wynik);
		assertEquals(
				"00000000000\n" +
				"00001000000\n" +
				"00011100000\n" +
				"00110110000\n" +
				"00011100000\n" +
				"00001000000\n" +
				"00000000000\n" +
				"00000000000\n", marks(wynik));
		// positions, occupancy and entry 4 stay as they were
		int[][][] przed = pola();
		for (int i = 0; i < 11; i++) {
			for (int j = 0; j < 8; j++) {
				assertEquals(przed[i][j][0], wynik[i][j][0]);
				assertEquals(przed[i][j][1], wynik[i][j][1]);
				assertEquals(0, wynik[i][j][3]);
				assertEquals(7, wynik[i][j][4]);
			}
		}
		// a group with no moves left (an upgraded warrior's 1 - 1) reaches nothing
		assertEquals(marks(pola()), marks(new Moves().availableMoves(pola(), 4, 3, 0, 0, 10, true)));
	}

	@Test
	public void occupiedAndBaseColumnsAreNeverMarked() {
		int[][][] pola = pola();
		pola[2][0][3] = 1; // own group
		pola[1][1][3] = 2; // computer group
		new Moves().availableMoves(pola, 1, 0, 3, 0, 5, true);
		assertEquals(
				"00011000000\n" +
				"00110000000\n" +
				"01100000000\n" +
				"01000000000\n" +
				"00000000000\n" +
				"00000000000\n" +
				"00000000000\n" +
				"00000000000\n", marks(pola));
		// the computer's group near column 10 does not reach it either
		int[][][] prawe = new Moves().availableMoves(pola(), 9, 7, 1, 0, 5, false);
		assertArrayEquals(new int[] { 0, 0, 0, 0, 0, 0, 0, 0 }, column(prawe, 10));
		assertEquals(1, prawe[8][7][2]);
		assertEquals(1, prawe[9][6][2]);
	}

	@Test
	public void shieldClosesTheColumnBeforeThePlanetToItsAttacker() {
		// planet on the computer's side (column 10): the player may not enter column 9
		assertArrayEquals(new int[8], column(new Moves().availableMoves(pola(), 8, 3, 1, 4, 10, true), 9));
		// the computer defending it may, and so may the player once the shield is down
		assertEquals(1, new Moves().availableMoves(pola(), 8, 3, 1, 4, 10, false)[9][3][2]);
		assertEquals(1, new Moves().availableMoves(pola(), 8, 3, 1, 0, 10, true)[9][3][2]);
		// planet on the player's side (column 0): the computer may not enter column 1
		assertArrayEquals(new int[8], column(new Moves().availableMoves(pola(), 2, 3, 1, 4, 0, false), 1));
		assertEquals(1, new Moves().availableMoves(pola(), 2, 3, 1, 4, 0, true)[1][3][2]);
		assertEquals(1, new Moves().availableMoves(pola(), 2, 3, 1, -2, 0, false)[1][3][2]);
	}

	private static int[] column(int[][][] pola, int i) {
		int[] c = new int[8];
		for (int j = 0; j < 8; j++) c[j] = pola[i][j][2];
		return c;
	}
}
