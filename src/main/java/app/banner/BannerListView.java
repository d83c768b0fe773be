/*
 * View contract for the banner section that receives the banner list wrapped in a DataState and is
 * screen-trackable.
 */
package app.banner;

import com.quadenex.android.lib.tungku.data.BmoneyBanner;

import app.analytics.bmoney.ScreenTrackable;
import app.state.DataState;

import java.util.List;

public interface BannerListView extends ScreenTrackable {
    void setBannersState(DataState<List<BmoneyBanner>> dataState);
}
