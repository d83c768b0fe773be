/*
 * Receives one top-products API result, caches its data in a shared Ref and forwards a Success or
 * Error DataState to the listener.
 */
package domain;

import app.state.DataState;
import com.quadenex.android.lib.tungku.data.BmoneyTopProductHome;
import com.rensavan.android.lib.api4.response.BaseResponse;
import com.rensavan.android.lib.api4.response.BaseResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.List;

public final class TopProductHomeCallback extends Lambda implements Function1 {
    public final Ref.ObjectRef<List<BmoneyTopProductHome>> dataRef;

    public final Function1<DataState<List<BmoneyTopProductHome>>, Unit> callback;

    @Override
    public Object invoke(Object obj) {
        BaseResult<BaseResponse<List<BmoneyTopProductHome>>> result = (BaseResult)obj;
        // A null result throws a NullPointerException here, before anything is cached or reported.
        Intrinsics.checkNotNullParameter(result, "it");
        Function1<DataState<List<BmoneyTopProductHome>>, Unit> target;
        DataState state;
        if (result.isSuccess()) {
            Ref.ObjectRef<List<BmoneyTopProductHome>> ref = this.dataRef;
            List<BmoneyTopProductHome> data = result.response.data;
            // The data is cached before the non-null check below, so a success with a null list
            // leaves null in the Ref and throws before the listener is called.
            ref.element = data;
            target = this.callback;
            Intrinsics.checkNotNullExpressionValue(data, "it.response.data");
            state = new DataState.Success(data);
        } else {
            target = this.callback;
            // A failure reports the cached list from an earlier success on this Ref, or null,
            // together with the error's message.
            state = new DataState.Error(this.dataRef.element, result.error.getMessage(), null, 4);
        }

        target.invoke(state);
        return Unit.INSTANCE;
    }

    public TopProductHomeCallback(Ref.ObjectRef dataRef, Function1 callback) {
        super(1);
        this.dataRef = dataRef;
        this.callback = callback;
    }
}
