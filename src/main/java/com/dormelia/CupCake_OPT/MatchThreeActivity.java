/*
 * Activity type that takes all of its behaviour from GameActivity.
 */
package com.dormelia.CupCake_OPT;

import com.garlevel.fontcheck.customdraw.GameActivity;

public class MatchThreeActivity extends GameActivity { 
}
