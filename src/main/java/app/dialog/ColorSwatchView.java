/*
 * Renders one colored swatch. A GradientDrawable filled with the state's color and rounded on
 * every corner is handed to a DefaultStateView, and that view is the only child of the container
 * built by SwatchViewCreator. The base class gets a fresh SwatchState from createState and passes
 * it back to render. render reuses the same drawable on every call and makes the child square only
 * when a positive size is set.
 */
package app.dialog;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import app.card.PlainRecyclerHolder;
import app.checkout.view.ContainerFactory;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.imageloader.Corners;
import app.imageloader.DrawableHelper;
import app.sticky.ActionKeys;
import app.sticky.Dimens;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import ui.components.DefaultStateView;

public final class ColorSwatchView extends StatefulContainerComponent {

    public final DefaultStateView swatchView;

    /**
     * One drawable serves the view for its whole life: each render recolors and reshapes it rather
     * than creating a new one, so every model bound here points at this same instance.
     */
    public final GradientDrawable swatchBackground;

    public ColorSwatchView(Context context) {
        super(context, SwatchViewCreator.INSTANCE);
        swatchView = new DefaultStateView(context);
        swatchBackground = new GradientDrawable();

        // the trailing mask and null leave the layout params at their default
        addChild(this, swatchView, 0, null, 6, null);
    }

    @Override
    public SwatchState createState() {
        return new SwatchState();
    }

    @Override
    public void render(Object o) {
        SwatchState state = (SwatchState) o;
        swatchBackground.setColor(state.color);
        // The float radius is truncated toward zero, not rounded, and the same value goes to all
        // four corners; for example 7.9f becomes 7 on each corner.
        int radius = (int) state.cornerRadius;
        DrawableHelper.applyCorners(swatchBackground, new Corners(radius, radius, radius, radius));
        state.model.drawable = swatchBackground;
        swatchView.bindState(state.model);
        // A size of 0 or less skips setSize, so the child keeps the dimensions it already has; a
        // size of 48 makes it 48 by 48.
        if (state.size > 0) {
            swatchView.setSize(state.size, state.size);
        }
    }

    public static final class SwatchState {
        public float cornerRadius = Dimens.cornerRadius;
        public int color = ActionKeys.swatchColor;
        // The swatch's style type (Dimens.swatchStyle for the product type swatches).
        public int style;
        // The swatch's width and height in pixels, set by the list builders; 0 keeps the layout's.
        public int size;

        public final DefaultStateView.DefaultStateModel model = new DefaultStateView.DefaultStateModel();
    }

    /**
     * Function reference passed to the base constructor; its invoke builds the outer container for
     * a Context through ContainerFactory.create.
     */
    public static final class SwatchViewCreator extends FunctionReferenceImpl implements Function1 {
        public static final SwatchViewCreator INSTANCE = new SwatchViewCreator();

        public SwatchViewCreator() {
            super(1, PlainRecyclerHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }

        @Override
        public Object invoke(Object value) {
            Context context = (Context) value;
            return ContainerFactory.create(context, "p0", context);
        }
    }
}
