/*
 * Renders a block whose state, IconItemBuilder, holds a background colour, a Spacing and a layout
 * mode. render sets the background while keeping padding. Depending on the mode, it sets the
 * height or width from the spacing's pixel value and passes -1 for the other dimension.
 * EmptyStateViewFactory supplies the root holder.
 */
package app.emptystate;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import app.card.PlainRecyclerHolder;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;

import com.quadenex.android.R;


import app.checkout.view.ContainerFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public class EmptyStateView extends StatefulContainerComponent<EmptyStateView.IconItemBuilder, PlainRecyclerHolder> {

    public static final class IconItemBuilder {

        /**
         * 0 means no background: render then passes null instead of a ColorDrawable.
         */
        public int backgroundColor;
        public Spacing spacing = Spacing.x4;
        /**
         * 1 sizes the width and 2 (the default) the height by the spacing; any other mode leaves the
         * size untouched.
         */
        public int layoutMode = 2;

        /**
         * Rejects null through checkNotNullParameter; every alias below goes through here.
         */
        public final void setSpacing(Spacing spacing) {
            Intrinsics.checkNotNullParameter(spacing, "<set-?>");
            this.spacing = spacing;
        }

        /**
         * setSpacing, under the names other list builders call.
         */
        public final void setSize(Spacing spacing) {
            setSpacing(spacing);
        }

        public final void setIconSize(Spacing spacing) {
            setSpacing(spacing);
        }

        public final void setMargin(Spacing spacing) {
            setSpacing(spacing);
        }

        public final void setHeight(Spacing spacing) {
            setSpacing(spacing);
        }
    }

    /**
     * Gives this component the fixed view id R.id.emptyBaseMV.
     */
    public EmptyStateView(Context context) {
        super(context, EmptyStateViewFactory.instance);
        setId2(R.id.emptyBaseMV);
    }

    /**
     * Each call returns fresh defaults: no background, Spacing.x4 and mode 2.
     */
    @Override
    public IconItemBuilder createState() {

        return new IconItemBuilder();
    }

    @Override
    public void render(IconItemBuilder state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Colour 0 gives a null background; any other value gives a ColorDrawable of that colour.
        setBackgroundKeepPadding(state.backgroundColor == 0 ? null : new ColorDrawable(state.backgroundColor));
        // the mode's ordinal decides which dimension takes the spacing
        switch (state.layoutMode - 1) {
            case 0: {
                setSize(state.spacing.pixels, -1);
                break;
            }
            // With the defaults (mode 2, x4), render lands here and calls setSize(-1, x4's
            // pixels).
            case 1: {
                setSize(-1, state.spacing.pixels);
                break;
            }
            default:{
                break;
            }
        }
    }

    /**
     * Function reference presented as PlainRecyclerHolder's Context constructor; invoke forwards
     * the context to ContainerFactory.create.
     */
    public static final class EmptyStateViewFactory extends FunctionReferenceImpl implements Function1 {

        public static final EmptyStateViewFactory instance = new EmptyStateViewFactory();

        public EmptyStateViewFactory() {
            super(1, PlainRecyclerHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }

        @Override
        public Object invoke(Object obj) {
            Context context = (Context) obj;
            return ContainerFactory.create(context, "p0", context);
        }
    }

}
