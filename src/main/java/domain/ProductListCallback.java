/*
 * Reports one product-list API result to a listener as a DataState, caching the last successful
 * list in a Ref shared with its creator.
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
 * Caches the product list and passes the result on as a DataState.
 */
public final class ProductListCallback extends Lambda<Unit> implements Function1<BaseResult<BaseResponse<List<BmoneyProduct>>>, Unit> {
    public final Ref.ObjectRef<List<BmoneyProduct>> dataRef;

    public final Function1<DataState<List<? extends BmoneyProduct>>, Unit> callback;

    @Override
    public Unit invoke(BaseResult<BaseResponse<List<BmoneyProduct>>> it) {
        if (it.isSuccess()) {
            // The list is stored and passed on as received: null entries are not removed and a
            // null list stays null.
            dataRef.element = it.response.data;
            callback.invoke(new DataState.Success(it.response.data));
        } else {
            // On failure the listener gets the cached list, not an empty one, so it is null until
            // a success has been stored in this Ref.
            callback.invoke(new DataState.Error(dataRef.element, it.error.getMessage(), null, 4));
        }

        return Unit.INSTANCE;
    }

    public ProductListCallback(Ref.ObjectRef<List<BmoneyProduct>> ref,
                                Function1<? super DataState<List<BmoneyProduct>>, Unit> function1) {
        super(1);
        this.dataRef = ref;
        this.callback = (Function1<DataState<List<? extends BmoneyProduct>>, Unit>) (Function1) function1;
    }
}
