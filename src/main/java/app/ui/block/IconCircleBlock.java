/*
 * Shows one icon view inside a container and paints a rounded GradientDrawable behind it in the
 * state's color. The constructor calls the supplied function with the context to build the icon
 * view, adds it as the only child and sizes the block with -2 (Android's WRAP_CONTENT) in both
 * directions. The drawable is built lazily on first use and the same instance is reused: each
 * render recolors it and sets it as the background again. When the state has no icon, render first
 * copies the state's circleDrawable into icon, then hands the whole state to the icon view.
 */
package app.ui.block;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.quadenex.android.R;

import app.card.PlainRecyclerHolder;
import app.checkout.view.ContainerFactory;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;
import app.sticky.ActionKeys;
import app.drawable.DrawableWrapper;
import app.sticky.Dimens;
import app.ui.StatefulContainerComponent;
import functions.Action;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import widgets.IconViewConfig;

public final class IconCircleBlock extends StatefulContainerComponent {

    public final IconViewConfig iconView;
    public final Lazy circleDrawable;

    public IconCircleBlock(Context context, Function1 iconViewFactory) {
        super(context, IconCircleBlockFactory.INSTANCE);
        // The cast requires the factory to return an IconViewConfig; anything else throws
        // ClassCastException here.
        this.iconView = (IconViewConfig) iconViewFactory.invoke(context);
        // Nothing is built yet; the first getValue in render creates the drawable, and every later
        // call returns that same instance.
        this.circleDrawable = LazyKt.lazy(CircleDrawableFactory.INSTANCE);
        this.setId2(R.id.iconCircleMV);
        this.setSize(-2, -2);
        // Kotlin default mask 6 is 2|4, so the index and layout-params arguments take their
        // defaults and the 0 and null passed here are ignored.
        StatefulContainerComponent.addComponent$default(this, iconView, 0, null, 6, null);
    }

    @Override
    public Object createState() {
        return new IconCircleState();
    }

    @Override
    public void render(Object state) {
        IconCircleState iconCircleState = (IconCircleState) state;
        Intrinsics.checkNotNullParameter(iconCircleState, "state");
        // The fallback is written into the state object itself, so it persists into later renders;
        // if circleDrawable is null too, icon stays null.
        if (iconCircleState.icon == null) {
            iconCircleState.icon = iconCircleState.circleDrawable;
        }
        this.iconView.setState(iconCircleState);
        ((GradientDrawable) this.circleDrawable.getValue()).setColor(iconCircleState.color);
        setBackgroundKeepPadding((GradientDrawable) this.circleDrawable.getValue());
    }

    public static final class IconCircleState extends IconViewConfig.IconState {
        /** The icon under the name the avatar rows set it by; shown when icon is unset. */
        public DrawableWrapper circleDrawable;

        /** The palette key of the icon's tint, as the avatar rows set it. */
        public int tintKey;

        /**
         * Default tint of the background when a caller never sets color.
         */
        public int color = ActionKeys.circleColor;

        /** The block's style key (an ActionKeys key) that the OTP header sets; the look comes from color. */
        public int labelStyle;
    }

    public static final class IconCircleBlockFactory extends FunctionReferenceImpl implements Function1 {
        public static final IconCircleBlockFactory INSTANCE = new IconCircleBlockFactory();

        public IconCircleBlockFactory() {
            // Arity 1 and the named constructor are reference metadata only; invoke below decides
            // what is actually built.
            super(1, PlainRecyclerHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }

        @Override
        public final Object invoke(Object obj) {
            Context context = (Context) obj;
            return ContainerFactory.create(context, "p0", context);
        }
    }

    public static final class CircleDrawableFactory extends Lambda implements Action {
        public static final CircleDrawableFactory INSTANCE = new CircleDrawableFactory();

        public CircleDrawableFactory() {
            super(0);
        }

        @Override
        public final GradientDrawable invoke() {
            GradientDrawable gradientDrawable = new GradientDrawable();
            // The shape stays the default rectangle, so how round it looks depends on
            // Dimens.cornerRadius compared with the view's size.
            gradientDrawable.setCornerRadius(Dimens.cornerRadius);
            return gradientDrawable;
        }
    }
}
