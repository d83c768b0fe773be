/*
 * Coroutine body that checks the length of the form's income value. When the value is non-null and
 * shorter than 16 characters, it stores an error resource on the fundingSource2 field and notifies
 * the presenter of the changed state. The body has no suspension points: invokeSuspend runs
 * straight through once and returns Unit. The presenter captured at construction supplies both the
 * state that is read and the state that is written.
 */
package app.details;

import com.quadenex.android.R;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.util.DpUtils;
import validation.FieldValidationResult;

/* compiled from: PersonalInfoCompositeActions.kt */
@DebugMetadata(c = "com.quadenex.android.feature.kyc.composite.PersonalInfoCompositeActions$checkKtpLength$1", f = "PersonalInfoCompositeActions.kt", l = {}, m = "invokeSuspend")
public final class KtpLengthCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Presenter whose state is read and updated by the check.
    public final RadioSelectorPresenter<RegistrationFormState> $this_checkKtpLength;

    public KtpLengthCheckCoroutine(RadioSelectorPresenter<RegistrationFormState> radioSelectorPresenter, Continuation<? super KtpLengthCheckCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$this_checkKtpLength = radioSelectorPresenter;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a new instance bound to the same presenter.
        return (Continuation<Unit>) (Continuation) new KtpLengthCheckCoroutine(this.$this_checkKtpLength, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Creates a fresh instance for this continuation and runs its body at once with Unit as
        // the resume value.
        return ((KtpLengthCheckCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DpUtils.throwOnFailure(obj);
        RadioSelectorPresenter<RegistrationFormState> radioSelectorPresenter = this.$this_checkKtpLength;
        FieldValidationResult income = RadioSelectorPresenter.stateOf(radioSelectorPresenter).getIncome();
        // A KTP number shorter than 16 characters gets an error message
        if (income.getValue() != null && income.getValue().length() < 16) {
            Integer num;
            // Empty text gets the empty-field error; 1 to 15 characters get the KTP length error.
            // Example: "12345" (5 chars) selects error_length_input_ktp, "" selects
            // error_empty_text_field, and a 16-character value skips the block and leaves the
            // state untouched.
            if (income.getValue().length() == 0) {
                num = new Integer(R.string.error_empty_text_field);
            } else {
                num = new Integer(R.string.error_length_input_ktp);
            }
            // The new result keeps the income value's text and pairs it with the chosen error
            // resource id.
            RadioSelectorPresenter.stateOf(radioSelectorPresenter).setFundingSource2(new FieldValidationResult(income.getValue(), num));
            // Runs only when an error was set, so valid or null input produces no state
            // notification.
            radioSelectorPresenter.notifyStateChanged(radioSelectorPresenter.getState());
        }
        return Unit.INSTANCE;
    }
}
