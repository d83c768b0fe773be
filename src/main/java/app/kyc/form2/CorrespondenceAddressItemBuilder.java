/*
 * Builds the correspondence address text field item from KycInvestorState2. Label and placeholder
 * come from string resources, while the text and error come from the model's address-type field.
 * Edits go to CorrespondenceAddressValueListener. It also sets the min-lines delegate to 4 and the
 * text-gravity delegate to 48, and enables the field from isAddressSaved.
 */
package app.kyc.form2;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.quadenex.android.R;
import app.dropdown.InputTextComponent;
import app.dropdown.TextFieldBase;
import app.dropdown.TextFieldMV;
import kotlin.Unit;
import app.util.AppUtils;

public final class CorrespondenceAddressItemBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final Context context;
    public final KycInvestorState2 model;
    public final RecyclerView recyclerView;
    public final ActionsHolder<KycInvestorState2> holder;

    @Override
    public Object invoke(Object o) {
        TextFieldBase.State state = (TextFieldMV.MvState) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$this$newItem");
        state.setLabel(context.getString(R.string.label_input_address));
        state.setText(model.getAddressType().getValue());
        state.setPlaceholder(context.getString(R.string.placeholder_input_correspondence_address));
        Integer errorCode = (Integer) model.getAddressType().errorRes;
        // A null errorRes leaves no draft text; a non-null value is resolved as a string resource
        // id through the context.
        state.setDraftText(errorCode == null ? null : context.getString(errorCode));
        state.onTextChanged = new CorrespondenceAddressValueListener(recyclerView, holder);
        // Sets the delegated input properties at indices 10 and 15 directly
        AppUtils.setDelegateValue(state.inputState.minLinesDelegate, InputTextComponent.InputTextState.PROPERTIES[10], 4);
        AppUtils.setDelegateValue(state.inputTextGravityDelegate, TextFieldBase.State.properties[15], 48);
        // Enabling follows the model flag at the moment the item is built; a later change to
        // isAddressSaved takes effect only when this builder runs again.
        state.setEnabled(model.isAddressSaved());
        return Unit.INSTANCE;
    }

    public CorrespondenceAddressItemBuilder(Context context, KycInvestorState2 kycInvestorState2,
                                            RecyclerView recyclerView,
                                            ActionsHolder<KycInvestorState2> actionsHolder) {
        super(1);
        this.context = context;
        this.model = kycInvestorState2;
        this.recyclerView = recyclerView;
        this.holder = actionsHolder;
    }
}
