/*
 * Contract with two no-argument methods, addStar and updatePositions, that an implementer
 * supplies; it defines no behaviour of its own.
 */
package com.dormelia.CupCake_OPT;

public interface starEffectAdder {

	void addStar();

	void updatePositions();
}
