/*
 * The game screens reach the Android side only through these calls; an implementation has to move
 * any view or activity work to the UI thread itself, as AndroidLauncher does with runOnUiThread.
 */
package com.pellario.yorubabible;

/**
 * What the libGDX screens ask of the Android side (AndroidLauncher). The screens call these on the
 * render thread.
 */
public interface GameBridge {

	int getSavedLevel();

	void onExitConfirmed();

	void openMenu();

	void showMessage(String message);

	void onCorrect();

	void onWrong();

	int getUnlockedCount();

	boolean isLandscape();

	void onLeftItemTapped();

	void onSecondItemTapped();

	void onThirdItemTapped();

	void onFourthItemTapped();

	void onFifthItemTapped();
}
