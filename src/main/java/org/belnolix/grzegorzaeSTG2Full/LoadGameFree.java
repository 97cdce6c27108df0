package org.belnolix.grzegorzaeSTG2Full;

import java.io.IOException;

// Reads a free-mode game left on a planet back from the files PlanetView.saveGameFreeMode
// wrote. Each method hands on to the ZbiorDanychFree reader of the same file; when the file
// cannot be read the trace is printed and null comes back, except where the caller uses the
// result unchecked.
public class LoadGameFree
{
	public Integer[][] wczytanieDanePlanet(ZbiorDanychFree dane)
	{
		try {
			return dane.loadPlanetdanePlanet();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	public float[][] wczytanieStatki(ZbiorDanychFree dane)
	{
		try {
			return dane.loadDataStatki();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	public float[][] wczytanieStatkiComp(ZbiorDanychFree dane)
	{
		try {
			return dane.loadDataStatkiCOMP();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	public Integer[][] wczytanieOddzialy(ZbiorDanychFree dane)
	{
		try {
			return dane.loadDataOddzialy();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	public Integer[] wczytanieTechnologia(ZbiorDanychFree dane)
	{
		try {
			return dane.loadDataTechnologia();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	public Integer[] wczytanieTechnologiaCOMP(ZbiorDanychFree dane)
	{
		try {
			return dane.loadDataTechnologiaCOMP();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	public int[][][] wczytanieBudowanie(ZbiorDanychFree dane)
	{
		try {
			return dane.loadDataBudowanie();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	// [0] the player's current ship, [1] the computer's; both 0 when nothing was saved,
	// because the time-rewind caller indexes the result unchecked.
	public int[] wczytanieStatkiAktualne(ZbiorDanychFree dane)
	{
		try {
			return dane.loadDataStatkiAktualne();
		} catch (IOException e) {
			e.printStackTrace();
			return new int[] {0, 0};
		}
	}

	public Integer[] wczytanieUpgrade(ZbiorDanychFree dane)
	{
		try {
			return dane.loadDataUpgrade();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	public Integer[] wczytanieUpgradeKOMP(ZbiorDanychFree dane)
	{
		try {
			return dane.loadDataUpgradeKOMP();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	public Integer[] wczytanieParametrow(ZbiorDanychFree dane)
	{
		try {
			return dane.loadParametry();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	// Game time in seconds; 0, the time of a new game, when nothing was saved.
	public int wczytanieCzasuGry(ZbiorDanychFree dane)
	{
		try {
			return dane.loadCzasGry();
		} catch (IOException e) {
			e.printStackTrace();
			return 0;
		}
	}

	public Integer[][] wczytanieAkcji(ZbiorDanychFree dane)
	{
		try {
			return dane.loadAkcje();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
