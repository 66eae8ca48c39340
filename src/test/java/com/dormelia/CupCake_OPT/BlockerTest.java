package com.dormelia.CupCake_OPT;

import static com.dormelia.CupCake_OPT.InGame.*;
import static com.dormelia.CupCake_OPT.scenes.InGameScreen.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dormelia.CupCake_OPT.scenes.InGameScreen;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The blockers of the level tables: biscuits, sugar cages, grills and melt cream. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlockerTest {

	/** Matches greens at (row, col) and (row, col + 1) with one dragged down from (row - 1, col + 2). */
	private static void matchInRow(Host host, int row, int col) {
		put(row, col, 2);
		put(row, col + 1, 2);
		put(row - 1, col + 2, 2);
		swap(host, row - 1, col + 2, 1, 0);
		until(host, PLAYERS_TURN_STATUS);
	}

	@Test
	public void aMatchBesideBiscuitsBreaksThem() throws Exception {
		goal(11, 25, 9000);
		Host host = enter(11);
		calm();
		List<CakeObject> biscuits = cells(7, 0, 7, 2);
		matchInRow(host, 6, 0);
		assertGone(biscuits);
	}

	@Test
	public void sugarSpreadsEachTurnItIsNotHitAndAMatchBesideItClearsIt() throws Exception {
		goal(35, 20, 9000);
		Host host = enter(35);
		calm();
		int cages = sugar();
		matchInRow(host, 3, 2);
		assertEquals(cages + 1, sugar());
		calm();
		CakeObject cage = board()[7][7];
		assertEquals(CakeObject.SUGER_CAKE_COLOR, cage.getCakeType());
		matchInRow(host, 7, 4);
		assertFalse(onBoard(cage));
	}

	@Test
	public void sugarHitByTheFirstCakeOfAMatchDoesNotSpread() throws Exception {
		goal(35, 20, 9000);
		Host host = enter(35);
		for (CakeObject cake : cells(6, 0, 6, 7)) { // the opening settle's spread above a corner, hit too when that corner is
			cake.setBlocker(0);
			cake.setCakeType(3);
		}
		calm();
		int cages = sugar();
		matchInRow(host, 7, 1); // (7, 1), beside the cage at (7, 0), blasts before the other two
		assertEquals(cages - 1, sugar());
	}

	@Test
	public void sugarDoesNotFollowThePlayerToTheNextLevel() throws Exception {
		goal(35, 20, 9000);
		enter(35);
		goal(27, 22, 9000);
		Host host = enter(27);
		calm();
		matchInRow(host, 3, 2);
		assertEquals(0, sugar());
	}

	@Test
	public void sugarWithNoCellToSpreadToLetsTheTurnEnd() throws Exception {
		goal(35, 20, 9000);
		Host host = enter(35);
		calm();
		for (int col : new int[] { 0, 7 }) { // a biscuit above each corner cage
			put(6, col, CakeObject.BISCUT_CAKE_COLOR).setBlocker(CakeObject.BUSCUT_BLOCKER);
			board()[6][col].setHelath(CakeObject.BISCUT_HEALTH);
		}
		// a spread with no cell to take must not hang the frame: if it does, a minute on this ends the hang and the test fails
		AtomicBoolean hung = new AtomicBoolean();
		Thread watchdog = new Thread(() -> {
			try {
				Thread.sleep(60_000);
				synchronized (sugerCupcake) {
					hung.set(true);
					CakeObject.isSuger_blocker_blast = true;
				}
			} catch (InterruptedException e) {
			}
		});
		watchdog.start();
		matchInRow(host, 3, 2);
		watchdog.interrupt();
		assertFalse(hung.get());
		assertEquals(2, sugar());
	}

	private static int sugar() {
		int cages = 0;
		for (CakeObject cake : cells(0, 0, 7, 7)) {
			if (cake.getBlocker() == CakeObject.SUGER_BLOCKER) {
				cages++;
			}
		}
		return cages;
	}

	@Test
	public void aGrillTakesTwoHitsAndOnlyThenLetsItsCakeBlast() throws Exception {
		goal(19, 22, 9000);
		Host host = enter(19);
		for (int hit = 1; hit <= 3; hit++) {
			calm();
			CakeObject grilled = put(7, 1, 2);
			put(6, 1, 2);
			put(5, 2, 2);
			swap(host, 5, 2, 0, -1);
			until(host, PLAYERS_TURN_STATUS);
			assertEquals(hit < 3, onBoard(grilled));
			assertEquals(hit < 2 ? CakeObject.GRILL_CAGE_BLOCKER : CakeObject.NO_BLOCKER, grilled.getBlocker());
		}
	}

	@Test
	public void aMatchOnCreamMeltsIt() throws Exception {
		goal(9, 20, 9000);
		Host host = enter(9);
		calm();
		matchInRow(host, 3, 2);
		assertTrue(InGameScreen.current_cupcake_melt >= 3);
		assertTrue(InGameScreen.current_Score >= 3 * GameConstant.MELT_CREAM_VALUE);
	}
}
