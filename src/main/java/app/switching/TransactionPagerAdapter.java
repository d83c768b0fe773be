/*
 * Supplies the three pages of the transaction pager, each as a new fragment per call. Position 0
 * is the subscription list, 1 the redemption list, and any other position the switching list.
 */
package app.switching;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class TransactionPagerAdapter extends FragmentStateAdapter {
    public TransactionPagerAdapter(PagerTrxListFragment pagerTrxListFragment) {
        super(pagerTrxListFragment);
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    @Override
    public Fragment createFragment(int i) {
        return i != 0 ? i != 1 ? new SwitchingListFragment() : new RedemptionListFragment() : new SubscriptionListFragment();
    }
}
