/*
 * A two-argument click callback for a drop area. It ignores the view and status it is given beyond
 * null checks. It dispatches the status stored in the validation result for the PROFILE document
 * type.
 */
package app.identity.upload;

import android.view.View;

import app.dropdown.DropAreaStatus;
import app.files.DocumentType;
import validation.FieldValidationResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileClickHandler extends Lambda implements Function2 {
    public final DocumentIdentityActions<UploadPresenter> presenter;
    /**
     * Read only when a click arrives, so later changes to the result's status are what gets
     * dispatched.
     */
    public final FieldValidationResult state;

    public ProfileClickHandler(DocumentIdentityActions<UploadPresenter> presenter, FieldValidationResult buttonState) {
        super(2);
        this.presenter = presenter;
        this.state = buttonState;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        View view = (View) p1;
        DropAreaStatus dropAreaStatus = (DropAreaStatus) p2;
        Intrinsics.checkNotNullParameter(view, "$noName_0");
        Intrinsics.checkNotNullParameter(dropAreaStatus, "$noName_1");
        // The document type comes first, then the status, which must be a DropAreaStatus or the
        // cast throws.
        this.presenter.actions.dispatchStatus(DocumentType.PROFILE, (DropAreaStatus) this.state.status);
        return Unit.INSTANCE;
    }
}
