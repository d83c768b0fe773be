/*
 * Bound reference to the presenter's openCashierPage, used as the payment success callback. Given
 * a context and the payment response, it opens the in-app browser activity on the response's
 * redirect URL. When redirectUrl is null, nothing is launched and Unit is returned. The launch
 * path depends on the context: an Activity other than the browser itself starts it for a result,
 * and any other context starts it plainly.
 */
package app.dana.payment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import app.notification.RequestCodes;
import com.rensavan.android.lib.core.util.Placeholder;

import com.quadenex.android.helper.BMoneyDanaPayBrowser;
import com.rensavan.android.lib.api4.tungku.data.MakingPaymentWithDanaData;
import com.rensavan.android.lib.browser.BrowserListeners;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class OpenCashierPageReference extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object o, Object o1) {
        Context context = (Context) o;
        MakingPaymentWithDanaData data = (MakingPaymentWithDanaData) o1;
        Intrinsics.checkNotNullParameter(context, "p0");
        Intrinsics.checkNotNullParameter(data, "p1");
        // The receiver is the presenter given to the constructor; it is only null-checked, and all
        // the work is done here.
        Objects.requireNonNull((DanaPaymentPresenter) receiver);
        String redirectUrl = data.redirectUrl;
        if (redirectUrl != null) {
            BMoneyDanaPayBrowser.Extras extras = new BMoneyDanaPayBrowser.Extras();
            Intrinsics.checkNotNullParameter(redirectUrl, "<set-?>");
            extras.url = redirectUrl;
            String backUrl = data.backUrl;
            if (backUrl == null) {
                // A missing back URL becomes an empty string, so the extras never carry null.
                backUrl = "";
            }
            Intrinsics.checkNotNullParameter(backUrl, "<set-?>");
            extras.backUrl = backUrl;
            BrowserListeners browserListeners = BrowserListeners.INSTANCE;
            // Fall back to the base context when this one is only a wrapper
            if (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            Intent intent = new Intent(context, BMoneyDanaPayBrowser.class);
            intent.putExtra("extras", extras);
            // This is checked after the single unwrap above, so a ContextWrapper whose base is an
            // Activity counts as an Activity here.
            boolean isActivity = context instanceof Activity;
            if (!isActivity) {
                intent.setFlags(268435456);
            }
            // When the context already is the browser activity, it is launched again through
            // startActivity rather than for a result.
            if (isActivity && !Intrinsics.areEqual(context.getClass().getName(), BMoneyDanaPayBrowser.class.getName())) {
                Activity activity = (Activity) context;
                int defaultCode = RequestCodes.DEFAULT;
                // Request code 21 is the same one the OTP screen uses when it is shown for a
                // result.
                activity.startActivityForResult(intent, 21, null);
            } else {
                Object placeholder = Placeholder.instance;
                context.startActivity(intent, null);
            }
        }
        return Unit.INSTANCE;
    }

    public OpenCashierPageReference(DanaPaymentPresenter<DanaPaymentStore> presenter) {
        super(2, presenter, DanaPaymentPresenter.class, "openCashierPage",
                "openCashierPage(Landroid/content/Context;Lcom/rensavan/android/lib/api4/tungku/data/MakingPaymentWithDanaData;)V",
                0);
    }
}
