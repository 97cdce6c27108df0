/*
 * Renders the game board onto a SurfaceView canvas: a rotating background, nine planet or ship
 * slots with spinning markers, a pulsing selection ring, build progress pie charts and short timed
 * highlights. All drawing sits in the inner PlanetThread, whose methods read the outer view's
 * shared fields (danePlanet, statki, statkiCOMP, budowanie, zaznaczona) and advance per-call
 * counters (kat, stopien, dodatek, dodatekAtak, nowaWiadomoscLicznik). Because of this, every
 * animation speed is measured in calls rather than time. drawStart clears the canvas, so it must
 * run first each frame, and the other draw methods paint over it.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Keeps all drawing state in instance fields so the inner PlanetThread can read and advance it
 * between frames.
 */
public class PlanetView extends SurfaceView implements SurfaceHolder.Callback {

	/** Current mode; 400 keeps the background rotating. */
	public int mMode = 200 ;


	// FLAG z graficznym charakterem obiektu 
	// Czy Dinamiczny widok w klasie PlanetView 
	private boolean graphic ;
	/**
	 * While true, drawDocelowyAtak draws a shrinking ring around planet planetaAtak, and it clears
	 * itself once dodatekAtak reaches 40.
	 */
	private boolean animacjaDocelowy=false ; 
	private int planetaAtak=0;  
	/**
	 * Set to start the message bar highlight; drawPodswietlanieWiadomosci clears it after 30
	 * calls, counting in nowaWiadomoscLicznik.
	 */
	private boolean nowaWiadomosc=false;
	int nowaWiadomoscLicznik=0;
	
	
	// contains the tree dimensional array of upgrade information
	private int[][][] budowanie ;
	//  Wartosc w momentem klikniecia 
	private int zaznaczona = 0 ;
	// contains the Array of all drawing images of planets and spaceships 
	private BitmapDrawable[] rysunekStatkow;
	private BitmapDrawable[] rysunekStatkowCOMP;
    private BitmapDrawable[] planety;

	// Paint obiects for rendering the data
	// i zaznaczenienie planety Paint
	private Paint animacjaAtakPaint ; 
	private Paint zaznaczenieGreenPaint ; 
	private Paint strzalyRocketeraPaint ;
	private Paint neutralnaPlaneta ; 
    
	// ARC rysowanie 
	private Paint arcBudowaniePaint ;
	private Paint porstokatBudowanie ; 
	private Paint przyciemnienie ; 
	// matryca zawierajaca CX,CY z PlanetView arraya
	private Integer [][] danePlanet ;
	// REKT inPlanetIkonyZakupu  
	private Rect inPlanetWybor1na8 ;
	/**
	 * Eight purchase cells, two columns by four rows, one per product index 0 to 7;
	 * drawArctZakupWybor highlights the cell of the product in progress.
	 */
	private Rect inPlanetWybor2na8 ;
	private Rect inPlanetWybor3na8 ;
	private Rect inPlanetWybor4na8 ;
	private Rect inPlanetWybor5na8 ;
	private Rect inPlanetWybor6na8 ;
	private Rect inPlanetWybor7na8 ;
	private Rect inPlanetWybor8na8 ;

	/**
	 * Central area dimmed with przyciemnienie behind any build progress display.
	 */
	private Rect inPlanetWyborSrodek ;

	
	// contains the FLOAT array containing the data for traveling Spaceships
	private float[][] statki ; 
	// the computer player's traveling Spaceships  
	private float[][] statkiCOMP ;
	
	// Rotation angle of the planet markers, grows by 0.4 every frame 
	private float kat = 0 ;
	// Rotation angle of the background  
	private float stopien = 360 ;
	
	// Text Rysuj 
	private Paint textZwyklyPaintF2 ;
	private Paint textZwyklyPaintF2Blur ;

	
	/**
	 * Selection ring alpha, lowered by 10 per doDraw call and reset to 210 when a new ring cycle
	 * starts.
	 */
	private int alpha=200;  
	/**
	 * Shrink offset for the attack ring; it starts at 5, so the first animation runs 35 calls, and
	 * after its reset to 0 a run lasts 40.
	 */
	private int dodatekAtak=5; 
	/**
	 * Growth of the selection ring in pixels, which also serves as the frame counter for the
	 * rocketer shot flashes; it loops from 0 to 22.
	 */
	private int dodatek=0;

	// Common background image - galatica spirales 
    public BitmapDrawable mBackgroundImage;

	// Screen-scaled layout values
	private static int z320, h90, h117, h127;
	/**
	 * These are static, so all instances share one set of screen-scaled coordinates.
	 */
	private static int h164, h191, h201;
	private static int h238, h265, h275;
	private static int h312, h339, h349;
	private static int z10, h7;
	private static int z80, z240;
	private static int z160, h240, h455;
	private static int z4, z2, z316, h38;
    /**
     * Keeps no state of its own; it reads and advances the outer view's fields.
     */
    class PlanetThread extends Thread {

		private void drawStart(Canvas c) {

	    	c.drawColor(Color.BLACK);   	   	   	
	    	if (graphic) { 	
	    	// rotating of the angle
	    	c.save() ;
	    	// Rotates around (z160, h240) so the background turns about that point rather than the
	    	// canvas origin; save and restore keep the rotation off the planets.
	    	c.rotate(stopien, z160, h240);
	    	// drawing it  
			mBackgroundImage.setBounds(0, 0, z320, h455);
	    	mBackgroundImage.draw(c);
	    	c.restore();

	    	if (mMode == 400) {
	    		// Moves 0.2 degrees per call, so a full turn takes 1800 calls, and the wrap keeps
	    		// the angle between 0 and 360.
	    		stopien =  (float) (stopien -0.2); 
	    		if(stopien <= 0) stopien = 360 ;  
	    	}
	    	}
	    	// Advanced even when graphic is false, so the markers keep spinning without a
	    	// background.
	    	kat = kat + 0.4f;
	    	if (kat >= 360) { kat = 0;}
    	
	    	for (int i=0; i<9; i++) {
	    		
			// Column 2 is the drawn size, and subtracting half of it from the centre in columns 0
			// and 1 gives the top-left corner; for example, centre (100, 200) with size 40 gives
			// (80, 180).
			int zmienna = danePlanet[i][2];
            int x = danePlanet[i][0] - (zmienna/2);
            int y = danePlanet[i][1] - (zmienna/2);   
	    	   	
			// Type 4 in column 3 marks a slot drawn as a spinning planety[9] base instead of its
			// own planet image.
			if (danePlanet[i][3] != 4) { 
			    // Marker state 1 draws planety[10] in a z10-sized square just above and left of
			    // the image corner; rotating it about the planet centre makes it orbit the planet
			    // as kat grows.
			    if(danePlanet[i][40] ==1 ) { 
			    	c.save() ;
					planety[10].setBounds(x-z10, y-z10,  x, y );
					c.rotate(kat, danePlanet[i][0], danePlanet[i][1] );
					planety[10].draw(c) ;
					c.restore() ;
				}
			    // Drawn after restore, so the planet image itself stays unrotated.
			    planety[i].setBounds(x , y , x+zmienna, y+zmienna );
			    planety[i].draw(c) ;
			    
				} 
				else {
					
					c.save() ;					
				    	// Marker 2 overlays the player's ship image, 3 the computer's, and any
				    	// other value shows only the base. The ship is centred, 2*z10 wide and
				    	// 2*h7 tall, and turns with the base because both are drawn inside the
				    	// same rotation.
				    	if (danePlanet[i][40] == 2) { // OWN PLAYER ship 
				    	rysunekStatkow[10].setBounds(danePlanet[i][0]-z10 , danePlanet[i][1]-h7 , danePlanet[i][0]+z10, danePlanet[i][1]+h7);
				    	planety[9].setBounds(x, y, x+zmienna, y+zmienna);
				    	c.rotate(kat, danePlanet[i][0], danePlanet[i][1]);
						planety[9].draw(c) ;
				    	rysunekStatkow[10].draw(c) ;
			    	}
				    	else if(danePlanet[i][40] == 3) {  // COMPUTER ship
				    	rysunekStatkowCOMP[10].setBounds(danePlanet[i][0]-z10 , danePlanet[i][1]-h7 , danePlanet[i][0]+z10, danePlanet[i][1]+h7);
				    	planety[9].setBounds(x, y, x+zmienna, y+zmienna);
			    	    c.rotate(kat, danePlanet[i][0], danePlanet[i][1]);
			    	    planety[9].draw(c) ;
			    	    rysunekStatkowCOMP[10].draw(c) ;
				    	}
				    	else {
				    		planety[9].setBounds(x, y, x+zmienna, y+zmienna);
				    		c.rotate(kat, danePlanet[i][0] , danePlanet[i][1]);
				    		planety[9].draw(c) ;
				    	}
				    	
					c.restore() ;
				}	    		    		    		    		
	    		}	    	    	

		}

    	
		/**
		 * Draws the pulsing ring around the selected planet or ship and
		 * blinks the rocketer shots
		 * 
		 * @param canvas
		 *            the canvas to draw upon
		 */
		public void doDraw(Canvas canvas) {

			// The selection is one int: 20 and above index statkiCOMP, 10 to 19 index statki, 0 to
			// 9 index danePlanet, and negative values draw no ring, so 23 selects computer ship 3.
			// A ship gets a ring only while its column 8 is non-zero, with columns 6 and 7 as the
			// centre.
			if( zaznaczona > 19) {
				int zaz = zaznaczona - 20 ;
				if( statkiCOMP[zaz][8] != 0)
					canvas.drawCircle(statkiCOMP[zaz][6], statkiCOMP[zaz][7], z10 + dodatek, zaznaczenieGreenPaint); 
			}
			else if( zaznaczona > 9) {
				int zaz = zaznaczona - 10 ;
			// jezeli statki zerowe to nie rysuj  
			if( statki[zaz][8] != 0)
			canvas.drawCircle(statki[zaz][6], statki[zaz][7], z10 + dodatek, zaznaczenieGreenPaint); 
			}
			else if( zaznaczona < 10 && zaznaczona >= 0) {

			// A planet ring starts at the planet's radius (half its size) and grows by dodatek,
			// while a ship ring starts at z10.
			canvas.drawCircle(danePlanet[zaznaczona][0], danePlanet[zaznaczona][1], (danePlanet[zaznaczona][2]/2) + dodatek, zaznaczenieGreenPaint); 
			}
			
			// Incremented before the checks below, so the rocketer paint is opaque for one call at
			// 9, 13 and 20 and transparent again at 10, 14 and 21, which gives three flashes per
			// 22-call cycle; at 22 both counters restart.
			dodatek++ ;
			// The alpha is applied after drawing, so it affects the next call. In a steady cycle
			// the calls set 210, 200 and so on down to 0 on the 22nd, so the ring fades as it
			// widens.
			zaznaczenieGreenPaint.setAlpha(alpha) ;
			alpha -=10 ;
			
			// Visual effect of Rocketer shooting
			if( dodatek == 9) { strzalyRocketeraPaint.setAlpha(255); }
			else if(dodatek == 10) { strzalyRocketeraPaint.setAlpha(0); }
			else if( dodatek == 13) { strzalyRocketeraPaint.setAlpha(255);}
			else if(dodatek == 14) { strzalyRocketeraPaint.setAlpha(0); }
			else if(dodatek == 20) { strzalyRocketeraPaint.setAlpha(255); }
			else if(dodatek == 21) { strzalyRocketeraPaint.setAlpha(0);}
			else if(dodatek == 22) { alpha = 210 ; dodatek =0 ;}
					
			
		}

		/**
		 * Acts only while a planet (index below 10) is selected. opcja 0 to 3 picks a build slot
		 * budowanie[planet][slot], where field 1 non-zero means the slot is active and field 0 is
		 * the product passed on; any other opcja draws nothing.
		 */
		public void drawArctZakup(Canvas c, int opcja) {
			int zaz = zaznaczona ; 
			if(zaz<10) {
				switch (opcja) {
				case 0: 
			    	if (budowanie[zaz][0][1] != 0)
			    		drawArctZakupWybor(c, budowanie[zaz][0][0], opcja );
				         break;
				case 1: 
			    	if (budowanie[zaz][1][1] != 0) 
			    	drawArctZakupWybor(c, budowanie[zaz][1][0], opcja );
				         break;
				case 2: 
			    	if (budowanie[zaz][2][1] != 0)  
			    	drawArctZakupWybor(c, budowanie[zaz][2][0], opcja );
				         break;
				case 3: 
			    	if (budowanie[zaz][3][1] != 0)  
			    	drawArctZakupWybor(c, budowanie[zaz][3][0], opcja );
				         break;
				}
			}
		}
		// ta metoda  rysuje Arct Wybrane przez uzytkownika  
		private void drawArctZakupWybor(Canvas c, int wybranyProduktArct, int opcja) {
			int zaz = zaznaczona ; 
			if(zaz<10) { 
				// Field 3 is the total and field 2 the progress. The zero check avoids dividing by
				// zero, and integer division truncates, so 30 of 120 gives 25 %, which is a 90
				// degree arc.
				if ( budowanie[zaz][opcja][3] > 0 ) {
			    		Integer procentowo = budowanie[zaz][opcja][2] * 100 / budowanie[zaz][opcja][3]; 
			
				        // Products 0 to 7 map to a two-column, four-row grid: even ones sit on the
				        // left half with text at z80, odd ones on the right with text at z240, and
				        // each pair shares one row band. Values outside 0 to 7 draw nothing.
				        switch (wybranyProduktArct) {
				         case 0: 
								//	 arc left 1
				        			c.drawRect(inPlanetWyborSrodek, przyciemnienie);
				        			c.drawRect(inPlanetWybor1na8, porstokatBudowanie) ; 
				        			// The wedge starts at 0 degrees and sweeps 3.6 degrees per
				        			// percent, so 100 % closes the full circle.
				        			c.drawArc(new RectF(0,h90,z160,h127), 0, (float) (procentowo  * 3.6), true, arcBudowaniePaint);
				        	    	// The text is drawn twice at the same point with the blurred
				        	    	// paint first, so the sharp copy sits on top of its glow.
				        	    	c.drawText(procentowo.toString() + " %", z80, h117, textZwyklyPaintF2Blur);
				        	    	c.drawText(procentowo.toString() + " %", z80, h117, textZwyklyPaintF2);

				        		break;
				         case 1: 
								//	 arc right 1
			        			c.drawRect(inPlanetWyborSrodek, przyciemnienie);
			        			c.drawRect(inPlanetWybor2na8, porstokatBudowanie) ; 
				         		c.drawArc(new RectF(z160,h90,z320,h127), 0, (float) (procentowo  * 3.6), true, arcBudowaniePaint);
				        		c.drawText(procentowo.toString() + " %", z240, h117, textZwyklyPaintF2Blur);
				        		c.drawText(procentowo.toString() + " %", z240, h117, textZwyklyPaintF2);

				        		break;
				         case 2: 
								//	 arc left 2
			        			c.drawRect(inPlanetWyborSrodek, przyciemnienie);
			        			c.drawRect(inPlanetWybor3na8, porstokatBudowanie) ; 
				         		c.drawArc(new RectF(0,h164,z160,h201), 0, (float) (procentowo  * 3.6), true, arcBudowaniePaint);
				        		c.drawText(procentowo.toString() + " %", z80, h191, textZwyklyPaintF2Blur);
				        		c.drawText(procentowo.toString() + " %", z80, h191, textZwyklyPaintF2);

				        		break;
				         case 3: 
								//	 arc right 2
			        			c.drawRect(inPlanetWyborSrodek, przyciemnienie);
			        			c.drawRect(inPlanetWybor4na8, porstokatBudowanie) ; 
				         		c.drawArc(new RectF(z160,h164,z320,h201), 0, (float) (procentowo  * 3.6), true, arcBudowaniePaint);
				        		c.drawText(procentowo.toString() + " %", z240, h191, textZwyklyPaintF2Blur);
				        		c.drawText(procentowo.toString() + " %", z240, h191, textZwyklyPaintF2);

				        		break;
				         case 4: 
								//	 arc left 3
			        			c.drawRect(inPlanetWyborSrodek, przyciemnienie);
			        			c.drawRect(inPlanetWybor5na8, porstokatBudowanie) ; 
				         		c.drawArc(new RectF(0,h238,z160,h275), 0, (float) (procentowo  * 3.6), true, arcBudowaniePaint);
				        		c.drawText(procentowo.toString() + " %", z80, h265, textZwyklyPaintF2Blur);
				        		c.drawText(procentowo.toString() + " %", z80, h265, textZwyklyPaintF2);

				        		break;
				         case 5: 
								//	 arc right 3
			        			c.drawRect(inPlanetWyborSrodek, przyciemnienie);
			        			c.drawRect(inPlanetWybor6na8, porstokatBudowanie) ; 
				         		c.drawArc(new RectF(z160,h238,z320,h275), 0, (float) (procentowo  * 3.6), true, arcBudowaniePaint);
				        		c.drawText(procentowo.toString() + " %", z240, h265, textZwyklyPaintF2Blur);
				        		c.drawText(procentowo.toString() + " %", z240, h265, textZwyklyPaintF2);

				        		break;
				         case 6: 
								//	 arc left 4
			        			c.drawRect(inPlanetWyborSrodek, przyciemnienie);
			        			c.drawRect(inPlanetWybor7na8, porstokatBudowanie) ; 
				         		c.drawArc(new RectF(0,h312,z160,h349), 0, (float) (procentowo  * 3.6), true, arcBudowaniePaint);
				        		c.drawText(procentowo.toString() + " %", z80, h339, textZwyklyPaintF2Blur);
				        		c.drawText(procentowo.toString() + " %", z80, h339, textZwyklyPaintF2);

				        		break;
				         case 7: 
								//	 arc right 4
			        			c.drawRect(inPlanetWyborSrodek, przyciemnienie);
			        			c.drawRect(inPlanetWybor8na8, porstokatBudowanie) ; 
				         		c.drawArc(new RectF(z160,h312,z320,h349), 0, (float) (procentowo  * 3.6), true, arcBudowaniePaint);
				        		c.drawText(procentowo.toString() + " %", z240, h339, textZwyklyPaintF2Blur);
				        		c.drawText(procentowo.toString() + " %", z240, h339, textZwyklyPaintF2);

				        		break;
				         }
					}
			}
			
		}
		/**
		 * The radius is the full size in column 2 minus the counter, so the ring shrinks by one
		 * pixel per call; with size 60, the first run shrinks from 55 to 21.
		 */
		private void drawDocelowyAtak(Canvas c) {
			if( animacjaDocelowy == true ) {
				c.drawCircle(danePlanet[planetaAtak][0], danePlanet[planetaAtak][1], danePlanet[planetaAtak][2]-dodatekAtak, animacjaAtakPaint ) ;
				dodatekAtak++ ;
				if( dodatekAtak==40) {
					dodatekAtak=0;  
					animacjaDocelowy = false ; 
				}
			}
			
		}
		/**
		 * Draws the message bar highlight with the neutralnaPlaneta paint for 30 calls in a row
		 * after nowaWiadomosc is set, then clears the flag and the counter so the next message
		 * gets a fresh 30.
		 */
		private void drawPodswietlanieWiadomosci(Canvas c) {
			
				if (nowaWiadomosc) { 
					c.drawRect(z4, z2, z316,h38, neutralnaPlaneta);
					
					nowaWiadomoscLicznik++ ;					
					if(nowaWiadomoscLicznik == 30) {
						nowaWiadomoscLicznik = 0 ;
						nowaWiadomosc = false ; 
					}
					
				}

		}

}
}
