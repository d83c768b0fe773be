/*
 * Renders a dialog card with a title, a message that collapses when empty, and a button bar whose
 * buttons and their order depend on a DialogType. render reads a DialogViewState. For each child
 * it captures the values it needs and hands them to updateUnsafe, whose callback copies them into
 * the state object it receives and pushes that sub-state into the child view. The DialogActions
 * setters follow the same path for a single child, so the title, message or one action can change
 * without a full render. setType rebuilds the button bar, and render calls it on every pass.
 */
package app.ui.sheet;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.quadenex.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.button.BaseButton.ButtonState;
import app.button.BaseButton.ButtonStyle;
import app.button.PrimaryButton;
import app.card2.OutlinedCard;
import app.dialog.DialogActions;
import app.theme.SemanticColors;
import app.theme.TextStyle;
import app.ui.Component;
import app.ui.ContainerComponent;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.ui.content.RichTextView;
import app.ui.content.RichTextView.RichTextViewState;
import app.ui.content.Title24View;
import app.ui.content.TitleView.TitleViewState;
import app.util.AppUtils;

/**
 * The root is the OutlinedCard built by DialogViewFactory. The constructor adds the three children
 * once, and only the button bar's contents change after that.
 */
public final class DialogView extends StatefulContainerComponent<Object, OutlinedCard> implements DialogActions {
    public final Title24View titleView;

    public final RichTextView messageView;

    /**
     * Holds the two action buttons; setType clears its children and adds them again.
     */
    public final OutlinedCard buttonBar;

    public final PrimaryButton positiveButton;

    /**
     * This button is not attached for ACKNOWLEDGMENT, yet render and setNegativeAction still
     * update its state, so its label and listener are in place if a later setType adds it back.
     */
    public final PrimaryButton negativeButton;

    @Override
    public Object createState() {
        return new DialogViewState();
    }

    @Override
    public void render(Object state) {
        // The cast assumes the state came from createState; any other type throws
        // ClassCastException.
        final var s = (DialogViewState) state;

        // s.title is only the test tag for the whole card; the visible heading comes from
        // titleState.text.
        AppUtils.applyTestTag(this, s.title);

        // Values are read from s before the callback runs, and the callback writes them into the
        // state object that updateUnsafe passes in rather than reading s again.
        final var titleText = s.titleState.text;
        updateUnsafe(it -> {
            final var current = (DialogViewState) it;
            current.titleState.text = titleText;
            titleView.setState(current.titleState);
            return Unit.INSTANCE;
        });

        final var messageText = s.messageState.text;
        final var linkifyDefault = s.messageState.linkifyDefault;
        updateUnsafe(it -> {
            final var current = (DialogViewState) it;
            // only an empty message hides the view, a null one is still set
            if (messageText != null && messageText.length() == 0) {
                messageView.setVisibility2(View.GONE);
                // Returning here leaves messageState untouched, so the earlier text and linkify
                // flag stay stored while the view is hidden.
                return Unit.INSTANCE;
            }

            messageView.setVisibility2(View.VISIBLE);
            current.messageState.text = messageText;
            current.messageState.linkifyDefault = linkifyDefault;
            messageView.setState(current.messageState);
            return Unit.INSTANCE;
        });

        // This runs on every render, so the bar's buttons are removed and added again each pass,
        // in the order that s.type selects.
        setType(s.type);

        final var positiveText = s.positiveState.text;
        final var positiveClickListener = s.positiveState.clickListener;
        updateUnsafe(it -> {
            final var current = (DialogViewState) it;
            current.positiveState.text = positiveText;
            current.positiveState.clickListener = positiveClickListener;
            positiveButton.setState(current.positiveState);
            // The test tag comes from the state's positiveText field (by default
            // "dialog_positiveAction"), not from the label set just above.
            positiveButton.setTestTag(current.positiveText);
            return Unit.INSTANCE;
        });

        final var negativeText = s.negativeState.text;
        final var negativeClickListener = s.negativeState.clickListener;
        updateUnsafe(it -> {
            final var current = (DialogViewState) it;
            current.negativeState.text = negativeText;
            current.negativeState.clickListener = negativeClickListener;
            negativeButton.setState(current.negativeState);
            negativeButton.setTestTag(current.negativeText);
            return Unit.INSTANCE;
        });
    }

    public DialogView(Context context) {
        // DialogViewFactory supplies the OutlinedCard that serves as this container's root.
        super(context, DialogViewFactory.INSTANCE);

        int id = R.id.dialogMV;

        // the int argument marks which of the parameters keep their defaults
        titleView = new Title24View(context);
        // The title takes Spacing.x12 in this margin position, and the message below takes
        // Spacing.x8 in the same position.
        Component.setMarginsWithDefaults(titleView, null, null, null, Spacing.x12, 7, null);

        messageView = new RichTextView(context);
        Component.setMarginsWithDefaults(messageView, null, null, null, Spacing.x8, 7, null);

        buttonBar = new OutlinedCard(context);

        var positiveButton = new PrimaryButton(context);
        positiveButton.setId2(R.id.dialogMV_buttonPositive);
        this.positiveButton = positiveButton;

        var negativeButton = new PrimaryButton(context);
        negativeButton.setId2(R.id.dialogMV_buttonNegative);
        this.negativeButton = negativeButton;

        setId2(id);
        setBackgroundKeepPadding(new ColorDrawable(SemanticColors.primaryTextColor.onPrimaryColor()));
        setMargins(Spacing.x16, Spacing.x24, Spacing.x16, Spacing.x16);

        // Children are added in display order: title, message, then the button bar, which stays
        // empty until setType fills it.
        StatefulContainerComponent.addChildWithDefaults(this, titleView, 0, null, 6, null);
        StatefulContainerComponent.addChildWithDefaults(this, messageView, 0, null, 6, null);
        StatefulContainerComponent.addChildWithDefaults(this, buttonBar, 0, null, 6, null);

        // A clickable root consumes taps on the card's empty areas instead of letting them pass to
        // the views behind it.
        getView2().setClickable(true);
    }

    /**
     * Clears the bar, then gives the first button Spacing.x16 and the second Spacing.x12 in the
     * second margin argument before adding both. A null value throws NullPointerException at the
     * switch after the clear, which leaves the bar empty.
     */
    public final void setType(DialogType value) {
        buttonBar.removeAllChildren();
        switch (value) {
            // The outlined negative button goes first and the positive second, the reverse of
            // CONFIRMATION's order.
            case CONFIRMATION_HIGH_RISK:
                Component.setMarginsWithDefaults(negativeButton, null, Spacing.x16, null, null, 13, null);
                Component.setMarginsWithDefaults(positiveButton, null, Spacing.x12, null, null, 13, null);

                ContainerComponent.addChildWithDefaults(buttonBar, negativeButton, 0, null, 6, null);
                ContainerComponent.addChildWithDefaults(buttonBar, positiveButton, 0, null, 6, null);
                break;

            // Only the positive button is added. The negative one keeps its state but stays
            // detached from the bar.
            case ACKNOWLEDGMENT:
                Component.setMarginsWithDefaults(positiveButton, null, Spacing.x16, null, null, 13, null);

                ContainerComponent.addChildWithDefaults(buttonBar, positiveButton, 0, null, 6, null);
                break;

            case CONFIRMATION:
            // No non-null value reaches default, because each of the three constants has its own
            // case; default only shares CONFIRMATION's layout.
            default:
                Component.setMarginsWithDefaults(positiveButton, null, Spacing.x16, null, null, 13, null);
                Component.setMarginsWithDefaults(negativeButton, null, Spacing.x12, null, null, 13, null);

                ContainerComponent.addChildWithDefaults(buttonBar, positiveButton, 0, null, 6, null);
                ContainerComponent.addChildWithDefaults(buttonBar, negativeButton, 0, null, 6, null);
                break;
        }
    }

    @Override
    public StatefulContainerComponent<?, ?> asComponent() {
        return this;
    }

    @Override
    public void setNegativeAction(String text, Function1<? super View, Unit> clickListener) {
        updateUnsafe(it -> {
            final var current = (DialogViewState) it;
            current.negativeState.text = text;
            current.negativeState.clickListener = clickListener;
            negativeButton.setState(current.negativeState);
            negativeButton.setTestTag(current.negativeText);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void setPositiveAction(String text, Function1<? super View, Unit> clickListener) {
        updateUnsafe(it -> {
            final var current = (DialogViewState) it;
            current.positiveState.text = text;
            current.positiveState.clickListener = clickListener;
            positiveButton.setState(current.positiveState);
            positiveButton.setTestTag(current.positiveText);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void setMessage(CharSequence message, boolean linkifyDefault) {
        updateUnsafe(it -> {
            final var current = (DialogViewState) it;
            // only an empty message hides the view, a null one is still set
            if (message != null && message.length() == 0) {
                messageView.setVisibility2(View.GONE);
                return Unit.INSTANCE;
            }

            messageView.setVisibility2(View.VISIBLE);
            current.messageState.text = message;
            current.messageState.linkifyDefault = linkifyDefault;
            messageView.setState(current.messageState);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void setTitle(String title) {
        updateUnsafe(it -> {
            final var current = (DialogViewState) it;
            current.titleState.text = title;
            titleView.setState(current.titleState);
            return Unit.INSTANCE;
        });
    }

    /**
     * Selects the button bar layout in setType. A new DialogViewState starts with CONFIRMATION.
     */
    public enum DialogType {
        CONFIRMATION(1),
        CONFIRMATION_HIGH_RISK(2),
        ACKNOWLEDGMENT(3);

        DialogType(int value) {
        }
    }

    /**
     * Holds one sub-state per child, plus the dialog type and three test-tag strings. The
     * sub-states are final, so every update changes them in place rather than replacing them.
     */
    public final static class DialogViewState {
        public final TitleViewState titleState;
        public final RichTextViewState messageState;
        public final ButtonState positiveState;
        public final ButtonState negativeState;
        public DialogType type;
        public String title;
        public String positiveText;
        public String negativeText;

        public DialogViewState() {
            var titleState = new TitleViewState();
            titleState.level = 2;
            titleState.textColor = SemanticColors.primaryTextColor.iconColor();
            this.titleState = titleState;

            // The message is limited to three lines in body14, colored with dividerColor.
            var messageState = new RichTextViewState();
            messageState.maxLines = 3;
            messageState.textColor = SemanticColors.primaryTextColor.dividerColor();
            messageState.setFont(TextStyle.body14);
            this.messageState = messageState;

            var positiveState = new ButtonState();
            this.positiveState = positiveState;

            var negativeState = new ButtonState();
            // Only the negative button gets OUTLINE colors; the positive keeps ButtonState's
            // defaults.
            negativeState.setColors(ButtonStyle.OUTLINE);
            this.negativeState = negativeState;

            this.type = DialogType.CONFIRMATION;
            // These three strings are test tags, not text shown to the user.
            title = "dialog";
            positiveText = "dialog_positiveAction";
            negativeText = "dialog_negativeAction";
        }
    }
}
