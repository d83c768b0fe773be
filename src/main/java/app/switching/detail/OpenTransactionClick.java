/*
 * Click handler that opens the transaction's notice URL through the fragment's browser launcher.
 * TransactionActionBinder creates it as the action of the info message.
 */
package app.switching.detail;

import android.view.View;
import app.browser.launch.BrowserLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.transaction.detail.SwitchingDetailViewData;

public final class OpenTransactionClick extends Lambda implements Function1 {
    public final SwitchDetailFragment $fragment;
    public final SwitchingDetailViewData $transaction;

    public OpenTransactionClick(SwitchDetailFragment switchDetailFragment, SwitchingDetailViewData switchingDetailViewData) {
        super(1);
        this.$fragment = switchDetailFragment;
        this.$transaction = switchingDetailViewData;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // requireActivity throws IllegalStateException when the fragment is detached, so a click
        // then fails rather than opening the link. The launcher field is cast to BrowserLauncher
        // before use.
        BrowserLauncher.openUrl((BrowserLauncher) this.$fragment.getScreenProvider().launcher, this.$fragment.requireActivity(), this.$transaction.noticeUrl, null, 0, null, 28);
        return Unit.INSTANCE;
    }
}
