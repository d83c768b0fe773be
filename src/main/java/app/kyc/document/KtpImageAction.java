/*
 * Records a newly picked ktp image and starts its upload, as a coroutine body for
 * KycDocumentActions. invokeSuspend replaces the state's ktp field with a result built from the
 * path, saves a non-null path in the ktp path preference, renders the whole state, and then hands
 * a non-null path to the identity upload actions under the tag "identity-identity". The field is
 * written before the render and read back after it from the same shared state object, so the
 * upload always uses the value that was just rendered.
 */
package app.kyc.document;

import android.content.Context;

import app.dropdown.DropAreaStatus;
import validation.FieldValidationResult;
import app.mvi.MviActions;
import app.mvi.MviActions$StateUpdater;
import analytics.UserPreferences;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.Objects;

@DebugMetadata(c = "com.quadenex.android.feature.kyc.step4.KYCDocumentScreen$Actions$updateImageKtp$1", f = "KYCDocumentScreen.kt", l = {}, m = "invokeSuspend")
/* compiled from: KYCDocumentScreen.kt */
public final class KtpImageAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final KycDocumentActions actions;
    public final Context context;
    public final String path;

    public KtpImageAction(KycDocumentActions kycDocumentActions, String str, Context context, Continuation<? super KtpImageAction> continuation) {
        super(2, (Continuation) continuation);
        this.actions = kycDocumentActions;
        this.path = str;
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each call makes a fresh copy bound to the new continuation; the value argument is
        // ignored because the body takes no input.
        return (Continuation<Unit>) (Continuation) new KtpImageAction(this.actions, this.path, this.context, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        // Runs the body at once on a fresh copy, since invokeSuspend never suspends; its result is
        // dropped and Unit is returned.
        KtpImageAction action = new KtpImageAction(this.actions, this.path, this.context, continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Unit never carries a failure, so this check passes on every call made from invoke.
        ResultKt.throwOnFailure(obj);
        KycDocumentState state = this.actions.state;
        // The result is built from the path alone, so it replaces whatever status the previous ktp
        // result held.
        FieldValidationResult ktp = new FieldValidationResult(this.path, (DropAreaStatus) null, 2);
        Objects.requireNonNull(state);
        state.ktp = ktp;
        String newPath = this.path;
        // A null path still replaces the ktp field above but leaves the stored preference
        // untouched, so a path saved earlier remains.
        if (newPath != null) {
            UserPreferences userPref = this.actions.getUserPref();
            userPref.imageKtpPath$delegate.setValue(userPref, UserPreferences.$$delegatedProperties[61], newPath);
        }
        MviActions mviActions = this.actions;
        // Stores the current state again and renders it in full, the same two steps that
        // KycDocumentActions.updateState performs.
        KycDocumentState newState = (KycDocumentState) (mviActions.state = (KycDocumentState) mviActions.state);
        mviActions.render(MviActions.RenderType.fullRender, new MviActions$StateUpdater(newState, mviActions));
        String it = ((KycDocumentState) this.actions.state).ktp.getValue();
        KycDocumentActions actions = this.actions;
        Context context = this.context;
        // Wraps the value in a one-element array and checks it for null, so only a non-null path
        // starts an upload; for example, a null path renders an empty field and uploads nothing.
        if (!ArraysKt.contains(new Object[]{it}, null)) {
            Intrinsics.checkNotNull(it);
            // The context goes along with the path to the upload, and the tag string identifies
            // this document to the upload actions.
            actions.getIdentityInfoActions().launchUpload("identity-identity", it, context);
        }
        return Unit.INSTANCE;
    }
}
