/*
 * Click handler on the need-KYC sheet. It closes the sheet and opens the KYC onboarding screen on
 * the activity that hosts it.
 */
package checkout.subscription2;

import android.view.View;

import app.sheet2.Sheet.SheetHelpers;
import app.fragment.MessageDisplays;
import kotlin.jvm.internal.Lambda;
import kyc.KycOnboardingFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import screens.ComponentFactory;
import kotlin.Unit;

public final class KycActionHandler extends Lambda implements Function1 {
    public final /* synthetic */ NeedKycFragment $fragment;

    public KycActionHandler(NeedKycFragment needKycSheet) {
        super(1);
        $fragment = needKycSheet;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // The sheet is dismissed first. Onboarding is then shown through the activity the sheet
        // was attached to.
        SheetHelpers.dismiss($fragment);
        MessageDisplays.show$default(ComponentFactory.create(
              $fragment.requireActivity(), new KycOnboardingFragment()), null, 1, null);
        return Unit.INSTANCE;
    }
}
