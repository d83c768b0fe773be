/*
 * Fills the signature drop area item from one field's validation result. It sets a signature
 * label, an info string shared with the selfie item, placeholder and error strings chosen by the
 * caller, the status, a thumbnail from the stored file, and the enabled flag. A
 * SignatureSelectHandler is attached to both the area and its thumbnail, so a tap dispatches the
 * signature document.
 */
package app.identity.upload;

import android.content.Context;

import app.dropdown.DropAreaSingleView;
import app.dropdown.DropAreaStatus;
import com.quadenex.android.R;
import com.quadenex.android.lib.tungku.data.BmoneyKycField;
import app.drawable.DrawableWrapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import validation.FieldValidationResult;

import java.io.File;

public final class SignaturePhotoItemBinder extends Lambda<Unit> implements Function1<DropAreaSingleView.DropAreaState, Unit> {
    public final Context capture;
    /**
     * Resource id used for the placeholder text; $error supplies the error text.
     */
    public final int $customError;
    public final FieldValidationResult state;
    /**
     * Field whose isDisable result disables the item.
     */
    public final BmoneyKycField $photoHolder;
    public final int $error;
    public final DocumentIdentityActions<UploadPresenter> $this_withSingleSignItem;

    public SignaturePhotoItemBinder(Context context, int i, FieldValidationResult fieldValidationResult, BmoneyKycField field, int i1, DocumentIdentityActions<UploadPresenter> documentIdentityActions) {
        super(1);
        this.capture = context;
        this.$customError = i;
        this.state = fieldValidationResult;
        this.$photoHolder = field;
        this.$error = i1;
        this.$this_withSingleSignItem = documentIdentityActions;
    }

    @Override
    public Unit invoke(DropAreaSingleView.DropAreaState ccyValidator) {
        Intrinsics.checkNotNullParameter(ccyValidator, "$this$newItem");
        ccyValidator.labelText.set(this.capture.getString(R.string.label_photo_signature));
        ccyValidator.placeholderText.set(this.capture.getString(this.$customError));
        ccyValidator.infoText.set(this.capture.getString(R.string.complete_drop_area_ktp_selfie));
        ccyValidator.setStatus((DropAreaStatus) this.state.status);
        final String str = this.state.getFilePath();
        DrawableWrapper drawableWrapper = null;
        // A null path gives a null image holder, so an earlier thumbnail is not kept.
        if (str != null) {
            drawableWrapper = new DrawableWrapper(new File(str));
        }
        ccyValidator.imageHolder.set(drawableWrapper);
        // A disabled field gives a disabled item whatever its status.
        ccyValidator.setEnabled(!this.$photoHolder.isDisable());
        ccyValidator.errorText.set(this.capture.getString(this.$error));
        // The handler keeps the validation result rather than a copy of its status, so the status
        // it sends is read when the click happens.
        SignatureSelectHandler clickHandler = new SignatureSelectHandler(this.$this_withSingleSignItem, this.state);
        ccyValidator.onClickCallback = clickHandler;
        ccyValidator.thumbnailState.onClick = clickHandler;
        return Unit.INSTANCE;
    }
}
