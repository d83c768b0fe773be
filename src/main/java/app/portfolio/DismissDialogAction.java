/*
 * Shared button listener for coach dialogs: invoking it with a CoachDialog dismisses that dialog's
 * underlying dialog object, and AcknowledgmentBinder uses it as its positive listener.
 */
package app.portfolio;

import app.layout.CoachDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function1 {

    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    public DismissDialogAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        CoachDialog it = (CoachDialog) o;
        it.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
