/*
 * Reports one virtual-account API result to a listener, caching the list in a shared Ref.
 */
package domain;

import app.state.DataState;
import com.quadenex.android.lib.tungku.data.VirtualAccountInfo;
import com.rensavan.android.lib.api4.response.BaseResponse;
import com.rensavan.android.lib.api4.response.BaseResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.List;

/**
 * Caches the virtual account list and passes it on as a DataState;
 * an empty or missing list is reported as the initial state.
 */
public final class VirtualAccountListCallback extends Lambda<Unit> implements Function1<BaseResult<BaseResponse<List<VirtualAccountInfo>>>, Unit> {
    public final Ref.ObjectRef<List<VirtualAccountInfo>> dataRef;

    public final Function1<DataState<List<VirtualAccountInfo>>, Unit> callback;

    @Override
    public Unit invoke(BaseResult<BaseResponse<List<VirtualAccountInfo>>> result) {
        if (result.isSuccess()) {
            List<VirtualAccountInfo> data = result.response.data;
            // An empty list is treated like a missing one: both become null, so [] and null both
            // end in the Initial state.
            if (data == null || data.isEmpty()) {
                data = null;
            }
            // Stored after that normalization, so an empty success clears any list cached by an
            // earlier success on the same Ref.
            dataRef.element = data;
            // delivered stays null exactly when no Success was sent, and that selects the Initial
            // branch below, so the listener is called once either way.
            Unit delivered = null;
            if (data != null) {
                callback.invoke(new DataState.Success(data));
                delivered = Unit.INSTANCE;
            }
            if (delivered == null) {
                callback.invoke(new DataState.Initial());
            }
        } else {
            // The message comes from result.getErrorMessage(), and the data is whatever the Ref
            // currently holds.
            callback.invoke(new DataState.Error(dataRef.element, result.getErrorMessage(), null, 4));
        }

        return Unit.INSTANCE;
    }

    public VirtualAccountListCallback(Ref.ObjectRef<List<VirtualAccountInfo>> dataRef,
                                       Function1<? super DataState<List<VirtualAccountInfo>>, Unit> function1) {
        super(1);
        this.dataRef = dataRef;
        this.callback = (Function1<DataState<List<VirtualAccountInfo>>, Unit>) (Function1) function1;
    }
}
