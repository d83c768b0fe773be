/*
 * Click handler for a virtual-account row. It selects "virtual_account" with the row's account
 * info, but only when the row was built as enabled.
 */
package checkout.subscription2;

import android.view.View;

import kotlin.jvm.internal.Lambda;
import com.quadenex.android.lib.tungku.data.VirtualAccountInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class VirtualAccountClickAction extends Lambda implements Function1 {
    public final /* synthetic */ boolean $enabled;
    public final /* synthetic */ VirtualAccountInfo $info;
    public final /* synthetic */ PaymentMethodListSheet $presenter;

    public VirtualAccountClickAction(boolean z, PaymentMethodListSheet paymentMethodListSheet,
            VirtualAccountInfo virtualAccountInfo) {
        super(1);
        $enabled = z;
        $presenter = paymentMethodListSheet;
        $info = virtualAccountInfo;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // A disabled row still receives the click and does nothing. The flag is fixed at
        // construction, so changing it needs a new handler.
        if ($enabled) {
            ((SubscriptionPaymentMethodListSheet) $presenter.getPresenter())
                  .selectPaymentMethod("virtual_account", $info);
        }
        return Unit.INSTANCE;
    }
}
