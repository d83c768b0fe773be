/*
 * Records a newly picked npwp image and starts its upload, as a coroutine body for
 * KycDocumentActions. invokeSuspend stores a result holding the path through the state's setNpwp,
 * saves a non-null path in the npwp path preference, renders through
 * KycDocumentActions.updateState, and passes a non-null path to the identity upload actions under
 * the tag "npwp-npwp". The field is written before the render and read back after it from the same
 * shared state object.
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

@DebugMetadata(c = "com.quadenex.android.feature.kyc.step4.KYCDocumentScreen$Actions$updateImageNpwp$1", f = "KYCDocumentScreen.kt", l = {}, m = "invokeSuspend")
/* compiled from: KYCDocumentScreen.kt */
public final class NpwpImageAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final KycDocumentActions actions;
    public final Context context;
    public final String path;

    public NpwpImageAction(KycDocumentActions kycDocumentActions, String str, Context context, Continuation<? super NpwpImageAction> continuation) {
        super(2, (Continuation) continuation);
        this.actions = kycDocumentActions;
        this.path = str;
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Makes a fresh copy bound to the new continuation; the value argument is not used.
        return (Continuation<Unit>) (Continuation) new NpwpImageAction(this.actions, this.path, this.context, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        // Runs the body straight away on a fresh copy, since it never suspends, and returns Unit
        // whatever the body returned.
        NpwpImageAction action = new NpwpImageAction(this.actions, this.path, this.context, continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Unit is never a failure, so this passes on every call made from invoke.
        ResultKt.throwOnFailure(obj);
        // The new result is built from the path alone and replaces the previous npwp result with
        // its status.
        this.actions.state.setNpwp(new FieldValidationResult(this.path, (DropAreaStatus) null, 2));
        String newPath = this.path;
        // A null path still clears the field above but keeps any path saved earlier in
        // preferences.
        if (newPath != null) {
            UserPreferences userPref = this.actions.getUserPref();
            Intrinsics.checkNotNullParameter(newPath, "<set-?>");
            userPref.imageNpwpPath$delegate.setValue(userPref, UserPreferences.$$delegatedProperties[62], newPath);
        }
        KycDocumentActions actions = this.actions;
        // Stores the state and renders it in full, so the screen shows the new npwp value before
        // any upload begins.
        KycDocumentActions.updateState(actions, actions.state);
        String it = ((KycDocumentState) this.actions.state).npwp.getValue();
        KycDocumentActions uploadActions = this.actions;
        Context context = this.context;
        // A one-element array checked for null, so an upload starts only for a non-null value; a
        // null path stops here.
        if (!ArraysKt.contains(new Object[]{it}, null)) {
            Intrinsics.checkNotNull(it);
            // The tag names the npwp document to the upload actions, and the context is passed on
            // with the path.
            uploadActions.getIdentityInfoActions().launchUpload("npwp-npwp", it, context);
        }
        return Unit.INSTANCE;
    }
}
