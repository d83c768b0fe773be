/*
 * Refreshes the child fragment that matches the current step of a KycNavigationFragment2, using
 * the step number held in its TermsViewModel state.
 */
package kyc;

import androidx.fragment.app.Fragment;
import kotlin.collections.CollectionsKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChildFragmentRefreshAction extends Lambda<Unit> implements Function1<KycNavigationFragment2, Unit> {

    public final TermsViewModel viewModel;

    public ChildFragmentRefreshAction(TermsViewModel termsViewModel) {
        super(1);
        this.viewModel = termsViewModel;
    }

    @Override
    public final Unit invoke(KycNavigationFragment2 kycNavigationFragment2) {
        Fragment fragment = kycNavigationFragment2;
        // steps are 1-based, child fragments 0-based
        int index = ((DocumentDraft) this.viewModel.state).step - 1;
        List<Fragment> fragments = fragment.getChildFragmentManager().getFragments();
        // getOrNull returns null when the index is outside the list, for example step 5 with four
        // children or step 0 (index -1), so nothing is refreshed then.
        Fragment current = CollectionsKt.getOrNull(fragments, index);
        Refreshable refreshable;
        // Only a child that implements Refreshable is refreshed; any other fragment at that index
        // is left alone.
        if (current instanceof Refreshable) {
            refreshable = (Refreshable) current;
        } else {
            refreshable = null;
        }
        if (refreshable != null) {
            refreshable.refresh();
        }
        return Unit.INSTANCE;
    }
}
