/*
 * Builds a horizontal, vertically centred row that shows a text widget made by a supplied factory,
 * followed by a trailing icon. Each bind reads a State and applies it to three things: the frame's
 * enabled, active and click handling, the label's text colour, and the icon's tint and visibility.
 * Colours come from the palette, with disabled taking precedence over selected. The icon is read
 * through a property delegate over the State's shared IconState, so a null icon hides the icon
 * view.
 */
package app.dropdown;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quadenex.android.R;

import app.card.FrameHolder;
import widgets.IconView2;
import widgets.IconViewConfig;
import widget.LabelView;
import app.image.PlainTextWidget;
import app.drawable.DrawableWrapper;
import app.theme.Palette;
import app.ui.StatefulContainerComponent;
import app.ui.Spacing;
import app.ui.Component;
import app.ui.style.ButtonStyleBase;
import app.ui.style.ButtonStyleBase.ButtonConfig;
import app.util.AppUtils;
import app.util.DpUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KMutableProperty;
import kotlin.reflect.KProperty;

public final class HighContrastSelectionBlock extends ButtonStyleBase {
    public final PlainTextWidget model;

    /**
     * Sub-component
     */
    public final IconView2 icon;

    /**
     * The factory is invoked once with the same context, and its result becomes the label child.
     */
    public HighContrastSelectionBlock(Context context, Function1<Context, PlainTextWidget>  widget) {
        super(context);

        this.model = widget.invoke(context);

        this.icon = new IconView2(context);
        icon.setId2(R.id.selectionBlockHighContrastMV_rightIcon);
        // Only the first margin argument is given; mask 14 marks the other three as defaulted.
        Component.updateMargins$default(icon, Spacing.x4, null, null, null, 14, null);

        // The component is cast to FrameHolder below, so the base class must supply one.
        setId2(R.id.selectionBlockHighContrastMV);

        // default root view style
        ((FrameHolder)component).frame.setGravity(Gravity.CENTER_VERTICAL);
        ((FrameHolder)component).frame.setOrientation(LinearLayout.HORIZONTAL);

        // The add order decides the horizontal order: the label is added first, then the icon to
        // its right.
        StatefulContainerComponent.addComponent$default(this, model, 0, null, 6, null);
        StatefulContainerComponent.addComponent$default(this, icon, 0, null, 6, null);
    }

    @Override
    public Object createState() {
        // A fresh State is returned per call; its label style and icon state are its own objects.
        return new State();
    }

    @Override
    public void bindState(Object state) {
        State s = (State) state;

        // minimum content width
        View view = getView2();
        // 40 dp is converted to pixels for the current density; at density 2.0 this gives 80 px.
        int desiredMinWidth = DpUtils.dpToPx(40);

        // The value is only written when it differs, so repeated binds with the same width leave
        // the view untouched.
        if (view.getMinimumWidth() != desiredMinWidth) {
            view.setMinimumWidth(desiredMinWidth);

            // TextView and ConstraintLayout each hold their own minimum width besides View's, so
            // both are set.
            if (view instanceof TextView)
                ((TextView) view).setMinWidth(desiredMinWidth);
            else if(view instanceof ConstraintLayout)
                ((ConstraintLayout) view).setMinWidth(desiredMinWidth);
        }

        // delegate the rest
        FrameHolder frameHolder = (FrameHolder) component;

        // The error look is always cleared, and the selected look is carried by setActive instead
        // of setSelected.
        frameHolder.frame.setError(false);
        frameHolder.frame.setEnabled(s.enabled);
        frameHolder.frame.setActive(s.selected);

        // A listener is attached only when the item is enabled; otherwise it is cleared, so a
        // listener from an earlier bind never lingers on a disabled item.
        if (s.onClick != null && s.enabled)
            frameHolder.setOnClickListener(s.onClick);
        else
            frameHolder.setOnClickListener(null);

        frameHolder.frame.setSelected(false);

        // content -> label component
        PlainTextWidget.PlainTextState labelState = s.style;
        // With enabled false and selected true, the colour is Palette.disabled, because the
        // enabled test runs first.
        labelState.textColor = !s.enabled ? Palette.disabled : s.selected ? Palette.textSelected : Palette.textDefault;
        model.setState(labelState);

        // content -> icon component
        DrawableWrapper rightIcon = (DrawableWrapper) AppUtils.getDelegateValue(s.rightIconDelegate, State.delegatedProperties[1]);

        // The delegate at index 1 returns rightIconState.icon, so this branch follows whatever
        // icon the State currently holds.
        if (rightIcon != null) {
            icon.setVisibility(View.VISIBLE);
            IconViewConfig.IconState iconState = s.rightIconState;
            DrawableWrapper iconImage = iconState.icon;

            if (iconImage != null) {
                // The tint is written onto the State's own drawable wrapper, using the same
                // disabled-before-selected order as the label.
                iconImage.tint = !s.enabled ? Palette.disabled :
                        s.selected ? Palette.iconSelected : Palette.iconDefault;
            }
            icon.setState(iconState);
        }
        else
            icon.setVisibility(View.GONE);
    }

    public static class State extends ButtonConfig {
        public final LabelView.LabelState style;
        public final IconViewConfig.IconState rightIconState;
        /**
         * This delegate is bound to rightIconState, so reads and writes go straight to that
         * state's icon field.
         */
        public final kotlin.reflect.KMutableProperty0 rightIconDelegate;

        /**
         * The label defaults to centred text wrapping to at most two lines.
         */
        public State() {
            super();
            LabelView.LabelState labelState = new LabelView.LabelState();
            labelState.gravity = Gravity.CENTER;
            labelState.maxLines = 2;
            style = labelState;
            rightIconState = new IconViewConfig.IconState();
            rightIconDelegate = new RightIconProperty(rightIconState);
        }

        // metadata of the delegated maxLines and rightIcon properties
        public static final KProperty[] delegatedProperties = new  KProperty[]{
            Reflection.mutableProperty1(
                    new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "maxLines", "getMaxLines()I")
            ),
            Reflection.mutableProperty1(
                    new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(State.class), "rightIcon",
                            "getRightIcon()Lcom/rensavan/android/lib/ui/ImageHolder;")
            )
        };

        /**
         * The receiver is the IconState given at construction; get and set cast it and use its
         * icon field directly.
         */
        public static final class RightIconProperty extends MutablePropertyReference0Impl {
            @Override
            public void set(Object value) {
                ((IconViewConfig.IconState)this.receiver).icon = (DrawableWrapper) value;
            }

            @Override
            public Object get() {
                return ((IconViewConfig.IconState)this.receiver).icon;
            }

            public RightIconProperty(Object iconState) {
                super(iconState, IconViewConfig.IconState.class, "icon", "getIcon()Lcom/rensavan/android/lib/ui/ImageHolder;", 0);
            }
        }

        /**
         * The receiver is cast to LabelState and exposes maxLines. Set converts any Number to int,
         * so 2L stores 2.
         */
        public static final class MaxLinesProperty extends MutablePropertyReference0Impl {
            @Override
            public void set(Object value) {
                ((LabelView.LabelState)this.receiver).maxLines = ((Number)value).intValue();
            }

            @Override
            public Object get() {
                return ((LabelView.LabelState)this.receiver).maxLines;
            }

            protected MaxLinesProperty() {
                super(null, null, null, null, 0);
            }
        }
    }
}
