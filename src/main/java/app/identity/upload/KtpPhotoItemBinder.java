/*
 * Fills the state of the identity card drop area item from one field's validation result. It sets
 * fixed label and info strings, placeholder and error strings chosen by the caller, the status, a
 * thumbnail from the stored file, and the enabled flag. Last, it attaches a CardSelectHandler to
 * both the area and its thumbnail, so either tap dispatches the card document.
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

public final class KtpPhotoItemBinder extends Lambda<Unit> implements Function1<DropAreaSingleView.DropAreaState, Unit> {
    public final Context capture;
    /**
     * Validation result for the card photo. Its status and file path are read on every bind, and
     * the click handler keeps a reference to it.
     */
    public final int $customError;
    public final FieldValidationResult state;
    public final int $error;
    public final BmoneyKycField $photoHolder;
    public final DocumentIdentityActions<UploadPresenter> $this_withIdentityCardItem;

    public KtpPhotoItemBinder(Context context, int i, FieldValidationResult fieldValidationResult, int i2, BmoneyKycField field, DocumentIdentityActions<UploadPresenter> documentIdentityActions) {
        super(1);
        this.capture = context;
        // This resource id fills the placeholder text; $error below fills the error text.
        this.$customError = i;
        this.state = fieldValidationResult;
        this.$error = i2;
        this.$photoHolder = field;
        this.$this_withIdentityCardItem = documentIdentityActions;
    }

    @Override
    public Unit invoke(DropAreaSingleView.DropAreaState ccyValidator) {
        Intrinsics.checkNotNullParameter(ccyValidator, "$this$newItem");
        ccyValidator.labelText.set(this.capture.getString(R.string.label_drop_area_ktp_photo));
        ccyValidator.placeholderText.set(this.capture.getString(this.$customError));
        ccyValidator.infoText.set(this.capture.getString(R.string.complete_drop_area_ktp_photo));
        ccyValidator.setStatus((DropAreaStatus) this.state.status);
        final String str = this.state.getFilePath();
        DrawableWrapper drawableWrapper = null;
        // With no stored path the image holder is set to null, so any earlier image is replaced
        // rather than kept.
        if (str != null) {
            drawableWrapper = new DrawableWrapper(new File(str));
        }
        ccyValidator.imageHolder.set(drawableWrapper);
        ccyValidator.errorText.set(this.capture.getString(this.$error));
        // A disabled field gives a disabled item, whatever its status is.
        ccyValidator.setEnabled(!this.$photoHolder.isDisable());
        // One handler instance serves both the area click and the thumbnail click.
        CardSelectHandler clickHandler = new CardSelectHandler(this.$this_withIdentityCardItem, this.state);
        ccyValidator.onClickCallback = clickHandler;
        ccyValidator.thumbnailState.onClick = clickHandler;
        return Unit.INSTANCE;
    }
}
