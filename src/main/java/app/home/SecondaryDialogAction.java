/*
 * Click handler for the secondary action of the non-login screen. It wraps a new RecyclerFragment
 * with ComponentFactory.create on the fragment's context and shows it through MessageDisplays.
 * requireContext throws when the fragment is not attached, so the click must arrive while it is
 * attached.
 */
package app.home;

import android.view.View;

import screens.ComponentFactory;
import app.dashboard.recycler.RecyclerFragment;
import app.fragment.MessageDisplays;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SecondaryDialogAction extends Lambda implements Function1 {
    public final NonLoginFragment fragment;

    public SecondaryDialogAction(NonLoginFragment nonLoginFragment) {
        super(1);
        this.fragment = nonLoginFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int initFlag = NonLoginFragment.initFlag;
        String message = "it";
        Intrinsics.checkNotNullParameter((View) obj, message);
        MessageDisplays.show$default(ComponentFactory.create(this.fragment.requireContext(), new RecyclerFragment()), null, 1, null);
        return Unit.INSTANCE;
    }
}
