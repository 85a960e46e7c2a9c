/*
 * Loads every mission's opening and ending lines through CharTextHandler. Each list must be
 * non-empty, and each line must be non-blank, must not begin with ??? and must be no longer than
 * 57 characters.
 */
package com.nordanex.xwarsfree.game;

import static org.junit.Assert.*;

import org.junit.Test;

import java.util.ArrayList;

public class RulesDialogueTest extends GameTestBase {

	/** The box shows three lines of 19 characters, so a longer line would be cut off. */
	@Test
	public void everyMissionHasOpeningAndEndingLinesFromTheStringsFileThatFitTheBox() {
		for (int level = 1; level <= Savings.NUM_MISSIONS; level++) {
			ArrayList<CharText> start = CharTextHandler.charTextsStart(level);
			ArrayList<CharText> end = CharTextHandler.charTextsEnd(level);
			assertFalse("opening of " + level, start.isEmpty());
			assertFalse("ending of " + level, end.isEmpty());
			ArrayList<CharText> all = new ArrayList<CharText>(start);
			all.addAll(end);
			for (CharText c : all) {
				assertFalse("mission " + level, c.text.trim().isEmpty());
				assertFalse("mission " + level + ": " + c.text, c.text.startsWith("???"));
				assertTrue("mission " + level + ": " + c.text, c.text.length() <= 57);
			}
		}
	}
}
