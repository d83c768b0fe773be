/*
 * Fills the product detail card builder from the presenter's product detail. It sets the name,
 * type and investment manager logo, a nav label with its date, the nav value and the minimum
 * subscription. When the detail is still null nothing is set, so the builder keeps its values.
 * Each value is stored with AppUtils.setDelegateValue together with the matching entry of the
 * builder's properties array.
 */
package checkout.subscription;

import androidx.fragment.app.Fragment;

import com.quadenex.android.R;
import com.quadenex.android.lib.tungku.data.BmoneyProductDetail;
import com.rensavan.android.lib.core.util.CurrencyFormatter;
import com.rensavan.android.lib.core.util.IndonesianDateFormats;
import com.rensavan.android.lib.core.util.SimpleDate;

import app.util.AppUtils;
import kotlin.jvm.functions.Function1;
import app.drawable.DrawableWrapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import views.ProductDetailView;

public final class ProductDetailBinder extends Lambda implements Function1 {
    public final CheckoutScreen fragment;

    @Override
    public Object invoke(Object obj) {
        ProductDetailView.Builder newItem = (ProductDetailView.Builder) obj;
        Intrinsics.checkNotNullParameter(newItem, "$this$newItem");
        // The detail is fetched on every invocation, so binding again after it loads fills the
        // card.
        BmoneyProductDetail productDetail = ((SubscriptionScreenActions) this.fragment.getPresenter()).getProductDetail();

        if (productDetail != null) {
            Fragment checkoutScreen = this.fragment;
            AppUtils.setDelegateValue(newItem.productName, ProductDetailView.Builder.properties[0], productDetail.getFundName());
            AppUtils.setDelegateValue(newItem.productType, ProductDetailView.Builder.properties[1], productDetail.getFundTypeText());
            AppUtils.setDelegateValue(newItem.icon, ProductDetailView.Builder.properties[2], new DrawableWrapper(productDetail.getInvestmentManager().getLogo()));
            // The nav date is parsed by SimpleDate.toDate, reformatted with
            // IndonesianDateFormats.dateFormat and inserted into the label string resource.
            AppUtils.setDelegateValue(newItem.nabLabel, ProductDetailView.Builder.properties[3], checkoutScreen.getString(R.string.checkoutScreen_nab_label, new Object[]{IndonesianDateFormats.dateFormat.format(SimpleDate.toDate(productDetail.getNav().getDate(), null, 1))}));
            // The properties indexes do not follow field order: unitText uses 5 and the minimum
            // subscription label 4. Each index must stay paired with its own delegate.
            AppUtils.setDelegateValue(newItem.unitText, ProductDetailView.Builder.properties[5], CurrencyFormatter.instance.formatRupiahDecimal(productDetail.getNav().getValue(), 2));
            AppUtils.setDelegateValue(newItem.minSubscriptionLabel, ProductDetailView.Builder.properties[4], checkoutScreen.getString(R.string.checkoutScreen_min_subscription));
            // The nav value above is formatted with 2 decimal places; the minimum subscription is
            // formatted with 0.
            AppUtils.setDelegateValue(newItem.minSubscriptionText, ProductDetailView.Builder.properties[6], CurrencyFormatter.instance.formatRupiahDecimal(productDetail.getCurrentMinSubscription(), 0));
        }
        return Unit.INSTANCE;
    }

    public ProductDetailBinder(CheckoutScreen checkoutScreen) {
        super(1);
        this.fragment = checkoutScreen;
    }
}
