package com.pellario.norm.utils;

import android.app.Service;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;

import com.pellario.norm.VODActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * A started, unbound service. Its fields hold the path state set in onCreate and the running
 * tasks, and the lifecycle callbacks and the worker threads of the tasks both read them.
 */
public class BackgroundService extends Service {

    /**
     * Absolute directory for the 25 .ogg files, built by initStorageDirs from dailyVersesPath. The
     * .ogg task reads it on a worker thread, and areDailyVersesDownloaded reads it on the main
     * thread.
     */
    String dailyVersesDir;
    /**
     * Suffix appended to a storage root. It is set in onCreate and must be set before
     * initStorageDirs runs, because that method concatenates it.
     */
    String dailyVersesPath;

    /**
     * Absolute directory for the six files fetched by startBibleDownload.
     * areCopyrightFilesDownloaded counts its entries to decide whether that task is needed.
     */
    String copyrightDir;
    String copyrightPath;

    /**
     * Absolute directory for the 31 .mp3 files, filled by initStorageDirs from
     * englishDailyVersesPath.
     */
    String englishDailyVersesDir;
    String englishDailyVersesPath;

    /**
     * Kept so onDestroy can cancel a task that is still running. Each start call that finds a set
     * incomplete replaces the field with a new task, and the field stays null if that set was
     * never started.
     */
    AsyncTask<String, Integer, String> oggDownloadTask;
    AsyncTask<String, Integer, String> mp3DownloadTask;
    AsyncTask<String, Integer, String> bibleDownloadTask;

    /**
     * Binding isn't offered, so the service works only through start requests handled in
     * onStartCommand.
     */
    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // From API 19 up to 28, the suffix carries the Android/data/<package name> folder and is
        // placed under whatever root initStorageDirs picks. Below 19, and from Q on, the short
        // suffix is used. On Q and later it is appended to getExternalFilesDir(null), which is
        // already the app's own folder.
        if ((android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) && (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q)) {
            dailyVersesPath = "/Android/data/" + getPackageName() + "/TwiBible/.MyDailyVerses/";
            englishDailyVersesPath = "/Android/data/" + getPackageName() + "/TwiBible/.MyEngDailyVerses/";
            copyrightPath = "/Android/data/" + getPackageName() + "/TwiBible/.BooksCopyrightMobobi/";
        } else {
            dailyVersesPath = "/TwiBible/.MyDailyVerses/";
            englishDailyVersesPath = "/TwiBible/.MyEngDailyVerses/";
            copyrightPath = "/TwiBible/.BooksCopyrightMobobi/";
        }
        // Must run after the suffixes above are set. The count checks and the download tasks read
        // the Dir fields that it fills.
        initStorageDirs();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Exceptions from the checks or from setting up the tasks are printed, and the method
        // still returns normally.
        try {
            // Without an active network nothing is fetched on this call, and nothing here retries
            // later on its own.
            if (isNetworkConnected()) {
                // One check covers both verse directories, so both tasks start together when
                // either one is short. Each task skips files already present, so the set that is
                // already complete costs only existence checks.
                if (!areDailyVersesDownloaded()) {
                    startOggDownload();
                    startMp3Download();
                }
                // Checked separately from the verse files. Only this task calls stopSelf when it
                // finishes.
                if (!areCopyrightFilesDownloaded()) {
                    startBibleDownload();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // START_NOT_STICKY means the system doesn't recreate the service after killing its process
        // unless start intents are pending. Missing files are fetched on the next explicit start.
        return START_NOT_STICKY;
    }

    /**
     * Looks only at the active network. A null NetworkInfo means there is no default network.
     * isConnectedOrConnecting also returns true for a link still being set up, so downloads may
     * begin before the link carries data.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);

        NetworkInfo ni = cm.getActiveNetworkInfo();

        if (ni != null) {
            return ni.isConnectedOrConnecting();
        }
        return false;
    }


    /**
     * Left empty. Because onStartCommand is overridden without calling super, the default path
     * that would call this callback isn't taken, and all start-up work happens in onStartCommand.
     */
    @Override
    public void onStart(Intent intent, int startid) {
    }



    /**
     * Fills the three Dir fields and creates the directories. On Q and later it uses the
     * app-specific external files folder and returns early. Otherwise it tries the roots from
     * VODActivity.getExternalStorageRoots first, then the primary external storage directory. The
     * second try block also handles a Dir left null and a directory that mkdirs couldn't create.
     */
    private void initStorageDirs() {

        try {

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {

                // Creates the shared parent folder first; the mkdirs calls on each leaf below
                // would also create it if missing.
                File f2 = new File(getExternalFilesDir(null), "TwiBible/");
                if (!f2.exists()) {
                    f2.mkdirs();
                }

                // getExternalFilesDir(null) returns a File, so concatenation uses its path. For
                // example, a files folder of /storage/emulated/0/Android/data/<package>/files plus
                // /TwiBible/.MyDailyVerses/ gives .../files/TwiBible/.MyDailyVerses/.
                dailyVersesDir = getExternalFilesDir(null) + dailyVersesPath;
                englishDailyVersesDir = getExternalFilesDir(null) + englishDailyVersesPath;
                copyrightDir = getExternalFilesDir(null) + copyrightPath;

                File filedailyVersesDir = new File(dailyVersesDir);
                if (!filedailyVersesDir.exists()) {
                    filedailyVersesDir.mkdirs();
                }
                File fileEnglishdailyVersesDir = new File(englishDailyVersesDir);
                if (!fileEnglishdailyVersesDir.exists()) {
                    fileEnglishdailyVersesDir.mkdirs();
                }
                File fileCopyrightDir = new File(copyrightDir);
                if (!fileCopyrightDir.exists()) {
                    fileCopyrightDir.mkdirs();
                }

                // Returns before the fallback block, so on Q and later the primary external
                // storage directory is never used as a base.
                return;
            }

            // Every root is appended with no separator, so the result names a single path only
            // when exactly one root is returned.
            StringBuilder sb = new StringBuilder();

            for (String strRoot : VODActivity.getExternalStorageRoots()) {
                sb.append(strRoot);
            }

            String listStr = sb.toString();

            // The joined roots are used as the base only when the string is non-empty, contains a
            // slash and contains no ']'. Otherwise the primary external storage directory is the
            // base. Example: a root of /storage/emulated/0 with the API 19 to 28 suffix gives
            // /storage/emulated/0/Android/data/<package>/TwiBible/.MyDailyVerses/.
            if (((!listStr.equals("")) && (listStr.contains("/"))) && (!listStr.contains("]"))) {

                dailyVersesDir = listStr + dailyVersesPath;
                englishDailyVersesDir = listStr + englishDailyVersesPath;
                copyrightDir = listStr + copyrightPath;

            } else {
                dailyVersesDir = Environment.getExternalStorageDirectory().getAbsolutePath() + dailyVersesPath;
                englishDailyVersesDir = Environment.getExternalStorageDirectory().getAbsolutePath() + englishDailyVersesPath;
                copyrightDir = Environment.getExternalStorageDirectory().getAbsolutePath() + copyrightPath;
            }

        } catch (Exception ex) {
            // Any exception while reading the roots, including one from the VODActivity call,
            // sends all three fields to the primary external storage directory.
            dailyVersesDir = Environment.getExternalStorageDirectory().getAbsolutePath() + dailyVersesPath;
            englishDailyVersesDir = Environment.getExternalStorageDirectory().getAbsolutePath() + englishDailyVersesPath;
            copyrightDir = Environment.getExternalStorageDirectory().getAbsolutePath() + copyrightPath;
        }

        try {

            // Fills any field the first block left unset, so none of the File constructors below
            // receives a null path.
            if (dailyVersesDir == null) {
                dailyVersesDir = Environment.getExternalStorageDirectory().getAbsolutePath() + dailyVersesPath;
            }

            if (englishDailyVersesDir == null) {
                englishDailyVersesDir = Environment.getExternalStorageDirectory().getAbsolutePath() + englishDailyVersesPath;
            }

            if (copyrightDir == null) {
                copyrightDir = Environment.getExternalStorageDirectory().getAbsolutePath() + copyrightPath;
            }

            // Each directory is first tried at its chosen base. If mkdirs didn't create it, the
            // path is rebuilt on the primary external storage directory and created once more. If
            // that also fails, the field keeps the fallback path even though the directory is
            // missing.
            File filedailyVersesDir = new File(dailyVersesDir);
            if (!filedailyVersesDir.exists()) {
                filedailyVersesDir.mkdirs();
            }
            if (!filedailyVersesDir.exists()) {
                dailyVersesDir = Environment.getExternalStorageDirectory().getAbsolutePath() + dailyVersesPath;
                filedailyVersesDir = new File(dailyVersesDir);
                if (!filedailyVersesDir.exists()) {
                    filedailyVersesDir.mkdirs();
                }
            }

            // Same two-step attempt for the .mp3 directory, with its own fallback path.
            File filedailyVersesDirEnglish = new File(englishDailyVersesDir);
            if (!filedailyVersesDirEnglish.exists()) {
                filedailyVersesDirEnglish.mkdirs();
            }
            if (!filedailyVersesDirEnglish.exists()) {
                englishDailyVersesDir = Environment.getExternalStorageDirectory().getAbsolutePath() + englishDailyVersesPath;
                filedailyVersesDirEnglish = new File(englishDailyVersesDir);
                if (!filedailyVersesDirEnglish.exists()) {
                    filedailyVersesDirEnglish.mkdirs();
                }
            }

            File fileCopyrightDir = new File(copyrightDir);
            if (!fileCopyrightDir.exists()) {
                fileCopyrightDir.mkdirs();
            }
            if (!fileCopyrightDir.exists()) {
                copyrightDir = Environment.getExternalStorageDirectory().getAbsolutePath() + copyrightPath;
                fileCopyrightDir = new File(copyrightDir);
                if (!fileCopyrightDir.exists()) {
                    fileCopyrightDir.mkdirs();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Called on the worker thread at the start of the .ogg task, so a directory deleted since
     * onCreate is made again. A failed mkdirs isn't reported here. FileOutputStream then fails
     * when the first file is opened, and that exception ends the task.
     */
    private void ensureDailyVersesDir() {

        File filedailyVersesDir = new File(dailyVersesDir);
        if (!filedailyVersesDir.exists()) {
            filedailyVersesDir.mkdirs();
        }
    }

    /**
     * Same re-creation step for the .mp3 directory, run at the start of the .mp3 task.
     */
    private void ensureEnglishDailyVersesDir() {

        File filedailyVersesDirEnglish = new File(englishDailyVersesDir);
        if (!filedailyVersesDirEnglish.exists()) {
            filedailyVersesDirEnglish.mkdirs();
        }
    }

    private void ensureCopyrightDir() {

        File fileCopyrightDir = new File(copyrightDir);
        if (!fileCopyrightDir.exists()) {
            fileCopyrightDir.mkdirs();
        }
    }


    /**
     * True only when the .ogg directory holds at least 25 entries and the .mp3 directory at least
     * 31, which are the lengths of the two download loops. Any entries count, not the expected
     * names. For example, 25 .ogg files and 30 .mp3 files return false, which restarts both tasks,
     * and the .ogg task then only checks that its files exist.
     */
    private boolean areDailyVersesDownloaded() {


        File filedailyVersesDir = new File(dailyVersesDir);
        File filedailyVersesDirEnglish = new File(englishDailyVersesDir);

        if (filedailyVersesDir.exists()) {
            if (filedailyVersesDir.listFiles().length >= 25) {

                if (filedailyVersesDirEnglish.exists()) {
                    if (filedailyVersesDirEnglish.listFiles().length >= 31) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private boolean areCopyrightFilesDownloaded() {

        File fileCopyrightDir = new File(copyrightDir);
        if (fileCopyrightDir.exists()) {
            if (fileCopyrightDir.listFiles().length >= 6) {
                return true;
            }
        }
        return false;
    }



    /**
     * Builds and starts a task that fetches the 25 .ogg files into dailyVersesDir one after
     * another on a worker thread. The task is kept in oggDownloadTask so onDestroy can cancel it.
     */
    private void startOggDownload() {
        oggDownloadTask = new AsyncTask<String, Integer, String>() {

            protected String doInBackground(String... arg0) {
                try {
                    // Runs on the worker thread before any file is written.
                    ensureDailyVersesDir();

                    String fileName = "";
                    String fileURL = "";

                    // The index picks this pass's file name, and getDownloadUrl supplies its link.
                    // A name changed here must change there too, or its link will be empty.
                    for (int i = 0; i < 25; i++) {
                        if (i == 0) {
                            fileName = "1Pet5_7.ogg";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 1) {
                            fileName = "2Tim1_7.ogg";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 2) {
                            fileName = "Col3_23.ogg";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 3) {
                            fileName = "Heb4_12.ogg";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 4) {
                            fileName = "John3_16.ogg";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 5) {
                            fileName = "John10_10.ogg";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 6) {
                            fileName = "John14_6.ogg";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 7) {
                            fileName = "John14_15.ogg";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 8) {
                            fileName = "Matt5_16.ogg";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 9) {
                            fileName = "Matt7_7.ogg";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 10) {
                            fileName = "Matt22_37.ogg";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 11) {
                            fileName = "Phil4_13.ogg";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 12) {
                            fileName = "Phil4_19.ogg";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 13) {
                            fileName = "Rom6_23.ogg";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 14) {
                            fileName = "Romans8_28.ogg";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 15) {
                            fileName = "Romans12_2.ogg";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 16) {
                            fileName = "2Cor5_17.ogg";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 17) {
                            fileName = "Eph2_8to9.ogg";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 18) {
                            fileName = "Heb11_6.ogg";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 19) {
                            fileName = "James5_12.ogg";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 20) {
                            fileName = "James5_16.ogg";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 21) {
                            fileName = "John13_34to35.ogg";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 22) {
                            fileName = "John14_12.ogg";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 23) {
                            fileName = "Romans8_38to39.ogg";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 24) {
                            fileName = "Romans12_1.ogg";
                            fileURL = getDownloadUrl(fileName);
                        }

                        // Files already present are skipped, so a run interrupted earlier resumes
                        // where it stopped. A partial file is never counted as present, because
                        // saveDownload deletes it on failure.
                        if (!(new File(dailyVersesDir + "/" + fileName).exists())) {
                            URL url = new URL(fileURL);

                            URLConnection connection = url.openConnection();
                            connection.connect();

                            // The try wraps the whole loop, so one exception ends the task, and
                            // the later names wait for the next start of the service.
                            saveDownload(new BufferedInputStream(url.openStream()), new File(dailyVersesDir + "/" + fileName));
                        }

                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return null;
            }
        };

        // Before Honeycomb, execute is the only option. From Honeycomb on, execute uses the serial
        // executor, so the thread pool is used to let the three tasks download at the same time.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
            oggDownloadTask.execute("");

        } else {
            oggDownloadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

    }


    /**
     * Same flow as startOggDownload, but for 31 .mp3 names saved into englishDailyVersesDir.
     * Exceptions end the task without being printed.
     */
    private void startMp3Download() {
        mp3DownloadTask = new AsyncTask<String, Integer, String>() {

            @Override
            protected String doInBackground(String... arg0) {
                try {
                    ensureEnglishDailyVersesDir();

                    String fileName = "";
                    String fileURL = "";

                    // The first 25 names match the .ogg list and six more follow. The bound must
                    // not drop below the 31 tested in areDailyVersesDownloaded, or that check can
                    // never pass and both tasks restart on every start.
                    for (int i = 0; i < 31; i++) {
                        if (i == 0) {
                            fileName = "1Pet5_7.mp3";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 1) {
                            fileName = "2Tim1_7.mp3";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 2) {
                            fileName = "Col3_23.mp3";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 3) {
                            fileName = "Heb4_12.mp3";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 4) {
                            fileName = "John3_16.mp3";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 5) {
                            fileName = "John10_10.mp3";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 6) {
                            fileName = "John14_6.mp3";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 7) {
                            fileName = "John14_15.mp3";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 8) {
                            fileName = "Matt5_16.mp3";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 9) {
                            fileName = "Matt7_7.mp3";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 10) {
                            fileName = "Matt22_37.mp3";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 11) {
                            fileName = "Phil4_13.mp3";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 12) {
                            fileName = "Phil4_19.mp3";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 13) {
                            fileName = "Rom6_23.mp3";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 14) {
                            fileName = "Romans8_28.mp3";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 15) {
                            fileName = "Romans12_2.mp3";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 16) {
                            fileName = "2Cor5_17.mp3";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 17) {
                            fileName = "Eph2_8to9.mp3";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 18) {
                            fileName = "Heb11_6.mp3";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 19) {
                            fileName = "James5_12.mp3";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 20) {
                            fileName = "James5_16.mp3";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 21) {
                            fileName = "John13_34to35.mp3";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 22) {
                            fileName = "John14_12.mp3";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 23) {
                            fileName = "Romans8_38to39.mp3";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 24) {
                            fileName = "Romans12_1.mp3";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 25) {
                            fileName = "1Cor6_18.mp3";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 26) {
                            fileName = "1Cor10_13.mp3";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 27) {
                            fileName = "1John1_9.mp3";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 28) {
                            fileName = "John15_7.mp3";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 29) {
                            fileName = "Matt6_33.mp3";
                            fileURL = getDownloadUrl(fileName);
                        } else if (i == 30) {
                            fileName = "Phil4_6.mp3";
                            fileURL = getDownloadUrl(fileName);
                        }

                        // Same skip-if-present rule as the .ogg task, checked against the .mp3
                        // directory.
                        if (!(new File(englishDailyVersesDir + "/" + fileName).exists())) {
                            URL url = new URL(fileURL);

                            URLConnection connection = url.openConnection();
                            connection.connect();

                            saveDownload(new BufferedInputStream(url.openStream()), new File(englishDailyVersesDir + "/" + fileName));
                        }

                    }

                } catch (Exception ex) {}
                return null;
            }

        };

        // Same executor choice as the .ogg task, so this task runs beside the others rather than
        // queued behind them.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
            mp3DownloadTask.execute("");

        } else {
            mp3DownloadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

    }

    private void startBibleDownload() {
        bibleDownloadTask = new AsyncTask<String, Integer, String>() {

            @Override
            protected String doInBackground(String... arg0) {
                try {
                    String dropboxUrlStr = "";
                    String fileNameStr = "";
                    ensureCopyrightDir();

                    // The bound must not drop below the 6 tested in areCopyrightFilesDownloaded,
                    // or that check never passes and this task runs on every start.
                    for (int i = 0; i < 6; i++) {
                        if (i == 0) {
                            fileNameStr = "B01___01_Matthew_____YORUBSN2DA.mp3";
                            dropboxUrlStr = "https://www.dropbox.com/s/vk96fmqc1xxuopi/B01___01_Matthew_____YORUBSN2DA.mp3?dl=1";
                        } else if (i == 1) {
                            fileNameStr = "B01___02_Matthew_____YORUBSN2DA.mp3";
                            dropboxUrlStr = "https://www.dropbox.com/s/xa0uc7ypyzjsi7p/B01___02_Matthew_____YORUBSN2DA.mp3?dl=1";
                        } else if (i == 2) {
                            fileNameStr = "B01___03_Matthew_____YORUBSN2DA.mp3";
                            dropboxUrlStr = "https://www.dropbox.com/s/g3r0j8qt6jc8vhd/B01___03_Matthew_____YORUBSN2DA.mp3?dl=1";
                        } else if (i == 3) {
                            // From this entry on, the saved name differs from the last part of the
                            // link. The existence check and the saved file both use fileNameStr,
                            // so the link can change without forcing a new download.
                            fileNameStr = "coms8rrkrghugaserk0Genesis%201.mp3";
                            dropboxUrlStr = "https://www.dropbox.com/s/8rrkrghugaserk0/Genesis%201.mp3?dl=1";
                        } else if (i == 4) {
                            fileNameStr = "comsij4r24gz2vnb3lxGenesis%202.mp3";
                            dropboxUrlStr = "https://www.dropbox.com/s/ij4r24gz2vnb3lx/Genesis%202.mp3?dl=1";
                        } else if (i == 5) {
                            fileNameStr = "coms2lvj0jtjewd0z04Genesis%203.mp3";
                            dropboxUrlStr = "https://www.dropbox.com/s/2lvj0jtjewd0z04/Genesis%203.mp3?dl=1";
                        }

                        // A file already saved under fileNameStr is skipped, so an earlier partial
                        // run resumes here.
                        if (!(new File(copyrightDir + "/" + fileNameStr).exists())) {
                            URL url = new URL(dropboxUrlStr);

                            URLConnection connection = url.openConnection();
                            connection.connect();

                            saveDownload(new BufferedInputStream(url.openStream()), new File(copyrightDir + "/" + fileNameStr));
                        }

                    }

                } catch (Exception ex) {}

                // Reached whether the loop finished or failed. It stops the whole service, and
                // onDestroy then cancels the .ogg and .mp3 tasks if they are still running.
                stopSelf();
                return null;
            }
        };

        // Same executor choice as the other two tasks.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
            bibleDownloadTask.execute("");

        } else {
            bibleDownloadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }


    /**
     * Maps each name, extension included, to its fixed link, so the .ogg and .mp3 forms of the
     * same stem get different links. A name not listed returns an empty string. Only the .ogg and
     * .mp3 tasks call it.
     */
    private String getDownloadUrl(String fileName) {
        String fileUrl = "";
        if (fileName.equals("1Pet5_7.ogg")) {
            fileUrl = "https://www.dropbox.com/s/25s28o7g7gawlw0/1Pet5_7.ogg?dl=1";
        } else if (fileName.equals("2Tim1_7.ogg")) {
            fileUrl = "https://www.dropbox.com/s/ma8oev29smiawlu/2Tim1_7.ogg?dl=1";
        } else if (fileName.equals("Col3_23.ogg")) {
            fileUrl = "https://www.dropbox.com/s/bbtuexw644qe4nw/Col3_23.ogg?dl=1";
        } else if (fileName.equals("Heb4_12.ogg")) {
            fileUrl = "https://www.dropbox.com/s/jsticllc2c7x593/Heb4_12.ogg?dl=1";
        } else if (fileName.equals("John3_16.ogg")) {
            fileUrl = "https://www.dropbox.com/s/ds8i7fhskef34vb/John3_16.ogg?dl=1";
        } else if (fileName.equals("John10_10.ogg")) {
            fileUrl = "https://www.dropbox.com/s/so2rr9opblrjcxq/John10_10.ogg?dl=1";
        } else if (fileName.equals("John14_6.ogg")) {
            fileUrl = "https://www.dropbox.com/s/5794x2hg0b5kt2j/John14_6.ogg?dl=1";
        } else if (fileName.equals("John14_15.ogg")) {
            fileUrl = "https://www.dropbox.com/s/y14je1lwri1n317/John14_15.ogg?dl=1";
        } else if (fileName.equals("Matt5_16.ogg")) {
            fileUrl = "https://www.dropbox.com/s/j84ap89g4htvohk/Matt5_16.ogg?dl=1";
        } else if (fileName.equals("Matt7_7.ogg")) {
            fileUrl = "https://www.dropbox.com/s/v9nebe5d6j7uvkf/Matt7_7.ogg?dl=1";
        } else if (fileName.equals("Matt22_37.ogg")) {
            fileUrl = "https://www.dropbox.com/s/2rw4vrgn757uc5r/Matt22_37.ogg?dl=1";
        } else if (fileName.equals("Phil4_13.ogg")) {
            fileUrl = "https://www.dropbox.com/s/yoan81ioc5ojkkg/Phil4_13.ogg?dl=1";
        } else if (fileName.equals("Phil4_19.ogg")) {
            fileUrl = "https://www.dropbox.com/s/vzw86rigozzzrtv/Phil4_19.ogg?dl=1";
        } else if (fileName.equals("Rom6_23.ogg")) {
            fileUrl = "https://www.dropbox.com/s/rsnvzyp1eq8wkuy/Rom6_23.ogg?dl=1";
        } else if (fileName.equals("Romans8_28.ogg")) {
            fileUrl = "https://www.dropbox.com/s/zdbjdyvl8np9vfw/Romans8_28.ogg?dl=1";
        } else if (fileName.equals("Romans12_2.ogg")) {
            fileUrl = "https://www.dropbox.com/s/v2mlel8wi2nbxeo/Romans12_2.ogg?dl=1";
        } else if (fileName.equals("2Cor5_17.ogg")) {
            fileUrl = "https://www.dropbox.com/s/85etevrz87ezp8m/2Cor5_17.ogg?dl=1";
        } else if (fileName.equals("Eph2_8to9.ogg")) {
            fileUrl = "https://www.dropbox.com/s/hn9sil34sgne7m3/Eph2_8to9.ogg?dl=1";
        } else if (fileName.equals("Heb11_6.ogg")) {
            fileUrl = "https://www.dropbox.com/s/v3gxvyuv9w45erc/Heb11_6.ogg?dl=1";
        } else if (fileName.equals("James5_12.ogg")) {
            fileUrl = "https://www.dropbox.com/s/ncjcpamdy0x0pkk/James5_12.ogg?dl=1";
        } else if (fileName.equals("James5_16.ogg")) {
            fileUrl = "https://www.dropbox.com/s/30mp8kx0pbktwm3/James5_16.ogg?dl=1";
        } else if (fileName.equals("John13_34to35.ogg")) {
            fileUrl = "https://www.dropbox.com/s/4j08wjbekbc5jlj/John13_34to35.ogg?dl=1";
        } else if (fileName.equals("John14_12.ogg")) {
            fileUrl = "https://www.dropbox.com/s/cpp5b85td1r7z7r/John14_12.ogg?dl=1";
        } else if (fileName.equals("Romans8_38to39.ogg")) {
            fileUrl = "https://www.dropbox.com/s/0486vvshnsnakyt/Romans8_38to39.ogg?dl=1";
        } else if (fileName.equals("Romans12_1.ogg")) {
            fileUrl = "https://www.dropbox.com/s/f8035e26twws0cw/Romans12_1.ogg?dl=1";
        } else if (fileName.equals("1Pet5_7.mp3")) {
            fileUrl = "https://www.dropbox.com/s/qm2v1z7ttxsg7vf/1Pet5_7.mp3?dl=1";
        } else if (fileName.equals("2Tim1_7.mp3")) {
            fileUrl = "https://www.dropbox.com/s/5afkyi82n16xjqe/2Tim1_7.mp3?dl=1";
        } else if (fileName.equals("Col3_23.mp3")) {
            fileUrl = "https://www.dropbox.com/s/b3zjighqjcmlk0w/Col3_23.mp3?dl=1";
        } else if (fileName.equals("Heb4_12.mp3")) {
            fileUrl = "https://www.dropbox.com/s/59bodmcz6biduh4/Heb4_12.mp3?dl=1";
        } else if (fileName.equals("John3_16.mp3")) {
            fileUrl = "https://www.dropbox.com/s/2tmu2a2sxj97q04/John3_16.mp3?dl=1";
        } else if (fileName.equals("John10_10.mp3")) {
            fileUrl = "https://www.dropbox.com/s/glw61xd9c3hu63c/John10_10.mp3?dl=1";
        } else if (fileName.equals("John14_6.mp3")) {
            fileUrl = "https://www.dropbox.com/s/pna6zjvj7hq0h80/John14_6.mp3?dl=1";
        } else if (fileName.equals("John14_15.mp3")) {
            fileUrl = "https://www.dropbox.com/s/gy98av1dd8qs7sn/John14_15.mp3?dl=1";
        } else if (fileName.equals("Matt5_16.mp3")) {
            fileUrl = "https://www.dropbox.com/s/5ppkwrutgxf4j58/Matt5_16.mp3?dl=1";
        } else if (fileName.equals("Matt7_7.mp3")) {
            fileUrl = "https://www.dropbox.com/s/94duahsg02y7f0o/Matt7_7.mp3?dl=1";
        } else if (fileName.equals("Matt22_37.mp3")) {
            fileUrl = "https://www.dropbox.com/s/ubb8mwpniqw8j2h/Matt22_37.mp3?dl=1";
        } else if (fileName.equals("Phil4_13.mp3")) {
            fileUrl = "https://www.dropbox.com/s/6od9qecwt38l3i6/Phil4_13.mp3?dl=1";
        } else if (fileName.equals("Phil4_19.mp3")) {
            fileUrl = "https://www.dropbox.com/s/rfoqq6aqrihlsh1/Phil4_19.mp3?dl=1";
        } else if (fileName.equals("Rom6_23.mp3")) {
            fileUrl = "https://www.dropbox.com/s/qxbmihl48y88fia/Rom6_23.mp3?dl=1";
        } else if (fileName.equals("Romans8_28.mp3")) {
            fileUrl = "https://www.dropbox.com/s/rw0tgdp9xkqo4jd/Romans8_28.mp3?dl=1";
        } else if (fileName.equals("Romans12_2.mp3")) {
            fileUrl = "https://www.dropbox.com/s/98jybukhxljbdec/Romans12_2.mp3?dl=1";
        } else if (fileName.equals("2Cor5_17.mp3")) {
            fileUrl = "https://www.dropbox.com/s/srycwtvy2clku9e/2Cor5_17.mp3?dl=1";
        } else if (fileName.equals("Eph2_8to9.mp3")) {
            fileUrl = "https://www.dropbox.com/s/47ariwc502tz4an/Eph2_8to9.mp3?dl=1";
        } else if (fileName.equals("Heb11_6.mp3")) {
            fileUrl = "https://www.dropbox.com/s/e3dj5hors750nvk/Heb11_6.mp3?dl=1";
        } else if (fileName.equals("James5_12.mp3")) {
            fileUrl = "https://www.dropbox.com/s/g438z2t6baky43d/James5_12.mp3?dl=1";
        } else if (fileName.equals("James5_16.mp3")) {
            fileUrl = "https://www.dropbox.com/s/35zyfr16ceit3xg/James5_16.mp3?dl=1";
        } else if (fileName.equals("John13_34to35.mp3")) {
            fileUrl = "https://www.dropbox.com/s/hujgrdv1cmq1fsc/John13_34to35.mp3?dl=1";
        } else if (fileName.equals("John14_12.mp3")) {
            fileUrl = "https://www.dropbox.com/s/m60eplt8w4v8uv5/John14_12.mp3?dl=1";
        } else if (fileName.equals("Romans8_38to39.mp3")) {
            fileUrl = "https://www.dropbox.com/s/5su1gfjya1td7jb/Romans8_38to39.mp3?dl=1";
        } else if (fileName.equals("Romans12_1.mp3")) {
            fileUrl = "https://www.dropbox.com/s/lm692len07he00r/Romans12_1.mp3?dl=1";
        } else if (fileName.equals("1Cor6_18.mp3")) {
            fileUrl = "https://www.dropbox.com/s/ct62vb9eo85vm0p/1Cor6_18.mp3?dl=1";
        } else if (fileName.equals("1Cor10_13.mp3")) {
            fileUrl = "https://www.dropbox.com/s/qxqyx30bi771e33/1Cor10_13.mp3?dl=1";
        } else if (fileName.equals("1John1_9.mp3")) {
            fileUrl = "https://www.dropbox.com/s/zlxg15aefme0w4h/1John1_9.mp3?dl=1";
        } else if (fileName.equals("John15_7.mp3")) {
            fileUrl = "https://www.dropbox.com/s/olmujo0mjfuhr89/John15_7.mp3?dl=1";
        } else if (fileName.equals("Matt6_33.mp3")) {
            fileUrl = "https://www.dropbox.com/s/6thnztl43mene3v/Matt6_33.mp3?dl=1";
        } else if (fileName.equals("Phil4_6.mp3")) {
            fileUrl = "https://www.dropbox.com/s/ll91zb6dkc4xmng/Phil4_6.mp3?dl=1";
        }

        return fileUrl;
    }

    /**
     * super.onDestroy runs first, then any task whose status is RUNNING is cancelled with
     * interruption. A field is still null when no start call has created that task, for example
     * when every set was already present, hence the null checks.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            if ((oggDownloadTask != null) && (oggDownloadTask.getStatus() == AsyncTask.Status.RUNNING)) {
                oggDownloadTask.cancel(true);
            }
            if ((mp3DownloadTask != null) && (mp3DownloadTask.getStatus() == AsyncTask.Status.RUNNING)) {
                mp3DownloadTask.cancel(true);
            }
            if ((bibleDownloadTask != null) && (bibleDownloadTask.getStatus() == AsyncTask.Status.RUNNING)) {
                bibleDownloadTask.cancel(true);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Copies input to file in 1024-byte chunks and closes both. read() may return fewer bytes than
     * the buffer holds, so only count bytes are written each time; it returns -1 at end of stream.
     * A copy cut short is deleted, so the file is fetched again on the next run.
     */
    private static void saveDownload(InputStream input, File file) throws IOException {
        // Opened before the try, so an error creating the file throws straight to the task's catch
        // and no partial file is left to delete.
        OutputStream output = new FileOutputStream(file);
        boolean complete = false;

        try {
            byte data[] = new byte[1024];
            int count;
            while ((count = input.read(data)) != -1) {
                output.write(data, 0, count);
            }

            output.flush();
            // Set only after flush succeeds, so a failed flush also deletes the file.
            complete = true;
        } finally {
            output.close();
            input.close();
            // Runs after both closes, so the file is no longer held open when it is deleted.
            if (!complete) {
                file.delete();
            }
        }
    }
}
