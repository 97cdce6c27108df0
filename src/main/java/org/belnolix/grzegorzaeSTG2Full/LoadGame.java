package org.belnolix.grzegorzaeSTG2Full;

import java.io.IOException;

// Reads a campaign game left on a planet back from the files PlanetView.saveGame wrote.
// Each method hands on to the ZbiorDanych reader of the same file; when the file cannot be
// read the trace is printed and null comes back, except where the caller uses the result
// unchecked.
public class LoadGame
{
	public Integer[][] wczytanieDanePlanet(ZbiorDanych dane)
	{
		try {
			return dane.loadPlanetdanePlanet();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	public float[][] wczytanieStatki(ZbiorDanych dane)
	{
		try {
			return dane.loadDataStatki();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	public float[][] wczytanieStatkiComp(ZbiorDanych dane)
	{
		try {
			return dane.loadDataStatkiCOMP();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	public Integer[][] wczytanieOddzialy(ZbiorDanych dane)
	{
		try {
			return dane.loadDataOddzialy();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	public Integer[] wczytanieTechnologia(ZbiorDanych dane)
	{
		try {
			return dane.loadDataTechnologia();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	public Integer[] wczytanieTechnologiaCOMP(ZbiorDanych dane)
	{
		try {
			return dane.loadDataTechnologiaCOMP();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	public int[][][] wczytanieBudowanie(ZbiorDanych dane)
	{
		try {
			return dane.loadDataBudowanie();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	// [0] the player's current ship, [1] the computer's; both 0 when nothing was saved,
	// because the callers index the result unchecked.
	public int[] wczytanieStatkiAktualne(ZbiorDanych dane)
	{
		try {
			return dane.loadDataStatkiAktualne();
		} catch (IOException e) {
			e.printStackTrace();
			return new int[] {0, 0};
		}
	}

	public Integer[] wczytanieUpgrade(ZbiorDanych dane)
	{
		try {
			return dane.loadDataUpgrade();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	public Integer[] wczytanieUpgradeKOMP(ZbiorDanych dane)
	{
		try {
			return dane.loadDataUpgradeKOMP();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	public Integer[] wczytanieStatystyki(ZbiorDanych dane)
	{
		try {
			return dane.loadDataStatystyki();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	public Integer[] wczytanieParametrow(ZbiorDanych dane)
	{
		try {
			return dane.loadParametry();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	// Game time in seconds; 0, the time of a new game, when nothing was saved.
	public int wczytanieCzasuGry(ZbiorDanych dane)
	{
		try {
			return dane.loadCzasGry();
		} catch (IOException e) {
			e.printStackTrace();
			return 0;
		}
	}

	public Integer[][] wczytanieAkcji(ZbiorDanych dane)
	{
		try {
			return dane.loadAkcje();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	// Technologies bought in the galaxy. Without the file it answers those of a new campaign
	// (GalacticView status 6): nothing bought but the light fighter, row 0 column 2.
	public Integer[][] loadZakupioneTechnologie(ZbiorDanych dane)
	{
		try {
			return dane.loadZakupioneTechnologie();
		} catch (IOException e) {
			e.printStackTrace();
			Integer[][] zakupione = new Integer[4][8];
			for (int i = 0; i < 4; i++) {
				for (int j = 0; j < 8; j++) {
					zakupione[i][j] = 0;
				}
			}
			zakupione[0][2] = 1;
			return zakupione;
		}
	}
}
