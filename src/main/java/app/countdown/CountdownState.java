/*
 * Only nests types: the private constructor means the outer class is never instantiated.
 * CountdownViewState carries plain mutable fields, and Style supplies the text and background
 * colours, with BLOCK built in.
 */
package app.countdown;

import app.drawable.DrawableWrapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The state of a countdown block on a card or a timeline: when it started, how many milliseconds
 * it counts down, who hears each tick, and its icon and style.
 */
public final class CountdownState {
    private CountdownState() {
    }

    /**
     * The colour scheme of the countdown text; a null background draws no fill behind it.
     */
    public interface Style {
        int getTextColor();

        Integer getBackgroundColor();

        /** A filled block: white text on the alert red, as the payment deadline card shows it. */
        Style BLOCK = new Style() {
            @Override
            public int getTextColor() {
                // 0xFFFFFFFF is opaque white in ARGB.
                return 0xFFFFFFFF;
            }

            @Override
            public Integer getBackgroundColor() {
                // The boxed colour returned here is never null, so BLOCK always draws a fill.
                return app.sticky.ActionKeys.redColor;
            }
        };
    }

    public static class CountdownViewState {
        public long startTime;
        public long countdown;
        public Function1<? super Long, Unit> countdownListener;
        public DrawableWrapper icon;
        public Style style;

        public final void setStyle(Style style) {
            this.style = style;
        }
    }
}
