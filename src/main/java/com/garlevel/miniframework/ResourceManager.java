package com.garlevel.miniframework;

import android.graphics.Bitmap;

import com.garlevel.gtantra.GFont;

/**
 * Shared slot tables for the menu loader. A menu file names slots; Util.loadContainer copies the
 * objects into the controls, so later loaders may overwrite the slots. Unset slots are null.
 */
public class ResourceManager {

	private static ResourceManager instance;
	private Object[] images, fonts, pngBoxes;

	private ResourceManager() {
		clear();
	}

	public static ResourceManager getInstance() {
		if (instance == null)
			instance = new ResourceManager();
		return instance;
	}

	public void clear() {
		images = new Object[16];
		fonts = new Object[4];
		pngBoxes = new Object[2];
	}

	private static Object[] set(Object[] table, int slot, Object value) {
		if (slot >= table.length)
			table = java.util.Arrays.copyOf(table, slot + 1);
		table[slot] = value;
		return table;
	}

	private static Object get(Object[] table, int slot) {
		return slot >= 0 && slot < table.length ? table[slot] : null;
	}

	public void setImageResource(int slot, Bitmap image) {
		images = set(images, slot, image);
	}

	public Bitmap getImageResource(int slot) {
		return (Bitmap) get(images, slot);
	}

	public void setFontResource(int slot, GFont font) {
		fonts = set(fonts, slot, font);
	}

	public GFont getFontResource(int slot) {
		return (GFont) get(fonts, slot);
	}

	public void setPNGBoxResource(int slot, CornersPNGBox box) {
		pngBoxes = set(pngBoxes, slot, box);
	}

	public CornersPNGBox getPNGBoxResource(int slot) {
		return (CornersPNGBox) get(pngBoxes, slot);
	}
}
