/*
 * Fills an image state with a tinted icon chosen from the severity in a callout's MessageConfig.
 * MEDIUM gets the info icon, any other severity gets the warning icon, and both use the severity's
 * icon colour as the tint. CalloutView applies it through patchState after the icon has been
 * cleared, so it decides the final icon content.
 */
package app.feedback;

import android.graphics.drawable.Drawable;

import app.drawable.DrawableProvider;
import kotlin.jvm.internal.Lambda;
import app.drawable.DrawableWrapper;
import kotlin.jvm.functions.Function1;
import app.image.SquareImageWidget;
import app.notice.MessageView;
import app.cache.ui.ViewStateHelper;
import kotlin.jvm.internal.Intrinsics;
import com.quadenex.android.R;
import kotlin.Unit;

public final class CalloutIconBinder extends Lambda implements Function1 {
    public final MessageView.MessageConfig config;

    public CalloutIconBinder(MessageView.MessageConfig prState) {
        super(1);
        this.config = prState;
    }

    @Override
    public Object invoke(Object obj) {
        SquareImageWidget.ImageState imageState = (SquareImageWidget.ImageState) obj;
        Intrinsics.checkNotNullParameter(imageState, "$this$bind");
        Drawable drawable;
        // Compared by identity with MEDIUM, so HIGH and any other MessageColors implementation
        // take the warning branch.
        if (this.config.colors == CalloutView.CalloutSeverity.MEDIUM) {
            DrawableProvider drawableProvider = DrawableProvider.INSTANCE;
            drawable = ViewStateHelper.getDrawable(R.drawable.ico_info);
        } else {
            DrawableProvider drawableProvider = DrawableProvider.INSTANCE;
            drawable = ViewStateHelper.getDrawable(R.drawable.ico_warning);
        }
        // A new wrapper is made on each call and carries the tint, then becomes the image content.
        DrawableWrapper drawableWrapper = new DrawableWrapper(drawable);
        drawableWrapper.tint = this.config.colors.getIconColor();
        imageState.content = drawableWrapper;
        return Unit.INSTANCE;
    }
}
