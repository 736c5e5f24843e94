/*
 * Robolectric tests that open SearchActivity with the extras a drawer sends and check three
 * behaviours. The loaded page holds only the requested chapter and, once the page finishes, the
 * result string is passed to the WebView's find. A menu item the activity adds to a text selection
 * bookmarks the selection and removes it on a second press. A copy made during a selection is put
 * back on the clipboard as plain text. open builds the screen, select fakes an ActionMode carrying
 * a chosen menu, and bookmarkSelection drives the bookmark item with background tasks run inline
 * and the main looper drained afterwards.
 */
package com.pellario.norm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.webkit.WebView;

import com.pellario.norm.utils.UserDataOpenHelper;
import com.pellario.norm.utils.UserDataStore;
import com.pellario.yorubabible.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SearchActivityTest.FindingWebView.class)
public class SearchActivityTest {

    /** Remembers what the page was asked to find (highlight). */
    @Implements(WebView.class)
    public static class FindingWebView extends ShadowWebView {
        /**
         * Static, so the test can read it without a handle to the shadow instance; it holds the
         * last string any shadowed WebView was asked to find.
         */
        static String found;

        @Implementation
        protected void findAllAsync(String find) {
            // Only records the string; no real search runs, so the assertion depends solely on
            // what the activity passed in.
            found = find;
        }
    }

    /** Opens the screen with the extras that the drawers send (no speechBook). */
    private SearchActivity open() {
        // "result" is the text the page is expected to show and highlight; "chapter" goes in as an
        // int, 3, while book names go in as strings.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)
                .putExtra("book", "Genesis").putExtra("bookInTwi", "Jẹnẹsisi").putExtra("chapter", 3)
                .putExtra("result", "Genesis 3:1");
        // setup() takes the activity through create, start and resume, so the page HTML is already
        // loaded when the test inspects it.
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheChapterAndHighlightsTheTerm() {
        SearchActivity search = open();
        WebView page = (WebView) search.findViewById(R.id.webview_english);
        // The shadow keeps the HTML last given to loadDataWithBaseURL, which is where the activity
        // puts the rendered chapter.
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("Genesis 3:1"));
        // Neither the next chapter nor an English-labelled block may appear, so the page holds
        // chapter 3 alone.
        assertFalse(html.contains("Genesis 4") || html.contains("(English)"));

        // The shadow does not report page loads by itself, so the test calls the client's
        // onPageFinished directly; that callback is where the activity asks for the result to be
        // found.
        shadowOf(page).getWebViewClient().onPageFinished(page, null);
        assertEquals("Genesis 3:1", FindingWebView.found);
    }

    /** Starts a text selection whose action mode shows the given menu. */
    private static void select(final SearchActivity search, final Menu menu) {
        // Anonymous ActionMode that overrides only the abstract methods. getMenu returns the
        // caller's menu, which is where the activity adds its items, and finish reports back
        // through onActionModeFinished the way the framework would.
        search.onActionModeStarted(new ActionMode() {
            public void setTitle(CharSequence title) {}
            public void setTitle(int resId) {}
            public void setSubtitle(CharSequence subtitle) {}
            public void setSubtitle(int resId) {}
            public void setCustomView(View view) {}
            public void invalidate() {}
            public void finish() { search.onActionModeFinished(this); }
            public Menu getMenu() { return menu; }
            public CharSequence getTitle() { return null; }
            public CharSequence getSubtitle() { return null; }
            public View getCustomView() { return null; }
            public MenuInflater getMenuInflater() { return null; }
        });
    }

    /** Selects text in the page and taps the Bookmark item that SearchActivity adds. */
    private void bookmarkSelection(SearchActivity search) {
        // Makes AsyncTask work run on the calling thread, so the bookmark write has finished
        // before the looper is idled below.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        final ClipboardManager clipboard = (ClipboardManager) search.getSystemService(Context.CLIPBOARD_SERVICE);
        // When the activity performs Copy on this menu, the override fills the clipboard with the
        // verse text the way a real selection copy would, so the text the activity stores comes
        // from this clip.
        final RoboMenu menu = new RoboMenu(search) {
            @Override
            public boolean performIdentifierAction(int id, int flags) {
                clipboard.setPrimaryClip(ClipData.newPlainText("", "Genesis 3:1"));
                return true;
            }
        };
        // Copy is item 0; clicking index 1 relies on the activity appending its Bookmark item
        // after it.
        menu.add(0, android.R.id.copy, 0, "Copy");
        select(search, menu);
        ((RoboMenuItem) menu.getItem(1)).click();
        // Runs the posted main-thread work, including the toast the tests then read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the book-speech column of the first bookmark whose content is "Genesis 3:1", or null
     * when there is none; the store is opened and closed around the single query.
     */
    private String storedSpeechBook(Context context) {
        UserDataStore store = new UserDataStore(context);
        store.open();
        Cursor cursor = store.queryBookmarksByContent("Genesis 3:1");
        String book = cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow(UserDataOpenHelper.COL_BOOKMARK_BOOKSPEECH)) : null;
        cursor.close();
        store.close();
        return book;
    }

    @Test
    public void aSelectionIsBookmarkedWithTheEnglishBookAndRemovedOnTheSecondPress() {
        // The first press adds the bookmark, and its book-speech falls back to the "book" extra,
        // "Genesis", because open() sends no speechBook.
        SearchActivity search = open();
        bookmarkSelection(search);
        assertEquals("Bookmark Added", ShadowToast.getTextOfLatestToast());
        assertEquals("Genesis", storedSpeechBook(search));

        // The same selection pressed again deletes the row, so the lookup returns null.
        bookmarkSelection(search);
        assertEquals("Bookmark Deleted", ShadowToast.getTextOfLatestToast());
        assertNull(storedSpeechBook(search));
    }

    @Test
    public void aPlainCopyIsPutBackOnceAsPlainText() {
        // Plain menu with no override: the test itself puts an HTML clip on the clipboard after
        // the selection starts, as a copy from the page would.
        SearchActivity search = open();
        ClipboardManager clipboard = (ClipboardManager) search.getSystemService(Context.CLIPBOARD_SERVICE);
        RoboMenu menu = new RoboMenu(search);
        menu.add(0, android.R.id.copy, 0, "Copy");
        select(search, menu);
        clipboard.setPrimaryClip(ClipData.newHtmlText("", "Genesis 3:1", "<b>Genesis 3:1</b>"));
        // The activity has replaced the HTML clip with one under its own label, and the text below
        // is the same verse without markup.
        assertEquals("newTwiClipName", clipboard.getPrimaryClipDescription().getLabel());
        assertEquals("Genesis 3:1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
