/*
 * View contract for the dope item list that receives the items wrapped in a DataState and is
 * screen-trackable.
 */
package app.banner;

import com.quadenex.android.lib.tungku.data.BmoneyHomeDopeItem;

import app.analytics.bmoney.ScreenTrackable;
import app.state.DataState;

import java.util.List;

public interface DopeListView extends ScreenTrackable {
    void setDopeItemsState(DataState<List<BmoneyHomeDopeItem>> dataState);
}
