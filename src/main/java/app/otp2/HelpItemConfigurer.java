package app.otp2;

import app.ui.block.WebTextView;
import com.quadenex.android.R;
import kotlin.Unit;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;

public final class HelpItemConfigurer extends i_2 implements l_2 {

	public final OtpHelpFragment fragment;

	public HelpItemConfigurer(OtpHelpFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public Object k(Object o) {
		WebTextView.Builder builder = (WebTextView.Builder)o;
		f_2.k(builder, "$this$newItem");
		// getString throws if the fragment is detached, so this builder must be used while
		// attached.
		builder.html = this.fragment.getString(R.string.tnc_otp_help);
		// Link taps in the help text open their url through the fragment's browser helper.
		builder.onLinkClick = new BrowserUrlHandler(this.fragment);
		return Unit.INSTANCE;
	}
}
