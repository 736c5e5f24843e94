/*
 * Runs Game on libGDX's headless backend and lets a test thread drive it. The constructor installs
 * the GL object and wraps Game in a listener that forwards every lifecycle call. On the game
 * thread, Gdx.graphics, Gdx.input and Gdx.files are swapped for proxies that report an 800x480
 * screen, serve internal files from the assets folder, and hand out the pending tap or Back once.
 * Test code reaches the game thread only through onGdx, which posts work and waits, and frames(n)
 * waits for n further loop turns so polled input has been acted on.
 */
package com.pellario.yorubabible;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.StandInGL20;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Runs Game on gdx-backend-headless with the GL20 stand-in, an 800x480 screen, and taps and Back
 * presses fed to the screens' input polling.
 */
class HeadlessGame {

	/** The app's assets, as Android serves them to Internal files. */
	static final String ASSETS = "src/main/assets/";

	final Game game;
	final HeadlessApplication app;
	/**
	 * Shared between the test thread and the game thread, hence volatile. The frame that reads
	 * tapPending or backPending clears it, and stopped is set when the game is disposed.
	 */
	volatile boolean tapPending, backPending, stopped;
	volatile int tapX, tapY;

	HeadlessGame(GameBridge bridge) {
		Gdx.gl = Gdx.gl20 = StandInGL20.create();
		game = new Game(bridge);
		app = new HeadlessApplication(new ApplicationListener() {
			@Override
			public void create() {
				// Swapped in create, on the game thread and before game.create, so the game sees
				// the proxies from its first call.
				Gdx.graphics = delegate(Graphics.class, Gdx.graphics);
				Gdx.input = delegate(Input.class, Gdx.input);
				Gdx.files = delegate(Files.class, Gdx.files);
				game.create();
			}

			@Override
			public void resize(int width, int height) {
				game.resize(width, height);
			}

			@Override
			public void render() {
				game.render();
			}

			@Override
			public void pause() {
				game.pause();
			}

			@Override
			public void resume() {
				game.resume();
			}

			@Override
			public void dispose() {
				stopped = true;
				game.dispose();
			}
		}, new HeadlessApplicationConfiguration());
		frames(1);
	}

	/** The real headless object, with an 800x480 screen and this class's taps. */
	@SuppressWarnings("unchecked")
	private <T> T delegate(Class<T> type, T real) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
			switch (method.getName()) {
			case "getWidth": case "getBackBufferWidth": return 800;
			case "getHeight": case "getBackBufferHeight": return 480;
			// Read-and-clear: true for one call only after each tap.
			case "justTouched": boolean tap = tapPending; tapPending = false; return tap;
			case "getX": return tapX;
			case "getY": return tapY;
			case "internal": return method.invoke(real, ASSETS + args[0]);
			// Other file types break out to the real call unchanged.
			case "getFileHandle": if (args[1] == Files.FileType.Internal) return method.invoke(real, ASSETS + args[0], args[1]);
				break;
			// Every other key, and Back when none is pending, reports not pressed; the real input
			// is never asked.
			case "isKeyPressed": boolean back = backPending && (Integer) args[0] == Input.Keys.BACK;
				if (back) backPending = false;
				return back;
			}
			try {
				return method.invoke(real, args);
			} catch (InvocationTargetException e) {
				// Unwraps the reflection wrapper so callers see the exception the real object
				// threw.
				throw e.getCause();
			}
		});
	}

	/** Runs r on the game's thread and waits for it. */
	void onGdx(Runnable r) {
		CountDownLatch done = new CountDownLatch(1);
		app.postRunnable(() -> {
			try {
				r.run();
			} finally {
				done.countDown();
			}
		});
		await(done);
	}

	/** A tap at (x, y) of the 800x480 scene (y up), seen by the next frame. */
	void tap(float x, float y) {
		onGdx(() -> {
			tapX = (int) x;
			// Flips to y-down input coordinates: tap(680, 278) stores tapY 202.
			tapY = (int) (480 - y);
			tapPending = true;
		});
		frames(2);
	}

	/** Back as the screens poll it (MenuScreen). */
	void pollBack() {
		onGdx(() -> backPending = true);
		frames(2);
	}

	/** Back as Android hands it to the game's InputProcessor. */
	void keyBack() {
		onGdx(() -> game.keyDown(Input.Keys.BACK));
		frames(1);
	}

	void frames(int n) {
		for (int i = 0; i < n; i++) onGdx(() -> { });
	}

	Screen waitForScreen(Class<? extends Screen> type) {
		// Gives up after 600 frames and returns whatever screen is current, so the caller's
		// instanceof check reports the failure.
		for (int i = 0; i < 600 && !type.isInstance(game.getScreen()); i++) frames(1);
		return game.getScreen();
	}

	void exit() {
		app.exit();
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (t.getName().equals("HeadlessApplication")) {
				try {
					t.join(5000);
				} catch (InterruptedException ignored) {
				}
			}
		}
	}

	/** Waits for the game's thread, unless the game has exited (Gdx.app.exit()). */
	private void await(CountDownLatch latch) {
		try {
			// Up to 400 waits of 50 ms, 20 s in all. Once stopped is set it returns without error,
			// so calls made after the game disposes do not throw.
			for (int i = 0; i < 400 && !stopped; i++) {
				if (latch.await(50, TimeUnit.MILLISECONDS)) return;
			}
			if (!stopped) throw new IllegalStateException("the game stopped");
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}
}
