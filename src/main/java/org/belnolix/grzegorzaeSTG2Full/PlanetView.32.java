/*
 * Draws the highlight showing which of three side-by-side columns is selected on a SurfaceView
 * canvas. A nested thread's drawing method reads the view's fields: a mode value of 0 to 2 picks
 * one column to fill with one paint, puts triangle shapes on its top edge pointing to its
 * neighbours, and covers the top cells of the other two columns with inset rectangles. Any other
 * mode falls through to a single-move highlight, or else to an outline of the middle or right
 * column joined to a button rectangle. All coordinates come from static fields read at draw time.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class PlanetView extends SurfaceView implements SurfaceHolder.Callback{

	class PlanetThread extends Thread{
		/**
		 * Branch order matters: modes 0 to 2 win over pojedynczePrzenoszenie, which wins over
		 * oddzialIczyII, so with the default mode 3 only the last three branches can run.
		 */
		private void drawZaznaczenieAktualnegoOddzialu(Canvas c){
			if(zaznaczonoPlOd1Od2 == 0){ //plW - czyli baza
				c.drawRect(
						z100,
						h90,
						z173,
						h385,
						podswietlenieWybranego);
				trojkatPrawoShape.setBounds(
						z170,
						h91,
						z190,
						h128);
				trojkatPrawoShape.draw(c);
				// Each covered cell is shrunk by dodatek on every side; with dodatek at 0 it fills
				// the cell exactly between the column edges.
				c.drawRect(
						z173+dodatek,
						h90+dodatek,
						z246-dodatek,
						h128-dodatek,
						unknow);
				c.drawRect(
						z246+dodatek,
						h90+dodatek,
						z320-dodatek,
						h128-dodatek,
						unknow);
			}
			else if(zaznaczonoPlOd1Od2 == 1){ //PlOd1 SRODEK
				c.drawRect(
						z173,
						h90,
						z246,
						h385,
						podswietlenieWybranego);
				trojkatLewoShape.setBounds(
						z157,
						h91,
						z177,
						h128);
				trojkatLewoShape.draw(c);
				trojkatPrawoShape.setBounds(
						z243,
						h91,
						z263,
						h128);
				trojkatPrawoShape.draw(c);
				c.drawRect(
						z100+dodatek,
						h90+dodatek,
						z173-dodatek,
						h128-dodatek,
						unknow);
				c.drawRect(
						z246+dodatek,
						h90+dodatek,
						z320-dodatek,
						h128-dodatek,
						unknow);
			}
			else if(zaznaczonoPlOd1Od2 == 2){ //PlOd2  PRAWO
				c.drawRect(
						z246,
						h90,
						z320,
						h385,
						podswietlenieWybranego);
				trojkatLewoShape.setBounds(
						z230,
						h91,
						z250,
						h128);
				trojkatLewoShape.draw(c);
				c.drawRect(
						z100+dodatek,
						h90+dodatek,
						z173-dodatek,
						h128-dodatek,
						unknow);
				c.drawRect(
						z173+dodatek,
						h90+dodatek,
						z246-dodatek,
						h128-dodatek,
						unknow);
			}
			else if(pojedynczePrzenoszenie != 0){
				drawPojedynczeZaznaczenie(c);
			}
			else if(oddzialIczyII)
			{
				c.drawRect(
						z173,
						h90,
						z246,
						h385,
						podswietlenieZaznaczonego);
				c.drawRect(inPlanetButton2, podswietlenieZaznaczonego);
				// Joins the outline to the button along h385, from z128 to the column's left edge.
				c.drawLine(
						z128,
						h385,
						z173,
						h385,
						podswietlenieZaznaczonego);
			}
			else{
				c.drawRect(
						z246,
						h90,
						z320,
						h385,
						podswietlenieZaznaczonego);
				c.drawRect(inPlanetButton2, podswietlenieZaznaczonego);
				c.drawLine(
						z128,
						h385,
						z246,
						h385,
						podswietlenieZaznaczonego);
			}
		}
	}
	
	private ShapeDrawable trojkatLewoShape,
	trojkatPrawoShape;
	private Paint podswietlenieZaznaczonego,
	podswietlenieWybranego,
	unknow;
	/**
	 * Columns are bounded by z100, z173, z246 and z320, and each arrow is 20 units wide, for
	 * example z157 to z177.
	 */
	private static int
	//pozycja y
	h90,
	//Wierze/dol okna grywnego
	h91,
	h128,
	h385,
	//Poziomy kolumny
	z100,
	z128,
	z246,
	z173,
	z320,
	//Pozycje lewych strzalek
	z157,
	z177,
	z230,
	z250,
	//PRawa strzesa bazy
	z170,
	//Pozycje prawych strzalek
	z190,
	z263,
	z243;
	/**
	 * Starting at 3 means none of the first three branches runs until a column is chosen.
	 */
	private int pojedynczePrzenoszenie,
	zaznaczonoPlOd1Od2 = 3;
	
	private boolean oddzialIczyII = true;
	
	private int dodatek = 0;
	private Rect inPlanetButton2;
	
}
