/*
 * Image-load callback for a LoadingButton end icon: it scales the loaded drawable to the owner's
 * iconSize square, tints it when the icon carries a tint, and wraps it with buildStateDrawable so
 * it dims when disabled or pressed. It then sets the result as the label's end drawable.
 */
package fab;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import app.registration.UtilsKt;

import kotlin.jvm.functions.Function1;

import app.drawable.DrawableWrapper;

import app.imageloader.UiUtils;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class EndDrawableUpdater extends Lambda implements Function1 {

    public final TextView textView;
    public final LoadingButton owner;
    public final DrawableWrapper icon;

    @Override
    public Object invoke(Object objDrawable) {
        Drawable loaded = (Drawable) objDrawable;
        Drawable resized = UiUtils.resizeDrawable(this.textView.getContext(), loaded, this.owner.iconSize, this.owner.iconSize);
        Number color = icon.tint;
        if (color != null) {
            UiUtils.tintDrawable(resized, color.intValue());
        }

        // The start drawable is read from the label when the callback runs, so a start icon or
        // placeholder already in place is kept.
        LoadingButton.applyCompoundDrawables(owner, UtilsKt.getLeftDrawable(textView), LoadingButton.buildStateDrawable(owner, resized));
        return Unit.INSTANCE;
    }

    public EndDrawableUpdater(TextView textView, LoadingButton owner, DrawableWrapper icon) {
        super(1);
        this.textView = textView;
        this.owner = owner;
        this.icon = icon;
    }
}
