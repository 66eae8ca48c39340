package com.dormelia.CupCake_OPT.scenes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import com.garlevel.gameengine.GameScene;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.ToggleIconControl;
import com.garlevel.util.LineWalker;
import com.garlevel.util.Mathf;
import com.garlevel.util.SoundManager;
import com.garlevel.util.Utility;
import com.dormelia.CupCake_OPT.CakeGenerator;
import com.dormelia.CupCake_OPT.CakeObject;
import com.dormelia.CupCake_OPT.CakeSwaper;
import com.dormelia.CupCake_OPT.Constants;
import com.dormelia.CupCake_OPT.GameConstant;
import com.dormelia.CupCake_OPT.LevelCakeAI;
import com.dormelia.CupCake_OPT.MeltObjectInfo;
import com.dormelia.CupCake_OPT.StarTrailEffect;
import com.dormelia.CupCake_OPT.Stripe_Bomb_BlastEffect;
import java.util.Vector;

/**
 * In-game scene: draws the HUD, boosters, board and the overlay that belongs
 * to the current game status.
 */
public class InGameScreen extends GameScene {
	ScrollableContainer buy_time_moov_Container;
	ScrollableContainer buy_info;
	ScrollableContainer buy_confirmation;
	ScrollableContainer buy_booster;
	ScrollableContainer info;
	ScrollableContainer how_to_play_screen;
	ScrollableContainer pauseContainer;
	ScrollableContainer objectiveContainer;
	ScrollableContainer outOfMoveContainer;
	ScrollableContainer inGamesettingContainer;
	private int[] internalBoosters;
	
	/**
	 * Trails launched toward the HUD boxes and toward cakes in chef mode.
	 */
	Vector extraTimeEffects;
	Vector extraMoveEffects;
	Vector chefModeEffects;

	int score_increment;
	Vector lineVector;
	public  boolean s_bIsInScoreModeAutoChefMode = false;

	private int level_number;

	private int subLevelType; // time mode or moves mode
	private int movesLeftForChefMode;
	/**
	 * Launch counter copied from movesLeftForChefMode when chef mode is seeded.
	 */
	private int movesLeftForChefModeTemp;
	int blastGapCounter;
	int maxGapCounter;

	Vector rainBowEffectsVector;

	boolean wincondition;
	boolean lostcondition;

	public static int current_Score = 0;
	public static int[] TUTORIAL_LEVELS_PER_EACH_LEVEL;
	public static int cascadeCount;

	private int remaining_moves;
	public static int currentHelpIndex;
	/**
	 * Frame counter for the spoon booster blink; reset whenever the spoon is not active.
	 */
	int blickCount;

	private int numberOfMoves;
	// 16: the scene is still loading
	private static int gameStatus = 16;

	public static boolean IS_TUTOTIAL_LEVEL = false;
	int speed;
	boolean zoom_out, zoom_in;
	/**
	 * 1 once the chef-mode text animation has finished.
	 */
	int zoom_count;
	/**
	 * Zoom values in percent; they are divided by 100 when scaling the canvas.
	 */
	float current_zoom, target_zoom;
	int chef_mode_count;

	boolean bool_Extra_Spoon;
	boolean bool_Extra_Time;
	boolean bool_Extra_Move;

	CakeSwaper cakeSwaper;
	CakeGenerator generator;
	private MeltObjectInfo[][] meltObjectInfos;

	private CakeObject[][] boardStatus;
	private boolean isSwapFirstTime;
	private Vector cage_biscuitBlast;
	Vector stripeBomb;

	String countDownFrameTimeStr;
	WinLostPage winLostPage;
	@Override
	public void paint(Canvas c, Paint p) {
		// While loading (status 16) only the loading screen is drawn. The early return means no
		// game state advances until the status changes.
		if (gameStatus == 16 ) {
			p.setColor(-7047470);
			GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, c, p);
			p.reset();
			GraphicsUtil.drawBitmap(c, Constants.LOADING_IMAGE.getImage(),Constants.SCREEN_WIDTH >> 1, Constants.SCREEN_HEIGHT >> 1, 80, p);
			Constants.GAME_LOADING_FONT.setColor(34);
			Constants.GAME_LOADING_FONT.drawString(c, "Loading....", Constants.SCREEN_WIDTH >> 1, (Constants.SCREEN_HEIGHT >> 1) + ((Constants.LOADING_IMAGE.getHeight() >> 2)), 272, p);
			return;
		}
		else {

			p.reset();
			GraphicsUtil.drawBitmap(c, Constants.CUPCAKE_BG.getImage(), Constants.SCREEN_WIDTH >> 1, Constants.SCREEN_HEIGHT >> 1, 80, p);
			GraphicsUtil.drawBitmap(c, Constants.SCORE_BOX_IMAGE.getImage(), (Constants.SCORE_BOX_IMAGE.getWidth() >> 1) + (Constants.SCORE_BOX_IMAGE.getWidth() >> 4), Constants.SETTING_IMAGE.getHeight() + (Constants.SETTING_IMAGE.getHeight() >> 4) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1), 80, p);
			Constants.GFONT_SassoonInfantCom_FONT.setColor(3);
			Constants.GFONT_SassoonInfantCom_FONT.drawString(c, "LEVEL", (Constants.SCORE_BOX_IMAGE.getWidth() >> 4) + (Constants.SCORE_BOX_IMAGE.getWidth() >> 1) - (Constants.SCORE_BOX_IMAGE.getWidth() >> 2) + (Constants.GFONT_SassoonInfantCom_FONT.getStringWidth("L")), Constants.SETTING_IMAGE.getHeight() + (Constants.SETTING_IMAGE.getHeight() >> 4) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 4) - ((Constants.GFONT_SassoonInfantCom_FONT.getStringHeight("Level")) >> 2), 272, p);
			Constants.GFONT_SassoonInfantCom_FONT.setColor(1);
			Constants.GFONT_SassoonInfantCom_FONT.drawString(c, new StringBuilder(String.valueOf(level_number)).toString(), (Constants.SCORE_BOX_IMAGE.getWidth() >> 4) + (Constants.SCORE_BOX_IMAGE.getWidth() >> 1) + (Constants.SCORE_BOX_IMAGE.getWidth() >> 2), Constants.SETTING_IMAGE.getHeight() + (Constants.SETTING_IMAGE.getHeight() >> 4) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 4) - ((Constants.GFONT_SassoonInfantCom_FONT.getStringHeight("" + level_number)) >> 2), 272, p);

			p.reset();
			if (subLevelType == 1) {
				GraphicsUtil.drawBitmap(c, Constants.MOVE_BOX_IMAGE.getImage(), Constants.SCREEN_WIDTH >> 1, Constants.SETTING_IMAGE.getHeight() + (Constants.SETTING_IMAGE.getHeight() >> 4) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 4), 80, p);

				Constants.GFONT_SassoonInfantCom_FONT.setColor(2);
				Constants.GFONT_SassoonInfantCom_FONT.drawString(c, "MOVES", Constants.SCREEN_WIDTH >> 1, Constants.SETTING_IMAGE.getHeight() + (Constants.SETTING_IMAGE.getHeight() >> 4) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 4) - ((Constants.GFONT_SassoonInfantCom_FONT.getStringHeight("MOVES")) >> 1), 272, p);
				Constants.GFONT_SassoonInfantCom_FONT.setColor(3);
				Constants.GFONT_SassoonInfantCom_FONT.drawString(c, new StringBuilder(String.valueOf(numberOfMoves)).toString(), Constants.SCREEN_WIDTH >> 1, Constants.SETTING_IMAGE.getHeight() + (Constants.SETTING_IMAGE.getHeight() >> 4) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 4) + (Constants.GFONT_SassoonInfantCom_FONT.getStringHeight(new StringBuilder(String.valueOf(numberOfMoves)).toString())), 272, p);
			} else {
				GraphicsUtil.drawBitmap(c, Constants.SCORE_BOX_IMAGE.getImage(), Constants.SCREEN_WIDTH >> 1, Constants.SETTING_IMAGE.getHeight() + (Constants.SETTING_IMAGE.getHeight() >> 4) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 4), 80, p);

				Constants.GFONT_SassoonInfantCom_FONT.setColor(6);
				Constants.GFONT_SassoonInfantCom_FONT.drawString(c, "TIME", Constants.SCREEN_WIDTH >> 1, Constants.SETTING_IMAGE.getHeight() + (Constants.SETTING_IMAGE.getHeight() >> 4) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 4) - ((Constants.GFONT_SassoonInfantCom_FONT.getStringHeight("TIME")) >> 1), 272, p);
				Constants.GAME_LOADING_FONT.setColor(7);
				Constants.GAME_LOADING_FONT.drawString(c, countDownFrameTimeStr, Constants.SCREEN_WIDTH >> 1, Constants.SETTING_IMAGE.getHeight() + (Constants.SETTING_IMAGE.getHeight() >> 4) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 4) + (Constants.GAME_LOADING_FONT.getStringHeight(countDownFrameTimeStr)), 272, p);
			}

			GraphicsUtil.drawBitmap(c, Constants.SCORE_BOX_IMAGE.getImage(), Constants.SCREEN_WIDTH - (Constants.SCORE_BOX_IMAGE.getWidth() >> 1), Constants.SETTING_IMAGE.getHeight() + (Constants.SETTING_IMAGE.getHeight() >> 4) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 4), 80, p);
			Constants.GFONT_SassoonInfantCom_FONT.setColor(4);
			Constants.GFONT_SassoonInfantCom_FONT.drawString(c, "SCORE", Constants.SCREEN_WIDTH - (Constants.SCORE_BOX_IMAGE.getWidth()) + (Constants.SCORE_BOX_IMAGE.getWidth() >> 4) + (Constants.SCORE_BOX_IMAGE.getWidth() >> 4) + (Constants.GFONT_SassoonInfantCom_FONT.getStringWidth("SCORE") >> 1), Constants.SETTING_IMAGE.getHeight() + (Constants.SETTING_IMAGE.getHeight() >> 4) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 4) - ((Constants.SCORE_BOX_IMAGE.getHeight() >> 2)) + (Constants.GFONT_SassoonInfantCom_FONT.getStringHeight("SCORE") >> 1), 272, p);
			Constants.GFONT_SassoonInfantCom_FONT.setColor(5);
			// The x offset uses the width of a fixed string rather than the current score, so the
			// score's position does not move as its digit count changes.
			Constants.GFONT_SassoonInfantCom_FONT.drawString(c, new StringBuilder(String.valueOf(current_Score)).toString(), Constants.SCREEN_WIDTH - (Constants.SCORE_BOX_IMAGE.getWidth()) + (Constants.SCORE_BOX_IMAGE.getWidth() >> 4) + (Constants.SCORE_BOX_IMAGE.getWidth() >> 4) + (Constants.GFONT_SassoonInfantCom_FONT.getStringWidth("Score")) + Constants.GFONT_SassoonInfantCom_FONT.getStringWidth("210000") / 2, Constants.SETTING_IMAGE.getHeight() + (Constants.SETTING_IMAGE.getHeight() >> 4) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 4) - ((Constants.SCORE_BOX_IMAGE.getHeight() >> 2)) + (Constants.GFONT_SassoonInfantCom_FONT.getStringHeight(new StringBuilder(String.valueOf(current_Score)).toString()) >> 2), 272, p);
			int result;

			GraphicsUtil.drawBitmap(c, Constants.SCORE_BAR_B_IMAGE.getImage(), Constants.SCREEN_WIDTH - (Constants.SCORE_BOX_IMAGE.getWidth() >> 1), Constants.SETTING_IMAGE.getHeight() + (Constants.SETTING_IMAGE.getHeight() >> 4) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 4) + (Constants.SCORE_BAR_B_IMAGE.getHeight() >> 1), 80, p);
			// Fill width in pixels is the score's share of the third target score. For example,
			// score 3000 with a 200 px bar and a third target of 6000 gives 100 px.
			// TargetScore[level][2] must be non-zero or this division throws. Once the score
			// passes the third target, the clip is wider than the bar, so the bar shows in full.
			result = ((current_Score * Constants.SCORE_BAR_P_IMAGE.getWidth()) / (GameConstant.TargetScore[LevelCakeAI.level_selected][2]));

			p.reset();

			// progress bar is clipped to the share of the top target score reached
			c.save();
			c.clipRect(Constants.SCREEN_WIDTH - (Constants.SCORE_BOX_IMAGE.getWidth() >> 1) - (Constants.SCORE_BAR_P_IMAGE.getWidth() >> 1), Constants.SETTING_IMAGE.getHeight() + (Constants.SETTING_IMAGE.getHeight() >> 4) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1)
					+ (Constants.SCORE_BOX_IMAGE.getHeight() >> 4), (((Constants.SCREEN_WIDTH - (Constants.SCORE_BOX_IMAGE.getWidth() >> 1) - (Constants.SCORE_BAR_P_IMAGE.getWidth() >> 1)) + result)),
					Constants.SETTING_IMAGE.getHeight() + (Constants.SETTING_IMAGE.getHeight() >> 4) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 4) + (Constants.SCORE_BAR_B_IMAGE.getHeight()));
			GraphicsUtil.drawBitmap(c, Constants.SCORE_BAR_P_IMAGE.getImage(), Constants.SCREEN_WIDTH - (Constants.SCORE_BOX_IMAGE.getWidth() >> 1), Constants.SETTING_IMAGE.getHeight() + (Constants.SETTING_IMAGE.getHeight() >> 4) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 4) + (Constants.SCORE_BAR_B_IMAGE.getHeight() >> 1), 80, p);
			c.restore();

			// Star markers sit at each target's share of the bar width. With a 200 px bar and
			// targets 2000/4000/6000 they land at 66, 133 and 200 px from the bar's left edge; the
			// third marker is always at the full width.
			result = ((Constants.SCORE_BAR_B_IMAGE.getWidth() * (GameConstant.TargetScore[LevelCakeAI.level_selected][0])) / (GameConstant.TargetScore[LevelCakeAI.level_selected][2]));
			GraphicsUtil.drawBitmap(c, Constants.SCORE_STAR2_IMAGE.getImage(), Constants.SCREEN_WIDTH - (Constants.SCORE_BOX_IMAGE.getWidth() >> 1) - ((Constants.SCORE_BAR_B_IMAGE.getWidth() >> 1)) + result, Constants.SETTING_IMAGE.getHeight() + (Constants.SETTING_IMAGE.getHeight() >> 4)
					+ (Constants.SCORE_BOX_IMAGE.getHeight() >> 1) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 4) + (Constants.SCORE_BAR_B_IMAGE.getHeight() >> 1), 80, p);

			result = ((Constants.SCORE_BAR_B_IMAGE.getWidth() * (GameConstant.TargetScore[LevelCakeAI.level_selected][1])) / (GameConstant.TargetScore[LevelCakeAI.level_selected][2]));
			GraphicsUtil.drawBitmap(c, Constants.SCORE_STAR2_IMAGE.getImage(), Constants.SCREEN_WIDTH - (Constants.SCORE_BOX_IMAGE.getWidth() >> 1) - ((Constants.SCORE_BAR_B_IMAGE.getWidth() >> 1)) + result, Constants.SETTING_IMAGE.getHeight() + (Constants.SETTING_IMAGE.getHeight() >> 4)
					+ (Constants.SCORE_BOX_IMAGE.getHeight() >> 1) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 4) + (Constants.SCORE_BAR_B_IMAGE.getHeight() >> 1), 80, p);

			result = ((Constants.SCORE_BAR_B_IMAGE.getWidth() * (GameConstant.TargetScore[LevelCakeAI.level_selected][2])) / (GameConstant.TargetScore[LevelCakeAI.level_selected][2]));
			GraphicsUtil.drawBitmap(c, Constants.SCORE_STAR2_IMAGE.getImage(), Constants.SCREEN_WIDTH - (Constants.SCORE_BOX_IMAGE.getWidth() >> 1) - ((Constants.SCORE_BAR_B_IMAGE.getWidth() >> 1)) + result, Constants.SETTING_IMAGE.getHeight() + (Constants.SETTING_IMAGE.getHeight() >> 4)
					+ (Constants.SCORE_BOX_IMAGE.getHeight() >> 1) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 4) + (Constants.SCORE_BAR_B_IMAGE.getHeight() >> 1), 80, p);

			result = ((Constants.SCORE_BAR_B_IMAGE.getWidth() * (GameConstant.TargetScore[LevelCakeAI.level_selected][0])) / (GameConstant.TargetScore[LevelCakeAI.level_selected][2]));
			// A marker is drawn a second time with the reached-star image once current_Score meets
			// that target, covering the empty star at the same position.
			if (current_Score >= GameConstant.TargetScore[LevelCakeAI.level_selected][0]) {
				GraphicsUtil.drawBitmap(c, Constants.SCORE_STAR1_IMAGE.getImage(), Constants.SCREEN_WIDTH - (Constants.SCORE_BOX_IMAGE.getWidth() >> 1) - ((Constants.SCORE_BAR_B_IMAGE.getWidth() >> 1)) + result, Constants.SETTING_IMAGE.getHeight() + (Constants.SETTING_IMAGE.getHeight() >> 4)
						+ (Constants.SCORE_BOX_IMAGE.getHeight() >> 1) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 4) + (Constants.SCORE_BAR_B_IMAGE.getHeight() >> 1), 80, p);
			}

			result = ((Constants.SCORE_BAR_B_IMAGE.getWidth() * (GameConstant.TargetScore[LevelCakeAI.level_selected][1])) / (GameConstant.TargetScore[LevelCakeAI.level_selected][2]));
			if (current_Score >= GameConstant.TargetScore[LevelCakeAI.level_selected][1]) {
				GraphicsUtil.drawBitmap(c, Constants.SCORE_STAR1_IMAGE.getImage(), Constants.SCREEN_WIDTH - (Constants.SCORE_BOX_IMAGE.getWidth() >> 1) - ((Constants.SCORE_BAR_B_IMAGE.getWidth() >> 1)) + result, Constants.SETTING_IMAGE.getHeight() + (Constants.SETTING_IMAGE.getHeight() >> 4)
						+ (Constants.SCORE_BOX_IMAGE.getHeight() >> 1) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 4) + (Constants.SCORE_BAR_B_IMAGE.getHeight() >> 1), 80, p);
			}

			result = ((Constants.SCORE_BAR_B_IMAGE.getWidth() * (GameConstant.TargetScore[LevelCakeAI.level_selected][2])) / (GameConstant.TargetScore[LevelCakeAI.level_selected][2]));
			if (current_Score >= GameConstant.TargetScore[LevelCakeAI.level_selected][2]) {
				GraphicsUtil.drawBitmap(c, Constants.SCORE_STAR1_IMAGE.getImage(), Constants.SCREEN_WIDTH - (Constants.SCORE_BOX_IMAGE.getWidth() >> 1) - ((Constants.SCORE_BAR_B_IMAGE.getWidth() >> 1)) + result, Constants.SETTING_IMAGE.getHeight() + (Constants.SETTING_IMAGE.getHeight() >> 4)
						+ (Constants.SCORE_BOX_IMAGE.getHeight() >> 1) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 4) + (Constants.SCORE_BAR_B_IMAGE.getHeight() >> 1), 80, p);
			}
			paintTarget(c, p);

			GraphicsUtil.drawBitmap(c, Constants.BOTTOM_HUD_IMAGE.getImage(), Constants.SCREEN_WIDTH >> 1, Constants.SCREEN_HEIGHT - (Constants.BOTTOM_HUD_IMAGE.getHeight() >> 1), 80, p);
			int middle_x = Constants.SCREEN_WIDTH >> 1;
			int middle_y = Constants.SCREEN_HEIGHT - (Constants.BOTTOM_HUD_IMAGE.getHeight() >> 1);

			// Slot n is centred at start_x + n*(slot width + padding), which puts slot 1 on the
			// screen centre. For example, width 100, padding 10 and centre 240 give slots at 130,
			// 240 and 350.
			int start_x = middle_x -  Constants.BOOSTER_BG_IMAGE.getWidth() - Constants.BOOSTER_PADDING;

			// available boosters fill the slots from the left, the rest are drawn locked
			int count = 0;
			for (int i = 0; i < internalBoosters.length; i++) {
				if (internalBoosters[i] > 0) {
					switch (i) {

					case 0:

						if (bool_Extra_Move) {
							GraphicsUtil.drawBitmap(c, Constants.BOOSTER_BG_PRESS_IMAGE.getImage(), (start_x) + (Constants.BOOSTER_BG_PRESS_IMAGE.getWidth() + Constants.BOOSTER_PADDING) * (count), middle_y, 80, p);
						}
						else {
							GraphicsUtil.drawBitmap(c, Constants.BOOSTER_BG_IMAGE.getImage(), (start_x) + (Constants.BOOSTER_BG_IMAGE.getWidth() + Constants.BOOSTER_PADDING) * (count), middle_y, 80, p);
						}

						GraphicsUtil.drawBitmap(c, Constants.BOOSTER_MOVE.getImage(), (start_x) + (Constants.BOOSTER_BG_IMAGE.getWidth() + Constants.BOOSTER_PADDING) * (count), middle_y, 80, p);

						int x = ((Constants.BOOSTER_BG_IMAGE.getWidth() + Constants.BOOSTER_PADDING) * (count)) + (start_x) + (Constants.BOOSTER_BG_IMAGE.getWidth() >> 1);
						int y = (middle_y) - (Constants.BOOSTER_BG_IMAGE.getWidth() >> 1);
						GraphicsUtil.drawBitmap(c, Constants.BOOSTER_CIRCLE_IMAGE.getImage(), x, y, 80, p);

						Constants.GFONT_SassoonInfantCom_FONT.setColor(8);

						// The count is shifted left by a quarter of a digit's width to sit in the
						// circle drawn above the slot.
						Constants.GFONT_SassoonInfantCom_FONT.drawString(c, ("" + GameConstant.Booster_Count[0]), x - ( Constants.GFONT_SassoonInfantCom_FONT.getCharWidth('9')>>2), y, 272, p);

						count++;
						break;
					case 1:

						if (bool_Extra_Time) {
							GraphicsUtil.drawBitmap(c, Constants.BOOSTER_BG_PRESS_IMAGE.getImage(), (start_x) + (Constants.BOOSTER_BG_PRESS_IMAGE.getWidth() + Constants.BOOSTER_PADDING) * (count), middle_y, 80, p);
						}
						else {
							GraphicsUtil.drawBitmap(c, Constants.BOOSTER_BG_IMAGE.getImage(), (start_x) + (Constants.BOOSTER_BG_IMAGE.getWidth() + Constants.BOOSTER_PADDING) * (count), middle_y, 80, p);
						}

						GraphicsUtil.drawBitmap(c, Constants.BOOSTER_TIME.getImage(), (start_x) + (Constants.BOOSTER_BG_IMAGE.getWidth() + Constants.BOOSTER_PADDING) * (count), middle_y, 80, p);

						int x1 = ((Constants.BOOSTER_BG_IMAGE.getWidth() + Constants.BOOSTER_PADDING) * (count)) + (start_x) + (Constants.BOOSTER_BG_IMAGE.getWidth() >> 1);
						int y1 = (middle_y) - (Constants.BOOSTER_BG_IMAGE.getWidth() >> 1);
						GraphicsUtil.drawBitmap(c, Constants.BOOSTER_CIRCLE_IMAGE.getImage(), x1, y1, 80, p);

						Constants.GFONT_SassoonInfantCom_FONT.setColor(8);

						Constants.GFONT_SassoonInfantCom_FONT.drawString(c, ("" + GameConstant.Booster_Count[1]), x1 - ( Constants.GFONT_SassoonInfantCom_FONT.getCharWidth('9')>>2), y1, 272, p);

						count++;

						break;
					case 2:

						if (bool_Extra_Spoon) {
							// blink the pressed background while the spoon is active
							if(blickCount%5==0){
								GraphicsUtil.drawBitmap(c, Constants.BOOSTER_BG_PRESS_IMAGE.getImage(), (start_x) + (Constants.BOOSTER_BG_PRESS_IMAGE.getWidth() + Constants.BOOSTER_PADDING) * (count), middle_y, 80, p);
							}else {
								GraphicsUtil.drawBitmap(c, Constants.BOOSTER_BG_IMAGE.getImage(), (start_x) + (Constants.BOOSTER_BG_IMAGE.getWidth() + Constants.BOOSTER_PADDING) * (count), middle_y, 80, p);
							}
							blickCount++;
						}
						else {
							blickCount=0;
							GraphicsUtil.drawBitmap(c, Constants.BOOSTER_BG_IMAGE.getImage(), (start_x) + (Constants.BOOSTER_BG_IMAGE.getWidth() + Constants.BOOSTER_PADDING) * (count), middle_y, 80, p);
						}

						GraphicsUtil.drawBitmap(c, Constants.BOOSTER_SPOON.getImage(), (start_x) + (Constants.BOOSTER_BG_IMAGE.getWidth() + Constants.BOOSTER_PADDING) * (count), middle_y, 80, p);

						int x2 = ((Constants.BOOSTER_BG_IMAGE.getWidth() + Constants.BOOSTER_PADDING) * (count)) + (start_x) + (Constants.BOOSTER_BG_IMAGE.getWidth() >> 1);
						int y2 = (middle_y) - (Constants.BOOSTER_BG_IMAGE.getWidth() >> 1);
						GraphicsUtil.drawBitmap(c, Constants.BOOSTER_CIRCLE_IMAGE.getImage(), x2, y2, 80, p);

						Constants.GFONT_SassoonInfantCom_FONT.setColor(8);

						Constants.GFONT_SassoonInfantCom_FONT.drawString(c, ("" + GameConstant.Booster_Count[2]), x2 - ( Constants.GFONT_SassoonInfantCom_FONT.getCharWidth('9')>>2), y2, 272, p);

						count++;
						break;
					default:
						break;
					}
				}
			}

			// Slots left unused after the available boosters are filled with the lock icon, so
			// three slots are always drawn.
			for (int i = count; i < 3; i++) {
				GraphicsUtil.drawBitmap(c, Constants.BOOSTER_BG_IMAGE.getImage(), (start_x) + (Constants.BOOSTER_BG_IMAGE.getWidth() + Constants.BOOSTER_PADDING) * (i), middle_y, 80, p);
				GraphicsUtil.drawBitmap(c, Constants.BOOSTER_LOCK1.getImage(), (start_x) + (Constants.BOOSTER_BG_IMAGE.getWidth() + Constants.BOOSTER_PADDING) * (i), middle_y, 80, p);
			}

			int[][] position = CakeGenerator.getInst().getSpownPosition();
			// The board is a fixed 8 by 8 grid. Cells holding 1 get no background; cells holding
			// 31111, 31142 or 31162 get the exit background.
			for (int j = 0; j < 8; j++) {
				for (int k = 0; k < 8; k++) {
                    if ((position[j][k] != 1) && (position[j][k] != 31111) &&
                            (position[j][k] != 31142) && (position[j][k] != 31162)) {
						GraphicsUtil.drawBitmap(c, Constants.GRID_BG_IMAGE.getImage(), Mathf.getCakeCenterX(k), Mathf.getCakeCenterY(j), 80, p);
					}
                    if ((position[j][k] == 31111) || (position[j][k] == 31142) ||
                            (position[j][k] == 31162)) {
                        GraphicsUtil.drawBitmap(c, Constants.GRID_EXIT_BG_IMAGE.getImage(), Mathf.getCakeCenterX(k), Mathf.getCakeCenterY(j), 80, p);
					}
				}
			}

			for (int j = 0; j < 8; j++) {
				for (int k = 0; k < 8; k++) {
					if (meltObjectInfos[j][k] != null) {
						meltObjectInfos[j][k].paint(c, p);
					}
				}
			}

			// In status 25 only the cakes are drawn. Effects, overlays and the status switch are
			// skipped by the early return, and the scene moves to status 22 once
			// checkAllCakesBlasted reports true.
			if (gameStatus == 25) {
				for (int i = 0; i < 8; i++) {
					for (int j = 0; j < 8; j++) {

						if (boardStatus[i][j] != null) {
							boardStatus[i][j].paint(c, p);
						}

					}
				}
				if (checkAllCakesBlasted()) {
					setGameStatus(22);

				}
				return;
			}

			// Stripe bomb effects are drawn before the cakes so they appear under them; biscuit
			// blasts, letters and score popups are drawn after so they appear on top.
			for (int i = 0; i < stripeBomb.size(); i++) {
				Stripe_Bomb_BlastEffect stripe_Bomb_BlastEffect = (Stripe_Bomb_BlastEffect) stripeBomb.get(i);
				stripe_Bomb_BlastEffect.paint(c, p);
			}

			for (int j = 0; j < 8; j++) {
				for (int k = 0; k < 8; k++) {

					if (boardStatus[j][k] != null) {
						boardStatus[j][k].paint(c, p);
					}
				}
			}
			for (int i = 0; i < cage_biscuitBlast.size(); i++) {
				Buisuit buisuit = (Buisuit) cage_biscuitBlast.get(i);
				buisuit.paint(c, p);
			}

			for (int i = 0; i < lineVector.size(); i++) {
				GraphicsUtil.drawBitmap(c, Constants.LETTER_BOX_IMAGE.getImage(), ((LineWalker) lineVector.get(i)).getX(), ((LineWalker) lineVector.get(i)).getY(), 80, p);
				Constants.GFONT_SassoonInfantCom_FONT.setColor(6);
				Constants.GFONT_SassoonInfantCom_FONT.drawString(c, "" + ((LineWalker) lineVector.get(i)).getLetter(), ((LineWalker) lineVector.get(i)).getX(), ((LineWalker) lineVector.get(i)).getY(), 272, p);
			}

			// Null entries in blastObjectScore are skipped.
			for (int i = 0; i < CakeGenerator.blastObjectScore.size(); i++) {
				if (CakeGenerator.blastObjectScore.get(i) != null)
					CakeGenerator.blastObjectScore.get(i).paint(c, p);
			}
			// only the first two trails are drawn and advanced
			if (extraTimeEffects.isEmpty() == false) {
				for (int i = 0; i < extraTimeEffects.size(); i++) {
					StarTrailEffect effect = (StarTrailEffect) extraTimeEffects.elementAt(i);

					if (i < 2) {
						effect.paintStarTrail(c, p);
						effect.updateStarTrail();
					}

				}
			}

			if (extraMoveEffects.isEmpty() == false) {
				for (int i = 0; i < extraMoveEffects.size(); i++) {
					StarTrailEffect effect = (StarTrailEffect) extraMoveEffects.elementAt(i);

					if (i < 2) {
						effect.paintStarTrail(c, p);
						effect.updateStarTrail();
					}

				}
			}
			
			// Toggle states are re-read from SoundManager every frame, so changes made elsewhere
			// show in the settings panel.
			if (inGamesettingContainer != null) {
				// control 4: music toggle, control 3: sound toggle
				ToggleIconControl tx1 = (ToggleIconControl) Util.findControl(inGamesettingContainer, 4);
				if(tx1!=null){
					if(SoundManager.getInstance().isMusicOff()){
						tx1.setToggleSelected(true);
					}else{
						tx1.setToggleSelected(false);
					}
				}
				
				 tx1= (ToggleIconControl) Util.findControl(inGamesettingContainer, 3);
				 if(tx1!=null){
						if(SoundManager.getInstance().isSoundOff()){
							tx1.setToggleSelected(true);
						}else{
							tx1.setToggleSelected(false);
						}
					}
				 inGamesettingContainer.paintUI(c, p);
			}
			p.reset();
			// paint also drives the game. Each case below runs once per frame and may call
			// setGameStatus, so the frame rate sets how fast every state machine step advances.
			switch (gameStatus) {

			case 0:
				if (generator.update()) {

					cascadeCount++;

					// cascadeCount wraps to 0 when it comes within 10 of the level's
					// CascadeOrderForRandomCakes value. For a value of 15 it resets as soon as the
					// count reaches 5.
					if((cascadeCount+10)>=GameConstant.CascadeOrderForRandomCakes[LevelCakeAI.level_selected]){
						cascadeCount=0;
					}
					score_increment++;
				}
				break;

			case 1:

				// A win while auto chef mode is set goes straight to the chef-mode animation
				// (status 10). A win without it runs the chef-mode moves (status 14), and a loss
				// shows status 11.
				if (wincondition && s_bIsInScoreModeAutoChefMode) {

					{

						s_bIsInScoreModeAutoChefMode = false;
						setGameStatus(10);
					}

				}

				else if (wincondition && s_bIsInScoreModeAutoChefMode == false) {
					// movesLeftForChefMode is seeded from the remaining moves only while it is 0,
					// so entering this branch again does not restart a chef-mode run already in
					// progress.
					remaining_moves = numberOfMoves;

					s_bIsInScoreModeAutoChefMode = false;
					if (movesLeftForChefMode == 0) {
						movesLeftForChefMode = numberOfMoves;
						movesLeftForChefModeTemp = movesLeftForChefMode;
					}
					if (movesLeftForChefMode == 0) {
						setGameStatus(7);
					} else {
						setGameStatus(14);
					}

				}
				else if (lostcondition) {
					setGameStatus(11);

				}

				if (!IS_TUTOTIAL_LEVEL) {

					helpIndicatorForUser();
				}
				else {
					paintHelp(c, p);
					// In tutorial levels the help indicator appears only after currentHelpIndex
					// reaches this level's number of tutorial steps.
					if (currentHelpIndex >= InGameScreen.TUTORIAL_LEVELS_PER_EACH_LEVEL[LevelCakeAI.level_selected]) {
						helpIndicatorForUser();
					}

				}
				break;

			case 2:

				// The win and loss checks run only once no formation remains; otherwise status 3
				// lets the current blasts finish first.
				if (checkForFormations() == false) {
					if (wincondition && s_bIsInScoreModeAutoChefMode) {

						{

							s_bIsInScoreModeAutoChefMode = false;
							setGameStatus(10);

							break;
						}
					}
					else if (wincondition && s_bIsInScoreModeAutoChefMode == false) {
						// Same win handling as status 1: seed chef-mode counters from the moves
						// left only when not already seeded.
						s_bIsInScoreModeAutoChefMode = false;
						if (movesLeftForChefMode == 0) {
							movesLeftForChefMode = numberOfMoves;
							movesLeftForChefModeTemp = movesLeftForChefMode;
						}
						if (movesLeftForChefMode == 0) {
							setGameStatus(7);
						} else {
							setGameStatus(14);
						}
						break;
					}
					else if (lostcondition) {
						setGameStatus(11);
						break;
					}


                    // Sugar cake generation is skipped for exactly one settle after a sugar
                    // blocker blast; the flag is cleared here so the next settle generates again.
                    if (CakeObject.isSuger_blocker_blast == false) {
						makeSugarCakeGenerate();
					} else {
                        CakeObject.isSuger_blocker_blast = false;
					}

					setGameStatus(1);
				} else {
					setGameStatus(3);
				}
				break;
			case 3:
				if (checkAllCakesBlasted()) {
					setGameStatus(0);
				}
				break;
			case 4:

				// Nothing in the swap is judged until every cake has settled.
				if (generator.isAllSattaledDown()) {

					// First half completed means the swap-back (or rainbow handoff) has already
					// run, so control returns to status 1.
					if (cakeSwaper.isFirstHalfCompleted()) {

						SoundManager.getInstance().playSound(17);
						setGameStatus(1);
					} else {

						// Only a swap that makes a formation costs a move, and each one raises the
						// letter drop density by 1.
						if (checkForFormations()) {
							getInstance().setLetterDropDensity(getInstance().getLetterDropDensity() + 1);
							isSwapFirstTime = true;
							numberOfMoves--;
							cakeSwaper.reset();
							SoundManager.getInstance().playSound(16);

							setGameStatus(3);
						} else {
							System.out.println("rainBowEffectsVector size: " + rainBowEffectsVector.size());
							// A swap that triggered rainbow effects is kept even without a
							// formation; the move count is not decremented on this path.
							if (rainBowEffectsVector.isEmpty() == false) {
								cakeSwaper.reset();
								SoundManager.getInstance().playSound(16);
								cakeSwaper.setFirstHalfCompleted(true);
							} else {
								// no match: swap the cakes back
								SoundManager.getInstance().playSound(17);
								setGameStatus(1);
								cakeSwaper.setFirstHalfCompleted(true);
								// The first-half flag is set before reverse, so when the reversed
								// cakes settle, the branch above returns to status 1 instead of
								// checking formations again.
								cakeSwaper.reverse(boardStatus);
							}
						}

					}
				}
				break;

			case 5:

				winLostPage.paint(c, p);
				break;

			case 6:
				winLostPage.paint(c, p);
				
				break;
			case 7:

				paintMessage(c, p, 8, "Well done Chef");

				break;
			case 8:
				winLostPage.paint(c, p);
				break;
			case 9:
				blastAnySpecialCakePresent();
				break;
			case 10:
				// "Chef Mode" text zooms in, holds, then zooms out
				c.save();
				// current_zoom is a percentage, so 150 scales the text to 1.5x around the screen
				// centre.
				if (zoom_count == 0) {
					if (zoom_in) {
						if (current_zoom >= target_zoom) {
							// The text holds at the target zoom for 25 frames. Then speed is
							// negated so the same step size shrinks it back toward 0.
							if (chef_mode_count == 25) {
								current_zoom = target_zoom;
								zoom_in = false;
								target_zoom = 0;
								zoom_out = true;
								speed = -speed;
							} else {
								c.scale((float) current_zoom / 100, (float) current_zoom / 100, Constants.SCREEN_WIDTH >> 1, Constants.SCREEN_HEIGHT >> 1);
								Constants.GAME_LOADING_FONT.setColor(33);
								Constants.GAME_LOADING_FONT.drawString(c, "Chef Mode", Constants.SCREEN_WIDTH >> 1, Constants.SCREEN_HEIGHT >> 1, 272, p);
								chef_mode_count++;
							}
						} else {
							current_zoom += speed;
							c.scale((float) current_zoom / 100, (float) current_zoom / 100, Constants.SCREEN_WIDTH >> 1, Constants.SCREEN_HEIGHT >> 1);
							Constants.GAME_LOADING_FONT.setColor(33);
							Constants.GAME_LOADING_FONT.drawString(c, "Chef Mode", Constants.SCREEN_WIDTH >> 1, Constants.SCREEN_HEIGHT >> 1, 272, p);
						}
					} else if (zoom_out) {
						current_zoom += speed;
						c.scale((float) current_zoom / 100, (float) current_zoom / 100, Constants.SCREEN_WIDTH >> 1, Constants.SCREEN_HEIGHT >> 1);

						Constants.GAME_LOADING_FONT.setColor(33);
						Constants.GAME_LOADING_FONT.drawString(c, "Chef Mode", Constants.SCREEN_WIDTH >> 1, Constants.SCREEN_HEIGHT >> 1, 272, p);
						if (current_zoom <= target_zoom) {
							current_zoom = target_zoom;
							zoom_in = false;
							zoom_out = false;
							target_zoom = 0;
							speed = speed;
							zoom_count = 1;
						}
					}
				}

				// zoom_count 1 marks the animation as finished; the scene then moves to status 9.
				if (zoom_count == 1) {
					c.restore();
					setGameStatus(9);
				}

				break;
			case 11:
				winLostPage.paint(c, p);
				break;

			case 12:

				// The black fill is drawn before the dialog so the dialog sits above the board.
				p.setColor(Color.BLACK);
				GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, c, p, 180);

				p.reset();
				buy_booster.paintUI(c, p);
				p.reset();
				break;

			case 14:
				// send star trails from the moves box to random plain cakes, then blast special cakes one by one
				if (movesLeftForChefModeTemp > 0) {
					// One random cell is tried per frame. If it cannot be blasted or is already
					// special, nothing is launched and the next frame tries another cell.
					int s_iChefModeRow = Utility.getRandom(0, 8);
					int s_iChefModeCol = Utility.getRandom(0, 8);
					if (canBlastTheCake(boardStatus[s_iChefModeRow][s_iChefModeCol]) && boardStatus[s_iChefModeRow][s_iChefModeCol].isSpecialCake == false) {
						int start_y = Constants.SETTING_IMAGE.getHeight() + (Constants.SETTING_IMAGE.getHeight() >> 4) + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1);
						movesLeftForChefModeTemp--;

						// The trail starts just right of centre at the moves box and ends at the
						// chosen cake, which is passed so the effect can act on it.
						chefModeEffects.addElement(new StarTrailEffect((Constants.SCREEN_WIDTH >> 1) + (Constants.STAR_EFFECT_1.getWidth() >> 2), start_y + (Constants.MOVE_BOX_IMAGE.getHeight() >> 1), (int)boardStatus[s_iChefModeRow][s_iChefModeCol].getX(), (int) boardStatus[s_iChefModeRow][s_iChefModeCol].getY(), boardStatus[s_iChefModeRow][s_iChefModeCol],true));
					}

				} else {
					if (chefModeEffects.isEmpty() == false) {
						for (int i = 0; i < chefModeEffects.size(); i++) {
							StarTrailEffect effect = (StarTrailEffect) chefModeEffects.elementAt(i);

							// At most two chef-mode trails are drawn and advanced per frame; later
							// ones wait their turn.
							if (i < 2) {
								effect.paintStarTrail(c, p);
								effect.updateStarTrail();
							}

						}
					} else {
						// After all trails are gone, maxGapCounter frames pass before special
						// cakes start blasting.
						blastGapCounter++;
						if (blastGapCounter > maxGapCounter) {
							if (movesLeftForChefMode > 0) {
								movesLeftForChefMode--;
								boolean isPresent = false;
								// The labelled break blasts only the first blastable special cake
								// found in row-major order, one per step. If none is found, the
								// step is still used up and the status stays 14.
								exit: for (int i = 0; i < 8; i++) {
									for (int j = 0; j < 8; j++) {
										if (canBlastTheCake(boardStatus[i][j]) && boardStatus[i][j].isSpecialCake == true) {

											SoundManager.getInstance().playSound(9);
											blastTheCake(boardStatus[i][j]);
											isPresent = true;
											setGameStatus(3);
											break exit;
										}
									}
								}
							} else {
								// When the blast steps run out, the scene moves to status 8.
								setGameStatus(8);

							}
						}
					}

				}
				break;

			case 15:
				p.reset();
				p.setColor(Color.BLACK);
				GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, c, p, 150);

				p.reset();
				objectiveContainer.paintUI(c, p);
				p.reset();
				break;

			case 17:

				p.reset();

				p.setColor(Color.BLACK);
				GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, c, p, 150);

				p.reset();
				if (pauseContainer != null)
					pauseContainer.paintUI(c, p);
				p.reset();
				break;

			case 18:
				outOfMoveContainer.paintUI(c, p);
				break;

			case 21:
				paintMessage(c, p, 27, "No more Matches");
				break;

			case 24:

				Log.v("BOMB", "Cakeobj Souce *** setting RAINBOW_BLAST_STATUS size 1 := " + rainBowEffectsVector.size());
				for (int i = 0; i < rainBowEffectsVector.size(); i++) {
					StarTrailEffect effect = (StarTrailEffect) rainBowEffectsVector.elementAt(i);
					effect.paintStarTrail(c, p);
					effect.updateStarTrail();
				}
				// Status 3 is entered only after every rainbow trail has left the vector.
				if (rainBowEffectsVector.isEmpty()) {
					Log.v("BOMB", "Cakeobj Souce *** setting RAINBOW_BLAST_STATUS size 2:= " + rainBowEffectsVector.size());
					setGameStatus(3);

				}
				break;

			case 28:
				p.reset();

				p.setColor(Color.BLACK);
				GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, c, p, 180);

				p.reset();
				how_to_play_screen.paintUI(c, p);
				p.reset();
				break;
			case 29:
				p.reset();

				p.setColor(Color.BLACK);
				GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, c, p, 180);

				p.reset();
				info.paintUI(c, p);
				p.reset();
				break;

			case 30:
				p.setColor(Color.BLACK);
				GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, c, p, 180);
				p.reset();
				buy_confirmation.paintUI(c, p);
				p.reset();
				break;
			case 31:
				p.setColor(Color.BLACK);
				GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, c, p, 180);
				p.reset();
				buy_info.paintUI(c, p);
				p.reset();
				break;
			case 32:
				p.setColor(Color.BLACK);
				GraphicsUtil.fillRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, c, p, 180);
				p.reset();
				buy_time_moov_Container.paintUI(c, p);
				p.reset();
				break;
			default:
				break;
			}
		}

	}
}
