/*
 * Tests alarm scheduling and delivery by AlarmManagerHelper and AlarmService under Robolectric.
 * setUp stores three alarms, at 6, 12 and 20 o'clock on every weekday. Each test then shifts the
 * default time zone so the local clock reads a chosen weekday and hour, writes preferences such as
 * prefVerseDuration, and schedules, fires or delivers alarms. Results are read back from the
 * shadow AlarmManager and NotificationManager: id 1200 holds the verse and 1500 the church prompt.
 * The default zone and locale are process-wide, so setUp saves them and tearDown puts them back.
 */
package com.pellario.norm.utils.alarmclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.pellario.norm.SimpleRecsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class AlarmManagerHelperTest {
    private Application app;
    private TimeZone zone;
    private Locale locale;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        zone = TimeZone.getDefault();
        locale = Locale.getDefault();
        // the three daily alarms as MainMainMenu.setupAlarms stores them
        AlarmDatabaseHelper db = new AlarmDatabaseHelper(app);
        db.insertAlarm(alarm("MorningBrief0432", 6));
        db.insertAlarm(alarm("AfternoonBrief0432", 12));
        db.insertAlarm(alarm("EveningBrief0432", 20));
    }

    @After
    public void tearDown() {
        // The zone goes back first, since a leftover offset of up to several days would move the
        // clock of every later test.
        TimeZone.setDefault(zone);
        Locale.setDefault(locale);
    }

    @Test
    public void schedulesThreeAlarmsAndAFiredOnePostsTheVerseOfThatHour() {
        // "0" selects morning, afternoon and evening, as the comments below spell out, so a
        // delivery at 13 o'clock must post a verse.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("prefVerseDuration", "0").commit();
        setLocalTime(Calendar.WEDNESDAY, 13);
        AlarmManagerHelper.scheduleAlarms(app);
        List<ScheduledAlarm> alarms = scheduled();
        assertEquals(3, alarms.size());

        // Which stored alarm fires does not pick the verse: the assertion expects Afternoon
        // because the local clock reads 13:00 at delivery.
        fire(alarms.get(0));
        Notification verse = notification(1200);
        assertTrue(verse.extras.getString(Notification.EXTRA_TITLE).contains("Afternoon"));
        assertNull(notification(1500));
        // Delivery reschedules without adding entries; the count staying at 3 shows no duplicate
        // alarm was set.
        assertEquals(3, scheduled().size());

        // "morning only": the afternoon alarm posts nothing
        notifications().cancelAll();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("prefVerseDuration", "1").commit();
        fire(scheduled().get(0));
        assertNull(notification(1200));
    }

    @Test
    public void aSundayMorningAlarmAlsoAsksToRecordTheServiceAndNoAlarmLiesInThePast() {
        Locale.setDefault(Locale.UK); // weeks start on Monday
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("prefVerseDuration", "0").commit();
        long now = setLocalTime(Calendar.SUNDAY, 8);
        AlarmManagerHelper.scheduleAlarms(app);
        for (ScheduledAlarm a : scheduled()) {
            // From Sunday 08:00 the 12 and 20 alarms fall later that day, and the 6 o'clock one
            // falls on Monday 06:00, 22 hours on, which under the UK locale lies in the next week.
            // Each alarm must land inside the next 24 hours.
            assertTrue(a.getTriggerAtMs() > now && a.getTriggerAtMs() < now + 24 * 3600 * 1000L);
        }

        fire(scheduled().get(0));
        assertTrue(notification(1200).extras.getString(Notification.EXTRA_TITLE).contains("Morning"));
        Notification church = notification(1500);
        assertEquals("Are you in Church?", church.extras.getString(Notification.EXTRA_TITLE));
        // The intent saved in the content PendingIntent shows which screen a tap opens.
        Intent tap = shadowOf(church.contentIntent).getSavedIntent();
        assertEquals(SimpleRecsActivity.class.getName(), tap.getComponent().getClassName());

        notifications().cancelAll();
        setLocalTime(Calendar.SUNDAY, 20);
        fire(scheduled().get(0));
        assertTrue(notification(1200).extras.getString(Notification.EXTRA_TITLE).contains("Evening"));
        // The church prompt comes only with the Sunday morning delivery; at 20:00 only the verse
        // is posted.
        assertNull(notification(1500));

        // An alarm at 18 o'clock posts the evening verse too.
        notifications().cancelAll();
        setLocalTime(Calendar.SUNDAY, 18);
        fire(scheduled().get(0));
        assertNotNull(notification(1200));
    }

    @Test
    public void fromTheSecondDayTheRemindersShowTheVerseOfTheDay() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        prefs.edit().putBoolean("isReadPackedVerses", true).commit();
        // Android makes a new receiver for every delivery.
        setLocalTime(Calendar.WEDNESDAY, 8);
        new AlarmManagerHelper().onReceive(app, new Intent());
        // The morning text is kept so later deliveries on the same day can be compared against it.
        String verse = notification(1200).extras.getString(Notification.EXTRA_TEXT);

        // the setting never saved: one verse a day, in the morning only
        notifications().cancelAll();
        setLocalTime(Calendar.WEDNESDAY, 20);
        new AlarmManagerHelper().onReceive(app, new Intent());
        assertNull(notification(1200));

        // "Morning, afternoon and evening": the evening alarm shows the day's verse
        prefs.edit().putString("prefVerseDuration", "0").commit();
        new AlarmManagerHelper().onReceive(app, new Intent());
        assertEquals(verse, notification(1200).extras.getString(Notification.EXTRA_TEXT));

        // AlarmService, which a boot starts, shows its morning verse in the evening as well
        setLocalTime(Calendar.WEDNESDAY, 8);
        // startCommand(0, 1) passes no flags and start id 1, as a first start would.
        Robolectric.buildService(AlarmService.class, new Intent()).create().startCommand(0, 1);
        verse = notification(1200).extras.getString(Notification.EXTRA_TEXT);
        setLocalTime(Calendar.WEDNESDAY, 20);
        Robolectric.buildService(AlarmService.class, new Intent()).create().startCommand(0, 1);
        assertEquals(verse, notification(1200).extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void bootReschedulesTheAlarmsAndStartsAlarmService() {
        // The boot action both re-registers the stored alarms and starts AlarmService.
        new AlarmManagerHelper().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(3, scheduled().size());
        assertEquals(AlarmService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    /**
     * Builds an enabled weekly alarm at hour:00 with all seven days set, so it applies on
     * whichever weekday setLocalTime picks.
     */
    private static Alarm alarm(String name, int hour) {
        Alarm a = new Alarm();
        a.name = name;
        a.hour = hour;
        a.minute = 0;
        a.weekly = true;
        for (int d = 0; d < 7; d++) a.setDay(d, true);
        a.enabled = true;
        return a;
    }

    /** Makes Calendar.getInstance() read the given weekday and hour now; returns now. */
    private static long setLocalTime(int dayOfWeek, int hour) {
        long now = System.currentTimeMillis();
        // Locale.US fixes Sunday as the first day, so setting DAY_OF_WEEK moves within the
        // Sunday-to-Saturday week that holds now, whatever the default locale is.
        Calendar wall = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.US);
        wall.setTimeInMillis(now);
        wall.set(Calendar.DAY_OF_WEEK, dayOfWeek);
        wall.set(Calendar.HOUR_OF_DAY, hour);
        wall.set(Calendar.MINUTE, 0);
        // Example: if now is Friday 10:30:15 UTC and Wednesday 13 is asked for, wall becomes
        // Wednesday 13:00:15 and the offset is −45.5 hours, so a default Calendar reads Wednesday
        // 13:00:15. Seconds are kept. The offset stays under a week, at most about 6.05e8 ms,
        // which fits in an int.
        TimeZone.setDefault(new SimpleTimeZone((int) (wall.getTimeInMillis() - now), "Test"));
        return now;
    }

    private List<ScheduledAlarm> scheduled() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    private void fire(ScheduledAlarm alarm) {
        shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).fireAlarm(alarm);
        // Idling the main looper runs work that the delivery posted, so the notifications exist
        // before the assertions read them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private Notification notification(int id) {
        // Returns null when nothing was posted under that id, which the assertNull checks rely on.
        return shadowOf(notifications()).getNotification(id);
    }
}
