/*
 * Runs after a campaign claim returns: it reads the profile result from the view model's shared
 * state, either records the claim or shows an error, then triggers a full render. create and
 * invoke each build a fresh instance with the same view model and session id. The state is written
 * in place, so the render sees any claimMessage and sessionId just stored.
 */
package kyc;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.model.PromoCard;
import app.mvi.MviActions;
import app.state.DataState;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.util.DpUtils;
import java.util.Objects;
import kotlin.Unit;

/* compiled from: KYCIntroScreen.kt */
@DebugMetadata(c = "com.quadenex.android.feature.kyc.KYCIntroScreen$Actions$onResultPostCampaignClaim$2", f = "KYCIntroScreen.kt", l = {}, m = "invokeSuspend")
public final class PostCampaignClaimContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentFormViewModel actions;
    public final String sessionId;

    public PostCampaignClaimContinuation(DocumentFormViewModel kycIntroActions, String str, Continuation<? super PostCampaignClaimContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.actions = kycIntroActions;
        this.sessionId = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Makes a new instance per start, bound to the caller's continuation, with both fields
        // carried over.
        return (Continuation<Unit>) (Continuation) new PostCampaignClaimContinuation(this.actions, this.sessionId, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation2 = (Continuation) obj2;
        PostCampaignClaimContinuation postCampaignClaimContinuation = new PostCampaignClaimContinuation(this.actions, this.sessionId, continuation2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend makes no suspending calls, so calling it directly finishes all the work
        // before invoke returns Unit.
        postCampaignClaimContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        DpUtils.throwOnFailure(obj);
        KycOnboardingState introState = this.actions.state;
        DataState<PromoCard> dataState = introState.profileResult;
        if (dataState instanceof DataState.Success) {
            PromoCard promoCard = (PromoCard) ((DataState.Success) dataState).data;
            // The claim is kept only when the card is not dismissible and is highlighted; for
            // example, dismissible=false with highlighted=true stores it, while dismissible=true
            // or highlighted=false shows its message as an error.
            if (promoCard.dismissible || !promoCard.highlighted) {
                str = promoCard.message;
                DocumentFormViewModel.showError(this.actions, str);
            } else {
                String message = promoCard.message;
                Objects.requireNonNull(introState);
                // A null message fails here, before either field is written.
                Intrinsics.checkNotNullParameter(message, "<set-?>");
                // The claim is stored only when it succeeds: the message goes into claimMessage and
                // this session id is recorded next.
                introState.claimMessage = message;
                this.actions.state.sessionId = this.sessionId;
            }
        } else if (dataState instanceof DataState.Error) {
            // Loading or any other state skips both branches, so nothing is shown and only the
            // render below runs.
            str = ((DataState.Error) dataState).error;
            DocumentFormViewModel.showError(this.actions, str);
        }
        MviActions owner = this.actions;
        KycOnboardingState currentState = (KycOnboardingState) (owner.state = (KycOnboardingState) owner.state);
        owner.render(MviActions.RenderType.fullRender, MviActions.StateUpdater(currentState, owner));
        return Unit.INSTANCE;
    }
}
