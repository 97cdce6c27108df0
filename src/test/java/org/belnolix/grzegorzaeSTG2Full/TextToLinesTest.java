package org.belnolix.grzegorzaeSTG2Full;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;

public class TextToLinesTest {
	private final TextToLines textToLines = new TextToLines();

	@Test
	public void linesBreakAtTheLastSpaceThatFits() {
		assertArrayEquals(new String[] { "Build up your", "forces and capture", "the enemy." },
				textToLines.changeTextToLines("Build up your forces and capture the enemy.", 18));
		// a line exactly n long stays whole
		assertArrayEquals(new String[] { "abcde" }, textToLines.changeTextToLines("abcde", 5));
		// a paragraph whose last space falls right after n characters ends there, with no blank line
		assertArrayEquals(new String[] { "abc", "def" }, textToLines.changeTextToLines("abc \ndef", 3));
	}

	@Test
	public void aWordLongerThanALineIsCut() {
		assertArrayEquals(new String[] { "Mother", "Shipyard", "s" }, textToLines.changeTextToLines("Mother Shipyards", 8));
		assertArrayEquals(new String[] { "abc", "def", "g" }, textToLines.changeTextToLines("abcdefg", 3));
	}

	@Test
	public void hardBreaksAndTabs() {
		// "\n" always breaks, an empty line between stays, a last "\n" adds no line; a tab is two spaces
		assertArrayEquals(new String[] { "Ships", "  Warrior: 3", "", "end" },
				textToLines.changeTextToLines("Ships\n\tWarrior: 3\n\nend\n", 30));
		assertArrayEquals(new String[] { "" }, textToLines.changeTextToLines(null, 30));
		assertArrayEquals(new String[] { "" }, textToLines.changeTextToLines("", 30));
	}

	@Test
	public void everyCallGivesANewArray() {
		String[] first = textToLines.changeTextToLines("one two", 3);
		first[0] = null;
		String[] second = textToLines.changeTextToLines("one two", 3);
		assertNotSame(first, second);
		assertArrayEquals(new String[] { "one", "two" }, second);
	}
}
