/*
 * An ArrowView whose views start from an ImageState, an ArrowState subclass, so render still
 * copies its image into the image source.
 */
package widgets;

import android.content.Context;

import widget.ArrowView;

/**
 * Image atom under the name some screens use; its ImageState is an ArrowState.
 */
public class ImageSlot extends ArrowView {
    public ImageSlot(Context context) {
        super(context);
    }

    @Override
    public State initialState() {
        return new ImageState();
    }

    public static class ImageState extends ArrowView.ArrowState {
    }
}
