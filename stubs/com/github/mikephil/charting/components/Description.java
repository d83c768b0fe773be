// Stand-in for MPAndroidChart (not served): a plain renderer with only the members this app calls.
package com.github.mikephil.charting.components;

/** The chart's description text; the plain renderer draws none, so only its enabled flag is kept. */
public class Description extends ComponentBase {
}
