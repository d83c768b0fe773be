/*
 * Image-load callback for a LoadingButton start icon: it scales the loaded drawable to the owner's
 * iconSize square, applies the icon's tint when set, and wraps it with buildStateDrawable so it
 * dims when disabled or pressed. It then installs the result as the label's start drawable.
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

public final class TextDrawableUpdater extends Lambda implements Function1 {

    public final TextView textView;
    public final LoadingButton owner;
    public final DrawableWrapper icon;

    @Override
    public Object invoke(Object objDrawable) {
        Drawable loaded = (Drawable) objDrawable;
        Drawable resized = UiUtils.resizeDrawable(textView.getContext(), loaded, owner.iconSize, owner.iconSize);
        Number color = icon.tint;
        if (color != null) {
            UiUtils.tintDrawable(resized, color.intValue());
        }

        // The end drawable is read from the label when the callback runs, so an end icon or
        // placeholder already in place stays.
        LoadingButton.applyCompoundDrawables(owner, LoadingButton.buildStateDrawable(owner, resized), UtilsKt.getRightDrawable(textView));
        return Unit.INSTANCE;
    }

    public TextDrawableUpdater(TextView textView, LoadingButton owner, DrawableWrapper icon) {
        super(1);
        this.textView = textView;
        this.owner = owner;
        this.icon = icon;
    }
}
