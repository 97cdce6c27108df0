package org.belnolix.grzegorzaeSTG2Full;

import java.util.ArrayList;

/**
 * Breaks a text into the lines that the views draw one by one with drawText.
 */
public class TextToLines {

	/**
	 * Lines of at most n characters: broken at the last space that fits, cut at n when a word is
	 * longer, and always broken at "\n". A tab is drawn as two spaces. Every call returns a new
	 * array with at least one line and no null line; a null text gives {""}.
	 */
	public String[] changeTextToLines(String text, int n) {
		ArrayList<String> linie = new ArrayList<String>();
		if (text == null) {
			text = "";
		}
		// the limit -1 keeps empty pieces, so "a\n\nb" keeps its empty line
		String[] akapity = text.replace("\t", "  ").split("\n", -1);
		for (String akapit : akapity) {
			int poczatek = linie.size();
			while (akapit.length() > n) {
				int spacja = akapit.lastIndexOf(' ', n);
				if (spacja > 0) {
					// the space itself starts no line
					linie.add(akapit.substring(0, spacja));
					akapit = akapit.substring(spacja + 1);
				} else {
					linie.add(akapit.substring(0, n));
					akapit = akapit.substring(n);
				}
			}
			// a wrap that ends at the paragraph's last space leaves an empty rest, which is no line
			if (akapit.length() > 0 || linie.size() == poczatek) {
				linie.add(akapit);
			}
		}
		// a text ending in "\n" leaves an empty last piece, which is no line of its own
		if (linie.size() > 1 && linie.get(linie.size() - 1).length() == 0) {
			linie.remove(linie.size() - 1);
		}
		return linie.toArray(new String[linie.size()]);
	}
}
