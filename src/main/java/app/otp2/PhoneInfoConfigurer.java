/*
 * Sets a LoadingTextState's text to the label_target_otp_phone_info string, formatted with the
 * OtpState's maskedPhone, so the shown number is whatever masked form that state holds. A null
 * state throws through checkNotNullParameter.
 */
package app.otp2;

import app.image.LoadingTextContainer;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneInfoConfigurer extends Lambda implements Function1 {

	public final OtpFormFragment fragment;
	public final OtpState info;

	public PhoneInfoConfigurer(OtpFormFragment fragment, OtpState info) {
		super(1);
		this.fragment = fragment;
		this.info = info;
	}

	@Override
	public Object invoke(Object o) {
		LoadingTextContainer.LoadingTextState builder = (LoadingTextContainer.LoadingTextState)o;
		Intrinsics.checkNotNullParameter(builder, "$this$newItem");
		builder.text = this.fragment.getString(R.string.label_target_otp_phone_info, this.info.maskedPhone);
		return Unit.INSTANCE;
	}
}
