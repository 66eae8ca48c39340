package com.garlevel.miniframework.controls;

/**
 * Control drawn by the game: subclasses override paint and getPreferredWidth/Height. Menu files
 * create them by class name through a public (int id) constructor.
 */
public abstract class CustomControl extends Control {

	public CustomControl(int id) {
		super(id);
	}
}
