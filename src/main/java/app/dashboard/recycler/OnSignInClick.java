/*
 * Click handler that checks the clicked view for null and then calls finishActivity on the
 * captured fragment.
 */
package app.dashboard.recycler;

import android.view.View;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OnSignInClick extends Lambda implements Function1 {
    public final RecyclerFragment fragment;

    public OnSignInClick(RecyclerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        // TitleItemBuilder attaches this handler as the toolbar's onClick.
        this.fragment.finishActivity();
        return Unit.INSTANCE;
    }
}
