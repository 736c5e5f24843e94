/*
 * Both methods pass straight through. getAudioUrl calls FallbackAudioUrls.buildUrl with the suffix
 * "2DA", so a key that buildUrl cannot resolve gives "". downloadAudio calls
 * KjvAudioDownloader.download with true.
 */
package com.pellario.norm.utils;

import android.content.Context;

/**
 * The KJV drama chapter table (audio format 4, folder .BooksKJVDrama) and its download. The
 * addresses follow FallbackAudioUrls with the drama recordings' names ("...ENGKJVN2DA.mp3"); their
 * share ids are not known either (see FallbackAudioUrls.ADDRESS).
 */
public class AsanteUrlBuilder {

    public static String getAudioUrl(String key) {
        return FallbackAudioUrls.buildUrl(key, "2DA");
    }

    public static void downloadAudio(final String directory, final Context context) {
        KjvAudioDownloader.download(directory, context, true);
    }
}
