/*
 * Stand-in for the ads SDK's base activity (com.garlevel.adssdk), which is not available here.
 * It is a plain Activity: no ads are loaded or shown.
 */
package com.garlevel.adssdk;

import android.app.Activity;

public class AppOnAdActivity extends Activity {
}
