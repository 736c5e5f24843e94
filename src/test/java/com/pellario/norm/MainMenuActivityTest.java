/*
 * Checks MainMenuActivity's four tabs, whose bookmark and note labels count unread items. It also
 * checks that each drawer entry starts one screen and that back returns to MainMainMenu. The
 * counts come from a UserDataStore seeded before the activity starts, and refresh() reads them
 * again.
 */
package com.pellario.norm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.view.KeyEvent;
import android.widget.ListView;

import com.pellario.norm.utils.NoteItem;
import com.pellario.norm.utils.UserDataStore;
import com.pellario.yorubabible.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainMenuActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private MainMenuActivity start() {
        return Robolectric.buildActivity(MainMenuActivity.class).setup().get();
    }

    @Test
    public void fourTabsCountUnreadItemsAndRefreshUpdatesTheCounts() {
        UserDataStore store = new UserDataStore(app);
        // Each item is inserted with the flag "true", and the tabs below count it as one unread
        // item.
        store.insertBookmark("In the beginning", "1700000000000", "Genesis", "1", "true", "Genesisi", "Genesis", "Genesis");
        store.insertNote("Read again", "1700000000001", "John", "3", "true");

        MainMenuActivity tabs = start();
        ActionBar bar = tabs.getSupportActionBar();
        assertEquals(4, bar.getTabCount());
        assertEquals("Old Testament", bar.getTabAt(0).getText());
        assertEquals("New Testament", bar.getTabAt(1).getText());
        assertEquals("Bookmarks(1)", bar.getTabAt(2).getText());
        assertEquals("Notes(1)", bar.getTabAt(3).getText());

        tabs.onIndexChanged(3);
        // onIndexChanged moves the pager to the chosen tab.
        assertEquals(3, ((android.support.v4.view.ViewPager) tabs.findViewById(R.id.pager)).getCurrentItem());

        store.markBookmarkRead("In the beginning");
        // Once the bookmark is marked read, refresh drops its count. A count of zero removes the
        // brackets from the label.
        tabs.refresh();
        assertEquals("Bookmarks", bar.getTabAt(2).getText());
        assertEquals("Notes(1)", bar.getTabAt(3).getText());
    }

    @Test
    public void eachDrawerEntryOpensTheScreenItNames() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainMenuActivity tabs = start();
        ListView drawer = (ListView) tabs.findViewById(R.id.drawer_main);
        // Position 0 has no screen and is skipped. Each later index names the class its drawer
        // entry must start.
        Class<?>[] screens = {null, RecordingsActivity.class, SearchActivity.class, NotesActivity.class,
                BookmarksActivity.class, Donate.class, PreferencesMenu.class, AboutApp.class, AudioLanguage.class};
        for (int position = 1; position < screens.length; position++) {
            drawer.performItemClick(null, position, position);
            Intent started = shadowOf(tabs).getNextStartedActivity();
            // The drawer label is the failure message, so a mismatch names the entry that failed.
            assertEquals(((NoteItem) drawer.getItemAtPosition(position)).getLabel(), screens[position].getName(),
                    started.getComponent().getClassName());
        }
    }

    @Test
    public void backReturnsToTheHomeScreen() {
        MainMenuActivity tabs = start();
        tabs.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(tabs.isFinishing());
        // Back finishes the tabs and starts the home screen.
        assertEquals(MainMainMenu.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
    }
}
