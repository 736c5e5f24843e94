/*
 * Robolectric tests of VODActivity, the verse-of-the-day screen, covering the packed first-day
 * verse, an afternoon visit on a later day, the download of the English verse audio, and playback
 * of a file a background service saved. Each test writes default SharedPreferences before building
 * the activity, because the activity reads them during setup. Tests that need a local hour replace
 * the default time zone and restore it in finally. ShadowMediaPlayer is given media info so
 * playback can start, and the tests read the activity's player, assetFd, mp3DownloadTask and
 * engDailyVersePath fields directly.
 */
package com.pellario.norm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.TextView;

import com.pellario.norm.nkomo.ChatActivity;
import com.pellario.norm.utils.UserDataStore;
import com.pellario.yorubabible.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class VODActivityTest {

    /**
     * English text of the first-day verse, used both to compare the displayed text after switching
     * language and to find the bookmark by its content.
     */
    private static final String ENGLISH = "Flee fornication. Every sin that a man doeth is without the body; but he that committeth fornication sinneth against his own body.";

    /** The first-run day shows 1 Corinthians 6:18 (one verse a day), then marks the packed verses read. */
    @Test
    public void showsTheVerseOfTheFirstDaySwitchesLanguageBookmarksAndOpensTheChapter() throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // prefFirstTime false and prefPackedDay set to today's day of month put the activity on
        // the packed first-day verse; prefVerseDuration "1" is one verse a day and prefDefaultLang
        // "0" starts on the language whose text and bundled audio are checked below.
        prefs.edit().putBoolean("prefFirstTime", false)
                .putInt("prefPackedDay", Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
                .putString("prefVerseDuration", "1").putString("prefDefaultLang", "0").commit();

        // Every data source reports a 1000 ms duration, so preparing the player succeeds and
        // isPlaying can become true.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        VODActivity vod = Robolectric.buildActivity(VODActivity.class).setup().get();
        // The Yoruba verse plays from the bundled speech_data asset.
        assertTrue(vod.player.isPlaying());
        // A positive length shows an asset file was actually opened, not an empty descriptor.
        assertTrue(vod.assetFd.getLength() > 0);
        TextView text = vod.findViewById(R.id.vod);
        assertTrue(text.getText().toString().startsWith("\u1eb8 m\u00e3 s\u00e1 fun \u00e0gbere."));
        assertTrue(((TextView) vod.findViewById(R.id.verse)).getText().toString().contains("(1 Corinthians 6:18)"));
        // The packed-verse flag is written under the name and type it is read with.
        assertTrue(prefs.getBoolean("isReadPackedVerses", false));

        // The verse also becomes the daily-verse card of the chat screen, which "view all" opens.
        vod.findViewById(R.id.view_all).performClick();
        // Pops the intent that the view_all click started; it is then given to a real ChatActivity
        // to check the card it shows.
        Intent all = shadowOf(vod).getNextStartedActivity();
        assertTrue(prefs.getBoolean("isDialogTheme", false));
        // The chat list holds exactly one card, the daily verse written when the verse was shown.
        ListView chat = Robolectric.buildActivity(ChatActivity.class, all).setup().get().findViewById(R.id.list);
        assertEquals(1, chat.getCount());
        // Makes the ListView create its row views, without which getChildAt would return null.
        shadowOf(chat).populateItems();
        assertEquals("Daily verse: Yoruba", ((TextView) chat.getChildAt(0).findViewById(R.id.lang)).getText().toString());

        // The language toggle replaces the displayed text in place, so the same TextView now holds
        // the English constant.
        vod.findViewById(R.id.twi_english).performClick();
        assertEquals(ENGLISH, text.getText().toString());

        vod.findViewById(R.id.bookmark).performClick();
        UserDataStore store = new UserDataStore(vod);
        // The bookmark is written off the main thread, so the loop polls up to 200 times at 20 ms
        // intervals (about 4 seconds), idling the looper so the toast can post, and stops as soon
        // as the toast appears.
        for (int i = 0; i < 200 && !"Added to bookmarks".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        store.open();
        Cursor c = store.queryBookmarksByContent(ENGLISH);
        assertEquals(1, c.getCount());
        c.close();
        store.close();

        // This button opens ContentActivity at the verse's chapter; chapter travels as the string
        // "6" while numOfChapters is an int, 16.
        vod.findViewById(R.id.pidgin).performClick();
        Intent reader = shadowOf(vod).getNextStartedActivity();
        assertEquals(ContentActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals("1 Corinthians", reader.getStringExtra("book"));
        assertEquals("6", reader.getStringExtra("chapter"));
        assertEquals(16, reader.getIntExtra("numOfChapters", 0));
        assertEquals("New Testament", reader.getStringExtra("testament"));
    }

    /** "Morning, afternoon and evening" on a later day, opened at 15:00. */
    @Test
    public void anAfternoonCardShowsTheVerseOfTheDay() {
        // isReadPackedVerses true moves past the packed first-day verse, and "0" selects morning,
        // afternoon and evening.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("isReadPackedVerses", true).putString("prefVerseDuration", "0").commit();
        TimeZone zone = TimeZone.getDefault();
        // The offset is (15 − current UTC hour) hours, so the local hour reads 15. At 09:xx UTC
        // the offset is +6 h; at 20:xx UTC it is −5 h. The largest value, 15 h, is 54,000,000 ms
        // and fits in an int.
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        TimeZone.setDefault(new SimpleTimeZone((15 - utcHour) * 3600 * 1000, "Test"));
        try {
            VODActivity vod = Robolectric.buildActivity(VODActivity.class).setup().get();
            // Only a parenthesised reference is checked, since which verse appears depends on the
            // day.
            assertTrue(((TextView) vod.findViewById(R.id.verse)).getText().toString().contains("("));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void theVerseDownloadFetchesMatthew7_7FromItsOwnAddress() throws Exception {
        // The handler answers every request with its own path as the body, so the saved file's
        // content shows which path was requested.
        HttpServer server = LocalHttps.serve(exchange -> {
            byte[] body = exchange.getRequestURI().getPath().getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        // Granted before setup, because the download is started during setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        VODActivity vod = Robolectric.buildActivity(VODActivity.class).setup().get();
        // Blocks until the download task has finished, so the file is complete before the server
        // stops.
        vod.mp3DownloadTask.get();
        server.stop(0);
        File file = new File(vod.engDailyVersePath, "Matt7_7.mp3");
        // The file's bytes equal the echoed request path, showing the address the download used.
        assertEquals("/s/94duahsg02y7f0o/Matt7_7.mp3", new String(Files.readAllBytes(file.toPath())));
    }

    @Test
    public void playsTheVerseFileTheBackgroundServiceSaved() throws Exception {
        // prefDefaultLang "1" with today's packed day selects the English verse.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("prefFirstTime", false)
                .putInt("prefPackedDay", Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
                .putString("prefDefaultLang", "1").commit();
        // Where BackgroundService writes the English verse audio on Android 10 and later.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null),
                "TwiBible/.MyEngDailyVerses/1Cor6_18.mp3");
        file.getParentFile().mkdirs();
        // One byte is enough for a file to exist; its duration comes from the media info provider
        // below.
        Files.write(file.toPath(), new byte[]{1});
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        VODActivity vod = Robolectric.buildActivity(VODActivity.class).setup().get();
        // With the saved file present, playback has already started by the end of setup.
        assertTrue(vod.player.isPlaying());
    }
}
