package com.garlevel.effectengine;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The effects and shapes of one .effect file.
 */
public class EffectGroup {
	Vector<Vector<int[]>> effects = new Vector<Vector<int[]>>();
	Hashtable<Integer, ERect> shapes = new Hashtable<Integer, ERect>();

	/**
	 * A new player of effect index, at its first frame.
	 */
	public Effect createEffect(int index) {
		return new Effect(effects.elementAt(index));
	}
}
