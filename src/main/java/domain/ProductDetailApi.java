package domain;

import app.state.DataState;
import com.quadenex.android.lib.tungku.data.BmoneyProductDetail;
import com.quadenex.android.lib.tungku.data.BmoneyProductInformation;
import com.quadenex.android.lib.tungku.data.BmoneyProductNav;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Product detail, information and nav contracts; product information is offered in both suspend
 * and callback style.
 */
public interface ProductDetailApi {
    /**
     * Suspends to fetch product detail.
     */
    Object fetchProductDetail(String code, Continuation<? super DataState<BmoneyProductDetail>> continuation);

    /**
     * Suspends to fetch product information.
     */
    Object fetchProductInformation(long productId, String tab, Continuation<? super DataState<BmoneyProductInformation>> continuation);

    /**
     * Fetches product information using the callback-style API.
     */
    void loadProductInformation(long productId, String tab, Function1<? super DataState<BmoneyProductInformation>, Unit> onResult);

    /**
     * Suspends to fetch product navs.
     */
    Object fetchProductNavs(long productId, String period, Continuation<? super DataState<List<BmoneyProductNav>>> continuation);
}
