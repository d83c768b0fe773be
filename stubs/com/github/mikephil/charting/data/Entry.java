// Stand-in for MPAndroidChart (not served): a plain renderer with only the members this app calls.
package com.github.mikephil.charting.data;

/** One point of a data set: {@code d()} is its x, {@code c()} its y (the names its callers use). */
public class Entry {
    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float c() {
        return y;
    }

    public float d() {
        return x;
    }
}
