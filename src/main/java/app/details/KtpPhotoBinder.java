/*
 * Fills the identity photo drop area from a field validation result. The label, placeholder and
 * info text come from string resources, while the status, image and error text come from the
 * result. Clicks on the area or its thumbnail dispatch the card funding selector through the
 * section.
 */
package app.details;

import android.content.Context;

import com.quadenex.android.R;
import app.drawable.DrawableWrapper;
import app.dropdown.DropAreaSingleView;
import app.dropdown.DropAreaStatus;
import java.io.File;
import kotlin.Unit;
import validation.FieldValidationResult;

public final class KtpPhotoBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final Context context;
    public final FieldValidationResult validation;
    public final IdentitySection section;

    public KtpPhotoBinder(Context context, FieldValidationResult validationResult, IdentitySection identitySection) {
        super(1);
        this.context = context;
        this.validation = validationResult;
        this.section = identitySection;
    }

    @Override
    public Object invoke(Object obj) {
        DropAreaSingleView.DropAreaState dropAreaState = (DropAreaSingleView.DropAreaState) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dropAreaState, "$this$newItem");
        dropAreaState.labelText.set(this.context.getString(R.string.label_drop_area_ktp_photo));
        dropAreaState.placeholderText.set(this.context.getString(R.string.placeholder_drop_area_ktp_photo));
        dropAreaState.infoText.set(this.context.getString(R.string.complete_drop_area_ktp_photo));
        FieldValidationResult fieldValidationResult = this.validation;
        DropAreaStatus dropAreaStatus;
        // Any errorRes gives ERROR. Otherwise a null or blank value gives DEFAULT and anything
        // else gives SUCCESS, so errorRes null with value "/a/b.jpg" gives SUCCESS.
        if ((Integer) fieldValidationResult.errorRes != null) {
            dropAreaStatus = DropAreaStatus.ERROR;
        } else {
            String current = fieldValidationResult.getValue();
            dropAreaStatus = (current == null || kotlin.text.StringsKt.isBlank(current)) ? DropAreaStatus.DEFAULT : DropAreaStatus.SUCCESS;
        }
        dropAreaState.setStatus(dropAreaStatus);
        String value = this.validation.getValue();
        // Only null is tested here, so a blank value still produces a DrawableWrapper over a File
        // with that blank path, even though the status above is DEFAULT.
        DrawableWrapper drawableWrapper2 = value != null ? new DrawableWrapper(new File(value)) : null;
        dropAreaState.imageHolder.set(drawableWrapper2);
        Number errorRes = (Integer) this.validation.errorRes;
        // With no errorRes, the error text is set to null.
        String string = errorRes != null ? this.context.getString(errorRes.intValue()) : null;
        dropAreaState.errorText.set(string);
        // One listener instance serves both the area and its thumbnail, so both clicks lead to the
        // same dispatch.
        CardClickListener cardClickListener = new CardClickListener(this.section);
        dropAreaState.onClickCallback = cardClickListener;
        dropAreaState.thumbnailState.onClick = cardClickListener;
        return Unit.INSTANCE;
    }
}
