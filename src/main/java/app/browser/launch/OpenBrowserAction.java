/*
 * Serves as the extras builder that BrowserLauncher.openUrl passes to openBrowser$default, which
 * invokes it once on an Arguments object after the user agent, headers and toolbar flag are
 * already set.
 */
package app.browser.launch;

import com.quadenex.android.base.browser.BMoneyBrowserScreen;
import com.rensavan.android.lib.browser.StandardBrowserScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Sets the url on the browser arguments, then applies the optional extra configuration.
public final class OpenBrowserAction extends Lambda implements Function1 {
    public final Function1<BMoneyBrowserScreen.Arguments, Unit> configure;
    public final String url;

    public OpenBrowserAction(String url, Function1<? super BMoneyBrowserScreen.Arguments, Unit> configure) {
        super(1);
        this.url = url;
        // The cast is unchecked; configure may be null, and invoke then skips it.
        this.configure = (Function1<BMoneyBrowserScreen.Arguments, Unit>) configure;
    }

    @Override
    public Object invoke(Object o) {
        StandardBrowserScreen.Arguments arguments = (BMoneyBrowserScreen.Arguments) o;
        Intrinsics.checkNotNullParameter(arguments, "$this$openBMoneyBrowser");
        // The url is set before configure runs, so configure can still replace it or any other
        // argument.
        arguments.setUrl(url);
        Function1<BMoneyBrowserScreen.Arguments, Unit> function1 = configure;
        if (function1 != null) {
            ((Function1) function1).invoke(arguments);
        }
        // Function1 must return a value, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
