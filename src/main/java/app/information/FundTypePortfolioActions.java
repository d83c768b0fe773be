/*
 * A one-argument Kotlin function object tied to one InformationFragment, which a click can invoke
 * with the clicked view.
 */
package app.information;

import android.view.View;

import app.sheet2.Sheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The information sheet's header close action: it dismisses the sheet without a result code.
 */
public final class FundTypePortfolioActions extends Lambda implements Function1 {
    public final InformationFragment fragment;

    public FundTypePortfolioActions(InformationFragment informationFragment) {
        super(1);
        fragment = informationFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The view is only checked for null and is otherwise ignored; an argument that is not a
        // View fails the cast.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // resultCode is left as it was, so InformationFragment.onDismissed reports no result
        // unless it already holds 8801.
        Sheet.SheetHelpers.dismiss(fragment);
        return Unit.INSTANCE;
    }
}
