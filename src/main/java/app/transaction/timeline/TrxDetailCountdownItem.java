/*
 * Builds a rounded, flat card holding an icon, an amount text and a countdown block, and keeps
 * their display state in one holder object. The constructor sets up the container and adds the
 * three children in order. createState supplies a fresh holder whose icon and countdown style are
 * preset, and render pushes each of the holder's three parts into its matching child view. The
 * holder also exposes property references to the amount text, the countdown value and the
 * countdown listener, so callers can change those fields.
 */
package app.transaction.timeline;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.container.ContainerLayout;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import app.countdown.CountdownState;
import app.ui.block.CountdownView;
import app.utils.PrefDelegates;
import app.drawable.DrawableWrapper;
import kotlin.jvm.functions.Function1;
import app.helpers.ContainerViews;
import kotlin.jvm.internal.Intrinsics;
import widgets.CounterView;
import app.ui.content.IconView;
import widgets.IconViewConfig;
import app.widget.TextItemView;
import kotlin.reflect.KMutableProperty0;
import app.sticky.ActionKeys;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import com.quadenex.android.R;

public final class TrxDetailCountdownItem extends StatefulContainerComponent {

    public final IconView countdownView;
    public final CounterView amountView;
    public final CountdownView progressView;

    public TrxDetailCountdownItem(final Context ctx) {
        // The container view is created through ContainerConstructor, which the superclass
        // receives as a function from a context.
        super(ctx, ContainerConstructor.instance);

        this.countdownView = new IconView(ctx);
        this.amountView = new CounterView(ctx);
        this.progressView = new CountdownView(ctx);

        setId(R.id.trxDetailCountdownItemMV);
        Spacing spacing = Spacing.x16;
        setSpacing(spacing, spacing);
        setBackgroundKeepPadding(new ColorDrawable(ActionKeys.placeholderBackground));
        TrxDetailCountdownItem trxDetailCountdownItem = this;
        // The card gets a corner radius of 16 and no elevation, so it casts no shadow.
        PrefDelegates.setCornerRadius(trxDetailCountdownItem, 16);
        PrefDelegates.setElevation(trxDetailCountdownItem, 0);

        // Children are added in the order icon, amount, countdown, and that is the order in which
        // they are laid out.
        StatefulContainerComponent.addView$default(this, countdownView, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT), 2, null);
        // A width of 0 with weight 1 lets the amount view take the space the two wrap-content
        // views leave, and equal Spacing.x8 side margins keep it apart from both.
        LinearLayout.LayoutParams amountViewParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F);
        amountViewParams.rightMargin = amountViewParams.leftMargin = Spacing.x8.value;
        StatefulContainerComponent.addView$default(this, amountView, 0, amountViewParams, 2, null);
        StatefulContainerComponent.addView$default(this, progressView, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT), 2, null);
    }

    @Override
    public Object createState() {
        // Each call returns a new holder, so items never share state.
        return new CountdownItemState();
    }

    @Override
    public void render(Object shadow) {
        CountdownItemState state = (CountdownItemState) shadow;
        Intrinsics.checkNotNullParameter(state, "state");

        // Each child is bound to its own part of the holder: the icon view to countdownState, the
        // amount view to textState and the countdown block to progressState.
        this.countdownView.bind(state.countdownState);
        this.amountView.bind(state.textState);
        this.progressView.bind(state.progressState);
    }

    /**
     * Function reference to the container layout's constructor.
     */
    public static final class ContainerConstructor extends FunctionReferenceImpl implements Function1 {

        /**
         * Shared instance passed to the superclass constructor; it creates the container view by
         * calling ContainerViews.create with the given context.
         */
        public static final ContainerConstructor instance = new ContainerConstructor();

        public ContainerConstructor() {
            super(1, ContainerLayout.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }

        @Override
        public Object invoke(Object o) {
            Context context = (Context) o;
            return ContainerViews.create(context, "p0", context);
        }
    }

    /**
     * Display state for the card, created by createState; the three view states are built first
     * because the property references below point at them.
     */
    public static final class CountdownItemState {

        public final IconViewConfig.IconState countdownState;
        public final TextItemView.TextState textState;
        public final CountdownState.CountdownViewState progressState;

        public final KMutableProperty0 textBinding;
        public final KMutableProperty0 countdownBinding;
        public final KMutableProperty0 listenerBinding;

        public CountdownItemState() {
            IconViewConfig.IconState countdownState = new IconViewConfig.IconState();

            // The icon state starts with the ico_waker drawable tinted with the icon tint color,
            // so the icon is set before any data arrives.
            DrawableWrapper drawableWrapper = new DrawableWrapper(R.drawable.ico_waker);
            drawableWrapper.tint = ActionKeys.iconTint;
            countdownState.icon = drawableWrapper;
            this.countdownState = countdownState;
            this.textState = new TextItemView.TextState();

            CountdownState.CountdownViewState progressState = new CountdownState.CountdownViewState();
            progressState.setStyle(CountdownState.Style.BLOCK);
            this.progressState = progressState;

            // Each reference is tied to one of the field objects above, so reading or writing
            // through it reads or writes that object's field; this one covers the amount text.
            MutablePropertyReference0Impl textProperty = new MutablePropertyReference0Impl(this.textState, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0) {
                @Override
                public void set(Object obj) {
                    ((TextItemView.TextState) this.receiver).text = (String) obj;
                }

                @Override
                public Object get() {
                    return ((TextItemView.TextState) this.receiver).text;
                }
            };
            MutablePropertyReference0Impl countdownProperty = new MutablePropertyReference0Impl(this.progressState, CountdownState.CountdownViewState.class, "countdown", "getCountdown()J", 0) {
                @Override
                public void set(Object obj) {
                    // The new value may be any Number; it is narrowed to long before it is stored.
                    Number number = (Number) obj;
                    ((CountdownState.CountdownViewState) this.receiver).countdown = (long) number.longValue();
                }

                @Override
                public Object get() {
                    return ((CountdownState.CountdownViewState) this.receiver).countdown;
                }
            };
            MutablePropertyReference0Impl listenerProperty = new MutablePropertyReference0Impl(this.progressState, CountdownState.CountdownViewState.class, "countdownListener", "getCountdownListener()Lkotlin/jvm/functions/Function1;", 0) {
                @Override
                public void set(Object obj) {
                    ((CountdownState.CountdownViewState) this.receiver).countdownListener = (Function1) obj;
                }

                @Override
                public Object get() {
                    return ((CountdownState.CountdownViewState) this.receiver).countdownListener;
                }
            };
            this.textBinding = textProperty;
            this.countdownBinding = countdownProperty;
            this.listenerBinding = listenerProperty;
        }
    }

}
