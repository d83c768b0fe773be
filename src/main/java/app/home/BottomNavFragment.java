/*
 * Keeps the selected bottom navigation tab in persistent BottomNavState and applies it to the
 * MainNavigationFragment's view in onCreate. When pendingSelection is set, onCreate clears it and
 * shows the referral-disabled error message, so the message appears once per pending flag.
 */
package app.home;

import android.os.Bundle;
import android.view.View;

import app.actions.ScopedViewModel;
import com.quadenex.android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BottomNavFragment extends ScopedViewModel<MainNavigationFragment, BottomNavFragment, BottomNavState> {
    public final void setSelectedItem(int i) {
        // Only stores the id. Nothing here touches the view, which picks up the id in onCreate.
        this.state.selectedItemId = Integer.valueOf(i);
    }

    /**
     * The name the deep-link routes use: the tab to show once the navigation is created.
     */
    public final void selectTab(int i) {
        setSelectedItem(i);
    }

    public BottomNavFragment(BottomNavState bottomNavState) {
        super(bottomNavState);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Applies the stored selection to the bottom navigation of the view
        final class SelectNavItem extends Lambda implements Function1 {
            SelectNavItem() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                View view = ((MainNavigationFragment) obj).getView();
                ((BottomNavigationView) (view == null ? null : view.findViewById(R.id.navView))).setSelectedItemId(BottomNavFragment.this.state.selectedItemId != null ? BottomNavFragment.this.state.selectedItemId.intValue() : 0);
                return Unit.INSTANCE;
            }
        }
        runOnFragment(new SelectNavItem());
        if (this.state.pendingSelection) {
            // The flag is cleared before the message is shown, so a later onCreate does not show
            // it again.
            this.state.pendingSelection = false;
            runOnFragment(ReferralDisabledAction.instance);
        }
    }
}
