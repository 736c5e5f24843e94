/*
 * Runs the menu step of the intro: it holds a DressingScreen, passes rendering to it, and on each
 * update moves that scene's fade-in and slide offset forward before checking input. A tap on
 * either of two 161x161 areas plays a click and reports to the game bridge. The back key moves the
 * game to its next screen and tears this menu down. The static active, touching and touchPoint
 * fields expose menu state outside the class, and show and hide keep active in step with
 * visibility.
 */
package com.pellario.yorubabible.intro;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.pellario.yorubabible.Collision;
import com.pellario.yorubabible.Game;
import com.pellario.yorubabible.GameBridge;

import java.util.Random;

public class MenuScreen extends BaseScreen {

    public static boolean active;

    private final DressingScreen dressingScreen;

    public static boolean touching;
    public static Vector3 touchPoint;

    private Sound tapSound;
    static boolean soundEnabled;

    com.pellario.yorubabible.Game game;
    com.pellario.yorubabible.GameBridge listener;
    Preferences prefs;

    OrthographicCamera hudCamera;
    Rectangle leftButtonBounds;
    Rectangle rightButtonBounds;

    public MenuScreen(Game g) {

        this.game = g;
        tapSound = Gdx.audio.newSound(Gdx.files.internal("tap.ogg"));
        listener = g.bridge;

        dressingScreen = new DressingScreen();
        touching = false;

        prefs = Gdx.app.getPreferences("com.mobobi.realtalkingcat.settings.prefs");
        // Sound defaults to on when no preference has been stored.
        soundEnabled = prefs.getBoolean("playSound", true);

        // An 800x480 camera centred at (400, 240), so unproject turns window touches into the same
        // bottom-left-origin space that the DressingScreen sprites use.
        hudCamera = new OrthographicCamera(800, 480);
        hudCamera.translate(400, 240);
        hudCamera.update();

        // Each area starts where DressingScreen draws a tile; the two overlap for x from 400 to
        // 407, where the left one wins because it is tested first.
        leftButtonBounds = new Rectangle(246, 9, 161, 161);
        rightButtonBounds = new Rectangle(400, 9, 161, 161);

        touchPoint = new Vector3();
    }

    @Override
    public void finish() {
        // finished is set first so that animateIntro stops drawing the scene being disposed.
        finished = true;
        dressingScreen.dispose();
        tapSound.dispose();
    }

    @Override
    public void animateIntro(float delta) {
        if (finished) return;
        dressingScreen.render(delta);
    }

    @Override
    public void updateScene(float delta) {
        // Caps delta at 1/30 s, so a long stall moves the slide by at most about 6.7 units in one
        // frame.
        delta = Math.min(delta, 1f / 30f);

        if (dressingScreen.offsetY < 7) {
            dressingScreen.offsetY += 200f * delta;
        } else {
            dressingScreen.offsetY = 7f;
        }

        if (dressingScreen.fadingIn) {
            if (dressingScreen.fadeAlpha < 1f) {
                // The fade steps once per call, not per second: 40 updates bring fadeAlpha to 0.2
                // and show the overlay, and about 200 reach 1, which ends the fade and skips input
                // for that frame.
                dressingScreen.fadeAlpha += 0.005f;
            }
            if (dressingScreen.fadeAlpha >= 0.2f) {
                dressingScreen.showOverlay = true;
            }
            if (dressingScreen.fadeAlpha >= 1f) {
                dressingScreen.fadeAlpha = 1f;
                dressingScreen.fadingIn = false;
                return;
            }
        }

        dressingScreen.elapsedTime += delta;

        //handle touch events
        if (Gdx.input.justTouched()) {
            touching = true;
            hudCamera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0.0f));

            if (Collision.overlaps(leftButtonBounds, touchPoint.x, touchPoint.y)) {
                playClick(tapSound);
                active = false;
                listener.onCorrect();
                return;
            }
            if (Collision.overlaps(rightButtonBounds, touchPoint.x, touchPoint.y)) {
                playClick(tapSound);
                active = false;
                listener.onCorrect();
                return;
            }
        } else {
            touching = false;
        }

        //navigate using the back button
        if (Gdx.input.isKeyPressed(Keys.BACK) || Gdx.input.isKeyJustPressed(Keys.BACK)) {
            goNext();
        }
    }

    private void goNext() {
        // About one time in three, the bridge's onWrong is called before leaving.
        if (new Random().nextInt(3) == 0) listener.onWrong();
        IntroScreen.started = false;
        game.setScreen(Game.NEXT_SCREEN);
        // Resets the outfit screen's static fade state before finish disposes this menu's
        // resources.
        OutfitScreen.fadeAmount = 1f;
        OutfitScreen.fadingOut = false;
        finish();
    }

    @Override
    public void show() {
        super.show();
        Gdx.input.setInputProcessor(game);
        active = true;
    }

    @Override
    public void hide() {
        super.hide();
        active = false;
    }

    /**
     * Plays at volume 0.2, and only when the stored playSound preference was on when the menu was
     * built.
     */
    public static void playClick(Sound sfx) {
        if (soundEnabled) {
            sfx.play(0.2f);
        }
    }
}
