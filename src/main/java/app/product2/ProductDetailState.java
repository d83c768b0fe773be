/*
 * Persistent state of the product detail screen: the product and sort order are marked @Saved,
 * while the chart loader and the NAV list load state are not. The NAV state starts as Initial and
 * the sort order as an empty string.
 */
package app.product2;

import com.quadenex.android.lib.tungku.data.BmoneyProductDetail;
import com.quadenex.android.lib.tungku.data.BmoneyProductNav;

import persist.Saved;
import app.state.DataState;
import persistence.PersistentState;
import kotlin.jvm.internal.Intrinsics;
import kyc.PerformanceChartData;

import java.util.List;

public final class ProductDetailState implements PersistentState {
    public PerformanceChartData loader;
    @Saved
    public BmoneyProductDetail product = new BmoneyProductDetail();
    @Saved
    public String sortOrder = "";
    public DataState<List<BmoneyProductNav>> navState = new DataState.Initial<>();

    public final void setSortOrder(String str) {
        // Rejects null, so the sort order is always a string.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.sortOrder = str;
    }
}
