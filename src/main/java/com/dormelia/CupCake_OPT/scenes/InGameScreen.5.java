package com.dormelia.CupCake_OPT.scenes;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import com.garlevel.gameengine.GameScene;
import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.util.Util;
import com.garlevel.util.Utility;
import com.dormelia.CupCake_OPT.CakeObject;
import com.dormelia.CupCake_OPT.Constants;
import com.dormelia.CupCake_OPT.GameConstant;
import com.dormelia.CupCake_OPT.LevelCakeAI;

public class InGameScreen extends GameScene {

	public static int current_mode_type = -1;
	public static int current_cupcake_melt = 0;
	private int subLevelType;
	int cake_count;
	private int numberOfCreamsToMelt;
	private CakeObject boardStatus[][];

	char[] dropLetter;
	boolean[] collectedletter;
	private int[] collect_number_Of_cake;
	private int[] collect_avaibable_Of_cake;
	private boolean[] collect_tick_Of_cake;

	private int[] internalBoosters;
	
	/**
	 * Draws the target panel for the current mode. Every drawing mode except 0 also draws the
	 * score box with the level's target score at the right edge.
	 */
	private void paintTarget(Canvas c, Paint p) {
		// current_mode_type is static and starts at -1, which falls to default and draws no
		// target. Only modes 0, 1, 3 and 5 draw anything.
		switch (current_mode_type) {

		case 0:
			if (subLevelType == 1) {
				GraphicsUtil.drawBitmap(c, Constants.SCORE_BOX_IMAGE.getImage(), (Constants.SCREEN_WIDTH >> 1),
						Constants.target_y + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1), 80,
						p);
				Constants.GFONT_SassoonInfantCom_FONT.setColor(6);
				Constants.GFONT_SassoonInfantCom_FONT.drawString(c, "TARGET", (Constants.SCREEN_WIDTH >> 1),
						Constants.target_y + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1)
								- Constants.GFONT_SassoonInfantCom_FONT.getStringHeight("Target"), 272, p);
				Constants.GFONT_SassoonInfantCom_FONT.setColor(7);
				Constants.GFONT_SassoonInfantCom_FONT.drawString(c,
						"" + (GameConstant.TargetScore[LevelCakeAI.level_selected][0]), (Constants.SCREEN_WIDTH >> 1),
						Constants.target_y + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1)
								+ (Constants.GAME_LOADING_FONT.getStringHeight("" + GameConstant.TargetScore[LevelCakeAI.level_selected][2]) >> 1),
						272, p);
			} else {

				GraphicsUtil.drawBitmap(c, Constants.SCORE_BOX_IMAGE.getImage(), (Constants.SCREEN_WIDTH >> 1),
						Constants.target_y + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1), 80,
						p);
				Constants.GFONT_SassoonInfantCom_FONT.setColor(6);
				Constants.GFONT_SassoonInfantCom_FONT.drawString(c, "TARGET", (Constants.SCREEN_WIDTH >> 1),
						Constants.target_y + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1)
								- Constants.GFONT_SassoonInfantCom_FONT.getStringHeight("Target"), 272, p);
				Constants.GFONT_SassoonInfantCom_FONT.setColor(7);
				Constants.GFONT_SassoonInfantCom_FONT.drawString(c,
						"" + (GameConstant.TargetScore[LevelCakeAI.level_selected][0]), (Constants.SCREEN_WIDTH >> 1),
						Constants.target_y + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1)
								+ (Constants.GAME_LOADING_FONT.getStringHeight("" + GameConstant.TargetScore[LevelCakeAI.level_selected][2]) >> 1),
						272, p);

			}

			break;
		case 1:
			// The cake row is centred in the target area minus the score box, which sits at its
			// right edge.
			int rect_width = (Constants.TARGET_WIDTH) - Constants.SCORE_BOX_IMAGE.getWidth();
			int rect_height = Constants.TARGET_HEIGHT;
			// The slot width is sized to the sample text "17/19", whatever the real counts are, so
			// all slots are equally wide.
			int melt_Cake_width = Constants.TICK_IMAGE.getWidth() + com.garlevel.miniframework.Util.getScaleValue(10, Constants.device_x_scale)
					+ Constants.GFONT_SassoonInfantCom_FONT.getStringWidth("17/19")
					+ com.garlevel.miniframework.Util.getScaleValue(5, Constants.device_x_scale);
			int melt_Cake_height = Constants.TICK_IMAGE.getHeight() + com.garlevel.miniframework.Util.getScaleValue(5, Constants.device_y_scale);
			// Math.abs is applied after the shift, so a row wider than rect_width is pushed right
			// of target_x instead of left. For example, rect_width 300 and four 100-wide slots
			// give (-100)>>1 = -50, which becomes +50.
			int starting_x = Constants.target_x + Math.abs((rect_width - (cake_count * melt_Cake_width)) >> 1);
			int starting_y = Constants.target_y + (Constants.TARGET_HEIGHT >> 1);
			int drawnCake = 0;

			int cup_cake_width = GraphicsUtil.getRescaleIamgeWidth(Constants.CUPCAKE_BLUE.getWidth(), 50);
			int cup_cake_height = GraphicsUtil.getRescaleIamgeHeight(Constants.CUPCAKE_BLUE.getHeight(), 50);
			p.setColor(Color.RED);
			for (int i = 0; i < collect_number_Of_cake.length; i++) {

				if (collect_number_Of_cake[i] > 0) {
					// drawnCake advances only for entries with a positive target, so skipped types
					// leave no gap in the row.
					int drawnpos_x = starting_x
							+ ((melt_Cake_width + com.garlevel.miniframework.Util.getScaleValue(5, Constants.device_x_scale)) * (drawnCake++));
					// Array index i maps to cupcake type i + 2, so index 0 is green and index 6 is
					// striped gray. Any higher index still gets its cream box and count but no
					// cupcake.
					int type = i + 2;
					GraphicsUtil.drawBitmap(c, Constants.CREAM_TARGET_IMAGE.getImage(), drawnpos_x + (melt_Cake_width >> 1)
							+ (cup_cake_width >> 1), starting_y, 80, p);
					switch (type) {
					case 2:
						GraphicsUtil.drawBitmap1(c, Constants.CUPCAKE_GREEN.getImage(),
								drawnpos_x + (melt_Cake_width >> 1) + (cup_cake_width >> 1) - Constants.melt_target_x,
								starting_y - Constants.melt_target_y, 80, true, 50f, p);

						break;
					case 3:
						GraphicsUtil.drawBitmap1(c, Constants.CUPCAKE_RED.getImage(),
								drawnpos_x + (melt_Cake_width >> 1) + (cup_cake_width >> 1) - Constants.melt_target_x,
								starting_y - Constants.melt_target_y, 80, true, 50f, p);
						break;

					case 4:
						GraphicsUtil.drawBitmap1(c, Constants.CUPCAKE_YELLOW.getImage(),
								drawnpos_x + (melt_Cake_width >> 1) + (cup_cake_width >> 1) - Constants.melt_target_x,
								starting_y - Constants.melt_target_y, 80, true, 50f, p);
						break;

					case 5:
						GraphicsUtil.drawBitmap1(c, Constants.CUPCAKE_PINK.getImage(),
								drawnpos_x + (melt_Cake_width >> 1) + (cup_cake_width >> 1) - Constants.melt_target_x,
								starting_y - Constants.melt_target_y, 80, true, 50f, p);
						break;

					case 6:
						GraphicsUtil.drawBitmap1(c, Constants.CUPCAKE_PURPLE.getImage(),
								drawnpos_x + (melt_Cake_width >> 1) + (cup_cake_width >> 1) - Constants.melt_target_x,
								starting_y - Constants.melt_target_y, 80, true, 50f, p);
						break;

					case 7:
						GraphicsUtil.drawBitmap1(c, Constants.CUPCAKE_BLUE.getImage(),
								drawnpos_x + (melt_Cake_width >> 1) + (cup_cake_width >> 1) - Constants.melt_target_x,
								starting_y - Constants.melt_target_y, 80, true, 50f, p);
						break;

					case 8:
						GraphicsUtil.drawBitmap1(c, Constants.CUPCAKE_STRIPE_GRAY.getImage(),
								drawnpos_x + (melt_Cake_width >> 1) + (cup_cake_width >> 1) - Constants.melt_target_x,
								starting_y - Constants.melt_target_y, 80, true, 50f, p);
						break;

					}
					// The shown number is the target minus the available count. For example, 10
					// and 3 display 7.
					int ID = collect_number_Of_cake[i] - collect_avaibable_Of_cake[i];

					Constants.GFONT_SassoonInfantCom_FONT.setColor(4);
					Constants.GFONT_SassoonInfantCom_FONT.drawString(c, "" + ID,
							drawnpos_x + (melt_Cake_width >> 1) + (cup_cake_width >> 1)
									- (Constants.CREAM_TARGET_IMAGE.getWidth() >> 1) + Constants.melt_target_text_x,
							starting_y - (Constants.CREAM_TARGET_IMAGE.getHeight() >> 1) + Constants.melt_target_text_y,
							272, p);

					// The tick follows its own flag, not the displayed count.
					if (collect_tick_Of_cake[i]) {
						GraphicsUtil.drawBitmap1(c, Constants.TICK_IMAGE.getImage(), drawnpos_x + (melt_Cake_width >> 1)
								- (Constants.GFONT_SassoonInfantCom_FONT.getStringWidth("" + collect_avaibable_Of_cake[i]) >> 1),
								(melt_Cake_height >> 1) + starting_y
										+ (com.garlevel.miniframework.Util.getScaleValue(5, Constants.device_y_scale) >> 1), 80,
								true, 50f, p);
					}

				}
			}

			// Anchor 0 with x = right edge minus box width puts the score box flush right. The
			// labels below are centred on it through the width >> 1 offset.
			GraphicsUtil.drawBitmap(c, Constants.SCORE_BOX_IMAGE.getImage(),
					Constants.target_x + (Constants.TARGET_WIDTH)
							- (Constants.SCORE_BOX_IMAGE.getWidth()), Constants.target_y, 0, p);
			Constants.GFONT_SassoonInfantCom_FONT.setColor(6);
			Constants.GFONT_SassoonInfantCom_FONT.drawString(c, "TARGET", Constants.target_x + (Constants.TARGET_WIDTH)
					- (Constants.SCORE_BOX_IMAGE.getWidth() >> 1), Constants.target_y
					+ (Constants.SCORE_BOX_IMAGE.getHeight() >> 1) - Constants.GFONT_SassoonInfantCom_FONT.getStringHeight("Target"),
					272, p);
			Constants.GFONT_SassoonInfantCom_FONT.setColor(7);
			Constants.GFONT_SassoonInfantCom_FONT.drawString(c, "" + (GameConstant.TargetScore[LevelCakeAI.level_selected][0]),
					Constants.target_x + (Constants.TARGET_WIDTH) - (Constants.SCORE_BOX_IMAGE.getWidth() >> 1),
					Constants.target_y + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1)
							+ Constants.GFONT_SassoonInfantCom_FONT.getStringHeight("" + GameConstant.TargetScore[LevelCakeAI.level_selected][2]),
					272, p);

			break;
		case 3:
			int target_cream_width = GraphicsUtil.getRescaleIamgeWidth(Constants.CREAM_IMAGE_0.getWidth(), 40);
			int target_cream_height = GraphicsUtil.getRescaleIamgeHeight(Constants.CREAM_IMAGE_0.getHeight(), 40);

			GraphicsUtil.drawBitmap(c, Constants.CREAM_TARGET_IMAGE.getImage(), (Constants.SCREEN_WIDTH >> 1)
					- (Constants.CREAM_TARGET_IMAGE.getWidth() >> 1), Constants.target_y
					+ ((Constants.TARGET_HEIGHT - Constants.CREAM_TARGET_IMAGE.getHeight()) >> 1), 0, p);

			GraphicsUtil.drawBitmap2(c, Constants.CREAM_IMAGE_0.getImage(), (Constants.SCREEN_WIDTH >> 1)
					- (Constants.CREAM_TARGET_IMAGE.getWidth() >> 1) + Constants.melt_target_x, Constants.target_y
					+ ((Constants.TARGET_HEIGHT - Constants.CREAM_TARGET_IMAGE.getHeight()) >> 1) + Constants.melt_target_y,
					40, 0, p);
			Constants.GFONT_SassoonInfantCom_FONT.setColor(4);
			// Remaining creams are the level's total minus the shared static melt counter. For
			// example, 20 - 7 shows 13.
			Constants.GFONT_SassoonInfantCom_FONT.drawString(c, "" + (numberOfCreamsToMelt - current_cupcake_melt),
					(Constants.SCREEN_WIDTH >> 1) - (Constants.CREAM_TARGET_IMAGE.getWidth() >> 1)
							+ Constants.melt_target_text_x, Constants.target_y
							+ ((Constants.TARGET_HEIGHT - Constants.CREAM_TARGET_IMAGE.getHeight()) >> 1)
							+ Constants.melt_target_text_y, 272, p);

			GraphicsUtil.drawBitmap(c, Constants.SCORE_BOX_IMAGE.getImage(),
					Constants.target_x + (Constants.TARGET_WIDTH)
							- (Constants.SCORE_BOX_IMAGE.getWidth()), Constants.target_y, 0, p);
			Constants.GFONT_SassoonInfantCom_FONT.setColor(6);
			Constants.GFONT_SassoonInfantCom_FONT.drawString(c, "TARGET", Constants.target_x + (Constants.TARGET_WIDTH)
					- (Constants.SCORE_BOX_IMAGE.getWidth() >> 1), Constants.target_y
					+ (Constants.SCORE_BOX_IMAGE.getHeight() >> 1) - Constants.GFONT_SassoonInfantCom_FONT.getStringHeight("Target"),
					272, p);
			Constants.GFONT_SassoonInfantCom_FONT.setColor(7);
			Constants.GFONT_SassoonInfantCom_FONT.drawString(c, "" + (GameConstant.TargetScore[LevelCakeAI.level_selected][0]),
					Constants.target_x + (Constants.TARGET_WIDTH) - (Constants.SCORE_BOX_IMAGE.getWidth() >> 1),
					Constants.target_y + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1)
							+ Constants.GFONT_SassoonInfantCom_FONT.getStringHeight("" + GameConstant.TargetScore[LevelCakeAI.level_selected][2]),
					272, p);

			break;
		case 5:
			int text_width = GraphicsUtil.getRescaleIamgeWidth(Constants.LETTER_BOX_IMAGE.getWidth(), 60);
			int text_height = GraphicsUtil.getRescaleIamgeHeight(Constants.LETTER_BOX_IMAGE.getHeight(), 60);

			// + binds tighter than >>, so this halves (target_x + TARGET_WIDTH) and then subtracts
			// half the score box. For example, target_x 20, width 400 and a 100-wide box give 210
			// - 50 = 160.
			int middle_x = (Constants.target_x + Constants.TARGET_WIDTH >> 1) - (Constants.SCORE_BOX_IMAGE.getWidth() >> 1);
			// The width covers n letters plus n - 1 gaps. For example, 5 letters 60 wide with
			// padding 10 give 300 + 40 = 340. With no letters this is negative padding and the
			// loop draws nothing.
			int total_letter_width = dropLetter.length * (text_width) + (Constants.LETTER_PADDING * (dropLetter.length - 1));

			int start_letter_x = middle_x - (total_letter_width >> 1);
			int start_letter_y = Constants.target_y + (Constants.TARGET_HEIGHT >> 1) - (text_height >> 1);

			int offset = 0;

			for (int i = 0; i < dropLetter.length; i++) {
				int draw_x = start_letter_x + ((text_width + Constants.LETTER_PADDING) * offset++);

				if (collectedletter[i]) {
					GraphicsUtil.drawBitmap1(c, Constants.LETTER_BOX_IMAGE.getImage(), draw_x, start_letter_y, 0, true, 80f, p);
					Constants.GFONT_SassoonInfantCom_FONT.setColor(6);
					Constants.GFONT_SassoonInfantCom_FONT.drawString(c, "" + dropLetter[i], draw_x + (text_width >> 1), start_letter_y
							+ (text_height >> 1), 272, p);
					GraphicsUtil.drawBitmap(c, Constants.TICK_IMAGE.getImage(), draw_x, start_letter_y + (Constants.TICK_IMAGE.getHeight() >> 1),
							80, p);

				} else {
					// Letters not yet collected are drawn half transparent. Collected ones stay
					// opaque and get a tick.
					p.setAlpha(150);
					GraphicsUtil.drawBitmap1(c, Constants.LETTER_BOX_IMAGE.getImage(), draw_x, start_letter_y, 0, true, 80f, p);
					Constants.GFONT_SassoonInfantCom_FONT.setColor(6);
					Constants.GFONT_SassoonInfantCom_FONT.drawString(c, "" + dropLetter[i], draw_x + (text_width >> 1), start_letter_y
							+ (text_height >> 1), 272, p);
					// reset() clears the 150 alpha and every other Paint setting, so the next
					// letter and the score box are drawn opaque.
					p.reset();

				}
			}

			GraphicsUtil.drawBitmap(c, Constants.SCORE_BOX_IMAGE.getImage(),
					Constants.target_x + (Constants.TARGET_WIDTH)
							- (Constants.SCORE_BOX_IMAGE.getWidth()), Constants.target_y, 0, p);
			Constants.GFONT_SassoonInfantCom_FONT.setColor(6);
			Constants.GFONT_SassoonInfantCom_FONT.drawString(c, "TARGET", Constants.target_x + (Constants.TARGET_WIDTH)
					- (Constants.SCORE_BOX_IMAGE.getWidth() >> 1), Constants.target_y
					+ (Constants.SCORE_BOX_IMAGE.getHeight() >> 1) - Constants.GFONT_SassoonInfantCom_FONT.getStringHeight("Target"),
					272, p);
			Constants.GFONT_SassoonInfantCom_FONT.setColor(7);
			Constants.GFONT_SassoonInfantCom_FONT.drawString(c, "" + (GameConstant.TargetScore[LevelCakeAI.level_selected][0]),
					Constants.target_x + (Constants.TARGET_WIDTH) - (Constants.SCORE_BOX_IMAGE.getWidth() >> 1),
					Constants.target_y + (Constants.SCORE_BOX_IMAGE.getHeight() >> 1)
							+ Constants.GFONT_SassoonInfantCom_FONT.getStringHeight("" + GameConstant.TargetScore[LevelCakeAI.level_selected][2]),
					272, p);
			break;
		default:
			break;
		}
	}

	/**
	 * Draws one coloured placeholder rectangle per booster whose count is positive, packed left to
	 * right.
	 */
	private void paintBoosterDemo(Canvas c, Paint p) {

		int middle_x = (Constants.BOTTOM_HUD_IMAGE.getWidth() >> 1);
		int middle_y = Constants.SCREEN_HEIGHT - (Constants.BOTTOM_HUD_IMAGE.getHeight() >> 1)
				- (Constants.BOOSTER_BG_IMAGE.getHeight() >> 1);

		// Slot k starts at start_x - bgW/2 + (bgW + padding) * k. For example, with middle 240,
		// bgW 80 and padding 10, start_x is 150 and the slots start at 110, 200 and 290.
		int start_x = middle_x - Constants.BOOSTER_BG_IMAGE.getWidth() - Constants.BOOSTER_PADDING;

		int offset = 0;
		
		for(int i = 0; i < internalBoosters.length;i++) {

			if(internalBoosters[i]>0) {
				// offset advances only for boosters that are present, so absent ones leave no
				// hole. Indices above 2 are ignored.
				switch (i) {
				case 0:
					int bomb_x = ((Constants.BOOSTER_BG_IMAGE.getWidth() + Constants.BOOSTER_PADDING) * offset++) + start_x
							- (Constants.BOOSTER_BG_IMAGE.getWidth() >> 1);
					p.setColor(Color.RED);
					GraphicsUtil.fillRect(bomb_x, middle_y, Constants.BOOSTER_BG_IMAGE.getWidth(), Constants.BOOSTER_BG_IMAGE.getHeight(), c, p);
					break;

				case 1:
					int color_x = ((Constants.BOOSTER_BG_IMAGE.getWidth() + Constants.BOOSTER_PADDING) * offset++) + start_x
							- (Constants.BOOSTER_BG_IMAGE.getWidth() >> 1);
					p.setColor(Color.GREEN);

					GraphicsUtil.fillRect(color_x, middle_y, Constants.BOOSTER_BG_IMAGE.getWidth(), Constants.BOOSTER_BG_IMAGE.getHeight(), c,
							p);
					break;
				case 2:
					p.setColor(Color.BLUE);
					int multiply_x = ((Constants.BOOSTER_BG_IMAGE.getWidth() + Constants.BOOSTER_PADDING) * offset++) + start_x
							- (Constants.BOOSTER_BG_IMAGE.getWidth() >> 1);

					GraphicsUtil.fillRect(multiply_x, middle_y, Constants.BOOSTER_BG_IMAGE.getWidth(), Constants.BOOSTER_BG_IMAGE.getHeight(), c,
							p);
					break;
				default:
					break;
				}
			
			}
		}
		
		// Resets the colours set above so they do not carry into later painting with the same
		// Paint.
		p.reset();

	}

	/**
	 * Picks the cake type for chef mode from the level's ChefModeCake entry.
	 */
	int GetChefModeCakeType() {
		// Any ChefModeCake value other than 0 or 1 keeps this default of 3.
		int cakeType = 3;
		switch (GameConstant.ChefModeCake[LevelCakeAI.level_selected]) {
		case 0:
			int value = Utility.getRandom(0, 10);
			// An even draw gives type 2 and an odd one gives type 1.
			if (value % 2 == 0) {
				cakeType = 2;
			} else {
				cakeType = 1;
			}

			break;

		case 1:
			cakeType = 4;
			break;
		}

		return cakeType;
	}

	

	// True once no cake on the 8x8 board is still blasting or being blasted by a spoon
	boolean checkAllCakesBlasted() {

		// Scan order does not change the result. The first cell found still blasting ends the scan
		// early.
		for (int i = 7; i >= 0; i--) {

			for (int j = 0; j < 8; j++) {
				// && binds tighter than ||, so each null check guards only its own call. Either
				// flag on a non-null cell makes the whole board count as not finished.
				if (boardStatus[i][j] != null && boardStatus[i][j].isBlastTheCake() || boardStatus[i][j] != null
						&& boardStatus[i][j].isSpoonBlast) {
					return false;
				}
			}
		}
		return true;
	}

	
	

}
