/*
 * Runs on the login fragment to open the OTP screen. It creates an OtpFormFragment, initialises
 * that fragment's presenter with the captured OtpArguments, and shows it for a result on the
 * fragment's activity. LoginResultHandler builds this action in its OTP branch and passes it to
 * runOnFragment.
 */
package app.dashboard.recycler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Lambda;
import app.fragment.MessageDisplays;
import app.mvi.BaseMviFragment;
import app.otp.OtpArguments;
import app.otp2.OtpFormFragment;
import app.otp2.OtpPresenter;
import app.otp2.OtpState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import screens.ComponentFactory;

public final class ShowLoginDialog extends Lambda implements Function1 {
    public final app.otp.OtpArguments loginArgs;

    public ShowLoginDialog(app.otp.OtpArguments loginArgs) {
        super(1);
        this.loginArgs = loginArgs;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object o) {
        // The argument is cast to RecyclerFragment but used only through its Fragment type, to
        // reach the activity.
        Fragment it = (RecyclerFragment) o;
        Intrinsics.checkNotNullParameter(it, "it");
        OtpArguments arguments = this.loginArgs;
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        FragmentActivity activity = it.getActivity();
        BaseMviFragment<OtpFormFragment, OtpPresenter, OtpState> otpFragment = new OtpFormFragment();
        // Arguments are set on the new presenter before the fragment is handed to ComponentFactory
        // and shown, so the OTP screen holds the login request when it opens.
        OtpPresenter.initArguments$default(otpFragment.getPresenter(), arguments, null, null, null, 14);
        MessageDisplays.showForResult$default(ComponentFactory.create(activity, otpFragment), 10, null, 2, null);
        return Unit.INSTANCE;
    }
}
