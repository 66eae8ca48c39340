package com.dormelia.CupCake_OPT;

import static org.junit.Assert.assertEquals;

import com.dormelia.CupCake_OPT.scenes.ChallengeScreen;
import com.dormelia.CupCake_OPT.scenes.InGameScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The pearl and the stripe-and-bomb picked in the play popup are placed on the new board. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PreGameBoosterTest {
	@Test
	public void pickedBoostersArePlacedOnTheBoardAndTakenFromStock() throws Exception {
		Host host = GameStates.firstStartToMap();
		ChallengeScreen map = ChallengeScreen.getInstance();
		GameConstant.Booster_Count[4] = 1;
		GameConstant.Booster_Count[8] = 1;
		LevelCakeAI.level_selected = 10; // level 11, as its button on the map sets it
		map.setChallangeState(ChallengeScreen.LOADING_PLAY_STATE);
		GameStates.until(host, () -> map.getChallangeState() != ChallengeScreen.LOADING_PLAY_STATE);
		while (map.getChallangeState() == ChallengeScreen.NEW_BOOSTER_STATE) {
			host.tap(400, 975).frames(10); // Continue
		}
		host.tap(700, 586).frames(5); // the booster help's close
		host.tap(320, 930).tap(480, 930).tap(400, 1042); // pearl, stripe and bomb, Play
		GameStates.until(host, () -> InGameScreen.getInstance().getGameStatus() == InGameScreen.OBJECTIVE_SCREEN_STATUS);
		int[] specials = new int[5];
		for (CakeObject[] row : InGameScreen.getInstance().getBoardStatus()) {
			for (CakeObject cake : row) {
				if (cake != null) {
					specials[cake.getSpecialCake()]++;
				}
			}
		}
		assertEquals(1, specials[4]); // the pearl
		assertEquals(1, specials[1]); // the stripe
		assertEquals(1, specials[3]); // the bomb
		assertEquals(0, GameConstant.Booster_Count[4] + GameConstant.Booster_Count[8]);
		host.frames(1).save("pregame");
	}
}
