package org.belnolix.grzegorzaeSTG2Full;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Surface view whose inner thread draws the technology purchase grid. The h and z position fields
 * are static, so every instance shares one layout. They start at 0, and until they are assigned
 * everything is drawn at the top-left corner.
 */
public class GalacticView extends SurfaceView implements SurfaceHolder.Callback
{
	ZbiorDanych dane;
	/**
	 * Points the player can spend, compared with each parsed cost to decide which items are
	 * dimmed.
	 */
	private int punktyGracza;
	
	
	/**
	 * Bought flags, with row 0 to 3 matching goal 21 to 24 and the column being the item. 0 means
	 * not bought and 1 means bought.
	 */
	private Integer[][] zakupioneTechnologie;
	private String[][] technologie;
	private String[][] wojsko;
	private String[][] tech_L;
	private String[][] upgradeOpis;
	private String[][] kosztTechnologii;
	
	
	// Miejsca na ekranie
	private static int h110=0;
	private static int h112=0;
	private static int h132=0;
	private static int h150=0;
	private static int h152=0;
	private static int h186=0;
	private static int h206=0;
	private static int h224=0;
	private static int h226=0;
	private static int h260=0;
	private static int h280=0;
	private static int h298=0;
	private static int h300=0;
	private static int h334=0;
	private static int h354=0;
	private static int h372=0;
	private static int h374=0;

	private static int z10=0;
	private static int z12=0;
	private static int z170=0;
	private static int z172=0;
	
	private static int z175=0;
	private static int z200=0;
	private static int z225=0;
	private static int z35=0;
	private static int z60=0;
	
	/**
	 * Selected category, one of 21 to 24 like the goal of drawGraphicStyleSrodekKup, starting on
	 * 21. It decides whether the eighth item's name and marker are drawn.
	 */
	private int wybranaTechnologia = 21;

	/**
	 * Thread handling the graphics of the game
	 *
	 */
	class GalacticThread extends Thread 
	{ 
		
		/**
		 * Paint for the cost labels, which are drawn for every item whether it is bought or not.
		 */
		private Paint napisLeftKosztTech;
		
		private Paint napisLeftNazwaTech0;
		private Paint napisLeftNazwaTech160;
		private Paint napisLeftNazwaTech0Shadow;
		private Paint napisLeftNazwaTech160Shadow;
		private BitmapDrawable[] grafika;
		
		private Rect inPlanetWybor1na8;
		private Rect inPlanetWybor1na8duze;
		private Rect inPlanetWybor1na8half;
		private Rect inPlanetWybor2na8;
		private Rect inPlanetWybor2na8duze;
		private Rect inPlanetWybor2na8half;
		private Rect inPlanetWybor3na8;
		private Rect inPlanetWybor3na8duze;
		private Rect inPlanetWybor3na8half;
		private Rect inPlanetWybor4na8;
		private Rect inPlanetWybor4na8duze;
		private Rect inPlanetWybor4na8half;
		
		private Rect inPlanetWybor5na8;
		private Rect inPlanetWybor5na8duze;
		private Rect inPlanetWybor5na8half;
		private Rect inPlanetWybor6na8;
		private Rect inPlanetWybor6na8duze;
		private Rect inPlanetWybor6na8half;
		private Rect inPlanetWybor7na8;
		private Rect inPlanetWybor7na8duze;
		private Rect inPlanetWybor7na8half;
		private Rect inPlanetWybor8na8;
		private Rect inPlanetWybor8na8duze;
		private Rect inPlanetWybor8na8half;

		private BitmapDrawable[] rysunekWojsko;
		private BitmapDrawable[] rysunekTechnologia;
		private BitmapDrawable[] rysunekTech_L;
		/**
		 * Paint laid over items the player cannot afford; it is drawn before czarneTlo, so the
		 * blackout of bought items covers it.
		 */
		private Paint przyciemnienie;
		private Paint czarneTlo;

		

		/**
		 * Unlike the positions above, these belong to each thread instance rather than being
		 * static. Together with h110 they are the baselines of the four name rows.
		 */
		private int h184;
		private int h258;
		private int h332;
		


		/**
		 * Draws the purchasable items of the selected technology category
		 * @param c - canvas to draw on
		 * @param goal - choose the technology category
		 */
		private void drawGraphicStyleSrodekKup(Canvas c, int goal)
		{
			// Points at the name table of the chosen category. Only column 0 is read here, with
			// row k holding the name of item k.
			String dane[][] = null;
			
			// Clears the whole surface first, since every later step paints only parts of it.
			// Anything from the previous frame would otherwise stay visible, for example the icon
			// of an item that was just bought.
			c.drawColor(Color.BLACK); // paints the background black

			// goal must be 21, 22, 23 or 24. Any other value leaves dane null, and the name
			// drawing further down reads dane[0][0], so the call ends in a NullPointerException
			// after only the background has been painted.
			switch (goal)
			{
			case 21: dane = wojsko; // in case 21 choose army technology category
			// Slot k of the eight-slot grid uses the inPlanetWybor(k+1)na8 rectangles in every
			// category, and the picture index matches the item index.
			if(zakupioneTechnologie[0][0]==0){rysunekWojsko[0].setBounds(inPlanetWybor1na8); rysunekWojsko[0].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[0][1]==0){rysunekWojsko[1].setBounds(inPlanetWybor2na8); rysunekWojsko[1].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[0][2]==0){rysunekWojsko[2].setBounds(inPlanetWybor3na8); rysunekWojsko[2].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[0][3]==0){rysunekWojsko[3].setBounds(inPlanetWybor4na8); rysunekWojsko[3].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[0][4]==0){rysunekWojsko[4].setBounds(inPlanetWybor5na8); rysunekWojsko[4].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[0][5]==0){rysunekWojsko[5].setBounds(inPlanetWybor6na8); rysunekWojsko[5].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[0][6]==0){rysunekWojsko[6].setBounds(inPlanetWybor7na8); rysunekWojsko[6].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[0][7]==0){rysunekWojsko[7].setBounds(inPlanetWybor8na8); rysunekWojsko[7].draw(c);} // draws the picture in component on the grid only if it was not bought
			
			// Costs follow the grid in row order. Index i goes to the left column (z60) when i is
			// even and to the right column (z225) when i is odd, in row i/2. For example, index 5
			// lands at z225 in the third row, at h298.
			c.drawText(kosztTechnologii[0][0], z60, h150, napisLeftKosztTech); // draws the cost of the technology
			c.drawText(kosztTechnologii[0][1], z225, h150, napisLeftKosztTech); // draws the cost of the technology
			c.drawText(kosztTechnologii[0][2], z60, h224, napisLeftKosztTech); // draws the cost of the technology 
			c.drawText(kosztTechnologii[0][3], z225, h224, napisLeftKosztTech); // draws the cost of the technology 
			c.drawText(kosztTechnologii[0][4], z60, h298, napisLeftKosztTech); // draws the cost of the technology 
			c.drawText(kosztTechnologii[0][5], z225, h298, napisLeftKosztTech); // draws the cost of the technology 
			c.drawText(kosztTechnologii[0][6], z60, h372, napisLeftKosztTech); // draws the cost of the technology 
			c.drawText(kosztTechnologii[0][7], z225, h372, napisLeftKosztTech); // draws the cost of the technology 
			break;
			case 22: dane = upgradeOpis; // in case 22 choose upgrade category
			// Upgrades reuse the army pictures and stamp grafika[8] over each one in the smaller
			// half rectangle. It has to be drawn second so it lands on top of the army picture.
			if(zakupioneTechnologie[1][0]==0){rysunekWojsko[0].setBounds(inPlanetWybor1na8); rysunekWojsko[0].draw(c); grafika[8].setBounds(inPlanetWybor1na8half); grafika[8].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[1][1]==0){rysunekWojsko[1].setBounds(inPlanetWybor2na8); rysunekWojsko[1].draw(c); grafika[8].setBounds(inPlanetWybor2na8half); grafika[8].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[1][2]==0){rysunekWojsko[2].setBounds(inPlanetWybor3na8); rysunekWojsko[2].draw(c); grafika[8].setBounds(inPlanetWybor3na8half); grafika[8].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[1][3]==0){rysunekWojsko[3].setBounds(inPlanetWybor4na8); rysunekWojsko[3].draw(c); grafika[8].setBounds(inPlanetWybor4na8half); grafika[8].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[1][4]==0){rysunekWojsko[4].setBounds(inPlanetWybor5na8); rysunekWojsko[4].draw(c); grafika[8].setBounds(inPlanetWybor5na8half); grafika[8].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[1][5]==0){rysunekWojsko[5].setBounds(inPlanetWybor6na8); rysunekWojsko[5].draw(c); grafika[8].setBounds(inPlanetWybor6na8half); grafika[8].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[1][6]==0){rysunekWojsko[6].setBounds(inPlanetWybor7na8); rysunekWojsko[6].draw(c); grafika[8].setBounds(inPlanetWybor7na8half); grafika[8].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[1][7]==0){rysunekWojsko[7].setBounds(inPlanetWybor8na8); rysunekWojsko[7].draw(c); grafika[8].setBounds(inPlanetWybor8na8half); grafika[8].draw(c);} // draws the picture in component on the grid only if it was not bought
			
			c.drawText(kosztTechnologii[1][0], z60, h150, napisLeftKosztTech); // draws the cost of the technology
			c.drawText(kosztTechnologii[1][1], z225, h150, napisLeftKosztTech); // draws the cost of the technology
			c.drawText(kosztTechnologii[1][2], z60, h224, napisLeftKosztTech); // draws the cost of the technology 
			c.drawText(kosztTechnologii[1][3], z225, h224, napisLeftKosztTech); // draws the cost of the technology 
			c.drawText(kosztTechnologii[1][4], z60, h298, napisLeftKosztTech); // draws the cost of the technology 
			c.drawText(kosztTechnologii[1][5], z225, h298, napisLeftKosztTech); // draws the cost of the technology 
			c.drawText(kosztTechnologii[1][6], z60, h372, napisLeftKosztTech); // draws the cost of the technology 
			c.drawText(kosztTechnologii[1][7], z225, h372, napisLeftKosztTech); // draws the cost of the technology 
			break;
			case 23: dane = tech_L; // in case 23 choose tech_L category
			if(zakupioneTechnologie[2][0]==0){rysunekTech_L[0].setBounds(inPlanetWybor1na8); rysunekTech_L[0].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[2][1]==0){rysunekTech_L[1].setBounds(inPlanetWybor2na8); rysunekTech_L[1].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[2][2]==0){rysunekTech_L[2].setBounds(inPlanetWybor3na8); rysunekTech_L[2].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[2][3]==0){rysunekTech_L[3].setBounds(inPlanetWybor4na8); rysunekTech_L[3].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[2][4]==0){rysunekTech_L[4].setBounds(inPlanetWybor5na8); rysunekTech_L[4].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[2][5]==0){rysunekTech_L[5].setBounds(inPlanetWybor6na8); rysunekTech_L[5].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[2][6]==0){rysunekTech_L[6].setBounds(inPlanetWybor7na8); rysunekTech_L[6].draw(c);} // draws the picture in component on the grid only if it was not bought
			
			c.drawText(kosztTechnologii[2][0], z60, h150, napisLeftKosztTech); // draws the cost of the technology
			c.drawText(kosztTechnologii[2][1], z225, h150, napisLeftKosztTech); // draws the cost of the technology
			c.drawText(kosztTechnologii[2][2], z60, h224, napisLeftKosztTech); // draws the cost of the technology 
			c.drawText(kosztTechnologii[2][3], z225, h224, napisLeftKosztTech); // draws the cost of the technology 
			c.drawText(kosztTechnologii[2][4], z60, h298, napisLeftKosztTech); // draws the cost of the technology 
			c.drawText(kosztTechnologii[2][5], z225, h298, napisLeftKosztTech); // draws the cost of the technology 
			c.drawText(kosztTechnologii[2][6], z60, h372, napisLeftKosztTech); // draws the cost of the technology 
			break;
			case 24: dane = technologie; // in case 24 choose technology category
			if(zakupioneTechnologie[3][0]==0){rysunekTechnologia[0].setBounds(inPlanetWybor1na8); rysunekTechnologia[0].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[3][1]==0){rysunekTechnologia[1].setBounds(inPlanetWybor2na8); rysunekTechnologia[1].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[3][2]==0){rysunekTechnologia[2].setBounds(inPlanetWybor3na8); rysunekTechnologia[2].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[3][3]==0){rysunekTechnologia[3].setBounds(inPlanetWybor4na8); rysunekTechnologia[3].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[3][4]==0){rysunekTechnologia[4].setBounds(inPlanetWybor5na8); rysunekTechnologia[4].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[3][5]==0){rysunekTechnologia[5].setBounds(inPlanetWybor6na8); rysunekTechnologia[5].draw(c);} // draws the picture in component on the grid only if it was not bought
			if(zakupioneTechnologie[3][6]==0){rysunekTechnologia[6].setBounds(inPlanetWybor7na8); rysunekTechnologia[6].draw(c);} // draws the picture in component on the grid only if it was not bought
			
			c.drawText(kosztTechnologii[3][0], z60, h150, napisLeftKosztTech); // draws the cost of the technology
			c.drawText(kosztTechnologii[3][1], z225, h150, napisLeftKosztTech); // draws the cost of the technology
			c.drawText(kosztTechnologii[3][2], z60, h224, napisLeftKosztTech); // draws the cost of the technology 
			c.drawText(kosztTechnologii[3][3], z225, h224, napisLeftKosztTech); // draws the cost of the technology 
			c.drawText(kosztTechnologii[3][4], z60, h298, napisLeftKosztTech); // draws the cost of the technology 
			c.drawText(kosztTechnologii[3][5], z225, h298, napisLeftKosztTech); // draws the cost of the technology 
			c.drawText(kosztTechnologii[3][6], z60, h372, napisLeftKosztTech); // draws the cost of the technology 
			break;
			}
		
			// One drawable is moved with setBounds before each draw, so every draw needs its own
			// setBounds immediately before it; the bounds stay at the last position afterwards.
			// These seven markers sit beside the costs of items 0 to 6. The eighth is added below
			// only for categories with eight items.
			grafika[22].setBounds(z10,h132,z35,h152); grafika[22].draw(c);
			grafika[22].setBounds(z175,h132,z200,h152); grafika[22].draw(c);
			
			grafika[22].setBounds(z10,h206,z35,h226); grafika[22].draw(c);
			grafika[22].setBounds(z175,h206,z200,h226); grafika[22].draw(c);
			
			grafika[22].setBounds(z10,h280,z35,h300); grafika[22].draw(c);
			grafika[22].setBounds(z175,h280,z200,h300); grafika[22].draw(c);
			
			grafika[22].setBounds(z10,h354,z35,h374); grafika[22].draw(c);
			
			// Each name is drawn twice. The first pass uses the shadow paints at the z10/z170,
			// h110 positions, and the second uses the normal paints at the z12/z172, h112
			// positions, so the later pass lands on top of the shadow. Swapping the two passes
			// would hide the text under its shadow.
			c.drawText(dane[0][0], z10, h110 , napisLeftNazwaTech0Shadow );
			c.drawText(dane[1][0], z170, h110 , napisLeftNazwaTech160Shadow );
			
			c.drawText(dane[2][0], z10, h184 , napisLeftNazwaTech0Shadow );
			c.drawText(dane[3][0], z170, h184 , napisLeftNazwaTech160Shadow );

			c.drawText(dane[4][0], z10, h258 , napisLeftNazwaTech0Shadow );
			c.drawText(dane[5][0], z170, h258 , napisLeftNazwaTech160Shadow );
			
			c.drawText(dane[6][0], z12, h332, napisLeftNazwaTech0Shadow );

			// The eighth slot is chosen by wybranaTechnologia, not by goal, while the icons, costs
			// and overlays follow goal. Categories 23 and 24 fill only indices 0 to 6, so goal and
			// wybranaTechnologia need to name the same category for the eighth name and its marker
			// to match what the switch above drew.
			if (wybranaTechnologia==21 || wybranaTechnologia==22)
			{c.drawText(dane[7][0], z170, h332, napisLeftNazwaTech160Shadow );
			grafika[22].setBounds(z175,h354,z200,h374); grafika[22].draw(c);}

			c.drawText(dane[0][0], z12, h112, napisLeftNazwaTech0 );
			c.drawText(dane[1][0], z172, h112, napisLeftNazwaTech160 );
		
			c.drawText(dane[2][0], z12, h186, napisLeftNazwaTech0 );
			c.drawText(dane[3][0], z172, h186, napisLeftNazwaTech160 );

			c.drawText(dane[4][0], z12, h260, napisLeftNazwaTech0 );
			c.drawText(dane[5][0], z172, h260, napisLeftNazwaTech160 );
			
			c.drawText(dane[6][0], z12, h334, napisLeftNazwaTech0 );
			if (wybranaTechnologia==21 || wybranaTechnologia==22)
			{c.drawText(dane[7][0], z172, h334, napisLeftNazwaTech160 );
			grafika[22].setBounds(z175,h354,z200,h374); grafika[22].draw(c);}

			
			// dims unaffordable items and blacks out bought ones
			switch (goal)
			{
			case 21: // if army 
				// Costs are stored as strings and parsed on every frame. Each one must be a plain
				// decimal integer, or Integer.parseInt throws NumberFormatException and the rest
				// of the frame is not drawn. An item whose cost equals punktyGracza is not dimmed:
				// 50 points against a cost of 50 stays bright, while 49 points dims it.
				if(punktyGracza<Integer.parseInt(kosztTechnologii[0][0])){c.drawRect(inPlanetWybor1na8duze, przyciemnienie);} // if user does not have enough points a technology gets dimmed to warn him
				if(punktyGracza<Integer.parseInt(kosztTechnologii[0][1])){c.drawRect(inPlanetWybor2na8duze, przyciemnienie);} // if user does not have enough points a technology gets dimmed to warn him
				if(punktyGracza<Integer.parseInt(kosztTechnologii[0][2])){c.drawRect(inPlanetWybor3na8duze, przyciemnienie);}  // if user does not have enough points a technology gets dimmed to warn him 
				if(punktyGracza<Integer.parseInt(kosztTechnologii[0][3])){c.drawRect(inPlanetWybor4na8duze, przyciemnienie);}  // if user does not have enough points a technology gets dimmed to warn him 
				if(punktyGracza<Integer.parseInt(kosztTechnologii[0][4])){c.drawRect(inPlanetWybor5na8duze, przyciemnienie);}  // if user does not have enough points a technology gets dimmed to warn him 
				if(punktyGracza<Integer.parseInt(kosztTechnologii[0][5])){c.drawRect(inPlanetWybor6na8duze, przyciemnienie);}  // if user does not have enough points a technology gets dimmed to warn him 
				if(punktyGracza<Integer.parseInt(kosztTechnologii[0][6])){c.drawRect(inPlanetWybor7na8duze, przyciemnienie);}  // if user does not have enough points a technology gets dimmed to warn him 
				if(punktyGracza<Integer.parseInt(kosztTechnologii[0][7])){c.drawRect(inPlanetWybor8na8duze, przyciemnienie);}  // if user does not have enough points a technology gets dimmed to warn him 
				// Only the exact value 1 blacks an item out, and only 0 draws its icon. Any other
				// value in zakupioneTechnologie leaves the slot with a cost and a name but neither
				// an icon nor a blackout. A null entry fails on unboxing.
				if(zakupioneTechnologie[0][0]==1){c.drawRect(inPlanetWybor1na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[0][1]==1){c.drawRect(inPlanetWybor2na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[0][2]==1){c.drawRect(inPlanetWybor3na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[0][3]==1){c.drawRect(inPlanetWybor4na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[0][4]==1){c.drawRect(inPlanetWybor5na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[0][5]==1){c.drawRect(inPlanetWybor6na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[0][6]==1){c.drawRect(inPlanetWybor7na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[0][7]==1){c.drawRect(inPlanetWybor8na8duze, czarneTlo);} // bought technology gets black background
			break;
			case 22:		// if upgrade
				if(punktyGracza<Integer.parseInt(kosztTechnologii[1][0])){c.drawRect(inPlanetWybor1na8duze, przyciemnienie);} // if user does not have enough points a technology gets dimmed to warn him
				if(punktyGracza<Integer.parseInt(kosztTechnologii[1][1])){c.drawRect(inPlanetWybor2na8duze, przyciemnienie);} // if user does not have enough points a technology gets dimmed to warn him
				if(punktyGracza<Integer.parseInt(kosztTechnologii[1][2])){c.drawRect(inPlanetWybor3na8duze, przyciemnienie);} // if user does not have enough points a technology gets dimmed to warn him
				if(punktyGracza<Integer.parseInt(kosztTechnologii[1][3])){c.drawRect(inPlanetWybor4na8duze, przyciemnienie);} // if user does not have enough points a technology gets dimmed to warn him
				if(punktyGracza<Integer.parseInt(kosztTechnologii[1][4])){c.drawRect(inPlanetWybor5na8duze, przyciemnienie);} // if user does not have enough points a technology gets dimmed to warn him
				if(punktyGracza<Integer.parseInt(kosztTechnologii[1][5])){c.drawRect(inPlanetWybor6na8duze, przyciemnienie);} // if user does not have enough points a technology gets dimmed to warn him
				if(punktyGracza<Integer.parseInt(kosztTechnologii[1][6])){c.drawRect(inPlanetWybor7na8duze, przyciemnienie);} // if user does not have enough points a technology gets dimmed to warn him
				if(punktyGracza<Integer.parseInt(kosztTechnologii[1][7])){c.drawRect(inPlanetWybor8na8duze, przyciemnienie);} // if user does not have enough points a technology gets dimmed to warn him
				if(zakupioneTechnologie[1][0]==1){c.drawRect(inPlanetWybor1na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[1][1]==1){c.drawRect(inPlanetWybor2na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[1][2]==1){c.drawRect(inPlanetWybor3na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[1][3]==1){c.drawRect(inPlanetWybor4na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[1][4]==1){c.drawRect(inPlanetWybor5na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[1][5]==1){c.drawRect(inPlanetWybor6na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[1][6]==1){c.drawRect(inPlanetWybor7na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[1][7]==1){c.drawRect(inPlanetWybor8na8duze, czarneTlo);} // bought technology gets black background
			break;
			case 23: // if tech_L
				if(punktyGracza<Integer.parseInt(kosztTechnologii[2][0])){c.drawRect(inPlanetWybor1na8duze, przyciemnienie);} // if user does not have enough points a technology gets dimmed to warn him
				if(punktyGracza<Integer.parseInt(kosztTechnologii[2][1])){c.drawRect(inPlanetWybor2na8duze, przyciemnienie);} // if user does not have enough points a technology gets dimmed to warn him
				if(punktyGracza<Integer.parseInt(kosztTechnologii[2][2])){c.drawRect(inPlanetWybor3na8duze, przyciemnienie);} // if user does not have enough points a technology gets dimmed to warn him
				if(punktyGracza<Integer.parseInt(kosztTechnologii[2][3])){c.drawRect(inPlanetWybor4na8duze, przyciemnienie);} // if user does not have enough points a technology gets dimmed to warn him
				if(punktyGracza<Integer.parseInt(kosztTechnologii[2][4])){c.drawRect(inPlanetWybor5na8duze, przyciemnienie);} // if user does not have enough points a technology gets dimmed to warn him
				if(punktyGracza<Integer.parseInt(kosztTechnologii[2][5])){c.drawRect(inPlanetWybor6na8duze, przyciemnienie);} // if user does not have enough points a technology gets dimmed to warn him
				if(punktyGracza<Integer.parseInt(kosztTechnologii[2][6])){c.drawRect(inPlanetWybor7na8duze, przyciemnienie);} // if user does not have enough points a technology gets dimmed to warn him
				
				
				if(zakupioneTechnologie[2][0]==1){c.drawRect(inPlanetWybor1na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[2][1]==1){c.drawRect(inPlanetWybor2na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[2][2]==1){c.drawRect(inPlanetWybor3na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[2][3]==1){c.drawRect(inPlanetWybor4na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[2][4]==1){c.drawRect(inPlanetWybor5na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[2][5]==1){c.drawRect(inPlanetWybor6na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[2][6]==1){c.drawRect(inPlanetWybor7na8duze, czarneTlo);} // bought technology gets black background
				break;
			case 24: // if technologies
				if(punktyGracza<Integer.parseInt(kosztTechnologii[3][0])){c.drawRect(inPlanetWybor1na8duze, przyciemnienie);} // if user does not have enough points a technology gets dimmed to warn him
				if(punktyGracza<Integer.parseInt(kosztTechnologii[3][1])){c.drawRect(inPlanetWybor2na8duze, przyciemnienie);} // if user does not have enough points a technology gets dimmed to warn him
				if(punktyGracza<Integer.parseInt(kosztTechnologii[3][2])){c.drawRect(inPlanetWybor3na8duze, przyciemnienie);} // if user does not have enough points a technology gets dimmed to warn him
				if(punktyGracza<Integer.parseInt(kosztTechnologii[3][3])){c.drawRect(inPlanetWybor4na8duze, przyciemnienie);} // if user does not have enough points a technology gets dimmed to warn him
				if(punktyGracza<Integer.parseInt(kosztTechnologii[3][4])){c.drawRect(inPlanetWybor5na8duze, przyciemnienie);} // if user does not have enough points a technology gets dimmed to warn him
				if(punktyGracza<Integer.parseInt(kosztTechnologii[3][5])){c.drawRect(inPlanetWybor6na8duze, przyciemnienie);} // if user does not have enough points a technology gets dimmed to warn him
				if(punktyGracza<Integer.parseInt(kosztTechnologii[3][6])){c.drawRect(inPlanetWybor7na8duze, przyciemnienie);} // if user does not have enough points a technology gets dimmed to warn him
				
				if(zakupioneTechnologie[3][0]==1){c.drawRect(inPlanetWybor1na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[3][1]==1){c.drawRect(inPlanetWybor2na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[3][2]==1){c.drawRect(inPlanetWybor3na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[3][3]==1){c.drawRect(inPlanetWybor4na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[3][4]==1){c.drawRect(inPlanetWybor5na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[3][5]==1){c.drawRect(inPlanetWybor6na8duze, czarneTlo);} // bought technology gets black background
				if(zakupioneTechnologie[3][6]==1){c.drawRect(inPlanetWybor7na8duze, czarneTlo);} // bought technology gets black background
				break;
			default:
			break;
			}		
		}
	}
}
