/*
 * Stateless callback that closes the dialog wrapped by a CoachDialog. RetakePhotoDialogConfigurer
 * installs this shared INSTANCE as the negative listener, so choosing to keep the photo only
 * dismisses the dialog.
 */
package app.identity.upload;

import app.layout.CoachDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogLambda1 extends Lambda<Unit> implements Function1<CoachDialog, Unit> {
    public static final DismissDialogLambda1 INSTANCE = new DismissDialogLambda1();

    public DismissDialogLambda1() {
        super(1);
    }

    @Override
    public Unit invoke(final CoachDialog it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
