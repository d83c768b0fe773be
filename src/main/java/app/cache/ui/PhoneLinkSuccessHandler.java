/*
 * Success callback for a link request in LinkAccountPresenter. It receives meta info and a result
 * but uses neither beyond null checks. It clears loading via setLoading and then opens SMS
 * verification for the captured ResetPasswordRequest through OpenSmsVerificationAction.
 */
package app.cache.ui;

import com.rensavan.android.lib.api4.response.BaseResult;
import kotlin.jvm.internal.Lambda;
import app.otp.MetaInfo;
import remote.auth.ResetPasswordRequest;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PhoneLinkSuccessHandler extends Lambda implements Function2 {

    public final LinkAccountPresenter presenter;

    public final ResetPasswordRequest linkRequest;

    public PhoneLinkSuccessHandler(LinkAccountPresenter linkAccountPresenter, ResetPasswordRequest resetPasswordRequest) {
        super(2);
        this.presenter = linkAccountPresenter;
        this.linkRequest = resetPasswordRequest;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        MetaInfo metaInfo = (MetaInfo) obj;
        BaseResult baseResult = (BaseResult) obj2;
        Intrinsics.checkNotNullParameter(metaInfo, "$noName_0");
        Intrinsics.checkNotNullParameter(baseResult, "$noName_1");
        LinkAccountPresenter.setLoading(this.presenter, false);
        // The OTP screen receives the request captured at construction, not anything taken from
        // the result.
        this.presenter.runOnFragment(new OpenSmsVerificationAction(this.linkRequest));
        return Unit.INSTANCE;
    }
}
