/*
 * Initializer for the province sheet's InformationViewState. It sets the items to the province
 * list, sets the title from the view model's current province and from a title resource, and sets
 * the selected index. It also fills in the sheet title and search hint from string resources read
 * through the activity.
 */
package app.kyc.form2;

import androidx.fragment.app.FragmentActivity;

import com.quadenex.android.R;

import app.details.StringResourceSetter;
import app.information.InformationViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ProvinceSelectionBinder extends Lambda implements Function1 {
    public final AddressSelectionViewModel<KycInvestorState2> $actions;
    public final FragmentActivity $fragment;
    public final List<String> $provinces;

    public ProvinceSelectionBinder(List<String> list, AddressSelectionViewModel<KycInvestorState2> addressSelectionViewModel, FragmentActivity fragmentActivity) {
        super(1);
        this.$provinces = list;
        this.$actions = addressSelectionViewModel;
        this.$fragment = fragmentActivity;
    }

    @Override
    public Object invoke(Object o) {
        InformationViewState informationViewState = (InformationViewState) o;
        Intrinsics.checkNotNullParameter(informationViewState, "$this$initData");
        informationViewState.loading = true;
        // The list passed in is set as the items as given; nothing here sorts it or removes
        // duplicates.
        informationViewState.setItems(this.$provinces);
        // The title is first set to the province currently held in the view model's state.
        // setTitleFromResource runs after it on the same state object.
        informationViewState.title = this.$actions.getState().getProvince().getValue();
        StringResourceSetter.setTitleFromResource(this.$fragment, R.string.title_draggable_select_province,
                "it.getString(R.string.title_draggable_select_province)", informationViewState);
        informationViewState.selectedIndex = 108;
        String string2 = this.$fragment.getString(R.string.action_choose);
        // checkNotNullExpressionValue throws if getString returned null, and the given string
        // names the call in the error message.
        Intrinsics.checkNotNullExpressionValue(string2, "it.getString(R.string.action_choose)");
        informationViewState.setSheetTitle(string2);
        String string3 = this.$fragment.getString(R.string.text_search_province);
        // The search hint is checked and set the same way as the sheet title above.
        Intrinsics.checkNotNullExpressionValue(string3, "it.getString(R.string.text_search_province)");
        informationViewState.setSearchText(string3);
        return Unit.INSTANCE;
    }
}
