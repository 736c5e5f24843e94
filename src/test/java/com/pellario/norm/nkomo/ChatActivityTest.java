/*
 * Robolectric tests of ChatActivity's verse cards. A deep link opens a scripture card whose
 * bookmark, language panel and KJV actions are exercised. A card plays its downloaded chapter
 * file. A daily-verse card fetches its missing audio from a local HTTP server and then plays it. A
 * daily-verse card plays audio bundled as an asset. Cards come either from intent extras, as GoTo
 * sends them, or from rows put into the chats table with UserDataStore.insertChat; ChatActivity
 * rebuilds its list from that table on every opening. Each test calls populateItems so the row
 * views exist, clicks inside a row, then checks chat.isPlaying against the expected path.
 */
package com.pellario.norm.nkomo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pellario.norm.LocalHttps;
import com.pellario.norm.utils.BibleVerseUtils;
import com.pellario.norm.utils.UserDataStore;
import com.pellario.yorubabible.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @Test
    public void deepLinkShowsTheCardWhichBookmarksAndShowsTheEnglishText() throws Exception {
        // The extras GoTo's deep link sends for John 3:16.
        Intent deep = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("isDeep", "").putExtra("book", "John").putExtra("chap", "3").putExtra("verse", "16");
        // The deep link alone creates one card with the label, the visible placeCard and the
        // language heading checked below.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, deep).setup().get();
        ListView list = chat.findViewById(R.id.list);
        assertEquals(1, list.getCount());
        // Makes the ListView build its row views, so getChildAt(0) returns the card.
        shadowOf(list).populateItems();
        View card = list.getChildAt(0);
        assertEquals("Johanu 3:16 (Yoruba)", ((TextView) card.findViewById(R.id.txtInfo)).getText().toString());
        assertEquals(View.VISIBLE, card.findViewById(R.id.placeCard).getVisibility());
        assertEquals("Scripture: Yoruba", ((TextView) card.findViewById(R.id.lang)).getText().toString());

        card.findViewById(R.id.bookmark).performClick();
        UserDataStore store = new UserDataStore(chat);
        // The bookmark is saved off the main thread; the loop polls up to 200 times at 20 ms
        // intervals, idling the looper until the toast appears.
        for (int i = 0; i < 200 && !"Added to bookmarks".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        store.open();
        // The bookmark is looked up by both the content and the timestamp column the card writes;
        // the latter holds the card label followed by a colour.
        Cursor c = store.queryBookmarksByContentAndTimestamp("From Ojo chat: Johanu 3:16",
                "Johanu 3:16 (Yoruba) Color:yellow");
        assertEquals(1, c.getCount());
        c.close();
        store.close();

        // The label hides and shows the translations; KJV adds the English card.
        View panel = card.findViewById(R.id.langs_panel);
        // Each click on the language label toggles the panel between GONE and VISIBLE.
        card.findViewById(R.id.lang).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        card.findViewById(R.id.lang).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        // KJV appends a second card rather than replacing the first; its tag ends with the
        // translation field "X6:KJV".
        card.findViewById(R.id.kjv).performClick();
        assertEquals(2, list.getCount());
        RowViewHolder english = (RowViewHolder) list.getItemAtPosition(1);
        assertEquals("John 3:16 (KJV)", english.getLabel());
        assertTrue(english.getTag().endsWith("X6:KJV"));

        // Both cards are kept in the chats table and come back on the next opening.
        ChatActivity again = Robolectric.buildActivity(ChatActivity.class).setup().get();
        assertEquals(2, ((ListView) again.findViewById(R.id.list)).getCount());
    }

    @Test
    public void aScriptureCardPlaysItsDownloadedChapter() throws Exception {
        // Where the Yoruba downloader writes John 3.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null),
                "TwiBible/.BooksCopyrightMobobi/" + BibleVerseUtils.extractVerseLink("John", 3, 0));
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{1});
        // Media info is registered only for this exact path, so playback can succeed only if the
        // card uses this file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));

        Intent deep = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("isDeep", "").putExtra("book", "John").putExtra("chap", "3").putExtra("verse", "16");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, deep).setup().get();
        ListView list = chat.findViewById(R.id.list);
        shadowOf(list).populateItems();
        // Tapping the audio view of the first card starts playback of the chapter file.
        list.getChildAt(0).findViewById(R.id.audio_unavailable).performClick();
        assertTrue(chat.isPlaying(file.getPath()));
    }

    @Test
    public void aDailyVerseCardFetchesItsMissingFileAndPlaysIt() throws Exception {
        // Only a path ending in /John3_16.ogg gets 200; every other request gets 404, so the file
        // can only come from a request for that name. The body echoes the path.
        HttpServer server = LocalHttps.serve(exchange -> {
            byte[] body = exchange.getRequestURI().getPath().getBytes();
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().endsWith("/John3_16.ogg") ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        // A daily-verse card as VODActivity keeps it, its file not fetched yet.
        File file = new File(Environment.getExternalStorageDirectory(), "TwiBible/.MyDailyVerses/John3_16.ogg");
        // The row's last argument is the audio path, a file that does not exist yet, so the tap
        // must download it before playing.
        new UserDataStore(RuntimeEnvironment.getApplication()).insertChat("bible", "John 3:16", "Johanu 3:16",
                "vod:X1:JohnX2:JohanuX3:3X4:twi", file.getPath());
        // Registered in advance so the file can play as soon as the download writes it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
        ListView list = chat.findViewById(R.id.list);
        shadowOf(list).populateItems();
        list.getChildAt(0).findViewById(R.id.audio_unavailable).performClick();
        // The download runs in the background; the loop polls up to 250 times at 20 ms intervals
        // (about 5 seconds), idling the looper until playback of that path starts.
        for (int i = 0; i < 250 && !chat.isPlaying(file.getPath()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The server is stopped before the assertions, so it is closed even when one fails.
        server.stop(0);
        assertTrue(chat.isPlaying(file.getPath()));
        // The file's bytes are the echoed request path, showing the address the card fetched from.
        assertEquals("/s/example/John3_16.ogg", new String(Files.readAllBytes(file.toPath())));
    }

    @Test
    public void theYorubaDailyVerseCardPlaysItsBundledAudio() {
        // The card VODActivity keeps for the first day's verse in Yoruba.
        new UserDataStore(RuntimeEnvironment.getApplication()).insertChat("bible", "Flee fornication.",
                "K\u1ecdrinti Kinni 6:18  (1 Corinthians 6:18)", "vod:X1:1 CorinthiansX2:K\u1ecdrinti KinniX3:6X4:twi",
                "speech_data/1Cor6_18.mp3");
        // The provider answers for any source, so the asset needs no per-path registration.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
        ListView list = chat.findViewById(R.id.list);
        shadowOf(list).populateItems();
        list.getChildAt(0).findViewById(R.id.audio_unavailable).performClick();
        assertTrue(chat.isPlaying("speech_data/1Cor6_18.mp3"));
    }
}
