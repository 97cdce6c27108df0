/*
 * Resolves an air battle between one of the player's ship groups and one of the computer's, and
 * writes the result back into the view's array fields. Each group is a 30-slot float row in statki
 * or statkiCOMP: slots 10 to 17 hold counts per ship type, 18 and 19 hold further per-group
 * amounts, and 29 holds an object type code. The winning group keeps procent percent of each ship
 * type, the losing group is wiped, and the losses are added to statystyki. Rows in path, pathCOMP,
 * pathSat and pathSatCOMP are reset for some groups, and a text report is passed to
 * ustawWiadomosc.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Keeps all battle state in plain array fields that the nested PlanetThread reads and rewrites in
 * place, so every change a battle makes stays in this view after the method returns.
 */
public class PlanetView extends SurfaceView implements SurfaceHolder.Callback {
	
	/**
	 * In the shown code this is used only to look up the localized strings for the battle report.
	 */
	private Context mContext;
	
	/**
	 * One row per player group, with 30 slots each; the battle reads slots 10 to 19 and 29, and
	 * can zero the whole row.
	 */
	private float[][] statki;
	/**
	 * Laid out like statki but for the computer's groups; statekKompa selects the row.
	 */
	private float[][] statkiCOMP;
	
	/**
	 * Indexed like statki; a reset writes 0 to slots 0 to 3 and 5, and 10 to slot 4.
	 */
	private int[][] path;
	private int[][] pathCOMP;
	
	/**
	 * Running loss tallies: slot 0 gains computer ship losses and slot 1 gains player ship losses,
	 * plus one for each beaten object group. Both slots must hold non-null values before a battle,
	 * because each += unboxes them.
	 */
	private Integer[] statystyki;
	
	/**
	 * Reset only for groups whose slot 29 equals 4; a reset writes 0 to slots 0 to 3 and 10 to
	 * slot 4, and leaves any further slots untouched.
	 */
	private int[][] pathSat;
	private int[][] pathSatCOMP;
	
	 /**
	  * In the shown code this holds only the battle resolution, which reaches the outer view's
	  * fields directly.
	  */
	 class PlanetThread extends Thread {
		 
		 // Applies the battle result to the player's and the computer's fleet and shows the report
		 private void wynikWalki(int statekGracza, int statekKompa, boolean winner, int procent) {
		 
		 //STATKI GRACZA
		 
			 String statystykaWalki = "";
			 // When winner is true the player's group won. The else branch does the same steps
			 // with the two sides swapped.
			 if (winner) {		 
				 playMySound(R.raw.walka_w_powietrzu);
		       
				  		 
			// The report opens with the win line, and each ship type below may append one
			// tab-indented line to it.
			statystykaWalki = statystykaWalki + "" + mContext.getString(R.string.you_win_battle)  + " \n";
				  		
			// Survivors are procent percent of the count, rounded to the nearest whole number: 7
			// transporters at procent 60 give 4.2, so 4 survive and 3 are lost.
			Integer zmienna = Math.round(statki[statekGracza][10]*procent/100f);
			if(((int) statki[statekGracza][10]) - zmienna.intValue() != 0) {
				// Shows the survivors and the losses, for example ": 4 (-3)". A type with no
				// losses shows only its count, and a type that had zero ships adds no line.
				statystykaWalki = statystykaWalki + "\t"+ mContext.getString(R.string.transporter)+ ": "+zmienna + " (-"  +  (((int) statki[statekGracza][10]) - zmienna.intValue()) + ")\n";
			}else if (zmienna != 0) {
				statystykaWalki = statystykaWalki + "\t"+ mContext.getString(R.string.transporter) + ": "+zmienna + "\n";
			}
			
			  	
				 // Slots 18 and 19 are rescaled only when some transporters were lost, and the
				 // results are rounded back to whole numbers.
				 if ( ((int) statki[statekGracza][10]) - zmienna.intValue() != 0) {
					 
					int procentSurowcow = (int) (statki[statekGracza][10] - zmienna.intValue() / statki[statekGracza][10]);
					
					statki[statekGracza][18] = Math.round(statki[statekGracza][18]*procentSurowcow); // Ty
					statki[statekGracza][19] = Math.round(statki[statekGracza][19]*procentSurowcow); // Ty
					}
				  	
				  
				  // The loss is taken from the old count, so this must run before the next line
				  // overwrites slot 10.
				  statystyki[1] = statystyki[1] + ( ((int) statki[statekGracza][10]) - zmienna.intValue());
				  
				  statki[statekGracza][10] = zmienna.intValue();
				  
				//Colonizer
				  zmienna = Math.round(statki[statekGracza][11]*procent/100f);
				  // Slots 11 to 17 repeat the same steps in this order: work out survivors, append
				  // a report line, add the loss to statystyki[1], then overwrite the count.
				  if((((int) statki[statekGracza][11]) - zmienna.intValue()) != 0) {
					  statystykaWalki = statystykaWalki +  "\t" + mContext.getString(R.string.colonizer)  + ": "+zmienna + " (-" + (((int) statki[statekGracza][11]) - zmienna.intValue()) + ")\n";
				  }else if (zmienna != 0) {
					  statystykaWalki = statystykaWalki +  "\t" + mContext.getString(R.string.colonizer)  + ": "+zmienna  + "\n";
				  }
				  
				  
				  statystyki[1] = statystyki[1] + ( ((int) statki[statekGracza][11]) - zmienna.intValue());
				  
				  statki[statekGracza][11] = zmienna.intValue();
				  
				//Light Fighter
				  zmienna = Math.round(statki[statekGracza][12]*procent/100f);
				  if((((int) statki[statekGracza][12]) - zmienna.intValue()) != 0) {
					  statystykaWalki = statystykaWalki +  "\t" + mContext.getString(R.string.light_fighter)  + ": "+zmienna + " (-" + (((int) statki[statekGracza][12]) - zmienna.intValue()) + ")\n";
				  }else if (zmienna != 0) {
					  statystykaWalki = statystykaWalki + "\t"+ mContext.getString(R.string.light_fighter) + ": "+zmienna + "\n";
				  }
				  
				  statystyki[1] = statystyki[1] + ( ((int) statki[statekGracza][12]) - zmienna.intValue());
				  
				  statki[statekGracza][12] = zmienna.intValue();
				  
				//Warrior
				  zmienna = Math.round(statki[statekGracza][13]*procent/100f);
				  if((((int) statki[statekGracza][13]) - zmienna.intValue()) != 0) {
					  statystykaWalki = statystykaWalki + "\t"+ mContext.getString(R.string.warrior) + ": "+zmienna  + " (-" + (((int) statki[statekGracza][13]) - zmienna.intValue()) + ")\n";
				  }else if (zmienna != 0) {
					  statystykaWalki = statystykaWalki + "\t"+ mContext.getString(R.string.warrior) + ": "+zmienna+ "\n";
				  }
				  
				  statystyki[1] = statystyki[1] + ( ((int) statki[statekGracza][13]) - zmienna.intValue());
				  
				  statki[statekGracza][13] = zmienna.intValue();
				  
				//Rocketer
				  zmienna = Math.round(statki[statekGracza][14]*procent/100f);
				  if((((int) statki[statekGracza][14]) - zmienna.intValue()) != 0) {
					  statystykaWalki  = statystykaWalki + "\t"+ mContext.getString(R.string.rocketer) + ": "+ zmienna + " (-" + (((int) statki[statekGracza][14]) - zmienna.intValue()) + ")\n";
				  }else if (zmienna != 0) {
					  statystykaWalki  = statystykaWalki + "\t"+ mContext.getString(R.string.rocketer)+ ": "+ zmienna  + "\n";
				  }
				 
				  statystyki[1] = statystyki[1] + ( ((int) statki[statekGracza][14]) - zmienna.intValue());
				  
				  statki[statekGracza][14] = zmienna.intValue();
				  
				//Warship
				  zmienna = Math.round(statki[statekGracza][15]*procent/100f);
				  if((((int) statki[statekGracza][15]) - zmienna.intValue()) != 0) {
					  statystykaWalki = statystykaWalki + "\t"+ mContext.getString(R.string.warship) + ": "+zmienna + " (-" + (((int) statki[statekGracza][15]) - zmienna.intValue()) + ")\n";
				  }else if (zmienna != 0) {
					  statystykaWalki = statystykaWalki + "\t"+ mContext.getString(R.string.warship) + ": "+zmienna  + "\n";
				  }
				 
				  statystyki[1] = statystyki[1] + ( ((int) statki[statekGracza][15]) - zmienna.intValue());
				  
				  statki[statekGracza][15] = zmienna.intValue();
				  
				//Bomber
				  zmienna = Math.round(statki[statekGracza][16]*procent/100f);
				  if((((int) statki[statekGracza][16]) - zmienna.intValue()) != 0) {
					  statystykaWalki = statystykaWalki + "\t"+ mContext.getString(R.string.bomber) + ": "+zmienna + " (-" + (((int) statki[statekGracza][16]) - zmienna.intValue()) + ")\n";
				  }else if (zmienna != 0) {
					  statystykaWalki = statystykaWalki + "\t"+ mContext.getString(R.string.bomber) + ": "+zmienna + "\n";
				  }
				  
				  statystyki[1] = statystyki[1] + ( ((int) statki[statekGracza][16]) - zmienna.intValue());
				  
				  statki[statekGracza][16] = zmienna.intValue();
				  
				//Mother Ship
				  zmienna = Math.round(statki[statekGracza][17]*procent/100f);
				  if((((int) statki[statekGracza][17]) - zmienna.intValue()) != 0) {
					  statystykaWalki = statystykaWalki + "\t"+ mContext.getString(R.string.mother_ship) + ": "+zmienna + " (-" + (((int) statki[statekGracza][17]) - zmienna.intValue()) + ")\n";
				  }else if (zmienna != 0) {
					  statystykaWalki = statystykaWalki + "\t"+ mContext.getString(R.string.mother_ship) + ": "+zmienna + "\n";
				  }
				  
				  statystyki[1] = statystyki[1] + ( ((int) statki[statekGracza][17]) - zmienna.intValue());
				  
				  statki[statekGracza][17] = zmienna.intValue();
	 
				  
				  // A nonzero slot 29 marks the beaten computer group as an object. The switch
				  // assigns rather than appends, so the ship lines already built are dropped.
				  // Codes 1 to 5 and 7 get a message; any other code keeps the ship report but is
				  // still counted.
				  if (statkiCOMP[statekKompa][29] > 0) {
					  switch ((int) statkiCOMP[statekKompa][29]) {
						case 3 :
									statystykaWalki = mContext.getString(R.string.object_destroyed) +": " + mContext.getString(R.string.electrical);	
									break;
							case 2 :
								statystykaWalki = mContext.getString(R.string.object_destroyed) + ": " + mContext.getString(R.string.probe);
									break;
							case 1 : 
								statystykaWalki = mContext.getString(R.string.object_destroyed) + ": " + mContext.getString(R.string.station);
									break;
							case 4 : 
								statystykaWalki = mContext.getString(R.string.object_destroyed) + ": " + mContext.getString(R.string.satellite);
									break;
							case 5 : 
								statystykaWalki = mContext.getString(R.string.object_destroyed) + ": " + mContext.getString(R.string.missile);
							    	break;
							case 7 : 
								statystykaWalki = mContext.getString(R.string.object_destroyed) + ": " + mContext.getString(R.string.black_hole);
								break;
                         
							
						};
						
						// Each beaten object group adds exactly one to the tally, however many
						// ships it held.
						statystyki[1] = statystyki[1] + 1;
				  }
					
					
					// These two checks read statkiCOMP before the loop below zeroes the row, so
					// they see the group as it entered the battle. Moving them after that loop
					// would make the rocketer test always false and the satellite test never
					// match.
					if (statkiCOMP[statekKompa][14] > 0) {
						pathCOMP[statekKompa][0] = 0;
						pathCOMP[statekKompa][1] = 0;
						pathCOMP[statekKompa][2] = 0;
						pathCOMP[statekKompa][3] = 0;
						pathCOMP[statekKompa][4] = 10;
						pathCOMP[statekKompa][5] = 0;
					}	
					if(statkiCOMP[statekKompa][29] == 4) {
						pathSatCOMP[statekKompa][0] = 0;
						pathSatCOMP[statekKompa][1] = 0;
						pathSatCOMP[statekKompa][2] = 0;
						pathSatCOMP[statekKompa][3] = 0;
						pathSatCOMP[statekKompa][4] = 10;
					}
					 
					// This runs after scaling, so the player's row is reset only when no rocketers
					// survive. For example, 1 rocketer at procent 40 gives 0.4, which rounds to 0
					// and triggers the reset.
					if (statki[statekGracza][14] == 0) {
						path[statekGracza][0] = 0;
						path[statekGracza][1] = 0;
						path[statekGracza][2] = 0;
						path[statekGracza][3] = 0;
						path[statekGracza][4] = 10;
						path[statekGracza][5] = 0;
					}
					
					// Code 4 in slot 29 also resets the group's pathSat row.
					if(statki[statekGracza][29] == 4) {
						pathSat[statekGracza][0] = 0;
						pathSat[statekGracza][1] = 0;
						pathSat[statekGracza][2] = 0;
						pathSat[statekGracza][3] = 0;
						pathSat[statekGracza][4] = 10;
					}
					 
							
							
				  
				  //STATKI KOMPA!!!!
				  for(int st = 0; st<30; st++) {
					  // Only slots 10 to 17 count as ship losses, but every slot, including 18, 19
					  // and 29, is cleared.
					  if (st >=10 && st <=17) {
						  statystyki[0] = statystyki[0] + (int)statkiCOMP[statekKompa][st];
						  }
					  statkiCOMP[statekKompa][st] = 0;
					  
				  }
				  
				  // precent is a flag, not a percentage: it becomes 1 as soon as any ship type in
				  // slots 10 to 17 still has ships.
				  int precent = 0;
				  for (int st = 10; st<18; st++) {
					  if (statki[statekGracza][st] > 0) {
					  precent = 1;
					  break;
					  }
				  }
				  // With no ships left, the whole player row is cleared, including slots 18, 19
				  // and 29, so an emptied group keeps no leftover values.
				  if(precent == 0) {
					  for(int st = 0; st < 30; st++) {
						  statki[statekGracza][st] = 0;
					  }
				  }
				  
				  // Sends the finished report together with the literal "Zielony" and the value
				  // returned by zaznaczonaGracza for this group.
				  ustawWiadomosc(statystykaWalki, "Zielony", zaznaczonaGracza(statekGracza));	  
				  	  
			  } else {
				  
				  // Player lost: the computer group is scaled by procent instead, and its losses
				  // go to statystyki[0].
				  playMySound(R.raw.walka_w_powietrzu);
				  
				  statystykaWalki = statystykaWalki + mContext.getString(R.string.you_lost_battle) + "\n";
			  
			  Integer zmienna = Math.round(statkiCOMP[statekKompa][10]*procent/100f);
			  if(((int) statkiCOMP[statekKompa][10]) - zmienna.intValue() != 0) {
					statystykaWalki = statystykaWalki + "\t" + mContext.getString(R.string.transporter) + ": "+zmienna + " (-"  +  (((int) statkiCOMP[statekKompa][10]) - zmienna.intValue()) + ")\n";
			  }else if (zmienna != 0){
					statystykaWalki = statystykaWalki + "\t" + mContext.getString(R.string.transporter) + ": "+zmienna + "\n";
			  }
			  
			  if ( ((int) statkiCOMP[statekKompa][10]) - zmienna.intValue() != 0)  {
					  
						int procentSurowcow = (int) (statkiCOMP[statekKompa][10] - zmienna.intValue() / statkiCOMP[statekKompa][10]);
					
						statkiCOMP[statekKompa][18] = Math.round(statkiCOMP[statekKompa][18]*procentSurowcow); // Compa
						statkiCOMP[statekKompa][19] = Math.round(statkiCOMP[statekKompa][19]*procentSurowcow); // Compa
						}
				  
				  // As on the winning side, the loss must be computed before slot 10 is
				  // overwritten below.
				  statystyki[0] = statystyki[0] + ( ((int) statkiCOMP[statekKompa][10]) - zmienna.intValue());
				  
				  statkiCOMP[statekKompa][10] = zmienna.intValue();
				  
				//Colonizer
				  zmienna = Math.round(statkiCOMP[statekKompa][11]*procent/100f);
				  if((((int) statkiCOMP[statekKompa][11]) - zmienna.intValue()) != 0) {
					  statystykaWalki = statystykaWalki +  "\t" + mContext.getString(R.string.colonizer)  + ": "+zmienna + " (-" + (((int) statkiCOMP[statekKompa][11]) - zmienna.intValue()) + ")\n";
				  }else if (zmienna != 0) {
					  statystykaWalki = statystykaWalki + "\t"+mContext.getString(R.string.colonizer) + ": "+zmienna  + "\n";
				  }
				  
				  
				  statystyki[0] = statystyki[0] + ( ((int) statkiCOMP[statekKompa][11]) - zmienna.intValue());
				  
				  statkiCOMP[statekKompa][11] = zmienna.intValue();
				  
				//Light Fighter
				  zmienna = Math.round(statkiCOMP[statekKompa][12]*procent/100f);
				  if((((int) statkiCOMP[statekKompa][12]) - zmienna.intValue()) != 0) {
					  statystykaWalki = statystykaWalki + "\t"+mContext.getString(R.string.light_fighter) + ": "+zmienna + " (-" + (((int) statkiCOMP[statekKompa][12]) - zmienna.intValue()) + ")\n";
				  }else if (zmienna != 0) {
					  statystykaWalki = statystykaWalki + "\t"+mContext.getString(R.string.light_fighter) + ": "+zmienna + "\n";
				  }
				  
				  statystyki[0] = statystyki[0] + ( ((int) statkiCOMP[statekKompa][12]) - zmienna.intValue());
				  
				  statkiCOMP[statekKompa][12] = zmienna.intValue();
				  
				//Warrior
				  zmienna = Math.round(statkiCOMP[statekKompa][13]*procent/100f);
				  if((((int) statkiCOMP[statekKompa][13]) - zmienna.intValue()) != 0) {
					  statystykaWalki = statystykaWalki + "\t"+ mContext.getString(R.string.warrior) + ": "+zmienna  + " (-" + (((int) statkiCOMP[statekKompa][13]) - zmienna.intValue()) + ")\n";
				  }else if (zmienna != 0) {
					  statystykaWalki = statystykaWalki + "\t"+ mContext.getString(R.string.warrior) + ": "+zmienna+ "\n";
				  }
				  
				  statystyki[0] = statystyki[0] + ( ((int) statkiCOMP[statekKompa][13]) - zmienna.intValue());
				  
				  statkiCOMP[statekKompa][13] = zmienna.intValue();
				  
				//Rocketer
				  zmienna = Math.round(statkiCOMP[statekKompa][14]*procent/100f);
				  if((((int) statkiCOMP[statekKompa][14]) - zmienna.intValue()) != 0) {
					  statystykaWalki = statystykaWalki + "\t"+ mContext.getString(R.string.rocketer) + ": "+ zmienna + " (-" + (((int) statkiCOMP[statekKompa][14]) - zmienna.intValue()) + ")\n";
				  }else if (zmienna != 0) {
					  statystykaWalki = statystykaWalki + "\t"+ mContext.getString(R.string.rocketer) + ": "+ zmienna  + "\n";
				  }
				 
				  statystyki[0] = statystyki[0] + ( ((int) statkiCOMP[statekKompa][14]) - zmienna.intValue());
				  
				  statkiCOMP[statekKompa][14] = zmienna.intValue();
				  
				//Warship
				  zmienna = Math.round(statkiCOMP[statekKompa][15]*procent/100f);
				  if((((int) statkiCOMP[statekKompa][15]) - zmienna.intValue()) != 0) {
					  statystykaWalki = statystykaWalki + "\t"+mContext.getString(R.string.warship) + ": "+zmienna + " (-" + (((int) statkiCOMP[statekKompa][15]) - zmienna.intValue()) + ")\n";
				  }else if (zmienna != 0) {
					  statystykaWalki = statystykaWalki + "\t"+ mContext.getString(R.string.warship) + ": "+zmienna  + "\n";
				  }
				 
				  statystyki[0] = statystyki[0] + ( ((int) statkiCOMP[statekKompa][15]) - zmienna.intValue());
				  
				  statkiCOMP[statekKompa][15] = zmienna.intValue();
				  
				//Bomber 
				  zmienna = Math.round(statkiCOMP[statekKompa][16]*procent/100f);
				  if((((int) statkiCOMP[statekKompa][16]) - zmienna.intValue()) != 0) {
					  statystykaWalki = statystykaWalki + "\t"+ mContext.getString(R.string.bomber) + ": "+zmienna + " (-" + (((int) statkiCOMP[statekKompa][16]) - zmienna.intValue()) + ")\n";
				  }else if (zmienna != 0) {
					  statystykaWalki = statystykaWalki + "\t"+ mContext.getString(R.string.bomber) + ": "+zmienna + "\n";
				  }
				  
				  statystyki[0] = statystyki[0] + ( ((int) statkiCOMP[statekKompa][16]) - zmienna.intValue());
				  
				  statkiCOMP[statekKompa][16] = zmienna.intValue();
				  
				//Mother Ship
				  zmienna = Math.round(statkiCOMP[statekKompa][17]*procent/100f);
				  if((((int) statkiCOMP[statekKompa][17]) - zmienna.intValue()) != 0) {
					  statystykaWalki = statystykaWalki + "\t"+ mContext.getString(R.string.mother_ship) + ": "+zmienna + " (-" + (((int) statkiCOMP[statekKompa][17]) - zmienna.intValue()) + ")\n";
				  }else if (zmienna != 0) {
					  statystykaWalki = statystykaWalki + "\t"+ mContext.getString(R.string.mother_ship) + ": "+zmienna + "\n";
				  }
				  
				  statystyki[0] = statystyki[0] + ( ((int) statkiCOMP[statekKompa][17]) - zmienna.intValue());
				  
				  statkiCOMP[statekKompa][17] = zmienna.intValue();
				  
				  
				  
				  // If the player's beaten group has an object code, its message replaces the
				  // report. The tally that gains one here is statystyki[1], the same slot the
				  // branch above uses.
				  if (statki[statekGracza][29] > 0) {
					  
					  switch((int) statki[statekGracza][29]) {
							case 3 :
										statystykaWalki = mContext.getString(R.string.object_destroyed) +": " + mContext.getString(R.string.electrical);
										break;
								case 2 :
									statystykaWalki = mContext.getString(R.string.object_destroyed)+ ": " + mContext.getString(R.string.probe);
										break;
								case 1 : 
									statystykaWalki = mContext.getString(R.string.object_destroyed)+ ": " + mContext.getString(R.string.station);
										break;
								case 4 : 
									statystykaWalki = mContext.getString(R.string.object_destroyed) + ": " + mContext.getString(R.string.satellite);
										break;
								case 5 : 
									statystykaWalki = mContext.getString(R.string.object_destroyed) + ": " + mContext.getString(R.string.missile);
								    	break;
								case 7 : 
									statystykaWalki = mContext.getString(R.string.object_destroyed) + ": " + mContext.getString(R.string.black_hole);
									break;
	                         
								
							};
							
							statystyki[1] = statystyki[1] + 1;
				  }
				  
				  
					// The player's row is zeroed only in the loop below, so this tests the
					// rocketers the group had when it entered the battle.
					if (statki[statekGracza][14] > 0) {
						path[statekGracza][0] = 0;
						path[statekGracza][1] = 0;
						path[statekGracza][2] = 0;
						path[statekGracza][3] = 0;
						path[statekGracza][4] = 10;
						path[statekGracza][5] = 0;
					}
					if (statki[statekGracza][29] == 4) {
						pathSat[statekGracza][0] = 0;
						pathSat[statekGracza][1] = 0;
						pathSat[statekGracza][2] = 0;
						pathSat[statekGracza][3] = 0;
						pathSat[statekGracza][4] = 10;
					}
					// This runs after scaling, so the computer's pathCOMP row is reset only when
					// none of its rocketers survive.
					if (statkiCOMP[statekKompa][14] == 0) {
						pathCOMP[statekKompa][0] = 0;
						pathCOMP[statekKompa][1] = 0;
						pathCOMP[statekKompa][2] = 0;
						pathCOMP[statekKompa][3] = 0;
						pathCOMP[statekKompa][4] = 10;
						pathCOMP[statekKompa][5] = 0;
					}
					if (statkiCOMP[statekKompa][29] == 4) {
						pathSatCOMP[statekKompa][0] = 0;
						pathSatCOMP[statekKompa][1] = 0;
						pathSatCOMP[statekKompa][2] = 0;
						pathSatCOMP[statekKompa][3] = 0;
						pathSatCOMP[statekKompa][4] = 10;
					}
					
					  // The losing player group's full counts in slots 10 to 17 are added to
					  // statystyki[1], then all 30 slots are cleared.
					  for(int st = 0; st<30; st++) {
						  if (st >=10 && st <=17) {
							  statystyki[1] = statystyki[1] + (int)statki[statekGracza][st];
							  }
						  statki[statekGracza][st] = 0;
						  
					  }
					  
					  int precent = 0;
					  for (int st = 10; st<18; st++) {
						  if (statkiCOMP[statekKompa][st] > 0) {
						  precent = 1;
						  break;
						  }
					  }
					  // The surviving computer group is wiped in the same way if every ship type
					  // was rounded down to zero.
					  if(precent == 0) {
						  for(int st = 0; st < 30; st++) {
							  statkiCOMP[statekKompa][st] = 0;
						  }
					  }
					  // Sends the report with the literal "Czerwony" and the value returned by
					  // zaznaczonaCompa for the computer group.
					  ustawWiadomosc(statystykaWalki, "Czerwony", zaznaczonaCompa(statekKompa));
					  
			  }
		 }
	}
}
