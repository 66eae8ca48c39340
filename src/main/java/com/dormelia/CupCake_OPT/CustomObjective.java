/*
 * Draws the level objective strip for the in-game screen, choosing a layout from InGameScreen's
 * current_mode_type: cake collection counters in mode 1, letter boxes in mode 5 and a melt-cream
 * line in mode 3. Each layout sums the widths of its pieces and centres them within parentWidht,
 * which stays 0 until setparentWidth is called. getPreferredHeight switches on the same modes, so
 * a layout change in paint needs a matching height change there. Any other mode paints nothing and
 * reports a height of 0. The shared font's colour is set to 29 before each string is drawn.
 */
package com.dormelia.CupCake_OPT;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.util.Util;
import com.dormelia.CupCake_OPT.scenes.InGameScreen;

public class CustomObjective extends CustomControl {
	/**
	 * Parent size used to centre content and reported as the preferred width.
	 */
	int parentWidht = 0;
	int parentHeight = 0;
	/**
	 * Paddings are in unscaled units and go through Util.getScaleValue with the device scale
	 * before use.
	 */
	int verticalPadding = 5;
	int horizontalPadding = 30;
	int letterHorizontalPadding = 10;
	int meltPadding = 8;

	
	public CustomObjective(int cc) {
		super(cc);
	}

	public void setparentWidth(int parentW) {
		this.parentWidht = parentW;
	}

	public void setParentHeight(int parentH) {
		this.parentHeight = parentH;
	}

	public int getClassCode() {
		return 1003;
	}

	/**
	 * Shows a tick once current_cupcake_melt reaches getNumberOfCreamsToMelt, otherwise a cross.
	 * Apart from the icon, both branches lay out the line the same way.
	 */
	public void paintMeltCream(Canvas g, Paint paintObject) {
		int x, i, scoreWidth;
		Constants.GFONT_SassoonInfantCom_FONT.setColor(29);
		if (InGameScreen.getInstance().current_cupcake_melt >= InGameScreen.getInstance().getNumberOfCreamsToMelt()) {
			// The cake image's width is rescaled to 60 and kept in x, so x >> 1 serves as the
			// vertical centre for the icon.
			x = GraphicsUtil.getRescaleIamgeHeight(Constants.OBBJECT_SCORE_CAKE_IMAGE.getWidth(), 60);
			// The total width adds the icon, the rescaled cake, the text and two scaled paddings.
			i = +Constants.TICK_IMAGE.getWidth()
					+ x+Constants.GFONT_SassoonInfantCom_FONT
							.getStringWidth("Melt all Cream")
					+ Util.getScaleValue(meltPadding, Constants.device_x_scale)
					+ Util.getScaleValue(meltPadding, Constants.device_x_scale);
			// Half of the leftover space becomes the left margin. For example, a parent width of
			// 480 with a total of 200 starts the line at 140.
			scoreWidth = parentWidht - i;
			int initx = scoreWidth >> 1;
			GraphicsUtil.drawBitmap(g, Constants.TICK_IMAGE.getImage(), initx, (x >> 1) - (Constants.CROSS_IMAGE.getHeight() >> 1),
					0, paintObject);
			GraphicsUtil.drawBitmap(g, Constants.OBBJECT_MELT_CAKE_IMAGE.getImage(),
					initx+Constants.CROSS_IMAGE.getWidth()+ Util.getScaleValue(meltPadding, Constants.device_x_scale), 0, 0, true, 60f, paintObject);

			Constants.GFONT_SassoonInfantCom_FONT.setColor(29);
			// The text x skips the icon, a padding, the rescaled cake and a second padding.
			Constants.GFONT_SassoonInfantCom_FONT.drawString(g, 
					"Melt all Cream", 
					Constants.CROSS_IMAGE.getWidth() +
					initx+ Util.getScaleValue(meltPadding, Constants.device_x_scale)+GraphicsUtil.getRescaleIamgeWidth(Constants.OBBJECT_SCORE_CAKE_IMAGE.getWidth(), 60) +Util.getScaleValue(meltPadding, Constants.device_x_scale), 
					Constants.CROSS_IMAGE.getHeight() >> 1, 0, paintObject);
		} else {
			x = GraphicsUtil.getRescaleIamgeHeight(Constants.OBBJECT_SCORE_CAKE_IMAGE.getWidth(), 60);
			i = +Constants.CROSS_IMAGE.getWidth()
					+ x+Constants.GFONT_SassoonInfantCom_FONT
							.getStringWidth("Melt all Cream")
					+ Util.getScaleValue(meltPadding, Constants.device_x_scale)
					+ Util.getScaleValue(meltPadding, Constants.device_x_scale);
			scoreWidth = parentWidht - i;
			int initx = scoreWidth >> 1;
			GraphicsUtil.drawBitmap(g, Constants.CROSS_IMAGE.getImage(), initx, (x >> 1) - (Constants.CROSS_IMAGE.getHeight() >> 1),
					0, paintObject);
			GraphicsUtil.drawBitmap(g, Constants.OBBJECT_MELT_CAKE_IMAGE.getImage(),
					initx+Constants.CROSS_IMAGE.getWidth()+ Util.getScaleValue(meltPadding, Constants.device_x_scale), 0, 0, true, 60f, paintObject);

			Constants.GFONT_SassoonInfantCom_FONT.setColor(29);
			Constants.GFONT_SassoonInfantCom_FONT.drawString(g, 
					"Melt all Cream", 
					Constants.CROSS_IMAGE.getWidth() +
					initx+ Util.getScaleValue(meltPadding, Constants.device_x_scale)+GraphicsUtil.getRescaleIamgeWidth(Constants.OBBJECT_SCORE_CAKE_IMAGE.getWidth(), 60) +Util.getScaleValue(meltPadding, Constants.device_x_scale), 
					Constants.CROSS_IMAGE.getHeight() >> 1, 0, paintObject);
		}
		}

	/**
	 * Draws one box per drop letter in a centred row, with a tick under collected letters and a
	 * cross under the rest. collectedArray must be at least as long as the letter array.
	 */
	public void paintDropLetter(Canvas g, Paint paintObject) {
		int x, y, height, width, count;
		y = Util.getScaleValue(verticalPadding, Constants.device_y_scale);
		count = 0;
		boolean[] collectedArray = InGameScreen.getInstance().getCollectedletter();
		char[] TotalLetterArray = InGameScreen.getInstance().getDropLetter();
		height = GraphicsUtil.getRescaleIamgeHeight(Constants.LETTER_BOX_IMAGE.getHeight(), 60);
		width = GraphicsUtil.getRescaleIamgeWidth(Constants.LETTER_BOX_IMAGE.getWidth(), 60);
		// n boxes need n widths plus n - 1 gaps. For example, 3 boxes of width 50 with gaps of 10
		// need 170, so a 480-wide parent starts the row at 155.
		int toatlwidht = ((TotalLetterArray.length) * width)
				+ (Util.getScaleValue(letterHorizontalPadding, Constants.device_x_scale) * ((TotalLetterArray.length) - 1));
		x = (parentWidht - toatlwidht) >> 1;
		// count rises in both branches, so it always equals j. With the numbers above, the boxes
		// sit at 155, 215 and 275.
		for (int j = 0; j < TotalLetterArray.length; j++) {
			if (collectedArray[j]) {
				GraphicsUtil.drawBitmap(g, Constants.LETTER_BOX_IMAGE.getImage(),
						x + ((width + Util.getScaleValue(letterHorizontalPadding, Constants.device_x_scale)) * (count)), y, 0, true,
						60f, paintObject);
				Constants.GFONT_SassoonInfantCom_FONT.setColor(29);
				Constants.GFONT_SassoonInfantCom_FONT.drawString(g, "" + TotalLetterArray[j],
						x + ((width + Util.getScaleValue(letterHorizontalPadding, Constants.device_x_scale)) * (count)) + (width >> 1),
						y + (height >> 1), 272, paintObject);
				// The icon is centred under the box and overlaps its bottom edge by half its own
				// height. getPreferredHeight adds that half height for this reason.
				GraphicsUtil.drawBitmap(g, Constants.TICK_IMAGE.getImage(),
						x + ((width + Util.getScaleValue(letterHorizontalPadding, Constants.device_x_scale)) * (count)) + (width >> 1)
								- (Constants.TICK_IMAGE.getWidth() >> 1),
						y + height - (Constants.TICK_IMAGE.getHeight() >> 1), 16, paintObject);
				count++;
			} else {
				GraphicsUtil.drawBitmap(g, Constants.LETTER_BOX_IMAGE.getImage(),
						x + ((width + Util.getScaleValue(letterHorizontalPadding, Constants.device_x_scale)) * (count)), y, 0, true,
						60f, paintObject);
				Constants.GFONT_SassoonInfantCom_FONT.setColor(29);
				Constants.GFONT_SassoonInfantCom_FONT.drawString(g, "" + TotalLetterArray[j],
						x + ((width + Util.getScaleValue(letterHorizontalPadding, Constants.device_x_scale)) * (count)) + (width >> 1),
						y + (height >> 1), 272, paintObject);
				GraphicsUtil.drawBitmap(g, Constants.CROSS_IMAGE.getImage(),
						x + ((width + Util.getScaleValue(letterHorizontalPadding, Constants.device_x_scale)) * (count)) + (width >> 1)
								- (Constants.TICK_IMAGE.getWidth() >> 1),
						y + height - (Constants.TICK_IMAGE.getHeight() >> 1), 16, paintObject);
				count++;
			}
		}
	}

	/**
	 * Draws a cake image above a counter box for each cake type with a positive target. Only those
	 * entries take up slots, so slot positions follow count rather than j.
	 */
	public void paintCollectedCake(Canvas g, Paint paintObject) {

		int x, y;
		int match = 0;
		y = 0;
		int width = GraphicsUtil.getRescaleIamgeWidth(Constants.CUPCAKE_BLUE.getWidth(), 60);
		int height = GraphicsUtil.getRescaleIamgeHeight(Constants.CUPCAKE_BLUE.getHeight(), 60);
		// Each box is wide enough for an icon, the text "00/00" and one padding.
		int rectWidht = Constants.CROSS_IMAGE.getWidth() + Constants.GFONT_SassoonInfantCom_FONT.getStringWidth("00/00")
				+ Util.getScaleValue(horizontalPadding, Constants.device_x_scale);
		int rectHeight = ((Constants.CROSS_IMAGE.getHeight()) + Util.getScaleValue(verticalPadding, Constants.device_y_scale));

		// Centring holds only when getCake_count() equals the number of positive entries drawn
		// below.
		int toatlwidht = ((InGameScreen.getInstance().getCake_count()) * rectWidht)
				+ (Util.getScaleValue(horizontalPadding, Constants.device_x_scale) * ((InGameScreen.getInstance().getCake_count()) - 1));
		int rectX = (parentWidht - toatlwidht);
		// A row 40 wider than the parent starts at -20, so it overflows both edges alike.
		rectX = rectX >> 1;
		y = height >> 1;
		int cakeX = rectX + (rectWidht >> 1) - (width >> 1);
		int count = 0;
		for(int j = 0; j < InGameScreen.getInstance().getCollect_number_Of_cake().length ; j++) {
			if(InGameScreen.getInstance().getCollect_number_Of_cake()[j] > 0) {
				// cake types start at 2 for the first slot
				match = j + 2;
				x = rectX + ((rectWidht + Util.getScaleValue(horizontalPadding, Constants.device_x_scale)) * (count));
				
				count++;
				
				switch (match) {
			
				// Cake types 7 and 8 both draw the blue image. Any type without a case draws no
				// image but still gets its box and counter.
				case 7:
				case 8:

					GraphicsUtil.drawBitmap2(g, Constants.CUPCAKE_BLUE.getImage(), x + (rectWidht >> 1) - (width >> 1), 0, 60, 0,
							paintObject);

					break;

				case 3:
					GraphicsUtil.drawBitmap2(g, Constants.CUPCAKE_RED.getImage(), x + (rectWidht >> 1) - (width >> 1), 0, 60, 0,
							paintObject);

					break;
				case 6:
					GraphicsUtil.drawBitmap2(g, Constants.CUPCAKE_PURPLE.getImage(), x + (rectWidht >> 1) - (width >> 1), 0, 60, 0,
							paintObject);

					break;
				case 4:
					GraphicsUtil.drawBitmap2(g, Constants.CUPCAKE_YELLOW.getImage(), x + (rectWidht >> 1) - (width >> 1), 0, 60, 0,
							paintObject);

					break;
				case 5:
					GraphicsUtil.drawBitmap2(g, Constants.CUPCAKE_PINK.getImage(), x + (rectWidht >> 1) - (width >> 1), 0, 60, 0,
							paintObject);

					break;
				case 2:
					GraphicsUtil.drawBitmap2(g, Constants.CUPCAKE_GREEN.getImage(), x + (rectWidht >> 1) - (width >> 1), 0, 60, 0,
							paintObject);

					break;
				}
				// The counter box starts just below the cake image, half a scaled padding down.
				GraphicsUtil.fillRect(x, height + (Util.getScaleValue(verticalPadding, Constants.device_y_scale) >> 1), rectWidht, rectHeight, g, paintObject);
				// The paint is reset after the fill, so the icons and text are not drawn with the
				// fill's settings.
				paintObject.reset();
				if (InGameScreen.getInstance().getCollect_tick_Of_cake()[j]) {

					GraphicsUtil.drawBitmap(g, Constants.TICK_IMAGE.getImage(),
							x + (Util.getScaleValue(horizontalPadding, Constants.device_x_scale) >> 1),
							height+ (Util.getScaleValue(verticalPadding, Constants.device_y_scale) >> 1)
									+ (Util.getScaleValue(verticalPadding, Constants.device_y_scale) >> 1),
							0, paintObject);

				} else {
					GraphicsUtil.drawBitmap(g,
							Constants.CROSS_IMAGE.getImage(), x + (Util.getScaleValue(horizontalPadding, Constants.device_x_scale) >> 1),
							height+ (Util.getScaleValue(verticalPadding, Constants.device_y_scale) >> 1)
									+ (Util.getScaleValue(verticalPadding, Constants.device_y_scale) >> 1),
									0, paintObject);
				}
				Constants.GFONT_SassoonInfantCom_FONT.setColor(29);
				// The counter text reads available/required, placed to the right of the icon and
				// centred vertically in the box.
				Constants.GFONT_SassoonInfantCom_FONT.drawString(g,
						InGameScreen.getInstance().getCollect_avaibable_Of_cake()[j]+ "" + "/"
								+ InGameScreen.getInstance().getCollect_number_Of_cake()[j],
						(Util.getScaleValue(horizontalPadding, Constants.device_x_scale) >> 1) + x +
						(Constants.TICK_IMAGE.getWidth()),
						height + (Util.getScaleValue(verticalPadding, Constants.device_y_scale) >> 1)+ (rectHeight >> 1)
								- (Constants.GFONT_SassoonInfantCom_FONT.getStringHeight("9/9") >> 1),
						0, paintObject);
			}
		}	
	}

	/**
	 * Modes other than 1, 5 and 3 draw nothing.
	 */
	public void paint(Canvas g, Paint paintObject) {
		switch (InGameScreen.getInstance().current_mode_type) {
		case 1:
			paintCollectedCake(g, paintObject);
			break;

		case 5:
			paintDropLetter(g, paintObject);
			break;
		case 3:
			paintMeltCream(g, paintObject);
			break;

		}

	}

	@Override
	public int getPreferredHeight() {
		int cakeHeght, meltHeight, height = 0;

		switch (InGameScreen.getInstance().current_mode_type) {
		case 1:
			cakeHeght = GraphicsUtil.getRescaleIamgeHeight(Constants.CUPCAKE_BLUE.getHeight(), 60) ;
			cakeHeght += Util.getScaleValue(verticalPadding, Constants.device_y_scale);
			// Mode 1 stacks the cake image, two paddings, the tick icon and one line of text.
			meltHeight = Constants.TICK_IMAGE.getHeight() + Util.getScaleValue(verticalPadding, Constants.device_y_scale)
					+ Constants.GFONT_SassoonInfantCom_FONT.getStringHeight("99");
			height = cakeHeght + meltHeight;
			break;
		case 5:
			cakeHeght = GraphicsUtil.getRescaleIamgeHeight(Constants.LETTER_BOX_IMAGE.getHeight(), 60)+ Util.getScaleValue(verticalPadding, Constants.device_y_scale);
			// Half of the icon height is added because the tick or cross under each letter box
			// reaches below it by that much.
			height =cakeHeght+ (Constants.CROSS_IMAGE.getHeight()>>1);
			break;
		case 3:
			// Mode 3 uses the image height rescaled to 60 plus one padding.
			cakeHeght = GraphicsUtil.getRescaleIamgeWidth(Constants.OBBJECT_SCORE_CAKE_IMAGE.getHeight(), 60);
			height = cakeHeght + Util.getScaleValue(verticalPadding, Constants.device_y_scale);
			break;
		}

		return (height);
	}

	/**
	 * This is 0 until setparentWidth has been called.
	 */
	@Override
	public int getPreferredWidth() {
		return parentWidht;
	}

	@Override
	public boolean pointerPressed(int aX, int aY) {
		return super.pointerPressed(aX, aY);
	}

	@Override
	public boolean pointerReleased(int aX, int aY) {
		return super.pointerReleased(aX, aY);
	}

}
