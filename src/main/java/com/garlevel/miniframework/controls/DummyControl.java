package com.garlevel.miniframework.controls;

/** Plain box: spacer, background picture or icon button. */
public class DummyControl extends Control {

	public DummyControl(int id) {
		super(id);
	}
}
