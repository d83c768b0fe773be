/*
 * Builds one tappable tile made of an image and a caption. The constructor creates an ArrowView
 * and a text view, sizes the tile, and links the children with a ConstraintSet so the text is
 * positioned from the image rather than from the container. createState returns a
 * PortalInformationItemState with preset styling but no text, no image and no click handler.
 * Callers fill these in directly or through its two property references, and bindState copies the
 * text style, image style and click handler onto the children and the tile.
 */
package app.campaign.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.checkout.view.LayoutViewFactory;
import app.sticky.ActionKeys;
import app.sticky.StickyHeaderKt;
import app.theme.RadiusTokens;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import widget.ArrowView;
import widgets.CounterView;
import app.widget.TextItemView;
import com.quadenex.android.R;
import app.util.DpUtils;
import app.imageloader.ConstraintPoint;
import app.imageloader.Corners;

public final class PortalInformationItemView extends StatefulContainerComponent {
    public final ArrowView image;
    public final CounterView text;

    public PortalInformationItemView(Context context) {
        super(context, PortalInformationItemFactory.INSTANCE);
        ArrowView view;
        {
            ArrowView view2 = new ArrowView(context);
            view2.setId2(R.id.portalInformationItemMV_imageAV);
            view = view2;
        }
        this.image = view;
        // The text view comes from LayoutViewFactory with its id already set, so unlike the image
        // it needs no setId2 call here.
        this.text = LayoutViewFactory.createLayoutWithId(context, R.id.portalInformationItemMV_textAV);
        setId2(R.id.portalInformationItemMV);
        setSize(DpUtils.dp(156), -2);
        // The image spans the tile's width (-1 is MATCH_PARENT) at a height of DpUtils.dp(84).
        StatefulContainerComponent.addComponent$default(this, view, 0, new ConstraintLayout.LayoutParams(-1, DpUtils.dp(84)), 2, null);
        // Mask 6 leaves both the index and the layout params at their defaults, so the text gets
        // whatever params addComponent picks.
        StatefulContainerComponent.addComponent$default(this, this.text, 0, null, 6, null);
        ConstraintSet constraints = new ConstraintSet();
        StickyHeaderKt.cloneConstraints(constraints, this);
        StickyHeaderKt.connectViews$default(constraints, new ConstraintPoint(view.getId2(), 1), new ConstraintPoint(this.getId2(), 1), null, 4);
        StickyHeaderKt.connectViews$default(constraints, new ConstraintPoint(view.getId2(), 3), new ConstraintPoint(this.getId2(), 3), null, 4);
        StickyHeaderKt.connectViews$default(constraints, new ConstraintPoint(view.getId2(), 2), new ConstraintPoint(this.getId2(), 2), null, 4);
        StickyHeaderKt.connectViews$default(constraints, new ConstraintPoint(this.text.getId2(), 1), new ConstraintPoint(this.getId2(), 1), null, 4);
        // Side 3 of the text is tied to side 4 of the image, not to the container, with
        // Spacing.x8. Any change in the image's placement or size therefore moves the text.
        StickyHeaderKt.connectViews(constraints, new ConstraintPoint(this.text.getId2(), 3), new ConstraintPoint(view.getId2(), 4), Spacing.x8);
        StickyHeaderKt.applyConstraints(constraints, this);
    }

    @Override
    public Object createState() {
        return new PortalInformationItemState();
    }

    @Override
    public void bindState(Object o) {
        PortalInformationItemState state = (PortalInformationItemState) o;
        this.text.setState(state.textStyle);
        this.image.setState(state.imageStyle);
        // The state's constructor never sets onClick, so this passes null until a caller assigns a
        // handler.
        setOnClickListener2(state.onClick);
    }

    public static final class PortalInformationItemState {

        public final TextItemView.TextState textStyle;
        public final ArrowView.ArrowState imageStyle;
        public final kotlin.reflect.KMutableProperty0 textProperty;
        public final kotlin.reflect.KMutableProperty0 imageProperty;
        public kotlin.jvm.functions.Function1<? super View, kotlin.Unit> onClick;

        public PortalInformationItemState() {
            TextItemView.TextState textStyle = new TextItemView.TextState();
            textStyle.textColor = ActionKeys.colorText;
            // Caps the caption at two lines.
            textStyle.maxLines = 2;
            this.textStyle = textStyle;

            ArrowView.ArrowState imageStyle = new ArrowView.ArrowState();
            imageStyle.setScaleType(ImageView.ScaleType.FIT_XY);
            // The cast drops any fractional part of RadiusTokens.radius8, and that one value is
            // used for all four corners.
            int radius = (int) RadiusTokens.radius8;
            imageStyle.setCorners(new Corners(radius, radius, radius, radius));
            this.imageStyle = imageStyle;

            // These are bound to textStyle.text and imageStyle.image, so writes through them land
            // on the same style objects that bindState hands to the children.
            this.textProperty = new TextProperty(this.textStyle);
            this.imageProperty = new ImageProperty(this.imageStyle);
        }
    }
}
