/*
 * Draws one booster button: the background, the booster icon and a round badge showing how many of
 * that booster are left. When the control is locked it shows a lock icon instead. The public
 * setters hold all of its state, and paint reads isLocked, isSelectedBooster and boosterType on
 * each draw. The control does not act on touch input, and its preferred size is the size of the
 * background image.
 */
package com.dormelia.CupCake_OPT;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.controls.CustomControl;

public class ExternalBoosterControl extends CustomControl {
	
	/**
	 * State flags that are changed only through the public setters, since pointerPressed here
	 * ignores input; paint reads isLocked and isSelectedBooster, while isPressed and
	 * BoosterCountZeroPressed are only stored and returned.
	 */
	boolean isLocked = false;
	boolean isSelectedBooster = false;
	boolean isPressed = false;
	boolean BoosterCountZeroPressed = false;
	
	/**
	 * Selects the icon and count that paint uses; only types 4 and 8 draw anything when unlocked,
	 * so an unlocked control left at the initial -1 paints nothing.
	 */
	int boosterType = -1;
	
	public boolean isLocked() {
		return isLocked;
	}
	

	public boolean isSelectedBooster() {
		return isSelectedBooster;
	}
	
	public boolean isBoosterCountZeroPressed() {
		return BoosterCountZeroPressed;
	}
	
	public void setBoosterCountZeroPressed(boolean boosterCountZeroPressed) {
		BoosterCountZeroPressed = boosterCountZeroPressed;
	}
	
	public boolean isPressed() {
		return isPressed;
	}

	public void setPressed(boolean isPressed) {
		this.isPressed = isPressed;
	}
	
	public void setSelectedBooster(boolean isSelectedBooster) {
		this.isSelectedBooster = isSelectedBooster;
	}

	public void setLocked(boolean isLocked) {
		this.isLocked = isLocked;
	}
	
	public ExternalBoosterControl(int id) {
		super(id);
	}
	
	public void setBoosterType(int boosterType) {
		this.boosterType = boosterType;
	}

	@Override
	public int getClassCode() {
		return 1001;
	}

	/**
	 * Returns false without acting, so a press is never consumed here; lock and selection state
	 * must be set by whoever handles the touch.
	 */
	@Override
	public boolean pointerPressed(int xParam, int yParam) {
		return false;
	}

	/**
	 * Locked takes priority over type and selection: a locked control draws only the background
	 * and the lock icon, placed at the background's centre, whatever boosterType is.
	 */
	@Override
	public void paint(Canvas g, Paint paintObject) {
		if(isLocked){	//Locked Mode
			
			GraphicsUtil.drawBitmap(g, Constants.BOOSTER_BG_IMAGE.getImage(), 0, 0, 0, paintObject);
			GraphicsUtil.drawBitmap(g, Constants.BOOSTER_LOCK1.getImage(),Constants.BOOSTER_BG_IMAGE.getWidth()>>1, Constants.BOOSTER_BG_IMAGE.getHeight()>>1, 80, paintObject);
			
		} else {
			
			switch (boosterType) {
			
			case 4:
				
				// Selected draws the pressed background and a tick image, while unselected uses
				// the normal background; in both cases the icon is drawn at the origin over the
				// background.
				if(isSelectedBooster){
					
					GraphicsUtil.drawBitmap(g, Constants.BOOSTER_BG_PRESS_IMAGE.getImage(), 0, 0, 0, paintObject);
					GraphicsUtil.drawBitmap(g, Constants.BOOSTER_PEARL.getImage(), 0, 0, 0, paintObject);	
					GraphicsUtil.drawBitmap(g, Constants.TICK_IMAGE.getImage(),Constants.TICK_IMAGE.getWidth()>>1, (Constants.BOOSTER_BG_IMAGE.getHeight()>>1) + (Constants.TICK_IMAGE.getHeight()>>2), 272, paintObject);
	
				}
				else {
					
					GraphicsUtil.drawBitmap(g, Constants.BOOSTER_BG_IMAGE.getImage(), 0, 0, 0, paintObject);
					GraphicsUtil.drawBitmap(g, Constants.BOOSTER_PEARL.getImage(), 0, 0, 0, paintObject);	
									
				}
				
				// The badge is placed so its centre sits on the background's right edge: a
				// background 100 wide and a circle 40 wide give cx 80, so the circle spans 80 to
				// 120 and overhangs the preferred width by 20.
				int cx = Constants.BOOSTER_BG_IMAGE.getWidth() - (Constants.BOOSTER_CIRCLE_IMAGE.getWidth()>>1);
				int cy = 0;
				
				GraphicsUtil.drawBitmap(g, Constants.BOOSTER_CIRCLE_IMAGE.getImage(), cx, cy, 0, paintObject);
				
				
				
				Constants.GFONT_SassoonInfantCom_FONT.setColor(8);
				// The count comes from GameConstant.Booster_Count at this booster type's index;
				// text x is the circle's centre moved left by a quarter of the width of '9', and y
				// is the circle's vertical centre.
				Constants.GFONT_SassoonInfantCom_FONT.drawString(g, ""+ GameConstant.Booster_Count[4], cx +  (Constants.BOOSTER_CIRCLE_IMAGE.getWidth()>>1) - (Constants.GFONT_SassoonInfantCom_FONT.getCharWidth('9') >> 2), cy + (Constants.BOOSTER_CIRCLE_IMAGE.getHeight()>>1) , 272, paintObject);
			
				break;
				
			case 8:
				
				if(isSelectedBooster){
					
					GraphicsUtil.drawBitmap(g, Constants.BOOSTER_BG_PRESS_IMAGE.getImage(), 0, 0, 0, paintObject);
					GraphicsUtil.drawBitmap(g, Constants.BOOSTER_STRIP_BOMB.getImage(), 0, 0, 0, paintObject);	
					GraphicsUtil.drawBitmap(g, Constants.TICK_IMAGE.getImage(),Constants.TICK_IMAGE.getWidth()>>1, (Constants.BOOSTER_BG_IMAGE.getHeight()>>1) + (Constants.TICK_IMAGE.getHeight()>>2), 272, paintObject);
	
				}
				else {
					
					GraphicsUtil.drawBitmap(g, Constants.BOOSTER_BG_IMAGE.getImage(), 0, 0, 0, paintObject);
					GraphicsUtil.drawBitmap(g, Constants.BOOSTER_STRIP_BOMB.getImage(), 0, 0, 0, paintObject);	
									
				}
				
				// Same badge layout as the type-4 branch, but it reads Booster_Count[8].
				int cx1 = Constants.BOOSTER_BG_IMAGE.getWidth() - (Constants.BOOSTER_CIRCLE_IMAGE.getWidth()>>1);
				int cy1 = 0;
				
				GraphicsUtil.drawBitmap(g, Constants.BOOSTER_CIRCLE_IMAGE.getImage(), cx1, cy1, 0, paintObject);
				
				Constants.GFONT_SassoonInfantCom_FONT.setColor(8);
				Constants.GFONT_SassoonInfantCom_FONT.drawString(g, ""+GameConstant.Booster_Count[8], cx1 +  (Constants.BOOSTER_CIRCLE_IMAGE.getWidth()>>1) - (Constants.GFONT_SassoonInfantCom_FONT.getCharWidth('9') >> 2), cy1 + (Constants.BOOSTER_CIRCLE_IMAGE.getHeight()>>1) , 272, paintObject);
			
				break;
				
			default:
				break;
			}
			
			
		}
		
	}

	/**
	 * The preferred size equals the background image, so the badge's overhang lies outside the
	 * reported bounds.
	 */
	@Override
	public int getPreferredHeight() {
		return Constants.BOOSTER_BG_IMAGE.getHeight();
	}

	@Override
	public int getPreferredWidth() {
		return Constants.BOOSTER_BG_IMAGE.getWidth();
	}

}
