/*
 * Builds a vertical bar of the total's label, the total's amount, the pay button and a progress
 * bar, and fills them from a ButtonState in bindState. Texts, the loading flag and the pay click
 * come from ValueProperty holders. The click on the total is a plain field. The loading flag swaps
 * the button for the progress bar, and each click function is either wrapped in a listener or
 * cleared when null.
 */
package app.checkout.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.campaign.ui.ValueProperty;
import app.card.VerticalHolder;
import app.sticky.ActionKeys;
import app.ui.StatefulContainerComponent;
import app.util.DpUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KMutableProperty0;

/**
 * The checkout's pay bar: the total's label and amount (a tap on them runs onClick) beside the pay
 * button (onButtonClick), which shows a progress bar instead while loading.
 */
public final class ButtonCheckoutView extends StatefulContainerComponent<ButtonCheckoutView.ButtonState, VerticalHolder> {
    public final TextView totalLabelView;
    public final TextView totalAmountView;
    public final Button payButton;
    public final ProgressBar progressBar;

    public ButtonCheckoutView(Context context) {
        super(context, VerticalHolder::new);
        LinearLayout layout = (LinearLayout) getView();
        int padding = DpUtils.dp(16);
        layout.setPadding(padding, padding, padding, padding);
        this.totalLabelView = new TextView(context);
        this.totalLabelView.setTextColor(ActionKeys.TEXT_COLOR);
        layout.addView(this.totalLabelView);
        this.totalAmountView = new TextView(context);
        this.totalAmountView.setTextColor(ActionKeys.TEXT_COLOR);
        layout.addView(this.totalAmountView);
        this.payButton = new Button(context);
        layout.addView(this.payButton);
        this.progressBar = new ProgressBar(context);
        layout.addView(this.progressBar);
    }

    @Override
    public ButtonState createState() {
        return new ButtonState();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bindState(ButtonState state) {
        // The casts need CharSequence values. The holders default to empty strings, so a fresh
        // state shows blank texts.
        totalLabelView.setText((CharSequence) state.totalTitle.get());
        totalAmountView.setText((CharSequence) state.totalTitle2.get());
        payButton.setText((CharSequence) state.buttonText.get());
        // Boolean.TRUE.equals treats null or any non-Boolean as not loading, so a holder set to
        // null shows the button instead of failing on unboxing.
        boolean loading = Boolean.TRUE.equals(state.loading.get());
        // Exactly one of the two is visible. Loading true shows only the progress bar; false shows
        // only the pay button.
        payButton.setVisibility(loading ? View.GONE : View.VISIBLE);
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        Function1<? super View, Unit> buttonClick = (Function1<? super View, Unit>) state.onButtonClick.get();
        payButton.setOnClickListener(buttonClick == null ? null : view -> buttonClick.invoke(view));
        Function1<? super View, Unit> onClick = state.onClick;
        // One listener serves both total views, so a tap on either the label or the amount runs
        // the same onClick with the tapped view.
        View.OnClickListener totalClick = onClick == null ? null : view -> onClick.invoke(view);
        totalLabelView.setOnClickListener(totalClick);
        totalAmountView.setOnClickListener(totalClick);
    }

    /** The bar's values: totalTitle is the total's label, totalTitle2 its amount. */
    public static final class ButtonState {
        public final KMutableProperty0 buttonText = new ValueProperty(this, "buttonText", "");
        public final KMutableProperty0 totalTitle = new ValueProperty(this, "totalTitle", "");
        public final KMutableProperty0 totalTitle2 = new ValueProperty(this, "totalTitle2", "");
        /**
         * Starts false, so a new state shows the pay button and hides the progress bar.
         */
        public final KMutableProperty0 loading = new ValueProperty(this, "loading", false);
        public final KMutableProperty0 onButtonClick = new ValueProperty(this, "onButtonClick", null);
        /**
         * Unlike the other values, this is a plain field that bindState reads directly. Null
         * leaves both total views without a click.
         */
        public Function1<? super View, Unit> onClick;
    }
}
