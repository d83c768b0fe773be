/*
 * Fills an InformationViewState for the position choice. It sets the given items, the current
 * position value as title, the position label string and selectedIndex 210.
 */
package app.form;

import androidx.fragment.app.FragmentActivity;

import com.quadenex.android.R;

import java.util.List;

import app.information.InformationViewState;
import kotlin.Unit;
import app.details.StringResourceSetter;

public final class PositionItemInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final List<String> items;
    public final KycInvestorState state;
    public final FragmentActivity activity;

    @Override
    public Object invoke(Object o) {
        InformationViewState viewState = (InformationViewState) o;
        viewState.setItems(items);
        // The title is the state's current position value, which may be null before a choice is
        // made.
        viewState.title = state.getPosition().getValue();
        StringResourceSetter.setStringField(activity, R.string.label_input_position,
                "fragmentActivity.getString(R.string.label_input_position)", viewState);
        viewState.selectedIndex = 210;
        return Unit.INSTANCE;
    }

    public PositionItemInitializer(List<String> items, KycInvestorState state, FragmentActivity activity) {
        super(1);
        this.items = items;
        this.state = state;
        this.activity = activity;
    }
}
