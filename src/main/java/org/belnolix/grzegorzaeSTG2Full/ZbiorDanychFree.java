/*
 * Saves game state as small text files in the app's private storage and parses it back, one file
 * per kind of data, each with a save method and a load method. A save method overwrites its file
 * with a string built by the caller. The matching load method reads characters one at a time: '#'
 * (35) ends a number, '%' (37) moves to the next row, and '*' (42) moves to the next outer block
 * in the three-level case. Each loader stops after a fixed number of characters and fills a
 * fixed-size array, so saved strings must match that layout. A file must be saved before it is
 * loaded, since opening a missing file throws FileNotFoundException.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.reflect.Array;

public class ZbiorDanychFree
{
	/**
	 * Every file name below is opened through this context, so all files live in its private files
	 * directory.
	 */
	Context context;

	public ZbiorDanychFree(Context con)
	{
		context = con;
	}

	public Integer loadZapisInPlanet() throws IOException
	{
		// No separator is used here: up to 6 characters are read and parsed as one number, so "12"
		// gives 12, a longer value keeps only its first 6 characters, and an empty file makes
		// parseInt throw NumberFormatException.
		FileInputStream load = context.openFileInput("zapisinplanetfree.txt");
		InputStreamReader wczytywanie = new InputStreamReader(load);

		String znaki = "";
		int znak = 0;
		for (int i = 0; i < 6; i++)
		{
			znak = wczytywanie.read();
			if (znak == -1)
				break;
			znaki += (char) znak;
		}
		load.close();
		return Integer.parseInt(znaki);
	}

	public void saveZapisInPlanet(String doZapisu) throws IOException
	{
		// MODE_PRIVATE replaces any earlier contents, so each save must write the complete state
		// rather than a change.
		FileOutputStream save = context.openFileOutput("zapisinplanetfree.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);

		zapis.write(doZapisu);

		zapis.flush();
		// Closing the writer also closes the underlying stream and releases the file.
		zapis.close();
	}

	public void saveDataPlanetdanePlanet(String doZapisu) throws IOException
	{
		FileOutputStream save = context.openFileOutput("daneplanetfree.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);

		zapis.write(doZapisu);

		zapis.flush();
		zapis.close();
	}

	public Integer[][] loadPlanetdanePlanet() throws IOException
	{
		FileInputStream load = context.openFileInput("daneplanetfree.txt");
		InputStreamReader wczytywanie = new InputStreamReader(load);
		int[] dimensions = { 9, 41 };
		// This creates an Integer[9][41] whose cells start as null; any cell the file never
		// reaches stays null, which callers unboxing it must allow for.
		Integer[][] danePlanet = (Integer[][]) Array.newInstance(Integer.class, dimensions);

		int znak = 0;
		String ciagZnakow = "";
		int k = 0;
		int j = 0;
		// Text past 3000 characters is ignored, and a final number with no closing '#' is dropped.
		for (int i = 0; i < 3000; i++)
		{
			znak = wczytywanie.read();
			if (znak == -1)
				break;
			else if (znak == 35)
			{
				// Example: "5#7#%3#" sets [0][0]=5 and [0][1]=7, then '%' moves to row 1 and gives
				// [1][0]=3. Two '#' in a row parse an empty string and throw
				// NumberFormatException.
				danePlanet[k][j] = Integer.parseInt(ciagZnakow);
				j++;
				ciagZnakow = "";
				// The column wraps after 41 values, but '%' does not reset it, so a row begins at
				// column 0 only when the row before held exactly 41 values.
				if (j == 41)
					j = 0;
			}
			else if (znak == 37)
				k++;
			else
				ciagZnakow += String.valueOf((char) znak);
		}
		load.close();
		return danePlanet;
	}

	public void saveDataStatki(String doZapisu) throws IOException
	{
		FileOutputStream save = context.openFileOutput("statkifree.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);

		zapis.write(doZapisu);

		zapis.flush();
		zapis.close();
	}

	public float[][] loadDataStatki() throws IOException
	{
		FileInputStream load = context.openFileInput("statkifree.txt");
		InputStreamReader wczytywanie = new InputStreamReader(load);
		int[] dimensions = { 18, 30 };
		// Unlike the Integer tables, a float table starts filled with 0, so cells the file does
		// not reach read as 0 rather than null.
		float[][] statki = (float[][]) Array.newInstance(float.class, dimensions);

		int znak = 0;
		String ciagZnakow = "";
		int k = 0;
		int j = 0;
		for (int i = 0; i < 5000; i++)
		{
			znak = wczytywanie.read();
			if (znak == -1)
				break;
			else if (znak == 35)
			{
				// Values are parsed with Float.parseFloat, so saved numbers may carry a decimal
				// point; rows hold 30 values and wrap the same way as in the planet table.
				statki[k][j] = Float.parseFloat(ciagZnakow);
				j++;
				ciagZnakow = "";
				if (j == 30)
					j = 0;
			}
			else if (znak == 37)
				k++;
			else
				ciagZnakow += String.valueOf((char) znak);
		}
		load.close();
		return statki;
	}

	public void saveDataStatkiCOMP(String doZapisu) throws IOException
	{
		FileOutputStream save = context.openFileOutput("statkicompfree.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);

		zapis.write(doZapisu);

		zapis.flush();
		zapis.close();
	}

	/**
	 * Same 18 by 30 layout and parsing as loadDataStatki, with a 4000-character limit instead of
	 * 5000.
	 */
	public float[][] loadDataStatkiCOMP() throws IOException
	{
		FileInputStream load = context.openFileInput("statkicompfree.txt");
		InputStreamReader wczytywanie = new InputStreamReader(load);
		int[] dimensions = { 18, 30 };
		float[][] statkiCOMP = (float[][]) Array.newInstance(float.class, dimensions);

		int znak = 0;
		String ciagZnakow = "";
		int k = 0;
		int j = 0;
		for (int i = 0; i < 4000; i++)
		{
			znak = wczytywanie.read();
			if (znak == -1)
				break;
			else if (znak == 35)
			{
				statkiCOMP[k][j] = Float.parseFloat(ciagZnakow);
				j++;
				ciagZnakow = "";
				if (j == 30)
					j = 0;
			}
			else if (znak == 37)
				k++;
			else
				ciagZnakow += String.valueOf((char) znak);
		}
		load.close();
		return statkiCOMP;
	}

	public void saveDataOddzialy(String doZapisu) throws IOException
	{
		FileOutputStream save = context.openFileOutput("oddzialyfree.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);

		zapis.write(doZapisu);

		zapis.flush();
		zapis.close();
	}

	public Integer[][] loadDataOddzialy() throws IOException
	{
		FileInputStream load = context.openFileInput("oddzialyfree.txt");
		InputStreamReader wczytywanie = new InputStreamReader(load);
		int[] dimensions = { 18, 8 };
		// Rows hold 8 values, 18 rows at most; with a 1000-character limit, a full table fits only
		// if values are short.
		Integer[][] oddzialy = (Integer[][]) Array.newInstance(Integer.class, dimensions);

		int znak = 0;
		String ciagZnakow = "";
		int k = 0;
		int j = 0;
		for (int i = 0; i < 1000; i++)
		{
			znak = wczytywanie.read();
			if (znak == -1)
				break;
			else if (znak == 35)
			{
				oddzialy[k][j] = Integer.parseInt(ciagZnakow);
				j++;
				ciagZnakow = "";
				if (j == 8)
					j = 0;
			}
			else if (znak == 37)
				k++;
			else
				ciagZnakow += String.valueOf((char) znak);
		}
		load.close();
		return oddzialy;
	}

	public void saveDataTechnologia(String doZapisu) throws IOException
	{
		FileOutputStream save = context.openFileOutput("technologiacalkowitafree.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);

		zapis.write(doZapisu);

		zapis.flush();
		zapis.close();
	}

	public Integer[] loadDataTechnologia() throws IOException
	{
		FileInputStream load = context.openFileInput("technologiacalkowitafree.txt");
		InputStreamReader wczytywanie = new InputStreamReader(load);

		// This is a flat list without row handling: a '%' would become part of a number and fail
		// parsing, and a fifteenth value throws ArrayIndexOutOfBoundsException.
		Integer[] technologia = new Integer[14];
		int znak = 0;
		String ciagZnakow = "";
		int j = 0;
		for (int i = 0; i < 4000; i++)
		{
			znak = wczytywanie.read();
			if (znak == -1)
				break;
			else if (znak == 35)
			{
				technologia[j] = Integer.parseInt(ciagZnakow);
				j++;
				ciagZnakow = "";
			}
			else
				ciagZnakow += String.valueOf((char) znak);
		}
		load.close();
		return technologia;
	}

	public void saveDataTechnologiaCOMP(String doZapisu) throws IOException
	{
		FileOutputStream save = context.openFileOutput("technologiacalkowitacompfree.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);

		zapis.write(doZapisu);

		zapis.flush();
		zapis.close();
	}

	public Integer[] loadDataTechnologiaCOMP() throws IOException
	{
		FileInputStream load = context.openFileInput("technologiacalkowitacompfree.txt");
		InputStreamReader wczytywanie = new InputStreamReader(load);

		Integer[] technologiaCOMP = new Integer[14];
		int znak = 0;
		String ciagZnakow = "";
		int j = 0;
		for (int i = 0; i < 4000; i++)
		{
			znak = wczytywanie.read();
			if (znak == -1)
				break;
			else if (znak == 35)
			{
				technologiaCOMP[j] = Integer.parseInt(ciagZnakow);
				j++;
				ciagZnakow = "";
			}
			else
				ciagZnakow += String.valueOf((char) znak);
		}
		load.close();
		return technologiaCOMP;
	}

	public void saveDataUpgrade(String doZapisu) throws IOException
	{
		FileOutputStream save = context.openFileOutput("upgradefree.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);

		zapis.write(doZapisu);

		zapis.flush();
		zapis.close();
	}

	public Integer[] loadDataUpgrade() throws IOException
	{
		FileInputStream load = context.openFileInput("upgradefree.txt");
		InputStreamReader wczytywanie = new InputStreamReader(load);

		// The 40-character limit fits all 8 values only if each value plus its '#' averages 5
		// characters or fewer.
		Integer[] upgrade = new Integer[8];
		int znak = 0;
		String ciagZnakow = "";
		int j = 0;
		for (int i = 0; i < 40; i++)
		{
			znak = wczytywanie.read();
			if (znak == -1)
				break;
			else if (znak == 35)
			{
				upgrade[j] = Integer.parseInt(ciagZnakow);
				j++;
				ciagZnakow = "";
			}
			else
				ciagZnakow += String.valueOf((char) znak);
		}
		load.close();
		return upgrade;
	}
	
	/**
	 * Reads the file written by saveDataUpgradeKOMP below, with the same 8-value layout and limit
	 * as loadDataUpgrade.
	 */
	public Integer[] loadDataUpgradeKOMP() throws IOException
	{
		FileInputStream load = context.openFileInput("upgradeKOMPfree.txt");
		InputStreamReader wczytywanie = new InputStreamReader(load);

		Integer[] upgradeKOMP = new Integer[8];
		int znak = 0;
		String ciagZnakow = "";
		int j = 0;
		for (int i = 0; i < 40; i++)
		{
			znak = wczytywanie.read();
			if (znak == -1)
				break;
			else if (znak == 35)
			{
				upgradeKOMP[j] = Integer.parseInt(ciagZnakow);
				j++;
				ciagZnakow = "";
			}
			else
				ciagZnakow += String.valueOf((char) znak);
		}
		load.close();
		return upgradeKOMP;
	}
	
	public void saveDataUpgradeKOMP(String doZapisu) throws IOException
	{
		FileOutputStream save = context.openFileOutput("upgradeKOMPfree.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);

		zapis.write(doZapisu);

		zapis.flush();
		zapis.close();
	}

	public void saveDataBudowanie(String doZapisu) throws IOException
	{
		FileOutputStream save = context.openFileOutput("budowaniefree.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);

		zapis.write(doZapisu);

		zapis.flush();
		zapis.close();
	}

	public int[][][] loadDataBudowanie() throws IOException
	{
		FileInputStream load = context.openFileInput("budowaniefree.txt");
		InputStreamReader wczytywanie = new InputStreamReader(load);

		int[] dimensions = { 9, 4, 6 };
		// Indexed [block][row][value], 9 by 4 by 6, with int cells starting at 0.
		int[][][] budowanie = (int[][][]) Array.newInstance(int.class, dimensions);
		int znak = 0;
		String ciagZnakow = "";
		int k = 0;
		int j = 0;
		int l = 0;
		for (int i = 0; i < 1000; i++)
		{
			znak = wczytywanie.read();
			if (znak == -1)
				break;
			else if (znak == 35)
			{
				// Example: "1#2#3#4#5#6#%7#" fills [0][0][0] to [0][0][5], the index l wraps to 0,
				// '%' moves to row 1, and 7 goes to [0][1][0].
				budowanie[k][j][l] = Integer.parseInt(ciagZnakow);
				l++;
				ciagZnakow = "";
				// l is not reset by '%' or '*', so each row must hold exactly 6 values for the
				// next row to start at index 0.
				if (l == 6)
					l = 0;
			}
			else if (znak == 37)
			{
				j++;
				// Here '%' clears the buffer, unlike the two-level loaders, and after 4 rows the
				// index j wraps to 0 so the next '*' block starts at row 0.
				ciagZnakow = "";
				if (j == 4)
					j = 0;
			}
			else if (znak == 42)
				k++;
			else
				ciagZnakow += String.valueOf((char) znak);
		}
		load.close();
		return budowanie;
	}

	public void saveDataStatkiAktualne(String doZapisu) throws IOException
	{
		FileOutputStream save = context.openFileOutput("statkiaktualnefree.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);
		zapis.write(doZapisu);
		zapis.flush();
		zapis.close();
	}

	public int[] loadDataStatkiAktualne() throws IOException
	{
		FileInputStream load = context.openFileInput("statkiaktualnefree.txt");
		InputStreamReader wczytywanie = new InputStreamReader(load);
		// Two values are expected within 10 characters, for example "3#12#".
		int[] aktualne = new int[2];
		int znak = 0;
		String ciagZnakow = "";
		int j = 0;
		for (int i = 0; i < 10; i++)
		{
			znak = wczytywanie.read();
			if (znak == -1)
				break;
			else if (znak == 35)
			{
				aktualne[j] = Integer.parseInt(ciagZnakow);
				j++;
				ciagZnakow = "";
			}
			else
				ciagZnakow += String.valueOf((char) znak);
		}
		load.close();
		return aktualne;
	}

	public void saveParametry(String doZapisu) throws IOException
	{
		FileOutputStream save = context.openFileOutput("parametryfree.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);

		zapis.write(doZapisu);

		zapis.flush();
		zapis.close();
	}

	public Integer[] loadParametry() throws IOException
	{
		FileInputStream load = context.openFileInput("parametryfree.txt");
		InputStreamReader wczytywanie = new InputStreamReader(load);

		// Eleven values in order; an unfilled entry stays null.
		Integer[] parametry = new Integer[11];
		int znak = 0;
		String ciagZnakow = "";
		int j = 0;
		for (int i = 0; i < 1000; i++)
		{
			znak = wczytywanie.read();
			if (znak == -1)
				break;
			else if (znak == 35)
			{
				parametry[j] = Integer.parseInt(ciagZnakow);
				j++;
				ciagZnakow = "";
			}
			else
				ciagZnakow += String.valueOf((char) znak);
		}
		load.close();
		return parametry;
	}

	public void saveCzasGry(String doZapisu) throws IOException
	{
		FileOutputStream save = context.openFileOutput("czasfree.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);

		zapis.write(doZapisu);

		zapis.flush();
		zapis.close();
	}

	public int loadCzasGry() throws IOException
	{
		FileInputStream load = context.openFileInput("czasfree.txt");
		InputStreamReader wczytywanie = new InputStreamReader(load);

		String znaki = "";
		int znak = 0;
		// Up to 10 characters are read and parsed whole; a 10-digit value above 2147483647 makes
		// parseInt throw NumberFormatException.
		for (int i = 0; i < 10; i++)
		{
			znak = wczytywanie.read();
			if (znak == -1)
				break;
			znaki += (char) znak;
		}
		load.close();
		return Integer.parseInt(znaki);
	}

	public void saveAkcje(String doZapisu) throws IOException
	{
		FileOutputStream save = context.openFileOutput("akcjefree.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);

		zapis.write(doZapisu);

		zapis.flush();
		zapis.close();
	}
	
	public Integer[][] loadAkcje() throws IOException
	{
		FileInputStream load = context.openFileInput("akcjefree.txt");
		InputStreamReader wczytywanie = new InputStreamReader(load);
		int[] dimensions = { 8, 4 };
		// Rows hold 4 values, 8 rows at most, parsed like the planet table.
		Integer[][] akcje = (Integer[][]) Array.newInstance(Integer.class, dimensions);

		int znak = 0;
		String ciagZnakow = "";
		int k = 0;
		int j = 0;
		for (int i = 0; i < 1000; i++)
		{
			znak = wczytywanie.read();
			if (znak == -1)
				break;
			else if (znak == 35)
			{
				akcje[k][j] = Integer.parseInt(ciagZnakow);
				j++;
				ciagZnakow = "";
				if (j == 4)
					j = 0;
			}
			else if (znak == 37)
				k++;
			else
				ciagZnakow += String.valueOf((char) znak);
		}
		load.close();
		return akcje;
	}

	public Integer[][] loadZakupioneTechnologie() throws IOException
	{
		FileInputStream load = context.openFileInput("zakupioneTechnologie.txt");
		InputStreamReader wczytywanie = new InputStreamReader(load);
		int[] dimensions = { 4, 8 };
		// Rows hold 8 values, 4 rows at most, read from the same file that
		// istnieniePlikowKosztTechnologii checks and saveDataZakupioneTechnologie writes.
		Integer[][] zakTech = (Integer[][]) Array.newInstance(Integer.class, dimensions);

		int znak = 0;
		String ciagZnakow = "";
		int k = 0;
		int j = 0;
		for (int i = 0; i < 1000; i++)
		{
			znak = wczytywanie.read();
			if (znak == -1)
				break;
			else if (znak == 35)
			{
				zakTech[k][j] = Integer.parseInt(ciagZnakow);
				j++;
				ciagZnakow = "";
				if (j == 8)
					j = 0;
			}
			else if (znak == 37)
				k++;
			else
				ciagZnakow += String.valueOf((char) znak);
		}
		load.close();
		return zakTech;
	}
	
	/**
	 * Returns false only when opening throws FileNotFoundException; the stream it opens is closed
	 * in the finally block, and a failure to close is printed without changing the result.
	 */
	public boolean istnieniePlikowKosztTechnologii()
	{
		FileInputStream save = null;
		boolean istnienie = true;
		try
		{
			save = context.openFileInput("zakupioneTechnologie.txt");
		} 
		catch (FileNotFoundException e)
		{
			istnienie = false;
		}
		finally
		{
			if (save != null)
			{
				try
				{
					save.close();
				} catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}
		return istnienie;
	}
	
	public void saveDataZakupioneTechnologie(String doZapisu) throws IOException
	{
		// Unlike most files here, this name has no "free" suffix and is the one checked by
		// istnieniePlikowKosztTechnologii.
		FileOutputStream save = context.openFileOutput("zakupioneTechnologie.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);

		zapis.write(doZapisu);

		zapis.flush();
		zapis.close();
	}
}
