package kyc;

import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfile;

import kotlin.Unit;
import app.state.DataState;

/* compiled from: KYCDocumentFormScreen.kt */
@hk.e_2(c = "com.quadenex.android.feature.kyc.KYCDocumentFormScreen$Actions$onResultResetRegistration$2", f = "KYCDocumentFormScreen.kt", l = {}, m = "invokeSuspend")
public final class ResetRegistrationTask extends hk.h_2 implements lk.p_2 {
    // Handles the result of resetting the registration.
    public final DataState<BmoneyInvestorProfile> $result;
    public final DocumentPhotoViewModel viewModel;

    public ResetRegistrationTask(DataState<BmoneyInvestorProfile> dataState, DocumentPhotoViewModel documentPhotoViewModel, fk.d_2<? super ResetRegistrationTask> continuation) {
        super(2, (fk.d_2) continuation);
        this.$result = dataState;
        this.viewModel = documentPhotoViewModel;
    }

    @Override
    public Object j(Object o, Object o1) {
        fk.d_2 continuation = (fk.d_2) o1;
        // Runs the new task and always returns Unit, whatever r returns.
        ResetRegistrationTask resetRegistrationTask = new ResetRegistrationTask(this.$result, this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        resetRegistrationTask.r(unit);
        return unit;
    }

    @Override
    public final fk.d_2<Unit> m(Object o, fk.d_2<?> continuation) {
        return (fk.d_2<Unit>) (fk.d_2) new ResetRegistrationTask(this.$result, this.viewModel, (fk.d_2) continuation);
    }

    @Override
    public final Object r(Object obj) {
        fc.b_2.V(obj);
        // inTransit is cleared only on success; on error or loading it stays set.
        if (this.$result instanceof DataState.Success) {
            // No render is triggered, so the change shows only on the next render.
            this.viewModel.state.inTransit = false;
        }
        return Unit.INSTANCE;
    }
}
