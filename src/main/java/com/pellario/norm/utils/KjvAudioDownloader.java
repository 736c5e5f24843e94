/*
 * Builds one AsyncTask per download call: onPreExecute shows a horizontal progress dialog,
 * doInBackground walks every book and chapter on a worker thread and fetches each missing file,
 * and each publishProgress call reaches onProgressUpdate on the UI thread to refresh the dialog
 * and the preference summary. The dialog and the target directory are static fields shared by the
 * task's callbacks and getProgressPercent. The drama flag only changes which table the URLs come
 * from; keys, file names and progress are the same for both.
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
 * Downloads the 1,189 KJV chapter files (FallbackAudioUrls) into a directory, in the way of the
 * other chapter downloaders: one file at a time, files already there skipped, the progress in a
 * dialog and the overall percent in the AudioPrefs download summary. AsanteUrlBuilder runs the
 * same download over the KJV drama table.
 */
public class KjvAudioDownloader {

    /**
     * Refers to the most recently started run; every download call replaces it.
     */
    public static AsyncTask<String, Integer, String> downloadTask;
    static ProgressDialog progressDialog;
    /**
     * Set on the worker thread when a run starts and read by getProgressPercent on the UI thread;
     * until a run sets it, the percent stays 0.
     */
    static File audioDirectory;

    public static void downloadAudio(final String directory, final Context context) {
        download(directory, context, false);
    }

    /**
     * drama picks AsanteUrlBuilder.getAudioUrl over FallbackAudioUrls.getUrl for the same chapter
     * keys.
     */
    static void download(final String directory, final Context context, final boolean drama) {
        downloadTask = new AsyncTask<String, Integer, String>() {

            @Override
            protected void onPreExecute() {
                // Runs on the UI thread before doInBackground starts. Back may close the dialog,
                // but a touch outside it does not.
                progressDialog = new ProgressDialog(context);
                progressDialog.setMessage("Installing speech data. Just a moment...");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(true);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }

            @Override
            protected String doInBackground(String... params) {
                audioDirectory = new File(directory);
                if (!audioDirectory.exists()) {
                    audioDirectory.mkdirs();
                }
                // The first exception ends the run; files already written stay and are skipped
                // by the next run.
                try {
                    // Counts every chapter visited, downloaded or skipped, so it is the chapter's
                    // 0-based place in the Bible; chapter 1 of book 1 gets chapterCounts[0].
                    int chapterIndex = 0;
                    // isCancelled is checked in both loops, so a cancel takes effect at the next
                    // chapter; a file already being read is finished first.
                    for (int book = 0; book < BookNames.names.length && !isCancelled(); book++) {
                        for (int chapter = 1; chapter <= FallbackAudioUrls.chapterCounts[book] && !isCancelled(); chapter++) {
                            String key = FallbackAudioUrls.bookKey(book) + chapter;
                            String fileUrl = drama ? AsanteUrlBuilder.getAudioUrl(key) : FallbackAudioUrls.getUrl(key);
                            // The name BibleVerseUtils.extractVerseLink derives for formats 2 and 4.
                            String fileName = fileUrl.substring(fileUrl.indexOf(book < 39 ? "/A" : "/B") + 1, fileUrl.indexOf("?"));

                            // Only the file's existence is checked, so any file under the final
                            // name counts as done.
                            if (!new File(directory + "/" + fileName).exists()) {
                                URL url = new URL(fileUrl);
                                // This first connection only supplies the content length; the
                                // bytes come from the second request made by url.openStream.
                                URLConnection connection = url.openConnection();
                                connection.connect();
                                int fileLength = connection.getContentLength();

                                InputStream input = new BufferedInputStream(url.openStream());
                                // Bytes go to a ".part" file first, so a run that stops midway
                                // never leaves a file under the final name that the existence
                                // check would skip.
                                File partFile = new File(directory + "/" + fileName + ".part");
                                OutputStream output = new FileOutputStream(partFile);
                                byte data[] = new byte[1024];
                                long total = 0;
                                int count;
                                while ((count = input.read(data)) != -1) {
                                    total += count;
                                    // Percent of the current file, in long arithmetic: 512000 of
                                    // 1024000 bytes gives 50.
                                    publishProgress((int) (total * 100 / fileLength), book, chapter, chapterIndex);
                                    output.write(data, 0, count);
                                }
                                output.flush();
                                output.close();
                                input.close();
                                // Renamed only when the length was unknown (-1) or every byte
                                // arrived; otherwise the final name stays missing and the next run
                                // fetches the file again.
                                if (fileLength < 0 || total == fileLength) {
                                    partFile.renameTo(new File(directory + "/" + fileName));
                                }
                            }
                            chapterIndex++;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            // values: the current file's percent, its book, chapter and position in the Bible.
            @Override
            protected void onProgressUpdate(Integer... values) {
                // values[0] drives the bar; values[3] + 1 shows the position 1-based, so index 0
                // reads "1 of 1,189".
                progressDialog.setProgress(values[0]);
                progressDialog.setMessage(Html.fromHtml("Installing <b>" + BookNames.names[values[1]] + " " + values[2] + "</b>, which is "
                        + (values[3] + 1) + " of 1,189 chapters. Just a moment..."));
                // The summary changes only while AudioPrefs.downloadPreference is set.
                if (AudioPrefs.downloadPreference != null) {
                    AudioPrefs.downloadPreference.setSummary(getProgressPercent() + "% " + context.getResources().getString(R.string.completed));
                }
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                // Refreshes the summary with the count of files present at the moment of
                // cancelling.
                if (AudioPrefs.downloadPreference != null) {
                    AudioPrefs.downloadPreference.setSummary(getProgressPercent() + "% " + context.getResources().getString(R.string.completed));
                }
            }

            @Override
            protected void onPostExecute(String result) {
                // Any exception from dismiss is printed and ignored, so the end of the run never
                // throws here.
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // From API 11 on, the thread-pool executor lets this run beside other AsyncTasks instead
        // of queuing behind them; older versions use execute, whose "" argument doInBackground
        // does not read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            downloadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            downloadTask.execute("");
        }
    }

    /**
     * Files in the folder times 100 over 1,189, capped at 100.
     */
    private static int getProgressPercent() {
        // Integer division over the entries in the folder: 595 entries give 59500 / 1189 = 50. The
        // cap holds the result at 100 when the folder has more entries than chapters.
        int progress = 0;
        if (audioDirectory != null && audioDirectory.exists()) {
            progress = audioDirectory.listFiles().length * 100 / 1189;
        }
        return progress > 100 ? 100 : progress;
    }
}
