/*
 * Click handler that dismisses the portfolio linking sheet through Sheet.SheetHelpers. The clicked
 * view is only cast and null-checked; it is not otherwise used.
 */
package app.portfolio2;

import android.view.View;

import app.sheet2.Sheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CloseClickHandler extends Lambda implements Function1 {
    public final PortfolioLinkingFragment fragment;

    public CloseClickHandler(PortfolioLinkingFragment portfolioLinkingFragment) {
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
