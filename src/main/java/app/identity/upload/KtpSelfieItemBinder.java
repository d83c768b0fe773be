/*
 * Fills the state of the selfie drop area item from one field's validation result. It sets fixed
 * label and info strings, placeholder and error strings chosen by the caller, a circular thumbnail
 * style, the status, the image from the stored file, and the enabled flag. A ProfileClickHandler
 * built from the actions and the result then goes to both the area and its thumbnail.
 */
package app.identity.upload;

import android.content.Context;

import app.dropdown.DropAreaSingleView;
import app.dropdown.DropAreaStatus;
import app.dropdown.ShapeStyle;
import com.quadenex.android.R;
import com.quadenex.android.lib.tungku.data.BmoneyKycField;
import app.drawable.DrawableWrapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import validation.FieldValidationResult;

import java.io.File;

public final class KtpSelfieItemBinder extends Lambda<Unit> implements Function1<DropAreaSingleView.DropAreaState, Unit> {
    public final Context capture;
    /**
     * Resource id for the placeholder text; $captionRes supplies the error text.
     */
    public final int $customError;
    /**
     * Validation result whose status and file path are read on each bind; the click handler also
     * keeps it.
     */
    public final FieldValidationResult state;
    public final BmoneyKycField $photoHolder;
    public final int $captionRes;
    public final DocumentIdentityActions<UploadPresenter> $this_withSelfieItem;

    public KtpSelfieItemBinder(Context context, int i, FieldValidationResult fieldValidationResult, BmoneyKycField field, int i1, DocumentIdentityActions<UploadPresenter> documentIdentityActions) {
        super(1);
        this.capture = context;
        this.$customError = i;
        this.state = fieldValidationResult;
        this.$photoHolder = field;
        this.$captionRes = i1;
        this.$this_withSelfieItem = documentIdentityActions;
    }

    @Override
    public Unit invoke(DropAreaSingleView.DropAreaState ccyValidator) {
        Intrinsics.checkNotNullParameter(ccyValidator, "$this$newItem");
        ccyValidator.labelText.set(this.capture.getString(R.string.label_drop_area_ktp_selfie));
        ccyValidator.placeholderText.set(this.capture.getString(this.$customError));
        ccyValidator.infoText.set(this.capture.getString(R.string.complete_drop_area_ktp_selfie));
        // Among the binders here, only this one sets the thumbnail shape, and it sets it to a
        // circle.
        ccyValidator.thumbnailStyleProp.set(ShapeStyle.CIRCLE);
        ccyValidator.setStatus((DropAreaStatus) this.state.status);
        final String str = this.state.getFilePath();
        DrawableWrapper drawableWrapper = null;
        // A null path leaves a null image holder, replacing any image set before.
        if (str != null) {
            drawableWrapper = new DrawableWrapper(new File(str));
        }
        ccyValidator.imageHolder.set(drawableWrapper);
        // A disabled field turns the item off regardless of its status.
        ccyValidator.setEnabled(!this.$photoHolder.isDisable());
        ccyValidator.errorText.set(this.capture.getString(this.$captionRes));
        // The same handler object goes into both click slots, so tapping the area and tapping the
        // thumbnail act alike.
        ProfileClickHandler clickHandler = new ProfileClickHandler(this.$this_withSelfieItem, this.state);
        ccyValidator.onClickCallback = clickHandler;
        ccyValidator.thumbnailState.onClick = clickHandler;
        return Unit.INSTANCE;
    }
}
