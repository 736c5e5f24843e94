package com.pellario.norm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import com.pellario.norm.utils.UserDataStore;
import com.pellario.yorubabible.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ContentActivityTest {

    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    private ContentActivity open(String book, Object chapter) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class).putExtra("book", book);
        if (chapter instanceof Integer) {
            intent.putExtra("chapter", (Integer) chapter);
        } else {
            intent.putExtra("chapter", (String) chapter);
        }
        return Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
    }

    private static String text(ContentActivity reader, int id) {
        return shadowOf((WebView) reader.findViewById(id)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void showsGenesis3InBothLanguagesAndRecordsIt() {
        ContentActivity reader = open("Genesis", "3");

        assertTrue(text(reader, R.id.webview_twi).contains("Jẹnẹsisi 3:1"));
        assertTrue(text(reader, R.id.webview_english).contains("Genesis 3:1"));
        assertFalse(text(reader, R.id.webview_english).contains("Genesis 4"));
        assertEquals("Genesis", prefs.getString("book", ""));
        assertEquals("3", prefs.getString("chap", ""));
        assertEquals("Genesis (Jẹnẹsisi)", prefs.getString("bookTitle", ""));
        assertEquals(50, prefs.getInt("numOfChapters", 0));
        assertEquals("Old Testament", prefs.getString("testament", ""));
        assertEquals("Genesis", prefs.getString("book1", ""));
        assertEquals("Chapter 3", prefs.getString("chapter1", ""));

        reader.findViewById(R.id.next_chapter).performClick();
        assertTrue(text(reader, R.id.webview_english).contains("Genesis 4:1"));
        assertEquals("4", prefs.getString("chap", ""));
        assertEquals("Chapter 4", prefs.getString("chapter1", ""));
        assertEquals("Chapter 3", prefs.getString("chapter2", ""));
    }

    @Test
    public void readsEveryChapterFormAndCrossesBooks() {
        // A bookmark sends "(English)" and the Yoruba name; History sends "Chapter N".
        ContentActivity reader = open("(English)Malaki", "Chapter 4");
        assertTrue(text(reader, R.id.webview_english).contains("Malachi 4:1"));
        assertTrue(text(reader, R.id.webview_twi).contains("Malaki 4:1"));
        reader.findViewById(R.id.next_chapter).performClick();
        assertTrue(text(reader, R.id.webview_english).contains("Matthew 1:1"));
        assertEquals("New Testament", prefs.getString("testament", ""));
        assertEquals("Matthew (Matiu)", prefs.getString("bookTitle", ""));

        reader = open("Exodus", 1);
        reader.findViewById(R.id.prev_chapter).performClick();
        assertTrue(text(reader, R.id.webview_english).contains("Genesis 50:1"));
    }

    @Test
    public void bookmarksAVerse() {
        ContentActivity reader = open("John", "3");
        reader.findViewById(R.id.bookmark).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);

        UserDataStore store = new UserDataStore(reader);
        store.open();
        Cursor bookmark = store.queryBookmarksByContent("1 John 3:1");
        assertTrue(bookmark.moveToFirst());
        assertEquals("3", bookmark.getString(4));
        assertEquals("Johanu", bookmark.getString(6));
        bookmark.close();
        store.close();
    }

    @Test
    public void writesANoteOnTheChapter() {
        ContentActivity reader = open("Genesis", "3");
        reader.findViewById(R.id.write_note).performClick();
        Intent note = shadowOf(reader).getNextStartedActivity();
        assertEquals(NoteActivity.class.getName(), note.getComponent().getClassName());
        assertEquals("Genesis", note.getStringExtra("book"));
        assertEquals(3, note.getIntExtra("chapter", 0));
    }
}
