/*
 * Callback, run with a FragmentActivity, that submits one stored document photo. From the
 * composite actions' state it takes the file path and upload key that match the captured document
 * type. It then passes them, the captured status and the owning DocumentIdentityActions to
 * submitDocument, with the activity as the context.
 */
package app.identity.upload;

import androidx.fragment.app.FragmentActivity;
import app.dropdown.DropAreaStatus;
import app.files.DocumentType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DocumentTypeDispatcher extends Lambda<Unit> implements Function1<FragmentActivity, Unit> {
    public final DocumentType $document;
    public final DocumentIdentityInfoCompositeActions<UploadPresenter> $this_submitDocument;
    /**
     * Forwarded unchanged to submitDocument; this class never reads or alters it.
     */
    public final DropAreaStatus $dispatchStatus;
    public final DocumentIdentityActions<UploadPresenter> this$0;

    public DocumentTypeDispatcher(DocumentType documentType, DocumentIdentityInfoCompositeActions documentIdentityInfoCompositeActions, DropAreaStatus dropAreaStatus, DocumentIdentityActions documentIdentityActions) {
        super(1);
        this.$document = documentType;
        this.$this_submitDocument = documentIdentityInfoCompositeActions;
        this.$dispatchStatus = dropAreaStatus;
        this.this$0 = documentIdentityActions;
    }

    @Override
    public Unit invoke(final FragmentActivity ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        int ordinal = this.$document.ordinal();
        String filePath;
        String documentKey;
        // Picks the stored photo and the upload key that belong to the document type.
        if (ordinal != 0) {
            // Ordinal 0 reads the identity photo, 2 the npwp photo and 3 the sign photo. Any other
            // ordinal, 1 included, falls through to the selfie path and key.
            if (ordinal != 2) {
                if (ordinal != 3) {
                    // getState is read inside invoke, so the path comes from the state at submit
                    // time, not from when this object was built.
                    filePath = DocumentIdentityInfoCompositeActions.getState(this.$this_submitDocument).getSelfie().getFilePath();
                    documentKey = "identity-selfie";
                } else {
                    filePath = DocumentIdentityInfoCompositeActions.getState(this.$this_submitDocument).getSign().getFilePath();
                    documentKey = "identity-sign";
                }
            } else {
                filePath = DocumentIdentityInfoCompositeActions.getState(this.$this_submitDocument).getNpwp().getFilePath();
                documentKey = "npwp-npwp";
            }
        } else {
            filePath = DocumentIdentityInfoCompositeActions.getState(this.$this_submitDocument).getIdentity().getFilePath();
            documentKey = "identity-identity";
        }
        // Each key goes with its own path. For example, ordinal 3 sends the sign file path under
        // "identity-sign".
        DocumentIdentityInfoCompositeActions.submitDocument(this.$this_submitDocument, this.$dispatchStatus, ctx, this.this$0, this.$document, filePath, documentKey);
        return Unit.INSTANCE;
    }
}
