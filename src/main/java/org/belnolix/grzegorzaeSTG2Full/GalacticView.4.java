package org.belnolix.grzegorzaeSTG2Full;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class GalacticView extends SurfaceView implements SurfaceHolder.Callback
{
	/**
	 * Multiplier for coordinates that have no precomputed z field.
	 */
	private float skalaWidth;

	/**
	 * y coordinates used in drawing. They are static, so all instances share them, and they stay 0
	 * until assigned.
	 */
	private static int h1;
	private static int h2;
	private static int h5;
	private static int h10;
	private static int h35;
	private static int h40;
	private static int h48;
	private static int h50;
	private static int h54;
	private static int h60;
	private static int h65;
	private static int h70;
	private static int h73;
	private static int h80;
	private static int h81;
	private static int h86;
	private static int h87;
	private static int h90;
	private static int h95;
	private static int h102;
	private static int h110;
	private static int h112;
	private static int h117;
	private static int h118;
	private static int h120;
	private static int h125;
	private static int h127;
	private static int h130;
	private static int h138;
	private static int h140;
	private static int h150;
	private static int h155;
	private static int h163;
	private static int h164;
	private static int h185;
	private static int h190;
	private static int h200;
	private static int h201;
	private static int h210;
	private static int h225;
	private static int h237;
	private static int h238;
	private static int h240;
	private static int h260;
	private static int h270;
	private static int h275;
	private static int h280;
	private static int h290;
	private static int h300;
	private static int h310;
	private static int h311;
	private static int h312;
	private static int h320;
	private static int h330;
	private static int h340;
	private static int h349;
	private static int h350;
	private static int h355;
	private static int h365;
	private static int h384;
	private static int h385;
	private static int h390;
	private static int h420;
	private static int h445;
	private static int h455;

	/**
	 * x coordinates and sizes used in drawing. They are static and stay 0 until assigned.
	 */
	private static int z1;
	private static int z2;
	private static int z5;
	private static int z15;
	private static int z16;
	private static int z17;
	private static int z18;
	private static int z24;
	private static int z25;
	private static int z30;
	private static int z35;
	private static int z40;
	private static int z42;
	private static int z50;
	private static int z75;
	private static int z79;
	private static int z80;
	private static int z84;
	private static int z90;
	private static int z95;
	private static int z100;
	private static int z110;
	private static int z115;
	private static int z120;
	private static int z130;
	private static int z145;
	private static int z150;
	private static int z155;
	private static int z160;
	private static int z165;
	private static int z169;
	private static int z170;
	private static int z180;
	private static int z190;
	private static int z210;
	private static int z215;
	private static int z220;
	private static int z230;
	private static int z235;
	private static int z240;
	private static int z245;
	private static int z250;
	private static int z251;
	private static int z252;
	private static int z254;
	private static int z255;
	private static int z256;
	private static int z258;
	private static int z260;
	private static int z265;
	private static int z267;
	private static int z280;
	private static int z285;
	private static int z290;
	private static int z294;
	private static int z300;
	private static int z302;
	private static int z304;
	private static int z305;
	private static int z307;
	private static int z308;
	private static int z309;
	private static int z310;
	private static int z315;
	private static int z320;
	
	/**
	 * Tablica x,y pol galaktyki
	 */
	int[][] polaGalaktyki;
	
	class GalacticThread extends Thread
	{
		private Rect pytajnikRect;
		
		private Rect inPlanetWybor1na8;
		private Rect inPlanetWybor2na8;
		private Rect inPlanetWybor3na8;
		private Rect inPlanetWybor4na8;
		private Rect inPlanetWybor5na8;
		private Rect inPlanetWybor6na8;
		private Rect inPlanetWybor7na8;
		private Rect inPlanetWybor8na8;
		
		private Rect inPlanetWybor1na8half;
		private Rect inPlanetWybor2na8half;
		private Rect inPlanetWybor3na8half;
		private Rect inPlanetWybor4na8half;
		private Rect inPlanetWybor5na8half;
		private Rect inPlanetWybor6na8half;
		private Rect inPlanetWybor7na8half;
		private Rect inPlanetWybor8na8half;
		
		private Rect inPlanetWybor1na8duze;
		private Rect inPlanetWybor2na8duze;
		private Rect inPlanetWybor3na8duze;
		private Rect inPlanetWybor4na8duze;
		private Rect inPlanetWybor5na8duze;
		private Rect inPlanetWybor6na8duze;
		private Rect inPlanetWybor7na8duze;
		private Rect inPlanetWybor8na8duze;
		
		private Path pagon;
		private Path pagon1;
		private Path pagon2;
		private Path pagon3;
		private Path pagon4;
		private Path pagon5;

		private Paint pagonTlo;
		private Paint obramowkaPrzycisk;
		private Paint obramowkaOkienka;
		
		private Paint zoltyPoleTlo;
		private Paint zielonyPoleTlo;
		private Paint czerwonyPoleTlo;
		private Paint miganieTlo;
		
		private Shader glassTlo;
		
		private Paint napisLeftKosztTech;
		private Paint napisLeftNazwaTech0;
		private Paint napisLeftNazwaTech160;
		private Paint napisLeftNazwaTech0Shadow;
		private Paint napisLeftNazwaTech160Shadow;
		
		private Paint napisCenterTextDuzyF1;
		private Paint napisCenterTextF1;
		private Paint napisCenterTytulF1;
		private Paint napisCenterF2;
		
		private Path pathNapis1;
		private Path pathNapis2;
		private Path pathNapis3;
		private Path pathNapis4;

		private Path pathNapis1Up;
		private Path pathNapis2Up;
		private Path pathNapis3Up;
		private Path pathNapis4Up;
		
		private void skalujDane()
		{
			int i=0;
			int x= 41;
			int y= 11;

			// There are 41 rows of 11 ints, but only [i][0] (x, from a z field) and [i][1] (y,
			// from an h field) are filled below. The other nine columns stay 0. Exactly 41 rows
			// are assigned, so a 42nd line would throw ArrayIndexOutOfBoundsException.
			polaGalaktyki=new int[x][y];
			
			// i advances only on the y assignment, so x and y of one point share a row.
			polaGalaktyki[i][0]=z100;polaGalaktyki[i++][1]=h355;
			polaGalaktyki[i][0]=z230;polaGalaktyki[i++][1]=h350;
			polaGalaktyki[i][0]=z100;polaGalaktyki[i++][1]=h300;
			polaGalaktyki[i][0]=z290;polaGalaktyki[i++][1]=h310;
			polaGalaktyki[i][0]=z180;polaGalaktyki[i++][1]=h300;

			polaGalaktyki[i][0]=z40;polaGalaktyki[i++][1]=h280;
			polaGalaktyki[i][0]=z35;polaGalaktyki[i++][1]=h225;
			polaGalaktyki[i][0]=z120;polaGalaktyki[i++][1]=h240;
			polaGalaktyki[i][0]=z230;polaGalaktyki[i++][1]=h260;
			polaGalaktyki[i][0]=z100;polaGalaktyki[i++][1]=h185;

			polaGalaktyki[i][0]=z40;polaGalaktyki[i++][1]=h150;
			polaGalaktyki[i][0]=z30;polaGalaktyki[i++][1]=h90;
			polaGalaktyki[i][0]=z110;polaGalaktyki[i++][1]=h130;
			polaGalaktyki[i][0]=z280;polaGalaktyki[i++][1]=h210;
			polaGalaktyki[i][0]=z190;polaGalaktyki[i++][1]=h210;

			polaGalaktyki[i][0]=z170;polaGalaktyki[i++][1]=h155;
			polaGalaktyki[i][0]=z250;polaGalaktyki[i++][1]=h140;
			polaGalaktyki[i][0]=z285;polaGalaktyki[i++][1]=h90;
			polaGalaktyki[i][0]=z165;polaGalaktyki[i++][1]=h95;
			polaGalaktyki[i][0]=z215;polaGalaktyki[i++][1]=h60;

			polaGalaktyki[i][0]=z100;polaGalaktyki[i++][1]=h70;
			polaGalaktyki[i][0]=z100;polaGalaktyki[i++][1]=h350;
			polaGalaktyki[i][0]=z280;polaGalaktyki[i++][1]=h340;
			polaGalaktyki[i][0]=z40;polaGalaktyki[i++][1]=h330;
			polaGalaktyki[i][0]=z285;polaGalaktyki[i++][1]=h210;

			polaGalaktyki[i][0]=z160;polaGalaktyki[i++][1]=h240;
			polaGalaktyki[i][0]=z180;polaGalaktyki[i++][1]=h310;
			polaGalaktyki[i][0]=z240;polaGalaktyki[i++][1]=h270;
			polaGalaktyki[i][0]=z115;polaGalaktyki[i++][1]=h290;
			polaGalaktyki[i][0]=z50;polaGalaktyki[i++][1]=h260;
			
			polaGalaktyki[i][0]=z35;polaGalaktyki[i++][1]=h200;
			polaGalaktyki[i][0]=z130;polaGalaktyki[i++][1]=h185;
			polaGalaktyki[i][0]=z80;polaGalaktyki[i++][1]=h150;
			polaGalaktyki[i][0]=z145;polaGalaktyki[i++][1]=h130;
			polaGalaktyki[i][0]=z220;polaGalaktyki[i++][1]=h190;
			polaGalaktyki[i][0]=z210;polaGalaktyki[i++][1]=h130;
			
			polaGalaktyki[i][0]=z35;polaGalaktyki[i++][1]=h110;
			polaGalaktyki[i][0]=z75;polaGalaktyki[i++][1]=h60;
			polaGalaktyki[i][0]=z150;polaGalaktyki[i++][1]=h70;
			polaGalaktyki[i][0]=z250;polaGalaktyki[i++][1]=h65;
			polaGalaktyki[i][0]=z280;polaGalaktyki[i++][1]=h130;

			
			// The larger radius is for text halos and the smaller one for field backgrounds.
			BlurMaskFilter mBlurNapis=new BlurMaskFilter(z5, BlurMaskFilter.Blur.NORMAL);
			BlurMaskFilter mBlur=new BlurMaskFilter(z2, BlurMaskFilter.Blur.NORMAL);
			
			czerwonyPoleTlo.setMaskFilter(mBlur);
			zielonyPoleTlo.setMaskFilter(mBlur);
			zoltyPoleTlo.setMaskFilter(mBlur);
			miganieTlo.setMaskFilter(mBlur);
			
			this.glassTlo = new LinearGradient(
					z130, h10,
					z180, h90,
					new int[] { 0x55FFFFFF, 0x99000000},
					null,
					Shader.TileMode.CLAMP);
			
			// This local shadows the glassTlo field and ends at z220 instead of z180. The shadow
			// paint below gets this local, and the field keeps the z180 version.
			Shader glassTlo = new LinearGradient(
					z130, h10,
					z220, h90,
					new int[] { 0x55FFFFFF, 0x99000000},
					null,
					Shader.TileMode.CLAMP);
			
			// With CLAMP, everything above h330 is the first colour and everything below h350 is
			// the second.
			Shader przycisk = new LinearGradient(
					0,h330,0,h350,
					new int[] { 0xFF575757,
								0xFF676767},
					null,
					Shader.TileMode.CLAMP);
			
			Shader przycisk4Buttons = new LinearGradient(
					0,h385,0,h420,
					new int[] { 0xFF575757,
								0xFF676767},
					null,
					Shader.TileMode.CLAMP);
			
			Shader przycisk4ButtonsUp = new LinearGradient(
					0,0,0,h35,
					new int[] { 0xFF575757,
								0xFF676767},
					null,
					Shader.TileMode.CLAMP);
			
			obramowkaOkienka.setStrokeWidth(z1);
			// The shadow falls z1 right and h1 down.
			obramowkaOkienka.setShadowLayer(z2, z1, h1, Color.BLACK);
			obramowkaOkienka.setShader(glassTlo);
			
			przyciskPaint.setShader(przycisk);
			przyciskPaint4Buttons.setShader(przycisk4Buttons);
			przyciskPaint4ButtonsUp.setShader(przycisk4ButtonsUp);
			

			obramowkaPrzycisk.setColor(Color.BLACK);
			obramowkaPrzycisk.setStrokeWidth(z1);
			obramowkaPrzycisk.setShadowLayer(z1, z1, h1, Color.GRAY);
						
			// napisy nazw technologii wygaszane do przezroczystosci na prawej krawedzi
			Shader shaderNapisNapis0 = new LinearGradient(
				0,0,z160,0,
				new int[] { Color.WHITE,
							Color.WHITE,
							Color.WHITE,
							Color.WHITE,
							Color.WHITE,
							0x00FFFFFF,
							},
				null,
				Shader.TileMode.CLAMP
		     );
			napisLeftNazwaTech0.setShader(shaderNapisNapis0);
			
			// Six colours with null positions are spaced evenly at 0, 0.2, ..., 1.0. The text
			// therefore stays opaque up to 4/5 of the span and fades only in the last fifth. This
			// one spans z160 to z320, the right column of the inPlanetWybor rects.
			shaderNapisNapis0 = new LinearGradient(
					z160,0,z320,0,
					new int[] { Color.WHITE,
								Color.WHITE,
								Color.WHITE,
								Color.WHITE,
								Color.WHITE,
								0x00FFFFFF},
					null,
					Shader.TileMode.CLAMP
			     );
			napisLeftNazwaTech160.setShader(shaderNapisNapis0);
			
			shaderNapisNapis0 = new LinearGradient(
					0,0,z160,0,
					new int[] { Color.BLACK,
								Color.BLACK,
								Color.BLACK,
								Color.BLACK,
								Color.BLACK,
								0x00000000,
								},
					null,
					Shader.TileMode.CLAMP
			     );


			napisLeftNazwaTech0Shadow.setShader(shaderNapisNapis0);
			
			shaderNapisNapis0 = new LinearGradient(
					z160,0,z320,0,
					new int[] { Color.BLACK,
								Color.BLACK,
								Color.BLACK,
								Color.BLACK,
								Color.BLACK,
								0x00000000},
					null,
					Shader.TileMode.CLAMP
			     );

			napisLeftNazwaTech160Shadow.setShader(shaderNapisNapis0);



			napisButtonyZaokragloneBlur.setMaskFilter(mBlurNapis);
			
			napisButtonyZaokragloneBlur.setTextSize(skalaWidth(12));
			napisButtonyZaokragloneBlur.setStrokeWidth(z2);
			
			napisCenterTytulF1.setTextSize(z24);
			
			napisCenterTextF1.setTextSize(z15);
			napisCenterF2.setTextSize(z18);
			napisCenterTextDuzyF1.setTextSize(z25);
			
			zoltyPoleTlo.setStrokeWidth(z2);
			zielonyPoleTlo.setStrokeWidth(z2);
			czerwonyPoleTlo.setStrokeWidth(z2);
			
			// The bottom is h320 plus z42, so the height comes from a z field.
			pytajnikRect = new Rect(z265, h320, z310, h320+z42);
			// Two columns, 0 to z160 and z160 to z320, by four rows starting at h90, h164, h238
			// and h312. Each row is 37 high, for example h90 to h127.
			inPlanetWybor1na8 = new Rect(0,h90,z160,h127);
			inPlanetWybor2na8 = new Rect(z160,h90,z320,h127);
			inPlanetWybor3na8 = new Rect(0,h164,z160,h201);
			inPlanetWybor4na8 = new Rect(z160,h164,z320,h201);
			inPlanetWybor5na8 = new Rect(0,h238,z160,h275);
			inPlanetWybor6na8 = new Rect(z160,h238,z320,h275);
			inPlanetWybor7na8 = new Rect(0,h312,z160,h349);
			inPlanetWybor8na8 = new Rect(z160,h312,z320,h349);
			
			// Only the right 70 of each cell: z90 to z160 and z250 to z320.
			inPlanetWybor1na8half = new Rect(z90,h90,z160,h127);
			inPlanetWybor2na8half = new Rect(z250,h90,z320,h127);
			inPlanetWybor3na8half = new Rect(z90,h164,z160,h201);
			inPlanetWybor4na8half = new Rect(z250,h164,z320,h201);
			inPlanetWybor5na8half = new Rect(z90,h238,z160,h275);
			inPlanetWybor6na8half = new Rect(z250,h238,z320,h275);
			inPlanetWybor7na8half = new Rect(z90,h312,z160,h349);
			inPlanetWybor8na8half = new Rect(z250,h312,z320,h349);

			// Taller cells, each reaching from its row top to just before the next row top, e.g.
			// h90 to h163.
			inPlanetWybor1na8duze = new Rect(0,h90,z160,h163);
			inPlanetWybor2na8duze = new Rect(z160,h90,z320,h163);
			inPlanetWybor3na8duze = new Rect(0,h164,z160,h237);
			inPlanetWybor4na8duze = new Rect(z160,h164,z320,h237);
			inPlanetWybor5na8duze = new Rect(0,h238,z160,h311);
			inPlanetWybor6na8duze = new Rect(z160,h238,z320,h312);
			inPlanetWybor7na8duze = new Rect(0,h312,z160,h384);
			inPlanetWybor8na8duze = new Rect(z160,h312,z320,h384);
			
			
			napisLeftNazwaTech0.setTextSize(z17);
			napisLeftNazwaTech160.setTextSize(z17);
			napisLeftNazwaTech0Shadow.setTextSize(z17);
			napisLeftNazwaTech160Shadow.setTextSize(z17);
			
			napisLeftStatystyki.setTextSize(z15);
			napisRightStatystyki.setTextSize(z15);
			napisRightStatystykiMinus.setTextSize(z15);

			
			napisLeftKosztTech.setTextSize(z16);
			
			napisButtonyZaokraglone.setTextSize(skalaWidth(12));
			
			napisLeftTutorial.setTextSize(z15);
			napisLeftTutorial.setShadowLayer(z2, z2, z2, Color.CYAN);
			
			// sciezki napisow na czterech przyciskach dolnych
			pathNapis1 = new Path();
			// The control point at h365 lies above the start at h390, so the text arcs up and then
			// down. This path ends at h455, while the other three end at h445.
			pathNapis1.moveTo(0, h390);
			pathNapis1.cubicTo(0, h390, z95, h365, z79, h455);
			
			pathNapis2 = new Path();
			pathNapis2.moveTo(z84, h390);
			pathNapis2.cubicTo(z84, h390, z169, h365, z155, h445);

			pathNapis3 = new Path();
			pathNapis3.moveTo(z165, h390);
			pathNapis3.cubicTo(z165, h390, z250, h365, z235, h445);

			pathNapis4 = new Path();
			pathNapis4.moveTo(z245, h390);
			// No z330 field exists, so this is computed from skalaWidth as a float and is not
			// truncated like the int fields.
			pathNapis4.cubicTo(z245, h390, 330*skalaWidth, h365, z315, h445);
			
			// sciezki napisow na czterech przyciskach gornych
			pathNapis1Up = new Path();
			pathNapis1Up.moveTo(0, h5); 
			// The negative control point lies above the top edge and arches the text path upward.
			// The first control point equals the start point.
			pathNapis1Up.cubicTo(0, h5, z95, -20*skalaWidth, z79, h60);
			
			pathNapis2Up = new Path();
			pathNapis2Up.moveTo(z84, h5);
			pathNapis2Up.cubicTo(z84, h5, z169, -20*skalaWidth, z155, h60);

			pathNapis3Up = new Path();
			pathNapis3Up.moveTo(z165, h5); 
			pathNapis3Up.cubicTo(z165, h5, z250, -20*skalaWidth, z235, h60);
			
			pathNapis4Up = new Path();
			pathNapis4Up.moveTo(z245, h5); 
			pathNapis4Up.cubicTo(z245, h5, 330*skalaWidth, -20*skalaWidth, z315, h60);

			// Closed five-sided outline with its peak at (z280,h40) and its base from z250 to z310
			// at h150.
			pagon = new Path();
			pagon.moveTo(z260, h50);
			pagon.lineTo(z280, h40);
			
			pagon.lineTo(z300, h50);
			pagon.lineTo(z310, h150);
			pagon.lineTo(z250, h150);
			pagon.close();
			
			// A bar 8 high (h130 to h138), set one unit inside pagon's bottom width of z250 to
			// z310.
			pagon1 = new Path();
			pagon1.moveTo(z251, h138);
			pagon1.lineTo(z309, h138);
			pagon1.lineTo(z308, h130);
			pagon1.lineTo(z252, h130);
			pagon1.close();

			pagon2 = new Path();
			pagon2.moveTo(z252, h125);
			pagon2.lineTo(z308, h125);
			pagon2.lineTo(z307, h118);
			pagon2.lineTo(z254, h117);
			pagon2.close();

			// The outer V runs from (z255,h95) down to (z280,h112), and the inner V returns
			// through (z280,h102), giving a chevron about 10 thick.
			pagon3 = new Path();
			pagon3.moveTo(z255, h95);
			pagon3.lineTo(z280, h112);
			pagon3.lineTo(z305, h95);
			pagon3.lineTo(z304, h86);
			pagon3.lineTo(z280, h102);
			pagon3.lineTo(z256, h87);
			pagon3.close();


			pagon4 = new Path();
			pagon4.moveTo(z256, h81);
			pagon4.lineTo(z280, h95);
			pagon4.lineTo(z304, h80);
			pagon4.lineTo(z302, h73);
			pagon4.lineTo(z280, h86);
			pagon4.lineTo(z258, h73);
			pagon4.close();
			
			// Traces the inner outline first, then runs along the bottom edge to the outer outline
			// and walks it back the other way. A fill then covers only the band between the two, a
			// frame around pagon.
			pagon5 = new Path();
			pagon5.moveTo(z267, h54);
			pagon5.lineTo(z280, h48);
			pagon5.lineTo(z294, h54);
			pagon5.lineTo(z304, h150);
			pagon5.lineTo(z258, h150);
			pagon5.lineTo(z310, h150);
			pagon5.lineTo(z300, h50);
			pagon5.lineTo(z280, h40);
			pagon5.lineTo(z260, h50);
			pagon5.lineTo(z250, h150);
			pagon5.lineTo(z256, h150);
			pagon5.close();

			// MIRROR repeats the ramp reflected, dark at z265, light at z280, dark again at z295,
			// so the light ridge sits on the pagon axis at z280.
			Shader przycisk1 = new LinearGradient(z265,0,z280,0,
					new int[] { 0xFF505050,
								0xFFF8F8F8},
					null,
					Shader.TileMode.MIRROR);
			pagonLine.setShader(przycisk1);
			
			Shader przycisk2 = new LinearGradient(z267,h70,z280,h120,
					new int[] { 0xFF660000,
								0xFF211717},
					null,
					Shader.TileMode.CLAMP);
			pagonTlo.setShader(przycisk2);
			
			pagonTlo.setShadowLayer(z2, z2, h2, Color.CYAN);
			
			Shader przycisk3 = new LinearGradient(z267,h70,z280,h120,
					new int[] { 0xFF33CC00,
								0x55211717},
					null,
					Shader.TileMode.CLAMP);
			zielone.setShader(przycisk3);
			
			zielone.setMaskFilter(mBlur);


		}
		
	}
}
