/*
 * Fills the help text item's WebTextState. Its HTML comes from the tnc_otp_help string resource of
 * the bound fragment, and link clicks go to a BrowserUrlHandler for that same fragment, which
 * opens the clicked URL.
 */
package app.otp2;

import app.ui.block.WebTextView;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class HelpItemConfigurer extends Lambda implements Function1 {

	public final OtpHelpFragment fragment;

	public HelpItemConfigurer(OtpHelpFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public Object invoke(Object o) {
		WebTextView.WebTextState builder = (WebTextView.WebTextState)o;
		Intrinsics.checkNotNullParameter(builder, "$this$newItem");
		builder.html = this.fragment.getString(R.string.tnc_otp_help);
		builder.onLinkClick = new BrowserUrlHandler(this.fragment);
		return Unit.INSTANCE;
	}
}
