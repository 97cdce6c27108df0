/*
 * Holds the game-loop helpers of a planet view, run on an inner thread. The helpers read and
 * change shared arrays: danePlanet has one row per planet, and statki and statkiCOMP have one row
 * per fleet slot for each side. Column 3 of a planet row marks its owner, and the computer code
 * treats the value 1 as its own. The computer's decisions look for weak or needy targets and send
 * fleets by filling the statkiCOMP slot at statekAktualnyCOMP. Scripted actions reach the same
 * state through the wykonajAkcje switch.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class PlanetView extends SurfaceView implements SurfaceHolder.Callback {
	private Integer[][] danePlanet;
	private Integer[] parametryGry;
    private float skalaWidth;
	private float skalaHeigth;
	private Integer[] technologiaCalkowitaCOMP;
	private float[][] statki;
	private float[][] statkiCOMP;
	/**
	 * Static, so every instance of the view shares one range.
	 */
	private static int attackRange; //zasieg ataku
	private Integer[][] akcja;
	public Integer[] upgrade;
	public Integer[] upgradeCOMP;
	private Integer[][] zakupioneTechnologie;
	private int zaznaczona = 0;
	private Integer statekAktualnyCOMP = 0;
	/**
	 * setToSpeed knows only 5 and 75; this default of 25 and any other value leave times
	 * unchanged.
	 */
	private int gameSpeed = 25;
	class PlanetThread extends Thread {
		/**
		 * Checks only the first 8 computer slots. A slot counts as free when its x coordinate
		 * truncates to 0, so an x of 0.7 also counts as free.
		 */
		private boolean dostepneWolneStatki(){
			boolean wolneStatki = false;
			for(int j = 0; j < 8; j++){
				int m =(int) statkiCOMP[j][0];
				if(m == 0)
				{wolneStatki = true; break;}
			}
			return  wolneStatki;
		}

		/**
		 * Adds columns 14 through 19 of the planet row. Column 24 counts only when positive, so a
		 * negative value there cannot cancel ships.
		 */
		private boolean checkShipsOnPlanet(int i){
			int liczba = 0;
			for(int j = 14; j < 20; j++){
				liczba += danePlanet[i][j];
			}
			if(danePlanet[i][24] > 0){
				liczba += danePlanet[i][24];
			}
			return liczba > 0;
		}
		/**
		 * Example: a time of 40 becomes 20 at speed 5 and 80 at speed 75.
		 */
		private int setToSpeed(int mLastTimeVar){
			int zwracana;
			if(gameSpeed == 5){
				zwracana = mLastTimeVar/2;
			} else if(gameSpeed == 75){
				zwracana = mLastTimeVar * 2;
			} else{
				zwracana = mLastTimeVar;
			}
			return zwracana;
		}
		/**
		 * A player fleet is wiped when it passes -10 on either axis or goes beyond the scaled 330
		 * by 490 field. For example, with skalaWidth 2 the x limit is 660. All 30 columns are
		 * zeroed, so the slot reads as empty afterwards.
		 */
		private void usuwanieStatkowWspolrzednych(){
			for(int j = 0; j < 9; j ++){
				if(statki[j][0] < -10 || statki[j][1] < -10
						|| statki[j][0]  > skalaWidth * 330
						|| statki[j][1] > skalaHeigth * 490) {
					for(int k = 0; k < 30; k++){
						statki[j][k] = 0;
					}
				}
			}
		}
		private void wysylanieStatkowNaPustePlanety(){
			for(int j = 0; j < 9; j++){
				if(!sprawdzCzyDzialaSatelita(j)) {
					if (danePlanet[j][3] == 1 && danePlanet[j][24] == 0 && sumaObronyPlanetyComp(j) < 10) {
						for (int k = 0; k < 9; k++) {
							for (int n = 0; n < 9 && (int) statki[n][9] != j; n++) {
							}
							if (danePlanet[k][3] == 1 && danePlanet[j][24] > 0 && sumaObronyPlanetyComp(k) > 50) {
								wyslijDoRegroupStatkiKompa(k, j, false);
								k = 9;
							}
						}
					}
				}
			}
		}
		private void obronaPlanetyPrzedAtakiemComp(int i) {
		}
		private int sumaPlanetKompa() {
			int j = 0;
			int planetykompa = 0;
			while (j < 9) {
				if (danePlanet[j][3] == 1) {
					planetykompa++;
				}
				j++;
				}
			return planetykompa;
		}
		/**
		 * A player fleet becomes a target when column 8 is 1, column 29 is 0 and it holds at most
		 * 15 ships.
		 */
		private void wysylanieStatkowNaSlabeOddzialy() {
			for (int j = 0; j < 9; j++) {
				if ((int) statki[j][8] == 1 && (int) statki[j][29] == 0 && sumaStatkow(j) <= 15) {
					boolean juzAtakujeR = false;
					// Computer fleets aim at player fleets through the code fleet index + 10. A
					// moving fleet, with a nonzero y, already aimed at j blocks a second attack.
					for (int j2 = 0; j2 < 9; j2++) {
						if (statkiCOMP[j2][9] == j + 10 && statkiCOMP[j2][1] != 0) {
							juzAtakujeR = true;
							j2 = 9;
						}
					}
					if (!juzAtakujeR) {
						for (int k = 0; k < 9; k++) {
							if (danePlanet[k][3] == 1) {
								if (Math.sqrt((danePlanet[k][0] - statki[j][6]) * (danePlanet[k][0] - statki[j][6])
												+ (danePlanet[k][1] - statki[j][7]) * (danePlanet[k][1] - statki[j][7]))
										< attackRange) {
									if (!sprawdzCzyDzialaSatelita(j))
									atakSlabyOddzial(j, k);
									// Setting k to 9 stops the search at the first computer planet
									// in range, whether or not the attack below goes ahead.
									k = 9;
								}
							}
						}
					}
				}
			}
		}
		private void atakSlabyOddzial(int numerStatkuDoAtaku, int planetaAtakujaca){
			// Doubling weighs each ship in column 14 as two. For example, 8 ships give 16, which
			// is enough against a fleet of up to 16.
			int sumaLMcomp = danePlanet[planetaAtakujaca][14] * 2;
			int sumaStatków = sumaStatkow(numerStatkuDoAtaku);
		if(sumaLMcomp > 0 && sumaLMcomp >= sumaStatków){
			if(planetaAtakujaca != (int)statki[numerStatkuDoAtaku][9])
			wysylanieSzybkiegoOddzialuNaSlaby(numerStatkuDoAtaku, planetaAtakujaca);
		}
		}
		private void wysylanieSzybkiegoOddzialuNaSlaby(int numerStatkuDoAtaku, int planetaAtakujaca) {
			int zmienna = planetaAtakujaca;
			float wspX = danePlanet[zmienna][0];
			float wspY = danePlanet[zmienna][1];
			int planetaDocelowa = numerStatkuDoAtaku + 10;
			float wspXdoc = statki[numerStatkuDoAtaku][6];
			float wspYdoc = statki[numerStatkuDoAtaku][7];
			double dlugosc;
			double dlugoscX;
			double dlugoscY;
			// Slot layout: 0 and 1 are the start, 2 and 3 the target, 6 and 7 the current
			// position, 9 the target code, 12 the ship count, 28 the source planet.
			statkiCOMP[statekAktualnyCOMP][0] = wspX;
			statkiCOMP[statekAktualnyCOMP][1] = wspY;
			statkiCOMP[statekAktualnyCOMP][2] = wspXdoc;
			statkiCOMP[statekAktualnyCOMP][3] = wspYdoc;
			dlugosc = Math.sqrt(Math.pow(wspXdoc - wspX, 2) + Math.pow(wspYdoc - wspY, 2));
			// These are absolute differences divided by half the length, so they hold magnitudes
			// only. Example: dx 30 and dy 40 give length 50, which yields 1.2 and 1.6.
			dlugoscX = Math.abs(wspXdoc - wspX) / (dlugosc / 2);
			dlugoscY = Math.abs(wspYdoc - wspY) / (dlugosc / 2);
			statkiCOMP[statekAktualnyCOMP][6] = wspX;
			statkiCOMP[statekAktualnyCOMP][7] = wspY;
			statkiCOMP[statekAktualnyCOMP][8] = 1;
			statkiCOMP[statekAktualnyCOMP][9] = planetaDocelowa;
			// Every ship in column 14 leaves the source planet, which drops to 0.
			if (danePlanet[zmienna][14] > 0) {
				statkiCOMP[statekAktualnyCOMP][12] = danePlanet[zmienna][14];
				danePlanet[zmienna][14] = 0;
			}
		if(upgradeCOMP[2] == 1)
			statkiCOMP[statekAktualnyCOMP][22] = 1;
			statkiCOMP[statekAktualnyCOMP][28] = zmienna;
			double szybkosc = ustawSzybkosc(statkiCOMP, statekAktualnyCOMP, upgradeCOMP, technologiaCalkowitaCOMP, false, true );
			// With a speed of 2 the divisor is 5, so 1.2 and 1.6 become step sizes of 0.24 and
			// 0.32.
			dlugoscX = dlugoscX / (7 - szybkosc);
			statkiCOMP[statekAktualnyCOMP][4] = (float) dlugoscX;
			dlugoscY = dlugoscY / (7 - szybkosc);
			statkiCOMP[statekAktualnyCOMP][5] = (float) dlugoscY;
			// The slot is fully written before nastepnyStatekCOMP is called.
			nastepnyStatekCOMP();
		}
		private void sprawdzanieCzyWyslacTransportery(){
			for(int j = 0; j < 9; j++){
				if(!sprawdzCzyDzialaSatelita(j)) {
					// A needy computer planet lacks column 20 or column 21, or is short on column
					// 4 (under 500) or column 5 (under 300). The donor test below needs both
					// columns above 0, so a planet never supplies itself.
					if (danePlanet[j][3] == 1 && (danePlanet[j][20] == 0 || danePlanet[j][21] == 0 ) && (danePlanet[j][4] < 500 || danePlanet[j][5] < 300)) {
						for (int k = 0; k < 9; k++) {
							if (danePlanet[k][3] == 1 && danePlanet[k][20] > 1 && danePlanet[k][21] > 0 && danePlanet[k][4] > 600 && danePlanet[k][5] > 400) {
								// The final true separates this transport send from the regroup
								// send of empty planets, which passes false. Only the first donor
								// found is used.
								wyslijDoRegroupStatkiKompa(k, j, true);
								k = 9;
							}
						}
					}
				}
			}
		}

		/**
		 * These codes keep targets apart: player planets or fleets use index + 10 and computer
		 * ones use index + 20.
		 */
		private Integer zaznaczonaCompa(int j) {
			return j + 20;
		}

		private Integer zaznaczonaGracza(int j) {
			return j + 10;
		}

		/**
		 * A value outside 0 to 25 does nothing. Cases 7, 8, 9, 20 and 22 to 25 also add an offset
		 * to column 0 of the action's own row. For example, case 8 turns 100 into 550.
		 */
		private void wykonajAkcje(Integer nrAkcji, Integer akcja1, Integer akcja2, Integer akcja_NR) {
			switch (nrAkcji){
				case 0:
					dodawanieBudynkow(wybierzPlanete(), akcja1, akcja2); break;
				case 1:
					dodawanieStatkow(wybierzPlanete(), akcja1, akcja2); break;
				case 2:
					dodawanieTechnologiiLot(wybierzPlanete(), akcja1, akcja2); break;
				case 3:
					dodawanieTechnologii(akcja1, akcja2); break;
				case 4:
					statkiWKosmosie(akcja1, akcja2, wybierzPlanete()); break;
				case 5:
					ustawWiadomosc(wybierzTresc(akcja1), "Niebieski", zaznaczona); break;
				case 6:
					wybierzParametry(akcja1); break;
				case 7:
					//statki gracza lekkie z demaskowaniem
					dodawanieStatkow(wybierzPlanete(), akcja1, akcja2);
					akcja[akcja_NR][0] += 7;
					break;
				case 8:
					dodawanieTechnologiiLot(wybierzPlanete(), akcja1, akcja2);
					akcja[akcja_NR][0] += 450;
					break;
				case 9:
					dodawanieTechnologii(akcja1, akcja2);
					akcja[akcja_NR][0] += 7;
					break;
				case 10:
					dodawanieUpgrade(akcja1, akcja2); break;
				case 11:
					kumulowanieWszystkich(wybierzPlaneteCOMP()); break;
				case 12:
					zmianaWlasnosciPlanet(akcja1, akcja2); break;
				case 13:
					wygranaPoCzasie(); break;
				case 14:
					dodawanieBudynkow(wybierzPlaneteCOMP(), akcja1, akcja2); break;
				case 15:
					dodawanieStatkow(wybierzPlaneteCOMP(), akcja1, akcja2); break;
				case 16:
					dodawanieTechnologiiLot(wybierzPlaneteCOMP(), akcja1, akcja2); break;
				case 17:
					dodawanieTechnologiiCOMP(akcja1, akcja2); break;
				case 18:
					zmianaWlasnosciPlanetCOMP(akcja1, akcja2); break;
				case 19:
					statkiWKosmosieCOMP(akcja1, akcja2, wybierzPlaneteCOMP()); break;
				case 20:
					//zbieranie surowców z dezaktywacją
					zbieranieSurowcow(akcja1, akcja2);
					akcja[akcja_NR][0] += 10;
					break;
				case 21:
					zmianaKupionychTechnologii(); break;
				case 22:
					dodawanieTechnologiiLot(wybierzPlaneteCOMP(), akcja1, akcja2);
					akcja[akcja_NR][0] += 420;
					break;
				case 23:
					dodawanieTechnologiiLot(wybierzPlaneteCOMP(), akcja1, akcja2);
					akcja[akcja_NR][0] += 700;
					break;
				case 24:
					//technologie komp z demaskowaniem
					dodawanieTechnologiiCOMP(akcja1, akcja2);
					akcja[akcja_NR][0] += 360;
					break;
				case 25:
					//statki komp z demaskowaniem
					dodawanieStatkow(wybierzPlaneteCOMP(), akcja1, akcja2);
					akcja[akcja_NR][0] += 360;
					break;
			}
		}
		private void zmianaKupionychTechnologii() {
			// Only rows 2 and 3 are reset. Rows 0 and 1 keep their purchases.
			for (int i = 2; i < 4; i++) {
				zakupioneTechnologie[i][0] = 0;
				zakupioneTechnologie[i][1] = 0;
				zakupioneTechnologie[i][2] = 0;
				zakupioneTechnologie[i][3] = 0;
				zakupioneTechnologie[i][4] = 0;
				zakupioneTechnologie[i][5] = 0;
				zakupioneTechnologie[i][6] = 0;
				zakupioneTechnologie[i][7] = 0;
			}
		}
		private void zbieranieSurowcow(Integer planeta, Integer ilosc) {
			// EndOfGame(4) runs once for each owner-0 planet whose column 4 reaches the amount, so
			// several matches call it several times.
			for(int i = 0; i < 9; i++){
				if(danePlanet[i][3] == 0){
					if(danePlanet[i][4] >= ilosc){
						EndOfGame(4);
					}
				}
			}
		}
		private void wygranaPoCzasie(){
			EndOfGame(5);
		}
		/**
		 * Scans from planet 8 down and hands planets owned by kogo to owner 0. Example: with count
		 * 2 and kogo owning 3, 5 and 7, planets 7 and 5 change. A count of 0 never reaches zero
		 * after the decrement, so every match changes.
		 */
		private void zmianaWlasnosciPlanet(Integer ilePlanet, Integer kogo){
			int ilePlanetzm = ilePlanet;
			for(int i = 8; i >= 0; i--){
				if(danePlanet[i][3] == kogo){
					danePlanet[i][3] = 0;
					ilePlanetzm--;
					if(ilePlanetzm == 0){
						break;
					}
				}
			}
		}
		/**
		 * Mirrors zmianaWlasnosciPlanet but scans from planet 0 upward and sets owner 1.
		 */
		private void zmianaWlasnosciPlanetCOMP(Integer ilePlanet, Integer kogo){
			int ilePlanetzm = ilePlanet;
			for(int i = 0; i < 9; i++){
				if(danePlanet[i][3] == kogo){
					danePlanet[i][3] = 1;
					ilePlanetzm--;
					if(ilePlanetzm == 0){
						break;
					}
				}
			}
		}
		/**
		 * Every computer planet sends its ships, including the target itself if the computer owns
		 * it.
		 */
		private void kumulowanieWszystkich(int planetaDocelowa){
			for(int j2 = 0; j2 < 9; j2++) {
				if (danePlanet[j2][3] == 1) {
						wyslijDoAtakuStatkiKompa(j2, planetaDocelowa);
				}
			}
		}
		private void dodawanieUpgrade(Integer kogo, Integer rodzaj) {
			// Owner 0 raises the player's upgrade and owner 1 the computer's. Any other value
			// changes nothing.
			if(kogo == 0) {
				upgrade[rodzaj]++;
			} else if (kogo == 1)
				upgradeCOMP[rodzaj]++;
		}
		private void wybierzParametry(int parametr){
			// Each preset is a difficulty level. Any value other than 1, 2 or 3 still replaces
			// parametryGry, with all 11 entries null.
			Integer[] param = new Integer[11];
			switch (parametr){
				case 1:
					param[0] = 4000;//koszt startowy
					param[1] = 20000; //punkty niezbędne do zwycięstwa
					param[2] = 1;//liczba graczy
					param[3] = -10;//wielkość ujemna
					param[4] = 10;//wielkość dodatnia
					param[5] = (int) ( Math.random() * 7);//ilość metalu na starcie na losowej planecie
					param[6] = 8;//docelowa liczba planet
				//supportowe parametry
					param[7] = 3;//bazowa ilość kredytów na tyknięcie
					// Presets 2 and 3 raise this starting speed to 3 and 6, together with the
					// credit base and the attack and purchase intervals.
					param[8] = 1;//pocżątek prędkości
					param[9] = 1;//ataki komputera co cykli domyślnych jednostek * 4
					param[10] = 3;//kup punkty co cykli domyślnych jednostek * 4
					break;
			case 2:
				param[0] = 2000;//koszt startowy
				param[1] = 20000; //punkty niezbędne do zwycięstwa
				param[2] = 1;//liczba graczy
				param[3] = -10;//wielkość ujemna
				param[4] = 10;//wielkość dodatnia
				param[5] = (int) ( Math.random() * 7);//ilość metalu na starcie
				param[6] = 8;//docelowa liczba planet
				//supportowe parametry
				param[7] = 4;//bazowa ilość kredytów na tyknięcie
				param[8] = 3;//pocżątek prędkości
				param[9] = 3;//ataki komputera co cykli domyślnych jednostek * 4
				param[10] = 4;//kup punkty co cykli domyślnych jednostek * 4
				break;
			case 3:
				param[0] = 2000;//koszt startowy
				param[1] = 20000; //punkty niezbędne do zwycięstwa
				param[2] = 1;//liczba graczy
				param[3] = -15;//wielkość ujemna
				param[4] = 10;//wielkość dodatnia
				param[5] = (int) ( Math.random() * 7);//ilość metalu na starcie
				param[6] = 8; //docelowa liczba planet
				//supportowe parametry
				param[7] = 7;//bazowa ilość kredytów na tyknięcie
				param[8] = 6;//pocżątek prędkości
				param[9] = 6;//ataki komputera co cykli domyślnych jednostek * 4
				param[10] = 7;//kup punkty co cykli domyślnych jednostek * 4
				break;
			}
			// The field is replaced with a new array rather than overwritten, so any earlier
			// reference keeps the old values.
			parametryGry = param;
		}
	}
}
