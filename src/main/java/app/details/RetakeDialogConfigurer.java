/*
 * Fills a confirmation dialog config for retaking a document photo. The heading and description
 * come from string resources. The positive button runs DismissDialogAction built from the section,
 * context and document type, and the negative "use this photo" button is bound to the shared
 * DismissLambda.
 */
package app.details;

import android.content.Context;

import com.quadenex.android.R;
import app.files.DocumentType;
import kotlin.Unit;
import app.layout.CoachDialog;

public final class RetakeDialogConfigurer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final Context context;
    public final IdentitySection section;
    public final DocumentType type;

    public RetakeDialogConfigurer(Context context2, IdentitySection identitySection, DocumentType documentType) {
        super(1);
        this.context = context2;
        this.section = identitySection;
        this.type = documentType;
    }

    @Override
    public Object invoke(Object obj) {
        CoachDialog.ConfirmConfig dialog = (CoachDialog.ConfirmConfig) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$this$confirmation");
        String string = this.context.getString(R.string.title_dialog_retake_photo);
        // The heading and description are null-checked after lookup, while the two button labels
        // below are assigned without a check.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.title_dialog_retake_photo)");
        dialog.setTitle(string);
        String string2 = this.context.getString(R.string.description_dialog_retake_photo);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.description_dialog_retake_photo)");
        dialog.setDescription(string2);
        String string3 = this.context.getString(R.string.action_dialog_retake_photo);
        // The action receives the section, context and type given to this configurer, so it works
        // with the same document the dialog was opened for.
        DismissDialogAction retakeAction = new DismissDialogAction(this.section, this.context, this.type);
        // The retake label is the positive button text (title); setTitle above set the heading.
        dialog.title = string3;
        dialog.positiveListener = retakeAction;
        String string4 = this.context.getString(R.string.action_dialog_use_this_photo);
        DismissLambda dismissAction = DismissLambda.INSTANCE;
        // The "use this photo" label goes into message, alongside the negative listener, and
        // choosing it only runs the shared DismissLambda.
        dialog.message = string4;
        dialog.negativeListener = dismissAction;
        return Unit.INSTANCE;
    }
}
