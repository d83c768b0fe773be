/*
 * Builds a navigation bar from an icon at the start, a centred title, an optional text action, a
 * menu icon at the end and a separator line, then redraws it from a NavBarState. The constructor
 * creates each child with a fixed id, puts the four top-row views in a ConstraintHolder, and pins
 * them in one ConstraintSet pass. It then adds that holder and the separator to the bar itself.
 * createState supplies a fresh NavBarState, and render reads it to pick each child's visibility
 * and state, so state edits appear only on the next render. NavBarState keeps the title text
 * inside titleState and reaches it through a property delegate.
 */
package app.ui.navigation;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import button.ActionButton;
import ui.components.SeparatorLineView;
import app.button.BaseButton;
import app.sticky.Colors;
import app.sticky.StickyHeaderKt;
import app.imageloader.ConstraintPoint;
import app.imageloader.ViewUtils;
import app.card.ConstraintHolder;
import app.ui.navbar.NavBarModel;
import app.ui.Component;
import app.ui.ContainerComponent;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.util.AppUtils;
import app.ui.content.IconView;
import app.ui.content.TitleView;

import com.quadenex.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty;

public final class NavBar extends StatefulContainerComponent implements NavBarModel {
    public final IconView icon;
    public final TitleView title;
    public final ActionButton action;
    public final IconView menu;
    public final SeparatorLineView separator;

    public NavBar(Context context) {
        // NavBarFactory.INSTANCE is the superclass's Context-to-view function; it is a singleton
        // and holds no state.
        super(context, NavBarFactory.INSTANCE);
        IconView iconView = new IconView(context);
        iconView.setId(R.id.navBarMV_icon);
        icon = iconView;
        TitleView titleView = new TitleView(context, 0);
        titleView.setId(R.id.navBarMV_title);
        title = titleView;
        ActionButton actionButton = new ActionButton(context);
        actionButton.setId(R.id.navBarMV_action);
        action = actionButton;
        IconView menuView = new IconView(context);
        menuView.setId(R.id.navBarMV_menu);
        menu = menuView;
        separator = new SeparatorLineView(context);
        setId(R.id.navBarMV);
        // The four top-row views go into this holder instead of into the bar, so the separator
        // added at the end stays outside the constrained row; x16 is passed for both spacing
        // arguments.
        ConstraintHolder container = new ConstraintHolder(context);
        container.setId(R.id.navBarMV_container);
        Spacing x16 = Spacing.x16;
        container.setSpacing(x16, x16);
        ContainerComponent.addComponent$default(container, icon, 0, null, 6, null);
        // Only the title gets explicit LayoutParams, with -2 meaning WRAP_CONTENT in both
        // directions, so its size follows its text while the constraints below centre it.
        ContainerComponent.addComponent$default(container, title, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);
        ContainerComponent.addComponent$default(container, action, 0, null, 6, null);
        ContainerComponent.addComponent$default(container, menu, 0, null, 6, null);
        // clone copies the current layout of container.root, so all four views must be added
        // before this line; nothing set on the copy takes effect until applyTo below.
        ConstraintSet constraints = new ConstraintSet();
        constraints.clone(container.root);
        // Side numbers follow ConstraintSet: 1 left, 2 right, 3 top, 4 bottom. The icon is tied to
        // the container's left, top and bottom, which places it at the start and centres it
        // vertically.
        StickyHeaderKt.connect$default(constraints, new ConstraintPoint(icon.getViewId(), 1), new ConstraintPoint(container.getViewId(), 1), null, 4);
        StickyHeaderKt.connect$default(constraints, new ConstraintPoint(icon.getViewId(), 3), new ConstraintPoint(container.getViewId(), 3), null, 4);
        StickyHeaderKt.connect$default(constraints, new ConstraintPoint(icon.getViewId(), 4), new ConstraintPoint(container.getViewId(), 4), null, 4);
        // The title is tied to all four container edges, which centres it both ways; it has no
        // link to the icon, action or menu.
        StickyHeaderKt.connect$default(constraints, new ConstraintPoint(title.getViewId(), 1), new ConstraintPoint(container.getViewId(), 1), null, 4);
        StickyHeaderKt.connect$default(constraints, new ConstraintPoint(title.getViewId(), 2), new ConstraintPoint(container.getViewId(), 2), null, 4);
        StickyHeaderKt.connect$default(constraints, new ConstraintPoint(title.getViewId(), 3), new ConstraintPoint(container.getViewId(), 3), null, 4);
        StickyHeaderKt.connect$default(constraints, new ConstraintPoint(title.getViewId(), 4), new ConstraintPoint(container.getViewId(), 4), null, 4);
        // The action's right edge is tied to the menu's left edge, so it sits directly before the
        // menu; it has no left constraint.
        StickyHeaderKt.connect$default(constraints, new ConstraintPoint(action.getViewId(), 2), new ConstraintPoint(menu.getViewId(), 1), null, 4);
        StickyHeaderKt.connect$default(constraints, new ConstraintPoint(action.getViewId(), 3), new ConstraintPoint(container.getViewId(), 3), null, 4);
        StickyHeaderKt.connect$default(constraints, new ConstraintPoint(action.getViewId(), 4), new ConstraintPoint(container.getViewId(), 4), null, 4);
        // The menu is tied to the container's right, top and bottom, anchoring the end of the row.
        StickyHeaderKt.connect$default(constraints, new ConstraintPoint(menu.getViewId(), 2), new ConstraintPoint(container.getViewId(), 2), null, 4);
        StickyHeaderKt.connect$default(constraints, new ConstraintPoint(menu.getViewId(), 3), new ConstraintPoint(container.getViewId(), 3), null, 4);
        StickyHeaderKt.connect$default(constraints, new ConstraintPoint(menu.getViewId(), 4), new ConstraintPoint(container.getViewId(), 4), null, 4);
        constraints.applyTo(container.root);
        // The constrained row is added first and the separator second, so the separator comes
        // after the row in the bar.
        StatefulContainerComponent.addComponent$default(this, container, 0, null, 6, null);
        StatefulContainerComponent.addComponent$default(this, separator, 0, null, 6, null);
    }

    @Override
    public Object createState() {
        return new NavBarState();
    }

    @Override
    public void render(Object stateObject) {
        // The cast expects the object made by createState; any other type throws
        // ClassCastException.
        NavBarState state = (NavBarState) stateObject;
        // The title is refreshed in place (update, which doesn't render again) before the rest of
        // render runs.
        update(new NavBarTitleUpdate(this));
        // A null colour skips this step, so the bar keeps whatever background it already has.
        Integer backgroundColor = state.backgroundColor;
        if (backgroundColor != null) {
            setBackgroundKeepPadding(new ColorDrawable(backgroundColor.intValue()));
        }

        // The icon shows only when a click handler exists. With onIconClick null, its image is
        // hidden, the view is set GONE (8), and iconState is not applied.
        Function1 onIconClick = state.onIconClick;
        boolean hasIcon = onIconClick != null;
        icon.setOnClickListener(onIconClick);
        ViewUtils.setVisible(icon.imageView, hasIcon);
        if (hasIcon) {
            icon.setState(state.iconState);
        } else {
            icon.setVisibility(8);
        }

        String actionText = state.actionState.text;
        // All three conditions must hold. For example, text "" with contentVisible true still
        // hides the action, and so does text "Edit" with contentVisible false.
        boolean hasAction = state.contentVisible && actionText != null && actionText.length() != 0;
        boolean hasMenu = state.onMenuClick != null;
        if (hasAction) {
            if (hasMenu) {
                // Leave a gap between the action and the menu icon
                Component.setMargins$default(action, null, null, Spacing.x16, null, 11, null);
            }
            action.setState(state.actionState);
        } else {
            action.setVisibility(8);
        }

        // The menu uses the same rule as the icon: a null onMenuClick hides its image, sets it
        // GONE and skips menuState.
        Function1 onMenuClick = state.onMenuClick;
        boolean menuVisible = onMenuClick != null;
        menu.setOnClickListener(onMenuClick);
        ViewUtils.setVisible(menu.imageView, menuVisible);
        if (menuVisible) {
            menu.setState(state.menuState);
        } else {
            menu.setVisibility(8);
        }

        // 0 is VISIBLE and 8 is GONE. Unlike the other children, the separator's visibility is
        // written on both branches, so setting separatorVisible back to true shows it again.
        int separatorVisibility = 0;
        if (state.separatorVisible) {
            separator.setState(state.separatorState);
        } else {
            separatorVisibility = 8;
        }
        separator.setVisibility(separatorVisibility);
    }

    @Override
    public StatefulContainerComponent<?, ?> getRenderer() {
        return NavBarModel.ModelAccessor.asStateHolder(this);
    }

    /**
     * NavBarState is a mutable holder read by NavBar.render. Its nested states are created once
     * and edited in place.
     */
    public static final class NavBarState {
        /**
         * This holds the metadata for the one delegated property; index 0 is passed with
         * navBarTitle to AppUtils.setDelegateValue.
         */
        public static final KProperty[] properties = { Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(NavBarState.class), "navBarTitle",
                "getNavBarTitle()Ljava/lang/String;")) };
        public Function1<? super View, Unit> onIconClick;
        public Function1<? super View, Unit> onMenuClick;
        /**
         * Null makes render leave the background alone; otherwise it holds a colour int for a
         * ColorDrawable.
         */
        public Integer backgroundColor;
        public final TitleView.TitleViewState titleState;
        public final IconView.IconViewState iconState;
        public final ActionButton.ActionState actionState;
        public final IconView.IconViewState menuState;
        public final SeparatorLineView.SeparatorLineModel separatorState;
        /**
         * navBarTitle wraps titleState, so writes through it change titleState.text. titleProperty
         * and titleDelegate refer to this same object.
         */
        public final KMutableProperty0 navBarTitle;
        public boolean separatorVisible;
        /** Whether the action (the bar's content beside the title) may show; a screen hides it with false. */
        public boolean contentVisible = true;

        /** The title delegate and its property table under the names the developer menu's rows use. */
        public static final KProperty[] $$delegatedProperties = properties;
        public static final KProperty[] titleProperties = properties;
        public final KMutableProperty0 titleProperty;
        public final KMutableProperty0 titleDelegate;

        public NavBarState() {
            // The title colour is set once here; render never changes it.
            TitleView.TitleViewState heading = new TitleView.TitleViewState();
            heading.textColor = Colors.NAV_TITLE;
            titleState = heading;
            iconState = new IconView.IconViewState();
            actionState = new ActionButton.ActionState();
            menuState = new IconView.IconViewState();
            separatorState = new SeparatorLineView.SeparatorLineModel();
            navBarTitle = new NavBarTitleTextProperty(titleState);
            titleProperty = navBarTitle;
            titleDelegate = navBarTitle;
            // The separator starts visible, while onIconClick and onMenuClick start null, so a
            // fresh state shows neither the icon nor the menu.
            separatorVisible = true;
        }

        /**
         * This edits actionState in place; a null or empty text hides the action at the next
         * render whatever the listener is.
         */
        public final void setAction(String text, Function1<? super View, Unit> onClick) {
            BaseButton.ButtonState buttonState = actionState;
            buttonState.text = text;
            buttonState.clickListener = onClick;
        }

        /**
         * The title goes to navBarTitle's delegate along with its property metadata, and
         * NavBarTitleTextProperty.set stores it in titleState.text.
         */
        public final void setNavBarTitle(String title) {
            AppUtils.setDelegateValue(navBarTitle, properties[0], title);
        }

        /** The title as the fund list screens read and set it (Kotlin's state.title): navBarTitle. */
        public final String getTitle() {
            // Reads titleState.text through the delegate and casts it to String.
            return (String) navBarTitle.get();
        }

        /**
         * Same effect as setNavBarTitle.
         */
        public final void setTitle(String title) {
            setNavBarTitle(title);
        }
    }
}
