/*
 * Text-change listener for the phone field. It writes each new value into
 * PhoneFormState.phoneNumber on the ResetPasswordPhonePresenter, but only while the fragment's
 * RecyclerView is not computing layout.
 */
package app.cache.ui;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Lambda;
import app.mvi.MviActions;
import app.ui.Component;
import com.quadenex.android.R;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import java.util.Objects;

public final class PhoneNumberChangeListener extends Lambda implements Function2 {

    public final ResetPasswordPhoneFragment fragment;

    public PhoneNumberChangeListener(ResetPasswordPhoneFragment resetPasswordPhoneFragment) {
        super(2);
        this.fragment = resetPasswordPhoneFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Component component = (Component) obj;
        String str = (String) obj2;
        Intrinsics.checkNotNullParameter(component, "$noName_0");
        Intrinsics.checkNotNullParameter(str, "value");
        View view = this.fragment.getView();
        // A change reported during layout computation is dropped, and the state keeps its previous
        // number.
        if (!((RecyclerView) (view == null ? null : view.findViewById(R.id.recyclerView))).isComputingLayout()) {
            MviActions mviActions = (ResetPasswordPhonePresenter) this.fragment.getPresenter();
            Intrinsics.checkNotNullParameter(str, "value");
            Object obj3 = mviActions.state;
            Objects.requireNonNull((PhoneFormState) obj3);
            ((PhoneFormState) obj3).phoneNumber = str;
        }
        return Unit.INSTANCE;
    }
}
