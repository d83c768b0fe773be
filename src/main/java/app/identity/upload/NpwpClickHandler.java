/*
 * A two-argument click callback for a drop area. The clicked view and the status passed by the
 * caller are only null-checked. The status dispatched for the NPWP document is read from the
 * stored validation result instead.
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

public final class NpwpClickHandler extends Lambda implements Function2 {
    public final DocumentIdentityActions<UploadPresenter> presenter;
    /**
     * Its status is read at click time, so the dispatched value is whatever the result holds when
     * tapped.
     */
    public final FieldValidationResult state;

    public NpwpClickHandler(DocumentIdentityActions<UploadPresenter> presenter, FieldValidationResult buttonState) {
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
        // The presenter's actions receive the document type first, then the status; the status
        // cast requires a DropAreaStatus.
        this.presenter.actions.dispatchStatus(DocumentType.NPWP, (DropAreaStatus) this.state.status);
        return Unit.INSTANCE;
    }
}
