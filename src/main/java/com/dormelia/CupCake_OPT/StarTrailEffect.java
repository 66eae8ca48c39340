/*
 * A trail of star sprites that travels in a straight line from an initial to a final point, driven
 * by LineWalker, which calls back addStar to drop a star at its current position. Each frame
 * updateStarTrail advances the walker, and once it has arrived it performs the trail's purpose.
 * Extra-move and extra-time trails play a booster sound. Other trails either make their target
 * cake striped in chef mode or blast it. The trail then removes itself from the matching
 * InGameScreen list.
 */
package com.dormelia.CupCake_OPT;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.miniframework.Util;
import com.garlevel.util.LineWalker;
import com.garlevel.util.SoundManager;
import com.dormelia.CupCake_OPT.scenes.InGameScreen;

import java.util.Vector;

public class StarTrailEffect implements starEffectAdder{
	
	LineWalker lineWalker;
	int initialX;
	int initialY;
	int finalX;
	int finalY;
	Vector starEffcectItems;
	boolean ischefModeEffect=false;
	boolean isExtraMove =false ;
	boolean isExtraTime = false;
	CakeObject cakeObject=null;
	/**
	 * This is the distance handed to LineWalker.update per frame, scaled by device_x_scale.
	 * Booster trails use 80 instead of 40, so they cover the line in half the frames.
	 */
	int updateSpeed =  Util.getScaleValue(40, Constants.device_x_scale);


	public StarTrailEffect(int initialX, int initialY, int finalX,
			int finalY,CakeObject cakeObject,boolean ischefModeEffect) {
		this.initialX = initialX;
		this.initialY = initialY;
		this.finalX = finalX;
		this.finalY = finalY;
		
		starEffcectItems = new Vector();
		// The first star sits at the starting point, so the trail is visible before the walker
		// adds any.
		starEffcectItems.add(new starTrailItem(initialX, initialY, 0));
		lineWalker = new LineWalker();
		lineWalker.init(initialX, initialY, finalX, finalY);
		// Registering this object lets the walker call addStar as it moves.
		lineWalker.setStarEffectAdder(this);
		
		this.cakeObject=cakeObject;
		this.ischefModeEffect=ischefModeEffect;
		
	}
	
	public StarTrailEffect(int initialX, int initialY, int finalX,
			int finalY,boolean isExtraMove,boolean isExtraTime) {
		this.initialX = initialX;
		this.initialY = initialY;
		this.finalX = finalX;
		this.finalY = finalY;
		
		starEffcectItems = new Vector();
		starEffcectItems.add(new starTrailItem(initialX, initialY, 0));
		lineWalker = new LineWalker();
		lineWalker.init(initialX, initialY, finalX, finalY);
		lineWalker.setStarEffectAdder(this);
		
		this.cakeObject=null;
		this.ischefModeEffect=false;
		this.isExtraMove=isExtraMove;
		this.isExtraTime = isExtraTime;
		if(this.isExtraMove){
			updateSpeed =  Util.getScaleValue(80, Constants.device_x_scale);
		}
		if(this.isExtraTime){
			updateSpeed =  Util.getScaleValue(80, Constants.device_x_scale);
		}
		
	}
	
	public void setCakeObject(CakeObject cakeObject){
		this.cakeObject = cakeObject;
	}
	
	/**
	 * Clears the trail back to its single seed star and restarts the walker, keeping the cake and
	 * mode flags, so the same effect can be replayed.
	 */
	public void reset(){
		starEffcectItems.removeAllElements();
		starEffcectItems.add(new starTrailItem(initialX, initialY, 0));
		lineWalker.init(initialX, initialY, finalX, finalY);
	}
	
	public void paintStarTrail(Canvas g,Paint paintObject) {
		// Stars are drawn in the order added, so later ones sit on top.
		for (int i = 0; i < starEffcectItems.size(); i++) {
			starTrailItem starItem = (starTrailItem) starEffcectItems.elementAt(i);
			starItem.paintTrail(g, paintObject);
		}
	}

	public void updateStarTrail() {
		if (!lineWalker.isOver())
			lineWalker.update(updateSpeed);
		else

		{
			// The isEmpty checks skip removal when the list has already been emptied.
			if(isExtraMove){
				if (!InGameScreen.getInstance().getExtraMoveEffects().isEmpty()) {
					SoundManager.getInstance().playSound(SoundManager.SOUND_BOOSTER_MOVE);
					InGameScreen.getInstance().getExtraMoveEffects().remove(this);
				}
			}else if(isExtraTime){
				if (!InGameScreen.getInstance().getExtraTimeEffects().isEmpty()) {
				SoundManager.getInstance().playSound(SoundManager.SOUND_BOOSTER_TIME);

					InGameScreen.getInstance().getExtraTimeEffects().remove(this);
				}
			}else{
				
					if(cakeObject!=null){
						if(ischefModeEffect){
							SoundManager.getInstance().playSound(SoundManager.SOUND_MATCH_4_FORMATION);

							// chef mode turns the target cake into a random striped cake
							if(com.garlevel.util.Util.getRandomNumber(0, 100)<50)
									cakeObject.setSpecialCake(CakeObject.VERTICAL_SPECIAL_CAKE);
							else 
									cakeObject.setSpecialCake(CakeObject.HORIZONTAL_SPECIAL_CAKE);
							
						}else{
							InGameScreen.getInstance().blastTheCake(cakeObject);
						}
					}
					
				if (ischefModeEffect) {
					if (!InGameScreen.getInstance()
							.getChefModeEffects().isEmpty()) {
						InGameScreen.getInstance()
								.getChefModeEffects().remove(this);
						// Each finished chef-mode trail uses up one move.
						InGameScreen.getInstance().
						setNumberOfMoves(InGameScreen.getInstance().getNumberOfMoves()-1);
					}
				} else {
					if (!InGameScreen.getInstance()
							.getRainBowEffectsVector().isEmpty()) {
						InGameScreen.getInstance()
								.getRainBowEffectsVector().remove(this);
					}

				}

				
			}
			
		}

	}

	public boolean isOver() {
		return lineWalker.isOver();
	}

	
	public void addStar() {
		// Stars are added only while the walker is still moving; the third argument is the trail
		// size before the add, minus one.
		if(!lineWalker.isOver()){
			starEffcectItems.add(new starTrailItem(lineWalker.getX(), lineWalker
					.getY(), starEffcectItems.size() - 1));
		}
		
	}

	public void updatePositions() {
		for (int i = 0; i < starEffcectItems.size(); i++) {
			starTrailItem starItem = (starTrailItem) starEffcectItems
					.elementAt(i);
			// The first star is held at the line's final point; the others are rotated in place.
			if (i == 0) {
				starItem.setX(lineWalker.getFinalX());
				starItem.setY(lineWalker.getFinalY());
			} else {
				starItem.setX(((starTrailItem) starEffcectItems.elementAt(i))
						.getX());
				starItem.setY(((starTrailItem) starEffcectItems.elementAt(i))
						.getY());
				starItem.rotate();
			}
		}
	}

}
