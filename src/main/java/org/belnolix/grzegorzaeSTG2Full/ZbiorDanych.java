/*
 * Stores and restores game state, settings and messages in private files in the app's internal
 * storage, one file per kind of data, using only the Context passed to the constructor. Each save
 * method writes caller-built text to its file, replacing earlier content. Each load method parses
 * that text back character by character into a fixed-size array or a single value. The istnienie
 * methods report whether a file exists, so callers can use them before a load, since openFileInput
 * throws FileNotFoundException when a file has never been saved.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

// Game state kept in the app's text files: each value ends with '#', each row with '%'.
public class ZbiorDanych 
{
	/**
	 * Every open in this class goes through this Context, so it must be set and non-null before
	 * any load, save or existence check.
	 */
	Context context;
	public ZbiorDanych(Context con)
	{
		context = con;
	}
	/**
	 * Reads exactly 41 one-digit cells, with no '#' separators, so the file must hold at least 41
	 * characters that are all digits 0 to 9.
	 */
	public Integer[] loadGalaktykaPolaKontynuuj() throws IOException
	{
		FileInputStream load = context.openFileInput("wlasnoscipol.txt");
		InputStreamReader wczytywanie = new InputStreamReader(load);
		// One read call fills the buffer. A file shorter than 41 characters leaves NUL characters
		// at the end, and Integer.parseInt rejects them with NumberFormatException.
		char[] inputBuffer = new char[41];
		wczytywanie.read(inputBuffer);
		String readString = new String(inputBuffer);
		Integer[] wlasnosciPol = new Integer[41];
		for(int i=0; i<41; i++)
		{
			// Each character is parsed on its own, so "0120…" gives 0, 1, 2, 0 and a value of 10
			// cannot be stored in one cell.
			String znak = String.valueOf(readString.charAt(i));
			wlasnosciPol[i] = Integer.parseInt(znak);
		}
		load.close();
		return wlasnosciPol;
	}
	
	
	
	public void saveDataGalaktykaWlasnosci(String doZapisu) throws IOException
	{
		// MODE_PRIVATE has no MODE_APPEND bit, so each save replaces the whole file. The caller must
		// pass the complete formatted text, including every closing '#' and '%'.
		FileOutputStream save = context.openFileOutput("wlasnoscipol.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);
		zapis.write(doZapisu);
		zapis.flush();
		zapis.close();
	}
	/**
	 * Writes the whole text in one call, replacing the previous file. loadPlanetdanePlanet reads
	 * this text back as 9 rows of 41 values.
	 */
	public void saveDataPlanetdanePlanet(String doZapisu) throws IOException
	{
		FileOutputStream save = context.openFileOutput("daneplanet.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);
		zapis.write(doZapisu);
		zapis.flush();
		zapis.close();
	}
	/**
	 * Fills a 9 by 41 grid. k counts rows and j counts values within a row. Cells the file does
	 * not reach stay null, because the array holds Integer objects.
	 */
	public Integer[][] loadPlanetdanePlanet() throws IOException
	{
		FileInputStream load = context.openFileInput("daneplanet.txt");
		InputStreamReader wczytywanie = new InputStreamReader(load);
		
		Integer[][] danePlanet = new Integer[9][41];
		int znak;
		String ciagZnakow = "";
		int k=0;
		int j=0;
		// Stops at end of file or after 3000 characters, whichever comes first, so content past
		// the cap is silently dropped.
		for(int i=0; i<3000; i++)
		{
			znak = wczytywanie.read();
			
			if(znak==-1) break;			
			if(znak == (int)'#')
			{
				// The collected text must be a decimal integer. An empty value such as the second
				// '#' in "5##" makes parseInt throw NumberFormatException.
				danePlanet[k][j] = Integer.parseInt(ciagZnakow);
				j++;
				ciagZnakow = "";
				// j wraps only after the 41st value, so each row must hold exactly 41 values. With
				// 40, the next row's first value lands in column 40 of the next row.
				if(j==41) j=0;
			}
			else if(znak == (int)'%') 
			{
				// The '%' case only advances the row and keeps the pending characters. A '%' must
				// therefore come right after a '#', or stray text becomes the prefix of the next
				// value.
				k++;
			}
			else ciagZnakow = ciagZnakow+(char)znak;
		}
		
		load.close();
		return danePlanet;
	}
	public void saveDataStatki(String doZapisu) throws IOException
	{
		FileOutputStream save = context.openFileOutput("statki.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);
		zapis.write(doZapisu);
		zapis.flush();
		zapis.close();
	}
	/**
	 * Same row and value scan as loadPlanetdanePlanet, but it produces an 18 by 30 float grid with
	 * a 5000-character cap. Unfilled cells stay 0.0f.
	 */
	public float[][] loadDataStatki() throws IOException
	{
		FileInputStream load = context.openFileInput("statki.txt");
		InputStreamReader wczytywanie = new InputStreamReader(load);
		
		float[][] statki = new float[18][30];
		int znak;
		String ciagZnakow = "";
		int k=0;
		int j=0;
		for(int i=0; i<5000; i++)
		{
			znak = wczytywanie.read();
			
			if(znak==-1) break;			
			if(znak == (int)'#')
			{
				// Float.parseFloat accepts fractional text, so "2.5#" stores 2.5f. An empty value
				// throws NumberFormatException.
				statki[k][j] = Float.parseFloat(ciagZnakow);
				j++;
				ciagZnakow = "";
				// Each row must hold exactly 30 values for the column index to return to 0 at the
				// row's '%'.
				if(j==30) j=0;
			}
			else if(znak == (int)'%') 
			{
				k++;
			}
			else ciagZnakow = ciagZnakow+(char)znak;
		}
		
		load.close();
		return statki;
	}
	public void saveDataStatkiCOMP(String doZapisu) throws IOException
	{
		FileOutputStream save = context.openFileOutput("statkicomp.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);
		zapis.write(doZapisu);
		zapis.flush();
		zapis.close();
	}
	/**
	 * Parses statkicomp.txt into a second 18 by 30 float grid in the same way as loadDataStatki,
	 * but reads at most 4000 characters.
	 */
	public float[][] loadDataStatkiCOMP() throws IOException
	{
		FileInputStream load = context.openFileInput("statkicomp.txt");
		InputStreamReader wczytywanie = new InputStreamReader(load);
		
		float[][] statkiCOMP = new float[18][30];
		int znak;
		String ciagZnakow = "";
		int k=0;
		int j=0;
		for(int i=0; i<4000; i++)
		{
			znak = wczytywanie.read();
			
			if(znak==-1) break;			
			if(znak == (int)'#')
			{
				statkiCOMP[k][j] = Float.parseFloat(ciagZnakow);
				j++;
				ciagZnakow = "";
				if(j==30) j=0;
			}
			else if(znak == (int)'%') 
			{
				k++;
			}
			else ciagZnakow = ciagZnakow+(char)znak;
		}
		
		load.close();
		return statkiCOMP;
	}
	public void saveDataOddzialy(String doZapisu) throws IOException
	{
		FileOutputStream save = context.openFileOutput("oddzialy.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);
		zapis.write(doZapisu);
		zapis.flush();
		zapis.close();
	}
	/**
	 * Parses oddzialy.txt into an 18 by 8 Integer grid, reading at most 1000 characters. Each row
	 * must have exactly 8 values.
	 */
	public Integer[][] loadDataOddzialy() throws IOException
	{
		FileInputStream load = context.openFileInput("oddzialy.txt");
		InputStreamReader wczytywanie = new InputStreamReader(load);
		
		Integer[][] oddzialy = new Integer[18][8];
		int znak;
		String ciagZnakow = "";
		int k=0;
		int j=0;
		for(int i=0; i<1000; i++)
		{
			znak = wczytywanie.read();
			
			if(znak==-1) break;			
			if(znak == (int)'#')
			{
				oddzialy[k][j] = Integer.parseInt(ciagZnakow);
				j++;
				ciagZnakow = "";
				if(j==8) j=0;
			}
			else if(znak == (int)'%') 
			{
				// k has no upper bound, so a '#' after an 18th '%' indexes past the grid and
				// throws ArrayIndexOutOfBoundsException.
				k++;
			}
			else ciagZnakow = ciagZnakow+(char)znak;
		}
		
		load.close();
		return oddzialy;
	}
	public void saveDataTechnologia(String doZapisu) throws IOException
	{
		FileOutputStream save = context.openFileOutput("technologiacalkowita.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);
		zapis.write(doZapisu);
		zapis.flush();
		zapis.close();
	}
	
	/**
	 * Reads a flat list of up to 14 '#'-terminated integers with no row markers. Trailing
	 * characters after the last '#' are ignored.
	 */
	public Integer[] loadDataTechnologia() throws IOException
	{
		FileInputStream load = context.openFileInput("technologiacalkowita.txt");
		InputStreamReader wczytywanie = new InputStreamReader(load);
		
		Integer[] technologia = new Integer[14];
		int znak;
		String ciagZnakow = "";
		int j=0;
		for(int i=0; i<4000; i++)
		{
			znak = wczytywanie.read();

			if(znak==-1) break;		
			
			if(znak == (int)'#')
			{
				// j never wraps, so a 15th value throws ArrayIndexOutOfBoundsException. Fewer than
				// 14 values leave the rest of the array null.
				technologia[j] = Integer.parseInt(ciagZnakow);
				j++;
				ciagZnakow = "";
			}
			else ciagZnakow = ciagZnakow+(char)znak;
		}
		
		load.close();
		return technologia;
	}
	
	public void saveDataTechnologiaCOMP(String doZapisu) throws IOException
	{
		FileOutputStream save = context.openFileOutput("technologiacalkowitacomp.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);
		zapis.write(doZapisu);
		zapis.flush();
		zapis.close();
	}
	
	/**
	 * Parses technologiacalkowitacomp.txt into 14 integers, following the same rules as
	 * loadDataTechnologia.
	 */
	public Integer[] loadDataTechnologiaCOMP() throws IOException
	{
		FileInputStream load = context.openFileInput("technologiacalkowitacomp.txt");
		InputStreamReader wczytywanie = new InputStreamReader(load);
		
		Integer[] technologiaCOMP = new Integer[14];
		int znak;
		String ciagZnakow = "";
		int j=0;
		for(int i=0; i<4000; i++)
		{
			znak = wczytywanie.read();

			if(znak==-1) break;		
			
			if(znak == (int)'#')
			{
				technologiaCOMP[j] = Integer.parseInt(ciagZnakow);
				j++;
				ciagZnakow = "";
			}
			else ciagZnakow = ciagZnakow+(char)znak;
		}
		
		load.close();
		return technologiaCOMP;
	}
	
	public void saveDataUpgrade(String doZapisu) throws IOException
	{
		FileOutputStream save = context.openFileOutput("upgrade.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);
		zapis.write(doZapisu);
		zapis.flush();
		zapis.close();
	}
	/**
	 * Reads at most 40 characters into 8 integers. "1#2#3#4#5#6#7#8#" uses 16 of them, so each
	 * value plus its '#' averages at most 5 characters.
	 */
	public Integer[] loadDataUpgrade() throws IOException
	{
		FileInputStream load = context.openFileInput("upgrade.txt");
		InputStreamReader wczytywanie = new InputStreamReader(load);
		
		Integer[] upgrade = new Integer[8];
		int znak;
		String ciagZnakow = "";
		int j=0;
		for(int i=0; i<40; i++)
		{
			znak = wczytywanie.read();

			if(znak==-1) break;		
			
			if(znak == (int)'#')
			{
				upgrade[j] = Integer.parseInt(ciagZnakow);
				j++;
				ciagZnakow = "";
			}
			else ciagZnakow = ciagZnakow+(char)znak;
		}
		
		load.close();
		return upgrade;
	}
	
	/**
	 * Parses upgradeKOMP.txt with the same 40-character, 8-value rules as loadDataUpgrade.
	 */
	public Integer[] loadDataUpgradeKOMP() throws IOException
	{
		FileInputStream load = context.openFileInput("upgradeKOMP.txt");
		InputStreamReader wczytywanie = new InputStreamReader(load);
		
		Integer[] upgradeKOMP = new Integer[8];
		int znak;
		String ciagZnakow = "";
		int j=0;
		for(int i=0; i<40; i++)
		{
			znak = wczytywanie.read();

			if(znak==-1) break;		
			
			if(znak == (int)'#')
			{
				upgradeKOMP[j] = Integer.parseInt(ciagZnakow);
				j++;
				ciagZnakow = "";
			}
			else ciagZnakow = ciagZnakow+(char)znak;
		}
		
		load.close();
		return upgradeKOMP;
	}
	
	public void saveDataUpgradeKOMP(String doZapisu) throws IOException
	{
		FileOutputStream save = context.openFileOutput("upgradeKOMP.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);
		zapis.write(doZapisu);
		zapis.flush();
		zapis.close();
	}
	
	
	
	public void saveDataBudowanie(String doZapisu) throws IOException
	{
		FileOutputStream save = context.openFileOutput("budowanie.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);
		zapis.write(doZapisu);
		zapis.flush();
		zapis.close();
	}
	// Three levels: '#' ends a value, '%' ends a row, '*' ends a block of rows.
	public int[][][] loadDataBudowanie() throws IOException
	{
		FileInputStream load = context.openFileInput("budowanie.txt");
		InputStreamReader wczytywanie = new InputStreamReader(load);
		
		// The grid is 9 blocks of 4 rows of 6 values. Unfilled cells are 0, because it is a
		// primitive int array.
		int[][][] budowanie = new int[9][4][6];
		int znak;
		String ciagZnakow = "";
		int k=0;
		int j=0;
		int l=0;
		for(int i=0; i<1000; i++)
		{
			znak = wczytywanie.read();
			
			if(znak==-1) break;			
			if(znak == (int)'#')
			{
				budowanie[k][j][l] = Integer.parseInt(ciagZnakow);
				l++;
				ciagZnakow = "";
				// l wraps after 6 values, so each row must have exactly 6 for the next row to
				// start at column 0.
				if(l==6) l=0;
			}
			else if(znak == (int)'%') 
			{
				j++;
				// The '%' case clears pending text, so characters between the last '#' and the '%'
				// are dropped. j wraps after 4 rows, so every '*' block needs exactly 4 rows.
				ciagZnakow = "";
				if(j==4) j=0;
			}
			else if(znak == (int)'*')
			{
				// The '*' case only moves to the next block. With the 1000-character cap, text
				// past that point never reaches the grid.
				k++;
			}
			else ciagZnakow = ciagZnakow+(char)znak;
		}
		
		load.close();
		return budowanie;
	}
	public void saveDataStatkiAktualne(String doZapisu) throws IOException
	{
		FileOutputStream save = context.openFileOutput("statkiaktualne.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);
		zapis.write(doZapisu);
		zapis.flush();
		zapis.close();
	}
	/**
	 * Expects exactly two '#'-terminated integers within 10 characters. "3#12#" gives {3, 12}, and
	 * a third '#' throws ArrayIndexOutOfBoundsException.
	 */
	public int[] loadDataStatkiAktualne() throws IOException
	{
		FileInputStream load = context.openFileInput("statkiaktualne.txt");
		InputStreamReader wczytywanie = new InputStreamReader(load);
		
		int[] aktualne = new int[2];
		int znak;
		String ciagZnakow = "";
		int j=0;
		for(int i=0; i<10; i++)
		{
			znak = wczytywanie.read();

			if(znak==-1) break;		
			
			if(znak == (int)'#')
			{
				aktualne[j] = Integer.parseInt(ciagZnakow);
				j++;
				ciagZnakow = "";
			}
			else ciagZnakow = ciagZnakow+(char)znak;
		}
		
		load.close();
		return aktualne;
	}
	public void saveDataWiadomosci(String doZapisu) throws IOException
	{
		FileOutputStream save = context.openFileOutput("wiadomosci.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);
		zapis.write(doZapisu);
		zapis.flush();
		zapis.close();
	}
	/**
	 * Splits the file into a 5 by 10 grid of strings, 10 per row. Cells the file does not reach
	 * stay null.
	 */
	public String[][] loadDataWiadomosci() throws IOException
	{
		FileInputStream load = context.openFileInput("wiadomosci.txt");
		InputStreamReader wczytywanie = new InputStreamReader(load);
		
		String[][] wiadomosci = new String[5][10];
		char znak;
		String ciagZnakow = "";
		int k=0;
		int j=0;
		for(int i=0; i<5000; i++)
		{
			znak = (char)wczytywanie.read();
			
			if(znak==-1) break;			
			if(znak == '#')
			{
				// Text is stored unparsed, so "##" yields an empty string rather than an error.
				wiadomosci[k][j] = ciagZnakow;
				j++;
				ciagZnakow = "";
				if(j==10) j=0;
			}
			else if(znak == '%') 
			{
				k++;
			}
			else ciagZnakow = ciagZnakow+znak;
		}
		
		load.close();
		return wiadomosci;
	}
	/**
	 * Reads up to 6 characters and parses them. "123" gives 123, and "1234567" is cut to "123456".
	 * A missing file still throws FileNotFoundException, because only NumberFormatException is
	 * caught.
	 */
	public Integer loadZapisInPlanet() throws IOException
	{
		try{
		FileInputStream load = context.openFileInput("zapisinplanet.txt");
		InputStreamReader wczytywanie = new InputStreamReader(load);
		int znak;
		String znaki = "";
		for(int i=0; i<6; i++)
		{
			znak = wczytywanie.read();
			if(znak==-1) break;			
			znaki = znaki+(char)znak;
		}
		load.close();
		// An empty file gives an empty string here, which fails to parse and leads to the catch
		// branch below.
		return Integer.parseInt(znaki);
		}
		catch(NumberFormatException ff)
		{
			// Unreadable content: store and return the default value
			saveZapisInPlanet("42");
			return 42;
			
		}
	}
	public void saveZapisInPlanet(String doZapisu) throws IOException
	{
		FileOutputStream save = context.openFileOutput("zapisinplanet.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);
		zapis.write(doZapisu);
		zapis.flush();
		zapis.close();
	}
	/**
	 * Opens zapisinplanet.txt only to test that it exists, then closes it. The content is not read
	 * or checked.
	 */
	public boolean istnieniePlikow()
	{
		FileInputStream save = null;
		try {
			save = context.openFileInput("zapisinplanet.txt");
			
		} catch (FileNotFoundException e) 
		{
			// Only FileNotFoundException means "absent". Failures while closing are printed and
			// still return true.
			return false;
		}
		finally{
			// save is still null when the open failed, so the close is skipped on that path.
			if(save != null)
			{
				try {
					save.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			
		}
		
		return true;
	}
	/**
	 * Same open-and-close existence test, for wlasnoscipol.txt.
	 */
	public boolean istnieniePlikowWlasnosci()
	{
		FileInputStream save = null;
		try {
			save = context.openFileInput("wlasnoscipol.txt");
			
		} catch (FileNotFoundException e) 
		{
			return false;
		}
		finally{
			if(save != null)
			{
				try {
					save.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			
		}
		
		return true;
	}
	/**
	 * Existence test for zakupioneTechnologie.txt, the file written by
	 * saveDataZakupioneTechnologie.
	 */
	public boolean istnieniePlikowKosztTechnologii()
	{
		FileInputStream save = null;
		try {
			save = context.openFileInput("zakupioneTechnologie.txt");
			
		} catch (FileNotFoundException e) 
		{
			return false;
		}
		finally{
			if(save != null)
			{
				try {
					save.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			
		}
		
		return true;
	}
	
	/**
	 * Existence test for daneplanetfree.txt.
	 */
	public boolean istnieniePlikowFreeMode()
	{
		FileInputStream save = null;
		try {
			save = context.openFileInput("daneplanetfree.txt");
			
		} catch (FileNotFoundException e) 
		{
			return false;
		}
		finally{
			if(save != null)
			{
				try {
					save.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			
		}
		
		return true;
	}
	
	
	
	
	
	/**
	 * Reads up to 9 characters as one integer. Nine digits, at most 999999999, always fit in an
	 * int. An empty or non-numeric file throws NumberFormatException.
	 */
	public int loadKod() throws IOException
	{
		FileInputStream load = context.openFileInput("kod.txt");
		InputStreamReader wczytywanie = new InputStreamReader(load);
		int znak;
		String znaki = "";
		for(int i=0; i<9; i++)
		{
			znak = wczytywanie.read();
			if(znak==-1) break;			
			znaki = znaki+(char)znak;
		}
		load.close();
		return Integer.parseInt(znaki);
	}
	public void saveKod(String doZapisu) throws IOException
	{
		FileOutputStream save = context.openFileOutput("kod.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);
		zapis.write(doZapisu);
		zapis.flush();
		zapis.close();
	}
	/**
	 * Existence test for kod.txt, to call before loadKod.
	 */
	public boolean istnieniePlikuKod()
	{
		FileInputStream save = null;
		try {
			save = context.openFileInput("kod.txt");
			
		} catch (FileNotFoundException e) 
		{
			return false;
		}
		finally{
			if(save != null)
			{
				try {
					save.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			
		}
		
		return true;
	}
	
	public void saveGlos(String doZapisu) throws IOException
	{
		FileOutputStream save = context.openFileOutput("glos.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);
		zapis.write(doZapisu);
		zapis.flush();
		zapis.close();
	}
	/**
	 * Only the first character matters. '1' gives true, and anything else gives false, including
	 * an empty file, where read returns -1.
	 */
	public boolean loadGlos() throws IOException
	{
		FileInputStream load = context.openFileInput("glos.txt");
		InputStreamReader wczytywanie = new InputStreamReader(load);
		int znak = wczytywanie.read();
		load.close();
		if(znak=='1')
		{
			return true;
		}
		else return false;
	}
	
	public void saveGraphic(String doZapisu) throws IOException
	{
		FileOutputStream save = context.openFileOutput("graphic.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);
		zapis.write(doZapisu);
		zapis.flush();
		zapis.close();
	}
	public boolean loadGraphic() throws IOException
	{
		FileInputStream load = context.openFileInput("graphic.txt");
		InputStreamReader wczytywanie = new InputStreamReader(load);
		int znak = wczytywanie.read();
		load.close();
		if(znak=='1')
		{
			return true;
		}
		else return false;
	}
	
	
	public void saveDataStatystyki(String doZapisu) throws IOException
	{
		FileOutputStream save = context.openFileOutput("statystyki.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);
		zapis.write(doZapisu);
		zapis.flush();
		zapis.close();
	}
	/**
	 * Reads up to 7 '#'-terminated integers. An eighth value throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Integer[] loadDataStatystyki() throws IOException
	{
		FileInputStream load = context.openFileInput("statystyki.txt");
		InputStreamReader wczytywanie = new InputStreamReader(load);
		
		Integer[] stat = new Integer[7];
		int znak;
		String ciagZnakow = "";
		int j=0;
		for(int i=0; i<1000; i++)
		{
			znak = wczytywanie.read();
			if(znak==-1) break;		
			if(znak == (int)'#')
			{
				stat[j] = Integer.parseInt(ciagZnakow);
				j++;
				ciagZnakow = "";
			}
			else ciagZnakow = ciagZnakow+(char)znak;
		}
		
		load.close();
		return stat;
	}
	
	public void saveParametry(String doZapisu) throws IOException
	{
		FileOutputStream save = context.openFileOutput("parametry.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);
		zapis.write(doZapisu);
		zapis.flush();
		zapis.close();
		
	}
	/**
	 * Reads up to 11 '#'-terminated integers within 1000 characters. Missing ones stay null.
	 */
	public Integer[] loadParametry() throws IOException
	{
		FileInputStream load = context.openFileInput("parametry.txt");
		InputStreamReader wczytywanie = new InputStreamReader(load);
		
		Integer[] parametry = new Integer[11];
		int znak;
		String ciagZnakow = "";
		int j=0;
		for(int i=0; i<1000; i++)
		{
			znak = wczytywanie.read();
			if(znak==-1) break;		
			if(znak == (int)'#')
			{
				parametry[j] = Integer.parseInt(ciagZnakow);
				j++;
				ciagZnakow = "";
			}
			else ciagZnakow = ciagZnakow+(char)znak;
		}
		
		load.close();
		return parametry;
	}
	
	public void saveCzasGry(String doZapisu) throws IOException
	{
		FileOutputStream save = context.openFileOutput("czas.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);
		zapis.write(doZapisu);
		zapis.flush();
		zapis.close();
	}
	/**
	 * Reads up to 10 characters and parses them as an int. A 10-digit value above 2147483647, such
	 * as "9999999999", makes parseInt throw NumberFormatException.
	 */
	public int loadCzasGry() throws IOException
	{
		FileInputStream load = context.openFileInput("czas.txt");
		InputStreamReader wczytywanie = new InputStreamReader(load);
		int znak;
		String znaki = "";
		for(int i=0; i<10; i++)
		{
			znak = wczytywanie.read();
			if(znak==-1) break;			
			znaki = znaki+(char)znak;
		}
		load.close();
		if(znaki=="") znaki="12345";
		return Integer.parseInt(znaki);
	}
	
	public void saveAkcje(String doZapisu) throws IOException
	{
		FileOutputStream save = context.openFileOutput("akcje.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);
		zapis.write(doZapisu);
		zapis.flush();
		zapis.close();
	}
	/**
	 * Parses akcje.txt into 8 rows of exactly 4 integers, reading at most 1000 characters.
	 */
	public Integer[][] loadAkcje() throws IOException
	{
		FileInputStream load = context.openFileInput("akcje.txt");
		InputStreamReader wczytywanie = new InputStreamReader(load);
		
		Integer[][] akcje = new Integer[8][4];
		int znak;
		String ciagZnakow = "";
		int k=0;
		int j=0;
		for(int i=0; i<1000; i++)
		{
			znak = wczytywanie.read();
			
			if(znak==-1) break;			
			if(znak == (int)'#')
			{
				akcje[k][j] = Integer.parseInt(ciagZnakow);
				j++;
				ciagZnakow = "";
				if(j==4) j=0;
			}
			else if(znak == (int)'%') 
			{
				k++;
			}
			else ciagZnakow = ciagZnakow+(char)znak;
		}
		
		load.close();
		return akcje;
	}
	
	
	public void saveDataZakupioneTechnologie(String doZapisu) throws IOException
	{
		FileOutputStream save = context.openFileOutput("zakupioneTechnologie.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);
		zapis.write(doZapisu);
		zapis.flush();
		zapis.close();
	}
	/**
	 * Parses zakupioneTechnologie.txt into 4 rows of exactly 8 integers. A fifth row throws
	 * ArrayIndexOutOfBoundsException when its first value is stored.
	 */
	public Integer[][] loadZakupioneTechnologie() throws IOException
	{
		FileInputStream load = context.openFileInput("zakupioneTechnologie.txt");
		InputStreamReader wczytywanie = new InputStreamReader(load);
		
		Integer[][] zakTech = new Integer[4][8];
		int znak;
		String ciagZnakow = "";
		int k=0;
		int j=0;
		for(int i=0; i<1000; i++)
		{
			znak = wczytywanie.read();
			
			if(znak==-1) break;			
			if(znak == (int)'#')
			{
				zakTech[k][j] = Integer.parseInt(ciagZnakow);
				j++;
				ciagZnakow = "";
				if(j==8) j=0;
			}
			else if(znak == (int)'%') 
			{
				k++;
			}
			else ciagZnakow = ciagZnakow+(char)znak;
		}
		
		load.close();
		return zakTech;
	}
	
	public void saveDaneGracza(String doZapisu) throws IOException
	{
		FileOutputStream save = context.openFileOutput("daneGracza.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);
		zapis.write(doZapisu);
		zapis.flush();
		zapis.close();
	}
	/**
	 * Reads exactly two '#'-terminated integers within 25 characters. Two values of up to 11
	 * characters each, sign included, plus their two '#' characters fit in that cap.
	 */
	public Integer[] loadDaneGracza() throws IOException
	{
		FileInputStream load = context.openFileInput("daneGracza.txt");
		InputStreamReader wczytywanie = new InputStreamReader(load);
		
		Integer[] dane = new Integer[2];
		int znak;
		String ciagZnakow = "";
		int j=0;
		for(int i=0; i<25; i++)
		{
			znak = wczytywanie.read();
			if(znak==-1) break;		
			if(znak == (int)'#')
			{
				dane[j] = Integer.parseInt(ciagZnakow);
				j++;
				ciagZnakow = "";
			}
			else ciagZnakow = ciagZnakow+(char)znak;
		}
		
		load.close();
		return dane;
	}
	public void saveLevel(String doZapisu) throws IOException
	{
		FileOutputStream save = context.openFileOutput("level.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);
		zapis.write(doZapisu);
		zapis.flush();
		zapis.close();
	}
	public void saveJezyk(String doZapisu) throws IOException
	{
		FileOutputStream save = context.openFileOutput("jezyk.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);
		zapis.write(doZapisu);
		zapis.flush();
		zapis.close();
	}
	/**
	 * Only the first character is read, so the level is a single digit. Content "12" loads as 1,
	 * and an empty file makes parseInt throw.
	 */
	public Integer loadLevel() throws IOException
	{
		FileInputStream load = context.openFileInput("level.txt");
		InputStreamReader wczytywanie = new InputStreamReader(load);
		char znak = (char)wczytywanie.read();
		String liczba = String.valueOf(znak);
		load.close();
		return Integer.parseInt(liczba);
	}
	/**
	 * Returns up to the first 6 characters unparsed, or an empty string for an empty file. Longer
	 * content is cut off.
	 */
	public String loadJezyk() throws IOException
	{
		FileInputStream load = context.openFileInput("jezyk.txt");
		InputStreamReader wczytywanie = new InputStreamReader(load);
		int znak;
		String znaki = "";
		for(int i=0; i<6; i++)
		{
			znak = wczytywanie.read();
			if(znak==-1) break;			
			znaki = znaki+(char)znak;
		}
		load.close();
		return znaki;
	}
	
	
	public void saveSpeed(String doZapisu) throws IOException
	{
		FileOutputStream save = context.openFileOutput("speed.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);
		zapis.write(doZapisu);
		zapis.flush();
		zapis.close();
	}
	/**
	 * Parses up to 10 characters as an int. An empty or non-numeric file throws
	 * NumberFormatException.
	 */
	public Integer loadSpeed() throws IOException
	{
		FileInputStream load = context.openFileInput("speed.txt");
		InputStreamReader wczytywanie = new InputStreamReader(load);
		String znaki = "";
		for(int i=0; i<10; i++)
		{
			int znak = wczytywanie.read();
			if(znak==-1) break;			
			znaki = znaki+(char)znak;
		}
		load.close();
		return Integer.parseInt(znaki);
	}
	public void saveManual(String doZapisu) throws IOException
	{
		FileOutputStream save = context.openFileOutput("manual.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);
		zapis.write(doZapisu);
		zapis.flush();
		zapis.close();
	}
	
	
	/**
	 * Reads one character. '1' gives true, and any other content gives false, including an empty
	 * file.
	 */
	public boolean loadManual() throws IOException
	{
		FileInputStream load = context.openFileInput("manual.txt");
		InputStreamReader wczytywanie = new InputStreamReader(load);
		int znak = wczytywanie.read();
		load.close();
		if(znak=='1')
		{
			return true;
		}
		else return false;
	}
	
	
	
	
	
	/**
	 * Existence test for glos.txt, which lets callers avoid the FileNotFoundException from
	 * loadGlos.
	 */
	public boolean istnieniePlikowGlos()
	{
		FileInputStream save = null;
		try {
			save = context.openFileInput("glos.txt");
			
		} catch (FileNotFoundException e) 
		{
			return false;
		}
		finally{
			if(save != null)
			{
				try {
					save.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			
		}
		
		return true;
	}
	/**
	 * Existence test for graphic.txt, to call before loadGraphic.
	 */
	public boolean istnieniePlikowGraphics()
	{
		FileInputStream save = null;
		try {
			save = context.openFileInput("graphic.txt");
			
		} catch (FileNotFoundException e) 
		{
			return false;
		}
		finally{
			if(save != null)
			{
				try {
					save.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			
		}
		
		return true;
	}
	
	/**
	 * Existence test for level.txt, to call before loadLevel.
	 */
	public boolean istnieniePlikowLevel()
	{
		FileInputStream save = null;
		try {
			save = context.openFileInput("level.txt");
			
		} catch (FileNotFoundException e) 
		{
			return false;
		}
		finally{
			if(save != null)
			{
				try {
					save.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			
		}
		
		return true;
	}
	/**
	 * Existence test for speed.txt, to call before loadSpeed.
	 */
	public boolean istnieniePlikowSpeed()
	{
		FileInputStream save = null;
		try {
			save = context.openFileInput("speed.txt");
			
		} catch (FileNotFoundException e) 
		{
			return false;
		}
		finally{
			if(save != null)
			{
				try {
					save.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			
		}
		
		return true;
	}
	/**
	 * Existence test for manual.txt, to call before loadManual.
	 */
	public boolean istnieniePlikowManual()
	{
		FileInputStream save = null;
		try {
			save = context.openFileInput("manual.txt");
			
		} catch (FileNotFoundException e) 
		{
			return false;
		}
		finally{
			if(save != null)
			{
				try {
					save.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			
		}
		
		return true;
	}
	/**
	 * Existence test for jezyk.txt, to call before loadJezyk.
	 */
	public boolean istnieniePlikowJezyk()
	{
		FileInputStream save = null;
		try {
			save = context.openFileInput("jezyk.txt");
			
		} catch (FileNotFoundException e) 
		{
			return false;
		}
		finally{
			if(save != null)
			{
				try {
					save.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			
		}
		
		return true;
	}
	
}
