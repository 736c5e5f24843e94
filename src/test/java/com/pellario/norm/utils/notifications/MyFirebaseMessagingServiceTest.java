/*
 * Exercises MyFirebaseMessagingService and MyFirebaseInstanceIDService under Robolectric. deliver
 * builds an intent with the messaging action and the title and body as notification extras, and
 * starts the service with it. posted reads a notification back from the NotificationManager shadow
 * by id, and the tests unwrap its content PendingIntent to see which activity a tap opens and with
 * which extras. The last two tests check that the manifest routes both actions to their services,
 * and that a token refresh lands in the default shared preferences.
 */
package com.pellario.norm.utils.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.pellario.norm.MainMainMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void deliver(String title, String body) {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("gcm.notification.title", title)
                .putExtra("gcm.notification.body", body);
        // create() runs onCreate, then startCommand(0, 1) hands the intent to onStartCommand with
        // flags 0 and start id 1, as a system delivery would.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
    }

    private Notification posted(int id) {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    @Test
    public void aDeliveredMessagePostsANotificationThatOpensTheHomeScreenWithItsInfo() {
        deliver("New feature", "#Audio for every chapter is out");

        // The first message of a run is posted under id 0. The next test finds the second under id
        // 1 while id 0 is still there, so the second does not replace the first.
        Notification posted = posted(0);
        assertEquals("New feature", posted.extras.getString(Notification.EXTRA_TITLE));
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(MainMainMenu.class.getName(), tap.getComponent().getClassName());
        assertEquals("#Audio for every chapter is out", tap.getStringExtra("info"));
    }

    @Test
    public void twoUntappedMessagesEachOpenTheirOwnScreen() {
        deliver("New feature", "#Audio for every chapter is out");
        deliver("Your morning verse", "John 3:16");

        assertEquals("#Audio for every chapter is out",
                shadowOf(posted(0).contentIntent).getSavedIntent().getStringExtra("info"));
        // Only the first body starts with '#', and only its tap intent carries info; the verse's
        // intent has fromNoti instead.
        Intent verse = shadowOf(posted(1).contentIntent).getSavedIntent();
        assertTrue(verse.hasExtra("fromNoti"));
        assertFalse(verse.hasExtra("info"));
    }

    @Test
    public void eachMessagingServiceResolvesByItsAction() {
        PackageManager pm = app.getPackageManager();
        assertEquals(MyFirebaseMessagingService.class.getName(), pm.resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0).serviceInfo.name);
        assertEquals(MyFirebaseInstanceIDService.class.getName(), pm.resolveService(
                new Intent("com.google.firebase.INSTANCE_ID_EVENT").setPackage(app.getPackageName()), 0).serviceInfo.name);
    }

    @Test
    public void aRefreshedTokenIsKept() {
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get().onTokenRefresh();
        assertEquals(FirebaseInstanceId.getInstance().getToken(),
                PreferenceManager.getDefaultSharedPreferences(app).getString("firebase token", null));
    }
}
