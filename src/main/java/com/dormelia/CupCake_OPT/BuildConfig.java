package com.dormelia.CupCake_OPT;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
