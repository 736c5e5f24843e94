/*
 * Robolectric test of GoTo's verse picker. The book, chapter and verse spinners each open an
 * AlertDialog list. OK then starts ChatActivity with the choice as string extras, sets
 * isDialogTheme and finishes GoTo. pick opens a spinner and clicks an item in the newest dialog.
 */
package com.pellario.norm.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.pellario.norm.nkomo.ChatActivity;
import com.pellario.yorubabible.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GoToTest {

    @Test
    public void listsTheVersesOfJohn8AndOpensThePickInTheChat() {
        GoTo goTo = Robolectric.buildActivity(GoTo.class, new Intent().putExtra("isDeep", "")).setup().get();

        // The book item is the index of "John" in BookNames.names, so the test follows that
        // array's order.
        pick(goTo, R.id.book_spinner, Arrays.asList(BookNames.names).indexOf("John"));
        // Items are zero-based: item 7 is chapter 8, and item 11 in the verse list below is verse
        // 12.
        pick(goTo, R.id.chap_spinner, 7);
        goTo.findViewById(R.id.verse_spinner).performClick();
        AlertDialog verses = ShadowAlertDialog.getLatestAlertDialog();
        // John 8 has 59 verses, so the verse list is sized from the chosen chapter.
        assertEquals(59, verses.getListView().getAdapter().getCount());
        shadowOf(verses).clickOnItem(11);
        goTo.findViewById(R.id.ok).performClick();

        Intent chat = shadowOf(goTo).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("John", chat.getStringExtra("book"));
        assertEquals("8", chat.getStringExtra("chap"));
        assertEquals("12", chat.getStringExtra("verse"));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(goTo).getBoolean("isDialogTheme", false));
        assertTrue(goTo.isFinishing());
    }

    private static void pick(GoTo goTo, int spinner, int item) {
        goTo.findViewById(spinner).performClick();
        // getLatestAlertDialog is the dialog the click just opened, so this helper needs one click
        // per pick.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }
}
