package app.detail.items;

import app.analytics.bmoney.ScreenTrackable;
import app.state.TransactionDetailResult.TransactionDetail;
import kotlin.jvm.internal.Intrinsics;
import persistence.SavedState;
import presentation.StateHolder;

public final class SalesDetailState implements StateHolder, ScreenTrackable {
    @SavedState
    public TransactionDetail detail;
    @SavedState
    public boolean headerExpanded = true;

    public String title = "";
    @SavedState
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

    @SavedState
    public String status;
    @SavedState
    public boolean summaryExpanded = true;
}
