/*
 * Sets up an image block with a fixed web image and a fixed size. The image is loaded by file name
 * through WebDrawableUrl and wrapped in a DrawableWrapper. The size is 240 by 77 dp, converted to
 * pixels. The single INSTANCE is shared because it holds no state.
 */
package welrono;

import app.util.DpUtils;
import app.imageloader.ImageSize;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.block.ImageBlock;
import app.config2.WebDrawableUrl;
import app.drawable.DrawableWrapper;
import kotlin.jvm.internal.Intrinsics;

public final class LogoImageBuilder extends Lambda implements Function1 {
    public static final LogoImageBuilder INSTANCE = new LogoImageBuilder();

    public LogoImageBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        invoke((ImageBlock.ImageBlockState) p0);
        return Unit.INSTANCE;
    }

    public final void invoke(ImageBlock.ImageBlockState imageBlockState) {
        Intrinsics.checkNotNullParameter(imageBlockState, "$this$newItem");
        DrawableWrapper drawable = new DrawableWrapper(WebDrawableUrl.createDrawable$default(WebDrawableUrl.INSTANCE, "img_bmoney_x_bukareksa_2.png", false, 2));
        // The drawable is set through imageProperty, not a plain field.
        imageBlockState.imageProperty.set(drawable);
        int width = DpUtils.dpToPx(240);
        int height = DpUtils.dpToPx(77);
        // Width and height go through DpUtils.dpToPx before ImageSize is built, so the block
        // receives pixel values.
        imageBlockState.setImageSize(new ImageSize(width, height, 0, 0.0f, 12));
    }
}
