package app.dashboard.recycler;

import android.view.View;

import app.coroutines.Lambda;
import kotlin.Unit;
import lk.Function1;
import rg.Intrinsics;

/**
 * Runs when the forgot-password link is tapped. The view argument is checked for null but not
 * used.
 */
public final class OnForgotPasswordClick extends Lambda implements Function1 {
    public final RecyclerFragment fragment;

    public OnForgotPasswordClick(RecyclerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        RecyclerFragment.launchLogin(this.fragment);
        return Unit.INSTANCE;
    }
}
