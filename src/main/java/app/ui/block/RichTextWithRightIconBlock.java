/*
 * Lays out a left icon, a rich-text PrefixView and a right icon in one row, with the text taking
 * the width the two icons leave over. The constructor creates the three children with their ids,
 * sets spacing and orientation, and adds them in that order. The state holds two IconStates and a
 * PrefixState, with body14Bold as the default typography, plus property references bound to them
 * and an onClick handler. render applies the spacing, pushes each sub-state to its view and gives
 * the handler to the right icon alone.
 */
package app.ui.block;

import android.content.Context;
import android.view.View;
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
import kotlin.Unit;
import app.utils.PrefDelegates;
import kotlin.reflect.KMutableProperty0;
import typography.TypographyToken;
import ui.screens.ContextViewFactory;
import widgets.IconView2;
import widgets.IconViewConfig;
import widgets.PrefixView;

public final class RichTextWithRightIconBlock extends StatefulContainerComponent {

    public final IconView2 leftIconView;
    public final PrefixView richTextView;
    public final IconView2 rightIconView;

    public RichTextWithRightIconBlock(Context context) {
        super(context, RichTextWithRightIconBlockFactory.INSTANCE);
        IconView2 iconView = new IconView2(context);
        iconView.setId2(R.id.richTextWithRightIconBlockMV_leftIconAV);
        this.leftIconView = iconView;
        PrefixView prefixView = new PrefixView(context);
        prefixView.setId2(R.id.richTextWithRightIconBlockMV_richTextAV);
        this.richTextView = prefixView;
        IconView2 iconView2 = new IconView2(context);
        iconView2.setId2(R.id.richTextWithRightIconBlockMV_rightIconAV);
        this.rightIconView = iconView2;

        setId2(R.id.richTextWithRightIconBlockMV);
        setSpacing(Spacing.x16, Spacing.x16);
        // Starts at 0; render replaces it with the state's spacing, which defaults to 16.
        PrefDelegates.setInitialSpacing(this, 0);
        // A row: its holder stacks its children unless told otherwise (0 is LinearLayout.HORIZONTAL).
        PrefDelegates.setOrientation(this, 0);
        // Mask 2 defaults only the index, so these wrap-content params are used.
        StatefulContainerComponent.addComponent$default(this, this.leftIconView, 0, new LinearLayout.LayoutParams(-2, -2), 2, null);
        // Zero width with weight 1.0 in a horizontal LinearLayout takes the leftover width after
        // both wrap-content icons, which pushes the right icon to the row's end.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
        layoutParams.leftMargin = Spacing.x8.pixels;
        StatefulContainerComponent.addComponent$default(this, this.richTextView, 0, layoutParams, 2, null);
        // Added last, with no margin, so it sits directly after the text.
        StatefulContainerComponent.addComponent$default(this, this.rightIconView, 0, new LinearLayout.LayoutParams(-2, -2), 2, null);
    }

    public static final class RichTextWithRightIconState {
        public final IconViewConfig.IconState leftIconState = new IconViewConfig.IconState();
        public final IconViewConfig.IconState rightIconState = new IconViewConfig.IconState();
        public final PrefixView.PrefixState richTextState;
        public RichTextWithRightIconState() {
            PrefixView.PrefixState prefixState = new PrefixView.PrefixState();
            prefixState.setTypographyToken(TextStyle.body14Bold);
            richTextState = prefixState;
            // Built after the field initializers and richTextState, so each reference binds to its
            // real sub-state; the two icon references are alike but target different objects.
            leftIconProperty = new LeftIconProperty(leftIconState);
            rightIconProperty = new RightIconProperty(rightIconState);
            richTextProperty = new RichTextProperty(richTextState);
            typographyProperty = new TypographyTokenProperty(richTextState);
            // Default spacing applied on each render through updateSpacing.
            spacing = 16;
        }

        /**
         * Given to the right icon only, on every render.
         */
        public Function1<? super View, Unit> onClick;


        public static final class LeftIconProperty extends MutablePropertyReference0Impl {
            public LeftIconProperty(Object obj) {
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

        public final KMutableProperty0 leftIconProperty;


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
            protected TextColorProperty() {
                super(null, null, null, null, 0);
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

        /**
         * Set in the constructor once richTextState exists; it writes through setTypographyToken.
         */
        public final KMutableProperty0 typographyProperty;


        public static final class RightIconProperty extends MutablePropertyReference0Impl {
            public RightIconProperty(Object obj) {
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

        public final KMutableProperty0 rightIconProperty;


        public int spacing;
    }

    @Override
    public Object createState() {
        return new RichTextWithRightIconState();
    }

    @Override
    public void render(Object obj) {
        RichTextWithRightIconState richTextWithRightIconState = (RichTextWithRightIconState) obj;
        Intrinsics.checkNotNullParameter(richTextWithRightIconState, "state");
        // Spacing is applied first, then the three children receive their states in layout order.
        PrefDelegates.updateSpacing(this, richTextWithRightIconState.spacing);
        this.leftIconView.setState(richTextWithRightIconState.leftIconState);
        this.richTextView.setState(richTextWithRightIconState.richTextState);
        this.rightIconView.setState(richTextWithRightIconState.rightIconState);
        // Neither the row nor the left icon gets a handler from this state.
        this.rightIconView.setOnClickListener2(richTextWithRightIconState.onClick);
    }

    public static final class RichTextWithRightIconBlockFactory extends FunctionReferenceImpl implements Function1 {
        public static final RichTextWithRightIconBlockFactory INSTANCE = new RichTextWithRightIconBlockFactory();

        public RichTextWithRightIconBlockFactory() {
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
