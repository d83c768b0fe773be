/*
 * Receives the home screen's top-product list, wrapped in a DataState.
 */
package app.banner;

import app.state.DataState;
import com.quadenex.android.lib.tungku.data.BmoneyTopProductHome;

import java.util.List;

public interface TopProductCallback {
    void onTopProducts(DataState<List<BmoneyTopProductHome>> dataState);
}
