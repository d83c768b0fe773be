/*
 * Fills the total redemption row of the checkout sheet with its label, the computed net amount,
 * typography, margins, a tinted icon, and an action that dismisses the sheet. The values object is
 * read when invoke runs, so the amount reflects the values at that moment, not at construction.
 */
package app.redemption;

import app.dialog.InfoPairView;
import app.drawable.DrawableWrapper;
import app.drawable.DrawableProvider;
import app.sticky.ActionKeys;
import app.theme.TextStyle;
import app.ui.Spacing;
import com.quadenex.android.R;
import com.rensavan.android.lib.core.util.CurrencyFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemBuilder extends Lambda implements Function1 {
    public final CheckoutDetailRedemptionSheetFragment fragment;
    public final RedemptionValues values;

    public ItemBuilder(CheckoutDetailRedemptionSheetFragment checkoutDetailRedemptionSheetFragment, RedemptionValues redemptionValues) {
        super(1);
        this.fragment = checkoutDetailRedemptionSheetFragment;
        this.values = redemptionValues;
    }

    @Override
    public final Object invoke(Object obj) {
        InfoPairView.InfoPairState newItem = (InfoPairView.InfoPairState)obj;
        Intrinsics.checkNotNullParameter(newItem, "$this$newItem");
        CheckoutDetailRedemptionSheetFragment checkoutDetailRedemptionSheetFragment = this.fragment;
        newItem.titleText.set(checkoutDetailRedemptionSheetFragment.getString(R.string.redemptionScreen_label_total_redemption));
        RedemptionValues redemptionValues = this.values;
        // The net amount is balance minus fee minus reserved, in long arithmetic. For example,
        // balance 100000, fee 2500 and reserved 5000 give 92500 for formatRupiah. Deductions
        // larger than the balance give a negative number.
        newItem.valueText.set(CurrencyFormatter.instance.formatRupiah(redemptionValues.balance - redemptionValues.fee - redemptionValues.reserved));
        newItem.setTitleTypography(TextStyle.body14);
        newItem.setTitleTextColor(ActionKeys.labelText);
        newItem.setValueTypography(TextStyle.body14Bold);
        Spacing spacing = Spacing.x12;
        newItem.setTrailingMargin(spacing);
        newItem.setTopMargin(spacing);
        // The drawable is wrapped before tinting, and a fresh wrapper is made on every invoke.
        DrawableWrapper drawableWrapper = new DrawableWrapper(DrawableProvider.getDrawable());
        drawableWrapper.tint = ActionKeys.iconTint;
        newItem.iconImage.set(drawableWrapper);
        // Tapping the row's action dismisses the sheet.
        newItem.onActionClick = new ViewClickHandler(checkoutDetailRedemptionSheetFragment);
        return Unit.INSTANCE;
    }
}
