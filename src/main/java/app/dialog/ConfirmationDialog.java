/*
 * A modal confirmation dialog: a title, an optional description and a vertical bar with up to two
 * buttons, stacked on a rounded background. ConfirmationState holds one view model per child. It
 * also holds property references that read and write single fields of those models. applyState
 * reads each value through its reference, then, inside a block passed to update, writes it into
 * the model that block receives and hands that model to the matching child view. The ModalContent
 * setters follow the same pattern one field at a time, and applying a state also rebuilds the
 * button bar through showButtonsFor.
 */
package app.dialog;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import app.ui.button.ButtonBase;
import app.ui.button.PrimaryButton;
import app.card.VerticalHolder;
import com.quadenex.android.R;
import app.ui.content.Title24View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty;
import modal.ModalContent;
import app.sticky.ActionKeys;
import app.sticky.Dimens;
import app.theme.TextStyle;
import widget.LabelView;
import widgets.PrefixView;
import app.ui.Component;
import app.ui.ContainerComponent;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.util.AppUtils;

public final class ConfirmationDialog extends StatefulContainerComponent implements ModalContent {
    public static final class ConfirmationState {
        /**
         * Descriptors passed with each delegate when applyState reads it, looked up by position: 0
         * title, 1 description, 2 positive text, 3 negative text, 4 positive listener, 5 negative
         * listener. The array order must stay in step with those indexes.
         */
        public static final KProperty[] PROPERTIES = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ConfirmationState.class), "title", "getTitle()Ljava/lang/String;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ConfirmationState.class), "description", "getDescription()Ljava/lang/CharSequence;")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ConfirmationState.class), "positiveText", "getPositiveText()Ljava/lang/String;")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ConfirmationState.class), "negativeText", "getNegativeText()Ljava/lang/String;")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ConfirmationState.class), "positiveClickListener", "getPositiveClickListener()Lkotlin/jvm/functions/Function1;")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ConfirmationState.class), "negativeClickListener", "getNegativeClickListener()Lkotlin/jvm/functions/Function1;"))};

        /**
         * Model for the header: the title delegate reads and writes its text field, and update
         * blocks pass a model like this to header.setState.
         */
        public final LabelView.LabelState titleModel;

        public final PrefixView.PrefixState descriptionModel;

        /**
         * Each button model carries both the label and the click listener, and every write in this
         * class sets the two together.
         */
        public final ButtonBase.ButtonDefaultStyle positiveModel;

        public final ButtonBase.ButtonDefaultStyle negativeModel;

        /**
         * Read by applyState to choose the button layout; starts as CONFIRMATION.
         */
        public ConfirmationType type;

        /**
         * Each delegate is bound to one model built in the constructor and reads or writes a
         * single field of it: text, richText, text, text, clickListener, clickListener.
         */
        public final KMutableProperty0 titleDelegate;

        public final KMutableProperty0 descriptionDelegate;

        public final KMutableProperty0 positiveTextDelegate;

        public final KMutableProperty0 negativeTextDelegate;
        public final KMutableProperty0 positiveClickListenerDelegate;
        public final KMutableProperty0 negativeClickListenerDelegate;

        /**
         * The title is capped at 2 lines and the description at 3; the negative button gets the
         * SECONDARY colors while the positive keeps the defaults. Delegates are created last
         * because each one binds to a model that must already exist.
         */
        public ConfirmationState() {
            LabelView.LabelState labelState = new LabelView.LabelState();
            labelState.maxLines = 2;
            this.titleModel = labelState;
            PrefixView.PrefixState prefixState = new PrefixView.PrefixState();
            prefixState.maxLines = 3;
            prefixState.textColor = ActionKeys.descriptionText;
            prefixState.setTypographyToken(TextStyle.body14);
            this.descriptionModel = prefixState;
            this.positiveModel = new ButtonBase.ButtonDefaultStyle();
            ButtonBase.ButtonDefaultStyle negativeStyle = new ButtonBase.ButtonDefaultStyle();
            negativeStyle.setColors(ButtonBase.ButtonVariant.SECONDARY);
            this.negativeModel = negativeStyle;
            this.type = ConfirmationType.CONFIRMATION;
            this.titleDelegate = new TitleProperty(this.titleModel);
            this.descriptionDelegate = new DescriptionProperty(this.descriptionModel);
            this.positiveTextDelegate = new PositiveTextProperty(this.positiveModel);
            this.negativeTextDelegate = new NegativeTextProperty(this.negativeModel);
            this.positiveClickListenerDelegate = new PositiveClickListenerProperty(this.positiveModel);
            this.negativeClickListenerDelegate = new NegativeClickListenerProperty(this.negativeModel);
        }
    }

    /**
     * showButtonsFor switches on ordinal, not on the constructor code: 0 CONFIRMATION, 1
     * CONFIRMATION_HIGH_RISK, 2 ACKNOWLEDGMENT, so reordering these constants changes which
     * buttons appear.
     */
    public enum ConfirmationType {
        CONFIRMATION(1),
        CONFIRMATION_HIGH_RISK(2),
        ACKNOWLEDGMENT(3);

        ConfirmationType(int code) {}
    }

    public final PrefixView body;
    public final Title24View header;
    public final VerticalHolder buttonBar;
    public final PrimaryButton positiveButton;
    public final PrimaryButton negativeButton;

    @Override
    public Object createState() {
        return new ConfirmationState();
    }

    @Override
    public void applyState(Object obj) {
        // A null state passes the cast and then fails the null check; a state of any other type
        // fails the cast first.
        ConfirmationState state = (ConfirmationState) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        // Each value is read through its delegate and captured in a final local before its update
        // block is built, so the block writes that snapshot into the model it receives.
        final String title = (String) AppUtils.getValue(state.titleDelegate, ConfirmationState.PROPERTIES[0]);
        update(new Function1<ConfirmationState, Unit>() {
            @Override
            public Unit invoke(ConfirmationState confirmationState) {
                Intrinsics.checkNotNullParameter(confirmationState, "$this$state");
                LabelView.LabelState labelState = confirmationState.titleModel;
                labelState.text = title;
                header.setState(labelState);
                return Unit.INSTANCE;
            }
        });
        final CharSequence sequence = (CharSequence) AppUtils.getValue(state.descriptionDelegate, ConfirmationState.PROPERTIES[1]);
        update(new Function1<ConfirmationState, Unit>() {
            @Override
            public Unit invoke(ConfirmationState confirmationState) {
                Intrinsics.checkNotNullParameter(confirmationState, "$this$state");
                // Only an empty, non-null description hides the body
                if (sequence != null && sequence.length() == 0) {
                    // 8 is View.GONE, so the body takes no space. A null description goes to the
                    // else branch and keeps the body visible with null text.
                    body.setVisibility(8);
                } else {
                    body.setVisibility(View.VISIBLE);
                    PrefixView.PrefixState prefixState = confirmationState.descriptionModel;
                    prefixState.richText = sequence;
                    // applyState always turns rich text on, while setDescription takes the flag
                    // from its caller.
                    prefixState.richTextEnabled = true;
                    body.setState(prefixState);
                }
                return Unit.INSTANCE;
            }
        });
        // Buttons are placed before their texts are set. Both button states are still written
        // below even for ACKNOWLEDGMENT, where the negative button is not in the bar.
        showButtonsFor(state.type);
        final String positiveText = (String) AppUtils.getValue(state.positiveTextDelegate, ConfirmationState.PROPERTIES[2]);
        final Function1 positiveListener = (Function1) AppUtils.getValue(state.positiveClickListenerDelegate, ConfirmationState.PROPERTIES[4]);
        update(new Function1<ConfirmationState, Unit>() {
            @Override
            public Unit invoke(ConfirmationState confirmationState) {
                Intrinsics.checkNotNullParameter(confirmationState, "$this$state");
                ButtonBase.ButtonDefaultStyle buttonDefaultStyle = confirmationState.positiveModel;
                buttonDefaultStyle.text = positiveText;
                buttonDefaultStyle.clickListener = positiveListener;
                positiveButton.setState(buttonDefaultStyle);
                return Unit.INSTANCE;
            }
        });
        final String negativeText = (String) AppUtils.getValue(state.negativeTextDelegate, ConfirmationState.PROPERTIES[3]);
        final Function1 negativeListener = (Function1) AppUtils.getValue(state.negativeClickListenerDelegate, ConfirmationState.PROPERTIES[5]);
        update(new Function1<ConfirmationState, Unit>() {
            @Override
            public Unit invoke(ConfirmationState confirmationState) {
                Intrinsics.checkNotNullParameter(confirmationState, "$this$state");
                ButtonBase.ButtonDefaultStyle buttonDefaultStyle = confirmationState.negativeModel;
                buttonDefaultStyle.text = negativeText;
                buttonDefaultStyle.clickListener = negativeListener;
                negativeButton.setState(buttonDefaultStyle);
                return Unit.INSTANCE;
            }
        });
    }

    public ConfirmationDialog(Context context) {
        // ViewBuilder supplies the root container view from the context.
        super(context, ViewBuilder.INSTANCE);
        this.header = new Title24View(context);
        this.body = new PrefixView(context);
        this.buttonBar = new VerticalHolder(context);
        PrimaryButton buttonPositive = new PrimaryButton(context);
        // Fixed ids let the two buttons and the dialog itself be found by id.
        buttonPositive.setId(R.id.buttonPositiveAV);
        this.positiveButton = buttonPositive;
        PrimaryButton buttonNegative = new PrimaryButton(context);
        buttonNegative.setId(R.id.buttonNegativeAV);
        this.negativeButton = buttonNegative;
        setId(R.id.dialogMV);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(ActionKeys.dialogBackground);
        drawable.setCornerRadius(Dimens.cornerRadius);
        setBackgroundKeepPadding(drawable);
        updateSpacing(Spacing.x8, Spacing.x8);
        setSpacing(Spacing.x16, Spacing.x16);
        // Children are added in display order: header, body, then the button bar, which stays
        // empty until showButtonsFor fills it.
        addComponent(this, this.header, 0, null, 6, null);
        addComponent(this, this.body, 0, null, 6, null);
        addComponent(this, this.buttonBar, 0, null, 6, null);
        // Only one margin slot is given for each: x12 on the header and x24 on the body; the other
        // slots are passed as null.
        Component.setMargins(this.header, null, null, null, Spacing.x12, 7, null);
        Component.setMargins(this.body, null, null, null, Spacing.x24, 7, null);
        // A clickable root consumes touches on its own surface, so they do not reach views behind
        // the dialog.
        getView().setClickable(true);
    }

    // Confirmation: positive above negative; high risk: negative above positive; acknowledgment: positive only
    public final void showButtonsFor(ConfirmationType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Clearing first makes the call repeatable; without it, each applyState would append the
        // buttons again.
        this.buttonBar.removeAllChildren();
        int ordinal = type.ordinal();
        // Ordinal 0 (CONFIRMATION) takes the inner branch and returns early. Ordinal 1 adds the
        // negative button here and falls through. Ordinal 2 skips straight to adding the positive
        // button alone.
        if (ordinal != 1) {
            if (ordinal != 2) {
                // The x12 margin goes on whichever button comes second, spacing it from the first.
                Component.setMargins(this.negativeButton, null, Spacing.x12, null, null, 13, null);
                ContainerComponent.addChild(this.buttonBar, this.positiveButton, 0, null, 6, null);
                ContainerComponent.addChild(this.buttonBar, this.negativeButton, 0, null, 6, null);
                return;
            }
        } else {
            Component.setMargins(this.positiveButton, null, Spacing.x12, null, null, 13, null);
            ContainerComponent.addChild(this.buttonBar, this.negativeButton, 0, null, 6, null);
        }
        ContainerComponent.addChild(this.buttonBar, this.positiveButton, 0, null, 6, null);
    }

    @Override
    public StatefulContainerComponent<?, ?> getDialogView() {
        // The dialog is its own view, so a host showing this ModalContent gets this component.
        return this;
    }

    @Override
    public void setPositiveButton(String text, final Function1<? super View, Unit> listener) {
        final String buttonText = text;
        update(new Function1<ConfirmationState, Unit>() {
            @Override
            public Unit invoke(ConfirmationState confirmationState) {
                Intrinsics.checkNotNullParameter(confirmationState, "$this$state");
                ButtonBase.ButtonDefaultStyle buttonDefaultStyle = confirmationState.positiveModel;
                buttonDefaultStyle.text = buttonText;
                buttonDefaultStyle.clickListener = listener;
                positiveButton.setState(buttonDefaultStyle);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void setNegativeButton(String text, final Function1<? super View, Unit> listener) {
        final String buttonText = text;
        update(new Function1<ConfirmationState, Unit>() {
            @Override
            public Unit invoke(ConfirmationState confirmationState) {
                Intrinsics.checkNotNullParameter(confirmationState, "$this$state");
                ButtonBase.ButtonDefaultStyle buttonDefaultStyle = confirmationState.negativeModel;
                buttonDefaultStyle.text = buttonText;
                buttonDefaultStyle.clickListener = listener;
                negativeButton.setState(buttonDefaultStyle);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void setDescription(CharSequence description, final boolean richTextEnabled) {
        final CharSequence descriptionText = description;
        update(new Function1<ConfirmationState, Unit>() {
            @Override
            public Unit invoke(ConfirmationState confirmationState) {
                Intrinsics.checkNotNullParameter(confirmationState, "$this$state");
                if (descriptionText != null && descriptionText.length() == 0) {
                    body.setVisibility(8);
                } else {
                    body.setVisibility(View.VISIBLE);
                    PrefixView.PrefixState prefixState = confirmationState.descriptionModel;
                    prefixState.richText = descriptionText;
                    prefixState.richTextEnabled = richTextEnabled;
                    body.setState(prefixState);
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void setTitle(String title) {
        final String titleText = title;
        update(new Function1<ConfirmationState, Unit>() {
            @Override
            public Unit invoke(ConfirmationState confirmationState) {
                Intrinsics.checkNotNullParameter(confirmationState, "$this$state");
                LabelView.LabelState labelState = confirmationState.titleModel;
                labelState.text = titleText;
                header.setState(labelState);
                return Unit.INSTANCE;
            }
        });
    }
}
