/*
 * One-argument callback that ProductView.bindState hands to buyButton.patchIfVisible. When it
 * runs, it gives the whole product card a rounded, outlined background in the button colors and
 * then pushes the captured state's buttonState into buyButton. It keeps both references it was
 * built with, so it reads whatever stateRef.buttonState holds at the moment it is invoked.
 */
package app.product.ui;

import android.graphics.drawable.GradientDrawable;

import kotlin.jvm.internal.Lambda;
import app.util.DpUtils;
import kotlin.jvm.functions.Function1;
import app.imageloader.Corners;
import app.imageloader.DrawableHelper;
import kotlin.jvm.internal.Intrinsics;
import app.product.ui.ProductView.ProductState;
import app.sticky.ActionKeys;
import app.sticky.Dimens;
import app.ui.Component;
import app.ui.StatefulComponent;
import kotlin.Unit;

public final class ButtonStyler extends Lambda implements Function1 {
    public final ProductView productView;

    public final ProductState stateRef;

    @Override
    public Object invoke(Object obj) {
        // The argument is only cast and null-checked: a null throws NullPointerException, and a
        // wrong type throws ClassCastException. All drawing goes to the captured ProductView.
        Intrinsics.checkNotNullParameter((StatefulComponent) obj, "it");
        Component productView = this.productView;
        GradientDrawable drawable = new GradientDrawable();
        // The float radius is truncated before Corners is built, so 8.7 becomes 8.
        int dp = (int) Dimens.CORNER_RADIUS_ALL;
        DrawableHelper.setCorners(drawable, new Corners(dp));
        // Shape 0 is GradientDrawable.RECTANGLE; the corner setting above is what rounds it.
        drawable.setShape(0);
        drawable.setColor(ActionKeys.BUTTON_BACKGROUND_COLOR);
        drawable.setStroke(DpUtils.dp(1), ActionKeys.BUTTON_STROKE_COLOR);
        // This replaces the background of the whole card, not only the button's, so it overwrites
        // any frame set on the card before.
        productView.setBackgroundKeepPadding(drawable);
        this.productView.buyButton.setState(this.stateRef.buttonState);
        return Unit.INSTANCE;
    }

    public ButtonStyler(ProductView productView, ProductState stateRef) {
        super(1);
        this.productView = productView;
        this.stateRef = stateRef;
    }

}
