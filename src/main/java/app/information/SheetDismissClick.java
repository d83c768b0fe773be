/*
 * Dismisses the product risk sheet when the header's primary action is clicked. Unlike
 * DismissOnClick, it records no result code.
 */
package app.information;

import android.view.View;

import app.sheet2.Sheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SheetDismissClick extends Lambda implements Function1 {
    public final ProductRiskFragment sheet;

    public SheetDismissClick(ProductRiskFragment productRiskFragment) {
        super(1);
        sheet = productRiskFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The clicked view is only null-checked. It plays no other part.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Sheet.SheetHelpers.dismiss(sheet);
        return Unit.INSTANCE;
    }
}
