// Stand-in for MPAndroidChart (not served): a plain renderer with only the members this app calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * An axis, under the member names its callers use: {@code f} the label formatter, {@code g} the
 * grid colour, {@code h} the grid line width in px, {@code p} draw grid lines, {@code q} draw the
 * axis line, {@code r} draw labels.
 */
public class AxisBase extends ComponentBase {
    public IAxisValueFormatter f;
    public int g = 0xFFC0C0C0;
    public float h = 1f;
    public boolean p = true;
    public boolean q = true;
    public boolean r = true;
}
