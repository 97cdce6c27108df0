/*
 * Drives the computer side's fleet dispatches from a background thread. Each pass reads per-planet
 * force totals and makes at most one move: a hologram fleet, a real attack or a random regroup.
 * The send methods fill one row of statkiCOMP with start and target points, per-step motion, unit
 * counts, upgrade flags and origin, emptying a planet's units in danePlanet onto that row where
 * they apply. Each send writes only the row at statekAktualnyCOMP and calls nastepnyStatekCOMP
 * last, once the row is complete.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class PlanetView extends SurfaceView implements SurfaceHolder.Callback {

	/**
	 * Indexed counters for the computer side: slot 2 is spent one per hologram sent, and slot 9
	 * decides whether the attack sound plays.
	 */
	private Integer technologiaCalkowitaCOMP[];

	/**
	 * Tuning values read here: [2] is the force a computer planet must exceed before it acts, [3]
	 * the margin it must beat a target by, [4] the range of the random regroup roll.
	 */
	private Integer parametryGry[];

    /**
     * Player fleet rows; [6] and [7] are read as a fleet's position and [12] to [17] as unit
     * counts.
     */
    private float statki[][];
			
	/**
	 * Computer fleet rows: [0]-[3] start and target point, [4]-[5] per-step distance, [6]-[7]
	 * current point starting at the origin, [8] set to 1, [9] target index, [12]-[17] unit counts,
	 * [20]-[27] upgrade flags, [28] origin planet, [29] 13 for a hologram.
	 */
	private float statkiCOMP[][];
	
	/**
	 * Planet rows: [0] and [1] are coordinates, [3] is tested against 0 and 1, [14]-[19] are unit
	 * counts moved onto a fleet, [24] is tested before attacking or regrouping.
	 */
	private Integer danePlanet[][];
	
	/**
	 * Index of the statkiCOMP row the next send writes into; a send uses the same value for all
	 * its writes.
	 */
	private Integer statekAktualnyCOMP = 0;

	/**
	 * Eight flags; a value of 1 at index k marks column 20+k on every fleet sent.
	 */
	public Integer upgradeCOMP[];

	/**
	 * Starts true and is cleared at the start of every force evaluation.
	 */
	private boolean waitingForStartAttack = true;
	
	class PlanetThread extends Thread {

		/**
		 * Launches every unit on computer planet i at player fleet numerStatkuDoAtaku, aiming at
		 * that fleet's position. The target is stored as the fleet index plus 10, e.g. fleet 2
		 * becomes 12, so it stays apart from the planet indexes 0 to 8 stored in column 9 by the
		 * hologram send.
		 */
		@SuppressWarnings("unused")
		private void wysylanieOddzialuNaRocketera(int numerStatkuDoAtaku, int i) {
			float wspX, wspY, wspXdoc, wspYdoc;
			int planetaDocelowa;
			double dlugosc, dlugoscX, dlugoscY, szybkosc;
			
			Integer zmienna = i;
			
            wspX = danePlanet[zmienna][0];
            wspY = danePlanet[zmienna][1];
            planetaDocelowa = numerStatkuDoAtaku + 10;
            
            wspXdoc = statki[numerStatkuDoAtaku][6];
            wspYdoc = statki[numerStatkuDoAtaku][7];

            statkiCOMP[statekAktualnyCOMP][0] = wspX;
            statkiCOMP[statekAktualnyCOMP][1] = wspY;
            statkiCOMP[statekAktualnyCOMP][2] = wspXdoc;
            statkiCOMP[statekAktualnyCOMP][3] = wspYdoc;
            
            // Components are divided by half the distance; e.g. from (0,0) to (30,40) the distance
            // is 50 and the components are 30/25 = 1.2 and 40/25 = 1.6. Math.abs drops the sign,
            // so columns 4 and 5 hold magnitudes only.
            dlugosc = Math.sqrt(Math.pow(wspXdoc - wspX, 2) + Math.pow(wspYdoc - wspY, 2));
            dlugoscX = Math.abs(wspXdoc - wspX) / (dlugosc / 2);
            dlugoscY = Math.abs(wspYdoc - wspY) / (dlugosc / 2);
            
            statkiCOMP[statekAktualnyCOMP][6] = wspX;
            statkiCOMP[statekAktualnyCOMP][7] = wspY;
            statkiCOMP[statekAktualnyCOMP][8] = 1.0f;
            statkiCOMP[statekAktualnyCOMP][9] = planetaDocelowa;

            // A unit type moves only when its count is positive, and the planet count is then
            // zeroed; a zero or negative count leaves the fleet column as it was.
            if(danePlanet[zmienna][14] > 0) {
                statkiCOMP[statekAktualnyCOMP][12] = danePlanet[zmienna][14];
            	danePlanet[zmienna][14] = 0;
            }

            if(danePlanet[zmienna][15] > 0) {
                statkiCOMP[statekAktualnyCOMP][13] = danePlanet[zmienna][15];
            	danePlanet[zmienna][15] = 0;
            }
            
            if(danePlanet[zmienna][16] > 0) {
                statkiCOMP[statekAktualnyCOMP][14] = danePlanet[zmienna][16];
            	danePlanet[zmienna][16] = 0;
            }
            
            if(danePlanet[zmienna][17] > 0) {
                statkiCOMP[statekAktualnyCOMP][15] = danePlanet[zmienna][17];
            	danePlanet[zmienna][17] = 0;
            }
            
            if(danePlanet[zmienna][18] > 0) {
                statkiCOMP[statekAktualnyCOMP][16] = danePlanet[zmienna][18];
            	danePlanet[zmienna][18] = 0;
            }
            
            if(danePlanet[zmienna][19] > 0) {
                statkiCOMP[statekAktualnyCOMP][17] = danePlanet[zmienna][19];
            	danePlanet[zmienna][19] = 0;
            }

            // Upgrade flag k set to 1 marks column 20+k; index 6 instead stores the building
            // chosen by wybierzBudynek for the target.
            if(upgradeCOMP[0] == 1) {
                statkiCOMP[statekAktualnyCOMP][20] = 1f;
            }
            if(upgradeCOMP[1] == 1) {
                statkiCOMP[statekAktualnyCOMP][21] = 1f;
            }
            if(upgradeCOMP[2] == 1) {
                statkiCOMP[statekAktualnyCOMP][22] = 1f;
            }
            if(upgradeCOMP[3] == 1) {
                statkiCOMP[statekAktualnyCOMP][23] = 1f;
            }
            if(upgradeCOMP[4] == 1) {
                statkiCOMP[statekAktualnyCOMP][24] = 1f;
            }
            if(upgradeCOMP[5] == 1) {
                statkiCOMP[statekAktualnyCOMP][25] = 1f;
            }
            if(upgradeCOMP[6] == 1) {
                statkiCOMP[statekAktualnyCOMP][26] = wybierzBudynek(planetaDocelowa);
            }
            if(upgradeCOMP[7] == 1) {
                statkiCOMP[statekAktualnyCOMP][27] = 1f;
            }
            statkiCOMP[statekAktualnyCOMP][28] = (float)zmienna; //startowa
            // ustawSzybkosc is passed the row after its units and upgrades are written. Each step
            // is the component over 7 minus the speed; with speed 5 and the 1.2 and 1.6 above, a
            // step is 0.6 by 0.8.
            szybkosc = ustawSzybkosc(statkiCOMP, statekAktualnyCOMP, upgradeCOMP, technologiaCalkowitaCOMP, false, true);
            statkiCOMP[statekAktualnyCOMP][4] = (float)((dlugoscX) / (7 - szybkosc));
            statkiCOMP[statekAktualnyCOMP][5] = (float)((dlugoscY) / (7 - szybkosc));
            
            // Called last, once the whole row is written.
            nastepnyStatekCOMP();
			
		}
				
		/**
		 * Weighted force of a player fleet from unit columns 12 to 17 with weights 2, 5, 3, 18, 2
		 * and 20. Each += converts back to int, so fractions are cut per term; e.g. 3 units in
		 * column 12 and 1 in column 15 give 6 + 18 = 24.
		 */
		private int sumaStatkow(int numerStatkuDoAtaku) {
			int suma = 0;
			
			suma += 2 * statki[numerStatkuDoAtaku][12];
			suma += 5 * statki[numerStatkuDoAtaku][13];
			suma += 3 * statki[numerStatkuDoAtaku][14];
			suma += 18 * statki[numerStatkuDoAtaku][15];
			suma += 2 * statki[numerStatkuDoAtaku][16];
			suma += 20 * statki[numerStatkuDoAtaku][17];
			
			return suma;
		}
		
		/**
		 * Same weighting as sumaStatkow, applied to a computer fleet row.
		 */
		private int sumaStatkowCOMP(int numerStatkuDoAtaku) {
			int suma = 0;
			
			suma += 2 * statkiCOMP[numerStatkuDoAtaku][12];
			suma += 5 * statkiCOMP[numerStatkuDoAtaku][13];
			suma += 3 * statkiCOMP[numerStatkuDoAtaku][14];
			suma += 18 * statkiCOMP[numerStatkuDoAtaku][15];
			suma += 2 * statkiCOMP[numerStatkuDoAtaku][16];
			suma += 20 * statkiCOMP[numerStatkuDoAtaku][17];
			
			return suma;
		}

		/**
		 * Plain unit count of a computer fleet row with no weights; e.g. 3 and 1 in two columns
		 * give 4.
		 */
		private int sumaStatkowCOMPIlosc(int numerStatkuDoAtaku) {
			int suma = 0;
			
			suma += statkiCOMP[numerStatkuDoAtaku][12];
			suma += statkiCOMP[numerStatkuDoAtaku][13];
			suma += statkiCOMP[numerStatkuDoAtaku][14];
			suma += statkiCOMP[numerStatkuDoAtaku][15];
			suma += statkiCOMP[numerStatkuDoAtaku][16];
			suma += statkiCOMP[numerStatkuDoAtaku][17];
			
			return suma;
		}
		
		/**
		 * For each computer planet i whose total beats parametryGry[2], scans targets j in order
		 * and takes the first move that applies: a hologram while charges remain and j has column
		 * 3 equal to 0, an attack when i is strong enough, or a random regroup. Setting i to 9
		 * before break ends the outer loop too, so at most one move is made per call.
		 */
		private void obliczanieSilyIWysylanieStatkowCOMP() {
			waitingForStartAttack = false;

			// sumaSily must return an Integer[] of player totals first and an int[] of computer
			// totals second, or the casts throw ClassCastException.
			Object[] obj = sumaSily();
			Integer[] statkiPlanetSuma = (Integer[]) obj[0];
			int statkiPlanetSumaCOMP[] = (int[]) obj[1];

            int wybranyOddzialDoAtaku, wybranyOddzialKompa;
            for(int i = 0; i < 9; i++) {
            	if(statkiPlanetSumaCOMP[i] > parametryGry[2]) {
                	wybranyOddzialKompa = statkiPlanetSumaCOMP[i];
                    for(int j = 0; j < 9; j++) {
                    	// A null player total skips that planet as a target.
                    	if(statkiPlanetSuma[j] == null) { continue; }

                    	// Targets for which sprawdzCzyDzialaSatelita returns true get no move of
                    	// any kind.
                    	if(!sprawdzCzyDzialaSatelita(j)) {
                            wybranyOddzialDoAtaku = statkiPlanetSuma[j];

                            if(technologiaCalkowitaCOMP[2] > 0 && danePlanet[j][3] == 0) {
                                if(i != j) {
                                    technologiaCalkowitaCOMP[2]--;
                                    wyslijHologram(i, j);
                                    i = 9;
                                    break;
                                }
                            }

                    		// e.g. with parametryGry[3] = 10, a computer total of 50 attacks a
                    		// target of 39 but not 40; planet i must also have column 24 above 1.
                    		if(wybranyOddzialKompa - parametryGry[3] > wybranyOddzialDoAtaku) {
                                if(i != j && danePlanet[i][24] > 1) {
                                    wyslijDoAtakuStatkiKompa(i, j);
                                    i = 9;
                                    break;
                                }
                    		}

                    		if(danePlanet[i][24] > 0 || danePlanet[i][8] == danePlanet[i][9]) {
                                // Rounding a value in 0 to parametryGry[4] gives 1 only for raw
                                // values in [0.5, 1.5); e.g. with 10 that is a 10% chance.
                                if((int) Math.round(Math.random() * parametryGry[4]) == 1) {
	            	                // The destination is any planet 0 to 8 other than i whose
	            	                // column 3 is 0 or 1; otherwise the scan moves on to the next
	            	                // j.
	            	                int zmienna = (int)(Math.random() * 9);
	            	                if(danePlanet[zmienna][3] == 1 && i != zmienna) {
	            	                    wyslijDoRegroupStatkiKompa(i, zmienna, false);
	            	                    i = 9;
	            	                    break;
	            	                }
	            	                else if(danePlanet[zmienna][3] == 0 && i != zmienna) {
	            	                    wyslijDoRegroupStatkiKompa(i, zmienna, false);
	            	                    i = 9;
	            	                    break;
	            	                }
                                }
                    		}
                    	}
                    }
            	}
            }
    		
		}
		
        /**
         * Sends a fleet from planet i to planet j with random unit counts, taking no units from i;
         * column 29 marks it as a hologram.
         */
        private void wyslijHologram(int i, int j) {
        	float wspX, wspY, wspXdoc, wspYdoc;
			double dlugosc, dlugoscX, dlugoscY, szybkosc;        	
			int planetaDocelowa;
            Integer zmienna = i;
            planetaDocelowa = j;
            
            wspX = danePlanet[zmienna][0];
            wspY = danePlanet[zmienna][1];
            wspXdoc = danePlanet[planetaDocelowa][0];
            wspYdoc = danePlanet[planetaDocelowa][1];

            statkiCOMP[statekAktualnyCOMP][0] = wspX;
            statkiCOMP[statekAktualnyCOMP][1] = wspY;
            statkiCOMP[statekAktualnyCOMP][2] = wspXdoc;
            statkiCOMP[statekAktualnyCOMP][3] = wspYdoc;
            
            dlugosc = Math.sqrt(Math.pow(wspXdoc - wspX, 2) + Math.pow(wspYdoc - wspY, 2));
            dlugoscX = Math.abs(wspXdoc - wspX) / (dlugosc / 2);
            dlugoscY = Math.abs(wspYdoc - wspY) / (dlugosc / 2);

            // Random counts: column 12 is 1 to 15, columns 13 and 14 are 0 to 9, column 15 is 0 or
            // 1 and column 16 is always 0.
            statkiCOMP[statekAktualnyCOMP][12] = ((int)(Math.random() * 15) + 1);
            statkiCOMP[statekAktualnyCOMP][13] = ((int)(Math.random() * 10));
            statkiCOMP[statekAktualnyCOMP][14] = ((int)(Math.random() * 10));
            statkiCOMP[statekAktualnyCOMP][15] = ((int)(Math.random() * 2));
            statkiCOMP[statekAktualnyCOMP][16] = ((int)(Math.random() * 1));
            
            // Speed comes from the first non-zero column checked from 16 down to 12; since column
            // 12 is at least 1 a value is always picked, e.g. 1.7 with a column-15 unit gives a
            // divisor of 5.3.
            szybkosc = 0.0;
            if(statkiCOMP[statekAktualnyCOMP][16] > 0)
            {
            	szybkosc = 1.7;
            }
            else if(statkiCOMP[statekAktualnyCOMP][15] > 0) {
            	szybkosc = 1.7;
            }
            else if(statkiCOMP[statekAktualnyCOMP][14] > 0) {
            	szybkosc = 3.1;
            }
            else if(statkiCOMP[statekAktualnyCOMP][13] > 0) {
            	szybkosc = 4.5;
            }
            else if(statkiCOMP[statekAktualnyCOMP][12] > 0) {
            	szybkosc = 5.0;
            }
            statkiCOMP[statekAktualnyCOMP][4] = (float)((dlugoscX) / (7 - szybkosc));
            statkiCOMP[statekAktualnyCOMP][5] = (float)((dlugoscY) / (7 - szybkosc));
            
            statkiCOMP[statekAktualnyCOMP][6] = wspX;
            statkiCOMP[statekAktualnyCOMP][7] = wspY;
            statkiCOMP[statekAktualnyCOMP][8] = 1.0f;
            statkiCOMP[statekAktualnyCOMP][9] = planetaDocelowa;
            statkiCOMP[statekAktualnyCOMP][29] = 13f; //hologram

            if(upgradeCOMP[0] == 1) {
                statkiCOMP[statekAktualnyCOMP][20] = 1f;
            }
            if(upgradeCOMP[1] == 1) {
                statkiCOMP[statekAktualnyCOMP][21] = 1f;
            }
            if(upgradeCOMP[2] == 1) {
                statkiCOMP[statekAktualnyCOMP][22] = 1f;
            }
            if(upgradeCOMP[3] == 1) {
                statkiCOMP[statekAktualnyCOMP][23] = 1f;
            }
            if(upgradeCOMP[4] == 1) {
                statkiCOMP[statekAktualnyCOMP][24] = 1f;
            }
            if(upgradeCOMP[5] == 1) {
                statkiCOMP[statekAktualnyCOMP][25] = 1f;
            }
            if(upgradeCOMP[6] == 1) {
                statkiCOMP[statekAktualnyCOMP][26] = wybierzBudynek(planetaDocelowa);
            }
            if(upgradeCOMP[7] == 1) {
                statkiCOMP[statekAktualnyCOMP][27] = 1f;
            }
            statkiCOMP[statekAktualnyCOMP][28] = (float)zmienna; //startowa

            // The sound plays only when technologiaCalkowitaCOMP[9] is 0 or less.
            if(technologiaCalkowitaCOMP[9] <= 0 ) {
            	playMySound(R.raw.jestesmy_atakowani);
            }
            
            nastepnyStatekCOMP();

		}
		
	}

}
