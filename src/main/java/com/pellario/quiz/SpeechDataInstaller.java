/*
 * Downloads a zipped speech data archive into a target directory and unpacks it there, reporting
 * progress in an optional dialog. installSpeechData builds one AsyncTask and keeps it, the dialog
 * and the working files in static fields, so each new call replaces what cancelInstall can reach.
 * The background step reuses a complete zip if one already sits in the directory and otherwise
 * downloads it. It extracts only when the zip reaches the size threshold in isComplete, and
 * deletes the zip afterwards. It returns null when it finishes or skips the work and an
 * exception's text when it fails, and onPostExecute uses that result to record success and restart
 * into OptionsGrace.
 */
package com.pellario.quiz;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.PowerManager;
import android.preference.PreferenceManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.LinkedList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SpeechDataInstaller {


    /**
     * Holds only the most recent task started by installSpeechData.
     */
    public  static AsyncTask<String, Integer, String> downloadTask;
    /**
     * Written by the background thread and read by onProgressUpdate to switch the dialog message
     * from download to unzip.
     */
    static int extractedCount;
    static ProgressDialog progressDialog;
    static File currentFile, targetDirectory;

    /**
     * targetDirectory must end with a path separator. The zip is checked at targetDirectory + "/"
     * + zipName but opened and deleted at targetDirectory + zipName, and entries are written to
     * targetDirectory + entry name. Example: "/x/Grace/" gives "/x/Grace//twi_first400Grace.zip"
     * and "/x/Grace/twi_first400Grace.zip", which are the same file. "/x/Grace" gives
     * "/x/Grace/twi_first400Grace.zip" and "/x/Gracetwi_first400Grace.zip", so the check at
     * extraction time finds nothing and the task returns null.
     */
    public static void installSpeechData(String targetDirectory, Context context, boolean showProgress, Activity activity){
        downloadTask = new AsyncTask<String, Integer, String>() {

            android.os.PowerManager.WakeLock wakeLock;
            int count = 0;
            String zipName = "";
            //This method shows the dialog
            @Override
            protected void onPreExecute() {
                // Without showProgress no dialog is created, and onProgressUpdate and
                // onPostExecute skip all dialog and restart work.
                if(showProgress) {
                    progressDialog = new ProgressDialog(context);
                    progressDialog.setMessage("Installing speech data (7mb). Just a moment...");
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                }

                PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                // A partial wake lock keeps the CPU running through the download and unzip while
                // the screen is off.
                wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
                // Acquired without a timeout. It is released in onPostExecute or onCancelled.
                wakeLock.acquire();

            }

            //This one do the work in the background
            @Override
            protected String doInBackground(String... params) {

                extractedCount = 0;
                // Creates the target directory if needed, then publishes it in the static
                // targetDirectory field.
                currentFile = new File(targetDirectory);

                if (currentFile != null && !currentFile.exists()) {
                    currentFile.mkdirs();
                }

                SpeechDataInstaller.targetDirectory = currentFile;

                try {

                    String rawFileUrl = "";

                    // A path containing "Grace" selects one archive name and source; any other
                    // path selects the other.
                    if(targetDirectory.contains("Grace")){
                        rawFileUrl = "https://downloads.example/speech/twi_first400Grace.zip?dl=1";
                        zipName = "twi_first400Grace.zip";
                    }else{
                        rawFileUrl = "https://downloads.example/drive/v3/files/twi_first400?alt=media&key=YOUR_API_KEY";
                        zipName = "twi_first400.zip";
                    }

                    ensureDirectory(targetDirectory);

                    // If the directory still does not exist, for example because mkdirs failed,
                    // the task ends with null and nothing is downloaded.
                    if (currentFile != null && currentFile.exists()) {

                        currentFile = new File(targetDirectory + "/" + zipName);
                        // A zip that is already present and at least the threshold size skips the
                        // download and is extracted straight away.
                        if (currentFile != null && currentFile.exists() && isComplete(currentFile, targetDirectory)) {


                            if (!(new File(targetDirectory + zipName)).exists()) {
                                return null;
                            }

                            ensureDirectory(targetDirectory);
                            try {

                                String fName = targetDirectory + zipName;

                                FileInputStream fileInputStream = new FileInputStream(fName);
                                BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream);
                                ZipInputStream readZip = new ZipInputStream(bufferedInputStream);
                                ZipEntry ze;

                                while ((ze = readZip.getNextEntry()) != null) {
                                    String filename = ze.getName();
                                    // Entries with "_MACOSX" in the name are skipped without
                                    // counting toward progress.
                                    if (filename.contains("_MACOSX")) {
                                        continue;
                                    }
                                    // Skip entries that would land outside the target directory
                                    if (!new File(targetDirectory + filename).getCanonicalPath().startsWith(new File(targetDirectory).getCanonicalPath())) {
                                        // Example: with target "/x/s/", the entry "../y.wav"
                                        // canonicalizes to "/x/y.wav", which lacks the "/x/s"
                                        // prefix and is skipped.
                                        continue;
                                    }
                                    if (ze.isDirectory()) {
                                        // Directory entries create their folder. A file entry
                                        // relies on its parent folder already existing; otherwise
                                        // FileOutputStream throws and the task returns the error
                                        // text.
                                        String dir = targetDirectory + ze.getName() + "/";
                                        ensureDirectory(dir);
                                        continue;
                                    } else {
                                        FileOutputStream fileout = new FileOutputStream(targetDirectory + ze.getName());
                                        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileout);
                                        byte[] buffer = new byte[1024];
                                        int read = 0;
                                        while ((read = readZip.read(buffer)) != -1) {
                                            bufferedOutputStream.write(buffer, 0, read);
                                        }

                                        bufferedOutputStream.flush();
                                        bufferedOutputStream.close();
                                        readZip.closeEntry();
                                        fileout.close();
                                        extractedCount++;
                                        // Reaches 100 at 400 extracted files: after 200 files it
                                        // reports 200*100/400 = 50, and more than 400 files push
                                        // it past 100.
                                        publishProgress(extractedCount*100/400);
                                    }
                                }
                                readZip.close();
                                File file = new File(targetDirectory + zipName);
                                if (file.exists()) {
                                    // The zip is removed once every entry is written, so a later
                                    // call finds no zip and downloads it again.
                                    file.delete();
                                }

                                return null;
                            } catch (Exception e) {
                                e.printStackTrace();
                                return e.toString();
                            }
                        } else {
                            URL url = new URL(rawFileUrl);
                            URLConnection connection = url.openConnection();
                            connection.connect();
                            // this will be useful so that you can show a tipical 0-100% progress bar
                            int lenghtOfFile = connection.getContentLength();

                            // download the file
                            InputStream input = new BufferedInputStream(url.openStream());
                            // Saves to the slash-joined path, the same one currentFile points at,
                            // so the size check afterwards measures this download.
                            OutputStream output = new FileOutputStream(targetDirectory + "/" + zipName);
                            byte data[] = new byte[8192];

                            long total = 0;
                            int count;
                            while ((count = input.read(data)) != -1) {
                                total += count;
                                // publishing the progress....
                                publishProgress((int) (total * 100 / lenghtOfFile));
                                output.write(data, 0, count);
                            }

                            output.flush();
                            output.close();
                            input.close();


                            // After the download, currentFile still names the zip, so this
                            // compares the downloaded size with the threshold. A smaller file is
                            // left on disk, and the task returns null without extracting.
                            if (currentFile != null && currentFile.exists() && isComplete(currentFile, targetDirectory)) {

                                if (!(new File(targetDirectory + zipName)).exists()) {
                                    return null;
                                }

                                ensureDirectory(targetDirectory);
                                try {
                                    String fName = targetDirectory + zipName;

                                    FileInputStream fileInputStream = new FileInputStream(fName);
                                    BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream);
                                    ZipInputStream readZip = new ZipInputStream(bufferedInputStream);
                                    ZipEntry ze;

                                    // loop thru entries
                                    while ((ze = readZip.getNextEntry()) != null) {
                                        String filename = ze.getName();

                                        if (filename.contains("_MACOSX")) {
                                            continue;
                                        }

                                        // Skip entries that would land outside the target directory
                                        if (!new File(targetDirectory + filename).getCanonicalPath().startsWith(new File(targetDirectory).getCanonicalPath())) {
                                            continue;
                                        }

                                        if (ze.isDirectory()) {
                                            String dir = targetDirectory + ze.getName() + "/";
                                            ensureDirectory(dir);
                                            continue;
                                        } else {
                                            FileOutputStream fileout = new FileOutputStream(targetDirectory + ze.getName());
                                            // Reads stop at the current entry's end, because
                                            // ZipInputStream returns -1 there until closeEntry and
                                            // getNextEntry move on.
                                            BufferedInputStream bufferedInputStream1 = new BufferedInputStream(readZip);
                                            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileout);
                                            byte[] buffer = new byte[1024];
                                            int read = 0;
                                            while ((read = bufferedInputStream1.read(buffer)) != -1) {
                                                bufferedOutputStream.write(buffer, 0, read);
                                            }

                                            bufferedOutputStream.flush();
                                            bufferedOutputStream.close();
                                            readZip.closeEntry();
                                            fileout.close();
                                            extractedCount++;
                                            publishProgress(extractedCount*100/400);
                                        }
                                    }
                                    readZip.close();
                                    File file = new File(targetDirectory + zipName);
                                    if (file.exists()) {
                                        file.delete();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return e.toString();
                                }
                            }else{
                                return null;
                            }
                        }}else{
                        return null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Network or file errors outside the extraction end here. The returned text
                    // makes onPostExecute skip setting "dwnAudio".
                    return e.toString();
                }
                return null;
            }

            //here is update the progressDialog
            @Override
            protected void onProgressUpdate(Integer... values) {
                // values[0] is a download or an extraction percentage, depending on which loop
                // published it.
                if(showProgress) {
                    if(extractedCount > 0){
                        progressDialog.setMessage("Download complete. Unzipping speech data (7mb). Just a moment...");
                    }

                    progressDialog.setProgress(values[0]);
                }
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                // A cancelled task gets onCancelled instead of onPostExecute, so the wake lock is
                // released here; cancelInstall dismisses the dialog.
                if (wakeLock != null && wakeLock.isHeld()) {
                    wakeLock.release();
                }
            }

            //here is you get the result from doInBackground, after completing the task
            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);

                // Runs on the main thread after doInBackground returns, whether it succeeded or
                // failed.
                wakeLock.release();
                if(showProgress) {
                    try {
                        progressDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Restarts into OptionsGrace however doInBackground ended. "dwnAudio" is set
                    // to true only when it reported no error, even when nothing was extracted.
                    Intent intent = new Intent(context, OptionsGrace.class);
                    SharedPreferences sharedPreferences= PreferenceManager.getDefaultSharedPreferences(context);
                    if (s == null)
                        sharedPreferences.edit().putBoolean("dwnAudio", true).commit();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    // Both overridePendingTransition calls with 0,0 suppress the close and open
                    // animations.
                    activity.finish();
                    activity.overridePendingTransition(0,0);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(0,0);
                }
            }
        };

        // On Honeycomb and later, the thread pool executor lets this task run alongside other
        // AsyncTasks instead of waiting in the default serial queue.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            downloadTask.execute("");
        }else{
            downloadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    private static boolean isComplete(File f, String targetDirectory){
        /**
         * Returns true once the given file or folder holds at least the full size of the speech data
         */

        long size = getSize(f);
        // The threshold is in bytes; a size exactly equal to it counts as complete.
        long target = 31093200; //bytes
        return size >= target;

    }

    /**
     * Returns 0 for a null or missing file, and a plain file's length for a file. For a directory
     * it walks the tree breadth-first with a queue, adding every child's length, including the
     * length() values of the directories themselves.
     */
    public static long getSize(File f) {
        long size = 0;
        if(f == null || !f.exists()){
            return size;
        }

        if (!f.isDirectory()) {
            size = f.length();
        }
        else {
            List<File> files = new LinkedList<>();
            files.add(f);

            while (!files.isEmpty()) {
                File file = files.remove(0);
                if(!file.exists()){
                    continue;
                }

                File[] children = file.listFiles();
                // Unreadable folders, where listFiles returns null, and empty folders add nothing.
                if(children == null || children.length == 0){
                    continue;
                }

                for (File child : children) {
                    size += child.length();
                    if (child.isDirectory())
                        files.add(child);
                }
            }
        }
        return size;
    }

    /**
     * Ignores null paths and does not report whether mkdirs succeeded.
     */
    private static void ensureDirectory(String path) {
        if(path == null){
            return;
        }
        File f = new File(path);
        if (!f.exists()) {
            f.mkdirs();
        }
    }

    /**
     * Cancels only a task in the RUNNING state, interrupting its thread, and dismisses any dialog
     * that is showing. Errors are printed and swallowed.
     */
    public static void cancelInstall(){
        try {
            if (downloadTask != null && downloadTask.getStatus() == AsyncTask.Status.RUNNING) {
                downloadTask.cancel(true);
            }

            if(progressDialog != null && progressDialog.isShowing()){
                progressDialog.dismiss();
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
