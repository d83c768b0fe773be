/*
 * Text-change callback for the bank branch field. Outside a RecyclerView layout pass, it writes
 * the typed value into the presenter's state and user preferences. It re-validates only when the
 * field already had an error before this edit.
 */
package app.kyc.form2;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import kotlin.Unit;
import app.ui.Component;
import validation.FieldValidationResult;

public final class BankBranchValueListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final RecyclerView recyclerView;
    public final KycFormPresenter<KycInvestorView> bankBranchHolder;

    @Override
    public Object invoke(Object o, Object o1) {
        Component component = (Component) o;
        String bankBranchValue = (String) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(component, "$noName_0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bankBranchValue, "value");
        // Edits reported while the RecyclerView is computing layout are dropped entirely, so no
        // state, preference or validation update happens during a layout pass.
        if (!recyclerView.isComputingLayout()) {
            RadioSelectorResultHandler<KycInvestorView> radioSelectorResultHandler = bankBranchHolder.actions;
            Objects.requireNonNull(radioSelectorResultHandler);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bankBranchValue, "value");
            // The previous error must be read before setBankBranch replaces the field result; read
            // afterwards, it would come from the new FieldValidationResult instead of the value
            // the user was correcting.
            Integer errorRes = (Integer) radioSelectorResultHandler.getState().getBankBranch().errorRes;
            // The value is written into the bank branch field, which the preference below stores
            // as the bank branch too.
            radioSelectorResultHandler.getState().setBankBranch(new FieldValidationResult(bankBranchValue, null, 2));
            radioSelectorResultHandler.userPref.setBankBranch(bankBranchValue);
            // Re-run validation only when the field previously showed an error
            if (errorRes != null) {
                radioSelectorResultHandler.validate(radioSelectorResultHandler.getState());
            }
        }
        return Unit.INSTANCE;
    }

    public BankBranchValueListener(RecyclerView recyclerView, KycFormPresenter<KycInvestorView> kycInvestorState2KycFormPresenter) {
        super(2);
        this.recyclerView = recyclerView;
        this.bankBranchHolder = kycInvestorState2KycFormPresenter;
    }
}
