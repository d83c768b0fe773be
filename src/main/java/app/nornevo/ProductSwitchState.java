package app.nornevo;

import com.quadenex.android.lib.tungku.data.BmoneyProduct;

import java.util.List;

import kotlin.collections.CollectionsKt;
import persist.Saved;
import persistence.PersistentState;

/**
 * Saved fields hold the picked fund id and the product list across state restores.
 */
public final class ProductSwitchState implements PersistentState {
    @Saved
    public long fundId;
    @Saved
    public List<? extends BmoneyProduct> products = CollectionsKt.emptyList();
}
