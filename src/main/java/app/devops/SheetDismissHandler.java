/*
 * Click handler that dismisses the captured DevOpsPasswordFragment through
 * Sheet.SheetHelpers.dismiss. SheetHeaderConfigurer sets it as the header's primary action.
 */
package app.devops;

import android.view.View;
import app.sheet2.Sheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SheetDismissHandler extends Lambda implements Function1 {

    public final DevOpsPasswordFragment sheet;

    @Override
    public final Object invoke(Object obj) {
        // The clicked view is only null-checked and is not otherwise used.
        Intrinsics.checkNotNullParameter(
           (View) obj, "it");
        Sheet.SheetHelpers.dismiss(this.sheet);
        return Unit.INSTANCE;
    }

    public SheetDismissHandler(DevOpsPasswordFragment sheet) {
       super(1);
       this.sheet = sheet;
    }
}
