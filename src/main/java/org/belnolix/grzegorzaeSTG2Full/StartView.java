/*
 * Draws and runs a seven-row main menu that scales a 320×480 reference layout to the view's real
 * size. The first onDraw computes every rectangle, paint and shader once, and also applies the
 * stored language, so that later frames only paint. Each frame paints the gradient background,
 * pattern and logo, then colored strips, static row shapes, the sliding plugs and the row labels,
 * in that order. onTouchEvent maps an ACTION_DOWN point to a row and opens an activity or dialog
 * through the hosting Activity. It also records the row in wcisnietyButton and resets wysuniecie,
 * which drives a short slide animation over the next few frames. The unlock flag hides the first
 * row and turns taps on the logo area into a background color cycle.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.graphics.drawable.shapes.RectShape;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.Locale;

public class StartView extends View {

	private Context con;
	/**
	 * Backing store read for the language code, the sound flag, whether save files exist and the
	 * saved position used by the continue row.
	 */
	private ZbiorDanych dane;
	private Paint zielone;
	private Paint swiatelko;
	private PathEffect zaokroglone;
	/**
	 * One drawable reused for all seven colored strips; drawPrzejscieKolorowe moves its bounds
	 * before each draw, so only one strip is ever held at a time.
	 */
	ShapeDrawable drPrzejscie;
	/**
	 * Second reusable drawable that lays the darkening gradient over each colored strip.
	 */
	ShapeDrawable drPrzejscieShader;
	Shader glassTloPrzejscie;
	private Paint menuNapis;
	/**
	 * Row rectangles, used both as draw bounds and as touch hit areas; null until the first onDraw
	 * builds them.
	 */
	private Rect button1;
	private Rect button2;
	private Rect button3;
	private Rect button4;
	private Rect button5;
	private Rect button6;
	private Rect button7;
	/**
	 * Strips that stick out to the right of each row; their left part is later covered by the row
	 * shape and the plug.
	 */
	private Rect przejscie1;
	private Rect przejscie2;
	private Rect przejscie3;
	private Rect przejscie4;
	private Rect przejscie5;
	private Rect przejscie6;
	private Rect przejscie7;
	/**
	 * Plug rectangles; the slide animation swaps in a new shifted Rect for the pressed row, so the
	 * default positions have to be rebuilt when wysuniecie returns to 0.
	 */
	private Rect zatyczka1;
	private Rect zatyczka2;
	private Rect zatyczka3;
	private Rect zatyczka4;
	private Rect zatyczka5;
	private Rect zatyczka6;
	private Rect zatyczka7;
	/**
	 * Two column regions passed to invalidate during the slide so that another frame is drawn.
	 */
	private Rect invRect1;
	private Rect invRect2;
	private BitmapDrawable logo;
	/**
	 * Save value read when continuing; it keeps its previous value, at first 42, if the load
	 * throws.
	 */
	private Integer zapis = 42;
	/**
	 * When true, row 1 is neither drawn nor hit-tested and taps on the logo area change the color
	 * scheme instead.
	 */
	boolean unlock = false;
	private int status;
	/**
	 * Row last pressed, 1 to 7, or 0 before any press; drawWcisniete animates only this row.
	 */
	private int wcisnietyButton=0;
	/**
	 * Set after the first onDraw so the size-dependent setup runs once; later size changes do not
	 * rebuild the rectangles.
	 */
	private boolean wczytanieZmiannych=false;
	/**
	 * Slide offset of the pressed plug in raw pixels, not scaled; touches reset it to 0.
	 */
	private int wysuniecie=0;
	/**
	 * Scale factors from the 320×480 reference layout to the view size, for example 640×960 gives
	 * 2.0 and 2.0.
	 */
	public float skalaWidth;
	public float skalaHeigth;
	/**
	 * Ids passed to the Activity's showDialog; the Activity decides what each one shows.
	 */
	private static final int DIALOG_YES_NO_MESSAGE = 1;
	private static final int DIALOG_ACTIVATION = 2;
	private static final int TUTORIAL_CHOOSE=3;
	private static final int INTRO=6;
	public static final int DEMO=0;
	public static final int FULL=1;
	int col=Color.WHITE;
    
    /**
     * Returns 0 if the stored code cannot be read or is not one of the listed codes, and returns 1
     * after switching the app's locale to it. Each recognized code is handed to Locale unchanged.
     */
    private int chooseLanguage(){
		final String zmiennaJezyk;
		String jezyk=null;
		Locale locale;
		try {
			// On IOException it returns 0 at once and leaves the current locale untouched.
			jezyk=dane.loadJezyk();
		} catch (IOException e) {
			e.printStackTrace();
			return 0;
		};
		if(jezyk.equals("en"))
		{
			zmiennaJezyk="en";
			locale = new Locale(zmiennaJezyk);
			
		}
		else if(jezyk.equals("de"))
		{
			zmiennaJezyk="de";
			locale = new Locale(zmiennaJezyk);
			
		}
		else if(jezyk.equals("es"))
		{
			zmiennaJezyk="es";
			locale = new Locale(zmiennaJezyk);
			
		}
		else if(jezyk.equals("cs"))
		{
			zmiennaJezyk="cs";
			locale = new Locale(zmiennaJezyk);
			
		}
		else if(jezyk.equals("sk"))
		{
			zmiennaJezyk="sk";
			locale = new Locale(zmiennaJezyk);
			
		}
		else if(jezyk.equals("pl"))
		{
			zmiennaJezyk="pl";
			locale = new Locale(zmiennaJezyk);
			
		}
		else if(jezyk.equals("ro"))
		{
			zmiennaJezyk="ro";
			locale = new Locale(zmiennaJezyk);
			
		}
		else if(jezyk.equals("fr"))
		{
			zmiennaJezyk="fr";
			locale = new Locale(zmiennaJezyk);
			
		}
		else if(jezyk.equals("ru"))
		{
			zmiennaJezyk="ru";
			locale = new Locale(zmiennaJezyk);
			
		}
		else if(jezyk.equals("it"))
		{
			zmiennaJezyk="it";
			locale = new Locale(zmiennaJezyk);
			
		}
		else if(jezyk.equals("nl"))
		{
			zmiennaJezyk="nl";
			locale = new Locale(zmiennaJezyk);
			
		}
		else if(jezyk.equals("rs"))
		{
			zmiennaJezyk="rs";
			locale = new Locale(zmiennaJezyk);
			
		}
		else if(jezyk.equals("ua"))
		{
			zmiennaJezyk="ua";
			locale = new Locale(zmiennaJezyk);
			
		}
		else if(jezyk.equals("kr"))
		{
			zmiennaJezyk="kr";
			locale = new Locale(zmiennaJezyk);
			
		}
		else if(jezyk.equals("is"))
		{
			zmiennaJezyk="is";
			locale = new Locale(zmiennaJezyk);
			
		}
		else if(jezyk.equals("pt"))
		{
			zmiennaJezyk="pt";
			locale = new Locale(zmiennaJezyk);
			
		}
		else if(jezyk.equals("lt"))
		{
			zmiennaJezyk="lt";
			locale = new Locale(zmiennaJezyk);
		}
		else
		{
			return 0;
		}
		// Both the JVM default and the base context's resources are updated, so the labels drawn
		// later through con.getString come out in the chosen language.
		Locale.setDefault(locale);
		Configuration config = new Configuration(); 
		config.locale = locale;
		((Activity) con).getBaseContext().getResources().updateConfiguration(config, ((Activity) con).getBaseContext().getResources().getDisplayMetrics());
    	return 1;
		}
	
	/**
	 * Field initializers, including clr and glos declared at the bottom of the class, run before
	 * this body. Size-dependent setup waits for the first onDraw.
	 */
	public StartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        //Ustawienia danych i activity
        con=context;
        dane=new ZbiorDanych(con);
		try {
			// If loading fails, glos keeps its initial false value and no sound plays.
			glos=dane.loadGlos();
		} catch (IOException e) {
			e.printStackTrace();
		};
		
		//Wyswietlenie muzyki
		playMySound(R.raw.delikatny_dzwiek);
	}
	private void wybierzKolorTla()
	{
		// With zmienna fixed at 2, the switch always takes the orange background with green strips
		// and red light.
		int zmienna=2;
		switch(zmienna)
		{
		case 0 :{clr=-16751962; //Aqua background
				zielone.setColor(-13255196); //Aqua color
				swiatelko.setColor(-13382656); //Green color
				break;}
		case 1 :{clr=-4521984; //Red background
				zielone.setColor(Color.RED);
				swiatelko.setColor(-13382656); //Green color
				break;}
		case 2 :{clr=-29696; //Orange background
				zielone.setColor(-13382656); //Green color
				swiatelko.setColor(Color.RED);
				break;}
			
		}
	}
	private void wczytanieZmiannych()
	{
		
		// These read 0 before layout; the setup is only reached from onDraw, when the view has
		// been measured.
		int wysokosc = this.getHeight();
		int szerokosc = this.getWidth();
		// On a 480×800 view, skalaWidth is 1.5 and skalaHeigth is about 1.667, so button1 becomes
		// (15,103,345,196) after truncation.
		skalaWidth=(float)szerokosc/(float)320;
		skalaHeigth=(float)wysokosc/(float)480;
		// Rows are 56 reference pixels tall and start 60 apart, leaving 4-pixel gaps, so a touch
		// hits at most one row.
		button1=new Rect((int)(10*skalaWidth),(int)(62*skalaHeigth),(int)(230*skalaWidth),(int)(118*skalaHeigth));
		button2=new Rect((int)(10*skalaWidth),(int)(122*skalaHeigth),(int)(230*skalaWidth),(int)(178*skalaHeigth));
		button3=new Rect((int)(10*skalaWidth),(int)(182*skalaHeigth),(int)(230*skalaWidth),(int)(238*skalaHeigth));
		button4=new Rect((int)(10*skalaWidth),(int)(242*skalaHeigth),(int)(230*skalaWidth),(int)(298*skalaHeigth));
		button5=new Rect((int)(10*skalaWidth),(int)(302*skalaHeigth),(int)(230*skalaWidth),(int)(358*skalaHeigth));
		button6=new Rect((int)(10*skalaWidth),(int)(362*skalaHeigth),(int)(230*skalaWidth),(int)(418*skalaHeigth));
		button7=new Rect((int)(10*skalaWidth),(int)(422*skalaHeigth),(int)(230*skalaWidth),(int)(478*skalaHeigth));
		// Strips span x 190 to 250 and are inset 4 pixels top and bottom from their row.
		przejscie1=new Rect((int)(190*skalaWidth),(int)(66*skalaHeigth),(int)(250*skalaWidth),(int)(114*skalaHeigth));
		przejscie2=new Rect((int)(190*skalaWidth),(int)(126*skalaHeigth),(int)(250*skalaWidth),(int)(174*skalaHeigth));
		przejscie3=new Rect((int)(190*skalaWidth),(int)(186*skalaHeigth),(int)(250*skalaWidth),(int)(234*skalaHeigth));
		przejscie4=new Rect((int)(190*skalaWidth),(int)(246*skalaHeigth),(int)(250*skalaWidth),(int)(294*skalaHeigth));
		przejscie5=new Rect((int)(190*skalaWidth),(int)(306*skalaHeigth),(int)(250*skalaWidth),(int)(354*skalaHeigth));
		przejscie6=new Rect((int)(190*skalaWidth),(int)(366*skalaHeigth),(int)(250*skalaWidth),(int)(414*skalaHeigth));
		przejscie7=new Rect((int)(190*skalaWidth),(int)(426*skalaHeigth),(int)(250*skalaWidth),(int)(474*skalaHeigth));
		// Plugs span x 210 to 265, matching their row's height.
		zatyczka1=new Rect((int)(210*skalaWidth),(int)(62*skalaHeigth),(int)(265*skalaWidth),(int)(118*skalaHeigth));
		zatyczka2=new Rect((int)(210*skalaWidth),(int)(122*skalaHeigth),(int)(265*skalaWidth),(int)(178*skalaHeigth));
		zatyczka3=new Rect((int)(210*skalaWidth),(int)(182*skalaHeigth),(int)(265*skalaWidth),(int)(238*skalaHeigth));
		zatyczka4=new Rect((int)(210*skalaWidth),(int)(242*skalaHeigth),(int)(265*skalaWidth),(int)(298*skalaHeigth));
		zatyczka5=new Rect((int)(210*skalaWidth),(int)(302*skalaHeigth),(int)(265*skalaWidth),(int)(358*skalaHeigth));
		zatyczka6=new Rect((int)(210*skalaWidth),(int)(362*skalaHeigth),(int)(265*skalaWidth),(int)(418*skalaHeigth));
		zatyczka7=new Rect((int)(210*skalaWidth),(int)(422*skalaHeigth),(int)(265*skalaWidth),(int)(478*skalaHeigth));
		// invRect1 covers x 30 to 75 and invRect2 covers x 190 to 310, both from y 60 to the
		// bottom.
		invRect1=new Rect((int)(30*skalaWidth),(int)(60*skalaHeigth),(int)(75*skalaWidth),(int)(480*skalaHeigth));
		invRect2=new Rect((int)(190*skalaWidth),(int)(60*skalaHeigth),(int)(310*skalaWidth),(int)(480*skalaHeigth));
		// Corner radius scales with width, so rounding keeps its proportion on larger screens.
		zaokroglone= new CornerPathEffect(skalaWidth*(float)10);
		
		// Label paint uses a font loaded from the app assets, with text size set to 15 reference
		// pixels.
		Typeface mFace1 = Typeface.createFromAsset(getContext().getAssets(), "fonts/3.ttf"); 
	    menuNapis=new Paint();
	    menuNapis.setStyle(Paint.Style.STROKE);
	    menuNapis.setColor(Color.LTGRAY);
	    menuNapis.setTextAlign(Paint.Align.LEFT);
	    menuNapis.setAntiAlias(true);
	    menuNapis.setTypeface(mFace1);
	    menuNapis.setTextSize(skalaWidth*(float)15);
	    // The light is blurred by 7 reference pixels, the strips by only 1.
	    MaskFilter mBlur = new BlurMaskFilter(skalaWidth*(float)7, BlurMaskFilter.Blur.NORMAL);
	    MaskFilter mBlurZielone = new BlurMaskFilter(skalaWidth*(float)1, BlurMaskFilter.Blur.NORMAL);
	    swiatelko=new Paint();
	    swiatelko.setColor(Color.RED);
	    swiatelko.setStyle(Paint.Style.FILL);
	    swiatelko.setMaskFilter(mBlur);
	    zielone=new Paint();
	    zielone.setStyle(Paint.Style.FILL);
	    zielone.setColor(-13382656);
	    zielone.setAntiAlias(true);
	    zielone.setMaskFilter(mBlurZielone);
	    // Logo bitmap is decoded once here and stretched into the top band in drawBackground.
	    Bitmap bitmap=BitmapFactory.decodeResource(getResources(), R.drawable.logo);
	    logo = new BitmapDrawable(bitmap);
	    // Must run after zielone and swiatelko are created, since it sets their colors; the colors
	    // it picks replace the ones set just above.
	    wybierzKolorTla();
	    // Applied before drawNapisy runs in this same first frame, so even the first labels use
	    // the stored language.
	    chooseLanguage();
	    RectShape shape = new RectShape();
		drPrzejscie=new ShapeDrawable(shape);
		// Gradient runs from transparent to mostly opaque black over 45 scaled pixels, darkening
		// each strip toward its lower edge.
		glassTloPrzejscie=new LinearGradient(0,0,0,(float)45*skalaHeigth,new int[]{0x00000000,0xcf000000}, null, Shader.TileMode.CLAMP);
		RectShape rectShape2 = new RectShape();
		drPrzejscieShader = new ShapeDrawable(rectShape2);
		drPrzejscieShader.getPaint().setShader(glassTloPrzejscie);
		drPrzejscieShader.setDither(true);
	    
	}
    @Override
    protected void onDraw(Canvas c) {
    	//wczytanie zmiannych
	    if(!wczytanieZmiannych)
    	{
	    	wczytanieZmiannych();
    		wczytanieZmiannych=true;
    	}
    	//Rysowanie widoku
    	drawBackground(c);
    	drawPrzejscieKolorowe(c);
    	drawStatyczneObiekty(c);
    	drawWcisniete(c);
    	drawNapisy(c);
    	
    	super.onDraw(c);
    }
    private void drawPrzejscieKolorowe(Canvas c){
    	// Copies zielone into the drawable's paint on every frame, so color changes made on touch
    	// show on the next redraw.
    	drPrzejscie.getPaint().set(zielone);
    	// Row 1's strip is skipped when unlocked, matching the hidden row 1 elsewhere.
    	if(unlock==false)
    	{
    		drPrzejscie.setBounds(przejscie1);
        	drPrzejscie.draw(c);
    	}
    	drPrzejscie.setBounds(przejscie2);
    	drPrzejscie.draw(c);
    	drPrzejscie.setBounds(przejscie3);
    	drPrzejscie.draw(c);
    	drPrzejscie.setBounds(przejscie4);
    	drPrzejscie.draw(c);
    	drPrzejscie.setBounds(przejscie5);
    	drPrzejscie.draw(c);
    	drPrzejscie.setBounds(przejscie6);
    	drPrzejscie.draw(c);
    	drPrzejscie.setBounds(przejscie7);
    	drPrzejscie.draw(c);
    	// The darkening layer is drawn after all the strips so it sits on top of them.
    	if(unlock==false)
    	{
    		drPrzejscieShader.setBounds(przejscie1);
        	drPrzejscieShader.draw(c);
    	}
    	drPrzejscieShader.setBounds(przejscie2);
    	drPrzejscieShader.draw(c);
    	drPrzejscieShader.setBounds(przejscie3);
    	drPrzejscieShader.draw(c);
    	drPrzejscieShader.setBounds(przejscie4);
    	drPrzejscieShader.draw(c);
    	drPrzejscieShader.setBounds(przejscie5);
    	drPrzejscieShader.draw(c);
    	drPrzejscieShader.setBounds(przejscie6);
    	drPrzejscieShader.draw(c);
    	drPrzejscieShader.setBounds(przejscie7);
    	drPrzejscieShader.draw(c);
    }
    private void drawBackground(Canvas c){
    //Rysowanie tła menu
    	Shader tloGradient=new LinearGradient(this.getWidth()/6,this.getHeight()/2,this.getWidth()*5/6,this.getHeight()/5,new int[]{Color.BLACK,clr}, null, Shader.TileMode.CLAMP);
    	ShapeDrawable dr=new ShapeDrawable(new RectShape());
    	dr.getPaint().setShader(tloGradient);
    	dr.setDither(true);
        dr.setBounds(0,0,this.getWidth(),this.getHeight());
        dr.draw(c);
        // Pattern bitmap is tiled in both directions below the logo band, which ends at y 117
        // scaled.
        Bitmap bt=BitmapFactory.decodeResource(con.getResources(), R.drawable.pattern_menu);
        Shader patt=new BitmapShader(bt, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        Paint patternPaint=new Paint();
        patternPaint.setShader(patt);
        c.drawRect(0,(int)(117*skalaHeigth),this.getWidth(),this.getHeight(),patternPaint);
        // Logo is stretched to the full reference width and the top 117 reference pixels.
        logo.setBounds(0, 0, (int)(320*skalaWidth),(int)(117*skalaHeigth));
        logo.draw(c);
    }
    private void drawWcisniete(Canvas c){
    	//Rysowanie wysunietych przyciskow oraz obsluga swiecacego guzika
    	int wys=3;
    	int doIlosc=15;
    	//Nastawienie czasowych przyciskow na miejsca oryginalne
    	if(wysuniecie==0)
    	{
    		zatyczka1=new Rect((int)(210*skalaWidth),(int)(62*skalaHeigth),(int)(265*skalaWidth),(int)(118*skalaHeigth));
    		zatyczka2=new Rect((int)(210*skalaWidth),(int)(122*skalaHeigth),(int)(265*skalaWidth),(int)(178*skalaHeigth));
    		zatyczka3=new Rect((int)(210*skalaWidth),(int)(182*skalaHeigth),(int)(265*skalaWidth),(int)(238*skalaHeigth));
    		zatyczka4=new Rect((int)(210*skalaWidth),(int)(242*skalaHeigth),(int)(265*skalaWidth),(int)(298*skalaHeigth));
    		zatyczka5=new Rect((int)(210*skalaWidth),(int)(302*skalaHeigth),(int)(265*skalaWidth),(int)(358*skalaHeigth));
    		zatyczka6=new Rect((int)(210*skalaWidth),(int)(362*skalaHeigth),(int)(265*skalaWidth),(int)(418*skalaHeigth));
    		zatyczka7=new Rect((int)(210*skalaWidth),(int)(422*skalaHeigth),(int)(265*skalaWidth),(int)(478*skalaHeigth));
    	}
    	//Wysuniecie przycisków
    	if(wcisnietyButton==1 && wysuniecie<doIlosc)
    	{
    		wysuniecie=wysuniecie+wys;
    		zatyczka1=new Rect((int)(210*skalaWidth)+wysuniecie,(int)(62*skalaHeigth),(int)(260*skalaWidth)+wysuniecie,(int)(118*skalaHeigth));
    		invalidate(invRect2); 
    		invalidate(invRect1);
    	}
    	if(wcisnietyButton==2 && wysuniecie<doIlosc)
    	{
    		wysuniecie=wysuniecie+wys;
    		zatyczka2=new Rect((int)(210*skalaWidth)+wysuniecie,(int)(122*skalaHeigth),(int)(265*skalaWidth)+wysuniecie,(int)(178*skalaHeigth));
    		// Rows 2 to 7 also draw a blurred light strip near their bottom edge, but only on the
    		// frames while the slide is still running.
    		c.drawRect(new Rect((int)(60*skalaWidth),(int)(168*skalaHeigth),(int)(90*skalaWidth),(int)(178*skalaHeigth)), swiatelko);
    		invalidate(invRect2); 
    		invalidate(invRect1);
    	}
    	if(wcisnietyButton==3 && wysuniecie<doIlosc)
    	{
    		wysuniecie=wysuniecie+wys;
    		zatyczka3=new Rect((int)(210*skalaWidth)+wysuniecie,(int)(182*skalaHeigth),(int)(265*skalaWidth)+wysuniecie,(int)(238*skalaHeigth));
    		c.drawRect(new Rect((int)(60*skalaWidth),(int)(228*skalaHeigth),(int)(90*skalaWidth),(int)(238*skalaHeigth)), swiatelko);
    		invalidate(invRect2);
    		invalidate(invRect1);
    	}
    	if(wcisnietyButton==4 && wysuniecie<doIlosc)
    	{
    		wysuniecie=wysuniecie+wys;
    		zatyczka4=new Rect((int)(210*skalaWidth)+wysuniecie,(int)(242*skalaHeigth),(int)(265*skalaWidth)+wysuniecie,(int)(298*skalaHeigth));
    		c.drawRect(new Rect((int)(60*skalaWidth),(int)(288*skalaHeigth),(int)(90*skalaWidth),(int)(298*skalaHeigth)), swiatelko);
    		invalidate(invRect2);
    		invalidate(invRect1);
    	}
    	if(wcisnietyButton==5 && wysuniecie<doIlosc)
    	{
    		wysuniecie=wysuniecie+wys;
    		zatyczka5=new Rect((int)(210*skalaWidth)+wysuniecie,(int)(302*skalaHeigth),(int)(265*skalaWidth)+wysuniecie,(int)(358*skalaHeigth));
    		c.drawRect(new Rect((int)(60*skalaWidth),(int)(348*skalaHeigth),(int)(90*skalaWidth),(int)(358*skalaHeigth)), swiatelko);
    		invalidate(invRect2);
    		invalidate(invRect1);
    	}
    	if(wcisnietyButton==6 && wysuniecie<doIlosc)
    	{
    		wysuniecie=wysuniecie+wys;
    		zatyczka6=new Rect((int)(210*skalaWidth)+wysuniecie,(int)(362*skalaHeigth),(int)(265*skalaWidth)+wysuniecie,(int)(418*skalaHeigth));
    		c.drawRect(new Rect((int)(60*skalaWidth),(int)(408*skalaHeigth),(int)(90*skalaWidth),(int)(418*skalaHeigth)), swiatelko);
    		invalidate(invRect2);
    		invalidate(invRect1);
    	}
    	if(wcisnietyButton==7 && wysuniecie<doIlosc)
    	{
    		wysuniecie=wysuniecie+wys;
    		zatyczka7=new Rect((int)(210*skalaWidth)+wysuniecie,(int)(422*skalaHeigth),(int)(265*skalaWidth)+wysuniecie,(int)(478*skalaHeigth));
    		c.drawRect(new Rect((int)(60*skalaWidth),(int)(468*skalaHeigth),(int)(90*skalaWidth),(int)(478*skalaHeigth)), swiatelko);
    		invalidate(invRect2);
    		invalidate(invRect1);
    	}
    	// Plug outline in a 70×60 reference box, with a slanted left edge from (35,0) down to
    	// (0,60).
    	Path buttek = new Path();
        buttek.moveTo(35,0);
        buttek.lineTo(70,0);
        buttek.lineTo(70,60);
        buttek.lineTo(0,60);
        buttek.close();
        Shader glassTlo=new LinearGradient(0,0,0,(float)25*skalaHeigth,new int[]{-16777216,-15724528}, null, Shader.TileMode.MIRROR);
        // PathShape scales the 70×60 path to whatever bounds are set, so one drawable serves all
        // seven plugs.
        ShapeDrawable dr=new ShapeDrawable(new PathShape(buttek,70,60));
        dr.getPaint().setStrokeJoin(Paint.Join.ROUND);
        dr.getPaint().setStrokeCap(Paint.Cap.ROUND);
        dr.getPaint().setPathEffect(zaokroglone);
        dr.getPaint().setShader(glassTlo);
        dr.setDither(true);
        // Row 1's plug is hidden when unlocked, like its row and strip.
        if(unlock==false)
        {
        	dr.setBounds(zatyczka1);
        	dr.draw(c);
        }
        dr.setBounds(zatyczka2);
        dr.draw(c);
        dr.setBounds(zatyczka3);
        dr.draw(c);
        dr.setBounds(zatyczka4);
        dr.draw(c);
        dr.setBounds(zatyczka5);
        dr.draw(c);
        dr.setBounds(zatyczka6);
        dr.draw(c);
        dr.setBounds(zatyczka7);
        dr.draw(c);
        
        // A narrower outline for the translucent highlight layer drawn over each plug.
        Path buttek1 = new Path();
        buttek1.moveTo(35,0);
        buttek1.lineTo(70,0);
        buttek1.lineTo(70,60);
        buttek1.lineTo(20,60);
        buttek1.close();
        Shader glassTlo1=new LinearGradient(0,0,0,(float)25*skalaHeigth,new int[]{0x55a8a8a8,0x44a0a0a0}, null, Shader.TileMode.CLAMP);
        // Standard height 120 for a path only 60 tall, so the highlight fills just the upper half
        // of each plug.
        ShapeDrawable dr1=new ShapeDrawable(new PathShape(buttek1,70,120));
        dr1.getPaint().setStrokeJoin(Paint.Join.ROUND);
        dr1.getPaint().setStrokeCap(Paint.Cap.ROUND);
        dr1.getPaint().setPathEffect(zaokroglone);
        dr1.getPaint().setShader(glassTlo1);
        dr1.setDither(true);
        if(unlock==false)
        {
        	dr1.setBounds(zatyczka1);
        	dr1.draw(c);
        }
        dr1.setBounds(zatyczka2);
        dr1.draw(c);
        dr1.setBounds(zatyczka3);
        dr1.draw(c);
        dr1.setBounds(zatyczka4);
        dr1.draw(c);
        dr1.setBounds(zatyczka5);
        dr1.draw(c);
        dr1.setBounds(zatyczka6);
        dr1.draw(c);
        dr1.setBounds(zatyczka7);
        dr1.draw(c);
    }
    private void drawStatyczneObiekty(Canvas c){
    	//Rysowanie statycznych przyciskow
        Path buttek = new Path();
        // Row outline in a 230×60 box with a slanted right end and a small notch in the bottom
        // edge between x 50 and 90.
        buttek.moveTo(0,0);
        buttek.lineTo(230,0);
        buttek.lineTo(200,60);
        buttek.lineTo(80,60);
        buttek.lineTo(90,50);
        buttek.lineTo(60,50);
        buttek.lineTo(50,60);
        buttek.lineTo(0,60);
        buttek.close();
        Shader glassTlo=new LinearGradient(0,0,0,(float)25*skalaHeigth,new int[]{-16777216,-15724528}, null, Shader.TileMode.MIRROR);
        // Scaled into each button rectangle, so the same shape is stretched to every row.
        ShapeDrawable dr=new ShapeDrawable(new PathShape(buttek,230,60));
        dr.getPaint().setStrokeJoin(Paint.Join.ROUND);
        dr.getPaint().setStrokeCap(Paint.Cap.ROUND);
        dr.getPaint().setPathEffect(zaokroglone);
        dr.getPaint().setShader(glassTlo);
        dr.setDither(true);
        if(unlock==false)
        {
        	dr.setBounds(button1);
        	dr.draw(c);
        }
        dr.setBounds(button2);
        dr.draw(c);
        dr.setBounds(button3);
        dr.draw(c);
        dr.setBounds(button4);
        dr.draw(c);
        dr.setBounds(button5);
        dr.draw(c);
        dr.setBounds(button6);
        dr.draw(c);
        dr.setBounds(button7);
        dr.draw(c);
        Path buttek1 = new Path();
        buttek1.moveTo(0,0);
        buttek1.lineTo(230,0);
        buttek1.lineTo(215,60);
        buttek1.lineTo(0,60);
        buttek1.close();
        Shader glassTlo1=new LinearGradient(0,0,0,(float)25*skalaHeigth,new int[]{0x55a8a8a8,0x44a0a0a0}, null, Shader.TileMode.CLAMP);
        // As with the plugs, height 120 limits this translucent highlight to the top half of each
        // row.
        ShapeDrawable dr1=new ShapeDrawable(new PathShape(buttek1,230,120));
        dr1.getPaint().setStrokeJoin(Paint.Join.ROUND);
        dr1.getPaint().setStrokeCap(Paint.Cap.ROUND);
        dr1.getPaint().setPathEffect(zaokroglone);
        dr1.getPaint().setShader(glassTlo1);
        dr1.setDither(true);
        if(unlock==false)
        {
        	dr1.setBounds(button1);
        	dr1.draw(c);
        }
        dr1.setBounds(button2);
        dr1.draw(c);
        dr1.setBounds(button3);
        dr1.draw(c);
        dr1.setBounds(button4);
        dr1.draw(c);
        dr1.setBounds(button5);
        dr1.draw(c);
        dr1.setBounds(button6);
        dr1.draw(c);
        dr1.setBounds(button7);
        dr1.draw(c);
    }
    private void drawNapisy(Canvas c){
    	//Rysowanie napisów
    	if(unlock==false)
    	{
    		// Label baselines sit 33 reference pixels below each row's top; the unlock label is
    		// drawn only while locked.
    		c.drawText(con.getString(R.string.unlock),skalaWidth*(float)20,(float)95*skalaHeigth, menuNapis);
    	}
    	c.drawText(con.getString(R.string.newgame),skalaWidth*(float)20,(float)155*skalaHeigth, menuNapis);
    	c.drawText(con.getString(R.string.continuee),skalaWidth*(float)20,(float)215*skalaHeigth, menuNapis);
    	c.drawText(con.getString(R.string.freemode),skalaWidth*(float)20,(float)275*skalaHeigth, menuNapis);
    	c.drawText(con.getString(R.string.options),skalaWidth*(float)20,(float)335*skalaHeigth, menuNapis);
    	c.drawText(con.getString(R.string.addition),skalaWidth*(float)20,(float)395*skalaHeigth, menuNapis);
    	c.drawText(con.getString(R.string.about),skalaWidth*(float)20,(float)455*skalaHeigth, menuNapis);

    }
    public void setStatus(int mode)
    {
    	status=mode;
    }
    /**
     * Takes effect on the next redraw; callers must invalidate for the change to show.
     */
    public void setUnlock(Boolean mode)
    {
    	unlock=mode;
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is acted on; coordinates are truncated to whole pixels.
        int akcja = event.getAction();
        int X = (int)event.getX();
        int Y = (int)event.getY();
        // button3 is null until the first onDraw, so touches before then are ignored.
        if(akcja == MotionEvent.ACTION_DOWN && button3!=null){
        	// Strict comparisons exclude the rectangle's edges, so a touch exactly on a border
        	// hits no row.
        	if(X> button3.left && X< button3.right && Y>button3.top && Y<button3.bottom)
        	{
        		//Odczytywanie postepu gry i wczytanie okna planeta (lub inna aktywnosc)
        		if(dane.istnieniePlikow()){
	        		try {
						// If this throws, zapis keeps its earlier value and the dispatch below
						// uses it.
						zapis=dane.loadZapisInPlanet();
					} catch (IOException e) {
						e.printStackTrace();
					};
	    				
	    				//Ustawienie obslugi przycisko
	    		        wcisnietyButton=3;
	    		        wysuniecie=0;
	    		        invalidate();
		    			//Wyskakujace okienko
	    				LayoutInflater inflater = ((Activity) con).getLayoutInflater();
	    	    		// Shows a custom loading toast built from the app's toast layout before
	    	    		// the next activity starts.
	    	    		View layout = inflater.inflate(R.layout.toast,(ViewGroup) findViewById(R.id.toast_layout_root));
	
	    	    		TextView text = (TextView) layout.findViewById(R.id.text);
	    	    		text.setText(R.string.loading);
	
	    	    		Toast toast = new Toast(con);
	    	    		toast.setGravity(Gravity.BOTTOM, 0, 0);
	    	    		toast.setDuration(Toast.LENGTH_SHORT);
	    	    		toast.setView(layout);
	    	    		toast.show();
	    	    		
	    	    		//Wczytanie aktywnosci
	    	    		if(zapis!=42 && zapis!=99)
		    			{
		    				Intent intent = new Intent(con, Planet.class);
		    				intent.putExtra("status",PlanetView.KONTYNUUJ_DO_PLANETY);
		                    intent.putExtra("napolu",zapis);
		    		        con.startActivity(intent);
		    			}
	    	    		else if(zapis==99)
		    			{
	    	    			Intent intent = new Intent(con, Fight.class);
	    					intent.putExtra("freemode",1);
		    		        con.startActivity(intent);
		    			}
		    			else
		    			{
		    				Intent intent = new Intent(con, Galactic.class);
		    				intent.putExtra("status",GalacticView.KONTYNUUJ);
		    		        con.startActivity(intent);
		    			}
        		}
        	}
        	else if(X> button2.left && X< button2.right && Y>button2.top && Y<button2.bottom)
        	{
        		//Odnotowanie plikow save i load co moze wywolac efekt informacji nadpisania
                if(dane.istnieniePlikow())
                {
                	((Activity) con).showDialog(DIALOG_YES_NO_MESSAGE);
                }
                else
                {
                	((Activity) con).showDialog(INTRO);
                }
                //Obsluga przyciskow
                wcisnietyButton=2;
                wysuniecie=0;
                invalidate();
        	}
        	else if(X> button4.left && X< button4.right && Y>button4.top && Y<button4.bottom)
        	{
        		//Wczytanie okna trybu wolnego
        		Intent intent = new Intent(con, Freemode.class);
        		// Passes the unlock state on to the free mode screen.
        		intent.putExtra("unlock",unlock);
    	        con.startActivity(intent);
                //Obsluga przyciskow
                wcisnietyButton=4;
                wysuniecie=0;
                invalidate();
        	}
        	else if(X> button6.left && X< button6.right && Y>button6.top && Y<button6.bottom)
        	{
        		//Wyswietlenie okna wyboru
        		((Activity) con).showDialog(TUTORIAL_CHOOSE);
                //Obsluga przyciskow
                wcisnietyButton=6;
                wysuniecie=0;
                invalidate();
        	}
            else if(X> button7.left && X< button7.right && Y>button7.top && Y<button7.bottom)
        	{
        		//Wczytanie okna o programie
        		Intent intent = new Intent(con, OProgramie.class);
    	        con.startActivity(intent);
                //Obsluga przyciskow
                wcisnietyButton=7;
                wysuniecie=0;
                invalidate();
        	}
        	else if(X> button5.left && X< button5.right && Y>button5.top && Y<button5.bottom)
        	{
        		//Wczytanie okna opcji i wybranie zmian
        		Intent intent = new Intent(con, Opcje.class);
        		((Activity) con).startActivityForResult(intent, 8);
                //Obsluga przyciskow
                wcisnietyButton=5;
                wysuniecie=0;
                invalidate();
        	}
        	// Checked separately from the chain above, though rows do not overlap, so at most one
        	// row matches.
        	if(!unlock)
        	{
        		if(X> button1.left && X< button1.right && Y>button1.top && Y<button1.bottom)
        		{
        			//Wywolanie okna kodu do odblokowania
        			((Activity) con).showDialog(DIALOG_ACTIVATION);
        			//Obsluga przyciskow
        			wcisnietyButton=1;
        			wysuniecie=0;
        			invalidate();
        		}
        	}
        	else
        	{
        		// When unlocked, a tap in the top 320×120 reference area changes the color scheme.
        		if((X>0 && X<(int)(320*skalaWidth)) && (Y>0 && Y<(int)(120*skalaHeigth)))
        		{
        			// Cycles green to orange to red to green; any other clr value, including the
        			// red one, falls into the last branch and becomes green.
        			if(clr==-16678121)
        			{
        				clr=-29696; //Orange background
						zielone.setColor(-13382656); //Green color
						swiatelko.setColor(-13382656); //Green color
        			}
        			else if(clr==-29696)
        			{
        				clr=-4521984; //Red background
						zielone.setColor(Color.RED);
						swiatelko.setColor(-13382656); //Green color
        			}
        			else
        			{
        				clr=-16678121; //Green background
						zielone.setColor(-13382656); //Green color
						swiatelko.setColor(Color.RED);
        			}
        			// Redraws so the new background gradient and strip color appear.
        			invalidate();
        		}
        	}
        }
        // The result comes from the base View, so later gestures in the same sequence do not reach
        // this method's logic.
        return super.onTouchEvent(event);
    }

  
	/**
	 * Background end color; starts orange and is changed by wybierzKolorTla and the logo-tap
	 * cycle.
	 */
	private int clr=-29696;
	/**
	 * Sound flag loaded in the constructor; false leaves playMySound silent.
	 */
	private boolean glos=false;
	/**
	 * Uses the shared player in Start, releasing any current one before creating another, so only
	 * one track plays at a time.
	 */
	private void playMySound(int fileID) {
		if(glos)
		{
			// stop, reset and release in this order free the old player before its reference is
			// replaced.
			if (Start.mMediaPlayer != null) {
				Start.mMediaPlayer.stop();
				Start.mMediaPlayer.reset();
				Start.mMediaPlayer.release();
			}
			// MediaPlayer.create returns null when it fails, so start is only called on a real
			// player.
			Start.mMediaPlayer = MediaPlayer.create(con, fileID);
			if (Start.mMediaPlayer != null) {
				Start.mMediaPlayer.start();
			}
		}
	}
}
