/*
 * Converts one product-summary API result into a DataState for a listener and keeps the last
 * successful list in a Ref shared with whoever built the callback.
 */
package domain;

import app.state.DataState;
import com.quadenex.android.lib.tungku.data.BmoneyProduct;
import com.rensavan.android.lib.api4.response.BaseResponse;
import com.rensavan.android.lib.api4.response.BaseResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.List;

/**
 * Caches the product summary list and passes the result on as a DataState.
 */
public final class ProductSummaryCallback extends Lambda<Unit> implements Function1<BaseResult<BaseResponse<List<BmoneyProduct>>>, Unit> {
    /**
     * Acts as a one-slot cache: only a success overwrites it, and a failure reads it back.
     */
    public final Ref.ObjectRef<List<BmoneyProduct>> dataRef;

    public final Function1<DataState<List<? extends BmoneyProduct>>, Unit> callback;

    @Override
    public Unit invoke(BaseResult<BaseResponse<List<BmoneyProduct>>> bmoneyProductDataModelBaseResult) {
        if (bmoneyProductDataModelBaseResult.isSuccess()) {
            dataRef.element = bmoneyProductDataModelBaseResult.response.data;
            callback.invoke(new DataState.Success(bmoneyProductDataModelBaseResult.response.data));
        } else {
            // The Error's data is the list from the latest success on this Ref, or null when none
            // has arrived; the message comes from the result's error object, which must be
            // non-null on failure.
            callback.invoke(new DataState.Error(dataRef.element, bmoneyProductDataModelBaseResult.error.getMessage(), null, 4));
        }

        return Unit.INSTANCE;
    }

    public ProductSummaryCallback(Ref.ObjectRef<List<BmoneyProduct>> ref,
                                   Function1<? super DataState<List<BmoneyProduct>>, Unit> function1) {
        super(1);
        this.dataRef = ref;
        this.callback = (Function1<DataState<List<? extends BmoneyProduct>>, Unit>) (Function1) function1;
    }
}
