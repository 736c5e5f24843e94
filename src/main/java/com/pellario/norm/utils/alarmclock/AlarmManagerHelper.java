/*
 * Posts a daily verse notification and re-arms user alarms, acting as a broadcast receiver for the
 * boot broadcast and for its own alarm broadcasts. On boot it rebuilds the alarm schedule from
 * AlarmDatabaseHelper and starts AlarmService. On any other broadcast it reads the verse settings
 * from the default SharedPreferences into instance fields, may write greeting flags and call
 * refreshVerseNotification, and then rebuilds the schedule. refreshVerseNotification calls
 * updateVerseText, which fills title, text and subText, directly or through setVerseByDay, and
 * posts notification 1200 on channel "225". On Sunday mornings showSundayServiceNotification also
 * posts notification 1500. Each alarm's PendingIntent is a broadcast back to this class, so an
 * alarm that fires ends by arming the next occurrence.
 */
package com.pellario.norm.utils.alarmclock;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;

import com.pellario.norm.MainMainMenu;
import com.pellario.norm.SimpleRecsActivity;
import com.pellario.yorubabible.R;

import java.util.Calendar;
import java.util.List;

/**
 * Receives both the system boot broadcast and the explicit broadcasts built by buildAlarmIntent.
 * The instance fields are filled in onReceive and read by refreshVerseNotification,
 * updateVerseText and setVerseByDay, so those helpers depend on onReceive having run first on this
 * instance.
 */
public class AlarmManagerHelper extends BroadcastReceiver {

	/**
	 * Static, so every instance shares it; refreshVerseNotification assigns it and uses it to
	 * cancel notifications 1200 and 1500.
	 */
	static NotificationManager notificationManager;
	/**
	 * verseNotified and sundayNotified are set once this instance has posted notification 1200 or
	 * 1500, so the next refresh on the same instance cancels those first. The remaining four are
	 * loaded from preferences in onReceive.
	 */
	boolean verseNotified, sundayNotified, readPackedVerses, vodAudio, showAvatar,
			notiSound;
	/**
	 * currentHour is the 0 to 23 hour read once per onReceive, so every hour test in one call sees
	 * the same value. A verseDuration of 0 picks verses by morning, afternoon and evening; any
	 * other value gives one verse for the whole day.
	 */
	int currentHour, verseDuration;
	/**
	 * Assigned only in the non-boot branch of onReceive. updateVerseText reads it without a null
	 * check, so it must not be called before that assignment.
	 */
	SharedPreferences prefs;
	@SuppressWarnings("deprecation")
	Notification notification;
	
	/**
	 * Starting values of the notification text. The verse selection replaces them.
	 */
	String title = "Test";
	String text = "Testing";
	String subText = "SubTesting";

	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	@Override
	public void onReceive(Context context, Intent intent) {
		// Alarms registered with AlarmManager do not survive a reboot, so on BOOT_COMPLETED the
		// schedule is rebuilt and AlarmService posts the verse.
		if (intent != null && intent.getAction() != null
				&& intent.getAction().equals("android.intent.action.BOOT_COMPLETED")) {
			// The schedule is rebuilt before the service starts, so the alarms are registered
			// again even if starting the service fails.
			scheduleAlarms(context);
			context.startService(new Intent(context, AlarmService.class));
		} else {
			prefs = PreferenceManager.getDefaultSharedPreferences(context);
			// The verse setting defaults to on. When it is off, no flags are written and no
			// notification is posted, but the schedule is still rebuilt at the end of this branch.
			boolean vodEnabled = prefs.getBoolean("prefEnableVOD", true);
			if (intent != null && vodEnabled) {
				// The hour is captured once here and reused by the buckets below and by the verse
				// text selection.
				currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
				// Set the Verse Reading Duration
				if (prefs != null) {
					String def = "1";
					// The preference is stored as a string and parsed here, so "0" selects the
					// per-hour verses and the default "1" the daily verse. A stored value that is
					// not a whole number makes parseInt throw, which ends onReceive before
					// scheduleAlarms runs.
					verseDuration = Integer.parseInt(prefs.getString("prefVerseDuration",
							def));
				}
				// Chooses the source of the verse text in updateVerseText: false uses the dated
				// packed set, true uses setVerseByDay with the day of the month.
				readPackedVerses = prefs.getBoolean("isReadPackedVerses", false);
				// refreshVerseNotification sets vodAudio and showAvatar to true before the
				// notification action reads them, so the two preference values loaded here do not
				// change the posted notification.
				vodAudio = prefs.getBoolean("prefVODAudio", true);
				showAvatar = prefs.getBoolean("prefShowAvatar", true);
				notiSound = prefs.getBoolean("prefNotiSound", true);
				// The editor is committed only inside the branches that post a notification, so an
				// hour that posts nothing leaves the flags unchanged.
				SharedPreferences.Editor editor = prefs.edit();
				// With duration 0 the hour picks a bucket: before 12 sets the noon and evening
				// flags, 12 to 16 sets the morning and evening flags, and 17 or later sets the
				// morning and noon flags.
				if (verseDuration == 0) {
					// Example: at 09:00 with duration 0, prefNoonGrt and prefEvenGrt are set to
					// true and committed before the verse is refreshed.
					if (currentHour < 12) {
						editor.putBoolean("prefNoonGrt", true);
						editor.putBoolean("prefEvenGrt", true);
						editor.commit();
						refreshVerseNotification(context);
					} else if (currentHour < 17) {
						editor.putBoolean("prefMornGrt", true);
						editor.putBoolean("prefEvenGrt", true);
						editor.commit();
						refreshVerseNotification(context);
					} else if (currentHour >= 17) {
						editor.putBoolean("prefMornGrt", true);
						editor.putBoolean("prefNoonGrt", true);
						editor.commit();
						refreshVerseNotification(context);
					}
				} else {
					// With a non-zero duration only hours 0 to 11 post a verse. Example: at 14:00
					// nothing is posted and the flags keep their stored values.
					if (currentHour < 12) {
						editor.putBoolean("prefNoonGrt", true);
						editor.putBoolean("prefEvenGrt", true);
						editor.commit();
						refreshVerseNotification(context);
					}
				}
			}
			// Runs after every non-boot broadcast, including the alarm broadcasts from
			// buildAlarmIntent. Because each fired alarm leads here, the next occurrence of every
			// enabled alarm gets registered again.
			scheduleAlarms(context);
		}
	}

	/**
	 * Registers one exact wake-up alarm per enabled alarm at its next matching weekday and time,
	 * searching forward through the days left in the current week and then, for weekly alarms,
	 * into the next week.
	 */
	public static void scheduleAlarms(Context ctxt) {
		// Cancelling first matters when no occurrence is found below: without it, an alarm left
		// with no remaining day would keep its earlier registration.
		cancelAlarms(ctxt);
		AlarmDatabaseHelper alarmDatabaseHelper = new AlarmDatabaseHelper(ctxt);
		// The list is read fresh on every call. A null or empty list schedules nothing, but the
		// cancel above has still run.
		List<Alarm> alarms = alarmDatabaseHelper.getAllAlarms();

		if (alarms != null && alarms.size() != 0) {
			for (Alarm alarm : alarms) {
				if (alarm.enabled) {
					PendingIntent pending = buildAlarmIntent(ctxt, alarm);
					Calendar calNow = Calendar.getInstance();
					// The clone starts from the current date and time, and only the hour, minute
					// and second are overwritten, so the date moves solely through the add calls
					// below.
					Calendar calSet = (Calendar) calNow.clone();
					calSet.set(Calendar.HOUR_OF_DAY, alarm.hour);
					calSet.set(Calendar.MINUTE, alarm.minute);
					calSet.set(Calendar.SECOND, 0);
					boolean alarmSet = false;
					// Calendar numbers the days of the week 1 for Sunday through 7 for Saturday.
					// The loops below pass i - 1 to isDay, so index 0 stands for Calendar.SUNDAY.
					int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
					int aHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
					int aMinute = Calendar.getInstance().get(Calendar.MINUTE);
					// The first pass takes the earliest selected day from today to Saturday.
					// Example: on Wednesday (day 4) at 08:30, an alarm at 07:00 on Wednesday and
					// Friday skips i = 4 because 7 < 8, and takes i = 6, adding 2 days for Friday
					// 07:00.
					for (int i = 1; i <= 7; i++) {
						if (alarm.isDay(i - 1)) {
							if (i >= day) {
								// Today qualifies only if the alarm time is strictly later than
								// the current hour and minute. Example at 08:30: 08:45 qualifies,
								// 08:30 does not, since an equal minute is excluded, and 07:59
								// does not because its hour is lower.
								if (i != day
										|| (alarm.hour >= aHour && !(alarm.hour == aHour && alarm.minute <= aMinute))) {
									// Moves the date forward by the days from today to day i.
									// The hour, minute and second set above are kept, and the
									// milliseconds stay those of the moment calNow was created.
									calSet.add(Calendar.DAY_OF_MONTH, i - day);
									setAlarm(ctxt, calSet, pending);
									alarmSet = true;
									break;
								}
							}
						}
					}
					// The second pass runs only when nothing from today to Saturday qualified. It
					// takes the earliest selected day from Sunday through today and moves it into
					// the next week.
					if (!alarmSet) {
						for (int i = 1; i <= 7; i++) {
							if (alarm.isDay(i - 1)) {
								if (i <= day) {
									// A non-weekly alarm whose selected days have all passed this
									// week is not registered at all, and the cancel at the start
									// has already removed its earlier registration.
									if (alarm.weekly) {
										// Example: on Friday (day 6) with only Monday (i = 2)
										// selected, the offset is 2 - 6 + 7 = 3 days, so Monday at
										// the alarm time. With only today selected and its time
										// passed, the offset is 7, a week ahead.
										calSet.add(Calendar.DAY_OF_MONTH, i - day + 7);
										setAlarm(ctxt, calSet, pending);
										break;
									}
								}
							}
						}

					}
				}
			}
		}
	}

	@SuppressLint("NewApi")
	private static void setAlarm(Context ctxt, Calendar cal, PendingIntent pending) {
		AlarmManager alarmManager = (AlarmManager) ctxt.getSystemService(Context.ALARM_SERVICE);
		// From Android M on, setExactAndAllowWhileIdle lets the alarm fire while the device is in
		// Doze idle mode; earlier versions use plain setExact.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
					cal.getTimeInMillis(), pending);
		} else {
			alarmManager.setExact(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pending);
		}
	}

	/**
	 * Cancels the registrations of the enabled alarms by rebuilding their PendingIntents.
	 * AlarmManager matches a PendingIntent by request code and intent target, not by extras, so
	 * the rebuilt one cancels the one registered earlier.
	 */
	public static void cancelAlarms(Context ctxt) {
		AlarmDatabaseHelper alarmDatabaseHelper = new AlarmDatabaseHelper(ctxt);
		List<Alarm> alarms = alarmDatabaseHelper.getAllAlarms();
		if (alarms != null) {
			for (Alarm alarm : alarms) {
				if (alarm.enabled) {
					// The same builder as scheduleAlarms is used, so the request code and target
					// class match those of the registered alarm.
					PendingIntent pending = buildAlarmIntent(ctxt, alarm);
					AlarmManager alarmManager = (AlarmManager) ctxt
							.getSystemService(Context.ALARM_SERVICE);
					alarmManager.cancel(pending);
				}
			}
		}

	}

	/**
	 * Builds an explicit broadcast back to this receiver, with the alarm's fields as extras.
	 * An alarm without a tone sends an empty "alarmTone".
	 */
	private static PendingIntent buildAlarmIntent(Context ctxt, Alarm alarm) {
		// The explicit target is this receiver, so the alarm is delivered to onReceive and takes
		// its non-boot branch.
		Intent intent = new Intent(ctxt, AlarmManagerHelper.class);
		intent.putExtra("id", alarm.rowId);
		intent.putExtra("name", alarm.name);
		intent.putExtra("timeHour", alarm.hour);
		intent.putExtra("timeMinute", alarm.minute);
		intent.putExtra("alarmTone", alarm.tone != null ? alarm.tone.toString() : "");
		intent.putExtra("repeatWeekly", alarm.weekly);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		// The request code is the row id cast to int, giving each alarm its own PendingIntent.
		// FLAG_UPDATE_CURRENT keeps that token and replaces its extras with the current alarm
		// fields.
		return PendingIntent.getBroadcast(ctxt, (int) alarm.rowId, intent,
				PendingIntent.FLAG_UPDATE_CURRENT);
	}

	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	private void refreshVerseNotification(Context context) {
		// Forcing both fields to true means the action built in updateVerseText always uses the
		// speak-now icon and the "READ ALOUD" label, whatever the preferences hold.
		showAvatar = true;
		vodAudio = true;
		notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		int appIcon = R.drawable.ic_launcher;
		CharSequence tickerText = "Twi Bible Pro + English";
		long when = System.currentTimeMillis();

		// This Notification is only kept in the field; the notification that is shown comes from
		// the builder in updateVerseText.
		notification = new Notification(appIcon, tickerText, when);

		// The flags live on this instance, so the cancel here covers only notifications it posted
		// itself. Posting 1200 again would replace the old one in any case, since the id is the
		// same.
		if (verseNotified) {
			notificationManager.cancel(1200);
			verseNotified = false;
		}
		if (sundayNotified) {
			notificationManager.cancel((1500));
			sundayNotified = false;
		}

		// The verse is posted before the Sunday reminder, so on a Sunday morning both
		// notifications appear, with 1200 first.
		updateVerseText(context);

		// Uses the hour captured in onReceive. Example: Sunday at 10:00 posts notification 1500;
		// Sunday at 13:00 posts only the verse.
		if (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY
				&& currentHour < 12)
			showSundayServiceNotification(context);
		// Set after the post so the next refresh on this instance cancels notification 1200 first.
		verseNotified = true;
	}

	/**
	 * Fills title, text and subText and posts them as notification 1200. On the dated packed path
	 * the verse depends on whether today's day of the month equals the stored prefPackedDay;
	 * otherwise setVerseByDay picks it by the day of the month. text holds the Yoruba verse and
	 * subText the English one.
	 */
	private void updateVerseText(Context context) {
		if (!readPackedVerses) {
			// This method does not write prefFirstTime. While it reads true, every call stores
			// today's day of the month as prefPackedDay, so the comparison below then matches.
			if (prefs.getBoolean("prefFirstTime", true)) {
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("prefPackedDay", Calendar.getInstance().get(Calendar.DATE));
				editor.commit();
			}
			// Calendar.DATE is the day of the month, so only that number is compared. Example: a
			// stored 14 matches the 14th of any month.
			if (Calendar.getInstance().get(Calendar.DATE) == prefs.getInt("prefPackedDay", 0)) {
				// Example for duration 0 on the stored day: at 09:00 the morning verse is chosen
				// and at 14:00 the afternoon verse; neither changes isReadPackedVerses.
				if (verseDuration == 0) {
					if (currentHour < 12) {

						title = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
						subText = "Flee fornication. Every sin that a man doeth is without the body; but he that committeth fornication sinneth against his own body.";
						text = "\u1eb8 m\u00e3 s\u00e1 fun \u00e0gbere. Gbogbo \u1eb9\u0300\u1e63\u1eb9 ti enia nd\u00e1 o w\u00e0 lode ara; \u1e63ugb\u1ecdn \u1eb9niti o n\u1e63e \u00e0gbere n\u1e63\u1eb9\u0300 si ara on tikarar\u1eb9\u0300.";
					} else if (currentHour < 17) {

						title = "Ẹsẹ bibeli rẹ ọsan (Your Afternoon Verse)";
						subText = "There hath no temptation taken you but such as is common to man: but God is faithful, who will not suffer you to be tempted above that ye are able; but will with the temptation also make a way to escape, that ye may be able to bear it.";
						text = "K\u00f2 si idanw\u00f2 kan ti o ti ib\u00e1 nyin, biko\u1e63e ir\u00fa eyiti o m\u1ecd niw\u1ecdn fun enia: \u1e63ugb\u1ecdn olododo li \u1eccl\u1ecdrun, \u1eb9niti k\u00ec yio j\u1eb9 ki a dan nyin w\u00f2 j\u00f9 bi \u1eb9nyin ti le gb\u00e0; \u1e63ugb\u1ecdn ti yio si \u1e63e \u1ecdna atiy\u1ecd p\u1eb9lu ninu idanw\u00f2 na, ki \u1eb9nyin ki o ba le gb\u00e0 a.";
					} else if (currentHour >= 17) {

						// The evening verse marks the packed set as read. The field
						// readPackedVerses was loaded earlier in onReceive, so only later
						// broadcasts switch to setVerseByDay.
						PreferenceManager.getDefaultSharedPreferences(context).edit()
								.putBoolean("isReadPackedVerses", true).commit();
						title = "Ẹsẹ bibeli rẹ irọlẹ (Your Evening Verse)";
						subText = "If ye abide in me, and my words abide in you, ye shall ask what ye will, and it shall be done unto you.";
						text = "Bi \u1eb9nyin ba ngb\u00e9 inu mi, ti \u1ecd\u0300r\u1ecd mi ba si ngb\u00e9 inu nyin, \u1eb9 \u00f3 b\u00e8re ohunkohun ti \u1eb9 ba f\u1eb9, a o si \u1e63e e fun nyin.";
					}

				} else {

					// With a non-zero duration the packed set is marked read on the first post of
					// the stored day, so later broadcasts use setVerseByDay.
					PreferenceManager.getDefaultSharedPreferences(context).edit()
							.putBoolean("isReadPackedVerses", true).commit();
					title = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
					subText = "Flee fornication. Every sin that a man doeth is without the body; but he that committeth fornication sinneth against his own body.";
					text = "\u1eb8 m\u00e3 s\u00e1 fun \u00e0gbere. Gbogbo \u1eb9\u0300\u1e63\u1eb9 ti enia nd\u00e1 o w\u00e0 lode ara; \u1e63ugb\u1ecdn \u1eb9niti o n\u1e63e \u00e0gbere n\u1e63\u1eb9\u0300 si ara on tikarar\u1eb9\u0300.";
				}

			} else if (verseDuration == 0) {
				if (currentHour < 12) {
					title = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
					subText = "Be careful for nothing; but in every thing by prayer and supplication with thanksgiving let your requests be made known unto God.";
					text = "Ẹ máṣe aniyàn ohunkohun; ṣugbọn ninu ohun gbogbo, nipa adura ati ẹbẹ pẹlu idupẹ, ẹ mã fi ìbere nyin hàn fun Ọlọrun.";

				} else if (currentHour < 17) {

					title = "Ẹsẹ bibeli rẹ ọsan (Your Afternoon Verse)";
					subText = "But seek ye first the kingdom of God, and his righteousness; and all these things shall be added unto you.";
					text = "\u1e62ugb\u1ecdn \u1eb9 t\u00e8te m\u00e3 w\u00e1 ij\u1ecdba \u1eccl\u1ecdrun na, ati ododo r\u1eb9\u0300; gbogbo nkan w\u1ecdnyi li a o si fi k\u00fan u fun nyin.";
				} else if (currentHour >= 17) {

					title = "Ẹsẹ bibeli rẹ irọlẹ (Your Evening Verse)";
					subText = "If we confess our sins, he is faithful and just to forgive us our sins, and to cleanse us from all unrighteousness.";
					text = "Bi awa ba j\u1eb9w\u1ecd \u1eb9\u0300\u1e63\u1eb9 wa, ol\u00f5t\u1ecd ati olododo li on lati dari \u1eb9\u1e63\u1eb9 wa j\u00ec wa, ati lati w\u1eb9\u0300 wa n\u00f9 kuro ninu ai\u1e63ododo gbogbo.";
				}
			} else {

				title = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
				subText = "Be careful for nothing; but in every thing by prayer and supplication with thanksgiving let your requests be made known unto God.";
				text = "Ẹ máṣe aniyàn ohunkohun; ṣugbọn ninu ohun gbogbo, nipa adura ati ẹbẹ pẹlu idupẹ, ẹ mã fi ìbere nyin hàn fun Ọlọrun.";
			}

		} else {
			// Once the packed set is read, the verse is chosen by the day of the month in
			// setVerseByDay.
			setVerseByDay(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
		}
		NotificationManager mNotificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// Notification channels exist from Android O on; the channel is created only when it is
		// missing, so its settings are fixed by the first call that creates it.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
			NotificationChannel notificationChannel = mNotificationManager.getNotificationChannel("225");
			if(notificationChannel == null){
	        int importance = NotificationManager.IMPORTANCE_HIGH; //Set the importance level
	        notificationChannel = new NotificationChannel("225", "vod", importance);
	        notificationChannel.enableLights(true);
	        notificationChannel.enableVibration(true);
	        notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

			mNotificationManager.createNotificationChannel(notificationChannel);
			}
		}
		
		// The channel id passed here must match the channel created above, which
		// showSundayServiceNotification uses as well.
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "225");
		mBuilder.setSmallIcon(R.drawable.ic_launcher);
		mBuilder.setAutoCancel(true);
		// Creates an Intent for the Activity
		Intent notifyIntent = new Intent(context, MainMainMenu.class);

		// The "fromNoti" extra is attached to the intent that opens the main menu when the
		// notification body is tapped.
		notifyIntent.putExtra("fromNoti", "");
		// FLAG_ACTIVITY_CLEAR_TOP reuses an existing main menu activity in the task and closes the
		// activities above it.
		notifyIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notifyIntent,
				PendingIntent.FLAG_UPDATE_CURRENT);

		// setAutoCancel(true) above removes the notification once this content intent is used.
		mBuilder.setContentIntent(pendingIntent);
		mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
				R.drawable.ic_launcher));
		mBuilder.setContentTitle(title);
		mBuilder.setContentText(text);

		mBuilder.setSubText(subText);
		Intent intent2 = new Intent(context, MainMainMenu.class);

		intent2.putExtra("fromNoti", "");
		intent2.putExtra("isAction", "");
		PendingIntent pendingIntent2 = PendingIntent.getActivity(context, 0, intent2,
				PendingIntent.FLAG_UPDATE_CURRENT);
		// Both conditions read the fields set to true in refreshVerseNotification, so the play
		// icon and the "READ" label are reached only if those fields are false when this runs.
		mBuilder.addAction(showAvatar ? android.R.drawable.ic_btn_speak_now
				: android.R.drawable.ic_media_play, vodAudio ? "READ ALOUD" : "READ",
				pendingIntent2);
		// Id 1200 is shared by every verse post, so a new verse replaces the one shown before.
		mNotificationManager.notify(1200, mBuilder.build());
	}

	/**
	 * day is the day of the month, and every value from 1 to 31 has a case. With duration 0 the
	 * morning verse is set before noon; at later hours, and with any other duration, the same
	 * verse as the verse of the day. text carries the Yoruba verse and subText the English.
	 */
	private void setVerseByDay(int day) {
		// The day passed in is Calendar.DAY_OF_MONTH, which runs from 1 to 31. A value with no
		// case would leave title, text and subText as they were before.
		switch (day) {
		case 1:
			// Example: on the 1st at 09:00 with duration 0 the morning title is used. At 13:00 on
			// the same day, or at any hour with duration 1, the verse-of-the-day title comes with
			// the same two texts.
			if (verseDuration == 0 && currentHour < 12) {
				if (currentHour < 12) {
					title = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
					subText = "Flee fornication. Every sin that a man doeth is without the body; but he that committeth fornication sinneth against his own body.";
					text = "\u1eb8 m\u00e3 s\u00e1 fun \u00e0gbere. Gbogbo \u1eb9\u0300\u1e63\u1eb9 ti enia nd\u00e1 o w\u00e0 lode ara; \u1e63ugb\u1ecdn \u1eb9niti o n\u1e63e \u00e0gbere n\u1e63\u1eb9\u0300 si ara on tikarar\u1eb9\u0300.";
				}
			} else {
				title = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
				subText = "Flee fornication. Every sin that a man doeth is without the body; but he that committeth fornication sinneth against his own body.";
				text = "\u1eb8 m\u00e3 s\u00e1 fun \u00e0gbere. Gbogbo \u1eb9\u0300\u1e63\u1eb9 ti enia nd\u00e1 o w\u00e0 lode ara; \u1e63ugb\u1ecdn \u1eb9niti o n\u1e63e \u00e0gbere n\u1e63\u1eb9\u0300 si ara on tikarar\u1eb9\u0300.";
			}
			break;
		case 2:
			if (verseDuration == 0 && currentHour < 12) {
				if (currentHour < 12) {
					title = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
					subText = "There hath no temptation taken you but such as is common to man: but God is faithful, who will not suffer you to be tempted above that ye are able; but will with the temptation also make a way to escape, that ye may be able to bear it.";
					text = "K\u00f2 si idanw\u00f2 kan ti o ti ib\u00e1 nyin, biko\u1e63e ir\u00fa eyiti o m\u1ecd niw\u1ecdn fun enia: \u1e63ugb\u1ecdn olododo li \u1eccl\u1ecdrun, \u1eb9niti k\u00ec yio j\u1eb9 ki a dan nyin w\u00f2 j\u00f9 bi \u1eb9nyin ti le gb\u00e0; \u1e63ugb\u1ecdn ti yio si \u1e63e \u1ecdna atiy\u1ecd p\u1eb9lu ninu idanw\u00f2 na, ki \u1eb9nyin ki o ba le gb\u00e0 a.";
				}
			} else {
				title = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
				subText = "There hath no temptation taken you but such as is common to man: but God is faithful, who will not suffer you to be tempted above that ye are able; but will with the temptation also make a way to escape, that ye may be able to bear it.";
				text = "K\u00f2 si idanw\u00f2 kan ti o ti ib\u00e1 nyin, biko\u1e63e ir\u00fa eyiti o m\u1ecd niw\u1ecdn fun enia: \u1e63ugb\u1ecdn olododo li \u1eccl\u1ecdrun, \u1eb9niti k\u00ec yio j\u1eb9 ki a dan nyin w\u00f2 j\u00f9 bi \u1eb9nyin ti le gb\u00e0; \u1e63ugb\u1ecdn ti yio si \u1e63e \u1ecdna atiy\u1ecd p\u1eb9lu ninu idanw\u00f2 na, ki \u1eb9nyin ki o ba le gb\u00e0 a.";
			}
			break;
		case 3:
			if (verseDuration == 0 && currentHour < 12) {
				if (currentHour < 12) {
					title = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
					subText = "Casting all your care upon him; for he careth for you.";
					text = "Ẹ mã kó gbogbo aniyan nyin le e; nitoriti on nṣe itọju nyin.";
				}
			} else {
				title = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
				subText = "Casting all your care upon him; for he careth for you.";
				text = "Ẹ mã kó gbogbo aniyan nyin le e; nitoriti on nṣe itọju nyin.";
			}
			break;
		case 4:
			if (verseDuration == 0 && currentHour < 12) {
				if (currentHour < 12) {
					title = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
					subText = "For God hath not given us the spirit of fear; but of power, and of love, and of a sound mind.";
					text = "Nitoripe Ọlọrun kò fun wa ni ẹmí ibẹru; bikoṣe ti agbara, ati ti ifẹ, ati ti ọkàn ti o yè kõro.";
				}
			} else {
				title = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
				subText = "For God hath not given us the spirit of fear; but of power, and of love, and of a sound mind.";
				text = "Nitoripe Ọlọrun kò fun wa ni ẹmí ibẹru; bikoṣe ti agbara, ati ti ifẹ, ati ti ọkàn ti o yè kõro.";
			}
			break;
		case 5:
			if (verseDuration == 0 && currentHour < 12) {
				if (currentHour < 12) {
					title = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
					subText = "And whatsoever ye do, do it heartily, as to the Lord, and not unto men.";
					text = "Ohunkohun ti ẹnyin ba nṣe, ẹ mã fi tọkàntọkàn ṣe e, gẹgẹ bi fun Oluwa, kì si iṣe fun enia";
				}
			} else {
				title = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
				subText = "And whatsoever ye do, do it heartily, as to the Lord, and not unto men.";
				text = "Ohunkohun ti ẹnyin ba nṣe, ẹ mã fi tọkàntọkàn ṣe e, gẹgẹ bi fun Oluwa, kì si iṣe fun enia";
			}
			break;
		case 6:
			if (verseDuration == 0 && currentHour < 12) {
				if (currentHour < 12) {
					title = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
					subText = "For the word of God is quick, and powerful, and sharper than any two edged sword, piercing even to the dividing asunder of soul and spirit, and of the joints and marrow, and is a discerner of the thoughts and intents of the heart.";
					text = "Nitori \u1ecd\u0300r\u1ecd \u1eccl\u1ecdrun y\u00e8, o si li agbara, o si m\u00fa j\u00f9 id\u00e0k\u00edd\u00e0 oloju meji l\u1ecd, o si ng\u00fanni ani t\u00ecti de pip\u00edn \u1ecdk\u00e0n ati \u1eb9m\u00ed niya, ati or\u00edke ati \u1ecdr\u00e1 inu egungun, on si ni olum\u1ecd\u0300 er\u00f2 inu ati \u00e8te \u1ecdk\u00e0n";
				}
			} else {
				title = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
				subText = "For the word of God is quick, and powerful, and sharper than any two edged sword, piercing even to the dividing asunder of soul and spirit, and of the joints and marrow, and is a discerner of the thoughts and intents of the heart.";
				text = "Nitori \u1ecd\u0300r\u1ecd \u1eccl\u1ecdrun y\u00e8, o si li agbara, o si m\u00fa j\u00f9 id\u00e0k\u00edd\u00e0 oloju meji l\u1ecd, o si ng\u00fanni ani t\u00ecti de pip\u00edn \u1ecdk\u00e0n ati \u1eb9m\u00ed niya, ati or\u00edke ati \u1ecdr\u00e1 inu egungun, on si ni olum\u1ecd\u0300 er\u00f2 inu ati \u00e8te \u1ecdk\u00e0n";
			}
			break;
		case 7:
			if (verseDuration == 0 && currentHour < 12) {
				if (currentHour < 12) {
					title = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
					subText = "For God so loved the world, that he gave his only begotten Son, that whosoever believeth in him should not perish, but have everlasting life.";
					text = "Nitori \u1eccl\u1ecdrun f\u1eb9 araiye tob\u1eb9\u0303 g\u1eb9, ti o fi \u1eccm\u1ecd b\u00edbi r\u1eb9\u0300 kan\u1e63o\u1e63o funni, ki \u1eb9nik\u1eb9ni ti o ba gb\u00e0 a gb\u1ecd\u0301 m\u00e1 b\u00e0 \u1e63egb\u00e9, \u1e63ugb\u1ecdn ki o le ni \u00ecye ainip\u1eb9kun.";
				}
			} else {
				title = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
				subText = "For God so loved the world, that he gave his only begotten Son, that whosoever believeth in him should not perish, but have everlasting life.";
				text = "Nitori \u1eccl\u1ecdrun f\u1eb9 araiye tob\u1eb9\u0303 g\u1eb9, ti o fi \u1eccm\u1ecd b\u00edbi r\u1eb9\u0300 kan\u1e63o\u1e63o funni, ki \u1eb9nik\u1eb9ni ti o ba gb\u00e0 a gb\u1ecd\u0301 m\u00e1 b\u00e0 \u1e63egb\u00e9, \u1e63ugb\u1ecdn ki o le ni \u00ecye ainip\u1eb9kun.";
			}
			break;
		case 8:
			if (verseDuration == 0 && currentHour < 12) {
				if (currentHour < 12) {
					title = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
					subText = "The thief cometh not, but for to steal, and to kill, and to destroy: I am come that they might have life, and that they might have it more abundantly.";
					text = "Olè kì iwá bikoṣe lati jale, ati lati pa, ati lati parun: emi wá ki nwọn le ni ìye, ani ki nwọn le ni i lọpọlọpọ.";
				}
			} else {
				title = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
				subText = "The thief cometh not, but for to steal, and to kill, and to destroy: I am come that they might have life, and that they might have it more abundantly.";
				text = "Olè kì iwá bikoṣe lati jale, ati lati pa, ati lati parun: emi wá ki nwọn le ni ìye, ani ki nwọn le ni i lọpọlọpọ.";
			}
			break;
		case 9:
			if (verseDuration == 0 && currentHour < 12) {
				if (currentHour < 12) {
					title = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
					subText = "Jesus saith unto him, I am the way, the truth, and the life: no man cometh unto the Father, but by me.";
					text = "Jesu wi fun u pe, Emi li ọ̀na, ati otitọ, ati iye: kò si ẹnikẹni ti o le wá sọdọ Baba, bikoṣe nipasẹ mi.";
				}
			} else {
				title = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
				subText = "Jesus saith unto him, I am the way, the truth, and the life: no man cometh unto the Father, but by me.";
				text = "Jesu wi fun u pe, Emi li ọ̀na, ati otitọ, ati iye: kò si ẹnikẹni ti o le wá sọdọ Baba, bikoṣe nipasẹ mi.";
			}
			break;
		case 10:
			if (verseDuration == 0 && currentHour < 12) {
				if (currentHour < 12) {
					title = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
					subText = "If ye love me, keep my commandments";
					text = "Bi ẹnyin ba fẹran mi, ẹ ó pa ofin mi mọ́.";
				}
			} else {
				title = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
				subText = "If ye love me, keep my commandments";
				text = "Bi ẹnyin ba fẹran mi, ẹ ó pa ofin mi mọ́.";
			}
			break;
		case 11:
			if (verseDuration == 0 && currentHour < 12) {
				if (currentHour < 12) {
					title = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
					subText = "If ye abide in me, and my words abide in you, ye shall ask what ye will, and it shall be done unto you.";
					text = "Bi \u1eb9nyin ba ngb\u00e9 inu mi, ti \u1ecd\u0300r\u1ecd mi ba si ngb\u00e9 inu nyin, \u1eb9 \u00f3 b\u00e8re ohunkohun ti \u1eb9 ba f\u1eb9, a o si \u1e63e e fun nyin.";
				}
			} else {
				title = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
				subText = "If ye abide in me, and my words abide in you, ye shall ask what ye will, and it shall be done unto you.";
				text = "Bi \u1eb9nyin ba ngb\u00e9 inu mi, ti \u1ecd\u0300r\u1ecd mi ba si ngb\u00e9 inu nyin, \u1eb9 \u00f3 b\u00e8re ohunkohun ti \u1eb9 ba f\u1eb9, a o si \u1e63e e fun nyin.";
			}
			break;
		case 12:
			if (verseDuration == 0 && currentHour < 12) {
				if (currentHour < 12) {
					title = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
					subText = "Let your light so shine before men, that they may see your good works, and glorify your Father which is in heaven.";
					text = "Ẹ jẹ ki imọlẹ nyin ki o mọlẹ tobẹ̃ niwaju enia, ki nwọn ki o le mã ri iṣẹ rere nyin, ki nwọn ki o le ma yìn Baba nyin ti mbẹ li ọrun logo";
				}
			} else {
				title = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
				subText = "Let your light so shine before men, that they may see your good works, and glorify your Father which is in heaven.";
				text = "Ẹ jẹ ki imọlẹ nyin ki o mọlẹ tobẹ̃ niwaju enia, ki nwọn ki o le mã ri iṣẹ rere nyin, ki nwọn ki o le ma yìn Baba nyin ti mbẹ li ọrun logo";
			}
			break;
		case 13:
			if (verseDuration == 0 && currentHour < 12) {
				if (currentHour < 12) {
					title = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
					subText = "But seek ye first the kingdom of God, and his righteousness; and all these things shall be added unto you.";
					text = "\u1e62ugb\u1ecdn \u1eb9 t\u00e8te m\u00e3 w\u00e1 ij\u1ecdba \u1eccl\u1ecdrun na, ati ododo r\u1eb9\u0300; gbogbo nkan w\u1ecdnyi li a o si fi k\u00fan u fun nyin.";
				}
			} else {
				title = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
				subText = "But seek ye first the kingdom of God, and his righteousness; and all these things shall be added unto you.";
				text = "\u1e62ugb\u1ecdn \u1eb9 t\u00e8te m\u00e3 w\u00e1 ij\u1ecdba \u1eccl\u1ecdrun na, ati ododo r\u1eb9\u0300; gbogbo nkan w\u1ecdnyi li a o si fi k\u00fan u fun nyin.";
			}
			break;
		case 14:
			if (verseDuration == 0 && currentHour < 12) {
				if (currentHour < 12) {
					title = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
					subText = "Ask, and it shall be given you; seek, and ye shall find; knock, and it shall be opened unto you.";
					text = "B\u00e8re, a o si fifun nyin; w\u00e1 kiri, \u1eb9nyin o si ri; k\u00e0nkun, a o si \u1e63\u00ed i sil\u1eb9 fun nyin";
				}
			} else {
				title = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
				subText = "Ask, and it shall be given you; seek, and ye shall find; knock, and it shall be opened unto you.";
				text = "B\u00e8re, a o si fifun nyin; w\u00e1 kiri, \u1eb9nyin o si ri; k\u00e0nkun, a o si \u1e63\u00ed i sil\u1eb9 fun nyin";
			}
			break;
		case 15:
			if (verseDuration == 0 && currentHour < 12) {
				if (currentHour < 12) {
					title = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
					subText = "Jesus said unto him, Thou shalt love the Lord thy God with all thy heart, and with all thy soul, and with all thy mind.";
					text = "Jesu si wi fun u pe, Ki iwọ ki o fi gbogbo àiya rẹ, ati gbogbo ọkàn rẹ, ati gbogbo inu rẹ, fẹ́ Ọlọrun Oluwa rẹ";
				}
			} else {
				title = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
				subText = "Jesus said unto him, Thou shalt love the Lord thy God with all thy heart, and with all thy soul, and with all thy mind.";
				text = "Jesu si wi fun u pe, Ki iwọ ki o fi gbogbo àiya rẹ, ati gbogbo ọkàn rẹ, ati gbogbo inu rẹ, fẹ́ Ọlọrun Oluwa rẹ";
			}
			break;
		case 16:
			if (verseDuration == 0 && currentHour < 12) {
				if (currentHour < 12) {
					title = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
					subText = "Be careful for nothing; but in every thing by prayer and supplication with thanksgiving let your requests be made known unto God.";
					text = "Ẹ máṣe aniyàn ohunkohun; ṣugbọn ninu ohun gbogbo, nipa adura ati ẹbẹ pẹlu idupẹ, ẹ mã fi ìbere nyin hàn fun Ọlọrun.";
				}
			} else {
				title = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
				subText = "Be careful for nothing; but in every thing by prayer and supplication with thanksgiving let your requests be made known unto God.";
				text = "Ẹ máṣe aniyàn ohunkohun; ṣugbọn ninu ohun gbogbo, nipa adura ati ẹbẹ pẹlu idupẹ, ẹ mã fi ìbere nyin hàn fun Ọlọrun.";
			}
			break;
		case 17:
			if (verseDuration == 0 && currentHour < 12) {
				if (currentHour < 12) {
					title = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
					subText = "I can do all things through Christ which strengtheneth me.";
					text = "Emi le ṣe ohun gbogbo ninu Kristi ẹniti nfi agbara fun mi.";
				}
			} else {
				title = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
				subText = "I can do all things through Christ which strengtheneth me.";
				text = "Emi le ṣe ohun gbogbo ninu Kristi ẹniti nfi agbara fun mi.";
			}
			break;
		case 18:
			if (verseDuration == 0 && currentHour < 12) {
				if (currentHour < 12) {
					title = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
					subText = "But my God shall supply all your need according to his riches in glory by Christ Jesus.";
					text = "Ṣugbọn Ọlọrun mi yio pèse ni kikún fun gbogbo aini nyin, gẹgẹ bi ọrọ̀ rẹ̀ ninu ogo ninu Kristi Jesu.";
				}
			} else {
				title = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
				subText = "But my God shall supply all your need according to his riches in glory by Christ Jesus.";
				text = "Ṣugbọn Ọlọrun mi yio pèse ni kikún fun gbogbo aini nyin, gẹgẹ bi ọrọ̀ rẹ̀ ninu ogo ninu Kristi Jesu.";
			}
			break;
		case 19:
			if (verseDuration == 0 && currentHour < 12) {
				if (currentHour < 12) {
					title = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
					subText = "For the wages of sin is death; but the gift of God is eternal life through Jesus Christ our Lord.";
					text = "Nitori ik\u00fa li \u00e8re \u1eb9\u0300\u1e63\u1eb9; \u1e63ugb\u1ecdn \u1eb9\u0300bun \u1ecdf\u1eb9 \u1eccl\u1ecdrun ni \u00ecye ti k\u00f2 nip\u1eb9kun, ninu Kristi Jesu Oluwa wa.";
				}
			} else {

				title = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
				subText = "For the wages of sin is death; but the gift of God is eternal life through Jesus Christ our Lord.";
				text = "Nitori ik\u00fa li \u00e8re \u1eb9\u0300\u1e63\u1eb9; \u1e63ugb\u1ecdn \u1eb9\u0300bun \u1ecdf\u1eb9 \u1eccl\u1ecdrun ni \u00ecye ti k\u00f2 nip\u1eb9kun, ninu Kristi Jesu Oluwa wa.";
			}
			break;
		case 20:
			if (verseDuration == 0 && currentHour < 12) {
				if (currentHour < 12) {
					title = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
					subText = "And we know that all things work together for good to them that love God, to them who are the called according to his purpose.";
					text = "Awa si mọ̀ pe ohun gbogbo li o nṣiṣẹ pọ̀ si rere fun awọn ti o fẹ Ọlọrun, ani fun awọn ẹniti a pè gẹgẹ bi ipinnu rẹ̀.";
				}
			} else {
				title = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
				subText = "And we know that all things work together for good to them that love God, to them who are the called according to his purpose.";
				text = "Awa si mọ̀ pe ohun gbogbo li o nṣiṣẹ pọ̀ si rere fun awọn ti o fẹ Ọlọrun, ani fun awọn ẹniti a pè gẹgẹ bi ipinnu rẹ̀.";
			}
			break;
		case 21:
			if (verseDuration == 0 && currentHour < 12) {
				if (currentHour < 12) {
					title = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
					subText = "And be not conformed to this world: but be ye transformed by the renewing of your mind, that ye may prove what is that good, and acceptable, and perfect, will of God.";
					text = "Ki ẹ má si da ara nyin pọ̀ mọ́ aiye yi: ṣugbọn ki ẹ parada lati di titun ni iro-inu nyin, ki ẹnyin ki o le ri idi ifẹ Ọlọrun, ti o dara, ti o si ṣe itẹwọgbà, ti o si pé.";

				}
			} else {
				title = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
				subText = "And be not conformed to this world: but be ye transformed by the renewing of your mind, that ye may prove what is that good, and acceptable, and perfect, will of God.";
				text = "Ki ẹ má si da ara nyin pọ̀ mọ́ aiye yi: ṣugbọn ki ẹ parada lati di titun ni iro-inu nyin, ki ẹnyin ki o le ri idi ifẹ Ọlọrun, ti o dara, ti o si ṣe itẹwọgbà, ti o si pé.";
			}
			break;
		case 22:
			if (verseDuration == 0 && currentHour < 12) {
				if (currentHour < 12) {
					title = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
					subText = "Therefore if any man be in Christ, he is a new creature: old things are passed away; behold, all things are become new.";
					text = "Nitorina bi ẹnikẹni ba wà ninu Kristi, o di ẹda titun: ohun atijọ ti kọja lọ; kiyesi i, nwọn si di titun.";
				}
			} else {
				title = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
				subText = "Therefore if any man be in Christ, he is a new creature: old things are passed away; behold, all things are become new.";
				text = "Nitorina bi ẹnikẹni ba wà ninu Kristi, o di ẹda titun: ohun atijọ ti kọja lọ; kiyesi i, nwọn si di titun.";
			}
			break;
		case 23:
			if (verseDuration == 0 && currentHour < 12) {
				if (currentHour < 12) {
					title = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
					subText = "If we confess our sins, he is faithful and just to forgive us our sins, and to cleanse us from all unrighteousness.";
					text = "Bi awa ba j\u1eb9w\u1ecd \u1eb9\u0300\u1e63\u1eb9 wa, ol\u00f5t\u1ecd ati olododo li on lati dari \u1eb9\u1e63\u1eb9 wa j\u00ec wa, ati lati w\u1eb9\u0300 wa n\u00f9 kuro ninu ai\u1e63ododo gbogbo.";
				}
			} else {
				title = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
				subText = "If we confess our sins, he is faithful and just to forgive us our sins, and to cleanse us from all unrighteousness.";
				text = "Bi awa ba j\u1eb9w\u1ecd \u1eb9\u0300\u1e63\u1eb9 wa, ol\u00f5t\u1ecd ati olododo li on lati dari \u1eb9\u1e63\u1eb9 wa j\u00ec wa, ati lati w\u1eb9\u0300 wa n\u00f9 kuro ninu ai\u1e63ododo gbogbo.";
			}
			break;
		case 24:
			if (verseDuration == 0 && currentHour < 12) {
				if (currentHour < 12) {
					title = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
					subText = "For by grace are ye saved through faith; and that not of yourselves: it is the gift of God: Not of works, lest any man should boast.";
					text = "Nitori ore-ọfẹ li a ti fi gbà nyin là nipa igbagbọ́; ati eyini kì iṣe ti ẹnyin tikaranyin: ẹ̀bun Ọlọrun ni: Kì iṣe nipa iṣẹ, ki ẹnikẹni má bã ṣogo.";
				}
			} else {
				title = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
				subText = "For by grace are ye saved through faith; and that not of yourselves: it is the gift of God: Not of works, lest any man should boast.";
				text = "Nitori ore-ọfẹ li a ti fi gbà nyin là nipa igbagbọ́; ati eyini kì iṣe ti ẹnyin tikaranyin: ẹ̀bun Ọlọrun ni: Kì iṣe nipa iṣẹ, ki ẹnikẹni má bã ṣogo.";
			}
			break;
		case 25:
			if (verseDuration == 0 && currentHour < 12) {
				if (currentHour < 12) {
					title = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
					subText = "But without faith it is impossible to please him: for he that cometh to God must believe that he is, and that he is a rewarder of them that diligently seek him.";
					text = "\u1e62ugb\u1ecdn li aisi igbagb\u1ecd\u0301 ko \u1e63e i\u1e63e lati w\u00f9 u; nitori \u1eb9niti o ba nt\u1ecd\u0300 \u1eccl\u1ecdrun w\u00e1 k\u00f2 le \u1e63ai gbagb\u1ecd\u0301 pe o mb\u1eb9, ati pe on ni olus\u1eb9san fun aw\u1ecdn ti o fi ara bal\u1eb9 w\u00e1 a.";
				}
			} else {
				title = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
				subText = "But without faith it is impossible to please him: for he that cometh to God must believe that he is, and that he is a rewarder of them that diligently seek him.";
				text = "\u1e62ugb\u1ecdn li aisi igbagb\u1ecd\u0301 ko \u1e63e i\u1e63e lati w\u00f9 u; nitori \u1eb9niti o ba nt\u1ecd\u0300 \u1eccl\u1ecdrun w\u00e1 k\u00f2 le \u1e63ai gbagb\u1ecd\u0301 pe o mb\u1eb9, ati pe on ni olus\u1eb9san fun aw\u1ecdn ti o fi ara bal\u1eb9 w\u00e1 a.";
			}
			break;
		case 26:
			if (verseDuration == 0 && currentHour < 12) {
				if (currentHour < 12) {
					title = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
					subText = "But above all things, my brethren, swear not, neither by heaven, neither by the earth, neither by any other oath: but let your yea be yea; and your nay, nay; lest ye fall into condemnation.";
					text = "\u1e62ugb\u1ecdn j\u00f9 ohun gbogbo l\u1ecd, ar\u00e1 mi, \u1eb9 m\u00e1\u1e63e b\u00fara, iba \u1e63e ifi \u1ecdrun b\u00fara, tabi il\u1eb9, tabi ibura-kibura miran: \u1e63ugb\u1ecdn j\u1eb9 ki b\u1eb9\u0303ni nyin j\u1eb9 b\u1eb9\u0303ni; ati b\u1eb9\u0303k\u1ecd nyin j\u1eb9 b\u1eb9\u0303k\u1ecd; ki \u1eb9 m\u00e1 b\u00e3 b\u1ecd\u0301 sinu \u1eb9bi.";

				}
			} else {
				title = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
				subText = "But above all things, my brethren, swear not, neither by heaven, neither by the earth, neither by any other oath: but let your yea be yea; and your nay, nay; lest ye fall into condemnation.";
				text = "\u1e62ugb\u1ecdn j\u00f9 ohun gbogbo l\u1ecd, ar\u00e1 mi, \u1eb9 m\u00e1\u1e63e b\u00fara, iba \u1e63e ifi \u1ecdrun b\u00fara, tabi il\u1eb9, tabi ibura-kibura miran: \u1e63ugb\u1ecdn j\u1eb9 ki b\u1eb9\u0303ni nyin j\u1eb9 b\u1eb9\u0303ni; ati b\u1eb9\u0303k\u1ecd nyin j\u1eb9 b\u1eb9\u0303k\u1ecd; ki \u1eb9 m\u00e1 b\u00e3 b\u1ecd\u0301 sinu \u1eb9bi.";
			}
			break;
		case 27:
			if (verseDuration == 0 && currentHour < 12) {
				if (currentHour < 12) {
					title = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
					subText = "Confess your faults one to another, and pray one for another, that ye may be healed. The effectual fervent prayer of a righteous man availeth much.";
					text = "Ẹ jẹwọ ẹ̀ṣẹ nyin fun ara nyin, ki ẹ si mã gbadura fun ara nyin, ki a le mu nyin larada. Iṣẹ ti adura olododo nṣe li agbara pupọ.";
				}
			} else {
				title = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
				subText = "Confess your faults one to another, and pray one for another, that ye may be healed. The effectual fervent prayer of a righteous man availeth much.";
				text = "Ẹ jẹwọ ẹ̀ṣẹ nyin fun ara nyin, ki ẹ si mã gbadura fun ara nyin, ki a le mu nyin larada. Iṣẹ ti adura olododo nṣe li agbara pupọ.";
			}
			break;
		case 28:
			if (verseDuration == 0 && currentHour < 12) {
				if (currentHour < 12) {
					title = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
					subText = "A new commandment I give unto you, That ye love one another; as I have loved you, that ye also love one another. By this shall all men know that ye are my disciples, if ye have love one to another.";
					text = "Ofin titun kan ni mo fifun nyin, Ki ẹnyin ki o fẹ ọmọnikeji nyin; gẹgẹ bi emi ti fẹran nyin, ki ẹnyin ki o si le fẹran ọmọnikeji nyin. Nipa eyi ni gbogbo enia yio fi mọ̀ pe, ọmọ-ẹhin mi li ẹnyin iṣe, nigbati ẹnyin ba ni ifẹ si ọmọnikeji nyin.";
				}
			} else {
				title = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
				subText = "A new commandment I give unto you, That ye love one another; as I have loved you, that ye also love one another. By this shall all men know that ye are my disciples, if ye have love one to another.";
				text = "Ofin titun kan ni mo fifun nyin, Ki ẹnyin ki o fẹ ọmọnikeji nyin; gẹgẹ bi emi ti fẹran nyin, ki ẹnyin ki o si le fẹran ọmọnikeji nyin. Nipa eyi ni gbogbo enia yio fi mọ̀ pe, ọmọ-ẹhin mi li ẹnyin iṣe, nigbati ẹnyin ba ni ifẹ si ọmọnikeji nyin.";
			}
			break;
		// Days 29 to 31 exist only in longer months, so in a 28-day February these three cases are
		// not reached and their verses do not appear.
		case 29:
			if (verseDuration == 0 && currentHour < 12) {
				if (currentHour < 12) {
					title = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
					subText = "Verily, verily, I say unto you, He that believeth on me, the works that I do shall he do also; and greater works than these shall he do; because I go unto my Father.";
					text = "Lõtọ, lõtọ ni mo wi fun nyin, Ẹniti o ba gbà mi gbọ́, iṣẹ ti emi nṣe li on na yio ṣe pẹlu; iṣẹ ti o tobi jù wọnyi lọ ni yio si ṣe; nitoriti emi nlọ sọdọ Baba.";
				}
			} else {
				title = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
				subText = "Verily, verily, I say unto you, He that believeth on me, the works that I do shall he do also; and greater works than these shall he do; because I go unto my Father.";
				text = "Lõtọ, lõtọ ni mo wi fun nyin, Ẹniti o ba gbà mi gbọ́, iṣẹ ti emi nṣe li on na yio ṣe pẹlu; iṣẹ ti o tobi jù wọnyi lọ ni yio si ṣe; nitoriti emi nlọ sọdọ Baba.";
			}
			break;
		case 30:
			if (verseDuration == 0 && currentHour < 12) {
				if (currentHour < 12) {
					title = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
					subText = "For I am persuaded, that neither death, nor life, nor angels, nor principalities, nor powers, nor things present, nor things to come, Nor height, nor depth, nor any other creature, shall be able to separate us from the love of God, which is in Christ Jesus our Lord.";
					text = "Nitori o da mi loju pe, kì iṣe ikú, tabi ìye, tabi awọn angẹli, tabi awọn ijoye, tabi awọn alagbara, tabi ohun ìgba isisiyi, tabi ohun ìgba ti mbọ̀, Tabi òke, tabi ọgbun, tabi ẹda miran kan ni yio le yà wa kuro ninu ifẹ Ọlọrun, ti o wà ninu Kristi Jesu Oluwa wa.";
				}
			} else {
				title = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
				subText = "For I am persuaded, that neither death, nor life, nor angels, nor principalities, nor powers, nor things present, nor things to come, Nor height, nor depth, nor any other creature, shall be able to separate us from the love of God, which is in Christ Jesus our Lord.";
				text = "Nitori o da mi loju pe, kì iṣe ikú, tabi ìye, tabi awọn angẹli, tabi awọn ijoye, tabi awọn alagbara, tabi ohun ìgba isisiyi, tabi ohun ìgba ti mbọ̀, Tabi òke, tabi ọgbun, tabi ẹda miran kan ni yio le yà wa kuro ninu ifẹ Ọlọrun, ti o wà ninu Kristi Jesu Oluwa wa.";
			}
			break;
		// Reached only in months with 31 days; in the other months the cycle wraps from the last
		// day back to case 1.
		case 31:
			if (verseDuration == 0 && currentHour < 12) {
				if (currentHour < 12) {
					title = "Ẹsẹ bibeli rẹ owurọ (Your Morning Verse)";
					subText = "I beseech you therefore, brethren, by the mercies of God, that ye present your bodies a living sacrifice, holy, acceptable unto God, which is your reasonable service.";
					text = "NITORINA mo fi iy\u1ecd\u0301nu \u1eccl\u1ecdrun b\u1eb9\u0300 nyin, ar\u00e1, ki \u1eb9nyin ki o fi ara nyin fun \u1eccl\u1ecdrun li \u1eb9b\u1ecd \u00e3ye, mim\u1ecd\u0301, it\u1eb9w\u1ecdgb\u00e0, eyi ni i\u1e63\u1eb9-is\u00ecn nyin ti o t\u1ecd\u0300na.";
				}
			} else {
				title = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
				subText = "I beseech you therefore, brethren, by the mercies of God, that ye present your bodies a living sacrifice, holy, acceptable unto God, which is your reasonable service.";
				text = "NITORINA mo fi iy\u1ecd\u0301nu \u1eccl\u1ecdrun b\u1eb9\u0300 nyin, ar\u00e1, ki \u1eb9nyin ki o fi ara nyin fun \u1eccl\u1ecdrun li \u1eb9b\u1ecd \u00e3ye, mim\u1ecd\u0301, it\u1eb9w\u1ecdgb\u00e0, eyi ni i\u1e63\u1eb9-is\u00ecn nyin ti o t\u1ecd\u0300na.";
			}
			break;
		}
	}

	@SuppressWarnings("deprecation")
	private void showSundayServiceNotification(Context context) {
		// Set before the try, so a later refresh cancels id 1500 even when the post below failed.
		sundayNotified = true;
		try {
			NotificationManager mNotificationManager = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);
			// Uses the same channel id and settings as updateVerseText; whichever call runs first
			// creates the channel.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
				NotificationChannel notificationChannel = mNotificationManager.getNotificationChannel("225");
				if(notificationChannel == null){
		        int importance = NotificationManager.IMPORTANCE_HIGH; //Set the importance level
		        notificationChannel = new NotificationChannel("225", "vod", importance);
		        notificationChannel.enableLights(true);
		        notificationChannel.enableVibration(true);
		        notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

				mNotificationManager.createNotificationChannel(notificationChannel);
				}
			}
			
			NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "225");
			mBuilder.setSmallIcon(R.drawable.ic_launcher);
			mBuilder.setAutoCancel(true);
			// Creates an Intent for the Activity
			Intent notifyIntent = new Intent(context, SimpleRecsActivity.class);
			notifyIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// The flags value 0 means an existing PendingIntent with the same request code and
			// target keeps its extras, and this intent carries none.
			PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
					notifyIntent, 0);

			mBuilder.setContentIntent(pendingIntent);
			mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
					R.drawable.rec_noti));
			// Unlike the verse, the reminder text is fixed and does not depend on the preferences
			// or the hour.
			mBuilder.setContentTitle("Are you in Church?");
			mBuilder.setContentText("Are you in Church? Record the church service now");

			mBuilder.setSubText("Tap to record a sermon");

			Intent intent2 = new Intent(context, SimpleRecsActivity.class);

			// This action intent targets the same activity with request code 0, like the content
			// intent above.
			PendingIntent pendingIntent2 = PendingIntent.getActivity(context, 0, intent2,
					PendingIntent.FLAG_UPDATE_CURRENT);
			mBuilder.addAction(R.drawable.ic_action_mic, "RECORD SUNDAY SERVICE",
					pendingIntent2);

			// Id 1500 is the value refreshVerseNotification cancels when sundayNotified is set.
			mNotificationManager.notify(1500, mBuilder.build());
		} catch (Exception e) {
			// The stack trace is only printed; nothing is retried and sundayNotified stays true.
			e.printStackTrace();
		}

	}
	

}
