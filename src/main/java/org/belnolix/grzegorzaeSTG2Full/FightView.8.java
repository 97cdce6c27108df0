package org.belnolix.grzegorzaeSTG2Full;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Surface view that draws the end-of-war summary: the result banner, ship counts and losses for
 * both sides, destroyed buildings and a point total.
 */
public class FightView extends SurfaceView implements SurfaceHolder.Callback {
	
	/**
	 * The h* fields are used only as vertical coordinates in drawing, and the z* fields (from z10)
	 * only as horizontal ones; drawStatystyki fills 0..z480 by 0..h800 as the full screen.
	 */
	private int h10;
	private int h105;
	private int h132;
	private int h140;
	private int h180;
	private int h220;
	private int h260;
	private int h300;
	private int h340;
	private int h380;
	private int h40;
	private int h420;
	private int h450;
	private int h480;
	private int h50;
	private int h500;
	private int h525;
	private int h535;
	private int h65;
	private int h705;
	private int h755;
	private int h790;
	private int h80;
	private int h800;
	private int h95;
	private Resources res;
	/**
	 * drawStatystyki reads statki[20], so this array needs at least 21 entries once finish is set.
	 */
	Ships[] statki;
	private int z10;
	private int z140;
	private int z15;
	private int z160;
	private int z170;
	private int z180;
	private int z20;
	private int z240;
	private int z255;
	private int z290;
	private int z320;
	private int z380;
	private int z400;
	private int z470;
	private int z480;
	private int z60;
	/**
	 * Entries 0-7 and 8-15 are ship losses matching iloscStatkowTypu, and 16-23 are destroyed
	 * buildings, so at least 24 entries are needed. Every entry counts toward the points.
	 */
	int[] zniszczoneStatkiStatystyki;
	/**
	 * 
	 * Ilo&#347;&#263; budowanych statk&oacute;w danego typu.
	 */
	int[] iloscStatkowTypu = new int[16];
	/**
	 * Zmienna mowi&#261;ca czy gracz wygra&#322; wojne, czy przegra&#322;.
	 * 
	 * 1-wygrana, wiecej niz 1-przegrana, 0-brak wyniku.
	 */
	private int finish = 0;
	
	
	/**
	 * W tym w&#261;tku rysuje obrazki.
	 */
	class FightThread extends Thread{
		/**
		 * drawStatystyki clears this after drawing one full summary.
		 */
		private boolean mUruchomiony = false;
		
		Paint mGraphicsGrey;
		Paint patternPaint;
		Paint mBlack;
		Paint mText;
		Paint mTextInfo;
		Paint mTextInfoBig;
		Paint graphOther;
		
		private BitmapDrawable[] rysunekStatkow;
		private BitmapDrawable[] mBudynki;
		
		/**
		 * Draws nothing while finish is 0. Once finish is above 0 it draws the whole summary and
		 * then clears mUruchomiony.
		 */
		private void drawStatystyki(Canvas c){
			if(finish>0){
				//przeprowadzamy paternowanie.
				c.drawRect(0,0, z480,h800, mBlack); //zaczernianie ekranu
				c.drawRect(0,0, z480,h800, patternPaint); //paternownie ekranu
				//podswietlanie okna dla tekstu.
				c.drawRect(z10,h10, z470,h65, mGraphicsGrey);
				// Only a value of exactly 1 shows the win text. Any other positive value shows the
				// loss text.
				if(finish==1){
					c.drawText(res.getString(R.string.winnermanual), z240, h50, mTextInfoBig);
				}else{
					c.drawText(res.getString(R.string.lostmanual), z240, h50, mTextInfoBig);
				}
				
				c.drawLine(z10, h105, z470, h105, graphOther);
				//rysowanie tabeli przedzialy z pomniejszonym obrazkiem.
				c.drawLine(z140, h80, z140, h450, graphOther);
				c.drawLine(z290, h80, z290, h450, graphOther);
				//tekst statystyki.
				c.drawText(res.getString(R.string.m_ships)+":", z20, h95, mTextInfo);
				c.drawText(res.getString(R.string.yours)+":", z170, h95, mTextInfo);
				c.drawText(res.getString(R.string.enemy)+":", z320, h95, mTextInfo);
				c.drawText(res.getString(R.string.buildings_destroy), z20, h480, mTextInfo);
				// Vertical offset of the current row. Each row steps down by h40.
				int wysokosc=0;
				// Only 8 pictures are drawn because type j and type j+8 share one row. The left
				// column shows the player's counts at z170 and the right column the enemy's at
				// z320.
				for (int j = 0; j < 8; j++) {
					// rysujemy obrazki statkow jeden pod drugim
					Drawable strzala = rysunekStatkow[j];
					// The picture is centred on (z60, h132 + wysokosc) and spans twice the
					// getShipSizeX/getShipSizeY values. For j = 2 the centre is at h132 + 2*h40,
					// in line with the text at h220.
					strzala.setBounds(-getShipSizeX(j)+z60, -getShipSizeY(j)+h132+wysokosc,
									getShipSizeX(j)+z60, getShipSizeY(j)+h132+wysokosc);
					strzala.draw(c);
					wysokosc=wysokosc+h40;
				}
				
				// Each block shows the count, adds " (-lost)" in red when losses are above 0, and
				// shows "-" when both numbers are 0. A type with a count of 0 but some losses
				// still shows "0 (-n)".
				if(iloscStatkowTypu[0]>0||zniszczoneStatkiStatystyki[0]>0){//1
					if(zniszczoneStatkiStatystyki[0]>0){
						// mTextInfo is shared by all text on this screen, so it must go back to
						// white below or every later label turns red.
						mTextInfo.setColor(Color.RED);
						c.drawText(iloscStatkowTypu[0]+" (-"+zniszczoneStatkiStatystyki[0]+")", z170 ,h140, mTextInfo);
						mTextInfo.setColor(Color.WHITE);
					}else{
						c.drawText(""+iloscStatkowTypu[0], z170, h140, mTextInfo);
					}
				}else{
					c.drawText("-", z170, h140, mTextInfo);
				}
				
				if(iloscStatkowTypu[1]>0||zniszczoneStatkiStatystyki[1]>0){//2
					if(zniszczoneStatkiStatystyki[1]>0){
						mTextInfo.setColor(Color.RED);
						c.drawText(iloscStatkowTypu[1]+" (-"+zniszczoneStatkiStatystyki[1]+")", z170 ,h180, mTextInfo);
						mTextInfo.setColor(Color.WHITE);
					}else{
						c.drawText(""+iloscStatkowTypu[1], z170, h180, mTextInfo);
					}
				}else{
					c.drawText("-", z170, h180, mTextInfo);
				}
				
				if(iloscStatkowTypu[2]>0||zniszczoneStatkiStatystyki[2]>0){//3
					if(zniszczoneStatkiStatystyki[2]>0){
						mTextInfo.setColor(Color.RED);
						c.drawText(iloscStatkowTypu[2]+" (-"+zniszczoneStatkiStatystyki[2]+")", z170 ,h220, mTextInfo);
						mTextInfo.setColor(Color.WHITE);
					}else{
						c.drawText(""+iloscStatkowTypu[2], z170, h220, mTextInfo);
					}
				}else{
					c.drawText("-", z170, h220, mTextInfo);
				}
				
				if(iloscStatkowTypu[3]>0||zniszczoneStatkiStatystyki[3]>0){//4
					if(zniszczoneStatkiStatystyki[3]>0){
						mTextInfo.setColor(Color.RED);
						c.drawText(iloscStatkowTypu[3]+" (-"+zniszczoneStatkiStatystyki[3]+")", z170 ,h260, mTextInfo);
						mTextInfo.setColor(Color.WHITE);
					}else{
						c.drawText(""+iloscStatkowTypu[3], z170, h260, mTextInfo);
					}
				}else{
					c.drawText("-", z170, h260, mTextInfo);
				}
				
				if(iloscStatkowTypu[4]>0||zniszczoneStatkiStatystyki[4]>0){//5
					if(zniszczoneStatkiStatystyki[4]>0){
						mTextInfo.setColor(Color.RED);
						c.drawText(iloscStatkowTypu[4]+" (-"+zniszczoneStatkiStatystyki[4]+")", z170 , h300, mTextInfo);
						mTextInfo.setColor(Color.WHITE);
					}else{
						c.drawText(""+iloscStatkowTypu[4], z170, h300, mTextInfo);
					}
				}else{
					c.drawText("-", z170, h300, mTextInfo);
				}
				if(iloscStatkowTypu[5]>0||zniszczoneStatkiStatystyki[5]>0){//6
					if(zniszczoneStatkiStatystyki[5]>0){
						mTextInfo.setColor(Color.RED);
						c.drawText(iloscStatkowTypu[5]+" (-"+zniszczoneStatkiStatystyki[5]+")", z170 ,h340, mTextInfo);
						mTextInfo.setColor(Color.WHITE);
					}else{
						c.drawText(""+iloscStatkowTypu[5], z170, h340, mTextInfo);
					}
				}else{
					c.drawText("-", z170, h340, mTextInfo);
				}
				
				if(iloscStatkowTypu[6]>0||zniszczoneStatkiStatystyki[6]>0){//7
					if(zniszczoneStatkiStatystyki[6]>0){
						mTextInfo.setColor(Color.RED);
						c.drawText(iloscStatkowTypu[6]+" (-"+zniszczoneStatkiStatystyki[6]+")", z170 , h380, mTextInfo);
						mTextInfo.setColor(Color.WHITE);
					}else{
						c.drawText(""+iloscStatkowTypu[6], z170, h380, mTextInfo);
					}
				}else{
					c.drawText("-", z170, h380, mTextInfo);
				}
				
				if(iloscStatkowTypu[7]>0||zniszczoneStatkiStatystyki[7]>0){//8
					if(zniszczoneStatkiStatystyki[7]>0){
						mTextInfo.setColor(Color.RED);
						c.drawText(iloscStatkowTypu[7]+" (-"+zniszczoneStatkiStatystyki[7]+")", z170 ,h420, mTextInfo);
						mTextInfo.setColor(Color.WHITE);
					}else{
						c.drawText(""+iloscStatkowTypu[7], z170, h420, mTextInfo);
					}
				}else{
					c.drawText("-", z170, h420, mTextInfo);
				}
				
				
				// From here on, types 8-15 are drawn in the enemy column using the same row
				// heights as types 0-7.
				if(iloscStatkowTypu[8]>0||zniszczoneStatkiStatystyki[8]>0){//9
					if(zniszczoneStatkiStatystyki[8]>0){
						mTextInfo.setColor(Color.RED);
						c.drawText(iloscStatkowTypu[8]+" (-"+zniszczoneStatkiStatystyki[8]+")", z320 , h140, mTextInfo);
						mTextInfo.setColor(Color.WHITE);
					}else{
						c.drawText(""+iloscStatkowTypu[8], z320, h140, mTextInfo);
					}
				}else{
					c.drawText("-", z320, h140, mTextInfo);
				}
				
				if(iloscStatkowTypu[9]>0||zniszczoneStatkiStatystyki[9]>0){//10
					if(zniszczoneStatkiStatystyki[9]>0){
						mTextInfo.setColor(Color.RED);
						c.drawText(iloscStatkowTypu[9]+" (-"+zniszczoneStatkiStatystyki[9]+")", z320 ,h180, mTextInfo);
						mTextInfo.setColor(Color.WHITE);
					}else{
						c.drawText(""+iloscStatkowTypu[9], z320, h180, mTextInfo);
					}
				}else{
					c.drawText("-", z320, h180, mTextInfo);
				}
				
				if(iloscStatkowTypu[10]>0||zniszczoneStatkiStatystyki[10]>0){//11
					if(zniszczoneStatkiStatystyki[10]>0){
						mTextInfo.setColor(Color.RED);
						c.drawText(iloscStatkowTypu[10]+" (-"+zniszczoneStatkiStatystyki[10]+")", z320 ,h220, mTextInfo);
						mTextInfo.setColor(Color.WHITE);
					}else{
						c.drawText(""+iloscStatkowTypu[10], z320, h220, mTextInfo);
					}
				}else{
					c.drawText("-", z320, h220, mTextInfo);
				}
				
				if(iloscStatkowTypu[11]>0||zniszczoneStatkiStatystyki[11]>0){//12
					if(zniszczoneStatkiStatystyki[11]>0){
						mTextInfo.setColor(Color.RED);
						c.drawText(iloscStatkowTypu[11]+" (-"+zniszczoneStatkiStatystyki[11]+")", z320 ,h260, mTextInfo);
						mTextInfo.setColor(Color.WHITE);
					}else{
						c.drawText(""+iloscStatkowTypu[11], z320, h260, mTextInfo);
					}
				}else{
					c.drawText("-", z320, h260, mTextInfo);
				}
				
				if(iloscStatkowTypu[12]>0||zniszczoneStatkiStatystyki[12]>0){//13
					if(zniszczoneStatkiStatystyki[12]>0){
						mTextInfo.setColor(Color.RED);
						c.drawText(iloscStatkowTypu[12]+" (-"+zniszczoneStatkiStatystyki[12]+")", z320 , h300, mTextInfo);
						mTextInfo.setColor(Color.WHITE);
					}else{
						c.drawText(""+iloscStatkowTypu[12], z320, h300, mTextInfo);
					}
				}else{
					c.drawText("-", z320, h300, mTextInfo);
				}
				
				if(iloscStatkowTypu[13]>0 || zniszczoneStatkiStatystyki[13]>0){//14
					if(zniszczoneStatkiStatystyki[13]>0){
						mTextInfo.setColor(Color.RED);
						c.drawText(iloscStatkowTypu[13]+" (-"+zniszczoneStatkiStatystyki[13]+")", z320 ,h340, mTextInfo);
						mTextInfo.setColor(Color.WHITE);
					}else{
						c.drawText(""+iloscStatkowTypu[13], z320, h340, mTextInfo);
					}
				}else{
					c.drawText("-", z320, h340, mTextInfo);
				}
				
				if(iloscStatkowTypu[14]>0||zniszczoneStatkiStatystyki[14]>0){//15
					if(zniszczoneStatkiStatystyki[14]>0){
						mTextInfo.setColor(Color.RED);
						c.drawText(iloscStatkowTypu[14]+" (-"+zniszczoneStatkiStatystyki[14]+")", z320 , h380, mTextInfo);
						mTextInfo.setColor(Color.WHITE);
					}else{
						c.drawText(""+iloscStatkowTypu[14], z320, h380, mTextInfo);
					}
				}else{
					c.drawText("-", z320, h380, mTextInfo);
				}
				
				if(iloscStatkowTypu[15]>0||zniszczoneStatkiStatystyki[15]>0){//16
					if(zniszczoneStatkiStatystyki[15]>0){
						mTextInfo.setColor(Color.RED);
						c.drawText(iloscStatkowTypu[15]+" (-"+zniszczoneStatkiStatystyki[15]+")", z320 ,h420, mTextInfo);
						mTextInfo.setColor(Color.WHITE);
					}else{
						c.drawText(""+iloscStatkowTypu[15], z320, h420, mTextInfo);
					}
				}else{
					c.drawText("-", z320, h420, mTextInfo);
				}
				// Buildings are stacked with no gaps: only entries above 0 take a row. Entries
				// 16-19 go in the left column and 20-23 in the right. The mBudynki picture order
				// differs from the entry order (16 uses mBudynki[4], 17-19 use 0-2).
				wysokosc=0;
				//pierwsza kolumna budynki
				if(zniszczoneStatkiStatystyki[16]>0){
					mBudynki[4].setBounds(z15, h500+wysokosc, z140, h535+wysokosc);
					mBudynki[4].draw(c);
					c.drawText(" (-"+zniszczoneStatkiStatystyki[16]+")", z160, h525+wysokosc, mTextInfo);
					wysokosc=wysokosc+h40;
				}
				if(zniszczoneStatkiStatystyki[17]>0){
					mBudynki[0].setBounds(z15, h500+wysokosc, z140, h535+wysokosc);
					mBudynki[0].draw(c);
					c.drawText(" (-"+zniszczoneStatkiStatystyki[17]+")", z160, h525+wysokosc, mTextInfo);
					wysokosc=wysokosc+h40;
				}
				if(zniszczoneStatkiStatystyki[18]>0){
					mBudynki[1].setBounds(z15, h500+wysokosc, z140, h535+wysokosc);
					mBudynki[1].draw(c);
					c.drawText(" (-"+zniszczoneStatkiStatystyki[18]+")", z160, h525+wysokosc, mTextInfo);
					wysokosc=wysokosc+h40;
				}
				// This is the last slot of the column, so the offset is not advanced.
				if(zniszczoneStatkiStatystyki[19]>0){
					mBudynki[2].setBounds(z15, h500+wysokosc, z140, h535+wysokosc);
					mBudynki[2].draw(c);
					c.drawText(" (-"+zniszczoneStatkiStatystyki[19]+")", z160, h525+wysokosc, mTextInfo);
				}
				// The right column starts again at the top row.
				wysokosc=0;
				//druga kolumna budynki
				if(zniszczoneStatkiStatystyki[20]>0){
					mBudynki[3].setBounds(z255, h500+wysokosc, z380, h535+wysokosc);
					mBudynki[3].draw(c);
					c.drawText(" (-"+zniszczoneStatkiStatystyki[20]+")", z400, h525+wysokosc, mTextInfo);
					wysokosc=wysokosc+h40;
				}
				if(zniszczoneStatkiStatystyki[21]>0){
					mBudynki[5].setBounds(z255, h500+wysokosc, z380, h535+wysokosc);
					mBudynki[5].draw(c);
					c.drawText(" (-"+zniszczoneStatkiStatystyki[21]+")", z400, h525+wysokosc, mTextInfo);
					wysokosc=wysokosc+h40;
				}
				if(zniszczoneStatkiStatystyki[22]>0){
					mBudynki[6].setBounds(z255, h500+wysokosc, z380, h535+wysokosc);
					mBudynki[6].draw(c);
					c.drawText(" (-"+zniszczoneStatkiStatystyki[22]+")", z400, h525+wysokosc, mTextInfo);
					wysokosc=wysokosc+h40;
				}
				if(zniszczoneStatkiStatystyki[23]>0){
					mBudynki[7].setBounds(z255, h500+wysokosc, z380, h535+wysokosc);
					mBudynki[7].draw(c);
					c.drawText(" (-"+zniszczoneStatkiStatystyki[23]+")", z400, h525+wysokosc, mTextInfo);
					wysokosc=wysokosc+h40;
				}
				// Losses of types 0-7 subtract points and losses of types 8-15 add them. For
				// example, own losses of 3 and enemy losses of 5 give 2.
				int sumPoints=0;//obliczanie punktow.
				// The loop runs to the array's full length, so any entry past 23 is scored under
				// the building rule even though it is never drawn.
				for(int i=0;i<zniszczoneStatkiStatystyki.length;i++){
					if(i<16){//liczymy statki
						if(i<8){//tracimy
							sumPoints-=zniszczoneStatkiStatystyki[i];
						}else{//zyskujemy
							sumPoints+=zniszczoneStatkiStatystyki[i];
						}
					}else{//liczymy budynki 
						// The sign of the building score depends on statki[20].getPositionX(): 0
						// subtracts and 10 adds. Any other value leaves buildings out of the total
						// entirely.
						if(statki[20].getPositionX()==0){
							sumPoints-=zniszczoneStatkiStatystyki[i];
						}else if(statki[20].getPositionX()==10){
							sumPoints+=zniszczoneStatkiStatystyki[i];
						}
					}
				}
				
				c.drawRect(z10, h705, z470, h790, mGraphicsGrey); //podswietlanie okna dla tekstu.
				c.drawText(res.getString(R.string.points)+" "+sumPoints, z240, h755, mText);
				
				mUruchomiony=false;
			}
		}
	}

}
