/*
 * An Android CountDownTimer that drives a CountdownView's label. Each tick reformats the remaining
 * time at second precision, calls the empty notifyTick hook, and passes the remaining milliseconds
 * to the state's optional tick listener. onFinish repeats these three steps with zero.
 * StateUpdater creates and starts it with a one-second interval.
 */
package widgets;

import android.os.CountDownTimer;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import rolling.CountingTextView;

public final class TickTimer extends CountDownTimer {
    public final CountingTextView label;
    public final CountdownView owner;
    public final CountdownView.CountdownState state;

    public TickTimer(
            @NonNull final CountingTextView label,
            @NonNull final CountdownView owner,
            @NonNull final CountdownView.CountdownState state,
            long millisInFuture,
            long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.label = label;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        label.setText(
                owner.formatDuration(
                        millisUntilFinished, CountdownView.Precision.SECOND, state.format));
        CountdownView.notifyTick(
                owner, state.style, millisUntilFinished, CountdownView.Precision.SECOND, null);
        final Function1<? super Long, Unit> tick = state.tickListener;
        if (tick != null) {
            tick.invoke(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        // Writes the zero time explicitly, 00 : 00 : 00 under the default format, and the tick
        // listener receives 0 as its finished signal.
        label.setText(owner.formatDuration(0L, CountdownView.Precision.SECOND, state.format));
        CountdownView.notifyTick(owner, state.style, 0L, CountdownView.Precision.SECOND, null);
        final Function1<? super Long, Unit> tick = state.tickListener;
        if (tick != null) {
            tick.invoke(0L);
        }
    }
}
