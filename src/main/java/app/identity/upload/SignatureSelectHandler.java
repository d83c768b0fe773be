/*
 * Click handler for the signature drop area. When the area or its thumbnail is tapped, it asks the
 * composite actions to dispatch the signature document type with the status held in the captured
 * validation result. SignaturePhotoItemBinder creates a new one on each bind.
 */
package app.identity.upload;

import android.view.View;

import app.dropdown.DropAreaStatus;
import app.files.DocumentType;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import validation.FieldValidationResult;

public final class SignatureSelectHandler extends Lambda<Unit> implements Function2<View, DropAreaStatus, Unit> {
    public final DocumentIdentityActions<UploadPresenter> $this_withSingleSignItem;
    public final FieldValidationResult $photoHolder;

    public SignatureSelectHandler(DocumentIdentityActions<UploadPresenter> documentIdentityActions, FieldValidationResult ccyValidator) {
        super(2);
        this.$this_withSingleSignItem = documentIdentityActions;
        this.$photoHolder = ccyValidator;
    }

    @Override
    public Unit invoke(final View view, final DropAreaStatus dropAreaStatus) {
        Intrinsics.checkNotNullParameter(view, "$noName_0");
        Intrinsics.checkNotNullParameter(dropAreaStatus, "$noName_1");
        // The view and status arguments are only checked for null; the status sent is the one read
        // from the captured result.
        this.$this_withSingleSignItem.actions.dispatchStatus(DocumentType.SIGNATURE, (DropAreaStatus) this.$photoHolder.status);
        return Unit.INSTANCE;
    }
}
