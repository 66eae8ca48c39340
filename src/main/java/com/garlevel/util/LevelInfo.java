/*
 * Draws one level button on a vertically scrolling level map and turns taps on it into a level
 * start. paint picks the button image from levelType, from where levelIndex stands against the
 * shared Map.maxUnlockedLevels (earlier, newest unlocked, or locked) and from the ispressed flag.
 * It then adds an optional timer icon, earned stars and the 1-based level number, with every y
 * moved up by the SmoothScroller's scroll offset. pointerPressed sets ispressed and logs a game
 * start, so paint shows the clicked image until pointerReleased clears it. pointerReleased either
 * opens the hat purchase state or records the chosen level and switches ChallengeScreen to
 * loading.
 */
package com.garlevel.util;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.fontstyle.FontStyleGenerator;
import com.garlevel.gtantra.GraphicsUtil;
import com.dormelia.CupCake_OPT.Constants;
import com.dormelia.CupCake_OPT.DMOCustomAnalytics;
import com.dormelia.CupCake_OPT.GameConstant;
import com.dormelia.CupCake_OPT.LevelCakeAI;
import com.dormelia.CupCake_OPT.scenes.ChallengeScreen;

public class LevelInfo {

	/**
	 * Zero-based index of the level; compared with Map.maxUnlockedLevels - 1 to choose the lock
	 * state, and both shown and logged as levelIndex + 1.
	 */
	int levelIndex;
	/**
	 * Number of stars drawn under an unlocked button; 0 or less draws none, 1 to 3 fill left,
	 * centre and right, and any count above 3 draws again at the right-hand spot.
	 */
	int levelStars;
	/**
	 * Horizontal position after the constructor's half-width shift; paint draws at it and the hit
	 * rectangle is centred on it.
	 */
	int x;
	/**
	 * Map-space y with no scroll applied; paint subtracts the scroll offset when drawing, while
	 * the hit tests use it as is.
	 */
	int y;
	/**
	 * True between a press inside this button and the next release; paint then uses the clicked
	 * image instead of the unlocked one.
	 */
	boolean ispressed = false;
	/**
	 * Selects the image set in paint: 0, 1, 2, 3 and 5 each have one, and any other value,
	 * including the -1 default, draws no button, only the number. It is also passed to analytics
	 * on press.
	 */
	int levelType = -1;
	/**
	 * Only the value 2 has an effect: a timer icon beside the button, lit when unlocked and dark
	 * when locked.
	 */
	int subLevelType = -1;
	/**
	 * Source of the vertical scroll offset subtracted from every y drawn in paint;
	 * setSmoothSCroller can replace it.
	 */
	SmoothScroller smoothSCroller;

	/**
	 * Stores the level's data as given; no value is checked here.
	 */
	public LevelInfo(int locX, int locY, int levelIndex, int levelStars, int levelType, int subLevelType, SmoothScroller smoothSCroller) {
		// Shifts the given x left by half the unlocked score button width, e.g. locX 300 with a
		// 120-pixel wide image gives x 240; Constants.SCORE_MODE_UNLOCK must already be set, since
		// its width is read here.
		x = locX - (Constants.SCORE_MODE_UNLOCK.getWidth() >> 1);
		y = locY;
		this.levelIndex = levelIndex;
		this.levelStars = levelStars;
		this.levelType = levelType;
		this.smoothSCroller = smoothSCroller;
		this.subLevelType = subLevelType;
	}

	public SmoothScroller getSmoothSCroller() {
		return smoothSCroller;
	}

	public void setSmoothSCroller(SmoothScroller smoothSCroller) {
		this.smoothSCroller = smoothSCroller;
	}

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}

	/**
	 * Replaces the star count with no range check; the next paint draws with the new value.
	 */
	public void setLevelStars(int starts) {
		this.levelStars = starts;
	}

	/**
	 * Draws in a fixed order: button, timer icon, stars, then the number, so later items cover
	 * earlier ones where they overlap. Every y has getScrolledY() subtracted, so with a scroll of
	 * 150 a button at y 600 is drawn at screen y 450.
	 */
	public void paint(Canvas g, Paint p) {
		// Each case has three branches by lock state. Levels below maxUnlockedLevels - 1 draw with
		// stars, the level equal to it is the newest unlocked one, and higher levels are locked.
		// With maxUnlockedLevels 5, levels 0 to 3 take the first branch, level 4 the second and 5
		// onward the third.
		switch (levelType) {
		case 0:
			// Unlocked and before the newest level: the clicked image while pressed, otherwise the
			// unlocked image.
			if (levelIndex < Map.maxUnlockedLevels - 1) {
				if (!ispressed) {
					GraphicsUtil.drawBitmap(g, Constants.SCORE_MODE_UNLOCK.getImage(), x, y - smoothSCroller.getScrolledY(), 80, p);
				} else {
					GraphicsUtil.drawBitmap(g, Constants.SCORE_MODE_CLICKED.getImage(), x, y - smoothSCroller.getScrolledY(), 80,p);
				}
				// The timer icon's x offset uses the TIME_ICON_OFF width in every branch, so lit
				// and dark icons share one x; y is lifted by half the lit icon's height.
				if(subLevelType ==2 ){
					GraphicsUtil.drawBitmap(g, Constants.TIME_ICON_ON_IMAGE.getImage(), x + Constants.TIME_ICON_OFF_IMAGE.getWidth(), y - smoothSCroller.getScrolledY()-(Constants.TIME_ICON_ON_IMAGE.getHeight()>>1),
							80, p);
				}
				// stars are laid out left, centre and right below the button
				if (levelStars > 0) {
					// The position is chosen by i, with offsets taken from the score-mode clicked
					// image in every case. With a 120 by 100 clicked button, a 40 by 40 star, x
					// 200, y 300 and no scroll, the three stars land at (160, 330), (200, 350) and
					// (240, 330).
					for (int i = 0; i < levelStars; i++) {
						if (i == 0) {
							GraphicsUtil.drawBitmap(g,
									Constants.SMALL_STAR.getImage(),
									x
											- (Constants.SCORE_MODE_CLICKED.getImage().getWidth() >> 2)
											- (Constants.SMALL_STAR.getWidth() >> 2),
									y
											+ (Constants.SCORE_MODE_CLICKED
													.getImage().getHeight() >> 1)
											- (Constants.SMALL_STAR.getImage()
													.getHeight() >> 1)
											- smoothSCroller.getScrolledY(),
									80, p);

						} else if (i == 1) {
							// The centre star skips the half-star-height lift used for the side
							// stars, so it sits half a star lower than them.
							GraphicsUtil.drawBitmap(
									g,
									Constants.SMALL_STAR.getImage(),
									x,
									y
											+ (Constants.SCORE_MODE_CLICKED
													.getImage().getHeight() >> 1)
											- smoothSCroller.getScrolledY(),
									80, p);

						} else {
							// Reached for every i of 2 and above, so each star past the third is
							// drawn again at this right-hand spot.
							GraphicsUtil.drawBitmap(g,
									Constants.SMALL_STAR.getImage(),
									x
											+ (Constants.SCORE_MODE_CLICKED
													.getImage().getWidth() >> 2)
											+ (Constants.SMALL_STAR.getWidth() >> 2),
									y
											+ (Constants.SCORE_MODE_CLICKED
													.getImage().getHeight() >> 1)
											- (Constants.SMALL_STAR.getImage()
													.getHeight() >> 1)
											- smoothSCroller.getScrolledY(),
									80, p);

						}
					}
				}
			} else if (levelIndex == Map.maxUnlockedLevels - 1) {
				// Newest unlocked level: the same press-dependent choice between clicked and
				// unlocked images.
				if (!ispressed) {
					GraphicsUtil.drawBitmap(g, Constants.SCORE_MODE_UNLOCK
							.getImage(), x, y - smoothSCroller.getScrolledY(),
							80, p);
				} else {
					GraphicsUtil.drawBitmap(g, Constants.SCORE_MODE_CLICKED
							.getImage(), x, y - smoothSCroller.getScrolledY(),
							80, p);
				}
				
				if(subLevelType ==2 ){
					GraphicsUtil.drawBitmap(g, Constants.TIME_ICON_ON_IMAGE.getImage(), x + Constants.TIME_ICON_OFF_IMAGE.getWidth(), y - smoothSCroller.getScrolledY() -(Constants.TIME_ICON_ON_IMAGE.getHeight()>>1),
							80, p);
				}
				// For type 0 the newest unlocked level also gets stars; the newest-level branches
				// of the other cases draw none.
				if (levelStars > 0) {
					for (int i = 0; i < levelStars; i++) {
						if (i == 0) {
							GraphicsUtil.drawBitmap(g,
									Constants.SMALL_STAR.getImage(),
									x
											- (Constants.SCORE_MODE_CLICKED.getImage().getWidth() >> 2)
											- (Constants.SMALL_STAR.getWidth() >> 2),
									y
											+ (Constants.SCORE_MODE_CLICKED
													.getImage().getHeight() >> 1)
											- (Constants.SMALL_STAR.getImage()
													.getHeight() >> 1)
											- smoothSCroller.getScrolledY(),
									80, p);

						} else if (i == 1) {
							GraphicsUtil.drawBitmap(
									g,
									Constants.SMALL_STAR.getImage(),
									x,
									y
											+ (Constants.SCORE_MODE_CLICKED
													.getImage().getHeight() >> 1)
											- smoothSCroller.getScrolledY(),
									80, p);

						} else {
							GraphicsUtil.drawBitmap(g,
									Constants.SMALL_STAR.getImage(),
									x
											+ (Constants.SCORE_MODE_CLICKED
													.getImage().getWidth() >> 2)
											+ (Constants.SMALL_STAR.getWidth() >> 2),
									y
											+ (Constants.SCORE_MODE_CLICKED
													.getImage().getHeight() >> 1)
											- (Constants.SMALL_STAR.getImage()
													.getHeight() >> 1)
											- smoothSCroller.getScrolledY(),
									80, p);

						}
					}
				}

			} else {
				// The locked branch ignores ispressed; pointerPressed only sets that flag for
				// levels up to maxUnlockedLevels - 1.
				GraphicsUtil.drawBitmap(g,
						Constants.SCORE_MODE_LOCKED.getImage(), x, y
								- smoothSCroller.getScrolledY(), 80, p);
				// Locked levels show the dark timer icon at the same spot the lit one uses.
				if(subLevelType ==2 ){
					GraphicsUtil.drawBitmap(g, Constants.TIME_ICON_OFF_IMAGE.getImage(), x + Constants.TIME_ICON_OFF_IMAGE.getWidth(), y - smoothSCroller.getScrolledY() -(Constants.TIME_ICON_ON_IMAGE.getHeight()>>1),
							80, p);
				}

			}
			break;
		// Type 1 repeats the type 0 layout with its own unlocked, clicked and locked images.
		case 1:
			if (levelIndex < Map.maxUnlockedLevels - 1) {
				if (!ispressed) {
					GraphicsUtil.drawBitmap(g, Constants.COLLECT_CAKE_UNLOCKED.getImage(),
							x, y - smoothSCroller.getScrolledY(),
							80, p);
				} else {
					GraphicsUtil.drawBitmap(g, Constants.COLLECT_CAKE_CLICKED.getImage(),
							x, y - smoothSCroller.getScrolledY(),
							80,p);
				}
				if(subLevelType ==2 ){
					GraphicsUtil.drawBitmap(g, Constants.TIME_ICON_ON_IMAGE.getImage(), x + Constants.TIME_ICON_OFF_IMAGE.getWidth(), y - smoothSCroller.getScrolledY()-(Constants.TIME_ICON_ON_IMAGE.getHeight()>>1),
							80, p);
				}
				if (levelStars > 0) {
					for (int i = 0; i < levelStars; i++) {
						if (i == 0) {
							GraphicsUtil.drawBitmap(g,
									Constants.SMALL_STAR.getImage(),
									x
											- (Constants.SCORE_MODE_CLICKED.getImage().getWidth() >> 2)
											- (Constants.SMALL_STAR.getWidth() >> 2),
									y
											+ (Constants.SCORE_MODE_CLICKED
													.getImage().getHeight() >> 1)
											- (Constants.SMALL_STAR.getImage()
													.getHeight() >> 1)
											- smoothSCroller.getScrolledY(),
									80, p);

						} else if (i == 1) {
							GraphicsUtil.drawBitmap(
									g,
									Constants.SMALL_STAR.getImage(),
									x,
									y
											+ (Constants.SCORE_MODE_CLICKED
													.getImage().getHeight() >> 1)
											- smoothSCroller.getScrolledY(),
									80, p);

						} else {
							GraphicsUtil.drawBitmap(g,
									Constants.SMALL_STAR.getImage(),
									x
											+ (Constants.SCORE_MODE_CLICKED
													.getImage().getWidth() >> 2)
											+ (Constants.SMALL_STAR.getWidth() >> 2),
									y
											+ (Constants.SCORE_MODE_CLICKED
													.getImage().getHeight() >> 1)
											- (Constants.SMALL_STAR.getImage()
													.getHeight() >> 1)
											- smoothSCroller.getScrolledY(),
									80, p);

						}
					}
				}
			} else if (levelIndex == Map.maxUnlockedLevels - 1) {
				// No stars are drawn for the newest unlocked level of this type.
				if (!ispressed) {
					GraphicsUtil.drawBitmap(g, Constants.COLLECT_CAKE_UNLOCKED
							.getImage(), x, y - smoothSCroller.getScrolledY(),
							80, p);
				} else {
					GraphicsUtil.drawBitmap(g, Constants.COLLECT_CAKE_CLICKED
							.getImage(), x, y - smoothSCroller.getScrolledY(),
							80, p);
				}
				if(subLevelType ==2 ){
					GraphicsUtil.drawBitmap(g, Constants.TIME_ICON_ON_IMAGE.getImage(), x + Constants.TIME_ICON_OFF_IMAGE.getWidth(), y - smoothSCroller.getScrolledY() -(Constants.TIME_ICON_ON_IMAGE.getHeight()>>1),
							80, p);
				}
			} else {
				GraphicsUtil.drawBitmap(g,
						Constants.COLLECT_CAKE_LOCKED.getImage(), x, y
								- smoothSCroller.getScrolledY(), 80, p);
				if(subLevelType ==2 ){
					GraphicsUtil.drawBitmap(g, Constants.TIME_ICON_OFF_IMAGE.getImage(), x + Constants.TIME_ICON_OFF_IMAGE.getWidth(), y - smoothSCroller.getScrolledY() -(Constants.TIME_ICON_ON_IMAGE.getHeight()>>1),
							80, p);
				}

			}
			break;

		// Type 2 follows the same three-branch layout with its own images; its newest level again
		// has no stars.
		case 2:
			if (levelIndex < Map.maxUnlockedLevels - 1) {
				if (!ispressed) {
					GraphicsUtil.drawBitmap(g, Constants.DROP_INGREDIENTS_UNLOCKED
							.getImage(), x, y - smoothSCroller.getScrolledY(),
							80, p);
				} else {
					GraphicsUtil.drawBitmap(g, Constants.DROP_INGREDIENTS_CLICKED
							.getImage(), x, y - smoothSCroller.getScrolledY(),
							80,p);
				}
				if(subLevelType ==2 ){
					GraphicsUtil.drawBitmap(g, Constants.TIME_ICON_ON_IMAGE.getImage(), x + Constants.TIME_ICON_OFF_IMAGE.getWidth(), y - smoothSCroller.getScrolledY()-(Constants.TIME_ICON_ON_IMAGE.getHeight()>>1),
							80, p);
				}
				if (levelStars > 0) {
					for (int i = 0; i < levelStars; i++) {
						if (i == 0) {
							GraphicsUtil.drawBitmap(g,
									Constants.SMALL_STAR.getImage(),
									x
											- (Constants.SCORE_MODE_CLICKED.getImage().getWidth() >> 2)
											- (Constants.SMALL_STAR.getWidth() >> 2),
									y
											+ (Constants.SCORE_MODE_CLICKED
													.getImage().getHeight() >> 1)
											- (Constants.SMALL_STAR.getImage()
													.getHeight() >> 1)
											- smoothSCroller.getScrolledY(),
									80, p);

						} else if (i == 1) {
							GraphicsUtil.drawBitmap(
									g,
									Constants.SMALL_STAR.getImage(),
									x,
									y
											+ (Constants.SCORE_MODE_CLICKED
													.getImage().getHeight() >> 1)
											- smoothSCroller.getScrolledY(),
									80, p);

						} else {
							GraphicsUtil.drawBitmap(g,
									Constants.SMALL_STAR.getImage(),
									x
											+ (Constants.SCORE_MODE_CLICKED
													.getImage().getWidth() >> 2)
											+ (Constants.SMALL_STAR.getWidth() >> 2),
									y
											+ (Constants.SCORE_MODE_CLICKED
													.getImage().getHeight() >> 1)
											- (Constants.SMALL_STAR.getImage()
													.getHeight() >> 1)
											- smoothSCroller.getScrolledY(),
									80, p);

						}
					}
				}
			} else if (levelIndex == Map.maxUnlockedLevels - 1) {
				if (!ispressed) {
					GraphicsUtil.drawBitmap(g, Constants.DROP_INGREDIENTS_UNLOCKED
							.getImage(), x, y - smoothSCroller.getScrolledY(),
							80, p);
				} else {
					GraphicsUtil.drawBitmap(g, Constants.DROP_INGREDIENTS_CLICKED
							.getImage(), x, y - smoothSCroller.getScrolledY(),
							80, p);
				}
				if(subLevelType ==2 ){
					GraphicsUtil.drawBitmap(g, Constants.TIME_ICON_ON_IMAGE.getImage(), x + Constants.TIME_ICON_OFF_IMAGE.getWidth(), y - smoothSCroller.getScrolledY() -(Constants.TIME_ICON_ON_IMAGE.getHeight()>>1),
							80, p);
				}
			} else {
				GraphicsUtil.drawBitmap(g,
						Constants.DROP_INGREDIENTS_LOCKED.getImage(), x, y
								- smoothSCroller.getScrolledY(), 80, p);
				if(subLevelType ==2 ){
					GraphicsUtil.drawBitmap(g, Constants.TIME_ICON_OFF_IMAGE.getImage(), x + Constants.TIME_ICON_OFF_IMAGE.getWidth(), y - smoothSCroller.getScrolledY() -(Constants.TIME_ICON_ON_IMAGE.getHeight()>>1),
							80, p);
				}

			}
			break;

		// Type 3 follows the same layout; its stars are still placed using the score-mode button's
		// size, not this type's image.
		case 3:
			if (levelIndex < Map.maxUnlockedLevels - 1) {
				if (!ispressed) {
					GraphicsUtil.drawBitmap(g, Constants.MELT_CREAM_UNLOCKED
							.getImage(), x, y - smoothSCroller.getScrolledY(),
							80, p);
				} else {
					GraphicsUtil.drawBitmap(g, Constants.MELT_CREAM_CLICKED
							.getImage(), x, y - smoothSCroller.getScrolledY(),
							80,p);
				}
				if(subLevelType ==2 ){
					GraphicsUtil.drawBitmap(g, Constants.TIME_ICON_ON_IMAGE.getImage(), x + Constants.TIME_ICON_OFF_IMAGE.getWidth(), y - smoothSCroller.getScrolledY()-(Constants.TIME_ICON_ON_IMAGE.getHeight()>>1),
							80, p);
				}
				if (levelStars > 0) {
					for (int i = 0; i < levelStars; i++) {
						if (i == 0) {
							GraphicsUtil.drawBitmap(g,
									Constants.SMALL_STAR.getImage(),
									x
											- (Constants.SCORE_MODE_CLICKED
													.getImage().getWidth() >> 2)
											- (Constants.SMALL_STAR.getWidth() >> 2),
									y
											+ (Constants.SCORE_MODE_CLICKED
													.getImage().getHeight() >> 1)
											- (Constants.SMALL_STAR.getImage()
													.getHeight() >> 1)
											- smoothSCroller.getScrolledY(),
									80, p);

						} else if (i == 1) {
							GraphicsUtil.drawBitmap(
									g,
									Constants.SMALL_STAR.getImage(),
									x,
									y
											+ (Constants.SCORE_MODE_CLICKED
													.getImage().getHeight() >> 1)
											- smoothSCroller.getScrolledY(),
									80, p);

						} else {
							GraphicsUtil.drawBitmap(g,
									Constants.SMALL_STAR.getImage(),
									x
											+ (Constants.SCORE_MODE_CLICKED
													.getImage().getWidth() >> 2)
											+ (Constants.SMALL_STAR.getWidth() >> 2),
									y
											+ (Constants.SCORE_MODE_CLICKED
													.getImage().getHeight() >> 1)
											- (Constants.SMALL_STAR.getImage()
													.getHeight() >> 1)
											- smoothSCroller.getScrolledY(),
									80, p);

						}
					}
				}
			} else if (levelIndex == Map.maxUnlockedLevels - 1) {
				if (!ispressed) {
					GraphicsUtil.drawBitmap(g, Constants.MELT_CREAM_UNLOCKED
							.getImage(), x, y - smoothSCroller.getScrolledY(),
							80, p);
				} else {
					GraphicsUtil.drawBitmap(g, Constants.MELT_CREAM_CLICKED
							.getImage(), x, y - smoothSCroller.getScrolledY(),
							80, p);
				}
				if(subLevelType ==2 ){
					GraphicsUtil.drawBitmap(g, Constants.TIME_ICON_ON_IMAGE.getImage(), x + Constants.TIME_ICON_OFF_IMAGE.getWidth(), y - smoothSCroller.getScrolledY()-(Constants.TIME_ICON_ON_IMAGE.getHeight()>>1),
							80, p);
				}
			} else {
				GraphicsUtil.drawBitmap(g,
						Constants.MELT_CREAM_LOCKED.getImage(), x, y
								- smoothSCroller.getScrolledY(), 80, p);
				if(subLevelType ==2 ){
					GraphicsUtil.drawBitmap(g, Constants.TIME_ICON_OFF_IMAGE.getImage(), x + Constants.TIME_ICON_OFF_IMAGE.getWidth(), y - smoothSCroller.getScrolledY() -(Constants.TIME_ICON_ON_IMAGE.getHeight()>>1),
							80, p);
				}

			}
			break;
		// There is no case 4, so levelType 4 draws only the level number; type 5 follows the same
		// three-branch layout.
		case 5:
			
			if (levelIndex < Map.maxUnlockedLevels - 1) {
				if (!ispressed) {
					GraphicsUtil.drawBitmap(g, Constants.DROP_LETTER_UNLOCKED
							.getImage(), x, y - smoothSCroller.getScrolledY(),
							80, p);
				} else {
					GraphicsUtil.drawBitmap(g, Constants.DROP_LETTER_CLICKED
							.getImage(), x, y - smoothSCroller.getScrolledY(),
							80,p);
				}
				if(subLevelType ==2 ){
					GraphicsUtil.drawBitmap(g, Constants.TIME_ICON_ON_IMAGE.getImage(), x + Constants.TIME_ICON_OFF_IMAGE.getWidth(), y - smoothSCroller.getScrolledY()-(Constants.TIME_ICON_ON_IMAGE.getHeight()>>1),
							80, p);
				}
				if (levelStars > 0) {
					for (int i = 0; i < levelStars; i++) {
						if (i == 0) {
							GraphicsUtil.drawBitmap(g,
									Constants.SMALL_STAR.getImage(),
									x
											- (Constants.SCORE_MODE_CLICKED
													.getImage().getWidth() >> 2)
											- (Constants.SMALL_STAR.getWidth() >> 2),
									y
											+ (Constants.SCORE_MODE_CLICKED
													.getImage().getHeight() >> 1)
											- (Constants.SMALL_STAR.getImage()
													.getHeight() >> 1)
											- smoothSCroller.getScrolledY(),
									80, p);

						} else if (i == 1) {
							GraphicsUtil.drawBitmap(
									g,
									Constants.SMALL_STAR.getImage(),
									x,
									y
											+ (Constants.SCORE_MODE_CLICKED
													.getImage().getHeight() >> 1)
											- smoothSCroller.getScrolledY(),
									80, p);

						} else {
							GraphicsUtil.drawBitmap(g,
									Constants.SMALL_STAR.getImage(),
									x
											+ (Constants.SCORE_MODE_CLICKED
													.getImage().getWidth() >> 2)
											+ (Constants.SMALL_STAR.getWidth() >> 2),
									y
											+ (Constants.SCORE_MODE_CLICKED
													.getImage().getHeight() >> 1)
											- (Constants.SMALL_STAR.getImage()
													.getHeight() >> 1)
											- smoothSCroller.getScrolledY(),
									80, p);

						}
					}
				}
			} else if (levelIndex == Map.maxUnlockedLevels - 1) {
				if (!ispressed) {
					GraphicsUtil.drawBitmap(g, Constants.DROP_LETTER_UNLOCKED
							.getImage(), x, y - smoothSCroller.getScrolledY(),
							80, p);
				} else {
					GraphicsUtil.drawBitmap(g, Constants.DROP_LETTER_CLICKED
							.getImage(), x, y - smoothSCroller.getScrolledY(),
							80, p);
				}
				if(subLevelType ==2 ){
					GraphicsUtil.drawBitmap(g, Constants.TIME_ICON_ON_IMAGE.getImage(), x + Constants.TIME_ICON_OFF_IMAGE.getWidth(), y - smoothSCroller.getScrolledY()-(Constants.TIME_ICON_ON_IMAGE.getHeight()>>1),
							80, p);
				}
			} else {
				GraphicsUtil.drawBitmap(g, Constants.DROP_LETTER_LOCKED.getImage(),
						x, y - smoothSCroller.getScrolledY(), 80, p);
				if(subLevelType ==2 ){
					GraphicsUtil.drawBitmap(g, Constants.TIME_ICON_OFF_IMAGE.getImage(), x + Constants.TIME_ICON_OFF_IMAGE.getWidth(), y - smoothSCroller.getScrolledY()-(Constants.TIME_ICON_ON_IMAGE.getHeight()>>1),
							80, p);
				}

			}
			break;
		}
		// level numbers are shown starting from 1
		Constants.GFONT_SCRIPTBL_FONT.setColor(FontStyleGenerator.MAP_LEVEL_NUMBER_FONT_STYLE);
		// The number is placed left of x by half the locked button width plus a quarter of its own
		// width. For example, levelIndex 9 draws "10", and with a 120-wide locked image and a
		// 24-wide string it starts at x - 60 - 6. It is drawn for every levelType, locked or not.
		Constants.GFONT_SCRIPTBL_FONT.drawString(g, "" + (levelIndex + 1), x
				- (Constants.SCORE_MODE_LOCKED.getImage().getWidth() >> 1)
				- (Constants.GFONT_SCRIPTBL_FONT.getStringWidth("" + (levelIndex + 1)) >> 2), y
				- smoothSCroller.getScrolledY(),
				272,p);

	}

	/**
	 * The hit box is sized like SCORE_MODE_CLICKED and centred on (x, y) with no scroll
	 * subtracted, so xPos and yPos must be in the same unscrolled map space as y. A 120 by 100
	 * image at (240, 600) gives a rectangle starting at (180, 550).
	 */
	public void pointerPressed(int xPos, int yPos) {
		if (Util.isInRect(x
				- (Constants.SCORE_MODE_CLICKED.getImage().getWidth() >> 1), y
				- (Constants.SCORE_MODE_CLICKED.getImage().getHeight() >> 1),
				Constants.SCORE_MODE_CLICKED.getImage().getWidth(),
				Constants.SCORE_MODE_CLICKED.getImage().getHeight(), xPos, yPos) && levelIndex <= Map.maxUnlockedLevels-1) {
			// This logs on press, not release, so a press that ends outside the button still
			// counts as a start in analytics while no level is started.
			DMOCustomAnalytics.game_start(levelIndex + 1, levelType);
			// Only pointerReleased clears this, and it does so whether or not the release lands on
			// the button.
			ispressed = true;
		}

	}

	/**
	 * Repeats the hit and unlock test of pointerPressed but does not check ispressed, so a release
	 * inside the button acts even if the press began elsewhere.
	 */
	public void pointerReleased(int xPos, int yPos) {

		if (Util.isInRect(x
				- (Constants.SCORE_MODE_CLICKED.getImage().getWidth() >> 1), y
				- (Constants.SCORE_MODE_CLICKED.getImage().getHeight() >> 1),
				Constants.SCORE_MODE_CLICKED.getImage().getWidth(),
				Constants.SCORE_MODE_CLICKED.getImage().getHeight(), xPos, yPos) && levelIndex <= Map.maxUnlockedLevels-1) {
			
			// without hats left the level is not started
			if(GameConstant.CURRENT_HATS<=0){
				// Zero and negative hat counts both lead here, and the level index is not
				// recorded.
				ChallengeScreen.getInstance().setChallangeState(ChallengeScreen.BUY_CHEF_HAT_STATE);
				
			}else{
				// Records the zero-based index in LevelCakeAI before ChallengeScreen moves to the
				// loading state.
				LevelCakeAI.level_selected = levelIndex;
				ChallengeScreen.getInstance().setChallangeState(
						ChallengeScreen.LOADING_PLAY_STATE);
				
				// The touch sound plays only when a level starts, not when hats run out.
				SoundManager.getInstance().playSound(SoundManager.SOUND_TOUCH);
				
			}

		}
		// Reset on every release, hit or miss, so the button shows its unlocked image again on the
		// next paint.
		ispressed = false;

	}
}
