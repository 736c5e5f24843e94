/*
 * Runs a timed multiple-choice quiz screen. Questions are read from a flat string array in blocks
 * of six: a passage, then five options, with the correct one marked by a leading "*". A parallel
 * array gives the English text for each entry. A background thread counts down the shared
 * timeLeftMax field, and a Handler applies each tick to the UI on the main thread. Both an answer
 * tap and a time-out end in showResultPanel, whose animations chain through onAnimationEnd to the
 * next round, an interstitial, a lives display, or a hand-off to another activity once lives run
 * out. Narration plays through one MediaPlayer from bundled assets or downloaded files, a dialog
 * offers the download when files are missing, and the best score is saved on pause.
 */
package com.pellario.quiz;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import com.pellario.norm.PreferencesMenu;
import com.pellario.norm.VODActivity;
import com.pellario.norm.utils.BillingManager;
import com.pellario.norm.utils.KeyStore;
import com.pellario.norm.utils.PreferenceStore;
import com.pellario.yorubabible.AndroidLauncher;
import com.pellario.yorubabible.R;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;
import java.util.Random;

/**
 * The activity is its own completion, click and animation listener, so each shared callback tells
 * its sources apart by comparing object identity with the fields below.
 */
public class OptionsGrace extends Activity implements MediaPlayer.OnCompletionListener, View.OnClickListener, Animation.AnimationListener {

    /**
     * Bundled asset waiting to be handed to mediaPlayer by startAudioAsset or startQuestionAudio;
     * both set it back to null after a successful start so the same descriptor is not fed in
     * twice.
     */
    AssetFileDescriptor audioFd;
    /**
     * Descriptor of a downloaded narration file, used by startQuestionAudio only when audioFd is
     * null; the stream field beside it holds the open file behind this descriptor.
     */
    FileDescriptor audioFileDescriptor;
    FileInputStream audioFileStream;
    /**
     * Becomes true after the first playback completion, so onCompletion advances the round only
     * once, for the start clip played at the end of onCreate.
     */
    boolean mediaCompleted;
    /**
     * Counts failed ad loads: native failures step it through 0 to 3, 4 switches to a banner, and
     * banner failures raise it to 5 before it resets to 0.
     */
    int adAttempts;
    /**
     * random picks question blocks; sfxRandom picks which effect to play and the one-in-three
     * interstitial chance in downloadAudio.
     */
    Random random, sfxRandom;
    private TextView timerText;
    private ProgressBar progressBar;
    /**
     * Position of the passage entry of the current block, so always a multiple of six; 0 is the
     * intro block with bundled narration.
     */
    private int questionIndex = 0;
    private Handler handler = new Handler();
    /**
     * Remaining time in tenths of a second; 200 means 20 seconds. The timer thread lowers it, and
     * the UI thread resets it to 200 for each new question or result.
     */
    private int timeLeftMax = 200;
    /**
     * Volatile so the timer thread sees the change made by onDestroy on the main thread and leaves
     * its loop.
     */
    private volatile boolean destroyed;
    /**
     * Keeps the timed flag of the most recent showAudioPrompt call so the permission-denied dialog
     * can resume the same way.
     */
    private boolean promptTimed;
    Language language;
    Level level;
    Resources resources;
    TextView translateText, livesLabel, scoreText;
    /**
     * timerRunning gates the countdown; urgentShown and the three warned flags make the urgent
     * pulse and each countdown beep fire once per question, and nextQuestion clears them.
     */
    boolean questionActive, playMusic, firstTime, paused, answerShown, hintShown, passageShown, urgentShown, warnedOneSecond, warnedThreeSeconds, warnedFiveSeconds, pendingInterstitial, timerRunning;
    File audioFile;
    private String[] questionTexts;
    private int score, roundCount;
    TextView messageText;
    private TextView passageText, passageEnglishText;
    android.widget.Button firstOptionButton, audioButton, secondOptionButton, thirdOptionButton, fourthOptionButton, fifthOptionButton;
    TextView firstSubText, secondSubText, thirdSubText, fourthSubText, fifthSubText;
    ImageButton nightModeButton;
    /**
     * The suffixes are joined to a storage root in initDirectories to form the three language
     * directories; audioDir is the one for the current language and is the base for narration
     * files.
     */
    String answer, audioDir, twiDirSuffix, fanteDirSuffix, eweDirSuffix, twiDir, fanteDir, eweDir;
    RelativeLayout timeContainer;
    RelativeLayout container;
    SharedPreferences prefs;
    /**
     * lastAnswerCorrect decides which branch onAnimationEnd takes after a result; it starts true
     * so the opening lives animation does not start a round on its own.
     */
    boolean roundActive, roundPaused, musicPaused, lastAnswerCorrect;
    Animation bounceIn, bounceDown, zoomIn, zoomOut, zoomInLives, zoomOutLives, slideOut;
    /**
     * Starts at 3, drops by one per miss only while above zero, and at zero the result animation
     * hands off to AndroidLauncher instead of sliding to the next question.
     */
    int lives;
    ImageView livesIcon, avatar;
    /**
     * Static, so it is shared by every instance of the class, and each onCreate replaces it with a
     * fresh pool.
     */
    static SoundPool soundPool;
    /**
     * The negative starting values are replaced by the IDs that SoundPool.load returns in
     * onCreate; if an asset fails to open, the ones after it keep these starting values.
     */
    int starSound = -3;
    int startSound = -16, countdownSound = -15, timeUpSound = -13, tapSound = -12, correctOkare = -11, correctOpolopo = -10;
    int correctOriepe = -9, wrongKilode = -8, wrongKororun = -7, wrongMabokanje = -6, wrongOyi = -5, correctOsee = -22;
    public MediaPlayer mediaPlayer;
    private String[] englishTexts;
    /**
     * Frame that receives whichever native or banner ad view loads last; each loader clears it
     * before adding its view.
     */
    FrameLayout adPlaceholder;
    AdLoader adLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before setContentView, so the no-title and fullscreen
        // settings come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);//no screenshots
        setContentView(R.layout.options);
        // The window is narrowed to 97% of screen width, truncated to whole pixels; for example,
        // 1080 px gives 1047.6, cast to 1047.
        int width = getResources().getDisplayMetrics().widthPixels;
        getWindow().setLayout((int) (width*.97), WindowManager.LayoutParams.MATCH_PARENT);

        pendingInterstitial = false;
        roundCount = 0;
        adAttempts = 0;
        adPlaceholder = (FrameLayout) this.findViewById(R.id.fl_adplaceholder);
        // The "sini" value read from this store, compared with "daabi", together with
        // BillingManager.isPro, decides whether any ads load.
        PreferenceStore preferenceStore = new PreferenceStore(this,"besiPreferences", PreferencesMenu.readStartValue(this), true);

        // When this test fails the placeholder is hidden, and because the next block uses the same
        // test, interstitialAd stays null and every interstitial path becomes a no-op.
        if(!preferenceStore.getString("sini").equals("daabi") && !BillingManager.isPro) {
            loadNativeAds(true, false);
        }else{
            adPlaceholder.setVisibility(View.GONE);
        }

        if(!preferenceStore.getString("sini").equals("daabi") && !BillingManager.isPro) {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            setInterstitialListener();
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }

        resources = getResources();
        // Below API 29 the suffixes carry the app's Android/data path because they are appended to
        // a storage root; from 29 on, initDirectories appends them to getExternalFilesDir, which
        // is already inside the app's own folder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if(Build.VERSION.SDK_INT < 29) {
                twiDirSuffix = "/Android/data/" + this.getPackageName() + "/.Agoro/.TwiGrace/";
                fanteDirSuffix = "/Android/data/" + this.getPackageName() + "/.Agoro/.FanteGrace/";
                eweDirSuffix = "/Android/data/" + this.getPackageName() + "/.Agoro/.EweGrace/";
            } else {
                twiDirSuffix = "/.Agoro/.TwiGrace/";
                fanteDirSuffix = "/.Agoro/.FanteGrace/";
                eweDirSuffix = "/.Agoro/.EweGrace/";
            }
        } else {
            twiDirSuffix = "/.Agoro/.TwiGrace/";
            fanteDirSuffix = "/.Agoro/.FanteGrace/";
            eweDirSuffix = "/.Agoro/.EweGrace/";
        }

        // Per-session game state. firstTime comes from the "isFirstTimeGrace" key and makes the
        // first question the intro block.
        lives = 3;
        lastAnswerCorrect = true;
        warnedOneSecond = false;
        warnedThreeSeconds = false;
        warnedFiveSeconds = false;
        firstTime = prefs.getBoolean("isFirstTimeGrace", true);
        playMusic = prefs.getBoolean("isPlayMusic", true);
        mediaCompleted = false;

        //default to Twi
        language = Language.Twi;
        initDirectories();

        // One MediaPlayer is reused for every clip; onCompletion resets it so the next
        // setDataSource finds it idle.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(this);

        nightModeButton = (ImageButton) this.findViewById(R.id.nightMode);
        translateText = (TextView) this.findViewById(R.id.translate);
        livesLabel = (TextView) this.findViewById(R.id.lives_label);
        timeContainer = (RelativeLayout) this.findViewById(R.id.timeCont);
        container = (RelativeLayout) this.findViewById(R.id.container);

        bounceIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce_anim);
        bounceDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce_down_anim);
        zoomIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
        zoomOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_out);
        zoomInLives = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in_lives);
        zoomOutLives = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_out_lives);
        slideOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_translate_left_out);
        // zoomIn and zoomOut get this listener later, in nextQuestion, which also re-attaches it
        // after onAnimationEnd detaches it.
        bounceIn.setAnimationListener(this);
        bounceDown.setAnimationListener(this);
        slideOut.setAnimationListener(this);
        zoomInLives.setAnimationListener(this);
        zoomOutLives.setAnimationListener(this);

        // Volume keys then control STREAM_MUSIC, the stream used by both the SoundPool and the
        // MediaPlayer.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        score = 0;
        // Up to 20 effects can overlap on the music stream; load returns an ID at once while
        // decoding continues in the background.
        soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
        try {
            //load success sounds
            AssetManager assetManager = getAssets();
            starSound = soundPool.load(assetManager.openFd("star_sound.ogg"), 1);
            correctOkare = soundPool.load(assetManager.openFd("correct_okare.ogg"), 1);
            correctOpolopo = soundPool.load(assetManager.openFd("correct_opolopo.ogg"), 1);
            correctOriepe = soundPool.load(assetManager.openFd("correct_oriepe.ogg"), 1);
            correctOsee = soundPool.load(assetManager.openFd("correct_osee.ogg"), 1);

            //load failure sounds
            wrongKilode = soundPool.load(assetManager.openFd("wrong_kilode.ogg"), 1);
            wrongKororun = soundPool.load(assetManager.openFd("wrong_kororun.ogg"), 1);
            wrongMabokanje = soundPool.load(assetManager.openFd("wrong_mabokanje.ogg"), 1);
            wrongOyi = soundPool.load(assetManager.openFd("wrong_oyi.ogg"), 1);

            //load other sound effects
            tapSound = soundPool.load(assetManager.openFd("tap.ogg"), 1);
            timeUpSound = soundPool.load(assetManager.openFd("timeup.ogg"), 1);
            countdownSound = soundPool.load(assetManager.openFd("count_down.ogg"), 1);
            startSound = soundPool.load(assetManager.openFd("start_game.ogg"), 1);
        } catch (IOException e) {
        }

        // Two generators keep question choice and effect choice independent of each other.
        random = new Random();
        sfxRandom = new Random();

        // Lets the first advanceRound show the narration prompt once if the pack is missing, even
        // after firstTime is false.
        adPromptPending = true;
        avatar = (ImageView) this.findViewById(R.id.avatar);
        avatar.setImageResource(R.drawable.kofi_assis);
        livesIcon = (ImageView) this.findViewById(R.id.lives);
        // When bounceDown ends on the lives icon, onAnimationEnd starts the lives zoom sequence.
        livesIcon.startAnimation(bounceDown);

        messageText = (TextView) this.findViewById(R.id.msg);
        messageText.setVisibility(View.GONE);
        scoreText = (TextView) this.findViewById(R.id.score);
        passageText = (TextView) this.findViewById(R.id.passage);
        passageText.setMovementMethod(new ScrollingMovementMethod());
        passageEnglishText = (TextView) this.findViewById(R.id.passage_eng);
        passageEnglishText.setMovementMethod(new ScrollingMovementMethod());
        firstOptionButton = (android.widget.Button) this.findViewById(R.id.firstP);
        secondOptionButton = (android.widget.Button) this.findViewById(R.id.secondP);
        thirdOptionButton = (android.widget.Button) this.findViewById(R.id.thirdP);
        fourthOptionButton = (android.widget.Button) this.findViewById(R.id.fourthP);
        fifthOptionButton = (android.widget.Button) this.findViewById(R.id.fifthP);
        firstSubText = (TextView) this.findViewById(R.id.firstSub);
        secondSubText = (TextView) this.findViewById(R.id.secondSub);
        thirdSubText = (TextView) this.findViewById(R.id.thirdSub);
        fourthSubText = (TextView) this.findViewById(R.id.fourthSub);
        fifthSubText = (TextView) this.findViewById(R.id.fifthSub);
        audioButton = (android.widget.Button) this.findViewById(R.id.audio);

        // Both arrays must line up entry by entry in blocks of six, since nextQuestion reads the
        // same index from each.
        questionTexts = QuestionBank.questions;
        englishTexts = QuizEnglish.questions;

        firstOptionButton.setOnClickListener(this);
        secondOptionButton.setOnClickListener(this);
        thirdOptionButton.setOnClickListener(this);
        fourthOptionButton.setOnClickListener(this);
        fifthOptionButton.setOnClickListener(this);
        audioButton.setOnClickListener(this);
        nightModeButton.setOnClickListener(this);

        // Overrides the stored "isPlayMusic" value read earlier, so every launch starts with audio
        // on.
        playMusic = true;
        // Keep-screen-on defaults to true when the preference has never been set.
        boolean keepOn = prefs.getBoolean("prefKeepScreenOn", true);
        if(keepOn) { getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); }

        timerText = this.findViewById(R.id.txtProgress);
        progressBar = this.findViewById(R.id.progressBar);
        // Background tick loop. Every 100 ms it posts a UI update, then lowers timeLeftMax by one,
        // but only while timerRunning is true and the screen is not paused. The loop ends once the
        // activity is destroyed. A full 200 gives 20 seconds, and timeLeftMax/10 is
        // the whole seconds shown.
        new Thread(new Runnable() {
            @Override
            public void run()
            {
                // Values are only ever reset to 200 or lowered, so the first condition stays true
                // and only destroyed ends the loop.
                while(timeLeftMax <= 200 && !destroyed)
                {
                    // A runnable is posted on every tick even while the timer is stopped; it
                    // returns at once when timerRunning is false.
                    handler.post(new Runnable()
                    {

                        @Override
                        public void run()
                        {
                            if(!timerRunning) { return; }

                            // Integer division gives whole seconds, so the countdown appears once
                            // 12 is reached: 129 tenths gives 12. The progress bar takes the raw
                            // tenths value.
                            if((timeLeftMax/10) <= 12 ) {
                                progressBar.setVisibility(View.VISIBLE);
                                timerText.setVisibility(View.VISIBLE);
                                progressBar.setProgress(timeLeftMax);
                                timerText.setText(""+(timeLeftMax/10));
                                avatar.setVisibility(View.GONE);
                            }

                            // While questionActive is true, onAnimationEnd swaps zoomIn and
                            // zoomOut on timeContainer, so this single start keeps the urgent
                            // pulse going until a result.
                            if((timeLeftMax/10) <= 5 && !urgentShown) {
                                //DISPLAY URGENT TIME TO GET TO NEXT QUESTION NOW OR ELSE YOU'LL LOSE ONE LIFE
                                urgentShown = true;
                                timeContainer.startAnimation(zoomIn);
                            }

                            // A given whole-second value holds for ten ticks (59 down to 50 for
                            // 5), so each flag keeps its beep to one play per question.
                            if(!warnedFiveSeconds && (timeLeftMax/10) == 5) {
                                warnedFiveSeconds = true;
                                playSound(countdownSound);
                            }

                            if(!warnedThreeSeconds && (timeLeftMax/10) == 3) {
                                warnedThreeSeconds = true;
                                playSound(countdownSound);
                            }

                            if(!warnedOneSecond && (timeLeftMax/10) == 1) {
                                warnedOneSecond = true;
                                playSound(countdownSound);
                            }

                            // Time runs out once the value falls to 9 or below, since 9/10 is 0;
                            // that is about 19.1 seconds after a reset to 200.
                            if((timeLeftMax/10) <= 0) {
                                showWrongAnswer("Time's UP!");
                            }
                        }
                    });
                    try
                    {
                        Thread.sleep(100);
                    } catch (InterruptedException e)
                    {
                        e.printStackTrace();
                    }
                    // The decrement runs on the worker thread after its sleep, whether or not the
                    // posted runnable has run yet, and pauses while the activity is paused.
                    if(timerRunning && !paused) {
                        --timeLeftMax;
                    }
                }
            }
        }).start();

        // The start clip plays at launch, and its first completion in onCompletion shows the
        // container and calls advanceRound for the first question.
        loadAudioAsset("start_game.ogg");
        startAudioAsset(1);
    }

    private InterstitialAd interstitialAd;
    /**
     * Does nothing while ads are disabled (null) or still loading.
     */
    public void showInterstitialAd() {
        if(interstitialAd != null) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        showInterstitialAd();
        try{
            if (musicPaused && mediaPlayer != null && !mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                musicPaused = false;
            }
        }catch(Exception ex) {}

    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        try{
            int savedScore = loadSavedScore(this);
            if(score > savedScore) {
                saveScore(this, score);
            }
            if(mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                musicPaused = true;
            }
        }catch(Exception ex) {}
    }

    @Override
    protected void onDestroy() {
        // The timer thread checks this flag after each 100 ms sleep, so it exits within about one
        // tick.
        destroyed = true;
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        playSoundAtVolume(tapSound, 0.2f);
        if(v == firstOptionButton && messageText.getVisibility() != View.VISIBLE) {
            if(firstOptionButton.getText().toString().equals(answer)) {
                //CORRECT ANSWER
                onCorrectAnswer();
            }else {
                //WRONG ANSWER
                showWrongAnswer("Wrong!!");
            }
        }
        else if(v == secondOptionButton && messageText.getVisibility() != View.VISIBLE) {
            if (secondOptionButton.getText().toString().equals(answer)) {
                //CORRECT ANSWER
                onCorrectAnswer();
            } else {
                //WRONG ANSWER
                showWrongAnswer("Wrong!!");
            }
        }
        else if(v == thirdOptionButton && messageText.getVisibility() != View.VISIBLE) {
            if (thirdOptionButton.getText().toString().equals(answer)) {
                //CORRECT ANSWER
                onCorrectAnswer();
            } else {
                //WRONG ANSWER
                showWrongAnswer("Wrong!!");
            }
        }
        else if(v == fourthOptionButton && messageText.getVisibility() != View.VISIBLE) {
            if (fourthOptionButton.getText().toString().equals(answer)) {
                //CORRECT ANSWER
                onCorrectAnswer();
            } else {
                //WRONG ANSWER
                showWrongAnswer("Wrong!!");
            }
        }
        else if(v == fifthOptionButton && messageText.getVisibility() != View.VISIBLE) {
            if (fifthOptionButton.getText().toString().equals(answer)) {
                //CORRECT ANSWER
                onCorrectAnswer();
            } else {
                //WRONG ANSWER
                showWrongAnswer("Wrong!!");
            }
        }else if(v == audioButton) {
            // Question indexes are multiples of six, so this means any block past the intro;
            // without its narration file, the timed prompt opens instead of toggling.
            if(questionIndex > 1 && (audioFile == null || this.audioFile.exists() == false)) {
                //show prompt to install narration only in Twi for now
                showAudioPrompt(true);
                return;
            }
            //MUTE & UNMUTE MUSIC
            playMusic = !playMusic;
            // The choice is stored, but onCreate sets playMusic back to true, so each launch
            // starts with audio on. Muting also silences every sound effect, since playSound
            // checks playMusic.
            prefs.edit().putBoolean("isPlayMusic", playMusic).commit();
            if (playMusic) {
                // The intro block plays bundled narration, while later blocks need the downloaded
                // file for the current question.
                if(questionIndex == 0) {
                    audioButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sound_on, 0, 0, 0);
                    audioButton.setText("Audio: On");
                    stopAudio();
                    loadIntroAudio();
                    startQuestionAudio(1);
                } else if(audioFile != null && this.audioFile.exists()) {
                    if (audioFile.exists()) {
                        audioButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sound_on, 0, 0, 0);
                        audioButton.setText("Audio: On");
                        stopAudio();
                        loadQuestionAudio();
                        startQuestionAudio(1);
                    }
                }else{
                    this.showAudioPrompt(true);
                }
            } else {
                audioButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sound_off, 0, 0, 0);
                audioButton.setText("Audio: Off");
                stopAudio();
            }
        }else if(v == nightModeButton) {
            // the night mode button has no action here
        }
    }

    /**
     * Shared first step of both outcomes. Clearing questionActive switches onAnimationEnd from the
     * urgent pulse to the result chain, which bounceIn starts: bounceIn, zoomOut, zoomIn, then
     * slideOut or the hand-off.
     */
    private void showResultPanel() {
        stopAudio();
        progressBar.setVisibility(View.GONE);
        timerText.setVisibility(View.GONE);
        avatar.setVisibility(View.GONE);
        messageText.setVisibility(View.VISIBLE);
        questionActive = false;
        timeContainer.startAnimation(bounceIn);
    }

    /**
     * Resets and stops the timer before the result animation runs. Clearing firstTime makes later
     * questions random instead of the intro block.
     */
    private void onCorrectAnswer() {
        lastAnswerCorrect = true;
        showResultPanel();
        messageText.setBackgroundResource(R.drawable.button_shape_green);
        messageText.setText("Correct!");
        timeLeftMax = 200;
        timerRunning = false;
        ++score;
        scoreText.setText(score + "");
        playCorrectSound();
        this.translateText.setVisibility(View.GONE);
        if(firstTime) { firstTime = false; }
    }

    /**
     * Serves both wrong taps and time-outs. Lives and the timer change only while lives remain, so
     * lives never go below zero. A message containing "Time" picks the time-up sound over a random
     * wrong sound.
     */
    private void showWrongAnswer(String msg) {
        lastAnswerCorrect = false;
        showResultPanel();
        if(lives > 0) {
            timeLeftMax = 200;
            --lives;
            timerRunning = false;
        }
        messageText.setBackgroundResource(R.drawable.button_shape_red);
        messageText.setText(msg);
        if(msg.contains("Time")) {
            playSound(timeUpSound);
        }else {
            playWrongSound();
        }
        this.translateText.setVisibility(View.GONE);
    }

    /**
     * nextInt(4) returns 0 to 3, so each of the four wrong sounds has a one-in-four chance.
     */
    private void playWrongSound() {
        switch (sfxRandom.nextInt(4)) {
            case 0:
                playSound(wrongKororun);
                break;
            case 1:
                playSound(wrongMabokanje);
                break;
            case 2:
                playSound(wrongOyi);
                break;
            case 3:
                playSound(wrongKilode);
                break;
        }
    }

    /**
     * Five cases for nextInt(5), each correct sound chosen one time in five.
     */
    private void playCorrectSound() {
        switch (sfxRandom.nextInt(5)) {
            case 0:
                playSound(starSound);
                break;
            case 1:
                playSound(correctOriepe);
                break;
            case 2:
                playSound(correctOpolopo);
                break;
            case 3:
                playSound(correctOkare);
                break;
            case 4:
                playSound(correctOsee);
                break;
        }
    }

    /**
     * Resets per-question state, picks a block, loads its narration, fills the buttons and
     * restarts the timer.
     */
    private void nextQuestion() {
        //show translate text
        this.translateText.setVisibility(View.VISIBLE);
        timeLeftMax = 200;
        roundActive = true;
        roundPaused = false;
        answerShown = hintShown = passageShown = false;
        // onAnimationEnd removes the listener from a cleared animation, so it is re-attached here
        // for every question.
        zoomOut.setAnimationListener(this);
        zoomIn.setAnimationListener(this);
        urgentShown = false;
        questionActive = true;
        firstOptionButton.setVisibility(View.VISIBLE);
        firstSubText.setVisibility(View.VISIBLE);
        secondOptionButton.setVisibility(View.VISIBLE);
        secondSubText.setVisibility(View.VISIBLE);
        thirdOptionButton.setVisibility(View.VISIBLE);
        thirdSubText.setVisibility(View.VISIBLE);
        fourthOptionButton.setVisibility(View.VISIBLE);
        fourthSubText.setVisibility(View.VISIBLE);
        fifthOptionButton.setVisibility(View.VISIBLE);
        fifthSubText.setVisibility(View.VISIBLE);
        stopAudio();
        // nextInt(400)*6 gives block starts from 0 to 2394; for example, 17 gives 102, whose
        // narration file is 18.ogg. The arrays therefore need at least 2400 entries, up to index
        // 2399.
        if(firstTime) {
            questionIndex = 0;
            loadIntroAudio();
            startQuestionAudio(1);
        }else {
            questionIndex = ((random.nextInt(400))*6);
            // The intro block can also be drawn at random, and it always uses the bundled asset.
            if(questionIndex == 0) {
                loadIntroAudio();
            } else {
                loadQuestionAudio();
            }
            startQuestionAudio(1);
        }

        // the correct option is marked with a leading "*"
        for(int i = 1; i <= 5; ++i) {
            if(questionTexts[questionIndex+i].startsWith("*")) {
                answer = questionTexts[questionIndex+i];
            }else if(questionTexts[questionIndex+i].startsWith("*")) {
                answer = questionTexts[questionIndex+i];
            }else if(questionTexts[questionIndex+i].startsWith("*")) {
                answer = questionTexts[questionIndex+i];
            }else if(questionTexts[questionIndex+i].startsWith("*")) {
                answer = questionTexts[questionIndex+i];
            }else if(questionTexts[questionIndex+i].startsWith("*")) {
                answer = questionTexts[questionIndex+i];
            }
        }
        // Removing the star makes answer match the button texts, which are set without it below.
        answer = answer.replace("*","");

        // The passage and its English line show with any leading number prefix removed.
        passageText.setText(stripNumberPrefix(questionTexts[questionIndex]));
        passageEnglishText.setText("("+ stripNumberPrefix(englishTexts[questionIndex]) + ")");

        level = Level.normal;
        firstOptionButton.setText(questionTexts[questionIndex+1].replace("*",""));
        secondOptionButton.setText(questionTexts[questionIndex+2].replace("*",""));
        thirdOptionButton.setText(questionTexts[questionIndex+3].replace("*",""));
        fourthOptionButton.setText(questionTexts[questionIndex+4].replace("*",""));
        fifthOptionButton.setText(questionTexts[questionIndex+5].replace("*",""));

        firstSubText.setText(englishTexts[questionIndex+1].replace("*",""));
        secondSubText.setText(englishTexts[questionIndex+2].replace("*",""));
        thirdSubText.setText(englishTexts[questionIndex+3].replace("*",""));
        fourthSubText.setText(englishTexts[questionIndex+4].replace("*",""));
        fifthSubText.setText(englishTexts[questionIndex+5].replace("*",""));

        // An empty option hides its button and its English line, so a block can hold fewer than
        // five choices.
        if(firstOptionButton.getText().toString().equals("")) {
            firstOptionButton.setVisibility(View.GONE);
            firstSubText.setVisibility(View.GONE);
        }
        if(secondOptionButton.getText().toString().equals("")) {
            secondOptionButton.setVisibility(View.GONE);
            secondSubText.setVisibility(View.GONE);
        }
        if(thirdOptionButton.getText().toString().equals("")) {
            thirdOptionButton.setVisibility(View.GONE);
            thirdSubText.setVisibility(View.GONE);
        }
        if(fourthOptionButton.getText().toString().equals("")) {
            fourthOptionButton.setVisibility(View.GONE);
            fourthSubText.setVisibility(View.GONE);
        }
        if(fifthOptionButton.getText().toString().equals("")) {
            fifthOptionButton.setVisibility(View.GONE);
            fifthSubText.setVisibility(View.GONE);
        }

        // Hiding messageText here re-enables answer taps in onClick, and the countdown and avatar
        // return to their start state.
        timerRunning = true;
        messageText.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        timerText.setVisibility(View.GONE);
        avatar.setVisibility(View.VISIBLE);

        // Cleared so the 5, 3 and 1 second beeps can sound again for this question.
        warnedOneSecond = false;
        warnedThreeSeconds = false;
        warnedFiveSeconds = false;
    }

    /**
     * Silent while paused or muted, and -1 is skipped. The call plays at half volume on both
     * channels with priority 0, no loop and normal rate.
     */
    private void playSound(int soundId) {
        if(!paused && (playMusic)) {
            if (soundId != -1) {
                soundPool.play(soundId, 0.5f, 0.5f, 0, 0, 1.0f);
            }
        }
    }

    /**
     * Same as playSound but with a caller-chosen volume; onClick uses 0.2 for the tap.
     */
    private void playSoundAtVolume(int soundId, float volume) {
        if(!paused && (playMusic)) {
            if (soundId != -1) {
                soundPool.play(soundId, volume, volume, 0, 0, 1.0f);
            }
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if(animation == slideOut) { //animate panel out and animate "lives" or "score" in
            try {
                //CLEAR ANIMATION FOR TIME CONTAINER THEN START LIVES
                if(timeContainer.getAnimation() != null) {
                    timeContainer.getAnimation().setAnimationListener(null);
                }
                timeContainer.clearAnimation();
            }catch(Exception ex) {ex.printStackTrace();}

            if(lastAnswerCorrect) { //SHOW AN INTERSTITIAL EVERY FEW ROUNDS OR ADVANCE ROUND
                // roundCount counts correct answers and is not cleared on a miss. After three
                // correct ones it is 3, so the fourth correct answer goes to the interstitial and
                // sets the count back to 0.
                if(roundCount >= 3){
                        roundCount = 0;
                        stopAudio();
                        if (interstitialAd != null && interstitialAd.isLoaded()) {
                            showInterstitialAd();
                            // With pendingInterstitial set, the interstitial's close or failure
                            // listener calls advanceRound.
                            pendingInterstitial = true;
                        } else {
                            advanceRound();
                        }
                }else {
                    ++roundCount;
                    advanceRound();
                }
            }else { //PRESENT LIVES PROGRESS BAR
                // A miss with lives left hides the question and shows the lives graphic. The start
                // clip replays, but onCompletion no longer advances because mediaCompleted is
                // already true.
                container.setVisibility(View.GONE);
                livesLabel.setVisibility(View.VISIBLE);
                livesIcon.setVisibility(View.VISIBLE);
                updateLivesDisplay();
                loadAudioAsset("start_game.ogg");
                startAudioAsset(1);
                this.livesLabel.startAnimation(zoomInLives);
                this.livesIcon.startAnimation(zoomInLives);
            }
        }else if(animation == bounceDown) { //after lives are shown animate zoom
            this.livesLabel.startAnimation(bounceIn);
            livesLabel.setVisibility(View.VISIBLE);
            this.livesLabel.startAnimation(zoomInLives);
            this.livesIcon.startAnimation(zoomInLives);
        }else if(animation == zoomInLives) {
            livesLabel.startAnimation(zoomOutLives);
            this.livesIcon.startAnimation(zoomOutLives);
        }else if(animation == zoomOutLives){// Move to next question and clear previous question stuff
            if(!lastAnswerCorrect) {
                container.setVisibility(View.VISIBLE);
                livesLabel.setVisibility(View.GONE);
                livesIcon.setVisibility(View.GONE);
                advanceRound();
            }
        }
        else if(questionActive) { // zoom in and out correct answer,score, or time
            if(animation == zoomIn) {
                timeContainer.startAnimation(zoomOut);
            }else if(animation == zoomOut) {
                timeContainer.startAnimation(zoomIn);
            }
        }else { //slide out result dialog when zoom in started
            // After bounceIn, the score pulses along with the result panel, but only for a correct
            // answer.
            if(animation == bounceIn) {
                if(lastAnswerCorrect) {
                    scoreText.startAnimation(zoomOut);
                }
                timeContainer.startAnimation(zoomOut);
            }else if(animation == zoomIn) {
                if(lastAnswerCorrect) {
                    container.startAnimation(slideOut);
                } else if(lives > 0) {
                    container.startAnimation(slideOut);
                }else {
                    timerRunning = false;
                    playSound(startSound);

                    // Passes the score and uses request code 1, which onActivityResult checks.
                    Intent intent = new Intent(OptionsGrace.this, AndroidLauncher.class); //an activity from core game
                    intent.putExtra("score", score);
                    startActivityForResult(intent, 1);
                    showInterstitialAd();
                }
            }else if(animation == zoomOut) { //zoom in score or time
                if(lastAnswerCorrect) {
                    scoreText.startAnimation(zoomIn);
                }
                timeContainer.startAnimation(zoomIn);
            }
        }
    }

    boolean adPromptPending;
    /**
     * Shows the untimed narration prompt instead of a question when the pack is missing and either
     * firstTime or adPromptPending holds. Its "No" button then calls nextQuestion, and
     * adPromptPending is spent after one prompt.
     */
    private void advanceRound() {
        if( (firstTime && !audioPackInstalled()) || (adPromptPending && !audioPackInstalled())) {
            showAudioPrompt(false);
            if(adPromptPending) {
                adPromptPending = false;
            }
        }else{
            nextQuestion();
        }
    }

    /**
     * Handles only 3, 2 and 1; any other value leaves the label and icon as they were.
     */
    private void updateLivesDisplay() {
        if(lives == 3) {
            livesLabel.setText(resources.getString(R.string.three_lives));
            livesIcon.setImageResource(R.drawable.three_lives);
        } else if(lives == 2) {
            livesLabel.setText(resources.getString(R.string.two_lives));
            livesIcon.setImageResource(R.drawable.two_lives);
        } else if(lives == 1) {
            livesLabel.setText(resources.getString(R.string.one_life));
            livesIcon.setImageResource(R.drawable.one_life);
        }
    }


    @Override
    public void onAnimationRepeat(Animation animation) {}//do nothing

    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.reset();
        if(!mediaCompleted) {
            container.setVisibility(View.VISIBLE);
            livesLabel.setVisibility(View.GONE);
            livesIcon.setVisibility(View.GONE);
            advanceRound();
            mediaCompleted = true;
        }
    }

    //CALLED FROM STARTED ACTIVITIES TO GET RESULTS BACK
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // "cont" continues with three fresh lives; "restart" replaces this activity with a new
        // instance.
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (data.hasExtra("cont")) {
                //resume with new lives
                lives = 3;
                nextQuestion();
            } else if (data.hasExtra("restart")) {
                restartActivity();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The no-animation flag, together with overridePendingTransition(0,0) after both finish and
     * startActivity, suppresses the transition animations.
     */
    private void restartActivity() {
        Intent intent = new Intent(this, OptionsGrace.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        this.finish();
        overridePendingTransition(0,0);
        startActivity(intent);
        overridePendingTransition(0,0);
    }

    /**
     * Resolves the three language directories and audioDir, creating directories as needed.
     */
    private void initDirectories()
    {
        try {
            if (Build.VERSION.SDK_INT>= android.os.Build.VERSION_CODES.Q) {
                // From API 29 on, everything lives under the app's external files directory, and
                // the early return skips the legacy block below.
                File myFile = new File(this.getExternalFilesDir(null), ".Agoro/");
                if(!myFile.exists()) {
                    myFile.mkdirs();
                }
                twiDir = this.getExternalFilesDir(null) + twiDirSuffix;
                fanteDir = this.getExternalFilesDir(null) + fanteDirSuffix;
                eweDir = this.getExternalFilesDir(null) + eweDirSuffix;

                myFile = new File(twiDir);
                if(!myFile.exists()) {
                    myFile.mkdirs();
                }
                myFile = new File(fanteDir);
                if(!myFile.exists()) {
                    myFile.mkdirs();
                }
                myFile = new File(eweDir);
                if(!myFile.exists()) {
                    myFile.mkdirs();
                }
                if(language == Language.Twi || language == Language.English) {
                    audioDir = twiDir;
                }else if(language == Language.Fante) {
                    audioDir = fanteDir;
                }else if(language == Language.Ewe) {
                    audioDir = eweDir;
                }
                return;
            }else { //old method below Android Q
                StringBuilder sb = new StringBuilder();
                // Below Q the storage roots are joined into one string. For one root,
                // "/storage/emulated/0" on API 28, Twi becomes
                // "/storage/emulated/0/Android/data/<package>/.Agoro/.TwiGrace/".
                Iterable<String> extStorageRoots = VODActivity.getExternalStorageRoots();
                for (String iRoot : extStorageRoots) {
                    sb.append(iRoot);
                }
                String extrnal = sb.toString();

                // The joined roots are used only when the result is non-empty, contains "/" and
                // has no "]"; otherwise the primary external storage directory is the base.
                if(!extrnal.equals("") && extrnal.contains("/") && !extrnal.contains("]")) {
                    twiDir = extrnal + twiDirSuffix;
                    fanteDir = extrnal + fanteDirSuffix;
                    eweDir = extrnal + eweDirSuffix;
                }else{
                    twiDir = Environment.getExternalStorageDirectory().getAbsolutePath() + twiDirSuffix;
                    fanteDir = Environment.getExternalStorageDirectory().getAbsolutePath() + fanteDirSuffix;
                    eweDir = Environment.getExternalStorageDirectory().getAbsolutePath() + eweDirSuffix;
                }
            }
        }catch (Exception ex){
            twiDir = Environment.getExternalStorageDirectory().getAbsolutePath() + twiDirSuffix;
            fanteDir = Environment.getExternalStorageDirectory().getAbsolutePath() + fanteDirSuffix;
            eweDir = Environment.getExternalStorageDirectory().getAbsolutePath() + eweDirSuffix;
        }

        try
        {
            if(twiDir == null) {
                twiDir = Environment.getExternalStorageDirectory().getAbsolutePath() + twiDirSuffix;
            }
            // Fante and Ewe are re-pointed at primary external storage here, whatever the branch
            // above chose.
            fanteDir = Environment.getExternalStorageDirectory().getAbsolutePath() +  fanteDirSuffix;
            eweDir = Environment.getExternalStorageDirectory().getAbsolutePath() +  eweDirSuffix;

            File dir = new File(twiDir);
            // if the directory does not exist create it
            if (!dir.exists())
            {
                dir.mkdirs();
            }
            // If mkdirs left the directory missing, the path is rebuilt on primary storage and
            // creation is tried once more.
            if(!dir.exists()) {
                twiDir = Environment.getExternalStorageDirectory().getAbsolutePath() + twiDirSuffix;
                dir = new File(twiDir);
                // if the directory does not exist create it
                if (!dir.exists())
                {
                    dir.mkdirs();
                }
            }

            dir = new File(fanteDir);
            // if the directory does not exist create it
            if (!dir.exists())
            {
                dir.mkdirs();
            }
            if(!dir.exists()) {
                fanteDir = Environment.getExternalStorageDirectory().getAbsolutePath() + fanteDirSuffix;
                dir = new File(fanteDir);
                // if the directory does not exist create it
                if (!dir.exists())
                {
                    dir.mkdirs();
                }
            }

            dir = new File(eweDir);
            // if the directory does not exist create it
            if (!dir.exists())
            {
                dir.mkdirs();
            }
            if(!dir.exists()) {
                eweDir = Environment.getExternalStorageDirectory().getAbsolutePath() + eweDirSuffix;
                dir = new File(eweDir);
                // if the directory does not exist create it
                if (!dir.exists())
                {
                    dir.mkdirs();
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        // English shares the Twi directory; the other languages use their own.
        if(language == Language.Twi || language == Language.English) {
            audioDir = twiDir;
        }else if(language == Language.Fante) {
            audioDir = fanteDir;
        }else if(language == Language.Ewe) {
            audioDir = eweDir;
        }
    }

    /**
     * Opens the bundled intro narration into audioFd for startQuestionAudio. The button label
     * changes only when audio is on, and a failed open is ignored, leaving audioFd as it was.
     */
    private void loadIntroAudio() {
        try {
                AssetManager assetManager = getAssets();
                audioFd = assetManager.openFd("agoro/1_grace.ogg");
                if(playMusic) {
                    audioButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sound_on, 0, 0, 0);
                    audioButton.setText("Audio: On");
                }
        }catch(Exception ex) {

        }
    }

    /**
     * Opens the bundled start_game.ogg into audioFd; both callers pass that name, and
     * startAudioAsset plays it.
     */
    private void loadAudioAsset(String filename) {
        try {
            AssetManager assetManager = getAssets();
            audioFd = assetManager.openFd("start_game.ogg");
        }catch(Exception ex) {

        }
    }

    private void loadQuestionAudio() {
        // Narration files are numbered one per block: index 102 gives 102/6+1 = 18, so "18.ogg".
        int num = ((questionIndex/6)+1);
        String fileName = num + ".ogg";
        String audioPath;
        // The path uses audioDir as it stands on entry; the language switch below updates audioDir
        // for later calls.
        audioPath = audioDir +"/twi_first400Grace/" + fileName;

        if(language == Language.Twi || language == Language.English) {
            audioDir = twiDir;
        }else if(language == Language.Fante) {
            audioDir = fanteDir;
        }else if(language == Language.Ewe) {
            audioDir = eweDir;
        }
        audioFile = new File(audioPath);
        // Both descriptors are cleared so startQuestionAudio uses only what this call opens. If
        // the file is missing, nothing plays and the button shows Off.
        audioFd = null;
        audioFileDescriptor = null;

        if(audioFile != null && this.audioFile.exists()) {
            if (audioFile.exists()) {
                if (playMusic) {
                    audioButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sound_on, 0, 0, 0);
                    audioButton.setText("Audio: On");
                } else {
                    audioButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sound_off, 0, 0, 0);
                    audioButton.setText("Audio: Off");
                }

                try {
                    // The stream is kept open while its descriptor is in use.
                    audioFileStream = new FileInputStream(audioFile);
                    audioFileDescriptor = audioFileStream.getFD();
                } catch (Exception ex) {
                    // If the file cannot be opened it is deleted, so audioPackInstalled counts one
                    // fewer file.
                    try {
                        audioFile.delete();
                    }catch(Exception exc) {

                    }
                    ex.printStackTrace();
                }
            }
        }else{
            audioButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sound_off, 0, 0, 0);
            audioButton.setText("Audio: Off");
        }
    }

    /**
     * Plays whatever audioFd holds without checking playMusic. The int volume is widened to float,
     * so 1 means full volume. Clearing audioFd after start makes a second call do nothing, and
     * IOExceptions are dropped.
     */
    private void startAudioAsset(int volume) {
        try {
            if (audioFd != null) {
                mediaPlayer.setDataSource(audioFd.getFileDescriptor(), audioFd.getStartOffset(), audioFd.getLength());
            }
            if (audioFd == null)
                return;
            mediaPlayer.setVolume(volume, volume);
            mediaPlayer.prepare();
            mediaPlayer.start();
            audioFd = null;
        } catch (IOException e) {
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns at once when muted. An asset takes precedence over a downloaded file, and nothing
     * plays when neither is set.
     */
    private void startQuestionAudio(int volume) {
        if(!playMusic) { return; }
        try {
            if (audioFd != null) {
                mediaPlayer.setDataSource(audioFd.getFileDescriptor(), audioFd.getStartOffset(), audioFd.getLength());
            } else if (audioFileDescriptor != null) {
                mediaPlayer.setDataSource(audioFileDescriptor);
            }
            if (audioFd == null && audioFileDescriptor == null)
                return;
            mediaPlayer.setVolume(volume, volume);
            mediaPlayer.prepare();
            mediaPlayer.start();
            audioFd = null;
            audioFileDescriptor = null;
        } catch (IOException e) {
            try {
                // On an IOException the current audioFile is deleted if it exists.
                if(audioFile != null & this.audioFile.exists()) {
                    audioFile.delete();
                }
            }catch(Exception ex) {

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a playing player is stopped and reset; onCompletion already resets one that has
     * finished.
     */
    private void stopAudio() {
        try{
            if(mediaPlayer != null && mediaPlayer.isPlaying()) { mediaPlayer.stop(); mediaPlayer.reset(); }
        }catch(Exception ex) {}
    }

    /**
     * Stops the timer and hides the question while the dialog shows. The dialog cannot be
     * cancelled, so one button must be chosen. The flag timed is true when the prompt
     * comes mid-question; "No" then restarts the timer. From advanceRound it is false, and "No"
     * loads the next question. The stored first-time flag is cleared here, but the firstTime field
     * is not.
     */
    private void showAudioPrompt(final boolean timed) {
        promptTimed = timed;
        timerRunning = false;
        if(firstTime) {
            prefs.edit().putBoolean("isFirstTimeGrace", false).commit();
        }
        // Each dialog button path that returns to the game shows the container again.
        container.setVisibility(View.GONE);

        AlertDialog.Builder b =
                new AlertDialog.Builder(this, R.style.MyDialogTheme);


        b.setIcon(R.drawable.kofi_assis);
        b.setCancelable(false);
        b.setTitle("Audio narration needed for remaining quizzes");
        b.setMessage("Playing with audio increases your chance of success by 100%. Install complete offline speech data (7MB)?");
        b.setPositiveButton("Yes (Recommended)", new
                DialogInterface.OnClickListener() {

                    @Override
                    @SuppressLint("NewApi")
                    public void onClick(DialogInterface dialog, int which) {
                        // From API 23 the read permission is granted at runtime. When it is
                        // missing, permissionRequested tells onRequestPermissionsResult to start
                        // the download once it is granted.
                        if (Build.VERSION.SDK_INT >= 23) {
                            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                permissionRequested = true;
                                requestStoragePermissions();
                            }else if(!hasInternet()) {
                                Toast.makeText(OptionsGrace.this, "Please connect to the internet", Toast.LENGTH_LONG).show();
                                // Without internet, the same dialog is shown again with the same
                                // timed flag.
                                showAudioPrompt(timed);
                            }else{ //installAudio script
                                downloadAudio(true);
                            }
                        }else {
                            if(!hasInternet()) {
                                Toast.makeText(OptionsGrace.this, "Please connect to the internet", Toast.LENGTH_LONG).show();
                                showAudioPrompt(timed);
                            }else{//installAudio script
                                downloadAudio(true);
                            }
                        }
                    }
                });
        b.setNegativeButton("No", new
                DialogInterface.OnClickListener()
                {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        container.setVisibility(View.VISIBLE);
                        if(!timed) {
                            nextQuestion();
                        }else{
                            timerRunning = true;
                        }

                        // Even after "No", a silent download starts when a network is available.
                        if(hasInternet()) {
                            downloadAudio(false);//silent installAudio script
                        }
                    }
                });
        b.show();
    }

    /**
     * With showAd, nextInt(3) gives a one-in-three chance to show a loaded interstitial. A running
     * install is cancelled before a new one starts, and only Twi and English get an install.
     */
    private void downloadAudio(boolean showAd) {
        if(showAd) {
            int skiptimes = sfxRandom.nextInt(3);
            if (skiptimes == 0) {

                showInterstitialAd();
            }
        }

        if(!audioPackInstalled()) {
            SpeechDataInstaller.cancelInstall();
            // speech data is only installed for Twi and English
            if(language == Language.Twi || language == Language.English) {
                SpeechDataInstaller.installSpeechData(audioDir, this, showAd, this);
            }else if(language == Language.Fante) {
            }else if(language == Language.Ewe) {
            }
        }
    }

    /**
     * True when an active network is connected or connecting; a null NetworkInfo means there is no
     * active network.
     */
    public boolean hasInternet() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if(info != null && info.isConnectedOrConnecting()) {
            return  true;
        }
        return  false;
    }

    boolean permissionRequested;
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 12) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (permissionRequested) {
                    permissionRequested = false;
                    if (!hasInternet()) {
                        Toast.makeText(this, "Please connect to the internet", Toast.LENGTH_LONG).show();
                    } else {
                        //installAudio script
                        downloadAudio(true);
                    }
                }
            } else {
                //ask user permission again
                boolean mustPrompt = true;
                if (Build.VERSION.SDK_INT >= 23) {
                    // The rationale dialog shows only while the system would still show the
                    // request. After the user blocks further requests, a denial produces no
                    // dialog.
                    mustPrompt = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
                if (mustPrompt) {
                    showPermissionDenied();
                }
            }
        }
    }

    /**
     * Posted to the UI thread. Retry asks for the permissions again; the other button resumes the
     * game the way promptTimed says: the timer for a mid-question prompt, otherwise a new
     * question.
     */
    private void showPermissionDenied() {
        try {
            OptionsGrace.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog.Builder builder;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        builder = new AlertDialog.Builder(OptionsGrace.this);
                    } else {
                        builder = new AlertDialog.Builder(OptionsGrace.this);
                    }
                    builder.setTitle(resources.getString(R.string.permission_denied));
                    builder.setMessage(resources.getString(R.string.permission_rationale));
                    builder.setPositiveButton(resources.getString(R.string.retry), new
                            DialogInterface.OnClickListener() {

                                @Override
                                @SuppressLint("NewApi")
                                public void onClick(DialogInterface dialog, int which) {
                                    requestStoragePermissions();
                                }
                            });
                    builder.setNegativeButton(resources.getString(R.string.am_sure), new
                            DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    container.setVisibility(View.VISIBLE);
                                    if(!promptTimed) {
                                        nextQuestion();
                                    }else{
                                        timerRunning = true;
                                    }
                                }
                            });

                    builder.show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestStoragePermissions() {
        // Below API 23 permissions come with installation, so nothing is requested. Otherwise both
        // are requested together when either is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            if(checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED ||
                    checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED) {

                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        12);
            }
        }
    }

    private boolean audioPackInstalled() {
        File folder;

        // Narration is counted in the Twi folder name under audioDir, whatever the language.
        folder = new File(audioDir + "/twi_first400Grace");


        if(folder.exists()) {
            File[] file = folder.listFiles();
            // The pack counts as installed at 399 or more entries; for example, 398 files returns
            // false and the prompt can appear again.
            if(file.length >= 399)
                return true;
            else
                return false;
        }else{
            return false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back cancels any narration install before the normal back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            SpeechDataInstaller.cancelInstall();
        }

        return super.onKeyDown(keyCode, event);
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

        // Set the ad asset views.
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        adView.setStoreView(adView.findViewById(R.id.appinstall_store));

        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
        // A missing or failing icon is ignored so the rest of the ad still fills in.
        try {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());
        }catch(Exception ex) {

        };
        ((TextView) adView.getHeadlineView()).setTextColor(Color.parseColor("#623a05"));
        ((TextView) adView.getBodyView()).setTextColor(Color.parseColor("#3F2217"));
        ((Button) adView.getCallToActionView()).setTextColor(Color.WHITE);
        ((Button) adView.getCallToActionView()).setBackgroundColor(Color.parseColor("#623a05"));

        // Colors are applied only to fields that exist; absent ones are hidden just below.
        if(nativeAppInstallAd.getPrice()!= null) { ((TextView) adView.getPriceView()).setTextColor(Color.parseColor("#3F2217")); }
        if(nativeAppInstallAd.getStore()!= null) { ((TextView) adView.getStoreView()).setTextColor(Color.parseColor("#3F2217")); }

        // INVISIBLE keeps each field's layout space so the ad layout does not shift.
        if (nativeAppInstallAd.getPrice() == null) {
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

        if (nativeAppInstallAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAppInstallAd.getStarRating().floatValue());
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
        ((TextView) adView.getHeadlineView()).setTextColor(Color.parseColor("#623a05"));
        ((TextView) adView.getBodyView()).setTextColor(Color.parseColor("#3F2217"));
        ((TextView) adView.getAdvertiserView()).setTextColor(Color.parseColor("#3F2217"));
        ((TextView) adView.getCallToActionView()).setTextColor(Color.parseColor("#3F2217"));

        List<NativeAd.Image> images = nativeContentAd.getImages();

        // Only the first image is shown; an ad without images leaves the image view as inflated.
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }

        NativeAd.Image logoImage = nativeContentAd.getLogo();
        // An absent logo is hidden but keeps its space.
        if (logoImage == null) {
            adView.getLogoView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }

        // Assign native ad object to the native view.
        adView.setNativeAd(nativeContentAd);
    }

    /**
     * Builds a new loader for the requested native kinds. Each success replaces the placeholder
     * contents, and the failure path below chooses what to try next.
     */
    private void loadNativeAds(final boolean appInstall, boolean content) {
        AdLoader.Builder builder = new AdLoader.Builder(this, "ca-app-pub-0000000000000000/1111111111");
        if(appInstall) {
            builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
                @Override
                public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
                    NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
                            .inflate(R.layout.ad_app_install_quiz, null);
                    populateAppInstallAd(ad, adView);
                    OptionsGrace.this.adPlaceholder.removeAllViews();
                    OptionsGrace.this.adPlaceholder.addView(adView);
                }
            });
        }
        if(content) {
            builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
                @Override
                public void onContentAdLoaded(NativeContentAd ad) {
                    FrameLayout frameLayout =
                            findViewById(R.id.fl_adplaceholder);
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
                //displays the ad placeholder once an ad has loaded
                super.onAdLoaded();
                OptionsGrace.this.adPlaceholder.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Loads a fresh native ad after the user returns from the current one.
                adLoader.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                OptionsGrace.this.adPlaceholder.setVisibility(View.GONE);
                // Offline failures retry the app-install kind without counting. Online failures
                // alternate content, install, content, install for adAttempts 0 to 3, and at 4
                // switch to a banner without incrementing.
                if(!hasInternet()) {
                    //load app install ads on failure
                    loadNativeAds(true, false);
                }else{
                    switch(adAttempts) {
                        case 0: {
                            //show content ad
                            loadNativeAds(false, true);
                            ++adAttempts;
                            break;
                        }
                        case 1: {
                            //show install ad
                            loadNativeAds(true, false);
                            ++adAttempts;
                            break;
                        }
                        case 2: {
                            //show content ad
                            loadNativeAds(false, true);
                            ++adAttempts;
                            break;
                        }
                        case 3: {
                            //show install ad
                            loadNativeAds(true, false);
                            ++adAttempts;
                            break;
                        }
                        case 4: {
                            loadBannerAd();
                            break;
                        }
                    }
                }
            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    AdView adView;
    /**
     * The banner listener is attached after loadAd is called. A loaded banner replaces the
     * placeholder contents.
     */
    private void loadBannerAd() {
        adView =
                (AdView) getLayoutInflater().inflate(R.layout.ad_adview, null);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener()
        {
            @Override
            public void onAdClosed()
            {
                super.onAdClosed();
                adView.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdFailedToLoad(final int i)
            {
                super.onAdFailedToLoad(i);
                // Entering with adAttempts at 4, the first failure reloads and makes it 5; the
                // next failure resets it to 0 and goes back to native ads.
                if(adAttempts==5){
                    adAttempts = 0;
                    loadNativeAds(true, false);
                }else{
                    adView.loadAd(new AdRequest.Builder().build());
                    adAttempts++;
                }
            }

            @Override
            public void onAdLoaded()
            {
                super.onAdLoaded();
                FrameLayout frameLayout =
                        (FrameLayout) findViewById(R.id.fl_adplaceholder);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

                frameLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * On failure or close, a round held by pendingInterstitial advances first. Then a new
     * InterstitialAd replaces the old one, starts loading and gets this same listener, so one is
     * always being prepared.
     */
    private void setInterstitialListener() {
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                if(pendingInterstitial) {
                    advanceRound();
                    pendingInterstitial = false;
                }
                interstitialAd = new InterstitialAd(OptionsGrace.this);
                interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                interstitialAd.loadAd(new AdRequest.Builder().build());
                setInterstitialListener();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                if(pendingInterstitial) {
                    advanceRound();
                    pendingInterstitial = false;
                }
                interstitialAd = new InterstitialAd(OptionsGrace.this);
                interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                setInterstitialListener();
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }
        });
    }

    /**
     * Only normal is ever assigned, once per question in nextQuestion.
     */
    enum Level {
        normal,
        second,
        third,
        fourth,
        fifth,
    }

    /**
     * language is set only to Twi, yet every branch that reads it also handles the other values.
     */
    enum Language {
        English,
        Twi,
        Fante,
        Ewe
    }



    /**
     * Any failure, such as a missing entry or a non-numeric value, gives 0; a stored "12" gives
     * 12.
     */
    public static int loadSavedScore(Context context) {
        int currentScore;

        try{
            PreferenceStore gStore = new PreferenceStore(context, "besiPreferences", KeyStore.getKey(), true);
            String score = gStore.getString("sika");
            currentScore = Integer.parseInt(score);
            return  currentScore;
        }catch(Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    /**
     * Stored as a decimal string under "sika"; onPause calls this only when the score beats the
     * stored one.
     */
    public static void saveScore(Context context, int newHighestScore) {
        PreferenceStore gStore = new PreferenceStore(context, "besiPreferences", KeyStore.getKey(), true);
        gStore.putString("sika", "" + newHighestScore + "");
    }

    /**
     * Drops up to three leading digits, trimming after each, then one leading "."; for example,
     * "12. Text" becomes "2. Text", then ". Text", then "Text".
     */
    private String stripNumberPrefix(String input) {
        try {
            if (input.substring(0, 1).matches(".*\\d.*")) {
                input = input.substring(1).trim();
            }
            if (input.substring(0, 1).matches(".*\\d.*")) {
                input = input.substring(1).trim();
            }
            if (input.substring(0, 1).matches(".*\\d.*")) {
                input = input.substring(1).trim();
            }
            if (input.substring(0, 1).equals(".")) {
                input = input.substring(1).trim();
            }
        }catch(Exception ex) { ex.printStackTrace(); }

        return input;
    }
}
