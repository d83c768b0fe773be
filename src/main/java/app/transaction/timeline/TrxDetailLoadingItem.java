/*
 * Builds a static loading skeleton: a vertical column of rounded placeholder blocks in fixed
 * sizes, a flexible spacer, and a full-width button-shaped block at the bottom. All views are
 * added in the constructor. The state class is empty and render only checks its argument, so the
 * layout never changes after construction.
 */
package app.transaction.timeline;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import lists.ListFactory;
import app.container.ContainerLayout;
import app.layout.LayoutUtils;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.util.DpUtils;
import kotlin.jvm.functions.Function1;
import app.helpers.ContainerViews;
import app.imageloader.Corners;
import app.imageloader.DrawableHelper;
import kotlin.jvm.internal.Intrinsics;
import app.sticky.ActionKeys;
import app.ui.Component;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.ui.sheet.EmptyView;
import com.quadenex.android.R;
import java.util.Iterator;
import kotlin.Pair;
import kotlin.Unit;
import ui.components.DefaultStateView;

public final class TrxDetailLoadingItem extends StatefulContainerComponent {

    public TrxDetailLoadingItem(final Context context) {
        super(context, ContainerConstructor.instance);

        setId(R.id.trxDetailLoadingMV);
        // The placeholder blocks stack downwards in the (across-running) linear container.
        LayoutUtils.setOrientation(this, 1);
        Spacing spacing = Spacing.x16;
        setSpacing(spacing, spacing);

        // The component fills its parent in both directions, which gives the spacer below room to
        // grow.
        getView().setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Placeholder blocks as (width, height)
        Iterator target = ListFactory.listOf(
                new Pair(Integer.valueOf(ViewGroup.LayoutParams.MATCH_PARENT), Integer.valueOf(DpUtils.dp(140))),
                new Pair(Integer.valueOf(ViewGroup.LayoutParams.MATCH_PARENT), Integer.valueOf(DpUtils.dp(56))),
                new Pair(Integer.valueOf(ViewGroup.LayoutParams.MATCH_PARENT), Integer.valueOf(DpUtils.dp(40))),
                new Pair(Integer.valueOf(DpUtils.dp(160)), Integer.valueOf(DpUtils.dp(20))),
                new Pair(Integer.valueOf(DpUtils.dp(90)), Integer.valueOf(DpUtils.dp(20))),
                new Pair(Integer.valueOf(DpUtils.dp(120)), Integer.valueOf(DpUtils.dp(20)))
        ).iterator();

        // i counts the blocks added so far; the negative check guards an index that has wrapped
        // past Integer.MAX_VALUE.
        int i = 0;

        while (target.hasNext()) {
            Object obj = target.next();
            int prev = i;
            int index = i + 1;
            if (i < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }
            Pair pair = (Pair) obj;
            // Each placeholder is a plain state view whose background is replaced with a rounded
            // rectangle in the placeholder color.
            Component view = new DefaultStateView(context);

            view.patchView(new Function1() {
                @Override
                public Object invoke(Object obj) {
                    View component = (View) obj;
                    Intrinsics.checkNotNullParameter(component, "$this$view");

                    component.setBackground(
                            new GradientDrawable() {
                                {
                                    // Corners of 8 dp match the radius used for the button
                                    // placeholder below.
                                    DrawableHelper.applyCorners(this, new Corners(DpUtils.dp(8)));
                                    setColor(ActionKeys.placeholderBackground);
                                }
                            });

                    return Unit.INSTANCE;
                }
            });

            int width = ((Number) pair.getFirst()).intValue();
            int height = ((Number) pair.getSecond()).intValue();

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            // Only blocks after the first get a top margin, so the stack starts flush with the
            // padding: the first block (prev 0) gets none, and the second (prev 1) gets
            // Spacing.x16.
            if (prev > 0) {
                params.topMargin = Spacing.x16.value;
            }

            StatefulContainerComponent.addView$default(this, view, 0, params, 2, null);
            i = index;
        }

        EmptyView emptyView = new EmptyView(context);
        // Height 0 with weight 1 makes the spacer take all the height the fixed blocks leave,
        // which pushes the button placeholder to the bottom of the component.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        params.weight = 1.0F;

        StatefulContainerComponent.addView$default(this, emptyView, 0, params, 2, null);

        // The button placeholder is styled directly on its view rather than through patchView,
        // with the same 8 dp corners and color as the blocks.
        DefaultStateView buttonPlaceholder = new DefaultStateView(context);
        View placeholderView = buttonPlaceholder.view;
        GradientDrawable drawable = new GradientDrawable();
        DrawableHelper.applyCorners(drawable, new Corners(DpUtils.dp(8)));
        drawable.setColor(ActionKeys.placeholderBackground);
        placeholderView.setBackground(drawable);

        // It spans the full width at 48 dp high and keeps a Spacing.x16 gap from the spacer above.
        LinearLayout.LayoutParams lastChild = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DpUtils.dp(48));
        lastChild.topMargin = Spacing.x16.value;

        StatefulContainerComponent.addView$default(this, buttonPlaceholder, 0, lastChild, 2, null);
    }

    @Override
    public Object createState() {
        // Every call returns a new empty state; no data drives this view.
        return new LoadingState();
    }

    @Override
    public void render(Object obj) {
        // Nothing is drawn from the state; only the null check runs.
        Intrinsics.checkNotNullParameter((LoadingState) obj, "state");
    }

    /**
     * Function reference to the container layout's constructor.
     */
    public static final class ContainerConstructor extends FunctionReferenceImpl implements Function1 {

        /**
         * Shared factory passed to the superclass; it creates the container view from a context
         * through ContainerViews.create.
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
     * Empty marker state that carries no fields.
     */
    public static final class LoadingState {
    }
}
