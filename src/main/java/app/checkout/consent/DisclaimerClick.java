/*
 * Handles a tap on the disclaimer link. When the view state holds product information, it creates
 * an information screen titled from title_disclaimer, gives its presenter a DisclaimerInitializer
 * and shows it as a sheet on the fragment's activity. Without product information the tap does
 * nothing.
 */
package app.checkout.consent;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.information.InformationComponent;
import app.information.InformationFragment;
import app.sheet2.Sheet;
import com.quadenex.android.R;
import com.quadenex.android.lib.tungku.data.BmoneyProductInformation;
import redemption.RedeemInfoFactory;

import java.util.Objects;

import kotlin.Unit;

public final class DisclaimerClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
public final SwitchingFragment fragment;
public final SwitchViewState state;

@Override // kotlin.jvm.functions.Function1
public final Object invoke(Object it) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) it, "it");
    Fragment fragment = this.fragment;
    // productInfo is read at tap time, not when the link was built, so product data loaded after
    // the consent text was built is still used.
    BmoneyProductInformation bmoneyProductInformation = this.state.productInfo;
    int i = SwitchingFragment.DEFAULT_FLAG;
    Objects.requireNonNull(fragment);
    if (bmoneyProductInformation != null) {
        String string = fragment.getString(R.string.title_disclaimer);
        InformationFragment createInfo = RedeemInfoFactory.createInfo(string, "getString(R.string.title_disclaimer)");
        ((InformationComponent) createInfo.getPresenter()).setInitializer(new DisclaimerInitializer(string, bmoneyProductInformation));
        // requireActivity throws IllegalStateException if the fragment is no longer attached to an
        // activity.
        Sheet.SheetHelpers.show(createInfo, fragment.requireActivity());
    }
    return Unit.INSTANCE;
}

public DisclaimerClick(SwitchingFragment switchingFragment, SwitchViewState switchViewState) {
    super(1);
    this.fragment = switchingFragment;
    this.state = switchViewState;
}
}
