/*
 * Configures the single-action item on OnboardingPhotoFragment. The title is the
 * start-taking-photo string, and the action is a TakePhotoClickHandler bound to the same fragment,
 * so tapping it sets the fragment's position and dismisses the sheet.
 */
package welrono;

import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.action.SingleActionView;
import kotlin.jvm.internal.Intrinsics;

public final class TakePhotoItemBuilder extends Lambda implements Function1 {
    public final OnboardingPhotoFragment fragment;

    public TakePhotoItemBuilder(OnboardingPhotoFragment onboardingPhotoFragment) {
        super(1);
        this.fragment = onboardingPhotoFragment;
    }

    @Override
    public Object invoke(Object p0) {
        invoke((SingleActionView.SingleActionState) p0);
        return Unit.INSTANCE;
    }

    public final void invoke(SingleActionView.SingleActionState singleActionState) {
        Intrinsics.checkNotNullParameter(singleActionState, "$this$newItem");
        singleActionState.title = this.fragment.getString(R.string.action_start_taking_photo);
        // A new handler is created on each build, always bound to this fragment.
        singleActionState.action = new TakePhotoClickHandler(this.fragment);
    }
}
