/*
 * Closes a coach dialog's underlying dialog when invoked, through a single shared stateless
 * instance.
 */
package app.banner;

import kotlin.jvm.internal.Lambda;
import app.layout.CoachDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DismissAlertLambda extends Lambda implements Function1 {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final DismissAlertLambda INSTANCE = new DismissAlertLambda();

    @Override
    public Object invoke(Object p1) {
        CoachDialog dialog = (CoachDialog) p1;
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dialog.dismiss();
        return Unit.INSTANCE;
    }

    public DismissAlertLambda() {
        super(1);
    }
}
