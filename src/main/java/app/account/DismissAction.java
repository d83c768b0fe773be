package app.account;

import app.dialog.DialogBase;
import functions.Function1;
import kotlin.Unit;
import app.coroutines.Lambda;
import app.layout.CoachDialog;

/**
 * Shared stateless action that only closes the dialog, so one instance serves every confirmation.
 */
public final class DismissAction extends Lambda implements Function1 {
    public static final DismissAction INSTANCE = new DismissAction();

    @Override
    public Object k(Object obj) {
        DialogBase dialogBase = (CoachDialog) obj;
        dialogBase.dialog.dismiss();
        return Unit.INSTANCE;
    }

    public DismissAction() {
        super(1);
    }
}
