/*
 * Test scene that fills the screen with black and then draws two rectangles, the first with the
 * same black paint and the second in red, before resetting the paint. Its update and touch
 * handlers do nothing.
 */
package com.dormelia.CupCake_OPT.scenes;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gameengine.GameScene;
import com.garlevel.gtantra.GraphicsUtil;
import com.dormelia.CupCake_OPT.Constants;

public class MyScene extends GameScene {

	public MyScene() {
	}

	@Override
	public void paint(Canvas c, Paint p) {
		p.setColor(0xff000000);

		GraphicsUtil.fillRect(0, 0,
				Constants.SCREEN_WIDTH,
				Constants.SCREEN_HEIGHT, c,
				p);
		
		GraphicsUtil.drawRect(10, 10, 300, 100, c, p);

		p.setColor(0xffff0000);

		GraphicsUtil.drawRect(70, 30, 300, 760, c, p);
		
		p.reset();


	}

	@Override
	public void update() {

	}

	@Override
	public void pointerPressed(int x, int y) {

	}

	@Override
	public void pointerReleased(int x, int y) {

	}

	@Override
	public void pointerDragged(int x, int y) {

	}

	@Override
	public int getCurrentScene() {
		// A literal id rather than a Constants value, unlike the other scenes.
		return 10;
	}

}
