/*
 * Tests Game on HeadlessGame with two kinds of bridge. The first test uses a proxy that records
 * each bridge method name, and walks the screens with taps and both Back paths. The others build
 * AndroidLauncher without creating it, then check the exit panel's result and the launcher's own
 * bridge methods. After each test the game thread is shut down.
 */
package com.pellario.yorubabible;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.pellario.norm.MainMainMenu;
import com.pellario.quiz.OptionsGrace;
import com.pellario.yorubabible.intro.IntroScreen;
import com.pellario.yorubabible.intro.MainMenuScreen;
import com.pellario.yorubabible.intro.MenuScreen;
import com.pellario.yorubabible.intro.OutfitScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	HeadlessGame run;

	@After
	public void stop() {
		if (run != null) run.exit();
	}

	@Test
	public void playLeadsThroughTheScreensAndTheirTapsReachTheBridge() {
		List<String> calls = Collections.synchronizedList(new ArrayList<String>());
		run = new HeadlessGame((GameBridge) Proxy.newProxyInstance(GameBridge.class.getClassLoader(),
				new Class<?>[] {GameBridge.class}, (proxy, method, args) -> {
					calls.add(method.getName());
					// Every call answers 0 for int, false for boolean and null otherwise, so the
					// game gets a default from each call.
					return method.getReturnType() == int.class ? 0 : method.getReturnType() == boolean.class ? false : null;
				}));
		assertTrue(run.game.getScreen() instanceof IntroScreen);

		run.tap(680, 278);
		assertTrue(run.waitForScreen(MenuScreen.class) instanceof MenuScreen);
		run.tap(320, 90);
		assertTrue(calls.contains("onCorrect"));

		// pollBack is the Back that MenuScreen polls, while keyBack is handed to the game's
		// keyDown; here each one moves back by one screen.
		run.pollBack();
		assertTrue(run.game.getScreen() instanceof MainMenuScreen);
		run.tap(650, 100);
		assertTrue(calls.contains("onFifthItemTapped"));
		run.keyBack();
		assertTrue(run.game.getScreen() instanceof IntroScreen);
	}

	@Test
	public void backOpensTheExitPanelAndConfirmingFinishesTheLauncherWithItsResult() {
		AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class,
				new Intent().putExtra("score", 7)).get();
		run = new HeadlessGame(launcher);
		assertFalse(OutfitScreen.showPanel);
		run.keyBack();
		assertTrue(OutfitScreen.showPanel);

		run.tap(498, 177);
		// The launcher's finish is only observed after the main looper has run what was posted to
		// it.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(launcher.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(launcher).getResultCode());
		assertTrue(shadowOf(launcher).getResultIntent().hasExtra("restart"));
	}

	@Test
	public void theLauncherAnswersTheBridgeOnTheAndroidSide() {
		AndroidLauncher quizOver = Robolectric.buildActivity(AndroidLauncher.class,
				new Intent().putExtra("score", 7)).get();
		// Built with a score extra, the launcher ends with a cont result on onCorrect. Built
		// without one, it starts OptionsGrace instead.
		quizOver.onCorrect();
		assertTrue(quizOver.isFinishing());
		assertTrue(shadowOf(quizOver).getResultIntent().hasExtra("cont"));

		AndroidLauncher fromMenu = Robolectric.buildActivity(AndroidLauncher.class).get();
		fromMenu.onCorrect();
		assertEquals(OptionsGrace.class.getName(), shadowOf(fromMenu).getNextStartedActivity().getComponent().getClassName());
		fromMenu.openMenu();
		assertEquals(MainMainMenu.class.getName(), shadowOf(fromMenu).getNextStartedActivity().getComponent().getClassName());
		fromMenu.showMessage("Coming soon!!");
		assertEquals("Coming soon!!", ShadowToast.getTextOfLatestToast());
		// The score OptionsGrace saves is the value getSavedLevel reads back, so both use the same
		// storage.
		OptionsGrace.saveScore(fromMenu, 12);
		assertEquals(12, fromMenu.getSavedLevel());
	}
}
