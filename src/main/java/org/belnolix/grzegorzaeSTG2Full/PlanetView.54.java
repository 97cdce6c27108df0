/*
 * Moves the computer's fleets out of its planets and handles missile blasts. The shared tables do
 * all the work: danePlanet holds one row per planet (coordinates in 0–1, ship counts in 12–19),
 * and statkiCOMP and statki hold one 30-column row per ship slot. wyslijDoAtakuStatkiKompa sends
 * every ship from a planet, while wyslijDoRegroupStatkiKompa sends a random share. Both fill the
 * slot at statekAktualnyCOMP, work out the per-tick step, and call nastepnyStatekCOMP only after
 * the slot is complete. wybuchRakiety reads a ship's target column to decide whether a missile
 * hits or only produces a message.
 */
package org.belnolix.grzegorzaeSTG2Full;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.Calendar;
import java.util.Objects;

public class PlanetView extends SurfaceView implements SurfaceHolder.Callback {
	private Integer[][] danePlanet;
	private int godzina;
	private Calendar kalendarz;
	private Context mContext;
	private int minuta;
	/**
	 * The player's ship rows, indexed the same way as statkiCOMP; column 9 is the index of the
	 * target planet.
	 */
	private float[][] statki;
	/**
	 * One row per computer ship slot with 30 columns: 0–3 start and target coordinates, 4–5 step
	 * sizes, 6–7 current position, 8 set to 1 on launch, 9 target planet, 10–17 ship counts, 18–19
	 * cargo, 20–27 upgrade flags, 28 source planet.
	 */
	private float[][] statkiCOMP;
	private Integer[] technologiaCalkowitaCOMP;
	public Integer[] upgradeCOMP;
	private int zaznaczona = 0;
	/**
	 * The row in statkiCOMP that the next launch fills; it is unboxed each time it is used as an
	 * index.
	 */
	private Integer statekAktualnyCOMP = 0;

	// watek wysylajacy statki kompa do ataku lub przegrupowania i obslugujacy wybuchy rakiet
	class PlanetThread extends Thread {
		
	/**
	 * A kto of 0 means the missile is the player's and is read from statki; any other value reads
	 * statkiCOMP with the same index. When column 39 of the target planet is above zero, only a
	 * message is posted; otherwise a building is destroyed.
	 */
	private void wybuchRakiety(int statekAtakujacy, int kto) { // robi dzialanie rakiet
		playMySound(R.raw.missile_wybucha);
		if (kto == 0) { // jezeli rakieta gracza
			if (danePlanet[(int) statki[statekAtakujacy][9]][39] > 0) {
				// Both the message and the destruction call in the player branch use "Zielony",
				// but the computer branch uses "Szary" for the message and "Czerwony" for the
				// destruction.
				ustawWiadomosc(mContext.getString(R.string.layer_their), "Zielony", (int) statki[statekAtakujacy][9]);
			} else { // inaczej niszczymy losowy budynek
				int planeta = (int) statki[statekAtakujacy][9];
				String statystykaWalki = mContext.getString(R.string.explode_missile) + " \n";
				statystykaWalki += mContext.getString(R.string.missile_explode_our) + " \n";
				
				// The battle text built above is passed in, and niszczenieLosowegoBudynku is
				// expected to add to it.
				niszczenieLosowegoBudynku(6, planeta, statekAtakujacy, statystykaWalki, true, "Zielony");
			}
		} else { // jezeli kompa
			if (danePlanet[(int) statkiCOMP[statekAtakujacy][9]][39] > 0) {
				ustawWiadomosc(mContext.getString(R.string.layer_our), "Szary", (int) statkiCOMP[statekAtakujacy][9]);
			} else { // inaczej niszczymy losowy budynek
				int planeta = (int) statkiCOMP[statekAtakujacy][9];
				String statystykaWalki = mContext.getString(R.string.explode_missile) + " \n";
				statystykaWalki += mContext.getString(R.string.missile_explode_their) + " \n";
				
				niszczenieLosowegoBudynku(6, planeta, statekAtakujacy, statystykaWalki, false, "Czerwony");
			}
		}
	}
	
	/**
	 * Returns 1 for every planet, so every missile-armed computer ship gets 1 in column 26.
	 */
	private Integer wybierzBudynek(int planetaDocelowa) { // daje budynek, ktory bedzie atakowany
		return 1;
	}
	
	private void wyslijDoAtakuStatkiKompa(int zmienna, int planetaDocelowa) {
		// sprawdzam, czy planeta ma statki
		if ((danePlanet[zmienna][12] <= 0) && (danePlanet[zmienna][13] <= 0) && (danePlanet[zmienna][14] <= 0)
				&& (danePlanet[zmienna][15] <= 0) && (danePlanet[zmienna][16] <= 0) && (danePlanet[zmienna][17] <= 0)
				&& (danePlanet[zmienna][18] <= 0) && (danePlanet[zmienna][19] <= 0)) { // nie ma
			// If the planet has no ships, the slot is cleared and nastepnyStatekCOMP is not
			// called, so the same slot is reused by the next launch.
			for (int k = 0; k < 30; k++) { // zeruje statek
				statkiCOMP[statekAktualnyCOMP][k] = 0;
			}
		} else { // ma !!!
			// przenosze wszystkie statki z planety na statek kompa
			statkiCOMP[statekAktualnyCOMP][10] = danePlanet[zmienna][12];
			statkiCOMP[statekAktualnyCOMP][11] = danePlanet[zmienna][13];
			statkiCOMP[statekAktualnyCOMP][12] = danePlanet[zmienna][14];
			statkiCOMP[statekAktualnyCOMP][13] = danePlanet[zmienna][15];
			statkiCOMP[statekAktualnyCOMP][14] = danePlanet[zmienna][16];
			statkiCOMP[statekAktualnyCOMP][15] = danePlanet[zmienna][17];
			statkiCOMP[statekAktualnyCOMP][16] = danePlanet[zmienna][18];
			statkiCOMP[statekAktualnyCOMP][17] = danePlanet[zmienna][19];
			// The planet's counts are zeroed only after they have been copied, so the ships now
			// exist only on the slot.
			danePlanet[zmienna][12] = 0;
			danePlanet[zmienna][13] = 0;
			danePlanet[zmienna][14] = 0;
			danePlanet[zmienna][15] = 0;
			danePlanet[zmienna][16] = 0;
			danePlanet[zmienna][17] = 0;
			danePlanet[zmienna][18] = 0;
			danePlanet[zmienna][19] = 0;
			float wspX = danePlanet[zmienna][0]; // obecna planeta wysylajaca
			float wspY = danePlanet[zmienna][1];
			float wspXdoc = danePlanet[planetaDocelowa][0]; // docelowa
			float wspYdoc = danePlanet[planetaDocelowa][1];
			
			statkiCOMP[statekAktualnyCOMP][0] = wspX; // poczatkowe
			statkiCOMP[statekAktualnyCOMP][1] = wspY;
			statkiCOMP[statekAktualnyCOMP][2] = wspXdoc; // docelowe - baza planeta docelowa
			statkiCOMP[statekAktualnyCOMP][3] = wspYdoc;
			/*
			 * [4] - wyliczone do skoku na os X [5] - wyliczone do skoku na os Y
			 */
			// to byly wspolrzedne. teraz wyrazenie OY/OX - dlugosc OY z tw. Pitagorasa
			double dlugosc = Math.sqrt(Math.pow((wspXdoc - wspX), 2) + Math.pow((wspYdoc - wspY), 2));
			// skoki na okrag o promieniu 2
			double dlugoscX = Math.abs(wspXdoc - wspX) / (dlugosc / 2);
			// Dividing each axis distance by half the total distance gives a step vector of length
			// 2. Example: dx 30, dy 40 gives distance 50, so the steps are 1.2 and 1.6. Math.abs
			// keeps only the size of each step, not its sign.
			double dlugoscY = Math.abs(wspYdoc - wspY) / (dlugosc / 2);
			
			// The current position starts at the source planet.
			statkiCOMP[statekAktualnyCOMP][6] = wspX;
			statkiCOMP[statekAktualnyCOMP][7] = wspY;
			statkiCOMP[statekAktualnyCOMP][8] = 1;
			statkiCOMP[statekAktualnyCOMP][9] = planetaDocelowa;
			
			// ulepszenia kompa przenoszone na statek
			if (upgradeCOMP[0] == 1)
				statkiCOMP[statekAktualnyCOMP][20] = 1;
			// Upgrade flags are only ever set to 1 here and are never reset; a slot that was
			// emptied by the zeroing loop starts at 0.
			if (upgradeCOMP[1] == 1)
				statkiCOMP[statekAktualnyCOMP][21] = 1;
			if (upgradeCOMP[2] == 1)
				statkiCOMP[statekAktualnyCOMP][22] = 1;
			if (upgradeCOMP[3] == 1)
				statkiCOMP[statekAktualnyCOMP][23] = 1;
			if (upgradeCOMP[4] == 1)
				statkiCOMP[statekAktualnyCOMP][24] = 1;
			if (upgradeCOMP[5] == 1)
				statkiCOMP[statekAktualnyCOMP][25] = 1;
			if (upgradeCOMP[6] == 1) // rakiety
				statkiCOMP[statekAktualnyCOMP][26] = wybierzBudynek(planetaDocelowa);
			if (upgradeCOMP[7] == 1)
				statkiCOMP[statekAktualnyCOMP][27] = 1;
			statkiCOMP[statekAktualnyCOMP][28] = zmienna;

			// The speed is computed from the filled slot, so it must be called after the counts
			// and upgrade flags are written and before nastepnyStatekCOMP.
			double szybkosc = ustawSzybkosc(statkiCOMP, statekAktualnyCOMP, upgradeCOMP, technologiaCalkowitaCOMP, false, true);
			// Dividing by 7 − szybkosc shortens each step. With a speed of 3, the steps 1.2 and
			// 1.6 become 0.3 and 0.4.
			dlugoscX = dlugoscX / (7 - szybkosc);
			statkiCOMP[statekAktualnyCOMP][4] = (float) dlugoscX;
			dlugoscY = dlugoscY / (7 - szybkosc);
			statkiCOMP[statekAktualnyCOMP][5] = (float) dlugoscY;
			
			nastepnyStatekCOMP();
			
			if (technologiaCalkowitaCOMP[1] > 0) {
				technologiaCalkowitaCOMP[1] -= 1;
				technologiaCalkowitaCOMP[9] = 360;
				ustawWiadomosc(mContext.getString(R.string.invisible_enabled), "Szary", zaznaczona);
				playMySound(R.raw.invisibility);
			}
			
			// When the target's column 3 is 0, the launch counts as an attack to warn about.
			// Calendar.HOUR is the 12-hour field, 0–11.
			if ((danePlanet[planetaDocelowa][3] == 0) && (technologiaCalkowitaCOMP[9] <= 0)) {
				// zapamietuje czas ataku i ostrzegam dzwiekiem
				kalendarz = Calendar.getInstance();
				godzina = kalendarz.get(Calendar.HOUR);
				minuta = kalendarz.get(Calendar.MINUTE);
				playMySound(R.raw.jestesmy_atakowani);
			}
		}
	}
	
	private void wyslijDoRegroupStatkiKompa(int zmienna, int planetaDocelowa, boolean transport) { // wysyla statki kompa, zeby sie poruszyly
		// A single random percentage in [0, 100) is applied to all eight ship types, so each type
		// sends the same share.
		double losowa = Math.random();
		losowa = losowa * 100;
		int wynik = 0;
		
		Double pomocnicza = (danePlanet[zmienna][12] * losowa) / 100;
		// intValue truncates the result. Example: 37 ships at 42.5% gives 15.725, so 15 are sent
		// and 22 stay. A lone ship never leaves, because 1 × 99.99/100 is below 1.
		wynik = pomocnicza.intValue();
		statkiCOMP[statekAktualnyCOMP][10] = wynik;
		danePlanet[zmienna][12] = danePlanet[zmienna][12] - wynik;
		
		// wybieram z [zmienna][13] 0-100% statkow //
		pomocnicza = (danePlanet[zmienna][13] * losowa) / 100;
		wynik = pomocnicza.intValue();
		statkiCOMP[statekAktualnyCOMP][11] = wynik;
		danePlanet[zmienna][13] = danePlanet[zmienna][13] - wynik;
		
		// wybieram z [zmienna][14] 0-100% statkow //
		pomocnicza = (danePlanet[zmienna][14] * losowa) / 100;
		wynik = pomocnicza.intValue();
		statkiCOMP[statekAktualnyCOMP][12] = wynik;
		danePlanet[zmienna][14] = danePlanet[zmienna][14] - wynik;
		
		// wybieram z [zmienna][15] 0-100% statkow //
		pomocnicza = (danePlanet[zmienna][15] * losowa) / 100;
		wynik = pomocnicza.intValue();
		statkiCOMP[statekAktualnyCOMP][13] = wynik;
		danePlanet[zmienna][15] = danePlanet[zmienna][15] - wynik;
		
		// wybieram z [zmienna][16] 0-100% statkow //
		pomocnicza = (danePlanet[zmienna][16] * losowa) / 100;
		wynik = pomocnicza.intValue();
		statkiCOMP[statekAktualnyCOMP][14] = wynik;
		danePlanet[zmienna][16] = danePlanet[zmienna][16] - wynik;
		
		// wybieram z [zmienna][17] 0-100% statkow //
		pomocnicza = (danePlanet[zmienna][17] * losowa) / 100;
		wynik = pomocnicza.intValue();
		statkiCOMP[statekAktualnyCOMP][15] = wynik;
		danePlanet[zmienna][17] = danePlanet[zmienna][17] - wynik;
		
		// wybieram z [zmienna][18] 0-100% statkow //
		pomocnicza = (danePlanet[zmienna][18] * losowa) / 100;
		wynik = pomocnicza.intValue();
		statkiCOMP[statekAktualnyCOMP][16] = wynik;
		danePlanet[zmienna][18] = danePlanet[zmienna][18] - wynik;
		
		// wybieram z [zmienna][19] 0-100% statkow //
		pomocnicza = (danePlanet[zmienna][19] * losowa) / 100;
		wynik = pomocnicza.intValue();
		statkiCOMP[statekAktualnyCOMP][17] = wynik;
		danePlanet[zmienna][19] = danePlanet[zmienna][19] - wynik;
		
		// teraz sprawdzam, czy wysyla transport
		if (transport) {
			// In transport mode, column 10 is set to 2 whatever count was sampled for it. The
			// planet loses 500 and 300 from columns 4 and 5 with no check that it has that much.
			statkiCOMP[statekAktualnyCOMP][10] = 2;
			statkiCOMP[statekAktualnyCOMP][18] = 500;
			statkiCOMP[statekAktualnyCOMP][19] = 300;
			danePlanet[zmienna][4] = danePlanet[zmienna][4] - 500;
			danePlanet[zmienna][5] = danePlanet[zmienna][5] - 300;
		}
		// ustawiam statek do slania //
		if ((statkiCOMP[statekAktualnyCOMP][10] > 0) || (statkiCOMP[statekAktualnyCOMP][11] > 0)
				|| (statkiCOMP[statekAktualnyCOMP][12] > 0) || (statkiCOMP[statekAktualnyCOMP][13] > 0)
				|| (statkiCOMP[statekAktualnyCOMP][14] > 0) || (statkiCOMP[statekAktualnyCOMP][15] > 0)
				|| (statkiCOMP[statekAktualnyCOMP][16] > 0) || (statkiCOMP[statekAktualnyCOMP][17] > 0)) {
			float wspX = danePlanet[zmienna][0]; // obecna planeta wysylajaca
			float wspY = danePlanet[zmienna][1];
			float wspXdoc = danePlanet[planetaDocelowa][0]; // docelowa
			float wspYdoc = danePlanet[planetaDocelowa][1];
			
			statkiCOMP[statekAktualnyCOMP][0] = wspX; // poczatkowe
			statkiCOMP[statekAktualnyCOMP][1] = wspY;
			statkiCOMP[statekAktualnyCOMP][2] = wspXdoc; // docelowe - baza planeta docelowa
			statkiCOMP[statekAktualnyCOMP][3] = wspYdoc;
			/*
			 * [4] - wyliczone do skoku na os X [5] - wyliczone do skoku na os Y
			 */
			// to byly wspolrzedne. teraz wyrazenie OY/OX - dlugosc OY z tw. Pitagorasa
			double dlugosc = Math.sqrt(Math.pow((wspXdoc - wspX), 2) + Math.pow((wspYdoc - wspY), 2));
			// skoki na okrag o promieniu 2
			double dlugoscX = Math.abs(wspXdoc - wspX) / (dlugosc / 2);
			double dlugoscY = Math.abs(wspYdoc - wspY) / (dlugosc / 2);
			
			statkiCOMP[statekAktualnyCOMP][6] = wspX;
			statkiCOMP[statekAktualnyCOMP][7] = wspY;
			statkiCOMP[statekAktualnyCOMP][8] = 1;
			statkiCOMP[statekAktualnyCOMP][9] = planetaDocelowa;
			
			// ulepszenia kompa przenoszone na statek
			if (upgradeCOMP[0] == 1)
				statkiCOMP[statekAktualnyCOMP][20] = 1;
			if (upgradeCOMP[1] == 1)
				statkiCOMP[statekAktualnyCOMP][21] = 1;
			if (upgradeCOMP[2] == 1)
				statkiCOMP[statekAktualnyCOMP][22] = 1;
			if (upgradeCOMP[3] == 1)
				statkiCOMP[statekAktualnyCOMP][23] = 1;
			if (upgradeCOMP[4] == 1)
				statkiCOMP[statekAktualnyCOMP][24] = 1;
			if (upgradeCOMP[5] == 1)
				statkiCOMP[statekAktualnyCOMP][25] = 1;
			if (upgradeCOMP[6] == 1) // rakiety
				statkiCOMP[statekAktualnyCOMP][26] = wybierzBudynek(planetaDocelowa);
			if (upgradeCOMP[7] == 1)
				statkiCOMP[statekAktualnyCOMP][27] = 1;
			statkiCOMP[statekAktualnyCOMP][28] = zmienna;
			
			// When the target's column 3 is 1, source columns 8 and 9 are equal and column 23 is
			// below 2, the source planet's entire stock in columns 4 and 5 is loaded onto the
			// slot.
			if (Objects.equals(danePlanet[zmienna][8], danePlanet[zmienna][9]) && (danePlanet[zmienna][23] < 2)
					&& (danePlanet[planetaDocelowa][3] == 1)) {
				statkiCOMP[statekAktualnyCOMP][18] = danePlanet[zmienna][4];
				statkiCOMP[statekAktualnyCOMP][19] = danePlanet[zmienna][5];
				danePlanet[zmienna][4] = 0;
				danePlanet[zmienna][5] = 0;
			}
			
			// A charge of technology 0 is spent, setting its timer in column 8 to 360, only when
			// the target's column 3 is 1, and no message or sound follows.
			if ((technologiaCalkowitaCOMP[0] > 0) && (danePlanet[planetaDocelowa][3] == 1)) {
				technologiaCalkowitaCOMP[0] -= 1;
				technologiaCalkowitaCOMP[8] = 360;
			}
			
			double szybkosc = ustawSzybkosc(statkiCOMP, statekAktualnyCOMP, upgradeCOMP, technologiaCalkowitaCOMP, false, true);
			dlugoscX = dlugoscX / (7 - szybkosc);
			statkiCOMP[statekAktualnyCOMP][4] = (float) dlugoscX;
			dlugoscY = dlugoscY / (7 - szybkosc);
			statkiCOMP[statekAktualnyCOMP][5] = (float) dlugoscY;
			
			nastepnyStatekCOMP();
			
			if ((danePlanet[planetaDocelowa][3] == 0) && (technologiaCalkowitaCOMP[9] <= 0)) {
				// zapamietuje czas ataku i ostrzegam dzwiekiem
				kalendarz = Calendar.getInstance();
				godzina = kalendarz.get(Calendar.HOUR);
				minuta = kalendarz.get(Calendar.MINUTE);
				playMySound(R.raw.jestesmy_atakowani);
			}
		} else { // zeruje statek
			// This is reached only when every sampled count was 0, so the planet's counts are
			// unchanged. Clearing the slot and leaving nastepnyStatekCOMP uncalled means the slot
			// is reused.
			for (int k = 0; k < 30; k++) {
				statkiCOMP[statekAktualnyCOMP][k] = 0;
			}
		}
	}
	
	}
}
