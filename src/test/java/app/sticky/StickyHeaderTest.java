/*
 * Checks the sticky header's helpers. addComponent places a fixed-size widget in a
 * ConstraintLayout and copies its size into the constraints, and the formatting helpers produce
 * signed percentages, rupiah text and an upper-case hex digest.
 */
package app.sticky;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.image.PlainTextWidget;
import app.ui.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StickyHeaderTest {
    @Test
    public void aFixedSizeChildOfAConstraintLayoutKeepsItsSizeInTheConstraints() {
        Application context = RuntimeEnvironment.getApplication();
        AppContext.context = context;
        ConstraintLayout parent = new ConstraintLayout(context);
        PlainTextWidget text = new PlainTextWidget(context);
        // ConstraintSet looks children up by view id, so the child needs an id before it is added
        // and the set is cloned.
        text.getView().setId(View.generateViewId());
        // A size of 40 by 30 must appear as a minimum and maximum width of 40 and a maximum height
        // of 30.
        text.setSize(40, 30);

        // With these arguments the widget becomes the parent's only child.
        StickyHeaderKt.addComponent(parent, text, -1, null);

        ConstraintSet set = new ConstraintSet();
        set.clone(parent);
        ConstraintSet.Layout layout = set.getConstraint(text.getId()).layout;
        assertEquals(40, layout.widthMax);
        assertEquals(40, layout.widthMin);
        assertEquals(30, layout.heightMax);
        assertEquals(1, parent.getChildCount());
    }

    @Test
    public void formatsPercentAndDigest() {
        // The fraction is multiplied by 100 and printed with two decimals and an explicit sign:
        // 0.1234 gives +12.34 and -0.05 gives -5.00.
        assertEquals("+12.34%", StickyHeaderKt.formatSignedPercent(0.1234));
        assertEquals("-5.00%", StickyHeaderKt.formatSignedPercent(-0.05));
        assertEquals("Rp0", StickyHeaderKt.formatRupiah(0.0, 0));
        // 64 hex digits, the 32 bytes of a SHA-256 digest, written in upper case.
        assertEquals("BA7816BF8F01CFEA414140DE5DAE2223B00361A396177A9CB410FF61F20015AD",
                StickyHeaderKt.hashString("SHA-256", "abc"));
    }
}
