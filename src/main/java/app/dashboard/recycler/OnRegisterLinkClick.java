/*
 * Click handler that creates a new RegistrationFormFragment, wraps it through ComponentFactory on
 * the captured fragment's activity, and shows it with MessageDisplays.show$default.
 */
package app.dashboard.recycler;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import app.fragment.MessageDisplays;
import app.registration.RegistrationFormFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import screens.ComponentFactory;

public final class OnRegisterLinkClick extends Lambda implements Function1 {
    public final RecyclerFragment fragment;

    public OnRegisterLinkClick(RecyclerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        Fragment hostFragment = this.fragment;
        // requireActivity throws when the fragment has no activity, so the registration screen
        // only opens while the fragment is attached. A new form fragment is created on each click.
        MessageDisplays.show$default(ComponentFactory.create(hostFragment.requireActivity(), new RegistrationFormFragment()), null, 1, null);
        return Unit.INSTANCE;
    }
}
