package com.dormelia.CupCake_OPT;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;

import com.garlevel.fontcheck.customdraw.DrawView;
import com.garlevel.fontcheck.customdraw.GameActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The host's part, as a device would do it: starts MatchThreeActivity, runs the game's frames (what
 * GameThread does on a real surface), sends touches to the DrawView and saves the screen.
 */
public class Host {
	public final ActivityController<MatchThreeActivity> controller;
	public final MatchThreeActivity activity;
	private final Bitmap screen;
	private final Canvas canvas;
	private int saved;

	public Host() {
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SEND_SMS,
				Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_PHONE_STATE,
				Manifest.permission.POST_NOTIFICATIONS);
		controller = Robolectric.buildActivity(MatchThreeActivity.class);
		activity = controller.get();
		// a phone's identity, which the SMS purchase sends; the SIM is ready by default
		shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("356938035643809");
		controller.setup();
		screen = Bitmap.createBitmap(GameActivity.getWidth(), GameActivity.getHeight(), Bitmap.Config.ARGB_8888);
		canvas = new Canvas(screen);
	}

	public DrawView view() {
		return activity.getCanvas();
	}

	/** Runs n frames of 40 ms (25 FPS). */
	public Host frames(int n) {
		for (int i = 0; i < n; i++) {
			int state = canvas.save(); // a device's lockCanvas hands out a canvas in its initial state each frame
			view().customDraw(canvas);
			canvas.restoreToCount(state);
			view().getCanvas().update();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000 / 25));
		}
		return this;
	}

	private void touch(int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view().dispatchTouchEvent(event);
		event.recycle();
	}

	/** A finger down and up at (x, y), a few frames apart. */
	public Host tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frames(2);
		touch(MotionEvent.ACTION_UP, x, y);
		return frames(2);
	}

	/** A finger down at (x1, y1), moved in steps to (x2, y2), and up there. */
	public Host drag(int x1, int y1, int x2, int y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		frames(1);
		for (int i = 1; i <= 8; i++) {
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 8, y1 + (y2 - y1) * i / 8);
			frames(1);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		return frames(2);
	}

	/** Saves the last drawn frame as target/screens/NN-name.png. */
	public File save(String name) throws Exception {
		File dir = new File("target/screens");
		dir.mkdirs();
		File file = new File(dir, String.format("%02d-%s.png", ++saved, name));
		try (FileOutputStream out = new FileOutputStream(file)) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	/** The colour of the last drawn frame at (x, y). */
	public int pixel(int x, int y) {
		return screen.getPixel(x, y);
	}
}
