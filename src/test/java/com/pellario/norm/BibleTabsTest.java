/*
 * Drives the real activities under Robolectric: open builds an activity through setup and lets the
 * main looper run, tab finds a pager page among the FragmentManager's fragments, row reads a
 * NoteItem from a list adapter, and next pops started intents until one targets a given class.
 * Each test taps views or calls performItemClick, then checks list counts, labels, intent extras
 * or preferences. BookmarksTest reuses these static helpers, so their signatures are shared.
 */
package com.pellario.norm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.pellario.norm.utils.NoteItem;
import com.pellario.yorubabible.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BibleTabsTest {

    @Test
    public void testamentTabsListTheirBooksAndTheLastRowSwitchesTab() {
        MainMenuActivity menu = open(MainMenuActivity.class, new Intent());
        ListView oldList = tab(menu, BooksFragment.class).getListView();
        ListView newList = tab(menu, BibleBooksFragment.class).getListView();
        // 39 and 27 books, each list ending in the row that leads to the other testament
        assertEquals(40, oldList.getAdapter().getCount());
        assertEquals(28, newList.getAdapter().getCount());
        // Full-list labels join the English and Yoruba names with " | ".
        assertEquals("Genesis | Jẹnẹsisi", row(oldList, 0).getLabel());
        assertEquals("Malachi | Malaki", row(oldList, 38).getLabel());
        assertEquals("Revelation | Ìfihàn", row(newList, 26).getLabel());

        // Position 39 is the Old Testament's last row, the one that switches tab; the view
        // argument may be null here.
        oldList.performItemClick(null, 39, 39);
        // Lets the pager's page change finish before its current item is read.
        idle();
        // Page 1 is the New Testament tab.
        assertEquals(1, ((ViewPager) menu.findViewById(R.id.pager)).getCurrentItem());
    }

    @Test
    public void searchNarrowsTheListAndBackRestoresIt() {
        MainMenuActivity menu = open(MainMenuActivity.class, new Intent());
        BooksFragment tab = tab(menu, BooksFragment.class);
        tab.getView().findViewById(R.id.search).performClick();
        assertTrue(tab.isSearchPanelVisible());
        AutoCompleteTextView search = tab.getView().findViewById(R.id.autocomplete_book);
        search.setText("Gen");
        // Sends the keyboard's search action, which runs the search as the search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // "Gen" leaves one row, with no switch row, and its label is the plain English name rather
        // than the "English | Yoruba" form.
        assertEquals(1, tab.getListView().getAdapter().getCount());
        assertEquals("Genesis", row(tab.getListView(), 0).getLabel());

        // a search runs over all 66 books, by English or Yoruba name
        search.setText("johanu");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(4, tab.getListView().getAdapter().getCount());

        // Back restores all 40 rows and hides the search panel.
        tab.getView().findViewById(R.id.back).performClick();
        assertEquals(40, tab.getListView().getAdapter().getCount());
        assertEquals(View.GONE, tab.getView().findViewById(R.id.search_panel).getVisibility());

        // nothing found: a message, and the whole list stays
        search.setText("Zzz");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // ShadowToast holds the text of the last toast shown.
        assertEquals("No result found", ShadowToast.getTextOfLatestToast());
        assertEquals(40, tab.getListView().getAdapter().getCount());
    }

    @Test
    public void theOldTestamentTitleShowsAllItsBooksAgain() {
        MainMenuActivity menu = open(MainMenuActivity.class, new Intent());
        BooksFragment tab = tab(menu, BooksFragment.class);
        tab.getView().findViewById(R.id.search).performClick();
        AutoCompleteTextView search = tab.getView().findViewById(R.id.autocomplete_book);
        search.setText("sam");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // "sam" leaves two rows.
        assertEquals(2, tab.getListView().getAdapter().getCount());

        TextView title = tab.getView().findViewById(R.id.book_title);
        // Tapping the title restores the full list, shows "Old Testament" and stores
        // prefLastOpenedOldTesta as true.
        title.performClick();
        assertEquals(40, tab.getListView().getAdapter().getCount());
        assertEquals("Old Testament", title.getText().toString());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(menu).getBoolean("prefLastOpenedOldTesta", false));
    }

    @Test
    public void bookTapOpensItsChapterPickerAndAChapterOpensTheReader() {
        MainMenuActivity menu = open(MainMenuActivity.class, new Intent());
        ListView newList = tab(menu, BibleBooksFragment.class).getListView();
        // Position 1 of the New Testament list is Mark.
        newList.performItemClick(null, 1, 1);
        Intent picker = next(menu, ChaptersGridDialogActivity.class);
        assertEquals("Mark", picker.getStringExtra("book"));
        // bookTitle takes the form "English (Yoruba)".
        assertEquals("Mark (Maku)", picker.getStringExtra("bookTitle"));

        ChaptersGridDialogActivity chapters = open(ChaptersGridDialogActivity.class, picker);
        GridView grid = chapters.findViewById(R.id.gridView1);
        // One grid cell per chapter, 16 for Mark.
        assertEquals(16, grid.getAdapter().getCount());
        // The picker's vod button also opens VODActivity.
        chapters.findViewById(R.id.vod).performClick();
        next(chapters, VODActivity.class);
        // Cell position 2 gives the chapter as the string "3", position plus one.
        grid.performItemClick(null, 2, 2);
        Intent reader = next(chapters, ContentActivity.class);
        assertEquals("Mark", reader.getStringExtra("book"));
        assertEquals("3", reader.getStringExtra("chapter"));
        assertEquals(16, reader.getIntExtra("numOfChapters", 0));
        // The picker finishes itself once it has opened the reader.
        assertTrue(chapters.isFinishing());
    }

    @Test
    public void continueReadingReopensTheLastChapter() {
        // Written and committed before the activity is built, so the menu reads the last chapter
        // at startup.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("book", "Ruth").putString("bookTitle", "Ruth (Rutu)").putString("chap", "2")
                .putInt("numOfChapters", 4).putString("testament", "Old Testament").commit();
        MainMenuActivity menu = open(MainMenuActivity.class, new Intent());
        ListView oldList = tab(menu, BooksFragment.class).getListView();
        assertEquals("Continue reading Ruth 2", row(oldList, 0).getLabel());
        // The "Continue reading" row on top makes 41 rows.
        assertEquals(41, oldList.getAdapter().getCount());

        oldList.performItemClick(null, 0, 0);
        Intent reader = next(menu, ContentActivity.class);
        assertEquals("Ruth|2|4", reader.getStringExtra("book") + "|" + reader.getStringExtra("chapter")
                + "|" + reader.getIntExtra("numOfChapters", 0));

        // with the extra row on top, a book row still opens its own book
        menu = open(MainMenuActivity.class, new Intent());
        tab(menu, BooksFragment.class).getListView().performItemClick(null, 1, 1);
        assertEquals("Genesis", next(menu, ChaptersGridDialogActivity.class).getStringExtra("book"));
    }

    @Test
    public void bookPickerDialogReturnsThePickedChapterWithoutOpeningTheReader() {
        BooksDialogActivity books = open(BooksDialogActivity.class, new Intent());
        ListView oldList = books.findViewById(R.id.listView1);
        // This dialog's lists hold only the books: 39 and 27 rows, without extra rows.
        assertEquals(39, oldList.getAdapter().getCount());
        assertEquals(27, ((ListView) books.findViewById(R.id.listView2)).getAdapter().getCount());
        // Position 7 is Ruth.
        oldList.performItemClick(null, 7, 7);
        // The chapter picker is started for a result, so its intent is read from that queue.
        Intent pick = shadowOf(books).getNextStartedActivityForResult().intent;
        assertEquals("Ruth (Rutu)", pick.getStringExtra("bookTitle"));

        ActivityController<ChaptersGridDialogActivity> grid = Robolectric.buildActivity(ChaptersGridDialogActivity.class, pick);
        // The calling activity is set before setup, so the picker starts as one started for a
        // result.
        shadowOf(grid.get()).setCallingActivity(books.getComponentName());
        ChaptersGridDialogActivity chapters = grid.setup().get();
        // Clears whatever setup started, so the next check sees only the tap.
        shadowOf(chapters).clearNextStartedActivities();
        ((GridView) chapters.findViewById(R.id.gridView1)).performItemClick(null, 1, 1);
        // Cell 1 (chapter 2) starts no activity; the picker returns the choice as its result
        // instead.
        assertNull(shadowOf(chapters).getNextStartedActivity());

        // Hands the picker's result to the book dialog as the framework would; the dialog passes
        // it on as its own result and finishes.
        shadowOf(books).receiveResult(pick, Activity.RESULT_OK, shadowOf(chapters).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(books).getResultCode());
        Intent result = shadowOf(books).getResultIntent();
        assertEquals("Ruth|2|4", result.getStringExtra("book") + "|" + result.getStringExtra("chapter")
                + "|" + result.getIntExtra("numOfChapters", 0));
        assertTrue(books.isFinishing());
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup runs create, start and resume before the looper is idled.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The activity that {@code from} started last, checked to be of the given type. */
    static Intent next(Activity from, Class<?> type) {
        // Each call pops one started intent, so intents skipped by the loop are gone for later
        // calls; every popped intent has to name a component.
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && !type.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        // Fails with the class name when the queue runs out without a match.
        assertTrue("no " + type.getSimpleName() + " started", intent != null);
        return intent;
    }

    static <T extends Fragment> T tab(MainMenuActivity menu, Class<T> type) {
        // The pager's pages are added to the activity's FragmentManager, so a page that has not
        // been created fails with an AssertionError.
        for (Fragment f : menu.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    static NoteItem row(ListView list, int position) {
        // Assumes the adapter's items are NoteItems; any other type throws ClassCastException.
        return (NoteItem) list.getAdapter().getItem(position);
    }

    /** Lets queued work and the screens' short animations run. */
    static void idle() {
        // Advances the paused main looper's clock by two seconds, running every message posted or
        // due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
