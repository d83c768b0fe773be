/*
 * Holds the sales detail screen's data and UI flags: the loaded transaction, its id and status,
 * and whether each accordion is expanded. The screen name and referrer feed screen tracking.
 */
package app.detail.items;

import app.analytics.bmoney.ScreenTrackable;
import app.state.TransactionDetailResult.TransactionDetail;
import kotlin.jvm.internal.Intrinsics;
import persist.Saved;
import persistence.PersistentState;

public final class SalesDetailState implements PersistentState, ScreenTrackable {
    @Saved
    public TransactionDetail detail;
    /**
     * Both expansion flags start true, so both accordions open expanded until a chevron click
     * changes them.
     */
    @Saved
    public boolean headerExpanded = true;

    public String title = "";
    @Saved
    public long transactionId;

    @Override
    public String getScreenName() {
        return "bmoney_detail_penjualan_page";
    }

    @Override
    public String getReferrerScreen() {
        return this.title;
    }

    @Override
    public void setReferrerScreen(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.title = str;
    }

    @Saved
    public String status;
    @Saved
    public boolean summaryExpanded = true;
}
