/*
 * Holds game state arrays that an inner worker thread changes directly. One routine lowers
 * selected counters in two parallel integer arrays. Another removes a random number of units from
 * several columns of one statkiCOMP row, adds the removed total to statystyki[0] and reports each
 * column's change through ustawWiadomosc. When that row empties, it clears the row and resets the
 * row's path entries. The shown methods do no synchronisation, and all arrays must be allocated
 * before either routine runs.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class PlanetView extends SurfaceView implements SurfaceHolder.Callback {
	
	private Context mContext;
	/**
	 * Counters at indices 8 to 12 drop by one per obniżenieTechnologiiWCzasie call, never below
	 * zero.
	 */
	private Integer[] technologiaCalkowita;
	/**
	 * Same as technologiaCalkowita for the COMP side: indices 8 to 12 decay the same way.
	 */
	private Integer[] technologiaCalkowitaCOMP;
	private Integer[] statystyki;
	/**
	 * Rows are indexed by j_COMP, and each row is read up to index 29. Columns 10 to 17 hold float
	 * unit counts that are summed to decide whether the row is empty.
	 */
	private float statkiCOMP[][];
	/**
	 * Per-row path entries, read up to index 5; they are reset when column 14 of the matching
	 * statkiCOMP row reaches zero.
	 */
	private int pathCOMP[][];
	/**
	 * Per-row entries, read up to index 4; they are reset when column 29 of the matching
	 * statkiCOMP row equals 4.
	 */
	private int pathSatCOMP[][];
	
	class PlanetThread extends Thread {
	    
	    //obniżenie technologii w czasie
	    private void obniżenieTechnologiiWCzasie() {
	    	// Each index is handled on its own, so the order of these checks does not change the
	    	// result.
	    	if(technologiaCalkowita[9]>0) { technologiaCalkowita[9]--; }
	    	if(technologiaCalkowita[12]>0) { technologiaCalkowita[12]--; }
	    	if(technologiaCalkowita[11]>0) { technologiaCalkowita[11]--; }
	    	if(technologiaCalkowita[8]>0) { technologiaCalkowita[8]--; }
	    	if(technologiaCalkowita[10]>0) { technologiaCalkowita[10]--; }
	    	if(technologiaCalkowitaCOMP[9]>0) { technologiaCalkowitaCOMP[9]--; }
	    	if(technologiaCalkowitaCOMP[12]>0) { technologiaCalkowitaCOMP[12]--; }
	    	if(technologiaCalkowitaCOMP[11]>0) { technologiaCalkowitaCOMP[11]--; }
	    	if(technologiaCalkowitaCOMP[8]>0) { technologiaCalkowitaCOMP[8]--; }
	    	if(technologiaCalkowitaCOMP[10]>0) { technologiaCalkowitaCOMP[10]--; }
	    }

	    //działanie electricy
	    private void dzialanieElectricy(int j_COMP, String tresc) {
			// The report starts with the caller's heading. Each column that still holds units then
			// appends a tab-indented line with its localized name and remaining count, plus the
			// amount removed when there was a loss.
			String wiadomosc=tresc+"\n";
		    // The cast truncates, so Math.random()*2.0 gives 0 or 1, and column 10 loses 1 or 2.
		    // The zmienna>0 test only matters for ranges that can start at zero, such as columns
		    // 11, 14 and 16.
		    int zmienna=(int) (Math.random()*2.0)+1;
		    if(zmienna>0 && statkiCOMP[j_COMP][10]>0) {
		    	// The loss is capped at what is present. With 4 units and a roll of 5,
		    	// statystyki[0] gains 4 and the column becomes 0; with a roll of 3, it gains 3 and
		    	// 1 remains. Because the count is truncated first, a fractional count below 1 is
		    	// zeroed and adds nothing.
		    	if(zmienna>=(int)statkiCOMP[j_COMP][10]) {
		    		statystyki[0]+=(int)statkiCOMP[j_COMP][10];
		    		wiadomosc+=TextUtils.concat("\t",mContext.getString(R.string.transporter),": ","0","(-",String.valueOf((int)statkiCOMP[j_COMP][10]),")\n");
		    		statkiCOMP[j_COMP][10]=0;
		    	}
		    	else { statystyki[0]+=zmienna; statkiCOMP[j_COMP][10]-=zmienna; wiadomosc+=TextUtils.concat("\t",mContext.getString(R.string.transporter),": ",String.valueOf((int)statkiCOMP[j_COMP][10]),"(-",String.valueOf(zmienna),")\n"); }
		    }
		    else { if(statkiCOMP[j_COMP][10]>0) { wiadomosc+=TextUtils.concat("\t",mContext.getString(R.string.transporter),": ",String.valueOf((int)statkiCOMP[j_COMP][10]),")\n"); } }
		    zmienna=(int) (Math.random()*2.0);
		    if(zmienna>0 && statkiCOMP[j_COMP][11]>0) {
		    	if(zmienna>=(int)statkiCOMP[j_COMP][11]) {
		    		statystyki[0]+=(int)statkiCOMP[j_COMP][11];
		    		wiadomosc+=TextUtils.concat("\t",mContext.getString(R.string.colonizer),": ","0","(-",String.valueOf((int)statkiCOMP[j_COMP][11]),")\n");
		    		statkiCOMP[j_COMP][11]=0;
		    	}
		    	else { statystyki[0]+=zmienna; statkiCOMP[j_COMP][11]-=zmienna; wiadomosc+=TextUtils.concat("\t",mContext.getString(R.string.colonizer),": ",String.valueOf((int)statkiCOMP[j_COMP][11]),"(-",String.valueOf(zmienna),")\n"); }
		    }
		    else { if(statkiCOMP[j_COMP][11]>0) { wiadomosc+=TextUtils.concat("\t",mContext.getString(R.string.colonizer),": ",String.valueOf((int)statkiCOMP[j_COMP][11]),")\n"); } }
		    // Column 12 loses 2 to 6, column 13 loses 1 to 4 and column 14 loses 0 to 3.
		    zmienna=(int) (Math.random()*5.0)+2;
		    if(zmienna>0 && statkiCOMP[j_COMP][12]>0) {
		    	if(zmienna>=(int)statkiCOMP[j_COMP][12]) {
		    		statystyki[0]+=(int)statkiCOMP[j_COMP][12];
		    		wiadomosc+=TextUtils.concat("\t",mContext.getString(R.string.light_fighter),": ","0","(-",String.valueOf((int)statkiCOMP[j_COMP][12]),")\n");
		    		statkiCOMP[j_COMP][12]=0;
		    	}
		    	else { statystyki[0]+=zmienna; statkiCOMP[j_COMP][12]-=zmienna; wiadomosc+=TextUtils.concat("\t",mContext.getString(R.string.light_fighter),": ",String.valueOf((int)statkiCOMP[j_COMP][12]),"(-",String.valueOf(zmienna),")\n"); }
		    }
		    else { if(statkiCOMP[j_COMP][12]>0) { wiadomosc+=TextUtils.concat("\t",mContext.getString(R.string.light_fighter),": ",String.valueOf((int)statkiCOMP[j_COMP][12]),")\n"); } }
		    zmienna=(int) (Math.random()*4.0)+1;
		    if(zmienna>0 && statkiCOMP[j_COMP][13]>0) {
		    	if(zmienna>=(int)statkiCOMP[j_COMP][13]) {
		    		statystyki[0]+=(int)statkiCOMP[j_COMP][13];
		    		wiadomosc+=TextUtils.concat("\t",mContext.getString(R.string.warrior),": ","0","(-",String.valueOf((int)statkiCOMP[j_COMP][13]),")\n");
		    		statkiCOMP[j_COMP][13]=0;
		    	}
		    	else { statystyki[0]+=zmienna; statkiCOMP[j_COMP][13]-=zmienna; wiadomosc+=TextUtils.concat("\t",mContext.getString(R.string.warrior),": ",String.valueOf((int)statkiCOMP[j_COMP][13]),"(-",String.valueOf(zmienna),")\n"); }
		    }
		    else { if(statkiCOMP[j_COMP][13]>0) { wiadomosc+=TextUtils.concat("\t",mContext.getString(R.string.warrior),": ",String.valueOf((int)statkiCOMP[j_COMP][13]),")\n"); } }
		    zmienna=(int) (Math.random()*4.0);
		    if(zmienna>0 && statkiCOMP[j_COMP][14]>0) {
		    	if(zmienna>=(int)statkiCOMP[j_COMP][14]) {
		    		statystyki[0]+=(int)statkiCOMP[j_COMP][14];
		    		wiadomosc+=TextUtils.concat("\t",mContext.getString(R.string.rocketer),": ","0","(-",String.valueOf((int)statkiCOMP[j_COMP][14]),")\n");
		    		statkiCOMP[j_COMP][14]=0;
		    	}
		    	else { statystyki[0]+=zmienna; statkiCOMP[j_COMP][14]-=zmienna; wiadomosc+=TextUtils.concat("\t",mContext.getString(R.string.rocketer),": ",String.valueOf((int)statkiCOMP[j_COMP][14]),"(-",String.valueOf(zmienna),")\n"); }
		    }
		    else { if(statkiCOMP[j_COMP][14]>0) { wiadomosc+=TextUtils.concat("\t",mContext.getString(R.string.rocketer),": ",String.valueOf((int)statkiCOMP[j_COMP][14]),")\n"); } }
		    zmienna=(int) (Math.random()*2.0);
		    if(zmienna>0 && statkiCOMP[j_COMP][16]>0) {
		    	if(zmienna>=(int)statkiCOMP[j_COMP][16]) {
		    		statystyki[0]+=(int)statkiCOMP[j_COMP][16];
		    		wiadomosc+=TextUtils.concat("\t",mContext.getString(R.string.bomber),": ","0","(-",String.valueOf((int)statkiCOMP[j_COMP][16]),")\n");
		    		statkiCOMP[j_COMP][16]=0;
		    	}
		    	else { statystyki[0]+=zmienna; statkiCOMP[j_COMP][16]-=zmienna; wiadomosc+=TextUtils.concat("\t",mContext.getString(R.string.bomber),": ",String.valueOf((int)statkiCOMP[j_COMP][16]),"(-",String.valueOf(zmienna),")\n"); }
		    }
		    else { if(statkiCOMP[j_COMP][16]>0) { wiadomosc+=TextUtils.concat("\t",mContext.getString(R.string.bomber),": ",String.valueOf((int)statkiCOMP[j_COMP][16]),")\n"); } }
		    // The report is sent even when nothing was lost, tagged with 20 plus j_COMP.
		    ustawWiadomosc(wiadomosc,"Zielony",20+j_COMP);
		    int suma=0;
		    // The sum is taken before a negative entry is clamped, so a negative column lowers the
		    // total, and the compound assignment truncates each float into the int. Columns 15 and
		    // 17 count toward the sum even though no loss is applied to them above.
		    for(int i=10; i<18; i++) { suma+=statkiCOMP[j_COMP][i]; if(statkiCOMP[j_COMP][i]<0) { statkiCOMP[j_COMP][i]=0; } }
		    // With nothing left in columns 10 to 17, the whole 30-entry row is cleared. This also
		    // zeroes column 14, which triggers the path reset below.
		    if(suma<1) { for(int i=0; i<30; i++) { statkiCOMP[j_COMP][i]=0; } }
		    if(statkiCOMP[j_COMP][14]==0) {
		    	pathCOMP[j_COMP][0]=0;
		    	pathCOMP[j_COMP][1]=0;
		    	pathCOMP[j_COMP][2]=0;
		    	pathCOMP[j_COMP][3]=0;
		    	pathCOMP[j_COMP][4]=10;
		    	pathCOMP[j_COMP][5]=0;
		    }
		    // This check runs after the possible row clear, so a row just cleared has 0 in column
		    // 29 and never matches 4 here.
		    if(statkiCOMP[j_COMP][29]==4) {
		    	pathSatCOMP[j_COMP][0]=0;
		    	pathSatCOMP[j_COMP][1]=0;
		    	pathSatCOMP[j_COMP][2]=0;
		    	pathSatCOMP[j_COMP][3]=0;
		    	pathSatCOMP[j_COMP][4]=10;
		    }
	    }

	}
}
