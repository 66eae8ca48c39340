package com.dormelia.CupCake_OPT;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dormelia.CupCake_OPT.scenes.ChallengeScreen;
import com.garlevel.fontcheck.customdraw.GameActivity;
import com.garlevel.util.LevelInfo;
import com.garlevel.util.Map;
import com.garlevel.util.SmoothScroller;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The level map as the game builds it on PLAY: its buttons from /map.effect, and scrolling. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapLayoutTest {

	/** A fresh start, intros seen and level 1 open, through PLAY to the level map. */
	private static Host map() {
		GameActivity.savedObject = null;
		Host host = new Host();
		GameConstant.DISCLAIMER_COUNT = 1;
		GameConstant.CHARACTER_INFO_COUNT = 1;
		Map.maxUnlockedLevels = 1;
		host.frames(150).tap(400, 1100).frames(60);
		assertEquals(ChallengeScreen.MAP_STATE, ChallengeScreen.getInstance().getChallangeState());
		return host;
	}

	private static LevelInfo level(int index) {
		return (LevelInfo) Map.levels.get(index);
	}

	@Test
	public void mapLaysOutItsFiftyLevelButtonsFromMapEffect() {
		map();
		assertEquals(50, Map.levels.size());
		// shape 1 is "30 7430 100": 30 right of the strip's centre, less half a button; mid-height
		assertEquals(400 + 30 - 50, level(0).getX());
		assertEquals(7430 + 50, level(0).getY());
		for (int i = 1; i < 50; i++) {
			assertTrue("level " + (i + 1) + " stands above level " + i, level(i).getY() < level(i - 1).getY());
		}
	}

	@Test
	public void mapOpensAtTheNewestLevelAndDraggingScrollsIt() {
		Host host = map();
		SmoothScroller scroller = level(0).getSmoothSCroller();
		int y = level(0).getY() - scroller.getScrolledY();
		assertTrue("level 1 on screen at y " + y, y > 0 && y < Constants.SCREEN_HEIGHT);
		int opened = scroller.getScrolledY();
		host.drag(400, 300, 400, 900);
		assertTrue(scroller.getScrolledY() <= opened - 600);
	}
}
