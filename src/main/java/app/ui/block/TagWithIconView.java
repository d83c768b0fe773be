/*
 * Draws a tag: text between two optional icons on a rounded, coloured background. A
 * TagWithIconState holds models for the text and both icons, plus a colour, corner size, spacing
 * values and a click handler. render pushes all of these into the child views whenever a state is
 * bound. Text and icons are written through Kotlin property references bound to those very models.
 * The background drawable is created once and recoloured in place on each render.
 */
package app.ui.block;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import app.imageloader.Corners;
import app.imageloader.DrawableHelper;
import app.utils.PrefDelegates;
import app.sticky.ActionKeys;
import app.sticky.Dimens;
import app.ui.Component;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.drawable.DrawableWrapper;
import app.util.AppUtils;
import app.widget.CaptionView;
import widgets.IconView2;
import widgets.IconViewConfig;
import app.widget.TextItemView;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty;
import ui.screens.LabelViewFactory;
import widgets.ColorProvider;

public final class TagWithIconView
        extends StatefulContainerComponent
{

    public final CaptionView textBlock;
    public final IconView2 leftIcon;
    public final IconView2 rightIcon;
    /**
     * This same instance is installed as the view background in the constructor, so render can
     * recolour and reshape it without replacing the background.
     */
    public final GradientDrawable background;

    @Override
    public Object createState()
    {
        return new TagWithIconState();
    }

    @Override
    public void bindState(Object state)
    {
        render((TagWithIconState) state);
    }

    public void render(final TagWithIconState state)
    {
        Intrinsics.checkNotNullParameter(state, "state");
        // The two Spacing values the state names gravity go to setSpacing on every render.
        setSpacing(state.leftIconGravity, state.rightIconGravity);
        final GradientDrawable bg = background;
        // margin, which defaults to Dimens.cornerRadius, becomes the corner size of the
        // background.
        Corners corners = new Corners(state.margin);
        DrawableHelper.setCorners(bg, corners);
        // TagColor's getHeight supplies the background colour and getWidth the text colour; for
        // example, GREEN gives ActionKeys.greenBackground and ActionKeys.greenText.
        Integer height = state.color.getHeight();
        bg.setColor(height);
        // This overwrites any text colour set on textModel directly, so the tag colour always
        // wins.
        state.textModel.textColor = state.color.getWidth();

        // Without text the whole tag is hidden
        TextItemView.TextState textState = state.textModel;
        if (textState.text != null)
        {
            textBlock.bind(textState);
            setVisibility2(View.VISIBLE);
        }
        else
        {
            setVisibility2(View.GONE);
        }
        // Icons are bound even when the tag is hidden. A null icon hides only its own side.
        IconViewConfig.IconState iconState = state.leftIconModel;
        if (iconState.icon != null)
        {
            leftIcon.bind(iconState);
            leftIcon.setVisibility2(View.VISIBLE);
        }
        else
        {
            leftIcon.setVisibility2(View.GONE);
        }
        IconViewConfig.IconState iconState1 = state.rightIconModel;
        if (iconState1.icon != null)
        {
            rightIcon.bind(iconState1);
            rightIcon.setVisibility2(View.VISIBLE);
        }
        else
        {
            rightIcon.setVisibility2(View.GONE);
        }
        // A null onClick clears any earlier listener, so a reused view never runs another
        // state's handler.
        final Function1 function = state.onClick;
        if (function != null)
        {
            // The wrapper calls the handler and then renders the same state again, so changes the
            // handler makes to that state show at once.
            setOnClickListener2(new Function1()
            {
                public Object invoke(Object view2)
                {
                    View view = (View) view2;
                    Intrinsics.checkNotNullParameter(view, "view");
                    function.invoke(view);
                    render(state);
                    return Unit.INSTANCE;
                }
            });
        }
        else
        {
            setOnClickListener2(null);
        }
    }


    public TagWithIconView(final Context context)
    {
        super(context, TagWithIconFactory.INSTANCE);
        CaptionView text = LabelViewFactory.create(context, R.id.tagWithIconMV_textAV);
        textBlock = text;
        IconView2 icon = new IconView2(context);
        Component.setMargins(icon, null, null, Spacing.x4, null, 11, null);
        icon.setId2(R.id.tagWithIconMV_leftIconAV);
        leftIcon = icon;
        IconView2 rightIconView = new IconView2(context);
        Component rightComponent = rightIconView;
        Component.setMargins(rightComponent, Spacing.x4, (Spacing) null, (Spacing) null, (Spacing) null, 14, (Object) null);
        rightIconView.setId2(R.id.tagWithIconMV_rightIconAV);
        rightIcon = rightIconView;
        background = new GradientDrawable();
        setId2(R.id.tagWithIconMV);
        PrefDelegates.setOrientation(this, 0);
        PrefDelegates.setGravity(this, Gravity.CENTER);
        // The background is installed while the current padding is kept.
        setBackgroundKeepPadding(background);
        Integer wrapContent = -2;
        // -2 is wrap content for both width and height.
        setSize(wrapContent, wrapContent);
        // Children are added as left icon, text, right icon, which fixes their order.
        addChild(this, leftIcon, 0, (ViewGroup.LayoutParams) null, 6, (Object) null);
        addChild(this, text, 0, (ViewGroup.LayoutParams) null, 6, (Object) null);
        addChild(this, rightIconView, 0, (ViewGroup.LayoutParams) null, 6, (Object) null);
    }

    public static final class TagWithIconState
    {

        /**
         * Kotlin property metadata passed with each delegate write. Index 0 is text, 1 is leftIcon
         * and 2 is rightIcon, and the three setters rely on those indices.
         */
        public static final KProperty[] PROPERTIES;

        public final KMutableProperty0 textProperty;
        public final TextItemView.TextState textModel;
        public final KMutableProperty0 leftIconDelegate;
        public final IconViewConfig.IconState leftIconModel;
        public final KMutableProperty0 rightIconDelegate;
        public final IconViewConfig.IconState rightIconModel;
        public Function1<? super View, Unit> onClick;
        public TagColor color;
        public int margin;
        public Spacing leftIconGravity;
        public Spacing rightIconGravity;

        public TagWithIconState()
        {
            TextItemView.TextState textState = new TextItemView.TextState();
            textState.gravity = Gravity.CENTER;
            textModel = textState;
            leftIconModel = new IconViewConfig.IconState();
            rightIconModel = new IconViewConfig.IconState();
            // The delegates are bound to the models created just above, so setText, setLeftIcon
            // and setRightIcon write into the same objects render binds.
            textProperty = new TextProperty(textModel);
            color = TagColor.GREEN;
            margin = (int) Dimens.cornerRadius;
            leftIconDelegate = new LeftIconProperty(leftIconModel);
            rightIconDelegate = new RightIconProperty(rightIconModel);
            leftIconGravity = Spacing.x16;
            rightIconGravity = Spacing.x8;
        }

        public final void setText(String text)
        {
            AppUtils.setDelegateValue(textProperty, PROPERTIES[0], text);
        }

        public final void setLeftIcon(DrawableWrapper icon)
        {
            AppUtils.setDelegateValue(leftIconDelegate, PROPERTIES[1], icon);
        }

        public final void setRightIcon(DrawableWrapper icon)
        {
            AppUtils.setDelegateValue(rightIconDelegate, PROPERTIES[2], icon);
        }

        public final void setColor(TagColor color)
        {
            // Null is rejected with an exception instead of being stored.
            Intrinsics.checkNotNullParameter(color, "<set-?>");
            this.color = color;
        }

        static
        {
            KProperty[] property = new KProperty[3];
            property[0] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(TagWithIconState.class), "text", "getText()Ljava/lang/String;"));
            property[1] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(TagWithIconState.class), "leftIcon", "getLeftIcon()Lcom/rensavan/android/lib/ui/ImageHolder;"));
            property[2] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(TagWithIconState.class), "rightIcon", "getRightIcon()Lcom/rensavan/android/lib/ui/ImageHolder;"));
            PROPERTIES = property;
        }
    }

    /**
     * Each constant pairs a text colour (getWidth) with a background colour (getHeight) from
     * ActionKeys.
     */
    public static enum TagColor
            implements ColorProvider
    {
        BLUE
        {
            @Override
            public int getWidth()
            {
                return ActionKeys.blueText;
            }

            @Override
            public int getHeight()
            {
                return ActionKeys.blueBackground;
            }
        },
        GREEN
        {
            @Override
            public int getWidth()
            {
                return ActionKeys.greenText;
            }

            @Override
            public int getHeight()
            {
                return ActionKeys.greenBackground;
            }
        },
        GRAY
        {
            @Override
            public int getWidth()
            {
                return ActionKeys.grayText;
            }

            @Override
            public int getHeight()
            {
                return ActionKeys.grayBackground;
            }
        },
        ORANGE
        {
            @Override
            public int getWidth()
            {
                return ActionKeys.orangeText;
            }

            @Override
            public int getHeight()
            {
                return ActionKeys.orangeBackground;
            }
        };
    }
}
