/*
 * Fills the single action of the redemption sheet. Its title comes from the
 * redemptionScreen_button_redemption string, and a tap goes to a ButtonClickHandler, which stores
 * the page type and dismisses the sheet.
 */
package app.redemption;

import app.ui.action.SingleActionView;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonItemBuilder extends Lambda implements Function1 {
    public final CheckoutDetailRedemptionSheetFragment fragment;

    public ButtonItemBuilder(CheckoutDetailRedemptionSheetFragment checkoutDetailRedemptionSheetFragment) {
        super(1);
        this.fragment = checkoutDetailRedemptionSheetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SingleActionView.SingleActionState newItem = (SingleActionView.SingleActionState)obj;
        Intrinsics.checkNotNullParameter(newItem, "$this$newItem");
        CheckoutDetailRedemptionSheetFragment checkoutDetailRedemptionSheetFragment = this.fragment;
        newItem.title = checkoutDetailRedemptionSheetFragment.getString(R.string.redemptionScreen_button_redemption);
        // Each invoke builds a fresh handler bound to the same fragment.
        newItem.action = new ButtonClickHandler(checkoutDetailRedemptionSheetFragment);
        return Unit.INSTANCE;
    }
}
