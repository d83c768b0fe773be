/*
 * Renders a count badge as one centred, single-line text view. render pulls colours from the
 * state's two providers. It always sets the text colour, but sets the background fill and a 2 dp
 * stroke only when the label's background is already a GradientDrawable. Counts are capped for
 * display, and the text is replaced only when it changes.
 */
package widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import app.ui.StatefulComponent;

import app.util.DpUtils;

import androidx.appcompat.widget.AppCompatTextView;

/** Badge view which shows a count as single-line text on the badge background */
public class BadgeView extends StatefulComponent<BadgeView.BadgeState> {

    public static class BadgeState {

        @NonNull public BadgeColors colors = new DefaultBadgeColors();

        @NonNull public BadgeTextColor textColors = new DefaultBadgeTextColor();

        /**
         * Shown as-is from 0 to 99, as 99+ from 100 up, and as empty text when negative.
         */
        public int count;
    }

    public static final class DefaultBadgeColors implements BadgeColors {
        @Override
        public int getBackgroundColor() {
            return Color.WHITE;
        }

        @Override
        public int getTextColor() {
            return Color.BLACK;
        }
    }

    public static final class DefaultBadgeTextColor implements BadgeTextColor {
        @Override
        public int getStrokeColor() {
            return Color.WHITE;
        }
    }

    public interface BadgeTextColor {

        /** @return Stroke color of the badge background */
        int getStrokeColor();
    }

    public interface BadgeColors {

        /** @return Background color of the badge */
        int getBackgroundColor();

        /** @return Text color of the count */
        int getTextColor();
    }

    public final AppCompatTextView label;

    public BadgeView(@NonNull Context context) {
        super();

        label = new AppCompatTextView(context, null);
        if (label.getMaxLines() != 1) {
            label.setSingleLine(true);
        }
        label.setGravity(Gravity.CENTER);
    }

    @Override
    public void render(@NonNull BadgeState state) {

        final AppCompatTextView label = this.label;

        GradientDrawable gradientDrawable = null;
        // The constructor sets no background, so fill and stroke apply only once a
        // GradientDrawable is the label's background.
        final Drawable d = label.getBackground();
        if (d instanceof GradientDrawable) {
            gradientDrawable = (GradientDrawable) d;
        }

        if (gradientDrawable != null) {
            gradientDrawable.setColor(state.colors.getBackgroundColor());
            gradientDrawable.setStroke(DpUtils.dpToPx(2), state.textColors.getStrokeColor());
        }

        label.setTextColor(state.colors.getTextColor());

        String text = "";
        // Example: count 250 gives 99+, count 7 gives 7, and count -3 keeps the empty string.
        if (state.count >= 100) {
            text = "99+";
        } else if (state.count >= 0) {
            text = String.valueOf(state.count);
        }
        // Comparing with the current text skips setText when the shown count is unchanged, so
        // repeated renders do not reset the label.
        if (!label.getText().toString().equals(String.valueOf(text))) {
            label.setText(text);
        }
    }

    @NonNull
    @Override
    public View getView() {
        return label;
    }

    @Override
    public BadgeState createState() {
        return new BadgeState();
    }
}
