/*
 * A coroutine body that validates the branch bank text held in the form's funding source field and
 * attaches an error resource when the text fails. It reads and writes the state through
 * BankSelectorPresenter.requirePresenter and publishes only when it sets an error. create and
 * invoke each build a fresh job for the same presenter, and invoke runs invokeSuspend at once
 * before returning Unit.
 */
package app.details;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.util.DpUtils;
import validation.FieldValidationResult;
import com.quadenex.android.R;
import kotlin.Unit;

@DebugMetadata(c = "com.quadenex.android.feature.kyc.composite.BankInfoCompositeActions$checkBranchBankLength$1", f = "BankInfoCompositeActions.kt", l = {}, m = "invokeSuspend")
public final class CheckBranchBankLengthJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BankSelectorPresenter<RegistrationFormModel> presenter;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The new job is bound to the given continuation and shares only the presenter with this
        // one.
        return (Continuation<Unit>) (Continuation) new CheckBranchBankLengthJob(this.presenter, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // invokeSuspend contains no suspending call, so calling it directly completes the whole
        // check before invoke returns.
        CheckBranchBankLengthJob checkBranchBankLengthJob = new CheckBranchBankLengthJob(this.presenter, continuation);
        Unit unit = Unit.INSTANCE;
        checkBranchBankLengthJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        DpUtils.throwOnFailure(obj);
        FieldValidationResult fundingSource = BankSelectorPresenter.requirePresenter(this.presenter).getFundingSource();
        BankSelectorPresenter<RegistrationFormModel> bankSelectorPresenter = this.presenter;
        String value = fundingSource.getValue();
        // A null value and an empty value both count as empty; whitespace-only text does not, so
        // two spaces go on to the length check.
        if (value == null || value.length() == 0) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            RegistrationFormModel requirePresenter = BankSelectorPresenter.requirePresenter(bankSelectorPresenter);
            String value2 = fundingSource.getValue();
            // The current text is kept in the new result, so only the error id changes.
            requirePresenter.setFundingSource(new FieldValidationResult(value2, new Integer((int) R.string.error_empty_text_field)));
            bankSelectorPresenter.publish(bankSelectorPresenter.getState());
        } else if (fundingSource.getValue().length() > 20) {
            RegistrationFormModel requirePresenter2 = BankSelectorPresenter.requirePresenter(bankSelectorPresenter);
            String value3 = fundingSource.getValue();
            requirePresenter2.setFundingSource(new FieldValidationResult(value3, new Integer((int) R.string.error_length_input_branch_bank)));
            bankSelectorPresenter.publish(bankSelectorPresenter.getState());
        }
        return Unit.INSTANCE;
    }

    public CheckBranchBankLengthJob(BankSelectorPresenter<RegistrationFormModel> bankSelectorPresenter, Continuation<? super CheckBranchBankLengthJob> continuation) {
        super(2, (Continuation) continuation);
        this.presenter = bankSelectorPresenter;
    }
}
