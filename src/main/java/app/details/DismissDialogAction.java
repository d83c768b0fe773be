/*
 * Coach-dialog action that starts capture for a document type through the owning identity section,
 * then closes the dialog. The section, context and document type are fixed at construction, so
 * each instance is bound to one capture target.
 */
package app.details;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import app.dialog.DialogBase;
import app.files.DocumentType;
import app.layout.CoachDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogAction extends Lambda<Unit> implements Function1<CoachDialog, Unit> {
    public final Context context;
    public final DocumentType dialog;
    public final IdentitySection<FieldStateSource> owner;

    public DismissDialogAction(IdentitySection<FieldStateSource> identitySection, Context context, DocumentType coachMarkDisplayCallback) {
        super(1);
        this.owner = identitySection;
        this.context = context;
        this.dialog = coachMarkDisplayCallback;
    }

    @Override
    public final Unit invoke(CoachDialog coachDialog) {
        DialogBase it = coachDialog;
        Intrinsics.checkNotNullParameter(it, "it");
        // Capture is launched before dismiss is called, so it starts while the dialog is still
        // showing.
        this.owner.launchCapture(this.context, this.dialog);
        it.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
