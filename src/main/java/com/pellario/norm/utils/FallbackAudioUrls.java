/*
 * Splits a key into its trailing digits, which are the chapter, and the rest, which is the book
 * key. The book is found by comparing that key with keys derived from BookNames.names, and the
 * chapter is checked against chapterCounts. Only then is the file name assembled. getUrl and
 * AsanteUrlBuilder.getAudioUrl share buildUrl and differ only in the version suffix.
 */
package com.pellario.norm.utils;

/**
 * The KJV chapter table (audio format 2, folder .BooksKJV): a chapter key such as "Matthew5",
 * "1Thess4" or "Psalms23" gives the address of that chapter's mp3, and any other key gives "".
 * KjvAudioDownloader downloads from these addresses and BibleVerseUtils.extractVerseLink finds
 * the files again by the same names: the text from "/B" (New Testament) or "/A" (Old Testament)
 * to "?", e.g. "B04___03_John________ENGKJVN1DA.mp3".
 */
public class FallbackAudioUrls {

    /**
     * The first commit holds no addresses of the KJV recordings: their share ids on the host are
     * not known, so "example" stands where the id goes, as in BibleVerseUtils.getAudioUrl. Only
     * the file names below are fixed by the code that reads them.
     */
    static final String ADDRESS = "https://www.dropbox.com/s/example/";

    /**
     * Chapters of each book, in the order of BookNames.names (Old Testament first).
     */
    static final int[] chapterCounts = {50, 40, 27, 36, 34, 24, 21, 4, 31, 24, 22, 25, 29, 36, 10, 13, 10,
            42, 150, 31, 12, 8, 66, 52, 5, 48, 12, 14, 3, 9, 1, 4, 7, 3, 3, 3, 2, 14, 4,
            28, 16, 24, 21, 28, 16, 16, 13, 6, 6, 4, 4, 5, 3, 6, 4, 3, 1, 13, 5, 5, 3, 5, 1, 1, 1, 22};

    public static String getUrl(String key) {
        return buildUrl(key, "1DA");
    }

    /**
     * The lookup key of a book, as extractVerseLink builds it: the English name without spaces,
     * "Thessalonians" shortened to "Thess".
     */
    static String bookKey(int book) {
        return BookNames.names[book].replaceAll("\\s+", "").replace("Thessalonians", "Thess");
    }

    /**
     * Position of the key's book in BookNames.names, or -1. The chapter is the key's trailing
     * digits.
     */
    static int bookOf(String key) {
        int split = key.length();
        // The loop walks back over trailing digits: "1Thess4" splits after "1Thess", so digits
        // inside a book name survive.
        while (split > 0 && Character.isDigit(key.charAt(split - 1))) {
            split--;
        }
        for (int i = 0; i < BookNames.names.length; i++) {
            if (bookKey(i).equals(key.substring(0, split))) {
                return i;
            }
        }
        return -1;
    }

    static int chapterOf(String key) {
        int split = key.length();
        while (split > 0 && Character.isDigit(key.charAt(split - 1))) {
            split--;
        }
        // A key with no trailing digits gives chapter 0, which buildUrl rejects; a digit run too
        // long for an int makes parseInt throw.
        return split < key.length() ? Integer.parseInt(key.substring(split)) : 0;
    }

    /**
     * "B<book>___<chapter>_<Book padded with _ to 12>ENGKJVN<version>.mp3" for the New Testament,
     * "A<book>..ENGKJVO<version>.mp3" for the Old (Psalms with three chapter digits).
     */
    static String buildUrl(String key, String version) {
        int book = bookOf(key);
        int chapter = chapterOf(key);
        // Checking book first also guards the chapterCounts index, since book is tested before it
        // is used.
        if (book < 0 || chapter < 1 || chapter > chapterCounts[book]) {
            return "";
        }
        // Indexes 0 to 38 are the 39 Old Testament books; New Testament numbers restart at 1
        // through book - 38.
        boolean oldTestament = book < 39;
        StringBuilder name = new StringBuilder(bookKey(book));
        // The name is padded to at least 12 characters; longer keys such as "SongofSolomon" are
        // left as they are.
        while (name.length() < 12) {
            name.append('_');
        }
        String chapterPart = book == 18 ? String.format("__%03d", chapter) : String.format("___%02d", chapter);
        // For example, "John3" is book 42, chapter 3, and gives
        // "B04___03_John________ENGKJVN1DA.mp3?dl=1" after ADDRESS; "Psalms23" gives
        // "A19__023_Psalms______ENGKJVO1DA.mp3?dl=1".
        return ADDRESS + (oldTestament ? "A" : "B") + String.format("%02d", oldTestament ? book + 1 : book - 38)
                + chapterPart + "_" + name + "ENGKJV" + (oldTestament ? "O" : "N") + version + ".mp3?dl=1";
    }
}
