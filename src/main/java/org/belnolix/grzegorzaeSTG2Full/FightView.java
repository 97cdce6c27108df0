/*
 * Runs the tactical fight screen: an 11 × 8 grid, two screens wide, where player groups (even
 * statki slots 0–14), computer groups (odd slots) and building slots 16–23 in a base column meet.
 * The inner FightThread sizes everything in setRunning and then loops. Each pass draws, animates
 * flights, shots and the camera, and calls setStatus, the phase switch for placement (1, 2), moves
 * (3, 5) and shots (4, 6). Touch input arrives on the UI thread through onTouchEvent, which shares
 * the holder lock and the grid, unit and offset fields with that loop. When one side has no
 * fighting units left, a result screen is shown and the next tap opens Planet.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Paint.Style;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MotionEvent;
import java.io.IOException;
import java.util.Arrays;

/**
 * Extends SurfaceView and registers itself as the holder's callback, so surface creation starts
 * the FightThread and surface destruction stops and joins it. Nearly all fields below live on the
 * view and are read and written both by the UI thread (touch handling) and by the drawing thread.
 * onTouchEvent and the frame loop both synchronize on the SurfaceHolder, so a touch never lands in
 * the middle of a frame.
 */
public class FightView extends SurfaceView implements
		SurfaceHolder.Callback {
	/**
	 * Assigned only by the FightThread constructor, which also derives res from it. surfaceCreated
	 * reuses it when it has to build a replacement thread, and it is the context used for sounds,
	 * saves and the Planet intent.
	 */
	private Context mContext;

	/** The thread that actually draws the animation */
	private FightThread thread;
    /**
     * Indexed [x][y]: [0] and [1] are screen coordinates, [2] is the highlight flag, [3] is
     * occupancy.
     */ //statystyki bitew// [3] przejscia, [4] zasieg ataku
	
	//zmienne niezbędne (lub zbędne, ale już zostawimy) w metodzie paint, ale z powodu, iż ta metoda wywoływana jest często
	// , wprowadzam je tutaj
	
	/** Wspolrzedne pol bitwy */

	/**
	 * Współrzędne pola (0 i 1) i jego oznaczenie (2)
	 */
	int[][][] polaWspolrzedne;
	/** Stan gry */
	private int status;
	/**
	 * Each zN field holds skalaWidth(N): N pixels of the 480-wide reference layout scaled to the
	 * real view width, truncated and never below 1. They are filled in FightThread.setRunning and
	 * are all 0 before that call. For example, on a 720 px wide view the factor is 1.5, so z380
	 * becomes 570.
	 */
	private int z380;
	private int z381;
	private int z382;
	private int z383;
	private int z384;
	private int z385;
	private int z386;
	private int z387;
	private int z388;
	private int z389;
	private int z39;
	private int z390;
	private int z391;
	private int z392;
	private int z393;
	private int z394;
	private int z395;
	private int z396;
	private int z397;
	private int z398;
	private int z399;
	private int z4;
	private int z40;
	private int z400;
	private int z401;
	private int z402;
	private int z403;
	private int z404;
	private int z405;
	private int z406;
	private int z407;
	private int z408;
	private int z409;
	private int z41;
	private int z410;
	private int z411;
	private int z412;
	private int z413;
	private int z414;
	private int z415;
	private int z416;
	private int z417;
	private int z418;
	private int z419;
	private int z42;
	private int z420;
	private int z421;
	private int z422;
	private int z423;
	private int z424;
	private int z425;
	private int z426;
	private int z427;
	private int z428;
	private int z429;
	private int z43;
	private int z430;
	private int z431;
	private int z432;
	private int z433;
	private int z434;
	private int z435;
	private int z436;
	private int z437;
	private int z438;
	private int z439;
	private int z44;
	private int z440;
	private int z441;
	private int z442;
	private int z443;
	private int z444;
	private int z445;
	private int z446;
	private int z447;
	private int z448;
	private int z449;
	private int z45;
	private int z450;
	private int z451;
	private int z452;
	private int z453;
	private int z454;
	private int z455;
	private int z456;
	private int z457;
	private int z458;
	private int z459;
	private int z46;
	private int z460;
	private int z461;
	private int z462;
	private int z463;
	private int z464;
	private int z465;
	private int z466;
	private int z467;
	private int z468;
	private int z469;
	private int z47;
	private int z470;
	private int z471;
	private int z472;
	private int z473;
	private int z474;
	private int z475;
	private int z476;
	private int z477;
	private int z478;
	private int z479;
	private int z48;
	/**
	 * The scaled reference width of the screen. Scrolling clamps the offset n to the range from
	 * -z480 to 0, and the right-hand base and shield are drawn by rotating 180 degrees around x =
	 * n + z480.
	 */
	private int z480;
	private int z481;
	private int z482;
	private int z483;
	private int z484;
	private int z485;
	private int z486;
	private int z487;
	private int z488;
	private int z489;
	private int z49;
	private int z490;
	private int z491;
	private int z492;
	private int z493;
	private int z494;
	private int z495;
	private int z496;
	private int z497;
	private int z498;
	private int z499;
	private int z5;
	private int z50;
	private int z500;
	private int z501;
	private int z502;
	private int z503;
	private int z504;
	private int z505;
	private int z506;
	private int z507;
	private int z508;
	private int z509;
	private int z51;
	private int z510;
	private int z511;
	private int z512;
	private int z513;
	private int z514;
	private int z515;
	private int z516;
	private int z517;
	private int z518;
	private int z519;
	private int z52;
	private int z520;
	private int z521;
	private int z522;
	private int z523;
	private int z524;
	private int z525;
	private int z526;
	private int z527;
	private int z528;
	private int z529;
	private int z53;
	private int z530;
	private int z531;
	private int z532;
	private int z533;
	private int z534;
	private int z535;
	private int z536;
	private int z537;
	private int z538;
	private int z539;
	private int z54;
	private int z540;
	private int z541;
	private int z542;
	private int z543;
	private int z544;
	private int z545;
	private int z546;
	private int z547;
	private int z548;
	private int z549;
	private int z55;
	private int z550;
	private int z551;
	private int z552;
	private int z553;
	private int z554;
	private int z555;
	private int z556;
	private int z557;
	private int z558;
	private int z559;
	private int z56;
	private int z560;
	private int z561;
	private int z562;
	private int z563;
	private int z564;
	private int z565;
	private int z566;
	private int z567;
	private int z568;
	private int z569;
	private int z57;
	private int z570;
	private int z571;
	private int z572;
	private int z573;
	private int z574;
	private int z575;
	private int z576;
	private int z577;
	private int z578;
	private int z579;
	private int z58;
	private int z580;
	private int z581;
	private int z582;
	private int z583;
	private int z584;
	private int z585;
	private int z586;
	private int z587;
	private int z588;
	private int z589;
	private int z59;
	private int z590;
	private int z591;
	private int z592;
	private int z593;
	private int z594;
	private int z595;
	private int z596;
	private int z597;
	private int z598;
	private int z599;
	private int z6;
	private int z60;
	private int z600;
	private int z601;
	private int z602;
	private int z603;
	private int z604;
	private int z605;
	private int z606;
	private int z607;
	private int z608;
	private int z609;
	private int z61;
	private int z610;
	private int z611;
	private int z612;
	private int z613;
	private int z614;
	private int z615;
	private int z616;
	private int z617;
	private int z618;
	private int z619;
	private int z62;
	private int z620;
	private int z621;
	private int z622;
	private int z623;
	private int z624;
	private int z625;
	private int z626;
	private int z627;
	private int z628;
	private int z629;
	private int z63;
	private int z630;
	private int z631;
	private int z632;
	private int z633;
	private int z634;
	private int z635;
	private int z636;
	private int z637;
	private int z638;
	private int z639;
	private int z64;
	private int z640;
	private int z641;
	private int z642;
	private int z643;
	private int z644;
	private int z645;
	private int z646;
	private int z647;
	private int z648;
	private int z649;
	private int z65;
	private int z650;
	private int z651;
	private int z652;
	private int z653;
	private int z654;
	private int z655;
	private int z656;
	private int z657;
	private int z658;
	private int z659;
	private int z66;
	private int z660;
	private int z661;
	private int z662;
	private int z663;
	private int z664;
	private int z665;
	private int z666;
	private int z667;
	private int z668;
	private int z669;
	private int z67;
	private int z670;
	private int z671;
	private int z672;
	private int z673;
	private int z674;
	private int z675;
	private int z676;
	private int z677;
	private int z678;
	private int z679;
	private int z68;
	private int z680;
	private int z681;
	private int z682;
	private int z683;
	private int z684;
	private int z685;
	private int z686;
	private int z687;
	private int z688;
	private int z689;
	private int z69;
	private int z690;
	private int z691;
	private int z692;
	private int z693;
	private int z694;
	private int z695;
	private int z696;
	private int z697;
	private int z698;
	private int z699;
	private int z7;
	private int z70;
	private int z700;
	private int z701;
	private int z702;
	private int z703;
	private int z704;
	private int z705;
	private int z706;
	private int z707;
	private int z708;
	private int z709;
	private int z71;
	private int z710;
	private int z711;
	private int z712;
	private int z713;
	private int z714;
	private int z715;
	private int z716;
	private int z717;
	private int z718;
	private int z719;
	private int z72;
	private int z720;
	private int z721;
	private int z722;
	private int z723;
	private int z724;
	private int z725;
	private int z726;
	private int z727;
	private int z728;
	private int z729;
	private int z73;
	private int z730;
	private int z731;
	private int z732;
	private int z733;
	private int z734;
	private int z735;
	private int z736;
	private int z737;
	private int z738;
	private int z739;
	private int z74;
	private int z740;
	private int z741;
	private int z742;
	private int z743;
	private int z744;
	private int z745;
	private int z746;
	private int z747;
	private int z748;
	private int z749;
	private int z75;
	private int z750;
	private int z751;
	private int z752;
	private int z753;
	private int z754;
	private int z755;
	private int z756;
	private int z757;
	private int z758;
	private int z759;
	private int z76;
	private int z760;
	private int z761;
	private int z762;
	private int z763;
	private int z764;
	private int z765;
	private int z766;
	private int z767;
	private int z768;
	private int z769;
	private int z77;
	private int z770;
	private int z771;
	private int z772;
	private int z773;
	private int z774;
	private int z775;
	private int z776;
	private int z777;
	private int z778;
	private int z779;
	private int z78;
	private int z780;
	private int z781;
	private int z782;
	private int z783;
	private int z784;
	private int z785;
	private int z786;
	private int z787;
	private int z788;
	private int z789;
	private int z79;
	private int z790;
	private int z791;
	private int z792;
	private int z793;
	private int z794;
	private int z795;
	private int z796;
	private int z797;
	private int z798;
	private int z799;
	private int z8;
	private int z80;
	private int z800;
	private int z801;
	private int z802;
	private int z803;
	private int z804;
	private int z805;
	private int z806;
	private int z807;
	private int z808;
	private int z809;
	private int z81;
	private int z810;
	private int z811;
	private int z812;
	private int z813;
	private int z814;
	private int z815;
	private int z816;
	private int z817;
	private int z818;
	private int z819;
	private int z82;
	private int z820;
	private int z821;
	private int z822;
	private int z823;
	private int z824;
	private int z825;
	private int z826;
	private int z827;
	private int z828;
	private int z829;
	private int z83;
	private int z830;
	private int z831;
	private int z832;
	private int z833;
	private int z834;
	private int z835;
	private int z836;
	private int z837;
	private int z838;
	private int z839;
	private int z84;
	private int z840;
	private int z841;
	private int z842;
	private int z843;
	private int z844;
	private int z845;
	private int z846;
	private int z847;
	private int z848;
	private int z849;
	private int z85;
	private int z850;
	private int z851;
	private int z852;
	private int z853;
	private int z854;
	private int z855;
	private int z856;
	private int z857;
	private int z858;
	private int z859;
	private int z86;
	private int z860;
	private int z861;
	private int z862;
	private int z863;
	private int z864;
	private int z865;
	private int z866;
	private int z867;
	private int z868;
	private int z869;
	private int z87;
	private int z870;
	private int z871;
	private int z872;
	private int z873;
	private int z874;
	private int z875;
	private int z876;
	private int z877;
	private int z878;
	private int z879;
	private int z88;
	private int z880;
	private int z881;
	private int z882;
	private int z883;
	private int z884;
	private int z885;
	private int z886;
	private int z887;
	private int z888;
	private int z889;
	private int z89;
	private int z890;
	private int z891;
	private int z892;
	private int z893;
	private int z894;
	private int z895;
	private int z896;
	private int z897;
	private int z898;
	private int z899;
	private int z9;
	private int z90;
	private int z900;
	private int z901;
	private int z902;
	private int z903;
	private int z904;
	private int z905;
	private int z906;
	private int z907;
	private int z908;
	private int z909;
	private int z91;
	private int z910;
	private int z911;
	private int z912;
	private int z913;
	private int z914;
	private int z915;
	private int z916;
	private int z917;
	private int z918;
	private int z919;
	private int z92;
	private int z920;
	private int z921;
	private int z922;
	private int z923;
	private int z924;
	private int z925;
	private int z926;
	private int z927;
	private int z928;
	private int z929;
	private int z93;
	private int z930;
	private int z931;
	private int z932;
	private int z933;
	private int z934;
	private int z935;
	private int z936;
	private int z937;
	private int z938;
	private int z939;
	private int z94;
	private int z940;
	private int z941;
	private int z942;
	private int z943;
	private int z944;
	private int z945;
	private int z946;
	private int z947;
	private int z948;
	private int z949;
	private int z95;
	private int z950;
	private int z951;
	private int z952;
	private int z953;
	private int z954;
	private int z955;
	private int z956;
	private int z957;
	private int z958;
	private int z959;
	private int z96;
	/**
	 * Twice the reference width. The 11 grid columns are spread across z960, so the board is two
	 * screens wide and only half of it is visible at a time, which is why n scrolls.
	 */
	private int z960;
	private int z97;
	private int z98;
	private int z99;
	// offset zoom'u
	
	/** Przesunięcie na wykresie */
	private int n = 0;
	/**
	 * X of the last ACTION_DOWN. onTouchEvent compares the lift point with it to tell a tap (moved
	 * under z50) from a drag, and doSlideActions only scrolls once the finger is more than z40
	 * away from it. The field n just above is the horizontal drawing offset added to every board x
	 * coordinate; scrolling keeps it between -z480 and 0.
	 */
	int xM = 0;
	boolean sliding = false;
	/**
	 * Zaznaczone pole, osie X i Y
	 */
	int zaznaczonePoleX = 0;
	/**
	 * Together with zaznaczonePoleX, the grid cell of the unit whose action is being resolved.
	 * fightShips looks the attacker up at this cell, so every path that leads to a shot first
	 * stores the shooter's cell here. Move taps store the destination, the upgrade tap and the
	 * skip button store the current position, and the computer routines store their chosen or
	 * current cell.
	 */
	int zaznaczonePoleY = 0;
	/**
	 * Cell picked by a long press; drawInfoStatku anchors the info box at this cell's centre.
	 */
	int zaznaczonePoleXinfo = 0;
	int zaznaczonePoleYinfo = 0;
	// statki w bitwie
	// statki

	
	/** Wybór statków
	 * parzyste indeksy to statki gracza, nieparzyste komputera
	 */
	Ships[] statki;
	
	/** Aktualnie wybrany statek, indeks w statki
	 */
	/**
	 * Aktualnie wybrany statek
	 */
	int aktualnyStatek = -2;
	// zmienne do animacji promienia valkirii
	double rad = 0.1;
	/**
	 * Step length in pixels per frame for flying ships. moveShip splits it into x and y parts in
	 * proportion to the move, and updatePhysics multiplies those parts by sin(rad). The speed
	 * button cycles 20, 30, 40, 50, 5, 10 and back to 20, and drawStrzal fades the shot line
	 * faster above 20 and above 30.
	 */
	int speedMoves = 20;
	/**
	 * While true the info box is drawn. doReleaseAction then ignores board taps and long presses
	 * are not processed; any tap outside the buttons clears it again.
	 */
	boolean infoStatku = false;

	 
	/** Pokazanie animacji strzału */
	/**
	 * Pierwsze dwie współrzędne są dla atakującego a drugie dla pola atakowanego
	 */
	float[] shipsPositionAttack = new float[4];

	// strzal zmienne
	/**
	 * Czy oddano strzał
	 */
	boolean strzal = false;
	/**
	 * Phase of the growing outline around reachable cells. drawWspolrzedne raises it by 0.1 per
	 * frame up to 2, and it is set back to 0 whenever a move starts.
	 */
	float sinZmienna = 0.0f;

	/**
	 * Set by chooseNextMoveText. While it is true drawNextMoveText shows the phase caption, and it
	 * is cleared once the caption has faded below alpha 10.
	 */
	boolean nextMove = false;

	/**
	 * Index in statki of the unit shown in the info box; drawTextInLinesWithBorder reads its kind,
	 * count and durability from it.
	 */
	int selectedShip = 0;

	/**
	 * Multi-line text for the info box, built by showInfoStatku and wrapped at 30 columns when
	 * drawn.
	 */
	String mTextInfoT = "";

	/**
	 * Gate for board and most button input. It is cleared as soon as a move or shot is started and
	 * set again when the animation ends (updatePhysics, drawStrzal) or a new player phase begins,
	 * so taps cannot start a second action while one is in flight.
	 */
	boolean touchable = false;

	String infoGdzieJest = "";

	/**
	 * Czy włączone jest zbliżenie; bez niego rysowane są planety w tle
	 */
	boolean zoom = false;

	/**
	 * Scroll offset to return to around zoom changes. Entering zoom stores the current n, and
	 * setZoomValue moves n by a tenth of this value on each animation frame. Leaving zoom by a tap
	 * elsewhere stores minus the tap's X instead.
	 */
	int restoreN = 0;

	/** Tablica do wyświetlania upgrade */
	boolean[] upgrade = new boolean[8];
	//czy maj¹ za³o¿ony upgrade
	boolean[] upgradeCOMP = new boolean[8];

	// zniszczone statki
	int[] zniszczoneStatkiStatystyki;
	/**
	 * 
	 * Ilo&#347;&#263; budowanych statk&oacute;w danego typu.
	 */
	int[] iloscStatkowTypu = new int[16];

	/**
	 * Count of light fighters (kind 2) taken off the board through the upgrade tap. It is saved
	 * with the fight and sent to Planet as "uciekinierzy".
	 */
	private int fighterUpgrades = 0;
	/**
	 * Shield points of the planet whose base stands at column 0 or 10; shots at the column next to
	 * that base hit the shield while it is above 0. setData stores twice the value it is given and
	 * the Planet intent sends half back, so 15 in becomes 30 here and 15 again if untouched.
	 * walkaPowloka can drive it below 0.
	 */
	int powloka = 0;

	/**
	 * Licznik wybuchu, zerowany przy strzale
	 */
	private int wybuch = 50;

	/**
	 * Zmienna mowi&#261;ca czy gracz wygra&#322; wojne, czy przegra&#322;.
	 * 
	 * 1-wygrana, wiecej niz 1-przegrana, 0-brak wyniku.
	 */
	private int finish = 0;
	//tarcza planety

	/**
	 * Opcje graficzne gry
	 */
	public boolean graphics = true;
	//czy grafika czy wartoœci liczbowe;
	private int planetaKolor = 0;
	/**
	 * Received in setData, saved with the fight and handed back unchanged to Planet as "powrotna".
	 */
	private int planetaPowrotna = 0;

	/**
	 * Sound switch from setData; playMySound does nothing while it is false.
	 */
	private boolean glos = true;

	/**
	 * Value from setData that is saved with the fight and sent back to Planet as "napolu".
	 */
	private Integer naPolu = 0;
	/**
	 * Chooses the save store that setRunning resumes from: 0 and 1 read ZbiorDanychManual, 2 and 3
	 * read ZbiorDanychManualFree, the stores written by saveGame and saveGameFreeMode
	 * respectively.
	 */
	private int freemode = 0;
	
	/**
	 * Frames left in which run locks the whole canvas, so the button bar gets repainted. Otherwise
	 * only the board rectangle above h712 is locked and the bar keeps its last pixels. Every tap
	 * release and every setStatus call sets it back to 7.
	 */
	private int redrawButtons = 7;
	
	
	/**
	 * Only registers for surface callbacks and builds the FightThread. The thread's constructor
	 * loads the drawables and fresh ship tables and assigns mContext and res. The thread is not
	 * started here: surfaceCreated does that, because layout sizes can only be computed once the
	 * view has a surface and a size.
	 */
	public FightView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// register our interest in hearing about changes to our surface
		SurfaceHolder holder = getHolder();
		// Without this registration surfaceCreated and surfaceDestroyed would never be called, so
		// the frame loop would never start or stop.
		holder.addCallback(this);

		// create thread only; it's started in surfaceCreated()
		thread = new FightThread(holder, context, new Handler() {
			@Override
			public void handleMessage(Message m) 
			{
			}
		});

		// Makes the view able to take focus, so it receives focus changes and key events.
		setFocusable(true); 
	}

	/**
	 * Used by the touch code, for example to call setStatus(4) after an upgrade tap. It returns
	 * whichever thread object is current, which surfaceCreated may have replaced.
	 */
	public FightThread getThread() {
		return thread;
	}
	/**
	 * Loss of focus is forwarded to the thread's pause(), whose body is empty, so the frame loop
	 * keeps its state; stopping happens only in surfaceDestroyed.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) 
	{
		if (!hasWindowFocus)
			thread.pause();
	}

	/**
	 * The reported size goes to setSurfaceSize, which ignores it. The scale factors are instead
	 * taken from getWidth and getHeight in setRunning.
	 */
	@Override
   	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		thread.setSurfaceSize(width, height);
	}

	/**
	 * A Thread object can be started only once, so when the previous thread has reached TERMINATED
	 * a new FightThread is built on the same holder and mContext. That constructor reloads
	 * drawables and replaces statki and shipProperties with fresh tables, so the fight continues
	 * only through the saved-game branch of setRunning. setRunning(true) must come before start()
	 * because it computes every scaled size and the grid that run draws.
	 */
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		 if (thread.getState() == Thread.State.TERMINATED)
		 {
		      thread = new FightThread(holder, mContext, new Handler());
		      thread.setRunning(true);
		      thread.start();
		  }
		  else
		  {
		      // First creation: the thread built in the view constructor is sized and started
		      // here.
		      thread.setRunning(true);
		      thread.start();
		  }

	}

	/**
	 * setRunning(false) only clears mUruchomiony, which run checks once per pass, so join below
	 * waits until the current frame and its 5 ms sleep have finished.
	 */
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) 
	{
		// we have to tell thread to shut down & wait for it to finish, or else
		// it might touch the Surface after we return and explode
		boolean retry = true;
		thread.setRunning(false);
		while (retry)
		{
			try 
			{
				thread.join();
				retry = false;
			} 

			catch (InterruptedException e) {}
		}
	}

	/**
	 * Marks the reachable cells for the active ship by handing the grid to Moves.availableMoves
	 * and storing the returned array in polaWspolrzedne. An upgraded kind 3 ship gets one step
	 * less, so a move budget of 3 becomes 2. In status 5 without zoom the view is then centred on
	 * the ship: n = -x/2 maps board x from 0..z960 onto the scroll range 0..-z480, so a ship
	 * centred at x 600 gives n = -300.
	 */
	private void availableMoves(int xCoord, int yCoord, int ruch, boolean auto) {
		// an upgraded ship of kind 3 gets one move less
		int rucho = 0;
		if (statki[aktualnyStatek].getKindOfShips() == 3
				&& statki[aktualnyStatek].isUpgrade())
			rucho = ruch - 1;
		else
			rucho = ruch;
		// The shield value and the base column statki[20].getPositionX() are passed along,
		// together with the auto flag, which is true for player moves and false for computer
		// moves.
		polaWspolrzedne =   new Moves().availableMoves( polaWspolrzedne,  xCoord,  yCoord,  rucho, powloka,  statki[20].getPositionX(), auto);
		if (status == 5 && !zoom) {
			// offset liczony od lewej krawedzi
			float x = ((float) polaWspolrzedne[xCoord][yCoord][0] / (float) 2);

			n = (int) (-1 * x);
		}

	}

	/**
	 * Scans player slots 0, 2, ..., 14 and reports whether any of them has kind 6; it checks only
	 * the kind, not the ship count. Used together with upgrade[6] to decide whether enemy
	 * buildings are shown.
	 */
	private boolean checkBomber() {
		for (int x = 0; x < 15; x += 2) {
			if (statki[x].getKindOfShips() == 6) {
				return true;
			}
		}
		return false;
	}

	// marks the fields the current ship can shoot at; returns whether any target is in range
	private boolean availableShoots(int xPlace, int yPlace, int ruch) {
		boolean zastrzal = false;

		// Upgraded kind 4: instead of a diamond it sweeps the whole row to the right up to column
		// 10 as range, and marks the building in column 10 of that row as a target only when the
		// enemy base is there, that building still has units and the shield is down. It returns
		// true even when nothing was targetable.
		if (statki[aktualnyStatek].getKindOfShips() == 4
				&& statki[aktualnyStatek].isUpgrade()) {
			for (int x = xPlace + 1; x < 11; x++) {
				polaWspolrzedne[x][yPlace][2] = 3;
				if (x == 10 && statki[16 + yPlace].getNumberOfShips() > 0
						&& statki[20].getPositionX() == 10 && powloka <= 0)
					polaWspolrzedne[10][yPlace][2] = 2;
			}
			zastrzal = true;
		} else {
			if (statki[aktualnyStatek].getKindOfShips() == 5
					&& statki[aktualnyStatek].isUpgrade()) {
				// An upgraded kind 5 ship gets 6 more range, so a base range value of 3 becomes 9,
				// matching the "(+6)" shown in the info text.
				ruch += 6;
			}
			for (int x = 0; x < ruch; x++) {
				for (int y = 0; y < ruch - x; y++) {
					// Quadrant x + dx, y + dy, limited to the playable columns up to 9 and rows
					// 0..7; the else part handles column 10, the enemy base column.
					if (xPlace + x <= 9 && yPlace + y <= 7) {
						// Occupancy 2 means the cell holds a computer group.
						if (polaWspolrzedne[xPlace + x][yPlace + y][3] == 2) {
							polaWspolrzedne[xPlace + x][yPlace + y][2] = 2;
							zastrzal = true;
						} else if (statki[20].getPositionX() == 10 && powloka > 0
								&& xPlace + x == 9) {
							polaWspolrzedne[xPlace + x][yPlace + y][2] = 2;
							zastrzal = true;
						} else {
							if (status == 4)
								polaWspolrzedne[xPlace + x][yPlace + y][2] = 3;
						}
					} else {
						// Column 10 building: targetable only if the base is on the right, the
						// building in that row still exists and the shooter is kind 4, an
						// un-upgraded kind 5 or kind 6; the building in row 4 may be hit by any
						// kind.
						if (xPlace + x == 10 && yPlace + y <= 7
								&& statki[20].getPositionX() == 10
								&& statki[16 + yPlace + y].getNumberOfShips() > 0
								&& (statki[aktualnyStatek].getKindOfShips() == 4
										|| (statki[aktualnyStatek].getKindOfShips() == 5 && !statki[aktualnyStatek]
												.isUpgrade())
										|| statki[aktualnyStatek]
												.getKindOfShips() == 6 || yPlace
										+ y == 4)) {
							polaWspolrzedne[xPlace + x][yPlace + y][2] = 2;
							zastrzal = true;
						}
					}

					if (xPlace + x <= 9 && yPlace - y >= 0) {
						if (polaWspolrzedne[xPlace + x][yPlace - y][3] == 2) {
							polaWspolrzedne[xPlace + x][yPlace - y][2] = 2;
							zastrzal = true;
						} else if (statki[20].getPositionX() == 10 && powloka > 0
								&& xPlace + x == 9) {
							polaWspolrzedne[xPlace + x][yPlace - y][2] = 2;
							zastrzal = true;
						} else {
							if (status == 4)
								polaWspolrzedne[xPlace + x][yPlace - y][2] = 3;
						}
					} else {
						if (xPlace + x == 10 && yPlace - y >= 0
								&& statki[20].getPositionX() == 10
								&& statki[16 + yPlace - y].getNumberOfShips() > 0
								&& (statki[aktualnyStatek].getKindOfShips() == 4
										|| (statki[aktualnyStatek].getKindOfShips() == 5 && !statki[aktualnyStatek]
												.isUpgrade())
										|| statki[aktualnyStatek]
												.getKindOfShips() == 6 || yPlace
										- y == 4)) {
							polaWspolrzedne[xPlace + x][yPlace - y][2] = 2;
							zastrzal = true;
						}
					}
					// Left-hand quadrants stop at column 1, so column 0, the player's own base
					// column, is never marked.
					if (xPlace - x >= 1 && yPlace + y <= 7) {
						if (polaWspolrzedne[xPlace - x][yPlace + y][3] == 2) {
							polaWspolrzedne[xPlace - x][yPlace + y][2] = 2;
							zastrzal = true;
						} else if (statki[20].getPositionX() == 10 && powloka > 0
								&& xPlace - x == 9) {
							polaWspolrzedne[xPlace - x][yPlace + y][2] = 2;
							zastrzal = true;
						} else {
							if (status == 4)
								polaWspolrzedne[xPlace - x][yPlace + y][2] = 3;
						}
					}

					if (xPlace - x >= 1 && yPlace - y >= 0) {
						if (polaWspolrzedne[xPlace - x][yPlace - y][3] == 2) {
							polaWspolrzedne[xPlace - x][yPlace - y][2] = 2;
							zastrzal = true;
						} else if (statki[20].getPositionX() == 10 && powloka > 0
								&& xPlace - x == 9) {
							polaWspolrzedne[xPlace - x][yPlace - y][2] = 2;
							zastrzal = true;
						} else {
							if (status == 4)
								polaWspolrzedne[xPlace - x][yPlace - y][2] = 3;
						}
					}
				}
			}
		}

		// While the enemy shield is up nothing in column 10 may stay marked, so only the column 9
		// cells remain targets; the nested loop acts only when x is 10.
		if (statki[20].getPositionX() == 10 && powloka > 0) {
			for (int x = 10; x > 8; x--) {
				for (int y = 0; y < 8; y++) {
					if (x == 10) {
						polaWspolrzedne[x][y][2] = 0;
					}
				}
			}
		}
		return zastrzal;
	}

	




	/**
	 * Resources from mContext, set in the FightThread constructor and used for every string
	 * lookup.
	 */
	private Resources res;
	/** Parametry statkow */
	int[][] shipProperties;
	/**
	 * Set by the Ready button during placement (status 1). From then on, each time a placed group
	 * lands, updatePhysics sends the next one by itself, and Ready and Split are drawn greyed out.
	 */
	private boolean ready;
	/**
	 * X at the previous drag event; doSlideActions scrolls by the difference to it and then
	 * overwrites it. It starts as null and takes its first value from the first drag event.
	 */
	Integer xSlide;
	/**
	 * Time of the last ACTION_DOWN in milliseconds; 300 ms after it a finger that has barely moved
	 * counts as a long press.
	 */
	long mLastTime; 
	/**
	 * nrStatkuGracz and nrStatkuKomp come from setData, are saved with the fight and are returned
	 * to Planet unchanged.
	 */
	private int nrStatkuGracz;
	private int nrStatkuKomp; //czy maj¹ za³o¿ony upgrade
	 /**
	  * The kogo argument of setData: 0 puts the base with its buildings in column 0, 1 or 2 in
	  * column 10, anything else leaves an empty planet at column 5. It is saved and passed back as
	  * "kogo".
	  */
	 private int kogoP;
	 private int z30;
	 private int h712;
	 private int h800;
	 private int z120;
	 private int z240;
	 private int z360;
	 /**
	  * hN fields hold skalaHeigth(N) on the 800 px reference height and are set in setRunning. h50
	  * and z50 are the half-size of the touch area around a cell centre; h712 and h800 bound the
	  * button bar.
	  */
	 private int h50;

	 /**
	  * Computer mirror of availableShoots for the active odd slot. It marks cells holding player
	  * groups (occupancy 1) with 2, treats column 1 as the shield line when the player's base is
	  * at column 0 with the shield up, and can target buildings in column 0 under the same kind
	  * rule. Unlike the player method it never marks plain range cells with 3. Afterwards, when
	  * not zoomed, it centres the view on the shooter with n = -x/2.
	  */
	 private boolean availableShootsCOMP(int aktualnyStatekPozX, int aktualnyStatekPozY, int iloscStatkow) {
		 	boolean statekJest = false;


			// Upgraded kind 4 sweeps its row leftwards down to column 0; the building there
			// becomes a target only with the base at column 0, the building present and no shield.
			// Returns true without checking whether anything can be hit.
			if(statki[aktualnyStatek].getKindOfShips()==4 && statki[aktualnyStatek].isUpgrade()==true){
				for(int h=aktualnyStatekPozX-1; h>-1; h--){
					polaWspolrzedne[h][aktualnyStatekPozY][2]=3;
					if(h==0 && statki[16+aktualnyStatekPozY].getNumberOfShips()>0 && statki[20].getPositionX() == 0 && powloka<=0){						
						polaWspolrzedne[0][aktualnyStatekPozY][2]=2;
					}
				}
				statekJest= true;
			}else{
				if(statki[aktualnyStatek].getKindOfShips()==5 && statki[aktualnyStatek].isUpgrade()==true){
					// The same +6 range for an upgraded kind 5 as on the player side.
					iloscStatkow= iloscStatkow + 3*2;
				}
				for(int h=0; h< iloscStatkow ; h++){
					for(int i=0; i< iloscStatkow-h ;i++){	

						if(aktualnyStatekPozX + h <=9 && aktualnyStatekPozY +i <=7){
							if(polaWspolrzedne[aktualnyStatekPozX + h][aktualnyStatekPozY +i][3]==1){
								polaWspolrzedne[aktualnyStatekPozX + h][aktualnyStatekPozY +i][2] =2;// x + h, y + i
								statekJest =true;
							}else{
								if(statki[20].getPositionX() == 0 && powloka>0 && aktualnyStatekPozX + h==1){
									polaWspolrzedne[aktualnyStatekPozX + h][aktualnyStatekPozY +i][2] =2;
									statekJest =true;
								}
							}
						}					
						if(aktualnyStatekPozX + h <=9 && aktualnyStatekPozY -i >=0){
							if(polaWspolrzedne[aktualnyStatekPozX + h][aktualnyStatekPozY -i][3]==1){
								polaWspolrzedne[aktualnyStatekPozX + h][aktualnyStatekPozY -i][2] =2; // x + h, y - i
								statekJest =true;
							} else{
								if(statki[20].getPositionX() == 0 && powloka>0 && aktualnyStatekPozX + h==1){
									polaWspolrzedne[aktualnyStatekPozX + h][aktualnyStatekPozY -i][2] =2;
									statekJest =true;
								}
							}						
						}
						// Left quadrants stay at column 1 or more; when the offset lands exactly
						// on column 0, the else branch checks the player's base building in that
						// row.
						if(aktualnyStatekPozX -h >=1 && aktualnyStatekPozY +i<=7){
							if(polaWspolrzedne[aktualnyStatekPozX -h][aktualnyStatekPozY +i][3]==1){
								polaWspolrzedne[aktualnyStatekPozX -h][aktualnyStatekPozY +i][2] =2; // x-h, y + i
								statekJest =true;
							}else{
								if(statki[20].getPositionX() == 0 && powloka>0 && aktualnyStatekPozX -h==1){
									polaWspolrzedne[aktualnyStatekPozX -h][aktualnyStatekPozY +i][2] =2;
									statekJest =true;
								}
							}

						}else{
							if(aktualnyStatekPozX -h==0 && aktualnyStatekPozY +i <=7 && statki[20].getPositionX() == 0){
								if( statki[16+aktualnyStatekPozY+i].getNumberOfShips()>0 && 
									(statki[aktualnyStatek].getKindOfShips()==4 || (statki[aktualnyStatek].getKindOfShips()==5 && !statki[aktualnyStatek].isUpgrade()) || statki[aktualnyStatek].getKindOfShips()==6 || aktualnyStatekPozY +i ==4) ){
									polaWspolrzedne[aktualnyStatekPozX -h][aktualnyStatekPozY +i][2]=2;
									statekJest =true;
								}
							}
						}
						if(aktualnyStatekPozX - h >=1 && aktualnyStatekPozY -i >=0){
							if(polaWspolrzedne[aktualnyStatekPozX -h][aktualnyStatekPozY -i][3] ==1){
								polaWspolrzedne[aktualnyStatekPozX -h][aktualnyStatekPozY -i][2] =2; // x-h, y-i
								statekJest =true;
							}else{
								if(statki[20].getPositionX() == 0 && powloka>0 && aktualnyStatekPozX -h==1){
									polaWspolrzedne[aktualnyStatekPozX -h][aktualnyStatekPozY -i][2] =2;
									statekJest =true;
								}
							}
						}else{
							if(aktualnyStatekPozX -h==0 && aktualnyStatekPozY -i >=0 && statki[20].getPositionX() == 0){
								if( statki[16+aktualnyStatekPozY-i].getNumberOfShips()>0 &&
										(statki[aktualnyStatek].getKindOfShips()==4 || (statki[aktualnyStatek].getKindOfShips()==5 && !statki[aktualnyStatek].isUpgrade()) || statki[aktualnyStatek].getKindOfShips()==6 || aktualnyStatekPozY -i ==4)){
									polaWspolrzedne[aktualnyStatekPozX -h][aktualnyStatekPozY -i][2] = 2;
									statekJest =true;
								}
							}
						}
					}
				}

			}
		// restore shoots from planet
		if(statki[20].getPositionX() == 0 && powloka>0){
			// With the player's shield up, column 0 marks are removed again so only column 1, the
			// shield line, stays targetable.
			for(int h=0; h<2; h++){
				for(int i=0; i<8; i++){
					if(h==0){
						polaWspolrzedne[h][i][2]=0;
					}
				}
			}					
		}
		
    	// When not zoomed the view jumps to the shooter using the same n = -x/2 mapping as
    	// availableMoves; the local xM here is a separate variable from the field.
    	if(!zoom){
    		float xM = 	polaWspolrzedne[aktualnyStatekPozX][aktualnyStatekPozY][0];
			n = (int) ((-1)*xM/2);
		}
		 
		 return statekJest;
	 
	 }

	
	/**
	 * Long-press hit test and info text builder. A cell is hit when the press is within z50
	 * horizontally of n + centre x and within h50 vertically, with both distances above zero.
	 * Occupied cells and the active base column are accepted, and the first unit with ships on the
	 * cell becomes selectedShip. Returns true when a cell was hit, even if no box is opened, and
	 * false otherwise.
	 */
	private boolean showInfoStatku(int X,int Y ){
		float zmienna;
		for(int i=0; i< polaWspolrzedne.length; i++){
			for(int j=0; j< polaWspolrzedne[0].length; j++){
				zmienna = Math.abs(X - (n + polaWspolrzedne[i][j][0]));
				if(zmienna<z50 && zmienna>0){
					zmienna = Math.abs(Y - polaWspolrzedne[i][j][1]);
					if(zmienna<h50 && zmienna>0){
						// Cells of the base columns 0 and 10 are accepted even without an
						// occupancy mark, provided statki[20] stands in that column.
						if((polaWspolrzedne[i][j][3]==1 || polaWspolrzedne[i][j][3]==2) || (i==0 && statki[20].getPositionX() == 0) || (i==10 && statki[20].getPositionX() == 10)){
							zaznaczonePoleXinfo = i;
							zaznaczonePoleYinfo = j;
							for(int k =0; k< statki.length; k++){
								if(statki[k].getPositionX()==i && statki[k].getPositionY()==j && statki[k].getNumberOfShips()>0){
									selectedShip = k;
									int kind = statki[selectedShip].getKindOfShips();
									boolean isBomber = checkBomber();
									// Slots below 16 are ships. The text lists name, attack with
									// upgrade modifiers (+2 for kind 3, -16 for kind 5),
									// bombarding for kinds 4 to 6, moves (-1 for upgraded kind 3)
									// and range shown as shipProperties[kind][4] - 1, with +6 for
									// upgraded kind 5. For an upgraded kind 3 group with attack 5
									// and 3 moves it reads "attack 5(+2)" and "moves 3(-1)".
									if(k<16){
										String bombard = "";
										String warriorA = "";
										String warriorM ="";
										String warshipM = "";
										String warshipA = "";
										
										if(kind == 4 || kind == 5 || kind == 6){
											bombard = "\n" + res.getString(R.string.bombarding) + ": " + shipProperties[kind][2];
										}
										if(kind ==3 && statki[selectedShip].isUpgrade()){
											warriorA = "(+2)";
											warriorM = "(-1)";
										}
										if(kind == 5 && statki[selectedShip].isUpgrade()){
											warshipA = "(-16)";
											warshipM = "(+6)";
										}
										mTextInfoT = getNazwaShip(kind) + "\n" + res.getString(R.string.attack) + " " + shipProperties[kind][1] + warriorA + warshipA + bombard + "\n" + res.getString(R.string.moves) + " " + shipProperties[kind][3]+ warriorM + "\n"
													+ res.getString(R.string.range) + " " +  (shipProperties[kind][4]-1) + warshipM;
										infoStatku = true;
										return true;
									}else{
										// Buildings: the enemy's stay hidden unless discovered by
										// a hit, the player owns the bomber upgrade with a kind 6
										// slot, the unit is slot 20 itself, or the base stands at
										// column 0.
										if((upgrade[6] && isBomber) || k ==20 || statki[k].isOdkrytyBudynek() || statki[20].getPositionX() == 0){
											mTextInfoT = getNazwaBudynek(kind);
											infoStatku = true;
											return true;
										}
									}
								}
							}
							// The cell was hit but no unit with ships stands there, or only a
							// hidden building: the long press is consumed without opening the box.
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	
	
	
	
	/**
	 * Scrolls the board while dragging. Nothing moves until the finger is more than z40 from its
	 * down point, and only above the button bar (Y <= h712). n changes by the distance since the
	 * previous event and is clamped to [-z480, 0]: with n = -100 and a drag of +150 the sum 50 is
	 * not below 0, so n becomes 0.
	 */
	private void doSlideActions(int X,int Y ){
		if(xSlide == null){
			xSlide = X;
		}
		if (X > xSlide) {
	           // Dragging right moves the board right, which is only possible while n is still
	           // negative.
	           if(Math.abs(xM-X)>z40 && n<0 && Y<=h712){
				if(n + X-xSlide<0){
	        		n = n +X-xSlide;
	        	}else{
	        		n = 0;
	        	}
	           }
	           
	       } else if (X < xSlide) {
	    	   // Dragging left moves n towards -z480, the offset at which the right half of the
	    	   // board is shown.
	    	   if(Math.abs(xM-X)>z40 && n>-z480 && Y<=h712){
		        	if(n -xSlide+X> -z480){
		        		n = n -xSlide+X;
		        	}else{
		        		n =-z480;
		        	}
	    	   }
	       }
		// Always updated, so the next event scrolls only by its own delta even if this one was
		// below the threshold.
		xSlide = X;
	}
	
	/**
	 * Handles a short tap. Board taps act only with no info box, no zoom, input enabled and no
	 * result yet: status 3 allows move, shot or upgrade, status 4 only a shot, status 1 only
	 * placement in column 1. A tap that hits a cell returns true at once. Otherwise the tap opens
	 * Planet when the fight is over, or is tested against the four buttons at the bottom, each
	 * z120 wide between h712 and h800. onTouchEvent ignores the return value.
	 */
	private boolean doReleaseAction(int X,int Y ){
		float zmienna;
		// Any release repaints the button bar for the next 7 frames, so labels follow the changes
		// made below.
		redrawButtons = 7;
		 if(!infoStatku && !zoom && touchable && finish==0){

	        	// Move-and-shoot phase: the tapped cell's highlight decides between moving,
	        	// shooting and, on the ship's own cell, the upgrade action.
	        	if(status==3 ){
	        		for(int i=0; i< polaWspolrzedne.length; i++){
	        			for(int j=0; j< polaWspolrzedne[0].length; j++){
	        				// Same hit test as in showInfoStatku: within z50 of n + centre x and
	        				// within h50 of centre y, excluding an exact zero distance.
	        				zmienna = Math.abs(X - (n + polaWspolrzedne[i][j][0]));
	        				if(zmienna<z50 && zmienna>0){
	        					zmienna = Math.abs(Y - polaWspolrzedne[i][j][1]);
	        					if(zmienna<h50 && zmienna>0){
	        						// Highlight 1 is a reachable cell: the selected ship flies
	        						// there, and updatePhysics turns status 3 into 4 when it
	        						// arrives.
	        						if(polaWspolrzedne[i][j][2] == 1){
		    	        				touchable  = false;	        						
	        							zaznaczonePoleX = i;
		        						zaznaczonePoleY = j;	        						
		        						sinZmienna = 0;
		        						moveShip(i,j);	    
		        						// Highlights are cleared right after the flight starts;
		        						// availableShoots marks targets again when setStatus(4)
		        						// follows the landing.
		        						clearPola();
	        						}else if(polaWspolrzedne[i][j][2] == 2){
	        							touchable  = false;
	        							zaznaczonePoleX = statki[aktualnyStatek].getPositionX();
	        							zaznaczonePoleY = statki[aktualnyStatek].getPositionY();
	        							clearPola();
		        						strzal = true;
		        						wybuch = 0;
		        						shipsPositionAttack[0]= statki[aktualnyStatek].getRealXPosition();	        						
		        						shipsPositionAttack[1]= statki[aktualnyStatek].getRealYPosition();	        						
		        						shipsPositionAttack[2]= polaWspolrzedne[i][j][0];	        						
		        						shipsPositionAttack[3]= polaWspolrzedne[i][j][1];
		        						fightShips(i,j);	        					
	        						}else if(statki[aktualnyStatek].getPositionX()==i && statki[aktualnyStatek].getPositionY()==j){
	        							// upgrade statkow
	        							int kind = statki[aktualnyStatek].getKindOfShips();
	        							// Tapping the ship's own cell uses an available upgrade
	        							// for kinds 2 to 5. Kind 2, when the base is not at column
	        							// 0, removes the whole group into fighterUpgrades and
	        							// frees the cell; other kinds toggle their upgrade flag.
	        							// Either way the move is spent and status jumps to 4, so
	        							// the ship can still shoot.
	        							if(upgrade[kind] && (kind==2 || kind ==3 || kind==4 || kind==5)){
	        								if(kind==2 && statki[20].getPositionX() != 0){
	        									fighterUpgrades = fighterUpgrades + statki[aktualnyStatek].getNumberOfShips();
	        				        			statki[aktualnyStatek].setNumberOfShips(0);
	        				        			polaWspolrzedne[i][j][3] = 0;
	        								}else if(!statki[aktualnyStatek].isUpgrade()){
	        									playMySound(R.raw.upgradeready);	        	
	        									statki[aktualnyStatek].setUpgrade(true);
	        								}else{
	        									playMySound(R.raw.upgradeready);
	        									statki[aktualnyStatek].setUpgrade(false);	        	
	        								}
	        								clearPola();
	        								zaznaczonePoleX = statki[aktualnyStatek].getPositionX();
	            							zaznaczonePoleY = statki[aktualnyStatek].getPositionY();
	            	        	        	// setStatus(4) runs availableShoots again for the same
	            	        	        	// ship, so targets reflect the changed upgrade.
	            	        	        	getThread().setStatus(4);
	        								return true;
	        							}
	        							
	        						}
	        						// Any hit on a cell consumes the tap, even when that cell
	        						// offered no action.
	        						return true;
	        					} 
	        				}
	        			}
	        		}	        		
	        	}else if(status==4){
	        		for(int i=0; i< polaWspolrzedne.length; i++){
	        			for(int j=0; j< polaWspolrzedne[0].length; j++){
	        				zmienna = Math.abs(X - (n + polaWspolrzedne[i][j][0]));
	        				if(zmienna<z50&& zmienna>0){
	        					zmienna = Math.abs(Y - polaWspolrzedne[i][j][1]);
	        					if(zmienna<h50 && zmienna>0){	
        							// In status 4 only targets react; the shooter cell was stored
        							// when the ship moved or used its upgrade.
        							if(polaWspolrzedne[i][j][2] == 2){
	    	        					touchable  = false;	    	        					
	        							clearPola();
		        						strzal = true;
		        						wybuch = 0;
		        						shipsPositionAttack[0]= statki[aktualnyStatek].getRealXPosition();	        						
		        						shipsPositionAttack[1]= statki[aktualnyStatek].getRealYPosition();	        						
		        						shipsPositionAttack[2]= polaWspolrzedne[i][j][0];	        						
		        						shipsPositionAttack[3]= polaWspolrzedne[i][j][1];
		        						fightShips(i,j);
	        						}
		        						return true;	        					
	        					} 
	        				}
	        			}
	        		}	        		
	        	}else if(status==1){
	        		for(int j=0; j< polaWspolrzedne[0].length; j++){
	        			zmienna = Math.abs(X - (n + polaWspolrzedne[1][j][0]));
	        			// Placement taps use a narrower horizontal tolerance (z43) and look only
	        			// at column 1.
	        			if(zmienna<z43 && zmienna>0){
	        				zmienna = Math.abs(Y - polaWspolrzedne[1][j][1]);
	        				if(zmienna<h50 && zmienna>0){
	        					// availableMovesSet marks only the free cells of column 1 with 1,
	        					// so the group lands on an empty one.
	        					if(polaWspolrzedne[1][j][2] == 1){
  	        						touchable  = false;
  	        						zaznaczonePoleX = 1;
	        						zaznaczonePoleY = j;	        						
	        						sinZmienna = 0;
	        						
		        						moveShip(1,j);		        					
  	        					}	        					
	        					return true;
	        				}
	        			}
	        		}
	        	}
	        }
        // Once finish is set the result screen is up and the frame loop has stopped, so this tap
        // leaves the fight. Surviving counts come from iloscStatkowTypu, which checkFinish filled,
        // and the shield is halved to undo the doubling done in setData.
        if(finish>0){
        	
		    PrepareData prep = new PrepareData();
              Intent intent = new Intent(mContext, Planet.class);
        	intent.putExtra("status", PlanetView.KONTYNUUJ_DO_PLANETY);
	        // A later putExtra with the same "napolu" key replaces this value, so Planet receives
	        // naPolu.
	        intent.putExtra("napolu", 1);
        	intent.putExtra("statkiGracza", prep.transformateShipsToPlanetGracz(iloscStatkowTypu));
        	intent.putExtra("statkiKompa", prep.transformateShipsToPlanetKomp(iloscStatkowTypu));
        	intent.putExtra("statkiBudynki", prep.transformateBuildingToPlanet(statki));        	        	
	    	intent.putExtra("powloka", powloka/2);
        	intent.putExtra("planeta", planetaKolor);
        	intent.putExtra("powrotna", planetaPowrotna);
        	intent.putExtra("uciekinierzy",fighterUpgrades); 
        	intent.putExtra("statystykiM", prep.transformateShipsStatystyki(zniszczoneStatkiStatystyki));
        	intent.putExtra("napolu", naPolu);
        	intent.putExtra("kogo", kogoP);
        	intent.putExtra("nrStatkuGracz", nrStatkuGracz);
        	intent.putExtra("nrStatkuKomp", nrStatkuKomp);
        	

              ((Activity) mContext).finish();
              // Activity.finish() only schedules the end of the activity, so starting Planet right
              // after it from the same context still goes through.
              mContext.startActivity(intent);

      
		}else{
	        // First button. In status 3 or 4 it ends this unit's turn: the next unit goes through
	        // setStatus(5), which becomes 3 for a player group. In status 1 it is Ready.
	        if(X>0 && X<z120 && Y>h712 && Y<h800 && touchable){	        	
	        	if(status==3 || status==4){
	        		clearPola();
	    			zaznaczonePoleX = statki[aktualnyStatek].getPositionX();
					zaznaczonePoleY = statki[aktualnyStatek].getPositionY();
	        		nextShip();    		
		        	getThread().setStatus(5);   
	        	}else if(status == 1 && !ready){
	        		ready = true;
	        		int posX = statki[aktualnyStatek].getPositionX()+1;
	        		int posY = statki[aktualnyStatek].getPositionY();
	        		
	        		if(polaWspolrzedne[posX][posY][3]!=0){
	        			for(int j=0; j<8; j++){
		        			if(polaWspolrzedne[posX][j][3]==0){
		        				moveShip(posX,j);
		        				break;
		        			}
		        		}	        		
	        		}else{
	        			moveShip(posX,posY);
	        		}
	        	}
	        }else if(X>z120 && X<z240 && Y>h712 && Y<h800 && touchable  && status!=5 && status!= 6){
	        	// Split: moves half of the selected group into the last empty player slot found.
	        	// With 5 ships of durability 10 (pool 50), 2 ships and 20 points move and 3 ships
	        	// with 30 stay. Slot 0 is never used as the free slot because freeShip > 0 is
	        	// required, and the new group keeps the start row of its own slot.
	        	if(status == 1 && statki[aktualnyStatek].getNumberOfShips()>1 && !ready){
	        		int freeShip = 0;
	        		for(int i=0; i<16; i=i+2){
	        			if(statki[i].getNumberOfShips()==0){
	        				freeShip = i;
	        			}
	        		}
	        		if(freeShip>0){
	        			int numberShips = statki[aktualnyStatek].getNumberOfShips();
	        			int substract = (int) Math.floor((double)numberShips/2);
	        			statki[aktualnyStatek].setNumberOfShips(statki[aktualnyStatek].getNumberOfShips()-substract);
	        			statki[freeShip].setNumberOfShips(substract);
	        			statki[freeShip].setKindOfShips(statki[aktualnyStatek].getKindOfShips());
	        			int wytrzymalosc = shipProperties[statki[aktualnyStatek].getKindOfShips()][0]*substract;
	        			statki[freeShip].setWytrzymalosc(wytrzymalosc);
	        			statki[aktualnyStatek].setWytrzymalosc(statki[aktualnyStatek].getWytrzymalosc() - wytrzymalosc );
	        			// If the free slot comes earlier in the player order, it becomes the
	        			// active group, so it is placed now and nextShipMy, which only steps
	        			// forward by 2, still reaches the original group later.
	        			if(aktualnyStatek>freeShip){
	        				aktualnyStatek = freeShip;
	        			}
	        		}
	        		return false;
	        	}
	        	// Second button outside placement toggles zoom; entering zoom keeps the current
	        	// offset in restoreN and recounts the groups per kind shown by the overlay.
	        	if(status!=1){
	        		if(zoom){
	        			zoom = false;
	        		}else{
	        			zoom =true;
	        			restoreN = n;    
	        			obliczStatkiDlaZoom();
	        		}
	    		}
	        }else if(X>z240 && X<z360 && Y>h712 && Y<h800 && touchable ){
	            // Third button: cycles the move speed 20, 30, 40, 50, 5, 10; any other value, such
	            // as one given to setSettings, resets to 20.
	            if(speedMoves == 20){
	        	    speedMoves = 30;
	        	}else if(speedMoves == 30){
	        	    speedMoves = 40;
	        	}else if(speedMoves == 40){
	        	    speedMoves = 50;
	        	}else if(speedMoves == 50){
	        	    speedMoves = 5;
	        	}else if(speedMoves == 5){
	        	    speedMoves = 10;
	        	}else{
	        	    speedMoves = 20;
	        	}
	        }else if(X>z360 && X<z480 && Y>h712 && Y<h800){
	            // Fourth button: toggles the background planets drawn by drawStatyczneObiekty; it
	            // works even while input is locked.
	            if(graphics){
	        	    graphics = false;
	        	}else{
	        	    graphics = true;
	        	}
	        } else{	        	
	        	// A tap anywhere else closes the info box and, if zoomed, leaves zoom; restoreN =
	        	// -X is the offset setZoomValue scrolls back towards.
	        	infoStatku = false;
	        	if(zoom){
	        		zoom = false;
	        		restoreN = X*-1;
	        	}
	        }

		}

		return false;
	}
	
	

	/**
	 * Runs on the UI thread while holding the SurfaceHolder lock, the same lock run holds while
	 * drawing and updating, so changes made here never split a frame. Always returns true so the
	 * later MOVE and UP events of the gesture keep arriving.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		 
		 synchronized (getHolder()) {
		 int akcja = event.getAction();
	     int X = (int)event.getX();
	     int Y = (int)event.getY();
	    
	        
	     switch (akcja) {  
        case MotionEvent.ACTION_DOWN:  
        {  	
            // Start of a gesture: time and X are kept to classify it on release.
            mLastTime = System.currentTimeMillis();   
            xM = X;
            break;  
        }	  
        case MotionEvent.ACTION_UP:      
        {        	
            long now = System.currentTimeMillis();
           // Tap: released within 300 ms and less than z50 from the down point.
           if (Math.abs(xM-X) < z50 && now < mLastTime+300 ) {
        	   doReleaseAction(X, Y);
           }else if((Math.abs(xM-X) < z30) && now > mLastTime+300 && !infoStatku && !zoom){
        	   showInfoStatku(X, Y);
           } 
                                               	
            break;  
        }	  
        case MotionEvent.ACTION_MOVE: 
        {        	
            // No scrolling while zoomed.
            if(!zoom){
	            doSlideActions(X, Y);	        
            }
            long now = System.currentTimeMillis();
            if ((Math.abs(xM-X) < z30) && now > mLastTime+300 && !infoStatku && !zoom) {
	         		showInfoStatku(X,Y);
	        }
                       	
            break;  
        }	  
    }
		 	
		}
		return true;
	}

    /**
     * Damage to show for the last hit, set by walka and walkaPowloka and drawn by drawStrzal below
     * the target.
     */
    private int liczbaWytrzymalosci;
    /**
     * Units destroyed by the last hit; drawStrzal draws the large explosion and a "-k" text when
     * it is not 0.
     */
    private int liczbaZniszczonych; //liczba statków danego typu, potrzebna do obliczeñ i rysowania


    /**
     * Metoda obliczaj¹ca jaki typ statków planeta ma i ile statków danego typu
     */
    private void obliczStatkiDlaZoom(){
        // Counts are rebuilt from zero. Even slots add to index kind and odd slots to 8 + kind, so
        // a computer slot of kind 1 with 4 ships adds 4 to index 9. The loop bound statki.length -
        // 8 stops before the eight building slots, and kinds outside 0..7 are not counted.
        Arrays.fill(iloscStatkowTypu,0);
        for (int i = 0; i < statki.length - 8; i++) {
            if (i % 2 == 0) {
                switch (statki[i].getKindOfShips()) {
                    case 0:
                        iloscStatkowTypu[0] += statki[i].getNumberOfShips();
                        break;
                    case 1:
                        iloscStatkowTypu[1] += statki[i].getNumberOfShips();
                        break;
                    case 2:
                        iloscStatkowTypu[2] += statki[i].getNumberOfShips();
                        break;
                    case 3:
                        iloscStatkowTypu[3] += statki[i].getNumberOfShips();
                        break;
                    case 4:
                        iloscStatkowTypu[4] += statki[i].getNumberOfShips();
                        break;
                    case 5:
                        iloscStatkowTypu[5] += statki[i].getNumberOfShips();
                        break;
                    case 6:
                        iloscStatkowTypu[6] += statki[i].getNumberOfShips();
                        break;
                    case 7:
                        iloscStatkowTypu[7] += statki[i].getNumberOfShips();
                        break;
                }
            } else {
                switch (statki[i].getKindOfShips()) {
                    case 0:
                        iloscStatkowTypu[8] += statki[i].getNumberOfShips();
                        break;
                    case 1:
                        iloscStatkowTypu[9] += statki[i].getNumberOfShips();
                        break;
                    case 2:
                        iloscStatkowTypu[10] += statki[i].getNumberOfShips();
                        break;
                    case 3:
                        iloscStatkowTypu[11] += statki[i].getNumberOfShips();
                        break;
                    case 4:
                        iloscStatkowTypu[12] += statki[i].getNumberOfShips();
                        break;
                    case 5:
                        iloscStatkowTypu[13] += statki[i].getNumberOfShips();
                        break;
                    case 6:
                        iloscStatkowTypu[14] += statki[i].getNumberOfShips();
                        break;
                    case 7:
                        iloscStatkowTypu[15] += statki[i].getNumberOfShips();
                        break;
                }
            }
        }
    }



    /**
     * metoda sprawdzaj¹ca czy na atakowanym polu s¹ wrogie statki i potem wykonuje wszystkie akcje walki miêdzy nimi a statkami
     * @param x pozycja X atakowanego pola
     * @param y pozycja Y atakowanego pola
     * @return czy nast¹pi³a walka
     */
    private boolean fightShips(int x, int y) {
        // Resolves a shot at cell (x, y) from the unit at (zaznaczonePoleX, zaznaczonePoleY) and
        // returns whether damage was applied. With the defending shield up, a shot at the column
        // next to that base (1 for a base at 0, 9 for a base at 10) hits the shield instead of
        // anything in the cell. Otherwise the first unit with ships at (x, y) is the defender and
        // the first unit with ships at the stored cell the attacker.
        boolean flag = false;
        //gdy planeta ma tarczê, a atak idzie na pole tu¿ przed ni¹, strza³ trafia w tarczê
        if ((powloka > 0) && (((statki[20].getPositionX() == 0) && (x == 1)) || ((statki[20].getPositionX() == 10) && (x == 9)))) {
            //mogê wystrzeliæ
            for (int i = 0; i < statki.length; i++) {
                // For a shield hit only the attacker matters; the loop stops at the first match.
                if (statki[i].getPositionX() == zaznaczonePoleX && statki[i].getPositionY() == zaznaczonePoleY && statki[i].getNumberOfShips() > 0) {
                    playMySound(R.raw.strzal);
                    walkaPowloka(i);
                    flag = true;
                    break;
                }
            }
        } else {
            // The defender search covers all slots, so buildings in the base columns are found as
            // well as ship groups.
            for (int i = 0; i < statki.length; i++) {
                if (statki[i].getPositionX() == x && statki[i].getPositionY() == y && statki[i].getNumberOfShips() > 0) {
                    //ok, to znaczy, ¿e statki doleci³y i gryz¹ siê w zêby
                    for (int j = 0; j < statki.length; j++) {
                        if (statki[j].getPositionX() == zaznaczonePoleX && statki[j].getPositionY() == zaznaczonePoleY && statki[j].getNumberOfShips() > 0) {
                            walka(i, j);
                            // A defender that has been wiped out frees its cell, so it no longer
                            // counts as a target or blocks moves.
                            if (statki[i].getNumberOfShips() <= 0) polaWspolrzedne[x][y][3] = 0;
                            flag = true;
                            break;
                        }
                    }
                    if (flag) break;
                }
            }
        }
        return flag;
    }



    /**
     * metoda oblicza wzajemne straty w statkach
     * @param broniacy numer statku broni¹cego
     * @param atakujacy numer statku atakuj¹cego
     */
    private void walka(int broniacy, int atakujacy) {
        // Applies one attack. Damage is the attacker's per-ship value times its ship count; losses
        // come out of the defender's pooled durability, in which each unit holds
        // shipProperties[kind][0] (row 8 for slots 16 and up). Columns of shipProperties used
        // here: [0] durability, [1] attack, [2] bombarding.
        int broniacyLiczba = statki[broniacy].getNumberOfShips();
        int atakujacyLiczba = statki[atakujacy].getNumberOfShips();
        int atakujacyAtak;
        // Buildings other than slot 20 take bombarding damage (column 2) and become discovered, so
        // they are drawn and can be inspected from then on.
        if ((broniacy >= 16) && (broniacy != 20)) {  //tylko budynki, i nie planeta
            atakujacyAtak = shipProperties[statki[atakujacy].getKindOfShips()][2] * atakujacyLiczba;  //atak statków atakuj¹cych
            statki[broniacy].setOdkrytyBudynek(true); //budynek jest odkryty
        } else {
            // Upgrades change the per-ship attack: kind 3 gets +2, kind 5 gets -16 and kind 4 uses
            // bombarding column 2. With attack 5, four upgraded kind 3 ships deal (5 + 2) × 4 =
            // 28.
            if ((statki[atakujacy].getKindOfShips() == 3) && (statki[atakujacy].isUpgrade()))
                //je¿eli s¹ to wojownicy - specjaliœci to maj¹ +2 do ataku
                atakujacyAtak = (shipProperties[statki[atakujacy].getKindOfShips()][1] + 2) * atakujacyLiczba;
            else {
                if ((statki[atakujacy].getKindOfShips() == 5) && (statki[atakujacy].isUpgrade()))
                    //okrêty wojenne z upgradem maj¹ -16 do ataku
                    atakujacyAtak = (shipProperties[statki[atakujacy].getKindOfShips()][1] - 16) * atakujacyLiczba;
                else {
                    if ((statki[atakujacy].getKindOfShips() == 4) && (statki[atakujacy].isUpgrade()))
                        //je¿eli s¹ to rakietowce - specjaliœci to atakuj¹ si³¹ z kolumny [2]
                        atakujacyAtak = (shipProperties[statki[atakujacy].getKindOfShips()][2]) * atakujacyLiczba;
                    else
                        atakujacyAtak = shipProperties[statki[atakujacy].getKindOfShips()][1] * atakujacyLiczba;  //atak statków atakuj¹cych
                }

            }
        }
        int wytrzymaloscBroniacy = statki[broniacy].getWytrzymalosc();
        int wytrzStatku;
        if (broniacy < 16) wytrzStatku = shipProperties[statki[broniacy].getKindOfShips()][0];
        else
            wytrzStatku = shipProperties[8][0];
        // Full durability the current count would have; comparing it with the remaining pool
        // yields the losses.
        int wytrzPowinnaByc = broniacyLiczba * wytrzStatku;

        // The pool may go below 0; the loss count below is clamped to the group size.
        statki[broniacy].setWytrzymalosc(wytrzymaloscBroniacy - atakujacyAtak);  //zmieniam wytrzyma³oœæ broni¹cych statków
        // The shown damage is trimmed to what was left when the pool goes below 0, so overkill is
        // not displayed.
        if (wytrzymaloscBroniacy - atakujacyAtak < 0) liczbaWytrzymalosci = wytrzymaloscBroniacy; //gdy wytrzymałoœæ broni¹cego spad³a poni¿ej 0
        else liczbaWytrzymalosci = atakujacyAtak; //wyœwietlam wytrzyma³oœæ o jak¹ spad³a
        //zmieniam liczbê broni¹cych statków
        liczbaZniszczonych = (int)(wytrzPowinnaByc/wytrzStatku -Math.ceil((double)statki[broniacy].getWytrzymalosc()/wytrzStatku));
        // Losses are count - ceil(remaining / perUnit). For example 4 ships of 10 with a pool of
        // 35 hit for 12 leave 23, so 40/10 - ceil(2.3) = 4 - 3 = 1 ship is lost. A negative
        // remaining pool makes the result at least the count, which this check caps.
        if (broniacyLiczba - liczbaZniszczonych< 0) liczbaZniszczonych = broniacyLiczba;
        statki[broniacy].setNumberOfShips(broniacyLiczba - liczbaZniszczonych);

        // Loss statistics: player groups (even slots below 16) go to index kind; computer groups
        // go to 8 + kind (8..15) and buildings, whose kinds are 8..15, to 16..23.
        if ((broniacy % 2 == 0) && (broniacy < 16))  //je¿eli to gracz, to id rzeczywiste
                   zniszczoneStatkiStatystyki[statki[broniacy].getKindOfShips()]+=liczbaZniszczonych;
        else zniszczoneStatkiStatystyki[statki[broniacy].getKindOfShips() + 8]+=liczbaZniszczonych;
        // The bigger explosion sound plays only when at least one unit was lost.
        if (liczbaZniszczonych>0) playMySound(R.raw.explosionfightbigi);
        else playMySound(R.raw.explosionfight);
    }



    /**
     * metoda obliczaj¹ca walkê z powierzchni¹ planety (statki jed¹ w zêby z tarcz¹ planety)
     * @param atakujacy numer statku atakuj¹cego planetê
     */
    private void walkaPowloka(int atakujacy) {
        // Shot against the planet shield. It uses the same per-ship attack as walka for upgraded
        // kinds 3 and 5, while an upgraded kind 4 keeps its normal attack here. The shield may go
        // below 0, and every check elsewhere tests powloka > 0. liczbaZniszczonych is reset so
        // drawStrzal shows the small explosion.
        int atakujacyLiczba = statki[atakujacy].getNumberOfShips();
        int atakujacyAtak = 0;
        if ((statki[atakujacy].getKindOfShips() == 3) && (statki[atakujacy].isUpgrade()))
            //je¿eli s¹ to wojownicy - specjaliœci to maj¹ +2 do ataku
            atakujacyAtak = (shipProperties[statki[atakujacy].getKindOfShips()][1] + 2) * atakujacyLiczba;
        else {
            if ((statki[atakujacy].getKindOfShips() == 5) && (statki[atakujacy].isUpgrade()))
                //okrêty wojenne z upgradem maj¹ -16 do ataku
                atakujacyAtak = (shipProperties[statki[atakujacy].getKindOfShips()][1] - 16) * atakujacyLiczba;
            else
                atakujacyAtak = shipProperties[statki[atakujacy].getKindOfShips()][1] * atakujacyLiczba;  //atak statków atakuj¹cych


        }
        int wytrzymaloscBroniacy = powloka;
        powloka = wytrzymaloscBroniacy - atakujacyAtak;
        liczbaZniszczonych = 0;
        // The displayed damage is capped at the shield that was left, as in walka.
        if (powloka < 0) liczbaWytrzymalosci = wytrzymaloscBroniacy; //gdy wytrzymałoœæ broni¹cego spad³a poni¿ej 0
        else liczbaWytrzymalosci = atakujacyAtak; //wyœwietlam wytrzyma³oœæ o jak¹ spad³a
    }



    /**
     * metoda wyliczaj¹ca sk³adowe wektora pêdu (jak szybko zmieniaæ wspó³rzêdne) itd itp
     * @param x destynacja pozycji x (po czym pêdziæ do niej)
     * @param y destynacja pozycji y
     */
    private void moveShip(int x, int y) {
        // Starts the flight of the active ship to cell (x, y). Otherwise the drawn position starts
        // at the current centre and per-frame step parts are derived: for dx = 300 and dy = 400
        // the length is 500, and with speedMoves 20 the parts are 12 and 16, a step of 20 along
        // the line before updatePhysics scales it by sin(rad).
        int xp = statki[aktualnyStatek].getPositionX();
        int yp = statki[aktualnyStatek].getPositionY();
        // Pixel centres of the current and target cells; only these are compared, so a move onto
        // the same cell does nothing and no flight begins.
        int wspX = polaWspolrzedne[xp][yp][0];
        int wspY = polaWspolrzedne[xp][yp][1];
        int wspXdoc = polaWspolrzedne[x][y][0];
        int wspYdoc = polaWspolrzedne[x][y][1];

        if ((wspX != wspXdoc) || (wspY != wspYdoc)) {
            statki[aktualnyStatek].setRealXPosition(wspX);
            statki[aktualnyStatek].setRealYPosition(wspY);
            statki[aktualnyStatek].setDestinationXPosition(wspXdoc);
            statki[aktualnyStatek].setDestinationYPosition(wspYdoc);
            float dlugosc = (float) Math.sqrt(Math.pow(wspXdoc - wspX, 2) + Math.pow(wspYdoc - wspY, 2));
            float dlugoscX = Math.abs(wspXdoc - wspX) / (dlugosc / speedMoves);
            float dlugoscY = Math.abs(wspYdoc - wspY) / (dlugosc / speedMoves);
            statki[aktualnyStatek].setLengthXDimension(dlugoscX);
            statki[aktualnyStatek].setLengthYDimension(dlugoscY);
            statki[aktualnyStatek].setFlight(true);
            // The old cell becomes the history, which drawStatki uses to turn the ship along its
            // last move; the logical position changes at once while the drawn one catches up.
            statki[aktualnyStatek].setPositionXHistory(xp);
            statki[aktualnyStatek].setPositionYHistory(yp);
            statki[aktualnyStatek].setPositionX(x);
            statki[aktualnyStatek].setPositionY(y);

            //zwalniam pole startowe i zajmujê docelowe
            polaWspolrzedne[xp][yp][3] = 0;
            // 1 marks a player group; moveShipCOMP writes 2 for computer groups, and the shooting
            // code relies on these marks.
            polaWspolrzedne[x][y][3] = 1;
        }


    }



    /**
     * metoda usuwaj¹ca wszystkie pomocnicze pola, które informuj¹, które i ile pól podzwietlac
     */
    private void clearPola() {
        // Resets every highlight ([2]) to 0 while keeping centres and occupancy, so the next
        // availableMoves or availableShoots starts from a clean grid.
        for (int i = 0; i < polaWspolrzedne.length; i++) {
            for (int j = 0; j < polaWspolrzedne[0].length; j++) {
                polaWspolrzedne[i][j][2] = 0;
            }
        }
    }



    /**
     * metoda wybieraj¹ca nastêpny statek, który ma jeszcze jednostki (pomija budynki poza planet¹)
     */
    private void nextShip() {
        // Steps aktualnyStatek to the next unit with ships in the combined turn order 0, 1, 2,
        // ..., 15, 20, 0, ...: player and computer groups alternate and slot 20 gets a turn after
        // slot 15. Slots 16 to 19 are jumped over and 21 to 23 are never reached. At most 18 steps
        // are tried; if none has ships, the index stays where the last step put it. From -1 it
        // lands on 0 when that slot has ships.
        for (int i = 0; i < 18; i++) {
            aktualnyStatek++;
            if (aktualnyStatek == 16) aktualnyStatek = 20;
            else if (aktualnyStatek == 21) aktualnyStatek = 0;
            if (statki[aktualnyStatek].getNumberOfShips() > 0) break;
        }
    }

    /**
     * Advances by two within one side, skipping empty groups and groups already in column 1, and
     * stops at the first other one or once the index reaches 16. Starting from -1 it walks the
     * computer's odd slots, from an even index the player's; callers treat an index above 14 or 15
     * as the end of placement.
     */
    private void nextShipMy() {
        aktualnyStatek += 2;
        // Computer groups start in column 10 and are placed in column 9, so for them only the ship
        // count decides.
        if ((aktualnyStatek >= 16) || ((statki[aktualnyStatek].getNumberOfShips() > 0) && (statki[aktualnyStatek].getPositionX() != 1)))
            return;
        else nextShipMy();
    }


    /**
     * Localized building name for kinds 8 to 15; any other kind yields an empty string.
     */
    private String getNazwaBudynek(int kindOfShip) {
        String nazwa = "";
        switch (kindOfShip) {
            case 8:
                nazwa = res.getString(R.string.defence_building);
                break;
            case 9:
                nazwa = res.getString(R.string.metal_mine);
                break;
            case 10:
                nazwa = res.getString(R.string.crystal_mine);
                break;
            case 11:
                nazwa = res.getString(R.string.power_plant);
                break;
            case 12:
                nazwa = res.getString(R.string.ship_yard);
                break;
            case 13:
                nazwa = res.getString(R.string.laboratory);
                break;
            case 14:
                nazwa = res.getString(R.string.missile_silo);
                break;
            case 15:
                nazwa = res.getString(R.string.generator);
                break;
        }
        return nazwa;
    }

    /**
     * Localized ship name for kinds 0 to 7; any other kind yields an empty string.
     */
    private String getNazwaShip(int kindOfShip) {
        String nazwa = "";
        switch (kindOfShip) {
            case 0:
                nazwa = res.getString(R.string.transporter);
                break;
            case 1:
                nazwa = res.getString(R.string.colonizer);
                break;
            case 2:
                nazwa = res.getString(R.string.light_fighter);
                break;
            case 3:
                nazwa = res.getString(R.string.warrior);
                break;
            case 4:
                nazwa = res.getString(R.string.rocketer);
                break;
            case 5:
                nazwa = res.getString(R.string.warship);
                break;
            case 6:
                nazwa = res.getString(R.string.bomber);
                break;
            case 7:
                nazwa = res.getString(R.string.mother_ship);
                break;
        }
        return nazwa;
    }

    /**
     * Plays one sound on the shared Start.mMediaPlayer. The old player is stopped, reset and
     * released and a new one created for the file, so a new sound cuts off the previous one.
     * MediaPlayer.create returns null when it fails, hence the second check; if a call throws
     * IllegalStateException, a fresh empty player is stored so later calls still pass the null
     * check.
     */
    private void playMySound(int fileID) {
        if ((glos) && (Start.mMediaPlayer!=null)) {
            try {
                Start.mMediaPlayer.stop();
                Start.mMediaPlayer.reset();
                Start.mMediaPlayer.release();
                Start.mMediaPlayer = MediaPlayer.create(mContext, fileID);
                if (Start.mMediaPlayer!=null) Start.mMediaPlayer.start();
            }catch(IllegalStateException e){
                Start.mMediaPlayer=new MediaPlayer();
            }
        }
    }

    /**
     * Applies the speed and background settings; a speed outside the button's cycle becomes 20 on
     * the next press of the speed button.
     */
    public void setSettings(boolean grafika, int szybkosc) {
        speedMoves = szybkosc;
        graphics = grafika;
    }




    /**
     * Loads the armies and planet handed over by the planet screen. It needs the statki and
     * shipProperties created by the thread constructor, and setRunning later replaces everything
     * with the saved fight if a save exists. Player group i/2 starts at column 0, row i/2, and the
     * computer group of the same row at column 10; each group's kind equals its row and its
     * durability pool is count × shipProperties[kind][0].
     */
    public void setData(int[] statkiGraczaPlanet, int[] statkiKompaPlanet, int[] statkiBudynki, int powlokaManual, int planetManual, int powrotnaManual, boolean[] upgradeM, boolean[] upgradeCompM, boolean glosM, int kogo, int naPoluM, int nrStatkuGraczM, int nrStatkuKompM, int freemodeM) {
        int ile = 0; //czy planeta pusta czy gracza czy komputera

        for (int i = 0; i < 16; i = i + 2) {
            statki[i].setNumberOfShips(statkiGraczaPlanet[i/2]);  //statki gracza
            statki[i].setPositionX(0);
            statki[i].setPositionY(i/2);
            statki[i].setKindOfShips(i/2); //tak samo [0] i [1]
            // History equal to position gives a zero heading, so groups are drawn facing right
            // until they move.
            statki[i].setPositionXHistory(statki[i].getPositionX());
            statki[i].setPositionYHistory(statki[i].getPositionY());
            statki[i].setWytrzymalosc(shipProperties[statki[i].getKindOfShips()][0] * statki[i].getNumberOfShips());
        }

        // Computer groups mirror the player's in column 10, in the odd slots.
        for (int i = 0; i < 16; i = i + 2) {
            statki[i+1].setNumberOfShips(statkiKompaPlanet[i/2]); //statki wrogie
            statki[i + 1].setPositionX(10);
            statki[i + 1].setPositionY(i/2);
            statki[i + 1].setKindOfShips(i/2); //tak samo [0] i [1]
            statki[i + 1].setPositionXHistory(statki[i + 1].getPositionX());
            statki[i + 1].setPositionYHistory(statki[i + 1].getPositionY());
            statki[i + 1].setWytrzymalosc(shipProperties[statki[i+1].getKindOfShips()][0] * statki[i + 1].getNumberOfShips());
        }

        // kogo 0 puts the base in column 0, 1 or 2 in column 10; any other value gives 5, an empty
        // planet.
        if (kogo ==0) ile = 0;else if ((kogo ==1)||(kogo ==2)) ile = 10;else ile = 5;



        // Building slots 16..23 sit in rows 0..7 of the base column. Slot 20 gets kind 8, slots
        // 16..19 kinds 9..12 and slots 21..23 kinds 13..15, so slot 17 becomes 10 and slot 22
        // becomes 14. All of them use durability row 8.
        for (int i = 16; i < 24; i++) {
            if (ile != 5) { //czy planeta jest pusta
                statki[i].setNumberOfShips(statkiBudynki[i - 16]);
                statki[i].setPositionX(ile);
                statki[i].setPositionY(i-16);
                if (i == 20) statki[i].setKindOfShips(8);
                else if (i>20) statki[i].setKindOfShips(i + 8 - 16);
                else statki[i].setKindOfShips(i + 8 -15); //tak samo... tu jako wskaŸnik tablicy wytrzyma³oœci itp.
                // A slot with no units gets a pool of 0.
                statki[i].setWytrzymalosc(shipProperties[8][0] * statki[i].getNumberOfShips()); //poniewa¿ 8 - id budynków
            } else {
                // Empty planet: all building slots hold zero units at column 5, so they take no
                // part in targeting or drawing.
                statki[i].setNumberOfShips(0);
                statki[i].setPositionX(ile);
                statki[i].setPositionY(i-16);
                statki[i].setWytrzymalosc(0); //poniewa¿ nie istniej¹ budynki
            }
        }

        // Example: powlokaManual 7 gives 14 shield points for the fight.
        powloka = powlokaManual*2;
        planetaKolor = planetManual;
        planetaPowrotna = powrotnaManual;
        // Index k of each array tells whether kind k's upgrade is available to that side; the
        // arrays are kept by reference.
        upgrade = upgradeM;
        upgradeCOMP = upgradeCompM;
        glos = glosM;
        naPolu = naPoluM;
        kogoP = kogo;
        nrStatkuKomp = nrStatkuKompM;
        nrStatkuGracz = nrStatkuGraczM;
        freemode = freemodeM;
    }


    /**
     * Sets only the save-store mode; the units keep whatever the constructor or a saved fight
     * provided.
     */
    public void setData(int freemodeM) {
        freemode = freemodeM;
    }



/**
 * wszystkie PUBLIC STAD
 */

public void saveGame()
{
// Writes the whole fight to ZbiorDanychManual; nothing is written before setRunning has built the
// grid. The "99" marker is what setRunning compares against to resume instead of starting a new
// fight. Each section is saved by its own call, and an IOException is only printed, so later
// sections are still attempted.
if(polaWspolrzedne!=null)
{
	ZbiorDanychManual mZbiorDanych = new ZbiorDanychManual(mContext);
	try
	{
		mZbiorDanych.saveZapisInPlanet("99"); //tu jest info ze jest zapisana walka
	} catch (IOException e2) {
		e2.printStackTrace();
	}
	// Grid text: the five values of a cell each end with '#', each cell ends with '%' and each
	// column with '*'. A cell with centre (43, 44), no highlight and a player group reads
	// "43#44#0#1#0#%".
	String budowniczyTekstu = "";
String utilka;
for (int i = 0; i < polaWspolrzedne.length; i++) //column
	{
	for (int j=0; j<polaWspolrzedne[0].length; j++) //line
	  {
		for (int k=0; k<polaWspolrzedne[0][0].length; k++) //values
	      {
		utilka = String.valueOf(polaWspolrzedne[i][j][k]);
		budowniczyTekstu += utilka;
		budowniczyTekstu += "#";
	      }
	    budowniczyTekstu+="%";
	  }
	budowniczyTekstu+="*";
	}
			try
				{
		mZbiorDanych.savepolaWspolrzedne(budowniczyTekstu);
				} catch (IOException e1)
						{
				e1.printStackTrace();
						}
// Fourteen scalars in a fixed order; setRunning reads them back by index 0 to 13, status being
// index 11, so the order here and there must match.
budowniczyTekstu = "" + this.zaznaczonePoleX + "#" + this.zaznaczonePoleY + "#" + this.aktualnyStatek + "#" + this.fighterUpgrades +
"#" + this.powloka + "#" + this.wybuch + "#" + this.planetaPowrotna + "#" + this.kogoP + "#" +
this.nrStatkuGracz + "#" + this.nrStatkuKomp + "#" + this.naPolu + "#" + this.status + "#" + this.selectedShip + "#" + this.planetaKolor + "#";

	try
		{
		mZbiorDanych.saveDaneManual(budowniczyTekstu);
		} catch (IOException e)
				{
		e.printStackTrace();
				}

budowniczyTekstu = "";

// Shot line endpoints, so a shot in progress can be drawn after loading.
for (int i=0; i<shipsPositionAttack.length; i++)
	{budowniczyTekstu += shipsPositionAttack[i];budowniczyTekstu+="#";}

try
	{
	mZbiorDanych.saveShipsPositionAttack(budowniczyTekstu);
	} catch (IOException e1)
			{
	e1.printStackTrace();
			}

budowniczyTekstu = "";

for (int i=0; i<zniszczoneStatkiStatystyki.length; i++)
	{budowniczyTekstu += zniszczoneStatkiStatystyki[i];budowniczyTekstu+="#";}

try
	{
	mZbiorDanych.saveZniszczoneStatkiStatystyki(budowniczyTekstu);
	} catch (IOException e1)
			{e1.printStackTrace();
			}

budowniczyTekstu = "";

// Upgrade flags are converted to ints by transformateUpgradeManual before being joined with '#'.
int upg[] = mZbiorDanych.transformateUpgradeManual(this.upgrade);

for (int i=0; i<this.upgrade.length; i++)
	{
	budowniczyTekstu += upg[i];
	budowniczyTekstu += "#";
	}

try
	{
	mZbiorDanych.saveUpg(budowniczyTekstu);
	} catch (IOException e2)
				{
	e2.printStackTrace();
				}

budowniczyTekstu = "";

int upgCmp[] = mZbiorDanych.transformateUpgradeManual(this.upgradeCOMP);

for (int i=0; i<this.upgradeCOMP.length; i++)
	{
	budowniczyTekstu += upgCmp[i];
	budowniczyTekstu += "#";
	}

try
	{
	mZbiorDanych.saveUpgComp(budowniczyTekstu);
	} catch (IOException e2)
				{
	e2.printStackTrace();
				} 

//ZAPISYWANIE STATKU

		float[][] ships = new float [24][16];

budowniczyTekstu="";
// The float array is used only for its length: 24 units are written, each as sixteen
// '#'-terminated fields followed by '%', with booleans as 1 or 0. loadStatkiM reads them back in
// setRunning in this field order.
for (int i=0; i<ships.length; i++)
{
budowniczyTekstu+=this.statki[i].getPositionX();
budowniczyTekstu+="#";
budowniczyTekstu+=this.statki[i].getPositionY();
budowniczyTekstu+="#";
budowniczyTekstu+=this.statki[i].getPositionXHistory();
budowniczyTekstu+="#";
budowniczyTekstu+=this.statki[i].getPositionYHistory();
budowniczyTekstu+="#";
budowniczyTekstu+=this.statki[i].getNumberOfShips();
budowniczyTekstu+="#";
budowniczyTekstu+=this.statki[i].getKindOfShips();
budowniczyTekstu+="#";
budowniczyTekstu+=this.statki[i].getRealXPosition();
budowniczyTekstu+="#";
budowniczyTekstu+=this.statki[i].getRealYPosition();
budowniczyTekstu+="#";
budowniczyTekstu+=this.statki[i].getDestinationXPosition();
budowniczyTekstu+="#";
budowniczyTekstu+=this.statki[i].getDestinationYPosition();
budowniczyTekstu+="#";
budowniczyTekstu+=this.statki[i].getLengthXDimension();
budowniczyTekstu+="#";
budowniczyTekstu+=this.statki[i].getLengthYDimension();
budowniczyTekstu+="#";
int booleanik;
booleanik = (this.statki[i].isFlight()) ? 1:0;
budowniczyTekstu+=booleanik;
budowniczyTekstu+="#";
budowniczyTekstu+=this.statki[i].getWytrzymalosc();
budowniczyTekstu+="#";
booleanik = (this.statki[i].isOdkrytyBudynek()) ? 1:0;
budowniczyTekstu+=booleanik;
budowniczyTekstu+="#";
booleanik = (this.statki[i].isUpgrade()) ? 1:0;
budowniczyTekstu+=booleanik;
budowniczyTekstu+="#";
budowniczyTekstu+="%";
}

try
	{
	mZbiorDanych.saveStatki(budowniczyTekstu);
	} catch (IOException e)
			{
	e.printStackTrace();
	
			}

}

}

/**
 * Same serialization as saveGame but into ZbiorDanychManualFree, which setRunning reads for
 * freemode 2 and 3. The grid loops use fixed bounds 11, 8 and 5, the sizes setRunning allocates.
 */
public void saveGameFreeMode()
{
	if(polaWspolrzedne!=null)
	{
		ZbiorDanychManualFree mZbiorDanych = new ZbiorDanychManualFree(mContext);
		try
		{
			mZbiorDanych.saveZapisInPlanet("99"); //tu jest info ze jest zapisana walka
		} catch (IOException e2)
			{
			e2.printStackTrace();
			}
		String budowniczyTekstu = "";
	String utilka;
	// Columns, then rows, then the five values of each cell, with the same separators as saveGame.
	for (int i = 0; i < 11; i++) //column
		{
		for (int j=0; j<8; j++) //line
		  {
			for (int k=0; k<5; k++) //values
		      {
			utilka = String.valueOf(polaWspolrzedne[i][j][k]);
			budowniczyTekstu += utilka;
			budowniczyTekstu += "#";
		      }
		    budowniczyTekstu+="%";
		  }
		budowniczyTekstu+="*";
		}
				try
					{
			mZbiorDanych.savepolaWspolrzedne(budowniczyTekstu);
					} catch (IOException e1)
							{
					e1.printStackTrace();
							}
	// Indices 0 to 13 match the tab[] reads in the free-mode branch of setRunning.
	budowniczyTekstu = "" + this.zaznaczonePoleX + "#" + this.zaznaczonePoleY + "#" + this.aktualnyStatek + "#" + this.fighterUpgrades +
	"#" + this.powloka + "#" + this.wybuch + "#" + this.planetaPowrotna + "#" + this.kogoP + "#" +
	this.nrStatkuGracz + "#" + this.nrStatkuKomp + "#" + this.naPolu + "#" + this.status + "#" + this.selectedShip + "#" + this.planetaKolor + "#";

		try
			{
			mZbiorDanych.saveDaneManual(budowniczyTekstu);
			} catch (IOException e)
					{
			e.printStackTrace();
					}

	budowniczyTekstu = "";

	for (int i=0; i<shipsPositionAttack.length; i++)
		{budowniczyTekstu += shipsPositionAttack[i];budowniczyTekstu+="#";}

	try
		{
		mZbiorDanych.saveShipsPositionAttack(budowniczyTekstu);
		} catch (IOException e1)
				{
		e1.printStackTrace();
				}

	budowniczyTekstu = "";

	for (int i=0; i<zniszczoneStatkiStatystyki.length; i++)
		{budowniczyTekstu += zniszczoneStatkiStatystyki[i];budowniczyTekstu+="#";}

	try
		{
		mZbiorDanych.saveZniszczoneStatkiStatystyki(budowniczyTekstu);
		} catch (IOException e1)
				{e1.printStackTrace();
				}

	budowniczyTekstu = "";

	int upg[] = mZbiorDanych.transformateUpgradeManual(this.upgrade);

	for (int i=0; i<this.upgrade.length; i++)
		{
		budowniczyTekstu += upg[i];
		budowniczyTekstu += "#";
		}

	try
		{
		mZbiorDanych.saveUpg(budowniczyTekstu);
		} catch (IOException e2)
					{
		e2.printStackTrace();
					}

	budowniczyTekstu = "";

	int upgCmp[] = mZbiorDanych.transformateUpgradeManual(this.upgradeCOMP);

	for (int i=0; i<this.upgradeCOMP.length; i++)
		{
		budowniczyTekstu += upgCmp[i];
		budowniczyTekstu += "#";
		}

	try
		{
		mZbiorDanych.saveUpgComp(budowniczyTekstu);
		} catch (IOException e2)
					{
		e2.printStackTrace();
					} 

//ZAPISYWANIE STATKU

	float[][] ships = new float [24][16];

budowniczyTekstu="";
// Sixteen fields per unit in the same order as saveGame.
for (int i=0; i<ships.length; i++)
{
budowniczyTekstu+=this.statki[i].getPositionX();
budowniczyTekstu+="#";
budowniczyTekstu+=this.statki[i].getPositionY();
budowniczyTekstu+="#";
budowniczyTekstu+=this.statki[i].getPositionXHistory();
budowniczyTekstu+="#";
budowniczyTekstu+=this.statki[i].getPositionYHistory();
budowniczyTekstu+="#";
budowniczyTekstu+=this.statki[i].getNumberOfShips();
budowniczyTekstu+="#";
budowniczyTekstu+=this.statki[i].getKindOfShips();
budowniczyTekstu+="#";
budowniczyTekstu+=this.statki[i].getRealXPosition();
budowniczyTekstu+="#";
budowniczyTekstu+=this.statki[i].getRealYPosition();
budowniczyTekstu+="#";
budowniczyTekstu+=this.statki[i].getDestinationXPosition();
budowniczyTekstu+="#";
budowniczyTekstu+=this.statki[i].getDestinationYPosition();
budowniczyTekstu+="#";
budowniczyTekstu+=this.statki[i].getLengthXDimension();
budowniczyTekstu+="#";
budowniczyTekstu+=this.statki[i].getLengthYDimension();
budowniczyTekstu+="#";
int booleanik;
booleanik = (this.statki[i].isFlight()) ? 1:0;
budowniczyTekstu+=booleanik;
budowniczyTekstu+="#";
budowniczyTekstu+=this.statki[i].getWytrzymalosc();
budowniczyTekstu+="#";
booleanik = (this.statki[i].isOdkrytyBudynek()) ? 1:0;
budowniczyTekstu+=booleanik;
budowniczyTekstu+="#";
booleanik = (this.statki[i].isUpgrade()) ? 1:0;
budowniczyTekstu+=booleanik;
budowniczyTekstu+="#";
budowniczyTekstu+="%";
}

try
	{
	mZbiorDanych.saveStatki(budowniczyTekstu);
	} catch (IOException e)
			{
	e.printStackTrace();
	
			}

	}
	
}
	/**
	 * Fight screen view. Holds the screen's sizing fields, the inner drawing
	 * thread that prepares its paints, patterns and planet colour filters, and the
	 * helpers that scale dimensions to the screen.
	 */


	private float skalaWidth, skalaHeigth;

	/** Przeskalowane wymiary rysowania (szerokości) */

	// wymiary przeskalowane do rozmiaru ekranu
	private int h1, z1, z2, z3, z10, z15, z17, z20, z21, z22, z25, z35;


    /**
     * Shared helper that splits button captions and info text into lines of a given column width.
     */
    private static TextToLines textToLines = new TextToLines();
    /**
     * hN holds skalaHeigth(N): N pixels of the 800 px reference height scaled to the view,
     * truncated and at least 1. On a 1280 px tall view the factor is 1.6 and h712 becomes 1139.
     */
    private int h2;
    private int h3;
    private int h4;
    private int h5;
    private int h6;
    private int h7;
    private int h8;
    private int h9;
    private int h10;
    private int h11;
	/** Przeskalowane wymiary rysowania (wysokości) */
    private int h12;
    private int h13;
    private int h14;
    private int h15;
    private int h16;
    private int h17;
    private int h18;
    private int h19;
    private int h20;
    private int h21;
    private int h22;
    private int h23;
    private int h24;
    private int h25;
    private int h26;
    private int h27;
    private int h28;
    private int h29;
    private int h30;
    private int h31;
    private int h32;
    private int h33;
    private int h34;
    private int h35;
    private int h36;
    private int h37;
    private int h38;
    private int h39;
    private int h40;
    private int h41;
    private int h42;
    private int h43;
    private int h44;
    private int h45;
    private int h46;
    private int h47;
    private int h48;
    private int h49;
    private int h51;
    private int h52;
    private int h53;
    private int h54;
    private int h55;
    private int h56;
    private int h57;
    private int h58;
    private int h59;
    private int h60;
    private int h61;
    private int h62;
    private int h63;
    private int h64;
    private int h65;
    private int h66;
    private int h67;
    private int h68;
    private int h69;
    private int h70;
    private int h71;
    private int h72;
    private int h73;
    private int h74;
    private int h75;
    private int h76;
    private int h77;
    private int h78;
    private int h79;
    private int h80;
    private int h81;
    private int h82;
    private int h83;
    private int h84;
    private int h85;
    private int h86;
    private int h87;
    private int h88;
    private int h89;
    private int h90;
    private int h91;
    private int h92;
    private int h93;
    private int h94;
    private int h95;
    private int h96;
    private int h97;
    private int h98;
    private int h99;
    private int h100;
    private int h101;
    private int h102;
    private int h103;
    private int h104;
    private int h105;
    private int h106;
    private int h107;
    private int h108;
    private int h109;
    private int h110;
    private int h111;
    private int h112;
    private int h113;
    private int h114;
    private int h115;
    private int h116;
    private int h117;
    private int h118;
    private int h119;
    private int h120;
    private int h121;
    private int h122;
    private int h123;
    private int h124;
    private int h125;
    private int h126;
    private int h127;
    private int h128;
    private int h129;
    private int h130;
    private int h131;
    private int h132;
    private int h133;
    private int h134;
    private int h135;
    private int h136;
    private int h137;
    private int h138;
    private int h139;
    private int h140;
    private int h141;
    private int h142;
    private int h143;
    private int h144;
    private int h145;
    private int h146;
    private int h147;
    private int h148;
    private int h149;
    private int h150;
    private int h151;
    private int h152;
    private int h153;
    private int h154;
    private int h155;
    private int h156;
    private int h157;
    private int h158;
    private int h159;
    private int h160;
    private int h161;
    private int h162;
    private int h163;
    private int h164;
    private int h165;
    private int h166;
    private int h167;
    private int h168;
    private int h169;
    private int h170;
    private int h171;
    private int h172;
    private int h173;
    private int h174;
    private int h175;
    private int h176;
    private int h177;
    private int h178;
    private int h179;
    private int h180;
    private int h181;
    private int h182;
    private int h183;
    private int h184;
    private int h185;
    private int h186;
    private int h187;
    private int h188;
    private int h189;
    private int h190;
    private int h191;
    private int h192;
    private int h193;
    private int h194;
    private int h195;
    private int h196;
    private int h197;
    private int h198;
    private int h199;
    private int h200;
    private int h201;
    private int h202;
    private int h203;
    private int h204;
    private int h205;
    private int h206;
    private int h207;
    private int h208;
    private int h209;
    private int h210;
    private int h211;
    private int h212;
    private int h213;
    private int h214;
    private int h215;
    private int h216;
    private int h217;
    private int h218;
    private int h219;
    private int h220;
    private int h221;
    private int h222;
    private int h223;
    private int h224;
    private int h225;
    private int h226;
    private int h227;
    private int h228;
    private int h229;
    private int h230;
    private int h231;
    private int h232;
    private int h233;
    private int h234;
    private int h235;
    private int h236;
    private int h237;
    private int h238;
    private int h239;
    private int h240;
    private int h241;
    private int h242;
    private int h243;
    private int h244;
    private int h245;
    private int h246;
    private int h247;
    private int h248;
    private int h249;
    private int h250;
    private int h251;
    private int h252;
    private int h253;
    private int h254;
    private int h255;
    private int h256;
    private int h257;
    private int h258;
    private int h259;
    private int h260;
    private int h261;
    private int h262;
    private int h263;
    private int h264;
    private int h265;
    private int h266;
    private int h267;
    private int h268;
    private int h269;
    private int h270;
    private int h271;
    private int h272;
    private int h273;
    private int h274;
    private int h275;
    private int h276;
    private int h277;
    private int h278;
    private int h279;
    private int h280;
    private int h281;
    private int h282;
    private int h283;
    private int h284;
    private int h285;
    private int h286;
    private int h287;
    private int h288;
    private int h289;
    private int h290;
    private int h291;
    private int h292;
    private int h293;
    private int h294;
    private int h295;
    private int h296;
    private int h297;
    private int h298;
    private int h299;
    private int h300;
    private int h301;
    private int h302;
    private int h303;
    private int h304;
    private int h305;
    private int h306;
    private int h307;
    private int h308;
    private int h309;
    private int h310;
    private int h311;
    private int h312;
    private int h313;
    private int h314;
    private int h315;
    private int h316;
    private int h317;
    private int h318;
    private int h319;
    private int h320;
    private int h321;
    private int h322;
    private int h323;
    private int h324;
    private int h325;
    private int h326;
    private int h327;
    private int h328;
    private int h329;
    private int h330;
    private int h331;
    private int h332;
    private int h333;
    private int h334;
    private int h335;
    private int h336;
    private int h337;
    private int h338;
    private int h339;
    private int h340;
    private int h341;
    private int h342;
    private int h343;
    private int h344;
    private int h345;
    private int h346;
    private int h347;
    private int h348;
    private int h349;
    private int h350;
    private int h351;
	/**
	 * Fight screen. FightThread handles the turn and status logic and draws the fight.
	 */


	public int mMode;

	private int h380;
	private int h420;
	private int h450;
	private int h480;
	private int h500;
	private int h525;
	private int h535;
	private int h705;
	private int h755;
	private int h790;
	private int z140;
	private int z160;
	private int z170;
	private int z180;
	private int z255;
	private int z290;
	private int z320;

	private int h356;
	private int h357;
	private int h360;
	private int h385;
	private int h425;
	private int h465;
	private int h505;
	private int h545;
	private int h585;
	private int h625;
	private int h665;
	private int z100;
	private int z13;
	private int z14;
	private int z200;
	private int z245;
	private int z250;
	private int z27;
	private int z300;

	private static String[] tekstPodzielony;
	/**
	 * Lines of the info box, rebuilt by drawTextInLinesWithBorder on every frame in which the box
	 * is shown.
	 */
	private static String[] tekstPodzielonyInfo;
	private int h745;
	private int z190;
	private int z28;

	private int z130;
	private int h756;
	private int z370;
	/**
	 * Widok bitwy, w którym odbywają się wszystkie rysunki.
	 */

	private int z19;
	private int z33;

	private int z280;
	// layout fields set in FightThread.setRunning
	private int h352, h353, h354, h355, h358, h359, h361, h362, h363, h364, h365, h366, h367, h368, h369, h370, h371, h372, h373, h374;
	private int h375, h376, h377, h378, h379, h381, h382, h383, h384, h386, h387, h388, h389, h390, h391, h392, h393, h394, h395, h396;
	private int h397, h398, h399, h400, h401, h402, h403, h404, h405, h406, h407, h408, h409, h410, h411, h412, h413, h414, h415, h416;
	private int h417, h418, h419, h421, h422, h423, h424, h426, h427, h428, h429, h430, h431, h432, h433, h434, h435, h436, h437, h438;
	private int h439, h440, h441, h442, h443, h444, h445, h446, h447, h448, h449, h451, h452, h453, h454, h455, h456, h457, h458, h459;
	private int h460, h461, h462, h463, h464, h466, h467, h468, h469, h470, h471, h472, h473, h474, h475, h476, h477, h478, h479, h481;
	private int h482, h483, h484, h485, h486, h487, h488, h489, h490, h491, h492, h493, h494, h495, h496, h497, h498, h499, h501, h502;
	private int h503, h504, h506, h507, h508, h509, h510, h511, h512, h513, h514, h515, h516, h517, h518, h519, h520, h521, h522, h523;
	private int h524, h526, h527, h528, h529, h530, h531, h532, h533, h534, h536, h537, h538, h539, h540, h541, h542, h543, h544, h546;
	private int h547, h548, h549, h550, h551, h552, h553, h554, h555, h556, h557, h558, h559, h560, h561, h562, h563, h564, h565, h566;
	private int h567, h568, h569, h570, h571, h572, h573, h574, h575, h576, h577, h578, h579, h580, h581, h582, h583, h584, h586, h587;
	private int h588, h589, h590, h591, h592, h593, h594, h595, h596, h597, h598, h599, h600, h601, h602, h603, h604, h605, h606, h607;
	private int h608, h609, h610, h611, h612, h613, h614, h615, h616, h617, h618, h619, h620, h621, h622, h623, h624, h626, h627, h628;
	private int h629, h630, h631, h632, h633, h634, h635, h636, h637, h638, h639, h640, h641, h642, h643, h644, h645, h646, h647, h648;
	private int h649, h650, h651, h652, h653, h654, h655, h656, h657, h658, h659, h660, h661, h662, h663, h664, h666, h667, h668, h669;
	private int h670, h671, h672, h673, h674, h675, h676, h677, h678, h679, h680, h681, h682, h683, h684, h685, h686, h687, h688, h689;
	private int h690, h691, h692, h693, h694, h695, h696, h697, h698, h699, h700, h701, h702, h703, h704, h706, h707, h708, h709, h710;
	private int h711, h713, h714, h715, h716, h717, h718, h719, h720, h721, h722, h723, h724, h725, h726, h727, h728, h729, h730, h731;
	private int h732, h733, h734, h735, h736, h737, h738, h739, h740, h741, h742, h743, h744, h746, h747, h748, h749, h750, h751, h752;
	private int h753, h754, h757, h758, h759, h760, h761, h762, h763, h764, h765, h766, h767, h768, h769, h770, h771, h772, h773, h774;
	private int h775, h776, h777, h778, h779, h780, h781, h782, h783, h784, h785, h786, h787, h788, h789, h791, h792, h793, h794, h795;
	private int h796, h797, h798, h799;
	private int z11, z12, z16, z18, z23, z24, z26, z29, z31, z32, z34, z36, z37, z38, z101, z102, z103, z104, z105, z106;
	private int z107, z108, z109, z110, z111, z112, z113, z114, z115, z116, z117, z118, z119, z121, z122, z123, z124, z125, z126, z127;
	private int z128, z129, z131, z132, z133, z134, z135, z136, z137, z138, z139, z141, z142, z143, z144, z145, z146, z147, z148, z149;
	private int z150, z151, z152, z153, z154, z155, z156, z157, z158, z159, z161, z162, z163, z164, z165, z166, z167, z168, z169, z171;
	private int z172, z173, z174, z175, z176, z177, z178, z179, z181, z182, z183, z184, z185, z186, z187, z188, z189, z191, z192, z193;
	private int z194, z195, z196, z197, z198, z199, z201, z202, z203, z204, z205, z206, z207, z208, z209, z210, z211, z212, z213, z214;
	private int z215, z216, z217, z218, z219, z220, z221, z222, z223, z224, z225, z226, z227, z228, z229, z230, z231, z232, z233, z234;
	private int z235, z236, z237, z238, z239, z241, z242, z243, z244, z246, z247, z248, z249, z251, z252, z253, z254, z256, z257, z258;
	private int z259, z260, z261, z262, z263, z264, z265, z266, z267, z268, z269, z270, z271, z272, z273, z274, z275, z276, z277, z278;
	private int z279, z281, z282, z283, z284, z285, z286, z287, z288, z289, z291, z292, z293, z294, z295, z296, z297, z298, z299, z301;
	private int z302, z303, z304, z305, z306, z307, z308, z309, z310, z311, z312, z313, z314, z315, z316, z317, z318, z319, z321, z322;
	private int z323, z324, z325, z326, z327, z328, z329, z330, z331, z332, z333, z334, z335, z336, z337, z338, z339, z340, z341, z342;
	private int z343, z344, z345, z346, z347, z348, z349, z350, z351, z352, z353, z354, z355, z356, z357, z358, z359, z361, z362, z363;
	private int z364, z365, z366, z367, z368, z369, z371, z372, z373, z374, z375, z376, z377, z378, z379;
	/**
	 * Frame loop and turn logic of the fight. The constructor loads drawables, fresh unit tables
	 * and paints; setRunning(true) sizes everything and either restores a saved fight or starts
	 * placement; run then draws and animates until the running flag drops. setStatus is the phase
	 * switch, called from touch handling, from animation ends in updatePhysics and drawStrzal, and
	 * from itself when a phase has nothing to do.
	 */
	class FightThread extends Thread {
		/*
		 * 1 - ruch gracza
		 * 2 - ruch komputera
		 * 3 - atak gracza 
		 * 4 - obrona gracza
		 * 5 - atak komputera
		 * 6 - obrona komputera
		 */
private boolean mUruchomiony = false;
	private SurfaceHolder mSurfaceHolder;
		private Handler mHandler;
		private int mCanvasWidth;
private int mCanvasHeight;
		/**
		 * Ustawiana na true po strzale komputera
		 */
private boolean setCamera = false;
/**
 * Set when a placement phase ends; setCameraStart() then sweeps the view across the board in z40
 * steps.
 */
private boolean setCameraStart = false;
/**
 * Loader for the drawable arrays, used only in the constructor.
 */
private WczytanieDanych staticData;
/**
 * Button captions split into lines of at most 10 columns in setRunning; drawPasekMenu draws at
 * most the first two lines of each.
 */
private String [] skipmove;
private String [] skipfight;
private String [] split;
private String [] mother_ship_up;
private String [] graphicsText;
private String [] splitText;
private String [] readyText;
private String [] zoomText;
        /** Grafiki, komponenta Paint */
        // Graph selection
Paint graphZaznaczony; //kolor zaznaczonego pola
/**
 * Building images; getBudynki maps a building kind to an index in this array.
 */
private BitmapDrawable mBudynki[];
		/** Tablica rysunków */ //rysunki budynkow
private BitmapDrawable rysunekStatkow[]; //rysunki statkow
/**
 * Computer ship images, indexed like the player's set: kinds 0..7, and 14, 15, 16 for upgraded
 * kinds 3, 4 and 5.
 */
private BitmapDrawable rysunekStatkowCOMP[]; //rysunki statkow
/**
 * Larger unit pictures for the info box: the kind for ship groups and index 8 for every building.
 */
BitmapDrawable mRysunekWojsko[]; //rysunki wojska
/**
 * Index 0 is the base planet, coloured by skalujDane; 1 to 4 are background planets and 5 is the
 * shield image.
 */
BitmapDrawable mPlanety[];
/**
 * Explosion frames; wybuch indexes them and drawStrzal draws one per frame while wybuch is below
 * 50.
 */
BitmapDrawable mWybuch[]; //rysunki wybuchu
Paint red;
Paint mTextInfoRed;

		/** Parametry animacji */
int dodatekGraphics = 0;
/**
 * Angle for the pulsing selection ring in drawStatki, raised by 0.1 per frame.
 */
double dodatekGraphicsSin = 0.1;
/**
 * Alpha of the pulsing target circles; together with dodatekGraphics above it falls every frame
 * and both restart, at 255 and z25, once the alpha goes negative.
 */
int dodatekGraphicsAlpha = 255;
/**
 * Drawing divisor: 1 normally, animated up to 2 by setZoomValue while zoomed, so board coordinates
 * are halved and the whole z960-wide board fits on screen.
 */
float zoomValue = 1;
		// Graph upgrade
		// Graph Fight
		// Graph FightPole
		// Graph Pole
		// Graph Other
		// Graph CanMove

		// Paint do statków
		Paint mGraphicsGrey, graphUpgrade, graphFight, graphFightPole, graphPole, graphOther, graphMoves;
		// Text
		// Paint do tekstu
		Paint mLine, mText, mTextInfoRight, mTextInfo, mTextInfoBig, mTextFight,
				mTextFightSmaller, mTextFightSmallerShadow, mTextBig, mBlack,
				napisButtony, napisButtonyEnabled, napisButtonyDisabled;
		// Graph Bars
		// Graph Bars 4 colors

		Paint graphPasek, graphPasek100, graphPasek70, graphPasek50,
				graphPasek30;

		// przyciski
		private Paint przyciskPaint4Buttons, obramowkaPrzycisk;

		/**
		 * Tiled bitmap paints used for the result screen and the zoom overlay.
		 */
		Paint patternPaint, patternPaintMenu;

		/**
		 * Runs on the UI thread, inside the view constructor or surfaceCreated. Besides its own
		 * paints it assigns the view's mContext, res, statki and shipProperties, so creating a
		 * thread resets the armies to PrepareData's defaults. Screen-dependent sizes are not set
		 * here; skalujDane does that from setRunning.
		 */
		public FightThread(SurfaceHolder surfaceHolder, Context context,
				Handler handler) {
			mSurfaceHolder = surfaceHolder;
			mHandler = handler;
			mContext = context;
			res = mContext.getResources();

			// inicjalizacja danych i podstawowe paint
			staticData = new WczytanieDanych();

			// Font from the app assets, shared by all text paints.
			Typeface mFace1 = Typeface.createFromAsset(getContext().getAssets(), "fonts/3.ttf");

			rysunekStatkow = staticData.wczytanieDrawableStatki(mContext, true);

			rysunekStatkowCOMP = staticData.wczytanieDrawableStatki(
					mContext, false);

			mRysunekWojsko = staticData
					.wczytanieDrawableRysunekWojsko(mContext);

			mPlanety = staticData.wczytanieDrawablePlanetyTlo(mContext);

			mBudynki = staticData.wczytanieDrawableRysunkiBudynkow(mContext);

			mWybuch = staticData.wczytanieDrawableWybuch(mContext);

			// Fresh unit table: indexes 0..15 are ship groups (even player, odd computer), 16..23
			// buildings, with slot 20 deciding which side the planet is drawn on.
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

			// Translucent green (alpha 50) fill for reachable cells.
			graphMoves = new Paint();
			graphMoves.setColor(Color.GREEN);
			graphMoves.setAlpha(50);

			mLine = new Paint();
			mLine.setColor(Color.RED);

			mText = new Paint();
			mText.setColor(Color.WHITE);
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

			// Durability bar fills: green, yellow-green, orange and red, chosen by the quarter of
			// the front unit's remaining durability.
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

			// Button background and outline; skalujDane later turns the outline black with a grey
			// shadow.
			przyciskPaint4Buttons = new Paint();
			przyciskPaint4Buttons.setStyle(Style.FILL);
			przyciskPaint4Buttons.setDither(true);
			przyciskPaint4Buttons.setColor(Color.rgb(92, 92, 92));

			obramowkaPrzycisk = new Paint();
			obramowkaPrzycisk.setStrokeWidth(2);
			obramowkaPrzycisk.setColor(Color.rgb(87, 87, 87));
			obramowkaPrzycisk.setStyle(Style.STROKE);

			// Decoded tile bitmaps wrapped in repeating shaders.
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
		 * Applies screen-dependent stroke widths, text sizes, blur and dash effects to the paints,
		 * then sets the colour filter of the base planet image from planetaKolor. It must run
		 * after the zN and hN fields exist, which is why setRunning calls it and the constructor
		 * does not.
		 */
		private void skalujDane() {

			BlurMaskFilter mBlurMaskFilter, mBlurr;

			// BlurMaskFilter needs a positive radius; z5 and z1 are at least 1 because skalaWidth
			// never returns less.
			mBlurMaskFilter = new BlurMaskFilter(z5,
					BlurMaskFilter.Blur.NORMAL);

			mBlurr = new BlurMaskFilter(z1, BlurMaskFilter.Blur.NORMAL);

			// Dash pattern of z15 on and z10 off with a phase of z15, used for the selection and
			// upgrade rings.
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

			// Starting extra radius of the pulsing target circles.
			dodatekGraphics = z25;

			mLine.setStrokeWidth(z2);
			mLine.setMaskFilter(mBlurr);
			mGraphicsGrey.setShadowLayer(z3, z2, z2, Color.rgb(255, 100, 0));
			graphPasek.setStrokeWidth(z1);
			// The outline colour chosen in the constructor is replaced with black here.
			obramowkaPrzycisk.setColor(Color.BLACK);
			obramowkaPrzycisk.setStrokeWidth(z1);
			obramowkaPrzycisk.setShadowLayer(z1, z1,
					h1, Color.GRAY);
			
			/*
			 * Tablice do zmiany koloru planet
			 */
			
			final float REDHero[] = new float[] { 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 2, 0, 0, 0, 0, 0, 1, 0 };
			// Each array is a 4 × 5 ColorMatrix in row-major order, one row each for red, green,
			// blue and alpha, with the fifth column as an offset.
			final float BLUEHero2[] = new float[] { 0, 0, 0, 0, 0, 0, 1, 0, 0, 40, 0, 0, 1, 0, -30, 0, 0, 0, 1, 0 };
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
			// planetaKolor 0..8 picks one matrix, using the planetaKolor current when this runs;
			// any other value leaves the image's existing filter in place.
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
			// Example with a factor of 0.5: 1 gives 0.5, raised to 1; 3 gives 1.5, truncated to 1;
			// 50 gives 25.
			return (i * skalaWidth < 1 ? 1 : (int) (i * skalaWidth));
		}

		/**
		 * <p>
		 * Skaluje wartosc na osi y do rozmiaru ekranu, zwraca co najmniej 1.
		 * </p>
		 */

		private int skalaHeigth(int i) {
			// Same rule on the vertical factor: with 1.6, 712 gives 1139.
			return (i * skalaHeigth < 1 ? 1 : (int) (i * skalaHeigth));
		}

		/**
		 * Skalowanie podwojnej precyzji
		 */
		private double skalaWidthDouble(double i) {
			// No truncation or lower bound, for smooth animation offsets.
			return skalaWidth * i;
		}

		/**
		 * Skalowanie podwojnej precyzji
		 */
		private double skalaHeigthDouble(double i) {
			return skalaHeigth * i;
		}


	/**
	 * With false it only clears the loop flag. With true it derives the scale factors from the
	 * view's size against the 480 × 800 reference, fills every zN and hN, styles the paints,
	 * rebuilds the 11 × 8 grid and the loss table, wraps the captions, and then resumes a saved
	 * fight (marker 99) or prepares a new one. It must run before start(), since run draws with
	 * all of these.
	 */
	public void setRunning(boolean b) {
        mUruchomiony = b;
        if (b) {
        	int wysokosc=getHeight();
	    	int szerokosc=getWidth();
	    	// Example: a 720 × 1280 view gives factors 1.5 and 1.6.
	    	skalaWidth=(float)szerokosc/480F;
			skalaHeigth=(float)wysokosc/800F;
	        z1=skalaWidth(1);
	        z2=skalaWidth(2);
	        z3=skalaWidth(3);
	        z4=skalaWidth(4);
	        z5=skalaWidth(5);
	        z6=skalaWidth(6);
	        z7=skalaWidth(7);
	        z8=skalaWidth(8);
	        z9=skalaWidth(9);
	        z10=skalaWidth(10);
	        z11=skalaWidth(11);
	        z12=skalaWidth(12);
	        z13=skalaWidth(13);
	        z14=skalaWidth(14);
	        z15=skalaWidth(15);
	        z16=skalaWidth(16);
	        z17=skalaWidth(17);
	        z18=skalaWidth(18);
	        z19=skalaWidth(19);
	        z20=skalaWidth(20);
	        z21=skalaWidth(21);
	        z22=skalaWidth(22);
	        z23=skalaWidth(23);
	        z24=skalaWidth(24);
	        z25=skalaWidth(25);
	        z26=skalaWidth(26);
	        z27=skalaWidth(27);
	        z28=skalaWidth(28);
	        z29=skalaWidth(29);
	        z30=skalaWidth(30);
	        z31=skalaWidth(31);
	        z32=skalaWidth(32);
	        z33=skalaWidth(33);
	        z34=skalaWidth(34);
	        z35=skalaWidth(35);
	        z36=skalaWidth(36);
	        z37=skalaWidth(37);
	        z38=skalaWidth(38);
	        z39=skalaWidth(39);
	        z40=skalaWidth(40);
	        z41=skalaWidth(41);
	        z42=skalaWidth(42);
	        z43=skalaWidth(43);
	        z44=skalaWidth(44);
	        z45=skalaWidth(45);
	        z46=skalaWidth(46);
	        z47=skalaWidth(47);
	        z48=skalaWidth(48);
	        z49=skalaWidth(49);
	        z50=skalaWidth(50);
	        z51=skalaWidth(51);
	        z52=skalaWidth(52);
	        z53=skalaWidth(53);
	        z54=skalaWidth(54);
	        z55=skalaWidth(55);
	        z56=skalaWidth(56);
	        z57=skalaWidth(57);
	        z58=skalaWidth(58);
	        z59=skalaWidth(59);
	        z60=skalaWidth(60);
	        z61=skalaWidth(61);
	        z62=skalaWidth(62);
	        z63=skalaWidth(63);
	        z64=skalaWidth(64);
	        z65=skalaWidth(65);
	        z66=skalaWidth(66);
	        z67=skalaWidth(67);
	        z68=skalaWidth(68);
	        z69=skalaWidth(69);
	        z70=skalaWidth(70);
	        z71=skalaWidth(71);
	        z72=skalaWidth(72);
	        z73=skalaWidth(73);
	        z74=skalaWidth(74);
	        z75=skalaWidth(75);
	        z76=skalaWidth(76);
	        z77=skalaWidth(77);
	        z78=skalaWidth(78);
	        z79=skalaWidth(79);
	        z80=skalaWidth(80);
	        z81=skalaWidth(81);
	        z82=skalaWidth(82);
	        z83=skalaWidth(83);
	        z84=skalaWidth(84);
	        z85=skalaWidth(85);
	        z86=skalaWidth(86);
	        z87=skalaWidth(87);
	        z88=skalaWidth(88);
	        z89=skalaWidth(89);
	        z90=skalaWidth(90);
	        z91=skalaWidth(91);
	        z92=skalaWidth(92);
	        z93=skalaWidth(93);
	        z94=skalaWidth(94);
	        z95=skalaWidth(95);
	        z96=skalaWidth(96);
	        z97=skalaWidth(97);
	        z98=skalaWidth(98);
	        z99=skalaWidth(99);
	        z100=skalaWidth(100);
	        z101=skalaWidth(101);
	        z102=skalaWidth(102);
	        z103=skalaWidth(103);
	        z104=skalaWidth(104);
	        z105=skalaWidth(105);
	        z106=skalaWidth(106);
	        z107=skalaWidth(107);
	        z108=skalaWidth(108);
	        z109=skalaWidth(109);
	        z110=skalaWidth(110);
	        z111=skalaWidth(111);
	        z112=skalaWidth(112);
	        z113=skalaWidth(113);
	        z114=skalaWidth(114);
	        z115=skalaWidth(115);
	        z116=skalaWidth(116);
	        z117=skalaWidth(117);
	        z118=skalaWidth(118);
	        z119=skalaWidth(119);
	        z120=skalaWidth(120);
	        z121=skalaWidth(121);
	        z122=skalaWidth(122);
	        z123=skalaWidth(123);
	        z124=skalaWidth(124);
	        z125=skalaWidth(125);
	        z126=skalaWidth(126);
	        z127=skalaWidth(127);
	        z128=skalaWidth(128);
	        z129=skalaWidth(129);
	        z130=skalaWidth(130);
	        z131=skalaWidth(131);
	        z132=skalaWidth(132);
	        z133=skalaWidth(133);
	        z134=skalaWidth(134);
	        z135=skalaWidth(135);
	        z136=skalaWidth(136);
	        z137=skalaWidth(137);
	        z138=skalaWidth(138);
	        z139=skalaWidth(139);
	        z140=skalaWidth(140);
	        z141=skalaWidth(141);
	        z142=skalaWidth(142);
	        z143=skalaWidth(143);
	        z144=skalaWidth(144);
	        z145=skalaWidth(145);
	        z146=skalaWidth(146);
	        z147=skalaWidth(147);
	        z148=skalaWidth(148);
	        z149=skalaWidth(149);
	        z150=skalaWidth(150);
	        z151=skalaWidth(151);
	        z152=skalaWidth(152);
	        z153=skalaWidth(153);
	        z154=skalaWidth(154);
	        z155=skalaWidth(155);
	        z156=skalaWidth(156);
	        z157=skalaWidth(157);
	        z158=skalaWidth(158);
	        z159=skalaWidth(159);
	        z160=skalaWidth(160);
	        z161=skalaWidth(161);
	        z162=skalaWidth(162);
	        z163=skalaWidth(163);
	        z164=skalaWidth(164);
	        z165=skalaWidth(165);
	        z166=skalaWidth(166);
	        z167=skalaWidth(167);
	        z168=skalaWidth(168);
	        z169=skalaWidth(169);
	        z170=skalaWidth(170);
	        z171=skalaWidth(171);
	        z172=skalaWidth(172);
	        z173=skalaWidth(173);
	        z174=skalaWidth(174);
	        z175=skalaWidth(175);
	        z176=skalaWidth(176);
	        z177=skalaWidth(177);
	        z178=skalaWidth(178);
	        z179=skalaWidth(179);
	        z180=skalaWidth(180);
	        z181=skalaWidth(181);
	        z182=skalaWidth(182);
	        z183=skalaWidth(183);
	        z184=skalaWidth(184);
	        z185=skalaWidth(185);
	        z186=skalaWidth(186);
	        z187=skalaWidth(187);
	        z188=skalaWidth(188);
	        z189=skalaWidth(189);
	        z190=skalaWidth(190);
	        z191=skalaWidth(191);
	        z192=skalaWidth(192);
	        z193=skalaWidth(193);
	        z194=skalaWidth(194);
	        z195=skalaWidth(195);
	        z196=skalaWidth(196);
	        z197=skalaWidth(197);
	        z198=skalaWidth(198);
	        z199=skalaWidth(199);
	        z200=skalaWidth(200);
	        z201=skalaWidth(201);
	        z202=skalaWidth(202);
	        z203=skalaWidth(203);
	        z204=skalaWidth(204);
	        z205=skalaWidth(205);
	        z206=skalaWidth(206);
	        z207=skalaWidth(207);
	        z208=skalaWidth(208);
	        z209=skalaWidth(209);
	        z210=skalaWidth(210);
	        z211=skalaWidth(211);
	        z212=skalaWidth(212);
	        z213=skalaWidth(213);
	        z214=skalaWidth(214);
	        z215=skalaWidth(215);
	        z216=skalaWidth(216);
	        z217=skalaWidth(217);
	        z218=skalaWidth(218);
	        z219=skalaWidth(219);
	        z220=skalaWidth(220);
	        z221=skalaWidth(221);
	        z222=skalaWidth(222);
	        z223=skalaWidth(223);
	        z224=skalaWidth(224);
	        z225=skalaWidth(225);
	        z226=skalaWidth(226);
	        z227=skalaWidth(227);
	        z228=skalaWidth(228);
	        z229=skalaWidth(229);
	        z230=skalaWidth(230);
	        z231=skalaWidth(231);
	        z232=skalaWidth(232);
	        z233=skalaWidth(233);
	        z234=skalaWidth(234);
	        z235=skalaWidth(235);
	        z236=skalaWidth(236);
	        z237=skalaWidth(237);
	        z238=skalaWidth(238);
	        z239=skalaWidth(239);
	        z240=skalaWidth(240);
	        z241=skalaWidth(241);
	        z242=skalaWidth(242);
	        z243=skalaWidth(243);
	        z244=skalaWidth(244);
	        z245=skalaWidth(245);
	        z246=skalaWidth(246);
	        z247=skalaWidth(247);
	        z248=skalaWidth(248);
	        z249=skalaWidth(249);
	        z250=skalaWidth(250);
	        z251=skalaWidth(251);
	        z252=skalaWidth(252);
	        z253=skalaWidth(253);
	        z254=skalaWidth(254);
	        z255=skalaWidth(255);
	        z256=skalaWidth(256);
	        z257=skalaWidth(257);
	        z258=skalaWidth(258);
	        z259=skalaWidth(259);
	        z260=skalaWidth(260);
	        z261=skalaWidth(261);
	        z262=skalaWidth(262);
	        z263=skalaWidth(263);
	        z264=skalaWidth(264);
	        z265=skalaWidth(265);
	        z266=skalaWidth(266);
	        z267=skalaWidth(267);
	        z268=skalaWidth(268);
	        z269=skalaWidth(269);
	        z270=skalaWidth(270);
	        z271=skalaWidth(271);
	        z272=skalaWidth(272);
	        z273=skalaWidth(273);
	        z274=skalaWidth(274);
	        z275=skalaWidth(275);
	        z276=skalaWidth(276);
	        z277=skalaWidth(277);
	        z278=skalaWidth(278);
	        z279=skalaWidth(279);
	        z280=skalaWidth(280);
	        z281=skalaWidth(281);
	        z282=skalaWidth(282);
	        z283=skalaWidth(283);
	        z284=skalaWidth(284);
	        z285=skalaWidth(285);
	        z286=skalaWidth(286);
	        z287=skalaWidth(287);
	        z288=skalaWidth(288);
	        z289=skalaWidth(289);
	        z290=skalaWidth(290);
	        z291=skalaWidth(291);
	        z292=skalaWidth(292);
	        z293=skalaWidth(293);
	        z294=skalaWidth(294);
	        z295=skalaWidth(295);
	        z296=skalaWidth(296);
	        z297=skalaWidth(297);
	        z298=skalaWidth(298);
	        z299=skalaWidth(299);
	        z300=skalaWidth(300);
	        z301=skalaWidth(301);
	        z302=skalaWidth(302);
	        z303=skalaWidth(303);
	        z304=skalaWidth(304);
	        z305=skalaWidth(305);
	        z306=skalaWidth(306);
	        z307=skalaWidth(307);
	        z308=skalaWidth(308);
	        z309=skalaWidth(309);
	        z310=skalaWidth(310);
	        z311=skalaWidth(311);
	        z312=skalaWidth(312);
	        z313=skalaWidth(313);
	        z314=skalaWidth(314);
	        z315=skalaWidth(315);
	        z316=skalaWidth(316);
	        z317=skalaWidth(317);
	        z318=skalaWidth(318);
	        z319=skalaWidth(319);
	        z320=skalaWidth(320);
	        z321=skalaWidth(321);
	        z322=skalaWidth(322);
	        z323=skalaWidth(323);
	        z324=skalaWidth(324);
	        z325=skalaWidth(325);
	        z326=skalaWidth(326);
	        z327=skalaWidth(327);
	        z328=skalaWidth(328);
	        z329=skalaWidth(329);
	        z330=skalaWidth(330);
	        z331=skalaWidth(331);
	        z332=skalaWidth(332);
	        z333=skalaWidth(333);
	        z334=skalaWidth(334);
	        z335=skalaWidth(335);
	        z336=skalaWidth(336);
	        z337=skalaWidth(337);
	        z338=skalaWidth(338);
	        z339=skalaWidth(339);
	        z340=skalaWidth(340);
	        z341=skalaWidth(341);
	        z342=skalaWidth(342);
	        z343=skalaWidth(343);
	        z344=skalaWidth(344);
	        z345=skalaWidth(345);
	        z346=skalaWidth(346);
	        z347=skalaWidth(347);
	        z348=skalaWidth(348);
	        z349=skalaWidth(349);
	        z350=skalaWidth(350);
	        z351=skalaWidth(351);
	        z352=skalaWidth(352);
	        z353=skalaWidth(353);
	        z354=skalaWidth(354);
	        z355=skalaWidth(355);
	        z356=skalaWidth(356);
	        z357=skalaWidth(357);
	        z358=skalaWidth(358);
	        z359=skalaWidth(359);
	        z360=skalaWidth(360);
	        z361=skalaWidth(361);
	        z362=skalaWidth(362);
	        z363=skalaWidth(363);
	        z364=skalaWidth(364);
	        z365=skalaWidth(365);
	        z366=skalaWidth(366);
	        z367=skalaWidth(367);
	        z368=skalaWidth(368);
	        z369=skalaWidth(369);
	        z370=skalaWidth(370);
	        z371=skalaWidth(371);
	        z372=skalaWidth(372);
	        z373=skalaWidth(373);
	        z374=skalaWidth(374);
	        z375=skalaWidth(375);
	        z376=skalaWidth(376);
	        z377=skalaWidth(377);
	        z378=skalaWidth(378);
	        z379=skalaWidth(379);
	        z380=skalaWidth(380);
	        z381=skalaWidth(381);
	        z382=skalaWidth(382);
	        z383=skalaWidth(383);
	        z384=skalaWidth(384);
	        z385=skalaWidth(385);
	        z386=skalaWidth(386);
	        z387=skalaWidth(387);
	        z388=skalaWidth(388);
	        z389=skalaWidth(389);
	        z390=skalaWidth(390);
	        z391=skalaWidth(391);
	        z392=skalaWidth(392);
	        z393=skalaWidth(393);
	        z394=skalaWidth(394);
	        z395=skalaWidth(395);
	        z396=skalaWidth(396);
	        z397=skalaWidth(397);
	        z398=skalaWidth(398);
	        z399=skalaWidth(399);
	        z400=skalaWidth(400);
	        z401=skalaWidth(401);
	        z402=skalaWidth(402);
	        z403=skalaWidth(403);
	        z404=skalaWidth(404);
	        z405=skalaWidth(405);
	        z406=skalaWidth(406);
	        z407=skalaWidth(407);
	        z408=skalaWidth(408);
	        z409=skalaWidth(409);
	        z410=skalaWidth(410);
	        z411=skalaWidth(411);
	        z412=skalaWidth(412);
	        z413=skalaWidth(413);
	        z414=skalaWidth(414);
	        z415=skalaWidth(415);
	        z416=skalaWidth(416);
	        z417=skalaWidth(417);
	        z418=skalaWidth(418);
	        z419=skalaWidth(419);
	        z420=skalaWidth(420);
	        z421=skalaWidth(421);
	        z422=skalaWidth(422);
	        z423=skalaWidth(423);
	        z424=skalaWidth(424);
	        z425=skalaWidth(425);
	        z426=skalaWidth(426);
	        z427=skalaWidth(427);
	        z428=skalaWidth(428);
	        z429=skalaWidth(429);
	        z430=skalaWidth(430);
	        z431=skalaWidth(431);
	        z432=skalaWidth(432);
	        z433=skalaWidth(433);
	        z434=skalaWidth(434);
	        z435=skalaWidth(435);
	        z436=skalaWidth(436);
	        z437=skalaWidth(437);
	        z438=skalaWidth(438);
	        z439=skalaWidth(439);
	        z440=skalaWidth(440);
	        z441=skalaWidth(441);
	        z442=skalaWidth(442);
	        z443=skalaWidth(443);
	        z444=skalaWidth(444);
	        z445=skalaWidth(445);
	        z446=skalaWidth(446);
	        z447=skalaWidth(447);
	        z448=skalaWidth(448);
	        z449=skalaWidth(449);
	        z450=skalaWidth(450);
	        z451=skalaWidth(451);
	        z452=skalaWidth(452);
	        z453=skalaWidth(453);
	        z454=skalaWidth(454);
	        z455=skalaWidth(455);
	        z456=skalaWidth(456);
	        z457=skalaWidth(457);
	        z458=skalaWidth(458);
	        z459=skalaWidth(459);
	        z460=skalaWidth(460);
	        z461=skalaWidth(461);
	        z462=skalaWidth(462);
	        z463=skalaWidth(463);
	        z464=skalaWidth(464);
	        z465=skalaWidth(465);
	        z466=skalaWidth(466);
	        z467=skalaWidth(467);
	        z468=skalaWidth(468);
	        z469=skalaWidth(469);
	        z470=skalaWidth(470);
	        z471=skalaWidth(471);
	        z472=skalaWidth(472);
	        z473=skalaWidth(473);
	        z474=skalaWidth(474);
	        z475=skalaWidth(475);
	        z476=skalaWidth(476);
	        z477=skalaWidth(477);
	        z478=skalaWidth(478);
	        z479=skalaWidth(479);
	        z480=skalaWidth(480);
	        z481=skalaWidth(481);
	        z482=skalaWidth(482);
	        z483=skalaWidth(483);
	        z484=skalaWidth(484);
	        z485=skalaWidth(485);
	        z486=skalaWidth(486);
	        z487=skalaWidth(487);
	        z488=skalaWidth(488);
	        z489=skalaWidth(489);
	        z490=skalaWidth(490);
	        z491=skalaWidth(491);
	        z492=skalaWidth(492);
	        z493=skalaWidth(493);
	        z494=skalaWidth(494);
	        z495=skalaWidth(495);
	        z496=skalaWidth(496);
	        z497=skalaWidth(497);
	        z498=skalaWidth(498);
	        z499=skalaWidth(499);
	        z500=skalaWidth(500);
	        z501=skalaWidth(501);
	        z502=skalaWidth(502);
	        z503=skalaWidth(503);
	        z504=skalaWidth(504);
	        z505=skalaWidth(505);
	        z506=skalaWidth(506);
	        z507=skalaWidth(507);
	        z508=skalaWidth(508);
	        z509=skalaWidth(509);
	        z510=skalaWidth(510);
	        z511=skalaWidth(511);
	        z512=skalaWidth(512);
	        z513=skalaWidth(513);
	        z514=skalaWidth(514);
	        z515=skalaWidth(515);
	        z516=skalaWidth(516);
	        z517=skalaWidth(517);
	        z518=skalaWidth(518);
	        z519=skalaWidth(519);
	        z520=skalaWidth(520);
	        z521=skalaWidth(521);
	        z522=skalaWidth(522);
	        z523=skalaWidth(523);
	        z524=skalaWidth(524);
	        z525=skalaWidth(525);
	        z526=skalaWidth(526);
	        z527=skalaWidth(527);
	        z528=skalaWidth(528);
	        z529=skalaWidth(529);
	        z530=skalaWidth(530);
	        z531=skalaWidth(531);
	        z532=skalaWidth(532);
	        z533=skalaWidth(533);
	        z534=skalaWidth(534);
	        z535=skalaWidth(535);
	        z536=skalaWidth(536);
	        z537=skalaWidth(537);
	        z538=skalaWidth(538);
	        z539=skalaWidth(539);
	        z540=skalaWidth(540);
	        z541=skalaWidth(541);
	        z542=skalaWidth(542);
	        z543=skalaWidth(543);
	        z544=skalaWidth(544);
	        z545=skalaWidth(545);
	        z546=skalaWidth(546);
	        z547=skalaWidth(547);
	        z548=skalaWidth(548);
	        z549=skalaWidth(549);
	        z550=skalaWidth(550);
	        z551=skalaWidth(551);
	        z552=skalaWidth(552);
	        z553=skalaWidth(553);
	        z554=skalaWidth(554);
	        z555=skalaWidth(555);
	        z556=skalaWidth(556);
	        z557=skalaWidth(557);
	        z558=skalaWidth(558);
	        z559=skalaWidth(559);
	        z560=skalaWidth(560);
	        z561=skalaWidth(561);
	        z562=skalaWidth(562);
	        z563=skalaWidth(563);
	        z564=skalaWidth(564);
	        z565=skalaWidth(565);
	        z566=skalaWidth(566);
	        z567=skalaWidth(567);
	        z568=skalaWidth(568);
	        z569=skalaWidth(569);
	        z570=skalaWidth(570);
	        z571=skalaWidth(571);
	        z572=skalaWidth(572);
	        z573=skalaWidth(573);
	        z574=skalaWidth(574);
	        z575=skalaWidth(575);
	        z576=skalaWidth(576);
	        z577=skalaWidth(577);
	        z578=skalaWidth(578);
	        z579=skalaWidth(579);
	        z580=skalaWidth(580);
	        z581=skalaWidth(581);
	        z582=skalaWidth(582);
	        z583=skalaWidth(583);
	        z584=skalaWidth(584);
	        z585=skalaWidth(585);
	        z586=skalaWidth(586);
	        z587=skalaWidth(587);
	        z588=skalaWidth(588);
	        z589=skalaWidth(589);
	        z590=skalaWidth(590);
	        z591=skalaWidth(591);
	        z592=skalaWidth(592);
	        z593=skalaWidth(593);
	        z594=skalaWidth(594);
	        z595=skalaWidth(595);
	        z596=skalaWidth(596);
	        z597=skalaWidth(597);
	        z598=skalaWidth(598);
	        z599=skalaWidth(599);
	        z600=skalaWidth(600);
	        z601=skalaWidth(601);
	        z602=skalaWidth(602);
	        z603=skalaWidth(603);
	        z604=skalaWidth(604);
	        z605=skalaWidth(605);
	        z606=skalaWidth(606);
	        z607=skalaWidth(607);
	        z608=skalaWidth(608);
	        z609=skalaWidth(609);
	        z610=skalaWidth(610);
	        z611=skalaWidth(611);
	        z612=skalaWidth(612);
	        z613=skalaWidth(613);
	        z614=skalaWidth(614);
	        z615=skalaWidth(615);
	        z616=skalaWidth(616);
	        z617=skalaWidth(617);
	        z618=skalaWidth(618);
	        z619=skalaWidth(619);
	        z620=skalaWidth(620);
	        z621=skalaWidth(621);
	        z622=skalaWidth(622);
	        z623=skalaWidth(623);
	        z624=skalaWidth(624);
	        z625=skalaWidth(625);
	        z626=skalaWidth(626);
	        z627=skalaWidth(627);
	        z628=skalaWidth(628);
	        z629=skalaWidth(629);
	        z630=skalaWidth(630);
	        z631=skalaWidth(631);
	        z632=skalaWidth(632);
	        z633=skalaWidth(633);
	        z634=skalaWidth(634);
	        z635=skalaWidth(635);
	        z636=skalaWidth(636);
	        z637=skalaWidth(637);
	        z638=skalaWidth(638);
	        z639=skalaWidth(639);
	        z640=skalaWidth(640);
	        z641=skalaWidth(641);
	        z642=skalaWidth(642);
	        z643=skalaWidth(643);
	        z644=skalaWidth(644);
	        z645=skalaWidth(645);
	        z646=skalaWidth(646);
	        z647=skalaWidth(647);
	        z648=skalaWidth(648);
	        z649=skalaWidth(649);
	        z650=skalaWidth(650);
	        z651=skalaWidth(651);
	        z652=skalaWidth(652);
	        z653=skalaWidth(653);
	        z654=skalaWidth(654);
	        z655=skalaWidth(655);
	        z656=skalaWidth(656);
	        z657=skalaWidth(657);
	        z658=skalaWidth(658);
	        z659=skalaWidth(659);
	        z660=skalaWidth(660);
	        z661=skalaWidth(661);
	        z662=skalaWidth(662);
	        z663=skalaWidth(663);
	        z664=skalaWidth(664);
	        z665=skalaWidth(665);
	        z666=skalaWidth(666);
	        z667=skalaWidth(667);
	        z668=skalaWidth(668);
	        z669=skalaWidth(669);
	        z670=skalaWidth(670);
	        z671=skalaWidth(671);
	        z672=skalaWidth(672);
	        z673=skalaWidth(673);
	        z674=skalaWidth(674);
	        z675=skalaWidth(675);
	        z676=skalaWidth(676);
	        z677=skalaWidth(677);
	        z678=skalaWidth(678);
	        z679=skalaWidth(679);
	        z680=skalaWidth(680);
	        z681=skalaWidth(681);
	        z682=skalaWidth(682);
	        z683=skalaWidth(683);
	        z684=skalaWidth(684);
	        z685=skalaWidth(685);
	        z686=skalaWidth(686);
	        z687=skalaWidth(687);
	        z688=skalaWidth(688);
	        z689=skalaWidth(689);
	        z690=skalaWidth(690);
	        z691=skalaWidth(691);
	        z692=skalaWidth(692);
	        z693=skalaWidth(693);
	        z694=skalaWidth(694);
	        z695=skalaWidth(695);
	        z696=skalaWidth(696);
	        z697=skalaWidth(697);
	        z698=skalaWidth(698);
	        z699=skalaWidth(699);
	        z700=skalaWidth(700);
	        z701=skalaWidth(701);
	        z702=skalaWidth(702);
	        z703=skalaWidth(703);
	        z704=skalaWidth(704);
	        z705=skalaWidth(705);
	        z706=skalaWidth(706);
	        z707=skalaWidth(707);
	        z708=skalaWidth(708);
	        z709=skalaWidth(709);
	        z710=skalaWidth(710);
	        z711=skalaWidth(711);
	        z712=skalaWidth(712);
	        z713=skalaWidth(713);
	        z714=skalaWidth(714);
	        z715=skalaWidth(715);
	        z716=skalaWidth(716);
	        z717=skalaWidth(717);
	        z718=skalaWidth(718);
	        z719=skalaWidth(719);
	        z720=skalaWidth(720);
	        z721=skalaWidth(721);
	        z722=skalaWidth(722);
	        z723=skalaWidth(723);
	        z724=skalaWidth(724);
	        z725=skalaWidth(725);
	        z726=skalaWidth(726);
	        z727=skalaWidth(727);
	        z728=skalaWidth(728);
	        z729=skalaWidth(729);
	        z730=skalaWidth(730);
	        z731=skalaWidth(731);
	        z732=skalaWidth(732);
	        z733=skalaWidth(733);
	        z734=skalaWidth(734);
	        z735=skalaWidth(735);
	        z736=skalaWidth(736);
	        z737=skalaWidth(737);
	        z738=skalaWidth(738);
	        z739=skalaWidth(739);
	        z740=skalaWidth(740);
	        z741=skalaWidth(741);
	        z742=skalaWidth(742);
	        z743=skalaWidth(743);
	        z744=skalaWidth(744);
	        z745=skalaWidth(745);
	        z746=skalaWidth(746);
	        z747=skalaWidth(747);
	        z748=skalaWidth(748);
	        z749=skalaWidth(749);
	        z750=skalaWidth(750);
	        z751=skalaWidth(751);
	        z752=skalaWidth(752);
	        z753=skalaWidth(753);
	        z754=skalaWidth(754);
	        z755=skalaWidth(755);
	        z756=skalaWidth(756);
	        z757=skalaWidth(757);
	        z758=skalaWidth(758);
	        z759=skalaWidth(759);
	        z760=skalaWidth(760);
	        z761=skalaWidth(761);
	        z762=skalaWidth(762);
	        z763=skalaWidth(763);
	        z764=skalaWidth(764);
	        z765=skalaWidth(765);
	        z766=skalaWidth(766);
	        z767=skalaWidth(767);
	        z768=skalaWidth(768);
	        z769=skalaWidth(769);
	        z770=skalaWidth(770);
	        z771=skalaWidth(771);
	        z772=skalaWidth(772);
	        z773=skalaWidth(773);
	        z774=skalaWidth(774);
	        z775=skalaWidth(775);
	        z776=skalaWidth(776);
	        z777=skalaWidth(777);
	        z778=skalaWidth(778);
	        z779=skalaWidth(779);
	        z780=skalaWidth(780);
	        z781=skalaWidth(781);
	        z782=skalaWidth(782);
	        z783=skalaWidth(783);
	        z784=skalaWidth(784);
	        z785=skalaWidth(785);
	        z786=skalaWidth(786);
	        z787=skalaWidth(787);
	        z788=skalaWidth(788);
	        z789=skalaWidth(789);
	        z790=skalaWidth(790);
	        z791=skalaWidth(791);
	        z792=skalaWidth(792);
	        z793=skalaWidth(793);
	        z794=skalaWidth(794);
	        z795=skalaWidth(795);
	        z796=skalaWidth(796);
	        z797=skalaWidth(797);
	        z798=skalaWidth(798);
	        z799=skalaWidth(799);
	        z800=skalaWidth(800);
	        z801=skalaWidth(801);
	        z802=skalaWidth(802);
	        z803=skalaWidth(803);
	        z804=skalaWidth(804);
	        z805=skalaWidth(805);
	        z806=skalaWidth(806);
	        z807=skalaWidth(807);
	        z808=skalaWidth(808);
	        z809=skalaWidth(809);
	        z810=skalaWidth(810);
	        z811=skalaWidth(811);
	        z812=skalaWidth(812);
	        z813=skalaWidth(813);
	        z814=skalaWidth(814);
	        z815=skalaWidth(815);
	        z816=skalaWidth(816);
	        z817=skalaWidth(817);
	        z818=skalaWidth(818);
	        z819=skalaWidth(819);
	        z820=skalaWidth(820);
	        z821=skalaWidth(821);
	        z822=skalaWidth(822);
	        z823=skalaWidth(823);
	        z824=skalaWidth(824);
	        z825=skalaWidth(825);
	        z826=skalaWidth(826);
	        z827=skalaWidth(827);
	        z828=skalaWidth(828);
	        z829=skalaWidth(829);
	        z830=skalaWidth(830);
	        z831=skalaWidth(831);
	        z832=skalaWidth(832);
	        z833=skalaWidth(833);
	        z834=skalaWidth(834);
	        z835=skalaWidth(835);
	        z836=skalaWidth(836);
	        z837=skalaWidth(837);
	        z838=skalaWidth(838);
	        z839=skalaWidth(839);
	        z840=skalaWidth(840);
	        z841=skalaWidth(841);
	        z842=skalaWidth(842);
	        z843=skalaWidth(843);
	        z844=skalaWidth(844);
	        z845=skalaWidth(845);
	        z846=skalaWidth(846);
	        z847=skalaWidth(847);
	        z848=skalaWidth(848);
	        z849=skalaWidth(849);
	        z850=skalaWidth(850);
	        z851=skalaWidth(851);
	        z852=skalaWidth(852);
	        z853=skalaWidth(853);
	        z854=skalaWidth(854);
	        z855=skalaWidth(855);
	        z856=skalaWidth(856);
	        z857=skalaWidth(857);
	        z858=skalaWidth(858);
	        z859=skalaWidth(859);
	        z860=skalaWidth(860);
	        z861=skalaWidth(861);
	        z862=skalaWidth(862);
	        z863=skalaWidth(863);
	        z864=skalaWidth(864);
	        z865=skalaWidth(865);
	        z866=skalaWidth(866);
	        z867=skalaWidth(867);
	        z868=skalaWidth(868);
	        z869=skalaWidth(869);
	        z870=skalaWidth(870);
	        z871=skalaWidth(871);
	        z872=skalaWidth(872);
	        z873=skalaWidth(873);
	        z874=skalaWidth(874);
	        z875=skalaWidth(875);
	        z876=skalaWidth(876);
	        z877=skalaWidth(877);
	        z878=skalaWidth(878);
	        z879=skalaWidth(879);
	        z880=skalaWidth(880);
	        z881=skalaWidth(881);
	        z882=skalaWidth(882);
	        z883=skalaWidth(883);
	        z884=skalaWidth(884);
	        z885=skalaWidth(885);
	        z886=skalaWidth(886);
	        z887=skalaWidth(887);
	        z888=skalaWidth(888);
	        z889=skalaWidth(889);
	        z890=skalaWidth(890);
	        z891=skalaWidth(891);
	        z892=skalaWidth(892);
	        z893=skalaWidth(893);
	        z894=skalaWidth(894);
	        z895=skalaWidth(895);
	        z896=skalaWidth(896);
	        z897=skalaWidth(897);
	        z898=skalaWidth(898);
	        z899=skalaWidth(899);
	        z900=skalaWidth(900);
	        z901=skalaWidth(901);
	        z902=skalaWidth(902);
	        z903=skalaWidth(903);
	        z904=skalaWidth(904);
	        z905=skalaWidth(905);
	        z906=skalaWidth(906);
	        z907=skalaWidth(907);
	        z908=skalaWidth(908);
	        z909=skalaWidth(909);
	        z910=skalaWidth(910);
	        z911=skalaWidth(911);
	        z912=skalaWidth(912);
	        z913=skalaWidth(913);
	        z914=skalaWidth(914);
	        z915=skalaWidth(915);
	        z916=skalaWidth(916);
	        z917=skalaWidth(917);
	        z918=skalaWidth(918);
	        z919=skalaWidth(919);
	        z920=skalaWidth(920);
	        z921=skalaWidth(921);
	        z922=skalaWidth(922);
	        z923=skalaWidth(923);
	        z924=skalaWidth(924);
	        z925=skalaWidth(925);
	        z926=skalaWidth(926);
	        z927=skalaWidth(927);
	        z928=skalaWidth(928);
	        z929=skalaWidth(929);
	        z930=skalaWidth(930);
	        z931=skalaWidth(931);
	        z932=skalaWidth(932);
	        z933=skalaWidth(933);
	        z934=skalaWidth(934);
	        z935=skalaWidth(935);
	        z936=skalaWidth(936);
	        z937=skalaWidth(937);
	        z938=skalaWidth(938);
	        z939=skalaWidth(939);
	        z940=skalaWidth(940);
	        z941=skalaWidth(941);
	        z942=skalaWidth(942);
	        z943=skalaWidth(943);
	        z944=skalaWidth(944);
	        z945=skalaWidth(945);
	        z946=skalaWidth(946);
	        z947=skalaWidth(947);
	        z948=skalaWidth(948);
	        z949=skalaWidth(949);
	        z950=skalaWidth(950);
	        z951=skalaWidth(951);
	        z952=skalaWidth(952);
	        z953=skalaWidth(953);
	        z954=skalaWidth(954);
	        z955=skalaWidth(955);
	        z956=skalaWidth(956);
	        z957=skalaWidth(957);
	        z958=skalaWidth(958);
	        z959=skalaWidth(959);
	        z960=skalaWidth(960);

            // Heights on the 800 px reference; h712 is the top of the button bar and h800 the
            // bottom of the screen.
            h1 = skalaHeigth(1);
            h2 = skalaHeigth(2);
            h3 = skalaHeigth(3);
            h4 = skalaHeigth(4);
            h5 = skalaHeigth(5);
            h6 = skalaHeigth(6);
            h7 = skalaHeigth(7);
            h8 = skalaHeigth(8);
            h9 = skalaHeigth(9);
            h10 = skalaHeigth(10);
            h11 = skalaHeigth(11);
            h12 = skalaHeigth(12);
            h13 = skalaHeigth(13);
            h14 = skalaHeigth(14);
            h15 = skalaHeigth(15);
            h16 = skalaHeigth(16);
            h17 = skalaHeigth(17);
            h18 = skalaHeigth(18);
            h19 = skalaHeigth(19);
            h20 = skalaHeigth(20);
            h21 = skalaHeigth(21);
            h22 = skalaHeigth(22);
            h23 = skalaHeigth(23);
            h24 = skalaHeigth(24);
            h25 = skalaHeigth(25);
            h26 = skalaHeigth(26);
            h27 = skalaHeigth(27);
            h28 = skalaHeigth(28);
            h29 = skalaHeigth(29);
            h30 = skalaHeigth(30);
            h31 = skalaHeigth(31);
            h32 = skalaHeigth(32);
            h33 = skalaHeigth(33);
            h34 = skalaHeigth(34);
            h35 = skalaHeigth(35);
            h36 = skalaHeigth(36);
            h37 = skalaHeigth(37);
            h38 = skalaHeigth(38);
            h39 = skalaHeigth(39);
            h40 = skalaHeigth(40);
            h41 = skalaHeigth(41);
            h42 = skalaHeigth(42);
            h43 = skalaHeigth(43);
            h44 = skalaHeigth(44);
            h45 = skalaHeigth(45);
            h46 = skalaHeigth(46);
            h47 = skalaHeigth(47);
            h48 = skalaHeigth(48);
            h49 = skalaHeigth(49);
            h50 = skalaHeigth(50);
            h51 = skalaHeigth(51);
            h52 = skalaHeigth(52);
            h53 = skalaHeigth(53);
            h54 = skalaHeigth(54);
            h55 = skalaHeigth(55);
            h56 = skalaHeigth(56);
            h57 = skalaHeigth(57);
            h58 = skalaHeigth(58);
            h59 = skalaHeigth(59);
            h60 = skalaHeigth(60);
            h61 = skalaHeigth(61);
            h62 = skalaHeigth(62);
            h63 = skalaHeigth(63);
            h64 = skalaHeigth(64);
            h65 = skalaHeigth(65);
            h66 = skalaHeigth(66);
            h67 = skalaHeigth(67);
            h68 = skalaHeigth(68);
            h69 = skalaHeigth(69);
            h70 = skalaHeigth(70);
            h71 = skalaHeigth(71);
            h72 = skalaHeigth(72);
            h73 = skalaHeigth(73);
            h74 = skalaHeigth(74);
            h75 = skalaHeigth(75);
            h76 = skalaHeigth(76);
            h77 = skalaHeigth(77);
            h78 = skalaHeigth(78);
            h79 = skalaHeigth(79);
            h80 = skalaHeigth(80);
            h81 = skalaHeigth(81);
            h82 = skalaHeigth(82);
            h83 = skalaHeigth(83);
            h84 = skalaHeigth(84);
            h85 = skalaHeigth(85);
            h86 = skalaHeigth(86);
            h87 = skalaHeigth(87);
            h88 = skalaHeigth(88);
            h89 = skalaHeigth(89);
            h90 = skalaHeigth(90);
            h91 = skalaHeigth(91);
            h92 = skalaHeigth(92);
            h93 = skalaHeigth(93);
            h94 = skalaHeigth(94);
            h95 = skalaHeigth(95);
            h96 = skalaHeigth(96);
            h97 = skalaHeigth(97);
            h98 = skalaHeigth(98);
            h99 = skalaHeigth(99);
            h100 = skalaHeigth(100);
            h101 = skalaHeigth(101);
            h102 = skalaHeigth(102);
            h103 = skalaHeigth(103);
            h104 = skalaHeigth(104);
            h105 = skalaHeigth(105);
            h106 = skalaHeigth(106);
            h107 = skalaHeigth(107);
            h108 = skalaHeigth(108);
            h109 = skalaHeigth(109);
            h110 = skalaHeigth(110);
            h111 = skalaHeigth(111);
            h112 = skalaHeigth(112);
            h113 = skalaHeigth(113);
            h114 = skalaHeigth(114);
            h115 = skalaHeigth(115);
            h116 = skalaHeigth(116);
            h117 = skalaHeigth(117);
            h118 = skalaHeigth(118);
            h119 = skalaHeigth(119);
            h120 = skalaHeigth(120);
            h121 = skalaHeigth(121);
            h122 = skalaHeigth(122);
            h123 = skalaHeigth(123);
            h124 = skalaHeigth(124);
            h125 = skalaHeigth(125);
            h126 = skalaHeigth(126);
            h127 = skalaHeigth(127);
            h128 = skalaHeigth(128);
            h129 = skalaHeigth(129);
            h130 = skalaHeigth(130);
            h131 = skalaHeigth(131);
            h132 = skalaHeigth(132);
            h133 = skalaHeigth(133);
            h134 = skalaHeigth(134);
            h135 = skalaHeigth(135);
            h136 = skalaHeigth(136);
            h137 = skalaHeigth(137);
            h138 = skalaHeigth(138);
            h139 = skalaHeigth(139);
            h140 = skalaHeigth(140);
            h141 = skalaHeigth(141);
            h142 = skalaHeigth(142);
            h143 = skalaHeigth(143);
            h144 = skalaHeigth(144);
            h145 = skalaHeigth(145);
            h146 = skalaHeigth(146);
            h147 = skalaHeigth(147);
            h148 = skalaHeigth(148);
            h149 = skalaHeigth(149);
            h150 = skalaHeigth(150);
            h151 = skalaHeigth(151);
            h152 = skalaHeigth(152);
            h153 = skalaHeigth(153);
            h154 = skalaHeigth(154);
            h155 = skalaHeigth(155);
            h156 = skalaHeigth(156);
            h157 = skalaHeigth(157);
            h158 = skalaHeigth(158);
            h159 = skalaHeigth(159);
            h160 = skalaHeigth(160);
            h161 = skalaHeigth(161);
            h162 = skalaHeigth(162);
            h163 = skalaHeigth(163);
            h164 = skalaHeigth(164);
            h165 = skalaHeigth(165);
            h166 = skalaHeigth(166);
            h167 = skalaHeigth(167);
            h168 = skalaHeigth(168);
            h169 = skalaHeigth(169);
            h170 = skalaHeigth(170);
            h171 = skalaHeigth(171);
            h172 = skalaHeigth(172);
            h173 = skalaHeigth(173);
            h174 = skalaHeigth(174);
            h175 = skalaHeigth(175);
            h176 = skalaHeigth(176);
            h177 = skalaHeigth(177);
            h178 = skalaHeigth(178);
            h179 = skalaHeigth(179);
            h180 = skalaHeigth(180);
            h181 = skalaHeigth(181);
            h182 = skalaHeigth(182);
            h183 = skalaHeigth(183);
            h184 = skalaHeigth(184);
            h185 = skalaHeigth(185);
            h186 = skalaHeigth(186);
            h187 = skalaHeigth(187);
            h188 = skalaHeigth(188);
            h189 = skalaHeigth(189);
            h190 = skalaHeigth(190);
            h191 = skalaHeigth(191);
            h192 = skalaHeigth(192);
            h193 = skalaHeigth(193);
            h194 = skalaHeigth(194);
            h195 = skalaHeigth(195);
            h196 = skalaHeigth(196);
            h197 = skalaHeigth(197);
            h198 = skalaHeigth(198);
            h199 = skalaHeigth(199);
            h200 = skalaHeigth(200);
            h201 = skalaHeigth(201);
            h202 = skalaHeigth(202);
            h203 = skalaHeigth(203);
            h204 = skalaHeigth(204);
            h205 = skalaHeigth(205);
            h206 = skalaHeigth(206);
            h207 = skalaHeigth(207);
            h208 = skalaHeigth(208);
            h209 = skalaHeigth(209);
            h210 = skalaHeigth(210);
            h211 = skalaHeigth(211);
            h212 = skalaHeigth(212);
            h213 = skalaHeigth(213);
            h214 = skalaHeigth(214);
            h215 = skalaHeigth(215);
            h216 = skalaHeigth(216);
            h217 = skalaHeigth(217);
            h218 = skalaHeigth(218);
            h219 = skalaHeigth(219);
            h220 = skalaHeigth(220);
            h221 = skalaHeigth(221);
            h222 = skalaHeigth(222);
            h223 = skalaHeigth(223);
            h224 = skalaHeigth(224);
            h225 = skalaHeigth(225);
            h226 = skalaHeigth(226);
            h227 = skalaHeigth(227);
            h228 = skalaHeigth(228);
            h229 = skalaHeigth(229);
            h230 = skalaHeigth(230);
            h231 = skalaHeigth(231);
            h232 = skalaHeigth(232);
            h233 = skalaHeigth(233);
            h234 = skalaHeigth(234);
            h235 = skalaHeigth(235);
            h236 = skalaHeigth(236);
            h237 = skalaHeigth(237);
            h238 = skalaHeigth(238);
            h239 = skalaHeigth(239);
            h240 = skalaHeigth(240);
            h241 = skalaHeigth(241);
            h242 = skalaHeigth(242);
            h243 = skalaHeigth(243);
            h244 = skalaHeigth(244);
            h245 = skalaHeigth(245);
            h246 = skalaHeigth(246);
            h247 = skalaHeigth(247);
            h248 = skalaHeigth(248);
            h249 = skalaHeigth(249);
            h250 = skalaHeigth(250);
            h251 = skalaHeigth(251);
            h252 = skalaHeigth(252);
            h253 = skalaHeigth(253);
            h254 = skalaHeigth(254);
            h255 = skalaHeigth(255);
            h256 = skalaHeigth(256);
            h257 = skalaHeigth(257);
            h258 = skalaHeigth(258);
            h259 = skalaHeigth(259);
            h260 = skalaHeigth(260);
            h261 = skalaHeigth(261);
            h262 = skalaHeigth(262);
            h263 = skalaHeigth(263);
            h264 = skalaHeigth(264);
            h265 = skalaHeigth(265);
            h266 = skalaHeigth(266);
            h267 = skalaHeigth(267);
            h268 = skalaHeigth(268);
            h269 = skalaHeigth(269);
            h270 = skalaHeigth(270);
            h271 = skalaHeigth(271);
            h272 = skalaHeigth(272);
            h273 = skalaHeigth(273);
            h274 = skalaHeigth(274);
            h275 = skalaHeigth(275);
            h276 = skalaHeigth(276);
            h277 = skalaHeigth(277);
            h278 = skalaHeigth(278);
            h279 = skalaHeigth(279);
            h280 = skalaHeigth(280);
            h281 = skalaHeigth(281);
            h282 = skalaHeigth(282);
            h283 = skalaHeigth(283);
            h284 = skalaHeigth(284);
            h285 = skalaHeigth(285);
            h286 = skalaHeigth(286);
            h287 = skalaHeigth(287);
            h288 = skalaHeigth(288);
            h289 = skalaHeigth(289);
            h290 = skalaHeigth(290);
            h291 = skalaHeigth(291);
            h292 = skalaHeigth(292);
            h293 = skalaHeigth(293);
            h294 = skalaHeigth(294);
            h295 = skalaHeigth(295);
            h296 = skalaHeigth(296);
            h297 = skalaHeigth(297);
            h298 = skalaHeigth(298);
            h299 = skalaHeigth(299);
            h300 = skalaHeigth(300);
            h301 = skalaHeigth(301);
            h302 = skalaHeigth(302);
            h303 = skalaHeigth(303);
            h304 = skalaHeigth(304);
            h305 = skalaHeigth(305);
            h306 = skalaHeigth(306);
            h307 = skalaHeigth(307);
            h308 = skalaHeigth(308);
            h309 = skalaHeigth(309);
            h310 = skalaHeigth(310);
            h311 = skalaHeigth(311);
            h312 = skalaHeigth(312);
            h313 = skalaHeigth(313);
            h314 = skalaHeigth(314);
            h315 = skalaHeigth(315);
            h316 = skalaHeigth(316);
            h317 = skalaHeigth(317);
            h318 = skalaHeigth(318);
            h319 = skalaHeigth(319);
            h320 = skalaHeigth(320);
            h321 = skalaHeigth(321);
            h322 = skalaHeigth(322);
            h323 = skalaHeigth(323);
            h324 = skalaHeigth(324);
            h325 = skalaHeigth(325);
            h326 = skalaHeigth(326);
            h327 = skalaHeigth(327);
            h328 = skalaHeigth(328);
            h329 = skalaHeigth(329);
            h330 = skalaHeigth(330);
            h331 = skalaHeigth(331);
            h332 = skalaHeigth(332);
            h333 = skalaHeigth(333);
            h334 = skalaHeigth(334);
            h335 = skalaHeigth(335);
            h336 = skalaHeigth(336);
            h337 = skalaHeigth(337);
            h338 = skalaHeigth(338);
            h339 = skalaHeigth(339);
            h340 = skalaHeigth(340);
            h341 = skalaHeigth(341);
            h342 = skalaHeigth(342);
            h343 = skalaHeigth(343);
            h344 = skalaHeigth(344);
            h345 = skalaHeigth(345);
            h346 = skalaHeigth(346);
            h347 = skalaHeigth(347);
            h348 = skalaHeigth(348);
            h349 = skalaHeigth(349);
            h350 = skalaHeigth(350);
            h351 = skalaHeigth(351);
            h352 = skalaHeigth(352);
            h353 = skalaHeigth(353);
            h354 = skalaHeigth(354);
            h355 = skalaHeigth(355);
            h356 = skalaHeigth(356);
            h357 = skalaHeigth(357);
            h358 = skalaHeigth(358);
            h359 = skalaHeigth(359);
            h360 = skalaHeigth(360);
            h361 = skalaHeigth(361);
            h362 = skalaHeigth(362);
            h363 = skalaHeigth(363);
            h364 = skalaHeigth(364);
            h365 = skalaHeigth(365);
            h366 = skalaHeigth(366);
            h367 = skalaHeigth(367);
            h368 = skalaHeigth(368);
            h369 = skalaHeigth(369);
            h370 = skalaHeigth(370);
            h371 = skalaHeigth(371);
            h372 = skalaHeigth(372);
            h373 = skalaHeigth(373);
            h374 = skalaHeigth(374);
            h375 = skalaHeigth(375);
            h376 = skalaHeigth(376);
            h377 = skalaHeigth(377);
            h378 = skalaHeigth(378);
            h379 = skalaHeigth(379);
            h380 = skalaHeigth(380);
            h381 = skalaHeigth(381);
            h382 = skalaHeigth(382);
            h383 = skalaHeigth(383);
            h384 = skalaHeigth(384);
            h385 = skalaHeigth(385);
            h386 = skalaHeigth(386);
            h387 = skalaHeigth(387);
            h388 = skalaHeigth(388);
            h389 = skalaHeigth(389);
            h390 = skalaHeigth(390);
            h391 = skalaHeigth(391);
            h392 = skalaHeigth(392);
            h393 = skalaHeigth(393);
            h394 = skalaHeigth(394);
            h395 = skalaHeigth(395);
            h396 = skalaHeigth(396);
            h397 = skalaHeigth(397);
            h398 = skalaHeigth(398);
            h399 = skalaHeigth(399);
            h400 = skalaHeigth(400);
            h401 = skalaHeigth(401);
            h402 = skalaHeigth(402);
            h403 = skalaHeigth(403);
            h404 = skalaHeigth(404);
            h405 = skalaHeigth(405);
            h406 = skalaHeigth(406);
            h407 = skalaHeigth(407);
            h408 = skalaHeigth(408);
            h409 = skalaHeigth(409);
            h410 = skalaHeigth(410);
            h411 = skalaHeigth(411);
            h412 = skalaHeigth(412);
            h413 = skalaHeigth(413);
            h414 = skalaHeigth(414);
            h415 = skalaHeigth(415);
            h416 = skalaHeigth(416);
            h417 = skalaHeigth(417);
            h418 = skalaHeigth(418);
            h419 = skalaHeigth(419);
            h420 = skalaHeigth(420);
            h421 = skalaHeigth(421);
            h422 = skalaHeigth(422);
            h423 = skalaHeigth(423);
            h424 = skalaHeigth(424);
            h425 = skalaHeigth(425);
            h426 = skalaHeigth(426);
            h427 = skalaHeigth(427);
            h428 = skalaHeigth(428);
            h429 = skalaHeigth(429);
            h430 = skalaHeigth(430);
            h431 = skalaHeigth(431);
            h432 = skalaHeigth(432);
            h433 = skalaHeigth(433);
            h434 = skalaHeigth(434);
            h435 = skalaHeigth(435);
            h436 = skalaHeigth(436);
            h437 = skalaHeigth(437);
            h438 = skalaHeigth(438);
            h439 = skalaHeigth(439);
            h440 = skalaHeigth(440);
            h441 = skalaHeigth(441);
            h442 = skalaHeigth(442);
            h443 = skalaHeigth(443);
            h444 = skalaHeigth(444);
            h445 = skalaHeigth(445);
            h446 = skalaHeigth(446);
            h447 = skalaHeigth(447);
            h448 = skalaHeigth(448);
            h449 = skalaHeigth(449);
            h450 = skalaHeigth(450);
            h451 = skalaHeigth(451);
            h452 = skalaHeigth(452);
            h453 = skalaHeigth(453);
            h454 = skalaHeigth(454);
            h455 = skalaHeigth(455);
            h456 = skalaHeigth(456);
            h457 = skalaHeigth(457);
            h458 = skalaHeigth(458);
            h459 = skalaHeigth(459);
            h460 = skalaHeigth(460);
            h461 = skalaHeigth(461);
            h462 = skalaHeigth(462);
            h463 = skalaHeigth(463);
            h464 = skalaHeigth(464);
            h465 = skalaHeigth(465);
            h466 = skalaHeigth(466);
            h467 = skalaHeigth(467);
            h468 = skalaHeigth(468);
            h469 = skalaHeigth(469);
            h470 = skalaHeigth(470);
            h471 = skalaHeigth(471);
            h472 = skalaHeigth(472);
            h473 = skalaHeigth(473);
            h474 = skalaHeigth(474);
            h475 = skalaHeigth(475);
            h476 = skalaHeigth(476);
            h477 = skalaHeigth(477);
            h478 = skalaHeigth(478);
            h479 = skalaHeigth(479);
            h480 = skalaHeigth(480);
            h481 = skalaHeigth(481);
            h482 = skalaHeigth(482);
            h483 = skalaHeigth(483);
            h484 = skalaHeigth(484);
            h485 = skalaHeigth(485);
            h486 = skalaHeigth(486);
            h487 = skalaHeigth(487);
            h488 = skalaHeigth(488);
            h489 = skalaHeigth(489);
            h490 = skalaHeigth(490);
            h491 = skalaHeigth(491);
            h492 = skalaHeigth(492);
            h493 = skalaHeigth(493);
            h494 = skalaHeigth(494);
            h495 = skalaHeigth(495);
            h496 = skalaHeigth(496);
            h497 = skalaHeigth(497);
            h498 = skalaHeigth(498);
            h499 = skalaHeigth(499);
            h500 = skalaHeigth(500);
            h501 = skalaHeigth(501);
            h502 = skalaHeigth(502);
            h503 = skalaHeigth(503);
            h504 = skalaHeigth(504);
            h505 = skalaHeigth(505);
            h506 = skalaHeigth(506);
            h507 = skalaHeigth(507);
            h508 = skalaHeigth(508);
            h509 = skalaHeigth(509);
            h510 = skalaHeigth(510);
            h511 = skalaHeigth(511);
            h512 = skalaHeigth(512);
            h513 = skalaHeigth(513);
            h514 = skalaHeigth(514);
            h515 = skalaHeigth(515);
            h516 = skalaHeigth(516);
            h517 = skalaHeigth(517);
            h518 = skalaHeigth(518);
            h519 = skalaHeigth(519);
            h520 = skalaHeigth(520);
            h521 = skalaHeigth(521);
            h522 = skalaHeigth(522);
            h523 = skalaHeigth(523);
            h524 = skalaHeigth(524);
            h525 = skalaHeigth(525);
            h526 = skalaHeigth(526);
            h527 = skalaHeigth(527);
            h528 = skalaHeigth(528);
            h529 = skalaHeigth(529);
            h530 = skalaHeigth(530);
            h531 = skalaHeigth(531);
            h532 = skalaHeigth(532);
            h533 = skalaHeigth(533);
            h534 = skalaHeigth(534);
            h535 = skalaHeigth(535);
            h536 = skalaHeigth(536);
            h537 = skalaHeigth(537);
            h538 = skalaHeigth(538);
            h539 = skalaHeigth(539);
            h540 = skalaHeigth(540);
            h541 = skalaHeigth(541);
            h542 = skalaHeigth(542);
            h543 = skalaHeigth(543);
            h544 = skalaHeigth(544);
            h545 = skalaHeigth(545);
            h546 = skalaHeigth(546);
            h547 = skalaHeigth(547);
            h548 = skalaHeigth(548);
            h549 = skalaHeigth(549);
            h550 = skalaHeigth(550);
            h551 = skalaHeigth(551);
            h552 = skalaHeigth(552);
            h553 = skalaHeigth(553);
            h554 = skalaHeigth(554);
            h555 = skalaHeigth(555);
            h556 = skalaHeigth(556);
            h557 = skalaHeigth(557);
            h558 = skalaHeigth(558);
            h559 = skalaHeigth(559);
            h560 = skalaHeigth(560);
            h561 = skalaHeigth(561);
            h562 = skalaHeigth(562);
            h563 = skalaHeigth(563);
            h564 = skalaHeigth(564);
            h565 = skalaHeigth(565);
            h566 = skalaHeigth(566);
            h567 = skalaHeigth(567);
            h568 = skalaHeigth(568);
            h569 = skalaHeigth(569);
            h570 = skalaHeigth(570);
            h571 = skalaHeigth(571);
            h572 = skalaHeigth(572);
            h573 = skalaHeigth(573);
            h574 = skalaHeigth(574);
            h575 = skalaHeigth(575);
            h576 = skalaHeigth(576);
            h577 = skalaHeigth(577);
            h578 = skalaHeigth(578);
            h579 = skalaHeigth(579);
            h580 = skalaHeigth(580);
            h581 = skalaHeigth(581);
            h582 = skalaHeigth(582);
            h583 = skalaHeigth(583);
            h584 = skalaHeigth(584);
            h585 = skalaHeigth(585);
            h586 = skalaHeigth(586);
            h587 = skalaHeigth(587);
            h588 = skalaHeigth(588);
            h589 = skalaHeigth(589);
            h590 = skalaHeigth(590);
            h591 = skalaHeigth(591);
            h592 = skalaHeigth(592);
            h593 = skalaHeigth(593);
            h594 = skalaHeigth(594);
            h595 = skalaHeigth(595);
            h596 = skalaHeigth(596);
            h597 = skalaHeigth(597);
            h598 = skalaHeigth(598);
            h599 = skalaHeigth(599);
            h600 = skalaHeigth(600);
            h601 = skalaHeigth(601);
            h602 = skalaHeigth(602);
            h603 = skalaHeigth(603);
            h604 = skalaHeigth(604);
            h605 = skalaHeigth(605);
            h606 = skalaHeigth(606);
            h607 = skalaHeigth(607);
            h608 = skalaHeigth(608);
            h609 = skalaHeigth(609);
            h610 = skalaHeigth(610);
            h611 = skalaHeigth(611);
            h612 = skalaHeigth(612);
            h613 = skalaHeigth(613);
            h614 = skalaHeigth(614);
            h615 = skalaHeigth(615);
            h616 = skalaHeigth(616);
            h617 = skalaHeigth(617);
            h618 = skalaHeigth(618);
            h619 = skalaHeigth(619);
            h620 = skalaHeigth(620);
            h621 = skalaHeigth(621);
            h622 = skalaHeigth(622);
            h623 = skalaHeigth(623);
            h624 = skalaHeigth(624);
            h625 = skalaHeigth(625);
            h626 = skalaHeigth(626);
            h627 = skalaHeigth(627);
            h628 = skalaHeigth(628);
            h629 = skalaHeigth(629);
            h630 = skalaHeigth(630);
            h631 = skalaHeigth(631);
            h632 = skalaHeigth(632);
            h633 = skalaHeigth(633);
            h634 = skalaHeigth(634);
            h635 = skalaHeigth(635);
            h636 = skalaHeigth(636);
            h637 = skalaHeigth(637);
            h638 = skalaHeigth(638);
            h639 = skalaHeigth(639);
            h640 = skalaHeigth(640);
            h641 = skalaHeigth(641);
            h642 = skalaHeigth(642);
            h643 = skalaHeigth(643);
            h644 = skalaHeigth(644);
            h645 = skalaHeigth(645);
            h646 = skalaHeigth(646);
            h647 = skalaHeigth(647);
            h648 = skalaHeigth(648);
            h649 = skalaHeigth(649);
            h650 = skalaHeigth(650);
            h651 = skalaHeigth(651);
            h652 = skalaHeigth(652);
            h653 = skalaHeigth(653);
            h654 = skalaHeigth(654);
            h655 = skalaHeigth(655);
            h656 = skalaHeigth(656);
            h657 = skalaHeigth(657);
            h658 = skalaHeigth(658);
            h659 = skalaHeigth(659);
            h660 = skalaHeigth(660);
            h661 = skalaHeigth(661);
            h662 = skalaHeigth(662);
            h663 = skalaHeigth(663);
            h664 = skalaHeigth(664);
            h665 = skalaHeigth(665);
            h666 = skalaHeigth(666);
            h667 = skalaHeigth(667);
            h668 = skalaHeigth(668);
            h669 = skalaHeigth(669);
            h670 = skalaHeigth(670);
            h671 = skalaHeigth(671);
            h672 = skalaHeigth(672);
            h673 = skalaHeigth(673);
            h674 = skalaHeigth(674);
            h675 = skalaHeigth(675);
            h676 = skalaHeigth(676);
            h677 = skalaHeigth(677);
            h678 = skalaHeigth(678);
            h679 = skalaHeigth(679);
            h680 = skalaHeigth(680);
            h681 = skalaHeigth(681);
            h682 = skalaHeigth(682);
            h683 = skalaHeigth(683);
            h684 = skalaHeigth(684);
            h685 = skalaHeigth(685);
            h686 = skalaHeigth(686);
            h687 = skalaHeigth(687);
            h688 = skalaHeigth(688);
            h689 = skalaHeigth(689);
            h690 = skalaHeigth(690);
            h691 = skalaHeigth(691);
            h692 = skalaHeigth(692);
            h693 = skalaHeigth(693);
            h694 = skalaHeigth(694);
            h695 = skalaHeigth(695);
            h696 = skalaHeigth(696);
            h697 = skalaHeigth(697);
            h698 = skalaHeigth(698);
            h699 = skalaHeigth(699);
            h700 = skalaHeigth(700);
            h701 = skalaHeigth(701);
            h702 = skalaHeigth(702);
            h703 = skalaHeigth(703);
            h704 = skalaHeigth(704);
            h705 = skalaHeigth(705);
            h706 = skalaHeigth(706);
            h707 = skalaHeigth(707);
            h708 = skalaHeigth(708);
            h709 = skalaHeigth(709);
            h710 = skalaHeigth(710);
            h711 = skalaHeigth(711);
            h712 = skalaHeigth(712);
            h713 = skalaHeigth(713);
            h714 = skalaHeigth(714);
            h715 = skalaHeigth(715);
            h716 = skalaHeigth(716);
            h717 = skalaHeigth(717);
            h718 = skalaHeigth(718);
            h719 = skalaHeigth(719);
            h720 = skalaHeigth(720);
            h721 = skalaHeigth(721);
            h722 = skalaHeigth(722);
            h723 = skalaHeigth(723);
            h724 = skalaHeigth(724);
            h725 = skalaHeigth(725);
            h726 = skalaHeigth(726);
            h727 = skalaHeigth(727);
            h728 = skalaHeigth(728);
            h729 = skalaHeigth(729);
            h730 = skalaHeigth(730);
            h731 = skalaHeigth(731);
            h732 = skalaHeigth(732);
            h733 = skalaHeigth(733);
            h734 = skalaHeigth(734);
            h735 = skalaHeigth(735);
            h736 = skalaHeigth(736);
            h737 = skalaHeigth(737);
            h738 = skalaHeigth(738);
            h739 = skalaHeigth(739);
            h740 = skalaHeigth(740);
            h741 = skalaHeigth(741);
            h742 = skalaHeigth(742);
            h743 = skalaHeigth(743);
            h744 = skalaHeigth(744);
            h745 = skalaHeigth(745);
            h746 = skalaHeigth(746);
            h747 = skalaHeigth(747);
            h748 = skalaHeigth(748);
            h749 = skalaHeigth(749);
            h750 = skalaHeigth(750);
            h751 = skalaHeigth(751);
            h752 = skalaHeigth(752);
            h753 = skalaHeigth(753);
            h754 = skalaHeigth(754);
            h755 = skalaHeigth(755);
            h756 = skalaHeigth(756);
            h757 = skalaHeigth(757);
            h758 = skalaHeigth(758);
            h759 = skalaHeigth(759);
            h760 = skalaHeigth(760);
            h761 = skalaHeigth(761);
            h762 = skalaHeigth(762);
            h763 = skalaHeigth(763);
            h764 = skalaHeigth(764);
            h765 = skalaHeigth(765);
            h766 = skalaHeigth(766);
            h767 = skalaHeigth(767);
            h768 = skalaHeigth(768);
            h769 = skalaHeigth(769);
            h770 = skalaHeigth(770);
            h771 = skalaHeigth(771);
            h772 = skalaHeigth(772);
            h773 = skalaHeigth(773);
            h774 = skalaHeigth(774);
            h775 = skalaHeigth(775);
            h776 = skalaHeigth(776);
            h777 = skalaHeigth(777);
            h778 = skalaHeigth(778);
            h779 = skalaHeigth(779);
            h780 = skalaHeigth(780);
            h781 = skalaHeigth(781);
            h782 = skalaHeigth(782);
            h783 = skalaHeigth(783);
            h784 = skalaHeigth(784);
            h785 = skalaHeigth(785);
            h786 = skalaHeigth(786);
            h787 = skalaHeigth(787);
            h788 = skalaHeigth(788);
            h789 = skalaHeigth(789);
            h790 = skalaHeigth(790);
            h791 = skalaHeigth(791);
            h792 = skalaHeigth(792);
            h793 = skalaHeigth(793);
            h794 = skalaHeigth(794);
            h795 = skalaHeigth(795);
            h796 = skalaHeigth(796);
            h797 = skalaHeigth(797);
            h798 = skalaHeigth(798);
            h799 = skalaHeigth(799);
            h800 = skalaHeigth(800);
            // Paint sizes depend on the values just computed.
            skalujDane();
	        
	        // Fresh grid: [0] and [1] are the cell centre, [2] the highlight (1 move, 2 target, 3
	        // range), [3] the occupancy (1 player, 2 computer); [4] is saved with the rest but not
	        // read by this class.
	        polaWspolrzedne = new int[11][8][5];
	        zniszczoneStatkiStatystyki = new int[24];

	        // centres of the 11 x 8 grid of fields
	        int stepX = Math.round(z960 / 11);
	        // Cell pitch: the board width z960 in 11 columns and the height h800 in 9 bands of
	        // which 8 rows are used, the last band lying at the button bar. The divisions are
	        // integer, so with z960 = 960 the pitch is 87 and column centres run 43, 130, ...,
	        // 913; with h800 = 800 rows are 88 apart with centres 44 to 660.
	        int stepY = Math.round(h800 / 9);
	        
	        for (int i=0;i<polaWspolrzedne.length;i++){
	        	for(int j=0;j<polaWspolrzedne[0].length;j++){
	        		polaWspolrzedne[i][j][0]=stepX*i+stepX/2;
	        		polaWspolrzedne[i][j][1]=stepY*j+stepY/2;
	        		polaWspolrzedne[i][j][2]=0;
	        	}
	        }

            // Captions are wrapped at 10 columns.
            skipmove = textToLines.changeTextToLines(mContext.getResources().getString(R.string.skipmove), 10);
            skipfight = textToLines.changeTextToLines(mContext.getResources().getString(R.string.skipfight), 10);
	        readyText = textToLines.changeTextToLines(mContext.getResources().getString(R.string.ready), 10);
			zoomText = textToLines.changeTextToLines(mContext.getResources().getString(R.string.zoom), 10);
			splitText = textToLines.changeTextToLines(mContext.getResources().getString(R.string.split), 10);
			mother_ship_up = textToLines.changeTextToLines(mContext.getResources().getString(R.string.mother_ship_up), 10);
			graphicsText= textToLines.changeTextToLines(mContext.getResources().getString(R.string.graphics), 10);
			
	        // Resume check: a "99" marker in the store means saveGame left a fight in progress.
	        // All saved tables replace the fresh ones, and setStatus runs the saved phase again so
	        // highlights and the computer's turn continue.
	        if (freemode==0 || freemode==1){
	        	ZbiorDanychManual dane = new ZbiorDanychManual(mContext);
	        	LoadGameManual load = new LoadGameManual();
	        	if (load.loadZapisInPlanetM(dane)==99){
	        		polaWspolrzedne=load.loadpolaWspolrzedneM(dane);
	        		shipsPositionAttack=load.loadShipsPositionAttackM(dane);
	        		zniszczoneStatkiStatystyki=load.loadZniszczoneStatkiStatystykiM(dane);
	        		upgrade=load.loadUpgM(dane);
	        		upgradeCOMP=load.loadUpgCompM(dane);
	        		statki=load.loadStatkiM(dane);
	        		// tab holds the fourteen scalars written by saveGame, in the same order.
	        		int[] tab=load.loadDaneManualM(dane);
	        		zaznaczonePoleX=tab[0];
	        		zaznaczonePoleY=tab[1];
	        		aktualnyStatek=tab[2];
	        		fighterUpgrades=tab[3];
	        		powloka=tab[4];
	        		wybuch=tab[5];
	        		planetaPowrotna=tab[6];
	        		kogoP=tab[7];
	        		nrStatkuGracz=tab[8];
	        		nrStatkuKomp=tab[9];
	        		naPolu=tab[10];
	        		selectedShip=tab[12];
	        		planetaKolor=tab[13];
	        		// Status is applied last, after the units and grid it works on have been
	        		// restored.
	        		setStatus(tab[11]);
	        		touchable=true;
	        	}
	        	else{
	        		// New fight: empty loss table, drawn positions and occupancy from the slots'
	        		// start cells, the first player group selected and placement begun.
	        		Arrays.fill(zniszczoneStatkiStatystyki, 0);
		   	        prepareShipsPossitions();
		   	        nextShipMy();
		            setStatus(1);
	        	}
	        }else if (freemode==2 || freemode==3){
	        	// Same resume logic on the free-mode store.
	        	ZbiorDanychManualFree dane = new ZbiorDanychManualFree(mContext);
	        	LoadGameManualFree load = new LoadGameManualFree();
	        	if (load.loadZapisInPlanetM(dane)==99){
	        		polaWspolrzedne=load.loadpolaWspolrzedneM(dane);
	        		shipsPositionAttack=load.loadShipsPositionAttackM(dane);
	        		zniszczoneStatkiStatystyki=load.loadZniszczoneStatkiStatystykiM(dane);
	        		upgrade=load.loadUpgM(dane);
	        		upgradeCOMP=load.loadUpgCompM(dane);
	        		statki=load.loadStatkiM(dane);
	        		int[] tab=load.loadDaneManualM(dane);
	        		zaznaczonePoleX=tab[0];
	        		zaznaczonePoleY=tab[1];
	        		aktualnyStatek=tab[2];
	        		fighterUpgrades=tab[3];
	        		powloka=tab[4];
	        		wybuch=tab[5];
	        		planetaPowrotna=tab[6];
	        		kogoP=tab[7];
	        		nrStatkuGracz=tab[8];
	        		nrStatkuKomp=tab[9];
	        		naPolu=tab[10];
	        		selectedShip=tab[12];
	        		setStatus(tab[11]);
	        		planetaKolor=tab[13];
	   	        	touchable=true;
	        	}
	        	else{
	        		Arrays.fill(zniszczoneStatkiStatystyki, 0);
		   	        prepareShipsPossitions();
		   	        nextShipMy();
		            setStatus(1);
	        	}
	        }
	        // Set again at the end, after loading and setStatus; run checks this flag on every
	        // pass.
	        mUruchomiony = true;
        }
    }

		/**
		 * Puts the drawn position of each of the sixteen groups on the centre of its logical cell
		 * and marks that cell's occupancy, 1 for even and 2 for odd slots, whatever the group's
		 * ship count. Slot 20 only gets a drawn position when it has units; the other building
		 * slots are not positioned here.
		 */
		private void prepareShipsPossitions() {
			for (int i = 0; i < statki.length - 8; i++) {
				int x = statki[i].getPositionX();
				int y = statki[i].getPositionY();
				statki[i].setRealXPosition(polaWspolrzedne[x][y][0]);
				statki[i].setRealYPosition(polaWspolrzedne[x][y][1]);
				if (i % 2 == 0) {
					polaWspolrzedne[x][y][3] = 1;
				} else {
					polaWspolrzedne[x][y][3] = 2;
				}
			}

			// statek startowy
			if (statki[20].getNumberOfShips() > 0) {
				int x = statki[20].getPositionX();
				int y = statki[20].getPositionY();
				statki[20].setRealXPosition(polaWspolrzedne[x][y][0]);
				statki[20].setRealYPosition(polaWspolrzedne[x][y][1]);
			}
		}


		/**
		 * Only enters and leaves the holder lock; nothing is read from the bundle.
		 */
		public synchronized void resoreState(Bundle map) {
			synchronized (mSurfaceHolder) {
			}
		}

		/**
		 * Returns the bundle untouched; the fight is persisted through saveGame and
		 * saveGameFreeMode.
		 */
		public Bundle saveState(Bundle map) {
			synchronized (mSurfaceHolder) {
			}
			return map;
		}

		/**
		 * The size is ignored; setRunning reads the view size itself.
		 */
		public void setSurfaceSize(int width, int height) {
		}

		/**
		 * pause and unpause have empty bodies.
		 */
		public void pause() {
		}

		public void unpause() {
		}

		/**
		 * Stores mMode under the holder lock; the message argument is not used.
		 */
		public void setState(int mode) {
			synchronized (mSurfaceHolder) {
				setState(mode, null);
			}
		}

		public void setState(int mode, CharSequence message) {
			synchronized (mSurfaceHolder) {
				mMode = mode;
			}
		}

		/**
		 * Phase switch. Each call first checks for a winner and changes nothing more once finish
		 * is set. Phases 1 and 2 start or skip each side's placement. For combat phases the
		 * requested value is bent to fit the active unit: slot 20 always gets 4 or 6 by its
		 * column, even slots turn 5 into 3 and odd slots turn 3 into 5. Callers therefore just
		 * request the following phase, and whoever nextShip selected decides the side.
		 */
		public void setStatus(int statusSet) {
			checkFinish();
			if (finish == 0) {
				status = statusSet;
				if (status == 1 || status == 2) {
					// okreslenie pierwszego ruchu
					if (status == 1) {
						// The player has nothing to place: go straight to the computer's
						// placement, starting from its first odd slot.
						if (checkNoShipsLeft(0)) {
							aktualnyStatek = -1;
							nextShipMy();
							setStatus(2);
						} else {
							availableMovesSet(true);
							touchable = true; // umozliw dotykanie
						}
					} else if (status == 2) {

						// The computer has nothing to place: combat begins with the first unit in
						// nextShip order.
						if (checkNoShipsLeft(1)) {
							clearPola();
							aktualnyStatek = -1;
							nextShip();
							setStatus(3);
						} else {
							// Computer placement is one column left of its start, in the same row;
							// updatePhysics sends the next group when this one lands.
							moveShipCOMP(
									statki[aktualnyStatek].getPositionX() - 1,
									statki[aktualnyStatek].getPositionY());
						}
					}

				} else {
					// statek startowy - oznacz go
					if (aktualnyStatek == 20
							&& statki[20].getNumberOfShips() > 0
							&& statki[20].getPositionX() != 5) {
						// Base column 0 shoots in the player's phase 4, column 10 in the
						// computer's phase 6, and the base cell becomes the shooter cell for
						// fightShips. setData gives a base at column 5 no units, so nextShip
						// passes over it.
						if (statki[20].getPositionX() == 0) {
							status = 4;
						} else if (statki[20].getPositionX() == 10) {
							status = 6;
						}
						zaznaczonePoleX = statki[aktualnyStatek].getPositionX();
						zaznaczonePoleY = statki[aktualnyStatek].getPositionY();
						// 0 - lewy statek, 10 - prawy
					} else if (aktualnyStatek % 2 == 0) {
						if (status == 5) {
							status = 3;
						}
					} else {
						if (status == 3) {
							status = 5;
						}
					}
					// Computer move: kind 1 gains 2 moves when the computer owns upgrade 1;
					// moveCOMP then starts a move or goes straight to phase 6.
					if (status == 5) {
						// wyznaczanie dostepnych ruchow
						int moves = shipProperties[statki[aktualnyStatek].kindOfShips][3];
						if (statki[aktualnyStatek].kindOfShips == 1
								&& upgradeCOMP[1]) {
							moves += 2;
						}
						availableMoves(statki[aktualnyStatek].getPositionX(),
								statki[aktualnyStatek].getPositionY(), moves,
								false);
						moveCOMP(); // wykonaj ruch kompa
					} else if (status == 3) {
						// Player move: the camera glides to the ship, and reachable cells (+2 for
						// kind 1 with upgrade 1) and targets in range are both marked, so the
						// player may move or fire at once.
						setCamera = true;
						// wyznaczanie dostepnych ruchow
						int moves = shipProperties[statki[aktualnyStatek].kindOfShips][3];
						if (statki[aktualnyStatek].kindOfShips == 1
								&& upgrade[1]) {
							moves += 2;
						}
						availableMoves(statki[aktualnyStatek].getPositionX(),
								statki[aktualnyStatek].getPositionY(), moves,
								true);

						// availableShoots
						availableShoots(statki[aktualnyStatek].getPositionX(),
								statki[aktualnyStatek].getPositionY(),
								shipProperties[statki[aktualnyStatek].kindOfShips][4]);

					} else if (status == 6) {
						// wykonaj atak kompa
						boolean isShips = availableShootsCOMP(
								statki[aktualnyStatek].getPositionX(),
								statki[aktualnyStatek].getPositionY(),
								shipProperties[statki[aktualnyStatek].kindOfShips][4]);
						// With a target fightCOMP starts the shot and drawStrzal moves on when its
						// animation ends; without one the turn passes on at once.
						if (isShips) {
							fightCOMP();
						} else {
							clearPola();
							nextShip();
							setStatus(3);
						}
					} else if (status == 4) {
						// statki rodzaju 0 i 1 nie strzelaja, pozostale oddaja strzal
						if (statki[aktualnyStatek].kindOfShips != 0
								&& statki[aktualnyStatek].kindOfShips != 1) {
							// Nothing in range: the player's shot phase is skipped.
							boolean isShips = availableShoots(
									statki[aktualnyStatek].getPositionX(),
									statki[aktualnyStatek].getPositionY(),
									shipProperties[statki[aktualnyStatek].kindOfShips][4]);
							if (!isShips) {
								clearPola();
								nextShip();
								setStatus(5);
							}
						} else {
							clearPola();
							nextShip();
							setStatus(5);
						}
					}
				}
				// Every call, nested ones included, restarts the caption fade with the colour of
				// the phase.
				chooseNextMoveText();
			}
			// Runs even when the fight is over, so the bar is repainted.
			redrawButtons = 7;
		}

		/**
		 * Sums ship counts over the player's even slots (kind 0) or the computer's odd slots (any
		 * other value) among 0..15; true only when the total is 0.
		 */
		private boolean checkNoShipsLeft(int kind) {
			int liczba = 0;
			if (kind == 0) {
				for (int i = 0; i < 16; i = i + 2) {
					liczba += statki[i].getNumberOfShips();
				}
			} else {
				for (int i = 1; i < 16; i = i + 2) {
					liczba += statki[i].getNumberOfShips();
				}
			}
			if (liczba > 0) {
				return false;
			} else
				return true;
		}

		/**
		 * Decides the result. Only units that can fight count: slots below 16 with ships and a
		 * kind other than 0 or 1, plus slot 20 on its side while it has units. With no player
		 * fighter left the fight is lost (finish 2), else with no computer fighter it is won
		 * (finish 1); when both are gone the loss is checked first. On a result the survivor
		 * counts are rebuilt for the summary and the Planet intent, so a computer left with only
		 * kind 0 groups means a win.
		 */
		private void checkFinish() {
			int gracz = 0, komp = 0;
			for (int i = 0; i < 16; i++) {
				if (i % 2 == 0 && statki[i].getNumberOfShips() > 0
						&& statki[i].getKindOfShips() != 0
						&& statki[i].getKindOfShips() != 1) {
					gracz++;
				} else if (i % 2 != 0 && statki[i].getNumberOfShips() > 0
						&& statki[i].getKindOfShips() != 0
						&& statki[i].getKindOfShips() != 1) {
					komp++;
				}
			}
			// statek startowy
			if (statki[20].getPositionX() == 0
					&& statki[20].getNumberOfShips() > 0) {
				gracz++;
			} else if (statki[20].getPositionX() == 10
					&& statki[20].getNumberOfShips() > 0) {
				komp++;
			}

			if (gracz == 0) {
				obliczStatkiDlaZoom();
				playMySound(R.raw.start);
				finish = 2;
			} else if (komp == 0) {
				playMySound(R.raw.start);
				obliczStatkiDlaZoom();
				finish = 1;
			}
		}

		// jesli gracza true = gracz
		private void availableMovesSet(boolean gracza) {
			if (gracza) {
				for (int i = 0; i < 8; i++) {
					if (polaWspolrzedne[1][i][3] == 0) {
						polaWspolrzedne[1][i][2] = 1;
					}
				}
			} else {
				for (int i = 0; i < 8; i++) {
					if (polaWspolrzedne[9][i][3] == 0) {
						polaWspolrzedne[9][i][2] = 1;
					}
				}
			}
		}

		/**
		 * Picks the caption glow colour for the phase and restarts its fade from full alpha;
		 * status 6 changes no colour and drawNextMoveText shows nothing for it.
		 */
		private void chooseNextMoveText() {
			if (status == 3) { // my attack
				mTextBig.setShadowLayer(3.0f, 1, 1, Color.GREEN);
			} else if(status == 4) { // my defense
				mTextBig.setShadowLayer(3.0f, 1, 1, Color.YELLOW);
			} else if(status == 5) { // cpu attack
				mTextBig.setShadowLayer(3.0f, 1, 1, Color.RED);
			} else if(status == 1) { // my move
				mTextBig.setShadowLayer(3.0f, 1, 1, Color.GREEN);
			} else if(status == 2) { // cpu move
				mTextBig.setShadowLayer(3.0f, 1, 1, Color.RED);
			}
			mTextBig.setAlpha(255);
			nextMove = true;
		}

		/**
		 * Frame loop. Each pass sleeps 5 ms, locks either the full canvas (while redrawButtons is
		 * positive) or only the board rectangle above h712, draws, and then advances animations
		 * and camera, all while holding the holder lock shared with onTouchEvent. After a result
		 * only the statistics screen is drawn, which clears the running flag, so the loop posts
		 * that frame and ends.
		 */
		@Override
		public void run() {
			Canvas c = null;
			while (mUruchomiony) {
				try {
					sleep(5);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				c = null;
				try {
					if(redrawButtons > 0) {
						// lockCanvas can return null, for example when the surface is not ready;
						// the frame is then skipped.
						c = mSurfaceHolder.lockCanvas();
						redrawButtons--;
					} else {
						// Dirty rectangle: only the board is locked and repainted, and the pixels
						// outside it, the button bar, are kept from the previous frame.
						Rect rectMap = new Rect(0, 0, z480, h712);
						c = mSurfaceHolder.lockCanvas(rectMap);
					}
					if (c != null) {
						synchronized (mSurfaceHolder) {
							if (finish == 0) {
								// Drawing goes back to front: background and base planet, grid
								// marks, player and computer groups, buildings, shield, shot, info
								// box, caption, zoom overlay and finally the button bar.
								drawStatyczneObiekty(c);
								drawWspolrzedne(c);
								drawStatki(c);
								drawStatkiCOMP(c);
								drawBudynki(c);
								drawPowloka(c);	
								drawStrzal(c);
								drawInfoStatku(c);								
								drawNextMoveText(c);
								drawShipsOnZoom(c);
								drawPasekMenu(c);
								// updatePhysics can call setStatus, which may start the next move
								// or shot inside this same locked pass; the changed state appears
								// in the next frame.
								updatePhysics();
								// The camera helpers run after drawing and move n for the next
								// frame.
								setCamera();
								setCameraStart();
								setZoomValue();								
							} else {
								drawStatystyki(c);
							}
						}
					}
				} finally {
					// do this in a finally so that if an exception is thrown
					// during the above, we don't leave the Surface in an
					// inconsistent state
					if (c != null) {
						// Posting in finally releases the canvas even if drawing threw.
						mSurfaceHolder.unlockCanvasAndPost(c);
					}
				}
			}
		}
	
	
	/**
	 * W tym w&#261;tku rysuje obrazki.
	 */
		
		private void drawStatystyki(Canvas c){
			// Result screen, drawn once: for each ship kind the survivors of both sides with
			// losses in red as "(-k)", icons of destroyed buildings with counts, and a point
			// total. It clears mUruchomiony at the end, so this is the last frame; the next tap is
			// handled by the finish branch of doReleaseAction.
			if(finish>0){
				//przeprowadzamy paternowanie.
				c.drawRect(0,0, z480,h800, mBlack); //zaczernianie ekranu
				c.drawRect(0,0, z480,h800, patternPaint); //paternownie ekranu
				//podswietlanie okna dla tekstu.
				c.drawRect(z10,h10, z470,h65, mGraphicsGrey);
				if(finish==1){
					c.drawText(res.getString(R.string.winnermanual), z240, h50, mTextInfoBig);
				}else{
					c.drawText(res.getString(R.string.lostmanual), z240, h50, mTextInfoBig);
				}
				
				c.drawLine(z10, h105, z470, h105, graphOther);
				//rysowanie tabeli przedzialy z pomniejszonym obrazkiem.
				c.drawLine(z140, h80, z140, h450, graphOther);
				c.drawLine(z290, h80, z290, h450, graphOther);
				//tekst statystyki.
				c.drawText(res.getString(R.string.m_ships)+":", z20, h95, mTextInfo);
				c.drawText(res.getString(R.string.yours)+":", z170, h95, mTextInfo);
				c.drawText(res.getString(R.string.enemy)+":", z320, h95, mTextInfo);
				c.drawText(res.getString(R.string.buildings_destroy), z20, h480, mTextInfo);
				int wysokosc=0;
				// Eight ship icons, one every h40 from h132, matching the text rows h140, h180,
				// ..., h420.
				for (int j = 0; j < 8; j++) {
					// rysujemy obrazki statkow jeden pod drugim
					Drawable strzala = rysunekStatkow[j];
					strzala.setBounds(-getShipSizeX(j)+z60, -getShipSizeY(j)+h132+wysokosc,
									getShipSizeX(j)+z60, getShipSizeY(j)+h132+wysokosc);
					strzala.draw(c);
					wysokosc=wysokosc+h40;
				}
				
				// One block per kind: "-" when the kind never appeared on that side, a plain
				// count, or the count with losses in red; the paint colour goes back to white
				// after each red line.
				if(iloscStatkowTypu[0]>0||zniszczoneStatkiStatystyki[0]>0){//1
					if(zniszczoneStatkiStatystyki[0]>0){
						mTextInfo.setColor(Color.RED);
						c.drawText(iloscStatkowTypu[0]+" (-"+zniszczoneStatkiStatystyki[0]+")", z170 ,h140, mTextInfo);
						mTextInfo.setColor(Color.WHITE);
					}else{
						c.drawText(""+iloscStatkowTypu[0], z170, h140, mTextInfo);
					}
				}else{
					c.drawText("-", z170, h140, mTextInfo);
				}
				
				if(iloscStatkowTypu[1]>0||zniszczoneStatkiStatystyki[1]>0){//2
					if(zniszczoneStatkiStatystyki[1]>0){
						mTextInfo.setColor(Color.RED);
						c.drawText(iloscStatkowTypu[1]+" (-"+zniszczoneStatkiStatystyki[1]+")", z170 ,h180, mTextInfo);
						mTextInfo.setColor(Color.WHITE);
					}else{
						c.drawText(""+iloscStatkowTypu[1], z170, h180, mTextInfo);
					}
				}else{
					c.drawText("-", z170, h180, mTextInfo);
				}
				
				if(iloscStatkowTypu[2]>0||zniszczoneStatkiStatystyki[2]>0){//3
					if(zniszczoneStatkiStatystyki[2]>0){
						mTextInfo.setColor(Color.RED);
						c.drawText(iloscStatkowTypu[2]+" (-"+zniszczoneStatkiStatystyki[2]+")", z170 ,h220, mTextInfo);
						mTextInfo.setColor(Color.WHITE);
					}else{
						c.drawText(""+iloscStatkowTypu[2], z170, h220, mTextInfo);
					}
				}else{
					c.drawText("-", z170, h220, mTextInfo);
				}
				
				if(iloscStatkowTypu[3]>0||zniszczoneStatkiStatystyki[3]>0){//4
					if(zniszczoneStatkiStatystyki[3]>0){
						mTextInfo.setColor(Color.RED);
						c.drawText(iloscStatkowTypu[3]+" (-"+zniszczoneStatkiStatystyki[3]+")", z170 ,h260, mTextInfo);
						mTextInfo.setColor(Color.WHITE);
					}else{
						c.drawText(""+iloscStatkowTypu[3], z170, h260, mTextInfo);
					}
				}else{
					c.drawText("-", z170, h260, mTextInfo);
				}
				
				if(iloscStatkowTypu[4]>0||zniszczoneStatkiStatystyki[4]>0){//5
					if(zniszczoneStatkiStatystyki[4]>0){
						mTextInfo.setColor(Color.RED);
						c.drawText(iloscStatkowTypu[4]+" (-"+zniszczoneStatkiStatystyki[4]+")", z170 , h300, mTextInfo);
						mTextInfo.setColor(Color.WHITE);
					}else{
						c.drawText(""+iloscStatkowTypu[4], z170, h300, mTextInfo);
					}
				}else{
					c.drawText("-", z170, h300, mTextInfo);
				}
				if(iloscStatkowTypu[5]>0||zniszczoneStatkiStatystyki[5]>0){//6
					if(zniszczoneStatkiStatystyki[5]>0){
						mTextInfo.setColor(Color.RED);
						c.drawText(iloscStatkowTypu[5]+" (-"+zniszczoneStatkiStatystyki[5]+")", z170 ,h340, mTextInfo);
						mTextInfo.setColor(Color.WHITE);
					}else{
						c.drawText(""+iloscStatkowTypu[5], z170, h340, mTextInfo);
					}
				}else{
					c.drawText("-", z170, h340, mTextInfo);
				}
				
				if(iloscStatkowTypu[6]>0||zniszczoneStatkiStatystyki[6]>0){//7
					if(zniszczoneStatkiStatystyki[6]>0){
						mTextInfo.setColor(Color.RED);
						c.drawText(iloscStatkowTypu[6]+" (-"+zniszczoneStatkiStatystyki[6]+")", z170 , h380, mTextInfo);
						mTextInfo.setColor(Color.WHITE);
					}else{
						c.drawText(""+iloscStatkowTypu[6], z170, h380, mTextInfo);
					}
				}else{
					c.drawText("-", z170, h380, mTextInfo);
				}
				
				if(iloscStatkowTypu[7]>0||zniszczoneStatkiStatystyki[7]>0){//8
					if(zniszczoneStatkiStatystyki[7]>0){
						mTextInfo.setColor(Color.RED);
						c.drawText(iloscStatkowTypu[7]+" (-"+zniszczoneStatkiStatystyki[7]+")", z170 ,h420, mTextInfo);
						mTextInfo.setColor(Color.WHITE);
					}else{
						c.drawText(""+iloscStatkowTypu[7], z170, h420, mTextInfo);
					}
				}else{
					c.drawText("-", z170, h420, mTextInfo);
				}
				
				
				// Indices 8 to 15 are the computer's kinds, drawn in the right column at z320.
				if(iloscStatkowTypu[8]>0||zniszczoneStatkiStatystyki[8]>0){//9
					if(zniszczoneStatkiStatystyki[8]>0){
						mTextInfo.setColor(Color.RED);
						c.drawText(iloscStatkowTypu[8]+" (-"+zniszczoneStatkiStatystyki[8]+")", z320 , h140, mTextInfo);
						mTextInfo.setColor(Color.WHITE);
					}else{
						c.drawText(""+iloscStatkowTypu[8], z320, h140, mTextInfo);
					}
				}else{
					c.drawText("-", z320, h140, mTextInfo);
				}
				
				if(iloscStatkowTypu[9]>0||zniszczoneStatkiStatystyki[9]>0){//10
					if(zniszczoneStatkiStatystyki[9]>0){
						mTextInfo.setColor(Color.RED);
						c.drawText(iloscStatkowTypu[9]+" (-"+zniszczoneStatkiStatystyki[9]+")", z320 ,h180, mTextInfo);
						mTextInfo.setColor(Color.WHITE);
					}else{
						c.drawText(""+iloscStatkowTypu[9], z320, h180, mTextInfo);
					}
				}else{
					c.drawText("-", z320, h180, mTextInfo);
				}
				
				if(iloscStatkowTypu[10]>0||zniszczoneStatkiStatystyki[10]>0){//11
					if(zniszczoneStatkiStatystyki[10]>0){
						mTextInfo.setColor(Color.RED);
						c.drawText(iloscStatkowTypu[10]+" (-"+zniszczoneStatkiStatystyki[10]+")", z320 ,h220, mTextInfo);
						mTextInfo.setColor(Color.WHITE);
					}else{
						c.drawText(""+iloscStatkowTypu[10], z320, h220, mTextInfo);
					}
				}else{
					c.drawText("-", z320, h220, mTextInfo);
				}
				
				if(iloscStatkowTypu[11]>0||zniszczoneStatkiStatystyki[11]>0){//12
					if(zniszczoneStatkiStatystyki[11]>0){
						mTextInfo.setColor(Color.RED);
						c.drawText(iloscStatkowTypu[11]+" (-"+zniszczoneStatkiStatystyki[11]+")", z320 ,h260, mTextInfo);
						mTextInfo.setColor(Color.WHITE);
					}else{
						c.drawText(""+iloscStatkowTypu[11], z320, h260, mTextInfo);
					}
				}else{
					c.drawText("-", z320, h260, mTextInfo);
				}
				
				if(iloscStatkowTypu[12]>0||zniszczoneStatkiStatystyki[12]>0){//13
					if(zniszczoneStatkiStatystyki[12]>0){
						mTextInfo.setColor(Color.RED);
						c.drawText(iloscStatkowTypu[12]+" (-"+zniszczoneStatkiStatystyki[12]+")", z320 , h300, mTextInfo);
						mTextInfo.setColor(Color.WHITE);
					}else{
						c.drawText(""+iloscStatkowTypu[12], z320, h300, mTextInfo);
					}
				}else{
					c.drawText("-", z320, h300, mTextInfo);
				}
				
				if(iloscStatkowTypu[13]>0 || zniszczoneStatkiStatystyki[13]>0){//14
					if(zniszczoneStatkiStatystyki[13]>0){
						mTextInfo.setColor(Color.RED);
						c.drawText(iloscStatkowTypu[13]+" (-"+zniszczoneStatkiStatystyki[13]+")", z320 ,h340, mTextInfo);
						mTextInfo.setColor(Color.WHITE);
					}else{
						c.drawText(""+iloscStatkowTypu[13], z320, h340, mTextInfo);
					}
				}else{
					c.drawText("-", z320, h340, mTextInfo);
				}
				
				if(iloscStatkowTypu[14]>0||zniszczoneStatkiStatystyki[14]>0){//15
					if(zniszczoneStatkiStatystyki[14]>0){
						mTextInfo.setColor(Color.RED);
						c.drawText(iloscStatkowTypu[14]+" (-"+zniszczoneStatkiStatystyki[14]+")", z320 , h380, mTextInfo);
						mTextInfo.setColor(Color.WHITE);
					}else{
						c.drawText(""+iloscStatkowTypu[14], z320, h380, mTextInfo);
					}
				}else{
					c.drawText("-", z320, h380, mTextInfo);
				}
				
				if(iloscStatkowTypu[15]>0||zniszczoneStatkiStatystyki[15]>0){//16
					if(zniszczoneStatkiStatystyki[15]>0){
						mTextInfo.setColor(Color.RED);
						c.drawText(iloscStatkowTypu[15]+" (-"+zniszczoneStatkiStatystyki[15]+")", z320 ,h420, mTextInfo);
						mTextInfo.setColor(Color.WHITE);
					}else{
						c.drawText(""+iloscStatkowTypu[15], z320, h420, mTextInfo);
					}
				}else{
					c.drawText("-", z320, h420, mTextInfo);
				}
				// Destroyed buildings, loss indexes 16 to 23 for kinds 8 to 15: the image indexes
				// 4, 0, 1, 2 and 3, 5, 6, 7 are the ones getBudynki gives for those kinds. Each
				// column stacks only the entries with losses, h40 apart.
				wysokosc=0;
				//pierwsza kolumna budynki
				if(zniszczoneStatkiStatystyki[16]>0){
					mBudynki[4].setBounds(z15, h500+wysokosc, z140, h535+wysokosc);
					mBudynki[4].draw(c);
					c.drawText(" (-"+zniszczoneStatkiStatystyki[16]+")", z160, h525+wysokosc, mTextInfo);
					wysokosc=wysokosc+h40;
				}
				if(zniszczoneStatkiStatystyki[17]>0){
					mBudynki[0].setBounds(z15, h500+wysokosc, z140, h535+wysokosc);
					mBudynki[0].draw(c);
					c.drawText(" (-"+zniszczoneStatkiStatystyki[17]+")", z160, h525+wysokosc, mTextInfo);
					wysokosc=wysokosc+h40;
				}
				if(zniszczoneStatkiStatystyki[18]>0){
					mBudynki[1].setBounds(z15, h500+wysokosc, z140, h535+wysokosc);
					mBudynki[1].draw(c);
					c.drawText(" (-"+zniszczoneStatkiStatystyki[18]+")", z160, h525+wysokosc, mTextInfo);
					wysokosc=wysokosc+h40;
				}
				if(zniszczoneStatkiStatystyki[19]>0){
					mBudynki[2].setBounds(z15, h500+wysokosc, z140, h535+wysokosc);
					mBudynki[2].draw(c);
					c.drawText(" (-"+zniszczoneStatkiStatystyki[19]+")", z160, h525+wysokosc, mTextInfo);
				}
				wysokosc=0;
				//druga kolumna budynki
				if(zniszczoneStatkiStatystyki[20]>0){
					mBudynki[3].setBounds(z255, h500+wysokosc, z380, h535+wysokosc);
					mBudynki[3].draw(c);
					c.drawText(" (-"+zniszczoneStatkiStatystyki[20]+")", z400, h525+wysokosc, mTextInfo);
					wysokosc=wysokosc+h40;
				}
				if(zniszczoneStatkiStatystyki[21]>0){
					mBudynki[5].setBounds(z255, h500+wysokosc, z380, h535+wysokosc);
					mBudynki[5].draw(c);
					c.drawText(" (-"+zniszczoneStatkiStatystyki[21]+")", z400, h525+wysokosc, mTextInfo);
					wysokosc=wysokosc+h40;
				}
				if(zniszczoneStatkiStatystyki[22]>0){
					mBudynki[6].setBounds(z255, h500+wysokosc, z380, h535+wysokosc);
					mBudynki[6].draw(c);
					c.drawText(" (-"+zniszczoneStatkiStatystyki[22]+")", z400, h525+wysokosc, mTextInfo);
					wysokosc=wysokosc+h40;
				}
				if(zniszczoneStatkiStatystyki[23]>0){
					mBudynki[7].setBounds(z255, h500+wysokosc, z380, h535+wysokosc);
					mBudynki[7].draw(c);
					c.drawText(" (-"+zniszczoneStatkiStatystyki[23]+")", z400, h525+wysokosc, mTextInfo);
					wysokosc=wysokosc+h40;
				}
				// Points: each lost player unit counts -1 and each destroyed computer unit +1;
				// buildings count -1 each when the base stood at column 0, +1 at column 10 and
				// nothing for an empty planet. Losing 3 units while destroying 5 units and 2 enemy
				// buildings gives 5 - 3 + 2 = 4.
				int sumPoints=0;//obliczanie punktow.
				for(int i=0;i<zniszczoneStatkiStatystyki.length;i++){
					if(i<16){//liczymy statki
						if(i<8){//tracimy
							sumPoints-=zniszczoneStatkiStatystyki[i];
						}else{//zyskujemy
							sumPoints+=zniszczoneStatkiStatystyki[i];
						}
					}else{//liczymy budynki 
						if(statki[20].getPositionX()==0){
							sumPoints-=zniszczoneStatkiStatystyki[i];
						}else if(statki[20].getPositionX()==10){
							sumPoints+=zniszczoneStatkiStatystyki[i];
						}
					}
				}
				
				c.drawRect(z10, h705, z470, h790, mGraphicsGrey); //podswietlanie okna dla tekstu.
				c.drawText(res.getString(R.string.points)+" "+sumPoints, z240, h755, mText);
				
				// Stops the frame loop after this frame has been posted.
				mUruchomiony=false;
			}
		}

		// Maps a building kind (8..15) to its index in mBudynki
		private int getBudynki(int kindOfShips) {
			// Index into mBudynki for building kinds 8 to 15 (8 → 4, 9 → 0, 10 → 1, 11 → 2, 12 →
			// 3, 13 → 5, 14 → 6, 15 → 7); any other value falls back to 7.
			int choosed;
			switch (kindOfShips) {
			case 15:
				choosed = 7;
				break;
			case 14:
				choosed = 6;
				break;
			case 13:
				choosed = 5;
				break;
			case 12:
				choosed = 3;
				break;
			case 11:
				choosed = 2;
				break;
			case 10:
				choosed = 1;
				break;
			case 9:
				choosed = 0;
				break;
			case 8:
				choosed = 4;
				break;
			default:
				choosed = 7;
				break;
			}
			return choosed;
		}

		/**
		 * Zoom overlay over the lower part of the board: kind names in the middle, player icons at
		 * z40 and computer icons at z440, counts from iloscStatkowTypu at z120 and z360. The
		 * counts were computed when zoom was entered and are not refreshed while it stays on; zero
		 * counts are left blank.
		 */
		private void drawShipsOnZoom(Canvas canvas) {
			if (zoom) {
				canvas.drawText(res.getString(R.string.transporter),
						z240, h385, mText);
				canvas.drawText(res.getString(R.string.colonizer),
						z240, h425, mText);
				canvas.drawText(res.getString(R.string.light_fighter),
						z240, h465, mText);
				canvas.drawText(res.getString(R.string.warrior), z240,
						h505, mText);
				canvas.drawText(res.getString(R.string.rocketer),
						z240, h545, mText);
				canvas.drawText(res.getString(R.string.warship), z240,
						h585, mText);
				canvas.drawText(res.getString(R.string.bomber), z240,
						h625, mText);
				canvas.drawText(res.getString(R.string.mother_ship), z245,
						h665, mText);
				canvas.drawRect(0, h357, z480, h712, patternPaint);
				canvas.drawLine(0, h357, z480, h357, graphOther);
				int wysokosc = 0;
				for (int j = 0; j < 8; j++) {

					Drawable strzala = rysunekStatkow[j];
					strzala.setBounds(-getShipSizeX(j) + z40, -(getShipSizeY(j))
							+ h380 + wysokosc, getShipSizeX(j) + z40,
							(getShipSizeY(j)) + h380 + wysokosc);
					strzala.draw(canvas);

					strzala = rysunekStatkowCOMP[j];
					strzala.setBounds(-getShipSizeX(j) + z440,
							-(getShipSizeY(j)) + h380 + wysokosc, getShipSizeX(j)
									+ z440, (getShipSizeY(j)) + h380 + wysokosc);
					strzala.draw(canvas);
					wysokosc += h40;

				}
				if (iloscStatkowTypu[0] > 0) {
					canvas.drawText(
							new StringBuilder().append(iloscStatkowTypu[0])
									.toString(), z120, h385, mText);
				}
				if (iloscStatkowTypu[1] > 0) {
					canvas.drawText(
							new StringBuilder().append(iloscStatkowTypu[1])
									.toString(), z120, h425, mText);
				}
				if (iloscStatkowTypu[2] > 0) {
					canvas.drawText(
							new StringBuilder().append(iloscStatkowTypu[2])
									.toString(), z120, h465, mText);
				}
				if (iloscStatkowTypu[3] > 0) {
					canvas.drawText(
							new StringBuilder().append(iloscStatkowTypu[3])
									.toString(), z120, h505, mText);
				}
				if (iloscStatkowTypu[4] > 0) {
					canvas.drawText(
							new StringBuilder().append(iloscStatkowTypu[4])
									.toString(), z120, h545, mText);
				}
				if (iloscStatkowTypu[5] > 0) {
					canvas.drawText(
							new StringBuilder().append(iloscStatkowTypu[5])
									.toString(), z120, h585, mText);
				}
				if (iloscStatkowTypu[6] > 0) {
					canvas.drawText(
							new StringBuilder().append(iloscStatkowTypu[6])
									.toString(), z120, h625, mText);
				}
				if (iloscStatkowTypu[7] > 0) {
					canvas.drawText(
							new StringBuilder().append(iloscStatkowTypu[7])
									.toString(), z120, h665, mText);
				}
				if (iloscStatkowTypu[8] > 0) {
					canvas.drawText(
							new StringBuilder().append(iloscStatkowTypu[8])
									.toString(), z360, h385, mText);
				}
				if (iloscStatkowTypu[9] > 0) {
					canvas.drawText(
							new StringBuilder().append(iloscStatkowTypu[9])
									.toString(), z360, h425, mText);
				}
				if (iloscStatkowTypu[10] > 0) {
					canvas.drawText(new StringBuilder().append(
							iloscStatkowTypu[10]).toString(), z360,
							h465, mText);
				}
				if (iloscStatkowTypu[11] > 0) {
					canvas.drawText(new StringBuilder().append(
							iloscStatkowTypu[11]).toString(), z360,
							h505, mText);
				}
				if (iloscStatkowTypu[12] > 0) {
					canvas.drawText(new StringBuilder().append(
							iloscStatkowTypu[12]).toString(), z360,
							h545, mText);
				}
				if (iloscStatkowTypu[13] > 0) {
					canvas.drawText(new StringBuilder().append(
							iloscStatkowTypu[13]).toString(), z360,
							h585, mText);
				}
				if (iloscStatkowTypu[14] > 0) {
					canvas.drawText(new StringBuilder().append(
							iloscStatkowTypu[14]).toString(), z360,
							h625, mText);
				}
				if (iloscStatkowTypu[15] > 0) {
					canvas.drawText(new StringBuilder().append(
							iloscStatkowTypu[15]).toString(), z360,
							h665, mText);
				}
			}
		}

		/**
		 * Animates zoomValue in steps of 0.1 per frame, so a change between 1 and 2 takes about
		 * ten frames. Zooming in moves n by -restoreN/10 per frame while n is negative: from
		 * restoreN = -200 that is +20 per frame, reaching 0, where the halved board fits the
		 * screen. Zooming out moves n by restoreN/10 while n is still above restoreN.
		 */
		private void setZoomValue() {


			if (zoom && zoomValue < 2) {
				zoomValue += 0.1;
				if (n < 0) {
					n = n - (restoreN / 10);
				}
			} else if (zoom == false && zoomValue > 1) {
				zoomValue -= 0.1;
				if (n > restoreN) {
					n = n + (restoreN / 10);
				}
			}
		}

		/**
		 * After a placement phase the view sweeps z40 per frame: in status 2 towards -z430, near
		 * the right edge where the computer places, and in status 3 back towards -z70; the flag
		 * clears once the limit is passed.
		 */
		private void setCameraStart() {
			if (setCameraStart && !zoom) {
				if (status == 2) {
					if (n > -1 * z430) {
						n = n - z40;
					} else {
						setCameraStart = false;
					}
				} else if (status == 3) {
					if (n < -1 * z70) {
						n = n + z40;
					} else {
						setCameraStart = false;
					}
				}
			}
		}

		/**
		 * Glides n towards the view that shows the active ship, or in status 6 the shot target.
		 * The target offset is -posX/2, but 0 when posX is below z250 and -z480 above z710; n
		 * moves z14 per frame until within z15. Example: posX 600 gives -300, which from n = 0
		 * takes 21 frames at scale 1, ending at -294.
		 */
		private void setCamera() {
			if (setCamera && !zoom) {
				int actualCameraPosition;
				if (status != 6) {
					float posX = statki[aktualnyStatek].getRealXPosition();
					actualCameraPosition = (int) (-1 * posX / 2);
					if (posX < z250) {
						actualCameraPosition = 0;
					} else if (posX > z710) {
						actualCameraPosition = -1 * z480;
					}
					if ((n - actualCameraPosition) < -1 * z15) {
						n += z14;
					} else if ((n - actualCameraPosition) > z15) {
						n -= z14;
					} else {
						setCamera = false;
					}
				} else {
					float posX = shipsPositionAttack[2];
					actualCameraPosition = (int) (-1 * posX / 2);
					if (posX < z250) {
						actualCameraPosition = 0;
					} else if (posX > z710) {
						actualCameraPosition = -1 * z480;
					}
					if ((n - actualCameraPosition) < -1 * z15) {
						n += z14;
					} else if ((n - actualCameraPosition) > z15) {
						n -= z14;
					} else {
						setCamera = false;
					}
				}
			}
		}

		private void drawInfo(Canvas canvas) {

			canvas.drawRect(z200, 0, z250, h50, graphFight);
			canvas.drawRect(z200, h50, z250, h100,
					graphFight);
			canvas.drawRect(z200, h100, z250, h150, graphFight);
			canvas.drawRect(z200, h150, z250, h200, graphFight);
			canvas.drawRect(z200, h200, z250, h250, graphFight);
			canvas.drawRect(z200, h150, z250, h300, graphFight);
			canvas.drawRect(z200, h200, z250, h350, graphFight);

			canvas.drawRect(z250, 0, z300, h50, graphFightPole);
			canvas.drawRect(z250, h50, z300, h100,
					graphFightPole);
			canvas.drawRect(z250, h100, z300, h150,
					graphFightPole);
			canvas.drawRect(z250, h150, z300, h200, graphFightPole);
			canvas.drawRect(z250, h200, z300, h250, graphFightPole);
			canvas.drawRect(z250, h150, z300, h300, graphFightPole);
			canvas.drawRect(z250, h200, z300, h350, graphFightPole);

		}

		// Shows the phase caption, fading it out a little on every frame
		private void drawNextMoveText(Canvas canvas) {
			// Draws the phase caption and lowers its alpha by 5 each frame; starting at 255 it
			// disappears after 50 frames, when the alpha reaches 5.
			if (nextMove && status != 6) {

				if (status == 3) {
					canvas.drawText(res.getString(R.string.move),
							z240, h40, mTextBig);
				} else if (status == 4) {
					canvas.drawText(res.getString(R.string.target),
							z240, h40, mTextBig);
				} else if (status == 1) {
					canvas.drawText(res.getString(R.string.setships),
							z240, h40, mTextBig);
				} else if (status == 2) {
					canvas.drawText(res.getString(R.string.movecomp),
							z240, h40, mTextBig);
				} else if (status == 5) {
					canvas.drawText(res.getString(R.string.movecomp),
							z240, h40, mTextBig);
				}
				mTextBig.setAlpha(mTextBig.getAlpha() - 5);
				if (mTextBig.getAlpha() < 10) {
					nextMove = false;
				}
			}
		}

		/**
		 * Shield image and value beside the side whose base is active. The left shield spans n +
		 * z100 to n + z240; for a base at column 10 the canvas is rotated 180 degrees around (n +
		 * z480, h356), which maps x to 2(n + z480) - x, so the same bounds land at n + z720 to n +
		 * z860. The value text is drawn unrotated at n + z200 or n + z760.
		 */
		private void drawPowloka(Canvas canvas) {
			if (powloka > 0) {

				if (statki[20].getPositionX() == 0) {
					mPlanety[5].setBounds(
							(int) ((n + z100) / zoomValue), 0,
							(int) ((n + z240) / zoomValue),
							(int) (h712 / zoomValue));
					mPlanety[5].draw(canvas);
					canvas.drawText(
							new StringBuilder().append(powloka).toString(),
							(n + z200), h360, mText);
				} else if (statki[20].getPositionX() == 10) {
					canvas.save();
					mPlanety[5].setBounds(
							(int) ((n + z100) / zoomValue), 0,
							(int) ((n + z240) / zoomValue),
							(int) (h712 / zoomValue));
					canvas.rotate(180, n + z480, h356);
					mPlanety[5].draw(canvas);
					canvas.restore();
					canvas.drawText(
							new StringBuilder().append(powloka).toString(),
							(n + z760), h360, mText);
				}
			}
		}

		/**
		 * Draws buildings in the base column once placement is over and only at normal zoom:
		 * image, count and a durability bar for the partly damaged building. The fraction is the
		 * pool's remainder per building durability, and 1 when it divides evenly: with 20 per
		 * building and a pool of 45, the remainder 5 gives a quarter bar.
		 */
		private void drawBudynki(Canvas canvas) {
			if (!zoom && status != 1 && status != 2 && zoomValue == 1) {
				if (statki[20].getPositionX() == 0) {

					for (int i = 16; i < statki.length; i++) {
						if (statki[i].getNumberOfShips() > 0) {
							mBudynki[getBudynki(statki[i].getKindOfShips())]
									.setBounds(n
											+ polaWspolrzedne[0][i - 16][0]
											- z35, polaWspolrzedne[0][i - 16][1]
											- h25, n
											+ polaWspolrzedne[0][i - 16][0]
											+ z35, polaWspolrzedne[0][i - 16][1]);

							mBudynki[getBudynki(statki[i].getKindOfShips())]
									.draw(canvas);

							canvas.drawText(
									new StringBuilder().append(
											statki[i].getNumberOfShips()).toString(),
									n + polaWspolrzedne[0][i - 16][0]
											+ z27, polaWspolrzedne[0][i - 16][1]
											+ h5, mText);

							float reszta = statki[i].getWytrzymalosc()
									% shipProperties[8][0];
							float procentCalosci = 1f;
							if (reszta != 0) {
								procentCalosci = reszta / shipProperties[8][0];
							}
							// x is passed without n because drawSilaStatkow adds it.
							drawSilaStatkow(polaWspolrzedne[0][i - 16][0] - z13,
									polaWspolrzedne[0][i - 16][1] - h38,
									procentCalosci, canvas);
						}
					}

				} else if (statki[20].getPositionX() == 10) {
					for (int i = 16; i < statki.length; i++) {
						boolean isBomber;
						isBomber = checkBomber();
						// Enemy buildings are shown only when discovered, for slot 20, or with the bomber upgrade
						if (statki[i].getNumberOfShips() > 0
								&& ((upgrade[6] && isBomber) || i == 20 || statki[i]
										.isOdkrytyBudynek())) {
							mBudynki[getBudynki(statki[i].getKindOfShips())]
									.setBounds(n
											+ polaWspolrzedne[10][i - 16][0]
											- z35, polaWspolrzedne[10][i - 16][1]
											- h25, n
											+ polaWspolrzedne[10][i - 16][0]
											+ z35,
											polaWspolrzedne[10][i - 16][1]);
							mBudynki[getBudynki(statki[i].getKindOfShips())]
									.draw(canvas);
							canvas.drawText(
									new StringBuilder().append(
											statki[i].getNumberOfShips()).toString(),
									n + polaWspolrzedne[10][i - 16][0]
											+ z27, polaWspolrzedne[10][i - 16][1]
											+ h5, mText);

							float reszta = statki[i].getWytrzymalosc()
									% shipProperties[8][0];
							float procentCalosci = 1f;
							if (reszta != 0) {
								procentCalosci = reszta / shipProperties[8][0];
							}
							drawSilaStatkow(polaWspolrzedne[10][i - 16][0] - z13,
									polaWspolrzedne[10][i - 16][1] - h38,
									procentCalosci, canvas);
						}
					}
				}
			}
		}
		/**
		 * Metoda rysująca animację strzału.
		 */
		private void drawStrzal(Canvas c)
		{
			// Shot animation. While strzal is set, a line from shooter to target fades by 6 per
			// frame (8 above speed 20, 10 above speed 30), the damage texts grow, and an explosion
			// frame is drawn for each of the first 50 frames. When the line's alpha reaches 10 or
			// less, paints are reset and the turn moves on. At speed 20 the alpha falls 255, 249,
			// ... and reaches 9 after 41 frames.
			if (strzal){
				c.drawLine((n+shipsPositionAttack[0])/zoomValue, shipsPositionAttack[1]/zoomValue, (n+shipsPositionAttack[2])/zoomValue, shipsPositionAttack[3]/zoomValue, mLine);
				int speed=6;
				
				if (speedMoves>30)
					speed=10;
				else if (speedMoves>20)
					speed=8;
				
				// Both damage texts follow the line's alpha, so they fade together.
				mLine.setAlpha(mLine.getAlpha()-speed);
				mTextFightSmaller.setAlpha(mLine.getAlpha());
				mTextFightSmallerShadow.setAlpha(mLine.getAlpha());
				
				// Large explosion (±z70 around the target) and a "-k" count when units were
				// destroyed; otherwise a small one (±z25).
				if (liczbaZniszczonych!=0)
				{
					//tworzenie kulistego wybuchu
					if (wybuch<50){
					mWybuch[wybuch].setBounds((int)(n+(shipsPositionAttack[2]-z70)/zoomValue),(int)((shipsPositionAttack[3]-h70)/zoomValue),(int)(n+(shipsPositionAttack[2]+z70)/zoomValue), (int)((shipsPositionAttack[3]+h70)/zoomValue));
					mWybuch[wybuch].draw(c);
					wybuch=wybuch+1;}
					//jeżeli animacja się zakończy, aby się nie zapętliła. 
					//jeżeli zniszczone co najmniej jeden statek, pokaż liczbę zniszczonych statków
					c.drawText("-"+liczbaZniszczonych, (n+shipsPositionAttack[2])/zoomValue, shipsPositionAttack[3]/zoomValue, mTextFight);
				}
				else{
					if (wybuch<50){
					mWybuch[wybuch].setBounds((int)(n+(shipsPositionAttack[2]-z25)/zoomValue),(int)((shipsPositionAttack[3]-h25)/zoomValue),(int)(n+(shipsPositionAttack[2]+z25)/zoomValue), (int)((shipsPositionAttack[3]+h25)/zoomValue));
					mWybuch[wybuch].draw(c);
					wybuch=wybuch+1;
					
				}}
				
				// Damage text drawn twice, shadow paint first, h50 below the target.
				if(liczbaWytrzymalosci!=0)
				{
					c.drawText("-"+liczbaWytrzymalosci, (n+shipsPositionAttack[2])/zoomValue, (shipsPositionAttack[3]+h50)/zoomValue, mTextFightSmallerShadow);
					c.drawText("-"+liczbaWytrzymalosci, (n+shipsPositionAttack[2])/zoomValue, (shipsPositionAttack[3]+h50)/zoomValue, mTextFightSmaller);
				}
				//zwiększanie wielkości rysowanego tekstu
				mTextFight.setTextSize(mTextFight.getTextSize()+1.8f);
				// The texts grow every frame (1.8 and 0.3 px) and are set back to their scaled
				// sizes when the shot ends.
				mTextFightSmaller.setTextSize(mTextFightSmaller.getTextSize()+0.3f);
				mTextFightSmallerShadow.setTextSize(mTextFightSmallerShadow.getTextSize()+0.3f);
				// End of the shot: alpha and text sizes are restored for the next shot before the
				// turn is handed on.
				if (mLine.getAlpha()<=10){
					strzal=false;
					mLine.setAlpha(255);
					mTextFightSmaller.setAlpha(255);
					mTextFightSmallerShadow.setAlpha(255);
					mTextFight.setTextSize(z15);
					mTextFightSmaller.setTextSize(z20);
					mTextFightSmallerShadow.setTextSize(z25);
					
					
					// Player shot finished: next unit in turn order with status 5 requested, which
					// setStatus turns into 3 if that unit is a player group; input is enabled
					// again.
					if (status==4 || status==3){
						nextShip();
						setStatus(5);
						touchable=true;
					}
					else if (status==6){
						// Computer shot finished: the same hand-over with 3 as the request.
						nextShip();
						setStatus(3);
						
					}
				}
			}
			else{
				// After the line has faded the explosion keeps playing until its 50 frames are
				// used up.
				if (liczbaZniszczonych!=0)
				{
					//tworzenie kulistego wybuchu
					if (wybuch<50){
					mWybuch[wybuch].setBounds(
							(int) (n + (shipsPositionAttack[2] - z70)
									/ zoomValue),
							(int) ((shipsPositionAttack[3] - h70) / zoomValue),
							(int) (n + (shipsPositionAttack[2] + z70)
									/ zoomValue),
							(int) ((shipsPositionAttack[3] + h70)
									/ zoomValue));
					mWybuch[wybuch].draw(c);
					wybuch=wybuch+1;}
				}
				else{
					if (wybuch<50){
					mWybuch[wybuch].setBounds(
							(int) (n + (shipsPositionAttack[2] - z25)
									/ zoomValue),
							(int) ((shipsPositionAttack[3] - h25) / zoomValue),
							(int) (n + (shipsPositionAttack[2] + z25)
									/ zoomValue),
							(int) ((shipsPositionAttack[3] + h25)
									/ zoomValue));
					mWybuch[wybuch].draw(c);
					wybuch=wybuch+1;}
			}}
		}
		/**
		 * Metoda rysująca tekst, który przy dotknięciu pola wyświetlone zostanie w okienku info jego opis.
		 */	
		
		private void drawTextInLinesWithBorder(int x, int y, Canvas c, String string,
				int columnNumber, int positionY) {
			// Info box anchored at cell centre (x, y). The text is wrapped at columnNumber; the
			// box spans from (lines - 1) × 25 scaled pixels above y to h130 below it, z240 wide
			// around n + x, shifted by z100 near the left (x < z50) or right (x > z870) end of the
			// board. A box that would start above the screen moves down by h100, one that would
			// end below h712 moves up by h100, and the text follows. It also shows the unit image,
			// partial durability "r/max", the count and, at normal zoom, a bar.
			tekstPodzielonyInfo = textToLines.changeTextToLines(string,
					columnNumber);
			float poczatek = y - ((tekstPodzielonyInfo.length-1)*25*skalaHeigth);
			//przyjąłem tutaj, że jest on wyśrodkowany
			float koniec = y + h130;
			float poczatekX = n + x - z120;
			float koniecX = n + x + z120;
			float positionX=n + x-z100; //aby wyśrodkować, trzeba było zmniejszyć offset
			if (x<z50){
				poczatekX+=z100;
				positionX=n + x;
				koniecX+=z100;}
			else if (x>z870){
				poczatekX-=z100;
				positionX=n+x-z200;
				koniecX-=z100;}
			
			if(poczatek<0)
			{
				poczatek=poczatek+h100;
				koniec=koniec+h100;
				c.drawRect(poczatekX, poczatek , koniecX,
						koniec , mBlack);
				for (int i = 0; i < tekstPodzielonyInfo.length; i++) {
					c.drawText(tekstPodzielonyInfo[i], positionX,
							y - (tekstPodzielonyInfo.length - i-5) * h25+h100
							, mTextInfo);

				}
			}
			else if (koniec>h712)
			{
				poczatek=poczatek-h100;
				koniec=koniec-h100;
				c.drawRect(poczatekX, poczatek , koniecX,
						koniec , mBlack);
				for (int i = 0; i < tekstPodzielonyInfo.length; i++) {
					c.drawText(tekstPodzielonyInfo[i], positionX,
							y - (tekstPodzielonyInfo.length - i-5) * h25-h100
							, mTextInfo);
					
				}
			}
			else
			{
			c.drawRect(poczatekX, poczatek , koniecX,
					koniec , mBlack);

			// Line i is drawn at y - (lines - i - 5) × h25: with 3 lines they sit 2, 3 and 4 times
			// h25 below y, under the unit image at the top of the box.
			for (int i = 0; i < tekstPodzielonyInfo.length; i++) {
				c.drawText(tekstPodzielonyInfo[i], positionX,
						y - (tekstPodzielonyInfo.length - i-5) * h25, mTextInfo);
				
			}}
			
			c.drawRect(poczatekX, poczatek , koniecX,
					koniec , graphPole);

			int numerStatku=statki[selectedShip].getKindOfShips();

				
			// Ship kinds below 8 use their own picture and durability row; every building uses
			// picture 8 and row 8.
			if(numerStatku<8){
			
			mRysunekWojsko[numerStatku].setBounds((int)poczatekX, (int)poczatek, (int)(koniecX-z50), (int)(h55+poczatek)); //Draw the fight ships to the canvas
			
			mRysunekWojsko[numerStatku].draw(c);
			
			// A remainder of 0 means the front unit is undamaged, so it shows as full, "max/max".
			float procentCalosci=statki[selectedShip].getWytrzymalosc()%shipProperties[numerStatku][0];
			if (procentCalosci==0)
			procentCalosci=1;
			else procentCalosci=procentCalosci/shipProperties[numerStatku][0];
			
			
			if (statki[selectedShip].getWytrzymalosc()%shipProperties[numerStatku][0]!=0)
				c.drawText((statki[selectedShip].getWytrzymalosc()%shipProperties[numerStatku][0])+"/"+shipProperties[numerStatku][0], koniecX-z55,poczatek+h50, mTextInfoRight);
			else
				c.drawText(shipProperties[numerStatku][0]+"/"+shipProperties[numerStatku][0], koniecX-z55,poczatek+h50, mTextInfoRight);
			
			// The unit count in large type at the right side of the box.
			c.drawText(statki[selectedShip].getNumberOfShips()+"", koniecX-z28, h40+poczatek, mTextInfoBig);
			if (zoomValue==1){
			drawSilaStatkowInfo(poczatekX, poczatek, procentCalosci, c);}
			
			}
			else {
				mRysunekWojsko[8].setBounds((int)poczatekX, (int)poczatek, (int)(koniecX-z50), (int)(h55+poczatek)); //Draw the fight ships to the canvas
				
				mRysunekWojsko[8].draw(c);

				float procentCalosci=statki[selectedShip].getWytrzymalosc()%shipProperties[8][0];
				if (procentCalosci==0)
				procentCalosci=1;
				else procentCalosci=procentCalosci/shipProperties[8][0];
				
				
				if (statki[selectedShip].getWytrzymalosc()%shipProperties[8][0]!=0)
					c.drawText((statki[selectedShip].getWytrzymalosc()%shipProperties[8][0])+"/"+shipProperties[8][0], koniecX-z55,poczatek+h50, mTextInfoRight);
				else
					c.drawText(shipProperties[8][0]+"/"+shipProperties[8][0], koniecX-z55,poczatek+h50, mTextInfoRight);
				
				c.drawText(statki[selectedShip].getNumberOfShips()+"", koniecX-z28, h40+poczatek, mTextInfoBig);
				if (zoomValue==1){
				drawSilaStatkowInfo(poczatekX, poczatek, procentCalosci, c);}
			
			}
			
			
			}
		/**
		 * Metoda rysująca tekst w liniach w menu walki.
		 */
		 
		private void drawTextInLinesMenu(int x, Canvas c, String string,
				int columnNumber, Paint paint) {
			tekstPodzielony = textToLines.changeTextToLines(string, columnNumber);
			
			textToLines=null;

			for (int i = 0; i < tekstPodzielony.length; i++) {
				c.drawText(tekstPodzielony[i], x, h745
						+ h25 * i, paint);
				tekstPodzielony[i] = null;

			}
		}
		
		/**
		 * Wider durability bar for the info box: a frame z190 wide and a fill of z190 × fraction,
		 * red below 0.25, orange below 0.5, yellow-green below 0.75 and green otherwise. A
		 * fraction of 0.6 at scale 1 fills 114 px in yellow-green.
		 */
		private void drawSilaStatkowInfo(float x,float y, float procentCalosci, Canvas c)
		{
				int temp=(int)(z190*procentCalosci+x);
				
				c.drawRect(x, y+h59, x+z190, y+h66, graphPasek);
				//wyświetlić pasek siły pola
				if (procentCalosci<0.25){
					
			
					
			c.drawRect(x, y+h60, temp, y+h65, graphPasek30);
				}
			else if (procentCalosci<0.5){
				
			
				
				c.drawRect(x, y+h60, temp, y+h65, graphPasek50);}
			else if (procentCalosci<0.75){
					
			
					
					c.drawRect(x, y+h60, temp, y+h65, graphPasek70);}
			else{
				
				
				c.drawRect(x, y+h60, temp, y+h65, graphPasek100);
					
				}
			
		}
		
		/**
		 * Informacja o statkach - narysować prostokąt z informacją
		 */
		private void drawInfoStatku(Canvas c)
		{
			// Only at normal zoom; the box is anchored at the long-pressed cell.
			if (infoStatku && zoomValue==1){	
				int x=polaWspolrzedne[zaznaczonePoleXinfo][zaznaczonePoleYinfo][0];
				int y=polaWspolrzedne[zaznaczonePoleXinfo][zaznaczonePoleYinfo][1];
				
				drawTextInLinesWithBorder(x, y, c, mTextInfoT, 30,h100);
			}

		}


		/**
		 * Button bar, drawn only in frames that lock the full canvas. Button 1 shows skip move
		 * (status 3), skip fight (status 4) or Ready (status 1, grey once pressed); button 2 shows
		 * zoom in statuses 3 and 4, or Split during placement when the group has more than one
		 * ship; button 3 the speed caption and speedMoves; button 4 the graphics caption, grey
		 * when backgrounds are off. Enabled labels are white, disabled dark grey.
		 */
		private void drawPasekMenu(Canvas c) {
			if (redrawButtons > 0) {
				c.drawRect(0, h712, z480, h800, mBlack);
				c.drawRect(0, h712, z120, h756, przyciskPaint4Buttons);
				c.drawRect(z120, h712, z240, h756, przyciskPaint4Buttons);
				c.drawRect(z240, h712, z360, h756, przyciskPaint4Buttons);
				c.drawRect(z360, h712, z480, h756, przyciskPaint4Buttons);				
				c.drawRect(0, h712, z120, h800, obramowkaPrzycisk);
				c.drawRect(z120, h712, z240, h800, obramowkaPrzycisk);
				c.drawRect(z240, h712, z360, h800, obramowkaPrzycisk);
				c.drawRect(z360, h712, z480, h800, obramowkaPrzycisk);			
				if (status == 3 && touchable) {
					c.drawText(skipmove[0], z10, h745+h25*0, napisButtonyEnabled);
					if (skipmove.length > 1) {
						c.drawText(skipmove[1], z10, h745+h25*1, napisButtonyEnabled);
					}
				} else if (status == 4 && touchable) {
					c.drawText(skipfight[0], z10, h745+h25*0, napisButtonyEnabled);
					if (skipfight.length > 1) {
						c.drawText(skipfight[1], z10, h745+h25*1, napisButtonyEnabled);
					}
				} else if (status == 1 &&!ready){
					c.drawText(readyText[0], z10, h745+h25*0, napisButtonyEnabled);
					if (readyText.length > 1) {
						c.drawText(readyText[1], z10, h745+h25*1, napisButtonyEnabled);
					}
				} else if (status == 1 && ready) {
					c.drawText(readyText[0], z10, h745+h25*0, napisButtonyDisabled);
					if (readyText.length > 1) {
						c.drawText(readyText[1], z10, h745+h25*1, napisButtonyDisabled);							
					}
				} else {
					c.drawText(skipmove[0], z10, h745+h25*0, napisButtonyDisabled);
					if (skipmove.length > 1) {
						c.drawText(skipmove[1], z10, h745+h25*1, napisButtonyDisabled);							
					}
				}
			   
				if ((status == 3 || status == 4) && touchable) {
					c.drawText(zoomText[0], z130, h745+h25*0, napisButtonyEnabled);
					if (zoomText.length > 1) {
						c.drawText(zoomText[1], z130, h745+h25*1, napisButtonyEnabled);							
					}
				} else if (status == 1 && statki[aktualnyStatek].getNumberOfShips() > 1 && !ready) {
					c.drawText(splitText[0], z130, h745+h25*0, napisButtonyEnabled);
					if (splitText.length > 1) {
						c.drawText(splitText[1], z130, h745+h25*1, napisButtonyEnabled);
					}
				} else if (status == 1 && statki[aktualnyStatek].getNumberOfShips() > 1 && ready) {						
					c.drawText(splitText[0], z130, h745+h25*0, napisButtonyDisabled);
					if (splitText.length > 1) {
						c.drawText(splitText[1], z130, h745+h25*1, napisButtonyDisabled);
					}
				} else {
					c.drawText(zoomText[0], z130, h745+h25*0, napisButtonyDisabled);
					if (zoomText.length > 1) {
						c.drawText(zoomText[1], z130, h745+h25*1, napisButtonyDisabled);
					}
				}
				// The speed button's second line is the current speed value rather than a wrapped
				// caption line.
				if (touchable) {
					c.drawText(mother_ship_up[0], z250, h745+h25*0, napisButtonyEnabled);
					c.drawText(Integer.toString(speedMoves), z250, h745+h25*1, napisButtonyEnabled);
				} else {
					c.drawText(mother_ship_up[0], z250, h745+h25*0, napisButtonyDisabled);
					c.drawText(Integer.toString(speedMoves), z250, h745+h25*1, napisButtonyDisabled);							
				}
				if (graphics) {
					c.drawText(graphicsText[0], z370, h745+h25*0, napisButtonyEnabled);
					if (graphicsText.length > 1) {
						c.drawText(graphicsText[1], z370, h745+h25*1, napisButtonyEnabled);
					}
				} else {
					c.drawText(graphicsText[0], z370, h745+h25*0, napisButtonyDisabled);
					if (graphicsText.length > 1) {
						c.drawText(graphicsText[1], z370, h745+h25*1, napisButtonyDisabled);
					}
				}				
			}
		}


		
		/**
		 * Moves the flying groups of the side whose turn it is: even slots in statuses 1 and 3,
		 * odd slots in 2 and 5. Each frame the step is lengthX/Y × sin(rad), with rad shared by
		 * all groups and rising by 0.1 from 0.1 to about 1.5–1.6, so a group accelerates from
		 * about a tenth of a full step to nearly a full step over some 15 frames. Arrival within
		 * z10 ends the flight and drives the next phase.
		 */
		private void updatePhysics()
		{		
			if (status == 3 || status == 1) {
				for (int i=0; i<statki.length-8; i++) {
					if (statki[i].isFlight()) {
						if (i % 2 == 0) {						
							if (rad <= 1.5) {
								rad = rad + 0.1;
							}
				        	// Each axis moves towards its destination on its own and snaps to it
				        	// on overshoot, so the final drawn position is exact.
				        	if (statki[i].getDestinationXPosition() < statki[i].getRealXPosition()) {
				        		float  temp = statki[i].getRealXPosition() - statki[i].lengthXDimension * (float)Math.sin(rad);
				        		if (temp < statki[i].getDestinationXPosition()) {
				        			statki[i].setRealXPosition(statki[i].getDestinationXPosition());
				        		} else {
				        			statki[i].setRealXPosition(temp);
				        		}
				        	} else {
				        		
				        		float  temp = statki[i].getRealXPosition() + statki[i].lengthXDimension * (float)Math.sin(rad);
				        		if (temp > statki[i].getDestinationXPosition()) {
				        			statki[i].setRealXPosition(statki[i].getDestinationXPosition());
				        		} else {
				        			statki[i].setRealXPosition(temp);
				        		}
				        	}
				        	if (statki[i].getDestinationYPosition() < statki[i].getRealYPosition()) {
				        		float  temp = statki[i].getRealYPosition() - statki[i].lengthYDimension * (float)Math.sin(rad);
				        		if (temp < statki[i].getDestinationYPosition()) {
				        			statki[i].setRealYPosition(statki[i].getDestinationYPosition());
				        		} else {
				        			statki[i].setRealYPosition(temp);
				        		}
				        	} else {			        	
				        		float  temp = statki[i].getRealYPosition() + statki[i].lengthYDimension * (float)Math.sin(rad);
				        		if (temp > statki[i].getDestinationYPosition()) {
				        			statki[i].setRealYPosition(statki[i].getDestinationYPosition());
				        		} else {
				        			statki[i].setRealYPosition(temp);
				        		}
				        	}				        				        	
				        	// Player arrival in status 3: the ship may now shoot, so the phase
				        	// becomes 4.
				        	if (Math.sqrt((statki[i].getRealXPosition()-statki[i].getDestinationXPosition())
				        			*(statki[i].getRealXPosition()-statki[i].getDestinationXPosition())
				        			+(statki[i].getRealYPosition()-statki[i].getDestinationYPosition())
				        			*(statki[i].getRealYPosition()-statki[i].getDestinationYPosition()))
				        			 <z10 && status == 3) {
		    	    			statki[i].setFlight(false);
				    			rad = 0.1;
				    			setStatus(4);
								touchable = true;		
				        	} else if (Math.sqrt((statki[i].getRealXPosition()-statki[i].getDestinationXPosition())
				        			*(statki[i].getRealXPosition()-statki[i].getDestinationXPosition())
				        			+(statki[i].getRealYPosition()-statki[i].getDestinationYPosition())
				        			*(statki[i].getRealYPosition()-statki[i].getDestinationYPosition()))
				        			 <z10 
					        		&& status == 1) {
				        		// Placement arrival: history is set one column to the left so the
				        		// group faces right, the next group is chosen and the free column
				        		// 1 cells are marked again.
				        		clearPola();
		    	    			statki[i].setFlight(false);	
					    		statki[i].setPositionXHistory(statki[i].getPositionX()-1);
					    		statki[i].setPositionYHistory(statki[i].getPositionY());
								rad = 0.1;
								nextShipMy();
								availableMovesSet(true);
								touchable = true;
				        		// All player groups placed (index above 14): the computer places
				        		// next, starting from its first odd slot, with a camera sweep to
				        		// the right.
				        		if (aktualnyStatek > 14) {
				        			aktualnyStatek = -1;
				        			nextShipMy();
						    		setCameraStart = true;
				        			setStatus(2);
				        		} else {
				        			// After Ready the next group is sent one column right
				        			// automatically, to the first free row if its own row is
				        			// taken.
				        			if (ready) {
				        				// move the next ship one column forward, or to the first free row of that column
					    	    		int tempX = statki[aktualnyStatek].getPositionX() + 1;
					    	    		int tempY = statki[aktualnyStatek].getPositionY();
					    	    		if (polaWspolrzedne[tempX][tempY][3] != 0) {
					    	    			for (int k=0; k<8; k++) {
					    	    				if (polaWspolrzedne[tempX][k][3] == 0) {
					    	    					moveShip(tempX,k);
					    	    					break;
					    	    				}
					    	    			}
						    	    	} else {
						    	    		moveShip(tempX,tempY);
						    	    	}					        				        				
					        		}
				        		}
				        	}
						}					        	
					}
				}
			} else if (status == 5 || status == 2) {
				for (int i=0; i<statki.length-8; i++) {
					if (statki[i].isFlight()) {
						if (i % 2 != 0) {
							float x = statki[i].getRealXPosition();
							if (rad <= 1.5) {
								rad = rad + 0.1;
							}
				        	if (statki[i].getDestinationXPosition() < statki[i].getRealXPosition()) {
				        		float temp = statki[i].getRealXPosition() - statki[i].lengthXDimension * (float)Math.sin(rad);
				        		if (temp < statki[i].getDestinationXPosition()) {
				        			statki[i].setRealXPosition(statki[i].getDestinationXPosition());
				        		} else {
				        			statki[i].setRealXPosition(temp);
				        		}
				        	} else {
				        		
				        		float temp = statki[i].getRealXPosition() + statki[i].lengthXDimension * (float)Math.sin(rad);
				        		if (temp > statki[i].getDestinationXPosition()) {
				        			statki[i].setRealXPosition(statki[i].getDestinationXPosition());
				        		} else {
				        			statki[i].setRealXPosition(temp);
				        		}
				        	}
				        	if (statki[i].getDestinationYPosition() < statki[i].getRealYPosition()) {
				        		float  temp = statki[i].getRealYPosition() - statki[i].lengthYDimension * (float)Math.sin(rad);
				        		if (temp < statki[i].getDestinationYPosition()) {
				        			statki[i].setRealYPosition(statki[i].getDestinationYPosition());
				        		} else {
				        			statki[i].setRealYPosition(temp);
				        		}
				        	} else {			        	
				        		float  temp = statki[i].getRealYPosition() + statki[i].lengthYDimension * (float)Math.sin(rad);
				        		if (temp > statki[i].getDestinationYPosition()) {
				        			statki[i].setRealYPosition(statki[i].getDestinationYPosition());
				        		} else {
				        			statki[i].setRealYPosition(temp);
				        		}
				        	}
				        	// The view follows the flying computer group's position from the start
				        	// of this frame, except during placement and zoom.
				        	centerCamera(x);				        	
				        	if (Math.sqrt((statki[i].getRealXPosition()-statki[i].getDestinationXPosition())
				        			*(statki[i].getRealXPosition()-statki[i].getDestinationXPosition())
				        			+(statki[i].getRealYPosition()-statki[i].getDestinationYPosition())
				        			*(statki[i].getRealYPosition()-statki[i].getDestinationYPosition()))
				        			 <z10
				        			&& status == 5) {
		    	    			// Computer arrival after a move: its shot phase begins.
		    	    			statki[i].setFlight(false);
				    			rad = 0.1;
				    			setStatus(6);
				        	} else if (Math.sqrt((statki[i].getRealXPosition()-statki[i].getDestinationXPosition())
				        			*(statki[i].getRealXPosition()-statki[i].getDestinationXPosition())
				        			+(statki[i].getRealYPosition()-statki[i].getDestinationYPosition())
				        			*(statki[i].getRealYPosition()-statki[i].getDestinationYPosition()))
				        			 <z10
				        			&& status == 2) {
				        		// Computer placement arrival: the next odd group is chosen. After
				        		// the last one (index above 15) combat starts from slot 0 with a
				        		// sound and a camera sweep; otherwise the next group flies one
				        		// column left.
				        		clearPola();        				
		    	    			statki[i].setFlight(false);       				
				    			rad = 0.1;        			
				        		nextShipMy();
								availableMovesSet(false);
				        		touchable = true;
				        		if (aktualnyStatek > 15) {
				        			clearPola();
				        			aktualnyStatek = -1;
				        			nextShip();
				        			setStatus(3);
				        			playMySound(R.raw.start);
						    		setCameraStart = true;
				        		} else {
				        			moveShipCOMP(statki[aktualnyStatek].getPositionX()-1, statki[aktualnyStatek].getPositionY());
				        		}
				        	}
						}					        	
					}
				}
			}				
							
		}

		/**
		 * Same x-to-offset mapping as elsewhere, n = -x/2; skipped during computer placement and
		 * while zoomed.
		 */
		private void centerCamera(float x) {
	    	if (status != 2 && !zoom) {
				n = (int) (-1.0f * x /2);
	    	}
		}

		// Ruch statku do kolejnego pola
		private void moveShipCOMP(int x,int y) {
			// Computer counterpart of moveShip: same step computation and history handling, but
			// the destination cell is marked 2 for a computer group. When start and destination
			// centres coincide nothing changes and no flight begins.
			int aktualniX = statki[aktualnyStatek].getPositionX();
			int aktualniY = statki[aktualnyStatek].getPositionY();
			int bx = polaWspolrzedne[aktualniX][aktualniY][0];
			int by = polaWspolrzedne[aktualniX][aktualniY][1];
			int cx = polaWspolrzedne[x][y][0];
			int cy = polaWspolrzedne[x][y][1];
			
			if (bx != cx || by != cy){
				statki[aktualnyStatek].setRealXPosition(bx);
				statki[aktualnyStatek].setRealYPosition(by);
				statki[aktualnyStatek].setDestinationXPosition(cx);
				statki[aktualnyStatek].setDestinationYPosition(cy);

				float dlugosc = (float)Math.sqrt(Math.pow(cx - bx, 2) + Math.pow(cy - by, 2));

				float dlugoscX = Math.abs(cx - bx) / (dlugosc / speedMoves) ;
				float dlugoscY = Math.abs(cy - by) / (dlugosc / speedMoves) ;

				statki[aktualnyStatek].setLengthXDimension(dlugoscX);
				statki[aktualnyStatek].setLengthYDimension(dlugoscY);
				statki[aktualnyStatek].setFlight(true);


				statki[aktualnyStatek].setPositionXHistory(aktualniX);
				statki[aktualnyStatek].setPositionYHistory(aktualniY);
				statki[aktualnyStatek].setPositionX(x);
				statki[aktualnyStatek].setPositionY(y);

				if (x==9&&y==7) {
					polaWspolrzedne[aktualniX][aktualniY][3] = 0;
				}
				polaWspolrzedne[aktualniX][aktualniY][3] = 0;
				polaWspolrzedne[x][y][3] = 2;
				
			}
		}
		
		/**
		 * Draws player groups with ships. Each image is rotated about its drawn position: towards
		 * the target while shooting, otherwise along its last move from the history cell, so an
		 * unmoved group faces right because atan2(0, 0) is 0. All positions are offset by n and
		 * divided by zoomValue.
		 */
		private void drawStatki(Canvas c) {
			Drawable strzala;
			for(int i = 0; i < statki.length - 8; i++){
				if(statki[i].getNumberOfShips()>0){
					// Statki gracza (parzyste indeksy)
					if(i%2 == 0){
						int kindOfShip = statki[i].getKindOfShips();
						/* Animacja strzału */
						float kat;
						// During the player's shot the active group turns to face the target.
						if(strzal && aktualnyStatek == i && (status == 4||status == 3)){
							float a = shipsPositionAttack[2] - polaWspolrzedne[statki[i].getPositionX()][statki[i].getPositionY()][0];
							float b = shipsPositionAttack[3] - polaWspolrzedne[statki[i].getPositionX()][statki[i].getPositionY()][1];
							kat = (float) Math.toDegrees(Math.atan2(b,a));
						} else {
							float a = polaWspolrzedne[statki[i].getPositionX()][statki[i].getPositionY()][0] - polaWspolrzedne[statki[i].getPositionXHistory()][statki[i].getPositionYHistory()][0];
							float b = polaWspolrzedne[statki[i].getPositionX()][statki[i].getPositionY()][1] - polaWspolrzedne[statki[i].getPositionXHistory()][statki[i].getPositionYHistory()][1];
							kat = (float) Math.toDegrees(Math.atan2(b,a));
						}
						float x = statki[i].getRealXPosition();
						float y = statki[i].getRealYPosition();

						c.save();					

						// Rings for the active group at rest in status 1 or 3: a cyan ring when an
						// upgrade can be toggled (outside placement, at normal zoom) and the
						// pulsing orange selection ring.
						if(aktualnyStatek == i&&((status==3)||(status==1))&&!statki[i].isFlight()){
							if(zoomValue == 1 && status != 1 && (((kindOfShip == 2) && upgrade[2] && (statki[20].getPositionX() != 0))
									|| ((kindOfShip == 3) && upgrade[3])
									|| ((kindOfShip == 4) && upgrade[4])
									|| ((kindOfShip == 5) && upgrade[5]))){
								// Okrąg dostępnego upgrade
								c.drawCircle((n + x)/zoomValue, y/zoomValue, (z25 - (float)z4*(float)Math.sin(dodatekGraphicsSin))/zoomValue, graphUpgrade);
							}
									// No selection ring is drawn for index 20, which gets its own
									// ring at the base position after the loop.
									if(aktualnyStatek != 20){
                                        c.drawCircle((n + x)/zoomValue, y/zoomValue,
                                                (z40 + (float)z8*(float)Math.sin(dodatekGraphicsSin))/zoomValue, graphZaznaczony);
                                        dodatekGraphicsSin += 0.1;
										if(dodatekGraphicsSin == 6.3){
											dodatekGraphicsSin = 0;
										}
									}
						}

						
						// Choosing the ship image
						if (statki[i].isUpgrade()) {
							// Upgraded groups switch to the images at 14, 15 and 16 for kinds 3, 4
							// and 5; any other upgraded kind also gets 16.
							switch (statki[i].getKindOfShips()) {
							case 3: strzala = rysunekStatkow[14]; break;
							case 4: strzala = rysunekStatkow[15]; break;
							case 5: strzala = rysunekStatkow[16]; break;
							default: strzala = rysunekStatkow[16];
							}
						} else {
							strzala = rysunekStatkow[kindOfShip];
						}
						strzala.setBounds((int) ((n + x - getShipSizeX(kindOfShip))/zoomValue),
								(int) ((y - getShipSizeY(kindOfShip))/zoomValue),
								(int) ((n + x + getShipSizeX(kindOfShip))/zoomValue),
								(int) ((getShipSizeY(kindOfShip) + y)/zoomValue));
						// The rotation pivots on the group's drawn centre; save and restore keep
						// it from affecting later drawing.
						c.rotate(kat, (n + statki[i].getRealXPosition())/zoomValue, statki[i].getRealYPosition()/zoomValue);
						strzala.draw(c);

						c.restore();
						// Drawing number of ships
						if(zoomValue == 1)
							c.drawText(statki[i].getNumberOfShips()+"",(n + x) - z21,h30 + y,mText);
						// Moc poszczegolnych statków
						float reszta = statki[i].getWytrzymalosc() % shipProperties[kindOfShip][0];
						// Fraction of the front unit's durability: the pool remainder per unit
						// durability, full when the remainder is 0. For example 3 ships of 10 with
						// a pool of 27 give 7 / 10 = 0.7.
						float procentCalosci = 1;
						if(reszta != 0) procentCalosci = reszta / ((float)shipProperties[kindOfShip][0]);
						// No bars during placement.
						if(zoomValue == 1 && status != 1) {
							drawSilaStatkow(x, y, procentCalosci, c);
						}
					}
				}
			}
			// Robi kolko kosmiczne bazy
			if((aktualnyStatek == 20) && (status == 4) && (statki[20].getNumberOfShips() > 0)) {
                // Selection ring for the player's base at the left edge of the board (x = n) while
                // it is the shooter.
                c.drawCircle(n, h356 ,z25,graphZaznaczony);
                c.drawCircle(n,h356,z25,graphZaznaczony);
			}
		}

		/**
		 * Rysuje pasek siły statku
		 */
		private void drawSilaStatkow(float x, float y, float procentCalosci, Canvas c){
			// Small bar under a unit: frame from n + x - z22 to n + x + z33, fill from n + x - z20
			// over z50 × fraction, coloured by the same quarters as the info bar. A fraction of
			// 0.4 at scale 1 fills 20 px in orange.
			int koniec = (int)(((n + x - z20) + (z50 * procentCalosci)));
			c.drawRect((n + x - z22),y + h37,(float) (z33 + (n + x)),(y + h45),graphPasek);
			if(procentCalosci < 0.25) c.drawRect((n + x - z20),(y + h40),koniec,(y + h43),graphPasek30);
			else if(procentCalosci < 0.5) c.drawRect((n + x - z20),(y + h40),koniec,(y + h43),graphPasek50);
			else if(procentCalosci < 0.75) c.drawRect((n + x - z20),(y + h40),koniec,(y + h43),graphPasek70);
			else c.drawRect((n + x - z20),(y + h40),koniec,(y + h43),graphPasek100);
		}

		/**
		 * Draw ships COMP
		 */
		private void drawStatkiCOMP(Canvas c){
			// Draws computer groups with ships that have left column 10, so unplaced groups stay
			// hidden. Heading, bounds and bar work as in drawStatki; an orange ring marks the
			// active group at rest in status 5.
			Float kat;
			Drawable strzala = null;
			for(int i = 0; i < statki.length - 8; i++){
				// Drawing ships if number > 0 && i = 1,3,5,7,...
				if(statki[i].getNumberOfShips()>0 && i%2 != 0 && statki[i].getPositionX() != 10){
					int kindOfShip = statki[i].getKindOfShips();
					/* Animacja strzału */
					if(strzal && aktualnyStatek == i && status == 6){
						float a = shipsPositionAttack[2] - polaWspolrzedne[statki[i].getPositionX()][statki[i].getPositionY()][0];
						float b = shipsPositionAttack[3] - polaWspolrzedne[statki[i].getPositionX()][statki[i].getPositionY()][1];
						kat = (float) Math.toDegrees(Math.atan2(b,a));
					} else {
						float a = polaWspolrzedne[statki[i].getPositionX()][statki[i].getPositionY()][0] - polaWspolrzedne[statki[i].getPositionXHistory()][statki[i].getPositionYHistory()][0];
						float b = polaWspolrzedne[statki[i].getPositionX()][statki[i].getPositionY()][1] - polaWspolrzedne[statki[i].getPositionXHistory()][statki[i].getPositionYHistory()][1];
						kat = (float) Math.toDegrees(Math.atan2(b,a));
					}
					float x = statki[i].getRealXPosition();
					float y = statki[i].getRealYPosition();

                    c.save();
					// Upgraded computer groups use images 14 to 16 for kinds 3 to 5.
					if (statki[i].isUpgrade()) {
						switch (statki[i].getKindOfShips()) {
							case 3:	strzala = rysunekStatkowCOMP[14]; break;
							case 4: strzala = rysunekStatkowCOMP[15]; break;
							case 5: strzala = rysunekStatkowCOMP[16]; break;
						}
					} else {
						strzala = rysunekStatkowCOMP[kindOfShip];
					}
					
					if(aktualnyStatek == i&&status == 5&&!statki[i].isFlight()){
						c.drawCircle(n + x,y,z35,graphOther);
                        c.drawCircle(n + x,y,z35,graphOther);
					}					
					// First draws a circle then it draws ship.
					strzala.setBounds((int) ((n + x - getShipSizeX(kindOfShip))/zoomValue),(int) ((y - getShipSizeY(kindOfShip))/zoomValue),(int) ((n + x + getShipSizeX(kindOfShip))/zoomValue),(int) ((getShipSizeY(kindOfShip) + y)/zoomValue));
                    c.rotate(kat, (n + statki[i].getRealXPosition())/zoomValue, statki[i].getRealYPosition()/zoomValue);					
					strzala.draw(c);
		            
					c.restore();
					if(zoomValue == 1)
						c.drawText(statki[i].getNumberOfShips()+"",n+x+z19,h30+y,mText);

					float reszta = statki[i].getWytrzymalosc() % shipProperties[kindOfShip][0];
					float procentCalosci = 1;
					if(reszta != 0) {
						procentCalosci = reszta / ((float)shipProperties[kindOfShip][0]);
					}
					if(zoomValue == 1 )
						drawSilaStatkow(x, y, procentCalosci, c);
				}					
			}

			// Ring on the computer's base at x = n + z480 while it is the shooter.
			if((aktualnyStatek == 20) && (status == 6) && (statki[20].getNumberOfShips() > 0)) {
                c.drawCircle(n + z480, h356, z25,graphOther);
                c.drawCircle(n + z480,h356,z25,graphOther);
			}
		}
		
		/**
		 * Half height of a kind's image; with getShipSizeX it gives the bounds around the drawn
		 * position. Both use the height scale, so images keep their proportions when width and
		 * height scale differently; unknown kinds give 0.
		 */
		private int getShipSizeY(int kindOfShip) {
			int value = 0;
			switch(kindOfShip) {
			case 0: value = h12; break;
			case 1: value = h18; break;
			case 2: value = h14; break;
			case 3: value = h18; break;
			case 4: value = h19; break;
			case 5: value = h24; break;
			case 6: value = h20; break;
			case 7: value = h22; break;
			}
			return value;
		}

		/**
		 * Half width of a kind's image, also taken from the height scale.
		 */
		private int getShipSizeX(int kindOfShip) {
			int value = 0;
			switch(kindOfShip) {
			case 0: value = h28; break;
			case 1: value = h32; break;
			case 2: value = h18; break;
			case 3: value = h28; break;
			case 4: value = h28; break;
			case 5: value = h42; break;
			case 6: value = h34; break;
			case 7: value = h43; break;
			}
			return value;
		}
		
		/**
		 * Metoda rysująca pola bitwy
		 * @param c płótno
		 */
		private void drawWspolrzedne(Canvas c){
			// Draws the grid marks. Highlight 1 is a green square whose half-size grows by 35 ×
			// sin(sinZmienna) scaled pixels, about 32 at sin(2). Highlight 2 is a red circle of
			// radius z25 plus dodatekGraphics that shrinks by z1 and loses 8 alpha per frame,
			// restarting after 32 frames. Highlight 3 is a dark red square of ±z35. Other cells
			// get a grey outline except in base columns 0 and 10. The two flags let each animation
			// advance once per frame rather than once per cell.
			boolean krokAnimacjiRuchu = true;
			boolean krokAnimacjiWalki = true;
			for(int i = 0; i < polaWspolrzedne.length; i++){
				for(int j = 0; j < polaWspolrzedne[0].length; j++){
					if(polaWspolrzedne[i][j][2] == 1){
						// Obwódki pól dla ruchu
						c.drawRect((float)(n + polaWspolrzedne[i][j][0] - z5 - skalaWidthDouble(Math.sin(sinZmienna) * 35))/zoomValue,
								(float)(polaWspolrzedne[i][j][1] - h5 - skalaHeigthDouble(Math.sin(sinZmienna) * 35))/zoomValue,
								(float)(n + polaWspolrzedne[i][j][0] + z5 + skalaWidthDouble(Math.sin(sinZmienna) * 35))/zoomValue,
								(float)(polaWspolrzedne[i][j][1] + h5 + skalaHeigthDouble(Math.sin(sinZmienna) * 35))/zoomValue, graphMoves);
						if(krokAnimacjiRuchu){
							if(sinZmienna < 2){
								sinZmienna= sinZmienna + 0.1f;
							}
							krokAnimacjiRuchu = false;					
						}
					}
					
					if(polaWspolrzedne[i][j][2] == 2){
						// Pulsujący okrąg pola walki
                        c.drawCircle((n + polaWspolrzedne[i][j][0])/zoomValue, polaWspolrzedne[i][j][1]/zoomValue, (z25 + dodatekGraphics)/zoomValue, graphFight);	
                        if(krokAnimacjiWalki){
							dodatekGraphics = dodatekGraphics - z1;
							dodatekGraphicsAlpha= dodatekGraphicsAlpha-8;
                            graphFight.setAlpha(dodatekGraphicsAlpha);
							if(dodatekGraphicsAlpha < 0){
								dodatekGraphics = z25;
								dodatekGraphicsAlpha = 255;
							}
							krokAnimacjiWalki = false;						
						}
					} else if(polaWspolrzedne[i][j][2] == 3){
							// Obwódki pól walki
						c.drawRect((n + polaWspolrzedne[i][j][0] - z35)/zoomValue,
								(polaWspolrzedne[i][j][1] - h35)/zoomValue,
								(n + polaWspolrzedne[i][j][0] + z35)/zoomValue,
								(polaWspolrzedne[i][j][1] + h35)/zoomValue, graphFightPole);
					} else if((i != 0)&&(i != 10)&&(polaWspolrzedne[i][j][2] == 0)){
							// Obwódki zwykłych pól bitwy
						c.drawRect((n + polaWspolrzedne[i][j][0] - z35)/zoomValue,
								(polaWspolrzedne[i][j][1] - h35)/zoomValue,
								(n + polaWspolrzedne[i][j][0] + z35)/zoomValue,
								(polaWspolrzedne[i][j][1] + h35)/zoomValue, graphPole);
					}
				}
			}			
		}

		/**
		 * Clears the board area and draws the backdrop. With graphics on and no zoom, background
		 * planets move by a quarter, a third or half of n, so the layers scroll at different
		 * speeds. The base planet sits at the left edge (n - z3 to n + z120) or, for a base at
		 * column 10, is rotated 180 degrees around (n + z480, h356), which places it at n + z840
		 * to n + z963.
		 */
		private void drawStatyczneObiekty(Canvas c) {
			c.drawRect(0, 0, z480, h712, mBlack);
			if (!zoom && graphics) {
				mPlanety[1].setBounds((int) ((n / 4) / zoomValue), 0, (int) (((n / 4) + z597) / zoomValue), (int) (h712 / zoomValue));
				mPlanety[1].draw(c);
				mPlanety[2].setBounds((int) ((n / 3 + z500) / zoomValue), (int) (z500 / zoomValue), (int) ((n / 3 + z550) / zoomValue), (int) (z550 / zoomValue));
				mPlanety[2].draw(c);
				mPlanety[3].setBounds((int) ((n / 3 + z100) / zoomValue), (int) (z200 / zoomValue),
				        (int) ((n / 3 + z180) / zoomValue), (int) (z280 / zoomValue));
				mPlanety[3].draw(c);
				mPlanety[4].setBounds((int) ((n / 3 + z450) / zoomValue), (int) (z100 / zoomValue),
				        (int) ((n / 3 + z510) / zoomValue), (int) (z160 / zoomValue));
				mPlanety[4].draw(c);
				mPlanety[4].setBounds((int) ((n / 2 + z300) / zoomValue), (int) (z400 / zoomValue), (int) ((n / 2 + z420) / zoomValue),
						(int) (z520 / zoomValue));
				mPlanety[4].draw(c);
				mPlanety[2].setBounds((int) ((n / 2 + z100) / zoomValue), (int) (z600 / zoomValue), (int) ((n / 2 + z200) / zoomValue),
						(int) (z700 / zoomValue));
				mPlanety[2].draw(c);
			}
			//Statek 20 rysowany po lewej stronie (0) lub obrócony po prawej (10)
			if (statki[20].getPositionX() == 0) {
				mPlanety[0].setBounds((int) ((n - z3) / zoomValue), 0, (int) ((n + z120) / zoomValue), (int) (h712 / zoomValue));
				mPlanety[0].draw(c);
			} else if (statki[20].getPositionX() == 10) {
				c.save();
				mPlanety[0].setBounds((int) ((n - z3) / zoomValue), 0, (int) ((n + z120) / zoomValue), (int) (h712 / zoomValue));
				c.rotate(180, (n + z480), h356);
				mPlanety[0].draw(c);
				c.restore();
			}
		}

		/**
		 * Wybiera ruch statku komputera: statki rodzaju 0 i 1 uciekają, pozostałe zbliżają się do celu
		 * @return
		 */
		private boolean moveCOMP() {
			// Computer move choice. When the computer's own base is at column 10 with its shield
			// up, its groups do not move and go straight to shooting. Otherwise kinds 0 and 1 flee
			// and all other kinds approach. Callers ignore the return value.
			if (powloka > 0 && statki[20].getPositionX() == 10) {
				clearPola();
				setStatus(6);
			} else if (statki[aktualnyStatek].getKindOfShips() != 0 && statki[aktualnyStatek].getKindOfShips() != 1) {
				szukajNajblizszego();
			} else
				uciekaj();
			return false;
		}

		/**
		 * Szuka najbliższego celu i przesuwa się w jego stronę
		 * @return
		 */
		private boolean szukajNajblizszego() {
			// Approach logic. The target is the nearest player group by |dx| + |dy|, or the
			// player's base if it stands at column 0 and is nearer; the first found wins ties.
			// Before moving the computer may spend the turn toggling an upgrade: kind 3 on under
			// distance 2 and off beyond 2, kind 4 on beyond 3 when its row sweep can hit a
			// building with no shield and off under 3, kind 5 on beyond 3 and off under 3. A
			// toggle goes straight to phase 6.
			int[] wybor = new int[3];//0 X 1 Y 2 odległość
			int[] cel = new int[2];//0 numer statku celu, 1 odległość
			wybor[2] = 100;
			cel[0] = -1;
			cel[1] = 100;
			int roznicaX;
			int roznicaY;
			for (int k = 0; k < 15; k += 2) {
				if (statki[k].getNumberOfShips() > 0) {
					roznicaX = Math.abs(statki[k].getPositionX() - statki[aktualnyStatek].getPositionX());
					roznicaY = Math.abs(statki[k].getPositionY() - statki[aktualnyStatek].getPositionY());
					if ((roznicaX + roznicaY) < cel[1]) {
						cel[0] = k;
						cel[1] = (roznicaX + roznicaY);
					}
				}
			}
			// The player's base is a candidate only while it stands in column 0 and has units.
			if (statki[20].getNumberOfShips()>0&&statki[20].getPositionX()==0){
				roznicaX = Math.abs(statki[20].getPositionX() - statki[aktualnyStatek].getPositionX());
				roznicaY = Math.abs(statki[20].getPositionY() - statki[aktualnyStatek].getPositionY());
				if ((roznicaX + roznicaY) < cel[1]) {
					cel[0] = 20;
					cel[1] = (roznicaX + roznicaY);
				}
			}
			// cel[1] < 2 means a player group is adjacent or on the same cell.
			if (!statki[aktualnyStatek].isUpgrade() && statki[aktualnyStatek].getKindOfShips() == 3 && upgradeCOMP[3] && cel[1] < 2) {
				statki[aktualnyStatek].setUpgrade(true);
				zaznaczonePoleX = statki[aktualnyStatek].getPositionX();
				zaznaczonePoleY = statki[aktualnyStatek].getPositionY();
				playMySound(R.raw.upgradeready);
				clearPola();
				setStatus(6);
			}else if (statki[aktualnyStatek].isUpgrade() && statki[aktualnyStatek].getKindOfShips() == 3&& upgradeCOMP[3] && cel[1] > 2) {
				statki[aktualnyStatek].setUpgrade(false);
				zaznaczonePoleX = statki[aktualnyStatek].getPositionX();
				zaznaczonePoleY = statki[aktualnyStatek].getPositionY();
				playMySound(R.raw.upgradeready);
				clearPola();
				setStatus(6);
			}else if (!statki[aktualnyStatek].isUpgrade() && statki[aktualnyStatek].getKindOfShips() == 4&& upgradeCOMP[4] && cel[1] > 3&&statki[20].getPositionX()==0
				&&statki[statki[aktualnyStatek].getPositionY()+16].getNumberOfShips()>0&&powloka<=0) {
			statki[aktualnyStatek].setUpgrade(true);
			zaznaczonePoleX = statki[aktualnyStatek].getPositionX();
			zaznaczonePoleY = statki[aktualnyStatek].getPositionY();
			playMySound(R.raw.upgradeready);
			clearPola();
			setStatus(6);
			} else if (statki[aktualnyStatek].isUpgrade() && statki[aktualnyStatek].getKindOfShips() == 4&& upgradeCOMP[4] && cel[1] < 3) {
				statki[aktualnyStatek].setUpgrade(false);
				zaznaczonePoleX = statki[aktualnyStatek].getPositionX();
				zaznaczonePoleY = statki[aktualnyStatek].getPositionY();
				playMySound(R.raw.upgradeready);
				clearPola();
				setStatus(6);
			} else if (!statki[aktualnyStatek].isUpgrade() && statki[aktualnyStatek].getKindOfShips() == 5&& upgradeCOMP[5] && cel[1] > 3) {
				statki[aktualnyStatek].setUpgrade(true);
				zaznaczonePoleX = statki[aktualnyStatek].getPositionX();
				zaznaczonePoleY = statki[aktualnyStatek].getPositionY();
				playMySound(R.raw.upgradeready);
				clearPola();
				setStatus(6);
			} else if (statki[aktualnyStatek].isUpgrade() && statki[aktualnyStatek].getKindOfShips() == 5&& upgradeCOMP[5] && cel[1] < 3) {
				statki[aktualnyStatek].setUpgrade(false);
				zaznaczonePoleX = statki[aktualnyStatek].getPositionX();
				zaznaczonePoleY = statki[aktualnyStatek].getPositionY();
				playMySound(R.raw.upgradeready);
				clearPola();
				setStatus(6);
			} else {
				// Pick the reachable cell (column 1 or more) nearest to the target, keeping the
				// first scanned on ties; staying wins only when strictly nearer. For a kind with
				// no upgrade change, a group at (6,3) facing a target at (2,3), distance 4, moves
				// to a reachable (4,3) at distance 2.
				if (cel[0] != -1) {//Wybierz pole najbliżej celu
					for (int i = 1; i < polaWspolrzedne.length; i++) {
						for (int j = 0; j < polaWspolrzedne[0].length; j++) {
							if (polaWspolrzedne[i][j][2] == 1) {
								roznicaX = Math.abs(statki[cel[0]].getPositionX() - i);
								roznicaY = Math.abs(statki[cel[0]].getPositionY() - j);
								if ((roznicaX + roznicaY) < wybor[2]) {
									wybor[0] = i;
									wybor[1] = j;
									wybor[2] = (roznicaX + roznicaY);
								}
							}
						}
					}
					roznicaX = Math.abs(statki[cel[0]].getPositionX() - statki[aktualnyStatek].getPositionX());
					roznicaY = Math.abs(statki[cel[0]].getPositionY() - statki[aktualnyStatek].getPositionY());
					if ((roznicaX + roznicaY) < wybor[2]) {//Sprawdza czy nie ma lepiej stac
						wybor[2] = (roznicaX + roznicaY);
						wybor[1] = -1;
					}

				}
				// wybor[2] still 100 means no target, and wybor[1] = -1 means staying; both lead
				// to the shot phase from the current cell.
				if (wybor[2] != 100 && wybor[1] != -1) {
					zaznaczonePoleX = wybor[0];
					zaznaczonePoleY = wybor[1];
					moveShipCOMP(wybor[0], wybor[1]);
					clearPola();
				} else {
					//Gdy zostaje na pozycji to ustawia ją jako wybraną
					zaznaczonePoleX = statki[aktualnyStatek].getPositionX();
					zaznaczonePoleY = statki[aktualnyStatek].getPositionY();
					clearPola();
					setStatus(6);
				}
			}
			return true;
		}

		/**
		 * Oddala się od najbliższego celu
		 * @return
		 */
		private boolean uciekaj() {
			// Flee logic for kinds 0 and 1. The threat is the nearest player group, with later
			// slots winning ties. The chosen cell is the reachable one farthest from it, later
			// cells winning ties; the group stays if its current distance is at least as large or
			// if the best distance would exceed 5. With the threat 3 away and the farthest cell 6
			// away it stays; at 5 away it moves. With no player groups left it stays and goes to
			// phase 6.
			int[] wybor = new int[3];//0 X 1 Y 2 odległość
			int[] cel = new int[2];//0 numer statku celu, 1 odległość
			wybor[2] = -1;
			cel[0] = -1;
			cel[1] = 100;
			int roznicaX;
			int roznicaY;
			for (int k = 0; k < 15; k += 2) {
				if (statki[k].getNumberOfShips() > 0) {
					roznicaX = Math.abs(statki[k].getPositionX() - statki[aktualnyStatek].getPositionX());
					roznicaY = Math.abs(statki[k].getPositionY() - statki[aktualnyStatek].getPositionY());
					// <= lets later player groups win ties, unlike the strict < in
					// szukajNajblizszego.
					if ((roznicaX + roznicaY) <= cel[1]) {
						cel[0] = k;
						cel[1] = (roznicaX + roznicaY);
					}
				}
			}
			if (cel[0] != -1) {//Wybierz pole najdalej od celu
				for (int i = 1; i < polaWspolrzedne.length; i++) {
					for (int j = 0; j < polaWspolrzedne[0].length; j++) {
						if (polaWspolrzedne[i][j][2] == 1) {
							roznicaX = Math.abs(statki[cel[0]].getPositionX() - i);
							roznicaY = Math.abs(statki[cel[0]].getPositionY() - j);
							if ((roznicaX + roznicaY) >= wybor[2]) {
								wybor[0] = i;
								wybor[1] = j;
								wybor[2] = (roznicaX + roznicaY);
							}
						}
					}
				}
				roznicaX = Math.abs(statki[cel[0]].getPositionX() - statki[aktualnyStatek].getPositionX());
				roznicaY = Math.abs(statki[cel[0]].getPositionY() - statki[aktualnyStatek].getPositionY());
				if ((roznicaX + roznicaY) >= wybor[2]) {//Sprawdza czy nie ma lepiej stac
					wybor[2] = (roznicaX + roznicaY);
					wybor[1] = -1;
				}
				if (wybor[2] > 5) {
					wybor[1] = -1;//Nie cofa się dalej niż 5 pól
				}

			}
			if (wybor[2] != -1 && wybor[1] != -1) {
				zaznaczonePoleX = wybor[0];
				zaznaczonePoleY = wybor[1];
				moveShipCOMP(wybor[0], wybor[1]);
				clearPola();
			} else {
				//Gdy zostaje na pozycji to ustawia ją jako wybraną
				zaznaczonePoleX = statki[aktualnyStatek].getPositionX();
				zaznaczonePoleY = statki[aktualnyStatek].getPositionY();
				clearPola();
				setStatus(6);
			}
			return true;
		}

		/**
		 * Wybiera cel strzału komputera: najbliższe pole do ataku, przy równej odległości statek o mniejszej reszcie wytrzymałości
		 * @return
		 */
		private boolean fightCOMP() {
			// Chooses the computer's target among cells marked 2. For each player group with
			// ships, every marked cell is scored by its |dx| + |dy| to that group, so a cell
			// holding a player group scores 0. Any candidate whose score is not above the best
			// replaces it, so the last scanned wins among equals; wybor[3] stores a damage
			// percentage next to it.
			int[] wybor = new int[4];//0 X 1 Y 2 odległość 3 procent
			wybor[2] = 100;
			int roznicaX;
			int roznicaY;
			for (int cel = 0; cel < 15; cel += 2) {
				if (statki[cel].getNumberOfShips() > 0) {
					for (int i = 0; i < polaWspolrzedne.length; i++) {
						for (int j = 0; j < polaWspolrzedne[0].length; j++) {
							if (polaWspolrzedne[i][j][2] == 2) {
								roznicaX = Math.abs(statki[cel].getPositionX() - i);
								roznicaY = Math.abs(statki[cel].getPositionY() - j);
								// reszta is the front unit's partial durability; procentDamage is
								// 1 for an undamaged front unit and otherwise the remainder over
								// shipProperties[8][0] in percent.
								float reszta = statki[cel].getWytrzymalosc()
										% shipProperties[statki[cel].getKindOfShips()][0];
								int procentDamage = 1;
								if (reszta != 0)
									procentDamage = (int) ((reszta / shipProperties[8][0]) * 100);
								if ((roznicaX + roznicaY) == wybor[2] && procentDamage <= wybor[3]) {
									wybor[0] = i;
									wybor[1] = j;
									wybor[2] = roznicaX + roznicaY;
									wybor[3] = procentDamage;
								} else if ((roznicaX + roznicaY) <= wybor[2]) {
									wybor[0] = i;
									wybor[1] = j;
									wybor[2] = roznicaX + roznicaY;
									wybor[3] = procentDamage;
								}
							}
						}
					}
				}
			}
			// The player's base can also be chosen when its column 0 cell is marked; here the
			// distance is measured from the shooter.
			if (statki[20].getNumberOfShips()>0&&statki[20].getPositionX() == 0&&polaWspolrzedne[0][statki[20].getPositionY()][2] == 2){
			roznicaX = Math.abs(statki[20].getPositionX() - statki[aktualnyStatek].getPositionX());
			roznicaY = Math.abs(statki[20].getPositionY() - statki[aktualnyStatek].getPositionY());
			// Ties with the best cell go to the base.
			if ((roznicaX + roznicaY) <= wybor[2]) {
				wybor[0] = statki[20].getPositionX();
				wybor[1] = statki[20].getPositionY();
				wybor[2] = roznicaX + roznicaY;
			}
			}
			clearPola();
			// No marked target: the turn is handed on with a status 3 request and no shot.
			if (wybor[2] == 100) {
				nextShip();
				setStatus(3);
			} else {
				// Starts the shot animation, camera glide and damage, with zaznaczonePoleX/Y still
				// holding the shooter's cell from the move choice.
				strzal = true;
				wybuch = 0;
				shipsPositionAttack[0] = statki[aktualnyStatek].getRealXPosition();
				shipsPositionAttack[1] = statki[aktualnyStatek].getRealYPosition();
				shipsPositionAttack[2] = polaWspolrzedne[wybor[0]][wybor[1]][0];
				shipsPositionAttack[3] = polaWspolrzedne[wybor[0]][wybor[1]][1];
				setCamera = true;
				fightShips(wybor[0], wybor[1]);
			}
			return true;
		}
	}

}
