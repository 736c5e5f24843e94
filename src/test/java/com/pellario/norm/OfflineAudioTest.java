/*
 * Runs the offline audio downloads against a server in the test process. Each test picks a
 * language through the settings and picker screens. It then waits for the download AsyncTask,
 * which runs on real background threads while the main looper is pumped, and checks the files on
 * disk against the names the reader asks extractVerseLink for. The server handler records every
 * requested path, answers 404 while failing is set, and holds each request while gate is set. That
 * is how failure and cancellation are staged. Teardown releases any held request before stopping
 * the server.
 */
package com.pellario.norm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.pellario.norm.utils.BackgroundService;
import com.pellario.norm.utils.BibleVerseUtils;
import com.pellario.norm.utils.BookNames;
import com.pellario.yorubabible.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Offline audio: AudioPrefs -> AudioLanguage -> the chosen downloader, whose https addresses a
 * URL stream handler sends to a local HTTP server, then BibleVerseUtils.extractVerseLink as the
 * reader uses it.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineAudioTest {

    HttpServer server;
    /**
     * Synchronized, since the handler adds paths on server threads while the test reads them.
     */
    final List<String> requested = Collections.synchronizedList(new ArrayList<String>());
    /**
     * Volatile because the flag is set by the test thread and read on server threads.
     */
    volatile boolean failing;
    /**
     * When set, every request waits on it before answering; null lets requests through at once.
     */
    volatile CountDownLatch gate;

    @Before
    public void serveAudio() throws IOException {
        server = LocalHttps.serve(exchange -> {
            requested.add(exchange.getRequestURI().getPath());
            try {
                // An interrupt is ignored so the response is still sent.
                if (gate != null) gate.await();
            } catch (InterruptedException ignored) {
            }
            byte[] body = ("mp3 " + exchange.getRequestURI().getPath()).getBytes(StandardCharsets.UTF_8);
            // A length of -1 sends a 404 with no body; a 200 carries a small body naming the path.
            exchange.sendResponseHeaders(failing ? 404 : 200, failing ? -1 : body.length);
            if (!failing) exchange.getResponseBody().write(body);
            exchange.close();
        });
        // Storage permissions are granted up front so the download is not stopped waiting for
        // them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stopServer() {
        // Released before the stop so that a handler thread held on the gate can finish.
        if (gate != null) gate.countDown();
        server.stop(0);
    }

    /** Taps "download" in the audio settings and the given row of the language picker. */
    private AudioPrefs pickLanguage(int language) {
        AudioPrefs prefs = Robolectric.buildActivity(AudioPrefs.class).setup().get();
        // Row 0 of the audio settings is the download entry, which starts the language picker for
        // a result.
        shadowOf(prefs.getListView()).performItemClick(0);
        ShadowActivity.IntentForResult pick = shadowOf(prefs).getNextStartedActivityForResult();
        AudioLanguage picker = Robolectric.buildActivity(AudioLanguage.class, pick.intent).setup().get();
        shadowOf((ListView) picker.findViewById(R.id.listView1)).performItemClick(language);
        // Robolectric does not return the picker's result on its own, so it is handed to the
        // settings screen, which then starts the chosen download.
        shadowOf(prefs).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return prefs;
    }

    private static void finish(AsyncTask<?, ?, ?> task) throws InterruptedException {
        // Caps the wait at 120 s of real time. Each pass idles the main looper so the task's
        // progress and completion callbacks can run.
        long end = System.currentTimeMillis() + 120000;
        while (task.getStatus() != AsyncTask.Status.FINISHED && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertEquals(AsyncTask.Status.FINISHED, task.getStatus());
    }

    /** Checks that every chapter's file name for the format is in dir; returns the chapter count. */
    private static int chaptersFound(File dir, int format, boolean newTestamentOnly) {
        int chapters = 0;
        // Starting at index 39 skips the first 39 names, so only the New Testament books are
        // checked.
        for (int book = newTestamentOnly ? 39 : 0; book < 66; book++) {
            for (int chapter = 1; ; chapter++) {
                String name = BibleVerseUtils.extractVerseLink(BookNames.names[book], chapter, format);
                // An empty name marks the chapter after a book's last, which ends that book's
                // loop.
                if (name.isEmpty()) break;
                assertTrue(BookNames.names[book] + " " + chapter, new File(dir, name).exists());
                chapters++;
            }
        }
        return chapters;
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void kjvDownloadWritesTheFilesTheReaderPlaysAndReportsItsPercent() throws Exception {
        // Row 2 is the KJV choice, whose files land in kjvDir and use format 2.
        AudioPrefs prefs = pickLanguage(2);
        finish(prefs.downloadTask);

        File dir = new File(prefs.kjvDir);
        // Exactly 1189 files, one per chapter and nothing else.
        assertEquals(1189, dir.list().length);
        assertEquals(1189, chaptersFound(dir, 2, false));
        assertTrue(new File(dir, "A19__119_Psalms______ENGKJVO1DA.mp3").exists());
        assertEquals("100% completed", AudioPrefs.downloadPreference.getSummary().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgressDialog);
        assertTrue(message(dialog), message(dialog).startsWith("Installing Revelation 22, which is 1189 of 1,189 chapters"));
        // The progress dialog's last message names the final chapter, and the dialog is dismissed
        // at the end.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void pidginDownloadSkipsAFileAlreadyThere() throws Exception {
        AudioPrefs prefs = Robolectric.buildActivity(AudioPrefs.class).setup().get();
        String matthew1 = BibleVerseUtils.extractVerseLink("Matthew", 1, 5);
        File kept = new File(prefs.pidginDir, matthew1);
        // A file already written for Matthew 1 must neither be fetched nor overwritten by the
        // pidgin download.
        Files.write(kept.toPath(), "kept".getBytes(StandardCharsets.UTF_8));

        prefs = pickLanguage(5);
        finish(prefs.downloadTask);

        assertEquals("kept", new String(Files.readAllBytes(kept.toPath()), StandardCharsets.UTF_8));
        for (String path : requested) assertFalse(path, path.endsWith("/" + matthew1));
        // 260 New Testament chapters are found, and the folder holds just those 260 files, the
        // kept one included.
        assertEquals(260, chaptersFound(new File(prefs.pidginDir), 5, true));
        assertEquals(260, new File(prefs.pidginDir).list().length);
        assertEquals("100% completed", AudioPrefs.downloadPreference.getSummary().toString());
        // The chapter name is the file name's words reversed (BibleVerseUtils.reverseArray).
        assertTrue(message(ShadowDialog.getLatestDialog()).contains("Installing Revelation 22, which is"));
    }

    @Test
    public void nivDramaDownloadIsFoundByTheReaderForEveryChapter() throws Exception {
        // Row 3 is the NIV drama choice, stored under nivDramaDir with format 3.
        AudioPrefs prefs = pickLanguage(3);
        finish(prefs.downloadTask);

        File dir = new File(prefs.nivDramaDir);
        assertTrue(dir.getPath().endsWith("TwiBible/.BooksNIVDrama"));
        assertEquals(1189, chaptersFound(dir, 3, false));
        assertTrue(new File(dir, BibleVerseUtils.extractVerseLink("Psalms", 119, 3)).getName().endsWith("psalms_119.mp3"));
    }

    @Test
    public void failedDownloadEndsWithItsDialogClosed() throws Exception {
        // Every file request now gets a 404, so nothing should be written.
        failing = true;
        AudioPrefs prefs = pickLanguage(3);
        finish(prefs.downloadTask);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgressDialog);
        assertFalse(dialog.isShowing());
        assertEquals(0, new File(prefs.nivDramaDir).list().length);
    }

    @Test
    public void backCancelsTheRunningDownload() throws Exception {
        // Holds the first file request open so the back key arrives while the download is still
        // running.
        gate = new CountDownLatch(1);
        AudioPrefs prefs = pickLanguage(5);
        prefs.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        gate.countDown();
        finish(prefs.downloadTask);

        assertTrue(prefs.downloadTask.isCancelled());
        // At most one file may appear, since the held request is let through after the cancel.
        assertTrue(new File(prefs.pidginDir).list().length <= 1);
    }

    @Test
    public void yorubaDownloadStaysBehindTheProCheckWhoseYesOpensThePurchase() {
        // Row 0 is gated behind the Pro check: no task starts and the server sees no request.
        AudioPrefs prefs = pickLanguage(0);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Unlock feature in Pro Version", shadowOf(dialog).getTitle().toString());
        assertNull(prefs.downloadTask);
        assertTrue(requested.isEmpty());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent redirect = shadowOf(prefs).getNextStartedActivity();
        assertEquals(MainMainMenu.class.getName(), redirect.getComponent().getClassName());
        assertTrue(redirect.hasExtra("isRedirect"));
    }

    @Test
    public void audioSettingsReopenWithTheYorubaFolderComplete() throws Exception {
        File dir = new File(Robolectric.buildActivity(AudioPrefs.class).setup().get().copyrightDir);
        for (int i = 0; i < 1188; i++) new File(dir, i + ".mp3").createNewFile();

        AudioPrefs prefs = Robolectric.buildActivity(AudioPrefs.class).setup().get();
        // Reopening the settings with that folder filled reports "100% completed".
        assertEquals("100% completed", AudioPrefs.downloadPreference.getSummary().toString());
        // The language picker is still offered, so other languages can be downloaded.
        shadowOf(prefs.getListView()).performItemClick(0);
        assertEquals(AudioLanguage.class.getName(),
                shadowOf(prefs).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void backgroundServiceSeedsSampleChaptersTheReaderFinds() throws Exception {
        // Creates the service and delivers one start command; it stops itself after seeding.
        BackgroundService service = Robolectric.buildService(BackgroundService.class).create().startCommand(0, 1).get();
        long end = System.currentTimeMillis() + 60000;
        // Waits for the verse downloads too, so that none of them outlives the test.
        while ((!shadowOf(service).isStoppedBySelf() || ((ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR).getActiveCount() > 0)
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }

        File seeds = new File(service.getExternalFilesDir(null), "TwiBible/.BooksCopyrightMobobi");
        assertEquals(6, seeds.list().length);
        assertTrue(new File(seeds, BibleVerseUtils.extractVerseLink("Genesis", 2, 0)).exists());
        assertTrue(new File(seeds, BibleVerseUtils.extractVerseLink("Matthew", 3, 0)).exists());
    }
}
