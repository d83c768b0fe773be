/*
 * Builds a vertical card of a steps carousel, a body label and an action button, and fills them
 * from an OnProgressState in bindState. The carousel state is handed to the carousel as is. The
 * body text, button text and click listener are read from ValueProperty holders that binders write
 * with set. A null body shows empty text, and a null listener clears the button's click.
 */
package app.campaign.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import app.card.VerticalHolder;
import app.sticky.ActionKeys;
import app.ui.StatefulContainerComponent;
import app.util.DpUtils;
import carousel.base.CarouselView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KMutableProperty0;

/**
 * KYC and risk profile in progress: the carousel of steps, the body text (HTML from the server)
 * and the button that continues the flow.
 */
public final class OnProgressView extends StatefulContainerComponent<OnProgressView.OnProgressState, VerticalHolder> {
    public final CarouselView stepsCarousel;
    public final TextView bodyLabel;
    public final Button actionButton;

    public OnProgressView(Context context) {
        super(context, VerticalHolder::new);
        LinearLayout layout = (LinearLayout) getView();
        int padding = DpUtils.dp(16);
        layout.setPadding(padding, padding, padding, padding);
        this.stepsCarousel = new CarouselView(context);
        // The layout takes the carousel's view from getView2, placing it above the body and the
        // button.
        layout.addView(this.stepsCarousel.getView2());
        this.bodyLabel = new TextView(context);
        this.bodyLabel.setTextColor(ActionKeys.TEXT_COLOR);
        layout.addView(this.bodyLabel);
        this.actionButton = new Button(context);
        layout.addView(this.actionButton);
    }

    @Override
    public OnProgressState createState() {
        return new OnProgressState();
    }

    @Override
    public void bindState(OnProgressState state) {
        this.stepsCarousel.setState(state.listBinding);
        // The cast expects a String or null in the property; any other value throws a
        // ClassCastException here.
        String body = (String) state.richTextBinding.get();
        // Compact mode separates block elements with single line breaks, so "<p>A</p><p>B</p>"
        // shows as two lines.
        this.bodyLabel.setText(body == null ? "" : HtmlCompat.fromHtml(body, HtmlCompat.FROM_HTML_MODE_COMPACT));
        // No button text hides the button, as there is nothing to continue to.
        String buttonText = (String) state.textBinding.get();
        this.actionButton.setVisibility(buttonText == null ? View.GONE : View.VISIBLE);
        // setText also runs for null, so a hidden button does not keep the label of an earlier
        // binding.
        this.actionButton.setText(buttonText);
        Function1<? super View, Unit> listener = (Function1<? super View, Unit>) state.clickListenerBinding.get();
        this.actionButton.setOnClickListener(listener == null ? null : view -> listener.invoke(view));
    }

    public static final class OnProgressState {
        public final CarouselView.CarouselState listBinding = new CarouselView.CarouselState();
        /**
         * Each holder starts null, which gives an empty body, a hidden button and no click until a
         * binder sets it.
         */
        public final KMutableProperty0 richTextBinding = new ValueProperty(this, "richTextBinding", null);
        public final KMutableProperty0 textBinding = new ValueProperty(this, "textBinding", null);
        public final KMutableProperty0 clickListenerBinding = new ValueProperty(this, "clickListenerBinding", null);
    }
}
