package app.otp2;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.quadenex.android.R;
import dk.g_2;
import kotlin.Unit;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;

public final class OtpInputListener extends i_2 implements l_2 {

	public final OtpFormFragment fragment;

	public OtpInputListener(OtpFormFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public Object k(Object o) {
		Character[] digits = (Character[])o;
		f_2.k(digits, "it");
		View view = this.fragment.getView();
		// Digits are applied only while Q() on the recycler view returns false; otherwise input is
		// dropped.
		if (!((RecyclerView)(view == null ? null : view.findViewById(R.id.recyclerView))).isComputingLayout()) {
			OtpFormPresenter presenter = (OtpFormPresenter)this.fragment.getPresenter();
			f_2.k(digits, "otp");
			OtpState state = (OtpState)presenter.state;
			// Read before the digits change, so a flip in completeness can be detected below.
			boolean wasComplete = state.resendRequested;
			f_2.k(digits, "<set-?>");
			state.otpDigits = digits;
			OtpState updated = (OtpState)presenter.state;
			// every digit has been entered
			updated.resendRequested = !g_2.L(updated.otpDigits, null);
			Object current = presenter.state;
			// setState runs only when completeness flips, not on every keystroke.
			if (wasComplete != ((OtpState)current).resendRequested) {
				presenter.setState(current);
			}
		}

		return Unit.INSTANCE;
	}
}
