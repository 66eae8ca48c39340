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

    /**
     * With clear set, the bitmap is returned and dropped from the cache, so every call reloads it.
     * getWidth and getHeight each pay that cost.
     */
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

	// Loads only when nothing is cached under this name. A resizeOption outside 0 to 3 loads
	// nothing, so getImage then returns null.
	if (isNull()) {
	    // 0: no resize, 1: by width, 2: by height, 3: by width and height
	    switch (resizeOption) {
	    case 0:
		Resources.getInstance().setImage(imageName, Resources.loadResizeImageNew(imageName, -1, -1));
		break;
	    case 1:
		Resources.getInstance().setImage(
			imageName,
			Resources.loadResizeImageNew(imageName,
				Resources.ACTUL_IMAGE_WIDTH_RESOLUTION, -1));
		break;
	    case 2:
		Resources.getInstance().setImage(
			imageName,
			Resources.loadResizeImageNew(
				imageName, -1,
				Resources.ACTUL_IMAGE_HEIGHT_RESOLUTION));
		break;
	    case 3:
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
