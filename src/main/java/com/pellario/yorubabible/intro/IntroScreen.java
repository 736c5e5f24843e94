/*
 * Intro screen that starts looping music and, each frame, moves a HUD offset, checks touches
 * against fixed rectangles and hands drawing to an OutfitScreen. Tapping play sets fadingOut;
 * updateScene then lowers fadeAmount until it reaches zero, stops the music and switches to a
 * MenuScreen. While the panel flag is set, touches outside the confirm and cancel rectangles are
 * ignored. finish disposes the sounds and the OutfitScreen, and animateIntro stops drawing once
 * finished is set.
 */
package com.pellario.yorubabible.intro;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.pellario.yorubabible.Collision;
import com.pellario.yorubabible.Game;
import com.pellario.yorubabible.GameBridge;

public class IntroScreen extends BaseScreen {

	Game game;

	private final OutfitScreen state;

	public static boolean touched;
	// Used for camera stuff
	public static Vector3 touchPoint;
	Rectangle playBounds;
	Rectangle menuBounds;
	Rectangle confirmBounds;
	Rectangle cancelBounds;
	Rectangle comingSoonBounds;
	Rectangle creditsBounds;
	OrthographicCamera camera;

	boolean paused;

	GameBridge menu;

	public Music introMusic;
	private Sound tapSound;
	public static int savedLevel;

	public static boolean started;
	public static boolean shown;

	// for sound control
	Preferences prefs;
	/**
	 * Static, so it holds the value read by the most recently constructed instance, and the static
	 * playSoundEffect reads it.
	 */
	static boolean soundEnabled;

	public IntroScreen(final Game parentGame) {
		game = parentGame;
		tapSound = Gdx.audio.newSound(Gdx.files.internal("tap.ogg"));

		introMusic = Gdx.audio.newMusic(Gdx.files.getFileHandle("data/intro.ogg", Files.FileType.Internal));
		introMusic.setVolume(0.4f);
		introMusic.setLooping(true);
		introMusic.play();

		menu = game.bridge;
		savedLevel = menu.getSavedLevel();
		started = true;
		state = new OutfitScreen();

		touched = false;
		prefs = Gdx.app.getPreferences("com.mobobi.realtalkingcat.settings.prefs");
		soundEnabled = prefs.getBoolean("playSound", true);
		camera = new OrthographicCamera(800, 480);
		// Shifting by half the 800x480 viewport puts world (0,0) at the bottom-left, the origin
		// the bound rectangles below are written for.
		camera.translate(400, 240);
		camera.update();

		playBounds = new Rectangle(560, 236, 240, 84);
		menuBounds = new Rectangle(560, 16, 131, 79);
		confirmBounds = new Rectangle(446, 142, 105, 71);
		cancelBounds = new Rectangle(157, 142, 105, 71);
		comingSoonBounds = new Rectangle(560, 130, 240, 84);
		creditsBounds = new Rectangle(0, 310, 179, 81);
		touchPoint = new Vector3();

	}

	public static void playSoundEffect(Sound sound) {
		if (soundEnabled) {
			sound.play(0.2f);
		}
	}

	@Override
	public void finish() {
		// Sets the flag directly so that animateIntro stops rendering the OutfitScreen disposed on
		// the next line.
		finished = true;

		state.dispose();
		tapSound.dispose();
		introMusic.dispose();
	}

	@Override
	public void pause() {
		super.pause();
		// Only a pause recorded here lets resume() act.
		paused = true;
		if (introMusic != null && introMusic.isPlaying()) {
			introMusic.pause();
		}
	}

	@Override
	public void resume() {
		super.resume();
		if (paused) {
			paused = false;
			if (introMusic != null && !introMusic.isPlaying()) {
				introMusic.play();
			}
		}
	}

	@Override
	public void animateIntro(float delta) {
		if (finished) {
			return;
		}
		state.render(delta);
	}

	@Override
	public void updateScene(float delta) {

		// Cap the frame time at 1/30 s
		delta = Math.min(delta, 0.033333335f);
		// The offset grows at 500 units per second; with the capped delta of 1/30 s, a value of 0
		// becomes about 16.7 in one frame and is clamped to 7 on the next.
		if (state.hudOffsetY < 7) {

			state.hudOffsetY += delta * 500;
		} else {
			state.hudOffsetY = 7;
		}

		if (state.fadingOut) {
			// The step is fixed per frame, not scaled by delta, so a fadeAmount of 1 takes about
			// 50 frames to reach zero.
			if (state.fadeAmount > 0)
				state.fadeAmount -= 0.02f;
			if (state.fadeAmount <= 0) {
				state.fadeAmount = 0;
				shown = false;
				if (introMusic != null && introMusic.isPlaying()) {
					introMusic.stop();
				}
				game.setScreen(new MenuScreen(game));
				// Returning here keeps touch handling from running after the screen has been
				// replaced.
				return;
			}
		}

		state.animTime += delta;

		if (Gdx.input.justTouched()) {
			touched = true;
			// unproject turns window pixels, whose y grows downward, into camera world coordinates
			// that can be compared with the rectangles.
			camera.unproject(touchPoint.set(Gdx.input.getX(),
					Gdx.input.getY(), 0));

			// While the panel is open only its two buttons respond
			if (state.showPanel == true) {
				if (Collision.pointInRect(confirmBounds, touchPoint.x, touchPoint.y)) {
					playSoundEffect(tapSound);
					shown = false;
					Gdx.app.exit();
					if (introMusic != null && introMusic.isPlaying()) {
						introMusic.stop();
					}
					menu.onExitConfirmed();
				}

				if (Collision.pointInRect(cancelBounds, touchPoint.x, touchPoint.y)) {
					playSoundEffect(tapSound);
					if (introMusic != null && introMusic.isPlaying()) {
						introMusic.stop();
					}
					state.showPanel = false;
				}
				return;
			}

			// The else-if chain lets one tap trigger at most one action, and play is checked
			// first.
			if (Collision.pointInRect(playBounds, touchPoint.x, touchPoint.y)) {
				playSoundEffect(tapSound);
				state.fadingOut = true;
			} else if (Collision.pointInRect(menuBounds, touchPoint.x, touchPoint.y)
					|| Collision.pointInRect(creditsBounds, touchPoint.x, touchPoint.y)) {
				playSoundEffect(tapSound);
				if (introMusic != null && introMusic.isPlaying()) {
					introMusic.stop();
				}
				menu.openMenu();
			} else if (Collision.pointInRect(comingSoonBounds, touchPoint.x, touchPoint.y)) {
				playSoundEffect(tapSound);
				if (introMusic != null && introMusic.isPlaying()) {
					introMusic.stop();
				}

				menu.showMessage("Coming soon!!");
			}

		} else {
			// touched is true only on frames that saw a new touch.
			touched = false;
		}

	}

	@Override
	public void show() {
		super.show();
		Gdx.input.setInputProcessor(game);

		// shown is cleared again by hide, by the end of the fade and by a confirmed exit.
		shown = true;
	}

	@Override
	public void hide() {
		super.hide();
		shown = false;
	}

}
