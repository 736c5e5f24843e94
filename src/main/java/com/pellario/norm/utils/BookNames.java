/*
 * One shared array whose index is the book number used elsewhere: FallbackAudioUrls reads
 * chapterCounts and builds lookup keys by the same index. Indexes 0 to 38 are the Old Testament
 * and 39 to 65 the New, so index 18 is Psalms. Reordering or respelling an entry changes which
 * keys match and which file names are built.
 */
package com.pellario.norm.utils;

/**
 * The 66 book names in English, Old Testament first, spelt as BibleVerseCounts spells them. The
 * book pickers of GoTo and GoToAudio list them, and BibleVerseUtils matches them by position.
 */
public class BookNames {

    public static String[] names = {"Genesis", "Exodus", "Leviticus", "Numbers", "Deuteronomy", "Joshua", "Judges", "Ruth",
            "1 Samuel", "2 Samuel", "1 Kings", "2 Kings", "1 Chronicles", "2 Chronicles", "Ezra", "Nehemiah", "Esther",
            "Job", "Psalms", "Proverbs", "Ecclesiastes", "Song of Solomon", "Isaiah", "Jeremiah", "Lamentations", "Ezekiel",
            "Daniel", "Hosea", "Joel", "Amos", "Obadiah", "Jonah", "Micah", "Nahum", "Habakkuk", "Zephaniah", "Haggai",
            "Zechariah", "Malachi",
            "Matthew", "Mark", "Luke", "John", "Acts", "Romans", "1 Corinthians", "2 Corinthians", "Galatians",
            "Ephesians", "Philippians", "Colossians", "1 Thessalonians", "2 Thessalonians", "1 Timothy", "2 Timothy",
            "Titus", "Philemon", "Hebrews", "James", "1 Peter", "2 Peter", "1 John", "2 John", "3 John", "Jude",
            "Revelation"};
}
