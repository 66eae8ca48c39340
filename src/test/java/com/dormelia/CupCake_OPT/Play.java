package com.dormelia.CupCake_OPT;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the game under Robolectric and plays the steps of the system property "play",
 * saving the screen under target/screens after each step. Steps, separated by spaces:
 * N (run N frames), x,y (tap), x1,y1-x2,y2 (drag), back (the Back key).
 * mvn test -Dtest=Play -Dplay="150 400,900 100"
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {
	@Test
	public void play() throws Exception {
		Host host = new Host();
		host.frames(1);
		System.out.println("screen " + host.save("start"));
		for (String step : System.getProperty("play", "150").trim().split("\\s+")) {
			if (step.equals("back")) {
				host.activity.onBackPressed();
				host.frames(2);
			} else if (step.contains("-")) {
				String[] ends = step.split("-");
				String[] a = ends[0].split(","), b = ends[1].split(",");
				host.drag(Integer.parseInt(a[0]), Integer.parseInt(a[1]), Integer.parseInt(b[0]), Integer.parseInt(b[1]));
			} else if (step.contains(",")) {
				String[] a = step.split(",");
				host.tap(Integer.parseInt(a[0]), Integer.parseInt(a[1]));
			} else {
				host.frames(Integer.parseInt(step));
			}
			System.out.println("screen " + host.save(step.replace(',', '_')));
		}
	}
}
