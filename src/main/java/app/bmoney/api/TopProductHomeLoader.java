/*
 * Declares a callback-based load of the home top products. The result reaches the caller only
 * through the function passed in.
 */
package app.bmoney.api;

import com.quadenex.android.lib.tungku.data.BmoneyTopProductHome;
import com.rensavan.android.lib.api4.response.BaseResponse;
import com.rensavan.android.lib.api4.response.BaseResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public interface TopProductHomeLoader {

    void loadTopProducts(Function1<? super BaseResult<BaseResponse<List<BmoneyTopProductHome>>>, Unit> callback);
}
