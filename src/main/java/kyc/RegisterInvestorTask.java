/*
 * Suspend step that routes a registration DataState to the document form. A Success dispatches
 * RegisterInvestorSuccess, and an Error with a message dispatches RegisterInvestorError; both go
 * through the view model's dispatch, which runs them on the fragment. Any other state does
 * nothing, and the body finishes without suspending.
 */
package kyc;

import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfile;

import kotlin.Unit;
import app.state.DataState;

/* compiled from: KYCDocumentFormScreen.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.quadenex.android.feature.kyc.KYCDocumentFormScreen$Actions$onResultRegisterInvestor$2", f = "KYCDocumentFormScreen.kt", l = {}, m = "invokeSuspend")
public final class RegisterInvestorTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DataState<BmoneyInvestorProfile> $result;
    public final DocumentPhotoViewModel viewModel;

    public RegisterInvestorTask(DataState<BmoneyInvestorProfile> dataState, DocumentPhotoViewModel documentPhotoViewModel, kotlin.coroutines.Continuation<? super RegisterInvestorTask> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$result = dataState;
        this.viewModel = documentPhotoViewModel;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o1;
        // Builds a fresh copy with the given continuation and returns its body's result: Unit when
        // something was dispatched, null otherwise.
        return new RegisterInvestorTask(this.$result, this.viewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object o, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new RegisterInvestorTask(this.$result, this.viewModel, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit;
        kotlin.ResultKt.throwOnFailure(obj);
        DataState<BmoneyInvestorProfile> dataState = this.$result;
        if (dataState instanceof DataState.Success) {
            // The success path needs no data from the profile; the view model alone is passed on.
            this.viewModel.dispatch(new RegisterInvestorSuccess(this.viewModel));
            unit = Unit.INSTANCE;
        } else {
            // A state that is neither Success nor Error, such as Loading, becomes null here and
            // the step returns null without dispatching.
            if (!(dataState instanceof DataState.Error)) {
                dataState = null;
            }
            DataState.Error error = (DataState.Error) dataState;
            if (error == null) {
                return null;
            }
            String str = error.error;
            // An Error whose error text is null is also dropped, so no message reaches the screen.
            if (str == null) {
                return null;
            }
            this.viewModel.dispatch(new RegisterInvestorError(str));
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
