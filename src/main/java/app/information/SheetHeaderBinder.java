/*
 * Fills the information sheet's header from InformationState. The label becomes the title, and a
 * primary action is attached only when dismissable is true. RenderInformation sets it at the start
 * of each render.
 */
package app.information;

import app.sheet2.SheetHeader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SheetHeaderBinder extends Lambda implements Function1 {
    public final InformationState info;
    public final InformationFragment fragment;

    public SheetHeaderBinder(InformationState informationState, InformationFragment informationFragment) {
        super(1);
        info = informationState;
        fragment = informationFragment;
    }

    @Override
    public Object invoke(Object obj) {
        SheetHeader sheetHeader = (SheetHeader) obj;
        Intrinsics.checkNotNullParameter(sheetHeader, "$this$setSheetHeader");
        // label starts as "" and setLabel rejects null, so the title is never null.
        sheetHeader.title = info.label;
        // When dismissable is false the action is null, leaving the header with no primary action.
        // It defaults to true.
        sheetHeader.onPrimaryAction = info.dismissable ? new FundTypePortfolioActions(fragment) : null;
        return Unit.INSTANCE;
    }
}
