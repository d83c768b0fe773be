/*
 * Fills a dropdown's state for the correspondence-address field from the captured address state.
 * It sets the label, the current value, a placeholder, an optional error text and an enabled flag,
 * and adds a click handler that opens the option sheet.
 */
package app.kyc.form2;

import android.content.Context;

import com.quadenex.android.R;

import app.dropdown.DropdownLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CorrespondenceAddressFormBinder extends Lambda implements Function1 {
    public final KycInvestorState2 $address;
    public final ActionsHolder<KycInvestorState2> $actions;
    public final Context $context;

    public CorrespondenceAddressFormBinder(Context context, KycInvestorState2 kycInvestorState2, ActionsHolder<KycInvestorState2> actionsHolder) {
        super(1);
        this.$context = context;
        this.$address = kycInvestorState2;
        this.$actions = actionsHolder;
    }

    @Override
    public Object invoke(Object o) {
        DropdownLayout.DropdownState dropdownState = (DropdownLayout.DropdownState) o;
        Intrinsics.checkNotNullParameter(dropdownState, "$this$newItem");
        dropdownState.setLabel(this.$context.getString(R.string.label_input_correspondence_address));
        // The shown text is the correspondence item's current value. The placeholder on the next
        // line serves as the default label.
        dropdownState.text = this.$address.getCorrespondenceItem().getValue();
        dropdownState.defaultLabel = this.$context.getString(R.string.placeholder_choose_correspondence_address);
        String str = null;
        // errorRes is either a string resource id or null. For example, null leaves errorMessage
        // null so no error is shown, while any id is resolved through the context into the
        // displayed message.
        Integer num = (Integer) this.$address.getCorrespondenceItem().errorRes;
        if (num != null) {
            str = this.$context.getString(num.intValue());
        }
        dropdownState.errorMessage = str;
        // The dropdown is enabled only when isAddressSaved returns true, so the user cannot pick a
        // correspondence address before that.
        dropdownState.enabled = this.$address.isAddressSaved();
        // Each bind creates a fresh AddressListBinder that captures this state object, holder and
        // context, so a tap works on the state passed to this bind.
        dropdownState.onClickListener = new AddressListBinder(this.$actions, this.$address, this.$context);
        return Unit.INSTANCE;
    }
}
