package com.dormelia.CupCake_OPT;

import com.dormelia.CupCake_OPT.scenes.ChallengeScreen;
import com.dormelia.CupCake_OPT.scenes.WinLostPage;
import com.garlevel.fontcheck.customdraw.GameActivity;
import com.garlevel.util.GlobalStorage;
import com.garlevel.util.Map;
import com.garlevel.util.Util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Level data, player stock and saved progress, all static.
 * <p>
 * Every per-level table holds one entry for each of the Map.MAX_LEVEL (50) map levels and is
 * indexed by LevelCakeAI.level_selected, which is 0-based; LEVEL_NUMBER holds the 1-based number
 * shown to the player. Levels 1 to 6 are the tutorial levels (InGameScreen.TUTORIAL_LEVELS) and
 * start from the fixed tut_* boards.
 * <p>
 * Progress is stored as records through Util.updateRecord and Util.getRmsData in GlobalStorage.
 * The chef hats are stored on their own as an Integer under "Life", which TimerRewardsEngine reads
 * and writes when a hat comes back while the game is closed.
 */
public class GameConstant {

	/** Chef hats (lives): a full set, and the hats the player has now. */
	public static final int TOTAL_HATS = 5;
	public static int CURRENT_HATS = TOTAL_HATS;

	/**
	 * Booster stock, indexed like ChallengeScreen.selectedBooster: 0 extra moves, 1 extra time, 2
	 * spoon, 4 pearl cake, 8 stripe and bomb pair. A new player starts with the three free
	 * in-game boosters of each kind that the booster unlock popup announces.
	 */
	public static int[] Booster_Count = { 3, 3, 3, 0, 0, 0, 0, 0, 0, 0, 0 };

	/** First-run screens: 0 until the disclaimer or the chef introduction has been closed. */
	public static int DISCLAIMER_COUNT = 0;
	public static int CHARACTER_INFO_COUNT = 0;

	/** Best stars (0 to 3) won on each level. */
	public static int[] LEVEL_STAR_COUNT = new int[50];

	/** Share of the objectives reached on the last lost try of each level, for analytics. */
	public static int[] primary_objective_percentate = new int[50];
	public static int[] second_objective_percentate = new int[50];

	/** Points for each cake blasted (times the cascade step), and bonuses for the other events. */
	public static final int NORMAL_VALUE = 20;
	public static final int STRIPE_VALUE = 60;
	public static final int BOMB_VALUE = 100;
	public static final int RAINBOW_VALUE = 200;
	public static final int BUISCUIT_VALUE = 40;
	public static final int MELT_CREAM_VALUE = 30;

	/*
	 * Board cell codes read by LevelCakeAI.load, row by row from the top: SP a cell where new
	 * cakes enter, XX no cell, BI biscuit, SU sugar cage, GR grilled cake, C1 and C2 cream of one or
	 * two layers under a cake, EX a cell that collects letter cakes, LE a letter cake entry, OO a
	 * plain cake.
	 */
	private static final int SP = 21111;
	private static final int XX = 1001;
	private static final int BI = 21142;
	private static final int SU = 21143;
	private static final int GR = 21144;
	private static final int C1 = 91;
	private static final int C2 = 113;
	private static final int EX = 31111;
	private static final int LE = 10555;
	private static final int OO = 0;

	/** Full 8x8 board, cakes enter at the top row. */
	private static final int[] PLAIN = {
			SP, SP, SP, SP, SP, SP, SP, SP,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
	};

	/** The four corner cells cut away; the two outer columns fill from row 1. */
	private static final int[] CORNERS = {
			XX, SP, SP, SP, SP, SP, SP, XX,
			SP, OO, OO, OO, OO, OO, OO, SP,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			XX, OO, OO, OO, OO, OO, OO, XX,
	};

	/** A 2x2 gap in the middle of the bottom edge. */
	private static final int[] NOTCH = {
			SP, SP, SP, SP, SP, SP, SP, SP,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, XX, XX, OO, OO, OO,
			OO, OO, OO, XX, XX, OO, OO, OO,
	};

	/** A row of biscuits along the bottom. */
	private static final int[] BISCUIT_ROW = {
			SP, SP, SP, SP, SP, SP, SP, SP,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			BI, BI, BI, BI, BI, BI, BI, BI,
	};

	/** A 4x2 block of biscuits at the bottom centre. */
	private static final int[] BISCUIT_TWO = {
			SP, SP, SP, SP, SP, SP, SP, SP,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, BI, BI, BI, BI, OO, OO,
			OO, OO, BI, BI, BI, BI, OO, OO,
	};

	/** Sugar cages in the bottom corners; each settle without a hit on sugar spreads one. */
	private static final int[] SUGAR_CORNERS = {
			SP, SP, SP, SP, SP, SP, SP, SP,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			SU, OO, OO, OO, OO, OO, OO, SU,
	};

	/** Six grilled cakes along the bottom. */
	private static final int[] GRILL_ROW = {
			SP, SP, SP, SP, SP, SP, SP, SP,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, GR, GR, GR, GR, GR, GR, OO,
	};

	/** 16 creams of one layer across rows 3 and 4. */
	private static final int[] CREAM_ROWS = {
			SP, SP, SP, SP, SP, SP, SP, SP,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			C1, C1, C1, C1, C1, C1, C1, C1,
			C1, C1, C1, C1, C1, C1, C1, C1,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
	};

	/** 16 creams of one layer in the centre 4x4 square. */
	private static final int[] CREAM_SQUARE = {
			SP, SP, SP, SP, SP, SP, SP, SP,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, C1, C1, C1, C1, OO, OO,
			OO, OO, C1, C1, C1, C1, OO, OO,
			OO, OO, C1, C1, C1, C1, OO, OO,
			OO, OO, C1, C1, C1, C1, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
	};

	/** 16 creams of two layers across rows 3 and 4 (32 hits). */
	private static final int[] CREAM_DOUBLE = {
			SP, SP, SP, SP, SP, SP, SP, SP,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			C2, C2, C2, C2, C2, C2, C2, C2,
			C2, C2, C2, C2, C2, C2, C2, C2,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
	};

	/** The corner shape with 12 creams of one layer in rows 4 and 5. */
	private static final int[] CREAM_CORNERS = {
			XX, SP, SP, SP, SP, SP, SP, XX,
			SP, OO, OO, OO, OO, OO, OO, SP,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, C1, C1, C1, C1, C1, C1, OO,
			OO, C1, C1, C1, C1, C1, C1, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			XX, OO, OO, OO, OO, OO, OO, XX,
	};

	/** 16 creams of one layer in rows 5 and 6 above a row of biscuits. */
	private static final int[] CREAM_BISCUITS = {
			SP, SP, SP, SP, SP, SP, SP, SP,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			C1, C1, C1, C1, C1, C1, C1, C1,
			C1, C1, C1, C1, C1, C1, C1, C1,
			BI, BI, BI, BI, BI, BI, BI, BI,
	};

	/** Letters enter at column 3 and are collected anywhere on the bottom row. */
	private static final int[] LETTERS_PLAIN = {
			SP, SP, SP, LE, SP, SP, SP, SP,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			EX, EX, EX, EX, EX, EX, EX, EX,
	};

	/** The top corners cut away; letters enter at column 3 and are collected on the bottom row. */
	private static final int[] LETTERS_CORNERS = {
			XX, SP, SP, LE, SP, SP, SP, XX,
			SP, OO, OO, OO, OO, OO, OO, SP,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			OO, OO, OO, OO, OO, OO, OO, OO,
			EX, EX, EX, EX, EX, EX, EX, EX,
	};

	/** Allowed cake colours (index i is cake type i + 2) and their spawn weights in percent. */
	private static final int[] COLOURS_4 = { 1, 1, 1, 1, 0, 0 };
	private static final int[] COLOURS_5 = { 1, 1, 1, 1, 1, 0 };
	private static final int[] COLOURS_6 = { 1, 1, 1, 1, 1, 1 };
	private static final int[] WEIGHTS_4 = { 25, 25, 25, 25, 0, 0 };
	private static final int[] WEIGHTS_5 = { 20, 20, 20, 20, 20, 0 };
	private static final int[] WEIGHTS_6 = { 17, 17, 17, 17, 16, 16 };

	/** Booster rows: in-game boosters { extra moves, extra time, spoon }; pre-game at 4 and 8. */
	private static final int[] NO_BOOSTERS = new int[9];
	private static final int[] MOVES_SPOON = { 1, 0, 1 };
	private static final int[] TIME_SPOON = { 0, 1, 1 };
	private static final int[] PEARL = { 0, 0, 0, 0, 1, 0, 0, 0, 0 };
	private static final int[] PEARL_STRIPE_BOMB = { 0, 0, 0, 0, 1, 0, 0, 0, 1 };

	/** Collect targets: slots 0 to 5 colours, 6 striped cakes, 7 and 8 bombs. */
	private static final int[] NO_CAKES = new int[9];
	private static final char[] NO_LETTERS = new char[0];

	/*
	 * Level tables. LEVEL_TYPE: 0 score, 1 collect cakes, 3 melt cream, 5 collect letters.
	 * SubLevelType: 1 limited moves (NumberOfMoves), 2 limited time (TargetTime, in seconds).
	 * TargetScore holds the one-, two- and three-star scores; one star is needed to win. A move
	 * only counts when it makes a match, and a match of three plain cakes scores 60, so asking
	 * 40 points a move for the first star leaves room for cakes held by a grill; timed levels
	 * ask 10 points a second. Every column has a cell where cakes enter above its playable cells.
	 */
	public static int[] LEVEL_TYPE = {
			0, 0, 0, 0, 0, 3, 1, 5, 0, 3, // levels 1-10
			1, 0, 5, 3, 1, 5, 0, 3, 1, 0, // levels 11-20
			5, 3, 1, 5, 0, 3, 1, 0, 5, 3, // levels 21-30
			1, 5, 0, 3, 1, 0, 5, 3, 1, 5, // levels 31-40
			0, 3, 1, 0, 5, 3, 1, 5, 0, 3, // levels 41-50
	};

	public static int[] SubLevelType = {
			1, 1, 1, 1, 1, 1, 1, 1, 2, 1, // levels 1-10
			2, 1, 1, 1, 1, 1, 2, 1, 2, 1, // levels 11-20
			1, 1, 1, 1, 2, 1, 2, 1, 1, 1, // levels 21-30
			1, 1, 2, 1, 2, 1, 1, 1, 1, 1, // levels 31-40
			2, 1, 2, 1, 1, 1, 1, 1, 2, 1, // levels 41-50
	};

	public static int[] NumberOfMoves = {
			8, 10, 10, 12, 12, 20, 22, 25, 0, 20, // levels 1-10
			0, 25, 25, 20, 22, 32, 0, 22, 0, 22, // levels 11-20
			32, 22, 25, 25, 0, 30, 0, 22, 32, 22, // levels 21-30
			25, 25, 0, 22, 0, 20, 32, 22, 25, 40, // levels 31-40
			0, 22, 0, 20, 40, 30, 25, 40, 0, 22, // levels 41-50
	};

	public static int[] TargetTime = {
			0, 0, 0, 0, 0, 0, 0, 0, 90, 0, // levels 1-10
			90, 0, 0, 0, 0, 0, 100, 0, 100, 0, // levels 11-20
			0, 0, 0, 0, 100, 0, 100, 0, 0, 0, // levels 21-30
			0, 0, 100, 0, 120, 0, 0, 0, 0, 0, // levels 31-40
			120, 0, 120, 0, 0, 0, 0, 0, 120, 0, // levels 41-50
	};

	public static int[] NumberOfCreamsToMelt = {
			0, 0, 0, 0, 0, 16, 0, 0, 0, 16, // levels 1-10
			0, 0, 0, 12, 0, 0, 0, 16, 0, 0, // levels 11-20
			0, 16, 0, 0, 0, 32, 0, 0, 0, 16, // levels 21-30
			0, 0, 0, 12, 0, 0, 0, 16, 0, 0, // levels 31-40
			0, 16, 0, 0, 0, 32, 0, 0, 0, 16, // levels 41-50
	};

	public static int[][] TargetScore = {
			{ 320, 480, 640 }, { 400, 600, 800 }, { 400, 600, 800 }, { 480, 720, 960 }, { 480, 720, 960 }, // levels 1-5
			{ 800, 1200, 1600 }, { 880, 1320, 1760 }, { 1000, 1500, 2000 }, { 900, 1350, 1800 }, { 800, 1200, 1600 }, // levels 6-10
			{ 900, 1350, 1800 }, { 1000, 1500, 2000 }, { 1000, 1500, 2000 }, { 800, 1200, 1600 }, { 880, 1320, 1760 }, // levels 11-15
			{ 1280, 1920, 2560 }, { 1000, 1500, 2000 }, { 880, 1320, 1760 }, { 1000, 1500, 2000 }, { 880, 1320, 1760 }, // levels 16-20
			{ 1280, 1920, 2560 }, { 880, 1320, 1760 }, { 1000, 1500, 2000 }, { 1000, 1500, 2000 }, { 1000, 1500, 2000 }, // levels 21-25
			{ 1200, 1800, 2400 }, { 1000, 1500, 2000 }, { 880, 1320, 1760 }, { 1280, 1920, 2560 }, { 880, 1320, 1760 }, // levels 26-30
			{ 1000, 1500, 2000 }, { 1000, 1500, 2000 }, { 1000, 1500, 2000 }, { 880, 1320, 1760 }, { 1200, 1800, 2400 }, // levels 31-35
			{ 800, 1200, 1600 }, { 1280, 1920, 2560 }, { 880, 1320, 1760 }, { 1000, 1500, 2000 }, { 1600, 2400, 3200 }, // levels 36-40
			{ 1200, 1800, 2400 }, { 880, 1320, 1760 }, { 1200, 1800, 2400 }, { 800, 1200, 1600 }, { 1600, 2400, 3200 }, // levels 41-45
			{ 1200, 1800, 2400 }, { 1000, 1500, 2000 }, { 1600, 2400, 3200 }, { 1200, 1800, 2400 }, { 880, 1320, 1760 }, // levels 46-50
	};

	public static int[][] GameBoardData = {
			PLAIN, PLAIN, PLAIN, PLAIN, PLAIN, // levels 1-5
			CREAM_ROWS, PLAIN, LETTERS_PLAIN, CORNERS, CREAM_SQUARE, // levels 6-10
			CORNERS, BISCUIT_ROW, LETTERS_CORNERS, CREAM_CORNERS, BISCUIT_ROW, // levels 11-15
			LETTERS_PLAIN, NOTCH, CREAM_ROWS, NOTCH, GRILL_ROW, // levels 16-20
			LETTERS_CORNERS, CREAM_BISCUITS, GRILL_ROW, LETTERS_PLAIN, BISCUIT_TWO, // levels 21-25
			CREAM_DOUBLE, PLAIN, PLAIN, LETTERS_CORNERS, CREAM_SQUARE, // levels 26-30
			CORNERS, LETTERS_PLAIN, CORNERS, CREAM_CORNERS, BISCUIT_ROW, // levels 31-35
			SUGAR_CORNERS, LETTERS_CORNERS, CREAM_ROWS, NOTCH, LETTERS_PLAIN, // levels 36-40
			NOTCH, CREAM_BISCUITS, GRILL_ROW, GRILL_ROW, LETTERS_CORNERS, // levels 41-45
			CREAM_DOUBLE, SUGAR_CORNERS, LETTERS_PLAIN, BISCUIT_TWO, CREAM_SQUARE, // levels 46-50
	};

	public static int[][] TypesOfCakesLevelCanHave = {
			COLOURS_4, COLOURS_4, COLOURS_4, COLOURS_4, COLOURS_4, // levels 1-5
			COLOURS_4, COLOURS_4, COLOURS_4, COLOURS_4, COLOURS_4, // levels 6-10
			COLOURS_4, COLOURS_4, COLOURS_4, COLOURS_4, COLOURS_4, // levels 11-15
			COLOURS_4, COLOURS_5, COLOURS_5, COLOURS_5, COLOURS_5, // levels 16-20
			COLOURS_5, COLOURS_5, COLOURS_5, COLOURS_5, COLOURS_5, // levels 21-25
			COLOURS_5, COLOURS_5, COLOURS_5, COLOURS_5, COLOURS_5, // levels 26-30
			COLOURS_5, COLOURS_5, COLOURS_5, COLOURS_5, COLOURS_6, // levels 31-35
			COLOURS_6, COLOURS_6, COLOURS_6, COLOURS_6, COLOURS_6, // levels 36-40
			COLOURS_6, COLOURS_6, COLOURS_6, COLOURS_6, COLOURS_6, // levels 41-45
			COLOURS_6, COLOURS_6, COLOURS_6, COLOURS_6, COLOURS_6, // levels 46-50
	};

	public static int[][] cakeProbability = {
			WEIGHTS_4, WEIGHTS_4, WEIGHTS_4, WEIGHTS_4, WEIGHTS_4, // levels 1-5
			WEIGHTS_4, WEIGHTS_4, WEIGHTS_4, WEIGHTS_4, WEIGHTS_4, // levels 6-10
			WEIGHTS_4, WEIGHTS_4, WEIGHTS_4, WEIGHTS_4, WEIGHTS_4, // levels 11-15
			WEIGHTS_4, WEIGHTS_5, WEIGHTS_5, WEIGHTS_5, WEIGHTS_5, // levels 16-20
			WEIGHTS_5, WEIGHTS_5, WEIGHTS_5, WEIGHTS_5, WEIGHTS_5, // levels 21-25
			WEIGHTS_5, WEIGHTS_5, WEIGHTS_5, WEIGHTS_5, WEIGHTS_5, // levels 26-30
			WEIGHTS_5, WEIGHTS_5, WEIGHTS_5, WEIGHTS_5, WEIGHTS_6, // levels 31-35
			WEIGHTS_6, WEIGHTS_6, WEIGHTS_6, WEIGHTS_6, WEIGHTS_6, // levels 36-40
			WEIGHTS_6, WEIGHTS_6, WEIGHTS_6, WEIGHTS_6, WEIGHTS_6, // levels 41-45
			WEIGHTS_6, WEIGHTS_6, WEIGHTS_6, WEIGHTS_6, WEIGHTS_6, // levels 46-50
	};

	public static int[][] CollectCakesTarget = {
			NO_CAKES, NO_CAKES, NO_CAKES, NO_CAKES, NO_CAKES, // levels 1-5
			NO_CAKES, { 10, 10, 0, 0, 0, 0, 0, 0, 0 }, NO_CAKES, NO_CAKES, NO_CAKES, // levels 6-10
			{ 0, 0, 10, 10, 0, 0, 0, 0, 0 }, NO_CAKES, NO_CAKES, NO_CAKES, { 10, 10, 0, 0, 0, 0, 0, 0, 0 }, // levels 11-15
			NO_CAKES, NO_CAKES, NO_CAKES, { 0, 12, 12, 12, 0, 0, 0, 0, 0 }, NO_CAKES, // levels 16-20
			NO_CAKES, NO_CAKES, { 12, 0, 0, 12, 12, 0, 0, 0, 0 }, NO_CAKES, NO_CAKES, // levels 21-25
			NO_CAKES, { 12, 12, 12, 0, 0, 0, 0, 0, 0 }, NO_CAKES, NO_CAKES, NO_CAKES, // levels 26-30
			{ 0, 0, 12, 12, 12, 0, 0, 0, 0 }, NO_CAKES, NO_CAKES, NO_CAKES, { 0, 0, 15, 15, 0, 0, 0, 0, 0 }, // levels 31-35
			NO_CAKES, NO_CAKES, NO_CAKES, { 0, 0, 0, 0, 15, 15, 0, 0, 0 }, NO_CAKES, // levels 36-40
			NO_CAKES, NO_CAKES, { 15, 15, 0, 0, 0, 0, 0, 0, 0 }, NO_CAKES, NO_CAKES, // levels 41-45
			NO_CAKES, { 0, 0, 15, 15, 0, 0, 0, 0, 0 }, NO_CAKES, NO_CAKES, NO_CAKES, // levels 46-50
	};

	public static char[][] LettersToDrop = {
			NO_LETTERS, NO_LETTERS, NO_LETTERS, NO_LETTERS, NO_LETTERS, // levels 1-5
			NO_LETTERS, NO_LETTERS, { 'P', 'I', 'E' }, NO_LETTERS, NO_LETTERS, // levels 6-10
			NO_LETTERS, NO_LETTERS, { 'J', 'A', 'M' }, NO_LETTERS, NO_LETTERS, // levels 11-15
			{ 'C', 'A', 'K', 'E' }, NO_LETTERS, NO_LETTERS, NO_LETTERS, NO_LETTERS, // levels 16-20
			{ 'T', 'A', 'R', 'T' }, NO_LETTERS, NO_LETTERS, { 'B', 'U', 'N' }, NO_LETTERS, // levels 21-25
			NO_LETTERS, NO_LETTERS, NO_LETTERS, { 'M', 'I', 'L', 'K' }, NO_LETTERS, // levels 26-30
			NO_LETTERS, { 'T', 'E', 'A' }, NO_LETTERS, NO_LETTERS, NO_LETTERS, // levels 31-35
			NO_LETTERS, { 'M', 'I', 'N', 'T' }, NO_LETTERS, NO_LETTERS, { 'S', 'U', 'G', 'A', 'R' }, // levels 36-40
			NO_LETTERS, NO_LETTERS, NO_LETTERS, NO_LETTERS, { 'H', 'O', 'N', 'E', 'Y' }, // levels 41-45
			NO_LETTERS, NO_LETTERS, { 'C', 'R', 'E', 'A', 'M' }, NO_LETTERS, NO_LETTERS, // levels 46-50
	};

	public static int[][] InternalBoosters = {
			NO_BOOSTERS, NO_BOOSTERS, NO_BOOSTERS, NO_BOOSTERS, NO_BOOSTERS, // levels 1-5
			NO_BOOSTERS, MOVES_SPOON, MOVES_SPOON, TIME_SPOON, MOVES_SPOON, // levels 6-10
			TIME_SPOON, MOVES_SPOON, MOVES_SPOON, MOVES_SPOON, MOVES_SPOON, // levels 11-15
			MOVES_SPOON, TIME_SPOON, MOVES_SPOON, TIME_SPOON, MOVES_SPOON, // levels 16-20
			MOVES_SPOON, MOVES_SPOON, MOVES_SPOON, MOVES_SPOON, TIME_SPOON, // levels 21-25
			MOVES_SPOON, TIME_SPOON, MOVES_SPOON, MOVES_SPOON, MOVES_SPOON, // levels 26-30
			MOVES_SPOON, MOVES_SPOON, TIME_SPOON, MOVES_SPOON, TIME_SPOON, // levels 31-35
			MOVES_SPOON, MOVES_SPOON, MOVES_SPOON, MOVES_SPOON, MOVES_SPOON, // levels 36-40
			TIME_SPOON, MOVES_SPOON, TIME_SPOON, MOVES_SPOON, MOVES_SPOON, // levels 41-45
			MOVES_SPOON, MOVES_SPOON, MOVES_SPOON, TIME_SPOON, MOVES_SPOON, // levels 46-50
	};

	public static int[][] ExternalBoosters = {
			NO_BOOSTERS, NO_BOOSTERS, NO_BOOSTERS, NO_BOOSTERS, NO_BOOSTERS, // levels 1-5
			NO_BOOSTERS, PEARL, PEARL, PEARL, PEARL, // levels 6-10
			PEARL_STRIPE_BOMB, PEARL_STRIPE_BOMB, PEARL_STRIPE_BOMB, PEARL_STRIPE_BOMB, PEARL_STRIPE_BOMB, // levels 11-15
			PEARL_STRIPE_BOMB, PEARL_STRIPE_BOMB, PEARL_STRIPE_BOMB, PEARL_STRIPE_BOMB, PEARL_STRIPE_BOMB, // levels 16-20
			PEARL_STRIPE_BOMB, PEARL_STRIPE_BOMB, PEARL_STRIPE_BOMB, PEARL_STRIPE_BOMB, PEARL_STRIPE_BOMB, // levels 21-25
			PEARL_STRIPE_BOMB, PEARL_STRIPE_BOMB, PEARL_STRIPE_BOMB, PEARL_STRIPE_BOMB, PEARL_STRIPE_BOMB, // levels 26-30
			PEARL_STRIPE_BOMB, PEARL_STRIPE_BOMB, PEARL_STRIPE_BOMB, PEARL_STRIPE_BOMB, PEARL_STRIPE_BOMB, // levels 31-35
			PEARL_STRIPE_BOMB, PEARL_STRIPE_BOMB, PEARL_STRIPE_BOMB, PEARL_STRIPE_BOMB, PEARL_STRIPE_BOMB, // levels 36-40
			PEARL_STRIPE_BOMB, PEARL_STRIPE_BOMB, PEARL_STRIPE_BOMB, PEARL_STRIPE_BOMB, PEARL_STRIPE_BOMB, // levels 41-45
			PEARL_STRIPE_BOMB, PEARL_STRIPE_BOMB, PEARL_STRIPE_BOMB, PEARL_STRIPE_BOMB, PEARL_STRIPE_BOMB, // levels 46-50
	};

	public static int[] LEVEL_DEFFICULTY = {
			1, 1, 1, 1, 1, 1, 1, 1, 1, 1, // levels 1-10
			1, 1, 1, 1, 1, 1, 2, 2, 2, 2, // levels 11-20
			2, 2, 2, 2, 2, 2, 2, 2, 2, 2, // levels 21-30
			2, 2, 2, 2, 3, 3, 3, 3, 3, 3, // levels 31-40
			3, 3, 3, 3, 3, 3, 3, 3, 3, 3, // levels 41-50
	};

	public static int[] CascadeOrderForRandomCakes = {
			20, 20, 20, 20, 20, 20, 20, 20, 20, 20, // levels 1-10
			20, 20, 20, 20, 20, 20, 20, 20, 20, 20, // levels 11-20
			20, 20, 20, 20, 20, 20, 20, 20, 20, 20, // levels 21-30
			20, 20, 20, 20, 20, 20, 20, 20, 20, 20, // levels 31-40
			20, 20, 20, 20, 20, 20, 20, 20, 20, 20, // levels 41-50
	};

	public static int[] LettersSpawnDensity = {
			3, 3, 3, 3, 3, 3, 3, 3, 3, 3, // levels 1-10
			3, 3, 3, 3, 3, 3, 3, 3, 3, 3, // levels 11-20
			3, 3, 3, 3, 3, 3, 3, 3, 3, 3, // levels 21-30
			3, 3, 3, 3, 3, 3, 3, 3, 3, 3, // levels 31-40
			3, 3, 3, 3, 3, 3, 3, 3, 3, 3, // levels 41-50
	};

	public static boolean[] FixedGrid = {
			true, true, true, true, true, true, false, false, false, false, // levels 1-10
			false, false, false, false, false, false, false, false, false, false, // levels 11-20
			false, false, false, false, false, false, false, false, false, false, // levels 21-30
			false, false, false, false, false, false, false, false, false, false, // levels 31-40
			false, false, false, false, false, false, false, false, false, false, // levels 41-50
	};

	public static boolean[] RandomCakeSpawing = {
			true, true, true, true, true, true, true, true, true, true, // levels 1-10
			true, true, true, true, true, true, true, true, true, true, // levels 11-20
			true, true, true, true, true, true, true, true, true, true, // levels 21-30
			true, true, true, true, true, true, true, true, true, true, // levels 31-40
			true, true, true, true, true, true, true, true, true, true, // levels 41-50
	};

	public static int[] LEVEL_NUMBER = {
			1, 2, 3, 4, 5, 6, 7, 8, 9, 10, // levels 1-10
			11, 12, 13, 14, 15, 16, 17, 18, 19, 20, // levels 11-20
			21, 22, 23, 24, 25, 26, 27, 28, 29, 30, // levels 21-30
			31, 32, 33, 34, 35, 36, 37, 38, 39, 40, // levels 31-40
			41, 42, 43, 44, 45, 46, 47, 48, 49, 50, // levels 41-50
	};

	public static int[] ChefModeCake = new int[50];

	/*
	 * Tutorial boards for levels 1 to 6, [row][column] from the top left: 0 green, 1 red, 2
	 * yellow, 3 pink, 6 a green striped cake, 21 a pink bomb. No board starts with three in a line,
	 * each swap the tutorial asks for makes its match, and the cakes that fall after the first swap
	 * set up the second.
	 */

	/**
	 * Level 1: (3,3) with (4,3) matches three in row 3.
	 */
	public static int[][] tut_match3 = {
			{ 0, 1, 3, 0, 3, 1, 2, 2 },
			{ 2, 1, 2, 1, 2, 2, 3, 2 },
			{ 2, 0, 2, 3, 1, 3, 1, 3 },
			{ 0, 3, 1, 2, 1, 0, 1, 2 },
			{ 1, 1, 3, 1, 2, 0, 2, 1 },
			{ 2, 3, 1, 2, 2, 1, 3, 2 },
			{ 2, 1, 0, 1, 1, 0, 1, 2 },
			{ 1, 2, 3, 2, 2, 3, 1, 3 },
	};

	/**
	 * Level 2: (3,3) with (4,3) matches four in row 3, leaving a striped cake at (3,3);
	 * then (3,3) with (2,3) matches it in row 2.
	 */
	public static int[][] tut_match4 = {
			{ 1, 3, 2, 2, 3, 2, 3, 2 },
			{ 0, 0, 1, 3, 1, 0, 3, 3 },
			{ 2, 2, 0, 0, 3, 1, 1, 2 },
			{ 0, 2, 1, 2, 1, 1, 0, 0 },
			{ 0, 0, 1, 1, 2, 0, 1, 0 },
			{ 2, 3, 2, 1, 3, 0, 0, 2 },
			{ 3, 1, 3, 0, 3, 1, 0, 3 },
			{ 2, 1, 2, 3, 0, 2, 2, 3 },
	};

	/**
	 * Level 3: (4,3) with (4,2) makes an L of row 4 and column 3, leaving a bomb at (4,3);
	 * then (4,3) with (3,3) matches it in row 3.
	 */
	public static int[][] tut_matchL = {
			{ 1, 0, 2, 0, 1, 0, 0, 1 },
			{ 3, 2, 0, 2, 3, 1, 1, 0 },
			{ 0, 2, 3, 1, 1, 0, 2, 0 },
			{ 1, 3, 1, 1, 3, 1, 0, 3 },
			{ 0, 0, 1, 2, 1, 1, 3, 1 },
			{ 2, 3, 2, 2, 1, 0, 3, 1 },
			{ 3, 1, 1, 0, 3, 3, 0, 3 },
			{ 0, 3, 2, 0, 2, 2, 0, 3 },
	};

	/**
	 * Level 4: (3,3) with (4,3) matches five in row 3, leaving a pearl cake at (3,3);
	 * then it is swapped with (3,4).
	 */
	public static int[][] tut_match5 = {
			{ 3, 1, 1, 3, 0, 1, 0, 3 },
			{ 3, 3, 2, 3, 2, 3, 0, 1 },
			{ 0, 1, 0, 1, 2, 2, 3, 1 },
			{ 2, 1, 1, 2, 1, 1, 3, 3 },
			{ 1, 2, 3, 1, 1, 2, 1, 1 },
			{ 0, 1, 3, 1, 0, 1, 0, 3 },
			{ 2, 0, 1, 2, 1, 2, 3, 1 },
			{ 2, 2, 0, 2, 1, 0, 2, 0 },
	};

	/**
	 * Level 5: the striped cake at (2,3) is swapped with the bomb at (2,4).
	 */
	public static int[][] tut_matchSpecialCombo = {
			{ 3, 3, 0, 2, 3, 3, 1, 2 },
			{ 1, 1, 0, 0, 2, 0, 2, 0 },
			{ 3, 1, 3, 6, 21, 1, 2, 1 },
			{ 0, 2, 0, 3, 2, 1, 3, 1 },
			{ 0, 0, 2, 2, 0, 0, 2, 3 },
			{ 3, 2, 1, 2, 2, 1, 3, 2 },
			{ 0, 0, 2, 3, 3, 1, 0, 1 },
			{ 1, 0, 0, 3, 0, 2, 3, 1 },
	};

	/**
	 * Level 6: (3,3) with (4,3) matches three on the cream of row 3.
	 */
	public static int[][] tut_matchMeltCream = {
			{ 0, 2, 2, 1, 3, 1, 2, 0 },
			{ 3, 1, 1, 2, 1, 2, 1, 2 },
			{ 3, 0, 3, 1, 0, 3, 2, 0 },
			{ 2, 2, 1, 2, 1, 3, 3, 1 },
			{ 1, 0, 1, 1, 3, 2, 2, 1 },
			{ 2, 2, 0, 3, 1, 2, 2, 0 },
			{ 0, 2, 0, 3, 2, 3, 1, 1 },
			{ 1, 0, 2, 1, 1, 3, 1, 0 },
	};

	/** The chef hats, under the key TimerRewardsEngine reads. */
	private static final String LIFE = "Life";
	private static final String PROGRESS_RECORD = "CupCakeProgress";
	private static final String DISCLAIMER_RECORD = "CupCakeDisclaimer";

	/**
	 * Set once loadRms has run in this process. TimerRewardsEngine can save hats in a process
	 * that loaded nothing; saving the unloaded defaults there would wipe the progress.
	 */
	private static boolean progressLoaded = false;

	private static void initStorage() {
		if (!GlobalStorage.getInstance().isInit()) {
			GlobalStorage.getInstance().init(GameActivity.getInstance(), false);
		}
	}

	public static void loadDisClaimer() {
		initStorage();
		byte[] data = Util.getRmsData(DISCLAIMER_RECORD);
		if (data == null) {
			return;
		}
		try {
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
			DISCLAIMER_COUNT = in.readInt();
			CHARACTER_INFO_COUNT = in.readInt();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void saveDisClaimer() {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			out.writeInt(DISCLAIMER_COUNT);
			out.writeInt(CHARACTER_INFO_COUNT);
			Util.updateRecord(DISCLAIMER_RECORD, bytes.toByteArray());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static synchronized void loadRms() {
		initStorage();
		progressLoaded = true;
		Object hats = GlobalStorage.getInstance().getValue(LIFE);
		if (hats != null) {
			CURRENT_HATS = (Integer) hats;
		}
		byte[] data = Util.getRmsData(PROGRESS_RECORD);
		if (data == null) {
			return;
		}
		try {
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
			readInts(in, Booster_Count);
			readInts(in, LEVEL_STAR_COUNT);
			readInts(in, ChallengeScreen.shown_new_booster);
			Map.maxUnlockedLevels = in.readInt();
			WinLostPage.chef_hat_help = in.readInt();
			ChallengeScreen.speacial_cake_booster_help = in.readInt();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static synchronized void saveRms() {
		GlobalStorage.getInstance().addValue(LIFE, Integer.valueOf(CURRENT_HATS));
		if (!progressLoaded) {
			return;
		}
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			writeInts(out, Booster_Count);
			writeInts(out, LEVEL_STAR_COUNT);
			writeInts(out, ChallengeScreen.shown_new_booster);
			out.writeInt(Map.maxUnlockedLevels);
			out.writeInt(WinLostPage.chef_hat_help);
			out.writeInt(ChallengeScreen.speacial_cake_booster_help);
			Util.updateRecord(PROGRESS_RECORD, bytes.toByteArray());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private static void writeInts(DataOutputStream out, int[] values) throws IOException {
		out.writeInt(values.length);
		for (int i = 0; i < values.length; i++) {
			out.writeInt(values[i]);
		}
	}

	/** Reads a stored array into values; entries beyond values' length are skipped. */
	private static void readInts(DataInputStream in, int[] values) throws IOException {
		int length = in.readInt();
		for (int i = 0; i < length; i++) {
			int value = in.readInt();
			if (i < values.length) {
				values[i] = value;
			}
		}
	}
}
