package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class FightView extends SurfaceView implements
		SurfaceHolder.Callback {
	private Context mContext;

	/** The thread that actually draws the animation */
	private FightThread thread;
	/**
	 * The grid is indexed [x][y][entry], and the code here reaches x 0..10 and y 0..7. Entry 2
	 * holds the mark (2 target, 3 reachable), entry 3 == 2 flags a field that can be shot, and
	 * entry 0 feeds the scroll offset n.
	 */
	int[][][] polaWspolrzedne;
	private int status;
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
	private int z960;
	private int z97;
	private int z98;
	private int z99;
	// offset zoom'u
	private int n = 0;
	int xM = 0;
	boolean sliding = false;
	int zaznaczonePoleX = 0;
	int zaznaczonePoleY = 0;
	int zaznaczonePoleXinfo = 0;
	int zaznaczonePoleYinfo = 0;
	// statki w bitwie
	Ships[] statki;
	/**
	 * -2 is not a valid index. availableMoves and availableShoots index statki with it, so it must
	 * hold a real ship index before either runs.
	 */
	int aktualnyStatek = -2;
	// zmienne do animacji promienia valkirii
	double rad = 0.1;
	int speedMoves = 20;
	boolean infoStatku = false;

	float[] shipsPositionAttack = new float[4];

	// strzal zmienne
	boolean strzal = false;
	float sinZmienna = 0.0f;

	boolean nextMove = false;

	int selectedShip = 0;

	String mTextInfoT = "";

	boolean touchable = false;

	String infoGdzieJest = "";

	boolean zoom = false;

	int restoreN = 0;

	boolean[] upgrade = new boolean[8];
	boolean[] upgradeCOMP = new boolean[8];

	// zniszczone statki
	int[] zniszczoneStatkiStatystyki;
	int[] iloscStatkowTypu = new int[16];

	private int fighterUpgrades = 0;
	int powloka = 0;

	private int wybuch = 50;

	private int finish = 0;
	public boolean graphics = true;
	private int planetaKolor = 0;
	private int planetaPowrotna = 0;

	private boolean glos = true;

	private Integer naPolu = 0;
	private int freemode = 0;
	
	private int redrawButtons = 7;
	
	
	/**
	 * The view registers itself for surface callbacks. The thread is only built here because no
	 * surface exists yet; surfaceCreated starts it.
	 */
	public FightView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// register our interest in hearing about changes to our surface
		SurfaceHolder holder = getHolder();
		holder.addCallback(this);

		// create thread only; it's started in surfaceCreated()
		thread = new FightThread(holder, context, new Handler() {
			@Override
			public void handleMessage(Message m) 
			{
			}
		});

		setFocusable(true); 
	}

	public FightThread getThread() {
		return thread;
	}
	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) 
	{
		// Losing focus pauses the thread; regaining focus does not resume it here.
		if (!hasWindowFocus)
			thread.pause();
	}

	@Override
   	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		// The drawing thread gets every new surface size, so its layout follows rotation and
		// resizing.
		thread.setSurfaceSize(width, height);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		 // A Thread object can be started only once, so a TERMINATED thread is replaced by a new
		 // FightThread on this holder. Otherwise the thread built in the constructor is started
		 // here.
		 if (thread.getState() == Thread.State.TERMINATED)
		 {
		      thread = new FightThread(holder, mContext, new Handler());
		      thread.setRunning(true);
		      thread.start();
		  }
		  else
		  {
		      thread.setRunning(true);
		      thread.start();
		  }

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) 
	{
		// we have to tell thread to shut down & wait for it to finish, or else
		// it might touch the Surface after we return and explode
		boolean retry = true;
		// running is cleared before waiting on join(). The loop swallows InterruptedException and
		// joins again, so this method does not return while the thread is alive.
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

	private void availableMoves(int xCoord, int yCoord, int ruch, boolean auto) {
		// an upgraded ship of kind 3 gets one move less
		int rucho = 0;
		if (statki[aktualnyStatek].getKindOfShips() == 3
				&& statki[aktualnyStatek].isUpgrade())
			rucho = ruch - 1;
		else
			rucho = ruch;
		// Moves returns the grid that replaces polaWspolrzedne. For an upgraded kind 3 it is given
		// ruch - 1, so ruch 1 passes 0.
		polaWspolrzedne =   new Moves().availableMoves( polaWspolrzedne,  xCoord,  yCoord,  rucho, powloka,  statki[20].getPositionX(), auto);
		if (status == 5 && !zoom) {
			// offset liczony od lewej krawedzi
			float x = ((float) polaWspolrzedne[xCoord][yCoord][0] / (float) 2);

			// In status 5 without zoom, the view scrolls by setting n to minus half of the ship
			// field's [0] value, truncated toward zero. For example, [0] = 301 gives 150.5 and n =
			// -150.
			n = (int) (-1 * x);
		}

	}

	private boolean checkBomber() {
		// Only even slots 0, 2, ..., 14 are checked. Odd slots and slots from 16 up never count as
		// a kind 6 ship.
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

		// An upgraded kind 4 ignores ruch and marks its whole row to the right of the ship as
		// reachable, through column 10.
		if (statki[aktualnyStatek].getKindOfShips() == 4
				&& statki[aktualnyStatek].isUpgrade()) {
			for (int x = xPlace + 1; x < 11; x++) {
				polaWspolrzedne[x][yPlace][2] = 3;
				// 16 + yPlace maps rows 0..7 to statki 16..23, so statki[20] is both the row 4
				// entry and the one whose x position gates every column 10 shot.
				if (x == 10 && statki[16 + yPlace].getNumberOfShips() > 0
						&& statki[20].getPositionX() == 10 && powloka <= 0)
					polaWspolrzedne[10][yPlace][2] = 2;
			}
			// This branch reports a shot as possible even when no field in the row was marked 2.
			zastrzal = true;
		} else {
			if (statki[aktualnyStatek].getKindOfShips() == 5
					&& statki[aktualnyStatek].isUpgrade()) {
				// An upgraded kind 5 reaches 6 fields further than its given range.
				ruch += 6;
			}
			// The loops cover every field with x + y < ruch, a diamond around the ship. With ruch
			// 2 from (5,3) that is (5,3), (6,3), (4,3), (5,4) and (5,2). Fields on the axes are
			// visited more than once; the marks are plain assignments, so repeats change nothing.
			for (int x = 0; x < ruch; x++) {
				for (int y = 0; y < ruch - x; y++) {
					// Only columns up to 9 and rows 0..7 are checked against the grid, where [3]
					// == 2 makes the field a target ([2] = 2). While statki[20] is at x 10 and
					// powloka is positive, any reached field in column 9 is a target even without
					// that flag.
					if (xPlace + x <= 9 && yPlace + y <= 7) {
						if (polaWspolrzedne[xPlace + x][yPlace + y][3] == 2) {
							polaWspolrzedne[xPlace + x][yPlace + y][2] = 2;
							zastrzal = true;
						} else if (statki[20].getPositionX() == 10 && powloka > 0
								&& xPlace + x == 9) {
							polaWspolrzedne[xPlace + x][yPlace + y][2] = 2;
							zastrzal = true;
						} else {
							// Reachable fields that are not targets get mark 3 only in status 4;
							// in any other status they keep whatever mark they had.
							if (status == 4)
								polaWspolrzedne[xPlace + x][yPlace + y][2] = 3;
						}
					} else {
						// Column 10 is never read from the grid's [3] entry. It becomes a target
						// only from the right-hand quadrants, only when statki[20] sits at x 10
						// and that row's statki[16 + row] still has ships, and only for a shooter
						// of kind 4, kind 5 without upgrade, or kind 6. Every other kind reaches
						// column 10 only on row 4.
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
					// The left-hand quadrants stop at column 1, so column 0 is reached only
					// through the right-hand ones with x = 0. Here xPlace - x can equal 9 only
					// when xPlace is 9 or 10.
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

		if (statki[20].getPositionX() == 10 && powloka > 0) {
			for (int x = 10; x > 8; x--) {
				for (int y = 0; y < 8; y++) {
					if (x == 0) {
						polaWspolrzedne[x][y][2] = 0;
					}
				}
			}
		}
		// With ruch 0 nothing is visited and the result is false. The exceptions are the upgraded
		// kind 4 branch and upgraded kind 5, whose range never drops below 6.
		return zastrzal;
	}

	

}
