package org.belnolix.grzegorzaeSTG2Full;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Widok bitwy, w którym odbywają się wszystkie rysunki.
 */
public class FightView extends SurfaceView implements SurfaceHolder.Callback {

	/** Przeskalowane wymiary rysowania (wysokości) */
	private int h12;
	private int h14;
	private int h18;
	private int h19;
	private int h20;
	private int h22;
	private int h24;
	private int h28;
	private int h30;
	private int h32;
	private int h34;
	private int h35;
	private int h356;
	private int h37;
	private int h40;
	private int h42;
	private int h43;
	private int h45;
	private int h5;

	/** Przeskalowane wymiary rysowania (szerokości) */
	private int z1;
	private int z19;
	private int z20;
	private int z21;
	private int z22;
	private int z25;
	private int z33;
	private int z35;
	private int z4;
	private int z40;
	private int z480;
	private int z5;
	private int z50;
	private int z8;
	
	/** Przesunięcie na wykresie */
	private int n = 0;
	
	/** Aktualnie wybrany statek, indeks w statki
	 */
	int aktualnyStatek = -2;
	
	int speedMoves = 20;
	
	/** Tablica do wyświetlania upgrade */
	boolean[] upgrade = new boolean[8];
	 
	/** Pokazanie animacji strzału */
	float[] shipsPositionAttack = new float[4];
	boolean strzal = false;
	float sinZmienna = 0;
	
	/** Wybór statków
	 * parzyste indeksy to statki gracza, nieparzyste komputera
	 */
	Ships[] statki;
	
	/** Wspolrzedne pol bitwy */
	int[][][] polaWspolrzedne;

	/** Parametry statkow */
	int[][] shipProperties;
	
	/** Stan gry */ 
	private int status;

    class FightThread extends Thread {

		/** Parametry animacji */
		int dodatekGraphics = 0;
		double dodatekGraphicsSin = 0.1;
		int dodatekGraphicsAlpha = 255;
		float zoomValue = 1f;


		/** Tablica rysunków */
		private BitmapDrawable[] rysunekStatkow;
		private BitmapDrawable[] rysunekStatkowCOMP;

        /** Grafiki, komponenta Paint */
        // Graph selection
		Paint graphZaznaczony;
		// Graph upgrade
		Paint graphUpgrade;
		// Graph Fight
		Paint graphFight;
		// Graph FightPole
		Paint graphFightPole;
		// Graph Pole
		Paint graphPole;
		// Graph Other
		Paint graphOther;
		// Graph CanMove
		Paint graphMoves;
		// Text
		Paint mText;
		// Graph Bars
		Paint graphPasek;
		// Graph Bars 4 colors
		Paint graphPasek100;
		Paint graphPasek70;
		Paint graphPasek50;
		Paint graphPasek30;

		// Ruch statku do kolejnego pola
		private void moveShipCOMP(int x,int y) {
			int aktualniX = statki[aktualnyStatek].getPositionX();
			int aktualniY = statki[aktualnyStatek].getPositionY();
			int bx = polaWspolrzedne[aktualniX][aktualniY][0];
			int by = polaWspolrzedne[aktualniX][aktualniY][1];
			int cx = polaWspolrzedne[x][y][0];
			int cy = polaWspolrzedne[x][y][1];
			
			// Calls with the ship's own cell are ignored, which also keeps the distance below from
			// being zero in the division.
			if (bx != cx || by != cy){
				statki[aktualnyStatek].setRealXPosition(bx);
				statki[aktualnyStatek].setRealYPosition(by);
				statki[aktualnyStatek].setDestinationXPosition(cx);
				statki[aktualnyStatek].setDestinationYPosition(cy);

				// Each frame step is scaled so its length is speedMoves. For example, a move of
				// (30, 40) has length 50 and a divisor of 50/20 = 2.5, so the steps are 12 and 16.
				// They are magnitudes only, so direction must come from comparing the real and
				// destination positions.
				float dlugosc = (float)Math.sqrt(Math.pow(cx - bx, 2) + Math.pow(cy - by, 2));

				float dlugoscX = Math.abs(cx - bx) / (dlugosc / speedMoves) ;
				float dlugoscY = Math.abs(cy - by) / (dlugosc / speedMoves) ;

				statki[aktualnyStatek].setLengthXDimension(dlugoscX);
				statki[aktualnyStatek].setLengthYDimension(dlugoscY);
				statki[aktualnyStatek].setFlight(true);


				// History is saved before the position changes, so the drawing code can aim the
				// ship from its previous cell to its new one.
				statki[aktualnyStatek].setPositionXHistory(aktualniX);
				statki[aktualnyStatek].setPositionYHistory(aktualniY);
				statki[aktualnyStatek].setPositionX(x);
				statki[aktualnyStatek].setPositionY(y);

				if (x==9&&y==7) {
					polaWspolrzedne[aktualniX][aktualniY][3] = 0;
				}
				// Index 3 marks occupancy: the cell being left is cleared and the target cell is
				// marked 2.
				polaWspolrzedne[aktualniX][aktualniY][3] = 0;
				polaWspolrzedne[x][y][3] = 2;
				
			}
		}
		
		private void drawStatki(Canvas c) {
			Drawable strzala;
			for(int i = 0; i < statki.length - 8; i++){
				if(statki[i].getNumberOfShips()>0){
					// Statki gracza (parzyste indeksy)
					if(i%2 == 0){
						int kindOfShip = statki[i].getKindOfShips();
						/* Animacja strzału */
						float kat;
						// While this ship is shooting, it turns toward the target point held in
						// shipsPositionAttack[2..3].
						if(strzal && aktualnyStatek == i && (status == 4||status == 3)){
							float a = shipsPositionAttack[2] - polaWspolrzedne[statki[i].getPositionX()][statki[i].getPositionY()][0];
							float b = shipsPositionAttack[3] - polaWspolrzedne[statki[i].getPositionX()][statki[i].getPositionY()][1];
							kat = (float) Math.toDegrees(Math.atan2(b,a));
						} else {
							// Otherwise it faces along its last move. If history equals the
							// current cell, atan2(0, 0) gives 0 degrees.
							float a = polaWspolrzedne[statki[i].getPositionX()][statki[i].getPositionY()][0] - polaWspolrzedne[statki[i].getPositionXHistory()][statki[i].getPositionYHistory()][0];
							float b = polaWspolrzedne[statki[i].getPositionX()][statki[i].getPositionY()][1] - polaWspolrzedne[statki[i].getPositionXHistory()][statki[i].getPositionYHistory()][1];
							kat = (float) Math.toDegrees(Math.atan2(b,a));
						}
						float x = statki[i].getRealXPosition();
						float y = statki[i].getRealYPosition();

						// The save/restore pair limits the rotation to the sprite, so the count
						// and strength bar are drawn unrotated.
						c.save();					

						if(aktualnyStatek == i&&((status==3)||(status==1))&&!statki[i].isFlight()){
							// The upgrade ring is shown only at zoom 1 and outside status 1. For
							// kind 2 it also needs statki[20] away from column 0.
							if(zoomValue == 1 && status != 1 && (((kindOfShip == 2) && upgrade[2] && (statki[20].getPositionX() != 0))
									|| ((kindOfShip == 3) && upgrade[3])
									|| ((kindOfShip == 4) && upgrade[4])
									|| ((kindOfShip == 5) && upgrade[5]))){
								// Okrąg dostępnego upgrade
								c.drawCircle((n + x)/zoomValue, y/zoomValue, (z25 - (float)z4*(float)Math.sin(dodatekGraphicsSin))/zoomValue, graphUpgrade);
							}
									// No selection ring is drawn for index 16, which gets its own
									// ring at the base position after the loop.
									if(aktualnyStatek != 16){
                                        c.drawCircle((n + x)/zoomValue, y/zoomValue,
                                                (z40 + (float)z8*(float)Math.sin(dodatekGraphicsSin))/zoomValue, graphZaznaczony);
                                        dodatekGraphicsSin += 0.1;
										if(dodatekGraphicsSin == 6.3){
											dodatekGraphicsSin = 0;
										}
									}
						}

						
						// Choosing the ship image
						if (statki[i].isUpgrade()) {
							// Upgraded kinds 3, 4 and 5 use images 14, 15 and 16. Any other
							// upgraded kind falls back to image 16.
							switch (statki[i].getKindOfShips()) {
							case 3: strzala = rysunekStatkow[14]; break;
							case 4: strzala = rysunekStatkow[15]; break;
							case 5: strzala = rysunekStatkow[16]; break;
							default: strzala = rysunekStatkow[16];
							}
						} else {
							strzala = rysunekStatkow[kindOfShip];
						}
						// Bounds are the centre plus or minus half-sizes, shifted by n and divided
						// by zoomValue like every scaled coordinate.
						strzala.setBounds((int) ((n + x - getShipSizeX(kindOfShip))/zoomValue),
								(int) ((y - getShipSizeY(kindOfShip))/zoomValue),
								(int) ((n + x + getShipSizeX(kindOfShip))/zoomValue),
								(int) ((getShipSizeY(kindOfShip) + y)/zoomValue));
						// Rotation pivots on the same centre the bounds were built around.
						c.rotate(kat, (n + statki[i].getRealXPosition())/zoomValue, statki[i].getRealYPosition()/zoomValue);
						strzala.draw(c);

						c.restore();
						// Drawing number of ships
						if(zoomValue == 1)
							c.drawText(statki[i].getNumberOfShips()+"",(n + x) - z21,h30 + y,mText);
						// Moc poszczegolnych statków
						float reszta = statki[i].getWytrzymalosc() % shipProperties[kindOfShip][0];
						float procentCalosci = 1;
						if(reszta != 0) procentCalosci = reszta / ((float)shipProperties[kindOfShip][0]);
						// The text and bar ignore zoomValue, so they are drawn only at zoom 1.
						if(zoomValue == 1 && status != 1) {
							drawSilaStatkow(x, y, procentCalosci, c);
						}
					}
				}
			}
			// Robi kolko kosmiczne bazy
			if((aktualnyStatek == 16) && (status == 4) && (statki[20].getNumberOfShips() > 0)) {
                c.drawCircle(n, h356 ,z25,graphZaznaczony);
                c.drawCircle(n,h356,z25,graphZaznaczony);
			}
		}

		/**
		 * Rysuje pasek siły statku
		 */
		private void drawSilaStatkow(float x, float y, float procentCalosci, Canvas c){
			// The filled part starts at x - z20 and is z50 wide at 100%.
			int koniec = (int)(((n + x - z20) + (z50 * procentCalosci)));
			c.drawRect((n + x - z22),y + h37,(float) (z33 + (n + x)),(y + h45),graphPasek);
			// Thresholds pick the colour. A value of exactly 0.5 uses graphPasek70, and 0.3 uses
			// graphPasek50.
			if(procentCalosci < 0.25) c.drawRect((n + x - z20),(y + h40),koniec,(y + h43),graphPasek30);
			else if(procentCalosci < 0.5) c.drawRect((n + x - z20),(y + h40),koniec,(y + h43),graphPasek50);
			else if(procentCalosci < 0.75) c.drawRect((n + x - z20),(y + h40),koniec,(y + h43),graphPasek70);
			else c.drawRect((n + x - z20),(y + h40),koniec,(y + h43),graphPasek100);
		}

		/**
		 * Draw ships COMP
		 */
		private void drawStatkiCOMP(Canvas c){
			Float kat;
			Drawable strzala = null;
			for(int i = 0; i < statki.length - 8; i++){
				// Drawing ships if number > 0 && i = 1,3,5,7,...
				if(statki[i].getNumberOfShips()>0 && i%2 != 0 && statki[i].getPositionX() != 10){
					// Ships in column 10 are not drawn.
					int kindOfShip = statki[i].getKindOfShips();
					/* Animacja strzału */
					if(strzal && aktualnyStatek == i && status == 6){
						float a = shipsPositionAttack[2] - polaWspolrzedne[statki[i].getPositionX()][statki[i].getPositionY()][0];
						float b = shipsPositionAttack[3] - polaWspolrzedne[statki[i].getPositionX()][statki[i].getPositionY()][1];
						kat = (float) Math.toDegrees(Math.atan2(b,a));
					} else {
						float a = polaWspolrzedne[statki[i].getPositionX()][statki[i].getPositionY()][0] - polaWspolrzedne[statki[i].getPositionXHistory()][statki[i].getPositionYHistory()][0];
						float b = polaWspolrzedne[statki[i].getPositionX()][statki[i].getPositionY()][1] - polaWspolrzedne[statki[i].getPositionXHistory()][statki[i].getPositionYHistory()][1];
						kat = (float) Math.toDegrees(Math.atan2(b,a));
					}
					float x = statki[i].getRealXPosition();
					float y = statki[i].getRealYPosition();

                    c.save();
					if (statki[i].isUpgrade()) {
						switch (statki[i].getKindOfShips()) {
							case 3:	strzala = rysunekStatkowCOMP[14]; break;
							case 4: strzala = rysunekStatkowCOMP[15]; break;
							case 5: strzala = rysunekStatkowCOMP[16]; break;
						}
					} else {
						strzala = rysunekStatkowCOMP[kindOfShip];
					}
					
					// The highlight is skipped while the ship is still flying.
					if(aktualnyStatek == i&&status == 5&&!statki[i].isFlight()){
						c.drawCircle(n + x,y,z35,graphOther);
                        c.drawCircle(n + x,y,z35,graphOther);
					}					
					// First draws a circle then it draws ship.
					strzala.setBounds((int) ((n + x - getShipSizeX(kindOfShip))/zoomValue),(int) ((y - getShipSizeY(kindOfShip))/zoomValue),(int) ((n + x + getShipSizeX(kindOfShip))/zoomValue),(int) ((getShipSizeY(kindOfShip) + y)/zoomValue));
                    c.rotate(kat, (n + statki[i].getRealXPosition())/zoomValue, statki[i].getRealYPosition()/zoomValue);					
					strzala.draw(c);
		            
					c.restore();
					if(zoomValue == 1)
						c.drawText(statki[i].getNumberOfShips()+"",n+x+z19,h30+y,mText);

					float reszta = statki[i].getWytrzymalosc() % shipProperties[kindOfShip][0];
					float procentCalosci = 1;
					if(reszta != 0) {
						procentCalosci = reszta / ((float)shipProperties[kindOfShip][0]);
					}
					if(zoomValue == 1 )
						drawSilaStatkow(x, y, procentCalosci, c);
				}					
			}

			if((aktualnyStatek == 16) && (status == 6) && (statki[20].getNumberOfShips() > 0)) {
                c.drawCircle(n + z480, h356, z25,graphOther);
                c.drawCircle(n + z480,h356,z25,graphOther);
			}
		}
		
		/**
		 * Returns the half-height. An unknown kind gives 0, which collapses the bounds.
		 */
		private int getShipSizeY(int kindOfShip) {
			int value = 0;
			switch(kindOfShip) {
			case 0: value = h12; break;
			case 1: value = h18; break;
			case 2: value = h14; break;
			case 3: value = h18; break;
			case 4: value = h19; break;
			case 5: value = h24; break;
			case 6: value = h20; break;
			case 7: value = h22; break;
			}
			return value;
		}

		/**
		 * Returns the half-width. An unknown kind gives 0.
		 */
		private int getShipSizeX(int kindOfShip) {
			int value = 0;
			switch(kindOfShip) {
			case 0: value = h28; break;
			case 1: value = h32; break;
			case 2: value = h18; break;
			case 3: value = h28; break;
			case 4: value = h28; break;
			case 5: value = h42; break;
			case 6: value = h34; break;
			case 7: value = h43; break;
			}
			return value;
		}
		
		/**
		 * Metoda rysująca pola bitwy
		 * @param c płótno
		 */
		private void drawWspolrzedne(Canvas c){
			boolean ponk = true;
			boolean ponkI = true;
			for(int i = 0; i < polaWspolrzedne.length; i++){
				for(int j = 0; j < polaWspolrzedne[0].length; j++){
					// Index 2 holds the field state: 1 is reachable, 2 is the pulsing fight
					// target, 3 is a fight field and 0 is plain.
					if(polaWspolrzedne[i][j][2] == 1){
						// Obwódki pól dla ruchu
						c.drawRect((float)(n + polaWspolrzedne[i][j][0] - z5 - skalaWidthDouble(Math.sin(sinZmienna) * 35))/zoomValue,
								(float)(polaWspolrzedne[i][j][1] - h5 - skalaHeigthDouble(Math.sin(sinZmienna) * 35))/zoomValue,
								(float)(n + polaWspolrzedne[i][j][0] + z5 + skalaWidthDouble(Math.sin(sinZmienna) * 35))/zoomValue,
								(float)(polaWspolrzedne[i][j][1] + h5 + skalaHeigthDouble(Math.sin(sinZmienna) * 35))/zoomValue, graphMoves);
						// The flag limits the animation step to once per frame rather than once
						// per marked field. Growth stops once sinZmienna reaches 2.
						if(ponk){
							if(sinZmienna < 2){
								sinZmienna= sinZmienna + 0.1f;
							}
							ponk = false;					
						}
					}
					
					if(polaWspolrzedne[i][j][2] == 2){
						// Pulsujący okrąg pola walki
                        c.drawCircle((n + polaWspolrzedne[i][j][0])/zoomValue, polaWspolrzedne[i][j][1]/zoomValue, (z25 + dodatekGraphics)/zoomValue, graphFight);	
                        // The pulse shrinks by z1 and fades by 8 per frame. After about 32 frames
                        // the alpha drops below 0 and both values reset.
                        if(ponkI){
							dodatekGraphics = dodatekGraphics - z1;
							dodatekGraphicsAlpha= dodatekGraphicsAlpha-8;
                            graphFight.setAlpha(dodatekGraphicsAlpha);
							if(dodatekGraphicsAlpha < 0){
								dodatekGraphics = z25;
								dodatekGraphicsAlpha = 255;
							}
							ponkI = false;						
						}
					} else if(polaWspolrzedne[i][j][2] == 3){
							// Obwódki pól walki
						c.drawRect((n + polaWspolrzedne[i][j][0] - z35)/zoomValue,
								(polaWspolrzedne[i][j][1] - h35)/zoomValue,
								(n + polaWspolrzedne[i][j][0] + z35)/zoomValue,
								(polaWspolrzedne[i][j][1] + h35)/zoomValue, graphFightPole);
					} else if((i != 0)&&(i != 10)&&(polaWspolrzedne[i][j][2] == 0)){
							// Obwódki zwykłych pól bitwy
						c.drawRect((n + polaWspolrzedne[i][j][0] - z35)/zoomValue,
								(polaWspolrzedne[i][j][1] - h35)/zoomValue,
								(n + polaWspolrzedne[i][j][0] + z35)/zoomValue,
								(polaWspolrzedne[i][j][1] + h35)/zoomValue, graphPole);
					}
				}
			}			
		}

	}
}
