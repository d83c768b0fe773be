/*
 * Shows a centered offline notice: a title with a warning icon, a description and a retry button
 * stacked in a container that matches its parent along one axis. The constructor builds and adds
 * the three children. createState makes an OfflineState holding the icon, typography, gravity and
 * button colors. bindState writes the localized title, description and button texts into that
 * state and then applies each sub-state to its child. OfflineState's constructor sets no text, so
 * the notice shows none until bindState runs.
 */
package ui.screens;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.utils.PrefDelegates;
import app.drawable.DrawableWrapper;
import app.cache.ui.ViewStateHelper;
import app.sticky.ActionKeys;
import app.theme.TextStyle;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.ui.Component;
import app.ui.block.RichTextWithLeftIconBlock;
import app.ui.button.ButtonBase;
import app.ui.button.PrimaryButton;
import widgets.CounterView;
import app.widget.TextItemView;

import com.quadenex.android.R;

public final class OfflineView extends StatefulContainerComponent {

    public final RichTextWithLeftIconBlock titleView;
    public final CounterView descView;
    public final PrimaryButton buttonView;

    public OfflineView(Context context) {
        super(context, OfflineViewFactory.INSTANCE);
        RichTextWithLeftIconBlock title = new RichTextWithLeftIconBlock(context);
        PrefDelegates.setGravity(title, Gravity.CENTER);
        titleView = title;
        descView = new CounterView(context);
        PrimaryButton button = new PrimaryButton(context);
        // mask 13: only the second side gets a value
        Component.setPadding$default(button, null, Spacing.x12, null, null, 13, null);
        buttonView = button;
        // Only the second size argument, MATCH_PARENT, is given here; mask 1 leaves the first
        // argument at its default.
        Component.updateSize$default(this, null, ViewGroup.LayoutParams.MATCH_PARENT, 1, null);
        PrefDelegates.setGravity(this, Gravity.CENTER);
        StatefulContainerComponent.addComponent$default(this, titleView, 0, null, 6, null);
        StatefulContainerComponent.addComponent$default(this, descView, 0, null, 6, null);
        // Only the button gets explicit WRAP_CONTENT params, so it is sized to its label rather
        // than by the default params the title and description get.
        StatefulContainerComponent.addComponent$default(this, buttonView, 0,
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT), 2, null);
    }

    @Override
    public Object createState() {
        return new OfflineState();
    }

    @Override
    public void bindState(Object state) {
        // This bindState reads its argument, and a value that is not an OfflineState throws
        // ClassCastException here.
        OfflineState it = ((OfflineState) state);
        RichTextWithLeftIconBlock.RichTextWithLeftIconState titleState = it.titleState;
        // The texts are read from resources through the view's context on every bind and overwrite
        // whatever the state held before.
        String string = getView2()
                .getContext()
                .getString(R.string.accountScreen_offline_title);
        titleState.richTextProperty.set(string);
        it.descState.text = getView2()
                .getContext()
                .getString(R.string.accountScreen_offline_desc);
        it.buttonState.text = getView2()
                .getContext()
                .getString(R.string.action_button_try_again);
        // The children are updated only after all three texts are written, so each view receives
        // its finished state.
        titleView.applyState(it.titleState);
        descView.setState(it.descState);
        buttonView.setState(it.buttonState);
    }

    public static final class OfflineState {
        public final RichTextWithLeftIconBlock.RichTextWithLeftIconState titleState;
        public final TextItemView.TextState descState;
        public final ButtonBase.ButtonDefaultStyle buttonState;

        public OfflineState() {
            RichTextWithLeftIconBlock.RichTextWithLeftIconState title = new RichTextWithLeftIconBlock.RichTextWithLeftIconState();
            Drawable drawable = ViewStateHelper.getDrawable(R.drawable.ico_warning);
            DrawableWrapper icon = new DrawableWrapper(drawable);
            icon.tint = ActionKeys.ICON_WARNING;
            title.iconProperty.set(icon);
            // The title uses the warning drawable tinted with ActionKeys.ICON_WARNING and the
            // subheading20 style, and the title text and the description are both centered to
            // match the container.
            TextStyle body20Bold = TextStyle.subheading20;
            title.typographyProperty.set(body20Bold);
            title.richTextState.gravity = Gravity.CENTER;
            titleState = title;
            TextItemView.TextState desc = new TextItemView.TextState();
            desc.gravity = Gravity.CENTER;
            descState = desc;
            ButtonBase.ButtonDefaultStyle button = new ButtonBase.ButtonDefaultStyle();
            button.setColors(ButtonBase.ButtonVariant.SECONDARY);
            buttonState = button;
        }
    }
}
