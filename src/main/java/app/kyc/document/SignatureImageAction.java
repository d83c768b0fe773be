/*
 * Records a newly picked signature image and starts its upload, as a coroutine body for
 * KycDocumentActions. invokeSuspend stores a result holding the path through setSignature, which
 * writes the profile slot of the upload interface, saves a non-null path in the signature path
 * preference, renders through KycDocumentActions.updateState, and passes a non-null path to the
 * identity upload actions under the tag "identity-sign". The field is written before the render
 * and read back after it from the same shared state.
 */
package app.kyc.document;

import android.content.Context;

import app.dropdown.DropAreaStatus;
import validation.FieldValidationResult;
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

@DebugMetadata(c = "com.quadenex.android.feature.kyc.step4.KYCDocumentScreen$Actions$updateImageSignature$1", f = "KYCDocumentScreen.kt", l = {}, m = "invokeSuspend")
/* compiled from: KYCDocumentScreen.kt */
public final class SignatureImageAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final KycDocumentActions actions;
    public final Context context;
    public final String path;

    public SignatureImageAction(KycDocumentActions kycDocumentActions, String str, Context context, Continuation<? super SignatureImageAction> continuation) {
        super(2, (Continuation) continuation);
        this.actions = kycDocumentActions;
        this.path = str;
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Makes a fresh copy bound to the given continuation; the value argument is not used.
        return (Continuation<Unit>) (Continuation) new SignatureImageAction(this.actions, this.path, this.context, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        // Runs the body at once on a fresh copy, since it never suspends, and always returns Unit.
        SignatureImageAction action = new SignatureImageAction(this.actions, this.path, this.context, continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // setSignature goes through setProfile, so the signature and profile views of the state
        // change together.
        this.actions.state.setSignature(new FieldValidationResult(this.path, (DropAreaStatus) null, 2));
        String newPath = this.path;
        // A null path leaves the signature preference as it was, keeping any earlier saved path.
        if (newPath != null) {
            UserPreferences userPref = this.actions.getUserPref();
            Intrinsics.checkNotNullParameter(newPath, "<set-?>");
            userPref.imageSignaturePath$delegate.setValue(userPref, UserPreferences.$$delegatedProperties[63], newPath);
        }
        KycDocumentActions actions = this.actions;
        // Stores and fully renders the state before the upload starts, so the new signature is on
        // screen first.
        KycDocumentActions.updateState(actions, actions.state);
        String it = ((KycDocumentState) this.actions.state).signature.getValue();
        KycDocumentActions uploadActions = this.actions;
        Context context = this.context;
        // An upload starts only when the stored value is not null.
        if (!ArraysKt.contains(new Object[]{it}, null)) {
            Intrinsics.checkNotNull(it);
            // The tag names the signature document to the upload actions, and the context is
            // passed on with the path.
            uploadActions.getIdentityInfoActions().launchUpload("identity-sign", it, context);
        }
        return Unit.INSTANCE;
    }
}
