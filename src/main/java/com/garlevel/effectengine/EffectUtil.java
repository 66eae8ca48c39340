package com.garlevel.effectengine;

import android.graphics.Color;

import com.garlevel.animlib.ENUtil;

import java.util.Vector;

public class EffectUtil {
	/**
	 * Percent offset from 100 applied to every size and position loaded (-25 gives 75%).
	 */
	private static int resizePercent = 0;

	public static void setResizePercent(int percent) {
		resizePercent = percent;
	}

	/**
	 * .effect format, plain text: blank lines and lines starting with # are skipped; sizes and
	 * positions are master pixels.
	 *   effect                          starts effect 0, 1, ... in file order
	 *   frame <width> <height> <#AARRGGBB>
	 *                                   one frame of it, drawn for one paint: a filled oval of
	 *                                   that size and colour centred on the paint point
	 *   shape <id> <x> <y> <height>     an ERect that findShape returns by id; never drawn
	 */
	public static EffectGroup loadEffect(byte[] data) {
		EffectGroup group = new EffectGroup();
		Vector<int[]> frames = null;
		for (String[] t : ENUtil.lines(data)) {
			if (t[0].equals("effect")) {
				frames = new Vector<int[]>();
				group.effects.add(frames);
			} else if (t[0].equals("frame")) {
				frames.add(new int[] { scale(t[1]), scale(t[2]), Color.parseColor(t[3]) });
			} else {
				group.shapes.put(Integer.valueOf(t[1]), new ERect(scale(t[2]), scale(t[3]), scale(t[4])));
			}
		}
		return group;
	}

	private static int scale(String value) {
		return Integer.parseInt(value) * (100 + resizePercent) / 100;
	}

	/**
	 * The shape with that id, or null.
	 */
	public static ERect findShape(EffectGroup group, int id) {
		return group.shapes.get(Integer.valueOf(id));
	}
}
