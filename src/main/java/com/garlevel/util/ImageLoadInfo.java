/*
 * Names an image held in the Resources singleton cache and loads it there on demand, resized by
 * the stored option. When clear is set, getImage removes the image from the cache after returning
 * it. Each later call then loads it again, including the calls made by getWidth and getHeight.
 */
package com.garlevel.util;

import android.graphics.Bitmap;

public class ImageLoadInfo {
    String imageName;
    private boolean clear;
    private byte resizeOption;

    public ImageLoadInfo(String name, byte resizeOption, boolean clear) {
	this(name,resizeOption);
	this.clear = clear;
    }

    public ImageLoadInfo(String name, byte resizeOption) {
	this.imageName = name;
	this.resizeOption = resizeOption;

    }

    public void clear() {
	Resources.getInstance().setImage(imageName, null);
    }

    public boolean isNull() {
	return Resources.getInstance().getImage(imageName) == null;
    }

    public Bitmap getImage() {
	if (Resources.getInstance().getImage(imageName) == null) {
	    loadImage();
	}
	Bitmap img;
	if (clear) {
	    img = Resources.getInstance().getImage(imageName);
	    clear();
	} else {
	    img = Resources.getInstance().getImage(imageName);
	}
	return img;
    }

    public int getWidth() {
	return getImage().getWidth();
    }

    public int getHeight() {
	return (getImage().getHeight());
    }

    public void loadImage() {

	if (isNull()) {
	    // The option picks which axes get Resources' ACTUL image resolution, and -1 is passed for
	    // the other axes. An option that matches no case stores nothing, and getImage then returns
	    // null.
	    switch (resizeOption) {
	    case Resources.RESIZE_NONE:
		Resources.getInstance().setImage(imageName, Resources.loadResizeImageNew(imageName, -1, -1));
		break;
	    case Resources.RESIZE_ONLY_WIDTH:
		Resources.getInstance().setImage(
			imageName,
			Resources.loadResizeImageNew(imageName,
				Resources.ACTUL_IMAGE_WIDTH_RESOLUTION, -1));
		break;
	    case Resources.RESIZE_ONLY_HEIGHT:
		Resources.getInstance().setImage(
			imageName,
			Resources.loadResizeImageNew(
				imageName, -1,
				Resources.ACTUL_IMAGE_HEIGHT_RESOLUTION));
		break;
	    case Resources.RESIZE_BOTH:
		Resources.getInstance().setImage(
			imageName,
			Resources.loadResizeImageNew(imageName,
				Resources.ACTUL_IMAGE_WIDTH_RESOLUTION,
				Resources.ACTUL_IMAGE_HEIGHT_RESOLUTION));
		break;
	    }
	}
    }
}
