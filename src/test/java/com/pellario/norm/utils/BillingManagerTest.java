/*
 * Robolectric tests of the pro unlock that MainMainMenu runs through BillingManager.
 * BillingClient.answerPaidFor sets what the billing client reports as paid for: "go_pro", or null
 * for nothing. The outcome is checked in three places: the static BillingManager.isPro, a marker
 * string read from a PreferenceStore, and the ad placeholder in GoTo. Both the static flag and the
 * billing answer outlive a single test, so tearDown resets them.
 */
package com.pellario.norm.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.pellario.norm.MainMainMenu;
import com.pellario.norm.PreferencesMenu;
import com.pellario.yorubabible.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("isFirstOpenQuiz", false).commit();
    }

    @After
    public void tearDown() {
        // Cleared after every test; otherwise the next test would start with a paid answer or
        // isPro already true.
        BillingClient.answerPaidFor(null);
        BillingManager.isPro = false;
    }

    @Test
    public void unpaidTheAppStaysFreeEvenAfterAPurchaseIsStarted() {
        Intent redirect = new Intent(app, MainMainMenu.class).putExtra("isRedirect", "");
        Robolectric.buildActivity(MainMainMenu.class, redirect).setup();
        // Advances the main looper clock by a second, so delayed work from the redirected start,
        // such as a started purchase, has run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertFalse(BillingManager.isPro);
        assertEquals("", marker());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("mainMenuUnlock", false));
    }

    @Test
    public void aPaidAnswerStoresTheMarkerAndHidesTheAdPlaces() {
        // Must be set before the activity is built, because the purchase check runs during setup.
        BillingClient.answerPaidFor("go_pro");
        Robolectric.buildActivity(MainMainMenu.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(BillingManager.isPro);
        assertEquals("daabi", marker());
        // Once the app is pro, GoTo hides its ad placeholder.
        GoTo goTo = Robolectric.buildActivity(GoTo.class).setup().get();
        assertEquals(View.GONE, goTo.findViewById(R.id.fl_adplaceholder).getVisibility());
    }

    private String marker() {
        // Reads key "sini" from a PreferenceStore opened with name "besiPreferences", the start
        // value from PreferencesMenu.readStartValue and true, the same way on every call.
        return new PreferenceStore(app, "besiPreferences", PreferencesMenu.readStartValue(app), true).getString("sini");
    }
}
