/*
 * Fills an InformationViewState for the sub-district choice. It sets the given items, the current
 * sub-district as title, the label and selectedIndex 215. AddressFormPresenter.onEvent handles 215
 * by storing the value and rendering at once.
 */
package app.form;

import androidx.fragment.app.FragmentActivity;

import com.quadenex.android.R;

import java.util.List;

import app.information.InformationViewState;
import kotlin.Unit;
import app.details.StringResourceSetter;

public final class SubDistrictItemInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final List<String> items;
    public final AddressFormState state;
    public final FragmentActivity activity;

    @Override
    public Object invoke(Object o) {
        InformationViewState viewState = (InformationViewState) o;
        viewState.setItems(items);
        viewState.title = state.getSubDistrict().getValue();
        StringResourceSetter.setStringField(activity, R.string.label_input_sub_district,
                "fragmentActivity.getString(R.string.label_input_sub_district)", viewState);
        viewState.selectedIndex = 215;
        return Unit.INSTANCE;
    }

    public SubDistrictItemInitializer(List<String> items, AddressFormState state, FragmentActivity activity) {
        super(1);
        this.items = items;
        this.state = state;
        this.activity = activity;
    }
}
