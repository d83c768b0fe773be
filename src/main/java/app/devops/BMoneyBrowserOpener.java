/*
 * Fills browser screen arguments with the URL held by an EnvironmentState, so the browser opens at
 * that address.
 */
package app.devops;

import app.devops.EnvironmentConfig.EnvironmentState;
import com.quadenex.android.base.browser.BMoneyBrowserScreen;
import com.rensavan.android.lib.browser.StandardBrowserScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BMoneyBrowserOpener extends Lambda implements Function1 {

    public final EnvironmentState panel;

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to the screen's own Arguments type but is used through
        // StandardBrowserScreen.Arguments, whose setUrl is called.
        StandardBrowserScreen.Arguments arguments = (BMoneyBrowserScreen.Arguments) obj;
        Intrinsics.checkNotNullParameter(
           arguments, "$this$openBMoneyBrowser");
        // panel.url is read when this function runs, so whatever the panel holds at that moment is
        // used.
        arguments.setUrl(this.panel.url);
        return Unit.INSTANCE;
    }

    public BMoneyBrowserOpener(EnvironmentState panel) {
       super(1);
       this.panel = panel;
    }
}
