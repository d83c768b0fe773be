/*
 * Prepares the RDN registration picker sheet. It sets the option list, shows the selected bank's
 * value as the title, sets the RDN registration label from resources through StringResourceSetter
 * and sets selectedIndex to 216.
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

public final class RegistrationInitDataConfigurer extends Lambda implements Function1 {

    public final List<String> items;
    public final RdnAccountState rdnAccountState;
    public final FragmentActivity fragmentActivity;

    public RegistrationInitDataConfigurer(List<String> items, RdnAccountState rdnAccountState, FragmentActivity fragmentActivity) {
        super(1);
        this.items = items;
        this.rdnAccountState = rdnAccountState;
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    public Object invoke(Object obj) {
        InformationViewState state = (InformationViewState) obj;
        Intrinsics.checkNotNullParameter(state, "$this$initData");
        state.setItems(items);
        // The title is read from the RdnAccountState object at invoke time, so it takes whatever
        // selected bank that object holds then, not when the configurer was built.
        state.title = rdnAccountState.getSelectedBank().getValue();
        StringResourceSetter.setStringField(fragmentActivity, R.string.label_section_rdn_registration, "fragmentActivity.getString(R.string.label_section_rdn_registration)", state);
        state.selectedIndex = 216;
        return Unit.INSTANCE;
    }

}
