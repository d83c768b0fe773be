/*
 * Fills a ProductView state from one FundInfo: name, type, logo, unit and return labels and
 * values, a return colour chosen by sign, and two click handlers. Labels come from the fragment's
 * string resources. Both handlers call the fragment's openProductFilter with the fund id, one
 * passing true and the other false.
 */
package app.fund.list;

import com.quadenex.android.R;
import com.rensavan.android.lib.core.util.CurrencyFormatter;

import app.model.FundInfo;
import app.product.ui.ProductView;
import app.sticky.ActionKeys;
import app.sticky.StickyHeaderKt;
import app.util.AppUtils;
import app.drawable.DrawableWrapper;
import kotlin.Unit;

public final class ProductDetailBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FundInfo fundInfo;
    public final FilterResultFragment filterResultFragment;

    public ProductDetailBinder(FundInfo fundInfo, FilterResultFragment filterResultFragment) {
        super(1);
        this.fundInfo = fundInfo;
        this.filterResultFragment = filterResultFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ProductView.ProductState productState = (ProductView.ProductState) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productState, "$this$newItem");
        productState.setProductName(this.fundInfo.fundName);
        productState.setProductTypeName(this.fundInfo.fundTypeName);
        // The logo wraps the fund's icon URL. It is stored through the state's delegate, keyed by
        // entry 2 of the state's property table, instead of through a setter.
        DrawableWrapper imageLogo = new DrawableWrapper(this.fundInfo.iconUrl);
        kotlin.reflect.KMutableProperty0 imageLogoDelegate = productState.imageLogoDelegate;
        kotlin.reflect.KProperty[] properties = ProductView.ProductState.properties;
        AppUtils.setDelegateValue(imageLogoDelegate, properties[2], imageLogo);
        productState.setUnitLabel(this.filterResultFragment.getString(R.string.label_nab_per_unit));
        productState.setReturnLabel(this.filterResultFragment.getString(R.string.label_return, this.fundInfo.returnLabel));
        // The rate is formatted with two decimal places.
        productState.setUnitText(CurrencyFormatter.instance.formatRupiahDecimal(this.fundInfo.returnRate, 2));
        productState.setReturnText(StickyHeaderKt.formatSignedPercent(this.fundInfo.returnValue));
        // Worked cases: 0.0 and -0.0 both compare equal to zero and take the neutral colour, 1.5
        // takes the positive colour and -0.3 the negative one. NaN fails both tests and also ends
        // on the negative colour.
        double returnValue = this.fundInfo.returnValue;
        // a zero return gets its own colour, otherwise the sign picks it
        productState.setReturnTextColor(returnValue == 0.0d ? ActionKeys.neutralColor : returnValue > 0.0d ? ActionKeys.positiveColor : ActionKeys.negativeColor);
        // This handler goes into the button-click-listener delegate (property entry 14) and passes
        // true; the onButtonClick field set below gets the variant that passes false.
        SetStateTrueOnClick buttonClickListener = new SetStateTrueOnClick(this.filterResultFragment, this.fundInfo);
        AppUtils.setDelegateValue(productState.buttonClickListenerDelegate, properties[14], buttonClickListener);
        productState.setTextButton(this.filterResultFragment.getString(R.string.action_buy));
        productState.onButtonClick = new SetStateFalseOnClick(this.filterResultFragment, this.fundInfo);
        return Unit.INSTANCE;
    }
}
