// Stand-in for Firebase Instance ID (firebase-iid < 20) com.google.firebase.iid.FirebaseInstanceIdService:
// a Service whose onTokenRefresh() is called when the app's token is made or changed.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // the token service is started when a new token is at hand
        onTokenRefresh();
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
