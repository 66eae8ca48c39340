package com.dormelia.CupCake_OPT;

import static com.dormelia.CupCake_OPT.InGame.*;
import static com.dormelia.CupCake_OPT.scenes.InGameScreen.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dormelia.CupCake_OPT.scenes.ChallengeScreen;
import com.dormelia.CupCake_OPT.scenes.InGameScreen;
import com.garlevel.util.Mathf;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Playing a level: opening it from the map, swapping two cakes, a match of three and a cascade. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LevelPlayTest {

	@Test
	public void playOnTheMapLoadsTheLevelAndItsObjectiveBannerStartsPlay() throws Exception {
		goal(27, 22, 1000);
		GameStates.newProcess();
		Host host = GameStates.firstStartToMap();
		// a level button on the map (LevelInfo.pointerReleased); its booster news are known already
		Arrays.fill(ChallengeScreen.shown_new_booster, 1);
		ChallengeScreen.speacial_cake_booster_help = 1;
		LevelCakeAI.level_selected = 27;
		ChallengeScreen.getInstance().setChallangeState(ChallengeScreen.LOADING_PLAY_STATE);
		host.frames(30).tap(400, 1042);
		until(host, OBJECTIVE_SCREEN_STATUS);
		assertEquals(28, game().getLevel_number());
		assertEquals(22, game().getNumberOfMoves());
		until(host, PLAYERS_TURN_STATUS);
	}

	@Test
	public void aSwapThatMakesNoMatchSwapsBackAndCostsNoMove() throws Exception {
		goal(27, 22, 1000);
		Host host = enter(27);
		lay(3, 0);
		CakeObject left = board()[6][5], right = board()[6][6];
		swap(host, 6, 5, 0, 1);
		until(host, PLAYERS_TURN_STATUS);
		assertEquals(SWAPPING_CAKE_STATUS, InGameScreen.getPrevious_gameStatus());
		assertSame(left, board()[6][5]);
		assertSame(right, board()[6][6]);
		assertEquals(22, game().getNumberOfMoves());
	}

	@Test
	public void aMatchOfThreeBlastsAndScoresAndTheBoardMovesOn() throws Exception {
		goal(27, 22, 1000);
		Host host = enter(27);
		calm();
		CakeObject[] three = { put(3, 0, 2), put(3, 1, 2), put(4, 2, 2) };
		swap(host, 4, 2, -1, 0);
		until(host, FORMATION_BLAST_STATUS);
		assertTrue(three[2].isBlastTheCake());
		// the blast animations end, new cakes fall in and the player's turn is back
		until(host, PLAYERS_TURN_STATUS);
		for (CakeObject cake : three) {
			assertFalse(onBoard(cake));
		}
		assertEquals(21, game().getNumberOfMoves());
		assertTrue(InGameScreen.current_Score >= 3 * GameConstant.NORMAL_VALUE);
	}

	@Test
	public void aCascadeScoresItsCakesTwiceOver() throws Exception {
		goal(27, 22, 9000);
		Host host = enter(27);
		lay(4, 0);
		// when the greens of row 4 go, the purple above falls between the two below
		CakeObject[] purple = { put(3, 0, 6), put(5, 0, 6), put(6, 0, 6) };
		swap(host, 5, 2, -1, 0);
		until(host, PLAYERS_TURN_STATUS);
		for (CakeObject cake : purple) {
			assertFalse(onBoard(cake));
		}
		assertTrue(InGameScreen.current_Score >= 3 * GameConstant.NORMAL_VALUE + 3 * 2 * GameConstant.NORMAL_VALUE);
	}

	@Test
	public void aFallenCakeBouncesBackToItsCellAfterEachHop() throws Exception {
		goal(27, 22, 1000);
		Host host = enter(27);
		CakeObject cake = board()[4][2]; // falls one cell when the greens of row 5 go
		match(host, 5, 2);
		float rest = Mathf.getCakeCenterY(5);
		int landings = 0;
		boolean bounced = false;
		for (int i = 0; i < 300 && !(bounced && !cake.bounceEffect.isBouncing()); i++) {
			host.frames(1);
			bounced |= cake.bounceEffect.isBouncing();
			if (cake.bounceEffect.isBouncing() && cake.getY() == rest) {
				landings++;
			}
		}
		assertTrue(landings > 1);
		assertEquals(rest, cake.getY(), 0);
	}

	@Test
	public void theHintLooksPastEmptyCells() throws Exception {
		goal(27, 22, 9000);
		Host host = empty(empty(enter(27), 7, 1), 5, 5);
		lay(0, 3); // the move to hint; on the calm board (7, 0) and (7, 3) are alike, with (7, 1) empty between
		put(6, 4, 6); // and (6, 6) two apart, with (5, 5) empty above between them
		put(6, 6, 6);
		host.frames(Constants.HELP_INDICATOR_TIMING + 2);
		assertEquals(PLAYERS_TURN_STATUS, game().getGameStatus());
	}
}
