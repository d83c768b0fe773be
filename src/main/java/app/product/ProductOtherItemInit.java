/*
 * Configures a secondary-style SingleActionView button whose title is the
 * productScreen_button_other_item string. Its action forwards the recommendation's deep link
 * through ProductOtherItemClick. Each invoke makes a new click handler bound to the same fragment
 * and recommendation.
 */
package app.product;

import app.ui.action.SingleActionView;
import app.ui.button.ButtonBase;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductOtherItemInit extends Lambda implements Function1 {
    public final ProductFragment fragment;
    public final FilterRecommendation item;

    @Override
    public Object invoke(Object obj) {
        SingleActionView.SingleActionState singleActionState = (SingleActionView.SingleActionState) obj;
        Intrinsics.checkNotNullParameter(singleActionState, "$this$newItem");
        // getString needs the fragment to be attached to a context when the item is bound.
        singleActionState.title = this.fragment.getString(R.string.productScreen_button_other_item);
        singleActionState.setStyle(ButtonBase.ButtonVariant.SECONDARY);
        singleActionState.action = new ProductOtherItemClick(this.fragment, this.item);
        return Unit.INSTANCE;
    }

    public ProductOtherItemInit(ProductFragment productFragment, FilterRecommendation filterRecommendation) {
        super(1);
        this.fragment = productFragment;
        this.item = filterRecommendation;
    }
}
