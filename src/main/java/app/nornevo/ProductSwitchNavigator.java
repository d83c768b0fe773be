/*
 * Opens a fund's detail screen from a product row. It logs the detail event, creates a
 * ProductDetailFragment and loads it with the fund id as a string. The fragment is then shown for
 * result with request code 856, and the switch sheet is not dismissed.
 */
package app.nornevo;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.analytics.bmoney.BmoneyTracker;
import app.analytics.bmoney.TrackingEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.mvi.BaseMviFragment;
import screens.ComponentFactory;
import app.product2.ProductDetailActions;
import app.product2.ProductDetailFragment;
import app.product2.ProductDetailPageState;
import app.fragment.MessageDisplays;

public final class ProductSwitchNavigator extends Lambda<Unit> implements Function1<View, Unit> {
    public final SwitchProductFragment this$0;
    public final ProductSwitchItem $item;

    public ProductSwitchNavigator(SwitchProductFragment switchProductFragment, ProductSwitchItem productSwitchItem) {
        super(1);
        this.this$0 = switchProductFragment;
        this.$item = productSwitchItem;
    }

    @Override
    public Unit invoke(View view) {
        SwitchProductFragment switchProductFragment = this.this$0;
        long fundId = this.$item.fundId;
        // The detail event is sent without a label, unlike the pick event.
        switchProductFragment.getScreenProvider().getTracker().trackSwitching(TrackingEvent.SwitchProductDetailEvent.INSTANCE, null);
        FragmentActivity activity = switchProductFragment.requireActivity();
        // The presenter is primed before the fragment is shown; a fundId of 42 becomes the string
        // "42".
        BaseMviFragment<ProductDetailFragment, ProductDetailActions, ProductDetailPageState> detailFragment = new ProductDetailFragment();
        ((ProductDetailActions) detailFragment.getPresenter()).updateState(String.valueOf(fundId), false, true);
        // The mask 2 tells the Kotlin $default helper to use the default value in place of the
        // null third argument.
        MessageDisplays.showForResult$default(ComponentFactory.create(activity, detailFragment), 856, null, 2, null);
        return Unit.INSTANCE;
    }
}
