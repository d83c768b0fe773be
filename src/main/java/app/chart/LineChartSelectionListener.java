/*
 * Adapts a two-Float callback to MPAndroidChart's value-selection listener: selections are
 * forwarded, and clearing a selection is ignored.
 */
package app.chart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LineChartSelectionListener implements OnChartValueSelectedListener {
    public final Function2<Float, Float, Unit> selectionCallback;

    @Override
    public void onValueSelected(Entry e, Highlight highlight) {
        // The values come from the Highlight, not the Entry; a null highlight sends 0 and 0.
        selectionCallback.invoke(
                highlight == null ? 0F : highlight.a,
                highlight == null ? 0F : highlight.b);
    }

    @Override
    public void onNothingSelected() {
    }

    /**
     * The unchecked cast works because a function that accepts Float supertypes also accepts Float
     * arguments.
     */
    public LineChartSelectionListener(Function2<? super Float, ? super Float, Unit> selectionCallback) {
        this.selectionCallback = (Function2<Float, Float, Unit>) selectionCallback;
    }
}
