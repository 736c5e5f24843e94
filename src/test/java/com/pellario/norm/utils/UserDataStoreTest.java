/*
 * Stores a bookmark and a note through UserDataStore and reads both back by column position,
 * checking the counts and selected values.
 */
package com.pellario.norm.utils;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserDataStoreTest {

    @Test
    public void storesABookmarkAndANoteAndListsThemBack() {
        UserDataStore store = new UserDataStore(RuntimeEnvironment.getApplication());
        // The inserts run before open(); only the queries below are bracketed by open and close.
        store.insertBookmark("In the beginning", "1700000000000", "Genesis", "1", "true", "Genesisi", "Genesis", "Genesis");
        store.insertNote("Read again", "1700000000001", "John", "3", "true");

        store.open();
        Cursor bookmarks = store.queryBookmarks();
        assertEquals(1, bookmarks.getCount());
        bookmarks.moveToFirst();
        // Column 1 holds the content and column 3 holds the third argument, the book.
        assertEquals("In the beginning", bookmarks.getString(1));
        assertEquals("Genesis", bookmarks.getString(3));
        // The single bookmark also counts as unread with the flag argument given above.
        assertEquals(1, store.queryUnreadBookmarks().getCount());

        Cursor notes = store.queryNotes();
        assertEquals(1, notes.getCount());
        notes.moveToFirst();
        assertEquals("Read again", notes.getString(1));
        // Column 4 of a note holds its fourth argument, the chapter "3", as a string.
        assertEquals("3", notes.getString(4));
        store.close();
    }
}
