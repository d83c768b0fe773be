/*
 * Mutable holder for the product search data. Products and recommendation tags both start empty,
 * and productsState starts as Loading; ProductListBuilder reads its tags.
 */
package app.product.screen;

import com.quadenex.android.lib.tungku.data.BmoneyProduct;
import com.quadenex.android.lib.tungku.data.BmoneyProductFilterRecommendationTag;
import app.state.DataState;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ProductListState {
    public List<? extends BmoneyProduct> products;
    public List<BmoneyProductFilterRecommendationTag> tags = CollectionsKt.emptyList();
    public DataState<List<BmoneyProduct>> productsState = new DataState.Loading<>();

    public ProductListState() {
        List emptyList = CollectionsKt.emptyList();
        this.products = emptyList;
    }
}
