package app.promo;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.campaign.ui.ValueProperty;
import app.card.VerticalHolder;
import app.sticky.ActionKeys;
import app.ui.StatefulContainerComponent;
import app.util.DpUtils;
import kotlin.reflect.KMutableProperty0;

/**
 * One bonus entry of the home pop-up's carousel: its title, its subtitle and its amount (already
 * formatted), one text line each.
 */
public final class PromoItemView extends StatefulContainerComponent<PromoItemView.PromoItemState, VerticalHolder> {
    public final TextView titleLabel;
    public final TextView subtitleLabel;
    public final TextView amountLabel;

    public PromoItemView(Context context) {
        super(context, VerticalHolder::new);
        LinearLayout layout = (LinearLayout) getView();
        int padding = DpUtils.dp(12);
        layout.setPadding(padding, padding, padding, padding);
        this.titleLabel = addLine(context, layout);
        this.titleLabel.setTypeface(Typeface.DEFAULT_BOLD);
        this.subtitleLabel = addLine(context, layout);
        this.amountLabel = addLine(context, layout);
    }

    private static TextView addLine(Context context, LinearLayout layout) {
        TextView line = new TextView(context);
        line.setTextColor(ActionKeys.TEXT_COLOR);
        layout.addView(line);
        return line;
    }

    @Override
    public PromoItemState createState() {
        return new PromoItemState();
    }

    @Override
    public void bindState(PromoItemState state) {
        this.titleLabel.setText((CharSequence) state.title.get());
        this.subtitleLabel.setText((CharSequence) state.subtitle.get());
        this.amountLabel.setText((CharSequence) state.timestamp.get());
    }

    public static final class PromoItemState {
        public final KMutableProperty0 title = new ValueProperty(this, "title", null);
        public final KMutableProperty0 subtitle = new ValueProperty(this, "subtitle", null);
        /** The entry's amount, as the binder formats it. */
        public final KMutableProperty0 timestamp = new ValueProperty(this, "timestamp", null);
    }
}
