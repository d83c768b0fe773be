/*
 * A function applied to a CountdownState that shows the remaining time at once and swaps in a
 * fresh TickTimer. CountdownView runs it on every render and each time its label attaches to a
 * window.
 */
package widgets;

import android.os.CountDownTimer;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import rolling.CountingTextView;

/** Restarts the countdown timer from the state's end time and offset. */
public final class StateUpdater extends Lambda implements Function1 {
    public final CountdownView owner;

    public StateUpdater(CountdownView countdownView) {
        super(1);
        this.owner = countdownView;
    }

    @Override
    public Object invoke(Object o) {
        CountdownView.CountdownState state = (CountdownView.CountdownState) o;

        CountingTextView text = this.owner.label;

        // Example: an endMillis 65,000 ms past the clock with offset 0 gives millis 65,000, which
        // the default format shows as 00 : 01 : 05.
        long now = System.currentTimeMillis() + state.offsetMillis;
        long millis = state.endMillis - now;

        text.setText(owner.formatDuration(millis, CountdownView.Precision.SECOND, state.format));

        // Cancelling first keeps a single timer writing to the label.
        CountDownTimer timer = owner.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        owner.countDownTimer = null;
        owner.countDownTimer =
                new TickTimer(
                                text,
                                owner,
                                state,
                                millis,
                                CountdownView.Precision.SECOND.durationMillis)
                        .start();
        return Unit.INSTANCE;
    }
}
