/*
 * Swaps two cakes on the board grid and later answers questions about the swapped pair, such as
 * whether it holds rainbow, striped or bomb cakes. initiate must run first, because every other
 * method except isRainbowCakeSwapped and isBothCakesSpecial dereferences the stored cakes without
 * a null check. initiate moves both cakes in the array and in their own positions and flags them
 * as swapping and user-swapped. reverse puts them back using the stored coordinates, and reset
 * only clears the user flags.
 */
package com.dormelia.CupCake_OPT;

public class CakeSwaper {

	private boolean firstHalfCompleted = false;

	public int firstCakeRow;
	public int firstCakeCol;

	public int secondCakeRow;

	public int secondCakeCol;

	private CakeObject firstObject;
	private CakeObject secondObject;
	private CakeObject bothCackes[] = new CakeObject[2];

	public CakeObject getFirstObject() {
		return firstObject;
	}

	public CakeObject getSecondObject() {
		return secondObject;
	}

	/**
	 * Each cake is told the other's cell before the array entries are exchanged. The original
	 * coordinates stay in the fields so that reverse can undo the swap.
	 */
	public void initiate(CakeObject[][] boardStatus, int firstRow, int firstCol, int secondRow, int secondCol) {

		this.firstCakeCol = firstCol;
		this.firstCakeRow = firstRow;
		this.secondCakeCol = secondCol;
		this.secondCakeRow = secondRow;

		firstObject = boardStatus[firstRow][firstCol];
		secondObject = boardStatus[secondRow][secondCol];

		firstObject.changeCurrentPosition(secondCakeRow, secondCakeCol, 0);
		secondObject.changeCurrentPosition(firstCakeRow, firstCakeCol, 0);

		firstHalfCompleted = false;
		boardStatus[firstRow][firstCol] = secondObject;
		boardStatus[secondRow][secondCol] = firstObject;

		secondObject.setSwapping(true);
		firstObject.setSwapping(true);

		secondObject.setUserSwappedCake(true);
		firstObject.setUserSwappedCake(true);

		// Only the first cake is marked as clicked, and getBothCackes relies on this to order the
		// pair.
		firstObject.setUserClickedCake(true);

	}

	/**
	 * This is true only when both cakes exist, neither is LETTER_COLOR, and at least one still
	 * flagged as user-swapped is a rainbow cake.
	 */
	public boolean isRainbowCakeSwapped() {

		return ((secondObject != null && firstObject != null)
				&& (secondObject.getCakeType() != CakeObject.LETTER_COLOR)
				&& (firstObject.getCakeType() != CakeObject.LETTER_COLOR)
				&& ((secondObject.isUserSwappedCake() && secondObject.getSpecialCake() == CakeObject.RAINBOW_SPECIAL_CAKE)
						|| (firstObject.isUserSwappedCake() && firstObject.getSpecialCake() == CakeObject.RAINBOW_SPECIAL_CAKE)));
	}

	/**
	 * After reset or reverse clears the user-swapped flags, this returns false even for two
	 * special cakes.
	 */
	public boolean isBothCakesSpecial() {

		return ((secondObject != null && firstObject != null) && (secondObject.isUserSwappedCake()
				&& secondObject.getSpecialCake() != CakeObject.NORMAL_CAKE) && (firstObject.isUserSwappedCake()
						&& firstObject.getSpecialCake() != CakeObject.NORMAL_CAKE));
	}

	/**
	 * Vertical and horizontal are treated alike, so a vertical cake paired with a horizontal one
	 * also counts.
	 */
	public boolean isBothCakesStriped() {

		return (secondObject.getSpecialCake() == CakeObject.VERTICAL_SPECIAL_CAKE || secondObject.getSpecialCake() == CakeObject.HORIZONTAL_SPECIAL_CAKE)
				&& (firstObject.getSpecialCake() == CakeObject.VERTICAL_SPECIAL_CAKE
						|| firstObject.getSpecialCake() == CakeObject.HORIZONTAL_SPECIAL_CAKE);

	}

	public boolean isBothCakeBombed() {

		return (secondObject.getSpecialCake() == CakeObject.BOMB_SPECIAL_CAKE)
				&& (firstObject.getSpecialCake() == CakeObject.BOMB_SPECIAL_CAKE);

	}

	public boolean isSingleCakeBomb() {

		return (secondObject.getSpecialCake() == CakeObject.BOMB_SPECIAL_CAKE) || (firstObject.getSpecialCake() == CakeObject.BOMB_SPECIAL_CAKE);

	}

	/**
	 * This falls back to the second cake whenever the first is not a bomb.
	 */
	public CakeObject getSingleBombCake() {

		return (firstObject.getSpecialCake() == CakeObject.BOMB_SPECIAL_CAKE) ? firstObject : secondObject;

	}

	/**
	 * When neither cake is a rainbow, this returns the first cake, unlike
	 * getSecondObjectOtherThenRainbowCake, which returns null.
	 */
	public CakeObject getSingleOtherThenRainbowCake() {

		return (firstObject.getSpecialCake() == CakeObject.RAINBOW_SPECIAL_CAKE) ? secondObject : firstObject;

	}

	public CakeObject getSingleRainbowCake() {

		return (firstObject.getSpecialCake() == CakeObject.RAINBOW_SPECIAL_CAKE) ? firstObject : secondObject;

	}

	/**
	 * The same two-element array is refilled and returned on every call, so an earlier result
	 * changes too. The clicked cake comes first, and once the flags are cleared the second cake
	 * leads.
	 */
	public CakeObject[] getBothCackes() {
		if (firstObject.isUserClickedCake()) {
			bothCackes[0] = firstObject;
			bothCackes[1] = secondObject;
		} else {
			bothCackes[0] = secondObject;
			bothCackes[1] = firstObject;
		}
		return bothCackes;
	}

	public CakeObject getSecondObjectOtherThenRainbowCake() {

		return (firstObject.getSpecialCake() == CakeObject.RAINBOW_SPECIAL_CAKE) ? secondObject
				: ((secondObject.getSpecialCake() == CakeObject.RAINBOW_SPECIAL_CAKE) ? firstObject : null);

	}

	public void reset() {

		secondObject.setUserSwappedCake(false);
		firstObject.setUserSwappedCake(false);
		firstObject.setUserClickedCake(false);
		secondObject.setUserClickedCake(false);

	}

	/**
	 * Cakes are sent back to the stored first and second cells and flagged as swapping again for
	 * the return move. firstHalfCompleted is left as it was.
	 */
	public void reverse(CakeObject[][] boardStatus) {

		secondObject.changeCurrentPosition(secondCakeRow, secondCakeCol, 0);
		firstObject.changeCurrentPosition(firstCakeRow, firstCakeCol, 0);

		boardStatus[firstCakeRow][firstCakeCol] = firstObject;
		boardStatus[secondCakeRow][secondCakeCol] = secondObject;

		secondObject.setSwapping(true);
		firstObject.setSwapping(true);

		secondObject.setUserSwappedCake(false);
		firstObject.setUserSwappedCake(false);

		firstObject.setUserClickedCake(false);
		secondObject.setUserClickedCake(false);

	}

	/**
	 * Set only by callers through setFirstHalfCompleted, and cleared by initiate.
	 */
	public boolean isFirstHalfCompleted() {
		return firstHalfCompleted;
	}

	public void setFirstHalfCompleted(boolean firstHalfCompleted) {
		this.firstHalfCompleted = firstHalfCompleted;
	}

	public int getFirstCakeCol() {
		return firstCakeCol;
	}

	public void setFirstCakeCol(int firstCakeCol) {
		this.firstCakeCol = firstCakeCol;
	}

	public int getFirstCakeRow() {
		return firstCakeRow;
	}

	public void setFirstCakeRow(int firstCakeRow) {
		this.firstCakeRow = firstCakeRow;
	}

	public int getSecondCakeRow() {
		return secondCakeRow;
	}

	public void setSecondCakeRow(int secondCakeRow) {
		this.secondCakeRow = secondCakeRow;
	}

	public int getSecondCakeCol() {
		return secondCakeCol;
	}

	public void setSecondCakeCol(int secondCakeCol) {
		this.secondCakeCol = secondCakeCol;
	}

}
