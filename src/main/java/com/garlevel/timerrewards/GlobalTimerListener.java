package com.garlevel.timerrewards;

/**
 * Told by GlobalTimer whether the clock for the reward countdowns is ready or failed.
 */
public interface GlobalTimerListener {
	void timerAvailable();

	void timerError();
}
