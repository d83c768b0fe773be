/*
 * Fills a product card state from one ProductItem. It writes the name, type, image, buy-button
 * text, return label and return value into the card's delegated properties, picks a return colour,
 * and wires up two click callbacks. The delegated button listener routes the product id through
 * ProductClickAction, while the plain onButtonClick field opens a detail screen through
 * ShareProductAction.
 */
package app.banner;

import android.content.Context;
import app.campaign.ui.SimpleProductCardView.ProductCardState;
import kotlin.jvm.internal.Lambda;
import app.portfolio3.ProfitLossColors;
import app.sticky.ActionKeys;
import app.util.AppUtils;
import kotlin.jvm.functions.Function1;
import app.drawable.DrawableWrapper;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public final class ProductItemConfigAction extends Lambda implements Function1 {
    public final Context context;
    public final ProductItem product;
    public final ProductListState<TopProductCallback> store;

    @Override
    public Object invoke(Object obj) {
        ProductCardState $this$newItem = (ProductCardState) obj;
        Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
        // Each write pairs a delegate with the KProperty at a fixed index of this array: 0 name, 1
        // type, 2 image, 3 return label, 4 return value, 5 return colour, 6 button text, 7 click
        // listener.
        KProperty[] properties = ProductCardState.$$delegatedProperties;
        AppUtils.setDelegateValue($this$newItem.productName, properties[0], this.product.productName);
        AppUtils.setDelegateValue($this$newItem.productType, properties[1], this.product.productType);
        // The image string is wrapped in a DrawableWrapper instead of being stored as plain text.
        AppUtils.setDelegateValue($this$newItem.productImage, properties[2], new DrawableWrapper(this.product.productImage));
        // The button label is read from string resources through the stored context each time this
        // block runs.
        AppUtils.setDelegateValue($this$newItem.buttonText, properties[6], this.context.getString(com.quadenex.android.R.string.action_buy));
        AppUtils.setDelegateValue($this$newItem.returnLabel, properties[3], this.product.returnLabel);
        AppUtils.setDelegateValue($this$newItem.returnValue, properties[4], this.product.returnValue);
        ProfitLossColors profitLossColors = ProfitLossColors.instance;
        // A key with no entry yields null, so the colour falls back to ActionKeys.DEFAULT_COLOR; a
        // matching key uses the mapped integer.
        Integer num = ProfitLossColors.secondaryTextColors.get(this.product.returnColorType);
        int i = ActionKeys.DEFAULT_COLOR;
        if (num != null) {
            i = num.intValue();
        }
        AppUtils.setDelegateValue($this$newItem.returnColor, properties[5], i);
        // Two separate callbacks are set, each with its own action over the same store and
        // product: the delegated listener selects the product, and onButtonClick opens its detail
        // screen.
        AppUtils.setDelegateValue($this$newItem.buttonClickListener, properties[7], new ProductClickAction(this.store, this.product));
        $this$newItem.onButtonClick = new ShareProductAction(this.store, this.context, this.product);
        return Unit.INSTANCE;
    }

    public ProductItemConfigAction(ProductItem productItem, Context context, ProductListState<TopProductCallback> productListState) {
        super(1);
        this.product = productItem;
        this.context = context;
        this.store = productListState;
    }
}
