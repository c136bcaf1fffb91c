package com.ralrevo.wwtbm;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
