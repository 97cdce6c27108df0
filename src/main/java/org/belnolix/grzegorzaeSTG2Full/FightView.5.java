package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.PathEffect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Fight screen view. Holds the screen's sizing fields, the inner drawing
 * thread that prepares its paints, patterns and planet colour filters, and the
 * helpers that scale dimensions to the screen.
 */
public class FightView extends SurfaceView implements
		SurfaceHolder.Callback {

	private Resources res;

	int[][] shipProperties;

	Ships[] statki;

	private int planetaKolor = 0;

	private float skalaWidth, skalaHeigth;
	
	private Context mContext;

	// wymiary przeskalowane do rozmiaru ekranu
	private int h1, z1, z2, z3, z4, z5, z8, z10, z15, z17, z20, z21, z22,
			z25, z30, z35;
	
	class FightThread extends Thread {
		/**
		 * Stays 0 until skalujDane copies z25 into it.
		 */
		int dodatekGraphics = 0;

		private SurfaceHolder mSurfaceHolder;
		private Handler mHandler;

		private WczytanieDanych staticData;

		private BitmapDrawable[] rysunekStatkow, rysunekStatkowCOMP;

		BitmapDrawable[] mRysunekWojsko, mPlanety;

		private BitmapDrawable[] mBudynki;

		BitmapDrawable[] mWybuch;

		// Paint do statków
		Paint graphZaznaczony, mGraphicsGrey, graphUpgrade, graphFight,
				graphFightPole, graphPole, graphOther, graphMoves;
		// Paint do tekstu
		Paint mLine, mText, mTextInfoRight, mTextInfo, mTextInfoBig, mTextFight,
				mTextFightSmaller, mTextFightSmallerShadow, mTextBig, mBlack,
				napisButtony, napisButtonyEnabled, napisButtonyDisabled;

		Paint graphPasek, graphPasek100, graphPasek70, graphPasek50,
				graphPasek30;

		// przyciski
		private Paint przyciskPaint4Buttons, obramowkaPrzycisk;

		Paint patternPaint, patternPaintMenu;

		/**
		 * Besides its own paints, this fills the enclosing view's res, mContext, statki and
		 * shipProperties. Those outer fields stay unset until a thread is built. Sizes and blur
		 * effects are left for skalujDane.
		 */
		public FightThread(SurfaceHolder surfaceHolder, Context context,
				Handler handler) {
			mSurfaceHolder = surfaceHolder;
			mHandler = handler;
			mContext = context;
			res = mContext.getResources();

			// inicjalizacja danych i podstawowe paint
			staticData = new WczytanieDanych();

			// createFromAsset throws if the font asset cannot be loaded, which stops the thread
			// from being constructed. The assets come from the view's own context, not from the
			// context passed in.
			Typeface mFace1 = Typeface.createFromAsset(getContext().getAssets(), "fonts/3.ttf");

			rysunekStatkow = staticData.wczytanieDrawableStatki(mContext, true);

			rysunekStatkowCOMP = staticData.wczytanieDrawableStatki(
					mContext, false);

			mRysunekWojsko = staticData
					.wczytanieDrawableRysunekWojsko(mContext);

			mPlanety = staticData.wczytanieDrawablePlanetyTlo(mContext);

			mBudynki = staticData.wczytanieDrawableRysunkiBudynkow(mContext);

			mWybuch = staticData.wczytanieDrawableWybuch(mContext);

			statki = new PrepareData().loadShips();

			shipProperties = new PrepareData().loadShipsProperties();

			graphZaznaczony = new Paint();
			graphZaznaczony.setColor(Color.rgb(250, 150, 0));
			graphZaznaczony.setStyle(Style.STROKE);

			mGraphicsGrey = new Paint();
			mGraphicsGrey.setColor(Color.DKGRAY);
			mGraphicsGrey.setStyle(Style.FILL);

			graphUpgrade = new Paint();
			graphUpgrade.setColor(Color.CYAN);
			graphUpgrade.setStyle(Style.STROKE);

			graphFight = new Paint();
			graphFight.setColor(Color.RED);
			graphFight.setStyle(Style.STROKE);

			graphFightPole = new Paint();
			graphFightPole.setColor(Color.rgb(160, 0, 0));
			graphFightPole.setStyle(Style.STROKE);

			graphPole = new Paint();
			graphPole.setColor(Color.DKGRAY);
			graphPole.setStyle(Style.STROKE);

			graphOther = new Paint();
			graphOther.setColor(Color.rgb(255, 100, 0));
			graphOther.setStyle(Style.STROKE);

			graphMoves = new Paint();
			graphMoves.setColor(Color.GREEN);
			// setColor also sets alpha, so this must come after it to keep the green at 50 out of
			// 255.
			graphMoves.setAlpha(50);

			mLine = new Paint();
			mLine.setColor(Color.RED);

			mText = new Paint();
			mText.setColor(Color.WHITE);
			// STROKE style makes text drawn with this paint come out as outlined glyphs.
			mText.setStyle(Style.STROKE);
			mText.setTextAlign(Paint.Align.CENTER);
			mText.setTypeface(mFace1);

			mTextInfoRight = new Paint();
			mTextInfoRight.setColor(Color.WHITE);
			mTextInfoRight.setTextAlign(Paint.Align.RIGHT);
			mTextInfoRight.setTypeface(mFace1);

			mTextInfo = new Paint();
			mTextInfo.setColor(Color.WHITE);
			mTextInfo.setTextAlign(Paint.Align.LEFT);
			mTextInfo.setTypeface(mFace1);

			mTextInfoBig = new Paint();
			mTextInfoBig.setColor(Color.WHITE);
			mTextInfoBig.setTextAlign(Paint.Align.CENTER);
			mTextInfoBig.setTypeface(mFace1);

			mTextFight = new Paint();
			mTextFight.setColor(Color.RED);
			mTextFight.setTextAlign(Paint.Align.CENTER);
			mTextFight.setTypeface(mFace1);

			mTextFightSmaller = new Paint();
			mTextFightSmaller.setColor(Color.WHITE);
			mTextFightSmaller.setTextAlign(Paint.Align.CENTER);
			mTextFightSmaller.setTypeface(mFace1);

			mTextFightSmallerShadow = new Paint();
			mTextFightSmallerShadow.setColor(Color.BLACK);
			mTextFightSmallerShadow.setStyle(Style.FILL);
			mTextFightSmallerShadow.setTextAlign(Paint.Align.CENTER);
			mTextFightSmallerShadow.setTypeface(mFace1);

			mTextBig = new Paint();
			mTextBig.setColor(Color.WHITE);
			mTextBig.setTextAlign(Paint.Align.CENTER);
			mTextBig.setTypeface(mFace1);

			mBlack = new Paint();
			mBlack.setColor(Color.BLACK);
			mBlack.setStyle(Style.FILL);

			napisButtony = new Paint();
			napisButtony.setColor(Color.WHITE);
			napisButtony.setTextAlign(Paint.Align.CENTER);
			napisButtony.setTypeface(mFace1);

			napisButtonyEnabled = new Paint();
			napisButtonyEnabled.setColor(Color.WHITE);
			napisButtonyEnabled.setTextAlign(Paint.Align.LEFT);
			napisButtonyEnabled.setTypeface(mFace1);

			napisButtonyDisabled = new Paint();
			napisButtonyDisabled.setColor(Color.DKGRAY);
			napisButtonyDisabled.setTextAlign(Paint.Align.LEFT);
			napisButtonyDisabled.setTypeface(mFace1);

			graphPasek = new Paint();
			graphPasek.setColor(Color.rgb(120, 120, 120));
			graphPasek.setStyle(Style.STROKE);

			graphPasek100 = new Paint();
			graphPasek100.setColor(Color.rgb(0, 230, 0));
			graphPasek100.setStyle(Style.FILL);

			graphPasek70 = new Paint();
			graphPasek70.setColor(Color.rgb(160, 200, 0));
			graphPasek70.setStyle(Style.FILL);

			graphPasek50 = new Paint();
			graphPasek50.setColor(Color.rgb(255, 150, 0));
			graphPasek50.setStyle(Style.FILL);

			graphPasek30 = new Paint();
			graphPasek30.setColor(Color.rgb(255, 0, 0));
			graphPasek30.setStyle(Style.FILL);

			przyciskPaint4Buttons = new Paint();
			przyciskPaint4Buttons.setStyle(Style.FILL);
			przyciskPaint4Buttons.setDither(true);
			przyciskPaint4Buttons.setColor(Color.rgb(92, 92, 92));

			obramowkaPrzycisk = new Paint();
			obramowkaPrzycisk.setStrokeWidth(2);
			obramowkaPrzycisk.setColor(Color.rgb(87, 87, 87));
			obramowkaPrzycisk.setStyle(Style.STROKE);

			// With REPEAT on both axes, the bitmap tiles across whatever area is painted with
			// these paints.
			Bitmap bt = BitmapFactory.decodeResource(mContext.getResources(),
					R.drawable.pattern_menu);
			Shader patt = new BitmapShader(bt, Shader.TileMode.REPEAT,
					Shader.TileMode.REPEAT);

			patternPaint = new Paint();
			patternPaint.setShader(patt);

			bt = BitmapFactory.decodeResource(mContext.getResources(),
					R.drawable.pattern);
			Shader patt1 = new BitmapShader(bt, Shader.TileMode.REPEAT,
					Shader.TileMode.REPEAT);

			patternPaintMenu = new Paint();
			patternPaintMenu.setShader(patt1);
		}

		/**
		 * Applies the screen-scaled sizes to the paints built in the constructor. It reads the z
		 * fields, so it must run after they are computed, and after the constructor so every paint
		 * exists.
		 */
		private void skalujDane() {

			BlurMaskFilter mBlurMaskFilter, mBlurr;

			mBlurMaskFilter = new BlurMaskFilter(z5,
					BlurMaskFilter.Blur.NORMAL);

			mBlurr = new BlurMaskFilter(z1, BlurMaskFilter.Blur.NORMAL);

			// Dash pattern of z15 drawn and z10 skipped, with a phase of z15. With z15 = 15 and
			// z10 = 10, each line starts at the gap and then repeats 15 on, 10 off. The selection
			// and upgrade outlines share this one effect.
			PathEffect efektPath = new DashPathEffect(new float[] {
					z15, z10 }, z15);

			graphFight.setStrokeWidth(z3);
			graphOther.setStrokeWidth(z1);
			graphFightPole.setStrokeWidth(z1);
			graphPole.setStrokeWidth(z1);
			graphZaznaczony.setStrokeWidth(z8);
			graphZaznaczony.setMaskFilter(mBlurr);
			graphZaznaczony.setPathEffect(efektPath);
			mTextBig.setTextSize(z30);
			graphUpgrade.setStrokeWidth(z4);
			graphUpgrade.setMaskFilter(mBlurr);
			graphUpgrade.setPathEffect(efektPath);
			mTextFightSmaller.setTextSize(z20);
			mTextFightSmallerShadow.setTextSize(z25);
			mTextFight.setTextSize(z15);
			mTextFight.setShadowLayer(z1, z2,
					z2, Color.WHITE);
			mText.setTextSize(z22);
			mTextInfoRight.setTextSize(z22);
			mTextInfo.setTextSize(z21);
			mTextInfoBig.setTextSize(z35);
			mText.setShadowLayer(z2, z2,
					z2, Color.BLACK);
			mTextInfoRight.setShadowLayer(z2, z2,
					z2, Color.BLACK);
			napisButtonyDisabled.setTextSize(z17);
			napisButtonyEnabled.setTextSize(z17);
			napisButtony.setTextSize(z20);

			dodatekGraphics = z25;

			mLine.setStrokeWidth(z2);
			mLine.setMaskFilter(mBlurr);
			mGraphicsGrey.setShadowLayer(z3, z2, z2, Color.rgb(255, 100, 0));
			graphPasek.setStrokeWidth(z1);
			// This overrides the grey set in the constructor, so after scaling the button border
			// is drawn in black.
			obramowkaPrzycisk.setColor(Color.BLACK);
			obramowkaPrzycisk.setStrokeWidth(z1);
			obramowkaPrzycisk.setShadowLayer(z1, z1,
					h1, Color.GRAY);
			
			/*
			 * Tablice do zmiany koloru planet
			 */
			
			final float REDHero[] = new float[] { 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 2, 0, 0, 0, 0, 0, 1, 0 };
			final float BLUEHero2[] = new float[] { 0, 0, 0, 0, 0, 0, 1, 0, 0, 40, 0, 0, 1, 0, -30, 0, 0, 0, 1, 0 };
			// Each colour array is a 4x5 row-major ColorMatrix: output channel = a*R + b*G + c*B +
			// d*A + e, clamped to 0..255. In this row set, red becomes R + 30 and green becomes 3G
			// + 30, so a green of 50 turns into 180.
			final float YELLOW[] = new float[] { 1, 0, 0, 0, 30, 0, 3, 0, 0, 30, 0, 0, 1, 0, 30, 0, 0, 0, 1, 0 };
			final float DARKGREEN[] = new float[] { 1, 0, 0, 0, -60, 0, 1, 0, 0, -60, 0, 0, 1, 0, -60, 0, 0, 0, 1, 0 };
			final float PURPLE[] = new float[] { 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 2, 0, 0, 0, 0, 0, 1, 0 };
			final float GRAY[] = new float[] { 1, 0, 0, 0, 30, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0 };
			final float BLUE3Dark[] = new float[] { 1, 0, 0, 0, 30, 0, 2, 0, 0, 50, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0 };
			final float BRIGHTBLUE[] = new float[] { 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0 };
			final float BROWN[] = new float[] { 1, 0, 0, 0, -50, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0 };
			/**
			 * <p>
			 * Tablica zawiera wartości red, green, blue, alfa. The switch
			 * chooses the planet's color.<br>
			 * 0 - red planet,<br>
			 * 1 - BLUE planet with moons,<br>
			 * 2 - yellow and orange planet(desert),<br>
			 * 3 - dark green planet,<br>
			 * 4 - blue- purple plane,<br>
			 * 5 - white- saturn- like,<br>
			 * 6 - blue planet,<br>
			 * 7 - brightblue planet,<br>
			 * 8 - brown planet(saturn),
			 * </p>
			 */

			switch (planetaKolor) {
			// Only the first planet drawable is tinted. If planetaKolor falls outside 0..8, no
			// case matches and the drawable keeps whatever filter it already had.
			case 0:
				mPlanety[0].setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(REDHero))); // red planet
				break;
			case 1:
				mPlanety[0]
						.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(
								BLUEHero2))); // BLUE planet with moons
				break;
			case 2:
				mPlanety[0]
						.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(
								YELLOW))); // yellow and orange planet(desert)
				break;
			case 3:
				mPlanety[0].setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(
						DARKGREEN))); // dark green planet
				break;
			case 4:
				mPlanety[0].setColorFilter(new ColorMatrixColorFilter(
						new ColorMatrix(PURPLE))); // blue- purple plane
				break;
			case 5:
				mPlanety[0].setColorFilter(new ColorMatrixColorFilter(
						new ColorMatrix(GRAY))); // white- saturn- like
				break;
			case 6:
				mPlanety[0].setColorFilter(new ColorMatrixColorFilter(
						new ColorMatrix(BLUE3Dark))); // blue planet
				break;
			case 7:
				mPlanety[0].setColorFilter(new ColorMatrixColorFilter(
						new ColorMatrix(BRIGHTBLUE))); // brightblue
				break;
			case 8:
				mPlanety[0].setColorFilter(new ColorMatrixColorFilter(
						new ColorMatrix(BROWN))); // brown planet(saturn)
			}

		}

		/**
		 * <p>
		 * Skaluje wartosc na osi x do rozmiaru ekranu, zwraca co najmniej 1.
		 * </p>
		 */

		private int skalaWidth(int i) {
			// Multiplies by the width factor and truncates toward zero, but never returns less
			// than 1, so a scaled stroke or size never vanishes. With a factor of 0.25, 3 gives
			// 0.75 and becomes 1, and 10 gives 2.5 and becomes 2. Zero and negative inputs also
			// come out as 1.
			return (i * skalaWidth < 1 ? 1 : (int) (i * skalaWidth));
		}

		/**
		 * <p>
		 * Skaluje wartosc na osi y do rozmiaru ekranu, zwraca co najmniej 1.
		 * </p>
		 */

		private int skalaHeigth(int i) {
			// Same rule as the width version, using the height factor: with 0.5, an input of 7
			// gives 3.
			return (i * skalaHeigth < 1 ? 1 : (int) (i * skalaHeigth));
		}

		/**
		 * Skalowanie podwojnej precyzji
		 */
		private double skalaWidthDouble(double i) {
			// Not clamped or truncated, so this can return 0 or a fraction where the int version
			// would give 1.
			return skalaWidth * i;
		}

		/**
		 * Skalowanie podwojnej precyzji
		 */
		private double skalaHeigthDouble(double i) {
			return skalaHeigth * i;
		}

	}

}
