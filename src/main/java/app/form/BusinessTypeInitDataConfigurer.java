/*
 * Prepares the business-type picker sheet. It gives the InformationViewState the option list,
 * shows the current business type value as the title, sets the business type label from resources
 * and sets selectedIndex to 209.
 */
package app.form;

import androidx.fragment.app.FragmentActivity;
import com.quadenex.android.R;
import app.information.InformationViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.details.StringResourceSetter;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BusinessTypeInitDataConfigurer extends Lambda implements Function1 {

    public final List<String> items;
    public final KycInvestorState kycInvestorState;
    public final FragmentActivity fragmentActivity;

    public BusinessTypeInitDataConfigurer(List<String> items, KycInvestorState kycInvestorState, FragmentActivity fragmentActivity) {
        super(1);
        this.items = items;
        this.kycInvestorState = kycInvestorState;
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    public Object invoke(Object obj) {
        InformationViewState it = (InformationViewState) obj;
        Intrinsics.checkNotNullParameter(it, "$this$initData");
        it.setItems(items);
        it.title = kycInvestorState.getBusinessType().getValue();
        // StringResourceSetter gets the activity, the resource id, its lookup text and the state
        // it should write into.
        StringResourceSetter.setStringField(fragmentActivity, R.string.label_input_business_type, "fragmentActivity.getString(R.string.label_input_business_type)", it);
        // 209 equals the request code that RadioSelectorResultHandler writes into the business
        // type field and preference.
        it.selectedIndex = 209;
        return Unit.INSTANCE;
    }
}
