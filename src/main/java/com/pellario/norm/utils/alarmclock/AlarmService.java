/*
 * Posts a daily Bible verse notification, with Yoruba and English text, and on Sunday mornings a
 * second notification that opens a sermon recording screen. Each start command reads the current
 * hour and several default shared preferences, and uses the verse duration setting to decide
 * whether this hour should post; if so it calls showNotification, which first cancels this
 * instance's earlier notifications and then calls postVerseNotification. postVerseNotification
 * fills the three text fields, either from two fixed sets of verses while the isReadPackedVerses
 * preference is false or from selectVerse by day of month, and then builds and posts the
 * notification. The hour, duration and chosen text live in instance fields, so onStartCommand must
 * set hourOfDay and verseDuration before any posting method runs.
 */
package com.pellario.norm.utils.alarmclock;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;

import com.pellario.norm.MainMainMenu;
import com.pellario.norm.SimpleRecsActivity;
import com.pellario.yorubabible.R;

import java.util.Calendar;

/** Service that posts the verse of the day notification. */
public class AlarmService extends Service {

    /**
     * Default shared preferences, loaded in onCreate and loaded again in onStartCommand if still
     * null. postVerseNotification writes isReadPackedVerses through a newly fetched reference to
     * the same default store rather than through this field.
     */
    SharedPreferences preferences;
    /**
     * hourOfDay is 0 to 23 from Calendar.HOUR_OF_DAY, and verseDuration is parsed from a string
     * preference. Both are set at the start of each onStartCommand and then read by every
     * selection branch. Before the first start command both hold the int default 0, which the
     * selection code treats as midnight in the per-part-of-day mode.
     */
    int hourOfDay, verseDuration;
    /**
     * The two Shown flags exist only in this service object, so they start false whenever the
     * service is created again. enableVod is read only in onCreate, so a changed prefEnableVOD
     * takes effect only for a new instance. The other three flags are read again on every start
     * command.
     */
    boolean verseNotificationShown, sundayNotificationShown, enableVod, readPackedVerses, vodAudio, showAvatar;
    /**
     * The text chosen for the verse notification: title, English verse and Yoruba verse. A
     * selection that assigns nothing leaves the previous values in place, so they are shown again.
     */
    String verseTitle, verseText, yorubaText;
    Notification notification;
    /**
     * Static, so it is shared by all instances of the service. showNotification assigns it and
     * uses it to cancel earlier notifications, while the two posting methods each fetch their own
     * local NotificationManager.
     */
    static NotificationManager notificationManager;

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means no client can bind, so the service works only as a started service
		// driven through onStartCommand.
		return null;
	}

	@Override
    public void onCreate() {
        super.onCreate();

        // Retrieve preferences
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Cached once per instance. onStartCommand checks this cached value and never reads
        // prefEnableVOD again, so with the default true this instance keeps posting until a new
        // instance reads false.
        enableVod = preferences.getBoolean("prefEnableVOD", true);

        // Starting with empty strings means the fields are never null when the notification
        // builder reads them, even if no selection branch assigns text.
        verseTitle = "";
        yorubaText = "";
        verseText = "";
	}

	@Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // The default onStartCommand result lets the system restart a killed service with a null
        // intent; such a restart, and a disabled verse of the day, both post nothing.
        if(intent != null && enableVod == true) {

            // The hour is read once here and then reused by showNotification,
            // postVerseNotification and selectVerse. All of them therefore agree on the part of
            // the day, even if the clock passes an hour boundary during this call.
            hourOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

            // Guards against a null field so that the preference reads below always have a store.
            if(preferences == null) preferences = PreferenceManager.getDefaultSharedPreferences(this);
            // prefVerseDuration is stored as a string. A value that is not a decimal integer makes
            // parseInt throw NumberFormatException out of onStartCommand before anything is
            // posted. With the default "1" the service posts only in the morning.
            verseDuration = Integer.parseInt(preferences.getString("prefVerseDuration", "1"));
            // isReadPackedVerses selects the fixed verses in postVerseNotification when false (the
            // default) and selectVerse when true. postVerseNotification sets it to true, but this
            // field sees the new value only on the next start command.
            readPackedVerses = preferences.getBoolean("isReadPackedVerses",false);
            // vodAudio and showAvatar affect only the label and the icon of the action button in
            // postVerseNotification.
            vodAudio = preferences.getBoolean("prefVODAudio",true);
            showAvatar = preferences.getBoolean("prefShowAvatar",true);

            // One editor serves whichever branch runs, and only that branch commits it, so an hour
            // that posts nothing writes no preference.
            SharedPreferences.Editor editor = preferences.edit();

            // verseDuration 0 means one verse for each part of the day, and any other value posts
            // only in the morning. Hours map as 0 to 11 morning, 12 to 16 afternoon and 17 to 23
            // evening, as in postVerseNotification.
            if(verseDuration == 0) {

                // Each branch sets the keys for the other two parts of the day to true and commits
                // them synchronously before posting, so the keys are stored even if posting then
                // throws. Example: at 09:00 with verseDuration 0, prefNoonGrt and prefEvenGrt
                // become true and the morning verse is posted.
                if(hourOfDay < 12) /* Morning */ {
                    editor.putBoolean("prefNoonGrt", true);
                    editor.putBoolean("prefEvenGrt", true);
                    // commit writes on this thread and returns whether the write succeeded; that
                    // result is ignored here.
                    editor.commit();

                    showNotification();

                } else if(hourOfDay < 17) /* Afternoon */{
                    // Example: at 14:00 with verseDuration 0, prefMornGrt and prefEvenGrt are set
                    // true, and postVerseNotification chooses an afternoon verse for the same
                    // hour.
                    editor.putBoolean("prefMornGrt", true);
                    editor.putBoolean("prefEvenGrt", true);
                    editor.commit();

                    showNotification();

                } else if(hourOfDay >= 17) /* Evening */ {
                    // The earlier branches take every hour below 17, so this condition always
                    // holds here. With verseDuration 0, every start command at any hour therefore
                    // posts.
                    editor.putBoolean("prefMornGrt", true);
                    editor.putBoolean("prefNoonGrt", true);
                    editor.commit();

                    showNotification();
                }

            } else {

                if(hourOfDay < 12) /* Morning */ {
                    // Any non-zero duration reaches this branch, including negative numbers.
                    // Example: with the default 1, a start at 15:00 matches nothing, so no
                    // preference is written and nothing is posted.
                    editor.putBoolean("prefNoonGrt", true);
                    editor.putBoolean("prefEvenGrt", true);

                    editor.commit();

                    showNotification();

                }
            }
        }

        // Returns the platform default result, which allows the restart with a null intent that
        // the check at the top handles.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Cancels what this instance posted last time, posts the verse, and on Sunday mornings also
     * posts the recording reminder. The cancels must run before the new posts, because they use
     * the same ids and would otherwise remove the fresh notifications.
     */
    private void showNotification() {

        // Create a notification
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notification = new Notification(R.mipmap.ic_launcher, "Best Yoruba & English Bible",
                System.currentTimeMillis());

        // The flag reflects only posts made by this service object, so after a restart it is false
        // and no cancel runs. The next notify with id 1200 still replaces any verse notification
        // that is already visible.
        if(verseNotificationShown == true) {
            notificationManager.cancel(1200);
            verseNotificationShown = false;
        }
        // Cancelling id 1500 here means that on a weekday, or on a Sunday afternoon, the reminder
        // this instance posted earlier is removed and not posted again.
        if(sundayNotificationShown == true) {
            notificationManager.cancel(1500);
            sundayNotificationShown = false;
        }

        // Fills the three text fields and posts id 1200. It depends on hourOfDay, verseDuration
        // and readPackedVerses from the current start command.
        postVerseNotification();

        // If today is Sunday, show sermon record notification
        if(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {

            // The sermon reminder goes out only on Sunday mornings, after the verse, and both stay
            // visible because they use separate ids, 1200 and 1500.
            if(hourOfDay < 12) /* Morning */ {

                showSundayRecordNotification();

            }
        }
        // Reached only if postVerseNotification returned normally. Once set, the next call cancels
        // id 1200 before posting again.
        verseNotificationShown = true;

    }

    /**
     * Chooses the text and then posts it. It is public but reads fields set by onStartCommand; if
     * it is called before any start command, hourOfDay and verseDuration are both 0, which selects
     * the morning branch of the per-part-of-day mode.
     */
    public void postVerseNotification() {

        // Select a verse to show based on time of day
        if(readPackedVerses == false) {

            // If app is used for the first time
            if(preferences.getBoolean("prefFirstTime", true) == true) {
                // prefFirstTime defaults to true, and nothing in this class sets it to false.
                // While it reads true, prefPackedDay is overwritten with today's day of month on
                // every call, so the comparison below always matches.
                SharedPreferences.Editor editor = preferences.edit();
                // DAY_OF_MONTH is 1 to 31, so once written the stored value is never 0.
                editor.putInt("prefPackedDay",Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                editor.commit();
            }

            // The default 0 never equals a day of month, so a missing prefPackedDay leads to the
            // second fixed set. Example: with prefPackedDay 5 and prefFirstTime false, the 5th
            // gives the first set and the 6th the second. On the 5th of the next month the first
            // set is chosen again.
            if(Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == preferences.getInt("prefPackedDay", 0)) {

                // With verseDuration 0 the first set offers three verses a day, one per part of
                // the day, and only the evening verse ends the fixed set.
                if(verseDuration == 0) {

                    // The morning and afternoon branches write no preference, so
                    // isReadPackedVerses stays false and the next start command returns to this
                    // path.
                    if(hourOfDay < 12) {
                        verseTitle = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
                        verseText = "Flee fornication. Every sin that a man doeth is without the body; " +
                                "but he that committeth fornication sinneth against his own body.";
                        yorubaText = "Ẹ mã sá fun àgbere. Gbogbo ẹ̀ṣẹ ti enia ndá o wà lode ara; " +
                                "ṣugbọn ẹniti o nṣe àgbere nṣẹ̀ si ara on tikararẹ̀.";

                    } else if(hourOfDay < 17) {
                        verseTitle = "Ẹsẹ bibeli rẹ ọsan (Your Afternoon Verse)";
                        verseText = "There hath no temptation taken you but such as is common to man: " +
                                "but God is faithful, who will not suffer you to be tempted above that ye are able; " +
                                "but will with the temptation also make a way to escape, that ye may be able to bear it.";
                        yorubaText = "Kò si idanwò kan ti o ti ibá nyin, bikoṣe irú eyiti o mọ niwọn fun enia: " +
                                "ṣugbọn olododo li Ọlọrun, ẹniti kì yio jẹ ki a dan nyin wò jù bi ẹnyin ti le gbà; ṣugbọn ti yio si ṣe ọna atiyọ pẹlu ninu idanwò na, " +
                                "ki ẹnyin ki o ba le gbà a.";

                    } else if(hourOfDay >= 17) {
                        // The evening verse records that the fixed verses are done. From the next
                        // onStartCommand, readPackedVerses is true and selectVerse picks the verse
                        // by day of month. This call still shows the fixed evening text assigned
                        // below.
                        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("isReadPackedVerses",true).commit();
                        verseTitle = "Ẹsẹ bibeli rẹ irọlẹ (Your Evening Verse)";
                        verseText = "If ye abide in me, and my words abide in you, ye shall ask what ye will, " +
                                "and it shall be done unto you.";
                        yorubaText = "Bi ẹnyin ba ngbé inu mi, ti ọ̀rọ mi ba si ngbé inu nyin, ẹ ó bère ohunkohun ti ẹ ba fẹ, a o si ṣe e fun nyin.";
                    }

                } else {
                    // With a non-zero duration only one verse a day is posted, so this verse ends
                    // the fixed set straight away. It shows the same verse as the first set's
                    // morning branch, but under the day title.
                    PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("isReadPackedVerses",true).commit();
                    verseTitle = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
                    verseText = "Flee fornication. Every sin that a man doeth is without the body; " +
                            "but he that committeth fornication sinneth against his own body.";
                    yorubaText = "Ẹ mã sá fun àgbere. Gbogbo ẹ̀ṣẹ ti enia ndá o wà lode ara; " +
                            "ṣugbọn ẹniti o nṣe àgbere nṣẹ̀ si ara on tikararẹ̀.";
                }

            } else {

                // The second fixed set writes no preference. As long as isReadPackedVerses stays
                // false, it repeats on every day whose day of month differs from prefPackedDay.
                if(verseDuration == 0) {

                    if(hourOfDay < 12) {
                        verseTitle = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
                        verseText = "Be careful for nothing; but in every thing by prayer and supplication " +
                                "with thanksgiving let your requests be made known unto God.";
                        yorubaText = "Ẹ máṣe aniyàn ohunkohun; ṣugbọn ninu ohun gbogbo, nipa adura ati ẹbẹ pẹlu idupẹ, ẹ mã fi ìbere nyin hàn fun Ọlọrun.";

                    } else if(hourOfDay < 17) {
                        verseTitle = "Ẹsẹ bibeli rẹ ọsan (Your Afternoon Verse)";
                        verseText = "But seek ye first the kingdom of God, and his righteousness;" +
                                " and all these things shall be added unto you.";
                        yorubaText = "Ṣugbọn ẹ tète mã wá ijọba Ọlọrun na, ati ododo rẹ̀; gbogbo nkan wọnyi li a o si fi kún u fun nyin.";

                    } else if(hourOfDay >= 17) {
                        verseTitle = "Ẹsẹ bibeli rẹ irọlẹ (Your Evening Verse)";
                        verseText = "If we confess our sins, he is faithful and just to forgive us " +
                                "our sins, and to cleanse us from all unrighteousness.";
                        yorubaText = "Bi awa ba jẹwọ ẹ̀ṣẹ wa, olõtọ ati olododo li on lati dari ẹṣẹ wa jì wa, ati lati wẹ̀ wa nù kuro ninu aiṣododo gbogbo.";
                    }

                } else {
                    // The same verse as this set's morning branch, shown under the day title.
                    verseTitle = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
                    verseText = "Be careful for nothing; but in every thing by prayer and supplication " +
                            "with thanksgiving let your requests be made known unto God.";
                    yorubaText = "Ẹ máṣe aniyàn ohunkohun; ṣugbọn ninu ohun gbogbo, nipa adura ati ẹbẹ pẹlu idupẹ, ẹ mã fi ìbere nyin hàn fun Ọlọrun.";
                }
            }

        } else selectVerse(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));

        // This id must match the literal that showSundayRecordNotification uses so that both
        // notifications share one channel; a different id would create a second channel.
        String channelId = "225";
        // A local manager, fetched separately from the static field, so this method does not
        // depend on showNotification having assigned that field.
        NotificationManager notificationManager = (NotificationManager)this.getSystemService(Context.NOTIFICATION_SERVICE);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library

            NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
            // The channel is created only when it is missing. Once a channel exists, its lights,
            // vibration and importance belong to the user's settings and cannot be changed by the
            // app, so edits to these values reach only installs where channel 225 does not exist
            // yet.
            if(channel == null) {
                channel = new NotificationChannel(channelId, "vod", NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(true);
                channel.enableVibration(true);
                // The array alternates off and on durations in milliseconds, starting with an off
                // period, which is the format NotificationChannel.setVibrationPattern expects.
                channel.setVibrationPattern(new long[]{100,200,300,400,500,400,300,200,400});
                notificationManager.createNotificationChannel(channel);
            }
        }

        // Below API 26 the compat builder ignores the channel id, and the vibration and importance
        // set above do not apply.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);

        builder.setSmallIcon(R.mipmap.ic_launcher);
        // Tapping the notification dismisses it.
        builder.setAutoCancel(true);

        // Opens MainMainMenu with a fromNoti key whose value is empty. The action intent below
        // carries the same key plus isAction, so the two launches differ only in which keys are
        // present.
        Intent resultIntent = new Intent(this, MainMainMenu.class);
        resultIntent.putExtra("fromNoti", "");
        // If MainMainMenu is already in the task, the activities above it are closed rather than
        // another copy being stacked on top.
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // With no flags, if a matching PendingIntent already exists it is returned as it is,
        // keeping the extras it was first created with.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, resultIntent, 0);
        builder.setContentIntent(pendingIntent);

        // The launcher icon is decoded into a bitmap on every post.
        builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(),
                R.mipmap.ic_launcher));
        builder.setContentTitle(verseTitle);
        // The Yoruba text fills the main content line and the English text goes in the sub text
        // slot, next to the app name.
        builder.setContentText(yorubaText);
        builder.setSubText(verseText);

        // Add an Expanded View action button
        Intent readIntent = new Intent(this, MainMainMenu.class);
        readIntent.putExtra("fromNoti", "");
        readIntent.putExtra("isAction", ""); // differentiate action from normal clicks
        // Own request code, so this PendingIntent does not replace the content intent's extras
        PendingIntent readPendingIntent = PendingIntent.getActivity(this, 1,
                readIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The icon follows showAvatar and the label follows vodAudio, and the two are chosen
        // independently. For example, showAvatar false with vodAudio true gives the play icon
        // labelled READ ALOUD.
        builder.addAction(showAvatar? android.R.drawable.ic_btn_speak_now : android.R.drawable.ic_media_play ,
                vodAudio? "READ ALOUD" : "READ", readPendingIntent);

        // Posting with the same id replaces any visible verse notification rather than adding a
        // second one.
        notificationManager.notify(1200, builder.build());
    }

    /**
     * Posts the Sunday reminder under id 1500 on the same channel as the verse. The whole build
     * and post is inside a try, so a failure is only printed, and the verse notification has
     * already been posted by then.
     */
    private void showSundayRecordNotification() {
        // Set before the try, so the flag is true even if posting fails, and the next
        // showNotification cancels id 1500 either way.
        sundayNotificationShown = true;

        try {
            // A local manager, as in postVerseNotification.
            NotificationManager notificationManager = (NotificationManager)this.getSystemService(Context.NOTIFICATION_SERVICE);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Create the NotificationChannel, but only on API 26+ because
                // the NotificationChannel class is new and not in the support library

                NotificationChannel channel = notificationManager.getNotificationChannel("225");
                // When called from showNotification, postVerseNotification has already run and
                // created channel 225, so this block is skipped. It matters only if the channel is
                // missing at this point.
                if(channel == null) {
                    channel = new NotificationChannel("225", "vod", NotificationManager.IMPORTANCE_HIGH);
                    channel.enableLights(true);
                    channel.enableVibration(true);
                    channel.setVibrationPattern(new long[]{100,200,300,400,500,400,300,200,400});
                    notificationManager.createNotificationChannel(channel);
                }
            }

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "225");

            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setAutoCancel(true);

            // Tapping opens SimpleRecsActivity and closes any activities above it if it is already
            // in the task.
            Intent resultIntent = new Intent(this, SimpleRecsActivity.class);
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 0 is also used by the verse content intent, but that intent targets a
            // different activity, so the two PendingIntents are separate.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, resultIntent, 0);
            builder.setContentIntent(pendingIntent);

            // Uses a dedicated drawable for the large icon instead of the launcher icon used for
            // the verse.
            builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(),
                    R.drawable.rec_noti));
            // Fixed English text that, unlike the verse notification, depends on no field or
            // preference.
            builder.setContentTitle("Are you in Church?");
            builder.setContentText("Are you in Church? Record the church service now");
            builder.setSubText("Tap to record a sermon");

            // Add an Expanded View action button
            Intent recordIntent = new Intent(this, SimpleRecsActivity.class);
            // The action button also opens SimpleRecsActivity, so the button and a tap on the body
            // lead to the same screen.
            PendingIntent recordPendingIntent = PendingIntent.getActivity(this, 0,
                    recordIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.addAction(R.drawable.ic_action_mic ,
                    "RECORD SUNDAY SERVICE", recordPendingIntent);

            Notification notification = builder.build();

            notificationManager.notify(1500, notification);
        } catch(Exception ex) {
            // The failure is only logged; showNotification still returns normally and then sets
            // verseNotificationShown.
            ex.printStackTrace();
        }
    }

    /**
     * Selects by day of month, 1 to 31, because the caller passes DAY_OF_MONTH. Any other value
     * matches no case and leaves the three text fields unchanged. With verseDuration 0 the
     * morning verse is set before 12; at later hours, and with any other duration, the same verse
     * as the verse of the day.
     */
    private void selectVerse(int dayOfMonth) {
        // Pick the verse for the given day of the month
        switch(dayOfMonth) {
            // The inner hour test repeats the outer one, so it always holds. Both branches assign
            // the same English and Yoruba text and differ only in title. Example: day 1 at 08:00
            // with verseDuration 0 gets the morning title; at 15:00 it gets the day title with the
            // same verse.
            case 1:

                if(verseDuration == 0 && hourOfDay < 12) {

                    if(hourOfDay < 12) {
                        verseTitle = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
                        verseText = "Flee fornication. Every sin that a man doeth is without the body; " +
                                "but he that committeth fornication sinneth against his own body.";
                        yorubaText = "Ẹ mã sá fun àgbere. Gbogbo ẹ̀ṣẹ ti enia ndá o wà lode ara; " +
                                "ṣugbọn ẹniti o nṣe àgbere nṣẹ̀ si ara on tikararẹ̀.";
                    }

                } else {

                    verseTitle = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
                    verseText = "Flee fornication. Every sin that a man doeth is without the body; " +
                            "but he that committeth fornication sinneth against his own body.";
                    yorubaText = "Ẹ mã sá fun àgbere. Gbogbo ẹ̀ṣẹ ti enia ndá o wà lode ara; " +
                            "ṣugbọn ẹniti o nṣe àgbere nṣẹ̀ si ara on tikararẹ̀.";
                }

                // Every case ends with a break; without it, this case would fall through and the
                // next day's text would overwrite these fields.
                break;
            case 2:

                if(verseDuration == 0 && hourOfDay < 12) {

                    if(hourOfDay < 12) {
                        verseTitle = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
                        verseText = "There hath no temptation taken you but such as is common to man: " +
                                "but God is faithful, who will not suffer you to be tempted above that ye are able; " +
                                "but will with the temptation also make a way to escape, that ye may be able to bear it.";
                        yorubaText = "Kò si idanwò kan ti o ti ibá nyin, bikoṣe irú eyiti o mọ niwọn fun enia: " +
                                "ṣugbọn olododo li Ọlọrun, ẹniti kì yio jẹ ki a dan nyin wò jù bi ẹnyin ti le gbà; ṣugbọn ti yio si ṣe ọna atiyọ pẹlu ninu idanwò na, " +
                                "ki ẹnyin ki o ba le gbà a.";
                    }

                } else {

                    verseTitle = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
                    verseText = "There hath no temptation taken you but such as is common to man: " +
                            "but God is faithful, who will not suffer you to be tempted above that ye are able; " +
                            "but will with the temptation also make a way to escape, that ye may be able to bear it.";
                    yorubaText = "Kò si idanwò kan ti o ti ibá nyin, bikoṣe irú eyiti o mọ niwọn fun enia: " +
                            "ṣugbọn olododo li Ọlọrun, ẹniti kì yio jẹ ki a dan nyin wò jù bi ẹnyin ti le gbà; ṣugbọn ti yio si ṣe ọna atiyọ pẹlu ninu idanwò na, " +
                            "ki ẹnyin ki o ba le gbà a.";

                }

                break;
            // Example: on the 3rd with verseDuration 1 at 07:00, the outer test fails on the
            // duration, so the day title is used even though it is morning.
            case 3:

                if(verseDuration == 0 && hourOfDay < 12) {

                    if(hourOfDay < 12) {
                        verseTitle = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
                        verseText = "Casting all your care upon him; for he careth for you.";
                        yorubaText = "Ẹ mã kó gbogbo aniyan nyin le e; nitoriti on nṣe itọju nyin.";
                    }

                } else {

                    verseTitle = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
                    verseText = "Casting all your care upon him; for he careth for you.";
                    yorubaText = "Ẹ mã kó gbogbo aniyan nyin le e; nitoriti on nṣe itọju nyin.";

                }

                break;
            // Within one day the verse never changes by hour; only the title switches at 12, and
            // only when verseDuration is 0.
            case 4:

                if(verseDuration == 0 && hourOfDay < 12) {

                    if(hourOfDay < 12) {
                        verseTitle = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
                        verseText = "For God hath not given us the spirit of fear; " +
                                "but of power, and of love, and of a sound mind.";
                        yorubaText = "Nitoripe Ọlọrun kò fun wa ni ẹmí ibẹru; bikoṣe ti agbara, ati ti ifẹ, " +
                                "ati ti ọkàn ti o yè kõro.";
                    }

                } else {

                    verseTitle = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
                    verseText = "For God hath not given us the spirit of fear; " +
                            "but of power, and of love, and of a sound mind.";
                    yorubaText = "Nitoripe Ọlọrun kò fun wa ni ẹmí ibẹru; bikoṣe ti agbara, ati ti ifẹ, " +
                            "ati ti ọkàn ti o yè kõro.";

                }

                break;
            case 5:

                if(verseDuration == 0 && hourOfDay < 12) {

                    if(hourOfDay < 12) {

                        verseTitle = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
                        verseText = "And whatsoever ye do, do it heartily, as to the Lord, and not unto men.";
                        yorubaText = "Ohunkohun ti ẹnyin ba nṣe, ẹ mã fi tọkàntọkàn ṣe e, gẹgẹ bi fun Oluwa, kì si iṣe fun enia";
                    }
                } else {

                    verseTitle = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
                    verseText = "And whatsoever ye do, do it heartily, as to the Lord, and not unto men.";
                    yorubaText = "Ohunkohun ti ẹnyin ba nṣe, ẹ mã fi tọkàntọkàn ṣe e, gẹgẹ bi fun Oluwa, kì si iṣe fun enia";
                }

                break;
            case 6:

                // The long verse is built by concatenating string literals. Both branches
                // concatenate the same pieces, so the morning and day texts match exactly.
                if(verseDuration == 0 && hourOfDay < 12) {

                    if(hourOfDay < 12) {
                        verseTitle = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
                        verseText = "For the word of God is quick, and powerful, " +
                                "and sharper than any two edged sword, " +
                                "piercing even to the dividing asunder of soul and spirit, " +
                                "and of the joints and marrow, " +
                                "and is a discerner of the thoughts and intents of the heart.";
                        yorubaText = "Nitori ọ̀rọ Ọlọrun yè, o si li agbara, o si mú jù idàkídà oloju meji lọ, " +
                                "o si ngúnni ani tìti de pipín ọkàn ati ẹmí niya, ati oríke ati ọrá inu egungun, " +
                                "on si ni olumọ̀ erò inu ati ète ọkàn";
                    }
                } else {

                    verseTitle = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
                    verseText = "For the word of God is quick, and powerful, " +
                            "and sharper than any two edged sword, " +
                            "piercing even to the dividing asunder of soul and spirit, " +
                            "and of the joints and marrow, " +
                            "and is a discerner of the thoughts and intents of the heart.";
                    yorubaText = "Nitori ọ̀rọ Ọlọrun yè, o si li agbara, o si mú jù idàkídà oloju meji lọ, " +
                            "o si ngúnni ani tìti de pipín ọkàn ati ẹmí niya, ati oríke ati ọrá inu egungun, " +
                            "on si ni olumọ̀ erò inu ati ète ọkàn";
                }

                break;
            case 7:

                if(verseDuration == 0 && hourOfDay < 12) {

                    if(hourOfDay < 12) {
                        verseTitle = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
                        verseText = "For God so loved the world, " +
                                "that he gave his only begotten Son, " +
                                "that whosoever believeth in him should not perish, " +
                                "but have everlasting life.";
                        yorubaText = "Nitori Ọlọrun fẹ araiye tobẹ̃ gẹ, ti o fi Ọmọ bíbi rẹ̀ kanṣoṣo funni, " +
                                "ki ẹnikẹni ti o ba gbà a gbọ́ má bà ṣegbé, ṣugbọn ki o le ni ìye ainipẹkun.";
                    }
                } else {

                    verseTitle = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
                    verseText = "For God so loved the world, " +
                            "that he gave his only begotten Son, " +
                            "that whosoever believeth in him should not perish, " +
                            "but have everlasting life.";
                    yorubaText = "Nitori Ọlọrun fẹ araiye tobẹ̃ gẹ, ti o fi Ọmọ bíbi rẹ̀ kanṣoṣo funni, " +
                            "ki ẹnikẹni ti o ba gbà a gbọ́ má bà ṣegbé, ṣugbọn ki o le ni ìye ainipẹkun.";
                }

                break;
            case 8:

                if(verseDuration == 0 && hourOfDay < 12) {

                    if(hourOfDay < 12) {
                        verseTitle = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
                        verseText = "The thief cometh not, but for to steal, and to kill, and to destroy: " +
                                "I am come that they might have life, " +
                                "and that they might have it more abundantly.";
                        yorubaText = "Olè kì iwá bikoṣe lati jale, ati lati pa, ati lati parun: " +
                                "emi wá ki nwọn le ni ìye, ani ki nwọn le ni i lọpọlọpọ.";
                    }
                } else {

                    verseTitle = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
                    verseText = "The thief cometh not, but for to steal, and to kill, and to destroy: " +
                            "I am come that they might have life, " +
                            "and that they might have it more abundantly.";
                    yorubaText = "Olè kì iwá bikoṣe lati jale, ati lati pa, ati lati parun: " +
                            "emi wá ki nwọn le ni ìye, ani ki nwọn le ni i lọpọlọpọ.";
                }

                break;
            case 9:

                if(verseDuration == 0 && hourOfDay < 12) {

                    if(hourOfDay < 12) {
                        verseTitle = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
                        verseText = "Jesus saith unto him, I am the way, the truth, and the life: " +
                                "no man cometh unto the Father, but by me.";
                        yorubaText = "Jesu wi fun u pe, Emi li ọ̀na, ati otitọ, ati iye: " +
                                "kò si ẹnikẹni ti o le wá sọdọ Baba, bikoṣe nipasẹ mi.";
                    }
                } else {

                    verseTitle = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
                    verseText = "Jesus saith unto him, I am the way, the truth, and the life: " +
                            "no man cometh unto the Father, but by me.";
                    yorubaText = "Jesu wi fun u pe, Emi li ọ̀na, ati otitọ, ati iye: " +
                            "kò si ẹnikẹni ti o le wá sọdọ Baba, bikoṣe nipasẹ mi.";
                }

                break;
            // Example: on the 10th with verseDuration 0, starts at 08:00, 14:00 and 19:00 all post
            // this verse. The first uses the morning title and the other two the day title.
            case 10:

                if(verseDuration == 0 && hourOfDay < 12) {

                    if(hourOfDay < 12) {
                        verseTitle = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
                        verseText = "If ye love me, keep my commandments";
                        yorubaText = "Bi ẹnyin ba fẹran mi, ẹ ó pa ofin mi mọ́.";
                    }
                } else {

                    verseTitle = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
                    verseText = "If ye love me, keep my commandments";
                    yorubaText = "Bi ẹnyin ba fẹran mi, ẹ ó pa ofin mi mọ́.";
                }

                break;
            case 11:

                // This branch splits the English and Yoruba strings at a different point than the
                // else branch, with the space moved to the second piece, but the joined strings
                // are identical.
                if(verseDuration == 0 && hourOfDay < 12) {

                    if(hourOfDay < 12) {
                        verseTitle = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
                        verseText = "If ye abide in me, and my words abide in you," +
                                " ye shall ask what ye will, and it shall be done unto you.";
                        yorubaText = "Bi ẹnyin ba ngbé inu mi," +
                                " ti ọ̀rọ mi ba si ngbé inu nyin, ẹ ó bère ohunkohun ti ẹ ba fẹ, a o si ṣe e fun nyin.";
                    }
                } else {

                    verseTitle = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
                    verseText = "If ye abide in me, and my words abide in you, " +
                            "ye shall ask what ye will, and it shall be done unto you.";
                    yorubaText = "Bi ẹnyin ba ngbé inu mi, ti ọ̀rọ mi ba si ngbé inu nyin, ẹ ó bère ohunkohun ti ẹ ba fẹ, a o si ṣe e fun nyin.";
                }

                break;
            case 12:

                if(verseDuration == 0 && hourOfDay < 12) {

                    if(hourOfDay < 12) {
                        verseTitle = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
                        verseText = "Let your light so shine before men, " +
                                "that they may see your good works, " +
                                "and glorify your Father which is in heaven.";
                        yorubaText = "Ẹ jẹ ki imọlẹ nyin ki o mọlẹ tobẹ̃ niwaju enia, ki nwọn ki o le mã ri iṣẹ rere nyin, " +
                                "ki nwọn ki o le ma yìn Baba nyin ti mbẹ li ọrun logo";
                    }
                } else {

                    verseTitle = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
                    verseText = "Let your light so shine before men, " +
                            "that they may see your good works, " +
                            "and glorify your Father which is in heaven.";
                    yorubaText = "Ẹ jẹ ki imọlẹ nyin ki o mọlẹ tobẹ̃ niwaju enia, ki nwọn ki o le mã ri iṣẹ rere nyin, " +
                            "ki nwọn ki o le ma yìn Baba nyin ti mbẹ li ọrun logo";
                }

                break;
            case 13:

                if(verseDuration == 0 && hourOfDay < 12) {

                    if(hourOfDay < 12) {
                        verseTitle = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
                        verseText = "But seek ye first the kingdom of God, and his righteousness; " +
                                "and all these things shall be added unto you.";
                        yorubaText = "Ṣugbọn ẹ tète mã wá ijọba Ọlọrun na, ati ododo rẹ̀; gbogbo nkan wọnyi li a o si fi kún u fun nyin.";
                    }
                } else {

                    verseTitle = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
                    verseText = "But seek ye first the kingdom of God, and his righteousness; " +
                            "and all these things shall be added unto you.";
                    yorubaText = "Ṣugbọn ẹ tète mã wá ijọba Ọlọrun na, ati ododo rẹ̀; gbogbo nkan wọnyi li a o si fi kún u fun nyin.";
                }

                break;
            case 14:

                if(verseDuration == 0 && hourOfDay < 12) {

                    if(hourOfDay < 12) {
                        verseTitle = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
                        verseText = "Ask, and it shall be given you; " +
                                "seek, and ye shall find; " +
                                "knock, and it shall be opened unto you.";
                        yorubaText = "Bère, a o si fifun nyin; wá kiri, ẹnyin o si ri; kànkun, a o si ṣí i silẹ fun nyin";
                    }
                } else {

                    verseTitle = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
                    verseText = "Ask, and it shall be given you; " +
                            "seek, and ye shall find; " +
                            "knock, and it shall be opened unto you.";
                    yorubaText = "Bère, a o si fifun nyin; wá kiri, ẹnyin o si ri; kànkun, a o si ṣí i silẹ fun nyin";
                }

                break;
            case 15:

                if(verseDuration == 0 && hourOfDay < 12) {

                    if(hourOfDay < 12) {
                        verseTitle = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
                        verseText = "Jesus said unto him, " +
                                "Thou shalt love the Lord thy God with all thy heart, " +
                                "and with all thy soul, and with all thy mind.";
                        yorubaText = "Jesu si wi fun u pe, Ki iwọ ki o fi gbogbo àiya rẹ, ati gbogbo ọkàn rẹ, ati gbogbo inu rẹ, fẹ́ Ọlọrun Oluwa rẹ";
                    }
                } else {

                    verseTitle = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
                    verseText = "Jesus said unto him, " +
                            "Thou shalt love the Lord thy God with all thy heart, " +
                            "and with all thy soul, and with all thy mind.";
                    yorubaText = "Jesu si wi fun u pe, Ki iwọ ki o fi gbogbo àiya rẹ, ati gbogbo ọkàn rẹ, ati gbogbo inu rẹ, fẹ́ Ọlọrun Oluwa rẹ";
                }

                break;
            case 16:

                if(verseDuration == 0 && hourOfDay < 12) {

                    if(hourOfDay < 12) {
                        verseTitle = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
                        verseText = "Be careful for nothing; but in every thing by prayer " +
                                "and supplication with thanksgiving let your requests be made known unto God.";
                        yorubaText = "Ẹ máṣe aniyàn ohunkohun; ṣugbọn ninu ohun gbogbo, nipa adura ati ẹbẹ pẹlu idupẹ, ẹ mã fi ìbere nyin hàn fun Ọlọrun.";
                    }
                } else {

                    verseTitle = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
                    verseText = "Be careful for nothing; but in every thing by prayer " +
                            "and supplication with thanksgiving let your requests be made known unto God.";
                    yorubaText = "Ẹ máṣe aniyàn ohunkohun; ṣugbọn ninu ohun gbogbo, nipa adura ati ẹbẹ pẹlu idupẹ, ẹ mã fi ìbere nyin hàn fun Ọlọrun.";
                }

                break;
            case 17:

                if(verseDuration == 0 && hourOfDay < 12) {

                    if(hourOfDay < 12) {
                        verseTitle = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
                        verseText = "I can do all things through Christ which strengtheneth me.";
                        yorubaText = "Emi le ṣe ohun gbogbo ninu Kristi ẹniti nfi agbara fun mi.";
                    }
                } else {

                    verseTitle = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
                    verseText = "I can do all things through Christ which strengtheneth me.";
                    yorubaText = "Emi le ṣe ohun gbogbo ninu Kristi ẹniti nfi agbara fun mi.";
                }

                break;
            case 18:

                if(verseDuration == 0 && hourOfDay < 12) {

                    if(hourOfDay < 12) {
                        verseTitle = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
                        verseText = "But my God shall supply all your need " +
                                "according to his riches in glory by Christ Jesus.";
                        yorubaText = "Ṣugbọn Ọlọrun mi yio pèse ni kikún fun gbogbo aini nyin," +
                                " gẹgẹ bi ọrọ̀ rẹ̀ ninu ogo ninu Kristi Jesu.";
                    }
                } else {

                    verseTitle = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
                    verseText = "But my God shall supply all your need " +
                            "according to his riches in glory by Christ Jesus.";
                    yorubaText = "Ṣugbọn Ọlọrun mi yio pèse ni kikún fun gbogbo aini nyin," +
                            " gẹgẹ bi ọrọ̀ rẹ̀ ninu ogo ninu Kristi Jesu.";
                }

                break;
            case 19:

                if(verseDuration == 0 && hourOfDay < 12) {

                    if(hourOfDay < 12) {
                        verseTitle = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
                        verseText = "For the wages of sin is death; " +
                                "but the gift of God is eternal life through Jesus Christ our Lord.";
                        yorubaText = "Nitori ikú li ère ẹ̀ṣẹ; ṣugbọn ẹ̀bun ọfẹ Ọlọrun ni ìye ti kò nipẹkun, ninu Kristi Jesu Oluwa wa.";
                    }
                } else {

                    verseTitle = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
                    verseText = "For the wages of sin is death; " +
                            "but the gift of God is eternal life through Jesus Christ our Lord.";
                    yorubaText = "Nitori ikú li ère ẹ̀ṣẹ; ṣugbọn ẹ̀bun ọfẹ Ọlọrun ni ìye ti kò nipẹkun, ninu Kristi Jesu Oluwa wa.";
                }

                break;
            case 20:

                // The else branch below splits the Yoruba string into two literals while this
                // branch uses one, but the resulting text is the same.
                if(verseDuration == 0 && hourOfDay < 12) {

                    if(hourOfDay < 12) {
                        verseTitle = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
                        verseText = "And we know that all things work together for good " +
                                "to them that love God, to them who are the called according to his purpose.";
                        yorubaText = "Awa si mọ̀ pe ohun gbogbo li o nṣiṣẹ pọ̀ si rere fun awọn ti o fẹ Ọlọrun, ani fun awọn ẹniti a pè gẹgẹ bi ipinnu rẹ̀.";
                    }
                } else {

                    verseTitle = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
                    verseText = "And we know that all things work together for good " +
                            "to them that love God, to them who are the called according to his purpose.";
                    yorubaText = "Awa si mọ̀ pe ohun gbogbo li o nṣiṣẹ pọ̀ si rere fun awọn ti o fẹ Ọlọrun," +
                            " ani fun awọn ẹniti a pè gẹgẹ bi ipinnu rẹ̀.";
                }

                break;
            case 21:

                if(verseDuration == 0 && hourOfDay < 12) {

                    if(hourOfDay < 12) {
                        verseTitle = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
                        verseText = "And be not conformed to this world: " +
                                "but be ye transformed by the renewing of your mind, " +
                                "that ye may prove what is that good, and acceptable, and perfect, will of God.";
                        yorubaText = "Ki ẹ má si da ara nyin pọ̀ mọ́ aiye yi: ṣugbọn ki ẹ parada lati di titun ni iro-inu nyin, " +
                                "ki ẹnyin ki o le ri idi ifẹ Ọlọrun, ti o dara, ti o si ṣe itẹwọgbà, ti o si pé.";
                    }
                } else {

                    verseTitle = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
                    verseText = "And be not conformed to this world: " +
                            "but be ye transformed by the renewing of your mind, " +
                            "that ye may prove what is that good, and acceptable, and perfect, will of God.";
                    yorubaText = "Ki ẹ má si da ara nyin pọ̀ mọ́ aiye yi: ṣugbọn ki ẹ parada lati di titun ni iro-inu nyin, " +
                            "ki ẹnyin ki o le ri idi ifẹ Ọlọrun, ti o dara, ti o si ṣe itẹwọgbà, ti o si pé.";
                }

                break;
            case 22:

                if(verseDuration == 0 && hourOfDay < 12) {

                    if(hourOfDay < 12) {
                        verseTitle = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
                        verseText = "Therefore if any man be in Christ, he is a new creature: " +
                                "old things are passed away; behold, all things are become new.";
                        yorubaText = "Nitorina bi ẹnikẹni ba wà ninu Kristi, o di ẹda titun: ohun atijọ ti kọja lọ; kiyesi i, nwọn si di titun.";
                    }
                } else {

                    verseTitle = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
                    verseText = "Therefore if any man be in Christ, he is a new creature: " +
                            "old things are passed away; behold, all things are become new.";
                    yorubaText = "Nitorina bi ẹnikẹni ba wà ninu Kristi, o di ẹda titun: ohun atijọ ti kọja lọ; kiyesi i, nwọn si di titun.";
                }

                break;
            case 23:

                if(verseDuration == 0 && hourOfDay < 12) {

                    if(hourOfDay < 12) {
                        verseTitle = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
                        verseText = "If we confess our sins, he is faithful and just " +
                                "to forgive us our sins, and to cleanse us from all unrighteousness.";
                        yorubaText = "Bi awa ba jẹwọ ẹ̀ṣẹ wa, olõtọ ati olododo li on lati dari ẹṣẹ wa jì wa, ati lati wẹ̀ wa nù kuro ninu aiṣododo gbogbo.";
                    }
                } else {

                    verseTitle = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
                    verseText = "If we confess our sins, he is faithful and just " +
                            "to forgive us our sins, and to cleanse us from all unrighteousness.";
                    yorubaText = "Bi awa ba jẹwọ ẹ̀ṣẹ wa, olõtọ ati olododo li on lati dari ẹṣẹ wa jì wa, ati lati wẹ̀ wa nù kuro ninu aiṣododo gbogbo.";
                }

                break;
            case 24:

                if(verseDuration == 0 && hourOfDay < 12) {

                    if(hourOfDay < 12) {
                        verseTitle = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
                        verseText = "For by grace are ye saved through faith; " +
                                "and that not of yourselves: it is the gift of God: " +
                                "Not of works, lest any man should boast.";
                        yorubaText = "Nitori ore-ọfẹ li a ti fi gbà nyin là nipa igbagbọ́; ati eyini kì iṣe ti ẹnyin tikaranyin: ẹ̀bun Ọlọrun ni: Kì iṣe nipa iṣẹ, ki ẹnikẹni má bã ṣogo.";
                    }
                } else {

                    verseTitle = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
                    verseText = "For by grace are ye saved through faith; " +
                            "and that not of yourselves: it is the gift of God: " +
                            "Not of works, lest any man should boast.";
                    yorubaText = "Nitori ore-ọfẹ li a ti fi gbà nyin là nipa igbagbọ́; ati eyini kì iṣe ti ẹnyin tikaranyin: ẹ̀bun Ọlọrun ni: Kì iṣe nipa iṣẹ, ki ẹnikẹni má bã ṣogo.";
                }

                break;
            case 25:

                if(verseDuration == 0 && hourOfDay < 12) {

                    if(hourOfDay < 12) {
                        verseTitle = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
                        verseText = "But without faith it is impossible to please him: " +
                                "for he that cometh to God must believe that he is, " +
                                "and that he is a rewarder of them that diligently seek him.";
                        yorubaText = "Ṣugbọn li aisi igbagbọ́ ko ṣe iṣe lati wù u; nitori ẹniti o ba ntọ̀ Ọlọrun wá kò le ṣai gbagbọ́ pe o mbẹ, ati pe on ni olusẹsan fun awọn ti o fi ara balẹ wá a.";
                    }
                } else {

                    verseTitle = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
                    verseText = "But without faith it is impossible to please him: " +
                            "for he that cometh to God must believe that he is, " +
                            "and that he is a rewarder of them that diligently seek him.";
                    yorubaText = "Ṣugbọn li aisi igbagbọ́ ko ṣe iṣe lati wù u; nitori ẹniti o ba ntọ̀ Ọlọrun wá kò le ṣai gbagbọ́ pe o mbẹ, ati pe on ni olusẹsan fun awọn ti o fi ara balẹ wá a.";
                }

                break;
            case 26:

                if(verseDuration == 0 && hourOfDay < 12) {

                    if(hourOfDay < 12) {
                        verseTitle = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
                        verseText = "But above all things, my brethren, " +
                                "swear not, neither by heaven, " +
                                "neither by the earth, neither by any other oath: " +
                                "but let your yea be yea; and your nay, nay; lest ye fall into condemnation.";
                        yorubaText = "Ṣugbọn jù ohun gbogbo lọ, ará mi, ẹ máṣe búra, iba ṣe ifi ọrun búra, tabi ilẹ, tabi ibura-kibura miran: ṣugbọn jẹ ki bẹ̃ni nyin jẹ bẹ̃ni; ati bẹ̃kọ nyin jẹ bẹ̃kọ; ki ẹ má bã bọ́ sinu ẹbi.";
                    }
                } else {

                    verseTitle = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
                    verseText = "But above all things, my brethren, " +
                            "swear not, neither by heaven, " +
                            "neither by the earth, neither by any other oath: " +
                            "but let your yea be yea; and your nay, nay; lest ye fall into condemnation.";
                    yorubaText = "Ṣugbọn jù ohun gbogbo lọ, ará mi, ẹ máṣe búra, iba ṣe ifi ọrun búra, tabi ilẹ, tabi ibura-kibura miran: ṣugbọn jẹ ki bẹ̃ni nyin jẹ bẹ̃ni; ati bẹ̃kọ nyin jẹ bẹ̃kọ; ki ẹ má bã bọ́ sinu ẹbi.";
                }

                break;
            case 27:

                if(verseDuration == 0 && hourOfDay < 12) {

                    if(hourOfDay < 12) {
                        verseTitle = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
                        verseText = "Confess your faults one to another, " +
                                "and pray one for another, that ye may be healed. " +
                                "The effectual fervent prayer of a righteous man availeth much.";
                        yorubaText = "Ẹ jẹwọ ẹ̀ṣẹ nyin fun ara nyin, ki ẹ si mã gbadura fun ara nyin, ki a le mu nyin larada. Iṣẹ ti adura olododo nṣe li agbara pupọ.";
                    }
                } else {

                    verseTitle = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
                    verseText = "Confess your faults one to another, " +
                            "and pray one for another, that ye may be healed. " +
                            "The effectual fervent prayer of a righteous man availeth much.";
                    yorubaText = "Ẹ jẹwọ ẹ̀ṣẹ nyin fun ara nyin, ki ẹ si mã gbadura fun ara nyin, ki a le mu nyin larada. Iṣẹ ti adura olododo nṣe li agbara pupọ.";
                }

                break;
            // Day 28 is the last day that every month reaches. Days 29 to 31 apply only in months
            // that are long enough, so in a 28-day February these cases are never selected.
            case 28:

                if(verseDuration == 0 && hourOfDay < 12) {

                    if(hourOfDay < 12) {
                        verseTitle = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
                        verseText = "A new commandment I give unto you, " +
                                "That ye love one another; as I have loved you, " +
                                "that ye also love one another. By this shall all men know " +
                                "that ye are my disciples, if ye have love one to another.";
                        yorubaText = "Ofin titun kan ni mo fifun nyin, Ki ẹnyin ki o fẹ ọmọnikeji nyin; gẹgẹ bi emi ti fẹran nyin, ki ẹnyin ki o si le fẹran ọmọnikeji nyin. " +
                                "Nipa eyi ni gbogbo enia yio fi mọ̀ pe, ọmọ-ẹhin mi li ẹnyin iṣe, nigbati ẹnyin ba ni ifẹ si ọmọnikeji nyin.";
                    }
                } else {

                    verseTitle = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
                    verseText = "A new commandment I give unto you, " +
                            "That ye love one another; as I have loved you, " +
                            "that ye also love one another. By this shall all men know " +
                            "that ye are my disciples, if ye have love one to another.";
                    yorubaText = "Ofin titun kan ni mo fifun nyin, Ki ẹnyin ki o fẹ ọmọnikeji nyin; gẹgẹ bi emi ti fẹran nyin, ki ẹnyin ki o si le fẹran ọmọnikeji nyin. " +
                            "Nipa eyi ni gbogbo enia yio fi mọ̀ pe, ọmọ-ẹhin mi li ẹnyin iṣe, nigbati ẹnyin ba ni ifẹ si ọmọnikeji nyin.";
                }

                break;
            // Reached in every month except a 28-day February.
            case 29:

                if(verseDuration == 0 && hourOfDay < 12) {

                    if(hourOfDay < 12) {
                        verseTitle = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
                        verseText = "Verily, verily, I say unto you, " +
                                "He that believeth on me, the works that I do shall he do also; " +
                                "and greater works than these shall he do; because I go unto my Father.";
                        yorubaText = "Lõtọ, lõtọ ni mo wi fun nyin, Ẹniti o ba gbà mi gbọ́, iṣẹ ti emi nṣe li on na yio ṣe pẹlu; iṣẹ ti o tobi jù wọnyi lọ ni yio si ṣe; nitoriti emi nlọ sọdọ Baba.";
                    }
                } else {

                    verseTitle = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
                    verseText = "Verily, verily, I say unto you, " +
                            "He that believeth on me, the works that I do shall he do also; " +
                            "and greater works than these shall he do; because I go unto my Father.";
                    yorubaText = "Lõtọ, lõtọ ni mo wi fun nyin, Ẹniti o ba gbà mi gbọ́, iṣẹ ti emi nṣe li on na yio ṣe pẹlu; iṣẹ ti o tobi jù wọnyi lọ ni yio si ṣe; nitoriti emi nlọ sọdọ Baba.";
                }

                break;
            // Reached in every month except February.
            case 30:

                if(verseDuration == 0 && hourOfDay < 12) {

                    if(hourOfDay < 12) {
                        verseTitle = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
                        verseText = "For I am persuaded, that neither death, " +
                                "nor life, nor angels, nor principalities, nor powers, " +
                                "nor things present, nor things to come, Nor height, nor depth, " +
                                "nor any other creature, " +
                                "shall be able to separate us from the love of God, " +
                                "which is in Christ Jesus our Lord.";
                        yorubaText = "Nitori o da mi loju pe, kì iṣe ikú, tabi ìye, tabi awọn angẹli, tabi awọn ijoye, tabi awọn alagbara, tabi ohun ìgba isisiyi, tabi ohun ìgba ti mbọ̀, Tabi òke, tabi ọgbun, tabi ẹda miran kan ni yio le yà wa kuro ninu ifẹ Ọlọrun, ti o wà ninu Kristi Jesu Oluwa wa.";
                    }
                } else {

                    verseTitle = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
                    verseText = "For I am persuaded, that neither death, " +
                            "nor life, nor angels, nor principalities, nor powers, " +
                            "nor things present, nor things to come, Nor height, nor depth, " +
                            "nor any other creature, " +
                            "shall be able to separate us from the love of God, " +
                            "which is in Christ Jesus our Lord.";
                    yorubaText = "Nitori o da mi loju pe, kì iṣe ikú, tabi ìye, tabi awọn angẹli, tabi awọn ijoye, tabi awọn alagbara, tabi ohun ìgba isisiyi, tabi ohun ìgba ti mbọ̀, Tabi òke, tabi ọgbun, tabi ẹda miran kan ni yio le yà wa kuro ninu ifẹ Ọlọrun, ti o wà ninu Kristi Jesu Oluwa wa.";
                }

                break;
            // Reached only in months with 31 days. As in the other cases, both branches post the
            // same verse and only the title differs.
            case 31:

                if(verseDuration == 0 && hourOfDay < 12) {

                    if(hourOfDay < 12) {
                        verseTitle = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
                        verseText = "I beseech you therefore, brethren, by the mercies of God, " +
                                "that ye present your bodies a living sacrifice, " +
                                "holy, acceptable unto God, which is your reasonable service.";
                        yorubaText = "NITORINA mo fi iyọ́nu Ọlọrun bẹ̀ nyin, ará, ki ẹnyin ki o fi ara nyin fun Ọlọrun li ẹbọ ãye, mimọ́, itẹwọgbà, eyi ni iṣẹ-isìn nyin ti o tọ̀na.";
                    }
                } else {

                    verseTitle = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
                    verseText = "I beseech you therefore, brethren, by the mercies of God, " +
                            "that ye present your bodies a living sacrifice, " +
                            "holy, acceptable unto God, which is your reasonable service.";
                    yorubaText = "NITORINA mo fi iyọ́nu Ọlọrun bẹ̀ nyin, ará, ki ẹnyin ki o fi ara nyin fun Ọlọrun li ẹbọ ãye, mimọ́, itẹwọgbà, eyi ni iṣẹ-isìn nyin ti o tọ̀na.";
                }

                break;
        }
    }

}
