/*
 * Fills the product switch sheet header. The header gets the localized list title, and its primary
 * action closes the sheet.
 */
package app.nornevo;

import com.quadenex.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.sheet2.SheetHeader;

public final class SheetHeaderBuilder extends Lambda<Unit> implements Function1<SheetHeader, Unit> {
    public final SwitchProductFragment this$0;

    public SheetHeaderBuilder(SwitchProductFragment switchProductFragment) {
        super(1);
        this.this$0 = switchProductFragment;
    }

    @Override
    public Unit invoke(SheetHeader sheetHeader) {
        SheetHeader sheetHeader2 = sheetHeader;
        // The title is read from the fragment's resources each time the header is built.
        sheetHeader2.title = this.this$0.getString(R.string.switchProductListSheet_title);
        // A new close listener is created on each build, bound to this fragment.
        sheetHeader2.onPrimaryAction = new SheetCloseClickListener(this.this$0);
        return Unit.INSTANCE;
    }
}
