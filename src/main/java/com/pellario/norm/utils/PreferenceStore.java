/*
 * Wraps one private SharedPreferences file for string reads and writes; every instance opened with
 * the same name sees the same values.
 */
package com.pellario.norm.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A plain store of strings in the SharedPreferences file of the given name. A missing key reads
 * as "", never null, since the callers compare the value directly.
 */
public class PreferenceStore {
    private final SharedPreferences preferences;

    public PreferenceStore(Context context, String name, int startValue, boolean commit) {
        // MODE_PRIVATE keeps the file readable only by this app.
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        // commit writes synchronously on the calling thread, so the value is on disk and visible
        // to the next getString before this returns.
        preferences.edit().putString(key, value).commit();
    }
}
