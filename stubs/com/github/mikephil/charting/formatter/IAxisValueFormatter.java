// Stand-in for MPAndroidChart (not served): a plain renderer with only the members this app calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Turns an axis value into its label ({@code a}, the name its implementers use). */
public interface IAxisValueFormatter {
    String a(float value, AxisBase axis);
}
