/*
 * A RecyclerComponent with no added behavior; its constructor only passes the context up.
 */
package carousel.base;

import android.content.Context;

/**
 * The list container that a text list may hand its rows to in place of a plain RecyclerComponent.
 */
public class CarouselBase extends RecyclerComponent {
    public CarouselBase(Context context) {
        super(context);
    }
}
