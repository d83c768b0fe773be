/*
 * Chart marker that fills its two text views from the highlighted entry and the date list it was
 * given, then passes the entry on to MarkerView.b; getOffset sets where the marker sits relative
 * to the touched point. The list is read by position using (int) entry.d(), so it needs a
 * SimpleDate at every index the chart can produce.
 */
package app.layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quadenex.android.R;
import com.rensavan.android.lib.core.util.IndonesianDateFormats;
import com.rensavan.android.lib.core.util.SimpleDate;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import com.github.mikephil.charting.components.MarkerView;

@SuppressLint("ViewConstructor")
public final class ChartMarkerView extends MarkerView {
    /**
     * Read by position in b; an entry whose truncated index falls outside the list makes
     * ArrayList.get throw IndexOutOfBoundsException.
     */
    public final ArrayList<SimpleDate> list;

    public final TextView labelView;
    public final TextView contentView;

    /**
     * Candle entries only set contentView, to the text Utils.e gives for 0, and leave labelView
     * alone. Any other entry puts its list date, in the short Indonesian date format, into
     * contentView and the formatted entry.c() into labelView. The shared setText below writes
     * whichever view the branch chose.
     */
    @Override
    public void b(
            com.github.mikephil.charting.data.Entry entry, com.github.mikephil.charting.highlight.Highlight highlight) {
        TextView textView;
        float value;
        if (entry instanceof com.github.mikephil.charting.data.CandleEntry) {
            textView = this.contentView;
            value = 0.0f;
        } else {
            // The cast truncates toward zero, so a value of 2.9 reads list index 2.
            Object item = this.list.get((int) entry.d());
            Intrinsics.checkNotNullExpressionValue(item, "list[e.x.toInt()]");
            this.contentView.setText(IndonesianDateFormats.format(SimpleDate.toDate((SimpleDate) item, null, 1), IndonesianDateFormats.shortDateFormat));
            textView = this.labelView;
            value = entry.c();
        }
        textView.setText(com.github.mikephil.charting.utils.Utils.e(value, 0, true));
        super.b(entry, highlight);
    }

    /**
     * The layout handed to super must contain tvLabelMarker and tvContentMarker; if either id is
     * missing, the Kotlin null check throws NullPointerException.
     */
    public ChartMarkerView(Context context, ArrayList<SimpleDate> list) {
        super(context, R.layout.cuan_marker_view);
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
        View findViewById = findViewById(R.id.tvLabelMarker);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.tvLabelMarker)");
        this.labelView = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.tvContentMarker);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.tvContentMarker)");
        this.contentView = (TextView) findViewById2;
    }

    public final ArrayList<SimpleDate> getList() {
        return this.list;
    }

    @Override
    public com.github.mikephil.charting.utils.MPPointF getOffset() {
        // For a 120 by 40 px marker the offset is (-60, -40): the marker is centred horizontally
        // on the point, with its bottom edge at the point's height.
        return new com.github.mikephil.charting.utils.MPPointF((-(this.getWidth() / 2)), (-this.getHeight()));
    }
}
