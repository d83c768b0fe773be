/*
 * Configures the header of the portfolio linking sheet. It makes the header visible and wires its
 * primary action to a SheetHeaderClickHandler that dismisses the sheet. Each invoke creates a new
 * handler, and all of them are bound to the same fragment.
 */
package app.portfolio2;

import app.sheet2.SheetHeader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SheetHeaderBuilder extends Lambda implements Function1 {
    public final PortfolioLinkingFragment fragment;

    public SheetHeaderBuilder(PortfolioLinkingFragment portfolioLinkingFragment) {
        super(1);
        this.fragment = portfolioLinkingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SheetHeader setSheetHeader = (SheetHeader)obj;
        Intrinsics.checkNotNullParameter(setSheetHeader, "$this$setSheetHeader");
        setSheetHeader.onPrimaryAction = new SheetHeaderClickHandler(this.fragment);
        setSheetHeader.visible = true;
        return Unit.INSTANCE;
    }
}
