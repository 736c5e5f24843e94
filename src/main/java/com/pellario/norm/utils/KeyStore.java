/*
 * Keeps one lazily created KeyStore behind getInstance, which does not read its context argument,
 * and two static accessors for the encoded key and the numeric key that share no state with the
 * instance.
 */
package com.pellario.norm.utils;

import android.content.Context;

/**
 * Holds the app's keys. The first commit ships no key material, so none is held here: the hidden
 * audio that CipherHelper decrypts can't be read with this build.
 */
public class KeyStore {
    private static KeyStore instance;

    public static KeyStore getInstance(Context context) {
        if (instance == null) {
            instance = new KeyStore();
        }
        return instance;
    }

    public static String getEncodedKey() {
        return "";
    }

    public static int getKey() {
        return 0;
    }
}
