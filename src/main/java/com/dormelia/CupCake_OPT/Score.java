/*
 * A floating score label. Constructing one adds its value to InGameScreen.current_Score at once,
 * and paint draws it for 24 frames, rising each frame, before removing it from
 * CakeGenerator.blastObjectScore.
 */
package com.dormelia.CupCake_OPT;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.dormelia.CupCake_OPT.scenes.InGameScreen;

public class Score {
	float x;
	float y;
	float score;
	int score_counter = 0;

	public Score(final float x, final float y, final int score) {
		this.x = x;
		this.y = y;
		this.score = score;
		InGameScreen.current_Score += score;
	}

	public void setX(final float x) {
		this.x = x;
	}

	public void setY(final float y) {
		this.y = y;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		// Each call moves the label up one pixel, so paint's single call per frame drives the
		// rise.
		setY(y - 1);
		return y;
	}

	public float getScore() {
		return score;
	}

	public void setScore(final float score) {
		this.score = score;
	}

	public void update() {
	}

	public void paint(final Canvas c, final Paint p) {
		score_counter++;
		if (score_counter < 25) {
			Constants.GFONT_SassoonInfantCom_FONT.setColor(0x20);
			Constants.GFONT_SassoonInfantCom_FONT.drawString(c, "" + (int)score, (int)getX(), (int)(getY()-1), 272, p);
		} else {
			score_counter = 0;
			CakeGenerator.blastObjectScore.remove(this);
		}

	}
}
