/*
 * Draws an overlay on a SurfaceView that describes a chosen area: the screen is dimmed, a black
 * top strip shows upgrade icons for one fleet row, and a bordered message window is drawn with its
 * buttons. drawInfo reads the selected row from lecaceStatkiUpgrade, draws icons only for upgrades
 * that are bought and that the row owns, then passes tytulWiadomosci to drawTextInLinesWithBorder.
 * That method splits the text with a TextToLines instance and sizes the window from the number of
 * lines. Coordinates come from static zNN (x) and hNN (y) fields and from skalaHeigth. Every text
 * method overwrites the shared tekstPodzielony field.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class PlanetView extends SurfaceView implements SurfaceHolder.Callback {
	class PlanetThread extends Thread {

		/**
		 * Podaje informacje o oblicznym obszarze
		 */
		private void drawInfo(Canvas c) {
			// 100 means no row is selected. Only rows 0 to 8 pass the check below and get icons.
			// With 100, the icon strip is skipped, but the message window is still drawn.
			int lecacePomocnicza = lecaceStatkiUpgrade;					//liczba lecacch statków dla których opisana bêdzie wyswietlana        (od 0)
			// The whole screen is dimmed first, then the top 40-high strip is painted black so the
			// icons sit on a plain background.
			c.drawRect(0,0,z320,h455, przyciemnienie);
			c.drawRect(0, 0, z320, h40, czarnyTlo);
			if (lecacePomocnicza !=100 && lecacePomocnicza <9 && lecacePomocnicza >=0){
				//Utwórz ikonki statków
				if (upgrade[0]	>0 && statki[lecacePomocnicza][10]>0){// jezeli upgrade kupiony && posizada statki tego nazwu to rys. podœwietloenie 
					// Slots are 50 wide. Upgrade i uses slot x range z(50k)..z(50k+50), statki
					// column 10+i as the owned count and column 20+i as the active flag. For
					// example, upgrade 2 uses columns 12 and 22 in slot z50..z100.
					c.drawRect(0, 0, z50, h40, unknow);		// pierwszy przycisk
					rysunekStatkow[0].setBounds(0,0,z40, h15);
					rysunekStatkow[0].draw(c);
					// The slot is highlighted and the upgrade name drawn along its path only when
					// the active flag is positive.
					if (statki[lecacePomocnicza][20]>0){
						c.drawRect(0, 0, z50, h40, podswietlenieWybranego);
						c.drawTextOnPath(upgradeOpis[0][0], pathUpgrade1, z10, 0, napisZaokroaglony);
					}
				}
				if (upgrade[2]	>0 && statki[lecacePomocnicza][12]>0){// jezeli upgrade kupiony && posizada statki tego nazwu to rys. podœwietloenie 
					c.drawRect(z50, 0, z100, h40, unknow);
					rysunekStatkow[2].setBounds(z50,0,z78, h20);
					rysunekStatkow[2].draw(c);
					if (statki[lecacePomocnicza][22]>0){
						c.drawRect(z50, 0, z100, h40, podswietlenieWybranego);
						c.drawTextOnPath(upgradeOpis[2][0], pathUpgrade2, z10, 0, napisZaokroaglony);
					}
				}
				if (upgrade[3]	>0 && statki[lecacePomocnicza][13]>0){// jezeli upgrade kupiony && posizada statki tego nazwu to rys. podœwietloenie 
					c.drawRect(z100, 0, z150, h40, unknow);
					// For upgrades 3 to 5, the active flag also swaps the sprite: 14, 15 and 16
					// replace 3, 4 and 5.
					if (statki[lecacePomocnicza][23]>0){
						rysunekStatkow[14].setBounds(z100,0,z132, h18);
						rysunekStatkow[14].draw(c);
						c.drawRect(z100, 0, z150, h40, podswietlenieWybranego);
						c.drawTextOnPath(upgradeOpis[3][0], pathUpgrade3, z10, 0, napisZaokroaglony);
					} else{
						rysunekStatkow[3].setBounds(z100,0,z132, h18);
						rysunekStatkow[3].draw(c);
					}
				}
				if (upgrade[4]	>0 && statki[lecacePomocnicza][14]>0){// jezeli upgrade kupiony && posizada statki tego nazwu to rys. podœwietloenie 
					c.drawRect(z150, 0, z200, h40, unknow);
					if (statki[lecacePomocnicza][24]>0){
						rysunekStatkow[15].setBounds(z150,0,z190, h24);
						rysunekStatkow[15].draw(c);
						c.drawRect(z150, 0, z200, h40, podswietlenieWybranego);
						c.drawTextOnPath(upgradeOpis[4][0], pathUpgrade4, z10, 0, napisZaokroaglony);
					} else{
						rysunekStatkow[4].setBounds(z150,0,z190, h24);
						rysunekStatkow[4].draw(c);
					}
				}
				if (upgrade[5]	>0 && statki[lecacePomocnicza][15]>0){// jezeli upgrade kupiony && posizada statki tego nazwu to rys. podœwietloenie 
					c.drawRect(z200, 0, z250, h40, unknow);
					if (statki[lecacePomocnicza][25]>0){
						rysunekStatkow[16].setBounds(z200,0,z250, h20);
						rysunekStatkow[16].draw(c);
						c.drawRect(z200, 0, z250, h40, podswietlenieWybranego);
						c.drawTextOnPath(upgradeOpis[5][0], pathUpgrade5, z10, 0, napisZaokroaglony);
					} else{
						rysunekStatkow[5].setBounds(z200,0,z250, h20);
						rysunekStatkow[5].draw(c);
					}

				}
				// Slot 6 is always highlighted once shown. Column 26 picks its label: 0 draws the
				// random string, 1 to 8 draw budynki[n-1][0] (so 3 gives budynki[2][0]), and any
				// other value draws no label.
				if (upgrade[6]	>0 && statki[lecacePomocnicza][16]>0){// jezeli upgrade kupiony && posizada statki tego nazwu to rys. podœwietloenie 
					c.drawRect(z250, 0, z300, h40, unknow);
					rysunekStatkow[6].setBounds(z250,0,z294, h28);
					rysunekStatkow[6].draw(c);
					c.drawRect(z250, 0, z300, h40, podswietlenieWybranego);
					// The float is truncated by the int cast, so 2.7 selects case 2.
					switch ((int)statki[lecacePomocnicza][26]) {
					case 0:
						c.drawTextOnPath(mContext.getString(R.string.random),pathUpgrade6,z10, 0, napisZaokroaglony);
						break;
					case 1:
						c.drawTextOnPath(budynki[0][0], pathUpgrade6, z10, 0, napisZaokroaglony);					
						break;
					case 2:
						c.drawTextOnPath(budynki[1][0], pathUpgrade6, z10, 0, napisZaokroaglony);					
						break;
					case 3:
						c.drawTextOnPath(budynki[2][0], pathUpgrade6, z10, 0, napisZaokroaglony);					
						break;
					case 4:
						c.drawTextOnPath(budynki[3][0], pathUpgrade6, z10, 0, napisZaokroaglony);					
						break;
					case 5:
						c.drawTextOnPath(budynki[4][0], pathUpgrade6, z10, 0, napisZaokroaglony);					
						break;
					case 6:
						c.drawTextOnPath(budynki[5][0], pathUpgrade6, z10, 0, napisZaokroaglony);					
						break;
					case 7:
						c.drawTextOnPath(budynki[6][0], pathUpgrade6, z10, 0, napisZaokroaglony);					
						break;
					case 8:
						c.drawTextOnPath(budynki[7][0], pathUpgrade6, z10, 0, napisZaokroaglony);					
						break;
					default:
						break;
					}
				}
			}
			//Koniec ikonek stateczków

			if (idzDoWiadomosc!=null){
				drawTextInLinesWithBorder(c, tytulWiadomosci, dlugoscTxt, h115,false,menuNapisLeft,true);
				} else{
				drawTextInLinesWithBorder(c, tytulWiadomosci, dlugoscTxt, h115,false,menuNapisLeft,false);}
			}

		/**    
		 * Wysietla instrukcje
		 */
		private void drawTextInLines(Canvas c, String text, int characterPerLine, int PoyY, boolean Center,Paint paintText ) {
			// Line i is drawn at PoyY + h17*i. For example, with PoyY 100 and h17 17, the third
			// line (i = 2) lands at y 134.
			tekstPodzielony = textCreator.changeTextToLines(text, characterPerLine);
			float PozyX = z30; //tekst do lewej
			if (Center){
				PozyX =z160; //tekst do centrum
			}
			for (int i = 0; i < tekstPodzielony.length; i++) {
				c.drawText(tekstPodzielony[i],PozyX, (float) PoyY+ h17* i ,
						paintText);
			}
		}
		/**    
		 * Wysietla instrukcje w jednej linii^^ lub dwu
		 */

		private void drawTextInOneLine(Canvas c, String text, int characterPerLine, int PoyY, boolean Center,Paint paintText ) {
			// Null text draws nothing. At most the first two split lines are drawn, and any
			// further lines are dropped.
			if (text!=null){
				tekstPodzielony = textCreatorWiadomosci.changeTextToLines(text, characterPerLine);
				float PozyX = z10; //tekst do lewej
				if (Center){
					PozyX =z160;} //tekst do centrum
				c.drawText(tekstPodzielony[0],PozyX,(float) PoyY ,paintText);
				if (tekstPodzielony.length>1){
					c.drawText(tekstPodzielony[1],PozyX,(float) PoyY + h17 ,paintText);
				}
			}
		}
		/**
		 * Rysuje te okno na ekranie
		 */

		private void drawTextInLinesWithBorder(Canvas c, String text, int characterPerLine, int PoyY, boolean Center,Paint paintText ,boolean buton) {
			// The bottom stays at h400 while the top rises with line count n: poczatek = h325 -
			// (n-1)*17*skalaHeigth. For example, n = 3 with skalaHeigth 1 puts the top 34 above
			// h325.
			tekstPodzielony = textCreatorBorder.changeTextToLines(text, characterPerLine);
			if (buton){
				float poczatek = h325 - (tekstPodzielony.length-1)*17 * skalaHeigth; 
				float koniec =h400;
				c.drawRect(z15, poczatek, z305, koniec,przyciemnienie);
				dr.setBounds(z15, (int)poczatek, z305, (int)koniec);
				dr.draw(c);
				// The gradient is only rebuilt on views of at least 320x480. Smaller views keep
				// whatever shader obramowkaOkienka already has.
				if (getWidth() >= 320 && getHeight() >= 480) {
				Shader glassTlo = new LinearGradient(z130, poczatek, z220, koniec, new int[] {
					0xFF9F9F9F,0xFF101010}, null,
					Shader.TileMode.CLAMP);
				obramowkaOkienka.setShader(glassTlo);
				}	
				// The button row spans h360..h380, with the left half z15..z160 and the right half
				// z160..z305. infoIdz and infoOk get only their outlines here.
				c.drawRect(z15, poczatek, z305, koniec,obramowkaOkienka);				
				c.drawRect(z15, h360, z160, h380,
						przyciskPaintWiadomosci);
				c.drawRect(infoIdz, obramowkaPrzycisk);
				c.drawRect(z160, h360, z305, h380,
						przyciskPaintWiadomosci);
				c.drawRect(infoOk, obramowkaPrzycisk);
				// With a fleet row selected, the move label appears only if upgrade 7 is bought
				// and column 17 is positive; otherwise the left button has no label. With no row
				// but lecaceStatkiWroga set, it shows move_to, else go_to.
				if (lecaceStatkiUpgrade!=100){
					if (upgrade[7]	>0 && statki[lecaceStatkiUpgrade][17]>0){// jezeli upgrade kupiony && posizada statki tego nazwu to rys. podœwietloenie 
					c.drawText(mContext.getString(R.string.move_to), z85, h385,textZwyklyPaint);
					}
				}else if (lecaceStatkiWroga!=100){
					c.drawText(mContext.getString(R.string.move_to), z85, h385,textZwyklyPaint);
				} else{
					c.drawText(mContext.getString(R.string.go_to), z85, h385,textZwyklyPaint);
				}
				c.drawText(mContext.getString(R.string.ok), z230, h385,textZwyklyPaint);
				float PozyX = z30; //tekst do lewej
				if (Center){
					PozyX =z160;} //tekst do centrum
				for (int i = 0; i < tekstPodzielony.length; i++) {
					// Line spacing is 17*skalaHeigth, and the last line (i = n-1) always sits at
					// h315 + 34*skalaHeigth, so extra lines stack upward as the window top rises.
					c.drawText(tekstPodzielony[i],PozyX, h315-(tekstPodzielony.length-i-3)*17 * skalaHeigth,paintText);
				}
			}else {
				// Same sizing as the button variant, so both window kinds have the same height for
				// the same text.
				float poczatek = h325 - (tekstPodzielony.length-1)*17 * skalaHeigth; 
				float koniec =h400;
				c.drawRect(z15, poczatek, z305, koniec,przyciemnienie);
				dr.setBounds(z15, (int)poczatek, z305, (int)koniec);
				dr.draw(c);
				if (getWidth() >= 320 && getHeight() >= 480) {
				Shader glassTlo = new LinearGradient(z130, poczatek, z220, koniec, new int[] {
					0xFF9F9F9F,0xFF101010}, null,
					Shader.TileMode.CLAMP);
				obramowkaOkienka.setShader(glassTlo);
				}
				c.drawRect(z15, poczatek, z305, koniec,obramowkaOkienka);
				// Once endOfGame is nonzero, the OK button is not drawn, leaving a window with no
				// buttons.
				if (endOfGame == 0){
				c.drawRect(z160, h360, z305, h380,
						przyciskPaintWiadomosci);
				c.drawRect(infoOk, obramowkaPrzycisk);
				c.drawText(mContext.getString(R.string.ok), z230, h385,textZwyklyPaint);
				}
				float PozyX = z30; //tekst do lewej
				if (Center){
					PozyX =z160;} //tekst do centrum
				for (int i = 0; i < tekstPodzielony.length; i++) {
					c.drawText(tekstPodzielony[i],PozyX, h315-(tekstPodzielony.length-i-3)*17 * skalaHeigth,paintText);
				}
			}
		}

	}
	/** TextToLines obiekt tracz¹cy tekst na osobne linie*/
	TextToLines textCreator = new TextToLines();
	/** TextToLines obiekt tracz¹cy tekst na osobne linie (linie przyciemnione w kolorze napisu)*/
	TextToLines textCreatorWiadomosci = new TextToLines();
	/** TextToLines obiekt tracz¹cy tekst na osobne linie (okno z przyciemnionymi przyciskami)*/
	TextToLines textCreatorBorder = new TextToLines();
	/** Szerokoœæ tekstu w linii do wyœwietlania*/
	private int dlugoscTxt = 32;
	/** Warotœc maxY w menu komunikatu*/
	private static int h115;
	private static int h15;
	/** Wysokoœæ linii w napisach*/
	private static int h17;
	private static int h18;
	private static int h20;
	private static int h24;
	private static int h28;
	private static int h315;
	private static int h325;
	private static int h360;
	private static int h380;
	private static int h385;
	private static int h40;
	private static int h400;
	private static int h455;
	private static int z10;
	private static int z100;
	private static int z130;
	private static int z132;
	private static int z15;
	private static int z150;
	private static int z160;
	private static int z190;
	private static int z200;
	private static int z220;
	private static int z230;
	private static int z250;
	private static int z294;
	private static int z30;
	private static int z300;
	private static int z305;
	private static int z320;
	private static int z40;
	private static int z50;
	private static int z78;
	private static int z85;

	/**
	 * Only column 0 of rows 0 to 7 is read, as the label for slot 6.
	 */
	private String[][] budynki;
	/**
	 * Only whether this is null is read here; it chooses the window variant.
	 */
	private Integer idzDoWiadomosc;
	private Rect infoIdz;
	private Rect infoOk;
	private Context mContext;
	private Paint menuNapisLeft;
	private Paint napisZaokroaglony;
	private Paint obramowkaPrzycisk;
	private Path pathUpgrade1;
	private Path pathUpgrade2;
	private Path pathUpgrade3;
	private Path pathUpgrade4;
	private Path pathUpgrade5;
	private Path pathUpgrade6;
	private Paint podswietlenieWybranego;
	private Paint przyciskPaintWiadomosci;
	private BitmapDrawable[] rysunekStatkow;
	/**
	 * Multiplies the fixed 17 line step in the window layout, unlike the h17 step used by the
	 * simpler text methods.
	 */
	private float skalaHeigth;
	/**
	 * Indexed by fleet row 0 to 8. Columns 10 to 17 are read as owned counts, 20 to 25 as active
	 * flags and 26 as the slot 6 label choice.
	 */
	private float[][] statki;
	/**
	 * Overwritten by every text-drawing call, so it only holds the lines of the most recent call.
	 */
	String[] tekstPodzielony;
	private Paint textZwyklyPaint;
	private Paint unknow;
	/**
	 * A value above 0 at an index counts as bought. Indexes 0 and 2 to 7 are read here.
	 */
	public Integer[] upgrade;
	private String[][] upgradeOpis;
	/**
	 * Nonzero hides the OK button of the window without buttons.
	 */
	private int endOfGame = 0;
	/**
	 * 100 marks no fleet row selected. Other values index statki directly in
	 * drawTextInLinesWithBorder, with no range check there.
	 */
	private int lecaceStatkiUpgrade = 100;
	/**
	 * Only compared with 100 here, to choose the move label.
	 */
	private int lecaceStatkiWroga = 100;

	/**
	 * Its shader is replaced on each window draw on large views, so the gradient follows the
	 * current window height.
	 */
	private Paint obramowkaOkienka;
	private Paint przyciemnienie ;
	private Paint czarnyTlo ;
	private ShapeDrawable dr;
	/** Tutu³ okna */
	private String tytulWiadomosci ="";
}
