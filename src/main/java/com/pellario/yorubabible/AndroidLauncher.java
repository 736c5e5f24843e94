/*
 * Hosts the libGDX Game as its GameBridge: onCreate may load an interstitial and launch the first
 * quiz, then initializes the game with this activity as the bridge. Bridge calls come from the
 * render thread, so everything that touches views or activities is posted with runOnUiThread. Two
 * intent extras steer behavior: "firstQuiz" at launch, and "score", which marks a launch by the
 * quiz that waits for a result through finishWith.
 */
package com.pellario.yorubabible;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.pellario.norm.BookmarksActivity;
import com.pellario.norm.MainMainMenu;
import com.pellario.norm.NotesActivity;
import com.pellario.norm.PreferencesMenu;
import com.pellario.norm.VODActivity;
import com.pellario.norm.utils.BillingManager;
import com.pellario.norm.utils.PreferenceStore;
import com.pellario.quiz.OptionsGrace;

/**
 * Runs the libGDX Game and answers its screens on the Android side. Started from MainMainMenu
 * (with "firstQuiz" on the app's first run, or with nothing) and by OptionsGrace at game over with
 * the "score", which then waits for a "cont" or "restart" result.
 */
public class AndroidLauncher extends AndroidApplication implements GameBridge {

	InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PreferenceStore preferenceStore = new PreferenceStore(this, "besiPreferences", PreferencesMenu.readStartValue(this), true);
		// The ad is loaded only when the "sini" preference is not "daabi" and the user is not pro;
		// otherwise interstitialAd stays null and onWrong shows nothing.
		if (!preferenceStore.getString("sini").equals("daabi") && !BillingManager.isPro) {
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			interstitialAd.loadAd(new AdRequest.Builder().build());
		}
		// The app's first run comes with "firstQuiz": the first quiz opens over the game.
		if (getIntent().hasExtra("firstQuiz")) {
			// Starts the quiz above this activity before the game is initialized beneath it.
			startActivity(new Intent(this, OptionsGrace.class));
		}
		// Passes this activity as the GameBridge, so the screens reach Android through the methods
		// below.
		initialize(new Game(this), new AndroidApplicationConfiguration());
	}

	/** Started by OptionsGrace at game over: it waits for a result. */
	boolean fromQuiz() {
		return getIntent().hasExtra("score");
	}

	/** Gives OptionsGrace its result ("cont" or "restart") and closes the game. */
	void finishWith(String result) {
		// Set at once: Gdx.app.exit() may already have posted finish(), which sends the result.
		setResult(RESULT_OK, new Intent().putExtra(result, true));
		// finish is posted to the UI thread because bridge calls arrive on the render thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				finish();
			}
		});
	}

	/**
	 * With finish true (menu, quiz) the launcher closes; with false (verse of the day, notes,
	 * bookmarks) Back returns to the game.
	 */
	void open(final Class<?> activity, final boolean finish) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				startActivity(new Intent(AndroidLauncher.this, activity));
				if (finish) finish();
			}
		});
	}

	@Override
	public int getSavedLevel() {
		return OptionsGrace.loadSavedScore(this);
	}

	@Override
	public void onExitConfirmed() {
		// A quiz that waits on this game over starts a new round.
		finishWith("restart");
	}

	@Override
	public void openMenu() {
		open(MainMainMenu.class, true);
	}

	@Override
	public void showMessage(final String message) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(AndroidLauncher.this, message, Toast.LENGTH_SHORT).show();
			}
		});
	}

	@Override
	public void onCorrect() {
		// Back into the quiz: the one that waits goes on with 3 lives, otherwise a round starts.
		if (fromQuiz()) {
			finishWith("cont");
		} else {
			open(OptionsGrace.class, true);
		}
	}

	@Override
	public void onWrong() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (interstitialAd != null && interstitialAd.isLoaded()) {
					interstitialAd.show();
				}
			}
		});
	}

	@Override
	public int getUnlockedCount() {
		// The score the quiz passed in, or 0 when the launch carried no "score".
		return getIntent().getIntExtra("score", 0);
	}

	@Override
	public boolean isLandscape() {
		// Reads the current configuration on each call, so it follows rotation.
		return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
	}

	@Override
	public void onLeftItemTapped() {
		open(MainMainMenu.class, true);
	}

	@Override
	public void onSecondItemTapped() {
		open(VODActivity.class, false);
	}

	@Override
	public void onThirdItemTapped() {
		open(NotesActivity.class, false);
	}

	@Override
	public void onFourthItemTapped() {
		open(BookmarksActivity.class, false);
	}

	@Override
	public void onFifthItemTapped() {
		// The fifth item behaves exactly like a correct answer.
		onCorrect();
	}
}
