/*
 * Declares the state of a SurfaceView-based game screen that also implements
 * SurfaceHolder.Callback, so the surface lifecycle callbacks arrive on the same object that holds
 * the game data. Screen and mode codes are int constants, and everything else is instance state
 * grouped by role: timestamps, string and number tables, per-planet arrays, fields paired with and
 * without a Komp or COMP suffix, bitmaps, Paint objects, hit rectangles, paths, tutorial progress
 * and calculator input. Two large groups of static int fields belong to the class, so every
 * PlanetView instance shares one copy of them. Fields without initializers start as null, zero or
 * false, so each must be assigned before it is read.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Handler;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;
import java.util.Calendar;

/*
 * ST core class - it handle whole game. It handle modes, generate AI moves,
 * moving fleet, build buildings, handle science, shops, double canvas, modes.
 */
public class PlanetView extends SurfaceView implements SurfaceHolder.Callback {

	/**
	 * Three text length limits of 20, 28 and 32; dlugoscTxt starts at 32, the same value as
	 * LENGHT_TEXT_NORMAL, so the normal limit is the initial one.
	 */
	public static final int LENGHT_TEXT_VERYSHORT = 20;
	public static final int LENGHT_TEXT_SHORT = 28;
	public static final int LENGHT_TEXT_NORMAL = 32;

	// Supported Canvas
	public static final int ST_MENU = 1;
	/**
	 * The screen codes are not sequential: the ST_PLAN group runs from 20 to 44 with ST_PLAN_MAIN
	 * (20) below ST_PLAN (21), and the ST_ZAZ group uses 11, 13, 15 and 51 to 55. Every value is
	 * distinct, and a new code has to avoid all existing numbers, or two screens would compare
	 * equal.
	 */
	public static final int ST_INFO = 2;
	public static final int ST_ANULUJ = 3;
	public static final int ST_PUSTE = 4;
	public static final int ST_CALC = 5;
	public static final int ST_QUIT = 6;
	public static final int ST_WYSYLANIE = 7;  // send Fleet
	public static final int ST_PASEK_ROZWINIETY = 8;
	/**
	 * ST_PLAN is 21 while ST_PLAN_MAIN, declared after it, is 20, so declaration order does not
	 * follow numeric order within this group.
	 */
	public static final int ST_PLAN = 21;
	public static final int ST_PLAN_MAIN = 20;
	public static final int ST_PLAN_BUD_INFO = 22;
	public static final int ST_PLAN_BUD_INFO_OPIS = 23;
	public static final int ST_PLAN_BUD_KUP = 24;
	public static final int ST_PLAN_BUD_KUP_BUY = 25;
	public static final int ST_PLAN_TECH_L_KUP = 26;
	public static final int ST_PLAN_TECH_INFO_OPIS = 27;
	public static final int ST_PLAN_TECH_KUP = 28;
	public static final int ST_PLAN_TECH_KUP_BUY = 29;
	public static final int ST_PLAN_WOJS_UPGRADE = 30;
	public static final int ST_PLAN_WOJS_UPGRADE_KUP = 31;
	public static final int ST_PLAN_WOJS_KUP = 32;
	public static final int ST_PLAN_WOJS_KUP_CALC = 33;
	public static final int ST_PLAN_WOJS_ODDZIAL = 34;
	public static final int ST_PLAN_WOJS_ODDZIAL_PLAN = 35;
	public static final int ST_PLAN_WOJS_ODDZIAL_ODDZIALI = 36;
	public static final int ST_PLAN_WOJS_ODDZIAL_ODDZIALII = 37;
	public static final int ST_PLAN_WOJS_ODDZIAL_CALC = 38;
	public static final int ST_PLAN_OBRONA_INFO = 39;
	public static final int ST_PLAN_OBRONA_KUP = 40;
	public static final int ST_PLAN_OBRONA_INFO_OPIS = 41;
	public static final int ST_PLAN_OBRONA_KUP_BUY = 42;
	public static final int ST_PLAN_TECH_L_KUP_BUY = 43;
	public static final int ST_PLAN_WOJS_KUP_BUY = 44;
	public static final int ST_ZAZ_PLAN = 11;
	public static final int ST_ZAZ_ODDZIAL = 13;
	public static final int ST_ZAZ_DZIALANIA_TECH = 15;
	public static final int ST_ZAZ_DZIALANIA_TECH_L = 55;
	public static final int ST_ZAZ_ODDZIAL_PASEK = 54;
	/**
	 * ST_ZAZ_PLAN_PLANETA_BUD is 51, the value statusCanvasSecond is initialised to, so that field
	 * starts on this screen code.
	 */
	public static final int ST_ZAZ_PLAN_PLANETA_BUD = 51;
	public static final int ST_ZAZ_PLAN_PLANETA_STAT = 52;
	public static final int ST_ZAZ_PLAN_PLANETA_TECH = 53;

	/**
	 * The values run 0, 3, 2 in declaration order, so POZIOM_DRUGI has the largest number.
	 * Anything that orders these by size rather than testing equality sees DRUGI above TRZECI.
	 */
	public static final int POZIOM_PIERWSZY = 0;
	public static final int POZIOM_DRUGI = 3;
	public static final int POZIOM_TRZECI = 2;

	/**
	 * The three states step by 100 (200, 300, 400). mMode starts at 200, so a new view begins in
	 * STATE_PAUSE. KONTYNUUJ_DO_PLANETY is 100, outside that run.
	 */
	public static final int STATE_PAUSE = 200;
	public static final int STATE_READY = 300;
	public static final int STATE_RUNNING = 400;
	public static final int KONTYNUUJ_DO_PLANETY = 100;

	/**
	 * Each h-prefixed field is static and has no initializer, so it holds 0 when the class is
	 * loaded. It then keeps whatever value is stored in it for as long as the class stays loaded,
	 * across every PlanetView instance.
	 */
	private static int h0;
	private static int h1;
	private static int h10;
	private static int h100;
	private static int h109;
	private static int h110;
	private static int h115;
	private static int h116;
	private static int h117;
	private static int h118;
	private static int h12;
	private static int h120;
	private static int h122;
	private static int h125;
	private static int h127;
	private static int h128;
	private static int h130;
	private static int h133;
	private static int h140;
	private static int h142;
	private static int h144;
	private static int h145;
	private static int h147;
	private static int h148;
	private static int h15;
	private static int h150;
	private static int h151;
	private static int h157;
	private static int h158;
	private static int h159;
	private static int h160;
	private static int h161;
	private static int h162;
	private static int h163;
	private static int h164;
	private static int h165;
	private static int h166;
	private static int h167;
	private static int h168;
	private static int h17;
	private static int h170;
	private static int h172;
	private static int h176;
	private static int h177;
	private static int h178;
	private static int h18;
	private static int h180;
	private static int h182;
	private static int h185;
	private static int h186;
	private static int h188;
	private static int h190;
	private static int h191;
	private static int h192;
	private static int h194;
	private static int h195;
	private static int h197;
	private static int h198;
	private static int h2;
	private static int h20;
	private static int h200;
	private static int h201;
	private static int h202;
	private static int h203;
	private static int h204;
	private static int h206;
	private static int h209;
	private static int h210;
	private static int h212;
	private static int h213;
	private static int h214;
	private static int h215;
	private static int h216;
	private static int h218;
	private static int h220;
	private static int h222;
	private static int h223;
	private static int h224;
	private static int h227;
	private static int h229;
	private static int h230;
	private static int h231;
	private static int h232;
	private static int h235;
	private static int h237;
	private static int h238;
	private static int h24;
	private static int h240;
	private static int h241;
	private static int h242;
	private static int h244;
	private static int h246;
	private static int h249;
	private static int h250;
	private static int h252;
	private static int h255;
	private static int h256;
	private static int h258;
	private static int h260;
	private static int h261;
	private static int h264;
	private static int h265;
	private static int h266;
	private static int h275;
	private static int h278;
	private static int h28;
	private static int h280;
	private static int h281;
	private static int h282;
	private static int h288;
	private static int h290;
	private static int h293;
	private static int h295;
	private static int h296;
	private static int h3;
	private static int h30;
	private static int h300;
	private static int h301;
	private static int h305;
	private static int h306;
	private static int h307;
	private static int h308;
	private static int h309;
	private static int h310;
	private static int h311;
	private static int h312;
	private static int h314;
	private static int h315;
	private static int h319;
	private static int h320;
	private static int h325;
	private static int h327;
	private static int h330;
	private static int h331;
	private static int h333;
	private static int h334;
	private static int h338;
	private static int h339;
	private static int h340;
	private static int h342;
	private static int h343;
	private static int h348;
	private static int h349;
	private static int h35;
	private static int h350;
	private static int h352;
	private static int h353;
	private static int h355;
	private static int h357;
	private static int h359;
	private static int h360;
	private static int h364;
	private static int h365;
	private static int h367;
	private static int h370;
	private static int h372;
	private static int h374;
	private static int h379;
	private static int h38;
	private static int h380;
	private static int h384;
	private static int h385;
	private static int h386;
	private static int h390;
	private static int h40;
	private static int h400;
	private static int h405;
	private static int h407;
	private static int h42;
	private static int h420;
	private static int h425;
	private static int h43;
	private static int h44;
	private static int h440;
	private static int h445;
	private static int h450;
	private static int h455;
	private static int h46;
	private static int h460;
	private static int h48;
	private static int h5;
	private static int h51;
	private static int h54;
	private static int h6;
	private static int h62;
	private static int h65;
	private static int h68;
	private static int h7;
	private static int h78;
	private static int h8;
	private static int h80;
	private static int h82;
	private static int h85;
	private static int h90;
	private static int h91;
	private static int h95;
	private static int h98;
	/**
	 * The z-prefixed fields follow the same rule as the h-prefixed group: static, zero at class
	 * load, and shared by all instances rather than reset when a new view is built.
	 */
	private static int z0;
	private static int z1;
	private static int z10;
	private static int z100;
	private static int z105;
	private static int z108;
	private static int z11;
	private static int z110;
	private static int z113;
	private static int z115;
	private static int z117;
	private static int z12;
	private static int z120;
	private static int z123;
	private static int z124;
	private static int z125;
	private static int z127;
	private static int z128;
	private static int z13;
	private static int z130;
	private static int z131;
	private static int z132;
	private static int z133;
	private static int z134;
	private static int z136;
	private static int z137;
	private static int z138;
	private static int z139;
	private static int z14;
	private static int z140;
	private static int z145;
	private static int z148;
	private static int z15;
	private static int z150;
	private static int z155;
	private static int z157;
	private static int z159;
	private static int z160;
	private static int z163;
	private static int z167;
	private static int z168;
	private static int z17;
	private static int z170;
	private static int z172;
	private static int z173;
	private static int z175;
	private static int z177;
	private static int z18;
	private static int z180;
	private static int z182;
	private static int z183;
	private static int z184;
	private static int z189;
	private static int z190;
	private static int z192;
	private static int z195;
	private static int z196;
	private static int z197;
	private static int z2;
	private static int z20;
	private static int z200;
	private static int z203;
	private static int z205;
	private static int z209;
	private static int z210;
	private static int z212;
	private static int z22;
	private static int z220;
	private static int z221;
	private static int z225;
	private static int z226;
	private static int z230;
	private static int z231;
	private static int z232;
	private static int z234;
	private static int z236;
	private static int z237;
	private static int z240;
	private static int z241;
	private static int z243;
	private static int z244;
	private static int z245;
	private static int z246;
	private static int z25;
	private static int z250;
	private static int z251;
	private static int z253;
	private static int z255;
	private static int z256;
	private static int z257;
	private static int z26;
	private static int z261;
	private static int z263;
	private static int z264;
	private static int z265;
	private static int z267;
	private static int z268;
	private static int z270;
	private static int z273;
	private static int z274;
	private static int z275;
	private static int z277;
	private static int z279;
	private static int z281;
	private static int z283;
	private static int z284;
	private static int z285;
	private static int z288;
	private static int z290;
	private static int z291;
	private static int z292;
	private static int z294;
	private static int z295;
	private static int z296;
	private static int z298;
	private static int z3;
	private static int z30;
	private static int z300;
	private static int z301;
	private static int z305;
	private static int z310;
	private static int z312;
	private static int z314;
	private static int z315;
	private static int z316;
	private static int z318;
	private static int z320;
	private static int z33;
	private static int z35;
	private static int z38;
	private static int z4;
	private static int z40;
	private static int z41;
	private static int z42;
	private static int z45;
	private static int z47;
	private static int z49;
	private static int z5;
	private static int z50;
	private static int z51;
	private static int z55;
	private static int z56;
	private static int z59;
	private static int z6;
	private static int z60;
	private static int z63;
	private static int z64;
	private static int z65;
	private static int z67;
	private static int z69;
	private static int z7;
	private static int z70;
	private static int z74;
	private static int z75;
	private static int z76;
	private static int z77;
	private static int z78;
	private static int z8;
	private static int z80;
	private static int z85;
	private static int z87;
	private static int z9;
	private static int z90;
	private static int z93;
	private static int z95;
	private static int z99;

	/** Handle to the surface manager object we interact with */
	private SurfaceHolder mSurfaceHolder;
	/** Message handler used by thread to interact with TextView */
	private Handler mHandler;
	private TextView mStatusText;
	/** Indicate whether the surface has been created & is ready to draw */
	private boolean mUruchomiony = false;
	/** Handle to the application context, used to e.g. fetch Drawables. */
	private Context mContext;
	/**
	 * Resources handle kept next to mContext, starting null until it is stored.
	 */
	private Resources res;

	// Static Class with data reading methods
	private WczytanieDanych staticData;

	// AI
	private SztucznaInteligencja ai;

	/**
	 * Data from last time we were paused
	 */
	private long mLastTime;
	/**
	 * The numbered timestamps are longs, and all but mLastTime2 start at 0.
	 */
	private long mLastTime1;
	/**
	 * The field initializer runs during construction, so this value is 20000 ms past the moment
	 * the view is built. For example, a view created at 1000000 ms since the epoch holds 1020000
	 * here.
	 */
	private long mLastTime2 = System.currentTimeMillis() + 20000L;
	private long mLastTime3;
	private long mLastTime4;
	private long mLastTime5;
	private long mLastTimePoczatek;
	private long mLastTimeEnd;
	/**
	 * Package-private, unlike the other timestamps, so other classes in the package can read and
	 * write it directly. It starts at 0.
	 */
	long downTime;

	/** The drawable to use as the background of the animation canvas */
	public BitmapDrawable mBackgroundImage;

	/**
	 * Variable from file
	 */
	private String pause;
	private String[] nazwyPlanet;
	private String[][] technologie;
	private String[][] budynki;
	private String[][] wiadomosci;
	private String[][] upgradeOpis;
	private String[][] wojsko;
	private String[][] tech_L;
	String[] tekstPodzielony;
	/**
	 * Integer[][] and Integer[] hold boxed values whose elements start as null. Reading one as an
	 * int before it is filled unboxes null and throws NullPointerException, unlike the int[]
	 * arrays below, which start at 0.
	 */
	private Integer[][] danePlanet;
	private Integer[] parametryGry;
	
	/**
	 * Three screen-slot codes that start at 0, a value no ST_ constant uses because the smallest
	 * is 1. Until one is assigned, it matches no screen.
	 */
	public int statusCanvasMain;
	public int statusCanvasFirst;
	public int statusCanvasThird;

	/**
	 * Per-planet int arrays that stay null until allocated. statkiGraczaPlanet and
	 * statkiKompaPlanet are a parallel pair, so both must share the same indexing.
	 */
	private int planetyGracza[];
	private int statkiGraczaPlanet[];
	private int statkiKompaPlanet[];
	private int[] statkiBudynki;
	private int sumaPlanet;
	/**
	 * Boxed Integer with no initializer, so it is null until set, and unboxing it earlier throws
	 * NullPointerException.
	 */
	private Integer level;
	private int graczFreemode;
	private int kompFreemode;

	private int nrStatkuGracz;
	private int nrStatkuKomp;

	private Integer zakupioneTechnologie[][];
	private Integer[][] oddzialy;

	// statki
	private boolean czyToSonda;
	private boolean czyToRakieta;

	/**
	 * The manual fields default to false and 0.
	 */
	private boolean manual;
	private int kogo;
	private int planetManual;
	private int powrotnaManual;
	private int powlokaManual;
	private boolean graphic;

	// Help value
	private BitmapDrawable[] planety;
	/**
	 * All drawable arrays are null until filled, so each must be allocated before any element is
	 * drawn.
	 */
	private BitmapDrawable[] grafika;
	private BitmapDrawable pytajnik;
	private Rect pytajnikRect;
	private BitmapDrawable niebo;
	private BitmapDrawable[] rysunek;
	private BitmapDrawable[] rysunekTechnologia;
	private BitmapDrawable[] rysunekWojsko;
	private BitmapDrawable[] rysunekBudynki;
	private BitmapDrawable[] rysunekTech_L;
	private BitmapDrawable[] rysunekStatkow;
	private BitmapDrawable[] rysunekStatkowCOMP;
	private int[] tla;
	
	private Rect surowceRect;
	private BitmapDrawable[] znakSurowce;
	
	// Other...
	private int godzina;
	private int minuta;
	public Vibrator v;
	/**
	 * Calendar reference used next to godzina and minuta, null until a Calendar is stored.
	 */
	private Calendar kalendarz;
	/**
	 * Public boxed arrays with a COMP twin, and the same pairing holds for technologiaCalkowita,
	 * builded, statki and the path arrays. Each pair keeps one side in the unsuffixed field and
	 * the other in the COMP or Comp field, so any change to one side usually needs the matching
	 * change to its twin.
	 */
	public Integer[] upgrade;
	public Integer[] upgradeCOMP;
	private Integer technologiaCalkowita[];
	private Integer technologiaCalkowitaCOMP[];
	private int builded;
	private int buildedComp;

	/**
	 * Float grids, null until allocated. statki and statkiCOMP mirror each other in shape.
	 */
	private float[][] statki;
	private float[][] statkiCOMP;

	/**
	 * Four int grids forming two pairs: path and pathSat, and pathCOMP and pathSatCOMP.
	 */
	private int[][] pathSat;
	private int[][] path;
	private int[][] pathCOMP;
	private int[][] pathSatCOMP;
	private String[][] tutorialText;   // In game Help
	/**
	 * Explicitly starts at zero, the same as its default.
	 */
	private int czasGry = 0;
		
	private Paint tloanimacjaNazwaPlanety;
	
	private boolean nowaWiadomosc = false;
	/**
	 * Package-private counter next to the private nowaWiadomosc flag, starting at 0 alongside a
	 * false flag.
	 */
	int nowaWiadomoscLicznik = 0;

	private int[] upgradePrzedStartem;
	
	private int pojedynczePrzenoszenie;
	private int pojedynczePrzenoszenieDocelowy;
	/**
	 * The only field of the three with an explicit initializer (0); the other two also start at 0
	 * by default.
	 */
	private int doWyslania = 0;
	
	/**
	 * The four poziom counters are package-private and poziomUpgrade is private. All start at 0,
	 * which equals POZIOM_PIERWSZY.
	 */
	int poziomBudynkow;
	int poziomWojska;
	int poziomTechnologii;
	int poziomObrony;
	private int poziomUpgrade;

	/** Others */
	private int[] czekanieNaBudowanieAI;
	/**
	 * Starts at 51 (ST_ZAZ_PLAN_PLANETA_BUD), the only screen slot with a non-zero initial value.
	 */
	public int statusCanvasSecond = 51;
	private Integer[][] akcja;
	/**
	 * Scale factors start at 0.0F, and canvas width and height at 0, until a size is stored.
	 */
	private float skalaWidth;
	private float skalaHeigth;
	private int mCanvasWidth;
	private int mCanvasHeight;
	private Integer[] statystyki;
	private int[] statystykiM;
	private int dodatek = 0;
	private ProgressDialog progDailog;
	/**
	 * 200 is STATE_PAUSE.
	 */
	public int mMode = 200;
	/**
	 * Starts at 1 rather than the default 0.
	 */
	private int ruchAktualny = 1;
	private boolean waitingForStartAttack = true;
	/**
	 * Float starting at 0.0F; stopien starts at 360.0F.
	 */
	private float kat = 0.0F;
	private int pktTech = 0;
	private int endOfGame = 0;
	/**
	 * 32 equals LENGHT_TEXT_NORMAL, the largest of the three text limits.
	 */
	private int dlugoscTxt = 32;
	private boolean drugie4;
	private int uciekinierzy;

	/**
	 * Every hit rectangle is null until built. The na8 sets come in four variants of eight
	 * rectangles each (plain, half, duze and a single Srodek), plus five Graphic button rectangles
	 * matching the five plain buttons.
	 */
	private Rect inPlanetButton1;
	private Rect inPlanetButton2;
	private Rect inPlanetButton3;
	private Rect inPlanetButton4;
	private Rect inPlanetButton5;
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
	private Rect inPlanetWyborSrodek;
	private Rect inPlanetButton1Graphic;
	private Rect inPlanetButton2Graphic;
	private Rect inPlanetButton3Graphic;
	private Rect inPlanetButton4Graphic;
	private Rect inPlanetButton5Graphic;

	private Paint animacjaWybuchPaint;
	private Paint animacjaAtakPaint;
	private Paint animacjaWalkaWpowietrzuPaint;
	private Paint animacjaWskazaniePaint;
	private Paint zasiegElectricyPaint;
	/**
	 * This name and the next contain the non-ASCII letter ę, which Java allows in identifiers.
	 * Searches and renames have to use that exact character, because zasiegWarship with a plain e
	 * would be a different name.
	 */
	private Paint zasięgWarship;
	private Paint zasięgWarshipCOMP;
	private Paint czarnePrzyciemnianie;
	private Paint przyciemnienieCalkowite;
	private Paint nazwaPlanetyPaintAnimacja;
	private Paint napisLeftObrazkiNazwa;
	private Paint napisLeftObrazkiNazwaOd160;
	private Paint obramowkaPrzycisk;
	private Paint unknow;
	private Paint unknowFill;
	private Paint przyciemnienie;
	private Paint przyciemnienieMocne;
	private Paint podswietlenieWybranego;
	private Paint napisLeftTutorial;
	private Paint menuNapisLeft;
	private Paint graphicsStyleSurowceButtons;
	private Paint podswietlenieZaznaczonego;
	private Paint zaznaczenieGreenPaint;
	private Paint obramowkaOkienka;
	private Paint powlokaOchronnaPaint;
	private Paint calcNapis;
	private Paint calcNapis1Blur;
	private Paint napisZaokroaglony;
	private Paint napisZaokroaglonyBlur;
	private Paint napisZaokroaglonyBlur2;
	private Paint kalkulatorAniamcjaPaint;
	private Paint textZwyklyPaint;
	private Paint textZwyklyPaintF2;
	private Paint textZwyklyPaintF2Blur;
	private Paint textZwyklyPaintCzerwony;
	private Paint strzalkaTut;
	private Paint strzalkaZmianyPaint;
	private Paint strzalkaZmianyPustePaint;
	private Paint aktualnePaintStatki;
	private Paint aktualnePaintBudynek;
	private Paint aktualnePaintTechnologia;
	private Paint aktualnePaintTechLotnicza;
	private Paint arcBudowaniePaint;

	// Gradients
	private Paint useTechMiganiePaint;
	private Paint tunelPaint;
	/**
	 * Gradient shader object, null until created.
	 */
	private LinearGradient shaderStrzalka;

	// Rect Buttons on surface canvas
	private Rect infoOkKup;
	private Rect infoIdzKup;
	private Rect infoOk;
	private Rect infoIdz;
	private Rect zazPlanKup;

	private Paint czarnyTlo;

	// Canva Path
	private Path pathNapis1;
	private Path pathNapis2;
	private Path pathNapis3;
	private Path pathNapis4;
	private Path pathNapis5;
	private Path pathUpgrade1;
	private Path pathUpgrade2;
	private Path pathUpgrade3;
	private Path pathUpgrade4;
	private Path pathUpgrade5;
	private Path pathUpgrade6;
	private Paint przyciskPaint5Buttons;
	private Paint przyciskPaintWiadomosci;

	private Paint napisNazwaObiektuPaint;
	private Paint czerwonyPlaneta;
	private Paint niebieskiPlaneta;
	private Paint neutralnaPlaneta;
	private Paint liniePaint;
	
	/**
	 * Float rectangle paired with patternPaint, null until set.
	 */
	private RectF rectPatternWiadomosci;
	private Paint patternPaint;
	private Paint wiadomosciSzare;
	
	private Paint strzalySatelityPaint;
	private Paint strzalyRocketeraPaint;
	private Paint napisKosztPaint;

	private Paint porstokatBudowanie;
	private Paint napisLeftDo100;
	private boolean rysunkiCzyTekst = false;

	// Other specific var
	private int useTechMiganie = 0;
	/**
	 * Starts at 3.
	 */
	private int grafinaInPlanet = 3;

	private Paint napisWiadomosciBlue;
	private Paint napisWiadomosciGreen;
	private Paint napisWiadomosciRed;
	private Paint napisWiadomosciGray;
	/**
	 * The four triangle shapes, one per direction, each have a Pusty twin, so the eight must be
	 * created as four matching pairs.
	 */
	private ShapeDrawable dr;
	private ShapeDrawable trojkatGoraShape;
	private ShapeDrawable trojkatDolShape;
	private ShapeDrawable trojkatLewoShape;
	private ShapeDrawable trojkatPrawoShape;
	private ShapeDrawable trojkatGoraShapePusty;
	private ShapeDrawable trojkatDolShapePusty;
	private ShapeDrawable trojkatLewoShapePusty;
	private ShapeDrawable trojkatPrawoShapePusty;

	/**
	 * Four separate TextToLines objects are created with every PlanetView, so the general,
	 * tutorial, message and border text each use their own instance and never share one.
	 */
	TextToLines textCreator = new TextToLines();
	TextToLines textCreatorTutorial = new TextToLines();
	TextToLines textCreatorWiadomosci = new TextToLines();
	TextToLines textCreatorBorder = new TextToLines();

	/**
	 * Starts true, one of the few flags here initialised to true.
	 */
	private boolean zaznaczaniePlanet = true;
	
	//TUTORIAL
	private boolean tutorial = false;   // whenever we use tutorial (bool)
	private boolean tutorialPytTekst = true;
	private String trescTutorialu = "";
	private int tutI = 0;
	private int tutJ = 0;
	/**
	 * Starts true.
	 */
	private boolean animacjaPrzejecia = true;
	private int tutorialPostep = 0;  // current progress in Tutorial

	private Integer idzDoWiadomosc;
	private int zaznaczona = 0;
	private boolean wysylanieStatku = true;
	private int status = 0;

	/**
	 * Boxed Integers initialised by autoboxing 0. Comparing two Integers with == compares
	 * references, which only coincides with value equality for cached small values (-128 to 127),
	 * so value checks should unbox or use equals.
	 */
	private Integer statekAktualny = 0;
	private Integer statekAktualnyCOMP = 0;
	private Integer naPolu = 0;

	/**
	 * Three-level int grid, null until allocated.
	 */
	private int[][][] budowanie;

	/**
	 * Unlike its int neighbour zmiennaDoKalkulatora1, this is a boxed Integer with no initializer,
	 * so it starts null and unboxing it before assignment throws NullPointerException.
	 */
	private Integer zmiennaDoKalkulatora2;
	private int zmiennaDoKalkulatora1;
	/**
	 * Calculator input kept as a String starting at "0", not an int.
	 */
	private String calculatorCount = "0";
	private int zaznaczoneInfoKup = 0;
	private int zaladowanoMetal = 0;
	private int zaladowanoKrysztal = 0;
	/**
	 * The two load counters and their total all start at 0.
	 */
	private int caloscZaladunku = 0;
	private boolean metalCzyKrysztal = true;
	private String tytulWiadomosci = "";
	private int animacjaKalkulatora = 0;
	private int wybranoKalkulator = 0;
	private boolean oddzialIczyII = true;
	/**
	 * Android Paint alpha runs from 0 to 255. This starts at 255, the top of that range, and alpha
	 * starts at 200, about 78% of it (200 / 255 ≈ 0.78).
	 */
	private int alpha4 = 255;
	private boolean animacjaDocelowy = false;
	private boolean animacjaWalkaWPowietrzu = false;
	private boolean animacjaWybuchNaPlanecie = false;
	private int planetaAtak = 0;
	private int planetaWybuch = 0;
	/**
	 * Array of exactly two ints, indexes 0 and 1, both 0, allocated when the view is constructed
	 * rather than left null.
	 */
	private int[] statekWalka = new int[2];
	
	private float procentSuwaka = 0.0F;
	private float procentSurowca = 0.0F;
	private int alpha = 200;
	private boolean statkiLubTech_L = true;
	private boolean znakLubLitery = true;
	private boolean glos = false;
	/**
	 * Starts at 3.
	 */
	private int zaznaczonoPlOd1Od2 = 3;
	/**
	 * Both counters start at 100.
	 */
	private int lecaceStatkiUpgrade = 100;
	private int lecaceStatkiWroga = 100;
	private float stopien = 360.0F;
	/**
	 * Starts as the literal text EMPTY rather than null.
	 */
	private String textInPanel = "EMPTY";
	/**
	 * The three increments start at 5, 1 and 1.
	 */
	private int dodatekAtak = 5;
	private int dodatekWalkaWpowietrzu = 1;
	private int dodatekWybuch = 1;
}
