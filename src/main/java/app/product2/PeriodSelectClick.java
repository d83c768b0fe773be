package app.product2;

import android.view.View;

import kotlin.Unit;

/**
 * Click handler for one chart period chip; reloads the net asset value for that period.
 */
public final class PeriodSelectClick extends mk.i_2 implements lk.l_2 {
    public final /* synthetic */ ProductPerformanceFragment host;
    public final /* synthetic */ GraphKey period;

    public PeriodSelectClick(ProductPerformanceFragment productPerformanceFragment, GraphKey graphKey) {
        super(1);
        this.host = productPerformanceFragment;
        this.period = graphKey;
    }

    @Override
    public Object k(Object obj) {
        rg.f_2.k((View) obj, "it");
        ProductDetailPerformanceActions productDetailPerformanceActions = (ProductDetailPerformanceActions) this.host.getPresenter();
        String str = this.period.key;
        rg.f_2.k(str, "period");
        // Skips the fetch when the tapped period already equals state.sortOrder, so tapping the
        // selected chip does no request.
        if (!rg.f_2.d(((ProductDetailState) productDetailPerformanceActions.state).sortOrder, str)) {
            productDetailPerformanceActions.fetchNettAssetValue(str);
        }
        return Unit.INSTANCE;
    }
}
