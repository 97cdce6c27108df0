/*
 * Holds one game's state in parallel arrays and writes it to storage: planet data, player and
 * computer ship groups, units, technology, upgrades, build queues, actions, parameters and
 * statistics. saveGameFreeMode turns each array into text and passes it to a separate
 * ZbiorDanychFree save call. In that text, '#' ends a value, '%' ends a row and '*' ends a block.
 * changeSpeed steps gameSpeed through a fixed cycle, shows a custom toast and saves the new value.
 * setData must be called before setLoadedData. setLoadedData writes a battle's outcome into
 * danePlanet or into the ship arrays, then calls setPathLoad.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

public class PlanetView extends SurfaceView implements SurfaceHolder.Callback {

	private Context mContext;
	/**
	 * Saved as 9 blocks of 4 rows of 6 values.
	 */
	private int[][][] budowanie;
	/**
	 * Nine player ship groups of 30 columns each. Columns 4 to 7 are saved as floats and the rest
	 * are rounded to whole numbers. Columns 10 to 19 are rewritten after a battle.
	 */
	private float[][] statki;
	private Integer[] technologiaCalkowita;
	/**
	 * Eighteen rows of 8 values. setLoadedData clears row planetManual and row planetManual + 9
	 * together.
	 */
	private Integer[][] oddzialy;
	private Integer[][] akcja;
	private float[][] statkiCOMP;
	private Integer[] technologiaCalkowitaCOMP;
	public Integer[] upgrade;
	public Integer[] upgradeCOMP;
	private Integer statekAktualny = 0;
	private Integer statekAktualnyCOMP = 0;
	private Integer naPolu = 0;
	private int czasGry = 0;
	private Integer[] parametryGry;
	/**
	 * Cycles 25 → 5 → 75 → 25 in changeSpeed and is saved as text.
	 */
	private int gameSpeed = 25;
	/**
	 * Nine planets with 41 columns each. Column 3 selects which branch of setLoadedData runs, with
	 * values 0, 1, 2 or any other.
	 */
	private Integer[][] danePlanet;
	


	private int[] statystykiM;
	private Integer[] statystyki;
	/**
	 * Saves naPolu before the null check. Every other array is saved only when danePlanet[0][0] is
	 * non-null. Each save catches its own IOException, so one failed write does not stop the later
	 * ones.
	 */
	public void saveGameFreeMode(){
		ZbiorDanychFree dane = new ZbiorDanychFree(mContext);
		try {
			dane.saveZapisInPlanet(naPolu.toString());
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		String budowniczyTekstu = "";
		
		// This if encloses every save below it, down to the akcja save.
		if(danePlanet[0][0] != null){
		for (int i = 0; i < 9; i++) {
			for (int j = 0; j < 41; j++) {
				Integer zmienna = danePlanet[i][j];
				budowniczyTekstu += zmienna.toString();
				budowniczyTekstu += "#";
			}
			budowniczyTekstu += "%";
		}
		try {
			dane.saveDataPlanetdanePlanet(budowniczyTekstu);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		
		budowniczyTekstu = "";

		for (int i = 0; i < 9; i++) {
			for (int j = 0; j < 30; j++) {
				// Columns 4 to 7 keep their fractional part. For example, 2.6 is written as "2.6"
				// here, while in column 8 it would be rounded by Math.round to "3".
				if (j >= 4 && j <= 7) {
					Float zmienna = statki[i][j];
					budowniczyTekstu += zmienna.toString();
					budowniczyTekstu += "#";
				} else {
					Integer zmienna = Math.round(statki[i][j]);
					budowniczyTekstu += zmienna.toString();
					budowniczyTekstu += "#";
				}
			}
			budowniczyTekstu += "%";
		}
		try {
			dane.saveDataStatki(budowniczyTekstu);
		} catch (IOException e) {
			e.printStackTrace();
		}
		budowniczyTekstu = "";

		for (int i = 0; i < 9; i++) {
			for (int j = 0; j < 30; j++) {
				if (j >= 4 && j <= 7) {
					Float zmienna = statkiCOMP[i][j];
					budowniczyTekstu += zmienna.toString();
					budowniczyTekstu += "#";
				} else {
					Integer zmienna = Math.round(statkiCOMP[i][j]);
					budowniczyTekstu += zmienna.toString();
					budowniczyTekstu += "#";
				}
			}
			budowniczyTekstu += "%";
		}
		try {
			dane.saveDataStatkiCOMP(budowniczyTekstu);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		budowniczyTekstu = "";

		// Rows 0 to 8 and 9 to 17 are paired, because setLoadedData clears planetManual and
		// planetManual + 9.
		for (int i = 0; i < 18; i++) {
			for (int j = 0; j < 8; j++) {
				Integer zmienna = oddzialy[i][j];
				budowniczyTekstu += zmienna.toString();
				budowniczyTekstu += "#";
			}
			budowniczyTekstu += "%";
		}
		try {
			dane.saveDataOddzialy(budowniczyTekstu);
		} catch (IOException e) {
			e.printStackTrace();
		}
	//technologia
		
		
		budowniczyTekstu = "";

		for (int i = 0; i < 14; i++) {
			
				Integer zmienna = technologiaCalkowita[i];
				budowniczyTekstu += zmienna.toString();
				budowniczyTekstu += "#";
			
		}
		try {
			dane.saveDataTechnologia(budowniczyTekstu);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		//technologia KOMP
		
		
		budowniczyTekstu = "";
		
		for (int i = 0; i < 14; i++) {
			
				Integer zmienna = technologiaCalkowitaCOMP[i];
				budowniczyTekstu += zmienna.toString();
				budowniczyTekstu += "#";
			
		}
		try {
			dane.saveDataTechnologiaCOMP(budowniczyTekstu);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		
		budowniczyTekstu = "";

		// With k values per row, the text for one block looks like "a#b#c#d#e#f#%" repeated four
		// times, followed by "*".
		for (int i = 0; i < 9; i++) {
			for (int j = 0; j < 4; j++) {
				for (int k = 0; k < 6; k++) {
					Integer zmienna = budowanie[i][j][k];
					budowniczyTekstu += zmienna.toString();
					budowniczyTekstu += "#";
				}
				budowniczyTekstu += "%";
			}
			budowniczyTekstu += "*";
		}
		try {
			dane.saveDataBudowanie(budowniczyTekstu);
		} catch (IOException e) {
			e.printStackTrace();
		}
		budowniczyTekstu = "";

		// Each pass assigns rather than appends, so the result is a single pair such as "2#5#"
		// whatever the loop count.
		for (int i = 0; i < 9; i++) {

			budowniczyTekstu = statekAktualny + "#" + statekAktualnyCOMP + "#";
		}
		try {
			dane.saveDataStatkiAktualne(budowniczyTekstu);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		budowniczyTekstu = "";

		for (int i = 0; i < 8; i++) {
			budowniczyTekstu += upgrade[i].toString();
			budowniczyTekstu += "#";
		}
		try {
			dane.saveDataUpgrade(budowniczyTekstu);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		budowniczyTekstu = "";
		
		for (int i = 0; i < 8; i++) {
			budowniczyTekstu += upgradeCOMP[i].toString();
			budowniczyTekstu += "#";
		}
		try {
			dane.saveDataUpgradeKOMP(budowniczyTekstu);
		} catch (IOException e) {
			e.printStackTrace();
		}
	
		budowniczyTekstu = "";
		// Exactly 11 parameters are written. A shorter parametryGry array would throw
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < 11; i++) {
			budowniczyTekstu += parametryGry[i].toString();
			budowniczyTekstu += "#";
		}
		try {
			dane.saveParametry(budowniczyTekstu);
		} catch (IOException e) {
			e.printStackTrace();
		}
		budowniczyTekstu = "";
		budowniczyTekstu += czasGry;
		try {
			dane.saveCzasGry(budowniczyTekstu);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		budowniczyTekstu = "";
		for (int i = 0; i < 8; i++) {
			for (int j = 0; j < 4; j++) {
				budowniczyTekstu += akcja[i][j].toString();
				budowniczyTekstu += "#";
			}

			budowniczyTekstu += "%";
		}
		try {
			dane.saveAkcje(budowniczyTekstu);
		} catch (IOException e2) {
			
			e2.printStackTrace();
		}
		}
	}
	
	/**
	 * A value of 25 goes to 5 with the fast toast, and 5 goes to 75 with the slow toast. Any other
	 * value, including an unexpected one, resets to 25 with the normal toast. The new value is
	 * then saved through ZbiorDanych.
	 */
	public void changeSpeed(){
		if(gameSpeed == 25){

			gameSpeed = 5;
			
			// mContext must be an Activity, otherwise this cast throws ClassCastException.
			LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
			View layout = inflater.inflate(R.layout.toast,
			                               (ViewGroup) findViewById(R.id.toast_layout_root));

			ImageView image = (ImageView) layout.findViewById(R.id.image);
			image.setImageResource(R.drawable.speedsfast);
			TextView text = (TextView) layout.findViewById(R.id.text);
			text.setText(R.string.speedfast);

			Toast toast = new Toast(mContext);
			toast.setGravity(Gravity.BOTTOM, 0, 0);
			toast.setDuration(Toast.LENGTH_SHORT);
			toast.setView(layout);
			toast.show();		
		
		}else if (gameSpeed == 5){
			gameSpeed = 75;
			
			LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
			View layout = inflater.inflate(R.layout.toast,
			                               (ViewGroup) findViewById(R.id.toast_layout_root));

			ImageView image = (ImageView) layout.findViewById(R.id.image);
			image.setImageResource(R.drawable.speedslow);
			TextView text = (TextView) layout.findViewById(R.id.text);
			text.setText(R.string.speedslow);

			Toast toast = new Toast(mContext);
			toast.setGravity(Gravity.BOTTOM, 0, 0);
			toast.setDuration(Toast.LENGTH_SHORT);
			toast.setView(layout);
			toast.show();
			
		}else{
			gameSpeed = 25;
			
			LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
			View layout = inflater.inflate(R.layout.toast,
			                               (ViewGroup) findViewById(R.id.toast_layout_root));

			ImageView image = (ImageView) layout.findViewById(R.id.image);
			image.setImageResource(R.drawable.speedsnormal);
			TextView text = (TextView) layout.findViewById(R.id.text);
			text.setText(R.string.speednormal);

			Toast toast = new Toast(mContext);
			toast.setGravity(Gravity.BOTTOM, 0, 0);
			toast.setDuration(Toast.LENGTH_SHORT);
			toast.setView(layout);
			toast.show();
		}
		
		// Runs after whichever branch was taken, so every change is saved.
		ZbiorDanych dane = new ZbiorDanych(mContext);
		try {
			dane.saveSpeed(""+gameSpeed);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	private int uciekinierzy;
	private int powrotnaManual;
	private int planetManual;
	private int powlokaManual;
	private int[] statkiBudynki;
	private int[] statkiKompaPlanet;
	private int[] statkiGraczaPlanet;
	private int kogo;
	/**
	 * Stores the array references as given, without copying them. setLoadedData reads all of these
	 * fields, so this must run first.
	 */
	public void setData(int[] statkiGraczaPlanet, int[] statkiKompaPlanet, int[] statkiBudynki, int powlokaManual, int planetManual, int powrotnaManual, int uciekinierzy, int[] statystykiM, int kogo, int nrStatkuGracz, int nrStatkuKomp){
		this.statkiGraczaPlanet = statkiGraczaPlanet;
		this.statkiKompaPlanet = statkiKompaPlanet;
		this.statkiBudynki = statkiBudynki;
		this.powlokaManual = powlokaManual;
		this.planetManual = planetManual;
		this.powrotnaManual = powrotnaManual;
		this.uciekinierzy = uciekinierzy;
		this.statystykiM = statystykiM;
		this.kogo = kogo;
		this.nrStatkuGracz = nrStatkuGracz;
		this.nrStatkuKomp = nrStatkuKomp;
	}
	private int nrStatkuGracz;
	private int nrStatkuKomp;
	/**
	 * kogo 0, 1 or 2 writes the result into planet planetManual. Any other kogo writes it into
	 * player group nrStatkuGracz and computer group nrStatkuKomp.
	 */
	public void setLoadedData(){

		boolean graczWinner = false;

		// Scans from index 2, and the first index where either side has a positive count decides
		// the winner. The player is checked first at each index. For example, if index 2 holds
		// player 0 and computer 3, the computer wins. If no index is positive, the player does not
		// win.
		for(int i = 2; i < statkiGraczaPlanet.length; i++){
			if(statkiGraczaPlanet[i] > 0){
				graczWinner = true;
				break;
			}
			if(statkiKompaPlanet[i] > 0){
				graczWinner = false;
				break;
			}
		}
		
		// A positive statkiBudynki[4] overrides the scan: kogo 0 means the player wins and kogo 1
		// means the computer wins.
		if(statkiBudynki[4] > 0 && kogo == 0){
			graczWinner = true;
		}else if(statkiBudynki[4] > 0 && kogo == 1){
			graczWinner = false;
		}
		
		// The indexes cross over: statystykiM[0] goes into statystyki[1], and statystykiM[1] goes
		// into statystyki[0].
		statystyki[1]+=statystykiM[0];
		statystyki[0]+=statystykiM[1];
		
		if(kogo == 0 || kogo == 1 || kogo == 2){
		for(int i = 0; i < 8; i++){
			// A NullPointerException logs every setData field and stops the clearing loop. An
			// out-of-range planetManual is not caught here.
			try {
				oddzialy[planetManual][i] = 0;
				oddzialy[planetManual + 9][i] = 0;
			} catch (NullPointerException e1) {
				
				Log.i("INFO", ""+statkiGraczaPlanet);
				Log.i("INFO", ""+statkiKompaPlanet);
				Log.i("INFO", ""+statkiBudynki);
				Log.i("INFO", ""+powlokaManual);
				Log.i("INFO", ""+planetManual);
				Log.i("INFO", ""+powrotnaManual);
				Log.i("INFO", ""+uciekinierzy);
				Log.i("INFO", ""+statystykiM);
				Log.i("INFO", ""+kogo);
				Log.i("INFO", ""+nrStatkuGracz);
				Log.i("INFO", ""+nrStatkuKomp);
				Log.i("INFO", ""+oddzialy[planetManual][0]);
				break;
			}
		}

		
		
		// Column 3 decides which pair of statistics collects statystykiM[2] and gets counted:
		// indexes 3 and 5 when it is 0, or indexes 2 and 4 otherwise.
		if(danePlanet[planetManual][3] == 0){
			statystyki[3] += statystykiM[2];
			statystyki[5]++;
		}else{
			statystyki[2] += statystykiM[2];
			statystyki[4]++;
		}
		if(graczWinner){
			if(danePlanet[planetManual][3] == 0){
				
				

				// For example, if column 22 was 5 and statkiBudynki[2] is 3, then 2 were
				// destroyed. Column 10 drops by 16, and column 11 drops by statystykiM[2] − 2.
				int zniszczonoElektrowni =  danePlanet[planetManual][22] - statkiBudynki[2];
				if(zniszczonoElektrowni > 0){
					danePlanet[planetManual][10] -= zniszczonoElektrowni*8;
				}
				danePlanet[planetManual][11] -=   (statystykiM[2] - zniszczonoElektrowni);
				danePlanet[planetManual][9] -= statystykiM[2];
				

				
				// Survivors replace the planet's columns: buildings 0 to 7 go to columns 20 to 27,
				// and player ships 0 to 7 go to columns 12 to 19.
				for(int i = 20; i < 28;i++){
					danePlanet[planetManual][i] = statkiBudynki[i-20];
				}
				for(int i = 12; i < 20; i++){
					danePlanet[planetManual][i] = statkiGraczaPlanet[i-12];
				
				}
			}else{
				// Columns 20 to 39 are added into statystyki[2] and zeroed. Columns 9 to 11 and 38
				// are reset, the player's ships are copied in and column 3 becomes 0.
				for(int i = 20; i < 40;i++){
					statystyki[2] += danePlanet[planetManual][i];
					danePlanet[planetManual][i] = 0;
				}
				danePlanet[planetManual][10] = 3;
				danePlanet[planetManual][11] = 0;
				danePlanet[planetManual][9] = 0;
				danePlanet[planetManual][38] = 0;
				for(int i = 12; i < 20; i++){
					danePlanet[planetManual][i] = statkiGraczaPlanet[i-12];
			
				}
				danePlanet[planetManual][3] = 0;
			}
		}else if(danePlanet[planetManual][3] == 1){
				

				// Same accounting as the player-win case, but computer ships are copied into
				// columns 12 to 19.
				int zniszczonoElektrowni =  danePlanet[planetManual][22] - statkiBudynki[2];
				if(zniszczonoElektrowni > 0){
					danePlanet[planetManual][10] -= zniszczonoElektrowni*8;
				}
				danePlanet[planetManual][11] -=   (statystykiM[2] - zniszczonoElektrowni);
				danePlanet[planetManual][9] -= statystykiM[2];
				
				
				for(int i = 20; i < 28;i++){
					danePlanet[planetManual][i] = statkiBudynki[i-20];
				}
				for(int i = 12; i < 20; i++){
					danePlanet[planetManual][i] = statkiKompaPlanet[i-12];
				}
		}else if(danePlanet[planetManual][3] == 2){
				// With column 3 equal to 2, survivors are copied in with no adjustment to columns
				// 9 to 11.
				for(int i = 20; i < 28;i++){
					danePlanet[planetManual][i] = statkiBudynki[i-20];
				}
				for(int i = 12; i < 20; i++){
					danePlanet[planetManual][i] = statkiKompaPlanet[i-12];
				}
		}else{
				// Same wipe as in the player-win branch, but column 3 becomes 1 and computer ships
				// are copied in.
				for(int i = 20; i < 40;i++){
					statystyki[2] += danePlanet[planetManual][i];
					danePlanet[planetManual][i] = 0;
				}
				danePlanet[planetManual][10] = 3;
				danePlanet[planetManual][11] = 0;
				danePlanet[planetManual][9] = 0;
				danePlanet[planetManual][38] = 0;
				for(int i = 12; i < 20; i++){
					danePlanet[planetManual][i] = statkiKompaPlanet[i-12];
				}
				danePlanet[planetManual][3] = 1;
		}
		// Set after the wipes above, so powlokaManual survives the zeroing of column 39.
		danePlanet[planetManual][39] = powlokaManual;
		if(uciekinierzy > 0){
			powrotUciekajacegoPlanet();
		}
		}else{
		
			// On a loss, player group nrStatkuGracz is either passed to powrotUciekajacego or
			// zeroed across all 30 columns. The computer survivors then fill columns 10 to 17.
			if(!graczWinner){
				if(kogo == 10){
					if(uciekinierzy > 0){
						powrotUciekajacego();
					}else{
						for(int j = 0; j < 30; j++){
							statki[nrStatkuGracz][j] = 0;
						}
					}
					// kogo 10 calls przegranaAtakujacego, while any other kogo calls
					// wygranaAtakujacego. This pairing is reversed in the win branch below.
					for(int j = 10; j < 18;j++){
						statkiCOMP[nrStatkuKomp][j]=statkiKompaPlanet[j-10];
					
					}
					przegranaAtakujacego(nrStatkuGracz, nrStatkuKomp);
					
				}else{
					if(uciekinierzy > 0){
						powrotUciekajacego();
					}else{
						for(int j = 0; j < 30; j++){
							statki[nrStatkuGracz][j] = 0;
						}
					}
					for(int j = 10; j < 18;j++){
						statkiCOMP[nrStatkuKomp][j]=statkiKompaPlanet[j-10];
					
					}
					wygranaAtakujacego(nrStatkuGracz, nrStatkuKomp);
				
				}
			}else{
				// On a win, the computer group is zeroed and the player survivors fill columns 10
				// to 17.
				if(kogo == 10){
					for(int j = 0; j < 30; j++){
						statkiCOMP[nrStatkuKomp][j] = 0;
					}
					for(int j = 10; j < 18; j++){
						statki[nrStatkuGracz][j] = statkiGraczaPlanet[j-10];
					}
					wygranaAtakujacego(nrStatkuGracz, nrStatkuKomp);
				}else{
					for(int j = 0; j < 30; j++){
						statkiCOMP[nrStatkuKomp][j] = 0;
					}
					for(int j = 10; j < 18; j++){
						statki[nrStatkuGracz][j] = statkiGraczaPlanet[j-10];
					}
					przegranaAtakujacego(nrStatkuGracz, nrStatkuKomp);
				}
				// Added after the survivors are written, so the copy above does not overwrite the
				// escapees.
				if(uciekinierzy>0){
					statki[nrStatkuGracz][12] += uciekinierzy;
				}
				
			}
			
			// Caps columns 18 and 19 together at column 10 × 500, scaling both down by the same
			// factor. For example, with column 10 = 2 the cap is 1000. Values of 800 and 700 give
			// a factor of 0.667, so they become 533 and 466 after truncation.
			if((int) statkiCOMP[nrStatkuKomp][18] + (int) statkiCOMP[nrStatkuKomp][19] > (int) statkiCOMP[nrStatkuKomp][10]*500){
				float procent = (float) ((float)(statkiCOMP[nrStatkuKomp][10]*500.0f)/(statkiCOMP[nrStatkuKomp][18] + statkiCOMP[nrStatkuKomp][19]) );
				statkiCOMP[nrStatkuKomp][18] = (int) (statkiCOMP[nrStatkuKomp][18]*procent);
				statkiCOMP[nrStatkuKomp][19] = (int) (statkiCOMP[nrStatkuKomp][19]*procent);
			}
			if((int) statki[nrStatkuGracz][18] + (int) statki[nrStatkuGracz][19] > (int) statki[nrStatkuGracz][10]*500){
				float procent = (float) ((float)(statki[nrStatkuGracz][10]*500.0f)/(statki[nrStatkuGracz][18] + statki[nrStatkuGracz][19]) );
				statki[nrStatkuGracz][18] = (int) (statki[nrStatkuGracz][18]*procent);
				statki[nrStatkuGracz][19] = (int) (statki[nrStatkuGracz][19]*procent);
			}
		
		
		}
		// Runs after both the planet branch and the ship branch.
		setPathLoad();
		
	}

}
