/*
 * A SurfaceView whose inner thread runs the game loop, drawing frames while mUruchomiony is set
 * and status is 400. Each pass sleeps gameSpeed ms and locks either the whole surface or only its
 * top-left strip. Under the mSurfaceHolder lock it calls updatePhisics and ustawienieZmiennych
 * when mMode is 400, then draws one of two screens: the map scene when statusCanvasMain is 1, or a
 * black panel screen when it is 21. statusCanvasFirst and statusCanvasSecond pick what that screen
 * shows. statusCanvasThird, pause, tutorial and endOfGame overlays are drawn last, and the public
 * status fields set from outside are read every frame.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

/**
 * View dla okna planety
 * 
 */
public class PlanetView extends SurfaceView implements SurfaceHolder.Callback {
	/**
	 * Render thread that reads and writes the enclosing view's fields; state changes take the
	 * mSurfaceHolder lock so they cannot interleave with a frame's update and draw.
	 */
	class PlanetThread extends Thread {

		/**
		 * The six panel modes (13, 15, 51, 52, 53, 55) set textInPanel to their label and reset
		 * alpha to fully opaque; any other mode only records the value and leaves textInPanel and
		 * alpha unchanged.
		 */
		public void setStatusCanvasSecond(int mode) {
			statusCanvasSecond = mode;
			switch (mode) {
			case 13:
				textInPanel = res.getString(R.string.m_send);
				alpha = 255;
				break;
			case 15:

				textInPanel = res.getString(R.string.m_technology);
				alpha = 255;
				break;
			case 51:
				textInPanel = res.getString(R.string.m_list);
				alpha = 255;
				break;
			case 52:
				textInPanel = res.getString(R.string.m_list_ships);
				alpha = 255;
				break;
			case 53:
				textInPanel = res.getString(R.string.m_list_tech);
				alpha = 255;
				break;
			case 55:
				textInPanel = res.getString(R.string.m_special_units);
				alpha = 255;
				break;
			}
		}

		public void setStatusCanvasThird(int mode) {
			statusCanvasThird = mode;
		}

		/**
		 * Ustawienie rozmiarów
		 */
		public void setSurfaceSize(int mCanvasWidth, int mCanvasHeight) {
			// Takes the frame lock so a frame never sees a new width with an old height;
			// PlanetView.this is needed because the parameters shadow the fields.
			synchronized (mSurfaceHolder) {
				PlanetView.this.mCanvasWidth = mCanvasWidth;
				PlanetView.this.mCanvasHeight = mCanvasHeight;
			}
		}

		public void pause() {
			synchronized (mSurfaceHolder) {

				// Only mode 400 is switched; in any other mode pause just shows the status text.
				if (mMode == 400) {
					setState(200);
				}
				mStatusText.setVisibility(View.VISIBLE);
			}
		}

		public void unpause() {
			synchronized (mSurfaceHolder) {
				mLastTime = System.currentTimeMillis() + 1000;
			}
			mStatusText.setVisibility(View.INVISIBLE);
			mStatusText.setText("");
			setState(400);
		}

		@Override
		public void run() {
			// When status is not 400 the loop draws nothing and goes straight back to checking
			// mUruchomiony.
			while (mUruchomiony) {
				if (status == 400) {
					try {
						// With the default gameSpeed of 25 this caps the loop near 40 frames per
						// second, less once drawing time is added; an interrupt is only printed
						// and the frame still runs.
						sleep(gameSpeed);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					Canvas c = null;
					try {
						// Pełne odświeżenie ekranu, w przeciwnym razie tylko górna część
						if (redrawButtons > 0 || statusCanvasMain == 1) {
							c = mSurfaceHolder.lockCanvas();
							// Starting from 7, the first seven frames repaint fully; in map mode
							// it keeps counting down below zero, so a later panel frame repaints
							// only the top strip unless redrawButtons is set positive again.
							redrawButtons--;
						} else {
							c = mSurfaceHolder.lockCanvas(new Rect(0, 0,
									z320, h385));
						}
						// lockCanvas can return null when the surface is not ready, and then the
						// whole frame is skipped.
						if (c != null) {
							synchronized (mSurfaceHolder) {
								// In mode 200 the frame is still drawn, frozen, and later covered
								// by drawZamazaniePauza.
								if (mMode == 400) {
									updatePhisics();
									ustawienieZmiennych();
								}
								if (statusCanvasMain == 1) {
									// Calls run back to front, so each layer paints over the ones
									// before it.
									drawPlanety(c);
									drawWlasnosci(c);
									drawAktualneBudowane(c);
									drawIloscStatkowNaPlanecie(c);
									drawStatek(c);
									drawStatekCOMP(c);
									drawTunel(c);
									drawZasiegWarship(c);
									drawStrzalyRocketer(c);
									drawDzialanieSatelity(c);
									drawTechnoligaCzas(c);
									drawWybuchNaPlanecie(c);
									drawWalkaWpowietrzu(c);
									drawDocelowyAtak(c);
									doDraw(c);

									if (statusCanvasFirst == 2) {
										drawInfo(c);
									}
								} else if (statusCanvasMain == 21) {
									c.drawColor(Color.BLACK);
									if (statusCanvasFirst == 11) {
										drawGraphicStyleSurowce(c);
										if (graphic) {
											c.drawRect(0, h90, z320,
													h385, patternPaint);
										}
										// These values are the ones setStatusCanvasSecond gives a
										// label to, keeping the panel title and its content in
										// step.
										switch (statusCanvasSecond) {
										case 13:
											drawZaznPlanOddzialI(c);
											break;
										case 15:
											drawZaznPlanDzialaniaTech(c);
											break;
										case 51:
											drawZaznPlanPlanetaStat(c);
											break;
										case 52:
											drawZaznPlanPlanetaBud(c);
											break;
										case 53:
											drawZaznPlanPlanetaTech(c);
											break;
										case 55:
											drawZaznPlanDzialaniaTech_L(c);
											break;
										}

									}
									// Each buy screen has its own confirm value of
									// statusCanvasSecond (24→25, 26→43, 28→29, 30→31, 32→44), and
									// one shared category index (0 to 3) for drawArctZakup and
									// drawKolejkaBudowania.
									switch (statusCanvasFirst) {
									case 20:
										drawInPlanet(c);
										break;
									case 26:
										drawTech_LKup(c);
										drawArctZakup(c, 2);
										drawKolejkaBudowania(c, 2);
										if (statusCanvasSecond == 43) {
											kupWybranegoObjektu(c);
										}
										break;
									case 28:
										drawTechKup(c);
										drawArctZakup(c, 3);
										drawKolejkaBudowania(c, 3);
										if (statusCanvasSecond == 29) {
											kupWybranegoObjektu(c);
										}
										break;
									case 30:
										drawWojsUpgrade(c);
										if (statusCanvasSecond == 31) {
											kupWybranegoObjektu(c);
										}
										break;
									case 32:
										drawWojsKup(c);
										drawArctZakup(c, 1);
										drawKolejkaBudowania(c, 1);
										if (statusCanvasSecond == 44) {
											kupWybranegoObjektu(c);
										}
										break;
									case 24:
										drawBudKup(c);
										drawArctZakup(c, 0);
										drawKolejkaBudowania(c, 0);
										if (statusCanvasSecond == 25) {
											kupWybranegoObjektu(c);
										}
										break;
									}
									drawZamazanieSatelity(c);
								}
								// Everything from here is drawn over both main screens;
								// statusCanvasThird is checked in order 2, 5, 7, and only if none
								// match can statusCanvasSecond 54 show its bar.
								drawUseTechMiganie(c);
								if (statusCanvasThird == 2) {
									drawInfo(c);
								} else if (statusCanvasThird == 5) {
									drawCalc(c);
								} else if (statusCanvasThird == 7) {
									drawAnuluj(c);
								} else if (statusCanvasSecond == 54) {
									drawZazOddzialPasek(c);
								}
								// The message bar is hidden while the cancel overlay (7) is shown
								// or lecaceStatkiUpgrade differs from 100.
								if (statusCanvasThird != 7
										&& lecaceStatkiUpgrade == 100) {
									drawPasekWiadomosci(c);
									drawPodswietlanieWiadomosci(c);
								}
								if (mMode == 200) {
									drawZamazaniePauza(c);
								}
								drawPostepTutorial(c);
								if (tutorial) {
									// tutorialPytTekst chooses between the full tutorial text box
									// and only the question-mark icon at pytajnikRect.
									if (tutorialPytTekst) {
										drawTextInLinesWithBorderTutorial(c,
												trescTutorialu, dlugoscTxt,
												h115, false,
												napisLeftTutorial);
									} else {
										pytajnik.setBounds(pytajnikRect);
										pytajnik.draw(c);
									}
								}
								dodatekZmiana();
								animacjaPrzejscia(c);
								if (endOfGame > 0) {
									drawEndOfGame(c);
								}
							}
						}
					} finally {
						// Unlocking in finally releases the canvas even if a draw call throws, so
						// the next lockCanvas does not block.
						if (c != null) {
							mSurfaceHolder.unlockCanvasAndPost(c);
						}
					}
				}
			}
		}

		private void drawEndOfGame(Canvas c) {
			alpha = 255;
			nazwaPlanetyPaintAnimacja.setAlpha(alpha);
			// endOfGame 1 or 2 shows the lost message; any other positive value shows the winner
			// message.
			if (endOfGame == 1 || endOfGame == 2) {
				drawTextInLinesWithBorder(c,
						mContext.getString(R.string.lost_mission), dlugoscTxt,
						h115, true, nazwaPlanetyPaintAnimacja, false);
			} else {
				drawTextInLinesWithBorder(c,
						mContext.getString(R.string.winner_mission),
						dlugoscTxt, h115, true, nazwaPlanetyPaintAnimacja,
						false);
			}
		}
	}

	/**
	 * These layout sizes are static, so every PlanetView instance shares them.
	 */
	private static int h115;

	private static int h385;

	private static int h90;

	private static int z320;

	private boolean graphic;

	private String pause;

	/** Ilosc pikseli wysokosci */
	private int mCanvasHeight;

	/** Ilosc pikseli szerokosci */
	private int mCanvasWidth;

	/** Kontekst dla udostepnionych obiektow */
	private Context mContext;

	private long mLastTime;

	/** Uchwyt dla calego view i interface */
	private SurfaceHolder mSurfaceHolder;

	/** Przedstawienie stanu */
	private TextView mStatusText;

	private Paint napisLeftTutorial;

	private Paint nazwaPlanetyPaintAnimacja;

	private Paint patternPaint;

	/** Obrazek od pytajnika */
	private BitmapDrawable pytajnik;

	/** Pozycja pytajnika */
	private Rect pytajnikRect;

	private Resources res;

	public int statusCanvasFirst;

	public int statusCanvasMain;

	/**
	 * Starts at 51, so the panel first shows drawZaznPlanPlanetaStat while textInPanel is still
	 * "EMPTY" until setStatusCanvasSecond runs.
	 */
	public int statusCanvasSecond = 51;

	public int statusCanvasThird;

	/**
	 * If the thread starts while this is false, run returns at once.
	 */
	private boolean mUruchomiony = false;

	/**
	 * Dla zeby pokazywac warunki zakonczenia gry
	 */
	private int endOfGame = 0;

	/**
	 * Starts at 200, so physics does not advance until mMode becomes 400.
	 */
	public int mMode = 200;

	private int dlugoscTxt = 32;

	/**
	 * Starts at 0, so no frames are drawn until status is set to 400.
	 */
	private int status = 0;

	/** Zmiana przezroczystości dla animacji */
	private int alpha = 200;

	private int lecaceStatkiUpgrade = 100;

	private String textInPanel = "EMPTY";

	private boolean tutorial = false;

	/** Dla pokazywania informacji tutorialowej */
	private boolean tutorialPytTekst = true;

	/** Tresc Tutorialu */
	private String trescTutorialu = "";

	/** Prędkość gry */
	private int gameSpeed = 25;

	/**
	 * Liczba pełnych odświeżeń ekranu przed rysowaniem tylko górnej części
	 */
	private int redrawButtons = 7;

}
