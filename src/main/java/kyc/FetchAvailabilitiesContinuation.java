/*
 * Coroutine body that, once run, hands the handling of the availabilities result to the fragment
 * by wrapping the shared DocumentFormViewModel in a FetchAvailabilitiesResultHandler and passing
 * it to runOnFragment. invoke builds a fresh copy through create and starts it at once, so each
 * launch runs with its own continuation.
 */
package kyc;

import kotlinx.coroutines.CoroutineScope;
import app.util.DpUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* compiled from: KYCIntroScreen.kt */
@DebugMetadata(c = "com.quadenex.android.feature.kyc.KYCIntroScreen$Actions$onResultFetchInquiryBukareksaAvailablities$2", f = "KYCIntroScreen.kt", l = {}, m = "invokeSuspend")
public final class FetchAvailabilitiesContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final DocumentFormViewModel viewModel;

    public FetchAvailabilitiesContinuation(DocumentFormViewModel documentFormViewModel, Continuation<? super FetchAvailabilitiesContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = documentFormViewModel;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Unit is fed as the first resumed value; invokeSuspend has no suspension points, so it
        // finishes in one pass.
        return ((FetchAvailabilitiesContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Only the view model is carried into the new instance; the scope argument is not used.
        return (Continuation<Unit>) (Continuation) new FetchAvailabilitiesContinuation(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DpUtils.throwOnFailure(obj);
        DocumentFormViewModel documentFormViewModel = this.viewModel;
        // The handler reads the view model's state when the fragment runs it, not when it is
        // scheduled here.
        documentFormViewModel.runOnFragment(new FetchAvailabilitiesResultHandler(documentFormViewModel));
        return Unit.INSTANCE;
    }
}
