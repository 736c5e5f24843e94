/*
 * Covers recording and the device audio browser. The recording service is created directly and
 * registered for binding, and its start command is delivered by hand, since Robolectric runs
 * neither on its own. The panel, recordings list and player are then opened in turn from the
 * intents each one starts. The browser test swaps in FakeMediaStore under the MediaStore
 * authority, so its queries return two known tracks.
 */
package com.pellario.norm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;

import com.pellario.norm.utils.BackgroundRecordingService;
import com.pellario.yorubabible.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class RecorderTest {

    @Test
    public void recordsANamedFileListsItAndPlaysIt() {
        Application app = RuntimeEnvironment.getApplication();
        // Microphone permission is granted so the panel can start recording.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        BackgroundRecordingService service = Robolectric.buildService(BackgroundRecordingService.class).create().get();
        // Makes the panel's bindService connect to this very service instance.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, BackgroundRecordingService.class), service.onBind(null));

        SimpleRecsActivity panel = Robolectric.buildActivity(SimpleRecsActivity.class).setup().get();
        ImageButton rec = panel.findViewById(R.id.rec);
        rec.performClick();
        // The start intent the panel sent is handed to the service, then the main looper runs what
        // it posted.
        service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(BackgroundRecordingService.recording);
        assertTrue(SimpleRecsActivity.recordAnimation.isRunning());

        // A second tap stops the recording and the animation.
        rec.performClick();
        assertFalse(BackgroundRecordingService.recording);
        assertFalse(SimpleRecsActivity.recordAnimation.isRunning());
        // The button shows its idle image again.
        assertEquals(R.drawable.ic_action_mic, shadowOf(rec.getDrawable()).getCreatedFromResId());
        String name = BackgroundRecordingService.fileName;
        // The saved name begins with recordName followed by a space.
        assertTrue(name.startsWith(SimpleRecsActivity.recordName + " "));
        File saved = new File(panel.getExternalFilesDir(null), "TwiBible/.Recordings/" + name);
        assertTrue(saved.exists());

        panel.findViewById(R.id.recs).performClick();
        Intent list = shadowOf(panel).getNextStartedActivity();
        RecordingsActivity recordings = Robolectric.buildActivity(RecordingsActivity.class, list).setup().get();
        ListView rows = recordings.getListView();
        assertEquals(1, rows.getCount());
        // The list row holds just the file name.
        assertEquals(name, rows.getItemAtPosition(0));

        rows.performItemClick(null, 0, 0);
        Intent play = shadowOf(recordings).getNextStartedActivity();
        assertEquals(saved.getAbsolutePath(), play.getStringExtra("filePath"));
        // Registers a 60000 ms track at that path so the shadow player can prepare and start it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(saved.getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        RecordingsPlayer player = Robolectric.buildActivity(RecordingsPlayer.class, play).setup().get();
        assertTrue(player.player.isPlaying());
        SeekBar seek = player.findViewById(R.id.progressBar);
        // Reports a user drag to 30000 ms; the player's position must follow it.
        shadowOf(seek).getOnSeekBarChangeListener().onProgressChanged(seek, 30000, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.player.getCurrentPosition() >= 30000);
        // The play button toggles between pause and play.
        player.findViewById(R.id.play).performClick();
        assertFalse(player.player.isPlaying());
        player.findViewById(R.id.play).performClick();
        assertTrue(player.player.isPlaying());
    }

    /** A MediaStore with two tracks, answering the queries AudioBrowser makes. */
    public static class FakeMediaStore extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Durations are in milliseconds: 185000 and 3725000.
            String[][] tracks = {{"1", "Praise", "Choir", "/music/praise.mp3", "praise.mp3", "185000"},
                    {"2", "Sermon", "Pastor", "/music/sermon.mp3", "sermon.mp3", "3725000"}};
            String[] columns = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
                    MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.DURATION};
            // The cursor is built with the caller's projection. Each requested column is looked up
            // by name among the six below, so a query may ask only for those.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] track : tracks) {
                // With arguments, a selection containing "like" keeps titles that contain the
                // argument with its % signs removed, so "%Serm%" matches Sermon; any other
                // selection needs an exact title. With no arguments both tracks are returned.
                if (args != null && !(selection.contains("like") ? track[1].contains(args[0].replace("%", ""))
                        : track[1].equals(args[0])))
                    continue;
                MatrixCursor.RowBuilder row = cursor.newRow();
                for (String column : projection)
                    row.add(track[java.util.Arrays.asList(columns).indexOf(column)]);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Only queries are needed; the other operations do nothing.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void audioBrowserListsSearchesAndOpensTheDeviceTracks() {
        // External storage is reported as mounted so the browser goes ahead and queries the media
        // store.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registered under the MediaStore authority, so the browser's queries reach this provider.
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        AudioBrowser browser = Robolectric.buildActivity(AudioBrowser.class).setup().get();
        ListView list = browser.getListView();
        assertEquals(2, list.getCount());

        // Search by track title, then open the match's details.
        ((EditText) browser.findViewById(R.id.editText1)).setText("Serm");
        ((Spinner) browser.findViewById(R.id.spinner)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getCount());
        // The first tap on the filtered row leaves the list at one row.
        list.performItemClick(null, 0, 0);
        assertEquals(1, list.getCount());
        // Lays out the rows so the duration text can be read from the first child view.
        shadowOf(list).populateItems();
        // 3725000 ms is 3725 s, which is 1 hour, 2 minutes and 5 seconds.
        assertEquals("1hr :2 min :05 sec", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.text2)).getText().toString());

        // A second tap starts the player with the track's path and display name and finishes the
        // browser.
        list.performItemClick(null, 0, 0);
        Intent play = shadowOf(browser).getNextStartedActivity();
        assertEquals(RecordingsPlayer.class.getName(), play.getComponent().getClassName());
        assertEquals("/music/sermon.mp3", play.getStringExtra("filePath"));
        assertEquals("sermon.mp3", play.getStringExtra("file"));
        assertTrue(browser.isFinishing());
    }
}
