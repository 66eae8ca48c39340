package com.garlevel.animlib;

import com.garlevel.fontcheck.customdraw.GameActivity;
import com.garlevel.gtantra.GTantra;

import java.util.Vector;

public class ENUtil {

	/**
	 * The raw bytes of an asset. One leading "/" is stripped and the folder is found by
	 * Resources.getBasePath, as for images.
	 */
	public static byte[] getFileByteData(String name, GameActivity activity) throws Exception {
		return GTantra.getFileByteData(name, activity);
	}

	/**
	 * The words of each line of a plain text data file, blank lines and lines starting with #
	 * left out.
	 */
	public static Vector<String[]> lines(byte[] data) {
		Vector<String[]> lines = new Vector<String[]>();
		for (String line : new String(data).split("\n")) {
			line = line.trim();
			if (line.length() > 0 && !line.startsWith("#")) {
				lines.add(line.split("\\s+"));
			}
		}
		return lines;
	}

	/**
	 * .clips format, plain text: blank lines and lines starting with # are skipped.
	 *   anim                                      starts animation 0, 1, ... in file order
	 *   frame <module> <x> <y> <xScale> <yScale> <alpha>
	 *                                             one frame of it, drawn for one render: the
	 *                                             ImagePack module with its top-left at (x, y)
	 *                                             from the render point (master pixels), sized
	 *                                             xScale and yScale percent of the module, alpha
	 *                                             0..255
	 */
	public static ENAnimationGroup loadAnimationGroup(byte[] data) {
		ENAnimationGroup group = new ENAnimationGroup();
		Vector<int[]> frames = null;
		for (String[] t : ENUtil.lines(data)) {
			if (t[0].equals("anim")) {
				frames = new Vector<int[]>();
				group.animations.add(new ENAnimation(frames));
			} else {
				int[] f = new int[6];
				for (int j = 0; j < 6; j++) {
					f[j] = Integer.parseInt(t[j + 1]);
				}
				frames.add(f);
			}
		}
		return group;
	}
}
