// Stand-in for MPAndroidChart (not served): a plain renderer with only the members this app calls.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * The chart's drawing area: {@code a} the touch (zoom and drag) matrix, {@code b} the content
 * rectangle, {@code c} and {@code d} the chart's width and height; {@code a()} is the content
 * width and {@code k()} the space below the content.
 */
public class ViewPortHandler {
    public final Matrix a = new Matrix();
    public final RectF b = new RectF();
    public float c;
    public float d;

    /** Sets the chart size and the content rectangle inside it, offset by the given margins. */
    public void setChartDimens(float width, float height, float left, float top, float right, float bottom) {
        c = width;
        d = height;
        b.set(left, top, width - right, height - bottom);
    }

    public float a() {
        return b.width();
    }

    public float k() {
        return d - b.bottom;
    }
}
