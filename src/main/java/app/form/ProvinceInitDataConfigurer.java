/*
 * Prepares the province picker sheet from the address form presenter. It marks the sheet as
 * loading, sets the option list, and uses the current state field value as the title. The label,
 * sheet title and search text come from string resources. ProvinceSelectClick builds one of these
 * per click and passes it to the sheet presenter's updateState.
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

public final class ProvinceInitDataConfigurer extends Lambda implements Function1 {

    public final List<String> items;
    public final AddressFormPresenter<AddressFormState> presenter;
    public final FragmentActivity fragmentActivity;

    public ProvinceInitDataConfigurer(List<String> items, AddressFormPresenter<AddressFormState> presenter, FragmentActivity fragmentActivity) {
        super(1);
        this.items = items;
        this.presenter = presenter;
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    public Object invoke(Object obj) {
        InformationViewState state = (InformationViewState) obj;
        Intrinsics.checkNotNullParameter(state, "$this$initData");
        // loading is set to true here even though the items are supplied at the same time, and
        // nothing in this configurer sets it back to false.
        state.loading = true;
        state.setItems(items);
        state.title = AddressFormPresenter.currentState(presenter).getStateField().getValue();
        StringResourceSetter.setStringField(fragmentActivity, R.string.title_draggable_select_province, "it.getString(R.string.title_draggable_select_province)", state);
        state.selectedIndex = 212;
        String string = fragmentActivity.getString(R.string.action_choose);
        Intrinsics.checkNotNullExpressionValue(string, "it.getString(R.string.action_choose)");
        state.setSheetTitle(string);
        String textSearchProvince = fragmentActivity.getString(R.string.text_search_province);
        Intrinsics.checkNotNullExpressionValue(textSearchProvince, "it.getString(R.string.text_search_province)");
        state.setSearchText(textSearchProvince);
        return Unit.INSTANCE;
    }

}
