/*
 * Click handler for the other-item button; it passes the recommendation's deep link to
 * ProductFragment.showMessage for the owning fragment.
 */
package app.product;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductOtherItemClick extends Lambda implements Function1 {
    public final ProductFragment fragment;
    /**
     * The deepLink of this recommendation is read at click time, not at construction.
     */
    public final FilterRecommendation item;

    @Override
    public Object invoke(Object view) {
        View view2 = (View) view;
        // The view is only null-checked; it plays no other part.
        Intrinsics.checkNotNullParameter(view2, "it");
        ProductFragment.showMessage(this.fragment, this.item.deepLink);
        return Unit.INSTANCE;
    }

    public ProductOtherItemClick(ProductFragment productFragment, FilterRecommendation filterRecommendation) {
        super(1);
        this.fragment = productFragment;
        this.item = filterRecommendation;
    }
}
