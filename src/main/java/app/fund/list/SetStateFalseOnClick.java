/*
 * Click handler for one fund that asks the filter result fragment to open the product filter for
 * that fund's id, passing false as the flag; the clicked view is only null-checked.
 */
package app.fund.list;

import android.view.View;

import app.model.FundInfo;
import kotlin.Unit;

public final class SetStateFalseOnClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FilterResultFragment filterResultFragment;
    public final FundInfo fundInfo;

    public SetStateFalseOnClick(FilterResultFragment filterResultFragment, FundInfo fundInfo) {
        super(1);
        this.filterResultFragment = filterResultFragment;
        this.fundInfo = fundInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        FilterResultFragment filterResultFragment = this.filterResultFragment;
        // String.valueOf gives the id's text form, so a numeric id of 42 becomes "42".
        String fundId = String.valueOf(this.fundInfo.fundId);
        filterResultFragment.openProductFilter(fundId, false);
        return Unit.INSTANCE;
    }
}
