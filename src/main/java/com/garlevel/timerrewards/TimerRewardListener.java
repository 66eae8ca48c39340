package com.garlevel.timerrewards;

/**
 * Told by TimerRewardsEngine when the countdown of a reward currency (0 = chef hat) has run out.
 */
public interface TimerRewardListener {
	void timerCompleted(int currencyIndex);
}
