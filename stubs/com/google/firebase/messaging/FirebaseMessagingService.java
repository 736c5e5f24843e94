// Stand-in for Firebase Cloud Messaging com.google.firebase.messaging.FirebaseMessagingService: a Service
// that hands each message it is started with to onMessageReceived. A message is delivered by starting the
// service with an Intent whose extras are the message: "gcm.notification.title" and "gcm.notification.body"
// form the notification part, every other String extra is a data entry. Unlike the library, which uses a
// worker thread, the message is handed over on the thread that starts the service.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null) {
            String title = null;
            String body = null;
            Map<String, String> data = new HashMap<>();
            // The library leaves reserved keys, such as from or keys starting with google. or
            // gcm., out of getData, but this loop puts every such String extra in data.
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (key.equals("gcm.notification.title")) {
                    title = String.valueOf(value);
                } else if (key.equals("gcm.notification.body")) {
                    body = String.valueOf(value);
                } else if (value instanceof String) {
                    data.put(key, (String) value);
                }
            }
            onMessageReceived(new RemoteMessage(title, body, data));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
