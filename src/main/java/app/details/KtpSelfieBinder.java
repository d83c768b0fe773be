/*
 * Fills the selfie drop area from a field validation result, using selfie strings and a circular
 * thumbnail. The status, image and error text are derived from the result as in KtpPhotoBinder.
 * Clicks on the area or its thumbnail dispatch the profile funding selector through the section.
 */
package app.details;

import android.content.Context;

import com.quadenex.android.R;
import app.drawable.DrawableWrapper;
import app.dropdown.DropAreaSingleView;
import app.dropdown.DropAreaStatus;
import app.dropdown.ShapeStyle;
import java.io.File;
import kotlin.Unit;
import validation.FieldValidationResult;

public final class KtpSelfieBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final Context context;
    public final FieldValidationResult validation;
    public final IdentitySection section;

    public KtpSelfieBinder(Context context, FieldValidationResult validationResult, IdentitySection identitySection) {
        super(1);
        this.context = context;
        this.validation = validationResult;
        this.section = identitySection;
    }

    @Override
    public Object invoke(Object obj) {
        DropAreaSingleView.DropAreaState dropAreaState = (DropAreaSingleView.DropAreaState) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dropAreaState, "$this$newItem");
        dropAreaState.labelText.set(this.context.getString(R.string.label_drop_area_ktp_selfie));
        dropAreaState.placeholderText.set(this.context.getString(R.string.placeholder_drop_area_ktp_selfie));
        dropAreaState.infoText.set(this.context.getString(R.string.complete_drop_area_ktp_selfie));
        // The circle shape is the only property the selfie area sets beyond what the identity
        // photo area sets.
        dropAreaState.thumbnailStyleProp.set(ShapeStyle.CIRCLE);
        FieldValidationResult fieldValidationResult = this.validation;
        DropAreaStatus dropAreaStatus;
        // Any errorRes gives ERROR. Otherwise a null or blank value gives DEFAULT and anything
        // else gives SUCCESS, so errorRes null with value "   " gives DEFAULT.
        if ((Integer) fieldValidationResult.errorRes != null) {
            dropAreaStatus = DropAreaStatus.ERROR;
        } else {
            String current = fieldValidationResult.getValue();
            dropAreaStatus = (current == null || kotlin.text.StringsKt.isBlank(current)) ? DropAreaStatus.DEFAULT : DropAreaStatus.SUCCESS;
        }
        dropAreaState.setStatus(dropAreaStatus);
        String value = this.validation.getValue();
        // Only null is tested here, so a blank value still yields a DrawableWrapper even though
        // the status is DEFAULT.
        DrawableWrapper drawableWrapper2 = value != null ? new DrawableWrapper(new File(value)) : null;
        dropAreaState.imageHolder.set(drawableWrapper2);
        Number errorRes = (Integer) this.validation.errorRes;
        // The error resource is resolved through the held Context; with no errorRes the error text
        // is set to null.
        String string = errorRes != null ? this.context.getString(errorRes.intValue()) : null;
        dropAreaState.errorText.set(string);
        // The area and its thumbnail share one listener instance, so both lead to the same PROFILE
        // dispatch.
        ProfileClickListener profileClickListener = new ProfileClickListener(this.section);
        dropAreaState.onClickCallback = profileClickListener;
        dropAreaState.thumbnailState.onClick = profileClickListener;
        return Unit.INSTANCE;
    }
}
