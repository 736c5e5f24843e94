/*
 * Builds the list 1 to n of verse numbers for one chapter from a key of book name plus chapter
 * number.
 */
package com.pellario.norm.utils;

/**
 * The verse numbers of a chapter, by book plus chapter ("John3" or "1 John3").
 */
public class VerseIndex {

    /**
     * 1 to the chapter's verse count from BibleVerseCounts, or null when the key has no chapter
     * number.
     */
    public static int[] getVerseNumbers(String key) {
        // A result below 1 is taken as a key without a chapter number.
        int chapter = FallbackAudioUrls.chapterOf(key);
        if (chapter < 1) {
            return null;
        }
        // Strips only the trailing digits and trims, so "1 John3" becomes "1 John" and its leading
        // book number stays.
        String book = key.replaceAll("\\d+$", "").trim();
        // BibleVerseCounts gives the count as text; "16" yields {1, 2, …, 16}, and a non-numeric
        // count throws NumberFormatException.
        int[] verses = new int[Integer.parseInt(BibleVerseCounts.getVerseCount(book, chapter))];
        for (int i = 0; i < verses.length; i++) {
            verses[i] = i + 1;
        }
        return verses;
    }
}
