/*
 * Prints the screen class name after each step of a scripted walk through the game. The launcher
 * activity is built but never created, and HeadlessGame runs Game with it as the bridge while taps
 * and both kinds of Back are fed in. The last step reports which activity, if any, the launcher
 * was asked to start.
 */
package com.pellario.yorubabible;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs Game with AndroidLauncher as its bridge on gdx-backend-headless (with the GL20 stand-in of
 * stubs/) and prints which screen is shown as it plays a few taps. Not part of the test suite's
 * default run: mvn -B -q test -Dtest=GameStart
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {

	public static void main(String[] args) {
		// Lets the walk run as a plain Java program through JUnit's command-line runner, still
		// under Robolectric.
		JUnitCore.main(GameStart.class.getName());
	}

	@Test
	public void start() {
		// AndroidApplication.onCreate needs Android's natives and a GL surface: the launcher is only
		// attached, and the game runs on the headless backend instead.
		AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).get();
		HeadlessGame run = new HeadlessGame(launcher);
		show(run, "started");
		run.tap(680, 278);
		run.waitForScreen(com.pellario.yorubabible.intro.MenuScreen.class);
		show(run, "tap on play");
		run.pollBack();
		show(run, "Back");
		run.keyBack();
		show(run, "Back");
		run.keyBack();
		show(run, "Back (exit panel open: " + com.pellario.yorubabible.intro.OutfitScreen.showPanel + ")");
		run.tap(200, 170);
		show(run, "tap on cancel (exit panel open: " + com.pellario.yorubabible.intro.OutfitScreen.showPanel + ")");
		run.tap(680, 278);
		run.waitForScreen(com.pellario.yorubabible.intro.MenuScreen.class);
		show(run, "tap on play");
		run.tap(320, 90);
		// Idling the main looper runs anything the launcher posted there before the started
		// activity is read.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		android.content.Intent next = shadowOf(launcher).getNextStartedActivity();
		System.out.println("tap on a tile: AndroidLauncher starts " + (next == null ? "nothing" : next.getComponent().getClassName()));
		run.exit();
	}

	private static void show(HeadlessGame run, String after) {
		System.out.println(after + ": " + run.game.getScreen().getClass().getSimpleName());
	}
}
