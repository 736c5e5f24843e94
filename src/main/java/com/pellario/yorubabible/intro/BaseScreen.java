/*
 * Base for screens whose render calls updateScene and then animateIntro each frame, so state
 * changes come before drawing; finish only sets the public finished flag, and the other lifecycle
 * methods do nothing.
 */
package com.pellario.yorubabible.intro;

import com.badlogic.gdx.Screen;

public abstract class BaseScreen implements Screen {
	public boolean finished;

	@Override
	public void show() {
	}

	public abstract void animateIntro(float delta);

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void render(float delta) {
		updateScene(delta);
		animateIntro(delta);
	}

	public abstract void updateScene(float delta);

	public void finish() {
		this.finished = true;
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void hide() {
	}

	@Override
	public void dispose() {
	}

}
