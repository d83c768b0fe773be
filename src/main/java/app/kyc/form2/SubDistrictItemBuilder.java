/*
 * Builds the sub-district dropdown item from KycInvestorState2. The label and the choose
 * placeholder come from string resources, and the text and error come from the model. A click
 * opens the sub-district picker, and loading and enabled follow model flags.
 */
package app.kyc.form2;

import android.content.Context;

import com.quadenex.android.R;
import app.dropdown.DropdownLayout;
import kotlin.Unit;

public final class SubDistrictItemBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final Context context;
    public final KycInvestorState2 model;
    public final ActionsHolder<KycInvestorState2> holder;

    @Override
    public Object invoke(Object o) {
        DropdownLayout.DropdownState dropdownState =
                (DropdownLayout.DropdownState) o;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dropdownState, "$this$newItem");
        dropdownState.setLabel(context.getString(R.string.label_input_sub_district));
        dropdownState.text = model.getSubDistrict().getValue();
        // The placeholder reuses the generic choose action string rather than a field-specific
        // one.
        dropdownState.defaultLabel = context.getString(R.string.action_choose);
        Integer errorRes = (Integer) model.getSubDistrict().errorRes;
        dropdownState.errorMessage = errorRes == null ? null : context.getString(errorRes);

        dropdownState.onClickListener = new SubDistrictPickerOpener(holder,
                model, context);
        // loading mirrors isDirty each time the item is built.
        dropdownState.loading = model.isDirty();
        // Enabled only when the model is visible and has a saved address; either flag false
        // disables the dropdown.
        dropdownState.enabled = model.isVisible() && model.isAddressSaved();
        return Unit.INSTANCE;
    }

    public SubDistrictItemBuilder(Context context, KycInvestorState2 kycInvestorState2,
                                  ActionsHolder<KycInvestorState2> kycInvestorState2ActionsHolder) {
        super(1);
        this.context = context;
        this.model = kycInvestorState2;
        this.holder = kycInvestorState2ActionsHolder;
    }
}
