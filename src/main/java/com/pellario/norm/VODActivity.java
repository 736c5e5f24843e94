/*
 * Shows one Bible verse per visit in a dialog-sized window, with its text in one of two languages,
 * optional spoken audio, bookmarking, sharing, a link into the chapter reader, and native, banner
 * or interstitial ads. onCreate reads the user's preferences, sizes the window, works out the two
 * audio folders in initStorageDirs, and starts bulk audio downloads when the folders look
 * incomplete. It then calls loadDailyVerse, which picks a verse from the day of the month and the
 * hour and fills the shared fields bookName, localBookName, chapterNumber, englishText and
 * twiText. Audio comes either from a bundled asset (assetFd) or from a file on external storage
 * (audioFd, kept valid by audioStream), and playAudio feeds whichever is set into the one
 * MediaPlayer. A missing file makes prepareAudio start a background fetch, whose onPostExecute
 * opens and plays the file once it exists. closeWithAnimation cancels running tasks, resets the
 * player and finishes the activity.
 */
package com.pellario.norm;

import android.Manifest;
import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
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
import com.pellario.norm.nkomo.ChatActivity;
import com.pellario.norm.nkomo.ChatMessageAdapter;
import com.pellario.norm.utils.BibleVerseUtils;
import com.pellario.norm.utils.BillingManager;
import com.pellario.norm.utils.PreferenceStore;
import com.pellario.norm.utils.UserDataStore;
import com.pellario.yorubabible.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * Self-contained dialog showing daily verses.
 * All content are loaded within this class.
 * All Audio (ogg & mp3) Verses are stored in separate directories
 * and all effort are made to ensure the directories exist before
 * downloading each verse.
 */
@SuppressWarnings("deprecation")
public class VODActivity extends Activity implements MediaPlayer.OnCompletionListener, View.OnClickListener {
    /**
     * The only player on this screen, created once in onCreate and reused for every clip. Before
     * each setDataSource call it has to be back in its idle state. onCompletion and stopAudio
     * return it there with reset(), and closeWithAnimation resets it once more on exit.
     */
    public MediaPlayer player;
    /**
     * Stays null unless the ad condition in onCreate holds. That is why showInterstitial checks it
     * for null before asking whether an ad has finished loading.
     */
    private InterstitialAd interstitialAd;
    /**
     * Store opened in onCreate under "besiPreferences". Before any native, banner or interstitial
     * ad is requested, its "sini" entry is compared with "daabi" and BillingManager.isPro is
     * checked.
     */
    PreferenceStore prefsHelper;
    /**
     * Text views filled by loadDailyVerse. verseReference holds the two-line reference, titleView
     * the heading, and verseText the verse body. languageToggle's label follows isTwi and is
     * relabelled on every toggle.
     */
    TextView verseReference, languageToggle, titleView, verseText;
    /**
     * audioUnavailable is made visible by prepareAudio when the clip file is missing, and hidden
     * again when a download leaves the file in place; tapping it starts installSpeechData.
     * bookLink opens the current verse's chapter.
     */
    TextView audioUnavailable, bookLink;
    /**
     * Each ImageButton is wired to this activity's onClick in onCreate and told apart there by its
     * view id.
     */
    ImageButton closeButton, playButton, shareButton;
    /**
     * soundButton's icon follows audioOn. It is set in onCreate from prefVODAudio and swapped on
     * every tap.
     */
    ImageButton bookmarkButton, viewAllButton, soundButton;
    /**
     * File name most recently passed to prepareAudio, for example "Heb4_12.ogg". The
     * audio-unavailable tap and a granted storage permission both pass it to installSpeechData, so
     * they always fetch the current verse's clip.
     */
    String currentAudioFile;
    /**
     * Avatar image, shown only when showAvatar is set and a clip is about to play. prepareAudio
     * hides it when the file is missing, and playAudio hides it on an IOException.
     */
    ImageView kofiImage;
    /**
     * Root of the dialog. The circular reveal animates it on the first layout, and
     * closeWithAnimation shrinks it back on exit.
     */
    RelativeLayout rootLayout;
    /**
     * Descriptor of a downloaded clip, set by openAudioFile and cleared by closeAudioFile.
     * playAudio uses it only when assetFd is null.
     */
    FileDescriptor audioFd;
    /**
     * The stream that owns audioFd. It is kept open while audioFd is in use.
     */
    FileInputStream audioStream;
    /**
     * Descriptor of a clip bundled in the app's assets, opened by openAssetAudio. playAudio tries
     * it before audioFd, so it must be null for a downloaded file to play. prepareAudio clears it
     * on the isTwi path, and closeWithAnimation clears it on exit.
     */
    AssetFileDescriptor assetFd;
    /**
     * Audio location that addVerseToChat stores with the chat card. It holds either an asset path
     * such as "speech_data/John15_7.mp3" from openAssetAudio or a full file path from
     * prepareAudio, which sets it even before the file exists.
     */
    String chatAudioPath;
    /**
     * File chosen by the last prepareAudio call. playAudio deletes it when preparing the player
     * throws an IOException, so a later visit downloads it again.
     */
    File audioFile;
    /**
     * Default shared preferences. They hold the settings onCreate reads (prefVODAudio,
     * prefVerseDuration, prefDefaultLang, prefShowAvatar, prefKeepScreenOn) and the flags this
     * screen writes back, such as prefFirstTimeAd, isReadPackedVerses and prefLastVODChat.
     */
    SharedPreferences prefs;
    /**
     * Details of the chosen verse, all assigned by each branch of loadDailyVerse. displayTitle is
     * "(English)" followed by localBookName, and chapterNumber is a string such as "15".
     * englishText and twiText must both be non-null before the bookmark button does anything.
     */
    String displayTitle, englishText, twiText, bookName, localBookName, chapterNumber, verseNote;
    /**
     * Folder that a single-file download writes into and checks afterwards. installSpeechData and
     * downloadSpeechFile set it from isTwi when they start. Both share it, and each task's
     * onPostExecute reads it again when the task ends, so the most recent call decides which
     * folder is checked.
     */
    String activeSpeechDir;
    Resources resources;
    /**
     * The background tasks are kept in fields so that closeWithAnimation can cancel any still
     * running when the screen closes.
     */
    AsyncTask<String, Integer, String> oggDownloadTask;
    AsyncTask<String, Integer, String> mp3DownloadTask;
    AsyncTask<String, Integer, String> downloadTask;
    /**
     * Task started by downloadSpeechFile when prepareAudio finds no file. The animated close
     * cancels it; the close without animation does not.
     */
    AsyncTask<String, Integer, String> fetchTask;
    /**
     * Database task from toggleBookmark. Only its final toast touches the UI.
     */
    AsyncTask<String, Integer, Void> bookmarkTask;

    /**
     * Full folder path for the .ogg clips, used when isTwi is false. initStorageDirs sets it;
     * prepareAudio, downloadOggVerses and hasDownloadedAudio read it.
     */
    String dailyVersePath;
    /**
     * Folder suffix that initStorageDirs appends to a storage root before Android 10. onCreate
     * sets it according to the API level.
     */
    String dailyVerseDir;
    /**
     * Full folder path for the .mp3 clips, used when isTwi is true, and the target of
     * downloadMp3Verses.
     */
    String engDailyVersePath;
    /**
     * Suffix of the mp3 folder, built the same way as dailyVerseDir.
     */
    String engDailyVerseDir;
    /**
     * isTwi selects text and audio in loadDailyVerse and prepareAudio. When true, englishText is
     * shown with an mp3 from engDailyVersePath. When false, twiText is shown with a bundled asset
     * or an ogg from dailyVersePath. resumeAudio records that onPause paused a clip, so onResume
     * restarts only that one.
     */
    boolean isTwi, isCreated, resumeAudio, showAvatar;
    /**
     * audioOn mirrors prefVODAudio; when false, playAudio returns at once. packedVersesRead is
     * read once in onCreate, so setting isReadPackedVerses inside loadDailyVerse changes only the
     * next opening. firstTimeAd is true during the very first opening only.
     */
    boolean audioOn, packedVersesRead, firstTimeAd;
    /**
     * verseDuration 0 selects a verse for each part of the day; any other value shows one verse
     * all day. revealX and revealY are the circle centre worked out on the first layout and reused
     * when closing.
     */
    int verseDuration, revealX, revealY;
    /**
     * Container for whichever native or banner ad loads. It is hidden when ads are off and after
     * each failed load until another succeeds.
     */
    FrameLayout adPlaceholder;
    /**
     * Replaced on every loadAds call, so its listener always belongs to the latest native request;
     * onAdClosed reloads through it.
     */
    AdLoader adLoader;
    /**
     * Counts failed ad attempts while online. loadAds and loadBannerAd use it to step through
     * content ad, app-install ad and banner before starting over at 0.
     */
    int adRetryCount;
    AdView bannerAd;
    /**
     * Created anew by each installSpeechData call. closeWithAnimation dismisses it if it is still
     * showing.
     */
    ProgressDialog progressDialog;

    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this runs ahead of
        // setContentView and even ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        isCreated = false;
        resumeAudio = false;
        resources = getResources();
        setContentView(R.layout.vod);
        // Each opening starts the ad fallback sequence at its first step.
        adRetryCount = 0;
        adPlaceholder = (FrameLayout) findViewById(R.id.fl_adplaceholder);
        // The store has to exist before the ad gate below reads its "sini" value, and again when
        // the interstitial is set up.
        prefsHelper = new PreferenceStore(VODActivity.this, "besiPreferences", PreferencesMenu.readStartValue(VODActivity.this), true);
        // Native ads are requested only when "sini" is not "daabi" and the user is not pro. The
        // first attempt is an app-install ad; loadAds' failure listener moves on to other ad
        // types. Otherwise the placeholder is removed from the layout.
        if (!prefsHelper.getString("sini").equals("daabi") && !BillingManager.isPro)
            loadAds(true, false);
        else
            adPlaceholder.setVisibility(View.GONE);

        // While this screen is in front, the hardware volume keys control the music stream instead
        // of the ringer.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        // In landscape the window is 70% of the screen width; a screen 2400 px wide gives
        // (int)(2400 × 0.7) = 1680 px. In portrait it spans the full width. The height wraps the
        // content in both cases.
        boolean isLandscape = this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (isLandscape) {
            getWindow().setLayout((int)((double)dm.widthPixels*0.7),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        rootLayout = (RelativeLayout)findViewById(R.id.root_layout);
        // The circular reveal API exists only from Lollipop on. Earlier versions open without an
        // animation and close through the plain branch of closeWithAnimation.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            rootLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @SuppressLint("NewApi")
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Removing the listener first makes the reveal run on the first layout only,
                    // not on every later relayout such as a text change.
                    v.removeOnLayoutChangeListener(this);
                    // The reveal centre sits 30 px left of the layout's right edge and 60 px above
                    // its bottom. closeWithAnimation shrinks the circle back to the same stored
                    // point.
                    revealX = rootLayout.getRight() - 30;
                    revealY = rootLayout.getBottom() - 60;

                    // The circle grows from radius 0 to the longer side of the layout, so a 1080 ×
                    // 720 layout ends at 1080, over 350 ms.
                    int finalRadius = Math.max(rootLayout.getWidth(), rootLayout.getHeight());
                    Animator animator = ViewAnimationUtils.createCircularReveal(v, revealX, revealY, 0, finalRadius);
                    animator.setInterpolator(new AccelerateDecelerateInterpolator());
                    animator.setDuration(350);
                    animator.start();
                }
            });
        }

        // Every clickable view is looked up here and given this activity as its click listener, so
        // all taps end up in onClick's switch.
        playButton = (ImageButton)findViewById(R.id.play);
        shareButton = (ImageButton)findViewById(R.id.share);
        bookmarkButton = (ImageButton)findViewById(R.id.bookmark);
        languageToggle = (TextView)findViewById(R.id.twi_english);
        titleView = (TextView)findViewById(R.id.title);
        bookLink = (TextView)findViewById(R.id.pidgin);
        viewAllButton = (ImageButton)findViewById(R.id.view_all);
        closeButton = (ImageButton)findViewById(R.id.close);
        soundButton = (ImageButton)findViewById(R.id.sound);
        kofiImage = (ImageView)findViewById(R.id.kofi);
        audioUnavailable = (TextView)findViewById(R.id.audio_unavailable);
        // prefFirstTimeAd is read before it is overwritten, so firstTimeAd stays true for this
        // whole first session and closeWithAnimation shows no interstitial then. Every later
        // session reads false.
        prefs = PreferenceManager.getDefaultSharedPreferences(VODActivity.this);
        firstTimeAd = prefs.getBoolean("prefFirstTimeAd", true);
        if (firstTimeAd) {
            prefs.edit().putBoolean("prefFirstTimeAd", false).commit();
        }
        //Show characters?
        showAvatar = prefs.getBoolean("prefShowAvatar", true);
        verseReference = (TextView) findViewById(R.id.verse);
        verseText = (TextView) findViewById(R.id.vod);
        languageToggle.setOnClickListener(this);
        playButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        bookmarkButton.setOnClickListener(this);
        viewAllButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        audioUnavailable.setOnClickListener(this);
        soundButton.setOnClickListener(this);
        bookLink.setOnClickListener(this);
        // One player serves the whole screen. The completion listener resets it after each clip,
        // so the play button can load the same source again.
        player = new MediaPlayer();
        player.setOnCompletionListener(this);
        // Read once. Setting isReadPackedVerses during this session does not change which branch
        // loadDailyVerse takes until the next onCreate.
        packedVersesRead = prefs.getBoolean("isReadPackedVerses", false);
        // Sound defaults to on. When off, playAudio returns early and nothing is prepared.
        audioOn = prefs.getBoolean("prefVODAudio", true);
        if (audioOn) {
            soundButton.setImageResource(R.drawable.sound);
        } else {
            soundButton.setImageResource(R.drawable.mute);
        }
        //Set verse reading duration
        verseDuration = Integer.parseInt(prefs.getString("prefVerseDuration", "1"));
        // Stored as a string as well. 0 starts with isTwi false and the English label; any other
        // number starts with isTwi true.
        int defaultLang = Integer.parseInt(prefs.getString("prefDefaultLang", "0"));
        if (defaultLang == 0) {
            languageToggle.setText(resources.getString(R.string.english));
            isTwi = false;
        } else {
            isTwi = true;
            languageToggle.setText(resources.getString(R.string.twi));
        }
        // Hidden until a clip is found. The play button and the download callbacks show it.
        kofiImage.setVisibility(View.GONE);
        // From API 19 on, both folders sit under the app's Android/data directory; before that
        // they sit at the storage root. Either way these are suffixes that initStorageDirs joins
        // to a root.
        if (Build.VERSION.SDK_INT >= 19) {
            dailyVerseDir = "/Android/data/"
                    + getPackageName() + "/TwiBible/.MyDailyVerses/";
            engDailyVerseDir = "/Android/data/"
                    + getPackageName() + "/TwiBible/.MyEngDailyVerses/";
        } else {
            dailyVerseDir = "/TwiBible/.MyDailyVerses/";
            engDailyVerseDir = "/TwiBible/.MyEngDailyVerses/";
        }
        // Must run before hasDownloadedAudio and the downloads, because they all read the paths it
        // sets.
        initStorageDirs();
        // Download all verse audio if it isn't on the device yet, only when online.
        if (isOnline() && !hasDownloadedAudio()) {
            // On API 23 and later both storage permissions must already be granted. Nothing is
            // requested here, so without them the bulk downloads are skipped for this opening.
            if (Build.VERSION.SDK_INT >= 23) {
                int perm1 = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
                int perm2 = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (perm1 == PackageManager.PERMISSION_GRANTED && perm2 == PackageManager.PERMISSION_GRANTED) {
                    downloadOggVerses();
                    downloadMp3Verses();
                }
            } else {
                downloadOggVerses();
                downloadMp3Verses();
            }
        }
        // loadDailyVerse chooses the verse, fills the fields and starts playback. addVerseToChat
        // has to come after it, because it returns early while bookName is null or the verse text
        // is empty.
        loadDailyVerse();
        addVerseToChat();
        // By default the screen stays on while the dialog is open. Setting prefKeepScreenOn to
        // false leaves the normal timeout in place.
        if (prefs.getBoolean("prefKeepScreenOn", true)) {
            VODActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // Same gate as the native ads. The interstitial is loaded now, and onAdClosed loads a new
        // one after each showing, so one is ready at the next close.
        if (!prefsHelper.getString("sini").equals("daabi") && !BillingManager.isPro) {
            interstitialAd = new InterstitialAd(VODActivity.this);
            interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    if (interstitialAd != null) {
                        interstitialAd.loadAd(new AdRequest.Builder().build());
                    }
                }
            });
        }
    }

    private void showInterstitial() {
        // Shows the ad only if loading has finished. Otherwise closing goes on without an ad, and
        // nothing waits for the load.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    //Check downloads BEFORE any download action
    private boolean hasDownloadedAudio() {
        // Stays false unless both folders exist and hold enough entries, and also when anything
        // below throws.
        boolean hasDownloaded = false;
        try {
            File yorubaDaily = new File(dailyVersePath);
            File englishDaily = new File(engDailyVersePath);
            // The thresholds equal the number of files each bulk task fetches: 25 ogg clips in
            // downloadOggVerses and 31 mp3 clips in downloadMp3Verses. listFiles counts every
            // entry whatever its name. If a path is not a directory, listFiles returns null and
            // the resulting NullPointerException is caught, giving false.
            if (yorubaDaily.exists() && yorubaDaily.listFiles().length >= 25 &&
                    englishDaily.exists() && englishDaily.listFiles().length >= 31) {
                hasDownloaded = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return hasDownloaded;
    }

    /**
     * Finds out if we are online or not
     *
     * @return true if we are online, false otherwise
     */
    public boolean isOnline() {
        // With no active network, getActiveNetworkInfo returns null and the result is false. A
        // connection still being set up already counts as online.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * Callback received when a permissions request has been completed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 225 is the request code that requestStoragePermissions uses.
        if (requestCode == 225) {
            // We have requested for permission to write into external storage
            int grantStorage = PackageManager.PERMISSION_DENIED;
            // An empty result array, which Android delivers when the request is interrupted,
            // counts as a denial.
            if (grantResults.length > 0) {
                grantStorage = grantResults[0];
            }
            // Only the first result, READ_EXTERNAL_STORAGE, is checked. When it is granted, the
            // clip named by currentAudioFile is installed at once with its progress dialog.
            if (grantStorage == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(VODActivity.this, "Just a moment", Toast.LENGTH_SHORT).show();
                installSpeechData(currentAudioFile);
            } else {
                // Below API 23 the flag stays true, so the dialog always appears. On newer
                // versions the rationale check returns false once the user has chosen not to be
                // asked again, and then no dialog appears.
                boolean showRationale = true;
                if (Build.VERSION.SDK_INT >= 23)
                    showRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
                if (showRationale)
                    showPermissionDeniedDialog();
            }
        } else if (requestCode == 123) {
            int perm = PackageManager.PERMISSION_DENIED;
            if (grantResults.length > 0) {
                perm = grantResults[0];
            }
        }
    }

    /**
     * Starting at version API 23 you have to request permissions at runtime
     */
    private void requestStoragePermissions() {
        // Runtime permissions exist only from API 23, so older versions do nothing here. If either
        // storage permission is missing, both are requested, and the answer comes back in
        // onRequestPermissionsResult under code 225.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            int p1 = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            int p2 = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (p1 != PackageManager.PERMISSION_GRANTED || p2 != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 225);
            }
        }
    }

    private void showPermissionDeniedDialog() {
        AlertDialog.Builder builder;
        // The builder constructor that takes a theme exists from API 11; older versions get the
        // default dialog look.
        if (Build.VERSION.SDK_INT >= 11)
            builder = new AlertDialog.Builder(this, R.style.MyDialogTheme);
        else
            builder = new AlertDialog.Builder(this);
        builder.setTitle("Permission Denied");
        builder.setMessage("Without this permission the app is unable to read out loud " +
                "scriptures to you. Are you sure you want to deny this permission?");
        // Retrying goes back through requestStoragePermissions and so through
        // onRequestPermissionsResult, which can show this dialog again if the user denies once
        // more.
        builder.setPositiveButton("RE-TRY", new DialogInterface.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(DialogInterface dialog, int which) {
                requestStoragePermissions();
            }
        });
        // Accepting the denial only closes the dialog. The clip stays unavailable until the notice
        // is tapped again with the permission granted.
        builder.setNegativeButton("I'M SURE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    private void initStorageDirs() {
        try {
            // Joins every root with no separator. Two roots such as "/mnt/a" and "/mnt/b" become
            // "/mnt/a/mnt/b" or "/mnt/b/mnt/a" depending on set order, and the folder suffix is
            // then added to that combined string.
            StringBuilder roots = new StringBuilder();
            for (String dir : getExternalStorageRoots()) {
                roots.append(dir);
            }
            String path = roots.toString();
            // From Android 10 the folders are the ones BackgroundService writes. Before that, the
            // mount points are appended with no separator, in HashSet order. An empty result,
            // one with no "/", or one containing "]" falls back to the primary external storage
            // directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Android 10 and later the app-specific external files folder is used, and the
                // dailyVerseDir suffixes built in onCreate are ignored.
                dailyVersePath = getExternalFilesDir(null) + "/TwiBible/.MyDailyVerses/";
                engDailyVersePath = getExternalFilesDir(null) + "/TwiBible/.MyEngDailyVerses/";
            } else if (path.equals("") || !path.contains("/") || path.contains("]")) {
                // Primary external storage followed by the suffix. Before API 19 that gives the
                // storage root plus "/TwiBible/.MyDailyVerses/".
                dailyVersePath = Environment.getExternalStorageDirectory().getAbsolutePath() + dailyVerseDir;
                engDailyVersePath = Environment.getExternalStorageDirectory().getAbsolutePath() + engDailyVerseDir;

            } else {
                //We got the sd directory
                dailyVersePath = path + dailyVerseDir;
                engDailyVersePath = path + engDailyVerseDir;
            }
        } catch (Exception ex) {
            //use Environment to create the dir
            dailyVersePath = Environment.getExternalStorageDirectory().getAbsolutePath() + dailyVerseDir;
            engDailyVersePath = Environment.getExternalStorageDirectory().getAbsolutePath() + engDailyVerseDir;
        }
        //Whichever way we got the directory, just be sure one exists
        try {
            // A path can still be null here only if the first try block threw before assigning it.
            if (dailyVersePath == null)
                dailyVersePath = Environment.getExternalStorageDirectory().getAbsolutePath() + dailyVerseDir;
            File dailyVerseFile = new File(dailyVersePath);
            // mkdirs creates any missing parent folders. The exists check after it catches a
            // failure, such as a removed card or a read-only mount, and retries under primary
            // external storage.
            if (!dailyVerseFile.exists())
                dailyVerseFile.mkdirs();
            if (!dailyVerseFile.exists()) {
                dailyVersePath = Environment.getExternalStorageDirectory().getAbsolutePath() + dailyVerseDir;
                dailyVerseFile = new File(dailyVersePath);
                if (!dailyVerseFile.exists())
                    dailyVerseFile.mkdirs();
            }
            if (engDailyVersePath == null)
                engDailyVersePath = Environment.getExternalStorageDirectory().getAbsolutePath() + engDailyVerseDir;
            // The same create-and-fall-back steps for the mp3 folder, run even when the first
            // folder worked.
            File engDailyFile = new File(engDailyVersePath);
            if (!engDailyFile.exists()) {
                engDailyFile.mkdirs();
            }
            if (!engDailyFile.exists()) {
                engDailyVersePath = Environment.getExternalStorageDirectory().getAbsolutePath() + engDailyVerseDir;
                engDailyFile = new File(engDailyVersePath);
                if (!engDailyFile.exists())
                    engDailyFile.mkdirs();
            }
        } catch (Exception ex) {
            // Errors are only logged. Each path keeps whatever value it had reached, and later
            // writes to a missing folder fail inside their own try blocks.
            ex.printStackTrace();
        }
    }

    private void ensureDailyDir() {
        // Called from the background tasks just before they write, so a folder deleted since
        // onCreate is created again. It has no effect when the folder is still there.
        File dailyVerseFile = new File(dailyVersePath);
        if (!dailyVerseFile.exists())
            dailyVerseFile.mkdirs();
    }

    private void ensureEngDailyDir() {
        // Creates the mp3 folder again before downloadMp3Verses writes into it.
        File engDailyFile = new File(engDailyVersePath);
        if (!engDailyFile.exists())
            engDailyFile.mkdirs();
    }

    @Override
    public void onClick(View v) {
        // A single listener serves every button, dispatched on the view id.
        int id = v.getId();
        switch (id) {
            case R.id.audio_unavailable:
                // Offline, the tap only shows a toast. Online on API 23 and later, only the read
                // permission is checked before the install starts; the denial path asks the user
                // to grant it first.
                if (!isOnline()) {
                    Toast.makeText(VODActivity.this, "Please connect to the internet", Toast.LENGTH_LONG).show();
                } else {
                    if (Build.VERSION.SDK_INT >= 23) {
                        int perm1 = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
                        if (perm1 != PackageManager.PERMISSION_GRANTED) {
                            Toast.makeText(VODActivity.this, "Grant Storage Permission first", Toast.LENGTH_LONG).show();
                        } else {
                            installSpeechData(currentAudioFile);
                        }
                    } else {
                        installSpeechData(currentAudioFile);
                    }
                }
                break;
            case R.id.bookmark:
                // Both texts are set by loadDailyVerse, so this does nothing until a verse is
                // chosen. The English text is bookmarked whichever language is on screen, and
                // localBookName goes in as the lang argument.
                if (englishText != null && twiText != null)
                    toggleBookmark(englishText, currentTimestamp(), displayTitle, localBookName, chapterNumber);
                break;
            case R.id.close:
                closeWithAnimation();
                break;
            case R.id.pidgin:
                // Opens the chapter of the current verse. bookName "John" with localBookName
                // "Johanu" gives the subtitle "John (Johanu)". The chapter count from
                // ChatMessageAdapter has to be numeric, because openContent parses it.
                if (bookName != null) {
                    openContent(bookName, chapterNumber, bookName + " (" + localBookName + ")",
                            ChatMessageAdapter.getChapterCount(bookName),
                            getTestament(bookName));
                }
                break;
            case R.id.play:
                // stopAudio resets the player only if it is playing; after a clip has ended,
                // onCompletion has already reset it, so both cases leave it idle for playAudio.
                // The avatar comes back only when no unavailable-audio notice is shown, avatars
                // are on and it is currently hidden.
                stopAudio();
                //Show the ko-fi avatar image if we are just letting the person hear the verse again
                if (audioUnavailable.getVisibility() != View.VISIBLE &&
                        showAvatar && kofiImage.getVisibility() == View.GONE)
                    kofiImage.setVisibility(View.VISIBLE);
                playAudio(1);
                break;
            case R.id.share:
                // Plain-text share intent that the chooser offers to every app able to receive
                // text.
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // Each matching app writes to the same EXTRA_TEXT key, so the text sent to every
                // app in the chooser is decided by the last entry in the list. If that entry's
                // class name contains "facebook", only the store link is sent; otherwise the verse
                // text and reference come before it.
                List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(sharingIntent, 0);
                for (ResolveInfo info : resInfo) {
                    if (info.activityInfo.name.toLowerCase(Locale.getDefault()).contains("facebook")) {
                        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,
                                "http://play.google.com/store/apps/details?id=com.pellario.norm");
                    } else {
                        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,
                                verseText.getText().toString() + verseReference.getText().toString() + " using \"Yoruba & English Bible\" app by Kestrel Apps. #TwiBible #KestrelApps http://play.google.com/store/apps/details?id=com.pellario.norm");
                    }
                }
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
                break;
            case R.id.sound:
                // The flag flips first, and the branches below act on the new value.
                audioOn = !audioOn;

                if (audioOn) {
                    soundButton.setImageResource(R.drawable.sound);
                    try {
                        //Turn on
                        if (player != null) {
                            // Turning sound on during playback restores full volume. With nothing
                            // playing, the verse is loaded again, which prepares and plays its
                            // clip. Player exceptions here are ignored.
                            if (player.isPlaying()) {
                                player.setVolume(1.0f, 1.0f);
                            } else {
                                loadDailyVerse();
                            }
                        }
                    } catch (Exception ex) {
                    }
                } else {
                    soundButton.setImageResource(R.drawable.mute);
                    try {
                        //Mute
                        if (player != null) {
                            // Muting during playback sets the volume to 0 and lets the clip run on
                            // silently. With nothing playing there is nothing to change, because
                            // playAudio now returns early.
                            if (player.isPlaying()) {
                                player.setVolume(0.0f, 0.0f);
                            }
                        }
                    } catch (Exception ex) {
                    }
                }
                // Saved so the next opening starts with the same sound setting.
                Editor prefsEditor = prefs.edit();
                prefsEditor.putBoolean("prefVODAudio", audioOn);
                prefsEditor.commit();
                break;
            case R.id.twi_english:
                // Flips the language, stops any clip, relabels the toggle, then reloads the verse
                // so that text, reference and audio all follow the new isTwi.
                isTwi = !isTwi;
                stopAudio();
                if (isTwi) {
                    languageToggle.setText("Yoruba");
                } else {
                    languageToggle.setText("English");
                }
                loadDailyVerse();
                break;
            case R.id.view_all:
                // Stores isDialogTheme = true before the chat screen opens.
                prefs.edit().putBoolean("isDialogTheme", true).commit();
                startActivity(new Intent(VODActivity.this, ChatActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Keeps the verse shown as a daily-verse card ("vod:" tag) of the chat screen, once per verse
     * and language.
     */
    private void addVerseToChat() {
        // Nothing is stored until loadDailyVerse has chosen a verse and its text is showing.
        if (bookName == null || verseText.getText().length() == 0)
            return;
        // " Johanu 3:16 \n (John 3:16)" becomes "Johanu 3:16  (John 3:16)", with two spaces where
        // the newline was removed.
        String label = verseReference.getText().toString().replace("\n", "").trim();
        // For John 3:16 with isTwi false this builds "vod:X1:JohnX2:JohanuX3:3X4:twi". The verse
        // number appears only in the label, not in the tag.
        String tag = "vod:X1:" + bookName + "X2:" + localBookName + "X3:" + chapterNumber + "X4:" + (isTwi ? "english" : "twi");
        // The key is the label plus the tag, so opening the same verse in the same language again
        // adds nothing. Only the latest key is kept, so returning to a verse after a different one
        // was stored inserts it again.
        if ((label + tag).equals(prefs.getString("prefLastVODChat", "")))
            return;
        // The key is saved before the insert runs.
        prefs.edit().putString("prefLastVODChat", label + tag).commit();
        // Stored as a "bible" message with the text on screen, the label, the tag and
        // chatAudioPath. That path can be an asset path, a file path, or null if no audio source
        // has been set yet.
        new UserDataStore(this).insertChat("bible", verseText.getText().toString(), label, tag, chatAudioPath);
    }

    private void openContent(String book, String chapterNumber, String subtitle, String chapterCount, String testament) {
        Intent intent = new Intent(VODActivity.this, ContentActivity.class);
        intent.putExtra("book", book);
        intent.putExtra("chapter", chapterNumber);
        intent.putExtra("bookTitle", subtitle);
        // parseInt throws NumberFormatException for a null or non-numeric count, before the
        // activity starts.
        intent.putExtra("numOfChapters", Integer.parseInt(chapterCount));
        intent.putExtra("testament", testament);
        startActivity(intent);
        // Slides the reader in from the right while this dialog slides out to the left.
        overridePendingTransition(R.anim.slide_in_right,
                R.anim.slide_out_left);
    }

    private String getTestament(String book) {
        // Any book the check does not report as Old Testament, including an unknown name, is
        // labelled New Testament.
        if (BibleVerseUtils.isOldTestament(book)) {
            return "Old Testament";
        } else {
            return "New Testament";
        }
    }

    private void toggleBookmark(final String content, final String time, final String title, final String lang, final String chapter) {
        // The database work runs off the main thread; only onPostExecute touches the UI.
        bookmarkTask = new AsyncTask<String, Integer, Void>() {
            UserDataStore userDataStore = new UserDataStore(VODActivity.this);
            boolean added = false;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(String... args) {
                // Trimmed and stripped of newlines so the searched text matches what was stored;
                // "abc\ndef " becomes "abcdef".
                String content2 = content.trim();
                if (content2.contains("\n")) {
                    content2 = content2.replaceAll("\n", "");
                }
                try {
                    userDataStore.open();
                    // Acts as a toggle. An existing bookmark with this text is deleted; otherwise
                    // a new one is inserted.
                    Cursor c = userDataStore.queryBookmarksByContent(content2);
                    if (c.getCount() > 0) {
                        userDataStore.deleteBookmark(content2);
                    } else {
                        // title is passed twice, chapter is a string such as "6", and bookName is
                        // read from the field at this moment on the background thread.
                        userDataStore.insertBookmark(content2, time, title, chapter, "true", lang, title, bookName);
                        added = true;
                    }
                    // The cursor and the store are closed only if nothing above threw.
                    c.close();
                    userDataStore.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                // added is set only after an insert, so every other outcome, an exception
                // included, shows "Bookmark Deleted".
                if (added) {
                    Toast.makeText(getApplicationContext(), "Added to bookmarks", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Bookmark Deleted", Toast.LENGTH_SHORT).show();
                }
            }
        };
        // From API 11 on, the task runs on the shared thread pool, in parallel with the download
        // tasks that use the same executor.
        if (Build.VERSION.SDK_INT >= 11) {
            bookmarkTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            bookmarkTask.execute("");
        }
    }

    private void closeWithAnimation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The reverse reveal starts at the layout's width and shrinks to 0 at the point the
            // opening reveal used.
            int finalRadius = rootLayout.getWidth();
            Animator animator = ViewAnimationUtils.createCircularReveal(rootLayout, revealX, revealY, finalRadius, 0);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.setDuration(350);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The layout is hidden once the circle reaches 0, so it is not drawn in full
                    // again before finish() takes effect.
                    rootLayout.setVisibility(View.INVISIBLE);
                    // Only tasks still running are cancelled. cancel(true) interrupts their
                    // threads, and AsyncTask then calls onCancelled instead of onPostExecute, so a
                    // cancelled download does not start playback after the screen closes.
                    if (bookmarkTask != null && bookmarkTask.getStatus() == AsyncTask.Status.RUNNING) {
                        bookmarkTask.cancel(true);
                    }
                    if (downloadTask != null && downloadTask.getStatus() == AsyncTask.Status.RUNNING) {
                        downloadTask.cancel(true);
                    }
                    if (oggDownloadTask != null && oggDownloadTask.getStatus() == AsyncTask.Status.RUNNING) {
                        oggDownloadTask.cancel(true);
                    }
                    if (mp3DownloadTask != null && mp3DownloadTask.getStatus() == AsyncTask.Status.RUNNING) {
                        mp3DownloadTask.cancel(true);
                    }
                    if (fetchTask != null && fetchTask.getStatus() == AsyncTask.Status.RUNNING) {
                        fetchTask.cancel(true);
                    }
                    // The progress dialog is dismissed so it does not outlive the window it
                    // belongs to.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // Dropping the descriptors keeps them from being played again. The stream
                    // behind audioFd stays open until onDestroy calls closeAudioFile.
                    assetFd = null;
                    audioFd = null;
                    // reset() stops any clip still playing and returns the player to idle.
                    if (player != null)
                        player.reset();
                    // No interstitial on the first opening ever; every later close tries to show
                    // one.
                    if (!firstTimeAd)
                        showInterstitial();
                    VODActivity.this.finish();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animator.start();
        } else {
            // Without the animation the screen closes at once, after cancelling the bookmark,
            // download, ogg and mp3 tasks.
            if (bookmarkTask != null && bookmarkTask.getStatus() == AsyncTask.Status.RUNNING) {
                bookmarkTask.cancel(true);
            }
            if (downloadTask != null && downloadTask.getStatus() == AsyncTask.Status.RUNNING) {
                downloadTask.cancel(true);
            }
            if (oggDownloadTask != null && oggDownloadTask.getStatus() == AsyncTask.Status.RUNNING) {
                oggDownloadTask.cancel(true);
            }
            if (mp3DownloadTask != null && mp3DownloadTask.getStatus() == AsyncTask.Status.RUNNING) {
                mp3DownloadTask.cancel(true);
            }
            if (!firstTimeAd)
                showInterstitial();
            VODActivity.this.finish();
        }
    }

    private String currentTimestamp() {
        // Day, month and year joined by dashes, then a 12-hour clock hour, minutes and the AM or
        // PM marker separated by colons; an hour of 14 prints as 02 followed by PM.
        return DateFormat.format("dd-MM-yyyy hh:mm:aa", new Date()).toString();
    }

    private void loadDailyVerse() {
        //Check for which parts of the day we show which verse.
        Editor editDayPhase = prefs.edit();
        // Hour of the day from 0 to 23. Each run marks the current part of the day false and the
        // other two true: below 12 is morning, 12 to 16 afternoon, 17 and later evening. At 14:00,
        // prefNoonGrt becomes false while prefMornGrt and prefEvenGrt become true.
        Calendar c = Calendar.getInstance();
        int timeOfDay;
        timeOfDay = c.get(Calendar.HOUR_OF_DAY);
        if (timeOfDay < 12) {        //Is it morning?
            editDayPhase.putBoolean("prefMornGrt", false);
            editDayPhase.putBoolean("prefNoonGrt", true);
            editDayPhase.putBoolean("prefEvenGrt", true);
        } else if (timeOfDay < 17) { //Is it noon?
            editDayPhase.putBoolean("prefNoonGrt", false);
            editDayPhase.putBoolean("prefMornGrt", true);
            editDayPhase.putBoolean("prefEvenGrt", true);
        } else if (timeOfDay >= 17) { //Is it evening?
            editDayPhase.putBoolean("prefEvenGrt", false);
            editDayPhase.putBoolean("prefMornGrt", true);
            editDayPhase.putBoolean("prefNoonGrt", true);
        }
        // Committed before any verse is chosen, so the three flags reflect this opening's hour.
        editDayPhase.commit();

        //We are to separate the packed verses in an order we prefer.
        if (!packedVersesRead) {
            // On the very first run, today's day of the month is stored as prefPackedDay.
            if (prefs.getBoolean("prefFirstTime", true)) {
                Editor editor = prefs.edit();
                editor.putBoolean("prefFirstTime", false);
                editor.putInt("prefPackedDay", Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                editor.commit();
            }
            // Only the day of the month is compared. On that day the first packed set shows; on
            // any other day before the packed verses are marked read, the second set shows. A
            // later month with the same day number matches again.
            if (Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == prefs.getInt("prefPackedDay", 0)) {
                //Morning Verse
                if (verseDuration == 0) {
                    if (timeOfDay < 12) {
                        // Morning, before 12:00: 1 Corinthians 6:18.
                        titleView.setText(resources.getString(R.string.morning_verse));
                        verseReference.setText(" K\u1ecdrinti Kinni 6:18 \n (1 Corinthians 6:18)");
                        bookName = "1 Corinthians";
                        localBookName = "K\u1ecdrinti Kinni";
                        displayTitle = "(English)" + localBookName;
                        chapterNumber = "6";
                        englishText = "Flee fornication. Every sin that a man doeth is without the body; but he that committeth fornication sinneth against his own body.";
                        verseNote = "";
                        twiText = "\u1eb8 m\u00e3 s\u00e1 fun \u00e0gbere. Gbogbo \u1eb9\u0300\u1e63\u1eb9 ti enia nd\u00e1 o w\u00e0 lode ara; \u1e63ugb\u1ecdn \u1eb9niti o n\u1e63e \u00e0gbere n\u1e63\u1eb9\u0300 si ara on tikarar\u1eb9\u0300.";
                        // With isTwi true the English text is shown and the mp3 is looked up under
                        // engDailyVersePath. Otherwise the text is twiText and the clip comes from
                        // the bundled assets, so it plays without any download.
                        if (isTwi) {
                            verseText.setText(englishText);
                            // prepareAudio or openAssetAudio sets the descriptor that playAudio
                            // reads, so in each branch they run before playAudio.
                            prepareAudio("1Cor6_18.mp3");
                            playAudio(1);
                        } else {
                            openAssetAudio("speech_data/1Cor6_18.mp3");
                            verseText.setText(twiText);
                            playAudio(1);
                        }
                    } else if (timeOfDay < 17) { //Is it noon?
                        // Afternoon, 12:00 to 16:59: 1 Corinthians 10:13, set up the same way.
                        titleView.setText(resources.getString(R.string.afternoon_verse));
                        verseReference.setText(" K\u1ecdrinti Kinni 10:13 \n (1 Corinthians 10:13)");
                        bookName = "1 Corinthians";
                        localBookName = "K\u1ecdrinti Kinni";
                        displayTitle = "(English)" + localBookName;
                        chapterNumber = "10";
                        englishText = "There hath no temptation taken you but such as is common to man: but God is faithful, who will not suffer you to be tempted above that ye are able; but will with the temptation also make a way to escape, that ye may be able to bear it.";
                        verseNote = "";
                        twiText = "K\u00f2 si idanw\u00f2 kan ti o ti ib\u00e1 nyin, biko\u1e63e ir\u00fa eyiti o m\u1ecd niw\u1ecdn fun enia: \u1e63ugb\u1ecdn olododo li \u1eccl\u1ecdrun, \u1eb9niti k\u00ec yio j\u1eb9 ki a dan nyin w\u00f2 j\u00f9 bi \u1eb9nyin ti le gb\u00e0; \u1e63ugb\u1ecdn ti yio si \u1e63e \u1ecdna atiy\u1ecd p\u1eb9lu ninu idanw\u00f2 na, ki \u1eb9nyin ki o ba le gb\u00e0 a.";
                        if (isTwi) {
                            prepareAudio("1Cor10_13.mp3");
                            playAudio(1);
                            verseText.setText(englishText);
                        } else {
                            openAssetAudio("speech_data/1Cor10_13.mp3");
                            verseText.setText(twiText);
                            playAudio(1);
                        }
                    } else if (timeOfDay >= 17) { //Is it evening?
                        // Evening, from 17:00: John 15:7.
                        titleView.setText(resources.getString(R.string.evening_verse));
                        verseReference.setText(" Johanu 15:7 \n (John 15:7)");
                        bookName = "John";
                        localBookName = "Johanu";
                        displayTitle = "(English)" + localBookName;
                        chapterNumber = "15";
                        englishText = "If ye abide in me, and my words abide in you, ye shall ask what ye will, and it shall be done unto you.";
                        verseNote = "";
                        twiText = "Bi \u1eb9nyin ba ngb\u00e9 inu mi, ti \u1ecd\u0300r\u1ecd mi ba si ngb\u00e9 inu nyin, \u1eb9 \u00f3 b\u00e8re ohunkohun ti \u1eb9 ba f\u1eb9, a o si \u1e63e e fun nyin.";
                        if (isTwi) {
                            prepareAudio("John15_7.mp3");
                            playAudio(1);
                            verseText.setText(englishText);
                        } else {
                            openAssetAudio("speech_data/John15_7.mp3");
                            verseText.setText(twiText);
                            playAudio(1);
                        }
                        //Update the day so we won't keep displaying these packed verses
                        final SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(VODActivity.this);
                        myPrefs.edit().putBoolean("isReadPackedVerses", true).commit();
                    }
                } else {
                    titleView.setText(resources.getString(R.string.vod_twi));
                    // Any other verseDuration marks them read on first showing and uses the
                    // general heading with 1 Corinthians 6:18.
                    final SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(VODActivity.this);
                    myPrefs.edit().putBoolean("isReadPackedVerses", true).commit();
                    verseReference.setText(" K\u1ecdrinti Kinni 6:18 \n (1 Corinthians 6:18)");
                    bookName = "1 Corinthians";
                    localBookName = "K\u1ecdrinti Kinni";
                    displayTitle = "(English)" + localBookName;
                    chapterNumber = "6";
                    englishText = "Flee fornication. Every sin that a man doeth is without the body; but he that committeth fornication sinneth against his own body.";
                    verseNote = "";
                    twiText = "\u1eb8 m\u00e3 s\u00e1 fun \u00e0gbere. Gbogbo \u1eb9\u0300\u1e63\u1eb9 ti enia nd\u00e1 o w\u00e0 lode ara; \u1e63ugb\u1ecdn \u1eb9niti o n\u1e63e \u00e0gbere n\u1e63\u1eb9\u0300 si ara on tikarar\u1eb9\u0300.";
                    if (isTwi) {
                        prepareAudio("1Cor6_18.mp3");
                        playAudio(1);
                        verseText.setText(englishText);
                    } else {
                        openAssetAudio("speech_data/1Cor6_18.mp3");
                        verseText.setText(twiText);
                        playAudio(1);
                    }
                }
            } else {
                //Morning Verse
                if (verseDuration == 0) {
                    if (timeOfDay < 12) {
                        // Second packed set, used when today is not the stored day: Philippians
                        // 4:6 in the morning, Matthew 6:33 in the afternoon and 1 John 1:9 in the
                        // evening. As in the first set, the non-isTwi clips are bundled assets.
                        titleView.setText(resources.getString(R.string.morning_verse));
                        verseReference.setText(" Filipi 4:6 \n (Philippians 4:6)");
                        bookName = "Philippians";
                        localBookName = "Filipi";
                        displayTitle = "(English)" + localBookName;
                        chapterNumber = "4";
                        englishText = "Be careful for nothing; but in every thing by prayer and supplication with thanksgiving let your requests be made known unto God.";
                        verseNote = "";
                        twiText = "\u1eb8 m\u00e1\u1e63e aniy\u00e0n ohunkohun; \u1e63ugb\u1ecdn ninu ohun gbogbo, nipa adura ati \u1eb9b\u1eb9 p\u1eb9lu idup\u1eb9, \u1eb9 m\u00e3 fi \u00ecbere nyin h\u00e0n fun \u1eccl\u1ecdrun.";
                        if (isTwi) {
                            verseText.setText(englishText);
                            prepareAudio("Phil4_6.mp3");
                            playAudio(1);
                        } else {
                            openAssetAudio("speech_data/Phil4_6.mp3");
                            verseText.setText(twiText);
                            playAudio(1);
                        }
                    } else if (timeOfDay < 17) { //Is it noon?
                        // Afternoon of the second set: Matthew 6:33, from the bundled asset when
                        // isTwi is false.
                        titleView.setText(resources.getString(R.string.afternoon_verse));
                        verseReference.setText(" Matiu 6:33 \n (Matthew 6:33)");
                        localBookName = "Matiu";
                        bookName = "Matthew";
                        displayTitle = "(English)" + localBookName;
                        chapterNumber = "6";
                        englishText = "But seek ye first the kingdom of God, and his righteousness; and all these things shall be added unto you.";
                        verseNote = "";
                        twiText = "\u1e62ugb\u1ecdn \u1eb9 t\u00e8te m\u00e3 w\u00e1 ij\u1ecdba \u1eccl\u1ecdrun na, ati ododo r\u1eb9\u0300; gbogbo nkan w\u1ecdnyi li a o si fi k\u00fan u fun nyin.";
                        if (isTwi) {
                            verseText.setText(englishText);
                            prepareAudio("Matt6_33.mp3");
                            playAudio(1);
                        } else {
                            openAssetAudio("speech_data/Matt6_33.mp3");
                            verseText.setText(twiText);
                            playAudio(1);
                        }
                    } else if (timeOfDay >= 17) { //Is it evening?
                        // Evening of the second set: 1 John 1:9, from the bundled asset when isTwi
                        // is false.
                        titleView.setText(resources.getString(R.string.evening_verse));
                        verseReference.setText(" Johanu Kinni 1:9 \n (1 John 1:9)");
                        bookName = "1 John";
                        localBookName = "Johanu Kinni";
                        displayTitle = "(English)" + localBookName;
                        chapterNumber = "1";
                        englishText = "If we confess our sins, he is faithful and just to forgive us our sins, and to cleanse us from all unrighteousness.";
                        verseNote = "";
                        twiText = "Bi awa ba j\u1eb9w\u1ecd \u1eb9\u0300\u1e63\u1eb9 wa, ol\u00f5t\u1ecd ati olododo li on lati dari \u1eb9\u1e63\u1eb9 wa j\u00ec wa, ati lati w\u1eb9\u0300 wa n\u00f9 kuro ninu ai\u1e63ododo gbogbo.";
                        if (isTwi) {
                            verseText.setText(englishText);
                            prepareAudio("1John1_9.mp3");
                            playAudio(1);
                        } else {
                            openAssetAudio("speech_data/1John1_9.mp3");
                            verseText.setText(twiText);
                            playAudio(1);
                        }
                        //Update the day so we won't keep displaying these packed verses
                        final SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(VODActivity.this);
                        myPrefs.edit().putBoolean("isReadPackedVerses", true).commit();
                    }
                } else {
                    // Other verseDuration values with the second set: one verse, Philippians 4:6,
                    // under the general heading, marked read at once.
                    titleView.setText(resources.getString(R.string.vod_twi));
                    final SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(VODActivity.this);
                    myPrefs.edit().putBoolean("isReadPackedVerses", true).commit();
                    verseReference.setText(" Filipi 4:6 \n (Philippians 4:6)");
                    bookName = "Philippians";
                    localBookName = "Filipi";
                    displayTitle = "(English)" + localBookName;
                    chapterNumber = "4";
                    englishText = "Be careful for nothing; but in every thing by prayer and supplication with thanksgiving let your requests be made known unto God.";
                    verseNote = "";
                    twiText = "\u1eb8 m\u00e1\u1e63e aniy\u00e0n ohunkohun; \u1e63ugb\u1ecdn ninu ohun gbogbo, nipa adura ati \u1eb9b\u1eb9 p\u1eb9lu idup\u1eb9, \u1eb9 m\u00e3 fi \u00ecbere nyin h\u00e0n fun \u1eccl\u1ecdrun.";
                    if (isTwi) {
                        verseText.setText(englishText);
                        prepareAudio("Phil4_6.mp3");
                        playAudio(1);
                    } else {
                        openAssetAudio("speech_data/Phil4_6.mp3");
                        verseText.setText(twiText);
                        playAudio(1);
                    }
                }
            }
        } else {
            // After the packed verses, the day of the month (1 to 31) picks the verse. In each
            // case, verseDuration 0 before noon shows the morning heading; every other combination
            // shows the general heading with the same verse, so the verse changes once a day.
            // Twenty-five days use an ogg file for the non-isTwi audio and six use a bundled
            // asset; those totals match the 25 ogg and 31 mp3 names the bulk downloads fetch.
            switch (Calendar.getInstance().get(Calendar.DAY_OF_MONTH)) {
                // Day 1: 1 Corinthians 6:18. With isTwi false the clip is the bundled asset, so no
                // ogg file exists for this day.
                case 1: //Daily Verses
                    //Morning Verses
                    if (verseDuration == 0 && timeOfDay < 12) {
                        //Morning
                        if (timeOfDay < 12) {
                            titleView.setText(resources.getString(R.string.morning_verse));
                            verseReference.setText(" K\u1ecdrinti Kinni 6:18 \n (1 Corinthians 6:18)");
                            bookName = "1 Corinthians";
                            localBookName = "K\u1ecdrinti Kinni";
                            displayTitle = "(English)" + localBookName;
                            chapterNumber = "6";
                            englishText = "Flee fornication. Every sin that a man doeth is without the body; but he that committeth fornication sinneth against his own body.";
                            verseNote = "";
                            twiText = "\u1eb8 m\u00e3 s\u00e1 fun \u00e0gbere. Gbogbo \u1eb9\u0300\u1e63\u1eb9 ti enia nd\u00e1 o w\u00e0 lode ara; \u1e63ugb\u1ecdn \u1eb9niti o n\u1e63e \u00e0gbere n\u1e63\u1eb9\u0300 si ara on tikarar\u1eb9\u0300.";
                            if (isTwi) {
                                verseText.setText(englishText);
                                prepareAudio("1Cor6_18.mp3");
                                playAudio(1);
                            } else {
                                openAssetAudio("speech_data/1Cor6_18.mp3");
                                verseText.setText(twiText);
                                playAudio(1);
                            }
                        }
                    } else {
                        titleView.setText(resources.getString(R.string.vod_twi));
                        verseReference.setText(" K\u1ecdrinti Kinni 6:18 \n (1 Corinthians 6:18)");
                        bookName = "1 Corinthians";
                        localBookName = "K\u1ecdrinti Kinni";
                        displayTitle = "(English)" + localBookName;
                        chapterNumber = "6";
                        englishText = "Flee fornication. Every sin that a man doeth is without the body; but he that committeth fornication sinneth against his own body.";
                        verseNote = "";
                        twiText = "\u1eb8 m\u00e3 s\u00e1 fun \u00e0gbere. Gbogbo \u1eb9\u0300\u1e63\u1eb9 ti enia nd\u00e1 o w\u00e0 lode ara; \u1e63ugb\u1ecdn \u1eb9niti o n\u1e63e \u00e0gbere n\u1e63\u1eb9\u0300 si ara on tikarar\u1eb9\u0300.";
                        if (isTwi) {
                            verseText.setText(englishText);
                            prepareAudio("1Cor6_18.mp3");
                            playAudio(1);
                        } else {
                            openAssetAudio("speech_data/1Cor6_18.mp3");
                            verseText.setText(twiText);
                            playAudio(1);
                        }
                    }
                    break;
                // Day 2: 1 Corinthians 10:13, bundled asset when isTwi is false.
                case 2: //Daily Verse (a) Morning
                    if (verseDuration == 0 && timeOfDay < 12) {
                        //Morning
                        if (timeOfDay < 12) {
                            titleView.setText(resources.getString(R.string.morning_verse));
                            verseReference.setText(" K\u1ecdrinti Kinni 10:13 \n (1 Corinthians 10:13)");
                            bookName = "1 Corinthians";
                            localBookName = "K\u1ecdrinti Kinni";
                            displayTitle = "(English)" + localBookName;
                            chapterNumber = "10";
                            englishText = "There hath no temptation taken you but such as is common to man: but God is faithful, who will not suffer you to be tempted above that ye are able; but will with the temptation also make a way to escape, that ye may be able to bear it.";
                            verseNote = "";
                            twiText = "K\u00f2 si idanw\u00f2 kan ti o ti ib\u00e1 nyin, biko\u1e63e ir\u00fa eyiti o m\u1ecd niw\u1ecdn fun enia: \u1e63ugb\u1ecdn olododo li \u1eccl\u1ecdrun, \u1eb9niti k\u00ec yio j\u1eb9 ki a dan nyin w\u00f2 j\u00f9 bi \u1eb9nyin ti le gb\u00e0; \u1e63ugb\u1ecdn ti yio si \u1e63e \u1ecdna atiy\u1ecd p\u1eb9lu ninu idanw\u00f2 na, ki \u1eb9nyin ki o ba le gb\u00e0 a.";
                            if (isTwi) {
                                verseText.setText(englishText);
                                prepareAudio("1Cor10_13.mp3");
                                playAudio(1);
                            } else {
                                openAssetAudio("speech_data/1Cor10_13.mp3");
                                verseText.setText(twiText);
                                playAudio(1);
                            }
                        }
                    } else {
                        titleView.setText(resources.getString(R.string.vod_twi));
                        verseReference.setText(" K\u1ecdrinti Kinni 10:13 \n (1 Corinthians 10:13)");
                        bookName = "1 Corinthians";
                        localBookName = "K\u1ecdrinti Kinni";
                        displayTitle = "(English)" + localBookName;
                        chapterNumber = "10";
                        englishText = "There hath no temptation taken you but such as is common to man: but God is faithful, who will not suffer you to be tempted above that ye are able; but will with the temptation also make a way to escape, that ye may be able to bear it.";
                        verseNote = "";
                        twiText = "K\u00f2 si idanw\u00f2 kan ti o ti ib\u00e1 nyin, biko\u1e63e ir\u00fa eyiti o m\u1ecd niw\u1ecdn fun enia: \u1e63ugb\u1ecdn olododo li \u1eccl\u1ecdrun, \u1eb9niti k\u00ec yio j\u1eb9 ki a dan nyin w\u00f2 j\u00f9 bi \u1eb9nyin ti le gb\u00e0; \u1e63ugb\u1ecdn ti yio si \u1e63e \u1ecdna atiy\u1ecd p\u1eb9lu ninu idanw\u00f2 na, ki \u1eb9nyin ki o ba le gb\u00e0 a.";
                        if (isTwi) {
                            verseText.setText(englishText);
                            prepareAudio("1Cor10_13.mp3");
                            playAudio(1);
                        } else {
                            openAssetAudio("speech_data/1Cor10_13.mp3");
                            verseText.setText(twiText);
                            playAudio(1);
                        }
                    }
                    break;
                // Day 3: 1 Peter 5:7. With isTwi false the clip is "1Pet5_7.ogg" in
                // dailyVersePath, placed there by downloadOggVerses or by prepareAudio's
                // single-file download.
                case 3:
                    //Morning Verses
                    if (verseDuration == 0 && timeOfDay < 12) {
                        //Morning
                        if (timeOfDay < 12) {
                            titleView.setText(resources.getString(R.string.morning_verse));
                            verseReference.setText(" Peteru Kinni 5:7 \n (1 Peter 5:7)");
                            localBookName = "Peteru Kinni";
                            bookName = "1 Peter";
                            displayTitle = "(English)" + localBookName;
                            chapterNumber = "5";
                            englishText = "Casting all your care upon him; for he careth for you.";
                            verseNote = "";
                            twiText = "\u1eb8 m\u00e3 k\u00f3 gbogbo aniyan nyin le e; nitoriti on n\u1e63e it\u1ecdju nyin.";
                            if (isTwi) {
                                verseText.setText(englishText);
                                prepareAudio("1Pet5_7.mp3");
                                playAudio(1);
                            } else {
                                prepareAudio("1Pet5_7.ogg");
                                verseText.setText(twiText);
                                playAudio(1);
                            }
                        }
                    } else {
                        titleView.setText(resources.getString(R.string.vod_twi));
                        verseReference.setText(" Peteru Kinni 5:7 \n (1 Peter 5:7)");
                        localBookName = "Peteru Kinni";
                        bookName = "1 Peter";
                        displayTitle = "(English)" + localBookName;
                        chapterNumber = "5";
                        englishText = "Casting all your care upon him; for he careth for you.";
                        verseNote = "";
                        twiText = "\u1eb8 m\u00e3 k\u00f3 gbogbo aniyan nyin le e; nitoriti on n\u1e63e it\u1ecdju nyin.";
                        if (isTwi) {
                            verseText.setText(englishText);
                            prepareAudio("1Pet5_7.mp3");
                            playAudio(1);
                        } else {
                            prepareAudio("1Pet5_7.ogg");
                            verseText.setText(twiText);
                            playAudio(1);
                        }
                    }
                    break;
                // Day 4: 2 Timothy 1:7, with the ogg file when isTwi is false and the mp3 when
                // true.
                case 4:
                    //Morning Verses
                    if (verseDuration == 0 && timeOfDay < 12) {
                        //Morning
                        if (timeOfDay < 12) {
                            titleView.setText(resources.getString(R.string.morning_verse));
                            verseReference.setText(" Timoti Keji 1:7 \n (2 Timothy 1:7)");
                            localBookName = "Timoti Keji";
                            bookName = "2 Timothy";
                            displayTitle = "(English)" + localBookName;
                            chapterNumber = "1";
                            englishText = "For God hath not given us the spirit of fear; but of power, and of love, and of a sound mind.";
                            verseNote = "";
                            twiText = "Nitoripe \u1eccl\u1ecdrun k\u00f2 fun wa ni \u1eb9m\u00ed ib\u1eb9ru; biko\u1e63e ti agbara, ati ti if\u1eb9, ati ti \u1ecdk\u00e0n ti o y\u00e8 k\u00f5ro.";
                            if (isTwi) {
                                verseText.setText(englishText);
                                prepareAudio("2Tim1_7.mp3");
                                playAudio(1);
                            } else {
                                prepareAudio("2Tim1_7.ogg");
                                verseText.setText(twiText);
                                playAudio(1);
                            }
                        }
                    } else {
                        titleView.setText(resources.getString(R.string.vod_twi));
                        verseReference.setText(" Timoti Keji 1:7 \n (2 Timothy 1:7)");
                        localBookName = "Timoti Keji";
                        bookName = "2 Timothy";
                        displayTitle = "(English)" + localBookName;
                        chapterNumber = "1";
                        englishText = "For God hath not given us the spirit of fear; but of power, and of love, and of a sound mind.";
                        verseNote = "";
                        twiText = "Nitoripe \u1eccl\u1ecdrun k\u00f2 fun wa ni \u1eb9m\u00ed ib\u1eb9ru; biko\u1e63e ti agbara, ati ti if\u1eb9, ati ti \u1ecdk\u00e0n ti o y\u00e8 k\u00f5ro.";
                        if (isTwi) {
                            verseText.setText(englishText);
                            prepareAudio("2Tim1_7.mp3");
                            playAudio(1);
                        } else {
                            prepareAudio("2Tim1_7.ogg");
                            verseText.setText(twiText);
                            playAudio(1);
                        }
                    }
                    break;
                // Day 5: Colossians 3:23. The two twiText copies differ only in a final full stop,
                // so the general heading shows one more character.
                case 5:
                    //Morning Verses
                    if (verseDuration == 0 && timeOfDay < 12) {
                        //Morning
                        if (timeOfDay < 12) {
                            titleView.setText(resources.getString(R.string.morning_verse));
                            verseReference.setText(" Kolose 3:23 \n (Colossians 3:23)");
                            localBookName = "Kolose";
                            bookName = "Colossians";
                            displayTitle = "(English)" + localBookName;
                            chapterNumber = "3";
                            englishText = "And whatsoever ye do, do it heartily, as to the Lord, and not unto men.";
                            verseNote = "";
                            twiText = "Ohunkohun ti \u1eb9nyin ba n\u1e63e, \u1eb9 m\u00e3 fi t\u1ecdk\u00e0nt\u1ecdk\u00e0n \u1e63e e, g\u1eb9g\u1eb9 bi fun Oluwa, k\u00ec si i\u1e63e fun enia";
                            if (isTwi) {
                                verseText.setText(englishText);
                                prepareAudio("Col3_23.mp3");
                                playAudio(1);
                            } else {
                                prepareAudio("Col3_23.ogg");
                                verseText.setText(twiText);
                                playAudio(1);
                            }
                        }
                    } else {
                        titleView.setText(resources.getString(R.string.vod_twi));
                        verseReference.setText(" Kolose 3:23 \n (Colossians 3:23)");
                        localBookName = "Kolose";
                        bookName = "Colossians";
                        displayTitle = "(English)" + localBookName;
                        chapterNumber = "3";
                        englishText = "And whatsoever ye do, do it heartily, as to the Lord, and not unto men.";
                        verseNote = "";
                        twiText = "Ohunkohun ti \u1eb9nyin ba n\u1e63e, \u1eb9 m\u00e3 fi t\u1ecdk\u00e0nt\u1ecdk\u00e0n \u1e63e e, g\u1eb9g\u1eb9 bi fun Oluwa, k\u00ec si i\u1e63e fun enia.";
                        if (isTwi) {
                            verseText.setText(englishText);
                            prepareAudio("Col3_23.mp3");
                            playAudio(1);
                        } else {
                            prepareAudio("Col3_23.ogg");
                            verseText.setText(twiText);
                            playAudio(1);
                        }
                    }
                    break;
                // Day 6: Hebrews 4:12, ogg or mp3 file depending on isTwi.
                case 6:
                    //Morning Verses
                    if (verseDuration == 0 && timeOfDay < 12) {
                        //Morning
                        if (timeOfDay < 12) {
                            titleView.setText(resources.getString(R.string.morning_verse));
                            verseReference.setText(" Heberu 4:12 \n (Hebrews 4:12)");
                            localBookName = "Heberu";
                            bookName = "Hebrews";
                            displayTitle = "(English)" + localBookName;
                            chapterNumber = "4";
                            englishText = "For the word of God is quick, and powerful, and sharper than any two edged sword, piercing even to the dividing asunder of soul and spirit, and of the joints and marrow, and is a discerner of the thoughts and intents of the heart.";
                            verseNote = "";
                            twiText = "Nitori \u1ecd\u0300r\u1ecd \u1eccl\u1ecdrun y\u00e8, o si li agbara, o si m\u00fa j\u00f9 id\u00e0k\u00edd\u00e0 oloju meji l\u1ecd, o si ng\u00fanni ani t\u00ecti de pip\u00edn \u1ecdk\u00e0n ati \u1eb9m\u00ed niya, ati or\u00edke ati \u1ecdr\u00e1 inu egungun, on si ni olum\u1ecd\u0300 er\u00f2 inu ati \u00e8te \u1ecdk\u00e0n";
                            if (isTwi) {
                                verseText.setText(englishText);
                                prepareAudio("Heb4_12.mp3");
                                playAudio(1);
                            } else {
                                prepareAudio("Heb4_12.ogg");
                                verseText.setText(twiText);
                                playAudio(1);
                            }
                        }
                    } else {
                        titleView.setText(resources.getString(R.string.vod_twi));
                        verseReference.setText(" Heberu 4:12 \n (Hebrews 4:12)");
                        localBookName = "Heberu";
                        bookName = "Hebrews";
                        displayTitle = "(English)" + localBookName;
                        chapterNumber = "4";
                        englishText = "For the word of God is quick, and powerful, and sharper than any two edged sword, piercing even to the dividing asunder of soul and spirit, and of the joints and marrow, and is a discerner of the thoughts and intents of the heart.";
                        verseNote = "";
                        twiText = "Nitori \u1ecd\u0300r\u1ecd \u1eccl\u1ecdrun y\u00e8, o si li agbara, o si m\u00fa j\u00f9 id\u00e0k\u00edd\u00e0 oloju meji l\u1ecd, o si ng\u00fanni ani t\u00ecti de pip\u00edn \u1ecdk\u00e0n ati \u1eb9m\u00ed niya, ati or\u00edke ati \u1ecdr\u00e1 inu egungun, on si ni olum\u1ecd\u0300 er\u00f2 inu ati \u00e8te \u1ecdk\u00e0n";
                        if (isTwi) {
                            verseText.setText(englishText);
                            prepareAudio("Heb4_12.mp3");
                            playAudio(1);
                        } else {
                            prepareAudio("Heb4_12.ogg");
                            verseText.setText(twiText);
                            playAudio(1);
                        }
                    }
                    break;
                // Day 7: John 3:16; with the values set here, addVerseToChat builds the tag
                // "vod:X1:JohnX2:JohanuX3:3X4:twi" when isTwi is false.
                case 7:
                    //Morning Verses
                    if (verseDuration == 0 && timeOfDay < 12) {
                        //Morning
                        if (timeOfDay < 12) {
                            titleView.setText(resources.getString(R.string.morning_verse));
                            verseReference.setText(" Johanu 3:16 \n (John 3:16)");
                            bookName = "John";
                            localBookName = "Johanu";
                            displayTitle = "(English)" + localBookName;
                            chapterNumber = "3";
                            englishText = "For God so loved the world, that he gave his only begotten Son, that whosoever believeth in him should not perish, but have everlasting life.";
                            verseNote = "";
                            twiText = "Nitori \u1eccl\u1ecdrun f\u1eb9 araiye tob\u1eb9\u0303 g\u1eb9, ti o fi \u1eccm\u1ecd b\u00edbi r\u1eb9\u0300 kan\u1e63o\u1e63o funni, ki \u1eb9nik\u1eb9ni ti o ba gb\u00e0 a gb\u1ecd\u0301 m\u00e1 b\u00e0 \u1e63egb\u00e9, \u1e63ugb\u1ecdn ki o le ni \u00ecye ainip\u1eb9kun.";
                            if (isTwi) {
                                verseText.setText(englishText);
                                prepareAudio("John3_16.mp3");
                                playAudio(1);
                            } else {
                                prepareAudio("John3_16.ogg");
                                verseText.setText(twiText);
                                playAudio(1);
                            }
                        }
                    } else {
                        titleView.setText(resources.getString(R.string.vod_twi));
                        verseReference.setText(" Johanu 3:16 \n (John 3:16)");
                        bookName = "John";
                        localBookName = "Johanu";
                        displayTitle = "(English)" + localBookName;
                        chapterNumber = "3";
                        englishText = "For God so loved the world, that he gave his only begotten Son, that whosoever believeth in him should not perish, but have everlasting life.";
                        verseNote = "";
                        twiText = "Nitori \u1eccl\u1ecdrun f\u1eb9 araiye tob\u1eb9\u0303 g\u1eb9, ti o fi \u1eccm\u1ecd b\u00edbi r\u1eb9\u0300 kan\u1e63o\u1e63o funni, ki \u1eb9nik\u1eb9ni ti o ba gb\u00e0 a gb\u1ecd\u0301 m\u00e1 b\u00e0 \u1e63egb\u00e9, \u1e63ugb\u1ecdn ki o le ni \u00ecye ainip\u1eb9kun.";
                        if (isTwi) {
                            verseText.setText(englishText);
                            prepareAudio("John3_16.mp3");
                            playAudio(1);
                        } else {
                            prepareAudio("John3_16.ogg");
                            verseText.setText(twiText);
                            playAudio(1);
                        }
                    }
                    break;
                // Day 8: John 10:10, ogg or mp3 file.
                case 8: //Daily Verses (a) Morning
                    if (verseDuration == 0 && timeOfDay < 12) {
                        if (timeOfDay < 12) {
                            titleView.setText(resources.getString(R.string.morning_verse));
                            verseReference.setText(" Johanu 10:10 \n (John 10:10)");
                            bookName = "John";
                            localBookName = "Johanu";
                            displayTitle = "(English)" + localBookName;
                            chapterNumber = "10";
                            englishText = "The thief cometh not, but for to steal, and to kill, and to destroy: I am come that they might have life, and that they might have it more abundantly.";
                            verseNote = "";
                            twiText = "Ol\u00e8 k\u00ec iw\u00e1 biko\u1e63e lati jale, ati lati pa, ati lati parun: emi w\u00e1 ki nw\u1ecdn le ni \u00ecye, ani ki nw\u1ecdn le ni i l\u1ecdp\u1ecdl\u1ecdp\u1ecd.";
                            if (isTwi) {
                                verseText.setText(englishText);
                                prepareAudio("John10_10.mp3");
                                playAudio(1);
                            } else {
                                prepareAudio("John10_10.ogg");
                                verseText.setText(twiText);
                                playAudio(1);
                            }
                        }
                    } else {
                        titleView.setText(resources.getString(R.string.vod_twi));
                        verseReference.setText(" Johanu 10:10 \n (John 10:10)");
                        bookName = "John";
                        localBookName = "Johanu";
                        displayTitle = "(English)" + localBookName;
                        chapterNumber = "10";
                        englishText = "The thief cometh not, but for to steal, and to kill, and to destroy: I am come that they might have life, and that they might have it more abundantly.";
                        verseNote = "";
                        twiText = "Ol\u00e8 k\u00ec iw\u00e1 biko\u1e63e lati jale, ati lati pa, ati lati parun: emi w\u00e1 ki nw\u1ecdn le ni \u00ecye, ani ki nw\u1ecdn le ni i l\u1ecdp\u1ecdl\u1ecdp\u1ecd.";
                        if (isTwi) {
                            verseText.setText(englishText);
                            prepareAudio("John10_10.mp3");
                            playAudio(1);
                        } else {
                            prepareAudio("John10_10.ogg");
                            verseText.setText(twiText);
                            playAudio(1);
                        }
                    }
                    break;
                // Day 9: John 14:6, ogg or mp3 file.
                case 9: //Morning
                    if (verseDuration == 0 && timeOfDay < 12) {
                        if (timeOfDay < 12) {
                            titleView.setText(resources.getString(R.string.morning_verse));
                            verseReference.setText(" Johanu 14:6 \n (John 14:6)");
                            bookName = "John";
                            localBookName = "Johanu";
                            displayTitle = "(English)" + localBookName;
                            chapterNumber = "14";
                            englishText = "Jesus saith unto him, I am the way, the truth, and the life: no man cometh unto the Father, but by me.";
                            verseNote = "";
                            twiText = "Jesu wi fun u pe, Emi li \u1ecd\u0300na, ati otit\u1ecd, ati iye: k\u00f2 si \u1eb9nik\u1eb9ni ti o le w\u00e1 s\u1ecdd\u1ecd Baba, biko\u1e63e nipas\u1eb9 mi.";
                            if (isTwi) {
                                verseText.setText(englishText);
                                prepareAudio("John14_6.mp3");
                                playAudio(1);
                            } else {
                                prepareAudio("John14_6.ogg");
                                verseText.setText(twiText);
                                playAudio(1);
                            }
                        }
                    } else {
                        titleView.setText(resources.getString(R.string.vod_twi));
                        verseReference.setText(" Johanu 14:6 \n (John 14:6)");
                        bookName = "John";
                        localBookName = "Johanu";
                        displayTitle = "(English)" + localBookName;
                        chapterNumber = "14";
                        englishText = "Jesus saith unto him, I am the way, the truth, and the life: no man cometh unto the Father, but by me.";
                        verseNote = "";
                        twiText = "Jesu wi fun u pe, Emi li \u1ecd\u0300na, ati otit\u1ecd, ati iye: k\u00f2 si \u1eb9nik\u1eb9ni ti o le w\u00e1 s\u1ecdd\u1ecd Baba, biko\u1e63e nipas\u1eb9 mi.";
                        if (isTwi) {
                            verseText.setText(englishText);
                            prepareAudio("John14_6.mp3");
                            playAudio(1);
                        } else {
                            prepareAudio("John14_6.ogg");
                            verseText.setText(twiText);
                            playAudio(1);
                        }
                    }
                    break;
                // Day 10: John 14:15, ogg or mp3 file.
                case 10: //Daily Verses (a) Morning
                    if (verseDuration == 0 && timeOfDay < 12) {
                        if (timeOfDay < 12) {
                            titleView.setText(resources.getString(R.string.morning_verse));
                            verseReference.setText(" Johanu 14:15 \n (John 14:15)");
                            bookName = "John";
                            localBookName = "Johanu";
                            displayTitle = "(English)" + localBookName;
                            chapterNumber = "14";
                            englishText = "If ye love me, keep my commandments";
                            verseNote = "";
                            twiText = "Bi \u1eb9nyin ba f\u1eb9ran mi, \u1eb9 \u00f3 pa ofin mi m\u1ecd\u0301.";
                            if (isTwi) {
                                verseText.setText(englishText);
                                prepareAudio("John14_15.mp3");
                                playAudio(1);
                            } else {
                                prepareAudio("John14_15.ogg");
                                verseText.setText(twiText);
                                playAudio(1);
                            }
                        }
                    } else {
                        titleView.setText(resources.getString(R.string.vod_twi));
                        verseReference.setText(" Johanu 14:15 \n (John 14:15)");
                        bookName = "John";
                        localBookName = "Johanu";
                        displayTitle = "(English)" + localBookName;
                        chapterNumber = "14";
                        englishText = "If ye love me, keep my commandments";
                        verseNote = "";
                        twiText = "Bi \u1eb9nyin ba f\u1eb9ran mi, \u1eb9 \u00f3 pa ofin mi m\u1ecd\u0301.";
                        if (isTwi) {
                            verseText.setText(englishText);
                            prepareAudio("John14_15.mp3");
                            playAudio(1);
                        } else {
                            prepareAudio("John14_15.ogg");
                            verseText.setText(twiText);
                            playAudio(1);
                        }
                    }
                    break;
                // Day 11: John 15:7, bundled asset when isTwi is false.
                case 11: //Daily Verse (a) Morning
                    if (verseDuration == 0 && timeOfDay < 12) {
                        //Morning
                        if (timeOfDay < 12) {
                            titleView.setText(resources.getString(R.string.morning_verse));
                            verseReference.setText(" Johanu 15:7 \n (John 15:7)");
                            bookName = "John";
                            localBookName = "Johanu";
                            displayTitle = "(English)" + localBookName;
                            chapterNumber = "15";
                            englishText = "If ye abide in me, and my words abide in you, ye shall ask what ye will, and it shall be done unto you.";
                            verseNote = "";
                            twiText = "Bi \u1eb9nyin ba ngb\u00e9 inu mi, ti \u1ecd\u0300r\u1ecd mi ba si ngb\u00e9 inu nyin, \u1eb9 \u00f3 b\u00e8re ohunkohun ti \u1eb9 ba f\u1eb9, a o si \u1e63e e fun nyin.";
                            if (isTwi) {
                                verseText.setText(englishText);
                                prepareAudio("John15_7.mp3");
                                playAudio(1);
                            } else {
                                openAssetAudio("speech_data/John15_7.mp3");
                                verseText.setText(twiText);
                                playAudio(1);
                            }
                        }
                    } else {
                        titleView.setText(resources.getString(R.string.vod_twi));
                        verseReference.setText(" Johanu 15:7 \n (John 15:7)");
                        bookName = "John";
                        localBookName = "Johanu";
                        displayTitle = "(English)" + localBookName;
                        chapterNumber = "15";
                        englishText = "If ye abide in me, and my words abide in you, ye shall ask what ye will, and it shall be done unto you.";
                        verseNote = "";
                        twiText = "Bi \u1eb9nyin ba ngb\u00e9 inu mi, ti \u1ecd\u0300r\u1ecd mi ba si ngb\u00e9 inu nyin, \u1eb9 \u00f3 b\u00e8re ohunkohun ti \u1eb9 ba f\u1eb9, a o si \u1e63e e fun nyin.";
                        if (isTwi) {
                            verseText.setText(englishText);
                            prepareAudio("John15_7.mp3");
                            playAudio(1);
                        } else {
                            openAssetAudio("speech_data/John15_7.mp3");
                            verseText.setText(twiText);
                            playAudio(1);
                        }
                    }
                    break;
                // Day 12: Matthew 5:16, ogg or mp3 file.
                case 12: //Morning
                    if (verseDuration == 0 && timeOfDay < 12) {
                        if (timeOfDay < 12) {
                            titleView.setText(resources.getString(R.string.morning_verse));
                            verseReference.setText(" Matiu 5:16 \n (Matthew 5:16)");
                            localBookName = "Matiu";
                            bookName = "Matthew";
                            displayTitle = "(English)" + localBookName;
                            chapterNumber = "5";
                            englishText = "Let your light so shine before men, that they may see your good works, and glorify your Father which is in heaven.";
                            verseNote = "";
                            twiText = "\u1eb8 j\u1eb9 ki im\u1ecdl\u1eb9 nyin ki o m\u1ecdl\u1eb9 tob\u1eb9\u0303 niwaju enia, ki nw\u1ecdn ki o le m\u00e3 ri i\u1e63\u1eb9 rere nyin, ki nw\u1ecdn ki o le ma y\u00ecn Baba nyin ti mb\u1eb9 li \u1ecdrun logo";
                            if (isTwi) {
                                verseText.setText(englishText);
                                prepareAudio("Matt5_16.mp3");
                                playAudio(1);
                            } else {
                                prepareAudio("Matt5_16.ogg");
                                verseText.setText(twiText);
                                playAudio(1);
                            }
                        }
                    } else {
                        titleView.setText(resources.getString(R.string.vod_twi));
                        verseReference.setText(" Matiu 5:16 \n (Matthew 5:16)");
                        localBookName = "Matiu";
                        bookName = "Matthew";
                        displayTitle = "(English)" + localBookName;
                        chapterNumber = "5";
                        englishText = "Let your light so shine before men, that they may see your good works, and glorify your Father which is in heaven.";
                        verseNote = "";
                        twiText = "\u1eb8 j\u1eb9 ki im\u1ecdl\u1eb9 nyin ki o m\u1ecdl\u1eb9 tob\u1eb9\u0303 niwaju enia, ki nw\u1ecdn ki o le m\u00e3 ri i\u1e63\u1eb9 rere nyin, ki nw\u1ecdn ki o le ma y\u00ecn Baba nyin ti mb\u1eb9 li \u1ecdrun logo";
                        if (isTwi) {
                            verseText.setText(englishText);
                            prepareAudio("Matt5_16.mp3");
                            playAudio(1);
                        } else {
                            prepareAudio("Matt5_16.ogg");
                            verseText.setText(twiText);
                            playAudio(1);
                        }
                    }
                    break;
                // Day 13: Matthew 6:33, bundled asset when isTwi is false.
                case 13: //Morning
                    if (verseDuration == 0 && timeOfDay < 12) {
                        if (timeOfDay < 12) {
                            titleView.setText(resources.getString(R.string.morning_verse));
                            verseReference.setText(" Matiu 6:33 \n (Matthew 6:33)");
                            localBookName = "Matiu";
                            bookName = "Matthew";
                            displayTitle = "(English)" + localBookName;
                            chapterNumber = "6";
                            englishText = "But seek ye first the kingdom of God, and his righteousness; and all these things shall be added unto you.";
                            verseNote = "";
                            twiText = "\u1e62ugb\u1ecdn \u1eb9 t\u00e8te m\u00e3 w\u00e1 ij\u1ecdba \u1eccl\u1ecdrun na, ati ododo r\u1eb9\u0300; gbogbo nkan w\u1ecdnyi li a o si fi k\u00fan u fun nyin.";
                            if (isTwi) {
                                verseText.setText(englishText);
                                prepareAudio("Matt6_33.mp3");
                                playAudio(1);
                            } else {
                                openAssetAudio("speech_data/Matt6_33.mp3");
                                verseText.setText(twiText);
                                playAudio(1);
                            }
                        }
                    } else {
                        titleView.setText(resources.getString(R.string.vod_twi));
                        verseReference.setText(" Matiu 6:33 \n (Matthew 6:33)");
                        localBookName = "Matiu";
                        bookName = "Matthew";
                        displayTitle = "(English)" + localBookName;
                        chapterNumber = "6";
                        englishText = "But seek ye first the kingdom of God, and his righteousness; and all these things shall be added unto you.";
                        verseNote = "";
                        twiText = "\u1e62ugb\u1ecdn \u1eb9 t\u00e8te m\u00e3 w\u00e1 ij\u1ecdba \u1eccl\u1ecdrun na, ati ododo r\u1eb9\u0300; gbogbo nkan w\u1ecdnyi li a o si fi k\u00fan u fun nyin.";
                        if (isTwi) {
                            verseText.setText(englishText);
                            prepareAudio("Matt6_33.mp3");
                            playAudio(1);
                        } else {
                            openAssetAudio("speech_data/Matt6_33.mp3");
                            verseText.setText(twiText);
                            playAudio(1);
                        }
                    }
                    break;
                // Day 14: Matthew 7:7, ogg or mp3 file.
                case 14: //Morning
                    if (verseDuration == 0 && timeOfDay < 12) {
                        if (timeOfDay < 12) {
                            titleView.setText(resources.getString(R.string.morning_verse));
                            verseReference.setText(" Matiu 7:7 \n (Matthew 7:7)");
                            localBookName = "Matiu";
                            bookName = "Matthew";
                            displayTitle = "(English)" + localBookName;
                            chapterNumber = "7";
                            englishText = "Ask, and it shall be given you; seek, and ye shall find; knock, and it shall be opened unto you.";
                            verseNote = "";
                            twiText = "B\u00e8re, a o si fifun nyin; w\u00e1 kiri, \u1eb9nyin o si ri; k\u00e0nkun, a o si \u1e63\u00ed i sil\u1eb9 fun nyin";
                            if (isTwi) {
                                verseText.setText(englishText);
                                prepareAudio("Matt7_7.mp3");
                                playAudio(1);
                            } else {
                                prepareAudio("Matt7_7.ogg");
                                verseText.setText(twiText);
                                playAudio(1);
                            }
                        }
                    } else {
                        titleView.setText(resources.getString(R.string.vod_twi));
                        verseReference.setText(" Matiu 7:7 \n (Matthew 7:7)");
                        localBookName = "Matiu";
                        bookName = "Matthew";
                        displayTitle = "(English)" + localBookName;
                        chapterNumber = "7";
                        englishText = "Ask, and it shall be given you; seek, and ye shall find; knock, and it shall be opened unto you.";
                        verseNote = "";
                        twiText = "B\u00e8re, a o si fifun nyin; w\u00e1 kiri, \u1eb9nyin o si ri; k\u00e0nkun, a o si \u1e63\u00ed i sil\u1eb9 fun nyin";
                        if (isTwi) {
                            verseText.setText(englishText);
                            prepareAudio("Matt7_7.mp3");
                            playAudio(1);
                        } else {
                            prepareAudio("Matt7_7.ogg");
                            verseText.setText(twiText);
                            playAudio(1);
                        }
                    }
                    break;
                // Day 15: Matthew 22:37, ogg or mp3 file.
                case 15: //Morning
                    if (verseDuration == 0 && timeOfDay < 12) {
                        if (timeOfDay < 12) {
                            titleView.setText(resources.getString(R.string.morning_verse));
                            verseReference.setText(" Matiu 22:37 \n (Matthew 22:37)");
                            localBookName = "Matiu";
                            bookName = "Matthew";
                            displayTitle = "(English)" + localBookName;
                            chapterNumber = "22";
                            englishText = "Jesus said unto him, Thou shalt love the Lord thy God with all thy heart, and with all thy soul, and with all thy mind.";
                            verseNote = "";
                            twiText = "Jesu si wi fun u pe, Ki iw\u1ecd ki o fi gbogbo \u00e0iya r\u1eb9, ati gbogbo \u1ecdk\u00e0n r\u1eb9, ati gbogbo inu r\u1eb9, f\u1eb9\u0301 \u1eccl\u1ecdrun Oluwa r\u1eb9";
                            if (isTwi) {
                                verseText.setText(englishText);
                                prepareAudio("Matt22_37.mp3");
                                playAudio(1);
                            } else {
                                prepareAudio("Matt22_37.ogg");
                                verseText.setText(twiText);
                                playAudio(1);
                            }
                        }
                    } else {
                        titleView.setText(resources.getString(R.string.vod_twi));
                        verseReference.setText(" Matiu 22:37 \n (Matthew 22:37)");
                        localBookName = "Matiu";
                        bookName = "Matthew";
                        displayTitle = "(English)" + localBookName;
                        chapterNumber = "22";
                        englishText = "Jesus said unto him, Thou shalt love the Lord thy God with all thy heart, and with all thy soul, and with all thy mind.";
                        verseNote = "";
                        twiText = "Jesu si wi fun u pe, Ki iw\u1ecd ki o fi gbogbo \u00e0iya r\u1eb9, ati gbogbo \u1ecdk\u00e0n r\u1eb9, ati gbogbo inu r\u1eb9, f\u1eb9\u0301 \u1eccl\u1ecdrun Oluwa r\u1eb9";
                        if (isTwi) {
                            verseText.setText(englishText);
                            prepareAudio("Matt22_37.mp3");
                            playAudio(1);
                        } else {
                            prepareAudio("Matt22_37.ogg");
                            verseText.setText(twiText);
                            playAudio(1);
                        }
                    }
                    break;
                // Day 16: Philippians 4:6, bundled asset when isTwi is false.
                case 16: //Daily Verses (a) Morning
                    if (verseDuration == 0 && timeOfDay < 12) {
                        if (timeOfDay < 12) {
                            titleView.setText(resources.getString(R.string.morning_verse));
                            verseReference.setText(" Filipi 4:6 \n (Philippians 4:6)");
                            bookName = "Philippians";
                            localBookName = "Filipi";
                            displayTitle = "(English)" + localBookName;
                            chapterNumber = "4";
                            englishText = "Be careful for nothing; but in every thing by prayer and supplication with thanksgiving let your requests be made known unto God.";
                            verseNote = "";
                            twiText = "\u1eb8 m\u00e1\u1e63e aniy\u00e0n ohunkohun; \u1e63ugb\u1ecdn ninu ohun gbogbo, nipa adura ati \u1eb9b\u1eb9 p\u1eb9lu idup\u1eb9, \u1eb9 m\u00e3 fi \u00ecbere nyin h\u00e0n fun \u1eccl\u1ecdrun.";
                            if (isTwi) {
                                verseText.setText(englishText);
                                prepareAudio("Phil4_6.mp3");
                                playAudio(1);
                            } else {
                                openAssetAudio("speech_data/Phil4_6.mp3");
                                verseText.setText(twiText);
                                playAudio(1);
                            }
                        }
                    } else {
                        titleView.setText(resources.getString(R.string.vod_twi));
                        verseReference.setText(" Filipi 4:6 \n (Philippians 4:6)");
                        bookName = "Philippians";
                        localBookName = "Filipi";
                        displayTitle = "(English)" + localBookName;
                        chapterNumber = "4";
                        englishText = "Be careful for nothing; but in every thing by prayer and supplication with thanksgiving let your requests be made known unto God.";
                        verseNote = "";
                        twiText = "\u1eb8 m\u00e1\u1e63e aniy\u00e0n ohunkohun; \u1e63ugb\u1ecdn ninu ohun gbogbo, nipa adura ati \u1eb9b\u1eb9 p\u1eb9lu idup\u1eb9, \u1eb9 m\u00e3 fi \u00ecbere nyin h\u00e0n fun \u1eccl\u1ecdrun.";
                        if (isTwi) {
                            verseText.setText(englishText);
                            prepareAudio("Phil4_6.mp3");
                            playAudio(1);
                        } else {
                            openAssetAudio("speech_data/Phil4_6.mp3");
                            verseText.setText(twiText);
                            playAudio(1);
                        }
                    }
                    break;
                // Day 17: Philippians 4:13, ogg or mp3 file.
                case 17: //Morning
                    if (verseDuration == 0 && timeOfDay < 12) {
                        //Morning
                        if (timeOfDay < 12) {
                            titleView.setText(resources.getString(R.string.morning_verse));
                            verseReference.setText(" Filipi 4:13 \n (Philippians 4:13)");
                            bookName = "Philippians";
                            localBookName = "Filipi";
                            displayTitle = "(English)" + localBookName;
                            chapterNumber = "4";
                            englishText = "I can do all things through Christ which strengtheneth me.";
                            verseNote = "";
                            twiText = "Emi le \u1e63e ohun gbogbo ninu Kristi \u1eb9niti nfi agbara fun mi.";
                            if (isTwi) {
                                verseText.setText(englishText);
                                prepareAudio("Phil4_13.mp3");
                                playAudio(1);
                            } else {
                                prepareAudio("Phil4_13.ogg");
                                verseText.setText(twiText);
                                playAudio(1);
                            }
                        }
                    } else {
                        titleView.setText(resources.getString(R.string.vod_twi));
                        verseReference.setText(" Filipi 4:13 \n (Philippians 4:13)");
                        bookName = "Philippians";
                        localBookName = "Filipi";
                        displayTitle = "(English)" + localBookName;
                        chapterNumber = "4";
                        englishText = "I can do all things through Christ which strengtheneth me.";
                        verseNote = "";
                        twiText = "Emi le \u1e63e ohun gbogbo ninu Kristi \u1eb9niti nfi agbara fun mi.";
                        if (isTwi) {
                            verseText.setText(englishText);
                            prepareAudio("Phil4_13.mp3");
                            playAudio(1);
                        } else {
                            prepareAudio("Phil4_13.ogg");
                            verseText.setText(twiText);
                            playAudio(1);
                        }
                    }
                    break;
                // Day 18: Philippians 4:19, ogg or mp3 file.
                case 18: //Morning
                    if (verseDuration == 0 && timeOfDay < 12) {
                        if (timeOfDay < 12) {
                            titleView.setText(resources.getString(R.string.morning_verse));
                            verseReference.setText(" Filipi 4:19 \n (Philippians 4:19)");
                            bookName = "Philippians";
                            localBookName = "Filipi";
                            displayTitle = "(English)" + localBookName;
                            chapterNumber = "4";
                            englishText = "But my God shall supply all your need according to his riches in glory by Christ Jesus.";
                            verseNote = "";
                            twiText = "\u1e62ugb\u1ecdn \u1eccl\u1ecdrun mi yio p\u00e8se ni kik\u00fan fun gbogbo aini nyin, g\u1eb9g\u1eb9 bi \u1ecdr\u1ecd\u0300 r\u1eb9\u0300 ninu ogo ninu Kristi Jesu.";
                            if (isTwi) {
                                verseText.setText(englishText);
                                prepareAudio("Phil4_19.mp3");
                                playAudio(1);
                            } else {
                                prepareAudio("Phil4_19.ogg");
                                verseText.setText(twiText);
                                playAudio(1);
                            }
                        }
                    } else {
                        titleView.setText(resources.getString(R.string.vod_twi));
                        verseReference.setText(" Filipi 4:19 \n (Philippians 4:19)");
                        bookName = "Philippians";
                        localBookName = "Filipi";
                        displayTitle = "(English)" + localBookName;
                        chapterNumber = "4";
                        englishText = "But my God shall supply all your need according to his riches in glory by Christ Jesus.";
                        verseNote = "";
                        twiText = "\u1e62ugb\u1ecdn \u1eccl\u1ecdrun mi yio p\u00e8se ni kik\u00fan fun gbogbo aini nyin, g\u1eb9g\u1eb9 bi \u1ecdr\u1ecd\u0300 r\u1eb9\u0300 ninu ogo ninu Kristi Jesu.";
                        if (isTwi) {
                            verseText.setText(englishText);
                            prepareAudio("Phil4_19.mp3");
                            playAudio(1);
                        } else {
                            prepareAudio("Phil4_19.ogg");
                            verseText.setText(twiText);
                            playAudio(1);
                        }
                    }
                    break;
                // Day 19: Romans 6:23, whose clips are named "Rom6_23" while days 20, 21, 30 and
                // 31 use the "Romans" prefix; the download lists use the same names.
                case 19: //Morning
                    if (verseDuration == 0 && timeOfDay < 12) {
                        if (timeOfDay < 12) {
                            titleView.setText(resources.getString(R.string.morning_verse));
                            verseReference.setText(" Romu 6:23 \n (Romans 6:23)");
                            localBookName = "Romu";
                            bookName = "Romans";
                            displayTitle = "(English)" + localBookName;
                            chapterNumber = "6";
                            englishText = "For the wages of sin is death; but the gift of God is eternal life through Jesus Christ our Lord.";
                            verseNote = "";
                            twiText = "Nitori ik\u00fa li \u00e8re \u1eb9\u0300\u1e63\u1eb9; \u1e63ugb\u1ecdn \u1eb9\u0300bun \u1ecdf\u1eb9 \u1eccl\u1ecdrun ni \u00ecye ti k\u00f2 nip\u1eb9kun, ninu Kristi Jesu Oluwa wa.";
                            if (isTwi) {
                                verseText.setText(englishText);
                                prepareAudio("Rom6_23.mp3");
                                playAudio(1);
                            } else {
                                prepareAudio("Rom6_23.ogg");
                                verseText.setText(twiText);
                                playAudio(1);
                            }
                        }
                    } else {
                        titleView.setText(resources.getString(R.string.vod_twi));
                        verseReference.setText(" Romu 6:23 \n (Romans 6:23)");
                        localBookName = "Romu";
                        bookName = "Romans";
                        displayTitle = "(English)" + localBookName;
                        chapterNumber = "6";
                        englishText = "For the wages of sin is death; but the gift of God is eternal life through Jesus Christ our Lord.";
                        verseNote = "";
                        twiText = "Nitori ik\u00fa li \u00e8re \u1eb9\u0300\u1e63\u1eb9; \u1e63ugb\u1ecdn \u1eb9\u0300bun \u1ecdf\u1eb9 \u1eccl\u1ecdrun ni \u00ecye ti k\u00f2 nip\u1eb9kun, ninu Kristi Jesu Oluwa wa.";
                        if (isTwi) {
                            verseText.setText(englishText);
                            prepareAudio("Rom6_23.mp3");
                            playAudio(1);
                        } else {
                            prepareAudio("Rom6_23.ogg");
                            verseText.setText(twiText);
                            playAudio(1);
                        }
                    }
                    break;
                // Day 20: Romans 8:28, clip files "Romans8_28".
                case 20: //Morning
                    if (verseDuration == 0 && timeOfDay < 12) {
                        if (timeOfDay < 12) {
                            titleView.setText(resources.getString(R.string.morning_verse));
                            verseReference.setText(" Romu 8:28 \n (Romans 8:28)");
                            localBookName = "Romu";
                            bookName = "Romans";
                            displayTitle = "(English)" + localBookName;
                            chapterNumber = "8";
                            englishText = "And we know that all things work together for good to them that love God, to them who are the called according to his purpose.";
                            verseNote = "";
                            twiText = "Awa si m\u1ecd\u0300 pe ohun gbogbo li o n\u1e63i\u1e63\u1eb9 p\u1ecd\u0300 si rere fun aw\u1ecdn ti o f\u1eb9 \u1eccl\u1ecdrun, ani fun aw\u1ecdn \u1eb9niti a p\u00e8 g\u1eb9g\u1eb9 bi ipinnu r\u1eb9\u0300.";
                            if (isTwi) {
                                verseText.setText(englishText);
                                prepareAudio("Romans8_28.mp3");
                                playAudio(1);
                            } else {
                                prepareAudio("Romans8_28.ogg");
                                verseText.setText(twiText);
                                playAudio(1);
                            }
                        }
                    } else {
                        titleView.setText(resources.getString(R.string.vod_twi));
                        verseReference.setText(" Romu 8:28 \n (Romans 8:28)");
                        localBookName = "Romu";
                        bookName = "Romans";
                        displayTitle = "(English)" + localBookName;
                        chapterNumber = "8";
                        englishText = "And we know that all things work together for good to them that love God, to them who are the called according to his purpose.";
                        verseNote = "";
                        twiText = "Awa si m\u1ecd\u0300 pe ohun gbogbo li o n\u1e63i\u1e63\u1eb9 p\u1ecd\u0300 si rere fun aw\u1ecdn ti o f\u1eb9 \u1eccl\u1ecdrun, ani fun aw\u1ecdn \u1eb9niti a p\u00e8 g\u1eb9g\u1eb9 bi ipinnu r\u1eb9\u0300.";
                        if (isTwi) {
                            verseText.setText(englishText);
                            prepareAudio("Romans8_28.mp3");
                            playAudio(1);
                        } else {
                            prepareAudio("Romans8_28.ogg");
                            verseText.setText(twiText);
                            playAudio(1);
                        }
                    }
                    break;
                // Day 21: Romans 12:2, clip files "Romans12_2".
                case 21: //Morning
                    if (verseDuration == 0 && timeOfDay < 12) {
                        //Morning
                        if (timeOfDay < 12) {
                            titleView.setText(resources.getString(R.string.morning_verse));
                            verseReference.setText(" Romu 12:2 \n (Romans 12:2)");
                            localBookName = "Romu";
                            bookName = "Romans";
                            displayTitle = "(English)" + localBookName;
                            chapterNumber = "12";
                            englishText = "And be not conformed to this world: but be ye transformed by the renewing of your mind, that ye may prove what is that good, and acceptable, and perfect, will of God.";
                            verseNote = "";
                            twiText = "Ki \u1eb9 m\u00e1 si da ara nyin p\u1ecd\u0300 m\u1ecd\u0301 aiye yi: \u1e63ugb\u1ecdn ki \u1eb9 parada lati di titun ni iro-inu nyin, ki \u1eb9nyin ki o le ri idi if\u1eb9 \u1eccl\u1ecdrun, ti o dara, ti o si \u1e63e it\u1eb9w\u1ecdgb\u00e0, ti o si p\u00e9.";
                            if (isTwi) {
                                verseText.setText(englishText);
                                prepareAudio("Romans12_2.mp3");
                                playAudio(1);
                            } else {
                                prepareAudio("Romans12_2.ogg");
                                verseText.setText(twiText);
                                playAudio(1);
                            }
                        }
                    } else {
                        titleView.setText(resources.getString(R.string.vod_twi));
                        verseReference.setText(" Romu 12:2 \n (Romans 12:2)");
                        localBookName = "Romu";
                        bookName = "Romans";
                        displayTitle = "(English)" + localBookName;
                        chapterNumber = "12";
                        englishText = "And be not conformed to this world: but be ye transformed by the renewing of your mind, that ye may prove what is that good, and acceptable, and perfect, will of God.";
                        verseNote = "";
                        twiText = "Ki \u1eb9 m\u00e1 si da ara nyin p\u1ecd\u0300 m\u1ecd\u0301 aiye yi: \u1e63ugb\u1ecdn ki \u1eb9 parada lati di titun ni iro-inu nyin, ki \u1eb9nyin ki o le ri idi if\u1eb9 \u1eccl\u1ecdrun, ti o dara, ti o si \u1e63e it\u1eb9w\u1ecdgb\u00e0, ti o si p\u00e9.";
                        if (isTwi) {
                            verseText.setText(englishText);
                            prepareAudio("Romans12_2.mp3");
                            playAudio(1);
                        } else {
                            prepareAudio("Romans12_2.ogg");
                            verseText.setText(twiText);
                            playAudio(1);
                        }
                    }
                    break;
                // Day 22: 2 Corinthians 5:17, ogg or mp3 file.
                case 22: //Morning
                    if (verseDuration == 0 && timeOfDay < 12) {
                        if (timeOfDay < 12) {
                            titleView.setText(resources.getString(R.string.morning_verse));
                            verseReference.setText(" K\u1ecdrinti Keji 5:17 \n (2 Corinthians 5:17)");
                            bookName = "2 Corinthians";
                            localBookName = "K\u1ecdrinti Keji";
                            displayTitle = "(English)" + localBookName;
                            chapterNumber = "5";
                            englishText = "Therefore if any man be in Christ, he is a new creature: old things are passed away; behold, all things are become new.";
                            verseNote = "";
                            twiText = "Nitorina bi \u1eb9nik\u1eb9ni ba w\u00e0 ninu Kristi, o di \u1eb9da titun: ohun atij\u1ecd ti k\u1ecdja l\u1ecd; kiyesi i, nw\u1ecdn si di titun.";
                            if (isTwi) {
                                verseText.setText(englishText);
                                prepareAudio("2Cor5_17.mp3");
                                playAudio(1);
                            } else {
                                prepareAudio("2Cor5_17.ogg");
                                verseText.setText(twiText);
                                playAudio(1);
                            }
                        }
                    } else {
                        titleView.setText(resources.getString(R.string.vod_twi));
                        verseReference.setText(" K\u1ecdrinti Keji 5:17 \n (2 Corinthians 5:17)");
                        bookName = "2 Corinthians";
                        localBookName = "K\u1ecdrinti Keji";
                        displayTitle = "(English)" + localBookName;
                        chapterNumber = "5";
                        englishText = "Therefore if any man be in Christ, he is a new creature: old things are passed away; behold, all things are become new.";
                        verseNote = "";
                        twiText = "Nitorina bi \u1eb9nik\u1eb9ni ba w\u00e0 ninu Kristi, o di \u1eb9da titun: ohun atij\u1ecd ti k\u1ecdja l\u1ecd; kiyesi i, nw\u1ecdn si di titun.";
                        if (isTwi) {
                            verseText.setText(englishText);
                            prepareAudio("2Cor5_17.mp3");
                            playAudio(1);
                        } else {
                            prepareAudio("2Cor5_17.ogg");
                            verseText.setText(twiText);
                            playAudio(1);
                        }
                    }
                    break;
                // Day 23: 1 John 1:9, bundled asset when isTwi is false.
                case 23:
                    if (verseDuration == 0 && timeOfDay < 12) {
                        if (timeOfDay < 12) {
                            titleView.setText(resources.getString(R.string.morning_verse));
                            verseReference.setText(" Johanu Kinni 1:9 \n (1 John 1:9)");
                            bookName = "1 John";
                            localBookName = "Johanu Kinni";
                            displayTitle = "(English)" + localBookName;
                            chapterNumber = "1";
                            englishText = "If we confess our sins, he is faithful and just to forgive us our sins, and to cleanse us from all unrighteousness.";
                            verseNote = "";
                            twiText = "Bi awa ba j\u1eb9w\u1ecd \u1eb9\u0300\u1e63\u1eb9 wa, ol\u00f5t\u1ecd ati olododo li on lati dari \u1eb9\u1e63\u1eb9 wa j\u00ec wa, ati lati w\u1eb9\u0300 wa n\u00f9 kuro ninu ai\u1e63ododo gbogbo.";
                            if (isTwi) {
                                verseText.setText(englishText);
                                prepareAudio("1John1_9.mp3");
                                playAudio(1);
                            } else {
                                openAssetAudio("speech_data/1John1_9.mp3");
                                verseText.setText(twiText);
                                playAudio(1);
                            }
                        }
                    } else {
                        titleView.setText(resources.getString(R.string.vod_twi));
                        verseReference.setText(" Johanu Kinni 1:9 \n (1 John 1:9)");
                        bookName = "1 John";
                        localBookName = "Johanu Kinni";
                        displayTitle = "(English)" + localBookName;
                        chapterNumber = "1";
                        englishText = "If we confess our sins, he is faithful and just to forgive us our sins, and to cleanse us from all unrighteousness.";
                        verseNote = "";
                        twiText = "Bi awa ba j\u1eb9w\u1ecd \u1eb9\u0300\u1e63\u1eb9 wa, ol\u00f5t\u1ecd ati olododo li on lati dari \u1eb9\u1e63\u1eb9 wa j\u00ec wa, ati lati w\u1eb9\u0300 wa n\u00f9 kuro ninu ai\u1e63ododo gbogbo.";
                        if (isTwi) {
                            verseText.setText(englishText);
                            prepareAudio("1John1_9.mp3");
                            playAudio(1);
                        } else {
                            openAssetAudio("speech_data/1John1_9.mp3");
                            verseText.setText(twiText);
                            playAudio(1);
                        }
                    }
                    break;
                // Day 24: Ephesians 2:8-9. The clip name writes the verse range as "8to9", and
                // chapterNumber is "2".
                case 24:
                    if (verseDuration == 0 && timeOfDay < 12) {
                        if (timeOfDay < 12) {
                            titleView.setText(resources.getString(R.string.morning_verse));
                            verseReference.setText(" Efesu 2:8-9 \n (Ephesians 2:8-9)");
                            localBookName = "Efesu";
                            bookName = "Ephesians";
                            displayTitle = "(English)" + localBookName;
                            chapterNumber = "2";
                            englishText = "For by grace are ye saved through faith; and that not of yourselves: it is the gift of God: Not of works, lest any man should boast.";
                            verseNote = "";
                            twiText = "Nitori ore-\u1ecdf\u1eb9 li a ti fi gb\u00e0 nyin l\u00e0 nipa igbagb\u1ecd\u0301; ati eyini k\u00ec i\u1e63e ti \u1eb9nyin tikaranyin: \u1eb9\u0300bun \u1eccl\u1ecdrun ni: K\u00ec i\u1e63e nipa i\u1e63\u1eb9, ki \u1eb9nik\u1eb9ni m\u00e1 b\u00e3 \u1e63ogo.";
                            if (isTwi) {
                                verseText.setText(englishText);
                                prepareAudio("Eph2_8to9.mp3");
                                playAudio(1);
                            } else {
                                prepareAudio("Eph2_8to9.ogg");
                                verseText.setText(twiText);
                                playAudio(1);
                            }
                        }
                    } else {
                        titleView.setText(resources.getString(R.string.vod_twi));
                        verseReference.setText(" Efesu 2:8-9 \n (Ephesians 2:8-9)");
                        localBookName = "Efesu";
                        bookName = "Ephesians";
                        displayTitle = "(English)" + localBookName;
                        chapterNumber = "2";
                        englishText = "For by grace are ye saved through faith; and that not of yourselves: it is the gift of God: Not of works, lest any man should boast.";
                        verseNote = "";
                        twiText = "Nitori ore-\u1ecdf\u1eb9 li a ti fi gb\u00e0 nyin l\u00e0 nipa igbagb\u1ecd\u0301; ati eyini k\u00ec i\u1e63e ti \u1eb9nyin tikaranyin: \u1eb9\u0300bun \u1eccl\u1ecdrun ni: K\u00ec i\u1e63e nipa i\u1e63\u1eb9, ki \u1eb9nik\u1eb9ni m\u00e1 b\u00e3 \u1e63ogo.";
                        if (isTwi) {
                            verseText.setText(englishText);
                            prepareAudio("Eph2_8to9.mp3");
                            playAudio(1);
                        } else {
                            prepareAudio("Eph2_8to9.ogg");
                            verseText.setText(twiText);
                            playAudio(1);
                        }
                    }
                    break;
                // Day 25: Hebrews 11:6; its reference string has a space after the opening
                // bracket, and addVerseToChat keeps that space in the chat label.
                case 25:
                    if (verseDuration == 0 && timeOfDay < 12) {
                        //Morning
                        if (timeOfDay < 12) {
                            titleView.setText(resources.getString(R.string.morning_verse));
                            verseReference.setText(" Heberu 11:6 \n ( Hebrews 11:6)");
                            localBookName = "Heberu";
                            bookName = "Hebrews";
                            displayTitle = "(English)" + localBookName;
                            chapterNumber = "11";
                            englishText = "But without faith it is impossible to please him: for he that cometh to God must believe that he is, and that he is a rewarder of them that diligently seek him.";
                            verseNote = "";
                            twiText = "\u1e62ugb\u1ecdn li aisi igbagb\u1ecd\u0301 ko \u1e63e i\u1e63e lati w\u00f9 u; nitori \u1eb9niti o ba nt\u1ecd\u0300 \u1eccl\u1ecdrun w\u00e1 k\u00f2 le \u1e63ai gbagb\u1ecd\u0301 pe o mb\u1eb9, ati pe on ni olus\u1eb9san fun aw\u1ecdn ti o fi ara bal\u1eb9 w\u00e1 a.";
                            if (isTwi) {
                                verseText.setText(englishText);
                                prepareAudio("Heb11_6.mp3");
                                playAudio(1);
                            } else {
                                prepareAudio("Heb11_6.ogg");
                                verseText.setText(twiText);
                                playAudio(1);
                            }
                        }
                    } else {
                        titleView.setText(resources.getString(R.string.vod_twi));
                        verseReference.setText(" Heberu 11:6 \n ( Hebrews 11:6)");
                        localBookName = "Heberu";
                        bookName = "Hebrews";
                        displayTitle = "(English)" + localBookName;
                        chapterNumber = "11";
                        englishText = "But without faith it is impossible to please him: for he that cometh to God must believe that he is, and that he is a rewarder of them that diligently seek him.";
                        verseNote = "";
                        twiText = "\u1e62ugb\u1ecdn li aisi igbagb\u1ecd\u0301 ko \u1e63e i\u1e63e lati w\u00f9 u; nitori \u1eb9niti o ba nt\u1ecd\u0300 \u1eccl\u1ecdrun w\u00e1 k\u00f2 le \u1e63ai gbagb\u1ecd\u0301 pe o mb\u1eb9, ati pe on ni olus\u1eb9san fun aw\u1ecdn ti o fi ara bal\u1eb9 w\u00e1 a.";
                        if (isTwi) {
                            verseText.setText(englishText);
                            prepareAudio("Heb11_6.mp3");
                            playAudio(1);
                        } else {
                            prepareAudio("Heb11_6.ogg");
                            verseText.setText(twiText);
                            playAudio(1);
                        }
                    }
                    break;
                // Day 26: James 5:12, ogg or mp3 file.
                case 26:
                    if (verseDuration == 0 && timeOfDay < 12) {
                        //Morning
                        if (timeOfDay < 12) {
                            titleView.setText(resources.getString(R.string.morning_verse));
                            verseReference.setText(" Jak\u1ecdbu 5:12 \n (James 5:12)");
                            localBookName = "Jak\u1ecdbu";
                            bookName = "James";
                            displayTitle = "(English)" + localBookName;
                            chapterNumber = "5";
                            englishText = "But above all things, my brethren, swear not, neither by heaven, neither by the earth, neither by any other oath: but let your yea be yea; and your nay, nay; lest ye fall into condemnation.";
                            verseNote = "";
                            twiText = "\u1e62ugb\u1ecdn j\u00f9 ohun gbogbo l\u1ecd, ar\u00e1 mi, \u1eb9 m\u00e1\u1e63e b\u00fara, iba \u1e63e ifi \u1ecdrun b\u00fara, tabi il\u1eb9, tabi ibura-kibura miran: \u1e63ugb\u1ecdn j\u1eb9 ki b\u1eb9\u0303ni nyin j\u1eb9 b\u1eb9\u0303ni; ati b\u1eb9\u0303k\u1ecd nyin j\u1eb9 b\u1eb9\u0303k\u1ecd; ki \u1eb9 m\u00e1 b\u00e3 b\u1ecd\u0301 sinu \u1eb9bi.";
                            if (isTwi) {
                                verseText.setText(englishText);
                                prepareAudio("James5_12.mp3");
                                playAudio(1);
                            } else {
                                prepareAudio("James5_12.ogg");
                                verseText.setText(twiText);
                                playAudio(1);
                            }
                        }
                    } else {
                        titleView.setText(resources.getString(R.string.vod_twi));
                        verseReference.setText(" Jak\u1ecdbu 5:12 \n (James 5:12)");
                        localBookName = "Jak\u1ecdbu";
                        bookName = "James";
                        displayTitle = "(English)" + localBookName;
                        chapterNumber = "5";
                        englishText = "But above all things, my brethren, swear not, neither by heaven, neither by the earth, neither by any other oath: but let your yea be yea; and your nay, nay; lest ye fall into condemnation.";
                        verseNote = "";
                        twiText = "\u1e62ugb\u1ecdn j\u00f9 ohun gbogbo l\u1ecd, ar\u00e1 mi, \u1eb9 m\u00e1\u1e63e b\u00fara, iba \u1e63e ifi \u1ecdrun b\u00fara, tabi il\u1eb9, tabi ibura-kibura miran: \u1e63ugb\u1ecdn j\u1eb9 ki b\u1eb9\u0303ni nyin j\u1eb9 b\u1eb9\u0303ni; ati b\u1eb9\u0303k\u1ecd nyin j\u1eb9 b\u1eb9\u0303k\u1ecd; ki \u1eb9 m\u00e1 b\u00e3 b\u1ecd\u0301 sinu \u1eb9bi.";
                        if (isTwi) {
                            verseText.setText(englishText);
                            prepareAudio("James5_12.mp3");
                            playAudio(1);
                        } else {
                            prepareAudio("James5_12.ogg");
                            verseText.setText(twiText);
                            playAudio(1);
                        }
                    }
                    break;
                // Day 27: James 5:16, ogg or mp3 file.
                case 27:
                    if (verseDuration == 0 && timeOfDay < 12) {
                        //Morning
                        if (timeOfDay < 12) {
                            titleView.setText(resources.getString(R.string.morning_verse));
                            verseReference.setText(" Jak\u1ecdbu 5:16 \n (James 5:16)");
                            localBookName = "Jak\u1ecdbu";
                            bookName = "James";
                            displayTitle = "(English)" + localBookName;
                            chapterNumber = "5";
                            englishText = "Confess your faults one to another, and pray one for another, that ye may be healed. The effectual fervent prayer of a righteous man availeth much.";
                            verseNote = "";
                            twiText = "\u1eb8 j\u1eb9w\u1ecd \u1eb9\u0300\u1e63\u1eb9 nyin fun ara nyin, ki \u1eb9 si m\u00e3 gbadura fun ara nyin, ki a le mu nyin larada. I\u1e63\u1eb9 ti adura olododo n\u1e63e li agbara pup\u1ecd.";
                            if (isTwi) {
                                verseText.setText(englishText);
                                prepareAudio("James5_16.mp3");
                                playAudio(1);
                            } else {
                                prepareAudio("James5_16.ogg");
                                verseText.setText(twiText);
                                playAudio(1);
                            }
                        }
                    } else {
                        titleView.setText(resources.getString(R.string.vod_twi));
                        verseReference.setText(" Jak\u1ecdbu 5:16 \n (James 5:16)");
                        localBookName = "Jak\u1ecdbu";
                        bookName = "James";
                        displayTitle = "(English)" + localBookName;
                        chapterNumber = "5";
                        englishText = "Confess your faults one to another, and pray one for another, that ye may be healed. The effectual fervent prayer of a righteous man availeth much.";
                        verseNote = "";
                        twiText = "\u1eb8 j\u1eb9w\u1ecd \u1eb9\u0300\u1e63\u1eb9 nyin fun ara nyin, ki \u1eb9 si m\u00e3 gbadura fun ara nyin, ki a le mu nyin larada. I\u1e63\u1eb9 ti adura olododo n\u1e63e li agbara pup\u1ecd.";
                        if (isTwi) {
                            verseText.setText(englishText);
                            prepareAudio("James5_16.mp3");
                            playAudio(1);
                        } else {
                            prepareAudio("James5_16.ogg");
                            verseText.setText(twiText);
                            playAudio(1);
                        }
                    }
                    break;
                // Day 28: John 13:34-35, clip files "John13_34to35".
                case 28:
                    if (verseDuration == 0 && timeOfDay < 12) {
                        //Morning
                        if (timeOfDay < 12) {
                            titleView.setText(resources.getString(R.string.morning_verse));
                            verseReference.setText(" Johanu 13:34-35 \n (John 13:34-35)");
                            bookName = "John";
                            localBookName = "Johanu";
                            displayTitle = "(English)" + localBookName;
                            chapterNumber = "13";
                            englishText = "A new commandment I give unto you, That ye love one another; as I have loved you, that ye also love one another. By this shall all men know that ye are my disciples, if ye have love one to another.";
                            verseNote = "";
                            twiText = "Ofin titun kan ni mo fifun nyin, Ki \u1eb9nyin ki o f\u1eb9 \u1ecdm\u1ecdnikeji nyin; g\u1eb9g\u1eb9 bi emi ti f\u1eb9ran nyin, ki \u1eb9nyin ki o si le f\u1eb9ran \u1ecdm\u1ecdnikeji nyin. Nipa eyi ni gbogbo enia yio fi m\u1ecd\u0300 pe, \u1ecdm\u1ecd-\u1eb9hin mi li \u1eb9nyin i\u1e63e, nigbati \u1eb9nyin ba ni if\u1eb9 si \u1ecdm\u1ecdnikeji nyin.";
                            if (isTwi) {
                                verseText.setText(englishText);
                                prepareAudio("John13_34to35.mp3");
                                playAudio(1);
                            } else {
                                prepareAudio("John13_34to35.ogg");
                                verseText.setText(twiText);
                                playAudio(1);
                            }
                        }
                    } else {
                        titleView.setText(resources.getString(R.string.vod_twi));
                        verseReference.setText(" Johanu 13:34-35 \n (John 13:34-35)");
                        bookName = "John";
                        localBookName = "Johanu";
                        displayTitle = "(English)" + localBookName;
                        chapterNumber = "13";
                        englishText = "A new commandment I give unto you, That ye love one another; as I have loved you, that ye also love one another. By this shall all men know that ye are my disciples, if ye have love one to another.";
                        verseNote = "";
                        twiText = "Ofin titun kan ni mo fifun nyin, Ki \u1eb9nyin ki o f\u1eb9 \u1ecdm\u1ecdnikeji nyin; g\u1eb9g\u1eb9 bi emi ti f\u1eb9ran nyin, ki \u1eb9nyin ki o si le f\u1eb9ran \u1ecdm\u1ecdnikeji nyin. Nipa eyi ni gbogbo enia yio fi m\u1ecd\u0300 pe, \u1ecdm\u1ecd-\u1eb9hin mi li \u1eb9nyin i\u1e63e, nigbati \u1eb9nyin ba ni if\u1eb9 si \u1ecdm\u1ecdnikeji nyin.";
                        if (isTwi) {
                            verseText.setText(englishText);
                            prepareAudio("John13_34to35.mp3");
                            playAudio(1);
                        } else {
                            prepareAudio("John13_34to35.ogg");
                            verseText.setText(twiText);
                            playAudio(1);
                        }
                    }
                    break;
                // Day 29: John 14:12. The twiText ends with a newline, which also ends up in the
                // shown text and so in the chat message.
                case 29:
                    if (verseDuration == 0 && timeOfDay < 12) {
                        if (timeOfDay < 12) {
                            titleView.setText(resources.getString(R.string.morning_verse));
                            verseReference.setText(" Johanu 14:12 \n (John 14:12)");
                            bookName = "John";
                            localBookName = "Johanu";
                            displayTitle = "(English)" + localBookName;
                            chapterNumber = "14";
                            englishText = "Verily, verily, I say unto you, He that believeth on me, the works that I do shall he do also; and greater works than these shall he do; because I go unto my Father.";
                            verseNote = "";
                            twiText = "L\u00f5t\u1ecd, l\u00f5t\u1ecd ni mo wi fun nyin, \u1eb8niti o ba gb\u00e0 mi gb\u1ecd\u0301, i\u1e63\u1eb9 ti emi n\u1e63e li on na yio \u1e63e p\u1eb9lu; i\u1e63\u1eb9 ti o tobi j\u00f9 w\u1ecdnyi l\u1ecd ni yio si \u1e63e; nitoriti emi nl\u1ecd s\u1ecdd\u1ecd Baba.\n";
                            if (isTwi) {
                                verseText.setText(englishText);
                                prepareAudio("John14_12.mp3");
                                playAudio(1);
                            } else {
                                prepareAudio("John14_12.ogg");
                                verseText.setText(twiText);
                                playAudio(1);
                            }
                        }
                    } else {
                        titleView.setText(resources.getString(R.string.vod_twi));
                        verseReference.setText(" Johanu 14:12 \n (John 14:12)");
                        bookName = "John";
                        localBookName = "Johanu";
                        displayTitle = "(English)" + localBookName;
                        chapterNumber = "14";
                        englishText = "Verily, verily, I say unto you, He that believeth on me, the works that I do shall he do also; and greater works than these shall he do; because I go unto my Father.";
                        verseNote = "";
                        twiText = "L\u00f5t\u1ecd, l\u00f5t\u1ecd ni mo wi fun nyin, \u1eb8niti o ba gb\u00e0 mi gb\u1ecd\u0301, i\u1e63\u1eb9 ti emi n\u1e63e li on na yio \u1e63e p\u1eb9lu; i\u1e63\u1eb9 ti o tobi j\u00f9 w\u1ecdnyi l\u1ecd ni yio si \u1e63e; nitoriti emi nl\u1ecd s\u1ecdd\u1ecd Baba.\n";
                        if (isTwi) {
                            verseText.setText(englishText);
                            prepareAudio("John14_12.mp3");
                            playAudio(1);
                        } else {
                            prepareAudio("John14_12.ogg");
                            verseText.setText(twiText);
                            playAudio(1);
                        }
                    }
                    break;
                // Day 30: Romans 8:38-39, clip files "Romans8_38to39"; the twiText has a newline
                // between the two verses.
                case 30: //Daily Verses (a) Morning
                    if (verseDuration == 0 && timeOfDay < 12) {
                        if (timeOfDay < 12) {
                            titleView.setText(resources.getString(R.string.morning_verse));
                            verseReference.setText(" Romu 8:38-39 \n (Romans 8:38-39)");
                            localBookName = "Romu";
                            bookName = "Romans";
                            displayTitle = "(English)" + localBookName;
                            chapterNumber = "8";
                            englishText = "For I am persuaded, that neither death, nor life, nor angels, nor principalities, nor powers, nor things present, nor things to come, Nor height, nor depth, nor any other creature, shall be able to separate us from the love of God, which is in Christ Jesus our Lord.";
                            verseNote = "";
                            twiText = "Nitori o da mi loju pe, k\u00ec i\u1e63e ik\u00fa, tabi \u00ecye, tabi aw\u1ecdn ang\u1eb9li, tabi aw\u1ecdn ijoye, tabi aw\u1ecdn alagbara, tabi ohun \u00ecgba isisiyi, tabi ohun \u00ecgba ti mb\u1ecd\u0300,\nTabi \u00f2ke, tabi \u1ecdgbun, tabi \u1eb9da miran kan ni yio le y\u00e0 wa kuro ninu if\u1eb9 \u1eccl\u1ecdrun, ti o w\u00e0 ninu Kristi Jesu Oluwa wa.";
                            if (isTwi) {
                                verseText.setText(englishText);
                                prepareAudio("Romans8_38to39.mp3");
                                playAudio(1);
                            } else {
                                prepareAudio("Romans8_38to39.ogg");
                                verseText.setText(twiText);
                                playAudio(1);
                            }
                        }
                    } else {
                        titleView.setText(resources.getString(R.string.vod_twi));
                        verseReference.setText(" Romu 8:38-39 \n (Romans 8:38-39)");
                        localBookName = "Romu";
                        bookName = "Romans";
                        displayTitle = "(English)" + localBookName;
                        chapterNumber = "8";
                        englishText = "For I am persuaded, that neither death, nor life, nor angels, nor principalities, nor powers, nor things present, nor things to come, Nor height, nor depth, nor any other creature, shall be able to separate us from the love of God, which is in Christ Jesus our Lord.";
                        verseNote = "";
                        twiText = "Nitori o da mi loju pe, k\u00ec i\u1e63e ik\u00fa, tabi \u00ecye, tabi aw\u1ecdn ang\u1eb9li, tabi aw\u1ecdn ijoye, tabi aw\u1ecdn alagbara, tabi ohun \u00ecgba isisiyi, tabi ohun \u00ecgba ti mb\u1ecd\u0300,\nTabi \u00f2ke, tabi \u1ecdgbun, tabi \u1eb9da miran kan ni yio le y\u00e0 wa kuro ninu if\u1eb9 \u1eccl\u1ecdrun, ti o w\u00e0 ninu Kristi Jesu Oluwa wa.";
                        if (isTwi) {
                            verseText.setText(englishText);
                            prepareAudio("Romans8_38to39.mp3");
                            playAudio(1);
                        } else {
                            prepareAudio("Romans8_38to39.ogg");
                            verseText.setText(twiText);
                            playAudio(1);
                        }
                    }
                    break;
                // Day 31: Romans 12:1. In shorter months the day of the month never reaches the
                // last cases.
                case 31: //Morning
                    if (verseDuration == 0 && timeOfDay < 12) {
                        //Morning
                        if (timeOfDay < 12) {
                            titleView.setText(resources.getString(R.string.morning_verse));
                            verseReference.setText(" Romu 12:1 \n (Romans 12:1)");
                            localBookName = "Romu";
                            bookName = "Romans";
                            displayTitle = "(English)" + localBookName;
                            chapterNumber = "12";
                            englishText = "I beseech you therefore, brethren, by the mercies of God, that ye present your bodies a living sacrifice, holy, acceptable unto God, which is your reasonable service.";
                            verseNote = "";
                            twiText = "NITORINA mo fi iy\u1ecd\u0301nu \u1eccl\u1ecdrun b\u1eb9\u0300 nyin, ar\u00e1, ki \u1eb9nyin ki o fi ara nyin fun \u1eccl\u1ecdrun li \u1eb9b\u1ecd \u00e3ye, mim\u1ecd\u0301, it\u1eb9w\u1ecdgb\u00e0, eyi ni i\u1e63\u1eb9-is\u00ecn nyin ti o t\u1ecd\u0300na.";
                            if (isTwi) {
                                verseText.setText(englishText);
                                prepareAudio("Romans12_1.mp3");
                                playAudio(1);
                            } else {
                                prepareAudio("Romans12_1.ogg");
                                verseText.setText(twiText);
                                playAudio(1);
                            }
                        }
                    } else {
                        titleView.setText(resources.getString(R.string.vod_twi));
                        verseReference.setText(" Romu 12:1 \n (Romans 12:1)");
                        localBookName = "Romu";
                        bookName = "Romans";
                        displayTitle = "(English)" + localBookName;
                        chapterNumber = "12";
                        englishText = "I beseech you therefore, brethren, by the mercies of God, that ye present your bodies a living sacrifice, holy, acceptable unto God, which is your reasonable service.";
                        verseNote = "";
                        twiText = "NITORINA mo fi iy\u1ecd\u0301nu \u1eccl\u1ecdrun b\u1eb9\u0300 nyin, ar\u00e1, ki \u1eb9nyin ki o fi ara nyin fun \u1eccl\u1ecdrun li \u1eb9b\u1ecd \u00e3ye, mim\u1ecd\u0301, it\u1eb9w\u1ecdgb\u00e0, eyi ni i\u1e63\u1eb9-is\u00ecn nyin ti o t\u1ecd\u0300na.";
                        if (isTwi) {
                            verseText.setText(englishText);
                            prepareAudio("Romans12_1.mp3");
                            playAudio(1);
                        } else {
                            prepareAudio("Romans12_1.ogg");
                            verseText.setText(twiText);
                            playAudio(1);
                        }
                    }
                    break;
            }
        }
    }

    private void prepareAudio(String audioFileName) {
        // With isTwi false and "Heb4_12.ogg" this gives dailyVersePath + "/Heb4_12.ogg". The
        // folder path already ends in "/", and File collapses the doubled separator.
        if (isTwi) {
            audioFile = new File(engDailyVersePath + "/" + audioFileName);
        } else {
            audioFile = new File(dailyVersePath + "/" + audioFileName);
        }
        // Remembered so a tap on the unavailable notice, or a granted permission, installs this
        // same clip.
        currentAudioFile = audioFileName;
        // Set before the file is checked, so the chat card records where the clip is expected even
        // if it has not been downloaded yet.
        chatAudioPath = audioFile.getPath();
        // On the isTwi path an asset opened earlier is dropped, so playAudio falls through to the
        // file descriptor.
        if (isTwi) {
            assetFd = null;
        }
        //Try and play the downloaded version now if found
        if (audioFile != null && audioFile.exists()) {
            if (audioFile.exists()) {
                try {
                    // The FileInputStream that owns the descriptor is kept in audioStream and
                    // closed when another file replaces it.
                    openAudioFile(audioFile);
                } catch (Exception ex) {
                }
            }
        } else {
            // A missing file closes the previous stream, so playAudio cannot play the last clip in
            // place of this one.
            closeAudioFile();
            //Try and download it online
            if (isOnline()) {
                if (Build.VERSION.SDK_INT >= 23) {
                    int perm1 = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
                    if (perm1 == PackageManager.PERMISSION_GRANTED) {
                        downloadSpeechFile(audioFileName);
                    }
                } else {
                    downloadSpeechFile(audioFileName);
                }
            }
            // The notice appears even when a download has started. It stays until that download
            // succeeds, or until the user taps it and installSpeechData succeeds.
            audioUnavailable.setVisibility(View.VISIBLE);
            kofiImage.setVisibility(View.GONE);
        }
    }

    private void openAudioFile(File file) throws IOException {
        // Closing first keeps at most one stream open. The descriptor stays valid only while
        // audioStream is open, which is why the stream is kept in a field. A missing file throws
        // FileNotFoundException to the caller.
        closeAudioFile();
        audioStream = new FileInputStream(file);
        audioFd = audioStream.getFD();
    }

    private void closeAudioFile() {
        // Can be called repeatedly: after the first call both fields are null and later calls do
        // nothing. Errors while closing are ignored.
        audioFd = null;
        if (audioStream != null) {
            try {
                audioStream.close();
            } catch (IOException ex) {
            }
            audioStream = null;
        }
    }

    private void openAssetAudio(String audioFileName) {
        try {
            // openFd throws for assets stored compressed in the package. On any failure, assetFd
            // and chatAudioPath keep their previous values.
            assetFd = getAssets().openFd(audioFileName);
            chatAudioPath = audioFileName;
        } catch (Exception ex) {
        }
    }

    private void playAudio(int volume) {
        // With sound off nothing is prepared. Turning sound on later therefore goes through
        // loadDailyVerse to start a clip.
        if (!audioOn) {
            return;
        }
        try {
            if (assetFd != null) {
                // An asset descriptor points into the app package, so the start offset and length
                // mark out where the clip lies inside it.
                player.setDataSource(assetFd.getFileDescriptor(), assetFd.getStartOffset(), assetFd.getLength());
            } else if (audioFd != null) {
                player.setDataSource(audioFd);
            }
            // With neither source set, for example a missing file or a failed open, the method
            // ends here without preparing the player.
            if (assetFd == null && audioFd == null) {
                return;
            }
            // A volume of 1 means full volume on both channels, as in setVolume(1, 1).
            player.setVolume(volume, volume);
            // prepare() blocks the main thread until the clip is ready. The player must be idle
            // with a data source, which the resets in stopAudio and onCompletion provide.
            player.prepare();
            player.start();
        } catch (IOException ex) {
            // An IOException while setting or preparing the source resets the player, deletes the
            // downloaded file so it is fetched again later, and hides the avatar.
            try {
                player.reset();
                if (audioFile != null & audioFile.exists())
                    audioFile.delete();
                kofiImage.setVisibility(View.GONE);
            } catch (Exception exe) {
            }
        } catch (Exception ex) {
            // Other exceptions, such as an IllegalStateException when the player was not idle, are
            // only logged.
            ex.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // resumeAudio is set only when this pause actually stopped a clip that was playing.
            if (audioOn && player != null && player.isPlaying()) {
                player.pause();
                resumeAudio = true;
            }
        } catch (Exception ex) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Restarts only a clip this screen paused, then clears the flag so the next resume
            // does nothing.
            if (resumeAudio && player != null && !player.isPlaying()) {
                player.start();
                resumeAudio = false;
            }
        } catch (Exception ex) {
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the stream still held for audioFd; closeWithAnimation drops the descriptor but
        // not the stream.
        closeAudioFile();
        super.onDestroy();
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        // Back to idle after each clip, so the play button or a language switch can set a new data
        // source.
        player.reset();
    }

    private void stopAudio() {
        try {
            if (player != null) {
                // A paused or already finished player is left as it is.
                if (player.isPlaying()) {
                    player.stop();
                    player.reset();
                }
            }
        } catch (Exception ex) {

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key starts the animated close. The key event is still passed on to the
        // superclass afterwards.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                closeWithAnimation();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void downloadOggVerses() {
        // Fetches the 25 ogg clips used by the day-of-month cases into dailyVersePath, skipping
        // files that already exist. The index fixes the order, and any exception ends the whole
        // loop, so the remaining names wait for a later opening.
        oggDownloadTask = new AsyncTask<String, Integer, String>() {
            @SuppressLint("NewApi")
            @Override
            protected String doInBackground(String... params) {
                try {
                    // The folder is checked again on the background thread, just before the first
                    // write.
                    ensureDailyDir();
                    // fileUrl holds the download URL for fileName. getSpeechUrl returns "" for
                    // a name it does not list, and new URL("") throws MalformedURLException. That
                    // ends the loop through the catch below.
                    String fileUrl = "";
                    String fileName = "";
                    for (int i = 0; i < 25; i++) {
                        if (i == 0) {
                            fileUrl = getSpeechUrl("1Pet5_7.ogg");
                            fileName = "1Pet5_7.ogg";
                        } else if (i == 1) {
                            fileUrl = getSpeechUrl("2Tim1_7.ogg");
                            fileName = "2Tim1_7.ogg";
                        } else if (i == 2) {
                            fileUrl = getSpeechUrl("Col3_23.ogg");
                            fileName = "Col3_23.ogg";
                        } else if (i == 3) {
                            fileUrl = getSpeechUrl("Heb4_12.ogg");
                            fileName = "Heb4_12.ogg";
                        } else if (i == 4) {
                            fileUrl = getSpeechUrl("John3_16.ogg");
                            fileName = "John3_16.ogg";
                        } else if (i == 5) {
                            fileUrl = getSpeechUrl("John10_10.ogg");
                            fileName = "John10_10.ogg";
                        } else if (i == 6) {
                            fileUrl = getSpeechUrl("John14_6.ogg");
                            fileName = "John14_6.ogg";
                        } else if (i == 7) {
                            fileUrl = getSpeechUrl("John14_15.ogg");
                            fileName = "John14_15.ogg";
                        } else if (i == 8) {
                            fileUrl = getSpeechUrl("Matt5_16.ogg");
                            fileName = "Matt5_16.ogg";
                        } else if (i == 9) {
                            fileUrl = getSpeechUrl("Matt7_7.ogg");
                            fileName = "Matt7_7.ogg";
                        } else if (i == 10) {
                            fileUrl = getSpeechUrl("Matt22_37.ogg");
                            fileName = "Matt22_37.ogg";
                        } else if (i == 11) {
                            fileUrl = getSpeechUrl("Phil4_13.ogg");
                            fileName = "Phil4_13.ogg";
                        } else if (i == 12) {
                            fileUrl = getSpeechUrl("Phil4_19.ogg");
                            fileName = "Phil4_19.ogg";
                        } else if (i == 13) {
                            fileUrl = getSpeechUrl("Rom6_23.ogg");
                            fileName = "Rom6_23.ogg";
                        } else if (i == 14) {
                            fileUrl = getSpeechUrl("Romans8_28.ogg");
                            fileName = "Romans8_28.ogg";
                        } else if (i == 15) {
                            fileUrl = getSpeechUrl("Romans12_2.ogg");
                            fileName = "Romans12_2.ogg";
                        } else if (i == 16) {
                            fileUrl = getSpeechUrl("2Cor5_17.ogg");
                            fileName = "2Cor5_17.ogg";
                        } else if (i == 17) {
                            fileUrl = getSpeechUrl("Eph2_8to9.ogg");
                            fileName = "Eph2_8to9.ogg";
                        } else if (i == 18) {
                            fileUrl = getSpeechUrl("Heb11_6.ogg");
                            fileName = "Heb11_6.ogg";
                        } else if (i == 19) {
                            fileUrl = getSpeechUrl("James5_12.ogg");
                            fileName = "James5_12.ogg";
                        } else if (i == 20) {
                            fileUrl = getSpeechUrl("James5_16.ogg");
                            fileName = "James5_16.ogg";
                        } else if (i == 21) {
                            fileUrl = getSpeechUrl("John13_34to35.ogg");
                            fileName = "John13_34to35.ogg";
                        } else if (i == 22) {
                            fileUrl = getSpeechUrl("John14_12.ogg");
                            fileName = "John14_12.ogg";
                        } else if (i == 23) {
                            fileUrl = getSpeechUrl("Romans8_38to39.ogg");
                            fileName = "Romans8_38to39.ogg";
                        } else if (i == 24) {
                            fileUrl = getSpeechUrl("Romans12_1.ogg");
                            fileName = "Romans12_1.ogg";
                        }
                        // Checked for each name, so a later run fetches only what is still
                        // missing.
                        File checkAudioFile = new File(dailyVersePath + "/" + fileName);
                        // Only download if the audio file doesn't exist
                        if (!checkAudioFile.exists()) {
                            URL url = new URL(fileUrl);
                            URLConnection conection = url.openConnection();
                            conection.connect();
                            InputStream input = new BufferedInputStream(url.openStream());
                            OutputStream output = new FileOutputStream(dailyVersePath + "/"
                                    + fileName);
                            // Copies in 1 KB blocks until read returns -1 at the end of the
                            // stream.
                            byte data[] = new byte[1024];
                            int count;
                            while ((count = input.read(data)) != -1) {
                                output.write(data, 0, count);
                            }
                            output.flush();
                            output.close();
                            input.close();
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return null;
            }
        };
        // On API 11 and later the task runs in parallel with the mp3 task; on older versions
        // execute() queues it.
        if (Build.VERSION.SDK_INT >= 11) {
            oggDownloadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            oggDownloadTask.execute("");
        }
    }

    private void downloadMp3Verses() {
        mp3DownloadTask = new AsyncTask<String, Integer, String>() {
            @SuppressLint("NewApi")
            @Override
            protected String doInBackground(String... params) {
                try {
                    // Same loop for 31 mp3 names into engDailyVersePath. The first 25 match the
                    // ogg list; the last six are the verses whose non-isTwi audio is a bundled
                    // asset. That gives the 31 entries hasDownloadedAudio expects. Errors end this
                    // loop without being logged.
                    ensureEngDailyDir();
                    String fileUrl = "";
                    String fileName = "";
                    for (int i = 0; i < 31; i++) {
                        if (i == 0) {
                            fileUrl = getSpeechUrl("1Pet5_7.mp3");
                            fileName = "1Pet5_7.mp3";
                        } else if (i == 1) {
                            fileUrl = getSpeechUrl("2Tim1_7.mp3");
                            fileName = "2Tim1_7.mp3";
                        } else if (i == 2) {
                            fileUrl = getSpeechUrl("Col3_23.mp3");
                            fileName = "Col3_23.mp3";
                        } else if (i == 3) {
                            fileUrl = getSpeechUrl("Heb4_12.mp3");
                            fileName = "Heb4_12.mp3";
                        } else if (i == 4) {
                            fileUrl = getSpeechUrl("John3_16.mp3");
                            fileName = "John3_16.mp3";
                        } else if (i == 5) {
                            fileUrl = getSpeechUrl("John10_10.mp3");
                            fileName = "John10_10.mp3";
                        } else if (i == 6) {
                            fileUrl = getSpeechUrl("John14_6.mp3");
                            fileName = "John14_6.mp3";
                        } else if (i == 7) {
                            fileUrl = getSpeechUrl("John14_15.mp3");
                            fileName = "John14_15.mp3";
                        } else if (i == 8) {
                            fileUrl = getSpeechUrl("Matt5_16.mp3");
                            fileName = "Matt5_16.mp3";
                        } else if (i == 9) {
                            fileUrl = getSpeechUrl("Matt7_7.mp3");
                            fileName = "Matt7_7.mp3";
                        } else if (i == 10) {
                            fileUrl = getSpeechUrl("Matt22_37.mp3");
                            fileName = "Matt22_37.mp3";
                        } else if (i == 11) {
                            fileUrl = getSpeechUrl("Phil4_13.mp3");
                            fileName = "Phil4_13.mp3";
                        } else if (i == 12) {
                            fileUrl = getSpeechUrl("Phil4_19.mp3");
                            fileName = "Phil4_19.mp3";
                        } else if (i == 13) {
                            fileUrl = getSpeechUrl("Rom6_23.mp3");
                            fileName = "Rom6_23.mp3";
                        } else if (i == 14) {
                            fileUrl = getSpeechUrl("Romans8_28.mp3");
                            fileName = "Romans8_28.mp3";
                        } else if (i == 15) {
                            fileUrl = getSpeechUrl("Romans12_2.mp3");
                            fileName = "Romans12_2.mp3";
                        } else if (i == 16) {
                            fileUrl = getSpeechUrl("2Cor5_17.mp3");
                            fileName = "2Cor5_17.mp3";
                        } else if (i == 17) {
                            fileUrl = getSpeechUrl("Eph2_8to9.mp3");
                            fileName = "Eph2_8to9.mp3";
                        } else if (i == 18) {
                            fileUrl = getSpeechUrl("Heb11_6.mp3");
                            fileName = "Heb11_6.mp3";
                        } else if (i == 19) {
                            fileUrl = getSpeechUrl("James5_12.mp3");
                            fileName = "James5_12.mp3";
                        } else if (i == 20) {
                            fileUrl = getSpeechUrl("James5_16.mp3");
                            fileName = "James5_16.mp3";
                        } else if (i == 21) {
                            fileUrl = getSpeechUrl("John13_34to35.mp3");
                            fileName = "John13_34to35.mp3";
                        } else if (i == 22) {
                            fileUrl = getSpeechUrl("John14_12.mp3");
                            fileName = "John14_12.mp3";
                        } else if (i == 23) {
                            fileUrl = getSpeechUrl("Romans8_38to39.mp3");
                            fileName = "Romans8_38to39.mp3";
                        } else if (i == 24) {
                            fileUrl = getSpeechUrl("Romans12_1.mp3");
                            fileName = "Romans12_1.mp3";
                        } else if (i == 25) {
                            fileUrl = getSpeechUrl("1Cor6_18.mp3");
                            fileName = "1Cor6_18.mp3";
                        } else if (i == 26) {
                            fileUrl = getSpeechUrl("1Cor10_13.mp3");
                            fileName = "1Cor10_13.mp3";
                        } else if (i == 27) {
                            fileUrl = getSpeechUrl("1John1_9.mp3");
                            fileName = "1John1_9.mp3";
                        } else if (i == 28) {
                            fileUrl = getSpeechUrl("John15_7.mp3");
                            fileName = "John15_7.mp3";
                        } else if (i == 29) {
                            fileUrl = getSpeechUrl("Matt6_33.mp3");
                            fileName = "Matt6_33.mp3";
                        } else if (i == 30) {
                            fileUrl = getSpeechUrl("Phil4_6.mp3");
                            fileName = "Phil4_6.mp3";
                        }
                        // Already downloaded files are skipped, so an interrupted run resumes at
                        // the first missing name.
                        File checkAudioFile = new File(engDailyVersePath + "/" + fileName);
                        //Only download if the audio file doesn't exist
                        if (!checkAudioFile.exists()) {
                            URL url = new URL(fileUrl);
                            URLConnection conection = url.openConnection();
                            conection.connect();
                            InputStream input = new BufferedInputStream(url.openStream());
                            OutputStream output = new FileOutputStream(engDailyVersePath + "/"
                                    + fileName);
                            byte data[] = new byte[1024];
                            int count;
                            while ((count = input.read(data)) != -1) {
                                output.write(data, 0, count);
                            }
                            output.flush();
                            output.close();
                            input.close();
                        }
                    }
                } catch (Exception ex) {
                }
                return null;
            }
        };
        if (Build.VERSION.SDK_INT >= 11)
            mp3DownloadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        else
            mp3DownloadTask.execute("");
    }

    private void installSpeechData(final String fileName) {
        // The target folder follows isTwi at the moment of the call.
        if (isTwi) {
            activeSpeechDir = engDailyVersePath;
        } else {
            activeSpeechDir = dailyVersePath;
        }
        // A new dialog for each call. Neither back nor a touch outside it can cancel it.
        progressDialog = new ProgressDialog(VODActivity.this);
        downloadTask = new AsyncTask<String, Integer, String>() {
            @Override
            protected void onPreExecute() {
                progressDialog.setMessage("Installing speech data. Just a moment...");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }

            @SuppressLint("NewApi")
            @Override
            protected String doInBackground(String... params) {
                try {
                    int fileLength;
                    // getOnlineSpeechUrl reads isTwi when the task runs, so the name must match
                    // the language: ogg names when false, mp3 names when true. A mismatch gives an
                    // empty URL, the URL constructor throws, and no file is written.
                    URL url = new URL(getOnlineSpeechUrl(fileName));
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    // Total size, used as the divisor for the progress percentage.
                    fileLength = connection.getContentLength();
                    ensureDailyDir();
                    InputStream input = new BufferedInputStream(url.openStream());
                    OutputStream output = new FileOutputStream(activeSpeechDir + "/" + fileName);
                    byte data[] = new byte[1024];
                    long total = 0;
                    int count;
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        // After 51200 of 204800 bytes the dialog shows 51200 × 100 / 204800 = 25.
                        // The multiplication is done in long, so large files do not overflow an
                        // int.
                        publishProgress((int) (total * 100 / fileLength));
                        output.write(data, 0, count);
                    }
                    output.flush();
                    output.close();
                    input.close();
                } catch (Exception ex) {
                }
                return null;
            }

            @Override
            protected void onProgressUpdate(Integer... progress) {
                if (progressDialog != null)
                    progressDialog.setProgress(progress[0]);
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                // Dismissed whether or not the download worked.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                //Play and show the avatar
                File dlFile = new File(activeSpeechDir + "/"
                        + fileName);
                // Any file at the target path after the task, even one left by an earlier run, is
                // opened and played, and the notice is hidden.
                if (dlFile.exists()) {
                    if (showAvatar && kofiImage.getVisibility() == View.GONE)
                        kofiImage.setVisibility(View.VISIBLE);
                    audioUnavailable.setVisibility(View.GONE);
                    try {
                        openAudioFile(dlFile);
                        playAudio(1);
                    } catch (Exception ex) {
                    }
                }
            }
        };
        if (Build.VERSION.SDK_INT >= 11)
            downloadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        else
            downloadTask.execute("");
    }

    private void downloadSpeechFile(final String fileName) {
        if (isTwi) {
            activeSpeechDir = engDailyVersePath;
        } else {
            activeSpeechDir = dailyVersePath;
        }
        // The same download as installSpeechData without a progress dialog. prepareAudio starts it
        // silently when a clip is missing.
        fetchTask = new AsyncTask<String, Integer, String>() {
            @SuppressLint("NewApi")
            @Override
            protected String doInBackground(String... params) {
                try {
                    URL url = new URL(getOnlineSpeechUrl(fileName));
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    connection.getContentLength();
                    ensureDailyDir();
                    InputStream input = new BufferedInputStream(url.openStream());
                    OutputStream output = new FileOutputStream(activeSpeechDir + "/" + fileName);
                    byte data[] = new byte[1024];
                    int count;
                    while ((count = input.read(data)) != -1) {
                        output.write(data, 0, count);
                    }
                    output.flush();
                    output.close();
                    input.close();
                } catch (Exception ex) {
                }
                return null;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                //Play and show the avatar
                File dlFile = new File(activeSpeechDir + "/"
                        + fileName);
                // As in installSpeechData, a file that is present is opened and played with the
                // avatar shown and the notice hidden.
                if (dlFile.exists()) {
                    if (showAvatar && kofiImage.getVisibility() == View.GONE)
                        kofiImage.setVisibility(View.VISIBLE);
                    audioUnavailable.setVisibility(View.GONE);
                    try {
                        openAudioFile(dlFile);
                        playAudio(1);
                    } catch (Exception ex) {
                    }
                }
            }
        };
        if (Build.VERSION.SDK_INT >= 11)
            fetchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        else
            fetchTask.execute("");
    }

    /**
     * Lists the mount points of writable external storage found in the output of "mount".
     */
    public static HashSet<String> getExternalStorageRoots() {
        // Ends up empty when the command cannot be run or no line qualifies, and initStorageDirs
        // then falls back to primary external storage.
        HashSet<String> mounts = new HashSet<String>();
        String output = "";
        try {
            Process process = new ProcessBuilder().command("mount")
                    .redirectErrorStream(true).start();
            // The output is read only after the process has exited.
            process.waitFor();
            InputStream is = process.getInputStream();
            byte[] buffer = new byte[1024];
            while (is.read(buffer) != -1) {
                output = output + new String(buffer);
            }
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Lines mentioning "asec" are skipped; the rest must match reg.
        String[] lines = output.split("\n");
        for (String line : lines) {
            if (!line.toLowerCase(Locale.US).contains("asec")) {
                if (line.matches(reg)) {
                    // "/dev/block/vold/179:1 /mnt/media_rw/sdcard1 vfat rw,dirsync 0 0" matches
                    // reg. Its tokens starting with "/" are the device and the mount point; the
                    // device is dropped because it contains "vold", which leaves
                    // "/mnt/media_rw/sdcard1".
                    String[] parts = line.split(" ");
                    for (String part : parts) {
                        if (part.startsWith("/"))
                            if (!part.toLowerCase(Locale.US).contains("vold")) {
                                mounts.add(part);
                            }
                    }
                }
            }
        }
        return mounts;
    }

    public static String getSpeechUrl(String speechFile) {
        // Exact, case-sensitive lookup that does not depend on isTwi. It knows 25 ogg names and 31
        // mp3 names, and any other name gives "".
        String speechExact = "";
        if (speechFile.equals("1Pet5_7.ogg")) {
            speechExact = "https://www.dropbox.com/s/25s28o7g7gawlw0/1Pet5_7.ogg?dl=1";
        } else if (speechFile.equals("2Tim1_7.ogg")) {
            speechExact = "https://www.dropbox.com/s/ma8oev29smiawlu/2Tim1_7.ogg?dl=1";
        } else if (speechFile.equals("Col3_23.ogg")) {
            speechExact = "https://www.dropbox.com/s/bbtuexw644qe4nw/Col3_23.ogg?dl=1";
        } else if (speechFile.equals("Heb4_12.ogg")) {
            speechExact = "https://www.dropbox.com/s/jsticllc2c7x593/Heb4_12.ogg?dl=1";
        } else if (speechFile.equals("John3_16.ogg")) {
            speechExact = "https://www.dropbox.com/s/ds8i7fhskef34vb/John3_16.ogg?dl=1";
        } else if (speechFile.equals("John10_10.ogg")) {
            speechExact = "https://www.dropbox.com/s/so2rr9opblrjcxq/John10_10.ogg?dl=1";
        } else if (speechFile.equals("John14_6.ogg")) {
            speechExact = "https://www.dropbox.com/s/5794x2hg0b5kt2j/John14_6.ogg?dl=1";
        } else if (speechFile.equals("John14_15.ogg")) {
            speechExact = "https://www.dropbox.com/s/y14je1lwri1n317/John14_15.ogg?dl=1";
        } else if (speechFile.equals("Matt5_16.ogg")) {
            speechExact = "https://www.dropbox.com/s/j84ap89g4htvohk/Matt5_16.ogg?dl=1";
        } else if (speechFile.equals("Matt7_7.ogg")) {
            speechExact = "https://www.dropbox.com/s/v9nebe5d6j7uvkf/Matt7_7.ogg?dl=1";
        } else if (speechFile.equals("Matt22_37.ogg")) {
            speechExact = "https://www.dropbox.com/s/2rw4vrgn757uc5r/Matt22_37.ogg?dl=1";
        } else if (speechFile.equals("Phil4_13.ogg")) {
            speechExact = "https://www.dropbox.com/s/yoan81ioc5ojkkg/Phil4_13.ogg?dl=1";
        } else if (speechFile.equals("Phil4_19.ogg")) {
            speechExact = "https://www.dropbox.com/s/vzw86rigozzzrtv/Phil4_19.ogg?dl=1";
        } else if (speechFile.equals("Rom6_23.ogg")) {
            speechExact = "https://www.dropbox.com/s/rsnvzyp1eq8wkuy/Rom6_23.ogg?dl=1";
        } else if (speechFile.equals("Romans8_28.ogg")) {
            speechExact = "https://www.dropbox.com/s/zdbjdyvl8np9vfw/Romans8_28.ogg?dl=1";
        } else if (speechFile.equals("Romans12_2.ogg")) {
            speechExact = "https://www.dropbox.com/s/v2mlel8wi2nbxeo/Romans12_2.ogg?dl=1";
        } else if (speechFile.equals("2Cor5_17.ogg")) {
            speechExact = "https://www.dropbox.com/s/85etevrz87ezp8m/2Cor5_17.ogg?dl=1";
        } else if (speechFile.equals("Eph2_8to9.ogg")) {
            speechExact = "https://www.dropbox.com/s/hn9sil34sgne7m3/Eph2_8to9.ogg?dl=1";
        } else if (speechFile.equals("Heb11_6.ogg")) {
            speechExact = "https://www.dropbox.com/s/v3gxvyuv9w45erc/Heb11_6.ogg?dl=1";
        } else if (speechFile.equals("James5_12.ogg")) {
            speechExact = "https://www.dropbox.com/s/ncjcpamdy0x0pkk/James5_12.ogg?dl=1";
        } else if (speechFile.equals("James5_16.ogg")) {
            speechExact = "https://www.dropbox.com/s/30mp8kx0pbktwm3/James5_16.ogg?dl=1";
        } else if (speechFile.equals("John13_34to35.ogg")) {
            speechExact = "https://www.dropbox.com/s/4j08wjbekbc5jlj/John13_34to35.ogg?dl=1";
        } else if (speechFile.equals("John14_12.ogg")) {
            speechExact = "https://www.dropbox.com/s/cpp5b85td1r7z7r/John14_12.ogg?dl=1";
        } else if (speechFile.equals("Romans8_38to39.ogg")) {
            speechExact = "https://www.dropbox.com/s/0486vvshnsnakyt/Romans8_38to39.ogg?dl=1";
        } else if (speechFile.equals("Romans12_1.ogg")) {
            speechExact = "https://www.dropbox.com/s/f8035e26twws0cw/Romans12_1.ogg?dl=1";
        } else if (speechFile.equals("1Pet5_7.mp3")) {
            speechExact = "https://www.dropbox.com/s/6dwntly53snytkq/1Pet5_7.mp3?dl=1";
        } else if (speechFile.equals("2Tim1_7.mp3")) {
            speechExact = "https://www.dropbox.com/s/syqv9fpt6m8qqlf/2Tim1_7.mp3?dl=1";
        } else if (speechFile.equals("Col3_23.mp3")) {
            speechExact = "https://www.dropbox.com/s/5xcrnh3uv0lgga7/Col3_23.mp3?dl=1";
        } else if (speechFile.equals("Heb4_12.mp3")) {
            speechExact = "https://www.dropbox.com/s/ldscnva2uu7g33e/Heb4_12.mp3?dl=1";
        } else if (speechFile.equals("John3_16.mp3")) {
            speechExact = "https://www.dropbox.com/s/ci3z22pul62p56i/John3_16.mp3?dl=1";
        } else if (speechFile.equals("John10_10.mp3")) {
            speechExact = "https://www.dropbox.com/s/8t8mc95xfllhg2n/John10_10.mp3?dl=1";
        } else if (speechFile.equals("John14_6.mp3")) {
            speechExact = "https://www.dropbox.com/s/bmtv7arikzjzj8g/John14_6.mp3?dl=1";
        } else if (speechFile.equals("John14_15.mp3")) {
            speechExact = "https://www.dropbox.com/s/xtpyrh7xfdm65md/John14_15.mp3?dl=1";
        } else if (speechFile.equals("Matt5_16.mp3")) {
            speechExact = "https://www.dropbox.com/s/1lpqf2i0bvdqt6h/Matt5_16.mp3?dl=1";
        } else if (speechFile.equals("Matt7_7.mp3")) {
            speechExact = "https://www.dropbox.com/s/94duahsg02y7f0o/Matt7_7.mp3?dl=1";
        } else if (speechFile.equals("Matt22_37.mp3")) {
            speechExact = "https://www.dropbox.com/s/e5vlskshjwg8d6v/Matt22_37.mp3?dl=1";
        } else if (speechFile.equals("Phil4_13.mp3")) {
            speechExact = "https://www.dropbox.com/s/x3ulsyxll1cswo2/Phil4_13.mp3?dl=1";
        } else if (speechFile.equals("Phil4_19.mp3")) {
            speechExact = "https://www.dropbox.com/s/o11wen4869rygte/Phil4_19.mp3?dl=1";
        } else if (speechFile.equals("Rom6_23.mp3")) {
            speechExact = "https://www.dropbox.com/s/42w502qe45metqm/Rom6_23.mp3?dl=1";
        } else if (speechFile.equals("Romans8_28.mp3")) {
            speechExact = "https://www.dropbox.com/s/p6dduc2e9t7l2yv/Romans8_28.mp3?dl=1";
        } else if (speechFile.equals("Romans12_2.mp3")) {
            speechExact = "https://www.dropbox.com/s/e64tmb8js9dex0t/Romans12_2.mp3?dl=1";
        } else if (speechFile.equals("2Cor5_17.mp3")) {
            speechExact = "https://www.dropbox.com/s/4db1q0m5c7ct2a7/2Cor5_17.mp3?dl=1";
        } else if (speechFile.equals("Eph2_8to9.mp3")) {
            speechExact = "https://www.dropbox.com/s/z4nel3kx9hfzcew/Eph2_8to9.mp3?dl=1";
        } else if (speechFile.equals("Heb11_6.mp3")) {
            speechExact = "https://www.dropbox.com/s/owe9csak3uqb5ox/Heb11_6.mp3?dl=1";
        } else if (speechFile.equals("James5_12.mp3")) {
            speechExact = "https://www.dropbox.com/s/0qd1kqcsbcgubp2/James5_12.mp3?dl=1";
        } else if (speechFile.equals("James5_16.mp3")) {
            speechExact = "https://www.dropbox.com/s/9gznx7eqfl7nmxp/James5_16.mp3?dl=1";
        } else if (speechFile.equals("John13_34to35.mp3")) {
            speechExact = "https://www.dropbox.com/s/4ejztlbybjjas8l/John13_34to35.mp3?dl=1";
        } else if (speechFile.equals("John14_12.mp3")) {
            speechExact = "https://www.dropbox.com/s/30dvj1q051q6uc7/John14_12.mp3?dl=1";
        } else if (speechFile.equals("Romans8_38to39.mp3")) {
            speechExact = "https://www.dropbox.com/s/dpza7szk56xg0lm/Romans8_38to39.mp3?dl=1";
        } else if (speechFile.equals("Romans12_1.mp3")) {
            speechExact = "https://www.dropbox.com/s/o5k3r8sb3zc9qvy/Romans12_1.mp3?dl=1";
        } else if (speechFile.equals("1Cor6_18.mp3")) {
            speechExact = "https://www.dropbox.com/s/9nxr8c4jg765duc/1Cor6_18.mp3?dl=1";
        } else if (speechFile.equals("1Cor10_13.mp3")) {
            speechExact = "https://www.dropbox.com/s/a7pory8gvyyeacr/1Cor10_13.mp3?dl=1";
        } else if (speechFile.equals("1John1_9.mp3")) {
            speechExact = "https://www.dropbox.com/s/wsd5o17hqn5lp6b/1John1_9.mp3?dl=1";
        } else if (speechFile.equals("John15_7.mp3")) {
            speechExact = "https://www.dropbox.com/s/vk4ad3if53obyzi/John15_7.mp3?dl=1";
        } else if (speechFile.equals("Matt6_33.mp3")) {
            speechExact = "https://www.dropbox.com/s/wr7h08dwqjg405y/Matt6_33.mp3?dl=1";
        } else if (speechFile.equals("Phil4_6.mp3")) {
            speechExact = "https://www.dropbox.com/s/g75q94qqrqohg8g/Phil4_6.mp3?dl=1";
        }
        return speechExact;
    }

    public String getOnlineSpeechUrl(String speechFile) {
        // Same idea as getSpeechUrl, but the table depends on isTwi. When false only the 25 ogg
        // names are known, when true only the 31 mp3 names, and these mp3 entries point to
        // different links from getSpeechUrl's mp3 entries. A name from the other table gives "".
        String speechExact = "";
        if (!isTwi) {
            if (speechFile.equals("1Pet5_7.ogg")) {
                speechExact = "https://www.dropbox.com/s/25s28o7g7gawlw0/1Pet5_7.ogg?dl=1";
            } else if (speechFile.equals("2Tim1_7.ogg")) {
                speechExact = "https://www.dropbox.com/s/ma8oev29smiawlu/2Tim1_7.ogg?dl=1";
            } else if (speechFile.equals("Col3_23.ogg")) {
                speechExact = "https://www.dropbox.com/s/bbtuexw644qe4nw/Col3_23.ogg?dl=1";
            } else if (speechFile.equals("Heb4_12.ogg")) {
                speechExact = "https://www.dropbox.com/s/jsticllc2c7x593/Heb4_12.ogg?dl=1";
            } else if (speechFile.equals("John3_16.ogg")) {
                speechExact = "https://www.dropbox.com/s/ds8i7fhskef34vb/John3_16.ogg?dl=1";
            } else if (speechFile.equals("John10_10.ogg")) {
                speechExact = "https://www.dropbox.com/s/so2rr9opblrjcxq/John10_10.ogg?dl=1";
            } else if (speechFile.equals("John14_6.ogg")) {
                speechExact = "https://www.dropbox.com/s/5794x2hg0b5kt2j/John14_6.ogg?dl=1";
            } else if (speechFile.equals("John14_15.ogg")) {
                speechExact = "https://www.dropbox.com/s/y14je1lwri1n317/John14_15.ogg?dl=1";
            } else if (speechFile.equals("Matt5_16.ogg")) {
                speechExact = "https://www.dropbox.com/s/j84ap89g4htvohk/Matt5_16.ogg?dl=1";
            } else if (speechFile.equals("Matt7_7.ogg")) {
                speechExact = "https://www.dropbox.com/s/v9nebe5d6j7uvkf/Matt7_7.ogg?dl=1";
            } else if (speechFile.equals("Matt22_37.ogg")) {
                speechExact = "https://www.dropbox.com/s/2rw4vrgn757uc5r/Matt22_37.ogg?dl=1";
            } else if (speechFile.equals("Phil4_13.ogg")) {
                speechExact = "https://www.dropbox.com/s/yoan81ioc5ojkkg/Phil4_13.ogg?dl=1";
            } else if (speechFile.equals("Phil4_19.ogg")) {
                speechExact = "https://www.dropbox.com/s/vzw86rigozzzrtv/Phil4_19.ogg?dl=1";
            } else if (speechFile.equals("Rom6_23.ogg")) {
                speechExact = "https://www.dropbox.com/s/rsnvzyp1eq8wkuy/Rom6_23.ogg?dl=1";
            } else if (speechFile.equals("Romans8_28.ogg")) {
                speechExact = "https://www.dropbox.com/s/zdbjdyvl8np9vfw/Romans8_28.ogg?dl=1";
            } else if (speechFile.equals("Romans12_2.ogg")) {
                speechExact = "https://www.dropbox.com/s/v2mlel8wi2nbxeo/Romans12_2.ogg?dl=1";
            } else if (speechFile.equals("2Cor5_17.ogg")) {
                speechExact = "https://www.dropbox.com/s/85etevrz87ezp8m/2Cor5_17.ogg?dl=1";
            } else if (speechFile.equals("Eph2_8to9.ogg")) {
                speechExact = "https://www.dropbox.com/s/hn9sil34sgne7m3/Eph2_8to9.ogg?dl=1";
            } else if (speechFile.equals("Heb11_6.ogg")) {
                speechExact = "https://www.dropbox.com/s/v3gxvyuv9w45erc/Heb11_6.ogg?dl=1";
            } else if (speechFile.equals("James5_12.ogg")) {
                speechExact = "https://www.dropbox.com/s/ncjcpamdy0x0pkk/James5_12.ogg?dl=1";
            } else if (speechFile.equals("James5_16.ogg")) {
                speechExact = "https://www.dropbox.com/s/30mp8kx0pbktwm3/James5_16.ogg?dl=1";
            } else if (speechFile.equals("John13_34to35.ogg")) {
                speechExact = "https://www.dropbox.com/s/4j08wjbekbc5jlj/John13_34to35.ogg?dl=1";
            } else if (speechFile.equals("John14_12.ogg")) {
                speechExact = "https://www.dropbox.com/s/cpp5b85td1r7z7r/John14_12.ogg?dl=1";
            } else if (speechFile.equals("Romans8_38to39.ogg")) {
                speechExact = "https://www.dropbox.com/s/0486vvshnsnakyt/Romans8_38to39.ogg?dl=1";
            } else if (speechFile.equals("Romans12_1.ogg")) {
                speechExact = "https://www.dropbox.com/s/f8035e26twws0cw/Romans12_1.ogg?dl=1";
            }
        } else {
            if (speechFile.equals("1Pet5_7.mp3")) {
                speechExact = "https://www.dropbox.com/s/qm2v1z7ttxsg7vf/1Pet5_7.mp3?dl=1";
            } else if (speechFile.equals("2Tim1_7.mp3")) {
                speechExact = "https://www.dropbox.com/s/5afkyi82n16xjqe/2Tim1_7.mp3?dl=1";
            } else if (speechFile.equals("Col3_23.mp3")) {
                speechExact = "https://www.dropbox.com/s/b3zjighqjcmlk0w/Col3_23.mp3?dl=1";
            } else if (speechFile.equals("Heb4_12.mp3")) {
                speechExact = "https://www.dropbox.com/s/59bodmcz6biduh4/Heb4_12.mp3?dl=1";
            } else if (speechFile.equals("John3_16.mp3")) {
                speechExact = "https://www.dropbox.com/s/2tmu2a2sxj97q04/John3_16.mp3?dl=1";
            } else if (speechFile.equals("John10_10.mp3")) {
                speechExact = "https://www.dropbox.com/s/glw61xd9c3hu63c/John10_10.mp3?dl=1";
            } else if (speechFile.equals("John14_6.mp3")) {
                speechExact = "https://www.dropbox.com/s/pna6zjvj7hq0h80/John14_6.mp3?dl=1";
            } else if (speechFile.equals("John14_15.mp3")) {
                speechExact = "https://www.dropbox.com/s/gy98av1dd8qs7sn/John14_15.mp3?dl=1";
            } else if (speechFile.equals("Matt5_16.mp3")) {
                speechExact = "https://www.dropbox.com/s/5ppkwrutgxf4j58/Matt5_16.mp3?dl=1";
            } else if (speechFile.equals("Matt7_7.mp3")) {
                speechExact = "https://www.dropbox.com/s/94duahsg02y7f0o/Matt7_7.mp3?dl=1";
            } else if (speechFile.equals("Matt22_37.mp3")) {
                speechExact = "https://www.dropbox.com/s/ubb8mwpniqw8j2h/Matt22_37.mp3?dl=1";
            } else if (speechFile.equals("Phil4_13.mp3")) {
                speechExact = "https://www.dropbox.com/s/6od9qecwt38l3i6/Phil4_13.mp3?dl=1";
            } else if (speechFile.equals("Phil4_19.mp3")) {
                speechExact = "https://www.dropbox.com/s/rfoqq6aqrihlsh1/Phil4_19.mp3?dl=1";
            } else if (speechFile.equals("Rom6_23.mp3")) {
                speechExact = "https://www.dropbox.com/s/qxbmihl48y88fia/Rom6_23.mp3?dl=1";
            } else if (speechFile.equals("Romans8_28.mp3")) {
                speechExact = "https://www.dropbox.com/s/rw0tgdp9xkqo4jd/Romans8_28.mp3?dl=1";
            } else if (speechFile.equals("Romans12_2.mp3")) {
                speechExact = "https://www.dropbox.com/s/98jybukhxljbdec/Romans12_2.mp3?dl=1";
            } else if (speechFile.equals("2Cor5_17.mp3")) {
                speechExact = "https://www.dropbox.com/s/srycwtvy2clku9e/2Cor5_17.mp3?dl=1";
            } else if (speechFile.equals("Eph2_8to9.mp3")) {
                speechExact = "https://www.dropbox.com/s/47ariwc502tz4an/Eph2_8to9.mp3?dl=1";
            } else if (speechFile.equals("Heb11_6.mp3")) {
                speechExact = "https://www.dropbox.com/s/e3dj5hors750nvk/Heb11_6.mp3?dl=1";
            } else if (speechFile.equals("James5_12.mp3")) {
                speechExact = "https://www.dropbox.com/s/g438z2t6baky43d/James5_12.mp3?dl=1";
            } else if (speechFile.equals("James5_16.mp3")) {
                speechExact = "https://www.dropbox.com/s/35zyfr16ceit3xg/James5_16.mp3?dl=1";
            } else if (speechFile.equals("John13_34to35.mp3")) {
                speechExact = "https://www.dropbox.com/s/hujgrdv1cmq1fsc/John13_34to35.mp3?dl=1";
            } else if (speechFile.equals("John14_12.mp3")) {
                speechExact = "https://www.dropbox.com/s/m60eplt8w4v8uv5/John14_12.mp3?dl=1";
            } else if (speechFile.equals("Romans8_38to39.mp3")) {
                speechExact = "https://www.dropbox.com/s/5su1gfjya1td7jb/Romans8_38to39.mp3?dl=1";
            } else if (speechFile.equals("Romans12_1.mp3")) {
                speechExact = "https://www.dropbox.com/s/lm692len07he00r/Romans12_1.mp3?dl=1";
            } else if (speechFile.equals("1Cor6_18.mp3")) {
                speechExact = "https://www.dropbox.com/s/ct62vb9eo85vm0p/1Cor6_18.mp3?dl=1";
            } else if (speechFile.equals("1Cor10_13.mp3")) {
                speechExact = "https://www.dropbox.com/s/qxqyx30bi771e33/1Cor10_13.mp3?dl=1";
            } else if (speechFile.equals("1John1_9.mp3")) {
                speechExact = "https://www.dropbox.com/s/zlxg15aefme0w4h/1John1_9.mp3?dl=1";
            } else if (speechFile.equals("John15_7.mp3")) {
                speechExact = "https://www.dropbox.com/s/olmujo0mjfuhr89/John15_7.mp3?dl=1";
            } else if (speechFile.equals("Matt6_33.mp3")) {
                speechExact = "https://www.dropbox.com/s/6thnztl43mene3v/Matt6_33.mp3?dl=1";
            } else if (speechFile.equals("Phil4_6.mp3")) {
                speechExact = "https://www.dropbox.com/s/ll91zb6dkc4xmng/Phil4_6.mp3?dl=1";
            }
        }
        return speechExact;
    }

    /**
     * (?i) makes the match case-insensitive. A line must contain "vold", then one of the listed
     * filesystem names, then "rw", in that order.
     */
    private static String reg = "(?i).*vold.*(vfat|ntfs|exfat|fat32|ext3|ext4).*rw.*";

    /**
     * Populates a {@link NativeAppInstallAdView} object with data from a given
     * {@link NativeAppInstallAd}.
     *
     * @param nativeAppInstallAd the object containing the ad's assets
     * @param adView             the view to be populated
     */
    private void populateAppInstallAd(NativeAppInstallAd nativeAppInstallAd,
                                      NativeAppInstallAdView adView) {
        // Each asset view is registered with adView before its content is filled in; setNativeAd
        // comes last, once every asset is set.
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        adView.setStoreView(adView.findViewById(R.id.appinstall_store));

        // Some assets are guaranteed to be in every NativeAppInstallAd.
        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd
                .getCallToAction());
        // If the icon or its drawable is missing, the exception is swallowed and the icon view
        // keeps whatever the layout gave it.
        try {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon()
                    .getDrawable());
        } catch (Exception ex) {
        }

        // These assets aren't guaranteed to be in every NativeAppInstallAd, so
        // it's important to
        // check before trying to display them.
        if (nativeAppInstallAd.getPrice() == null) {
            // INVISIBLE rather than GONE keeps the space, so the rest of the ad layout does not
            // shift.
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAppInstallAd.getPrice());
        }

        if (nativeAppInstallAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAppInstallAd.getStore());
        }

        // A rating is shown only when the ad provides one; its value is passed to the RatingBar as
        // a float.
        if (nativeAppInstallAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAppInstallAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // Attaching the ad after all views are filled ties the populated view to this ad.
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
        // Same registration as for app-install ads, with image, logo and advertiser views instead
        // of icon, price, store and stars.
        adView.setImageView(adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setLogoView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeContentAd
                .getCallToAction());
        ((TextView) adView.getAdvertiserView()).setText(nativeContentAd.getAdvertiser());

        // With no images the image view keeps its layout content; only the first image is used.
        List<NativeAd.Image> images = nativeContentAd.getImages();

        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0)
                    .getDrawable());
        }

        // Some aren't guaranteed, however, and should be checked.
        NativeAd.Image logoImage = nativeContentAd.getLogo();

        // The logo is optional and hidden when missing, keeping its space.
        if (logoImage == null) {
            adView.getLogoView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }

        // Attached last, after the text and images are in place.
        adView.setNativeAd(nativeContentAd);
    }

    /**
     * Loads a native ad into the placeholder, falling back to other ad types when loading fails.
     */
    private void loadAds(boolean showAppInstall, boolean showContent) {

        // Each call builds a new loader and replaces adLoader, so the listener below belongs to
        // the latest request. Only the formats whose flag is true are requested, and every call
        // here passes exactly one true flag.
        AdLoader.Builder builder = new AdLoader.Builder(VODActivity.this, "YOUR_NATIVE_AD_UNIT_ID");
        if (showAppInstall) {
            builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
                @Override
                public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
                    // Inflated with no parent, filled in, then swapped in for whatever the
                    // placeholder held.
                    NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
                            .inflate(R.layout.ad_app_install, null);
                    populateAppInstallAd(ad, adView);
                    adPlaceholder.removeAllViews();
                    adPlaceholder.addView(adView);
                }
            });
        }
        if (showContent) {
            builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
                @Override
                public void onContentAdLoaded(NativeContentAd ad) {
                    // Looks up the same placeholder by id and replaces its children with the
                    // content ad.
                    FrameLayout frameLayout =
                            (FrameLayout) findViewById(R.id.fl_adplaceholder);
                    NativeContentAdView adView = (NativeContentAdView) getLayoutInflater()
                            .inflate(R.layout.ad_content, null);
                    populateContentAd(ad, adView);
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                }
            });
        }

        adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The placeholder is shown only after a load succeeds.
                adPlaceholder.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // When an ad is closed, the latest loader requests another.
                adLoader.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed load hides the placeholder. Offline, the app-install ad is retried at
                // once and adRetryCount is left unchanged.
                adPlaceholder.setVisibility(View.GONE);
                if (!isOnline()) {
                    if (!prefsHelper.getString("sini").equals("daabi") && !BillingManager.isPro)
                        loadAds(true, false);
                    else
                        adPlaceholder.setVisibility(View.GONE);
                } else {
                    // Online failures step through adRetryCount: 0 gives a content ad, 1 an
                    // app-install ad, 2 a content ad, 3 an app-install ad, each raising the count
                    // by one. At 4 a banner is tried with the count still at 4, and loadBannerAd
                    // continues counting from there.
                    if (adRetryCount == 0 || adRetryCount == 2) { //Try a content ad
                        loadAds(false, true);
                        adRetryCount++;
                    } else if (adRetryCount == 1 || adRetryCount == 3) { //Try an app install ad
                        // Only the app-install retries check the ad gate again; when it no longer
                        // passes, the placeholder stays hidden.
                        if (!prefsHelper.getString("sini").equals("daabi") && !BillingManager.isPro)
                            loadAds(true, false);
                        else
                            adPlaceholder.setVisibility(View.GONE);
                        adRetryCount++;
                    } else if (adRetryCount == 4) { //Show AdMob banner
                        loadBannerAd();
                    }
                }
            }
        }).build();
        // First request. Its failure listener drives all later retries.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private void loadBannerAd() {
        // The banner view comes from its own layout and is added to the placeholder only after it
        // loads.
        bannerAd = (AdView) getLayoutInflater().inflate(R.layout.ad_adview, null);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // A closed banner requests a new one.
                bannerAd.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // The first banner failure, at a count of 4, reloads and raises the count to 5;
                // the next failure resets it to 0 and starts again with an app-install ad. A full
                // round is therefore content, app-install, content, app-install, then two banner
                // tries.
                if (adRetryCount == 5) { //Tried too much, start from zero.
                    adRetryCount = 0;
                    if (!prefsHelper.getString("sini").equals("daabi") && !BillingManager.isPro)
                        loadAds(true, false);
                    else
                        adPlaceholder.setVisibility(View.GONE);
                } else {
                    bannerAd.loadAd(new AdRequest.Builder().build());
                    adRetryCount++;
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // A loaded banner replaces any native ad view, and the placeholder is shown.
                FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
                frameLayout.removeAllViews();
                frameLayout.addView(bannerAd);
                frameLayout.setVisibility(View.VISIBLE);
            }
        });
    }
}
