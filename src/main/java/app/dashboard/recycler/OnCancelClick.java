/*
 * Click handler that checks the clicked view for null and then calls RecyclerFragment.launchLogin
 * on the captured fragment.
 */
package app.dashboard.recycler;

import android.view.View;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OnCancelClick extends Lambda implements Function1 {
    public final RecyclerFragment fragment;

    public OnCancelClick(RecyclerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        // This is the same action that OnForgotPasswordClick runs.
        RecyclerFragment.launchLogin(this.fragment);
        return Unit.INSTANCE;
    }
}
