/*
 * Builds, for a level number, two ordered lists of CharText objects, one from charTextsStart and
 * one from charTextsEnd. Each entry pairs a string looked up by key through LanguagesManager with
 * a fixed integer. Both methods are static, share no state and build a fresh ArrayList on every
 * call, so a caller may change a returned list without affecting later calls. Levels 1 through 32
 * each have a case in both methods, and every such case adds at least one entry. Any other level
 * matches no case and yields an empty list, not null. Text is looked up at call time, so the
 * strings reflect LanguagesManager's state when the method runs.
 */
package com.nordanex.xwarsfree.game;

import java.util.ArrayList;

/**
 * Has no fields and no explicit constructor, so it serves only as a holder for the two static
 * builders. The default public constructor exists, but an instance carries no data of its own.
 */
public class CharTextHandler {

    /**
     * Returns the entries for the start of the given level, in the order they were added, which
     * follows the numeric suffix of the keys m<level>st1, m<level>st2 and so on. For example,
     * level 11 gives three entries with keys m11st1, m11st2 and m11st3 and integers 12, 1 and 12.
     * Only levels 1 to 32 produce entries; 0, negatives and 33 or more give an empty list.
     */
    public static ArrayList<CharText> charTextsStart(int level) {

        // A new list is made on each call with no caching, so repeated calls for the same level
        // rebuild every entry and repeat every lookup, and no two calls share a list.
        ArrayList<CharText> chartexts = new ArrayList<CharText>();

        // The switch has no default branch, which is what turns an unmatched level into an empty
        // result. Each case is its own braced block ending in break, so no case runs on into the
        // next.
        switch (level) {
            // Level 1 produces 21 entries, m1st1 through m1st21. Only three integers occur: 16 for
            // most entries, 12 at list positions 1, 6, 10 and 18 (keys m1st2, m1st7, m1st11 and
            // m1st19), and 2 for the final two entries at positions 19 and 20.
            case 1: {
                // Each entry calls getInstance() again instead of reusing a local, so every lookup
                // goes through whatever instance that call returns at that moment. CharText is
                // built from the returned String, not from the key, so the list keeps the text
                // fetched at build time.
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m1st1"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m1st2"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m1st3"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m1st4"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m1st5"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m1st6"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m1st7"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m1st8"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m1st9"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m1st10"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m1st11"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m1st12"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m1st13"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m1st14"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m1st15"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m1st16"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m1st17"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m1st18"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m1st19"), 12));
                // The two trailing entries switch to integer 2, the only place in level 1's start
                // list where 2 appears.
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m1st20"), 2));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m1st21"), 2));
                break;
            }
            // Level 2 has 19 entries, m2st1 to m2st19. It opens with four entries alternating 3
            // and 2 (3, 2, 3, 2). After that, 12 sits at positions 4, 12, 17 and 18 and 16 fills
            // the rest, eleven entries in all.
            case 2: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m2st1"), 3));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m2st2"), 2));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m2st3"), 3));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m2st4"), 2));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m2st5"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m2st6"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m2st7"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m2st8"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m2st9"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m2st10"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m2st11"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m2st12"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m2st13"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m2st14"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m2st15"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m2st16"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m2st17"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m2st18"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m2st19"), 12));

                break;
            }
            // Level 3 has 22 entries, m3st1 to m3st22. The first eight use only 1 and 2 (1, 1, 2,
            // 2, 2, 2, 2, 1), followed by four 12s, eight 16s and two closing 12s; 8 + 4 + 8 + 2 =
            // 22 matches the count.
            case 3: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m3st1"), 1));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m3st2"), 1));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m3st3"), 2));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m3st4"), 2));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m3st5"), 2));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m3st6"), 2));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m3st7"), 2));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m3st8"), 1));
                // From m3st9 on, the integers move to 12 and 16 and do not return to 1 or 2 for
                // the rest of this level.
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m3st9"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m3st10"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m3st11"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m3st12"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m3st13"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m3st14"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m3st15"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m3st16"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m3st17"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m3st18"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m3st19"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m3st20"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m3st21"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m3st22"), 12));
                break;
            }
            // Level 4 is the longest start list, 28 entries from m4st1 to m4st28. Eleven entries
            // carry 15, eight carry 16 and five carry 12. The list closes with one 8 (m4st25) and
            // three 5s (m4st26 to m4st28): 11 + 8 + 5 + 1 + 3 = 28.
            case 4: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m4st1"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m4st2"), 12));
                // m4st3 to m4st7 form the longest run of 15 here, five entries at positions 2 to
                // 6.
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m4st3"), 15));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m4st4"), 15));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m4st5"), 15));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m4st6"), 15));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m4st7"), 15));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m4st8"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m4st9"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m4st10"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m4st11"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m4st12"), 15));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m4st13"), 15));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m4st14"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m4st15"), 15));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m4st16"), 15));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m4st17"), 15));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m4st18"), 15));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m4st19"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m4st20"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m4st21"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m4st22"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m4st23"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m4st24"), 16));
                // From here the integers drop to 8 and then 5, values not used earlier in this
                // level.
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m4st25"), 8));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m4st26"), 5));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m4st27"), 5));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m4st28"), 5));
                break;
            }
            // Level 5 has 16 entries, m5st1 to m5st16, and uses neither 12 nor 16; its integers
            // come only from 3, 6, 8 and 9. Counting them gives five 3s, two 6s, three 8s and six
            // 9s, which sums to 16.
            case 5: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m5st1"), 8));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m5st2"), 6));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m5st3"), 6));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m5st4"), 9));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m5st5"), 9));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m5st6"), 8));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m5st7"), 8));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m5st8"), 9));
                // m5st9 and m5st10 are the first 3s of this level; the remaining three 3s are at
                // m5st13, m5st15 and m5st16, so the list ends on two 3s.
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m5st9"), 3));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m5st10"), 3));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m5st11"), 9));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m5st12"), 9));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m5st13"), 3));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m5st14"), 9));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m5st15"), 3));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m5st16"), 3));

                break;
            }
            // Level 6 has 23 entries, m6st1 to m6st23, with six distinct integers: 0, 1, 2, 4, 8
            // and 19. Integer 2 is the most frequent, at eleven positions, and 0, 4 and 19 each
            // appear three times, with two 8s and one 1.
            case 6: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m6st1"), 2));
                // This is the first 0 in the method, at position 1. The code passes 0 to CharText
                // exactly as it passes any other integer.
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m6st2"), 0));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m6st3"), 2));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m6st4"), 4));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m6st5"), 4));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m6st6"), 4));
                // Three consecutive 19s, m6st7 to m6st9, are the first use of 19 in this method.
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m6st7"), 19));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m6st8"), 19));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m6st9"), 19));
                // m6st10 and m6st11 repeat the 0 that m6st2 used, which accounts for all three 0
                // entries in level 6.
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m6st10"), 0));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m6st11"), 0));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m6st12"), 2));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m6st13"), 2));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m6st14"), 2));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m6st15"), 1));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m6st16"), 2));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m6st17"), 8));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m6st18"), 2));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m6st19"), 2));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m6st20"), 2));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m6st21"), 2));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m6st22"), 2));
                // The closing 8 matches m6st17, the only other 8 in this level.
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m6st23"), 8));

                break;
            }
            // Level 7 yields 9 entries, m7st1 to m7st9, using only 1, 12 and 14. 1 sits at
            // positions 0, 5 and 8, so the list both starts and ends with it, and 14 appears as
            // two pairs.
            case 7: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m7st1"), 1));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m7st2"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m7st3"), 14));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m7st4"), 14));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m7st5"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m7st6"), 1));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m7st7"), 14));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m7st8"), 14));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m7st9"), 1));
                break;
            }
            // Level 8 has 13 entries, m8st1 to m8st13. The first nine move irregularly between 7
            // and 5 (five 7s and four 5s), and the last four are 16, 16, 12, 12.
            case 8: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m8st1"), 7));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m8st2"), 7));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m8st3"), 5));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m8st4"), 5));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m8st5"), 7));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m8st6"), 7));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m8st7"), 5));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m8st8"), 7));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m8st9"), 5));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m8st10"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m8st11"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m8st12"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m8st13"), 12));
                break;
            }
            // Level 9 has 12 entries, m9st1 to m9st12. 19 accounts for six of them, at positions 1
            // to 4, 9 and 10. The last entry is the only one in this level with 21.
            case 9: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m9st1"), 8));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m9st2"), 19));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m9st3"), 19));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m9st4"), 19));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m9st5"), 19));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m9st6"), 8));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m9st7"), 8));
                // m9st8 is the only 6 in this level and m9st9 the only 9, between the 8s and the
                // closing run of 19s.
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m9st8"), 6));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m9st9"), 9));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m9st10"), 19));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m9st11"), 19));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m9st12"), 21));

                break;
            }
            // Level 10 has 10 entries, m10st1 to m10st10, using 22, 12 and 16. 22 takes three of
            // the first four places, 12 sits at positions 1, 4 and 9, and 16 fills positions 5 to
            // 8.
            case 10: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m10st1"), 22));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m10st2"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m10st3"), 22));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m10st4"), 22));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m10st5"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m10st6"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m10st7"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m10st8"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m10st9"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m10st10"), 12));
                break;
            }
            // Level 11 has 3 entries with integers 12, 1, 12. It is one of several three-entry
            // start lists, together with levels 12, 16, 25, 27 and 28.
            case 11: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m11st1"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m11st2"), 1));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m11st3"), 12));
                break;
            }
            // Level 12 has 3 entries: 12 for m12st1, then 3 for both m12st2 and m12st3.
            case 12: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m12st1"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m12st2"), 3));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m12st3"), 3));
                break;
            }
            // Level 13 has 6 entries whose integers read 17, 12, 16, 12, 16, 17. These are the
            // first uses of 17 in this method.
            case 13: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m13st1"), 17));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m13st2"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m13st3"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m13st4"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m13st5"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m13st6"), 17));
                break;
            }
            // Level 14 has 8 entries: 16, 12, 16, then four consecutive 0s for m14st4 to m14st7,
            // and a final 4.
            case 14: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m14st1"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m14st2"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m14st3"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m14st4"), 0));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m14st5"), 0));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m14st6"), 0));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m14st7"), 0));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m14st8"), 4));
                break;
            }
            // Level 15 has 9 entries: 0, four 19s, 0, then three 7s. Positions 0 and 5 hold the
            // two 0 entries.
            case 15: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m15st1"), 0));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m15st2"), 19));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m15st3"), 19));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m15st4"), 19));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m15st5"), 19));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m15st6"), 0));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m15st7"), 7));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m15st8"), 7));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m15st9"), 7));
                break;
            }
            // Level 16 has 3 entries, a 0 followed by two 6s.
            case 16: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m16st1"), 0));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m16st2"), 6));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m16st3"), 6));
                break;
            }
            // Level 17 has 5 entries, each with a different integer: 0, 12, 16, 19, 22, added in
            // ascending order of that integer.
            case 17: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m17st1"), 0));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m17st2"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m17st3"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m17st4"), 19));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m17st5"), 22));
                break;
            }
            // Level 18 has 8 entries, m18st1 to m18st8, using 12, 16, 2, 0, 8 and 19. Only 12 and
            // 19 repeat, and the two 19s close the list.
            case 18: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m18st1"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m18st2"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m18st3"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m18st4"), 2));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m18st5"), 0));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m18st6"), 8));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m18st7"), 19));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m18st8"), 19));
                break;
            }
            // Level 19 has 4 entries: two 19s, then two 0s.
            case 19: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m19st1"), 19));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m19st2"), 19));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m19st3"), 0));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m19st4"), 0));
                break;
            }
            // Level 20 has 4 entries: one 10, then three 0s. In this method 10 appears only here
            // and in the last entry of level 21.
            case 20: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m20st1"), 10));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m20st2"), 0));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m20st3"), 0));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m20st4"), 0));
                break;
            }
            // Level 21 has 14 entries, m21st1 to m21st14, laid out in four blank-line-separated
            // groups of 3, 4, 3 and 4 entries. The blank lines only group the source and do not
            // affect the list, which stays one flat sequence. Each of the first three groups ends
            // with a 12.
            case 21: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m21st1"), 19));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m21st2"), 19));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m21st3"), 12));

                // The second group repeats the 19-then-12 shape of the first group with one more
                // 19, so it holds four entries.
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m21st4"), 19));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m21st5"), 19));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m21st6"), 19));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m21st7"), 12));

                // The third group switches to 0: two 0s, then 12.
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m21st8"), 0));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m21st9"), 0));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m21st10"), 12));

                // The last group is three 0s and a closing 10, so level 21 holds five 0 entries in
                // all.
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m21st11"), 0));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m21st12"), 0));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m21st13"), 0));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m21st14"), 10));

                break;
            }
            // Level 22 has 4 entries with 0 at both ends: 0, 20, 20, 0. It is the first level in
            // this method to use 20.
            case 22: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m22st1"), 0));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m22st2"), 20));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m22st3"), 20));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m22st4"), 0));
                break;
            }
            // Level 23 is the shortest start list, with two entries carrying 20 and 8.
            case 23: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m23st1"), 20));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m23st2"), 8));
                break;
            }
            // Level 24 has 8 entries in two groups of four: 12, 16, 12, 16 and then 16, 16, 12,
            // 20.
            case 24: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m24st1"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m24st2"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m24st3"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m24st4"), 16));

                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m24st5"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m24st6"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m24st7"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m24st8"), 20));
                break;
            }
            // Level 25 has 3 entries: 19, 0, 12.
            case 25: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m25st1"), 19));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m25st2"), 0));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m25st3"), 12));
                break;
            }
            // Level 26 has 4 entries alternating 9 and 8, starting with 9.
            case 26: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m26st1"), 9));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m26st2"), 8));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m26st3"), 9));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m26st4"), 8));
                break;
            }
            // Level 27 has 3 entries: 8, 6, 8.
            case 27: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m27st1"), 8));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m27st2"), 6));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m27st3"), 8));
                break;
            }
            // Level 28 has 3 entries: 8, 20, 8, the same shape as level 27 with 20 in the middle.
            case 28: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m28st1"), 8));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m28st2"), 20));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m28st3"), 8));
                break;
            }
            // Level 29 has 4 entries, all 12 except m29st3, which carries 22.
            case 29: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m29st1"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m29st2"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m29st3"), 22));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m29st4"), 12));
                break;
            }
            // Level 30 has 9 entries using only 12, 13 and 21. 21 sits at position 1 and closes
            // the list at position 8, 13 appears at positions 3, 4 and 7, and 12 fills the other
            // four: 2 + 3 + 4 = 9.
            case 30: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m30st1"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m30st2"), 21));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m30st3"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m30st4"), 13));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m30st5"), 13));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m30st6"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m30st7"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m30st8"), 13));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m30st9"), 21));
                break;
            }
            // Level 31 has 8 entries. It is the first level in this method to use 11, which
            // appears at positions 0, 4 and 7, with three 13s and two 19s in between.
            case 31: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m31st1"), 11));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m31st2"), 13));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m31st3"), 13));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m31st4"), 13));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m31st5"), 11));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m31st6"), 19));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m31st7"), 19));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m31st8"), 11));
                break;
            }
            // Level 32 has 17 entries, m32st1 to m32st17, in three source groups of 8, 4 and 5.
            // Eight distinct integers appear: 11, 12, 13, 14, 15, 16, 17 and 20.
            case 32: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m32st1"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m32st2"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m32st3"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m32st4"), 20));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m32st5"), 20));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m32st6"), 20));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m32st7"), 20));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m32st8"), 12));

                // The middle group is 12, 20, 20, 17, bringing the number of 20s in this level to
                // six.
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m32st9"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m32st10"), 20));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m32st11"), 20));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m32st12"), 17));

                // The last group gives each of its five entries a different integer: 14, 15, 11,
                // 13, 16.
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m32st13"), 14));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m32st14"), 15));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m32st15"), 11));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m32st16"), 13));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m32st17"), 16));
                break;
            }
        }

        // Every path reaches this return: after a matching case's break, or directly when no case
        // matches, in which case the list is still empty.
        return chartexts;
    }

    /**
     * Mirrors charTextsStart for the end of a level, reading keys m<level>et1, m<level>et2 and so
     * on, and covers the same levels 1 to 32. The two methods are independent, since neither calls
     * the other. The start and end lists for one level differ in length and content; level 1, for
     * example, gives 21 start entries but 4 end entries.
     */
    public static ArrayList<CharText> charTextsEnd(int level) {
        // A fresh list is made on each call, as in charTextsStart, and an unmatched level returns
        // it empty.
        ArrayList<CharText> chartexts = new ArrayList<CharText>();

        // The switch has the same shape as in the start method, with no default and braced cases
        // that end in break. The integers here also stay within 0 to 22.
        switch (level) {
            // Level 1 ends with 4 entries: 2, 2, 16, 16. Level 1's start list also ends with two
            // entries carrying 2.
            case 1: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m1et1"), 2));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m1et2"), 2));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m1et3"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m1et4"), 16));

                break;
            }
            // Level 2 has 5 end entries: three 3s, then two 16s.
            case 2: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m2et1"), 3));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m2et2"), 3));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m2et3"), 3));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m2et4"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m2et5"), 16));
                break;
            }
            // Level 3 has 5 end entries: 1, 1, 16, 16, 12.
            case 3: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m3et1"), 1));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m3et2"), 1));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m3et3"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m3et4"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m3et5"), 12));
                break;
            }
            // Level 4 has 10 end entries. Two 8s open it, and the rest form runs of 16 and 12:
            // three 16s, two 12s, two 16s, one 12.
            case 4: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m4et1"), 8));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m4et2"), 8));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m4et3"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m4et4"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m4et5"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m4et6"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m4et7"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m4et8"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m4et9"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m4et10"), 12));
                break;
            }
            // Level 5 has 6 end entries: three 3s, one 6 and two 9s. All of these integers also
            // occur in level 5's start list.
            case 5: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m5et1"), 3));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m5et2"), 3));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m5et3"), 3));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m5et4"), 6));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m5et5"), 9));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m5et6"), 9));


                break;
            }
            // Level 6 has 13 end entries. The first nine form three repeated groups of 2, 2, 8,
            // separated by blank lines in the source. The final group of four is 8, 9, 8, 8.
            case 6: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m6et1"), 2));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m6et2"), 2));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m6et3"), 8));

                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m6et4"), 2));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m6et5"), 2));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m6et6"), 8));

                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m6et7"), 2));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m6et8"), 2));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m6et9"), 8));

                // In this last group m6et11 is the only 9, and 8 takes the other three places,
                // bringing level 6's end total of 8s to six.
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m6et10"), 8));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m6et11"), 9));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m6et12"), 8));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m6et13"), 8));
                break;
            }
            // Level 7 has 4 end entries: 1, 1, 15, 14. 15 does not occur in level 7's start list.
            case 7: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m7et1"), 1));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m7et2"), 1));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m7et3"), 15));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m7et4"), 14));
                break;
            }
            // Level 8 has 8 end entries using only 5 and 12. 12 sits at positions 1, 2 and 7, and
            // 5 fills the other five.
            case 8: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m8et1"), 5));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m8et2"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m8et3"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m8et4"), 5));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m8et5"), 5));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m8et6"), 5));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m8et7"), 5));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m8et8"), 12));
                break;
            }
            // Level 9 has 6 end entries: two 19s, then, after a blank line, 8, 8, 6, 8.
            case 9: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m9et1"), 19));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m9et2"), 19));

                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m9et3"), 8));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m9et4"), 8));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m9et5"), 6));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m9et6"), 8));
                break;
            }
            // Level 10 has 3 end entries: 22, 22, 12.
            case 10: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m10et1"), 22));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m10et2"), 22));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m10et3"), 12));
                break;
            }
            // Level 11 has a single end entry, m11et1, with integer 1. A one-entry list is still a
            // normal result, distinct from the empty list returned for unknown levels.
            case 11: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m11et1"), 1));
                break;
            }
            // Level 12 has 4 end entries: 3, 16, 16, 12.
            case 12: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m12et1"), 3));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m12et2"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m12et3"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m12et4"), 12));
                break;
            }
            // Level 13 has one end entry, with integer 2.
            case 13: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m13et1"), 2));
                break;
            }
            // Level 14 has 12 end entries: 0, 0, 0, four 4s, 0, 0, 12, then two 16s, so five of
            // its entries carry 0.
            case 14: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m14et1"), 0));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m14et2"), 0));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m14et3"), 0));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m14et4"), 4));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m14et5"), 4));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m14et6"), 4));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m14et7"), 4));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m14et8"), 0));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m14et9"), 0));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m14et10"), 12));

                // After a blank line, the two 16s close the list.
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m14et11"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m14et12"), 16));
                break;
            }
            // Level 15 has 3 end entries, all with integer 7, the same integer as its last three
            // start entries.
            case 15: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m15et1"), 7));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m15et2"), 7));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m15et3"), 7));
                break;
            }
            // Level 16 has one end entry with 6, matching the two 6s that end its start list.
            case 16: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m16et1"), 6));
                break;
            }
            // Level 17 has 3 end entries, all carrying 19.
            case 17: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m17et1"), 19));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m17et2"), 19));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m17et3"), 19));
                break;
            }
            // Level 18 has 3 end entries: 19, 19, 0.
            case 18: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m18et1"), 19));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m18et2"), 19));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m18et3"), 0));
                break;
            }
            // Level 19 has 2 end entries, both 19; its start list opens with the same pair.
            case 19: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m19et1"), 19));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m19et2"), 19));
                break;
            }
            // Level 20 has 2 end entries, 10 then 0, the same first two integers as its start
            // list.
            case 20: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m20et1"), 10));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m20et2"), 0));
                break;
            }
            // Level 21 has 6 end entries: 20, 19, 19, 20, 16, 16.
            case 21: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m21et1"), 20));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m21et2"), 19));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m21et3"), 19));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m21et4"), 20));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m21et5"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m21et6"), 16));
                break;
            }
            // Level 22 has 2 end entries: 0, then 20.
            case 22: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m22et1"), 0));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m22et2"), 20));
                break;
            }
            // Level 23 has 2 end entries, 8 then 20, its start pair in reverse order.
            case 23: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m23et1"), 8));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m23et2"), 20));
                break;
            }
            // Level 24 has 3 end entries: 16, 16, 12.
            case 24: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m24et1"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m24et2"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m24et3"), 12));
                break;
            }
            // Level 25 has one end entry with integer 12, which is also the integer of its last
            // start entry.
            case 25: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m25et1"), 12));
                break;
            }
            // Level 26 has 2 end entries, 8 then 9.
            case 26: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m26et1"), 8));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m26et2"), 9));
                break;
            }
            // Level 27 has 4 end entries in two source pairs: 6, 8 and then 20, 8.
            case 27: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m27et1"), 6));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m27et2"), 8));

                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m27et3"), 20));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m27et4"), 8));

                break;
            }
            // Level 28 has one end entry with integer 8.
            case 28: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m28et1"), 8));

                break;
            }
            // Level 29 has 2 end entries: 22, then 12.
            case 29: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m29et1"), 22));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m29et2"), 12));
                break;
            }
            // Level 30 has 5 end entries: 13, 12, 16, 13, 16.
            case 30: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m30et1"), 13));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m30et2"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m30et3"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m30et4"), 13));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m30et5"), 16));
                break;
            }
            // Level 31 has 4 end entries: 19, 19, 11, 12.
            case 31: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m31et1"), 19));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m31et2"), 19));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m31et3"), 11));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m31et4"), 12));
                break;
            }
            // Level 32 has the longest end list, 16 entries, m32et1 to m32et16. After two 20s and
            // a 13, it uses only 8, 12 and 16. There are five 8s, six 12s and two 16s, which with
            // the first three makes 16.
            case 32: {
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m32et1"), 20));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m32et2"), 20));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m32et3"), 13));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m32et4"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m32et5"), 8));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m32et6"), 8));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m32et7"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m32et8"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m32et9"), 8));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m32et10"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m32et11"), 8));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m32et12"), 8));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m32et13"), 12));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m32et14"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m32et15"), 16));
                chartexts.add(new CharText(LanguagesManager.getInstance().getString("m32et16"), 12));


                break;
            }
        }

        // As in the start method, this is the only return, so unmatched levels come back as an
        // empty, non-null list.
        return chartexts;
    }


}
