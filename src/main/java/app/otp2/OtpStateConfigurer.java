/*
 * Prepares a PinEntryView.State from an OtpState: it copies the OTP digit array and clears both
 * the error flag and the error text. It also installs an OtpInputListener so that later edits flow
 * back to the fragment's presenter.
 */
package app.otp2;

import app.dropdown.PinEntryView;
import app.util.AppUtils;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class OtpStateConfigurer extends Lambda implements Function1 {

	public final OtpFormFragment fragment;
	public final OtpState state;

	public OtpStateConfigurer(OtpState state, OtpFormFragment fragment) {
		super(1);
		this.state = state;
		this.fragment = fragment;
	}

	@Override
	public Object invoke(Object o) {
		PinEntryView.State builder = (PinEntryView.State)o;
		Intrinsics.checkNotNullParameter(builder, "$this$newItem");
		Character[] digits = this.state.otpDigits;
		Intrinsics.checkNotNullParameter(digits, "<set-?>");
		builder.digits = digits;
		Objects.requireNonNull(this.state);
		builder.hasError = false;
		Objects.requireNonNull(this.state);
		// Sets the delegated error-text property to null through the first entry of the properties
		// table.
		AppUtils.setDelegateValue(builder.errorTextProperty,
			PinEntryView.State.properties[0],
			null);
		builder.onValuesChanged = new OtpInputListener(this.fragment);
		return Unit.INSTANCE;
	}
}
