/*
 * Fills a list cell's state from one product holder. The icon comes from the holder's icon string,
 * the title and body text come from the holder, the title color is a fixed disabled-style color,
 * and there is no right icon. The holder is captured at construction and read again on every
 * invocation, so binding again after the holder changes picks up its new values.
 */
package app.fund.list;

import kotlin.jvm.internal.Lambda;
import app.dialog.CellActionView;
import app.product.ProductInfoHolder;
import app.sticky.ActionKeys;
import app.util.AppUtils;
import kotlin.jvm.functions.Function1;
import app.drawable.DrawableWrapper;
import kotlin.jvm.internal.Intrinsics;

/**
 * One-argument Kotlin function object whose argument must be a CellActionView.CellState; it always
 * returns Unit.
 */
public final class BindFundRow extends Lambda implements Function1 {
    public final ProductInfoHolder item;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        CellActionView.CellState cellState = (CellActionView.CellState) obj;
        // Throws on a null cell state before any property is written, so a failed call leaves the
        // cell untouched.
        Intrinsics.checkNotNullParameter(cellState, "$this$bind");
        ProductInfoHolder productInfoHolder = this.item;
        String iconUrl;
        // both branches read the same field
        switch (productInfoHolder.type) {
            case 0:
                iconUrl = productInfoHolder.icon;
                break;
            default:
                iconUrl = productInfoHolder.icon;
                break;
        }
        DrawableWrapper drawableWrapper = new DrawableWrapper(iconUrl);
        // The property index passed with each delegate has to match that delegate: index 0 goes
        // with the left icon here, and index 2 goes with the title color below.
        AppUtils.setDelegateValue(cellState.leftIcon, CellActionView.CellState.properties[0], drawableWrapper);
        cellState.setTitle(this.item.getTitle());
        ProductInfoHolder productInfoHolder2 = this.item;
        String description;
        switch (productInfoHolder2.type) {
            case 0:
                description = productInfoHolder2.description;
                break;
            default:
                description = productInfoHolder2.description;
                break;
        }
        cellState.setText(description);
        // The title color is a constant rather than a value derived from the holder, so every row
        // bound here gets the same title color.
        int titleColor = ActionKeys.ICON_DISABLED;
        AppUtils.setDelegateValue(cellState.titleColor, CellActionView.CellState.properties[2], titleColor);
        // Clearing the right icon explicitly means no icon set on this state by an earlier bind
        // survives this one.
        cellState.clearRightIcon(null);
        return kotlin.Unit.INSTANCE;
    }

    public BindFundRow(ProductInfoHolder item) {
        super(1);
        this.item = item;
    }
}
