/*
 * Turns one API result for the privacy policies into a DataState for a listener, with a shared Ref
 * as a one-slot cache of the last successful data.
 */
package domain;

import app.state.DataState;
import com.quadenex.android.lib.tungku.data.BmoneyAccountPrivacyPolicies;
import com.rensavan.android.lib.api4.response.BaseResponse;
import com.rensavan.android.lib.api4.response.BaseResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Caches the account privacy policies and passes the result on as a DataState.
 */
public final class AccountPrivacyPoliciesCallback extends Lambda<Unit> implements Function1<BaseResult<BaseResponse<BmoneyAccountPrivacyPolicies>>, Unit> {
    public final Ref.ObjectRef<BmoneyAccountPrivacyPolicies> dataRef;

    public final Function1<DataState<BmoneyAccountPrivacyPolicies>, Unit> callback;

    @Override
    public Unit invoke(BaseResult<BaseResponse<BmoneyAccountPrivacyPolicies>> it) {
        if (it.isSuccess()) {
            // Written before the listener runs, so the listener already sees the new value in the
            // Ref; a success with null data stores null too.
            dataRef.element = it.response.data;
            callback.invoke(new DataState.Success(it.response.data));
        } else {
            // A failure leaves the Ref unchanged and hands over its current content, null if
            // nothing has succeeded yet, along with the error message.
            callback.invoke(new DataState.Error(dataRef.element, it.error.getMessage(), null, 4));
        }

        return Unit.INSTANCE;
    }

    public AccountPrivacyPoliciesCallback(Ref.ObjectRef<BmoneyAccountPrivacyPolicies> ref,
                                           Function1<? super DataState<BmoneyAccountPrivacyPolicies>, Unit> function1) {
        super(1);
        this.dataRef = ref;
        this.callback = (Function1<DataState<BmoneyAccountPrivacyPolicies>, Unit>) (Function1) function1;
    }
}
