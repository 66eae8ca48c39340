package com.garlevel.animlib;

import com.garlevel.fontcheck.customdraw.GameActivity;
import com.garlevel.util.Resources;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Vector;

public class ENUtil {

	/**
	 * The raw bytes of an asset. One leading "/" is stripped and the folder is found by
	 * Resources.getBasePath, as for images.
	 */
	public static byte[] getFileByteData(String name, GameActivity activity) throws Exception {
		if (name.startsWith("/")) {
			name = name.substring(1);
		}
		InputStream is = activity.getAssets().open(Resources.getBasePath(name) + name);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int read;
		while ((read = is.read(buffer)) != -1) {
			out.write(buffer, 0, read);
		}
		is.close();
		return out.toByteArray();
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
		String[] lines = new String(data).split("\n");
		for (int i = 0; i < lines.length; i++) {
			String line = lines[i].trim();
			if (line.length() == 0 || line.startsWith("#")) {
				continue;
			}
			String[] t = line.split("\\s+");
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
