/*
 * Binds the main action button of a product detail page. It sets the loading flag and then picks
 * the title and click handler from the page state.
 */
package app.product2;

import app.ui.action.SingleActionView;
import com.quadenex.android.R;
import com.quadenex.android.lib.tungku.data.BmoneyProductDetail;
import kotlin.Unit;

public final class ProductItemBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final /* synthetic */ ProductDetailFragment fragment;
    public final /* synthetic */ BmoneyProductDetail product;
    public final /* synthetic */ ProductDetailPageState state;

    public ProductItemBinder(ProductDetailFragment productDetailFragment, BmoneyProductDetail bmoneyProductDetail, ProductDetailPageState productDetailPageState) {
        super(1);
        this.fragment = productDetailFragment;
        this.product = bmoneyProductDetail;
        this.state = productDetailPageState;
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((SingleActionView.SingleActionState) obj, "$this$bind");
        SingleActionView.SingleActionState singleActionState = (SingleActionView.SingleActionState) obj;
        // The button shows its loading spinner when the validator accepts this product id.
        singleActionState.loading = this.fragment.getValidatorActions().invoke(this.product.getId());
        // When isRefreshing is true, the button gets the select title and SelectProductClick,
        // which returns the product id to the caller. When it is false, the button gets the buy
        // title and BuyProductClick.
        if (this.state.isRefreshing) {
            singleActionState.title = this.fragment.getString(R.string.button_text_action_select_switch);
            singleActionState.action = new SelectProductClick(this.fragment, this.product);
        } else {
            singleActionState.title = this.fragment.getString(R.string.action_buy);
            singleActionState.action = new BuyProductClick(this.fragment, this.product);
        }
        return Unit.INSTANCE;
    }
}
