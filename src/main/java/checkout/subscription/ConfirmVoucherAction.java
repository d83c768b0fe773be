/*
 * Runs after a voucher or OTP step succeeds. It ignores both of its arguments apart from the null
 * checks and asks the screen actions to open the SMS OTP form on the fragment through
 * DanaSmsAction.
 */
package checkout.subscription;

import com.rensavan.android.lib.api4.response.BaseResult;

import app.otp.MetaInfo;
import app.otp.OtpArguments;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmVoucherAction extends Lambda implements Function2 {
    public final SubscriptionScreenActions screen;
    public final OtpArguments arguments;

    @Override
    public Object invoke(Object obj, Object obj2) {
        MetaInfo metaInfo = (MetaInfo) obj;
        BaseResult baseResult = (BaseResult) obj2;
        Intrinsics.checkNotNullParameter(metaInfo, "$noName_0");
        Intrinsics.checkNotNullParameter(baseResult, "$noName_1");
        // The OtpArguments captured at construction are passed on unchanged, so the OTP form sees
        // the same arguments this action was built with.
        this.screen.runOnFragment(new DanaSmsAction(this.arguments));
        return Unit.INSTANCE;
    }

    public ConfirmVoucherAction(SubscriptionScreenActions SubscriptionScreenActions, OtpArguments otpArguments) {
        super(2);
        this.screen = SubscriptionScreenActions;
        this.arguments = otpArguments;
    }
}
