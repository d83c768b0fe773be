/*
 * Fills an InformationViewState for the district choice. It sets the given items, the current
 * district value as title and the district label string. It also sets selectedIndex 214, which
 * matches the district branch of AddressFormPresenter.onEvent.
 */
package app.form;

import androidx.fragment.app.FragmentActivity;

import com.quadenex.android.R;

import java.util.List;

import app.information.InformationViewState;
import kotlin.Unit;
import app.details.StringResourceSetter;

public final class DistrictItemInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final List<String> items;
    public final AddressFormState state;
    public final FragmentActivity activity;

    @Override
    public Object invoke(Object o) {
        InformationViewState viewState = (InformationViewState) o;
        viewState.setItems(items);
        viewState.title = state.getDistrict().getValue();
        StringResourceSetter.setStringField(activity, R.string.label_input_district,
                "fragmentActivity.getString(R.string.label_input_district)", viewState);
        viewState.selectedIndex = 214;
        return Unit.INSTANCE;
    }

    public DistrictItemInitializer(List<String> items, AddressFormState state, FragmentActivity activity) {
        super(1);
        this.items = items;
        this.state = state;
        this.activity = activity;
    }
}
