/*
 * Holds the GameBridge that the screens reach through their Game reference, and one IntroScreen
 * that is built in create and reused whenever Back returns to it. NEXT_SCREEN is static state
 * shared with the screens: it starts null, and the first setScreen(null) builds the hub and stores
 * it there. Back presses arrive in keyDown, which decides by the static flags IntroScreen.shown
 * and MainMenuScreen.showing.
 */
package com.pellario.yorubabible;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.pellario.yorubabible.intro.IntroScreen;
import com.pellario.yorubabible.intro.MainMenuScreen;
import com.pellario.yorubabible.intro.OutfitScreen;

/**
 * Opens IntroScreen; the screens then ask for MenuScreen (play) and, on MenuScreen's Back, for
 * NEXT_SCREEN, the hub MainMenuScreen. Back on the hub returns to IntroScreen, and Back on
 * IntroScreen opens its exit panel.
 */
public class Game extends com.badlogic.gdx.Game implements InputProcessor {

	/**
	 * Reset in create so that a new Game builds its own hub instead of keeping one from an earlier
	 * instance.
	 */
	public static Screen NEXT_SCREEN;

	public GameBridge bridge;

	IntroScreen introScreen;

	public Game(GameBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public void create() {
		// Catching Back keeps the key from closing the activity, so it can reach keyDown.
		Gdx.input.setCatchKey(Keys.BACK, true);
		NEXT_SCREEN = null;
		introScreen = new IntroScreen(this);
		setScreen(introScreen);
	}

	@Override
	public void setScreen(Screen screen) {
		// The hub is built the first time MenuScreen asks for NEXT_SCREEN, as its constructor
		// starts its music.
		if (screen == null) {
			// A non-null screen, NEXT_SCREEN included once it has been built, passes straight
			// through to the superclass.
			screen = NEXT_SCREEN = new MainMenuScreen(this);
		}
		super.setScreen(screen);
	}

	@Override
	public boolean keyDown(int keycode) {
		// Only Back is handled; every other key returns false for other processors.
		if (keycode != Keys.BACK) return false;
		// The intro flag is checked first, so while the intro shows, Back raises the exit panel
		// even if the hub flag is also set.
		if (IntroScreen.shown) {
			OutfitScreen.showPanel = true;
		} else if (MainMenuScreen.showing) {
			setScreen(introScreen);
		}
		// MenuScreen polls Back itself.
		return true;
	}

	/**
	 * keyUp and every touch, mouse and scroll event below return false, leaving them unhandled
	 * here.
	 */
	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchCancelled(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}
}
