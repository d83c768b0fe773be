// Stand-in for MPAndroidChart (not served): a plain renderer with only the members this app calls.
package com.github.mikephil.charting.interfaces.datasets;

/** A line data set; {@code O} sets whether the highlight also draws a horizontal line. */
public interface ILineDataSet extends IDataSet {
    void O(boolean drawHorizontalHighlight);
}
