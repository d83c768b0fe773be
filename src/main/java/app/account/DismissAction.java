/*
 * Shared stateless listener that closes whichever CoachDialog it receives; as the logout
 * confirmation's negative action, it makes cancelling only dismiss the dialog.
 */
package app.account;

import app.dialog.DialogBase;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.layout.CoachDialog;

public final class DismissAction extends Lambda implements Function1 {
    public static final DismissAction INSTANCE = new DismissAction();

    @Override
    public Object invoke(Object obj) {
        DialogBase dialogBase = (CoachDialog) obj;
        dialogBase.dialog.dismiss();
        return Unit.INSTANCE;
    }

    public DismissAction() {
        super(1);
    }
}
