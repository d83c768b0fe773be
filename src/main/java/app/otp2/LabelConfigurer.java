package app.otp2;

import app.image.LoadingTextContainer;
import com.quadenex.android.R;
import kotlin.Unit;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;

public final class LabelConfigurer extends i_2 implements l_2 {

	public final OtpFormFragment fragment;

	public LabelConfigurer(OtpFormFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public Object k(Object o) {
		LoadingTextContainer.Builder builder = (LoadingTextContainer.Builder)o;
		f_2.k(builder, "$this$newItem");
		// getString needs the fragment attached to a context; while detached it throws
		// IllegalStateException.
		builder.text = this.fragment.getString(R.string.label_input_otp_code);
		return Unit.INSTANCE;
	}
}
