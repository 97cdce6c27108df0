/*
 * Resolves one round of air combat over a planet between player and computer fleets, inside the
 * view's drawing thread. Each side's fleet is a row of float counts: columns 10–17 hold eight ship
 * types, and column 15 (warships) also sets attack strength. A round picks one ship type at random
 * and subtracts a random number of that type from the defending row. The kills go into the
 * attacker's slot of statystyki, and a per-type loss line is built for ustawWiadomosc. The two
 * methods mirror each other, with player and computer swapped; a defending row left with nothing
 * is wiped to zero.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * SurfaceView that also acts as its own SurfaceHolder callback; the fleet arrays and statistics
 * below are shared with the inner thread.
 */
public class PlanetView extends SurfaceView implements SurfaceHolder.Callback      {
	
	/**
	 * Context used only to resolve localized ship-type names for the loss messages.
	 */
	private Context mContext;
	
	/**
	 * Each row is one fleet: columns 10–17 are per-type ship counts and column 15 doubles as
	 * attack strength; rows are cleared across columns 0–29, so they must be at least 30 wide.
	 */
	private float[][]statki;    	 //[statek][indeks] - statki gracza
	/**
	 * Same column layout as statki; the combat methods index its rows by the computer fleet
	 * argument.
	 */
	private float[][]statkiCOMP;//[statek][indeks] - statki komputera
	/**
	 * Running kill counters: slot 0 grows by ships the player destroys, slot 1 by ships the
	 * computer destroys.
	 */
	private Integer[] statystyki;	//0-Staty gracza, 1-Staty komputera!
	
	/**
	 * Worker thread that mutates the outer view's statki, statkiCOMP and statystyki in place.
	 */
	class PlanetThread extends Thread {
		/**
		 * Player's fleet row iloscGraczaInt attacks computer row iloscCOMPInt; only the computer
		 * row and statystyki[0] change.
		 */
		private void walkaWPowietrzu(int iloscGraczaInt,int iloscCOMPInt)  {
			int iloscDoWybicia; //Do wyznaczania ile trzeba wybic jakiego rodzaju komputerowi!
    		// Player warship count, truncated to int, caps how many ships one round can destroy.
    		int iloscGracza=(int)statki[iloscGraczaInt][15];  //Ilosc warshipow gracza!
    		// Math.random() is in [0,1), so typStatku is 0–7 with equal chance and exactly one
    		// case runs.
    		int typStatku=(int)(Math.random()*8);
    		String wiadomosc="";
    		switch (typStatku) {
    			case 0:  //Transporty
    				// The subtracted offset sets a threshold: with 7 warships this is random*4,
    				// giving 0–3 kills. With 3 or fewer the product is at most 0 and truncates to
    				// 0 or a negative, so the guard below blocks any loss.
    				iloscDoWybicia=(int)(Math.random()*(iloscGracza-3));
    				if (iloscDoWybicia>0 && statkiCOMP[iloscCOMPInt][10]>0)     {
    					// When the roll covers the whole group (counts are compared after
    					// truncation), the entire group is removed and credited, and the line
    					// reports 0 remaining.
    					if (iloscDoWybicia>=(int)statkiCOMP[iloscCOMPInt][10])        	{
    						statystyki[0]+=(int)statkiCOMP[iloscCOMPInt][10];
    						wiadomosc+="\t" + mContext.getString(R.string.transporter) + ": 0(-" + (int)statkiCOMP[iloscCOMPInt][10] + ")\n";
    						statkiCOMP[iloscCOMPInt][10]=0;
    					}
    					else	{
    						// Partial loss: only the rolled amount is credited and subtracted. The
    						// remaining count prints as a float, e.g. 5 transports hit for 2 shows
    						// "3.0(-2)".
    						statystyki[0]+=iloscDoWybicia;
    						statkiCOMP[iloscCOMPInt][10]-=(float)iloscDoWybicia;
    						wiadomosc+="\t" + mContext.getString(R.string.transporter) + ": " + statkiCOMP[iloscCOMPInt][10] + "(-" + iloscDoWybicia + ")\n";
    					}
    				}
    			break;
    			case 1:  //Planetkolonizatory
    				// Colonizers need more than 4 warships before any kill is possible.
    				iloscDoWybicia=(int)(Math.random()*(iloscGracza-4));
    				if (iloscDoWybicia>0 && statkiCOMP[iloscCOMPInt][11]>0)     {
    					if (iloscDoWybicia>=(int)statkiCOMP[iloscCOMPInt][11])        	{
    						statystyki[0]+=(int)statkiCOMP[iloscCOMPInt][11];
    						wiadomosc+="\t" + mContext.getString(R.string.colonizer) + ": 0(-" + (int)statkiCOMP[iloscCOMPInt][11] + ")\n";
    						statkiCOMP[iloscCOMPInt][11]=0;
    					}
    					else	{
    						statystyki[0]+=iloscDoWybicia;
    						statkiCOMP[iloscCOMPInt][11]-=(float)iloscDoWybicia;
    						wiadomosc+="\t" + mContext.getString(R.string.colonizer) + ": " + statkiCOMP[iloscCOMPInt][11] + "(-" + iloscDoWybicia + ")\n";
    					}
    				}
    			break;
    			case 2:  //Mysliwce
    				// No offset for light fighters: 2 warships already give random*2, so 0 or 1
    				// kills.
    				iloscDoWybicia=(int)(Math.random()*iloscGracza);
    				if (iloscDoWybicia>0 && statkiCOMP[iloscCOMPInt][12]>0)     {
    					if (iloscDoWybicia>=(int)statkiCOMP[iloscCOMPInt][12])        	{
    						statystyki[0]+=(int)statkiCOMP[iloscCOMPInt][12];
    						wiadomosc+="\t" + mContext.getString(R.string.light_fighter) + ": 0(-" + (int)statkiCOMP[iloscCOMPInt][12] + ")\n";
    						statkiCOMP[iloscCOMPInt][12]=0;
    					}
    					else	{
    						statystyki[0]+=iloscDoWybicia;
    						statkiCOMP[iloscCOMPInt][12]-=(float)iloscDoWybicia;
    						wiadomosc+="\t" + mContext.getString(R.string.light_fighter) + ": " + statkiCOMP[iloscCOMPInt][12] + "(-" + iloscDoWybicia + ")\n";
    					}
    				}
    			break;
    			case 3:  //Warriory
    				// Warriors and rocketers both use an offset of 1, so 2 warships can still roll
    				// only 0.
    				iloscDoWybicia=(int)(Math.random()*(iloscGracza-1));
    				if (iloscDoWybicia>0 && statkiCOMP[iloscCOMPInt][13]>0)     {
    					if (iloscDoWybicia>=(int)statkiCOMP[iloscCOMPInt][13])        	{
    						statystyki[0]+=(int)statkiCOMP[iloscCOMPInt][13];
    						wiadomosc+="\t" + mContext.getString(R.string.warrior) + ": 0(-" + (int)statkiCOMP[iloscCOMPInt][13] + ")\n";
    						statkiCOMP[iloscCOMPInt][13]=0;
    					}
    					else	{
    						statystyki[0]+=iloscDoWybicia;
    						statkiCOMP[iloscCOMPInt][13]-=(float)iloscDoWybicia;
    						wiadomosc+="\t" + mContext.getString(R.string.warrior) + ": " + statkiCOMP[iloscCOMPInt][13] + "(-" + iloscDoWybicia + ")\n";
    					}
    				}
    			break;
    			case 4:  //Rakietowce
    				iloscDoWybicia=(int)(Math.random()*(iloscGracza-1));
    				if (iloscDoWybicia>0 && statkiCOMP[iloscCOMPInt][14]>0)     {
    					if (iloscDoWybicia>=(int)statkiCOMP[iloscCOMPInt][14])        	{
    						statystyki[0]+=(int)statkiCOMP[iloscCOMPInt][14];
    						wiadomosc+="\t" + mContext.getString(R.string.rocketer) + ": 0(-" + (int)statkiCOMP[iloscCOMPInt][14] + ")\n";
    						statkiCOMP[iloscCOMPInt][14]=0;
    					}
    					else	{
    						statystyki[0]+=iloscDoWybicia;
    						statkiCOMP[iloscCOMPInt][14]-=(float)iloscDoWybicia;
    						wiadomosc+="\t" + mContext.getString(R.string.rocketer) + ": " + statkiCOMP[iloscCOMPInt][14] + "(-" + iloscDoWybicia + ")\n";
    					}
    				}
    			break;
    			case 5:  //Warship
    				// Warships need at least 10 attackers for a chance at one kill: 10 gives
    				// random*2, so 0 or 1.
    				iloscDoWybicia=(int)(Math.random()*(iloscGracza-8));
    				if (iloscDoWybicia>0 && statkiCOMP[iloscCOMPInt][15]>0)     {
    					if (iloscDoWybicia>=(int)statkiCOMP[iloscCOMPInt][15])        	{
    						statystyki[0]+=(int)statkiCOMP[iloscCOMPInt][15];
    						wiadomosc+="\t" + mContext.getString(R.string.warship) + ": 0(-" + (int)statkiCOMP[iloscCOMPInt][15] + ")\n";
    						statkiCOMP[iloscCOMPInt][15]=0;
    					}
    					else	{
    						statystyki[0]+=iloscDoWybicia;
    						statkiCOMP[iloscCOMPInt][15]-=(float)iloscDoWybicia;
    						wiadomosc+="\t" + mContext.getString(R.string.warship) + ": " + statkiCOMP[iloscCOMPInt][15] + "(-" + iloscDoWybicia + ")\n";
    					}
    				}
    			break;
    			case 6:  //Bomber
    				iloscDoWybicia=(int)(Math.random()*(iloscGracza-3));
    				if (iloscDoWybicia>0 && statkiCOMP[iloscCOMPInt][16]>0)     {
    					if (iloscDoWybicia>=(int)statkiCOMP[iloscCOMPInt][16])        	{
    						statystyki[0]+=(int)statkiCOMP[iloscCOMPInt][16];
    						wiadomosc+="\t" + mContext.getString(R.string.bomber) + ": 0(-" + (int)statkiCOMP[iloscCOMPInt][16] + ")\n";
    						statkiCOMP[iloscCOMPInt][16]=0;
    					}
    					else	{
    						statystyki[0]+=iloscDoWybicia;
    						statkiCOMP[iloscCOMPInt][16]-=(float)iloscDoWybicia;
    						wiadomosc+="\t" + mContext.getString(R.string.bomber) + ": " + statkiCOMP[iloscCOMPInt][16] + "(-" + iloscDoWybicia + ")\n";
    					}
    				}
    			break;
    			case 7:  //Mother Ship
    				// Mother ships need at least 17 warships to hit even one: 17 gives random*2,
    				// so 0 or 1; 16 gives random*1, always 0.
    				iloscDoWybicia=(int)(Math.random()*(iloscGracza-15));
    				if (iloscDoWybicia>0 && statkiCOMP[iloscCOMPInt][17]>0)     {
    					if (iloscDoWybicia>=(int)statkiCOMP[iloscCOMPInt][17])        	{
    						statystyki[0]+=(int)statkiCOMP[iloscCOMPInt][17];
    						wiadomosc+="\t" + mContext.getString(R.string.mother_ship) + ": 0(-" + (int)statkiCOMP[iloscCOMPInt][17] + ")\n";
    						statkiCOMP[iloscCOMPInt][17]=0;
    					}
    					else	{
    						statystyki[0]+=iloscDoWybicia;
    						statkiCOMP[iloscCOMPInt][17]-=(float)iloscDoWybicia;
    						wiadomosc+="\t" + mContext.getString(R.string.mother_ship) + ": " + statkiCOMP[iloscCOMPInt][17] + "(-" + iloscDoWybicia + ")\n";
    					}
    				}
    			break;
    		}
    		// If sumaStatkowCOMP reports less than 1 for the defending row, all 30 columns are
    		// zeroed, not just the ship counts.
    		if (sumaStatkowCOMP(iloscCOMPInt)<1) 	{ //Jesli komputer nie ma wiecej statków, to........
    			for (int i=0;i<30;i++) {
    				statkiCOMP[iloscCOMPInt][i]=0;
    			} 
    		}
    		// wiadomosc is only reassigned by the appends in the cases above, so a message goes
    		// out only when some ship was lost. It carries the "Zielony" tag and the
    		// zaznaczonaGracza result for the computer row.
    		if (wiadomosc!="") 	{
    			ustawWiadomosc(wiadomosc ,"Zielony",zaznaczonaGracza(iloscCOMPInt));
    		}
		}

		/**
		 * Mirror of walkaWPowietrzu: computer row iloscCOMPInt attacks player row iloscGraczaInt,
		 * and kills go to statystyki[1].
		 */
		private void walkaWPowietrzuCOMP(int iloscCOMPInt,int iloscGraczaInt)  {
			int iloscDoWybicia; //Do wyznaczania ile trzeba wybic jakiego rodzaju graczowi!
    		// Despite the variable name, this is the computer's warship count and sets how many
    		// player ships can be destroyed.
    		int iloscGracza=(int)statkiCOMP[iloscCOMPInt][15];  //Ilosc warshipow komputera!
    		// The same uniform 0–7 roll picks which player ship type takes losses.
    		int typStatku=(int)(Math.random()*8);
    		String wiadomosc="";
    		switch (typStatku) {
    			case 0:  //Transporty
    				// Same thresholds as the player's attack: more than 3 computer warships are
    				// needed before transports can be lost.
    				iloscDoWybicia=(int)(Math.random()*(iloscGracza-3));
    				if (iloscDoWybicia>0 && statki[iloscGraczaInt][10]>0)     {
    					// A roll at or above the player's truncated count wipes that type and
    					// credits the full count to statystyki[1].
    					if (iloscDoWybicia>=(int)statki[iloscGraczaInt][10])        	{
    						statystyki[1]+=(int)statki[iloscGraczaInt][10];
    						wiadomosc+="\t" + mContext.getString(R.string.transporter) + ": 0(-" + (int)statki[iloscGraczaInt][10] + ")\n";
    						statki[iloscGraczaInt][10]=0;
    					}
    					else	{
    						// Partial loss on the player side: subtract the rolled amount and
    						// report the float remainder with the loss in brackets.
    						statystyki[1]+=iloscDoWybicia;
    						statki[iloscGraczaInt][10]-=(float)iloscDoWybicia;
    						wiadomosc+="\t" + mContext.getString(R.string.transporter) + ": " + statki[iloscGraczaInt][10] + "(-" + iloscDoWybicia + ")\n";
    					}
    				}
    			break;
    			case 1:  //Planetkolonizatory
    				iloscDoWybicia=(int)(Math.random()*(iloscGracza-4));
    				if (iloscDoWybicia>0 && statki[iloscGraczaInt][11]>0)     {
    					if (iloscDoWybicia>=(int)statki[iloscGraczaInt][11])        	{
    						statystyki[1]+=(int)statki[iloscGraczaInt][11];
    						wiadomosc+="\t" + mContext.getString(R.string.colonizer) + ": 0(-" + (int)statki[iloscGraczaInt][11] + ")\n";
    						statki[iloscGraczaInt][11]=0;
    					}
    					else	{
    						statystyki[1]+=iloscDoWybicia;
    						statki[iloscGraczaInt][11]-=(float)iloscDoWybicia;
    						wiadomosc+="\t" + mContext.getString(R.string.colonizer) + ": " + statki[iloscGraczaInt][11] + "(-" + iloscDoWybicia + ")\n";
    					}
    				}
    			break;
    			case 2:  //Mysliwce
    				iloscDoWybicia=(int)(Math.random()*iloscGracza);
    				if (iloscDoWybicia>0 && statki[iloscGraczaInt][12]>0)     {
    					if (iloscDoWybicia>=(int)statki[iloscGraczaInt][12])        	{
    						statystyki[1]+=(int)statki[iloscGraczaInt][12];
    						wiadomosc+="\t" + mContext.getString(R.string.light_fighter) + ": 0(-" + (int)statki[iloscGraczaInt][12] + ")\n";
    						statki[iloscGraczaInt][12]=0;
    					}
    					else	{
    						statystyki[1]+=iloscDoWybicia;
    						statki[iloscGraczaInt][12]-=(float)iloscDoWybicia;
    						wiadomosc+="\t" + mContext.getString(R.string.light_fighter) + ": " + statki[iloscGraczaInt][12] + "(-" + iloscDoWybicia + ")\n";
    					}
    				}
    			break;
    			case 3:  //Warriory
    				iloscDoWybicia=(int)(Math.random()*(iloscGracza-1));
    				if (iloscDoWybicia>0 && statki[iloscGraczaInt][13]>0)     {
    					if (iloscDoWybicia>=(int)statki[iloscGraczaInt][13])        	{
    						statystyki[1]+=(int)statki[iloscGraczaInt][13];
    						wiadomosc+="\t" + mContext.getString(R.string.warrior) + ": 0(-" + (int)statki[iloscGraczaInt][13] + ")\n";
    						statki[iloscGraczaInt][13]=0;
    					}
    					else	{
    						statystyki[1]+=iloscDoWybicia;
    						statki[iloscGraczaInt][13]-=(float)iloscDoWybicia;
    						wiadomosc+="\t" + mContext.getString(R.string.warrior) + ": " + statki[iloscGraczaInt][13] + "(-" + iloscDoWybicia + ")\n";
    					}
    				}
    			break;
    			case 4:  //Rakietowce
    				iloscDoWybicia=(int)(Math.random()*(iloscGracza-1));
    				if (iloscDoWybicia>0 && statki[iloscGraczaInt][14]>0)     {
    					if (iloscDoWybicia>=(int)statki[iloscGraczaInt][14])        	{
    						statystyki[1]+=(int)statki[iloscGraczaInt][14];
    						wiadomosc+="\t" + mContext.getString(R.string.rocketer) + ": 0(-" + (int)statki[iloscGraczaInt][14] + ")\n";
    						statki[iloscGraczaInt][14]=0;
    					}
    					else	{
    						statystyki[1]+=iloscDoWybicia;
    						statki[iloscGraczaInt][14]-=(float)iloscDoWybicia;
    						wiadomosc+="\t" + mContext.getString(R.string.rocketer) + ": " + statki[iloscGraczaInt][14] + "(-" + iloscDoWybicia + ")\n";
    					}
    				}
    			break;
    			case 5:  //Warship
    				// Computer warships strike player warships only when the computer has at least
    				// 10; the outcome is bounded by the player's column 15.
    				iloscDoWybicia=(int)(Math.random()*(iloscGracza-8));
    				if (iloscDoWybicia>0 && statki[iloscGraczaInt][15]>0)     {
    					if (iloscDoWybicia>=(int)statki[iloscGraczaInt][15])        	{
    						statystyki[1]+=(int)statki[iloscGraczaInt][15];
    						wiadomosc+="\t" + mContext.getString(R.string.warship) + ": 0(-" + (int)statki[iloscGraczaInt][15] + ")\n";
    						statki[iloscGraczaInt][15]=0;
    					}
    					else	{
    						statystyki[1]+=iloscDoWybicia;
    						statki[iloscGraczaInt][15]-=(float)iloscDoWybicia;
    						wiadomosc+="\t" + mContext.getString(R.string.warship) + ": " + statki[iloscGraczaInt][15] + "(-" + iloscDoWybicia + ")\n";
    					}
    				}
    			break;
    			case 6:  //Bomber
    				iloscDoWybicia=(int)(Math.random()*(iloscGracza-3));
    				if (iloscDoWybicia>0 && statki[iloscGraczaInt][16]>0)     {
    					if (iloscDoWybicia>=(int)statki[iloscGraczaInt][16])        	{
    						statystyki[1]+=(int)statki[iloscGraczaInt][16];
    						wiadomosc+="\t" + mContext.getString(R.string.bomber) + ": 0(-" + (int)statki[iloscGraczaInt][16] + ")\n";
    						statki[iloscGraczaInt][16]=0;
    					}
    					else	{
    						statystyki[1]+=iloscDoWybicia;
    						statki[iloscGraczaInt][16]-=(float)iloscDoWybicia;
    						wiadomosc+="\t" + mContext.getString(R.string.bomber) + ": " + statki[iloscGraczaInt][16] + "(-" + iloscDoWybicia + ")\n";
    					}
    				}
    			break;
    			case 7:  //Mother Ship
    				// Player mother ships are at risk only when the computer fields 17 or more
    				// warships.
    				iloscDoWybicia=(int)(Math.random()*(iloscGracza-15));
    				if (iloscDoWybicia>0 && statki[iloscGraczaInt][17]>0)     {
    					if (iloscDoWybicia>=(int)statki[iloscGraczaInt][17])        	{
    						statystyki[1]+=(int)statki[iloscGraczaInt][17];
    						wiadomosc+="\t" + mContext.getString(R.string.mother_ship) + ": 0(-" + (int)statki[iloscGraczaInt][17] + ")\n";
    						statki[iloscGraczaInt][17]=0;
    					}
    					else	{
    						statystyki[1]+=iloscDoWybicia;
    						statki[iloscGraczaInt][17]-=(float)iloscDoWybicia;
    						wiadomosc+="\t" + mContext.getString(R.string.mother_ship) + ": " + statki[iloscGraczaInt][17] + "(-" + iloscDoWybicia + ")\n";
    					}
    				}
    			break;
    		}
    		// Here sumaStatkowCOMP is given the player's row index, and when it reports less than
    		// 1 the whole 30-column player row statki[iloscGraczaInt] is zeroed.
    		if (sumaStatkowCOMP(iloscGraczaInt)<1) 	{ //Jesli suma statkow dla tego indeksu jest mniejsza niz 1, zerujemy statek gracza
    			for (int i=0;i<30;i++) {
    				statki[iloscGraczaInt][i]=0;
    			} 
    		}
    		// A player-side loss message is sent with the "Czerwony" tag and zaznaczonaGracza of
    		// the player row.
    		if (wiadomosc!="") 	{
    			ustawWiadomosc(wiadomosc ,"Czerwony",zaznaczonaGracza(iloscGraczaInt));
    		}
		}
	}
}
