/*
 * Fills a product row's state from a FundInfo, with the listing type in FundListState choosing how
 * the return label reads and which tag, if any, the row shows. Values are formatted here: the rate
 * as a two-decimal currency string, and the return as a signed percent whose sign also picks the
 * text colour. The button gets an AssetClassClickHandler through its listener delegate.
 * onButtonClick asks the listing screen to show its filter sheet for the fund's id.
 */
package app.fund.list;

import android.view.View;
import app.cache.ui.ViewStateHelper;
import app.model.FundInfo;
import app.product.ui.ProductView;
import app.sticky.ActionKeys;
import app.sticky.StickyHeaderKt;
import app.ui.block.TagWithIconView;
import app.util.AppUtils;
import com.quadenex.android.R;
import com.rensavan.android.lib.core.util.CurrencyFormatter;
import app.drawable.DrawableProvider;
import app.drawable.DrawableWrapper;
import java.util.List;
import kotlin.Unit;

public final class ProductRowBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FundInfo product;
    public final ProductListingFragment screen;
    /**
     * Supplies type, which drives the return label and the tag switch. The type must be non-null,
     * because the switch calls hashCode on it.
     */
    public final FundListState state;

    public ProductRowBuilder(FundInfo fundInfo, ProductListingFragment productListingFragment, FundListState fundListState) {
        super(1);
        this.state = fundListState;
        this.product = fundInfo;
        this.screen = productListingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ProductView.ProductState productState = (ProductView.ProductState) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productState, "$this$newItem");
        productState.setProductName(this.product.fundName);
        productState.setProductTypeName(this.product.fundTypeName);
        AppUtils.setDelegateValue(productState.imageLogoDelegate, ProductView.ProductState.properties[2], new DrawableWrapper(this.product.iconUrl));
        productState.setUnitLabel(this.screen.getString(R.string.label_nab_per_unit));
        // For "top_performance" the product's returnLabel is shown as is; any other type wraps it
        // in the label_return string.
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.state.type, "top_performance")) {
            productState.setReturnLabel(this.product.returnLabel);
        } else {
            productState.setReturnLabel(this.screen.getString(R.string.label_return, this.product.returnLabel));
        }
        // returnRate is formatted with two decimals by the currency formatter and shown as the
        // unit text.
        productState.setUnitText(CurrencyFormatter.instance.formatRupiahDecimal(this.product.returnRate, 2));
        productState.setReturnText(StickyHeaderKt.formatSignedPercent(this.product.returnValue));
        double d = this.product.returnValue;
        // Zero, positive and negative returns get the neutral, positive and negative colours. A
        // NaN fails all three tests, so no colour is set.
        if (d == 0.0d) {
            productState.setReturnTextColor(ActionKeys.colorNeutral);
        } else if (d > 0.0d) {
            productState.setReturnTextColor(ActionKeys.colorPositive);
        } else if (d < 0.0d) {
            productState.setReturnTextColor(ActionKeys.colorNegative);
        }
        AssetClassClickHandler assetClassClickHandler = new AssetClassClickHandler(this.screen, this.product);
        // properties[14] pairs with buttonClickListenerDelegate, as [2] pairs with the logo and
        // [9] with the tag logo; each index must match its delegate.
        AppUtils.setDelegateValue(productState.buttonClickListenerDelegate, ProductView.ProductState.properties[14], assetClassClickHandler);
        productState.setTextButton(this.screen.getString(R.string.action_buy));
        String type = this.state.type;
        // "top_performance" and "asset_class" show the tag only for top performing funds
        boolean checkTopPerformance = false;
        // Each case label is the hashCode of one type string, and equals confirms the match
        // because distinct strings can share a hash. A type that matches no case leaves the tag
        // unset and checkTopPerformance false.
        switch (type.hashCode()) {
            case -2103912378:
                checkTopPerformance = type.equals("top_performance");
                break;
            case -1638313143:
                // Instant redemption listings get a blue text tag with no icon.
                if (type.equals("instant_redemption")) {
                    productState.setStyleTag(TagWithIconView.TagColor.BLUE);
                    productState.setTextTag(this.screen.getString(R.string.label_instant_redemption));
                }
                break;
            case -903566114:
                // Sharia listings get an orange tag, plus the sharia icon tinted with colorSharia
                // in the left logo slot.
                if (type.equals("sharia")) {
                    productState.setStyleTag(TagWithIconView.TagColor.ORANGE);
                    productState.setTextTag(this.screen.getString(R.string.label_sharia));
                    DrawableProvider drawableProvider = DrawableProvider.instance;
                    DrawableWrapper drawableWrapper = new DrawableWrapper(ViewStateHelper.getDrawable(R.drawable.ico_sharia));
                    drawableWrapper.setTint(ActionKeys.colorSharia);
                    AppUtils.setDelegateValue(productState.leftLogoTagDelegate, ProductView.ProductState.properties[9], drawableWrapper);
                }
                break;
            case 694707777:
                type.equals("investment_manager");
                break;
            case 1582236521:
                checkTopPerformance = type.equals("asset_class");
                break;
        }
        // The green tag needs the product's own tags to contain "top_performance". Null tags, or a
        // list without that entry, leave the row untagged.
        if (checkTopPerformance) {
            List<String> tags = this.product.tags;
            if (tags != null && tags.contains("top_performance")) {
                productState.setStyleTag(TagWithIconView.TagColor.GREEN);
                productState.setTextTag(this.screen.getString(R.string.tag_top_performance));
                DrawableProvider drawableProvider2 = DrawableProvider.instance;
                DrawableWrapper drawableWrapper2 = new DrawableWrapper(ViewStateHelper.getDrawable(R.drawable.ico_priority_buyer));
                drawableWrapper2.setTint(ActionKeys.colorPositive);
                AppUtils.setDelegateValue(productState.leftLogoTagDelegate, ProductView.ProductState.properties[9], drawableWrapper2);
            }
        }
        productState.onButtonClick = new kotlin.jvm.functions.Function1() {
            @Override
            public final Object invoke(Object view) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) view, "it");
                ProductListingFragment productListingFragment = ProductRowBuilder.this.screen;
                // The fund id, as a decimal string, is handed to showFilterSheet together with
                // false.
                String valueOf = String.valueOf(ProductRowBuilder.this.product.fundId);
                int listIndex = ProductListingFragment.listIndex;
                productListingFragment.showFilterSheet(valueOf, false);
                return Unit.INSTANCE;
            }
        };
        return Unit.INSTANCE;
    }
}
