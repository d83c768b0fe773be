/*
 * Renders a blank spacer. Its thickness comes from the state's Spacing, and the other axis is
 * passed -1, the value Android uses for MATCH_PARENT.
 */
package app.ui.sheet;

import android.content.Context;

import com.quadenex.android.R;

import app.card2.PlainCard;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.util.AppUtils;

public final class EmptyView extends StatefulContainerComponent<Object, PlainCard> {
    @Override
    public Object createState() {
        return new EmptyViewState();
    }

    @Override
    public void render(Object state) {
        final var s = (EmptyViewState) state;

        AppUtils.applyTestTag(this, s.label);

        // The background is cleared on every render, so the spacer draws nothing.
        setBackgroundKeepPadding(null);
        // A null orientation throws at the switch. Example: the default state (HORIZONTAL,
        // Spacing.x4) calls setSize(-1, Spacing.x4.pixels).
        switch (s.orientation) {
            case VERTICAL:
                setSize(s.sizing.pixels, -1);
                break;

            case HORIZONTAL:
                setSize(-1, s.sizing.pixels);
                break;
        }
    }

    public EmptyView(Context context) {
        super(context, EmptyViewFactory.INSTANCE);

        setId2(R.id.emptyMV);
    }

    public enum Orientation {
        VERTICAL,
        HORIZONTAL,
    }

    public final static class EmptyViewState {
        public Spacing sizing;
        public Orientation orientation;
        public String label;

        public EmptyViewState() {
            sizing = Spacing.x4;
            orientation = Orientation.HORIZONTAL;
            label = "empty";
        }
    }
}
