/*
 * Function run with a FragmentActivity that shows a new ReferralSheetFragment as a sheet over that
 * activity. The host is only checked, not otherwise used.
 */
package app.banner;

import androidx.fragment.app.FragmentActivity;
import app.referral2.ReferralSheetFragment;
import app.sheet2.Sheet;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenInfoDialogHandler extends Lambda<Unit> implements Function1<FragmentActivity, Unit> {
    public final InvestorProfileItems<InvestorProfileView> host;


    public OpenInfoDialogHandler(InvestorProfileItems<InvestorProfileView> host) {
        super(1);
        this.host = host;
    }

    @Override public final Unit invoke(FragmentActivity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Throws NullPointerException if the handler was built with a null host, before any sheet
        // is shown.
        Objects.requireNonNull(this.host);
        Intrinsics.checkNotNullParameter(it, "activity");
        Sheet.SheetHelpers.show(new ReferralSheetFragment(), it);

        return Unit.INSTANCE;
    }
}
