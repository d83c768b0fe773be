/*
 * Builds a snackbar body as a horizontal row with a message and an optional action button, and
 * redraws it from an ActionSnackbarState. The constructor builds the row once. render copies the
 * style's text colour into the message state, shows or hides the button depending on whether the
 * action has text, and sets the background from the style. createState supplies each state, and a
 * new one starts with the NEUTRAL style, up to three message lines and the inverse naked button
 * variant.
 */
package app.feedback;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.LinearLayout;

import app.card.PlainRecyclerHolder;
import app.card.VerticalHolder;
import app.checkout.view.ContainerFactory;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import app.image.TextWidget;
import app.imageloader.UiUtils;
import app.notice.SnackbarPresenter;
import kotlin.jvm.internal.Intrinsics;
import app.theme.TextStyle;
import app.ui.Component;
import app.ui.ContainerComponent;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.ui.button.ButtonBase;
import fab.LoadingButton;
import app.util.DpUtils;
import widgets.PrefixView;
import com.quadenex.android.R;

public final class ActionSnackbarView extends StatefulContainerComponent<ActionSnackbarView.ActionSnackbarState, PlainRecyclerHolder> {
    public final LoadingButton actionView;
    public final VerticalHolder container;
    public final PrefixView titleView;

    /**
     * Singleton function handed to the base constructor; invoke takes the Context and returns the
     * PlainRecyclerHolder that ContainerFactory creates from it.
     */
    public static final class ActionSnackbarFactory extends FunctionReferenceImpl implements Function1 {
        public static final ActionSnackbarFactory INSTANCE = new ActionSnackbarFactory();

        public ActionSnackbarFactory() {
            super(1, PlainRecyclerHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }

        @Override
        public Object invoke(Object obj) {
            Context context = (Context) obj;
            return ContainerFactory.create(context, "p0", context);
        }
    }

    /**
     * Mutable state that render reads; callers such as SnackbarView's builder binder fill in its
     * message, action and style before it is rendered.
     */
    public static final class ActionSnackbarState {
        public final ButtonBase.ButtonDefaultStyle actionState;
        public final PrefixView.PrefixState messageState;
        public SnackbarPresenter.SnackbarStyle style;

        public ActionSnackbarState() {
            PrefixView.PrefixState prefixState = new PrefixView.PrefixState();
            // Long messages wrap to at most three lines before the row stops growing.
            prefixState.maxLines = 3;
            prefixState.setTypographyToken(TextStyle.body14);
            this.messageState = prefixState;
            ButtonBase.ButtonDefaultStyle buttonDefaultStyle = new ButtonBase.ButtonDefaultStyle();
            buttonDefaultStyle.setColors(ButtonBase.ButtonVariant.NAKED_INVERSE);
            this.actionState = buttonDefaultStyle;
            this.style = SnackbarView.SnackbarStyle.NEUTRAL;
        }
    }

    public ActionSnackbarView(Context context) {
        super(context, ActionSnackbarFactory.INSTANCE);
        PrefixView prefixView = new PrefixView(context);
        Spacing spacing = Spacing.x0;
        Spacing spacing2 = Spacing.x12;
        prefixView.setSpacing(spacing, spacing2);
        this.titleView = prefixView;
        LoadingButton loadingButton = new LoadingButton(context);
        loadingButton.setId2(R.id.snackbarMV_action);
        this.actionView = loadingButton;
        VerticalHolder verticalHolder = new VerticalHolder(context);
        // Orientation 0 is horizontal and gravity 16 centres children vertically, so the message
        // and the button share one vertically centred line.
        verticalHolder.recycler.setOrientation(0);
        verticalHolder.recycler.setGravity(16);
        Component.applyPadding$default(verticalHolder, spacing2, null, null, null, 14, null);
        // Width 0 with weight 1 gives the message all the width the button leaves, so the button
        // keeps its natural size at the end of the row.
        ContainerComponent.addChild$default(verticalHolder, this.titleView, 0, new LinearLayout.LayoutParams(0, -2, 1.0f), 2, null);
        ContainerComponent.addChild$default(verticalHolder, this.actionView, 0, null, 6, null);
        this.container = verticalHolder;
        setId2(R.id.snackbarMV);
        // 360 dp wide in tablet mode, otherwise match_parent; height is wrap_content in both
        // cases.
        setSize(UiUtils.isTabletMode(context) ? DpUtils.dpToPx(360) : -1, -2);
        StatefulContainerComponent.addChild$default(this, this.container, 0, null, 6, null);
    }

    @Override
    public ActionSnackbarState createState() {
        return new ActionSnackbarState();
    }

    @Override
    public void render(ActionSnackbarState obj) {
        ActionSnackbarState actionSnackbarState = (ActionSnackbarState) obj;
        Intrinsics.checkNotNullParameter(actionSnackbarState, "state");
        TextWidget.TextState messageState = actionSnackbarState.messageState;
        // The text colour is taken from the style on every render, so any colour set directly on
        // messageState is overwritten here.
        messageState.textColor = actionSnackbarState.style.getTextColor();
        this.titleView.setState(messageState);
        // The action counts as present only when its text is non-empty; both null and "" hide the
        // button.
        String actionText = actionSnackbarState.actionState.text;
        boolean z = true;
        if (actionText == null || actionText.length() == 0) {
            z = false;
        }
        VerticalHolder verticalHolder = this.container;
        if (z) {
            // The third padding value switches between x0 with a visible action and x12 without
            // one, so the row's spacing changes with the button's presence.
            Component.applyPadding$default(verticalHolder, null, null, Spacing.x0, null, 11, null);
            this.actionView.setVisibility2(0);
            this.actionView.setState(actionSnackbarState.actionState);
        } else {
            Component.applyPadding$default(verticalHolder, null, null, Spacing.x12, null, 11, null);
            // Visibility 8 is View.GONE, so the hidden button takes no space and the weighted
            // message widens into it.
            this.actionView.setVisibility2(8);
        }
        // Each render installs a fresh ColorDrawable in the style's background colour.
        setBackgroundKeepPadding(new ColorDrawable(actionSnackbarState.style.getBackgroundColor()));
    }
}
