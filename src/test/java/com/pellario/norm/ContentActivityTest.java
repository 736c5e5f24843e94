/*
 * Drives ContentActivity under Robolectric and checks what it shows and what it records. Each test
 * opens the reader through open(), which builds the same launch intent with the chapter as an
 * Integer or a String, then reads the HTML last loaded into the Yoruba and English WebViews
 * through text(). Clicks on the reader's buttons lead to the screens it starts, and results are
 * handed back by hand with receiveResult, because nothing delivers them between activities here.
 * The default shared preferences hold both the reader's current position and its reading history,
 * so assertions look at keys such as chap and chapter1.
 */
package com.pellario.norm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;

import com.pellario.norm.utils.BibleVerseUtils;
import com.pellario.norm.utils.GoToAudio;
import com.pellario.norm.utils.UserDataStore;
import com.pellario.yorubabible.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ContentActivityTest {

    /**
     * Read after each step: the reader writes its current book and chapter here and shifts earlier
     * entries down the numbered history keys.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    /**
     * chapter must be an Integer or a String, since anything else fails the String cast. Both
     * forms are tried because the reader's callers pass the chapter either way.
     */
    private ContentActivity open(String book, Object chapter) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class).putExtra("book", book);
        if (chapter instanceof Integer) {
            intent.putExtra("chapter", (Integer) chapter);
        } else {
            intent.putExtra("chapter", (String) chapter);
        }
        // setup() runs create, start and resume, so the chapter is already loaded when this
        // returns.
        return Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
    }

    private static String text(ContentActivity reader, int id) {
        // Only the last loadDataWithBaseURL call counts, and a chapter change replaces it, so this
        // always reflects the chapter now shown.
        return shadowOf((WebView) reader.findViewById(id)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void showsGenesis3InBothLanguagesAndRecordsIt() {
        ContentActivity reader = open("Genesis", "3");

        assertTrue(text(reader, R.id.webview_twi).contains("Jẹnẹsisi 3:1"));
        assertTrue(text(reader, R.id.webview_english).contains("Genesis 3:1"));
        // Checks that only the requested chapter is loaded, not the one after it.
        assertFalse(text(reader, R.id.webview_english).contains("Genesis 4"));
        assertEquals("Genesis", prefs.getString("book", ""));
        assertEquals("3", prefs.getString("chap", ""));
        assertEquals("Genesis (Jẹnẹsisi)", prefs.getString("bookTitle", ""));
        // Genesis has 50 chapters, the count the reader keeps for the book it shows.
        assertEquals(50, prefs.getInt("numOfChapters", 0));
        assertEquals("Old Testament", prefs.getString("testament", ""));
        assertEquals("Genesis", prefs.getString("book1", ""));
        assertEquals("Chapter 3", prefs.getString("chapter1", ""));

        // Moving on writes history again: chapter 4 becomes entry 1 and chapter 3 moves down to
        // entry 2.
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
        // Malachi 4 is the last chapter of its book, so next crosses into Matthew 1 and the
        // testament changes with it.
        reader.findViewById(R.id.next_chapter).performClick();
        assertTrue(text(reader, R.id.webview_english).contains("Matthew 1:1"));
        assertEquals("New Testament", prefs.getString("testament", ""));
        assertEquals("Matthew (Matiu)", prefs.getString("bookTitle", ""));

        // This is the Integer form of the chapter. Previous from Exodus 1 goes back to the last
        // chapter of Genesis, 50.
        reader = open("Exodus", 1);
        reader.findViewById(R.id.prev_chapter).performClick();
        assertTrue(text(reader, R.id.webview_english).contains("Genesis 50:1"));
    }

    @Test
    public void bookmarksAVerse() {
        ContentActivity reader = open("John", "3");
        reader.findViewById(R.id.bookmark).performClick();
        // Picks the second entry of the list that the bookmark button opens.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);

        UserDataStore store = new UserDataStore(reader);
        store.open();
        // The bookmark is found by its stored content. Column 4 holds the chapter and column 6 the
        // Yoruba book name.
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
        // The chapter arrived as the text "3" but is passed on as an int.
        assertEquals(3, note.getIntExtra("chapter", 0));
    }

    @Test
    public void bookPickerResultOpensInTheReader() {
        ContentActivity reader = open("Genesis", "3");
        reader.findViewById(R.id.go_to).performClick();
        ShadowActivity.IntentForResult books = shadowOf(reader).getNextStartedActivityForResult();
        BooksDialogActivity dialog = BibleTabsTest.open(BooksDialogActivity.class, books.intent);
        ((ListView) dialog.findViewById(R.id.listView1)).performItemClick(null, 7, 7);
        // Position 7, clicked just above, is Ruth, the eighth book counting Genesis as 0. The book
        // list then starts the chapter grid for a result.
        Intent pick = shadowOf(dialog).getNextStartedActivityForResult().intent;
        ActivityController<ChaptersGridDialogActivity> grid = Robolectric.buildActivity(ChaptersGridDialogActivity.class, pick);
        // The grid returns its result to its caller, so the calling activity has to be set before
        // setup.
        shadowOf(grid.get()).setCallingActivity(dialog.getComponentName());
        ChaptersGridDialogActivity chapters = grid.setup().get();
        ((GridView) chapters.findViewById(R.id.gridView1)).performItemClick(null, 1, 1);
        // Grid position 1, clicked just above, is chapter 2. The result goes back by hand, first
        // from the grid to the book list and then from the book list to the reader.
        shadowOf(dialog).receiveResult(pick, Activity.RESULT_OK, shadowOf(chapters).getResultIntent());
        shadowOf(reader).receiveResult(books.intent, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());

        assertTrue(text(reader, R.id.webview_english).contains("Ruth 2:1"));
        assertEquals("Chapter 2", prefs.getString("chapter1", ""));
        assertEquals("Ruth", prefs.getString("book1", ""));
    }

    @Test
    public void listenPlaysTheDownloadedChapterAlsoFromGoToAudio() throws Exception {
        // Where the Yoruba downloader (language 0, the default) writes John 3.
        AudioPrefs audioPrefs = Robolectric.buildActivity(AudioPrefs.class).setup().get();
        File file = new File(audioPrefs.copyrightDir, BibleVerseUtils.extractVerseLink("John", 3, 0));
        Files.write(file.toPath(), new byte[]{1});
        // One byte is enough because the shadow player reads none of it. The registered info gives
        // it a 1000 ms duration and no preparation delay, so playback starts at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));

        ContentActivity reader = open("John", "3");
        reader.findViewById(R.id.play).performClick();
        assertEquals(DataSource.toDataSource(file.getPath()), shadowOf(reader.player).getDataSource());
        assertTrue(reader.player.isPlaying());
        // A second click stops playback and drops the player, which is why the field is null
        // afterwards.
        reader.findViewById(R.id.play).performClick();
        assertEquals(null, reader.player);

        // A long click opens GoToAudio with the current book and chapter. Its OK result starts
        // playback again.
        reader.findViewById(R.id.play).performLongClick();
        ShadowActivity.IntentForResult goTo = shadowOf(reader).getNextStartedActivityForResult();
        assertEquals("John|3", goTo.intent.getStringExtra("book") + "|" + goTo.intent.getIntExtra("chap", 0));
        GoToAudio picker = Robolectric.buildActivity(GoToAudio.class, goTo.intent).setup().get();
        picker.findViewById(R.id.ok).performClick();
        shadowOf(reader).receiveResult(goTo.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue(reader.player.isPlaying());

        // A chapter not downloaded: a message that leads to the audio settings.
        reader.findViewById(R.id.next_chapter).performClick();
        // John 4 has no file, so play shows a dialog instead of starting.
        reader.findViewById(R.id.play).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Audio not downloaded", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        BibleTabsTest.idle();
        BibleTabsTest.next(reader, AudioPrefs.class);
    }
}
