/*
 * Drives the OptionsGrace quiz activity under Robolectric, with the media player faked and no
 * active network unless a test sets one. play advances the main looper's clock so delayed steps
 * run, and answerPrompt clicks a button of the newest alert dialog. Most tests decline the
 * narration-pack prompt through startRound, then click options chosen by comparing button text
 * with quiz.answer. The last test accepts the prompt, lets the activity fetch and unpack the pack
 * from a local HTTPS server, and checks the restarted quiz.
 */
package com.pellario.quiz;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pellario.norm.LocalHttps;
import com.pellario.yorubabible.AndroidLauncher;
import com.pellario.yorubabible.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OptionsGraceTest {

    final Context app = RuntimeEnvironment.getApplication();
    final AtomicInteger played = new AtomicInteger();
    HttpServer server;

    @Before
    public void quietPhone() {
        // Called once per data source a MediaPlayer is given, so played counts narration attempts;
        // each clip is reported as 100 ms long with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.incrementAndGet();
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
        // Offline unless a test serves the narration pack.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @After
    public void stopServer() {
        if (server != null) server.stop(0);
    }

    private static void play(long millis) {
        // Advances in 100 ms steps, rounding up: play(1000) takes ten steps, and play(150) takes
        // two, so 200 ms.
        for (long t = 0; t < millis; t += 100) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void answerPrompt(int button) {
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        // Fails the test if no dialog is showing, so each call also checks that a prompt was
        // expected at that point.
        assertTrue(prompt.isShowing());
        prompt.getButton(button).performClick();
        play(500);
    }

    /** Starts the quiz, declines the narration pack and returns at its first question. */
    private OptionsGrace startRound() {
        OptionsGrace quiz = Robolectric.buildActivity(OptionsGrace.class).setup().get();
        // A second of looper time lets the narration-pack prompt appear before it is answered.
        play(1000);
        answerPrompt(DialogInterface.BUTTON_NEGATIVE);
        return quiz;
    }

    private static Button option(OptionsGrace quiz, boolean right) {
        for (int id : new int[] {R.id.firstP, R.id.secondP, R.id.thirdP, R.id.fourthP, R.id.fifthP}) {
            Button b = quiz.findViewById(id);
            // With right false, any visible wrong option qualifies. The loop returns the first
            // match in button order and skips hidden buttons.
            if (b.getVisibility() == View.VISIBLE && b.getText().toString().equals(quiz.answer) == right) return b;
        }
        throw new AssertionError("no such option");
    }

    @Test
    public void aRoundShowsTheQuestionWithItsEnglish() {
        OptionsGrace quiz = startRound();
        // The first round is the intro question, block 0.
        assertEquals(QuestionBank.questions[0], ((TextView) quiz.findViewById(R.id.passage)).getText().toString());
        // The English line is the same entry of QuizEnglish wrapped in parentheses; option texts
        // drop the '*' that marks the right one.
        assertEquals("(" + QuizEnglish.questions[0] + ")", ((TextView) quiz.findViewById(R.id.passage_eng)).getText().toString());
        assertEquals(QuestionBank.questions[1].replace("*", ""), ((Button) quiz.findViewById(R.id.firstP)).getText().toString());
        assertEquals(QuizEnglish.questions[1].replace("*", ""), ((TextView) quiz.findViewById(R.id.firstSub)).getText().toString());
    }

    @Test
    public void everyBlockHasOneRightOptionAndItsEnglishTwin() {
        assertEquals(2400, QuestionBank.questions.length);
        assertEquals(QuestionBank.questions.length, QuizEnglish.questions.length);
        // Entry q is the question and entries q+1 to q+5 are its options, so 2400 entries make 400
        // blocks.
        for (int q = 0; q < QuestionBank.questions.length; q += 6) {
            int right = 0;
            for (int i = q + 1; i <= q + 5; i++) {
                if (QuestionBank.questions[i].startsWith("*")) right++;
                assertEquals("entry " + i, QuestionBank.questions[i].startsWith("*"), QuizEnglish.questions[i].startsWith("*"));
            }
            assertEquals("block " + q / 6, 1, right);
        }
    }

    @Test
    public void aRightAnswerScoresAndTheHighScoreIsKept() {
        OptionsGrace quiz = startRound();
        option(quiz, true).performClick();
        assertEquals("1", ((TextView) quiz.findViewById(R.id.score)).getText().toString());
        assertEquals("Correct!", ((TextView) quiz.findViewById(R.id.msg)).getText().toString());

        // The score is only checked as saved after onPause, so loadSavedScore is expected to read
        // 1 once the activity pauses.
        quiz.onPause();
        assertEquals(1, OptionsGrace.loadSavedScore(app));
    }

    @Test
    public void threeWrongAnswersEndTheGameAndARestartBeginsAgain() {
        // Committed before the activity is built, so the quiz reads false from its first setup.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("isFirstTimeGrace", false).commit();
        OptionsGrace quiz = startRound();
        for (int life = 3; life > 0; life--) {
            option(quiz, false).performClick();
            assertEquals("Wrong!!", ((TextView) quiz.findViewById(R.id.msg)).getText().toString());
            // Four seconds let each wrong answer's pause pass before the next option is looked up.
            play(4000);
        }
        // After the third miss the quiz starts AndroidLauncher for a result, passing score 0 since
        // no answer was right.
        Intent over = shadowOf(quiz).getNextStartedActivityForResult().intent;
        assertEquals(AndroidLauncher.class.getName(), over.getComponent().getClassName());
        assertEquals(0, over.getIntExtra("score", -1));

        // A result carrying restart makes the quiz finish itself and start a fresh OptionsGrace.
        shadowOf(quiz).receiveResult(over, Activity.RESULT_OK, new Intent().putExtra("restart", true));
        assertTrue(quiz.isFinishing());
        assertEquals(OptionsGrace.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedStorageAfterYesLetsTheQuizGoOn() {
        OptionsGrace quiz = Robolectric.buildActivity(OptionsGrace.class).setup().get();
        play(1000);
        answerPrompt(DialogInterface.BUTTON_POSITIVE);
        // With the rationale flag set, the denial below must bring up another prompt, which
        // answerPrompt requires to be showing; declining it must leave the quiz container visible.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        quiz.onRequestPermissionsResult(12, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_DENIED});
        answerPrompt(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.container).getVisibility());
    }

    @Test
    public void yesInstallsTheNarrationPackFromItsServer() throws Exception {
        servePack();
        // Unlike the other tests, this one is online over Wi-Fi and has both storage permissions
        // granted before the activity starts.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        OptionsGrace quiz = Robolectric.buildActivity(OptionsGrace.class).setup().get();
        play(1000);
        answerPrompt(DialogInterface.BUTTON_POSITIVE);
        // The HTTP server answers on real threads, so the test sleeps in real time, up to 600 × 50
        // ms = 30 s, and idles the main looper between sleeps until the quiz finishes itself.
        for (int i = 0; i < 600 && !quiz.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // All 400 .ogg entries must be unpacked; the directory entry adds no file of its own.
        assertEquals(400, new File(quiz.audioDir, "twi_first400Grace").list().length);
        Intent again = shadowOf(quiz).getNextStartedActivity();
        assertEquals(OptionsGrace.class.getName(), again.getComponent().getClassName());

        // The restarted quiz plays each question's narration.
        int sounds = played.get();
        OptionsGrace next = Robolectric.buildActivity(OptionsGrace.class, again).setup().get();
        play(1000);
        assertEquals("Audio: On", ((Button) next.findViewById(R.id.audio)).getText().toString());
        // Exactly two more data sources must be set once the restarted quiz has run for a second.
        assertEquals(sounds + 2, played.get());
    }

    /**
     * Serves the pack as its host would, for every https address (the installer checks that the
     * archive reaches the pack's full size, 31093200 bytes).
     */
    private void servePack() throws IOException {
        // Each of the 400 entries holds 78000 bytes stored without compression, so the archive
        // carries at least 31200000 bytes, above the size the installer checks.
        File zip = File.createTempFile("twi_first400Grace", ".zip");
        zip.deleteOnExit();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.setLevel(Deflater.NO_COMPRESSION);
            byte[] narration = new byte[78000];
            out.putNextEntry(new ZipEntry("twi_first400Grace/"));
            for (int n = 1; n <= 400; n++) {
                out.putNextEntry(new ZipEntry("twi_first400Grace/" + n + ".ogg"));
                out.write(narration);
                out.closeEntry();
            }
        }
        // Every request, whatever its path, gets status 200 with the zip's length as
        // Content-Length and the whole file as its body.
        server = LocalHttps.serve(exchange -> {
            exchange.sendResponseHeaders(200, zip.length());
            try (OutputStream body = exchange.getResponseBody()) {
                Files.copy(zip.toPath(), body);
            }
            exchange.close();
        });
    }
}
