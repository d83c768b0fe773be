/*
 * Lays out an icon followed by a rich-text PrefixView in one row. The constructor creates both
 * children with their ids, sets the block's spacing and orientation, then adds the icon at
 * wrap-content size and the text with a left margin of Spacing.x8. The state holds an IconState
 * and a PrefixState, with body14Bold as the default typography, plus property references bound to
 * those two objects; the typed setters write through the references. render applies the state's
 * spacing first and then pushes each sub-state into its view.
 */
package app.ui.block;

import android.content.Context;
import android.widget.LinearLayout;

import com.quadenex.android.R;

import app.card.VerticalHolder;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import app.theme.TextStyle;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import app.drawable.DrawableWrapper;
import kotlin.jvm.internal.Intrinsics;
import app.utils.PrefDelegates;
import kotlin.reflect.KMutableProperty0;
import typography.TypographyToken;
import ui.screens.ContextViewFactory;
import widgets.IconView2;
import widgets.IconViewConfig;
import widgets.PrefixView;

public final class RichTextWithLeftIconBlock extends StatefulContainerComponent {

    public final IconView2 iconView;
    public final PrefixView richTextView;

    public RichTextWithLeftIconBlock(Context context) {
        super(context, RichTextWithLeftIconBlockFactory.INSTANCE);
        IconView2 iconView = new IconView2(context);
        iconView.setId2(R.id.richTextWithLeftIconBlockMV_iconAV);
        this.iconView = iconView;
        PrefixView prefixView = new PrefixView(context);
        prefixView.setId2(R.id.richTextWithLeftIconBlockMV_richTextAV);
        this.richTextView = prefixView;
        setId2(R.id.richTextWithLeftIconBlockMV);
        setSpacing(Spacing.x16, Spacing.x16);
        // Starts at 0, but render replaces it with the state's spacing, which defaults to 16.
        PrefDelegates.setInitialSpacing(this, 0);
        // A row: its holder stacks its children unless told otherwise (0 is LinearLayout.HORIZONTAL).
        PrefDelegates.setOrientation(this, 0);
        // Mask 2 defaults only the index, so the wrap-content params passed here are the ones
        // used.
        StatefulContainerComponent.addComponent$default(this, this.iconView, 0, new LinearLayout.LayoutParams(-2, -2), 2, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        // Gap between icon and text in pixels; the text is wrap-content and carries no weight, so
        // it does not stretch to fill the row.
        layoutParams.leftMargin = Spacing.x8.pixels;
        StatefulContainerComponent.addComponent$default(this, this.richTextView, 0, layoutParams, 2, null);
    }

    public static final class RichTextWithLeftIconState {
        public final IconViewConfig.IconState iconState = new IconViewConfig.IconState();
        public final PrefixView.PrefixState richTextState;

        public RichTextWithLeftIconState() {
            PrefixView.PrefixState prefixState = new PrefixView.PrefixState();
            // Default applied before any caller can change it through setTypography.
            prefixState.setTypographyToken(TextStyle.body14Bold);
            richTextState = prefixState;
            // The references are created in the constructor, after iconState's initializer and
            // after richTextState is assigned, so each one binds to the real sub-state instead of
            // null.
            iconProperty = new IconProperty(iconState);
            richTextProperty = new RichTextProperty(richTextState);
            textColorProperty = new TextColorProperty(richTextState);
            typographyProperty = new TypographyTokenProperty(richTextState);
            // Applied on every render via updateSpacing, so changing it after construction takes
            // effect on the next render.
            spacing = 16;
        }

        public final void setTextColor(int n) {
            // The int is boxed to an Integer for set(Object), which converts it back through
            // Number.intValue.
            textColorProperty.set(n);
        }

        public final void setTypography(TypographyToken typography) {
            typographyProperty.set(typography);
        }

        public static final class IconProperty extends MutablePropertyReference0Impl {
            public IconProperty(Object obj) {
                super(obj, IconViewConfig.IconState.class, "icon", "getIcon()Lcom/rensavan/android/lib/ui/ImageHolder;", 0);
            }

            @Override
            public Object get() {
                return ((IconViewConfig.IconState) this.receiver).icon;
            }

            @Override
            public void set(Object obj) {
                ((IconViewConfig.IconState) this.receiver).icon = (DrawableWrapper) obj;
            }
        }

        public final KMutableProperty0 iconProperty;


        public static final class RichTextProperty extends MutablePropertyReference0Impl {
            public RichTextProperty(Object obj) {
                super(obj, PrefixView.PrefixState.class, "richText", "getRichText()Ljava/lang/CharSequence;", 0);
            }

            @Override
            public Object get() {
                return ((PrefixView.PrefixState) this.receiver).richText;
            }

            @Override
            public void set(Object obj) {
                ((PrefixView.PrefixState) this.receiver).richText = (CharSequence) obj;
            }
        }

        public final KMutableProperty0 richTextProperty;


        public static final class TextColorProperty extends MutablePropertyReference0Impl {
            public TextColorProperty(Object obj) {
                super(obj, PrefixView.PrefixState.class, "textColor", "getTextColor()I", 0);
            }

            @Override
            public Object get() {
                return ((PrefixView.PrefixState) this.receiver).textColor;
            }

            @Override
            public void set(Object obj) {
                ((PrefixView.PrefixState) this.receiver).textColor = ((Number) obj).intValue();
            }
        }

        public final KMutableProperty0 textColorProperty;


        public static final class TypographyTokenProperty extends MutablePropertyReference0Impl {
            public TypographyTokenProperty(Object obj) {
                super(obj, PrefixView.PrefixState.class, "typographyToken", "getTypographyToken()Lcom/rensavan/android/lib/component/TokenBase$Typography;", 0);
            }

            @Override
            public Object get() {
                return ((PrefixView.PrefixState) this.receiver).typographyToken;
            }

            @Override
            public void set(Object obj) {
                ((PrefixView.PrefixState) this.receiver).setTypographyToken((TypographyToken) obj);
            }
        }

        public final KMutableProperty0 typographyProperty;


        public int spacing;
    }

    @Override
    public Object createState() {
        return new RichTextWithLeftIconState();
    }

    @Override
    public void render(Object obj) {
        RichTextWithLeftIconState richTextWithLeftIconState = (RichTextWithLeftIconState) obj;
        Intrinsics.checkNotNullParameter(richTextWithLeftIconState, "state");
        // Spacing is updated before the children receive their states.
        PrefDelegates.updateSpacing(this, richTextWithLeftIconState.spacing);
        this.iconView.setState(richTextWithLeftIconState.iconState);
        this.richTextView.setState(richTextWithLeftIconState.richTextState);
    }

    public static final class RichTextWithLeftIconBlockFactory extends FunctionReferenceImpl implements Function1 {
        public static final RichTextWithLeftIconBlockFactory INSTANCE = new RichTextWithLeftIconBlockFactory();

        public RichTextWithLeftIconBlockFactory() {
            // Metadata only; invoke builds the holder through ContextViewFactory.create.
            super(1, VerticalHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }

        @Override
        public final Object invoke(Object obj) {
            Context context = (Context) obj;
            return ContextViewFactory.create(context, "p0", context);
        }
    }
}
