/*
 * Vertical container with one centred 120 dp square view whose background is an oval in the
 * state's colour. The layout is set once in the constructor, and each bind replaces only the
 * drawable.
 */
package app.ui.illustration;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import app.card.VerticalHolder;
import app.theme.ColorTokens;
import app.ui.StatefulContainerComponent;
import app.util.DpUtils;

/**
 * The illustration at the top of a screen or sheet, drawn as one solid shape in the state's
 * colour; there is no artwork for it.
 */
public final class IllustrationView extends StatefulContainerComponent<IllustrationView.IllustrationState, VerticalHolder> {
    public final View shape;

    public IllustrationView(Context context) {
        super(context, VerticalHolder::new);
        // Needs the holder's view to be a LinearLayout; otherwise the cast throws
        // ClassCastException.
        LinearLayout layout = (LinearLayout) getView();
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = DpUtils.dp(16);
        layout.setPadding(padding, padding, padding, padding);
        this.shape = new View(context);
        layout.addView(this.shape, new LinearLayout.LayoutParams(DpUtils.dp(120), DpUtils.dp(120)));
    }

    @Override
    public IllustrationState createState() {
        return new IllustrationState();
    }

    @Override
    public void bindState(IllustrationState state) {
        // A new drawable on each bind, so no drawable is shared between views or between binds.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(state.color);
        this.shape.setBackground(drawable);
    }

    public static final class IllustrationState {
        /**
         * The default colour until a state sets another.
         */
        public int color = ColorTokens.orange30;
    }
}
