/*
 * Click handler that asks the fragment's presenter, cast to ProductPagePresenter, to select the
 * filter key of the captured recommendation.
 */
package app.product;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectFilterClick extends Lambda implements Function1 {
    public final ProductFragment fragment;
    public final FilterRecommendation item;

    @Override
    public Object invoke(Object view) {
        // After this null check, the presenter cast throws ClassCastException if the fragment uses
        // another presenter type.
        Intrinsics.checkNotNullParameter((View) view, "it");
        ((ProductPagePresenter) fragment.getPresenter()).selectFilter(item.filterKey);
        return Unit.INSTANCE;
    }

    public SelectFilterClick(ProductFragment productFragment, FilterRecommendation filterRecommendation) {
        super(1);
        this.fragment = productFragment;
        this.item = filterRecommendation;
    }
}
