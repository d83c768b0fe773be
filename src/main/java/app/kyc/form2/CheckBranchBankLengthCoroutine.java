/*
 * A two-argument Kotlin suspend lambda. invoke ignores its scope argument, builds a fresh instance
 * through create and runs invokeSuspend at once. invokeSuspend reads the branch field from the
 * handler's state, replaces it with an error when the check fails and publishes. The body never
 * suspends, so it finishes in a single pass.
 */
package app.kyc.form2;

import com.quadenex.android.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import validation.FieldValidationResult;

/**
 * Checks the bank branch field of the KYC form once it loses focus: an empty value gets the
 * empty-field error, one longer than 20 characters the branch length error; a valid value is left
 * as it is. The same job as app.details.CheckBranchBankLengthJob, on the KYC bank section.
 */
public final class CheckBranchBankLengthCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RadioSelectorResultHandler<KycInvestorView> handler;

    public CheckBranchBankLengthCoroutine(RadioSelectorResultHandler<KycInvestorView> handler, Continuation<? super CheckBranchBankLengthCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.handler = handler;
    }

    /**
     * Each launch gets its own instance bound to the same handler; the value argument is not kept.
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CheckBranchBankLengthCoroutine(this.handler, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((CheckBranchBankLengthCoroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any field is read.
        ResultKt.throwOnFailure(result);
        KycInvestorView state = this.handler.getState();
        String value = state.getBankBranch().getValue();
        // Boundaries: null or "" gets the empty-field error, 20 characters pass and 21 get the
        // length error.
        if (value == null || value.length() == 0) {
            state.setBankBranch(new FieldValidationResult(value, Integer.valueOf(R.string.error_empty_text_field)));
            this.handler.publish(state);
        } else if (value.length() > 20) {
            state.setBankBranch(new FieldValidationResult(value, Integer.valueOf(R.string.error_length_input_branch_bank)));
            this.handler.publish(state);
        }
        // A valid value neither publishes nor clears an earlier error, unlike
        // RadioSelectorResultHandler.validate.
        return Unit.INSTANCE;
    }
}
