/*
 * Positive-button callback for the retake-photo dialog. It opens the capture sheet for the
 * captured document type and then dismisses the dialog. RetakePhotoDialogConfigurer builds it with
 * the same actions, context and type that it holds.
 */
package app.identity.upload;

import android.content.Context;

import app.files.DocumentType;
import app.layout.CoachDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RetakeConfirmClickHandler extends Lambda<Unit> implements Function1<CoachDialog, Unit> {
    public final DocumentIdentityActions<UploadPresenter> $actions;
    public final Context $context;
    public final DocumentType $documentType;

    public RetakeConfirmClickHandler(DocumentIdentityActions<UploadPresenter> actions, Context context, DocumentType documentType) {
        super(1);
        this.$actions = actions;
        this.$context = context;
        this.$documentType = documentType;
    }

    @Override
    public Unit invoke(final CoachDialog it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The capture sheet is requested before the dialog is closed, using the context captured
        // when the dialog was configured.
        this.$actions.openKycCapture(this.$context, this.$documentType);
        it.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
