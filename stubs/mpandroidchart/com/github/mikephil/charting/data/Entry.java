// Stand-in for MPAndroidChart (not the real library), written from the app's calls.
package com.github.mikephil.charting.data;

/** A value y at the position x. */
public class Entry {
    private float x;
    /**
     * Fixed here; MPAndroidChart's Entry also has setY.
     */
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() { return x; }
    public void setX(float x) { this.x = x; }
    public float getY() { return y; }
}
