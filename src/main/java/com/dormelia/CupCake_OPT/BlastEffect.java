/*
 * An empty effect holder whose constructor accepts a cake but keeps nothing.
 */
package com.dormelia.CupCake_OPT;

public class BlastEffect {

    public BlastEffect(CakeObject object) {
    }

}
