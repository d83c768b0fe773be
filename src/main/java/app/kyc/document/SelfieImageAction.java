/*
 * Records a newly picked ktp-with-selfie image and starts its upload, as a coroutine body for
 * KycDocumentActions. invokeSuspend replaces the state's selfie field with a result built from the
 * path, saves a non-null path in the selfie path preference, renders the whole state, and passes a
 * non-null path to the identity upload actions under the tag "identity-selfie". The selfie field
 * is written before the render and read back after it from the same shared state object.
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

@DebugMetadata(c = "com.quadenex.android.feature.kyc.step4.KYCDocumentScreen$Actions$updateImageKtpWithSelfie$1", f = "KYCDocumentScreen.kt", l = {}, m = "invokeSuspend")
/* compiled from: KYCDocumentScreen.kt */
public final class SelfieImageAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final KycDocumentActions actions;
    public final Context context;
    public final String path;

    public SelfieImageAction(KycDocumentActions kycDocumentActions, String str, Context context, Continuation<? super SelfieImageAction> continuation) {
        super(2, (Continuation) continuation);
        this.actions = kycDocumentActions;
        this.path = str;
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Makes a fresh copy bound to the given continuation; the value argument is ignored
        // because the body needs no input.
        return (Continuation<Unit>) (Continuation) new SelfieImageAction(this.actions, this.path, this.context, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        // Runs the body directly on a fresh copy, since it never suspends, and returns Unit
        // without looking at the body's result.
        SelfieImageAction action = new SelfieImageAction(this.actions, this.path, this.context, continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Called with Unit from invoke, so this check never throws there.
        ResultKt.throwOnFailure(obj);
        KycDocumentState state = this.actions.state;
        // Built from the path alone, this result drops any status the earlier selfie result
        // carried.
        FieldValidationResult selfie = new FieldValidationResult(this.path, (DropAreaStatus) null, 2);
        Objects.requireNonNull(state);
        state.selfie = selfie;
        String newPath = this.path;
        // Only a non-null path is saved, so picking nothing keeps the path saved earlier in
        // preferences.
        if (newPath != null) {
            UserPreferences userPref = this.actions.getUserPref();
            userPref.imageKtpWithSelfiePath$delegate.setValue(userPref, UserPreferences.$$delegatedProperties[64], newPath);
        }
        MviActions mviActions = this.actions;
        // Stores the current state again and renders it in full, the same two steps as
        // KycDocumentActions.updateState.
        KycDocumentState newState = (KycDocumentState) (mviActions.state = (KycDocumentState) mviActions.state);
        mviActions.render(MviActions.RenderType.fullRender, new MviActions$StateUpdater(newState, mviActions));
        String it = ((KycDocumentState) this.actions.state).selfie.getValue();
        KycDocumentActions actions = this.actions;
        Context context = this.context;
        // Only a non-null value passes this check; for example, a null path updates the screen but
        // starts no upload.
        if (!ArraysKt.contains(new Object[]{it}, null)) {
            Intrinsics.checkNotNull(it);
            // The path and context go to the upload actions, and the tag names this document among
            // the others.
            actions.getIdentityInfoActions().launchUpload("identity-selfie", it, context);
        }
        return Unit.INSTANCE;
    }
}
