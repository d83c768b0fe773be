package app.information;

import app.sheet2.SheetHeader;
import kotlin.Unit;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;

/**
 * Fills the sheet header from the state. The primary action is present only for dismissable
 * sheets.
 */
public final class SheetHeaderBinder extends i_2 implements l_2 {
    public final InformationState info;
    public final InformationFragment fragment;

    public SheetHeaderBinder(InformationState informationState, InformationFragment informationFragment) {
        super(1);
        info = informationState;
        fragment = informationFragment;
    }

    @Override
    public Object k(Object obj) {
        SheetHeader sheetHeader = (SheetHeader) obj;
        f_2.k(sheetHeader, "$this$setSheetHeader");
        sheetHeader.title = info.label;
        // A null action when dismissable is false leaves the header with no primary action.
        sheetHeader.onPrimaryAction = info.dismissable ? new FundTypePortfolioActions(fragment) : null;
        return Unit.INSTANCE;
    }
}
