/*
 * Click handler for the take-photo action. It sets the onboarding fragment's currentPosition to
 * 8801, then dismisses the fragment's sheet through Sheet.SheetHelpers.
 */
package welrono;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.sheet2.Sheet;

public final class TakePhotoClickHandler extends Lambda implements Function1 {
    public final OnboardingPhotoFragment fragment;

    public TakePhotoClickHandler(OnboardingPhotoFragment onboardingPhotoFragment) {
        super(1);
        this.fragment = onboardingPhotoFragment;
    }

    @Override
    public Object invoke(Object p0) {
        invoke((View) p0);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        OnboardingPhotoFragment onboardingPhotoFragment = this.fragment;
        // The position is set before dismissing, so the value is already in place when the
        // dismissal runs.
        onboardingPhotoFragment.currentPosition = 8801;
        Sheet.SheetHelpers.dismiss(onboardingPhotoFragment);
    }
}
