/*
 * Two-argument text change callback for the password field. It ignores the component and stores
 * the new value in the presenter's LoginFormState.password, with no updateState call, so nothing
 * re-renders on typing.
 */
package app.dashboard.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Lambda;
import app.ui.Component;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class PasswordInputChangeListener extends Lambda implements Function2 {
    public final RecyclerFragment fragment;

    public PasswordInputChangeListener(RecyclerFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object o, java.lang.Object o1) {
        Component component = (Component) o;
        String value = (String) o1;
        Intrinsics.checkNotNullParameter(component, "$noName_0");
        Intrinsics.checkNotNullParameter(value, "value");
        View view = this.fragment.getView();
        // Writes are skipped while the RecyclerView is computing layout, so values delivered
        // during a layout pass are not stored.
        if (!((RecyclerView) (view == null ? null : view.findViewById(R.id.recyclerView))).isComputingLayout()) {
            LoginPresenter presenter = (LoginPresenter)this.fragment.getPresenter();
            Intrinsics.checkNotNullParameter(value, "value");
            LoginFormState formState = (LoginFormState)presenter.state;
            Objects.requireNonNull(formState);
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            // Only the field changes here; validation and error messages wait until
            // LoginClickHandler runs.
            formState.password = value;
        }
        return Unit.INSTANCE;
    }
}
