/*
 * One-argument callback that ProductView.bindState hands to iconSelectedView.patchIfVisible. When
 * it runs, it gives the whole product card a rounded, outlined background in the selected-icon
 * colors and then pushes the captured state's iconSelectedState into iconSelectedView. It has the
 * same shape as ButtonStyler and uses the other color pair, so the card frame shows which of the
 * two ran last.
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

public final class IconSelectedStyler extends Lambda implements Function1 {
    public final ProductView productView;

    public final ProductState stateRef;

    @Override
    public Object invoke(Object obj) {
        // Only the cast and the null check use the argument: a null throws NullPointerException,
        // and a wrong type throws ClassCastException. The drawing goes to the captured
        // ProductView.
        Intrinsics.checkNotNullParameter((StatefulComponent) obj, "it");
        Component productView = this.productView;
        GradientDrawable drawable = new GradientDrawable();
        // The float radius is truncated to whole pixels, so 8.7 becomes 8.
        int dp = (int) Dimens.CORNER_RADIUS_ALL;
        DrawableHelper.setCorners(drawable, new Corners(dp));
        // Shape 0 is GradientDrawable.RECTANGLE, rounded by the corners applied above.
        drawable.setShape(0);
        drawable.setColor(ActionKeys.ICON_SELECTED_BACKGROUND_COLOR);
        drawable.setStroke(DpUtils.dp(1), ActionKeys.ICON_SELECTED_STROKE_COLOR);
        // This sets the card's own background, not the icon's.
        productView.setBackgroundKeepPadding(drawable);
        this.productView.iconSelectedView.setState(this.stateRef.iconSelectedState);
        return Unit.INSTANCE;
    }

    public IconSelectedStyler(ProductView productView, ProductState stateRef) {
        super(1);
        this.productView = productView;
        this.stateRef = stateRef;
    }
}
