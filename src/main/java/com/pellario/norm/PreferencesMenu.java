/*
 * Shows the preference hierarchy from R.xml.preferences. readStartValue is a static helper that
 * ignores its Context and returns whatever KeyStore.getKey() gives, so callers may pass any
 * Context.
 */
package com.pellario.norm;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.pellario.norm.utils.KeyStore;
import com.pellario.yorubabible.R;

/**
 * The settings screen. readStartValue gives the value every PreferenceStore of the app is opened with.
 */
public class PreferencesMenu extends PreferenceActivity {

    public static int readStartValue(Context context) {
        return KeyStore.getKey();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the keys the screens read, with their defaults; "Audio settings" opens AudioPrefs
        addPreferencesFromResource(R.xml.preferences);
    }
}
