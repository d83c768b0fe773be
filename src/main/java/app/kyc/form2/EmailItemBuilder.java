/*
 * Builds the email text field item. Text and error come from model, while editability comes from
 * otherModel, so the shown value and the enabled flag can come from different state objects. Edits
 * are routed to EmailValueListener through the shared presenter.
 */
package app.kyc.form2;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.quadenex.android.R;
import app.dropdown.TextFieldBase;
import app.dropdown.TextFieldMV;
import kotlin.Unit;

public final class EmailItemBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final Context context;
    public final KycInvestorState model;
    public final KycInvestorState otherModel;
    public final RecyclerView recyclerView;
    public final ActionPresenter<KycInvestorState> holder;

    @Override
    public Object invoke(Object o) {

        TextFieldBase.State state = (TextFieldMV.MvState) o;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$this$newItem");
        state.setLabel(context.getString(R.string.label_input_email));
        state.setText(model.getEmail().getValue());
        state.setPlaceholder(context.getString(R.string.placeholder_input_email));
        Integer errorCode = (Integer) model.getEmail().errorRes;
        // The error is a string resource id; null means no draft text is set.
        state.setDraftText(errorCode == null ? null : context.getString(errorCode));
        state.setEnabled(otherModel.isEmailEditable());
        // The listener is attached last and captures the same RecyclerView and presenter this
        // builder was given.
        state.onTextChanged = new EmailValueListener(recyclerView, holder);
        return Unit.INSTANCE;
    }

    public EmailItemBuilder(Context context, KycInvestorState kycInvestorState,
                            KycInvestorState otherModel, RecyclerView recyclerView,
                            ActionPresenter<KycInvestorState> actionPresenter) {
        super(1);
        this.context = context;
        this.model = kycInvestorState;
        this.otherModel = otherModel;
        this.recyclerView = recyclerView;

        this.holder = actionPresenter;
    }
}
