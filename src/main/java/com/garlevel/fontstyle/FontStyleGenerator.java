/*
 * Builds and caches a fixed table of text styles, each a FontStyle with size, weight, colour and
 * optional outline and shadow, looked up by the integer constants below. getInst lazily creates
 * one instance whose constructor fills an ArrayList with MAX_STYLES entries by calling
 * createFontStyle for each index from 0 to 49, and getFontStyle then returns the cached object at
 * that position. createFontStyle picks one of two parallel switch tables, depending on whether
 * Resources reports the "lres" resource directory. The "lres" table sets only size, normal weight
 * and fill colour, while the other table also adds borders, shadows, joins and stroke widths for
 * many styles.
 */
package com.garlevel.fontstyle;

import android.graphics.Typeface;

import com.garlevel.util.Resources;
import com.dormelia.CupCake_OPT.Constants;

import java.util.ArrayList;

public class FontStyleGenerator {

	/**
	 * Each constant is the previous one plus one, so the named styles run from 0 to 36 without
	 * gaps and double as positions in fontStyles. Inserting a constant in the middle renumbers
	 * every constant after it. That is harmless only while code refers to these names rather than
	 * raw numbers, and the new index must get a case in both switches of createFontStyle, or it
	 * falls to the default.
	 */
	public static final int LEVEL_FONT_STYLE = 0;
	public static final int LEVEL_SCORE_FONT_STYLE = LEVEL_FONT_STYLE + 1;
	public static final int MOVES_FONT_STYLE = LEVEL_SCORE_FONT_STYLE + 1;
	public static final int MOVES_NUMBER_FONT_STYLE = MOVES_FONT_STYLE + 1;
	public static final int SCORE_FONT_STYLE = MOVES_NUMBER_FONT_STYLE + 1;
	public static final int SCORE_VALUE_FONT_STYLE = SCORE_FONT_STYLE + 1;
	public static final int TARGET_FONT_STYLE = SCORE_VALUE_FONT_STYLE + 1;
	public static final int TARGET_VALUE_FONT_STYLE = TARGET_FONT_STYLE + 1;
	public static final int BOOSTER_VALUE_FONT_STYLE = TARGET_VALUE_FONT_STYLE + 1;
	public static final int LOADING_FONT_STYLE = BOOSTER_VALUE_FONT_STYLE + 1;
	public static final int LOADING_FONT_SMALL_SIZE_STYLE = LOADING_FONT_STYLE + 1;
	public static final int LOADING_FONT_BIG_SIZE_STYLE = LOADING_FONT_SMALL_SIZE_STYLE + 1;
	public static final int INGAME_SCORE_STYLE = LOADING_FONT_BIG_SIZE_STYLE + 1;
    public static final int DROP_LETTER_FONT_STYLE = INGAME_SCORE_STYLE + 1;
	public static final int CHEF_NAME_FONT_SMALL_SIZE_STYLE = DROP_LETTER_FONT_STYLE + 1;
	public static final int PLAY_FONT_STYLE = CHEF_NAME_FONT_SMALL_SIZE_STYLE + 1;
	
	/**
	 * The chain continues unbroken across the blank line, so BUY_FONT_STYLE is 16 and
	 * MAP_LEVEL_NUMBER_FONT_STYLE is 17.
	 */
	public static final int BUY_FONT_STYLE = PLAY_FONT_STYLE + 1;
	public static final int MAP_LEVEL_NUMBER_FONT_STYLE = BUY_FONT_STYLE + 1;
	public static final int SAMLL_WHITE_FONT_STYLE = MAP_LEVEL_NUMBER_FONT_STYLE + 1;
	public static final int LEVEL_TEXT_FONT_STYLE = SAMLL_WHITE_FONT_STYLE + 1;
	public static final int OBJECTIVE_FONT_STYLE = LEVEL_TEXT_FONT_STYLE + 1;
	public static final int HAT_COUNT = OBJECTIVE_FONT_STYLE + 1;
	public static final int STAR_COUNT = HAT_COUNT + 1;
	public static final int TIMER_HAT = STAR_COUNT + 1;
	public static final int OBJECTIVE_DESCTIPTION_FONT_STYLE = TIMER_HAT + 1;
	public static final int INFO_FONT_STYLE = OBJECTIVE_DESCTIPTION_FONT_STYLE + 1;
	public static final int HELP_FONT_STYLE = INFO_FONT_STYLE + 1;
	
	/**
	 * HOW_TO_PLAY_DESCTIPTION_FONT_STYLE is 27, one past HELP_FONT_STYLE at 26.
	 */
	public static final int HOW_TO_PLAY_DESCTIPTION_FONT_STYLE = HELP_FONT_STYLE + 1;
	public static final int INFO_DESCTIPTION_FONT_STYLE = HOW_TO_PLAY_DESCTIPTION_FONT_STYLE + 1;
	public static final int OJECTIVE_BANNER_FONT_STYLE = INFO_DESCTIPTION_FONT_STYLE + 1;
	public static final int BUYHAT_FONT_STYLE = OJECTIVE_BANNER_FONT_STYLE + 1;
	public static final int BOX_SCORE_FONT_STYLE = BUYHAT_FONT_STYLE + 1;
	public static final int CUPCAKE_SCORE_STYLE = BOX_SCORE_FONT_STYLE + 1;
	public static final int CHEF_MODE_STYLE = CUPCAKE_SCORE_STYLE + 1;
	public static final int NEW_LOADING_FONT_STYLE = CHEF_MODE_STYLE + 1;
	public static final int BUY_INFO_DESCTIPTION_FONT_STYLE = NEW_LOADING_FONT_STYLE + 1;
	/**
	 * Last named index, 36. Any constant added after it must stay below MAX_STYLES, because the
	 * list only has that many slots and getFontStyle would throw for a higher index.
	 */
	public static final int CHARACTER_FONT_STYLE = BUY_INFO_DESCTIPTION_FONT_STYLE + 1;
	
	/**
	 * Count of list slots built, which is larger than the 37 named indices. Slots 37 through 49
	 * match no case in either switch, so they hold the plain FontStyle from the default branch.
	 */
	public static final int MAX_STYLES = 50;
	
	/**
	 * Null until the first getInst call; after that, every caller shares this one instance and its
	 * list.
	 */
	private static FontStyleGenerator inst;

	/**
	 * Position i holds the style for constant i. Nothing in this class adds or removes entries
	 * after the constructor, so each index from 0 to MAX_STYLES - 1 stays valid for get.
	 */
	ArrayList<FontStyle> fontStyles = new ArrayList<FontStyle>();

	/**
	 * Adds the styles in ascending index order, so the list position of each entry equals its
	 * constant. Skipping or reordering an add would make getFontStyle return another constant's
	 * style.
	 */
	private FontStyleGenerator() {
		for(int i = 0 ; i < MAX_STYLES; i++)
		fontStyles.add(createFontStyle(i));
	}
	
	/**
	 * The first call builds the whole table, which means the resource directory is read at that
	 * moment. A later change to the directory does not rebuild the table, because later calls
	 * return the existing instance.
	 */
	public static FontStyleGenerator getInst() {

		if (inst == null) {
			inst = new FontStyleGenerator();
		}

		return inst;
	}
	
	/**
	 * Returns the cached object itself, so any setter a caller applies to it changes that style
	 * for every other user of the same index. An index below 0 or at least MAX_STYLES makes
	 * ArrayList.get throw IndexOutOfBoundsException. Indices 37 to 49 return the unconfigured
	 * default style.
	 */
	public FontStyle getFontStyle(int index) {

		return fontStyles.get(index);
	}
	
	/**
	 * Builds a new FontStyle for one index. Both switches end in a default that creates a bare
	 * FontStyle, so every int maps to a non-null result. A named index gets Typeface.NORMAL, a
	 * size, a fill colour and, in the non-"lres" table, optional outline and shadow settings.
	 */
	private FontStyle createFontStyle(int index){

		
		FontStyle f = null;
		
		// Only the exact string "lres" selects this table. Any other directory name takes the else
		// branch, where many styles also receive border, shadow, join and stroke settings on top
		// of the same sizes.
		if (Resources.getResDirectory().equals("lres")) {
			switch (index) {
			// mArgb is declared in this first case but is in scope for the whole switch block.
			// Later cases only assign it, so each one must set it before calling setFontColor.
			// Removing this case, or moving it below a case that uses mArgb, would stop those
			// cases from compiling.
			case LEVEL_FONT_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.LEVLE_Font_Size);
				f.setFontStyle(Typeface.NORMAL);
				// Colours are packed ARGB ints with the top byte as alpha, so every value starting
				// with 0xff is fully opaque; 0xffffffff is opaque white.
				int mArgb = 0xffffffff;
				f.setFontColor(mArgb);

				// In every named case of both tables, port with a width of 1280 and the height
				// from Constants is the last call, after all other setters. Only the default case
				// leaves it out.
				f.port(1280, Constants.SCREEN_HEIGHT);

				break;

			case LEVEL_SCORE_FONT_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.LEVLE_Font_Size);
				f.setFontStyle(Typeface.NORMAL);
				// 0xffffff00 is opaque yellow: red and green at full, blue at zero. This same fill
				// appears for several score and value styles.
				mArgb = 0xffffff00;
				f.setFontColor(mArgb);

				f.port(1280, Constants.SCREEN_HEIGHT);

				break;

			case MOVES_FONT_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.MOVES_Font_Size);
				f.setFontStyle(Typeface.NORMAL);
				mArgb = 0xff8a360f;
				f.setFontColor(mArgb);

				f.port(1280, Constants.SCREEN_HEIGHT);

				break;

			case MOVES_NUMBER_FONT_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.MOVES_NUMBER_Font_Size);
				f.setFontStyle(Typeface.NORMAL);
				mArgb = 0xffffffff;
				f.setFontColor(mArgb);

				f.port(1280, Constants.SCREEN_HEIGHT);

				break;

			case SCORE_FONT_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.SCORE_Font_Size);
				f.setFontStyle(Typeface.NORMAL);
				mArgb = 0xffffffff;
				f.setFontColor(mArgb);

				f.port(1280, Constants.SCREEN_HEIGHT);
				break;

			case SCORE_VALUE_FONT_STYLE:
				f = new FontStyle();
				// SCORE_NUMBER_Font_SIZE also sizes BOX_SCORE_FONT_STYLE in both tables, so
				// changing that constant resizes both styles together.
				f.setFontSize(Constants.SCORE_NUMBER_Font_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				mArgb = 0xffffff00;
				f.setFontColor(mArgb);

				f.port(1280, Constants.SCREEN_HEIGHT);
				break;

			case TARGET_FONT_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.TARGET_Font_Size);
				f.setFontStyle(Typeface.NORMAL);
				mArgb = 0xffffffff;
				f.setFontColor(mArgb);

				f.port(1280, Constants.SCREEN_HEIGHT);
				break;

			case TARGET_VALUE_FONT_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.TARGET_NUMBER_Font_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				mArgb = 0xffffff00;
				f.setFontColor(mArgb);

				f.port(1280, Constants.SCREEN_HEIGHT);
				break;

			case BOOSTER_VALUE_FONT_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.BOOSTER_FONT_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				mArgb = 0xFF7F4320;
				f.setFontColor(mArgb);

				f.port(1280, Constants.SCREEN_HEIGHT);
				break;

			case LOADING_FONT_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.LOADING_Font_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				mArgb = 0xffffffff;

				f.setFontColor(mArgb);
				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
			case LOADING_FONT_SMALL_SIZE_STYLE:
				f = new FontStyle();
				// The size here is the literal 30 rather than a Constants value, and it is the
				// same in both tables.
				f.setFontSize(30);
				f.setFontStyle(Typeface.NORMAL);
				mArgb = 0xffffffff;

				f.setFontColor(mArgb);
				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
			case LOADING_FONT_BIG_SIZE_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.LOADING_Font_BIG_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				mArgb = 0xffffffff;

				f.setFontColor(mArgb);
				f.port(1280, Constants.SCREEN_HEIGHT);
				break;

			case INGAME_SCORE_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.INGAME_Font_BIG_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				mArgb = 0xffffff00;
				f.setFontColor(mArgb);

				f.port(1280, Constants.SCREEN_HEIGHT);

				break;	
			case DROP_LETTER_FONT_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.DROP_LETTER_FONT_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				
				mArgb = 0xff401407;
				
				f.setFontColor(mArgb);
				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
			case CHEF_NAME_FONT_SMALL_SIZE_STYLE:
				f = new FontStyle();
				// This style uses LOADING_Font_SMALL_SIZE from Constants. It does not use the
				// literal 30 given to LOADING_FONT_SMALL_SIZE_STYLE, so the two small sizes can
				// differ.
				f.setFontSize(Constants.LOADING_Font_SMALL_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				mArgb = 0xff000099;
				f.setFontColor(mArgb);
				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
				
			case PLAY_FONT_STYLE:
				f = new FontStyle();
				// PLAY_FONT_SIZE is shared with HELP_FONT_STYLE, so changing that constant changes
				// both.
				f.setFontSize(Constants.PLAY_FONT_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				
				mArgb = 0xff902100;
				
				f.setFontColor(mArgb);
				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
				
			case BUY_FONT_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.BUY_FONT_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				
				mArgb = 0xff113700;
				
				f.setFontColor(mArgb);
				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
				
			case MAP_LEVEL_NUMBER_FONT_STYLE:
				f = new FontStyle();
				// The fill colour here, 0xff4b3832, differs from the 0xfff8faed used for this
				// index in the other table. That table also adds a red outline and shadow.
				f.setFontSize(Constants.MAP_LEVEL_NUMBER_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				
				mArgb = 0xff4b3832;
				
				f.setFontColor(mArgb);
				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
				
			case SAMLL_WHITE_FONT_STYLE:
				f = new FontStyle();
				// Both SAMLL_WHITE_FONT_STYLE and LEVEL_TEXT_FONT_STYLE reuse BUY_FONT_SIZE, so
				// that one constant sizes three styles in each table.
				f.setFontSize(Constants.BUY_FONT_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				
				mArgb = 0xfffefc5d;
				
				f.setFontColor(mArgb);
				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
			case LEVEL_TEXT_FONT_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.BUY_FONT_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				
				mArgb = 0xfffffc00;
				
				f.setFontColor(mArgb);
				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
			case OBJECTIVE_FONT_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.OBJECTIVE_FONT_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				
				mArgb = 0xfffefc5d;
				
				f.setFontColor(mArgb);
				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
			case HAT_COUNT:
				f = new FontStyle();
				f.setFontSize(Constants.HAT_NUMBER_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				
				mArgb = 0xff000000;
				
				f.setFontColor(mArgb);
				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
			case STAR_COUNT:
				f = new FontStyle();
				f.setFontSize(Constants.STAR_NUMBER_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				
				mArgb = 0xfffffc00;
				
				f.setFontColor(mArgb);
				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
			case TIMER_HAT:
				f = new FontStyle();
				// The fill colour 0xff23140d differs from the 0xff121212 the other table uses for
				// TIMER_HAT. This index and MAP_LEVEL_NUMBER_FONT_STYLE are the only two whose
				// fill differs between the tables.
				f.setFontSize(Constants.TIMER_HAT_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				
				mArgb = 0xff23140d;
				
				f.setFontColor(mArgb);
				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
			case OBJECTIVE_DESCTIPTION_FONT_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.OBJECTIVE_DESCRITPIN_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				
				mArgb = 0xffffffff;
				
				f.setFontColor(mArgb);
				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
			case INFO_FONT_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.INFO_FONT_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				mArgb = 0xffd7d7a4;
				f.setFontColor(mArgb);

				f.port(1280, Constants.SCREEN_HEIGHT);

				break;
			case HELP_FONT_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.PLAY_FONT_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				mArgb = 0xffc3c300;
				f.setFontColor(mArgb);

				f.port(1280, Constants.SCREEN_HEIGHT);

				break;
			case HOW_TO_PLAY_DESCTIPTION_FONT_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.HOW_TO_PLAY_DESCRITPIN_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				
				mArgb = 0xffffffff;
				
				f.setFontColor(mArgb);
				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
			// The order of cases inside a switch does not affect which case runs. Here this case
			// sits before INFO_DESCTIPTION_FONT_STYLE even though its index, 34, is higher.
			case NEW_LOADING_FONT_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.LOADING_Font_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				mArgb = 0xff000000;

				f.setFontColor(mArgb);
				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
			case INFO_DESCTIPTION_FONT_STYLE:
				f = new FontStyle();
				// The literal 32 applies only to the "lres" table; the other table gives this
				// index 35. This is the only named style whose size differs between the two
				// tables.
				f.setFontSize(32);
				f.setFontStyle(Typeface.NORMAL);
				mArgb = 0xff000099;
				f.setFontColor(mArgb);

				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
			case OJECTIVE_BANNER_FONT_STYLE:
				f = new FontStyle();
				// Reuses INGAME_Font_BIG_SIZE, the size of INGAME_SCORE_STYLE, but with a white
				// fill instead of yellow.
				f.setFontSize(Constants.INGAME_Font_BIG_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				
				mArgb = 0xffffffff;
				
				f.setFontColor(mArgb);
				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
			case BUYHAT_FONT_STYLE:
				f = new FontStyle();
				// Reuses OBJECTIVE_DESCRITPIN_SIZE from OBJECTIVE_DESCTIPTION_FONT_STYLE, paired
				// with an opaque black fill.
				f.setFontSize(Constants.OBJECTIVE_DESCRITPIN_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				
				mArgb = 0xff000000;
				
				f.setFontColor(mArgb);
				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
			case BOX_SCORE_FONT_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.SCORE_NUMBER_Font_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				
				 mArgb = 0xffa55600;
				
				f.setFontColor(mArgb);
				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
				
			case CUPCAKE_SCORE_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.CUPCAKE_SCORE_FONT_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				
				 mArgb = 0xffffff00;
				
				f.setFontColor(mArgb);
				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
				
			case CHEF_MODE_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.CHEF_MODE_FONT_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				
				 mArgb = 0xffffffff;
				
				f.setFontColor(mArgb);
				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
			case BUY_INFO_DESCTIPTION_FONT_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.OBJECTIVE_DESCRITPIN_SIZE_1);
				f.setFontStyle(Typeface.NORMAL);
				mArgb = 0xffffffff;
				f.setFontColor(mArgb);

				f.port(1280, Constants.SCREEN_HEIGHT);

				break;
			case CHARACTER_FONT_STYLE:
				f = new FontStyle();
				// Shares OBJECTIVE_FONT_SIZE with OBJECTIVE_FONT_STYLE, so both styles resize
				// together.
				f.setFontSize(Constants.OBJECTIVE_FONT_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				mArgb = 0xff000099;

				f.setFontColor(mArgb);
				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
			// Reached for indices 37 to MAX_STYLES - 1 and any other unnamed int. The FontStyle
			// keeps whatever defaults its constructor gives, and port is not called.
			default:
				f = new FontStyle();
				break;
			}
		
		} else {
			// Same case labels and, apart from INFO_DESCTIPTION_FONT_STYLE, the same sizes as the
			// "lres" table. Fill colours match except for MAP_LEVEL_NUMBER_FONT_STYLE and
			// TIMER_HAT. Many cases here add outline, shadow, join and stroke settings.
			switch (index) {
			case LEVEL_FONT_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.LEVLE_Font_Size);
				f.setFontStyle(Typeface.NORMAL);
				// Declared again because this switch is a separate block. The same first-case rule
				// applies: later cases only assign mArgb.
				int mArgb = 0xffffffff;
				f.setFontColor(mArgb);
				// Outline and shadow are both opaque black, and the shadow has radius 1 and an
				// offset of 1 in both x and y.
				f.setBorderColor(0xff000000);
				f.setShadowColor(0xff000000);
				f.setRoundJoint(true);
				f.setUseShadow(true);
				f.setEnableBorder(true);
				f.setShadowRadious(1F);
				f.setShadowDx(1F);
				f.setShadowDy(1F);

				f.port(1280, Constants.SCREEN_HEIGHT);

				break;
			case LEVEL_SCORE_FONT_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.LEVLE_Font_Size);
				f.setFontStyle(Typeface.NORMAL);
				mArgb = 0xffffff00;
				f.setFontColor(mArgb);

				f.port(1280, Constants.SCREEN_HEIGHT);

				break;
			case MOVES_FONT_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.MOVES_Font_Size);
				f.setFontStyle(Typeface.NORMAL);
				mArgb = 0xff8a360f;
				f.setFontColor(mArgb);
				// Outline and shadow reuse the fill colour 0xff8a360f, so the text is thickened in
				// its own colour rather than given a contrasting edge.
				f.setBorderColor(0xff8a360f);
				f.setShadowColor(0xff8a360f);
				f.setRoundJoint(true);
				f.setUseShadow(true);
				f.setEnableBorder(true);
				f.setShadowRadious(1F);
				f.setShadowDx(1F);
				f.setShadowDy(1F);

				f.port(1280, Constants.SCREEN_HEIGHT);

				break;
			case MOVES_NUMBER_FONT_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.MOVES_NUMBER_Font_Size);
				f.setFontStyle(Typeface.NORMAL);
				mArgb = 0xffffffff;
				f.setFontColor(mArgb);

				f.port(1280, Constants.SCREEN_HEIGHT);

				break;
			case SCORE_FONT_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.SCORE_Font_Size);
				f.setFontStyle(Typeface.NORMAL);
				mArgb = 0xffffffff;
				f.setFontColor(mArgb);

				// A border colour is stored, but setEnableBorder(false) and setUseShadow(false)
				// turn the outline and shadow off for this style.
				f.setBorderColor(0xfff8d5ae);
				f.setRoundJoint(true);
				f.setUseShadow(false);
				f.setEnableBorder(false);

				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
			case SCORE_VALUE_FONT_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.SCORE_NUMBER_Font_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				mArgb = 0xffffff00;
				f.setFontColor(mArgb);

				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
			case TARGET_FONT_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.TARGET_Font_Size);
				f.setFontStyle(Typeface.NORMAL);
				mArgb = 0xffffffff;
				f.setFontColor(mArgb);
				f.setBorderColor(0xfff8d5ae);
				f.setRoundJoint(true);
				f.setUseShadow(true);
				f.setShadowColor(0xff000000);
				f.setRoundJoint(true);
				f.setEnableBorder(false);

				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
			case TARGET_VALUE_FONT_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.TARGET_NUMBER_Font_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				mArgb = 0xffffff00;
				f.setFontColor(mArgb);

				f.port(1280, Constants.SCREEN_HEIGHT);
				break;

			case BOOSTER_VALUE_FONT_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.BOOSTER_FONT_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				mArgb = 0xFF7F4320;
				f.setFontColor(mArgb);
				
				// Enables a black outline with no shadow settings, so the shadow stays at whatever
				// FontStyle defaults to.
				f.setEnableBorder(true);
				f.setBorderColor(0xff000000);

				f.port(1280, Constants.SCREEN_HEIGHT);
				break;

			case LOADING_FONT_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.LOADING_Font_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				mArgb = 0xffffffff;
                 
				f.setFontColor(mArgb);
				// The three loading styles share these settings: a stored border colour, round
				// joins, and both shadow and border disabled. They differ only in size.
				f.setBorderColor(0xfff8d5ae);
				f.setRoundJoint(true);
				f.setUseShadow(false);
				f.setEnableBorder(false);
				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
			case LOADING_FONT_SMALL_SIZE_STYLE:
				f = new FontStyle();
				f.setFontSize(30);
				f.setFontStyle(Typeface.NORMAL);
				mArgb = 0xffffffff;

				f.setFontColor(mArgb);
				f.setBorderColor(0xfff8d5ae);
				f.setRoundJoint(true);
				f.setUseShadow(false);
				f.setEnableBorder(false);
				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
			case LOADING_FONT_BIG_SIZE_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.LOADING_Font_BIG_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				mArgb = 0xffffffff;

				f.setFontColor(mArgb);
				f.setBorderColor(0xfff8d5ae);
				f.setRoundJoint(true);
				f.setUseShadow(false);
				f.setEnableBorder(false);
				f.port(1280, Constants.SCREEN_HEIGHT);
				break;

			case INGAME_SCORE_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.INGAME_Font_BIG_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				mArgb = 0xffffff00;
				f.setFontColor(mArgb);

				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
			case DROP_LETTER_FONT_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.DROP_LETTER_FONT_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				
				mArgb = 0xff401407;
				
				f.setFontColor(mArgb);
				f.setBorderColor(0XFF000000);
				f.setRoundJoint(true);
				f.setUseShadow(true);
				f.setShadowRadious(2);
				f.setShadowDx(0);
				f.setShadowDy(0);
				// The alpha byte of this shadow colour is 0x0f rather than 0xff, so the shadow is
				// much fainter than the opaque fill. Zero x and y offsets keep it centred on the
				// glyphs.
				f.setShadowColor(0x0ffd5a79);
				f.setStrokeSize(2);
				
				
				// DROP_LETTER_FONT_STYLE, MAP_LEVEL_NUMBER_FONT_STYLE and STAR_COUNT are the
				// styles in this table that call setApplyShadowOnBorder(true).
				f.setApplyShadowOnBorder(true);
				
				f.setEnableBorder(true);
				
				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
			case CHEF_NAME_FONT_SMALL_SIZE_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.LOADING_Font_SMALL_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				mArgb = 0xff000099;
				f.setFontColor(mArgb);
				f.setBorderColor(0xfff8d5ae);
				f.setRoundJoint(true);
				f.setUseShadow(false);
				f.setEnableBorder(false);
				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
			case PLAY_FONT_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.PLAY_FONT_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				
				mArgb = 0xff902100;
				
				f.setFontColor(mArgb);
				f.setRoundJoint(true);
				f.setUseShadow(true);
				// The shadow has radius 2 and sits 2 units below the text with no sideways offset.
				// BUY_FONT_STYLE and BUYHAT_FONT_STYLE use the same geometry with different
				// colours.
				f.setShadowRadious(2);
				f.setShadowDx(0);
				f.setShadowDy(2);
				f.setShadowColor(0xfffce9bf);
				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
				
			case BUY_FONT_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.BUY_FONT_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				
				mArgb = 0xff113700;
				
				f.setFontColor(mArgb);
				
				f.setRoundJoint(true);
				f.setUseShadow(true);
				f.setShadowRadious(2);
				f.setShadowDx(0);
				f.setShadowDy(2);
				f.setShadowColor(0xffcfe7c0);
				
				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
				
			case MAP_LEVEL_NUMBER_FONT_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.MAP_LEVEL_NUMBER_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				
				mArgb = 0xfff8faed;
				
				f.setFontColor(mArgb);
				f.setRoundJoint(false);
				
				
				f.setEnableBorder(true);
				// This uses the widest stroke set in this table, 3. STAR_COUNT uses the same
				// outline and shadow colour 0xffba2300 with stroke 1.
				f.setStrokeSize(3);
				f.setBorderColor(0xffba2300);
				f.setApplyShadowOnBorder(true);
				// MAP_LEVEL_NUMBER_FONT_STYLE is the only style that calls
				// setReverseBorderDrawSequence.
				f.setReverseBorderDrawSequence(true);
				
				f.setUseShadow(true);
				f.setShadowRadious(2);
				f.setShadowDx(0);
				f.setShadowDy(0);
				f.setShadowColor(0xffba2300);
				
				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
				
			case SAMLL_WHITE_FONT_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.BUY_FONT_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				
				mArgb = 0xfffefc5d;
				
				f.setFontColor(mArgb);
				f.setRoundJoint(true);
				f.setUseShadow(true);
				f.setShadowRadious(1);
				f.setShadowDx(1);
				// SAMLL_WHITE_FONT_STYLE, LEVEL_TEXT_FONT_STYLE, OBJECTIVE_FONT_STYLE and
				// INFO_FONT_STYLE share radius 1 and an offset of (1, 4), and differ only in fill
				// and shadow colour.
				f.setShadowDy(4);
				f.setShadowColor(0xff1150c3);
				
				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
				
			case LEVEL_TEXT_FONT_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.BUY_FONT_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				
				mArgb = 0xfffffc00;
				
				f.setFontColor(mArgb);
				f.setRoundJoint(true);
				f.setUseShadow(true);
				f.setShadowRadious(1);
				f.setShadowDx(1);
				f.setShadowDy(4);
				f.setShadowColor(0xff005cbb);
				
				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
				
			case OBJECTIVE_FONT_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.OBJECTIVE_FONT_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				
				mArgb = 0xfffefc5d;
				
				f.setFontColor(mArgb);
				f.setRoundJoint(true);
				f.setUseShadow(true);
				f.setShadowRadious(1);
				f.setShadowDx(1);
				f.setShadowDy(4);
				f.setShadowColor(0xffd33200);
				
				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
				
			case HAT_COUNT:
				f = new FontStyle();
				f.setFontSize(Constants.HAT_NUMBER_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				
				mArgb = 0xff000000;
				
				f.setFontColor(mArgb);
				// Only the join setting is added here; no border or shadow is enabled for this
				// style.
				f.setRoundJoint(true);
				
				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
				
			case STAR_COUNT:
				f = new FontStyle();
				f.setFontSize(Constants.STAR_NUMBER_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				
				mArgb = 0xfffffc00;
				
				f.setFontColor(mArgb);
				f.setRoundJoint(false);
				f.setEnableBorder(true);
				// A one-unit outline in 0xffba2300, the same colour as the shadow below it, as in
				// MAP_LEVEL_NUMBER_FONT_STYLE but thinner.
				f.setStrokeSize(1);
				f.setBorderColor(0xffba2300);
				f.setApplyShadowOnBorder(true);
				
				f.setUseShadow(true);
				f.setShadowRadious(2);
				f.setShadowDx(0);
				f.setShadowDy(0);
				f.setShadowColor(0xffba2300);
				
				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
				
			case TIMER_HAT:
				f = new FontStyle();
				f.setFontSize(Constants.TIMER_HAT_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				
				mArgb = 0xff121212;
				
				f.setFontColor(mArgb);
				f.setRoundJoint(false);
				// This style gets an outline with stroke 1 but no shadow calls.
				f.setEnableBorder(true);
				f.setStrokeSize(1);
				f.setBorderColor(0xffba2300);
				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
				
			case OBJECTIVE_DESCTIPTION_FONT_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.OBJECTIVE_DESCRITPIN_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				
				mArgb = 0xffffffff;
				
				f.setFontColor(mArgb);
				f.setRoundJoint(true);
				f.setUseShadow(false);
				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
			case INFO_FONT_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.INFO_FONT_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				mArgb = 0xffd7d7a4;
				f.setFontColor(mArgb);
				f.setRoundJoint(true);
				f.setUseShadow(true);
				f.setShadowRadious(1);
				f.setShadowDx(1);
				f.setShadowDy(4);
				f.setShadowColor(0xffd33200);
				// INFO_FONT_STYLE is the only style that sets a border colour of 0. It never
				// enables a border, so the outline stays at whatever FontStyle defaults to.
				f.setBorderColor(0);

				f.port(1280, Constants.SCREEN_HEIGHT);

				break;
			case HELP_FONT_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.PLAY_FONT_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				mArgb = 0xffc3c300;
				f.setFontColor(mArgb);
				// HELP_FONT_STYLE and HOW_TO_PLAY_DESCTIPTION_FONT_STYLE are the only styles in
				// this table that set both round joins and the shadow to false.
				f.setRoundJoint(false);
				f.setUseShadow(false);
				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
			case HOW_TO_PLAY_DESCTIPTION_FONT_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.HOW_TO_PLAY_DESCRITPIN_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				
				mArgb = 0xffffffff;
				
				f.setFontColor(mArgb);
				f.setRoundJoint(false);
				f.setUseShadow(false);
				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
			case INFO_DESCTIPTION_FONT_STYLE:
				f = new FontStyle();
				// 35 here against 32 in the "lres" table for the same index.
				f.setFontSize(35);
				f.setFontStyle(Typeface.NORMAL);
				mArgb = 0xff000099;
				f.setFontColor(mArgb);
				f.setBorderColor(0xfff8d5ae);
				f.setRoundJoint(true);
				f.setUseShadow(false);
				f.setEnableBorder(false);
				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
			case OJECTIVE_BANNER_FONT_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.INGAME_Font_BIG_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				
				mArgb = 0xffffffff;
				
				f.setFontColor(mArgb);
				f.setRoundJoint(true);
				f.setUseShadow(false);
				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
			case BUYHAT_FONT_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.OBJECTIVE_DESCRITPIN_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				
				mArgb = 0xff000000;
				
				f.setFontColor(mArgb);
				f.setRoundJoint(true);
				f.setUseShadow(true);
				f.setShadowRadious(2);
				f.setShadowDx(0);
				f.setShadowDy(2);
				f.setShadowColor(0xfffce9bf);
				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
			case BOX_SCORE_FONT_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.SCORE_NUMBER_Font_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				
				 mArgb = 0xffa55600;
				
				f.setFontColor(mArgb);
				 // Outline and shadow reuse the fill colour 0xffa55600, following the same pattern
				 // as MOVES_FONT_STYLE with a 1-unit shadow radius and offset.
				 f.setBorderColor(0xffa55600);
				f.setRoundJoint(true);
				 f.setShadowColor(0xffa55600);
				f.setUseShadow(true);
				
				 f.setEnableBorder(true);
				
				 f.setShadowRadious(1);
				 f.setShadowDx(1);
				 f.setShadowDy(1);
				
				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
			case CUPCAKE_SCORE_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.CUPCAKE_SCORE_FONT_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				
				 mArgb = 0xffffff00;
				
				f.setFontColor(mArgb);
				
				// Only the shadow offset and colour are set here, with no setUseShadow call, so
				// whether a shadow is drawn depends on the FontStyle default.
				f.setShadowDx(0.5f);
				f.setShadowDy(0.5f);
				
				f.setShadowColor(0x121212);
				
				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
			case CHEF_MODE_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.CHEF_MODE_FONT_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				
				 mArgb = 0xffffffff;
				
				f.setFontColor(mArgb);
				// White fill with a one-unit outline in 0xff881c03 and no shadow settings.
				f.setEnableBorder(true);
				f.setBorderColor(0xff881c03);
				f.setStrokeSize(1);
				
				
				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
			case NEW_LOADING_FONT_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.LOADING_Font_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				// Same size as LOADING_FONT_STYLE but with a black fill and none of its border or
				// join settings.
				mArgb = 0xff000000;
                 
				f.setFontColor(mArgb);
				
				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
			case BUY_INFO_DESCTIPTION_FONT_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.OBJECTIVE_DESCRITPIN_SIZE_1);
				f.setFontStyle(Typeface.NORMAL);
				mArgb = 0xffffffff;
				f.setFontColor(mArgb);
				f.setRoundJoint(true);
				f.setUseShadow(false);
				f.port(1280, Constants.SCREEN_HEIGHT);

				break;
			case CHARACTER_FONT_STYLE:
				f = new FontStyle();
				f.setFontSize(Constants.OBJECTIVE_FONT_SIZE);
				f.setFontStyle(Typeface.NORMAL);
				mArgb = 0xff000099;

				f.setFontColor(mArgb);
				// CHARACTER_FONT_STYLE only adds round joins to its size and fill colour in this
				// table.
				f.setRoundJoint(true);
				
				f.port(1280, Constants.SCREEN_HEIGHT);
				break;
			// As in the other table, indices with no case, including 37 to 49, get a bare
			// FontStyle without a port call.
			default:
				f = new FontStyle();
				break;
			}
		
		
		}

		// Every path through either switch assigns f, so the initial null is never returned.
		return f;
	}

	

	
}
