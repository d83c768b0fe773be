/*
 * Per-listing state for one fund tab. It holds the loaded funds as a DataState that starts at
 * Loading, a working list, the fund-type string and a listing type that defaults to "asset_class".
 * The pager adapters write fundTypes and type directly into a new page presenter's instance of
 * this state. The listing chips read query and selectedTags from it.
 */
package app.fund.list;

import app.model.FundInfo;
import app.state.DataState;
import kotlin.collections.EmptyList;
import persistence.PersistentState;
import persist.Saved;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FundListState implements PersistentState {
    public DataState<List<FundInfo>> funds = new DataState.Loading<>();
    public ArrayList<FundInfo> fundItems = new ArrayList<>();
    public String fundTypes = "";
    /**
     * Elsewhere only "top_performance" is treated specially; TrackFilterClick sends every other
     * value, including this default, as "asset_class".
     */
    public String type = "asset_class";

    /**
     * Fields marked Saved are the ones kept across recreation; the fund lists and type are
     * rebuilt.
     */
    @Saved
    public String query = "";

    // both tag lists start out as the same empty list
    @Saved
    public List<String> selectedTags = defaultTags = EmptyList.INSTANCE;

    @Saved
    public List<String> defaultTags;

    /**
     * Starts as null until setSortKey is called; subtitle behaves the same way.
     */
    @Saved
    public String sortKey;

    @Saved
    public String subtitle;

    public final void setFunds(DataState<List<FundInfo>> dataState) {
        // Rejects null, while the other setters here store whatever they are given.
        Intrinsics.checkNotNullParameter(dataState, "<set-?>");
        this.funds = dataState;
    }

    public final String getType() {
        return type;
    }

    public final DataState<List<FundInfo>> getFunds() {
        return funds;
    }

    public final String getFundTypes() {
        return this.fundTypes;
    }

    public final String getQuery() {
        return this.query;
    }

    public final void setQuery(String str) {
        this.query = str;
    }

    public final List<String> getDefaultTags() {
        return this.defaultTags;
    }

    public final void setSelectedTags(List<String> list) {
        this.selectedTags = list;
    }

    public final void setSortKey(String str) {
        this.sortKey = str;
    }

    public final void setSubtitle(String str) {
        this.subtitle = str;
    }
}
