/*
 * Draws cake type indexes from a refillable pool in which each type gets copies in line with its
 * percentage, so within one pool every type appears its share of times. Call reset, then addCake
 * for each type, then validate before drawing.
 */
package com.dormelia.CupCake_OPT;

import com.garlevel.util.Util;

import java.util.ArrayList;

public class RandomGenerator {
	ArrayList<Integer> cakesProbability = new ArrayList<Integer>();
	ArrayList<Integer> cakesIndexes = new ArrayList<Integer>();
	int minPercentage;
	ArrayList<Integer> cakesPool = new ArrayList<Integer>();
	private int poolSize = 0;

	public void reset() {
		cakesProbability.removeAll(cakesProbability);
		cakesIndexes.removeAll(cakesIndexes);
		minPercentage = Integer.MAX_VALUE;
	}

	public void addCake(int index, int probability) {
		cakesProbability.add(probability);
		cakesIndexes.add(index);
		if (minPercentage > probability) {
			minPercentage = probability;
		}
	}

	public void validate() {
		
		if (minPercentage == 0) {
			minPercentage = 1;
		}
		// Pool size is 100 divided by the smallest percentage, rounded up, so the rarest type gets
		// one slot. For example, a minimum of 30 gives 3 plus 1, which is 4, and a type at 60 then
		// gets 4 * 60 / 100 = 2 copies.
		poolSize = 100 / minPercentage;
		
		if (100 % minPercentage != 0) {
			poolSize++;
		}
		reinitPool();
	}

	public int getRandomCakeIndex() {
		if (cakesPool.size() == 0) {
			reinitPool();
		}

		// Removing the drawn entry makes each draw without replacement until the pool empties and
		// is rebuilt.
		int random = Util.getRandom(cakesPool.size());
		int cakeIndex = cakesPool.get(random);
		cakesPool.remove(random);

		return cakeIndex;
	}

	private void reinitPool() {
		cakesPool.removeAll(cakesPool);
		for (int i = 0; i < cakesProbability.size(); i++) {
			int count = (poolSize * cakesProbability.get(i)) / (100);
			for (int j = 0; j < count; j++) {
				cakesPool.add(cakesIndexes.get(i));
			}
		}
	}

}
