/*
 * Checks MainMainMenu: what it shows, where each entry leads, and the billing and alarm effects of
 * starting it. Several flows pass through ExitAd, so throughExitAd runs ExitAd with the intent the
 * menu started and returns what ExitAd starts next. ExitAd.returnToMenu, BillingManager.isPro and
 * the answer set on BillingClient are static and outlive a test, which is why notFirstRun and
 * unpaid reset them around every test.
 */
package com.pellario.norm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.pellario.norm.utils.BillingManager;
import com.pellario.norm.utils.PreferenceStore;
import com.pellario.norm.utils.ProverbQuotes;
import com.pellario.yorubabible.AndroidLauncher;
import com.pellario.yorubabible.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainMainMenuTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void notFirstRun() {
        // Cleared so that each test's first hand-off goes through ExitAd again.
        ExitAd.returnToMenu = false;
        // With the flag false, the menu stays open instead of handing on to the first quiz.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("isFirstOpenQuiz", false).commit();
    }

    @After
    public void unpaid() {
        // null is the unpaid answer, the state the first half of the redirect test relies on.
        BillingClient.answerPaidFor(null);
        BillingManager.isPro = false;
    }

    private MainMainMenu start(Intent intent) {
        return Robolectric.buildActivity(MainMainMenu.class, intent).setup().get();
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Runs ExitAd with the intent MainMainMenu gave it and returns what ExitAd starts. */
    private static Intent throughExitAd(Intent toExitAd) {
        assertEquals(ExitAd.class.getName(), toExitAd.getComponent().getClassName());
        ExitAd exitAd = Robolectric.buildActivity(ExitAd.class, toExitAd).setup().get();
        // ExitAd finishes itself as soon as it starts. A null result from next means it started
        // nothing.
        assertTrue(exitAd.isFinishing());
        return next(exitAd);
    }

    @Test
    public void showsAProverbWithItsReferenceAndRequestsTheShortcutOnce() {
        MainMainMenu menu = start(new Intent(app, MainMainMenu.class));
        String shown = ((TextView) menu.findViewById(R.id.vod)).getText().toString();
        boolean found = false;
        // The verses array holds groups of three. The shown text must begin with a group's first
        // item and, once trimmed, end with its second.
        for (int i = 0; i < ProverbQuotes.verses.length; i += 3) {
            found |= shown.startsWith(ProverbQuotes.verses[i]) && shown.trim().endsWith(ProverbQuotes.verses[i + 1]);
        }
        assertTrue(shown, found);

        // Exactly one shortcut request is expected, and it points at the menu itself.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", sent.get(0).getAction());
        Intent shortcut = sent.get(0).getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals(MainMainMenu.class.getName(), shortcut.getComponent().getClassName());
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(
                new Intent("com.android.launcher.action.INSTALL_SHORTCUT").setPackage(app.getPackageName()), 0);
        // The app's own receiver answers the shortcut broadcast.
        assertEquals(InstallShortcutReceiver.class.getName(), receivers.get(0).activityInfo.name);

        // A second start sends nothing more, so the count stays at 1.
        start(new Intent(app, MainMainMenu.class));
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size());
    }

    @Test
    public void eachButtonStartsItsScreen() {
        MainMainMenu menu = start(new Intent(app, MainMainMenu.class));
        menu.findViewById(R.id.bible).performClick();
        // The menu finishes as it hands on to ExitAd.
        assertTrue(menu.isFinishing());
        assertEquals(MainMenuActivity.class.getName(), throughExitAd(next(menu)).getComponent().getClassName());

        // once through ExitAd, the next screen opens directly
        menu = start(new Intent(app, MainMainMenu.class));
        menu.findViewById(R.id.games).performClick();
        assertEquals(AndroidLauncher.class.getName(), next(menu).getComponent().getClassName());

        // Reset so that the fromNoti start goes through ExitAd again and then reaches VODActivity.
        ExitAd.returnToMenu = false;
        menu = start(new Intent(app, MainMainMenu.class).putExtra("fromNoti", ""));
        assertEquals(VODActivity.class.getName(), throughExitAd(next(menu)).getComponent().getClassName());
    }

    @Test
    public void firstRunOpensTheQuizThroughExitAd() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("isFirstOpenQuiz", true).commit();
        MainMainMenu menu = start(new Intent(app, MainMainMenu.class));
        assertTrue(menu.isFinishing());
        Intent game = throughExitAd(next(menu));
        assertEquals(AndroidLauncher.class.getName(), game.getComponent().getClassName());
        // The quiz is marked as the first one through an extra, and the flag is cleared so later
        // starts skip it.
        assertTrue(game.hasExtra("firstQuiz"));
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("isFirstOpenQuiz", true));
    }

    @Test
    public void backLeavesThroughExitAdWhichEndsTheApp() {
        MainMainMenu menu = start(new Intent(app, MainMainMenu.class));
        menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(menu.isFinishing());
        // Back leads to ExitAd, which finishes without starting any screen.
        assertNull(throughExitAd(next(menu)));
    }

    @Test
    public void infoExtraShowsItsDialogWhoseButtonOpensTheUrl() {
        // The info text is split at the markers X1: to X4:. The title is the text between X1: and
        // X2:, "New audio ", and the message is the text between X2: and X3:, with trailing spaces
        // kept.
        MainMainMenu menu = start(new Intent(app, MainMainMenu.class)
                .putExtra("info", "X1:New audio X2:Listen to Psalms X3:Open X4:")
                .putExtra("url", "https://example.org/psalms"));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("New audio ", shadowOf(dialog).getTitle().toString());
        assertEquals("Listen to Psalms ", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The button's action is posted, so the looper runs before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://example.org/psalms", next(menu).getDataString());
    }

    @Test
    public void redirectBeginsThePurchaseWhichStaysUnpaidUnlessTheStoreSaysPaid() {
        MainMainMenu menu = start(new Intent(app, MainMainMenu.class).putExtra("isRedirect", ""));
        // One second lets the delayed purchase work on the main looper run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Opened with PreferencesMenu.readStartValue as its start value. sini stays empty as long
        // as nothing is paid.
        PreferenceStore store = new PreferenceStore(app, "besiPreferences", PreferencesMenu.readStartValue(app), true);
        assertFalse(BillingManager.isPro);
        assertEquals("", store.getString("sini"));
        // The house ad stays visible while Pro is off.
        assertEquals(View.VISIBLE, menu.findViewById(R.id.house_ad).getVisibility());

        // only a paid answer from the store unlocks Pro; the redirect's purchase then reports success
        BillingClient.answerPaidFor("go_pro");
        start(new Intent(app, MainMainMenu.class).putExtra("isRedirect", ""));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
        assertTrue(BillingManager.isPro);
        assertEquals("daabi", store.getString("sini"));
    }

    @Test
    public void setupAlarmsSchedulesTheThreeDailyVerseAlarms() {
        start(new Intent(app, MainMainMenu.class));
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Starting the menu is enough to schedule all three alarms.
        assertEquals(3, shadowOf(alarms).getScheduledAlarms().size());
    }
}
