/*
 * Click handler that dismisses the redemption sheet through Sheet.SheetHelpers. Unlike
 * ButtonClickHandler, it leaves the fragment's pageType untouched, and it only null-checks the
 * clicked view.
 */
package app.redemption;

import android.view.View;

import app.sheet2.Sheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewClickHandler extends Lambda implements Function1 {
    public final CheckoutDetailRedemptionSheetFragment fragment;

    public ViewClickHandler(CheckoutDetailRedemptionSheetFragment checkoutDetailRedemptionSheetFragment) {
        super(1);
        this.fragment = checkoutDetailRedemptionSheetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View)obj, "it");
        Sheet.SheetHelpers.dismiss(this.fragment);
        return Unit.INSTANCE;
    }
}
