/*
 * Runs RewardEngine.checkReward against a TimeServer on the loopback address, chosen through the
 * rewards.timeServer and rewards.timePort properties. The callback turns each answer into a string
 * on a queue, and check() waits up to ten seconds for one. A timeout returns null, which fails the
 * assertions. Stored reward entries are removed before each test, and a time stored for yesterday
 * then makes the next check count day 2.
 */
package com.garlevel.rewards;

import static org.junit.Assert.assertEquals;

import com.garlevel.util.GlobalStorage;

import java.net.InetAddress;
import java.util.Calendar;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;

/** The daily reward, asked of the time server stand-in on this machine (or of a port where none answers). */
public class RewardEngineTest {
	/**
	 * Filled by the callback, which may answer on another thread, so a blocking queue carries each
	 * answer to the test.
	 */
	private final BlockingQueue<String> answers = new LinkedBlockingQueue<String>();

	private final RewardEngine.RewardCallBack callBack = new RewardEngine.RewardCallBack() {
		public void showReward(int dayCounter) {
			answers.add("day " + dayCounter);
		}

		public void nothingRetured() {
			answers.add("nothing");
		}
	};

	@Before
	public void noRewardAskedYet() {
		// Removing the three stored entries makes each test start as if no reward had ever been
		// asked for.
		GlobalStorage.getInstance().remove("ENTRY_FOR_STORING_DAY_COUNTER");
		GlobalStorage.getInstance().remove("REWARD_TIME_SERVER");
		GlobalStorage.getInstance().remove("ENTRY_FOR_STORING_DAY_SERVER");
		System.setProperty("rewards.timeServer", InetAddress.getLoopbackAddress().getHostAddress());
	}

	private String check() throws InterruptedException {
		new RewardEngine().checkReward(callBack, null, true);
		return answers.poll(10, TimeUnit.SECONDS);
	}

	@Test
	public void firstDayRewardOnceADayThenTheNextDaysAfterAnEarlierStoredDay() throws Exception {
		TimeServer server = new TimeServer(0);
		System.setProperty("rewards.timePort", "" + server.getPort());
		try {
			assertEquals("day 1", check());
			// A second check on the same day gives no reward.
			assertEquals("nothing", check());
			Calendar yesterday = Calendar.getInstance();
			yesterday.add(Calendar.DATE, -1);
			// Storing yesterday's time and day of the month makes the next check see a following
			// day, so the counter moves from 1 to 2.
			GlobalStorage.getInstance().addValue("REWARD_TIME_SERVER", yesterday.getTimeInMillis() + "");
			GlobalStorage.getInstance().addValue("ENTRY_FOR_STORING_DAY_SERVER", yesterday.get(Calendar.DATE) + "");
			assertEquals("day 2", check());
			assertEquals("2", GlobalStorage.getInstance().getValue("ENTRY_FOR_STORING_DAY_COUNTER"));
		} finally {
			server.close();
		}
	}

	@Test
	public void nothingWhenNoServerAnswers() throws Exception {
		TimeServer closed = new TimeServer(0);
		System.setProperty("rewards.timePort", "" + closed.getPort());
		// Closing the server before the check leaves nothing answering on that port, so the engine
		// reports "nothing".
		closed.close();
		assertEquals("nothing", check());
	}
}
