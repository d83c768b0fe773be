package app.nornevo;

import com.quadenex.android.lib.tungku.data.BmoneyProduct;

import java.util.List;

import kotlin.collections.CollectionsKt;
import persist.Persisted;
import viewstate.ViewState;

/**
 * Persisted fields hold the picked fund id and the product list across state restores.
 */
public final class ProductSwitchState implements ViewState {
    @Persisted
    public long fundId;
    @Persisted
    public List<? extends BmoneyProduct> products = CollectionsKt.emptyList();
}
