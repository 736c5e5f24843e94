/*
 * Checks the bookmarks tab and screens against a real UserDataStore: bookmark inserts rows as the
 * reader would, bookmarkVerseOfTheDay stores them through VODActivity, and column reads one stored
 * value back by content. The menu is opened on the bookmarks tab with the "fromBookmark" extra,
 * and the helpers of BibleTabsTest find tabs, rows and started intents. With the AsyncTask
 * executor replaced, idle lets each result reach the UI before the checks.
 */
package com.pellario.norm;

import static com.pellario.norm.BibleTabsTest.idle;
import static com.pellario.norm.BibleTabsTest.next;
import static com.pellario.norm.BibleTabsTest.open;
import static com.pellario.norm.BibleTabsTest.row;
import static com.pellario.norm.BibleTabsTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.pellario.norm.utils.UserDataStore;
import com.pellario.yorubabible.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {

    private UserDataStore store;

    @Before
    public void setUp() {
        // The tab's AsyncTasks run their background part at once; results still go through the
        // main looper as on a phone.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Works on the application context, the same database the activities use.
        store = new UserDataStore(RuntimeEnvironment.getApplication());
    }

    /** A bookmark as the reader and the verse-of-the-day screen store it. */
    private void bookmark(String content, String yorubaBook, String chapter, String englishBook) {
        // Stores a fixed date, the unread flag "true" and "(English)" plus the Yoruba name as the
        // book; the tests below read column 5 as that flag.
        store.insertBookmark(content, "01-01-2026", "(English)" + yorubaBook, chapter, "true",
                yorubaBook, "(English)" + yorubaBook, englishBook);
    }

    private MainMenuActivity bookmarksTab() {
        // The "fromBookmark" extra opens the menu with the bookmarks tab.
        return open(MainMenuActivity.class, new Intent().putExtra("fromBookmark", ""));
    }

    @Test
    public void bookmarksAddedOnTheVerseOfTheDayListNewestFirstAndSearchFindsOne() {
        // First day: the screen shows 1 Corinthians 6:18; on another day Philippians 4:6.
        bookmarkVerseOfTheDay();
        // Clearing these two preferences makes the next VODActivity open pick a new verse, as on
        // another day.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("isReadPackedVerses", false).putInt("prefPackedDay", 0).commit();
        bookmarkVerseOfTheDay();

        MainMenuActivity menu = bookmarksTab();
        BookmarksFragment tab = tab(menu, BookmarksFragment.class);
        ListView list = tab.getListView();
        // Newest first: the Philippians bookmark, stored second, is row 0.
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(row(list, 0).getLabel().startsWith("Be careful for nothing"));
        // Row content starts with the Yoruba book and chapter followed by " (".
        assertTrue(row(list, 0).getContent().startsWith("Filipi 4 ("));
        assertTrue(row(list, 1).getContent().startsWith("K\u1ecdrinti Kinni 6 ("));
        // The tab title carries the bookmark count.
        assertEquals("Bookmarks(2)", menu.getSupportActionBar().getTabAt(2).getText().toString());

        // In this tab the vod button opens the search panel.
        tab.getView().findViewById(R.id.vod).performClick();
        AutoCompleteTextView search = tab.getView().findViewById(R.id.autocomplete_search);
        // The uppercase "FLEE" still finds "Flee fornication", so matching ignores case.
        search.setText("FLEE");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals(1, tab.getListView().getAdapter().getCount());
        assertTrue(row(tab.getListView(), 0).getLabel().startsWith("Flee fornication"));
        // The search text is stored verbatim as the "sug1" preference.
        assertEquals("FLEE", PreferenceManager.getDefaultSharedPreferences(menu).getString("sug1", null));

        // A search that finds nothing, right after the list is back, is left the same way.
        tab.getView().findViewById(R.id.back).performClick();
        idle();
        tab.getView().findViewById(R.id.vod).performClick();
        search.setText("locusts");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        // When nothing is found, the list shows a single no_bookmark row instead of a toast.
        assertEquals(menu.getString(R.string.no_bookmark), row(tab.getListView(), 0).getLabel());

        tab.getView().findViewById(R.id.back).performClick();
        idle();
        assertEquals(2, tab.getListView().getAdapter().getCount());
    }

    @Test
    public void sortByBookReordersTheTabAndIsKept() {
        bookmark("Rejoice in the Lord alway", "Filipi", "4", "Philippians");
        bookmark("Be not overcome of evil", "Romu", "12", "Romans");
        // The controller is kept so the activity can be destroyed later in this test.
        ActivityController<MainMenuActivity> controller = Robolectric.buildActivity(MainMenuActivity.class,
                new Intent().putExtra("fromBookmark", "")).setup();
        idle();
        MainMenuActivity menu = controller.get();
        BookmarksFragment tab = tab(menu, BookmarksFragment.class);
        // Without sorting, the newest bookmark, Romans, comes first.
        assertEquals("Be not overcome of evil", row(tab.getListView(), 0).getLabel());
        tab.getView().findViewById(R.id.sort).performClick();
        Intent sortIntent = next(menu, SortBookmarks.class);
        SortBookmarks sort = open(SortBookmarks.class, sortIntent);
        sort.findViewById(R.id.book).performClick();
        // The book choice returns prefSortBookmarks = 2 in the result intent.
        assertEquals(2, shadowOf(sort).getResultIntent().getIntExtra("prefSortBookmarks", -1));
        // Delivers the result to the menu's onActivityResult, as the framework would.
        shadowOf(menu).receiveResult(sortIntent, Activity.RESULT_OK, shadowOf(sort).getResultIntent());
        idle();
        assertEquals("Rejoice in the Lord alway", row(tab.getListView(), 0).getLabel());

        // A new activity after destroy shows the same order, so the sort choice outlives the
        // activity.
        controller.pause().stop().destroy();
        ListView list = tab(bookmarksTab(), BookmarksFragment.class).getListView();
        assertEquals("Rejoice in the Lord alway", row(list, 0).getLabel());
    }

    @Test
    public void tappedBookmarkOpensItsChapterInTheReaderAndIsRead() {
        bookmark("Set me as a seal upon thine heart", "Orin Solomoni", "8", "Song of Solomon");
        MainMenuActivity menu = bookmarksTab();
        ListView list = tab(menu, BookmarksFragment.class).getListView();
        list.performItemClick(null, 0, 0);
        Intent reader = next(menu, ContentActivity.class);
        // The book extra is the stored book column, "(English)" plus the Yoruba name.
        assertEquals("(English)Orin Solomoni", reader.getStringExtra("book"));
        assertEquals("8", reader.getStringExtra("chapter"));
        assertEquals(8, reader.getIntExtra("numOfChapters", 0));
        // The bookmark extra carries the bookmark's content text.
        assertEquals("Set me as a seal upon thine heart", reader.getStringExtra("bookmark"));
        // Opening the bookmark turns its column 5 from "true" to "false".
        assertEquals("false", column("Set me as a seal upon thine heart", 5));
    }

    @Test
    public void listScreenMarksReadSharesAndDeletes() {
        bookmark("Rejoice in the Lord alway", "Filipi", "4", "Philippians");
        bookmark("Be not overcome of evil", "Romu", "12", "Romans");
        MainMenuActivity menu = bookmarksTab();
        ListView tabList = tab(menu, BookmarksFragment.class).getListView();
        // A long press starts BookmarksActivity with one row selected.
        tabList.getOnItemLongClickListener().onItemLongClick(tabList, null, 0, 0);

        BookmarksActivity screen = open(BookmarksActivity.class, next(menu, BookmarksActivity.class));
        assertEquals("1 selected", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        // Only the selected newest bookmark, Romans, is marked read; the other keeps "true".
        screen.findViewById(R.id.unread).performClick();
        assertEquals("false", column("Be not overcome of evil", 5));
        assertEquals("true", column("Rejoice in the Lord alway", 5));

        ListView list = screen.findViewById(R.id.listView1);
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, 1, 1);
        // After the two taps above, both bookmarks are in the shared text.
        screen.findViewById(R.id.share).performClick();
        // The share goes through a chooser, whose EXTRA_INTENT holds the SEND intent.
        Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String shared = send.getStringExtra(Intent.EXTRA_TEXT);
        // Each entry is its content, a newline, then book and chapter, with a blank line between
        // entries.
        assertTrue(shared.startsWith("Be not overcome of evil\nRomu 12\n\nRejoice in the Lord alway\nFilipi 4"));

        list.performItemClick(null, 1, 1);
        screen.findViewById(R.id.delete).performClick();
        // Tapping row 1 again leaves only Romans selected, so one row remains and Romans has no
        // stored row.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(null, column("Be not overcome of evil", 1));

        // Deleting every bookmark returns to the menu on the bookmarks tab and finishes this
        // screen.
        screen.findViewById(R.id.select_all).performClick();
        screen.findViewById(R.id.delete).performClick();
        assertEquals(null, column("Rejoice in the Lord alway", 1));
        assertTrue(next(screen, MainMenuActivity.class).hasExtra("fromBookmark"));
        assertTrue(screen.isFinishing());
    }

    /** Opens the verse-of-the-day screen and taps its bookmark button. */
    private void bookmarkVerseOfTheDay() {
        VODActivity vod = open(VODActivity.class, new Intent());
        vod.findViewById(R.id.bookmark).performClick();
        // Lets the stored bookmark's background work reach the UI before the next step.
        idle();
    }

    private String column(String content, int index) {
        store.open();
        Cursor c = store.queryBookmarksByContent(content);
        // Reads the first matching row's column, or null when no row has that content; cursor and
        // store are closed before returning.
        String value = c.moveToFirst() ? c.getString(index) : null;
        c.close();
        store.close();
        return value;
    }
}
