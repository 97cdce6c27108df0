package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * A surface-backed view that implements SurfaceHolder.Callback, so an instance can be given to a
 * SurfaceHolder as the receiver of its surface created, changed and destroyed callbacks.
 */
public class PlanetView extends SurfaceView implements
		SurfaceHolder.Callback {

	/**
	 * The h and z statics are shared by every PlanetView instance and are passed as int arguments
	 * to the tutorial marker and hint calls below. Until they are assigned they keep Java's
	 * default of 0, so every fixed-position call would receive zeros.
	 */
	private static int h110;
	private static int h118;
	private static int h120;
	private static int h125;
	private static int h160;
	private static int h185;
	private static int h195;
	private static int h20;
	private static int h200;
	private static int h210;
	private static int h215;
	private static int h224;
	private static int h235;
	private static int h242;
	private static int h250;
	private static int h260;
	private static int h300;
	private static int h330;
	private static int h350;
	private static int h380;
	private static int h400;
	private static int h420;
	private static int h425;
	private static int h65;
	/**
	 * In the draw calls below, a z value always comes first and an h value second. z25, z30 and
	 * z40 also serve as the third argument of drawPointTutorial.
	 */
	private static int z100;
	private static int z125;
	private static int z130;
	private static int z138;
	private static int z140;
	private static int z150;
	private static int z155;
	private static int z160;
	private static int z200;
	private static int z210;
	private static int z220;
	private static int z225;
	private static int z230;
	private static int z245;
	private static int z25;
	private static int z250;
	private static int z270;
	private static int z285;
	private static int z30;
	private static int z300;
	private static int z310;
	private static int z35;
	private static int z40;
	private static int z50;
	private static int z75;
	private static int z90;
	private static int z95;
	/**
	 * This is a boxed Integer compared against 0 below. That comparison unboxes it, so it tests
	 * the value, and a null here would throw NullPointerException at that check.
	 */
	private Integer naPolu = 0;
	private Context mContext;
	private Paint textZwyklyPaint;
	/**
	 * Selects which case of the tutorial switch runs. Values 0 through 62 each have a case, and
	 * any other value draws nothing.
	 */
	private int tutorialPostep = 0;
	/**
	 * Rows 1, 4, 5, 6 and 7 are read below as [row][0] then [row][1]. When naPolu is 0 and the
	 * current step uses one of these rows, the array needs at least eight rows with two entries in
	 * that row, or an ArrayIndexOutOfBoundsException is thrown.
	 */
	private Integer danePlanet[][];
	/**
	 * As a non-static inner class, this thread reads naPolu, tutorialPostep, danePlanet, mContext
	 * and textZwyklyPaint straight from its enclosing PlanetView, so changes to those fields show
	 * on its next draw.
	 */
	class PlanetThread extends Thread {

		// Draws the marker and hint for the current tutorial step.
		private void drawPostepTutorial(Canvas c) {
		 // When naPolu holds anything other than 0, the whole tutorial overlay is skipped,
		 // whatever tutorialPostep is.
		 if (naPolu == 0) {
		 // Every case calls drawPointTutorial first. Most then call drawTutTip with a string
		 // resolved through mContext on each call, the fixed 25, textZwyklyPaint, a position pair
		 // and a final 1, 2 or 3. Steps 1, 3, 19 to 23, 34, 40 to 43, 47, 49, 50 and 54 to 56 draw
		 // only the marker.
		 switch (tutorialPostep) {
		 // Steps 0 and 25 both mark danePlanet row 4 with tutpom1 and differ only in the last
		 // drawTutTip argument (3 here, 1 there). Step 59 marks the same row with tutpom3 instead.
		 case 0:
		 drawPointTutorial(c, danePlanet[4][0], danePlanet[4][1],
				 				z40);
		 drawTutTip(c, mContext.getString(R.string.tutpom1),25,
				 textZwyklyPaint, danePlanet[4][0], danePlanet[4][1],3);
		 	break;
		 // Steps 1 and 3 draw the identical marker at z230,h380 with no hint. Step 7 reuses that
		 // pair but adds a tip.
		 case 1:
		 drawPointTutorial(c, z230,h380,
								z40);
			 break;
		 case 2:
		 drawPointTutorial(c, danePlanet[1][0],
				 danePlanet[1][1], z40);
		 drawTutTip(c, mContext.getString(R.string.tutpom2),25,
				 textZwyklyPaint, danePlanet[1][0],
				 danePlanet[1][1],2);
			 break;
		 case 3:
		 drawPointTutorial(c, z230,h380,
								z40);
			 break;
		 case 4:
		 drawPointTutorial(c, danePlanet[7][0],
				 danePlanet[7][1], z40);
		 drawTutTip(c, mContext.getString(R.string.tutpom3),25,
				 textZwyklyPaint, danePlanet[7][0],
				 danePlanet[7][1],2);
			 break;
		 // Here the hint is drawn away from the marker: the marker goes to z285,h420 and the tip
		 // to z160,h300. Step 58 reuses the same marker pair and places its tip at z160,h350.
		 case 5:
		 drawPointTutorial(c, z285, h420,
								z40);
		 drawTutTip(c, mContext.getString(R.string.tutpom4),25,
				 textZwyklyPaint, z160, h300,2);
			 break;
		 case 6:
		 drawPointTutorial(c, z150,h20,
								z40);
		 drawTutTip(c, mContext.getString(R.string.tutpom5),25,
				 textZwyklyPaint, z150,h20,2);
			 break;
		 // The marker reuses the z230,h380 pair of steps 1 and 3, while the tip sits at z160,h350
		 // rather than at the marker.
		 case 7:
		 drawPointTutorial(c, z230,h380,
								z40);
		 drawTutTip(c, mContext.getString(R.string.tutpom6),25,
				 textZwyklyPaint, z160, h350,2);
			 break;
		 // Steps 8 and 9 use the same z300,h20 position and differ only in the string and the last
		 // drawTutTip argument.
		 case 8:
		 drawPointTutorial(c, z300, h20,
								z40);
		 drawTutTip(c, mContext.getString(R.string.tutpom7),25,
				 textZwyklyPaint, z300, h20,2);
			break;
		 case 9:
		 drawPointTutorial(c, z300, h20,
								z40);
		 drawTutTip(c, mContext.getString(R.string.tutpom8),25,
				 textZwyklyPaint, z300, h20,3);
			break;
		 case 10:
		 drawPointTutorial(c, z160, h224,
								z40);
		 drawTutTip(c, mContext.getString(R.string.tutpom9),25,
				 textZwyklyPaint, z160, h224,3);
			 break;
		 case 11:
		 drawPointTutorial(c, danePlanet[7][0],
				 danePlanet[7][1], z40);
		 drawTutTip(c, mContext.getString(R.string.tutpom3),25,
				 textZwyklyPaint, danePlanet[7][0],
				 danePlanet[7][1],2);
			 break;
		 // This step passes z30 as the third drawPointTutorial argument instead of the usual z40,
		 // as do steps 39 and 41. Steps 14, 17, 21, 28, 32, 36, 37, 47 and 49 pass z25.
		 case 12:
		 drawPointTutorial(c, z155,h120,z30);
		 drawTutTip(c, mContext.getString(R.string.tutpom10),25,
				 textZwyklyPaint,z155,h120,2);
			   break;
		 case 13:
		
		 drawPointTutorial(c, z310,h65,z40);
		 drawTutTip(c, mContext.getString(R.string.tutpom11),25,
				 textZwyklyPaint,z310,h65,2);
			   break;
		 // Steps 13 and 14 show the same tutpom11 string at different positions and with a
		 // different final argument.
		 case 14:
		
		 drawPointTutorial(c, z125,h200,z25);
		 drawTutTip(c, mContext.getString(R.string.tutpom11),25,
				 textZwyklyPaint,z125,h200,3);
			   break;
		 case 15:
		
		 drawPointTutorial(c, z50,h250,z40);
		 drawTutTip(c, mContext.getString(R.string.tutpom12),25,
				 textZwyklyPaint,z50,h250,1);
			   break;
		 case 16:
		
		 drawPointTutorial(c, z95,h420,z40);
		 drawTutTip(c, mContext.getString(R.string.tutpom13),25,
				 textZwyklyPaint,z95,h420,3);
			   break;
		 case 17:
		 drawPointTutorial(c, z138,h242,z25);
		 drawTutTip(c, mContext.getString(R.string.tutpom14),25,
				 textZwyklyPaint,z138,h242,3);
			   break;
		 case 18:
		
		 drawPointTutorial(c, z210,h235,z40);
		 drawTutTip(c, mContext.getString(R.string.tutpom15),25,
				 textZwyklyPaint,z210,h235,3);
			   break;
		 case 19:
		
		 drawPointTutorial(c, z125,h330,z40);
			   break;
		 case 20:
		
		 drawPointTutorial(c, z270,h400,z40);
			   break;
		 case 21:
		
		 drawPointTutorial(c, z138,h210,z25);
			   break;
		 case 22:
		 drawPointTutorial(c, z210,h215,z40);
			   break;
		 case 23:
		
		 drawPointTutorial(c, z225,h118,z40);
			   break;
		 case 24:
		
		 drawPointTutorial(c, z100,h420,z40);
		 drawTutTip(c, mContext.getString(R.string.tutpom16),25,
				 textZwyklyPaint,z100,h420,3);
			   break;
		 case 25:
		 drawPointTutorial(c, danePlanet[4][0], danePlanet[4][1],
								z40);
		 drawTutTip(c, mContext.getString(R.string.tutpom1),25,
				 textZwyklyPaint,danePlanet[4][0], danePlanet[4][1],1);
			   break;
		 // Row 6 is marked again in step 43, which draws no hint.
		 case 26:
		 drawPointTutorial(c, danePlanet[6][0], danePlanet[6][1],
								z40);
		 drawTutTip(c, mContext.getString(R.string.tutpom3),25,
				 textZwyklyPaint,danePlanet[6][0], danePlanet[6][1],2);
			   break;
		 case 27:
		 drawPointTutorial(c, z160, h420,
								z40);
		 drawTutTip(c, mContext.getString(R.string.tutpom17),25,
				 textZwyklyPaint,z160,h420,3);
			 	break;
		 case 28:
			
		 drawPointTutorial(c, z250,h120,z25);
		 drawTutTip(c, mContext.getString(R.string.tutpom18),25,
				 textZwyklyPaint,z250,h120,2);
			   break;
		 case 29:
		 drawPointTutorial(c, danePlanet[1][0],
				 danePlanet[1][1], z40);
		 drawTutTip(c, mContext.getString(R.string.tutpom2),25,
				 textZwyklyPaint,danePlanet[1][0],
				 danePlanet[1][1],2);
			 break;
		 case 30:
		 drawPointTutorial(c, danePlanet[7][0],
				 danePlanet[7][1], z40);
		 drawTutTip(c, mContext.getString(R.string.tutpom3),25,
				 textZwyklyPaint,danePlanet[7][0],
				 danePlanet[7][1],2);
			 break;
		 // This step has the same positions and final argument as step 27 but shows tutpom33.
		 case 31:
		 drawPointTutorial(c, z160, h420,
								z40);
		 drawTutTip(c, mContext.getString(R.string.tutpom33),25,
				 textZwyklyPaint,z160,h420,3);
			 	break;
		 case 32:
		 drawPointTutorial(c, z75,h125,z25);
		 drawTutTip(c, mContext.getString(R.string.tutpom19),25,
				 textZwyklyPaint,z75,h125,2);
			   break;
		 case 33:
		
		 drawPointTutorial(c, z285,h425,z40);
		 drawTutTip(c, mContext.getString(R.string.tutpom20),25,
				 textZwyklyPaint,z285,h425,3);
			   break;
		 // This step marks row 7 only, unlike steps 4, 11 and 30, which add the tutpom3 hint at
		 // the same row.
		 case 34:
		 drawPointTutorial(c, danePlanet[7][0],
				 danePlanet[7][1], z40);
			   break;
		 case 35:
		
		 drawPointTutorial(c, z95,h420,z40);
		 drawTutTip(c, mContext.getString(R.string.tutpom13),25,
				 textZwyklyPaint,z95,h420,3);
			   break;
		 case 36:
		
		 drawPointTutorial(c, z140,h110,z25);
		 drawTutTip(c, mContext.getString(R.string.tutpom21),25,
				 textZwyklyPaint,z140,h110,2);
			   break;
		 case 37:
		
		 drawPointTutorial(c, z210,h110,z25);
		 drawTutTip(c, mContext.getString(R.string.tutpom22),25,
				 textZwyklyPaint,z210,h110,2);
			   break;
		 case 38:
		
		 drawPointTutorial(c, z100,h420,z40);
		 drawTutTip(c, mContext.getString(R.string.tutpom16),25,
				 textZwyklyPaint,z100,h420,3);
			   break;
		 case 39:
		drawPointTutorial(c, z130,h160,z30);
		 drawTutTip(c, mContext.getString(R.string.tutpom23),25,
				 textZwyklyPaint,z130,h160,2);
			   break;
		 case 40:
		
		 drawPointTutorial(c, z225,h120,z40);
			   break;
		 case 41:
		 drawPointTutorial(c, z95,h380,z30);
			   break;
		 // This is the only step that reads row 5 of danePlanet.
		 case 42:
		 drawPointTutorial(c, danePlanet[5][0], danePlanet[5][1],
								z40);
			   break;
		 case 43:
		 drawPointTutorial(c, danePlanet[6][0], danePlanet[6][1],
								z40);
			   break;
		 case 44:
		 drawPointTutorial(c, z220, h420, z40);
		 drawTutTip(c, mContext.getString(R.string.tutpom24),25,
				 textZwyklyPaint,z220,h420,3);
			   break;
		 case 45:
		 drawPointTutorial(c, z35, h420, z40);
		 drawTutTip(c, mContext.getString(R.string.tutpom25),25,
				 textZwyklyPaint,z35,h420,2);
			   break;
		 case 46:
		 drawPointTutorial(c, z75,h125,z40);
		 drawTutTip(c, mContext.getString(R.string.tutpom26),25,
				 textZwyklyPaint,z75,h125,2);
			   break;
		 case 47:
		 drawPointTutorial(c, z90,h380,z25);
			   break;
		 case 48:
		 drawPointTutorial(c, z245,h195,z40);
		 drawTutTip(c, mContext.getString(R.string.tutpom27),25,
				 textZwyklyPaint,z245,h195,2);
			   break;
		 case 49:
		
		 drawPointTutorial(c, z90,h380,z25);
			   break;
		 case 50:
		
		 drawPointTutorial(c,z220,h420,z40);
			   break;
		 case 51:
		 drawPointTutorial(c, z100,h420,z40);
		 drawTutTip(c, mContext.getString(R.string.tutpom28),25,
				 textZwyklyPaint,z100,h420,2);
			   break;
		 case 52:
		
		 drawPointTutorial(c, z75,h195,z40);
		 drawTutTip(c, mContext.getString(R.string.tutpom29),25,
				 textZwyklyPaint,z75,h195,3);
			   break;
		 case 53:
		
		 drawPointTutorial(c, z270,h185,z40);
		 drawTutTip(c, mContext.getString(R.string.tutpom30),25,
				 textZwyklyPaint,z270,h185,3);
			   break;
		 case 54:
		 drawPointTutorial(c, z200,h300,z40);
			   break;
		 case 55:
		
		 drawPointTutorial(c, z125,h260,z40);
			   break;
		 case 56:
		
		 drawPointTutorial(c, z270,h400,z40);
			   break;
		 case 57:
		
		 drawPointTutorial(c, z100,h420,z40);
		 drawTutTip(c, mContext.getString(R.string.tutpom31),25,
				 textZwyklyPaint,z100,h420,3);
			   break;
		 // The marker pair matches step 5, but the hint uses tutpom32 at z160,h350.
		 case 58:
		
		 drawPointTutorial(c, z285,h420,z40);
		 drawTutTip(c, mContext.getString(R.string.tutpom32),25,
				 textZwyklyPaint,z160, h350,2);
			   break;
		 case 59:
		
		 drawPointTutorial(c, danePlanet[4][0], danePlanet[4][1],
					z40);
		 drawTutTip(c, mContext.getString(R.string.tutpom3),25,
				 textZwyklyPaint,danePlanet[4][0], danePlanet[4][1],3);
			   break;
		 case 60:
		
		 drawPointTutorial(c, z100,h420,z40);
		 drawTutTip(c, mContext.getString(R.string.tutpom13),25,
				 textZwyklyPaint,z100,h420,3);
			   break;
		 case 61:
		
		 drawPointTutorial(c, z100,h420,z40);
		 drawTutTip(c, mContext.getString(R.string.tutpom16),25,
				 textZwyklyPaint,z100,h420,3);
			   break;
		 // This is the last case and it has no break. Control reaches the end of the switch either
		 // way, so adding a step after it would need a break here first.
		 case 62:
			drawPointTutorial(c, danePlanet[1][0], danePlanet[1][1],
					z40);
		 drawTutTip(c, mContext.getString(R.string.tutpom2),25,
				 textZwyklyPaint,danePlanet[1][0], danePlanet[1][1],2);
		};
		}
			}
	}
}
