/*
 * Reports one portfolio-detail API result to a listener as a DataState, remembering the last
 * successful detail in a Ref it shares with its creator.
 */
package domain;

import app.state.DataState;
import com.quadenex.android.lib.tungku.data.BmoneyMutualFundPortfolioDetail;
import com.rensavan.android.lib.api4.response.BaseResponse;
import com.rensavan.android.lib.api4.response.BaseResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Caches the mutual fund portfolio detail and passes the result on as a DataState.
 */
public final class MutualFundPortfolioDetailCallback extends Lambda<Unit> implements Function1<BaseResult<BaseResponse<BmoneyMutualFundPortfolioDetail>>, Unit> {
    public final Ref.ObjectRef<BmoneyMutualFundPortfolioDetail> dataRef;

    public final Function1<DataState<BmoneyMutualFundPortfolioDetail>, Unit> callback;

    @Override
    public Unit invoke(BaseResult<BaseResponse<BmoneyMutualFundPortfolioDetail>> it) {
        if (it.isSuccess()) {
            // Only this branch updates the cache, and the Success carries the very same object
            // that was stored.
            dataRef.element = it.response.data;
            callback.invoke(new DataState.Success(it.response.data));
        } else {
            // Error keeps whatever the Ref holds, so a failure after an earlier success on the
            // same Ref still offers the old detail; with no earlier success it is null.
            callback.invoke(new DataState.Error(dataRef.element, it.error.getMessage(), null, 4));
        }

        return Unit.INSTANCE;
    }

    public MutualFundPortfolioDetailCallback(Ref.ObjectRef<BmoneyMutualFundPortfolioDetail> ref,
                                              Function1<? super DataState<BmoneyMutualFundPortfolioDetail>, Unit> function1) {
        super(1);
        this.dataRef = ref;
        this.callback = (Function1<DataState<BmoneyMutualFundPortfolioDetail>, Unit>) (Function1) function1;
    }
}
