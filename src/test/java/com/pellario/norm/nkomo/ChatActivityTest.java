package com.pellario.norm.nkomo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pellario.norm.utils.UserDataStore;
import com.pellario.yorubabible.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @Test
    public void deepLinkShowsTheCardWhichBookmarksAndShowsTheEnglishText() throws Exception {
        // The extras GoTo's deep link sends for John 3:16.
        Intent deep = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("isDeep", "").putExtra("book", "John").putExtra("chap", "3").putExtra("verse", "16");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, deep).setup().get();
        ListView list = chat.findViewById(R.id.list);
        assertEquals(1, list.getCount());
        shadowOf(list).populateItems();
        View card = list.getChildAt(0);
        assertEquals("Johanu 3:16 (Yoruba)", ((TextView) card.findViewById(R.id.txtInfo)).getText().toString());
        assertEquals(View.VISIBLE, card.findViewById(R.id.placeCard).getVisibility());
        assertEquals("Scripture: Yoruba", ((TextView) card.findViewById(R.id.lang)).getText().toString());

        card.findViewById(R.id.bookmark).performClick();
        UserDataStore store = new UserDataStore(chat);
        for (int i = 0; i < 200 && !"Added to bookmarks".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        store.open();
        Cursor c = store.queryBookmarksByContentAndTimestamp("From Ojo chat: Johanu 3:16",
                "Johanu 3:16 (Yoruba) Color:yellow");
        assertEquals(1, c.getCount());
        c.close();
        store.close();

        // The label hides and shows the translations; KJV adds the English card.
        View panel = card.findViewById(R.id.langs_panel);
        card.findViewById(R.id.lang).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        card.findViewById(R.id.lang).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        card.findViewById(R.id.kjv).performClick();
        assertEquals(2, list.getCount());
        RowViewHolder english = (RowViewHolder) list.getItemAtPosition(1);
        assertEquals("John 3:16 (KJV)", english.getLabel());
        assertTrue(english.getTime().endsWith("X6:KJV"));

        // Both cards are kept in the chats table and come back on the next opening.
        ChatActivity again = Robolectric.buildActivity(ChatActivity.class).setup().get();
        assertEquals(2, ((ListView) again.findViewById(R.id.list)).getCount());
    }
}
