/*
 * Text-change callback for the correspondence address field. Outside a layout pass, it records the
 * new value as the state's country and stores it through the address preference delegate. It
 * re-validates if the address-type field had an error before the edit.
 */
package app.kyc.form2;

import java.util.Objects;

import analytics.UserPreferences;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import app.ui.Component;
import validation.FieldValidationResult;

public final class CorrespondenceAddressValueListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final RecyclerView recyclerView;
    public final ActionsHolder<KycInvestorState2> holder;

    @Override
    public Object invoke(Object o, Object countryValue) {
        Component component = (Component) o;
        String string = (String) countryValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(component, "$noName_0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(string, "value");
        // Calls during a RecyclerView layout pass are ignored, so nothing is written or validated
        // then.
        if (!recyclerView.isComputingLayout()) {
            AddressSelectionViewModel<KycInvestorState2> actionsHolder =
                    holder.actions;
            Objects.requireNonNull(actionsHolder);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(string, "value");
            // The street address's error is read before the typed value replaces it. Validation
            // runs again only if that error was set.
            Integer errorRes = (Integer) actionsHolder.getState().getAddressType().errorRes;
            // The value goes into setCountry, while the error tested below was read from
            // getAddressType, so validation reruns only when that address-type error was non-null.
            actionsHolder.getState().setCountry(new FieldValidationResult(string, null,
                    2));
            UserPreferences userPreferences = actionsHolder.userPref;
            Objects.requireNonNull(userPreferences);
            // The Kotlin setter check rejects a null value before the delegate write reaches the
            // preference.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(string, "<set-?>");
            // Stores the value through the delegated preference property at index 51
            userPreferences.address$delegate.setValue(userPreferences, UserPreferences.$$delegatedProperties[51], string);
            if (errorRes != null) {
                actionsHolder.validate(actionsHolder.getState());
            }
        }
        return Unit.INSTANCE;
    }

    public CorrespondenceAddressValueListener(RecyclerView recyclerView,
                                              ActionsHolder<KycInvestorState2> actionsHolder) {
        super(2);
        this.recyclerView = recyclerView;
        this.holder = actionsHolder;
    }
}
