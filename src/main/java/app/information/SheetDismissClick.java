package app.information;

import android.view.View;

import app.sheet2.Sheet;
import kotlin.Unit;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;

/**
 * Header close action for the product risk sheet. It dismisses without setting a result code.
 */
public final class SheetDismissClick extends i_2 implements l_2 {
    public final ProductRiskFragment sheet;

    public SheetDismissClick(ProductRiskFragment productRiskFragment) {
        super(1);
        sheet = productRiskFragment;
    }

    @Override
    public Object k(Object obj) {
        f_2.k((View) obj, "it");
        Sheet.SheetHelpers.dismiss(sheet);
        return Unit.INSTANCE;
    }
}
