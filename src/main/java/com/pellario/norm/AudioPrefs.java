/*
 * Hosts the audio settings screen. It builds the preference list, sets up a group of per-version
 * audio folders, and starts the matching download task for the version picked on the AudioLanguage
 * screen. A click on the download preference first passes a storage-permission check and a network
 * check, then opens AudioLanguage for result 2. onActivityResult applies the pro gate, hands the
 * matching folder to a downloader class, and keeps the returned task in downloadTask so Back can
 * cancel it. Ads are added as list footers through a retry chain that moves between native ad
 * types and a banner, with adRetryCount as the shared state.
 */
package com.pellario.norm;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.pellario.norm.utils.AudioDownloader;
import com.pellario.norm.utils.BibleAudioDownloader;
import com.pellario.norm.utils.BillingManager;
import com.pellario.norm.utils.PreferenceStore;
import com.pellario.norm.utils.KjvAudioDownloader;
import com.pellario.norm.utils.AsanteUrlBuilder;
import com.pellario.norm.utils.SpeechDataInstaller;
import com.pellario.norm.utils.BibleAudioInstaller;
import com.pellario.yorubabible.R;

import java.io.File;
import java.util.List;

/**
 * Extends DelegatingPrefActivity, which supplies the getSupportActionBar used in onCreate for the
 * title and the Up arrow.
 */
public class AudioPrefs extends DelegatingPrefActivity {
	/**
	 * Version code last returned by AudioLanguage for a download (request 2); the values 0 to 5
	 * each select one folder and one downloader in onActivityResult, and any other value starts
	 * nothing.
	 */
	int audioLanguage;
	/**
	 * Set in onCreate and read by every ad-gating check and by the pro gate in onActivityResult,
	 * so those paths rely on onCreate having run first.
	 */
	PreferenceStore prefGuard;
	Resources resources;
	/**
	 * Static, so this reference is held at class level rather than per instance; onCreate replaces
	 * it each time the screen is built.
	 */
	public static EditTextPreference downloadPreference;
	/**
	 * Task handed back by whichever downloader was last started; it stays null until a download
	 * begins, and onKeyDown cancels it on Back.
	 */
	AsyncTask<String, Integer, String> downloadTask;
	File audioDir;
	public CheckBoxPreference autoReadPreference;
	/**
	 * Each *Dir value is a base root plus the matching *Suffix. The suffixes are set first in
	 * initDirectories and reused for every fallback root, so each folder keeps the same relative
	 * layout whichever root is chosen.
	 */
	String copyrightDir, twiAsanteCopyrightDir, kjvDir,kjvDramaDir, nivDramaDir, pidginDir,
		   copyrightSuffix, twiAsanteCopyrightSuffix, kjvSuffix,kjvDramaSuffix, nivDramaSuffix, pidginSuffix;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content is set, so this call comes before
		// super.onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		// Must come before the download summary below, which reads audioDir through
		// getDownloadPercent.
		initDirectories();

		resources = getResources();

    	// show the Up button in the action bar.
		android.support.v7.app.ActionBar ab = getSupportActionBar();
		// The Up arrow enabled here is handled in onOptionsItemSelected, which just finishes this
		// screen.
		ab.setTitle(resources.getString(R.string.audio_settings));
		ab.setDisplayHomeAsUpEnabled(true);
		ab.setHomeButtonEnabled(true);

		addPreferencesFromResource(R.xml.audio_preferences);

		// These keys must match the ones in audio_preferences, because the casts and listener
		// calls below act directly on what findPreference returns.
		autoReadPreference = (CheckBoxPreference) findPreference("prefAutoRead");

		downloadPreference = (EditTextPreference) findPreference("prefDownloadAudio");
		// Shows the language 0 folder's progress. For example, 594 files gives 594*100/1188 = 50,
		// displayed as "50% " followed by the completed string.
		downloadPreference.setSummary(getDownloadPercent()+ "% " +resources.getString(R.string.completed));
		downloadPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {

				// A DialogPreference opens its edit dialog before this listener runs, so the
				// dialog is closed at once and the click drives the download flow instead.
				downloadPreference.getDialog().dismiss();

					// On API 23+, both storage permissions must already be granted. If either is
					// missing, the user is told and asked, and the flow resumes from
					// onRequestPermissionsResult rather than here.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
							&& (AudioPrefs.this.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
							|| AudioPrefs.this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
						Toast.makeText(AudioPrefs.this, "Grant Storage Permission first", Toast.LENGTH_LONG).show();
						requestStoragePermission();
					} else if (!isNetworkAvailable()) {
						Toast.makeText(AudioPrefs.this, "Please connect to the internet",Toast.LENGTH_LONG).show();
					} else {
						// ask for the dialect
						Intent audioDialectIntent = new Intent(AudioPrefs.this, AudioLanguage.class);
						// Request code 2 marks this as a download choice; request code 3 is the
						// auto-read choice, and onActivityResult branches on the two.
						startActivityForResult(audioDialectIntent, 2);
						overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
					}

				// Returning true marks the click as handled, so no further click handling for this
				// preference runs.
				return true;
			}
		});

		autoReadPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {

				// The checkbox has already toggled when this listener fires, so isChecked gives
				// the new state. Only switching auto-read on opens the version picker; switching
				// it off stores nothing.
				if (autoReadPreference.isChecked()) {
					Intent audioDialectIntent = new Intent(AudioPrefs.this, AudioLanguage.class);
					startActivityForResult(audioDialectIntent, 3);
					overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
				}
				// Returning false lets the remaining default click handling continue; the toggle
				// itself has already happened either way.
				return false;
			}
		});

		// Enable the Auto Scroll SeekBar only when the auto Scroll is checked
		final CheckBoxPreference autoScrollPref = (CheckBoxPreference) findPreference("prefAutoScroll");
		// Sets the starting enabled state to match the stored checkbox, since the click listener
		// only reacts to later changes.
		if (!autoScrollPref.isChecked()) {
			findPreference("prefAutoScrollSpeed").setEnabled(false);
		}
		
		autoScrollPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				// Like the auto-read listener, this sees the already-toggled value, so the speed
				// preference follows the checkbox on every click.
				if (autoScrollPref.isChecked()) {
					findPreference("prefAutoScrollSpeed").setEnabled(true);
				} else {
					findPreference("prefAutoScrollSpeed").setEnabled(false);
				}
				return true;
			}
		});

		// Ad footers are appended to this list. The ad callbacks read this field, so it must be
		// set before loadNativeAds is called.
		listView = getListView();
		
		// Starting at 0 means the first failed native load asks for a content ad, as traced in
		// onAdFailedToLoad.
		adRetryCount = 0; // reset ad retry count
		
		// Opened on "besiPreferences" with the start value from PreferencesMenu; its "sini" entry
		// gates ads here and full downloads in onActivityResult.
		prefGuard = new PreferenceStore(this, "besiPreferences", PreferencesMenu.readStartValue(this), true);
		// Ads load only when the stored "sini" value is not "daabi" and BillingManager.isPro is
		// false; the same test guards the reloads in the ad listeners.
		if (!prefGuard.getString("sini").equals("daabi") && !BillingManager.isPro) {
			loadNativeAds(true,false);
		}
		
		// Defaults to true, so the screen stays on unless the user has turned prefKeepScreenOn
		// off.
		boolean keepScreenOn = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("prefKeepScreenOn", true);

		if (keepScreenOn) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}

	/**
	 * Matched in onRequestPermissionsResult to tell this storage request apart from request 123.
	 */
	private static final int REQUEST_CODE_PERMISSION = 225;

	/**
	 * Checks again before asking, so calling it a second time (as RE-TRY does) has no effect once
	 * both permissions are held, and it does nothing below API 23.
	 */
	private void requestStoragePermission() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
				&& (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
				|| checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
			// Both permissions are asked for in one request, so a single callback arrives carrying
			// two results.
			requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_PERMISSION);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {

			case REQUEST_CODE_PERMISSION: {

				// Only the first result, READ_EXTERNAL_STORAGE, is checked. On a grant the flow
				// continues as a click would after its permission check, starting with the network
				// test.
				if (grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					if (!isNetworkAvailable()) {
						Toast.makeText(AudioPrefs.this, "Please connect to the internet", Toast.LENGTH_LONG).show();
					} else {
						// ask for the dialect
						Intent audioDialectIntent = new Intent(AudioPrefs.this, AudioLanguage.class);
						startActivityForResult(audioDialectIntent, 2);
						overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
					}
				} else {
					// Below API 23, showRationale stays true. On API 23+, false after a denial
					// means the user chose not to be asked again, so no dialog appears and the
					// denial stands.
					boolean showRationale = true;
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
						showRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
					}
					if (showRationale) {
						showPermissionDeniedDialog();
					}
				}
			}
			break;

			case 123: {
				if (grantResults.length > 0) {
					int camperrData = grantResults[0];
				}
			}
		}
	}

	/**
	 * Gives the user a second chance after a denial. RE-TRY goes back through
	 * requestStoragePermission, and its answer arrives again in onRequestPermissionsResult; I'M
	 * SURE only closes the dialog.
	 */
	private void showPermissionDeniedDialog() {
		AlertDialog.Builder alert;
		// The themed Builder constructor exists from API 11, so older versions fall back to the
		// plain one.
		if (Build.VERSION.SDK_INT >= 11) {
			alert = new AlertDialog.Builder(AudioPrefs.this,R.style.MyDialogTheme);
		} else {
			alert = new AlertDialog.Builder(AudioPrefs.this);
		}
		alert.setTitle("Permission Denied");

		alert.setMessage("Without this permission the app is unable to download the offline speech data. Are you sure you want to deny this permission?");

		alert.setPositiveButton("RE-TRY",new DialogInterface.OnClickListener() {
			@SuppressLint("NewApi")
			public void onClick(DialogInterface dialog, int whichButton) {
				requestStoragePermission();
			}
		});
		alert.setNegativeButton("I'M SURE",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				// Canceled.
			}
		});
		alert.show();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// Up in the action bar finishes this screen and returns to whatever started it,
			// instead of navigating to a fixed parent.
			case android.R.id.home:
				finish();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back cancels a running download with interruption allowed, then still falls through to
		// the default Back handling, which closes the screen. A task that is pending or already
		// finished is left as it is.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (downloadTask != null) {
				if (downloadTask.getStatus() == android.os.AsyncTask.Status.RUNNING) {
					downloadTask.cancel(true);
				}
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	protected void onResume() {
		super.onResume();
	}

	/**
	 * Fills the six folder fields. On API 19 to 28 the suffixes nest under Android/data/<package>;
	 * on other levels they use a bare TwiBible path. The base root is chosen in order:
	 * getExternalFilesDir on API 29+, then the joined external storage roots, then the external
	 * storage directory. A second pass then creates each folder, falling back to the external
	 * storage directory if creation fails.
	 */
	private void initDirectories() {
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < 29) {
				copyrightSuffix = "/Android/data/" + getPackageName() + "/TwiBible/.BooksCopyrightMobobi/";
				twiAsanteCopyrightSuffix = "/Android/data/"+ getPackageName() + "/TwiBible/.BooksTwiAsanteCopyrightMobobi/";
				kjvSuffix = "/Android/data/"+ getPackageName() + "/TwiBible/.BooksKJV/";
				kjvDramaSuffix = "/Android/data/"+ getPackageName() + "/TwiBible/.BooksKJVDrama/";
				nivDramaSuffix = "/Android/data/"+ getPackageName() + "/TwiBible/.BooksNIVDrama/";
				pidginSuffix = "/Android/data/"+ getPackageName() + "/TwiBible/.BooksPidgin/";
			} else {
				copyrightSuffix = "/TwiBible/.BooksCopyrightMobobi/";
				twiAsanteCopyrightSuffix = "/TwiBible/.BooksTwiAsanteCopyrightMobobi/";
				kjvSuffix = "/TwiBible/.BooksKJV/";
				kjvDramaSuffix = "/TwiBible/.BooksKJVDrama/";
				nivDramaSuffix = "/TwiBible/.BooksNIVDrama/";
				pidginSuffix = "/TwiBible/.BooksPidgin/";
			}

			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				// On API 29+ the app-specific external files directory is the base. Every folder
				// is created here, and the method returns early, skipping the second pass below.
				File folder = new File(this.getExternalFilesDir(null),"TwiBible/");
				if (!folder.exists()) {
					folder.mkdirs();
				}

				copyrightDir = this.getExternalFilesDir(null) + copyrightSuffix;
				twiAsanteCopyrightDir = this.getExternalFilesDir(null) + twiAsanteCopyrightSuffix;
				kjvDir = this.getExternalFilesDir(null) + kjvSuffix;
				kjvDramaDir = this.getExternalFilesDir(null) + kjvDramaSuffix;
				nivDramaDir = this.getExternalFilesDir(null) + nivDramaSuffix;
				pidginDir = this.getExternalFilesDir(null) + pidginSuffix;

				File copyrightFolder = new File(copyrightDir);
				if(!copyrightFolder.exists()) {
					copyrightFolder.mkdirs();
				}

				File twiAsanteFolder = new File(twiAsanteCopyrightDir);
				if(!twiAsanteFolder.exists()) {
					twiAsanteFolder.mkdirs();
				}

				File kjvFolder = new File(kjvDir);
				if(!kjvFolder.exists()) {
					kjvFolder.mkdirs();
				}

				File kjvDramaFolder = new File(kjvDramaDir);
				if(!kjvDramaFolder.exists()) {
					kjvDramaFolder.mkdirs();
				}

				File nivDramaFolder = new File(nivDramaDir);
				if(!nivDramaFolder.exists()) {
					nivDramaFolder.mkdirs();
				}

				File pidginFolder = new File(pidginDir);
				if(!pidginFolder.exists()) {
					pidginFolder.mkdirs();
				}

				// As on the older path, audioDir tracks only the language 0 folder.
				audioDir = copyrightFolder;
				return;
			}
			StringBuilder out = new StringBuilder();
			// Every returned root is appended to one string, with no separator between them.
			for (String root : VODActivity.getExternalStorageRoots()) {
				out.append(root);
			}

			String mountPoint_internalSdcard = out.toString();
			// The joined string becomes the base only when it is non-empty, contains "/" and has
			// no "]"; otherwise the external storage directory is used.
			if (mountPoint_internalSdcard.equals("") == false
					&& mountPoint_internalSdcard.contains("/") == true
					&& mountPoint_internalSdcard.contains("]") == false) {

				copyrightDir = mountPoint_internalSdcard + copyrightSuffix;
				twiAsanteCopyrightDir = mountPoint_internalSdcard + twiAsanteCopyrightSuffix;
				kjvDir = mountPoint_internalSdcard + kjvSuffix;
				kjvDramaDir = mountPoint_internalSdcard + kjvDramaSuffix;
				nivDramaDir = mountPoint_internalSdcard + nivDramaSuffix;
				pidginDir = mountPoint_internalSdcard + pidginSuffix;

			} else {
				copyrightDir = Environment.getExternalStorageDirectory().getAbsolutePath() + copyrightSuffix;
				twiAsanteCopyrightDir = Environment.getExternalStorageDirectory().getAbsolutePath()+ twiAsanteCopyrightSuffix;
				kjvDir = Environment.getExternalStorageDirectory().getAbsolutePath() + kjvSuffix;
				kjvDramaDir = Environment.getExternalStorageDirectory().getAbsolutePath() + kjvDramaSuffix;
				nivDramaDir = Environment.getExternalStorageDirectory().getAbsolutePath() + nivDramaSuffix;
				pidginDir = Environment.getExternalStorageDirectory().getAbsolutePath() + pidginSuffix;
			}
		} catch (Exception x) {
			// Any exception while choosing a root sends all six folders to the external storage
			// directory, reusing whatever suffixes were set before the failure.
			copyrightDir = Environment.getExternalStorageDirectory().getAbsolutePath() + copyrightSuffix;
			twiAsanteCopyrightDir = Environment.getExternalStorageDirectory().getAbsolutePath() + twiAsanteCopyrightSuffix;
			kjvDir = Environment.getExternalStorageDirectory().getAbsolutePath()+ kjvSuffix;
			kjvDramaDir = Environment.getExternalStorageDirectory().getAbsolutePath()+ kjvDramaSuffix;
			nivDramaDir = Environment.getExternalStorageDirectory().getAbsolutePath()+ nivDramaSuffix;
			pidginDir = Environment.getExternalStorageDirectory().getAbsolutePath()+ pidginSuffix;
		}

		try { // make sure every folder exists, falling back to the external storage root
			
			// if the path is null, set it to sdcard/
			if (copyrightDir == null) {
				// The same steps repeat for each folder: fill a null path, try mkdirs, and if the
				// folder is still missing, retry under the external storage directory. A folder
				// that cannot be created even there keeps that path, and no error is reported.
				copyrightDir = Environment.getExternalStorageDirectory().getAbsolutePath() + copyrightSuffix;
			}
			// if doesn't exist
			File copyrightFolder = new File(copyrightDir);
			if (!copyrightFolder.exists()) {
				copyrightFolder.mkdirs(); // try to create it
			}
			
			if (!copyrightFolder.exists()) { // if even after creating still doesn't exist, the path ain't writable, so set it to sdcard/
				copyrightDir = Environment.getExternalStorageDirectory().getAbsolutePath() + copyrightSuffix;
				copyrightFolder = new File(copyrightDir);
				if (!copyrightFolder.exists()) {
					copyrightFolder.mkdirs();
				}
			}

			
			if (twiAsanteCopyrightDir == null) { // if the path is null, set it to sdcard/
				twiAsanteCopyrightDir = Environment.getExternalStorageDirectory().getAbsolutePath() + twiAsanteCopyrightSuffix;
			}
			// if doesn't exist
			File twiAsanteFolder = new File(twiAsanteCopyrightDir);
			if (!twiAsanteFolder.exists()) {
				twiAsanteFolder.mkdirs(); // try to create it
			}

			if (!twiAsanteFolder.exists()) { // if doesn't exist, the path ain't writable, so set it to sdcard/
				twiAsanteCopyrightDir = Environment.getExternalStorageDirectory().getAbsolutePath() + twiAsanteCopyrightSuffix;
				twiAsanteFolder = new File(twiAsanteCopyrightDir);
				if (!twiAsanteFolder.exists()) {
					twiAsanteFolder.mkdirs();
				}
			}

			
			if (kjvDir == null) { // if the path is null, set it to sdcard/
				kjvDir = Environment.getExternalStorageDirectory().getAbsolutePath() + kjvSuffix;
			}
			// if doesn't exist
			File kjvFolder = new File(kjvDir);
			if (!kjvFolder.exists()) {
				kjvFolder.mkdirs(); // try to create it
			}

			if (!kjvFolder.exists()) { // if doesn't exist, the path ain't writable, so set it to sdcard/
				kjvDir = Environment.getExternalStorageDirectory().getAbsolutePath() + kjvSuffix;
				kjvFolder = new File(kjvDir);
				if (!kjvFolder.exists()) {
					kjvFolder.mkdirs();
				}
			}

			
			if (kjvDramaDir == null) { // if the path is null, set it to sdcard/
				kjvDramaDir = Environment.getExternalStorageDirectory().getAbsolutePath() + kjvDramaSuffix;
			}
			// if doesn't exist
			File kjvDramaFolder = new File(kjvDramaDir);
			if (!kjvDramaFolder.exists()) {
				kjvDramaFolder.mkdirs(); // try to create it
			}

			if (!kjvDramaFolder.exists()) { // if doesn't exist, the path ain't writable, so set it to sdcard/
				kjvDramaDir = Environment.getExternalStorageDirectory().getAbsolutePath() + kjvDramaSuffix;
				kjvDramaFolder = new File(kjvDramaDir);
				if (!kjvDramaFolder.exists()) {
					kjvDramaFolder.mkdirs();
				}
			}

			
			if (nivDramaDir == null) { // if the path is null, set it to sdcard/
				nivDramaDir = Environment.getExternalStorageDirectory().getAbsolutePath() + nivDramaSuffix;
			}
			// if doesn't exist
			File nivDramaFolder = new File(nivDramaDir);
			if (!nivDramaFolder.exists()) {
				nivDramaFolder.mkdirs(); // try to create it
			}

			if (!nivDramaFolder.exists()) { // if even after creating still doesn't exist, the path ain't writable, so set it to sdcard/
				nivDramaDir = Environment.getExternalStorageDirectory().getAbsolutePath() + nivDramaSuffix;
				nivDramaFolder = new File(nivDramaDir);
				if (!nivDramaFolder.exists()) {
					nivDramaFolder.mkdirs();
				}
			}

			
			if (pidginDir == null) { // if the path is null, set it to sdcard/
				pidginDir = Environment.getExternalStorageDirectory().getAbsolutePath() + pidginSuffix;
			}
			// if doesn't exist
			File pidginFolder = new File(pidginDir);
			if (!pidginFolder.exists()) {
				pidginFolder.mkdirs(); // try to create it
			}

			if (!pidginFolder.exists()) { // if even after creating still doesn't exist, the path ain't writable, so set it to sdcard/
				pidginDir = Environment.getExternalStorageDirectory().getAbsolutePath() + pidginSuffix;
				pidginFolder = new File(pidginDir);
				if (!pidginFolder.exists()) {
					pidginFolder.mkdirs();
				}
			}
		} catch (Exception e) {
			// Failures in this pass are only logged; each folder field keeps the value it had
			// reached.
			e.printStackTrace();
		}
		
		try {
			audioDir = new File(copyrightDir);
		} catch (Exception e) {}
	}

	private boolean hasAllAudioFiles() {
		// A null or missing folder counts as incomplete, so a language 0 download goes ahead.
		if (audioDir != null) {
			// Complete means at least 1188 entries in the folder; a folder with more entries also
			// counts as complete.
			if (audioDir.exists() && audioDir.listFiles().length >= 1188) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	private int getDownloadPercent() {
		int percentDownloaded = 0;
		if (audioDir != null) {
			if (audioDir.exists()) {
				// Integer division truncates. For example, 1000 files gives 100000/1188 = 84; a
				// null or missing folder stays at 0.
				percentDownloaded = (audioDir.listFiles().length * 100) / 1188;
			}
		}
		// A folder with more than 1188 entries would go past 100 (1200 gives 101), so the value is
		// capped.
		if (percentDownloaded > 100) {
			percentDownloaded = 100;
		}
		return percentDownloaded;
	}

	/**
	 * Populates a {@link NativeAppInstallAdView} object with data from a given
	 * {@link NativeAppInstallAd}.
	 *
	 * @param nativeAppInstallAd the object containing the ad's assets
	 * @param adView             the view to be populated
	 */
	private void populateAppInstallAd(NativeAppInstallAd nativeAppInstallAd,
			NativeAppInstallAdView adView) {
		// Each asset view is registered with the ad view first, so the getters below return the
		// views found here.
		adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
		adView.setBodyView(adView.findViewById(R.id.appinstall_body));
		adView.setCallToActionView(adView
				.findViewById(R.id.appinstall_call_to_action));
		adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
		adView.setPriceView(adView.findViewById(R.id.appinstall_price));
		adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
		adView.setStoreView(adView.findViewById(R.id.appinstall_store));

		// Some assets are guaranteed to be in every NativeAppInstallAd.
		((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd
				.getHeadline());
		((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
		((Button) adView.getCallToActionView()).setText(nativeAppInstallAd
				.getCallToAction());
		// Icon failures are swallowed, so a missing icon leaves the view empty instead of stopping
		// the rest of the population.
		try {
			((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd
					.getIcon().getDrawable());
		} catch (Exception e) {
		}
		// These assets aren't guaranteed to be in every NativeAppInstallAd, so
		// it's important to
		// check before trying to display them.
		if (nativeAppInstallAd.getPrice() == null) {
			// INVISIBLE rather than GONE keeps the space reserved in the layout, so the ad keeps
			// the same shape whether or not a price, store or rating is present.
			adView.getPriceView().setVisibility(View.INVISIBLE);
		} else {
			adView.getPriceView().setVisibility(View.VISIBLE);
			((TextView) adView.getPriceView()).setText(nativeAppInstallAd
					.getPrice());
		}

		if (nativeAppInstallAd.getStore() == null) {
			adView.getStoreView().setVisibility(View.INVISIBLE);
		} else {
			adView.getStoreView().setVisibility(View.VISIBLE);
			((TextView) adView.getStoreView()).setText(nativeAppInstallAd
					.getStore());
		}

		if (nativeAppInstallAd.getStarRating() == null) {
			adView.getStarRatingView().setVisibility(View.INVISIBLE);
		} else {
			((RatingBar) adView.getStarRatingView()).setRating(nativeAppInstallAd.getStarRating().floatValue());
			adView.getStarRatingView().setVisibility(View.VISIBLE);
		}

		// Assign native ad object to the native view.
		adView.setNativeAd(nativeAppInstallAd);
	}

	/**
	 * Populates a {@link NativeContentAdView} object with data from a given
	 * {@link NativeContentAd}.
	 *
	 * @param nativeContentAd the object containing the ad's assets
	 * @param adView          the view to be populated
	 */
	private void populateContentAd(NativeContentAd nativeContentAd,
			NativeContentAdView adView) {
		// Some assets are guaranteed to be in every NativeContentAd.
		adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
		adView.setImageView(adView.findViewById(R.id.contentad_image));
		adView.setBodyView(adView.findViewById(R.id.contentad_body));
		adView.setCallToActionView(adView
				.findViewById(R.id.contentad_call_to_action));
		adView.setLogoView(adView.findViewById(R.id.contentad_logo));
		adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));

		((TextView) adView.getHeadlineView()).setText(nativeContentAd
				.getHeadline());
		((TextView) adView.getBodyView())
				.setText(nativeContentAd.getBody());
		((TextView) adView.getCallToActionView()).setText(nativeContentAd
				.getCallToAction());
		((TextView) adView.getAdvertiserView()).setText(nativeContentAd
				.getAdvertiser());

		// Some aren't guaranteed, however, and should be checked.
		List<NativeAd.Image> images = nativeContentAd.getImages();

		// With no images, the image view keeps whatever the layout gives it; only the first image
		// is ever shown.
		if (images.size() > 0) {
			((ImageView) adView.getImageView()).setImageDrawable(images
					.get(0).getDrawable());
		}

		NativeAd.Image logoImage = nativeContentAd.getLogo();

		if (logoImage == null) {
			adView.getLogoView().setVisibility(View.INVISIBLE);
		} else {
			((ImageView) adView.getLogoView()).setImageDrawable(logoImage
					.getDrawable());
			adView.getLogoView().setVisibility(View.VISIBLE);
		}

		// Assign native ad object to the native view.
		adView.setNativeAd(nativeContentAd);
	}

	/**
	 * Builds a new AdLoader for the requested native types and stores it in adLoader, replacing
	 * the previous one. Each loaded ad is inflated, populated and appended as a list footer, so
	 * every successful load adds one more footer.
	 */
	private void loadNativeAds(boolean adAppInstall, boolean adContent) {
		AdLoader.Builder builder = new AdLoader.Builder(AudioPrefs.this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		if (adAppInstall) {
			builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
				@Override
				public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
					NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
							.inflate(R.layout.ad_app_install, null);
					populateAppInstallAd(ad, adView);
					listView.addFooterView(adView);
				}
			});
		}
		
		if (adContent) {
			builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
				@Override
				public void onContentAdLoaded(NativeContentAd ad) {
					NativeContentAdView adView = (NativeContentAdView) getLayoutInflater()
							.inflate(R.layout.ad_content, null);
					populateContentAd(ad, adView);
					listView.addFooterView(adView);
				}
			});
		}

		adLoader = builder.withAdListener(new AdListener() {
	      @Override
	      public void onAdLoaded() {
	        super.onAdLoaded();

	      }
	      
	      @Override
	      public void onAdClosed() {
				super.onAdClosed();
				// Closing an ad asks the current loader for another one.
				adLoader.loadAd(new AdRequest.Builder().build());
	      }

	      @Override
	      public void onAdFailedToLoad(int errorCode) {
	    	// When offline, the count is left unchanged and another app install ad is requested,
	    	// so the chain keeps retrying until a network appears.
	    	if (!isNetworkAvailable()) {
				if (!prefGuard.getString("sini").equals("daabi") && !BillingManager.isPro) {
					loadNativeAds(true,false);
				}
				return;
			}
	        // alternate between content and app install ads, then fall back to a banner
	        if (adRetryCount == 0 || adRetryCount == 2) {
	      		// Retry trace: failures at counts 0 and 2 request a content ad, and failures at 1
	      		// and 3 request an app install ad, each raising the count by one. At 4 a banner is
	      		// tried.
	      		loadNativeAds(false, true);
				
				adRetryCount++;
	        } else if (adRetryCount == 1 || adRetryCount == 3) {
				if (!prefGuard.getString("sini").equals("daabi")&& !BillingManager.isPro) {
					loadNativeAds(true,false);
				}
				adRetryCount++;
			} else if (adRetryCount == 4) {
				// The count is not raised here; the banner's failure handler takes it from 4 to 5.
				loadBannerAd();
			}
	      }
	    }).build();

		adLoader.loadAd(new AdRequest.Builder().build());
	}

	private void loadBannerAd() {
		// A new banner view is inflated on each call; its listener adds it to the list only after
		// a successful load.
		bannerAdView = (AdView) getLayoutInflater().inflate(R.layout.ad_adview, null);

	    AdRequest adRequest = new AdRequest.Builder()
	    .build();
	    bannerAdView.loadAd(adRequest);

	    //banner ad listener
	    bannerAdView.setAdListener(new AdListener() {
	    	
    		@Override
    		public void onAdClosed() {
    			super.onAdClosed();
    			bannerAdView.loadAd(new AdRequest.Builder().build()); 
    		}
    		
    		@Override
    		public void onAdFailedToLoad(int errorCode) {
    			super.onAdFailedToLoad(errorCode);
    			// A banner failure at count 4 retries the banner and moves the count to 5. A
    			// failure at 5 resets the count to 0 and restarts the native chain with an app
    			// install ad, so the whole cycle can repeat.
    			if (adRetryCount == 5) {
    				adRetryCount = 0;
    				if (!prefGuard.getString("sini").equals("daabi") && !BillingManager.isPro) {
    					loadNativeAds(true,false); //use only app install ads
    				}
    				return;
    			} else {
    				bannerAdView.loadAd(new AdRequest.Builder().build()); //try loading again
    				adRetryCount++;
    			}
    		}
    		@Override
    		public void onAdLoaded() {
    			// Each successful banner load adds the view as a footer.
    			super.onAdLoaded();
    			// Display the ad.
    			listView.addFooterView(bannerAdView);
    		}
	     });
	}

	/**
	 * Shared between loadNativeAds and its listener callbacks, and replaced on every loadNativeAds
	 * call.
	 */
	AdLoader adLoader;
	AdView bannerAdView;
	/**
	 * Position in the ad retry chain, from 0 to 5; reset in onCreate and by the banner failure
	 * handler.
	 */
	int adRetryCount;
	/**
	 * Set in onCreate; every ad callback appends its view here as a footer.
	 */
	ListView listView;

	public boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		// A network that is still connecting counts as available, and no active network gives
		// false. This checks local connectivity only, not whether a download server can be
		// reached.
		return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results other than RESULT_OK, such as a cancelled picker, are ignored. With RESULT_OK,
		// the returned Intent must not be null, because hasExtra is called on it directly.
		if (resultCode == RESULT_OK) {
			if (requestCode == 2) {
				if (data.hasExtra("prefAudioLang")) {
					audioLanguage = data.getIntExtra("prefAudioLang", 0);
					SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AudioPrefs.this);
					// Pro gate: unless the "sini" value is "daabi" or mainMenuUnlock is true,
					// choices 0 and 1 show the pro dialog and download nothing.
					if (!prefGuard.getString("sini").equals("daabi")&& !prefs.getBoolean("mainMenuUnlock", false)) {
						if (audioLanguage == 0 || audioLanguage == 1) {
							showProDialog();
							return;
						}
					}
					try {
						// Language 0 writes into copyrightDir, 1 into twiAsanteCopyrightDir, 2 into
						// kjvDir, 4 into kjvDramaDir, 3 into nivDramaDir and 5 into pidginDir. Any
						// other value starts nothing, and failures are only logged. The running
						// task is kept in downloadTask so that Back cancels it.
						if (audioLanguage == 0 && !hasAllAudioFiles()) {
							// Reached only when the language 0 folder is incomplete; a complete
							// folder starts nothing and leaves downloadTask as it was.
							AudioDownloader.startDownload(copyrightDir, AudioPrefs.this);
							downloadTask = AudioDownloader.downloadTask;
						} else if (audioLanguage == 1) {
							BibleAudioDownloader.downloadBibleAudio(twiAsanteCopyrightDir, AudioPrefs.this);
							downloadTask = BibleAudioDownloader.downloadTask;
						} else if (audioLanguage == 2) { // Download KJV MP3 files
							KjvAudioDownloader.downloadAudio(kjvDir, AudioPrefs.this);
							downloadTask = KjvAudioDownloader.downloadTask;
						} else if (audioLanguage == 4) {
							AsanteUrlBuilder.downloadAudio(kjvDramaDir,AudioPrefs.this);
							downloadTask = KjvAudioDownloader.downloadTask;
						} else if (audioLanguage == 3) {
							SpeechDataInstaller.installSpeechData(nivDramaDir,AudioPrefs.this);
							downloadTask = SpeechDataInstaller.installTask;
						} else if (audioLanguage == 5) {
							BibleAudioInstaller.installAudio(pidginDir,AudioPrefs.this);
							downloadTask = BibleAudioInstaller.downloadTask;
						}
					} catch (Exception e) {e.printStackTrace();}
					
				}
			} else if (requestCode == 3) {
				if (data.hasExtra("prefAudioLang")) {
					int autoReadVersion = data.getIntExtra("prefAudioLang", 0);
					// commit writes synchronously, so the chosen version is saved before this
					// method returns.
					PreferenceManager.getDefaultSharedPreferences(this)
							.edit().putInt("prefAutoReadVersion", autoReadVersion).commit();
				}
				// Only the auto-read branch passes the result on to the superclass.
				super.onActivityResult(requestCode, resultCode, data);
			}
		}
	}

	/**
	 * Shown when the pro gate in onActivityResult blocks a full download of choice 0 or 1.
	 */
	private void showProDialog() {
		AlertDialog.Builder alert;
		// Same API 11 split for the themed builder as in the permission dialog.
		if (Build.VERSION.SDK_INT >= 11) {
			alert = new AlertDialog.Builder(AudioPrefs.this,R.style.MyDialogTheme);
		} else {
			alert = new AlertDialog.Builder(AudioPrefs.this);
		}
		alert.setTitle("Unlock feature in Pro Version");

		alert.setMessage("To download complete offline audio for Yoruba, get Yoruba & English Bible Pro. Completely ads-free, complete audio with more great features. \n You can still download individually for each scripture in this free version. Get PRO?");

		alert.setPositiveButton("Yes, Get Full version",new DialogInterface.OnClickListener() {
			@SuppressLint("NewApi")
			public void onClick(DialogInterface dialog, int whichButton) {
				// Finishing after the redirect takes this screen off the back stack, so Back from
				// MainMainMenu, which starts the purchase, does not return here.
				Intent redirectIntent = new Intent(AudioPrefs.this,MainMainMenu.class);
				startActivity(redirectIntent.putExtra("isRedirect", ""));
				finish();
			}
		});
		alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				// Canceled.
			}
		});
		alert.show();
	}
}
