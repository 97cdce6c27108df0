package org.belnolix.grzegorzaeSTG2Full;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class FightView extends SurfaceView implements SurfaceHolder.Callback{

	private int n = 0;
	
	//zmienne niezbędne (lub zbędne, ale już zostawimy) w metodzie paint, ale z powodu, iż ta metoda wywoływana jest często
	// , wprowadzam je tutaj
	int[][][] polaWspolrzedne;
	private static TextToLines textToLines=new TextToLines();
	private static String[] tekstPodzielony;
	private static String[] tekstPodzielonyInfo;
	int[][] shipProperties;
	Ships[] statki;
	int zaznaczonePoleXinfo=0;
	int zaznaczonePoleYinfo=0;
	int speedMoves=20; 
	boolean infoStatku=false;
	
	/**
	 * Indexes 0 and 1 are the shot's start and indexes 2 and 3 its target. The explosion and
	 * labels are centred on the target.
	 */
	float[] shipsPositionAttack=new float[4];
	boolean strzal=false;
	int selectedShip=0;
	private int status;
	private int liczbaZniszczonych;
	private int liczbaWytrzymalosci;

	private float skalaHeigth;
	private int h100;
	private int h130;
	private int h25;
	private int h40;
	private int h50;
	private int h55;
	private int h59;
	private int h60;
	private int h65;
	private int h66;
	private int h70;
	private int h712;
	private int h745;
	private int z100;
	private int z120;
	private int z15;
	private int z190;
	private int z20;
	private int z200;
	private int z25;
	private int z28;
	private int z50;
	private int z55;
	private int z70;
	private int z870;
	
	String mTextInfoT=""; 
	
	boolean touchable=false;
	/**
	 * Starting at 50 means no explosion is drawn until this is set lower.
	 */
	private int wybuch=50;
		
	class FightThread extends Thread
	{
		Paint mTextInfo;
		Paint mTextInfoRight;
		Paint mTextInfoBig;
		Paint mTextFight;
		Paint mTextFightSmaller;
		Paint mTextFightSmallerShadow;
		Paint mLine;
		Paint mBlack;
		Paint graphPole;
		Paint graphPasek;
		Paint graphPasek100;
		Paint graphPasek70;
		Paint graphPasek50;
		Paint graphPasek30;
		BitmapDrawable[] mWybuch;
		BitmapDrawable[] mRysunekWojsko;
		float zoomValue=1;
		/**
		 * Metoda rysująca animację strzału.
		 */
		private void drawStrzal(Canvas c)
		{
			if (strzal){
				c.drawLine((n+shipsPositionAttack[0])/zoomValue, shipsPositionAttack[1]/zoomValue, (n+shipsPositionAttack[2])/zoomValue, shipsPositionAttack[3]/zoomValue, mLine);
				int speed=6;
				
				// A higher `speedMoves` fades the shot faster. At the default of 20 the speed
				// stays 6.
				if (speedMoves>30)
					speed=10;
				else if (speedMoves>20)
					speed=8;
				
				// Each frame fades the shot line by `speed`, and the damage labels copy that
				// alpha. From 255 the shot ends after 41 frames at speed 6, 31 at 8 and 25 at 10.
				mLine.setAlpha(mLine.getAlpha()-speed);
				mTextFightSmaller.setAlpha(mLine.getAlpha());
				mTextFightSmallerShadow.setAlpha(mLine.getAlpha());
				
				if (liczbaZniszczonych!=0)
				{
					//tworzenie kulistego wybuchu
					if (wybuch<50){
					// `wybuch` indexes explosion frames and stops at 50, so `mWybuch` needs at
					// least 50 entries. The large blast is used when ships were destroyed, the
					// small one otherwise.
					mWybuch[wybuch].setBounds((int)(n+(shipsPositionAttack[2]-z70)/zoomValue),(int)((shipsPositionAttack[3]-h70)/zoomValue),(int)(n+(shipsPositionAttack[2]+z70)/zoomValue), (int)((shipsPositionAttack[3]+h70)/zoomValue));
					mWybuch[wybuch].draw(c);
					wybuch=wybuch+1;}
					//jeżeli animacja się zakończy, aby się nie zapętliła. 
					//jeżeli zniszczone co najmniej jeden statek, pokaż liczbę zniszczonych statków
					c.drawText("-"+liczbaZniszczonych, (n+shipsPositionAttack[2])/zoomValue, shipsPositionAttack[3]/zoomValue, mTextFight);
				}
				else{
					if (wybuch<50){
					mWybuch[wybuch].setBounds((int)(n+(shipsPositionAttack[2]-z25)/zoomValue),(int)((shipsPositionAttack[3]-h25)/zoomValue),(int)(n+(shipsPositionAttack[2]+z25)/zoomValue), (int)((shipsPositionAttack[3]+h25)/zoomValue));
					mWybuch[wybuch].draw(c);
					wybuch=wybuch+1;
					
				}}
				
				if(liczbaWytrzymalosci!=0)
				{
					c.drawText("-"+liczbaWytrzymalosci, (n+shipsPositionAttack[2])/zoomValue, (shipsPositionAttack[3]+h50)/zoomValue, mTextFightSmallerShadow);
					c.drawText("-"+liczbaWytrzymalosci, (n+shipsPositionAttack[2])/zoomValue, (shipsPositionAttack[3]+h50)/zoomValue, mTextFightSmaller);
				}
				//zwiększanie wielkości rysowanego tekstu
				mTextFight.setTextSize(mTextFight.getTextSize()+1.8f);
				mTextFightSmaller.setTextSize(mTextFightSmaller.getTextSize()+0.3f);
				mTextFightSmallerShadow.setTextSize(mTextFightSmallerShadow.getTextSize()+0.3f);
				// Once alpha drops to 10 or lower the shot ends, and alpha and text sizes return
				// to their start values. Status 3 or 4 moves to the next ship, sets status 5 and
				// re-enables touch. Status 6 moves on and sets status 3. Any other status only
				// stops the shot.
				if (mLine.getAlpha()<=10){
					strzal=false;
					mLine.setAlpha(255);
					mTextFightSmaller.setAlpha(255);
					mTextFightSmallerShadow.setAlpha(255);
					mTextFight.setTextSize(z15);
					mTextFightSmaller.setTextSize(z20);
					mTextFightSmallerShadow.setTextSize(z25);
					
					
					if (status==4 || status==3){
						nextShip();
						setStatus(5);
						touchable=true;
					}
					else if (status==6){
						nextShip();
						setStatus(3);
						
					}
				}
			}
			else{
				if (liczbaZniszczonych!=0)
				{
					//tworzenie kulistego wybuchu
					if (wybuch<50){
					mWybuch[wybuch].setBounds(
							(int) (n + (shipsPositionAttack[2] - z70)
									/ zoomValue),
							(int) ((shipsPositionAttack[3] - h70) / zoomValue),
							(int) (n + (shipsPositionAttack[2] + z70)
									/ zoomValue),
							(int) ((shipsPositionAttack[3] + h70)
									/ zoomValue));
					mWybuch[wybuch].draw(c);
					wybuch=wybuch+1;}
				}
				else{
					if (wybuch<50){
					mWybuch[wybuch].setBounds(
							(int) (n + (shipsPositionAttack[2] - z25)
									/ zoomValue),
							(int) ((shipsPositionAttack[3] - h25) / zoomValue),
							(int) (n + (shipsPositionAttack[2] + z25)
									/ zoomValue),
							(int) ((shipsPositionAttack[3] + h25)
									/ zoomValue));
					mWybuch[wybuch].draw(c);
					wybuch=wybuch+1;}
			}}
		}
		/**
		 * Metoda rysująca tekst, który przy dotknięciu pola wyświetlone zostanie w okienku info jego opis.
		 */	
		
		private void drawTextInLinesWithBorder(int x, int y, Canvas c, String string,
				int columnNumber, int positionY) {
			tekstPodzielonyInfo = textToLines.changeTextToLines(string,
					columnNumber);
			// The box grows upward by one line step per extra text line, so 3 lines with scale 1
			// put its top 50 above `y`.
			float poczatek = y - ((tekstPodzielonyInfo.length-1)*25*skalaHeigth);
			//przyjąłem tutaj, że jest on wyśrodkowany
			float koniec = y + h130;
			float poczatekX = n + x - z120;
			float koniecX = n + x + z120;
			float positionX=n + x-z100; //aby wyśrodkować, trzeba było zmniejszyć offset
			// Near the left or right edge the box and text are moved by `z100` so they stay on
			// screen.
			if (x<z50){
				poczatekX+=z100;
				positionX=n + x;
				koniecX+=z100;}
			else if (x>z870){
				poczatekX-=z100;
				positionX=n+x-z200;
				koniecX-=z100;}
			
			// A box reaching above 0 is moved down by `h100`, and one reaching below `h712` is
			// moved up by the same amount.
			if(poczatek<0)
			{
				poczatek=poczatek+h100;
				koniec=koniec+h100;
				c.drawRect(poczatekX, poczatek , koniecX,
						koniec , mBlack);
				for (int i = 0; i < tekstPodzielonyInfo.length; i++) {
					c.drawText(tekstPodzielonyInfo[i], positionX,
							y - (tekstPodzielonyInfo.length - i-5) * h25*skalaHeigth+h100
							, mTextInfo);

				}
			}
			else if (koniec>h712)
			{
				poczatek=poczatek-h100;
				koniec=koniec-h100;
				c.drawRect(poczatekX, poczatek , koniecX,
						koniec , mBlack);
				for (int i = 0; i < tekstPodzielonyInfo.length; i++) {
					c.drawText(tekstPodzielonyInfo[i], positionX,
							y - (tekstPodzielonyInfo.length - i-5) * h25*skalaHeigth-h100
							, mTextInfo);
					
				}
			}
			else
			{
			c.drawRect(poczatekX, poczatek , koniecX,
					koniec , mBlack);

			for (int i = 0; i < tekstPodzielonyInfo.length; i++) {
				c.drawText(tekstPodzielonyInfo[i], positionX,
						y - (tekstPodzielonyInfo.length - i-5) * h25*skalaHeigth, mTextInfo);
				
			}}
			
			// The border is drawn over the black fill after the text.
			c.drawRect(poczatekX, poczatek , koniecX,
					koniec , graphPole);

			int numerStatku=statki[selectedShip].getKindOfShips();

				
			// Kinds below 8 use their own image and properties. Every kind from 8 upward shares
			// index 8, so both arrays need at least 9 entries.
			if(numerStatku<8){
			
			mRysunekWojsko[numerStatku].setBounds((int)poczatekX, (int)poczatek, (int)(koniecX-z50), (int)(h55+poczatek)); //Draw the fight ships to the canvas
			
			mRysunekWojsko[numerStatku].draw(c);
			
			// The remainder of total durability by one ship's durability is taken as the strength
			// of the front ship. A remainder of 0 is shown as a full bar, so with 100 per ship a
			// total of 250 gives 0.5 and 300 gives 1.
			float procentCalosci=statki[selectedShip].getWytrzymalosc()%shipProperties[numerStatku][0];
			if (procentCalosci==0)
			procentCalosci=1;
			else procentCalosci=procentCalosci/shipProperties[numerStatku][0];
			
			
			if (statki[selectedShip].getWytrzymalosc()%shipProperties[numerStatku][0]!=0)
				c.drawText(((int)(statki[selectedShip].getWytrzymalosc()%shipProperties[numerStatku][0]))+"/"+shipProperties[numerStatku][0], koniecX-z55,poczatek+h50, mTextInfoRight);
			else
				c.drawText(shipProperties[numerStatku][0]+"/"+shipProperties[numerStatku][0], koniecX-z55,poczatek+h50, mTextInfoRight);
			
			c.drawText(statki[selectedShip].getNumberOfShips()+"", koniecX-z28, h40+poczatek, mTextInfoBig);
			// The strength bar is drawn only at zoom 1.
			if (zoomValue==1){
			drawSilaStatkowInfo(poczatekX, poczatek, procentCalosci, c);}
			
			}
			else {
				mRysunekWojsko[8].setBounds((int)poczatekX, (int)poczatek, (int)(koniecX-z50), (int)(h55+poczatek)); //Draw the fight ships to the canvas
				
				mRysunekWojsko[8].draw(c);

				float procentCalosci=statki[selectedShip].getWytrzymalosc()%shipProperties[8][0];
				if (procentCalosci==0)
				procentCalosci=1;
				else procentCalosci=procentCalosci/shipProperties[8][0];
				
				
				if (statki[selectedShip].getWytrzymalosc()%shipProperties[8][0]!=0)
					c.drawText(((int)(statki[selectedShip].getWytrzymalosc()%shipProperties[8][0]))+"/"+shipProperties[8][0], koniecX-z55,poczatek+h50, mTextInfoRight);
				else
					c.drawText(shipProperties[8][0]+"/"+shipProperties[8][0], koniecX-z55,poczatek+h50, mTextInfoRight);
				
				c.drawText(statki[selectedShip].getNumberOfShips()+"", koniecX-z28, h40+poczatek, mTextInfoBig);
				if (zoomValue==1){
				drawSilaStatkowInfo(poczatekX, poczatek, procentCalosci, c);}
			
			}
			
			
			}
		/**
		 * Metoda rysująca tekst w liniach w menu walki.
		 */
		 
		private void drawTextInLinesMenu(int x, Canvas c, String string,
				int columnNumber, Paint paint) {
			tekstPodzielony = textToLines.changeTextToLines(string, columnNumber);
			
			textToLines=null;

			for (int i = 0; i < tekstPodzielony.length; i++) {
				// Lines start at `h745` and step down by `h25`. Each entry is cleared after it is
				// drawn.
				c.drawText(tekstPodzielony[i], x, h745
						+ h25 * i, paint);
				tekstPodzielony[i] = null;

			}
		}
		
		private void drawSilaStatkowInfo(float x,float y, float procentCalosci, Canvas c)
		{
				// The fill width is proportional, so 0.5 fills half of `z190`. Its colour steps at
				// 0.25, 0.5 and 0.75.
				int temp=(int)(z190*procentCalosci+x);
				
				c.drawRect(x, y+h59, x+z190, y+h66, graphPasek);
				//wyświetlić pasek siły pola
				if (procentCalosci<0.25){
					
			
					
			c.drawRect(x, y+h60, temp, y+h65, graphPasek30);
				}
			else if (procentCalosci<0.5){
				
			
				
				c.drawRect(x, y+h60, temp, y+h65, graphPasek50);}
			else if (procentCalosci<0.75){
					
			
					
					c.drawRect(x, y+h60, temp, y+h65, graphPasek70);}
			else{
				
				
				c.drawRect(x, y+h60, temp, y+h65, graphPasek100);
					
				}
			
		}
		
		/**
		 * Informacja o statkach - narysować prostokąt z informacją
		 */
		private void drawInfoStatku(Canvas c)
		{
			// The info box is shown only at zoom 1, anchored at the selected field's stored x and
			// y.
			if (infoStatku && zoomValue==1){	
				int x=polaWspolrzedne[zaznaczonePoleXinfo][zaznaczonePoleYinfo][0];
				int y=polaWspolrzedne[zaznaczonePoleXinfo][zaznaczonePoleYinfo][1];
				
				drawTextInLinesWithBorder(x, y, c, mTextInfoT, 30,h100);
			}

		}
	}
}
