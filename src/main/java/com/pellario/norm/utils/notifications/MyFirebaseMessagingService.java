/*
 * Turns each incoming Firebase message into a tap-to-open notification for MainMainMenu.
 * onMessageReceived takes the title, body and image address from the notification payload or from
 * a JSON "data" object. It drops verse-of-the-day messages that the user's preferences exclude,
 * then picks intent extras and a notification id from the title and body markers. The large icon
 * comes from downloadBitmap, with the launcher icon as fallback, and createNotificationChannel
 * registers the "admin_channel" that the builder uses on Android O and later. Any exception in the
 * handler is printed and the message is dropped.
 */
package com.pellario.norm.utils.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.pellario.norm.MainMainMenu;
import com.pellario.yorubabible.R;

import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private NotificationManager notificationManager;
    /**
     * This instance field is reused across messages, so it is reset at the start of each one.
     */
    private boolean isVerseOfDay = false;
    SharedPreferences preferences;
    public MyFirebaseMessagingService() {
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try{

            String title = null;
            String body = null;
            String imageUrl = null;

            isVerseOfDay = false;
            if(remoteMessage.getNotification() != null){
                title = remoteMessage.getNotification().getTitle();
                body = remoteMessage.getNotification().getBody();
            }else if(remoteMessage.getData().size() > 0){
                try {
                    // Fields are read in the order title, message, image. If "image" is missing,
                    // the exception leaves title and body set with imageUrl null, so the
                    // notification still shows without a picture.
                    JSONObject jsonOBJ = new JSONObject(remoteMessage.getData().toString());
                    JSONObject notification = jsonOBJ.getJSONObject("data");
                    title = notification.getString("title");
                    body = notification.getString("message");
                    imageUrl = notification.getString("image");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if(remoteMessage.getNotification() == null && remoteMessage.getData().size() == 0){
                return;
            }

            // A data message whose JSON failed before the title was read, or a notification
            // without a title, ends here and is not shown.
            if(title == null){
                return;
            }

            preferences= PreferenceManager.getDefaultSharedPreferences(this);
            // Matches, case-insensitively, titles containing "verse of the day", or titles
            // containing both "your" and "verse" anywhere.
            if(title.toLowerCase().contains("verse of the day")|
                    (title.toLowerCase().contains("your") & title.toLowerCase().contains("verse"))){
                isVerseOfDay = true;
            }

            if(isVerseOfDay){
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                    if(!preferences.getBoolean("prefEnableVOD",true)){
                        return;
                    }

                    // The duration preference is a numeric string; a non-numeric value throws and
                    // the outer catch drops the message. A value of 1 keeps only morning titles, 2
                    // only afternoon and 3 only evening; other values such as 0 keep all three.
                    // Example: duration 2 with the title "Good afternoon, your verse" passes these
                    // checks.
                    int duration = Integer.parseInt(preferences.getString("prefVerseDuration", "1"));
                    if(title.toLowerCase().contains("morning")){
                        if(duration == 2 | duration == 3){
                            return;
                        }
                    }
                    if (title.toLowerCase().contains("afternoon")){
                        if(duration == 1 | duration == 3){
                            return;
                        }
                    }
                    if (title.toLowerCase().contains("evening")){
                        if(duration == 1 | duration == 2){
                            return;
                        }
                    }

                    // Each time of day also has its own on/off preference, and each defaults to
                    // shown.
                    if(title.toLowerCase().contains("morning") &&   !preferences.getBoolean("prefMornGrt", true)){
                        return;
                    }
                    if(title.toLowerCase().contains("afternoon") &&   !preferences.getBoolean("prefNoonGrt", true)){
                        return;
                    }
                    if(title.toLowerCase().contains("evening") &&   !preferences.getBoolean("prefEvenGrt", true)){
                        return;
                    }

                    // Any duration other than 0 replaces the received title with a fixed one.
                    if(duration != 0){
                        title = "Ẹsẹ bibeli rẹ owurọ (Verse of the day)";
                    }
                }else{
                    // Before Android O, verse messages are never shown.
                    return;
                }
            }

            Intent intent = new Intent(this, MainMainMenu.class);
            // From here on, body must be non-null: a notification payload without a body makes the
            // contains checks throw, and the outer catch drops the message.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // "#" takes precedence over "*". Only "#" passes body and title on to
            // MainMainMenu.
            if(body.contains("#")){
                intent.putExtra("info", body);
                intent.putExtra("infoTitle", title);
            }else if(body.contains("*")){
                intent.putExtra("isUpdate", "");
            }


            if(isVerseOfDay){
                intent.putExtra("fromNoti", "");
            }
            int id;
            // Verse notifications use id 1 and others use 0, so each kind replaces its own
            // previous notification and, as the request code, its tap's extras.
            if(isVerseOfDay){
                id = 1;
            }else{
                id = 0;
            }
            PendingIntent pendingIntent = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);


            Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            //Set up the notification channel
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            try {
                // Removes any verse notification already shown (id 1) before posting, whatever
                // kind this message is; failures are ignored.
                notificationManager.cancel(1);
            }catch (Exception e){}

            //Check for the version
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                // The channel must exist before notify on Android O and later. Re-creating an
                // existing channel only updates its name and description, so the importance and
                // sound set there apply only when the channel is first created.
                createNotificationChannel();
            }

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "admin_channel");


            Bitmap bm = null;
            if(imageUrl != null){
                // onMessageReceived runs off the main thread, so this blocking download is allowed
                // here. A null result falls back to the launcher icon.
                bm = downloadBitmap(imageUrl);
                if(bm != null){
                    notificationBuilder.setLargeIcon(bm);
                }else{
                    notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
                }
            }else{
                notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
            }

            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title);
            // The expanded picture style needs both an underscore in the body and a downloaded
            // image. Its summary is the top-level "message" entry of the data map.
            if(body.contains("_") && bm != null){
                NotificationCompat.BigPictureStyle s = new NotificationCompat.BigPictureStyle()
                        .setSummaryText(remoteMessage.getData().get("message"))
                        .bigPicture(bm);
                notificationBuilder.setStyle(s);
            }
            notificationBuilder.setContentText(body)
                    .setAutoCancel(true)
                    .setSound(sound)
                    .setContentIntent(pendingIntent);

            // Posting with the same id replaces the previous notification of that kind.
            notificationManager.notify(id, notificationBuilder.build());
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Fetches and decodes the image on the calling thread. It returns null on any failure,
     * including content that BitmapFactory cannot decode.
     */
    public Bitmap downloadBitmap(String url) {
        try {
            URL urlObj = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) urlObj.openConnection();
            connection.setDoInput(true);
            connection.connect();
            return BitmapFactory.decodeStream(connection.getInputStream());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void createNotificationChannel() {

        //Create a NotificationChannel
        CharSequence notificationChannelName = getString(R.string.notifications_admin_channel_name);
        String notificationChannelDescription = getString(R.string.notifications_admin_channel_description);
        // Low importance channels play no sound and do not peek, even though a sound is attached
        // below.
        NotificationChannel adminChannel = new NotificationChannel("admin_channel", notificationChannelName, NotificationManager.IMPORTANCE_LOW);
        adminChannel.setDescription(notificationChannelDescription);
        adminChannel.enableLights(true);
        adminChannel.setLightColor(Color.RED);
        adminChannel.enableVibration(true);

        AudioAttributes att = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_ALARM)
                .build();

        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        adminChannel.setSound(sound,att);
        // notificationManager is assigned in onMessageReceived just before the only call to this
        // method.
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(adminChannel);
        }
    }

}
