/*
 * check only delegates, returning BibleVerseUtils.isOldTestament for the name, so an unknown name
 * gets whatever that method gives.
 */
package com.pellario.norm.utils;

/**
 * Tells which testament a book title belongs to, so a chapter picker can colour the title.
 */
public class BookTitleChecker {

    /**
     * True for a book of the Old Testament (given by its English name), false for the New.
     */
    public static boolean check(String bookName) {
        return BibleVerseUtils.isOldTestament(bookName);
    }
}
