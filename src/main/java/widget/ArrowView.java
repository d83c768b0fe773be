/*
 * An image renderer whose state type, ArrowState, carries an image field. render copies that field
 * into the image source before the base class draws, so screens set image rather than calling
 * setImageSource. The state's setters only forward to the base State's setters under other names,
 * and three of them all go to setPlaceholder.
 */
package widget;

import android.content.Context;

import com.rensavan.android.lib.ui.util.ImageLoadOptions;

import app.drawable.DrawableWrapper;
import app.image.ImageViewRenderer;
import app.imageloader.ImageSize;
import app.imageloader.Corners;

/**
 * Image atom: shows its state's image through the image renderer, with the state's size, corners,
 * scale type and load options.
 */
public class ArrowView extends ImageViewRenderer {
    public ArrowView(Context context) {
        super(context);
    }

    @Override
    public State initialState() {
        // Each new view gets an ArrowState, so render's copy step applies to it.
        return new ArrowState();
    }

    /**
     * The image that a screen sets on an ArrowState is the one the renderer loads.
     */
    @Override
    public void render(State state) {
        // Other State types pass through unchanged and keep whatever image source they already
        // hold.
        if (state instanceof ArrowState) {
            state.setImageSource(((ArrowState) state).image);
        }
        // This runs after the copy, so the base class sees the new source.
        super.render(state);
    }

    public static class ArrowState extends State {
        public DrawableWrapper image;

        /** The image's box (ImageViewRenderer.State.imageSize), under the name the cells set it by. */
        public final void setSize(ImageSize size) {
            setImageSize(size);
        }

        public final void setCorners(Corners corners) {
            setImageCorners(corners);
        }

        public final void setLoadOptions(ImageLoadOptions<?> options) {
            // setLoadOptions, setImageOptions and setOptions are the same call: each forwards its
            // argument to setPlaceholder.
            setPlaceholder(options);
        }

        public final void setImageOptions(ImageLoadOptions<?> options) {
            setPlaceholder(options);
        }

        public final void setOptions(ImageLoadOptions<?> options) {
            setPlaceholder(options);
        }
    }
}
