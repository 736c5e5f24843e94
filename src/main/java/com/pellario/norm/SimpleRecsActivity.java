/*
 * Runs a compact recorder screen: the record button starts and binds BackgroundRecordingService,
 * or, when that service's static recording flag is already set, stops it and reports or plays the
 * saved file. The other two buttons open the saved-recordings list and a track browser once the
 * needed runtime permissions are granted. onCreate picks the recording folder through
 * prepareStorageDir, fills the name spinner, restores the look of a recording already in progress
 * and plays a circular reveal that animateClose reverses before finishing. Unless the "sini"
 * preference equals "daabi" or BillingManager.isPro is set, it also loads an interstitial, shown
 * on a resume that follows a pause, and native ads whose load failures step adRetryCount through
 * alternating formats and then a banner.
 */
package com.pellario.norm;

import android.Manifest;
import android.animation.Animator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.pellario.norm.utils.BackgroundRecordingService;
import com.pellario.norm.utils.BillingManager;
import com.pellario.norm.utils.PreferenceStore;
import com.pellario.yorubabible.R;

import java.io.File;
import java.util.Calendar;
import java.util.List;

@TargetApi(11)
public class SimpleRecsActivity extends Activity implements View.OnClickListener
{
	/**
	 * Filled in only through the binder in connection, so it is null until a bind completes;
	 * toggleRecording checks for null before calling stopRecording on it.
	 */
	private BackgroundRecordingService recordingService;
    /**
     * Path fragment chosen in onCreate by SDK level; prepareStorageDir appends it to a storage
     * root to form recordingDir.
     */
    String relativeDir;
    /**
     * Absolute folder for recordings, set by prepareStorageDir; it is passed to the service and to
     * RecordingsActivity, and read by hasRecordings and by the auto-play path.
     */
    String recordingDir;
	ListView listView;
	/**
	 * Public static, so other classes can reach these views without a reference to this activity;
	 * they keep pointing at the last created instance's views.
	 */
	public static TextView timerView;
	static ImageButton recordButton;
	Button recsButton, tracksButton;
    /**
     * Frame animation taken from the record button's background in onCreate; resumeRecordingState
     * starts it when a recording is already running.
     */
    public static AnimationDrawable recordAnimation;
	TextView infoView;
	Intent serviceIntent;
	/**
	 * Icon put back on the record button when a recording is stopped.
	 */
	int idleImageRes = R.drawable.ic_action_mic;
	/**
	 * Static label for the next recording; the spinner listener overwrites it with the selected
	 * entry's text.
	 */
	public static String recordName = "Voice Note";
    Spinner nameSpinner;
    private InterstitialAd interstitialAd;
    /**
     * Localized spinner entries; index 1 is the entry selected on Sundays.
     */
    private String[] recordNames;
    Resources resources;
    boolean keepScreenOn;
	/**
	 * Raised in onPause and cleared in onCreate and after use in onResume, so the interstitial is
	 * offered only when the screen returns from a pause, not on its first resume.
	 */
	boolean showAdOnResume;
    /**
     * onServiceConnected is the only place recordingService gets its value; onServiceDisconnected
     * clears it.
     */
    public ServiceConnection connection = new ServiceConnection()
	{
		public void onServiceConnected(ComponentName className, IBinder binder)
		{
			recordingService = ((BackgroundRecordingService.LocalBinder)binder).getService();
		}
		public void onServiceDisconnected(ComponentName name)
		{
			recordingService = null;
		}
	};
    LinearLayout rootLayout;
    /**
     * Centre of the circular reveal, measured on the first layout and reused by animateClose so
     * the closing circle shrinks to the same point.
     */
    int revealX;
    int revealY;
    @SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Starts false so the first onResume after creation shows no interstitial.
		showAdOnResume = false;
		resources = getResources();
		setContentView(R.layout.recorder);
        // Reset before the first native ad request, so the failure handler's format rotation
        // starts at step 0.
        adRetryCount = 0;
        adPlaceholder = findViewById(R.id.fl_adplaceholder);
        // Must be created before the ad check below and before any ad callback, because all of
        // them read prefs.
        prefs = new PreferenceStore(this, "besiPreferences", PreferencesMenu.readStartValue(this), true);
        // Ads are requested only when the "sini" value differs from "daabi" and the user is not
        // pro; otherwise the placeholder is removed from the layout with GONE.
        if (!(prefs.getString("sini").equals("daabi")) && !BillingManager.isPro)
        {
            loadAds(true, false);
        } else
        {
            adPlaceholder.setVisibility(View.GONE);
        }
        loadPreferences();
	  	// From SDK 19 up to 28 recordings go under the app's own Android/data folder; on 29 and
	  	// up, and below 19, the short fragment is used, and on 29 and up prepareStorageDir puts it
	  	// under getExternalFilesDir.
	  	if(Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT < 29)//KitKat
			relativeDir = "/Android/data/" + getPackageName() + "/TwiBible/.Recordings/";
	  	else
	  		relativeDir = "/TwiBible/.Recordings/";
	  	// Has to run after relativeDir is set and before serviceIntent is built, since the intent
	  	// carries the resulting recordingDir.
	  	prepareStorageDir();
		recordNames = new String[]{resources.getString(R.string.voice_note), resources.getString(R.string.sermon), resources.getString(R.string.praise_worship), resources.getString(R.string.prayer), resources.getString(R.string.personal)};
        nameSpinner = findViewById(R.id.rec_name_spinner);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_entry, recordNames);
        adapter.setDropDownViewResource(R.layout.spinner_entry);
        nameSpinner.setAdapter(adapter);
        nameSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
			{
                // Takes the label from the spinner's current item, so it follows whatever
                // selection triggered the callback, including programmatic ones.
                recordName = nameSpinner.getSelectedItem().toString();
                try
                {
                    SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(SimpleRecsActivity.this);
                    // On the first selection callback ever recorded in default preferences, the
                    // dropdown is opened once and the flag is saved as false, so later launches
                    // skip it.
                    boolean isFirstTime = sharedPref.getBoolean("isFirstTimeSpinner", true);
                    if (isFirstTime)
                    {
                        nameSpinner.performClick();
                        sharedPref.edit().putBoolean("isFirstTimeSpinner", false).commit();
                    }
                } catch (Exception e)
                {
                }

            }
            public void onNothingSelected(AdapterView<?> adapterView)
            {
            }
        });
        try
        {
            Calendar calendar = Calendar.getInstance();
            // Calendar numbers Sunday as 1, so only on Sundays is the second spinner entry
            // pre-selected; the selection listener, when it fires, replaces recordName with that
            // entry's text.
            int day = calendar.get(Calendar.DAY_OF_WEEK);
            if (day == 1)
            {
                recordName = "Sunday Service";
                nameSpinner.setSelection(1);
            }
        } catch (Exception e)
        {
        }

        infoView = (TextView) findViewById(R.id.rec_info);
		recordButton = findViewById(R.id.rec);
        recordButton.setBackgroundResource(R.drawable.recording);
        // The cast requires the recording drawable to be an animation list; any other drawable
        // type would throw here.
        recordAnimation = (AnimationDrawable) recordButton.getBackground();
		listView = findViewById(android.R.id.list);
		timerView = findViewById(R.id.timer);
		recsButton = findViewById(R.id.recs);
		tracksButton = findViewById(R.id.tracks);
		findViewById(R.id.hide).setOnClickListener( this);
		recordButton.setOnClickListener(this);
		recsButton.setOnClickListener(this);
		tracksButton.setOnClickListener(this);
        // Compute diagonal size in inches.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Multiplies the density scale by 160 to get dots per inch; for example 1080 by 1920
        // pixels at density 3 gives 480 dpi, 2.25 and 4 inches per side, and a diagonal of about
        // 4.6 inches.
        double density = dm.density * 160;
        double x = Math.pow(dm.widthPixels / density, 2);
        double y = Math.pow(dm.heightPixels / density, 2);
        double screenInches = Math.sqrt(x + y);
		serviceIntent = new Intent(this, BackgroundRecordingService.class);
		// The service receives the folder chosen by prepareStorageDir under the "recordingDir"
		// extra.
		serviceIntent.putExtra("recordingDir", recordingDir);
        // Run after the views and serviceIntent exist, since it starts the animation, updates
        // infoView and binds with serviceIntent.
        resumeRecordingState();
        loadPreferences();
        if (!(prefs.getString("sini").equals("daabi")) && !BillingManager.isPro)
        {
            // Create an ad.
            interstitialAd = new InterstitialAd(this);
            // One interstitial is requested per creation; showInterstitial only shows it once it
            // reports loaded.
            interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            // Create ad request.
            AdRequest adRequest = new AdRequest.Builder().build();

            // Begin loading your interstitial.
            interstitialAd.loadAd(adRequest);
        }
        // keepScreenOn comes from loadPreferences and defaults to true, so the screen stays on
        // unless the preference is switched off.
        if(keepScreenOn)
        	getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        PreferenceManager.getDefaultSharedPreferences(this);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int dWidth = displayMetrics.widthPixels;
        // Orientation value 2 is landscape, where the window is narrowed to 70 percent of the
        // display width, for example 1344 of 1920 pixels; in portrait it spans the full width.
        boolean isLandscape = this.getResources().getConfiguration().orientation == 2;
        if (isLandscape)
        {
        	getWindow().setLayout((int) (dWidth * 0.7), LinearLayout.LayoutParams.WRAP_CONTENT);
        } else
        {
        	// Display Orientation Portrait
        	getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        rootLayout = findViewById(R.id.root_layout);
        // Circular reveal exists only from API 21; older versions simply show the layout without
        // animation.
        if (Build.VERSION.SDK_INT >= 21)
        {
            rootLayout.addOnLayoutChangeListener( new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                    // Removing the listener first makes the reveal run once, on the first layout,
                    // instead of on every later layout change.
                    view.removeOnLayoutChangeListener(this);
                    // get the center for the clipping circle
                    revealX = (int) rootLayout.getRight() - 30;
                    revealY = (int) rootLayout.getBottom() - 60;
                    // get the final radius for the clipping circle
                    int finalRadius = Math.max(rootLayout.getWidth(), rootLayout.getHeight());
                    // create the animator for this view (the start radius is zero)
                    Animator anim = ViewAnimationUtils.createCircularReveal(view, revealX, revealY, 0, finalRadius);
                    anim.setInterpolator(new AccelerateDecelerateInterpolator());
                    anim.setDuration(350);
                    anim.start();
                }
            });
        }
	}
    /**
     * Reverses the opening reveal from the full width down to zero around the stored centre, and
     * finishes only when the animation ends; below API 21 it finishes at once.
     */
    private void animateClose()
    {
        if (Build.VERSION.SDK_INT >= 21)
        {
            Animator anim = ViewAnimationUtils.createCircularReveal(rootLayout, revealX, revealY, rootLayout.getWidth(), 0);
            anim.setInterpolator(new AccelerateDecelerateInterpolator());
            anim.setDuration(350);
            anim.addListener(new Animator.AnimatorListener()
            {
                @Override
                public void onAnimationStart(Animator animation)
				{
                }
                @Override
                public void onAnimationEnd(Animator animation)
				{
                    // Hiding the layout before finish keeps it from flashing back at full size
                    // after the circle reaches zero.
                    rootLayout.setVisibility(View.INVISIBLE);
                    finish();
                }
                @Override
                public void onAnimationCancel(Animator animation)
				{
                }
                @Override
                public void onAnimationRepeat(Animator animation)
				{
                }
            });
            anim.start();
        }
        else
            finish();
    }
    /**
     * Sets recordingDir and creates the folder, using app-specific storage on API 29 and up and
     * otherwise the roots from VODActivity.getExternalStorageRoots, falling back to the primary
     * external storage path whenever that lookup throws or its folder cannot be created.
     */
    private void prepareStorageDir()
    {
        try
        {
            if (Build.VERSION.SDK_INT >= 29)
            {
                // Creates the first-level folder under the app's external files directory before
                // building the full recording path inside it.
                File path = new File(getExternalFilesDir(null), "TwiBible/");
                if (!path.exists())
                    path.mkdirs();
                recordingDir = getExternalFilesDir(null) + relativeDir;
                File myDir = new File(recordingDir);
                if (!myDir.exists())
                    myDir.mkdirs();
                // Returning here skips the root lookup and the fallback checks below, which apply
                // only before API 29.
                return;
            }
            StringBuilder mMounts = new StringBuilder();
            // Every returned root is appended with no separator, so the joined text is used as one
            // path.
            for (String mount : VODActivity.getExternalStorageRoots())
            {
                mMounts.append(mount);
            }
            // The joined roots are taken only if the text is non-empty, contains a slash and has
            // no "]" in it; any other result falls back to the primary storage path.
            if (!mMounts.toString().equals("") && mMounts.toString().contains("/")
                    && !mMounts.toString().contains("]"))
            {
                recordingDir = mMounts + relativeDir;
            } else {
                recordingDir =
                        Environment.getExternalStorageDirectory().getAbsolutePath() + relativeDir;
            }
        } catch (Exception e)
        {
            recordingDir =
                    Environment.getExternalStorageDirectory().getAbsolutePath() + relativeDir;
        }
        File myDir = new File(recordingDir);
        if (!myDir.exists())
            myDir.mkdirs();
        // If mkdirs could not create the folder on the chosen root, the primary storage path is
        // tried as a last resort.
        if (!myDir.exists())
        {
            recordingDir =
                    Environment.getExternalStorageDirectory().getAbsolutePath() + relativeDir;
            myDir = new File(recordingDir);
            if (!myDir.exists())
                myDir.mkdirs();
        }
    }
	/**
	 * Decides between start and stop from the service's static recording flag rather than from
	 * this activity's own state, so it still works when the screen was recreated during a
	 * recording.
	 */
	private void toggleRecording()
	{
		if(!BackgroundRecordingService.recording)
		{
			// Starting the service before binding keeps it running after this activity unbinds or
			// is destroyed, so a recording can continue in the background.
			startService(serviceIntent);
			bindService(serviceIntent, connection, BIND_AUTO_CREATE);
			infoView.setVisibility(View.VISIBLE);
			infoView.setText("Recording...");
            Toast.makeText(getApplicationContext(), "Recording started", Toast.LENGTH_SHORT).show();
		}
		else if(BackgroundRecordingService.recording)
		{
			// The service reference obtained from the binder is still held after unbinding, since
			// onServiceDisconnected is not called for a normal unbind, so stopRecording can still
			// be reached on the next line.
			unbindService(connection);
			if (recordingService != null)
				recordingService.stopRecording(getApplicationContext());
			infoView.setText(BackgroundRecordingService.fileName);
			stopService(serviceIntent);
			recordButton.setImageResource(idleImageRes);
			// Cleared here as well, so the next tap starts a new recording even if the service has
			// not reset the flag.
			BackgroundRecordingService.recording = false;
			infoView.setText("Success, recording saved!");
            Toast.makeText(getApplicationContext(), "Recording saved", Toast.LENGTH_SHORT).show();
			// With the auto-play preference on, the saved file opens in RecordingsPlayer, and this
			// screen finishes so back does not return to it.
			if(autoPlayRec)
			{
				// The path joins recordingDir, a slash and the service's static fileName from the
				// recording that just stopped.
				String filePath = recordingDir + "/" + BackgroundRecordingService.fileName;
				Intent intentSimple = new Intent(this, RecordingsPlayer.class);
		    	intentSimple.putExtra("filePath", filePath);
		    	intentSimple.putExtra("file", BackgroundRecordingService.fileName);
		    	startActivity(intentSimple);
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				finish();
			}
		}
    }
	/**
	 * When a recording is already running, rebinds so recordingService is available for stopping,
	 * and shows the running state again.
	 */
	private void resumeRecordingState()
	{
		if(BackgroundRecordingService.recording)
		{
			if (!recordAnimation.isRunning())
			{
				recordAnimation.start();
			}
			infoView.setVisibility(View.VISIBLE);
			infoView.setText("Recording...");
			bindService(serviceIntent, connection, BIND_AUTO_CREATE);
		}
	}
	private void showInterstitial()
    {
        // Show the ad if it's ready.
        if (interstitialAd != null && interstitialAd.isLoaded())
        {
            interstitialAd.show();
        }
    }

	private boolean autoPlayRec;
    @Override
    protected void onResume() {
        super.onResume();
        if (showAdOnResume)
        {
            showInterstitial();
            showAdOnResume = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        showAdOnResume = true;
    }

    /**
     * Defaults apply when the keys are unset: keep the screen on, and do not play a recording
     * automatically after saving.
     */
    private void loadPreferences()
	{
    	final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
		keepScreenOn = sharedPref.getBoolean("prefKeepScreenOn", true);
		autoPlayRec = sharedPref.getBoolean("prefAutoPlayRec", false);
	}
	/**
	 * Creates the folder when missing, then reports true only if listing it returns at least one
	 * entry; a null listing, such as from a path that is not a directory, counts as none.
	 */
	public boolean hasRecordings()
	{
		File myDir = new File(recordingDir);
		if(!myDir.exists())
		{
			if(Build.VERSION.SDK_INT >= 19)//KitKat
				myDir.mkdirs();
			else
				myDir.mkdir();
		}
		File[] files  = myDir.listFiles();
		if(files == null)
			return false;
		if(files.length == 0)
			return false;
		return true;
	}
    /**
     * Below API 23 permissions are granted at install time, so nothing is requested; the result
     * arrives in onRequestPermissionsResult under code 123.
     */
    private void requestRecordPermission()
    {
        if (Build.VERSION.SDK_INT < 23)
            return;
        else
            requestPermissions(new String[]{ Manifest.permission.RECORD_AUDIO }, 123);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Record permission result
        if (requestCode == 123)
        {
            // For code 123 the dialog depends only on the rationale check, not on grantResults;
            // below API 23 it defaults to true.
            boolean shouldShowRationale = true;
            if (Build.VERSION.SDK_INT >= 23)
                shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO);
            if (shouldShowRationale)
            {
                showRecordDeniedDialog();
            }
        } else if (requestCode == 12)
        {
            // Only the first result is checked, which is read storage in the order
            // requestStoragePermissions asks for them; when it is granted the track browser opens
            // straight away.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                Intent intentRecords = new Intent(SimpleRecsActivity.this, AudioBrowser.class);
                startActivity(intentRecords);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
            else
            {
                boolean showRationale = true;
                if (Build.VERSION.SDK_INT >= 23)
                    showRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);

                if (showRationale)
                {
                    showStorageDeniedDialog();
                }
            }
        }
    }

    /**
     * RE-TRY asks for the record permission again, which brings the result back through code 123;
     * I'M SURE only closes the dialog.
     */
    private void showRecordDeniedDialog()
    {
        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= 11)
        {
            builder = new AlertDialog.Builder(this, R.style.MyDialogTheme);
        }
        else {
            builder = new AlertDialog.Builder(this);
        }
        builder.setTitle("Permission Denied");
        builder.setMessage(
                "Without this permission the app is unable to record. Are you sure you want to deny this permission?");
        builder.setPositiveButton("RE-TRY",  new DialogInterface.OnClickListener()
        {
            @SuppressLint("NewApi")
            public void onClick(DialogInterface dialog, int whichButton)
            {
                requestRecordPermission();
            }
        });
        builder.setNegativeButton("I'M SURE",  new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int whichButton)
            {

            }
        });
        builder.show();
    }
	public void onClick(View view)
	{
		// Taps are told apart by comparing the view with the stored buttons, and the hide control
		// by its id.
		if (view == recordButton)
		{
            // On API 23 and up, recording starts only once the record permission is held;
            // otherwise the user is asked for it and must tap again after granting.
            if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)
            {
                Toast.makeText(getApplicationContext(), "Grant Record Permission First", Toast.LENGTH_SHORT).show();
                requestRecordPermission();
            } else {
                toggleRecording();
            }
        }
	  	else if (view == recsButton)
		{
            if (hasRecordings())
            {
                // If this screen was opened with the "fromRecs" extra, finishing returns to the
                // screen below it; otherwise a new RecordingsActivity is started with the current
                // recordingDir.
                if (getIntent().hasExtra("fromRecs"))
                {
                    this.finish();
                } else {
                    Intent intentRecords = new Intent(this, RecordingsActivity.class);
                    intentRecords.putExtra("recordingDir", recordingDir);
                    startActivity(intentRecords);
                }
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
            else
                Toast.makeText(getApplicationContext(), "No recording", Toast.LENGTH_SHORT).show();
        }
	  	else if (view == tracksButton)
	  	{
            // Both read and write storage must be granted before the track browser opens; a
            // missing one leads to a request whose result is handled under code 12.
            if (Build.VERSION.SDK_INT >= 23)
            {
                int hasWriteExternalStoragePermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                int hasReadExternalStoragePermission = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
                if (hasReadExternalStoragePermission != PackageManager.PERMISSION_GRANTED ||
                        hasWriteExternalStoragePermission != PackageManager.PERMISSION_GRANTED)
                    requestStoragePermissions();
                else
                {
                    Intent intentRecords = new Intent(SimpleRecsActivity.this, AudioBrowser.class);
                    startActivity(intentRecords);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
            else
            {
                Intent intentRecords = new Intent(SimpleRecsActivity.this, AudioBrowser.class);
                startActivity(intentRecords);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }

        }
		else if(view.getId() == R.id.hide)
		{
            animateClose();
		}
	}
    /**
     * Asks for both storage permissions together under code 12, only when at least one is missing;
     * below API 23 it does nothing.
     */
    private void requestStoragePermissions()
    {
        if (Build.VERSION.SDK_INT < 23)
            return;
        int hasReadExternalStoragePermission = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
        int hasWriteExternalStoragePermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (hasReadExternalStoragePermission != PackageManager.PERMISSION_GRANTED ||
                hasWriteExternalStoragePermission != PackageManager.PERMISSION_GRANTED)
            requestPermissions(new String[] { Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE }, 12);
    }
    private void showStorageDeniedDialog()
    {
        try
        {
            // Building the dialog inside runOnUiThread lets this method be called from any thread.
            runOnUiThread(new Runnable()
            {
                public void run()
                {
                    AlertDialog.Builder builder;
                    if (Build.VERSION.SDK_INT >= 11)
                    {
                        builder = new AlertDialog.Builder(SimpleRecsActivity.this,  R.style.MyDialogTheme);
                    }
                    else {
                        builder = new AlertDialog.Builder(SimpleRecsActivity.this);
                    }
                    builder.setTitle("Permission denied!");
                    builder.setMessage("Without this permission tracks can't be listed");
                    // RE-TRY requests storage again, which loops back through code 12 in
                    // onRequestPermissionsResult.
                    builder.setPositiveButton("RE-TRY",  new DialogInterface.OnClickListener()
                    {
                        @SuppressLint("NewApi")
                        public void onClick(DialogInterface dialog, int whichButton)
                        {
                            requestStoragePermissions();
                        }
                    });
                    builder.setNegativeButton("I'm sure",  new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int whichButton)
                        {

                        }
                    });
                    builder.show();
                }
            });
        } catch (Exception exc)
        {
            exc.printStackTrace();
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            // Clears the static button reference and starts the closing animation, then passes the
            // key on to the default handling.
            recordButton = null;
            animateClose();
        }
        return super.onKeyDown(keyCode, event);
    }

    AdLoader adLoader;
    AdView adView;
    /**
     * Step counter for ad load failures: native failures move it from 0 to 4 by alternating
     * content and app-install ads, and banner failures take it to 5 before it resets to 0.
     */
    int adRetryCount;
    FrameLayout adPlaceholder;
    PreferenceStore prefs;

    /**
     * Registers each layout child with its role on the ad view, fills in text and images, and
     * hides the optional price, store and rating views with INVISIBLE when absent, which keeps
     * their space in the layout.
     */
    private void populateInstallAdView(NativeAppInstallAd ad, NativeAppInstallAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        adView.setStoreView(adView.findViewById(R.id.appinstall_store));

        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        ((TextView) adView.getBodyView()).setText(ad.getBody());
        ((Button) adView.getCallToActionView()).setText(ad.getCallToAction());
        // Any failure while reading the icon, such as a missing image, leaves the icon view unset
        // rather than stopping the rest of the fill.
        try
        {
            ((ImageView) adView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
        } catch (Exception e) {
        }

        if (ad.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(ad.getPrice());
        }

        if (ad.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(ad.getStore());
        }

        if (ad.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(ad.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        // Assign native ad object to the native view.
        adView.setNativeAd(ad);
    }
    /**
     * Same pattern as the install ad: only the first image in the list is shown, and the image
     * stays unset when the list is empty.
     */
    private void populateContentAdView(NativeContentAd nativeContentAd, NativeContentAdView adView)
    {
        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setImageView(adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setLogoView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());
        ((TextView) adView.getAdvertiserView()).setText(nativeContentAd.getAdvertiser());

        List<NativeAd.Image> images = nativeContentAd.getImages();
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }

        // Some aren't using a logo.
        NativeAd.Image logoImage = nativeContentAd.getLogo();
        if (logoImage == null) {
            adView.getLogoView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }
        // Attaching the ad comes after every asset view has been registered and filled, as in
        // populateInstallAdView.
        adView.setNativeAd(nativeContentAd);
    }
    /**
     * Builds a new AdLoader for the chosen formats and replaces the adLoader field, so the
     * listener's reload on close always uses the latest loader; each format callback swaps its own
     * inflated view into the placeholder.
     */
    private void loadAds(boolean loadAppInstallAd, boolean loadContentAd)
    {
        // A native ad loader is used to load ads.
        AdLoader.Builder builder = new AdLoader.Builder(this,
                "ca-app-pub-0000000000000000/0000000000");

        // Register a callback for app install ads.
        if (loadAppInstallAd)
        {
            builder.forAppInstallAd(
                    new NativeAppInstallAd.OnAppInstallAdLoadedListener()
                    {
                        @Override
                        public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd)
                        {
                            // Show the app install ad.
                            NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
                                    .inflate(R.layout.ad_app_install, null);
                            populateInstallAdView(appInstallAd, adView);
                            adPlaceholder.removeAllViews();
                            adPlaceholder.addView(adView);
                        }
                    });
        }

        if (loadContentAd)
        {
            builder.forContentAd(
                    new NativeContentAd.OnContentAdLoadedListener()
                    {
                        @Override
                        public void onContentAdLoaded(NativeContentAd contentAd)
                        {
                            // Show the content ad.
                            FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                            NativeContentAdView adView = (NativeContentAdView) getLayoutInflater()
                                    .inflate(R.layout.ad_content, null);
                            populateContentAdView(contentAd, adView);
                            frameLayout.removeAllViews();
                            frameLayout.addView(adView);
                        }
                    });
        }
        // One listener is built per loadAds call; its failure branch decides the next request from
        // network state and adRetryCount.
        AdListener adListener = new AdListener()
        {
            @Override
            public void onAdLoaded()
            {
                super.onAdLoaded();
                // Only makes the placeholder visible; the ad's view is added by whichever format
                // callback above received the ad.
                adPlaceholder.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClosed()
            {
                super.onAdClosed();
                //When an ad is closed, request it again:
                adLoader.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdFailedToLoad(int errorCode)
            {
                adPlaceholder.setVisibility(View.GONE);
                // With no connection, an app-install ad is requested again, subject to the same
                // preference and pro check, without changing adRetryCount.
                if (!isNetworkAvailable())
                {
                    if (!(prefs.getString("sini").equals("daabi")) && !BillingManager.isPro)
                    {
                        loadAds(true, false);
                    } else
                    {
                        adPlaceholder.setVisibility(View.GONE);
                    }
                } else
                {
                    // Online failures rotate by count: 0 and 2 try a content ad, 1 and 3 an
                    // app-install ad, each adding one; at 4 the banner is tried and the count is
                    // left for the banner's listener. For example, four failures in a row end at
                    // count 4, and the fifth failure loads the banner.
                    if (adRetryCount == 0 || adRetryCount == 2)
                    {
                        loadAds(false, true);
                        adRetryCount++;
                    } else if (adRetryCount == 1 || adRetryCount == 3)
                    {
                        if (!(prefs.getString("sini").equals("daabi")) && !BillingManager.isPro)
                        {
                            loadAds(true, false);
                        } else
                        {
                            adPlaceholder.setVisibility(View.GONE);
                        }
                        adRetryCount++;
                    } else if (adRetryCount == 4)
                    {
                        loadBannerAd();
                    }
                }

            }
        };

        adLoader = builder.withAdListener(adListener).build();

        // Load the Native ad.
        adLoader.loadAd(new AdRequest.Builder().build());
    }
    /**
     * Inflates a banner and loads it; it is placed in the ad placeholder only after it loads,
     * replacing any native ad view there.
     */
    private void loadBannerAd()
    {
        adView = (AdView) this.getLayoutInflater().inflate(R.layout.ad_adview, null);
        // Build an ad request.
        AdRequest adRequest = new AdRequest.Builder().
                build();
        // Start loading the ad.
        adView.loadAd(adRequest);
        adView.setAdListener(
            new AdListener()
            {
                @Override
                public void onAdClosed()
                {
                    super.onAdClosed();
                    //When an ad is closed, request it again:
                    adView.loadAd(new AdRequest.Builder().build());
                }

                @Override
                public void onAdFailedToLoad(int errorCode)
                {
                    super.onAdFailedToLoad(errorCode);
                    // Entered with adRetryCount at 4, the first banner failure retries the banner
                    // and raises the count to 5; the next failure resets it to 0 and returns to
                    // native app-install ads.
                    if (adRetryCount == 5)
                    {
                        adRetryCount = 0;
                        if (!(prefs.getString("sini").equals("daabi")) && !BillingManager.isPro)
                        {
                            loadAds(true, false);
                        } else
                        {
                            adPlaceholder.setVisibility(View.GONE);
                        }
                    } else {
                        // Retry loading the banner
                        adView.loadAd(new AdRequest.Builder().build());
                        adRetryCount++;
                    }
                }
                @Override
                public void onAdLoaded()
                {
                    super.onAdLoaded();

                    // The placeholder is looked up again by id instead of through the
                    // adPlaceholder field, and is cleared before the banner is added.
                    FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                    frameLayout.setVisibility(View.VISIBLE);
                }
            });
    }
    /**
     * Returns true only when an active network exists and reports connected or connecting; with no
     * active network the info is null and the result is false.
     */
    public boolean isNetworkAvailable()
    {
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        // if no network is available networkInfo will be null, otherwise check if we are connected
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }
}
