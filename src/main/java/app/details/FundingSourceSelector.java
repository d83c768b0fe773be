package app.details;

import androidx.fragment.app.FragmentActivity;
import app.ui2.FragmentAwareViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fixes the owner type to IdentitySection; dispatch and setClickHandler are the base's fragment and activity runs.
 */
public final class FundingSourceSelector<S extends FieldStateSource> extends FragmentAwareViewModel<IdentitySection<S>, S> {
    /**
     * Runs the block with the identity section while it is attached.
     */
    public final void dispatch(Function1<? super IdentitySection<S>, Unit> block) {
        runWithFragment(block);
    }

    /**
     * Runs the click handler on the activity.
     */
    public final void setClickHandler(Function1<? super FragmentActivity, Unit> handler) {
        dispatchAction(handler);
    }
}
