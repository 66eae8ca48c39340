/*
 * Holds the game's shared, mutable layout and asset configuration: grid size, screen and grid
 * positions, font sizes, screen-state ids, image descriptors and the tables for an effect
 * animation. All fields are public statics, so every part of the game reads and writes the same
 * values. The two porting methods turn master-layout numbers into values for the real screen, so
 * SCREEN_WIDTH and SCREEN_HEIGHT must be set before either runs. portConstantsDependentOnScaling
 * also reads the size of CUPCAKE_BG, and because it rescales some fields from their current
 * values, it is meant to run once.
 */
package com.dormelia.CupCake_OPT;

import com.garlevel.gtantra.GFont;
import com.garlevel.util.ImageLoadInfo;
import com.garlevel.util.Util;

public class Constants {

	/**
	 * The board is fixed at 8 by 8 cells; only these two values are final, and everything else in
	 * this class can change at runtime.
	 */
	public static final int COLMUNS = 8;
	public static final int ROWS = 8;
	/**
	 * The 80 is a master-layout size; portConstantsDependentOnScaling replaces it with a value
	 * scaled for the device.
	 */
	public static int BLOCK_SIZE = 80;
	/**
	 * The static initializer computes this once from the master BLOCK_SIZE (80 / 8 = 10), so it
	 * does not follow later changes to BLOCK_SIZE on its own; portConstantsDependentOnScaling
	 * recomputes it right after scaling BLOCK_SIZE.
	 */
	public static int BOUNCE_HEIGHT = BLOCK_SIZE / 8;
	/**
	 * Both screen sizes stay 0 until other code sets them. If PORT runs while they are still 0, it
	 * gets a scale of (0 - 800) * 100 / 800 = -100 for width, and likewise -100 for height.
	 */
	public static int SCREEN_HEIGHT = 0;
	public static int SCREEN_WIDTH = 0;
	public static int GRID_HEIGHT = 0;
	public static int GRID_WIDTH = 0;

	public static int HELP_INDICATOR_TIMING = 80;
	public static int BOOSTER_PADDING = 50;
	public static int LETTER_PADDING = 15;

	/**
	 * Before porting these are offsets in the background image's master layout; after
	 * portConstantsDependentOnScaling they are absolute screen coordinates that include the
	 * centering margin.
	 */
	public static int GRID_START_X = 155;
	public static int GRID_START_Y = 400;

	/**
	 * PORT overwrites these from the literal 11, not from the current value, so calling PORT again
	 * gives the same result.
	 */
	public static int LEVEL_X = 11;
	public static int LEVEL_Y = 11;

	/**
	 * Replaced in portConstantsDependentOnScaling by (104 * scaleX) / 100 and (8 * scaleY) / 100,
	 * both built from literals.
	 */
	public static int level_number_X = 104;
	public static int level_number_Y = 8;

	public static GFont GAME_LOADING_FONT = null;
	public static GFont GFONT_SCRIPTBL_FONT = null;
	public static GFont GFONT_SassoonInfantCom_FONT = null;

	/**
	 * Each id is the previous one plus one, giving 0 to 5 in declaration order. Static fields
	 * initialize top to bottom, so a new state inserted into the chain must take the prior entry
	 * as its base, and the next entry must be re-pointed to it.
	 */
	public static int LOGO_STATE = 0;
	public static int SPLASH_LOADING_STATE = LOGO_STATE + 1;
	public static int SPLASH_STATE = SPLASH_LOADING_STATE + 1;
	public static int MENU_LOADING_STATE = SPLASH_STATE + 1;
	public static int MENU_STATE = MENU_LOADING_STATE + 1;
	public static int GAME_PLAY_STATE = MENU_STATE + 1;

	// FONTS ----------------
	public static int LEVLE_Font_Size = 50;
	/**
	 * No code in this class rescales these sizes; the porting methods leave them as written.
	 */
	public static int MOVES_Font_Size = 26;
	public static int MOVES_NUMBER_Font_Size = 30;
	public static int TARGET_Font_Size = 30;
	public static int TARGET_NUMBER_Font_SIZE = 34;
	public static int BOOSTER_FONT_SIZE = 28;
	public static int SCORE_Font_Size = 20;
	public static int SCORE_NUMBER_Font_SIZE = 26;
	public static int LOADING_Font_SIZE = 40;
	public static int LOADING_Font_BIG_SIZE = 60;
	public static int LOADING_Font_SMALL_SIZE = 45;
	public static int INGAME_Font_BIG_SIZE = 40;
	public static int DROP_LETTER_FONT_SIZE = 50;
	public static int PLAY_FONT_SIZE = 36;
	public static int BUY_FONT_SIZE = 36;
	public static int OBJECTIVE_FONT_SIZE = 60;
	public static int MAP_LEVEL_NUMBER_SIZE = 40;
	public static int HAT_NUMBER_SIZE = 30;
	public static int STAR_NUMBER_SIZE = 25;
	public static int TIMER_HAT_SIZE = 22;
	public static int OBJECTIVE_DESCRITPIN_SIZE = 30;
	public static int HOW_TO_PLAY_DESCRITPIN_SIZE = 40;
	public static int INFO_FONT_SIZE = 30;
	public static int CUPCAKE_SCORE_FONT_SIZE = 30;
	public static int CHEF_MODE_FONT_SIZE = 50;
	public static int DISCLAIMER_FONT_SIZE = 35;
	public static int OBJECTIVE_DESCRITPIN_SIZE_1 = 45;
	// GAME STATES
	public static int LOGO_SCENE = 0;
	/**
	 * A second chain starting from LOGO_SCENE = 0 gives the values 0 to 6. These overlap the
	 * *_STATE values above, so a stored number does not tell which set it came from.
	 */
	public static int LOADING_MAIN_MENU_SCREEN = LOGO_SCENE + 1;
	public static int MAIN_MENU_SCREEN = LOADING_MAIN_MENU_SCREEN + 1;
	public static int LOADING_CHALLENGE_SCREEN = MAIN_MENU_SCREEN + 1;
	public static int CHALLENGE_SCREEN = LOADING_CHALLENGE_SCREEN + 1;
	public static int LOADING_INGAME_SCREEN = CHALLENGE_SCREEN + 1;
	public static int INGAME_SCREEN = LOADING_INGAME_SCREEN + 1;

	/**
	 * Each descriptor pairs a file name with a byte flag. Most use 0; MAIN_MENU_BG_IMAGE and
	 * TOP_HUD_IMAGE use 3.
	 */
	public static ImageLoadInfo APPON_LOGO = new ImageLoadInfo(
			"appon_logo.png", (byte) 0);

	/**
	 * Names the same file as APPON_LOGO, but it is a separate ImageLoadInfo object.
	 */
	public static ImageLoadInfo SPLASH_IMAGE = new ImageLoadInfo(
			"appon_logo.png", (byte) 0);
	public static ImageLoadInfo LOADING_IMAGE = new ImageLoadInfo(
			"level_loading.png", (byte) 0);

	public static ImageLoadInfo MAIN_MENU_BG_IMAGE = new ImageLoadInfo(
			"splash.jpg", (byte) 3);
	public static ImageLoadInfo PLAY_IMAGE = new ImageLoadInfo(
			"play_button.png", (byte) 0);
	public static ImageLoadInfo PLAY_SELECTION_IMAGE = new ImageLoadInfo(
			"play_selection_button.png", (byte) 0);

	public static ImageLoadInfo MUSIC_ON_IMAGE = new ImageLoadInfo(
			"music_on.png", (byte) 0);
	public static ImageLoadInfo MUSIC_OFF_IMAGE = new ImageLoadInfo(
			"music_off.png", (byte) 0);
	public static ImageLoadInfo SOUND_ON_IMAGE = new ImageLoadInfo(
			"sound_on.png", (byte) 0);
	public static ImageLoadInfo SOUND_OFF_IMAGE = new ImageLoadInfo(
			"sound_off.png", (byte) 0);

	public static ImageLoadInfo HELP_IMAGE = new ImageLoadInfo(
			"help_normal.png", (byte) 0);
	public static ImageLoadInfo HELP_CLICK_IMAGE = new ImageLoadInfo(
			"help_click.png", (byte) 0);

	public static ImageLoadInfo INFO_IMAGE = new ImageLoadInfo(
			"info_but_normal.png", (byte) 0);
	public static ImageLoadInfo INFO_CLICK_IMAGE = new ImageLoadInfo(
			"info_but_click.png", (byte) 0);

	public static ImageLoadInfo UPBAR_PANEL_IMAGE = new ImageLoadInfo(
			"upbar_panel.png", (byte) 0);
	public static ImageLoadInfo UPBAR_PANEL_1_IMAGE = new ImageLoadInfo(
			"upbar_panel_1.png", (byte) 0);

	public static ImageLoadInfo PAUSE_IMAGE = new ImageLoadInfo(
			"pause_normal.png", (byte) 0);
	public static ImageLoadInfo PAUSE_CLICK_IMAGE = new ImageLoadInfo(
			"pause_click.png", (byte) 0);
	public static ImageLoadInfo QUIT_IMAGE = new ImageLoadInfo(
			"quit_button_normal.png", (byte) 0);
	public static ImageLoadInfo QUIT_CLICK_IMAGE = new ImageLoadInfo(
			"quit_button_click.png", (byte) 0);

	public static ImageLoadInfo SETTING_IMAGE = new ImageLoadInfo(
			"setting_but_normal.png", (byte) 0);
	public static ImageLoadInfo SETTING_CLICK_IMAGE = new ImageLoadInfo(
			"setting_but_click.png", (byte) 0);
	public static ImageLoadInfo CHARACTER_IMAGE = new ImageLoadInfo(
			"character.png", (byte) 0);
	public static ImageLoadInfo CHARACTER_BOX_IMAGE = new ImageLoadInfo(
			"character_box.png", (byte) 0);
	public static ImageLoadInfo STRIP_IMAGE = new ImageLoadInfo("strip.png",
			(byte) 0);
	public static ImageLoadInfo GLOW_IMAGE = new ImageLoadInfo("glow.png",
			(byte) 0);
	public static ImageLoadInfo PLAY_BUTTON_NORMAL_IMAGE = new ImageLoadInfo(
			"play_button_normal.png", (byte) 0);
	public static ImageLoadInfo PLAY_BUTTON_CLICK_IMAGE = new ImageLoadInfo(
			"play_button_click.png", (byte) 0);
	public static ImageLoadInfo STAR_IMAGE = new ImageLoadInfo("star_icon.png",
			(byte) 0);
	public static ImageLoadInfo STAR_DISABLED_IMAGE = new ImageLoadInfo(
			"star_0.png", (byte) 0);

	public static ImageLoadInfo LEVEL_COMPLETE_CHARACTER_IMAGE = new ImageLoadInfo(
			"level_Comlpeted_character.png", (byte) 0);
	public static ImageLoadInfo LEVEL_FAILED_CHARACTER_IMAGE = new ImageLoadInfo(
			"level_failed_character.png", (byte) 0);
	public static ImageLoadInfo OUT_OF_MOVES_CHARACTER_IMAGE = new ImageLoadInfo(
			"outof_moves_character.png", (byte) 0);

	public static ImageLoadInfo CLOSE_IMAGE = new ImageLoadInfo("close.png",
			(byte) 0);
	public static ImageLoadInfo CLOSE_CLICK_IMAGE = new ImageLoadInfo(
			"close_click.png", (byte) 0);

	public static ImageLoadInfo PAUSE_SCREEN_CHARACTER_IMAGE = new ImageLoadInfo(
			"paused_screen_character.png", (byte) 0);
	/**
	 * Names the same file as COMBIN_SCREEN_LINE below; the two are distinct objects.
	 */
	public static ImageLoadInfo Combination_LINE = new ImageLoadInfo(
			"combi_screen_line.png", (byte) 0);

	/**
	 * These four OBBJECT_* descriptors use the same files as the COLLECT_CAKE, DROP_INGREDIENTS,
	 * MELT_CREAM and SCORE_MODE *_UNLOCKED entries further down.
	 */
	public static ImageLoadInfo OBBJECT_COLLECT_CAKE_IMAGE = new ImageLoadInfo(
			"tex_collectcakes_unlock.png", (byte) 0);
	public static ImageLoadInfo OBBJECT_DROP_INGREDIENTS_IMAGE = new ImageLoadInfo(
			"tex_dropingredients_unlock.png", (byte) 0);
	public static ImageLoadInfo OBBJECT_MELT_CAKE_IMAGE = new ImageLoadInfo(
			"tex_meltcream_unlock.png", (byte) 0);
	public static ImageLoadInfo OBBJECT_SCORE_CAKE_IMAGE = new ImageLoadInfo(
			"tex_nuttyisland_unlock.png", (byte) 0);

	public static ImageLoadInfo OBBJECT_COLLECT_CAKE_CLICK_IMAGE = new ImageLoadInfo(
			"tex_collectcakes_clicked.png", (byte) 0);
	public static ImageLoadInfo OBBJECT_DROP_INGREDIENTS_CLICK_IMAGE = new ImageLoadInfo(
			"tex_dropingredients_clicked.png", (byte) 0);
	public static ImageLoadInfo OBBJECT_MELT_CAKE_CLICK_IMAGE = new ImageLoadInfo(
			"tex_meltcream_clicked.png", (byte) 0);
	public static ImageLoadInfo OBBJECT_SCORE_CAKE_CLICK_IMAGE = new ImageLoadInfo(
			"tex_nuttyisland_clicked.png", (byte) 0);

	public static ImageLoadInfo LEVEL_FAILED_BG_IMAGE = new ImageLoadInfo(
			"level_failed_character_panel.png", (byte) 0);
	public static ImageLoadInfo CORNER_A1_IMAGE = new ImageLoadInfo("a1.png",
			(byte) 0);
	public static ImageLoadInfo CORNER_A2_IMAGE = new ImageLoadInfo("a2.png",
			(byte) 0);
	/**
	 * The third and fourth A corners load a8.png and a9.png, not a3/a4; the R corners below follow
	 * the same pattern.
	 */
	public static ImageLoadInfo CORNER_A3_IMAGE = new ImageLoadInfo("a8.png",
			(byte) 0);
	public static ImageLoadInfo CORNER_A4_IMAGE = new ImageLoadInfo("a9.png",
			(byte) 0);

	public static ImageLoadInfo CORNER_R1_IMAGE = new ImageLoadInfo("r1.png",
			(byte) 0);
	public static ImageLoadInfo CORNER_R2_IMAGE = new ImageLoadInfo("r2.png",
			(byte) 0);
	public static ImageLoadInfo CORNER_R3_IMAGE = new ImageLoadInfo("r8.png",
			(byte) 0);
	public static ImageLoadInfo CORNER_R4_IMAGE = new ImageLoadInfo("r9.png",
			(byte) 0);

	/**
	 * portConstantsDependentOnScaling reads this descriptor's width and height to center the
	 * layout, so it must report its real size before that call.
	 */
	public static ImageLoadInfo CUPCAKE_BG = new ImageLoadInfo("cupcake_bg.jpg",
			(byte) 0);
	public static ImageLoadInfo LEVEL_PANEL_IMAGE = new ImageLoadInfo(
			"level_panel.png", (byte) 0);
	public static ImageLoadInfo MOVE_BOX_IMAGE = new ImageLoadInfo(
			"moves_box.png", (byte) 0);
	public static ImageLoadInfo SCORE_BAR_B_IMAGE = new ImageLoadInfo(
			"score_bar_b.png", (byte) 0);
	public static ImageLoadInfo SCORE_BAR_P_IMAGE = new ImageLoadInfo(
			"score_bar_p.png", (byte) 0);

	public static ImageLoadInfo SCORE_BOX_IMAGE = new ImageLoadInfo(
			"score_box.png", (byte) 0);
	public static ImageLoadInfo SCORE_STAR1_IMAGE = new ImageLoadInfo(
			"scroe_star1.png", (byte) 0);
	public static ImageLoadInfo SCORE_STAR2_IMAGE = new ImageLoadInfo(
			"scroe_star2.png", (byte) 0);
	/**
	 * Uses flag 3, like MAIN_MENU_BG_IMAGE, unlike the other HUD and grid images here.
	 */
	public static ImageLoadInfo TOP_HUD_IMAGE = new ImageLoadInfo(
			"top_hud_bg.png", (byte) 3);
	public static ImageLoadInfo BOTTOM_HUD_IMAGE = new ImageLoadInfo(
			"b_hud.jpg", (byte) 0);
	public static ImageLoadInfo GRID_BG_IMAGE = new ImageLoadInfo("grid.png",
			(byte) 0);
	public static ImageLoadInfo GRID_EXIT_BG_IMAGE = new ImageLoadInfo(
			"Tex_gridplate_exit.png", (byte) 0);
	public static ImageLoadInfo BUISUIT_BLOCKER = new ImageLoadInfo(
			"buiscuit.png", (byte) 0);

	public static ImageLoadInfo SUGER_BLOCKER = new ImageLoadInfo(
			"suger_block.png", (byte) 0);

	public static ImageLoadInfo LETTER_BOX_IMAGE = new ImageLoadInfo(
			"letter_box.png", (byte) 0);
	public static ImageLoadInfo GRILL_BLOCKER_1_IMAGE = new ImageLoadInfo(
			"grill_blocker_1.png", (byte) 0);
	public static ImageLoadInfo GRILL_BLOCKER_2_IMAGE = new ImageLoadInfo(
			"grill_blocker_2.png", (byte) 0);

	public static ImageLoadInfo CREAM_IMAGE_0 = new ImageLoadInfo(
			"cream_0.png", (byte) 0);
	public static ImageLoadInfo CREAM_IMAGE_1 = new ImageLoadInfo(
			"cream_1.png", (byte) 0);
	public static ImageLoadInfo CREAM_IMAGE_2 = new ImageLoadInfo(
			"cream_2.png", (byte) 0);
	public static ImageLoadInfo CREAM_IMAGE_3 = new ImageLoadInfo(
			"cream_3.png", (byte) 0);

	public static ImageLoadInfo HOW_TO_PLAY = new ImageLoadInfo(
			"How_to_play_match3.png", (byte) 0);
	public static ImageLoadInfo COMBIN_SCREEN_LINE = new ImageLoadInfo(
			"combi_screen_line.png", (byte) 0);

	public static ImageLoadInfo CREAM_TARGET_IMAGE = new ImageLoadInfo(
			"tex_hud_objective.png", (byte) 0);

	/**
	 * The six base colors are declared in the order blue, green, pink, purple, red, yellow. The
	 * vertical, horizontal and bomb sets below repeat that same order.
	 */
	public static ImageLoadInfo CUPCAKE_BLUE = new ImageLoadInfo("c_blue.png",
			(byte) 0);
	public static ImageLoadInfo CUPCAKE_GREEN = new ImageLoadInfo(
			"c_green.png", (byte) 0);
	public static ImageLoadInfo CUPCAKE_PINK = new ImageLoadInfo("c_pink.png",
			(byte) 0);
	public static ImageLoadInfo CUPCAKE_PURPLE = new ImageLoadInfo(
			"c_purple.png", (byte) 0);
	public static ImageLoadInfo CUPCAKE_RED = new ImageLoadInfo("c_red.png",
			(byte) 0);
	public static ImageLoadInfo CUPCAKE_YELLOW = new ImageLoadInfo(
			"c_yellow.png", (byte) 0);

	public static ImageLoadInfo BOOSTER_UNLOCKED_SPOON = new ImageLoadInfo(
			"booster_unlocked_spoon.png", (byte) 0);
	public static ImageLoadInfo BOOSTER_TIME_POPUP = new ImageLoadInfo(
			"booster_time_popup.png", (byte) 0);
	public static ImageLoadInfo BOOSTER_MOVE_POPUP = new ImageLoadInfo(
			"booster_perl-five_popup.png", (byte) 0);
	public static ImageLoadInfo BOOSTER_SPOON_POPUP = new ImageLoadInfo(
			"booster_spoon_popup.png", (byte) 0);

	public static ImageLoadInfo BOOSTER_PEARL = new ImageLoadInfo(
			"booster_multy.png", (byte) 0);
	public static ImageLoadInfo BOOSTER_MOVE = new ImageLoadInfo(
			"booster_move.png", (byte) 0);
	public static ImageLoadInfo BOOSTER_SPOON = new ImageLoadInfo(
			"booster_spoon.png", (byte) 0);
	public static ImageLoadInfo BOOSTER_STRIP_BOMB = new ImageLoadInfo(
			"booster_strip+bom.png", (byte) 0);
	public static ImageLoadInfo BOOSTER_SWAP = new ImageLoadInfo(
			"booster_swap.png", (byte) 0);
	public static ImageLoadInfo BOOSTER_TIME = new ImageLoadInfo(
			"booster_time.png", (byte) 0);
	public static ImageLoadInfo BOOSTER_LOCK1 = new ImageLoadInfo("lock1.png",
			(byte) 0);
	public static ImageLoadInfo BOOSTER_LOCK2 = new ImageLoadInfo("lock2.png",
			(byte) 0);

	public static ImageLoadInfo BOOSTER_CIRCLE_IMAGE = new ImageLoadInfo(
			"booster_no_box.png", (byte) 0);
	public static ImageLoadInfo BOOSTER_BG_IMAGE = new ImageLoadInfo(
			"booster_bg.png", (byte) 0);
	public static ImageLoadInfo BOOSTER_BG_PRESS_IMAGE = new ImageLoadInfo(
			"booster_bg_p.png", (byte) 0);

	public static ImageLoadInfo TICK_IMAGE = new ImageLoadInfo("r_mark.png",
			(byte) 0);
	public static ImageLoadInfo CROSS_IMAGE = new ImageLoadInfo("c_mark.png",
			(byte) 0);

	public static ImageLoadInfo CUPCAKE_STRIPE_GRAY = new ImageLoadInfo(
			"g_strip.png", (byte) 0);

	public static ImageLoadInfo CUPCAKE_VERTICAL_BLUE = new ImageLoadInfo(
			"c_blue_v.png", (byte) 0);
	public static ImageLoadInfo CUPCAKE_VERTICAL_GREEN = new ImageLoadInfo(
			"c_green_v.png", (byte) 0);
	public static ImageLoadInfo CUPCAKE_VERTICAL_PINK = new ImageLoadInfo(
			"c_pink_v.png", (byte) 0);
	public static ImageLoadInfo CUPCAKE_VERTICAL_PURPLE = new ImageLoadInfo(
			"c_purple_v.png", (byte) 0);
	public static ImageLoadInfo CUPCAKE_VERTICAL_RED = new ImageLoadInfo(
			"c_red_v.png", (byte) 0);
	public static ImageLoadInfo CUPCAKE_VERTICAL_YELLOW = new ImageLoadInfo(
			"c_yellow_v.png", (byte) 0);

	public static ImageLoadInfo CUPCAKE_HORIZONTAL_BLUE = new ImageLoadInfo(
			"c_blue_h.png", (byte) 0);
	public static ImageLoadInfo CUPCAKE_HORIZONTAL_GREEN = new ImageLoadInfo(
			"c_green_h.png", (byte) 0);
	public static ImageLoadInfo CUPCAKE_HORIZONTAL_PINK = new ImageLoadInfo(
			"c_pink_h.png", (byte) 0);
	public static ImageLoadInfo CUPCAKE_HORIZONTAL_PURPLE = new ImageLoadInfo(
			"c_purple_h.png", (byte) 0);
	public static ImageLoadInfo CUPCAKE_HORIZONTAL_RED = new ImageLoadInfo(
			"c_red_h.png", (byte) 0);
	public static ImageLoadInfo CUPCAKE_HORIZONTAL_YELLOW = new ImageLoadInfo(
			"c_yellow_h.png", (byte) 0);

	public static ImageLoadInfo CUPCAKE_BOMB_BLUE = new ImageLoadInfo(
			"c_blue_bomb.png", (byte) 0);
	public static ImageLoadInfo CUPCAKE_BOMB_GREEN = new ImageLoadInfo(
			"c_green_bomb.png", (byte) 0);
	public static ImageLoadInfo CUPCAKE_BOMB_PINK = new ImageLoadInfo(
			"c_pink_bomb.png", (byte) 0);
	public static ImageLoadInfo CUPCAKE_BOMB_PURPLE = new ImageLoadInfo(
			"c_purple_bomb.png", (byte) 0);
	public static ImageLoadInfo CUPCAKE_BOMB_RED = new ImageLoadInfo(
			"c_red_bomb.png", (byte) 0);
	public static ImageLoadInfo CUPCAKE_BOMB_YELLOW = new ImageLoadInfo(
			"c_yellow_bomb.png", (byte) 0);

	public static ImageLoadInfo CUPCAKE_RAINBOW = new ImageLoadInfo(
			"rainbow.png", (byte) 0);

	public static ImageLoadInfo MAP_1 = new ImageLoadInfo("m1.jpg",
			(byte) 0);
	public static ImageLoadInfo MAP_2 = new ImageLoadInfo("m2.jpg",
			(byte) 0);
	public static ImageLoadInfo MAP_3 = new ImageLoadInfo("m3.jpg",
			(byte) 0);
	public static ImageLoadInfo MAP_4 = new ImageLoadInfo("m4.jpg",
			(byte) 0);
	public static ImageLoadInfo MAP_5 = new ImageLoadInfo("m5.jpg",
			(byte) 0);
	public static ImageLoadInfo MAP_6 = new ImageLoadInfo("m6.jpg",
			(byte) 0);

	public static ImageLoadInfo SMALL_STAR = new ImageLoadInfo(
			"star_small.png", (byte) 0);

	public static ImageLoadInfo SCORE_MODE_UNLOCK = new ImageLoadInfo(
			"tex_nuttyisland_unlock.png", (byte) 0);

	public static ImageLoadInfo SCORE_MODE_LOCKED = new ImageLoadInfo(
			"tex_nuttyisland_locked.png", (byte) 0);

	public static ImageLoadInfo SCORE_MODE_CLICKED = new ImageLoadInfo(
			"tex_nuttyisland_clicked.png", (byte) 0);

	public static ImageLoadInfo PLAYER_PIC_FRAME_IMAGE = new ImageLoadInfo(
			"player_pic_frame.png", (byte) 0);

	public static ImageLoadInfo COLLECT_CAKE_UNLOCKED = new ImageLoadInfo(
			"tex_collectcakes_unlock.png", (byte) 0);

	public static ImageLoadInfo COLLECT_CAKE_LOCKED = new ImageLoadInfo(
			"tex_collectcakes_locked.png", (byte) 0);

	public static ImageLoadInfo COLLECT_CAKE_CLICKED = new ImageLoadInfo(
			"tex_collectcakes_clicked.png", (byte) 0);

	public static ImageLoadInfo TIME_ICON_ON_IMAGE = new ImageLoadInfo(
			"time_icon_on_modebutton.png", (byte) 0);

	public static ImageLoadInfo TIME_ICON_OFF_IMAGE = new ImageLoadInfo(
			"time_icon_on_modebutton_locked.png", (byte) 0);

	public static ImageLoadInfo DROP_INGREDIENTS_UNLOCKED = new ImageLoadInfo(
			"tex_dropingredients_unlock.png", (byte) 0);

	public static ImageLoadInfo DROP_INGREDIENTS_LOCKED = new ImageLoadInfo(
			"tex_dropingredients_locked.png", (byte) 0);

	public static ImageLoadInfo DROP_INGREDIENTS_CLICKED = new ImageLoadInfo(
			"tex_dropingredients_clicked.png", (byte) 0);

	public static ImageLoadInfo MELT_CREAM_UNLOCKED = new ImageLoadInfo(
			"tex_meltcream_unlock.png", (byte) 0);

	public static ImageLoadInfo MELT_CREAM_LOCKED = new ImageLoadInfo(
			"tex_meltcream_locked.png", (byte) 0);

	public static ImageLoadInfo MELT_CREAM_CLICKED = new ImageLoadInfo(
			"tex_meltcream_clicked.png", (byte) 0);

	/**
	 * These DROP_LETTER descriptors point at the drop-ingredients files, the same ones used by
	 * DROP_INGREDIENTS_* and OBBJECT_DROP_INGREDIENTS_*.
	 */
	public static ImageLoadInfo DROP_LETTER_UNLOCKED = new ImageLoadInfo(
			"tex_dropingredients_unlock.png", (byte) 0);

	public static ImageLoadInfo DROP_LETTER_LOCKED = new ImageLoadInfo(
			"tex_dropingredients_locked.png", (byte) 0);

	public static ImageLoadInfo DROP_LETTER_CLICKED = new ImageLoadInfo(
			"tex_dropingredients_clicked.png", (byte) 0);
	public static ImageLoadInfo chefHat = new ImageLoadInfo(
			"chefhat_normal.png", (byte) 0);

	public static ImageLoadInfo CHEF_HAT_PANEL = new ImageLoadInfo(
			"chefhat_panel.png", (byte) 0);

	public static ImageLoadInfo PLUS_DISABLED = new ImageLoadInfo(
			"add_button_1.png", (byte) 0);

	public static ImageLoadInfo PLUS_ENABLED = new ImageLoadInfo(
			"add_button_2.png", (byte) 0);

	public static ImageLoadInfo TIMER_PANEL = new ImageLoadInfo(
			"time_panel_2.png", (byte) 0);

	public static ImageLoadInfo BUY_BUTTON_CLICK_IMAGE = new ImageLoadInfo(
			"buy_for_button_click.png", (byte) 0);

	public static ImageLoadInfo BUY_BUTTON_IMAGE = new ImageLoadInfo(
			"buy_for_button_normal.png", (byte) 0);
	/**
	 * Loads the same file as BOOSTER_SWAP.
	 */
	public static ImageLoadInfo HELP_HAND = new ImageLoadInfo(
			"booster_swap.png", (byte) 0);

	public static ImageLoadInfo STAR_EFFECT_1 = new ImageLoadInfo(
			"star_effect_1.png", (byte) 0);

	public static ImageLoadInfo STAR_EFFECT_2 = new ImageLoadInfo(
			"star_effect_2.png", (byte) 0);

	public static ImageLoadInfo STAR_EFFECT_3 = new ImageLoadInfo(
			"star_effect_3.png", (byte) 0);

	// Constants for Porting Start

	public static int resourcesScalingX = 0;
	/**
	 * These stay 0 until portConstantsDependentOnScaling copies its two arguments into
	 * resourcesScalingX and resourcesScalingY.
	 */
	public static int resourcesScalingY = 0;

	/**
	 * Set by PORT to the percentage by which the screen differs from the 800x1280 master device.
	 * Integer division truncates toward zero; for example, a width of 1080 gives (280 * 100) / 800
	 * = 35, and a width of 720 gives -10.
	 */
	public static int device_x_scale = 0;
	public static int device_y_scale = 0;

	/**
	 * PORT uses these master-device sizes as the baseline for device_x_scale and device_y_scale.
	 */
	public static int MASTER_DEVICE_WIDTH = 800;
	public static int MASTER_DEVICE_HEIGHT = 1280;

	public static int MASTER_WIDTH = 960;
	public static int MASTER_HEIGHT = 1280;

	/**
	 * These are master-layout offsets until portConstantsDependentOnScaling turns target_x and
	 * target_y into screen coordinates and rescales the target size.
	 */
	public static int target_x = 150;
	public static int target_y = 260;
	public static int TARGET_WIDTH = 660;
	public static int TARGET_HEIGHT = 100;

	/**
	 * PORT rescales this speed by the vertical device percentage, starting from the literal 5.
	 */
	public static int HAND_MOVE_SPEED = 5;

	/**
	 * Needs SCREEN_WIDTH and SCREEN_HEIGHT set first. Each result is built from a literal base and
	 * the fresh percentages, so repeated calls give the same values.
	 */
	public static void PORT() {
		// The difference is multiplied by 100 before dividing, which keeps two digits of the
		// percentage in integer math. For example, a height of 1920 gives (640 * 100) / 1280 = 50.
		device_x_scale = ((SCREEN_WIDTH - MASTER_DEVICE_WIDTH) * 100) / MASTER_DEVICE_WIDTH;
		device_y_scale = ((SCREEN_HEIGHT - MASTER_DEVICE_HEIGHT) * 100) / MASTER_DEVICE_HEIGHT;
		HAND_MOVE_SPEED = Util.getScaleValue(5, device_y_scale);
		LEVEL_X = Util.getScaleValue(11, device_x_scale);
		LEVEL_Y = Util.getScaleValue(11, device_y_scale);

	}

	/**
	 * These master values are replaced in portConstantsDependentOnScaling by scaling the same
	 * literals (16, 12, 76, 52).
	 */
	public static int melt_target_x = 16;
	public static int melt_target_y = 12;
	public static int melt_target_text_x = 76;
	public static int melt_target_text_y = 52;

	/**
	 * The scaling arguments work as percentages: 100 keeps the master size and 125 makes it 1.25
	 * times larger. Position fields get half the gap between screen and background, plus the
	 * scaled master offset. For example, with screen width 1080, background width 1000 and scaleX
	 * 125, GRID_START_X becomes (80 >> 1) + (155 * 125) / 100 = 40 + 193 = 233.
	 */
	public static void portConstantsDependentOnScaling(int resourceScalingX,
			int resourceScalingY) {

		// GRID_START_X/Y and target_x/y read their own current values, so a second call would
		// shift and scale them again; call this method once per layout. If the background is wider
		// than the screen, the margin is negative, and >> 1 rounds it down (-81 >> 1 = -41).
		GRID_START_X = ((SCREEN_WIDTH - CUPCAKE_BG.getWidth()) >> 1)
				+ (GRID_START_X * resourceScalingX) / 100;
		GRID_START_Y = ((SCREEN_HEIGHT - CUPCAKE_BG.getHeight()) >> 1)
				+ (GRID_START_Y * resourceScalingY) / 100;

		target_x = ((SCREEN_WIDTH - CUPCAKE_BG.getWidth()) >> 1)
				+ (target_x * resourceScalingX) / 100;
		target_y = ((SCREEN_HEIGHT - CUPCAKE_BG.getHeight()) >> 1)
				+ (target_y * resourceScalingY) / 100;

		// Built from the literal 660 and 100 rather than the current fields, so these two do not
		// compound if the method runs again.
		TARGET_WIDTH = (660 * resourceScalingX) / 100;
		TARGET_HEIGHT = (100 * resourceScalingY) / 100;

		melt_target_x = ((16 * resourceScalingX) / 100);
		melt_target_y = ((12 * resourceScalingY) / 100);

		melt_target_text_x = ((76 * resourceScalingX) / 100);
		melt_target_text_y = ((52 * resourceScalingY) / 100);

		// BOUNCE_HEIGHT must be recomputed right after this, because its static initializer used
		// only the master BLOCK_SIZE of 80.
		BLOCK_SIZE = Util.getResourcesScaleValue(80, resourceScalingX);
		BOUNCE_HEIGHT = BLOCK_SIZE / 8;

		BOOSTER_PADDING = Util.getResourcesScaleValue(50,
				resourceScalingX);
		LETTER_PADDING = Util.getResourcesScaleValue(15,
				resourceScalingX);

		// Stores the percentages for code that needs them after porting; until then both are 0.
		Constants.resourcesScalingX = resourceScalingX;
		Constants.resourcesScalingY = resourceScalingY;

		level_number_X = (104 * resourceScalingX) / 100;
		level_number_Y = (8 * resourceScalingY) / 100;

	}
	// Constants for Porting End

	public static int effectX[] = { -83, -134, -169, -241, -328,
			-415, -507, -589, -676, -681, -681, -681, -681 };
	/**
	 * All seven effect arrays, from effectX through effect_yScale, have 13 entries, so any index
	 * from 0 to 12 is valid in each. effectY holds -47 at every index.
	 */
	public static int effectY[] = { -47, -47, -47, -47, -47,
			-47, -47, -47, -47, -47, -47, -47, -47 };
	/**
	 * Widths rise from 95 to a peak of 625 at index 8, then fall to 213; effect_newH stays 95
	 * throughout.
	 */
	public static int effect_newW[] = { 95, 146, 181, 253, 340,
			427, 519, 573, 625, 517, 395, 280, 213 };
	public static int effect_newH[] = { 95, 95, 95, 95, 95, 95,
			95, 95, 95, 95, 95, 95, 95 };
	/**
	 * Alpha stays 255 through index 9, then drops to 200, 150 and 50 over the last three entries.
	 */
	public static int effect_alpha[] = { 255, 255, 255, 255, 255,
			255, 255, 255, 255, 255, 200, 150, 50 };

	/**
	 * -05.29f is a plain decimal float literal; a leading zero does not make a floating-point
	 * literal octal in Java. The values go from negative to positive and back, while effect_yScale
	 * holds 2.15 at every index.
	 */
	public static float effect_xScale[] = { -73.53f, -59.33f,
			-49.58f, -29.52f, -05.29f, 18.94f, 44.56f, 59.61f, 74.09f, 44.01f,
			10.02f, -22.0f, -40.66f };
	public static float effect_yScale[] = { 2.15f, 2.15f, 2.15f,
			2.15f, 2.15f, 2.15f, 2.15f, 2.15f, 2.15f, 2.15f, 2.15f, 2.15f,
			2.15f };

}
