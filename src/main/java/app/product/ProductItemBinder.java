/*
 * Fills a cell state from a ProductInfoHolder. The holder's icon becomes the left icon, wrapped in
 * a DrawableWrapper, and its title and description become the cell texts. The right icon is
 * cleared.
 */
package app.product;

import app.dialog.CellActionView;
import app.util.AppUtils;
import app.drawable.DrawableWrapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductItemBinder extends Lambda implements Function1 {
    public final ProductInfoHolder item;

    @Override
    public Object invoke(Object obj) {
        String str;
        CellActionView.CellState cellState = (CellActionView.CellState) obj;
        Intrinsics.checkNotNullParameter(cellState, "$this$newItem");
        DrawableWrapper drawableWrapper = new DrawableWrapper(this.item.type != 0 ? this.item.icon : this.item.icon);
        // properties index 0 pairs with the leftIcon delegate the value is written through.
        AppUtils.setDelegateValue(cellState.leftIcon, CellActionView.CellState.properties[0], drawableWrapper);
        cellState.setTitle(this.item.getTitle());
        if (this.item.type != 0) {
            str = this.item.description;
        } else {
            str = this.item.description;
        }
        cellState.setText(str);
        // Clearing here keeps the cell's right side empty, whatever it held before this bind.
        cellState.clearRightIcon(null);
        return Unit.INSTANCE;
    }

    public ProductItemBinder(ProductInfoHolder productInfoHolder) {
        super(1);
        this.item = productInfoHolder;
    }
}
