/*
 * Fills the product risk sheet's header from InformationViewState. The footer becomes the title,
 * and the primary action dismisses the sheet through SheetDismissClick.
 */
package app.information;

import app.sheet2.SheetHeader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SheetHeaderSetup extends Lambda implements Function1 {
    public final InformationViewState state;
    public final ProductRiskFragment sheet;

    public SheetHeaderSetup(InformationViewState informationViewState, ProductRiskFragment productRiskFragment) {
        super(1);
        state = informationViewState;
        sheet = productRiskFragment;
    }

    @Override
    public Object invoke(Object obj) {
        SheetHeader sheetHeader = (SheetHeader) obj;
        Intrinsics.checkNotNullParameter(sheetHeader, "$this$setSheetHeader");
        // footer is the value setButton also writes, so the button label set there appears as the
        // header title.
        sheetHeader.title = state.footer;
        // A new click handler captures the sheet each time the header is bound.
        sheetHeader.onPrimaryAction = new SheetDismissClick(sheet);
        return Unit.INSTANCE;
    }
}
