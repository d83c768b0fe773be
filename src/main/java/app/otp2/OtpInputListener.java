/*
 * Receives the PIN entry's digit array and writes it into the OtpState of the OtpFormFragment's
 * presenter. It then recomputes resendRequested as whether every digit is present, and pushes the
 * state through setState only when that flag changes.
 */
package app.otp2;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.quadenex.android.R;
import kotlin.collections.ArraysKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class OtpInputListener extends Lambda implements Function1 {

	public final OtpFormFragment fragment;

	public OtpInputListener(OtpFormFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public Object invoke(Object o) {
		Character[] digits = (Character[])o;
		Intrinsics.checkNotNullParameter(digits, "it");
		View view = this.fragment.getView();
		// Updates that arrive while the fragment's recyclerView is computing layout are dropped
		// entirely.
		if (!((RecyclerView)(view == null ? null : view.findViewById(R.id.recyclerView))).isComputingLayout()) {
			OtpPresenter presenter = (OtpPresenter)this.fragment.getPresenter();
			Intrinsics.checkNotNullParameter(digits, "otp");
			OtpState state = (OtpState)presenter.state;
			// Keeps the flag's value from before this update so a change can be detected.
			boolean wasComplete = state.resendRequested;
			Intrinsics.checkNotNullParameter(digits, "<set-?>");
			state.otpDigits = digits;
			OtpState updated = (OtpState)presenter.state;
			// every digit has been entered
			updated.resendRequested = !ArraysKt.contains(updated.otpDigits, null);
			Object current = presenter.state;
			// For example, digits 1,2,null,4 keep the flag false and skip setState; filling the
			// last slot turns it true and triggers setState once.
			if (wasComplete != ((OtpState)current).resendRequested) {
				presenter.setState((OtpState) current);
			}
		}

		return Unit.INSTANCE;
	}
}
