/*
 * Handles a tap on the terms link. When the view state holds product information, it creates an
 * information screen titled from title_tnc_subscription, gives its presenter a
 * ProductInfoInitializer and shows it as a sheet on the fragment's activity. Without product
 * information the tap does nothing.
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

public final class TermsClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
public final SwitchingFragment fragment;
public final SwitchViewState state;

@Override // kotlin.jvm.functions.Function1
public final Object invoke(Object it) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) it, "it");
    Fragment fragment = this.fragment;
    // productInfo is read from the shared state at tap time, so data that arrives after the link
    // was built is picked up.
    BmoneyProductInformation bmoneyProductInformation = this.state.productInfo;
    int i = SwitchingFragment.DEFAULT_FLAG;
    Objects.requireNonNull(fragment);
    if (bmoneyProductInformation != null) {
        String s = fragment.getString(R.string.title_tnc_subscription);
        InformationFragment createInfo = RedeemInfoFactory.createInfo(s, "getString(R.string.title_tnc_subscription)");
        ((InformationComponent) createInfo.getPresenter()).setInitializer(new ProductInfoInitializer(s, bmoneyProductInformation));
        // requireActivity throws IllegalStateException if the fragment has been detached since the
        // link was built.
        Sheet.SheetHelpers.show(createInfo, fragment.requireActivity());
    }
    return Unit.INSTANCE;
}

public TermsClick(SwitchingFragment switchingFragment, SwitchViewState switchViewState) {
    super(1);
    this.fragment = switchingFragment;
    this.state = switchViewState;
}
}
