/*
 * Fills a ProductView.ProductState with one fund's data: name, type name, logo, unit and return
 * labels and values, and a buy button. Two click paths are set. The delegated button click
 * listener reports the product to the screen's actions through ScreenActionClick. The
 * onButtonClick handler opens the product detail screen through ShowDialogClick.
 */
package app.product;

import app.drawable.DrawableWrapper;
import app.product.ui.ProductView;
import app.util.AppUtils;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty;

public final class ProductPurchaseInit extends Lambda implements Function1 {
    public final FundItem info;
    public final ProductFragment fragment;

    @Override
    public Object invoke(Object obj) {
        ProductView.ProductState productState = (ProductView.ProductState) obj;
        Intrinsics.checkNotNullParameter(productState, "$this$newItem");
        productState.setProductName(info.fundName);
        productState.setProductTypeName(info.fundTypeName);
        DrawableWrapper drawableWrapper = new DrawableWrapper(info.iconUrl);
        DrawableWrapper drawableWrapper2 = drawableWrapper;
        KMutableProperty0 imageLogoDelegate = productState.imageLogoDelegate;
        // Delegated properties are keyed by index into this shared array: entry 2 for the logo and
        // entry 14 for the button click listener.
        KProperty[] properties = ProductView.ProductState.delegatedProperties;
        AppUtils.setDelegateValue(imageLogoDelegate, properties[2], drawableWrapper2);
        productState.setUnitLabel(fragment.getString(R.string.label_nab_per_unit));
        // The label_return string is formatted with info.returnLabel as its argument.
        productState.setReturnLabel(fragment.getString(R.string.label_return, info.returnLabel));
        productState.setUnitText(info.navValue);
        productState.setReturnText(info.returnValue);
        // The fund's rank is what decides the return text color.
        productState.setReturnTextColor(info.rank);
        ScreenActionClick screenActionClick = new ScreenActionClick(fragment, info);
        AppUtils.setDelegateValue(productState.buttonClickListenerDelegate, properties[14], screenActionClick);
        productState.setTextButton(fragment.getString(R.string.action_buy));
        // Kept separate from the delegated listener above; both handlers capture the same fragment
        // and fund.
        productState.onButtonClick = new ShowDialogClick(fragment, info);
        return Unit.INSTANCE;
    }

    public ProductPurchaseInit(FundItem fundItem, ProductFragment productFragment) {
        super(1);
        this.info = fundItem;
        this.fragment = productFragment;
    }
}
