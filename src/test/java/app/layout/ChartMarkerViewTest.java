/*
 * The tests pass the marker's method b an entry and a highlight, then read the marker's two text
 * views. The content shows the date from the list given at construction, picked by the entry's x,
 * written day first with two digits per part. The label shows the entry's y with a comma between
 * thousands. A candle entry sets the content to 0 and keeps the label from the entry before it.
 */
package app.layout;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.rensavan.android.lib.core.util.SimpleDate;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChartMarkerViewTest {
    /**
     * Every test builds a new marker over a list of two dates, so x can only be 0 or 1; an x of 1
     * reads the second date.
     */
    private ChartMarkerView marker() {
        return new ChartMarkerView(RuntimeEnvironment.getApplication(),
                new ArrayList<>(Arrays.asList(new SimpleDate(2021, 1, 5), new SimpleDate(2021, 2, 6))));
    }

    @Test
    public void showsTheDateAtTheEntryIndexAndItsValue() {
        ChartMarkerView view = marker();
        view.b(new Entry(1f, 1234f), new Highlight(1f, 1234f));
        assertEquals("06/02/2021", view.contentView.getText().toString());
        assertEquals("1,234", view.labelView.getText().toString());
    }

    @Test
    public void candleEntryShowsZeroInTheContentAndKeepsTheLabel() {
        ChartMarkerView view = marker();
        view.b(new Entry(0f, 5f), new Highlight(0f, 5f));
        // The plain entry first sets the label to 5. The candle entry after it changes the content
        // to 0, and the label still reads 5, which is why b is called twice.
        view.b(new CandleEntry(1f, 7f), new Highlight(1f, 7f));
        assertEquals("0", view.contentView.getText().toString());
        assertEquals("5", view.labelView.getText().toString());
    }
}
