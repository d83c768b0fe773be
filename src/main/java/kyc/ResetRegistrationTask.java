/*
 * Suspend step for the result of a registration reset. Only a Success result clears the verified
 * flag in the photo view model's state, and any other state leaves it as it was. It writes the
 * flag into the state object in place, without calling setState and without dispatching anything
 * to the fragment.
 */
package kyc;

import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfile;

import kotlin.Unit;
import app.state.DataState;

/* compiled from: KYCDocumentFormScreen.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.quadenex.android.feature.kyc.KYCDocumentFormScreen$Actions$onResultResetRegistration$2", f = "KYCDocumentFormScreen.kt", l = {}, m = "invokeSuspend")
public final class ResetRegistrationTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DataState<BmoneyInvestorProfile> $result;
    public final DocumentPhotoViewModel viewModel;

    public ResetRegistrationTask(DataState<BmoneyInvestorProfile> dataState, DocumentPhotoViewModel documentPhotoViewModel, kotlin.coroutines.Continuation<? super ResetRegistrationTask> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$result = dataState;
        this.viewModel = documentPhotoViewModel;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o1;
        ResetRegistrationTask resetRegistrationTask = new ResetRegistrationTask(this.$result, this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        resetRegistrationTask.invokeSuspend(unit);
        // Unlike RegisterInvestorTask's invoke, this one discards the body's result and returns
        // Unit itself.
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object o, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ResetRegistrationTask(this.$result, this.viewModel, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // verified is cleared only on success; on error or loading it stays set.
        if (this.$result instanceof DataState.Success) {
            this.viewModel.state.verified = false;
        }
        return Unit.INSTANCE;
    }
}
