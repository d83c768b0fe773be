/*
 * Launches the payment browser activity for a payment response. Given the CheckoutScreen, it reads
 * the redirect and back URLs from the stored API result, packs them into
 * BMoneyDanaPayBrowser.Extras under the key "extras", and starts that activity from the screen's
 * context.
 */
package checkout.subscription;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.quadenex.android.helper.BMoneyDanaPayBrowser;
import com.rensavan.android.lib.api4.response.BaseResponse;
import com.rensavan.android.lib.api4.response.BaseResult;
import com.rensavan.android.lib.api4.tungku.data.MakingPaymentWithDanaData;
import com.rensavan.android.lib.browser.BrowserListeners;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DanaPaymentRedirect extends Lambda implements Function1 {
    public final BaseResult<BaseResponse<MakingPaymentWithDanaData>> result;

    public DanaPaymentRedirect(BaseResult<BaseResponse<MakingPaymentWithDanaData>> baseResult) {
        super(1);
        this.result = baseResult;
    }

    @Override
    public Object invoke(Object value) {
        Fragment fragment = (CheckoutScreen) value;
        Intrinsics.checkNotNullParameter(fragment, "it");
        // response.data must be non-null, or the check below throws.
        Object obj = this.result.response.data;
        Intrinsics.checkNotNullExpressionValue(obj, "result.response.data");
        MakingPaymentWithDanaData makingPaymentWithDanaData = (MakingPaymentWithDanaData) obj;
        Intrinsics.checkNotNullParameter(makingPaymentWithDanaData, "response");
        String str = makingPaymentWithDanaData.redirectUrl;
        // When redirectUrl is null nothing is launched, and Unit is still returned.
        if (str != null) {
            BMoneyDanaPayBrowser.Extras extras = new BMoneyDanaPayBrowser.Extras();
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            extras.url = str;
            String str2 = makingPaymentWithDanaData.backUrl;
            // A missing backUrl becomes an empty string, so Extras always holds a non-null value.
            if (str2 == null) {
                str2 = "";
            }
            Intrinsics.checkNotNullParameter(str2, "<set-?>");
            extras.backUrl = str2;
            BrowserListeners browserListeners = BrowserListeners.INSTANCE;
            // requireContext throws if the fragment is detached, so this must run while the screen
            // is attached.
            Context context = fragment.requireContext();
            if (context != null) {
                // Unwrap to the base context when it is not an activity itself
                if (!(context instanceof Activity) && context instanceof ContextWrapper) {
                    // Only one wrapper level is removed. If the base context is itself a
                    // non-activity wrapper, the launch below takes the new-task path.
                    context = ((ContextWrapper) context).getBaseContext();
                }
                Intent intent = new Intent(context, BMoneyDanaPayBrowser.class);
                intent.putExtra("extras", extras);
                boolean isActivity = context instanceof Activity;
                if (!isActivity) {
                    // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                    // context that is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // An ordinary activity starts the browser with request code 21 and gets a result
                // back. If the context is the browser activity itself, or is not an activity at
                // all, a plain startActivity is used and no result returns.
                if (isActivity && !Intrinsics.areEqual(context.getClass().getName(), BMoneyDanaPayBrowser.class.getName())) {
                    Activity activity = (Activity) context;
                    activity.startActivityForResult(intent, 21, null);
                } else {
                    context.startActivity(intent, null);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
