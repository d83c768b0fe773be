/*
 * Refreshes the child page that matches the presenter's current step. Invoked with a
 * KycNavigationFragment, it reads step from the presenter's KycFormState2, turns it into a
 * zero-based index, looks up that child in the fragment's child FragmentManager and calls refresh
 * on it if it is a KycStepCallback.
 */
package kyc;

import androidx.fragment.app.Fragment;
import java.util.List;
import kotlin.Unit;

public final class FormFragmentPageUpdater
        extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function1 {

    public final KycFormFieldPresenter presenter;

    public FormFragmentPageUpdater(KycFormFieldPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object o) {
        Fragment fragment = (KycNavigationFragment) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "it");
        // Steps count from 1, so step 1 selects child fragment 0; a step of 0 gives -1, which
        // getOrNull turns into null.
        int pageIndex = ((KycFormState2) presenter.state).step - 1;
        List<Fragment> fragments = fragment.getChildFragmentManager().getFragments();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragments, "it.childFragmentManager.fragments");
        // getOrNull yields null for any index outside the list, so an empty or short child list
        // simply skips the refresh instead of throwing.
        Fragment fragmentAtIndex = kotlin.collections.CollectionsKt.getOrNull(fragments, pageIndex);
        KycStepCallback page;
        // Only children implementing KycStepCallback are refreshed; any other fragment at that
        // index is ignored.
        if (fragmentAtIndex instanceof KycStepCallback) {
            page = (KycStepCallback) fragmentAtIndex;
        } else {
            page = null;
        }
        if (page != null) {
            page.refresh();
        }
        return Unit.INSTANCE;
    }
}
