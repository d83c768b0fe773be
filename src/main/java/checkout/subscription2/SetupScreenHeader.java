/*
 * Configures the LoginRegisterDraggableSheet header by setting only its primary action, a new
 * ConfirmScreenClick bound to the sheet. The title and other header fields are left as they are.
 */
package checkout.subscription2;

import kotlin.jvm.internal.Lambda;
import app.sheet2.SheetHeader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SetupScreenHeader extends Lambda implements Function1 {
    public final LoginRegisterDraggableSheet screen;

    public SetupScreenHeader(final LoginRegisterDraggableSheet screen) {
        super(1);
        this.screen = screen;
    }

    @Override
    public Object invoke(final Object o) {
        final SheetHeader sheetHeader = (SheetHeader) o;
        Intrinsics.checkNotNullParameter(sheetHeader, "$this$setSheetHeader");
        sheetHeader.onPrimaryAction = new ConfirmScreenClick(screen);
        return Unit.INSTANCE;
    }
}
