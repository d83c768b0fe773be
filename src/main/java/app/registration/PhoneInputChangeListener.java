/*
 * Text-change callback for the phone number field on RegistrationFormFragment. When the
 * RecyclerView is not computing a layout, it writes the text into the presenter's
 * PhoneInputState.phoneNumber. Unlike the registration form listeners, it calls no validation and
 * publishes no state.
 */
package app.registration;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.quadenex.android.R;
import app.mvi.MviActions;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.ui.Component;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneInputChangeListener extends Lambda implements Function2 {
    public final RegistrationFormFragment fragment;

    public PhoneInputChangeListener(RegistrationFormFragment registrationFormFragment) {
        super(2);
        this.fragment = registrationFormFragment;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Component) p1, (String) p2);
        return Unit.INSTANCE;
    }

    public final void invoke(Component component, String str) {
        Intrinsics.checkNotNullParameter(component, "$noName_0");
        Intrinsics.checkNotNullParameter(str, "value");
        View view = this.fragment.getView();
        // This uses the same layout-pass guard as the other input listeners: RecyclerView rejects
        // adapter changes during layout, so such edits are dropped.
        if (!((RecyclerView) (view == null ? null : view.findViewById(R.id.recyclerView))).isComputingLayout()) {
            MviActions presenter = (RegistrationPresenter) this.fragment.getPresenter();
            Intrinsics.checkNotNullParameter(str, "value");
            PhoneInputState state = (PhoneInputState) presenter.state;
            // Throws NullPointerException if the presenter has no state yet.
            Objects.requireNonNull(state);
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            // The number is assigned in place, and nothing here republishes the state.
            state.phoneNumber = str;
        }
    }
}
