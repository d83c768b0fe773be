/*
 * Receives text changes from the confirm-password field and copies each new value into the
 * presenter's PasswordFormState.confirmPassword. It reaches the presenter through the host
 * fragment and casts it to LinkAccountPresenter. The changed Component argument is only
 * null-checked.
 */
package app.cache.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.ui.Component;
import com.quadenex.android.R;

import java.util.Objects;

import kotlin.Unit;

public final class ConfirmPasswordWatcher extends Lambda implements Function2 {
    public final ResetPasswordConfirmationFragment host;

    public ConfirmPasswordWatcher(ResetPasswordConfirmationFragment resetPasswordConfirmationFragment) {
        super(2);
        this.host = resetPasswordConfirmationFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Component component = (Component) obj;
        String str = (String) obj2;
        Intrinsics.checkNotNullParameter(component, "$noName_0");
        Intrinsics.checkNotNullParameter(str, "value");
        View view = this.host.getView();
        // The write is skipped while the RecyclerView is computing layout. A change reported
        // during a layout pass is therefore not stored, and the state keeps its previous
        // confirmPassword.
        if (!((RecyclerView) (view == null ? null : view.findViewById(R.id.recyclerView))).isComputingLayout()) {
            LinkAccountPresenter linkAccountPresenter = (LinkAccountPresenter) this.host.getPresenter();
            PasswordFormState passwordFormState = linkAccountPresenter.state;
            // If the presenter has no state object, this throws a NullPointerException instead of
            // writing.
            Objects.requireNonNull(passwordFormState);
            passwordFormState.confirmPassword = str;
        }
        return Unit.INSTANCE;
    }
}
