/*
 * Initializer that sets the text of a loading-text item to the personal-info section label, looked
 * up through the captured activity.
 */
package app.details;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Lambda;
import app.image.LoadingTextContainer;
import com.quadenex.android.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PersonalInfoLabelInitializer extends Lambda implements Function1 {
    public final FragmentActivity $activity;

    public PersonalInfoLabelInitializer(FragmentActivity fragmentActivity) {
        super(1);
        this.$activity = fragmentActivity;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((LoadingTextContainer.LoadingTextState) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(LoadingTextContainer.LoadingTextState loadingTextState) {
        // Throws NullPointerException on a null state before the activity is touched.
        Intrinsics.checkNotNullParameter(loadingTextState, "$this$newItem");
        // The string is resolved on every invocation, so it follows the activity's current
        // resources.
        loadingTextState.text = this.$activity.getString(R.string.label_section_personal_info);
    }
}
