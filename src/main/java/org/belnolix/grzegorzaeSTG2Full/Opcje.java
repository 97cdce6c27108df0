/*
 * Settings screen that loads sound, graphics, manual-battle, difficulty, speed and language values
 * from a ZbiorDanych instance and shows them in three toggle buttons and three spinners. Each
 * control writes its new value back at once through the matching save method, so no separate save
 * step exists. The boolean fields track the toggle states that the click handlers flip. Each
 * spinner maps its positions to stored codes, and a reverse mapping after it picks the starting
 * position. A language choice also changes the default Locale and the resource configuration. A
 * separate button calls saveZapisInPlanet and shows a toast.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;
import android.widget.ToggleButton;

import java.io.IOException;
import java.util.Locale;

/**
 * Each listener is an anonymous inner class, so it reads and writes these fields and the shared
 * dane instance directly.
 */
public class Opcje extends Activity  {
	/**
	 * The three flags default to true and level, gameSpeed and jezyk keep their defaults whenever
	 * loading fails before reaching them.
	 */
	private boolean glos=true;
	private boolean graphic=true;
	private boolean manBattle=true;
	/**
	 * The empty default matches none of the codes checked below, so the language spinner then
	 * starts at position 0.
	 */
	private String jezyk="";
	/**
	 * Zero by default, which the check further down maps to difficulty position 0.
	 */
	private int level;
	/**
	 * Zero by default, which matches none of 75, 25 or 5, so the speed spinner then keeps its
	 * initial position.
	 */
	private int gameSpeed;
	ToggleButton dzwiek;
	ToggleButton grafika;
	ToggleButton manual;
	ZbiorDanych dane;

	@Override
	public void onConfigurationChanged(Configuration newConfig){
		super.onConfigurationChanged(newConfig);
	}
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title-bar request has to come before setContentView; Android rejects window features
		// requested after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Fullscreen flags are applied before the layout is inflated into the window.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);setContentView(R.layout.opcje);
		// One storage object is created here and shared by every listener below, so it must exist
		// before any listener is attached.
		dane=new ZbiorDanych(Opcje.this);
		// The loads run in sequence inside one try, so an IOException from any of them skips the
		// rest; values already read are kept and the others stay at their defaults.
		try {
			glos=dane.loadGlos();
			graphic=dane.loadGraphic();
			level=dane.loadLevel();
			gameSpeed=dane.loadSpeed();
			manBattle=dane.loadManual();
			jezyk=dane.loadJezyk();
		} catch (IOException e){
		}
		dzwiek=(ToggleButton)findViewById(R.id.ToggleButton01);
		grafika=(ToggleButton)findViewById(R.id.ToggleButton02);
		manual=(ToggleButton)findViewById(R.id.ToggleButtonManual);
		Spinner poziom=(Spinner)findViewById(R.id.spin);
		Spinner lang=(Spinner)findViewById(R.id.spinjezyk);
		Spinner speed=(Spinner)findViewById(R.id.speed);
		Button restore=(Button)findViewById(R.id.buttres);
		// The toast appears only after saveZapisInPlanet returns normally; an IOException skips it
		// and is only printed.
		restore.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				try {
					dane.saveZapisInPlanet("42");
					Toast.makeText(getApplicationContext(), R.string.restore, Toast.LENGTH_LONG).show();
				}catch (IOException e){
					e.printStackTrace();
				}}
		});
			// Toggles start out matching the loaded flags, which the click handlers later treat as
			// the source of truth.
			if(glos==true){
				dzwiek.setChecked(true);
			} else {
				dzwiek.setChecked(false);
			}
			if(graphic==true){
				grafika.setChecked(true);
			} else {
				grafika.setChecked(false);
			}
			if(manBattle==true){
				manual.setChecked(true);
			} else {
				manual.setChecked(false);
			}
			// Spinner positions come from the order of the poziom, jezyki and speed array
			// resources, so reordering an array changes which code each switch case below saves.
			ArrayAdapter<CharSequence> adapter1= ArrayAdapter.createFromResource(this, R.array.poziom, R.layout.my_simple_spinner_item);
			ArrayAdapter<CharSequence> adapter2= ArrayAdapter.createFromResource(this, R.array.jezyki, R.layout.my_simple_spinner_item);
			ArrayAdapter<CharSequence> adapter3= ArrayAdapter.createFromResource(this, R.array.speed, R.layout.my_simple_spinner_item);
			adapter1.setDropDownViewResource(R.layout.my_item_layout);
			adapter2.setDropDownViewResource(R.layout.my_item_layout);
			adapter3.setDropDownViewResource(R.layout.my_item_layout);
			poziom.setAdapter(adapter1);
			// The listener is attached before setSelection is called below, so the starting
			// selection can be reported to it and its code written back unchanged.
			poziom.setOnItemSelectedListener(new OnItemSelectedListener(){
				public void onItemSelected(AdapterView<?> parent, View arg1, int pos, long arg3){
					// This equals pos, since onItemSelected reports the spinner's current
					// selection.
					Integer item=parent.getSelectedItemPosition();
					// Difficulty positions map to stored codes 0→"0", 1→"3", 2→"2"; any other
					// position writes nothing.
					switch(item){
						case 0:
								try{
									dane.saveLevel("0");
								}catch(IOException e){
									e.printStackTrace();
								}
								break;
						case 1:
								try{
									dane.saveLevel("3");
								}catch(IOException e){
									e.printStackTrace();
								}
								break;
						case 2:
								try{
									dane.saveLevel("2");
								}catch(IOException e){
									e.printStackTrace();
								}
								break;
					}
				}
				public void onNothingSelected(AdapterView arg0){
					
				}
			});
			// Reverse of the mapping above: a stored 3 selects position 1. Any other value, such
			// as 1, leaves the spinner where it was.
			if(level==0){
				poziom.setSelection(0);
			} else if(level==3){
				poziom.setSelection(1);
			} else if(level==2){
				poziom.setSelection(2);
			} 
			// Clicking a ToggleButton already flips its checked state; this handler then sets the
			// state again from glos, so the widget and the field stay in step. Example: glos true,
			// click, box unchecked, glos false, "0" saved.
			dzwiek.setOnClickListener(new OnClickListener(){
				public void onClick(View arg0){
					if(glos==true){
						dzwiek.setChecked(false);
						glos=false;
						try {
							dane.saveGlos("0");
						} catch (IOException e) {
							e.printStackTrace();
						}
					} else {
						glos=true;
						dzwiek.setChecked(true);
						try {
							dane.saveGlos("1");
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			});
			// Same pattern as the sound toggle, using the graphic flag and saveGraphic with "1" or
			// "0".
			grafika.setOnClickListener(new OnClickListener(){
				public void onClick(View arg0){
					if(graphic==true){
						grafika.setChecked(false);
						graphic=false;
						try {
							dane.saveGraphic("0");
						} catch (IOException e) {
							e.printStackTrace();
						}
					} else {
						graphic=true;
						grafika.setChecked(true);
						try {
							dane.saveGraphic("1");
						} catch (IOException e) {
							e.printStackTrace();
						} 
					}
				}
			});
			
			// Same pattern again for manual battle, saving through saveManual.
			manual.setOnClickListener(new OnClickListener(){
				public void onClick(View arg0){
					if(manBattle==true){
						manual.setChecked(false);
						manBattle=false;
						try {
							dane.saveManual("0");
						} catch (IOException e) {
							e.printStackTrace();
						}
					} else {
						manBattle=true;
						manual.setChecked(true);
						try {
							dane.saveManual("1");
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			});
			lang.setAdapter(adapter2);
			lang.setOnItemSelectedListener(new OnItemSelectedListener(){
				public void onItemSelected(AdapterView<?> parent, View arg1, int pos, long arg3){
					// The position is the index into the jezyki array; position 0 has no case, so
					// choosing it saves nothing and leaves the locale as it is.
					Integer item=parent.getSelectedItemPosition();
					String languageToLoad="";
					// Each case does three things in order: saves the code, sets the JVM default
					// Locale, and updates the base context's resources with a fresh Configuration
					// carrying only that locale. Text already on screen is not reloaded here, so
					// it changes only when resources are read again.
					switch(item){
						case 1: 
							try {
								dane.saveJezyk("en");
							} catch (IOException e) {
								e.printStackTrace();
							}
							// Example: position 1 saves "en", builds Locale("en") and applies it
							// to the base resources.
							languageToLoad="en";
							Locale locale1=new Locale(languageToLoad);
							Locale.setDefault(locale1);
							// A new Configuration is used instead of a copy of the current one, so
							// only its locale field is filled in when it is passed to
							// updateConfiguration.
							Configuration config=new Configuration();
							config.locale=locale1;
							getBaseContext().getResources().updateConfiguration(config,getBaseContext().getResources().getDisplayMetrics());
							break;
						case 2:
							try {
								dane.saveJezyk("de");
							} catch (IOException e) {
								e.printStackTrace();
							}
							languageToLoad="de";
							Locale locale2=new Locale(languageToLoad);
							Locale.setDefault(locale2);
							Configuration config1=new Configuration();
							config1.locale=locale2;
							getBaseContext().getResources().updateConfiguration(config1,getBaseContext().getResources().getDisplayMetrics());
							break;
						case 3:
							try {
								dane.saveJezyk("es");
							} catch (IOException e){
								e.printStackTrace();
							}
							languageToLoad="es";
							Locale locale3=new Locale(languageToLoad);
							Locale.setDefault(locale3);
							Configuration config3=new Configuration();
							config3.locale=locale3;
							getBaseContext().getResources().updateConfiguration(config3,getBaseContext().getResources().getDisplayMetrics());
							break;
						case 4:
							try {
								dane.saveJezyk("sk");
							} catch (IOException e){
								e.printStackTrace();
							}
							languageToLoad="sk";
							Locale locale4=new Locale(languageToLoad);
							Locale.setDefault(locale4);
							Configuration config4=new Configuration();
							config4.locale=locale4;
							getBaseContext().getResources().updateConfiguration(config4,getBaseContext().getResources().getDisplayMetrics());
							break;
						case 5:
							try {
								dane.saveJezyk("pl");
							} catch (IOException e){
								e.printStackTrace();
							}
							languageToLoad="pl";
							Locale locale5=new Locale(languageToLoad);
							Locale.setDefault(locale5);
							Configuration config5=new Configuration();
							config5.locale=locale5;
							getBaseContext().getResources().updateConfiguration(config5,getBaseContext().getResources().getDisplayMetrics());
							break;
						case 6:
							try {
								dane.saveJezyk("cs");
							} catch (IOException e){
								e.printStackTrace();
							}
							languageToLoad="cs";
							Locale locale6=new Locale(languageToLoad);
							Locale.setDefault(locale6);
							Configuration config6=new Configuration();
							config6.locale=locale6;
							getBaseContext().getResources().updateConfiguration(config6,getBaseContext().getResources().getDisplayMetrics());
							break;
						case 7:
							try {
								dane.saveJezyk("ro");
							} catch (IOException e){
								e.printStackTrace();
							}
							languageToLoad="ro";
							Locale locale7=new Locale(languageToLoad);
							Locale.setDefault(locale7);
							Configuration config7=new Configuration();
							config7.locale=locale7;
							getBaseContext().getResources().updateConfiguration(config7,getBaseContext().getResources().getDisplayMetrics());
							break;
						case 8:
							try {
								dane.saveJezyk("fr");
							} catch (IOException e){
								e.printStackTrace();
							}
							languageToLoad="fr";
							Locale locale8=new Locale(languageToLoad);
							Locale.setDefault(locale8);
							Configuration config8=new Configuration();
							config8.locale=locale8;
							getBaseContext().getResources().updateConfiguration(config8,getBaseContext().getResources().getDisplayMetrics());
							break;
						case 9:
							try {
								dane.saveJezyk("ru");
							} catch (IOException e){
								e.printStackTrace();
							}
							languageToLoad="ru";
							Locale locale9=new Locale(languageToLoad);
							Locale.setDefault(locale9);
							Configuration config9=new Configuration();
							config9.locale=locale9;
							getBaseContext().getResources().updateConfiguration(config9,getBaseContext().getResources().getDisplayMetrics());
							break;
						case 10:
							try {
								dane.saveJezyk("it");
							} catch (IOException e){
								e.printStackTrace();
							}
							languageToLoad="it";
							Locale locale10=new Locale(languageToLoad);
							Locale.setDefault(locale10);
							Configuration config10=new Configuration();
							config10.locale=locale10;
							getBaseContext().getResources().updateConfiguration(config10,getBaseContext().getResources().getDisplayMetrics());
							break;
						case 11:
							try {
								dane.saveJezyk("nl");
							} catch (IOException e){
								e.printStackTrace();
							}
							languageToLoad="nl";
							Locale locale11=new Locale(languageToLoad);
							Locale.setDefault(locale11);
							Configuration config11=new Configuration();
							config11.locale=locale11;
							getBaseContext().getResources().updateConfiguration(config11,getBaseContext().getResources().getDisplayMetrics());
							break;
						case 12:
							try {
								// The code string is passed unchanged both to storage and to the
								// Locale constructor, and the same string is matched at start-up
								// below.
								dane.saveJezyk("rs");
							} catch (IOException e){
								e.printStackTrace();
							}
							languageToLoad="rs";
							Locale locale12=new Locale(languageToLoad);
							Locale.setDefault(locale12);
							Configuration config12=new Configuration();
							config12.locale=locale12;
							getBaseContext().getResources().updateConfiguration(config12,getBaseContext().getResources().getDisplayMetrics());
							break;
						case 13:
							try {
								dane.saveJezyk("ua");
							} catch (IOException e){
								e.printStackTrace();
							}
							languageToLoad="ua";
							Locale locale13=new Locale(languageToLoad);
							Locale.setDefault(locale13);
							Configuration config13=new Configuration();
							config13.locale=locale13;
							getBaseContext().getResources().updateConfiguration(config13,getBaseContext().getResources().getDisplayMetrics());
							break;
						case 14:
							try {
								dane.saveJezyk("kr");
							} catch (IOException e){
								e.printStackTrace();
							}
							languageToLoad="kr";
							Locale locale14=new Locale(languageToLoad);
							Locale.setDefault(locale14);
							Configuration config14=new Configuration();
							config14.locale=locale14;
							getBaseContext().getResources().updateConfiguration(config14,getBaseContext().getResources().getDisplayMetrics());
							break;
						case 15:
							try {
								dane.saveJezyk("is");
							} catch (IOException e){
								e.printStackTrace();
							}
							languageToLoad="is";
							Locale locale15=new Locale(languageToLoad);
							Locale.setDefault(locale15);
							Configuration config15=new Configuration();
							config15.locale=locale15;
							getBaseContext().getResources().updateConfiguration(config15,getBaseContext().getResources().getDisplayMetrics());
							break;
						case 16:
							try {
								dane.saveJezyk("pt");
							} catch (IOException e){
								e.printStackTrace();
							}
							languageToLoad="pt";
							Locale locale16=new Locale(languageToLoad);
							Locale.setDefault(locale16);
							Configuration config16=new Configuration();
							config16.locale=locale16;
							getBaseContext().getResources().updateConfiguration(config16,getBaseContext().getResources().getDisplayMetrics());
							break;
						case 17:
							try {
								dane.saveJezyk("lt");
							} catch (IOException e){
								e.printStackTrace();
							}
							languageToLoad="lt";
							Locale locale17=new Locale(languageToLoad);
							Locale.setDefault(locale17);
							Configuration config17=new Configuration();
							config17.locale=locale17;
							getBaseContext().getResources().updateConfiguration(config17,getBaseContext().getResources().getDisplayMetrics());
							break;
					}
				}
				// Nothing is saved when the selection is cleared, so the stored language stays as
				// it was.
				public void onNothingSelected(AdapterView arg0){
					
				}
			});
			// Turns the saved code back into a spinner position; each code here must match the one
			// its case above saves, and an unmatched or empty code selects position 0. The order
			// of checks does not matter, because the codes are all different.
			if(jezyk.equals("en")){
				lang.setSelection(1);
			} else if(jezyk.equals("de")){
				lang.setSelection(2);
			} else if(jezyk.equals("es")){
				lang.setSelection(3);
			} else if(jezyk.equals("cs")){
				lang.setSelection(6);
			} else if(jezyk.equals("sk")){
				lang.setSelection(4);
			} else if(jezyk.equals("pl")){
				lang.setSelection(5);
			} else if(jezyk.equals("ro")){
				lang.setSelection(7);
			} else if(jezyk.equals("fr")){
				lang.setSelection(8);
			} else if(jezyk.equals("ru")){
				lang.setSelection(9);
			} else if(jezyk.equals("it")){
				lang.setSelection(10);
			} else if(jezyk.equals("nl")){
				lang.setSelection(11);
			} else if(jezyk.equals("rs")){
				lang.setSelection(12);
			} else if(jezyk.equals("ua")){
				lang.setSelection(13);
			} else if(jezyk.equals("kr")){
				lang.setSelection(14);
			} else if(jezyk.equals("is")){
				lang.setSelection(15);
			} else if(jezyk.equals("pt")){
				lang.setSelection(16);
			} else if(jezyk.equals("lt")){
				lang.setSelection(17);
			} else {
				lang.setSelection(0);
			}
			speed.setAdapter(adapter3);
			// Speed positions map to stored codes 0→"75", 1→"25", 2→"5"; other positions write
			// nothing.
			speed.setOnItemSelectedListener(new OnItemSelectedListener(){
				public void onItemSelected(AdapterView<?> parent, View arg1, int pos, long arg3){
					Integer item=parent.getSelectedItemPosition();
					switch(item){
						case 0:
							try {
								dane.saveSpeed("75");
							}catch(IOException e){
								e.printStackTrace();
							}
							break;
						case 1:
							try {
								dane.saveSpeed("25");
							}catch(IOException e){
								e.printStackTrace();
							}
							break;
						case 2:
							try {
								dane.saveSpeed("5");
							}catch(IOException e){
								e.printStackTrace();
							}
							break;
					}
				}
				public void onNothingSelected(AdapterView arg0){
					
				}
			});
			// Reverse of the speed mapping: a stored 25 selects position 1, and any value other
			// than 75, 25 or 5 leaves the spinner at its initial position.
			if(gameSpeed==75){
				speed.setSelection(0);
			} else if(gameSpeed==25){
				speed.setSelection(1);
			}else if(gameSpeed==5){
				speed.setSelection(2);
			}
	}
}
