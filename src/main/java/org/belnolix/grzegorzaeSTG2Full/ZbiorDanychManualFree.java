/*
 * Provides the same save and load API and text formats as ZbiorDanychManual, but every file name
 * carries a "free" suffix, so this state sits beside the other set in private storage without
 * overwriting it. Save methods write a caller-built string unchanged. Load methods scan it one
 * character at a time, cut values at '#' and group at '%' or '*', then parse them into fixed-size
 * arrays or Ships. Only the context is shared, and each load needs its file to have been saved
 * first, or openFileInput throws FileNotFoundException.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.reflect.Array;

public class ZbiorDanychManualFree {
	/**
	 * Every file operation goes through this context; transformateUpgradeManual is the only method
	 * that ignores it.
	 */
	Context context;
	
	
	public ZbiorDanychManualFree(Context con){
		this.context=con;
	}
	
	/**
	 * Each call truncates zapisinplanetfree.txt and stores only the given text. flush precedes
	 * close, and close releases the file stream as well.
	 */
	public void saveZapisInPlanet(String doZapisu) throws IOException{
		FileOutputStream save=this.context.openFileOutput("zapisinplanetfree.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);
		zapis.write(doZapisu);
		zapis.flush();
		zapis.close();
	}
	/**
	 * Only six characters are taken, so a longer saved number is cut off, e.g. "1234567" parses as
	 * 123456. Empty content or a non-digit throws NumberFormatException.
	 */
	public Integer loadZapisInPlanet() throws IOException{
		FileInputStream load=this.context.openFileInput("zapisinplanetfree.txt");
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
		FileOutputStream save=this.context.openFileOutput("polawspolrzednemanualfree.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);
		zapis.write(doZapisu);
		zapis.flush();
		zapis.close();
	}
	/**
	 * Value positions come from three counters: l wraps after five '#', j after eight '%', and k
	 * grows with each '*'. Example: "7#%9#" puts 7 at [0][0][0] and 9 at [0][1][1], because '%'
	 * moved j but kept l at 1.
	 */
	public int[][][] loadpolaWspolrzedne() throws IOException{
		FileInputStream load=this.context.openFileInput("polawspolrzednemanualfree.txt");
        InputStreamReader wczytywanie=new InputStreamReader(load);
        int [] is = { 11, 8, 5 };
		// Unwritten cells keep Java's default of 0.
		int[][][] polaWspolrzedne = (int[][][])Array.newInstance(int.class, is);
		String ciagZnakow="";
		int k=0;
		int j=0;
		int l=0;
		// The 5000-character cap bounds the read; more than eleven '*' groups overflow the first
		// dimension.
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
		FileOutputStream save=this.context.openFileOutput("danemanualfree.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);
		zapis.write(doZapisu);
		zapis.flush();
		zapis.close();
	}
	/**
	 * Fills up to fourteen ints from '#'-closed fields. Text without a closing '#' is lost, and
	 * slots with no value remain 0. Overflow past fourteen throws ArrayIndexOutOfBoundsException.
	 */
	public int[] loadDaneManual() throws IOException{
		FileInputStream load=this.context.openFileInput("danemanualfree.txt");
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
		FileOutputStream save=this.context.openFileOutput("shipspositionattackfree.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);
		zapis.write(doZapisu);
		zapis.flush();
		zapis.close();
	}
	/**
	 * Returns four floats, e.g. "10#20.5#0#1#" gives {10.0, 20.5, 0.0, 1.0}. An empty field makes
	 * parseFloat throw NumberFormatException.
	 */
	public float[] loadShipsPositionAttack() throws IOException{
		FileInputStream load=this.context.openFileInput("shipspositionattackfree.txt");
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
		FileOutputStream save=this.context.openFileOutput("zniszczonestatkifree.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);
		zapis.write(doZapisu);
		zapis.flush();
		zapis.close();
	}
	/**
	 * Holds 24 counters parsed from '#'-terminated text; anything past the 4000th character is
	 * never read.
	 */
	public int[] loadZniszczoneStatkiStatystyki() throws IOException{
		FileInputStream load=this.context.openFileInput("zniszczonestatkifree.txt");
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
	 * Encodes true as 1 and false as 0 for storage. Entries beyond index 7 throw, and absent ones
	 * stay 0.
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
		FileOutputStream save=this.context.openFileOutput("upgfree.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);
		zapis.write(doZapisu);
		zapis.flush();
		zapis.close();
	}
	
	/**
	 * All eight slots must be filled from the file. An unfilled Integer is null, so the nonzero
	 * test below throws NullPointerException when unboxing it. Any value other than 0, such as 2,
	 * counts as true.
	 */
	public boolean[] loadUpg() throws IOException{
		FileInputStream load=this.context.openFileInput("upgfree.txt");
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
		FileOutputStream save=this.context.openFileOutput("upgcmpfree.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);
		zapis.write(doZapisu);
		zapis.flush();
		zapis.close();
	}
	
	/**
	 * Uses the same decoding as loadUpg, but against upgcmpfree.txt.
	 */
	public boolean[] loadUpgComp() throws IOException{
		FileInputStream load=this.context.openFileInput("upgcmpfree.txt");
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
		FileOutputStream save=this.context.openFileOutput("statkimanualfree.txt", Context.MODE_PRIVATE);
		OutputStreamWriter zapis = new OutputStreamWriter(save);
		zapis.write(doZapisu);
		zapis.flush();
		zapis.close();
	}
	/**
	 * Each ship record has sixteen '#'-closed fields in a fixed order and ends with '%'. Integer
	 * fields are 0 to 5 and 13, float fields 6 to 11, and boolean fields 12, 14 and 15, where only
	 * the exact text "1" gives true.
	 */
	public Ships[] loadStatki() throws IOException{
		FileInputStream load=this.context.openFileInput("statkimanualfree.txt");
        InputStreamReader wczytywanie=new InputStreamReader(load);
        Ships[] statki = new Ships[24];
        
        // Pre-creating all 24 objects means callers never receive null slots, even for ships the
        // file omits.
        for (int i=0;i<statki.length; i++) statki[i] = new Ships();
        String ciagZnakow="";
        int k=0;
        int j=0;
        // Reading stops at end of file or after 3000 characters, whichever comes first.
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
            	// j cycles back to 0 after field 15 because '%' itself leaves j unchanged; a short
            	// record misaligns the fields of the ship after it.
            	if (j==16) j=0;
            }
            else if (znak=='%'){
            	// Only k advances here. The field buffer is not cleared, and a 25th record indexes
            	// past the array and throws ArrayIndexOutOfBoundsException.
            	k++;
            } else {
            	ciagZnakow+=String.valueOf((char)znak);
            }
        }
		load.close();
		return statki;
	}
}
