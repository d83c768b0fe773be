/*
 * Shows a horizontal row of a check icon followed by a caption, coloured by whether the state is
 * active. The state holds an icon state, a text state, and a mutable property reference that reads
 * and writes the caption text through that text state, so setting text changes what render later
 * passes to the caption. render chooses loading or idle colours for both the icon tint and the
 * caption, writes them into the state objects, and then pushes both states to their views.
 */
package app.feedback;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.drawable.DrawableProvider;
import app.card.VerticalHolder;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import app.drawable.DrawableWrapper;
import ui.screens.ContextViewFactory;
import kotlin.jvm.functions.Function1;
import app.widget.TextItemView;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty;
import app.cache.ui.ViewStateHelper;
import kotlin.jvm.internal.Intrinsics;
import app.sticky.ActionKeys;
import app.ui.Component;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.utils.PrefDelegates;
import app.widget.CaptionView;
import widgets.IconView2;
import widgets.IconViewConfig;
import app.widget.TextItemView;
import com.quadenex.android.R;

public final class ProgressBannerView extends StatefulContainerComponent<ProgressBannerView.ProgressBannerState, VerticalHolder> {
    public final IconView2 messageView;
    public final CaptionView progressView;

    /**
     * Base-constructor function that builds the VerticalHolder from a Context through
     * ContextViewFactory.
     */
    public static final class ProgressBannerFactory extends FunctionReferenceImpl implements Function1 {
        public static final ProgressBannerFactory INSTANCE = new ProgressBannerFactory();

        public ProgressBannerFactory() {
            super(1, VerticalHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }

        @Override
        public Object invoke(Object obj) {
            Context context = (Context) obj;
            return ContextViewFactory.create(context, "p0", context);
        }
    }

    public static final class ProgressBannerState {
        /**
         * Static reflection descriptor for this class's text property.
         */
        public static final KProperty[] PROPERTIES = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProgressBannerState.class), "text", "getText()Ljava/lang/String;"))};
        public final IconViewConfig.IconState icon;
        /**
         * Defaults to false, which selects the idle colours in render.
         */
        public boolean active;
        public final TextItemView.TextState progress;
        /**
         * Bound to the progress text state, so get and set go straight to progress.text.
         */
        public final KMutableProperty0 text;

        public static final class ProgressTextProperty extends MutablePropertyReference0Impl {
            public ProgressTextProperty(Object obj) {
                super(obj, TextItemView.TextState.class, "text", "getText()Ljava/lang/String;", 0);
            }

            @Override
            public Object get() {
                return ((TextItemView.TextState) this.receiver).text;
            }

            @Override
            public void set(Object obj) {
                ((TextItemView.TextState) this.receiver).text = (String) obj;
            }
        }

        public ProgressBannerState() {
            IconViewConfig.IconState iconState = new IconViewConfig.IconState();
            DrawableProvider drawableProvider = DrawableProvider.INSTANCE;
            // Each state wraps the check drawable in its own DrawableWrapper, which render tints
            // in place.
            Drawable drawable = ViewStateHelper.getDrawable(R.drawable.ico_check_minor);
            iconState.drawable = new DrawableWrapper(drawable);
            this.icon = iconState;
            this.progress = new TextItemView.TextState();
            this.text = new ProgressTextProperty(this.progress);
        }
    }

    public ProgressBannerView(Context context) {
        super(context, ProgressBannerFactory.INSTANCE);
        this.messageView = new IconView2(context);
        this.progressView = new CaptionView(context);
        // Orientation 0 places the icon and caption side by side, and gravity 16 centres them
        // vertically.
        PrefDelegates.setOrientation(this, 0);
        PrefDelegates.setGravity(this, 16);
        // The caption gets an x8 margin, set once at construction.
        Component.applyMargins$default(this.progressView, Spacing.x8, null, null, null, 14, null);
        StatefulContainerComponent.addChild$default(this, this.messageView, 0, null, 6, null);
        StatefulContainerComponent.addChild$default(this, this.progressView, 0, null, 6, null);
    }

    @Override
    public ProgressBannerState createState() {
        return new ProgressBannerState();
    }

    @Override
    public void render(ProgressBannerState obj) {
        TextItemView.TextState textState;
        int i;
        ProgressBannerState progressBannerState = (ProgressBannerState) obj;
        Intrinsics.checkNotNullParameter(progressBannerState, "state");
        // Example: active=true tints the icon with loadingIcon and colours the caption with
        // loadingText, while false uses idleIcon and idleText.
        if (progressBannerState.active) {
            DrawableWrapper drawableWrapper = progressBannerState.icon.drawable;
            // When the icon state has no drawable, the tint is skipped and only the caption colour
            // is applied.
            if (drawableWrapper != null) {
                drawableWrapper.tint = ActionKeys.loadingIcon;
            }
            textState = progressBannerState.progress;
            i = ActionKeys.loadingText;
        } else {
            DrawableWrapper drawableWrapper2 = progressBannerState.icon.drawable;
            if (drawableWrapper2 != null) {
                drawableWrapper2.tint = ActionKeys.idleIcon;
            }
            textState = progressBannerState.progress;
            i = ActionKeys.idleText;
        }
        // Colours are written into the state objects themselves, so they stay there until the next
        // render overwrites them.
        textState.textColor = i;
        this.messageView.setState(progressBannerState.icon);
        this.progressView.setState(progressBannerState.progress);
    }
}
