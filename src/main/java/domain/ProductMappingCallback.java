package domain;

import app.storage.cache.LastSearchProduct;
import com.quadenex.android.lib.tungku.data.BmoneyInvestmentManager;
import com.quadenex.android.lib.tungku.data.BmoneyProduct;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Maps the searched products into BmoneyProduct items; a missing list is passed on as an empty one.
 */
public final class ProductMappingCallback extends Lambda<Unit> implements Function1<List<? extends LastSearchProduct>, Unit> {
    /**
     * Always receives a non-null list, empty when the input is null.
     */
    public final Function1<List<? extends BmoneyProduct>, Unit> callback;

    public final SearchUseCaseImpl mapper;

    @Override
    public Unit invoke(List<? extends LastSearchProduct> result) {
        List<? extends BmoneyProduct> products;
        if (result != null) {
            SearchUseCaseImpl mapper = this.mapper;
            // Presized to the input size, or 10 if the size is unknown.
            ArrayList<BmoneyProduct> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(result, 10));
            for (LastSearchProduct item : result) {
                // Throws if mapper is null; the mapper itself is not used beyond this check.
                Objects.requireNonNull(mapper);
                // Only id, fund name, type text and manager icon URL are copied; all other product fields keep
                // their defaults.
                BmoneyProduct product = new BmoneyProduct();
                product.setId(item.id);
                product.setFundTypeText(item.productType);
                product.setFundName(item.productName);
                // A new manager object per item, holding only the icon URL.
                BmoneyInvestmentManager manager = new BmoneyInvestmentManager();
                manager.setIconUrl(item.iconUrl);
                product.setInvestmentManager(manager);
                mapped.add(product);
            }
            products = mapped;
        } else {
            products = null;
        }

        if (products == null) {
            // A null input becomes the shared empty list instead of being passed on as null.
            products = (List) EmptyList.INSTANCE;
        }
        callback.invoke(products);

        return Unit.INSTANCE;
    }

    public ProductMappingCallback(Function1<? super List<? extends BmoneyProduct>, Unit> function1,
                                   SearchUseCaseImpl searchUseCaseImpl) {
        super(1);
        this.callback = (Function1<List<? extends BmoneyProduct>, Unit>) (Function1) function1;
        this.mapper = searchUseCaseImpl;
    }
}
