/*
 * A horizontal row with an icon slot that render always hides, a text view filling the middle, and
 * a switch on the right, driven by an InfoBar.State. The constructor builds and lays out the three
 * children once. render copies the state's sub-states into the children and hooks the switch to
 * the state's onCheckedChange through CheckedChangeListener. clearState clears the icon and
 * detaches that listener before the superclass clears its own state, and text reaches the
 * PrefixView through State.setText and RichTextProperty.
 */
package app.ui.infobar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import app.drawable.DrawableProvider;
import app.drawable.DrawableWrapper;
import app.image.ClearImageAction;
import app.input2.SwitchItem;
import app.layout.LayoutUtils;
import app.ui.Component;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.ui.content.IconView;
import widgets.IconViewConfig;
import widgets.PrefixView;
import app.util.AppUtils;
import app.view.UnderlinedTextView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty;

import java.util.Objects;

public final class InfoBar extends StatefulContainerComponent {

    public final SwitchItem footerView;
    public final PrefixView formView;
    public final IconView titleView;

    public InfoBar(Context context) {
        // The container is created through ContextFactory.
        super(context, ContextFactory.INSTANCE);
        SwitchItem switchItem = new SwitchItem(context);
        Component.setMarginDefaults$default(switchItem, null, null, Spacing.x8, null, 11, null);
        this.footerView = switchItem;
        PrefixView prefixView = new PrefixView(context);
        UnderlinedTextView textView = prefixView.textView;
        // The text keeps at least the height of the switch.
        int height = this.footerView.getLayoutParams2().height;
        // The height is read from the switch's layout params at construction only; both the view
        // minimum and the TextView min height are set so that neither can undercut the other.
        if (textView.getMinimumHeight() != height) {
            textView.setMinimumHeight(height);
            textView.setMinHeight(height);
        }
        this.formView = prefixView;
        this.titleView = new IconView(context);

        // 0 and 16 are LinearLayout.HORIZONTAL and Gravity.CENTER_VERTICAL, so the children sit
        // side by side and are centred vertically.
        LayoutUtils.setOrientation(this, 0);
        LayoutUtils.setGravity(this, 16);
        Spacing spacing16 = Spacing.x16;
        setSpacing(spacing16, Spacing.x12);
        Component.setPaddingDefaults$default(this.formView, null, null, spacing16, null, 11, null);
        // Children are added in the order icon, text, switch, which fixes their order from left to
        // right.
        StatefulContainerComponent.addChildView$default(this, this.titleView, 0, null, 6, null);
        // Width 0 with weight 1 and a wrap-content height makes the text take all the width the
        // icon and switch leave free.
        StatefulContainerComponent.addChildView$default(this, this.formView, 0, new LinearLayout.LayoutParams(0, -2, 1.0f), 2, null);
        StatefulContainerComponent.addChildView$default(this, this.footerView, 0, null, 6, null);
    }

    @Override
    public Object createState() {
        // Each component gets its own State, so callbacks and text are not shared between bars.
        return new State();
    }

    @Override
    public void render(Object state) {
        State state2 = (State) state;
        Intrinsics.checkNotNullParameter(state2, "state");
        this.titleView.setState(state2.titleState);
        // The icon is hidden on every render, whatever titleState holds.
        this.titleView.setVisible(false);
        this.footerView.setState(state2.footerState);
        this.formView.setState(state2.formState);
        // A new listener is set on each render, so the switch reports to the callback of the state
        // just rendered.
        this.footerView.setOnCheckedListener(new CheckedChangeListener(state2));
    }

    @Override
    public void clearState() {
        IconView iconView = this.titleView;
        Objects.requireNonNull(iconView);
        iconView.patchState(new ClearImageAction(iconView));
        // The listener is removed before the superclass clears its state, so a later check change
        // no longer reaches the old state's callback.
        this.footerView.setOnCheckedListener(null);
        super.clearState();
    }

    /**
     * Holds the sub-states for the three children plus the checked-change callback; text is not a
     * field of its own but a view onto formState.richText.
     */
    public static final class State {
        /**
         * Describes the single delegated property, text, and serves as its key in setText.
         */
        public static final KProperty[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "text", "getText()Ljava/lang/CharSequence;"))};
        public final SwitchItem.SwitchState footerState = new SwitchItem.SwitchState();
        public final PrefixView.PrefixState formState = new PrefixView.PrefixState();
        /**
         * Null by default, and CheckedChangeListener skips the call while it stays null.
         */
        public Function1<? super Boolean, Unit> onCheckedChange;
        public final KMutableProperty0 text$delegate;
        public final IconViewConfig.IconState titleState;

        public State() {
            IconViewConfig.IconState iconState = new IconViewConfig.IconState();
            // Every State starts with the drawable from DrawableProvider, wrapped in a
            // DrawableWrapper.
            Drawable drawable = DrawableProvider.getDrawable();
            iconState.icon = new DrawableWrapper(drawable);
            this.titleState = iconState;
            // Bound to formState, so reading or writing text goes straight to formState.richText.
            this.text$delegate = new RichTextProperty(this.formState);
        }

        public final void setText(CharSequence text) {
            // For example, setText("Hi") leaves formState.richText equal to "Hi", which render
            // then hands to the PrefixView.
            AppUtils.setDelegateValue(this.text$delegate, $$delegatedProperties[0], text);
        }
    }
}
