/*
 * Runs the game simulation behind a SurfaceView. On each pass the inner thread's updatePhisics
 * checks several millisecond deadlines and runs timed jobs when they pass: scripted events,
 * economy, computer decisions and per-planet combat ticks. It then moves up to nine player ship
 * slots and nine computer ship slots one step toward their targets. All state lives in the view's
 * fields and is shared with the helper methods called here, and rows of statki and statkiCOMP are
 * flat float records that are zeroed when a flight ends. Arrivals branch on the mission type in
 * column 29 and on the target planet's status in danePlanet column 3, and an end-of-game countdown
 * either opens the Galactic activity or just finishes the host activity.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Every table and timer below is an instance field, so the inner PlanetThread works directly on
 * the same state as the rest of the view.
 */
public class PlanetView extends SurfaceView implements SurfaceHolder.Callback 
{		
	/**
	 * Planet table indexed by planet number. Columns read here: 0 and 1 are coordinates; 3 is the
	 * status that arrivals branch on (player fleets reinforce status 0, computer fleets status 1,
	 * and a type 7 hit leaves status 4); 4 and 5 are amounts that cargo adds or removes; 12–19 are
	 * unit counts mirroring ship columns 10–17; 20–27 are labelled with building strings in the
	 * report; 38 and 40 are flags set on arrival.
	 */
	private Integer[][] danePlanet;
	/**
	 * Unit groups per planet: rows p and p+9 each hold eight unit counts for planet p. Arriving
	 * player units fill row p first, then row p+9, and go straight into danePlanet columns 12–19
	 * only when both rows already hold units.
	 */
	private Integer[][] oddzialy;
	private Integer[] parametryGry;
	/**
	 * Player ship slots, nine rows of 30 floats. Columns: 0,1 start point; 2,3 target point; 4,5
	 * unsigned per-pass step on x and y; 6,7 current position; 8 is 1 while flying; 9 is the
	 * target, a planet index below 10 or an enemy slot plus 10; 10–17 carried units; 18,19 cargo;
	 * 20 round-trip flag; 28 home planet; 29 mission type, with 0 for an ordinary fleet. An
	 * all-zero row is a free slot.
	 */
	private float[][] statki;
	/**
	 * Computer ship slots with the same 30-column layout as statki. A column 9 value of 10 or more
	 * indexes into statki instead.
	 */
	private float[][] statkiCOMP;
	/**
	 * Snapshots of halted flights, one row per slot: target x and y, current x and y, target
	 * index, and for path the column-14 count. path is filled for parked player fleets, pathSat
	 * for player type 4 flights and pathSatCOMP for computer type 4 flights.
	 */
	private int[][] path, pathSat, pathSatCOMP;
	/**
	 * Computer counterpart of path. It is written when a computer fleet with more than four
	 * column-14 units parks near a status-0 planet.
	 */
	private int[][] pathCOMP;
	/**
	 * Game statistics. Entries 0 and 2 grow when a computer type 7 flight wipes a planet, and 1
	 * and 3 when a player one does. Entry 5 counts player type 7 hits, and entry 6 mirrors
	 * czasGry.
	 */
	private Integer[] statystyki;
	private Integer[] technologiaCalkowita, technologiaCalkowitaCOMP;
	private Context mContext;
	/**
	 * Scripted events. Rows 0–7 each hold a trigger second in column 0 and three arguments for
	 * wykonajAkcje in columns 1–3.
	 */
	private Integer[][] akcja;
	/**
	 * Screen state written from outside. The value 21, together with zaznaczona, decides whether a
	 * computer type 7 hit calls quitToGalactic.
	 */
	public int statusCanvasMain;
    /**
     * Cleared when the end-of-game countdown expires.
     */
    private boolean mUruchomiony = false;
	
    /**
     * Per-axis distances in coordinate units. z7 is the arrival and interception gap, and z60 is
     * the gap at which fleets carrying column-14 units park near a target.
     */
    private static int z7, z60;
	
	private Integer level;
	private long mLastTime;
	private long mLastTime1;
	/**
	 * Starts about 20000 ms after construction, so the computer's fleet-sending block cannot fire
	 * during the first twenty seconds of play.
	 */
	private long mLastTime2 = System.currentTimeMillis() + 20000;
	private long mLastTime3;
	private long mLastTime4;
	private long mLastTime5;
	/**
	 * Exit deadline. It only advances, and is only compared, while endOfGame is above zero.
	 */
	private long mLastTimeEnd;
	/**
	 * Earliest time the computer may send fleets; it is checked together with
	 * dostepneWolneStatki().
	 */
	private long mLastTimePoczatek;
	/**
	 * While true, mLastTimePoczatek is pushed one millisecond later on every pass.
	 */
	private boolean waitingForStartAttack = true;
	/**
	 * Stays 0 while playing. Values 1–6 choose how the game is left once mLastTimeEnd passes: 1
	 * and 6 just finish the activity, 2 saves statistics and opens Galactic with status 9, and 3–5
	 * save and open it with status 8.
	 */
	private int endOfGame = 0;
	/**
	 * Euclidean radius within which a type 3 flight hits an enemy slot; z40 is the per-axis gap at
	 * which type 4 flights halt.
	 */
	private static int z30;
	private static int z40;
	public Integer [] upgrade, upgradeCOMP;
	/**
	 * When true, fights in which the defender has ships go through manual(...) instead of the
	 * automatic walka or walkaWpowietrzuStatkow.
	 */
	private boolean manual;
	/**
	 * Planet index compared with a computer type 7 target to decide whether the open planet screen
	 * must be left.
	 */
	private int zaznaczona = 0;
	/**
	 * statekAktualny is the statki row filled when a return flight is spawned, and
	 * nastepnyStatek() is called right after it is filled. naPolu is passed to Galactic as the
	 * "napolu" extra.
	 */
	private Integer statekAktualny = 0, naPolu = 0;
	public Vibrator v;
	/**
	 * Seconds of game time advanced by the mLastTime5 block and matched against akcja column 0.
	 */
	private int czasGry = 0;
	
	/**
	 * Worker thread that owns the simulation step in updatePhisics.
	 */
	class PlanetThread extends Thread 
    {
		/**
		 * Every timed block uses the same pattern. It runs when its mLastTime* deadline is at or
		 * before now, then sets the deadline to now plus setToSpeed(interval), so intervals are
		 * milliseconds passed through setToSpeed. Each pass also nudges every deadline one
		 * millisecond later.
		 */
		private void updatePhisics() 
	        {
	            long now = System.currentTimeMillis();
	            mLastTime = mLastTime + 1;
	            mLastTime1 = mLastTime1 + 1;
	            mLastTime2 = mLastTime2 + 1;
	            mLastTime3 = mLastTime3 + 1;
	            mLastTime4 = mLastTime4 + 1;
	            mLastTime5 = mLastTime5 + 1;
	            
	            // The countdown runs once endOfGame is set. On expiry mContext is cast to
	            // Activity, so the view must be created with an Activity context. The rest of this
	            // pass still runs after the switch.
	            if(endOfGame > 0){
	            	
	            	mLastTimeEnd = mLastTimeEnd + 1;
	            
	            	if( mLastTimeEnd <= now)
		            {
	            		   PlanetView.this.mUruchomiony = false;
	            		   // The intent is built for every case, but only cases 2–5 start it.
	            		   Intent intent = new Intent(mContext,Galactic.class);
		            		
	            		   switch (endOfGame){
	            		   
	            		   case 1:
	            			   ((Activity)mContext).finish();
	            			   break;
	            		   
	            		   case 2:
	            			   // Statistics are saved before the next activity starts and this one
	            			   // finishes. Case 2 differs from cases 3–5 only in the status extra.
	            			   zapiszStatystyki(true);
	            			   intent.putExtra("status", 9);
	            			   intent.putExtra("napolu", naPolu);
		            		   mContext.startActivity(intent);
		            		   ((Activity)mContext).finish();
	            			   break;
	            			   
	            		   case 3:
	            			   zapiszStatystyki(true);
	            			   intent.putExtra("status", 8);
	            			   intent.putExtra("napolu", naPolu);
		            		   mContext.startActivity(intent);
		            		   ((Activity)mContext).finish();
	            			   break;
	            			   
	            		   case 4:
	            			   zapiszStatystyki(true);
		            		   intent.putExtra("status", 8);
		            		   intent.putExtra("napolu", naPolu);
		        			   mContext.startActivity(intent);
		        			   ((Activity)mContext).finish();
	            			   break;
	            			   
	            		   case 5:
	            			   zapiszStatystyki(true);
	            			   intent.putExtra("status", 8);
	            			   intent.putExtra("napolu", naPolu);
		        			   mContext.startActivity(intent);
		        			   ((Activity)mContext).finish();
	            			   break;
	            			   
	            		   case 6:
	            			   ((Activity)mContext).finish();
	            			   break;
	            			             		   
	            		   }

					}

	            }
	            
	            if(waitingForStartAttack){
	            	mLastTimePoczatek = mLastTimePoczatek + 1;
	            }
	            
	            // Counted once per pass, so the winner check and the computer's buying in the same
	            // pass use the same number.
	            final int planetykompa = sumaPlanetKompa();
	            
	            // Game clock: about once per scaled second, czasGry advances and is copied into
	            // statystyki[6].
	            if(mLastTime5 <=now)
		        {
	            	mLastTime5 = now +setToSpeed(1000);
	            	czasGry = czasGry + 1;
	            	statystyki[6] = czasGry;
	            	
	            	// Runs only when row 0 has a trigger time. The else-if chain fires at most one
	            	// row per second, and the lowest index wins. For example, if rows 0 and 3 both
	            	// hold 60, only wykonajAkcje(...,0) runs at czasGry 60 and row 3 never fires.
	            	if(akcja[0][0]!=null){
	            	
		            	if(czasGry ==akcja[0][0])
		            		wykonajAkcje(akcja[0][1],akcja[0][2],akcja[0][3],0);
		            	else if(czasGry ==akcja[1][0])
		            		wykonajAkcje(akcja[1][1],akcja[1][2],akcja[1][3],1); 
		            	else if(czasGry ==akcja[2][0])
		            		wykonajAkcje(akcja[2][1],akcja[2][2],akcja[2][3],2);
		            	else if(czasGry ==akcja[3][0])
		            		wykonajAkcje(akcja[3][1],akcja[3][2],akcja[3][3],3);
		            	else if(czasGry ==akcja[4][0])
		            		wykonajAkcje(akcja[4][1],akcja[4][2],akcja[4][3],4);
		            	else if(czasGry ==akcja[5][0])
		            		wykonajAkcje(akcja[5][1],akcja[5][2],akcja[5][3],5);	            	
		            	else if(czasGry ==akcja[6][0])
		            		wykonajAkcje(akcja[6][1],akcja[6][2],akcja[6][3],6);
		            	else if(czasGry ==akcja[7][0])
		            		wykonajAkcje(akcja[7][1],akcja[7][2],akcja[7][3],7);
	            	
	            	}
		        }
	            // Fastest job, roughly every 100 scaled ms.
	            if(mLastTime <= now)
		        {
		        	mLastTime = now +setToSpeed(100);
		        	obniżenieTechnologiiWCzasie();
		        	kupowanie();
		        }
		        // Strategic tick every 9000–11000 ms before scaling. The six launch helpers run
		        // only when dostepneWolneStatki() returns true, while przekierowanie() and
		        // usuwanieStatkowWspolrzednych() run every time, after the launches.
		        if(mLastTime3 <= now)
		        {
		        	mLastTime3 = now + setToSpeed((int)(Math.random()*2000+9000));
		        	sprawdzanieKtoWygral(planetykompa);
		        	punktyTechnologii();
		        	atakNaSateliteRocketeraCOMP();
		        	antyBlackHole();
		        	powlokaOchronna();
		        	if(dostepneWolneStatki()){
		        		stacja();
		        		satelita();
		        		rakieta();
		        		blackHole();
		        		sonda();
		        		elecrical();
		        	}
		        	przekierowanie();
		        	usuwanieStatkowWspolrzednych();
		        	
		        }
		        // Per-planet tick every 4000–6000 ms before scaling. Each helper is called once
		        // for every index 0–8.
		        if(mLastTime4 <= now){
		        	mLastTime4 = now + setToSpeed((int)(Math.random()*2000+4000));
		        	for(int i=0;i<9;i++)
		        	{ 
		        		dodawanieSurowcow(i);
		        		zmniejszaniePowloki(i);
		        		atakRocketera(i);
		        		atakRocketeraCOMP(i);
		        		atakWorshipa(i);
		        		atakWarshipaCOMP(i);
		        		dzialanieSatelity(i);
		        		dzialanieSatelityCOMP(i);
		        	}
		        }
		        // The computer's buying interval depends on level: parametryGry[0] plus a random
		        // extra of up to 5000, 3000 or 1000 ms for levels 0, 3 and 2. For any other level
		        // the deadline is not moved here, so kupowanieKOMP runs on every pass.
		        if (mLastTime1 <= now)
		        {
		        	if(level == 0)
		        		mLastTime1 = now + setToSpeed(parametryGry[0]+(int)(Math.random()*5000));
		        	else if(level == 3)
		        		mLastTime1 = now + setToSpeed(parametryGry[0]+(int)(Math.random()*3000));
		        	else if(level == 2)
		        		mLastTime1 = now + setToSpeed(parametryGry[0]+(int)(Math.random()*1000));
		        	
		        	kupowanieKOMP(planetykompa);
		        }
		        // Computer attack planning runs every parametryGry[1] plus up to 1000 ms. The five
		        // senders run in this fixed order, and only after mLastTimePoczatek has passed and
		        // a free slot exists.
		        if(mLastTime2 <= now)
		        {

		        	mLastTime2 = now + setToSpeed(parametryGry[1]+(int)(Math.random()*1000));
		        	
		        	if(mLastTimePoczatek < now && dostepneWolneStatki()){
		        		
		        	obliczanieSilyIWysylanieStatkowCOMP();
		        	wysylanieStatkowNaAsteroidyWroga();
		        	sprawdzanieCzyWyslacTransportery();
		        	wysylanieStatkowNaSlabeOddzialy();
		        	wysylanieStatkowNaPustePlanety();
		        	
		        	}
		        }
		            // Movement pass. For each index the player row is stepped and resolved before
		            // the computer row with the same index. A player ship chasing computer slot j
		            // therefore sees that slot already moved this pass if j is below i, and not
		            // yet moved otherwise.
		            for(int i=0;i<9;i++){
		            	
		            	if(statki[i][8] == 1){
		            		
		            		// Columns 4 and 5 are magnitudes only. Direction is chosen each pass
		            		// by comparing the target with the start point, so columns 0–3 must
		            		// describe the current leg.
		            		if(statki[i][2] < statki[i][0])
			                 	statki[i][6] = statki[i][6] - statki[i][4];
			                else 
			                	statki[i][6] = statki[i][6] + statki[i][4];
		            		
		            		if(statki[i][3] < statki[i][1])
			                 	statki[i][7] = statki[i][7] - statki[i][5];
			                else
			                	statki[i][7] = statki[i][7] + statki[i][5];
		            		
		            		// Pursuit of an enemy slot: the leg is rebuilt every pass from the
		            		// current position to the pursued ship's current position. If that
		            		// slot's x is zero or less, as in a cleared row, the ship heads for
		            		// its home planet from column 28 instead.
		            		if(statki[i][9] > 9){
		            			float wspX = statki[i][6];
		            			float wspY = statki[i][7];
		            			float wspXdoc,wspYdoc;
		            			if((int)statkiCOMP[(int)statki[i][9]-10][0] <=0){
		            				// Column 9 is overwritten with the home planet, so from the
		            				// next pass on this row no longer pursues and is handled as a
		            				// planet-bound flight.
		            				wspXdoc = danePlanet[(int)statki[i][28]][0];
			            			wspYdoc = danePlanet[(int)statki[i][28]][1];
			            			statki[i][9] =  statki[i][28];
			            			}
			            		else{		 		
			            			wspXdoc = statkiCOMP[(int)(statki[i][9]-10)][6];
			            			wspYdoc = statkiCOMP[(int)(statki[i][9]-10)][7];
			            		}		            			
		            			statki[i][0] = wspX;
		            			statki[i][1] = wspY;
			            		statki[i][2] = wspXdoc;
			            		statki[i][3] = wspYdoc;
			            		
			            		// Dividing |dx| and |dy| by half the distance gives the components
			            		// of a vector of length 2. For example, dx 30, dy 40 and distance
			            		// 50 give 1.2 and 1.6; the speed branch below then rescales them.
			            		double dlugosc = Math.sqrt(Math.pow(wspXdoc - wspX, 2)+ Math.pow(wspYdoc - wspY, 2));
				        		double dlugoscX = Math.abs(wspXdoc - wspX)/(dlugosc/2);
				        		double dlugoscY = Math.abs(wspYdoc - wspY)/(dlugosc/2);
				        		
				        		if(statki[i][29] > 0){
				        			
				        			// Type 3 divides by a sixth of the distance, giving a step of
				        			// length 6; the example above becomes 3.6 and 4.8 per pass.
				        			if(statki[i][29] == 3){
				        				
				        				dlugoscX = Math.abs(wspXdoc - wspX)/(dlugosc/6);
				        				statki[i][4] = (float)(dlugoscX);
				        				dlugoscY = Math.abs(wspYdoc - wspY)/(dlugosc/6);
				        				statki[i][5] = (float)(dlugoscY);
				        				
				        			}else if(statki[i][29] == 13){
				        				
				        				// Type 13 speed comes from the highest unit column that
				        				// holds anything: 16 or 15 give 1.7, 14 gives 3.1, 13
				        				// gives 4.5, 12 gives 5.0, and none gives 0. The step
				        				// length becomes 2/(7−speed), so 5.0 gives length 1 and 0
				        				// gives 2/7.
				        				double szybkosc = 0;
				        				
				        				if(statki[i][16] > 0)
						        			szybkosc = 1.7;
						        		else if(statki[i][15] > 0)
						        			szybkosc = 1.7;
						        		else if(statki[i][14] > 0)
						        			szybkosc = 3.1;
						        		else if(statki[i][13] > 0)
						        			szybkosc = 4.5;
						        		else if(statki[i][12] > 0)
						        			szybkosc = 5.0;
				        				
				        				dlugoscX  = dlugoscX/(7-szybkosc);
				        				statki[i][4] = (float)(dlugoscX);
				        				dlugoscY  = dlugoscY/(7-szybkosc);
				        				statki[i][5] = (float)(dlugoscY);
				        			}
				        			
				        		}else{
				        			
				        			dlugoscX = Math.abs(wspXdoc - wspX)/(dlugosc/2);
				    				dlugoscY = Math.abs(wspYdoc - wspY)/(dlugosc/2);
					        		
					        		// Other flights take their speed from ustawSzybkosc with the
					        		// player's upgrade and technology arrays; the same 2/(7−speed)
					        		// step length follows.
					        		double szybkosc = ustawSzybkosc(statki,i,upgrade,technologiaCalkowita,true,false);
					        		dlugoscX  = dlugoscX/(7-szybkosc);
					        		statki[i][4] = (float)(dlugoscX);
					        		dlugoscY  = dlugoscY/(7-szybkosc);
					        		statki[i][5] = (float)(dlugoscY);
					        		
				        		}	 
				        		
				        		// Interception happens when both axis gaps to the pursued computer
				        		// ship are below z7. Manual combat is offered only against an
				        		// ordinary computer fleet, with column 29 equal to 0.
				        		if((int)statki[i][9] > 9 && Math.abs(statki[i][6] - statkiCOMP[(int)(statki[i][9]-10)][6]) < z7
				        				&& Math.abs(statki[i][7] - statkiCOMP[(int)(statki[i][9]-10)][7]) < z7){
				        			
				        			setAnimWalkaWPowietrzu((int)statki[i][6],(int)statki[i][7]);
				        			
				        			if(manual && statkiCOMP [(int)(statki[i][9]-10)][29] == 0){
				        			
				        				manual(10,i,(int)(statki[i][9]-10));
								
				        			}else{					        			
							
				        				walkaWpowietrzuStatkow(i,(int)(statki[i][9]-10));	
					        			 
				        			}
				        			
				        		}
			            			            		
		            		}
		            		
		            		// Parking rule for player fleets with column 24 set and column-14
		            		// units, excluding type 13. Within z60 of a planet whose status is not
		            		// 0, the ship stops with a zero step. Its snapshot goes to path only
		            		// once, because the step check is false afterwards.
		            		if(statki[i][24]>0 && statki[i][14]>0 && statki[i][29] != 13 && (int)statki[i][9]<10){
		            			if(Math.abs(statki[i][2]-statki[i][6]) < z60 && Math.abs(statki[i][3]-statki[i][7]) < z60
		            					&& danePlanet[(int)statki[i][9]][3] != 0){
		            				if(statki[i][4] != 0){
		            					statki[i][4] = 0;
		                				statki[i][5] = 0;
		                				path[i][0] = (int)statki[i][2];
		                				path[i][1] = (int)statki[i][3];
		                				path[i][2] = (int)statki[i][6];
		                				path[i][3] = (int)statki[i][7];
		                				path[i][4] = (int)statki[i][9];
		                				path[i][5] = (int)statki[i][14];
		            				}
		                		}else if(statki[i][4] == 0 && danePlanet[(int)statki[i][9]][3] == 0){
		                				// A parked ship whose planet has turned status 0 clears
		                				// column 24 and resets path, with column 4 set to 10,
		                				// which is no planet index. It then flies the last stretch
		                				// at an ustawSzybkosc speed.
		                				statki[i][24] = 0;
		                				int plenetka = (int)statki[i][9];
		                				
		                				float wspX = statki[i][6];
		            					float wspY = statki[i][7];
		            					float wspXdoc = danePlanet[plenetka][0];
		            					float wspYdoc = danePlanet[plenetka][1];
		            					
		            					statki[i][0] = statki[i][6];
		                    			statki[i][1] = statki[i][7];
		                        		statki[i][2] = wspXdoc;
		                        		statki[i][3] = wspYdoc;
		                        		
		                        		double dlugosc = Math.sqrt(Math.pow(wspXdoc - wspX, 2)+ Math.pow(wspYdoc - wspY, 2));
		                        		double dlugoscX = Math.abs(wspXdoc - wspX)/(dlugosc/2);
		                        		double dlugoscY = Math.abs(wspYdoc - wspY)/(dlugosc/2);
		                        		// Columns 8 and 9 keep the flight planet-bound, so the
		                        		// ordinary arrival test below lands it when it gets within
		                        		// z7.
		                        		statki[i][8] = 1;
		                        		statki[i][9] = plenetka;
		                        		
		                        		path[i][0] = 0;
		                				path[i][1] = 0;
		                				path[i][2] = 0;
		                				path[i][3] = 0;
		                				path[i][4] = 10;
		                				path[i][5] = 0;
		                        		
		                        		double szybkosc = ustawSzybkosc(statki,i,upgrade,technologiaCalkowita,true,true);
		                        		dlugoscX  = dlugoscX/(7-szybkosc);
		                        		statki[i][4] = (float)(dlugoscX);
		                        		dlugoscY  = dlugoscY/(7-szybkosc);
		                        		statki[i][5] = (float)(dlugoscY);
		                				
		            			}
		            		}
		            		
		            		// Type 4 flights halt within z40 of a planet whose status is not 0 and
		            		// record pathSat. The non-zero step check keeps the snapshot from
		            		// being rewritten on later passes.
		            		if(statki[i][29] == 4){
		            			if(danePlanet[(int)statki[i][9]][3] != 0 && Math.abs(statki[i][2]-statki[i][6]) < z40 
		            					&& Math.abs(statki[i][3]-statki[i][7]) < z40){
		            				if(statki[i][4] != 0){
		            					statki[i][4] = 0;
		                				statki[i][5] = 0;
		                				pathSat[i][0] = (int)statki[i][2];
		                				pathSat[i][1] = (int)statki[i][3];
		                				pathSat[i][2] = (int)statki[i][6];
		                				pathSat[i][3] = (int)statki[i][7];
		                				pathSat[i][4] = (int)statki[i][9];
		            				}
		                				
		            			}
		            			
		            		}
		            		
		            		// The type 3 check runs every pass. Every computer slot within
		            		// Euclidean distance z30 triggers dzialanieElectricy for that slot.
		            		// The player row is cleared on the first hit, but the loop keeps the
		            		// saved centre, so several computer slots can be hit in one pass.
		            		if(statki[i][29] == 3){
		            			
		            			float centerX = statki[i][6];
		            			float centerY = statki[i][7];
		            			
		            			 for(int j=0;j<9;j++){
		            				 
		            				float X = statkiCOMP[j][6];
		            				float Y = statkiCOMP[j][7];
		            				double radCircle = Math.sqrt(((centerX-X)*(centerX-X)) + ((centerY-Y)*(centerY-Y)));
		            				 
		            				if (radCircle < z30){
		            					for( int k=0;k<30;k++){
		            						statki[i][k] = 0;
		        						}
		            					final String str = mContext.getString(R.string.electricy_dest);
		            					dzialanieElectricy(j,str);
		            					
		            					playMySound(R.raw.electrical_dolecial);
		        						
		            				}
		            					
		            			 }
		            		}
		            		
		            		// Arrival: both axis gaps to the target are below z7, and a non-zero
		            		// column 0 skips free rows.
		            		if(Math.abs(statki[i][6]-statki[i][2]) < z7 && Math.abs(statki[i][7]-statki[i][3]) < z7 && 
		            				statki[i][0] != 0){
	            				
		            			// Type 2 arrival posts a report of the target planet: column 9
		            			// over column 8, then the non-zero entries of columns 20–27 and
		            			// 12–19, each labelled with its string resource.
		            			if(statki[i][29] == 2){
		            					
		            				int planetka = (int)statki[i][9];
		            						
		            						setAnimacjaWybuchNaPlanecie(true,(int)statki[i][9]);
		            						String statystykaWalki = mContext.getString(R.string.probe_raport)+"\n";
		 							    	statystykaWalki = statystykaWalki + mContext.getString(R.string.planets) + " " +
		 							    			mContext.getString(R.string.area_on_Planet) + " " + 
		 							    			danePlanet[planetka][9] +"/"+danePlanet[planetka][8] + "\n";
		 							    	
		 				 	    		 		if(danePlanet[planetka][20] != 0)
		 					    				    statystykaWalki = statystykaWalki + "\t" + mContext.getString(R.string.metal_mine) +": "+ danePlanet[planetka][20]+"\n";		 				 	    		 	
		 					    			 	if(danePlanet[planetka][21] != 0)
		 					    				    statystykaWalki = statystykaWalki + "\t" + mContext.getString(R.string.crystal_mine) +": "+ danePlanet[planetka][21]+"\n";		 				 	    		 	
		 					    			 	if(danePlanet[planetka][22] != 0)
		 					    				    statystykaWalki = statystykaWalki + "\t" +  mContext.getString(R.string.power_plant) + ": " + danePlanet[planetka][22]+"\n";		 				 	    		 	
		 					    			 	if(danePlanet[planetka][23] != 0)
		 					    				    statystykaWalki = statystykaWalki + "\t" + mContext.getString(R.string.ship_yard) +": "+ danePlanet[planetka][23]+"\n";		 				 	    		 	
		 					    			 	if(danePlanet[planetka][24] != 0)
		 					    				    statystykaWalki = statystykaWalki + "\t" +  mContext.getString(R.string.defence_building) + ": " + danePlanet[planetka][24]+"\n";		 				 	    		 	
		 					    			 	if(danePlanet[planetka][25] != 0)
		 					    				    statystykaWalki = statystykaWalki + "\t" + mContext.getString(R.string.laboratory) +": "+ danePlanet[planetka][25]+"\n";		 				 	    		 	
		 					    			 	if(danePlanet[planetka][26] != 0)
		 					    				    statystykaWalki = statystykaWalki + "\t" + mContext.getString(R.string.missile_silo) +": "+ danePlanet[planetka][26]+"\n";		 				 	    		 	
		 					    			 	if(danePlanet[planetka][27] != 0)
		 					    				    statystykaWalki = statystykaWalki + "\t" + mContext.getString(R.string.generator) +": "+ danePlanet[planetka][27]+"\n";		 				 	    		 	
		 				 	    		 
		 				 	    		 		statystykaWalki = statystykaWalki + mContext.getString(R.string.ships)+"\n";
		 					    			 	
		 					    			 	if(danePlanet[planetka][12] != 0)
		 					    				    statystykaWalki = statystykaWalki + "\t" + mContext.getString(R.string.transporter) +": "+ danePlanet[planetka][12]+"\n";
		 					    			 	if(danePlanet[planetka][13] != 0)
		 					    				    statystykaWalki = statystykaWalki + "\t" + mContext.getString(R.string.colonizer) +": "+ danePlanet[planetka][13]+"\n";
		 					    			 	if(danePlanet[planetka][14] != 0)
		 					    				    statystykaWalki = statystykaWalki + "\t" + mContext.getString(R.string.light_fighter) +": "+ danePlanet[planetka][14]+"\n";
		 					    			 	if(danePlanet[planetka][15] != 0)
		 					    				    statystykaWalki = statystykaWalki + "\t" + mContext.getString(R.string.warrior) +": "+ danePlanet[planetka][15]+"\n";
		 					    			 	if(danePlanet[planetka][16] != 0)
		 					    				    statystykaWalki = statystykaWalki + "\t" + mContext.getString(R.string.rocketer) +": "+ danePlanet[planetka][16]+"\n";
		 					    			 	if(danePlanet[planetka][17] != 0)
		 					    				    statystykaWalki = statystykaWalki + "\t" + mContext.getString(R.string.warship) +": "+ danePlanet[planetka][17]+"\n";
		 					    			 	if(danePlanet[planetka][18] != 0)
		 					    				    statystykaWalki = statystykaWalki + "\t" + mContext.getString(R.string.bomber) +": "+ danePlanet[planetka][18]+"\n";
		 					    			 	if(danePlanet[planetka][19] != 0)
		 					    				    statystykaWalki = statystykaWalki + "\t" + mContext.getString(R.string.mother_ship) +": "+ danePlanet[planetka][19]+"\n";	
		 					    	
		 					    			 	ustawWiadomosc(statystykaWalki,"Zielony",planetka);
		 					    			 	playMySound(R.raw.sonda_doleciala);
		 					    			 	
		 					    			 	// Zeroing all 30 columns frees the slot, and the
		 					    			 	// zero in column 0 also stops the arrival test from
		 					    			 	// firing again.
		 					    			 	for( int i1=0;i1<30;i1++){
		 					    				statki[i][i1] = 0;
		 					    			}
		            			}else if(statki[i][29] == 5){
		        				
		        				// Type 5 impact: its effect on the planet is left to wybuchRakiety
		        				// with side 0.
		        				wybuchRakiety(i,0);	        				
		        				setAnimacjaWybuchNaPlanecie(true, (int)statki[i][9]);
		        				playMySound(R.raw.missile_wybucha);
		        				v.vibrate(200);
		        				
		        				for( int i1=0;i1<30;i1++)
				    				statki[i][i1] = 0;	
		            			}else if(statki[i][29] == 7){
		            			// Type 7 impact: the planet gets status 4 and columns 4–40 are
		            			// zeroed. Before that, units in columns 12–19 are added to
		            			// statystyki[1] and columns 20–27 to statystyki[3]. Columns 0–3
		            			// survive, so the planet keeps its position.
		            			danePlanet[(int)statki[i][9]][3] =  4;
		            			statystyki[5] =statystyki[5] + 1;
		            			setAnimacjaWybuchNaPlanecie(true, (int)statki[i][9]);
		            			playMySound(R.raw.missile_wybucha);
		            			v.vibrate(500);
		            			
		            			 for(int i1=4;i1<41;i1++){
		            				 
				    					if(i1>=12 && i1<=19)
				    						statystyki[1] = statystyki[1] + danePlanet[(int)statki[i][9]][i1];
				    					if(i1>=20 && i1<=27)
				    						statystyki[3] = statystyki[3] + danePlanet[(int)statki[i][9]][i1];
				    					
				    					danePlanet[(int)statki[i][9]][i1] = 0;
				    			}
		            			 
		            			 for(int i1=0;i1<30;i1++)
		            				 statki[i][i1] = 0;
		            			 
		            			 final String str = mContext.getString(R.string.black_hole_explode);	
		            			 
		            			 ustawWiadomosc(str,"Zielony",(int)statki[i][9]);
		            		}else if(statki[i][29] == 13){
		            			
		            			final String str = mContext.getString(R.string.hologram_destination);
		            			ustawWiadomosc(str,"Zielony",(int)statki[i][9]);
		            			playMySound(R.raw.hologram);
		            			 
		            			for( int i1=0;i1<30;i1++)
		            				 statki[i][i1] = 0;	 
		            			
		            		}else if((int)statki[i][9] < 10){
		            				 // An ordinary flight reaching a planet: status 0 lands, 1 and
		            				 // 2 fight, and 4 depends on the mission type.
		            				 if(danePlanet[(int)statki[i][9]][3] == 0){		            					 
		            					 
		            					playMySound(R.raw.ladowanie);
		            					int planeta = (int)statki[i][9];
		            					statki[i][8] = 0;
		            					
		            					Integer liczba = 0;
		            					Integer liczba1 = 0;
		            					
		            					// Round trip: a flight with column 20 set, units in column
		            					// 10 and a target other than home spawns a new flight in
		            					// row statekAktualny. That flight goes from this planet
		            					// back home with the column-10 units, at step length 0.8
		            					// (2 divided by 2.5).
		            					if(statki[i][20] == 1 && statki[i][10] > 0 && planeta != (int)statki[i][28]) {		            							
		            							
		            							float wspX = danePlanet[planeta][0];
		                            			float wspY = danePlanet[planeta][1];
		                            			float wspXdoc = danePlanet[(int)statki[i][28]][0];
		                            			float wspYdoc = danePlanet[(int)statki[i][28]][1];
		                            			statki[statekAktualny][0] = wspX;
		                            			statki[statekAktualny][1] = wspY;
		                            			statki[statekAktualny][2] = wspXdoc;
		                            			statki[statekAktualny][3] = wspYdoc;
		                            			double dlugosc = Math.sqrt(Math.pow(wspXdoc - wspX, 2)+ Math.pow(wspYdoc - wspY, 2));
		    				        			double dlugoscX = Math.abs(wspXdoc - wspX)/(dlugosc/2);
		    				        			double dlugoscY = Math.abs(wspYdoc - wspY)/(dlugosc/2);
		    				        			dlugoscX  = dlugoscX/2.5;
		    									statki[statekAktualny][4] = (float)(dlugoscX);
		    									dlugoscY  = dlugoscY/2.5;
		    									statki[statekAktualny][4] = (float)(dlugoscX);
		    				            		statki[statekAktualny][5] = (float)(dlugoscY);
		    				            		statki[statekAktualny][6] = wspX;
		    				            		statki[statekAktualny][7] = wspY;
		    				            		statki[statekAktualny][8] = 1;
		    				            		statki[statekAktualny][9] = (int)statki[i][28];
		    				            		statki[statekAktualny][28] = planeta;	
		    				            		statki[statekAktualny][10] = statki[i][10];	
		    				            		statki[statekAktualny][20] = 0;	
		    				            		if((int)statki[i][18] == 0 && (int)statki[i][19] == 0){
		    				            			
		    				            				// Cargo is loaded only when the arriving row carries
		    				            				// none. Capacity is 500 per column-10 unit, filled
		    				            				// from column 4 first and then column 5. For
		    				            				// example, 3 units give 1500; with 1000 and 900 on
		    				            				// the planet, 1000 and 500 are loaded and the planet
		    				            				// keeps 0 and 400.
		    				            				int zaladunek = (int)statki[i][10] * 500;
			    		            					
			    		            					int met = 0,kry =0,planete = (int)statki[i][9];
			    		            									            					
			    		            					if(danePlanet[planete][4] <= zaladunek)
			    		            						met = danePlanet[planete][4];
			    		            					else
			    		            						met =  zaladunek;
			    		            					
			    		            					if(danePlanet[planete][5] <= (zaladunek-met))
			    		            						kry = danePlanet[planete][5];
			    		            					else
			    		            						kry =  zaladunek-met;

				    		            				statki[statekAktualny][18] = met;				    		            			
				    		            				statki[statekAktualny][19] = kry;
				    		            			
				    		            				danePlanet[(int)statki[i][9]][4] -= met;
				    		            				danePlanet[(int)statki[i][9]][5] -= kry;
				    		            		}
								  
									            		// Zeroed so that the units sent home are not also
									            		// added to this planet below.
									            		statki[i][10] = 0;

		                            			nastepnyStatek();	                            			
		            					}
		 
	            						// These sums decide where arriving units go. If row
	            						// planeta is empty they go there; otherwise, if row
	            						// planeta+9 is empty, they go there; if both hold units,
	            						// they go into the planet's columns 12–19.
	            						for(int j=0;j<8;j++){		            						
	           							 liczba = liczba + oddzialy[planeta][j];
	           							 liczba1 = liczba1 + oddzialy[planeta+9][j];	
	            						}
	            						
	            						// Column 38 is set to 1 the first time a fleet with
	            						// column-11 units lands.
	            						if(danePlanet[planeta][38] == 0 && (int)statki[i][11] > 0){
	            							
	            							danePlanet[planeta][38] = 1;
	            							
	            						}
	            						
	            					if(liczba > 0){		            						
	           							 if(liczba1 > 0){	           								 
	           								 danePlanet[planeta][12] += (int)statki[i][10];
		           							 danePlanet[planeta][13] += (int)statki[i][11];
		           							danePlanet[planeta][14] += (int)statki[i][12];
		           							 danePlanet[planeta][15] += (int)statki[i][13];
		           							 danePlanet[planeta][16] += (int)statki[i][14];
		           							 danePlanet[planeta][17] += (int)statki[i][15];
		           							 danePlanet[planeta][18] += (int)statki[i][16];
		           							 danePlanet[planeta][19] += (int)statki[i][17];	   							
	           							 }else{
	           								 oddzialy[planeta+9][0] = oddzialy[planeta+9][0] + (int)statki[i][10];
		           							 oddzialy[planeta+9][1] = oddzialy[planeta+9][1] + (int)statki[i][11];
		           							 oddzialy[planeta+9][2] = oddzialy[planeta+9][2] + (int)statki[i][12];
		           							 oddzialy[planeta+9][3] = oddzialy[planeta+9][3] + (int)statki[i][13];
		           							 oddzialy[planeta+9][4] = oddzialy[planeta+9][4] + (int)statki[i][14];
		           							 oddzialy[planeta+9][5] = oddzialy[planeta+9][5] + (int)statki[i][15];
		           							 oddzialy[planeta+9][6] = oddzialy[planeta+9][6] + (int)statki[i][16];
		           							 oddzialy[planeta+9][7] = oddzialy[planeta+9][7] + (int)statki[i][17];
	           								 
	           							 }	           							 
	            						}else{	            							
	            							oddzialy[planeta][0] = oddzialy[planeta][0] + (int)statki[i][10];
	            							oddzialy[planeta][1] = oddzialy[planeta][1] + (int)statki[i][11];
	            							oddzialy[planeta][2] = oddzialy[planeta][2] + (int)statki[i][12];
	            							oddzialy[planeta][3] = oddzialy[planeta][3] + (int)statki[i][13];
	            							oddzialy[planeta][4] = oddzialy[planeta][4] + (int)statki[i][14];
	            							oddzialy[planeta][5] = oddzialy[planeta][5] + (int)statki[i][15];
	            							oddzialy[planeta][6] = oddzialy[planeta][6] + (int)statki[i][16];
	            							oddzialy[planeta][7] = oddzialy[planeta][7] + (int)statki[i][17];
	            						}
	            						// Cargo always goes to the planet itself, whichever branch
	            						// took the units, and obliczTransportOddzI() then runs on
	            						// the updated groups.
	            						danePlanet[planeta][4] = danePlanet[planeta][4] + (int)statki[i][18];
	       								danePlanet[planeta][5] = danePlanet[planeta][5] + (int)statki[i][19];
	       								obliczTransportOddzI();
	       								
	       								for(int j=0;j<30;j++){		       									
	    			           				statki[i][j] = 0;		       								
	    								}	
	                                }
	                    			 else if(danePlanet[(int)statki[i][9]][3] == 1){
	                    				 // Status 1 or 2: the ship stops, the explosion effect
	                    				 // plays and a fight follows. Manual combat is offered
	                    				 // only when manual is on and checkShipsOnPlanet finds
	                    				 // defenders, and the row is cleared in every case.
	                    				 statki[i][8] = 0;
	                    				 setAnimacjaWybuchNaPlanecie(true,(int)statki[i][9]);
	                    				 if(manual  && checkShipsOnPlanet((int)statki[i][9])){
			 		           			 	manual(0,i,0);
									 	}else{					        			
									 		walka(0,i); 
											}
	                    				 
	                    				 
	                    				 for(int j=0;j<30;j++){
	    			           				statki[i][j] = 0;	    		           													
										 }
	                    			 }
	                    			 else if(danePlanet[(int)statki[i][9]][3] == 2){	                    				 
	                    				 statki[i][8] = 0;
	                    				 setAnimacjaWybuchNaPlanecie(true,(int)statki[i][9]);
	                    				 if(manual  && checkShipsOnPlanet((int)statki[i][9])){	                    				 
				 		           			 manual(0,i,0);
										 }else{					        			
											 walka(0,i);
											 }						
	                    				 for(int j=0;j<30;j++){
	    			           				statki[i][j] = 0;	    		           					
										 }
	                    			 }else if(danePlanet[(int)statki[i][9]][3] == 4){
	                    				 // Status 4: a type 1 arrival sets column 40 to 2 and
	                    				 // ends. Any other flight resets a 3 in column 40 to 0 and
	                    				 // turns back: the planet becomes the start, the old start
	                    				 // point becomes the target, and column 9 becomes home.
	                    				 if(statki[i][29] == 1){
	                    					 danePlanet[(int)statki[i][9]][40] = 2;
	                    					 playMySound(R.raw.stacja_doleciala);
	                    					 for( int j=0;j<30;j++){
	                    						 statki[i][j] = 0;
	                    					 }
	                    				 }else{	                    					 
	                    					 int planeta = (int)statki[i][9];
	                    					 if(danePlanet[planeta][40] == 3){ 
	                    						 danePlanet[planeta][40] = 0;	                    						 
	                    						 playMySound(R.raw.walka_w_powietrzu);
	                    					 }
	                    					 float wspX = danePlanet[planeta][0];
	                     					 float wspY = danePlanet[planeta][1];
	                     					 float wspXdoc = statki[i][0];
	                     					 float wspYdoc = statki[i][1];
	                     					 statki[i][0] = wspX;
	                     					 statki[i][1] = wspY;
	                     					 statki[i][2] = wspXdoc;
	                     					 statki[i][3] = wspYdoc;
	                     					double dlugosc = Math.sqrt(Math.pow(wspXdoc - wspX, 2)+ Math.pow(wspYdoc - wspY, 2));
	                    					 double dlugoscX = Math.abs(wspXdoc - wspX)/(dlugosc/2);
	                    					 double dlugoscY = Math.abs(wspYdoc - wspY)/(dlugosc/2);
	                    					 statki[i][6] = wspX;
	                    					 statki[i][7] = wspY;
	                    					 statki[i][8] = 1;
	                    					 statki[i][9] = (int)statki[i][28];
	                    					 double szybkosc = ustawSzybkosc(statki,i,upgrade,technologiaCalkowita,true,true);
	                    					 dlugoscX  = dlugoscX/(7-szybkosc);
	                    					 statki[i][4] = (float)(dlugoscX);
	                    					 dlugoscY  = dlugoscY/(7-szybkosc);
	                    					 statki[i][5] = (float)(dlugoscY);	                    					 
	                    					 
	                    				 }
	                    			 }
	                    		 }		            			
		            		}
		            	}
		            	// Computer movement mirrors the player block with the roles swapped.
		            	if(statkiCOMP [i][8] == 1){
		            		
		            		if(statkiCOMP [i][2] < statkiCOMP[i][0])
			                 	statkiCOMP[i][6] = statkiCOMP[i][6] - statkiCOMP[i][4];
			                else
			                	statkiCOMP[i][6] = statkiCOMP[i][6] + statkiCOMP[i][4];
		            		
		            		if(statkiCOMP[i][3] < statkiCOMP [i][1])
			                 	statkiCOMP[i][7] = statkiCOMP[i][7] - statkiCOMP [i][5];
			                else
			                	statkiCOMP[i][7] = statkiCOMP[i][7] + statkiCOMP [i][5];
		            		
		            		
		            		// Same pursuit as for player ships, except the pursued slot is in
		            		// statki and the fallback is the computer ship's own home.
		            		if(statkiCOMP [i][9] > 9){
		            			float wspX = statkiCOMP[i][6];
		            			float wspY = statkiCOMP[i][7];
		            			float wspXdoc,wspYdoc;
		            			if((int)statki[(int)statkiCOMP[i][9]-10][0] <=0){
		            				wspXdoc = danePlanet[(int)statkiCOMP[i][28]][0];
			            			wspYdoc = danePlanet[(int)statkiCOMP[i][28]][1];
			            			statkiCOMP[i][9] =  statkiCOMP [i][28];
			            			}
			            		else{		 		
			            			wspXdoc = statki[(int)(statkiCOMP[i][9]-10)][6];
			            			wspYdoc = statki[(int)(statkiCOMP[i][9]-10)][7];
			            		}		            			
		            			statkiCOMP[i][0] = wspX;
		            			statkiCOMP[i][1] = wspY;
			            		statkiCOMP[i][2] = wspXdoc;
			            		statkiCOMP[i][3] = wspYdoc;
			            		double dlugosc = Math.sqrt(Math.pow(wspXdoc - wspX, 2)
			            				+ Math.pow(wspYdoc - wspY, 2));
				        		double dlugoscX = Math.abs(wspXdoc - wspX)/(dlugosc/2);
				        		double dlugoscY = Math.abs(wspYdoc - wspY)/(dlugosc/2);
				        		
				        		if(statkiCOMP[i][29] > 0){
				        			
				        			if(statkiCOMP[i][29] == 3){
				        				
				        				dlugoscX = Math.abs(wspXdoc - wspX)/(dlugosc/6);
				        				statkiCOMP[i][4] = (float)(dlugoscX);
				        				dlugoscY = Math.abs(wspYdoc - wspY)/(dlugosc/6);
				        				statkiCOMP[i][5] = (float)(dlugoscY);
				        				
				        			}else if(statkiCOMP[i][29] == 13){
				        				
				        				double szybkosc = 0;
				        				
				        				if(statkiCOMP[i][16] > 0)
						        			szybkosc = 1.7;
						        		else if(statkiCOMP[i][15] > 0)
						        			szybkosc = 1.7;
						        		else if(statkiCOMP[i][14] > 0)
						        			szybkosc = 3.1;
						        		else if(statkiCOMP[i][13] > 0)
						        			szybkosc = 4.5;
						        		else if(statkiCOMP[i][12] > 0)
						        			szybkosc = 5.0;
				        				
				        				dlugoscX  = dlugoscX/(7-szybkosc);
				        				statkiCOMP[i][4] = (float)(dlugoscX);
				        				dlugoscY  = dlugoscY/(7-szybkosc);
				        				statkiCOMP[i][5] = (float)(dlugoscY);
				        			}
				        			
				        		}else{
					        		dlugoscX = Math.abs(wspXdoc - wspX)/(dlugosc/2);
						        	dlugoscY = Math.abs(wspYdoc - wspY)/(dlugosc/2);			        		
						        	double szybkosc = ustawSzybkosc(statkiCOMP,i,upgradeCOMP,technologiaCalkowitaCOMP,false,false);
						        	dlugoscX  = dlugoscX/(7-szybkosc);
						        	statkiCOMP[i][4] = (float)(dlugoscX);
						        	dlugoscY  = dlugoscY/(7-szybkosc);
						        	statkiCOMP[i][5] = (float)(dlugoscY);
				        		}	
				        		
				        		// Manual combat is offered when the player ship being reached is
				        		// an ordinary fleet; the player slot is always passed before the
				        		// computer slot.
				        		if((int)statkiCOMP[i][9] > 9 && Math.abs(statkiCOMP[i][6] - statki[(int)(statkiCOMP[i][9]-10)][6]) < z7
				        				&& Math.abs(statkiCOMP[i][7] - statki[(int)(statkiCOMP[i][9]-10)][7]) < z7){
				        			
				        			setAnimWalkaWPowietrzu((int)statkiCOMP[i][6],(int)statkiCOMP[i][7]);
				        			
				        			if(manual && statki [(int)(statkiCOMP[i][9]-10)][29] == 0){
				        		
				        				manual(11,(int)(statkiCOMP[i][9]-10),i);
								
				        			}else{
				        			
				        				walkaWpowietrzuStatkow((int)(statkiCOMP[i][9]-10),i);	
				        			
				        			}
				        	
				        		}
		            		}  
		            		
		            		// Computer parking applies only with more than four column-14 units
		            		// and near status-0 planets. Within z60, wyslijPonownieRocketera(i)
		            		// runs if the planet's column 24 is zero or less and either columns
		            		// 20–28 sum to at most 1 or sumaStatkowCOMPIlosc(i) exceeds every unit
		            		// count (columns 12–19 plus both group rows). Otherwise the ship parks
		            		// and records pathCOMP.
		            		if((int)statkiCOMP[i][9]<10 && statkiCOMP[i][24]> 0 && statkiCOMP[i][14]>4 && statkiCOMP[i][29] != 13){
		            			if(Math.abs(statkiCOMP[i][2]-statkiCOMP[i][6]) < z60 && 
		            					Math.abs(statkiCOMP[i][3]-statkiCOMP[i][7]) < z60
		            					&& danePlanet[(int)statkiCOMP[i][9]][3] == 0){
		            				
		            				int suma = 0,sumaStatkowPlanety = 0;
		            				int planeta = (int)statkiCOMP[i][9];
		        					
		        					for(int j=20;j<29;j++){
		        					 	suma = suma + danePlanet[planeta][j];
		        					}
		        					
		        					for(int j=0;j<8;j++){
		        						sumaStatkowPlanety = sumaStatkowPlanety + danePlanet[planeta][j+12];
		        						sumaStatkowPlanety = sumaStatkowPlanety +oddzialy[planeta][j];
		        						sumaStatkowPlanety = sumaStatkowPlanety +oddzialy[planeta+9][j];
		        					}
		            				if(danePlanet[planeta][24] <= 0 && (suma <=1 || sumaStatkowCOMPIlosc(i) >sumaStatkowPlanety)){
		            					wyslijPonownieRocketera(i);
		            					
		            					
		            				}else if(statkiCOMP[i][4] != 0){
		                				statkiCOMP[i][4] = 0;
		                				statkiCOMP[i][5] = 0;
		                				pathCOMP[i][0] = (int)statkiCOMP[i][2];
		                				pathCOMP[i][1] = (int)statkiCOMP[i][3];
		                				pathCOMP[i][2] = (int)statkiCOMP[i][6];
		                				pathCOMP[i][3] = (int)statkiCOMP[i][7];
		                				pathCOMP[i][4] = (int)statkiCOMP[i][9];
		                				pathCOMP[i][5] = (int)statkiCOMP[i][14];
		            				}
		            					
		                		}else if(danePlanet[(int)statkiCOMP[i][9]][3] == 1 && (int)statkiCOMP[i][4] == 0){
		                				// This branch belongs to the range test: a stopped ship
		                				// whose planet is now status 1 is handed to
		                				// wyslijPonownieRocketera(i).
		                				wyslijPonownieRocketera(i);
		                			
		            			}	
		            		}
		            		
		            		// Computer type 4 flights halt within z40 of any planet that is not
		            		// status 1, and the snapshot is rewritten every pass because there is
		            		// no step check. A type 4 flight aimed at a ship slot is cleared
		            		// instead.
		            		if(statkiCOMP[i][29] == 4){
		            			if((int)statkiCOMP[i][9]<10){
		            				if(danePlanet[(int)statkiCOMP[i][9]][3] != 1 && Math.abs(statkiCOMP[i][2]-statkiCOMP[i][6]) < z40
		            						&& Math.abs(statkiCOMP[i][3]-statkiCOMP[i][7]) < z40){
		    				
				            			statkiCOMP[i][4] = 0;
				        				statkiCOMP[i][5] = 0;
				        				pathSatCOMP[i][0] = (int)statkiCOMP[i][2];
				        				pathSatCOMP[i][1] = (int)statkiCOMP[i][3];
				        				pathSatCOMP[i][2] = (int)statkiCOMP[i][6];
				        				pathSatCOMP[i][3] = (int)statkiCOMP[i][7];
				        				pathSatCOMP[i][4] = (int)statkiCOMP[i][9];
				                		
		
		            				}			            							
		            			}else{
		            				for( int j=0;j<30;j++){
		    	           				statkiCOMP[i][j] = 0;	
		    					}
		            				
		            			}
		            		}
		            		
		            		// Mirror of the player type 3 check: every player slot within z30
		            		// triggers dzialanieElectricyCOMP.
		            		if(statkiCOMP[i][29] == 3){
		            			
		            			float centerX = statkiCOMP[i][6];
		            			float centerY = statkiCOMP[i][7];
		            			
		            			 for(int j=0;j<9;j++){
		            				 
		            				float X = statki[j][6];
		            				float Y = statki[j][7];
		            				double radCircle = Math.sqrt(((centerX-X)*(centerX-X)) + ((centerY-Y)*(centerY-Y)));
		            				 
		            				if (radCircle < z30){
		            					for( int k=0;k<30;k++){
		            						statkiCOMP[i][k] = 0;
		        						}
		            					final String str = mContext.getString(R.string.electricy_dest_comp);
		            					dzialanieElectricyCOMP(j,str);
		            					playMySound(R.raw.electrical_dolecial);
		        						
		            				}
		            					
		            			 }
		            			
		            		}
		            		
		            		if(Math.abs(statkiCOMP[i][6]-statkiCOMP[i][2]) < z7 && 
		            				Math.abs(statkiCOMP[i][7]-statkiCOMP[i][3]) < z7 
		            				&& statkiCOMP[i][0] != 0){
	            				
		            			// A computer type 2 arrival only plays the effect; no report is
		            			// built.
		            			if(statkiCOMP[i][29] == 2){
		            				playMySound(R.raw.sonda_doleciala);
		            				setAnimacjaWybuchNaPlanecie(true,(int)statkiCOMP [i][9]);
		            				for( int i1=0;i1<30;i1++)
		            					statkiCOMP[i][i1] = 0;	 
		            			}else if(statkiCOMP[i][29] == 5){
		        				
		        				wybuchRakiety(i,1);		        				
		        				setAnimacjaWybuchNaPlanecie(true, (int)statkiCOMP[i][9]);
		        				playMySound(R.raw.missile_wybucha);
		        				v.vibrate(200);
		        				
		        				for( int i1=0;i1<30;i1++)
				    				statkiCOMP[i][i1] = 0;	
		        				
		            			}else if(statkiCOMP[i][29] == 7){
		            				// Computer type 7 hit: the message and status 4 come first. If
		            				// the planet is the selected one on screen 21,
		            				// quitToGalactic() is called, and only then are columns 12–19
		            				// and 20–27 added to statystyki[0] and [2] and columns 4–40
		            				// wiped.
		            				final String str = mContext.getString(R.string.black_hole_explode);	
		            			ustawWiadomosc(str,"Czerwony",(int)statkiCOMP[i][9]);
		            			danePlanet[(int)statkiCOMP[i][9]][3] =  4;
		            			setAnimacjaWybuchNaPlanecie(true, (int)statkiCOMP[i][9]);
		            			playMySound(R.raw.missile_wybucha);
		            			v.vibrate(500);
		            			if(zaznaczona == (int)statkiCOMP[i][9] && statusCanvasMain == 21){
		            				quitToGalactic();
		            			}
		            			
		            			 for(int i1=4;i1<41;i1++){
		            				 
				    					if(i1>=12 && i1<=19)
				    						statystyki[0] = statystyki[0] + danePlanet[(int)statkiCOMP[i][9]][i1];
				    					if(i1>=20 && i1<=27)
				    						statystyki[2] = statystyki[2] + danePlanet[(int)statkiCOMP[i][9]][i1];
				    					danePlanet[(int)statkiCOMP[i][9]][i1] = 0;
				    			}
		            			 
		            			for(int i1=0;i1<30;i1++)
		            				 statkiCOMP[i][i1] = 0;
		            			 
		            			
		            		}else if(statkiCOMP[i][29] == 13){
		            			final String str = mContext.getString(R.string.hologram_destination);
		            			ustawWiadomosc(str,"Szary",(int)statkiCOMP[i][9]);
		            			playMySound(R.raw.hologram);
		            			 
		            			for( int i1=0;i1<30;i1++)
		            				 statkiCOMP[i][i1] = 0;	 
		            			
		            		}else if((int)statkiCOMP[i][9] < 10){		            			
			 		           // Computer arrivals: status 1 merges units and cargo directly into
			 		           // the planet without group rows, status 0 fights with an optional
			 		           // manual battle, status 2 always fights automatically, and status 4
			 		           // follows the player logic using value 3 in column 40.
			 		           if(danePlanet[(int)statkiCOMP[i][9]][3] == 1){

			 		           	statkiCOMP[i][8] = 0;
			 		           danePlanet[(int)statkiCOMP[i][9]][12] += (int)statkiCOMP[i][10];
		           				 danePlanet[(int)statkiCOMP[i][9]][13] += (int)statkiCOMP[i][11];
		           				danePlanet[(int)statkiCOMP[i][9]][14] += (int)statkiCOMP[i][12];
		           				 danePlanet[(int)statkiCOMP[i][9]][15] += (int)statkiCOMP[i][13];
		           				 danePlanet[(int)statkiCOMP[i][9]][16] += (int)statkiCOMP[i][14];
		           				 danePlanet[(int)statkiCOMP[i][9]][17] += (int)statkiCOMP[i][15];
		           				 danePlanet[(int)statkiCOMP[i][9]][18] += (int)statkiCOMP[i][16];
		           				 danePlanet[(int)statkiCOMP[i][9]][19] += (int)statkiCOMP[i][17];
		           				danePlanet[(int)statkiCOMP[i][9]][4] += (int)statkiCOMP[i][18];
								  danePlanet[(int)statkiCOMP[i][9]][5] += (int)statkiCOMP[i][19];

								  for(int j=0;j<30;j++){		       									
			    			           statkiCOMP[i][j] = 0;		       								
								  }	
			 		           }else if(danePlanet[(int)statkiCOMP[i][9]][3] == 0){
			 		        	   statkiCOMP[i][8] = 0;
				    				setAnimacjaWybuchNaPlanecie(true,(int)statkiCOMP[i][9]);
				    				if(manual && checkShipsOnPlanet((int)statkiCOMP[i][9]))		 		           			 		 		           			 
				    					manual(1,i,0);
				    				else
				    					walka(1,i);
			 		           	for(int j=0;j<30;j++){	 		           						 		           				
			 		           		statkiCOMP[i][j] = 0;	 		           						
			 		           		}
			 		           		
			 		           }else if(danePlanet[(int)statkiCOMP[i][9]][3] == 2){
			 		           			statkiCOMP[i][8] = 0;
			 		           			setAnimacjaWybuchNaPlanecie(true,(int)statkiCOMP[i][9]);
			 		           			walka(1,i);
			 		           			for(int j=0;j<30;j++){ 		           							 		           		
			 		           				statkiCOMP[i][j] = 0; 		           							
			 		           				}
			 		           	}else if(danePlanet[(int)statkiCOMP[i][9]][3] == 4){
	                				 if(statkiCOMP[i][29] == 1){
	                					 danePlanet[(int)statkiCOMP[i][9]][40] = 3;
	                					 for( int j=0;j<30;j++){
	                						 statkiCOMP[i][j] = 0;
	                					 }
	                				 }else{
	                					 int planeta = (int)statkiCOMP[i][9];
	                					 // Unlike the player side, column 40 is reset to 0 on
	                					 // every arrival that is not type 1, whatever value it
	                					 // held.
	                					 danePlanet[planeta][40] = 0;	                					 						                   					
	                					 playMySound(R.raw.walka_w_powietrzu);
	                					 float wspX = danePlanet[planeta][0];
	                					 float wspY = danePlanet[planeta][1];
	                					 float wspXdoc = statkiCOMP[i][0];
	                					 float wspYdoc = statkiCOMP[i][1];
	                					 statkiCOMP[i][0] = wspX;
	                					 statkiCOMP[i][1] = wspY;
	                					 statkiCOMP[i][2] = wspXdoc;
	                					 statkiCOMP[i][3] = wspYdoc;
	                					double dlugosc = Math.sqrt(Math.pow(wspXdoc - wspX, 2)+ Math.pow(wspYdoc - wspY, 2));
	                					 double dlugoscX = Math.abs(wspXdoc - wspX)/(dlugosc/2);
	                					 double dlugoscY = Math.abs(wspYdoc - wspY)/(dlugosc/2);
	                					 statkiCOMP[i][6] = wspX;
	                					 statkiCOMP[i][7] = wspY;
	                					 statkiCOMP[i][8] = 1;
	                					 statkiCOMP[i][9] = (int)statkiCOMP[i][28];
	                					 double szybkosc = ustawSzybkosc(statkiCOMP,i,upgradeCOMP,technologiaCalkowitaCOMP,false,true);
	                					 dlugoscX  = dlugoscX/(7-szybkosc);
	                					 statkiCOMP[i][4] = (float)(dlugoscX);
	                					 dlugoscY  = dlugoscY/(7-szybkosc);
	                					 statkiCOMP[i][5] = (float)(dlugoscY);                					 
	                					 
	                				 }
	                			 }
			 		           }
		            		}
	                    }
		       }          
	    } // koniec metody
    }
}
