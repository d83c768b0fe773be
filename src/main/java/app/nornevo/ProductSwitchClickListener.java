/*
 * Runs when the pick button of a product row is clicked. It logs a pick event with the fund name
 * and stores the fund id in the sheet's SwitchProductViewModel state. It then sets result code
 * 8801 and dismisses the sheet.
 */
package app.nornevo;

import android.view.View;

import app.analytics.bmoney.TrackingEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.sheet2.Sheet;

public final class ProductSwitchClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final ProductSwitchItem $item;
    public final SwitchProductFragment this$0;

    public ProductSwitchClickListener(SwitchProductFragment switchProductFragment, ProductSwitchItem productSwitchItem) {
        super(1);
        this.this$0 = switchProductFragment;
        this.$item = productSwitchItem;
    }

    @Override
    public Unit invoke(View view) {
        SwitchProductFragment switchProductFragment = this.this$0;
        String fundName = this.$item.fundName;
        // The fund name is sent as the event label, while the detail navigator sends null there.
        switchProductFragment.getScreenProvider().getTracker().trackSwitching(TrackingEvent.SwitchPickEvent.INSTANCE, fundName);
        SwitchProductFragment fragment = this.this$0;
        long fundId = this.$item.fundId;
        // remember the picked product before the sheet is closed
        ((SwitchProductViewModel) fragment.getPresenter()).state.fundId = fundId;
        // The result code is also set before dismiss, so it is in place when the sheet closes.
        fragment.setSheetResultCode(8801);
        Sheet.SheetHelpers.dismiss(fragment);
        return Unit.INSTANCE;
    }
}
