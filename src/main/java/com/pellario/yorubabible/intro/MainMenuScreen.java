/*
 * Runs the start menu. The constructor starts the menu music, builds the WardrobeScreen scene,
 * loads the tap sound and the sound setting, and sets up an 800x480 camera with five tap
 * rectangles. Each frame, updateScene slides the scene up, advances its sprite clock and turns a
 * new touch into one GameBridge callback. animateIntro draws the scene until dispose marks the
 * screen finished.
 */
package com.pellario.yorubabible.intro;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector3;
import com.pellario.yorubabible.Collision;
import com.pellario.yorubabible.Game;
import com.pellario.yorubabible.GameBridge;

/**
 * Screen que irá ter a tela inicial do jogo
 * 
 */
public class MainMenuScreen extends BaseScreen {

	Game game;
	public Music continueMusic;
	GameBridge actions;
	private final WardrobeScreen wardrobe;

	private Sound tapSound;
	
	public static boolean landscape;
	
	static boolean soundOn;
	Preferences prefs;
	
	OrthographicCamera camera;
	
	/**
	 * Tap areas in the 800x480 camera space, with y measured up from the bottom edge; they lie
	 * over the panels WardrobeScreen draws in the same units.
	 */
	com.badlogic.gdx.math.Rectangle leftBounds, secondBounds, thirdBounds, fourthBounds, fifthBounds;
	public static Vector3 touchPoint;
	public static boolean touching, showing;
	
	int unlockedCount;
	
	public MainMenuScreen(Game newGame) {


		// inicia o screen
		game = newGame;
		
		continueMusic = Gdx.audio.newMusic(Gdx.files.getFileHandle("data/to_continue.ogg", Files.FileType.Internal));
		continueMusic.setVolume(1f);
		continueMusic.play();
		
		actions = newGame.bridge;
		wardrobe = new WardrobeScreen();
		
		touching=false;
		
		tapSound = Gdx.audio.newSound(Gdx.files.internal("tap.ogg"));
		
		prefs = Gdx.app.getPreferences("com.mobobi.realtalkingcat.settings.prefs");
		soundOn = prefs.getBoolean("playSound", true);
		
		// Centring the 800x480 view on (400, 240) puts world (0, 0) at the bottom-left corner, so
		// unproject gives the coordinates the bounds and sprites use.
		camera = new OrthographicCamera(800f, 480f);
		camera.translate(800f/2, 480f/2);
		camera.update();
		
		// LEFT
		leftBounds = new com.badlogic.gdx.math.Rectangle(88f, 0f, 158f, 198f);
		// SECOND
		secondBounds = new com.badlogic.gdx.math.Rectangle(264f, 0f, 122f, 222f);

		thirdBounds = new com.badlogic.gdx.math.Rectangle(383f, 98f, 79f, 144f);
		fourthBounds = new com.badlogic.gdx.math.Rectangle(475f, 61f, 102f, 170f);
		
		fifthBounds = new com.badlogic.gdx.math.Rectangle(589f, 0f, 172f, 231f);
		
		touchPoint = new Vector3();
		
		unlockedCount = actions.getUnlockedCount();
		
		
		if(actions.isLandscape())
			landscape = true;
		else
			landscape = false;

	}

	@Override
	public void dispose() {
		// Setting finished first makes animateIntro skip the wardrobe, whose textures, models and
		// batches are released next.
		finished = true;

		wardrobe.dispose();
		tapSound.dispose();
		continueMusic.dispose();
		
	}

	@Override
	public void pause() {
		super.pause();
	}

	@Override
	public void animateIntro(float delta) {

		if (finished)
			return;

		wardrobe.render(delta);
	}

	// checa input
	@Override
	public void updateScene(float delta) {
		
		// Capping delta at 1/30 s stops a long frame from jumping the slide-in: offsetY starts at
		// -480, gains at most 200 * 1/30 ≈ 6.7 per frame, reaches 7 after about 2.4 s and then
		// stays pinned there.
		float newDelta = Math.min(delta, 1f / 30f);
		
		if(wardrobe.offsetY<7f)
			wardrobe.offsetY += 200 * newDelta;
		else
			wardrobe.offsetY = 7f;
		
		wardrobe.stateTime+=newDelta;
	
		if(Gdx.input.justTouched() )  {
			
			touching=true;
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			
			
			// LEFT
			if (Collision.pointInBounds(leftBounds, touchPoint.x, touchPoint.y)) {
				playTapSound(tapSound);
				actions.onLeftItemTapped();
				return;
			}
			// second
			if (Collision.pointInBounds(secondBounds, touchPoint.x, touchPoint.y)) {
				playTapSound(tapSound);
				actions.onSecondItemTapped();
				return;
			}
			if (Collision.pointInBounds(fourthBounds, touchPoint.x, touchPoint.y)) {
				playTapSound(tapSound);
				actions.onFourthItemTapped();
				return;
			}
			if (Collision.pointInBounds(fifthBounds, touchPoint.x, touchPoint.y)) {
				playTapSound(tapSound);
				
				if (continueMusic != null && continueMusic.isPlaying()) {
					continueMusic.stop();
	        	}
				actions.onFifthItemTapped();
				return;
			}
			
			if (Collision.pointInBounds(thirdBounds, touchPoint.x, touchPoint.y)) {
				playTapSound(tapSound);
				actions.onThirdItemTapped();
				return;
			}
			
		}
		
		else touching=false;
		
		
		if(!Gdx.input.isKeyPressed(Keys.BACK))
			Gdx.input.isKeyJustPressed(Keys.BACK);
		

	}

	@Override
	public void show() {
		super.show();
		Gdx.input.setInputProcessor(game);
		showing = true;
	}

	@Override
	public void hide() {
		super.hide();
		showing = false;
	}


	
	public static void playTapSound(Sound selectSound){
		
		if(soundOn)
			selectSound.play(0.2f);
		
	}
}
