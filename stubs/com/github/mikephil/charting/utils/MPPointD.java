// Stand-in for MPAndroidChart (not served): a plain renderer with only the members this app calls.
package com.github.mikephil.charting.utils;

/** A point in double values: {@code b} its x, {@code c} its y; {@code b(x, y)} makes one. */
public class MPPointD {
    public double b;
    public double c;

    private MPPointD(double x, double y) {
        this.b = x;
        this.c = y;
    }

    public static MPPointD b(double x, double y) {
        return new MPPointD(x, y);
    }
}
