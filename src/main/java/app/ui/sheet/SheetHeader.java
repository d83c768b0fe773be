/*
 * Builds a sheet's top bar: an optional close icon, a title that fills the remaining width, and an
 * optional link-style action, laid out in one vertically centered row on a white background. The
 * constructor creates and attaches the three children once. render then reads a SheetHeaderState
 * and, unlike DialogView, applies it to each child directly. It hides the close icon when no
 * closeAction is set and hides the action when its label is empty. The state's title and
 * actionText strings only set test tags.
 */
package app.ui.sheet;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quadenex.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.button.LinkButton;
import app.button.LinkButton.LinkButtonState;
import app.button.LinkButton.LinkButtonStyle;
import app.card2.OutlinedCard;
import app.drawable.DrawableWrapper;
import app.card.VerticalHolder;
import app.drawable.DrawableProvider;
import app.imageloader.Corners;
import app.imageloader.DrawableHelper;
import app.cache.ui.ViewStateHelper;
import app.theme.ColorTokens;
import app.theme.RadiusTokens;
import app.ui.Component;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.ui.content.IconView.IconViewState;
import app.ui.content.MajorIconView;
import app.ui.content.Title18View;
import app.ui.content.TitleView.TitleViewState;
import app.util.AppUtils;

public class SheetHeader extends StatefulContainerComponent<Object, OutlinedCard> {
    public final Title18View titleView;

    public final MajorIconView closeButton;

    public final LinkButton actionButton;

    public SheetHeader(Context context) {
        super(context, SheetHeaderFactory.INSTANCE);

        int id = R.id.sheetHeaderMV;

        var titleView = new Title18View(context);
        Component.setMarginsWithDefaults(titleView, Spacing.x4, null, null, null, 14, null);
        // These test tags are starting values. render replaces the root's and the action's tags
        // from the state, while the title and close icon keep the tags set here.
        AppUtils.applyTestTag(titleView, "sheetHeader_title");
        this.titleView = titleView;

        var closeButton = new MajorIconView(context);
        closeButton.setId2(R.id.sheetHeaderMV_closeIcon);
        AppUtils.applyTestTag(closeButton, "sheetHeader_close");
        this.closeButton = closeButton;

        var actionButton = new LinkButton(context);
        actionButton.setId2(R.id.sheetHeaderMV_action);
        Component.setPaddingWithDefaults(actionButton, Spacing.x12, null, null, null, 14, null);
        AppUtils.applyTestTag(actionButton, "sheetHeader_action");
        this.actionButton = actionButton;

        setId2(id);

        var background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        // The cast to int truncates any fractional part of radius16 before it reaches Corners.
        var radius = (int) RadiusTokens.radius16;
        // Corners gets radius16 for its first two values and 0 for the next two, so only two
        // corners are rounded.
        var corners = new Corners(radius, radius, 0, 0, 12);
        DrawableHelper.applyCorners(background, corners);

        final int topColor = ColorTokens.systemWhite;
        background.setColor(topColor);

        setBackgroundKeepPadding(background);
        setMargins(Spacing.x8, Spacing.x8, Spacing.x16, Spacing.x8);

        ((OutlinedCard) component).layout.setOrientation(0);
        ((VerticalHolder) component).layout.setGravity(Gravity.CENTER_VERTICAL);

        // render later replaces this tag with the state's title, which defaults to the same
        // string.
        AppUtils.applyTestTag(this, "sheetHeader");

        // Children are added in row order: close icon, title, action.
        StatefulContainerComponent.addChildWithDefaults(this, closeButton, 0, null, 6, null);
        // Zero width with weight 1 makes the title take all space left by the close icon and the
        // action, which pushes the action to the far end of the row.
        StatefulContainerComponent.addChildWithDefaults(this, titleView, 0, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f), 2, null);
        StatefulContainerComponent.addChildWithDefaults(this, actionButton, 0, null, 6, null);
    }

    @Override
    public Object createState() {
        return new SheetHeaderState();
    }

    @Override
    public void render(Object state) {
        var s = (SheetHeaderState) state;

        AppUtils.applyTestTag(this, s.title);
        AppUtils.applyTestTag(actionButton, s.actionText);
        // A null closeAction hides the icon and skips the listener, ripple and icon state. Nothing
        // here clears a listener set by an earlier render.
        if (s.closeAction != null) {
            closeButton.setVisibility2(View.VISIBLE);
            closeButton.setOnClickListener2(s.closeAction);
            DrawableHelper.setRippleEnabled(closeButton.getView2(), true);

            closeButton.setState(s.closeButtonState);
        } else {
            closeButton.setVisibility2(View.GONE);
        }

        // The title state is applied every time with no empty check, and the title keeps its
        // weighted space even when its text is empty.
        titleView.setState(s.titleState);

        String actionText = s.actionState.text;
        // A null or empty label hides the button. actionText is not checked here; it only names
        // the test tag.
        if (actionText == null || actionText.length() == 0) {
            actionButton.setVisibility2(View.GONE);
        } else {
            actionButton.setVisibility2(View.VISIBLE);
            actionButton.setState(s.actionState);
        }
    }

    /**
     * The sub-states are final and created once. closeAction starts null, so a new state renders
     * without a close icon until a caller sets one.
     */
    public static final class SheetHeaderState {
        public final IconViewState closeButtonState;
        public final TitleViewState titleState;
        public final LinkButtonState actionState;
        public Function1<? super View, Unit> closeAction;
        public String title;
        public String actionText;

        public SheetHeaderState() {
            var closeButtonState = new IconViewState();
            // The close icon is the cross drawable, tinted with the accent color and sized to
            // Spacing.x8.
            final var drawable = ViewStateHelper.getDrawable(R.drawable.ico_ui_cross);
            final var wrapper = new DrawableWrapper(drawable);
            wrapper.tint = DrawableProvider.accent;
            closeButtonState.content = wrapper;
            closeButtonState.setSize(Spacing.x8);
            this.closeButtonState = closeButtonState;

            var titleState = new TitleViewState();
            titleState.level = 2;
            titleState.textColor = ColorTokens.gray100;
            this.titleState = titleState;

            var actionState = new LinkButtonState();
            // Only the colors are set here; the button's label and its visibility depend on what
            // callers put in actionState.text.
            actionState.setColors(LinkButtonStyle.PRIMARY);
            this.actionState = actionState;

            // Both strings are test tags; actionText does not become the button label.
            title = "sheetHeader";
            actionText = "sheetHeader_action";
        }
    }
}
