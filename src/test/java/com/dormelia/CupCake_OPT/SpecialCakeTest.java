/*
 * Sets up level 28 before each test, places chosen cakes on its board and swaps one of them. It
 * then waits for a game state and checks which special cake a match leaves or which cakes a blast
 * removes. Cakes to be cleared are collected with cells() before the swap, so the checks follow
 * cake objects, not board positions. Test cakes share colour 2 unless two specials must differ.
 */
package com.dormelia.CupCake_OPT;

import static com.dormelia.CupCake_OPT.CakeObject.*;
import static com.dormelia.CupCake_OPT.InGame.*;
import static com.dormelia.CupCake_OPT.scenes.InGameScreen.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Special cakes on level 28: the matches of 4 and 5 and the L and T shapes that make them, their
 * blasts, and what two swapped special cakes do together.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpecialCakeTest {

	/**
	 * Shared with made() and reassigned by enterLevel() before every test.
	 */
	private Host host;

	@Before
	public void enterLevel() throws Exception {
		goal(27, 22, 9000);
		host = enter(27);
		calm();
	}

	/** Makes a match with the cake at (row, col) and returns the cake it leaves there. */
	private CakeObject made(int row, int col, int dRow, int dCol) {
		swap(host, row, col, dRow, dCol);
		until(host, FORMATION_BLAST_STATUS);
		// The swap moves the cake by (dRow, dCol), so the cake left behind sits at the cell it
		// moved into. For example, (4, 2, -1, 0) returns the cake at (3, 2).
		return board()[row + dRow][col + dCol];
	}

	@Test
	public void aMatchOfFourLeavesAStripedCakeWhereTheSwapEnded() throws Exception {
		put(3, 0, 2);
		put(3, 1, 2);
		put(3, 3, 2);
		CakeObject swapped = put(4, 2, 2);
		// Moving (4,2) up to (3,2) lines up columns 0 to 3 of row 3, and the moved cake itself
		// becomes the special.
		assertSame(swapped, made(4, 2, -1, 0));
		assertEquals(VERTICAL_SPECIAL_CAKE, swapped.getSpecialCake());
		assertFalse(swapped.isBlastTheCake());
	}

	@Test
	public void aMatchOfFiveLeavesARainbowCake() throws Exception {
		put(3, 0, 2);
		put(3, 1, 2);
		put(3, 3, 2);
		put(3, 4, 2);
		CakeObject swapped = put(4, 2, 2);
		assertSame(swapped, made(4, 2, -1, 0));
		assertEquals(RAINBOW_SPECIAL_CAKE, swapped.getSpecialCake());
		assertEquals(RAINBOW_CAKE_COLOR, swapped.getCakeType());
	}

	@Test
	public void anLShapeLeavesABombAtItsCorner() throws Exception {
		put(3, 0, 2);
		put(3, 1, 2);
		put(4, 2, 2);
		put(5, 2, 2);
		put(3, 3, 2);
		// Moving (3,3) left to (3,2) makes row 3 columns 0 to 2 and column 2 rows 3 to 5, which
		// meet at the corner (3,2).
		assertEquals(BOMB_SPECIAL_CAKE, made(3, 3, 0, -1).getSpecialCake());
	}

	@Test
	public void aTShapeLeavesABombWhereItsLinesCross() throws Exception {
		put(5, 1, 2);
		put(5, 3, 2);
		put(3, 2, 2);
		put(4, 2, 2);
		put(6, 2, 2);
		// Moving (6,2) up to (5,2) makes row 5 columns 1 to 3 and column 2 rows 3 to 5, which
		// cross at (5,2).
		assertEquals(BOMB_SPECIAL_CAKE, made(6, 2, -1, 0).getSpecialCake());
	}

	@Test
	public void aStripedCakeClearsItsColumnAndTellsItsListenerWhenItsBlastIsOver() throws Exception {
		CakeObject stripe = put(4, 3, 2, VERTICAL_SPECIAL_CAKE);
		put(5, 1, 2);
		put(5, 2, 2);
		List<CakeObject> column = cells(0, 3, 7, 3);
		// The stripe moves down to (5,3) and completes row 5 columns 1 to 3, so column 3 is the
		// one it clears.
		swap(host, 4, 3, 1, 0);
		until(host, PLAYERS_TURN_STATUS);
		assertGone(column);
		assertTrue(stripe.isAnimationOver);
	}

	@Test
	public void aBombClearsTheThreeByThreeAroundIt() throws Exception {
		put(4, 3, 2, BOMB_SPECIAL_CAKE);
		put(5, 1, 2);
		put(5, 2, 2);
		// The bomb ends at (5,3) after the swap, so rows 4 to 6 and columns 2 to 4 are its three
		// by three.
		List<CakeObject> square = cells(4, 2, 6, 4);
		swap(host, 4, 3, 1, 0);
		until(host, PLAYERS_TURN_STATUS);
		assertGone(square);
	}

	@Test
	public void aRainbowSwappedWithACakeClearsEveryCakeOfItsColour() throws Exception {
		put(3, 2, RAINBOW_CAKE_COLOR, RAINBOW_SPECIAL_CAKE);
		// The rainbow takes the colour of the cake it is swapped onto, so every cake of that
		// colour is collected before the swap.
		int colour = board()[3][3].getCakeType();
		List<CakeObject> alike = new ArrayList<CakeObject>();
		for (CakeObject cake : cells(0, 0, 7, 7)) {
			if (cake.getCakeType() == colour) {
				alike.add(cake);
			}
		}
		swap(host, 3, 2, 0, 1);
		// Waiting for the rainbow blast first checks that the swap took that path before the board
		// settles.
		until(host, RAINBOW_BLAST_STATUS);
		until(host, PLAYERS_TURN_STATUS);
		assertGone(alike);
	}

	@Test
	public void aRainbowSwappedWithAStripeStripesAndBlastsEveryCakeOfThatColour() throws Exception {
		put(3, 2, RAINBOW_CAKE_COLOR, RAINBOW_SPECIAL_CAKE);
		put(3, 3, 2, HORIZONTAL_SPECIAL_CAKE);
		// A colour-2 cake at (0,0) makes sure row 0 holds a cake of the stripe's colour, so its
		// stripe is expected to clear that row.
		put(0, 0, 2);
		List<CakeObject> rows = cells(0, 0, 0, 7);
		swap(host, 3, 2, 0, 1);
		until(host, PLAYERS_TURN_STATUS);
		assertGone(rows);
	}

	@Test
	public void aRainbowSwappedWithABombTurnsEveryCakeOfThatColourIntoABomb() throws Exception {
		put(3, 2, RAINBOW_CAKE_COLOR, RAINBOW_SPECIAL_CAKE);
		put(3, 3, 2, BOMB_SPECIAL_CAKE);
		// A colour-2 cake in the corner turns into a bomb, and its blast reaches the two by two at
		// rows and columns 6 and 7.
		put(7, 7, 2);
		List<CakeObject> corner = cells(6, 6, 7, 7);
		swap(host, 3, 2, 0, 1);
		until(host, PLAYERS_TURN_STATUS);
		assertGone(corner);
	}

	@Test
	public void twoRainbowsClearTheWholeBoard() throws Exception {
		put(3, 2, RAINBOW_CAKE_COLOR, RAINBOW_SPECIAL_CAKE);
		put(3, 3, RAINBOW_CAKE_COLOR, RAINBOW_SPECIAL_CAKE);
		List<CakeObject> all = cells(0, 0, 7, 7);
		swap(host, 3, 2, 0, 1);
		until(host, PLAYERS_TURN_STATUS);
		assertGone(all);
	}

	@Test
	public void twoStripesClearARowAndAColumn() throws Exception {
		put(3, 2, 2, VERTICAL_SPECIAL_CAKE);
		put(3, 3, 3, HORIZONTAL_SPECIAL_CAKE);
		// The two stripes have different colours; together they clear row 3 and column 3, where
		// the swap ends.
		List<CakeObject> cross = cells(3, 0, 3, 7);
		cross.addAll(cells(0, 3, 7, 3));
		swap(host, 3, 2, 0, 1);
		until(host, PLAYERS_TURN_STATUS);
		assertGone(cross);
	}

	@Test
	public void twoBombsClearASixBySixSquare() throws Exception {
		put(3, 2, 2, BOMB_SPECIAL_CAKE);
		put(3, 3, 3, BOMB_SPECIAL_CAKE);
		// Rows 1 to 6 and columns 0 to 5: six by six around the swapped cells (3,2) and (3,3).
		List<CakeObject> square = cells(1, 0, 6, 5);
		swap(host, 3, 2, 0, 1);
		until(host, PLAYERS_TURN_STATUS);
		assertGone(square);
	}

	@Test
	public void aBombAndAStripeClearThreeRowsAndThreeColumns() throws Exception {
		put(3, 2, 2, BOMB_SPECIAL_CAKE);
		put(3, 3, 3, VERTICAL_SPECIAL_CAKE);
		// Rows 2 to 4 and columns 2 to 4 make three lines in each direction, centred on row 3 and
		// column 3.
		List<CakeObject> lines = cells(2, 0, 4, 7);
		lines.addAll(cells(0, 2, 7, 4));
		swap(host, 3, 2, 0, 1);
		until(host, PLAYERS_TURN_STATUS);
		assertGone(lines);
	}
}
