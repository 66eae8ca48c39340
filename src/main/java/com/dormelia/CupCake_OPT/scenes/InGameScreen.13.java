package com.dormelia.CupCake_OPT.scenes;

import com.garlevel.fontcheck.customdraw.GameActivity;
import com.garlevel.gameengine.GameScene;
import com.garlevel.gtantra.GTantra;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.CornersPNGBox;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.DummyControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.util.SoundManager;
import com.dormelia.CupCake_OPT.Constants;
import com.dormelia.CupCake_OPT.CustomObjective;
import com.dormelia.CupCake_OPT.DMOCustomAnalytics;
import com.dormelia.CupCake_OPT.GameConstant;
import com.dormelia.CupCake_OPT.LevelCakeAI;
import com.dormelia.CupCake_OPT.MatchThreeCanvas;

public class InGameScreen extends GameScene {

	public static int current_mode_type = -1;
	public static CornersPNGBox PngBoxpinkBorder;

	ScrollableContainer outOfMoveContainer;

	ScrollableContainer how_to_play_screen;

	/**
	 * Builds the out-of-moves popup. It fills shared ResourceManager slots first and then loads
	 * the layout. Any failure is printed and leaves outOfMoveContainer unchanged.
	 */
	private void loadOutOfMovesContainer() {
		Constants.CORNER_A1_IMAGE.loadImage();
		Constants.CORNER_A2_IMAGE.loadImage();
		Constants.CORNER_A3_IMAGE.loadImage();
		Constants.CORNER_A4_IMAGE.loadImage();

		Constants.PLAY_BUTTON_CLICK_IMAGE.loadImage();
		Constants.PLAY_BUTTON_NORMAL_IMAGE.loadImage();
		Constants.LEVEL_FAILED_BG_IMAGE.loadImage();
		Constants.OUT_OF_MOVES_CHARACTER_IMAGE.loadImage();

		Constants.BUY_BUTTON_CLICK_IMAGE.loadImage();
		Constants.BUY_BUTTON_IMAGE.loadImage();

		// Font slot 0, image slots 4-7, 10 and 11, and PNG box slot 0 are also written by
		// loadHowToPlayScreen with different resources. Whichever loader ran last decides what
		// these slots hold.
		ResourceManager.getInstance().setFontResource(0,
				Constants.GFONT_SCRIPTBL_FONT);
		ResourceManager.getInstance().setFontResource(1,
				Constants.GFONT_SassoonInfantCom_FONT);

		ResourceManager.getInstance().setImageResource(4,
				Constants.PLAY_BUTTON_NORMAL_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(5,
				Constants.PLAY_BUTTON_NORMAL_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(6,
				Constants.LEVEL_FAILED_BG_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(7,
				Constants.OUT_OF_MOVES_CHARACTER_IMAGE.getImage());

		ResourceManager.getInstance().setImageResource(10,
				Constants.BOOSTER_MOVE.getImage());
		ResourceManager.getInstance().setImageResource(11,
				Constants.BUY_BUTTON_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(12,
				Constants.BUY_BUTTON_CLICK_IMAGE.getImage());

		ResourceManager.getInstance().setPNGBoxResource(0, PngBoxpinkBorder);

		try {
			outOfMoveContainer = Util.loadContainer(
					GTantra.getFileByteData("/outMoves.menuex",
							GameActivity.getInstance()), 800, 1280,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT,
					MatchThreeCanvas.IS_TOUCH_DEVICE);

			TextControl textControl = (TextControl) Util.findControl(
					outOfMoveContainer, 7);
			textControl.setFont(Constants.GFONT_SCRIPTBL_FONT);
			textControl.setSelectionPallate(20);
			textControl.setPallate(20);
			// A SubLevelType of 1 means a moves level and 2 means a timed level. Any other value
			// keeps the layout's own title text.
			if (GameConstant.SubLevelType[LevelCakeAI.level_selected] == 1) {
				textControl.setText("Out of Moves");
			} else if (GameConstant.SubLevelType[LevelCakeAI.level_selected] == 2) {
				textControl.setText("Out of Time");
			}

			TextControl textControl1 = (TextControl) Util.findControl(

					outOfMoveContainer, 15);
			textControl1.setText("Buy For INR 5");
			textControl1.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			textControl1.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			textControl1.setPallate(16);
			textControl1.setSelectionPallate(16);
			textControl1.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);


			TextControl textControl2 = (TextControl) Util.findControl(

					outOfMoveContainer, 17);

			textControl2.setText("No Thanks");
			textControl2.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			textControl2.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			textControl2.setPallate(16);
			textControl2.setSelectionPallate(16);
			textControl2.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);

			TextControl textControl3 = (TextControl) Util.findControl(

					outOfMoveContainer, 18);

			textControl3.setText("Or");
			textControl3.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			textControl3.setSelectionPallate(24);
			textControl3.setPallate(24);
			textControl3.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);

			CustomScoreObjective customScoreObjective = (CustomScoreObjective) Util
					.findControl(outOfMoveContainer, 8);
			Container container = (Container) Util.findControl(
					outOfMoveContainer, 2);
			// Both objective controls take their width from container 2, so they match the panel
			// they sit in.
			customScoreObjective.setparentWidth(container.getWidth());

			CustomObjective customObjective = (CustomObjective) Util
					.findControl(outOfMoveContainer, 20);
			container = (Container) Util.findControl(outOfMoveContainer, 2);
			customObjective.setparentWidth(container.getWidth());
			// mode 0 shows no objective panel
			if(current_mode_type==0)
		  {
			  customObjective.setVisible(false);
			  customObjective.setparentWidth(0);
			  customObjective.setParentHeight(0);
			}

			DummyControl dummyControl = (DummyControl) Util.findControl(
					outOfMoveContainer, 16);

			// As with the title, any sub-level type other than 1 or 2 leaves the layout's default
			// background on control 16.
			if(GameConstant.SubLevelType[LevelCakeAI.level_selected]==1)
			{
				dummyControl.setBgImage(Constants.BOOSTER_MOVE.getImage());
			}
			else  if(GameConstant.SubLevelType[LevelCakeAI.level_selected]==2)
			{
				dummyControl.setBgImage(Constants.BOOSTER_TIME.getImage());
			}
			((ScrollableContainer) Util.findControl(outOfMoveContainer, 1)).setDisableScroll(true);
			// This runs after every size and visibility change above, so the layout reflects them.
			Util.reallignContainer(outOfMoveContainer);
			outOfMoveContainer.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					// Only event id 4 is handled. Every other event is ignored.
					if (event.getEventId() != 4) {
						return;
					}
					switch (event.getSource().getId()) {

					case 15:
						SoundManager.getInstance().playSound(2);

					// Move levels price the booster at 100. Every other type, timed or not, falls
					// to 200. Status 30 is set in both branches.
					if(GameConstant.SubLevelType[LevelCakeAI.level_selected]==1)
					{
						DMOCustomAnalytics.navigation_action("Extra_Move_Booster","PostGame","","");
						spoonPrice= 100;
						setGameStatus(30);
					}
					else
					{
						spoonPrice= 200;
						DMOCustomAnalytics.navigation_action("Extra_Time_Booster","PostGame","","");
						setGameStatus(30);
					}

						break;

					case 17:
						// The flag is set before status 11, so it is already true when the new
						// status takes effect.
						lostcondition=true;
						SoundManager.getInstance().playSound(2);
						setGameStatus(11);
						break;
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Set by the buy button just before status 30: 100 for extra moves, 200 otherwise.
	 */
	int spoonPrice;
	boolean lostcondition;


	/**
	 * Builds the how-to-play overlay on the same shared ResourceManager slots as the out-of-moves
	 * popup. It replaces several of that popup's font, image and PNG box entries.
	 */
	public void loadHowToPlayScreen() {
		Constants.HOW_TO_PLAY.loadImage();

		Constants.COMBIN_SCREEN_LINE.loadImage();

		ResourceManager.getInstance().setFontResource(0,Constants.GFONT_SassoonInfantCom_FONT);

		ResourceManager.getInstance().setImageResource(0,Constants.CORNER_A1_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(1,Constants.CORNER_A2_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(2,Constants.CORNER_A3_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(3,Constants.CORNER_A4_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(4, Constants.CLOSE_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(5, Constants.CLOSE_CLICK_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(6, Constants.HOW_TO_PLAY.getImage());

		ResourceManager.getInstance().setImageResource(7, Constants.COMBIN_SCREEN_LINE.getImage());
		ResourceManager.getInstance().setImageResource(8, Constants.CUPCAKE_PINK.getImage());
		ResourceManager.getInstance().setImageResource(9, Constants.CUPCAKE_HORIZONTAL_PINK.getImage());
		ResourceManager.getInstance().setImageResource(10, Constants.CUPCAKE_BOMB_PINK.getImage());
		ResourceManager.getInstance().setImageResource(11, Constants.BOOSTER_PEARL.getImage());

		// This reads image slots 0-3, so it must come after they are filled just above.
		CornersPNGBox corners = new CornersPNGBox(ResourceManager
				.getInstance().getImageResource(0), ResourceManager
				.getInstance().getImageResource(1), ResourceManager
				.getInstance().getImageResource(2), 0,
				ResourceManager.getInstance().getImageResource(3));

		// This replaces PngBoxpinkBorder in PNG box slot 0.
		ResourceManager.getInstance().setPNGBoxResource(0, corners);

		try {
			// Unlike the popup, touch handling is always passed as true here, whatever the device
			// reports.
			how_to_play_screen = Util.loadContainer(
					GTantra.getFileByteData("/how_to_play.menuex",
							GameActivity.getInstance()), 800, 1280,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);

			TextControl tx;

			tx = (TextControl) Util.findControl(how_to_play_screen, 3);
			tx.setFont(Constants.GAME_LOADING_FONT);
			tx.setSelectionFont(Constants.GAME_LOADING_FONT);
			tx.setSelectionFont(Constants.GAME_LOADING_FONT);
			tx.setPallate(20);
			tx.setSelectionPallate(20);

			tx = (TextControl) Util.findControl(how_to_play_screen, 8);
			tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setPallate(27);
			tx.setSelectionPallate(27);

			tx = (TextControl) Util.findControl(how_to_play_screen, 50);
			tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setPallate(27);
			tx.setSelectionPallate(27);

			tx = (TextControl) Util.findControl(how_to_play_screen, 14);
			tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setPallate(27);
			tx.setSelectionPallate(27);

			tx = (TextControl) Util.findControl(how_to_play_screen, 26);
			tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setPallate(27);
			tx.setSelectionPallate(27);

			tx = (TextControl) Util.findControl(how_to_play_screen, 38);
			tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setPallate(27);
			tx.setSelectionPallate(27);

			tx = (TextControl) Util.findControl(how_to_play_screen, 46);
			tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setPallate(27);
			tx.setSelectionPallate(27);

			tx = (TextControl) Util.findControl(how_to_play_screen, 62);
			tx.setFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setSelectionFont(Constants.GFONT_SassoonInfantCom_FONT);
			tx.setPallate(27);
			tx.setSelectionPallate(27);

			how_to_play_screen.setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					if (event.getEventId() != 4) {
						return;
					}
					switch (event.getSource().getId()) {

					// Control 2 plays sound 26 and sets status 1.
					case 2:
						SoundManager.getInstance().playSound(26);
						setGameStatus(1);
						break;
					}

				}
			});

		} catch (Exception e) {
		}
		// This runs even when loading threw, because the catch above neither returns nor reports.
		Util.reallignContainer(how_to_play_screen);

	}


}
