/*
 * Resolves the outcome of a fight over a planet between the player's fleets and the computer's
 * fleets, and rewrites the shared game arrays to match. The single routine on the inner thread
 * class reads the attacking fleet row from statki or statkiCOMP and scales each of eight ship
 * counts by a survival percentage. It writes the survivors into danePlanet or oddzialy, adds the
 * losses to the statystyki counters and builds a multi-line text report. That report is handed to
 * niszczenieLosowegoBudynku, and sprawdzaniePlanetDoRysowania always runs last. All state lives in
 * fields of the outer view, so the routine changes those arrays in place and returns nothing.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.Calendar;

public class PlanetView extends SurfaceView implements SurfaceHolder.Callback {

	/**
	 * One row per player fleet, holding float slots. Slots 0 and 1 are the current position and 2
	 * and 3 the destination. Slots 4 and 5 are per-step movement and 9 is the target planet index.
	 * Slots 10 to 17 count the eight ship types in the order the reports list them. Slots 18 and
	 * 19 are carried amounts that are added to planet slots 4 and 5. Slot 22 is tested to choose
	 * the post-defeat branch, and slot 28 is copied into slot 9. The routine clears the first 30
	 * slots, so each row needs at least that many.
	 */
	private float[][] statki;

	/**
	 * The routine reacts only to the value 21: together with the selected planet falling to the
	 * computer, it triggers quitToGalactic.
	 */
	public int statusCanvasMain;

	/**
	 * Inner thread whose shown member is the battle resolver. Because it is non-static, it reads
	 * and writes the outer view's arrays directly.
	 */
	class PlanetThread extends Thread {

		/**
		 * Applies one battle result. ktoAtakuje 0 means the attacker is a player fleet taken from
		 * statki; any other value means a computer fleet from statkiCOMP. statekAtakujacy is that
		 * fleet's row, and its slot 9 names the planet. winner true means the attacker took the
		 * planet. procent is the percentage of the winning side's ships that survive, while the
		 * losing side's ships at the planet are all counted as lost. procentBombardowania is only
		 * passed on to niszczenieLosowegoBudynku.
		 */
		private void algorytmWalki(int ktoAtakuje, int statekAtakujacy, boolean winner, int procent, int procentBombardowania){

			// The sound starts before any state changes, for every outcome.
			playMySound(R.raw.walka_na_planecie);
			// Built by appending. Each ship type adds "\tname: survivors (-lost)\n", or "\tname:
			// survivors\n" when nothing was lost, or nothing when the type had no ships before or
			// after.
			String statystykaWalki = "";
		
			// Four cases: winner separates a capture from a failed attack, and inside each,
			// ktoAtakuje selects the player arrays or the computer arrays.
			if (winner){
				if (ktoAtakuje == 0){
					// The cast truncates the float index stored in slot 9.
					int planeta = (int) statki[statekAtakujacy][9];
					statystykaWalki += mContext.getString(R.string.planets_captured) + "\n";
					// Slot 3 becomes 0 on a player capture and 1 on a computer capture; a value of
					// 2 is what sets neutr in the other branches.
					danePlanet[(int) statki[statekAtakujacy][9]][3] = 0;
					// statystyki[4] counts player captures.
					statystyki[4] +=1;
					// Survivors of one type: the float count times procent is divided by 100 in
					// float arithmetic and rounded. For example, 7 transporters at procent 60 give
					// 4.2, so 4 are kept and 3 reported lost. Math.round of a float returns int,
					// which is boxed into the Integer.
					Integer zmienna = Math.round(statki[statekAtakujacy][10] *  procent / 100);
					if ((int)statki[statekAtakujacy][10] - zmienna != 0){
					statystykaWalki += "\t" + mContext.getString(R.string.transporter) + ": " + zmienna + " (-" + ((int)statki[statekAtakujacy][10] - zmienna) + ")\n";
					}else{
						if (zmienna != 0){
							statystykaWalki += "\t" + mContext.getString(R.string.transporter) + ": " + zmienna + "\n";
						}
					}
					//przywracanie przeniesionych surowcow
					if ((int)statki[statekAtakujacy][10] - zmienna != 0){
						int procentSurowcow = (int) ((statki[statekAtakujacy][10]) - ((zmienna)/(statki[statekAtakujacy][10])));
						danePlanet[planeta][4] += (Math.round(statki[statekAtakujacy][18] * procentSurowcow));
						danePlanet[planeta][5] += (Math.round(statki[statekAtakujacy][19] * procentSurowcow));
					}
					// Player losses go to statystyki[1]; computer-side losses go to statystyki[0]
					// throughout the routine.
					statystyki[1] += (int)statki[statekAtakujacy][10] - zmienna;
					// Surviving attackers are stationed in oddzialy row planeta, one column per
					// ship type from 0 to 7. They do not go into danePlanet slots 12 to 19, which
					// hold the defenders cleared further on.
					oddzialy[planeta][0] = zmienna;
					// The same round, report and store step repeats for fleet slots 11 to 17, each
					// writing the next oddzialy column.
					zmienna = Math.round(statki[statekAtakujacy][11] *  procent / 100);
					if ((int)statki[statekAtakujacy][11] - zmienna != 0){
					statystykaWalki += "\t" + mContext.getString(R.string.colonizer) + ": " + zmienna + " (-" + ((int)statki[statekAtakujacy][11] - zmienna) + ")\n";
					}else{
						if (zmienna != 0){
							statystykaWalki += "\t" + mContext.getString(R.string.colonizer) + ": " + zmienna + "\n";
						}
					}
					statystyki[1] += (int)statki[statekAtakujacy][11] - zmienna;
					oddzialy[planeta][1] = zmienna;
					zmienna = Math.round(statki[statekAtakujacy][12] *  procent / 100);
					if ((int)statki[statekAtakujacy][12] - zmienna != 0){
					statystykaWalki += "\t" + mContext.getString(R.string.light_fighter) + ": " + zmienna + " (-" + ((int)statki[statekAtakujacy][12] - zmienna) + ")\n";
					}else{
						if (zmienna != 0){
							statystykaWalki += "\t" + mContext.getString(R.string.light_fighter) + ": " + zmienna + "\n";
						}
					}
					statystyki[1] += (int)statki[statekAtakujacy][12] - zmienna;
					oddzialy[planeta][2] = zmienna;
					zmienna = Math.round(statki[statekAtakujacy][13] *  procent / 100);
					if ((int)statki[statekAtakujacy][13] - zmienna != 0){
					statystykaWalki += "\t" + mContext.getString(R.string.warrior) + ": " + zmienna + " (-" + ((int)statki[statekAtakujacy][13] - zmienna) + ")\n";
					}else{
						if (zmienna != 0){
							statystykaWalki += "\t" + mContext.getString(R.string.warrior) + ": " + zmienna + "\n";
						}
					}
					statystyki[1] += (int)statki[statekAtakujacy][13] - zmienna;
					oddzialy[planeta][3] = zmienna;
					zmienna = Math.round(statki[statekAtakujacy][14] *  procent / 100);
					if ((int)statki[statekAtakujacy][14] - zmienna != 0){
					statystykaWalki += "\t" + mContext.getString(R.string.rocketer) + ": " + zmienna + " (-" + ((int)statki[statekAtakujacy][14] - zmienna) + ")\n";
					}else{
						if (zmienna != 0){
							statystykaWalki += "\t" + mContext.getString(R.string.rocketer) + ": " + zmienna + "\n";
						}
					}
					statystyki[1] += (int)statki[statekAtakujacy][14] - zmienna;
					oddzialy[planeta][4] = zmienna;
					zmienna = Math.round(statki[statekAtakujacy][15] *  procent / 100);
					if ((int)statki[statekAtakujacy][15] - zmienna != 0){
					statystykaWalki += "\t" + mContext.getString(R.string.warship) + ": " + zmienna + " (-" + ((int)statki[statekAtakujacy][15] - zmienna) + ")\n";
					}else{
						if (zmienna != 0){
							statystykaWalki += "\t" + mContext.getString(R.string.warship) + ": " + zmienna + "\n";
						}
					}
					statystyki[1] += (int)statki[statekAtakujacy][15] - zmienna;
					oddzialy[planeta][5] = zmienna;
					zmienna = Math.round(statki[statekAtakujacy][16] *  procent / 100);
					if ((int)statki[statekAtakujacy][16] - zmienna != 0){
					statystykaWalki += "\t" + mContext.getString(R.string.bomber) + ": " + zmienna + " (-" + ((int)statki[statekAtakujacy][16] - zmienna) + ")\n";
					}else{
						if (zmienna != 0){
							statystykaWalki += "\t" + mContext.getString(R.string.bomber) + ": " + zmienna + "\n";
						}
					}
					statystyki[1] += (int)statki[statekAtakujacy][16] - zmienna;
					oddzialy[planeta][6] = zmienna;
					zmienna = Math.round(statki[statekAtakujacy][17] *  procent / 100);
					if ((int)statki[statekAtakujacy][17] - zmienna != 0){
					statystykaWalki += "\t" + mContext.getString(R.string.mother_ship) + ": " + zmienna + " (-" + ((int)statki[statekAtakujacy][17] - zmienna) + ")\n";
					}else{
						if (zmienna != 0){
							statystykaWalki += "\t" + mContext.getString(R.string.mother_ship) + ": " + zmienna + "\n";
						}
					}
					statystyki[1] += (int)statki[statekAtakujacy][17] - zmienna;
					oddzialy[planeta][7] = zmienna;
					// Every defending ship in planet slots 12 to 19 is lost: the counts are summed
					// into statystyki[0] before being zeroed.
					for (int i = 12; i<20; i++){
						statystyki[0] += danePlanet[planeta][i];
						danePlanet[planeta][i] = 0;
					}
					// Slots 20 to 39 are summed into statystyki[2] and cleared; slot 38 is written
					// again just after.
					for (int i = 20; i < 40; i++){
						statystyki[2] += danePlanet[planeta][i];
						danePlanet[planeta][i] = 0;
					}
					// Both capture branches reset slots 9, 10 and 11 to the same values, 0, 3 and
					// 0.
					danePlanet[planeta][10] = 3;
					danePlanet[planeta][11] = 0;
					danePlanet[planeta][9] = 0;
					//i pozostale surowce
					danePlanet[planeta][4] += ((int) statki[statekAtakujacy][18]*procent)/100;
					danePlanet[planeta][5] += ((int) statki[statekAtakujacy][19]*procent)/100;
					// Slot 38 ends as 1 only when the fleet row shows a colonizer count above
					// zero. That row is not changed in this branch, so the pre-battle count
					// decides, even if no colonizer survived.
					danePlanet[planeta][38] = 0;
					if (statki[statekAtakujacy][11] > 0){
						//sprawdzenie czy zostawil kolonizator
						danePlanet[planeta][38] = 1;
					}
					// Receives the finished report text. The player-capture call passes true and
					// "Zielony"; every call gets the same procentBombardowania, planet and fleet
					// row.
					niszczenieLosowegoBudynku(procentBombardowania, planeta, statekAtakujacy, statystykaWalki, true, "Zielony");
				}else{
					// On the computer side, the current hour (Calendar.HOUR, 0 to 11) and minute
					// are stored in the view fields before any other change.
					kalendarz = Calendar.getInstance();
					godzina = kalendarz.get(Calendar.HOUR);
					minuta = kalendarz.get(Calendar.MINUTE);
					// neutr must be read before slot 3 is overwritten with 1 two lines down; after
					// that the slot can no longer show 2.
					boolean neutr = false;
					if (danePlanet[(int)statkiCOMP[statekAtakujacy][9]][3] == 2){
						neutr = true;
					}
					int planeta = (int)statkiCOMP[statekAtakujacy][9];
					statystykaWalki += mContext.getString(R.string.lost_all_ships) + " \n";
					
					danePlanet[(int) statkiCOMP[statekAtakujacy][9]][3] = 1;
					if (!neutr){
					// statystyki[5] counts computer captures, skipping planets whose slot 3 was 2.
					statystyki[5] +=1;
					}
					// Same rounding as in the player branch, but read from statkiCOMP. Losses go
					// to statystyki[0], and survivors go into the planet's own slots 12 to 19
					// rather than into oddzialy.
					Integer zmienna = Math.round(statkiCOMP[statekAtakujacy][10] *  procent / 100);
					if ((int)statkiCOMP[statekAtakujacy][10] - zmienna != 0){
					statystykaWalki += "\t" + mContext.getString(R.string.transporter) + ": " + zmienna + " (-" + ((int)statkiCOMP[statekAtakujacy][10] - zmienna) + ")\n";
					}else{
						if (zmienna != 0){
							statystykaWalki += "\t" + mContext.getString(R.string.transporter) + ": " + zmienna + "\n";
						}
					}//przywracanie przeniesionych surowcow
					if ((int)statkiCOMP[statekAtakujacy][10] - zmienna != 0){
						int procentSurowcow = (int) ((statkiCOMP[statekAtakujacy][10]) - ((zmienna)/(statkiCOMP[statekAtakujacy][10])));
						danePlanet[planeta][4] += (Math.round(statkiCOMP[statekAtakujacy][18] * procentSurowcow));
						danePlanet[planeta][5] += (Math.round(statkiCOMP[statekAtakujacy][19] * procentSurowcow));
					}
					statystyki[0] += (int)statkiCOMP[statekAtakujacy][10] - zmienna;
					danePlanet[planeta][12] = zmienna;
					zmienna = Math.round(statkiCOMP[statekAtakujacy][11] *  procent / 100);
					if ((int)statkiCOMP[statekAtakujacy][11] - zmienna != 0){
					statystykaWalki += "\t" + mContext.getString(R.string.colonizer) + ": " + zmienna + " (-" + ((int)statkiCOMP[statekAtakujacy][11] - zmienna) + ")\n";
					}else{
						if (zmienna != 0){
							statystykaWalki += "\t" + mContext.getString(R.string.colonizer) + ": " + zmienna + "\n";
						}
					}
					statystyki[0] += (int)statkiCOMP[statekAtakujacy][11] - zmienna;
					danePlanet[planeta][13] = zmienna;
					zmienna = Math.round(statkiCOMP[statekAtakujacy][12] *  procent / 100);
					if ((int)statkiCOMP[statekAtakujacy][12] - zmienna != 0){
					statystykaWalki += "\t" + mContext.getString(R.string.light_fighter) + ": " + zmienna + " (-" + ((int)statkiCOMP[statekAtakujacy][12] - zmienna) + ")\n";
					}else{
						if (zmienna != 0){
							statystykaWalki += "\t" + mContext.getString(R.string.light_fighter) + ": " + zmienna + "\n";
						}
					}
					statystyki[0] += (int)statkiCOMP[statekAtakujacy][12] - zmienna;
					danePlanet[planeta][14] = zmienna;
					zmienna = Math.round(statkiCOMP[statekAtakujacy][13] *  procent / 100);
					if ((int)statkiCOMP[statekAtakujacy][13] - zmienna != 0){
					statystykaWalki += "\t" + mContext.getString(R.string.warrior) + ": " + zmienna + " (-" + ((int)statkiCOMP[statekAtakujacy][13] - zmienna) + ")\n";
					}else{
						if (zmienna != 0){
							statystykaWalki += "\t" + mContext.getString(R.string.warrior) + ": " + zmienna + "\n";
						}
					}
					statystyki[0] += (int)statkiCOMP[statekAtakujacy][13] - zmienna;
					danePlanet[planeta][15] = zmienna;
					zmienna = Math.round(statkiCOMP[statekAtakujacy][14] *  procent / 100);
					if ((int)statkiCOMP[statekAtakujacy][14] - zmienna != 0){
					statystykaWalki += "\t" + mContext.getString(R.string.rocketer) + ": " + zmienna + " (-" + ((int)statkiCOMP[statekAtakujacy][14] - zmienna) + ")\n";
					}else{
						if (zmienna != 0){
							statystykaWalki += "\t" + mContext.getString(R.string.rocketer) + ": " + zmienna + "\n";
						}
					}
					statystyki[0] += (int)statkiCOMP[statekAtakujacy][14] - zmienna;
					danePlanet[planeta][16] = zmienna;
					zmienna = Math.round(statkiCOMP[statekAtakujacy][15] *  procent / 100);
					if ((int)statkiCOMP[statekAtakujacy][15] - zmienna != 0){
					statystykaWalki += "\t" + mContext.getString(R.string.warship) + ": " + zmienna + " (-" + ((int)statkiCOMP[statekAtakujacy][15] - zmienna) + ")\n";
					}else{
						if (zmienna != 0){
							statystykaWalki += "\t" + mContext.getString(R.string.warship) + ": " + zmienna + "\n";
						}
					}
					statystyki[0] += (int)statkiCOMP[statekAtakujacy][15] - zmienna;
					danePlanet[planeta][17] = zmienna;
					zmienna = Math.round(statkiCOMP[statekAtakujacy][16] *  procent / 100);
					if ((int)statkiCOMP[statekAtakujacy][16] - zmienna != 0){
					statystykaWalki += "\t" + mContext.getString(R.string.bomber) + ": " + zmienna + " (-" + ((int)statkiCOMP[statekAtakujacy][16] - zmienna) + ")\n";
					}else{
						if (zmienna != 0){
							statystykaWalki += "\t" + mContext.getString(R.string.bomber) + ": " + zmienna + "\n";
						}
					}
					statystyki[0] += (int)statkiCOMP[statekAtakujacy][16] - zmienna;
					danePlanet[planeta][18] = zmienna;
					zmienna = Math.round(statkiCOMP[statekAtakujacy][17] *  procent / 100);
					if ((int)statkiCOMP[statekAtakujacy][17] - zmienna != 0){
					statystykaWalki += "\t" + mContext.getString(R.string.mother_ship) + ": " + zmienna + " (-" + ((int)statkiCOMP[statekAtakujacy][17] - zmienna) + ")\n";
					}else{
						if (zmienna != 0){
							statystykaWalki += "\t" + mContext.getString(R.string.mother_ship) + ": " + zmienna + "\n";
						}
					}
					statystyki[0] += (int)statkiCOMP[statekAtakujacy][17] - zmienna;
					danePlanet[planeta][19] = zmienna;
					//i pozostale surowce
					danePlanet[planeta][4] += ((int) statkiCOMP[statekAtakujacy][18]*procent)/100;
					danePlanet[planeta][5] += ((int) statkiCOMP[statekAtakujacy][19]*procent)/100;
					
					// Every slot from 20 to 39 is cleared, but only 20 to 27 are added to
					// statystyki[3].
					for (int i = 20; i<40 ; i++){
						if ((i >= 20 && i <= 27)){
							statystyki[3] += danePlanet[planeta][i];
						}
						danePlanet[planeta][i] = 0;
					}
					// Same reset values as the player capture.
					danePlanet[planeta][10] = 3;
					danePlanet[planeta][11] = 0;
					danePlanet[planeta][9] = 0;
					//i oddzialy
					for (int i = 0; i < 8; i++){
						statystyki[1] += oddzialy[planeta][i];
						oddzialy[planeta][i] = 0;
					}
					for (int i = 0; i < 8; i++){
						statystyki[1] += oddzialy[planeta + 9][i];
						oddzialy[planeta + 9][i] = 0;
					}
					// If zaznaczona is the planet just lost and statusCanvasMain is 21, the view
					// leaves through quitToGalactic before the building call.
					if (zaznaczona == planeta && statusCanvasMain == 21){
						quitToGalactic();
					}
					// No building-destruction call is made when the planet had slot 3 equal to 2.
					// This call passes false and "Czerwony".
					if (!neutr){
					niszczenieLosowegoBudynku(procentBombardowania, planeta, statekAtakujacy, statystykaWalki, false, "Czerwony");
					}
				}
			}else{
				// przegrana
				if (ktoAtakuje == 0){
					// Failed player attack: the defenders in planet slots 12 to 19 shrink to
					// procent percent.
					int planeta = (int) statki[statekAtakujacy][9];
					statystykaWalki+= mContext.getString(R.string.enemy_lost) + " \n";
					// The Integer count times procent is divided by 100.0F, so the result is a
					// float. The report and the stored count use Math.round, while the loss uses
					// intValue. For example, 10 ships at procent 30 give 3.0: 3 remain and 7 are
					// lost.
					Float zmienna = danePlanet[planeta][12] * procent / 100.0F;
					if (danePlanet[planeta][12] - zmienna.intValue() != 0){
					statystykaWalki += "\t" + mContext.getString(R.string.transporter) + ": " + Math.round(zmienna) + " (-" + (danePlanet[planeta][12] - zmienna.intValue()) + ")\n";
					}else{
						if (zmienna.intValue() != 0){
							statystykaWalki += "\t" + mContext.getString(R.string.transporter) + ": " + Math.round(zmienna) + "\n";
						}
					}
					// These defender losses add to statystyki[0], the counter used for the
					// computer side elsewhere.
					statystyki[0] += danePlanet[planeta][12] - zmienna.intValue();
					danePlanet[planeta][12] = Math.round(zmienna);
					zmienna = danePlanet[planeta][13] * procent / 100.0F;
					if (danePlanet[planeta][13] - zmienna.intValue() != 0){
					statystykaWalki += "\t" + mContext.getString(R.string.colonizer) + ": " + Math.round(zmienna) + " (-" + (danePlanet[planeta][13] - zmienna.intValue()) + ")\n";
					}else{
						if (zmienna.intValue() != 0){
							statystykaWalki += "\t" + mContext.getString(R.string.colonizer) + ": " + Math.round(zmienna) + "\n";
						}
					}
					statystyki[0] += danePlanet[planeta][13] - zmienna.intValue();
					danePlanet[planeta][13] = Math.round(zmienna);
					zmienna = danePlanet[planeta][14] * procent / 100.0F;
					if (danePlanet[planeta][14] - zmienna.intValue() != 0){
					statystykaWalki += "\t" + mContext.getString(R.string.light_fighter) + ": " + Math.round(zmienna) + " (-" + (danePlanet[planeta][14] - zmienna.intValue()) + ")\n";
					}else{
						if (zmienna.intValue() != 0){
							statystykaWalki += "\t" + mContext.getString(R.string.light_fighter) + ": " + Math.round(zmienna) + "\n";
						}
					}
					statystyki[0] += danePlanet[planeta][14] - zmienna.intValue();
					danePlanet[planeta][14] = Math.round(zmienna);
					zmienna = danePlanet[planeta][15] * procent / 100.0F;
					if (danePlanet[planeta][15] - zmienna.intValue() != 0){
					statystykaWalki += "\t" + mContext.getString(R.string.warrior) + ": " + Math.round(zmienna) + " (-" + (danePlanet[planeta][15] - zmienna.intValue()) + ")\n";
					}else{
						if (zmienna.intValue() != 0){
							statystykaWalki += "\t" + mContext.getString(R.string.warrior) + ": " + Math.round(zmienna) + "\n";
						}
					}
					statystyki[0] += danePlanet[planeta][15] - zmienna.intValue();
					danePlanet[planeta][15] = Math.round(zmienna);
					zmienna = danePlanet[planeta][16] * procent / 100.0F;
					if (danePlanet[planeta][16] - zmienna.intValue() != 0){
					statystykaWalki += "\t" + mContext.getString(R.string.rocketer) + ": " + Math.round(zmienna) + " (-" + (danePlanet[planeta][16] - zmienna.intValue()) + ")\n";
					}else{
						if (zmienna.intValue() != 0){
							statystykaWalki += "\t" + mContext.getString(R.string.rocketer) + ": " + Math.round(zmienna) + "\n";
						}
					}
					statystyki[0] += danePlanet[planeta][16] - zmienna.intValue();
					danePlanet[planeta][16] = Math.round(zmienna);
					zmienna = danePlanet[planeta][17] * procent / 100.0F;
					if (danePlanet[planeta][17] - zmienna.intValue() != 0){
					statystykaWalki += "\t" + mContext.getString(R.string.warship) + ": " + Math.round(zmienna) + " (-" + (danePlanet[planeta][17] - zmienna.intValue()) + ")\n";
					}else{
						if (zmienna.intValue() != 0){
							statystykaWalki += "\t" + mContext.getString(R.string.warship) + ": " + Math.round(zmienna) + "\n";
						}
					}
					statystyki[0] += danePlanet[planeta][17] - zmienna.intValue();
					danePlanet[planeta][17] = Math.round(zmienna);
					zmienna = danePlanet[planeta][18] * procent / 100.0F;
					if (danePlanet[planeta][18] - zmienna.intValue() != 0){
					statystykaWalki += "\t" + mContext.getString(R.string.bomber) + ": " + Math.round(zmienna) + " (-" + (danePlanet[planeta][18] - zmienna.intValue()) + ")\n";
					}else{
						if (zmienna.intValue() != 0){
							statystykaWalki += "\t" + mContext.getString(R.string.bomber) + ": " + Math.round(zmienna) + "\n";
						}
					}
					statystyki[0] += danePlanet[planeta][18] - zmienna.intValue();
					danePlanet[planeta][18] = Math.round(zmienna);
					zmienna = danePlanet[planeta][19] * procent / 100.0F;
					if (danePlanet[planeta][19] - zmienna.intValue() != 0){
					statystykaWalki += "\t" + mContext.getString(R.string.mother_ship) + ": " + Math.round(zmienna) + " (-" + (danePlanet[planeta][19] - zmienna.intValue()) + ")\n";
					}else{
						if (zmienna.intValue() != 0){
							statystykaWalki += "\t" + mContext.getString(R.string.mother_ship) + ": " + Math.round(zmienna) + "\n";
						}
					}
					statystyki[0] += danePlanet[planeta][19] - zmienna.intValue();
					danePlanet[planeta][19] = Math.round(zmienna);
					
					// A slot 22 value above zero selects the longer branch. In both branches, the
					// loop adds the fleet's ship slots 10 to 17 to statystyki[1] and zeroes slots
					// 0 to 29.
					if (statki[statekAtakujacy][22] > 0.0){
						for (int i = 0; i < 30; i++){
							if (i >= 10 && i <= 17){
							statystyki[1] += (int) statki[statekAtakujacy][i];
							}
						statki[statekAtakujacy][i] = 0;
						}
						// powrot floty z planety do punktu, z ktorego przyleciala
						float wspX = danePlanet[planeta][0];
						float wspY = danePlanet[planeta][1];
						float wspXdoc = statki[statekAtakujacy][0];
						float wspYdoc = statki[statekAtakujacy][1];
						statki[statekAtakujacy][0] = wspX;
						statki[statekAtakujacy][1] = wspY;
						statki[statekAtakujacy][2] = wspXdoc;
						statki[statekAtakujacy][3] = wspYdoc;
						double dlugosc = Math.sqrt(Math.pow((wspXdoc - wspX), 2) + Math.pow((wspYdoc - wspY), 2));
						double dlugoscX = (Math.abs(wspXdoc - wspX) / (dlugosc/2));
						double dlugoscY = (Math.abs(wspYdoc - wspY) / (dlugosc/2));
						dlugoscX = dlugoscX/2;
						dlugoscY = dlugoscY/2;
						statki[statekAtakujacy][4] = (float) dlugoscX;
						statki[statekAtakujacy][5] = (float) dlugoscY;
						statki[statekAtakujacy][6] = wspX;
						statki[statekAtakujacy][7] = wspY;
						statki[statekAtakujacy][8] = 1;
						//docelowa planeta
						statki[statekAtakujacy][9] = (int)statki[statekAtakujacy][28];
						statki[statekAtakujacy][12] = (int) (Math.random()*statki[statekAtakujacy][12]);
						statki[statekAtakujacy][22] = 0;
						// brak ocalalych mysliwcow - flota znika
						if (statki[statekAtakujacy][12] < 1){
							for (int i = 0; i < 30; i++){
							statki[statekAtakujacy][i] = 0;
							}
						}
					}else{
						// Without slot 22, the whole fleet is counted as lost and its row zeroed.
						for (int i = 0; i < 30; i++){
							if (i >= 10 && i <= 17){
							statystyki[1] += (int) statki[statekAtakujacy][i];
							}
						statki[statekAtakujacy][i] = 0;
						}
					}
					// Reached whichever fleet branch ran; passes true and "Czerwony".
					niszczenieLosowegoBudynku(procentBombardowania, planeta, statekAtakujacy, statystykaWalki, true, "Czerwony");
				}else{
				// obrona wygrana
				int planeta = (int) statkiCOMP[statekAtakujacy][9];
				boolean neutr = false;
				if (danePlanet[planeta][3] == 2){
					neutr = true;
				}
				kalendarz = Calendar.getInstance();
				godzina = kalendarz.get(Calendar.HOUR);
				minuta = kalendarz.get(Calendar.MINUTE);
				// [0] - liczba statkow po walce, [1] - liczba statkow przed walka
				Integer[][] statkiLiczba = new Integer[2][8];
				statystykaWalki += mContext.getString(R.string.defned_planet) + "\n";
				// The Integer is multiplied first and then rounded after float division. For
				// example, 7 ships at procent 50 give 350, then 3.5, and 4 are kept.
				Integer zmienna = danePlanet[planeta][12] * procent;
				zmienna = Math.round(zmienna / 100.0F);
				// Entries are assigned here and added to with += later. The danePlanet step must
				// therefore come first, because += on a still-null Integer element would throw.
				statkiLiczba[0][0] = zmienna;
				statkiLiczba[1][0] = danePlanet[planeta][12];
				danePlanet[planeta][12] = zmienna;
				zmienna = danePlanet[planeta][13] * procent;
				zmienna = Math.round(zmienna / 100.0F);
				statkiLiczba[0][1] = zmienna;
				statkiLiczba[1][1] = danePlanet[planeta][13];
				danePlanet[planeta][13] = zmienna;
				zmienna = danePlanet[planeta][14] * procent;
				zmienna = Math.round(zmienna / 100.0F);
				statkiLiczba[0][2] = zmienna;
				statkiLiczba[1][2] = danePlanet[planeta][14];
				danePlanet[planeta][14] = zmienna;
				zmienna = danePlanet[planeta][15] * procent;
				zmienna = Math.round(zmienna / 100.0F);
				statkiLiczba[0][3] = zmienna;
				statkiLiczba[1][3] = danePlanet[planeta][15];
				danePlanet[planeta][15] = zmienna;
				zmienna = danePlanet[planeta][16] * procent;
				zmienna = Math.round(zmienna / 100.0F);
				statkiLiczba[0][4] = zmienna;
				statkiLiczba[1][4] = danePlanet[planeta][16];
				danePlanet[planeta][16] = zmienna;
				zmienna = danePlanet[planeta][17] * procent;
				zmienna = Math.round(zmienna / 100.0F);
				statkiLiczba[0][5] = zmienna;
				statkiLiczba[1][5] = danePlanet[planeta][17];
				danePlanet[planeta][17] = zmienna;
				zmienna = danePlanet[planeta][18] * procent;
				zmienna = Math.round(zmienna / 100.0F);
				statkiLiczba[0][6] = zmienna;
				statkiLiczba[1][6] = danePlanet[planeta][18];
				danePlanet[planeta][18] = zmienna;
				zmienna = danePlanet[planeta][19] * procent;
				zmienna = Math.round(zmienna / 100.0F);
				statkiLiczba[0][7] = zmienna;
				statkiLiczba[1][7] = danePlanet[planeta][19];
				danePlanet[planeta][19] = zmienna;
				
				// Units in oddzialy row planeta shrink the same way and add into the same columns.
				zmienna = oddzialy[planeta][0] * procent;
				zmienna = Math.round(zmienna / 100.0F);
				statkiLiczba[0][0] += zmienna;
				statkiLiczba[1][0] += oddzialy[planeta][0];
				oddzialy[planeta][0] = zmienna;
				zmienna = oddzialy[planeta][1] * procent;
				zmienna = Math.round(zmienna / 100.0F);
				statkiLiczba[0][1] += zmienna;
				statkiLiczba[1][1] += oddzialy[planeta][1];
				oddzialy[planeta][1] = zmienna;
				zmienna = oddzialy[planeta][2] * procent;
				zmienna = Math.round(zmienna / 100.0F);
				statkiLiczba[0][2] += zmienna;
				statkiLiczba[1][2] += oddzialy[planeta][2];
				oddzialy[planeta][2] = zmienna;
				zmienna = oddzialy[planeta][3] * procent;
				zmienna = Math.round(zmienna / 100.0F);
				statkiLiczba[0][3] += zmienna;
				statkiLiczba[1][3] += oddzialy[planeta][3];
				oddzialy[planeta][3] = zmienna;
				zmienna = oddzialy[planeta][4] * procent;
				zmienna = Math.round(zmienna / 100.0F);
				statkiLiczba[0][4] += zmienna;
				statkiLiczba[1][4] += oddzialy[planeta][4];
				oddzialy[planeta][4] = zmienna;
				zmienna = oddzialy[planeta][5] * procent;
				zmienna = Math.round(zmienna / 100.0F);
				statkiLiczba[0][5] += zmienna;
				statkiLiczba[1][5] += oddzialy[planeta][5];
				oddzialy[planeta][5] = zmienna;
				zmienna = oddzialy[planeta][6] * procent;
				zmienna = Math.round(zmienna / 100.0F);
				statkiLiczba[0][6] += zmienna;
				statkiLiczba[1][6] += oddzialy[planeta][6];
				oddzialy[planeta][6] = zmienna;
				zmienna = oddzialy[planeta][7] * procent;
				zmienna = Math.round(zmienna / 100.0F);
				statkiLiczba[0][7] += zmienna;
				statkiLiczba[1][7] += oddzialy[planeta][7];
				oddzialy[planeta][7] = zmienna;
				//Nastepna grupa oddzialow
				zmienna = oddzialy[planeta + 9][0] * procent;
				zmienna = Math.round(zmienna / 100.0F);
				statkiLiczba[0][0] += zmienna;
				statkiLiczba[1][0] += oddzialy[planeta + 9][0];
				oddzialy[planeta + 9][0] = zmienna;
				zmienna = oddzialy[planeta + 9][1] * procent;
				zmienna = Math.round(zmienna / 100.0F);
				statkiLiczba[0][1] += zmienna;
				statkiLiczba[1][1] += oddzialy[planeta + 9][1];
				oddzialy[planeta + 9][1] = zmienna;
				zmienna = oddzialy[planeta + 9][2] * procent;
				zmienna = Math.round(zmienna / 100.0F);
				statkiLiczba[0][2] += zmienna;
				statkiLiczba[1][2] += oddzialy[planeta + 9][2];
				oddzialy[planeta + 9][2] = zmienna;
				zmienna = oddzialy[planeta + 9][3] * procent;
				zmienna = Math.round(zmienna / 100.0F);
				statkiLiczba[0][3] += zmienna;
				statkiLiczba[1][3] += oddzialy[planeta + 9][3];
				oddzialy[planeta + 9][3] = zmienna;
				zmienna = oddzialy[planeta + 9][4] * procent;
				zmienna = Math.round(zmienna / 100.0F);
				statkiLiczba[0][4] += zmienna;
				statkiLiczba[1][4] += oddzialy[planeta + 9][4];
				oddzialy[planeta + 9][4] = zmienna;
				zmienna = oddzialy[planeta + 9][5] * procent;
				zmienna = Math.round(zmienna / 100.0F);
				statkiLiczba[0][5] += zmienna;
				statkiLiczba[1][5] += oddzialy[planeta + 9][5];
				oddzialy[planeta + 9][5] = zmienna;
				zmienna = oddzialy[planeta + 9][6] * procent;
				zmienna = Math.round(zmienna / 100.0F);
				statkiLiczba[0][6] += zmienna;
				statkiLiczba[1][6] += oddzialy[planeta + 9][6];
				oddzialy[planeta + 9][6] = zmienna;
				zmienna = oddzialy[planeta + 9][7] * procent;
				zmienna = Math.round(zmienna / 100.0F);
				statkiLiczba[0][7] += zmienna;
				statkiLiczba[1][7] += oddzialy[planeta + 9][7];
				oddzialy[planeta + 9][7] = zmienna;
				// The report lines and statystyki[1] use the combined totals, so losses from all
				// three sources count as player-side losses.
				if (statkiLiczba[1][0] - statkiLiczba[0][0] != 0){
				statystykaWalki += "\t" + mContext.getString(R.string.transporter) + ": " + (statkiLiczba[0][0]) + " (-" + (statkiLiczba[1][0] - statkiLiczba[0][0]) + ")\n";
				}else{
					if (statkiLiczba[0][0] != 0){
						statystykaWalki += "\t" + mContext.getString(R.string.transporter) + ": " + statkiLiczba[0][0] + "\n";
					}
				}
				statystyki[1] += statkiLiczba[1][0] - statkiLiczba[0][0];
				if (statkiLiczba[1][1] - statkiLiczba[0][1] != 0){
				statystykaWalki += "\t" + mContext.getString(R.string.colonizer) + ": " + (statkiLiczba[0][1]) + " (-" + (statkiLiczba[1][1] - statkiLiczba[0][1]) + ")\n";
				}else{
					if (statkiLiczba[0][1] != 0){
						statystykaWalki += "\t" + mContext.getString(R.string.colonizer) + ": " + statkiLiczba[0][1] + "\n";
					}
				}
				statystyki[1] += statkiLiczba[1][1] - statkiLiczba[0][1];
				if (statkiLiczba[1][2] - statkiLiczba[0][2] != 0){
				statystykaWalki += "\t" + mContext.getString(R.string.light_fighter) + ": " + (statkiLiczba[0][2]) + " (-" + (statkiLiczba[1][2] - statkiLiczba[0][2]) + ")\n";
				}else{
					if (statkiLiczba[0][2] != 0){
						statystykaWalki += "\t" + mContext.getString(R.string.light_fighter) + ": " + statkiLiczba[0][2] + "\n";
					}
				}
				statystyki[1] += statkiLiczba[1][2] - statkiLiczba[0][2];
				if (statkiLiczba[1][3] - statkiLiczba[0][3] != 0){
				statystykaWalki += "\t" + mContext.getString(R.string.warrior) + ": " + (statkiLiczba[0][3]) + " (-" + (statkiLiczba[1][3] - statkiLiczba[0][3]) + ")\n";
				}else{
					if (statkiLiczba[0][3] != 0){
						statystykaWalki += "\t" + mContext.getString(R.string.warrior) + ": " + statkiLiczba[0][3] + "\n";
					}
				}
				statystyki[1] += statkiLiczba[1][3] - statkiLiczba[0][3];
				if (statkiLiczba[1][4] - statkiLiczba[0][4] != 0){
				statystykaWalki += "\t" + mContext.getString(R.string.rocketer) + ": " + (statkiLiczba[0][4]) + " (-" + (statkiLiczba[1][4] - statkiLiczba[0][4]) + ")\n";
				}else{
					if (statkiLiczba[0][4] != 0){
						statystykaWalki += "\t" + mContext.getString(R.string.rocketer) + ": " + statkiLiczba[0][4] + "\n";
					}
				}
				statystyki[1] += statkiLiczba[1][4] - statkiLiczba[0][4];
				if (statkiLiczba[1][5] - statkiLiczba[0][5] != 0){
				statystykaWalki += "\t" + mContext.getString(R.string.warship) + ": " + (statkiLiczba[0][5]) + " (-" + (statkiLiczba[1][5] - statkiLiczba[0][5]) + ")\n";
				}else{
					if (statkiLiczba[0][5] != 0){
						statystykaWalki += "\t" + mContext.getString(R.string.warship) + ": " + statkiLiczba[0][5] + "\n";
					}
				}
				statystyki[1] += statkiLiczba[1][5] - statkiLiczba[0][5];
				if (statkiLiczba[1][6] - statkiLiczba[0][6] != 0){
				statystykaWalki += "\t" + mContext.getString(R.string.bomber) + ": " + (statkiLiczba[0][6]) + " (-" + (statkiLiczba[1][6] - statkiLiczba[0][6]) + ")\n";
				}else{
					if (statkiLiczba[0][6] != 0){
						statystykaWalki += "\t" + mContext.getString(R.string.bomber) + ": " + statkiLiczba[0][6] + "\n";
					}
				}
				statystyki[1] += statkiLiczba[1][6] - statkiLiczba[0][6];
				if (statkiLiczba[1][7] - statkiLiczba[0][7] != 0){
				statystykaWalki += "\t" + mContext.getString(R.string.mother_ship) + ": " + (statkiLiczba[0][7]) + " (-" + (statkiLiczba[1][7] - statkiLiczba[0][7]) + ")\n";
				}else{
					if (statkiLiczba[0][7] != 0){
						statystykaWalki += "\t" + mContext.getString(R.string.mother_ship) + ": " + statkiLiczba[0][7] + "\n";
					}
				}
				statystyki[1] += statkiLiczba[1][7] - statkiLiczba[0][7];
				// A slot 22 value above zero selects the longer branch. In both branches, the loop
				// adds the computer fleet's slots 10 to 17 to statystyki[0] and zeroes slots 0 to
				// 29.
				if (statkiCOMP[statekAtakujacy][22] > 0.0){
					for (int i = 0; i < 30; i++){
						if (i >= 10 && i <= 17){
							statystyki[0] += (int) statkiCOMP[statekAtakujacy][i];
						}
						statkiCOMP[statekAtakujacy][i] = 0;
					}
					// powrot floty z planety do punktu, z ktorego przyleciala
					float wspX = danePlanet[planeta][0];
					float wspY = danePlanet[planeta][1];
					float wspXdoc = statkiCOMP[statekAtakujacy][0];
					float wspYdoc = statkiCOMP[statekAtakujacy][1];
					statkiCOMP[statekAtakujacy][0] = wspX;
					statkiCOMP[statekAtakujacy][1] = wspY;
					statkiCOMP[statekAtakujacy][2] = wspXdoc;
					statkiCOMP[statekAtakujacy][3] = wspYdoc;
					double dlugosc = Math.sqrt(Math.pow((wspXdoc - wspX), 2) + Math.pow((wspYdoc - wspY), 2));
					double dlugoscX = (Math.abs(wspXdoc - wspX) / (dlugosc/2));
					double dlugoscY = (Math.abs(wspYdoc - wspY) / (dlugosc/2));
					dlugoscX = dlugoscX/2;
					dlugoscY = dlugoscY/2;
					statkiCOMP[statekAtakujacy][4] = (float) dlugoscX;
					statkiCOMP[statekAtakujacy][5] = (float) dlugoscY;
					statkiCOMP[statekAtakujacy][6] = wspX;
					statkiCOMP[statekAtakujacy][7] = wspY;
					statkiCOMP[statekAtakujacy][8] = 1;
					//docelowa planeta
					statkiCOMP[statekAtakujacy][9] = (int)statkiCOMP[statekAtakujacy][28];
					statkiCOMP[statekAtakujacy][10] = 0;
					statkiCOMP[statekAtakujacy][11] = 0;
					statkiCOMP[statekAtakujacy][12] = (int) (Math.random()*statkiCOMP[statekAtakujacy][12]);
					statkiCOMP[statekAtakujacy][13] = 0;
					statkiCOMP[statekAtakujacy][14] = 0;
					statkiCOMP[statekAtakujacy][15] = 0;
					statkiCOMP[statekAtakujacy][16] = 0;
					statkiCOMP[statekAtakujacy][17] = 0;

					statkiCOMP[statekAtakujacy][22] = 0;
					// brak ocalalych mysliwcow - flota znika
					if (statkiCOMP[statekAtakujacy][12] < 1){
						for (int i = 0; i < 30; i++){
							statkiCOMP[statekAtakujacy][i] = 0;
						}
					}
				}else{
					// Without slot 22, the computer fleet is counted as lost and its row cleared.
					for (int i = 0; i < 30; i++){
						if (i >= 10 && i <= 17){
							statystyki[0] += (int) statkiCOMP[statekAtakujacy][i];
						}
					statkiCOMP[statekAtakujacy][i] = 0;
					}
				}
				// As with the computer capture, no call is made when the planet had slot 3 equal
				// to 2. This call passes false and "Zielony".
				if (!neutr){
				niszczenieLosowegoBudynku(procentBombardowania, planeta, statekAtakujacy, statystykaWalki, false, "Zielony");
				}
				}
			}
			// Runs after every branch, once the arrays hold the battle result.
			sprawdzaniePlanetDoRysowania();
		}
	}
	/**
	 * Shown use is getString, which fetches the localized ship names and messages for the report.
	 */
	private Context mContext;
	/**
	 * Planet index compared with a planet lost to the computer; defaults to 0.
	 */
	private int zaznaczona = 0;
	/**
	 * Counters filled by the routine. Indices 0 and 1 hold computer-side and player-side ship
	 * losses, 2 and 3 hold totals from planet slots cleared on capture, and 4 and 5 count player
	 * and computer captures. Elements are Integer, so += unboxes them and a null element would
	 * throw.
	 */
	private Integer[] statystyki;
	/**
	 * Computer fleet rows, read with the same slot layout as statki.
	 */
	private float[][] statkiCOMP;
	/**
	 * Per-planet Integer rows. Slots 0 and 1 are coordinates, 3 is the ownership value and 4 and 5
	 * are stored amounts. Slots 9 to 11 are reset on capture, 12 to 19 are ship counts by type, 20
	 * to 39 are cleared on capture, and 38 is set from the colonizer count.
	 */
	private Integer[][] danePlanet;
	/**
	 * Per-planet unit counts, with columns 0 to 7 by ship type. Player survivors of a capture land
	 * in row planeta, and rows planeta + 9 are also read and cleared.
	 */
	private Integer[][] oddzialy;
	/**
	 * Refreshed only in the two branches where the computer side wins; the routine never reads it
	 * back.
	 */
	private Calendar kalendarz;
	/**
	 * Hour from Calendar.HOUR, so 0 to 11, stored when the computer side wins.
	 */
	private int godzina;
	/**
	 * Minute stored alongside godzina in the same branches.
	 */
	private int minuta;

}
