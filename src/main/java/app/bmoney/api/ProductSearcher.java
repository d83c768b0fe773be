/*
 * Declares keyword product search as a suspend-style call that takes a continuation and resolves
 * to a result wrapping a product list.
 */
package app.bmoney.api;

import com.quadenex.android.lib.tungku.data.BmoneyProduct;
import com.rensavan.android.lib.api4.response.BaseResponse;
import com.rensavan.android.lib.api4.response.BaseResult;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface ProductSearcher {

    Object searchProducts(String keyword, Continuation<? super BaseResult<BaseResponse<List<BmoneyProduct>>>> continuation);
}
