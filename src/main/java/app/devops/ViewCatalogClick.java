/*
 * Click handler that opens a new DevOpsMenuFragment. ComponentFactory builds it from the hosting
 * fragment's activity, and MessageDisplays shows it.
 */
package app.devops;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.fragment.MessageDisplays;
import screens.ComponentFactory;

public final class ViewCatalogClick extends Lambda implements Function1 {

    public final EnvironmentConfig.DevOpsFragment fragment;

    public ViewCatalogClick(EnvironmentConfig.DevOpsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // getActivity is read at click time and can be null if the fragment is detached; it is
        // passed to ComponentFactory as it is.
        MessageDisplays.show$default(ComponentFactory.create(fragment.getActivity(), new DevOpsMenuFragment()), null, 1, null);
        return Unit.INSTANCE;
    }
}
