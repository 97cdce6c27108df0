/*
 * Converts game data between layouts with stateless helpers that share no fields. Several methods
 * read flat per-type arrays in which indices 0–7 are player ships, 8–15 computer ships and 16
 * onward buildings. They reduce these arrays, or rows of planet and unit tables, to 8-element
 * arrays for the planet screen and manual fights. Two methods also build default data: 24 empty
 * ship slots and a table of unit properties.
 */
package org.belnolix.grzegorzaeSTG2Full;

import java.util.Arrays;

public class PrepareData {
    /**
     * Creates 24 default-constructed slots. transformateBuildingToPlanet scans slots 16 onward of
     * such an array.
     */
    public Ships[] loadShips(){
        Ships[] statki = new Ships[24];
        for(int i = 0; i < statki.length; i++){
            statki[i] = new Ships();
        }
        return statki;
    }
    
    /**
     * Table with columns hp, speed, range, siedzenia and status, one row per unit kind. Rows 0 to
     * 8 are filled, and row 9 keeps Java's default zeros.
     */
    public int[][] loadShipsProperties(){
        int hp_speed_range_siedzenia_status[][] = new int[10][5];
        hp_speed_range_siedzenia_status[0][0] = 30; //hp
        hp_speed_range_siedzenia_status[0][1] = 0; //speed
        hp_speed_range_siedzenia_status[0][2] = 0; //range
        hp_speed_range_siedzenia_status[0][3] = 1; //siedzenia
        hp_speed_range_siedzenia_status[0][4] = 0; //status
        hp_speed_range_siedzenia_status[1][0] = 70;
        hp_speed_range_siedzenia_status[1][1] = 0;
        hp_speed_range_siedzenia_status[1][2] = 0;
        hp_speed_range_siedzenia_status[1][3] = 1; //siedzenia
        hp_speed_range_siedzenia_status[1][4] = 0; //status
        hp_speed_range_siedzenia_status[2][0] = 15;
        hp_speed_range_siedzenia_status[2][1] = 2;
        hp_speed_range_siedzenia_status[2][2] = 0;
        hp_speed_range_siedzenia_status[2][3] = 3; //siedzenia
        hp_speed_range_siedzenia_status[2][4] = 2; //status
        hp_speed_range_siedzenia_status[3][0] = 30;
        hp_speed_range_siedzenia_status[3][1] = 5;
        hp_speed_range_siedzenia_status[3][2] = 0;
        hp_speed_range_siedzenia_status[3][3] = 2; //siedzenia
        hp_speed_range_siedzenia_status[3][4] = 2; //status
        hp_speed_range_siedzenia_status[4][0] = 30;
        hp_speed_range_siedzenia_status[4][1] = 3;
        hp_speed_range_siedzenia_status[4][2] = 2;
        hp_speed_range_siedzenia_status[4][3] = 2; //siedzenia
        hp_speed_range_siedzenia_status[4][4] = 3; //status
        hp_speed_range_siedzenia_status[5][0] = 100;
        hp_speed_range_siedzenia_status[5][1] = 18;
        hp_speed_range_siedzenia_status[5][2] = 2;
        hp_speed_range_siedzenia_status[5][3] = 2; //siedzenia
        hp_speed_range_siedzenia_status[5][4] = 3; //status
        hp_speed_range_siedzenia_status[6][0] = 50;
        hp_speed_range_siedzenia_status[6][1] = 2;
        hp_speed_range_siedzenia_status[6][2] = 18;
        hp_speed_range_siedzenia_status[6][3] = 2; //siedzenia
        hp_speed_range_siedzenia_status[6][4] = 3; //status
        hp_speed_range_siedzenia_status[7][0] = 150;
        hp_speed_range_siedzenia_status[7][1] = 20;
        hp_speed_range_siedzenia_status[7][2] = 0;
        hp_speed_range_siedzenia_status[7][3] = 3; //siedzenia
        hp_speed_range_siedzenia_status[7][4] = 3; //status
        hp_speed_range_siedzenia_status[8][0] = 100;
        hp_speed_range_siedzenia_status[8][1] = 20;
        hp_speed_range_siedzenia_status[8][2] = 0;
        hp_speed_range_siedzenia_status[8][3] = 0; //siedzenia
        hp_speed_range_siedzenia_status[8][4] = 10; //status
        return hp_speed_range_siedzenia_status;
    }
    
    /**
     * Copies entries 0–7 into a fresh zeroed array, so += amounts to a copy. The input needs at
     * least 8 entries.
     */
    public int[] transformateShipsToPlanetGracz(int iloscStatkowTypu[]){
    	int statkiGracza[] = new int[8];
    	for(int i = 0; i < statkiGracza.length; i++){
    		statkiGracza[i] += iloscStatkowTypu[i];
        }
        return statkiGracza;
    }
    
    /**
     * Shifts entries 8–15 down to 0–7, e.g. input[8] becomes output[0]. The input needs at least
     * 16 entries.
     */
    public int[] transformateShipsToPlanetKomp(int iloscStatkowTypu[]){
        int statkiKompa[] = new int[8];
        for(int i = 8; i < 16; i++){
        	statkiKompa[i-8] += iloscStatkowTypu[i];
        }
        return statkiKompa;
    }
    
    /**
     * Sums ship counts by kind over slots 16 onward, remapping kind 8 to index 4, kinds 9–12 to
     * 0–3 and kinds 13–15 to 5–7. Any other kind is ignored. Repeated kinds accumulate, e.g. two
     * slots of kind 9 holding 2 and 3 give budynki[0] = 5.
     */
    public int[] transformateBuildingToPlanet(Ships[] statki){
        int budynki[] = new int[8];
        for(int i = 16; i < statki.length; i++){
        	int kind = statki[i].getKindOfShips();
        	switch(kind){
	        	case 8: budynki[4] += statki[i].getNumberOfShips(); break;
	        	case 9: budynki[0] += statki[i].getNumberOfShips(); break;
	        	case 10: budynki[1] += statki[i].getNumberOfShips(); break;
	        	case 11: budynki[2] += statki[i].getNumberOfShips(); break;
	        	case 12: budynki[3] += statki[i].getNumberOfShips(); break;
	        	case 13: budynki[5] += statki[i].getNumberOfShips(); break;
	        	case 14: budynki[6] += statki[i].getNumberOfShips(); break;
	        	case 15: budynki[7] += statki[i].getNumberOfShips(); break;
	        	default: break;
        	}
        }
        return budynki;
    }
    
    /**
     * Maps true to 1 and false to 0. An input shorter than 8 leaves the trailing entries at 0, and
     * one longer than 8 throws ArrayIndexOutOfBoundsException.
     */
    public int[] transformateUpgrade(boolean upgrade[]){
    	int upg[] = new int[8];
        for(int i = 0; i < upgrade.length; i++){
        	if ( upgrade[i] ){
        		upg[i] = 1;
        	} else {
        		upg[i] = 0;
        	}
        }
        return upg;
    }
    
    /**
     * Totals destroyed counts by index range: below 8 go to the player, 8–15 to the computer and
     * 16 or more to buildings. For example, 24 entries of 1 give {8, 8, 8}.
     */
    public int[] transformateShipsStatystyki(int zniszczoneStatkiStatystyki[]){
        int zniszczone[] = new int[3]; // 0 - gracze, 1 - kompy, 2 - budynki
        Arrays.fill(zniszczone, 0);
        for(int i = 0; i < zniszczoneStatkiStatystyki.length; i++){
	        	if(i >= 16){
	    		zniszczone[2] += zniszczoneStatkiStatystyki[i];
	    	} else if(i >= 8){
	    		zniszczone[1] += zniszczoneStatkiStatystyki[i];
	    	} else {
	    		zniszczone[0] += zniszczoneStatkiStatystyki[i];
	    	}
        }
        return zniszczone;
    }
    
    /**
     * Takes columns 10–17 of the attacking ship's row, and the int cast truncates each value, e.g.
     * 3.9f becomes 3.
     */
    public int[] transformateShipsToManualShip(float statki[][], int statekAtakujacy){
        int ships[] = new int[8];
        for(int i = 10; i < 18; i++){
        	ships[i-10] += (int)statki[statekAtakujacy][i];
        }
        return ships;
    }

    /**
     * For each of the 8 types, adds the units in row planeta and row planeta+9 of oddzialy, e.g.
     * rows 2 and 11 for planet 2. It then adds columns 12–19 of that planet's danePlanet row.
     * Unboxing a null element throws NullPointerException.
     */
    public int[] transformateShipsToManualShip(Integer oddzialy[][], Integer danePlanet[][], int planeta){
        int ships[] = new int[8];
        for(int i = 0; i < 8; i++){
        	ships[i] += oddzialy[planeta][i].intValue();
        	ships[i] += oddzialy[planeta+9][i].intValue();
        }
        for(int i = 12; i < 20; i++){
        	ships[i-12] += danePlanet[planeta][i].intValue();
        }
        return ships;
    }

    /**
     * Copies columns 20–27 of the planet's danePlanet row into an 8-element array.
     */
    public int[] transformateBuildingToManual(Integer[][] danePlanet, int planeta){
        int bgs[] = new int[8];
        for(int i = 20; i < 28; i++){
        	bgs[i-20] += danePlanet[planeta][i].intValue();
        }
        return bgs;
    }

    /**
     * Treats any non-zero value as true. Inputs longer than 8 throw
     * ArrayIndexOutOfBoundsException, and shorter ones leave false at the end.
     */
    public boolean[] transformateUpgradeManual(Integer upgrade[]){
        boolean upg[] = new boolean[8];
        for(int i = 0; i < upgrade.length; i++){
        	if ( upgrade[i].intValue() != 0 ){
        		upg[i] = true;
        	} else {
        		upg[i] = false;
        	}
        }
        return upg;
    }
}
