/*
 * Builds the bank branch text field item. It copies the current value, label, placeholder and any
 * validation error into the field state, then wires text-change and focus callbacks to one shared
 * presenter. It enables the field from the model's bank-name editability flag.
 */
package app.kyc.form2;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.quadenex.android.R;
import app.dropdown.TextFieldBase;
import app.dropdown.TextFieldMV;
import kotlin.Unit;

public final class BankBranchItemBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final Context context;
    public final KycInvestorView model;
    public final RecyclerView recyclerView;
    public final KycFormPresenter<KycInvestorView> bankBranchHolder;

    @Override
    public Object invoke(Object o) {
        TextFieldBase.State state = (TextFieldMV.MvState) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$this$newItem");
        state.setLabel(context.getString(R.string.label_input_bank_branch));
        state.setText(model.getBankBranch().getValue());
        state.setPlaceholder(context.getString(R.string.placeholder_input_bank_branch));
        // errorRes holds a string resource id or null; null clears the draft text instead of
        // resolving a string, so getString is only called with a real id.
        Integer errorCode = (Integer) model.getBankBranch().errorRes;
        state.setDraftText(errorCode == null ? null : context.getString(errorCode));
        // Both listeners get the same presenter, so text edits and the focus-loss check act on one
        // form state and one actions handler.
        state.onTextChanged = new BankBranchValueListener(recyclerView, bankBranchHolder);
        state.onClearChanged = new BankBranchFocusListener(bankBranchHolder);
        state.setEnabled(model.isBankNameEditable());
        return Unit.INSTANCE;
    }

    public BankBranchItemBuilder(Context context,
                                 KycInvestorView model,
                                 RecyclerView recyclerView,
                                 KycFormPresenter<KycInvestorView> kycFormPresenter) {
        super(1);
        this.context = context;
        this.model = model;
        this.recyclerView = recyclerView;
        this.bankBranchHolder = kycFormPresenter;
    }
}
