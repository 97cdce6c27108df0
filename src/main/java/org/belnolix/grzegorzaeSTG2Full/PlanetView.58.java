/*
 * Removes buildings from a planet's row in danePlanet when an attack lands, and draws the tutorial
 * message box on the view's canvas. niszczenieLosowegoBudynku runs a fixed number of removal
 * attempts. Each removal adjusts related columns and the counters in statystyki, then one
 * accumulated message goes to ustawWiadomosc. drawTextInLinesWithBorderTutorial splits text with
 * TextToLines and lays out a box, its buttons and the lines using the static pixel fields and
 * skalaHeigth. setAnimacjaWybuchNaPlanecie writes the explosion fields that belong to the outer
 * view.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class PlanetView extends SurfaceView implements SurfaceHolder.Callback{
	
	class PlanetThread extends Thread{						
		
		/**
		 * Each of the liczbaNiszczen iterations removes at most one building. An iteration that
		 * lands on a zero count removes nothing and is not retried. Every removal lowers column 9.
		 */
		private void niszczenieLosowegoBudynku(int liczbaNiszczen, int idPlanetyNaKtorejZbudowano, int statekAtakujacy,String wiadomoscOTrafieniu,boolean atakGracza,String zrodlo){
			String newMessage = wiadomoscOTrafieniu+mContext.getString(R.string.building_destroy)+" \n";
			for(int i=0;i<liczbaNiszczen;i++){	
				// The targeted path runs only for player attacks where the attacker's column 26 is
				// positive. It checks the column 19 above that stored value and decrements the
				// column equal to it.
				if (statki[statekAtakujacy][26]>0 && atakGracza){							
					if (danePlanet[idPlanetyNaKtorejZbudowano][(int)statki[statekAtakujacy][26]+19]>0){					
						danePlanet[idPlanetyNaKtorejZbudowano][(int)statki[statekAtakujacy][26]]--;
						danePlanet[idPlanetyNaKtorejZbudowano][9]--;
						statystyki[2]++;										
						if ((int)statki[statekAtakujacy][26]==2){														
							danePlanet[idPlanetyNaKtorejZbudowano][10]-=8;																								
						}else if ((int)statki[statekAtakujacy][26]==7){														
							danePlanet[idPlanetyNaKtorejZbudowano][11]-=3;																								
						}else if ((int)statki[statekAtakujacy][26]==0){														
							danePlanet[idPlanetyNaKtorejZbudowano][6]-=5;																													
						}else if ((int)statki[statekAtakujacy][26]==1){														
							danePlanet[idPlanetyNaKtorejZbudowano][7]-=3;																													
						}else{														
							danePlanet[idPlanetyNaKtorejZbudowano][11]--;																								
						}
						newMessage = newMessage+"\t"+budynki[(int)statki[statekAtakujacy][26]-20][0]+"\n";
					}else{								
						// Math.random() is below 1, so d is always 20 to 27 inclusive, giving
						// budynki rows 0 to 7.
						int d = (int)(Math.random()*8)+20;	
						int z = danePlanet[idPlanetyNaKtorejZbudowano][d];										
						if (z>0){												
							danePlanet[idPlanetyNaKtorejZbudowano][d]--;
							danePlanet[idPlanetyNaKtorejZbudowano][9]--;
							statystyki[2]++;																	
							// Side effects depend on d: 22 takes 8 from column 10, 27 takes 3 from
							// column 11, 20 takes 5 from column 6, and 21 takes 3 from column 7.
							// Every case except 22 also takes at least one from column 11.
							if (d==22){																													
								danePlanet[idPlanetyNaKtorejZbudowano][10]-=8;																									
							}else if (d==27){																													
								danePlanet[idPlanetyNaKtorejZbudowano][11]-=3;																									
							}else if (d==20){																														
								danePlanet[idPlanetyNaKtorejZbudowano][6]-=5;																														
								danePlanet[idPlanetyNaKtorejZbudowano][11]--;																									
							}else if (d==21){																														
								danePlanet[idPlanetyNaKtorejZbudowano][7]-=3;																														
								danePlanet[idPlanetyNaKtorejZbudowano][11]--;																									
							}else{																														
								danePlanet[idPlanetyNaKtorejZbudowano][11]--;																									
							}													
							newMessage = newMessage+"\t"+budynki[d-20][0]+"\n";
						}																
					}
				}else{							
					int d = (int)(Math.random()*8)+20;	
					int z = danePlanet[idPlanetyNaKtorejZbudowano][d];										
					if (z>0){												
						danePlanet[idPlanetyNaKtorejZbudowano][d]--;
						danePlanet[idPlanetyNaKtorejZbudowano][9]--;	
						// Player hits are counted in statystyki[2] and other hits in
						// statystyki[3]. The targeted branch only ever runs for the player, so it
						// always uses index 2.
						if (atakGracza){															
							statystyki[2]++;
						}else{															
							statystyki[3]++;
						}										
						if (d==22){																												
							danePlanet[idPlanetyNaKtorejZbudowano][10]-=8;																								
						}else if (d==27){																												
							danePlanet[idPlanetyNaKtorejZbudowano][11]-=3;																								
						}else if (d==20){																													
							danePlanet[idPlanetyNaKtorejZbudowano][6]-=5;																													
							danePlanet[idPlanetyNaKtorejZbudowano][11]--;																								
						}else if (d==21){																													
							danePlanet[idPlanetyNaKtorejZbudowano][7]-=3;																													
							danePlanet[idPlanetyNaKtorejZbudowano][11]--;																								
						}else{								
							danePlanet[idPlanetyNaKtorejZbudowano][11]--;																								
						}							
						newMessage = newMessage+"\t"+budynki[d-20][0]+"\n";
					}						
				}				
			}	
			// The message is always sent once after the loop, even when nothing was removed and it
			// holds only the header line.
			ustawWiadomosc(newMessage, zrodlo, idPlanetyNaKtorejZbudowano);
		}

		/**
		 * dodatekWybuch is reset to 0 on every call, whatever the flag value.
		 */
		public void setAnimacjaWybuchNaPlanecie(
				boolean animacjaWybuchNaPlanecie, int planetaWybuch) {
			PlanetView.this.animacjaWybuchNaPlanecie = animacjaWybuchNaPlanecie;
			PlanetView.this.planetaWybuch = planetaWybuch;
			PlanetView.this.dodatekWybuch = 0;
		}

		private void drawTextInLinesWithBorderTutorial(Canvas canvas,
				String text, int maxLines, int positionY, boolean centerText, Paint textPaint) {										
			tekstPodzielony = textCreatorTutorial.changeTextToLines(text,maxLines);
			// The box grows upward by 17 scaled units per extra line while its bottom stays at
			// h370. For three lines, y1 = h290 - 34*skalaHeigth.
			float y1=h290-((float)(tekstPodzielony.length-1)*17)*skalaHeigth;
			float y2=h370;
			canvas.drawRect(z15, y1, z305, y2, przyciemnienieMocne);
			// Below 320x480 no new shader is set, so obramowkaOkienka keeps any shader it already
			// had.
			if (getWidth()>=320 && getHeight()>=480){
				Shader gradient = new LinearGradient(z130, y1,
						z220, y2, new int[]{0xFF9F9F9F, 0xFF101010}, null, Shader.TileMode.CLAMP);
				obramowkaOkienka.setShader(gradient);
			}				
			canvas.drawRect(z15, y1, z305, y2, obramowkaOkienka);
			canvas.drawRect(z160, h330, z305, h370, obramowkaPrzycisk);
			canvas.drawText(mContext.getString(R.string.close), z230, h355, textZwyklyPaint);

			// The next button is drawn only while tutJ is at most 2 and the following tutorialText
			// entry is non-null, so a row is read up to index 3.
			if (tutJ<=2){
				if (tutorialText[tutI][tutJ+1]!=null){
					canvas.drawRect(z15, h330, z160, h370, obramowkaPrzycisk);
					canvas.drawText(mContext.getString(R.string.next), z90, h355, textZwyklyPaint);
				}
			}
			
			float posX;
			
			if (centerText){					
				posX=z160;					
			}else{				
				posX=z30;					
			}
			for (int j = 0; j < tekstPodzielony.length; j++) {				
				// The last line always sits at h280 + 34*skalaHeigth, because (n-j-3) is -2 when j
				// = n-1. Earlier lines stack upward 17 scaled units apart.
				canvas.drawText(tekstPodzielony[j], posX, h280-((float)(tekstPodzielony.length-j-3)*17)*skalaHeigth, textPaint);
			}									
		}
	}
	private Context mContext;	
	private Paint textZwyklyPaint;		
	private Integer[] statystyki;	
	private Paint obramowkaPrzycisk;
	private Paint przyciemnienieMocne;
	private Paint obramowkaOkienka;
	/**
	 * These static positions are shared by all instances and are 0 until assigned.
	 */
	private static int z15;
	private static int z305;
	private static int h330;	
	private static int h370;
	private static int h355;	
	private static int h290;
	private static int z130;
	private static int z220;
	private static int z230;
	private static int z90;
	private static int z30;
	private static int h280;	
	private static int z160;
	private float skalaHeigth;
	private float[][] statki;
	/**
	 * Unboxing a null element here throws NullPointerException in the arithmetic above.
	 */
	private Integer[][] danePlanet;
	private String[][] budynki;
	TextToLines textCreatorTutorial = new TextToLines();		
	private boolean animacjaWybuchNaPlanecie = false;
	private int planetaWybuch = 0;
	/**
	 * Starts at 1, but setAnimacjaWybuchNaPlanecie sets it to 0.
	 */
	private int dodatekWybuch = 1;
	String[] tekstPodzielony;
	private int tutI = 0;
	private int tutJ = 0;
	private String[][] tutorialText;
}
