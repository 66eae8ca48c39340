package com.garlevel.animlib;

import java.util.Vector;

/**
 * The animations of one .clips file and the ImagePack they draw.
 */
public class ENAnimationGroup {
	Vector<ENAnimation> animations = new Vector<ENAnimation>();
	ImagePack imagePack;

	public ENAnimation getAnimation(int index) {
		return animations.elementAt(index);
	}

	/**
	 * Scales every frame position by percent offsets from 100 (-25 gives 75%), as ImagePack.load
	 * scales the images.
	 */
	public void port(int percentX, int percentY) {
		for (int i = 0; i < animations.size(); i++) {
			Vector<int[]> frames = animations.elementAt(i).frames;
			for (int j = 0; j < frames.size(); j++) {
				int[] f = frames.elementAt(j);
				f[1] = f[1] * (100 + percentX) / 100;
				f[2] = f[2] * (100 + percentY) / 100;
			}
		}
	}

	public void setImagePack(ImagePack imagePack) {
		this.imagePack = imagePack;
	}
}
