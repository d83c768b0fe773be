// Stand-in for MPAndroidChart (not served): a plain renderer with only the members this app calls.
package com.github.mikephil.charting.components;

/**
 * The horizontal axis: {@code z} is where its labels go (1 top, 2 bottom, as its callers set it)
 * and {@code t} a spacing value its callers set, which the plain renderer keeps.
 */
public class XAxis extends AxisBase {
    public int z = 1;
    public float t;
}
