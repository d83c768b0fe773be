/*
 * Fills a product row's state from one FundItem: name, type, logo loaded from the item's icon URL,
 * unit and return labels and values, return colour and a buy button. Two click hooks are set: a
 * TabSelectionHandler through the button listener delegate, and an onButtonClick that opens the
 * product detail screen for the item's id.
 */
package app.fund.list;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.fragment.MessageDisplays;
import app.product.ui.ProductView;
import app.product2.ProductDetailActions;
import app.product2.ProductDetailFragment;
import app.util.AppUtils;
import com.quadenex.android.R;
import app.drawable.DrawableWrapper;
import kotlin.Unit;
import screens.ComponentFactory;

public final class FundRowBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FundItem item;
    public final ProductListFragment screen;

    public FundRowBuilder(FundItem fundItem, ProductListFragment productListFragment) {
        super(1);
        this.item = fundItem;
        this.screen = productListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ProductView.ProductState productState = (ProductView.ProductState) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productState, "$this$newItem");
        productState.setProductName(this.item.fundName);
        productState.setProductTypeName(this.item.fundTypeName);
        // properties[2] is the metadata entry paired with imageLogoDelegate; the delegate and the
        // index must change together.
        AppUtils.setDelegateValue(productState.imageLogoDelegate, ProductView.ProductState.properties[2], new DrawableWrapper(this.item.iconUrl));
        productState.setUnitLabel(this.screen.getString(R.string.label_nab_per_unit));
        // The return label is the label_return string with the item's returnLabel inserted into
        // it.
        productState.setReturnLabel(this.screen.getString(R.string.label_return, this.item.returnLabel));
        productState.setUnitText(this.item.navValue);
        productState.setReturnText(this.item.returnValue);
        // The item's rank value is passed straight in as the return text colour.
        productState.setReturnTextColor(this.item.rank);
        TabSelectionHandler tabSelectionHandler = new TabSelectionHandler(this.screen, this.item);
        AppUtils.setDelegateValue(productState.buttonClickListenerDelegate, ProductView.ProductState.properties[14], tabSelectionHandler);
        productState.setTextButton(this.screen.getString(R.string.action_buy));
        productState.onButtonClick = new kotlin.jvm.functions.Function1() {
            @Override
            public final Object invoke(Object view) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) view, "it");
                ProductListFragment productListFragment = FundRowBuilder.this.screen;
                // The numeric productId is turned into its decimal string, so 42 becomes "42",
                // which is the id form the detail presenter's updateState takes.
                String valueOf = String.valueOf(FundRowBuilder.this.item.productId);
                int listIndex = ProductListFragment.listIndex;
                FragmentActivity requireActivity = productListFragment.requireActivity();
                ProductDetailFragment productDetailFragment = new ProductDetailFragment();
                ((ProductDetailActions) productDetailFragment.getPresenter()).updateState(valueOf, false, false);
                // The detail fragment is wrapped by ComponentFactory for the activity and shown
                // through MessageDisplays with its default option.
                MessageDisplays.show$default(ComponentFactory.create(requireActivity, productDetailFragment), null, 1, null);
                return Unit.INSTANCE;
            }
        };
        return Unit.INSTANCE;
    }
}
