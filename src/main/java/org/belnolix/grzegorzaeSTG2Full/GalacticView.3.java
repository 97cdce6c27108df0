package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Locale;

/**
 * Surface-backed view whose state is loaded by the inner GalacticThread constructor; most fields
 * here are written from that constructor, not from the view itself.
 */
public class GalacticView extends SurfaceView implements SurfaceHolder.Callback {

    ZbiorDanych dane;
    /**
     * Default text length of 32, lowered to 20 or 28 for a few language codes in the thread
     * constructor.
     */
    private int dlugoscTxt = 32;
    /**
     * 41 slots, boxed, so every slot is null until the thread constructor fills them all with 0.
     */
    Integer wlasnosciPol[] = new Integer[41];
    private Context mContext;
    private Integer[] statystyki;
    int[][] pobocznePola;
    private float skalaWidth;
    private float skalaHeigth;
    private Integer[][] zakupioneTechnologie;
    private int idDevice;
    private boolean unlock = false;
    private String[][] tech_L;
    private String[][] wojsko;
    private String[][] upgradeOpis;
    private String[][] technologie;
    private String[][] kosztTechnologii;
    private boolean glos = false;
    private String[] tutorialText;
    private String trescTutorialu = "";

    /**
     * Thread that owns the drawing resources; its constructor loads graphics, texts, settings and
     * paints in one pass.
     */
    class GalacticThread extends Thread {

        private Handler mHandler;
        private SurfaceHolder mSurfaceHolder;
        public BitmapDrawable[] znaki = new BitmapDrawable[3];
        private BitmapDrawable[] rysunekWojsko;
        private BitmapDrawable[] rysunekTech_L;
        private BitmapDrawable[] rysunekTechnologia;
        private BitmapDrawable[] grafika;
        private BitmapDrawable pytajnik;
        private boolean graphic;
        private String[] trescMisji;
        private int alpha2 = 260;
        private int alpha3 = 40;
        private Paint niebieskiPoleTlo;
        private Paint czerwonyPoleTlo;
        private Paint zielonyPoleTlo;
        private Paint zoltyPoleTlo;
        private Paint niebieskiAtakAnimTlo;
        private Paint napisCenterTextDuzyF1;
        private Paint miganieTlo;
        private Paint napisCenterTextF1;
        private Paint napisCenterF2;
        private Paint napisCenterTytulF1;
        private Paint czarneTlo;
        private Paint czarnePrzyciemnianie;
        private Paint obramowkaOkienka;
        private Paint obramowkaPrzycisk;
        private Paint napisLeftKosztTech;
        private Paint napisLeftNazwaTech0;
        private Paint napisLeftNazwaTech160;
        private Paint napisLeftNazwaTech0Shadow;
        private Paint napisLeftNazwaTech160Shadow;
        private Paint napisLeftStatystyki;
        private Paint napisRightStatystyki;
        private Paint napisRightStatystykiMinus;
        private Paint przyciemnienie;
        private Paint przyciskPaint;
        private Paint przyciskPaint4Buttons;
        private Paint przyciskPaint4ButtonsUp;
        private Paint napisButtonyZaokraglone;
        private Paint napisButtonyZaokragloneBlur;
        private Path glass;
        private Paint pagonTlo;
        private Paint pagonLine;
        private Paint zielone;
        private Paint napisLeftTutorial;

        /**
         * Scales a design-space width by skalaWidth and never returns less than 1, so zero or
         * negative input also gives 1. Example: with skalaWidth 0.5, 1 gives 1 (0.5 is under 1)
         * and 5 gives 2 (2.5 truncated).
         */
        private int skalaWidth(int wartosc)
        {
            if(wartosc*skalaWidth < 1)
                return 1;
            else
            return ((int)(wartosc*skalaWidth));
        }

        /**
         * Same rule as skalaWidth but uses skalaHeigth.
         */
        private int skalaHeigth(int wartosc)
        {
            if(wartosc*skalaHeigth < 1)
                return 1;
            else
            return ((int)(wartosc*skalaHeigth));
        }

        public GalacticThread(SurfaceHolder surfaceHolder, Context context,
                                    Handler handler) {
                mSurfaceHolder = surfaceHolder;
                mHandler = handler;
                // Assigns the outer view's field, so the context is shared with GalacticView.
                mContext = context;
                // FULLwithoutActivationCode always returns "0", so idDevice is always 0 here.
                idDevice = Integer.parseInt(FULLwithoutActivationCode());

            // === Sprawdzenie czy kod jest prawidłowy ================================
            try {
                // Local variable that shadows the dane field; the field itself is only set further
                // down.
                ZbiorDanych dane = new ZbiorDanych(mContext);
                // unlock becomes true only when the stored code matches the value computed for
                // idDevice; any other result leaves it false.
                if (dane.loadKod() == (new Code().obliczKOD(idDevice)))
                    unlock = true;
            } catch (IOException e) {
                // A read failure counts as locked.
                unlock = false;
            }

            // === WCZYTANIE GRAFIKI ZE ZBIORU ================================================
            WczytanieDanych grafika = new WczytanieDanych();
            znaki = grafika.wczytanieDrawableZnaki(context); //załadowanie grafiki znaków
            // Only the first two signs get full opacity; the third keeps whatever alpha it was
            // loaded with. This needs at least two loaded entries.
            znaki[0].setAlpha(255);
            znaki[1].setAlpha(255);

            rysunekWojsko = grafika.wczytanieDrawableRysunekWojsko(context);
            rysunekTech_L = grafika.wczytanieDrawableRysunekTech_L(context);
            rysunekTechnologia = grafika.wczytanieDrawableRysunekTechnologia(context);
            this.grafika = grafika.wczytanieDrawableGrafika(mContext);
            pytajnik = grafika.wczytaniePytajnik(mContext);
            tutorialText = grafika.wczytanieTutorialTextGalactic(mContext);
            // The array must have at least one entry, or this throws.
            trescTutorialu = tutorialText[0];

            dane = new ZbiorDanych(mContext);
            try {
                graphic = dane.loadGraphic();
                glos = dane.loadGlos();
                String jezyk = dane.loadJezyk();
                // A stored "0" means "follow the device locale" instead of a chosen language.
                if(jezyk.contentEquals("0")) jezyk = Locale.getDefault().getLanguage();

                // Only these three codes shorten the text; every other language keeps 32.
                if(jezyk.equals("kr")) dlugoscTxt = 20;
                else if(jezyk.equals("ua")) dlugoscTxt = 28;
                else if(jezyk.equals("ru")) dlugoscTxt = 28;
            } catch (IOException e) {
                // On failure graphic and glos keep false and dlugoscTxt keeps its earlier value.
                e.printStackTrace();
            }

            tech_L = grafika.wczytanieDanychTech_L(context);
            wojsko = grafika.wczytanieDanychWojsko(context);
            upgradeOpis = grafika.wczytanieDanychUpgrade(context);
            technologie = grafika.wczytanieDanychTechnologia(context);
            kosztTechnologii = grafika.wczytanieKosztuTechnologii(context);
            // Seven slots, all null until filled.
            statystyki = new Integer[7];

            // Blur radius 15, used only by niebieskiAtakAnimTlo.
            BlurMaskFilter mBlur = new BlurMaskFilter(15, BlurMaskFilter.Blur.NORMAL);

            Typeface mFace1 = Typeface.createFromAsset(getContext().getAssets(), "fonts/3.ttf");
            Typeface mFace2 = Typeface.createFromAsset(getContext().getAssets(), "fonts/5.ttf");

            trescMisji = grafika.pobierzTrescMisji(context);

            //PRZYGOTOWANIE WLASNOSCI POL === ===== ====================================================================
            Arrays.fill(wlasnosciPol, 0); //wypełnienie tabeli planetami obcymi
            pobocznePola = grafika.pobierzPobocznePola();

            int[] x = new int[2];
            x[0]=4;
            x[1]=8;
            // Same as new Integer[4][8]: 4 rows of 8, every cell null.
            zakupioneTechnologie = (Integer[][]) Array.newInstance(Integer.class, x);

            niebieskiPoleTlo = new Paint();
            niebieskiPoleTlo.setStyle(Paint.Style.FILL);
            niebieskiPoleTlo.setColor(Color.rgb(51, 102, 153));
            // setAlpha must come after setColor, because setColor replaces the alpha as well. The
            // same order holds for every paint below that sets both.
            niebieskiPoleTlo.setAlpha(100);

            czerwonyPoleTlo = new Paint();
            czerwonyPoleTlo.setStyle(Paint.Style.STROKE);
            czerwonyPoleTlo.setColor(Color.rgb(255,0,0));

            zielonyPoleTlo = new Paint();
            zielonyPoleTlo.setStyle(Paint.Style.STROKE);
            zielonyPoleTlo.setColor(Color.rgb(51,255,0));

            zoltyPoleTlo = new Paint();
            zoltyPoleTlo.setStyle(Paint.Style.STROKE);
            zoltyPoleTlo.setColor(Color.YELLOW);

            niebieskiAtakAnimTlo = new Paint();
            niebieskiAtakAnimTlo.setStyle(Paint.Style.FILL);
            niebieskiAtakAnimTlo.setColor(Color.BLUE);
            niebieskiAtakAnimTlo.setMaskFilter(mBlur);
            // Uses the thread's alpha2 field, so the starting opacity follows that field's initial
            // value.
            niebieskiAtakAnimTlo.setAlpha(alpha2);

            napisCenterTextDuzyF1 = new Paint();
            napisCenterTextDuzyF1.setColor(Color.WHITE);
            napisCenterTextDuzyF1.setAntiAlias(true);
            napisCenterTextDuzyF1.setTextAlign(Paint.Align.CENTER);
            napisCenterTextDuzyF1.setTypeface(mFace1);

            miganieTlo = new Paint();
            miganieTlo.setStyle(Paint.Style.FILL);
            miganieTlo.setColor(Color.WHITE);
            // Starts faint at alpha 40 out of 255.
            miganieTlo.setAlpha(alpha3);

            napisCenterTextF1 = new Paint();
            napisCenterTextF1.setStyle(Paint.Style.STROKE);
            napisCenterTextF1.setColor(Color.WHITE);
            napisCenterTextF1.setTextAlign(Paint.Align.CENTER);
            napisCenterTextF1.setAntiAlias(true);
            napisCenterTextF1.setTypeface(mFace1);

            napisCenterF2 = new Paint();
            napisCenterF2.setStyle(Paint.Style.STROKE);
            napisCenterF2.setColor(Color.WHITE);
            napisCenterF2.setTextAlign(Paint.Align.CENTER);
            napisCenterF2.setAntiAlias(true);
            napisCenterF2.setTypeface(mFace2);

            napisCenterTytulF1 = new Paint();
            napisCenterTytulF1.setStyle(Paint.Style.STROKE);
            napisCenterTytulF1.setColor(Color.GRAY);
            napisCenterTytulF1.setTextAlign(Paint.Align.CENTER);
            napisCenterTytulF1.setAntiAlias(true);
            napisCenterTytulF1.setTypeface(mFace1);

            czarneTlo = new Paint();
            czarneTlo.setStyle(Paint.Style.FILL);
            czarneTlo.setColor(Color.BLACK);

            czarnePrzyciemnianie = new Paint();
            czarnePrzyciemnianie.setStyle(Paint.Style.FILL);
            czarnePrzyciemnianie.setColor(Color.BLACK);
            // Starts fully transparent, so it covers nothing until its alpha is raised.
            czarnePrzyciemnianie.setAlpha(0);

            obramowkaOkienka = new Paint();
            // Stroke width is in raw pixels and is not passed through skalaWidth or skalaHeigth.
            obramowkaOkienka.setStrokeWidth(4);
            obramowkaOkienka.setColor(Color.rgb(87, 87, 87));
            obramowkaOkienka.setStyle(Paint.Style.STROKE);
            obramowkaOkienka.setStrokeCap(Paint.Cap.SQUARE);
            obramowkaOkienka.setStrokeJoin(Paint.Join.BEVEL);

            obramowkaPrzycisk = new Paint();
            obramowkaPrzycisk.setStrokeWidth(4);
            obramowkaPrzycisk.setColor(Color.rgb(87, 87, 87));
            obramowkaPrzycisk.setStyle(Paint.Style.STROKE);
            obramowkaPrzycisk.setStrokeCap(Paint.Cap.SQUARE);
            obramowkaPrzycisk.setStrokeJoin(Paint.Join.BEVEL);

            napisLeftKosztTech = new Paint();
            napisLeftKosztTech.setStyle(Paint.Style.STROKE);
            napisLeftKosztTech.setColor(Color.WHITE);
            napisLeftKosztTech.setTextAlign(Paint.Align.CENTER);
            napisLeftKosztTech.setAntiAlias(true);
            napisLeftKosztTech.setTypeface(mFace2);

            // No colour is set, so this and the three name paints below draw in Paint's default
            // black until a colour is set.
            napisLeftNazwaTech0 = new Paint();
            napisLeftNazwaTech0.setStyle(Paint.Style.STROKE);
            napisLeftNazwaTech0.setTextAlign(Paint.Align.LEFT);
            napisLeftNazwaTech0.setAntiAlias(true);
            napisLeftNazwaTech0.setTypeface(mFace1);

            napisLeftNazwaTech160 = new Paint();
            napisLeftNazwaTech160.setStyle(Paint.Style.STROKE);
            napisLeftNazwaTech160.setTextAlign(Paint.Align.LEFT);
            napisLeftNazwaTech160.setAntiAlias(true);
            napisLeftNazwaTech160.setTypeface(mFace1);

            napisLeftNazwaTech0Shadow = new Paint();
            napisLeftNazwaTech0Shadow.setStyle(Paint.Style.STROKE);
            napisLeftNazwaTech0Shadow.setTextAlign(Paint.Align.LEFT);
            napisLeftNazwaTech0Shadow.setAntiAlias(true);
            napisLeftNazwaTech0Shadow.setTypeface(mFace1);

            napisLeftNazwaTech160Shadow = new Paint();
            napisLeftNazwaTech160Shadow.setStyle(Paint.Style.STROKE);
            napisLeftNazwaTech160Shadow.setTextAlign(Paint.Align.LEFT);
            napisLeftNazwaTech160Shadow.setAntiAlias(true);
            napisLeftNazwaTech160Shadow.setTypeface(mFace1);

            napisLeftStatystyki = new Paint();
            napisLeftStatystyki.setStyle(Paint.Style.STROKE);
            napisLeftStatystyki.setColor(Color.WHITE);
            napisLeftStatystyki.setTextAlign(Paint.Align.LEFT);
            napisLeftStatystyki.setAntiAlias(true);
            napisLeftStatystyki.setTypeface(mFace1);

            napisRightStatystyki = new Paint();
            napisRightStatystyki.setStyle(Paint.Style.STROKE);
            napisRightStatystyki.setColor(Color.GREEN);
            napisRightStatystyki.setTextAlign(Paint.Align.RIGHT);
            napisRightStatystyki.setAntiAlias(true);
            napisRightStatystyki.setTypeface(mFace1);

            napisRightStatystykiMinus = new Paint();
            napisRightStatystykiMinus.setStyle(Paint.Style.STROKE);
            napisRightStatystykiMinus.setColor(Color.RED);
            napisRightStatystykiMinus.setTextAlign(Paint.Align.RIGHT);
            napisRightStatystykiMinus.setAntiAlias(true);
            napisRightStatystykiMinus.setTypeface(mFace1);

            przyciemnienie = new Paint();
            przyciemnienie.setStyle(Paint.Style.FILL);
            przyciemnienie.setColor(Color.BLACK);
            przyciemnienie.setAlpha(180);

            przyciskPaint = new Paint();
            przyciskPaint.setStyle(Paint.Style.FILL);
            przyciskPaint.setDither(true);
            przyciskPaint.setAntiAlias(true);

            przyciskPaint4Buttons = new Paint();
            przyciskPaint4Buttons.setStyle(Paint.Style.FILL);
            przyciskPaint4Buttons.setDither(true);
            przyciskPaint4Buttons.setAntiAlias(true);

            przyciskPaint4ButtonsUp = new Paint();
            przyciskPaint4ButtonsUp.setStyle(Paint.Style.FILL);
            przyciskPaint4ButtonsUp.setDither(true);
            przyciskPaint4ButtonsUp.setAntiAlias(true);

            // No style is set, so this paint keeps Paint's default FILL, unlike the STROKE text
            // paints around it.
            napisButtonyZaokraglone = new Paint();
            napisButtonyZaokraglone.setColor(Color.WHITE);
            napisButtonyZaokraglone.setTextAlign(Paint.Align.LEFT);
            napisButtonyZaokraglone.setAntiAlias(true);
            napisButtonyZaokraglone.setTypeface(mFace1);

            napisButtonyZaokragloneBlur = new Paint();
            napisButtonyZaokragloneBlur.setStyle(Paint.Style.STROKE);
            napisButtonyZaokragloneBlur.setColor(Color.GREEN);
            napisButtonyZaokragloneBlur.setTextAlign(Paint.Align.LEFT);
            napisButtonyZaokragloneBlur.setAntiAlias(true);
            napisButtonyZaokragloneBlur.setTypeface(mFace1);

            glass = new Path();

            // Unscaled shape: the top edge runs 0 to 320, down the right side to y 100, then
            // curves to (0,300). close() returns to the origin. The first control point equals the
            // current point, so the curve leaves it without a sharp kink.
            glass.moveTo(0,0);
            glass.lineTo(320,0);
            glass.lineTo(320,100);
            glass.cubicTo(320,100, 120, 120, 0, 300);
            glass.close();

            pagonTlo = new Paint();
            pagonTlo.setStyle(Paint.Style.FILL);
            pagonTlo.setColor(Color.rgb(16, 16, 16));

            pagonLine = new Paint();
            pagonLine.setStyle(Paint.Style.FILL);
            pagonLine.setColor(Color.rgb(192, 192, 192));
            pagonLine.setAntiAlias(true);

            zielone = new Paint();
            zielone.setStyle(Paint.Style.FILL);
            zielone.setColor(Color.GREEN);
            zielone.setAntiAlias(true);

            napisLeftTutorial = new Paint();
            napisLeftTutorial.setStyle(Paint.Style.STROKE);
            napisLeftTutorial.setColor(Color.WHITE);
            napisLeftTutorial.setTextAlign(Paint.Align.LEFT);
            napisLeftTutorial.setAntiAlias(true);
            napisLeftTutorial.setTypeface(mFace1);

            // Called last, once every paint and data table above has been set.
            setState(0);
        }

        /**
         * Always yields "0", which Integer.parseInt turns into device id 0.
         */
        private String FULLwithoutActivationCode()
        {
            return "0";
        }

    }
}
