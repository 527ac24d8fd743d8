// Stand-in for MPAndroidChart (not the real library), written from the app's calls.
package com.github.mikephil.charting.utils;

public final class Utils {
    public static final float FLOAT_EPSILON = Float.intBitsToFloat(1);
    public static final float FDEG2RAD = (float) (Math.PI / 180.0);

    private Utils() {
    }
}
