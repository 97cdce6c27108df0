package org.belnolix.grzegorzaeSTG2Full;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class FightView extends SurfaceView implements SurfaceHolder.Callback {

	private Resources res;

    private Context mContext;

    // statki
	Ships[] statki;
	int[][] shipProperties;
	private boolean ready;
	/**
	 * Board indexed [column][row][field]. Fields 0 and 1 are screen x and y. Field 2 is the mark:
	 * 1 is a move target, 2 a shot target. Field 3 is the occupant, with 0 meaning empty.
	 */
	int[][][] polaWspolrzedne; 
	int[] zniszczoneStatkiStatystyki;
	private int status;
	Integer xSlide;
	int xM=0;
	long mLastTime; 
	private int nrStatkuGracz;
	private int nrStatkuKomp;
	
	 private int z50;
	 private int z43;
	 private int kogoP;
     int zaznaczonePoleX=0;
	 int zaznaczonePoleY=0;
	 int zaznaczonePoleXinfo=0;
	 int zaznaczonePoleYinfo=0;
	 private int z30;
	
	int aktualnyStatek = -2;
	 private Integer naPolu =0;
	 
	 boolean infoStatku = false;
	 
	 int speedMoves = 20;
	 float[] shipsPositionAttack = new float[4];
	 boolean strzal = false;
	 float sinZmienna = 0;
	 int selectedShip = 0;
	 String mTextInfoT = "";
	 boolean touchable = false;
	 int restoreN = 0;
	
	boolean[] upgrade = new boolean[8];
	int[] iloscStatkowTypu = new int[16];
	int powloka=0;
	
	private int wybuch = 50;
	private int finish = 0;
	
	public boolean graphics = true;

	 private int fighterUpgrades = 0;
	 private int planetaKolor = 0;
	 private int planetaPowrotna = 0;
	 private int redrawButtons = 7;

	 private int n = 0;
	 private int z480;
	 private int z40;

	 
	 boolean zoom = false;
	 private int h712;
	 private int h800;
	 private int z120;
	 private int z240;
	 private int z360;
	 private int h50;

	 /**
	  * Marks targets in field index 2. Apart from the kind 4 upgraded branch, targets lie in a
	  * diamond where h + i stays below iloscStatkow, so a count of 3 reaches fields at Manhattan
	  * distance 2. The kind 4 upgraded branch returns true even when nothing was marked.
	  */
	 private boolean availableShootsCOMP(int aktualnyStatekPozX, int aktualnyStatekPozY, int iloscStatkow) {
		 	boolean statekJest = false;


			if(statki[aktualnyStatek].getKindOfShips()==4 && statki[aktualnyStatek].isUpgrade()==true){
				for(int h=aktualnyStatekPozX-1; h>-1; h--){
					polaWspolrzedne[h][aktualnyStatekPozY][2]=3;
					if(h==0 && statki[16+aktualnyStatekPozY].getNumberOfShips()>0 && statki[20].getPositionX() == 0 && powloka<=0){						
						polaWspolrzedne[0][aktualnyStatekPozY][2]=2;
					}
				}
				statekJest= true;
			}else{
				if(statki[aktualnyStatek].getKindOfShips()==5 && statki[aktualnyStatek].isUpgrade()==true){
					// An upgraded kind 5 gets six extra steps of reach, matching the "(+6)" that
					// showInfoStatku shows.
					iloscStatkow= iloscStatkow + 3*2;
				}
				for(int h=0; h< iloscStatkow ; h++){
					for(int i=0; i< iloscStatkow-h ;i++){	

						if(aktualnyStatekPozX + h <=9 && aktualnyStatekPozY +i <=7){
							if(polaWspolrzedne[aktualnyStatekPozX + h][aktualnyStatekPozY +i][3]==1){
								polaWspolrzedne[aktualnyStatekPozX + h][aktualnyStatekPozY +i][2] =2;// x + h, y + i
								statekJest =true;
							}else{
								// With statki[20] at column 0 and powloka above zero, column 1
								// becomes a target even when that field is empty.
								if(statki[20].getPositionX() == 0 && powloka>0 && aktualnyStatekPozX + h==1){
									polaWspolrzedne[aktualnyStatekPozX + h][aktualnyStatekPozY +i][2] =2;
									statekJest =true;
								}
							}
						}					
						if(aktualnyStatekPozX + h <=9 && aktualnyStatekPozY -i >=0){
							if(polaWspolrzedne[aktualnyStatekPozX + h][aktualnyStatekPozY -i][3]==1){
								polaWspolrzedne[aktualnyStatekPozX + h][aktualnyStatekPozY -i][2] =2; // x + h, y - i
								statekJest =true;
							} else{
								if(statki[20].getPositionX() == 0 && powloka>0 && aktualnyStatekPozX + h==1){
									polaWspolrzedne[aktualnyStatekPozX + h][aktualnyStatekPozY -i][2] =2;
									statekJest =true;
								}
							}						
						}
						// Column 0 is never reached through the x - h >= 1 test, only through the
						// else branch. It is taken only when statki[16 + row] has ships,
						// statki[20] is at column 0, and the shooter is kind 4, 6, an unupgraded
						// kind 5, or the row is 4.
						if(aktualnyStatekPozX -h >=1 && aktualnyStatekPozY +i<=7){
							if(polaWspolrzedne[aktualnyStatekPozX -h][aktualnyStatekPozY +i][3]==1){
								polaWspolrzedne[aktualnyStatekPozX -h][aktualnyStatekPozY +i][2] =2; // x-h, y + i
								statekJest =true;
							}else{
								if(statki[20].getPositionX() == 0 && powloka>0 && aktualnyStatekPozX -h==1){
									polaWspolrzedne[aktualnyStatekPozX -h][aktualnyStatekPozY +i][2] =2;
									statekJest =true;
								}
							}

						}else{
							if(aktualnyStatekPozX -h==0 && aktualnyStatekPozY +i <=7 && statki[20].getPositionX() == 0){
								if( statki[16+aktualnyStatekPozY+i].getNumberOfShips()>0 && 
									(statki[aktualnyStatek].getKindOfShips()==4 || (statki[aktualnyStatek].getKindOfShips()==5 && !statki[aktualnyStatek].isUpgrade()) || statki[aktualnyStatek].getKindOfShips()==6 || aktualnyStatekPozY +i ==4) ){
									polaWspolrzedne[aktualnyStatekPozX -h][aktualnyStatekPozY +i][2]=2;
									statekJest =true;
								}
							}
						}
						if(aktualnyStatekPozX - h >=1 && aktualnyStatekPozY -i >=0){
							if(polaWspolrzedne[aktualnyStatekPozX -h][aktualnyStatekPozY -i][3] ==1){
								polaWspolrzedne[aktualnyStatekPozX -h][aktualnyStatekPozY -i][2] =2; // x-h, y-i
								statekJest =true;
							}else{
								if(statki[20].getPositionX() == 0 && powloka>0 && aktualnyStatekPozX -h==1){
									polaWspolrzedne[aktualnyStatekPozX -h][aktualnyStatekPozY -i][2] =2;
									statekJest =true;
								}
							}
						}else{
							if(aktualnyStatekPozX -h==0 && aktualnyStatekPozY -i >=0 && statki[20].getPositionX() == 0){
								if( statki[16+aktualnyStatekPozY-i].getNumberOfShips()>0 &&
										(statki[aktualnyStatek].getKindOfShips()==4 || (statki[aktualnyStatek].getKindOfShips()==5 && !statki[aktualnyStatek].isUpgrade()) || statki[aktualnyStatek].getKindOfShips()==6 || aktualnyStatekPozY -i ==4)){
									polaWspolrzedne[aktualnyStatekPozX -h][aktualnyStatekPozY -i][2] = 2;
									statekJest =true;
								}
							}
						}
					}
				}

			}
		// restore shoots from planet
		if(statki[20].getPositionX() == 0 && powloka>0){
			// Only h == 0 does anything, so this clears the marks on column 0 and keeps those on
			// column 1. It runs after the scan, so it also overrides the column 0 marks set by the
			// kind 4 upgraded branch.
			for(int h=0; h<2; h++){
				for(int i=0; i<8; i++){
					if(h==0){
						polaWspolrzedne[h][i][2]=0;
					}
				}
			}					
		}
		
    	if(!zoom){
    		// This local xM hides the touch-down field xM, which stays unchanged. The scroll
    		// becomes minus half the field's screen x: a field at 300 gives n = -150.
    		float xM = 	polaWspolrzedne[aktualnyStatekPozX][aktualnyStatekPozY][0];
			n = (int) ((-1)*xM/2);
		}
		 
		 return statekJest;
	 
	 }

	
	private boolean showInfoStatku(int X,int Y ){
		float zmienna;
		for(int i=0; i< polaWspolrzedne.length; i++){
			for(int j=0; j< polaWspolrzedne[0].length; j++){
				// Hit test: within z50 horizontally and h50 vertically of a field's screen
				// position after adding the scroll n. A distance of exactly 0 does not count.
				zmienna = Math.abs(X - (n + polaWspolrzedne[i][j][0]));
				if(zmienna<z50 && zmienna>0){
					zmienna = Math.abs(Y - polaWspolrzedne[i][j][1]);
					if(zmienna<h50 && zmienna>0){
						// Besides occupied fields, column 0 or column 10 count when statki[20]
						// stands there.
						if((polaWspolrzedne[i][j][3]==1 || polaWspolrzedne[i][j][3]==2) || (i==0 && statki[20].getPositionX() == 0) || (i==10 && statki[20].getPositionX() == 10)){
							zaznaczonePoleXinfo = i;
							zaznaczonePoleYinfo = j;
							for(int k =0; k< statki.length; k++){
								if(statki[k].getPositionX()==i && statki[k].getPositionY()==j && statki[k].getNumberOfShips()>0){
									selectedShip = k;
									int kind = statki[selectedShip].getKindOfShips();
									boolean isBomber = checkBomber();
									// Indexes below 16 are ships. Higher ones only show a name,
									// and only when the bomber upgrade applies, k is 20, the
									// building is uncovered, or statki[20] is at column 0.
									if(k<16){
										String bombard = "";
										String warriorA = "";
										String warriorM ="";
										String warshipM = "";
										String warshipA = "";
										
										if(kind == 4 || kind == 5 || kind == 6){
											bombard = "\n" + res.getString(R.string.bombarding) + ": " + shipProperties[kind][2];
										}
										if(kind ==3 && statki[selectedShip].isUpgrade()){
											warriorA = "(+2)";
											warriorM = "(-1)";
										}
										if(kind == 5 && statki[selectedShip].isUpgrade()){
											warshipA = "(-16)";
											warshipM = "(+6)";
										}
										mTextInfoT = getNazwaShip(kind) + "\n" + res.getString(R.string.attack) + " " + shipProperties[kind][1] + warriorA + warshipA + bombard + "\n" + res.getString(R.string.moves) + " " + shipProperties[kind][3]+ warriorM + "\n"
													+ res.getString(R.string.range) + " " +  (shipProperties[kind][4]-1) + warshipM;
										infoStatku = true;
										return true;
									}else{
										if((upgrade[6] && isBomber) || k ==20 || statki[k].isOdkrytyBudynek() || statki[20].getPositionX() == 0){
											mTextInfoT = getNazwaBudynek(kind);
											infoStatku = true;
											return true;
										}
									}
								}
							}
							// A qualifying field consumes the touch even when no info text was
							// built.
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	
	
	
	
	private void doSlideActions(int X,int Y ){
		if(xSlide == null){
			xSlide = X;
		}
		// Pans only after the finger has moved more than z40 from touch-down, above the button
		// bar. n is kept between -z480 and 0.
		if (X > xSlide) {
	           if(Math.abs(xM-X)>z40 && n<0 && Y<=h712){
				if(n + X-xSlide<0){
	        		n = n +X-xSlide;
	        	}else{
	        		n = 0;
	        	}
	           }
	           
	       } else if (X < xSlide) {
	    	   if(Math.abs(xM-X)>z40 && n>-z480 && Y<=h712){
		        	if(n -xSlide+X> -z480){
		        		n = n -xSlide+X;
		        	}else{
		        		n =-z480;
		        	}
	    	   }
	       }
		xSlide = X;
	}
	
	private boolean doReleaseAction(int X,int Y ){
		float zmienna;
		redrawButtons = 7;
		 // The board reacts only without the info overlay or zoom, while input is enabled and the
		 // fight is not finished. Any tap on a board field returns true, so the button bar is
		 // skipped.
		 if(!infoStatku && !zoom && touchable && finish==0){

	        	if(status==3 ){
	        		for(int i=0; i< polaWspolrzedne.length; i++){
	        			for(int j=0; j< polaWspolrzedne[0].length; j++){
	        				zmienna = Math.abs(X - (n + polaWspolrzedne[i][j][0]));
	        				if(zmienna<z50 && zmienna>0){
	        					zmienna = Math.abs(Y - polaWspolrzedne[i][j][1]);
	        					if(zmienna<h50 && zmienna>0){
	        						if(polaWspolrzedne[i][j][2] == 1){
		    	        				// Input is switched off before moving or shooting, so
		    	        				// further taps are ignored until touchable is set again.
		    	        				touchable  = false;	        						
	        							zaznaczonePoleX = i;
		        						zaznaczonePoleY = j;	        						
		        						sinZmienna = 0;
		        						moveShip(i,j);	    
		        						clearPola();
	        						}else if(polaWspolrzedne[i][j][2] == 2){
	        							touchable  = false;
	        							zaznaczonePoleX = statki[aktualnyStatek].getPositionX();
	        							zaznaczonePoleY = statki[aktualnyStatek].getPositionY();
	        							clearPola();
		        						strzal = true;
		        						wybuch = 0;
		        						// Start and end points of the shot are recorded before
		        						// fightShips runs.
		        						shipsPositionAttack[0]= statki[aktualnyStatek].getRealXPosition();	        						
		        						shipsPositionAttack[1]= statki[aktualnyStatek].getRealYPosition();	        						
		        						shipsPositionAttack[2]= polaWspolrzedne[i][j][0];	        						
		        						shipsPositionAttack[3]= polaWspolrzedne[i][j][1];
		        						fightShips(i,j);	        					
	        						}else if(statki[aktualnyStatek].getPositionX()==i && statki[aktualnyStatek].getPositionY()==j){
	        							// upgrade statkow
	        							int kind = statki[aktualnyStatek].getKindOfShips();
	        							// Only kinds 2 to 5 with their upgrade unlocked react to a
	        							// tap on their own field. A kind 2 stack leaves the board
	        							// into fighterUpgrades unless statki[20] is at column 0.
	        							// Other kinds toggle isUpgrade.
	        							if(upgrade[kind] && (kind==2 || kind ==3 || kind==4 || kind==5)){
	        								if(kind==2 && statki[20].getPositionX() != 0){
	        									fighterUpgrades = fighterUpgrades + statki[aktualnyStatek].getNumberOfShips();
	        				        			statki[aktualnyStatek].setNumberOfShips(0);
	        				        			polaWspolrzedne[i][j][3] = 0;
	        								}else if(!statki[aktualnyStatek].isUpgrade()){
	        									playMySound(R.raw.upgradeready);	        	
	        									statki[aktualnyStatek].setUpgrade(true);
	        								}else{
	        									playMySound(R.raw.upgradeready);
	        									statki[aktualnyStatek].setUpgrade(false);	        	
	        								}
	        								clearPola();
	        								zaznaczonePoleX = statki[aktualnyStatek].getPositionX();
	            							zaznaczonePoleY = statki[aktualnyStatek].getPositionY();
	            	        	        	// Status 4 only accepts shots, so toggling an upgrade
	            	        	        	// uses up this ship's move.
	            	        	        	getThread().setStatus(4);
	        								return true;
	        							}
	        							
	        						}
	        						return true;
	        					} 
	        				}
	        			}
	        		}	        		
	        	}else if(status==4){
	        		for(int i=0; i< polaWspolrzedne.length; i++){
	        			for(int j=0; j< polaWspolrzedne[0].length; j++){
	        				zmienna = Math.abs(X - (n + polaWspolrzedne[i][j][0]));
	        				if(zmienna<z50&& zmienna>0){
	        					zmienna = Math.abs(Y - polaWspolrzedne[i][j][1]);
	        					if(zmienna<h50 && zmienna>0){	
        							if(polaWspolrzedne[i][j][2] == 2){
	    	        					touchable  = false;	    	        					
	        							clearPola();
		        						strzal = true;
		        						wybuch = 0;
		        						shipsPositionAttack[0]= statki[aktualnyStatek].getRealXPosition();	        						
		        						shipsPositionAttack[1]= statki[aktualnyStatek].getRealYPosition();	        						
		        						shipsPositionAttack[2]= polaWspolrzedne[i][j][0];	        						
		        						shipsPositionAttack[3]= polaWspolrzedne[i][j][1];
		        						fightShips(i,j);
	        						}
		        						return true;	        					
	        					} 
	        				}
	        			}
	        		}	        		
	        	}else if(status==1){
	        		// In status 1 only column 1 is tested, with the narrower z43 width.
	        		for(int j=0; j< polaWspolrzedne[0].length; j++){
	        			zmienna = Math.abs(X - (n + polaWspolrzedne[1][j][0]));
	        			if(zmienna<z43 && zmienna>0){
	        				zmienna = Math.abs(Y - polaWspolrzedne[1][j][1]);
	        				if(zmienna<h50 && zmienna>0){
	        					if(polaWspolrzedne[1][j][2] == 1){
  	        						touchable  = false;
  	        						zaznaczonePoleX = 1;
	        						zaznaczonePoleY = j;	        						
	        						sinZmienna = 0;
	        						
		        						moveShip(1,j);		        					
  	        					}	        					
	        					return true;
	        				}
	        			}
	        		}
	        	}
	        }
        // Once the fight is finished, any tap ends this activity and opens Planet with the
        // results.
        if(finish>0){
        	
		    PrepareData prep = new PrepareData();
              Intent intent = new Intent(mContext, Planet.class);
        	intent.putExtra("status", 100);
	        intent.putExtra("napolu", 1);
        	intent.putExtra("statkiGracza", prep.transformateShipsToPlanetGracz(iloscStatkowTypu));
        	intent.putExtra("statkiKompa", prep.transformateShipsToPlanetKomp(iloscStatkowTypu));
        	intent.putExtra("statkiBudynki", prep.transformateBuildingToPlanet(statki));        	        	
	    	// Integer halving: a powloka of 9 is passed on as 4.
	    	intent.putExtra("powloka", powloka/2);
        	intent.putExtra("planeta", planetaKolor);
        	intent.putExtra("powrotna", planetaPowrotna);
        	intent.putExtra("uciekinierzy",fighterUpgrades); 
        	intent.putExtra("statystykiM", prep.transformateShipsStatystyki(zniszczoneStatkiStatystyki));
        	intent.putExtra("napolu", naPolu);
        	intent.putExtra("kogo", kogoP);
        	intent.putExtra("nrStatkuGracz", nrStatkuGracz);
        	intent.putExtra("nrStatkuKomp", nrStatkuKomp);
        	

              ((Activity) mContext).finish();
              mContext.startActivity(intent);

      
		}else{
	        // Button bar: four slots z120 wide between h712 and h800. The bounds are strict, so a
	        // tap exactly on a border falls to the last else and only closes the info and zoom.
	        if(X>0 && X<z120 && Y>h712 && Y<h800 && touchable){	        	
	        	if(status==3 || status==4){
	        		clearPola();
	    			zaznaczonePoleX = statki[aktualnyStatek].getPositionX();
					zaznaczonePoleY = statki[aktualnyStatek].getPositionY();
	        		nextShip();    		
		        	getThread().setStatus(5);   
	        	}else if(status == 1 && !ready){
	        		ready = true;
	        		// Ready places the ship one column to the right, in its own row or else the
	        		// first free row. If that column is full, the ship stays.
	        		int posX = statki[aktualnyStatek].getPositionX()+1;
	        		int posY = statki[aktualnyStatek].getPositionY();
	        		
	        		if(polaWspolrzedne[posX][posY][3]!=0){
	        			for(int j=0; j<8; j++){
		        			if(polaWspolrzedne[posX][j][3]==0){
		        				moveShip(posX,j);
		        				break;
		        			}
		        		}	        		
	        		}else{
	        			moveShip(posX,posY);
	        		}
	        	}
	        }else if(X>z120 && X<z240 && Y>h712 && Y<h800 && touchable  && status!=5 && status!= 6){
	        	if(status == 1 && statki[aktualnyStatek].getNumberOfShips()>1 && !ready){
	        		int freeShip = 0;
	        		// Picks the highest empty even slot below 16. Slot 0 is never used, because 0
	        		// also means no free slot was found.
	        		for(int i=0; i<16; i=i+2){
	        			if(statki[i].getNumberOfShips()==0){
	        				freeShip = i;
	        			}
	        		}
	        		if(freeShip>0){
	        			int numberShips = statki[aktualnyStatek].getNumberOfShips();
	        			// The new stack gets the smaller half. With 5 ships, 3 stay here and 2
	        			// move, taking 2 times the per-ship durability from
	        			// shipProperties[kind][0].
	        			int substract = (int) Math.floor((double)numberShips/2);
	        			statki[aktualnyStatek].setNumberOfShips(statki[aktualnyStatek].getNumberOfShips()-substract);
	        			statki[freeShip].setNumberOfShips((int) substract);
	        			statki[freeShip].setKindOfShips(statki[aktualnyStatek].getKindOfShips());
	        			int wytrzymalosc = shipProperties[statki[aktualnyStatek].getKindOfShips()][0]*substract;
	        			statki[freeShip].setWytrzymalosc(wytrzymalosc);
	        			statki[aktualnyStatek].setWytrzymalosc(statki[aktualnyStatek].getWytrzymalosc() - wytrzymalosc );
	        			// A free slot with a lower index becomes the current ship.
	        			if(aktualnyStatek>freeShip){
	        				aktualnyStatek = freeShip;
	        			}
	        		}
	        		return false;
	        	}
	        	if(status!=1){
	        		if(zoom){
	        			zoom = false;
	        		}else{
	        			zoom =true;
	        			// The scroll offset is saved in restoreN before zooming in.
	        			restoreN = n;    
	        			obliczStatkiDlaZoom();
	        		}
	    		}
	        }else if(X>z240 && X<z360 && Y>h712 && Y<h800 && touchable ){
	            // Cycles 20, 30, 40, 50, 5, 10 and back to 20. Any other value resets to 20.
	            if(speedMoves == 20){
	        	    speedMoves = 30;
	        	}else if(speedMoves == 30){
	        	    speedMoves = 40;
	        	}else if(speedMoves == 40){
	        	    speedMoves = 50;
	        	}else if(speedMoves == 50){
	        	    speedMoves = 5;
	        	}else if(speedMoves == 5){
	        	    speedMoves = 10;
	        	}else{
	        	    speedMoves = 20;
	        	}
	        }else if(X>z360 && X<z480 && Y>h712 && Y<h800){
	            if(graphics){
	        	    graphics = false;
	        	}else{
	        	    graphics = true;
	        	}
	        } else{	        	
	        	infoStatku = false;
	        	if(zoom){
	        		zoom = false;
	        		restoreN = X*-1;
	        	}
	        }

		}

		return false;
	}
	
	

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		 
		 int akcja = event.getAction();
	     int X = (int)event.getX();
	     int Y = (int)event.getY();
	    
	        
	     switch (akcja) {  
        case MotionEvent.ACTION_DOWN:  
        {  	
            mLastTime = System.currentTimeMillis();   
            xM = X;
            break;  
        }	  
        case MotionEvent.ACTION_UP:      
        {        	
            long now = System.currentTimeMillis();
           // A tap moves under z50 and is released within 300 ms. A hold moves under z30 and lasts
           // over 300 ms. Exactly 300 ms is neither.
           if (Math.abs(xM-X) < z50 && now < mLastTime+300 ) {
        	   doReleaseAction(X, Y);
           }else if((Math.abs(xM-X) < z30) && now > mLastTime+300 && !infoStatku && !zoom){
        	   showInfoStatku(X, Y);
           } 
                                               	
            break;  
        }	  
        case MotionEvent.ACTION_MOVE: 
        {        	
            if(!zoom){
	            doSlideActions(X, Y);	        
            }
            long now = System.currentTimeMillis();
            // A hold opens the ship info while the finger is still down.
            if ((Math.abs(xM-X) < z30) && now > mLastTime+300 && !infoStatku && !zoom) {
	         		showInfoStatku(X,Y);
	        }
                       	
            break;  
        }	  
    }
		 	
		// Returning true for ACTION_DOWN is what makes Android deliver the following MOVE and UP
		// events.
		return true;
	}
}
