package domain;

import java.util.List;
import app.model.FundInfo;
import app.state.DataState;
import kotlin.coroutines.Continuation;

/**
 * The top products use case (the list title and a filtered page of products); TopProductUseCaseImpl
 * implements it.
 */
public interface WalletApiTag {
    Object fetchTitle(Continuation<? super String> continuation);
    Object fetchTopProductList(List<String> fundIds, String keyword, String sortBy, Long lowerClientReturnPercentage, Long upperClientReturnPercentage, List<String> fundTypes, List<Long> ranks, List<String> tags, Continuation<? super DataState<List<FundInfo>>> continuation);
}
