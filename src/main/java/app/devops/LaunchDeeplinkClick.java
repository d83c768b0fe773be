/*
 * Click handler that opens one environment item's deeplink through the fragment's BrowserLauncher,
 * using the fragment's context; the clicked View is only null-checked.
 */
package app.devops;

import android.content.Context;
import android.view.View;
import app.deeplink.BrowserLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class LaunchDeeplinkClick extends Lambda implements Function1 {

    public final EnvironmentConfig.DevOpsFragment fragment;
    public final EnvironmentConfig.EnvironmentState item;

    public LaunchDeeplinkClick(EnvironmentConfig.DevOpsFragment fragment, EnvironmentConfig.EnvironmentState item) {
        super(1);
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        EnvironmentConfig.DevOpsFragment screen = fragment;
        BrowserLauncher neuro = screen.neuro;

        // If the fragment's neuro has not been set, the click throws an uninitialized-property
        // exception and nothing opens. The throw null after it is never reached.
        if (neuro == null) {
            Intrinsics.throwUninitializedPropertyAccessException("neuro");
            throw null;
        }

        String deeplink = item.deeplink;
        // requireContext throws when the fragment is not attached, so a click after detaching
        // fails here before the deeplink is opened.
        Context context = screen.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        BrowserLauncher.DefaultImpls.open(neuro, deeplink, context, null, 4, null);
        return Unit.INSTANCE;
    }
}
