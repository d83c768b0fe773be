/*
 * Prepares the district selection sheet's state. It marks the sheet as loading, supplies the given
 * items, uses the current district as title, and sets localized title, choose action and search
 * hint texts from the context.
 */
package app.kyc.form2;

import android.content.Context;

import app.details.ActionTitleHelper;
import app.details.ContextTitleHelper;
import app.information.InformationViewState;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class DistrictPickerInit extends Lambda implements Function1 {
    public final Context context;
    public final List<String> items;
    public final KycInvestorState2 state;

    public DistrictPickerInit(List<String> list, KycInvestorState2 kycInvestorState2, Context context) {
        super(1);
        this.items = list;
        this.state = kycInvestorState2;
        this.context = context;
    }

    @Override
    public Object invoke(Object obj) {
        InformationViewState informationViewState = (InformationViewState) obj;
        Intrinsics.checkNotNullParameter(informationViewState, "$this$initData");
        informationViewState.loading = true;
        informationViewState.setItems(this.items);
        informationViewState.title = this.state.getDistrict().getValue();
        ContextTitleHelper.setTitleResource(this.context, R.string.title_draggable_select_district, "context.getString(R.string.title_draggable_select_district)", informationViewState);
        // 110 is the same number that onEvent in AddressSelectionViewModel checks before storing a
        // returned choice as the district and launching UpdateDistrictAction.
        informationViewState.selectedIndex = 110;
        ActionTitleHelper.setTitleResource(this.context, R.string.action_choose, "context.getString(R.string.action_choose)", informationViewState);
        String string = this.context.getString(R.string.text_search_district);
        // If getString returned null, Kotlin's null check throws an exception naming this
        // expression, before the search hint is set.
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.text_search_district)");
        informationViewState.setSearchText(string);
        return Unit.INSTANCE;
    }
}
