/*
 * Click callback that holds the referral sheet fragment and dismisses it through
 * Sheet.SheetHelpers when invoked, returning Unit. SheetHeaderConfigurator installs it as the
 * header's primary action.
 */
package app.referral2;

import android.view.View;

import kotlin.jvm.internal.Lambda;
import app.sheet2.Sheet;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DismissSheetHandler extends Lambda implements Function1 {
    public final ReferralSheetFragment fragment;

    public DismissSheetHandler(ReferralSheetFragment referralSheetFragment) {
        super(1);
        this.fragment = referralSheetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        // The clicked View must be non-null but is not otherwise used.
        Intrinsics.checkNotNullParameter(it, "it");
        Sheet.SheetHelpers.dismiss(this.fragment);
        return Unit.INSTANCE;
    }
}
