/*
 * Shows the time left until an end time as rolling digits, driven by an Android CountDownTimer
 * that ticks once per second. Rendering a state, or attaching the label to a window, runs
 * StateUpdater. StateUpdater formats the remaining time at once and replaces any running
 * TickTimer, which then reformats on each tick through formatDuration. Detaching the label or
 * calling cancelTimer stops the timer. render also applies the state's style as text colour,
 * padding and an optional rounded background.
 */
package widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.StatefulComponent;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import rolling.CountingTextView;

import app.theme.TextStyle;

import typography.TypographyToken;

import app.util.DpUtils;

/**
 * {@link View} that shows a countdown to an end time. The view counts down once per second.
 *
 * <p><b>Supports;</b>
 *
 * <ul>
 *   <li>an offset added to the current time in the update
 * </ul>
 *
 * <br>
 */
public class CountdownView extends StatefulComponent<CountdownView.CountdownState> {

    public final CountingTextView label;

    /**
     * Holds the timer started by the latest StateUpdater run; it is null before the first start
     * and after a detach or cancelTimer.
     */
    @Nullable public CountDownTimer countDownTimer;

    /**
     * Values are in milliseconds. SECOND's value is the interval StateUpdater gives every
     * TickTimer, and MILLISECOND adds a tenths digit in formatDuration.
     */
    public enum Precision {
        SECOND(1000),
        MILLISECOND(100);

        public final long durationMillis;

        private Precision(long duration) {
            durationMillis = duration;
        }
    }

    public CountdownView(@NonNull final Context context) {

        final CountingTextView textView = new CountingTextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setCharacterLists("0123456789");
        textView.setPreferredScrollingDirection(CountingTextView.ScrollDirection.ANY);
        textView.setLayoutParams(
                new ViewGroup.MarginLayoutParams(
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        textView.addOnAttachStateChangeListener(
                new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        // Restarts from endMillis whenever the label returns to a window, so time
                        // spent detached is skipped over rather than resumed.
                        update(new StateUpdater(CountdownView.this));
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        final CountDownTimer timer = countDownTimer;
                        if (timer != null) {
                            timer.cancel();
                        }
                        countDownTimer = null;
                    }
                });

        this.label = textView;
    }

    @Override
    public void render(@NonNull CountdownState state) {
        // Every render restarts the timer from the state's end time, so changes to endMillis or
        // offsetMillis take effect immediately.
        update(new StateUpdater(this));
        final CountdownStyle style = state.style;
        applyPadding(style);
        final CountingTextView label = this.label;
        label.setAnimationDuration(500);
        label.setTextColor(style.getTextColor());
        final Integer backgroundColor = style.getBackgroundColor();
        GradientDrawable background = null;
        // A null background colour leaves the label with no background and, through applyPadding,
        // no padding. Otherwise the label gets a fill with 4 dp rounded corners.
        if (backgroundColor != null) {
            background = new GradientDrawable();
            background.setColor(backgroundColor);
            background.setCornerRadius(DpUtils.dpToPx(4));
        }
        label.setBackground(background);
    }

    /**
     * Stops the timer the same way a detach does, and also clears the component's state field.
     */
    public void cancelTimer() {
        final CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        countDownTimer = null;
        state = null;
    }

    public final void applyTextStyle(TypographyToken textStyle) {
        CountingTextView label = this.label;
        // The token must be a TextStyle or the cast throws ClassCastException; its size is
        // converted to sp using this label's context.
        label.setTextSize(
                TypographyToken.DefaultImpls.toSp((TextStyle) textStyle, label.getContext()));
        label.setTypeface(textStyle.getTypeface(label.getContext()));
    }

    /** Hook called on every tick and on finish; it does nothing. */
    public static final void notifyTick(
            CountdownView view,
            CountdownStyle style,
            long millis,
            Precision precision,
            Long extra) {}

    public final void applyPadding(@NonNull CountdownStyle style) {
        // Padding follows the background: 8 dp at the sides and 2 dp at top and bottom around a
        // coloured pill, and none when there is no background.
        if (style.getBackgroundColor() != null) {
            label.setPadding(
                    DpUtils.dpToPx(8),
                    DpUtils.dpToPx(2),
                    DpUtils.dpToPx(8),
                    DpUtils.dpToPx(2));
        } else {
            label.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Splits millis into whole hours, remainder minutes and remainder seconds. It picks a pattern
     * index from the patterns the format provides and the time left, then formats. Example with
     * the default format and 3,725,450 ms: hours is 1, minutes is 62 with 2 shown, and seconds is
     * 3,725 with 5 shown. All three patterns exist, so index 1 gives 01 : 02 : 05, and MILLISECOND
     * precision appends .4 from the 450 ms remainder.
     */
    public final String formatDuration(long millis, Precision precision, TimeFormat timeFormat) {
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);
        long milliseconds = TimeUnit.MILLISECONDS.toMillis(millis);

        long displayMinutes = minutes - TimeUnit.HOURS.toMinutes(hours);
        long displaySeconds = seconds - TimeUnit.MINUTES.toSeconds(minutes);
        long displayMilliseconds = milliseconds - TimeUnit.SECONDS.toMillis(seconds);

        String time;

        // Index 1 when the hour, minute and second patterns all exist, 2 when only the hour
        // pattern is missing, and 3 otherwise.
        int i =
                (timeFormat.getHourPattern() != null
                                && timeFormat.getMinutePattern() != null
                                && timeFormat.getSecondPattern() != null)
                        ? 1
                        : ((timeFormat.getHourPattern() == null
                                        && timeFormat.getMinutePattern() != null
                                        && timeFormat.getSecondPattern() != null)
                                ? 2
                                : 3);
        // Switch to a longer pattern while hours or minutes are left
        if (i == 2) {
            if (hours > 0) {
                i = 1;
            }
        } else if (i == 3) {
            // Example for index 3: 90,000 ms has no hours but one minute, so index 2 is used and
            // shows 01 : 30 with the default patterns.
            if (hours > 0) {
                i = 1;
            } else if (minutes > 0) {
                i = 2;
            }
        }

        if (i == 1) {
            time =
                    String.format(
                            timeFormat.getPattern(i), hours, displayMinutes, displaySeconds);
        } else if (i != 2) {
            // Total seconds fit here because index 3 stays only when hours and minutes are both
            // zero, which keeps the value below 60.
            time = String.format(timeFormat.getPattern(i), seconds);
        } else {
            time = String.format(timeFormat.getPattern(i), minutes, displaySeconds);
        }
        if (precision == Precision.MILLISECOND) {
            time += String.format(".%1d", displayMilliseconds / 100);
        }
        return time;
    }

    public static class CountdownState {
        /**
         * Defaults to the creation time, so a fresh state counts down from zero.
         */
        public long endMillis;
        public long offsetMillis;
        public Function1<? super Long, Unit> tickListener;

        public final void setStyle(@NonNull CountdownStyle style) {
            this.style = style;
        }

        public @NonNull CountdownStyle style = new DefaultCountdownStyle();
        public @NonNull
        TimeFormat format = new DefaultTimeFormat();

        public CountdownState() {
            endMillis = System.currentTimeMillis();
        }
    }

    public static final class DefaultCountdownStyle implements CountdownStyle {

        @Override
        public int getTextColor() {
            return Color.WHITE;
        }

        @Nullable
        @Override
        public Integer getBackgroundColor() {
            return Color.BLACK;
        }
    }

    public interface CountdownStyle {

        int getTextColor();

        @Nullable
        Integer getBackgroundColor();
    }

    public static final class DefaultTimeFormat implements TimeFormat {
        @Override
        public String getPattern(int index) {
            // Index 1 yields three fields and index 2 yields two. Any other index falls back to
            // the single hour pattern, which serves the seconds-only case.
            switch (index) {
                case 1:
                    return "%02d" + " : " + "%02d" + " : " + "%02d";
                case 2:
                    return "%02d" + " : " + "%02d";
                default:
                    return getHourPattern();
            }
        }

        @Override
        public String getSecondPattern() {
            return "%02d";
        }

        @Override
        public String getHourPattern() {
            return "%02d";
        }

        @Override
        public String getMinutePattern() {
            return "%02d";
        }
    }

    public interface TimeFormat {
        /**
         * This method returns proper pattern according to the given {@code index}.
         *
         * <p>Index 1 - Hour and Minutes and Seconds
         * Index 2 - Minutes and Seconds
         * Any other index - Only seconds
         */
        String getPattern(int index);

        String getSecondPattern();

        String getHourPattern();

        String getMinutePattern();
    }

    @NonNull
    @Override
    public View getView() {
        return label;
    }

    @Override
    public CountdownState createState() {
        return new CountdownState();
    }
}
