/*
 * Remote banner lookup as a suspend function; its three filters are boxed, so each may be null,
 * and the result is a DataState list.
 */
package domain;

import app.state.DataState;
import com.quadenex.android.lib.tungku.data.BmoneyBanner;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface BannerRemoteApi {
    /**
     * Suspends to fetch banners from bmoney API.
     */
    Object fetchBanners(
        Boolean isMobile,
        Long startMulai,
        Long endMulai,
        Continuation<? super DataState<List<BmoneyBanner>>> continuation
    );
}
