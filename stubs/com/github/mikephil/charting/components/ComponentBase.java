// Stand-in for MPAndroidChart (not served): a plain renderer with only the members this app calls.
package com.github.mikephil.charting.components;

/** A part of a chart that can be switched off; {@code a} is whether it is enabled. */
public class ComponentBase {
    public boolean a = true;
}
