/*
 * Draws a square drop-area tile made of layers: a main image, an accent overlay, a centred frame
 * holding a placeholder icon, a Lottie thumbnail and a progress view, and a bottom caption.
 * Everything it shows comes from a DropAreaState. render applies the shape, the icon and the
 * image, then calls updateStatusViews and updateLoading, which work out the frame flags and the
 * status animation. Small checks such as ActiveStateCheck, ErrorHighlightCheck and ProgressCheck
 * are passed to update and write their result into a BooleanRef that the caller reads right after.
 * A Handler holds the delayed step after the done animation, and stopAnimation clears it.
 */
package app.dropdown;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadenex.android.R;

import animation.LottieSpec;
import app.cache.ui.ViewStateHelper;
import app.card.FrameHolder;
import app.card.PlainRecyclerHolder;
import app.imageloader.Corners;
import app.imageloader.DrawableHelper;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.reflect.KMutableProperty0;
import lottie.LottieHandle;
import app.sticky.ActionKeys;
import app.sticky.Dimens;
import app.drawable.DrawableWrapper;
import app.sticky.StickyHeaderKt;
import app.ui.ContainerComponent;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.widget.CaptionView;
import app.ui.content.IconView;
import widgets.IconViewConfig;
import widgets.ImageSlot;
import app.widget.TextItemView;

import static app.util.DpUtils.dp;

public final class DropAreaView extends StatefulContainerComponent<DropAreaView.DropAreaState, PlainRecyclerHolder> {
    /**
     * Sets both the main image size and this view's own size, so the tile is 48dp square.
     */
    public static final int iconSize = dp(48);
    public final CircularProgressView actionView;
    /**
     * The four lazy backgrounds are built only the first time render takes the matching shape
     * branch.
     */
    public final Lazy<GradientDrawable> roundAccentBackground;
    public final Lazy<GradientDrawable> roundBackground;
    public final Lazy<GradientDrawable> squareAccentBackground;
    public final Lazy<GradientDrawable> squareBackground;
    public final IconView iconView;
    public final ImageSlot thumbnailView;
    public final ImageSlot mainImage;
    public final ImageSlot overlay;
    public final CaptionView frame;
    public final FrameHolder contentLayout;
    public final Function1<View, Unit> clickListener;
    /**
     * One Handler per view. stopAnimation and updateLoading clear its whole queue with
     * removeCallbacksAndMessages(null).
     */
    public final Handler handler;

    public DropAreaView(Context context) {
        super(context, DropAreaViewFactory.INSTANCE);
        squareBackground = LazyKt.lazy(PlainSquareBackground.INSTANCE);
        roundBackground = LazyKt.lazy(PlainCornerBackground.INSTANCE);
        squareAccentBackground = LazyKt.lazy(AccentSquareBackground.INSTANCE);
        roundAccentBackground = LazyKt.lazy(AccentCornerBackground.INSTANCE);
            handler = new Handler();
            IconView icon = new IconView(context);
            // The icon, thumbnail and progress views start hidden. render and updateLoading choose
            // which of them appears.
            icon.setVisibility2(View.GONE);
            iconView = icon;
            ImageSlot thumbnail = new ImageSlot(context);
            thumbnail.setSize(dp(36), dp(36));
            thumbnail.setVisibility2(View.GONE);
            thumbnailView = thumbnail;
            CircularProgressView progressView = new CircularProgressView(context);
            progressView.setSize(dp(40), dp(40));
            progressView.setSpacing(Spacing.x0, Spacing.x0);
            progressView.setVisibility2(View.GONE);
            actionView = progressView;
            FrameHolder frame = new FrameHolder(context);
            // -1 for both sizes makes the holder fill the tile, so the centre gravity places its
            // three children in the middle.
            frame.setSize(Integer.valueOf(-1), Integer.valueOf(-1));
            frame.frame.setGravity(Gravity.CENTER);
            ContainerComponent.addComponent(frame, this.iconView, 0, null, 6, null);
            ContainerComponent.addComponent(frame, this.thumbnailView, 0, null, 6, null);
            ContainerComponent.addComponent(frame, this.actionView, 0, null, 6, null);
            contentLayout = frame;
            ImageSlot mainImage = new ImageSlot(context);
            mainImage.setSize(iconSize, iconSize);
            this.mainImage = mainImage;
            ImageSlot overlay = new ImageSlot(context);
            overlay.setVisibility2(View.GONE);
            this.overlay = overlay;
            CaptionView caption = new CaptionView(context);
            // The caption's corner radius is CORNER_LARGE minus 1dp. With the usual 3 density, a
            // CORNER_LARGE of 24px gives 21px.
            int radius = ((int) Dimens.CORNER_LARGE) - dp(1);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(ActionKeys.FILL_PRIMARY);
            DrawableHelper.applyCorners(drawable, new Corners(0, 0, radius, radius, 3));
            caption.setBackgroundKeepPadding(drawable);
            TextView textView = caption.textView;
            int minHeight = dp(16);
            // Sets both the View minimum and the TextView minimum so the caption text is at least
            // 16dp tall. The check skips the calls when that value is already in place.
            if (textView.getMinimumHeight() != minHeight) {
                textView.setMinimumHeight(minHeight);
                textView.setMinHeight(minHeight);
            }
            this.frame = caption;
            // Made once and reused, because render attaches it only while the state is active and
            // detaches it by passing null.
            this.clickListener = new Function1<View, Unit>() {
                @Override
                public Unit invoke(View view) {
                    DropAreaView.this.update(new ClickCallback(view));
                    return Unit.INSTANCE;
                }
            };
            setId2(R.id.dropAreaThumbnailMV);
            setSize(iconSize, iconSize);
            StatefulContainerComponent.addComponent(this, this.mainImage, 0, null, 6, null);
            StatefulContainerComponent.addComponent(this, this.overlay, 0, null, 6, null);
            StatefulContainerComponent.addComponent(this, this.contentLayout, 0, null, 6, null);
            StickyHeaderKt.setHeaderVisibility(this, 17);
            ((PlainRecyclerHolder) component).recycler.setWindowVisibilityChangedListener(new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean isVisible) {
                    if (isVisible.booleanValue()) {
                        DropAreaView.this.update(new RefreshStateAction(DropAreaView.this));
                    } else {
                        DropAreaView.this.stopAnimation();
                    }
                    return Unit.INSTANCE;
                }
            });
            StatefulContainerComponent.addComponent(this, this.frame, 0, null, 6, null);
            FrameLayout.LayoutParams frameLayout = (FrameLayout.LayoutParams) this.frame.getLayoutParams2();
            // 80 is Gravity.BOTTOM, which pins the caption to the bottom edge of the tile.
            frameLayout.gravity = 80;
        }

    @Override
    public DropAreaState createState() {
        return new DropAreaState();
    }

    @Override
    public void render(DropAreaState dropAreaState) {
        // The order matters: shape first, then status normalisation, then icon and overlay, then
        // the status checks. The checks in updateStatusViews and updateLoading read the status
        // after it has been reset.
        DropAreaState state = dropAreaState;
        this.iconView.setState(state.iconSpec);
        this.frame.setVisibility2(View.GONE);
        // Any shape other than SQUARE uses small corners and the round backgrounds. The chosen
        // corners are written into the image spec before mainImage.setState applies it.
        if (state.shape != ShapeStyle.SQUARE) {
            int radius = (int) Dimens.CORNER_SMALL;
            state.imageSpec.setCorners(new Corners(radius, radius, radius, radius));
            this.contentLayout.setBackgroundKeepPadding(this.roundBackground.getValue());
            this.overlay.setBackgroundKeepPadding(this.roundAccentBackground.getValue());
        } else {
            int radius = (int) Dimens.CORNER_LARGE;
            state.imageSpec.setCorners(new Corners(radius, radius, radius, radius));
            this.contentLayout.setBackgroundKeepPadding(this.squareBackground.getValue());
            this.overlay.setBackgroundKeepPadding(this.squareAccentBackground.getValue());
        }
        // A non-DEFAULT status without an image falls back to DEFAULT. This way ActiveStateCheck,
        // which also needs an image, never starts an animation for an empty tile.
        if (state.status != DropAreaStatus.DEFAULT && state.getImage() == null) {
            state.status = DropAreaStatus.DEFAULT;
        }
        // The placeholder icon shows only when no animation is due and no image is set. It is
        // tinted active or idle to match state.active.
        if (!isDropActive() && state.imageSpec.image == null) {
            this.iconView.setVisibility2(View.VISIBLE);
            DrawableWrapper imageHolder = state.iconSpec.icon;
            if (imageHolder != null) {
                imageHolder.tint = state.active ? ActionKeys.ACCENT_ACTIVE : ActionKeys.ACCENT_IDLE;
            }
            this.iconView.setState(state.iconSpec);
        } else {
            this.iconView.setVisibility2(View.GONE);
            // Clearing the frame background lets the image or the animation show through the
            // centred frame.
            this.contentLayout.setBackgroundKeepPadding(null);
        }
        // the overlay stays hidden for the statuses at ordinal 0 and 6
        int ordinal = ((DropAreaState) getState()).status.ordinal();
        this.overlay.setVisible(ordinal != 0 && ordinal != 6);
        this.mainImage.setState(state.imageSpec);
        ImageSlot imageSlot = this.mainImage;
        // A null listener makes an inactive tile ignore clicks.
        imageSlot.setOnClickListener2(state.active ? this.clickListener : null);
        updateStatusViews(state);
        updateLoading(state);
    }

    @Override
    public void clearState() {
        // stopAnimation runs before state is set to null, because it reaches the thumbnail's
        // Lottie spec through update.
        stopAnimation();
        this.mainImage.clearImage();
        state = null;
    }

    public final void updateStatusViews(DropAreaState state) {
        FrameHolder frameHolder = this.contentLayout;
        boolean z = state.active;
        frameHolder.frame.setEnabled(z);
        // enabled follows state.active, and selected is always reset. The active and error looks
        // come from ActiveStateCheck and ErrorHighlightCheck.
        frameHolder.frame.setSelected(false);
        boolean isVisible = isDropActive();
        frameHolder.frame.setActive(isVisible);
        BooleanRef booleanRef = new BooleanRef();
        update(new ErrorHighlightCheck(booleanRef));
        boolean isVisible2 = booleanRef.element;
        frameHolder.frame.setError(isVisible2);
    }

    public final void updateLoading(DropAreaState state) {
        // Stopping first cancels any pending done callback and the previous Lottie playback, so
        // only one animation runs per pass.
        stopAnimation();
        if (isDropActive()) {
            // The status icon resource becomes a Lottie spec. Its repeat count comes from the
            // status, and the spec is wrapped as the thumbnail image.
            LottieSpec lottieSpec = new LottieSpec(state.status.iconRes, false, 2);
            View view = getView2();
            Context context = view.getContext();
            LottieHandle lottieHandle = lottieSpec.create(context);
            lottieHandle.animator.setRepeatCount(state.status.animationRepeat);
            state.thumbnailSpec.image = new DrawableWrapper(lottieSpec);
            this.actionView.setVisibility2(View.GONE);
            this.thumbnailView.imageView.setAlpha(1.0f);
            this.thumbnailView.setVisibility2(View.VISIBLE);
            this.thumbnailView.setState(state.thumbnailSpec);
            DrawableWrapper imageHolder = (DrawableWrapper) state.thumbnailSpec.image;
            LottieSpec lottieSpec2 = imageHolder != null ? imageHolder.animationSpec : null;
            // ProgressCheck decides whether to play the animation or jump to its last frame. For
            // example, SUCCESS right after loading plays it, while SUCCESS on a later pass only
            // shows the finished frame.
            if (lottieSpec2 != null) {
                View view2 = getView2();
                Context context2 = view2.getContext();
                LottieHandle lottieHandle2 = lottieSpec2.create(context2);
                BooleanRef booleanRef = new BooleanRef();
                update(new ProgressCheck(booleanRef));
                if (booleanRef.element) {
                    lottieHandle2.play();
                } else {
                    lottieHandle2.seekTo((int) lottieHandle2.animator.getLastFrame());
                }
            }
            // Records what was just shown. ActiveStateCheck and ProgressCheck compare against it
            // on the next pass, and the done resource schedules AnimationRunnable 2000ms later.
            state.animationRes = state.status.iconRes;
            if (state.animationRes == R.raw.drop_area_done) {
                this.handler.removeCallbacksAndMessages(null);
                this.handler.postDelayed(new AnimationRunnable(this, state, 0), 2000L);
                return;
            }
            return;
        }
        // With no image, animationRes goes back to -1 (nothing shown), so a later status does not
        // count as coming after loading.
        if (state.getImage() == null) {
            state.animationRes = -1;
        }
        this.actionView.setVisibility2(View.GONE);
        this.thumbnailView.setVisibility2(View.GONE);
        this.frame.setVisibility2(View.GONE);
    }

    public final boolean isDropActive() {
        // Each call uses a new BooleanRef, which ActiveStateCheck fills when update applies it to
        // the state.
        BooleanRef booleanRef = new BooleanRef();
        update(new ActiveStateCheck(booleanRef));
        return booleanRef.element;
    }

    public final void stopAnimation() {
        // Drops every pending handler message, including a scheduled AnimationRunnable, and
        // cancels the thumbnail fade before stopping the Lottie handle.
        this.handler.removeCallbacksAndMessages(null);
        this.thumbnailView.getFadeAnimator().cancel();
        Function1<DropAreaState, Unit> stopAction = new Function1<DropAreaState, Unit>() {
            @Override
            public Unit invoke(DropAreaState state) {
                DrawableWrapper imageHolder = (DrawableWrapper) state.thumbnailSpec.image;
                if (imageHolder != null) {
                    LottieSpec lottieSpec = imageHolder.animationSpec;
                    if (lottieSpec != null) {
                        Context context = DropAreaView.this.getView2().getContext();
                        lottieSpec.create(context).stop();
                    }
                }
                return Unit.INSTANCE;
            }
        };
        update(stopAction);
    }

    /**
     * Holds the state that render draws. The constructor defaults are a camera icon, a
     * centre-cropped image with large corners, a centre-inside thumbnail, single-line centred
     * text, the active flag set, DEFAULT status, SQUARE shape, and animationRes -1 meaning no
     * animation shown yet.
     */
    public static final class DropAreaState {
        public final IconViewConfig.IconState iconSpec = new IconViewConfig.IconState();
        public final ImageSlot.ImageState imageSpec;
        public final ImageSlot.ImageState thumbnailSpec;
        public final TextItemView.TextState layoutSpec;
        public int animationRes;
        public final KMutableProperty0 imageHolder;
        public final KMutableProperty0 iconHolder;
        public Function2<? super View, ? super DropAreaStatus, Unit> onClick;
        public boolean active;
        public DropAreaStatus status;
        public ShapeStyle shape;

        public DropAreaState() {
            this.iconSpec.icon = new DrawableWrapper(ViewStateHelper.getDrawable(R.drawable.ico_camera));
            ImageSlot.ImageState imageState = new ImageSlot.ImageState();
            imageState.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageState.setCorners(new Corners((int) Dimens.CORNER_LARGE));
            this.imageSpec = imageState;
            ImageSlot.ImageState imageState2 = new ImageSlot.ImageState();
            imageState2.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            this.thumbnailSpec = imageState2;
            TextItemView.TextState textState = new TextItemView.TextState();
            textState.gravity = 17;
            textState.maxLines = 1;
            this.layoutSpec = textState;
            this.animationRes = -1;
            // The property references read and write imageSpec.image and iconSpec.icon, and
            // getImage reads the image through imageHolder.
            this.imageHolder = new ImageReference(this.imageSpec);
            this.iconHolder = new IconReference(this.iconSpec);
            this.active = true;
            this.status = DropAreaStatus.DEFAULT;
            this.shape = ShapeStyle.SQUARE;
        }

        public final DrawableWrapper getImage() {
            return (DrawableWrapper) this.imageHolder.get();
        }
    }
}
