/*
 * Stacks a label above a value in a vertical container, and each PrefixView takes the full width
 * and its own height. StackedInfoState holds the two PrefixStates and the top and bottom margins.
 * Its KMutableProperty0 fields are property references bound to those states, so setting through
 * them edits the objects render binds. render applies only the vertical margins and then binds
 * both children on every call, without changing their visibility.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quadenex.android.R;

import app.card.VerticalHolder;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import app.sticky.ActionKeys;
import app.theme.TextStyle;
import app.ui.Component;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.utils.PrefDelegates;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KMutableProperty0;
import typography.TypographyToken;
import ui.screens.ContextViewFactory;
import widgets.PrefixView;
import widgets.PrefixView.PrefixState;

public final class StackedInfoView extends StatefulContainerComponent {

    public final PrefixView titleView;
    public final PrefixView valueView;

    public StackedInfoView(Context context) {
        super(context, StackedInfoViewCreator.INSTANCE);

        titleView = new PrefixView(context);
        valueView = new PrefixView(context);

        setId2(R.id.infoLabelMV);
        // The block wraps its content in both directions rather than filling its parent.
        setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With vertical orientation, the two addChild calls below stack the title above the value,
        // in call order.
        PrefDelegates.setOrientation(this, LinearLayout.VERTICAL);

        // the trailing mask and null select the default index argument
        addChild(this, titleView, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT), 2, null);
        addChild(this, valueView, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT), 2, null);
    }

    @Override
    public StackedInfoState createState() {
        return new StackedInfoState();
    }

    @Override
    public void render(Object o) {
        StackedInfoState state = (StackedInfoState) o;
        // Only topMargin and bottomMargin come from the state, and they are applied again on every
        // render; the other margin arguments are left null.
        Component.applyVerticalMargins(this, null, state.topMargin, null, state.bottomMargin, 5, null);
        titleView.bindState(state.titleStyle);
        // Both children are bound every time and visibility is never touched, so a null value text
        // leaves the value view in place.
        valueView.bindState(state.valueStyle);
    }

    public static final class StackedInfoState {
        public final KMutableProperty0 titleText;
        public final KMutableProperty0 titleTypography;
        public final KMutableProperty0 valueText;
        public final KMutableProperty0 valueTextColor;
        public final KMutableProperty0 valueTypography;
        public final KMutableProperty0 titleGravity;
        public final KMutableProperty0 valueGravity;

        /**
         * Title and value start alike except that the value is aligned to Gravity.END and uses the
         * value color key. The styles are built before the references because each reference
         * captures the object passed in.
         */
        public StackedInfoState() {
            PrefixState titleState = new PrefixState();
            titleState.textColor = ActionKeys.labelTextColor;
            titleState.setTypographyToken(TextStyle.body14);
            titleStyle = titleState;

            PrefixState valueState = new PrefixState();
            valueState.gravity = Gravity.END;
            valueState.textColor = ActionKeys.valueTextColor;
            valueState.setTypographyToken(TextStyle.body14);
            valueStyle = valueState;

            // References are bound once, here. No reference writes titleStyle.textColor, so the
            // title color is changed on titleStyle directly.
            titleText = new RichTextSlotProperty(titleStyle);
            titleTypography = new TypefaceProperty(titleStyle);

            valueText = new RichTextProperty(valueStyle);
            valueTextColor = new TextColorProperty(valueStyle);
            valueTypography = new TypographyProperty(valueStyle);

            // titleGravity uses GravityPropertyAlt and valueGravity uses GravityProperty; both map
            // PrefixState.gravity and narrow any Number to int.
            titleGravity = new GravityPropertyAlt(titleStyle);
            valueGravity = new GravityProperty(valueStyle);

            // Both margins start at x0, so the block adds no vertical space unless a caller sets
            // them.
            topMargin = Spacing.x0;
            bottomMargin = Spacing.x0;
        }

        /**
         * Public and mutable; render reads the margins on each call, and the two final styles are
         * the receivers of the property references.
         */
        public Spacing topMargin, bottomMargin;
        public final PrefixState titleStyle;
        public final PrefixState valueStyle;

        /**
         * Maps richText on the bound state. set casts to CharSequence, so a value of another type
         * throws ClassCastException, while null is stored.
         */
        public static final class RichTextProperty extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((PrefixState) this.receiver).richText;
            }

            @Override
            public void set(Object value) {
                ((PrefixState) this.receiver).richText = (CharSequence) value;
            }

            public RichTextProperty(Object value) {
                super(value, PrefixState.class, "richText", "getRichText()Ljava/lang/CharSequence;", 0);
            }
        }

        /**
         * Bound to valueStyle as valueGravity; set narrows any Number to int, so 5.7 becomes 5.
         */
        public static final class GravityProperty extends MutablePropertyReference0Impl {

            @Override
            public Object get() {
                return ((PrefixState) this.receiver).gravity;
            }

            @Override
            public void set(Object value) {
                ((PrefixState) this.receiver).gravity = ((Number) value).intValue();
            }

            public GravityProperty(Object value) {
                super(value, PrefixState.class, "gravity", "getGravity()I", 0);
            }
        }

        /**
         * Maps PrefixState.maxLines and converts any Number to int; the protected constructor
         * binds no receiver.
         */
        public static final class SizeProperty extends MutablePropertyReference0Impl {

            @Override
            public Object get() {
                return ((PrefixView.PrefixState) this.receiver).maxLines;
            }

            @Override
            public void set(Object value) {
                ((PrefixView.PrefixState) this.receiver).maxLines = ((Number) value).intValue();
            }

            protected SizeProperty() {
                super(null, null, null, null, 0);
            }
        }

        /**
         * Maps autoLinkify. set casts to Boolean, so any other type throws ClassCastException.
         */
        public static final class FlagProperty extends MutablePropertyReference0Impl {

            @Override
            public Object get() {
                return ((PrefixView.PrefixState) this.receiver).autoLinkify;
            }

            @Override
            public void set(Object value) {
                ((PrefixView.PrefixState) this.receiver).autoLinkify = (Boolean) value;
            }

            protected FlagProperty() {
                super(null, null, null, null, 0);
            }
        }

        /**
         * Bound to valueStyle as valueTextColor; the int comes back out of the boxed Number.
         */
        public static final class TextColorProperty extends MutablePropertyReference0Impl {

            @Override
            public Object get() {
                return ((PrefixView.PrefixState) this.receiver).textColor;
            }

            @Override
            public void set(Object value) {
                ((PrefixView.PrefixState) this.receiver).textColor = ((Number) value).intValue();
            }

            public TextColorProperty(Object value) {
                super(value, PrefixView.PrefixState.class, "textColor", "getTextColor()I", 0);
            }
        }

        /**
         * get reads the field, but set goes through setTypographyToken, so the setter's extra work
         * runs as well.
         */
        public static final class TypographyProperty extends MutablePropertyReference0Impl {

            @Override
            public Object get() {
                return ((PrefixView.PrefixState) this.receiver).typographyToken;
            }

            public TypographyProperty(Object value) {
                super(value, PrefixView.PrefixState.class, "typographyToken", "getTypographyToken()Lcom/rensavan/android/lib/component/TokenBase$Typography;", 0);
            }

            @Override
            public void set(Object value) {
                ((PrefixView.PrefixState) this.receiver).setTypographyToken((TypographyToken) value);
            }
        }

        /**
         * Bound to titleStyle as titleText, with the same CharSequence cast as RichTextProperty.
         */
        public static final class RichTextSlotProperty extends MutablePropertyReference0Impl {

            @Override
            public Object get() {
                return ((PrefixView.PrefixState) this.receiver).richText;
            }

            @Override
            public void set(Object value) {
                ((PrefixView.PrefixState) this.receiver).richText = (CharSequence) value;
            }

            public RichTextSlotProperty(Object value) {
                super(value, PrefixView.PrefixState.class, "richText", "getRichText()Ljava/lang/CharSequence;", 0);
            }
        }

        /**
         * Same maxLines mapping as SizeProperty, with no receiver bound by its protected
         * constructor.
         */
        public static final class SpacingProperty extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((PrefixView.PrefixState) this.receiver).maxLines;
            }

            @Override
            public void set(Object value) {
                ((PrefixView.PrefixState) this.receiver).maxLines = ((Number) value).intValue();
            }

            protected SpacingProperty() {
                super(null, null, null, null, 0);
            }
        }

        /**
         * Maps textColor like TextColorProperty but binds no receiver, because its protected
         * constructor passes nulls.
         */
        public static final class TextColorPropertyAlt extends MutablePropertyReference0Impl {

            @Override
            public Object get() {
                return ((PrefixView.PrefixState) this.receiver).textColor;
            }

            @Override
            public void set(Object value) {
                ((PrefixView.PrefixState) this.receiver).textColor = ((Number) value).intValue();
            }

            protected TextColorPropertyAlt() {
                super(null, null, null, null, 0);
            }
        }

        /**
         * Bound to titleStyle as titleTypography, and it also writes through setTypographyToken.
         */
        public static final class TypefaceProperty extends MutablePropertyReference0Impl {

            @Override
            public Object get() {
                return ((PrefixView.PrefixState) this.receiver).typographyToken;
            }

            public TypefaceProperty(Object value) {
                super(value, PrefixView.PrefixState.class, "typographyToken", "getTypographyToken()Lcom/rensavan/android/lib/component/TokenBase$Typography;", 0);
            }

            @Override
            public void set(Object value) {
                ((PrefixView.PrefixState) this.receiver).setTypographyToken((TypographyToken) value);
            }
        }

        /**
         * Bound to titleStyle as titleGravity; it matches GravityProperty field for field.
         */
        public static final class GravityPropertyAlt extends MutablePropertyReference0Impl {

            @Override
            public Object get() {
                return ((PrefixView.PrefixState) this.receiver).gravity;
            }

            @Override
            public void set(Object value) {
                ((PrefixView.PrefixState) this.receiver).gravity = ((Number) value).intValue();
            }

            public GravityPropertyAlt(Object value) {
                super(value, PrefixView.PrefixState.class, "gravity", "getGravity()I", 0);
            }
        }
    }

    /**
     * Function reference given to the base constructor; invoke builds the outer container for the
     * Context through ContextViewFactory.create.
     */
    public static final class StackedInfoViewCreator extends FunctionReferenceImpl implements Function1 {
        public static final StackedInfoViewCreator INSTANCE = new StackedInfoViewCreator();

        public StackedInfoViewCreator() {
            super(1, VerticalHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }

        @Override
        public Object invoke(Object value) {
            Context context = (Context) value;
            return ContextViewFactory.create(context, "p0", context);
        }
    }
}
