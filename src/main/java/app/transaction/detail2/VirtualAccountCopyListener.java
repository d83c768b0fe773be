/*
 * Click handler that copies the virtual account's nominal amount, the same text
 * PaymentInfoItemBinder shows as the total payment, to the clipboard through the screen's
 * copyToClipboard. The clicked view is only null-checked.
 */
package app.transaction.detail2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class VirtualAccountCopyListener extends Lambda implements Function1 {

    public final SubscriptionDetailFragment2 fragment;
    public final VirtualAccountData accountInfo;

    public VirtualAccountCopyListener(SubscriptionDetailFragment2 screen, VirtualAccountData virtualAccountData) {
        super(1);
        this.fragment = screen;
        this.accountInfo = virtualAccountData;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        this.fragment.copyToClipboard(this.accountInfo.nominal);
        return Unit.INSTANCE;
    }
}
