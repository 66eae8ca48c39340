package com.garlevel.animlib;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Vector;

/**
 * The images (modules) that the frames of an ENAnimationGroup draw.
 */
public class ImagePack {
	Bitmap[] modules;

	/**
	 * .modules format, plain text: one module a line, numbered 0, 1, ... in line order; blank
	 * lines and lines starting with # are skipped.
	 *   <width> <height> <#AARRGGBB>   a solid block of that colour, in master pixels
	 * The sizes are scaled by percent offsets from 100 (-25 gives 75%).
	 */
	public void load(byte[] data, int percentX, int percentY) {
		Vector<Bitmap> list = new Vector<Bitmap>();
		for (String[] t : ENUtil.lines(data)) {
			Bitmap module = Bitmap.createBitmap(Integer.parseInt(t[0]) * (100 + percentX) / 100,
					Integer.parseInt(t[1]) * (100 + percentY) / 100, Bitmap.Config.ARGB_8888);
			module.eraseColor(Color.parseColor(t[2]));
			list.add(module);
		}
		modules = list.toArray(new Bitmap[list.size()]);
	}
}
