package com.pellario.norm;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.pellario.norm.utils.KeyStore;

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
    }
}
