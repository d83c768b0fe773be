/*
 * Click handler for one fund that asks the filter result fragment to open the product filter for
 * that fund's id, passing true as the flag; the clicked view is only null-checked.
 */
package app.fund.list;

import android.view.View;

import app.model.FundInfo;
import kotlin.Unit;

public final class SetStateTrueOnClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FilterResultFragment filterResultFragment;
    public final FundInfo fundInfo;

    public SetStateTrueOnClick(FilterResultFragment filterResultFragment, FundInfo fundInfo) {
        super(1);
        this.filterResultFragment = filterResultFragment;
        this.fundInfo = fundInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        FilterResultFragment filterResultFragment = this.filterResultFragment;
        // The fund is captured when the handler is built, so the id sent is always that of the
        // fund whose row created it.
        String fundId = String.valueOf(this.fundInfo.fundId);
        filterResultFragment.openProductFilter(fundId, true);
        return Unit.INSTANCE;
    }
}
