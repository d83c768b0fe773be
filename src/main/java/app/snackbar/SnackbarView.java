/*
 * Renders a snackbar: a rounded card built by SnackbarViewFactory wraps an outlined inner card
 * that holds a message text and a small action button side by side. The constructor builds this
 * view tree once. render then applies a SnackbarState, coloring the message and the card from the
 * state's variant and showing or hiding the action button. createState supplies the SnackbarState,
 * preset with defaults, that render reads.
 */
package app.snackbar;

import android.content.Context;
import android.widget.LinearLayout;

import app.button.BaseButton;
import app.button.SmallButton;
import app.card2.OutlinedCard;
import app.card2.RoundedCard;
import app.imageloader.UiUtils;
import app.notice.SnackbarPresenter;
import app.theme.TextStyle;
import app.ui.Component;
import app.ui.ContainerComponent;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.ui.content.RichTextView;
import app.util.AppUtils;

import com.quadenex.android.R;

import app.util.DpUtils;

public final class SnackbarView extends StatefulContainerComponent {

    public final OutlinedCard cardView;

    public final RichTextView messageView;

    public final SmallButton actionView;

    public SnackbarView(Context context) {
        super(context, SnackbarViewFactory.INSTANCE);
        RichTextView richTextView = new RichTextView(context);
        richTextView.setSpacing(Spacing.x0, Spacing.x12);
        this.messageView = richTextView;
        SmallButton smallButton = new SmallButton(context);
        smallButton.setViewId(R.id.snackbarMV_action);
        this.actionView = smallButton;
        OutlinedCard cardView = new OutlinedCard(context);
        // Orientation 0 is horizontal and gravity 16 centers the children vertically, so the text
        // and the button sit on one row.
        cardView.container.setOrientation(0);
        cardView.container.setGravity(16);
        // Only the first padding argument is set to x12; mask 14 leaves the other three at their
        // defaults.
        Component.updatePadding$default(cardView, Spacing.x12, null, null, null, 14, null);
        // Width 0 with weight 1 gives the message all the width the button leaves free, so long
        // text wraps instead of pushing the button out.
        ContainerComponent.addChild$default(cardView, this.messageView, 0, new LinearLayout.LayoutParams(0, -2, 1.0f), 2, null);
        ContainerComponent.addChild$default(cardView, smallButton, 0, null, 6, null);
        this.cardView = cardView;
        setViewId(R.id.snackbarMV);
        // On tablets the snackbar is fixed at 360dp converted to pixels; elsewhere -1 makes it
        // match the parent width.
        Component.setSize$default(this, UiUtils.isTabletMode(context) ? DpUtils.dpToPx(360) : -1, null, 2, null);
        RoundedCard.Radius radius = RoundedCard.Radius.RADIUS_4;
        ((RoundedCard) this.component).applyRadius(radius);
        RoundedCard.ElevationSpec.Elevation elevation = RoundedCard.ElevationSpec.Elevation.NULL_ELEVATION;
        RoundedCard.ElevationSpec.Elevation elevation2 = RoundedCard.ElevationSpec.Elevation.DEFAULT_ELEVATION;
        ((RoundedCard) this.component).applyStyle(elevation2);
        StatefulContainerComponent.addChild$default(this, this.cardView, 0, null, 6, null);
    }

    @Override
    public void render(Object obj) {
        SnackbarState snackbarState = (SnackbarState) obj;
        // Tags the view and the button with the state's identifier strings, which default to
        // "snackbar" and "snackbar_action".
        AppUtils.setBindingTag(this, snackbarState.text);
        this.actionView.setTestTag(snackbarState.actionText);
        // The color is written into the message style before setState, so each render picks up the
        // current variant's text color.
        snackbarState.messageStyle.textColor = snackbarState.variant.getTextColor();
        this.messageView.setState(snackbarState.messageStyle);
        String buttonText = snackbarState.actionStyle.text;
        boolean isEmpty = buttonText == null || buttonText.length() == 0;
        // The action button is only shown for neutral snackbars that have action text.
        if (isEmpty || snackbarState.variant != app.feedback.SnackbarView.SnackbarStyle.NEUTRAL) {
            // When the button is hidden, the card's third padding argument gets x12 to take the
            // button's place; mask 11 leaves the other three unchanged.
            Component.updatePadding$default(this.cardView, null, null, Spacing.x12, null, 11, null);
            this.actionView.setViewVisibility(8);
        } else {
            // When the button is shown, that same padding drops to x0.
            Component.updatePadding$default(this.cardView, null, null, Spacing.x0, null, 11, null);
            this.actionView.setViewVisibility(0);
            this.actionView.setState(snackbarState.actionStyle);
        }
        int backgroundColor = snackbarState.variant.getBackgroundColor();
        ((RoundedCard) this.component).card.setCardBackgroundColor(backgroundColor);
    }

    @Override
    public Object createState() {
        return new SnackbarState();
    }

    /**
     * Defaults for one render: the NEUTRAL variant, a message limited to three lines in body14,
     * and an action button styled NAKED_INVERSE.
     */
    public static final class SnackbarState {
        public SnackbarPresenter.SnackbarStyle variant = app.feedback.SnackbarView.SnackbarStyle.NEUTRAL;
        public String text = "snackbar";
        public String actionText = "snackbar_action";

        public final RichTextView.RichTextViewState messageStyle;

        public final BaseButton.ButtonState actionStyle;

        public SnackbarState() {
            RichTextView.RichTextViewState richTextViewState = new RichTextView.RichTextViewState();
            richTextViewState.maxLines = 3;
            richTextViewState.font = TextStyle.body14;
            this.messageStyle = richTextViewState;
            BaseButton.ButtonState buttonState = new BaseButton.ButtonState();
            buttonState.setColors(BaseButton.ButtonStyle.NAKED_INVERSE);
            this.actionStyle = buttonState;
        }
    }
}
