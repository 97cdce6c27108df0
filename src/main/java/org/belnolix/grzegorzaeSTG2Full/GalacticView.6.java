package org.belnolix.grzegorzaeSTG2Full;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class GalacticView extends SurfaceView implements SurfaceHolder.Callback {
	
	private static int h0;
	private static int h105;
	private static int h135;
	private static int h160;
	private static int h180;
	private static int h200;
	private static int h220;
	private static int h240;
	private static int h25;
	private static int h260;
	private static int h27;
	private static int h280;
	private static int h300;
	private static int h320;
	private static int h340;
	private static int h360;
	private static int h370;
	private static int h371;
	private static int h47;
	private static int h5;
	private static int h55;
	private static int h62;
	private static int h63;
	private static int h65;
	private static int h70;
	private static int h78;
	private static int h80;
	private static int h82;
	private static int z0;
	private static int z10;
	private static int z108;
	private static int z120;
	private static int z130;
	private static int z15;
	private static int z152;
	private static int z160;
	private static int z174;
	private static int z196;
	private static int z20;
	private static int z200;
	private static int z220;
	private static int z240;
	private static int z249;
	private static int z25;
	private static int z260;
	private static int z273;
	private static int z280;
	private static int z282;
	private static int z287;
	private static int z290;
	private static int z294;
	private static int z30;
	private static int z300;
	private static int z320;
	private static int z42;
	private static int z5;
	private static int z64;
	private static int z80;
	private static int z86;
	
	private int doswiadczenieGracza;
	private Context mContext;
	int[][] pobocznePola;
	/**
	 * Each row holds a field's x at index 0 and y at index 1.
	 */
	int[][] polaGalaktyki;
	private int punktyGracza;
	/** flaga statusu gry **/
	private int status;
	private Integer[] statystyki;
	/**
	 * There is one entry per galaxy field, 0-40. drawLinie treats a value of 1 as owned.
	 */
	Integer[] wlasnosciPol = new Integer[41];
	
	/** flaga wybranej technologii **/
	private int wybranaTechnologia=21;
	
	private int sum=0;
	private String range="";
	
	/** flaga pierwszego zestawu misji (pola 0-19), w przeciwnym razie pola 21-40 **/
	private boolean pierwszeMisje = true;
	
	
	class GalacticThread extends Thread {
		
		private Paint zielone;
		
		private Paint przyciskPaint4Buttons;
		private Paint napisButtonyZaokraglone;
		private Paint napisButtonyZaokragloneBlur;
		
		private Paint czarneTlo;
		
		private Paint obramowkaPrzycisk;

		private Paint miganieTlo;
		
		private Paint napisLeftStatystyki;
		private Paint napisCenterTextDuzyF1;

		
		private Paint napisRightStatystyki;
		private Paint napisRightStatystykiMinus;
		/** grafika **/
		private BitmapDrawable[] grafika;
		/** pagony **/
		private Path pagon;
		private Path pagon1;
		private Path pagon2;
		private Path pagon3;
		private Path pagon4;
		private Path pagon5;
		
		private Paint pagonTlo;
		private Paint pagonLine;
		
		
		private Path pathNapis1Up;
		
		private Path pathNapis2Up;
		
		private Path pathNapis3Up;
		
		private Path pathNapis4Up;

		
		/** rysowanie napisów na paskach wyboru **/
		private void drawButtonsWyborTech(Canvas c) {
			
			c.drawRect(0, 0, z320, h55, czarneTlo);
			
			// Four equal columns span the bar. The fill reaches only h27, while the border below
			// runs to h55.
			c.drawRect(z0, h0, z80, h27 , przyciskPaint4Buttons);
			c.drawRect(z80, h0, z160, h27 , przyciskPaint4Buttons);
			c.drawRect(z160, h0, z240, h27, przyciskPaint4Buttons);
			c.drawRect(z240, h0, z320, h27 , przyciskPaint4Buttons);
			
			c.drawRect(z0, h0, z80, h55 , obramowkaPrzycisk);
			c.drawRect(z80, h0, z160, h55 , obramowkaPrzycisk);
			c.drawRect(z160, h0, z240, h55, obramowkaPrzycisk);
			c.drawRect(z240, h0, z320, h55 , obramowkaPrzycisk);
			
			/* blur dla wybranej technologii */
			switch(wybranaTechnologia) {
				case 21:
					// Only values 21-24 get a blurred highlight under their label. Any other value
					// leaves every tab plain.
					c.drawTextOnPath(mContext.getResources().getString(R.string.text_statki), pathNapis1Up, z5, z10, napisButtonyZaokragloneBlur);
					break;
				case 22:
					c.drawTextOnPath(mContext.getResources().getString(R.string.text_upgrade), pathNapis2Up, z5, z10, napisButtonyZaokragloneBlur);
					break;
				case 23:
					c.drawTextOnPath(mContext.getResources().getString(R.string.text_tech_l), pathNapis3Up, z5, z10, napisButtonyZaokragloneBlur);
					break;
				case 24:
					c.drawTextOnPath(mContext.getResources().getString(R.string.text_technologia), pathNapis4Up, z5, z10, napisButtonyZaokragloneBlur);
					break;
			}
			
			// Sharp labels are drawn after the blur so they sit on top of it.
			c.drawTextOnPath(mContext.getResources().getString(R.string.text_statki), pathNapis1Up, z5, z10, napisButtonyZaokraglone);
			c.drawTextOnPath(mContext.getResources().getString(R.string.text_upgrade), pathNapis2Up, z5, z10, napisButtonyZaokraglone);
			c.drawTextOnPath(mContext.getResources().getString(R.string.text_tech_l), pathNapis3Up, z5, z10, napisButtonyZaokraglone);
			c.drawTextOnPath(mContext.getResources().getString(R.string.text_technologia), pathNapis4Up, z5, z10, napisButtonyZaokraglone);
		}
		

		
		/**
		 * rysowanie polaczen miedzy posiadanymi polami galaktyki
		 * @param c
		 */
		private void drawLinie(Canvas c) {
			if(pierwszeMisje){
				 for(int i=0; i<20; i++) {
					 if(wlasnosciPol[i]==1) {
						 for(int j=0; j<3; j++) {
							 // Each field lists up to three neighbour indices, and -1 marks an
							 // empty slot. Lines are drawn only from fields marked 1 in
							 // wlasnosciPol, so the same link can be drawn twice when both ends
							 // are owned.
							 if(pobocznePola[i][j]!=-1) c.drawLine(polaGalaktyki[i][0], polaGalaktyki[i][1], polaGalaktyki[pobocznePola[i][j]][0], polaGalaktyki[pobocznePola[i][j]][1], obramowkaPrzycisk);
						 }
					 } 
				 }
			} else {
				 for(int i=21; i<41; i++) {
					 if(wlasnosciPol[i]==1) {
						 for(int j=0; j<3; j++) {
							 // Field 20 belongs to neither mission set (0-19 or 21-40), so links
							 // to it are skipped here.
							 if(pobocznePola[i][j]!=-1 && pobocznePola[i][j]!=20) c.drawLine(polaGalaktyki[i][0], polaGalaktyki[i][1], polaGalaktyki[pobocznePola[i][j]][0], polaGalaktyki[pobocznePola[i][j]][1], obramowkaPrzycisk);
						 }
					 } 
				 }
			}
		}
		
		private void drawZmianaMisji(Canvas c) {
			
			if(pierwszeMisje){
				Path detailPath = new Path();
		        // The apex at y=0 makes this triangle point up for the first mission set. The else
		        // branch flips it downward.
		        detailPath.moveTo(20, 40);
		        detailPath.lineTo(10, 0);
		        detailPath.lineTo(0, 40);
		        detailPath.close();
		        
		        // The path is laid out in a 20x40 box, and PathShape scales it to whatever bounds
		        // are set. This lets one drawable be drawn twice at two positions.
		        ShapeDrawable myShapeDrawable = new ShapeDrawable(new PathShape(detailPath,20,40));
		        myShapeDrawable.getPaint().set(miganieTlo);
		        myShapeDrawable.setBounds(z30, h5, z120, h25);
		        myShapeDrawable.draw(c);
		        
		        myShapeDrawable.setBounds(z200, h5, z290, h25);
		        myShapeDrawable.draw(c);
			} else {
				Path detailPath = new Path();
		        detailPath.moveTo(0, 0);
		        detailPath.lineTo(20, 0);
		        detailPath.lineTo(10, 40);
		        detailPath.close();
		        
		        ShapeDrawable myShapeDrawable = new ShapeDrawable(new PathShape(detailPath, 20, 40));		        
		        myShapeDrawable.getPaint().set(miganieTlo);
		        myShapeDrawable.setBounds(z30, h5, z120, h25);
		        myShapeDrawable.draw(c);
		        
		        myShapeDrawable.setBounds(z200, h5, z290, h25);
		        myShapeDrawable.draw(c);
			}
		}
		
		private void drawStatystykiPoGrze(Canvas c) {
			//statystyki po grze
			c.drawText(mContext.getString(R.string.statistics),z20,h180,napisLeftStatystyki);
			c.drawText("POINTS",z300,h180,napisRightStatystyki);
			
			c.drawText(mContext.getString(R.string.objectives), z30, h200, napisLeftStatystyki);
			// Status 9 scores nothing for objectives or time, while the other rows are still
			// listed.
			if(status==9) c.drawText("0 pts",z300,h200,napisRightStatystyki);
			else c.drawText("200 pts",z300,h200,napisRightStatystyki);
             

			c.drawText(mContext.getString(R.string.time)+"   "+(statystyki[6]/60)+" min",z30,h220,napisLeftStatystyki);
			if(status==9) c.drawText("0 pts",z300,h220,napisRightStatystyki);
			else c.drawText((90-(statystyki[6]/60))*2+" pts",z300,h220,napisRightStatystyki);
			

			c.drawText(mContext.getString(R.string.planets_captured)+"   "+statystyki[4],z30,h240,napisLeftStatystyki);
			c.drawText((statystyki[4]*5)+" pts",z300,h240,napisRightStatystyki);


			c.drawText(mContext.getString(R.string.planets_lost)+"   "+statystyki[5],z30,h260,napisLeftStatystyki);
			c.drawText("-"+(statystyki[5]*5)+" pts",z300,h260,napisRightStatystykiMinus);
			

			c.drawText(mContext.getString(R.string.ships_destroy)+"   "+statystyki[0],z30,h280,napisLeftStatystyki);
			c.drawText(statystyki[0]+" pts",z300,h280,napisRightStatystyki);
			
			c.drawText(mContext.getString(R.string.ships_lost)+"   "+statystyki[1],z30,h300,napisLeftStatystyki);
			c.drawText("-"+statystyki[1]+" pts",z300,h300,napisRightStatystykiMinus);

			c.drawText(mContext.getString(R.string.buildings_destroy)+"   "+statystyki[2],z30,h320,napisLeftStatystyki);
			c.drawText((statystyki[2]*1)+" pts",z300,h320,napisRightStatystyki);


			c.drawText(mContext.getString(R.string.buildings_lost)+"   "+statystyki[3],z30,h340,napisLeftStatystyki);
			c.drawText("-"+(statystyki[3]*1)+" pts",z300,h340,napisRightStatystykiMinus);

			//podsumowanie
			c.drawText(mContext.getString(R.string.summary),z20,h370,napisLeftStatystyki);
			// A negative sum is displayed as +0.
			if(sum>=0) c.drawText("+"+sum,z280,h370,napisRightStatystyki);
			else c.drawText("+"+0,z280,h370,napisRightStatystyki);
			grafika[22].setBounds(z282,h360,z294,h371);
			grafika[22].draw(c);
		}

		private void drawAvatar(Canvas c) {
			// This clears the whole canvas to black, so it has to run before anything else is
			// drawn in the same frame.
			c.drawColor(Color.BLACK);
			c.drawText(range,z160,z25,napisCenterTextDuzyF1);

			c.drawText(mContext.getString(R.string.exp)+" "+doswiadczenieGracza+" pts",z15,h65,napisLeftStatystyki);

			drawStopien(c);
			drawPasekDoswiadczenia(c);
			
			c.drawLine(z0, h160, z320, h160, obramowkaPrzycisk);
			
			
		}
		
		/**
		 * rysowanie paska doswiadczenia
		 * @param c - Canvas
		 */
		private void drawPasekDoswiadczenia(Canvas c) {
			c.drawRect(z20, h105, z220, h135, obramowkaPrzycisk);
			// Experience is scaled down by z20 so the bar fills z200 units from z20 onward. Beyond
			// that the bar is drawn full instead of overrunning the frame.
			if(doswiadczenieGracza/(z20)<=z200) {

				c.drawRect(z20, h105, z20+doswiadczenieGracza/(z20), h135, pagonTlo);
				// 8, 9 - zaznaczenie zdobytego doswiadczenia zgodnie ze statusem
				if(status==8 || status==9) c.drawRect(z20+doswiadczenieGracza/(z20), h105, z20+doswiadczenieGracza/(z20)-sum/(z20), h135, zielone);
			} else c.drawRect(z20, h105, z220, h135, pagonTlo);

			
			//dzialki na pasku
			
			float[] pts = {z42, h105, z42, h135,  z64, h105, z64, h135, z86, h105, z86, h135,   z108, h105, z108, h135,
						   z130, h105, z130, h135,  z152, h105, z152, h135, z174, h105, z174, h135,   z196, h105, z196, h135};

			c.drawLines(pts, obramowkaPrzycisk);
		}
		
		private void drawStopien(Canvas c) {
			// Thresholds are tested from highest to lowest, so each else-if applies only below the
			// previous step. Reordering them would make lower ranks match first.
			if(doswiadczenieGracza>=9000f) {
				//pagony
				c.drawPath(pagon, pagonTlo);
				c.drawPath(pagon1, pagonLine);
				c.drawPath(pagon2, pagonLine);
				c.drawPath(pagon3, pagonLine);
				c.drawPath(pagon4, pagonLine);
				c.drawPath(pagon5, pagonLine);
				//medal
				grafika[24].setBounds(z273,h47,z287,h63);
				grafika[24].draw(c);
				grafika[24].setBounds(z273,h62,z287,h78);
				grafika[24].draw(c);

			}  else if(doswiadczenieGracza>=8000f) {
				//pagony
				c.drawPath(pagon, pagonTlo);
				c.drawPath(pagon1, pagonLine);
				c.drawPath(pagon2, pagonLine);
				c.drawPath(pagon3, pagonLine);
				c.drawPath(pagon4, pagonLine);
				c.drawPath(pagon5, pagonLine);
				//medal
				grafika[24].setBounds(z273,h62,z287,h78);
				grafika[24].draw(c);

			} else if(doswiadczenieGracza>=7000f)  {
				//pagony
				c.drawPath(pagon, pagonTlo);
				c.drawPath(pagon1, pagonLine);
				c.drawPath(pagon2, pagonLine);
				c.drawPath(pagon3, pagonLine);
				c.drawPath(pagon5, pagonLine);
				//medal
				grafika[24].setBounds(z273,h62,z287,h78);
				grafika[24].draw(c);

			} else if(doswiadczenieGracza>=6000f)  {
				//pagony
				c.drawPath(pagon, pagonTlo);
				c.drawPath(pagon1, pagonLine);
				c.drawPath(pagon2, pagonLine);
				c.drawPath(pagon3, pagonLine);
				c.drawPath(pagon4, pagonLine);
				c.drawPath(pagon5, pagonLine);

			} else if(doswiadczenieGracza>=5000f) {
				//pagony
				c.drawPath(pagon, pagonTlo);
				c.drawPath(pagon1, pagonLine);
				c.drawPath(pagon2, pagonLine);
				c.drawPath(pagon3, pagonLine);
				c.drawPath(pagon5, pagonLine);

			} else if(doswiadczenieGracza>=4000f) {
				c.drawPath(pagon, pagonTlo);
				c.drawPath(pagon1, pagonLine);
				c.drawPath(pagon2, pagonLine);
				c.drawPath(pagon5, pagonLine);

			} else if(doswiadczenieGracza>=3000f) {
				//pagony
				c.drawPath(pagon, pagonTlo);
				c.drawPath(pagon1, pagonLine);
				c.drawPath(pagon2, pagonLine);
				c.drawPath(pagon3, pagonLine);
				c.drawPath(pagon4, pagonLine);

			} else if(doswiadczenieGracza>=2000f) {
				//pagony
				c.drawPath(pagon, pagonTlo);
				c.drawPath(pagon1, pagonLine);
				c.drawPath(pagon2, pagonLine);
				c.drawPath(pagon3, pagonLine);

			} else if(doswiadczenieGracza>=1000f) {
				//pagony
				c.drawPath(pagon, pagonTlo);
				c.drawPath(pagon1, pagonLine);
				c.drawPath(pagon2, pagonLine);

			} else if(doswiadczenieGracza>=0f) {
				//pagony
				c.drawPath(pagon, pagonTlo);
				c.drawPath(pagon1, pagonLine);
			}
			// The outline is drawn last so it stays on top of the fill and stripes. Negative
			// experience draws only this outline.
			c.drawPath(pagon, obramowkaPrzycisk);
			
		}
		
		private void drawPointsText(Canvas c) {
			c.drawText(mContext.getString(R.string.points),z15,h80,napisLeftStatystyki);
			c.drawText(""+punktyGracza,z260,h80,napisLeftStatystyki);
			
			// The icon is placed right after the points value, which is drawn starting at z260.
			grafika[22].setBounds(z249,h70,z260,h82);
			grafika[22].draw(c);
		}

		
	}
	
}
