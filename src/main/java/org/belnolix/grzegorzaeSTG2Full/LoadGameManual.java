package org.belnolix.grzegorzaeSTG2Full;

import java.io.IOException;

/**
 * Restores a saved fight from ZbiorDanychManual: each method hands on to the store's
 * reader. When a file cannot be read it prints the trace and gives an empty value of the
 * same shape; the marker then gives 0, so that a new fight starts.
 */
public class LoadGameManual {

	// 99 means a fight is saved
	public int loadZapisInPlanetM(ZbiorDanychManual dane){
		try {
			return dane.loadZapisInPlanet();
		} catch (IOException e) {
			e.printStackTrace();
			return 0;
		}
	}
	public int[][][] loadpolaWspolrzedneM(ZbiorDanychManual dane){
		try {
			return dane.loadpolaWspolrzedne();
		} catch (IOException e) {
			e.printStackTrace();
			return new int[11][8][5];
		}
	}
	public float[] loadShipsPositionAttackM(ZbiorDanychManual dane){
		try {
			return dane.loadShipsPositionAttack();
		} catch (IOException e) {
			e.printStackTrace();
			return new float[4];
		}
	}
	public int[] loadZniszczoneStatkiStatystykiM(ZbiorDanychManual dane){
		try {
			return dane.loadZniszczoneStatkiStatystyki();
		} catch (IOException e) {
			e.printStackTrace();
			return new int[24];
		}
	}
	public boolean[] loadUpgM(ZbiorDanychManual dane){
		try {
			return dane.loadUpg();
		} catch (IOException e) {
			e.printStackTrace();
			return new boolean[8];
		}
	}
	public boolean[] loadUpgCompM(ZbiorDanychManual dane){
		try {
			return dane.loadUpgComp();
		} catch (IOException e) {
			e.printStackTrace();
			return new boolean[8];
		}
	}
	public Ships[] loadStatkiM(ZbiorDanychManual dane){
		try {
			return dane.loadStatki();
		} catch (IOException e) {
			e.printStackTrace();
			return new PrepareData().loadShips();
		}
	}
	// zaznaczonePoleX/Y, aktualnyStatek, fighterUpgrades, powloka, wybuch, planetaPowrotna, kogoP,
	// nrStatkuGracz, nrStatkuKomp, naPolu, status, selectedShip, planetaKolor
	public int[] loadDaneManualM(ZbiorDanychManual dane){
		try {
			return dane.loadDaneManual();
		} catch (IOException e) {
			e.printStackTrace();
			return new int[14];
		}
	}
}
