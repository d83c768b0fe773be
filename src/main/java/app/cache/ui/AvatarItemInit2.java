/*
 * Configures an IconCircleBlock.IconCircleState with a new DrawableWrapper around
 * DrawableProvider's drawable, keyed ActionKeys.ICON_KEY, plus Spacing.x8 padding and the
 * ActionKeys.TINT_KEY tint key. The shared INSTANCE holds no state between calls.
 */
package app.cache.ui;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.sticky.ActionKeys;
import app.ui.Spacing;
import app.ui.block.IconCircleBlock;
import app.drawable.DrawableProvider;
import app.drawable.DrawableWrapper;
import kotlin.Unit;

public final class AvatarItemInit2 extends Lambda implements Function1 {
    public static final AvatarItemInit2 INSTANCE = new AvatarItemInit2();

    public AvatarItemInit2() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        IconCircleBlock.IconCircleState iconCircleState = (IconCircleBlock.IconCircleState) obj;
        // The receiver must be non-null; checkNotNullParameter throws before the drawable is
        // fetched.
        Intrinsics.checkNotNullParameter(iconCircleState, "$this$newItem");
        Drawable drawable = DrawableProvider.getDrawable();
        DrawableWrapper drawableWrapper = new DrawableWrapper(drawable);
        drawableWrapper.key = ActionKeys.ICON_KEY;
        iconCircleState.circleDrawable = drawableWrapper;
        iconCircleState.setPadding(Spacing.x8);
        iconCircleState.tintKey = ActionKeys.TINT_KEY;
        return Unit.INSTANCE;
    }
}
