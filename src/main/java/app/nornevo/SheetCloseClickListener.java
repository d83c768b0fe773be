/*
 * Click handler that closes the product switch sheet. The clicked view is ignored and only the
 * owning fragment is used.
 */
package app.nornevo;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.sheet2.Sheet;

public final class SheetCloseClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final SwitchProductFragment this$0;

    public SheetCloseClickListener(SwitchProductFragment switchProductFragment) {
        super(1);
        this.this$0 = switchProductFragment;
    }

    @Override
    public Unit invoke(View view) {
        SwitchProductFragment switchProductFragment = this.this$0;
        // Dismisses the sheet without setting a result code, unlike ProductSwitchClickListener.
        Sheet.SheetHelpers.dismiss(switchProductFragment);
        return Unit.INSTANCE;
    }
}
