/*
 * Primary-action handler for the header that dismisses the portfolio linking sheet through
 * Sheet.SheetHelpers. The view argument is only checked for null, and a wrong type fails the cast.
 */
package app.portfolio2;

import android.view.View;

import app.sheet2.Sheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SheetHeaderClickHandler extends Lambda implements Function1 {
    public final PortfolioLinkingFragment fragment;

    public SheetHeaderClickHandler(PortfolioLinkingFragment portfolioLinkingFragment) {
        super(1);
        this.fragment = portfolioLinkingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View)obj, "it");
        Sheet.SheetHelpers.dismiss(this.fragment);
        return Unit.INSTANCE;
    }
}
