/*
 * Presents a snackbar whose body is an ActionSnackbarView. Each constructor builds a
 * SnackbarConfig by running the caller's configuration function on a new instance, hands it to the
 * presenter base, and then zeroes the padding of the material SnackbarLayout when the snackbar's
 * view is one. createContent makes the body view and copies the config's text and style into its
 * state along with the click listener, always with empty action text.
 */
package app.feedback;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.card.PlainRecyclerHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.notice.SnackbarPresenter;
import kotlin.jvm.internal.Intrinsics;
import app.sticky.ActionKeys;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import com.google.android.material.snackbar.Snackbar;
import fab.LoadingButton;
import kotlin.Unit;

public final class SnackbarView extends SnackbarPresenter {

    /**
     * Colour pairs for snackbar bodies; both share the same text colour and differ only in
     * background, and ActionSnackbarView reads them through the two getters.
     */
    public enum SnackbarStyle implements SnackbarPresenter.SnackbarStyle {
        ERROR(ActionKeys.snackbarText, ActionKeys.errorBackground),
        NEUTRAL(ActionKeys.snackbarText, ActionKeys.neutralBackground);

        public final int backgroundColor;
        public final int textColor;

        SnackbarStyle(int i, int i2) {
            this.textColor = i;
            this.backgroundColor = i2;
        }

        @Override
        public int getBackgroundColor() {
            return this.backgroundColor;
        }

        @Override
        public int getTextColor() {
            return this.textColor;
        }
    }

    /**
     * Update function applied to an ActionSnackbarState: it copies the message and style from the
     * config and attaches the listener to the action button state.
     */
    public static final class SnackbarBuilderBinder extends Lambda implements Function1 {
        public final SnackbarConfig config;
        public final Function1<View, Unit> onClickListener;

        public SnackbarBuilderBinder(SnackbarConfig snackbarConfig, Function1<? super View, Unit> function1) {
            super(1);
            this.config = snackbarConfig;
            this.onClickListener = (Function1<View, Unit>) function1;
        }

        @Override
        public Object invoke(Object obj) {
            ActionSnackbarView.ActionSnackbarState actionSnackbarState = (ActionSnackbarView.ActionSnackbarState) obj;
            Intrinsics.checkNotNullParameter(actionSnackbarState, "$this$build");
            CharSequence text = this.config.text;
            actionSnackbarState.messageState.text = text;
            Function1<View, Unit> clickListener = this.onClickListener;
            Intrinsics.checkNotNullParameter("", "actionText");
            Intrinsics.checkNotNullParameter(clickListener, "onClickListener");
            LoadingButton.LoadingButtonState buttonState = actionSnackbarState.actionState;
            // Empty action text makes ActionSnackbarView.render hide the button and use x12
            // padding, so the listener is stored but no button is shown.
            buttonState.text = "";
            buttonState.clickListener = clickListener;
            SnackbarPresenter.SnackbarStyle snackbarColors = this.config.style;
            Intrinsics.checkNotNullParameter(snackbarColors, "<set-?>");
            // A null style in the config throws at the check above instead of leaving the state
            // with a null style.
            actionSnackbarState.style = snackbarColors;
            return Unit.INSTANCE;
        }
    }

    public SnackbarView(Context context, Function1<? super SnackbarConfig, Unit> function1) {
        // configure runs inside the super argument, so the config is fully set before the base
        // constructor receives it.
        super(context, configure(function1));
        FrameLayout frameLayout;
        View contentView2 = getSnackbar().getView();
        // A view that is not a SnackbarLayout keeps its padding.
        if (contentView2 instanceof Snackbar.SnackbarLayout) {
            frameLayout = (Snackbar.SnackbarLayout) contentView2;
        } else {
            frameLayout = null;
        }
        // Removes the default snackbar padding
        if (frameLayout != null) {
            Spacing spacing = Spacing.x0;
            frameLayout.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    public StatefulContainerComponent<?, ?> createContent(Context context, SnackbarConfig snackbarConfig, Function1<? super View, Unit> function1) {
        StatefulContainerComponent<ActionSnackbarView.ActionSnackbarState, PlainRecyclerHolder> snackbarView = new ActionSnackbarView(context);
        // The state is updated once at creation, so the body shows the config's text and style as
        // they are at this moment.
        snackbarView.updateState(new SnackbarBuilderBinder(snackbarConfig, function1));
        return snackbarView;
    }

    /**
     * Static so it can run before super; the function changes the new config in place, and the
     * same instance is returned.
     */
    private static SnackbarConfig configure(Function1<? super SnackbarConfig, Unit> function1) {
        SnackbarConfig snackbarConfig = new SnackbarConfig();
        function1.invoke(snackbarConfig);
        return snackbarConfig;
    }

    /**
     * Works like the Context constructor but passes a View to the base.
     */
    public SnackbarView(View view, Function1<? super SnackbarConfig, Unit> function1) {
        super(view, configure(function1));
        FrameLayout frameLayout;
        View contentView2 = getSnackbar().getView();
        if (contentView2 instanceof Snackbar.SnackbarLayout) {
            frameLayout = (Snackbar.SnackbarLayout) contentView2;
        } else {
            frameLayout = null;
        }
        if (frameLayout != null) {
            Spacing spacing = Spacing.x0;
            frameLayout.setPadding(0, 0, 0, 0);
        }
    }
}
