/*
 * Draws the selection state of a grid of three columns and eight rows onto a Canvas, from inside
 * the view's drawing thread. One integer code picks a cell. The code highlights that cell and
 * calls drawStrzalka with the cell's column index and the row boundary just below it. It then
 * covers the other two columns over the grid's full height and writes the localized cancel label
 * on the cell's bottom edge. All geometry comes from static boundary fields, and the paints and
 * selection code are read from the enclosing view.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * A surface-backed view; in the code here, drawing is done by the inner PlanetThread on a Canvas
 * it is handed.
 */
public class PlanetView extends SurfaceView implements SurfaceHolder.Callback {

    // Row boundaries (h) and column boundaries (z) of the selection grid
    private static int h128, h160, h165, h192, h197, h224, h229, h256, h261,
            h288, h293, h320, h325, h352, h357, h385, h390;
    /**
     * Column 0 spans z100 to z173, column 1 z173 to z246 and column 2 z246 to z320. z105, z177 and
     * z251 are the label x positions, just inside each column's left edge. Rows pair consecutive h
     * fields, from h128–h160 for the first row to h352–h385 for the eighth. Each of h165, h197 …
     * h390 is the boundary handed to drawStrzalka for the row ending just above it. Being static,
     * all of these are shared by every PlanetView instance.
     */
    private static int z100, z105, z173, z177, z246, z251, z320;

	/**
	 * Selection code read by drawPojedynczeZaznaczenie: 1–8, 11–18 and 21–28 each select one cell,
	 * and any other value draws nothing.
	 */
	private int pojedynczePrzenoszenie;	
    /**
     * In the code here, mContext only resolves R.string.cancel, and it does so on every draw.
     */
    private Context mContext;
    /**
     * napisKosztPaint styles the cancel label, unknow fills the cover rectangles and
     * podswietlenieWybranego fills the highlighted cell. None is assigned here, and every case
     * passes them to Canvas calls, so they must be set before drawing.
     */
    private Paint napisKosztPaint,unknow, podswietlenieWybranego;
    /**
     * Inset applied to all four sides of each cover rectangle, but never to the highlight. At 0
     * the covers match the column edges and the grid's top and bottom exactly. At 3, for example,
     * the column-1 cover would run from z173+3 to z246-3 and from h128+3 to h385-3, leaving a
     * 3-pixel margin around it.
     */
    private int dodatek=0;

    /**
     * Non-static inner class, so drawPojedynczeZaznaczenie reads the enclosing view's current
     * selection code, paints, context and inset directly on each call.
     */
    class PlanetThread extends Thread {    	
        
    	// Tens digit picks the column, units digit the row; the other two columns are covered
    	private void drawPojedynczeZaznaczenie(Canvas c)
    	{	switch (pojedynczePrzenoszenie)
    		{   case 1: 
	    			c.drawRect(z100, h128, z173, h160, podswietlenieWybranego);
	    			// Case 1 is the pattern every case follows. It passes drawStrzalka the column
	    			// index 0 and h165, the boundary after the cell's bottom edge h160.
	    			drawStrzalka(0,c,h165);
    		    	// The covers are drawn after drawStrzalka, so they are layered over anything
    		    	// it paints inside the two other columns.
    		    	c.drawRect(z173+dodatek, h128+dodatek, z246-dodatek, 
    		    			h385-dodatek, unknow);
    		    	c.drawRect(z246+dodatek, h128+dodatek, z320-dodatek, 
    		    			h385-dodatek, unknow);
    		    	// Canvas.drawText takes y as the text baseline, so passing the cell's bottom
    		    	// edge h160 sets the label on the cell's lower border. The label starts at
    		    	// z105, just right of the column edge.
    		    	c.drawText(mContext.getString(R.string.cancel), z105, h160, napisKosztPaint);
    					    			
    				break;
    			case 2:
	    			c.drawRect(z100, h160, z173, h192, podswietlenieWybranego);
	    			drawStrzalka(0,c,h197);
	    			c.drawRect(z173+dodatek, h128+dodatek, z246-dodatek, 
	    		    			h385-dodatek, unknow );	    				    		    				    		    	
	    		    c.drawRect(z246+dodatek, h128+dodatek, z320-dodatek, 
	    		    			h385-dodatek, unknow );
	    			c.drawText(mContext.getString(R.string.cancel), z105, h192, napisKosztPaint);
	    			
	    			break;
    			case 3:
	    			c.drawRect(z100, h192, z173, h224, podswietlenieWybranego);
	    			drawStrzalka(0,c,h229);
	    			c.drawRect(z173+dodatek, h128+dodatek, z246-dodatek, 
	    		    			h385-dodatek, unknow);
	    		    c.drawRect(z246+dodatek, h128+dodatek, z320-dodatek, 
	    		    			h385-dodatek, unknow);
	    			c.drawText(mContext.getString(R.string.cancel), z105, h224, napisKosztPaint);
	    			
	    			break;
    			case 4:
	    			c.drawRect(z100, h224, z173, h256, podswietlenieWybranego);
	    			drawStrzalka(0,c,h261);
	    			c.drawRect(z173+dodatek, h128+dodatek, z246-dodatek, 
	    		    			h385-dodatek, unknow);
	    		    c.drawRect(z246+dodatek, h128+dodatek, z320-dodatek, 
	    		    			h385-dodatek, unknow);
	    			c.drawText(mContext.getString(R.string.cancel), z105, h256, napisKosztPaint);
	    			
	    			break;
    			case 5:
	    			c.drawRect(z100, h256, z173, h288, podswietlenieWybranego);
	    			drawStrzalka(0,c,h293);
	    			c.drawRect(z173+dodatek, h128+dodatek, z246-dodatek, 
	    		    			h385-dodatek, unknow);
	    		    c.drawRect(z246+dodatek, h128+dodatek, z320-dodatek, 
	    		    			h385-dodatek, unknow);
	    			c.drawText(mContext.getString(R.string.cancel), z105, h288, napisKosztPaint);
	    			
	    			break;
    			case 6:
	    			c.drawRect(z100, h288, z173, h320, podswietlenieWybranego);
	    			drawStrzalka(0,c,h325);
	    			c.drawRect(z173+dodatek, h128+dodatek, z246-dodatek, 
	    			h385-dodatek, unknow);
	    		    c.drawRect(z246+dodatek, h128+dodatek, z320-dodatek, 
	    		    			h385-dodatek, unknow);
	    			c.drawText(mContext.getString(R.string.cancel), z105, h320, napisKosztPaint);
	    			
	    			break;
    			case 7:
	    			c.drawRect(z100, h320, z173, h352, podswietlenieWybranego);
	    			drawStrzalka(0,c,h357);
	    			c.drawRect(z173+dodatek, h128+dodatek, z246-dodatek, 
	    		    			h385-dodatek, unknow);
	    		    c.drawRect(z246+dodatek, h128+dodatek, z320-dodatek, 
	    	    			h385-dodatek, unknow);
	    			c.drawText(mContext.getString(R.string.cancel), z105, h352, napisKosztPaint);
	    			
	    			break;
    			case 8:
	    			// Row 8 is the last row. Its bottom edge h385 is also the bottom of the cover
	    			// rectangles, and drawStrzalka receives h390, the one boundary past the grid.
	    			c.drawRect(z100, h352, z173, h385, podswietlenieWybranego);
	    			drawStrzalka(0,c,h390);
	    			c.drawRect(z173+dodatek, h128+dodatek, z246-dodatek, 
	    		    			h385-dodatek, unknow);
	    		    c.drawRect(z246+dodatek, h128+dodatek, z320-dodatek, 
	    	    			h385-dodatek, unknow);
	    			c.drawText(mContext.getString(R.string.cancel), z105, h385, napisKosztPaint);
	    			
	    			break;
    			case 11:
	    			// Column 1 cases highlight z173 to z246, cover columns 0 and 2 and start the
	    			// label at z177. For example, code 13 gives the cell z173–z246 by h192–h224,
	    			// the call drawStrzalka(1, c, h229) and a label baseline at h224.
	    			c.drawRect(z173, h128, z246, h160, podswietlenieWybranego);
	    			drawStrzalka(1,c,h165);
	    			c.drawRect(z100+dodatek, h128+dodatek, z173-dodatek, 
	    		    			h385-dodatek, unknow);
	    		    c.drawRect(z246+dodatek, h128+dodatek, z320-dodatek, 
	    		    			h385-dodatek, unknow);
	    			c.drawText(mContext.getString(R.string.cancel), z177, h160, napisKosztPaint);
	    			
	    			break;
    			case 12:
	    			c.drawRect(z173, h160, z246, h192, podswietlenieWybranego);
	    			drawStrzalka(1,c,h197);
	    			c.drawRect(z100+dodatek, h128+dodatek, z173-dodatek, 
	    		    			h385-dodatek, unknow);
	    		    c.drawRect(z246+dodatek, h128+dodatek, z320-dodatek, 
	    		    			h385-dodatek, unknow);
	    			c.drawText(mContext.getString(R.string.cancel), z177, h192, napisKosztPaint);
	    			
	    			break;
    			case 13:
	    			c.drawRect(z173, h192, z246, h224, podswietlenieWybranego);
	    			drawStrzalka(1,c,h229);
	    			c.drawRect(z100+dodatek, h128+dodatek, z173-dodatek, 
	    		    			h385-dodatek, unknow);
	    		    c.drawRect(z246+dodatek, h128+dodatek, z320-dodatek, 
	    		    			h385-dodatek, unknow);
	    			c.drawText(mContext.getString(R.string.cancel), z177, h224, napisKosztPaint);
	    			
	    			break;
    			case 14:
	    			c.drawRect(z173, h224, z246, h256, podswietlenieWybranego);
	    			drawStrzalka(1,c,h261);
	    			c.drawRect(z100+dodatek, h128+dodatek, z173-dodatek, 
	    		    			h385-dodatek, unknow);
	    		    c.drawRect(z246+dodatek, h128+dodatek, z320-dodatek, 
	    		    			h385-dodatek, unknow);
	    			c.drawText(mContext.getString(R.string.cancel), z177, h256, napisKosztPaint);
	    			
	    			break;
    			case 15:
	    			c.drawRect(z173, h256, z246, h288, podswietlenieWybranego);
	    			drawStrzalka(1,c,h293);
	    			c.drawRect(z100+dodatek, h128+dodatek, z173-dodatek, 
	    		    			h385-dodatek, unknow);
	    		    c.drawRect(z246+dodatek, h128+dodatek, z320-dodatek, 
	    		    			h385-dodatek, unknow);
	    			c.drawText(mContext.getString(R.string.cancel), z177, h288, napisKosztPaint);
	    			
	    			break;
    			case 16:
	    			c.drawRect(z173, h288, z246, h320, podswietlenieWybranego);
	    			drawStrzalka(1,c,h325);
	    			c.drawRect(z100+dodatek, h128+dodatek, z173-dodatek, 
	    		    			h385-dodatek, unknow);
	    		    c.drawRect(z246+dodatek, h128+dodatek, z320-dodatek, 
	    		    			h385-dodatek, unknow);
	    			c.drawText(mContext.getString(R.string.cancel), z177, h320, napisKosztPaint);
	    			
	    			break;
    			case 17:
	    			c.drawRect(z173, h320, z246, h352, podswietlenieWybranego);
	    			drawStrzalka(1,c,h357);
	    			c.drawRect(z100+dodatek, h128+dodatek, z173-dodatek, 
	    		    			h385-dodatek, unknow);
	    		    c.drawRect(z246+dodatek, h128+dodatek, z320-dodatek, 
	    		    			h385-dodatek, unknow);
	    			c.drawText(mContext.getString(R.string.cancel), z177, h352, napisKosztPaint);
	    			
	    			break;
    			case 18:
	    			c.drawRect(z173, h352, z246, h385, podswietlenieWybranego);
	    			drawStrzalka(1,c,h390);
	    			c.drawRect(z100+dodatek, h128+dodatek, z173-dodatek, 
	    		    			h385-dodatek, unknow);
	    		    c.drawRect(z246+dodatek, h128+dodatek, z320-dodatek, 
	    		    			h385-dodatek, unknow);
	    			c.drawText(mContext.getString(R.string.cancel), z177, h385, napisKosztPaint);
	    			
	    			break;
    			case 21:
	    			// Column 2 cases highlight z246 to z320, cover columns 0 and 1 and start the
	    			// label at z251. Code 21 is the top-right cell, h128 to h160.
	    			c.drawRect(z246, h128, z320, h160, podswietlenieWybranego);
	    			drawStrzalka(2,c,h165);
	    			c.drawRect(z100+dodatek, h128+dodatek, z173-dodatek, 
	    		    			h385-dodatek, unknow);
	    		    c.drawRect(z173+dodatek, h128+dodatek, z246-dodatek, 
	    		    			h385-dodatek, unknow);
	    			c.drawText(mContext.getString(R.string.cancel), z251, h160, napisKosztPaint);
	    			
	    			break;
    			case 22:
	    			c.drawRect(z246, h160, z320, h192, podswietlenieWybranego);
	    			drawStrzalka(2,c,h197);
	    			c.drawRect(z100+dodatek, h128+dodatek, z173-dodatek, 
	    		    			h385-dodatek, unknow);
	    		    c.drawRect(z173+dodatek, h128+dodatek, z246-dodatek, 
	    		    			h385-dodatek, unknow);
	    			c.drawText(mContext.getString(R.string.cancel), z251, h192, napisKosztPaint);
	    			
	    			break;
    			case 23:
	    			c.drawRect(z246, h192, z320, h224, podswietlenieWybranego);
	    			drawStrzalka(2,c,h229);
	    			c.drawRect(z100+dodatek, h128+dodatek, z173-dodatek, 
	    		    			h385-dodatek, unknow);
	    		    c.drawRect(z173+dodatek, h128+dodatek, z246-dodatek, 
	    		    			h385-dodatek, unknow);
	    			c.drawText(mContext.getString(R.string.cancel), z251, h224, napisKosztPaint);
	    			
	    			break;
    			case 24:
	    			c.drawRect(z246, h224, z320, h256, podswietlenieWybranego);
	    			drawStrzalka(2,c,h261);
	    			c.drawRect(z100+dodatek, h128+dodatek, z173-dodatek, 
	    		    			h385-dodatek, unknow);
	    		    c.drawRect(z173+dodatek, h128+dodatek, z246-dodatek, 
	    		    			h385-dodatek, unknow);
	    			c.drawText(mContext.getString(R.string.cancel), z251, h256, napisKosztPaint);
	    			
	    			break;
    			case 25:
	    			c.drawRect(z246, h256, z320, h288, podswietlenieWybranego);
	    			drawStrzalka(2,c,h293);
	    			c.drawRect(z100+dodatek, h128+dodatek, z173-dodatek, 
	    		    			h385-dodatek, unknow);
	    		    c.drawRect(z173+dodatek, h128+dodatek, z246-dodatek, 
	    		    			h385-dodatek, unknow);
	    			c.drawText(mContext.getString(R.string.cancel), z251, h288, napisKosztPaint);
	    			
	    			break;
    			case 26:
	    			c.drawRect(z246, h288, z320, h320, podswietlenieWybranego);
	    			drawStrzalka(2,c,h325);
	    			c.drawRect(z100+dodatek, h128+dodatek, z173-dodatek, 
	    		    			h385-dodatek, unknow);
	    		    c.drawRect(z173+dodatek, h128+dodatek, z246-dodatek, 
	    		    			h385-dodatek, unknow);
	    			c.drawText(mContext.getString(R.string.cancel), z251, h320, napisKosztPaint);
	    			
	    			break;
    			case 27:
	    			c.drawRect(z246, h320, z320, h352, podswietlenieWybranego);
	    			drawStrzalka(2,c,h357);
	    			c.drawRect(z100+dodatek, h128+dodatek, z173-dodatek, 
	    		    			h385-dodatek, unknow);
	    		    c.drawRect(z173+dodatek, h128+dodatek, z246-dodatek, 
	    		    			h385-dodatek, unknow);
	    			c.drawText(mContext.getString(R.string.cancel), z251, h352, napisKosztPaint);
	    			
	    			break;
    			case 28:
	    			// Code 28, the bottom-right cell, is the highest value handled; 29 and above
	    			// fall through to default.
	    			c.drawRect(z246, h352, z320, h385, podswietlenieWybranego);
	    			drawStrzalka(2,c,h390);
	    			c.drawRect(z100+dodatek, h128+dodatek, z173-dodatek, 
	    		    			h385-dodatek, unknow);
	    		    c.drawRect(z173+dodatek, h128+dodatek, z246-dodatek, 
	    		    			h385-dodatek, unknow);
	    			c.drawText(mContext.getString(R.string.cancel), z251, h385, napisKosztPaint);
	    			
	    			break;   			
    			// Codes 0, 9, 10, 19, 20, 29 and above, and negative codes draw nothing: no
    			// highlight, no covers and no label.
    			default:
    		}
    	}
    	    	
    	
    }
    
}
