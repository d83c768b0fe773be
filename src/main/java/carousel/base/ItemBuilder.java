/*
 * A holder that cannot be instantiated, whose nested Params is a mutable bag a builder fills, here
 * with a single drawable.
 */
package carousel.base;

import android.graphics.drawable.Drawable;

/**
 * What a carousel's item builders style for one indicator item.
 */
public final class ItemBuilder {
    private ItemBuilder() {
    }

    /** One indicator item's looks: its background. */
    public static final class Params {
        public Drawable background;
    }
}
