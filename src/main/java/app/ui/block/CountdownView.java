/*
 * Shows a label whose middle part is a live, bold countdown driven by an Android CountDownTimer.
 * bindState, setState and the attach listener all lead to updateCountdown. That method formats the
 * remaining time, cancels any older timer and, unless the state is STOP, starts a new one. Each
 * tick of that timer rewrites the state's text and pushes it to the inner PrefixView. The timer
 * callbacks and the view share one CountdownState, which is changed in place on every tick.
 * Detaching from the window cancels the timer, and reattaching restarts it from the stored end
 * time.
 */
package app.ui.block;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.NoWhenBranchMatchedException;
import app.ui.StatefulContainerComponent;
import widgets.PrefixView;
import com.quadenex.android.R;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Component to show countdown of time.
 */
public final class CountdownView
    extends StatefulContainerComponent
{

    /**
     * The inner view that draws the label; every text change reaches the screen through its
     * setState, which receives the CountdownState.
     */
    public final PrefixView textView;
    /**
     * The single running timer, or null; cancelTimer clears it before a new one starts, so two
     * timers never write the same state.
     */
    public CountDownTimer timer;

    @Override
    public Object createState()
    {
        return new CountdownState();
    }

    @Override
    public void bindState(Object state)
    {
        // The cast fails for any other state type; setState has already converted the
        // app.countdown form.
        CountdownState countdownState = (CountdownState) state;
        Intrinsics.checkNotNullParameter(countdownState, "state");
        updateCountdown(countdownState);
    }

    /**
     * The countdown that cards and timelines hand over (app.countdown's CountdownViewState: its
     * countdown is the end time, its listener hears e example 3 723 000 ms with HOUR_MINUTE_SECOND
     * gives "01 : 02 : 03"; with MILLISECOND a tenths digit is added, as in ".5" for 500 ms.
     */
    public final String formatCountdown(
            long endTimeInMillis,
            CountdownView.UpdateInterval updateInterval,
            CountdownView.TimeFormat timeFormat)
    {
        CountdownView.TimeFormat hourMinuteSecond = CountdownView.TimeFormat.HOUR_MINUTE_SECOND;
        Intrinsics.checkNotNullParameter(updateInterval, "updateInterval");
        Intrinsics.checkNotNullParameter(timeFormat, "format");
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // These are whole-unit totals, and the fields below subtract the larger unit. For example,
        // 125 400 ms gives hour 0, minute 2, second 125, minuteOfTheHour 2, secondOfTheMinute 5
        // and millisOfTheSecond 400. Nothing is clamped, so a negative duration yields negative
        // fields.
        long hour = timeUnit.toHours(endTimeInMillis);
        long minute = timeUnit.toMinutes(endTimeInMillis);
        long second = timeUnit.toSeconds(endTimeInMillis);
        endTimeInMillis = timeUnit.toMillis(endTimeInMillis);
        long minuteOfTheHour = minute - TimeUnit.HOURS.toMinutes(hour);
        long secondOfTheMinute = second - TimeUnit.MINUTES.toSeconds(minute);
        long millisOfTheSecond = endTimeInMillis - TimeUnit.SECONDS.toMillis(second);
        // The requested format only sets the smallest allowed layout. A non-zero hour always
        // forces HOUR_MINUTE_SECOND, and for SECOND a non-zero minute forces MINUTE_SECOND. So 125
        // 400 ms with SECOND gives "02 : 05". The branches depend on the enum's declaration order.
        int timeFormatEnum = timeFormat.ordinal();
        TimeFormat timeFormat1;
        if (timeFormatEnum != 0)
        {
            if (timeFormatEnum != 1)
            {
                if (timeFormatEnum != 2)
                {
                    throw new NoWhenBranchMatchedException();
                }

                if (hour > 0)
                {
                    timeFormat1 = hourMinuteSecond;
                }
                else
                {
                    timeFormat1 = minute > 0 ? CountdownView.TimeFormat.MINUTE_SECOND : timeFormat;
                }
            }
            else
            {
                timeFormat1 = hour > 0 ? hourMinuteSecond : timeFormat;
            }
        }
        else
        {
            timeFormat1 = hourMinuteSecond;
        }

        String formattedTime;
        // Printing total minutes or total seconds is correct here, because those layouts are
        // chosen only when the hour, or the hour and minute, are zero.
        int timeFormatFuncType2 = timeFormat1.ordinal();
        switch (timeFormatFuncType2)
        {
            case 0:
                formattedTime = String.format(timeFormat1.pattern, Arrays.copyOf(new Object[]{hour,
                        minuteOfTheHour, secondOfTheMinute}, 3));
                break;
            case 1:
                formattedTime = String.format(timeFormat1.pattern, Arrays.copyOf(new Object[]{minute,
                        secondOfTheMinute}, 2));
                break;
            case 2:
                formattedTime = String.format(timeFormat1.pattern, Arrays.copyOf(new Object[]{second}, 1));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        Intrinsics.checkNotNullExpressionValue(formattedTime, "java.lang.String.format(format, *args)");


        // Integer division keeps only the tenths digit, so 400 ms gives ".4".
        if (updateInterval == CountdownView.UpdateInterval.MILLISECOND)
        {
            String millisecond = String.format(".%1d", Arrays.copyOf(new Object[]{millisOfTheSecond / 100}, 1));
            Intrinsics.checkNotNullExpressionValue(millisecond, "java.lang.String.format(format, *args)");
            formattedTime = formattedTime + millisecond;
        }
        return formattedTime;
    }

    public final void updateCountdown(CountdownState state)
    {
        long difference = state.endTimeMillis - System.currentTimeMillis();
        state.text = buildLabel(state.preLabel, formatCountdown(difference, state.interval, state.format),
                state.postLabel);
        // Cancelling before the STOP check means a STOP state also halts a timer started for an
        // earlier state.
        cancelTimer();
        // STOP shows the time left at this moment as fixed text, with no timer.
        if (state.status == CountdownStatus.STOP)
        {
            textView.setState(state);
            return;
        }

        long millisInFuture = difference;
        long countDownInterval = state.interval.millis;
        // The tick period comes from the interval: 1000 ms for SECOND and 100 ms for MILLISECOND,
        // matching the tenths digit the formatter adds.
        timer = new CountDownTimer(millisInFuture, countDownInterval)
        {
            @Override
            public void onTick(long millisUntilFinished)
            {
                // One second is added before formatting, so the label rounds up. With 400 ms left
                // it shows "00 : 01", and zero appears only in onFinish. The listener still
                // receives the raw remaining milliseconds.
                state.text = buildLabel(state.preLabel, formatCountdown(millisUntilFinished + 1000, state.interval,
                        state.format), state.postLabel);
                Function1<? super Long, Unit> invoke = state.onTick;
                if (invoke != null)
                {
                    final Long millis = millisUntilFinished;
                    invoke.invoke(millis);
                }
                textView.setState(state);
            }

            @Override
            public void onFinish()
            {
                // The end is shown as zero in the state's format and reported to the listener as
                // 0, after the last tick.
                state.text = buildLabel(state.preLabel, formatCountdown(0, state.interval,
                        state.format), state.postLabel);
                Function1<? super Long, Unit> invoke = state.onTick;
                if (invoke != null)
                {
                    invoke.invoke(0L);
                }
                textView.setState(state);
            }
        }.start();
        // Publishes the text computed above at once, rather than waiting for the first tick.
        textView.setState(state);
    }

    public final void cancelTimer()
    {
        // With no timer this only resets the field, so repeated calls do nothing more.
        CountDownTimer countDownTimer = timer;
        if (countDownTimer != null)
        {
            countDownTimer.cancel();
        }
        timer = null;
    }

    public final SpannableString buildLabel(CharSequence preLabel, CharSequence countdown, CharSequence postLabel)
    {
        Intrinsics.checkNotNullParameter(preLabel, "preLabel");
        Intrinsics.checkNotNullParameter(countdown, "countdown");
        Intrinsics.checkNotNullParameter(postLabel, "postLabel");
        // Concatenating through a String drops any spans already on preLabel or postLabel.
        SpannableString spannableLabelString = new SpannableString(preLabel + "" + countdown + postLabel);
        // Style 1 is bold, applied only to the countdown part. For example, "Ends in " (8 chars)
        // plus "02 : 05" (7 chars) spans 8 to 15. Flag 33 makes the span exclusive at both ends.
        spannableLabelString.setSpan(new StyleSpan(1),
                preLabel.length(),
                preLabel.length() + countdown.length(),
                33);

        return spannableLabelString;
    }

    /**
     * The cards, the campaign banner and the payment timeline hand over an app.countdown
     * CountdownViewState (deadline, tick listener, style); it is shown as this view's own
     * CountdownState, which the timer and the attach listener read.
     */
    @Override
    public void setState(Object state)
    {
        // Any other object passes through unchanged, so a CountdownState can still be set
        // directly.
        super.setState(state instanceof app.countdown.CountdownState.CountdownViewState
                ? toCountdownState((app.countdown.CountdownState.CountdownViewState) state) : state);
    }

    /**
     * The form in which the campaign banner and the payment timeline bind their countdown.
     */
    public final void bind(app.countdown.CountdownState.CountdownViewState state)
    {
        setState(state);
    }

    /**
     * Stops the running timer, as the campaign banner calls it when unbound.
     */
    public final void stop()
    {
        cancelTimer();
    }

    /**
     * The deadline (countdown, in epoch millis) becomes the end time, the listener hears each tick,
     * and the style gives the text colour and, when it has one, the background.
     */
    public static CountdownState toCountdownState(app.countdown.CountdownState.CountdownViewState viewState)
    {
        // Labels stay empty, and interval, format and status keep their defaults of SECOND,
        // MINUTE_SECOND and START, so a converted countdown always runs.
        CountdownState countdownState = new CountdownState();
        countdownState.endTimeMillis = viewState.countdown;
        countdownState.onTick = viewState.countdownListener;
        if (viewState.style != null)
        {
            countdownState.textColor = viewState.style.getTextColor();
            Integer backgroundColor = viewState.style.getBackgroundColor();
            // A style without a background colour gives 0.
            countdownState.backgroundColor = backgroundColor != null ? backgroundColor : 0;
        }
        return countdownState;
    }

    public CountdownView(final Context context)
    {
        super(context, CountdownFactory.INSTANCE);
        PrefixView textView = new PrefixView(context);
        // Attaching recomputes from the stored end time, so time spent detached is skipped, not
        // paused. Detaching cancels the timer so a view that is not attached stops ticking.
        textView.getView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener()
        {
            @Override
            public void onViewAttachedToWindow(View v)
            {
                updateCountdown((CountdownState) getState());
            }

            @Override
            public void onViewDetachedFromWindow(View v)
            {
                cancelTimer();
            }
        });

        this.textView = textView;
        this.setId2(R.id.textWithCountdownMV);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
        addChild(this, textView, 0, (ViewGroup.LayoutParams) params, 2, (Object) null);
    }

    public static final class CountdownState
            extends PrefixView.PrefixState
    {
        /**
         * Defaults to the creation time, so a state that never gets an end time shows "00 : 00".
         */
        public long endTimeMillis = System.currentTimeMillis();
        public CharSequence preLabel = "";
        public CharSequence postLabel = "";
        public UpdateInterval interval = UpdateInterval.SECOND;
        public TimeFormat format = TimeFormat.MINUTE_SECOND;
        public CountdownStatus status = CountdownStatus.START;
        public Function1<? super Long, Unit> onTick;
    }


    /**
     * formatCountdown switches on ordinals 0, 1 and 2, so reordering or inserting constants
     * changes which pattern each case uses.
     */
    public static enum TimeFormat
    {
        HOUR_MINUTE_SECOND("%02d : %02d : %02d"),
        MINUTE_SECOND("%02d : %02d"),
        SECOND("%02d");

        public final String pattern;

        private TimeFormat(final String pattern)
        {
            this.pattern = pattern;
        }
    }

    /**
     * millis is the CountDownTimer tick period.
     */
    public static enum UpdateInterval
    {
        SECOND(1000L),
        MILLISECOND(100L);

        public final long millis;

        private UpdateInterval(long millis)
        {
            this.millis = millis;
        }
    }

    public static enum CountdownStatus
    {
        START,
        STOP;

        private CountdownStatus()
        {

        }
    }

}
