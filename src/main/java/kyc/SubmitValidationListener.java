/*
 * Submit click handler for the document form. It checks that both the ID photo and selfie photo
 * values in the presenter's PhotoKycState are non-blank and attaches the empty-field error to each
 * missing one. It then either re-sets the state on the view model or launches a LaunchOnFragment
 * on it.
 */
package kyc;

import android.view.View;
import validation.FieldValidationResult;
import com.quadenex.android.R;
import kotlin.Unit;

public final class SubmitValidationListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final KycDocumentFormFragment fragment;

    public SubmitValidationListener(KycDocumentFormFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) o, "it");
        boolean hasError;
        boolean idPhotoMissing;
        // The presenter is cast to DocumentPhotoViewModel, so the fragment's presenter must be of
        // that type.
        DocumentPhotoViewModel viewModel = (DocumentPhotoViewModel) fragment.getPresenter();
        PhotoKycState kycState = viewModel.state;
        String value = kycState.idPhoto.getValue();
        // Blank counts as missing: null, empty and whitespace-only values all set idPhotoMissing.
        if (value != null && !kotlin.text.StringsKt.isBlank(value)) {
            idPhotoMissing = false;
        } else {
            idPhotoMissing = true;
        }
        if (idPhotoMissing) {
            // The existing value is kept and only the error id is added, so the photo reference is
            // not lost.
            kycState.setIdPhoto(new FieldValidationResult(kycState.idPhoto.getValue(), Integer.valueOf(R.string.error_empty_text_field)));
            hasError = true;
        } else {
            hasError = false;
        }
        String value2 = kycState.selfiePhoto.getValue();
        // The selfie is checked even when the ID photo already failed, so both errors can appear
        // at once; this branch only ever raises hasError, never clears it.
        if (value2 == null || kotlin.text.StringsKt.isBlank(value2)) {
            kycState.setSelfiePhoto(new FieldValidationResult(kycState.selfiePhoto.getValue(), Integer.valueOf(R.string.error_empty_text_field)));
            hasError = true;
        }

        // Example: ID photo set and selfie blank gives hasError true, the state is re-set and
        // nothing is launched; launch runs only when both values are non-blank.
        if (hasError) {
            // The same state object the setters just changed is passed back, re-emitting it.
            viewModel.setState(viewModel.state);
        } else {
            viewModel.launch(new LaunchOnFragment(viewModel));
        }
        return Unit.INSTANCE;
    }
}
