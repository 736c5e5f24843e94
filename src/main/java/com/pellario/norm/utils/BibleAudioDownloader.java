/*
 * Downloads a fixed list of 260 chapter recordings into a caller-given directory on a background
 * AsyncTask, and maps a book-and-chapter key to those same recordings' URLs. downloadBibleAudio
 * builds and starts the task. onPreExecute shows a horizontal ProgressDialog. The background loop
 * then walks chapter indexes 0 to 259, skips any chapter whose file already exists, and streams
 * the rest through a ".part" file that is renamed when the byte count checks out. Each
 * publishProgress call reaches the UI thread, which updates the dialog and, when it is set, the
 * AudioPrefs.downloadPreference summary, using a percentage that getPercentComplete derives by
 * counting directory entries. getAudioUrl is a separate lookup that reads no shared state.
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
 * This holds a single download at a time in static fields. A second call to downloadBibleAudio
 * replaces downloadTask, audioDirectory and progressDialog for everyone who reads them.
 */
public class BibleAudioDownloader {
    /**
     * Set before the task is started at the end of downloadBibleAudio, so a caller that reads it
     * right after that call gets the task already queued. Cancelling it stops the loop at the next
     * chapter boundary, and completion then goes to onCancelled instead of onPostExecute.
     */
    public static AsyncTask<String, Integer, String> downloadTask;
    /**
     * Written on the background thread in downloadChapters once the target folder exists, and read
     * on the UI thread by getPercentComplete. It stays null until the first task reaches that
     * point, and while it is null the percentage reported is 0.
     */
    static File audioDirectory;
    /**
     * Created in onPreExecute on the UI thread. updateProgress writes the bar and message into it
     * and dismissDialog closes it. updateProgress uses it without a null check; that holds because
     * AsyncTask runs onPreExecute before doInBackground for the same task, so no progress value
     * can arrive before the dialog exists.
     */
    static ProgressDialog progressDialog;

    /**
     * Starts a download of every chapter into directory and returns at once; all further work
     * happens in the task's callbacks. It must be called on the UI thread, because execute and
     * executeOnExecutor require that and onPreExecute builds a dialog from context. directory is
     * used as a plain string twice: to create the folder and, joined with "/", to build each
     * chapter's final and .part paths.
     */
    public static void downloadBibleAudio(final String directory, final Context context) {
        // Type parameters: String params, which the body does not read; Integer progress, carrying
        // a 0 to 100 share of the current file; String result, which downloadChapters returns as
        // null on its single return path.
        downloadTask = new AsyncTask<String, Integer, String>() {
            // Written on the background thread for each chapter and read on the UI thread in
            // updateProgress. It starts empty, so the message can fall back to the untitled form
            // until a title has been parsed.
            String chapterTitle = "";
            // Zero-based index of the chapter being handled, 0 to 259 while the loop runs.
            // updateProgress adds 1 for display, and the loop leaves it at 260 when every index
            // has been passed.
            int chapterIndex = 0;
            // Runs on a pool thread. Whatever downloadChapters returns, null on every path, is
            // handed to onPostExecute, unless the task was cancelled, in which case onCancelled
            // runs instead.
            @Override
            protected String doInBackground(String... params) {
                return downloadChapters(params);
            }

            // Runs on the UI thread whenever doInBackground returns without the task being
            // cancelled. That includes a loop that stopped early because of a caught exception, so
            // the dialog closes after a failure as well as after success.
            @Override
            protected void onPostExecute(String result) {
                dismissDialog(result);
            }

            // Receives, on the UI thread, the values passed to publishProgress. Each call from the
            // download loop passes exactly one value, which updateProgress reads as values[0].
            @Override
            protected void onProgressUpdate(Integer... values) {
                updateProgress(values);
            }

            // Runs on the UI thread before doInBackground starts, so the dialog exists by the time
            // the first progress value arrives. context has to be able to host a dialog window,
            // such as an Activity.
            @Override
            protected void onPreExecute() {
                progressDialog = new ProgressDialog(context);
                // Placeholder text, shown until the first publishProgress call replaces it. A
                // chapter skipped because its file exists publishes nothing. If every file is
                // already present, this text stays until onPostExecute dismisses the dialog.
                progressDialog.setMessage("Installing speech data. Just a moment...");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                // setCancelable(true) lets the back key close the dialog, while
                // setCanceledOnTouchOutside(false) keeps a stray tap outside the box from closing
                // it.
                progressDialog.setCancelable(true);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }

            // Walks chapter indexes in order. For each one it picks the URL, derives the local
            // file name and a display title, and downloads the file unless it is already present.
            // Any exception not caught around the title parsing leaves the loop through the outer
            // catch, so one failed chapter stops all later chapters for this run. The next run
            // starts again at index 0 and skips whatever already exists.
            protected String downloadChapters(String... params) {
                // Starts empty and is overwritten by the switch on every pass. Every index the
                // loop can reach, 0 through 259, has a case, so it never reaches the substring
                // calls below while still empty.
                String urlPath = "";
                // One buffer is reused for the title of every chapter and is cleared with
                // setLength(0) before each use.
                StringBuffer stringBuffer = new StringBuffer();
                String[] fileNameSplit;
                File mFile = new File(directory);
                // mkdirs also creates missing parent folders. Its result is not checked: if
                // creation fails, the first FileOutputStream below throws and the outer catch ends
                // the run.
                if (!mFile.exists()) {
                    mFile.mkdirs();
                }
                // Set here rather than in downloadBibleAudio. Until doInBackground reaches this
                // line, getPercentComplete still reads whatever an earlier task stored, or null.
                audioDirectory = mFile;
                try {

                    // The loop always starts from the first chapter. Resuming comes from the
                    // per-file existence check, not from a saved position. Because chapterIndex is
                    // a field, updateProgress on the UI thread reads it to show which chapter is
                    // in progress.
                    chapterIndex = 0;
                    // 260 is the number of cases in the switch below and the total used in both
                    // progress messages and in getPercentComplete, four places that have to agree.
                    // isCancelled is checked only here, between chapters; nothing inside the read
                    // loop checks it.
                    while (chapterIndex < 260 && !isCancelled()) {
                        // Maps a zero-based chapter index to its URL, in book order. It holds the
                        // same URLs, in the same order, as getAudioUrl's cases counted from
                        // Matthew1.
                        switch (chapterIndex) {
                            // Indexes 0 to 27 hold Matthew chapters 1 to 28, so in this block the
                            // chapter number is the index plus one. The dialog reports index 0 as
                            // 1 of 260.
                            case 0:
                                urlPath = "https://www.dropbox.com/s/50phdzep7s5v9nr/B01___01_Matthew_____YORBSNN2DA.mp3?dl=1";
                                break;
                            case 1:
                                urlPath = "https://www.dropbox.com/s/9q3qrlhqcdf6jkf/B01___02_Matthew_____YORBSNN2DA.mp3?dl=1";
                                break;
                            case 2:
                                urlPath = "https://www.dropbox.com/s/nilmkyh6tmy39o7/B01___03_Matthew_____YORBSNN2DA.mp3?dl=1";
                                break;
                            case 3:
                                urlPath = "https://www.dropbox.com/s/v4twql83x1mt2uu/B01___04_Matthew_____YORBSNN2DA.mp3?dl=1";
                                break;
                            case 4:
                                urlPath = "https://www.dropbox.com/s/0d0u3re0dbp8ni4/B01___05_Matthew_____YORBSNN2DA.mp3?dl=1";
                                break;
                            case 5:
                                urlPath = "https://www.dropbox.com/s/8ksozx16m1vxs31/B01___06_Matthew_____YORBSNN2DA.mp3?dl=1";
                                break;
                            case 6:
                                urlPath = "https://www.dropbox.com/s/4pe981zqsr7mezm/B01___07_Matthew_____YORBSNN2DA.mp3?dl=1";
                                break;
                            case 7:
                                urlPath = "https://www.dropbox.com/s/xk1pnudabeixjkc/B01___08_Matthew_____YORBSNN2DA.mp3?dl=1";
                                break;
                            case 8:
                                urlPath = "https://www.dropbox.com/s/bvnjxxs8agvkudd/B01___09_Matthew_____YORBSNN2DA.mp3?dl=1";
                                break;
                            case 9:
                                urlPath = "https://www.dropbox.com/s/414sqsqzojdo4dh/B01___10_Matthew_____YORBSNN2DA.mp3?dl=1";
                                break;
                            case 10:
                                urlPath = "https://www.dropbox.com/s/sicedpoqu3u188z/B01___11_Matthew_____YORBSNN2DA.mp3?dl=1";
                                break;
                            case 11:
                                urlPath = "https://www.dropbox.com/s/8qeitkqx71cbq07/B01___12_Matthew_____YORBSNN2DA.mp3?dl=1";
                                break;
                            case 12:
                                urlPath = "https://www.dropbox.com/s/kclki3c3jr28jpk/B01___13_Matthew_____YORBSNN2DA.mp3?dl=1";
                                break;
                            case 13:
                                urlPath = "https://www.dropbox.com/s/5t8e80u3hp37ibs/B01___14_Matthew_____YORBSNN2DA.mp3?dl=1";
                                break;
                            case 14:
                                urlPath = "https://www.dropbox.com/s/6vv2who0be51826/B01___15_Matthew_____YORBSNN2DA.mp3?dl=1";
                                break;
                            case 15:
                                urlPath = "https://www.dropbox.com/s/3wxbwp74vxu90l6/B01___16_Matthew_____YORBSNN2DA.mp3?dl=1";
                                break;
                            case 16:
                                urlPath = "https://www.dropbox.com/s/w2owtallbt3xv4m/B01___17_Matthew_____YORBSNN2DA.mp3?dl=1";
                                break;
                            case 17:
                                urlPath = "https://www.dropbox.com/s/5iytxt8l65fy1rm/B01___18_Matthew_____YORBSNN2DA.mp3?dl=1";
                                break;
                            case 18:
                                urlPath = "https://www.dropbox.com/s/my4q2c5nkuqb5r4/B01___19_Matthew_____YORBSNN2DA.mp3?dl=1";
                                break;
                            case 19:
                                urlPath = "https://www.dropbox.com/s/j4w6qzrj6wpuuv5/B01___20_Matthew_____YORBSNN2DA.mp3?dl=1";
                                break;
                            case 20:
                                urlPath = "https://www.dropbox.com/s/iv9btyn01zpuegx/B01___21_Matthew_____YORBSNN2DA.mp3?dl=1";
                                break;
                            case 21:
                                urlPath = "https://www.dropbox.com/s/mxsq9zj2gtd78iq/B01___22_Matthew_____YORBSNN2DA.mp3?dl=1";
                                break;
                            case 22:
                                urlPath = "https://www.dropbox.com/s/bmrar6iwx6vueul/B01___23_Matthew_____YORBSNN2DA.mp3?dl=1";
                                break;
                            case 23:
                                urlPath = "https://www.dropbox.com/s/e5dpfab5szr9qqs/B01___24_Matthew_____YORBSNN2DA.mp3?dl=1";
                                break;
                            case 24:
                                urlPath = "https://www.dropbox.com/s/gj9usd1mp3mes39/B01___25_Matthew_____YORBSNN2DA.mp3?dl=1";
                                break;
                            case 25:
                                urlPath = "https://www.dropbox.com/s/3s5xc7hf419d0xv/B01___26_Matthew_____YORBSNN2DA.mp3?dl=1";
                                break;
                            case 26:
                                urlPath = "https://www.dropbox.com/s/njhlljv634ussib/B01___27_Matthew_____YORBSNN2DA.mp3?dl=1";
                                break;
                            case 27:
                                urlPath = "https://www.dropbox.com/s/x9r5gnwof0qdyjk/B01___28_Matthew_____YORBSNN2DA.mp3?dl=1";
                                break;
                            // Indexes 28 to 43 hold the 16 Mark chapters; Mark 1 is at 28 because
                            // Matthew fills 0 to 27. When this chapter starts in a directory
                            // holding only the 28 finished Matthew files, its .part file makes 29
                            // entries, and the summary reads 2900 / 260 = 11 percent.
                            case 28:
                                urlPath = "https://www.dropbox.com/s/6u7ftcq6qotp747/B02___01_Mark________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 29:
                                urlPath = "https://www.dropbox.com/s/85se5plb07j6zw6/B02___02_Mark________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 30:
                                urlPath = "https://www.dropbox.com/s/nb0iq2r06phqbsi/B02___03_Mark________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 31:
                                urlPath = "https://www.dropbox.com/s/aqjd821s9yro55d/B02___04_Mark________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 32:
                                urlPath = "https://www.dropbox.com/s/tu2mghe5r529zd1/B02___05_Mark________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 33:
                                urlPath = "https://www.dropbox.com/s/kn77yq1v5xvrfp0/B02___06_Mark________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 34:
                                urlPath = "https://www.dropbox.com/s/ru7lu5m9j61s4u8/B02___07_Mark________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 35:
                                urlPath = "https://www.dropbox.com/s/3leunktqta8zvl6/B02___08_Mark________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 36:
                                urlPath = "https://www.dropbox.com/s/ci1nq583olpif6z/B02___09_Mark________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 37:
                                urlPath = "https://www.dropbox.com/s/a1l2dpf4xywidcj/B02___10_Mark________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 38:
                                urlPath = "https://www.dropbox.com/s/0uqsw7i7l60zrtx/B02___11_Mark________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 39:
                                urlPath = "https://www.dropbox.com/s/77sitrc7ad7wyxl/B02___12_Mark________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 40:
                                urlPath = "https://www.dropbox.com/s/63rvb91an4g447c/B02___13_Mark________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 41:
                                urlPath = "https://www.dropbox.com/s/r18la5wlozfeqgs/B02___14_Mark________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 42:
                                urlPath = "https://www.dropbox.com/s/mlrfvterfe0l1kf/B02___15_Mark________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 43:
                                urlPath = "https://www.dropbox.com/s/vvon1z6ko8wok3s/B02___16_Mark________YORBSNN2DA.mp3?dl=1";
                                break;
                            // Indexes 44 to 67 hold the 24 Luke chapters, starting at 44 = 28 +
                            // 16. The dialog shows Luke 1 as 45 of 260.
                            case 44:
                                urlPath = "https://www.dropbox.com/s/nno1x4ribgr2ic7/B03___01_Luke________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 45:
                                urlPath = "https://www.dropbox.com/s/el7xn3ob6yblhg0/B03___02_Luke________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 46:
                                urlPath = "https://www.dropbox.com/s/ug26jqaiawlkrpe/B03___03_Luke________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 47:
                                urlPath = "https://www.dropbox.com/s/finwlgk4t9u20ve/B03___04_Luke________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 48:
                                urlPath = "https://www.dropbox.com/s/n1qdytim3o06i8s/B03___05_Luke________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 49:
                                urlPath = "https://www.dropbox.com/s/n15nthcono4z58u/B03___06_Luke________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 50:
                                urlPath = "https://www.dropbox.com/s/s8xbl7ec6qdq141/B03___07_Luke________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 51:
                                urlPath = "https://www.dropbox.com/s/xdxe06673t8g83q/B03___08_Luke________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 52:
                                urlPath = "https://www.dropbox.com/s/8zmq3ug1o1vqzbq/B03___09_Luke________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 53:
                                urlPath = "https://www.dropbox.com/s/uzzm8a1uiz2l78b/B03___10_Luke________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 54:
                                urlPath = "https://www.dropbox.com/s/ndq7kqe0id6xope/B03___11_Luke________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 55:
                                urlPath = "https://www.dropbox.com/s/j3kv1hog6irxcyr/B03___12_Luke________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 56:
                                urlPath = "https://www.dropbox.com/s/1m7zaa126rwxvxh/B03___13_Luke________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 57:
                                urlPath = "https://www.dropbox.com/s/c9ia2kzko0mk1h8/B03___14_Luke________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 58:
                                urlPath = "https://www.dropbox.com/s/azqn9i300qhzim9/B03___15_Luke________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 59:
                                urlPath = "https://www.dropbox.com/s/4mk3c9yediv5c3h/B03___16_Luke________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 60:
                                urlPath = "https://www.dropbox.com/s/no1tfcbp0chal7d/B03___17_Luke________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 61:
                                urlPath = "https://www.dropbox.com/s/artsi8haqp9qeem/B03___18_Luke________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 62:
                                urlPath = "https://www.dropbox.com/s/zh93mte4cjorwua/B03___19_Luke________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 63:
                                urlPath = "https://www.dropbox.com/s/jl2dlxvbeocyzxd/B03___20_Luke________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 64:
                                urlPath = "https://www.dropbox.com/s/guc2e7wgafybxht/B03___21_Luke________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 65:
                                urlPath = "https://www.dropbox.com/s/qgm4avzyi5bz00z/B03___22_Luke________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 66:
                                urlPath = "https://www.dropbox.com/s/u94s5xq0v1j3098/B03___23_Luke________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 67:
                                urlPath = "https://www.dropbox.com/s/l2vxuzb0syasztu/B03___24_Luke________YORBSNN2DA.mp3?dl=1";
                                break;
                            // Indexes 68 to 88 hold the 21 John chapters, starting at 68 = 44 +
                            // 24. Their file names differ from the later 1John, 2John and 3John
                            // files in both the B number and the name field, so the existence
                            // check cannot mistake one for another.
                            case 68:
                                urlPath = "https://www.dropbox.com/s/rqno4hpsafrq6jl/B04___01_John________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 69:
                                urlPath = "https://www.dropbox.com/s/1i7kt7fawzjjino/B04___02_John________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 70:
                                urlPath = "https://www.dropbox.com/s/0reekkpiuvqt9ir/B04___03_John________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 71:
                                urlPath = "https://www.dropbox.com/s/ardbx9ii4zvx50u/B04___04_John________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 72:
                                urlPath = "https://www.dropbox.com/s/hcrfkfk7195ohzf/B04___05_John________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 73:
                                urlPath = "https://www.dropbox.com/s/qnkd310tz0kcxiz/B04___06_John________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 74:
                                urlPath = "https://www.dropbox.com/s/9e8m4xadjig7qbv/B04___07_John________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 75:
                                urlPath = "https://www.dropbox.com/s/3enhlppvxyf8d9y/B04___08_John________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 76:
                                urlPath = "https://www.dropbox.com/s/lttun9qgolfhkt5/B04___09_John________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 77:
                                urlPath = "https://www.dropbox.com/s/vxinxahj6h56uds/B04___10_John________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 78:
                                urlPath = "https://www.dropbox.com/s/m3pylc6or7hs5c5/B04___11_John________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 79:
                                urlPath = "https://www.dropbox.com/s/zrg4t7imhmnla8k/B04___12_John________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 80:
                                urlPath = "https://www.dropbox.com/s/oehh4pbl90w07tw/B04___13_John________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 81:
                                urlPath = "https://www.dropbox.com/s/ppscwnlyd77ce92/B04___14_John________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 82:
                                urlPath = "https://www.dropbox.com/s/c5vpofmj1g53ylf/B04___15_John________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 83:
                                urlPath = "https://www.dropbox.com/s/f7v0zu63tknjjn6/B04___16_John________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 84:
                                urlPath = "https://www.dropbox.com/s/uuyolw6auu7x38q/B04___17_John________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 85:
                                urlPath = "https://www.dropbox.com/s/2en1i944cqdcnnf/B04___18_John________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 86:
                                urlPath = "https://www.dropbox.com/s/vqu4insgm56l6zj/B04___19_John________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 87:
                                urlPath = "https://www.dropbox.com/s/bj9847d4lnwmlim/B04___20_John________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 88:
                                urlPath = "https://www.dropbox.com/s/vmi4y7qgx9iaepw/B04___21_John________YORBSNN2DA.mp3?dl=1";
                                break;
                            // Indexes 89 to 116 hold the 28 Acts chapters, starting at 89 = 68 +
                            // 21. With 89 finished files present, getPercentComplete gives 8900 /
                            // 260 = 34, truncated from about 34.2.
                            case 89:
                                urlPath = "https://www.dropbox.com/s/foyv2283h3vu80z/B05___01_Acts________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 90:
                                urlPath = "https://www.dropbox.com/s/bikzj16qh1gzf1z/B05___02_Acts________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 91:
                                urlPath = "https://www.dropbox.com/s/d3w0axio5ptt0bm/B05___03_Acts________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 92:
                                urlPath = "https://www.dropbox.com/s/iz2lgqhj695v6ku/B05___04_Acts________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 93:
                                urlPath = "https://www.dropbox.com/s/9b078448wzwk6e1/B05___05_Acts________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 94:
                                urlPath = "https://www.dropbox.com/s/o95myn5blzibnhf/B05___06_Acts________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 95:
                                urlPath = "https://www.dropbox.com/s/2372hap5qo1ebhd/B05___07_Acts________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 96:
                                urlPath = "https://www.dropbox.com/s/u5tmimfhfsndbx1/B05___08_Acts________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 97:
                                urlPath = "https://www.dropbox.com/s/8lqropz7a2oamkb/B05___09_Acts________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 98:
                                urlPath = "https://www.dropbox.com/s/uhi6zmw0vrs1u96/B05___10_Acts________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 99:
                                urlPath = "https://www.dropbox.com/s/gs4nown7bsw7wcp/B05___11_Acts________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 100:
                                urlPath = "https://www.dropbox.com/s/p1f5bufvouq5tla/B05___12_Acts________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 101:
                                urlPath = "https://www.dropbox.com/s/q2kmrc46sg372oy/B05___13_Acts________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 102:
                                urlPath = "https://www.dropbox.com/s/90wlgoz2pzj7k4q/B05___14_Acts________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 103:
                                urlPath = "https://www.dropbox.com/s/42nl8s90mygqypj/B05___15_Acts________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 104:
                                urlPath = "https://www.dropbox.com/s/uysi6x57xkx48ee/B05___16_Acts________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 105:
                                urlPath = "https://www.dropbox.com/s/6em6r80ggxrdxh7/B05___17_Acts________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 106:
                                urlPath = "https://www.dropbox.com/s/eqzzjmu7bj00r9y/B05___18_Acts________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 107:
                                urlPath = "https://www.dropbox.com/s/lwe4w6cwq59ly0h/B05___19_Acts________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 108:
                                urlPath = "https://www.dropbox.com/s/z6pcif9l6vn13bv/B05___20_Acts________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 109:
                                urlPath = "https://www.dropbox.com/s/swxxeek88tisdy0/B05___21_Acts________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 110:
                                urlPath = "https://www.dropbox.com/s/56y4nen0ryy10le/B05___22_Acts________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 111:
                                urlPath = "https://www.dropbox.com/s/m71ygitmtrl7mci/B05___23_Acts________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 112:
                                urlPath = "https://www.dropbox.com/s/hxmzugazj5do9x1/B05___24_Acts________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 113:
                                urlPath = "https://www.dropbox.com/s/yc0vprui8mc0kg0/B05___25_Acts________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 114:
                                urlPath = "https://www.dropbox.com/s/r22iv5h58m0a4ut/B05___26_Acts________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 115:
                                urlPath = "https://www.dropbox.com/s/3jyzh47fgm5yij7/B05___27_Acts________YORBSNN2DA.mp3?dl=1";
                                break;
                            case 116:
                                urlPath = "https://www.dropbox.com/s/5l7kif1o0yfwish/B05___28_Acts________YORBSNN2DA.mp3?dl=1";
                                break;
                            // Indexes 117 to 132 hold the 16 Romans chapters, starting at 117 = 89
                            // + 28. After Acts, 117 finished files give exactly 11700 / 260 = 45
                            // percent.
                            case 117:
                                urlPath = "https://www.dropbox.com/s/a9pyc2v2gcuiv92/B06___01_Romans______YORBSNN2DA.mp3?dl=1";
                                break;
                            case 118:
                                urlPath = "https://www.dropbox.com/s/dwuxrz20a3jkrbt/B06___02_Romans______YORBSNN2DA.mp3?dl=1";
                                break;
                            case 119:
                                urlPath = "https://www.dropbox.com/s/j8pre7zd9ovd7pm/B06___03_Romans______YORBSNN2DA.mp3?dl=1";
                                break;
                            case 120:
                                urlPath = "https://www.dropbox.com/s/fji326bukgsrw4k/B06___04_Romans______YORBSNN2DA.mp3?dl=1";
                                break;
                            case 121:
                                urlPath = "https://www.dropbox.com/s/5buix6bjj09d8gw/B06___05_Romans______YORBSNN2DA.mp3?dl=1";
                                break;
                            case 122:
                                urlPath = "https://www.dropbox.com/s/8jtfoxu7cnlg8xg/B06___06_Romans______YORBSNN2DA.mp3?dl=1";
                                break;
                            case 123:
                                urlPath = "https://www.dropbox.com/s/ollnx4tr760nmiy/B06___07_Romans______YORBSNN2DA.mp3?dl=1";
                                break;
                            case 124:
                                urlPath = "https://www.dropbox.com/s/38de4vyobeo8ix9/B06___08_Romans______YORBSNN2DA.mp3?dl=1";
                                break;
                            case 125:
                                urlPath = "https://www.dropbox.com/s/9l5xyx2904iid20/B06___09_Romans______YORBSNN2DA.mp3?dl=1";
                                break;
                            case 126:
                                urlPath = "https://www.dropbox.com/s/mt4vsferj00rit1/B06___10_Romans______YORBSNN2DA.mp3?dl=1";
                                break;
                            case 127:
                                urlPath = "https://www.dropbox.com/s/fu2rijl3a16vllx/B06___11_Romans______YORBSNN2DA.mp3?dl=1";
                                break;
                            case 128:
                                urlPath = "https://www.dropbox.com/s/8efy0w5qrlsz0h6/B06___12_Romans______YORBSNN2DA.mp3?dl=1";
                                break;
                            case 129:
                                urlPath = "https://www.dropbox.com/s/ckgk51tcpln9rwh/B06___13_Romans______YORBSNN2DA.mp3?dl=1";
                                break;
                            case 130:
                                urlPath = "https://www.dropbox.com/s/3rv1rjm5x4wd8ic/B06___14_Romans______YORBSNN2DA.mp3?dl=1";
                                break;
                            case 131:
                                urlPath = "https://www.dropbox.com/s/1hy4r5tsfvyandc/B06___15_Romans______YORBSNN2DA.mp3?dl=1";
                                break;
                            case 132:
                                urlPath = "https://www.dropbox.com/s/ojlhauly224uszy/B06___16_Romans______YORBSNN2DA.mp3?dl=1";
                                break;
                            // Indexes 133 to 148 hold the 16 1Corinthians chapters. Here the
                            // 12-character name field is filled by the book name with no padding
                            // underscores, so the title substring ends right at "YORB". Splitting
                            // on "_" still yields two pieces, the chapter number and the book
                            // name.
                            case 133:
                                urlPath = "https://www.dropbox.com/s/um0t4j4opw0zjam/B07___01_1CorinthiansYORBSNN2DA.mp3?dl=1";
                                break;
                            case 134:
                                urlPath = "https://www.dropbox.com/s/7k7l5a4011edfy8/B07___02_1CorinthiansYORBSNN2DA.mp3?dl=1";
                                break;
                            case 135:
                                urlPath = "https://www.dropbox.com/s/33n9rlmt1i1kdpw/B07___03_1CorinthiansYORBSNN2DA.mp3?dl=1";
                                break;
                            case 136:
                                urlPath = "https://www.dropbox.com/s/3e6y32qowqal8kp/B07___04_1CorinthiansYORBSNN2DA.mp3?dl=1";
                                break;
                            case 137:
                                urlPath = "https://www.dropbox.com/s/ffnhramskrrq48i/B07___05_1CorinthiansYORBSNN2DA.mp3?dl=1";
                                break;
                            case 138:
                                urlPath = "https://www.dropbox.com/s/awndnwchd878ym3/B07___06_1CorinthiansYORBSNN2DA.mp3?dl=1";
                                break;
                            case 139:
                                urlPath = "https://www.dropbox.com/s/1ownr8fztnhzc44/B07___07_1CorinthiansYORBSNN2DA.mp3?dl=1";
                                break;
                            case 140:
                                urlPath = "https://www.dropbox.com/s/77l0m4tox0bjami/B07___08_1CorinthiansYORBSNN2DA.mp3?dl=1";
                                break;
                            case 141:
                                urlPath = "https://www.dropbox.com/s/8kmdj8ar7ofrbbj/B07___09_1CorinthiansYORBSNN2DA.mp3?dl=1";
                                break;
                            case 142:
                                urlPath = "https://www.dropbox.com/s/d5i7kesnpmkvuyt/B07___10_1CorinthiansYORBSNN2DA.mp3?dl=1";
                                break;
                            case 143:
                                urlPath = "https://www.dropbox.com/s/krnp3p93yj2e8m2/B07___11_1CorinthiansYORBSNN2DA.mp3?dl=1";
                                break;
                            case 144:
                                urlPath = "https://www.dropbox.com/s/y1b2ea54ez6gpwd/B07___12_1CorinthiansYORBSNN2DA.mp3?dl=1";
                                break;
                            case 145:
                                urlPath = "https://www.dropbox.com/s/ek0s576ubphy31s/B07___13_1CorinthiansYORBSNN2DA.mp3?dl=1";
                                break;
                            case 146:
                                urlPath = "https://www.dropbox.com/s/94z2jjpf6813a9z/B07___14_1CorinthiansYORBSNN2DA.mp3?dl=1";
                                break;
                            case 147:
                                urlPath = "https://www.dropbox.com/s/dn07mmpp8f6vs54/B07___15_1CorinthiansYORBSNN2DA.mp3?dl=1";
                                break;
                            case 148:
                                urlPath = "https://www.dropbox.com/s/6mul4fdq1vxavy9/B07___16_1CorinthiansYORBSNN2DA.mp3?dl=1";
                                break;
                            // Indexes 149 to 161 hold the 13 2Corinthians chapters, starting at
                            // 149 = 133 + 16. The file names begin with B08 while the indexes
                            // start at 149. The code does not derive one from the other; the
                            // mapping exists only in this switch.
                            case 149:
                                urlPath = "https://www.dropbox.com/s/83mmi9tkerntc7r/B08___01_2CorinthiansYORBSNN2DA.mp3?dl=1";
                                break;
                            case 150:
                                urlPath = "https://www.dropbox.com/s/6h556jsgv70q60w/B08___02_2CorinthiansYORBSNN2DA.mp3?dl=1";
                                break;
                            case 151:
                                urlPath = "https://www.dropbox.com/s/b2z798j09np16qz/B08___03_2CorinthiansYORBSNN2DA.mp3?dl=1";
                                break;
                            case 152:
                                urlPath = "https://www.dropbox.com/s/482k4430qaaneuj/B08___04_2CorinthiansYORBSNN2DA.mp3?dl=1";
                                break;
                            case 153:
                                urlPath = "https://www.dropbox.com/s/zsucpjq5zxl658x/B08___05_2CorinthiansYORBSNN2DA.mp3?dl=1";
                                break;
                            case 154:
                                urlPath = "https://www.dropbox.com/s/2tcimu2nysn15n8/B08___06_2CorinthiansYORBSNN2DA.mp3?dl=1";
                                break;
                            case 155:
                                urlPath = "https://www.dropbox.com/s/1vyr869n0ebz8vj/B08___07_2CorinthiansYORBSNN2DA.mp3?dl=1";
                                break;
                            case 156:
                                urlPath = "https://www.dropbox.com/s/m07znuggwy12y91/B08___08_2CorinthiansYORBSNN2DA.mp3?dl=1";
                                break;
                            case 157:
                                urlPath = "https://www.dropbox.com/s/b6wfy9x0l7xqi3l/B08___09_2CorinthiansYORBSNN2DA.mp3?dl=1";
                                break;
                            case 158:
                                urlPath = "https://www.dropbox.com/s/a13k3d2g9lq3kht/B08___10_2CorinthiansYORBSNN2DA.mp3?dl=1";
                                break;
                            case 159:
                                urlPath = "https://www.dropbox.com/s/4yd5dcps4bs4g4i/B08___11_2CorinthiansYORBSNN2DA.mp3?dl=1";
                                break;
                            case 160:
                                urlPath = "https://www.dropbox.com/s/lrqvpu6ua89kv0d/B08___12_2CorinthiansYORBSNN2DA.mp3?dl=1";
                                break;
                            case 161:
                                urlPath = "https://www.dropbox.com/s/6pdpma7ytmtxi7p/B08___13_2CorinthiansYORBSNN2DA.mp3?dl=1";
                                break;
                            // Indexes 162 to 167 hold the 6 Galatians chapters. With 162 finished
                            // files, the summary shows 16200 / 260 = 62 percent.
                            case 162:
                                urlPath = "https://www.dropbox.com/s/inkht0dmbr68ree/B09___01_Galatians___YORBSNN2DA.mp3?dl=1";
                                break;
                            case 163:
                                urlPath = "https://www.dropbox.com/s/s2dnhe3tc4vpwss/B09___02_Galatians___YORBSNN2DA.mp3?dl=1";
                                break;
                            case 164:
                                urlPath = "https://www.dropbox.com/s/v2uc0nsolpnnas0/B09___03_Galatians___YORBSNN2DA.mp3?dl=1";
                                break;
                            case 165:
                                urlPath = "https://www.dropbox.com/s/38gvy4pbpmtp1vw/B09___04_Galatians___YORBSNN2DA.mp3?dl=1";
                                break;
                            case 166:
                                urlPath = "https://www.dropbox.com/s/23sfqjhqm4eqcpw/B09___05_Galatians___YORBSNN2DA.mp3?dl=1";
                                break;
                            case 167:
                                urlPath = "https://www.dropbox.com/s/046uu48sri5pwqp/B09___06_Galatians___YORBSNN2DA.mp3?dl=1";
                                break;
                            // Indexes 168 to 173 hold the 6 Ephesians chapters, starting at 168 =
                            // 162 + 6. The dialog shows Ephesians 1 as 169 of 260.
                            case 168:
                                urlPath = "https://www.dropbox.com/s/3b2y1up1sonr149/B10___01_Ephesians___YORBSNN2DA.mp3?dl=1";
                                break;
                            case 169:
                                urlPath = "https://www.dropbox.com/s/kc36plc7hoy8wdj/B10___02_Ephesians___YORBSNN2DA.mp3?dl=1";
                                break;
                            case 170:
                                urlPath = "https://www.dropbox.com/s/ku1dw6osohetoup/B10___03_Ephesians___YORBSNN2DA.mp3?dl=1";
                                break;
                            case 171:
                                urlPath = "https://www.dropbox.com/s/aeupo319qsfab9v/B10___04_Ephesians___YORBSNN2DA.mp3?dl=1";
                                break;
                            case 172:
                                urlPath = "https://www.dropbox.com/s/p3dzu11ihe3xn9y/B10___05_Ephesians___YORBSNN2DA.mp3?dl=1";
                                break;
                            case 173:
                                urlPath = "https://www.dropbox.com/s/lr5w4hkr5af0gf0/B10___06_Ephesians___YORBSNN2DA.mp3?dl=1";
                                break;
                            // Indexes 174 to 177 hold the 4 Philippians chapters. Their name field
                            // ends in a single underscore, which split drops just like the longer
                            // padding of other books.
                            case 174:
                                urlPath = "https://www.dropbox.com/s/twwpde7fwo1rk3o/B11___01_Philippians_YORBSNN2DA.mp3?dl=1";
                                break;
                            case 175:
                                urlPath = "https://www.dropbox.com/s/ela0r99yvky1zfx/B11___02_Philippians_YORBSNN2DA.mp3?dl=1";
                                break;
                            case 176:
                                urlPath = "https://www.dropbox.com/s/le2fl4btlw5oknx/B11___03_Philippians_YORBSNN2DA.mp3?dl=1";
                                break;
                            case 177:
                                urlPath = "https://www.dropbox.com/s/p8xkb6es3w9ltt1/B11___04_Philippians_YORBSNN2DA.mp3?dl=1";
                                break;
                            // Indexes 178 to 181 hold the 4 Colossians chapters. With 178 finished
                            // files, the summary shows 17800 / 260 = 68 percent, truncated from
                            // about 68.5.
                            case 178:
                                urlPath = "https://www.dropbox.com/s/t8pxe9sxsiw1hkx/B12___01_Colossians__YORBSNN2DA.mp3?dl=1";
                                break;
                            case 179:
                                urlPath = "https://www.dropbox.com/s/ej5mj6cbyb7z20t/B12___02_Colossians__YORBSNN2DA.mp3?dl=1";
                                break;
                            case 180:
                                urlPath = "https://www.dropbox.com/s/29i5lc9vhcp54ja/B12___03_Colossians__YORBSNN2DA.mp3?dl=1";
                                break;
                            case 181:
                                urlPath = "https://www.dropbox.com/s/p4dj1z8lwnaoohz/B12___04_Colossians__YORBSNN2DA.mp3?dl=1";
                                break;
                            // Indexes 182 to 186 hold the 5 chapters whose file name field reads
                            // 1Thess. The dialog title is built from that short field, not from a
                            // full book name. With 182 finished files the summary shows exactly 70
                            // percent.
                            case 182:
                                urlPath = "https://www.dropbox.com/s/ae1azk49622zygo/B13___01_1Thess______YORBSNN2DA.mp3?dl=1";
                                break;
                            case 183:
                                urlPath = "https://www.dropbox.com/s/xr7xe8i9fiimpn9/B13___02_1Thess______YORBSNN2DA.mp3?dl=1";
                                break;
                            case 184:
                                urlPath = "https://www.dropbox.com/s/2cznwbr98q6lfdi/B13___03_1Thess______YORBSNN2DA.mp3?dl=1";
                                break;
                            case 185:
                                urlPath = "https://www.dropbox.com/s/eann1b4z0m8t3q6/B13___04_1Thess______YORBSNN2DA.mp3?dl=1";
                                break;
                            case 186:
                                urlPath = "https://www.dropbox.com/s/kd0vmwbmk4idcfi/B13___05_1Thess______YORBSNN2DA.mp3?dl=1";
                                break;
                            // Indexes 187 to 189 hold the 3 2Thess chapters, starting at 187 = 182
                            // + 5. The dialog shows 2Thess 1 as 188 of 260.
                            case 187:
                                urlPath = "https://www.dropbox.com/s/7kizjuqcw7aziol/B14___01_2Thess______YORBSNN2DA.mp3?dl=1";
                                break;
                            case 188:
                                urlPath = "https://www.dropbox.com/s/3d8gyir2dgwe2xp/B14___02_2Thess______YORBSNN2DA.mp3?dl=1";
                                break;
                            case 189:
                                urlPath = "https://www.dropbox.com/s/btj2w8y6z879v2z/B14___03_2Thess______YORBSNN2DA.mp3?dl=1";
                                break;
                            // Indexes 190 to 195 hold the 6 1Timothy chapters. With 190 finished
                            // files, the summary shows 19000 / 260 = 73 percent.
                            case 190:
                                urlPath = "https://www.dropbox.com/s/gsch8a5w97cu7xy/B15___01_1Timothy____YORBSNN2DA.mp3?dl=1";
                                break;
                            case 191:
                                urlPath = "https://www.dropbox.com/s/hkmvd5rdwuf8dyo/B15___02_1Timothy____YORBSNN2DA.mp3?dl=1";
                                break;
                            case 192:
                                urlPath = "https://www.dropbox.com/s/klajdgrv3ihhq12/B15___03_1Timothy____YORBSNN2DA.mp3?dl=1";
                                break;
                            case 193:
                                urlPath = "https://www.dropbox.com/s/ixzwlujm55py1lf/B15___04_1Timothy____YORBSNN2DA.mp3?dl=1";
                                break;
                            case 194:
                                urlPath = "https://www.dropbox.com/s/pdip6qwgztfmo63/B15___05_1Timothy____YORBSNN2DA.mp3?dl=1";
                                break;
                            case 195:
                                urlPath = "https://www.dropbox.com/s/sh93rp4uqxc3nhl/B15___06_1Timothy____YORBSNN2DA.mp3?dl=1";
                                break;
                            // Indexes 196 to 199 hold the 4 2Timothy chapters, starting at 196 =
                            // 190 + 6. With 196 finished files the summary shows 75 percent.
                            case 196:
                                urlPath = "https://www.dropbox.com/s/f95v9zcv2rrlhon/B16___01_2Timothy____YORBSNN2DA.mp3?dl=1";
                                break;
                            case 197:
                                urlPath = "https://www.dropbox.com/s/ufu4nw5zxkx88fg/B16___02_2Timothy____YORBSNN2DA.mp3?dl=1";
                                break;
                            case 198:
                                urlPath = "https://www.dropbox.com/s/6qud3plwrow1mem/B16___03_2Timothy____YORBSNN2DA.mp3?dl=1";
                                break;
                            case 199:
                                urlPath = "https://www.dropbox.com/s/afdfba1ynna10u1/B16___04_2Timothy____YORBSNN2DA.mp3?dl=1";
                                break;
                            // Indexes 200 to 202 hold the 3 Titus chapters. With 200 finished
                            // files, the summary shows 76 percent, truncated from about 76.9.
                            case 200:
                                urlPath = "https://www.dropbox.com/s/6xk0ib6ul7nxl6v/B17___01_Titus_______YORBSNN2DA.mp3?dl=1";
                                break;
                            case 201:
                                urlPath = "https://www.dropbox.com/s/zfsjdoqi1oibo53/B17___02_Titus_______YORBSNN2DA.mp3?dl=1";
                                break;
                            case 202:
                                urlPath = "https://www.dropbox.com/s/afvedaveetmqzxg/B17___03_Titus_______YORBSNN2DA.mp3?dl=1";
                                break;
                            // Index 203 is the single Philemon file. Its title still carries the
                            // chapter piece, because the chapter field before the book name is
                            // present in every file name.
                            case 203:
                                urlPath = "https://www.dropbox.com/s/hriby5lq9u27255/B18___01_Philemon____YORBSNN2DA.mp3?dl=1";
                                break;
                            // Indexes 204 to 216 hold the 13 Hebrews chapters, starting at 204 =
                            // 203 + 1. Both 203 and 204 finished files give 78 percent, so
                            // finishing Philemon does not move the summary.
                            case 204:
                                urlPath = "https://www.dropbox.com/s/ho4nt2rc0ujxgdt/B19___01_Hebrews_____YORBSNN2DA.mp3?dl=1";
                                break;
                            case 205:
                                urlPath = "https://www.dropbox.com/s/i2lj31r2i2159i3/B19___02_Hebrews_____YORBSNN2DA.mp3?dl=1";
                                break;
                            case 206:
                                urlPath = "https://www.dropbox.com/s/svcgcdy6iqkqyd0/B19___03_Hebrews_____YORBSNN2DA.mp3?dl=1";
                                break;
                            case 207:
                                urlPath = "https://www.dropbox.com/s/7auyl1k3n4vxgob/B19___04_Hebrews_____YORBSNN2DA.mp3?dl=1";
                                break;
                            case 208:
                                urlPath = "https://www.dropbox.com/s/h0k7xbecwnd9d95/B19___05_Hebrews_____YORBSNN2DA.mp3?dl=1";
                                break;
                            case 209:
                                urlPath = "https://www.dropbox.com/s/qujijowlwvrd5n3/B19___06_Hebrews_____YORBSNN2DA.mp3?dl=1";
                                break;
                            case 210:
                                urlPath = "https://www.dropbox.com/s/0yymbo5h7kckkfk/B19___07_Hebrews_____YORBSNN2DA.mp3?dl=1";
                                break;
                            case 211:
                                urlPath = "https://www.dropbox.com/s/lj9vo4pu4gl7zim/B19___08_Hebrews_____YORBSNN2DA.mp3?dl=1";
                                break;
                            case 212:
                                urlPath = "https://www.dropbox.com/s/00a756wz7y7pkuy/B19___09_Hebrews_____YORBSNN2DA.mp3?dl=1";
                                break;
                            case 213:
                                urlPath = "https://www.dropbox.com/s/w4746ah1ltz041n/B19___10_Hebrews_____YORBSNN2DA.mp3?dl=1";
                                break;
                            case 214:
                                urlPath = "https://www.dropbox.com/s/bjoq3ilnjw3nx19/B19___11_Hebrews_____YORBSNN2DA.mp3?dl=1";
                                break;
                            case 215:
                                urlPath = "https://www.dropbox.com/s/onho3dtb0rk8z1z/B19___12_Hebrews_____YORBSNN2DA.mp3?dl=1";
                                break;
                            case 216:
                                urlPath = "https://www.dropbox.com/s/luq0tel9vi1x55t/B19___13_Hebrews_____YORBSNN2DA.mp3?dl=1";
                                break;
                            // Indexes 217 to 221 hold the 5 James chapters. With 217 finished
                            // files, the summary shows 21700 / 260 = 83 percent.
                            case 217:
                                urlPath = "https://www.dropbox.com/s/5er5ijuxvqx9d5m/B20___01_James_______YORBSNN2DA.mp3?dl=1";
                                break;
                            case 218:
                                urlPath = "https://www.dropbox.com/s/17r2fyijncehz33/B20___02_James_______YORBSNN2DA.mp3?dl=1";
                                break;
                            case 219:
                                urlPath = "https://www.dropbox.com/s/deh9ilxxf56adcs/B20___03_James_______YORBSNN2DA.mp3?dl=1";
                                break;
                            case 220:
                                urlPath = "https://www.dropbox.com/s/wyy4urg7svlpdrz/B20___04_James_______YORBSNN2DA.mp3?dl=1";
                                break;
                            case 221:
                                urlPath = "https://www.dropbox.com/s/6qrkxfgiso689tx/B20___05_James_______YORBSNN2DA.mp3?dl=1";
                                break;
                            // Indexes 222 to 226 hold the 5 1Peter chapters, starting at 222 = 217
                            // + 5. With 222 finished files the summary shows 85 percent.
                            case 222:
                                urlPath = "https://www.dropbox.com/s/aco3i0rw6k2r751/B21___01_1Peter______YORBSNN2DA.mp3?dl=1";
                                break;
                            case 223:
                                urlPath = "https://www.dropbox.com/s/lqrs6ih7adt65yq/B21___02_1Peter______YORBSNN2DA.mp3?dl=1";
                                break;
                            case 224:
                                urlPath = "https://www.dropbox.com/s/jtumoyk2x9i6snp/B21___03_1Peter______YORBSNN2DA.mp3?dl=1";
                                break;
                            case 225:
                                urlPath = "https://www.dropbox.com/s/uwvx24s4olgqg5a/B21___04_1Peter______YORBSNN2DA.mp3?dl=1";
                                break;
                            case 226:
                                urlPath = "https://www.dropbox.com/s/vxjf17kb21ejazj/B21___05_1Peter______YORBSNN2DA.mp3?dl=1";
                                break;
                            // Indexes 227 to 229 hold the 3 2Peter chapters. The dialog shows
                            // 2Peter 1 as 228 of 260.
                            case 227:
                                urlPath = "https://www.dropbox.com/s/m74apfngvef93jo/B22___01_2Peter______YORBSNN2DA.mp3?dl=1";
                                break;
                            case 228:
                                urlPath = "https://www.dropbox.com/s/onuuqsfbi4jq71t/B22___02_2Peter______YORBSNN2DA.mp3?dl=1";
                                break;
                            case 229:
                                urlPath = "https://www.dropbox.com/s/7lv616gsxhjowi8/B22___03_2Peter______YORBSNN2DA.mp3?dl=1";
                                break;
                            // Indexes 230 to 234 hold the 5 1John chapters. The name field is
                            // 1John padded with underscores, so the parsed title differs from the
                            // Gospel's only by the leading digit.
                            case 230:
                                urlPath = "https://www.dropbox.com/s/hku6fyq5h0n64r5/B23___01_1John_______YORBSNN2DA.mp3?dl=1";
                                break;
                            case 231:
                                urlPath = "https://www.dropbox.com/s/b5381ce6fpu1zuw/B23___02_1John_______YORBSNN2DA.mp3?dl=1";
                                break;
                            case 232:
                                urlPath = "https://www.dropbox.com/s/ifsr1ltr57j5j1h/B23___03_1John_______YORBSNN2DA.mp3?dl=1";
                                break;
                            case 233:
                                urlPath = "https://www.dropbox.com/s/7nb1536ay822p9b/B23___04_1John_______YORBSNN2DA.mp3?dl=1";
                                break;
                            case 234:
                                urlPath = "https://www.dropbox.com/s/whj0yfotl9n9rgo/B23___05_1John_______YORBSNN2DA.mp3?dl=1";
                                break;
                            // Index 235 is the single 2John file. With 235 finished files, the
                            // summary shows 23500 / 260 = 90 percent.
                            case 235:
                                urlPath = "https://www.dropbox.com/s/3ss8lvht6l3z7gk/B24___01_2John_______YORBSNN2DA.mp3?dl=1";
                                break;
                            // Index 236 is the single 3John file. 236 finished files still give 90
                            // percent, because 23600 / 260 truncates from about 90.8.
                            case 236:
                                urlPath = "https://www.dropbox.com/s/tfuo9uelm8me6c1/B25___01_3John_______YORBSNN2DA.mp3?dl=1";
                                break;
                            // Index 237 is the single Jude file, at 237 = 236 + 1.
                            case 237:
                                urlPath = "https://www.dropbox.com/s/52ha186z7ewfito/B26___01_Jude________YORBSNN2DA.mp3?dl=1";
                                break;
                            // Indexes 238 to 259 hold the 22 Revelation chapters, the last block.
                            // With 238 finished files, the summary shows 91 percent.
                            case 238:
                                urlPath = "https://www.dropbox.com/s/xcnsi1w52w4o47g/B27___01_Revelation__YORBSNN2DA.mp3?dl=1";
                                break;
                            case 239:
                                urlPath = "https://www.dropbox.com/s/1dq3jig4eby4jn5/B27___02_Revelation__YORBSNN2DA.mp3?dl=1";
                                break;
                            case 240:
                                urlPath = "https://www.dropbox.com/s/wht10veuqzbfp9b/B27___03_Revelation__YORBSNN2DA.mp3?dl=1";
                                break;
                            case 241:
                                urlPath = "https://www.dropbox.com/s/gw7wcrdu18z53gp/B27___04_Revelation__YORBSNN2DA.mp3?dl=1";
                                break;
                            case 242:
                                urlPath = "https://www.dropbox.com/s/a1jodg9731anc2h/B27___05_Revelation__YORBSNN2DA.mp3?dl=1";
                                break;
                            case 243:
                                urlPath = "https://www.dropbox.com/s/95clpl265qsqtoj/B27___06_Revelation__YORBSNN2DA.mp3?dl=1";
                                break;
                            case 244:
                                urlPath = "https://www.dropbox.com/s/h8pxe0fllor0wty/B27___07_Revelation__YORBSNN2DA.mp3?dl=1";
                                break;
                            case 245:
                                urlPath = "https://www.dropbox.com/s/1r5l7fcki13woip/B27___08_Revelation__YORBSNN2DA.mp3?dl=1";
                                break;
                            case 246:
                                urlPath = "https://www.dropbox.com/s/81rk3krix09ydae/B27___09_Revelation__YORBSNN2DA.mp3?dl=1";
                                break;
                            case 247:
                                urlPath = "https://www.dropbox.com/s/lxjq8874drdp7hn/B27___10_Revelation__YORBSNN2DA.mp3?dl=1";
                                break;
                            case 248:
                                urlPath = "https://www.dropbox.com/s/w667rvc2nfaw8s5/B27___11_Revelation__YORBSNN2DA.mp3?dl=1";
                                break;
                            case 249:
                                urlPath = "https://www.dropbox.com/s/yiv6qdncddlwho6/B27___12_Revelation__YORBSNN2DA.mp3?dl=1";
                                break;
                            case 250:
                                urlPath = "https://www.dropbox.com/s/iqn17ec5ddm38u2/B27___13_Revelation__YORBSNN2DA.mp3?dl=1";
                                break;
                            case 251:
                                urlPath = "https://www.dropbox.com/s/yeqru16gtdejynv/B27___14_Revelation__YORBSNN2DA.mp3?dl=1";
                                break;
                            case 252:
                                urlPath = "https://www.dropbox.com/s/b7jg6ah0lfgyjuy/B27___15_Revelation__YORBSNN2DA.mp3?dl=1";
                                break;
                            case 253:
                                urlPath = "https://www.dropbox.com/s/zfzxorkpsjcd1fo/B27___16_Revelation__YORBSNN2DA.mp3?dl=1";
                                break;
                            case 254:
                                urlPath = "https://www.dropbox.com/s/b2e1a5rw53fues5/B27___17_Revelation__YORBSNN2DA.mp3?dl=1";
                                break;
                            case 255:
                                urlPath = "https://www.dropbox.com/s/ds6z5ety8e9x0nk/B27___18_Revelation__YORBSNN2DA.mp3?dl=1";
                                break;
                            case 256:
                                urlPath = "https://www.dropbox.com/s/5zp9k746bo8i13y/B27___19_Revelation__YORBSNN2DA.mp3?dl=1";
                                break;
                            case 257:
                                urlPath = "https://www.dropbox.com/s/o7i2byuki7uyxno/B27___20_Revelation__YORBSNN2DA.mp3?dl=1";
                                break;
                            case 258:
                                urlPath = "https://www.dropbox.com/s/mprhjwr74q3frcl/B27___21_Revelation__YORBSNN2DA.mp3?dl=1";
                                break;
                            // Index 259 is the last case. After it, chapterIndex becomes 260, the
                            // loop condition fails and the method returns. In a directory holding
                            // only these files, this chapter's .part file makes 260 entries, so
                            // the summary already reads 100 while the last chapter is still
                            // downloading.
                            case 259:
                                urlPath = "https://www.dropbox.com/s/j8o46c95wod2qrj/B27___22_Revelation__YORBSNN2DA.mp3?dl=1";
                                break;
                        }

                        // Takes the URL's last path segment as the local file name. indexOf("/B")
                        // finds the slash before the B-numbered segment, the + 1 skips it, and the
                        // segment ends before the "?" query. For index 0 this is the .mp3 name
                        // starting B01___01_Matthew. It is computed outside the try below, so a
                        // failure here reaches the outer catch and ends the run.
                        final String finalFileName = urlPath.substring(urlPath.indexOf("/B") + 1, urlPath.indexOf("?"));

                        // Title parsing has its own try, so a parsing failure only prints a stack
                        // trace. The chapter still downloads, and chapterTitle keeps whatever
                        // value it last received.
                        try {
                            // chapter name taken from the file name, e.g. "01_Matthew_____"
                            chapterTitle = urlPath.substring(urlPath.indexOf("___") + 3, urlPath.indexOf("YORB"));
                            // split("_") drops trailing empty strings, so the padding after the
                            // book name disappears. For the segment in the comment above, only
                            // "01" and "Matthew" remain. Those pieces then pass through
                            // BibleVerseUtils.reverseArray before they are joined.
                            fileNameSplit = BibleVerseUtils.reverseArray(chapterTitle.split("_"));
                            // Clears the text from the previous chapter; without this, each title
                            // would be appended to all the earlier ones.
                            stringBuffer.setLength(0);
                            for (String s : fileNameSplit) {
                                stringBuffer.append(s);
                                stringBuffer.append(" ");
                            }

                            // trim removes the single space appended after the last piece, so two
                            // pieces become one string with one space between them.
                            chapterTitle = stringBuffer.toString().trim();

                        } catch (Exception e) {
                            // Only printed; the download below goes ahead with whatever title was
                            // last set.
                            e.printStackTrace();
                        }

                        // A chapter counts as done exactly when its final-name file exists;
                        // neither size nor content is checked. A leftover .part file does not
                        // count, so an interrupted chapter is fetched from the start on the next
                        // pass.
                        if(!new File(directory + "/" + finalFileName).exists()) {
                            // The URL comes straight from the switch; the title parsing above has
                            // no effect on what is fetched.
                            URL url = new URL(urlPath);
                            // This connection is opened and connected only to read the advertised
                            // length. The bytes themselves come from url.openStream() below, which
                            // opens its own stream.
                            URLConnection connection = url.openConnection();
                            connection.connect();
                            // URLConnection.getContentLength returns -1 when the length is unknown
                            // or does not fit in an int. The rename check below treats any value
                            // of 0 or less as unknown.
                            int lengthOfFile = connection.getContentLength();

                            // download the file
                            InputStream input = new BufferedInputStream(url.openStream());
                            // The bytes go to a ".part" file first. Only a finished download is
                            // renamed to the path in the existence check above. If either path
                            // changes, finished chapters stop being recognised and are downloaded
                            // again.
                            File partFile = new File(directory + "/" + finalFileName + ".part");
                            // A new FileOutputStream truncates any .part file left by an earlier
                            // interrupted attempt instead of appending to it.
                            OutputStream output = new FileOutputStream(partFile);

                            // Each read takes at most 1024 bytes, so a 2,048,000-byte file
                            // triggers 2000 progress updates, and each of them also lists the
                            // directory for the summary.
                            final byte data[] = new byte[1024];
                            // Counts the bytes actually received. It is a long, so total * 100
                            // stays in range for any length an int can report. With lengthOfFile
                            // 2,048,000 and total 1,024,000, the published value is 102,400,000 /
                            // 2,048,000 = 50.
                            long total = 0;
                            int count;
                            // read returns -1 only at the end of the stream and may return fewer
                            // than 1024 bytes. That is why count, not data.length, feeds both the
                            // total and the write.
                            while ((count = input.read(data)) != -1) {
                                total += count;
                                // publishing the progress....
                                publishProgress((int) (total * 100 / lengthOfFile));

                                // write the read bytes to the output file
                                output.write(data, 0, count);
                            }

                            // close streams
                            output.flush();
                            // The output is flushed and closed before the rename below, so the
                            // .part file is complete on disk by the time it takes the final name.
                            output.close();
                            // Closes this chapter's network stream before the next index opens its
                            // own.
                            input.close();
                            // The rename happens when the received byte count equals the
                            // advertised length, or when no length was advertised. A short read,
                            // such as 1,500,000 of 2,048,000 bytes, leaves the file under its
                            // .part name, so the existence check keeps treating the chapter as
                            // missing.
                            if (lengthOfFile <= 0 || total == lengthOfFile) {
                                // renameTo reports failure only through its boolean, which is not
                                // read here. If the rename does not happen, the chapter stays a
                                // .part file and is downloaded again on a later run.
                                partFile.renameTo(new File(directory + "/" + finalFileName));
                            }
                        }
                        // Advances even when the chapter was skipped as already present. A
                        // directory holding every final file therefore runs through all 260
                        // indexes without opening any connection or publishing any progress.
                        chapterIndex++;
                    }
                } catch (Exception e) {
                    // Reached by any failure not caught around the title parsing, such as a
                    // network or file error. The loop stops at the failing index, and the
                    // remaining indexes are not tried in this run.
                    e.printStackTrace();

                }
                // Returns null on every path, so dismissDialog receives null whether the loop
                // finished or stopped on an error.
                return null;
            }

            // Runs on the UI thread for each publishProgress call. It sets the bar to the current
            // file's percent, rewrites the message with the current chapter, and refreshes the
            // preference summary with the whole-download percent from getPercentComplete. The
            // dialog bar and the summary therefore measure different things.
            protected void updateProgress(Integer... values) {
                // values[0] is the 0 to 100 share of the current file only, so the bar starts
                // again near zero for each chapter.
                progressDialog.setProgress(values[0]);
                // chapterTitle is empty only until a title has been parsed, so the untitled
                // message is the fallback when the first chapter's parsing fails.
                if(!chapterTitle.equals("")) {
                    // Html.fromHtml renders the <b> tag, so the title shows in bold. chapterIndex
                    // + 1 turns the zero-based index into a count; for example, index 44 is shown
                    // as 45 of 260.
                    progressDialog.setMessage(Html.fromHtml("Installing <b>" + chapterTitle + "</b>, which is " + (chapterIndex + 1) + " of " + 260 + " chapters. Just a moment..."));
                }
                else{
                    // Same count without the title; for example, index 0 reads "Installing 1 of
                    // 260 chapters".
                    progressDialog.setMessage("Installing " + (chapterIndex + 1) + " of " + 260 + " chapters. Just a moment...");
                }

                // downloadPreference is a static field on AudioPrefs that can be null. The check
                // lets the download run whether or not that preference object is currently set.
                if(AudioPrefs.downloadPreference != null){
                    // The summary is the whole-download percent followed by the R.string.completed
                    // text. It reflects the directory contents, not the byte counts behind the
                    // bar.
                    AudioPrefs.downloadPreference.setSummary(getPercentComplete() + "% " + context.getResources().getString(R.string.completed));
                }
            }

            // Runs on the UI thread after a cancel, in place of onPostExecute, once doInBackground
            // has returned. It therefore waits until the loop reaches its next isCancelled check.
            // It leaves the dialog alone and only refreshes the preference summary.
            @Override
            protected void onCancelled() {
                // This is the no-argument variant. AsyncTask's onCancelled(result) calls it by
                // default, so overriding this one covers the cancelled path.
                super.onCancelled();
                // Same summary text as in updateProgress, so after a cancel the preference shows
                // how far the download got; for example, 45% after the first 117 chapters.
                if(AudioPrefs.downloadPreference != null){
                    AudioPrefs.downloadPreference.setSummary(getPercentComplete() + "% " + context.getResources().getString(R.string.completed));
                }
            }

            // Called only from onPostExecute, on the UI thread, with the null result. It is not
            // called after a cancel, so in that case the dialog stays until the user closes it.
            protected void dismissDialog(String result) {
                // Forwards to AsyncTask's own onPostExecute, which this anonymous class otherwise
                // overrides with a call to this method.
                super.onPostExecute(result);
                try {
                    // dismiss can throw when the window the dialog belongs to is already gone, for
                    // example when its Activity finished during a long download. The catch keeps
                    // that from escaping the completion callback.
                    progressDialog.dismiss();
                } catch (Exception e) {
                    // Only printed; there is no dialog left to update.
                    e.printStackTrace();
                }
            }
        };

        // On HONEYCOMB and later, plain execute runs AsyncTasks one at a time on a serial
        // executor. executeOnExecutor with THREAD_POOL_EXECUTOR lets this long download run
        // alongside other tasks instead of holding them up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // The params array is empty and is never read; downloadChapters works from the
            // captured directory argument.
            downloadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
        } else {
            // Before HONEYCOMB, execute already ran tasks on a thread pool. The "" argument is
            // ignored, like the empty array above.
            downloadTask.execute("");
        }
    }

    /**
     * This percentage is a count of directory entries, not a count of bytes. With 103 entries it
     * gives 130 * 100 / 260 = 50. Integer division truncates, so 1 entry gives 0, and the value
     * only reaches 100 at 260 entries.
     */
    private static int getPercentComplete() {
        // Starts at 0, which is also the result when no task has stored a directory yet or the
        // directory has since been removed.
        int percent = 0;
        // The directory is read fresh on each call, so files removed elsewhere lower the figure at
        // the next progress update.
        if(audioDirectory != null && audioDirectory.exists()) {
            // Integer arithmetic: 130 entries give 13000 / 260 = 50, 259 give 99 and 260 give 100.
            // The .part file of the chapter in progress counts too, so during a download this
            // figure runs one entry ahead of the finished chapters; for example, 28 done plus one
            // .part gives 11 instead of 10.
            percent = audioDirectory.listFiles().length * 100 / 260;
        }

        // Any other entries in the directory also count, so the result is clamped to 100.
        if(percent > 100){ percent = 100;}
        // Always between 0 and 100, since the entry count cannot be negative and the clamp above
        // caps it.
        return percent;
    }



    /**
     * Returns the download URL for a key made of the book name, as it appears in the file names,
     * plus the chapter number, such as "Mark3". Any other key returns "". Matching is exact and
     * case-sensitive, so "mark3" or "Mark 3" return "", and a null key makes the String switch
     * throw a NullPointerException. It reads no static state, so a running download does not
     * affect it.
     */
    public static String getAudioUrl(String bookChapter) {
        // The default result for keys with no case, so callers receive an empty string, not null.
        String audioUrl = "";
        // The cases hold the same URLs, in the same order, as the download switch. The local file
        // name saved for a key can therefore be derived from this result by the same substring
        // step the download loop uses.
        switch (bookChapter) {
            //Matthew
            case "Matthew1":
                // Matthew1 to Matthew28 match download indexes 0 to 27. Matthew0 and Matthew29
                // have no case and return "".
                audioUrl = "https://www.dropbox.com/s/50phdzep7s5v9nr/B01___01_Matthew_____YORBSNN2DA.mp3?dl=1";
                break;
            case "Matthew2":
                audioUrl = "https://www.dropbox.com/s/9q3qrlhqcdf6jkf/B01___02_Matthew_____YORBSNN2DA.mp3?dl=1";
                break;
            case "Matthew3":
                audioUrl = "https://www.dropbox.com/s/nilmkyh6tmy39o7/B01___03_Matthew_____YORBSNN2DA.mp3?dl=1";
                break;
            case "Matthew4":
                audioUrl = "https://www.dropbox.com/s/v4twql83x1mt2uu/B01___04_Matthew_____YORBSNN2DA.mp3?dl=1";
                break;
            case "Matthew5":
                audioUrl = "https://www.dropbox.com/s/0d0u3re0dbp8ni4/B01___05_Matthew_____YORBSNN2DA.mp3?dl=1";
                break;
            case "Matthew6":
                audioUrl = "https://www.dropbox.com/s/8ksozx16m1vxs31/B01___06_Matthew_____YORBSNN2DA.mp3?dl=1";
                break;
            case "Matthew7":
                audioUrl = "https://www.dropbox.com/s/4pe981zqsr7mezm/B01___07_Matthew_____YORBSNN2DA.mp3?dl=1";
                break;
            case "Matthew8":
                audioUrl = "https://www.dropbox.com/s/xk1pnudabeixjkc/B01___08_Matthew_____YORBSNN2DA.mp3?dl=1";
                break;
            case "Matthew9":
                audioUrl = "https://www.dropbox.com/s/bvnjxxs8agvkudd/B01___09_Matthew_____YORBSNN2DA.mp3?dl=1";
                break;
            case "Matthew10":
                audioUrl = "https://www.dropbox.com/s/414sqsqzojdo4dh/B01___10_Matthew_____YORBSNN2DA.mp3?dl=1";
                break;
            case "Matthew11":
                audioUrl = "https://www.dropbox.com/s/sicedpoqu3u188z/B01___11_Matthew_____YORBSNN2DA.mp3?dl=1";
                break;
            case "Matthew12":
                audioUrl = "https://www.dropbox.com/s/8qeitkqx71cbq07/B01___12_Matthew_____YORBSNN2DA.mp3?dl=1";
                break;
            case "Matthew13":
                audioUrl = "https://www.dropbox.com/s/kclki3c3jr28jpk/B01___13_Matthew_____YORBSNN2DA.mp3?dl=1";
                break;
            case "Matthew14":
                audioUrl = "https://www.dropbox.com/s/5t8e80u3hp37ibs/B01___14_Matthew_____YORBSNN2DA.mp3?dl=1";
                break;
            case "Matthew15":
                audioUrl = "https://www.dropbox.com/s/6vv2who0be51826/B01___15_Matthew_____YORBSNN2DA.mp3?dl=1";
                break;
            case "Matthew16":
                audioUrl = "https://www.dropbox.com/s/3wxbwp74vxu90l6/B01___16_Matthew_____YORBSNN2DA.mp3?dl=1";
                break;
            case "Matthew17":
                audioUrl = "https://www.dropbox.com/s/w2owtallbt3xv4m/B01___17_Matthew_____YORBSNN2DA.mp3?dl=1";
                break;
            case "Matthew18":
                audioUrl = "https://www.dropbox.com/s/5iytxt8l65fy1rm/B01___18_Matthew_____YORBSNN2DA.mp3?dl=1";
                break;
            case "Matthew19":
                audioUrl = "https://www.dropbox.com/s/my4q2c5nkuqb5r4/B01___19_Matthew_____YORBSNN2DA.mp3?dl=1";
                break;
            case "Matthew20":
                audioUrl = "https://www.dropbox.com/s/j4w6qzrj6wpuuv5/B01___20_Matthew_____YORBSNN2DA.mp3?dl=1";
                break;
            case "Matthew21":
                audioUrl = "https://www.dropbox.com/s/iv9btyn01zpuegx/B01___21_Matthew_____YORBSNN2DA.mp3?dl=1";
                break;
            case "Matthew22":
                audioUrl = "https://www.dropbox.com/s/mxsq9zj2gtd78iq/B01___22_Matthew_____YORBSNN2DA.mp3?dl=1";
                break;
            case "Matthew23":
                audioUrl = "https://www.dropbox.com/s/bmrar6iwx6vueul/B01___23_Matthew_____YORBSNN2DA.mp3?dl=1";
                break;
            case "Matthew24":
                audioUrl = "https://www.dropbox.com/s/e5dpfab5szr9qqs/B01___24_Matthew_____YORBSNN2DA.mp3?dl=1";
                break;
            case "Matthew25":
                audioUrl = "https://www.dropbox.com/s/gj9usd1mp3mes39/B01___25_Matthew_____YORBSNN2DA.mp3?dl=1";
                break;
            case "Matthew26":
                audioUrl = "https://www.dropbox.com/s/3s5xc7hf419d0xv/B01___26_Matthew_____YORBSNN2DA.mp3?dl=1";
                break;
            case "Matthew27":
                audioUrl = "https://www.dropbox.com/s/njhlljv634ussib/B01___27_Matthew_____YORBSNN2DA.mp3?dl=1";
                break;
            case "Matthew28":
                audioUrl = "https://www.dropbox.com/s/x9r5gnwof0qdyjk/B01___28_Matthew_____YORBSNN2DA.mp3?dl=1";
                break;
            //Mark
            case "Mark1":
                // Mark1 to Mark16 match download indexes 28 to 43. The key uses the plain book
                // name with no padding, unlike the file name field.
                audioUrl = "https://www.dropbox.com/s/6u7ftcq6qotp747/B02___01_Mark________YORBSNN2DA.mp3?dl=1";
                break;
            case "Mark2":
                audioUrl = "https://www.dropbox.com/s/85se5plb07j6zw6/B02___02_Mark________YORBSNN2DA.mp3?dl=1";
                break;
            case "Mark3":
                audioUrl = "https://www.dropbox.com/s/nb0iq2r06phqbsi/B02___03_Mark________YORBSNN2DA.mp3?dl=1";
                break;
            case "Mark4":
                audioUrl = "https://www.dropbox.com/s/aqjd821s9yro55d/B02___04_Mark________YORBSNN2DA.mp3?dl=1";
                break;
            case "Mark5":
                audioUrl = "https://www.dropbox.com/s/tu2mghe5r529zd1/B02___05_Mark________YORBSNN2DA.mp3?dl=1";
                break;
            case "Mark6":
                audioUrl = "https://www.dropbox.com/s/kn77yq1v5xvrfp0/B02___06_Mark________YORBSNN2DA.mp3?dl=1";
                break;
            case "Mark7":
                audioUrl = "https://www.dropbox.com/s/ru7lu5m9j61s4u8/B02___07_Mark________YORBSNN2DA.mp3?dl=1";
                break;
            case "Mark8":
                audioUrl = "https://www.dropbox.com/s/3leunktqta8zvl6/B02___08_Mark________YORBSNN2DA.mp3?dl=1";
                break;
            case "Mark9":
                audioUrl = "https://www.dropbox.com/s/ci1nq583olpif6z/B02___09_Mark________YORBSNN2DA.mp3?dl=1";
                break;
            case "Mark10":
                audioUrl = "https://www.dropbox.com/s/a1l2dpf4xywidcj/B02___10_Mark________YORBSNN2DA.mp3?dl=1";
                break;
            case "Mark11":
                audioUrl = "https://www.dropbox.com/s/0uqsw7i7l60zrtx/B02___11_Mark________YORBSNN2DA.mp3?dl=1";
                break;
            case "Mark12":
                audioUrl = "https://www.dropbox.com/s/77sitrc7ad7wyxl/B02___12_Mark________YORBSNN2DA.mp3?dl=1";
                break;
            case "Mark13":
                audioUrl = "https://www.dropbox.com/s/63rvb91an4g447c/B02___13_Mark________YORBSNN2DA.mp3?dl=1";
                break;
            case "Mark14":
                audioUrl = "https://www.dropbox.com/s/r18la5wlozfeqgs/B02___14_Mark________YORBSNN2DA.mp3?dl=1";
                break;
            case "Mark15":
                audioUrl = "https://www.dropbox.com/s/mlrfvterfe0l1kf/B02___15_Mark________YORBSNN2DA.mp3?dl=1";
                break;
            case "Mark16":
                audioUrl = "https://www.dropbox.com/s/vvon1z6ko8wok3s/B02___16_Mark________YORBSNN2DA.mp3?dl=1";
                break;
            //Luke
            case "Luke1":
                // Luke1 to Luke24 match indexes 44 to 67. The chapter number has no leading zero,
                // so "Luke01" returns "" even though the file name uses 01.
                audioUrl = "https://www.dropbox.com/s/nno1x4ribgr2ic7/B03___01_Luke________YORBSNN2DA.mp3?dl=1";
                break;
            case "Luke2":
                audioUrl = "https://www.dropbox.com/s/el7xn3ob6yblhg0/B03___02_Luke________YORBSNN2DA.mp3?dl=1";
                break;
            case "Luke3":
                audioUrl = "https://www.dropbox.com/s/ug26jqaiawlkrpe/B03___03_Luke________YORBSNN2DA.mp3?dl=1";
                break;
            case "Luke4":
                audioUrl = "https://www.dropbox.com/s/finwlgk4t9u20ve/B03___04_Luke________YORBSNN2DA.mp3?dl=1";
                break;
            case "Luke5":
                audioUrl = "https://www.dropbox.com/s/n1qdytim3o06i8s/B03___05_Luke________YORBSNN2DA.mp3?dl=1";
                break;
            case "Luke6":
                audioUrl = "https://www.dropbox.com/s/n15nthcono4z58u/B03___06_Luke________YORBSNN2DA.mp3?dl=1";
                break;
            case "Luke7":
                audioUrl = "https://www.dropbox.com/s/s8xbl7ec6qdq141/B03___07_Luke________YORBSNN2DA.mp3?dl=1";
                break;
            case "Luke8":
                audioUrl = "https://www.dropbox.com/s/xdxe06673t8g83q/B03___08_Luke________YORBSNN2DA.mp3?dl=1";
                break;
            case "Luke9":
                audioUrl = "https://www.dropbox.com/s/8zmq3ug1o1vqzbq/B03___09_Luke________YORBSNN2DA.mp3?dl=1";
                break;
            case "Luke10":
                audioUrl = "https://www.dropbox.com/s/uzzm8a1uiz2l78b/B03___10_Luke________YORBSNN2DA.mp3?dl=1";
                break;
            case "Luke11":
                audioUrl = "https://www.dropbox.com/s/ndq7kqe0id6xope/B03___11_Luke________YORBSNN2DA.mp3?dl=1";
                break;
            case "Luke12":
                audioUrl = "https://www.dropbox.com/s/j3kv1hog6irxcyr/B03___12_Luke________YORBSNN2DA.mp3?dl=1";
                break;
            case "Luke13":
                audioUrl = "https://www.dropbox.com/s/1m7zaa126rwxvxh/B03___13_Luke________YORBSNN2DA.mp3?dl=1";
                break;
            case "Luke14":
                audioUrl = "https://www.dropbox.com/s/c9ia2kzko0mk1h8/B03___14_Luke________YORBSNN2DA.mp3?dl=1";
                break;
            case "Luke15":
                audioUrl = "https://www.dropbox.com/s/azqn9i300qhzim9/B03___15_Luke________YORBSNN2DA.mp3?dl=1";
                break;
            case "Luke16":
                audioUrl = "https://www.dropbox.com/s/4mk3c9yediv5c3h/B03___16_Luke________YORBSNN2DA.mp3?dl=1";
                break;
            case "Luke17":
                audioUrl = "https://www.dropbox.com/s/no1tfcbp0chal7d/B03___17_Luke________YORBSNN2DA.mp3?dl=1";
                break;
            case "Luke18":
                audioUrl = "https://www.dropbox.com/s/artsi8haqp9qeem/B03___18_Luke________YORBSNN2DA.mp3?dl=1";
                break;
            case "Luke19":
                audioUrl = "https://www.dropbox.com/s/zh93mte4cjorwua/B03___19_Luke________YORBSNN2DA.mp3?dl=1";
                break;
            case "Luke20":
                audioUrl = "https://www.dropbox.com/s/jl2dlxvbeocyzxd/B03___20_Luke________YORBSNN2DA.mp3?dl=1";
                break;
            case "Luke21":
                audioUrl = "https://www.dropbox.com/s/guc2e7wgafybxht/B03___21_Luke________YORBSNN2DA.mp3?dl=1";
                break;
            case "Luke22":
                audioUrl = "https://www.dropbox.com/s/qgm4avzyi5bz00z/B03___22_Luke________YORBSNN2DA.mp3?dl=1";
                break;
            case "Luke23":
                audioUrl = "https://www.dropbox.com/s/u94s5xq0v1j3098/B03___23_Luke________YORBSNN2DA.mp3?dl=1";
                break;
            case "Luke24":
                audioUrl = "https://www.dropbox.com/s/l2vxuzb0syasztu/B03___24_Luke________YORBSNN2DA.mp3?dl=1";
                break;
            //John
            case "John1":
                // John1 to John21 are the Gospel chapters at indexes 68 to 88. John1 and 1John1
                // are distinct keys and return different URLs.
                audioUrl = "https://www.dropbox.com/s/rqno4hpsafrq6jl/B04___01_John________YORBSNN2DA.mp3?dl=1";
                break;
            case "John2":
                audioUrl = "https://www.dropbox.com/s/1i7kt7fawzjjino/B04___02_John________YORBSNN2DA.mp3?dl=1";
                break;
            case "John3":
                audioUrl = "https://www.dropbox.com/s/0reekkpiuvqt9ir/B04___03_John________YORBSNN2DA.mp3?dl=1";
                break;
            case "John4":
                audioUrl = "https://www.dropbox.com/s/ardbx9ii4zvx50u/B04___04_John________YORBSNN2DA.mp3?dl=1";
                break;
            case "John5":
                audioUrl = "https://www.dropbox.com/s/hcrfkfk7195ohzf/B04___05_John________YORBSNN2DA.mp3?dl=1";
                break;
            case "John6":
                audioUrl = "https://www.dropbox.com/s/qnkd310tz0kcxiz/B04___06_John________YORBSNN2DA.mp3?dl=1";
                break;
            case "John7":
                audioUrl = "https://www.dropbox.com/s/9e8m4xadjig7qbv/B04___07_John________YORBSNN2DA.mp3?dl=1";
                break;
            case "John8":
                audioUrl = "https://www.dropbox.com/s/3enhlppvxyf8d9y/B04___08_John________YORBSNN2DA.mp3?dl=1";
                break;
            case "John9":
                audioUrl = "https://www.dropbox.com/s/lttun9qgolfhkt5/B04___09_John________YORBSNN2DA.mp3?dl=1";
                break;
            case "John10":
                audioUrl = "https://www.dropbox.com/s/vxinxahj6h56uds/B04___10_John________YORBSNN2DA.mp3?dl=1";
                break;
            case "John11":
                audioUrl = "https://www.dropbox.com/s/m3pylc6or7hs5c5/B04___11_John________YORBSNN2DA.mp3?dl=1";
                break;
            case "John12":
                audioUrl = "https://www.dropbox.com/s/zrg4t7imhmnla8k/B04___12_John________YORBSNN2DA.mp3?dl=1";
                break;
            case "John13":
                audioUrl = "https://www.dropbox.com/s/oehh4pbl90w07tw/B04___13_John________YORBSNN2DA.mp3?dl=1";
                break;
            case "John14":
                audioUrl = "https://www.dropbox.com/s/ppscwnlyd77ce92/B04___14_John________YORBSNN2DA.mp3?dl=1";
                break;
            case "John15":
                audioUrl = "https://www.dropbox.com/s/c5vpofmj1g53ylf/B04___15_John________YORBSNN2DA.mp3?dl=1";
                break;
            case "John16":
                audioUrl = "https://www.dropbox.com/s/f7v0zu63tknjjn6/B04___16_John________YORBSNN2DA.mp3?dl=1";
                break;
            case "John17":
                audioUrl = "https://www.dropbox.com/s/uuyolw6auu7x38q/B04___17_John________YORBSNN2DA.mp3?dl=1";
                break;
            case "John18":
                audioUrl = "https://www.dropbox.com/s/2en1i944cqdcnnf/B04___18_John________YORBSNN2DA.mp3?dl=1";
                break;
            case "John19":
                audioUrl = "https://www.dropbox.com/s/vqu4insgm56l6zj/B04___19_John________YORBSNN2DA.mp3?dl=1";
                break;
            case "John20":
                audioUrl = "https://www.dropbox.com/s/bj9847d4lnwmlim/B04___20_John________YORBSNN2DA.mp3?dl=1";
                break;
            case "John21":
                audioUrl = "https://www.dropbox.com/s/vmi4y7qgx9iaepw/B04___21_John________YORBSNN2DA.mp3?dl=1";
                break;
            //Acts
            case "Acts1":
                // Acts1 to Acts28 match indexes 89 to 116; for example, Acts10 is index 89 + 9 =
                // 98.
                audioUrl = "https://www.dropbox.com/s/foyv2283h3vu80z/B05___01_Acts________YORBSNN2DA.mp3?dl=1";
                break;
            case "Acts2":
                audioUrl = "https://www.dropbox.com/s/bikzj16qh1gzf1z/B05___02_Acts________YORBSNN2DA.mp3?dl=1";
                break;
            case "Acts3":
                audioUrl = "https://www.dropbox.com/s/d3w0axio5ptt0bm/B05___03_Acts________YORBSNN2DA.mp3?dl=1";
                break;
            case "Acts4":
                audioUrl = "https://www.dropbox.com/s/iz2lgqhj695v6ku/B05___04_Acts________YORBSNN2DA.mp3?dl=1";
                break;
            case "Acts5":
                audioUrl = "https://www.dropbox.com/s/9b078448wzwk6e1/B05___05_Acts________YORBSNN2DA.mp3?dl=1";
                break;
            case "Acts6":
                audioUrl = "https://www.dropbox.com/s/o95myn5blzibnhf/B05___06_Acts________YORBSNN2DA.mp3?dl=1";
                break;
            case "Acts7":
                audioUrl = "https://www.dropbox.com/s/2372hap5qo1ebhd/B05___07_Acts________YORBSNN2DA.mp3?dl=1";
                break;
            case "Acts8":
                audioUrl = "https://www.dropbox.com/s/u5tmimfhfsndbx1/B05___08_Acts________YORBSNN2DA.mp3?dl=1";
                break;
            case "Acts9":
                audioUrl = "https://www.dropbox.com/s/8lqropz7a2oamkb/B05___09_Acts________YORBSNN2DA.mp3?dl=1";
                break;
            case "Acts10":
                audioUrl = "https://www.dropbox.com/s/uhi6zmw0vrs1u96/B05___10_Acts________YORBSNN2DA.mp3?dl=1";
                break;
            case "Acts11":
                audioUrl = "https://www.dropbox.com/s/gs4nown7bsw7wcp/B05___11_Acts________YORBSNN2DA.mp3?dl=1";
                break;
            case "Acts12":
                audioUrl = "https://www.dropbox.com/s/p1f5bufvouq5tla/B05___12_Acts________YORBSNN2DA.mp3?dl=1";
                break;
            case "Acts13":
                audioUrl = "https://www.dropbox.com/s/q2kmrc46sg372oy/B05___13_Acts________YORBSNN2DA.mp3?dl=1";
                break;
            case "Acts14":
                audioUrl = "https://www.dropbox.com/s/90wlgoz2pzj7k4q/B05___14_Acts________YORBSNN2DA.mp3?dl=1";
                break;
            case "Acts15":
                audioUrl = "https://www.dropbox.com/s/42nl8s90mygqypj/B05___15_Acts________YORBSNN2DA.mp3?dl=1";
                break;
            case "Acts16":
                audioUrl = "https://www.dropbox.com/s/uysi6x57xkx48ee/B05___16_Acts________YORBSNN2DA.mp3?dl=1";
                break;
            case "Acts17":
                audioUrl = "https://www.dropbox.com/s/6em6r80ggxrdxh7/B05___17_Acts________YORBSNN2DA.mp3?dl=1";
                break;
            case "Acts18":
                audioUrl = "https://www.dropbox.com/s/eqzzjmu7bj00r9y/B05___18_Acts________YORBSNN2DA.mp3?dl=1";
                break;
            case "Acts19":
                audioUrl = "https://www.dropbox.com/s/lwe4w6cwq59ly0h/B05___19_Acts________YORBSNN2DA.mp3?dl=1";
                break;
            case "Acts20":
                audioUrl = "https://www.dropbox.com/s/z6pcif9l6vn13bv/B05___20_Acts________YORBSNN2DA.mp3?dl=1";
                break;
            case "Acts21":
                audioUrl = "https://www.dropbox.com/s/swxxeek88tisdy0/B05___21_Acts________YORBSNN2DA.mp3?dl=1";
                break;
            case "Acts22":
                audioUrl = "https://www.dropbox.com/s/56y4nen0ryy10le/B05___22_Acts________YORBSNN2DA.mp3?dl=1";
                break;
            case "Acts23":
                audioUrl = "https://www.dropbox.com/s/m71ygitmtrl7mci/B05___23_Acts________YORBSNN2DA.mp3?dl=1";
                break;
            case "Acts24":
                audioUrl = "https://www.dropbox.com/s/hxmzugazj5do9x1/B05___24_Acts________YORBSNN2DA.mp3?dl=1";
                break;
            case "Acts25":
                audioUrl = "https://www.dropbox.com/s/yc0vprui8mc0kg0/B05___25_Acts________YORBSNN2DA.mp3?dl=1";
                break;
            case "Acts26":
                audioUrl = "https://www.dropbox.com/s/r22iv5h58m0a4ut/B05___26_Acts________YORBSNN2DA.mp3?dl=1";
                break;
            case "Acts27":
                audioUrl = "https://www.dropbox.com/s/3jyzh47fgm5yij7/B05___27_Acts________YORBSNN2DA.mp3?dl=1";
                break;
            case "Acts28":
                audioUrl = "https://www.dropbox.com/s/5l7kif1o0yfwish/B05___28_Acts________YORBSNN2DA.mp3?dl=1";
                break;
            //Romans
            case "Romans1":
                // Romans1 to Romans16 match indexes 117 to 132; for example, Romans8 is index 117
                // + 7 = 124.
                audioUrl = "https://www.dropbox.com/s/a9pyc2v2gcuiv92/B06___01_Romans______YORBSNN2DA.mp3?dl=1";
                break;
            case "Romans2":
                audioUrl = "https://www.dropbox.com/s/dwuxrz20a3jkrbt/B06___02_Romans______YORBSNN2DA.mp3?dl=1";
                break;
            case "Romans3":
                audioUrl = "https://www.dropbox.com/s/j8pre7zd9ovd7pm/B06___03_Romans______YORBSNN2DA.mp3?dl=1";
                break;
            case "Romans4":
                audioUrl = "https://www.dropbox.com/s/fji326bukgsrw4k/B06___04_Romans______YORBSNN2DA.mp3?dl=1";
                break;
            case "Romans5":
                audioUrl = "https://www.dropbox.com/s/5buix6bjj09d8gw/B06___05_Romans______YORBSNN2DA.mp3?dl=1";
                break;
            case "Romans6":
                audioUrl = "https://www.dropbox.com/s/8jtfoxu7cnlg8xg/B06___06_Romans______YORBSNN2DA.mp3?dl=1";
                break;
            case "Romans7":
                audioUrl = "https://www.dropbox.com/s/ollnx4tr760nmiy/B06___07_Romans______YORBSNN2DA.mp3?dl=1";
                break;
            case "Romans8":
                audioUrl = "https://www.dropbox.com/s/38de4vyobeo8ix9/B06___08_Romans______YORBSNN2DA.mp3?dl=1";
                break;
            case "Romans9":
                audioUrl = "https://www.dropbox.com/s/9l5xyx2904iid20/B06___09_Romans______YORBSNN2DA.mp3?dl=1";
                break;
            case "Romans10":
                audioUrl = "https://www.dropbox.com/s/mt4vsferj00rit1/B06___10_Romans______YORBSNN2DA.mp3?dl=1";
                break;
            case "Romans11":
                audioUrl = "https://www.dropbox.com/s/fu2rijl3a16vllx/B06___11_Romans______YORBSNN2DA.mp3?dl=1";
                break;
            case "Romans12":
                audioUrl = "https://www.dropbox.com/s/8efy0w5qrlsz0h6/B06___12_Romans______YORBSNN2DA.mp3?dl=1";
                break;
            case "Romans13":
                audioUrl = "https://www.dropbox.com/s/ckgk51tcpln9rwh/B06___13_Romans______YORBSNN2DA.mp3?dl=1";
                break;
            case "Romans14":
                audioUrl = "https://www.dropbox.com/s/3rv1rjm5x4wd8ic/B06___14_Romans______YORBSNN2DA.mp3?dl=1";
                break;
            case "Romans15":
                audioUrl = "https://www.dropbox.com/s/1hy4r5tsfvyandc/B06___15_Romans______YORBSNN2DA.mp3?dl=1";
                break;
            case "Romans16":
                audioUrl = "https://www.dropbox.com/s/ojlhauly224uszy/B06___16_Romans______YORBSNN2DA.mp3?dl=1";
                break;
            //1Corinthians
            case "1Corinthians1":
                // Keys for this book begin with the digit 1, as in 1Corinthians1, and match
                // indexes 133 to 148; for example, 1Corinthians13 is index 133 + 12 = 145.
                audioUrl = "https://www.dropbox.com/s/um0t4j4opw0zjam/B07___01_1CorinthiansYORBSNN2DA.mp3?dl=1";
                break;
            case "1Corinthians2":
                audioUrl = "https://www.dropbox.com/s/7k7l5a4011edfy8/B07___02_1CorinthiansYORBSNN2DA.mp3?dl=1";
                break;
            case "1Corinthians3":
                audioUrl = "https://www.dropbox.com/s/33n9rlmt1i1kdpw/B07___03_1CorinthiansYORBSNN2DA.mp3?dl=1";
                break;
            case "1Corinthians4":
                audioUrl = "https://www.dropbox.com/s/3e6y32qowqal8kp/B07___04_1CorinthiansYORBSNN2DA.mp3?dl=1";
                break;
            case "1Corinthians5":
                audioUrl = "https://www.dropbox.com/s/ffnhramskrrq48i/B07___05_1CorinthiansYORBSNN2DA.mp3?dl=1";
                break;
            case "1Corinthians6":
                audioUrl = "https://www.dropbox.com/s/awndnwchd878ym3/B07___06_1CorinthiansYORBSNN2DA.mp3?dl=1";
                break;
            case "1Corinthians7":
                audioUrl = "https://www.dropbox.com/s/1ownr8fztnhzc44/B07___07_1CorinthiansYORBSNN2DA.mp3?dl=1";
                break;
            case "1Corinthians8":
                audioUrl = "https://www.dropbox.com/s/77l0m4tox0bjami/B07___08_1CorinthiansYORBSNN2DA.mp3?dl=1";
                break;
            case "1Corinthians9":
                audioUrl = "https://www.dropbox.com/s/8kmdj8ar7ofrbbj/B07___09_1CorinthiansYORBSNN2DA.mp3?dl=1";
                break;
            case "1Corinthians10":
                audioUrl = "https://www.dropbox.com/s/d5i7kesnpmkvuyt/B07___10_1CorinthiansYORBSNN2DA.mp3?dl=1";
                break;
            case "1Corinthians11":
                audioUrl = "https://www.dropbox.com/s/krnp3p93yj2e8m2/B07___11_1CorinthiansYORBSNN2DA.mp3?dl=1";
                break;
            case "1Corinthians12":
                audioUrl = "https://www.dropbox.com/s/y1b2ea54ez6gpwd/B07___12_1CorinthiansYORBSNN2DA.mp3?dl=1";
                break;
            case "1Corinthians13":
                audioUrl = "https://www.dropbox.com/s/ek0s576ubphy31s/B07___13_1CorinthiansYORBSNN2DA.mp3?dl=1";
                break;
            case "1Corinthians14":
                audioUrl = "https://www.dropbox.com/s/94z2jjpf6813a9z/B07___14_1CorinthiansYORBSNN2DA.mp3?dl=1";
                break;
            case "1Corinthians15":
                audioUrl = "https://www.dropbox.com/s/dn07mmpp8f6vs54/B07___15_1CorinthiansYORBSNN2DA.mp3?dl=1";
                break;
            case "1Corinthians16":
                audioUrl = "https://www.dropbox.com/s/6mul4fdq1vxavy9/B07___16_1CorinthiansYORBSNN2DA.mp3?dl=1";
                break;
            //2Corinthians
            case "2Corinthians1":
                // 2Corinthians1 to 2Corinthians13 match indexes 149 to 161; for example,
                // 2Corinthians5 is index 149 + 4 = 153.
                audioUrl = "https://www.dropbox.com/s/83mmi9tkerntc7r/B08___01_2CorinthiansYORBSNN2DA.mp3?dl=1";
                break;
            case "2Corinthians2":
                audioUrl = "https://www.dropbox.com/s/6h556jsgv70q60w/B08___02_2CorinthiansYORBSNN2DA.mp3?dl=1";
                break;
            case "2Corinthians3":
                audioUrl = "https://www.dropbox.com/s/b2z798j09np16qz/B08___03_2CorinthiansYORBSNN2DA.mp3?dl=1";
                break;
            case "2Corinthians4":
                audioUrl = "https://www.dropbox.com/s/482k4430qaaneuj/B08___04_2CorinthiansYORBSNN2DA.mp3?dl=1";
                break;
            case "2Corinthians5":
                audioUrl = "https://www.dropbox.com/s/zsucpjq5zxl658x/B08___05_2CorinthiansYORBSNN2DA.mp3?dl=1";
                break;
            case "2Corinthians6":
                audioUrl = "https://www.dropbox.com/s/2tcimu2nysn15n8/B08___06_2CorinthiansYORBSNN2DA.mp3?dl=1";
                break;
            case "2Corinthians7":
                audioUrl = "https://www.dropbox.com/s/1vyr869n0ebz8vj/B08___07_2CorinthiansYORBSNN2DA.mp3?dl=1";
                break;
            case "2Corinthians8":
                audioUrl = "https://www.dropbox.com/s/m07znuggwy12y91/B08___08_2CorinthiansYORBSNN2DA.mp3?dl=1";
                break;
            case "2Corinthians9":
                audioUrl = "https://www.dropbox.com/s/b6wfy9x0l7xqi3l/B08___09_2CorinthiansYORBSNN2DA.mp3?dl=1";
                break;
            case "2Corinthians10":
                audioUrl = "https://www.dropbox.com/s/a13k3d2g9lq3kht/B08___10_2CorinthiansYORBSNN2DA.mp3?dl=1";
                break;
            case "2Corinthians11":
                audioUrl = "https://www.dropbox.com/s/4yd5dcps4bs4g4i/B08___11_2CorinthiansYORBSNN2DA.mp3?dl=1";
                break;
            case "2Corinthians12":
                audioUrl = "https://www.dropbox.com/s/lrqvpu6ua89kv0d/B08___12_2CorinthiansYORBSNN2DA.mp3?dl=1";
                break;
            case "2Corinthians13":
                audioUrl = "https://www.dropbox.com/s/6pdpma7ytmtxi7p/B08___13_2CorinthiansYORBSNN2DA.mp3?dl=1";
                break;
            //Galatians
            case "Galatians1":
                // Galatians1 to Galatians6 match indexes 162 to 167; Galatians7 returns "".
                audioUrl = "https://www.dropbox.com/s/inkht0dmbr68ree/B09___01_Galatians___YORBSNN2DA.mp3?dl=1";
                break;
            case "Galatians2":
                audioUrl = "https://www.dropbox.com/s/s2dnhe3tc4vpwss/B09___02_Galatians___YORBSNN2DA.mp3?dl=1";
                break;
            case "Galatians3":
                audioUrl = "https://www.dropbox.com/s/v2uc0nsolpnnas0/B09___03_Galatians___YORBSNN2DA.mp3?dl=1";
                break;
            case "Galatians4":
                audioUrl = "https://www.dropbox.com/s/38gvy4pbpmtp1vw/B09___04_Galatians___YORBSNN2DA.mp3?dl=1";
                break;
            case "Galatians5":
                audioUrl = "https://www.dropbox.com/s/23sfqjhqm4eqcpw/B09___05_Galatians___YORBSNN2DA.mp3?dl=1";
                break;
            case "Galatians6":
                audioUrl = "https://www.dropbox.com/s/046uu48sri5pwqp/B09___06_Galatians___YORBSNN2DA.mp3?dl=1";
                break;
            //Ephesian
            case "Ephesians1":
                // The keys are spelled Ephesians1 to Ephesians6, with the final s, and match
                // indexes 168 to 173.
                audioUrl = "https://www.dropbox.com/s/3b2y1up1sonr149/B10___01_Ephesians___YORBSNN2DA.mp3?dl=1";
                break;
            case "Ephesians2":
                audioUrl = "https://www.dropbox.com/s/kc36plc7hoy8wdj/B10___02_Ephesians___YORBSNN2DA.mp3?dl=1";
                break;
            case "Ephesians3":
                audioUrl = "https://www.dropbox.com/s/ku1dw6osohetoup/B10___03_Ephesians___YORBSNN2DA.mp3?dl=1";
                break;
            case "Ephesians4":
                audioUrl = "https://www.dropbox.com/s/aeupo319qsfab9v/B10___04_Ephesians___YORBSNN2DA.mp3?dl=1";
                break;
            case "Ephesians5":
                audioUrl = "https://www.dropbox.com/s/p3dzu11ihe3xn9y/B10___05_Ephesians___YORBSNN2DA.mp3?dl=1";
                break;
            case "Ephesians6":
                audioUrl = "https://www.dropbox.com/s/lr5w4hkr5af0gf0/B10___06_Ephesians___YORBSNN2DA.mp3?dl=1";
                break;
            //Philippians
            case "Philippians1":
                // Philippians1 to Philippians4 match indexes 174 to 177; Philippians5 returns "".
                audioUrl = "https://www.dropbox.com/s/twwpde7fwo1rk3o/B11___01_Philippians_YORBSNN2DA.mp3?dl=1";
                break;
            case "Philippians2":
                audioUrl = "https://www.dropbox.com/s/ela0r99yvky1zfx/B11___02_Philippians_YORBSNN2DA.mp3?dl=1";
                break;
            case "Philippians3":
                audioUrl = "https://www.dropbox.com/s/le2fl4btlw5oknx/B11___03_Philippians_YORBSNN2DA.mp3?dl=1";
                break;
            case "Philippians4":
                audioUrl = "https://www.dropbox.com/s/p8xkb6es3w9ltt1/B11___04_Philippians_YORBSNN2DA.mp3?dl=1";
                break;
            //Colossians
            case "Colossians1":
                // Colossians1 to Colossians4 match indexes 178 to 181.
                audioUrl = "https://www.dropbox.com/s/t8pxe9sxsiw1hkx/B12___01_Colossians__YORBSNN2DA.mp3?dl=1";
                break;
            case "Colossians2":
                audioUrl = "https://www.dropbox.com/s/ej5mj6cbyb7z20t/B12___02_Colossians__YORBSNN2DA.mp3?dl=1";
                break;
            case "Colossians3":
                audioUrl = "https://www.dropbox.com/s/29i5lc9vhcp54ja/B12___03_Colossians__YORBSNN2DA.mp3?dl=1";
                break;
            case "Colossians4":
                audioUrl = "https://www.dropbox.com/s/p4dj1z8lwnaoohz/B12___04_Colossians__YORBSNN2DA.mp3?dl=1";
                break;
            //1Thessalonians
            case "1Thess1":
                // Keys here use the short form 1Thess, as in 1Thess4, taken from the file name
                // field. A full-name key such as 1Thessalonians4 has no case and returns "". They
                // match indexes 182 to 186.
                audioUrl = "https://www.dropbox.com/s/ae1azk49622zygo/B13___01_1Thess______YORBSNN2DA.mp3?dl=1";
                break;
            case "1Thess2":
                audioUrl = "https://www.dropbox.com/s/xr7xe8i9fiimpn9/B13___02_1Thess______YORBSNN2DA.mp3?dl=1";
                break;
            case "1Thess3":
                audioUrl = "https://www.dropbox.com/s/2cznwbr98q6lfdi/B13___03_1Thess______YORBSNN2DA.mp3?dl=1";
                break;
            case "1Thess4":
                audioUrl = "https://www.dropbox.com/s/eann1b4z0m8t3q6/B13___04_1Thess______YORBSNN2DA.mp3?dl=1";
                break;
            case "1Thess5":
                audioUrl = "https://www.dropbox.com/s/kd0vmwbmk4idcfi/B13___05_1Thess______YORBSNN2DA.mp3?dl=1";
                break;
            //2Thessalonians
            case "2Thess1":
                // 2Thess1 to 2Thess3 match indexes 187 to 189 and use the same short form as the
                // keys above.
                audioUrl = "https://www.dropbox.com/s/7kizjuqcw7aziol/B14___01_2Thess______YORBSNN2DA.mp3?dl=1";
                break;
            case "2Thess2":
                audioUrl = "https://www.dropbox.com/s/3d8gyir2dgwe2xp/B14___02_2Thess______YORBSNN2DA.mp3?dl=1";
                break;
            case "2Thess3":
                audioUrl = "https://www.dropbox.com/s/btj2w8y6z879v2z/B14___03_2Thess______YORBSNN2DA.mp3?dl=1";
                break;
            //1Timothy
            case "1Timothy1":
                // 1Timothy1 to 1Timothy6 match indexes 190 to 195.
                audioUrl = "https://www.dropbox.com/s/gsch8a5w97cu7xy/B15___01_1Timothy____YORBSNN2DA.mp3?dl=1";
                break;
            case "1Timothy2":
                audioUrl = "https://www.dropbox.com/s/hkmvd5rdwuf8dyo/B15___02_1Timothy____YORBSNN2DA.mp3?dl=1";
                break;
            case "1Timothy3":
                audioUrl = "https://www.dropbox.com/s/klajdgrv3ihhq12/B15___03_1Timothy____YORBSNN2DA.mp3?dl=1";
                break;
            case "1Timothy4":
                audioUrl = "https://www.dropbox.com/s/ixzwlujm55py1lf/B15___04_1Timothy____YORBSNN2DA.mp3?dl=1";
                break;
            case "1Timothy5":
                audioUrl = "https://www.dropbox.com/s/pdip6qwgztfmo63/B15___05_1Timothy____YORBSNN2DA.mp3?dl=1";
                break;
            case "1Timothy6":
                audioUrl = "https://www.dropbox.com/s/sh93rp4uqxc3nhl/B15___06_1Timothy____YORBSNN2DA.mp3?dl=1";
                break;
            //2Timothy
            case "2Timothy1":
                // 2Timothy1 to 2Timothy4 match indexes 196 to 199.
                audioUrl = "https://www.dropbox.com/s/f95v9zcv2rrlhon/B16___01_2Timothy____YORBSNN2DA.mp3?dl=1";
                break;
            case "2Timothy2":
                audioUrl = "https://www.dropbox.com/s/ufu4nw5zxkx88fg/B16___02_2Timothy____YORBSNN2DA.mp3?dl=1";
                break;
            case "2Timothy3":
                audioUrl = "https://www.dropbox.com/s/6qud3plwrow1mem/B16___03_2Timothy____YORBSNN2DA.mp3?dl=1";
                break;
            case "2Timothy4":
                audioUrl = "https://www.dropbox.com/s/afdfba1ynna10u1/B16___04_2Timothy____YORBSNN2DA.mp3?dl=1";
                break;
            //Titus
            case "Titus1":
                // Titus1 to Titus3 match indexes 200 to 202.
                audioUrl = "https://www.dropbox.com/s/6xk0ib6ul7nxl6v/B17___01_Titus_______YORBSNN2DA.mp3?dl=1";
                break;
            case "Titus2":
                audioUrl = "https://www.dropbox.com/s/zfsjdoqi1oibo53/B17___02_Titus_______YORBSNN2DA.mp3?dl=1";
                break;
            case "Titus3":
                audioUrl = "https://www.dropbox.com/s/afvedaveetmqzxg/B17___03_Titus_______YORBSNN2DA.mp3?dl=1";
                break;
            //Philemon
            case "Philemon1":
                // Philemon has a single case, Philemon1, at index 203. The key still needs the
                // chapter number, so "Philemon" alone returns "".
                audioUrl = "https://www.dropbox.com/s/hriby5lq9u27255/B18___01_Philemon____YORBSNN2DA.mp3?dl=1";
                break;
            //Hebrews
            case "Hebrews1":
                // Hebrews1 to Hebrews13 match indexes 204 to 216; for example, Hebrews11 is index
                // 204 + 10 = 214.
                audioUrl = "https://www.dropbox.com/s/ho4nt2rc0ujxgdt/B19___01_Hebrews_____YORBSNN2DA.mp3?dl=1";
                break;
            case "Hebrews2":
                audioUrl = "https://www.dropbox.com/s/i2lj31r2i2159i3/B19___02_Hebrews_____YORBSNN2DA.mp3?dl=1";
                break;
            case "Hebrews3":
                audioUrl = "https://www.dropbox.com/s/svcgcdy6iqkqyd0/B19___03_Hebrews_____YORBSNN2DA.mp3?dl=1";
                break;
            case "Hebrews4":
                audioUrl = "https://www.dropbox.com/s/7auyl1k3n4vxgob/B19___04_Hebrews_____YORBSNN2DA.mp3?dl=1";
                break;
            case "Hebrews5":
                audioUrl = "https://www.dropbox.com/s/h0k7xbecwnd9d95/B19___05_Hebrews_____YORBSNN2DA.mp3?dl=1";
                break;
            case "Hebrews6":
                audioUrl = "https://www.dropbox.com/s/qujijowlwvrd5n3/B19___06_Hebrews_____YORBSNN2DA.mp3?dl=1";
                break;
            case "Hebrews7":
                audioUrl = "https://www.dropbox.com/s/0yymbo5h7kckkfk/B19___07_Hebrews_____YORBSNN2DA.mp3?dl=1";
                break;
            case "Hebrews8":
                audioUrl = "https://www.dropbox.com/s/lj9vo4pu4gl7zim/B19___08_Hebrews_____YORBSNN2DA.mp3?dl=1";
                break;
            case "Hebrews9":
                audioUrl = "https://www.dropbox.com/s/00a756wz7y7pkuy/B19___09_Hebrews_____YORBSNN2DA.mp3?dl=1";
                break;
            case "Hebrews10":
                audioUrl = "https://www.dropbox.com/s/w4746ah1ltz041n/B19___10_Hebrews_____YORBSNN2DA.mp3?dl=1";
                break;
            case "Hebrews11":
                audioUrl = "https://www.dropbox.com/s/bjoq3ilnjw3nx19/B19___11_Hebrews_____YORBSNN2DA.mp3?dl=1";
                break;
            case "Hebrews12":
                audioUrl = "https://www.dropbox.com/s/onho3dtb0rk8z1z/B19___12_Hebrews_____YORBSNN2DA.mp3?dl=1";
                break;
            case "Hebrews13":
                audioUrl = "https://www.dropbox.com/s/luq0tel9vi1x55t/B19___13_Hebrews_____YORBSNN2DA.mp3?dl=1";
                break;
            //James
            case "James1":
                // James1 to James5 match indexes 217 to 221.
                audioUrl = "https://www.dropbox.com/s/5er5ijuxvqx9d5m/B20___01_James_______YORBSNN2DA.mp3?dl=1";
                break;
            case "James2":
                audioUrl = "https://www.dropbox.com/s/17r2fyijncehz33/B20___02_James_______YORBSNN2DA.mp3?dl=1";
                break;
            case "James3":
                audioUrl = "https://www.dropbox.com/s/deh9ilxxf56adcs/B20___03_James_______YORBSNN2DA.mp3?dl=1";
                break;
            case "James4":
                audioUrl = "https://www.dropbox.com/s/wyy4urg7svlpdrz/B20___04_James_______YORBSNN2DA.mp3?dl=1";
                break;
            case "James5":
                audioUrl = "https://www.dropbox.com/s/6qrkxfgiso689tx/B20___05_James_______YORBSNN2DA.mp3?dl=1";
                break;
            //1Peter
            case "1Peter1":
                // 1Peter1 to 1Peter5 match indexes 222 to 226.
                audioUrl = "https://www.dropbox.com/s/aco3i0rw6k2r751/B21___01_1Peter______YORBSNN2DA.mp3?dl=1";
                break;
            case "1Peter2":
                audioUrl = "https://www.dropbox.com/s/lqrs6ih7adt65yq/B21___02_1Peter______YORBSNN2DA.mp3?dl=1";
                break;
            case "1Peter3":
                audioUrl = "https://www.dropbox.com/s/jtumoyk2x9i6snp/B21___03_1Peter______YORBSNN2DA.mp3?dl=1";
                break;
            case "1Peter4":
                audioUrl = "https://www.dropbox.com/s/uwvx24s4olgqg5a/B21___04_1Peter______YORBSNN2DA.mp3?dl=1";
                break;
            case "1Peter5":
                audioUrl = "https://www.dropbox.com/s/vxjf17kb21ejazj/B21___05_1Peter______YORBSNN2DA.mp3?dl=1";
                break;
            //2Peter
            case "2Peter1":
                // 2Peter1 to 2Peter3 match indexes 227 to 229.
                audioUrl = "https://www.dropbox.com/s/m74apfngvef93jo/B22___01_2Peter______YORBSNN2DA.mp3?dl=1";
                break;
            case "2Peter2":
                audioUrl = "https://www.dropbox.com/s/onuuqsfbi4jq71t/B22___02_2Peter______YORBSNN2DA.mp3?dl=1";
                break;
            case "2Peter3":
                audioUrl = "https://www.dropbox.com/s/7lv616gsxhjowi8/B22___03_2Peter______YORBSNN2DA.mp3?dl=1";
                break;
            //1John
            case "1John1":
                // 1John1 to 1John5 match indexes 230 to 234. They differ from the Gospel's John
                // keys only by the leading digit.
                audioUrl = "https://www.dropbox.com/s/hku6fyq5h0n64r5/B23___01_1John_______YORBSNN2DA.mp3?dl=1";
                break;
            case "1John2":
                audioUrl = "https://www.dropbox.com/s/b5381ce6fpu1zuw/B23___02_1John_______YORBSNN2DA.mp3?dl=1";
                break;
            case "1John3":
                audioUrl = "https://www.dropbox.com/s/ifsr1ltr57j5j1h/B23___03_1John_______YORBSNN2DA.mp3?dl=1";
                break;
            case "1John4":
                audioUrl = "https://www.dropbox.com/s/7nb1536ay822p9b/B23___04_1John_______YORBSNN2DA.mp3?dl=1";
                break;
            case "1John5":
                audioUrl = "https://www.dropbox.com/s/whj0yfotl9n9rgo/B23___05_1John_______YORBSNN2DA.mp3?dl=1";
                break;
            //2John
            case "2John1":
                // 2John has one case, 2John1, at index 235.
                audioUrl = "https://www.dropbox.com/s/3ss8lvht6l3z7gk/B24___01_2John_______YORBSNN2DA.mp3?dl=1";
                break;
            //3John
            case "3John1":
                // 3John has one case, 3John1, at index 236.
                audioUrl = "https://www.dropbox.com/s/tfuo9uelm8me6c1/B25___01_3John_______YORBSNN2DA.mp3?dl=1";
                break;
            //Jude
            case "Jude1":
                // Jude has one case, Jude1, at index 237.
                audioUrl = "https://www.dropbox.com/s/52ha186z7ewfito/B26___01_Jude________YORBSNN2DA.mp3?dl=1";
                break;
            //Revelation
            case "Revelation1":
                // Revelation1 to Revelation22 match the last indexes, 238 to 259. Revelation22 is
                // the URL the download loop fetches last.
                audioUrl = "https://www.dropbox.com/s/xcnsi1w52w4o47g/B27___01_Revelation__YORBSNN2DA.mp3?dl=1";
                break;
            case "Revelation2":
                audioUrl = "https://www.dropbox.com/s/1dq3jig4eby4jn5/B27___02_Revelation__YORBSNN2DA.mp3?dl=1";
                break;
            case "Revelation3":
                audioUrl = "https://www.dropbox.com/s/wht10veuqzbfp9b/B27___03_Revelation__YORBSNN2DA.mp3?dl=1";
                break;
            case "Revelation4":
                audioUrl = "https://www.dropbox.com/s/gw7wcrdu18z53gp/B27___04_Revelation__YORBSNN2DA.mp3?dl=1";
                break;
            case "Revelation5":
                audioUrl = "https://www.dropbox.com/s/a1jodg9731anc2h/B27___05_Revelation__YORBSNN2DA.mp3?dl=1";
                break;
            case "Revelation6":
                audioUrl = "https://www.dropbox.com/s/95clpl265qsqtoj/B27___06_Revelation__YORBSNN2DA.mp3?dl=1";
                break;
            case "Revelation7":
                audioUrl = "https://www.dropbox.com/s/h8pxe0fllor0wty/B27___07_Revelation__YORBSNN2DA.mp3?dl=1";
                break;
            case "Revelation8":
                audioUrl = "https://www.dropbox.com/s/1r5l7fcki13woip/B27___08_Revelation__YORBSNN2DA.mp3?dl=1";
                break;
            case "Revelation9":
                audioUrl = "https://www.dropbox.com/s/81rk3krix09ydae/B27___09_Revelation__YORBSNN2DA.mp3?dl=1";
                break;
            case "Revelation10":
                audioUrl = "https://www.dropbox.com/s/lxjq8874drdp7hn/B27___10_Revelation__YORBSNN2DA.mp3?dl=1";
                break;
            case "Revelation11":
                audioUrl = "https://www.dropbox.com/s/w667rvc2nfaw8s5/B27___11_Revelation__YORBSNN2DA.mp3?dl=1";
                break;
            case "Revelation12":
                audioUrl = "https://www.dropbox.com/s/yiv6qdncddlwho6/B27___12_Revelation__YORBSNN2DA.mp3?dl=1";
                break;
            case "Revelation13":
                audioUrl = "https://www.dropbox.com/s/iqn17ec5ddm38u2/B27___13_Revelation__YORBSNN2DA.mp3?dl=1";
                break;
            case "Revelation14":
                audioUrl = "https://www.dropbox.com/s/yeqru16gtdejynv/B27___14_Revelation__YORBSNN2DA.mp3?dl=1";
                break;
            case "Revelation15":
                audioUrl = "https://www.dropbox.com/s/b7jg6ah0lfgyjuy/B27___15_Revelation__YORBSNN2DA.mp3?dl=1";
                break;
            case "Revelation16":
                audioUrl = "https://www.dropbox.com/s/zfzxorkpsjcd1fo/B27___16_Revelation__YORBSNN2DA.mp3?dl=1";
                break;
            case "Revelation17":
                audioUrl = "https://www.dropbox.com/s/b2e1a5rw53fues5/B27___17_Revelation__YORBSNN2DA.mp3?dl=1";
                break;
            case "Revelation18":
                audioUrl = "https://www.dropbox.com/s/ds6z5ety8e9x0nk/B27___18_Revelation__YORBSNN2DA.mp3?dl=1";
                break;
            case "Revelation19":
                audioUrl = "https://www.dropbox.com/s/5zp9k746bo8i13y/B27___19_Revelation__YORBSNN2DA.mp3?dl=1";
                break;
            case "Revelation20":
                audioUrl = "https://www.dropbox.com/s/o7i2byuki7uyxno/B27___20_Revelation__YORBSNN2DA.mp3?dl=1";
                break;
            case "Revelation21":
                audioUrl = "https://www.dropbox.com/s/mprhjwr74q3frcl/B27___21_Revelation__YORBSNN2DA.mp3?dl=1";
                break;
            case "Revelation22":
                audioUrl = "https://www.dropbox.com/s/j8o46c95wod2qrj/B27___22_Revelation__YORBSNN2DA.mp3?dl=1";
                break;
            // Any key not listed, such as an unknown book name or a chapter number past a book's
            // end, lands here and leaves audioUrl as "".
            default:
                break;
        }
        // The result is either one of the listed URLs or "", never null.
        return audioUrl;
    }
}
