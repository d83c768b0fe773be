/*
 * Builds a fixed promotional header from a full-width background strip and three image slots. Each
 * child gets a resource id and a size, is added to the container, and is then positioned through a
 * ConstraintSet. The constructor only does layout; the look comes from a PopUpPromoHeaderState,
 * which createState builds fresh with a colored background and three images loaded by file name.
 * bindState pushes each of the four styles into its child. The pairing goes by field, not by name:
 * leftImage shows the top-left ornament, centerImage the top-right ornament and rightImage the
 * gift image.
 */
package app.campaign.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.sticky.ActionKeys;
import app.sticky.StickyHeaderKt;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import widgets.ImageSlot;
import com.quadenex.android.R;
import app.util.DpUtils;
import app.imageloader.ConstraintPoint;
import app.config2.WebDrawableUrl;
import app.drawable.DrawableWrapper;
import ui.components.DefaultStateView;

public final class PopUpPromoHeaderView extends StatefulContainerComponent {

    /**
     * All four children are final and created once in the constructor; bindState only replaces
     * their states.
     */
    public final DefaultStateView background;
    public final ImageSlot leftImage;
    public final ImageSlot rightImage;
    public final ImageSlot centerImage;
    public PopUpPromoHeaderView(Context context) {
        super(context, PopUpPromoHeaderFactory.INSTANCE);
        DefaultStateView view;
        {
            DefaultStateView view2 = new DefaultStateView(context);
            view2.setId2(R.id.popUpPromoHeaderMV_background);
            view = view2;
        }
        this.background = view;
        ImageSlot view2;
        {
            ImageSlot view3 = new ImageSlot(context);
            view3.setId2(R.id.popUpPromoHeaderMV_left_image);
            view2 = view3;
        }
        this.leftImage = view2;
        this.rightImage = new ImageSlot(context);
        this.rightImage.setId2(R.id.popUpPromoHeaderMV_right_image);
        ImageSlot view4;
        {
            ImageSlot view3 = new ImageSlot(context);
            view3.setId2(R.id.popUpPromoHeaderMV_center_image);
            view4 = view3;
        }
        this.centerImage = view4;


        setId2(R.id.popUpPromoHeaderMV);
        // -1 is MATCH_PARENT, so the background spans the full width at a height of
        // DpUtils.dp(96). Mask 2 leaves the index argument at its default, so the 0 passed here is
        // ignored. Because it is added first, the children added after it draw over it.
        StatefulContainerComponent.addComponent$default(this, view, 0, new ConstraintLayout.LayoutParams(-1, DpUtils.dp(96)), 2, null);
        StatefulContainerComponent.addComponent$default(this, view2, 0, new ConstraintLayout.LayoutParams(DpUtils.dp(95), DpUtils.dp(80)), 2, null);
        StatefulContainerComponent.addComponent$default(this, view4, 0, new ConstraintLayout.LayoutParams(DpUtils.dp(95), DpUtils.dp(80)), 2, null);
        // The gift slot is the largest at DpUtils.dp(192) square. It is added last, so it draws
        // above the other children.
        StatefulContainerComponent.addComponent$default(this, rightImage, 0, new ConstraintLayout.LayoutParams(DpUtils.dp(192), DpUtils.dp(192)), 2, null);

        ConstraintSet constraints = new ConstraintSet();

        // The children are all added before the set is built from this container, and
        // applyConstraints comes only after every connection is recorded.
        StickyHeaderKt.cloneConstraints(constraints, this);

        // connect background
        StickyHeaderKt.connectViews$default(constraints, new ConstraintPoint(this.background.getId2(), 1), new ConstraintPoint(this.getId2(), 1), null, 4);
        // With the calls around it, this ties sides 1, 3 and 2 of the background to the same sides
        // of the container; the remaining size comes from its layout params.
        StickyHeaderKt.connectViews$default(constraints, new ConstraintPoint(this.background.getId2(), 3), new ConstraintPoint(this.getId2(), 3), null, 4);
        StickyHeaderKt.connectViews$default(constraints, new ConstraintPoint(this.background.getId2(), 2), new ConstraintPoint(this.getId2(), 2), null, 4);

        // connect top_left_image
        StickyHeaderKt.connectViews$default(constraints, new ConstraintPoint(this.leftImage.getId2(), 1), new ConstraintPoint(this.getId2(), 1), null, 4);
        // The left slot is tied on sides 1 and 3 only, each to the same side of the container.
        StickyHeaderKt.connectViews$default(constraints, new ConstraintPoint(this.leftImage.getId2(), 3), new ConstraintPoint(this.getId2(), 3), null, 4);

        // connect top_right_image
        StickyHeaderKt.connectViews$default(constraints, new ConstraintPoint(this.centerImage.getId2(), 3), new ConstraintPoint(this.getId2(), 3), null, 4);
        // These two calls place centerImage, the slot that bindState fills with the top-right
        // ornament, on sides 3 and 2.
        StickyHeaderKt.connectViews$default(constraints, new ConstraintPoint(this.centerImage.getId2(), 2), new ConstraintPoint(this.getId2(), 2), null, 4);

        // connect large_image
        StickyHeaderKt.connectViews$default(constraints, new ConstraintPoint(this.rightImage.getId2(), 1), new ConstraintPoint(this.getId2(), 1), null, 4);
        // Only this connection passes an explicit fourth argument, Spacing.x32. The other calls
        // use mask 4 and leave that argument at its default.
        StickyHeaderKt.connectViews(constraints, new ConstraintPoint(this.rightImage.getId2(), 3), new ConstraintPoint(this.getId2(), 3), Spacing.x32);
        StickyHeaderKt.connectViews$default(constraints, new ConstraintPoint(this.rightImage.getId2(), 2), new ConstraintPoint(this.getId2(), 2), null, 4);

        // Applied once, after all ten connections are in the set.
        StickyHeaderKt.applyConstraints(constraints, this);
    }

    @Override
    public Object createState() {
        // Each call builds a new state with new drawables and wrappers, so two views share a state
        // only if a caller passes them the same one.
        return new PopUpPromoHeaderState();
    }

    @Override
    public void bindState(Object o) {
        // The cast is unchecked; any argument that is not a PopUpPromoHeaderState throws
        // ClassCastException.
        PopUpPromoHeaderState state = (PopUpPromoHeaderState) o;
        this.background.setState(state.backgroundStyle);
        this.leftImage.setState(state.topLeftOrnamentStyle);
        this.rightImage.setState(state.giftImageStyle);
        this.centerImage.setState(state.topRightOrnamentStyle);
    }

    /**
     * The four style references are final and set in the constructor; only their contents can
     * change afterwards.
     */
    public static final class PopUpPromoHeaderState {

        public final DefaultStateView.DefaultStateModel backgroundStyle;
        public final ImageSlot.ImageState topLeftOrnamentStyle;
        public final ImageSlot.ImageState giftImageStyle;
        public final ImageSlot.ImageState topRightOrnamentStyle;
        public PopUpPromoHeaderState() {
            DefaultStateView.DefaultStateModel backgroundStyle = new DefaultStateView.DefaultStateModel();
            // Each state gets its own ColorDrawable filled with ActionKeys.colorBackground, used
            // as the background's drawable.
            ColorDrawable backgroundDrawable = new ColorDrawable();
            backgroundDrawable.setColor(ActionKeys.colorBackground);
            backgroundStyle.drawable = backgroundDrawable;
            this.backgroundStyle = backgroundStyle;

            ImageSlot.ImageState topLeftOrnamentStyle = new ImageSlot.ImageState();
            // With mask 2, createDrawable$default uses the default for its second argument, so the
            // false passed here has no effect and only the file name selects the image.
            topLeftOrnamentStyle.image = new DrawableWrapper(WebDrawableUrl.createDrawable$default(WebDrawableUrl.instance, "img_ornament_top_left.png", false, 2));
            // FIT_XY stretches the image to the exact bounds of leftImage, DpUtils.dp(95) by
            // DpUtils.dp(80), ignoring its aspect ratio.
            topLeftOrnamentStyle.setScaleType(ImageView.ScaleType.FIT_XY);
            this.topLeftOrnamentStyle = topLeftOrnamentStyle;

            ImageSlot.ImageState giftImageStyle = new ImageSlot.ImageState();
            giftImageStyle.image = new DrawableWrapper(WebDrawableUrl.createDrawable$default(WebDrawableUrl.instance, "img_large_bmoney_gift_2.png", false, 2));
            // Stretched the same way to the square rightImage slot.
            giftImageStyle.setScaleType(ImageView.ScaleType.FIT_XY);
            this.giftImageStyle = giftImageStyle;

            ImageSlot.ImageState topRightOrnamentStyle = new ImageSlot.ImageState();
            topRightOrnamentStyle.image = new DrawableWrapper(WebDrawableUrl.createDrawable$default(WebDrawableUrl.instance, "img_ornament_top_right.png", false, 2));
            topRightOrnamentStyle.setScaleType(ImageView.ScaleType.FIT_XY);
            this.topRightOrnamentStyle = topRightOrnamentStyle;

        }
    }
}
