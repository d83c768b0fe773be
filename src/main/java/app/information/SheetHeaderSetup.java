package app.information;

import app.sheet2.SheetHeader;
import kotlin.Unit;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;

/**
 * Fills the product risk sheet header: the footer becomes the title and a close action is always
 * present.
 */
public final class SheetHeaderSetup extends i_2 implements l_2 {
    public final InformationViewState state;
    public final ProductRiskFragment sheet;

    public SheetHeaderSetup(InformationViewState informationViewState, ProductRiskFragment productRiskFragment) {
        super(1);
        state = informationViewState;
        sheet = productRiskFragment;
    }

    @Override
    public Object k(Object obj) {
        SheetHeader sheetHeader = (SheetHeader) obj;
        f_2.k(sheetHeader, "$this$setSheetHeader");
        // The title comes from footer, not from title or sheetTitle.
        sheetHeader.title = state.footer;
        sheetHeader.onPrimaryAction = new SheetDismissClick(sheet);
        return Unit.INSTANCE;
    }
}
