/*
 * A vertical cell holding an ImageSlot above a CaptionView, both centred horizontally. The
 * constructor builds and adds the two children once. render then fills them from a CategoryState
 * on every state change: it builds new child states rather than patching the old ones, and takes
 * the cell's click listener from the state. IMAGE_DP sizes both the slot's layout box and the
 * ImageSize handed to the slot, so the two always match.
 */
package ui.screens;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import app.card.VerticalHolder;
import app.drawable.DrawableWrapper;
import app.imageloader.ImageSize;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.util.DpUtils;
import app.widget.CaptionView;
import app.widget.TextItemView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import widgets.ImageSlot;

/**
 * One cell of a category row: the category's image above its name, centred; a tap runs the
 * state's click listener.
 */
public final class CategoryView extends StatefulContainerComponent<CategoryView.CategoryState, VerticalHolder> {
    /** The image's box, in dp: the cell lays it out and its state sizes it. */
    private static final int IMAGE_DP = 40;

    public final ImageSlot image;
    public final CaptionView text;

    public CategoryView(Context context) {
        // The shared VerticalHolderFactory builds the LinearLayout that getView returns, which the
        // next line casts.
        super(context, VerticalHolderFactory.INSTANCE);
        ((LinearLayout) getView()).setGravity(Gravity.CENTER_HORIZONTAL);
        setSpacing(Spacing.x4, Spacing.x8);
        this.image = new ImageSlot(context);
        this.text = new CaptionView(context);
        this.text.getTextView().setGravity(Gravity.CENTER_HORIZONTAL);
        // Added first, with fixed-size params, so the image sits above the text and keeps its box
        // whatever the drawable's own size.
        StatefulContainerComponent.addChild$default(this, this.image, 0, new LinearLayout.LayoutParams(DpUtils.dp(IMAGE_DP), DpUtils.dp(IMAGE_DP)), 2, null);
        StatefulContainerComponent.addChild$default(this, this.text, 0, null, 6, null);
    }

    @Override
    public CategoryState createState() {
        return new CategoryState();
    }

    @Override
    public void render(CategoryState state) {
        // A new ImageState on each render, so nothing from the previous bind's image survives.
        ImageSlot.ImageState imageState = new ImageSlot.ImageState();
        imageState.image = state.getCategoryImage();
        imageState.setSize(new ImageSize(DpUtils.dp(IMAGE_DP), DpUtils.dp(IMAGE_DP), 0, 0.0F, 12));
        this.image.setState(imageState);
        TextItemView.TextState textState = new TextItemView.TextState();
        textState.text = state.getCategoryText();
        textState.gravity = Gravity.CENTER_HORIZONTAL;
        // Long names wrap to a second line and stop there.
        textState.maxLines = 2;
        this.text.setState(textState);
        // Set on every render, so the latest state's listener replaces any earlier one.
        setOnClickListener(state.onClickListener);
    }

    /**
     * The cell's name, image and click listener.
     */
    public static final class CategoryState {
        /**
         * All three fields start null, and render passes them on as they are.
         */
        private String categoryText;
        private DrawableWrapper categoryImage;
        public Function1<? super View, Unit> onClickListener;

        public String getCategoryText() {
            return categoryText;
        }

        public void setCategoryText(String categoryText) {
            this.categoryText = categoryText;
        }

        public DrawableWrapper getCategoryImage() {
            return categoryImage;
        }

        public void setCategoryImage(DrawableWrapper categoryImage) {
            this.categoryImage = categoryImage;
        }
    }

    /**
     * Builds the vertical holder that the cell lays its image and name in.
     */
    public static final class VerticalHolderFactory implements Function1<Context, VerticalHolder> {
        /**
         * One stateless instance serves every cell.
         */
        public static final VerticalHolderFactory INSTANCE = new VerticalHolderFactory();

        @Override
        public VerticalHolder invoke(Context context) {
            return new VerticalHolder(context);
        }
    }
}
