/*
 * Binds the heir-name text field. It sets the label and placeholder from resources, the text from
 * the investor state's heir-name value, a resolved error message, and an enabled flag taken from
 * the second state. It also adds a HeirNameChangeListener that writes edits back through the
 * presenter's handler.
 */
package app.kyc.form2;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.quadenex.android.R;

import app.dropdown.TextFieldBase;
import app.dropdown.TextFieldMV;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HeirNameItemBinder extends Lambda implements Function1 {
    public final Context $context;
    public final KycInvestorState $heir;
    public final KycInvestorState $investor;
    public final ActionPresenter<KycInvestorState> $presenter;
    public final RecyclerView $recyclerView;

    public HeirNameItemBinder(Context context, KycInvestorState kycInvestorState, KycInvestorState kycInvestorState2, RecyclerView recyclerView, ActionPresenter<KycInvestorState> actionPresenter) {
        super(1);
        this.$context = context;
        this.$investor = kycInvestorState;
        this.$heir = kycInvestorState2;
        this.$recyclerView = recyclerView;
        this.$presenter = actionPresenter;
    }

    @Override
    public Object invoke(Object o) {
        TextFieldBase.State state = (TextFieldMV.State) o;
        Intrinsics.checkNotNullParameter(state, "$this$newItem");
        state.setLabel(this.$context.getString(R.string.label_input_heir_name));
        // The text comes from the captured $investor. Edits go to the presenter's handler state,
        // which may be a different object from this one.
        state.setText(this.$investor.getHeirNameState().getValue());
        state.setPlaceholder(this.$context.getString(R.string.placeholder_input_heir_name));
        // errorRes is a string resource id or null. A null id leaves the message null; any other
        // id is resolved through the context.
        Integer num = (Integer) this.$investor.getHeirNameState().errorRes;
        String str = null;
        if (num != null) {
            str = this.$context.getString(num.intValue());
        }
        // The resolved error string, or null, is passed to setDraftText.
        state.setDraftText(str);
        // The enabled flag is read from $heir, not from $investor, even though both are
        // KycInvestorState.
        state.setEnabled(this.$heir.isHeirEnabled());
        // Each bind installs a new listener that carries the RecyclerView, so edits made during a
        // layout pass can be skipped.
        state.onTextChanged = new HeirNameChangeListener(this.$recyclerView, this.$presenter);
        return Unit.INSTANCE;
    }
}
