/*
 * Presenter for the bank account form state that keeps each change in two places, the current
 * RdnAccountState and a matching user preference entry, and publishes the state after every write.
 * A bank selection arrives through navigation events, and the yes/no choice arrives through
 * setSelected.
 */
package app.form;

import analytics.UserPreferences;
import app.ui2.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import navigation.NavigationEvent;
import validation.FieldValidationResult;

public final class RadioSelectorPresenter<S extends RdnAccountState> extends BaseViewModel<S> {
    public final UserPreferences userPref;

    public RadioSelectorPresenter(final UserPreferences userPref) {
        super();
        Intrinsics.checkNotNullParameter(userPref, "userPref");
        this.userPref = userPref;
    }

    @Override
    public void onEvent(final NavigationEvent navigationEvent) {
        // Only events matching this key and code are handled, and of those, only ones whose bundle
        // carries request code 216; all other events are ignored.
        if (navigationEvent.matches("radio_selector_list_draggable", 8801)) {
            final String string = navigationEvent.getBundle().getString("selected_radio_selector_list_draggable");
            if (navigationEvent.getBundle().getInt("request_code_radio_selector_list") == 216) {
                ((RdnAccountState) this.getState()).setSelectedBank(new FieldValidationResult(string, (Integer) null, 2));
                final UserPreferences userPref = this.userPref;
                String s;
                // A missing selection is stored in preferences as an empty string, while the state
                // receives the raw null value.
                if (string == null) {
                    s = "";
                }
                else {
                    s = string;
                }
                userPref.bankRDNName$delegate.setValue(userPref, UserPreferences.$$delegatedProperties[84], s);
                this.publish(this.getState());
            }
        }
    }

    public final void setSelected(final boolean draggable) {
        ((RdnAccountState) this.getState()).setHasBankRdn(draggable);
        this.userPref.hasBankRDN$delegate.setValue(this.userPref, UserPreferences.$$delegatedProperties[87], draggable);
        this.publish(this.getState());
    }

    public void updateState(S state) {
        publish(state);
    }
}
