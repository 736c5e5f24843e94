/*
 * Reads one routing extra, starts the matching screen and finishes itself within the same
 * onCreate, so this activity never stays on the back stack. The extras are tested in a fixed order
 * and the first one present wins; only firstQuiz is passed on, as an empty-string extra.
 */
package com.pellario.norm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pellario.yorubabible.AndroidLauncher;

/**
 * The screen between the home screen and what it leads to: the extra names the next screen
 * (firstQuiz or androidLauncher: the game, vodAct: the verse of the day, mainMenuAct: the Bible
 * tabs); with none the app ends here.
 */
public class ExitAd extends Activity {

	// set by MainMainMenu when it goes through here, so the next Back there leaves at once
	public static boolean returnToMenu = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent extras = getIntent();
		Intent next = null;
		if (extras.hasExtra("firstQuiz")) {
			next = new Intent(this, AndroidLauncher.class);
			next.putExtra("firstQuiz", "");
		} else if (extras.hasExtra("vodAct")) {
			next = new Intent(this, VODActivity.class);
		} else if (extras.hasExtra("mainMenuAct")) {
			next = new Intent(this, MainMenuActivity.class);
		} else if (extras.hasExtra("androidLauncher")) {
			next = new Intent(this, AndroidLauncher.class);
		}

		if (next != null) {
			startActivity(next);
		}
		// This runs whether or not a next screen was found.
		finish();
	}
}
