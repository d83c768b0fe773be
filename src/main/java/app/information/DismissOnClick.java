/*
 * Handles a click on the hint button. It records a result code on InformationFragment and then
 * dismisses the sheet. SearchItemBinder installs it as the action.
 */
package app.information;

import android.view.View;

import app.sheet2.Sheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DismissOnClick extends Lambda implements Function1 {
    public final InformationFragment fragment;

    public DismissOnClick(InformationFragment informationFragment) {
        super(1);
        fragment = informationFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // Set before dismiss so the result code is already stored when dismissal runs.
        fragment.resultCode = 8801;
        Sheet.SheetHelpers.dismiss(fragment);
        return Unit.INSTANCE;
    }
}
