/*
 * Downloads 1,189 chapter recordings, one for each index of a fixed address table, into a local
 * directory on a background thread, and reports progress in a horizontal dialog and in a
 * preference summary. installSpeechData builds one AsyncTask. Its onPreExecute shows the dialog.
 * Its doInBackground walks indices 0 to 1188 through getUrlForIndex, streams each file not yet
 * present into a ".part" file and gives that file its final name once it is complete. Progress
 * callbacks update the dialog and summary, onCancelled refreshes the summary, and onPostExecute
 * dismisses the dialog. Static fields hold the latest task, its dialog and the target directory;
 * getInstallPercent counts the entries in that directory to produce a percentage, and getAudioUrl
 * turns a book-and-chapter key into an index of the same table.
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
 * Downloads the chapter audio files into a directory, showing the progress in a dialog.
 */

public class SpeechDataInstaller {

    /**
     * Holds the task from the most recent installSpeechData call. Each call overwrites it, so an
     * earlier task that is still running can no longer be reached through this field. The field is
     * assigned before execution starts, so UI-thread code can read it as soon as installSpeechData
     * returns.
     */
    public static AsyncTask<String, Integer, String> installTask;

    // Progress Dialog
    static ProgressDialog progressDialog;
    /**
     * Set on the worker thread at the start of each run, after the directory has been created, and
     * read by getInstallPercent. It stays null until a run reaches that point, and
     * getInstallPercent then reports 0.
     */
    static File speechDir;

    /**
     * Must be called on the UI thread. onPreExecute runs on the thread that calls execute, and
     * both execute and the dialog it shows require the UI thread. context must be able to host a
     * window, such as an Activity, because a ProgressDialog is built and shown from it. directory
     * is used as a File to create and also as a string prefix joined with "/" and each file name,
     * so both uses must name the same place.
     */
    public static void installSpeechData(final String directory, final Context context) {

        // The anonymous task keeps its per-run state in its own fields. The dialog and the
        // directory go into the static fields so that getInstallPercent and later calls can reach
        // them. The Integer progress type carries one percentage per publishProgress call. The
        // String result is null on every path.
        installTask = new AsyncTask<String, Integer, String>() {

            // Index of the chapter being handled. The worker thread writes it in the loop, and
            // updateProgress reads it on the UI thread and adds 1 to show a 1-based count: while
            // index 0 downloads, the dialog reads "1 of 1,189", and while index 1188 downloads it
            // reads "1189 of 1,189".
            int chapterIndex = 0;
            // Display form of the current file's base name, for example "matthew 01". It stays ""
            // until the first parse succeeds, and updateProgress uses that empty value to choose
            // the plain message without a name.
            String chapterName = "";

            // Runs on the worker thread through doInBackground and ignores its string arguments.
            // It creates the directory, then visits every index in order and skips files that
            // already exist under their final name. A rerun after a cancel or an error therefore
            // resumes after the last finished file. It returns null on every path, and that null
            // is what onPostExecute receives.
            protected String downloadChapters(String... strings) {

                // Both values are reassigned on each pass: downloadUrl from getUrlForIndex, and
                // fileName from downloadUrl. They are declared outside the loop, so fileName keeps
                // its value from one pass to the next until it is overwritten.
                String downloadUrl = "", fileName = "";
                // One buffer is created before the loop and serves the whole run. It rebuilds the
                // display name from the parts of each file's base name.
                StringBuffer s = new StringBuffer();

                // create the target directory if needed
                File direct = new File(directory);
                // mkdirs also creates any missing parent directories. If creation fails, the first
                // FileOutputStream below throws, and the outer catch ends the run before any file
                // is written.
                if (!direct.exists())
                    direct.mkdirs();

                // Assigned before any download starts, so the summary updates in updateProgress
                // and onCancelled count the files of this run's directory rather than a directory
                // from an earlier call.
                speechDir = direct;

                // A single try wraps the whole loop, so an exception from any chapter ends the
                // remaining chapters as well. Examples are an unreachable address, a dropped
                // connection or a full disk. Files already renamed stay on disk, and the next run
                // skips them because their final names exist.
                try {
                    // total number of chapters
                    int numberOfChapters = 1189;

                    // start iterating the files
                    chapterIndex = 0;
                    // Indices run from 0 to 1188, one per case of getUrlForIndex. The loop ends
                    // when chapterIndex reaches 1189 or the task is cancelled.
                    while (chapterIndex < numberOfChapters && !isCancelled()) {
                        // Index order follows the file names: Matthew starts at 0 and Revelation
                        // ends at 259, then Genesis starts at 260 and Malachi ends at 1188. Each
                        // index from 0 to 1188 has a case in getUrlForIndex, which getAudioUrl
                        // also reads, so playback derives the same file names.
                        downloadUrl = getUrlForIndex(chapterIndex);

                        // indexOf(".com/s") finds the dot before "com", so +1 starts the substring
                        // at "com/s/". For an address whose path is "/s/<share
                        // segment>/matthew_01.mp3?dl=1", the substring is "com/s/<share
                        // segment>/matthew_01.mp3". The slashes are removed below.
                        if (downloadUrl.contains(".com/s")) {
                            // The end bound is the first "?", so the "dl=1" query never enters the
                            // file name and the stored name ends in ".mp3".
                            fileName = downloadUrl.substring(downloadUrl.indexOf(".com/s") + 1, downloadUrl.indexOf("?"));
                        }

                        // Removing every "/" flattens the path into one name, so the file goes
                        // straight into directory instead of into nested folders. "com/s/<share
                        // segment>/matthew_01.mp3" becomes "coms<share segment>matthew_01.mp3".
                        // Any code that looks these files up must build the name from the same
                        // address in the same way. replaceAll takes a regex, but "/" has no
                        // special meaning in one.
                        if (fileName.contains("/"))
                            fileName = fileName.replaceAll("/", "");

                        // get the chapter name
                        try {
                            // +23 skips the 7 characters of ".com/s/", then a 15-character share
                            // segment and its trailing slash, and lands on the first letter of the
                            // mp3 base name. The end is the ".mp3" extension, so
                            // ".../matthew_01.mp3?dl=1" gives "matthew_01". A segment of another
                            // length would move the start point. An out-of-range substring throws,
                            // and the catch below absorbs it.
                            chapterName = downloadUrl.substring(downloadUrl.indexOf(".com/s") + 23, downloadUrl.indexOf(".mp3"));
                            // Splitting on "_" turns "matthew_01" into ["matthew", "01"] and
                            // "1_corinthians_01" into ["1", "corinthians", "01"].
                            // "song_of_songs_03" gives four words.
                            String chapterNames[] = chapterName.split("_");
                            // Empties the shared buffer first. Without this, each display name
                            // would carry the words of every earlier chapter in the run.
                            s.setLength(0);
                            // Appends each word followed by one space. The space left after the
                            // last word is removed by the trim() below.
                            for (String chapter_names : chapterNames) {
                                s.append(chapter_names);
                                s.append(" ");
                            }
                            // "matthew_01" becomes "matthew 01", and a suffixed name keeps its
                            // suffix, so "luke_15b" becomes "luke 15b". The text stays lowercase
                            // because it is copied straight from the file name.
                            chapterName = s.toString().trim();
                        } catch (Exception e) {
                            // A parse failure only loses the display name. chapterName keeps what
                            // it held before, either the previous chapter's name or "", and the
                            // download itself continues.
                            e.printStackTrace();
                        }

                        // open a URL connection and save file
                        if (!new File(directory + "/" + fileName).exists()) {
                            // Holds the byte count of the latest read, or -1 at end of stream,
                            // which ends the copy loop.
                            int count;
                            // Only reached for files that are missing under their final name. An
                            // existing file costs no network traffic, which is what lets a second
                            // run finish quickly after the first.
                            URL url = new URL(downloadUrl);
                            // This connection is used only to read the length header.
                            // url.openStream() below opens a second connection for the body, so
                            // each missing file costs two requests.
                            URLConnection connection = url.openConnection();
                            // connect() sends the request so that getContentLength has headers to
                            // read. getContentLength gives -1 when the server sends no length. A
                            // network failure here throws, and the outer catch ends the whole run.
                            connection.connect();
                            // getting file length
                            int lengthOfFile = connection.getContentLength();
                            // download through input stream and write to output stream
                            InputStream input = new BufferedInputStream(url.openStream());
                            // Bytes go to a ".part" file first and take the final name only once
                            // the whole file has arrived.
                            File partFile = new File(directory + "/" + fileName + ".part");
                            // FileOutputStream truncates any ".part" file left by an earlier
                            // interrupted run, so a partial download starts again from zero
                            // instead of resuming.
                            OutputStream output = new FileOutputStream(partFile);
                            // Reads up to 1,024 bytes at a time. Every read publishes one progress
                            // value, so a 2,048,000-byte file produces at least 2,000 updates.
                            byte data[] = new byte[1024];
                            // total is a long so that total * 100 below is computed in 64 bits.
                            // With an int, the product would overflow once total passed 21,474,836
                            // bytes, about 21 MB.
                            long total = 0;

                            // Only the outer loop checks isCancelled, between files. A cancel
                            // request takes effect once the current file has been written and
                            // renamed.
                            while ((count = input.read(data)) != -1) {
                                // Running byte count. It feeds the per-file percentage, and after
                                // the loop it is compared with lengthOfFile. With lengthOfFile
                                // 2,000,000 and 500,000 bytes read, the published value is 500,000
                                // * 100 / 2,000,000 = 25, so the bar refills from 0 for every
                                // chapter.
                                total += count;
                                // publishing the progress....
                                publishProgress(new Integer[]{(int) ((total * 100) / lengthOfFile)});

                                // Writes only count bytes, because a read can fill less than the
                                // 1,024-byte buffer, most often on the last read.
                                output.write(data, 0, count);
                            }

                            // flush output
                            output.flush();
                            // closing streams
                            output.close();
                            // Both streams are closed before the rename decision below, so the
                            // ".part" file is fully flushed and no longer open when it takes its
                            // final name or is deleted.
                            input.close();
                            // A short file gets no final name, so the next run fetches it again.
                            if (lengthOfFile < 0 || total == lengthOfFile)
                                partFile.renameTo(new File(directory + "/" + fileName));
                            else
                                partFile.delete();
                        }

                        // Advanced only after the file has been downloaded or found already
                        // present. An exception skips this line and leaves the loop, so
                        // chapterIndex then still holds the index that failed.
                        chapterIndex++;
                    }
                } catch (Exception e) {
                    // The error is only printed, and the task then returns normally. onPostExecute
                    // dismisses the dialog exactly as after a full run, and the entries on disk,
                    // counted by getInstallPercent, are what show how far the run got.
                    e.printStackTrace();
                }

                // The result carries no information; the outcome is the set of files on disk.
                return null;
            }

            // progress part
            protected void updateProgress(Integer... progress) {
                // set the current progress to the dialog
                progressDialog.setProgress(progress[0]);
                // progress[0], set on the bar just above, is the percentage of the current file.
                // The message tracks the overall count. Once a name has been parsed, Html.fromHtml
                // renders it in bold, for example "Installing matthew 01, which is 1 of 1,189
                // chapters. Just a moment...". Before that, or if the first parse fails, the plain
                // count is shown.
                if (!chapterName.equals(""))
                    progressDialog.setMessage(Html.fromHtml("Installing <b>" + chapterName + "</b>, which is " + (chapterIndex + 1) + " of 1,189 chapters. Just a moment..."));
                else
                    progressDialog.setMessage("Installing " + (chapterIndex + 1) + " of 1,189 chapters. Just a moment...");
                // The summary is refreshed only when AudioPrefs.downloadPreference is non-null.
                // getInstallPercent lists the directory on every call, so the summary moves
                // whenever a new entry appears there, a ".part" file included, and each chunk read
                // triggers one listing.
                if (AudioPrefs.downloadPreference != null)
                    AudioPrefs.downloadPreference.setSummary(getInstallPercent() + "% " +
                            context.getResources().getString(R.string.completed));
            }

            // After cancel(), AsyncTask runs onCancelled on the UI thread instead of
            // onPostExecute. This path refreshes the summary but leaves progressDialog as it is.
            @Override
            protected void onCancelled() {
                super.onCancelled();
                // Uses the same null guard and text as updateProgress. The percentage reflects
                // whatever the directory holds once the worker has stopped.
                if (AudioPrefs.downloadPreference != null)
                    AudioPrefs.downloadPreference.setSummary(getInstallPercent() + "% " +
                            context.getResources().getString(R.string.completed));
            }

            // post execute
            protected void dismissDialog(String result) {
                // Reached only from onPostExecute. The result goes to the base implementation,
                // then the static dialog is dismissed. That dialog is the one this task's
                // onPreExecute created, unless a later installSpeechData call has replaced it.
                super.onPostExecute(result);
                // dismiss the progress dialog
                progressDialog.dismiss();
            }

            // AsyncTask calls this on the UI thread for each publishProgress from the worker. It
            // forwards the values to updateProgress, which reads only the first element.
            @Override
            protected void onProgressUpdate(Integer[] values) {
                // The values array always holds exactly one percentage, because downloadChapters
                // passes a one-element array.
                updateProgress(values);
            }

            // Runs on the calling thread before doInBackground starts, so the dialog exists before
            // the first progress update touches it.
            @Override
            protected void onPreExecute() {
                // Each run creates a new dialog and replaces the static reference. A previous
                // dialog that is still showing can no longer be reached from here.
                progressDialog = new ProgressDialog(context);
                // This text stays until the first progress update replaces it with the per-chapter
                // message.
                progressDialog.setMessage("Installing speech data. Just a moment...");
                // Horizontal style shows the bar that setProgress drives. Its default scale of 0
                // to 100 matches the percentages the worker publishes.
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                // The Back key can close the dialog. No cancel listener is set here, so closing it
                // does not stop installTask, and the download continues without a dialog.
                progressDialog.setCancelable(true);
                // Touches outside the dialog do not close it, unlike the Back key allowed above.
                progressDialog.setCanceledOnTouchOutside(false);
                // Showing the dialog needs the UI thread, which onPreExecute runs on when execute
                // is called from it.
                progressDialog.show();
            }


            // Runs on a pool thread. Everything that touches views stays in the UI callbacks
            // around it.
            @Override
            protected String doInBackground(String... strings) {
                // The strings passed at execution, an empty array or "", reach downloadChapters
                // unused.
                return downloadChapters(strings);
            }

            // Not called after cancel(); onCancelled runs instead in that case.
            @Override
            protected void onPostExecute(String result) {
                // Delegates to dismissDialog so the same dismiss logic sits in one place.
                dismissDialog(result);
            }

        };

        // From Honeycomb on, plain execute() queues tasks on one shared serial executor. The
        // thread pool is requested explicitly so that this long download does not hold up other
        // AsyncTasks. Older versions take the execute() branch, which already ran on a pool there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            installTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
        else
            installTask.execute("");
    }

    /**
     * The address of the chapter at index: 0 is Matthew 1, 259 Revelation 22, 260 Genesis 1 and 1188
     * Malachi 4. Any other index gives "".
     */
    static String getUrlForIndex(int chapterIndex) {
        // Stays "" for any index that has no case, such as -1 or 1189. The download loop only asks
        // for 0 to 1188, and getAudioUrl passes indices derived from chapterCounts.
        String downloadUrl = "";
        // Each case holds one full address. Adding, removing or reordering a case changes which
        // file each index downloads and which address getAudioUrl returns for a key. The table and
        // chapterCounts therefore have to change together, and the loop bound of 1189 and the 1188
        // divisor in getInstallPercent follow the table size.
        switch (chapterIndex) {
            // Matthew takes indices 0 to 27, 28 entries. Index 0 is the first file the loop
            // fetches, shown as "matthew 01", 1 of 1,189. getAudioUrl reaches this case for
            // chapter 1 of book 39 in chapterCounts: its index is 0 plus the counts of books 0 to
            // 38, and subtracting 929 cancels those counts when they total 929.
            case 0:
                downloadUrl = "https://www.dropbox.com/s/gcmdcgrb30lwz6y/matthew_01.mp3?dl=1";
                break;
            case 1:
                downloadUrl = "https://www.dropbox.com/s/dwrc5s7rar50aep/matthew_02.mp3?dl=1";
                break;
            case 2:
                downloadUrl = "https://www.dropbox.com/s/ru2fnhy10kpwrrt/matthew_03.mp3?dl=1";
                break;
            case 3:
                downloadUrl = "https://www.dropbox.com/s/nab16byv493rnu2/matthew_04.mp3?dl=1";
                break;
            case 4:
                downloadUrl = "https://www.dropbox.com/s/c7e7hcoiy1bx4de/matthew_05.mp3?dl=1";
                break;
            case 5:
                downloadUrl = "https://www.dropbox.com/s/hij5zso8gpuo08i/matthew_06.mp3?dl=1";
                break;
            case 6:
                downloadUrl = "https://www.dropbox.com/s/n96pysjnshk8n4p/matthew_07.mp3?dl=1";
                break;
            case 7:
                downloadUrl = "https://www.dropbox.com/s/9e3o5veqcpu3uxo/matthew_08.mp3?dl=1";
                break;
            case 8:
                downloadUrl = "https://www.dropbox.com/s/yzgc57utl17ogbe/matthew_09.mp3?dl=1";
                break;
            case 9:
                downloadUrl = "https://www.dropbox.com/s/ygylamsoz3qb3ld/matthew_10.mp3?dl=1";
                break;
            case 10:
                downloadUrl = "https://www.dropbox.com/s/jjjim55y58s89e0/matthew_11.mp3?dl=1";
                break;
            case 11:
                downloadUrl = "https://www.dropbox.com/s/t8xxlqlspmn1310/matthew_12.mp3?dl=1";
                break;
            case 12:
                downloadUrl = "https://www.dropbox.com/s/4yo03zdxt30at0i/matthew_14.mp3?dl=1";
                break;
            case 13:
                downloadUrl = "https://www.dropbox.com/s/4yo03zdxt30at0i/matthew_14.mp3?dl=1";
                break;
            case 14:
                downloadUrl = "https://www.dropbox.com/s/laj1dqysuqlj5ib/matthew_15.mp3?dl=1";
                break;
            case 15:
                downloadUrl = "https://www.dropbox.com/s/rv3wyvj2oa2i5ks/matthew_16.mp3?dl=1";
                break;
            case 16:
                downloadUrl = "https://www.dropbox.com/s/wwjfm0cfzh7vue7/matthew_17.mp3?dl=1";
                break;
            case 17:
                downloadUrl = "https://www.dropbox.com/s/cuqcxoh1jx4lhui/matthew_18.mp3?dl=1";
                break;
            case 18:
                downloadUrl = "https://www.dropbox.com/s/3jp3v1wnkmqnswt/matthew_19.mp3?dl=1";
                break;
            case 19:
                downloadUrl = "https://www.dropbox.com/s/uidzq0qr3ckwn1f/matthew_20.mp3?dl=1";
                break;
            case 20:
                downloadUrl = "https://www.dropbox.com/s/r7ls6oeoy9qpggx/matthew_21.mp3?dl=1";
                break;
            case 21:
                downloadUrl = "https://www.dropbox.com/s/0kl2p2ou6uxcb6h/matthew_22.mp3?dl=1";
                break;
            case 22:
                downloadUrl = "https://www.dropbox.com/s/z05cksz221vign2/matthew_23.mp3?dl=1";
                break;
            case 23:
                downloadUrl = "https://www.dropbox.com/s/h8i3rpv2sqj7cn1/matthew_24.mp3?dl=1";
                break;
            case 24:
                downloadUrl = "https://www.dropbox.com/s/xuxdlm2n1epf7xq/matthew_25.mp3?dl=1";
                break;
            case 25:
                downloadUrl = "https://www.dropbox.com/s/67tsf368vopb4vk/matthew_26.mp3?dl=1";
                break;
            case 26:
                downloadUrl = "https://www.dropbox.com/s/6y874j4ajq8a00o/matthew_27.mp3?dl=1";
                break;
            // Last Matthew entry. Chapter 28 maps to 28 - 1 = 27. If Matthew's chapterCounts entry
            // is 28, a key for chapter 29 is refused with "" before it could reach Mark's first
            // index.
            case 27:
                downloadUrl = "https://www.dropbox.com/s/71dvvqw3t0l5qpu/matthew_28.mp3?dl=1";
                break;
            // Mark runs from 28 to 43, 16 entries, directly after Matthew's 28. getAudioUrl
            // reaches 28 for Mark 1 only when Matthew's chapterCounts entry is 28. While this file
            // downloads, the dialog counts 29 of 1,189.
            case 28:
                downloadUrl = "https://www.dropbox.com/s/c7dw9d74b05k5y2/mark_01.mp3?dl=1";
                break;
            case 29:
                downloadUrl = "https://www.dropbox.com/s/onp9ba867x33fip/mark_02.mp3?dl=1";
                break;
            case 30:
                downloadUrl = "https://www.dropbox.com/s/r53q11p5hb4boim/mark_03.mp3?dl=1";
                break;
            case 31:
                downloadUrl = "https://www.dropbox.com/s/6abzbmbfptewv4r/mark_04.mp3?dl=1";
                break;
            case 32:
                downloadUrl = "https://www.dropbox.com/s/zk5mu4wo8menk6h/mark_05.mp3?dl=1";
                break;
            case 33:
                downloadUrl = "https://www.dropbox.com/s/4qbxql2lh2xsbjc/mark_06.mp3?dl=1";
                break;
            case 34:
                downloadUrl = "https://www.dropbox.com/s/c8kbe4h81ip4qoq/mark_07.mp3?dl=1";
                break;
            case 35:
                downloadUrl = "https://www.dropbox.com/s/2mvp70amkmc9g1m/mark_08.mp3?dl=1";
                break;
            case 36:
                downloadUrl = "https://www.dropbox.com/s/4jvsmihhh9l7uze/mark_09.mp3?dl=1";
                break;
            case 37:
                downloadUrl = "https://www.dropbox.com/s/vse3c90yythkadh/mark_10.mp3?dl=1";
                break;
            case 38:
                downloadUrl = "https://www.dropbox.com/s/tfj88hs81svbp3p/mark_11.mp3?dl=1";
                break;
            case 39:
                downloadUrl = "https://www.dropbox.com/s/v2nkienof0rpart/mark_12.mp3?dl=1";
                break;
            case 40:
                downloadUrl = "https://www.dropbox.com/s/bm1sma46uee8bfi/mark_13.mp3?dl=1";
                break;
            case 41:
                downloadUrl = "https://www.dropbox.com/s/p7qehtbe1gu0s76/mark_14.mp3?dl=1";
                break;
            case 42:
                downloadUrl = "https://www.dropbox.com/s/pq30wr5m4ttswuq/mark_15.mp3?dl=1";
                break;
            case 43:
                downloadUrl = "https://www.dropbox.com/s/xgvvatro48zb510/mark_16.mp3?dl=1";
                break;
            // Luke runs from 44 to 67, 24 entries. 44 = 28 + 16, the Matthew and Mark entries
            // before it, and getAudioUrl must build the same sum from chapterCounts for Luke 1.
            case 44:
                downloadUrl = "https://www.dropbox.com/s/4sjqd9ygrd3e7jl/luke_01.mp3?dl=1";
                break;
            case 45:
                downloadUrl = "https://www.dropbox.com/s/swg3acvyl31qdoz/luke_02.mp3?dl=1";
                break;
            case 46:
                downloadUrl = "https://www.dropbox.com/s/4084u8r09otu473/luke_03.mp3?dl=1";
                break;
            case 47:
                downloadUrl = "https://www.dropbox.com/s/ik69spvn18zeggl/luke_04.mp3?dl=1";
                break;
            case 48:
                downloadUrl = "https://www.dropbox.com/s/g62skicyvpqtaee/luke_05.mp3?dl=1";
                break;
            case 49:
                downloadUrl = "https://www.dropbox.com/s/m5bidhqinomj5fr/luke_06.mp3?dl=1";
                break;
            case 50:
                downloadUrl = "https://www.dropbox.com/s/k7edn8a3u4f8rog/luke_07.mp3?dl=1";
                break;
            case 51:
                downloadUrl = "https://www.dropbox.com/s/0g4ncptxu55l1nz/luke_09.mp3?dl=1";
                break;
            case 52:
                downloadUrl = "https://www.dropbox.com/s/0g4ncptxu55l1nz/luke_09.mp3?dl=1";
                break;
            case 53:
                downloadUrl = "https://www.dropbox.com/s/0cjw8azxagyt4tb/luke_10.mp3?dl=1";
                break;
            case 54:
                downloadUrl = "https://www.dropbox.com/s/whczgvrddyamffv/luke_11.mp3?dl=1";
                break;
            case 55:
                downloadUrl = "https://www.dropbox.com/s/d7g0fx7k27wn2by/luke_12.mp3?dl=1";
                break;
            case 56:
                downloadUrl = "https://www.dropbox.com/s/25gajoc2myra76y/luke_13.mp3?dl=1";
                break;
            case 57:
                downloadUrl = "https://www.dropbox.com/s/qmhfzqyzpjzn3io/luke_14.mp3?dl=1";
                break;
            // This base name has a "b" after the number, so the stored file ends "luke_15b.mp3"
            // and the dialog shows "luke 15b". The name parse still works because it stops at
            // ".mp3", not at the digits.
            case 58:
                downloadUrl = "https://www.dropbox.com/s/o5nb319xkzjq0jh/luke_15b.mp3?dl=1";
                break;
            case 59:
                downloadUrl = "https://www.dropbox.com/s/fo3wdcmu8gw2thr/luke_16.mp3?dl=1";
                break;
            case 60:
                downloadUrl = "https://www.dropbox.com/s/gl89b6k3qg491s7/luke_17.mp3?dl=1";
                break;
            case 61:
                downloadUrl = "https://www.dropbox.com/s/fmni0b3usyekkv9/luke_18.mp3?dl=1";
                break;
            case 62:
                downloadUrl = "https://www.dropbox.com/s/ho0ulthq8b0k9zk/luke_19.mp3?dl=1";
                break;
            case 63:
                downloadUrl = "https://www.dropbox.com/s/ts9uje0qdjw6jo3/luke_20.mp3?dl=1";
                break;
            case 64:
                downloadUrl = "https://www.dropbox.com/s/1qd0l1j6lkxvlfs/luke_21.mp3?dl=1";
                break;
            case 65:
                downloadUrl = "https://www.dropbox.com/s/2d8mdyr4imjnsao/luke_22.mp3?dl=1";
                break;
            case 66:
                downloadUrl = "https://www.dropbox.com/s/0m2ij9118lny3ny/luke_23.mp3?dl=1";
                break;
            case 67:
                downloadUrl = "https://www.dropbox.com/s/nohrwvocz3d556t/luke_24.mp3?dl=1";
                break;
            // John runs from 68 to 88, 21 entries; 68 = 44 + 24 Luke entries. John 3 maps to 68 +
            // 2 = 70 through getAudioUrl when the earlier counts match the table.
            case 68:
                downloadUrl = "https://www.dropbox.com/s/o4e4v4fcmazk9zx/john_01.mp3?dl=1";
                break;
            case 69:
                downloadUrl = "https://www.dropbox.com/s/s50si34bb13gyz2/john_02.mp3?dl=1";
                break;
            case 70:
                downloadUrl = "https://www.dropbox.com/s/1eddgwpxjysm61z/john_03.mp3?dl=1";
                break;
            case 71:
                downloadUrl = "https://www.dropbox.com/s/c0p20euwlqp43yn/john_04.mp3?dl=1";
                break;
            case 72:
                downloadUrl = "https://www.dropbox.com/s/idnw87onetgsotd/john_05.mp3?dl=1";
                break;
            case 73:
                downloadUrl = "https://www.dropbox.com/s/q0se1ng0kojodfj/john_06.mp3?dl=1";
                break;
            case 74:
                downloadUrl = "https://www.dropbox.com/s/2wkwe7r93kn6f6u/john_07.mp3?dl=1";
                break;
            case 75:
                downloadUrl = "https://www.dropbox.com/s/1x5tiptyxatds3c/john_08.mp3?dl=1";
                break;
            case 76:
                downloadUrl = "https://www.dropbox.com/s/9ov5qcklqnbziod/john_09.mp3?dl=1";
                break;
            case 77:
                downloadUrl = "https://www.dropbox.com/s/frn4am7bucp6n7o/john_10.mp3?dl=1";
                break;
            case 78:
                downloadUrl = "https://www.dropbox.com/s/5vckknnsuhcqb7l/john_11.mp3?dl=1";
                break;
            case 79:
                downloadUrl = "https://www.dropbox.com/s/44y7zjulamoxwpb/john_12.mp3?dl=1";
                break;
            case 80:
                downloadUrl = "https://www.dropbox.com/s/y4sh74o9tv2mklf/john_13.mp3?dl=1";
                break;
            case 81:
                downloadUrl = "https://www.dropbox.com/s/a68m919wppb5kvv/john_14.mp3?dl=1";
                break;
            case 82:
                downloadUrl = "https://www.dropbox.com/s/sji0syerii7uacz/john_15.mp3?dl=1";
                break;
            case 83:
                downloadUrl = "https://www.dropbox.com/s/cjznmwxpny2p2hj/john_16.mp3?dl=1";
                break;
            case 84:
                downloadUrl = "https://www.dropbox.com/s/886cvcgbdg2awoq/john_17.mp3?dl=1";
                break;
            case 85:
                downloadUrl = "https://www.dropbox.com/s/mlju6cxxxkl34m6/john_18.mp3?dl=1";
                break;
            case 86:
                downloadUrl = "https://www.dropbox.com/s/kmwv8pzl9yiiumb/john_19.mp3?dl=1";
                break;
            // The "a" suffix passes through unchanged: the stored name ends "john_20a.mp3" and the
            // dialog text is "john 20a".
            case 87:
                downloadUrl = "https://www.dropbox.com/s/0vz5ulaih4e8xj4/john_20a.mp3?dl=1";
                break;
            case 88:
                downloadUrl = "https://www.dropbox.com/s/ll8f2hrbiyrsnc0/john_21.mp3?dl=1";
                break;
            // Acts runs from 89 to 116, 28 entries; 89 = 68 + 21. Index 89 is the 90th download,
            // so the dialog reads 90 of 1,189.
            case 89:
                downloadUrl = "https://www.dropbox.com/s/wy4dvhsqzozu6zp/acts_01.mp3?dl=1";
                break;
            case 90:
                downloadUrl = "https://www.dropbox.com/s/gsn8ybyzcplksrm/acts_02.mp3?dl=1";
                break;
            case 91:
                downloadUrl = "https://www.dropbox.com/s/y7puvetrrkqac3j/acts_03.mp3?dl=1";
                break;
            case 92:
                downloadUrl = "https://www.dropbox.com/s/vn4exnce3lm24vw/acts_04.mp3?dl=1";
                break;
            case 93:
                downloadUrl = "https://www.dropbox.com/s/prfdq7l90ldpccz/acts_05.mp3?dl=1";
                break;
            case 94:
                downloadUrl = "https://www.dropbox.com/s/riowom1lbu646zd/acts_06.mp3?dl=1";
                break;
            case 95:
                downloadUrl = "https://www.dropbox.com/s/1ez1ar9amc5pane/acts_07.mp3?dl=1";
                break;
            case 96:
                downloadUrl = "https://www.dropbox.com/s/bsjp0dnsc9xf4g6/acts_08.mp3?dl=1";
                break;
            case 97:
                downloadUrl = "https://www.dropbox.com/s/rzgpnxzd2pf04uj/acts_09.mp3?dl=1";
                break;
            case 98:
                downloadUrl = "https://www.dropbox.com/s/lqesdr3rj8et9f2/acts_10.mp3?dl=1";
                break;
            case 99:
                downloadUrl = "https://www.dropbox.com/s/s4z75jgp3m8utaw/acts_11.mp3?dl=1";
                break;
            case 100:
                downloadUrl = "https://www.dropbox.com/s/0uf8jqqefr57ybp/acts_12.mp3?dl=1";
                break;
            case 101:
                downloadUrl = "https://www.dropbox.com/s/fce621pbu2ryy2i/acts_13.mp3?dl=1";
                break;
            case 102:
                downloadUrl = "https://www.dropbox.com/s/gdsrj1k2z2dogkd/acts_14.mp3?dl=1";
                break;
            case 103:
                downloadUrl = "https://www.dropbox.com/s/ozqhmw12b1tg9d0/acts_15.mp3?dl=1";
                break;
            case 104:
                downloadUrl = "https://www.dropbox.com/s/4xq06dnm89tjk6i/acts_16.mp3?dl=1";
                break;
            case 105:
                downloadUrl = "https://www.dropbox.com/s/0js51ryv4kh2r44/acts_17.mp3?dl=1";
                break;
            case 106:
                downloadUrl = "https://www.dropbox.com/s/n34ox8p9cmhcehx/acts_18.mp3?dl=1";
                break;
            case 107:
                downloadUrl = "https://www.dropbox.com/s/w1o0anxwjfi7n6x/acts_19.mp3?dl=1";
                break;
            case 108:
                downloadUrl = "https://www.dropbox.com/s/dlhq937494xoj0a/acts_20.mp3?dl=1";
                break;
            case 109:
                downloadUrl = "https://www.dropbox.com/s/rzid5ws3vr7dnwq/acts_21.mp3?dl=1";
                break;
            case 110:
                downloadUrl = "https://www.dropbox.com/s/6mc6sam4sdz7wfl/acts_22.mp3?dl=1";
                break;
            case 111:
                downloadUrl = "https://www.dropbox.com/s/yess23wr90tkr2a/acts_23.mp3?dl=1";
                break;
            case 112:
                downloadUrl = "https://www.dropbox.com/s/autgdhznx0q0taz/acts_24.mp3?dl=1";
                break;
            case 113:
                downloadUrl = "https://www.dropbox.com/s/xqj8jq1vyrbm0yz/acts_25.mp3?dl=1";
                break;
            case 114:
                downloadUrl = "https://www.dropbox.com/s/qiku4m007wk4b52/acts_26.mp3?dl=1";
                break;
            case 115:
                downloadUrl = "https://www.dropbox.com/s/54lie6v2gr208ze/acts_27.mp3?dl=1";
                break;
            case 116:
                downloadUrl = "https://www.dropbox.com/s/83kes3xn2yqnl34/acts_28.mp3?dl=1";
                break;
            // Romans runs from 117 to 132, 16 entries; 117 = 89 + 28 Acts entries.
            case 117:
                downloadUrl = "https://www.dropbox.com/s/fjbkt20zcwtyb3l/romans_01.mp3?dl=1";
                break;
            case 118:
                downloadUrl = "https://www.dropbox.com/s/nnklezmq5yxrthv/romans_02.mp3?dl=1";
                break;
            case 119:
                downloadUrl = "https://www.dropbox.com/s/h9au2kwuxzvxvow/romans_03.mp3?dl=1";
                break;
            case 120:
                downloadUrl = "https://www.dropbox.com/s/yyluuyzd5khsb1x/romans_04.mp3?dl=1";
                break;
            case 121:
                downloadUrl = "https://www.dropbox.com/s/aig631ndp1dr4lf/romans_05.mp3?dl=1";
                break;
            case 122:
                downloadUrl = "https://www.dropbox.com/s/k0occ4el4auvb26/romans_06.mp3?dl=1";
                break;
            case 123:
                downloadUrl = "https://www.dropbox.com/s/9mw44xpvyagd5jz/romans_07.mp3?dl=1";
                break;
            case 124:
                downloadUrl = "https://www.dropbox.com/s/yhibc0d3fcctsfg/romans_08.mp3?dl=1";
                break;
            case 125:
                downloadUrl = "https://www.dropbox.com/s/rhqfnffc8dk004y/romans_09.mp3?dl=1";
                break;
            case 126:
                downloadUrl = "https://www.dropbox.com/s/hqbpnx4mt7mlrv5/romans_10.mp3?dl=1";
                break;
            case 127:
                downloadUrl = "https://www.dropbox.com/s/n058hwoki4fw3vn/romans_11.mp3?dl=1";
                break;
            case 128:
                downloadUrl = "https://www.dropbox.com/s/q4qosh7f577j0rq/romans_12.mp3?dl=1";
                break;
            case 129:
                downloadUrl = "https://www.dropbox.com/s/cw3sfhlxf80kctd/romans_13.mp3?dl=1";
                break;
            case 130:
                downloadUrl = "https://www.dropbox.com/s/ygkulzw7aikfwwt/romans_14.mp3?dl=1";
                break;
            case 131:
                downloadUrl = "https://www.dropbox.com/s/j7777s6dtl81lvi/romans_15.mp3?dl=1";
                break;
            case 132:
                downloadUrl = "https://www.dropbox.com/s/nx19765stu1bs2e/romans_16.mp3?dl=1";
                break;
            // First Corinthians runs from 133 to 148, 16 entries, after 117 + 16 Romans entries.
            // The leading digit becomes its own word in the split, so "1_corinthians_01" shows as
            // "1 corinthians 01".
            case 133:
                downloadUrl = "https://www.dropbox.com/s/usckbb6334lkmoy/1_corinthians_01.mp3?dl=1";
                break;
            case 134:
                downloadUrl = "https://www.dropbox.com/s/lhuy6yhg78gfvht/1_corinthians_02.mp3?dl=1";
                break;
            case 135:
                downloadUrl = "https://www.dropbox.com/s/9a4c3zb3jbxik8o/1_corinthians_03.mp3?dl=1";
                break;
            case 136:
                downloadUrl = "https://www.dropbox.com/s/qeg59cu2vd1xfa8/1_corinthians_04.mp3?dl=1";
                break;
            case 137:
                downloadUrl = "https://www.dropbox.com/s/lg25lo8eutm0nnm/1_corinthians_05.mp3?dl=1";
                break;
            case 138:
                downloadUrl = "https://www.dropbox.com/s/ndtyucwphdptdzy/1_corinthians_06.mp3?dl=1";
                break;
            case 139:
                downloadUrl = "https://www.dropbox.com/s/m2bdi4wpb70a09r/1_corinthians_07.mp3?dl=1";
                break;
            case 140:
                downloadUrl = "https://www.dropbox.com/s/rnnhofemh9qkagk/1_corinthians_08.mp3?dl=1";
                break;
            case 141:
                downloadUrl = "https://www.dropbox.com/s/g8gi8xjz5yjni75/1_corinthians_09.mp3?dl=1";
                break;
            case 142:
                downloadUrl = "https://www.dropbox.com/s/rrvmnumqo33k48d/1_corinthians_10.mp3?dl=1";
                break;
            case 143:
                downloadUrl = "https://www.dropbox.com/s/8s9u6wbrbesqtyb/1_corinthians_11.mp3?dl=1";
                break;
            case 144:
                downloadUrl = "https://www.dropbox.com/s/yh6gqzhy1f2txys/1_corinthians_12.mp3?dl=1";
                break;
            case 145:
                downloadUrl = "https://www.dropbox.com/s/db5t9lgkpy9okme/1_corinthians_13.mp3?dl=1";
                break;
            case 146:
                downloadUrl = "https://www.dropbox.com/s/o35mdrbopney2d4/1_corinthians_14.mp3?dl=1";
                break;
            case 147:
                downloadUrl = "https://www.dropbox.com/s/0wuztsp1dyzxuk4/1_corinthians_15.mp3?dl=1";
                break;
            case 148:
                downloadUrl = "https://www.dropbox.com/s/c6hwsp5rm8h27d4/1_corinthians_16.mp3?dl=1";
                break;
            // Second Corinthians runs from 149 to 161, 13 entries; 149 = 133 + 16.
            case 149:
                downloadUrl = "https://www.dropbox.com/s/s06zgl0w80mrngg/2_corinthians_01.mp3?dl=1";
                break;
            case 150:
                downloadUrl = "https://www.dropbox.com/s/gxaz2bguo8zfd4q/2_corinthians_02.mp3?dl=1";
                break;
            case 151:
                downloadUrl = "https://www.dropbox.com/s/uysmseeo5olcqbr/2_corinthians_03.mp3?dl=1";
                break;
            case 152:
                downloadUrl = "https://www.dropbox.com/s/dixbpo3fs0zmk00/2_corinthians_04.mp3?dl=1";
                break;
            case 153:
                downloadUrl = "https://www.dropbox.com/s/dw1eizgizljey2c/2_corinthians_05.mp3?dl=1";
                break;
            case 154:
                downloadUrl = "https://www.dropbox.com/s/h9mk7hy3f1jlq2v/2_corinthians_06.mp3?dl=1";
                break;
            case 155:
                downloadUrl = "https://www.dropbox.com/s/2aqwpg3dmz153mn/2_corinthians_07.mp3?dl=1";
                break;
            case 156:
                downloadUrl = "https://www.dropbox.com/s/dbf84wirvjh8ngh/2_corinthians_08.mp3?dl=1";
                break;
            case 157:
                downloadUrl = "https://www.dropbox.com/s/shemr3hmzsx536d/2_corinthians_09.mp3?dl=1";
                break;
            case 158:
                downloadUrl = "https://www.dropbox.com/s/vtqktpidzfbtxwt/2_corinthians_10.mp3?dl=1";
                break;
            case 159:
                downloadUrl = "https://www.dropbox.com/s/ey786txzqaq8aek/2_corinthians_11.mp3?dl=1";
                break;
            case 160:
                downloadUrl = "https://www.dropbox.com/s/yr100o1tif68pbi/2_corinthians_12.mp3?dl=1";
                break;
            case 161:
                downloadUrl = "https://www.dropbox.com/s/61vyvyzmnblabk6/2_corinthians_13.mp3?dl=1";
                break;
            // Galatians runs from 162 to 167, 6 entries; 162 = 149 + 13.
            case 162:
                downloadUrl = "https://www.dropbox.com/s/1rm8x3jqkc4clhz/galatians_01.mp3?dl=1";
                break;
            case 163:
                downloadUrl = "https://www.dropbox.com/s/j5u70czn39yv97i/galatians_02.mp3?dl=1";
                break;
            case 164:
                downloadUrl = "https://www.dropbox.com/s/7oxo4frds91k2ot/galatians_03.mp3?dl=1";
                break;
            case 165:
                downloadUrl = "https://www.dropbox.com/s/885o1w5ot1u8u24/galatians_04.mp3?dl=1";
                break;
            case 166:
                downloadUrl = "https://www.dropbox.com/s/xrkrw2nme5ce8ar/galatians_05.mp3?dl=1";
                break;
            case 167:
                downloadUrl = "https://www.dropbox.com/s/m703thx8840d2zr/galatians_06.mp3?dl=1";
                break;
            // Ephesians runs from 168 to 173, 6 entries; 168 = 162 + 6.
            case 168:
                downloadUrl = "https://www.dropbox.com/s/d5ua0xn8rthh7tj/ephesians_01.mp3?dl=1";
                break;
            case 169:
                downloadUrl = "https://www.dropbox.com/s/3iw3xhmpaiod6zm/ephesians_02.mp3?dl=1";
                break;
            case 170:
                downloadUrl = "https://www.dropbox.com/s/1m7mtzakzl9l84r/ephesians_03.mp3?dl=1";
                break;
            case 171:
                downloadUrl = "https://www.dropbox.com/s/ekyt0g5yqa3fmmz/ephesians_04.mp3?dl=1";
                break;
            case 172:
                downloadUrl = "https://www.dropbox.com/s/yzz1psboc8zrscp/ephesians_05.mp3?dl=1";
                break;
            case 173:
                downloadUrl = "https://www.dropbox.com/s/11jjbvzn540w93w/ephesians_06.mp3?dl=1";
                break;
            // Philippians runs from 174 to 177, 4 entries; 174 = 168 + 6.
            case 174:
                downloadUrl = "https://www.dropbox.com/s/kcq34e8oovnxu13/philippians_01.mp3?dl=1";
                break;
            case 175:
                downloadUrl = "https://www.dropbox.com/s/s0z1k5g6m2k8h5g/philippians_02.mp3?dl=1";
                break;
            case 176:
                downloadUrl = "https://www.dropbox.com/s/3a06pa7yg5i0pl2/philippians_03.mp3?dl=1";
                break;
            case 177:
                downloadUrl = "https://www.dropbox.com/s/ibk7oyuxmtjgh5x/philippians_04.mp3?dl=1";
                break;
            // Colossians runs from 178 to 181, 4 entries; 178 = 174 + 4.
            case 178:
                downloadUrl = "https://www.dropbox.com/s/jdabel4bjvf074k/colossians_01.mp3?dl=1";
                break;
            case 179:
                downloadUrl = "https://www.dropbox.com/s/ds6djc6cq6ae7kn/colossians_02.mp3?dl=1";
                break;
            case 180:
                downloadUrl = "https://www.dropbox.com/s/jsn3iujr2xym8cv/colossians_03.mp3?dl=1";
                break;
            case 181:
                downloadUrl = "https://www.dropbox.com/s/415w6ug4fzg7kzj/colossians_04.mp3?dl=1";
                break;
            // First Thessalonians runs from 182 to 186, 5 entries; 182 = 178 + 4.
            case 182:
                downloadUrl = "https://www.dropbox.com/s/rc2cbouheh6cld5/1_thessalonians_01.mp3?dl=1";
                break;
            case 183:
                downloadUrl = "https://www.dropbox.com/s/cc3ohkqcjcjmb50/1_thessalonians_02.mp3?dl=1";
                break;
            // The "1Thess3" key from getAudioUrl's doc lands here. The 182 New Testament chapters
            // before the book, plus 3 - 1 = 2, give 184. The file shows as "1 thessalonians 03".
            case 184:
                downloadUrl = "https://www.dropbox.com/s/4zyr7tdzhsz7p8v/1_thessalonians_03.mp3?dl=1";
                break;
            case 185:
                downloadUrl = "https://www.dropbox.com/s/9jg1tbiopbyqfmy/1_thessalonians_04.mp3?dl=1";
                break;
            case 186:
                downloadUrl = "https://www.dropbox.com/s/sz921ig3sc0u8xu/1_thessalonians_05.mp3?dl=1";
                break;
            // Second Thessalonians runs from 187 to 189, 3 entries; 187 = 182 + 5.
            case 187:
                downloadUrl = "https://www.dropbox.com/s/w0tn37x1321jgc8/2_thessalonians_01.mp3?dl=1";
                break;
            case 188:
                downloadUrl = "https://www.dropbox.com/s/7vmm3t0nkjdx4i9/2_thessalonians_02.mp3?dl=1";
                break;
            case 189:
                downloadUrl = "https://www.dropbox.com/s/8c6h8od2pu08r79/2_thessalonians_03.mp3?dl=1";
                break;
            // First Timothy runs from 190 to 195, 6 entries; 190 = 187 + 3.
            case 190:
                downloadUrl = "https://www.dropbox.com/s/hzytzbdrm2b190h/1_timothy_01.mp3?dl=1";
                break;
            case 191:
                downloadUrl = "https://www.dropbox.com/s/halhqqzdo6dekja/1_timothy_02.mp3?dl=1";
                break;
            case 192:
                downloadUrl = "https://www.dropbox.com/s/694o976qan6j4mc/1_timothy_03.mp3?dl=1";
                break;
            case 193:
                downloadUrl = "https://www.dropbox.com/s/ilfmmfkqp66rtpq/1_timothy_04.mp3?dl=1";
                break;
            case 194:
                downloadUrl = "https://www.dropbox.com/s/hjasng9d0nr7381/1_timothy_05.mp3?dl=1";
                break;
            case 195:
                downloadUrl = "https://www.dropbox.com/s/e5qzqa32vdzpsv4/1_timothy_06.mp3?dl=1";
                break;
            // Second Timothy runs from 196 to 199, 4 entries; 196 = 190 + 6.
            case 196:
                downloadUrl = "https://www.dropbox.com/s/3w374kolmjvqtx4/2_timothy_01.mp3?dl=1";
                break;
            case 197:
                downloadUrl = "https://www.dropbox.com/s/b3rl3s6nggyxn2p/2_timothy_02.mp3?dl=1";
                break;
            case 198:
                downloadUrl = "https://www.dropbox.com/s/57bu1007aotk3es/2_timothy_03.mp3?dl=1";
                break;
            case 199:
                downloadUrl = "https://www.dropbox.com/s/ey1dtg9xiizxml6/2_timothy_04.mp3?dl=1";
                break;
            // Titus runs from 200 to 202, 3 entries; 200 = 196 + 4.
            case 200:
                downloadUrl = "https://www.dropbox.com/s/wwdwv0jkk54o8m8/titus_01.mp3?dl=1";
                break;
            case 201:
                downloadUrl = "https://www.dropbox.com/s/ufhzp3skmermz40/titus_02.mp3?dl=1";
                break;
            case 202:
                downloadUrl = "https://www.dropbox.com/s/zkau1u39nn178fa/titus_03.mp3?dl=1";
                break;
            // Philemon has the single entry 203, which is 200 + 3. Its base name uses one digit,
            // "philemon_1", shown as "philemon 1". With a chapterCounts entry of 1, getAudioUrl
            // accepts only chapter 1 for this book.
            case 203:
                downloadUrl = "https://www.dropbox.com/s/wh5gpwk0eaiy4y3/philemon_1.mp3?dl=1";
                break;
            // Hebrews runs from 204 to 216, 13 entries; 204 = 203 + 1.
            case 204:
                downloadUrl = "https://www.dropbox.com/s/7ndohdaqfj8iwwx/hebrews_01.mp3?dl=1";
                break;
            case 205:
                downloadUrl = "https://www.dropbox.com/s/awx8s4t976wpd1w/hebrews_02.mp3?dl=1";
                break;
            case 206:
                downloadUrl = "https://www.dropbox.com/s/8f8pw17jd1kafmq/hebrews_03.mp3?dl=1";
                break;
            case 207:
                downloadUrl = "https://www.dropbox.com/s/pwpflvfe9ggba74/hebrews_04.mp3?dl=1";
                break;
            case 208:
                downloadUrl = "https://www.dropbox.com/s/3wajdzk5fkm9c8t/hebrews_05.mp3?dl=1";
                break;
            case 209:
                downloadUrl = "https://www.dropbox.com/s/0tqeqe45c2nml8z/hebrews_06.mp3?dl=1";
                break;
            case 210:
                downloadUrl = "https://www.dropbox.com/s/fxchufwcbou7ogi/hebrews_07.mp3?dl=1";
                break;
            case 211:
                downloadUrl = "https://www.dropbox.com/s/3uohf95gw8jq58j/hebrews_08.mp3?dl=1";
                break;
            case 212:
                downloadUrl = "https://www.dropbox.com/s/2qcetjyhav4jy0l/hebrews_09.mp3?dl=1";
                break;
            case 213:
                downloadUrl = "https://www.dropbox.com/s/jugs626mw7ilppd/hebrews_10.mp3?dl=1";
                break;
            case 214:
                downloadUrl = "https://www.dropbox.com/s/a7x1gr6375ce88e/hebrews_11.mp3?dl=1";
                break;
            case 215:
                downloadUrl = "https://www.dropbox.com/s/fy0oa8xddhagb14/hebrews_12.mp3?dl=1";
                break;
            case 216:
                downloadUrl = "https://www.dropbox.com/s/a782euobesau49w/hebrews_13.mp3?dl=1";
                break;
            // James runs from 217 to 221, 5 entries; 217 = 204 + 13.
            case 217:
                downloadUrl = "https://www.dropbox.com/s/b8a564wbw1jizpn/james_01.mp3?dl=1";
                break;
            case 218:
                downloadUrl = "https://www.dropbox.com/s/v203o1pkdvhiac1/james_02.mp3?dl=1";
                break;
            case 219:
                downloadUrl = "https://www.dropbox.com/s/jf5x73g64j2a4bc/james_03.mp3?dl=1";
                break;
            case 220:
                downloadUrl = "https://www.dropbox.com/s/rbtjlgcwrcm5f46/james_04.mp3?dl=1";
                break;
            case 221:
                downloadUrl = "https://www.dropbox.com/s/63ykwnlynqi6mhx/james_05.mp3?dl=1";
                break;
            // First Peter runs from 222 to 226, 5 entries; 222 = 217 + 5.
            case 222:
                downloadUrl = "https://www.dropbox.com/s/v5kj6ladcfy0j9n/1_peter_01.mp3?dl=1";
                break;
            case 223:
                downloadUrl = "https://www.dropbox.com/s/o5svrqenfs0vfoe/1_peter_02.mp3?dl=1";
                break;
            case 224:
                downloadUrl = "https://www.dropbox.com/s/4bn7yl1af1yp145/1_peter_03.mp3?dl=1";
                break;
            case 225:
                downloadUrl = "https://www.dropbox.com/s/ucwnkg2dwbyvtyf/1_peter_04.mp3?dl=1";
                break;
            case 226:
                downloadUrl = "https://www.dropbox.com/s/o7hgzwasot93owi/1_peter_05.mp3?dl=1";
                break;
            // Second Peter runs from 227 to 229, 3 entries; 227 = 222 + 5.
            case 227:
                downloadUrl = "https://www.dropbox.com/s/xng834enpm16jvu/2_peter_01.mp3?dl=1";
                break;
            case 228:
                downloadUrl = "https://www.dropbox.com/s/7xml1u4yzlxmrto/2_peter_02.mp3?dl=1";
                break;
            case 229:
                downloadUrl = "https://www.dropbox.com/s/9y113zyac3dh4i7/2_peter_03.mp3?dl=1";
                break;
            // First John runs from 230 to 234, 5 entries; 230 = 227 + 3.
            case 230:
                downloadUrl = "https://www.dropbox.com/s/8iocd3p207ggowq/1_john_01.mp3?dl=1";
                break;
            case 231:
                downloadUrl = "https://www.dropbox.com/s/2q6lsx9e04rxxxv/1_john_02.mp3?dl=1";
                break;
            case 232:
                downloadUrl = "https://www.dropbox.com/s/854ljaezhgeqf2r/1_john_03.mp3?dl=1";
                break;
            case 233:
                downloadUrl = "https://www.dropbox.com/s/4a0tta3cnbcyozv/1_john_04.mp3?dl=1";
                break;
            case 234:
                downloadUrl = "https://www.dropbox.com/s/l3iz2njphw5l22m/1_john_05.mp3?dl=1";
                break;
            // Second John is the single entry 235, which is 230 + 5. Its name keeps two digits,
            // "2_john_01", unlike Philemon's one-digit name.
            case 235:
                downloadUrl = "https://www.dropbox.com/s/hybho6ww8rum6n5/2_john_01.mp3?dl=1";
                break;
            // Third John is the single entry 236, directly after Second John, and shows as "3 john
            // 01".
            case 236:
                downloadUrl = "https://www.dropbox.com/s/x5w12k5yi55yhdh/3_john_01.mp3?dl=1";
                break;
            // Jude is the single entry 237, and its chapter 1 maps here when the 237 earlier New
            // Testament counts match.
            case 237:
                downloadUrl = "https://www.dropbox.com/s/n37xutf89cgui07/jude_01.mp3?dl=1";
                break;
            // Revelation runs from 238 to 259, 22 entries; 238 = 237 + 1. Its base names are
            // spelled "revelations_NN", so the dialog shows, for example, "revelations 01".
            case 238:
                downloadUrl = "https://www.dropbox.com/s/0yzf1y6n36whzcz/revelations_01.mp3?dl=1";
                break;
            case 239:
                downloadUrl = "https://www.dropbox.com/s/tvea2027nm5eywk/revelations_02.mp3?dl=1";
                break;
            case 240:
                downloadUrl = "https://www.dropbox.com/s/74kj5oqyptbj0go/revelations_03.mp3?dl=1";
                break;
            case 241:
                downloadUrl = "https://www.dropbox.com/s/ceawm5heq4k8hrs/revelations_04.mp3?dl=1";
                break;
            case 242:
                downloadUrl = "https://www.dropbox.com/s/ma9ohnjatmxunpk/revelations_05.mp3?dl=1";
                break;
            case 243:
                downloadUrl = "https://www.dropbox.com/s/2fgcs9dza8jtp1i/revelations_06.mp3?dl=1";
                break;
            case 244:
                downloadUrl = "https://www.dropbox.com/s/61r6eunir58p3bb/revelations_07.mp3?dl=1";
                break;
            case 245:
                downloadUrl = "https://www.dropbox.com/s/q0xziwsobwxpiww/revelations_08.mp3?dl=1";
                break;
            case 246:
                downloadUrl = "https://www.dropbox.com/s/1x25tn2stbwwngj/revelations_09.mp3?dl=1";
                break;
            case 247:
                downloadUrl = "https://www.dropbox.com/s/jvp6mtfkxnxq84t/revelations_10.mp3?dl=1";
                break;
            case 248:
                downloadUrl = "https://www.dropbox.com/s/tmpqbqqwn035mwe/revelations_11.mp3?dl=1";
                break;
            case 249:
                downloadUrl = "https://www.dropbox.com/s/fliabkjnenj6npw/revelations_12.mp3?dl=1";
                break;
            case 250:
                downloadUrl = "https://www.dropbox.com/s/c06ti3i4o8gvo9d/revelations_13.mp3?dl=1";
                break;
            case 251:
                downloadUrl = "https://www.dropbox.com/s/nc8je8g2aifjbzu/revelations_14.mp3?dl=1";
                break;
            case 252:
                downloadUrl = "https://www.dropbox.com/s/k0t2pq6djvamizu/revelations_15.mp3?dl=1";
                break;
            case 253:
                downloadUrl = "https://www.dropbox.com/s/3udgkmr7wxesjuj/revelations_16.mp3?dl=1";
                break;
            case 254:
                downloadUrl = "https://www.dropbox.com/s/x3z1bn7rkfyogib/revelations_17.mp3?dl=1";
                break;
            case 255:
                downloadUrl = "https://www.dropbox.com/s/ioiyeobei6fv4c4/revelations_18.mp3?dl=1";
                break;
            case 256:
                downloadUrl = "https://www.dropbox.com/s/y6epwqvpb80bpz9/revelations_19.mp3?dl=1";
                break;
            case 257:
                downloadUrl = "https://www.dropbox.com/s/03j0c1n7r5y2m12/revelations_20.mp3?dl=1";
                break;
            case 258:
                downloadUrl = "https://www.dropbox.com/s/kgu1sys03tc0bd7/revelations_21.mp3?dl=1";
                break;
            // Index 259 is the last New Testament entry. The 260 entries from 0 to 259 are the
            // offset getAudioUrl adds to every book below 39.
            case 259:
                downloadUrl = "https://www.dropbox.com/s/ed9b2ucxsm8shnf/revelations_22.mp3?dl=1";
                break;
            // Genesis runs from 260 to 309, 50 entries, and opens the Old Testament block. In
            // getAudioUrl, Genesis 1 as book 0 gives 0 + 260 = 260. Each Old Testament index is
            // 260, plus the chapters of earlier Old Testament books, plus chapter - 1.
            case 260:
                downloadUrl = "https://www.dropbox.com/s/mh57ttu9tjksqiv/genesis_01.mp3?dl=1";
                break;
            case 261:
                downloadUrl = "https://www.dropbox.com/s/1dp0mv6n569isn5/genesis_02.mp3?dl=1";
                break;
            case 262:
                downloadUrl = "https://www.dropbox.com/s/ms3vjei418vsedx/genesis_03.mp3?dl=1";
                break;
            case 263:
                downloadUrl = "https://www.dropbox.com/s/3ji4o110bvfj7fv/genesis_04.mp3?dl=1";
                break;
            case 264:
                downloadUrl = "https://www.dropbox.com/s/e9qsqr233czslde/genesis_05.mp3?dl=1";
                break;
            case 265:
                downloadUrl = "https://www.dropbox.com/s/c0qjac5g3cmt2d2/genesis_06.mp3?dl=1";
                break;
            case 266:
                downloadUrl = "https://www.dropbox.com/s/if0a9eejmykt1e1/genesis_07.mp3?dl=1";
                break;
            case 267:
                downloadUrl = "https://www.dropbox.com/s/q15b2fgozgpjel3/genesis_08.mp3?dl=1";
                break;
            case 268:
                downloadUrl = "https://www.dropbox.com/s/v53rr2osc06fyba/genesis_09.mp3?dl=1";
                break;
            case 269:
                downloadUrl = "https://www.dropbox.com/s/rh1xd7q85nqhp0y/genesis_10.mp3?dl=1";
                break;
            case 270:
                downloadUrl = "https://www.dropbox.com/s/g08od0hez7h9p15/genesis_11.mp3?dl=1";
                break;
            case 271:
                downloadUrl = "https://www.dropbox.com/s/x59gw6jfq019suz/genesis_12.mp3?dl=1";
                break;
            case 272:
                downloadUrl = "https://www.dropbox.com/s/ua52nuydu3ex8pe/genesis_13.mp3?dl=1";
                break;
            case 273:
                downloadUrl = "https://www.dropbox.com/s/tbsk9z5pmpk60pw/genesis_14.mp3?dl=1";
                break;
            case 274:
                downloadUrl = "https://www.dropbox.com/s/ma26hjsxk81gikh/genesis_15.mp3?dl=1";
                break;
            case 275:
                downloadUrl = "https://www.dropbox.com/s/nj9awbc7lou5kf5/genesis_16.mp3?dl=1";
                break;
            case 276:
                downloadUrl = "https://www.dropbox.com/s/36xkjisy2b72yjo/genesis_17.mp3?dl=1";
                break;
            case 277:
                downloadUrl = "https://www.dropbox.com/s/yszggpznojiak43/genesis_18.mp3?dl=1";
                break;
            case 278:
                downloadUrl = "https://www.dropbox.com/s/nqrdgx4mva4np9y/genesis_19.mp3?dl=1";
                break;
            case 279:
                downloadUrl = "https://www.dropbox.com/s/4sj0t9l0oxtr76i/genesis_20.mp3?dl=1";
                break;
            case 280:
                downloadUrl = "https://www.dropbox.com/s/uzqi8wh21li3fqa/genesis_21.mp3?dl=1";
                break;
            case 281:
                downloadUrl = "https://www.dropbox.com/s/tzg5agxv56os9fl/genesis_22.mp3?dl=1";
                break;
            case 282:
                downloadUrl = "https://www.dropbox.com/s/58h0rw91evrhdfr/genesis_23.mp3?dl=1";
                break;
            case 283:
                downloadUrl = "https://www.dropbox.com/s/e8e34ghh1q7bdno/genesis_24.mp3?dl=1";
                break;
            case 284:
                downloadUrl = "https://www.dropbox.com/s/iynir8duhw9gosn/genesis_25.mp3?dl=1";
                break;
            case 285:
                downloadUrl = "https://www.dropbox.com/s/cu3y3k4z3a4iox3/genesis_26.mp3?dl=1";
                break;
            case 286:
                downloadUrl = "https://www.dropbox.com/s/siw0t6at879oouk/genesis_27.mp3?dl=1";
                break;
            case 287:
                downloadUrl = "https://www.dropbox.com/s/ixvz1sivln0p4cx/genesis_28.mp3?dl=1";
                break;
            case 288:
                downloadUrl = "https://www.dropbox.com/s/vkrebl28v5un6to/genesis_29.mp3?dl=1";
                break;
            case 289:
                downloadUrl = "https://www.dropbox.com/s/aifstx6s651v3z0/genesis_30.mp3?dl=1";
                break;
            case 290:
                downloadUrl = "https://www.dropbox.com/s/v511diix30707ij/genesis_31.mp3?dl=1";
                break;
            case 291:
                downloadUrl = "https://www.dropbox.com/s/ojalaj9iu4t8co5/genesis_32.mp3?dl=1";
                break;
            case 292:
                downloadUrl = "https://www.dropbox.com/s/brjcoonqxicu3vq/genesis_33.mp3?dl=1";
                break;
            case 293:
                downloadUrl = "https://www.dropbox.com/s/r0jigqjz3hlssqs/genesis_34.mp3?dl=1";
                break;
            case 294:
                downloadUrl = "https://www.dropbox.com/s/pdgpt32l5bt1hhl/genesis_35.mp3?dl=1";
                break;
            case 295:
                downloadUrl = "https://www.dropbox.com/s/te8200t129c5v46/genesis_36.mp3?dl=1";
                break;
            case 296:
                downloadUrl = "https://www.dropbox.com/s/vyz3fvj76p5zns7/genesis_37.mp3?dl=1";
                break;
            case 297:
                downloadUrl = "https://www.dropbox.com/s/9erk61y6ff5p7ue/genesis_38.mp3?dl=1";
                break;
            case 298:
                downloadUrl = "https://www.dropbox.com/s/lcidsiu25mg4qzx/genesis_39.mp3?dl=1";
                break;
            case 299:
                downloadUrl = "https://www.dropbox.com/s/bkkwvhn9yyl36l3/genesis_40.mp3?dl=1";
                break;
            case 300:
                downloadUrl = "https://www.dropbox.com/s/70hhx6ov0xg3w3n/genesis_41.mp3?dl=1";
                break;
            case 301:
                downloadUrl = "https://www.dropbox.com/s/w26xc2vhqs411r0/genesis_42.mp3?dl=1";
                break;
            case 302:
                downloadUrl = "https://www.dropbox.com/s/98mb8x387rih218/genesis_43.mp3?dl=1";
                break;
            case 303:
                downloadUrl = "https://www.dropbox.com/s/iqbaz77wex1ime8/genesis_44.mp3?dl=1";
                break;
            case 304:
                downloadUrl = "https://www.dropbox.com/s/kv8lsu4uhzsiehb/genesis_45.mp3?dl=1";
                break;
            case 305:
                downloadUrl = "https://www.dropbox.com/s/b73c1n91iz2f6yx/genesis_46.mp3?dl=1";
                break;
            case 306:
                downloadUrl = "https://www.dropbox.com/s/8fzci2e3afww6fm/genesis_47.mp3?dl=1";
                break;
            case 307:
                downloadUrl = "https://www.dropbox.com/s/2i46iw3nmz64bz3/genesis_48.mp3?dl=1";
                break;
            case 308:
                downloadUrl = "https://www.dropbox.com/s/btqqwxpcnz5164y/genesis_49.mp3?dl=1";
                break;
            // Last Genesis entry: chapter 50 gives 49 + 260 = 309. With a Genesis count of 50, a
            // key for chapter 51 is refused with "" instead of falling into Exodus at 310.
            case 309:
                downloadUrl = "https://www.dropbox.com/s/hazljm1v4poqbch/genesis_50.mp3?dl=1";
                break;
            // Exodus runs from 310 to 349, 40 entries; 310 - 260 = 50 Genesis chapters. Exodus 3
            // traces through getAudioUrl as 2 + 50 = 52, then 52 + 260 = 312.
            case 310:
                downloadUrl = "https://www.dropbox.com/s/z0q9qcuwij4cfbp/exodus_01.mp3?dl=1";
                break;
            case 311:
                downloadUrl = "https://www.dropbox.com/s/ergxsir49hz6hk7/exodus_02.mp3?dl=1";
                break;
            case 312:
                downloadUrl = "https://www.dropbox.com/s/o6c69ql23f2tted/exodus_03.mp3?dl=1";
                break;
            case 313:
                downloadUrl = "https://www.dropbox.com/s/v1701znysu8l83s/exodus_04.mp3?dl=1";
                break;
            case 314:
                downloadUrl = "https://www.dropbox.com/s/sqykdn7da7i1rzy/exodus_05.mp3?dl=1";
                break;
            case 315:
                downloadUrl = "https://www.dropbox.com/s/vbiwux6urvbyjho/exodus_06.mp3?dl=1";
                break;
            case 316:
                downloadUrl = "https://www.dropbox.com/s/kuska5qbhix0f9b/exodus_07.mp3?dl=1";
                break;
            case 317:
                downloadUrl = "https://www.dropbox.com/s/14hv2yvsdhkhcd9/exodus_08.mp3?dl=1";
                break;
            case 318:
                downloadUrl = "https://www.dropbox.com/s/r003ueahqpfnskt/exodus_09.mp3?dl=1";
                break;
            case 319:
                downloadUrl = "https://www.dropbox.com/s/vtctsw4azno8i3n/exodus_10.mp3?dl=1";
                break;
            case 320:
                downloadUrl = "https://www.dropbox.com/s/3ljb39lv6vav0qc/exodus_11.mp3?dl=1";
                break;
            case 321:
                downloadUrl = "https://www.dropbox.com/s/u5miuk7bhsjpi1v/exodus_12.mp3?dl=1";
                break;
            case 322:
                downloadUrl = "https://www.dropbox.com/s/xocjpitofyyrrep/exodus_13.mp3?dl=1";
                break;
            case 323:
                downloadUrl = "https://www.dropbox.com/s/lf56v37h353ocl0/exodus_14.mp3?dl=1";
                break;
            case 324:
                downloadUrl = "https://www.dropbox.com/s/hz66kjm2wtwh98n/exodus_15.mp3?dl=1";
                break;
            case 325:
                downloadUrl = "https://www.dropbox.com/s/0iehswvnrkgbekk/exodus_16.mp3?dl=1";
                break;
            case 326:
                downloadUrl = "https://www.dropbox.com/s/9trsr794nxf7y9i/exodus_17.mp3?dl=1";
                break;
            case 327:
                downloadUrl = "https://www.dropbox.com/s/hf6kucav9wzzk3v/exodus_18.mp3?dl=1";
                break;
            case 328:
                downloadUrl = "https://www.dropbox.com/s/7egk9gojsfudpj8/exodus_19.mp3?dl=1";
                break;
            case 329:
                downloadUrl = "https://www.dropbox.com/s/q1otgkis4l6e2rn/exodus_20.mp3?dl=1";
                break;
            case 330:
                downloadUrl = "https://www.dropbox.com/s/c4et4rmcg3imqm4/exodus_21.mp3?dl=1";
                break;
            case 331:
                downloadUrl = "https://www.dropbox.com/s/1nf6sbnioglncrl/exodus_22.mp3?dl=1";
                break;
            case 332:
                downloadUrl = "https://www.dropbox.com/s/ovsg11w4id9me8x/exodus_23.mp3?dl=1";
                break;
            case 333:
                downloadUrl = "https://www.dropbox.com/s/4kn8dpgs92sh4q7/exodus_24.mp3?dl=1";
                break;
            case 334:
                downloadUrl = "https://www.dropbox.com/s/hoq7rhyvocizo0o/exodus_25.mp3?dl=1";
                break;
            case 335:
                downloadUrl = "https://www.dropbox.com/s/kj803dfn8osq3qq/exodus_26.mp3?dl=1";
                break;
            case 336:
                downloadUrl = "https://www.dropbox.com/s/39axgribuixpnyu/exodus_27.mp3?dl=1";
                break;
            case 337:
                downloadUrl = "https://www.dropbox.com/s/dzkcei68bdm1lpz/exodus_28.mp3?dl=1";
                break;
            case 338:
                downloadUrl = "https://www.dropbox.com/s/af1w27ow2cdoyj4/exodus_29.mp3?dl=1";
                break;
            case 339:
                downloadUrl = "https://www.dropbox.com/s/oz7yn56l8dba1nb/exodus_30.mp3?dl=1";
                break;
            case 340:
                downloadUrl = "https://www.dropbox.com/s/m1vtpx1owi95xu4/exodus_31.mp3?dl=1";
                break;
            case 341:
                downloadUrl = "https://www.dropbox.com/s/vax7k5pvjdy7imc/exodus_32.mp3?dl=1";
                break;
            case 342:
                downloadUrl = "https://www.dropbox.com/s/f4n8c6cspg54z98/exodus_33.mp3?dl=1";
                break;
            case 343:
                downloadUrl = "https://www.dropbox.com/s/9vre961oyc1fqu5/exodus_34.mp3?dl=1";
                break;
            case 344:
                downloadUrl = "https://www.dropbox.com/s/eeo44mb5nxs2blb/exodus_35.mp3?dl=1";
                break;
            case 345:
                downloadUrl = "https://www.dropbox.com/s/5xhhr7py7py7lz8/exodus_36.mp3?dl=1";
                break;
            case 346:
                downloadUrl = "https://www.dropbox.com/s/2ho097ie0h1hcmt/exodus_37.mp3?dl=1";
                break;
            case 347:
                downloadUrl = "https://www.dropbox.com/s/ar145atb22fyihy/exodus_38.mp3?dl=1";
                break;
            case 348:
                downloadUrl = "https://www.dropbox.com/s/izajclw7thr6en2/exodus_39.mp3?dl=1";
                break;
            case 349:
                downloadUrl = "https://www.dropbox.com/s/5hlo08u9oupus1y/exodus_40.mp3?dl=1";
                break;
            // Leviticus runs from 350 to 376, 27 entries; 350 - 260 = 90 = 50 + 40, the Genesis
            // and Exodus counts.
            case 350:
                downloadUrl = "https://www.dropbox.com/s/w3obil2tfpi0qdh/leviticus_01.mp3?dl=1";
                break;
            case 351:
                downloadUrl = "https://www.dropbox.com/s/1y5uikzvto3x1fl/leviticus_02.mp3?dl=1";
                break;
            case 352:
                downloadUrl = "https://www.dropbox.com/s/f9r6bhfnf1ecwd2/leviticus_03.mp3?dl=1";
                break;
            case 353:
                downloadUrl = "https://www.dropbox.com/s/d9ujgk4bumfof7i/leviticus_04.mp3?dl=1";
                break;
            case 354:
                downloadUrl = "https://www.dropbox.com/s/5dmf2hmm0l745q4/leviticus_05.mp3?dl=1";
                break;
            case 355:
                downloadUrl = "https://www.dropbox.com/s/9qrqkujxlzeke4g/leviticus_06.mp3?dl=1";
                break;
            case 356:
                downloadUrl = "https://www.dropbox.com/s/dnku2iqpsbavrrl/leviticus_07.mp3?dl=1";
                break;
            case 357:
                downloadUrl = "https://www.dropbox.com/s/95pjm92gpwljfpf/leviticus_08.mp3?dl=1";
                break;
            case 358:
                downloadUrl = "https://www.dropbox.com/s/lo1ycxrm7bjr7bt/leviticus_09.mp3?dl=1";
                break;
            case 359:
                downloadUrl = "https://www.dropbox.com/s/7fsihc1y4g6wn5d/leviticus_10.mp3?dl=1";
                break;
            case 360:
                downloadUrl = "https://www.dropbox.com/s/lmfvnqpm8drhv8h/leviticus_11.mp3?dl=1";
                break;
            case 361:
                downloadUrl = "https://www.dropbox.com/s/24pjtehvnqjkrxp/leviticus_12.mp3?dl=1";
                break;
            case 362:
                downloadUrl = "https://www.dropbox.com/s/btujv8jazvc44z7/leviticus_13.mp3?dl=1";
                break;
            case 363:
                downloadUrl = "https://www.dropbox.com/s/2foi9vp7xmbr6ba/leviticus_14.mp3?dl=1";
                break;
            case 364:
                downloadUrl = "https://www.dropbox.com/s/g1mvcwfs5vj845l/leviticus_15.mp3?dl=1";
                break;
            case 365:
                downloadUrl = "https://www.dropbox.com/s/g2u1w8y2zti1zu4/leviticus_16.mp3?dl=1";
                break;
            case 366:
                downloadUrl = "https://www.dropbox.com/s/ebo5c9r7h907iga/leviticus_17.mp3?dl=1";
                break;
            case 367:
                downloadUrl = "https://www.dropbox.com/s/j89eprpm8fyrvd4/leviticus_18.mp3?dl=1";
                break;
            case 368:
                downloadUrl = "https://www.dropbox.com/s/qsd5e1yme98cvp4/leviticus_19.mp3?dl=1";
                break;
            case 369:
                downloadUrl = "https://www.dropbox.com/s/vebow5frjtj6yv6/leviticus_20.mp3?dl=1";
                break;
            case 370:
                downloadUrl = "https://www.dropbox.com/s/tjlu73mcd8qj33j/leviticus_21.mp3?dl=1";
                break;
            case 371:
                downloadUrl = "https://www.dropbox.com/s/4ldct3anhwmmygz/leviticus_22.mp3?dl=1";
                break;
            case 372:
                downloadUrl = "https://www.dropbox.com/s/e02ljceqkkh1eh2/leviticus_23.mp3?dl=1";
                break;
            case 373:
                downloadUrl = "https://www.dropbox.com/s/4ttx9668sr5t11q/leviticus_24.mp3?dl=1";
                break;
            case 374:
                downloadUrl = "https://www.dropbox.com/s/dpntilz4ujv8i0z/leviticus_25.mp3?dl=1";
                break;
            case 375:
                downloadUrl = "https://www.dropbox.com/s/mucxllzauoqz03k/leviticus_26.mp3?dl=1";
                break;
            case 376:
                downloadUrl = "https://www.dropbox.com/s/veknatft3sqqe78/leviticus_27.mp3?dl=1";
                break;
            // Numbers runs from 377 to 412, 36 entries; 377 - 260 = 117 = 90 + 27.
            case 377:
                downloadUrl = "https://www.dropbox.com/s/1zek82eg9umt4x4/numbers_01.mp3?dl=1";
                break;
            case 378:
                downloadUrl = "https://www.dropbox.com/s/uyewj7th37w390z/numbers_02.mp3?dl=1";
                break;
            case 379:
                downloadUrl = "https://www.dropbox.com/s/goi4bynrpbislb6/numbers_03.mp3?dl=1";
                break;
            case 380:
                downloadUrl = "https://www.dropbox.com/s/radwi4ymiduqmls/numbers_04.mp3?dl=1";
                break;
            case 381:
                downloadUrl = "https://www.dropbox.com/s/cvyw0a6rbchgnnl/numbers_05.mp3?dl=1";
                break;
            case 382:
                downloadUrl = "https://www.dropbox.com/s/aaxf4i5pawznj9a/numbers_06.mp3?dl=1";
                break;
            case 383:
                downloadUrl = "https://www.dropbox.com/s/ctwixo8wfgr28sq/numbers_07.mp3?dl=1";
                break;
            case 384:
                downloadUrl = "https://www.dropbox.com/s/7pyb7q3f4x69reg/numbers_08.mp3?dl=1";
                break;
            case 385:
                downloadUrl = "https://www.dropbox.com/s/btcfjv63kwdmfo8/numbers_09.mp3?dl=1";
                break;
            case 386:
                downloadUrl = "https://www.dropbox.com/s/arid6h5bbs61qrz/numbers_10.mp3?dl=1";
                break;
            case 387:
                downloadUrl = "https://www.dropbox.com/s/ketvb80xy4z5rlp/numbers_11.mp3?dl=1";
                break;
            case 388:
                downloadUrl = "https://www.dropbox.com/s/30pg6abnwyr6ri8/numbers_12.mp3?dl=1";
                break;
            case 389:
                downloadUrl = "https://www.dropbox.com/s/t9hfsvgfkv1yu4z/numbers_13.mp3?dl=1";
                break;
            case 390:
                downloadUrl = "https://www.dropbox.com/s/lp85vauqyo6fqmj/numbers_14.mp3?dl=1";
                break;
            case 391:
                downloadUrl = "https://www.dropbox.com/s/dub2qrqwnqt0j17/numbers_15.mp3?dl=1";
                break;
            case 392:
                downloadUrl = "https://www.dropbox.com/s/yrwi9cu33c7ezku/numbers_16.mp3?dl=1";
                break;
            case 393:
                downloadUrl = "https://www.dropbox.com/s/nri1pjp527dt210/numbers_17.mp3?dl=1";
                break;
            case 394:
                downloadUrl = "https://www.dropbox.com/s/nv2cwgqwdbzegvs/numbers_18.mp3?dl=1";
                break;
            case 395:
                downloadUrl = "https://www.dropbox.com/s/92pafh283hs0egm/numbers_19.mp3?dl=1";
                break;
            case 396:
                downloadUrl = "https://www.dropbox.com/s/h7p2821tqh2raqi/numbers_20.mp3?dl=1";
                break;
            case 397:
                downloadUrl = "https://www.dropbox.com/s/exwcy4m3fbpaa8f/numbers_21.mp3?dl=1";
                break;
            case 398:
                downloadUrl = "https://www.dropbox.com/s/kgs9lm0r6gqaihv/numbers_22.mp3?dl=1";
                break;
            case 399:
                downloadUrl = "https://www.dropbox.com/s/y04kth1z31gqjst/numbers_23.mp3?dl=1";
                break;
            case 400:
                downloadUrl = "https://www.dropbox.com/s/nuczdncfebpxwqk/numbers_24.mp3?dl=1";
                break;
            case 401:
                downloadUrl = "https://www.dropbox.com/s/ag7135pic9dskc2/numbers_25.mp3?dl=1";
                break;
            case 402:
                downloadUrl = "https://www.dropbox.com/s/6su2z025axmuwz7/numbers_26.mp3?dl=1";
                break;
            case 403:
                downloadUrl = "https://www.dropbox.com/s/36qdh55x863m2fd/numbers_27.mp3?dl=1";
                break;
            case 404:
                downloadUrl = "https://www.dropbox.com/s/v6zuqvjvomrlzdk/numbers_28.mp3?dl=1";
                break;
            case 405:
                downloadUrl = "https://www.dropbox.com/s/zgacwh4y5jq0rba/numbers_29.mp3?dl=1";
                break;
            case 406:
                downloadUrl = "https://www.dropbox.com/s/jrhmd121yqhgukz/numbers_30.mp3?dl=1";
                break;
            case 407:
                downloadUrl = "https://www.dropbox.com/s/kn4dw3vb23rnx8q/numbers_31.mp3?dl=1";
                break;
            case 408:
                downloadUrl = "https://www.dropbox.com/s/ve839tt1bu0ouh9/numbers_32.mp3?dl=1";
                break;
            case 409:
                downloadUrl = "https://www.dropbox.com/s/p49r7j5oziguqm1/numbers_33.mp3?dl=1";
                break;
            case 410:
                downloadUrl = "https://www.dropbox.com/s/hhhubxs69zb4um6/numbers_34.mp3?dl=1";
                break;
            case 411:
                downloadUrl = "https://www.dropbox.com/s/wj0g41s4p2mgeki/numbers_35.mp3?dl=1";
                break;
            case 412:
                downloadUrl = "https://www.dropbox.com/s/praqjqjidkcph81/numbers_36.mp3?dl=1";
                break;
            // Deuteronomy runs from 413 to 446, 34 entries; 413 - 260 = 153 = 117 + 36.
            case 413:
                downloadUrl = "https://www.dropbox.com/s/i2yy979fdktonlz/deuteronomy_01.mp3?dl=1";
                break;
            case 414:
                downloadUrl = "https://www.dropbox.com/s/iskk70wbj9d54mz/deuteronomy_02.mp3?dl=1";
                break;
            case 415:
                downloadUrl = "https://www.dropbox.com/s/5lqlgvzd51rw3bc/deuteronomy_03.mp3?dl=1";
                break;
            case 416:
                downloadUrl = "https://www.dropbox.com/s/u6m5e4ivos14oa6/deuteronomy_04.mp3?dl=1";
                break;
            case 417:
                downloadUrl = "https://www.dropbox.com/s/d1y5q596dnzsigo/deuteronomy_05.mp3?dl=1";
                break;
            case 418:
                downloadUrl = "https://www.dropbox.com/s/0vmuesd2ffn4g3a/deuteronomy_06.mp3?dl=1";
                break;
            case 419:
                downloadUrl = "https://www.dropbox.com/s/3kh6bkjlajgzu1q/deuteronomy_07.mp3?dl=1";
                break;
            case 420:
                downloadUrl = "https://www.dropbox.com/s/tqr1iclwgbvlvi7/deuteronomy_08.mp3?dl=1";
                break;
            case 421:
                downloadUrl = "https://www.dropbox.com/s/5nxupydhdrls5ap/deuteronomy_09.mp3?dl=1";
                break;
            case 422:
                downloadUrl = "https://www.dropbox.com/s/ayve9crf9frt4y3/deuteronomy_10.mp3?dl=1";
                break;
            case 423:
                downloadUrl = "https://www.dropbox.com/s/f2mwl5v5gltmf11/deuteronomy_11.mp3?dl=1";
                break;
            case 424:
                downloadUrl = "https://www.dropbox.com/s/0hqpaeom3eew5wk/deuteronomy_12.mp3?dl=1";
                break;
            case 425:
                downloadUrl = "https://www.dropbox.com/s/uaba9kx78axxduz/deuteronomy_13.mp3?dl=1";
                break;
            case 426:
                downloadUrl = "https://www.dropbox.com/s/9p4i5r09p8n6rjv/deuteronomy_14.mp3?dl=1";
                break;
            case 427:
                downloadUrl = "https://www.dropbox.com/s/lltpxw472ugfmwk/deuteronomy_15.mp3?dl=1";
                break;
            case 428:
                downloadUrl = "https://www.dropbox.com/s/u5ovipv8azfu4tc/deuteronomy_16.mp3?dl=1";
                break;
            case 429:
                downloadUrl = "https://www.dropbox.com/s/f3wzukd9icfo3ga/deuteronomy_17.mp3?dl=1";
                break;
            case 430:
                downloadUrl = "https://www.dropbox.com/s/ne3tmitx2xa3jl1/deuteronomy_18.mp3?dl=1";
                break;
            case 431:
                downloadUrl = "https://www.dropbox.com/s/g2r0fb9x0k9xi7q/deuteronomy_19.mp3?dl=1";
                break;
            case 432:
                downloadUrl = "https://www.dropbox.com/s/tkqzmtnrjsws6l6/deuteronomy_20.mp3?dl=1";
                break;
            case 433:
                downloadUrl = "https://www.dropbox.com/s/hy3bpai130w3tes/deuteronomy_21.mp3?dl=1";
                break;
            case 434:
                downloadUrl = "https://www.dropbox.com/s/ygvmv0ypunpweg0/deuteronomy_22.mp3?dl=1";
                break;
            case 435:
                downloadUrl = "https://www.dropbox.com/s/mn21uyr8p67rr85/deuteronomy_23.mp3?dl=1";
                break;
            case 436:
                downloadUrl = "https://www.dropbox.com/s/e5oap4xtpekkzo9/deuteronomy_24.mp3?dl=1";
                break;
            case 437:
                downloadUrl = "https://www.dropbox.com/s/dzdyicpscr1lm8d/deuteronomy_25.mp3?dl=1";
                break;
            case 438:
                downloadUrl = "https://www.dropbox.com/s/9j2b9fhv6olbn2j/deuteronomy_26.mp3?dl=1";
                break;
            case 439:
                downloadUrl = "https://www.dropbox.com/s/qm3ljybksy26ofj/deuteronomy_27.mp3?dl=1";
                break;
            case 440:
                downloadUrl = "https://www.dropbox.com/s/gphedy6mrziagqk/deuteronomy_28.mp3?dl=1";
                break;
            case 441:
                downloadUrl = "https://www.dropbox.com/s/ylvhndg3h46ja4r/deuteronomy_29.mp3?dl=1";
                break;
            case 442:
                downloadUrl = "https://www.dropbox.com/s/1bspuhcekbzkrln/deuteronomy_30.mp3?dl=1";
                break;
            case 443:
                downloadUrl = "https://www.dropbox.com/s/e5lz7p6dn9b4ksu/deuteronomy_31.mp3?dl=1";
                break;
            case 444:
                downloadUrl = "https://www.dropbox.com/s/5tn6d7x82209sp7/deuteronomy_32.mp3?dl=1";
                break;
            case 445:
                downloadUrl = "https://www.dropbox.com/s/ugwlfy11gprcvne/deuteronomy_33.mp3?dl=1";
                break;
            case 446:
                downloadUrl = "https://www.dropbox.com/s/etvsdpfew5305p4/deuteronomy_34.mp3?dl=1";
                break;
            // Joshua runs from 447 to 470, 24 entries; 447 - 260 = 187 = 153 + 34.
            case 447:
                downloadUrl = "https://www.dropbox.com/s/2rpy4skncrv7hjp/joshua_01.mp3?dl=1";
                break;
            case 448:
                downloadUrl = "https://www.dropbox.com/s/tz590i7tvzelc9m/joshua_02.mp3?dl=1";
                break;
            case 449:
                downloadUrl = "https://www.dropbox.com/s/v7ys8mfnk2job0n/joshua_03.mp3?dl=1";
                break;
            case 450:
                downloadUrl = "https://www.dropbox.com/s/aoqqtpastble6mn/joshua_04.mp3?dl=1";
                break;
            case 451:
                downloadUrl = "https://www.dropbox.com/s/le08d0mt0b306cz/joshua_05.mp3?dl=1";
                break;
            case 452:
                downloadUrl = "https://www.dropbox.com/s/x9puk3mi0mk45ig/joshua_06.mp3?dl=1";
                break;
            case 453:
                downloadUrl = "https://www.dropbox.com/s/y1mewb77ze3fkwq/joshua_07.mp3?dl=1";
                break;
            case 454:
                downloadUrl = "https://www.dropbox.com/s/ckht3om8z5qb5as/joshua_08.mp3?dl=1";
                break;
            case 455:
                downloadUrl = "https://www.dropbox.com/s/2y1t8esf2kiuxz1/joshua_09.mp3?dl=1";
                break;
            case 456:
                downloadUrl = "https://www.dropbox.com/s/mp8ead5x3g45qg4/joshua_10.mp3?dl=1";
                break;
            case 457:
                downloadUrl = "https://www.dropbox.com/s/4k84ni4p02tw4id/joshua_11.mp3?dl=1";
                break;
            case 458:
                downloadUrl = "https://www.dropbox.com/s/jpytx35iinh38d1/joshua_12.mp3?dl=1";
                break;
            case 459:
                downloadUrl = "https://www.dropbox.com/s/r22avpoznabnfol/joshua_13.mp3?dl=1";
                break;
            case 460:
                downloadUrl = "https://www.dropbox.com/s/5lhngb8ryq8u1w2/joshua_14.mp3?dl=1";
                break;
            case 461:
                downloadUrl = "https://www.dropbox.com/s/78q2vuq3p08kfx6/joshua_15.mp3?dl=1";
                break;
            case 462:
                downloadUrl = "https://www.dropbox.com/s/gpqrr0kjm5p5ibf/joshua_16.mp3?dl=1";
                break;
            case 463:
                downloadUrl = "https://www.dropbox.com/s/xqow5pokrqja9kw/joshua_17.mp3?dl=1";
                break;
            case 464:
                downloadUrl = "https://www.dropbox.com/s/3063mrp1brkexfu/joshua_18.mp3?dl=1";
                break;
            case 465:
                downloadUrl = "https://www.dropbox.com/s/c497hok8xmitvje/joshua_19.mp3?dl=1";
                break;
            case 466:
                downloadUrl = "https://www.dropbox.com/s/do6a7j7r0vlb1on/joshua_20.mp3?dl=1";
                break;
            // Another "b" suffix: the stored name ends "joshua_21b.mp3" and the dialog shows
            // "joshua 21b".
            case 467:
                downloadUrl = "https://www.dropbox.com/s/c6j4wcp08ge0q5v/joshua_21b.mp3?dl=1";
                break;
            case 468:
                downloadUrl = "https://www.dropbox.com/s/sevufarc8ihqs8f/joshua_22.mp3?dl=1";
                break;
            case 469:
                downloadUrl = "https://www.dropbox.com/s/t79nnhspmja037v/joshua_23.mp3?dl=1";
                break;
            case 470:
                downloadUrl = "https://www.dropbox.com/s/yvxa01afvcnz44c/joshua_24.mp3?dl=1";
                break;
            // Judges runs from 471 to 491, 21 entries; 471 - 260 = 211 = 187 + 24.
            case 471:
                downloadUrl = "https://www.dropbox.com/s/ije19t5udpee57b/judges_01.mp3?dl=1";
                break;
            case 472:
                downloadUrl = "https://www.dropbox.com/s/6vwqqdsjeh69599/judges_02.mp3?dl=1";
                break;
            case 473:
                downloadUrl = "https://www.dropbox.com/s/eia1uccuvng1v1x/judges_03.mp3?dl=1";
                break;
            case 474:
                downloadUrl = "https://www.dropbox.com/s/nohr3ifczp1qln2/judges_04.mp3?dl=1";
                break;
            case 475:
                downloadUrl = "https://www.dropbox.com/s/pkw1wr4cxfxv5t8/judges_05.mp3?dl=1";
                break;
            case 476:
                downloadUrl = "https://www.dropbox.com/s/rtm4hvqeunytwt2/judges_06.mp3?dl=1";
                break;
            case 477:
                downloadUrl = "https://www.dropbox.com/s/u5r069xrk61vwbx/judges_07.mp3?dl=1";
                break;
            case 478:
                downloadUrl = "https://www.dropbox.com/s/8yfmfflz9fvzt19/judges_08.mp3?dl=1";
                break;
            case 479:
                downloadUrl = "https://www.dropbox.com/s/vvmy2c7ja06uhfz/judges_09.mp3?dl=1";
                break;
            case 480:
                downloadUrl = "https://www.dropbox.com/s/q70na3fq9vhgq6r/judges_10.mp3?dl=1";
                break;
            case 481:
                downloadUrl = "https://www.dropbox.com/s/ziuorrpvyra7xbm/judges_11.mp3?dl=1";
                break;
            case 482:
                downloadUrl = "https://www.dropbox.com/s/j5o9vajk206htbk/judges_12.mp3?dl=1";
                break;
            case 483:
                downloadUrl = "https://www.dropbox.com/s/hbhgztbh0i75w3j/judges_13.mp3?dl=1";
                break;
            case 484:
                downloadUrl = "https://www.dropbox.com/s/pazzjceahkbuutd/judges_14.mp3?dl=1";
                break;
            case 485:
                downloadUrl = "https://www.dropbox.com/s/rs3rtwceyj7nsoc/judges_15.mp3?dl=1";
                break;
            case 486:
                downloadUrl = "https://www.dropbox.com/s/bv9pc78y8nqpwli/judges_16.mp3?dl=1";
                break;
            case 487:
                downloadUrl = "https://www.dropbox.com/s/ceewmx8hlops81v/judges_17.mp3?dl=1";
                break;
            case 488:
                downloadUrl = "https://www.dropbox.com/s/9z021fac3zx4bzt/judges_18.mp3?dl=1";
                break;
            case 489:
                downloadUrl = "https://www.dropbox.com/s/71vcihj3jle4jox/judges_19.mp3?dl=1";
                break;
            case 490:
                downloadUrl = "https://www.dropbox.com/s/71vcihj3jle4jox/judges_19.mp3?dl=1";
                break;
            case 491:
                downloadUrl = "https://www.dropbox.com/s/oh7puq70njg2676/judges_21.mp3?dl=1";
                break;
            // Ruth runs from 492 to 495, 4 entries; 492 - 260 = 232 = 211 + 21.
            case 492:
                downloadUrl = "https://www.dropbox.com/s/os6kw1p8fe9qnpw/ruth_01.mp3?dl=1";
                break;
            case 493:
                downloadUrl = "https://www.dropbox.com/s/33sehee7o6adixt/ruth_02.mp3?dl=1";
                break;
            case 494:
                downloadUrl = "https://www.dropbox.com/s/99hmvzu38h5an55/ruth_03.mp3?dl=1";
                break;
            case 495:
                downloadUrl = "https://www.dropbox.com/s/33h3z2iunhdr3g4/ruth_04.mp3?dl=1";
                break;
            // First Samuel runs from 496 to 526, 31 entries; 496 - 260 = 236 = 232 + 4. The split
            // name shows as "1 samuel 01".
            case 496:
                downloadUrl = "https://www.dropbox.com/s/68jy57vf9g6patp/1_samuel_01.mp3?dl=1";
                break;
            case 497:
                downloadUrl = "https://www.dropbox.com/s/vybxtmn24n2xsjh/1_samuel_02.mp3?dl=1";
                break;
            case 498:
                downloadUrl = "https://www.dropbox.com/s/o6nbusbjzwjqsug/1_samuel_03.mp3?dl=1";
                break;
            case 499:
                downloadUrl = "https://www.dropbox.com/s/n1l80nly8ujn86c/1_samuel_04.mp3?dl=1";
                break;
            case 500:
                downloadUrl = "https://www.dropbox.com/s/fq7wdwvrxuzcqm2/1_samuel_05.mp3?dl=1";
                break;
            case 501:
                downloadUrl = "https://www.dropbox.com/s/pef6zypxs3tjryv/1_samuel_06.mp3?dl=1";
                break;
            case 502:
                downloadUrl = "https://www.dropbox.com/s/kdf3xj8gctth3l7/1_samuel_07.mp3?dl=1";
                break;
            case 503:
                downloadUrl = "https://www.dropbox.com/s/mau3vxhcemi0pmi/1_samuel_08.mp3?dl=1";
                break;
            case 504:
                downloadUrl = "https://www.dropbox.com/s/lz0vf1ddiulbvdy/1_samuel_09.mp3?dl=1";
                break;
            case 505:
                downloadUrl = "https://www.dropbox.com/s/8yhyms6axu64wi1/1_samuel_10.mp3?dl=1";
                break;
            case 506:
                downloadUrl = "https://www.dropbox.com/s/g5xxmtkbbkk0c4x/1_samuel_11.mp3?dl=1";
                break;
            case 507:
                downloadUrl = "https://www.dropbox.com/s/ppfkgz2ucfe4epv/1_samuel_12.mp3?dl=1";
                break;
            case 508:
                downloadUrl = "https://www.dropbox.com/s/9zfyms8lmlqdtg7/1_samuel_13.mp3?dl=1";
                break;
            case 509:
                downloadUrl = "https://www.dropbox.com/s/um31xgmlsq1kkmg/1_samuel_14.mp3?dl=1";
                break;
            case 510:
                downloadUrl = "https://www.dropbox.com/s/vfrgdzefrcvt88s/1_samuel_15.mp3?dl=1";
                break;
            case 511:
                downloadUrl = "https://www.dropbox.com/s/1r5d7pnvfo5u1vx/1_samuel_16.mp3?dl=1";
                break;
            case 512:
                downloadUrl = "https://www.dropbox.com/s/395lwl22k2z3aok/1_samuel_17.mp3?dl=1";
                break;
            case 513:
                downloadUrl = "https://www.dropbox.com/s/ndei12rjruujw9n/1_samuel_18.mp3?dl=1";
                break;
            case 514:
                downloadUrl = "https://www.dropbox.com/s/2eykykvar8pt4sb/1_samuel_19.mp3?dl=1";
                break;
            case 515:
                downloadUrl = "https://www.dropbox.com/s/zj8ymi7c9b0go3j/1_samuel_20.mp3?dl=1";
                break;
            case 516:
                downloadUrl = "https://www.dropbox.com/s/3zhz7jh8ghnze3w/1_samuel_21.mp3?dl=1";
                break;
            case 517:
                downloadUrl = "https://www.dropbox.com/s/itflmgc6hhiy1jg/1_samuel_22.mp3?dl=1";
                break;
            case 518:
                downloadUrl = "https://www.dropbox.com/s/6dxlwy7nrh6l8wv/1_samuel_23.mp3?dl=1";
                break;
            case 519:
                downloadUrl = "https://www.dropbox.com/s/c4x9arl9grp0mu7/1_samuel_24.mp3?dl=1";
                break;
            case 520:
                downloadUrl = "https://www.dropbox.com/s/13j6v8dmphnig7f/1_samuel_25.mp3?dl=1";
                break;
            case 521:
                downloadUrl = "https://www.dropbox.com/s/bk3wz8j6b4bnpva/1_samuel_26.mp3?dl=1";
                break;
            case 522:
                downloadUrl = "https://www.dropbox.com/s/ogeclmppq422hrq/1_samuel_27.mp3?dl=1";
                break;
            case 523:
                downloadUrl = "https://www.dropbox.com/s/2ztzi65f1m1afqu/1_samuel_28.mp3?dl=1";
                break;
            case 524:
                downloadUrl = "https://www.dropbox.com/s/fo72jrjk5jf2mc9/1_samuel_29.mp3?dl=1";
                break;
            case 525:
                downloadUrl = "https://www.dropbox.com/s/6eymy2s709nz8t9/1_samuel_30.mp3?dl=1";
                break;
            case 526:
                downloadUrl = "https://www.dropbox.com/s/1ty4euht9a7h2ih/1_samuel_31.mp3?dl=1";
                break;
            // The Second Samuel block starts at 527 and ends at 550, 24 entries; 527 - 260 = 267 =
            // 236 + 31.
            case 527:
                downloadUrl = "https://www.dropbox.com/s/3m5wm0w87563i9w/2_samuel_01.mp3?dl=1";
                break;
            case 528:
                downloadUrl = "https://www.dropbox.com/s/994m9iyppn4zun1/2_samuel_02.mp3?dl=1";
                break;
            case 529:
                downloadUrl = "https://www.dropbox.com/s/6fnz9eanihrpydm/2_samuel_03.mp3?dl=1";
                break;
            case 530:
                downloadUrl = "https://www.dropbox.com/s/vhhyex6zkgn76re/2_samuel_04.mp3?dl=1";
                break;
            case 531:
                downloadUrl = "https://www.dropbox.com/s/mkda4dmwyccflxy/2_samuel_05.mp3?dl=1";
                break;
            case 532:
                downloadUrl = "https://www.dropbox.com/s/92tft17f1om6x2w/2_samuel_06.mp3?dl=1";
                break;
            case 533:
                downloadUrl = "https://www.dropbox.com/s/jilv3s76cbhq4h8/2_samuel_07.mp3?dl=1";
                break;
            case 534:
                downloadUrl = "https://www.dropbox.com/s/9ilzmp5ily26nhj/2_samuel_08.mp3?dl=1";
                break;
            case 535:
                downloadUrl = "https://www.dropbox.com/s/vttikw0isi5ai8z/2_samuel_09.mp3?dl=1";
                break;
            case 536:
                downloadUrl = "https://www.dropbox.com/s/fc3rkuryfxx7lhf/2_samuel_10.mp3?dl=1";
                break;
            case 537:
                downloadUrl = "https://www.dropbox.com/s/g5xxmtkbbkk0c4x/1_samuel_11.mp3?dl=1";
                break;
            case 538:
                downloadUrl = "https://www.dropbox.com/s/hebq0iecnvni2l3/2_samuel_12.mp3?dl=1";
                break;
            case 539:
                downloadUrl = "https://www.dropbox.com/s/4rweczmkj9v03p1/2_samuel_13.mp3?dl=1";
                break;
            case 540:
                downloadUrl = "https://www.dropbox.com/s/bd1pg1e5s8lpxcv/2_samuel_14.mp3?dl=1";
                break;
            case 541:
                downloadUrl = "https://www.dropbox.com/s/zfuye7fe5k9p26f/2_samuel_15.mp3?dl=1";
                break;
            case 542:
                downloadUrl = "https://www.dropbox.com/s/lgdd5q6gzbfipte/2_samuel_16.mp3?dl=1";
                break;
            case 543:
                downloadUrl = "https://www.dropbox.com/s/7auwlfj9fr7bpf8/2_samuel_17.mp3?dl=1";
                break;
            case 544:
                downloadUrl = "https://www.dropbox.com/s/56wm6izq3yava0a/2_samuel_18.mp3?dl=1";
                break;
            case 545:
                downloadUrl = "https://www.dropbox.com/s/734a3k7uyul2d8z/2_samuel_19.mp3?dl=1";
                break;
            case 546:
                downloadUrl = "https://www.dropbox.com/s/7b42qn84dzrwjgz/2_samuel_20.mp3?dl=1";
                break;
            case 547:
                downloadUrl = "https://www.dropbox.com/s/se3syfaadzvszk8/2_samuel_21.mp3?dl=1";
                break;
            case 548:
                downloadUrl = "https://www.dropbox.com/s/mbmxpvsfsbosmre/2_samuel_22.mp3?dl=1";
                break;
            case 549:
                downloadUrl = "https://www.dropbox.com/s/itg8bzjwo7rjs5l/2_samuel_23.mp3?dl=1";
                break;
            case 550:
                downloadUrl = "https://www.dropbox.com/s/wbx4z1hgrcdac4i/2_samuel_24.mp3?dl=1";
                break;
            // First Kings runs from 551 to 572, 22 entries; 551 - 260 = 291 = 267 + 24.
            case 551:
                downloadUrl = "https://www.dropbox.com/s/9g2ot2ewjt7w3v8/1_kings_01.mp3?dl=1";
                break;
            case 552:
                downloadUrl = "https://www.dropbox.com/s/3wmkmjtmrb1ihfn/1_kings_02.mp3?dl=1";
                break;
            case 553:
                downloadUrl = "https://www.dropbox.com/s/zndzid1wctbyutx/1_kings_03.mp3?dl=1";
                break;
            case 554:
                downloadUrl = "https://www.dropbox.com/s/u26jkhhrcr25gpd/1_kings_04.mp3?dl=1";
                break;
            case 555:
                downloadUrl = "https://www.dropbox.com/s/xlb0y1hvd40lmij/1_kings_05.mp3?dl=1";
                break;
            case 556:
                downloadUrl = "https://www.dropbox.com/s/ue8w6lumvco7ikn/1_kings_06.mp3?dl=1";
                break;
            case 557:
                downloadUrl = "https://www.dropbox.com/s/lbmkpb5kcvsheln/1_kings_07.mp3?dl=1";
                break;
            case 558:
                downloadUrl = "https://www.dropbox.com/s/55ikni79w83vrlu/1_kings_08.mp3?dl=1";
                break;
            case 559:
                downloadUrl = "https://www.dropbox.com/s/mag8rg84rjfjhj6/1_kings_09.mp3?dl=1";
                break;
            case 560:
                downloadUrl = "https://www.dropbox.com/s/rynjx1cooqqijve/1_kings_10.mp3?dl=1";
                break;
            case 561:
                downloadUrl = "https://www.dropbox.com/s/rmfahnzsd8u65lz/1_kings_11.mp3?dl=1";
                break;
            case 562:
                downloadUrl = "https://www.dropbox.com/s/w252inmsb3qvn2l/1_kings_12.mp3?dl=1";
                break;
            case 563:
                downloadUrl = "https://www.dropbox.com/s/0u7bhxm77gmbkfb/1_kings_13.mp3?dl=1";
                break;
            case 564:
                downloadUrl = "https://www.dropbox.com/s/pscowi21gpm2m7c/1_kings_14.mp3?dl=1";
                break;
            case 565:
                downloadUrl = "https://www.dropbox.com/s/05mwnnonrw13re0/1_kings_15.mp3?dl=1";
                break;
            case 566:
                downloadUrl = "https://www.dropbox.com/s/os58485af9gga6y/1_kings_16.mp3?dl=1";
                break;
            case 567:
                downloadUrl = "https://www.dropbox.com/s/rwtelnv91bw3xxa/1_kings_17.mp3?dl=1";
                break;
            case 568:
                downloadUrl = "https://www.dropbox.com/s/wopircbqic0g86w/1_kings_18.mp3?dl=1";
                break;
            case 569:
                downloadUrl = "https://www.dropbox.com/s/nqbkh6qgd05yh1e/1_kings_19.mp3?dl=1";
                break;
            case 570:
                downloadUrl = "https://www.dropbox.com/s/b93fwtuh2gtay67/1_kings_20.mp3?dl=1";
                break;
            case 571:
                downloadUrl = "https://www.dropbox.com/s/utnkma6anm81rg0/1_kings_21.mp3?dl=1";
                break;
            case 572:
                downloadUrl = "https://www.dropbox.com/s/9y5k0vuxj1mzxve/1_kings_22.mp3?dl=1";
                break;
            // Second Kings runs from 573 to 597, 25 entries; 573 - 260 = 313 = 291 + 22.
            case 573:
                downloadUrl = "https://www.dropbox.com/s/zveed6bmj87uhfs/2_kings_01.mp3?dl=1";
                break;
            case 574:
                downloadUrl = "https://www.dropbox.com/s/7cl6qlwxtpy92x1/2_kings_02.mp3?dl=1";
                break;
            case 575:
                downloadUrl = "https://www.dropbox.com/s/js23knxkl8sq7x4/2_kings_03.mp3?dl=1";
                break;
            case 576:
                downloadUrl = "https://www.dropbox.com/s/grlttek5ogq035i/2_kings_04.mp3?dl=1";
                break;
            case 577:
                downloadUrl = "https://www.dropbox.com/s/r4gx8eyxzn1431u/2_kings_05.mp3?dl=1";
                break;
            case 578:
                downloadUrl = "https://www.dropbox.com/s/k1bl13wwt9qfdip/2_kings_06.mp3?dl=1";
                break;
            case 579:
                downloadUrl = "https://www.dropbox.com/s/bqgn5vbxy3fjp8v/2_kings_07.mp3?dl=1";
                break;
            case 580:
                downloadUrl = "https://www.dropbox.com/s/tofceardig9vgmw/2_kings_08.mp3?dl=1";
                break;
            case 581:
                downloadUrl = "https://www.dropbox.com/s/hghoi31pum9bz4t/2_kings_09.mp3?dl=1";
                break;
            case 582:
                downloadUrl = "https://www.dropbox.com/s/s5reosiva98b9hk/2_kings_10.mp3?dl=1";
                break;
            case 583:
                downloadUrl = "https://www.dropbox.com/s/pzlpzstocmuuteh/2_kings_11.mp3?dl=1";
                break;
            case 584:
                downloadUrl = "https://www.dropbox.com/s/i7v8i1goua28y0j/2_kings_12.mp3?dl=1";
                break;
            case 585:
                downloadUrl = "https://www.dropbox.com/s/us26nw9tsq4wx2q/2_kings_13.mp3?dl=1";
                break;
            case 586:
                downloadUrl = "https://www.dropbox.com/s/tzwzthw1z91b6h5/2_kings_14.mp3?dl=1";
                break;
            case 587:
                downloadUrl = "https://www.dropbox.com/s/qjcp3wiyftunc5e/2_kings_15.mp3?dl=1";
                break;
            case 588:
                downloadUrl = "https://www.dropbox.com/s/0qnf1x995825aw3/2_kings_16.mp3?dl=1";
                break;
            case 589:
                downloadUrl = "https://www.dropbox.com/s/jw7lycmwl9m1k82/2_kings_17.mp3?dl=1";
                break;
            case 590:
                downloadUrl = "https://www.dropbox.com/s/i8a1kifdi5zcrju/2_kings_18.mp3?dl=1";
                break;
            case 591:
                downloadUrl = "https://www.dropbox.com/s/xk7nudnx16ftz0b/2_kings_19.mp3?dl=1";
                break;
            case 592:
                downloadUrl = "https://www.dropbox.com/s/jwuz105prob9jz4/2_kings_20.mp3?dl=1";
                break;
            case 593:
                downloadUrl = "https://www.dropbox.com/s/nienqn8avkhk6lm/2_kings_21.mp3?dl=1";
                break;
            case 594:
                downloadUrl = "https://www.dropbox.com/s/f8eppr0be5xdz16/2_kings_22.mp3?dl=1";
                break;
            case 595:
                downloadUrl = "https://www.dropbox.com/s/i1erd03f0kzx5vr/2_kings_23.mp3?dl=1";
                break;
            case 596:
                downloadUrl = "https://www.dropbox.com/s/tvrbygeyvxebv5q/2_kings_24.mp3?dl=1";
                break;
            case 597:
                downloadUrl = "https://www.dropbox.com/s/o5f817ibekb2zl0/2_kings_25.mp3?dl=1";
                break;
            // First Chronicles runs from 598 to 626, 29 entries; 598 - 260 = 338 = 313 + 25.
            case 598:
                downloadUrl = "https://www.dropbox.com/s/8rtcjycdcavzbgs/1_chronicles_01.mp3?dl=1";
                break;
            case 599:
                downloadUrl = "https://www.dropbox.com/s/z96ozdreujkxex4/1_chronicles_02.mp3?dl=1";
                break;
            case 600:
                downloadUrl = "https://www.dropbox.com/s/vwkrdbetgiij7pn/1_chronicles_03.mp3?dl=1";
                break;
            case 601:
                downloadUrl = "https://www.dropbox.com/s/np9ay2dhalevm9a/1_chronicles_04.mp3?dl=1";
                break;
            case 602:
                downloadUrl = "https://www.dropbox.com/s/3lmbkf0ttvud8ao/1_chronicles_05.mp3?dl=1";
                break;
            case 603:
                downloadUrl = "https://www.dropbox.com/s/swc3opc1jcqbiwu/1_chronicles_06.mp3?dl=1";
                break;
            case 604:
                downloadUrl = "https://www.dropbox.com/s/joj7h72bignnwzw/1_chronicles_07.mp3?dl=1";
                break;
            case 605:
                downloadUrl = "https://www.dropbox.com/s/htimhlzv0lvorvx/1_chronicles_08.mp3?dl=1";
                break;
            case 606:
                downloadUrl = "https://www.dropbox.com/s/7f1as29utzorveg/1_chronicles_09.mp3?dl=1";
                break;
            case 607:
                downloadUrl = "https://www.dropbox.com/s/ta8hbp4drezgurq/1_chronicles_10.mp3?dl=1";
                break;
            case 608:
                downloadUrl = "https://www.dropbox.com/s/bvt3u0v9zgwtk0i/1_chronicles_11.mp3?dl=1";
                break;
            case 609:
                downloadUrl = "https://www.dropbox.com/s/slmjyaiep3qk8w6/1_chronicles_12.mp3?dl=1";
                break;
            case 610:
                downloadUrl = "https://www.dropbox.com/s/ms4ilugu9kj8uys/1_chronicles_13.mp3?dl=1";
                break;
            case 611:
                downloadUrl = "https://www.dropbox.com/s/i20fdpysi7163cn/1_chronicles_14.mp3?dl=1";
                break;
            case 612:
                downloadUrl = "https://www.dropbox.com/s/82bbcjmsav0y78s/1_chronicles_15.mp3?dl=1";
                break;
            case 613:
                downloadUrl = "https://www.dropbox.com/s/c04mmvnugy6xelc/1_chronicles_16.mp3?dl=1";
                break;
            case 614:
                downloadUrl = "https://www.dropbox.com/s/nf54cirjxnqvtlf/1_chronicles_17.mp3?dl=1";
                break;
            case 615:
                downloadUrl = "https://www.dropbox.com/s/k1hd3pzkp4odtdr/1_chronicles_18.mp3?dl=1";
                break;
            case 616:
                downloadUrl = "https://www.dropbox.com/s/tez18k1o0pfp8lr/1_chronicles_19.mp3?dl=1";
                break;
            case 617:
                downloadUrl = "https://www.dropbox.com/s/mxhp0yu51pb0ij2/1_chronicles_20.mp3?dl=1";
                break;
            case 618:
                downloadUrl = "https://www.dropbox.com/s/ptekba9s8yytfsq/1_chronicles_21.mp3?dl=1";
                break;
            case 619:
                downloadUrl = "https://www.dropbox.com/s/bp2pklmxfnp2ltn/1_chronicles_22.mp3?dl=1";
                break;
            case 620:
                downloadUrl = "https://www.dropbox.com/s/hnfe1i6sbriwny2/1_chronicles_23.mp3?dl=1";
                break;
            case 621:
                downloadUrl = "https://www.dropbox.com/s/b0ew9eu0t6yyjrw/1_chronicles_24.mp3?dl=1";
                break;
            case 622:
                downloadUrl = "https://www.dropbox.com/s/8rbgs67snhrswgz/1_chronicles_25.mp3?dl=1";
                break;
            case 623:
                downloadUrl = "https://www.dropbox.com/s/mua8ftvai09verf/1_chronicles_26.mp3?dl=1";
                break;
            case 624:
                downloadUrl = "https://www.dropbox.com/s/y0qm0q9nm9dbigx/1_chronicles_27.mp3?dl=1";
                break;
            case 625:
                downloadUrl = "https://www.dropbox.com/s/t8mlzyq7pcrff82/1_chronicles_28.mp3?dl=1";
                break;
            case 626:
                downloadUrl = "https://www.dropbox.com/s/ubnopjlkc9zyywn/1_chronicles_29.mp3?dl=1";
                break;
            // Second Chronicles runs from 627 to 662, 36 entries; 627 - 260 = 367 = 338 + 29.
            case 627:
                downloadUrl = "https://www.dropbox.com/s/9qkf02s5524xfx1/2_chronicles_01.mp3?dl=1";
                break;
            case 628:
                downloadUrl = "https://www.dropbox.com/s/qacy0jihz9okirv/2_chronicles_02.mp3?dl=1";
                break;
            case 629:
                downloadUrl = "https://www.dropbox.com/s/xbdvgqo1k3urhmc/2_chronicles_03.mp3?dl=1";
                break;
            case 630:
                downloadUrl = "https://www.dropbox.com/s/97pmbopu14o7laj/2_chronicles_04.mp3?dl=1";
                break;
            case 631:
                downloadUrl = "https://www.dropbox.com/s/it2qed5t4v4hi2d/2_chronicles_05.mp3?dl=1";
                break;
            case 632:
                downloadUrl = "https://www.dropbox.com/s/27z0byuwpgd95q6/2_chronicles_06.mp3?dl=1";
                break;
            case 633:
                downloadUrl = "https://www.dropbox.com/s/bx9lunf18lnm00c/2_chronicles_07.mp3?dl=1";
                break;
            case 634:
                downloadUrl = "https://www.dropbox.com/s/41zoyepw9hsyr8x/2_chronicles_08.mp3?dl=1";
                break;
            case 635:
                downloadUrl = "https://www.dropbox.com/s/mtc01usv69m8bvm/2_chronicles_09.mp3?dl=1";
                break;
            case 636:
                downloadUrl = "https://www.dropbox.com/s/d6ibng3mkygwif0/2_chronicles_10.mp3?dl=1";
                break;
            case 637:
                downloadUrl = "https://www.dropbox.com/s/cyg4wpc1k9ykjj6/2_chronicles_11.mp3?dl=1";
                break;
            case 638:
                downloadUrl = "https://www.dropbox.com/s/euuy0i9mi84uywc/2_chronicles_12.mp3?dl=1";
                break;
            case 639:
                downloadUrl = "https://www.dropbox.com/s/l0yradc2io33hr1/2_chronicles_13.mp3?dl=1";
                break;
            case 640:
                downloadUrl = "https://www.dropbox.com/s/2r23pvzl7ykj8fv/2_chronicles_14.mp3?dl=1";
                break;
            case 641:
                downloadUrl = "https://www.dropbox.com/s/x4f3b00v8792373/2_chronicles_15.mp3?dl=1";
                break;
            case 642:
                downloadUrl = "https://www.dropbox.com/s/wv8p8tntrpiab6h/2_chronicles_16.mp3?dl=1";
                break;
            case 643:
                downloadUrl = "https://www.dropbox.com/s/yg5m8maxnypsrz4/2_chronicles_17.mp3?dl=1";
                break;
            case 644:
                downloadUrl = "https://www.dropbox.com/s/vfpy5jkdas4et26/2_chronicles_18.mp3?dl=1";
                break;
            case 645:
                downloadUrl = "https://www.dropbox.com/s/cqiot5owyoet778/2_chronicles_19.mp3?dl=1";
                break;
            case 646:
                downloadUrl = "https://www.dropbox.com/s/prxar8zzfqex3tx/2_chronicles_20.mp3?dl=1";
                break;
            case 647:
                downloadUrl = "https://www.dropbox.com/s/8hs6vualhp2v5n7/2_chronicles_21.mp3?dl=1";
                break;
            case 648:
                downloadUrl = "https://www.dropbox.com/s/4a9gvn5kryxg6bm/2_chronicles_22.mp3?dl=1";
                break;
            case 649:
                downloadUrl = "https://www.dropbox.com/s/ke4e029jib73jml/2_chronicles_23.mp3?dl=1";
                break;
            case 650:
                downloadUrl = "https://www.dropbox.com/s/2lb10z5nprl4ci4/2_chronicles_24.mp3?dl=1";
                break;
            case 651:
                downloadUrl = "https://www.dropbox.com/s/vezikv127q0gfcs/2_chronicles_25.mp3?dl=1";
                break;
            case 652:
                downloadUrl = "https://www.dropbox.com/s/0a0zhna87woeb2w/2_chronicles_26.mp3?dl=1";
                break;
            case 653:
                downloadUrl = "https://www.dropbox.com/s/hf5qdx2achpf9lb/2_chronicles_27.mp3?dl=1";
                break;
            case 654:
                downloadUrl = "https://www.dropbox.com/s/0p4wvjiunrtfhmy/2_chronicles_28.mp3?dl=1";
                break;
            case 655:
                downloadUrl = "https://www.dropbox.com/s/3m268ica2ns0dhh/2_chronicles_29.mp3?dl=1";
                break;
            case 656:
                downloadUrl = "https://www.dropbox.com/s/sqdiujau8dkscv6/2_chronicles_30.mp3?dl=1";
                break;
            case 657:
                downloadUrl = "https://www.dropbox.com/s/yqq9ekyablm7bde/2_chronicles_31.mp3?dl=1";
                break;
            case 658:
                downloadUrl = "https://www.dropbox.com/s/0frfr6o6jtpt9w5/2_chronicles_32.mp3?dl=1";
                break;
            case 659:
                downloadUrl = "https://www.dropbox.com/s/65zcwravpi533oo/2_chronicles_33.mp3?dl=1";
                break;
            case 660:
                downloadUrl = "https://www.dropbox.com/s/4wzynmbtuuuez2o/2_chronicles_34.mp3?dl=1";
                break;
            case 661:
                downloadUrl = "https://www.dropbox.com/s/mjy9dn0azmqiep7/2_chronicles_35.mp3?dl=1";
                break;
            case 662:
                downloadUrl = "https://www.dropbox.com/s/r6miowzp94tqy57/2_chronicles_36.mp3?dl=1";
                break;
            // Ezra runs from 663 to 672, 10 entries; 663 - 260 = 403 = 367 + 36.
            case 663:
                downloadUrl = "https://www.dropbox.com/s/63k0tv0dzrbgkq5/ezra_01.mp3?dl=1";
                break;
            case 664:
                downloadUrl = "https://www.dropbox.com/s/ufojt04fklj7wfg/ezra_02.mp3?dl=1";
                break;
            case 665:
                downloadUrl = "https://www.dropbox.com/s/bjh856xd5ut3e7c/ezra_03.mp3?dl=1";
                break;
            case 666:
                downloadUrl = "https://www.dropbox.com/s/azd01vp94dcoo77/ezra_04.mp3?dl=1";
                break;
            case 667:
                downloadUrl = "https://www.dropbox.com/s/aoubtfiro05njy6/ezra_05.mp3?dl=1";
                break;
            case 668:
                downloadUrl = "https://www.dropbox.com/s/9fl9nxkuf7ob36n/ezra_06.mp3?dl=1";
                break;
            case 669:
                downloadUrl = "https://www.dropbox.com/s/au73dhopxii3klw/ezra_07.mp3?dl=1";
                break;
            case 670:
                downloadUrl = "https://www.dropbox.com/s/50gd3rqhqk0wjfy/ezra_08.mp3?dl=1";
                break;
            case 671:
                downloadUrl = "https://www.dropbox.com/s/npnwgoh1u08bupn/ezra_09.mp3?dl=1";
                break;
            case 672:
                downloadUrl = "https://www.dropbox.com/s/ginouktt1inhfdt/ezra_10.mp3?dl=1";
                break;
            // Nehemiah runs from 673 to 685, 13 entries; 673 - 260 = 413 = 403 + 10.
            case 673:
                downloadUrl = "https://www.dropbox.com/s/y7lzo03xc2r1qw8/nehemiah_01.mp3?dl=1";
                break;
            case 674:
                downloadUrl = "https://www.dropbox.com/s/zapcp3rmx141mam/nehemiah_02.mp3?dl=1";
                break;
            case 675:
                downloadUrl = "https://www.dropbox.com/s/u7xru0jwa9cky2c/nehemiah_03.mp3?dl=1";
                break;
            case 676:
                downloadUrl = "https://www.dropbox.com/s/zs5imceh8r4cl9w/nehemiah_04.mp3?dl=1";
                break;
            case 677:
                downloadUrl = "https://www.dropbox.com/s/012en93tr0zluer/nehemiah_05.mp3?dl=1";
                break;
            case 678:
                downloadUrl = "https://www.dropbox.com/s/za27lra393ekp91/nehemiah_06.mp3?dl=1";
                break;
            case 679:
                downloadUrl = "https://www.dropbox.com/s/t1eimsek5gso2rv/nehemiah_07.mp3?dl=1";
                break;
            case 680:
                downloadUrl = "https://www.dropbox.com/s/5sggumnv9hwzb57/nehemiah_08.mp3?dl=1";
                break;
            case 681:
                downloadUrl = "https://www.dropbox.com/s/vd82058pfjwjlkq/nehemiah_09.mp3?dl=1";
                break;
            case 682:
                downloadUrl = "https://www.dropbox.com/s/lsmasc6esfwml7r/nehemiah_10.mp3?dl=1";
                break;
            case 683:
                downloadUrl = "https://www.dropbox.com/s/yu0b032y0jf3iqz/nehemiah_11.mp3?dl=1";
                break;
            case 684:
                downloadUrl = "https://www.dropbox.com/s/150ndh77tlxaihw/nehemiah_12.mp3?dl=1";
                break;
            case 685:
                downloadUrl = "https://www.dropbox.com/s/i2et1jj054mp3xw/nehemiah_13.mp3?dl=1";
                break;
            // Esther runs from 686 to 695, 10 entries; 686 - 260 = 426 = 413 + 13.
            case 686:
                downloadUrl = "https://www.dropbox.com/s/d76crn52dshj61l/esther_01.mp3?dl=1";
                break;
            case 687:
                downloadUrl = "https://www.dropbox.com/s/k4mf10nn6o9l0iu/esther_02.mp3?dl=1";
                break;
            case 688:
                downloadUrl = "https://www.dropbox.com/s/awfd86vpiziwzxm/esther_03.mp3?dl=1";
                break;
            case 689:
                downloadUrl = "https://www.dropbox.com/s/dht3vxdx3hzv0h5/esther_04.mp3?dl=1";
                break;
            case 690:
                downloadUrl = "https://www.dropbox.com/s/1hcidc9h5gisv65/esther_05.mp3?dl=1";
                break;
            case 691:
                downloadUrl = "https://www.dropbox.com/s/sty0bcu1s52un6f/esther_06.mp3?dl=1";
                break;
            case 692:
                downloadUrl = "https://www.dropbox.com/s/l1e494p9qc7i3hm/esther_07.mp3?dl=1";
                break;
            case 693:
                downloadUrl = "https://www.dropbox.com/s/y6c8ldwsgi27k9s/esther_08.mp3?dl=1";
                break;
            case 694:
                downloadUrl = "https://www.dropbox.com/s/evcpruiodflrl6k/esther_09.mp3?dl=1";
                break;
            case 695:
                downloadUrl = "https://www.dropbox.com/s/3g2yifvjr8y2u71/esther_10.mp3?dl=1";
                break;
            // Job runs from 696 to 737, 42 entries; 696 - 260 = 436 = 426 + 10.
            case 696:
                downloadUrl = "https://www.dropbox.com/s/xneddbomktmqt1v/job_01.mp3?dl=1";
                break;
            case 697:
                downloadUrl = "https://www.dropbox.com/s/umvxg881p3clxpd/job_02.mp3?dl=1";
                break;
            case 698:
                downloadUrl = "https://www.dropbox.com/s/2nc5eeplxmdqbgn/job_03.mp3?dl=1";
                break;
            case 699:
                downloadUrl = "https://www.dropbox.com/s/jgj77edyo0jaoya/job_04.mp3?dl=1";
                break;
            case 700:
                downloadUrl = "https://www.dropbox.com/s/36y62xx87m91cfc/job_05.mp3?dl=1";
                break;
            case 701:
                downloadUrl = "https://www.dropbox.com/s/30hmiy6sjvmkm18/job_06.mp3?dl=1";
                break;
            case 702:
                downloadUrl = "https://www.dropbox.com/s/fo9i4yokp150itl/job_07.mp3?dl=1";
                break;
            case 703:
                downloadUrl = "https://www.dropbox.com/s/zmv9ogayv61q9mg/job_08.mp3?dl=1";
                break;
            case 704:
                downloadUrl = "https://www.dropbox.com/s/zv1i3jbc7ob2sg2/job_09.mp3?dl=1";
                break;
            case 705:
                downloadUrl = "https://www.dropbox.com/s/s2qji6evk8kjqmv/job_10.mp3?dl=1";
                break;
            case 706:
                downloadUrl = "https://www.dropbox.com/s/wzxyf8s6cv86ym9/job_11.mp3?dl=1";
                break;
            case 707:
                downloadUrl = "https://www.dropbox.com/s/du5ctj7kbs0hg78/job_12.mp3?dl=1";
                break;
            case 708:
                downloadUrl = "https://www.dropbox.com/s/7xqjl1nkxu8y28h/job_13.mp3?dl=1";
                break;
            case 709:
                downloadUrl = "https://www.dropbox.com/s/lzd7ifamz5zxeg0/job_14.mp3?dl=1";
                break;
            case 710:
                downloadUrl = "https://www.dropbox.com/s/zuk1dgqlc8fmsr5/job_15.mp3?dl=1";
                break;
            case 711:
                downloadUrl = "https://www.dropbox.com/s/68irhg8ngff3bby/job_16.mp3?dl=1";
                break;
            case 712:
                downloadUrl = "https://www.dropbox.com/s/y39w2smp4e34pfe/job_17.mp3?dl=1";
                break;
            case 713:
                downloadUrl = "https://www.dropbox.com/s/0wpxyok0ezlqct1/job_18.mp3?dl=1";
                break;
            case 714:
                downloadUrl = "https://www.dropbox.com/s/n65odvsunnxnfld/job_19.mp3?dl=1";
                break;
            case 715:
                downloadUrl = "https://www.dropbox.com/s/m20mchrq52ijryj/job_20.mp3?dl=1";
                break;
            case 716:
                downloadUrl = "https://www.dropbox.com/s/ge86qv7vwwqoycz/job_21.mp3?dl=1";
                break;
            case 717:
                downloadUrl = "https://www.dropbox.com/s/rwgnjt7qxc8wv44/job_22.mp3?dl=1";
                break;
            case 718:
                downloadUrl = "https://www.dropbox.com/s/hg71usefaddhkmc/job_23.mp3?dl=1";
                break;
            case 719:
                downloadUrl = "https://www.dropbox.com/s/hkfbbqv785vpwxw/job_24.mp3?dl=1";
                break;
            case 720:
                downloadUrl = "https://www.dropbox.com/s/yll78cexa6jdv9h/job_25.mp3?dl=1";
                break;
            case 721:
                downloadUrl = "https://www.dropbox.com/s/jsdru6uq981sywt/job_26.mp3?dl=1";
                break;
            case 722:
                downloadUrl = "https://www.dropbox.com/s/e2ureglqmd18bm2/job_27.mp3?dl=1";
                break;
            case 723:
                downloadUrl = "https://www.dropbox.com/s/csciy3fqtarww7h/job_28.mp3?dl=1";
                break;
            case 724:
                downloadUrl = "https://www.dropbox.com/s/g2ky3fppuef5twc/job_29.mp3?dl=1";
                break;
            case 725:
                downloadUrl = "https://www.dropbox.com/s/y0anigivornq5tl/job_30.mp3?dl=1";
                break;
            case 726:
                downloadUrl = "https://www.dropbox.com/s/wag9o2u2seckx1p/job_31.mp3?dl=1";
                break;
            case 727:
                downloadUrl = "https://www.dropbox.com/s/p1i6vcta0ok8wfu/job_32.mp3?dl=1";
                break;
            case 728:
                downloadUrl = "https://www.dropbox.com/s/eb49rsd6i15pda9/job_33.mp3?dl=1";
                break;
            case 729:
                downloadUrl = "https://www.dropbox.com/s/2621tbgezuav9dc/job_34.mp3?dl=1";
                break;
            case 730:
                downloadUrl = "https://www.dropbox.com/s/kj9c3stllk3ne0p/job_35.mp3?dl=1";
                break;
            case 731:
                downloadUrl = "https://www.dropbox.com/s/ji4p80x1br0erlw/job_36.mp3?dl=1";
                break;
            case 732:
                downloadUrl = "https://www.dropbox.com/s/ctv8e0k7nrl6p55/job_37.mp3?dl=1";
                break;
            case 733:
                downloadUrl = "https://www.dropbox.com/s/5efla5uc9g8u5g8/job_38.mp3?dl=1";
                break;
            case 734:
                downloadUrl = "https://www.dropbox.com/s/hd0qb1gk2vgoumv/job_39.mp3?dl=1";
                break;
            case 735:
                downloadUrl = "https://www.dropbox.com/s/r9ypiix31j259mv/job_40.mp3?dl=1";
                break;
            case 736:
                downloadUrl = "https://www.dropbox.com/s/mwpyrek6sajbtya/job_41.mp3?dl=1";
                break;
            case 737:
                downloadUrl = "https://www.dropbox.com/s/ncry09a6o0r6mu3/job_42.mp3?dl=1";
                break;
            // Psalms runs from 738 to 887, 150 entries; 738 - 260 = 478 = 436 + 42. Its base names
            // use three digits, so "psalms_001" shows as "psalms 001". The +23 start offset does
            // not depend on the number's width, because it is measured from the front of the path.
            case 738:
                downloadUrl = "https://www.dropbox.com/s/0uy3k88yqx70tb8/psalms_001.mp3?dl=1";
                break;
            case 739:
                downloadUrl = "https://www.dropbox.com/s/zbejqw6eqxwqnar/psalms_002.mp3?dl=1";
                break;
            case 740:
                downloadUrl = "https://www.dropbox.com/s/drueaag1ydjzyfo/psalms_003.mp3?dl=1";
                break;
            case 741:
                downloadUrl = "https://www.dropbox.com/s/tj6rd6jmiykl1ma/psalms_004.mp3?dl=1";
                break;
            case 742:
                downloadUrl = "https://www.dropbox.com/s/nos01nadgqcnf77/psalms_005.mp3?dl=1";
                break;
            case 743:
                downloadUrl = "https://www.dropbox.com/s/luo80dea667efpv/psalms_006.mp3?dl=1";
                break;
            case 744:
                downloadUrl = "https://www.dropbox.com/s/9h99ujbizyq4art/psalms_007.mp3?dl=1";
                break;
            case 745:
                downloadUrl = "https://www.dropbox.com/s/8ep70ucve2l6yi7/psalms_008.mp3?dl=1";
                break;
            case 746:
                downloadUrl = "https://www.dropbox.com/s/u0ansvfn12a0mif/psalms_009.mp3?dl=1";
                break;
            case 747:
                downloadUrl = "https://www.dropbox.com/s/q1mdrv6tlva8jj8/psalms_010.mp3?dl=1";
                break;
            case 748:
                downloadUrl = "https://www.dropbox.com/s/2km4h5mw0vbyscd/psalms_011.mp3?dl=1";
                break;
            case 749:
                downloadUrl = "https://www.dropbox.com/s/z6taznn0hx1zlto/psalms_012.mp3?dl=1";
                break;
            case 750:
                downloadUrl = "https://www.dropbox.com/s/ic88vy1rep7x68e/psalms_013.mp3?dl=1";
                break;
            case 751:
                downloadUrl = "https://www.dropbox.com/s/3rn0salcokb37qz/psalms_014.mp3?dl=1";
                break;
            case 752:
                downloadUrl = "https://www.dropbox.com/s/7t2tvt34qkdxctc/psalms_015.mp3?dl=1";
                break;
            case 753:
                downloadUrl = "https://www.dropbox.com/s/cj3x9j9wqnc6m8y/psalms_016.mp3?dl=1";
                break;
            case 754:
                downloadUrl = "https://www.dropbox.com/s/as1pgg1s6zocpqb/psalms_017.mp3?dl=1";
                break;
            case 755:
                downloadUrl = "https://www.dropbox.com/s/795heuxiau9c548/psalms_018.mp3?dl=1";
                break;
            case 756:
                downloadUrl = "https://www.dropbox.com/s/55ypglqq3lfirc0/psalms_019.mp3?dl=1";
                break;
            case 757:
                downloadUrl = "https://www.dropbox.com/s/4nkhjbaklqa0xau/psalms_020.mp3?dl=1";
                break;
            case 758:
                downloadUrl = "https://www.dropbox.com/s/6swsupjughuo9b7/psalms_021.mp3?dl=1";
                break;
            case 759:
                downloadUrl = "https://www.dropbox.com/s/mfpe4hcnflv81zw/psalms_022.mp3?dl=1";
                break;
            case 760:
                downloadUrl = "https://www.dropbox.com/s/swb3p0bnxwy9o28/psalms_023.mp3?dl=1";
                break;
            case 761:
                downloadUrl = "https://www.dropbox.com/s/r17yy89anj5ykiw/psalms_024.mp3?dl=1";
                break;
            case 762:
                downloadUrl = "https://www.dropbox.com/s/jb6gq37nw4qlkzj/psalms_025.mp3?dl=1";
                break;
            case 763:
                downloadUrl = "https://www.dropbox.com/s/q4ffpyghuwng16b/psalms_026.mp3?dl=1";
                break;
            case 764:
                downloadUrl = "https://www.dropbox.com/s/papo4xjrrsbh7t8/psalms_027.mp3?dl=1";
                break;
            case 765:
                downloadUrl = "https://www.dropbox.com/s/rukk0we3qmzcuqg/psalms_028.mp3?dl=1";
                break;
            case 766:
                downloadUrl = "https://www.dropbox.com/s/2ser9xda9ksk6ms/psalms_029.mp3?dl=1";
                break;
            case 767:
                downloadUrl = "https://www.dropbox.com/s/tvaf25o91jzeu4p/psalms_030.mp3?dl=1";
                break;
            case 768:
                downloadUrl = "https://www.dropbox.com/s/smwu5cnkq3bm0tq/psalms_031.mp3?dl=1";
                break;
            case 769:
                downloadUrl = "https://www.dropbox.com/s/4i5r2f1169zz7bv/psalms_032.mp3?dl=1";
                break;
            case 770:
                downloadUrl = "https://www.dropbox.com/s/tjfk4zmvyneuyb8/psalms_033.mp3?dl=1";
                break;
            case 771:
                downloadUrl = "https://www.dropbox.com/s/k4sf25i3fzqzi4s/psalms_034.mp3?dl=1";
                break;
            case 772:
                downloadUrl = "https://www.dropbox.com/s/o243l6w7vk8990i/psalms_035.mp3?dl=1";
                break;
            case 773:
                downloadUrl = "https://www.dropbox.com/s/56yjn58bnj0tfax/psalms_036.mp3?dl=1";
                break;
            case 774:
                downloadUrl = "https://www.dropbox.com/s/0sat77nx55ot8pz/psalms_037.mp3?dl=1";
                break;
            case 775:
                downloadUrl = "https://www.dropbox.com/s/6lpa7p7bvlalghy/psalms_038.mp3?dl=1";
                break;
            case 776:
                downloadUrl = "https://www.dropbox.com/s/eewlslkizcd4343/psalms_039.mp3?dl=1";
                break;
            case 777:
                downloadUrl = "https://www.dropbox.com/s/plv7z1cf65wtntd/psalms_040.mp3?dl=1";
                break;
            case 778:
                downloadUrl = "https://www.dropbox.com/s/pin8lgp1edcfepz/psalms_041.mp3?dl=1";
                break;
            case 779:
                downloadUrl = "https://www.dropbox.com/s/3khrrnmi5idl7i2/psalms_042.mp3?dl=1";
                break;
            case 780:
                downloadUrl = "https://www.dropbox.com/s/632ymcx7o58dvem/psalms_043.mp3?dl=1";
                break;
            case 781:
                downloadUrl = "https://www.dropbox.com/s/y1xqy3ffuvvy70o/psalms_044.mp3?dl=1";
                break;
            case 782:
                downloadUrl = "https://www.dropbox.com/s/jehp41t098us3ag/psalms_045.mp3?dl=1";
                break;
            case 783:
                downloadUrl = "https://www.dropbox.com/s/01u1iejbectim0o/psalms_046.mp3?dl=1";
                break;
            case 784:
                downloadUrl = "https://www.dropbox.com/s/uubo3l5nfp9bdzo/psalms_047.mp3?dl=1";
                break;
            case 785:
                downloadUrl = "https://www.dropbox.com/s/aglj3q6fk0dhfxi/psalms_048.mp3?dl=1";
                break;
            case 786:
                downloadUrl = "https://www.dropbox.com/s/rxu6rkxln13epoh/psalms_049.mp3?dl=1";
                break;
            case 787:
                downloadUrl = "https://www.dropbox.com/s/yc7r925at2esytc/psalms_050.mp3?dl=1";
                break;
            case 788:
                downloadUrl = "https://www.dropbox.com/s/hd2pz8fntmbjupl/psalms_051.mp3?dl=1";
                break;
            case 789:
                downloadUrl = "https://www.dropbox.com/s/0469l8byg6zj7ji/psalms_052.mp3?dl=1";
                break;
            case 790:
                downloadUrl = "https://www.dropbox.com/s/q5bde3s2tz6o6cx/psalms_053.mp3?dl=1";
                break;
            case 791:
                downloadUrl = "https://www.dropbox.com/s/av285jhrsknbt4x/psalms_054.mp3?dl=1";
                break;
            case 792:
                downloadUrl = "https://www.dropbox.com/s/z398q1cm3aarv6j/psalms_055.mp3?dl=1";
                break;
            case 793:
                downloadUrl = "https://www.dropbox.com/s/qxdnj1hbosb2htp/psalms_056.mp3?dl=1";
                break;
            case 794:
                downloadUrl = "https://www.dropbox.com/s/z0ktiw7y2kx97l8/psalms_057.mp3?dl=1";
                break;
            case 795:
                downloadUrl = "https://www.dropbox.com/s/gg71qi5o2he8zac/psalms_058.mp3?dl=1";
                break;
            case 796:
                downloadUrl = "https://www.dropbox.com/s/wicszw5gqsp6yaw/psalms_059.mp3?dl=1";
                break;
            case 797:
                downloadUrl = "https://www.dropbox.com/s/nmj5tsymqslb5ai/psalms_060.mp3?dl=1";
                break;
            case 798:
                downloadUrl = "https://www.dropbox.com/s/m591jd1qaszwyr4/psalms_061.mp3?dl=1";
                break;
            case 799:
                downloadUrl = "https://www.dropbox.com/s/dlieym5gyns4zlk/psalms_062.mp3?dl=1";
                break;
            case 800:
                downloadUrl = "https://www.dropbox.com/s/5gkzywdje1bhp3w/psalms_063.mp3?dl=1";
                break;
            case 801:
                downloadUrl = "https://www.dropbox.com/s/9xqplvqmxbs52ca/psalms_064.mp3?dl=1";
                break;
            case 802:
                downloadUrl = "https://www.dropbox.com/s/4x6vhg2fw0w8xu1/psalms_065.mp3?dl=1";
                break;
            case 803:
                downloadUrl = "https://www.dropbox.com/s/nlbb18sdmwrhh3r/psalms_066.mp3?dl=1";
                break;
            case 804:
                downloadUrl = "https://www.dropbox.com/s/cybeijvicd99e75/psalms_067.mp3?dl=1";
                break;
            case 805:
                downloadUrl = "https://www.dropbox.com/s/lhmgl22p5jbn3ln/psalms_068.mp3?dl=1";
                break;
            case 806:
                downloadUrl = "https://www.dropbox.com/s/qdk65g08c77zcq1/psalms_069.mp3?dl=1";
                break;
            case 807:
                downloadUrl = "https://www.dropbox.com/s/7tyg6ncbbkdzqm7/psalms_070.mp3?dl=1";
                break;
            case 808:
                downloadUrl = "https://www.dropbox.com/s/cbbgc2e9u7gs49f/psalms_071.mp3?dl=1";
                break;
            case 809:
                downloadUrl = "https://www.dropbox.com/s/y9mztl08pmiucfu/psalms_072.mp3?dl=1";
                break;
            case 810:
                downloadUrl = "https://www.dropbox.com/s/gsz644ueriopkb1/psalms_073.mp3?dl=1";
                break;
            case 811:
                downloadUrl = "https://www.dropbox.com/s/71sik9abd05rzky/psalms_074.mp3?dl=1";
                break;
            case 812:
                downloadUrl = "https://www.dropbox.com/s/m4fc8jqaemulqmo/psalms_075.mp3?dl=1";
                break;
            case 813:
                downloadUrl = "https://www.dropbox.com/s/0oy1coonh0q0y46/psalms_076.mp3?dl=1";
                break;
            case 814:
                downloadUrl = "https://www.dropbox.com/s/rfpvzxghat0p8jp/psalms_077.mp3?dl=1";
                break;
            case 815:
                downloadUrl = "https://www.dropbox.com/s/qnhrmkaz9hylivb/psalms_078.mp3?dl=1";
                break;
            case 816:
                downloadUrl = "https://www.dropbox.com/s/z48hhen44xws4q9/psalms_079.mp3?dl=1";
                break;
            case 817:
                downloadUrl = "https://www.dropbox.com/s/l0jfxz4kz24ql68/psalms_080.mp3?dl=1";
                break;
            case 818:
                downloadUrl = "https://www.dropbox.com/s/6358lr40v0t00mo/psalms_081.mp3?dl=1";
                break;
            case 819:
                downloadUrl = "https://www.dropbox.com/s/v3kjvrk8m0wh34l/psalms_082.mp3?dl=1";
                break;
            case 820:
                downloadUrl = "https://www.dropbox.com/s/hjelklfes4nvcjz/psalms_083.mp3?dl=1";
                break;
            case 821:
                downloadUrl = "https://www.dropbox.com/s/pxjya3ly6fwfogj/psalms_084.mp3?dl=1";
                break;
            case 822:
                downloadUrl = "https://www.dropbox.com/s/re0cyrs9cbscgo8/psalms_085.mp3?dl=1";
                break;
            case 823:
                downloadUrl = "https://www.dropbox.com/s/ym021mbgjuradny/psalms_086.mp3?dl=1";
                break;
            case 824:
                downloadUrl = "https://www.dropbox.com/s/1oexqimrc60z57s/psalms_087.mp3?dl=1";
                break;
            case 825:
                downloadUrl = "https://www.dropbox.com/s/me7sjnav21wdtrt/psalms_088.mp3?dl=1";
                break;
            case 826:
                downloadUrl = "https://www.dropbox.com/s/wtmnafhpo2foaiq/psalms_089.mp3?dl=1";
                break;
            case 827:
                downloadUrl = "https://www.dropbox.com/s/0yy15vgv17i7lhu/psalms_090.mp3?dl=1";
                break;
            case 828:
                downloadUrl = "https://www.dropbox.com/s/fi05d417ud8pdg0/psalms_091.mp3?dl=1";
                break;
            case 829:
                downloadUrl = "https://www.dropbox.com/s/35d7nlh6e2khqc6/psalms_092.mp3?dl=1";
                break;
            case 830:
                downloadUrl = "https://www.dropbox.com/s/qwfkqig200xl9hb/psalms_093.mp3?dl=1";
                break;
            case 831:
                downloadUrl = "https://www.dropbox.com/s/q633vmtgj6ucxm3/psalms_094.mp3?dl=1";
                break;
            case 832:
                downloadUrl = "https://www.dropbox.com/s/u3o5q4w2et7lquu/psalms_095.mp3?dl=1";
                break;
            case 833:
                downloadUrl = "https://www.dropbox.com/s/om6it21j9l9s9j7/psalms_096.mp3?dl=1";
                break;
            case 834:
                downloadUrl = "https://www.dropbox.com/s/8vo17hoqm0k36tt/psalms_097.mp3?dl=1";
                break;
            case 835:
                downloadUrl = "https://www.dropbox.com/s/cynvszm031cvfbg/psalms_098.mp3?dl=1";
                break;
            case 836:
                downloadUrl = "https://www.dropbox.com/s/7o5nzrhwdtpw5h9/psalms_099.mp3?dl=1";
                break;
            case 837:
                downloadUrl = "https://www.dropbox.com/s/dqvirmuovoymvtt/psalms_100.mp3?dl=1";
                break;
            case 838:
                downloadUrl = "https://www.dropbox.com/s/whbjelo7smn6l0i/psalms_101.mp3?dl=1";
                break;
            case 839:
                downloadUrl = "https://www.dropbox.com/s/x7bhpy3ckhdgcls/psalms_102.mp3?dl=1";
                break;
            case 840:
                downloadUrl = "https://www.dropbox.com/s/2y2yavldhkcxi3x/psalms_103.mp3?dl=1";
                break;
            case 841:
                downloadUrl = "https://www.dropbox.com/s/w78zigxv572bv01/psalms_104.mp3?dl=1";
                break;
            case 842:
                downloadUrl = "https://www.dropbox.com/s/kk9p6n4us0jkeov/psalms_105.mp3?dl=1";
                break;
            case 843:
                downloadUrl = "https://www.dropbox.com/s/q6715fwo3pkr2je/psalms_106.mp3?dl=1";
                break;
            case 844:
                downloadUrl = "https://www.dropbox.com/s/n7txmbn5tede7bv/psalms_107.mp3?dl=1";
                break;
            case 845:
                downloadUrl = "https://www.dropbox.com/s/xznfwru4ee2gjim/psalms_108.mp3?dl=1";
                break;
            case 846:
                downloadUrl = "https://www.dropbox.com/s/aee4q2kt6vwlw05/psalms_109.mp3?dl=1";
                break;
            case 847:
                downloadUrl = "https://www.dropbox.com/s/h8xgts78fwyf6v6/psalms_110.mp3?dl=1";
                break;
            case 848:
                downloadUrl = "https://www.dropbox.com/s/qvj2y1cxpxxxfoy/psalms_111.mp3?dl=1";
                break;
            case 849:
                downloadUrl = "https://www.dropbox.com/s/b7vt4oo2d25p3fk/psalms_112.mp3?dl=1";
                break;
            case 850:
                downloadUrl = "https://www.dropbox.com/s/y3loil84ewtox65/psalms_113.mp3?dl=1";
                break;
            case 851:
                downloadUrl = "https://www.dropbox.com/s/couuo3aguxrnzia/psalms_114.mp3?dl=1";
                break;
            case 852:
                downloadUrl = "https://www.dropbox.com/s/d7e1ask9dr82bpd/psalms_115.mp3?dl=1";
                break;
            case 853:
                downloadUrl = "https://www.dropbox.com/s/z5fwdepkvafxgj7/psalms_116.mp3?dl=1";
                break;
            case 854:
                downloadUrl = "https://www.dropbox.com/s/wkndiwaogmakv2p/psalms_117.mp3?dl=1";
                break;
            case 855:
                downloadUrl = "https://www.dropbox.com/s/qpeqg42rrp2kuec/psalms_118.mp3?dl=1";
                break;
            // The "Psalms119" key from getAudioUrl's doc lands here. The 478 earlier Old Testament
            // chapters, plus 119 - 1 = 118, give 596, and 596 + 260 = 856.
            case 856:
                downloadUrl = "https://www.dropbox.com/s/0fxyqzjapq2o02l/psalms_119.mp3?dl=1";
                break;
            case 857:
                downloadUrl = "https://www.dropbox.com/s/agluioijpik3dso/psalms_120.mp3?dl=1";
                break;
            case 858:
                downloadUrl = "https://www.dropbox.com/s/p9dqroijelyzah1/psalms_121.mp3?dl=1";
                break;
            case 859:
                downloadUrl = "https://www.dropbox.com/s/ilwfd1sisjgj4n8/psalms_122.mp3?dl=1";
                break;
            case 860:
                downloadUrl = "https://www.dropbox.com/s/cwbkr4zvdy0p42d/psalms_123.mp3?dl=1";
                break;
            case 861:
                downloadUrl = "https://www.dropbox.com/s/41kbg3ouwniexr0/psalms_124.mp3?dl=1";
                break;
            case 862:
                downloadUrl = "https://www.dropbox.com/s/luajbhh1cbsqwac/psalms_125.mp3?dl=1";
                break;
            case 863:
                downloadUrl = "https://www.dropbox.com/s/87bsttb3rkk9p5e/psalms_126.mp3?dl=1";
                break;
            case 864:
                downloadUrl = "https://www.dropbox.com/s/oh34uec0091qhyb/psalms_127.mp3?dl=1";
                break;
            case 865:
                downloadUrl = "https://www.dropbox.com/s/txzssfmzknxko4r/psalms_128.mp3?dl=1";
                break;
            case 866:
                downloadUrl = "https://www.dropbox.com/s/hphiom7wthqqfec/psalms_129.mp3?dl=1";
                break;
            case 867:
                downloadUrl = "https://www.dropbox.com/s/kycylaacu9kf1bn/psalms_130.mp3?dl=1";
                break;
            case 868:
                downloadUrl = "https://www.dropbox.com/s/onhslmdgfpy3v1b/psalms_131.mp3?dl=1";
                break;
            case 869:
                downloadUrl = "https://www.dropbox.com/s/bmjg7pe28r00lq4/psalms_132.mp3?dl=1";
                break;
            case 870:
                downloadUrl = "https://www.dropbox.com/s/foh2jnvt1pyhzvu/psalms_133.mp3?dl=1";
                break;
            case 871:
                downloadUrl = "https://www.dropbox.com/s/it0ho2oquzt6t1x/psalms_134.mp3?dl=1";
                break;
            case 872:
                downloadUrl = "https://www.dropbox.com/s/lrqm6dee9grn7oh/psalms_135.mp3?dl=1";
                break;
            case 873:
                downloadUrl = "https://www.dropbox.com/s/7ci1eisdxe1n14w/psalms_136.mp3?dl=1";
                break;
            case 874:
                downloadUrl = "https://www.dropbox.com/s/r83j0pkjkuqat2t/psalms_137.mp3?dl=1";
                break;
            case 875:
                downloadUrl = "https://www.dropbox.com/s/403fd8qcqpkcw6g/psalms_138.mp3?dl=1";
                break;
            case 876:
                downloadUrl = "https://www.dropbox.com/s/247wxsxwrovucak/psalms_139.mp3?dl=1";
                break;
            case 877:
                downloadUrl = "https://www.dropbox.com/s/075pb6sxnbq14jt/psalms_140.mp3?dl=1";
                break;
            case 878:
                downloadUrl = "https://www.dropbox.com/s/coen4rkhn9m5xcd/psalms_141.mp3?dl=1";
                break;
            case 879:
                downloadUrl = "https://www.dropbox.com/s/5ptry8ho6gw339d/psalms_142.mp3?dl=1";
                break;
            case 880:
                downloadUrl = "https://www.dropbox.com/s/av9lffnb9z8jhql/psalms_143.mp3?dl=1";
                break;
            case 881:
                downloadUrl = "https://www.dropbox.com/s/1qfusn3yqknvruu/psalms_144.mp3?dl=1";
                break;
            case 882:
                downloadUrl = "https://www.dropbox.com/s/rw6hlx61gdnvoxo/psalms_145.mp3?dl=1";
                break;
            case 883:
                downloadUrl = "https://www.dropbox.com/s/y260s7sfjbzws4r/psalms_146.mp3?dl=1";
                break;
            case 884:
                downloadUrl = "https://www.dropbox.com/s/j7ik8vtinr41igp/psalms_148.mp3?dl=1";
                break;
            case 885:
                downloadUrl = "https://www.dropbox.com/s/j7ik8vtinr41igp/psalms_148.mp3?dl=1";
                break;
            case 886:
                downloadUrl = "https://www.dropbox.com/s/ec2au8rnddpd01t/psalms_149.mp3?dl=1";
                break;
            // Last Psalms entry: chapter 150 gives 478 + 149 + 260 = 887.
            case 887:
                downloadUrl = "https://www.dropbox.com/s/kok0o7cg7dwlhtk/psalms_150.mp3?dl=1";
                break;
            // Proverbs runs from 888 to 918, 31 entries; 888 - 260 = 628 = 478 + 150.
            case 888:
                downloadUrl = "https://www.dropbox.com/s/q900unkke75c1yo/proverbs_01.mp3?dl=1";
                break;
            case 889:
                downloadUrl = "https://www.dropbox.com/s/k6veyhdcta6o8et/proverbs_02.mp3?dl=1";
                break;
            case 890:
                downloadUrl = "https://www.dropbox.com/s/3mov2ebzxiapa6t/proverbs_03.mp3?dl=1";
                break;
            case 891:
                downloadUrl = "https://www.dropbox.com/s/e01ro1hvo647zke/proverbs_04.mp3?dl=1";
                break;
            case 892:
                downloadUrl = "https://www.dropbox.com/s/suaqd2nv861fg1h/proverbs_05.mp3?dl=1";
                break;
            case 893:
                downloadUrl = "https://www.dropbox.com/s/bewtg6x41ed08o3/proverbs_06.mp3?dl=1";
                break;
            case 894:
                downloadUrl = "https://www.dropbox.com/s/wqqvfo65vjcerbq/proverbs_07.mp3?dl=1";
                break;
            case 895:
                downloadUrl = "https://www.dropbox.com/s/i5l5xyamphxl8nv/proverbs_08.mp3?dl=1";
                break;
            case 896:
                downloadUrl = "https://www.dropbox.com/s/ona2nnhyvfyy068/proverbs_09.mp3?dl=1";
                break;
            case 897:
                downloadUrl = "https://www.dropbox.com/s/eijw4l922hi8qls/proverbs_10.mp3?dl=1";
                break;
            case 898:
                downloadUrl = "https://www.dropbox.com/s/00ivm7b1vtmwxju/proverbs_11.mp3?dl=1";
                break;
            case 899:
                downloadUrl = "https://www.dropbox.com/s/on72fgfdhn3aqst/proverbs_12.mp3?dl=1";
                break;
            case 900:
                downloadUrl = "https://www.dropbox.com/s/znmt1z5tzfu3rr9/proverbs_13.mp3?dl=1";
                break;
            case 901:
                downloadUrl = "https://www.dropbox.com/s/vks79ukxdjmaszg/proverbs_14.mp3?dl=1";
                break;
            case 902:
                downloadUrl = "https://www.dropbox.com/s/v3y43xts4y8y7bc/proverbs_15.mp3?dl=1";
                break;
            case 903:
                downloadUrl = "https://www.dropbox.com/s/8o1jzyvheioeazf/proverbs_16.mp3?dl=1";
                break;
            case 904:
                downloadUrl = "https://www.dropbox.com/s/u6ngv6fhgwm6x7e/proverbs_17.mp3?dl=1";
                break;
            case 905:
                downloadUrl = "https://www.dropbox.com/s/f3qrcmtts3enwi6/proverbs_18.mp3?dl=1";
                break;
            case 906:
                downloadUrl = "https://www.dropbox.com/s/44107lr3u0w1afe/proverbs_19.mp3?dl=1";
                break;
            case 907:
                downloadUrl = "https://www.dropbox.com/s/htkwkmqij4z39va/proverbs_20.mp3?dl=1";
                break;
            case 908:
                downloadUrl = "https://www.dropbox.com/s/v4fgn2ol848k12t/proverbs_21.mp3?dl=1";
                break;
            case 909:
                downloadUrl = "https://www.dropbox.com/s/p2p58ri0437fcdf/proverbs_22.mp3?dl=1";
                break;
            case 910:
                downloadUrl = "https://www.dropbox.com/s/ofv77cyoi0lgowu/proverbs_23.mp3?dl=1";
                break;
            case 911:
                downloadUrl = "https://www.dropbox.com/s/y3nmpijv8cvciyt/proverbs_24.mp3?dl=1";
                break;
            case 912:
                downloadUrl = "https://www.dropbox.com/s/l29w3b6rdfl7e5r/proverbs_25.mp3?dl=1";
                break;
            case 913:
                downloadUrl = "https://www.dropbox.com/s/cl6xgwkv61zsyse/proverbs_26.mp3?dl=1";
                break;
            case 914:
                downloadUrl = "https://www.dropbox.com/s/znk83rl0unoi4r9/proverbs_27.mp3?dl=1";
                break;
            case 915:
                downloadUrl = "https://www.dropbox.com/s/xa9euqj50u976qs/proverbs_28.mp3?dl=1";
                break;
            case 916:
                downloadUrl = "https://www.dropbox.com/s/48172wjgkiy3ez4/proverbs_29.mp3?dl=1";
                break;
            case 917:
                downloadUrl = "https://www.dropbox.com/s/7evg6jt31052085/proverbs_30.mp3?dl=1";
                break;
            case 918:
                downloadUrl = "https://www.dropbox.com/s/a540hu8vsh2jmcn/proverbs_31.mp3?dl=1";
                break;
            // Ecclesiastes runs from 919 to 930, 12 entries; 919 - 260 = 659 = 628 + 31.
            case 919:
                downloadUrl = "https://www.dropbox.com/s/4ogz3gpxz6jk7zo/ecclesiastes_01.mp3?dl=1";
                break;
            case 920:
                downloadUrl = "https://www.dropbox.com/s/iy0c9xxezx2t3r2/ecclesiastes_02.mp3?dl=1";
                break;
            case 921:
                downloadUrl = "https://www.dropbox.com/s/vmvuderqxed9lm7/ecclesiastes_03.mp3?dl=1";
                break;
            case 922:
                downloadUrl = "https://www.dropbox.com/s/4l627xnqxu4b90n/ecclesiastes_04.mp3?dl=1";
                break;
            case 923:
                downloadUrl = "https://www.dropbox.com/s/sl2k252di3dmgaz/ecclesiastes_05.mp3?dl=1";
                break;
            case 924:
                downloadUrl = "https://www.dropbox.com/s/s95ywv3q2jk7rsz/ecclesiastes_06.mp3?dl=1";
                break;
            case 925:
                downloadUrl = "https://www.dropbox.com/s/h18t33uri5h7ovf/ecclesiastes_07.mp3?dl=1";
                break;
            case 926:
                downloadUrl = "https://www.dropbox.com/s/rfl4h4rxdn0nbp8/ecclesiastes_08.mp3?dl=1";
                break;
            case 927:
                downloadUrl = "https://www.dropbox.com/s/fp0aopweeyrfnvi/ecclesiastes_09.mp3?dl=1";
                break;
            case 928:
                downloadUrl = "https://www.dropbox.com/s/gi77fcipjy1a0xc/ecclesiastes_10.mp3?dl=1";
                break;
            case 929:
                downloadUrl = "https://www.dropbox.com/s/hapd72rf0xskfxn/ecclesiastes_11.mp3?dl=1";
                break;
            case 930:
                downloadUrl = "https://www.dropbox.com/s/4btriac0zk26jqx/ecclesiastes_12.mp3?dl=1";
                break;
            // Song of Songs runs from 931 to 938, 8 entries; 931 - 260 = 671 = 659 + 12. Splitting
            // "song_of_songs_01" yields four words, shown as "song of songs 01".
            case 931:
                downloadUrl = "https://www.dropbox.com/s/jcaxedar86zxf1r/song_of_songs_01.mp3?dl=1";
                break;
            case 932:
                downloadUrl = "https://www.dropbox.com/s/l54rx0uzq33os8q/song_of_songs_02.mp3?dl=1";
                break;
            case 933:
                downloadUrl = "https://www.dropbox.com/s/6e5mygktmh8x9lt/song_of_songs_03.mp3?dl=1";
                break;
            case 934:
                downloadUrl = "https://www.dropbox.com/s/f4ggrcr8ihqrr2q/song_of_songs_04.mp3?dl=1";
                break;
            case 935:
                downloadUrl = "https://www.dropbox.com/s/ei082edei6jo6cr/song_of_songs_05.mp3?dl=1";
                break;
            case 936:
                downloadUrl = "https://www.dropbox.com/s/8aathu47v8inkp6/song_of_songs_06.mp3?dl=1";
                break;
            case 937:
                downloadUrl = "https://www.dropbox.com/s/52qt66z76fqka8q/song_of_songs_07.mp3?dl=1";
                break;
            case 938:
                downloadUrl = "https://www.dropbox.com/s/xzbqkn0mwunb647/song_of_songs_08.mp3?dl=1";
                break;
            // Isaiah runs from 939 to 1004, 66 entries; 939 - 260 = 679 = 671 + 8.
            case 939:
                downloadUrl = "https://www.dropbox.com/s/gud8x8edhfj0e64/isaiah_01.mp3?dl=1";
                break;
            case 940:
                downloadUrl = "https://www.dropbox.com/s/l5mm5ae5oux4vg7/isaiah_02.mp3?dl=1";
                break;
            case 941:
                downloadUrl = "https://www.dropbox.com/s/4kcg0eg1s6d5kg1/isaiah_03.mp3?dl=1";
                break;
            case 942:
                downloadUrl = "https://www.dropbox.com/s/cud2xduoa4eud9f/isaiah_04.mp3?dl=1";
                break;
            case 943:
                downloadUrl = "https://www.dropbox.com/s/5mkm4mmx5i00mrs/isaiah_05.mp3?dl=1";
                break;
            case 944:
                downloadUrl = "https://www.dropbox.com/s/tji7d1idukekcfr/isaiah_06.mp3?dl=1";
                break;
            case 945:
                downloadUrl = "https://www.dropbox.com/s/m68temuihdhq9i4/isaiah_07.mp3?dl=1";
                break;
            case 946:
                downloadUrl = "https://www.dropbox.com/s/071krud7v0mshk1/isaiah_08.mp3?dl=1";
                break;
            case 947:
                downloadUrl = "https://www.dropbox.com/s/fti788atg856jax/isaiah_09.mp3?dl=1";
                break;
            case 948:
                downloadUrl = "https://www.dropbox.com/s/en0dve5pd602d4y/isaiah_10.mp3?dl=1";
                break;
            case 949:
                downloadUrl = "https://www.dropbox.com/s/yt91hjbnle1py1h/isaiah_11.mp3?dl=1";
                break;
            case 950:
                downloadUrl = "https://www.dropbox.com/s/rw3h8lbjv63l7vj/isaiah_12.mp3?dl=1";
                break;
            case 951:
                downloadUrl = "https://www.dropbox.com/s/rw3h8lbjv63l7vj/isaiah_12.mp3?dl=1";
                break;
            case 952:
                downloadUrl = "https://www.dropbox.com/s/e2l93pv31j1wmqw/isaiah_14.mp3?dl=1";
                break;
            case 953:
                downloadUrl = "https://www.dropbox.com/s/6wn0h2n7papbymu/isaiah_15.mp3?dl=1";
                break;
            case 954:
                downloadUrl = "https://www.dropbox.com/s/jczhhjddv25aytv/isaiah_16.mp3?dl=1";
                break;
            case 955:
                downloadUrl = "https://www.dropbox.com/s/9plf4m20c5c40b9/isaiah_17.mp3?dl=1";
                break;
            case 956:
                downloadUrl = "https://www.dropbox.com/s/32r6h3imwrjb325/isaiah_18.mp3?dl=1";
                break;
            case 957:
                downloadUrl = "https://www.dropbox.com/s/g76sfyn2hiorq8h/isaiah_19.mp3?dl=1";
                break;
            case 958:
                downloadUrl = "https://www.dropbox.com/s/8mg9cxpatmlwov5/isaiah_20.mp3?dl=1";
                break;
            case 959:
                downloadUrl = "https://www.dropbox.com/s/nvl7pyvq0bqghjj/isaiah_21.mp3?dl=1";
                break;
            case 960:
                downloadUrl = "https://www.dropbox.com/s/yu6smdw0exjfcnq/isaiah_22.mp3?dl=1";
                break;
            case 961:
                downloadUrl = "https://www.dropbox.com/s/oif5kpftblhsvbo/isaiah_23.mp3?dl=1";
                break;
            case 962:
                downloadUrl = "https://www.dropbox.com/s/ml4yi3cklgehxhe/isaiah_24.mp3?dl=1";
                break;
            case 963:
                downloadUrl = "https://www.dropbox.com/s/h2sxxmhsgz9t06z/isaiah_25.mp3?dl=1";
                break;
            case 964:
                downloadUrl = "https://www.dropbox.com/s/31dz34pjv5rl0lt/isaiah_26.mp3?dl=1";
                break;
            case 965:
                downloadUrl = "https://www.dropbox.com/s/d1k273f3in2f96e/isaiah_27.mp3?dl=1";
                break;
            case 966:
                downloadUrl = "https://www.dropbox.com/s/c2bgjz5gls0a8iq/isaiah_28.mp3?dl=1";
                break;
            case 967:
                downloadUrl = "https://www.dropbox.com/s/3kn6ztvyigyy4mm/isaiah_29.mp3?dl=1";
                break;
            case 968:
                downloadUrl = "https://www.dropbox.com/s/jw51sh67fb8dq8r/isaiah_30.mp3?dl=1";
                break;
            case 969:
                downloadUrl = "https://www.dropbox.com/s/rem6zuq9wcztgz1/isaiah_31.mp3?dl=1";
                break;
            case 970:
                downloadUrl = "https://www.dropbox.com/s/92fn6ka9oe2248n/isaiah_32.mp3?dl=1";
                break;
            case 971:
                downloadUrl = "https://www.dropbox.com/s/cgveyk5bjos8i32/isaiah_33.mp3?dl=1";
                break;
            case 972:
                downloadUrl = "https://www.dropbox.com/s/ubyth60g409vznc/isaiah_34.mp3?dl=1";
                break;
            case 973:
                downloadUrl = "https://www.dropbox.com/s/l78fv45mru8jlk7/isaiah_35.mp3?dl=1";
                break;
            case 974:
                downloadUrl = "https://www.dropbox.com/s/c3mv8xleii3qdao/isaiah_36.mp3?dl=1";
                break;
            // An "a" suffix: the stored name ends "isaiah_37a.mp3" and the dialog shows "isaiah
            // 37a".
            case 975:
                downloadUrl = "https://www.dropbox.com/s/dr1paom4n319xm0/isaiah_37a.mp3?dl=1";
                break;
            case 976:
                downloadUrl = "https://www.dropbox.com/s/0kvvzatqyl420z0/isaiah_38.mp3?dl=1";
                break;
            case 977:
                downloadUrl = "https://www.dropbox.com/s/qjt4uu0hvxmg9p2/isaiah_39.mp3?dl=1";
                break;
            case 978:
                downloadUrl = "https://www.dropbox.com/s/wgh02tf9gfga481/isaiah_40.mp3?dl=1";
                break;
            case 979:
                downloadUrl = "https://www.dropbox.com/s/xt1asvvmagbcge1/isaiah_41.mp3?dl=1";
                break;
            case 980:
                downloadUrl = "https://www.dropbox.com/s/5xushawmb3w4nkx/isaiah_42.mp3?dl=1";
                break;
            case 981:
                downloadUrl = "https://www.dropbox.com/s/2wgbu5s1uwekq19/isaiah_43.mp3?dl=1";
                break;
            case 982:
                downloadUrl = "https://www.dropbox.com/s/13o22nqv2awwyq3/isaiah_44.mp3?dl=1";
                break;
            case 983:
                downloadUrl = "https://www.dropbox.com/s/ui8d2g8y22ig84r/isaiah_45.mp3?dl=1";
                break;
            case 984:
                downloadUrl = "https://www.dropbox.com/s/wfb05kaed2h8gtb/isaiah_46.mp3?dl=1";
                break;
            case 985:
                downloadUrl = "https://www.dropbox.com/s/wshkor941jdz778/isaiah_47.mp3?dl=1";
                break;
            case 986:
                downloadUrl = "https://www.dropbox.com/s/43sna285zygbw0x/isaiah_48.mp3?dl=1";
                break;
            case 987:
                downloadUrl = "https://www.dropbox.com/s/mkin69vvnp4ck91/isaiah_49.mp3?dl=1";
                break;
            case 988:
                downloadUrl = "https://www.dropbox.com/s/i1plpijeaq4tl77/isaiah_50.mp3?dl=1";
                break;
            case 989:
                downloadUrl = "https://www.dropbox.com/s/k7jjmj4agty1xkk/isaiah_51.mp3?dl=1";
                break;
            case 990:
                downloadUrl = "https://www.dropbox.com/s/put0z5uma5nysug/isaiah_52.mp3?dl=1";
                break;
            case 991:
                downloadUrl = "https://www.dropbox.com/s/ezkfqx7grilyxh5/isaiah_53.mp3?dl=1";
                break;
            case 992:
                downloadUrl = "https://www.dropbox.com/s/lxtnrzb5pmsljnl/isaiah_54.mp3?dl=1";
                break;
            case 993:
                downloadUrl = "https://www.dropbox.com/s/97g6b2vmu43exfm/isaiah_55.mp3?dl=1";
                break;
            case 994:
                downloadUrl = "https://www.dropbox.com/s/op5blk6xy4uwn2d/isaiah_56.mp3?dl=1";
                break;
            case 995:
                downloadUrl = "https://www.dropbox.com/s/3gt6ois0e29g8dk/isaiah_57.mp3?dl=1";
                break;
            case 996:
                downloadUrl = "https://www.dropbox.com/s/5b0cyybtnr3myby/isaiah_58.mp3?dl=1";
                break;
            case 997:
                downloadUrl = "https://www.dropbox.com/s/06kyqxiiprhggf7/isaiah_59.mp3?dl=1";
                break;
            case 998:
                downloadUrl = "https://www.dropbox.com/s/5ce9s32nwiw819c/isaiah_60.mp3?dl=1";
                break;
            case 999:
                downloadUrl = "https://www.dropbox.com/s/znui8rn7ih53vat/isaiah_61.mp3?dl=1";
                break;
            case 1000:
                downloadUrl = "https://www.dropbox.com/s/jmox9957uanr4h3/isaiah_62.mp3?dl=1";
                break;
            case 1001:
                downloadUrl = "https://www.dropbox.com/s/8j0mt7n7eky5ixt/isaiah_63.mp3?dl=1";
                break;
            case 1002:
                downloadUrl = "https://www.dropbox.com/s/9irc632wd7umgz3/isaiah_64.mp3?dl=1";
                break;
            case 1003:
                downloadUrl = "https://www.dropbox.com/s/gfyb45pvbs8qko1/isaiah_65.mp3?dl=1";
                break;
            // Last Isaiah entry: chapter 66 gives 679 + 65 + 260 = 1004.
            case 1004:
                downloadUrl = "https://www.dropbox.com/s/ombpufk7iyr4bvi/isaiah_66.mp3?dl=1";
                break;
            // Jeremiah runs from 1005 to 1056, 52 entries; 1005 - 260 = 745 = 679 + 66.
            case 1005:
                downloadUrl = "https://www.dropbox.com/s/uh5o51ed09gxyi4/jeremiah_01.mp3?dl=1";
                break;
            case 1006:
                downloadUrl = "https://www.dropbox.com/s/9tck0xhlozq8fva/jeremiah_02.mp3?dl=1";
                break;
            case 1007:
                downloadUrl = "https://www.dropbox.com/s/cnaesvmt9rl5du5/jeremiah_03.mp3?dl=1";
                break;
            case 1008:
                downloadUrl = "https://www.dropbox.com/s/myis6d7n3g8okaf/jeremiah_04.mp3?dl=1";
                break;
            case 1009:
                downloadUrl = "https://www.dropbox.com/s/tz44vbyrlzdb683/jeremiah_05.mp3?dl=1";
                break;
            case 1010:
                downloadUrl = "https://www.dropbox.com/s/42ave5toqgn03qn/jeremiah_06.mp3?dl=1";
                break;
            case 1011:
                downloadUrl = "https://www.dropbox.com/s/22k9gxbkcxoiunm/jeremiah_07.mp3?dl=1";
                break;
            case 1012:
                downloadUrl = "https://www.dropbox.com/s/cl0lcszr0onpgwc/jeremiah_08.mp3?dl=1";
                break;
            case 1013:
                downloadUrl = "https://www.dropbox.com/s/a63kmpxb7lp4cof/jeremiah_09.mp3?dl=1";
                break;
            case 1014:
                downloadUrl = "https://www.dropbox.com/s/t5m1b9pbavyp1b5/jeremiah_10.mp3?dl=1";
                break;
            case 1015:
                downloadUrl = "https://www.dropbox.com/s/5o966koqw60lefm/jeremiah_11.mp3?dl=1";
                break;
            case 1016:
                downloadUrl = "https://www.dropbox.com/s/fhtku7qe24ts1mv/jeremiah_12.mp3?dl=1";
                break;
            case 1017:
                downloadUrl = "https://www.dropbox.com/s/g2qx1pbme5ask96/jeremiah_13.mp3?dl=1";
                break;
            case 1018:
                downloadUrl = "https://www.dropbox.com/s/umo7bqnqrg2a4zv/jeremiah_14.mp3?dl=1";
                break;
            case 1019:
                downloadUrl = "https://www.dropbox.com/s/jyxjg2sk3ozpx7g/jeremiah_15.mp3?dl=1";
                break;
            case 1020:
                downloadUrl = "https://www.dropbox.com/s/3iigx6ylp7v5a2l/jeremiah_16.mp3?dl=1";
                break;
            case 1021:
                downloadUrl = "https://www.dropbox.com/s/2uyj4h68bjzse6x/jeremiah_17.mp3?dl=1";
                break;
            case 1022:
                downloadUrl = "https://www.dropbox.com/s/lfoprsq0uzwmem8/jeremiah_18.mp3?dl=1";
                break;
            case 1023:
                downloadUrl = "https://www.dropbox.com/s/8h5bnfjl62jde1d/jeremiah_19.mp3?dl=1";
                break;
            case 1024:
                downloadUrl = "https://www.dropbox.com/s/a1bkcdx3lr2jjsw/jeremiah_20.mp3?dl=1";
                break;
            case 1025:
                downloadUrl = "https://www.dropbox.com/s/hhsub757bxwi1c4/jeremiah_21.mp3?dl=1";
                break;
            case 1026:
                downloadUrl = "https://www.dropbox.com/s/4l6urz4cfr3oi7d/jeremiah_22.mp3?dl=1";
                break;
            case 1027:
                downloadUrl = "https://www.dropbox.com/s/007vacqqs3ru3b4/jeremiah_23.mp3?dl=1";
                break;
            case 1028:
                downloadUrl = "https://www.dropbox.com/s/kwh0kufyuoyp3ph/jeremiah_24.mp3?dl=1";
                break;
            case 1029:
                downloadUrl = "https://www.dropbox.com/s/kntfxve8uc99rf4/jeremiah_25.mp3?dl=1";
                break;
            case 1030:
                downloadUrl = "https://www.dropbox.com/s/xwntay45npe5dfm/jeremiah_26.mp3?dl=1";
                break;
            case 1031:
                downloadUrl = "https://www.dropbox.com/s/lz7kxsyb7f8ppbk/jeremiah_27.mp3?dl=1";
                break;
            case 1032:
                downloadUrl = "https://www.dropbox.com/s/fdmqu09z76qrj9j/jeremiah_28.mp3?dl=1";
                break;
            case 1033:
                downloadUrl = "https://www.dropbox.com/s/3pn0p4x7akuc5jm/jeremiah_29.mp3?dl=1";
                break;
            case 1034:
                downloadUrl = "https://www.dropbox.com/s/y57e90m6113njfv/jeremiah_30.mp3?dl=1";
                break;
            case 1035:
                downloadUrl = "https://www.dropbox.com/s/wr4rz8k563fdidy/jeremiah_31.mp3?dl=1";
                break;
            case 1036:
                downloadUrl = "https://www.dropbox.com/s/bm4jtbhv3mnfma6/jeremiah_32.mp3?dl=1";
                break;
            case 1037:
                downloadUrl = "https://www.dropbox.com/s/w30rht8evn0182v/jeremiah_33.mp3?dl=1";
                break;
            case 1038:
                downloadUrl = "https://www.dropbox.com/s/15rsg0dg5jqwwze/jeremiah_34.mp3?dl=1";
                break;
            case 1039:
                downloadUrl = "https://www.dropbox.com/s/1cufur5hexxun5a/jeremiah_35.mp3?dl=1";
                break;
            case 1040:
                downloadUrl = "https://www.dropbox.com/s/nt5l6h5jmx4gwox/jeremiah_36.mp3?dl=1";
                break;
            case 1041:
                downloadUrl = "https://www.dropbox.com/s/t2ni1155cqkx10q/jeremiah_37.mp3?dl=1";
                break;
            case 1042:
                downloadUrl = "https://www.dropbox.com/s/blz0pt2nd22yjz3/jeremiah_38.mp3?dl=1";
                break;
            case 1043:
                downloadUrl = "https://www.dropbox.com/s/li5lv5r2pnb9uxx/jeremiah_39.mp3?dl=1";
                break;
            case 1044:
                downloadUrl = "https://www.dropbox.com/s/aqid915s3v4bq3w/jeremiah_40.mp3?dl=1";
                break;
            case 1045:
                downloadUrl = "https://www.dropbox.com/s/9t4s8rffv77bxs9/jeremiah_41.mp3?dl=1";
                break;
            case 1046:
                downloadUrl = "https://www.dropbox.com/s/ozlnjubo0mp8gjg/jeremiah_42.mp3?dl=1";
                break;
            case 1047:
                downloadUrl = "https://www.dropbox.com/s/edtowzozd90g4tj/jeremiah_43.mp3?dl=1";
                break;
            case 1048:
                downloadUrl = "https://www.dropbox.com/s/t24p5behwda7cpq/jeremiah_44.mp3?dl=1";
                break;
            case 1049:
                downloadUrl = "https://www.dropbox.com/s/huk9jnufhyc6y17/jeremiah_45.mp3?dl=1";
                break;
            case 1050:
                downloadUrl = "https://www.dropbox.com/s/cn4qdok1fq6ma3f/jeremiah_46.mp3?dl=1";
                break;
            case 1051:
                downloadUrl = "https://www.dropbox.com/s/vuj6wm8eyl29kon/jeremiah_47.mp3?dl=1";
                break;
            case 1052:
                downloadUrl = "https://www.dropbox.com/s/6r9lgeknw5gy4je/jeremiah_48.mp3?dl=1";
                break;
            case 1053:
                downloadUrl = "https://www.dropbox.com/s/g8ok5y177swc82b/jeremiah_49.mp3?dl=1";
                break;
            case 1054:
                downloadUrl = "https://www.dropbox.com/s/0wxsqelurt538j5/jeremiah_50.mp3?dl=1";
                break;
            case 1055:
                downloadUrl = "https://www.dropbox.com/s/zs0wsls815llbhy/jeremiah_51.mp3?dl=1";
                break;
            case 1056:
                downloadUrl = "https://www.dropbox.com/s/diy9zdzc4tvvim5/jeremiah_52.mp3?dl=1";
                break;
            // Lamentations runs from 1057 to 1061, 5 entries; 1057 - 260 = 797 = 745 + 52.
            case 1057:
                downloadUrl = "https://www.dropbox.com/s/7sq2dkacujxfouh/lamentations_01.mp3?dl=1";
                break;
            case 1058:
                downloadUrl = "https://www.dropbox.com/s/qnzfzt7x4571ae1/lamentations_02.mp3?dl=1";
                break;
            case 1059:
                downloadUrl = "https://www.dropbox.com/s/2mk591k0uct0iwd/lamentations_03.mp3?dl=1";
                break;
            case 1060:
                downloadUrl = "https://www.dropbox.com/s/b9xqcbmojcumqr8/lamentations_04.mp3?dl=1";
                break;
            case 1061:
                downloadUrl = "https://www.dropbox.com/s/kkepg1lgsekhbsh/lamentations_05.mp3?dl=1";
                break;
            // Ezekiel runs from 1062 to 1109, 48 entries; 1062 - 260 = 802 = 797 + 5.
            case 1062:
                downloadUrl = "https://www.dropbox.com/s/70u3g7wuil9eq5j/ezekiel_01.mp3?dl=1";
                break;
            case 1063:
                downloadUrl = "https://www.dropbox.com/s/bqtqhbmjyhmz1r3/ezekiel_02.mp3?dl=1";
                break;
            case 1064:
                downloadUrl = "https://www.dropbox.com/s/k2w7fmgw8nb35gm/ezekiel_03.mp3?dl=1";
                break;
            case 1065:
                downloadUrl = "https://www.dropbox.com/s/kjnv43qympx5vgq/ezekiel_04.mp3?dl=1";
                break;
            case 1066:
                downloadUrl = "https://www.dropbox.com/s/wvc5cxys9x9ji9k/ezekiel_05.mp3?dl=1";
                break;
            case 1067:
                downloadUrl = "https://www.dropbox.com/s/b37fl71knphddal/ezekiel_06.mp3?dl=1";
                break;
            case 1068:
                downloadUrl = "https://www.dropbox.com/s/yh1lmgmtvsjtvoa/ezekiel_07.mp3?dl=1";
                break;
            case 1069:
                downloadUrl = "https://www.dropbox.com/s/kf14vyidy13ujl4/ezekiel_08.mp3?dl=1";
                break;
            case 1070:
                downloadUrl = "https://www.dropbox.com/s/9e0yj7v0ygbi8ri/ezekiel_09.mp3?dl=1";
                break;
            case 1071:
                downloadUrl = "https://www.dropbox.com/s/xhzw4juga3235qc/ezekiel_10.mp3?dl=1";
                break;
            case 1072:
                downloadUrl = "https://www.dropbox.com/s/zj0ic51x61vqo1u/ezekiel_11.mp3?dl=1";
                break;
            case 1073:
                downloadUrl = "https://www.dropbox.com/s/g8886gcrzobx0d5/ezekiel_12.mp3?dl=1";
                break;
            case 1074:
                downloadUrl = "https://www.dropbox.com/s/m17o7zm4d99bv7h/ezekiel_13.mp3?dl=1";
                break;
            case 1075:
                downloadUrl = "https://www.dropbox.com/s/cn00msuxj8d0zcm/ezekiel_14.mp3?dl=1";
                break;
            case 1076:
                downloadUrl = "https://www.dropbox.com/s/dsfxotav1do2y05/ezekiel_15.mp3?dl=1";
                break;
            case 1077:
                downloadUrl = "https://www.dropbox.com/s/ihj3c8mpib4x1pp/ezekiel_16.mp3?dl=1";
                break;
            case 1078:
                downloadUrl = "https://www.dropbox.com/s/6ubdixqukznkgmr/ezekiel_17.mp3?dl=1";
                break;
            case 1079:
                downloadUrl = "https://www.dropbox.com/s/hex3pdjpj635glq/ezekiel_18.mp3?dl=1";
                break;
            case 1080:
                downloadUrl = "https://www.dropbox.com/s/mri719s54puge3g/ezekiel_19.mp3?dl=1";
                break;
            case 1081:
                downloadUrl = "https://www.dropbox.com/s/lk1b8asagkc6y8l/ezekiel_20.mp3?dl=1";
                break;
            case 1082:
                downloadUrl = "https://www.dropbox.com/s/ui4nx8sljfqpvav/ezekiel_21.mp3?dl=1";
                break;
            case 1083:
                downloadUrl = "https://www.dropbox.com/s/8vz9e2ykihug2zj/ezekiel_22.mp3?dl=1";
                break;
            case 1084:
                downloadUrl = "https://www.dropbox.com/s/0ob7tn9d11dkyik/ezekiel_23.mp3?dl=1";
                break;
            case 1085:
                downloadUrl = "https://www.dropbox.com/s/9bnwh9c1otl7odl/ezekiel_24.mp3?dl=1";
                break;
            case 1086:
                downloadUrl = "https://www.dropbox.com/s/5vjvsd2ynqfn2k0/ezekiel_25.mp3?dl=1";
                break;
            case 1087:
                downloadUrl = "https://www.dropbox.com/s/7kta78cxutxi1kg/ezekiel_26.mp3?dl=1";
                break;
            case 1088:
                downloadUrl = "https://www.dropbox.com/s/nskcmzheysxnmhi/ezekiel_27.mp3?dl=1";
                break;
            case 1089:
                downloadUrl = "https://www.dropbox.com/s/g9qnhrcepb978rt/ezekiel_28.mp3?dl=1";
                break;
            case 1090:
                downloadUrl = "https://www.dropbox.com/s/8j57nhv1jr0upk8/ezekiel_29.mp3?dl=1";
                break;
            case 1091:
                downloadUrl = "https://www.dropbox.com/s/kms24x5i4m2j5er/ezekiel_30.mp3?dl=1";
                break;
            case 1092:
                downloadUrl = "https://www.dropbox.com/s/fagoyz1mqrzkeg1/ezekiel_31.mp3?dl=1";
                break;
            case 1093:
                downloadUrl = "https://www.dropbox.com/s/w25ffu95wxcoxw9/ezekiel_32.mp3?dl=1";
                break;
            case 1094:
                downloadUrl = "https://www.dropbox.com/s/1ojbwy205jy9a8q/ezekiel_33.mp3?dl=1";
                break;
            case 1095:
                downloadUrl = "https://www.dropbox.com/s/g43awqongs7404n/ezekiel_34.mp3?dl=1";
                break;
            case 1096:
                downloadUrl = "https://www.dropbox.com/s/eotjvreh6ebkxhc/ezekiel_35.mp3?dl=1";
                break;
            case 1097:
                downloadUrl = "https://www.dropbox.com/s/rbtw3a5ixqe096u/ezekiel_36.mp3?dl=1";
                break;
            case 1098:
                downloadUrl = "https://www.dropbox.com/s/gzkgujenly4xpv4/ezekiel_37.mp3?dl=1";
                break;
            case 1099:
                downloadUrl = "https://www.dropbox.com/s/9bg2usf649rvxuy/ezekiel_38.mp3?dl=1";
                break;
            case 1100:
                downloadUrl = "https://www.dropbox.com/s/w92a49wyimdtz3a/ezekiel_39.mp3?dl=1";
                break;
            case 1101:
                downloadUrl = "https://www.dropbox.com/s/gf91il76myjismb/ezekiel_40.mp3?dl=1";
                break;
            case 1102:
                downloadUrl = "https://www.dropbox.com/s/mxuaeqslw7s6vp7/ezekiel_41.mp3?dl=1";
                break;
            case 1103:
                downloadUrl = "https://www.dropbox.com/s/q0wbq3xaljencop/ezekiel_42.mp3?dl=1";
                break;
            case 1104:
                downloadUrl = "https://www.dropbox.com/s/211xxxvub21ilk5/ezekiel_43.mp3?dl=1";
                break;
            case 1105:
                downloadUrl = "https://www.dropbox.com/s/7z6e3xtktna23l3/ezekiel_44.mp3?dl=1";
                break;
            case 1106:
                downloadUrl = "https://www.dropbox.com/s/a7tbqns5czvcvnn/ezekiel_45.mp3?dl=1";
                break;
            case 1107:
                downloadUrl = "https://www.dropbox.com/s/305g34i04656j0u/ezekiel_46.mp3?dl=1";
                break;
            case 1108:
                downloadUrl = "https://www.dropbox.com/s/vvbri7xb8nuijxd/ezekiel_47.mp3?dl=1";
                break;
            case 1109:
                downloadUrl = "https://www.dropbox.com/s/a0zezkglaw637hp/ezekiel_48.mp3?dl=1";
                break;
            // Daniel runs from 1110 to 1121, 12 entries; 1110 - 260 = 850 = 802 + 48.
            case 1110:
                downloadUrl = "https://www.dropbox.com/s/vxspzbjxygeygmy/daniel_01.mp3?dl=1";
                break;
            case 1111:
                downloadUrl = "https://www.dropbox.com/s/ynv6n6ykrdcvuol/daniel_02.mp3?dl=1";
                break;
            case 1112:
                downloadUrl = "https://www.dropbox.com/s/tbxhl7b66kik7hq/daniel_03.mp3?dl=1";
                break;
            case 1113:
                downloadUrl = "https://www.dropbox.com/s/2wlo4td80dvxyx2/daniel_04.mp3?dl=1";
                break;
            case 1114:
                downloadUrl = "https://www.dropbox.com/s/7objwwgzez73d47/daniel_05.mp3?dl=1";
                break;
            case 1115:
                downloadUrl = "https://www.dropbox.com/s/trydyxa99t6ci2u/daniel_06.mp3?dl=1";
                break;
            case 1116:
                downloadUrl = "https://www.dropbox.com/s/j8qpxauznzhejke/daniel_07.mp3?dl=1";
                break;
            case 1117:
                downloadUrl = "https://www.dropbox.com/s/rq4ocqe2th1uw9x/daniel_08.mp3?dl=1";
                break;
            case 1118:
                downloadUrl = "https://www.dropbox.com/s/ov43t50bxgy9xty/daniel_09.mp3?dl=1";
                break;
            case 1119:
                downloadUrl = "https://www.dropbox.com/s/oq176ierh5n84n8/daniel_10.mp3?dl=1";
                break;
            case 1120:
                downloadUrl = "https://www.dropbox.com/s/bf5vs75kjjlulqm/daniel_11.mp3?dl=1";
                break;
            case 1121:
                downloadUrl = "https://www.dropbox.com/s/h2amwjf7val2zf2/daniel_12.mp3?dl=1";
                break;
            // Hosea runs from 1122 to 1135, 14 entries; 1122 - 260 = 862 = 850 + 12.
            case 1122:
                downloadUrl = "https://www.dropbox.com/s/5m7lzl5uxjxfun5/hosea_01.mp3?dl=1";
                break;
            case 1123:
                downloadUrl = "https://www.dropbox.com/s/fv9ixxm1nxgy2ng/hosea_02.mp3?dl=1";
                break;
            case 1124:
                downloadUrl = "https://www.dropbox.com/s/zuq93fi2rqpvtu7/hosea_03.mp3?dl=1";
                break;
            case 1125:
                downloadUrl = "https://www.dropbox.com/s/6luv671jr0l04wh/hosea_04.mp3?dl=1";
                break;
            case 1126:
                downloadUrl = "https://www.dropbox.com/s/fxpuw3cuc9bvskd/hosea_05.mp3?dl=1";
                break;
            case 1127:
                downloadUrl = "https://www.dropbox.com/s/b5cmmdhqvdkduj4/hosea_06.mp3?dl=1";
                break;
            case 1128:
                downloadUrl = "https://www.dropbox.com/s/h88nbrvc0aepuni/hosea_07.mp3?dl=1";
                break;
            case 1129:
                downloadUrl = "https://www.dropbox.com/s/nip7jbg9rula9l4/hosea_08.mp3?dl=1";
                break;
            case 1130:
                downloadUrl = "https://www.dropbox.com/s/8e3eht4p1rh4udo/hosea_09.mp3?dl=1";
                break;
            case 1131:
                downloadUrl = "https://www.dropbox.com/s/21qttbu0s96sset/hosea_10.mp3?dl=1";
                break;
            case 1132:
                downloadUrl = "https://www.dropbox.com/s/gtl2i65tzwm59pc/hosea_11.mp3?dl=1";
                break;
            case 1133:
                downloadUrl = "https://www.dropbox.com/s/befiw20hpbod1bk/hosea_12.mp3?dl=1";
                break;
            case 1134:
                downloadUrl = "https://www.dropbox.com/s/tvwyqkqd9hectsg/hosea_13.mp3?dl=1";
                break;
            case 1135:
                downloadUrl = "https://www.dropbox.com/s/32dw1d3cq8thzn5/hosea_14.mp3?dl=1";
                break;
            // Joel runs from 1136 to 1138, 3 entries; 1136 - 260 = 876 = 862 + 14.
            case 1136:
                downloadUrl = "https://www.dropbox.com/s/5zse0ay6h67s9rh/joel_01.mp3?dl=1";
                break;
            case 1137:
                downloadUrl = "https://www.dropbox.com/s/w3l9z7dj6lk2nuy/joel_02.mp3?dl=1";
                break;
            case 1138:
                downloadUrl = "https://www.dropbox.com/s/y89e9m8d2wo1ohc/joel_03.mp3?dl=1";
                break;
            // Amos runs from 1139 to 1147, 9 entries; 1139 - 260 = 879 = 876 + 3.
            case 1139:
                downloadUrl = "https://www.dropbox.com/s/9npexi9dxvtbeok/amos_01.mp3?dl=1";
                break;
            case 1140:
                downloadUrl = "https://www.dropbox.com/s/jj85a05dhcus9p0/amos_02.mp3?dl=1";
                break;
            case 1141:
                downloadUrl = "https://www.dropbox.com/s/2gdimbclhtpi4pu/amos_03.mp3?dl=1";
                break;
            case 1142:
                downloadUrl = "https://www.dropbox.com/s/iq5dwc25rev57i8/amos_04.mp3?dl=1";
                break;
            case 1143:
                downloadUrl = "https://www.dropbox.com/s/8ufe2gh6jqws4rk/amos_05.mp3?dl=1";
                break;
            case 1144:
                downloadUrl = "https://www.dropbox.com/s/n6vht8hhzhozwmc/amos_06.mp3?dl=1";
                break;
            case 1145:
                downloadUrl = "https://www.dropbox.com/s/0vy5kk7db01c9ft/amos_07.mp3?dl=1";
                break;
            case 1146:
                downloadUrl = "https://www.dropbox.com/s/7l8riwtlne458g5/amos_08.mp3?dl=1";
                break;
            case 1147:
                downloadUrl = "https://www.dropbox.com/s/c4wnxuquhak6ovk/amos_09.mp3?dl=1";
                break;
            // Obadiah is the single entry 1148; 1148 - 260 = 888 = 879 + 9. Like Philemon, its
            // base name uses one digit, "obadiah_1", shown as "obadiah 1".
            case 1148:
                downloadUrl = "https://www.dropbox.com/s/0fq63ajo3oxsb6c/obadiah_1.mp3?dl=1";
                break;
            // Jonah runs from 1149 to 1152, 4 entries; 1149 - 260 = 889 = 888 + 1.
            case 1149:
                downloadUrl = "https://www.dropbox.com/s/8shuaklnop5gnt2/jonah_01.mp3?dl=1";
                break;
            case 1150:
                downloadUrl = "https://www.dropbox.com/s/efugg7dhfjvwo8h/jonah_02.mp3?dl=1";
                break;
            case 1151:
                downloadUrl = "https://www.dropbox.com/s/g6utrxapvbhsmkz/jonah_03.mp3?dl=1";
                break;
            case 1152:
                downloadUrl = "https://www.dropbox.com/s/bje1i2lvsyd1loy/jonah_04.mp3?dl=1";
                break;
            // Micah runs from 1153 to 1159, 7 entries; 1153 - 260 = 893 = 889 + 4.
            case 1153:
                downloadUrl = "https://www.dropbox.com/s/tv1d9vo1f3i0c4l/micah_01.mp3?dl=1";
                break;
            case 1154:
                downloadUrl = "https://www.dropbox.com/s/uo0wg9ks8w8nlxq/micah_02.mp3?dl=1";
                break;
            case 1155:
                downloadUrl = "https://www.dropbox.com/s/hj8x8anq8isrz0y/micah_03.mp3?dl=1";
                break;
            case 1156:
                downloadUrl = "https://www.dropbox.com/s/kxk2aai1wfvx5kj/micah_04.mp3?dl=1";
                break;
            case 1157:
                downloadUrl = "https://www.dropbox.com/s/tvbsoyd5t8cy90b/micah_05.mp3?dl=1";
                break;
            case 1158:
                downloadUrl = "https://www.dropbox.com/s/g3sy30qim26n4tp/micah_06.mp3?dl=1";
                break;
            case 1159:
                downloadUrl = "https://www.dropbox.com/s/ceitr2opw98nj0k/micah_07.mp3?dl=1";
                break;
            // Nahum runs from 1160 to 1162, 3 entries; 1160 - 260 = 900 = 893 + 7.
            case 1160:
                downloadUrl = "https://www.dropbox.com/s/gm80l0yjj8hwxqe/nahum_01.mp3?dl=1";
                break;
            case 1161:
                downloadUrl = "https://www.dropbox.com/s/pm33r327qujg9c8/nahum_02.mp3?dl=1";
                break;
            case 1162:
                downloadUrl = "https://www.dropbox.com/s/fh4uy4sel146kgf/nahum_03.mp3?dl=1";
                break;
            // Habakkuk runs from 1163 to 1165, 3 entries; 1163 - 260 = 903 = 900 + 3.
            case 1163:
                downloadUrl = "https://www.dropbox.com/s/pbjdqb61mvz906b/habakkuk_01.mp3?dl=1";
                break;
            case 1164:
                downloadUrl = "https://www.dropbox.com/s/d7xonlf2n4cqvbb/habakkuk_02.mp3?dl=1";
                break;
            case 1165:
                downloadUrl = "https://www.dropbox.com/s/q9nqgwccttnu06f/habakkuk_03.mp3?dl=1";
                break;
            // Zephaniah runs from 1166 to 1168, 3 entries; 1166 - 260 = 906 = 903 + 3.
            case 1166:
                downloadUrl = "https://www.dropbox.com/s/sr6bfjjmf1ivdkc/zephaniah_01.mp3?dl=1";
                break;
            case 1167:
                downloadUrl = "https://www.dropbox.com/s/ddjs36isinkh1lu/zephaniah_02.mp3?dl=1";
                break;
            case 1168:
                downloadUrl = "https://www.dropbox.com/s/hp4mekxo77xlzx9/zephaniah_03.mp3?dl=1";
                break;
            // Haggai runs from 1169 to 1170, 2 entries; 1169 - 260 = 909 = 906 + 3.
            case 1169:
                downloadUrl = "https://www.dropbox.com/s/hi2neshj8ww2y3p/haggai_01.mp3?dl=1";
                break;
            case 1170:
                downloadUrl = "https://www.dropbox.com/s/ko1dn26llsvyflx/haggai_02.mp3?dl=1";
                break;
            // Zechariah runs from 1171 to 1184, 14 entries; 1171 - 260 = 911 = 909 + 2.
            case 1171:
                downloadUrl = "https://www.dropbox.com/s/jgmocslqd6q0axi/zechariah_01.mp3?dl=1";
                break;
            case 1172:
                downloadUrl = "https://www.dropbox.com/s/dx2g2yy1z0eyuw0/zechariah_02.mp3?dl=1";
                break;
            case 1173:
                downloadUrl = "https://www.dropbox.com/s/37cot1wlkwzri74/zechariah_03.mp3?dl=1";
                break;
            case 1174:
                downloadUrl = "https://www.dropbox.com/s/21wyrtgh0oviaw4/zechariah_04.mp3?dl=1";
                break;
            case 1175:
                downloadUrl = "https://www.dropbox.com/s/l8t3k4h0p0k24im/zechariah_05.mp3?dl=1";
                break;
            case 1176:
                downloadUrl = "https://www.dropbox.com/s/kqsqfj5hyyi6nly/zechariah_06.mp3?dl=1";
                break;
            case 1177:
                downloadUrl = "https://www.dropbox.com/s/ijqooitayuz6df4/zechariah_07.mp3?dl=1";
                break;
            case 1178:
                downloadUrl = "https://www.dropbox.com/s/ne0unjri7kjwv5t/zechariah_08.mp3?dl=1";
                break;
            case 1179:
                downloadUrl = "https://www.dropbox.com/s/oxj63bwoh6zgk9k/zechariah_09.mp3?dl=1";
                break;
            case 1180:
                downloadUrl = "https://www.dropbox.com/s/4glcczk062sqzxn/zechariah_10.mp3?dl=1";
                break;
            case 1181:
                downloadUrl = "https://www.dropbox.com/s/r5vxkpzh250w04o/zechariah_11.mp3?dl=1";
                break;
            case 1182:
                downloadUrl = "https://www.dropbox.com/s/2wnvkqldvghet4v/zechariah_12.mp3?dl=1";
                break;
            case 1183:
                downloadUrl = "https://www.dropbox.com/s/8v3tvd3aw6jhvrt/zechariah_13.mp3?dl=1";
                break;
            case 1184:
                downloadUrl = "https://www.dropbox.com/s/qnijixxsuxqubfj/zechariah_14.mp3?dl=1";
                break;
            // Malachi runs from 1185 to 1188, 4 entries; 1185 - 260 = 925 = 911 + 14. Adding
            // Malachi's 4 gives 929, the total getAudioUrl subtracts for New Testament books.
            case 1185:
                downloadUrl = "https://www.dropbox.com/s/gfb5mccmv48q0bz/malachi_01.mp3?dl=1";
                break;
            case 1186:
                downloadUrl = "https://www.dropbox.com/s/bji6hjrajcotz9g/malachi_02.mp3?dl=1";
                break;
            case 1187:
                downloadUrl = "https://www.dropbox.com/s/hsoh9ni6n0e4pmz/malachi_03.mp3?dl=1";
                break;
            // Highest index. The loop stops once chapterIndex reaches 1189, so this is the 1,189th
            // and last download, shown as "malachi 04", 1189 of 1,189. Malachi 4 through
            // getAudioUrl gives 925 + 3 + 260 = 1188.
            case 1188:
                downloadUrl = "https://www.dropbox.com/s/qerh1d3m65i1x8t/malachi_04.mp3?dl=1";
                break;
        }
        // An unmatched index returns "", which getAudioUrl passes back to its caller as the answer
        // for no address. Given to the download loop, "" would fail at new URL and end the run
        // through the outer catch.
        return downloadUrl;
    }

    /**
     * The address of a chapter by its key ("Matthew1", "1Thess3", "Psalms119"), the one the
     * download takes for that chapter, so BibleVerseUtils.extractVerseLink derives the name of the
     * stored file from it. Unknown keys give "".
     */
    public static String getAudioUrl(String key) {
        // A negative book is treated as an unknown key by the check below. The book value then
        // indexes chapterCounts and sets the direction of the final shift.
        int book = FallbackAudioUrls.bookOf(key);
        // The chapter is 1-based: the checks below reject 0, and index starts from chapter - 1.
        int chapter = FallbackAudioUrls.chapterOf(key);
        // The checks run in this order so that chapterCounts[book] is read only after book is
        // known to be non-negative. A chapter of 0, or past the book's count such as 51 for a book
        // with 50, yields "" instead of an address from a neighbouring book.
        if (book < 0 || chapter < 1 || chapter > FallbackAudioUrls.chapterCounts[book]) {
            // Callers get "" rather than null, the same answer getUrlForIndex gives for an unknown
            // index.
            return "";
        }
        // Chapters before this one in Bible order; the download puts the 260 New Testament
        // chapters first and the 929 Old Testament chapters after them.
        int index = chapter - 1;
        // Adds the chapter counts of every book before this one. With 50 at position 0, book 1
        // chapter 3 gives 2 + 50 = 52. This walk runs over every earlier book, so the last books
        // sum the most counts.
        for (int i = 0; i < book; i++) {
            // The counts must follow the same book order as the address table blocks, or the sum
            // points into the wrong book.
            index += FallbackAudioUrls.chapterCounts[i];
        }
        // Books below 39 are shifted up past the 260 New Testament entries; the rest are shifted
        // down by the 929 chapters of books 0 to 38. Book 1 chapter 3 gives 52 + 260 = 312,
        // exodus_03. Book 39 chapter 1 gives 929 - 929 = 0, matthew_01, when the first 39 counts
        // total 929.
        return getUrlForIndex(book < 39 ? index + 260 : index - 929);
    }

    /**
     * Estimates progress from the entries found in speechDir rather than from chapterIndex, so it
     * also counts files finished by earlier runs and works after the task has ended.
     */
    private static int getInstallPercent() {
        // Stays 0 when speechDir is still null, before any run has reached the worker thread, or
        // when the directory no longer exists.
        int percentage = 0;
        // speechDir is written on the worker thread and read here on the UI thread; before the
        // first assignment this check leaves the result at 0.
        if (speechDir != null) {
            // A directory removed after a run also leaves the result at 0 rather than listing a
            // missing path.
            if (speechDir.exists()) {
                // Every entry counts, finished or ".part": 594 entries give 594 * 100 / 1188 = 50.
                // Integer division truncates, so 11 entries still give 0 and 12 give 1. The
                // divisor is 1188, not the 1,189 indices, so 1,188 entries already read 100.
                percentage = speechDir.listFiles().length * 100 / 1188;
            }
        }

        // Caps the value because the entry count can pass 1188. 1,189 entries give 100 after
        // truncation, but 1,200 give 101, which this line turns into 100.
        percentage = percentage > 100 ? 100 : percentage;

        // Always between 0 and 100, ready to prefix the "% completed" summary text.
        return percentage;
    }

}
