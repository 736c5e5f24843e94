/*
 * Drives the notes feature end to end under Robolectric. Notes are seeded straight into
 * UserDataStore, then each screen is opened from the intent the previous screen started: a click
 * is made, next() takes that intent and checks its target, and open() builds the screen from it.
 * Results are checked through the list adapters and by querying the store again with count() and
 * column(), which open and close the store around each query. Screen work is posted to the main
 * looper and some changes animate, so every action that touches the store or the UI is followed by
 * idle() before anything is asserted.
 */
package com.pellario.norm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pellario.norm.utils.NoteItem;
import com.pellario.norm.utils.UserDataStore;
import com.pellario.yorubabible.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    /**
     * Direct handle on the note database. It seeds notes before a screen opens and reads back what
     * the screens wrote. It is opened only around each direct query.
     */
    private UserDataStore store;

    @Before
    public void setUp() {
        // The screens' AsyncTasks run their background part at once; results still go through
        // the main looper as on a phone.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Built on the Robolectric application, so the notes it inserts are the ones the screens
        // list.
        store = new UserDataStore(RuntimeEnvironment.getApplication());
    }

    @Test
    public void noteWrittenFromTheTabIsListedAndFoundBySearch() {
        // Seeded first, so the note written through the editor later must be listed above it at
        // row 0.
        store.insertNote("Pray always", "01-01-2026 08:00:AM", "Luke 18", "", "true");
        // The fromNotes extra opens the menu with the notes tab among its fragments, which
        // notesTab() needs or else it fails.
        MainMenuActivity menu = open(MainMenuActivity.class, new Intent().putExtra("fromNotes", ""));
        // The tab's fab starts GenNoteActivity; next() checks that before the editor is built from
        // the intent.
        notesTab(menu).getView().findViewById(R.id.fab).performClick();

        GenNoteActivity editor = open(GenNoteActivity.class, next(menu, GenNoteActivity.class));
        ((EditText) editor.findViewById(R.id.verse)).setText("John 13");
        ((EditText) editor.findViewById(R.id.enter_note)).setText("Love one another");
        // A first save inserts and toasts "Note Saved"; a later save of the same note toasts "Note
        // Updated" instead, as the next test shows.
        editor.findViewById(R.id.save).performClick();
        idle();
        assertEquals("Note Saved", ShadowToast.getTextOfLatestToast());
        // Close starts MainMenuActivity again, so a fresh menu is built from that intent to see
        // the reloaded list.
        editor.findViewById(R.id.close).performClick();

        menu = open(MainMenuActivity.class, next(editor, MainMenuActivity.class));
        NotesFragment tab = notesTab(menu);
        assertEquals("Love one another", row(tab.getListView(), 0).getLabel());
        // The row's content begins with the verse reference typed into the verse field.
        assertTrue(row(tab.getListView(), 0).getContent().startsWith("John 13"));
        assertEquals("Pray always", row(tab.getListView(), 1).getLabel());

        // The vod button opens the search panel that holds the autocomplete field.
        tab.getView().findViewById(R.id.vod).performClick();
        AutoCompleteTextView search = tab.getView().findViewById(R.id.autocomplete_search);
        // An all-capitals query still matches "Love one another", so matching ignores case, and
        // the query itself is kept in the sug1 preference.
        search.setText("LOVE");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals(1, tab.getListView().getAdapter().getCount());
        assertEquals("Love one another", row(tab.getListView(), 0).getLabel());
        assertEquals("LOVE", PreferenceManager.getDefaultSharedPreferences(menu).getString("sug1", null));

        // Leaving the search brings the whole list and the search/sort bar back.
        tab.closeSearchPanel();
        idle();
        assertEquals(2, tab.getListView().getAdapter().getCount());
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.myNavigationBar).getVisibility());

        // So does a search that finds nothing.
        tab.getView().findViewById(R.id.vod).performClick();
        search.setText("locusts");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        // A search with no match leaves one placeholder row labelled with the no_note string, not
        // an empty list.
        assertEquals(menu.getString(R.string.no_note), row(tab.getListView(), 0).getLabel());
        tab.closeSearchPanel();
        idle();
        assertEquals(2, tab.getListView().getAdapter().getCount());
    }

    @Test
    public void savingAgainUpdatesTheSameNoteAndABlankNoteIsRefusedButNotTheNextOne() {
        // After the first save, pressing fab re-enables the text field, and the second save
        // changes the same row: one row in all, holding the new text.
        GenNoteActivity editor = open(GenNoteActivity.class, new Intent().putExtra("fromTab", ""));
        EditText text = editor.findViewById(R.id.enter_note);
        text.setText("First thought");
        editor.findViewById(R.id.save).performClick();
        idle();
        editor.findViewById(R.id.fab).performClick();
        idle();
        assertTrue(text.isEnabled());
        text.setText("Second thought");
        editor.findViewById(R.id.save).performClick();
        idle();
        assertEquals("Note Updated", ShadowToast.getTextOfLatestToast());
        assertEquals(1, count(null));
        assertEquals(1, count("Second thought"));

        // Cleared so that the blank save below can be shown to raise no toast at all.
        ShadowToast.reset();
        GenNoteActivity blank = open(GenNoteActivity.class, new Intent());
        ((EditText) blank.findViewById(R.id.enter_note)).setText("   ");
        // Whitespace-only text is refused with no toast and no new row, yet the field is still
        // locked as after a save.
        blank.findViewById(R.id.save).performClick();
        idle();
        assertNull(ShadowToast.getLatestToast());
        assertFalse(blank.findViewById(R.id.enter_note).isEnabled());
        assertEquals(1, count(null));

        // A note typed after the empty save is stored, not taken for an update.
        blank.findViewById(R.id.fab).performClick();
        idle();
        ((EditText) blank.findViewById(R.id.enter_note)).setText("Third thought");
        blank.findViewById(R.id.save).performClick();
        idle();
        // "Note Saved" rather than "Note Updated" shows the refused blank save left no note behind
        // for this save to overwrite.
        assertEquals("Note Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(1, count("Third thought"));
    }

    @Test
    public void editorDrawerLastRowOffersProThroughTheHomeScreen() {
        GenNoteActivity editor = open(GenNoteActivity.class, new Intent());
        ListView drawer = editor.findViewById(R.id.drawer_main);
        // Nine drawer rows, so position 8 is the last one.
        assertEquals(9, drawer.getAdapter().getCount());
        // Only position and id reach the item listener, so a null view is enough here.
        drawer.performItemClick(null, 8, 8);
        // The confirmation dialog's Yes starts MainMainMenu with isRedirect set.
        clickYes();
        assertTrue(next(editor, MainMainMenu.class).hasExtra("isRedirect"));
    }

    @Test
    public void tappedNoteOpensInDetailAndAnEditChangesThatNote() {
        store.insertNote("Old words", "01-01-2026 08:00:AM", "Ruth 1", "", "true");
        MainMenuActivity menu = open(MainMenuActivity.class, new Intent().putExtra("fromNotes", ""));
        ListView list = notesTab(menu).getListView();
        // Tapping row 0 opens NoteDetailActivity for the only note.
        list.performItemClick(null, 0, 0);

        NoteDetailActivity detail = open(NoteDetailActivity.class, next(menu, NoteDetailActivity.class));
        EditText text = detail.findViewById(R.id.enter_note);
        assertEquals("Old words", text.getText().toString());
        // The detail screen opens read-only; fab must be pressed before the text can be edited.
        assertFalse(text.isEnabled());
        detail.findViewById(R.id.fab).performClick();
        idle();
        ((TextView) detail.findViewById(R.id.verse)).setText("Ruth 2");
        text.setText("New words");
        detail.findViewById(R.id.save).performClick();
        idle();

        assertEquals("Note Updated", ShadowToast.getTextOfLatestToast());
        // The store's column layout follows insertNote's arguments: 1 content, 2 time, 3 verse, 4
        // the fourth argument, 5 the flag. So the edit replaced content and verse and set the flag
        // to "false".
        store.open();
        Cursor c = store.queryNotes();
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertEquals("New words", c.getString(1));
        assertEquals("Ruth 2", c.getString(3));
        assertEquals("false", c.getString(5));
        c.close();
        store.close();
    }

    @Test
    public void notesScreenDeletesWithUndoTogglesReadAndLeavesWhenAllAreGone() {
        store.insertNote("Keep this", "01-01-2026 08:00:AM", "Acts 2", "", "true");
        store.insertNote("Gone soon", "02-01-2026 09:30:PM", "Acts 3", "4", "true");
        MainMenuActivity menu = open(MainMenuActivity.class, new Intent().putExtra("fromNotes", ""));
        ListView tabList = notesTab(menu).getListView();
        // "Gone soon" was inserted later and so sits at row 0; the long press opens NotesActivity
        // with that one note selected.
        tabList.getOnItemLongClickListener().onItemLongClick(tabList, null, 0, 0);

        NotesActivity notes = open(NotesActivity.class, next(menu, NotesActivity.class));
        assertEquals("1 selected", ((TextView) notes.findViewById(R.id.title)).getText().toString());
        notes.findViewById(R.id.delete).performClick();
        clickYes();
        assertEquals(0, count("Gone soon"));
        notes.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_action).performClick();
        idle();
        assertEquals("02-01-2026 09:30:PM|Acts 3|4|true",
                column("Gone soon", 2) + "|" + column("Gone soon", 3) + "|" + column("Gone soon", 4) + "|" + column("Gone soon", 5));

        ListView list = notes.findViewById(R.id.listView1);
        // Checks the first row, "Gone soon", so that "unread" flips only its flag to "false" while
        // "Keep this" stays "true".
        list.getChildAt(0).findViewById(R.id.checkBox1).performClick();
        notes.findViewById(R.id.unread).performClick();
        idle();
        assertEquals("false|true", column("Gone soon", 5) + "|" + column("Keep this", 5));

        notes.findViewById(R.id.select_all).performClick();
        notes.findViewById(R.id.delete).performClick();
        clickYes();
        // With every note deleted, the screen starts the menu with fromNotes and finishes itself.
        assertEquals(0, count(null));
        Intent back = next(notes, MainMenuActivity.class);
        assertTrue(back.hasExtra("fromNotes"));
        assertTrue(notes.isFinishing());
    }

    @Test
    public void sortChoiceReordersTheTab() {
        store.insertNote("apple", "01-01-2026 08:00:AM", "Ruth", "1", "true");
        store.insertNote("banana", "01-01-2026 09:00:AM", "Acts", "1", "true");
        MainMenuActivity menu = open(MainMenuActivity.class, new Intent().putExtra("fromNotes", ""));
        NotesFragment tab = notesTab(menu);
        // Before sorting, banana, the note with the later time, is listed first.
        assertEquals("banana", row(tab.getListView(), 0).getLabel());

        tab.getView().findViewById(R.id.sort).performClick();
        Intent sortIntent = next(menu, SortNotes.class);
        SortNotes sort = open(SortNotes.class, sortIntent);
        // Choosing content in the sort picker sets RESULT_OK.
        sort.findViewById(R.id.content).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(sort).getResultCode());
        // Robolectric does not pass a finished activity's result back to its caller, so the result
        // is handed to the menu by hand before idle() lets the tab reload.
        shadowOf(menu).receiveResult(sortIntent, Activity.RESULT_OK, shadowOf(sort).getResultIntent());
        idle();
        // Sorted by content, apple now comes before banana.
        assertEquals("apple", row(tab.getListView(), 0).getLabel());
    }

    @Test
    public void chapterNoteDialogStoresItsNoteOnTheBookAndChapter() {
        // Given only book and chapter, the dialog shows them joined as "Genesis 3". On save it
        // stores the book in column 3 and the chapter as the text "3" in column 4.
        NoteActivity dialog = open(NoteActivity.class,
                new Intent().putExtra("book", "Genesis").putExtra("chapter", 3));
        assertEquals("Genesis 3", ((TextView) dialog.findViewById(R.id.verse)).getText().toString());
        ((EditText) dialog.findViewById(R.id.enter_note)).setText("God made light");
        dialog.findViewById(R.id.save).performClick();
        idle();
        assertEquals("Note Saved", ShadowToast.getTextOfLatestToast());
        assertEquals("Genesis", column("God made light", 3));
        assertEquals("3", column("God made light", 4));
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume. idle() then lets the loads
        // it posted finish before the caller looks at its views.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The activity that {@code from} started last, checked to be of the given type. */
    private static Intent next(Activity from, Class<?> type) {
        // Each call takes the intent off the started-activity queue, so every start must be read
        // once and in order.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static NotesFragment notesTab(MainMenuActivity menu) {
        // The tab has to be found among the menu's fragments because it is not reachable by id.
        for (Fragment f : menu.getSupportFragmentManager().getFragments()) {
            if (f instanceof NotesFragment) return (NotesFragment) f;
        }
        throw new AssertionError("Notes tab not shown");
    }

    private static NoteItem row(ListView list, int position) {
        // Only valid for the notes adapters, whose items are NoteItem.
        return (NoteItem) list.getAdapter().getItem(position);
    }

    private static void clickYes() {
        // Always the newest dialog, so it must be called straight after the action that raised it.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Lets queued work and the screens' short animations run. */
    private static void idle() {
        // Runs 1500 ms of main-looper time, long enough for the screens' delays to run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    private int count(String content) {
        store.open();
        // A null content counts every note; otherwise only the notes whose content matches.
        Cursor c = content == null ? store.queryNotes() : store.queryNotesByContent(content);
        int n = c.getCount();
        c.close();
        store.close();
        return n;
    }

    private String column(String content, int index) {
        store.open();
        Cursor c = store.queryNotesByContent(content);
        // Reads the first matching row, or null when no note matches. The index follows the column
        // layout noted in the detail test.
        String value = c.moveToFirst() ? c.getString(index) : null;
        c.close();
        store.close();
        return value;
    }
}
