/*
 * Builds the set of Paint objects that a SurfaceView-based planet screen draws with. PlanetView
 * holds every Paint as a field, and its inner PlanetThread fills them all in one pass in
 * utworzeniePaint. That pass loads three typefaces from the app assets and a tiled bitmap shader
 * from a drawable resource. The fields stay null until utworzeniePaint has run, so any drawing
 * that uses them has to come after that call. The method also reads mContext, so mContext must be
 * set before the call.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Implements SurfaceHolder.Callback so surface lifecycle events reach this view. The Paint fields
 * below belong to the view instance and are written by its inner thread class.
 */
public class PlanetView extends SurfaceView implements SurfaceHolder.Callback
{
	/**
	 * Each of these Paint fields starts as null and is assigned exactly once per utworzeniePaint
	 * call. Calling that method again replaces every Paint with a fresh object.
	 */
	private Paint aktualnePaintBudynek;
	private Paint aktualnePaintStatki;
	private Paint aktualnePaintTechLotnicza;
	private Paint aktualnePaintTechnologia;
	private Paint animacjaAtakPaint;
	private Paint animacjaWalkaWpowietrzuPaint;
	private Paint animacjaWskazaniePaint;
	private Paint animacjaWybuchPaint;
	private Paint arcBudowaniePaint;
	/**
	 * calcNapis and calcNapis1Blur end up configured identically: cyan stroke text, centred, using
	 * the DS-DIGIB typeface. No mask filter is set on either one in the setup code here.
	 */
	private Paint calcNapis;
	private Paint calcNapis1Blur;
	private Paint czarnePrzyciemnianie;
	private Paint czarnyTlo;
	private Paint czerwonyPlaneta;
	private Paint graphicsStyleSurowceButtons;
	private Paint kalkulatorAniamcjaPaint;
	private Paint liniePaint;
	/**
	 * utworzeniePaint calls getResources on mContext to decode the pattern bitmap, so a null
	 * mContext at that point throws NullPointerException.
	 */
	private Context mContext;
	private Paint menuNapisLeft;
	private Paint napisKosztPaint;
	private Paint napisLeftDo100;
	private Paint napisLeftObrazkiNazwa;
	private Paint napisLeftObrazkiNazwaOd160;
	private Paint napisLeftTutorial;
	private Paint napisNazwaObiektuPaint;
	private Paint napisWiadomosciBlue;
	private Paint napisWiadomosciGray;
	private Paint napisWiadomosciGreen;
	private Paint napisWiadomosciRed;
	private Paint napisZaokroaglony;
	private Paint napisZaokroaglonyBlur;
	private Paint napisZaokroaglonyBlur2;
	private Paint nazwaPlanetyPaintAnimacja;
	private Paint neutralnaPlaneta;
	private Paint niebieskiPlaneta;
	private Paint obramowkaOkienka;
	private Paint obramowkaPrzycisk;
	private Paint patternPaint;
	private Paint podswietlenieWybranego;
	private Paint podswietlenieZaznaczonego;
	private Paint porstokatBudowanie;
	private Paint powlokaOchronnaPaint;
	/**
	 * These three black fill overlays differ only in alpha: 150, 200 and 255. For example, 150/255
	 * covers about 59 percent of what lies underneath, and 255 hides it completely.
	 */
	private Paint przyciemnienie;
	private Paint przyciemnienieCalkowite;
	private Paint przyciemnienieMocne;
	private Paint przyciskPaint5Buttons;
	private Paint przyciskPaintWiadomosci;
	private Paint strzalkaTut;
	private Paint strzalkaZmianyPaint;
	private Paint strzalkaZmianyPustePaint;
	private Paint strzalyRocketeraPaint;
	private Paint strzalySatelityPaint;
	private Paint textZwyklyPaint;
	private Paint textZwyklyPaintCzerwony;
	private Paint textZwyklyPaintF2;
	private Paint textZwyklyPaintF2Blur;
	private Paint tloanimacjaNazwaPlanety;
	private Paint tunelPaint;
	private Paint unknow;
	private Paint unknowFill;
	private Paint useTechMiganiePaint;
	private Paint wiadomosciSzare;
	private Paint zasiegElectricyPaint;
	/**
	 * The identifier contains the non-ASCII letter ę, which Java accepts. The source file
	 * therefore has to be compiled with UTF-8 encoding, or the name will not match its uses.
	 */
	private Paint zasięgWarship;
	private Paint zasięgWarshipCOMP;
	private Paint zaznaczenieGreenPaint;

	/**
	 * PlanetThread is a non-static inner class, so it can only be created through a PlanetView
	 * instance. Its methods assign the enclosing view's Paint fields directly.
	 */
	class PlanetThread extends Thread
	{
		// Creates and configures every Paint used when drawing the planet screen
		private void utworzeniePaint()
		{			
			// Czcionki dla Paint
			Typeface mFace2 = Typeface.createFromAsset(getContext().getAssets(), "fonts/5.ttf");
			// Every call loads all three typefaces again from assets. mFace1 (fonts/3.ttf) is used
			// by most text Paints. mFace2 (fonts/5.ttf) is used only by the F2 variants and
			// napisKosztPaint, and mFace4 only by the two calc Paints.
			Typeface mFace1 = Typeface.createFromAsset(getContext().getAssets(), "fonts/3.ttf");
			Typeface mFace4 = Typeface.createFromAsset(getContext().getAssets(), "fonts/DS-DIGIB.ttf");
			
			// obramowkaOkienka and obramowkaPrzycisk are separate objects with the same settings:
			// gray 87,87,87 stroke, square caps, bevel joins. Changing one does not change the
			// other.
			obramowkaOkienka= new Paint();
			obramowkaOkienka.setColor(Color.rgb(87, 87, 87));
			obramowkaOkienka.setStyle(Paint.Style.STROKE);
			obramowkaOkienka.setStrokeCap(Paint.Cap.SQUARE);
			obramowkaOkienka.setStrokeJoin(Paint.Join.BEVEL);
			
			unknow= new Paint();
			unknow.setColor(Color.WHITE);
			unknow.setStyle(Paint.Style.STROKE);
			
			// Only the style is set here, so unknowFill keeps Paint's default opaque black color.
			unknowFill = new Paint();
			unknowFill.setStyle(Paint.Style.FILL);
			
			zaznaczenieGreenPaint = new Paint();
			zaznaczenieGreenPaint.setColor(Color.GREEN);
			zaznaczenieGreenPaint.setStyle(Paint.Style.STROKE);
			zaznaczenieGreenPaint.setAntiAlias(true);
			
			niebieskiPlaneta= new Paint();
			niebieskiPlaneta.setStyle(Paint.Style.STROKE);
			niebieskiPlaneta.setColor(Color.BLUE);
			
			// No color is set, so czerwonyPlaneta strokes in the default opaque black rather than
			// red.
			czerwonyPlaneta = new Paint();
			czerwonyPlaneta.setStyle(Paint.Style.STROKE);
			
			kalkulatorAniamcjaPaint = new Paint();
			kalkulatorAniamcjaPaint.setStyle(Paint.Style.STROKE);
			kalkulatorAniamcjaPaint.setColor(Color.RED);
			
			animacjaAtakPaint = new Paint();
			animacjaAtakPaint.setStyle(Paint.Style.STROKE);
			animacjaAtakPaint.setColor(Color.YELLOW);
			
			animacjaWskazaniePaint = new Paint();
			animacjaWskazaniePaint.setStyle(Paint.Style.STROKE);
			animacjaWskazaniePaint.setColor(Color.MAGENTA);
			
			animacjaWalkaWpowietrzuPaint = new Paint();
			animacjaWalkaWpowietrzuPaint.setStyle(Paint.Style.FILL);
			animacjaWalkaWpowietrzuPaint.setColor(Color.RED);
			
			animacjaWybuchPaint= new Paint();
			animacjaWybuchPaint.setStyle(Paint.Style.FILL);
			animacjaWybuchPaint.setColor(Color.RED);
			
			neutralnaPlaneta = new Paint();
			neutralnaPlaneta.setStyle(Paint.Style.STROKE);
			neutralnaPlaneta.setColor(Color.GRAY);
			
			czarnyTlo = new Paint();
			czarnyTlo.setStyle(Paint.Style.FILL);
			czarnyTlo.setColor(Color.BLACK);
			
			porstokatBudowanie = new Paint();
			porstokatBudowanie.setStyle(Paint.Style.STROKE);
			porstokatBudowanie.setColor(Color.CYAN);
			
			// Like unknowFill, arcBudowaniePaint gets only a fill style and keeps the default
			// black color.
			arcBudowaniePaint = new Paint();
			arcBudowaniePaint.setStyle(Paint.Style.FILL);
			
			strzalkaZmianyPaint = new Paint();
			strzalkaZmianyPaint.setStyle(Paint.Style.FILL);
			strzalkaZmianyPaint.setColor(Color.rgb(51, 102, 0));
			strzalkaZmianyPaint.setStrokeCap(Paint.Cap.SQUARE);
			strzalkaZmianyPaint.setStrokeJoin(Paint.Join.BEVEL);
			
			strzalkaZmianyPustePaint = new Paint();
			strzalkaZmianyPustePaint.setStyle(Paint.Style.STROKE);
			strzalkaZmianyPustePaint.setColor(Color.GRAY);
			
			// Text Paints with STROKE style and the default stroke width of 0 draw hairline glyph
			// outlines rather than filled letters. With CENTER alignment, the x passed to drawText
			// is the middle of the string, while the LEFT-aligned Paints below treat x as the
			// start.
			textZwyklyPaint = new Paint();
			textZwyklyPaint.setStyle(Paint.Style.STROKE);
			textZwyklyPaint.setColor(Color.WHITE);
			textZwyklyPaint.setTextAlign(Paint.Align.CENTER);
			textZwyklyPaint.setAntiAlias(true);
			textZwyklyPaint.setTypeface(mFace1);
			
			textZwyklyPaintF2 = new Paint();
			textZwyklyPaintF2.setStyle(Paint.Style.STROKE);
			textZwyklyPaintF2.setColor(Color.WHITE);
			textZwyklyPaintF2.setTextAlign(Paint.Align.CENTER);
			textZwyklyPaintF2.setAntiAlias(true);
			textZwyklyPaintF2.setTypeface(mFace2);
			
			// This Paint differs from textZwyklyPaintF2 only in being green instead of white. Both
			// use the same typeface, alignment and anti-aliasing.
			textZwyklyPaintF2Blur = new Paint();
			textZwyklyPaintF2Blur.setStyle(Paint.Style.STROKE);
			textZwyklyPaintF2Blur.setColor(Color.GREEN);
			textZwyklyPaintF2Blur.setTextAlign(Paint.Align.CENTER);
			textZwyklyPaintF2Blur.setAntiAlias(true);
			textZwyklyPaintF2Blur.setTypeface(mFace2);
			
			textZwyklyPaintCzerwony = new Paint();
			textZwyklyPaintCzerwony.setStyle(Paint.Style.STROKE);
			textZwyklyPaintCzerwony.setColor(Color.RED);
			textZwyklyPaintCzerwony.setTextAlign(Paint.Align.CENTER);
			textZwyklyPaintCzerwony.setAntiAlias(true);
			textZwyklyPaintCzerwony.setTypeface(mFace1);
			
			// The four message Paints share left alignment, mFace1 and anti-aliasing. They differ
			// only in color (green 51,153,51, red 207,0,0, cyan and gray), so a message's color
			// can be chosen by picking one of them.
			napisWiadomosciGreen = new Paint();
			napisWiadomosciGreen.setStyle(Paint.Style.STROKE);
			napisWiadomosciGreen.setColor(Color.rgb(51, 153, 51));
			napisWiadomosciGreen.setTextAlign(Paint.Align.LEFT);
			napisWiadomosciGreen.setAntiAlias(true);
			napisWiadomosciGreen.setTypeface(mFace1);
			
			napisWiadomosciRed = new Paint();
			napisWiadomosciRed.setStyle(Paint.Style.STROKE);
			napisWiadomosciRed.setColor(Color.rgb(207, 0, 0));
			napisWiadomosciRed.setTextAlign(Paint.Align.LEFT);
			napisWiadomosciRed.setAntiAlias(true);
			napisWiadomosciRed.setTypeface(mFace1);
			
			napisWiadomosciBlue = new Paint();
			napisWiadomosciBlue.setStyle(Paint.Style.STROKE);
			napisWiadomosciBlue.setColor(Color.CYAN);
			napisWiadomosciBlue.setTextAlign(Paint.Align.LEFT);
			napisWiadomosciBlue.setAntiAlias(true);
			napisWiadomosciBlue.setTypeface(mFace1);
			
			napisWiadomosciGray = new Paint();
			napisWiadomosciGray.setStyle(Paint.Style.STROKE);
			napisWiadomosciGray.setColor(Color.GRAY);
			napisWiadomosciGray.setTextAlign(Paint.Align.LEFT);
			napisWiadomosciGray.setAntiAlias(true);
			napisWiadomosciGray.setTypeface(mFace1);
			
			napisLeftDo100 = new Paint();
			napisLeftDo100.setStyle(Paint.Style.STROKE);
			napisLeftDo100.setColor(Color.WHITE);
			napisLeftDo100.setTextAlign(Paint.Align.LEFT);
			napisLeftDo100.setAntiAlias(true);
			napisLeftDo100.setTypeface(mFace1);
			
			menuNapisLeft = new Paint();
			menuNapisLeft.setStyle(Paint.Style.STROKE);
			menuNapisLeft.setColor(Color.WHITE);
			menuNapisLeft.setTextAlign(Paint.Align.LEFT);
			menuNapisLeft.setAntiAlias(true);
			menuNapisLeft.setTypeface(mFace1);
			
			napisLeftObrazkiNazwa = new Paint();
			napisLeftObrazkiNazwa.setStyle(Paint.Style.STROKE);
			napisLeftObrazkiNazwa.setColor(Color.WHITE);
			napisLeftObrazkiNazwa.setTextAlign(Paint.Align.LEFT);
			napisLeftObrazkiNazwa.setAntiAlias(true);
			napisLeftObrazkiNazwa.setTypeface(mFace1);
			
			napisLeftObrazkiNazwaOd160 = new Paint();
			napisLeftObrazkiNazwaOd160.setStyle(Paint.Style.STROKE);
			napisLeftObrazkiNazwaOd160.setColor(Color.WHITE);
			napisLeftObrazkiNazwaOd160.setTextAlign(Paint.Align.LEFT);
			napisLeftObrazkiNazwaOd160.setAntiAlias(true);
			napisLeftObrazkiNazwaOd160.setTypeface(mFace1);
			
			napisNazwaObiektuPaint = new Paint();
			napisNazwaObiektuPaint.setStyle(Paint.Style.STROKE);
			napisNazwaObiektuPaint.setColor(Color.WHITE);
			napisNazwaObiektuPaint.setTextAlign(Paint.Align.LEFT);
			napisNazwaObiektuPaint.setAntiAlias(true);
			napisNazwaObiektuPaint.setTypeface(mFace1);
			
			tloanimacjaNazwaPlanety = new Paint();
			tloanimacjaNazwaPlanety.setStyle(Paint.Style.FILL);
			tloanimacjaNazwaPlanety.setColor(Color.BLACK);
			
			nazwaPlanetyPaintAnimacja = new Paint();
			nazwaPlanetyPaintAnimacja.setStyle(Paint.Style.STROKE);
			nazwaPlanetyPaintAnimacja.setColor(Color.WHITE);
			nazwaPlanetyPaintAnimacja.setTextAlign(Paint.Align.CENTER);
			nazwaPlanetyPaintAnimacja.setAntiAlias(true);
			nazwaPlanetyPaintAnimacja.setTypeface(mFace1);
			
			// Unlike the other text Paints, the calc Paints do not enable anti-aliasing, so their
			// digital-font text is drawn with hard pixel edges.
			calcNapis = new Paint();
			calcNapis.setStyle(Paint.Style.STROKE);
			calcNapis.setColor(Color.CYAN);
			calcNapis.setTextAlign(Paint.Align.CENTER);
			calcNapis.setTypeface(mFace4);
			
			calcNapis1Blur = new Paint();
			calcNapis1Blur.setStyle(Paint.Style.STROKE);
			calcNapis1Blur.setColor(Color.CYAN);
			calcNapis1Blur.setTextAlign(Paint.Align.CENTER);
			calcNapis1Blur.setTypeface(mFace4);
			
			przyciemnienie = new Paint();
			przyciemnienie.setStyle(Paint.Style.FILL);
			przyciemnienie.setColor(Color.BLACK);
			przyciemnienie.setAlpha(150);
			
			przyciemnienieMocne = new Paint();
			przyciemnienieMocne.setStyle(Paint.Style.FILL);
			przyciemnienieMocne.setColor(Color.BLACK);
			przyciemnienieMocne.setAlpha(200);
			
			przyciemnienieCalkowite = new Paint();
			przyciemnienieCalkowite.setStyle(Paint.Style.FILL);
			przyciemnienieCalkowite.setColor(Color.BLACK);
			przyciemnienieCalkowite.setAlpha(255);
			
			// The four aktualnePaint* strokes are configured identically except for color: white,
			// red, magenta and green.
			aktualnePaintBudynek  = new Paint();
			aktualnePaintBudynek.setStyle(Paint.Style.STROKE);
			aktualnePaintBudynek.setColor(Color.WHITE);
			aktualnePaintBudynek.setAntiAlias(true);
			
			aktualnePaintStatki = new Paint();
			aktualnePaintStatki.setStyle(Paint.Style.STROKE);
			aktualnePaintStatki.setColor(Color.RED);
			aktualnePaintStatki.setAntiAlias(true);
			
			aktualnePaintTechnologia = new Paint();
			aktualnePaintTechnologia.setStyle(Paint.Style.STROKE);
			aktualnePaintTechnologia.setColor(Color.MAGENTA);
			aktualnePaintTechnologia.setAntiAlias(true);
			
			aktualnePaintTechLotnicza = new Paint();
			aktualnePaintTechLotnicza.setStyle(Paint.Style.STROKE);
			aktualnePaintTechLotnicza.setColor(Color.GREEN);
			aktualnePaintTechLotnicza.setAntiAlias(true);
			
			// decodeResource decodes the pattern drawable into a Bitmap. REPEAT on both axes tiles
			// that bitmap across any shape drawn with patternPaint, starting from the canvas
			// origin rather than the shape's corner.
			Bitmap bt = BitmapFactory.decodeResource( mContext.getResources(), R.drawable.pattern );
			Shader patt = new BitmapShader( bt, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT );
			patternPaint = new Paint();
			patternPaint.setShader( patt );
			// The 4x5 color matrix is the identity: each output channel equals its own input
			// channel with zero offset. The filter therefore leaves colors unchanged, and editing
			// its entries is the place to tint or fade the pattern.
			patternPaint.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(
					new float[] { 1, 0, 0, 0, 0,
								  0, 1, 0, 0, 0,
								  0, 0, 1, 0, 0,
								  0, 0, 0, 1, 0 })));
			
			// No style is set, so wiadomosciSzare uses Paint's default FILL style with dark gray.
			wiadomosciSzare= new Paint();
			wiadomosciSzare.setColor(Color.DKGRAY);
			
			// The three button fill Paints share the same settings (fill, dither, anti-alias) and
			// set no color, so each starts as opaque black.
			przyciskPaint5Buttons= new Paint();
			przyciskPaint5Buttons.setStyle(Paint.Style.FILL);
			przyciskPaint5Buttons.setDither(true);
			przyciskPaint5Buttons.setAntiAlias(true);
			
			obramowkaPrzycisk= new Paint();
			obramowkaPrzycisk.setColor(Color.rgb(87, 87, 87));
			obramowkaPrzycisk.setStyle(Paint.Style.STROKE);
			obramowkaPrzycisk.setStrokeCap(Paint.Cap.SQUARE);
			obramowkaPrzycisk.setStrokeJoin(Paint.Join.BEVEL);
			
			graphicsStyleSurowceButtons= new Paint();
			graphicsStyleSurowceButtons.setStyle(Paint.Style.FILL);
			graphicsStyleSurowceButtons.setDither(true);
			graphicsStyleSurowceButtons.setAntiAlias(true);
			
			przyciskPaintWiadomosci= new Paint();
			przyciskPaintWiadomosci.setStyle(Paint.Style.FILL);
			przyciskPaintWiadomosci.setDither(true);
			przyciskPaintWiadomosci.setAntiAlias(true);
			
			napisZaokroaglonyBlur = new Paint();
			napisZaokroaglonyBlur.setStyle(Paint.Style.STROKE);
			napisZaokroaglonyBlur.setColor(Color.GREEN);
			napisZaokroaglonyBlur.setTextAlign(Paint.Align.LEFT);
			napisZaokroaglonyBlur.setAntiAlias(true);
			napisZaokroaglonyBlur.setTypeface(mFace1);
			
			napisZaokroaglonyBlur2 = new Paint();
			napisZaokroaglonyBlur2.setStyle(Paint.Style.STROKE);
			napisZaokroaglonyBlur2.setColor(Color.CYAN);
			napisZaokroaglonyBlur2.setTextAlign(Paint.Align.LEFT);
			napisZaokroaglonyBlur2.setAntiAlias(true);
			napisZaokroaglonyBlur2.setTypeface(mFace1);
			
			// No style is set, so napisZaokroaglony draws filled glyphs. Its two Blur siblings
			// above are STROKE, which means only this Paint renders solid white letters.
			napisZaokroaglony = new Paint();
			napisZaokroaglony.setColor(Color.WHITE);
			napisZaokroaglony.setTextAlign(Paint.Align.LEFT);
			napisZaokroaglony.setAntiAlias(true);
			napisZaokroaglony.setTypeface(mFace1);
			
			napisKosztPaint = new Paint();
			napisKosztPaint.setStyle(Paint.Style.STROKE);
			napisKosztPaint.setColor(Color.WHITE);
			napisKosztPaint.setTextAlign(Paint.Align.LEFT);
			napisKosztPaint.setAntiAlias(true);
			napisKosztPaint.setTypeface(mFace2);
			
			// liniePaint gets only a stroke style, so its color is default black and its width is
			// a hairline.
			liniePaint = new Paint();
			liniePaint.setStyle(Paint.Style.STROKE);
						
			podswietlenieZaznaczonego = new Paint();
			podswietlenieZaznaczonego.setStyle(Paint.Style.STROKE);
			podswietlenieZaznaczonego.setColor(Color.GREEN);
			
			podswietlenieWybranego = new Paint();
			podswietlenieWybranego.setStyle(Paint.Style.STROKE);
			podswietlenieWybranego.setColor(Color.CYAN);
			
			strzalkaTut = new Paint();
			strzalkaTut.setStyle(Paint.Style.STROKE);
			strzalkaTut.setColor(Color.WHITE);
			strzalkaTut.setAntiAlias(true);
			
			// setAlpha must come after setColor, because setColor replaces the whole ARGB value.
			// Reversing the two lines would reset the alpha to 255 and make the tunnel lines
			// opaque instead of about 27 percent (70/255).
			tunelPaint = new Paint();
			tunelPaint.setStyle(Paint.Style.STROKE);
			tunelPaint.setColor(Color.WHITE);
			tunelPaint.setAntiAlias(false);
			tunelPaint.setAlpha(70);
			tunelPaint.setStrokeCap(Paint.Cap.ROUND);
			
			// The two range Paints are identical except for color, blue versus red. The COMP
			// variant can thus be told apart from the plain one on screen.
			zasięgWarship = new Paint();
			zasięgWarship.setStyle(Paint.Style.STROKE);
			zasięgWarship.setColor(Color.BLUE);
			zasięgWarship.setAntiAlias(true);
			
			zasięgWarshipCOMP = new Paint();
			zasięgWarshipCOMP.setStyle(Paint.Style.STROKE);
			zasięgWarshipCOMP.setColor(Color.RED);
			zasięgWarshipCOMP.setAntiAlias(true);
			
			strzalyRocketeraPaint = new Paint();
			strzalyRocketeraPaint.setStyle(Paint.Style.STROKE);
			strzalyRocketeraPaint.setColor(Color.RED);
			strzalyRocketeraPaint.setAntiAlias(true);
			
			strzalySatelityPaint = new Paint();
			strzalySatelityPaint.setStyle(Paint.Style.STROKE);
			strzalySatelityPaint.setColor(Color.YELLOW);
			strzalySatelityPaint.setAntiAlias(true);
			
			// The spaces before the dots are only whitespace; these calls configure
			// zasiegElectricyPaint like the other yellow and red range strokes.
			zasiegElectricyPaint  = new Paint();
			zasiegElectricyPaint .setStyle(Paint.Style.STROKE);
			zasiegElectricyPaint .setColor(Color.YELLOW);
			zasiegElectricyPaint .setAntiAlias(true);
			
			// As with tunelPaint, the alpha of 80 is applied after the white color, giving a
			// translucent fill of about 31 percent opacity.
			powlokaOchronnaPaint = new Paint();
			powlokaOchronnaPaint.setStyle(Paint.Style.FILL);
			powlokaOchronnaPaint.setColor(Color.WHITE);
			powlokaOchronnaPaint.setAntiAlias(true);
			powlokaOchronnaPaint.setAlpha(80);
			
			// An alpha of 0 makes this Paint fully transparent, so anything drawn with it is
			// invisible until its alpha is raised.
			useTechMiganiePaint = new Paint();
			useTechMiganiePaint.setStyle(Paint.Style.FILL);
			useTechMiganiePaint.setColor(Color.WHITE);
			useTechMiganiePaint.setAntiAlias(true);
			useTechMiganiePaint.setAlpha(0);
			
			napisLeftTutorial = new Paint();
			napisLeftTutorial.setStyle(Paint.Style.STROKE);
			napisLeftTutorial.setColor(Color.WHITE);
			napisLeftTutorial.setTextAlign(Paint.Align.LEFT);
			napisLeftTutorial.setAntiAlias(true);
			napisLeftTutorial.setTypeface(mFace1);
			
			// czarnePrzyciemnianie ends up with the same settings as przyciemnienieCalkowite:
			// opaque black fill. Both cover the area beneath them completely.
			czarnePrzyciemnianie = new Paint();
			czarnePrzyciemnianie.setStyle(Paint.Style.FILL);
			czarnePrzyciemnianie.setColor(Color.BLACK);
			czarnePrzyciemnianie.setAlpha(255);
		}
	}
}
