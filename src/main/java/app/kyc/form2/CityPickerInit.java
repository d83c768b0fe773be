/*
 * Prepares the city selection sheet's state. It marks the sheet as loading, supplies the given
 * items, uses the current city as title, and sets localized title, action and search texts from
 * the context.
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

public final class CityPickerInit extends Lambda implements Function1 {
    public final Context context;
    public final List<String> items;
    public final KycInvestorState2 state;

    public CityPickerInit(List<String> list, KycInvestorState2 kycInvestorState2, Context context) {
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
        informationViewState.title = this.state.getCity().getValue();
        ContextTitleHelper.setTitleResource(this.context, R.string.title_draggable_select_city, "context.getString(R.string.title_draggable_select_city)", informationViewState);
        // 109 is the same number that onEvent in AddressSelectionViewModel checks to treat a
        // returned choice as a city.
        informationViewState.selectedIndex = 109;
        ActionTitleHelper.setTitleResource(this.context, R.string.action_choose, "context.getString(R.string.action_choose)", informationViewState);
        String string = this.context.getString(R.string.text_search_city);
        // If getString returned null, Kotlin's null check throws an exception naming this
        // expression.
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.text_search_city)");
        informationViewState.setSearchText(string);
        return Unit.INSTANCE;
    }
}
