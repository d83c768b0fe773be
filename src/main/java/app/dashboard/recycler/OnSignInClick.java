package app.dashboard.recycler;

import android.view.View;

import app.coroutines.Lambda;
import kotlin.Unit;
import lk.Function1;
import rg.Intrinsics;

/**
 * Toolbar click handler; it navigates back from the login fragment.
 */
public final class OnSignInClick extends Lambda implements Function1 {
    public final RecyclerFragment fragment;

    public OnSignInClick(RecyclerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        this.fragment.navigateBack();
        return Unit.INSTANCE;
    }
}
