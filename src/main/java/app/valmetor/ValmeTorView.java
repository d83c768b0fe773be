/*
 * Builds a card row with a 32 dp image at the left, title and subtitle beside it, and an amount at
 * the right, and binds it from a ValmeTorState. The constructor creates the four children with ids
 * and adds them to a RecyclerHolder. A ConstraintSet is then cloned from that holder's recycler,
 * connected and applied back, before the holder is added to this component. createState supplies a
 * default state, and applyState hands each of its four sub-states to the matching child.
 */
package app.valmetor;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.card.RecyclerHolder;
import app.checkout.view.LayoutViewFactory;
import app.config2.WebDrawableUrl;
import app.util.DpUtils;
import app.drawable.DrawableWrapper;
import app.imageloader.ConstraintPoint;
import app.registration.UtilsKt;
import app.sticky.StickyHeaderKt;
import app.theme.TextStyle;
import app.ui.Component;
import app.ui.ContainerComponent;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.ui.card.RoundedCardView;
import app.widget.CaptionView;
import widgets.ImageSlot;
import widgets.CounterView;
import app.widget.TextItemView;

import com.quadenex.android.R;

import ui.screens.LabelViewFactory;

public final class ValmeTorView extends StatefulContainerComponent {
    public final CounterView amount;
    public final ImageSlot image;
    public final CaptionView subtitle;
    public final CounterView title;

    /**
     * Default row content: the image starts on a fixed web drawable, title and subtitle are
     * limited to one line, subtitle and amount get their own text styles, and the title keeps the
     * TextState default style.
     */
    public static final class ValmeTorState {
        public final ImageSlot.ImageState imageState;
        public final TextItemView.TextState titleState;
        public final TextItemView.TextState subtitleState;
        public final TextItemView.TextState amountState;
        public final kotlin.reflect.KMutableProperty0 titleText;
        public final kotlin.reflect.KMutableProperty0 subtitleText;
        public final kotlin.reflect.KMutableProperty0 amountText;

        public ValmeTorState() {
            ImageSlot.ImageState imageState2 = new ImageSlot.ImageState();
            imageState2.image = new DrawableWrapper(WebDrawableUrl.createDrawable(WebDrawableUrl.instance, "img_small_bmoney_gift.png", false, 2));
            this.imageState = imageState2;
            TextItemView.TextState titleState2 = new TextItemView.TextState();
            titleState2.maxLines = 1;
            this.titleState = titleState2;
            TextItemView.TextState subtitleState2 = new TextItemView.TextState();
            subtitleState2.style = TextStyle.SUBTITLE;
            subtitleState2.maxLines = 1;
            this.subtitleState = subtitleState2;
            TextItemView.TextState amountState2 = new TextItemView.TextState();
            amountState2.style = TextStyle.AMOUNT;
            this.amountState = amountState2;
            // Each reference takes its state object as receiver, so the states must exist first;
            // writing through titleText changes titleState.text itself.
            this.titleText = new TitleTextProperty(this.titleState);
            this.subtitleText = new SubtitleTextProperty(this.subtitleState);
            this.amountText = new AmountTextProperty(this.amountState);
        }
    }

    public ValmeTorView(Context context) {
        super(context, ContentViewFactory.INSTANCE);
        ImageSlot imageSlot = new ImageSlot(context);
        // Each child gets its id before it is added, because the constraints below refer to views
        // only through these ids.
        imageSlot.setId2(R.id.torlaTroGiftMV_image);
        this.image = imageSlot;
        this.title = LayoutViewFactory.createLayoutWithId(context, R.id.torlaTroGiftMV_title);
        this.subtitle = LabelViewFactory.createLabelWithId(context, R.id.torlaTroGiftMV_subtitle);
        this.amount = LayoutViewFactory.createLayoutWithId(context, R.id.torlaTroGiftMV_amount);
        setId2(R.id.torlaTroGiftMV);
        UtilsKt.setCardRadius(this, RoundedCardView.CardRadius.RADIUS_4);
        Component.updateMarginsKeepingDefaults(this, null, null, null, Spacing.x4, 7, null);
        RecyclerHolder recyclerHolder = new RecyclerHolder(context);
        recyclerHolder.setId2(R.id.torlaTroGiftMV_container);
        recyclerHolder.updateSpacing(Spacing.x12, Spacing.x12);
        // The image is fixed at 32 by 32 dp; the constraints below give its position.
        ContainerComponent.addChildWithDefaults$default(recyclerHolder, this.image, 0, new ConstraintLayout.LayoutParams(DpUtils.dp(32), DpUtils.dp(32)), 2, null);
        // Width 0 is ConstraintLayout's match-constraint size, so the title stretches between the
        // image and the amount; height -2 is WRAP_CONTENT. Subtitle and amount use the same
        // params.
        ContainerComponent.addChildWithDefaults$default(recyclerHolder, this.title, 0, new ConstraintLayout.LayoutParams(0, -2), 2, null);
        ContainerComponent.addChildWithDefaults$default(recyclerHolder, this.subtitle, 0, new ConstraintLayout.LayoutParams(0, -2), 2, null);
        ContainerComponent.addChildWithDefaults$default(recyclerHolder, this.amount, 0, new ConstraintLayout.LayoutParams(0, -2), 2, null);
        // Cloned after all four children are added so it starts from their params; the side
        // numbers follow ConstraintSet's LEFT 1, RIGHT 2, TOP 3, BOTTOM 4.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(recyclerHolder.recycler);
        // Image: left, top and bottom pinned to the holder, which centers it vertically at the
        // left edge.
        StickyHeaderKt.connectPoints$default(constraintSet, new ConstraintPoint(this.image.getId2(), 1), new ConstraintPoint(recyclerHolder.getId2(), 1), null, 4);
        StickyHeaderKt.connectPoints$default(constraintSet, new ConstraintPoint(this.image.getId2(), 3), new ConstraintPoint(recyclerHolder.getId2(), 3), null, 4);
        StickyHeaderKt.connectPoints$default(constraintSet, new ConstraintPoint(this.image.getId2(), 4), new ConstraintPoint(recyclerHolder.getId2(), 4), null, 4);
        // Title: top aligned with the image top, left Spacing.x8 past the image's right side,
        // right ending at the amount's left side.
        StickyHeaderKt.connectPoints$default(constraintSet, new ConstraintPoint(this.title.getId2(), 3), new ConstraintPoint(this.image.getId2(), 3), null, 4);
        StickyHeaderKt.connectViews(constraintSet, new ConstraintPoint(this.title.getId2(), 1), new ConstraintPoint(this.image.getId2(), 2), Spacing.x8);
        StickyHeaderKt.connectPoints$default(constraintSet, new ConstraintPoint(this.title.getId2(), 2), new ConstraintPoint(this.amount.getId2(), 1), null, 4);
        // Subtitle mirrors the title but aligns its bottom with the image bottom, so the two lines
        // sit against the image's upper and lower edges.
        StickyHeaderKt.connectPoints$default(constraintSet, new ConstraintPoint(this.subtitle.getId2(), 4), new ConstraintPoint(this.image.getId2(), 4), null, 4);
        StickyHeaderKt.connectViews(constraintSet, new ConstraintPoint(this.subtitle.getId2(), 1), new ConstraintPoint(this.image.getId2(), 2), Spacing.x8);
        StickyHeaderKt.connectPoints$default(constraintSet, new ConstraintPoint(this.subtitle.getId2(), 2), new ConstraintPoint(this.amount.getId2(), 1), null, 4);
        // Amount: right side pinned to the holder, with both top and bottom pinned too, which
        // centers it vertically.
        StickyHeaderKt.connectPoints$default(constraintSet, new ConstraintPoint(this.amount.getId2(), 2), new ConstraintPoint(recyclerHolder.getId2(), 2), null, 4);
        StickyHeaderKt.connectPoints$default(constraintSet, new ConstraintPoint(this.amount.getId2(), 3), new ConstraintPoint(recyclerHolder.getId2(), 3), null, 4);
        StickyHeaderKt.connectPoints$default(constraintSet, new ConstraintPoint(this.amount.getId2(), 4), new ConstraintPoint(recyclerHolder.getId2(), 4), null, 4);
        // Applying writes the collected constraints back to the recycler; connections made after
        // this call would need another applyTo.
        constraintSet.applyTo(recyclerHolder.recycler);
        // The holder is added to this component last, after its constraints are in place.
        StatefulContainerComponent.addChildWithDefaults$default(this, recyclerHolder, 0, null, 6, null);
    }

    @Override
    public Object createState() {
        // Each call returns a distinct state object, so rows never share text or image state.
        return new ValmeTorState();
    }

    @Override
    public void applyState(Object obj) {
        ValmeTorState valmeTorState = (ValmeTorState) obj;
        // The cast lets null through, so null is rejected only here; a value of the wrong type
        // already fails at the cast.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(valmeTorState, "state");
        // Pushes each state to its view; the cast requires a ValmeTorState.
        this.image.setState(valmeTorState.imageState);
        this.title.setState(valmeTorState.titleState);
        this.subtitle.setState(valmeTorState.subtitleState);
        this.amount.setState(valmeTorState.amountState);
    }
}
