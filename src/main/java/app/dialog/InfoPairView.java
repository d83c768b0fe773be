/*
 * Shows a label and a value side by side in one horizontal OutlinedCard row, with an optional
 * action icon at the end. The title and value PrefixViews each get zero width and weight 1, so
 * they split the row's leftover width equally, and the icon is added last at its natural size.
 * InfoPairState holds the three child states, the margins and two click handlers. Its
 * KMutableProperty0 fields are property references bound to those child states, so setting through
 * them edits the objects render later binds. render applies the margins and always binds the
 * title, but shows the value and the icon only when they have content.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quadenex.android.R;

import app.card2.OutlinedCard;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import app.sticky.ActionKeys;
import app.theme.TextStyle;
import app.ui.Component;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import app.drawable.DrawableWrapper;
import kotlin.Unit;
import kotlin.reflect.KMutableProperty0;
import typography.TypographyToken;
import widgets.IconView2;
import widgets.IconViewConfig;
import widgets.PrefixView;
import widgets.PrefixView.PrefixState;

public final class InfoPairView extends StatefulContainerComponent {

    public final PrefixView titleView;
    public final PrefixView valueView;
    public final IconView2 actionView;

    public InfoPairView(Context context) {
        super(context, ViewCreator.INSTANCE);

        titleView = new PrefixView(context);
        valueView = new PrefixView(context);
        IconView2 icon = new IconView2(context);
        // the trailing mask and null leave the other sides at their defaults
        Component.applyMargins(icon, Spacing.x12, null, null, null, 14, null);
        actionView = icon;

        setId2(R.id.infoLabelMV);

        // The cast holds because ViewCreator always returns an OutlinedCard. Its inner container
        // is switched to horizontal so the weighted children added below line up in a row.
        OutlinedCard card2 = (OutlinedCard) this.component;
        card2.container.setOrientation(LinearLayout.HORIZONTAL);

        // Zero width with weight 1.0 lets LinearLayout divide the space left after the icon. With
        // 300px left after the icon and its margin, the title and the value each get 150px.
        addChild(this, titleView, 0, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f), 2, null);
        addChild(this, valueView, 0, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f), 2, null);
        addChild(this, actionView, 0, null, 6, null);
    }

    @Override
    public InfoPairState createState() {
        return new InfoPairState();
    }

    @Override
    public void render(Object o) {
        InfoPairState state = (InfoPairState) o;
        // Margins are taken from the state on every render, so a view that is rendered again never
        // keeps its earlier spacing.
        setMargins(state.leadingMargin, state.topMargin, state.bottomMargin, state.trailingMargin);

        titleView.bindState(state.titleStyle);
        // The value's richText decides visibility. When it is null the value view becomes GONE and
        // its weighted share goes to the title; an empty CharSequence still counts as present and
        // is shown. Clicks on the shown value run onTitleClick.
        if (state.valueStyle.richText != null) {
            valueView.bindState(state.valueStyle);
            valueView.setOnClickListener2(state.onTitleClick);
            valueView.setVisibility2(View.VISIBLE);
        } else {
            valueView.setVisibility2(View.GONE);
        }

        // The icon is bound and given onActionClick only when iconState.icon is set. Otherwise it
        // is GONE, so neither its width nor its margin takes space from the text columns.
        if (state.iconState.icon != null) {
            actionView.setVisibility2(View.VISIBLE);
            actionView.bindState(state.iconState);
            actionView.setOnClickListener2(state.onActionClick);
        } else {
            actionView.setVisibility2(View.GONE);
        }
    }

    /**
     * Mutable state for InfoPairView. Each KMutableProperty0 field reads and writes one field of
     * titleStyle, valueStyle or iconState, so writes through it change those objects directly.
     */
    public static final class InfoPairState {
        /**
         * titleText and valueText map richText on titleStyle and valueStyle. Writing null to
         * valueText hides the value view on the next render.
         */
        public final KMutableProperty0 titleText;
        public final KMutableProperty0 titleTypography;
        public final KMutableProperty0 titleTextColor;
        public final KMutableProperty0 valueText;
        public final KMutableProperty0 valueTypography;
        public final KMutableProperty0 valueTextColor;
        public final KMutableProperty0 valueGravity;
        public final KMutableProperty0 iconImage;

        /**
         * Each property reference captures the object passed to it, so the two PrefixStates and
         * the icon state are created first and the references then edit those exact instances.
         */
        public InfoPairState() {
            titleStyle = new PrefixState();
            titleStyle.textColor = ActionKeys.labelTextColor;
            titleStyle.setTypographyToken(TextStyle.body14);

            valueStyle = new PrefixState();
            // Title and value both start at body14 but use different color keys. The value is
            // aligned to Gravity.END, which follows the layout direction.
            valueStyle.gravity = Gravity.END;
            valueStyle.textColor = ActionKeys.valueTextColor;
            valueStyle.setTypographyToken(TextStyle.body14);
            iconState = new IconViewConfig.IconState();

            titleText = new RichTextSlotProperty(titleStyle);
            titleTypography = new TypefaceProperty(titleStyle);
            titleTextColor = new TintProperty(titleStyle);

            valueText = new RichTextProperty(valueStyle);
            valueTypography = new TypographyProperty(valueStyle);
            valueTextColor = new TextColorProperty(valueStyle);
            valueGravity = new GravityProperty(valueStyle);

            iconImage = new IconProperty(iconState);
            // Default margins are x16 on the leading and bottom sides and none on the top and
            // trailing sides.
            leadingMargin = Spacing.x16;
            topMargin = Spacing.x0;
            trailingMargin = Spacing.x0;
            bottomMargin = Spacing.x16;
        }

        /**
         * Reads through the property reference, so it returns the current richText of valueStyle,
         * which may be null.
         */
        public CharSequence getValueText() {
            return (CharSequence) this.valueText.get();
        }

        public CharSequence getTitleText() {
            return (CharSequence) this.titleText.get();
        }

        /**
         * The int is boxed on the way in and turned back into an int in TextColorProperty.set
         * through Number.intValue.
         */
        public void setValueTextColor(int value) {
            this.valueTextColor.set(value);
        }

        /**
         * The value reaches valueStyle through its setTypographyToken method, not by writing the
         * field directly.
         */
        public void setValueTypography(TypographyToken value) {
            this.valueTypography.set(value);
        }

        /**
         * titleTextColor is a TintProperty bound to titleStyle, so this writes
         * titleStyle.textColor.
         */
        public void setTitleTextColor(int value) {
            this.titleTextColor.set(value);
        }

        /**
         * titleTypography is a TypefaceProperty bound to titleStyle, so this also goes through
         * setTypographyToken.
         */
        public void setTitleTypography(TypographyToken value) {
            this.titleTypography.set(value);
        }

        public Spacing leadingMargin;

        public Spacing topMargin, trailingMargin, bottomMargin;

        /**
         * render attaches these on every call, and only while the value view or the icon is
         * visible.
         */
        public Function1<? super View, Unit> onTitleClick, onActionClick;

        /**
         * These are final, so render and the property references always see the same objects;
         * change their contents through the references or their fields.
         */
        public final PrefixState titleStyle;

        public final PrefixState valueStyle;

        public final IconViewConfig.IconState iconState;

        public void setTrailingMargin(Spacing spacing) {
            trailingMargin = spacing;
        }

        public void setLeadingMargin(Spacing spacing) {
            leadingMargin = spacing;
        }


        public void setBottomMargin(Spacing spacing) {
            this.bottomMargin = spacing;
        }

        public void setTopMargin(Spacing spacing) {
            this.topMargin = spacing;
        }

        /**
         * Typed access to PrefixState.richText on the bound receiver. set casts to CharSequence,
         * so any other type throws ClassCastException, while null is stored as is.
         */
        public static final class RichTextProperty extends MutablePropertyReference0Impl {

            @Override
            public Object get() {
                return ((PrefixView.PrefixState) this.receiver).richText;
            }

            @Override
            public void set(Object value) {
                ((PrefixView.PrefixState) this.receiver).richText = (CharSequence) value;
            }

            /**
             * The super arguments are the bound receiver, the owner class, the property name and
             * its JVM getter signature, which Kotlin reflection uses to describe the property.
             */
            public RichTextProperty(Object value) {
                super(value, PrefixView.PrefixState.class, "richText", "getRichText()Ljava/lang/CharSequence;", 0);
            }
        }

        /**
         * set accepts any Number and narrows it to int, so a Long or a Double is truncated; a null
         * value fails when it is unboxed.
         */
        public static final class GravityProperty extends MutablePropertyReference0Impl {

            @Override
            public Object get() {
                return ((PrefixView.PrefixState) this.receiver).gravity;
            }

            @Override
            public void set(Object value) {
                ((PrefixView.PrefixState) this.receiver).gravity = ((Number) value).intValue();
            }

            public GravityProperty(Object value) {
                super(value, PrefixView.PrefixState.class, "gravity", "getGravity()I", 0);
            }
        }

        /**
         * Maps PrefixState.maxLines and converts any Number to int. The protected constructor
         * binds no receiver, owner or name.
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
         * Maps PrefixState.autoLinkify. set casts to Boolean, so any other type throws
         * ClassCastException.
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
         * InfoPairState binds this one to valueStyle as valueTextColor; TintProperty maps the same
         * textColor field for the title.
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
         * get reads typographyToken directly, while set calls setTypographyToken, so whatever that
         * setter does beyond storing the token also happens.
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
         * Same mapping as RichTextProperty; InfoPairState binds this one to titleStyle as
         * titleText.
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
         * Maps PrefixState.maxLines, the same field and conversion as SizeProperty, with no
         * receiver bound by its protected constructor.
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
         * Bound to titleStyle as titleTextColor and converts any Number to int.
         */
        public static final class TintProperty extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((PrefixView.PrefixState) this.receiver).textColor;
            }

            @Override
            public void set(Object value) {
                ((PrefixView.PrefixState) this.receiver).textColor = ((Number) value).intValue();
            }

            public TintProperty(Object value) {
                super(value, PrefixView.PrefixState.class, "textColor", "getTextColor()I", 0);
            }
        }

        /**
         * Bound to titleStyle as titleTypography. Like TypographyProperty, it writes through
         * setTypographyToken.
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
         * Maps iconState.icon. set casts to DrawableWrapper, and writing null through it makes
         * render hide the action view.
         */
        public static final class IconProperty extends MutablePropertyReference0Impl {
            @Override
            public Object get() {
                return ((IconViewConfig.IconState) this.receiver).icon;
            }

            @Override
            public void set(Object value) {
                ((IconViewConfig.IconState) this.receiver).icon = (DrawableWrapper) value;
            }

            public IconProperty(Object value) {
                super(value, IconViewConfig.IconState.class, "icon", "getIcon()Lcom/rensavan/android/lib/ui/ImageHolder;", 0);
            }
        }
    }

    /**
     * Supplies the outer container. Each invoke builds a new OutlinedCard for the given Context,
     * and the constructor above relies on that when it casts this.component.
     */
    public static final class ViewCreator extends FunctionReferenceImpl implements Function1 {
        public static final InfoPairView.ViewCreator INSTANCE = new InfoPairView.ViewCreator();

        @Override
        public Object invoke(Object value) {
            Context context = (Context) value;
            return new OutlinedCard(context);
        }

        public ViewCreator() {
            super(1, OutlinedCard.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }
    }
}
