/*
 * Loading scene that spreads menu asset work over successive update frames while paint shows a
 * purple background, the loading image and "Loading....". Work happens only at counter values 0,
 * 1, 4, 10, 15 and 30, and the frames in between do nothing. At 30 it starts background music,
 * switches to the main menu scene and picks its first state.
 */
package com.dormelia.CupCake_OPT.scenes;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gameengine.GameScene;
import com.garlevel.gameengine.SceneEngine;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.util.SoundManager;
import com.dormelia.CupCake_OPT.Constants;
import com.dormelia.CupCake_OPT.GameConstant;

public class LoadingMainMenuScreen extends GameScene {

	int counter = 0;

	@Override
	public void paint(Canvas c, Paint p) {
		p.setColor(0xff9476d2);
		GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH,
				Constants.SCREEN_HEIGHT, c, p);

		// Resetting the paint clears the fill colour before the bitmap and text are drawn with it.
		p.reset();

		GraphicsUtil.drawBitmap(c, Constants.LOADING_IMAGE.getImage(),
				Constants.SCREEN_WIDTH >> 1, Constants.SCREEN_HEIGHT >> 1,
				80, p);

		Constants.GAME_LOADING_FONT.setColor(34);

		Constants.GAME_LOADING_FONT.drawString(c, "Loading....",
				Constants.SCREEN_WIDTH >> 1, (Constants.SCREEN_HEIGHT >> 1)
						+ (Constants.LOADING_IMAGE.getHeight() >> 2),
				272, p);
	}

	@Override
	public void pointerPressed(int x, int y) {

	}

	@Override
	public void pointerReleased(int x, int y) {

	}

	@Override
	public void pointerDragged(int x, int y) {

	}

	@Override
	public int getCurrentScene() {
		return Constants.LOADING_MAIN_MENU_SCREEN;
	}

	@Override
	public void update() {
		switch (counter) {
		case 0:
			// Frees the logo image, which LogoScreen no longer needs once this scene is running.
			Constants.APPON_LOGO.clear();
			break;

		case 1:
			Constants.MAIN_MENU_BG_IMAGE.loadImage();

			Constants.PLAY_IMAGE.loadImage();
			Constants.PLAY_SELECTION_IMAGE.loadImage();
			Constants.MUSIC_ON_IMAGE.loadImage();
			Constants.MUSIC_OFF_IMAGE.loadImage();
			Constants.SOUND_ON_IMAGE.loadImage();
			Constants.SOUND_OFF_IMAGE.loadImage();
			break;
		case 4:
			Constants.CORNER_A1_IMAGE.loadImage();
			Constants.CORNER_A2_IMAGE.loadImage();
			Constants.CORNER_A3_IMAGE.loadImage();
			Constants.CORNER_A4_IMAGE.loadImage();

			Constants.CLOSE_IMAGE.loadImage();
			Constants.CLOSE_CLICK_IMAGE.loadImage();
			break;
		case 10:
			Constants.BUY_BUTTON_IMAGE.loadImage();
			Constants.BUY_BUTTON_CLICK_IMAGE.loadImage();

			Constants.PLAY_BUTTON_NORMAL_IMAGE.loadImage();
			Constants.PLAY_BUTTON_CLICK_IMAGE.loadImage();
			break;

		case 15:
			// Null-guarded, so the disclaimer and exit containers are only prepared if the main
			// menu instance already exists.
			if (MainMenuScreen.getMainMenuScreen() != null) {
				MainMenuScreen.getMainMenuScreen().loadDisclaimerContainer();
				MainMenuScreen.getMainMenuScreen().loadExitScreen();
			}

			break;
		case 30:

			// Stopping the music first means playMusic starts the background track cleanly instead
			// of over whatever is playing.
			SoundManager.getInstance().stopMusic();
			SoundManager.getInstance().playMusic(SoundManager.SOUND_BGMUSIC);

			SceneEngine.getEngine().setCurrentScene(
					MainMenuScreen.getMainMenuScreen());
			// show the disclaimer first if it was never shown
			if (GameConstant.DISCLAIMER_COUNT == 0) {
				MainMenuScreen.getMainMenuScreen().setMain_menu_state(MainMenuScreen.DISCLAIMER_STATE);
			} else {
				MainMenuScreen.getMainMenuScreen().setMain_menu_state(MainMenuScreen.MAIN_STATE);
			}
			// Combined with the counter++ below, counter is 1 afterwards, so case 0 is skipped if
			// this scene is shown again.
			counter = 0;
			break;
		}
		counter++;
	}

}
