/*
 * Initializer that fills an InformationViewState for picking a sub-district. It marks the view as
 * loading and sets the list. It uses the current sub-district value as the title, then sets the
 * sheet title, a fixed index, the action label and the search hint from string resources.
 */
package app.kyc.form2;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import app.details.ActionTitleHelper;
import app.details.ContextTitleHelper;
import app.information.InformationViewState;
import com.quadenex.android.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.Unit;

public final class SubDistrictPickerInit extends Lambda implements Function1 {
    public final Context $context;
    /**
     * Source of the sub-district field that is read for the title.
     */
    public final KycInvestorState2 $presenter;
    public final List<String> $subDistricts;

    public SubDistrictPickerInit(List<String> list, KycInvestorState2 subscriptionValidatorCompositeActions, Context context) {
        super(1);
        this.$subDistricts = list;
        this.$presenter = subscriptionValidatorCompositeActions;
        this.$context = context;
    }

    @Override
    public Object invoke(Object obj) {
        InformationViewState informationViewState = (InformationViewState) obj;
        Intrinsics.checkNotNullParameter(informationViewState, "$this$initData");
        informationViewState.loading = true;
        informationViewState.setItems(this.$subDistricts);
        // The stored sub-district value can be null when nothing has been picked yet.
        informationViewState.title = this.$presenter.getSubDistrict().getValue();
        ContextTitleHelper.setTitle(this.$context, R.string.title_draggable_select_sub_district, "context.getString(R.string.title_draggable_select_sub_district)", informationViewState);
        // Fixed value 111, distinct from the 100 that HeirRelationsItemInit sets for the
        // heir-relation picker.
        informationViewState.selectedIndex = 111;
        ActionTitleHelper.setActionTitle(this.$context, R.string.action_choose, "context.getString(R.string.action_choose)", informationViewState);
        String string3 = this.$context.getString(R.string.text_search_sub_district);
        // Throws if the resource lookup returned null, so setSearchText always receives a string.
        Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.text_search_sub_district)");
        informationViewState.setSearchText(string3);
        return Unit.INSTANCE;
    }
}
