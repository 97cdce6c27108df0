/*
 * Saves and reloads several pieces of game state as text files in the app's private storage,
 * through the Context given to the constructor. Each save method writes a caller-built string
 * verbatim, and the matching load method reads that file back character by character. The load
 * methods split the text on '#' field terminators, plus '%' and '*' group separators where needed,
 * and parse the parts into arrays or Ships objects. The only shared state is the context. A load
 * must follow its save, because openFileInput throws FileNotFoundException when the file does not
 * exist yet.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.reflect.Array;

public class ZbiorDanychManual {
	/**
	 * Used only to open files in private storage; all save and load methods depend on it being
	 * set.
	 */
	Context context;
	
	
	public ZbiorDanychManual(Context con){
		this.context=con;
	}
	
	/**
	 * MODE_PRIVATE replaces earlier contents, so the file holds only doZapisu afterwards. Closing
	 * the writer also closes the underlying stream. The text is encoded with the platform default
	 * charset, which matches the reader in the load methods.
	 */
	public void saveZapisInPlanet(String doZapisu) throws IOException{
		FileOutputStream save=this.context.openFileOutput("zapisinplanet.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);
		zapis.write(doZapisu);
		zapis.flush();
		zapis.close();
	}
	/**
	 * Reads at most the first six characters and parses them as one integer, so "120" yields 120.
	 * An empty file, or any non-digit such as a trailing newline, makes parseInt throw
	 * NumberFormatException.
	 */
	public Integer loadZapisInPlanet() throws IOException{
		FileInputStream load=this.context.openFileInput("zapisinplanet.txt");
        InputStreamReader wczytywanie=new InputStreamReader(load);
        String znaki="";
        for (int i=0;i<6;++i){
            int znak=wczytywanie.read();
            if (znak==-1) break;
           znaki+=((char) znak);
        }
		load.close();
	    
		return Integer.parseInt(znaki);
	}
	public void savepolaWspolrzedne(String doZapisu) throws IOException{
		FileOutputStream save=this.context.openFileOutput("polawspolrzednemanual.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);
		zapis.write(doZapisu);
		zapis.flush();
		zapis.close();
	}
	/**
	 * Fills an 11x8x5 table from markers: '#' ends a number stored at [k][j][l] and advances l,
	 * '%' advances j, and '*' advances k. l wraps at 5 and j at 8 on their own, and '*' resets
	 * neither. Example: "3#4#%" stores 3 at [0][0][0] and 4 at [0][0][1], then sets j to 1 while l
	 * stays 2.
	 */
	public int[][][] loadpolaWspolrzedne() throws IOException{
		FileInputStream load=this.context.openFileInput("polawspolrzednemanual.txt");
        InputStreamReader wczytywanie=new InputStreamReader(load);
        int [] is = { 11, 8, 5 };
		// Builds the same array as new int[11][8][5]; cells the file never reaches stay 0.
		int[][][] polaWspolrzedne = (int[][][])Array.newInstance(int.class, is);
		String ciagZnakow="";
		int k=0;
		int j=0;
		int l=0;
		// Only the first 5000 characters are read. A twelfth '*' group moves k past 10 and throws
		// ArrayIndexOutOfBoundsException on the next '#'.
		for (int i=0;i<5000;++i){
            int znak=wczytywanie.read();
            if (znak==-1) break;
            if (znak=='#'){
            	polaWspolrzedne[k][j][l]=Integer.parseInt(ciagZnakow);
            	l++;
            	ciagZnakow="";
            	if (l==5) l=0;
            }
            else if (znak=='%'){
            	j++;
            	ciagZnakow="";
            	if (j==8) j=0;
            }
            else if (znak=='*') {
            	k++;
            } else {
            	ciagZnakow+=String.valueOf((char)znak);
            }
        }
		load.close();
		return polaWspolrzedne;
	}
	
	public void saveDaneManual(String doZapisu) throws IOException{
		FileOutputStream save=this.context.openFileOutput("danemanual.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);
		zapis.write(doZapisu);
		zapis.flush();
		zapis.close();
	}
	/**
	 * Collects up to 14 integers, each closed by '#'. Digits after the last '#' are dropped and
	 * missing slots stay 0. A fifteenth '#' overflows the array, and an empty field such as "##"
	 * makes parseInt throw.
	 */
	public int[] loadDaneManual() throws IOException{
		FileInputStream load=this.context.openFileInput("danemanual.txt");
        InputStreamReader wczytywanie=new InputStreamReader(load);
        int aktualne[] = new int[14];
        String ciagZnakow="";
        int j=0;
        for (int i=0;i<1000;++i){
            int znak=wczytywanie.read();
            if (znak==-1) break;
            if (znak=='#') {
            	aktualne[j]=Integer.parseInt(ciagZnakow);
            	j++;
            	ciagZnakow="";
            } else {
            	ciagZnakow+=String.valueOf((char)znak);
            }
        }
		load.close();
		return aktualne;
	}
	public void saveShipsPositionAttack(String doZapisu) throws IOException{
		FileOutputStream save=this.context.openFileOutput("shipspositionattack.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);
		zapis.write(doZapisu);
		zapis.flush();
		zapis.close();
	}
	/**
	 * Uses the same '#'-terminated scheme with Float.parseFloat into four slots, so "1.5#2#3#4#"
	 * yields {1.5, 2.0, 3.0, 4.0}. Reading stops after 1000 characters.
	 */
	public float[] loadShipsPositionAttack() throws IOException{
		FileInputStream load=this.context.openFileInput("shipspositionattack.txt");
        InputStreamReader wczytywanie=new InputStreamReader(load);
        float pozycja[] = new float[4];
        String ciagZnakow="";
        int j=0;
        for (int i=0;i<1000;++i){
            int znak=wczytywanie.read();
            if (znak==-1) break;
            if (znak=='#') {
            	pozycja[j]=Float.parseFloat(ciagZnakow);
            	j++;
            	ciagZnakow="";
            } else {
            	ciagZnakow+=String.valueOf((char)znak);
            }
        }
		load.close();
		return pozycja;
	}
	//INformacje o zniszczonych statkach
	public void saveZniszczoneStatkiStatystyki(String doZapisu) throws IOException{
		FileOutputStream save=this.context.openFileOutput("zniszczonestatki.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);
		zapis.write(doZapisu);
		zapis.flush();
		zapis.close();
	}
	/**
	 * Reads up to 24 '#'-terminated integers, one per slot, within a 4000-character cap; unfilled
	 * slots stay 0.
	 */
	public int[] loadZniszczoneStatkiStatystyki() throws IOException{
		FileInputStream load=this.context.openFileInput("zniszczonestatki.txt");
        InputStreamReader wczytywanie=new InputStreamReader(load);
        int zniszczone[] = new int[24];
        String ciagZnakow="";
        int j=0;
        for (int i=0;i<4000;++i){
            int znak=wczytywanie.read();
            if (znak==-1) break;
            if (znak=='#') {
            	zniszczone[j]=Integer.parseInt(ciagZnakow);
            	j++;
            	ciagZnakow="";
            } else {
            	ciagZnakow+=String.valueOf((char)znak);
            }
        }
		load.close();
		return zniszczone;
	}
	/**
	 * Turns flags into 1 or 0 so they can be saved as text, and loadUpg maps nonzero back to true.
	 * With only eight slots, a longer input throws ArrayIndexOutOfBoundsException and a shorter
	 * one leaves trailing zeros.
	 */
	public int[] transformateUpgradeManual(boolean upgrade[]){
		int upg[] = new int[8];
		for (int i=0; i<upgrade.length; i++){
			if (upgrade[i]) upg[i]=1;
			else upg[i]=0;
		}
		return upg;
	}
	public void saveUpg(String doZapisu) throws IOException{
		FileOutputStream save=this.context.openFileOutput("upg.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);
		zapis.write(doZapisu);
		zapis.flush();
		zapis.close();
	}
	
	/**
	 * Parses '#'-terminated integers and maps each nonzero value to true. The file must supply all
	 * eight values, because a slot never filled stays null and unboxing it in the comparison below
	 * throws NullPointerException.
	 */
	public boolean[] loadUpg() throws IOException{
		FileInputStream load=this.context.openFileInput("upg.txt");
        InputStreamReader wczytywanie=new InputStreamReader(load);
        Integer ulepszenia[] = new Integer[8];
        String ciagZnakow="";
        int j=0;
        for (int i=0;i<4000;++i){
            int znak=wczytywanie.read();
            if (znak==-1) break;
            if (znak=='#') {
            	ulepszenia[j]=Integer.parseInt(ciagZnakow);
            	j++;
            	ciagZnakow="";
            } else {
            	ciagZnakow+=String.valueOf((char)znak);
            }
        }
		load.close();
		boolean upg[] = new boolean[8];
		for (int i=0; i<ulepszenia.length; i++){
			if (ulepszenia[i]!=0) upg[i]=true;
			else upg[i]=false;
		}
		return upg;
	}
	
	public void saveUpgComp(String doZapisu) throws IOException{
		FileOutputStream save=this.context.openFileOutput("upgcmp.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);
		zapis.write(doZapisu);
		zapis.flush();
		zapis.close();
	}
	
	/**
	 * Parsing is identical to loadUpg but reads upgcmp.txt, so the two flag sets are stored
	 * independently.
	 */
	public boolean[] loadUpgComp() throws IOException{
		FileInputStream load=this.context.openFileInput("upgcmp.txt");
        InputStreamReader wczytywanie=new InputStreamReader(load);
        Integer ulepszenia[] = new Integer[8];
        String ciagZnakow="";
        int j=0;
        for (int i=0;i<4000;++i){
            int znak=wczytywanie.read();
            if (znak==-1) break;
            if (znak=='#') {
            	ulepszenia[j]=Integer.parseInt(ciagZnakow);
            	j++;
            	ciagZnakow="";
            } else {
            	ciagZnakow+=String.valueOf((char)znak);
            }
        }
		load.close();
		boolean upg[] = new boolean[8];
		for (int i=0; i<ulepszenia.length; i++){
			if (ulepszenia[i]!=0) upg[i]=true;
			else upg[i]=false;
		}
		return upg;
	}
	
	//save and load ships
	public void saveStatki(String doZapisu) throws IOException{
		FileOutputStream save=this.context.openFileOutput("statkimanual.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);
		zapis.write(doZapisu);
		zapis.flush();
		zapis.close();
	}
	/**
	 * Rebuilds 24 Ships from records of sixteen '#'-terminated fields, with '%' moving to the next
	 * ship. Fields 0 to 5 and 13 are integers, 6 to 11 are floats, and 12, 14 and 15 are flags
	 * where exactly "1" means true and any other text false.
	 */
	public Ships[] loadStatki() throws IOException{
		FileInputStream load=this.context.openFileInput("statkimanual.txt");
        InputStreamReader wczytywanie=new InputStreamReader(load);
        Ships[] statki = new Ships[24];
        
        // Every slot gets a fresh object first, so ships missing from the file come back as
        // default-constructed instances instead of null.
        for (int i=0;i<statki.length; i++) statki[i] = new Ships();
        String ciagZnakow="";
        int k=0;
        int j=0;
        // Input beyond 3000 characters is ignored.
        for (int i=0;i<3000;++i){
            int znak=wczytywanie.read();
            if (znak==-1) break;
            if (znak=='#'){
            	switch (j){
            	case 0: statki[k].setPositionX(Integer.parseInt(ciagZnakow)); break;
            	case 1: statki[k].setPositionY(Integer.parseInt(ciagZnakow)); break;
            	case 2: statki[k].setPositionXHistory(Integer.parseInt(ciagZnakow)); break;
            	case 3: statki[k].setPositionYHistory(Integer.parseInt(ciagZnakow)); break;
            	case 4: statki[k].setNumberOfShips(Integer.parseInt(ciagZnakow)); break;
            	case 5: statki[k].setKindOfShips(Integer.parseInt(ciagZnakow)); break;
            	case 6: statki[k].setRealXPosition(Float.parseFloat(ciagZnakow)); break;
            	case 7: statki[k].setRealYPosition(Float.parseFloat(ciagZnakow)); break;
            	case 8: statki[k].setDestinationXPosition(Float.parseFloat(ciagZnakow)); break;
            	case 9: statki[k].setDestinationYPosition(Float.parseFloat(ciagZnakow)); break;
            	case 10: statki[k].setLengthXDimension(Float.parseFloat(ciagZnakow)); break;
            	case 11: statki[k].setLengthYDimension(Float.parseFloat(ciagZnakow)); break;
            	case 12: if ("1".equals(ciagZnakow)) {
            				statki[k].setFlight(true);
            				} else {
            					statki[k].setFlight(false); 
            				}
            				break;
            	case 13: statki[k].setWytrzymalosc(Integer.parseInt(ciagZnakow)); break;
            	case 14: if ("1".equals(ciagZnakow)) { 
            				statki[k].setOdkrytyBudynek(true);
            			    } else {
            			    	statki[k].setOdkrytyBudynek(false);
            			    }
            				break;
            	case 15: if ("1".equals(ciagZnakow)){ 
            				statki[k].setUpgrade(true);
            			} else statki[k].setUpgrade(false);
            			break;
            	}
            	j++;
            	ciagZnakow="";
            	// Wrapping at 16 lets the next record start at field 0, since '%' does not reset
            	// j. A record with fewer than sixteen fields shifts the next ship's fields.
            	if (j==16) j=0;
            }
            else if (znak=='%'){
            	// '%' leaves ciagZnakow untouched, so text between the last '#' and '%' carries
            	// into the next field. Data for a 25th ship throws ArrayIndexOutOfBoundsException.
            	k++;
            } else {
            	ciagZnakow+=String.valueOf((char)znak);
            }
        }
		load.close();
		return statki;
	}
}
