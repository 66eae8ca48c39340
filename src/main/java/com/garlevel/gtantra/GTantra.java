package com.garlevel.gtantra;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.garlevel.fontcheck.customdraw.GameActivity;
import com.garlevel.util.Resources;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * A set of frame animations, loaded from a .GT file, which is plain UTF-8 text, one record a
 * line; lines starting with "#" are comments and blank lines are skipped:
 *
 *   anim <name>
 *       starts the next animation; animations are numbered 0, 1, 2 ... in file order and the
 *       name is only a label.
 *   frame <ticks> <rect|oval> #AARRGGBB <x> <y> <w> <h>
 *       adds a frame to the current animation: a filled rectangle or oval in that colour, its
 *       top-left at (x, y) from the render point, w x h, shown for <ticks> painted frames.
 *       Positions and sizes are master pixels (800x1280 layout, cell 80).
 *
 * GAnim plays one animation of a loaded set.
 */
public class GTantra {

	private static int resizePercent = 100;

	private final ArrayList<ArrayList<Frame>> animations = new ArrayList<ArrayList<Frame>>();

	static class Frame {
		int ticks, colour, x, y, w, h;
		boolean oval;

		private static final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		private static final RectF rect = new RectF();

		void draw(Canvas c, int atX, int atY) {
			paint.setColor(colour);
			rect.set(atX + x, atY + y, atX + x + w, atY + y + h);
			if (oval) {
				c.drawOval(rect, paint);
			} else {
				c.drawRect(rect, paint);
			}
		}
	}

	/** Percent (100 = unchanged) applied to positions and sizes by Load(data, true). */
	public static void setResizeGlobalPercentage(int percent) {
		resizePercent = percent;
	}

	/**
	 * Reads a .GT file (format above). With scale true, positions and sizes are scaled by the
	 * global resize percentage.
	 */
	public void Load(byte[] data, boolean scale) {
		int percent = scale ? resizePercent : 100;
		for (String line : new String(data, StandardCharsets.UTF_8).split("\n")) {
			String[] t = line.trim().split("\\s+");
			if (t[0].equals("anim")) {
				animations.add(new ArrayList<Frame>());
			} else if (t[0].equals("frame")) {
				Frame f = new Frame();
				f.ticks = Integer.parseInt(t[1]);
				f.oval = t[2].equals("oval");
				f.colour = (int) Long.parseLong(t[3].substring(1), 16);
				f.x = Integer.parseInt(t[4]) * percent / 100;
				f.y = Integer.parseInt(t[5]) * percent / 100;
				f.w = Integer.parseInt(t[6]) * percent / 100;
				f.h = Integer.parseInt(t[7]) * percent / 100;
				animations.get(animations.size() - 1).add(f);
			}
		}
	}

	/** The frames of animation index, or null if there is none. */
	ArrayList<Frame> getAnimation(int index) {
		return index < animations.size() ? animations.get(index) : null;
	}

	/**
	 * Reads a whole asset, e.g. "/effect.GT", from the folder Resources.getBasePath picks for it.
	 */
	public static byte[] getFileByteData(String name, GameActivity activity) throws IOException {
		if (name.startsWith("/")) {
			name = name.substring(1);
		}
		InputStream in = activity.getAssets().open(Resources.getBasePath(name) + name);
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
			return out.toByteArray();
		} finally {
			in.close();
		}
	}
}
