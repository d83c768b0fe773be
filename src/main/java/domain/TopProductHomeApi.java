/*
 * Callback-style contract for home top products: the implementation delivers its DataState to the
 * given function instead of suspending.
 */
package domain;

import app.state.DataState;
import com.quadenex.android.lib.tungku.data.BmoneyTopProductHome;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public interface TopProductHomeApi {
    /**
     * Fetches top products for the home page.
     */
    void fetchTopProducts(Function1<? super DataState<List<BmoneyTopProductHome>>, Unit> callback);
}
