/*
 * Builds the company-name text-field row from the investor state's companyName field. It registers
 * a ValueWatcher4, given the recycler view and the actions holder, as the row's text-change
 * callback.
 */
package app.form;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.dropdown.TextFieldMV;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompanyNameItemBuilder extends Lambda implements Function1 {
    public final Fragment fragment;
    public final KycInvestorState state;
    public final RecyclerView recyclerView;
    public final ActionsHolder<KycInvestorState> actions;

    public CompanyNameItemBuilder(Fragment fragment, KycInvestorState kycInvestorState, RecyclerView recyclerView, ActionsHolder<KycInvestorState> actionsHolder) {
        super(1);
        this.fragment = fragment;
        this.state = kycInvestorState;
        this.recyclerView = recyclerView;
        this.actions = actionsHolder;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        TextFieldMV.MvState mvState = (TextFieldMV.MvState) obj;
        Intrinsics.checkNotNullParameter(mvState, "$this$newItem");
        mvState.setLabel(this.fragment.getString(R.string.label_input_company_name));
        // Text comes from the current companyName value each time the row is built.
        mvState.setText(this.state.getCompanyName().getValue());
        mvState.setPlaceholder(this.fragment.getString(R.string.placeholder_input_company_name));
        Integer num = (Integer) this.state.getCompanyName().errorResId;
        // The error text goes into the draft-text slot; a null errorResId leaves it null.
        mvState.setDraftText(num == null ? null : this.fragment.getString(num.intValue()));
        // 1 equals InputType.TYPE_CLASS_TEXT, a plain text keyboard.
        mvState.setInputType(1);
        // isEnabled is negated, so the field is editable only while the state reports false.
        mvState.setEnabled(!this.state.isEnabled());
        mvState.onTextChanged = new ValueWatcher4(this.recyclerView, this.actions);
        return Unit.INSTANCE;
    }
}
