/*
 * Wraps the callback-style switching-products request and converts its result into a DataState for
 * the caller, copying the response into a fresh list.
 */
package domain;

import app.bmoney.api.ProductApi;
import app.state.DataState;
import com.quadenex.android.lib.tungku.data.BmoneyProduct;
import com.rensavan.android.lib.api4.response.BaseResponse;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds the product API; lists the products a held fund can be switched to.
 */
public final class ProductRepositoryImpl implements ProductRepository {
    public final ProductApi repository;

    public ProductRepositoryImpl(ProductApi productApi) {
        this.repository = productApi;
    }

    @Override
    public void fetchProductList(long productId, Function1<? super DataState<List<BmoneyProduct>>, Unit> callback) {
        repository.getSwitchingProducts(productId).onResult(result -> {
            if (result.isSuccess()) {
                // A success always yields a new non-null list: a null response list gives an empty
                // one, and null entries are dropped, so [A, null, B] becomes [A, B].
                List<BmoneyProduct> products = new ArrayList<>();
                List<BmoneyProduct> data = ((BaseResponse<List<BmoneyProduct>>) (Object) result.response).data;
                if (data != null) {
                    for (BmoneyProduct product : data) {
                        if (product != null) products.add(product);
                    }
                }
                callback.invoke(new DataState.Success<>(products));
            } else {
                // Failures carry no cached data, only the result's error message, unlike the
                // Ref-based callbacks.
                callback.invoke(new DataState.Error<>(null, result.getErrorMessage()));
            }
            return Unit.INSTANCE;
        });
    }
}
