/*
 * Banner-list source as a suspend function that takes three nullable filters and resumes with a
 * DataState of banners.
 */
package domain;

import app.state.DataState;
import com.quadenex.android.lib.tungku.data.BmoneyBanner;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface BannerDataSource {
    Object fetchBannerList(Boolean isMobile, Long startMulai, Long endMulai, Continuation<? super DataState<List<BmoneyBanner>>> continuation);
}
