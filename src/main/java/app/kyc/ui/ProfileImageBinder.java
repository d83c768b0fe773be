/*
 * Sets up an image block for the risk-profile picture, giving it a 192 dp wide image size and the
 * icon held in $icon as its drawable.
 */
package app.kyc.ui;

import ui.UiConfig;
import app.drawable.DrawableWrapper;
import app.util.DpUtils;
import app.icon.IconResource;
import app.imageloader.ImageSize;
import app.imageloader.UiException;
import app.ui.block.ImageBlock;
import kotlin.Unit;

public final class ProfileImageBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Holder for the icon; the IconResource constructor creates an empty holder and then fills it.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef<IconResource> $icon;

    public ProfileImageBinder(kotlin.jvm.internal.Ref.ObjectRef<IconResource> objectRef) {
        super(1);
        this.$icon = objectRef;
    }

    @Override
    public Object invoke(Object obj) {
        ImageBlock.ImageBlockState imageBlockState = (ImageBlock.ImageBlockState) obj;
        int width = DpUtils.toPx(192);
        // Only in debug builds does a width below -1 raise a UiException; release builds skip the
        // check.
        if (width < -1 && UiConfig.isDebug()) {
            throw new UiException("aspectRatio(): width must be greater than ViewGroup.LayoutParams.WRAP_CONTENT", null, 2);
        }
        imageBlockState.setImageSize(new ImageSize(width, -1, 2, 1.0F));
        // The holder is read at each call, so the icon stored in it at that moment is the one
        // shown.
        imageBlockState.imageProperty.set(new DrawableWrapper(this.$icon.element));
        return Unit.INSTANCE;
    }

    /** Binds the given icon (the screen's chosen risk-profile picture). */
    public ProfileImageBinder(IconResource icon) {
        this(new kotlin.jvm.internal.Ref.ObjectRef<>());
        this.$icon.element = icon;
    }
}
