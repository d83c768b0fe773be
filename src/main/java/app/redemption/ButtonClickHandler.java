/*
 * Handles a tap on the redemption button by recording a page type on the fragment and then
 * dismissing the redemption sheet.
 */
package app.redemption;

import android.view.View;

import app.sheet2.Sheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonClickHandler extends Lambda implements Function1 {
    public final CheckoutDetailRedemptionSheetFragment fragment;

    public ButtonClickHandler(CheckoutDetailRedemptionSheetFragment checkoutDetailRedemptionSheetFragment) {
        super(1);
        this.fragment = checkoutDetailRedemptionSheetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View)obj, "it");
        CheckoutDetailRedemptionSheetFragment checkoutDetailRedemptionSheetFragment = this.fragment;
        // Assigned before the dismiss call, so the value is already in place for anything the
        // dismissal runs. Every tap writes the same value.
        checkoutDetailRedemptionSheetFragment.pageType = 8804;
        Sheet.SheetHelpers.dismiss(checkoutDetailRedemptionSheetFragment);
        return Unit.INSTANCE;
    }
}
