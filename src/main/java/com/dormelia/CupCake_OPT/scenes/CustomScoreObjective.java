/*
 * Custom control that draws one centred row for the level's score goal: a status icon, the cake
 * image at 60 percent, and a text line. If current_Score is above the level's first TargetScore
 * entry, it shows a tick and the current score. Otherwise it shows a cross and the points still
 * needed. The row is centred in parentWidht, which must be set through setparentWidth before
 * painting, and the same width is reported as the preferred width.
 */
package com.dormelia.CupCake_OPT.scenes;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.util.Util;
import com.dormelia.CupCake_OPT.Constants;
import com.dormelia.CupCake_OPT.GameConstant;
import com.dormelia.CupCake_OPT.LevelCakeAI;

public class CustomScoreObjective extends CustomControl {

	/**
	 * Stays 0 until setparentWidth is called, in which case initx goes negative and the row is
	 * drawn off the left edge.
	 */
	int parentWidht = 0;
	int horizontalPadding = 10;
	int verticalPadding = 10;

	public CustomScoreObjective(int id) {
		super(id);
	}

	public void setparentWidth(int w) {
		this.parentWidht = w;
	}

	@Override
	public int getClassCode() {

		// Fixed type code that identifies this control kind to the control framework.
		return 1002;
	}

	public void paintScore(Canvas g, Paint paintObject) {
		// Both dimensions are rescaled at 60 percent so the layout maths matches the 60 passed
		// when the cake bitmap is drawn.
		int cakeWidth = GraphicsUtil.getRescaleIamgeWidth(
				Constants.OBBJECT_SCORE_CAKE_IMAGE.getWidth(), 60);
		int h = GraphicsUtil.getRescaleIamgeHeight(
				Constants.OBBJECT_SCORE_CAKE_IMAGE.getHeight(), 60);
		// The comparison is strict, so a score exactly equal to the target takes the else branch
		// and shows "0 score remaining".
		if (InGameScreen.getInstance().current_Score > GameConstant.TargetScore[LevelCakeAI.level_selected][0]) {
			Constants.GFONT_SassoonInfantCom_FONT.setColor(29);
			// Row width is icon + cake + text + two scaled paddings. For example, with parentWidht
			// 480 and a 300-pixel row, initx = (480 - 300) >> 1 = 90.
			int scoreWidth = Constants.TICK_IMAGE.getWidth()
					+ cakeWidth
					+ Constants.GFONT_SassoonInfantCom_FONT
							.getStringWidth("Score : "
									+ InGameScreen.getInstance().current_Score)
					+ Util.getScaleValue(horizontalPadding,
							Constants.device_x_scale)
					+ Util.getScaleValue(horizontalPadding,
							Constants.device_x_scale);
			int initx = (parentWidht - scoreWidth) >> 1;
			// The icon is vertically centred against the cake height h, using the cross image's
			// height in both branches.
			GraphicsUtil.drawBitmap(g, Constants.TICK_IMAGE.getImage(), initx,
					(h >> 1) - (Constants.CROSS_IMAGE.getHeight() >> 1), 0,
					paintObject);
			// The cake sits one scaled padding to the right of the tick icon.
			GraphicsUtil.drawBitmap(g,
					Constants.OBBJECT_SCORE_CAKE_IMAGE.getImage(),
					Constants.TICK_IMAGE.getWidth()
							+ initx
							+ Util.getScaleValue(horizontalPadding,
									Constants.device_x_scale), 0,
							0, true, 60, paintObject);

			Constants.GFONT_SassoonInfantCom_FONT.setColor(29);
			// The text x adds the cake width and a second padding to the cake's x position.
			Constants.GFONT_SassoonInfantCom_FONT.drawString(g,
					"Score:  " + InGameScreen.getInstance().current_Score,
					Constants.TICK_IMAGE.getWidth()
							+ initx
							+ Util.getScaleValue(horizontalPadding,
									Constants.device_x_scale)
							+ cakeWidth
							+ Util.getScaleValue(horizontalPadding,
									Constants.device_x_scale),
					Constants.TICK_IMAGE.getHeight() >> 1, 0, paintObject);
		} else {

			Constants.GFONT_SassoonInfantCom_FONT.setColor(29);
			// This branch runs only when current_Score is at most the target, so remaining_Score
			// is zero or more.
			int remaining_Score = GameConstant.TargetScore[LevelCakeAI.level_selected][0]
					- InGameScreen.getInstance().current_Score;
			int scoreWidth = Constants.TICK_IMAGE.getWidth()
					+ cakeWidth
					+ Constants.GFONT_SassoonInfantCom_FONT
							.getStringWidth(remaining_Score
									+ " Score remaining")
					+ Util.getScaleValue(horizontalPadding,
							Constants.device_x_scale)
					+ Util.getScaleValue(horizontalPadding,
							Constants.device_x_scale);
			int initx = (parentWidht - scoreWidth) >> 1;
			GraphicsUtil.drawBitmap(g, Constants.CROSS_IMAGE.getImage(), initx,
					(h >> 1) - (Constants.CROSS_IMAGE.getHeight() >> 1), 0,
					paintObject);
			GraphicsUtil.drawBitmap(g,
					Constants.OBBJECT_SCORE_CAKE_IMAGE.getImage(),
					Constants.CROSS_IMAGE.getWidth()
							+ initx
							+ Util.getScaleValue(horizontalPadding,
									Constants.device_x_scale), 0,
									0, true, 60, paintObject);

			Constants.GFONT_SassoonInfantCom_FONT.setColor(29);
			Constants.GFONT_SassoonInfantCom_FONT.drawString(g, remaining_Score
					+ " score remaining", Constants.CROSS_IMAGE.getWidth()
					+ initx
					+ Util.getScaleValue(horizontalPadding,
							Constants.device_x_scale)
					+ cakeWidth
					+ Util.getScaleValue(horizontalPadding,
							Constants.device_x_scale),
					Constants.CROSS_IMAGE.getHeight() >> 1, 0, paintObject);

		}

	}

	@Override
	public void paint(Canvas g, Paint paintObject) {
		paintScore(g, paintObject);
	}

	@Override
	public int getPreferredHeight() {
		int h = GraphicsUtil.getRescaleIamgeHeight(
				Constants.OBBJECT_SCORE_CAKE_IMAGE.getHeight(), 60);
		// The height is the rescaled cake height plus vertical padding scaled by device_y_scale.
		return h + Util.getScaleValue(verticalPadding, Constants.device_y_scale);
	}

	@Override
	public int getPreferredWidth() {
		return parentWidht;
	}

	@Override
	public boolean pointerPressed(int x, int y) {
		return super.pointerPressed(x, y);
	}

	@Override
	public boolean pointerReleased(int x, int y) {
		return super.pointerReleased(x, y);
	}
}
