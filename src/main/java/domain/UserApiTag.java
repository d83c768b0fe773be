package domain;

import app.state.DataState;
import com.quadenex.android.lib.tungku.data.BmoneyProductFilter;
import kotlin.coroutines.Continuation;

/**
 * The mutual-fund product filter use case; ProductFilterUseCaseImpl implements it.
 */
public interface UserApiTag {
    Object retrieveMutualFundProductFilter(String id, Continuation<? super DataState<BmoneyProductFilter>> continuation);
}
