/*
 * Lays out the camera screen's controls: a navigation icon at the top left, a description label
 * below it spanning the width, and a 60dp capture button centered at the bottom. The nested State
 * holds each child's configuration and the two click handlers. applyState gives update a
 * StateBinder, which binds that configuration and the handlers onto the children. Constraints are
 * set once in the constructor, so applying state changes only content and handlers.
 */
package kyc.overlay;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.sticky.Colors;
import app.sticky.StickyHeaderKt;
import kotlin.jvm.functions.Function1;
import app.drawable.DrawableWrapper;
import app.drawable.DrawableProvider;
import app.imageloader.ConstraintPoint;
import kotlin.reflect.KMutableProperty0;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.util.DpUtils;
import app.ui.content.IconView;
import widgets.IconViewConfig;
import widgets.ImageSlot;
import widget.LabelView;
import widget.TextLabel;
import com.quadenex.android.R;
import kotlin.jvm.internal.Intrinsics;

public final class CameraControlsLayout extends StatefulContainerComponent {
    public final LabelView descriptionText;
    public final ImageSlot captureButton;
    public final IconView navIcon;

    /**
     * Created by createState with fixed defaults. The click handlers are the fields that can be
     * reassigned, and the label text changes through the descriptionText property reference.
     */
    public static final class State {

        public final IconViewConfig.IconState iconState;

        public final LabelView.LabelState descriptionState;
        public final KMutableProperty0 descriptionText;

        public final ImageSlot.ImageState captureState;
        /**
         * Null until assigned. StateBinder hands the current value, even null, to the child's
         * setClickListener.
         */
        public Function1<? super View, kotlin.Unit> onNavIconClick;
        public Function1<? super View, kotlin.Unit> onCaptureClick;

        public State() {
            IconViewConfig.IconState iconState = new IconViewConfig.IconState();
            DrawableProvider drawableProvider = DrawableProvider.INSTANCE;
            Drawable drawable = DrawableProvider.getNavigationIcon();
            DrawableWrapper icon = new DrawableWrapper(drawable);
            int foreground = Colors.foreground;
            icon.tint = foreground;
            iconState.icon = icon;
            this.iconState = iconState;
            LabelView.LabelState labelState = new LabelView.LabelState();
            labelState.textStyle = 1;
            labelState.textColor = foreground;
            labelState.gravity = 5;
            this.descriptionState = labelState;
            ImageSlot.ImageState imageState = new ImageSlot.ImageState();
            imageState.image = new DrawableWrapper(R.drawable.camera_capture);
            imageState.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            this.captureState = imageState;
            // Bound to the descriptionState object built just above, so this must come after that
            // assignment.
            this.descriptionText = new DescriptionTextProperty(this.descriptionState);
        }
    }

    @Override
    public Object createState() {
        return new State();
    }

    public CameraControlsLayout(Context context) {
        super(context, CameraControlsLayoutFactory.instance);
        this.navIcon = new IconViewConfig(context);
        this.descriptionText = new LabelView(context);
        this.captureButton = new ImageSlot(context);
        // Ids are assigned before any ConstraintSet work, since every connection names its
        // children by component id.
        setComponentId(R.id.layoutOverlayCameraMV);
        this.navIcon.setComponentId(R.id.overlayCamera_navIcon);
        this.descriptionText.setComponentId(R.id.overlayCamera_descriptionText);
        this.captureButton.setComponentId(R.id.overlayCamera_captureImage);
        StatefulContainerComponent.addChild(this, this.navIcon, 0, null, 6, null);
        StatefulContainerComponent.addChild(this, this.descriptionText, 0, null, 6, null);
        // Only the capture button gets explicit layout params, fixed at 60dp by 60dp.
        StatefulContainerComponent.addChild(this, this.captureButton, 0, new ConstraintLayout.LayoutParams(DpUtils.dp(60), DpUtils.dp(60)), 2, null);
        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning copies the current child constraints first, and applyTo at the end writes the
        // finished set back to this layout.
        StickyHeaderKt.clone(constraintSet, this);
        // Side codes follow ConstraintSet's constants: 1 left, 2 right, 3 top, 4 bottom.
        StickyHeaderKt.connect(constraintSet, new ConstraintPoint(this.navIcon.getComponentId(), 3), new ConstraintPoint(getComponentId(), 3), Spacing.x16);
        StickyHeaderKt.connect(constraintSet, new ConstraintPoint(this.navIcon.getComponentId(), 1), new ConstraintPoint(getComponentId(), 1), Spacing.x16);
        // The description's top hangs off the icon's bottom, so the label sits one Spacing.x16 gap
        // under the icon.
        StickyHeaderKt.connect(constraintSet, new ConstraintPoint(this.descriptionText.getComponentId(), 3), new ConstraintPoint(this.navIcon.getComponentId(), 4), Spacing.x16);
        StickyHeaderKt.connect(constraintSet, new ConstraintPoint(this.descriptionText.getComponentId(), 1), new ConstraintPoint(getComponentId(), 1), Spacing.x16);
        StickyHeaderKt.connect(constraintSet, new ConstraintPoint(this.descriptionText.getComponentId(), 2), new ConstraintPoint(getComponentId(), 2), Spacing.x16);
        // Tying both the left and right sides to the parent centers the capture button
        // horizontally. Its bottom is then held one Spacing.x16 gap above the parent's bottom.
        StickyHeaderKt.connectDefault(constraintSet, new ConstraintPoint(this.captureButton.getComponentId(), 1), new ConstraintPoint(getComponentId(), 1), null, 4);
        StickyHeaderKt.connectDefault(constraintSet, new ConstraintPoint(this.captureButton.getComponentId(), 2), new ConstraintPoint(getComponentId(), 2), null, 4);
        StickyHeaderKt.connect(constraintSet, new ConstraintPoint(this.captureButton.getComponentId(), 4), new ConstraintPoint(getComponentId(), 4), Spacing.x16);
        StickyHeaderKt.applyTo(constraintSet, this);
    }

    @Override
    public void applyState(Object state) {
        Intrinsics.checkNotNullParameter((State) state, "state");
        update(new StateBinder(this));
    }
}
