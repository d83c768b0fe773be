/*
 * Click handler for a notice banner. It opens the notice's link URL through the browser launcher
 * of the fragment's screen provider, using the fragment's context; the clicked view is only
 * null-checked.
 */
package app.transaction.detail2;

import android.view.View;

import com.quadenex.android.lib.tungku.data.BmoneyTransactionNoticeInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.browser.launch.BrowserLauncher;

public final class NoticeClickListener extends Lambda implements Function1 {
    public final SubscriptionDetailFragment fragment;
    public final BmoneyTransactionNoticeInfo $noticeInfo;

    public NoticeClickListener(SubscriptionDetailFragment subscriptionDetailFragment, BmoneyTransactionNoticeInfo bmoneyTransactionNoticeInfo) {
        super(1);
        this.fragment = subscriptionDetailFragment;
        this.$noticeInfo = bmoneyTransactionNoticeInfo;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        // requireContext throws IllegalStateException when the fragment is not attached, so a
        // click after detaching fails before anything opens.
        BrowserLauncher.openUrl((BrowserLauncher) this.fragment.getScreenProvider().browserLauncher, this.fragment.requireContext(), this.$noticeInfo.getLinkUrl(), null, 0, null, 28);
        return Unit.INSTANCE;
    }
}
