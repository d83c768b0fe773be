// Stand-in for MPAndroidChart (not served): a plain renderer with only the members this app calls.
package com.github.mikephil.charting.interfaces.datasets;

/** A data set; {@code c} sets whether a touch may highlight its entries. */
public interface IDataSet {
    void c(boolean highlightEnabled);
}
