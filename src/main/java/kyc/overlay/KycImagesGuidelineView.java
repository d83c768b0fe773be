/*
 * Builds a guideline panel of five image-with-title children: two ideal examples, and three bad
 * examples called blocked, blur and dark. The nested state class prepares one tinted sub-state per
 * child and exposes bound references to their image and text fields. The constructor gives the
 * children ids, adds them and wires a ConstraintSet. In that layout the ideal-bottom image and the
 * bad-example row both occupy the slot beneath the ideal-top image. applyState hands a
 * GuidelineStateUpdate to update, and that object picks which of the two groups is flagged by
 * overlayVisible.
 */
package kyc.overlay;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import checks.NullChecks;
import app.util.AppUtils;
import app.sticky.StickyHeaderKt;
import app.theme.Palette;
import app.drawable.DrawableProvider;
import app.imageloader.ConstraintPoint;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.drawable.DrawableWrapper;

import com.quadenex.android.R;

public final class KycImagesGuidelineView extends StatefulContainerComponent {
    /**
     * Leftmost of the three bad-example children. It forms a horizontal chain with blurImage and
     * darkImage, and each of the three is patched with the negation of overlayVisible.
     */
    public final ImageWithBottomTitleView blockedImage;
    public final ImageWithBottomTitleView blurImage;
    public final ImageWithBottomTitleView darkImage;
    /**
     * Sits in the same slot beneath idealTopImage as the bad-example row, with the same x24
     * margin. It is the only child patched with overlayVisible itself.
     */
    public final ImageWithBottomTitleView idealBottomImage;
    /**
     * Pinned to the parent's top, left and right edges. It is the only child whose sub-state is
     * applied on every refresh regardless of overlayVisible.
     */
    public final ImageWithBottomTitleView idealTopImage;

    /**
     * Holds one sub-state per child plus the overlayVisible switch. The sub-states are created
     * once and are final, so later changes must mutate them, for example through the property
     * references, rather than replace them.
     */
    public static final class KycImagesGuidelineState {
        public final ImageWithBottomTitleView.ImageWithBottomTitleState blockedState;
        public final KMutableProperty0 blockedImageProperty;
        public final KMutableProperty0 blockedTextProperty;
        public final ImageWithBottomTitleView.ImageWithBottomTitleState blurState;
        public final KMutableProperty0 blurImageProperty;
        public final KMutableProperty0 blurTextProperty;
        public final ImageWithBottomTitleView.ImageWithBottomTitleState darkState;
        public final KMutableProperty0 darkImageProperty;
        public final KMutableProperty0 darkTextProperty;
        public final ImageWithBottomTitleView.ImageWithBottomTitleState idealBottomState;
        public final KMutableProperty0 idealBottomImageProperty;
        public final ImageWithBottomTitleView.ImageWithBottomTitleState idealTopState;
        public final KMutableProperty0 idealTopImageProperty;
        /**
         * Defaults to false. With a fresh state, the ideal-bottom child therefore receives false
         * from patchIfVisible and the three bad-example children receive true.
         */
        public boolean overlayVisible;

        /**
         * Builds the five sub-states first and the property references after them. The order is
         * required because each reference binds to a sub-state field that must already be
         * assigned.
         */
        public KycImagesGuidelineState() {
            ImageWithBottomTitleView.ImageWithBottomTitleState imageWithBottomTitleState = new ImageWithBottomTitleView.ImageWithBottomTitleState();
            DrawableProvider provider = DrawableProvider.INSTANCE;
            // Every sub-state gets its own DrawableWrapper, so the tint set on one wrapper does
            // not alter the others, even where two wrappers come from the same provider call.
            Drawable idealTopDrawable = DrawableProvider.getIdealDrawable();
            DrawableWrapper idealTopWrapper = new DrawableWrapper(idealTopDrawable);
            // Both ideal images share this tint; the three bad-example images share badImageTint
            // below.
            int idealTint = Palette.idealImageTint;
            idealTopWrapper.tint = idealTint;
            KMutableProperty0 idealTopImageRef = imageWithBottomTitleState.imageRef;
            // Index 3 of the ImageWithBottomTitleState property table is used for all five image
            // writes in this constructor, so reordering that table would redirect every one of
            // them.
            KProperty[] stateProperties = ImageWithBottomTitleView.ImageWithBottomTitleState.properties;
            // Each state's image is set through its delegated property
            AppUtils.setDelegateValue(idealTopImageRef, stateProperties[3], idealTopWrapper);
            this.idealTopState = imageWithBottomTitleState;
            ImageWithBottomTitleView.ImageWithBottomTitleState imageWithBottomTitleState2 = new ImageWithBottomTitleView.ImageWithBottomTitleState();
            Drawable idealBottomDrawable = DrawableProvider.getIdealDrawable();
            DrawableWrapper idealBottomWrapper = new DrawableWrapper(idealBottomDrawable);
            idealBottomWrapper.tint = idealTint;
            AppUtils.setDelegateValue(imageWithBottomTitleState2.imageRef, stateProperties[3], idealBottomWrapper);
            this.idealBottomState = imageWithBottomTitleState2;
            ImageWithBottomTitleView.ImageWithBottomTitleState imageWithBottomTitleState3 = new ImageWithBottomTitleView.ImageWithBottomTitleState();
            // The three bad examples are all built from getOverlayDrawable with the same tint.
            // Only their sub-state differs, and none of their text is set in this constructor.
            Drawable blockedDrawable = DrawableProvider.getOverlayDrawable();
            DrawableWrapper blockedWrapper = new DrawableWrapper(blockedDrawable);
            int badTint = Palette.badImageTint;
            blockedWrapper.tint = badTint;
            AppUtils.setDelegateValue(imageWithBottomTitleState3.imageRef, stateProperties[3], blockedWrapper);
            this.blockedState = imageWithBottomTitleState3;
            ImageWithBottomTitleView.ImageWithBottomTitleState imageWithBottomTitleState4 = new ImageWithBottomTitleView.ImageWithBottomTitleState();
            Drawable blurDrawable = DrawableProvider.getOverlayDrawable();
            DrawableWrapper blurWrapper = new DrawableWrapper(blurDrawable);
            blurWrapper.tint = badTint;
            AppUtils.setDelegateValue(imageWithBottomTitleState4.imageRef, stateProperties[3], blurWrapper);
            this.blurState = imageWithBottomTitleState4;
            ImageWithBottomTitleView.ImageWithBottomTitleState imageWithBottomTitleState5 = new ImageWithBottomTitleView.ImageWithBottomTitleState();
            Drawable darkDrawable = DrawableProvider.getOverlayDrawable();
            DrawableWrapper darkWrapper = new DrawableWrapper(darkDrawable);
            darkWrapper.tint = badTint;
            AppUtils.setDelegateValue(imageWithBottomTitleState5.imageRef, stateProperties[3], darkWrapper);
            this.darkState = imageWithBottomTitleState5;
            final ImageWithBottomTitleView.ImageWithBottomTitleState imageWithBottomTitleState6 = this.idealTopState;
            // Getter signature reported by each image reference; str2 below plays the same role
            // for the text references.
            final String str = "getImage()Lcom/rensavan/android/lib/ui/ImageHolder;";
            // Bound reference: get and set act on the captured idealTopState. A write through it
            // therefore changes the very sub-state that GuidelineStateUpdate later applies to
            // idealTopImage.
            this.idealTopImageProperty = new MutablePropertyReference0Impl(imageWithBottomTitleState6, ImageWithBottomTitleView.ImageWithBottomTitleState.class, "image", str, 0) {
                @Override
                public Object get() {
                    return ((ImageWithBottomTitleView.ImageWithBottomTitleState) this.receiver).getImage();
                }

                @Override
                public void set(Object obj) {
                    ((ImageWithBottomTitleView.ImageWithBottomTitleState) this.receiver).setImage((DrawableWrapper) obj);
                }
            };
            final ImageWithBottomTitleView.ImageWithBottomTitleState imageWithBottomTitleState7 = this.idealBottomState;
            // Same pattern as idealTopImageProperty, bound to idealBottomState.
            this.idealBottomImageProperty = new MutablePropertyReference0Impl(imageWithBottomTitleState7, ImageWithBottomTitleView.ImageWithBottomTitleState.class, "image", str, 0) {
                @Override
                public Object get() {
                    return ((ImageWithBottomTitleView.ImageWithBottomTitleState) this.receiver).getImage();
                }

                @Override
                public void set(Object obj) {
                    ((ImageWithBottomTitleView.ImageWithBottomTitleState) this.receiver).setImage((DrawableWrapper) obj);
                }
            };
            final ImageWithBottomTitleView.ImageWithBottomTitleState imageWithBottomTitleState8 = this.blockedState;
            // Each bad-example state gets two references, one for image and one for text, while
            // the ideal states get only an image reference.
            this.blockedImageProperty = new MutablePropertyReference0Impl(imageWithBottomTitleState8, ImageWithBottomTitleView.ImageWithBottomTitleState.class, "image", str, 0) {
                @Override
                public Object get() {
                    return ((ImageWithBottomTitleView.ImageWithBottomTitleState) this.receiver).getImage();
                }

                @Override
                public void set(Object obj) {
                    ((ImageWithBottomTitleView.ImageWithBottomTitleState) this.receiver).setImage((DrawableWrapper) obj);
                }
            };
            final ImageWithBottomTitleView.ImageWithBottomTitleState imageWithBottomTitleState9 = this.blockedState;
            final String str2 = "getText()Ljava/lang/String;";
            // set casts to String, so writing any other type through this reference throws
            // ClassCastException; null passes the cast.
            this.blockedTextProperty = new MutablePropertyReference0Impl(imageWithBottomTitleState9, ImageWithBottomTitleView.ImageWithBottomTitleState.class, "text", str2, 0) {
                @Override
                public Object get() {
                    return ((ImageWithBottomTitleView.ImageWithBottomTitleState) this.receiver).getText();
                }

                @Override
                public void set(Object obj) {
                    ((ImageWithBottomTitleView.ImageWithBottomTitleState) this.receiver).setText((String) obj);
                }
            };
            final ImageWithBottomTitleView.ImageWithBottomTitleState imageWithBottomTitleState10 = this.blurState;
            this.blurImageProperty = new MutablePropertyReference0Impl(imageWithBottomTitleState10, ImageWithBottomTitleView.ImageWithBottomTitleState.class, "image", str, 0) {
                @Override
                public Object get() {
                    return ((ImageWithBottomTitleView.ImageWithBottomTitleState) this.receiver).getImage();
                }

                @Override
                public void set(Object obj) {
                    ((ImageWithBottomTitleView.ImageWithBottomTitleState) this.receiver).setImage((DrawableWrapper) obj);
                }
            };
            final ImageWithBottomTitleView.ImageWithBottomTitleState imageWithBottomTitleState11 = this.blurState;
            this.blurTextProperty = new MutablePropertyReference0Impl(imageWithBottomTitleState11, ImageWithBottomTitleView.ImageWithBottomTitleState.class, "text", str2, 0) {
                @Override
                public Object get() {
                    return ((ImageWithBottomTitleView.ImageWithBottomTitleState) this.receiver).getText();
                }

                @Override
                public void set(Object obj) {
                    ((ImageWithBottomTitleView.ImageWithBottomTitleState) this.receiver).setText((String) obj);
                }
            };
            final ImageWithBottomTitleView.ImageWithBottomTitleState imageWithBottomTitleState12 = this.darkState;
            this.darkImageProperty = new MutablePropertyReference0Impl(imageWithBottomTitleState12, ImageWithBottomTitleView.ImageWithBottomTitleState.class, "image", str, 0) {
                @Override
                public Object get() {
                    return ((ImageWithBottomTitleView.ImageWithBottomTitleState) this.receiver).getImage();
                }

                @Override
                public void set(Object obj) {
                    ((ImageWithBottomTitleView.ImageWithBottomTitleState) this.receiver).setImage((DrawableWrapper) obj);
                }
            };
            final ImageWithBottomTitleView.ImageWithBottomTitleState imageWithBottomTitleState13 = this.darkState;
            this.darkTextProperty = new MutablePropertyReference0Impl(imageWithBottomTitleState13, ImageWithBottomTitleView.ImageWithBottomTitleState.class, "text", str2, 0) {
                @Override
                public Object get() {
                    return ((ImageWithBottomTitleView.ImageWithBottomTitleState) this.receiver).getText();
                }

                @Override
                public void set(Object obj) {
                    ((ImageWithBottomTitleView.ImageWithBottomTitleState) this.receiver).setText((String) obj);
                }
            };
        }
    }

    /**
     * Order matters here. Children are created and given ids before they are added, and all of
     * them are added before the ConstraintSet is cloned, because ConstraintSet records and
     * connects views by id.
     */
    public KycImagesGuidelineView(Context context) {
        // Supplies the shared KycImagesGuidelineFactory singleton as the holder factory for the
        // base container.
        super(context, KycImagesGuidelineFactory.INSTANCE);
        this.idealTopImage = new ImageWithBottomTitleView(context);
        this.idealBottomImage = new ImageWithBottomTitleView(context);
        this.blockedImage = new ImageWithBottomTitleView(context);
        this.blurImage = new ImageWithBottomTitleView(context);
        this.darkImage = new ImageWithBottomTitleView(context);
        setViewId(R.id.kycImagesGuidelineMV);
        this.idealTopImage.setViewId(R.id.kycImagesGuideline_idealTopImage);
        this.idealBottomImage.setViewId(R.id.kycImagesGuideline_idealBottomImage);
        this.blockedImage.setViewId(R.id.kycImagesGuideline_blockedImage);
        this.blurImage.setViewId(R.id.kycImagesGuideline_blurImage);
        this.darkImage.setViewId(R.id.kycImagesGuideline_darkImage);
        setSpacing(Spacing.x16, Spacing.x16);
        // ConstraintLayout.LayoutParams(-2, -2) is WRAP_CONTENT in both directions. The two ideal
        // images keep their natural size and are centered by their opposing left and right
        // constraints.
        StatefulContainerComponent.addChildDefault(this, this.idealTopImage, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);
        StatefulContainerComponent.addChildDefault(this, this.idealBottomImage, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);
        // Width 0 is MATCH_CONSTRAINT, so each bad-example image stretches into the space its
        // horizontal constraints leave, and the three divide the row between them.
        StatefulContainerComponent.addChildDefault(this, this.blockedImage, 0, new ConstraintLayout.LayoutParams(0, -2), 2, null);
        StatefulContainerComponent.addChildDefault(this, this.blurImage, 0, new ConstraintLayout.LayoutParams(0, -2), 2, null);
        StatefulContainerComponent.addChildDefault(this, this.darkImage, 0, new ConstraintLayout.LayoutParams(0, -2), 2, null);
        ConstraintSet constraintSet = new ConstraintSet();
        StickyHeaderKt.cloneConstraints(constraintSet, this);
        // Anchor codes follow ConstraintSet: 1 left, 2 right, 3 top, 4 bottom. idealTopImage is
        // pinned to the parent's top and to both sides.
        StickyHeaderKt.connectDefault(constraintSet, new ConstraintPoint(this.idealTopImage.getViewId(), 3), new ConstraintPoint(getViewId(), 3), null, 4);
        StickyHeaderKt.connectDefault(constraintSet, new ConstraintPoint(this.idealTopImage.getViewId(), 1), new ConstraintPoint(getViewId(), 1), null, 4);
        StickyHeaderKt.connectDefault(constraintSet, new ConstraintPoint(this.idealTopImage.getViewId(), 2), new ConstraintPoint(getViewId(), 2), null, 4);
        // x24 margin from idealTopImage's bottom to this child's top. blockedImage uses the
        // identical link, so both sit in the same slot, and GuidelineStateUpdate flags only one of
        // them at a time.
        StickyHeaderKt.connect(constraintSet, new ConstraintPoint(this.idealBottomImage.getViewId(), 3), new ConstraintPoint(this.idealTopImage.getViewId(), 4), Spacing.x24);
        StickyHeaderKt.connectDefault(constraintSet, new ConstraintPoint(this.idealBottomImage.getViewId(), 1), new ConstraintPoint(getViewId(), 1), null, 4);
        StickyHeaderKt.connectDefault(constraintSet, new ConstraintPoint(this.idealBottomImage.getViewId(), 2), new ConstraintPoint(getViewId(), 2), null, 4);
        StickyHeaderKt.connect(constraintSet, new ConstraintPoint(this.blockedImage.getViewId(), 3), new ConstraintPoint(this.idealTopImage.getViewId(), 4), Spacing.x24);
        StickyHeaderKt.connectDefault(constraintSet, new ConstraintPoint(this.blockedImage.getViewId(), 1), new ConstraintPoint(getViewId(), 1), null, 4);
        // blockedImage's right links to blurImage's left, and blurImage's left links back to
        // blockedImage's right. The same two-way pattern joins blur and dark, tying all three into
        // one chain between the parent's edges.
        StickyHeaderKt.connectDefault(constraintSet, new ConstraintPoint(this.blockedImage.getViewId(), 2), new ConstraintPoint(this.blurImage.getViewId(), 1), null, 4);
        // blurImage and darkImage copy blockedImage's top instead of linking to idealTopImage, so
        // moving blockedImage moves the whole row.
        StickyHeaderKt.connectDefault(constraintSet, new ConstraintPoint(this.blurImage.getViewId(), 3), new ConstraintPoint(this.blockedImage.getViewId(), 3), null, 4);
        // The x8 gaps are set only on blurImage's two sides; the outer links of the chain go
        // through connectDefault.
        StickyHeaderKt.connect(constraintSet, new ConstraintPoint(this.blurImage.getViewId(), 1), new ConstraintPoint(this.blockedImage.getViewId(), 2), Spacing.x8);
        StickyHeaderKt.connect(constraintSet, new ConstraintPoint(this.blurImage.getViewId(), 2), new ConstraintPoint(this.darkImage.getViewId(), 1), Spacing.x8);
        StickyHeaderKt.connectDefault(constraintSet, new ConstraintPoint(this.darkImage.getViewId(), 3), new ConstraintPoint(this.blockedImage.getViewId(), 3), null, 4);
        StickyHeaderKt.connectDefault(constraintSet, new ConstraintPoint(this.darkImage.getViewId(), 1), new ConstraintPoint(this.blurImage.getViewId(), 2), null, 4);
        StickyHeaderKt.connectDefault(constraintSet, new ConstraintPoint(this.darkImage.getViewId(), 2), new ConstraintPoint(getViewId(), 2), null, 4);
        // Writes the connected set back to this container; without this step none of the
        // connections above take effect.
        StickyHeaderKt.applyConstraints(constraintSet, this);
    }

    @Override
    public Object createState() {
        return new KycImagesGuidelineState();
    }

    @Override
    public void applyState(Object o) {
        // The passed state is only null-checked here. GuidelineStateUpdate works on the argument
        // that update supplies to it.
        NullChecks.checkParameter((KycImagesGuidelineState) o, "state");
        update(new GuidelineStateUpdate(this));
    }
}
