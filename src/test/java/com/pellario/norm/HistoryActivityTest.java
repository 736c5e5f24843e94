/*
 * Seeds two history entries in the default preferences. The test then checks that HistoryActivity
 * lists them, and that opening one starts the reader with its saved scroll data. It also checks
 * that clearing leaves a single placeholder row that opens nothing.
 */
package com.pellario.norm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ListView;

import com.pellario.norm.utils.NoteItem;
import com.pellario.yorubabible.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    @Test
    public void listsTheChaptersReadReopensOneAndClears() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Entry 1 carries scroll positions and heights: 450 of 1800 gives the Yoruba 25% and 900
        // of 1800 gives the English 50% expected below. Entry 2 has none of these values.
        prefs.edit().putString("book1", "Genesis").putString("chapter1", "Chapter 3").putString("time1", "10:00")
                .putString("bookTitle1", "Jẹnẹsisi").putInt("numOfChapters1", 50)
                .putInt("twiPos1", 450).putInt("twiHeight1", 1800).putInt("engPos1", 900).putInt("engHeight1", 1800)
                .putString("book2", "John").putString("chapter2", "Chapter 1").putString("time2", "09:00").commit();

        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        ListView list = history.getListView();
        assertEquals(2, list.getCount());
        NoteItem first = (NoteItem) list.getItemAtPosition(0);
        // The label joins the time with the book and the number taken from "Chapter 3".
        assertEquals("10:00 - Genesis 3", first.getLabel());
        assertEquals("Reading progress - Yoruba: 25% English: 50%", first.getContent());

        list.performItemClick(null, 0, 0);
        Intent reader = shadowOf(history).getNextStartedActivity();
        assertEquals(ContentActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals("Genesis", reader.getStringExtra("book"));
        assertEquals("Chapter 3", reader.getStringExtra("chapter"));
        assertEquals("Jẹnẹsisi", reader.getStringExtra("bookTitle"));
        assertEquals(50, reader.getIntExtra("numOfChapters", 0));
        // The Yoruba position is what arrives as the starting scroll offset.
        assertEquals(450, reader.getIntExtra("webViewPosY", 0));
        // Opening an entry also closes the history screen.
        assertTrue(history.isFinishing());

        history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        history.findViewById(R.id.delete_all).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The confirm button's work is posted, so the main looper runs before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, history.getListView().getCount());
        assertEquals("Scripture you read appear here", ((NoteItem) history.getListView().getItemAtPosition(0)).getLabel());
        // Clearing removes the keys, so book1 falls back to the default.
        assertEquals("", prefs.getString("book1", ""));

        // The placeholder row opens nothing.
        history.getListView().performItemClick(null, 0, 0);
        assertNull(shadowOf(history).getNextStartedActivity());
        assertFalse(history.isFinishing());
    }
}
