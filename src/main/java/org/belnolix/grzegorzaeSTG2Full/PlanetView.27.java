/*
 * Paints the centre panel of the planet screen onto a Canvas as a grid of eight slots, two columns
 * by four rows. The only entry point, drawGraphicStyleSrodekKup on the inner PlanetThread, takes a
 * style code (24, 28, 30, 32 or 40). From that code it picks one String table and one icon set,
 * and it reads counts from the danePlanet row chosen by zaznaczona. Drawing runs in fixed layers:
 * per-style icons and counts, then the shared names, costs and resource icons, then the grid
 * lines, and last the per-style dimming overlays. Each later layer covers the earlier ones. Every
 * position comes from the static h and z coordinates and the Rect fields, so these must be set
 * before the first draw.
 */
package org.belnolix.grzegorzaeSTG2Full;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Planet screen view. Holds the drawing routine for the centre panel: it paints the
 * building, technology, military and upgrade entries, their costs and names, the
 * resource icons, and the dimming overlays.
 */
public class PlanetView extends SurfaceView implements SurfaceHolder.Callback {
	/**
	 * Bounds of the whole centre panel. When column 38 of the selected danePlanet row is 0, it is
	 * filled with przyciemnienie in every style.
	 */
	private Rect inPlanetWyborSrodek;
	/**
	 * Icon bounds for the eight slots, numbered 1 to 8 left to right and then top to bottom. Array
	 * index k of each icon array goes into slot k+1.
	 */
	private Rect inPlanetWybor1na8;
	private Rect inPlanetWybor2na8;
	private Rect inPlanetWybor3na8;
	private Rect inPlanetWybor4na8;
	private Rect inPlanetWybor5na8;
	private Rect inPlanetWybor6na8;
	private Rect inPlanetWybor7na8;
	private Rect inPlanetWybor8na8;
	/**
	 * The larger per-slot rectangles. They are used only as targets for the dimming overlays,
	 * never for icons.
	 */
	private Rect inPlanetWybor1na8duze;
	private Rect inPlanetWybor2na8duze;
	private Rect inPlanetWybor3na8duze;
	private Rect inPlanetWybor4na8duze;
	private Rect inPlanetWybor5na8duze;
	private Rect inPlanetWybor6na8duze;
	private Rect inPlanetWybor7na8duze;
	private Rect inPlanetWybor8na8duze;
	/**
	 * Per-slot bounds for the grafika[8] badge, which the UPGRADE style draws over each unlocked
	 * icon.
	 */
	private Rect inPlanetWybor1na8half;
	private Rect inPlanetWybor2na8half;
	private Rect inPlanetWybor3na8half;
	private Rect inPlanetWybor4na8half;
	private Rect inPlanetWybor5na8half;
	private Rect inPlanetWybor6na8half;
	private Rect inPlanetWybor7na8half;
	private Rect inPlanetWybor8na8half;
	/**
	 * Each table below has one row per slot. Column 0 is the name, columns 1 and 2 are cost texts,
	 * and column 5 is an extra cost shown only in styles 28 and 40. The shared drawing code reads
	 * rows 0 to 7, so every table needs eight rows.
	 */
	private String[][] upgradeOpis;
	private String[][] budynki;
	private String[][] technologie;
	private String[][] wojsko;
	private String[][] tech_L;
	/**
	 * Per-slot upgrade levels, indexed by slot and not by the selected planet row. A value above 0
	 * prints that number and also dims the slot in the UPGRADE view.
	 */
	public Integer[] upgrade;
	/**
	 * Rows are picked by zaznaczona, and the summing loops read rows 0 to 8. Column use in this
	 * file: 12 to 19 are WOJSKO counts, 20 to 27 GOSPODARKA counts, 28 to 34 TECH_L counts, 38 and
	 * 40 are flags for the dimming overlays, and 3 is a selector used in the summing loops.
	 */
	private Integer[][] danePlanet;
	/**
	 * Seven per-slot values shown as counts in the TECHNOLOGIA view. They do not depend on the
	 * selected planet row.
	 */
	private Integer[] technologiaCalkowita;
	/**
	 * Unlock flags by category: row 0 WOJSKO, row 1 UPGRADE, row 2 TECH_L, row 3 TECHNOLOGIA.
	 * Icons are drawn only when the flag is non-zero. Slot 6 of GOSPODARKA checks for exactly 1.
	 */
	private Integer[][] zakupioneTechnologie;
	private Paint obramowkaPrzycisk;
	private Paint napisKosztPaint;
	private Paint napisNazwaObiektuPaint;
	private Paint napisLeftObrazkiNazwa;
	private Paint napisLeftObrazkiNazwaOd160;
	/**
	 * Icon sets, each indexed by slot. rysunekWojsko serves both the WOJSKO and UPGRADE views.
	 */
	private BitmapDrawable[] rysunekBudynki;
	private BitmapDrawable[] rysunekWojsko;
	private BitmapDrawable[] rysunekTechnologia;
	private BitmapDrawable[] grafika;
	/**
	 * Small resource icons. Index 0 and 1 go beside the cost texts in columns 1 and 2, and index 4
	 * goes beside the column 5 cost.
	 */
	private BitmapDrawable[] znakSurowce;
	private BitmapDrawable[] rysunekTech_L;
	/**
	 * Two overlay paints. On a locked slot both are drawn, first przyciemnienie and then
	 * przyciemnienieCalkowite, so their effects stack.
	 */
	private Paint przyciemnienie;
	private Paint przyciemnienieCalkowite;

	/**
	 * Static coordinates shared by every instance. The h values are used as y positions and the z
	 * values as x positions in every drawing call below.
	 */
	private static int h118;
	private static int h142;
	private static int h148;
	private static int h158;
	private static int h164;
	private static int h190;
	private static int h192;
	private static int h216;
	private static int h222;
	private static int h232;
	private static int h238;
	private static int h266;
	private static int h290;
	private static int h296;
	private static int h306;
	private static int h312;
	private static int h340;
	private static int h364;
	private static int h370;
	private static int h380;
	private static int h385;
	private static int h90;
	private static int z0;
	private static int z10;
	private static int z117;
	private static int z120;
	private static int z131;
	private static int z134;
	private static int z160;
	private static int z163;
	private static int z17;
	private static int z170;
	private static int z177;
	private static int z180;
	private static int z20;
	private static int z220;
	private static int z234;
	private static int z237;
	private static int z255;
	private static int z277;
	private static int z285;
	private static int z291;
	private static int z294;
	private static int z3;
	private static int z320;
	private static int z60;
	private static int z74;
	private static int z77;
	private static int z90;
	/**
	 * Index of the selected danePlanet row. The panel draws only while it is below 10.
	 */
	private int zaznaczona = 0;


	/**
	 * Holds the panel painter. It reads the outer view's fields directly and keeps no state of its
	 * own.
	 */
	class PlanetThread extends Thread {

		/**
		 * Draws one complete centre panel for style styl onto c, with no return value. Slot k (0
		 * to 7) sits in the left column when k is even (names at z10, counts at z90) and in the
		 * right column when k is odd (z170, z255). Its row is k/2, with count baselines at h118,
		 * h192, h266 and h340. For example, index 5 is the right column, third row: z255, h266.
		 */
		private void drawGraphicStyleSrodekKup(Canvas c, int styl) {
			// Reads the selection once, so every lookup in this frame uses the same row even if
			// the field is reassigned while drawing.
			int zaznaczonaPomocnicza = zaznaczona;
			// A selection of 10 or more draws nothing at all, not even the grid lines.
			if (zaznaczonaPomocnicza < 10) {

				String[][] wiadomosci2 = null;
				switch (styl) {

				// GOSPODARKA draws all eight building icons without checking any unlock flag,
				// unlike the other styles.
				case 24: // GOSPODARKA
					wiadomosci2 = budynki;
					// One Drawable is reused for many positions. draw uses the bounds set most
					// recently, so each setBounds must stay directly before its draw.
					rysunekBudynki[0].setBounds(inPlanetWybor1na8);
					rysunekBudynki[0].draw(c);
					rysunekBudynki[1].setBounds(inPlanetWybor2na8);
					rysunekBudynki[1].draw(c);
					rysunekBudynki[2].setBounds(inPlanetWybor3na8);
					rysunekBudynki[2].draw(c);
					rysunekBudynki[3].setBounds(inPlanetWybor4na8);
					rysunekBudynki[3].draw(c);
					rysunekBudynki[4].setBounds(inPlanetWybor5na8);
					rysunekBudynki[4].draw(c);
					rysunekBudynki[5].setBounds(inPlanetWybor6na8);
					rysunekBudynki[5].draw(c);
					rysunekBudynki[6].setBounds(inPlanetWybor7na8);
					rysunekBudynki[6].draw(c);
					rysunekBudynki[7].setBounds(inPlanetWybor8na8);
					rysunekBudynki[7].draw(c);
					// Columns 20 to 27 feed slots 1 to 8. A count of 0 or less leaves the slot
					// without a number. For example, danePlanet[sel][25] = 3 prints "3" at z255,
					// h266, the sixth slot.
					if (danePlanet[zaznaczonaPomocnicza][20] > 0)
						c.drawText(
								danePlanet[zaznaczonaPomocnicza][20].toString(),
								z90, h118,
								napisNazwaObiektuPaint);
					if (danePlanet[zaznaczonaPomocnicza][21] > 0)
						c.drawText(
								danePlanet[zaznaczonaPomocnicza][21].toString(),
								z255, h118,
								napisNazwaObiektuPaint);
					if (danePlanet[zaznaczonaPomocnicza][22] > 0)
						c.drawText(
								danePlanet[zaznaczonaPomocnicza][22].toString(),
								z90, h192,
								napisNazwaObiektuPaint);
					if (danePlanet[zaznaczonaPomocnicza][23] > 0)
						c.drawText(
								danePlanet[zaznaczonaPomocnicza][23].toString(),
								z255, h192,
								napisNazwaObiektuPaint);
					if (danePlanet[zaznaczonaPomocnicza][24] > 0)
						c.drawText(
								danePlanet[zaznaczonaPomocnicza][24].toString(),
								z90, h266,
								napisNazwaObiektuPaint);
					if (danePlanet[zaznaczonaPomocnicza][25] > 0)
						c.drawText(
								danePlanet[zaznaczonaPomocnicza][25].toString(),
								z255, h266,
								napisNazwaObiektuPaint);
					if (danePlanet[zaznaczonaPomocnicza][26] > 0)
						c.drawText(
								danePlanet[zaznaczonaPomocnicza][26].toString(),
								z90, h340,
								napisNazwaObiektuPaint);
					if (danePlanet[zaznaczonaPomocnicza][27] > 0)
						c.drawText(
								danePlanet[zaznaczonaPomocnicza][27].toString(),
								z255, h340,
								napisNazwaObiektuPaint);
					break;

				// UPGRADE reuses the WOJSKO icons but takes its unlock flags from row 1. It draws
				// the grafika[8] badge over each unlocked icon, inside the half rect.
				case 30: // UPGRADE
					wiadomosci2 = upgradeOpis;

					if (zakupioneTechnologie[1][0] != 0) {
						rysunekWojsko[0].setBounds(inPlanetWybor1na8);
						rysunekWojsko[0].draw(c);
						grafika[8].setBounds(inPlanetWybor1na8half);
						grafika[8].draw(c);
					}
					if (zakupioneTechnologie[1][1] != 0) {
						rysunekWojsko[1].setBounds(inPlanetWybor2na8);
						rysunekWojsko[1].draw(c);
						grafika[8].setBounds(inPlanetWybor2na8half);
						grafika[8].draw(c);
					}
					if (zakupioneTechnologie[1][2] != 0) {
						rysunekWojsko[2].setBounds(inPlanetWybor3na8);
						rysunekWojsko[2].draw(c);
						grafika[8].setBounds(inPlanetWybor3na8half);
						grafika[8].draw(c);
					}
					if (zakupioneTechnologie[1][3] != 0) {
						rysunekWojsko[3].setBounds(inPlanetWybor4na8);
						rysunekWojsko[3].draw(c);
						grafika[8].setBounds(inPlanetWybor4na8half);
						grafika[8].draw(c);
					}
					if (zakupioneTechnologie[1][4] != 0) {
						rysunekWojsko[4].setBounds(inPlanetWybor5na8);
						rysunekWojsko[4].draw(c);
						grafika[8].setBounds(inPlanetWybor5na8half);
						grafika[8].draw(c);
					}
					if (zakupioneTechnologie[1][5] != 0) {
						rysunekWojsko[5].setBounds(inPlanetWybor6na8);
						rysunekWojsko[5].draw(c);
						grafika[8].setBounds(inPlanetWybor6na8half);
						grafika[8].draw(c);
					}
					if (zakupioneTechnologie[1][6] != 0) {
						rysunekWojsko[6].setBounds(inPlanetWybor7na8);
						rysunekWojsko[6].draw(c);
						grafika[8].setBounds(inPlanetWybor7na8half);
						grafika[8].draw(c);
					}
					if (zakupioneTechnologie[1][7] != 0) {
						rysunekWojsko[7].setBounds(inPlanetWybor8na8);
						rysunekWojsko[7].draw(c);
						grafika[8].setBounds(inPlanetWybor8na8half);
						grafika[8].draw(c);
					}

					// Counts come from upgrade, not from danePlanet, so the numbers are the same
					// for whatever row is selected.
					if (upgrade[0] > 0)
						c.drawText(upgrade[0].toString(), z90,
								h118, napisNazwaObiektuPaint);
					if (upgrade[1] > 0)
						c.drawText(upgrade[1].toString(), z255,
								h118, napisNazwaObiektuPaint);
					if (upgrade[2] > 0)
						c.drawText(upgrade[2].toString(), z90,
								h192, napisNazwaObiektuPaint);
					if (upgrade[3] > 0)
						c.drawText(upgrade[3].toString(), z255,
								h192, napisNazwaObiektuPaint);
					if (upgrade[4] > 0)
						c.drawText(upgrade[4].toString(), z90,
								h266, napisNazwaObiektuPaint);
					if (upgrade[5] > 0)
						c.drawText(upgrade[5].toString(), z255,
								h266, napisNazwaObiektuPaint);
					if (upgrade[6] > 0)
						c.drawText(upgrade[6].toString(), z90,
								h340, napisNazwaObiektuPaint);
					if (upgrade[7] > 0)
						c.drawText(upgrade[7].toString(), z255,
								h340, napisNazwaObiektuPaint);

					break;

				// WOJSKO shows unit icons gated by row 0 of zakupioneTechnologie and counts from
				// columns 12 to 19.
				case 32: // WOJSKO
					wiadomosci2 = wojsko;
					if (zakupioneTechnologie[0][0] != 0) {
						rysunekWojsko[0].setBounds(inPlanetWybor1na8);
						rysunekWojsko[0].draw(c);
					}
					if (zakupioneTechnologie[0][1] != 0) {
						rysunekWojsko[1].setBounds(inPlanetWybor2na8);
						rysunekWojsko[1].draw(c);
					}
					if (zakupioneTechnologie[0][2] != 0) {
						rysunekWojsko[2].setBounds(inPlanetWybor3na8);
						rysunekWojsko[2].draw(c);
					}
					if (zakupioneTechnologie[0][3] != 0) {
						rysunekWojsko[3].setBounds(inPlanetWybor4na8);
						rysunekWojsko[3].draw(c);
					}
					if (zakupioneTechnologie[0][4] != 0) {
						rysunekWojsko[4].setBounds(inPlanetWybor5na8);
						rysunekWojsko[4].draw(c);
					}
					if (zakupioneTechnologie[0][5] != 0) {
						rysunekWojsko[5].setBounds(inPlanetWybor6na8);
						rysunekWojsko[5].draw(c);
					}
					if (zakupioneTechnologie[0][6] != 0) {
						rysunekWojsko[6].setBounds(inPlanetWybor7na8);
						rysunekWojsko[6].draw(c);
					}
					if (zakupioneTechnologie[0][7] != 0) {
						rysunekWojsko[7].setBounds(inPlanetWybor8na8);
						rysunekWojsko[7].draw(c);
					}

					// Column 12 + k goes to slot k+1. For example, column 15 holds 7, so "7"
					// prints at z255, h192, the fourth slot.
					if (danePlanet[zaznaczonaPomocnicza][12] > 0)
						c.drawText(
								danePlanet[zaznaczonaPomocnicza][12].toString(),
								z90, h118,
								napisNazwaObiektuPaint);
					if (danePlanet[zaznaczonaPomocnicza][13] > 0)
						c.drawText(
								danePlanet[zaznaczonaPomocnicza][13].toString(),
								z255, h118,
								napisNazwaObiektuPaint);
					if (danePlanet[zaznaczonaPomocnicza][14] > 0)
						c.drawText(
								danePlanet[zaznaczonaPomocnicza][14].toString(),
								z90, h192,
								napisNazwaObiektuPaint);
					if (danePlanet[zaznaczonaPomocnicza][15] > 0)
						c.drawText(
								danePlanet[zaznaczonaPomocnicza][15].toString(),
								z255, h192,
								napisNazwaObiektuPaint);
					if (danePlanet[zaznaczonaPomocnicza][16] > 0)
						c.drawText(
								danePlanet[zaznaczonaPomocnicza][16].toString(),
								z90, h266,
								napisNazwaObiektuPaint);
					if (danePlanet[zaznaczonaPomocnicza][17] > 0)
						c.drawText(
								danePlanet[zaznaczonaPomocnicza][17].toString(),
								z255, h266,
								napisNazwaObiektuPaint);
					if (danePlanet[zaznaczonaPomocnicza][18] > 0)
						c.drawText(
								danePlanet[zaznaczonaPomocnicza][18].toString(),
								z90, h340,
								napisNazwaObiektuPaint);
					if (danePlanet[zaznaczonaPomocnicza][19] > 0)
						c.drawText(
								danePlanet[zaznaczonaPomocnicza][19].toString(),
								z255, h340,
								napisNazwaObiektuPaint);

					break;

				// TECHNOLOGIA has only seven entries (index 0 to 6). The eighth slot is always
				// covered by the second switch.
				case 28: // TECHNOLOGIA
					wiadomosci2 = technologie;
					if (zakupioneTechnologie[3][0] != 0) {
						rysunekTechnologia[0].setBounds(inPlanetWybor1na8);
						rysunekTechnologia[0].draw(c);
					}
					if (zakupioneTechnologie[3][1] != 0) {
						rysunekTechnologia[1].setBounds(inPlanetWybor2na8);
						rysunekTechnologia[1].draw(c);
					}
					if (zakupioneTechnologie[3][2] != 0) {
						rysunekTechnologia[2].setBounds(inPlanetWybor3na8);
						rysunekTechnologia[2].draw(c);
					}
					if (zakupioneTechnologie[3][3] != 0) {
						rysunekTechnologia[3].setBounds(inPlanetWybor4na8);
						rysunekTechnologia[3].draw(c);
					}
					if (zakupioneTechnologie[3][4] != 0) {
						rysunekTechnologia[4].setBounds(inPlanetWybor5na8);
						rysunekTechnologia[4].draw(c);
					}
					if (zakupioneTechnologie[3][5] != 0) {
						rysunekTechnologia[5].setBounds(inPlanetWybor6na8);
						rysunekTechnologia[5].draw(c);
					}
					if (zakupioneTechnologie[3][6] != 0) {
						rysunekTechnologia[6].setBounds(inPlanetWybor7na8);
						rysunekTechnologia[6].draw(c);
					}

					// summed up but not drawn
					int technologiaRysownik = 0;
					// The sum adds column 25 of every row whose column 3 is 0, and adds 5 for each
					// row where column 3 is 4 and column 40 is 2. For example, two rows with
					// column 3 = 0 and column 25 = 2 and 1, plus one qualifying row with column 3
					// = 4, give 2 + 1 + 5 = 8.
					for (int i = 0; i < 9; i++) {
						if (danePlanet[i][3] == 0)
							technologiaRysownik = technologiaRysownik
									+ danePlanet[i][25];
						if ((danePlanet[i][3] == 4) && (danePlanet[i][40] == 2))
							technologiaRysownik = technologiaRysownik + 5;
					}
					// These counts are drawn at z120 and z285, further right than the z90 and z255
					// used by the other styles.
					if (technologiaCalkowita[0] > 0)
						c.drawText(technologiaCalkowita[0].toString(),
								z120, h118,
								napisNazwaObiektuPaint);
					if (technologiaCalkowita[1] > 0)
						c.drawText(technologiaCalkowita[1].toString(),
								z285, h118, napisNazwaObiektuPaint);
					if (technologiaCalkowita[2] > 0)
						c.drawText(technologiaCalkowita[2].toString(),
								z120, h192,
								napisNazwaObiektuPaint);
					if (technologiaCalkowita[3] > 0)
						c.drawText(technologiaCalkowita[3].toString(),
								z285, h192, napisNazwaObiektuPaint);
					if (technologiaCalkowita[4] > 0)
						c.drawText(technologiaCalkowita[4].toString(),
								z120, h266,
								napisNazwaObiektuPaint);
					if (technologiaCalkowita[5] > 0)
						c.drawText(technologiaCalkowita[5].toString(),
								z285, h266, napisNazwaObiektuPaint);
					if (technologiaCalkowita[6] > 0)
						c.drawText(technologiaCalkowita[6].toString(),
								z120, h340, napisNazwaObiektuPaint);

					// The extra resource icon sits at z117 to z131 in the left column and z277 to
					// z291 in the right, just before the column 5 cost texts drawn at z134 and
					// z294. It appears at seven positions to match the seven entries.
					znakSurowce[4].setBounds(z117, h148, z131,
							h158);
					znakSurowce[4].draw(c);
					znakSurowce[4].setBounds(z117, h222, z131,
							h232);
					znakSurowce[4].draw(c);
					znakSurowce[4].setBounds(z117, h296, z131,
							h306);
					znakSurowce[4].draw(c);
					znakSurowce[4].setBounds(z117, h370, z131,
							h380);
					znakSurowce[4].draw(c);

					znakSurowce[4].setBounds(z277, h148, z291,
							h158);
					znakSurowce[4].draw(c);
					znakSurowce[4].setBounds(z277, h222, z291,
							h232);
					znakSurowce[4].draw(c);
					znakSurowce[4].setBounds(z277, h296, z291,
							h306);
					znakSurowce[4].draw(c);

					// Column 5 is read only for rows 0 to 6, so only these two styles need that
					// column.
					c.drawText(wiadomosci2[0][5], z134, h158,
							napisKosztPaint);
					c.drawText(wiadomosci2[1][5], z294, h158,
							napisKosztPaint);
					c.drawText(wiadomosci2[2][5], z134, h232, napisKosztPaint);
					c.drawText(wiadomosci2[3][5], z294, h232, napisKosztPaint);
					c.drawText(wiadomosci2[4][5], z134, h306, napisKosztPaint);
					c.drawText(wiadomosci2[5][5], z294, h306, napisKosztPaint);
					c.drawText(wiadomosci2[6][5], z134, h380, napisKosztPaint);
					break;

				// TECH_L takes its icons from rysunekTech_L and its flags from row 2. Its counts
				// come from columns 28 to 34, drawn at the same x positions as TECHNOLOGIA.
				case 40: // TECH_L
					wiadomosci2 = tech_L;
					if (zakupioneTechnologie[2][0] != 0) {
						rysunekTech_L[0].setBounds(inPlanetWybor1na8);
						rysunekTech_L[0].draw(c);
					}
					if (zakupioneTechnologie[2][1] != 0) {
						rysunekTech_L[1].setBounds(inPlanetWybor2na8);
						rysunekTech_L[1].draw(c);
					}
					if (zakupioneTechnologie[2][2] != 0) {
						rysunekTech_L[2].setBounds(inPlanetWybor3na8);
						rysunekTech_L[2].draw(c);
					}
					if (zakupioneTechnologie[2][3] != 0) {
						rysunekTech_L[3].setBounds(inPlanetWybor4na8);
						rysunekTech_L[3].draw(c);
					}
					if (zakupioneTechnologie[2][4] != 0) {
						rysunekTech_L[4].setBounds(inPlanetWybor5na8);
						rysunekTech_L[4].draw(c);
					}
					if (zakupioneTechnologie[2][5] != 0) {
						rysunekTech_L[5].setBounds(inPlanetWybor6na8);
						rysunekTech_L[5].draw(c);
					}
					if (zakupioneTechnologie[2][6] != 0) {
						rysunekTech_L[6].setBounds(inPlanetWybor7na8);
						rysunekTech_L[6].draw(c);
					}

					// summed up but not drawn
					int technologiaRysownikTech_L = 0;
					// Same summing rule as in the TECHNOLOGIA case, kept in a separate variable.
					for (int i = 0; i < 9; i++) {
						if (danePlanet[i][3] == 0)
							technologiaRysownikTech_L = technologiaRysownikTech_L
									+ danePlanet[i][25];
						if ((danePlanet[i][3] == 4) && (danePlanet[i][40] == 2))
							technologiaRysownikTech_L = technologiaRysownikTech_L + 5;
					}
					if ((danePlanet[zaznaczonaPomocnicza][38]) == 0) {
						c.drawRect(inPlanetWyborSrodek, przyciemnienie);
					}

					// Column 28 + k goes to slot k+1. For example, column 34 is the seventh slot,
					// at z120, h340.
					if (danePlanet[zaznaczonaPomocnicza][28] > 0)
						c.drawText(
								danePlanet[zaznaczonaPomocnicza][28].toString(),
								z120, h118,
								napisNazwaObiektuPaint);
					if (danePlanet[zaznaczonaPomocnicza][29] > 0)
						c.drawText(
								danePlanet[zaznaczonaPomocnicza][29].toString(),
								z285, h118, napisNazwaObiektuPaint);
					if (danePlanet[zaznaczonaPomocnicza][30] > 0)
						c.drawText(
								danePlanet[zaznaczonaPomocnicza][30].toString(),
								z120, h192,
								napisNazwaObiektuPaint);
					if (danePlanet[zaznaczonaPomocnicza][31] > 0)
						c.drawText(
								danePlanet[zaznaczonaPomocnicza][31].toString(),
								z285, h192, napisNazwaObiektuPaint);
					if (danePlanet[zaznaczonaPomocnicza][32] > 0)
						c.drawText(
								danePlanet[zaznaczonaPomocnicza][32].toString(),
								z120, h266,
								napisNazwaObiektuPaint);
					if (danePlanet[zaznaczonaPomocnicza][33] > 0)
						c.drawText(
								danePlanet[zaznaczonaPomocnicza][33].toString(),
								z285, h266, napisNazwaObiektuPaint);
					if (danePlanet[zaznaczonaPomocnicza][34] > 0)
						c.drawText(danePlanet[zaznaczonaPomocnicza][34]
								.toString(), z120, h340, napisNazwaObiektuPaint);

					znakSurowce[4].setBounds(z117, h148, z131,
							h158);
					znakSurowce[4].draw(c);
					znakSurowce[4].setBounds(z117, h222, z131,
							h232);
					znakSurowce[4].draw(c);
					znakSurowce[4].setBounds(z117, h296, z131,
							h306);
					znakSurowce[4].draw(c);
					znakSurowce[4].setBounds(z117, h370, z131,
							h380);
					znakSurowce[4].draw(c);

					znakSurowce[4].setBounds(z277, h148, z291,
							h158);
					znakSurowce[4].draw(c);
					znakSurowce[4].setBounds(z277, h222, z291,
							h232);
					znakSurowce[4].draw(c);
					znakSurowce[4].setBounds(z277, h296, z291,
							h306);
					znakSurowce[4].draw(c);

					c.drawText(wiadomosci2[0][5], z134, h158,
							napisKosztPaint);
					c.drawText(wiadomosci2[1][5], z294, h158,
							napisKosztPaint);
					c.drawText(wiadomosci2[2][5], z134, h232, napisKosztPaint);
					c.drawText(wiadomosci2[3][5], z294, h232, napisKosztPaint);
					c.drawText(wiadomosci2[4][5], z134, h306, napisKosztPaint);
					c.drawText(wiadomosci2[5][5], z294, h306, napisKosztPaint);
					c.drawText(wiadomosci2[6][5], z134, h380, napisKosztPaint);
					break;

				default:
					break;

				}
				// This shared block runs for every style and reads rows 0 to 7 of the chosen
				// table. Names sit at the row's top baseline, h142 to h364, and each column has
				// its own Paint.
				c.drawText(wiadomosci2[0][0], z10, h142,
						napisLeftObrazkiNazwa);
				c.drawText(wiadomosci2[1][0], z170, h142,
						napisLeftObrazkiNazwaOd160);
				c.drawText(wiadomosci2[2][0], z10, h216,
						napisLeftObrazkiNazwa);
				c.drawText(wiadomosci2[3][0], z170, h216,
						napisLeftObrazkiNazwaOd160);
				c.drawText(wiadomosci2[4][0], z10, h290,
						napisLeftObrazkiNazwa);
				c.drawText(wiadomosci2[5][0], z170, h290,
						napisLeftObrazkiNazwaOd160);
				c.drawText(wiadomosci2[6][0], z10, h364,
						napisLeftObrazkiNazwa);
				c.drawText(wiadomosci2[7][0], z170, h364,
						napisLeftObrazkiNazwaOd160);

				// Column 1 costs start at z20 or z180, just right of the znakSurowce[0] icon.
				// Column 2 costs start at z77 or z237, just right of znakSurowce[1]. Both use the
				// same baselines, h158 to h380.
				c.drawText(wiadomosci2[0][1], z20, h158,
						napisKosztPaint);
				c.drawText(wiadomosci2[1][1], z180, h158,
						napisKosztPaint);
				c.drawText(wiadomosci2[2][1], z20, h232,
						napisKosztPaint);
				c.drawText(wiadomosci2[3][1], z180, h232,
						napisKosztPaint);
				c.drawText(wiadomosci2[4][1], z20, h306,
						napisKosztPaint);
				c.drawText(wiadomosci2[5][1], z180, h306,
						napisKosztPaint);
				c.drawText(wiadomosci2[6][1], z20, h380,
						napisKosztPaint);
				c.drawText(wiadomosci2[7][1], z180, h380,
						napisKosztPaint);

				c.drawText(wiadomosci2[0][2], z77, h158,
						napisKosztPaint);
				c.drawText(wiadomosci2[1][2], z237, h158,
						napisKosztPaint);
				c.drawText(wiadomosci2[2][2], z77, h232,
						napisKosztPaint);
				c.drawText(wiadomosci2[3][2], z237, h232,
						napisKosztPaint);
				c.drawText(wiadomosci2[4][2], z77, h306,
						napisKosztPaint);
				c.drawText(wiadomosci2[5][2], z237, h306,
						napisKosztPaint);
				c.drawText(wiadomosci2[6][2], z77, h380,
						napisKosztPaint);
				c.drawText(wiadomosci2[7][2], z237, h380,
						napisKosztPaint);

				// Znaki surowców
				znakSurowce[0].setBounds(z3, h148, z17,
						h158);
				// Each icon is 14 units wide and 10 tall, bottom-aligned with the cost text
				// baseline of its row.
				znakSurowce[0].draw(c);
				znakSurowce[1].setBounds(z60, h148, z74,
						h158);
				znakSurowce[1].draw(c);
				znakSurowce[0].setBounds(z3, h222, z17,
						h232);
				znakSurowce[0].draw(c);
				znakSurowce[1].setBounds(z60, h222, z74,
						h232);
				znakSurowce[1].draw(c);
				znakSurowce[0].setBounds(z3, h296, z17,
						h306);
				znakSurowce[0].draw(c);
				znakSurowce[1].setBounds(z60, h296, z74,
						h306);
				znakSurowce[1].draw(c);
				znakSurowce[0].setBounds(z3, h370, z17,
						h380);
				znakSurowce[0].draw(c);
				znakSurowce[1].setBounds(z60, h370, z74,
						h380);
				znakSurowce[1].draw(c);
				// The right column draws only three rows here. Its fourth row depends on the style
				// and is handled below.
				znakSurowce[0].setBounds(z163, h148, z177,
						h158);
				znakSurowce[0].draw(c);
				znakSurowce[1].setBounds(z220, h148, z234,
						h158);
				znakSurowce[1].draw(c);
				znakSurowce[0]
						.setBounds(z163, h222, z177, h232);
				znakSurowce[0].draw(c);
				znakSurowce[1].setBounds(z220, h222, z234,
						h232);
				znakSurowce[1].draw(c);
				znakSurowce[0]
						.setBounds(z163, h296, z177, h306);
				znakSurowce[0].draw(c);
				znakSurowce[1].setBounds(z220, h296, z234,
						h306);
				znakSurowce[1].draw(c);

				// Styles 28 and 40 leave out the eighth slot's resource icons, because those views
				// have seven entries and the eighth slot is fully covered later.
				if ((styl != 28) && (styl != 40)) {
					znakSurowce[0].setBounds(z163, h370, z177,
							h380);
					znakSurowce[0].draw(c);
					znakSurowce[1].setBounds(z220, h370, z234,
							h380);
					znakSurowce[1].draw(c);

				}

				// drawLines takes four floats per segment, so these 24 values make six segments.
				// Five are horizontals across z0 to z320 at h90, h164, h238, h312 and h385. The
				// sixth is the column divider at z160, which starts at h190 rather than h164.
				c.drawLines(new float[] { z0, h90, z320,
						h90, z0, h164, z320,
						h164, z0, h238, z320,
						h238, z0, h312, z320,
						h312, z0, h385,
						z320, h385, z160, h190, z160,
						h385 }, obramowkaPrzycisk);

				// Overlays are drawn after all content, so they cover icons, text and grid lines
				// in the slots they hit.
				switch (styl) {
				case 24:
					if ((danePlanet[zaznaczonaPomocnicza][38]) == 0) {
						c.drawRect(inPlanetWyborSrodek, przyciemnienie);
					}

					// Column 40 of the selected row gates slot 8. A value of 0 dims it.
					if ((danePlanet[zaznaczonaPomocnicza][40]) == 0) {
						c.drawRect(inPlanetWybor8na8duze, przyciemnienie);
					}

					// Slot 6 stays undimmed only if some entry 0 to 5 of row 2 or row 3 equals
					// exactly 1. For example, if zakupioneTechnologie[3][2] is 1, the loop breaks
					// with wymagania true and no overlay is drawn. A flag value of 2 would not
					// count.
					boolean wymagania = false;
					for (int i = 0; i < 6; i++) {
						if (zakupioneTechnologie[2][i] == 1) {
							wymagania = true;
							break;
						} else if (zakupioneTechnologie[3][i] == 1) {
							wymagania = true;
							break;
						}
					}

					if (wymagania == false) {
						c.drawRect(inPlanetWybor6na8duze, przyciemnienie);
					}

					// Slot 7 depends on the fifth TECH_L flag, zakupioneTechnologie[2][4].
					if (zakupioneTechnologie[2][4] == 0) {
						c.drawRect(inPlanetWybor7na8duze, przyciemnienie);
					}

					break;

				case 30: // UPGRADE
					if ((danePlanet[zaznaczonaPomocnicza][38]) == 0) {
						c.drawRect(inPlanetWyborSrodek, przyciemnienie);
					}

					// A slot is dimmed when it is locked, already has an upgrade level, or column
					// 23 is below its threshold. Slots pair up on thresholds 1, 1, 2, 2, 3, 3, 4,
					// 4. For example, column 23 = 2 leaves slots 1 to 4 open (if unlocked and not
					// upgraded) and dims slots 5 to 8.
					if ((zakupioneTechnologie[1][0] == 0)
							|| (upgrade[0] > 0)
							|| (danePlanet[zaznaczonaPomocnicza][23] < 1)) {
						c.drawRect(inPlanetWybor1na8duze, przyciemnienie);
					}

					if ((zakupioneTechnologie[1][1] == 0)
							|| (upgrade[1] > 0)
							|| (danePlanet[zaznaczonaPomocnicza][23] < 1)) {
						c.drawRect(inPlanetWybor2na8duze, przyciemnienie);
					}

					if ((zakupioneTechnologie[1][2] == 0)
							|| (upgrade[2] > 0)
							|| (danePlanet[zaznaczonaPomocnicza][23] < 2)) {
						c.drawRect(inPlanetWybor3na8duze, przyciemnienie);
					}

					if ((zakupioneTechnologie[1][3] == 0)
							|| (upgrade[3] > 0)
							|| (danePlanet[zaznaczonaPomocnicza][23] < 2)) {
						c.drawRect(inPlanetWybor4na8duze, przyciemnienie);
					}

					if ((zakupioneTechnologie[1][4] == 0)
							|| (upgrade[4] > 0)
							|| (danePlanet[zaznaczonaPomocnicza][23] < 3)) {
						c.drawRect(inPlanetWybor5na8duze, przyciemnienie);
					}

					if ((zakupioneTechnologie[1][5] == 0)
							|| (upgrade[5] > 0)
							|| (danePlanet[zaznaczonaPomocnicza][23] < 3)) {
						c.drawRect(inPlanetWybor6na8duze, przyciemnienie);
					}

					if ((zakupioneTechnologie[1][6] == 0)
							|| (upgrade[6] > 0)
							|| (danePlanet[zaznaczonaPomocnicza][23] < 4)) {
						c.drawRect(inPlanetWybor7na8duze, przyciemnienie);
					}

					if ((zakupioneTechnologie[1][7] == 0)
							|| (upgrade[7] > 0)
							|| (danePlanet[zaznaczonaPomocnicza][23] < 4)) {
						c.drawRect(inPlanetWybor8na8duze, przyciemnienie);
					}

					// Locked slots also get the second overlay, drawn over the first, so a locked
					// slot looks different from one that is only unavailable.
					if (zakupioneTechnologie[1][0] == 0) {
						c.drawRect(inPlanetWybor1na8duze, przyciemnienieCalkowite);
					}

					if (zakupioneTechnologie[1][1] == 0) {
						c.drawRect(inPlanetWybor2na8duze, przyciemnienieCalkowite);
					}

					if (zakupioneTechnologie[1][2] == 0) {
						c.drawRect(inPlanetWybor3na8duze, przyciemnienieCalkowite);
					}

					if (zakupioneTechnologie[1][3] == 0) {
						c.drawRect(inPlanetWybor4na8duze, przyciemnienieCalkowite);
					}

					if (zakupioneTechnologie[1][4] == 0) {
						c.drawRect(inPlanetWybor5na8duze, przyciemnienieCalkowite);
					}

					if (zakupioneTechnologie[1][5] == 0) {
						c.drawRect(inPlanetWybor6na8duze, przyciemnienieCalkowite);
					}

					if (zakupioneTechnologie[1][6] == 0) {
						c.drawRect(inPlanetWybor7na8duze, przyciemnienieCalkowite);
					}

					if (zakupioneTechnologie[1][7] == 0) {
						c.drawRect(inPlanetWybor8na8duze, przyciemnienieCalkowite);
					}
					break;

				case 32: // WOJSKO
					if ((danePlanet[zaznaczonaPomocnicza][38]) == 0) {
						c.drawRect(inPlanetWyborSrodek, przyciemnienie);
					}

					// Same threshold pairs as UPGRADE on column 23 (1, 1, 2, 2, 3, 3, 4, 4),
					// checked against row 0 flags. There is no check for an existing level.
					if ((danePlanet[zaznaczonaPomocnicza][23] < 1)
							|| (zakupioneTechnologie[0][0] == 0)) {
						c.drawRect(inPlanetWybor1na8duze, przyciemnienie);
					}

					if ((danePlanet[zaznaczonaPomocnicza][23] < 1)
							|| (zakupioneTechnologie[0][1] == 0)) {
						c.drawRect(inPlanetWybor2na8duze, przyciemnienie);
					}

					if ((danePlanet[zaznaczonaPomocnicza][23] < 2)
							|| (zakupioneTechnologie[0][2] == 0)) {
						c.drawRect(inPlanetWybor3na8duze, przyciemnienie);
					}

					if ((danePlanet[zaznaczonaPomocnicza][23] < 2)
							|| (zakupioneTechnologie[0][3] == 0)) {
						c.drawRect(inPlanetWybor4na8duze, przyciemnienie);
					}

					if ((danePlanet[zaznaczonaPomocnicza][23] < 3)
							|| (zakupioneTechnologie[0][4] == 0)) {
						c.drawRect(inPlanetWybor5na8duze, przyciemnienie);
					}

					if ((danePlanet[zaznaczonaPomocnicza][23] < 3)
							|| (zakupioneTechnologie[0][5] == 0)) {
						c.drawRect(inPlanetWybor6na8duze, przyciemnienie);
					}

					if ((danePlanet[zaznaczonaPomocnicza][23] < 4)
							|| (zakupioneTechnologie[0][6] == 0)) {
						c.drawRect(inPlanetWybor7na8duze, przyciemnienie);
					}

					if ((danePlanet[zaznaczonaPomocnicza][23] < 4)
							|| (zakupioneTechnologie[0][7] == 0)) {
						c.drawRect(inPlanetWybor8na8duze, przyciemnienie);
					}

					// The second overlay marks slots locked in row 0, on top of any dimming above.
					if (zakupioneTechnologie[0][0] == 0) {
						c.drawRect(inPlanetWybor1na8duze, przyciemnienieCalkowite);
					}

					if (zakupioneTechnologie[0][1] == 0) {
						c.drawRect(inPlanetWybor2na8duze, przyciemnienieCalkowite);
					}

					if (zakupioneTechnologie[0][2] == 0) {
						c.drawRect(inPlanetWybor3na8duze, przyciemnienieCalkowite);
					}

					if (zakupioneTechnologie[0][3] == 0) {
						c.drawRect(inPlanetWybor4na8duze, przyciemnienieCalkowite);
					}

					if (zakupioneTechnologie[0][4] == 0) {
						c.drawRect(inPlanetWybor5na8duze, przyciemnienieCalkowite);
					}

					if (zakupioneTechnologie[0][5] == 0) {
						c.drawRect(inPlanetWybor6na8duze, przyciemnienieCalkowite);
					}

					if (zakupioneTechnologie[0][6] == 0) {
						c.drawRect(inPlanetWybor7na8duze, przyciemnienieCalkowite);
					}

					if (zakupioneTechnologie[0][7] == 0) {
						c.drawRect(inPlanetWybor8na8duze, przyciemnienieCalkowite);
					}

					break;

				case 40: // TECH_L
					if ((danePlanet[zaznaczonaPomocnicza][38]) == 0) {
						c.drawRect(inPlanetWyborSrodek, przyciemnienie);
					}

					// TECH_L uses column 25 for its thresholds. Slot 5 also needs column 26
					// non-zero, and slot 7 needs column 27 non-zero, in addition to the threshold
					// and flag.
					if ((danePlanet[zaznaczonaPomocnicza][25] < 1)
							|| (zakupioneTechnologie[2][0] == 0)) {
						c.drawRect(inPlanetWybor1na8duze, przyciemnienie);
					}

					if ((danePlanet[zaznaczonaPomocnicza][25] < 1)
							|| (zakupioneTechnologie[2][1] == 0)) {
						c.drawRect(inPlanetWybor2na8duze, przyciemnienie);
					}

					if ((danePlanet[zaznaczonaPomocnicza][25] < 2)
							|| (zakupioneTechnologie[2][2] == 0)) {
						c.drawRect(inPlanetWybor3na8duze, przyciemnienie);
					}

					if ((danePlanet[zaznaczonaPomocnicza][25] < 2)
							|| (zakupioneTechnologie[2][3] == 0)) {
						c.drawRect(inPlanetWybor4na8duze, przyciemnienie);
					}

					if ((danePlanet[zaznaczonaPomocnicza][25] < 3)
							|| (zakupioneTechnologie[2][4] == 0)
							|| (danePlanet[zaznaczonaPomocnicza][26] == 0)) {
						c.drawRect(inPlanetWybor5na8duze, przyciemnienie);
					}

					if ((danePlanet[zaznaczonaPomocnicza][25] < 3)
							|| (zakupioneTechnologie[2][5] == 0)) {
						c.drawRect(inPlanetWybor6na8duze, przyciemnienie);
					}

					if ((danePlanet[zaznaczonaPomocnicza][25] < 4)
							|| (zakupioneTechnologie[2][6] == 0)
							|| (danePlanet[zaznaczonaPomocnicza][27] == 0)) {
						c.drawRect(inPlanetWybor7na8duze, przyciemnienie);
					}

					// The second overlay goes only on locked TECH_L slots 1 to 7.
					if (zakupioneTechnologie[2][0] == 0) {
						c.drawRect(inPlanetWybor1na8duze, przyciemnienieCalkowite);
					}

					if (zakupioneTechnologie[2][1] == 0) {
						c.drawRect(inPlanetWybor2na8duze, przyciemnienieCalkowite);
					}

					if (zakupioneTechnologie[2][2] == 0) {
						c.drawRect(inPlanetWybor3na8duze, przyciemnienieCalkowite);
					}

					if (zakupioneTechnologie[2][3] == 0) {
						c.drawRect(inPlanetWybor4na8duze, przyciemnienieCalkowite);
					}

					if (zakupioneTechnologie[2][4] == 0) {
						c.drawRect(inPlanetWybor5na8duze, przyciemnienieCalkowite);
					}

					if (zakupioneTechnologie[2][5] == 0) {
						c.drawRect(inPlanetWybor6na8duze, przyciemnienieCalkowite);
					}

					if (zakupioneTechnologie[2][6] == 0) {
						c.drawRect(inPlanetWybor7na8duze, przyciemnienieCalkowite);
					}

					// Slot 8 has no TECH_L entry, so it is always fully covered.
					c.drawRect(inPlanetWybor8na8duze, przyciemnienieCalkowite);
					break;

				case 28: // TECH
					if ((danePlanet[zaznaczonaPomocnicza][38]) == 0) {
						c.drawRect(inPlanetWyborSrodek, przyciemnienie);
					}

					// TECHNOLOGIA uses the same column 25 thresholds, 1, 1, 2, 2, 3, 3, 4, for
					// slots 1 to 7, gated by the row 3 flags.
					if ((danePlanet[zaznaczonaPomocnicza][25] < 1)
							|| (zakupioneTechnologie[3][0] == 0)) {
						c.drawRect(inPlanetWybor1na8duze, przyciemnienie);
					}

					if ((danePlanet[zaznaczonaPomocnicza][25] < 1)
							|| (zakupioneTechnologie[3][1] == 0)) {
						c.drawRect(inPlanetWybor2na8duze, przyciemnienie);
					}

					if ((danePlanet[zaznaczonaPomocnicza][25] < 2)
							|| (zakupioneTechnologie[3][2] == 0)) {
						c.drawRect(inPlanetWybor3na8duze, przyciemnienie);
					}

					if ((danePlanet[zaznaczonaPomocnicza][25] < 2)
							|| (zakupioneTechnologie[3][3] == 0)) {
						c.drawRect(inPlanetWybor4na8duze, przyciemnienie);
					}

					if ((danePlanet[zaznaczonaPomocnicza][25] < 3)
							|| (zakupioneTechnologie[3][4] == 0)) {
						c.drawRect(inPlanetWybor5na8duze, przyciemnienie);
					}

					if ((danePlanet[zaznaczonaPomocnicza][25] < 3)
							|| (zakupioneTechnologie[3][5] == 0)) {
						c.drawRect(inPlanetWybor6na8duze, przyciemnienie);
					}

					if ((danePlanet[zaznaczonaPomocnicza][25] < 4)
							|| (zakupioneTechnologie[3][6] == 0)) {
						c.drawRect(inPlanetWybor7na8duze, przyciemnienie);
					}

					if (zakupioneTechnologie[3][0] == 0) {
						c.drawRect(inPlanetWybor1na8duze, przyciemnienieCalkowite);
					}

					if (zakupioneTechnologie[3][1] == 0) {
						c.drawRect(inPlanetWybor2na8duze, przyciemnienieCalkowite);
					}

					if (zakupioneTechnologie[3][2] == 0) {
						c.drawRect(inPlanetWybor3na8duze, przyciemnienieCalkowite);
					}

					if (zakupioneTechnologie[3][3] == 0) {
						c.drawRect(inPlanetWybor4na8duze, przyciemnienieCalkowite);
					}

					if (zakupioneTechnologie[3][4] == 0) {
						c.drawRect(inPlanetWybor5na8duze, przyciemnienieCalkowite);
					}

					if (zakupioneTechnologie[3][5] == 0) {
						c.drawRect(inPlanetWybor6na8duze, przyciemnienieCalkowite);
					}

					if (zakupioneTechnologie[3][6] == 0) {
						c.drawRect(inPlanetWybor7na8duze, przyciemnienieCalkowite);
					}

					// As in TECH_L, the unused eighth slot is always fully covered.
					c.drawRect(inPlanetWybor8na8duze, przyciemnienieCalkowite);
					break;

				default:
					break;

				}

			}
		}

	}

}
