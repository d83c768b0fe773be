/*
 * Click handler for a period option. It asks the performance presenter to fetch net asset values
 * for the period's key, unless that key already equals the state's sortOrder.
 */
package app.product2;

import android.view.View;

import kotlin.Unit;

public final class PeriodSelectClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final /* synthetic */ ProductPerformanceFragment host;
    public final /* synthetic */ GraphKey period;

    public PeriodSelectClick(ProductPerformanceFragment productPerformanceFragment, GraphKey graphKey) {
        super(1);
        this.host = productPerformanceFragment;
        this.period = graphKey;
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        ProductDetailPerformanceActions productDetailPerformanceActions = (ProductDetailPerformanceActions) this.host.getPresenter();
        String str = this.period.key;
        // A null key throws here, before the state is read or any fetch starts.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "period");
        // When sortOrder and the key match, for example both "Y", no fetch is made. Any other key,
        // including when sortOrder is null, calls fetchNettAssetValue.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(((ProductDetailState) productDetailPerformanceActions.state).sortOrder, str)) {
            productDetailPerformanceActions.fetchNettAssetValue(str);
        }
        return Unit.INSTANCE;
    }
}
