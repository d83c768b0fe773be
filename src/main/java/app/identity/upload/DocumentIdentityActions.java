/*
 * Holds the composite actions for the document upload step and gives the item binders and click
 * handlers their helpers: one opens the photo capture sheet for a document type, and two map a
 * drop area status to an error or placeholder string resource. The same actions object goes to the
 * superclass and is kept in a public field. CardSelectHandler and SignatureSelectHandler read that
 * field to dispatch a status.
 */
package app.identity.upload;

import android.content.Context;

import com.quadenex.android.R;

import app.dropdown.DropAreaStatus;
import app.files.DocumentType;
import app.sheet2.Sheet;
import app.ui2.ErrorFragment;
import kotlin.jvm.internal.Intrinsics;
import welrono.OnboardingPhotoFragment;
import welrono.PortfolioStateBuilder;

public final class DocumentIdentityActions<S extends UploadPresenter> extends ErrorFragment<S> {
    public final DocumentIdentityInfoCompositeActions<S> actions;

    public DocumentIdentityActions(DocumentIdentityInfoCompositeActions<S> actions) {
        super(actions);
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.actions = actions;
    }

    public final void openKycCapture(Context context, DocumentType type) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(type, "type");
        final OnboardingPhotoFragment onboardingPhotoFragment = new OnboardingPhotoFragment();
        ((PortfolioStateBuilder) onboardingPhotoFragment.getPresenter()).paymentMethodHolder.documentType = type;
        Sheet.SheetHelpers.show(onboardingPhotoFragment, context);
    }

    public final int errorMessageRes(DropAreaStatus status) {
        int i;
        // Only the status whose ordinal is 2 maps to the empty-field error. Every other status,
        // ordinals 0 and 1 included, gets the failed-photo message.
        switch (status.ordinal()) {
            case 2:
                i = R.string.error_empty_text_field;
                break;
            default:
                i = R.string.failed_drop_area_photo;
                break;
        }
        return i;
    }

    /**
     * PROGRESS gives the progress text, DEFAULT and ERROR (no photo yet) the KTP photo prompt.
     * Anything else gives the failure placeholder.
     */
    public final int placeholderRes(DropAreaStatus status) {
        // Example: ERROR yields code 2, which the nested conditional then maps to the KTP photo
        // prompt.
        int ordinal = status == DropAreaStatus.PROGRESS ? 1 : status == DropAreaStatus.DEFAULT || status == DropAreaStatus.ERROR ? 2 : 0;
        return ordinal != 1
                ? ordinal != 2 ? R.string.placeholder_failed_drop_area_photo : R.string.placeholder_drop_area_ktp_photo
                : R.string.placeholder_progress_drop_area_photo;
    }
}
