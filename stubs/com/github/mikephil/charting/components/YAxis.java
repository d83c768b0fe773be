// Stand-in for MPAndroidChart (not served): a plain renderer with only the members this app calls.
package com.github.mikephil.charting.components;

/** A vertical axis; its grid lines are horizontal lines at the value steps. */
public class YAxis extends AxisBase {
}
