package kyc;

import android.view.View;
import app.home.MainNavigationFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.fragment.MessageDisplays;
import screens.ComponentFactory;

/**
 * Lets the home screen show the portfolio, then reopens the main screen over this task and closes the KYC
 * activity.
 */
public final class KycIntroContinueClick extends Lambda<Unit> implements Function1<View, Unit> {

    public final KycRiskFragment fragment;

    public KycIntroContinueClick(KycRiskFragment kycRiskFragment) {
        super(1);
        this.fragment = kycRiskFragment;
    }

    @Override
    public final Unit invoke(View view) {
        ((KycIntroController) this.fragment.getPresenter()).router.setShowPortfolio(true);
        ComponentFactory.Builder builder = ComponentFactory.createLauncher(this.fragment.requireActivity(), new MainNavigationFragment());
        // Intent.FLAG_ACTIVITY_CLEAR_TOP
        builder.flags = 67108864;
        MessageDisplays.show$default(builder, null, 1, null);
        // Finishing after the launch keeps a screen in front at all times.
        this.fragment.finishActivity();
        return Unit.INSTANCE;
    }
}
