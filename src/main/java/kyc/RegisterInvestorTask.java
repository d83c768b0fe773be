package kyc;

import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfile;

import kotlin.Unit;
import app.state.DataState;

/* compiled from: KYCDocumentFormScreen.kt */
@hk.e_2(c = "com.quadenex.android.feature.kyc.KYCDocumentFormScreen$Actions$onResultRegisterInvestor$2", f = "KYCDocumentFormScreen.kt", l = {}, m = "invokeSuspend")
public final class RegisterInvestorTask extends hk.h_2 implements lk.p_2 {
    // Handles the outcome of investor registration on the photo form.
    public final DataState<BmoneyInvestorProfile> $result;
    public final DocumentPhotoViewModel viewModel;

    public RegisterInvestorTask(DataState<BmoneyInvestorProfile> dataState, DocumentPhotoViewModel documentPhotoViewModel, fk.d_2<? super RegisterInvestorTask> continuation) {
        super(2, (fk.d_2) continuation);
        this.$result = dataState;
        this.viewModel = documentPhotoViewModel;
    }

    @Override
    public Object j(Object o, Object o1) {
        fk.d_2 continuation = (fk.d_2) o1;
        return new RegisterInvestorTask(this.$result, this.viewModel, continuation).r(Unit.INSTANCE);
    }

    @Override
    public final fk.d_2<Unit> m(Object o, fk.d_2<?> continuation) {
        return (fk.d_2<Unit>) (fk.d_2) new RegisterInvestorTask(this.$result, this.viewModel, (fk.d_2) continuation);
    }

    @Override
    public final Object r(Object obj) {
        Unit unit;
        fc.b_2.V(obj);
        // Success dispatches navigation to the risk screen.
        DataState<BmoneyInvestorProfile> dataState = this.$result;
        if (dataState instanceof DataState.Success) {
            this.viewModel.dispatch(new RegisterInvestorSuccess(this.viewModel));
            unit = Unit.INSTANCE;
        } else {
            // Any state that is neither success nor error, such as loading, is treated as null and
            // the method returns null.
            if (!(dataState instanceof DataState.Error)) {
                dataState = null;
            }
            DataState.Error error = (DataState.Error) dataState;
            // Returns null with no dispatch when there is no error state.
            if (error == null) {
                return null;
            }
            String str = error.message;
            // An error with no message is dropped silently and no snackbar is shown.
            if (str == null) {
                return null;
            }
            // Only errors that carry a message are reported to the user.
            this.viewModel.dispatch(new RegisterInvestorError(str));
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
