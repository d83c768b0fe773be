package kyc;

import app.mvi.MviActions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.action.SingleActionView;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Configures the action button from the current form state. The title depends on both photos, and
 * the button shows its loading spinner once the state is submitted.
 */
public final class KycItemBinder extends Lambda implements Function1 {
    public final KycDocumentFormFragment this$0;
    public final PhotoKycState $state;

    public KycItemBinder(KycDocumentFormFragment this$0, PhotoKycState $state) {
        super(1);
        this.this$0 = this$0;
        this.$state = $state;
    }

    @Override
    public Object invoke(Object o) {
        SingleActionView.SingleActionState $this$newItem = (SingleActionView.SingleActionState) o;
        Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
        KycDocumentFormFragment fragment = this.this$0;
        MviActions viewModel = (DocumentPhotoViewModel) fragment.getPresenter();
        int resId;
        // Both photos present: offer to save, otherwise just continue
        String photo = ((PhotoKycState) viewModel.state).idPhoto.getValue();
        // A null or blank value counts as no photo. Only when both the ID photo and the selfie are
        // non-blank is the save-and-continue label used.
        if (!(photo == null) && !StringsKt.isBlank(photo)) {
            String photo2 = ((PhotoKycState) viewModel.state).selfiePhoto.getValue();
            if (!(photo2 == null) && !StringsKt.isBlank(photo2)) {
                resId = com.quadenex.android.R.string.action_save_and_continue_kyc;
            } else {
                resId = com.quadenex.android.R.string.action_continue_kyc;
            }
        } else {
            resId = com.quadenex.android.R.string.action_continue_kyc;
        }
        $this$newItem.title = fragment.getString(resId);
        // The button shows its loading spinner once the captured state has been submitted.
        $this$newItem.loading = this.$state.submitted;
        $this$newItem.action = new SubmitValidationListener(this.this$0);
        return Unit.INSTANCE;
    }
}
