/*
 * Downloads chapter audio files one at a time into a local directory on a background AsyncTask,
 * while a horizontal ProgressDialog shows byte progress for the current file and the chapter being
 * fetched; it also maps a book-and-chapter key to an audio URL. startDownload builds the task:
 * onPreExecute shows the dialog, downloadChapters walks indices 0 to 1188, picks a URL from a
 * switch, derives a file name and a display name from it, and streams any file not yet present
 * through a ".part" file. onProgressUpdate hands each percentage to updateProgress, and
 * onPostExecute hands off to finishDownload, which dismisses the dialog. Static fields hold the
 * latest task, its dialog and its target directory; getProgressPercent counts the files in that
 * directory and turns the count into the percentage written to AudioPrefs.downloadPreference.
 * getAudioUrl returns the same URL strings for a key such as "Matthew1", or asks FallbackAudioUrls
 * when the caller says the key is not from the Bible table.
 */
package com.pellario.norm.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.text.Html;

import com.pellario.norm.AudioPrefs;
import com.pellario.yorubabible.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Every member is static, so a second startDownload call overwrites downloadTask and
 * progressDialog at once, and overwrites audioDirectory once the new task's background work
 * begins; after that only the newest task and dialog are reachable through these fields.
 */
public class AudioDownloader {
    /**
     * Public so that other code can reach the running task, for example to call cancel; the
     * chapter loop checks isCancelled before each index, so a cancel takes effect when the current
     * file finishes or its stream fails.
     */
    public static AsyncTask<String, Integer, String> downloadTask;

    /**
     * Created in onPreExecute on the main thread, updated by updateProgress for every published
     * percentage, and dismissed in finishDownload; it stays null until the first task reaches
     * onPreExecute.
     */
    static ProgressDialog progressDialog;
    /**
     * Set by downloadChapters to the directory it writes into and read by getProgressPercent,
     * which returns 0 while this is still null or the directory is missing.
     */
    static File audioDirectory;

    /**
     * directory is the path that file names are appended to with a "/" separator, and context is
     * used both to build the dialog and to read the "completed" string resource. A ProgressDialog
     * needs a context that owns a window, such as an Activity, and AsyncTask expects execute to be
     * called from the main thread, so this method should be called from there.
     */
    public static void startDownload ( final String directory, final Context context )
    {
        // The anonymous task keeps the chapter being processed in its own fields so the
        // main-thread progress callbacks can describe it; the parameters passed at execution are
        // never read.
        downloadTask = new AsyncTask<String, Integer, String>()
        {
            // Written on the background thread each time a URL's name is parsed and read on the
            // main thread by updateProgress. While it is still empty, updateProgress uses the
            // shorter message that has no chapter name; after a parse failure it keeps the
            // previous chapter's name.
            String chapterName = "";
            // Doubles as the loop counter of downloadChapters so that updateProgress can show "n
            // of 1,189"; for index 0 the message reads 1 of 1,189, and once the loop runs to
            // completion it holds 1189.
            int chapterIndex = 0;

            // Runs on a worker thread and delegates everything to downloadChapters, whose result
            // is always null.
            @Override
            protected String doInBackground ( String... params )
            {
                return downloadChapters ( params );
            }

            // Runs on the main thread after doInBackground returns; because downloadChapters
            // catches its own exceptions, this also runs after a failed download, but AsyncTask
            // calls onCancelled instead when the task was cancelled.
            @Override
            protected void onPostExecute ( String s )
            {
                finishDownload ( s );
            }

            // Called on the main thread once per publishProgress call, which happens for every
            // buffer read, so the dialog message is rebuilt many times per file.
            @Override
            protected void onProgressUpdate( Integer... progress )
            {
                updateProgress ( progress );
            }

            // Runs on the thread that started the task, before doInBackground, so the dialog
            // already exists when the first progress update arrives.
            @Override
            protected void onPreExecute() {
                // Replaces any dialog left by an earlier task; the static field then points only
                // at this one.
                progressDialog = new ProgressDialog( context );
                progressDialog.setMessage("Installing speech data. Just a moment...");
                progressDialog.setProgressStyle ( ProgressDialog.STYLE_HORIZONTAL );
                // The back key can dismiss the dialog, but no cancel listener is attached here, so
                // dismissing it leaves downloadTask running in the background.
                progressDialog.setCancelable(true);
                progressDialog.setCanceledOnTouchOutside(false);//Touching outside must not dismiss this progress bar

                // Shown before any network work begins, with the generic message set above until
                // updateProgress replaces it.
                progressDialog.show();
            }

            // Walks chapter indices 0 to 1188, resolves each to a URL, a file name and a display
            // name, and downloads only files missing from the directory. A single try surrounds
            // the whole loop, so the first exception ends all remaining work and the method still
            // returns null.
            protected String downloadChapters(String... params) {
                InputStream input = null;
                OutputStream output = null;
                // One builder is reused for both naming schemes; setLength(0) clears it before
                // each chapter name is assembled, so no text carries over from the previous index.
                StringBuffer sb = new StringBuffer();
                // Declared outside the loop so its value survives between iterations, which is
                // what lets an index with no case in the switch reuse the previous URL.
                String currentVersionUrl = "";
                // Also kept across iterations: if neither naming branch below matched, the
                // previous file name would be reused, although every URL in the switch contains
                // both ".com/s" and "?".
                String fileName = "";
                // The same directory string is later joined with "/" and a file name for the
                // existence check, the ".part" file and the rename, so all three refer to paths
                // inside this directory.
                File audioDir = new File(directory);

                // The boolean from mkdirs is not checked; if creation fails, the FileOutputStream
                // opened later throws, and the outer catch ends the download.
                if (!audioDir.exists()) {
                    audioDir.mkdirs();//Create dir if it doesn't exist
                }

                // Published through the static field so getProgressPercent, running on the main
                // thread, can count what has been saved so far.
                audioDirectory = audioDir;

                // A failure on any chapter, whether a network error, a missing server file or a
                // disk problem, jumps to the catch after the loop, so the chapters after it are
                // not attempted in this run.
                try {
                            // 1189 iterations cover indices 0 to 1188, matching the "1,189
                            // chapters" shown by updateProgress. isCancelled is checked only here,
                            // before each index; the byte loop further down never checks it.
                            for (chapterIndex = 0; chapterIndex < 1189 && !isCancelled(); chapterIndex++)
                            {
                                //Pick the download URL for this chapter; indices without a case keep the previous URL
                                switch (chapterIndex) {
                                    // Indices 0 to 27 hold Matthew chapters 1 to 28. Their names
                                    // follow the "B<book>___<chapter>_<book padded with
                                    // underscores>" pattern, which the first naming branch below
                                    // parses.
                                    case 0:
                                        currentVersionUrl = "https://www.dropbox.com/s/vk96fmqc1xxuopi/B01___01_Matthew_____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 1:
                                        currentVersionUrl = "https://www.dropbox.com/s/xa0uc7ypyzjsi7p/B01___02_Matthew_____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 2:
                                        currentVersionUrl = "https://www.dropbox.com/s/g3r0j8qt6jc8vhd/B01___03_Matthew_____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 3:
                                        currentVersionUrl = "https://www.dropbox.com/s/qkewznasbv4p2l9/B01___04_Matthew_____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 4:
                                        currentVersionUrl = "https://www.dropbox.com/s/prvpd64wk2xv7sn/B01___05_Matthew_____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 5:
                                        currentVersionUrl = "https://www.dropbox.com/s/zg6n3o9q42byiw3/B01___06_Matthew_____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 6:
                                        currentVersionUrl = "https://www.dropbox.com/s/6wf8nfo9hgt1hbq/B01___07_Matthew_____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 7:
                                        currentVersionUrl = "https://www.dropbox.com/s/83k8z9l50ql51m0/B01___08_Matthew_____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 8:
                                        currentVersionUrl = "https://www.dropbox.com/s/jp2hcm7e9v845jm/B01___09_Matthew_____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 9:
                                        currentVersionUrl = "https://www.dropbox.com/s/7it0nzufgwxwue5/B01___10_Matthew_____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 10:
                                        currentVersionUrl = "https://www.dropbox.com/s/xihj5jnmipz0i48/B01___11_Matthew_____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 11:
                                        currentVersionUrl = "https://www.dropbox.com/s/62eadouhz7we5xe/B01___12_Matthew_____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 12:
                                        currentVersionUrl = "https://www.dropbox.com/s/wsqhwv654t626yg/B01___13_Matthew_____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 13:
                                        currentVersionUrl = "https://www.dropbox.com/s/ut2tpekm0rchem2/B01___14_Matthew_____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 14:
                                        currentVersionUrl = "https://www.dropbox.com/s/1woi8aa67arcq59/B01___15_Matthew_____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 15:
                                        currentVersionUrl = "https://www.dropbox.com/s/aehevbym39coq0i/B01___16_Matthew_____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 16:
                                        currentVersionUrl = "https://www.dropbox.com/s/qahbktnn36zglnt/B01___17_Matthew_____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 17:
                                        currentVersionUrl = "https://www.dropbox.com/s/zv51k0xydjq0tle/B01___18_Matthew_____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 18:
                                        currentVersionUrl = "https://www.dropbox.com/s/zyvgea3lz0xgacz/B01___19_Matthew_____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 19:
                                        currentVersionUrl = "https://www.dropbox.com/s/4r7qtrqqrng3v3m/B01___20_Matthew_____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 20:
                                        currentVersionUrl = "https://www.dropbox.com/s/91r27vmtkdtp0iq/B01___21_Matthew_____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 21:
                                        currentVersionUrl = "https://www.dropbox.com/s/ugih6o04iss9wmh/B01___22_Matthew_____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 22:
                                        currentVersionUrl = "https://www.dropbox.com/s/odwsvsvtq6kzs88/B01___23_Matthew_____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 23:
                                        currentVersionUrl = "https://www.dropbox.com/s/3ux19lkxfmp3xz8/B01___24_Matthew_____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 24:
                                        currentVersionUrl = "https://www.dropbox.com/s/eb8khpbdw6vlgqq/B01___25_Matthew_____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 25:
                                        currentVersionUrl = "https://www.dropbox.com/s/dfy7xtqwp18fpu3/B01___26_Matthew_____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 26:
                                        currentVersionUrl = "https://www.dropbox.com/s/kx0ya0a79g7bymd/B01___27_Matthew_____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 27:
                                        currentVersionUrl = "https://www.dropbox.com/s/g324z399vjrwbzo/B01___28_Matthew_____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    // Indices 28 to 43 hold Mark chapters 1 to 16, in the same
                                    // underscore-padded form as Matthew.
                                    case 28:
                                        currentVersionUrl = "https://www.dropbox.com/s/l0ifnzh71dcg1jo/B02___01_Mark________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 29:
                                        currentVersionUrl = "https://www.dropbox.com/s/zkew39dl4jqk5ef/B02___02_Mark________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 30:
                                        currentVersionUrl = "https://www.dropbox.com/s/wb7md7bpbso7nfk/B02___03_Mark________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 31:
                                        currentVersionUrl = "https://www.dropbox.com/s/n3o9vnuo8mlax7f/B02___04_Mark________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 32:
                                        currentVersionUrl = "https://www.dropbox.com/s/0f86dc4vxw4fhtr/B02___05_Mark________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 33:
                                        currentVersionUrl = "https://www.dropbox.com/s/t3y10ssypdxth0n/B02___06_Mark________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 34:
                                        currentVersionUrl = "https://www.dropbox.com/s/tf44f95er1urc8p/B02___07_Mark________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 35:
                                        currentVersionUrl = "https://www.dropbox.com/s/hje80tku0to9of7/B02___08_Mark________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 36:
                                        currentVersionUrl = "https://www.dropbox.com/s/117lw2kwhtdpzqr/B02___09_Mark________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 37:
                                        currentVersionUrl = "https://www.dropbox.com/s/dh6cvg4jcu2bxgf/B02___10_Mark________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 38:
                                        currentVersionUrl = "https://www.dropbox.com/s/qqsvhyzju46cm07/B02___11_Mark________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 39:
                                        currentVersionUrl = "https://www.dropbox.com/s/3lxobkkzc6rc11b/B02___12_Mark________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 40:
                                        currentVersionUrl = "https://www.dropbox.com/s/kk1zvbjgwjd3num/B02___13_Mark________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 41:
                                        currentVersionUrl = "https://www.dropbox.com/s/9jfyclgr3c1zujk/B02___14_Mark________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 42:
                                        currentVersionUrl = "https://www.dropbox.com/s/9z6udb6fj23pc26/B02___15_Mark________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 43:
                                        currentVersionUrl = "https://www.dropbox.com/s/jb5n18vwgyw4ubj/B02___16_Mark________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    // Indices 44 to 67 hold Luke chapters 1 to 24.
                                    case 44:
                                        currentVersionUrl = "https://www.dropbox.com/s/mvj8c5yojox31mu/B03___01_Luke________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 45:
                                        currentVersionUrl = "https://www.dropbox.com/s/gnxftdwywa42dgd/B03___02_Luke________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 46:
                                        currentVersionUrl = "https://www.dropbox.com/s/kly31tx4nmq4o4r/B03___03_Luke________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 47:
                                        currentVersionUrl = "https://www.dropbox.com/s/wcmxclywqgd6tgb/B03___04_Luke________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 48:
                                        currentVersionUrl = "https://www.dropbox.com/s/uam9x94oly9rchb/B03___05_Luke________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 49:
                                        currentVersionUrl = "https://www.dropbox.com/s/x44qfg4zxddwhl8/B03___06_Luke________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 50:
                                        currentVersionUrl = "https://www.dropbox.com/s/1s5vvfspajwy4iz/B03___07_Luke________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 51:
                                        currentVersionUrl = "https://www.dropbox.com/s/q8edi2si0sgw60g/B03___08_Luke________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 52:
                                        currentVersionUrl = "https://www.dropbox.com/s/k1bpuwa814j3lxc/B03___09_Luke________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 53:
                                        currentVersionUrl = "https://www.dropbox.com/s/19enmbpdgwjl17t/B03___10_Luke________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 54:
                                        currentVersionUrl = "https://www.dropbox.com/s/l12k7cpxrb0a8la/B03___11_Luke________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 55:
                                        currentVersionUrl = "https://www.dropbox.com/s/g3n3ljs5ct2wbd1/B03___12_Luke________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 56:
                                        currentVersionUrl = "https://www.dropbox.com/s/4u0n2lkpanlcjp6/B03___13_Luke________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 57:
                                        currentVersionUrl = "https://www.dropbox.com/s/7ypp2oteqn9zia1/B03___14_Luke________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 58:
                                        currentVersionUrl = "https://www.dropbox.com/s/91k2wj2uayn2kl4/B03___15_Luke________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 59:
                                        currentVersionUrl = "https://www.dropbox.com/s/trchrsudo3thsfy/B03___16_Luke________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 60:
                                        currentVersionUrl = "https://www.dropbox.com/s/7n5jw6ehm7748q1/B03___17_Luke________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 61:
                                        currentVersionUrl = "https://www.dropbox.com/s/abndoly9jsy4ycy/B03___18_Luke________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 62:
                                        currentVersionUrl = "https://www.dropbox.com/s/w3c39zygmkkz4c1/B03___19_Luke________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 63:
                                        currentVersionUrl = "https://www.dropbox.com/s/krxgp12pkrdaa48/B03___20_Luke________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 64:
                                        currentVersionUrl = "https://www.dropbox.com/s/tp9222fa9rul7ni/B03___21_Luke________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 65:
                                        currentVersionUrl = "https://www.dropbox.com/s/jnpatw5i0xltul0/B03___22_Luke________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 66:
                                        currentVersionUrl = "https://www.dropbox.com/s/e90vdgvmxi8o3cb/B03___23_Luke________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 67:
                                        currentVersionUrl = "https://www.dropbox.com/s/hl926dgaup3khfj/B03___24_Luke________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    // Indices 68 to 88 hold John chapters 1 to 21.
                                    case 68:
                                        currentVersionUrl = "https://www.dropbox.com/s/ku08asohr2t9i8w/B04___01_John________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 69:
                                        currentVersionUrl = "https://www.dropbox.com/s/7d8v41ki3raghcm/B04___02_John________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 70:
                                        currentVersionUrl = "https://www.dropbox.com/s/p9bfllenrtlqgsk/B04___03_John________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 71:
                                        currentVersionUrl = "https://www.dropbox.com/s/g5cw1tmfplui8wh/B04___04_John________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 72:
                                        currentVersionUrl = "https://www.dropbox.com/s/911pczg2x6r9sel/B04___05_John________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 73:
                                        currentVersionUrl = "https://www.dropbox.com/s/zlg34ecsjw51pwo/B04___06_John________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 74:
                                        currentVersionUrl = "https://www.dropbox.com/s/1fi2sa9bezm6blj/B04___07_John________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 75:
                                        currentVersionUrl = "https://www.dropbox.com/s/hmt3b1nn6h1m7gv/B04___08_John________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 76:
                                        currentVersionUrl = "https://www.dropbox.com/s/l3y694xkj3aw5hy/B04___09_John________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 77:
                                        currentVersionUrl = "https://www.dropbox.com/s/z4p39ak9kcpncq1/B04___10_John________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 78:
                                        currentVersionUrl = "https://www.dropbox.com/s/la14iurktmryeno/B04___11_John________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 79:
                                        currentVersionUrl = "https://www.dropbox.com/s/zggedqk2kjbpd0v/B04___12_John________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 80:
                                        currentVersionUrl = "https://www.dropbox.com/s/6flm3ieg8kr3x1k/B04___13_John________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 81:
                                        currentVersionUrl = "https://www.dropbox.com/s/al0mr5ryzvcld8m/B04___14_John________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 82:
                                        currentVersionUrl = "https://www.dropbox.com/s/lf3zwrukvcejqwi/B04___15_John________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 83:
                                        currentVersionUrl = "https://www.dropbox.com/s/3vgjox48t43hilo/B04___16_John________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 84:
                                        currentVersionUrl = "https://www.dropbox.com/s/lvzc51bdd596n0a/B04___17_John________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 85:
                                        currentVersionUrl = "https://www.dropbox.com/s/9mrw5kzcvh27cmz/B04___18_John________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 86:
                                        currentVersionUrl = "https://www.dropbox.com/s/u9ahudjzebkw5fo/B04___19_John________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 87:
                                        currentVersionUrl = "https://www.dropbox.com/s/eicpu9tdqwx6hqs/B04___20_John________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 88:
                                        currentVersionUrl = "https://www.dropbox.com/s/ay0khpz3101hp7u/B04___21_John________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    // Indices 89 to 116 hold Acts chapters 1 to 28.
                                    case 89:
                                        currentVersionUrl = "https://www.dropbox.com/s/4ehqt68mf9t7wcm/B05___01_Acts________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 90:
                                        currentVersionUrl = "https://www.dropbox.com/s/kg02uvrrq83dnqj/B05___02_Acts________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 91:
                                        currentVersionUrl = "https://www.dropbox.com/s/ys5wz8od392w8kt/B05___03_Acts________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 92:
                                        currentVersionUrl = "https://www.dropbox.com/s/6m67h164v0ue8bb/B05___04_Acts________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 93:
                                        currentVersionUrl = "https://www.dropbox.com/s/6tgqetupapndtni/B05___05_Acts________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 94:
                                        currentVersionUrl = "https://www.dropbox.com/s/2loxch2ld1zm4rs/B05___06_Acts________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 95:
                                        currentVersionUrl = "https://www.dropbox.com/s/hk8zzycnxps905r/B05___07_Acts________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 96:
                                        currentVersionUrl = "https://www.dropbox.com/s/37up4rqu4zsjfed/B05___08_Acts________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 97:
                                        currentVersionUrl = "https://www.dropbox.com/s/m3rxddamnbpykh7/B05___09_Acts________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 98:
                                        currentVersionUrl = "https://www.dropbox.com/s/klo1ir6ugquohha/B05___10_Acts________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 99:
                                        currentVersionUrl = "https://www.dropbox.com/s/bcbl2jnqmtdxxak/B05___11_Acts________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 100:
                                        currentVersionUrl = "https://www.dropbox.com/s/m2nivmixsx4u8pq/B05___12_Acts________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 101:
                                        currentVersionUrl = "https://www.dropbox.com/s/ritgz3iawk77agk/B05___13_Acts________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 102:
                                        currentVersionUrl = "https://www.dropbox.com/s/n33mthd8y5aebla/B05___14_Acts________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 103:
                                        currentVersionUrl = "https://www.dropbox.com/s/up7ho3msfdosjkj/B05___15_Acts________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 104:
                                        currentVersionUrl = "https://www.dropbox.com/s/4u5kzeqq6coh43s/B05___16_Acts________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 105:
                                        currentVersionUrl = "https://www.dropbox.com/s/ss0a0t9btmsxfug/B05___17_Acts________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 106:
                                        currentVersionUrl = "https://www.dropbox.com/s/jm3nnkgvpj6ksdk/B05___18_Acts________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 107:
                                        currentVersionUrl = "https://www.dropbox.com/s/jimx01nyrzm6zoz/B05___19_Acts________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 108:
                                        currentVersionUrl = "https://www.dropbox.com/s/7az58k6va32e7ev/B05___20_Acts________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 109:
                                        currentVersionUrl = "https://www.dropbox.com/s/0p4c0f8d9hr4zbs/B05___21_Acts________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 110:
                                        currentVersionUrl = "https://www.dropbox.com/s/p2ti82tbemabp7w/B05___22_Acts________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 111:
                                        currentVersionUrl = "https://www.dropbox.com/s/er0i2macqbhsn7j/B05___23_Acts________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 112:
                                        currentVersionUrl = "https://www.dropbox.com/s/70p7lluuwxwajxo/B05___24_Acts________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 113:
                                        currentVersionUrl = "https://www.dropbox.com/s/90potzwtdsd8vc8/B05___25_Acts________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 114:
                                        currentVersionUrl = "https://www.dropbox.com/s/j7jljb85kue2gyp/B05___26_Acts________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 115:
                                        currentVersionUrl = "https://www.dropbox.com/s/i0dwcwlg5e1j458/B05___27_Acts________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 116:
                                        currentVersionUrl = "https://www.dropbox.com/s/z09scl8og7wy3i6/B05___28_Acts________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    // Indices 117 to 132 hold Romans chapters 1 to 16.
                                    case 117:
                                        currentVersionUrl = "https://www.dropbox.com/s/rmk6c8e9ow58yc3/B06___01_Romans______YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 118:
                                        currentVersionUrl = "https://www.dropbox.com/s/76qkvp5tkor7aby/B06___02_Romans______YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 119:
                                        currentVersionUrl = "https://www.dropbox.com/s/yi7vhhd0fbwrkdg/B06___03_Romans______YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 120:
                                        currentVersionUrl = "https://www.dropbox.com/s/1p0gpu9h2hk2al7/B06___04_Romans______YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 121:
                                        currentVersionUrl = "https://www.dropbox.com/s/4s0etl9qzxwknw3/B06___05_Romans______YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 122:
                                        currentVersionUrl = "https://www.dropbox.com/s/z6dw7k9mhqvfdzi/B06___06_Romans______YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 123:
                                        currentVersionUrl = "https://www.dropbox.com/s/q9nfuuqne9i7vd5/B06___07_Romans______YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 124:
                                        currentVersionUrl = "https://www.dropbox.com/s/3vw3oughdoev4x2/B06___08_Romans______YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 125:
                                        currentVersionUrl = "https://www.dropbox.com/s/0guj6hpvjmobtd9/B06___09_Romans______YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 126:
                                        currentVersionUrl = "https://www.dropbox.com/s/yr0iv574t9zvgb5/B06___10_Romans______YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 127:
                                        currentVersionUrl = "https://www.dropbox.com/s/35dj1jddxo3894t/B06___11_Romans______YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 128:
                                        currentVersionUrl = "https://www.dropbox.com/s/5y51v8eskojzioh/B06___12_Romans______YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 129:
                                        currentVersionUrl = "https://www.dropbox.com/s/hcu3bqzp4p7bub6/B06___13_Romans______YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 130:
                                        currentVersionUrl = "https://www.dropbox.com/s/luwq5elewcalspv/B06___14_Romans______YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 131:
                                        currentVersionUrl = "https://www.dropbox.com/s/p76pdwtdvqgp7lm/B06___15_Romans______YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 132:
                                        currentVersionUrl = "https://www.dropbox.com/s/n29y4ikhjnnpc65/B06___16_Romans______YORUBSN2DA.mp3?dl=1";
                                        break;
                                    // Indices 133 to 148 hold 1Corinthians chapters 1 to 16. The
                                    // book label fills all padding here, so the text between "___"
                                    // and "YORU" is "01_1Corinthians" with no trailing
                                    // underscores.
                                    case 133:
                                        currentVersionUrl = "https://www.dropbox.com/s/w3tvi7plwzws7di/B07___01_1CorinthiansYORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 134:
                                        currentVersionUrl = "https://www.dropbox.com/s/ra7oeapf7qtiaa7/B07___02_1CorinthiansYORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 135:
                                        currentVersionUrl = "https://www.dropbox.com/s/xds20eiofq1g326/B07___03_1CorinthiansYORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 136:
                                        currentVersionUrl = "https://www.dropbox.com/s/eq9wdc2aivkkm00/B07___04_1CorinthiansYORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 137:
                                        currentVersionUrl = "https://www.dropbox.com/s/7efyvwr8k9cj2kf/B07___05_1CorinthiansYORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 138:
                                        currentVersionUrl = "https://www.dropbox.com/s/c1urhom0xlu2qpp/B07___06_1CorinthiansYORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 139:
                                        currentVersionUrl = "https://www.dropbox.com/s/18omj6hlunueqzc/B07___07_1CorinthiansYORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 140:
                                        currentVersionUrl = "https://www.dropbox.com/s/i9w7zt2r9vg8jbs/B07___08_1CorinthiansYORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 141:
                                        currentVersionUrl = "https://www.dropbox.com/s/9d7oen9uzhfacwu/B07___09_1CorinthiansYORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 142:
                                        currentVersionUrl = "https://www.dropbox.com/s/ozftjq98cdqb1jq/B07___10_1CorinthiansYORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 143:
                                        currentVersionUrl = "https://www.dropbox.com/s/2yopa8iycnwvhke/B07___11_1CorinthiansYORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 144:
                                        currentVersionUrl = "https://www.dropbox.com/s/9jyguh3pelfvwe1/B07___12_1CorinthiansYORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 145:
                                        currentVersionUrl = "https://www.dropbox.com/s/m7ipuft2s81o2js/B07___13_1CorinthiansYORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 146:
                                        currentVersionUrl = "https://www.dropbox.com/s/55440ybjn7xre1c/B07___14_1CorinthiansYORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 147:
                                        currentVersionUrl = "https://www.dropbox.com/s/diegmh24ayzpfa7/B07___15_1CorinthiansYORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 148:
                                        currentVersionUrl = "https://www.dropbox.com/s/irty31ix8iqumbz/B07___16_1CorinthiansYORUBSN2DA.mp3?dl=1";
                                        break;
                                    // Indices 149 to 161 hold 2Corinthians chapters 1 to 13.
                                    case 149:
                                        currentVersionUrl = "https://www.dropbox.com/s/4sehz86r817tbfp/B08___01_2CorinthiansYORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 150:
                                        currentVersionUrl = "https://www.dropbox.com/s/mqtn65c7t1w13a5/B08___02_2CorinthiansYORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 151:
                                        currentVersionUrl = "https://www.dropbox.com/s/jtkdh4e0u1j6qbj/B08___03_2CorinthiansYORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 152:
                                        currentVersionUrl = "https://www.dropbox.com/s/5tpua19rpre7jt9/B08___04_2CorinthiansYORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 153:
                                        currentVersionUrl = "https://www.dropbox.com/s/sgemq7fg037euwa/B08___05_2CorinthiansYORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 154:
                                        currentVersionUrl = "https://www.dropbox.com/s/5o6i58zluzm311s/B08___06_2CorinthiansYORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 155:
                                        currentVersionUrl = "https://www.dropbox.com/s/l0xm2hcj1tyj20d/B08___07_2CorinthiansYORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 156:
                                        currentVersionUrl = "https://www.dropbox.com/s/vkbz9m2moyio2ip/B08___08_2CorinthiansYORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 157:
                                        currentVersionUrl = "https://www.dropbox.com/s/zkmj9pt64x0cdle/B08___09_2CorinthiansYORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 158:
                                        currentVersionUrl = "https://www.dropbox.com/s/jdv56yc7v638j72/B08___10_2CorinthiansYORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 159:
                                        currentVersionUrl = "https://www.dropbox.com/s/qnyo8rlr04hcee3/B08___11_2CorinthiansYORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 160:
                                        currentVersionUrl = "https://www.dropbox.com/s/tbg323dfugw2q2b/B08___12_2CorinthiansYORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 161:
                                        currentVersionUrl = "https://www.dropbox.com/s/5rmt12ruur3j6c4/B08___13_2CorinthiansYORUBSN2DA.mp3?dl=1";
                                        break;
                                    // Indices 162 to 167 hold Galatians chapters 1 to 6.
                                    case 162:
                                        currentVersionUrl = "https://www.dropbox.com/s/0al32cj3yg2entp/B09___01_Galatians___YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 163:
                                        currentVersionUrl = "https://www.dropbox.com/s/ikioiyigj7vsoj5/B09___02_Galatians___YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 164:
                                        currentVersionUrl = "https://www.dropbox.com/s/qncizwfyejgxynv/B09___03_Galatians___YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 165:
                                        currentVersionUrl = "https://www.dropbox.com/s/wjjfhyhp4jr5d2b/B09___04_Galatians___YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 166:
                                        currentVersionUrl = "https://www.dropbox.com/s/x86pmqeln7jhjfk/B09___05_Galatians___YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 167:
                                        currentVersionUrl = "https://www.dropbox.com/s/68v2pssek8dfczs/B09___06_Galatians___YORUBSN2DA.mp3?dl=1";
                                        break;
                                    // Indices 168 to 173 hold Ephesians chapters 1 to 6.
                                    case 168:
                                        currentVersionUrl = "https://www.dropbox.com/s/7074fsxrj5e6utr/B10___01_Ephesians___YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 169:
                                        currentVersionUrl = "https://www.dropbox.com/s/hzwxrf22w9pnn8x/B10___02_Ephesians___YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 170:
                                        currentVersionUrl = "https://www.dropbox.com/s/wuyymikof2muxel/B10___03_Ephesians___YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 171:
                                        currentVersionUrl = "https://www.dropbox.com/s/mr5a5vd90edjkg2/B10___04_Ephesians___YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 172:
                                        currentVersionUrl = "https://www.dropbox.com/s/9luatguqu9jg9bn/B10___05_Ephesians___YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 173:
                                        currentVersionUrl = "https://www.dropbox.com/s/7gudp6wbhbg4lik/B10___06_Ephesians___YORUBSN2DA.mp3?dl=1";
                                        break;
                                    // Indices 174 to 177 hold Philippians chapters 1 to 4; the
                                    // label ends in a single underscore, which split drops as a
                                    // trailing empty string.
                                    case 174:
                                        currentVersionUrl = "https://www.dropbox.com/s/lmjcv74bvcgixhd/B11___01_Philippians_YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 175:
                                        currentVersionUrl = "https://www.dropbox.com/s/aqn79e0b1um8pta/B11___02_Philippians_YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 176:
                                        currentVersionUrl = "https://www.dropbox.com/s/xuypf4yxkmkniec/B11___03_Philippians_YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 177:
                                        currentVersionUrl = "https://www.dropbox.com/s/27iyqfrxe7mw0uo/B11___04_Philippians_YORUBSN2DA.mp3?dl=1";
                                        break;
                                    // Indices 178 to 181 hold Colossians chapters 1 to 4.
                                    case 178:
                                        currentVersionUrl = "https://www.dropbox.com/s/65t7q69cemp1nh2/B12___01_Colossians__YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 179:
                                        currentVersionUrl = "https://www.dropbox.com/s/yobdqjxl0kjhxjj/B12___02_Colossians__YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 180:
                                        currentVersionUrl = "https://www.dropbox.com/s/enuawvtvpve0w5p/B12___03_Colossians__YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 181:
                                        currentVersionUrl = "https://www.dropbox.com/s/bjyz73ed7abcqvk/B12___04_Colossians__YORUBSN2DA.mp3?dl=1";
                                        break;
                                    // Indices 182 to 186 hold 1Thess chapters 1 to 5.
                                    case 182:
                                        currentVersionUrl = "https://www.dropbox.com/s/0zc7owxvln8wwzl/B13___01_1Thess______YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 183:
                                        currentVersionUrl = "https://www.dropbox.com/s/ddcnmbj21vtnx3p/B13___02_1Thess______YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 184:
                                        currentVersionUrl = "https://www.dropbox.com/s/p1agb0nrojw031g/B13___03_1Thess______YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 185:
                                        currentVersionUrl = "https://www.dropbox.com/s/0ihp0a0lio8ucrb/B13___04_1Thess______YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 186:
                                        currentVersionUrl = "https://www.dropbox.com/s/ssdmc56o3ggws7q/B13___05_1Thess______YORUBSN2DA.mp3?dl=1";
                                        break;
                                    // Indices 187 to 189 hold 2Thess chapters 1 to 3.
                                    case 187:
                                        currentVersionUrl = "https://www.dropbox.com/s/2f9g5j5bdr0vo9s/B14___01_2Thess______YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 188:
                                        currentVersionUrl = "https://www.dropbox.com/s/yyi065vjvi2kvmx/B14___02_2Thess______YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 189:
                                        currentVersionUrl = "https://www.dropbox.com/s/nrxrkkj5z10tsco/B14___03_2Thess______YORUBSN2DA.mp3?dl=1";
                                        break;
                                    // Indices 190 to 195 hold 1Timothy chapters 1 to 6.
                                    case 190:
                                        currentVersionUrl = "https://www.dropbox.com/s/3ooejhjn9uugxqi/B15___01_1Timothy____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 191:
                                        currentVersionUrl = "https://www.dropbox.com/s/as0h546tcs13uxt/B15___02_1Timothy____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 192:
                                        currentVersionUrl = "https://www.dropbox.com/s/suhv46chqnb324z/B15___03_1Timothy____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 193:
                                        currentVersionUrl = "https://www.dropbox.com/s/wubzh6udpz00op2/B15___04_1Timothy____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 194:
                                        currentVersionUrl = "https://www.dropbox.com/s/df7wltcxpuajfwg/B15___05_1Timothy____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 195:
                                        currentVersionUrl = "https://www.dropbox.com/s/gyjlv2mxs5iffng/B15___06_1Timothy____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    // Indices 196 to 199 hold 2Timothy chapters 1 to 4.
                                    case 196:
                                        currentVersionUrl = "https://www.dropbox.com/s/0fb7553n849kssj/B16___01_2Timothy____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 197:
                                        currentVersionUrl = "https://www.dropbox.com/s/6hoxb2wbqmivo52/B16___02_2Timothy____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 198:
                                        currentVersionUrl = "https://www.dropbox.com/s/xy0mnyqrafmnczz/B16___03_2Timothy____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 199:
                                        currentVersionUrl = "https://www.dropbox.com/s/58ljtyftyramtb1/B16___04_2Timothy____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    // Indices 200 to 202 hold Titus chapters 1 to 3.
                                    case 200:
                                        currentVersionUrl = "https://www.dropbox.com/s/lgu9fk26z60u0em/B17___01_Titus_______YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 201:
                                        currentVersionUrl = "https://www.dropbox.com/s/cycbq0bi5g22fvp/B17___02_Titus_______YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 202:
                                        currentVersionUrl = "https://www.dropbox.com/s/rq1ypqvw6i7xc2l/B17___03_Titus_______YORUBSN2DA.mp3?dl=1";
                                        break;
                                    // Index 203 is the single Philemon file.
                                    case 203:
                                        currentVersionUrl = "https://www.dropbox.com/s/4f8lnoz3byptuya/B18___01_Philemon____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    // Indices 204 to 216 hold Hebrews chapters 1 to 13.
                                    case 204:
                                        currentVersionUrl = "https://www.dropbox.com/s/3clapiaav4pg0xr/B19___01_Hebrews_____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 205:
                                        currentVersionUrl = "https://www.dropbox.com/s/2sl3w7bviw8ejc4/B19___02_Hebrews_____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 206:
                                        currentVersionUrl = "https://www.dropbox.com/s/guehc4bm3s0hck9/B19___03_Hebrews_____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 207:
                                        currentVersionUrl = "https://www.dropbox.com/s/tqbd0bdxh1r52n4/B19___04_Hebrews_____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 208:
                                        currentVersionUrl = "https://www.dropbox.com/s/fodgri2hpzrjpls/B19___05_Hebrews_____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 209:
                                        currentVersionUrl = "https://www.dropbox.com/s/dw0t8g9aeh5xur9/B19___06_Hebrews_____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 210:
                                        currentVersionUrl = "https://www.dropbox.com/s/nj3hsnt0zuts8l9/B19___07_Hebrews_____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 211:
                                        currentVersionUrl = "https://www.dropbox.com/s/sv7lu3bx1sq7ejz/B19___08_Hebrews_____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 212:
                                        currentVersionUrl = "https://www.dropbox.com/s/8pr612jjkwrdob5/B19___09_Hebrews_____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 213:
                                        currentVersionUrl = "https://www.dropbox.com/s/x1om5nusz7xszbj/B19___10_Hebrews_____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 214:
                                        currentVersionUrl = "https://www.dropbox.com/s/2jgjg6k859qpglm/B19___11_Hebrews_____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 215:
                                        currentVersionUrl = "https://www.dropbox.com/s/u2tpsjiasa0qr5r/B19___12_Hebrews_____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 216:
                                        currentVersionUrl = "https://www.dropbox.com/s/5bnmwx2ucy6p5gk/B19___13_Hebrews_____YORUBSN2DA.mp3?dl=1";
                                        break;
                                    // Indices 217 to 221 hold James chapters 1 to 5.
                                    case 217:
                                        currentVersionUrl = "https://www.dropbox.com/s/li90gerpnexd9ip/B20___01_James_______YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 218:
                                        currentVersionUrl = "https://www.dropbox.com/s/66v8s89hqv9hd7a/B20___02_James_______YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 219:
                                        currentVersionUrl = "https://www.dropbox.com/s/vsczawzplt42vpk/B20___03_James_______YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 220:
                                        currentVersionUrl = "https://www.dropbox.com/s/lfsiqxxkcqlnopo/B20___04_James_______YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 221:
                                        currentVersionUrl = "https://www.dropbox.com/s/z1x90hy1krx6p14/B20___05_James_______YORUBSN2DA.mp3?dl=1";
                                        break;
                                    // Indices 222 to 226 hold 1Peter chapters 1 to 5.
                                    case 222:
                                        currentVersionUrl = "https://www.dropbox.com/s/kp1mpiqceonmbv9/B21___01_1Peter______YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 223:
                                        currentVersionUrl = "https://www.dropbox.com/s/hse67iwa3uzq77j/B21___02_1Peter______YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 224:
                                        currentVersionUrl = "https://www.dropbox.com/s/zaf90aaypsuyzn7/B21___03_1Peter______YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 225:
                                        currentVersionUrl = "https://www.dropbox.com/s/xm4snr0vch1ngvc/B21___04_1Peter______YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 226:
                                        currentVersionUrl = "https://www.dropbox.com/s/gaq3czc63jcl6we/B21___05_1Peter______YORUBSN2DA.mp3?dl=1";
                                        break;
                                    // Indices 227 to 229 hold 2Peter chapters 1 to 3.
                                    case 227:
                                        currentVersionUrl = "https://www.dropbox.com/s/pgzroodm128ubpx/B22___01_2Peter______YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 228:
                                        currentVersionUrl = "https://www.dropbox.com/s/aykdqb64adova9r/B22___02_2Peter______YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 229:
                                        currentVersionUrl = "https://www.dropbox.com/s/v62nhckanxs5ir6/B22___03_2Peter______YORUBSN2DA.mp3?dl=1";
                                        break;
                                    // Indices 230 to 234 hold 1John chapters 1 to 5.
                                    case 230:
                                        currentVersionUrl = "https://www.dropbox.com/s/iy16pt8m02g7k3l/B23___01_1John_______YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 231:
                                        currentVersionUrl = "https://www.dropbox.com/s/sbwiiruxfgx8dig/B23___02_1John_______YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 232:
                                        currentVersionUrl = "https://www.dropbox.com/s/2tfjrx6hqc8x2hj/B23___03_1John_______YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 233:
                                        currentVersionUrl = "https://www.dropbox.com/s/p225z6hd6xo5bsy/B23___04_1John_______YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 234:
                                        currentVersionUrl = "https://www.dropbox.com/s/j5bum84o8nlkgcl/B23___05_1John_______YORUBSN2DA.mp3?dl=1";
                                        break;
                                    // Index 235 is the single 2John file.
                                    case 235:
                                        currentVersionUrl = "https://www.dropbox.com/s/co6bvzy7vw50jzh/B24___01_2John_______YORUBSN2DA.mp3?dl=1";
                                        break;
                                    // Index 236 is the single 3John file.
                                    case 236:
                                        currentVersionUrl = "https://www.dropbox.com/s/wivhuljazyvl8ht/B25___01_3John_______YORUBSN2DA.mp3?dl=1";
                                        break;
                                    // Index 237 is the single Jude file.
                                    case 237:
                                        currentVersionUrl = "https://www.dropbox.com/s/fb4mhlmwz717996/B26___01_Jude________YORUBSN2DA.mp3?dl=1";
                                        break;
                                    // Indices 238 to 259 hold Revelation chapters 1 to 22, the
                                    // last of the underscore-padded names.
                                    case 238:
                                        currentVersionUrl = "https://www.dropbox.com/s/hgzq6onzwwyv17w/B27___01_Revelation__YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 239:
                                        currentVersionUrl = "https://www.dropbox.com/s/8wnvxxvqwsjooom/B27___02_Revelation__YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 240:
                                        currentVersionUrl = "https://www.dropbox.com/s/9jlaap0454h3r8b/B27___03_Revelation__YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 241:
                                        currentVersionUrl = "https://www.dropbox.com/s/err7ycqdtgae41c/B27___04_Revelation__YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 242:
                                        currentVersionUrl = "https://www.dropbox.com/s/l6hpnzkpirocwdn/B27___05_Revelation__YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 243:
                                        currentVersionUrl = "https://www.dropbox.com/s/dxn59tfnqcq5w0p/B27___06_Revelation__YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 244:
                                        currentVersionUrl = "https://www.dropbox.com/s/b6d7mti73crb0uj/B27___07_Revelation__YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 245:
                                        currentVersionUrl = "https://www.dropbox.com/s/4abxsrfsv3bysv0/B27___08_Revelation__YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 246:
                                        currentVersionUrl = "https://www.dropbox.com/s/54z0xzqp4ffnx7j/B27___09_Revelation__YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 247:
                                        currentVersionUrl = "https://www.dropbox.com/s/teafury7jg2c0mn/B27___10_Revelation__YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 248:
                                        currentVersionUrl = "https://www.dropbox.com/s/aeug4bznyrtuskm/B27___11_Revelation__YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 249:
                                        currentVersionUrl = "https://www.dropbox.com/s/nm4j1spq75accuv/B27___12_Revelation__YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 250:
                                        currentVersionUrl = "https://www.dropbox.com/s/f56cesdgfkaufa6/B27___13_Revelation__YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 251:
                                        currentVersionUrl = "https://www.dropbox.com/s/4h1xqcjpoedeqkw/B27___14_Revelation__YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 252:
                                        currentVersionUrl = "https://www.dropbox.com/s/0574dm44qvzzy2r/B27___15_Revelation__YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 253:
                                        currentVersionUrl = "https://www.dropbox.com/s/ate2sbggj4e2kd4/B27___16_Revelation__YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 254:
                                        currentVersionUrl = "https://www.dropbox.com/s/pfpbnth9lwzvoxy/B27___17_Revelation__YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 255:
                                        currentVersionUrl = "https://www.dropbox.com/s/q3h5hhn5z2om86f/B27___18_Revelation__YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 256:
                                        currentVersionUrl = "https://www.dropbox.com/s/gwmop2kdwvf7ci5/B27___19_Revelation__YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 257:
                                        currentVersionUrl = "https://www.dropbox.com/s/pfjsnjroeyx38hn/B27___20_Revelation__YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 258:
                                        currentVersionUrl = "https://www.dropbox.com/s/fzep5ouebnylymn/B27___21_Revelation__YORUBSN2DA.mp3?dl=1";
                                        break;
                                    case 259:
                                        currentVersionUrl = "https://www.dropbox.com/s/1mxsfz0hgxnxbq8/B27___22_Revelation__YORUBSN2DA.mp3?dl=1";
                                        break;
                                    // From index 260 on, the files are named
                                    // "<Book>%20<Chapter>.mp3" and contain no "/B", so they take
                                    // the second naming branch below. Indices 260 to 309 point at
                                    // the Genesis files labelled 1 to 50.
                                    case 260:
                                        currentVersionUrl = "https://www.dropbox.com/s/8rrkrghugaserk0/Genesis%201.mp3?dl=1";
                                        break;
                                    case 261:
                                        currentVersionUrl = "https://www.dropbox.com/s/ij4r24gz2vnb3lx/Genesis%202.mp3?dl=1";
                                        break;
                                    case 262:
                                        currentVersionUrl = "https://www.dropbox.com/s/2lvj0jtjewd0z04/Genesis%203.mp3?dl=1";
                                        break;
                                    case 263:
                                        currentVersionUrl = "https://www.dropbox.com/s/ibd4gekcqiiw277/Genesis%204.mp3?dl=1";
                                        break;
                                    case 264:
                                        currentVersionUrl = "https://www.dropbox.com/s/zosapa55wsgqs6a/Genesis%205.mp3?dl=1";
                                        break;
                                    case 265:
                                        currentVersionUrl = "https://www.dropbox.com/s/chp5mp7kj3yuqs4/Genesis%206.mp3?dl=1";
                                        break;
                                    case 266:
                                        currentVersionUrl = "https://www.dropbox.com/s/jhuspkji07dkurz/Genesis%207.mp3?dl=1";
                                        break;
                                    case 267:
                                        currentVersionUrl = "https://www.dropbox.com/s/ex4ob9dopcta7fk/Genesis%208.mp3?dl=1";
                                        break;
                                    case 268:
                                        currentVersionUrl = "https://www.dropbox.com/s/2vpnym97l934joc/Genesis%209.mp3?dl=1";
                                        break;
                                    case 269:
                                        currentVersionUrl = "https://www.dropbox.com/s/8ot935dtkfcymxo/Genesis%2010.mp3?dl=1";
                                        break;
                                    case 270:
                                        currentVersionUrl = "https://www.dropbox.com/s/e8e77fm094w8xzy/Genesis%2011.mp3?dl=1";
                                        break;
                                    case 271:
                                        currentVersionUrl = "https://www.dropbox.com/s/lklgod8xim3gqn6/Genesis%2012.mp3?dl=1";
                                        break;
                                    case 272:
                                        currentVersionUrl = "https://www.dropbox.com/s/0t7oa7dwzrmjwla/Genesis%2013.mp3?dl=1";
                                        break;
                                    case 273:
                                        currentVersionUrl = "https://www.dropbox.com/s/foknsyiav7ehvcc/Genesis%2014.mp3?dl=1";
                                        break;
                                    case 274:
                                        currentVersionUrl = "https://www.dropbox.com/s/eb40c1ok9dn3if2/Genesis%2015.mp3?dl=1";
                                        break;
                                    case 275:
                                        currentVersionUrl = "https://www.dropbox.com/s/xw1vv89676tamm8/Genesis%2016.mp3?dl=1";
                                        break;
                                    case 276:
                                        currentVersionUrl = "https://www.dropbox.com/s/lalmb4z43hjjl3e/Genesis%2017.mp3?dl=1";
                                        break;
                                    case 277:
                                        currentVersionUrl = "https://www.dropbox.com/s/l5tjfnvxnu6luai/Genesis%2018.mp3?dl=1";
                                        break;
                                    case 278:
                                        currentVersionUrl = "https://www.dropbox.com/s/omchu8gm8rv4j8y/Genesis%2019.mp3?dl=1";
                                        break;
                                    case 279:
                                        currentVersionUrl = "https://www.dropbox.com/s/bbz8nj77r602ay5/Genesis%2020.mp3?dl=1";
                                        break;
                                    case 280:
                                        currentVersionUrl = "https://www.dropbox.com/s/ktp5o2ippf5psx6/Genesis%2021.mp3?dl=1";
                                        break;
                                    case 281:
                                        currentVersionUrl = "https://www.dropbox.com/s/8ctaiv6mea1u3ln/Genesis%2022.mp3?dl=1";
                                        break;
                                    case 282:
                                        currentVersionUrl = "https://www.dropbox.com/s/uvf2vpvnlkitqcd/Genesis%2023.mp3?dl=1";
                                        break;
                                    case 283:
                                        currentVersionUrl = "https://www.dropbox.com/s/mtcm4gglbc3l5s2/Genesis%2024.mp3?dl=1";
                                        break;
                                    case 284:
                                        currentVersionUrl = "https://www.dropbox.com/s/6j0pg41otv0lbdp/Genesis%2025.mp3?dl=1";
                                        break;
                                    case 285:
                                        currentVersionUrl = "https://www.dropbox.com/s/r93w4kp039jdeiq/Genesis%2026.mp3?dl=1";
                                        break;
                                    case 286:
                                        currentVersionUrl = "https://www.dropbox.com/s/8d5xxmjnrpmakgu/Genesis%2027.mp3?dl=1";
                                        break;
                                    case 287:
                                        currentVersionUrl = "https://www.dropbox.com/s/mc3cpf0siz40u8b/Genesis%2028.mp3?dl=1";
                                        break;
                                    case 288:
                                        currentVersionUrl = "https://www.dropbox.com/s/bylk6kizk2aid3w/Genesis%2029.mp3?dl=1";
                                        break;
                                    case 289:
                                        currentVersionUrl = "https://www.dropbox.com/s/bylk6kizk2aid3w/Genesis%2029.mp3?dl=1";
                                        break;
                                    case 290:
                                        currentVersionUrl = "https://www.dropbox.com/s/18a8m5gsnlmn25z/Genesis%2031.mp3?dl=1";
                                        break;
                                    case 291:
                                        currentVersionUrl = "https://www.dropbox.com/s/eb3sx7yduojtv3k/Genesis%2032.mp3?dl=1";
                                        break;
                                    case 292:
                                        currentVersionUrl = "https://www.dropbox.com/s/9cdo4pnimzr9nxs/Genesis%2033.mp3?dl=1";
                                        break;
                                    case 293:
                                        currentVersionUrl = "https://www.dropbox.com/s/dm5adl9ja7yvkt5/Genesis%2034.mp3?dl=1";
                                        break;
                                    case 294:
                                        currentVersionUrl = "https://www.dropbox.com/s/6ey2ljmq5319rjq/Genesis%2035.mp3?dl=1";
                                        break;
                                    case 295:
                                        currentVersionUrl = "https://www.dropbox.com/s/zsn2orulse6f2wi/Genesis%2036.mp3?dl=1";
                                        break;
                                    case 296:
                                        currentVersionUrl = "https://www.dropbox.com/s/00xhh7podaiwqg1/Genesis%2037.mp3?dl=1";
                                        break;
                                    case 297:
                                        currentVersionUrl = "https://www.dropbox.com/s/msubku01b4appcu/Genesis%2038.mp3?dl=1";
                                        break;
                                    case 298:
                                        currentVersionUrl = "https://www.dropbox.com/s/jni8qgynikfjbk2/Genesis%2039.mp3?dl=1";
                                        break;
                                    case 299:
                                        currentVersionUrl = "https://www.dropbox.com/s/7ulv2si628gcwr5/Genesis%2040.mp3?dl=1";
                                        break;
                                    case 300:
                                        currentVersionUrl = "https://www.dropbox.com/s/pew9y4ayfkh8ve1/Genesis%2041.mp3?dl=1";
                                        break;
                                    case 301:
                                        currentVersionUrl = "https://www.dropbox.com/s/gf81gpkdo3px39l/Genesis%2042.mp3?dl=1";
                                        break;
                                    case 302:
                                        currentVersionUrl = "https://www.dropbox.com/s/hdpnd08jxmx1yhz/Genesis%2043.mp3?dl=1";
                                        break;
                                    case 303:
                                        currentVersionUrl = "https://www.dropbox.com/s/16m33kkpa3ya31n/Genesis%2044.mp3?dl=1";
                                        break;
                                    case 304:
                                        currentVersionUrl = "https://www.dropbox.com/s/q76ao3s3bj54uyh/Genesis%2045.mp3?dl=1";
                                        break;
                                    case 305:
                                        currentVersionUrl = "https://www.dropbox.com/s/gsz0d0rbv4ltc33/Genesis%2046.mp3?dl=1";
                                        break;
                                    case 306:
                                        currentVersionUrl = "https://www.dropbox.com/s/3cm4enif0czxv0r/Genesis%2047.mp3?dl=1";
                                        break;
                                    case 307:
                                        currentVersionUrl = "https://www.dropbox.com/s/nlhwd278a087beb/Genesis%2048.mp3?dl=1";
                                        break;
                                    case 308:
                                        currentVersionUrl = "https://www.dropbox.com/s/41hrkys9t64nwhp/Genesis%2049.mp3?dl=1";
                                        break;
                                    case 309:
                                        currentVersionUrl = "https://www.dropbox.com/s/e5pvjqx33dvhdr0/Genesis%2050.mp3?dl=1";
                                        break;
                                    // Indices 310 to 349 point at the Exodus files labelled 1 to
                                    // 40.
                                    case 310:
                                        currentVersionUrl = "https://www.dropbox.com/s/f88886t5hgx1t6g/Exodus%201.mp3?dl=1";
                                        break;
                                    case 311:
                                        currentVersionUrl = "https://www.dropbox.com/s/a9cg3p6ap305f4o/Exodus%202.mp3?dl=1";
                                        break;
                                    case 312:
                                        currentVersionUrl = "https://www.dropbox.com/s/3szx0n5vkwpjod2/Exodus%203.mp3?dl=1";
                                        break;
                                    case 313:
                                        currentVersionUrl = "https://www.dropbox.com/s/n9kqwiezwdoig6z/Exodus%204.mp3?dl=1";
                                        break;
                                    case 314:
                                        currentVersionUrl = "https://www.dropbox.com/s/kqjzlk9tyg2awt3/Exodus%205.mp3?dl=1";
                                        break;
                                    case 315:
                                        currentVersionUrl = "https://www.dropbox.com/s/8uzflsudqpoll5x/Exodus%206.mp3?dl=1";
                                        break;
                                    case 316:
                                        currentVersionUrl = "https://www.dropbox.com/s/g9d8fmpqxbe6zju/Exodus%207.mp3?dl=1";
                                        break;
                                    case 317:
                                        currentVersionUrl = "https://www.dropbox.com/s/5tvxqri0u2b9a3j/Exodus%208.mp3?dl=1";
                                        break;
                                    case 318:
                                        currentVersionUrl = "https://www.dropbox.com/s/0h61p6i6yvlbayi/Exodus%209.mp3?dl=1";
                                        break;
                                    case 319:
                                        currentVersionUrl = "https://www.dropbox.com/s/ovkritk67x4qsfm/Exodus%2010.mp3?dl=1";
                                        break;
                                    case 320:
                                        currentVersionUrl = "https://www.dropbox.com/s/kwowkmxx62n08lu/Exodus%2011.mp3?dl=1";
                                        break;
                                    case 321:
                                        currentVersionUrl = "https://www.dropbox.com/s/soqirlchu7pgivx/Exodus%2012.mp3?dl=1";
                                        break;
                                    case 322:
                                        currentVersionUrl = "https://www.dropbox.com/s/skw61gp6374v49z/Exodus%2013.mp3?dl=1";
                                        break;
                                    case 323:
                                        currentVersionUrl = "https://www.dropbox.com/s/c1ddkr8naq1nb8w/Exodus%2014.mp3?dl=1";
                                        break;
                                    case 324:
                                        currentVersionUrl = "https://www.dropbox.com/s/l9z3a63x0mkwbds/Exodus%2015.mp3?dl=1";
                                        break;
                                    case 325:
                                        currentVersionUrl = "https://www.dropbox.com/s/8kag4bmdq549xzb/Exodus%2016.mp3?dl=1";
                                        break;
                                    case 326:
                                        currentVersionUrl = "https://www.dropbox.com/s/fhasxwfrj0squbr/Exodus%2017.mp3?dl=1";
                                        break;
                                    case 327:
                                        currentVersionUrl = "https://www.dropbox.com/s/zrk82qqgidoqa21/Exodus%2018.mp3?dl=1";
                                        break;
                                    case 328:
                                        currentVersionUrl = "https://www.dropbox.com/s/9tw6b4hljt69t7w/Exodus%2019.mp3?dl=1";
                                        break;
                                    case 329:
                                        currentVersionUrl = "https://www.dropbox.com/s/frkmoe1w24f04ot/Exodus%2020.mp3?dl=1";
                                        break;
                                    case 330:
                                        currentVersionUrl = "https://www.dropbox.com/s/8g2ixcmrnjr84bu/Exodus%2021.mp3?dl=1";
                                        break;
                                    case 331:
                                        currentVersionUrl = "https://www.dropbox.com/s/yrylbbfplf0v18u/Exodus%2022.mp3?dl=1";
                                        break;
                                    case 332:
                                        currentVersionUrl = "https://www.dropbox.com/s/i65bv9n4fy3cf4m/Exodus%2023.mp3?dl=1";
                                        break;
                                    case 333:
                                        currentVersionUrl = "https://www.dropbox.com/s/tzdqf5wldmexu8p/Exodus%2024.mp3?dl=1";
                                        break;
                                    case 334:
                                        currentVersionUrl = "https://www.dropbox.com/s/i426wbi7trnpf53/Exodus%2025.mp3?dl=1";
                                        break;
                                    case 335:
                                        currentVersionUrl = "https://www.dropbox.com/s/hly1szg9rxabgtl/Exodus%2026.mp3?dl=1";
                                        break;
                                    case 336:
                                        currentVersionUrl = "https://www.dropbox.com/s/zsrgkoxdegkbepm/Exodus%2027.mp3?dl=1";
                                        break;
                                    case 337:
                                        currentVersionUrl = "https://www.dropbox.com/s/gpaltopaolikpp4/Exodus%2028.mp3?dl=1";
                                        break;
                                    case 338:
                                        currentVersionUrl = "https://www.dropbox.com/s/gpaltopaolikpp4/Exodus%2028.mp3?dl=1";
                                        break;
                                    case 339:
                                        currentVersionUrl = "https://www.dropbox.com/s/gpaltopaolikpp4/Exodus%2028.mp3?dl=1";
                                        break;
                                    case 340:
                                        currentVersionUrl = "https://www.dropbox.com/s/6l2br49jgysv2fn/Exodus%2031.mp3?dl=1";
                                        break;
                                    case 341:
                                        currentVersionUrl = "https://www.dropbox.com/s/4mtcf705rj6trut/Exodus%2032.mp3?dl=1";
                                        break;
                                    case 342:
                                        currentVersionUrl = "https://www.dropbox.com/s/wsua8mk9rsrd6qt/Exodus%2033.mp3?dl=1";
                                        break;
                                    case 343:
                                        currentVersionUrl = "https://www.dropbox.com/s/a756ojkzjyn6blr/Exodus%2034.mp3?dl=1";
                                        break;
                                    case 344:
                                        currentVersionUrl = "https://www.dropbox.com/s/gvegd72eq3nt11l/Exodus%2035.mp3?dl=1";
                                        break;
                                    case 345:
                                        currentVersionUrl = "https://www.dropbox.com/s/gvegd72eq3nt11l/Exodus%2035.mp3?dl=1";
                                        break;
                                    case 346:
                                        currentVersionUrl = "https://www.dropbox.com/s/j5aorhhk7qmpku1/Exodus%2037.mp3?dl=1";
                                        break;
                                    case 347:
                                        currentVersionUrl = "https://www.dropbox.com/s/qhnsbqziygs3bnb/Exodus%2038.mp3?dl=1";
                                        break;
                                    case 348:
                                        currentVersionUrl = "https://www.dropbox.com/s/98pagcx7h7xeqf5/Exodus%2039.mp3?dl=1";
                                        break;
                                    case 349:
                                        currentVersionUrl = "https://www.dropbox.com/s/udisfox9ggr36bq/Exodus%2040.mp3?dl=1";
                                        break;
                                    // Indices 350 to 376 point at the Leviticus files labelled 1
                                    // to 27.
                                    case 350:
                                        currentVersionUrl = "https://www.dropbox.com/s/iigapspnojh22gy/Leviticus%201.mp3?dl=1";
                                        break;
                                    case 351:
                                        currentVersionUrl = "https://www.dropbox.com/s/c96bhfr99uqa4wc/Leviticus%202.mp3?dl=1";
                                        break;
                                    case 352:
                                        currentVersionUrl = "https://www.dropbox.com/s/iiltv45vgdfyexr/Leviticus%203.mp3?dl=1";
                                        break;
                                    case 353:
                                        currentVersionUrl = "https://www.dropbox.com/s/342coadr6a76jdu/Leviticus%204.mp3?dl=1";
                                        break;
                                    case 354:
                                        currentVersionUrl = "https://www.dropbox.com/s/342coadr6a76jdu/Leviticus%204.mp3?dl=1";
                                        break;
                                    case 355:
                                        currentVersionUrl = "https://www.dropbox.com/s/ju9swqm6j803krp/Leviticus%206.mp3?dl=1";
                                        break;
                                    case 356:
                                        currentVersionUrl = "https://www.dropbox.com/s/lxdzqx1x6vk5jwg/Leviticus%207.mp3?dl=1";
                                        break;
                                    case 357:
                                        currentVersionUrl = "https://www.dropbox.com/s/33uri0ijmz5o5v5/Leviticus%208.mp3?dl=1";
                                        break;
                                    case 358:
                                        currentVersionUrl = "https://www.dropbox.com/s/4cs7vsqax3v1nip/Leviticus%209.mp3?dl=1";
                                        break;
                                    case 359:
                                        currentVersionUrl = "https://www.dropbox.com/s/8fd5idx09yqed33/Leviticus%2010.mp3?dl=1";
                                        break;
                                    case 360:
                                        currentVersionUrl = "https://www.dropbox.com/s/hizpcpr6asr0tgj/Leviticus%2011.mp3?dl=1";
                                        break;
                                    case 361:
                                        currentVersionUrl = "https://www.dropbox.com/s/hf7wb5c1dqzaf38/Leviticus%2012.mp3?dl=1";
                                        break;
                                    case 362:
                                        currentVersionUrl = "https://www.dropbox.com/s/psosfj2m2dg8u7d/Leviticus%2013.mp3?dl=1";
                                        break;
                                    case 363:
                                        currentVersionUrl = "https://www.dropbox.com/s/1safojrbm5jlz97/Leviticus%2014.mp3?dl=1";
                                        break;
                                    case 364:
                                        currentVersionUrl = "https://www.dropbox.com/s/inb9ngshoj95i9q/Leviticus%2015.mp3?dl=1";
                                        break;
                                    case 365:
                                        currentVersionUrl = "https://www.dropbox.com/s/sbkq4obquggp2ar/Leviticus%2016.mp3?dl=1";
                                        break;
                                    case 366:
                                        currentVersionUrl = "https://www.dropbox.com/s/mwmcatca7ogy6tf/Leviticus%2017.mp3?dl=1";
                                        break;
                                    case 367:
                                        currentVersionUrl = "https://www.dropbox.com/s/dzm343uj6fnvxes/Leviticus%2018.mp3?dl=1";
                                        break;
                                    case 368:
                                        currentVersionUrl = "https://www.dropbox.com/s/nb1vzahn6nsujbp/Leviticus%2019.mp3?dl=1";
                                        break;
                                    case 369:
                                        currentVersionUrl = "https://www.dropbox.com/s/0knv63h5glqqmbi/Leviticus%2020.mp3?dl=1";
                                        break;
                                    case 370:
                                        currentVersionUrl = "https://www.dropbox.com/s/ki2buoyrgzidfuk/Leviticus%2021.mp3?dl=1";
                                        break;
                                    case 371:
                                        currentVersionUrl = "https://www.dropbox.com/s/mw367b5shbjlisz/Leviticus%2022.mp3?dl=1";
                                        break;
                                    case 372:
                                        currentVersionUrl = "https://www.dropbox.com/s/hez8nkomzcw3oby/Leviticus%2023.mp3?dl=1";
                                        break;
                                    case 373:
                                        currentVersionUrl = "https://www.dropbox.com/s/speiehiemkhzrgm/Leviticus%2024.mp3?dl=1";
                                        break;
                                    case 374:
                                        currentVersionUrl = "https://www.dropbox.com/s/7djkc08jcfwpwdl/Leviticus%2025.mp3?dl=1";
                                        break;
                                    case 375:
                                        currentVersionUrl = "https://www.dropbox.com/s/i62dnnt764zsgt9/Leviticus%2026.mp3?dl=1";
                                        break;
                                    case 376:
                                        currentVersionUrl = "https://www.dropbox.com/s/l2tdneal4olcsw8/Leviticus%2027.mp3?dl=1";
                                        break;
                                    // Indices 377 to 413 point at the Numbers files, whose labels
                                    // run from 1 to 36.
                                    case 377:
                                        currentVersionUrl = "https://www.dropbox.com/s/vexkoi2xy386ncl/Numbers%201.mp3?dl=1";
                                        break;
                                    case 378:
                                        currentVersionUrl = "https://www.dropbox.com/s/6nbyjy18egrs7ho/Numbers%202.mp3?dl=1";
                                        break;
                                    case 379:
                                        currentVersionUrl = "https://www.dropbox.com/s/kdpj5i29ji9qodw/Numbers%203.mp3?dl=1";
                                        break;
                                    case 380:
                                        currentVersionUrl = "https://www.dropbox.com/s/sz00w2iwtacsulj/Numbers%204.mp3?dl=1";
                                        break;
                                    case 381:
                                        currentVersionUrl = "https://www.dropbox.com/s/x4x416icvgxzi8l/Numbers%205.mp3?dl=1";
                                        break;
                                    case 382:
                                        currentVersionUrl = "https://www.dropbox.com/s/7erzviwal0357cz/Numbers%206.mp3?dl=1";
                                        break;
                                    case 383:
                                        currentVersionUrl = "https://www.dropbox.com/s/700ywzr1644xwq8/Numbers%207.mp3?dl=1";
                                        break;
                                    case 384:
                                        currentVersionUrl = "https://www.dropbox.com/s/5wqnuibm2qi1uge/Numbers%208.mp3?dl=1";
                                        break;
                                    case 385:
                                        currentVersionUrl = "https://www.dropbox.com/s/2cejgcgyi1a8x5t/Numbers%209.mp3?dl=1";
                                        break;
                                    case 386:
                                        currentVersionUrl = "https://www.dropbox.com/s/x142qwr0wni7kbg/Numbers%2010.mp3?dl=1";
                                        break;
                                    case 387:
                                        currentVersionUrl = "https://www.dropbox.com/s/v770k65r932ivm6/Numbers%2011.mp3?dl=1";
                                        break;
                                    case 388:
                                        currentVersionUrl = "https://www.dropbox.com/s/fs376tt3lrw72b5/Numbers%2012.mp3?dl=1";
                                        break;
                                    case 389:
                                        currentVersionUrl = "https://www.dropbox.com/s/plp9ud3cqqo65zg/Numbers%2013.mp3?dl=1";
                                        break;
                                    case 390:
                                        currentVersionUrl = "https://www.dropbox.com/s/yxkvlihmm1ckmx6/Numbers%2014.mp3?dl=1";
                                        break;
                                    case 391:
                                        currentVersionUrl = "https://www.dropbox.com/s/dwnvqnhy74fdo2f/Numbers%2014.mp3?dl=1";
                                        break;
                                    case 392:
                                        currentVersionUrl = "https://www.dropbox.com/s/90rgh36v2y6enn9/Numbers%2015.mp3?dl=1";
                                        break;
                                    case 393:
                                        currentVersionUrl = "https://www.dropbox.com/s/8hzyexthe7ib5ew/Numbers%2016.mp3?dl=1";
                                        break;
                                    case 394:
                                        currentVersionUrl = "https://www.dropbox.com/s/mgpb4vx9m3t3oh3/Numbers%2017.mp3?dl=1";
                                        break;
                                    case 395:
                                        currentVersionUrl = "https://www.dropbox.com/s/om1kno6xyg9d0ec/Numbers%2018.mp3?dl=1";
                                        break;
                                    case 396:
                                        currentVersionUrl = "https://www.dropbox.com/s/ssgwh58lhsmzydy/Numbers%2019.mp3?dl=1";
                                        break;
                                    case 397:
                                        currentVersionUrl = "https://www.dropbox.com/s/dkut4okymsb555f/Numbers%2020.mp3?dl=1";
                                        break;
                                    case 398:
                                        currentVersionUrl = "https://www.dropbox.com/s/soq2egsaf44r7c7/Numbers%2021.mp3?dl=1";
                                        break;
                                    case 399:
                                        currentVersionUrl = "https://www.dropbox.com/s/y6fhh8me9fmr2yi/Numbers%2022.mp3?dl=1";
                                        break;
                                    case 400:
                                        currentVersionUrl = "https://www.dropbox.com/s/rh0sb2o3bo9zvzz/Numbers%2023.mp3?dl=1";
                                        break;
                                    case 401:
                                        currentVersionUrl = "https://www.dropbox.com/s/s5yyhhhyo2smc6g/Numbers%2024.mp3?dl=1";
                                        break;
                                    case 402:
                                        currentVersionUrl = "https://www.dropbox.com/s/u4z816jgw81cjhr/Numbers%2025.mp3?dl=1";
                                        break;
                                    case 403:
                                        currentVersionUrl = "https://www.dropbox.com/s/ubiza73x56epwpo/Numbers%2026.mp3?dl=1";
                                        break;
                                    case 404:
                                        currentVersionUrl = "https://www.dropbox.com/s/nd6sreltz18q9uk/Numbers%2027.mp3?dl=1";
                                        break;
                                    case 405:
                                        currentVersionUrl = "https://www.dropbox.com/s/4qnl934lajlhp2r/Numbers%2028.mp3?dl=1";
                                        break;
                                    case 406:
                                        currentVersionUrl = "https://www.dropbox.com/s/x3ww8ml37zgs12q/Numbers%2029.mp3?dl=1";
                                        break;
                                    case 407:
                                        currentVersionUrl = "https://www.dropbox.com/s/mlvdem8hxtlqnab/Numbers%2030.mp3?dl=1";
                                        break;
                                    case 408:
                                        currentVersionUrl = "https://www.dropbox.com/s/pfrjkznnfxcfzkl/Numbers%2031.mp3?dl=1";
                                        break;
                                    case 409:
                                        currentVersionUrl = "https://www.dropbox.com/s/9xnqnbtf1q4ma3a/Numbers%2032.mp3?dl=1";
                                        break;
                                    case 410:
                                        currentVersionUrl = "https://www.dropbox.com/s/d0mm8snzs0o43sd/Numbers%2033.mp3?dl=1";
                                        break;
                                    case 411:
                                        currentVersionUrl = "https://www.dropbox.com/s/tqg57bknetbudvn/Numbers%2034.mp3?dl=1";
                                        break;
                                    case 412:
                                        currentVersionUrl = "https://www.dropbox.com/s/gvukj4prc6gzl2b/Numbers%2035.mp3?dl=1";
                                        break;
                                    case 413:
                                        currentVersionUrl = "https://www.dropbox.com/s/lz2w2ozktdodfk3/Numbers%2036.mp3?dl=1";
                                        break;
                                    // Indices 414 to 447 point at the files labelled "Deut" 1 to
                                    // 34, so the progress message shows "Deut" plus the chapter.
                                    case 414:
                                        currentVersionUrl = "https://www.dropbox.com/s/bj8cbj484n57w9r/Deut%201.mp3?dl=1";
                                        break;
                                    case 415:
                                        currentVersionUrl = "https://www.dropbox.com/s/k87pnuhi0ncva4i/Deut%202.mp3?dl=1";
                                        break;
                                    case 416:
                                        currentVersionUrl = "https://www.dropbox.com/s/x0j558mgyoi9rtq/Deut%203.mp3?dl=1";
                                        break;
                                    case 417:
                                        currentVersionUrl = "https://www.dropbox.com/s/e1x7e464nx1bzud/Deut%204.mp3?dl=1";
                                        break;
                                    case 418:
                                        currentVersionUrl = "https://www.dropbox.com/s/hr7v2trigbnr1v7/Deut%205.mp3?dl=1";
                                        break;
                                    case 419:
                                        currentVersionUrl = "https://www.dropbox.com/s/3od5mt04m9xokt9/Deut%206.mp3?dl=1";
                                        break;
                                    case 420:
                                        currentVersionUrl = "https://www.dropbox.com/s/tjekuvo6a60bul6/Deut%207.mp3?dl=1";
                                        break;
                                    case 421:
                                        currentVersionUrl = "https://www.dropbox.com/s/bjaqch7f9028lus/Deut%208.mp3?dl=1";
                                        break;
                                    case 422:
                                        currentVersionUrl = "https://www.dropbox.com/s/1k4j5eo53ipnc6g/Deut%209.mp3?dl=1";
                                        break;
                                    case 423:
                                        currentVersionUrl = "https://www.dropbox.com/s/r5jshqxpj5x29z0/Deut%2010.mp3?dl=1";
                                        break;
                                    case 424:
                                        currentVersionUrl = "https://www.dropbox.com/s/ew9xp3z4azj4nxp/Deut%2011.mp3?dl=1";
                                        break;
                                    case 425:
                                        currentVersionUrl = "https://www.dropbox.com/s/jc0v0ii9fbndhlo/Deut%2012.mp3?dl=1";
                                        break;
                                    case 426:
                                        currentVersionUrl = "https://www.dropbox.com/s/qoyn1dyr65mmhzz/Deut%2013.mp3?dl=1";
                                        break;
                                    case 427:
                                        currentVersionUrl = "https://www.dropbox.com/s/quhbir95xzunvvh/Deut%2014.mp3?dl=1";
                                        break;
                                    case 428:
                                        currentVersionUrl = "https://www.dropbox.com/s/vk1e3d30poia1fw/Deut%2015.mp3?dl=1";
                                        break;
                                    case 429:
                                        currentVersionUrl = "https://www.dropbox.com/s/m7w0fkfmzs2673c/Deut%2016.mp3?dl=1";
                                        break;
                                    case 430:
                                        currentVersionUrl = "https://www.dropbox.com/s/er6xr0c2y2h0f0i/Deut%2017.mp3?dl=1";
                                        break;
                                    case 431:
                                        currentVersionUrl = "https://www.dropbox.com/s/32r59p6khrdy949/Deut%2018.mp3?dl=1";
                                        break;
                                    case 432:
                                        currentVersionUrl = "https://www.dropbox.com/s/m4xmy4udp6af81t/Deut%2019.mp3?dl=1";
                                        break;
                                    case 433:
                                        currentVersionUrl = "https://www.dropbox.com/s/38z6y9imogk947u/Deut%2020.mp3?dl=1";
                                        break;
                                    case 434:
                                        currentVersionUrl = "https://www.dropbox.com/s/btodrswd1rwmrl5/Deut%2021.mp3?dl=1";
                                        break;
                                    case 435:
                                        currentVersionUrl = "https://www.dropbox.com/s/vg43tgfp1k1dxbk/Deut%2022.mp3?dl=1";
                                        break;
                                    case 436:
                                        currentVersionUrl = "https://www.dropbox.com/s/wsl27qcwvj7isja/Deut%2023.mp3?dl=1";
                                        break;
                                    case 437:
                                        currentVersionUrl = "https://www.dropbox.com/s/lzw8aumhdhnk0nv/Deut%2024.mp3?dl=1";
                                        break;
                                    case 438:
                                        currentVersionUrl = "https://www.dropbox.com/s/907zohv96jxy1ug/Deut%2025.mp3?dl=1";
                                        break;
                                    case 439:
                                        currentVersionUrl = "https://www.dropbox.com/s/qazywlra6mfs00o/Deut%2026.mp3?dl=1";
                                        break;
                                    case 440:
                                        currentVersionUrl = "https://www.dropbox.com/s/jrqfrqe69we7dip/Deut%2027.mp3?dl=1";
                                        break;
                                    case 441:
                                        currentVersionUrl = "https://www.dropbox.com/s/mu2laee49uw2vko/Deut%2028.mp3?dl=1";
                                        break;
                                    case 442:
                                        currentVersionUrl = "https://www.dropbox.com/s/2wdu552r2gs5z8p/Deut%2029.mp3?dl=1";
                                        break;
                                    case 443:
                                        currentVersionUrl = "https://www.dropbox.com/s/m3l31acfc17n2gv/Deut%2030.mp3?dl=1";
                                        break;
                                    case 444:
                                        currentVersionUrl = "https://www.dropbox.com/s/bzjtco4bo0h4b1t/Deut%2031.mp3?dl=1";
                                        break;
                                    case 445:
                                        currentVersionUrl = "https://www.dropbox.com/s/qefmfamna138rbi/Deut%2032.mp3?dl=1";
                                        break;
                                    case 446:
                                        currentVersionUrl = "https://www.dropbox.com/s/u40vio3q10k42yv/Deut%2033.mp3?dl=1";
                                        break;
                                    case 447:
                                        currentVersionUrl = "https://www.dropbox.com/s/k47tu8mnk4su3n2/Deut%2034.mp3?dl=1";
                                        break;
                                    // Indices 448 to 471 point at the Joshua files labelled 1 to
                                    // 24.
                                    case 448:
                                        currentVersionUrl = "https://www.dropbox.com/s/8gmyb6h2egfyd4v/Joshua%201.mp3?dl=1";
                                        break;
                                    case 449:
                                        currentVersionUrl = "https://www.dropbox.com/s/ewp8yy0m5atth90/Joshua%202.mp3?dl=1";
                                        break;
                                    case 450:
                                        currentVersionUrl = "https://www.dropbox.com/s/lqipquh7qbckmtp/Joshua%203.mp3?dl=1";
                                        break;
                                    case 451:
                                        currentVersionUrl = "https://www.dropbox.com/s/j8wsprjh961cgol/Joshua%204.mp3?dl=1";
                                        break;
                                    case 452:
                                        currentVersionUrl = "https://www.dropbox.com/s/ak8kzkodap6f9kd/Joshua%205.mp3?dl=1";
                                        break;
                                    case 453:
                                        currentVersionUrl = "https://www.dropbox.com/s/qaiaouhgnhxz301/Joshua%206.mp3?dl=1";
                                        break;
                                    case 454:
                                        currentVersionUrl = "https://www.dropbox.com/s/ed9lwxczlalsrga/Joshua%207.mp3?dl=1";
                                        break;
                                    case 455:
                                        currentVersionUrl = "https://www.dropbox.com/s/fdexkfuaa00nw1r/Joshua%208.mp3?dl=1";
                                        break;
                                    case 456:
                                        currentVersionUrl = "https://www.dropbox.com/s/ldztavqzayheus9/Joshua%209.mp3?dl=1";
                                        break;
                                    case 457:
                                        currentVersionUrl = "https://www.dropbox.com/s/uc6wfds9krafs8m/Joshua%2010.mp3?dl=1";
                                        break;
                                    case 458:
                                        currentVersionUrl = "https://www.dropbox.com/s/ui9l63o0tcbkzix/Joshua%2011.mp3?dl=1";
                                        break;
                                    case 459:
                                        currentVersionUrl = "https://www.dropbox.com/s/rb9xvw7qqvgpa0v/Joshua%2012.mp3?dl=1";
                                        break;
                                    case 460:
                                        currentVersionUrl = "https://www.dropbox.com/s/m31bjqsnq84fmvc/Joshua%2013.mp3?dl=1";
                                        break;
                                    case 461:
                                        currentVersionUrl = "https://www.dropbox.com/s/cug60tgtlevjmpu/Joshua%2014.mp3?dl=1";
                                        break;
                                    case 462:
                                        currentVersionUrl = "https://www.dropbox.com/s/8r0djdfadimlpdj/Joshua%2015.mp3?dl=1";
                                        break;
                                    case 463:
                                        currentVersionUrl = "https://www.dropbox.com/s/qinuem1141arpwh/Joshua%2016.mp3?dl=1";
                                        break;
                                    case 464:
                                        currentVersionUrl = "https://www.dropbox.com/s/w69eloj7zhfub4h/Joshua%2017.mp3?dl=1";
                                        break;
                                    case 465:
                                        currentVersionUrl = "https://www.dropbox.com/s/l8tmguoep7j443i/Joshua%2018.mp3?dl=1";
                                        break;
                                    case 466:
                                        currentVersionUrl = "https://www.dropbox.com/s/7htl1brm4n1hdk2/Joshua%2019.mp3?dl=1";
                                        break;
                                    case 467:
                                        currentVersionUrl = "https://www.dropbox.com/s/g58fvyxwljaxqc0/Joshua%2020.mp3?dl=1";
                                        break;
                                    case 468:
                                        currentVersionUrl = "https://www.dropbox.com/s/71oanf6fv1w1z34/Joshua%2021.mp3?dl=1";
                                        break;
                                    case 469:
                                        currentVersionUrl = "https://www.dropbox.com/s/989xvfopu81iaye/Joshua%2022.mp3?dl=1";
                                        break;
                                    case 470:
                                        currentVersionUrl = "https://www.dropbox.com/s/09myfokaj3xhu6j/Joshua%2023.mp3?dl=1";
                                        break;
                                    case 471:
                                        currentVersionUrl = "https://www.dropbox.com/s/j40vwjwlw17n4zx/Joshua%2024.mp3?dl=1";
                                        break;
                                    // Indices 472 to 492 point at the Judges files labelled 1 to
                                    // 21.
                                    case 472:
                                        currentVersionUrl = "https://www.dropbox.com/s/1r5u3yviyz0qfvg/Judges%201.mp3?dl=1";
                                        break;
                                    case 473:
                                        currentVersionUrl = "https://www.dropbox.com/s/68c1dei8g8whick/Judges%202.mp3?dl=1";
                                        break;
                                    case 474:
                                        currentVersionUrl = "https://www.dropbox.com/s/09olzc33xmhh49j/Judges%203.mp3?dl=1";
                                        break;
                                    case 475:
                                        currentVersionUrl = "https://www.dropbox.com/s/j7f49paozrpvq8s/Judges%204.mp3?dl=1";
                                        break;
                                    case 476:
                                        currentVersionUrl = "https://www.dropbox.com/s/2bw35ttcohg1rma/Judges%205.mp3?dl=1";
                                        break;
                                    case 477:
                                        currentVersionUrl = "https://www.dropbox.com/s/7egelbb7ljwx2yu/Judges%206.mp3?dl=1";
                                        break;
                                    case 478:
                                        currentVersionUrl = "https://www.dropbox.com/s/vuvs1gfxbky2ghp/Judges%207.mp3?dl=1";
                                        break;
                                    case 479:
                                        currentVersionUrl = "https://www.dropbox.com/s/8mw4k7ra4oqanqo/Judges%208.mp3?dl=1";
                                        break;
                                    case 480:
                                        currentVersionUrl = "https://www.dropbox.com/s/i7rhqxzoegjrhf9/Judges%209.mp3?dl=1";
                                        break;
                                    case 481:
                                        currentVersionUrl = "https://www.dropbox.com/s/p7t1zy1nz8gcc9f/Judges%2010.mp3?dl=1";
                                        break;
                                    case 482:
                                        currentVersionUrl = "https://www.dropbox.com/s/7kss1h7bnm2g5j9/Judges%2011.mp3?dl=1";
                                        break;
                                    case 483:
                                        currentVersionUrl = "https://www.dropbox.com/s/atqfgvjvt4b0vxx/Judges%2012.mp3?dl=1";
                                        break;
                                    case 484:
                                        currentVersionUrl = "https://www.dropbox.com/s/5bapreahjtlisis/Judges%2013.mp3?dl=1";
                                        break;
                                    case 485:
                                        currentVersionUrl = "https://www.dropbox.com/s/hjndhipr3j2teh0/Judges%2014.mp3?dl=1";
                                        break;
                                    case 486:
                                        currentVersionUrl = "https://www.dropbox.com/s/je32acjv90pd2eu/Judges%2015.mp3?dl=1";
                                        break;
                                    case 487:
                                        currentVersionUrl = "https://www.dropbox.com/s/bcvoipxompsl6ld/Judges%2016.mp3?dl=1";
                                        break;
                                    case 488:
                                        currentVersionUrl = "https://www.dropbox.com/s/3j7df6lssm30p5i/Judges%2017.mp3?dl=1";
                                        break;
                                    case 489:
                                        currentVersionUrl = "https://www.dropbox.com/s/0izkzgsd7qjxb7v/Judges%2018.mp3?dl=1";
                                        break;
                                    case 490:
                                        currentVersionUrl = "https://www.dropbox.com/s/utgn92sxlp2dbte/Judges%2019.mp3?dl=1";
                                        break;
                                    case 491:
                                        currentVersionUrl = "https://www.dropbox.com/s/s51uzl5xarpsdqi/Judges%2020.mp3?dl=1";
                                        break;
                                    case 492:
                                        currentVersionUrl = "https://www.dropbox.com/s/t873x850kjxxgih/Judges%2021.mp3?dl=1";
                                        break;
                                    // Indices 493 to 496 point at the Ruth files labelled 1 to 4;
                                    // the next case in the switch is 687.
                                    case 493:
                                        currentVersionUrl = "https://www.dropbox.com/s/kd5wl1l1yly6dng/Ruth%201.mp3?dl=1";
                                        break;
                                    case 494:
                                        currentVersionUrl = "https://www.dropbox.com/s/3ynpqlyyw7daqom/Ruth%202.mp3?dl=1";
                                        break;
                                    case 495:
                                        currentVersionUrl = "https://www.dropbox.com/s/4vvxvwunda51aze/Ruth%203.mp3?dl=1";
                                        break;
                                    case 496:
                                        currentVersionUrl = "https://www.dropbox.com/s/8f75v453ifmfsfm/Ruth%204.mp3?dl=1";
                                        break;
                                    // Indices 687 to 696 point at the files labelled "Esita" 1 to
                                    // 10, which getAudioUrl returns for the "Esther" keys.
                                    case 687:
                                        currentVersionUrl = "https://www.dropbox.com/s/41a0kz2l0j6ybd9/Esita%201.mp3?dl=1";
                                        break;
                                    case 688:
                                        currentVersionUrl = "https://www.dropbox.com/s/wtnswt0zlb27nst/Esita%202.mp3?dl=1";
                                        break;
                                    case 689:
                                        currentVersionUrl = "https://www.dropbox.com/s/p7dt0rwosmqwmuj/Esita%203.mp3?dl=1";
                                        break;
                                    case 690:
                                        currentVersionUrl = "https://www.dropbox.com/s/7e7ozcjtwbm4ilt/Esita%204.mp3?dl=1";
                                        break;
                                    case 691:
                                        currentVersionUrl = "https://www.dropbox.com/s/2sel5008n67wyz3/Esita%205.mp3?dl=1";
                                        break;
                                    case 692:
                                        currentVersionUrl = "https://www.dropbox.com/s/t0hcklsurhvjjcu/Esita%206.mp3?dl=1";
                                        break;
                                    case 693:
                                        currentVersionUrl = "https://www.dropbox.com/s/4u387mqs999x8hn/Esita%207.mp3?dl=1";
                                        break;
                                    case 694:
                                        currentVersionUrl = "https://www.dropbox.com/s/gc9ml0s1k1bt39e/Esita%208.mp3?dl=1";
                                        break;
                                    case 695:
                                        currentVersionUrl = "https://www.dropbox.com/s/xypvm5cv4q7s27y/Esita%209.mp3?dl=1";
                                        break;
                                    case 696:
                                        currentVersionUrl = "https://www.dropbox.com/s/tejnuo5h786j5er/Esita%2010.mp3?dl=1";
                                        break;
                                    // Worked case: at index 497 no case matches, so
                                    // currentVersionUrl still holds index 496's Ruth 4 URL, the
                                    // file name and display name come out the same, and the
                                    // existence check skips it because that file was saved at 496.
                                    // The same happens for 498 to 686, and for 697 to 1188 with
                                    // index 696's file.
                                    default:
                                        break;
                                }

                                //Extract the book and chapter name from the file
                                if (currentVersionUrl.contains("/B") && currentVersionUrl.contains("?")) {
                                    // The "/B" test comes first because the underscore-style URLs
                                    // also contain ".com/s"; reversing the branches would send
                                    // them down the other parser. For index 0 this takes the text
                                    // from just after "/" up to "?", giving
                                    // "B01___01_Matthew_____YORUBSN2DA.mp3" as the saved name.
                                    fileName = currentVersionUrl.substring(currentVersionUrl.indexOf("/B") + 1, currentVersionUrl.indexOf("?"));

                                    try {
                                        // Takes the text between the first "___" and "YORU"; for
                                        // index 0 that is "01_Matthew_____". If either marker were
                                        // missing, substring would throw and the catch below would
                                        // keep the previous chapterName.
                                        chapterName = currentVersionUrl.substring(currentVersionUrl.indexOf("___") + 3, currentVersionUrl.indexOf("YORU"));
                                        // String.split drops trailing empty strings, so
                                        // "01_Matthew_____" becomes just ["01", "Matthew"] and the
                                        // padding never reaches the display name.
                                        String[] chapterNameArray = chapterName.split("_");
                                        // The pieces pass through BibleVerseUtils.reverseArray
                                        // before they are joined, so the order of words in the
                                        // displayed name is whatever that method returns.
                                        chapterNameArray = BibleVerseUtils.reverseArray(chapterNameArray);
                                        // Clears the text built for the previous chapter before
                                        // the new pieces are appended.
                                        sb.setLength(0);
                                        for ( String chapterNameFragment : chapterNameArray ) {
                                            sb.append(chapterNameFragment);
                                            sb.append(" ");
                                        }
                                        // The loop appends a space after every piece, including
                                        // the last one, and trim removes that final space.
                                        chapterName = sb.toString().trim();

                                    } catch (Exception e) {
                                        // A parse failure here only affects the dialog text:
                                        // fileName was already set, so the chapter is still
                                        // checked and downloaded, and the progress message shows
                                        // the last name that parsed.
                                        e.printStackTrace();
                                    }

                                    //For the files named "<Book>%20<Chapter>.mp3"
                                } else if (currentVersionUrl.contains(".com/s")) {
                                    // For index 260 this takes the text after the leading "." up
                                    // to "?", which is "com/s/", the link id, "/" and
                                    // "Genesis%201.mp3".
                                    fileName = currentVersionUrl.substring(currentVersionUrl.indexOf(".com/s") + 1, currentVersionUrl.indexOf("?"));

                                    //If the file name has a slash, we need to replace it
                                    if (fileName.contains("/")) {
                                        // Removing every "/" turns that into a single name, "coms"
                                        // followed by the id and "Genesis%201.mp3", so the file
                                        // lands directly in the directory instead of in a missing
                                        // subdirectory. The "%20" stays in the name as literal
                                        // characters.
                                        fileName = fileName.replaceAll("/", "");
                                    }

                                    try {
                                        // The offset 23 skips ".com/s/" (7 characters), a
                                        // 15-character link id and the following "/" (1
                                        // character); every id in the switch is 15 characters
                                        // long, so for index 260 the text between there and ".mp3"
                                        // is "Genesis%201".
                                        chapterName = currentVersionUrl.substring(currentVersionUrl.indexOf(".com/s") + 23, currentVersionUrl.indexOf(".mp3"));
                                        // Splitting on the encoded space gives ["Genesis", "1"],
                                        // which the loop joins back into "Genesis 1" for the
                                        // dialog.
                                        String[] chapterNameArray = chapterName.split("%20");
                                        sb.setLength(0);
                                        for ( String chapterNameFragment : chapterNameArray ) {
                                            sb.append(chapterNameFragment);
                                            sb.append(" ");
                                        }
                                        chapterName = sb.toString().trim();

                                    } catch (Exception e) {
                                        // As in the first branch, only the display name is
                                        // affected; the file name computed above is still used for
                                        // the download.
                                        e.printStackTrace();
                                    }
                                }

                                //Don't download if the file already exists
                                if ( !( new File( directory + "/" + fileName ).exists() ) )
                                {

                                    // Reached only when the final file name is absent, so files
                                    // saved by an earlier run, or earlier in this run, are never
                                    // fetched again.
                                    URL url = new URL(currentVersionUrl);
                                    // This connection is used only to read the content length;
                                    // url.openStream below opens a second connection that delivers
                                    // the bytes.
                                    URLConnection connection = url.openConnection();
                                    // getContentLength on the following line returns -1 when the
                                    // server sends no length, which makes every published
                                    // percentage negative, and 0 for an empty body, which makes
                                    // the long division throw ArithmeticException on the first
                                    // buffer and ends the whole download through the outer catch.
                                    connection.connect();
                                    // this will be useful so that you can show a typical 0-100% progress bar
                                    int fileLength = connection.getContentLength();

                                    // download the file
                                    input = new BufferedInputStream(url.openStream());
                                    // The file is written to a temporary name and only moved to
                                    // its final name, the path the existence check above tests,
                                    // once every byte has been written.
                                    output = new FileOutputStream(directory + "/" + fileName + ".part");

                                    // Reads up to 1024 bytes per pass; each pass publishes one
                                    // progress value, so a file of 1,048,576 bytes produces 1024
                                    // progress updates.
                                    byte data[] = new byte[1024];
                                    // Kept as a long so total * 100 cannot overflow even when
                                    // total passes about 21 MB, the point at which an int would
                                    // wrap. Worked example: with fileLength 2,000,000, after
                                    // 500,000 bytes the value is 50,000,000 / 2,000,000 = 25.
                                    long total = 0;
                                    int count;
                                    // read returns -1 only at end of stream; a count of 0 would
                                    // still be written and published harmlessly.
                                    while ((count = input.read(data)) != -1) {
                                        // The percentage is per file, not for the whole set: it
                                        // returns to low values when the next chapter starts.
                                        total += count;
                                        // publishing the progress....
                                        publishProgress((int) (total * 100 / fileLength));
                                        // Bytes go to the ".part" file, so the final name exists
                                        // only after the rename at the end of this block.
                                        output.write(data, 0, count);
                                    }

                                    // Flush and close must happen before the rename so the renamed
                                    // file holds every byte that was read.
                                    output.flush();
                                    output.close();
                                    input.close();
                                    // The boolean from renameTo is not checked; if it returns
                                    // false, the final name is still absent, so the next run
                                    // downloads this chapter again.
                                    new File(directory + "/" + fileName + ".part").renameTo(new File(directory + "/" + fileName));
                                }
                            }
                }
                catch (Exception e) {
                    // Once here, the remaining indices are not attempted in this run. A ".part"
                    // file may remain for the chapter that failed; because the existence check
                    // looks only for the final name, a later startDownload fetches that chapter
                    // again from the start.
                    e.printStackTrace();
                }

                // Always null, so finishDownload receives null on every normal or failed
                // completion.
                return null;
            }

            // Runs on the main thread with the single percentage passed to publishProgress and
            // reads chapterName and chapterIndex, which the worker thread updates between calls.
            protected void updateProgress(Integer... values) {
                // values[0] is the current file's percentage from the byte loop; the dialog's
                // default maximum of 100 fits it, while a negative value from an unknown length is
                // handed to the dialog unchanged.
                progressDialog.setProgress(values[0]);
                // chapterName is empty only before the first name has been parsed, so in practice
                // the named message is used from the first chapter onward.
                if ( chapterName.equals("") == false ) {
                    // Html.fromHtml renders the b tags so the chapter name appears in bold;
                    // chapterIndex + 1 turns the zero-based index into a count, so index 0 shows
                    // as 1 of 1,189.
                    progressDialog.setMessage(Html.fromHtml("Installing <b>" + chapterName + "</b>, which is " + (chapterIndex + 1) + " of 1,189 chapters. Just a moment..."));
                } else {
                    // Fallback text when no chapter name is available; it still shows the
                    // one-based position out of 1,189.
                    progressDialog.setMessage("Installing " + (chapterIndex + 1) + " of 1,189 chapters. Just a moment...");
                }

                // AudioPrefs.downloadPreference is a static reference that can be null, for
                // example when that preference screen has not been built, so the summary is only
                // written when it exists.
                if (AudioPrefs.downloadPreference != null)
                {
                    // The summary shows the share of the whole set, computed from files on disk by
                    // getProgressPercent, followed by the localized "completed" text, unlike the
                    // dialog bar, which shows one file's progress.
                    AudioPrefs.downloadPreference.setSummary(AudioDownloader.getProgressPercent() + "% " + context.getResources().getString(R.string.completed));
                }
            }

            // AudioTask calls this on the main thread instead of onPostExecute when the task was
            // cancelled, so finishDownload does not run on this path and the dialog is not
            // dismissed here.
            @Override
            protected void onCancelled ( )
            {
                // Calls the base implementation before recording the final percentage.
                super.onCancelled();
                // Same null guard as in updateProgress, so cancelling while no preference screen
                // exists does nothing more.
                if (AudioPrefs.downloadPreference != null)
                {
                    // Records how far the set got before cancellation, again from the file count
                    // on disk.
                    AudioPrefs.downloadPreference.setSummary(AudioDownloader.getProgressPercent() + "% " + context.getResources().getString(R.string.completed));
                }
            }

            // Reached from onPostExecute with the null result of downloadChapters.
            protected void finishDownload(String text) {
                // Calls AsyncTask's own onPostExecute, not the override above, so there is no
                // recursion.
                super.onPostExecute(text);
                // Dismisses the static dialog; if a newer startDownload has already replaced that
                // field, this dismisses the newer task's dialog instead of this one's.
                progressDialog.dismiss();
            }
        };

        // On API 11 and later, AsyncTask.execute runs tasks one after another on a serial
        // executor; the thread-pool executor lets this long download run without waiting behind,
        // or blocking, other AsyncTasks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // No parameters are passed, so params is an empty array, which downloadChapters never
            // reads anyway.
            downloadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            // On older versions execute already runs tasks in parallel; the "" argument is ignored
            // by downloadChapters.
            downloadTask.execute("");
        }

    }//End startDownload


    /**
     * Estimates overall progress from the number of entries in the last download directory rather
     * than from the task's state, so it gives a value even when no task is running or after the
     * app restarts and a new task is started.
     */
    private static int getProgressPercent()
    {
        // The -1 start value is never returned, because both branches below assign progress.
        int progress = -1;

        // Returns 0 when no download has started since the process began or the directory has been
        // removed.
        if ( audioDirectory != null && audioDirectory.exists() )
        {
            // Every entry counts, including ".part" files and any other file in the directory.
            // Worked example: 594 entries give 59,400 / 1188 = 50; 1188 entries give exactly 100,
            // and 1189 give 118,900 / 1188 = 100 after integer division.
            progress = ((audioDirectory.listFiles().length) * 100) / 1188;
        }
        else
        {
            progress = 0;
        }

        // Caps the result for 1200 or more entries, where the division would exceed 100; for
        // example 1200 entries give 101, which becomes 100.
        if ( progress > 100 ) progress = 100;

        return progress;
    }


    /**
     * Maps a key made of a book name and a chapter number with no separator, such as "Matthew1",
     * to the same URL strings the bulk download uses, so a caller can fetch or name a single
     * chapter consistently with it. When fromBibleTable is false the lookup goes to
     * FallbackAudioUrls instead.
     */
    public static String getAudioUrl(String bibleTableKey, boolean fromBibleTable) {
        // Stays empty when fromBibleTable is true and the key matches no case, so callers receive
        // "" for an unknown key instead of null.
        String url = "";

        // Only this branch reads the switch below; bibleTableKey must not be null here, because a
        // switch on a null String throws NullPointerException.
        if (fromBibleTable) {
            // Matching is exact and case-sensitive: "matthew1" or "Matthew 1" fall through to the
            // empty result.
            switch (bibleTableKey) {
                // "MatthewN" returns the URL at index N - 1 of downloadChapters, so "Matthew1"
                // gives the same file as index 0.
                case "Matthew1": url = "https://www.dropbox.com/s/vk96fmqc1xxuopi/B01___01_Matthew_____YORUBSN2DA.mp3?dl=1"; break;
                case "Matthew2": url = "https://www.dropbox.com/s/xa0uc7ypyzjsi7p/B01___02_Matthew_____YORUBSN2DA.mp3?dl=1"; break;
                case "Matthew3": url = "https://www.dropbox.com/s/g3r0j8qt6jc8vhd/B01___03_Matthew_____YORUBSN2DA.mp3?dl=1"; break;
                case "Matthew4": url = "https://www.dropbox.com/s/qkewznasbv4p2l9/B01___04_Matthew_____YORUBSN2DA.mp3?dl=1"; break;
                case "Matthew5": url = "https://www.dropbox.com/s/prvpd64wk2xv7sn/B01___05_Matthew_____YORUBSN2DA.mp3?dl=1"; break;
                case "Matthew6": url = "https://www.dropbox.com/s/zg6n3o9q42byiw3/B01___06_Matthew_____YORUBSN2DA.mp3?dl=1"; break;
                case "Matthew7": url = "https://www.dropbox.com/s/6wf8nfo9hgt1hbq/B01___07_Matthew_____YORUBSN2DA.mp3?dl=1"; break;
                case "Matthew8": url = "https://www.dropbox.com/s/83k8z9l50ql51m0/B01___08_Matthew_____YORUBSN2DA.mp3?dl=1"; break;
                case "Matthew9": url = "https://www.dropbox.com/s/jp2hcm7e9v845jm/B01___09_Matthew_____YORUBSN2DA.mp3?dl=1"; break;
                case "Matthew10": url = "https://www.dropbox.com/s/7it0nzufgwxwue5/B01___10_Matthew_____YORUBSN2DA.mp3?dl=1"; break;
                case "Matthew11": url = "https://www.dropbox.com/s/xihj5jnmipz0i48/B01___11_Matthew_____YORUBSN2DA.mp3?dl=1"; break;
                case "Matthew12": url = "https://www.dropbox.com/s/62eadouhz7we5xe/B01___12_Matthew_____YORUBSN2DA.mp3?dl=1"; break;
                case "Matthew13": url = "https://www.dropbox.com/s/wsqhwv654t626yg/B01___13_Matthew_____YORUBSN2DA.mp3?dl=1"; break;
                case "Matthew14": url ="https://www.dropbox.com/s/ut2tpekm0rchem2/B01___14_Matthew_____YORUBSN2DA.mp3?dl=1";  break;
                case "Matthew15": url = "https://www.dropbox.com/s/1woi8aa67arcq59/B01___15_Matthew_____YORUBSN2DA.mp3?dl=1"; break;
                case "Matthew16": url = "https://www.dropbox.com/s/aehevbym39coq0i/B01___16_Matthew_____YORUBSN2DA.mp3?dl=1"; break;
                case "Matthew17": url = "https://www.dropbox.com/s/qahbktnn36zglnt/B01___17_Matthew_____YORUBSN2DA.mp3?dl=1"; break;
                case "Matthew18": url = "https://www.dropbox.com/s/zv51k0xydjq0tle/B01___18_Matthew_____YORUBSN2DA.mp3?dl=1"; break;
                case "Matthew19": url = "https://www.dropbox.com/s/zyvgea3lz0xgacz/B01___19_Matthew_____YORUBSN2DA.mp3?dl=1"; break;
                case "Matthew20": url = "https://www.dropbox.com/s/4r7qtrqqrng3v3m/B01___20_Matthew_____YORUBSN2DA.mp3?dl=1"; break;
                case "Matthew21": url = "https://www.dropbox.com/s/91r27vmtkdtp0iq/B01___21_Matthew_____YORUBSN2DA.mp3?dl=1"; break;
                case "Matthew22": url = "https://www.dropbox.com/s/ugih6o04iss9wmh/B01___22_Matthew_____YORUBSN2DA.mp3?dl=1"; break;
                case "Matthew23": url = "https://www.dropbox.com/s/odwsvsvtq6kzs88/B01___23_Matthew_____YORUBSN2DA.mp3?dl=1"; break;
                case "Matthew24": url = "https://www.dropbox.com/s/3ux19lkxfmp3xz8/B01___24_Matthew_____YORUBSN2DA.mp3?dl=1"; break;
                case "Matthew25": url = "https://www.dropbox.com/s/eb8khpbdw6vlgqq/B01___25_Matthew_____YORUBSN2DA.mp3?dl=1"; break;
                case "Matthew26": url = "https://www.dropbox.com/s/dfy7xtqwp18fpu3/B01___26_Matthew_____YORUBSN2DA.mp3?dl=1"; break;
                case "Matthew27": url = "https://www.dropbox.com/s/kx0ya0a79g7bymd/B01___27_Matthew_____YORUBSN2DA.mp3?dl=1"; break;
                case "Matthew28": url = "https://www.dropbox.com/s/g324z399vjrwbzo/B01___28_Matthew_____YORUBSN2DA.mp3?dl=1"; break;

                // "MarkN" matches index 27 + N, so "Mark1" is index 28.
                case "Mark1": url = "https://www.dropbox.com/s/l0ifnzh71dcg1jo/B02___01_Mark________YORUBSN2DA.mp3?dl=1"; break;
                case "Mark2": url = "https://www.dropbox.com/s/zkew39dl4jqk5ef/B02___02_Mark________YORUBSN2DA.mp3?dl=1"; break;
                case "Mark3": url = "https://www.dropbox.com/s/wb7md7bpbso7nfk/B02___03_Mark________YORUBSN2DA.mp3?dl=1"; break;
                case "Mark4": url = "https://www.dropbox.com/s/n3o9vnuo8mlax7f/B02___04_Mark________YORUBSN2DA.mp3?dl=1"; break;
                case "Mark5": url = "https://www.dropbox.com/s/0f86dc4vxw4fhtr/B02___05_Mark________YORUBSN2DA.mp3?dl=1"; break;
                case "Mark6": url = "https://www.dropbox.com/s/t3y10ssypdxth0n/B02___06_Mark________YORUBSN2DA.mp3?dl=1"; break;
                case "Mark7": url = "https://www.dropbox.com/s/tf44f95er1urc8p/B02___07_Mark________YORUBSN2DA.mp3?dl=1"; break;
                case "Mark8": url = "https://www.dropbox.com/s/hje80tku0to9of7/B02___08_Mark________YORUBSN2DA.mp3?dl=1"; break;
                case "Mark9": url = "https://www.dropbox.com/s/117lw2kwhtdpzqr/B02___09_Mark________YORUBSN2DA.mp3?dl=1"; break;
                case "Mark10": url = "https://www.dropbox.com/s/dh6cvg4jcu2bxgf/B02___10_Mark________YORUBSN2DA.mp3?dl=1"; break;
                case "Mark11": url = "https://www.dropbox.com/s/qqsvhyzju46cm07/B02___11_Mark________YORUBSN2DA.mp3?dl=1"; break;
                case "Mark12": url = "https://www.dropbox.com/s/3lxobkkzc6rc11b/B02___12_Mark________YORUBSN2DA.mp3?dl=1"; break;
                case "Mark13": url = "https://www.dropbox.com/s/kk1zvbjgwjd3num/B02___13_Mark________YORUBSN2DA.mp3?dl=1"; break;
                case "Mark14": url = "https://www.dropbox.com/s/9jfyclgr3c1zujk/B02___14_Mark________YORUBSN2DA.mp3?dl=1"; break;
                case "Mark15": url = "https://www.dropbox.com/s/9z6udb6fj23pc26/B02___15_Mark________YORUBSN2DA.mp3?dl=1"; break;
                case "Mark16": url = "https://www.dropbox.com/s/jb5n18vwgyw4ubj/B02___16_Mark________YORUBSN2DA.mp3?dl=1"; break;

                // "LukeN" matches index 43 + N, so "Luke1" is index 44.
                case "Luke1": url = "https://www.dropbox.com/s/mvj8c5yojox31mu/B03___01_Luke________YORUBSN2DA.mp3?dl=1"; break;
                case "Luke2": url = "https://www.dropbox.com/s/gnxftdwywa42dgd/B03___02_Luke________YORUBSN2DA.mp3?dl=1"; break;
                case "Luke3": url = "https://www.dropbox.com/s/kly31tx4nmq4o4r/B03___03_Luke________YORUBSN2DA.mp3?dl=1"; break;
                case "Luke4": url = "https://www.dropbox.com/s/wcmxclywqgd6tgb/B03___04_Luke________YORUBSN2DA.mp3?dl=1"; break;
                case "Luke5": url = "https://www.dropbox.com/s/uam9x94oly9rchb/B03___05_Luke________YORUBSN2DA.mp3?dl=1"; break;
                case "Luke6": url = "https://www.dropbox.com/s/x44qfg4zxddwhl8/B03___06_Luke________YORUBSN2DA.mp3?dl=1"; break;
                case "Luke7": url = "https://www.dropbox.com/s/1s5vvfspajwy4iz/B03___07_Luke________YORUBSN2DA.mp3?dl=1"; break;
                case "Luke8": url = "https://www.dropbox.com/s/q8edi2si0sgw60g/B03___08_Luke________YORUBSN2DA.mp3?dl=1"; break;
                case "Luke9": url = "https://www.dropbox.com/s/k1bpuwa814j3lxc/B03___09_Luke________YORUBSN2DA.mp3?dl=1"; break;
                case "Luke10": url = "https://www.dropbox.com/s/19enmbpdgwjl17t/B03___10_Luke________YORUBSN2DA.mp3?dl=1"; break;
                case "Luke11": url = "https://www.dropbox.com/s/l12k7cpxrb0a8la/B03___11_Luke________YORUBSN2DA.mp3?dl=1"; break;
                case "Luke12": url = "https://www.dropbox.com/s/g3n3ljs5ct2wbd1/B03___12_Luke________YORUBSN2DA.mp3?dl=1"; break;
                case "Luke13": url = "https://www.dropbox.com/s/4u0n2lkpanlcjp6/B03___13_Luke________YORUBSN2DA.mp3?dl=1"; break;
                case "Luke14": url = "https://www.dropbox.com/s/7ypp2oteqn9zia1/B03___14_Luke________YORUBSN2DA.mp3?dl=1"; break;
                case "Luke15": url = "https://www.dropbox.com/s/91k2wj2uayn2kl4/B03___15_Luke________YORUBSN2DA.mp3?dl=1"; break;
                case "Luke16": url = "https://www.dropbox.com/s/trchrsudo3thsfy/B03___16_Luke________YORUBSN2DA.mp3?dl=1"; break;
                case "Luke17": url = "https://www.dropbox.com/s/7n5jw6ehm7748q1/B03___17_Luke________YORUBSN2DA.mp3?dl=1"; break;
                case "Luke18": url = "https://www.dropbox.com/s/abndoly9jsy4ycy/B03___18_Luke________YORUBSN2DA.mp3?dl=1"; break;
                case "Luke19": url = "https://www.dropbox.com/s/w3c39zygmkkz4c1/B03___19_Luke________YORUBSN2DA.mp3?dl=1"; break;
                case "Luke20": url = "https://www.dropbox.com/s/krxgp12pkrdaa48/B03___20_Luke________YORUBSN2DA.mp3?dl=1"; break;
                case "Luke21": url = "https://www.dropbox.com/s/tp9222fa9rul7ni/B03___21_Luke________YORUBSN2DA.mp3?dl=1"; break;
                case "Luke22": url = "https://www.dropbox.com/s/jnpatw5i0xltul0/B03___22_Luke________YORUBSN2DA.mp3?dl=1"; break;
                case "Luke23": url = "https://www.dropbox.com/s/e90vdgvmxi8o3cb/B03___23_Luke________YORUBSN2DA.mp3?dl=1"; break;
                case "Luke24": url = "https://www.dropbox.com/s/hl926dgaup3khfj/B03___24_Luke________YORUBSN2DA.mp3?dl=1"; break;

                // "JohnN" matches index 67 + N, so "John1" is index 68.
                case "John1": url = "https://www.dropbox.com/s/ku08asohr2t9i8w/B04___01_John________YORUBSN2DA.mp3?dl=1"; break;
                case "John2": url = "https://www.dropbox.com/s/7d8v41ki3raghcm/B04___02_John________YORUBSN2DA.mp3?dl=1"; break;
                case "John3": url = "https://www.dropbox.com/s/p9bfllenrtlqgsk/B04___03_John________YORUBSN2DA.mp3?dl=1"; break;
                case "John4": url = "https://www.dropbox.com/s/g5cw1tmfplui8wh/B04___04_John________YORUBSN2DA.mp3?dl=1"; break;
                case "John5": url = "https://www.dropbox.com/s/911pczg2x6r9sel/B04___05_John________YORUBSN2DA.mp3?dl=1"; break;
                case "John6": url = "https://www.dropbox.com/s/zlg34ecsjw51pwo/B04___06_John________YORUBSN2DA.mp3?dl=1"; break;
                case "John7": url = "https://www.dropbox.com/s/1fi2sa9bezm6blj/B04___07_John________YORUBSN2DA.mp3?dl=1"; break;
                case "John8": url = "https://www.dropbox.com/s/hmt3b1nn6h1m7gv/B04___08_John________YORUBSN2DA.mp3?dl=1"; break;
                case "John9": url = "https://www.dropbox.com/s/l3y694xkj3aw5hy/B04___09_John________YORUBSN2DA.mp3?dl=1"; break;
                case "John10": url = "https://www.dropbox.com/s/z4p39ak9kcpncq1/B04___10_John________YORUBSN2DA.mp3?dl=1"; break;
                case "John11": url = "https://www.dropbox.com/s/la14iurktmryeno/B04___11_John________YORUBSN2DA.mp3?dl=1"; break;
                case "John12": url = "https://www.dropbox.com/s/zggedqk2kjbpd0v/B04___12_John________YORUBSN2DA.mp3?dl=1"; break;
                case "John13": url = "https://www.dropbox.com/s/6flm3ieg8kr3x1k/B04___13_John________YORUBSN2DA.mp3?dl=1"; break;
                case "John14": url = "https://www.dropbox.com/s/al0mr5ryzvcld8m/B04___14_John________YORUBSN2DA.mp3?dl=1"; break;
                case "John15": url = "https://www.dropbox.com/s/lf3zwrukvcejqwi/B04___15_John________YORUBSN2DA.mp3?dl=1"; break;
                case "John16": url = "https://www.dropbox.com/s/3vgjox48t43hilo/B04___16_John________YORUBSN2DA.mp3?dl=1"; break;
                case "John17": url = "https://www.dropbox.com/s/lvzc51bdd596n0a/B04___17_John________YORUBSN2DA.mp3?dl=1"; break;
                case "John18": url = "https://www.dropbox.com/s/9mrw5kzcvh27cmz/B04___18_John________YORUBSN2DA.mp3?dl=1"; break;
                case "John19": url = "https://www.dropbox.com/s/u9ahudjzebkw5fo/B04___19_John________YORUBSN2DA.mp3?dl=1"; break;
                case "John20": url = "https://www.dropbox.com/s/eicpu9tdqwx6hqs/B04___20_John________YORUBSN2DA.mp3?dl=1"; break;
                case "John21": url = "https://www.dropbox.com/s/ay0khpz3101hp7u/B04___21_John________YORUBSN2DA.mp3?dl=1"; break;

                // "ActsN" matches index 88 + N, so "Acts1" is index 89 and "Acts28" is index 116.
                case "Acts1": url = "https://www.dropbox.com/s/4ehqt68mf9t7wcm/B05___01_Acts________YORUBSN2DA.mp3?dl=1"; break;
                case "Acts2": url = "https://www.dropbox.com/s/kg02uvrrq83dnqj/B05___02_Acts________YORUBSN2DA.mp3?dl=1"; break;
                case "Acts3": url = "https://www.dropbox.com/s/ys5wz8od392w8kt/B05___03_Acts________YORUBSN2DA.mp3?dl=1"; break;
                case "Acts4": url = "https://www.dropbox.com/s/6m67h164v0ue8bb/B05___04_Acts________YORUBSN2DA.mp3?dl=1"; break;
                case "Acts5": url = "https://www.dropbox.com/s/6tgqetupapndtni/B05___05_Acts________YORUBSN2DA.mp3?dl=1"; break;

                case "Acts6": url = "https://www.dropbox.com/s/2loxch2ld1zm4rs/B05___06_Acts________YORUBSN2DA.mp3?dl=1"; break;
                case "Acts7": url = "https://www.dropbox.com/s/hk8zzycnxps905r/B05___07_Acts________YORUBSN2DA.mp3?dl=1"; break;
                case "Acts8": url = "https://www.dropbox.com/s/37up4rqu4zsjfed/B05___08_Acts________YORUBSN2DA.mp3?dl=1"; break;
                case "Acts9": url = "https://www.dropbox.com/s/m3rxddamnbpykh7/B05___09_Acts________YORUBSN2DA.mp3?dl=1"; break;
                case "Acts10": url = "https://www.dropbox.com/s/klo1ir6ugquohha/B05___10_Acts________YORUBSN2DA.mp3?dl=1"; break;

                case "Acts11": url = "https://www.dropbox.com/s/bcbl2jnqmtdxxak/B05___11_Acts________YORUBSN2DA.mp3?dl=1"; break;
                case "Acts12": url = "https://www.dropbox.com/s/m2nivmixsx4u8pq/B05___12_Acts________YORUBSN2DA.mp3?dl=1"; break;
                case "Acts13": url = "https://www.dropbox.com/s/ritgz3iawk77agk/B05___13_Acts________YORUBSN2DA.mp3?dl=1"; break;
                case "Acts14": url = "https://www.dropbox.com/s/n33mthd8y5aebla/B05___14_Acts________YORUBSN2DA.mp3?dl=1"; break;
                case "Acts15": url = "https://www.dropbox.com/s/up7ho3msfdosjkj/B05___15_Acts________YORUBSN2DA.mp3?dl=1"; break;
                case "Acts16": url = "https://www.dropbox.com/s/4u5kzeqq6coh43s/B05___16_Acts________YORUBSN2DA.mp3?dl=1"; break;
                case "Acts17": url = "https://www.dropbox.com/s/ss0a0t9btmsxfug/B05___17_Acts________YORUBSN2DA.mp3?dl=1"; break;
                case "Acts18": url = "https://www.dropbox.com/s/jm3nnkgvpj6ksdk/B05___18_Acts________YORUBSN2DA.mp3?dl=1"; break;
                case "Acts19": url = "https://www.dropbox.com/s/jimx01nyrzm6zoz/B05___19_Acts________YORUBSN2DA.mp3?dl=1"; break;
                case "Acts20": url = "https://www.dropbox.com/s/7az58k6va32e7ev/B05___20_Acts________YORUBSN2DA.mp3?dl=1"; break;
                case "Acts21": url = "https://www.dropbox.com/s/0p4c0f8d9hr4zbs/B05___21_Acts________YORUBSN2DA.mp3?dl=1"; break;
                case "Acts22": url = "https://www.dropbox.com/s/p2ti82tbemabp7w/B05___22_Acts________YORUBSN2DA.mp3?dl=1"; break;
                case "Acts23": url = "https://www.dropbox.com/s/er0i2macqbhsn7j/B05___23_Acts________YORUBSN2DA.mp3?dl=1"; break;
                case "Acts24": url = "https://www.dropbox.com/s/70p7lluuwxwajxo/B05___24_Acts________YORUBSN2DA.mp3?dl=1"; break;
                case "Acts25": url = "https://www.dropbox.com/s/90potzwtdsd8vc8/B05___25_Acts________YORUBSN2DA.mp3?dl=1"; break;
                case "Acts26": url = "https://www.dropbox.com/s/j7jljb85kue2gyp/B05___26_Acts________YORUBSN2DA.mp3?dl=1"; break;
                case "Acts27": url = "https://www.dropbox.com/s/i0dwcwlg5e1j458/B05___27_Acts________YORUBSN2DA.mp3?dl=1"; break;
                case "Acts28": url = "https://www.dropbox.com/s/z09scl8og7wy3i6/B05___28_Acts________YORUBSN2DA.mp3?dl=1"; break;

                // "RomansN" matches index 116 + N, so "Romans1" is index 117.
                case "Romans1": url = "https://www.dropbox.com/s/rmk6c8e9ow58yc3/B06___01_Romans______YORUBSN2DA.mp3?dl=1"; break;
                case "Romans2": url = "https://www.dropbox.com/s/76qkvp5tkor7aby/B06___02_Romans______YORUBSN2DA.mp3?dl=1"; break;
                case "Romans3": url = "https://www.dropbox.com/s/yi7vhhd0fbwrkdg/B06___03_Romans______YORUBSN2DA.mp3?dl=1"; break;
                case "Romans4": url = "https://www.dropbox.com/s/1p0gpu9h2hk2al7/B06___04_Romans______YORUBSN2DA.mp3?dl=1"; break;
                case "Romans5": url = "https://www.dropbox.com/s/4s0etl9qzxwknw3/B06___05_Romans______YORUBSN2DA.mp3?dl=1"; break;
                case "Romans6": url = "https://www.dropbox.com/s/z6dw7k9mhqvfdzi/B06___06_Romans______YORUBSN2DA.mp3?dl=1"; break;
                case "Romans7": url = "https://www.dropbox.com/s/q9nfuuqne9i7vd5/B06___07_Romans______YORUBSN2DA.mp3?dl=1"; break;
                case "Romans8": url = "https://www.dropbox.com/s/3vw3oughdoev4x2/B06___08_Romans______YORUBSN2DA.mp3?dl=1"; break;
                case "Romans9": url = "https://www.dropbox.com/s/0guj6hpvjmobtd9/B06___09_Romans______YORUBSN2DA.mp3?dl=1"; break;
                case "Romans10": url = "https://www.dropbox.com/s/yr0iv574t9zvgb5/B06___10_Romans______YORUBSN2DA.mp3?dl=1"; break;
                case "Romans11": url = "https://www.dropbox.com/s/35dj1jddxo3894t/B06___11_Romans______YORUBSN2DA.mp3?dl=1"; break;
                case "Romans12": url = "https://www.dropbox.com/s/5y51v8eskojzioh/B06___12_Romans______YORUBSN2DA.mp3?dl=1"; break;
                case "Romans13": url = "https://www.dropbox.com/s/hcu3bqzp4p7bub6/B06___13_Romans______YORUBSN2DA.mp3?dl=1"; break;
                case "Romans14": url = "https://www.dropbox.com/s/luwq5elewcalspv/B06___14_Romans______YORUBSN2DA.mp3?dl=1"; break;
                case "Romans15": url = "https://www.dropbox.com/s/p76pdwtdvqgp7lm/B06___15_Romans______YORUBSN2DA.mp3?dl=1"; break;
                case "Romans16": url = "https://www.dropbox.com/s/n29y4ikhjnnpc65/B06___16_Romans______YORUBSN2DA.mp3?dl=1"; break;

                // Keys start with a digit here; "1CorinthiansN" matches index 132 + N, so
                // "1Corinthians1" is index 133.
                case "1Corinthians1": url = "https://www.dropbox.com/s/w3tvi7plwzws7di/B07___01_1CorinthiansYORUBSN2DA.mp3?dl=1"; break;
                case "1Corinthians2": url = "https://www.dropbox.com/s/ra7oeapf7qtiaa7/B07___02_1CorinthiansYORUBSN2DA.mp3?dl=1"; break;
                case "1Corinthians3": url = "https://www.dropbox.com/s/xds20eiofq1g326/B07___03_1CorinthiansYORUBSN2DA.mp3?dl=1"; break;
                case "1Corinthians4": url = "https://www.dropbox.com/s/eq9wdc2aivkkm00/B07___04_1CorinthiansYORUBSN2DA.mp3?dl=1"; break;
                case "1Corinthians5": url = "https://www.dropbox.com/s/7efyvwr8k9cj2kf/B07___05_1CorinthiansYORUBSN2DA.mp3?dl=1"; break;
                case "1Corinthians6": url = "https://www.dropbox.com/s/c1urhom0xlu2qpp/B07___06_1CorinthiansYORUBSN2DA.mp3?dl=1"; break;
                case "1Corinthians7": url = "https://www.dropbox.com/s/18omj6hlunueqzc/B07___07_1CorinthiansYORUBSN2DA.mp3?dl=1"; break;
                case "1Corinthians8": url = "https://www.dropbox.com/s/i9w7zt2r9vg8jbs/B07___08_1CorinthiansYORUBSN2DA.mp3?dl=1"; break;

                case "1Corinthians9": url ="https://www.dropbox.com/s/9d7oen9uzhfacwu/B07___09_1CorinthiansYORUBSN2DA.mp3?dl=1"; break;
                case "1Corinthians10": url = "https://www.dropbox.com/s/ozftjq98cdqb1jq/B07___10_1CorinthiansYORUBSN2DA.mp3?dl=1"; break;
                case "1Corinthians11": url = "https://www.dropbox.com/s/2yopa8iycnwvhke/B07___11_1CorinthiansYORUBSN2DA.mp3?dl=1"; break;
                case "1Corinthians12": url = "https://www.dropbox.com/s/9jyguh3pelfvwe1/B07___12_1CorinthiansYORUBSN2DA.mp3?dl=1"; break;
                case "1Corinthians13": url = "https://www.dropbox.com/s/m7ipuft2s81o2js/B07___13_1CorinthiansYORUBSN2DA.mp3?dl=1"; break;
                case "1Corinthians14": url = "https://www.dropbox.com/s/55440ybjn7xre1c/B07___14_1CorinthiansYORUBSN2DA.mp3?dl=1"; break;
                case "1Corinthians15": url = "https://www.dropbox.com/s/diegmh24ayzpfa7/B07___15_1CorinthiansYORUBSN2DA.mp3?dl=1"; break;
                case "1Corinthians16": url = "https://www.dropbox.com/s/irty31ix8iqumbz/B07___16_1CorinthiansYORUBSN2DA.mp3?dl=1"; break;

                // "2CorinthiansN" matches index 148 + N, so "2Corinthians1" is index 149.
                case "2Corinthians1": url = "https://www.dropbox.com/s/4sehz86r817tbfp/B08___01_2CorinthiansYORUBSN2DA.mp3?dl=1"; break;

                case "2Corinthians2": url = "https://www.dropbox.com/s/mqtn65c7t1w13a5/B08___02_2CorinthiansYORUBSN2DA.mp3?dl=1"; break;
                case "2Corinthians3": url = "https://www.dropbox.com/s/jtkdh4e0u1j6qbj/B08___03_2CorinthiansYORUBSN2DA.mp3?dl=1"; break;
                case "2Corinthians4": url = "https://www.dropbox.com/s/5tpua19rpre7jt9/B08___04_2CorinthiansYORUBSN2DA.mp3?dl=1"; break;
                case "2Corinthians5": url = "https://www.dropbox.com/s/sgemq7fg037euwa/B08___05_2CorinthiansYORUBSN2DA.mp3?dl=1"; break;
                case "2Corinthians6": url = "https://www.dropbox.com/s/5o6i58zluzm311s/B08___06_2CorinthiansYORUBSN2DA.mp3?dl=1"; break;
                case "2Corinthians7": url = "https://www.dropbox.com/s/l0xm2hcj1tyj20d/B08___07_2CorinthiansYORUBSN2DA.mp3?dl=1"; break;
                case "2Corinthians8": url = "https://www.dropbox.com/s/vkbz9m2moyio2ip/B08___08_2CorinthiansYORUBSN2DA.mp3?dl=1"; break;
                case "2Corinthians9": url = "https://www.dropbox.com/s/zkmj9pt64x0cdle/B08___09_2CorinthiansYORUBSN2DA.mp3?dl=1"; break;
                case "2Corinthians10": url = "https://www.dropbox.com/s/jdv56yc7v638j72/B08___10_2CorinthiansYORUBSN2DA.mp3?dl=1"; break;
                case "2Corinthians11": url = "https://www.dropbox.com/s/qnyo8rlr04hcee3/B08___11_2CorinthiansYORUBSN2DA.mp3?dl=1"; break;

                case "2Corinthians12": url = "https://www.dropbox.com/s/tbg323dfugw2q2b/B08___12_2CorinthiansYORUBSN2DA.mp3?dl=1"; break;
                case "2Corinthians13": url = "https://www.dropbox.com/s/5rmt12ruur3j6c4/B08___13_2CorinthiansYORUBSN2DA.mp3?dl=1"; break;

                // "GalatiansN" matches index 161 + N.
                case "Galatians1": url = "https://www.dropbox.com/s/0al32cj3yg2entp/B09___01_Galatians___YORUBSN2DA.mp3?dl=1"; break;
                case "Galatians2": url = "https://www.dropbox.com/s/ikioiyigj7vsoj5/B09___02_Galatians___YORUBSN2DA.mp3?dl=1"; break;
                case "Galatians3": url = "https://www.dropbox.com/s/qncizwfyejgxynv/B09___03_Galatians___YORUBSN2DA.mp3?dl=1"; break;
                case "Galatians4": url = "https://www.dropbox.com/s/wjjfhyhp4jr5d2b/B09___04_Galatians___YORUBSN2DA.mp3?dl=1"; break;
                case "Galatians5": url = "https://www.dropbox.com/s/x86pmqeln7jhjfk/B09___05_Galatians___YORUBSN2DA.mp3?dl=1"; break;
                case "Galatians6": url ="https://www.dropbox.com/s/68v2pssek8dfczs/B09___06_Galatians___YORUBSN2DA.mp3?dl=1"; break;

                // "EphesiansN" matches index 167 + N.
                case "Ephesians1": url = "https://www.dropbox.com/s/7074fsxrj5e6utr/B10___01_Ephesians___YORUBSN2DA.mp3?dl=1"; break;
                case "Ephesians2": url ="https://www.dropbox.com/s/hzwxrf22w9pnn8x/B10___02_Ephesians___YORUBSN2DA.mp3?dl=1";  break;
                case "Ephesians3": url ="https://www.dropbox.com/s/wuyymikof2muxel/B10___03_Ephesians___YORUBSN2DA.mp3?dl=1";  break;
                case "Ephesians4": url ="https://www.dropbox.com/s/mr5a5vd90edjkg2/B10___04_Ephesians___YORUBSN2DA.mp3?dl=1";  break;
                case "Ephesians5": url = "https://www.dropbox.com/s/9luatguqu9jg9bn/B10___05_Ephesians___YORUBSN2DA.mp3?dl=1"; break;
                case "Ephesians6": url ="https://www.dropbox.com/s/7gudp6wbhbg4lik/B10___06_Ephesians___YORUBSN2DA.mp3?dl=1";  break;

                // "PhilippiansN" matches index 173 + N.
                case "Philippians1": url = "https://www.dropbox.com/s/lmjcv74bvcgixhd/B11___01_Philippians_YORUBSN2DA.mp3?dl=1"; break;
                case "Philippians2": url ="https://www.dropbox.com/s/aqn79e0b1um8pta/B11___02_Philippians_YORUBSN2DA.mp3?dl=1";  break;
                case "Philippians3": url ="https://www.dropbox.com/s/xuypf4yxkmkniec/B11___03_Philippians_YORUBSN2DA.mp3?dl=1";  break;
                case "Philippians4": url = "https://www.dropbox.com/s/27iyqfrxe7mw0uo/B11___04_Philippians_YORUBSN2DA.mp3?dl=1"; break;

                // "ColossiansN" matches index 177 + N.
                case "Colossians1": url = "https://www.dropbox.com/s/65t7q69cemp1nh2/B12___01_Colossians__YORUBSN2DA.mp3?dl=1"; break;
                case "Colossians2": url = "https://www.dropbox.com/s/yobdqjxl0kjhxjj/B12___02_Colossians__YORUBSN2DA.mp3?dl=1"; break;
                case "Colossians3": url = "https://www.dropbox.com/s/enuawvtvpve0w5p/B12___03_Colossians__YORUBSN2DA.mp3?dl=1"; break;
                case "Colossians4": url = "https://www.dropbox.com/s/bjyz73ed7abcqvk/B12___04_Colossians__YORUBSN2DA.mp3?dl=1"; break;

                // The key uses the short form "1Thess", not the full book name; "1ThessN" matches
                // index 181 + N.
                case "1Thess1": url = "https://www.dropbox.com/s/0zc7owxvln8wwzl/B13___01_1Thess______YORUBSN2DA.mp3?dl=1"; break;
                case "1Thess2": url ="https://www.dropbox.com/s/ddcnmbj21vtnx3p/B13___02_1Thess______YORUBSN2DA.mp3?dl=1";  break;
                case "1Thess3": url ="https://www.dropbox.com/s/p1agb0nrojw031g/B13___03_1Thess______YORUBSN2DA.mp3?dl=1";  break;

                case "1Thess4": url ="https://www.dropbox.com/s/0ihp0a0lio8ucrb/B13___04_1Thess______YORUBSN2DA.mp3?dl=1";  break;
                case "1Thess5": url ="https://www.dropbox.com/s/ssdmc56o3ggws7q/B13___05_1Thess______YORUBSN2DA.mp3?dl=1";  break;

                // "2ThessN" matches index 186 + N.
                case "2Thess1": url ="https://www.dropbox.com/s/2f9g5j5bdr0vo9s/B14___01_2Thess______YORUBSN2DA.mp3?dl=1";  break;
                case "2Thess2": url ="https://www.dropbox.com/s/yyi065vjvi2kvmx/B14___02_2Thess______YORUBSN2DA.mp3?dl=1";  break;

                case "2Thess3": url ="https://www.dropbox.com/s/nrxrkkj5z10tsco/B14___03_2Thess______YORUBSN2DA.mp3?dl=1";  break;

                // "1TimothyN" matches index 189 + N.
                case "1Timothy1": url ="https://www.dropbox.com/s/3ooejhjn9uugxqi/B15___01_1Timothy____YORUBSN2DA.mp3?dl=1";  break;
                case "1Timothy2": url = "https://www.dropbox.com/s/as0h546tcs13uxt/B15___02_1Timothy____YORUBSN2DA.mp3?dl=1"; break;
                case "1Timothy3": url ="https://www.dropbox.com/s/suhv46chqnb324z/B15___03_1Timothy____YORUBSN2DA.mp3?dl=1";  break;
                case "1Timothy4": url ="https://www.dropbox.com/s/wubzh6udpz00op2/B15___04_1Timothy____YORUBSN2DA.mp3?dl=1";  break;
                case "1Timothy5": url = "https://www.dropbox.com/s/df7wltcxpuajfwg/B15___05_1Timothy____YORUBSN2DA.mp3?dl=1"; break;
                case "1Timothy6": url = "https://www.dropbox.com/s/gyjlv2mxs5iffng/B15___06_1Timothy____YORUBSN2DA.mp3?dl=1"; break;

                // "2TimothyN" matches index 195 + N.
                case "2Timothy1": url = "https://www.dropbox.com/s/0fb7553n849kssj/B16___01_2Timothy____YORUBSN2DA.mp3?dl=1"; break;
                case "2Timothy2": url = "https://www.dropbox.com/s/6hoxb2wbqmivo52/B16___02_2Timothy____YORUBSN2DA.mp3?dl=1"; break;
                case "2Timothy3": url = "https://www.dropbox.com/s/xy0mnyqrafmnczz/B16___03_2Timothy____YORUBSN2DA.mp3?dl=1"; break;
                case "2Timothy4": url = "https://www.dropbox.com/s/58ljtyftyramtb1/B16___04_2Timothy____YORUBSN2DA.mp3?dl=1"; break;

                // "TitusN" matches index 199 + N.
                case "Titus1": url = "https://www.dropbox.com/s/lgu9fk26z60u0em/B17___01_Titus_______YORUBSN2DA.mp3?dl=1"; break;
                case "Titus2": url = "https://www.dropbox.com/s/cycbq0bi5g22fvp/B17___02_Titus_______YORUBSN2DA.mp3?dl=1"; break;
                case "Titus3": url ="https://www.dropbox.com/s/rq1ypqvw6i7xc2l/B17___03_Titus_______YORUBSN2DA.mp3?dl=1";  break;

                // Single-chapter books still need the chapter number in the key: only "Philemon1"
                // matches, giving the file at index 203.
                case "Philemon1": url = "https://www.dropbox.com/s/4f8lnoz3byptuya/B18___01_Philemon____YORUBSN2DA.mp3?dl=1"; break;
                // "HebrewsN" matches index 203 + N, so "Hebrews1" is index 204.
                case "Hebrews1": url = "https://www.dropbox.com/s/3clapiaav4pg0xr/B19___01_Hebrews_____YORUBSN2DA.mp3?dl=1"; break;
                case "Hebrews2": url = "https://www.dropbox.com/s/2sl3w7bviw8ejc4/B19___02_Hebrews_____YORUBSN2DA.mp3?dl=1"; break;
                case "Hebrews3": url = "https://www.dropbox.com/s/guehc4bm3s0hck9/B19___03_Hebrews_____YORUBSN2DA.mp3?dl=1"; break;
                case "Hebrews4": url = "https://www.dropbox.com/s/tqbd0bdxh1r52n4/B19___04_Hebrews_____YORUBSN2DA.mp3?dl=1"; break;
                case "Hebrews5": url = "https://www.dropbox.com/s/fodgri2hpzrjpls/B19___05_Hebrews_____YORUBSN2DA.mp3?dl=1"; break;
                case "Hebrews6": url = "https://www.dropbox.com/s/dw0t8g9aeh5xur9/B19___06_Hebrews_____YORUBSN2DA.mp3?dl=1"; break;
                case "Hebrews7": url = "https://www.dropbox.com/s/nj3hsnt0zuts8l9/B19___07_Hebrews_____YORUBSN2DA.mp3?dl=1"; break;
                case "Hebrews8": url = "https://www.dropbox.com/s/sv7lu3bx1sq7ejz/B19___08_Hebrews_____YORUBSN2DA.mp3?dl=1"; break;
                case "Hebrews9": url ="https://www.dropbox.com/s/8pr612jjkwrdob5/B19___09_Hebrews_____YORUBSN2DA.mp3?dl=1";  break;
                case "Hebrews10": url = "https://www.dropbox.com/s/x1om5nusz7xszbj/B19___10_Hebrews_____YORUBSN2DA.mp3?dl=1"; break;
                case "Hebrews11": url = "https://www.dropbox.com/s/2jgjg6k859qpglm/B19___11_Hebrews_____YORUBSN2DA.mp3?dl=1"; break;
                case "Hebrews12": url = "https://www.dropbox.com/s/u2tpsjiasa0qr5r/B19___12_Hebrews_____YORUBSN2DA.mp3?dl=1"; break;
                case "Hebrews13": url = "https://www.dropbox.com/s/5bnmwx2ucy6p5gk/B19___13_Hebrews_____YORUBSN2DA.mp3?dl=1"; break;

                // "JamesN" matches index 216 + N.
                case "James1": url = "https://www.dropbox.com/s/li90gerpnexd9ip/B20___01_James_______YORUBSN2DA.mp3?dl=1"; break;
                case "James2": url = "https://www.dropbox.com/s/66v8s89hqv9hd7a/B20___02_James_______YORUBSN2DA.mp3?dl=1"; break;
                case "James3": url = "https://www.dropbox.com/s/vsczawzplt42vpk/B20___03_James_______YORUBSN2DA.mp3?dl=1"; break;
                case "James4": url = "https://www.dropbox.com/s/lfsiqxxkcqlnopo/B20___04_James_______YORUBSN2DA.mp3?dl=1"; break;
                case "James5": url = "https://www.dropbox.com/s/z1x90hy1krx6p14/B20___05_James_______YORUBSN2DA.mp3?dl=1"; break;

                // "1PeterN" matches index 221 + N.
                case "1Peter1": url = "https://www.dropbox.com/s/kp1mpiqceonmbv9/B21___01_1Peter______YORUBSN2DA.mp3?dl=1"; break;
                case "1Peter2": url ="https://www.dropbox.com/s/hse67iwa3uzq77j/B21___02_1Peter______YORUBSN2DA.mp3?dl=1";  break;
                case "1Peter3": url = "https://www.dropbox.com/s/zaf90aaypsuyzn7/B21___03_1Peter______YORUBSN2DA.mp3?dl=1"; break;
                case "1Peter4": url = "https://www.dropbox.com/s/xm4snr0vch1ngvc/B21___04_1Peter______YORUBSN2DA.mp3?dl=1"; break;
                case "1Peter5": url = "https://www.dropbox.com/s/gaq3czc63jcl6we/B21___05_1Peter______YORUBSN2DA.mp3?dl=1"; break;

                // "2PeterN" matches index 226 + N.
                case "2Peter1": url ="https://www.dropbox.com/s/pgzroodm128ubpx/B22___01_2Peter______YORUBSN2DA.mp3?dl=1";  break;
                case "2Peter2": url = "https://www.dropbox.com/s/aykdqb64adova9r/B22___02_2Peter______YORUBSN2DA.mp3?dl=1"; break;
                case "2Peter3": url ="https://www.dropbox.com/s/v62nhckanxs5ir6/B22___03_2Peter______YORUBSN2DA.mp3?dl=1";  break;

                // "1JohnN" matches index 229 + N; the leading digit keeps these keys apart from
                // the "JohnN" keys above.
                case "1John1": url = "https://www.dropbox.com/s/iy16pt8m02g7k3l/B23___01_1John_______YORUBSN2DA.mp3?dl=1"; break;
                case "1John2": url ="https://www.dropbox.com/s/sbwiiruxfgx8dig/B23___02_1John_______YORUBSN2DA.mp3?dl=1";  break;
                case "1John3": url = "https://www.dropbox.com/s/2tfjrx6hqc8x2hj/B23___03_1John_______YORUBSN2DA.mp3?dl=1"; break;
                case "1John4": url ="https://www.dropbox.com/s/p225z6hd6xo5bsy/B23___04_1John_______YORUBSN2DA.mp3?dl=1";  break;
                case "1John5": url ="https://www.dropbox.com/s/j5bum84o8nlkgcl/B23___05_1John_______YORUBSN2DA.mp3?dl=1";  break;

                // "2John1" and "3John1" are the only keys for their books and match indices 235
                // and 236.
                case "2John1": url ="https://www.dropbox.com/s/co6bvzy7vw50jzh/B24___01_2John_______YORUBSN2DA.mp3?dl=1";  break;
                case "3John1": url = "https://www.dropbox.com/s/wivhuljazyvl8ht/B25___01_3John_______YORUBSN2DA.mp3?dl=1"; break;
                // "Jude1" matches index 237.
                case "Jude1": url = "https://www.dropbox.com/s/fb4mhlmwz717996/B26___01_Jude________YORUBSN2DA.mp3?dl=1"; break;
                // "RevelationN" matches index 237 + N, so "Revelation22" is index 259, the last
                // underscore-style file.
                case "Revelation1": url = "https://www.dropbox.com/s/hgzq6onzwwyv17w/B27___01_Revelation__YORUBSN2DA.mp3?dl=1"; break;
                case "Revelation2": url = "https://www.dropbox.com/s/8wnvxxvqwsjooom/B27___02_Revelation__YORUBSN2DA.mp3?dl=1"; break;
                case "Revelation3": url = "https://www.dropbox.com/s/9jlaap0454h3r8b/B27___03_Revelation__YORUBSN2DA.mp3?dl=1"; break;
                case "Revelation4": url ="https://www.dropbox.com/s/err7ycqdtgae41c/B27___04_Revelation__YORUBSN2DA.mp3?dl=1";  break;
                case "Revelation5": url = "https://www.dropbox.com/s/l6hpnzkpirocwdn/B27___05_Revelation__YORUBSN2DA.mp3?dl=1"; break;
                case "Revelation6": url = "https://www.dropbox.com/s/dxn59tfnqcq5w0p/B27___06_Revelation__YORUBSN2DA.mp3?dl=1"; break;
                case "Revelation7": url = "https://www.dropbox.com/s/b6d7mti73crb0uj/B27___07_Revelation__YORUBSN2DA.mp3?dl=1"; break;
                case "Revelation8": url ="https://www.dropbox.com/s/4abxsrfsv3bysv0/B27___08_Revelation__YORUBSN2DA.mp3?dl=1";  break;
                case "Revelation9": url = "https://www.dropbox.com/s/54z0xzqp4ffnx7j/B27___09_Revelation__YORUBSN2DA.mp3?dl=1"; break;
                case "Revelation10": url = "https://www.dropbox.com/s/teafury7jg2c0mn/B27___10_Revelation__YORUBSN2DA.mp3?dl=1"; break;
                case "Revelation11": url = "https://www.dropbox.com/s/aeug4bznyrtuskm/B27___11_Revelation__YORUBSN2DA.mp3?dl=1"; break;
                case "Revelation12": url = "https://www.dropbox.com/s/nm4j1spq75accuv/B27___12_Revelation__YORUBSN2DA.mp3?dl=1"; break;
                case "Revelation13": url = "https://www.dropbox.com/s/f56cesdgfkaufa6/B27___13_Revelation__YORUBSN2DA.mp3?dl=1"; break;
                case "Revelation14": url = "https://www.dropbox.com/s/4h1xqcjpoedeqkw/B27___14_Revelation__YORUBSN2DA.mp3?dl=1"; break;
                case "Revelation15": url = "https://www.dropbox.com/s/0574dm44qvzzy2r/B27___15_Revelation__YORUBSN2DA.mp3?dl=1"; break;
                case "Revelation16": url = "https://www.dropbox.com/s/ate2sbggj4e2kd4/B27___16_Revelation__YORUBSN2DA.mp3?dl=1"; break;
                case "Revelation17": url ="https://www.dropbox.com/s/pfpbnth9lwzvoxy/B27___17_Revelation__YORUBSN2DA.mp3?dl=1";  break;
                case "Revelation18": url = "https://www.dropbox.com/s/q3h5hhn5z2om86f/B27___18_Revelation__YORUBSN2DA.mp3?dl=1"; break;
                case "Revelation19": url ="https://www.dropbox.com/s/gwmop2kdwvf7ci5/B27___19_Revelation__YORUBSN2DA.mp3?dl=1";  break;
                case "Revelation20": url = "https://www.dropbox.com/s/pfjsnjroeyx38hn/B27___20_Revelation__YORUBSN2DA.mp3?dl=1"; break;
                case "Revelation21": url = "https://www.dropbox.com/s/fzep5ouebnylymn/B27___21_Revelation__YORUBSN2DA.mp3?dl=1"; break;
                case "Revelation22": url = "https://www.dropbox.com/s/1mxsfz0hgxnxbq8/B27___22_Revelation__YORUBSN2DA.mp3?dl=1"; break;

                // From here on the URLs use the "<Book>%20<Chapter>.mp3" form; "GenesisN" gives
                // the same string as index 259 + N, so "Genesis1" is index 260.
                case "Genesis1": url = "https://www.dropbox.com/s/8rrkrghugaserk0/Genesis%201.mp3?dl=1";break;
                case "Genesis2": url = "https://www.dropbox.com/s/ij4r24gz2vnb3lx/Genesis%202.mp3?dl=1";break;
                case "Genesis3": url = "https://www.dropbox.com/s/2lvj0jtjewd0z04/Genesis%203.mp3?dl=1";break;
                case "Genesis4": url = "https://www.dropbox.com/s/ibd4gekcqiiw277/Genesis%204.mp3?dl=1";break;
                case "Genesis5": url = "https://www.dropbox.com/s/zosapa55wsgqs6a/Genesis%205.mp3?dl=1";break;
                case "Genesis6": url = "https://www.dropbox.com/s/chp5mp7kj3yuqs4/Genesis%206.mp3?dl=1";break;
                case "Genesis7": url = "https://www.dropbox.com/s/jhuspkji07dkurz/Genesis%207.mp3?dl=1";break;
                case "Genesis8": url = "https://www.dropbox.com/s/ex4ob9dopcta7fk/Genesis%208.mp3?dl=1";break;
                case "Genesis9": url = "https://www.dropbox.com/s/2vpnym97l934joc/Genesis%209.mp3?dl=1";break;
                case "Genesis10": url = "https://www.dropbox.com/s/8ot935dtkfcymxo/Genesis%2010.mp3?dl=1";break;
                case "Genesis11": url = "https://www.dropbox.com/s/e8e77fm094w8xzy/Genesis%2011.mp3?dl=1";break;
                case "Genesis12": url = "https://www.dropbox.com/s/lklgod8xim3gqn6/Genesis%2012.mp3?dl=1";break;
                case "Genesis13": url = "https://www.dropbox.com/s/0t7oa7dwzrmjwla/Genesis%2013.mp3?dl=1";break;
                case "Genesis14": url = "https://www.dropbox.com/s/foknsyiav7ehvcc/Genesis%2014.mp3?dl=1";break;
                case "Genesis15": url = "https://www.dropbox.com/s/eb40c1ok9dn3if2/Genesis%2015.mp3?dl=1";break;
                case "Genesis16": url = "https://www.dropbox.com/s/xw1vv89676tamm8/Genesis%2016.mp3?dl=1";break;
                case "Genesis17": url = "https://www.dropbox.com/s/lalmb4z43hjjl3e/Genesis%2017.mp3?dl=1";break;
                case "Genesis18": url = "https://www.dropbox.com/s/l5tjfnvxnu6luai/Genesis%2018.mp3?dl=1";break;
                case "Genesis19": url = "https://www.dropbox.com/s/omchu8gm8rv4j8y/Genesis%2019.mp3?dl=1";break;
                case "Genesis20": url = "https://www.dropbox.com/s/bbz8nj77r602ay5/Genesis%2020.mp3?dl=1";break;
                case "Genesis21": url = "https://www.dropbox.com/s/ktp5o2ippf5psx6/Genesis%2021.mp3?dl=1";break;
                case "Genesis22": url = "https://www.dropbox.com/s/8ctaiv6mea1u3ln/Genesis%2022.mp3?dl=1";break;
                case "Genesis23": url = "https://www.dropbox.com/s/uvf2vpvnlkitqcd/Genesis%2023.mp3?dl=1";break;
                case "Genesis24": url = "https://www.dropbox.com/s/mtcm4gglbc3l5s2/Genesis%2024.mp3?dl=1";break;
                case "Genesis25": url = "https://www.dropbox.com/s/6j0pg41otv0lbdp/Genesis%2025.mp3?dl=1";break;
                case "Genesis26": url = "https://www.dropbox.com/s/r93w4kp039jdeiq/Genesis%2026.mp3?dl=1";break;
                case "Genesis27": url = "https://www.dropbox.com/s/8d5xxmjnrpmakgu/Genesis%2027.mp3?dl=1";break;
                case "Genesis28": url = "https://www.dropbox.com/s/mc3cpf0siz40u8b/Genesis%2028.mp3?dl=1";break;
                case "Genesis29": url = "https://www.dropbox.com/s/bylk6kizk2aid3w/Genesis%2029.mp3?dl=1";break;
                case "Genesis30": url = "https://www.dropbox.com/s/bylk6kizk2aid3w/Genesis%2029.mp3?dl=1";break;
                case "Genesis31": url = "https://www.dropbox.com/s/18a8m5gsnlmn25z/Genesis%2031.mp3?dl=1";break;
                case "Genesis32": url = "https://www.dropbox.com/s/eb3sx7yduojtv3k/Genesis%2032.mp3?dl=1";break;
                case "Genesis33": url = "https://www.dropbox.com/s/9cdo4pnimzr9nxs/Genesis%2033.mp3?dl=1";break;
                case "Genesis34": url = "https://www.dropbox.com/s/dm5adl9ja7yvkt5/Genesis%2034.mp3?dl=1";break;
                case "Genesis35": url = "https://www.dropbox.com/s/6ey2ljmq5319rjq/Genesis%2035.mp3?dl=1";break;
                case "Genesis36": url = "https://www.dropbox.com/s/zsn2orulse6f2wi/Genesis%2036.mp3?dl=1";break;
                case "Genesis37": url = "https://www.dropbox.com/s/00xhh7podaiwqg1/Genesis%2037.mp3?dl=1";break;
                case "Genesis38": url = "https://www.dropbox.com/s/msubku01b4appcu/Genesis%2038.mp3?dl=1";break;
                case "Genesis39": url = "https://www.dropbox.com/s/jni8qgynikfjbk2/Genesis%2039.mp3?dl=1";break;
                case "Genesis40": url = "https://www.dropbox.com/s/7ulv2si628gcwr5/Genesis%2040.mp3?dl=1";break;
                case "Genesis41": url = "https://www.dropbox.com/s/pew9y4ayfkh8ve1/Genesis%2041.mp3?dl=1";break;
                case "Genesis42": url = "https://www.dropbox.com/s/gf81gpkdo3px39l/Genesis%2042.mp3?dl=1";break;
                case "Genesis43": url = "https://www.dropbox.com/s/hdpnd08jxmx1yhz/Genesis%2043.mp3?dl=1";break;
                case "Genesis44": url = "https://www.dropbox.com/s/16m33kkpa3ya31n/Genesis%2044.mp3?dl=1";break;
                case "Genesis45": url = "https://www.dropbox.com/s/q76ao3s3bj54uyh/Genesis%2045.mp3?dl=1";break;
                case "Genesis46": url = "https://www.dropbox.com/s/gsz0d0rbv4ltc33/Genesis%2046.mp3?dl=1";break;
                case "Genesis47": url = "https://www.dropbox.com/s/3cm4enif0czxv0r/Genesis%2047.mp3?dl=1";break;
                case "Genesis48": url = "https://www.dropbox.com/s/nlhwd278a087beb/Genesis%2048.mp3?dl=1";break;
                case "Genesis49": url = "https://www.dropbox.com/s/41hrkys9t64nwhp/Genesis%2049.mp3?dl=1";break;
                case "Genesis50": url = "https://www.dropbox.com/s/e5pvjqx33dvhdr0/Genesis%2050.mp3?dl=1";break;

                // "ExodusN" gives the same string as index 309 + N, so "Exodus1" is index 310.
                case "Exodus1": url = "https://www.dropbox.com/s/f88886t5hgx1t6g/Exodus%201.mp3?dl=1";break;
                case "Exodus2": url = "https://www.dropbox.com/s/a9cg3p6ap305f4o/Exodus%202.mp3?dl=1";break;
                case "Exodus3": url = "https://www.dropbox.com/s/3szx0n5vkwpjod2/Exodus%203.mp3?dl=1";break;
                case "Exodus4": url = "https://www.dropbox.com/s/n9kqwiezwdoig6z/Exodus%204.mp3?dl=1";break;
                case "Exodus5": url = "https://www.dropbox.com/s/kqjzlk9tyg2awt3/Exodus%205.mp3?dl=1";break;
                case "Exodus6": url = "https://www.dropbox.com/s/8uzflsudqpoll5x/Exodus%206.mp3?dl=1";break;
                case "Exodus7": url = "https://www.dropbox.com/s/g9d8fmpqxbe6zju/Exodus%207.mp3?dl=1";break;
                case "Exodus8": url = "https://www.dropbox.com/s/5tvxqri0u2b9a3j/Exodus%208.mp3?dl=1";break;
                case "Exodus9": url = "https://www.dropbox.com/s/0h61p6i6yvlbayi/Exodus%209.mp3?dl=1";break;
                case "Exodus10": url = "https://www.dropbox.com/s/ovkritk67x4qsfm/Exodus%2010.mp3?dl=1";break;
                case "Exodus11": url = "https://www.dropbox.com/s/kwowkmxx62n08lu/Exodus%2011.mp3?dl=1";break;
                case "Exodus12": url = "https://www.dropbox.com/s/soqirlchu7pgivx/Exodus%2012.mp3?dl=1";break;
                case "Exodus13": url = "https://www.dropbox.com/s/skw61gp6374v49z/Exodus%2013.mp3?dl=1";break;
                case "Exodus14": url = "https://www.dropbox.com/s/c1ddkr8naq1nb8w/Exodus%2014.mp3?dl=1";break;
                case "Exodus15": url = "https://www.dropbox.com/s/l9z3a63x0mkwbds/Exodus%2015.mp3?dl=1";break;
                case "Exodus16": url = "https://www.dropbox.com/s/8kag4bmdq549xzb/Exodus%2016.mp3?dl=1";break;
                case "Exodus17": url = "https://www.dropbox.com/s/fhasxwfrj0squbr/Exodus%2017.mp3?dl=1";break;
                case "Exodus18": url = "https://www.dropbox.com/s/zrk82qqgidoqa21/Exodus%2018.mp3?dl=1";break;
                case "Exodus19": url = "https://www.dropbox.com/s/9tw6b4hljt69t7w/Exodus%2019.mp3?dl=1";break;
                case "Exodus20": url = "https://www.dropbox.com/s/frkmoe1w24f04ot/Exodus%2020.mp3?dl=1";break;
                case "Exodus21": url = "https://www.dropbox.com/s/8g2ixcmrnjr84bu/Exodus%2021.mp3?dl=1";break;
                case "Exodus22": url = "https://www.dropbox.com/s/yrylbbfplf0v18u/Exodus%2022.mp3?dl=1";break;
                case "Exodus23": url = "https://www.dropbox.com/s/i65bv9n4fy3cf4m/Exodus%2023.mp3?dl=1";break;
                case "Exodus24": url = "https://www.dropbox.com/s/tzdqf5wldmexu8p/Exodus%2024.mp3?dl=1";break;
                case "Exodus25": url = "https://www.dropbox.com/s/i426wbi7trnpf53/Exodus%2025.mp3?dl=1";break;
                case "Exodus26": url = "https://www.dropbox.com/s/hly1szg9rxabgtl/Exodus%2026.mp3?dl=1";break;
                case "Exodus27": url = "https://www.dropbox.com/s/zsrgkoxdegkbepm/Exodus%2027.mp3?dl=1";break;
                case "Exodus28": url = "https://www.dropbox.com/s/gpaltopaolikpp4/Exodus%2028.mp3?dl=1";break;
                case "Exodus29": url = "https://www.dropbox.com/s/gpaltopaolikpp4/Exodus%2028.mp3?dl=1";break;
                case "Exodus30": url = "https://www.dropbox.com/s/gpaltopaolikpp4/Exodus%2028.mp3?dl=1";break;
                case "Exodus31": url = "https://www.dropbox.com/s/6l2br49jgysv2fn/Exodus%2031.mp3?dl=1";break;
                case "Exodus32": url = "https://www.dropbox.com/s/4mtcf705rj6trut/Exodus%2032.mp3?dl=1";break;
                case "Exodus33": url = "https://www.dropbox.com/s/wsua8mk9rsrd6qt/Exodus%2033.mp3?dl=1";break;
                case "Exodus34": url = "https://www.dropbox.com/s/a756ojkzjyn6blr/Exodus%2034.mp3?dl=1";break;
                case "Exodus35": url = "https://www.dropbox.com/s/gvegd72eq3nt11l/Exodus%2035.mp3?dl=1";break;
                case "Exodus36": url = "https://www.dropbox.com/s/gvegd72eq3nt11l/Exodus%2035.mp3?dl=1";break;
                case "Exodus37": url = "https://www.dropbox.com/s/j5aorhhk7qmpku1/Exodus%2037.mp3?dl=1";break;
                case "Exodus38": url = "https://www.dropbox.com/s/qhnsbqziygs3bnb/Exodus%2038.mp3?dl=1";break;
                case "Exodus39": url = "https://www.dropbox.com/s/98pagcx7h7xeqf5/Exodus%2039.mp3?dl=1";break;
                case "Exodus40": url = "https://www.dropbox.com/s/udisfox9ggr36bq/Exodus%2040.mp3?dl=1";break;

                // "LeviticusN" gives the same string as index 349 + N, so "Leviticus1" is index
                // 350.
                case "Leviticus1":url = "https://www.dropbox.com/s/iigapspnojh22gy/Leviticus%201.mp3?dl=1";break;
                case "Leviticus2":url = "https://www.dropbox.com/s/c96bhfr99uqa4wc/Leviticus%202.mp3?dl=1";break;
                case "Leviticus3":url = "https://www.dropbox.com/s/iiltv45vgdfyexr/Leviticus%203.mp3?dl=1";break;

                case "Leviticus4":url = "https://www.dropbox.com/s/342coadr6a76jdu/Leviticus%204.mp3?dl=1";break;
                case "Leviticus5":url = "https://www.dropbox.com/s/342coadr6a76jdu/Leviticus%204.mp3?dl=1";break;
                case "Leviticus6":url = "https://www.dropbox.com/s/ju9swqm6j803krp/Leviticus%206.mp3?dl=1";break;
                case "Leviticus7":url = "https://www.dropbox.com/s/lxdzqx1x6vk5jwg/Leviticus%207.mp3?dl=1";break;
                case "Leviticus8":url = "https://www.dropbox.com/s/33uri0ijmz5o5v5/Leviticus%208.mp3?dl=1";break;
                case "Leviticus9":url = "https://www.dropbox.com/s/4cs7vsqax3v1nip/Leviticus%209.mp3?dl=1";break;

                case "Leviticus10":url = "https://www.dropbox.com/s/8fd5idx09yqed33/Leviticus%2010.mp3?dl=1";break;
                case "Leviticus11":url = "https://www.dropbox.com/s/hizpcpr6asr0tgj/Leviticus%2011.mp3?dl=1";break;
                case "Leviticus12":url = "https://www.dropbox.com/s/hf7wb5c1dqzaf38/Leviticus%2012.mp3?dl=1";break;
                case "Leviticus13":url = "https://www.dropbox.com/s/psosfj2m2dg8u7d/Leviticus%2013.mp3?dl=1";break;
                case "Leviticus14":url = "https://www.dropbox.com/s/1safojrbm5jlz97/Leviticus%2014.mp3?dl=1";break;

                case "Leviticus15":url = "https://www.dropbox.com/s/inb9ngshoj95i9q/Leviticus%2015.mp3?dl=1";break;
                case "Leviticus16":url = "https://www.dropbox.com/s/sbkq4obquggp2ar/Leviticus%2016.mp3?dl=1";break;
                case "Leviticus17":url = "https://www.dropbox.com/s/mwmcatca7ogy6tf/Leviticus%2017.mp3?dl=1";break;
                case "Leviticus18":url = "https://www.dropbox.com/s/dzm343uj6fnvxes/Leviticus%2018.mp3?dl=1";break;
                case "Leviticus19":url = "https://www.dropbox.com/s/nb1vzahn6nsujbp/Leviticus%2019.mp3?dl=1";break;

                case "Leviticus20":url = "https://www.dropbox.com/s/0knv63h5glqqmbi/Leviticus%2020.mp3?dl=1";break;
                case "Leviticus21":url = "https://www.dropbox.com/s/ki2buoyrgzidfuk/Leviticus%2021.mp3?dl=1";break;
                case "Leviticus22":url = "https://www.dropbox.com/s/mw367b5shbjlisz/Leviticus%2022.mp3?dl=1";break;
                case "Leviticus23":url = "https://www.dropbox.com/s/hez8nkomzcw3oby/Leviticus%2023.mp3?dl=1";break;
                case "Leviticus24":url = "https://www.dropbox.com/s/speiehiemkhzrgm/Leviticus%2024.mp3?dl=1";break;

                case "Leviticus25":url = "https://www.dropbox.com/s/7djkc08jcfwpwdl/Leviticus%2025.mp3?dl=1";break;
                case "Leviticus26":url = "https://www.dropbox.com/s/i62dnnt764zsgt9/Leviticus%2026.mp3?dl=1";break;
                case "Leviticus27":url = "https://www.dropbox.com/s/l2tdneal4olcsw8/Leviticus%2027.mp3?dl=1";break;
                // "Numbers1" to "Numbers14" give the strings at indices 377 to 390, and
                // "Numbers15" to "Numbers36" give those at indices 392 to 413.
                case "Numbers1":url = "https://www.dropbox.com/s/vexkoi2xy386ncl/Numbers%201.mp3?dl=1";break;
                case "Numbers2":url = "https://www.dropbox.com/s/6nbyjy18egrs7ho/Numbers%202.mp3?dl=1";break;

                case "Numbers3":url = "https://www.dropbox.com/s/kdpj5i29ji9qodw/Numbers%203.mp3?dl=1";break;
                case "Numbers4":url = "https://www.dropbox.com/s/sz00w2iwtacsulj/Numbers%204.mp3?dl=1";break;
                case "Numbers5":url = "https://www.dropbox.com/s/x4x416icvgxzi8l/Numbers%205.mp3?dl=1";break;
                case "Numbers6":url = "https://www.dropbox.com/s/7erzviwal0357cz/Numbers%206.mp3?dl=1";break;
                case "Numbers7":url = "https://www.dropbox.com/s/700ywzr1644xwq8/Numbers%207.mp3?dl=1";break;

                case "Numbers8":url = "https://www.dropbox.com/s/5wqnuibm2qi1uge/Numbers%208.mp3?dl=1";break;
                case "Numbers9":url = "https://www.dropbox.com/s/2cejgcgyi1a8x5t/Numbers%209.mp3?dl=1";break;
                case "Numbers10":url = "https://www.dropbox.com/s/x142qwr0wni7kbg/Numbers%2010.mp3?dl=1";break;
                case "Numbers11":url = "https://www.dropbox.com/s/v770k65r932ivm6/Numbers%2011.mp3?dl=1";break;

                case "Numbers12":url = "https://www.dropbox.com/s/fs376tt3lrw72b5/Numbers%2012.mp3?dl=1";break;
                case "Numbers13":url = "https://www.dropbox.com/s/plp9ud3cqqo65zg/Numbers%2013.mp3?dl=1";break;
                case "Numbers14":url = "https://www.dropbox.com/s/yxkvlihmm1ckmx6/Numbers%2014.mp3?dl=1";break;
                case "Numbers15":url = "https://www.dropbox.com/s/90rgh36v2y6enn9/Numbers%2015.mp3?dl=1";break;

                case "Numbers16":url = "https://www.dropbox.com/s/8hzyexthe7ib5ew/Numbers%2016.mp3?dl=1";break;
                case "Numbers17":url = "https://www.dropbox.com/s/mgpb4vx9m3t3oh3/Numbers%2017.mp3?dl=1";break;
                case "Numbers18":url = "https://www.dropbox.com/s/om1kno6xyg9d0ec/Numbers%2018.mp3?dl=1";break;
                case "Numbers19":url = "https://www.dropbox.com/s/ssgwh58lhsmzydy/Numbers%2019.mp3?dl=1";break;

                case "Numbers20":url = "https://www.dropbox.com/s/dkut4okymsb555f/Numbers%2020.mp3?dl=1";break;
                case "Numbers21":url = "https://www.dropbox.com/s/soq2egsaf44r7c7/Numbers%2021.mp3?dl=1";break;
                case "Numbers22":url = "https://www.dropbox.com/s/y6fhh8me9fmr2yi/Numbers%2022.mp3?dl=1";break;
                case "Numbers23":url = "https://www.dropbox.com/s/rh0sb2o3bo9zvzz/Numbers%2023.mp3?dl=1";break;

                case  "Numbers24":url = "https://www.dropbox.com/s/s5yyhhhyo2smc6g/Numbers%2024.mp3?dl=1";break;
                case "Numbers25":url = "https://www.dropbox.com/s/u4z816jgw81cjhr/Numbers%2025.mp3?dl=1";break;
                case "Numbers26":url = "https://www.dropbox.com/s/ubiza73x56epwpo/Numbers%2026.mp3?dl=1";break;
                case "Numbers27":url = "https://www.dropbox.com/s/nd6sreltz18q9uk/Numbers%2027.mp3?dl=1";break;

                case "Numbers28":url = "https://www.dropbox.com/s/4qnl934lajlhp2r/Numbers%2028.mp3?dl=1";break;
                case "Numbers29":url = "https://www.dropbox.com/s/x3ww8ml37zgs12q/Numbers%2029.mp3?dl=1";break;
                case "Numbers30":url = "https://www.dropbox.com/s/mlvdem8hxtlqnab/Numbers%2030.mp3?dl=1";break;
                case "Numbers31":url = "https://www.dropbox.com/s/pfrjkznnfxcfzkl/Numbers%2031.mp3?dl=1";break;

                case "Numbers32":url = "https://www.dropbox.com/s/9xnqnbtf1q4ma3a/Numbers%2032.mp3?dl=1";break;
                case "Numbers33":url = "https://www.dropbox.com/s/d0mm8snzs0o43sd/Numbers%2033.mp3?dl=1";break;
                case "Numbers34":url = "https://www.dropbox.com/s/tqg57bknetbudvn/Numbers%2034.mp3?dl=1";break;
                case "Numbers35":url = "https://www.dropbox.com/s/gvukj4prc6gzl2b/Numbers%2035.mp3?dl=1";break;

                case "Numbers36":url = "https://www.dropbox.com/s/lz2w2ozktdodfk3/Numbers%2036.mp3?dl=1";break;
                // Keys use the full name "Deuteronomy" while the files are labelled "Deut";
                // "DeuteronomyN" gives the same string as index 413 + N.
                case "Deuteronomy1":url = "https://www.dropbox.com/s/bj8cbj484n57w9r/Deut%201.mp3?dl=1";break;
                case "Deuteronomy2":url = "https://www.dropbox.com/s/k87pnuhi0ncva4i/Deut%202.mp3?dl=1";break;
                case "Deuteronomy3":url = "https://www.dropbox.com/s/x0j558mgyoi9rtq/Deut%203.mp3?dl=1";break;

                case "Deuteronomy4":url = "https://www.dropbox.com/s/e1x7e464nx1bzud/Deut%204.mp3?dl=1";break;
                case "Deuteronomy5":url = "https://www.dropbox.com/s/hr7v2trigbnr1v7/Deut%205.mp3?dl=1";break;
                case "Deuteronomy6":url = "https://www.dropbox.com/s/3od5mt04m9xokt9/Deut%206.mp3?dl=1";break;
                case "Deuteronomy7":url = "https://www.dropbox.com/s/tjekuvo6a60bul6/Deut%207.mp3?dl=1";break;
                case "Deuteronomy8":url = "https://www.dropbox.com/s/bjaqch7f9028lus/Deut%208.mp3?dl=1";break;

                case "Deuteronomy9":url = "https://www.dropbox.com/s/1k4j5eo53ipnc6g/Deut%209.mp3?dl=1";break;
                case "Deuteronomy10":url = "https://www.dropbox.com/s/r5jshqxpj5x29z0/Deut%2010.mp3?dl=1";break;
                case "Deuteronomy11":url = "https://www.dropbox.com/s/ew9xp3z4azj4nxp/Deut%2011.mp3?dl=1";break;
                case "Deuteronomy12":url = "https://www.dropbox.com/s/jc0v0ii9fbndhlo/Deut%2012.mp3?dl=1";break;
                case "Deuteronomy13":url = "https://www.dropbox.com/s/qoyn1dyr65mmhzz/Deut%2013.mp3?dl=1";break;

                case "Deuteronomy14":url = "https://www.dropbox.com/s/quhbir95xzunvvh/Deut%2014.mp3?dl=1";break;
                case "Deuteronomy15":url = "https://www.dropbox.com/s/vk1e3d30poia1fw/Deut%2015.mp3?dl=1";break;
                case "Deuteronomy16":url = "https://www.dropbox.com/s/m7w0fkfmzs2673c/Deut%2016.mp3?dl=1";break;
                case "Deuteronomy17":url = "https://www.dropbox.com/s/er6xr0c2y2h0f0i/Deut%2017.mp3?dl=1";break;
                case "Deuteronomy18":url = "https://www.dropbox.com/s/32r59p6khrdy949/Deut%2018.mp3?dl=1";break;

                case "Deuteronomy19":url = "https://www.dropbox.com/s/m4xmy4udp6af81t/Deut%2019.mp3?dl=1";break;
                case "Deuteronomy20":url = "https://www.dropbox.com/s/38z6y9imogk947u/Deut%2020.mp3?dl=1";break;
                case "Deuteronomy21":url = "https://www.dropbox.com/s/btodrswd1rwmrl5/Deut%2021.mp3?dl=1";break;
                case "Deuteronomy22":url = "https://www.dropbox.com/s/vg43tgfp1k1dxbk/Deut%2022.mp3?dl=1";break;

                case "Deuteronomy23":url = "https://www.dropbox.com/s/wsl27qcwvj7isja/Deut%2023.mp3?dl=1";break;
                case "Deuteronomy24":url = "https://www.dropbox.com/s/lzw8aumhdhnk0nv/Deut%2024.mp3?dl=1";break;
                case "Deuteronomy25":url = "https://www.dropbox.com/s/907zohv96jxy1ug/Deut%2025.mp3?dl=1";break;
                case "Deuteronomy26":url = "https://www.dropbox.com/s/qazywlra6mfs00o/Deut%2026.mp3?dl=1";break;

                case "Deuteronomy27":url = "https://www.dropbox.com/s/jrqfrqe69we7dip/Deut%2027.mp3?dl=1";break;
                case "Deuteronomy28":url = "https://www.dropbox.com/s/mu2laee49uw2vko/Deut%2028.mp3?dl=1";break;
                case "Deuteronomy29":url = "https://www.dropbox.com/s/2wdu552r2gs5z8p/Deut%2029.mp3?dl=1";break;
                case "Deuteronomy30":url = "https://www.dropbox.com/s/m3l31acfc17n2gv/Deut%2030.mp3?dl=1";break;

                case "Deuteronomy31":url = "https://www.dropbox.com/s/bzjtco4bo0h4b1t/Deut%2031.mp3?dl=1";break;
                case "Deuteronomy32":url = "https://www.dropbox.com/s/qefmfamna138rbi/Deut%2032.mp3?dl=1";break;
                case "Deuteronomy33":url = "https://www.dropbox.com/s/u40vio3q10k42yv/Deut%2033.mp3?dl=1";break;
                case "Deuteronomy34":url = "https://www.dropbox.com/s/k47tu8mnk4su3n2/Deut%2034.mp3?dl=1";break;

                // "JoshuaN" gives the same string as index 447 + N.
                case "Joshua1":url = "https://www.dropbox.com/s/8gmyb6h2egfyd4v/Joshua%201.mp3?dl=1";break;
                case "Joshua2":url = "https://www.dropbox.com/s/ewp8yy0m5atth90/Joshua%202.mp3?dl=1";break;
                case "Joshua3":url = "https://www.dropbox.com/s/lqipquh7qbckmtp/Joshua%203.mp3?dl=1";break;
                case "Joshua4":url = "https://www.dropbox.com/s/j8wsprjh961cgol/Joshua%204.mp3?dl=1";break;

                case "Joshua5":url = "https://www.dropbox.com/s/ak8kzkodap6f9kd/Joshua%205.mp3?dl=1";break;
                case "Joshua6":url = "https://www.dropbox.com/s/qaiaouhgnhxz301/Joshua%206.mp3?dl=1";break;
                case "Joshua7":url = "https://www.dropbox.com/s/ed9lwxczlalsrga/Joshua%207.mp3?dl=1";break;
                case "Joshua8":url = "https://www.dropbox.com/s/fdexkfuaa00nw1r/Joshua%208.mp3?dl=1";break;
                case "Joshua9":url = "https://www.dropbox.com/s/ldztavqzayheus9/Joshua%209.mp3?dl=1";break;

                case "Joshua10":url = "https://www.dropbox.com/s/uc6wfds9krafs8m/Joshua%2010.mp3?dl=1";break;
                case "Joshua11":url = "https://www.dropbox.com/s/ui9l63o0tcbkzix/Joshua%2011.mp3?dl=1";break;
                case "Joshua12":url = "https://www.dropbox.com/s/rb9xvw7qqvgpa0v/Joshua%2012.mp3?dl=1";break;
                case "Joshua13":url = "https://www.dropbox.com/s/m31bjqsnq84fmvc/Joshua%2013.mp3?dl=1";break;
                case "Joshua14":url = "https://www.dropbox.com/s/cug60tgtlevjmpu/Joshua%2014.mp3?dl=1";break;

                case "Joshua15":url = "https://www.dropbox.com/s/8r0djdfadimlpdj/Joshua%2015.mp3?dl=1";break;
                case "Joshua16":url = "https://www.dropbox.com/s/qinuem1141arpwh/Joshua%2016.mp3?dl=1";break;
                case "Joshua17":url = "https://www.dropbox.com/s/w69eloj7zhfub4h/Joshua%2017.mp3?dl=1";break;
                case "Joshua18":url = "https://www.dropbox.com/s/l8tmguoep7j443i/Joshua%2018.mp3?dl=1";break;

                case "Joshua19":url = "https://www.dropbox.com/s/7htl1brm4n1hdk2/Joshua%2019.mp3?dl=1";break;
                case "Joshua20":url = "https://www.dropbox.com/s/g58fvyxwljaxqc0/Joshua%2020.mp3?dl=1";break;
                case "Joshua21":url = "https://www.dropbox.com/s/71oanf6fv1w1z34/Joshua%2021.mp3?dl=1";break;
                case "Joshua22":url = "https://www.dropbox.com/s/989xvfopu81iaye/Joshua%2022.mp3?dl=1";break;
                case "Joshua23":url = "https://www.dropbox.com/s/09myfokaj3xhu6j/Joshua%2023.mp3?dl=1";break;

                case "Joshua24":url = "https://www.dropbox.com/s/j40vwjwlw17n4zx/Joshua%2024.mp3?dl=1";break;

                // "JudgesN" gives the same string as index 471 + N.
                case "Judges1":url = "https://www.dropbox.com/s/1r5u3yviyz0qfvg/Judges%201.mp3?dl=1";break;
                case "Judges2":url = "https://www.dropbox.com/s/68c1dei8g8whick/Judges%202.mp3?dl=1";break;
                case "Judges3":url = "https://www.dropbox.com/s/09olzc33xmhh49j/Judges%203.mp3?dl=1";break;
                case "Judges4":url = "https://www.dropbox.com/s/j7f49paozrpvq8s/Judges%204.mp3?dl=1";break;

                case "Judges5":url = "https://www.dropbox.com/s/2bw35ttcohg1rma/Judges%205.mp3?dl=1";break;
                case "Judges6":url = "https://www.dropbox.com/s/7egelbb7ljwx2yu/Judges%206.mp3?dl=1";break;
                case "Judges7":url = "https://www.dropbox.com/s/vuvs1gfxbky2ghp/Judges%207.mp3?dl=1";break;
                case "Judges8":url = "https://www.dropbox.com/s/8mw4k7ra4oqanqo/Judges%208.mp3?dl=1";break;
                case "Judges9":url = "https://www.dropbox.com/s/i7rhqxzoegjrhf9/Judges%209.mp3?dl=1";break;

                case "Judges10":url = "https://www.dropbox.com/s/p7t1zy1nz8gcc9f/Judges%2010.mp3?dl=1";break;
                case "Judges11":url = "https://www.dropbox.com/s/7kss1h7bnm2g5j9/Judges%2011.mp3?dl=1";break;
                case "Judges12":url = "https://www.dropbox.com/s/atqfgvjvt4b0vxx/Judges%2012.mp3?dl=1";break;
                case "Judges13":url = "https://www.dropbox.com/s/5bapreahjtlisis/Judges%2013.mp3?dl=1";break;
                case "Judges14":url = "https://www.dropbox.com/s/hjndhipr3j2teh0/Judges%2014.mp3?dl=1";break;

                case "Judges15":url = "https://www.dropbox.com/s/je32acjv90pd2eu/Judges%2015.mp3?dl=1";break;
                case "Judges16":url = "https://www.dropbox.com/s/bcvoipxompsl6ld/Judges%2016.mp3?dl=1";break;
                case "Judges17":url = "https://www.dropbox.com/s/3j7df6lssm30p5i/Judges%2017.mp3?dl=1";break;
                case "Judges18":url = "https://www.dropbox.com/s/0izkzgsd7qjxb7v/Judges%2018.mp3?dl=1";break;

                case "Judges19":url = "https://www.dropbox.com/s/utgn92sxlp2dbte/Judges%2019.mp3?dl=1";break;
                case "Judges20":url = "https://www.dropbox.com/s/s51uzl5xarpsdqi/Judges%2020.mp3?dl=1";break;
                case "Judges21":url = "https://www.dropbox.com/s/t873x850kjxxgih/Judges%2021.mp3?dl=1";break;

                // "RuthN" gives the same string as index 492 + N, so "Ruth4" is index 496.
                case "Ruth1":url = "https://www.dropbox.com/s/kd5wl1l1yly6dng/Ruth%201.mp3?dl=1";break;
                case "Ruth2":url = "https://www.dropbox.com/s/3ynpqlyyw7daqom/Ruth%202.mp3?dl=1";break;
                case "Ruth3":url = "https://www.dropbox.com/s/4vvxvwunda51aze/Ruth%203.mp3?dl=1";break;
                case "Ruth4":url = "https://www.dropbox.com/s/8f75v453ifmfsfm/Ruth%204.mp3?dl=1";break;

                // The "EstherN" keys return the files labelled "Esita"; "EstherN" gives the same
                // string as index 686 + N, so "Esther1" is index 687.
                case "Esther1":url = "https://www.dropbox.com/s/41a0kz2l0j6ybd9/Esita%201.mp3?dl=1";break;
                case "Esther2":url = "https://www.dropbox.com/s/wtnswt0zlb27nst/Esita%202.mp3?dl=1";break;
                case "Esther3":url = "https://www.dropbox.com/s/p7dt0rwosmqwmuj/Esita%203.mp3?dl=1";break;
                case "Esther4":url = "https://www.dropbox.com/s/7e7ozcjtwbm4ilt/Esita%204.mp3?dl=1";break;

                case "Esther5":url = "https://www.dropbox.com/s/2sel5008n67wyz3/Esita%205.mp3?dl=1";break;
                case "Esther6":url = "https://www.dropbox.com/s/t0hcklsurhvjjcu/Esita%206.mp3?dl=1";break;
                case "Esther7":url = "https://www.dropbox.com/s/4u387mqs999x8hn/Esita%207.mp3?dl=1";break;
                case "Esther8":url = "https://www.dropbox.com/s/gc9ml0s1k1bt39e/Esita%208.mp3?dl=1";break;

                case "Esther9":url = "https://www.dropbox.com/s/xypvm5cv4q7s27y/Esita%209.mp3?dl=1";break;
                case "Esther10":url = "https://www.dropbox.com/s/tejnuo5h786j5er/Esita%2010.mp3?dl=1";break;

            }
        } else {
            // Keys not from the Bible table are resolved entirely by FallbackAudioUrls.getUrl, and
            // whatever it returns is passed back unchanged.
            url = FallbackAudioUrls.getUrl(bibleTableKey);
        }
        // Returns the matched URL, "" for an unmatched Bible-table key, or the fallback result.
        return url;
    }

}
