/*
 * Defines the schema for three SQLite tables (bookmarks, notes, chats) and creates them through
 * SQLiteOpenHelper. UserDataStore builds its queries from these column-name constants, so renaming
 * one changes the SQL everywhere. Bookmarks and notes share the column names content, timestamp,
 * book, chapter and unread.
 */
package com.pellario.norm.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class UserDataOpenHelper extends SQLiteOpenHelper {

   public static final String TABLE_BOOKMARKS = "bookmarks";
   public static final String TABLE_NOTES = "notes";
   public static final String TABLE_CHATS = "chats";
   public static final String _ID = "_id";
   public static final String COL_BOOKMARK_CONTENT = "content";
   public static final String COL_BOOKMARK_TIMESTAMP = "timestamp";
   public static final String COL_BOOKMARK_BOOK = "book";
   public static final String COL_BOOKMARK_CHAPTER = "chapter";
   public static final String COL_BOOKMARK_UNREAD = "unread";
   public static final String COL_BOOKMARK_BOOKTWI = "booktwi";
   public static final String COL_BOOKMARK_BOOKENG = "bookeng";
   public static final String COL_BOOKMARK_BOOKSPEECH = "speechbook";
   public static final String COL_NOTE_CONTENT = "content";
   public static final String COL_NOTE_TIMESTAMP = "timestamp";
   public static final String COL_NOTE_BOOK = "book";
   public static final String COL_NOTE_CHAPTER = "chapter";
   public static final String COL_NOTE_UNREAD = "unread";
   public static final String COL_CHAT_WHO = "who";
   public static final String COL_CHAT_MESSAGE = "message";
   public static final String COL_CHAT_DATE = "date";
   public static final String COL_CHAT_TYPE = "type";
   public static final String COL_CHAT_AUDIO_PATH = "audioPath";

   private static final String DATABASE_CREATE_BOOKMARKS = "CREATE TABLE " +
      TABLE_BOOKMARKS + " (" + _ID + " integer primary key autoincrement, " +
      COL_BOOKMARK_CONTENT + " string not null, " + COL_BOOKMARK_TIMESTAMP + " string not null, " +
      COL_BOOKMARK_BOOK + " string not null, " + COL_BOOKMARK_CHAPTER + " string not null, " +
      COL_BOOKMARK_UNREAD + " string not null, " + COL_BOOKMARK_BOOKTWI + " string not null, " +
      COL_BOOKMARK_BOOKENG + " string not null, " + COL_BOOKMARK_BOOKSPEECH + " string not null);";

   private static final String DATABASE_CREATE_NOTES = "CREATE TABLE " +
      TABLE_NOTES + " (" + _ID + " integer primary key autoincrement, " +
      COL_NOTE_CONTENT + " string not null, " + COL_NOTE_TIMESTAMP + " string not null, " +
      COL_NOTE_BOOK + " string not null, " + COL_NOTE_CHAPTER + " string not null, " +
      COL_NOTE_UNREAD + " string not null);";

   /**
    * Unlike the other two statements this is an instance field; in chats, type and audioPath lack
    * not null, so inserts may leave them null.
    */
   String chatsTableSql = "CREATE TABLE " + TABLE_CHATS + " (" + _ID + " integer primary key autoincrement, " +
           COL_CHAT_WHO + " string not null, " + COL_CHAT_MESSAGE + " string not null, " +
           COL_CHAT_DATE + " string not null, " + COL_CHAT_TYPE + " string, " +
           COL_CHAT_AUDIO_PATH + " string);";

   /**
    * name and version come from the caller; UserDataStore passes "twibible" and 2.
    */
   public UserDataOpenHelper(Context context, String name,
         SQLiteDatabase.CursorFactory factory, int version) {
      super(context, name, factory, version);
   }

   @Override
   public void onCreate(SQLiteDatabase db) {
      // Runs only when the database has no version yet, and creates all three tables in one go.
      db.execSQL(DATABASE_CREATE_BOOKMARKS);
      db.execSQL(DATABASE_CREATE_NOTES);
      db.execSQL(chatsTableSql);
   }

   /** Upgrades only add the chats table; existing data is kept */
   @Override
   public void onUpgrade(SQLiteDatabase db, int oldVersion,
         int newVersion) {
      // Called whenever the stored version is lower than the requested one, whatever the two
      // numbers are. If chats already exists, CREATE TABLE throws and the catch prints it; the
      // upgrade still finishes and the new version is recorded.
      try {
         db.execSQL(chatsTableSql);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
