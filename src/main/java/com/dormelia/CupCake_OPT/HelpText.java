/*
 * Holds one tutorial message and draws it as a filled, outlined box across the target width with
 * wrapped text inside. The message is chosen by stage and step from a fixed table, or set
 * directly. Each time the message is set, the box height is recomputed from the wrapped line
 * count, and paintHelp then draws using that height.
 */
package com.dormelia.CupCake_OPT;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.gtantra.LineEnumeration;
import com.garlevel.miniframework.Util;

public class HelpText {

	String message;
	/**
	 * padding is a scaled 60; half of it indents the text on the left, and the full amount is
	 * taken off the wrap width and added to the box height.
	 */
	int x, y, padding = Util.getScaleValue(60, Constants.device_y_scale);
	int height = 0;
	int helpIndex;
	/**
	 * Indexed as [stage][step] by setHelpText; an empty string is a valid entry, and paintHelp
	 * draws nothing for it.
	 */
	String[][] helpText = {{"Slide the cupcake to match."},
			{"Match 4 to form a special Truffle cake!", " Match this with regular cakes to destroy all cakes in that row or column! "}, 
			{"Make an L shaped match to get a special Bomb cake!","Match this cake with regular cakes to destroy all nearby cakes."},
			{"Match 5 to form a special Pearl cake!","Switch with any regular cake to clear all cakes of that color from the grid."}, 
			{"Combine the two special cakes and witness the fun!", ""}, 
			{"Match cupcakes to melt the cream."}
		};
	

	public HelpText(int x, int y) {
		this.x = x;
		this.y = y;		
	}
	
	/**
	 * Height is recomputed only here, so the message must be set through this method before
	 * paintHelp; until then height stays 0.
	 */
	public void setMessage(String message){
		this.message = message;		
		calCulateHeight();
	}
	
	/**
	 * An out-of-range level number or text count (the step after a level's last) keeps the
	 * previous message.
	 */
	public void setHelpText(int levelNumber, int textCount){
		
		if(levelNumber < helpText.length && textCount < helpText[levelNumber].length){
			setMessage(helpText[levelNumber][textCount]);
		}
	}
	
	public void calCulateHeight(){
		Constants.GFONT_SassoonInfantCom_FONT.setColor(26);
		// Height is the wrapped line count times the font height, plus padding: three lines at
		// font height 30 with padding 60 give 150. Wrapping uses the same width that drawPage gets
		// in paintHelp, so the box fits the drawn text.
		LineEnumeration enumaration = new LineEnumeration(Constants.GFONT_SassoonInfantCom_FONT, message, Constants.TARGET_WIDTH - padding);
		String[] textList = enumaration.wrapText(message, Constants.TARGET_WIDTH - padding);
		height = textList.length*Constants.GFONT_SassoonInfantCom_FONT.getFontHeight() + padding;
		
		
	}

	public void paintHelp(Canvas g, Paint paintObject) {
		
		// A null or empty message draws nothing, not even the box.
		if(message == null || message.isEmpty()){
			return;
		}
		paintObject.setColor(0xFF4D1409);
		// The box spans the full target width from x; the outline is drawn after the fill so that
		// it sits on top.
		GraphicsUtil.fillRect(x, y , Constants.TARGET_WIDTH, height, g, paintObject);
		
		paintObject.setColor(0xFFF8C09B);
		paintObject.setStrokeWidth(5);
		GraphicsUtil.drawRect(x, y , Constants.TARGET_WIDTH, height, g, paintObject);
		
		Constants.GFONT_SassoonInfantCom_FONT.setColor(26);
		GFont font = Constants.GFONT_SassoonInfantCom_FONT;
		font.drawPage(g, message, x + (padding >>1), y, Constants.TARGET_WIDTH - padding, height, 272, paintObject);

		
	}

}
