package app.information;

import android.view.View;

import app.sheet2.Sheet;
import kotlin.Unit;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;

/**
 * Click handler for the hint action. It records result code 8801 on the fragment, then dismisses
 * the sheet.
 */
public final class DismissOnClick extends i_2 implements l_2 {
    public final InformationFragment fragment;

    public DismissOnClick(InformationFragment informationFragment) {
        super(1);
        fragment = informationFragment;
    }

    @Override
    public Object k(Object obj) {
        f_2.k((View) obj, "it");
        // The code is set before dismiss so it is already in place when the dismissal runs.
        fragment.resultCode = 8801;
        Sheet.SheetHelpers.dismiss(fragment);
        return Unit.INSTANCE;
    }
}
