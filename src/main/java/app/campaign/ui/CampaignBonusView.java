/*
 * Builds a bonus card. The RoundedCardView made by BonusViewFactory gets RADIUS_12 corners and a
 * flat style and wraps an inner RecyclerHolder: the image sits at the top right, title, caption
 * and subtitle stack down the left, a countdown follows, and a full-width button sits under a
 * barrier. createState supplies a CampaignBonusState with fixed defaults. bindState pushes each
 * sub-state into its view and shows the button only when a click listener exists, and clearState
 * stops the countdown before dropping the state. The state's KMutableProperty0 fields write texts
 * and countdown values straight into the sub-states.
 */
package app.campaign.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.quadenex.android.R;

import app.ui.button.ButtonBase;
import app.ui.button.SmallButton;
import app.ui.card.RoundedCardView;
import app.config2.WebDrawableUrl;
import app.card.RecyclerHolder;
import app.countdown.CountdownState;
import app.ui.block.CountdownView;
import app.sticky.ActionKeys;
import app.sticky.StickyHeaderKt;
import app.util.DpUtils;
import ui.screens.LabelViewFactory;
import app.imageloader.ConstraintPoint;
import app.imageloader.ImageSize;
import app.drawable.DrawableWrapper;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KMutableProperty0;
import app.countdown.CountdownState;
import app.ui.ContainerComponent;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import validation.Checks;
import app.widget.CaptionView;
import widgets.CopyButton;
import widgets.ImageSlot;
import widget.LabelView;
import app.widget.TextItemView;

public final class CampaignBonusView extends StatefulContainerComponent {
    public final ImageSlot imageView;
    public final CopyButton titleView;
    public final CaptionView captionView;
    public final CaptionView subtitleView;
    public final CountdownView countdownView;
    public final SmallButton buttonView;

    /**
     * Countdown style for this card; RED is the only constant, with red text and a null background
     * color, and allColors returns just RED.
     */
    public enum ColorStyle implements CountdownState.Style {
        RED() {
            @Override
            public int getTextColor() {
                return ActionKeys.redColor;
            }

            @Override
            public Integer getBackgroundColor() {
                return null;
            }
        };

        public static ColorStyle[] allColors() {
            return new ColorStyle[]{RED};
        }
    }

    public static final class CampaignBonusState {
        /**
         * Controls the button: when non-null it becomes the button's click listener, and when null
         * the button is hidden.
         */
        public Function1<? super View, kotlin.Unit> onClickListener;
        public final ImageSlot.ImageState imageState;
        public final LabelView.LabelState titleState;
        public final TextItemView.TextState captionState;
        public final TextItemView.TextState subtitleState;
        public final CountdownState.CountdownViewState countdownState;
        public final ButtonBase.ButtonDefaultStyle buttonState;
        /**
         * Property bindings into the sub-states: labelText writes titleState.text, titleText
         * writes captionState.text, captionText writes subtitleState.text, countdownBinding writes
         * countdownState.countdown and countdownListenerBinding writes
         * countdownState.countdownListener.
         */
        public final KMutableProperty0 labelText;
        public final KMutableProperty0 titleText;
        public final KMutableProperty0 captionText;
        public final KMutableProperty0 countdownBinding;
        public final KMutableProperty0 countdownListenerBinding;

        public CampaignBonusState() {
            ImageSlot.ImageState imageState = new ImageSlot.ImageState();
            imageState.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // 64 by 64 dp, the same size as the layout params the image slot gets in the
            // constructor.
            imageState.setImageSize(new ImageSize(DpUtils.dp(64), DpUtils.dp(64), 0, 0.0F, 12));
            // Default image from a fixed web asset name, shown until a caller replaces
            // imageState.image.
            imageState.image = new DrawableWrapper(WebDrawableUrl.createDrawable(WebDrawableUrl.instance, "img_small_bmoney_gift.png", false, 2));
            this.imageState = imageState;
            this.titleState = new LabelView.LabelState();
            TextItemView.TextState captionState = new TextItemView.TextState();
            // The caption is one line in the secondary text color; the subtitle below allows two
            // lines.
            captionState.maxLines = 1;
            captionState.textColor = ActionKeys.secondaryTextColor;
            this.captionState = captionState;
            TextItemView.TextState subtitleState = new TextItemView.TextState();
            subtitleState.maxLines = 2;
            this.subtitleState = subtitleState;
            CountdownState.CountdownViewState countdownState = new CountdownState.CountdownViewState();
            // The red style from ColorStyle sets the countdown's text color.
            countdownState.style = ColorStyle.RED;
            this.countdownState = countdownState;
            this.buttonState = new ButtonBase.ButtonDefaultStyle();
            this.labelText = new LabelTextProperty(this.titleState);
            this.titleText = new FirstTextProperty(this.captionState);
            this.captionText = new SecondTextProperty(this.subtitleState);
            this.countdownBinding = new CountdownProperty(this.countdownState);
            this.countdownListenerBinding = new CountdownListenerProperty(this.countdownState);
        }
    }

    @Override
    public Object createState() {
        return new CampaignBonusState();
    }

    @Override
    public void bindState(Object obj) {
        CampaignBonusState state = (CampaignBonusState) obj;
        Checks.checkParameter(state, "state");
        // Button text comes from a string resource on every bind, replacing any text already in
        // buttonState.
        state.buttonState.text = this.buttonView.getView().getContext().getString(R.string.homeScreen_campaign_bonus_button);
        Function1<? super View, kotlin.Unit> function1 = state.onClickListener;
        if (function1 != null) {
            state.buttonState.clickListener = function1;
            // Visibility 0 is VISIBLE; the listener is copied into buttonState before bind so the
            // button picks it up.
            this.buttonView.getView().setVisibility(0);
            this.buttonView.bind(state.buttonState);
        } else {
            // Visibility 8 is GONE, so the button takes no space and is not rebound; it keeps
            // whatever it showed from an earlier bind.
            this.buttonView.getView().setVisibility(8);
        }
        this.imageView.bind(state.imageState);
        this.titleView.bind(state.titleState);
        this.captionView.bind(state.captionState);
        this.subtitleView.bind(state.subtitleState);
        this.countdownView.bind(state.countdownState);
    }

    @Override
    public void clearState() {
        // The countdown view is the only child stopped here; the other views keep their last bound
        // content until the next bind.
        this.countdownView.stop();
        this.state = null;
    }

    public CampaignBonusView(Context context) {
        super(context, BonusViewFactory.INSTANCE);
        ImageSlot imageSlot = new ImageSlot(context);
        imageSlot.setId2(R.id.campaignBonusMV_imageAV);
        this.imageView = imageSlot;
        CopyButton titleButton = new CopyButton(context);
        titleButton.setId2(R.id.campaignBonusMV_title);
        this.titleView = titleButton;
        this.captionView = LabelViewFactory.create(context, R.id.campaignBonusMV_caption);
        this.subtitleView = LabelViewFactory.create(context, R.id.campaignBonusMV_subtitle);
        CountdownView countdown = new CountdownView(context);
        countdown.setId2(R.id.campaignBonusMV_countdownText);
        this.countdownView = countdown;
        SmallButton button = new SmallButton(context);
        button.setId2(R.id.campaignBonusMV_button);
        this.buttonView = button;
        // Barrier under the countdown and the image; the button is placed below it
        Barrier barrier = new Barrier(context);
        barrier.setId(R.id.campaignBonusMV_barrier);
        // Type 3 is Barrier.BOTTOM, so the barrier tracks whichever of the countdown and the image
        // ends lower. For example, a two-line subtitle that pushes the countdown below the 64 dp
        // image moves the button down with it.
        barrier.setType(3);
        barrier.setReferencedIds(new int[]{this.countdownView.getId2(), this.imageView.getId2()});
        setId2(R.id.campaignBonusMV);
        Spacing x16 = Spacing.x16;
        // The card and the inner container each get Spacing.x16 for both arguments of
        // updateSpacing.
        updateSpacing(x16, x16);
        RoundedCardView.CardRadius radius = RoundedCardView.CardRadius.RADIUS_12;
        Checks.checkParameter(radius, "corner");
        ((RoundedCardView) this.component).applyRadius(radius);
        RoundedCardView.CardStyle.FlatCardStyle cardStyle = RoundedCardView.CardStyle.FlatCardStyle.instance;
        ((RoundedCardView) this.component).applyStyle(cardStyle);
        // Inner container that holds every child and the barrier; all constraints below apply to
        // its recycler layout.
        RecyclerHolder container = new RecyclerHolder(context);
        container.setId2(R.id.campaignBonusMV_container);
        container.updateSpacing(x16, x16);
        ContainerComponent.addChild$default(container, this.imageView, 0, new ConstraintLayout.LayoutParams(DpUtils.dp(64), DpUtils.dp(64)), 2, null);
        ContainerComponent.addChild$default(container, this.titleView, 0, new ConstraintLayout.LayoutParams(0, -2), 2, null);
        ContainerComponent.addChild$default(container, this.captionView, 0, new ConstraintLayout.LayoutParams(0, -2), 2, null);
        ContainerComponent.addChild$default(container, this.subtitleView, 0, new ConstraintLayout.LayoutParams(0, -2), 2, null);
        ContainerComponent.addChild$default(container, this.countdownView, 0, new ConstraintLayout.LayoutParams(-2, -2), 2, null);
        ContainerComponent.addChild$default(container, this.buttonView, 0, new ConstraintLayout.LayoutParams(0, -2), 2, null);
        // Added to the same layout as the views it references, which ConstraintLayout needs for a
        // barrier to resolve their ids.
        container.recycler.addView(barrier, new ConstraintLayout.LayoutParams(-2, -2));
        ConstraintSet constraintSet = new ConstraintSet();
        // Cloned after every child and the barrier are added, so the set covers them all; sides 1
        // to 4 are left, right, top and bottom.
        constraintSet.clone(container.recycler);
        // Image: its top aligns with the title's top, and its right edge sits on the container's
        // right edge.
        StickyHeaderKt.connect$default(constraintSet, new ConstraintPoint(this.imageView.getId2(), 3), new ConstraintPoint(this.titleView.getId2(), 3), null, 4);
        StickyHeaderKt.connect$default(constraintSet, new ConstraintPoint(this.imageView.getId2(), 2), new ConstraintPoint(container.getId2(), 2), null, 4);
        StickyHeaderKt.connect$default(constraintSet, new ConstraintPoint(this.imageView.getId2(), 4), new ConstraintPoint(barrier.getId(), 3), null, 4);
        // Title: pinned to the container's left and top, with width 0 so it fills the space up to
        // Spacing.x12 before the image.
        StickyHeaderKt.connect$default(constraintSet, new ConstraintPoint(this.titleView.getId2(), 1), new ConstraintPoint(container.getId2(), 1), null, 4);
        StickyHeaderKt.connect$default(constraintSet, new ConstraintPoint(this.titleView.getId2(), 3), new ConstraintPoint(container.getId2(), 3), null, 4);
        StickyHeaderKt.connect(constraintSet, new ConstraintPoint(this.titleView.getId2(), 2), new ConstraintPoint(this.imageView.getId2(), 1), Spacing.x12);
        // Caption and subtitle stack under the title with gaps of Spacing.x2 and Spacing.x4, each
        // spanning from the container's left edge to Spacing.x12 before the image.
        StickyHeaderKt.connect$default(constraintSet, new ConstraintPoint(this.captionView.getId2(), 1), new ConstraintPoint(container.getId2(), 1), null, 4);
        StickyHeaderKt.connect(constraintSet, new ConstraintPoint(this.captionView.getId2(), 3), new ConstraintPoint(this.titleView.getId2(), 4), Spacing.x2);
        StickyHeaderKt.connect(constraintSet, new ConstraintPoint(this.captionView.getId2(), 2), new ConstraintPoint(this.imageView.getId2(), 1), Spacing.x12);
        StickyHeaderKt.connect$default(constraintSet, new ConstraintPoint(this.subtitleView.getId2(), 1), new ConstraintPoint(container.getId2(), 1), null, 4);
        StickyHeaderKt.connect(constraintSet, new ConstraintPoint(this.subtitleView.getId2(), 3), new ConstraintPoint(this.captionView.getId2(), 4), Spacing.x4);
        StickyHeaderKt.connect(constraintSet, new ConstraintPoint(this.subtitleView.getId2(), 2), new ConstraintPoint(this.imageView.getId2(), 1), Spacing.x12);
        // The countdown wraps its content, aligned left, Spacing.x4 under the subtitle.
        StickyHeaderKt.connect$default(constraintSet, new ConstraintPoint(this.countdownView.getId2(), 1), new ConstraintPoint(container.getId2(), 1), null, 4);
        StickyHeaderKt.connect(constraintSet, new ConstraintPoint(this.countdownView.getId2(), 3), new ConstraintPoint(this.subtitleView.getId2(), 4), Spacing.x4);
        // The button spans the container's width, Spacing.x12 below the barrier's bottom.
        StickyHeaderKt.connect$default(constraintSet, new ConstraintPoint(this.buttonView.getId2(), 1), new ConstraintPoint(container.getId2(), 1), null, 4);
        StickyHeaderKt.connect(constraintSet, new ConstraintPoint(this.buttonView.getId2(), 3), new ConstraintPoint(barrier.getId(), 4), Spacing.x12);
        StickyHeaderKt.connect$default(constraintSet, new ConstraintPoint(this.buttonView.getId2(), 2), new ConstraintPoint(container.getId2(), 2), null, 4);
        constraintSet.applyTo(container.recycler);
        // The finished container is the only child the constructor adds to the card, with no
        // layout params given.
        StatefulContainerComponent.addChild$default(this, container, 0, null, 6, null);
    }
}
