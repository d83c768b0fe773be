/*
 * Handles each countdown tick for the OTP form. While the RecyclerView is not computing layout and
 * the remaining time has reached zero or below, it sets the presenter's state again so the screen
 * re-renders.
 */
package app.otp2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quadenex.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OtpCountdownFinishedAction extends Lambda<Unit> implements Function1<Long, Unit> {
    public final OtpFormFragment this$0;

    public OtpCountdownFinishedAction(OtpFormFragment otpFormFragment) {
        super(1);
        this.this$0 = otpFormFragment;
    }

    @Override
    public Unit invoke(Long remaining) {
        long longValue = remaining.longValue();
        View view = this.this$0.getView();
        // Ticks that come during a layout pass are skipped, so the state is never set while the
        // RecyclerView is computing layout.
        if (!((RecyclerView) (view == null ? null : view.findViewById(R.id.recyclerView))).isComputingLayout()) {
            OtpPresenter otpPresenter = (OtpPresenter) this.this$0.getPresenter();
            // re-render once the countdown has run out
            if (longValue <= 0) {
                // The same state object is set again; nothing in it changes, only the render is
                // repeated.
                otpPresenter.setState(otpPresenter.state);
            }
        }
        return Unit.INSTANCE;
    }
}
