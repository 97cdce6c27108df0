package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Fight screen drawn on a SurfaceView. The save methods store its state as #-delimited text, one
 * piece per save call.
 */
public class FightView extends SurfaceView implements SurfaceHolder.Callback
{
private int kogoP;
Ships statki [];
private Context mContext;
int powloka = 0;
int zaznaczonePoleX = 0;
int zaznaczonePoleY = 0;
private int nrStatkuGracz = 0;
private int nrStatkuKomp = 0;
int aktualnyStatek = -2;
private int status=0;
private int wybuch = 50;
float [] shipsPositionAttack = new float [4];
int selectedShip = 0;
int [] zniszczoneStatkiStatystyki; //statystyki bitew
int [] [] [] polaWspolrzedne;
private int planetaKolor = 0;
boolean [] upgrade = new boolean [8];
boolean [] upgradeCOMP = new boolean [8];
private int fighterUpgrades = 0; 
private int planetaPowrotna = 0;
private Integer naPolu = 0;


/**
 * wszystkie PUBLIC STAD
 */

public void saveGame()
{
// With no grid, nothing is written, not even the marker.
if(polaWspolrzedne!=null)
{
	ZbiorDanychManual mZbiorDanych = new ZbiorDanychManual(mContext);
	try
	{
		// The "99" marker is written before any data. Every write catches its own IOException, so
		// a failed write only prints a trace and the later parts are still saved.
		mZbiorDanych.saveZapisInPlanet("99"); //tu jest info ze jest zapisana walka
	} catch (IOException e2) {
		e2.printStackTrace();
	}
	String budowniczyTekstu = "";
String utilka;
// Flattens the grid: each value ends with #, each line with % and each column with *. For example,
// {{{1,2},{3,4}}} becomes "1#2#%3#4#%*". The inner bounds come from polaWspolrzedne[0], so no
// column may be shorter than the first.
for (int i = 0; i < polaWspolrzedne.length; i++) //column
	{
	for (int j=0; j<polaWspolrzedne[0].length; j++) //line
	  {
		for (int k=0; k<polaWspolrzedne[0][0].length; k++) //values
	      {
		utilka = String.valueOf(polaWspolrzedne[i][j][k]);
		budowniczyTekstu += utilka;
		budowniczyTekstu += "#";
	      }
	    budowniczyTekstu+="%";
	  }
	budowniczyTekstu+="*";
	}
			try
				{
		mZbiorDanych.savepolaWspolrzedne(budowniczyTekstu);
				} catch (IOException e1)
						{
				e1.printStackTrace();
						}
// Fourteen scalar fields, each followed by #. Their order is the layout of the saved record, so
// keep it, and the trailing #, when fields change.
budowniczyTekstu = "" + this.zaznaczonePoleX + "#" + this.zaznaczonePoleY + "#" + this.aktualnyStatek + "#" + this.fighterUpgrades +
"#" + this.powloka + "#" + this.wybuch + "#" + this.planetaPowrotna + "#" + this.kogoP + "#" +
this.nrStatkuGracz + "#" + this.nrStatkuKomp + "#" + this.naPolu + "#" + this.status + "#" + this.selectedShip + "#" + this.planetaKolor + "#";

	try
		{
		mZbiorDanych.saveDaneManual(budowniczyTekstu);
		} catch (IOException e)
				{
		e.printStackTrace();
				}

budowniczyTekstu = "";

// Floats use Java's default text form, so 2.0 is written as "2.0#".
for (int i=0; i<shipsPositionAttack.length; i++)
	{budowniczyTekstu += shipsPositionAttack[i];budowniczyTekstu+="#";}

try
	{
	mZbiorDanych.saveShipsPositionAttack(budowniczyTekstu);
	} catch (IOException e1)
			{
	e1.printStackTrace();
			}

budowniczyTekstu = "";

for (int i=0; i<zniszczoneStatkiStatystyki.length; i++)
	{budowniczyTekstu += zniszczoneStatkiStatystyki[i];budowniczyTekstu+="#";}

try
	{
	mZbiorDanych.saveZniszczoneStatkiStatystyki(budowniczyTekstu);
	} catch (IOException e1)
			{e1.printStackTrace();
			}

budowniczyTekstu = "";

// upg is read up to upgrade.length, so the transformed array must be at least as long as upgrade,
// which has 8 entries.
int upg[] = mZbiorDanych.transformateUpgradeManual(this.upgrade);

for (int i=0; i<this.upgrade.length; i++)
	{
	budowniczyTekstu += upg[i];
	budowniczyTekstu += "#";
	}

try
	{
	mZbiorDanych.saveUpg(budowniczyTekstu);
	} catch (IOException e2)
				{
	e2.printStackTrace();
				}

budowniczyTekstu = "";

// Same rule as upg: upgCmp must be at least as long as upgradeCOMP.
int upgCmp[] = mZbiorDanych.transformateUpgradeManual(this.upgradeCOMP);

for (int i=0; i<this.upgradeCOMP.length; i++)
	{
	budowniczyTekstu += upgCmp[i];
	budowniczyTekstu += "#";
	}

try
	{
	mZbiorDanych.saveUpgComp(budowniczyTekstu);
	} catch (IOException e2)
				{
	e2.printStackTrace();
				} 

//ZAPISYWANIE STATKU

		float[][] ships = new float [24][16];

budowniczyTekstu="";
// Writes exactly 24 ship records, because the loop runs to the length of the local ships array,
// which is used only for its size. statki must therefore hold at least 24 entries. Each record has
// 16 #-terminated values, with booleans written as 1 or 0, and ends with %.
for (int i=0; i<ships.length; i++)
{
budowniczyTekstu+=this.statki[i].getPositionX();
budowniczyTekstu+="#";
budowniczyTekstu+=this.statki[i].getPositionY();
budowniczyTekstu+="#";
budowniczyTekstu+=this.statki[i].getPositionXHistory();
budowniczyTekstu+="#";
budowniczyTekstu+=this.statki[i].getPositionYHistory();
budowniczyTekstu+="#";
budowniczyTekstu+=this.statki[i].getNumberOfShips();
budowniczyTekstu+="#";
budowniczyTekstu+=this.statki[i].getKindOfShips();
budowniczyTekstu+="#";
budowniczyTekstu+=this.statki[i].getRealXPosition();
budowniczyTekstu+="#";
budowniczyTekstu+=this.statki[i].getRealYPosition();
budowniczyTekstu+="#";
budowniczyTekstu+=this.statki[i].getDestinationXPosition();
budowniczyTekstu+="#";
budowniczyTekstu+=this.statki[i].getDestinationYPosition();
budowniczyTekstu+="#";
budowniczyTekstu+=this.statki[i].getLengthXDimension();
budowniczyTekstu+="#";
budowniczyTekstu+=this.statki[i].getLengthYDimension();
budowniczyTekstu+="#";
int booleanik;
booleanik = (this.statki[i].isFlight()) ? 1:0;
budowniczyTekstu+=booleanik;
budowniczyTekstu+="#";
budowniczyTekstu+=this.statki[i].getWytrzymalosc();
budowniczyTekstu+="#";
booleanik = (this.statki[i].isOdkrytyBudynek()) ? 1:0;
budowniczyTekstu+=booleanik;
budowniczyTekstu+="#";
booleanik = (this.statki[i].isUpgrade()) ? 1:0;
budowniczyTekstu+=booleanik;
budowniczyTekstu+="#";
budowniczyTekstu+="%";
}

try
	{
	mZbiorDanych.saveStatki(budowniczyTekstu);
	} catch (IOException e)
			{
	e.printStackTrace();
	
			}

}

}

/**
 * Writes the same pieces in the same format as saveGame, through ZbiorDanychManualFree instead of
 * ZbiorDanychManual.
 */
public void saveGameFreeMode()
{
	if(polaWspolrzedne!=null)
	{
		ZbiorDanychManualFree mZbiorDanych = new ZbiorDanychManualFree(mContext);
		try
		{
			mZbiorDanych.saveZapisInPlanet("99"); //tu jest info ze jest zapisana walka
		} catch (IOException e2)
			{
			e2.printStackTrace();
			}
		String budowniczyTekstu = "";
	String utilka;
	// Unlike saveGame, the bounds here are fixed at 11 columns, 8 lines and 5 values, so
	// polaWspolrzedne must be at least that large in every dimension.
	for (int i = 0; i < 11; i++) //column
		{
		for (int j=0; j<8; j++) //line
		  {
			for (int k=0; k<5; k++) //values
		      {
			utilka = String.valueOf(polaWspolrzedne[i][j][k]);
			budowniczyTekstu += utilka;
			budowniczyTekstu += "#";
		      }
		    budowniczyTekstu+="%";
		  }
		budowniczyTekstu+="*";
		}
				try
					{
			mZbiorDanych.savepolaWspolrzedne(budowniczyTekstu);
					} catch (IOException e1)
							{
					e1.printStackTrace();
							}
	budowniczyTekstu = "" + this.zaznaczonePoleX + "#" + this.zaznaczonePoleY + "#" + this.aktualnyStatek + "#" + this.fighterUpgrades +
	"#" + this.powloka + "#" + this.wybuch + "#" + this.planetaPowrotna + "#" + this.kogoP + "#" +
	this.nrStatkuGracz + "#" + this.nrStatkuKomp + "#" + this.naPolu + "#" + this.status + "#" + this.selectedShip + "#" + this.planetaKolor + "#";

		try
			{
			mZbiorDanych.saveDaneManual(budowniczyTekstu);
			} catch (IOException e)
					{
			e.printStackTrace();
					}

	budowniczyTekstu = "";

	for (int i=0; i<shipsPositionAttack.length; i++)
		{budowniczyTekstu += shipsPositionAttack[i];budowniczyTekstu+="#";}

	try
		{
		mZbiorDanych.saveShipsPositionAttack(budowniczyTekstu);
		} catch (IOException e1)
				{
		e1.printStackTrace();
				}

	budowniczyTekstu = "";

	for (int i=0; i<zniszczoneStatkiStatystyki.length; i++)
		{budowniczyTekstu += zniszczoneStatkiStatystyki[i];budowniczyTekstu+="#";}

	try
		{
		mZbiorDanych.saveZniszczoneStatkiStatystyki(budowniczyTekstu);
		} catch (IOException e1)
				{e1.printStackTrace();
				}

	budowniczyTekstu = "";

	int upg[] = mZbiorDanych.transformateUpgradeManual(this.upgrade);

	for (int i=0; i<this.upgrade.length; i++)
		{
		budowniczyTekstu += upg[i];
		budowniczyTekstu += "#";
		}

	try
		{
		mZbiorDanych.saveUpg(budowniczyTekstu);
		} catch (IOException e2)
					{
		e2.printStackTrace();
					}

	budowniczyTekstu = "";

	int upgCmp[] = mZbiorDanych.transformateUpgradeManual(this.upgradeCOMP);

	for (int i=0; i<this.upgradeCOMP.length; i++)
		{
		budowniczyTekstu += upgCmp[i];
		budowniczyTekstu += "#";
		}

	try
		{
		mZbiorDanych.saveUpgComp(budowniczyTekstu);
		} catch (IOException e2)
					{
		e2.printStackTrace();
					} 

//ZAPISYWANIE STATKU

	float[][] ships = new float [24][16];

budowniczyTekstu="";
// Same 24-record, 16-value ship layout as in saveGame, so statki needs at least 24 entries here
// too.
for (int i=0; i<ships.length; i++)
{
budowniczyTekstu+=this.statki[i].getPositionX();
budowniczyTekstu+="#";
budowniczyTekstu+=this.statki[i].getPositionY();
budowniczyTekstu+="#";
budowniczyTekstu+=this.statki[i].getPositionXHistory();
budowniczyTekstu+="#";
budowniczyTekstu+=this.statki[i].getPositionYHistory();
budowniczyTekstu+="#";
budowniczyTekstu+=this.statki[i].getNumberOfShips();
budowniczyTekstu+="#";
budowniczyTekstu+=this.statki[i].getKindOfShips();
budowniczyTekstu+="#";
budowniczyTekstu+=this.statki[i].getRealXPosition();
budowniczyTekstu+="#";
budowniczyTekstu+=this.statki[i].getRealYPosition();
budowniczyTekstu+="#";
budowniczyTekstu+=this.statki[i].getDestinationXPosition();
budowniczyTekstu+="#";
budowniczyTekstu+=this.statki[i].getDestinationYPosition();
budowniczyTekstu+="#";
budowniczyTekstu+=this.statki[i].getLengthXDimension();
budowniczyTekstu+="#";
budowniczyTekstu+=this.statki[i].getLengthYDimension();
budowniczyTekstu+="#";
int booleanik;
booleanik = (this.statki[i].isFlight()) ? 1:0;
budowniczyTekstu+=booleanik;
budowniczyTekstu+="#";
budowniczyTekstu+=this.statki[i].getWytrzymalosc();
budowniczyTekstu+="#";
booleanik = (this.statki[i].isOdkrytyBudynek()) ? 1:0;
budowniczyTekstu+=booleanik;
budowniczyTekstu+="#";
booleanik = (this.statki[i].isUpgrade()) ? 1:0;
budowniczyTekstu+=booleanik;
budowniczyTekstu+="#";
budowniczyTekstu+="%";
}

try
	{
	mZbiorDanych.saveStatki(budowniczyTekstu);
	} catch (IOException e)
			{
	e.printStackTrace();
	
			}

	}
	
}

class FightThread extends Thread
{	
private boolean mUruchomiony = false;
	private SurfaceHolder mSurfaceHolder;
		private Handler mHandler;
		private int mCanvasWidth;
private int mCanvasHeight;
private boolean setCamera = false;
private boolean setCameraStart = false;
private WczytanieDanych staticData;
private String [] skipmove;
private String [] skipfight;
private String [] split;
private String [] mother_ship_up;
private String [] graphicsText;
private String [] splitText;
private String [] readyText;
private String [] zoomText;
Paint graphZaznaczony; //kolor zaznaczonego pola
private BitmapDrawable mBudynki[]; //rysunki budynkow
private BitmapDrawable rysunekStatkow[]; //rysunki statkow
private BitmapDrawable rysunekStatkowCOMP[]; //rysunki statkow
BitmapDrawable mRysunekWojsko[]; //rysunki wojska
BitmapDrawable mPlanety[];
BitmapDrawable mWybuch[]; //rysunki wybuchu
Paint red;
Paint mTextInfoRed;
int dodatekGraphics = 0;
double dodatekGraphicsSin = 0.1;
int dodatekGraphicsAlpha = 255;
float zoomValue = 1;

}
}
