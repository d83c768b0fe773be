package app.information;

import android.view.View;

import app.sheet2.Sheet;
import kotlin.Unit;

/**
 * Click action for the apply button: stores a result code on the fragment, then dismisses the
 * sheet.
 */
public final class ClickTrackHandler extends mk.i_2 implements lk.l_2 {
    public final ProductRiskFragment $state;

    public ClickTrackHandler(ProductRiskFragment fragment) {
        super(1);
        this.$state = fragment;
    }

    @Override
    public Object k(Object o) {
        rg.f_2.k((View) o, "it");
        ProductRiskFragment fragment = this.$state;
        // Record the result code before the sheet is dismissed.
        fragment.requestCode = 8801;
        Sheet.SheetHelpers.dismiss(fragment);
        return Unit.INSTANCE;
    }
}
