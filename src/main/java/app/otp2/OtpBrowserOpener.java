/*
 * Sets the URL, captured at construction, on browser screen arguments before the screen opens. It
 * does nothing else with the arguments.
 */
package app.otp2;

import com.quadenex.android.base.browser.BMoneyBrowserScreen;
import com.rensavan.android.lib.browser.StandardBrowserScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OtpBrowserOpener extends Lambda<Unit> implements Function1<BMoneyBrowserScreen.Arguments, Unit> {
    public final String $url;

    public OtpBrowserOpener(String str) {
        super(1);
        this.$url = str;
    }

    @Override
    public Unit invoke(BMoneyBrowserScreen.Arguments arguments) {
        // The cast to StandardBrowserScreen.Arguments is a widening one, so setUrl is the base
        // type's setter.
        StandardBrowserScreen.Arguments browserArguments = arguments;
        browserArguments.setUrl(this.$url);
        return Unit.INSTANCE;
    }
}
