/*
 * Sets the text of a LoadingTextState to the label_input_otp_code string, read from the bound
 * OtpFormFragment each time the function runs. A null state throws through checkNotNullParameter.
 */
package app.otp2;

import app.image.LoadingTextContainer;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class LabelConfigurer extends Lambda implements Function1 {

	public final OtpFormFragment fragment;

	public LabelConfigurer(OtpFormFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public Object invoke(Object o) {
		LoadingTextContainer.LoadingTextState builder = (LoadingTextContainer.LoadingTextState)o;
		Intrinsics.checkNotNullParameter(builder, "$this$newItem");
		builder.text = this.fragment.getString(R.string.label_input_otp_code);
		return Unit.INSTANCE;
	}
}
