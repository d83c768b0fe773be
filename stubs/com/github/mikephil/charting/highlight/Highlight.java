// Stand-in for MPAndroidChart (not served): a plain renderer with only the members this app calls.
package com.github.mikephil.charting.highlight;

/** A selected point: {@code a} its x value, {@code b} its y value. */
public class Highlight {
    public final float a;
    public final float b;

    public Highlight(float x, float y) {
        this.a = x;
        this.b = y;
    }
}
