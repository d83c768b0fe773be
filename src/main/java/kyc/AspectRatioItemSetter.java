/*
 * Configures an ImageBlock.State in two steps. It first gives the block an AspectRatio size built
 * from a width value with a height of -1. It then sets the block's image to a DrawableWrapper
 * around the web URL of a named PNG.
 */
package kyc;

import app.config2.WebDrawableUrl;
import drawables.Assertions;
import app.drawable.DrawableWrapper;
import app.ui.block.ImageBlock;
import kotlin.Unit;
import layout.AspectRatio;
import app.imageloader.UiException;

public final class AspectRatioItemSetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final AspectRatioItemSetter INSTANCE = new AspectRatioItemSetter();

    public AspectRatioItemSetter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ImageBlock.State imageBlockState = (ImageBlock.State) o;
        int width = fc.b_2.o(192);
        // Any width of -1 or more passes. A width below -1 throws only while Assertions.ENABLED is
        // true; otherwise it reaches AspectRatio unchanged.
        if (width < -1 && Assertions.ENABLED) {
            throw new UiException("aspectRatio(): width must be greater than ViewGroup.LayoutParams.WRAP_CONTENT", null, 2);
        }
        imageBlockState.setSize(new AspectRatio(width, -1, 2, 1.0F));
        DrawableWrapper drawable = new DrawableWrapper(WebDrawableUrl.getUrl(WebDrawableUrl.INSTANCE, "bmoney_styletest_med_welcome.png", false, 2));
        // The image is set through imageRes.set after the size, on the same state object.
        imageBlockState.imageRes.set(drawable);
        return Unit.INSTANCE;
    }
}
