package app.otp2;

import app.image.LoadingTextContainer;
import com.quadenex.android.R;
import kotlin.Unit;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;

public final class PhoneInfoConfigurer extends i_2 implements l_2 {

	public final OtpFormFragment fragment;
	public final OtpState info;

	public PhoneInfoConfigurer(OtpFormFragment fragment, OtpState info) {
		super(1);
		this.fragment = fragment;
		this.info = info;
	}

	@Override
	public Object k(Object o) {
		LoadingTextContainer.Builder builder = (LoadingTextContainer.Builder)o;
		f_2.k(builder, "$this$newItem");
		// maskedPhone is read each time k runs, so it reflects the state at that moment.
		builder.text = this.fragment.getString(R.string.label_target_otp_phone_info, this.info.maskedPhone);
		return Unit.INSTANCE;
	}
}
