/*
 * Resolves fleet combat for a planet-view game on Android. Per-ship-type counts live in rows of
 * the float tables statki and statkiCOMP; statystyki[1] sums the ships lost. The inner thread does
 * two things. It applies random losses to one fleet row, then reports them through ustawWiadomosc,
 * cleans up the row and resets paths. It also scores two rows from the two tables against each
 * other and passes the winner and a percentage to wynikWalki.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class PlanetView extends SurfaceView implements SurfaceHolder.Callback {

	/**
	 * Only used to look up the ship-name strings that go into loss reports.
	 */
	private Context mContext;
	
	/**
	 * One row per fleet index; a reset writes zeros into slots 0-3 and 5, and 10 into slot 4.
	 */
	private int[][] path; //flota
	/**
	 * Reset the same way as path, but over slots 0-4 only.
	 */
	private int[][] pathSat; //satelity
	
	/**
	 * Rows are indexed by fleet; slots 10-17 hold ship counts by type, and slot 29 holds a fleet
	 * type code that the code below compares with 4 and 13. Each row needs at least 30 slots.
	 */
	private float[][] statki;
	
	private float[][] statkiCOMP;
	
	// statystyki[1] - suma strat statków
	private Integer[] statystyki;
	
	class PlanetThread extends Thread {		
	
		/**
		 * Applies one random round of losses to row j_COMP of statki. The loss drawn per type is:
		 * slot 10, 1-2; slot 11, 0-1; slot 12, 2-6; slot 13, 1-4; slot 14, 0-3; slot 16, 0-1.
		 * Slots 15 and 17 never lose ships here.
		 */
		private void dzialanieElectricyCOMP(int j_COMP, String naglowek) {
		int i,zmienna,suma;
		
		// Each ship type appends its own indented line after this header line.
		naglowek += "\n";
		
		//----------------------------------------------------------			
		//10 - TRANSPORTER
		zmienna = (int) (Math.random() * 2) + 1;
		// If the loss covers the whole stack, only the ships actually present go into
		// statystyki[1], so the total never counts phantom losses. Example: 1 transporter and a
		// roll of 2 adds 1 and leaves 0.
		if(zmienna>0 && statki[j_COMP][10] > 0) { 
			if(zmienna >= (int) statki[j_COMP][10]) {
				statystyki[1] += (int) statki[j_COMP][10]; 
					
				naglowek += "\t"+mContext.getString(R.string.transporter)+": "+"0(-"+(int)statki[j_COMP][10]+")"+"\n";
				statki[j_COMP][10] = 0;
			} else {
				statystyki[1] += zmienna;
				statki[j_COMP][10] = statki[j_COMP][10] - zmienna;
						
				naglowek += "\t"+mContext.getString(R.string.transporter)+": "+(int)statki[j_COMP][10]+"(-"+zmienna+")"+"\n";
			}
		} else if(statki[j_COMP][10] > 0) {
			naglowek += "\t"+mContext.getString(R.string.transporter)+": "+(int)statki[j_COMP][10]+")"+"\n";
		}
			
		//----------------------------------------------------------
		//11 - COLONIZER
		zmienna = (int) (Math.random() * 2);
		if(zmienna>0 && statki[j_COMP][11] > 0) { 
			if(zmienna >= (int) statki[j_COMP][11]) {
				statystyki[1] += (int) statki[j_COMP][11]; 
				naglowek += "\t"+mContext.getString(R.string.colonizer)+": "+"0(-"+(int)statki[j_COMP][11]+")"+"\n";
				statki[j_COMP][11] = 0;
			} else {
				statystyki[1] += zmienna;
				statki[j_COMP][11] = statki[j_COMP][11] - zmienna;
				
				naglowek += "\t"+mContext.getString(R.string.colonizer)+": "+(int)statki[j_COMP][11]+"(-"+zmienna+")"+"\n";
			}
		} else if(statki[j_COMP][11] > 0) {
			naglowek += "\t"+mContext.getString(R.string.colonizer)+": "+(int)statki[j_COMP][11]+")"+"\n";
		}
				
		//----------------------------------------------------------
		//12 - Light fighter
		zmienna = (int) (Math.random() * 5) + 2;
		if(zmienna>0 && statki[j_COMP][12] > 0) { 
			if(zmienna >= (int) statki[j_COMP][12]) {
				statystyki[1] += (int) statki[j_COMP][12]; 
				naglowek += "\t"+mContext.getString(R.string.light_fighter)+": "+"0(-"+(int)statki[j_COMP][12]+")"+"\n";
				statki[j_COMP][12] = 0;
			} else {
				statystyki[1] += zmienna;
				statki[j_COMP][12] = statki[j_COMP][12] - zmienna;
				
				naglowek += "\t"+mContext.getString(R.string.light_fighter)+": "+(int)statki[j_COMP][12]+"(-"+zmienna+")"+"\n";
			}
		} else if(statki[j_COMP][12] > 0) {
			naglowek += "\t"+mContext.getString(R.string.light_fighter)+": "+(int)statki[j_COMP][12]+")"+"\n";
		}
				
		//----------------------------------------------------------
		//13 - WARRIOR
		zmienna = (int) (Math.random() * 4) + 1;
		if(zmienna>0 && statki[j_COMP][13] > 0) { 
			if(zmienna >= (int) statki[j_COMP][13]) {
				statystyki[1] += (int) statki[j_COMP][13]; 
				naglowek += "\t"+mContext.getString(R.string.warrior)+": "+"0(-"+(int)statki[j_COMP][13]+")"+"\n";
				statki[j_COMP][13] = 0;
			} else {
				statystyki[1] += zmienna;
				statki[j_COMP][13] = statki[j_COMP][13] - zmienna;
				
				naglowek += "\t"+mContext.getString(R.string.warrior)+": "+(int)statki[j_COMP][13]+"(-"+zmienna+")"+"\n";
			}
		} else if(statki[j_COMP][13] > 0) {
			naglowek += "\t"+mContext.getString(R.string.warrior)+": "+(int)statki[j_COMP][13]+")"+"\n";
		}
				
		//----------------------------------------------------------
		//14 - ROCKETER
		zmienna = (int) (Math.random() * 4);
		if(zmienna>0 && statki[j_COMP][14] > 0) { 
			if(zmienna >= (int) statki[j_COMP][14]) { 
				statystyki[1] += (int) statki[j_COMP][14];

				naglowek += "\t"+mContext.getString(R.string.rocketer)+": "+"0(-"+(int)statki[j_COMP][14]+")"+"\n";
				statki[j_COMP][14] = 0;
			} else {
				statystyki[1] += zmienna;
				statki[j_COMP][14] = statki[j_COMP][14] - zmienna;
				
				naglowek += "\t"+mContext.getString(R.string.rocketer)+": "+(int)statki[j_COMP][14]+"(-"+zmienna+")"+"\n";
			}
		} else if (statki[j_COMP][14] > 0) {
			naglowek += "\t"+mContext.getString(R.string.rocketer)+": "+(int)statki[j_COMP][14]+")"+"\n";
		}
			
		//----------------------------------------------------------
		//16 - BOMBER
		zmienna = (int) (Math.random() * 2);
		if(zmienna>0 && statki[j_COMP][16] > 0) { 
			if(zmienna >= (int) statki[j_COMP][16]) { 
				statystyki[1] += (int) statki[j_COMP][16];
				naglowek += "\t"+mContext.getString(R.string.bomber)+": "+"0(-"+(int)statki[j_COMP][16]+")"+"\n";
				statki[j_COMP][16] = 0;
			} else {
				statystyki[1] += zmienna;
				statki[j_COMP][16] = statki[j_COMP][16] - zmienna;
				
				naglowek += "\t"+mContext.getString(R.string.bomber)+": "+(int)statki[j_COMP][16]+"(-"+zmienna+")"+"\n";
			}
		} else if(statki[j_COMP][16] > 0) {
			naglowek += "\t"+mContext.getString(R.string.bomber)+": "+(int)statki[j_COMP][16]+")"+"\n";
		}
				
		// The report is sent before the cleanup below, so it shows counts after losses but before
		// any row wipe.
		ustawWiadomosc(naglowek,"Czerwony",j_COMP+10);	
				
			//----------------------------------------------------------
			//statki SUMA
			suma = 0;
			// Sums all combat slots 10-17, including 15 and 17, which took no losses. A negative
			// slot still adds its negative value to the sum before it is clamped to zero.
			for(i=10;i<18;i++) {
				suma += statki[j_COMP][i];
				if(statki[j_COMP][i]<0) statki[j_COMP][i]=0; //Zabezpieczenie przed ujemnymi wartościami
			}
			// A row whose counts add up to less than one ship is wiped completely, which also
			// clears the type code in slot 29.
			if(suma<1) {
				for(i=0;i<30;i++) {statki[j_COMP][i] = 0;}	//usunięcie floty gdy już nie istnieje
			}
			//Brak rakieterów - zeruj ścieżkę floty
			if(statki[j_COMP][14] == 0) {
				// With no ships left in slot 14, this fleet's path is reset. That also happens for
				// a row that was just wiped.
				path[j_COMP][0] = 0;
				path[j_COMP][1] = 0;
				path[j_COMP][2] = 0;
				path[j_COMP][3] = 0;
				path[j_COMP][4] = 10;
				path[j_COMP][5] = 0;
			}
			//Typ 4 - zeruj ścieżkę satelity
			if(statki[j_COMP][29] == 4) {
				// Reached only when slot 29 is still 4. A row wiped above has slot 29 set to 0, so
				// it skips this reset.
				pathSat[j_COMP][0] = 0;
				pathSat[j_COMP][1] = 0;
				pathSat[j_COMP][2] = 0;
				pathSat[j_COMP][3] = 0;
				pathSat[j_COMP][4] = 10;
			}
	}	
	
		/**
		 * Compares row statekGracza of statki with row statekKompa of statkiCOMP. Ships in slots
		 * 12-17 are weighted 2, 5, 3, 18, 2 and 20.
		 */
		private void walkaWpowietrzuStatkow(int statekGracza, int statekKompa) {
			int j = statekGracza;
			int k = statekKompa;
			int procent;
			int wynikAtakujacego=0;
			int wynikBroniacego=0;
				
			//==== Walka
				//Lekkie statki
				wynikAtakujacego += (int) statki[j][12]*2;
				// The cast binds to the array value before the multiply, so fractional counts are
				// truncated first.
				wynikBroniacego += (int) statkiCOMP[k][12]*2;
				//WARRIORS
				wynikAtakujacego += (int) statki[j][13]*5;
				wynikBroniacego += (int) statkiCOMP[k][13]*5;
				//ROCKETS
				wynikAtakujacego += (int) statki[j][14]*3;
				wynikBroniacego += (int) statkiCOMP[k][14]*3;
				//15
				wynikAtakujacego += (int) statki[j][15]*18;
				wynikBroniacego += (int) statkiCOMP[k][15]*18;
				//BOMBERS
				wynikAtakujacego += (int) statki[j][16]*2;
				wynikBroniacego += (int) statkiCOMP[k][16]*2;
				//17
				wynikAtakujacego += (int) statki[j][17]*20;
				wynikBroniacego += (int) statkiCOMP[k][17]*20;
				
				
				//flota typu 13 nie zadaje obrażeń
				if(statki[j][29] == 13) {
					// A fleet with type code 13 scores zero, whatever ships it holds.
					wynikAtakujacego = 0;
				}
				if(statkiCOMP[k][29] == 13) {
					wynikBroniacego = 0;
				}
																			
				boolean winner;
				// Holds the total of both scores until it is replaced by the winner's share.
				procent = wynikAtakujacego + wynikBroniacego;
				// Ties go to the defender side (winner false). When both scores are 0, the result
				// is winner false with 100.
				if(wynikAtakujacego>wynikBroniacego) {
					winner = true;
					if(procent!=0) {
						//Dzielenie tylko gdy Denom. != 0
						procent = wynikAtakujacego*100 / procent;
						// The winner's share is always at least 50. Shares above 83 become 100,
						// shares of 50-54 drop to 10-14, shares of 55-59 lose 20, and shares of
						// 60-83 stay as they are. Example: scores 16 against 12 give 1600/28 = 57,
						// which becomes 37.
						if(procent > 83) {
							procent = 100;
						} else {
							if(procent < 55) {
								procent = procent - 40;
							} else {
								if(procent < 60) {
									procent = procent - 20;
								} 
							}
						}
					} else {
						procent = 100;
					}
				} else {
					winner = false;
					if(procent!=0) {
						//Dzielenie tylko gdy Denom. != 0
						procent = wynikBroniacego*100 / procent;
						if(procent > 83) {
							procent = 100;
						} else {
							if(procent < 55) {
								procent = procent - 40;
							} else {
								if(procent < 60) {
									procent = procent - 20;
								} 
							}
						}
						
					} else {
						procent = 100;
					}
				}
				
				//Wyświetl wyniki walki
				wynikWalki(j,k,winner,procent);
			}
	}

}
