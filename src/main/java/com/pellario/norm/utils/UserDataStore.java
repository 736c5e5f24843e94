/*
 * Data-access layer over the database that UserDataOpenHelper defines. Query methods return
 * Cursors over bookmarks, notes or chats, and write methods insert, update or delete rows. Queries
 * read through the shared database field and need open() first, while every write opens and closes
 * the database itself. Rows are mostly matched by exact content text rather than by _id, and
 * unread is kept as the text "true" or "false".
 */
package com.pellario.norm.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class UserDataStore {

    /**
     * Null when the no-argument constructor is used.
     */
    private UserDataOpenHelper helper;
    /**
     * Set by open() and null until then, so a query before open() throws NullPointerException.
     */
    private SQLiteDatabase database;

    Context context;

    public UserDataStore(Context context) {
        // Fixed database name and version 2; a file still at version 1 is upgraded through
        // onUpgrade on the first open.
        helper = new UserDataOpenHelper(context, "twibible", null, 2);
        this.context = context;
    }

    /**
     * Leaves helper null, so open() and every write method throw NullPointerException on a store
     * built this way.
     */
    public UserDataStore() {

    }

    public void open() {
        // The first call creates or upgrades the database; later calls return the helper's cached
        // database while it is open, and reopen it after a close.
        database = helper.getWritableDatabase();
    }

    public void close() {
        if (database != null) {
            database.close();
        }
    }

    /**
     * Returns every bookmark with all nine columns, ordered by _id, which with autoincrement
     * follows insertion order.
     */
    public Cursor queryBookmarks() {
        String[] fields = {
                UserDataOpenHelper._ID,
                UserDataOpenHelper.COL_BOOKMARK_CONTENT,
                UserDataOpenHelper.COL_BOOKMARK_TIMESTAMP,
                UserDataOpenHelper.COL_BOOKMARK_BOOK,
                UserDataOpenHelper.COL_BOOKMARK_CHAPTER,
                UserDataOpenHelper.COL_BOOKMARK_UNREAD,
                UserDataOpenHelper.COL_BOOKMARK_BOOKTWI,
                UserDataOpenHelper.COL_BOOKMARK_BOOKENG,
                UserDataOpenHelper.COL_BOOKMARK_BOOKSPEECH
        };
        return database.query(UserDataOpenHelper.TABLE_BOOKMARKS, fields , null, null, null, null, UserDataOpenHelper._ID);
    }

    /**
     * Every note with its six columns, in _id order.
     */
    public Cursor queryNotes() {
        String[] fields = {
                UserDataOpenHelper._ID,
                UserDataOpenHelper.COL_NOTE_CONTENT,
                UserDataOpenHelper.COL_NOTE_TIMESTAMP,
                UserDataOpenHelper.COL_NOTE_BOOK,
                UserDataOpenHelper.COL_NOTE_CHAPTER,
                UserDataOpenHelper.COL_NOTE_UNREAD
        };
        return database.query(UserDataOpenHelper.TABLE_NOTES, fields , null, null, null, null, UserDataOpenHelper._ID);
    }

    /**
     * Chat rows can hold null in type and audioPath, so readers of this cursor meet nulls there.
     */
    public Cursor queryChats() {
        String[] fields = {
                UserDataOpenHelper._ID,
                UserDataOpenHelper.COL_CHAT_WHO,
                UserDataOpenHelper.COL_CHAT_MESSAGE,
                UserDataOpenHelper.COL_CHAT_DATE,
                UserDataOpenHelper.COL_CHAT_TYPE,
                UserDataOpenHelper.COL_CHAT_AUDIO_PATH
        };
        return database.query(UserDataOpenHelper.TABLE_CHATS, fields , null, null, null, null, UserDataOpenHelper._ID);
    }

    /**
     * order is passed as the ORDER BY text, e.g. "timestamp DESC"; null leaves the order to
     * SQLite.
     */
    public Cursor queryBookmarksOrdered(String order) {
        String[] fields = {
                UserDataOpenHelper._ID,
                UserDataOpenHelper.COL_BOOKMARK_CONTENT,
                UserDataOpenHelper.COL_BOOKMARK_TIMESTAMP,
                UserDataOpenHelper.COL_BOOKMARK_BOOK,
                UserDataOpenHelper.COL_BOOKMARK_CHAPTER,
                UserDataOpenHelper.COL_BOOKMARK_UNREAD,
                UserDataOpenHelper.COL_BOOKMARK_BOOKTWI,
                UserDataOpenHelper.COL_BOOKMARK_BOOKENG,
                UserDataOpenHelper.COL_BOOKMARK_BOOKSPEECH
        };
        return database.query(UserDataOpenHelper.TABLE_BOOKMARKS, fields , null, null, null, null, order);
    }

    public Cursor queryNotesOrdered(String order) {
        String[] fields = {
                UserDataOpenHelper._ID,
                UserDataOpenHelper.COL_NOTE_CONTENT,
                UserDataOpenHelper.COL_NOTE_TIMESTAMP,
                UserDataOpenHelper.COL_NOTE_BOOK,
                UserDataOpenHelper.COL_NOTE_CHAPTER,
                UserDataOpenHelper.COL_NOTE_UNREAD
        };
        return database.query(UserDataOpenHelper.TABLE_NOTES, fields , null, null, null, null, order);
    }

    /**
     * Only rows whose unread column holds exactly the text "true" match. The mark methods write
     * "true" and "false", so a row inserted with, for example, "1" never appears here.
     */
    public Cursor queryUnreadBookmarks() {
        String[] fields = {
                UserDataOpenHelper._ID,
                UserDataOpenHelper.COL_BOOKMARK_CONTENT,
                UserDataOpenHelper.COL_BOOKMARK_TIMESTAMP,
                UserDataOpenHelper.COL_BOOKMARK_BOOK,
                UserDataOpenHelper.COL_BOOKMARK_CHAPTER,
                UserDataOpenHelper.COL_BOOKMARK_UNREAD,
                UserDataOpenHelper.COL_BOOKMARK_BOOKTWI,
                UserDataOpenHelper.COL_BOOKMARK_BOOKENG,
                UserDataOpenHelper.COL_BOOKMARK_BOOKSPEECH
        };
        return database.query(UserDataOpenHelper.TABLE_BOOKMARKS, fields , UserDataOpenHelper.COL_BOOKMARK_UNREAD + "= \"true\"",
                null, null, null, UserDataOpenHelper._ID);
    }

    /**
     * Same "true" text rule as queryUnreadBookmarks, applied to notes.
     */
    public Cursor queryUnreadNotes() {
        String[] fields = {
                UserDataOpenHelper._ID,
                UserDataOpenHelper.COL_NOTE_CONTENT,
                UserDataOpenHelper.COL_NOTE_TIMESTAMP,
                UserDataOpenHelper.COL_NOTE_BOOK,
                UserDataOpenHelper.COL_NOTE_CHAPTER,
                UserDataOpenHelper.COL_NOTE_UNREAD
        };
        return database.query(UserDataOpenHelper.TABLE_NOTES, fields , UserDataOpenHelper.COL_NOTE_UNREAD + "= \"true\"",
                null, null, null, UserDataOpenHelper._ID);
    }

    /**
     * Exact, case-sensitive match on content through a bound parameter, so quotes in the text need
     * no escaping.
     */
    public Cursor queryBookmarksByContent(String content) {
        String[] fields = {
                UserDataOpenHelper._ID,
                UserDataOpenHelper.COL_BOOKMARK_CONTENT,
                UserDataOpenHelper.COL_BOOKMARK_TIMESTAMP,
                UserDataOpenHelper.COL_BOOKMARK_BOOK,
                UserDataOpenHelper.COL_BOOKMARK_CHAPTER,
                UserDataOpenHelper.COL_BOOKMARK_UNREAD,
                UserDataOpenHelper.COL_BOOKMARK_BOOKTWI,
                UserDataOpenHelper.COL_BOOKMARK_BOOKENG,
                UserDataOpenHelper.COL_BOOKMARK_BOOKSPEECH
        };
        return database.query(UserDataOpenHelper.TABLE_BOOKMARKS, fields , UserDataOpenHelper.COL_BOOKMARK_CONTENT + " = ?",
                new String[]{ content }, null, null, UserDataOpenHelper._ID);
    }

    /**
     * Narrows content matches to one timestamp, telling apart bookmarks that share their text.
     */
    public Cursor queryBookmarksByContentAndTimestamp(String content, String time) {
        String[] fields = {
                UserDataOpenHelper._ID,
                UserDataOpenHelper.COL_BOOKMARK_CONTENT,
                UserDataOpenHelper.COL_BOOKMARK_TIMESTAMP,
                UserDataOpenHelper.COL_BOOKMARK_BOOK,
                UserDataOpenHelper.COL_BOOKMARK_CHAPTER,
                UserDataOpenHelper.COL_BOOKMARK_UNREAD,
                UserDataOpenHelper.COL_BOOKMARK_BOOKTWI,
                UserDataOpenHelper.COL_BOOKMARK_BOOKENG,
                UserDataOpenHelper.COL_BOOKMARK_BOOKSPEECH
        };
        return database.query(UserDataOpenHelper.TABLE_BOOKMARKS, fields , UserDataOpenHelper.COL_BOOKMARK_CONTENT +
                " = ? AND " + UserDataOpenHelper.COL_BOOKMARK_TIMESTAMP + " = ?",
                new String[]{ content, time }, null, null, UserDataOpenHelper._ID);
    }

    /**
     * Selects the bookmarks for one book and chapter pair, both bound as strings.
     */
    public Cursor queryBookmarksByBookAndChapter(String book, String chapter) {
        String[] fields = {
                UserDataOpenHelper._ID,
                UserDataOpenHelper.COL_BOOKMARK_CONTENT,
                UserDataOpenHelper.COL_BOOKMARK_TIMESTAMP,
                UserDataOpenHelper.COL_BOOKMARK_BOOK,
                UserDataOpenHelper.COL_BOOKMARK_CHAPTER,
                UserDataOpenHelper.COL_BOOKMARK_UNREAD,
                UserDataOpenHelper.COL_BOOKMARK_BOOKTWI,
                UserDataOpenHelper.COL_BOOKMARK_BOOKENG,
                UserDataOpenHelper.COL_BOOKMARK_BOOKSPEECH
        };
        return database.query(UserDataOpenHelper.TABLE_BOOKMARKS, fields , UserDataOpenHelper.COL_BOOKMARK_BOOK +
                " = ? AND " + UserDataOpenHelper.COL_BOOKMARK_CHAPTER + " = ?",
                new String[]{ book, chapter }, null, null, UserDataOpenHelper._ID);
    }

    /**
     * Combines the unread "true" rule with an exact content match; the literal is written into the
     * SQL, while content is bound.
     */
    public Cursor queryUnreadBookmarksByContent(String content) {
        String[] fields = {
                UserDataOpenHelper._ID,
                UserDataOpenHelper.COL_BOOKMARK_CONTENT,
                UserDataOpenHelper.COL_BOOKMARK_TIMESTAMP,
                UserDataOpenHelper.COL_BOOKMARK_BOOK,
                UserDataOpenHelper.COL_BOOKMARK_CHAPTER,
                UserDataOpenHelper.COL_BOOKMARK_UNREAD,
                UserDataOpenHelper.COL_BOOKMARK_BOOKTWI,
                UserDataOpenHelper.COL_BOOKMARK_BOOKENG,
                UserDataOpenHelper.COL_BOOKMARK_BOOKSPEECH
        };
        return database.query(UserDataOpenHelper.TABLE_BOOKMARKS, fields , UserDataOpenHelper.COL_BOOKMARK_UNREAD + "= \"true\" AND " +
                UserDataOpenHelper.COL_BOOKMARK_CONTENT + " = ?", new String[]{ content }, null, null, UserDataOpenHelper._ID);
    }

    public Cursor queryUnreadNotesByContent(String content) {
        String[] fields = {
                UserDataOpenHelper._ID,
                UserDataOpenHelper.COL_NOTE_CONTENT,
                UserDataOpenHelper.COL_NOTE_TIMESTAMP,
                UserDataOpenHelper.COL_NOTE_BOOK,
                UserDataOpenHelper.COL_NOTE_CHAPTER,
                UserDataOpenHelper.COL_NOTE_UNREAD
        };
        return database.query(UserDataOpenHelper.TABLE_NOTES, fields , UserDataOpenHelper.COL_NOTE_UNREAD + "= \"true\" AND " +
                        UserDataOpenHelper.COL_NOTE_CONTENT + " = ?",
                new String[]{ content }, null, null, UserDataOpenHelper._ID);
    }

    /**
     * Same exact content match as queryBookmarksByContent, applied to notes.
     */
    public Cursor queryNotesByContent(String content) {
        String[] fields = {
                UserDataOpenHelper._ID,
                UserDataOpenHelper.COL_NOTE_CONTENT,
                UserDataOpenHelper.COL_NOTE_TIMESTAMP,
                UserDataOpenHelper.COL_NOTE_BOOK,
                UserDataOpenHelper.COL_NOTE_CHAPTER,
                UserDataOpenHelper.COL_NOTE_UNREAD
        };
        return database.query(UserDataOpenHelper.TABLE_NOTES, fields , UserDataOpenHelper.COL_NOTE_CONTENT + " = ?",
                new String[]{ content }, null, null, UserDataOpenHelper._ID);
    }

    /**
     * Opens, updates and closes on its own. Every bookmark whose content equals caption is set to
     * "false", so duplicates all change together.
     */
    public void markBookmarkRead(String caption) {
        // create the item
        ContentValues newItem = new ContentValues();
        newItem.put(UserDataOpenHelper.COL_BOOKMARK_UNREAD, "false");
        // update in db
        open();
        database.update(UserDataOpenHelper.TABLE_BOOKMARKS, newItem, UserDataOpenHelper.COL_BOOKMARK_CONTENT + " = ?", new String[]{ caption });
        // close() runs right after the update, so a caller that opened the store for queries must
        // call open() again before its next query.
        close();
    }

    /**
     * Inverse of markBookmarkRead: writing "true" makes the matching rows show up in
     * queryUnreadBookmarks.
     */
    public void markBookmarkUnread(String caption) {
        // create the item
        ContentValues newItem = new ContentValues();
        newItem.put(UserDataOpenHelper.COL_BOOKMARK_UNREAD, "true");
        // update in db
        open();
        database.update(UserDataOpenHelper.TABLE_BOOKMARKS, newItem, UserDataOpenHelper.COL_BOOKMARK_CONTENT + " = ?", new String[]{ caption });
        close();
    }

    /**
     * Same caption matching as the bookmark version, applied to notes; when nothing matches,
     * nothing is updated.
     */
    public void markNoteRead(String caption) {
        // create the item
        ContentValues newItem = new ContentValues();
        newItem.put(UserDataOpenHelper.COL_NOTE_UNREAD, "false");
        // update in db
        open();
        database.update(UserDataOpenHelper.TABLE_NOTES, newItem, UserDataOpenHelper.COL_NOTE_CONTENT + " = ?", new String[]{ caption });
        close();
    }

    public void markNoteUnread(String caption) {
        // create the item
        ContentValues newItem = new ContentValues();
        newItem.put(UserDataOpenHelper.COL_NOTE_UNREAD, "true");
        // update in db
        open();
        database.update(UserDataOpenHelper.TABLE_NOTES, newItem, UserDataOpenHelper.COL_NOTE_CONTENT + " = ?", new String[]{ caption });
        close();
    }

    /**
     * Matches one note by _id, bound as a string. The color argument is written into the book
     * column, leaving timestamp, chapter and unread unchanged.
     */
    public void updateNote(String id, String content, String color) {
        // create the item
        ContentValues newItem = new ContentValues();
        newItem.put(UserDataOpenHelper.COL_NOTE_CONTENT, content);
        newItem.put(UserDataOpenHelper.COL_NOTE_BOOK, color);
        // update in db
        open();
        database.update(UserDataOpenHelper.TABLE_NOTES, newItem, UserDataOpenHelper._ID + " = ?", new String[]{ id });
        close();
    }

    /**
     * All eight columns are NOT NULL, so a null argument makes SQLiteDatabase.insert fail and
     * return -1, which is discarded here. unread is later matched as the text "true" by the unread
     * queries.
     */
    public void insertBookmark(String content, String timestamp, String book, String chapter, String unread, String twi, String eng, String speech) {
        // create the item
        ContentValues newItem = new ContentValues();
        newItem.put(UserDataOpenHelper.COL_BOOKMARK_CONTENT, content);
        newItem.put(UserDataOpenHelper.COL_BOOKMARK_TIMESTAMP, timestamp);
        newItem.put(UserDataOpenHelper.COL_BOOKMARK_BOOK, book);
        newItem.put(UserDataOpenHelper.COL_BOOKMARK_CHAPTER, chapter);
        newItem.put(UserDataOpenHelper.COL_BOOKMARK_UNREAD, unread);
        newItem.put(UserDataOpenHelper.COL_BOOKMARK_BOOKTWI, twi);
        newItem.put(UserDataOpenHelper.COL_BOOKMARK_BOOKENG, eng);
        newItem.put(UserDataOpenHelper.COL_BOOKMARK_BOOKSPEECH, speech);
        // add to db
        open();
        database.insert(UserDataOpenHelper.TABLE_BOOKMARKS, null, newItem);
        close();
    }

    /**
     * Same pattern as insertBookmark for the five note columns.
     */
    public void insertNote(String content, String timestamp, String book, String chapter, String unread) {
        // create the item
        ContentValues newItem = new ContentValues();
        newItem.put(UserDataOpenHelper.COL_NOTE_CONTENT, content);
        newItem.put(UserDataOpenHelper.COL_NOTE_TIMESTAMP, timestamp);
        newItem.put(UserDataOpenHelper.COL_NOTE_BOOK, book);
        newItem.put(UserDataOpenHelper.COL_NOTE_CHAPTER, chapter);
        newItem.put(UserDataOpenHelper.COL_NOTE_UNREAD, unread);
        // add to db
        open();
        // insert assigns the next autoincrement _id, the value updateNote later expects as its id
        // argument.
        database.insert(UserDataOpenHelper.TABLE_NOTES, null, newItem);
        close();
    }

    /**
     * type and audioPath may be null, since only who, message and date are NOT NULL.
     */
    public void insertChat(String who, String message, String date, String type, String audioPath) {
        // create the item
        ContentValues newItem = new ContentValues();
        newItem.put(UserDataOpenHelper.COL_CHAT_WHO, who);
        newItem.put(UserDataOpenHelper.COL_CHAT_MESSAGE, message);
        newItem.put(UserDataOpenHelper.COL_CHAT_DATE, date);
        newItem.put(UserDataOpenHelper.COL_CHAT_TYPE, type);
        newItem.put(UserDataOpenHelper.COL_CHAT_AUDIO_PATH, audioPath);
        // add to db
        open();
        database.insert(UserDataOpenHelper.TABLE_CHATS, null, newItem);
        close();
    }

    /**
     * Removes every bookmark with this content, not just one; deleteBookmarkByContentAndTimestamp
     * also narrows by timestamp when texts repeat.
     */
    public void deleteBookmark(String caption) {
        open();
        // The count of deleted rows returned by delete is discarded, so callers can't tell whether
        // anything matched.
        database.delete(UserDataOpenHelper.TABLE_BOOKMARKS, UserDataOpenHelper.COL_BOOKMARK_CONTENT + " = ?", new String[]{ caption });
        close();
    }

    public void deleteBookmarkByContentAndTimestamp(String content, String timestamp) {
        open();
        database.delete(UserDataOpenHelper.TABLE_BOOKMARKS, UserDataOpenHelper.COL_BOOKMARK_CONTENT + " = ? AND "
                + UserDataOpenHelper.COL_BOOKMARK_TIMESTAMP + " = ?", new String[]{ content, timestamp });
        close();
    }

    /**
     * Like deleteBookmark, removes all notes with matching content.
     */
    public void deleteNote(String caption) {
        open();
        database.delete(UserDataOpenHelper.TABLE_NOTES, UserDataOpenHelper.COL_NOTE_CONTENT + " = ?", new String[]{ caption });
        close();
    }

    /**
     * A chat row is identified by its message and date pair; every row with both values is
     * deleted.
     */
    public void deleteChat(String message, String date) {
        open();
        database.delete(UserDataOpenHelper.TABLE_CHATS, UserDataOpenHelper.COL_CHAT_MESSAGE + " = ? AND "
                + UserDataOpenHelper.COL_CHAT_DATE + " = ?", new String[]{ message, date });
        close();
    }
}
