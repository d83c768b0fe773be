/*
 * Click handler for the product risk sheet's action. It ignores the clicked view, sets a fixed
 * request code on the fragment and dismisses the sheet.
 */
package app.information;

import android.view.View;

import app.sheet2.Sheet;
import kotlin.Unit;

public final class ClickTrackHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProductRiskFragment $state;

    public ClickTrackHandler(ProductRiskFragment fragment) {
        super(1);
        this.$state = fragment;
    }

    @Override
    public Object invoke(Object o) {
        // The view is only checked for null and is not used further.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) o, "it");
        ProductRiskFragment fragment = this.$state;
        // Record the result code before the sheet is dismissed.
        fragment.requestCode = 8801;
        Sheet.SheetHelpers.dismiss(fragment);
        return Unit.INSTANCE;
    }
}
