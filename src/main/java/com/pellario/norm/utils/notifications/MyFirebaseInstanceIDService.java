/*
 * Keeps the latest Firebase instance ID token in default shared preferences under "firebase
 * token", overwriting the stored value on each refresh.
 */
package com.pellario.norm.utils.notifications;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    public MyFirebaseInstanceIDService() {
    }
    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        SharedPreferences defaultPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // apply commits to memory at once and writes to disk in the background, so the service
        // does not block on the write.
        defaultPrefs.edit().putString("firebase token", refreshedToken).apply();
    }
}
