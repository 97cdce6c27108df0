/*
 * Draws the planet screen's message bar onto a Canvas from an inner thread class. When
 * statusCanvasThird is 8 it dims the screen and lays out up to five message rows with an up-arrow
 * below them. Otherwise it draws a single strip with the first message and a down-arrow, or, when
 * there is no message, the game time in minutes and the mission brief. The paints, drawables,
 * static coordinates and the wiadomosci table must all be set before drawing starts.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * View that draws the planet screen.
 */
public class PlanetView extends SurfaceView implements SurfaceHolder.Callback  {
   
    // Game time in seconds.
    private int czasGry = 0;
    
    /**
     * The value 8 makes drawPasekWiadomosci draw the expanded list, and any other value gives the
     * collapsed one-line strip.
     */
    public int statusCanvasThird;

	private Context mContext;
	/**
	 * Rows 0 to 4 are read, so the table needs at least five rows of two entries: the text at
	 * index 0, which is null for an empty slot, and a colour name at index 1 for pobierzKolor.
	 */
	private String[][] wiadomosci;
	
	// Paints.
    private Paint wiadomosciSzare;
    private Paint napisWiadomosciGray;
    private Paint napisWiadomosciRed;
    private Paint napisWiadomosciGreen;
    private Paint napisWiadomosciBlue;
    private Paint przyciemnienie;
    private Paint obramowkaPrzycisk;

    // Graphics.
    private BitmapDrawable[] grafika;
    
    // Arrows (triangles).
    private ShapeDrawable trojkatDolShapePusty;
    private ShapeDrawable trojkatDolShape;
    private ShapeDrawable trojkatGoraShapePusty;
    private ShapeDrawable trojkatGoraShape;
    
    // Coordinates.
    private static int z138;
    private static int z270;
    private static int z320;
    private static int z274;
    private static int z4;
    private static int z316;
    private static int h2;
    private static int h42;
    private static int h78;
    private static int h82;
    private static int h122;
    private static int h158;
    private static int h162;
    private static int h198;
    private static int h118;
    private static int h202;
    private static int h40;
    private static int h455;
    private static int h240;
    private static int h230;
    private static int h12;
    private static int h28;
    private static int h38;
    private static int z10;
    private static int h17;
    private static int h30;
    private static int h212;
    private static int z182;
 
    // Pattern.
    private Paint patternPaint;
    
    private RectF rectPatternWiadomosci; 

    private float skalaHeigth;
    
	class PlanetThread extends Thread {
	    
		/**
		 * Chooses between the expanded and collapsed layout on statusCanvasThird and only paints,
		 * never changing the message table.
		 */
		private void drawPasekWiadomosci(Canvas c) {
			if (statusCanvasThird==8){
				
				// The dimming rectangle goes down first so the pattern panel and rows are drawn
				// over it.
				c.drawRect(0, 0, z320, h455, przyciemnienie);
				c.drawRect(rectPatternWiadomosci, patternPaint);
				// Each slot is checked on its own, so a null middle slot leaves a gap rather than
				// moving later rows up; slot 0 fills the band from h2 to h38 and passes
				// skalaHeigth(17) for its text.
				if (wiadomosci[0][0] !=null){
					// podswietlenie
					c.drawRect(z4, h2, z270, h38, wiadomosciSzare);
					c.drawRect(z274, h2, z316, h38, wiadomosciSzare);
					// One drawable is shared by all rows, so its bounds must be set again right
					// before each draw.
					grafika[23].setBounds(z274, h2, z316, h38);
					grafika[23].draw(c);
		            drawTextInOneLine(c, wiadomosci[0][0], 30, skalaHeigth(17), false, pobierzKolor(wiadomosci[0][1]));
				}
				if (wiadomosci[1][0] !=null){
					c.drawRect(z4, h42, z270, h78, wiadomosciSzare);
					c.drawRect(z274, h42, z316, h78, wiadomosciSzare);
					grafika[23].setBounds(z274, h42, z316, h78);
					grafika[23].draw(c);
		            drawTextInOneLine(c, wiadomosci[1][0], 30, skalaHeigth(57), false, pobierzKolor(wiadomosci[1][1]));
				}
				
				if (wiadomosci[2][0] !=null){
					c.drawRect(z4, h82, z270, h118, wiadomosciSzare);
					c.drawRect(z274, h82, z316, h118, wiadomosciSzare);
					grafika[23].setBounds(z274, h82, z316, h118);
					grafika[23].draw(c);
		           drawTextInOneLine(c, wiadomosci[2][0], 30, skalaHeigth(97), false, pobierzKolor(wiadomosci[2][1]));
				}
				
				if (wiadomosci[3][0] !=null){
					c.drawRect(z4, h122, z270, h158, wiadomosciSzare);
					c.drawRect(z274, h122, z316, h158, wiadomosciSzare);
					grafika[23].setBounds(z274, h122, z316, h158);
					grafika[23].draw(c);
		            drawTextInOneLine(c, wiadomosci[3][0], 30, skalaHeigth(137), false, pobierzKolor(wiadomosci[3][1]));
	 
				}
				
				if (wiadomosci[4][0] !=null){
					c.drawRect(z4, h162, z270, h198, wiadomosciSzare);
					c.drawRect(z274, h162, z316, h198, wiadomosciSzare);
					grafika[23].setBounds(z274, h162, z316, h198);
					grafika[23].draw(c);
		            drawTextInOneLine(c, wiadomosci[4][0], 30, skalaHeigth(177), false, pobierzKolor(wiadomosci[4][1]));
				}
				// The bottom band holds the up-arrow; the filled shape is drawn first and the
				// outline second at the same bounds, so the outline stays visible.
				c.drawRect(0, h202, z320, h240, wiadomosciSzare);
				trojkatGoraShape.setBounds(z138, h212,
						z182, h230);
				trojkatGoraShape.draw(c);
			    trojkatGoraShapePusty.setBounds(z138, h212,
                        z182, h230);
				trojkatGoraShapePusty.draw(c);
				
			} else {
				// In the collapsed layout the box backgrounds are always drawn, whether or not a
				// message exists.
				c.drawRect(0, 0, z320, h40, patternPaint);
				//podswietlenie
				c.drawRect(z4, h2, z270, h38, wiadomosciSzare);
				c.drawRect(z274, h2, z316, h38, wiadomosciSzare);
				c.drawLine(0, h40, z320, h40, obramowkaPrzycisk);
				
				// When a first message exists, the right-hand box shows the down-arrow, filled
				// then outlined, next to the message text.
				if (wiadomosci[0][0] !=null){
                    trojkatDolShape.setBounds(z274, h12,
                            z316, h28);
                    trojkatDolShape.draw(c);
                    trojkatDolShapePusty.setBounds(z274, h12,
                            z316, h28);
                    trojkatDolShapePusty.draw(c);
		            drawTextInOneLine(c, wiadomosci[0][0], 30, skalaHeigth(17), false, pobierzKolor(wiadomosci[0][1]));

				} else {
				    // Integer division gives whole minutes, so a czasGry of 125 seconds shows as
				    // 2.
				    c.drawText(mContext.getString(R.string.time) + " " + (czasGry/60), z10, h17, napisWiadomosciGray);
				    c.drawText(mContext.getString(R.string.mission_brief), z10, h30, napisWiadomosciGray);
				}
			}
		}
		
		private Paint pobierzKolor(String kolor){
			// Picks a paint by comparing kolor with == against three literals; any other value,
			// including null, falls through to the gray paint.
			return kolor == "Czerwony" ? napisWiadomosciRed
				 : kolor == "Zielony"  ? napisWiadomosciGreen
				 : kolor == "Niebieski" ? napisWiadomosciBlue
				 : napisWiadomosciGray;
		}
	} 
}
