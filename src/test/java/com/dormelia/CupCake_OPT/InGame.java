package com.dormelia.CupCake_OPT;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.dormelia.CupCake_OPT.scenes.InGameScreen;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays a level for the in-game tests: enters it from the map (GameStates), lays cakes out with the
 * game's own setters and swaps them with finger drags through the Host.
 */
final class InGame {

	static InGameScreen game() {
		return InGameScreen.getInstance();
	}

	static CakeObject[][] board() {
		return game().getBoardStatus();
	}

	/**
	 * Starts the game as a new player would (disclaimer OK, PLAY, the chef's introduction) and, from
	 * the level map, plays level index `level` until the player's turn.
	 */
	static Host enter(int level) throws Exception {
		GameStates.newProcess();
		return until(GameStates.play(GameStates.firstStartToMap(), level), InGameScreen.PLAYERS_TURN_STATUS);
	}

	/** Gives level index `level` this many moves and a one-star score (two and three stars above). */
	static void goal(int level, int moves, int score) {
		GameConstant.NumberOfMoves[level] = moves;
		GameConstant.TargetScore[level] = new int[] { score, score * 2, score * 3 };
	}

	/** Runs frames until the game reaches status. */
	static Host until(Host host, int status) {
		GameStates.until(host, () -> game().getGameStatus() == status);
		assertEquals(status, game().getGameStatus());
		return host;
	}

	/**
	 * Colours every plain cake 3 + (row + 2 col) % 3: no two neighbours alike and no green (2), so
	 * the greens a test puts are the only matches.
	 */
	static void calm() {
		CakeObject[][] b = board();
		for (int r = 0; r < 8; r++) {
			for (int c = 0; c < 8; c++) {
				if (b[r][c] != null && b[r][c].getCakeType() >= 2 && b[r][c].getCakeType() <= 8 && b[r][c].getBlocker() == 0) {
					b[r][c].setSpecialCake(0);
					b[r][c].setCakeType(3 + (r + 2 * c) % 3);
				}
			}
		}
	}

	/** Calms the board but for greens at (row, col) and (row, col + 1) and one at (row + 1, col + 2). */
	static void lay(int row, int col) {
		calm();
		put(row, col, 2);
		put(row, col + 1, 2);
		put(row + 1, col + 2, 2);
	}

	/** Matches the greens that lay puts, dragging the third one up: three cakes, 60 points. */
	static Host match(Host host, int row, int col) {
		lay(row, col);
		return swap(host, row + 1, col + 2, -1, 0);
	}

	/**
	 * Grills the cells above (row, col) and matches it away along its row with greens: nothing can
	 * fall into it, as under a wall of blockers, and it stays empty on the player's turn.
	 */
	static Host empty(Host host, int row, int col) {
		calm();
		for (int c = Math.max(0, col - 1); c <= col + 1; c++) {
			board()[row - 1][c].setBlocker(CakeObject.GRILL_CAGE_BLOCKER);
			board()[row - 1][c].setHelath(CakeObject.GRID_HEALTH);
		}
		put(row, col, 2);
		put(row, col + 1, 2);
		put(row - 1, col + 2, 2);
		return until(swap(host, row - 1, col + 2, 1, 0), InGameScreen.PLAYERS_TURN_STATUS);
	}

	static CakeObject put(int row, int col, int type) {
		board()[row][col].setCakeType(type);
		return board()[row][col];
	}

	static CakeObject put(int row, int col, int type, int special) {
		put(row, col, type).setSpecialCake(special);
		return board()[row][col];
	}

	/** Drags the cake at (row, col) one cell down (dRow 1), up, right (dCol 1) or left. */
	static Host swap(Host host, int row, int col, int dRow, int dCol) {
		int b = Constants.BLOCK_SIZE;
		int x = Constants.GRID_START_X + col * b + b / 2, y = Constants.GRID_START_Y + row * b + b / 2;
		return host.drag(x, y, x + dCol * b, y + dRow * b);
	}

	/** The cakes now in rows r0 to r1 and columns c0 to c1. */
	static List<CakeObject> cells(int r0, int c0, int r1, int c1) {
		List<CakeObject> cakes = new ArrayList<CakeObject>();
		for (int r = r0; r <= r1; r++) {
			for (int c = c0; c <= c1; c++) {
				cakes.add(board()[r][c]);
			}
		}
		return cakes;
	}

	static void assertGone(List<CakeObject> cakes) {
		for (CakeObject cake : cakes) {
			assertFalse(onBoard(cake));
		}
	}

	/** Whether the cake still stands anywhere on the board. */
	static boolean onBoard(CakeObject cake) {
		for (CakeObject[] row : board()) {
			for (CakeObject c : row) {
				if (c == cake) {
					return true;
				}
			}
		}
		return false;
	}
}
