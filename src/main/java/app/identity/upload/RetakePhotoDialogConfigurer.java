/*
 * Configures a confirmation dialog that asks whether to retake a document photo. It sets the title
 * and description from string resources. The retake action opens the capture sheet for the
 * captured document type, and the keep action only dismisses the dialog.
 */
package app.identity.upload;

import android.content.Context;

import com.quadenex.android.R;

import app.files.DocumentType;
import app.layout.CoachDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RetakePhotoDialogConfigurer extends Lambda<Unit> implements Function1<CoachDialog.ConfirmConfig, Unit> {
    public final Context $context;
    public final DocumentIdentityActions<UploadPresenter> $actions;
    public final DocumentType $documentType;

    public RetakePhotoDialogConfigurer(Context context, DocumentIdentityActions actions, DocumentType documentType) {
        super(1);
        this.$context = context;
        this.$actions = actions;
        this.$documentType = documentType;
    }

    @Override
    public Unit invoke(final CoachDialog.ConfirmConfig $this$confirmation) {
        Intrinsics.checkNotNullParameter($this$confirmation, "$this$confirmation");
        String string = this.$context.getString(R.string.title_dialog_retake_photo);
        // A null string throws here, with the source expression as the message, before it reaches
        // the dialog.
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.title_dialog_retake_photo)");
        $this$confirmation.setTitle(string);
        final String string2 = this.$context.getString(R.string.description_dialog_retake_photo);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.description_dialog_retake_photo)");
        $this$confirmation.setDescription(string2);
        final String retakeText = this.$context.getString(R.string.action_dialog_retake_photo);
        // A new handler per configuration carries this context, these actions and this type into
        // the positive click.
        RetakeConfirmClickHandler retakeHandler = new RetakeConfirmClickHandler(this.$actions, this.$context, this.$documentType);
        // The retake label is written to the title field next to the positive listener, and the
        // keep label to message next to the negative listener.
        $this$confirmation.title = retakeText;
        $this$confirmation.positiveListener = retakeHandler;
        final String keepText = this.$context.getString(R.string.action_dialog_use_this_photo);
        // Keeping the photo uses the shared dismiss callback, so nothing is captured again.
        DismissDialogLambda1 dismissDialogLambda1 = DismissDialogLambda1.INSTANCE;
        $this$confirmation.message = keepText;
        $this$confirmation.negativeListener = dismissDialogLambda1;
        return Unit.INSTANCE;
    }
}
