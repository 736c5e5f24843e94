/*
 * Downloads a fixed list of 260 chapter audio files into a caller-given directory on a background
 * AsyncTask, and separately maps chapter keys to the same remote addresses. installAudio builds
 * and starts the task. onPreExecute shows a horizontal progress dialog. The worker walks indices 0
 * to 259, looks up each address in a switch, and derives a file name and a display label from it.
 * It skips files already on disk and streams the rest through a side file, publishing per-file
 * byte percentages to the UI thread. There, updateProgress rewrites the dialog from two fields the
 * worker keeps changing, and refreshes a preference summary with a percentage counted from the
 * directory's entries. The static fields connect the pieces: audioDir is set by the worker and
 * read by getInstalledPercent, progressDialog lives from onPreExecute to dismissDialog, and
 * downloadTask holds the newest task.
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
 * Only static members, so one directory, one dialog and one task reference are shared by the whole
 * process; each installAudio call overwrites downloadTask and, once its onPreExecute runs,
 * progressDialog, and each worker run overwrites audioDir.
 */
public class BibleAudioInstaller
{
	/**
	 * Directory the worker last wrote into; it stays null until the first downloadChapters call
	 * reaches its setup, and while it is null getInstalledPercent reports 0.
	 */
	static File audioDir;

	/**
	 * Created fresh in each task's onPreExecute and dismissed in dismissDialog; updateProgress
	 * writes its bar and message, which works because AsyncTask always runs onPreExecute before
	 * doInBackground can publish anything.
	 */
	static ProgressDialog progressDialog;

	/**
	 * Holds the task made by the most recent installAudio call; it is public so code outside this
	 * class can reach that task, for example to request cancellation, which the worker notices
	 * before starting each chapter.
	 */
	public static AsyncTask<String, Integer, String> downloadTask;

	/**
	 * dir is the target directory path and context serves both the dialog and the
	 * R.string.completed lookup. onPreExecute runs synchronously on the thread that starts the
	 * task and builds a dialog there, so this must be called from the UI thread. The method
	 * returns as soon as the task is started; downloads continue in the background.
	 */
	public static void installAudio(final String dir, final Context context)
	{
		// The anonymous AsyncTask keeps its own chapterName and chapterIndex fields, written by
		// the background worker and read by the UI-thread callbacks; the String parameters are not
		// used by the work, and the String result is null on every path.
		downloadTask = new AsyncTask<String, Integer, String>()
		{
			@Override
			protected String doInBackground(String... params)
			{
				// AsyncTask runs this on a worker thread; it only forwards to downloadChapters,
				// whose null return is what onPostExecute receives.
				return downloadChapters(params);
			}

			@Override
			protected void onPostExecute(String result)
			{
				// Runs on the UI thread after doInBackground returns, but not after a
				// cancellation, when onCancelled runs instead; it closes the dialog through
				// dismissDialog.
				dismissDialog(result);
			}

			@Override
			protected void onProgressUpdate(Integer... values)
			{
				// Each publishProgress call from the copy loop arrives here on the UI thread
				// carrying one percentage, which updateProgress applies to the dialog.
				updateProgress(values);
			}

			@Override
			protected void onPreExecute()
			{
				// Uses the context passed to installAudio; the dialog goes into the static field
				// so the later callbacks, which run long after installAudio has returned, can
				// reach it.
				progressDialog = new ProgressDialog(context);
				// Placeholder text shown until the first progress update replaces it with the
				// chapter count message.
				progressDialog.setMessage("Installing speech data. Just a moment...");
				// Horizontal style gives a bar whose default maximum is 100, which matches the
				// per-file percentage computed in the copy loop.
				progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
				// The back key may close the dialog, while the next line stops a tap outside it
				// from doing so.
				progressDialog.setCancelable(true);
				progressDialog.setCanceledOnTouchOutside(false);
				// Shown once for the whole run rather than per chapter; later callbacks only
				// change its bar and text.
				progressDialog.show();
			}

			// Label of the chapter currently being fetched, built from its file name; it stays
			// empty until the first label is parsed, and updateProgress falls back to a shorter
			// message while it is empty.
			String chapterName = "";
			// Zero-based position in the 260-entry table; the worker advances it after each
			// chapter and the progress message shows it plus one, so index 0 reads as 1 of 260.
			int chapterIndex = 0;

			// Walks every chapter index in order, builds each file name and label from the
			// address, and downloads only the files not yet in dir; the params are not read. It
			// returns null whether it completes, is cancelled or stops on an exception.
			protected String downloadChapters(String... params)
			{
				// Reassigned by the switch on every pass; each index the loop can reach, 0 to 259,
				// has a case, so this empty starting value is never parsed.
				String url = "";
				// One builder reused for every label and cleared before each chapter, so no new
				// builder is allocated per chapter.
				StringBuffer chapterNameSb = new StringBuffer();
				// mkdirs also creates missing parent directories; if the directory cannot be
				// created, the first FileOutputStream below fails and the outer catch ends the
				// run.
				File file = new File(dir);
				if (!file.exists())
					file.mkdirs();
				// Published for getInstalledPercent before any download starts, so the summary
				// percentage can reflect this directory from the first progress update on.
				audioDir = file;
				// This try spans the whole loop: any exception while fetching one chapter, from
				// the connection, a read or a write, ends the run without trying later indices.
				// Because finished files are skipped, a later installAudio call resumes at the
				// first missing chapter.
				try
				{
					// Reset so every run starts from the first chapter; files already on disk are
					// passed over quickly by the existence check further down.
					chapterIndex = 0;
					// Cancellation is checked only here, before each chapter, and the copy loop
					// never checks it, so a cancel request takes effect once the current file has
					// finished copying. 260 is the table size, one index per case below.
					while (chapterIndex < 260 && !isCancelled())
					{
						// Index-to-address table. Chapters are laid out book by book in canonical
						// order, so a book's first chapter sits at the total number of chapters in
						// the books before it. getAudioUrl returns the same addresses by name,
						// e.g. index 0 and key Matthew1 give the same address, so a change to one
						// table needs the same change in the other.
						switch (chapterIndex)
						{
							// Indices 0 to 27 are Matthew 1 to 28, so chapter n is index n - 1;
							// the progress message while this first file downloads reads 1 of 260.
							case 0:
							{
								url = "https://www.dropbox.com/s/m03gspfs9t3xpva/B01___01_Matthew_____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 1:
							{
								url = "https://www.dropbox.com/s/kdefhm5vemmjsf0/B01___02_Matthew_____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 2:
							{
								url = "https://www.dropbox.com/s/ca8i5rfd34043db/B01___03_Matthew_____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 3:
							{
								url = "https://www.dropbox.com/s/nmv24tr1hiikxf9/B01___04_Matthew_____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 4:
							{
								url = "https://www.dropbox.com/s/0oz4gfso6ysapu2/B01___05_Matthew_____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 5:
							{
								url = "https://www.dropbox.com/s/k77pgqm35ro2vfp/B01___06_Matthew_____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 6:
							{
								url = "https://www.dropbox.com/s/pwtvu587l0tnkax/B01___07_Matthew_____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 7:
							{
								url = "https://www.dropbox.com/s/hu08g45g4hzvkgu/B01___08_Matthew_____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 8:
							{
								url = "https://www.dropbox.com/s/0hn4vi6beniccxl/B01___09_Matthew_____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 9:
							{
								url = "https://www.dropbox.com/s/xyo06fi9zdo98sz/B01___10_Matthew_____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 10:
							{
								url = "https://www.dropbox.com/s/u7fcr90we1r8yuc/B01___11_Matthew_____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 11:
							{
								url = "https://www.dropbox.com/s/5juy7fjefxbd84s/B01___12_Matthew_____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 12:
							{
								url = "https://www.dropbox.com/s/iinrpbgetqki9ss/B01___13_Matthew_____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 13:
							{
								url = "https://www.dropbox.com/s/b42ttt6pq4dzr46/B01___14_Matthew_____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 14:
							{
								url = "https://www.dropbox.com/s/r8qaxnqelpkk88w/B01___15_Matthew_____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 15:
							{
								url = "https://www.dropbox.com/s/wgo7mvxdgy0gfkb/B01___16_Matthew_____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 16:
							{
								url = "https://www.dropbox.com/s/p4bsnlg5mnhh45m/B01___17_Matthew_____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 17:
							{
								url = "https://www.dropbox.com/s/8xf7cjjadysx31l/B01___18_Matthew_____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 18:
							{
								url = "https://www.dropbox.com/s/o75cu7izzaathu7/B01___19_Matthew_____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 19:
							{
								url = "https://www.dropbox.com/s/8syw6a2wmecw8mv/B01___20_Matthew_____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 20:
							{
								url = "https://www.dropbox.com/s/dr18eb0vsx69j3o/B01___21_Matthew_____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 21:
							{
								url = "https://www.dropbox.com/s/gcbtb1uv5ygkkae/B01___22_Matthew_____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 22:
							{
								url = "https://www.dropbox.com/s/v9z44l6dui9d2ii/B01___23_Matthew_____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 23:
							{
								url = "https://www.dropbox.com/s/fxrq7pv0eir0po8/B01___24_Matthew_____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 24:
							{
								url = "https://www.dropbox.com/s/7lnnkczsqe8icc3/B01___25_Matthew_____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 25:
							{
								url = "https://www.dropbox.com/s/us3eveoeuwdvzjx/B01___26_Matthew_____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 26:
							{
								url = "https://www.dropbox.com/s/vza50f5t11yyt78/B01___27_Matthew_____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 27:
							{
								url = "https://www.dropbox.com/s/7c2r91scztesy1k/B01___28_Matthew_____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							// Mark 1 to 16 occupy 28 to 43 (chapter n at 27 + n), since Matthew
							// used 28 slots; this chapter's message reads 29 of 260. With just the
							// 28 Matthew files in the directory the summary shows 2800 / 260 =
							// 10%.
							case 28:
							{
								url = "https://www.dropbox.com/s/t0bso4knk1cnnms/B02___01_Mark________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 29:
							{
								url = "https://www.dropbox.com/s/2koxmm9gv9t8grc/B02___02_Mark________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 30:
							{
								url = "https://www.dropbox.com/s/4lru6eayhdkrf27/B02___03_Mark________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 31:
							{
								url = "https://www.dropbox.com/s/68flj4e68jm6gwk/B02___04_Mark________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 32:
							{
								url = "https://www.dropbox.com/s/vi94gnavxbwfgjg/B02___05_Mark________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 33:
							{
								url = "https://www.dropbox.com/s/kpbrvya27rncgq9/B02___06_Mark________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 34:
							{
								url = "https://www.dropbox.com/s/1iodl3x4001x7o8/B02___07_Mark________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 35:
							{
								url = "https://www.dropbox.com/s/pofbdckb34s692n/B02___08_Mark________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 36:
							{
								url = "https://www.dropbox.com/s/sji1syft1wopgbv/B02___09_Mark________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 37:
							{
								url = "https://www.dropbox.com/s/lptam54b78udru2/B02___10_Mark________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 38:
							{
								url = "https://www.dropbox.com/s/mcgrgstrhy81hvy/B02___11_Mark________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 39:
							{
								url = "https://www.dropbox.com/s/v1gjkvvtpxzjl1u/B02___12_Mark________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 40:
							{
								url = "https://www.dropbox.com/s/mpil481li0d84z2/B02___13_Mark________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 41:
							{
								url = "https://www.dropbox.com/s/rmlcl1zdh3o6il5/B02___14_Mark________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 42:
							{
								url = "https://www.dropbox.com/s/7avpfsq1nk0thv9/B02___15_Mark________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 43:
							{
								url = "https://www.dropbox.com/s/heoxbrttyadnqam/B02___16_Mark________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							// Luke 1 to 24 take 44 to 67 (chapter n at 43 + n). The label slice
							// from this name is "01_Luke________"; the trailing underscores only
							// yield empty pieces, which split drops, leaving two pieces.
							case 44:
							{
								url = "https://www.dropbox.com/s/4hytjfjfj1i7pq0/B03___01_Luke________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 45:
							{
								url = "https://www.dropbox.com/s/jgkdkkrpyn29m4e/B03___02_Luke________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 46:
							{
								url = "https://www.dropbox.com/s/hf2cft739lptw31/B03___03_Luke________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 47:
							{
								url = "https://www.dropbox.com/s/2k75ysir1vl51c2/B03___04_Luke________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 48:
							{
								url = "https://www.dropbox.com/s/nqlarv8kgfzqgpj/B03___05_Luke________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 49:
							{
								url = "https://www.dropbox.com/s/ttha2zp4mzslaaj/B03___06_Luke________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 50:
							{
								url = "https://www.dropbox.com/s/2kr5e34h3065l7l/B03___07_Luke________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 51:
							{
								url = "https://www.dropbox.com/s/trrqravm64i7qid/B03___08_Luke________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 52:
							{
								url = "https://www.dropbox.com/s/85qbm0precoencc/B03___09_Luke________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 53:
							{
								url = "https://www.dropbox.com/s/9mhc3i45u8zyo1i/B03___10_Luke________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 54:
							{
								url = "https://www.dropbox.com/s/rxg3fsl1qbwnry5/B03___11_Luke________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 55:
							{
								url = "https://www.dropbox.com/s/5s9s5bnx4j3kzkz/B03___12_Luke________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 56:
							{
								url = "https://www.dropbox.com/s/39pwwyoniv9zkpo/B03___13_Luke________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 57:
							{
								url = "https://www.dropbox.com/s/1a7qwhpr6tuwysw/B03___14_Luke________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 58:
							{
								url = "https://www.dropbox.com/s/3aue47a53gq8e1j/B03___15_Luke________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 59:
							{
								url = "https://www.dropbox.com/s/ql3b17sobmefaau/B03___16_Luke________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 60:
							{
								url = "https://www.dropbox.com/s/bj9gx8x1lqok5xx/B03___17_Luke________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 61:
							{
								url = "https://www.dropbox.com/s/tshjbdcblepayhm/B03___18_Luke________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 62:
							{
								url = "https://www.dropbox.com/s/8oxt1wcup9da05g/B03___19_Luke________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 63:
							{
								url = "https://www.dropbox.com/s/r2yn783o4h32553/B03___20_Luke________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 64:
							{
								url = "https://www.dropbox.com/s/mduxb5s4z7lg8ok/B03___21_Luke________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 65:
							{
								url = "https://www.dropbox.com/s/ub2ci4qo10thsff/B03___22_Luke________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 66:
							{
								url = "https://www.dropbox.com/s/1fyuo42ye7ub1fg/B03___23_Luke________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 67:
							{
								url = "https://www.dropbox.com/s/ebahufgpzrb9dc4/B03___24_Luke________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							// John 1 to 21 run from 68 to 88 (chapter n at 67 + n); with the 68
							// files of the first three books present the summary reads 6800 / 260
							// = 26, truncated by integer division.
							case 68:
							{
								url = "https://www.dropbox.com/s/itcyu7gxboqmwsk/B04___01_John________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 69:
							{
								url = "https://www.dropbox.com/s/1kdmyc19acf8gkh/B04___02_John________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 70:
							{
								url = "https://www.dropbox.com/s/nj7ef9d0lrdcoz3/B04___03_John________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 71:
							{
								url = "https://www.dropbox.com/s/ht95xwdxxiiomgj/B04___04_John________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 72:
							{
								url = "https://www.dropbox.com/s/7xilegb6t19wvs1/B04___05_John________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 73:
							{
								url = "https://www.dropbox.com/s/i4lehigrg9wkyjh/B04___06_John________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 74:
							{
								url = "https://www.dropbox.com/s/8xzszhagadwpw6k/B04___07_John________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 75:
							{
								url = "https://www.dropbox.com/s/odhoi2pj38z6d4x/B04___08_John________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 76:
							{
								url = "https://www.dropbox.com/s/drvsave4nip60td/B04___09_John________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 77:
							{
								url = "https://www.dropbox.com/s/9c0f3m47i03rzh9/B04___10_John________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 78:
							{
								url = "https://www.dropbox.com/s/i4j4i37n3gi4hty/B04___11_John________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 79:
							{
								url = "https://www.dropbox.com/s/1ofuz1hs2kalmdn/B04___12_John________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 80:
							{
								url = "https://www.dropbox.com/s/ltswvynzoe071zr/B04___13_John________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 81:
							{
								url = "https://www.dropbox.com/s/4ufzhi74w9amtog/B04___14_John________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 82:
							{
								url = "https://www.dropbox.com/s/2lgkr2naa7q7y9n/B04___15_John________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 83:
							{
								url = "https://www.dropbox.com/s/lv1yx6fcuscohyc/B04___16_John________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 84:
							{
								url = "https://www.dropbox.com/s/2mkknlphvlftmyu/B04___17_John________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 85:
							{
								url = "https://www.dropbox.com/s/whi9p9riam0dxl0/B04___18_John________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 86:
							{
								url = "https://www.dropbox.com/s/5cd1dsssatcfq9y/B04___19_John________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 87:
							{
								url = "https://www.dropbox.com/s/xyvflgkr89maha3/B04___20_John________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 88:
							{
								url = "https://www.dropbox.com/s/drpel7k4cs3f5pk/B04___21_John________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							// Acts 1 to 28 fill 89 to 116 (chapter n at 88 + n). The fileName kept
							// on disk is the address segment from B05 up to the question mark, so
							// the query after it never reaches the file system.
							case 89:
							{
								url = "https://www.dropbox.com/s/696ihuoefapmmn7/B05___01_Acts________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 90:
							{
								url = "https://www.dropbox.com/s/fbqldxnln1cq6ti/B05___02_Acts________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 91:
							{
								url = "https://www.dropbox.com/s/k2izs62iv4yhekc/B05___03_Acts________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 92:
							{
								url = "https://www.dropbox.com/s/nvym2epr3szthel/B05___04_Acts________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 93:
							{
								url = "https://www.dropbox.com/s/xmf10zlhzibo0sg/B05___05_Acts________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 94:
							{
								url = "https://www.dropbox.com/s/bl08olzd1f7hljz/B05___06_Acts________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 95:
							{
								url = "https://www.dropbox.com/s/nvdoqvg6d2q82xj/B05___07_Acts________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 96:
							{
								url = "https://www.dropbox.com/s/gpv65mxi6xvjo25/B05___08_Acts________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 97:
							{
								url = "https://www.dropbox.com/s/mckpkhjznjh4ves/B05___09_Acts________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 98:
							{
								url = "https://www.dropbox.com/s/6bjchdeungy9yxp/B05___10_Acts________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 99:
							{
								url = "https://www.dropbox.com/s/e55u3gv4etay12g/B05___11_Acts________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 100:
							{
								url = "https://www.dropbox.com/s/p0r8376s4kjldjj/B05___12_Acts________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 101:
							{
								url = "https://www.dropbox.com/s/md8n46bchgokhal/B05___13_Acts________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 102:
							{
								url = "https://www.dropbox.com/s/b1xadha3n8wh2l6/B05___14_Acts________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 103:
							{
								url = "https://www.dropbox.com/s/lsop6s7hdl6djaf/B05___15_Acts________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 104:
							{
								url = "https://www.dropbox.com/s/rjyks519em49ewx/B05___16_Acts________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 105:
							{
								url = "https://www.dropbox.com/s/glietb3gujijwsv/B05___17_Acts________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 106:
							{
								url = "https://www.dropbox.com/s/ld6c02z8o0tj17u/B05___18_Acts________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 107:
							{
								url = "https://www.dropbox.com/s/ykhhdx9oe8wqdp4/B05___19_Acts________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 108:
							{
								url = "https://www.dropbox.com/s/falyy4trihnbjnv/B05___20_Acts________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 109:
							{
								url = "https://www.dropbox.com/s/gx0dyvdcxq7mwu0/B05___21_Acts________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 110:
							{
								url = "https://www.dropbox.com/s/gqozg8o1xd6gvhp/B05___22_Acts________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 111:
							{
								url = "https://www.dropbox.com/s/1511mf42jsqd5mt/B05___23_Acts________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 112:
							{
								url = "https://www.dropbox.com/s/s3t1601kscg21th/B05___24_Acts________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 113:
							{
								url = "https://www.dropbox.com/s/gawmqso5rkbf5hj/B05___25_Acts________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 114:
							{
								url = "https://www.dropbox.com/s/4xeo07t1fp352pd/B05___26_Acts________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 115:
							{
								url = "https://www.dropbox.com/s/r5dl0l24z63we5e/B05___27_Acts________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 116:
							{
								url = "https://www.dropbox.com/s/b5ff9go5j59qdre/B05___28_Acts________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							// Romans 1 to 16 sit at 117 to 132 (chapter n at 116 + n); the 117
							// files before this book give 11700 / 260 = 45%.
							case 117:
							{
								url = "https://www.dropbox.com/s/c31m5ft5rqm2lw8/B06___01_Romans______PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 118:
							{
								url = "https://www.dropbox.com/s/4pfu0ikdfva4jra/B06___02_Romans______PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 119:
							{
								url = "https://www.dropbox.com/s/zdiva84ybgk5dny/B06___03_Romans______PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 120:
							{
								url = "https://www.dropbox.com/s/894jgcq3gn362gf/B06___04_Romans______PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 121:
							{
								url = "https://www.dropbox.com/s/8zg4gv0m8wt1uwb/B06___05_Romans______PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 122:
							{
								url = "https://www.dropbox.com/s/6x9ipalmhpxf7qo/B06___06_Romans______PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 123:
							{
								url = "https://www.dropbox.com/s/8z33q5dfth3ehbs/B06___07_Romans______PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 124:
							{
								url = "https://www.dropbox.com/s/ko1rllzd6fg1rgh/B06___08_Romans______PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 125:
							{
								url = "https://www.dropbox.com/s/1hcigaz4zjnpg5p/B06___09_Romans______PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 126:
							{
								url = "https://www.dropbox.com/s/nhnzj1b6x7nuaaq/B06___10_Romans______PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 127:
							{
								url = "https://www.dropbox.com/s/lk4k31rzeet0d99/B06___11_Romans______PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 128:
							{
								url = "https://www.dropbox.com/s/gtyyodc99uxtz45/B06___12_Romans______PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 129:
							{
								url = "https://www.dropbox.com/s/jzzucld42chvu92/B06___13_Romans______PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 130:
							{
								url = "https://www.dropbox.com/s/yr3roh3s3b6g087/B06___14_Romans______PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 131:
							{
								url = "https://www.dropbox.com/s/eqxcrrd0bojt3ss/B06___15_Romans______PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 132:
							{
								url = "https://www.dropbox.com/s/xpy79rtmeiw7ju4/B06___16_Romans______PCMTSCN2DA.mp3?dl=1";
								break;
							}
							// 1 Corinthians runs 133 to 148 (chapter n at 132 + n). Its name has
							// no underscores between the book name and "PCMT", so the label slice
							// is "01_1Corinthians" and the split still yields the two pieces "01"
							// and "1Corinthians".
							case 133:
							{
								url = "https://www.dropbox.com/s/v65x2tfpos3jhqh/B07___01_1CorinthiansPCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 134:
							{
								url = "https://www.dropbox.com/s/1h6wsbucpmzq3fy/B07___02_1CorinthiansPCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 135:
							{
								url = "https://www.dropbox.com/s/5up4ofnqx45ce8o/B07___03_1CorinthiansPCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 136:
							{
								url = "https://www.dropbox.com/s/dhr47wypxyy8o94/B07___04_1CorinthiansPCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 137:
							{
								url = "https://www.dropbox.com/s/1gk5w7ekgn3xnjr/B07___05_1CorinthiansPCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 138:
							{
								url = "https://www.dropbox.com/s/7c8a22yev4twoi9/B07___06_1CorinthiansPCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 139:
							{
								url = "https://www.dropbox.com/s/apvqkloqgx8nia3/B07___07_1CorinthiansPCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 140:
							{
								url = "https://www.dropbox.com/s/3df4tzf9mn346dl/B07___08_1CorinthiansPCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 141:
							{
								url = "https://www.dropbox.com/s/sfhvp1dmqlc0scp/B07___09_1CorinthiansPCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 142:
							{
								url = "https://www.dropbox.com/s/xhewvhtp7upgwdc/B07___10_1CorinthiansPCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 143:
							{
								url = "https://www.dropbox.com/s/n39lu4hm3a15xzw/B07___11_1CorinthiansPCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 144:
							{
								url = "https://www.dropbox.com/s/no4mxng1usmq8o9/B07___12_1CorinthiansPCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 145:
							{
								url = "https://www.dropbox.com/s/d9ni214vimc3nkk/B07___13_1CorinthiansPCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 146:
							{
								url = "https://www.dropbox.com/s/dvtr7deydum9ntp/B07___14_1CorinthiansPCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 147:
							{
								url = "https://www.dropbox.com/s/iwwz6kfgqf52s8d/B07___15_1CorinthiansPCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 148:
							{
								url = "https://www.dropbox.com/s/rjy9rp5erpcff4t/B07___16_1CorinthiansPCMTSCN2DA.mp3?dl=1";
								break;
							}
							// 2 Corinthians 1 to 13 use 149 to 161 (chapter n at 148 + n); this
							// chapter's message reads 150 of 260, and the 149 files before it give
							// 57%.
							case 149:
							{
								url = "https://www.dropbox.com/s/6dy3mmenye7n6p2/B08___01_2CorinthiansPCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 150:
							{
								url = "https://www.dropbox.com/s/v8nvgtwf5yg86mt/B08___02_2CorinthiansPCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 151:
							{
								url = "https://www.dropbox.com/s/u3iv773xkq5t87e/B08___03_2CorinthiansPCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 152:
							{
								url = "https://www.dropbox.com/s/4jqrvosyaxw19ur/B08___04_2CorinthiansPCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 153:
							{
								url = "https://www.dropbox.com/s/qs26rqg2g5876mo/B08___05_2CorinthiansPCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 154:
							{
								url = "https://www.dropbox.com/s/uydq9fcfnvg9qgj/B08___06_2CorinthiansPCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 155:
							{
								url = "https://www.dropbox.com/s/41kknedkfe0nf7s/B08___07_2CorinthiansPCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 156:
							{
								url = "https://www.dropbox.com/s/l6kqm3asf8c4mof/B08___08_2CorinthiansPCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 157:
							{
								url = "https://www.dropbox.com/s/doe7m82wyd2hh3q/B08___09_2CorinthiansPCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 158:
							{
								url = "https://www.dropbox.com/s/eecd6ybw79s2gvd/B08___10_2CorinthiansPCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 159:
							{
								url = "https://www.dropbox.com/s/kmvzid85hmojy16/B08___11_2CorinthiansPCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 160:
							{
								url = "https://www.dropbox.com/s/bs008onh9pm1b9d/B08___12_2CorinthiansPCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 161:
							{
								url = "https://www.dropbox.com/s/aewgx12aydbkzx0/B08___13_2CorinthiansPCMTSCN2DA.mp3?dl=1";
								break;
							}
							// Galatians 1 to 6 are 162 to 167 (chapter n at 161 + n). A
							// six-chapter book adds six files, about 2.3 points of the total, but
							// the truncated summary moves in whole steps, from 62 before it to 64
							// after.
							case 162:
							{
								url = "https://www.dropbox.com/s/c2ma6wouj5ew449/B09___01_Galatians___PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 163:
							{
								url = "https://www.dropbox.com/s/tk70og2csrbi77i/B09___02_Galatians___PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 164:
							{
								url = "https://www.dropbox.com/s/71xbj78c79uvdhv/B09___03_Galatians___PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 165:
							{
								url = "https://www.dropbox.com/s/n63i7clsepdclzp/B09___04_Galatians___PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 166:
							{
								url = "https://www.dropbox.com/s/32yqy0kw14u54ci/B09___05_Galatians___PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 167:
							{
								url = "https://www.dropbox.com/s/8rqzmngovr6iewm/B09___06_Galatians___PCMTSCN2DA.mp3?dl=1";
								break;
							}
							// Ephesians 1 to 6 at 168 to 173 (chapter n at 167 + n); 168 files
							// before it give 16800 / 260 = 64%.
							case 168:
							{
								url = "https://www.dropbox.com/s/1fa6ufl7e6ua7ti/B10___01_Ephesians___PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 169:
							{
								url = "https://www.dropbox.com/s/g8e3q1d6xy3a7m9/B10___02_Ephesians___PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 170:
							{
								url = "https://www.dropbox.com/s/l52sehu2kkdj9en/B10___03_Ephesians___PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 171:
							{
								url = "https://www.dropbox.com/s/136mnnrdl2157um/B10___04_Ephesians___PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 172:
							{
								url = "https://www.dropbox.com/s/si2wk076lw14f6y/B10___05_Ephesians___PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 173:
							{
								url = "https://www.dropbox.com/s/9g3air5zm1sx721/B10___06_Ephesians___PCMTSCN2DA.mp3?dl=1";
								break;
							}
							// Philippians 1 to 4 at 174 to 177 (chapter n at 173 + n); the message
							// for this first chapter reads 175 of 260.
							case 174:
							{
								url = "https://www.dropbox.com/s/p3gluafw4wq8yle/B11___01_Philippians_PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 175:
							{
								url = "https://www.dropbox.com/s/4wilatwjqhkv7od/B11___02_Philippians_PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 176:
							{
								url = "https://www.dropbox.com/s/w4ndsl6xj0y3w4a/B11___03_Philippians_PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 177:
							{
								url = "https://www.dropbox.com/s/rfe6f5r5i4tki94/B11___04_Philippians_PCMTSCN2DA.mp3?dl=1";
								break;
							}
							// Colossians 1 to 4 at 178 to 181 (chapter n at 177 + n); once this
							// book is in, 182 files give exactly 18200 / 260 = 70%.
							case 178:
							{
								url = "https://www.dropbox.com/s/i01vn8lpuezy4kc/B12___01_Colossians__PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 179:
							{
								url = "https://www.dropbox.com/s/fqh9w5nt0y6x5w2/B12___02_Colossians__PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 180:
							{
								url = "https://www.dropbox.com/s/7vfahrcerjrcn1k/B12___03_Colossians__PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 181:
							{
								url = "https://www.dropbox.com/s/in4k1uxloollpbg/B12___04_Colossians__PCMTSCN2DA.mp3?dl=1";
								break;
							}
							// 1 Thessalonians fills 182 to 186 (chapter n at 181 + n); the file
							// name uses the short form 1Thess, so the label pieces are "01" and
							// "1Thess" rather than a full book name.
							case 182:
							{
								url = "https://www.dropbox.com/s/9b2iegp1n6z0chi/B13___01_1Thess______PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 183:
							{
								url = "https://www.dropbox.com/s/lufacc6otl3nn4z/B13___02_1Thess______PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 184:
							{
								url = "https://www.dropbox.com/s/tvy1cdw1sw3nmgb/B13___03_1Thess______PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 185:
							{
								url = "https://www.dropbox.com/s/8q0v14fhjuwkrfr/B13___04_1Thess______PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 186:
							{
								url = "https://www.dropbox.com/s/i2ogjots28oaf90/B13___05_1Thess______PCMTSCN2DA.mp3?dl=1";
								break;
							}
							// 2 Thessalonians takes 187 to 189 (chapter n at 186 + n); the 187
							// files before it give 18700 / 260 = 71%.
							case 187:
							{
								url = "https://www.dropbox.com/s/1c6sutu9kfysvi4/B14___01_2Thess______PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 188:
							{
								url = "https://www.dropbox.com/s/fgmhc49pbcalwid/B14___02_2Thess______PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 189:
							{
								url = "https://www.dropbox.com/s/q7kd2bt4d2r2dcf/B14___03_2Thess______PCMTSCN2DA.mp3?dl=1";
								break;
							}
							// 1 Timothy 1 to 6 at 190 to 195 (chapter n at 189 + n); this first
							// chapter shows as 191 of 260.
							case 190:
							{
								url = "https://www.dropbox.com/s/ze14m6f5swz20on/B15___01_1Timothy____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 191:
							{
								url = "https://www.dropbox.com/s/9x7a5clhbqt8wy4/B15___02_1Timothy____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 192:
							{
								url = "https://www.dropbox.com/s/vwdd8nk8jfmxfwf/B15___03_1Timothy____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 193:
							{
								url = "https://www.dropbox.com/s/mc24ig1innwffmn/B15___04_1Timothy____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 194:
							{
								url = "https://www.dropbox.com/s/7gdlmnilwjpkj4x/B15___05_1Timothy____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 195:
							{
								url = "https://www.dropbox.com/s/n9pwqjrd1larxxr/B15___06_1Timothy____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							// 2 Timothy 1 to 4 at 196 to 199 (chapter n at 195 + n); 196 files
							// before it give 19600 / 260 = 75%.
							case 196:
							{
								url = "https://www.dropbox.com/s/bxzow8802q16vd8/B16___01_2Timothy____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 197:
							{
								url = "https://www.dropbox.com/s/51hzjitltt2ax95/B16___02_2Timothy____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 198:
							{
								url = "https://www.dropbox.com/s/pn1aog53cmxesbz/B16___03_2Timothy____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 199:
							{
								url = "https://www.dropbox.com/s/jpih6defnu08dmo/B16___04_2Timothy____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							// Titus 1 to 3 at 200 to 202 (chapter n at 199 + n); 200 files before
							// it give 20000 / 260 = 76%.
							case 200:
							{
								url = "https://www.dropbox.com/s/dos2zlck9x2vnff/B17___01_Titus_______PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 201:
							{
								url = "https://www.dropbox.com/s/pggoxw2ib8l873s/B17___02_Titus_______PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 202:
							{
								url = "https://www.dropbox.com/s/i6vbthxw43wx24r/B17___03_Titus_______PCMTSCN2DA.mp3?dl=1";
								break;
							}
							// Philemon has a single chapter, index 203; its key in getAudioUrl
							// still carries the number, Philemon1.
							case 203:
							{
								url = "https://www.dropbox.com/s/be0usgi8xqz8l1k/B18___01_Philemon____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							// Hebrews 1 to 13 at 204 to 216 (chapter n at 203 + n); the message
							// for this chapter reads 205 of 260.
							case 204:
							{
								url = "https://www.dropbox.com/s/3axkfu9ze2d5g8f/B19___01_Hebrews_____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 205:
							{
								url = "https://www.dropbox.com/s/m3pvb9oeybezq9i/B19___02_Hebrews_____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 206:
							{
								url = "https://www.dropbox.com/s/mmumamzfa0ei60u/B19___03_Hebrews_____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 207:
							{
								url = "https://www.dropbox.com/s/uzbrxam0tx3dd7g/B19___04_Hebrews_____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 208:
							{
								url = "https://www.dropbox.com/s/m35heledrdb1fua/B19___05_Hebrews_____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 209:
							{
								url = "https://www.dropbox.com/s/yy16wmzj8dh9xlk/B19___06_Hebrews_____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 210:
							{
								url = "https://www.dropbox.com/s/an3vjp062p0br7w/B19___07_Hebrews_____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 211:
							{
								url = "https://www.dropbox.com/s/pgtodww84j5mjxi/B19___08_Hebrews_____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 212:
							{
								url = "https://www.dropbox.com/s/q8w1xp6wqcp8hu5/B19___09_Hebrews_____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 213:
							{
								url = "https://www.dropbox.com/s/px8h4tdrfftqf05/B19___10_Hebrews_____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 214:
							{
								url = "https://www.dropbox.com/s/sk3b7dlkz3jpnho/B19___11_Hebrews_____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 215:
							{
								url = "https://www.dropbox.com/s/u31wjt2a5cvd3zl/B19___12_Hebrews_____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 216:
							{
								url = "https://www.dropbox.com/s/m1qvv2tycxlgl6o/B19___13_Hebrews_____PCMTSCN2DA.mp3?dl=1";
								break;
							}
							// James 1 to 5 at 217 to 221 (chapter n at 216 + n); 217 files before
							// it give 21700 / 260 = 83%.
							case 217:
							{
								url = "https://www.dropbox.com/s/qx93q0chle3epvb/B20___01_James_______PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 218:
							{
								url = "https://www.dropbox.com/s/y7mu2pxgefscm5n/B20___02_James_______PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 219:
							{
								url = "https://www.dropbox.com/s/ewm6t10658cssp4/B20___03_James_______PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 220:
							{
								url = "https://www.dropbox.com/s/p8szfshex2zbrgw/B20___04_James_______PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 221:
							{
								url = "https://www.dropbox.com/s/ayt0rdkii71rs05/B20___05_James_______PCMTSCN2DA.mp3?dl=1";
								break;
							}
							// 1 Peter 1 to 5 at 222 to 226 (chapter n at 221 + n); this chapter's
							// message reads 223 of 260.
							case 222:
							{
								url = "https://www.dropbox.com/s/3aoznjf761lefst/B21___01_1Peter______PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 223:
							{
								url = "https://www.dropbox.com/s/ins3ui6np5ottyz/B21___02_1Peter______PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 224:
							{
								url = "https://www.dropbox.com/s/hnne9u3d9nbn23e/B21___03_1Peter______PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 225:
							{
								url = "https://www.dropbox.com/s/bkxcwrytwo6o26v/B21___04_1Peter______PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 226:
							{
								url = "https://www.dropbox.com/s/3u67cynnldrb691/B21___05_1Peter______PCMTSCN2DA.mp3?dl=1";
								break;
							}
							// 2 Peter 1 to 3 at 227 to 229 (chapter n at 226 + n); 227 files
							// before it give 22700 / 260 = 87%.
							case 227:
							{
								url = "https://www.dropbox.com/s/j487pui4rtu0ui0/B22___01_2Peter______PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 228:
							{
								url = "https://www.dropbox.com/s/swghsd6v09pjefk/B22___02_2Peter______PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 229:
							{
								url = "https://www.dropbox.com/s/s42jb4h4useov47/B22___03_2Peter______PCMTSCN2DA.mp3?dl=1";
								break;
							}
							// 1 John 1 to 5 at 230 to 234 (chapter n at 229 + n); its file names
							// start with B23, which fileName keeps, so they never share a name on
							// disk with the John files that start with B04.
							case 230:
							{
								url = "https://www.dropbox.com/s/r02wo6pcs1h2xum/B23___01_1John_______PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 231:
							{
								url = "https://www.dropbox.com/s/s6venpvenr9e4sd/B23___02_1John_______PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 232:
							{
								url = "https://www.dropbox.com/s/o45n413xdvwtomq/B23___03_1John_______PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 233:
							{
								url = "https://www.dropbox.com/s/xqn2qq5ac01yc8r/B23___04_1John_______PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 234:
							{
								url = "https://www.dropbox.com/s/smebjkzr87nvnt7/B23___05_1John_______PCMTSCN2DA.mp3?dl=1";
								break;
							}
							// 2 John is one chapter, index 235, shown as 236 of 260.
							case 235:
							{
								url = "https://www.dropbox.com/s/oyttgo59baq4vnk/B24___01_2John_______PCMTSCN2DA.mp3?dl=1";
								break;
							}
							// 3 John is one chapter, index 236.
							case 236:
							{
								url = "https://www.dropbox.com/s/xzhvp68jua20gnq/B25___01_3John_______PCMTSCN2DA.mp3?dl=1";
								break;
							}
							// Jude is one chapter, index 237; after it 238 files are in place,
							// giving 23800 / 260 = 91%.
							case 237:
							{
								url = "https://www.dropbox.com/s/ouqgi1mszh747f6/B26___01_Jude________PCMTSCN2DA.mp3?dl=1";
								break;
							}
							// Revelation 1 to 22 close the table at 238 to 259 (chapter n at 237 +
							// n).
							case 238:
							{
								url = "https://www.dropbox.com/s/pcs0ufy5uytaq1b/B27___01_Revelation__PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 239:
							{
								url = "https://www.dropbox.com/s/y1jvslztgh9gxgy/B27___02_Revelation__PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 240:
							{
								url = "https://www.dropbox.com/s/qf7zgmdwz08ogeg/B27___03_Revelation__PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 241:
							{
								url = "https://www.dropbox.com/s/05gnovd1p457p46/B27___04_Revelation__PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 242:
							{
								url = "https://www.dropbox.com/s/2hvlmw5y5yfeuph/B27___05_Revelation__PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 243:
							{
								url = "https://www.dropbox.com/s/adyjl2rod6i0mum/B27___06_Revelation__PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 244:
							{
								url = "https://www.dropbox.com/s/nfisiklm862phzu/B27___07_Revelation__PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 245:
							{
								url = "https://www.dropbox.com/s/6m8zr42nz9rtvb9/B27___08_Revelation__PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 246:
							{
								url = "https://www.dropbox.com/s/drm0ux0vim8411l/B27___09_Revelation__PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 247:
							{
								url = "https://www.dropbox.com/s/qx749g9cwe54z3n/B27___10_Revelation__PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 248:
							{
								url = "https://www.dropbox.com/s/593ewg43mzbhuvr/B27___11_Revelation__PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 249:
							{
								url = "https://www.dropbox.com/s/vrqe33vuo7nxfh9/B27___12_Revelation__PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 250:
							{
								url = "https://www.dropbox.com/s/46ekm3wuykfioi9/B27___13_Revelation__PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 251:
							{
								url = "https://www.dropbox.com/s/hi070gcz3pvtlan/B27___14_Revelation__PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 252:
							{
								url = "https://www.dropbox.com/s/g13t416ydoc202s/B27___15_Revelation__PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 253:
							{
								url = "https://www.dropbox.com/s/ubp1uvx4754a04o/B27___16_Revelation__PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 254:
							{
								url = "https://www.dropbox.com/s/yy7tu85abpjmb66/B27___17_Revelation__PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 255:
							{
								url = "https://www.dropbox.com/s/53icneylnfcsghl/B27___18_Revelation__PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 256:
							{
								url = "https://www.dropbox.com/s/fz7cpm4g13mhw90/B27___19_Revelation__PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 257:
							{
								url = "https://www.dropbox.com/s/8neg5ifohr92jrq/B27___20_Revelation__PCMTSCN2DA.mp3?dl=1";
								break;
							}
							case 258:
							{
								url = "https://www.dropbox.com/s/x8ptshcowwzja5p/B27___21_Revelation__PCMTSCN2DA.mp3?dl=1";
								break;
							}
							// Last index: the loop condition stops right after it, and with
							// exactly these 260 files present the percentage is 26000 / 260 = 100
							// without needing the cap.
							case 259:
							{
								url = "https://www.dropbox.com/s/9jahd17t2s5qz5u/B27___22_Revelation__PCMTSCN2DA.mp3?dl=1";
								break;
							}
						}
						// Keeps the part of the address from the first "/B" up to, not including,
						// the "?": for the fifth Luke chapter this is the name that begins
						// B03___05_Luke and ends in .mp3, which becomes the file name on disk.
						String fileName = url.substring(url.indexOf("/B") + 1, url.indexOf("?"));
						// Label parsing has its own try, so a name that does not fit only affects
						// the label, which keeps its previous or raw value, and the download for
						// this index still goes ahead.
						try
						{
							// Takes the text after the first "___" up to "PCMT": for the fifth
							// Luke chapter this is "05_Luke________".
							chapterName = url.substring(url.indexOf("___") + 3, url.indexOf("PCMT"));
							// Java's split drops trailing empty strings, so "05_Luke________"
							// splits into just "05" and "Luke"; those pieces pass through
							// BibleVerseUtils.reverseArray before being joined.
							String[] chapterNameArray = BibleVerseUtils.reverseArray(chapterName.split("_"));
							// Clears the shared builder so the previous chapter's label does not
							// carry over.
							chapterNameSb.setLength(0);
							for (String s : chapterNameArray)
							{
								// Each piece gets a trailing space; trim below removes the last
								// one.
								chapterNameSb.append(s).append(" ");
							}
							// Replaces the raw slice with the space-joined label, which
							// updateProgress shows in bold.
							chapterName = chapterNameSb.toString().trim();
						} catch (Exception e)
						{
							// The stack trace goes to the log and execution falls through to the
							// file check and download for this index.
							e.printStackTrace();
						}
						// The saved name is derived only from the address, so whether this path
						// exists is the sole record of a chapter being installed.
						File checkFile = new File(dir + "/" + fileName);
						// Existing files are skipped without any network access, which lets a
						// rerun continue past the chapters already installed.
						if (!checkFile.exists())
						{
							// A new URL object per chapter; an address that cannot be parsed
							// throws here and ends the run through the outer catch.
							URL downloadURL = new URL(url);
							InputStream is = null;
							OutputStream os = null;
							URLConnection connection;
							int bytes;
							// Bytes copied so far for this file only; it starts again at 0 for
							// every chapter.
							long total = 0L;
							// The reported length comes from this connection; the bytes themselves
							// are read through the stream opened on the URL just below.
							connection = downloadURL.openConnection();
							connection.connect();
							// The size in bytes as the server reports it; it is the denominator of
							// the per-file percentage in the copy loop.
							long length = connection.getContentLength();
							is = new BufferedInputStream(downloadURL.openStream());
							// The bytes go to a side file first and only take the chapter's name
							// once the whole file has been written.
							File partFile = new File(dir + "/" + fileName + ".part");
							// FileOutputStream truncates any side file left by an earlier
							// interrupted run, so the copy always starts from byte 0.
							os = new FileOutputStream(partFile);
							// 1024-byte chunks mean one publishProgress per read, so a
							// 2,048,000-byte file produces about 2,000 progress updates.
							byte[] data = new byte[1024];
							// read returns -1 only at end of stream; any other return is the
							// number of bytes placed in data, which may be fewer than 1024.
							while ((bytes = is.read(data)) != -1)
							{
								// Counted before the percentage so the update reflects the chunk
								// just read.
								total += bytes;
								// Percentage of this file only, not of the whole set: with length
								// 2,000,000 and total 500,000, p = 50,000,000 / 2,000,000 = 25.
								// total is a long, so total * 100 stays exact for large files.
								long p = (total * 100) / length;
								// Queues the value for onProgressUpdate on the UI thread; the cast
								// to int leaves it unchanged because p stays within 0 to 100 while
								// total does not exceed length.
								publishProgress((int) p);
								// Writes only the bytes actually read, so a short final chunk does
								// not append stale buffer contents.
								os.write(data, 0, bytes);
							}
							// Flushing and closing before renaming ensures the file on disk is
							// complete before it gets the chapter's name and the loop moves on.
							os.flush();
							os.close();
							is.close();
							// From this rename on, the chapter's final name exists, so the
							// existence check treats it as installed in this and later runs.
							partFile.renameTo(checkFile);
						}
						// Advanced only after a chapter is done or skipped; while it was being
						// fetched the progress text showed chapterIndex + 1.
						chapterIndex++;
					}
				} catch (Exception e)
				{
					// Logs the exception that ended the loop; the method then returns normally, so
					// onPostExecute still runs and closes the dialog.
					e.printStackTrace();
				}
				// Nothing is reported back; onPostExecute receives null on every path.
				return null;
			}

			// Runs on the UI thread for each published value and reads chapterName and
			// chapterIndex as written by the worker, so the text names the chapter in progress
			// when the update is handled.
			protected void updateProgress(Integer... values)
			{
				// values[0] is the per-file percentage, so the bar restarts near 0 at each new
				// file and reaches 100 at its end.
				progressDialog.setProgress(values[0]);
				// Before the first label has been parsed chapterName is empty, and the plain
				// message without a name is used instead.
				if (!chapterName.equals(""))
				{
					// Html.fromHtml renders the label in bold; with chapterIndex 44 the text ends
					// "which is 45 of 260 chapters. Just a moment...".
					progressDialog.setMessage(Html.fromHtml("Installing " + "<b>" + chapterName + "</b>" + ", which is "
							+ (chapterIndex + 1) + " of 260 chapters. Just a moment..."));
				}
				else
					progressDialog.setMessage("Installing " + (chapterIndex + 1) + " of 260 chapters. Just a moment...");

				// AudioPrefs.downloadPreference may be null, and the summary is only written when
				// it is set; the percentage is recomputed from the directory on each update,
				// followed by the text of R.string.completed.
				if (AudioPrefs.downloadPreference != null)
					AudioPrefs.downloadPreference.setSummary(getInstalledPercent() + "% "
							+ context.getResources().getString(R.string.completed));
			}

			@Override
			protected void onCancelled()
			{
				// After a cancellation AsyncTask calls this on the UI thread instead of
				// onPostExecute; the summary is refreshed once more so it matches the files
				// actually on disk when the run stopped.
				super.onCancelled();
				if (AudioPrefs.downloadPreference != null)
					AudioPrefs.downloadPreference.setSummary(getInstalledPercent() + "% "
							+ context.getResources().getString(R.string.completed));
			}

			// Reached from onPostExecute on the UI thread once the worker has returned.
			protected void dismissDialog(String result)
			{
				// Forwards to AsyncTask's own onPostExecute, the base version of the callback this
				// was called from, before the dialog is closed.
				super.onPostExecute(result);
				try
				{
					// dismiss can throw if the dialog's window is already gone, for instance after
					// its activity has finished; the exception is logged and ignored so the task
					// ends quietly.
					progressDialog.dismiss();
				} catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		};
		// From HONEYCOMB on, plain execute runs tasks one at a time, so executeOnExecutor with the
		// thread pool lets this long download run alongside other AsyncTasks. Neither branch's
		// arguments are read by downloadChapters.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
			downloadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		else
			downloadTask.execute("");
	}

	/**
	 * Estimates overall progress from the number of entries in audioDir rather than from
	 * chapterIndex, so it also counts files installed by earlier runs and any other entry in that
	 * directory, side files included.
	 */
	private static int getInstalledPercent()
	{
		int installedPercent = 0;
		// Integer division truncates: 130 entries give 13000 / 260 = 50, and 1 or 2 entries give
		// 0.
		if (audioDir != null && audioDir.exists())
			installedPercent = (audioDir.listFiles().length * 100) / 260;
		// Capped because the entry count can go above 260, and the summary must never show more
		// than 100%.
		if (installedPercent > 100)
		{
			installedPercent = 100;
		}
		// Ends up between 0 and 100; both callers append it to the summary text followed by a
		// percent sign.
		return installedPercent;
	}


    /**
     * Looks up a chapter address by a key made of the book name as written in the cases plus the
     * chapter number without padding, e.g. "Luke5" or "1Corinthians12"; matching is exact and
     * case-sensitive. Any other key returns the empty string, and a null key throws
     * NullPointerException, as any switch on a null String does.
     */
    public static String getAudioUrl(String chapterKey)
    {
        // Result for keys that match no case below.
        String audioUrl = "";
        //New Testament
        switch(chapterKey)
        {
            // Matthew1 to Matthew28 correspond to download indices 0 to 27; Matthew1 returns the
            // same address as case 0 of the download table.
            case "Matthew1":
                audioUrl =  "https://www.dropbox.com/s/m03gspfs9t3xpva/B01___01_Matthew_____PCMTSCN2DA.mp3?dl=1";
                break;
            case "Matthew2":
                audioUrl = "https://www.dropbox.com/s/kdefhm5vemmjsf0/B01___02_Matthew_____PCMTSCN2DA.mp3?dl=1";
                break;
            case "Matthew3":
                audioUrl =  "https://www.dropbox.com/s/ca8i5rfd34043db/B01___03_Matthew_____PCMTSCN2DA.mp3?dl=1";
                break;
            case "Matthew4":
                audioUrl = "https://www.dropbox.com/s/nmv24tr1hiikxf9/B01___04_Matthew_____PCMTSCN2DA.mp3?dl=1";
                break;
            case "Matthew5":
                audioUrl = "https://www.dropbox.com/s/0oz4gfso6ysapu2/B01___05_Matthew_____PCMTSCN2DA.mp3?dl=1";
                break;
            case "Matthew6":
                audioUrl = "https://www.dropbox.com/s/k77pgqm35ro2vfp/B01___06_Matthew_____PCMTSCN2DA.mp3?dl=1";
                break;
            case "Matthew7":
                audioUrl = "https://www.dropbox.com/s/pwtvu587l0tnkax/B01___07_Matthew_____PCMTSCN2DA.mp3?dl=1";
                break;
            case "Matthew8":
                audioUrl = "https://www.dropbox.com/s/hu08g45g4hzvkgu/B01___08_Matthew_____PCMTSCN2DA.mp3?dl=1";
                break;
            case "Matthew9":
                audioUrl ="https://www.dropbox.com/s/0hn4vi6beniccxl/B01___09_Matthew_____PCMTSCN2DA.mp3?dl=1";
                break;
            case "Matthew10":
                audioUrl = "https://www.dropbox.com/s/xyo06fi9zdo98sz/B01___10_Matthew_____PCMTSCN2DA.mp3?dl=1";
                break;
            case "Matthew11":
                audioUrl = "https://www.dropbox.com/s/u7fcr90we1r8yuc/B01___11_Matthew_____PCMTSCN2DA.mp3?dl=1";
                break;
            case "Matthew12":
                audioUrl = "https://www.dropbox.com/s/5juy7fjefxbd84s/B01___12_Matthew_____PCMTSCN2DA.mp3?dl=1";
                break;
            case "Matthew13":
                audioUrl = "https://www.dropbox.com/s/iinrpbgetqki9ss/B01___13_Matthew_____PCMTSCN2DA.mp3?dl=1";
                break;
            case "Matthew14":
                audioUrl = "https://www.dropbox.com/s/b42ttt6pq4dzr46/B01___14_Matthew_____PCMTSCN2DA.mp3?dl=1";
                break;
            case "Matthew15":
                audioUrl = "https://www.dropbox.com/s/r8qaxnqelpkk88w/B01___15_Matthew_____PCMTSCN2DA.mp3?dl=1";
                break;
            case "Matthew16":
                audioUrl = "https://www.dropbox.com/s/wgo7mvxdgy0gfkb/B01___16_Matthew_____PCMTSCN2DA.mp3?dl=1";
                break;
            case "Matthew17":
                audioUrl = "https://www.dropbox.com/s/p4bsnlg5mnhh45m/B01___17_Matthew_____PCMTSCN2DA.mp3?dl=1";
                break;
            case "Matthew18":
                audioUrl = "https://www.dropbox.com/s/8xf7cjjadysx31l/B01___18_Matthew_____PCMTSCN2DA.mp3?dl=1";
                break;
            case "Matthew19":
                audioUrl = "https://www.dropbox.com/s/o75cu7izzaathu7/B01___19_Matthew_____PCMTSCN2DA.mp3?dl=1";
                break;
            case "Matthew20":
                audioUrl = "https://www.dropbox.com/s/8syw6a2wmecw8mv/B01___20_Matthew_____PCMTSCN2DA.mp3?dl=1";
                break;
            case "Matthew21":
                audioUrl = "https://www.dropbox.com/s/dr18eb0vsx69j3o/B01___21_Matthew_____PCMTSCN2DA.mp3?dl=1";
                break;
            case "Matthew22":
                audioUrl = "https://www.dropbox.com/s/gcbtb1uv5ygkkae/B01___22_Matthew_____PCMTSCN2DA.mp3?dl=1";
                break;
            case "Matthew23":
                audioUrl = "https://www.dropbox.com/s/v9z44l6dui9d2ii/B01___23_Matthew_____PCMTSCN2DA.mp3?dl=1";
                break;
            case "Matthew24":
                audioUrl = "https://www.dropbox.com/s/fxrq7pv0eir0po8/B01___24_Matthew_____PCMTSCN2DA.mp3?dl=1";
                break;
            case "Matthew25":
                audioUrl = "https://www.dropbox.com/s/7lnnkczsqe8icc3/B01___25_Matthew_____PCMTSCN2DA.mp3?dl=1";
                break;
            case "Matthew26":
                audioUrl = "https://www.dropbox.com/s/us3eveoeuwdvzjx/B01___26_Matthew_____PCMTSCN2DA.mp3?dl=1";
                break;
            case "Matthew27":
                audioUrl = "https://www.dropbox.com/s/vza50f5t11yyt78/B01___27_Matthew_____PCMTSCN2DA.mp3?dl=1";
                break;
            case "Matthew28":
                audioUrl = "https://www.dropbox.com/s/7c2r91scztesy1k/B01___28_Matthew_____PCMTSCN2DA.mp3?dl=1";
                break;
            // Mark keys run to Mark16, matching download index 27 + n; Mark1 pairs with index 28.
            case "Mark1":
                audioUrl = "https://www.dropbox.com/s/t0bso4knk1cnnms/B02___01_Mark________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Mark2":
                audioUrl = "https://www.dropbox.com/s/2koxmm9gv9t8grc/B02___02_Mark________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Mark3":
                audioUrl = "https://www.dropbox.com/s/4lru6eayhdkrf27/B02___03_Mark________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Mark4":
                audioUrl = "https://www.dropbox.com/s/68flj4e68jm6gwk/B02___04_Mark________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Mark5":
                audioUrl = "https://www.dropbox.com/s/vi94gnavxbwfgjg/B02___05_Mark________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Mark6":
                audioUrl = "https://www.dropbox.com/s/kpbrvya27rncgq9/B02___06_Mark________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Mark7":
                audioUrl = "https://www.dropbox.com/s/1iodl3x4001x7o8/B02___07_Mark________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Mark8":
                audioUrl = "https://www.dropbox.com/s/pofbdckb34s692n/B02___08_Mark________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Mark9":
                audioUrl = "https://www.dropbox.com/s/sji1syft1wopgbv/B02___09_Mark________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Mark10":
                audioUrl = "https://www.dropbox.com/s/lptam54b78udru2/B02___10_Mark________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Mark11":
                audioUrl = "https://www.dropbox.com/s/mcgrgstrhy81hvy/B02___11_Mark________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Mark12":
                audioUrl = "https://www.dropbox.com/s/v1gjkvvtpxzjl1u/B02___12_Mark________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Mark13":
                audioUrl = "https://www.dropbox.com/s/mpil481li0d84z2/B02___13_Mark________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Mark14":
                audioUrl = "https://www.dropbox.com/s/rmlcl1zdh3o6il5/B02___14_Mark________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Mark15":
                audioUrl = "https://www.dropbox.com/s/7avpfsq1nk0thv9/B02___15_Mark________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Mark16":
                audioUrl = "https://www.dropbox.com/s/heoxbrttyadnqam/B02___16_Mark________PCMTSCN2DA.mp3?dl=1";
                break;

            // Luke1 to Luke24; Luke5, for example, returns the same address as download index 48.
            case "Luke1":
                audioUrl = "https://www.dropbox.com/s/4hytjfjfj1i7pq0/B03___01_Luke________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Luke2":
                audioUrl = "https://www.dropbox.com/s/jgkdkkrpyn29m4e/B03___02_Luke________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Luke3":
                audioUrl = "https://www.dropbox.com/s/hf2cft739lptw31/B03___03_Luke________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Luke4":
                audioUrl = "https://www.dropbox.com/s/2k75ysir1vl51c2/B03___04_Luke________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Luke5":
                audioUrl = "https://www.dropbox.com/s/nqlarv8kgfzqgpj/B03___05_Luke________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Luke6":
                audioUrl = "https://www.dropbox.com/s/ttha2zp4mzslaaj/B03___06_Luke________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Luke7":
                audioUrl = "https://www.dropbox.com/s/2kr5e34h3065l7l/B03___07_Luke________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Luke8":
                audioUrl = "https://www.dropbox.com/s/trrqravm64i7qid/B03___08_Luke________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Luke9":
                audioUrl = "https://www.dropbox.com/s/85qbm0precoencc/B03___09_Luke________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Luke10":
                audioUrl = "https://www.dropbox.com/s/9mhc3i45u8zyo1i/B03___10_Luke________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Luke11":
                audioUrl = "https://www.dropbox.com/s/rxg3fsl1qbwnry5/B03___11_Luke________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Luke12":
                audioUrl = "https://www.dropbox.com/s/5s9s5bnx4j3kzkz/B03___12_Luke________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Luke13":
                audioUrl = "https://www.dropbox.com/s/39pwwyoniv9zkpo/B03___13_Luke________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Luke14":
                audioUrl = "https://www.dropbox.com/s/1a7qwhpr6tuwysw/B03___14_Luke________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Luke15":
                audioUrl = "https://www.dropbox.com/s/3aue47a53gq8e1j/B03___15_Luke________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Luke16":
                audioUrl = "https://www.dropbox.com/s/ql3b17sobmefaau/B03___16_Luke________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Luke17":
                audioUrl = "https://www.dropbox.com/s/bj9gx8x1lqok5xx/B03___17_Luke________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Luke18":
                audioUrl = "https://www.dropbox.com/s/tshjbdcblepayhm/B03___18_Luke________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Luke19":
                audioUrl = "https://www.dropbox.com/s/8oxt1wcup9da05g/B03___19_Luke________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Luke20":
                audioUrl = "https://www.dropbox.com/s/r2yn783o4h32553/B03___20_Luke________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Luke21":
                audioUrl = "https://www.dropbox.com/s/mduxb5s4z7lg8ok/B03___21_Luke________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Luke22":
                audioUrl = "https://www.dropbox.com/s/ub2ci4qo10thsff/B03___22_Luke________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Luke23":
                audioUrl = "https://www.dropbox.com/s/1fyuo42ye7ub1fg/B03___23_Luke________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Luke24":
                audioUrl = "https://www.dropbox.com/s/ebahufgpzrb9dc4/B03___24_Luke________PCMTSCN2DA.mp3?dl=1";
                break;
            // John keys stop at John21, indices 68 to 88; keys such as "1John1" further down are
            // separate entries, because the whole key must match.
            case "John1":
                audioUrl = "https://www.dropbox.com/s/itcyu7gxboqmwsk/B04___01_John________PCMTSCN2DA.mp3?dl=1";
                break;
            case "John2":
                audioUrl = "https://www.dropbox.com/s/1kdmyc19acf8gkh/B04___02_John________PCMTSCN2DA.mp3?dl=1";
                break;
            case "John3":
                audioUrl = "https://www.dropbox.com/s/nj7ef9d0lrdcoz3/B04___03_John________PCMTSCN2DA.mp3?dl=1";
                break;
            case "John4":
                audioUrl = "https://www.dropbox.com/s/ht95xwdxxiiomgj/B04___04_John________PCMTSCN2DA.mp3?dl=1";
                break;
            case "John5":
                audioUrl = "https://www.dropbox.com/s/7xilegb6t19wvs1/B04___05_John________PCMTSCN2DA.mp3?dl=1";
                break;
            case "John6":
                audioUrl = "https://www.dropbox.com/s/i4lehigrg9wkyjh/B04___06_John________PCMTSCN2DA.mp3?dl=1";
                break;
            case "John7":
                audioUrl = "https://www.dropbox.com/s/8xzszhagadwpw6k/B04___07_John________PCMTSCN2DA.mp3?dl=1";
                break;
            case "John8":
                audioUrl = "https://www.dropbox.com/s/odhoi2pj38z6d4x/B04___08_John________PCMTSCN2DA.mp3?dl=1";
                break;
            case "John9":
                audioUrl = "https://www.dropbox.com/s/drvsave4nip60td/B04___09_John________PCMTSCN2DA.mp3?dl=1";
                break;
            case "John10":
                audioUrl = "https://www.dropbox.com/s/9c0f3m47i03rzh9/B04___10_John________PCMTSCN2DA.mp3?dl=1";
                break;
            case "John11":
                audioUrl = "https://www.dropbox.com/s/i4j4i37n3gi4hty/B04___11_John________PCMTSCN2DA.mp3?dl=1";
                break;
            case "John12":
                audioUrl = "https://www.dropbox.com/s/1ofuz1hs2kalmdn/B04___12_John________PCMTSCN2DA.mp3?dl=1";
                break;
            case "John13":
                audioUrl = "https://www.dropbox.com/s/ltswvynzoe071zr/B04___13_John________PCMTSCN2DA.mp3?dl=1";
                break;
            case "John14":
                audioUrl = "https://www.dropbox.com/s/4ufzhi74w9amtog/B04___14_John________PCMTSCN2DA.mp3?dl=1";
                break;
            case "John15":
                audioUrl = "https://www.dropbox.com/s/2lgkr2naa7q7y9n/B04___15_John________PCMTSCN2DA.mp3?dl=1";
                break;
            case "John16":
                audioUrl = "https://www.dropbox.com/s/lv1yx6fcuscohyc/B04___16_John________PCMTSCN2DA.mp3?dl=1";
                break;
            case "John17":
                audioUrl = "https://www.dropbox.com/s/2mkknlphvlftmyu/B04___17_John________PCMTSCN2DA.mp3?dl=1";
                break;
            case "John18":
                audioUrl = "https://www.dropbox.com/s/whi9p9riam0dxl0/B04___18_John________PCMTSCN2DA.mp3?dl=1";
                break;
            case "John19":
                audioUrl = "https://www.dropbox.com/s/5cd1dsssatcfq9y/B04___19_John________PCMTSCN2DA.mp3?dl=1";
                break;
            case "John20":
                audioUrl = "https://www.dropbox.com/s/xyvflgkr89maha3/B04___20_John________PCMTSCN2DA.mp3?dl=1";
                break;
            case "John21":
                audioUrl = "https://www.dropbox.com/s/drpel7k4cs3f5pk/B04___21_John________PCMTSCN2DA.mp3?dl=1";
                break;

            // Acts1 to Acts28, indices 89 to 116; a key such as Acts29 falls through to the empty
            // default.
            case "Acts1":
                audioUrl = "https://www.dropbox.com/s/696ihuoefapmmn7/B05___01_Acts________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Acts2":
                audioUrl = "https://www.dropbox.com/s/fbqldxnln1cq6ti/B05___02_Acts________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Acts3":
                audioUrl = "https://www.dropbox.com/s/k2izs62iv4yhekc/B05___03_Acts________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Acts4":
                audioUrl = "https://www.dropbox.com/s/nvym2epr3szthel/B05___04_Acts________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Acts5":
                audioUrl = "https://www.dropbox.com/s/xmf10zlhzibo0sg/B05___05_Acts________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Acts6":
                audioUrl = "https://www.dropbox.com/s/bl08olzd1f7hljz/B05___06_Acts________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Acts7":
                audioUrl = "https://www.dropbox.com/s/nvdoqvg6d2q82xj/B05___07_Acts________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Acts8":
                audioUrl = "https://www.dropbox.com/s/gpv65mxi6xvjo25/B05___08_Acts________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Acts9":
                audioUrl = "https://www.dropbox.com/s/mckpkhjznjh4ves/B05___09_Acts________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Acts10":
                audioUrl = "https://www.dropbox.com/s/6bjchdeungy9yxp/B05___10_Acts________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Acts11":
                audioUrl = "https://www.dropbox.com/s/e55u3gv4etay12g/B05___11_Acts________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Acts12":
                audioUrl = "https://www.dropbox.com/s/p0r8376s4kjldjj/B05___12_Acts________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Acts13":
                audioUrl = "https://www.dropbox.com/s/md8n46bchgokhal/B05___13_Acts________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Acts14":
                audioUrl = "https://www.dropbox.com/s/b1xadha3n8wh2l6/B05___14_Acts________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Acts15":
                audioUrl = "https://www.dropbox.com/s/lsop6s7hdl6djaf/B05___15_Acts________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Acts16":
                audioUrl = "https://www.dropbox.com/s/rjyks519em49ewx/B05___16_Acts________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Acts17":
                audioUrl = "https://www.dropbox.com/s/glietb3gujijwsv/B05___17_Acts________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Acts18":
                audioUrl = "https://www.dropbox.com/s/ld6c02z8o0tj17u/B05___18_Acts________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Acts19":
                audioUrl = "https://www.dropbox.com/s/ykhhdx9oe8wqdp4/B05___19_Acts________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Acts20":
                audioUrl = "https://www.dropbox.com/s/falyy4trihnbjnv/B05___20_Acts________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Acts21":
                audioUrl = "https://www.dropbox.com/s/gx0dyvdcxq7mwu0/B05___21_Acts________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Acts22":
                audioUrl = "https://www.dropbox.com/s/gqozg8o1xd6gvhp/B05___22_Acts________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Acts23":
                audioUrl = "https://www.dropbox.com/s/1511mf42jsqd5mt/B05___23_Acts________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Acts24":
                audioUrl = "https://www.dropbox.com/s/s3t1601kscg21th/B05___24_Acts________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Acts25":
                audioUrl = "https://www.dropbox.com/s/gawmqso5rkbf5hj/B05___25_Acts________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Acts26":
                audioUrl = "https://www.dropbox.com/s/4xeo07t1fp352pd/B05___26_Acts________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Acts27":
                audioUrl = "https://www.dropbox.com/s/r5dl0l24z63we5e/B05___27_Acts________PCMTSCN2DA.mp3?dl=1";
                break;
            case "Acts28":
                audioUrl = "https://www.dropbox.com/s/b5ff9go5j59qdre/B05___28_Acts________PCMTSCN2DA.mp3?dl=1";
                break;

            // Romans1 to Romans16, indices 117 to 132; keys are whole strings, so "Romans 1" with
            // a space would not match.
            case "Romans1":
                audioUrl = "https://www.dropbox.com/s/c31m5ft5rqm2lw8/B06___01_Romans______PCMTSCN2DA.mp3?dl=1";
                break;
            case "Romans2":
                audioUrl = "https://www.dropbox.com/s/4pfu0ikdfva4jra/B06___02_Romans______PCMTSCN2DA.mp3?dl=1";
                break;
            case "Romans3":
                audioUrl = "https://www.dropbox.com/s/zdiva84ybgk5dny/B06___03_Romans______PCMTSCN2DA.mp3?dl=1";
                break;
            case "Romans4":
                audioUrl = "https://www.dropbox.com/s/894jgcq3gn362gf/B06___04_Romans______PCMTSCN2DA.mp3?dl=1";
                break;
            case "Romans5":
                audioUrl = "https://www.dropbox.com/s/8zg4gv0m8wt1uwb/B06___05_Romans______PCMTSCN2DA.mp3?dl=1";
                break;
            case "Romans6":
                audioUrl = "https://www.dropbox.com/s/6x9ipalmhpxf7qo/B06___06_Romans______PCMTSCN2DA.mp3?dl=1";
                break;
            case "Romans7":
                audioUrl = "https://www.dropbox.com/s/8z33q5dfth3ehbs/B06___07_Romans______PCMTSCN2DA.mp3?dl=1";
                break;
            case "Romans8":
                audioUrl = "https://www.dropbox.com/s/ko1rllzd6fg1rgh/B06___08_Romans______PCMTSCN2DA.mp3?dl=1";
                break;
            case "Romans9":
                audioUrl = "https://www.dropbox.com/s/1hcigaz4zjnpg5p/B06___09_Romans______PCMTSCN2DA.mp3?dl=1";
                break;
            case "Romans10":
                audioUrl = "https://www.dropbox.com/s/nhnzj1b6x7nuaaq/B06___10_Romans______PCMTSCN2DA.mp3?dl=1";
                break;
            case "Romans11":
                audioUrl = "https://www.dropbox.com/s/lk4k31rzeet0d99/B06___11_Romans______PCMTSCN2DA.mp3?dl=1";
                break;
            case "Romans12":
                audioUrl = "https://www.dropbox.com/s/gtyyodc99uxtz45/B06___12_Romans______PCMTSCN2DA.mp3?dl=1";
                break;
            case "Romans13":
                audioUrl = "https://www.dropbox.com/s/jzzucld42chvu92/B06___13_Romans______PCMTSCN2DA.mp3?dl=1";
                break;
            case "Romans14":
                audioUrl = "https://www.dropbox.com/s/yr3roh3s3b6g087/B06___14_Romans______PCMTSCN2DA.mp3?dl=1";
                break;
            case "Romans15":
                audioUrl = "https://www.dropbox.com/s/eqxcrrd0bojt3ss/B06___15_Romans______PCMTSCN2DA.mp3?dl=1";
                break;
            case "Romans16":
                audioUrl = "https://www.dropbox.com/s/xpy79rtmeiw7ju4/B06___16_Romans______PCMTSCN2DA.mp3?dl=1";
                break;

            // 1 Corinthians uses the digit-first key 1Corinthians with the chapter appended, e.g.
            // 1Corinthians13 for download index 145.
            case "1Corinthians1":
                audioUrl = "https://www.dropbox.com/s/v65x2tfpos3jhqh/B07___01_1CorinthiansPCMTSCN2DA.mp3?dl=1";
                break;
            case "1Corinthians2":
                audioUrl = "https://www.dropbox.com/s/1h6wsbucpmzq3fy/B07___02_1CorinthiansPCMTSCN2DA.mp3?dl=1";
                break;
            case "1Corinthians3":
                audioUrl = "https://www.dropbox.com/s/5up4ofnqx45ce8o/B07___03_1CorinthiansPCMTSCN2DA.mp3?dl=1";
                break;
            case "1Corinthians4":
                audioUrl = "https://www.dropbox.com/s/dhr47wypxyy8o94/B07___04_1CorinthiansPCMTSCN2DA.mp3?dl=1";
                break;
            case "1Corinthians5":
                audioUrl = "https://www.dropbox.com/s/1gk5w7ekgn3xnjr/B07___05_1CorinthiansPCMTSCN2DA.mp3?dl=1";
                break;
            case "1Corinthians6":
                audioUrl = "https://www.dropbox.com/s/7c8a22yev4twoi9/B07___06_1CorinthiansPCMTSCN2DA.mp3?dl=1";
                break;
            case "1Corinthians7":
                audioUrl = "https://www.dropbox.com/s/apvqkloqgx8nia3/B07___07_1CorinthiansPCMTSCN2DA.mp3?dl=1";
                break;
            case "1Corinthians8":
                audioUrl = "https://www.dropbox.com/s/3df4tzf9mn346dl/B07___08_1CorinthiansPCMTSCN2DA.mp3?dl=1";
                break;
            case "1Corinthians9":
                audioUrl = "https://www.dropbox.com/s/sfhvp1dmqlc0scp/B07___09_1CorinthiansPCMTSCN2DA.mp3?dl=1";
                break;
            case "1Corinthians10":
                audioUrl = "https://www.dropbox.com/s/xhewvhtp7upgwdc/B07___10_1CorinthiansPCMTSCN2DA.mp3?dl=1";
                break;
            case "1Corinthians11":
                audioUrl = "https://www.dropbox.com/s/n39lu4hm3a15xzw/B07___11_1CorinthiansPCMTSCN2DA.mp3?dl=1";
                break;
            case "1Corinthians12":
                audioUrl = "https://www.dropbox.com/s/no4mxng1usmq8o9/B07___12_1CorinthiansPCMTSCN2DA.mp3?dl=1";
                break;
            case "1Corinthians13":
                audioUrl = "https://www.dropbox.com/s/d9ni214vimc3nkk/B07___13_1CorinthiansPCMTSCN2DA.mp3?dl=1";
                break;
            case "1Corinthians14":
                audioUrl = "https://www.dropbox.com/s/dvtr7deydum9ntp/B07___14_1CorinthiansPCMTSCN2DA.mp3?dl=1";
                break;
            case "1Corinthians15":
                audioUrl = "https://www.dropbox.com/s/iwwz6kfgqf52s8d/B07___15_1CorinthiansPCMTSCN2DA.mp3?dl=1";
                break;
            case "1Corinthians16":
                audioUrl = "https://www.dropbox.com/s/rjy9rp5erpcff4t/B07___16_1CorinthiansPCMTSCN2DA.mp3?dl=1";
                break;

            // 2Corinthians1 to 2Corinthians13, indices 149 to 161.
            case "2Corinthians1":
                audioUrl = "https://www.dropbox.com/s/6dy3mmenye7n6p2/B08___01_2CorinthiansPCMTSCN2DA.mp3?dl=1";
                break;
            case "2Corinthians2":
                audioUrl = "https://www.dropbox.com/s/v8nvgtwf5yg86mt/B08___02_2CorinthiansPCMTSCN2DA.mp3?dl=1";
                break;
            case "2Corinthians3":
                audioUrl = "https://www.dropbox.com/s/u3iv773xkq5t87e/B08___03_2CorinthiansPCMTSCN2DA.mp3?dl=1";
                break;
            case "2Corinthians4":
                audioUrl = "https://www.dropbox.com/s/4jqrvosyaxw19ur/B08___04_2CorinthiansPCMTSCN2DA.mp3?dl=1";
                break;
            case "2Corinthians5":
                audioUrl = "https://www.dropbox.com/s/qs26rqg2g5876mo/B08___05_2CorinthiansPCMTSCN2DA.mp3?dl=1";
                break;
            case "2Corinthians6":
                audioUrl = "https://www.dropbox.com/s/uydq9fcfnvg9qgj/B08___06_2CorinthiansPCMTSCN2DA.mp3?dl=1";
                break;
            case "2Corinthians7":
                audioUrl = "https://www.dropbox.com/s/41kknedkfe0nf7s/B08___07_2CorinthiansPCMTSCN2DA.mp3?dl=1";
                break;
            case "2Corinthians8":
                audioUrl = "https://www.dropbox.com/s/l6kqm3asf8c4mof/B08___08_2CorinthiansPCMTSCN2DA.mp3?dl=1";
                break;
            case "2Corinthians9":
                audioUrl = "https://www.dropbox.com/s/doe7m82wyd2hh3q/B08___09_2CorinthiansPCMTSCN2DA.mp3?dl=1";
                break;
            case "2Corinthians10":
                audioUrl = "https://www.dropbox.com/s/eecd6ybw79s2gvd/B08___10_2CorinthiansPCMTSCN2DA.mp3?dl=1";
                break;
            case "2Corinthians11":
                audioUrl = "https://www.dropbox.com/s/kmvzid85hmojy16/B08___11_2CorinthiansPCMTSCN2DA.mp3?dl=1";
                break;
            case "2Corinthians12":
                audioUrl = "https://www.dropbox.com/s/bs008onh9pm1b9d/B08___12_2CorinthiansPCMTSCN2DA.mp3?dl=1";
                break;
            case "2Corinthians13":
                audioUrl = "https://www.dropbox.com/s/aewgx12aydbkzx0/B08___13_2CorinthiansPCMTSCN2DA.mp3?dl=1";
                break;

            // Galatians1 to Galatians6, indices 162 to 167.
            case "Galatians1":
                audioUrl = "https://www.dropbox.com/s/c2ma6wouj5ew449/B09___01_Galatians___PCMTSCN2DA.mp3?dl=1";
                break;
            case "Galatians2":
                audioUrl = "https://www.dropbox.com/s/tk70og2csrbi77i/B09___02_Galatians___PCMTSCN2DA.mp3?dl=1";
                break;
            case "Galatians3":
                audioUrl = "https://www.dropbox.com/s/71xbj78c79uvdhv/B09___03_Galatians___PCMTSCN2DA.mp3?dl=1";
                break;
            case "Galatians4":
                audioUrl = "https://www.dropbox.com/s/n63i7clsepdclzp/B09___04_Galatians___PCMTSCN2DA.mp3?dl=1";
                break;
            case "Galatians5":
                audioUrl = "https://www.dropbox.com/s/32yqy0kw14u54ci/B09___05_Galatians___PCMTSCN2DA.mp3?dl=1";
                break;
            case "Galatians6":
                audioUrl = "https://www.dropbox.com/s/8rqzmngovr6iewm/B09___06_Galatians___PCMTSCN2DA.mp3?dl=1";
                break;

            // Ephesians1 to Ephesians6, indices 168 to 173.
            case "Ephesians1":
                audioUrl = "https://www.dropbox.com/s/1fa6ufl7e6ua7ti/B10___01_Ephesians___PCMTSCN2DA.mp3?dl=1";
                break;
            case "Ephesians2":
                audioUrl = "https://www.dropbox.com/s/g8e3q1d6xy3a7m9/B10___02_Ephesians___PCMTSCN2DA.mp3?dl=1";
                break;
            case "Ephesians3":
                audioUrl = "https://www.dropbox.com/s/l52sehu2kkdj9en/B10___03_Ephesians___PCMTSCN2DA.mp3?dl=1";
                break;
            case "Ephesians4":
                audioUrl = "https://www.dropbox.com/s/136mnnrdl2157um/B10___04_Ephesians___PCMTSCN2DA.mp3?dl=1";
                break;
            case "Ephesians5":
                audioUrl = "https://www.dropbox.com/s/si2wk076lw14f6y/B10___05_Ephesians___PCMTSCN2DA.mp3?dl=1";
                break;
            case "Ephesians6":
                audioUrl = "https://www.dropbox.com/s/9g3air5zm1sx721/B10___06_Ephesians___PCMTSCN2DA.mp3?dl=1";
                break;

            // Philippians1 to Philippians4, indices 174 to 177.
            case "Philippians1":
                audioUrl = "https://www.dropbox.com/s/p3gluafw4wq8yle/B11___01_Philippians_PCMTSCN2DA.mp3?dl=1";
                break;
            case "Philippians2":
                audioUrl = "https://www.dropbox.com/s/4wilatwjqhkv7od/B11___02_Philippians_PCMTSCN2DA.mp3?dl=1";
                break;
            case "Philippians3":
                audioUrl = "https://www.dropbox.com/s/w4ndsl6xj0y3w4a/B11___03_Philippians_PCMTSCN2DA.mp3?dl=1";
                break;
            case "Philippians4":
                audioUrl = "https://www.dropbox.com/s/rfe6f5r5i4tki94/B11___04_Philippians_PCMTSCN2DA.mp3?dl=1";
                break;

            // Colossians1 to Colossians4, indices 178 to 181.
            case "Colossians1":
                audioUrl = "https://www.dropbox.com/s/i01vn8lpuezy4kc/B12___01_Colossians__PCMTSCN2DA.mp3?dl=1";
                break;
            case "Colossians2":
                audioUrl = "https://www.dropbox.com/s/fqh9w5nt0y6x5w2/B12___02_Colossians__PCMTSCN2DA.mp3?dl=1";
                break;
            case "Colossians3":
                audioUrl = "https://www.dropbox.com/s/7vfahrcerjrcn1k/B12___03_Colossians__PCMTSCN2DA.mp3?dl=1";
                break;
            case "Colossians4":
                audioUrl = "https://www.dropbox.com/s/in4k1uxloollpbg/B12___04_Colossians__PCMTSCN2DA.mp3?dl=1";
                break;

            // The Thessalonian letters use the short keys 1Thess and 2Thess, not full book names;
            // 1Thess1 to 1Thess5 pair with indices 182 to 186.
            case "1Thess1":
                audioUrl = "https://www.dropbox.com/s/9b2iegp1n6z0chi/B13___01_1Thess______PCMTSCN2DA.mp3?dl=1";
                break;
            case "1Thess2":
                audioUrl = "https://www.dropbox.com/s/lufacc6otl3nn4z/B13___02_1Thess______PCMTSCN2DA.mp3?dl=1";
                break;
            case "1Thess3":
                audioUrl = "https://www.dropbox.com/s/tvy1cdw1sw3nmgb/B13___03_1Thess______PCMTSCN2DA.mp3?dl=1";
                break;
            case "1Thess4":
                audioUrl = "https://www.dropbox.com/s/8q0v14fhjuwkrfr/B13___04_1Thess______PCMTSCN2DA.mp3?dl=1";
                break;
            case "1Thess5":
                audioUrl = "https://www.dropbox.com/s/i2ogjots28oaf90/B13___05_1Thess______PCMTSCN2DA.mp3?dl=1";
                break;

            // 2Thess1 to 2Thess3, indices 187 to 189.
            case "2Thess1":
                audioUrl = "https://www.dropbox.com/s/1c6sutu9kfysvi4/B14___01_2Thess______PCMTSCN2DA.mp3?dl=1";
                break;
            case "2Thess2":
                audioUrl = "https://www.dropbox.com/s/fgmhc49pbcalwid/B14___02_2Thess______PCMTSCN2DA.mp3?dl=1";
                break;
            case "2Thess3":
                audioUrl = "https://www.dropbox.com/s/q7kd2bt4d2r2dcf/B14___03_2Thess______PCMTSCN2DA.mp3?dl=1";
                break;

            // 1Timothy1 to 1Timothy6, indices 190 to 195.
            case "1Timothy1":
                audioUrl = "https://www.dropbox.com/s/ze14m6f5swz20on/B15___01_1Timothy____PCMTSCN2DA.mp3?dl=1";
                break;
            case "1Timothy2":
                audioUrl = "https://www.dropbox.com/s/9x7a5clhbqt8wy4/B15___02_1Timothy____PCMTSCN2DA.mp3?dl=1";
                break;
            case "1Timothy3":
                audioUrl = "https://www.dropbox.com/s/vwdd8nk8jfmxfwf/B15___03_1Timothy____PCMTSCN2DA.mp3?dl=1";
                break;
            case "1Timothy4":
                audioUrl = "https://www.dropbox.com/s/mc24ig1innwffmn/B15___04_1Timothy____PCMTSCN2DA.mp3?dl=1";
                break;
            case "1Timothy5":
                audioUrl = "https://www.dropbox.com/s/7gdlmnilwjpkj4x/B15___05_1Timothy____PCMTSCN2DA.mp3?dl=1";
                break;
            case "1Timothy6":
                audioUrl = "https://www.dropbox.com/s/n9pwqjrd1larxxr/B15___06_1Timothy____PCMTSCN2DA.mp3?dl=1";
                break;

            // 2Timothy1 to 2Timothy4, indices 196 to 199.
            case "2Timothy1":
                audioUrl = "https://www.dropbox.com/s/bxzow8802q16vd8/B16___01_2Timothy____PCMTSCN2DA.mp3?dl=1";
                break;
            case "2Timothy2":
                audioUrl = "https://www.dropbox.com/s/51hzjitltt2ax95/B16___02_2Timothy____PCMTSCN2DA.mp3?dl=1";
                break;
            case "2Timothy3":
                audioUrl = "https://www.dropbox.com/s/pn1aog53cmxesbz/B16___03_2Timothy____PCMTSCN2DA.mp3?dl=1";
                break;
            case "2Timothy4":
                audioUrl = "https://www.dropbox.com/s/jpih6defnu08dmo/B16___04_2Timothy____PCMTSCN2DA.mp3?dl=1";
                break;

            // Titus1 to Titus3, indices 200 to 202.
            case "Titus1":
                audioUrl = "https://www.dropbox.com/s/dos2zlck9x2vnff/B17___01_Titus_______PCMTSCN2DA.mp3?dl=1";
                break;
            case "Titus2":
                audioUrl = "https://www.dropbox.com/s/pggoxw2ib8l873s/B17___02_Titus_______PCMTSCN2DA.mp3?dl=1";
                break;
            case "Titus3":
                audioUrl = "https://www.dropbox.com/s/i6vbthxw43wx24r/B17___03_Titus_______PCMTSCN2DA.mp3?dl=1";
                break;

            // Single-chapter books still need a chapter number: Philemon1 is the only Philemon
            // key, index 203, and plain "Philemon" returns the empty string.
            case "Philemon1":
                audioUrl = "https://www.dropbox.com/s/be0usgi8xqz8l1k/B18___01_Philemon____PCMTSCN2DA.mp3?dl=1";
                break;

            // Hebrews1 to Hebrews13, indices 204 to 216.
            case "Hebrews1":
                audioUrl = "https://www.dropbox.com/s/3axkfu9ze2d5g8f/B19___01_Hebrews_____PCMTSCN2DA.mp3?dl=1";
                break;
            case "Hebrews2":
                audioUrl = "https://www.dropbox.com/s/m3pvb9oeybezq9i/B19___02_Hebrews_____PCMTSCN2DA.mp3?dl=1";
                break;
            case "Hebrews3":
                audioUrl = "https://www.dropbox.com/s/mmumamzfa0ei60u/B19___03_Hebrews_____PCMTSCN2DA.mp3?dl=1";
                break;
            case "Hebrews4":
                audioUrl = "https://www.dropbox.com/s/uzbrxam0tx3dd7g/B19___04_Hebrews_____PCMTSCN2DA.mp3?dl=1";
                break;
            case "Hebrews5":
                audioUrl = "https://www.dropbox.com/s/m35heledrdb1fua/B19___05_Hebrews_____PCMTSCN2DA.mp3?dl=1";
                break;
            case "Hebrews6":
                audioUrl = "https://www.dropbox.com/s/yy16wmzj8dh9xlk/B19___06_Hebrews_____PCMTSCN2DA.mp3?dl=1";
                break;
            case "Hebrews7":
                audioUrl = "https://www.dropbox.com/s/an3vjp062p0br7w/B19___07_Hebrews_____PCMTSCN2DA.mp3?dl=1";
                break;
            case "Hebrews8":
                audioUrl = "https://www.dropbox.com/s/pgtodww84j5mjxi/B19___08_Hebrews_____PCMTSCN2DA.mp3?dl=1";
                break;
            case "Hebrews9":
                audioUrl = "https://www.dropbox.com/s/q8w1xp6wqcp8hu5/B19___09_Hebrews_____PCMTSCN2DA.mp3?dl=1";
                break;
            case "Hebrews10":
                audioUrl = "https://www.dropbox.com/s/px8h4tdrfftqf05/B19___10_Hebrews_____PCMTSCN2DA.mp3?dl=1";
                break;
            case "Hebrews11":
                audioUrl = "https://www.dropbox.com/s/sk3b7dlkz3jpnho/B19___11_Hebrews_____PCMTSCN2DA.mp3?dl=1";
                break;
            case "Hebrews12":
                audioUrl = "https://www.dropbox.com/s/u31wjt2a5cvd3zl/B19___12_Hebrews_____PCMTSCN2DA.mp3?dl=1";
                break;
            case "Hebrews13":
                audioUrl = "https://www.dropbox.com/s/m1qvv2tycxlgl6o/B19___13_Hebrews_____PCMTSCN2DA.mp3?dl=1";
                break;

            // James1 to James5, indices 217 to 221.
            case "James1":
                audioUrl = "https://www.dropbox.com/s/qx93q0chle3epvb/B20___01_James_______PCMTSCN2DA.mp3?dl=1";
                break;
            case "James2":
                audioUrl = "https://www.dropbox.com/s/y7mu2pxgefscm5n/B20___02_James_______PCMTSCN2DA.mp3?dl=1";
                break;
            case "James3":
                audioUrl = "https://www.dropbox.com/s/ewm6t10658cssp4/B20___03_James_______PCMTSCN2DA.mp3?dl=1";
                break;
            case "James4":
                audioUrl = "https://www.dropbox.com/s/p8szfshex2zbrgw/B20___04_James_______PCMTSCN2DA.mp3?dl=1";
                break;
            case "James5":
                audioUrl = "https://www.dropbox.com/s/ayt0rdkii71rs05/B20___05_James_______PCMTSCN2DA.mp3?dl=1";
                break;

            // 1Peter1 to 1Peter5, indices 222 to 226.
            case "1Peter1":
                audioUrl = "https://www.dropbox.com/s/3aoznjf761lefst/B21___01_1Peter______PCMTSCN2DA.mp3?dl=1";
                break;
            case "1Peter2":
                audioUrl = "https://www.dropbox.com/s/ins3ui6np5ottyz/B21___02_1Peter______PCMTSCN2DA.mp3?dl=1";
                break;
            case "1Peter3":
                audioUrl = "https://www.dropbox.com/s/hnne9u3d9nbn23e/B21___03_1Peter______PCMTSCN2DA.mp3?dl=1";
                break;
            case "1Peter4":
                audioUrl = "https://www.dropbox.com/s/bkxcwrytwo6o26v/B21___04_1Peter______PCMTSCN2DA.mp3?dl=1";
                break;
            case "1Peter5":
                audioUrl = "https://www.dropbox.com/s/3u67cynnldrb691/B21___05_1Peter______PCMTSCN2DA.mp3?dl=1";
                break;


            // 2Peter1 to 2Peter3, indices 227 to 229.
            case "2Peter1":
                audioUrl = "https://www.dropbox.com/s/j487pui4rtu0ui0/B22___01_2Peter______PCMTSCN2DA.mp3?dl=1";
                break;
            case "2Peter2":
                audioUrl = "https://www.dropbox.com/s/swghsd6v09pjefk/B22___02_2Peter______PCMTSCN2DA.mp3?dl=1";
                break;
            case "2Peter3":
                audioUrl = "https://www.dropbox.com/s/s42jb4h4useov47/B22___03_2Peter______PCMTSCN2DA.mp3?dl=1";
                break;

            // 1John1 to 1John5, indices 230 to 234.
            case "1John1":
                audioUrl = "https://www.dropbox.com/s/r02wo6pcs1h2xum/B23___01_1John_______PCMTSCN2DA.mp3?dl=1";
                break;
            case "1John2":
                audioUrl = "https://www.dropbox.com/s/s6venpvenr9e4sd/B23___02_1John_______PCMTSCN2DA.mp3?dl=1";
                break;
            case "1John3":
                audioUrl = "https://www.dropbox.com/s/o45n413xdvwtomq/B23___03_1John_______PCMTSCN2DA.mp3?dl=1";
                break;
            case "1John4":
                audioUrl = "https://www.dropbox.com/s/xqn2qq5ac01yc8r/B23___04_1John_______PCMTSCN2DA.mp3?dl=1";
                break;
            case "1John5":
                audioUrl = "https://www.dropbox.com/s/smebjkzr87nvnt7/B23___05_1John_______PCMTSCN2DA.mp3?dl=1";
                break;


            // 2John1 is the only key for that book, index 235.
            case "2John1":
                audioUrl = "https://www.dropbox.com/s/oyttgo59baq4vnk/B24___01_2John_______PCMTSCN2DA.mp3?dl=1";
                break;

            // 3John1 is the only key for that book, index 236; 3John2 returns the empty string.
            case "3John1":
                audioUrl = "https://www.dropbox.com/s/xzhvp68jua20gnq/B25___01_3John_______PCMTSCN2DA.mp3?dl=1";
                break;

            // Jude1 is the only Jude key, index 237.
            case "Jude1":
                audioUrl = "https://www.dropbox.com/s/ouqgi1mszh747f6/B26___01_Jude________PCMTSCN2DA.mp3?dl=1";
                break;

            // Revelation1 to Revelation22 end the table at indices 238 to 259; Revelation22
            // returns the same address as download case 259.
            case "Revelation1":
                audioUrl = "https://www.dropbox.com/s/pcs0ufy5uytaq1b/B27___01_Revelation__PCMTSCN2DA.mp3?dl=1";
                break;
            case "Revelation2":
                audioUrl = "https://www.dropbox.com/s/y1jvslztgh9gxgy/B27___02_Revelation__PCMTSCN2DA.mp3?dl=1";
                break;
            case "Revelation3":
                audioUrl = "https://www.dropbox.com/s/qf7zgmdwz08ogeg/B27___03_Revelation__PCMTSCN2DA.mp3?dl=1";
                break;
            case "Revelation4":
                audioUrl = "https://www.dropbox.com/s/05gnovd1p457p46/B27___04_Revelation__PCMTSCN2DA.mp3?dl=1";
                break;
            case "Revelation5":
                audioUrl = "https://www.dropbox.com/s/2hvlmw5y5yfeuph/B27___05_Revelation__PCMTSCN2DA.mp3?dl=1";
                break;
            case "Revelation6":
                audioUrl = "https://www.dropbox.com/s/adyjl2rod6i0mum/B27___06_Revelation__PCMTSCN2DA.mp3?dl=1";
                break;
            case "Revelation7":
                audioUrl = "https://www.dropbox.com/s/nfisiklm862phzu/B27___07_Revelation__PCMTSCN2DA.mp3?dl=1";
                break;
            case "Revelation8":
                audioUrl = "https://www.dropbox.com/s/6m8zr42nz9rtvb9/B27___08_Revelation__PCMTSCN2DA.mp3?dl=1";
                break;
            case "Revelation9":
                audioUrl = "https://www.dropbox.com/s/drm0ux0vim8411l/B27___09_Revelation__PCMTSCN2DA.mp3?dl=1";
                break;
            case "Revelation10":
                audioUrl = "https://www.dropbox.com/s/qx749g9cwe54z3n/B27___10_Revelation__PCMTSCN2DA.mp3?dl=1";
                break;
            case "Revelation11":
                audioUrl = "https://www.dropbox.com/s/593ewg43mzbhuvr/B27___11_Revelation__PCMTSCN2DA.mp3?dl=1";
                break;
            case "Revelation12":
                audioUrl = "https://www.dropbox.com/s/vrqe33vuo7nxfh9/B27___12_Revelation__PCMTSCN2DA.mp3?dl=1";
                break;
            case "Revelation13":
                audioUrl = "https://www.dropbox.com/s/46ekm3wuykfioi9/B27___13_Revelation__PCMTSCN2DA.mp3?dl=1";
                break;
            case "Revelation14":
                audioUrl = "https://www.dropbox.com/s/hi070gcz3pvtlan/B27___14_Revelation__PCMTSCN2DA.mp3?dl=1";
                break;
            case "Revelation15":
                audioUrl = "https://www.dropbox.com/s/g13t416ydoc202s/B27___15_Revelation__PCMTSCN2DA.mp3?dl=1";
                break;
            case "Revelation16":
                audioUrl = "https://www.dropbox.com/s/ubp1uvx4754a04o/B27___16_Revelation__PCMTSCN2DA.mp3?dl=1";
                break;
            case "Revelation17":
                audioUrl = "https://www.dropbox.com/s/yy7tu85abpjmb66/B27___17_Revelation__PCMTSCN2DA.mp3?dl=1";
                break;
            case "Revelation18":
                audioUrl = "https://www.dropbox.com/s/53icneylnfcsghl/B27___18_Revelation__PCMTSCN2DA.mp3?dl=1";
                break;
            case "Revelation19":
                audioUrl = "https://www.dropbox.com/s/fz7cpm4g13mhw90/B27___19_Revelation__PCMTSCN2DA.mp3?dl=1";
                break;
            case "Revelation20":
                audioUrl = "https://www.dropbox.com/s/8neg5ifohr92jrq/B27___20_Revelation__PCMTSCN2DA.mp3?dl=1";
                break;
            case "Revelation21":
                audioUrl = "https://www.dropbox.com/s/x8ptshcowwzja5p/B27___21_Revelation__PCMTSCN2DA.mp3?dl=1";
                break;
            case "Revelation22":
                audioUrl = "https://www.dropbox.com/s/9jahd17t2s5qz5u/B27___22_Revelation__PCMTSCN2DA.mp3?dl=1";
                break;

        }

        // Empty when no case matched, so callers have to test for "" before using the result as an
        // address.
        return audioUrl;
    }


}
