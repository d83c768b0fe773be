/*
 * Fills the province dropdown's state from the address state. It sets the label, the current
 * province, a choose placeholder and an optional error, and adds a click handler that either opens
 * the province list or fetches it. It also sets loading and enabled flags.
 */
package app.kyc.form2;

import android.content.Context;

import com.quadenex.android.R;

import app.dropdown.DropdownLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProvinceItemBinder extends Lambda implements Function1 {
    public final KycInvestorState2 $address;
    public final ActionsHolder<KycInvestorState2> $actions;
    public final Context $context;

    public ProvinceItemBinder(Context context, KycInvestorState2 kycInvestorState2, ActionsHolder<KycInvestorState2> actionsHolder) {
        super(1);
        this.$context = context;
        this.$address = kycInvestorState2;
        this.$actions = actionsHolder;
    }

    @Override
    public Object invoke(Object o) {
        DropdownLayout.DropdownState dropdownState = (DropdownLayout.DropdownState) o;
        Intrinsics.checkNotNullParameter(dropdownState, "$this$newItem");
        dropdownState.setLabel(this.$context.getString(R.string.label_input_province));
        dropdownState.text = this.$address.getProvince().getValue();
        dropdownState.defaultLabel = this.$context.getString(R.string.action_choose);
        String str = null;
        // errorRes is a resource id or null; a null id leaves errorMessage null.
        Integer num = (Integer) this.$address.getProvince().errorRes;
        if (num != null) {
            str = this.$context.getString(num.intValue());
        }
        dropdownState.errorMessage = str;
        // Each bind creates a new ProvinceFieldBinder that captures this holder and state.
        dropdownState.onClickListener = new ProvinceFieldBinder(this.$actions, this.$address);
        // The dropdown shows loading while isSubmitting returns true.
        dropdownState.loading = this.$address.isSubmitting();
        // It is enabled only once the address is saved, the same rule the correspondence-address
        // dropdown uses.
        dropdownState.enabled = this.$address.isAddressSaved();
        return Unit.INSTANCE;
    }
}
