package org.belnolix.grzegorzaeSTG2Full;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Game surface for the fight. status drives which ships move and which buttons are live; the code
 * moves it 1→2→3→4 and 5→6.
 */
public class FightView extends SurfaceView implements SurfaceHolder.Callback {
	Ships[] statki;
	int[][][] polaWspolrzedne;
	int speedMoves = 20;
	private boolean ready;
	/**
	 * Easing angle shared by every moving ship; each per-frame step is scaled by sin(rad). It is
	 * reset to 0.1 whenever a ship arrives.
	 */
	double rad = 0.1;

	/**
	 * Index into statki; it must be a valid index while status is 1 or 2, since both draw and
	 * update read statki[aktualnyStatek].
	 */
	int aktualnyStatek = -2;

	private int status;

	private int n = 0;
	
	boolean touchable = false;
	boolean zoom = false;
	public boolean graphics = true;
	/**
	 * The button bar is drawn only while this is above zero.
	 */
	private int redrawButtons = 7;

	private int h25;
	private int h712;
	private int h800;
	private int z130;
	private int z120;
	private int z240;
	private int z360;
	private int z10;
	private int h745;
	private int h756;
	private int z480;
	private int z250;
	private int z370;

	/**
	 * Per-frame worker: draws the button bar and advances the ship animation.
	 */
	class FightThread extends Thread {		
		
		private Paint przyciskPaint4Buttons;
		Paint napisButtonyEnabled;
		Paint napisButtonyDisabled;
		private Paint obramowkaPrzycisk;
		Paint mBlack;
		private boolean setCameraStart = false;
		private String[] readyText;
		private String[] splitText;
		private String[] zoomText;
		private String[] mother_ship_up;		
		private String[] skipmove;
		private String[] skipfight;
		private String[] graphicsText;

		/**
		 * Four buttons, each z120 wide, spanning 0..z480. Each label has up to two lines, at h745
		 * and h745+h25.
		 */
		private void drawPasekMenu(Canvas c) {
			if (redrawButtons > 0) {
				c.drawRect(0, h712, z480, h800, mBlack);
				c.drawRect(0, h712, z120, h756, przyciskPaint4Buttons);
				c.drawRect(z120, h712, z240, h756, przyciskPaint4Buttons);
				c.drawRect(z240, h712, z360, h756, przyciskPaint4Buttons);
				c.drawRect(z360, h712, z480, h756, przyciskPaint4Buttons);				
				c.drawRect(0, h712, z120, h800, obramowkaPrzycisk);
				c.drawRect(z120, h712, z240, h800, obramowkaPrzycisk);
				c.drawRect(z240, h712, z360, h800, obramowkaPrzycisk);
				c.drawRect(z360, h712, z480, h800, obramowkaPrzycisk);			
				// First button: skip-move or skip-fight while touchable, otherwise the ready
				// label, greyed once ready is set.
				if (status == 3 && touchable) {
					c.drawText(skipmove[0], z10, h745+h25*0, napisButtonyEnabled);
					if (skipmove.length > 1) {
						c.drawText(skipmove[1], z10, h745+h25*1, napisButtonyEnabled);
					}
				} else if (status == 4 && touchable) {
					c.drawText(skipfight[0], z10, h745+h25*0, napisButtonyEnabled);
					if (skipfight.length > 1) {
						c.drawText(skipfight[1], z10, h745+h25*1, napisButtonyEnabled);
					}
				} else if (status == 1 &&!ready){
					c.drawText(readyText[0], z10, h745+h25*0, napisButtonyEnabled);
					if (readyText.length > 1) {
						c.drawText(readyText[1], z10, h745+h25*1, napisButtonyEnabled);
					}
				} else if (status == 1 && ready) {
					c.drawText(readyText[0], z10, h745+h25*0, napisButtonyDisabled);
					if (readyText.length > 1) {
						c.drawText(readyText[1], z10, h745+h25*1, napisButtonyDisabled);							
					}
				} else {
					c.drawText(skipmove[0], z10, h745+h25*0, napisButtonyDisabled);
					if (skipmove.length > 1) {
						c.drawText(skipmove[1], z10, h745+h25*1, napisButtonyDisabled);							
					}
				}
			   
				if ((status == 3 || status == 4) && touchable) {
					c.drawText(zoomText[0], z130, h745+h25*0, napisButtonyEnabled);
					if (zoomText.length > 1) {
						c.drawText(zoomText[1], z130, h745+h25*1, napisButtonyEnabled);							
					}
				} else if (status == 1 && statki[aktualnyStatek].getNumberOfShips() > 1 && !ready) {
					c.drawText(splitText[0], z130, h745+h25*0, napisButtonyEnabled);
					if (splitText.length > 1) {
						c.drawText(splitText[1], z130, h745+h25*1, napisButtonyEnabled);
					}
				} else if (status == 1 && statki[aktualnyStatek].getNumberOfShips() > 1 && ready) {						
					c.drawText(splitText[0], z130, h745+h25*0, napisButtonyDisabled);
					if (splitText.length > 1) {
						c.drawText(splitText[1], z130, h745+h25*1, napisButtonyDisabled);
					}
				} else {
					c.drawText(zoomText[0], z130, h745+h25*0, napisButtonyDisabled);
					if (zoomText.length > 1) {
						c.drawText(zoomText[1], z130, h745+h25*1, napisButtonyDisabled);
					}
				}
				// Unlike the other labels, this button always draws mother_ship_up[0] with
				// speedMoves under it, with no length check.
				if (touchable) {
					c.drawText(mother_ship_up[0], z250, h745+h25*0, napisButtonyEnabled);
					c.drawText(Integer.toString(speedMoves), z250, h745+h25*1, napisButtonyEnabled);
				} else {
					c.drawText(mother_ship_up[0], z250, h745+h25*0, napisButtonyDisabled);
					c.drawText(Integer.toString(speedMoves), z250, h745+h25*1, napisButtonyDisabled);							
				}
				if (graphics) {
					c.drawText(graphicsText[0], z370, h745+h25*0, napisButtonyEnabled);
					if (graphicsText.length > 1) {
						c.drawText(graphicsText[1], z370, h745+h25*1, napisButtonyEnabled);
					}
				} else {
					c.drawText(graphicsText[0], z370, h745+h25*0, napisButtonyDisabled);
					if (graphicsText.length > 1) {
						c.drawText(graphicsText[1], z370, h745+h25*1, napisButtonyDisabled);
					}
				}				
			}
		}


		
		/**
		 * Moves flying ships toward their destination. Only even indices move in status 1 or 3,
		 * only odd ones in status 2 or 5. The last 8 entries of statki are never moved.
		 */
		private void updatePhysics()
		{		
			if (status == 3 || status == 1) {
				for (int i=0; i<statki.length-8; i++) {
					if (statki[i].isFlight()) {
						if (i % 2 == 0) {						
							// rad grows by 0.1 per frame up to about 1.6, so the step accelerates.
							// At rad 0.2, sin is about 0.2 and the step is 20% of
							// lengthXDimension; near 1.6 it is almost all of it.
							if (rad <= 1.5) {
								rad = rad + 0.1;
							}
				        	if (statki[i].getDestinationXPosition() < statki[i].getRealXPosition()) {
				        		float  temp = statki[i].getRealXPosition() - statki[i].lengthXDimension * (float)Math.sin(rad);
				        		// Clamp to the destination so a large step cannot overshoot and
				        		// oscillate.
				        		if (temp < statki[i].getDestinationXPosition()) {
				        			statki[i].setRealXPosition(statki[i].getDestinationXPosition());
				        		} else {
				        			statki[i].setRealXPosition(temp);
				        		}
				        	} else {
				        		
				        		float  temp = statki[i].getRealXPosition() + statki[i].lengthXDimension * (float)Math.sin(rad);
				        		if (temp > statki[i].getDestinationXPosition()) {
				        			statki[i].setRealXPosition(statki[i].getDestinationXPosition());
				        		} else {
				        			statki[i].setRealXPosition(temp);
				        		}
				        	}
				        	if (statki[i].getDestinationYPosition() < statki[i].getRealYPosition()) {
				        		float  temp = statki[i].getRealYPosition() - statki[i].lengthYDimension * (float)Math.sin(rad);
				        		if (temp < statki[i].getDestinationYPosition()) {
				        			statki[i].setRealYPosition(statki[i].getDestinationYPosition());
				        		} else {
				        			statki[i].setRealYPosition(temp);
				        		}
				        	} else {			        	
				        		float  temp = statki[i].getRealYPosition() + statki[i].lengthYDimension * (float)Math.sin(rad);
				        		if (temp > statki[i].getDestinationYPosition()) {
				        			statki[i].setRealYPosition(statki[i].getDestinationYPosition());
				        		} else {
				        			statki[i].setRealYPosition(temp);
				        		}
				        	}				        				        	
				        	// Arrival means the ship is within z10 of the destination. The
				        	// clamping above guarantees this is eventually reached.
				        	if (Math.sqrt((statki[i].getRealXPosition()-statki[i].getDestinationXPosition())
				        			*(statki[i].getRealXPosition()-statki[i].getDestinationXPosition())
				        			+(statki[i].getRealYPosition()-statki[i].getDestinationYPosition())
				        			*(statki[i].getRealYPosition()-statki[i].getDestinationYPosition()))
				        			 <z10 && status == 3) {
		    	    			statki[i].setFlight(false);
				    			rad = 0.1;
				    			setStatus(4);
								touchable = true;		
				        	} else if (Math.sqrt((statki[i].getRealXPosition()-statki[i].getDestinationXPosition())
				        			*(statki[i].getRealXPosition()-statki[i].getDestinationXPosition())
				        			+(statki[i].getRealYPosition()-statki[i].getDestinationYPosition())
				        			*(statki[i].getRealYPosition()-statki[i].getDestinationYPosition()))
				        			 <z10 
					        		&& status == 1) {
				        		// Arrival in status 1: the grid is cleared before the next ship's
				        		// available moves are marked.
				        		clearPola();
		    	    			statki[i].setFlight(false);	
					    		statki[i].setPositionXHistory(statki[i].getPositionX()-1);
					    		statki[i].setPositionYHistory(statki[i].getPositionY());
								rad = 0.1;
								nextShipMy();
								availableMovesSet(true);
								touchable = true;
				        		// After the last placeable ship, selection restarts from -1 and
				        		// status moves on to 2.
				        		if (aktualnyStatek > 14) {
				        			aktualnyStatek = -1;
				        			nextShipMy();
						    		setCameraStart = true;
				        			setStatus(2);
				        		} else {
				        			if (ready) {
				        				// move the next ship one column forward, or to the first free row of that column
					    	    		int tempX = statki[aktualnyStatek].getPositionX() + 1;
					    	    		int tempY = statki[aktualnyStatek].getPositionY();
					    	    		// With ready set, the next ship advances one column
					    	    		// automatically. If that cell is taken, it uses the first
					    	    		// free row 0..7 in that column; if all eight are taken, it
					    	    		// does not move.
					    	    		if (polaWspolrzedne[tempX][tempY][3] != 0) {
					    	    			for (int k=0; k<8; k++) {
					    	    				if (polaWspolrzedne[tempX][k][3] == 0) {
					    	    					moveShip(tempX,k);
					    	    					break;
					    	    				}
					    	    			}
						    	    	} else {
						    	    		moveShip(tempX,tempY);
						    	    	}					        				        				
					        		}
				        		}
				        	}
						}					        	
					}
				}
			} else if (status == 5 || status == 2) {
				for (int i=0; i<statki.length-8; i++) {
					if (statki[i].isFlight()) {
						if (i % 2 != 0) {
							// Position is captured before the step, so the camera follows the
							// ship's previous-frame position.
							float x = statki[i].getRealXPosition();
							if (rad <= 1.5) {
								rad = rad + 0.1;
							}
				        	if (statki[i].getDestinationXPosition() < statki[i].getRealXPosition()) {
				        		float temp = statki[i].getRealXPosition() - statki[i].lengthXDimension * (float)Math.sin(rad);
				        		if (temp < statki[i].getDestinationXPosition()) {
				        			statki[i].setRealXPosition(statki[i].getDestinationXPosition());
				        		} else {
				        			statki[i].setRealXPosition(temp);
				        		}
				        	} else {
				        		
				        		float temp = statki[i].getRealXPosition() + statki[i].lengthXDimension * (float)Math.sin(rad);
				        		if (temp > statki[i].getDestinationXPosition()) {
				        			statki[i].setRealXPosition(statki[i].getDestinationXPosition());
				        		} else {
				        			statki[i].setRealXPosition(temp);
				        		}
				        	}
				        	if (statki[i].getDestinationYPosition() < statki[i].getRealYPosition()) {
				        		float  temp = statki[i].getRealYPosition() - statki[i].lengthYDimension * (float)Math.sin(rad);
				        		if (temp < statki[i].getDestinationYPosition()) {
				        			statki[i].setRealYPosition(statki[i].getDestinationYPosition());
				        		} else {
				        			statki[i].setRealYPosition(temp);
				        		}
				        	} else {			        	
				        		float  temp = statki[i].getRealYPosition() + statki[i].lengthYDimension * (float)Math.sin(rad);
				        		if (temp > statki[i].getDestinationYPosition()) {
				        			statki[i].setRealYPosition(statki[i].getDestinationYPosition());
				        		} else {
				        			statki[i].setRealYPosition(temp);
				        		}
				        	}
				        	centerCamera(x);				        	
				        	if (Math.sqrt((statki[i].getRealXPosition()-statki[i].getDestinationXPosition())
				        			*(statki[i].getRealXPosition()-statki[i].getDestinationXPosition())
				        			+(statki[i].getRealYPosition()-statki[i].getDestinationYPosition())
				        			*(statki[i].getRealYPosition()-statki[i].getDestinationYPosition()))
				        			 <z10
				        			&& status == 5) {
		    	    			statki[i].setFlight(false);
				    			rad = 0.1;
				    			setStatus(6);
				        	} else if (Math.sqrt((statki[i].getRealXPosition()-statki[i].getDestinationXPosition())
				        			*(statki[i].getRealXPosition()-statki[i].getDestinationXPosition())
				        			+(statki[i].getRealYPosition()-statki[i].getDestinationYPosition())
				        			*(statki[i].getRealYPosition()-statki[i].getDestinationYPosition()))
				        			 <z10
				        			&& status == 2) {
				        		clearPola();        				
		    	    			statki[i].setFlight(false);       				
				    			rad = 0.1;        			
				        		nextShipMy();
								availableMovesSet(false);
				        		touchable = true;
				        		// Status 2 uses a threshold of 15, where status 1 uses 14. Passing
				        		// it clears the grid and starts status 3 from ship -1.
				        		if (aktualnyStatek > 15) {
				        			clearPola();
				        			aktualnyStatek = -1;
				        			nextShip();
				        			setStatus(3);
				        			playMySound(R.raw.start);
						    		setCameraStart = true;
				        		} else {
				        			// The other side's ship is moved one column back (positionX -
				        			// 1).
				        			moveShipCOMP(statki[aktualnyStatek].getPositionX()-1, statki[aktualnyStatek].getPositionY());
				        		}
				        	}
						}					        	
					}
				}
			}				
							
		}

		/**
		 * Scrolls so the view follows x at half speed, e.g. x = 300 gives n = -150. It is left
		 * unchanged in status 2 or while zoomed.
		 */
		private void centerCamera(float x) {
	    	if (status != 2 && !zoom) {
				n = (int) (-1.0f * x /2);
	    	}
		}
	}
}
