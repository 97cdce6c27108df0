/*
 * Draws the overlay layers of a planet map on a SurfaceView: tutorial tips and pointers, a
 * fade-in, combat and explosion pulses, research arcs, tunnel links between planets of one side,
 * warship ranges, rocket and satellite route lines, and a resource transport dialog. The drawing
 * helpers live in the PlanetThread inner class and read the outer view's fields: planet data, ship
 * arrays and paths for the own side and for the COMP side, so those must be set before drawing
 * starts. Animated helpers advance one step per call and keep their counters in fields, so one
 * call is one frame.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Holds the shared drawing state; the fields are only read or stepped by the helpers in
 * PlanetThread.
 */
public class PlanetView extends SurfaceView implements SurfaceHolder.Callback{
	/**
	 * The h fields serve as y coordinates and the z fields as x coordinates in every draw call
	 * below; they are static, so all instances share one set.
	 */
	private static int h0;
	private static int h10;
	private static int h100;
	private static int h115;
	private static int h130;
	private static int h140;
	private static int h150;
	private static int h160;
	private static int h180;
	private static int h190;
	private static int h220;
	private static int h224;
	private static int h240;
	private static int h265;
	private static int h30;
	private static int h300;
	private static int h325;
	private static int h330;
	private static int h350;
	private static int h360;
	private static int h365;
	private static int h380;
	private static int h385;
	private static int h40;
	private static int h42;
	private static int h44;
	private static int h455;
	private static int h46;
	private static int h48;
	private static int h51;
	private static int z0;
	private static int z130;
	private static int z14;
	private static int z15;
	private static int z159;
	private static int z160;
	private static int z18;
	private static int z22;
	private static int z220;
	private static int z230;
	private static int z232;
	private static int z250;
	private static int z26;
	private static int z275;
	private static int z290;
	private static int z292;
	private static int z294;
	private static int z296;
	private static int z298;
	private static int z30;
	private static int z305;
	private static int z312;
	private static int z314;
	private static int z316;
	private static int z318;
	private static int z320;
	private static int z45;
	private static int z87;

	/**
	 * Index 0 being 1 makes the transport dialog show the auto-route toggle.
	 */
	public Integer[] upgrade;
	private int[] upgradePrzedStartem;
	/**
	 * Rows are planets, 9 of them in every loop here; column 0 is x, column 1 is y, column 3 is
	 * the owner tested as 0 or 1 for tunnels.
	 */
	private Integer[][] danePlanet;
	private Paint tunelPaint,strzalyRocketeraPaint,
    przyciemnienie,czarnyTlo,czarnePrzyciemnianie,
    strzalkaTut,obramowkaOkienka,zasięgWarship,zasięgWarshipCOMP,
    obramowkaPrzycisk,menuNapisLeft,arcBudowaniePaint,unknow,przyciskPaintWiadomosci,textZwyklyPaint,
    strzalySatelityPaint,aktualnePaintBudynek,aktualnePaintStatki,aktualnePaintTechLotnicza,aktualnePaintTechnologia,useTechMiganiePaint;
    private Paint textZwyklyPaintF2;
	private Paint animacjaWalkaWpowietrzuPaint,animacjaWskazaniePaint,animacjaWybuchPaint;
	/**
	 * Fade alpha for the opening transition; it drops by 15 per frame and must stay a multiple of
	 * 15, or the exact test for 0 is never met and the fade never ends.
	 */
	private int alpha4 = 255;
	private ShapeDrawable dr;
	private Integer[] technologiaCalkowita,technologiaCalkowitaCOMP;
	String[] tekstPodzielony;
	TextToLines textCreatorTutorial = new TextToLines();
	private int zaznaczona=0;
	private int zaladowanoMetal=0;
	private int zaladowanoKrysztal=0;
	private int caloscZaladunku=0;
	/**
	 * Per-ship rows: columns 6 and 7 are the position, 25 equal to 1 together with 15 above 0
	 * gates the range circle.
	 */
	private float[][] statki;
	private float[][] statkiCOMP;
	private int[][] path, pathCOMP;
	private int[][] pathSat, pathSatCOMP;
	private boolean animacjaWalkaWPowietrzu=false;
	private boolean animacjaWybuchNaPlanecie=false;
	private int planetaWybuch=0;
	/**
	 * x and y of the current air-combat pulse; both are zeroed when the pulse ends.
	 */
	private int[] statekWalka = new int[2];
	private float procentSurowca=0;
	private int alpha=200;
	private int useTechMiganie=0;
	private int dodatekWalkaWpowietrzu=1;
	private int dodatekWybuch=1;
	/**
	 * Subtracted from the tutorial pointer and warship range radii, so both circles shrink by the
	 * same amount.
	 */
	private int dodatek=0;
	private float skalaHeigth;
	private boolean tutorialPytTekst = true;
	private boolean animacjaPrzejecia = true;
	private Context mContext;
	private Rect zazPlanKup, infoIdzKup, infoOkKup;

	/**
	 * Groups the per-frame drawing helpers; each one reads or steps the outer view's fields.
	 */
	class PlanetThread extends Thread {

		/**
		 * Draws only while tutorialPytTekst is false; the text is wrapped with currentYBig, and
		 * the line count sets the box height.
		 */
		private void drawTutTip(Canvas can, String message, int currentYBig, Paint kolorPowiadomienie, int currentXBigBegin, int currentYBigBegin, int typElement) {
				if(!tutorialPytTekst) {
					tekstPodzielony = textCreatorTutorial.changeTextToLines(message, currentYBig);
					float nowagoraBig = 0;
					float nowydolBig = 0;

					// vertical slot of the tip box; the box grows upwards with the number of lines
					switch (typElement) {
						case 2:
							nowagoraBig = h224 - (tekstPodzielony.length - 1) * 17 * skalaHeigth;
							nowydolBig = h265;
							can.drawLine(z160, nowagoraBig, currentXBigBegin, currentYBigBegin, strzalkaTut);
							break;
						case 1:
							nowagoraBig = h100 - (tekstPodzielony.length - 1) * 17 * skalaHeigth;
							nowydolBig = h140;
							// Slot 1 starts its arrow at the bottom edge of the box; slots 2 and 3
							// start it at the top edge.
							can.drawLine(z160, nowydolBig, currentXBigBegin, currentYBigBegin, strzalkaTut);
							break;
						case 3:
							nowagoraBig = h325 - (tekstPodzielony.length - 1) * 17 * skalaHeigth;
							nowydolBig = h365;
							can.drawLine(z160, nowagoraBig, currentXBigBegin, currentYBigBegin, strzalkaTut);
							break;
					}
					can.drawRect(z45, nowagoraBig, z275, nowydolBig, przyciemnienie);
					dr.setBounds(z45, (int) nowagoraBig, z275, (int) nowydolBig);
					dr.draw(can);

					can.drawRect(z45, nowagoraBig, z275, nowydolBig, obramowkaPrzycisk);

					float x = z160;
					for (int i = 0; i < tekstPodzielony.length; i++) {
						can.drawText(tekstPodzielony[i], x, nowydolBig - h51 - (tekstPodzielony.length - i - 3) * 17 * skalaHeigth, kolorPowiadomienie);
					}
				}
			}

		private void drawPointTutorial(Canvas can, int currentBigX, int currentBigY, int raddi) {
			can.drawCircle(currentBigX,currentBigY, raddi - dodatek,animacjaWskazaniePaint);
				}


	/**
	 * Each frame draws the overlay with the alpha set on the previous frame, then lowers it. From
	 * 255 it reaches 0 after 17 frames; the paint is then left at 120 and setState(400) is called
	 * once.
	 */
	private void animacjaPrzejscia(Canvas can) {
        if(animacjaPrzejecia == true) {
            can.drawRect(0,0,z320,h455, czarnePrzyciemnianie);
            alpha4 = alpha4-15;
            czarnePrzyciemnianie.setAlpha(alpha4);
            if(alpha4 == 0) {
                animacjaPrzejecia=false;
                alpha4=120;
                czarnePrzyciemnianie.setAlpha(alpha4);
				setState(400);
            }
        }
    }

	/**
	 * The radius grows by 1 per frame and the alpha is set to radius times 10 plus 105, so it
	 * reaches 255 at radius 15, where the pulse stops. The radius resets to 0, so a later pulse
	 * starts from 0, not 1.
	 */
	private void drawWalkaWpowietrzu(Canvas can) {
        if(animacjaWalkaWPowietrzu==true) {
			can.drawCircle(statekWalka[0], statekWalka[1], dodatekWalkaWpowietrzu, animacjaWalkaWpowietrzuPaint);
			dodatekWalkaWpowietrzu++;
			animacjaWalkaWpowietrzuPaint.setAlpha((dodatekWalkaWpowietrzu * 10) + 105);
			if (dodatekWalkaWpowietrzu == 15) {
				dodatekWalkaWpowietrzu = 0;
				animacjaWalkaWPowietrzu = false;
				statekWalka[0] = 0;
				statekWalka[1] = 0;
			}
		}
    }

	/**
	 * Expands a circle on planet planetaWybuch, raising its alpha by 13 per radius step, until the
	 * radius reaches 20.
	 */
	private void drawWybuchNaPlanecie(Canvas can) {
        if(animacjaWybuchNaPlanecie == true) {
            can.drawCircle(danePlanet[planetaWybuch][0], danePlanet[planetaWybuch][1], dodatekWybuch, animacjaWybuchPaint);
            dodatekWybuch++;
            animacjaWybuchPaint.setAlpha(dodatekWybuch*13);
            if(dodatekWybuch == 20) {
				dodatekWybuch = 0;
				animacjaWybuchNaPlanecie = false;
			}
        }
    }

    /**
     * A full-screen flash: alpha goes 255, 220 and on down by 35 while positive, so a flash from
     * 255 lasts 8 frames and ends after 10.
     */
    private void drawUseTechMiganie(Canvas can) {
        if(useTechMiganie>0) {
            useTechMiganiePaint.setAlpha(useTechMiganie);
            useTechMiganie-=35;
            can.drawRect(0,0,z320,h455,useTechMiganiePaint);
        }
    }

	/**
	 * Five nested arcs, each inset by 2 px per side, whose sweep angle in degrees comes straight
	 * from technologiaCalkowita[8] to [12]; a value of 90 draws a quarter ring starting at the 3
	 * o'clock position.
	 */
	private void drawTechnoligaCzas(Canvas can) {
			if (technologiaCalkowita[8] > 0) {
				can.drawArc(new RectF(z290, h40, z320, h40 + z30), 0, technologiaCalkowita[8], false, aktualnePaintTechLotnicza);
			}
			if (technologiaCalkowita[9] > 0) {
					can.drawArc(new RectF(z292, h42, z318, h42 + z26), 0, technologiaCalkowita[9], false, aktualnePaintTechnologia);
			}
			if (technologiaCalkowita[10] > 0) {
					can.drawArc(new RectF(z294, h44, z316, h44 + z22), 0, technologiaCalkowita[10], false, aktualnePaintStatki);
			}
			if (technologiaCalkowita[11] > 0) {
					can.drawArc(new RectF(z296, h46, z314, h46 + z18), 0, technologiaCalkowita[11], false, aktualnePaintBudynek);
			}
			if (technologiaCalkowita[12] > 0) {
					can.drawArc(new RectF(z298, h48, z312, h48 + z14), 0, technologiaCalkowita[12], false, aktualnePaintTechLotnicza);

			}
	}

    /**
     * Once a side has technologiaCalkowita[8] above 0, every pair of its planets is joined; j
     * starts at i, so each pair is drawn once and each planet also gets a zero-length line to
     * itself.
     */
    private void drawTunel(Canvas can) {
			if (technologiaCalkowita[8] > 0) {

				for (int i = 0; i < 9; i++) {
					if (danePlanet[i][3] == 0) {
						for (int j = i; j < 9; j++) {
							if (danePlanet[j][3] == 0)
								can.drawLine(danePlanet[j][0], danePlanet[j][1],
										danePlanet[i][0], danePlanet[i][1], tunelPaint);
						}
					}
				}
			}

			if (technologiaCalkowitaCOMP[8] > 0) {
				for (int i = 0; i < 9; i++) {
					if (danePlanet[i][3] == 1) {
						for (int j = i; j < 9; j++) {
							if (danePlanet[j][3] == 1)
								can.drawLine(danePlanet[j][0], danePlanet[j][1],
										danePlanet[i][0], danePlanet[i][1], tunelPaint);
						}
					}
				}
			}
    }

	/**
	 * Covers the panel with a notice when a COMP satellite path has the selected planet zaznaczona
	 * in column 4; several matches redraw the same cover.
	 */
	private void drawZamazanieSatelity(Canvas can) {

			for (int i = 0; i < 9; i++) {
				if (zaznaczona == pathSatCOMP[i][4]) {
					can.drawRect(z0, h30, z320, h385, czarnyTlo);
					can.drawText(mContext.getString(R.string.satelite_blur), z160, h300, textZwyklyPaint);
				}
			}
	}

    /**
     * COMP warship ranges are drawn only while technologiaCalkowitaCOMP[9] is 0.
     */
    private void drawZasiegWarship(Canvas can) {
        for (int i = 0; i < 9; i++) {
            if(statki[i][25] == 1 && statki[i][15]>0) {
                zasięgWarship.setAlpha(alpha);
                can.drawCircle(statki[i][6], statki[i][7], z45-dodatek, zasięgWarship);//warship range view
            }
        }
			if (technologiaCalkowitaCOMP[9] == 0) {
				for (int i = 0; i < 9; i++) {
					if (statkiCOMP[i][25] == 1 && statkiCOMP[i][15] > 0) {
						zasięgWarshipCOMP.setAlpha(alpha);
						can.drawCircle(statkiCOMP[i][6], statkiCOMP[i][7], z45 - dodatek, zasięgWarshipCOMP);
					}
				}
			}
    }

	/**
	 * One Path collects every segment, and it is drawn after each addition, so earlier segments
	 * are drawn again each time. Rows whose start x is 0 count as empty and are skipped.
	 */
	private void drawStrzalyRocketer(Canvas can) {
		Path pathPodrozyRocketerow = new Path();
		for (int i = 0; i < 9; i++) {
			if(path[i][0] != 0) {
				pathPodrozyRocketerow.moveTo(path[i][0], path[i][1]);
				pathPodrozyRocketerow.lineTo(path[i][2], path[i][3]);
				can.drawPath(pathPodrozyRocketerow, strzalyRocketeraPaint);
			}
		}
			for (int i = 0; i < 9; i++) {
				if (pathCOMP[i][0] != 0) {
					pathPodrozyRocketerow.moveTo(pathCOMP[i][0], pathCOMP[i][1]);
					pathPodrozyRocketerow.lineTo(pathCOMP[i][2], pathCOMP[i][3]);
					can.drawPath(pathPodrozyRocketerow, strzalyRocketeraPaint);
				}
			}
	}

	/**
	 * Works the same way as the rocket routes, using the satellite paths and their paint.
	 */
	private void drawDzialanieSatelity(Canvas can) {
		Path pathPodrozySateliyty = new Path();
		for (int i = 0; i < 9; i++) {
			if(pathSat[i][0] != 0) {
				pathPodrozySateliyty.moveTo(pathSat[i][0], pathSat[i][1]);
				pathPodrozySateliyty.lineTo(pathSat[i][2], pathSat[i][3]);
				can.drawPath(pathPodrozySateliyty, strzalySatelityPaint);
			}
		}
			for (int i = 0; i < 9; i++) {
				if (pathSatCOMP[i][0] != 0) {
					pathPodrozySateliyty.moveTo(pathSatCOMP[i][0], pathSatCOMP[i][1]);
					pathPodrozySateliyty.lineTo(pathSatCOMP[i][2], pathSatCOMP[i][3]);
					can.drawPath(pathPodrozySateliyty, strzalySatelityPaint);
				}
			}
	}

	/**
	 * Draws a modal transport dialog over a dimmed screen; zazPlanKup, infoOkKup and infoIdzKup
	 * must be set before the first call.
	 */
	private void drawZazOddzialPasek(Canvas can) {

			can.drawRect(z0, h0, z320, h455, przyciemnienie);
			can.drawRect(zazPlanKup, czarnyTlo);
			dr.setBounds(zazPlanKup);
			dr.draw(can);

			// The gradient border shader is set only when the view is at least 320 by 480; smaller
			// views keep whatever shader the paint already had.
			if (getWidth() >= 320 && getHeight() >= 480) {
				Shader konturTlo = new LinearGradient(z130, h10, z220, h150, new int[]{0xff9f9f9f, 0xff101010},
						null, Shader.TileMode.CLAMP);
				obramowkaOkienka.setShader(konturTlo);
			}
			can.drawRect(zazPlanKup, obramowkaOkienka);

			can.drawRect(z15, h360, z159, h380, przyciskPaintWiadomosci);
			can.drawRect(z159, h360, z305, h380, przyciskPaintWiadomosci);

			can.drawRect(infoOkKup, obramowkaPrzycisk);
			can.drawRect(infoIdzKup, obramowkaPrzycisk);

			can.drawText(mContext.getString(R.string.send), z87, h385, textZwyklyPaintF2);
			can.drawText(mContext.getString(R.string.cancel), z232, h385, textZwyklyPaintF2);

			can.drawRect(z250, h100, z290, h240, unknow);
			// The gauge fills upwards from h240 by procentSurowca scaled by skalaHeigth; the whole
			// bar spans h100 to h240.
			can.drawRect(z250, h240 - procentSurowca * skalaHeigth, z290, h240, arcBudowaniePaint);
			can.drawText(mContext.getString(R.string.transport_resources), z30, h115, menuNapisLeft);
			can.drawRect(z30, h130, z230, h180, unknow);
			can.drawText(mContext.getString(R.string.metal) + " " + zaladowanoMetal, z130, h160, textZwyklyPaint);
			can.drawRect(z30, h190, z230, h240, unknow);
			can.drawText(mContext.getString(R.string.crystal) + " " + zaladowanoKrysztal, z130, h220, textZwyklyPaint);
			// What is left to load is the capacity minus both loads; for example a capacity of 100
			// with 30 metal and 20 crystal shows 50.
			can.drawText(mContext.getString(R.string.remaining) + " " + (caloscZaladunku - zaladowanoMetal - zaladowanoKrysztal), z160, h265, textZwyklyPaint);

			// The auto-route toggle appears only with that upgrade; upgradePrzedStartem[0] equal
			// to 1 shows it as on.
			if (upgrade[0] == 1) {
				if (upgradePrzedStartem[0] == 1) {
					can.drawRect(z30, h300, z290, h350, unknow);
					can.drawText(mContext.getString(R.string.auto_route_on), z160, h330, textZwyklyPaint);
				} else {
					can.drawRect(z30, h300, z290, h350, obramowkaPrzycisk);
					can.drawText(mContext.getString(R.string.auto_route_off), z160, h330, textZwyklyPaint);

				}
			}

		drawGraphicStyleSurowce(can);
	}

	}
}
