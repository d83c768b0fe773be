/*
 * Coroutine body that dispatches PostCampaignClaimRender to the view model so the screen reacts to
 * the claim result. It has no suspension points, so invokeSuspend runs straight through: it
 * rethrows a failed resume value, then dispatches.
 */
package app.torlatro;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.quadenex.android.feature.bonus.TorlaTroScreen$Actions$onResultPostCampaignClaim$2", f = "TorlaTroScreen.kt", l = {}, m = "invokeSuspend")
public final class PostCampaignClaimCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // View model whose dispatch receives the render action.
    public final TorlaTroViewModel viewModel;

    @Override
    public Object invoke(Object o, Object o1) {
        // The continuation arrives as the second argument; the render is dispatched at once and
        // Unit is returned.
        Continuation continuation = (Continuation) o1;
        TorlaTroViewModel currentViewModel;
        new PostCampaignClaimCoroutine(currentViewModel = viewModel, continuation);
        Unit result = Unit.INSTANCE;
        kotlin.ResultKt.throwOnFailure(result);
        currentViewModel.dispatch(new PostCampaignClaimRender(currentViewModel));
        return result;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // throwOnFailure rethrows when the resumed value holds a failure, so no render is
        // dispatched in that case.
        kotlin.ResultKt.throwOnFailure(o);
        TorlaTroViewModel currentViewModel = viewModel;
        currentViewModel.dispatch(new PostCampaignClaimRender(currentViewModel));
        return Unit.INSTANCE;
    }

    public PostCampaignClaimCoroutine(TorlaTroViewModel viewModel, Continuation<? super PostCampaignClaimCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
        // Builds a fresh instance bound to the same view model and the given continuation, ready
        // to run the body.
        return (Continuation<Unit>) (Continuation) new PostCampaignClaimCoroutine(viewModel, (Continuation) continuation);
    }
}
