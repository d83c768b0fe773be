/*
 * Ends the hosting activity and sets its result first. The result code and data are given at
 * construction; OtpPresenter passes 35 or 37 together with the result intent.
 */
package app.otp2;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OtpResultFinisher extends Lambda<Unit> implements Function1<FragmentActivity, Unit> {
    public final Integer $resultCode;
    public final Intent $resultData;

    public OtpResultFinisher(Integer num, Intent intent) {
        super(1);
        this.$resultCode = num;
        this.$resultData = intent;
    }

    @Override
    public Unit invoke(FragmentActivity fragmentActivity) {
        Activity activity = fragmentActivity;
        Integer num = this.$resultCode;
        // With both code and data, both are set. With only a code, just the code is set. With no
        // code, no result is set at all.
        if (num == null || this.$resultData == null) {
            if (num != null) {
                activity.setResult(num.intValue());
            }
        } else {
            activity.setResult(num.intValue(), this.$resultData);
        }
        // The activity always finishes, whether or not a result was set.
        activity.finish();
        return Unit.INSTANCE;
    }
}
