package domain;

import app.state.DataState;
import com.quadenex.android.lib.tungku.data.BmoneyMutualFundPortfolioDetail;
import kotlin.coroutines.Continuation;

/**
 * The portfolio detail use case; PortfolioDetailUseCaseImpl implements it.
 */
public interface ProductApiTag {
    Object retrievePortfolioDetail(String productId, Continuation<? super DataState<BmoneyMutualFundPortfolioDetail>> continuation);
}
