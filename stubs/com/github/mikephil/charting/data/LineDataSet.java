// Stand-in for MPAndroidChart (not served): a plain renderer with only the members this app calls.
package com.github.mikephil.charting.data;

import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries of one line and how it is drawn, under the member names its callers use:
 * {@code a} line colours (the first is used), {@code k} draw values, {@code t} highlight colour,
 * {@code x} highlight dash, {@code z} fill drawable, {@code B} line width in px, {@code C} draw
 * the fill, {@code D} line mode (kept; the plain renderer draws straight segments), {@code E}
 * circle colours, {@code F} fill colour (used when there is no fill drawable), {@code G} circle
 * radius and {@code H} hole radius in px, {@code K} draw circles, {@code L} draw circle holes.
 */
public class LineDataSet implements ILineDataSet {
    public final List<Entry> entries;
    public final String label;
    public List<Integer> a = new ArrayList<>();
    public boolean k = true;
    public int t = 0xFF8CEAFF;
    public DashPathEffect x;
    public Drawable z;
    public float B = 2.5f;
    public boolean C;
    public int D = 1;
    public List<Integer> E = new ArrayList<>();
    public int F = 0xFF8CEAFF;
    public float G = 8f;
    public float H = 4f;
    public boolean K = true;
    public boolean L = true;
    public boolean highlightEnabled = true;
    public boolean drawHorizontalHighlight = true;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        a.add(0xFF8CEAFF);
        E.add(0xFF8CEAFF);
    }

    @Override
    public void c(boolean highlightEnabled) {
        this.highlightEnabled = highlightEnabled;
    }

    @Override
    public void O(boolean drawHorizontalHighlight) {
        this.drawHorizontalHighlight = drawHorizontalHighlight;
    }

    /** The entry whose x is closest to the given x, or null when there are none. */
    public Entry closestTo(float xValue) {
        Entry best = null;
        for (Entry entry : entries) {
            if (best == null || Math.abs(entry.d() - xValue) < Math.abs(best.d() - xValue)) {
                best = entry;
            }
        }
        return best;
    }
}
