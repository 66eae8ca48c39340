package com.dormelia.CupCake_OPT;

import static com.dormelia.CupCake_OPT.InGame.*;
import static com.dormelia.CupCake_OPT.scenes.InGameScreen.*;
import static org.junit.Assert.assertEquals;

import com.dormelia.CupCake_OPT.scenes.InGameScreen;
import com.garlevel.gameengine.SceneEngine;
import com.garlevel.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The end of level 28, played with one move: the win page with its stars, Next and Replay, the
 * lose page with Retry, and the progress saved on the way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LevelEndTest {

	/** Level 28 with one move, played by a new player. */
	private static Host level28(int oneStarScore) throws Exception {
		goal(27, 1, oneStarScore);
		return enter(27);
	}

	@Test
	public void aWinSavesItsStarsUnlocksTheNextLevelAndNextOpensIt() throws Exception {
		Host host = level28(30);
		// 60 points against stars at 30, 60 and 9000
		GameConstant.TargetScore[27][2] = 9000;
		Map.maxUnlockedLevels = 28;
		until(match(host, 3, 0), WIN_STATUS).frames(30);
		assertEquals(2, GameConstant.LEVEL_STAR_COUNT[27]);
		assertEquals(29, Map.maxUnlockedLevels);
		GameConstant.LEVEL_STAR_COUNT[27] = 0;
		Map.maxUnlockedLevels = 1;
		GameConstant.loadRms();
		assertEquals(2, GameConstant.LEVEL_STAR_COUNT[27]);
		assertEquals(29, Map.maxUnlockedLevels);
		host.tap(550, 1020);
		assertEquals(Constants.CHALLENGE_SCREEN, SceneEngine.getEngine().getCurrentSceneID());
		assertEquals(28, LevelCakeAI.level_selected);
	}

	@Test
	public void replayOnTheWinPagePlaysTheLevelAgain() throws Exception {
		Host host = until(match(level28(60), 3, 0), WIN_STATUS).frames(30);
		host.tap(250, 1020);
		until(host, OBJECTIVE_SCREEN_STATUS); // the new board has not dropped in, nor scored, yet
		assertEquals(28, game().getLevel_number());
		assertEquals(1, game().getNumberOfMoves());
		assertEquals(0, InGameScreen.current_Score);
	}

	@Test
	public void aLossCostsAChefHatForGoodAndRetryOpensTheLevelAgain() throws Exception {
		Host host = level28(600);
		until(match(host, 3, 0), OUT_OF_MOVES);
		host.tap(400, 1040); // No Thanks
		until(host, LOOSE_STATUS).frames(10);
		assertEquals(GameConstant.TOTAL_HATS - 1, GameConstant.CURRENT_HATS);
		GameConstant.CURRENT_HATS = GameConstant.TOTAL_HATS;
		GameConstant.loadRms();
		assertEquals(GameConstant.TOTAL_HATS - 1, GameConstant.CURRENT_HATS);
		host.tap(400, 938); // OK on the chef hat news of a first loss
		host.tap(400, 1010); // Retry
		assertEquals(Constants.CHALLENGE_SCREEN, SceneEngine.getEngine().getCurrentSceneID());
		assertEquals(27, LevelCakeAI.level_selected);
	}
}
