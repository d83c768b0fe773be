package app.bmoney.api;

import com.quadenex.android.lib.tungku.data.BmoneyTopProduct;
import com.rensavan.android.lib.api4.response.BaseResponse;
import com.rensavan.android.lib.api4.response.BaseResult;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Paged search over top products with optional filter lists.
 */
public interface TopProductSearcher {

    /**
     * Page and perPage are boxed Longs, so they can be null.
     */
    Object searchTopProduct(
            List<String> variants,
            String sortBy, String orderBy,
            Long page, Long perPage,
            List<String> types, List<Long> accountRef,
            List<String> nbIssuer,
            Continuation<? super BaseResult<BaseResponse<BmoneyTopProduct>>> continuation
    );

    /**
     * The filter sheet's count: the categories and tags of the filter, page items a page (the
     * limit); the total stands in the response meta.
     */
    default Object searchTopProduct(List<String> categories, Long page, List<String> tags,
            Continuation<? super BaseResult<BaseResponse<BmoneyTopProduct>>> continuation) {
        return searchTopProduct(categories, null, null, page, null, null, null, tags, continuation);
    }
}
