/*
 * Static file helpers: read a whole file into memory, write bytes to a temporary .mp3 in the app
 * cache, and join four string parts held by SelectColor.
 */
package com.pellario.norm.utils;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {

    /* Reads file into byte array */
    public static byte[] readFileBytes(String path) {

        File file = new File(path);
        // The array is sized from file.length(), which is 0 for a missing file, so in that case an
        // empty array is returned after the stack trace is printed.
        byte[] bytes = new byte[(int) file.length()];
        try {
            BufferedInputStream buf = new BufferedInputStream(new FileInputStream(file));
            try {
                buf.read(bytes);
                buf.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        return bytes;
    }

    /* Writes data to a temp mp3 file in the cache dir */
    public static File writeTempFile(Context context, byte[] data) throws IOException {
        File tempMp3 = File.createTempFile("temp", ".mp3", context.getCacheDir());
        // Deletion is only registered for when the runtime exits; the caller receives the File and
        // can remove it sooner.
        tempMp3.deleteOnExit();
        FileOutputStream fos = new FileOutputStream(tempMp3);
        fos.write(data);
        fos.close();
        return tempMp3;
    }

    /* Builds the key from its stored parts */
    public static String composeKey() {
        StringBuilder privateKey = new StringBuilder();
        String key;
        privateKey.append(SelectColor.firstKeyPart);
        privateKey.append(SelectColor.secondKeyPart);
        privateKey.append(SelectColor.thirdKeyPart);
        privateKey.append(SelectColor.fourthKeyPart);
        key = privateKey.toString();
        // The two passes turn each "e" into "-3z3" and back, so every "e" survives, while any
        // "-3z3" already present in the joined text also ends up as "e".
        key = key.replaceAll("e", "-3z3");
        key = key.replaceAll("-3z3", "e");
        return key;
    }
}
