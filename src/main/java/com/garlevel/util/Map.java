/*
 * Builds a vertically scrolling level-select map from six stacked background bitmaps and one
 * LevelInfo per level, placed at the shapes found in the map effect file. Touch and update calls
 * feed the SmoothScroller, and paintMap draws everything offset by its scroll. Taps reach the
 * levels only when the scroller is not scrolling. Every public entry point holds one lock, so
 * painting never runs during an input or scroller update.
 */
package com.garlevel.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.ERect;
import com.garlevel.effectengine.EffectGroup;
import com.garlevel.effectengine.EffectUtil;
import com.garlevel.fontcheck.customdraw.GameActivity;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.dormelia.CupCake_OPT.Constants;
import com.dormelia.CupCake_OPT.GameConstant;

import java.util.Vector;

public class Map {
	/**
	 * Count of unlocked levels, used as a one-based shape id for the initial scroll and as a
	 * one-based index into levels for the player frame.
	 */
	public static int maxUnlockedLevels = 1;
	public static int MAX_LEVEL = 50;

	/**
	 * Static, so it is shared by every Map; each constructor clears and refills it.
	 */
	public static Vector levels = new Vector();
	Vector bitmapsVector = new Vector();

	int mapX;
	int mapY;
	int mapWidth;
	int mapHeight;
	Object lock = new Object();
	Cursur cursur;
	SmoothScroller smoothScroller;
	EffectGroup effectGroup;

	public Map() {
		try {
			effectGroup = EffectUtil.loadEffect(GTantra.getFileByteData("/map.effect", GameActivity.getInstance()));

		} catch (Exception e) {

			e.printStackTrace();
		}
		mapX = 0;
		mapY = 0;
		mapWidth = Constants.SCREEN_WIDTH;
		// Six equal-height sections stacked, so the total height is six times one section.
		mapHeight = Constants.MAP_1.getHeight() * 6;
		cursur = new Cursur(Constants.SCREEN_WIDTH >> 1, Constants.MAP_1.getHeight() * 3);

		ERect rect = EffectUtil.findShape(effectGroup, maxUnlockedLevels);

		// The last argument is the bottom edge of the shape for the highest unlocked level.
		smoothScroller = new SmoothScroller(Constants.SCREEN_HEIGHT, mapHeight,
				0, rect.getY() + rect.getHeight());

		ERect mapRect;
		int tempX;
		int tempY;
		int mapXShift = (Constants.MAP_1.getWidth()) >> 1;
		 
		
		levels.clear();
		for (int i = 0; i < MAX_LEVEL; i++) {
			
			
			// Shape ids are one-based while the level index i is zero-based.
			mapRect = EffectUtil.findShape(effectGroup, i + 1);
			tempX = mapXShift + mapRect.getX();
			// The level sits at the vertical centre of its shape, shifted right by half a section
			// width.
			tempY = mapRect.getY() + (mapRect.getHeight() >> 1);
			levels.add(new LevelInfo( tempX, tempY, i, GameConstant.LEVEL_STAR_COUNT[i],GameConstant.LEVEL_TYPE[i],GameConstant.SubLevelType[i],smoothScroller));
		}

		// Map sections from top to bottom
		bitmapsVector.add(Constants.MAP_6.getImage());
		bitmapsVector.add(Constants.MAP_5.getImage());

		bitmapsVector.add(Constants.MAP_4.getImage());
		bitmapsVector.add(Constants.MAP_3.getImage());

		bitmapsVector.add(Constants.MAP_2.getImage());
		bitmapsVector.add(Constants.MAP_1.getImage());
	}

	public void setLevels(Vector levelList) {
		levels = levelList;
	}

	public void paintMap(Canvas g, Paint paintObject) {
		synchronized (lock) {

			paintObject.setColor(0x0ff00000);
			GraphicsUtil.fillRect(mapX, mapY, mapWidth, mapHeight, g, paintObject);
			paintObject.reset();
			Bitmap bitmap;
			for (int i = 0; i < bitmapsVector.size(); i++) {
				bitmap = (Bitmap) bitmapsVector.elementAt(i);
				// Section i is drawn i section-heights down, so the first added (MAP_6) is at the
				// top; this needs every section to share MAP_1's height.
				GraphicsUtil.drawBitmap(g, bitmap, (Constants.SCREEN_WIDTH >> 1) - (bitmap.getWidth() >> 1),
						 mapY +  (bitmap.getHeight() * i) - smoothScroller.getScrolledY(), 5, paintObject);
			}
			for (int i = 0; i < levels.size(); i++) {
				LevelInfo levelInfo = (LevelInfo) levels.elementAt(i);
				levelInfo.paint(g, paintObject);
			}

			// With maxUnlockedLevels 1 this reads the first level, so levels must hold at least
			// maxUnlockedLevels entries.
			LevelInfo levelInfo = (LevelInfo) levels.get((maxUnlockedLevels - 1));
			if (levelInfo != null) {

				// The frame is drawn 16 scaled units left of the level and one SCORE_MODE_UNLOCK
				// height above its on-screen position.
				GraphicsUtil.drawBitmap(g, Constants.PLAYER_PIC_FRAME_IMAGE.getImage(), levelInfo.getX()
						- Util.getScaleValue(16, Constants.device_x_scale), levelInfo.getY() - levelInfo.getSmoothSCroller().getScrolledY()
						- Constants.SCORE_MODE_UNLOCK.getHeight(), 0, paintObject);
			}

		}
	}

	public void pointerPressed(int x, int y) {
		synchronized (lock) {
			smoothScroller.pointerPressed(x, y);
			// A press that starts or continues a scroll is not passed to the levels.
			if (smoothScroller.isScrolling()) {
				return;
			}
			for (int i = 0; i < levels.size(); i++) {
				LevelInfo levelInfo = (LevelInfo) levels.elementAt(i);
				// Adds the scroll to turn screen y into map y: a touch at 100 with 300 scrolled
				// hits levels placed at 400.
				levelInfo.pointerPressed(x, y + smoothScroller.getScrolledY());
			}
		}
	}

	public void pointerReleased(int x, int y) {
		synchronized (lock) {
			smoothScroller.pointerReleased(x, y);
			if (smoothScroller.isScrolling()) {
				return;
			}
			for (int i = 0; i < levels.size(); i++) {
				LevelInfo levelInfo = (LevelInfo) levels.elementAt(i);
				levelInfo.pointerReleased(x, y + smoothScroller.getScrolledY());
			}
		}
	}

	public void pointerDragged(int x, int y) {
		synchronized (lock) {
			smoothScroller.pointerDragged(x, y);
		}

	}

	public void updateMap() {
		synchronized (lock) {
			smoothScroller.update();
		}
	}

	/** A point on the map, made at its centre; nothing reads it yet. */
	static class Cursur {
		int x, y;

		Cursur(int x, int y) {
			this.x = x;
			this.y = y;
		}
	}
}
