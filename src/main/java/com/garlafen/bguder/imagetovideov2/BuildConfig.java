package com.garlafen.bguder.imagetovideov2;

public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean("true");
}
