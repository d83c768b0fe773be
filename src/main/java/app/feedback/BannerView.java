/*
 * Wraps a BannerContentView in a container centred with gravity 17 and hands the content part of a
 * BannerState to it on every render. The content view is created and attached once in the
 * constructor at wrap_content size. createState supplies a fresh BannerState, and its content
 * field is the only thing render reads.
 */
package app.feedback;

import android.content.Context;
import android.widget.LinearLayout;

import app.banner.BannerContentView;
import app.card.VerticalHolder;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import ui.screens.ContextViewFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.StatefulContainerComponent;
import app.utils.PrefDelegates;

public final class BannerView extends StatefulContainerComponent<BannerView.BannerState, VerticalHolder> {
    public final BannerContentView contentView;

    /**
     * Base-constructor function that turns a Context into the VerticalHolder through
     * ContextViewFactory.
     */
    public static final class BannerFactory extends FunctionReferenceImpl implements Function1 {
        public static final BannerFactory INSTANCE = new BannerFactory();

        public BannerFactory() {
            super(1, VerticalHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }

        @Override
        public Object invoke(Object obj) {
            Context context = (Context) obj;
            return ContextViewFactory.create(context, "p0", context);
        }
    }

    public static final class BannerState {
        /**
         * Passed as-is to the content view on each render, so changes made to this object appear
         * on the next render.
         */
        public final BannerContentView.BannerContentState content = new BannerContentView.BannerContentState();

        /**
         * Property reference whose get and set read and write the expanded flag of its receiver
         * cast to BannerContentState; its super call passes null for receiver and owner.
         */
        public static final class BannerContentProperty extends MutablePropertyReference0Impl {
            protected BannerContentProperty() {
                super(null, null, null, null, 0);
            }

            @Override
            public Object get() {
                return ((BannerContentView.BannerContentState) this.receiver).expanded;
            }

            @Override
            public void set(Object obj) {
                ((BannerContentView.BannerContentState) this.receiver).expanded = (Boolean) obj;
            }
        }
    }

    public BannerView(Context context) {
        super(context, BannerFactory.INSTANCE);
        this.contentView = new BannerContentView(context);
        // Gravity 17 centres the content both horizontally and vertically inside the banner.
        PrefDelegates.setGravity(this, 17);
        StatefulContainerComponent.addChild$default(this, this.contentView, 0, new LinearLayout.LayoutParams(-2, -2), 2, null);
    }

    @Override
    public BannerState createState() {
        return new BannerState();
    }

    @Override
    public void render(BannerState obj) {
        BannerState bannerState = (BannerState) obj;
        Intrinsics.checkNotNullParameter(bannerState, "state");
        this.contentView.setState(bannerState.content);
    }
}
