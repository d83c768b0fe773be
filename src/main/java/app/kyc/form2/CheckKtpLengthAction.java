/*
 * Coroutine body that checks the KTP field held by a RadioSelectorResultHandler2 and, when the
 * entered value is too short, attaches an error to it and re-renders. invoke builds a fresh
 * instance around the same handler and runs invokeSuspend directly. Nothing in invokeSuspend
 * suspends, so the check has finished by the time invoke returns Unit.
 */
package app.kyc.form2;

import com.quadenex.android.R;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.util.DpUtils;
import validation.FieldValidationResult;

@DebugMetadata(c = "com.quadenex.android.feature.kyc.step1.composite.PersonalInfoCompositeActions$checkKtpLength$1", f = "PersonalInfoCompositeActions.kt", l = {}, m = "invokeSuspend")
public final class CheckKtpLengthAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // Handler whose current state is read and replaced; create and invoke pass this same object to
    // each new instance.
    public final RadioSelectorResultHandler2<KycInvestorState> $this_checkKtpLength;

    public CheckKtpLengthAction(RadioSelectorResultHandler2<KycInvestorState> radioSelectorResultHandler2, Continuation<? super CheckKtpLengthAction> continuation) {
        super(2, (Continuation) continuation);
        this.$this_checkKtpLength = radioSelectorResultHandler2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CheckKtpLengthAction(this.$this_checkKtpLength, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        CheckKtpLengthAction action = new CheckKtpLengthAction(this.$this_checkKtpLength, continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value goes through DpUtils.throwOnFailure before any field is read.
        DpUtils.throwOnFailure(obj);
        RadioSelectorResultHandler2<KycInvestorState> radioSelectorResultHandler2 = this.$this_checkKtpLength;
        FieldValidationResult ktpResult = RadioSelectorResultHandler2.viewOf(radioSelectorResultHandler2).getKtpResult();
        int i;
        boolean z;
        // A KTP number has 16 digits; shorter input gets an error message
        if (ktpResult.getValue() != null && ktpResult.getValue().length() < 16) {
            // Only a null value or one of 16 or more characters skips this block. A 17-character
            // value is therefore left alone here, and this action never clears an existing error.
            // Example: "" gets error_empty_text_field, while "12345" (length 5) gets
            // error_length_input_ktp.
            if (ktpResult.getValue().length() == 0) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                i = R.string.error_empty_text_field;
            } else {
                i = R.string.error_length_input_ktp;
            }
            // The typed value is kept as it was and only the error resource is attached. render
            // then pushes the updated state.
            RadioSelectorResultHandler2.viewOf(radioSelectorResultHandler2).setKtpField(new FieldValidationResult(ktpResult.getValue(), new Integer(i)));
            radioSelectorResultHandler2.render(radioSelectorResultHandler2.getState());
        }
        return Unit.INSTANCE;
    }
}
