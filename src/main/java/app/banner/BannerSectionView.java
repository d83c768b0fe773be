/*
 * Contract for a screen-tracked view that receives banner lists wrapped in a DataState.
 */
package app.banner;

import app.analytics.bmoney.ScreenTrackable;
import app.state.DataState;
import com.quadenex.android.lib.tungku.data.BmoneyBanner;

import java.util.List;

public interface BannerSectionView extends ScreenTrackable {
    void loadBanners(DataState<List<BmoneyBanner>> dataState);
}
