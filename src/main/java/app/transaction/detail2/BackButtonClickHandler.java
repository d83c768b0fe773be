package app.transaction.detail2;

import android.view.View;
import androidx.activity.ComponentActivity;
import kotlin.Unit;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;

/**
 * Click handler that forwards a view click to the host activity's back handling.
 */
public final class BackButtonClickHandler extends i_2 implements l_2 {
    public final SubscriptionDetailFragment2 fragment;

    public BackButtonClickHandler(SubscriptionDetailFragment2 subscriptionDetailFragment2) {
        super(1);
        this.fragment = subscriptionDetailFragment2;
    }

    @Override
    public final Object k(Object o) {
        f_2.k((View) o, "it");
        ComponentActivity activity = this.fragment.getActivity();
        // The fragment may be detached with no activity; the click is then ignored.
        if (activity != null) {
            activity.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
