/*
 * The constructor builds a padded layout holding a fixed message label and a button. Each bind
 * then reads the click listener from the state and sets it on the button. The state holds a single
 * mutable property, so setting it and binding again replaces the button's handler.
 */
package app.campaign.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadenex.android.R;

import app.card.VerticalHolder;
import app.sticky.ActionKeys;
import app.ui.StatefulContainerComponent;
import app.util.DpUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KMutableProperty0;

/**
 * Shown once KYC and the risk profile are both complete: the completion message and a button to
 * the product selection, which runs the state's click listener.
 */
public final class KycRiskProfileCompleteView extends StatefulContainerComponent<KycRiskProfileCompleteView.KycRiskProfileCompleteState, VerticalHolder> {
    public final TextView messageLabel;
    public final Button actionButton;

    public KycRiskProfileCompleteView(Context context) {
        super(context, VerticalHolder::new);
        // The holder's root is cast to LinearLayout, and its children go in the order they are
        // added: the message label first, then the button.
        LinearLayout layout = (LinearLayout) getView();
        // One DpUtils.dp(16) value pads all four sides.
        int padding = DpUtils.dp(16);
        layout.setPadding(padding, padding, padding, padding);
        this.messageLabel = new TextView(context);
        this.messageLabel.setTextColor(ActionKeys.TEXT_COLOR);
        this.messageLabel.setText(R.string.homeScreen_kyc_and_risk_profile_info_text_complete);
        layout.addView(this.messageLabel);
        this.actionButton = new Button(context);
        this.actionButton.setText(R.string.homeScreen_product_selection_title);
        layout.addView(this.actionButton);
    }

    @Override
    public KycRiskProfileCompleteState createState() {
        return new KycRiskProfileCompleteState();
    }

    @Override
    public void bindState(KycRiskProfileCompleteState state) {
        // The property's get() is untyped, so the listener is cast. The lambda then adapts the
        // Kotlin function into an Android click listener that passes the clicked view through.
        Function1<? super View, Unit> listener = (Function1<? super View, Unit>) state.clickListener.get();
        // Without a listener the button does nothing.
        this.actionButton.setOnClickListener(listener == null ? null : view -> listener.invoke(view));
    }

    public static final class KycRiskProfileCompleteState {
        /**
         * The property starts as null, so binding a fresh state clears any click handler left on
         * the button from an earlier bind.
         */
        public final KMutableProperty0 clickListener = new ValueProperty(this, "clickListener", null);
    }
}
