/*
 * First scene: it paints a black screen with the logo centred and, across update frames, prepares
 * the fonts, the loading image and the bomb blast effect, then hands over to the main menu. The
 * logo is loaded lazily on any frame where its image is missing. At counter 30 the menu is put
 * into its LOADING_MENU state and becomes the current scene.
 */
package com.dormelia.CupCake_OPT.scenes;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.EffectGroup;
import com.garlevel.effectengine.EffectUtil;
import com.garlevel.fontcheck.customdraw.GameActivity;
import com.garlevel.gameengine.GameScene;
import com.garlevel.gameengine.SceneEngine;
import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.dormelia.CupCake_OPT.Constants;
import com.dormelia.CupCake_OPT.DMOCustomAnalytics;

public class LogoScreen extends GameScene {
	LoadingMainMenuScreen loadingMainMenuScreen = new LoadingMainMenuScreen();

	int counter = 0;

	/**
	 * Shared by other scenes through the static field. It stays null if loading throws, because
	 * the exception is swallowed.
	 */
	public static EffectGroup effectGroup;

	@Override
	public void paint(Canvas c, Paint p) {

		p.setColor(0xff000000);
		GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH,
				Constants.SCREEN_HEIGHT, c, p);

		// Both checks let paint run on frames before the logo image has loaded.
		if (Constants.APPON_LOGO != null
				&& Constants.APPON_LOGO.getImage() != null) {
			GraphicsUtil.drawBitmap(c,
					Constants.APPON_LOGO.getImage(),
					(Constants.SCREEN_WIDTH - Constants.APPON_LOGO.getWidth()) >> 1,
					(Constants.SCREEN_HEIGHT - Constants.APPON_LOGO.getHeight()) >> 1,
					0, p);
		}

		p.reset();
	}

	@Override
	public void update() {

		// This retries on every update until the image is present, so a failed load is attempted
		// again on the next frame.
		if (Constants.APPON_LOGO != null
				&& Constants.APPON_LOGO.getImage() == null) {
			Constants.APPON_LOGO.loadImage();
		}

		switch (counter) {
		case 0:
			// The fonts are created on the first frame because LoadingMainMenuScreen and
			// CustomScoreObjective draw with these Constants fonts.
			Constants.GAME_LOADING_FONT = new GFont(0,
					"SCRIPTBL.TTF", GameActivity.getInstance());
			Constants.GFONT_SassoonInfantCom_FONT = new GFont(15,
					"SassoonInfantCom.ttf", GameActivity.getInstance());
			Constants.GFONT_SCRIPTBL_FONT = new GFont(20,
					"SCRIPTBL.TTF", GameActivity.getInstance());

			Constants.LOADING_IMAGE.loadImage();
			break;
		case 10:
			try {
				effectGroup = EffectUtil
						.loadEffect(GTantra.getFileByteData(
								"/bomb_blast_effect.effect",
								GameActivity.getInstance()));
				
			} catch (Exception e) {
			}
			break;
		case 15:
			DMOCustomAnalytics.splashSCreen();
			break;
		case 30:

			// The state is set before the scene switch so the menu's first frame already renders
			// in its loading state.
			MainMenuScreen.getMainMenuScreen().setMain_menu_state(MainMenuScreen.LOADING_MENU);

			SceneEngine.getEngine().setCurrentScene(
					MainMenuScreen.getMainMenuScreen());
			// As in the loading scene, counter ends at 1 after the increment below.
			counter = 0;

			break;
		}
		counter++;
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
		return Constants.LOGO_SCENE;
	}

}
