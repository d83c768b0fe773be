/*
 * Shared stateless action that only dismisses the coach dialog passed to it. It reaches the dialog
 * through the dialog field inherited from DialogBase.
 */
package app.details;

import kotlin.jvm.internal.Lambda;
import app.dialog.DialogBase;
import app.layout.CoachDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DismissLambda extends Lambda<Unit> implements Function1<CoachDialog, Unit> {
    public static final DismissLambda INSTANCE= new DismissLambda();

    public DismissLambda() {
        super(1);
    }

    @Override
    public final Unit invoke(CoachDialog coachDialog) {
        DialogBase it = coachDialog;
        // A null argument raises an error naming the parameter "it" instead of reaching dismiss.
        Intrinsics.checkNotNullParameter(it, "it");
        it.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
