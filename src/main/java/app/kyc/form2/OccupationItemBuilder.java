/*
 * Builds the occupation dropdown item. Label and placeholder come from string resources, text and
 * error come from model, and enabled comes from sourceModel. A click opens the occupation picker
 * through OccupationPickerOpener.
 */
package app.kyc.form2;

import android.content.Context;

import com.quadenex.android.R;
import app.dropdown.DropdownLayout;
import kotlin.Unit;

public final class OccupationItemBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final Context context;
    public final KycInvestorState model;
    public final KycInvestorState sourceModel;
    public final ActionPresenter<KycInvestorState> holder;

    @Override
    public Object invoke(Object o) {

        DropdownLayout.DropdownState dropdownState = (DropdownLayout.DropdownState) o;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dropdownState, "$this$newItem");
        dropdownState.setLabel(context.getString(R.string.label_input_occupation));
        dropdownState.text = model.getOccupation().getValue();
        dropdownState.defaultLabel = context.getString(R.string.placeholder_input_occupation);
        Integer errorRes = (Integer) model.getOccupation().errorRes;
        // errorRes is a string resource id; null leaves errorMessage null instead of resolving a
        // string.
        dropdownState.errorMessage = errorRes == null ? null : context.getString(errorRes);
        dropdownState.enabled = sourceModel.isOccupationEditable();
        // The opener captures model and context at build time, so a click reads the attributes of
        // this model instance, not of a later one.
        dropdownState.onClickListener = new OccupationPickerOpener(holder, model, context);
        return Unit.INSTANCE;
    }

    public OccupationItemBuilder(Context context, KycInvestorState kycInvestorState,
                                 KycInvestorState sourceModel,
                                 ActionPresenter<KycInvestorState> holder) {
        super(1);
        this.context = context;
        this.model = kycInvestorState;
        this.sourceModel = sourceModel;
        this.holder = holder;
    }
}
