/*
 * Routes the result of a KYC investor submission to the fragment, as a coroutine body. A Success
 * result runs KycInvestorSuccessHandler, which opens the risk screen and finishes the activity. An
 * Error with a message runs ErrorToastHandler with that text. Any other result, or an Error whose
 * message is null, changes nothing and returns null instead of Unit.
 */
package app.kyc.document;

import com.quadenex.android.lib.tungku.data.ApplyKycInvestorData;

import app.state.DataState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.quadenex.android.feature.kyc.step4.KYCDocumentScreen$Actions$onResultKycInvestor$2", f = "KYCDocumentScreen.kt", l = {}, m = "invokeSuspend")
/* compiled from: KYCDocumentScreen.kt */
public final class KycInvestorResultAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final KycDocumentActions actions;
    // Fixed at construction and copied into each new instance that create or invoke makes.
    public final DataState<ApplyKycInvestorData> result;

    public KycInvestorResultAction(DataState<ApplyKycInvestorData> dataState, KycDocumentActions kycDocumentActions, Continuation<? super KycInvestorResultAction> continuation) {
        super(2, (Continuation) continuation);
        this.result = dataState;
        this.actions = kycDocumentActions;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new KycInvestorResultAction(this.result, this.actions, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        // Builds a fresh copy bound to the given continuation and runs its body at once, returning
        // whatever the body returns.
        return new KycInvestorResultAction(this.result, this.actions, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DataState<ApplyKycInvestorData> result = this.result;
        // Starts as null so that the early returns below yield null; only the two handled branches
        // reach the Unit assignment.
        Unit unit = null;
        if (result instanceof DataState.Success) {
            KycDocumentActions actions = this.actions;
            // The handler runs against the fragment through runOnFragment, because it needs the
            // fragment's activity to show the next screen.
            actions.runOnFragment(new KycInvestorSuccessHandler(actions));
        } else {
            DataState.Error error;
            if (result instanceof DataState.Error) {
                error = (DataState.Error) result;
            } else {
                error = null;
            }
            if (error == null) {
                return unit;
            }
            String message = error.error;
            // An Error without a message shows nothing.
            if (message == null) {
                return unit;
            }
            this.actions.runOnFragment(new ErrorToastHandler(message));
        }
        unit = Unit.INSTANCE;
        return unit;
    }
}
