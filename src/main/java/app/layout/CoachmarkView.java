/*
 * Full-screen overlay that dims the window, cuts a transparent hole around a target view and
 * floats a CoachmarkContent bubble beside it. The constructor measures the target on screen. A
 * one-shot global layout listener then re-measures it, places the bubble through
 * calculateCoachMarkLocation and only after that enables drawing. show() attaches the overlay to
 * the activity's decor view and fades it in. onDraw paints the dim layer and the hole into an
 * offscreen bitmap. onTouchEvent turns a tap into dismiss(), which animates out, reports the
 * dismiss type and detaches. setCoachmarkMV must come first, since getCoachmarkMV throws while the
 * bubble is unset.
 */
package app.layout;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import coachmark.CoachmarkContent;
import errors.DevelopmentException;
import app.imageloader.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.theme.RadiusTokens;
import app.theme.SemanticColors;
import app.theme.ThemeHolder;
import app.ui.Spacing;
import app.util.DpUtils;

@SuppressLint("ViewConstructor")
public final class CoachmarkView extends FrameLayout {

    /**
     * Target view; its screen location and size drive the hole and the bubble position, and it
     * receives performClick on dismiss type 3.
     */
    private final View boundView;

    /**
     * Set through setCoachmarkMV; getCoachmarkMV throws while this is null.
     */
    private CoachmarkContent coachmarkMV;
    private boolean performBoundClick;
    private int tapDismissType;
    /**
     * Expected to be 11 or 12. Besides the hole shape, it picks the rectangle maths in
     * calculateRect and the vertical rule in calculateCoachMarkLocation. Any other value leaves
     * rect as last computed and puts the bubble at y 0.
     */
    private int highlightType;
    /**
     * Corner radius of type 11 holes in pixels; it starts at 0, which gives square corners.
     */
    private int highlightCornerRadius;
    /**
     * Grows the highlight on every side and also enters the bubble offsets in
     * calculateCoachMarkLocation.
     */
    private Spacing highlightPadding;

    public static final int ZERO_VALUE = 0;

    /**
     * Bound into the bubble when the fade-in starts; it sets arrowPosition to 1 when
     * isCoachMarkAbove is true and to 2 otherwise.
     */
    static final class ArrowBinder extends Lambda<Unit> implements Function1<CoachmarkContent.State, Unit> {
        final CoachmarkView coachmarkView;

        ArrowBinder (CoachmarkView view) {
            super(1);
            this.coachmarkView = view;
        }

        // The arrow side follows where the coachmark is placed relative to the target
        @Override
        public Unit invoke (CoachmarkContent.State state) {
            state.arrowPosition = this.coachmarkView.isCoachMarkAbove() ? 1 : 2;
            return Unit.INSTANCE;
        }
    }

    /**
     * Offscreen layer the size of the view, created on the first draw. The dim fill and the hole
     * are painted here, so the CLEAR mode erases pixels of this layer only.
     */
    private Bitmap bitmap;

    private Canvas bCanvas;

    private final Paint bg;

    private final Paint erase;

    private final Paint gContent;
    /**
     * Alpha applied to bgColor for the dim layer. show() sets it to 0 when the background is
     * disabled, and onDraw repaints with it on each draw until the fade-in ends.
     */
    private float bgAlpha;

    /**
     * Highlight bounds in the screen coordinates from getLocationOnScreen, grown by the padding;
     * used for the hole, for touch hit tests and for placing the bubble.
     */
    private final RectF rect;
    /**
     * Stays true unless creating the bitmap runs out of memory; after that, onDraw adds nothing of
     * its own.
     */
    private boolean isFirstLoad;

    /**
     * Bound on the arrow margin in calculateCoachMarkLocation: the right-edge cap subtracts it,
     * and the left-edge fallback uses it directly.
     */
    private final float maxRound;
    /**
     * Gap kept between the bubble and the screen's left, right and bottom edges.
     */
    private final int padding;

    /**
     * Arrow width; half of it is subtracted so that the arrow's centre, not its left edge, lines
     * up with the target's centre.
     */
    private final int coachTailWidth;

    /**
     * Extra gap between the highlight and the bubble.
     */
    private final int coachTailPadding;

    private final PorterDuffXfermode xfermode;

    private final int bgColor;
    /**
     * Screen size read once at construction; all placement uses these values, not the overlay's
     * own size.
     */
    private final int screenWidth;
    private final int screenHeight;
    private final int halfScreenHeight;

    private final Rect bounds;
    /**
     * Set true when the fade-in ends and false when dismiss completes; while it is true, onDraw
     * stops repainting the bitmap and reuses it.
     */
    private boolean shown;
    private boolean backgroundDismissAnimate;
    private boolean backgroundEnabled;
    private boolean backgroundShowAnimate;

    /**
     * The listeners start as no-op singletons so they can be invoked without null checks; their
     * setters reject null.
     */
    private Function0<Unit> onShowedListener;

    private Function1<? super Integer, Unit> onDismissListener;

    private Function0<Unit> onBoundTapListener;


    public static final class DefaultShowedListener extends Lambda<Unit> implements Function0<Unit> {
        public static final DefaultShowedListener INSTANCE = new DefaultShowedListener ();

        DefaultShowedListener () {
            super(0);
        }

        @Override
        public Unit invoke() {
            return Unit.INSTANCE;
        }
    }

    public static final class DefaultDismissListener extends Lambda<Unit> implements Function1<Integer, Unit> {
        public static final DefaultDismissListener INSTANCE = new DefaultDismissListener ();

        DefaultDismissListener () {
            super(1);
        }

        @Override
        public Unit invoke (Integer num) {
            num.intValue();
            return Unit.INSTANCE;
        }
    }

    public static final class DefaultTargetTapListener extends Lambda<Unit> implements Function0<Unit> {
        public static final DefaultTargetTapListener INSTANCE = new DefaultTargetTapListener ();

        DefaultTargetTapListener () {
            super(0);
        }

        @Override
        public Unit invoke() {
            return Unit.INSTANCE;
        }
    }

    public CoachmarkView(Context context, View view) {
        super(context);
        boundView = view;
        bg = new Paint();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        erase = new Paint(1);

        gContent = new Paint();
        bgAlpha = 0.5F;
        coachTailWidth = DpUtils.toPx(15);
        padding = DpUtils.toPx(16);
        coachTailPadding = DpUtils.toPx(4);
        maxRound = RadiusTokens.radius4;

        rect = new RectF();
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        bgColor = SemanticColors.INSTANCE.getPrimaryTextColor();
        screenWidth = UiUtils.getScreenWidth();
        screenHeight = UiUtils.getScreenHeight();
        halfScreenHeight = screenHeight / 2;
        isFirstLoad = true;
        bounds = new Rect();
        // Defaults: dismiss on taps inside the highlight (3) and a rounded-rectangle hole (11).
        tapDismissType = 3;
        highlightType = 11;
        highlightPadding = Spacing.DEFAULT;
        performBoundClick = true;
        backgroundShowAnimate = true;
        backgroundDismissAnimate = true;
        backgroundEnabled = true;
        onShowedListener = DefaultShowedListener.INSTANCE;
        onDismissListener = DefaultDismissListener.INSTANCE;
        onBoundTapListener = DefaultTargetTapListener.INSTANCE;
        if (highlightCornerRadius < 0 && ThemeHolder.isDebug) {
            throw new DevelopmentException("Make sure to input coachCornerRadius > 0", null, 2);
        }

        // The layout listener below reuses this same array.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // This first measurement uses the defaults; later setHighlightType or setHighlightPadding
        // calls are picked up when the listener below recomputes.
        calculateRect(location, highlightPadding.pixels);

        // Runs once and then removes itself. Placement needs the bubble container's measured width
        // and height, which are 0 before layout.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                boundView.getLocationOnScreen(location);

                CoachmarkView coachmarkView = CoachmarkView.this;
                coachmarkView.calculateRect(location, coachmarkView.getHighlightPadding().pixels);

                CoachmarkView coachmarkView2 = CoachmarkView.this;
                Point result = calculateCoachMarkLocation(coachmarkView2);
                coachmarkView2.setCoachMarkLocation(result);
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // ViewGroups skip onDraw by default, so the overlay paints nothing until the hole
                // and the bubble position are final.
                setWillNotDraw(false);
            }
        });
    }



    /**
     * Horizontally, the bubble is centred on the target, kept inside the edge margins, and the
     * arrow slides to stay under the target. Example: screenWidth 1080, padding 48, bubble width
     * 400, coachTailWidth 44, target centre at 1000. Centring gives x = 800, but 800 + 400 passes
     * xRight 1032, so x becomes 632. The arrow margin is then 1000 - 632 - 22 = 346, capped at
     * width - coachTailWidth - maxRound.
     */
    public static final Point calculateCoachMarkLocation(CoachmarkView coachmarkView) {
        int height = coachmarkView.getCoachmarkMV().getContainer().getHeight();
        int width = coachmarkView.getCoachmarkMV().getContainer().getWidth();
        int bHeight = coachmarkView.boundView.getHeight();
        int bWidth = coachmarkView.boundView.getWidth();

        int nx = (int) coachmarkView.rect.left;
        int ny = (int) coachmarkView.rect.top;
        int bottom = (int) coachmarkView.rect.bottom;
        int padding = coachmarkView.highlightPadding.pixels;

        // For type 11, nx + padding restores the target's left edge, so x is the target's centre
        // minus half the bubble width.
        int x = (nx - (width / 2)) + (bWidth / 2) + padding;
        int halfTailWidth = coachmarkView.coachTailWidth / 2;
        int marginLeft = (width / 2) - halfTailWidth;

        int xRight = coachmarkView.screenWidth - coachmarkView.padding;
        int xLeft = coachmarkView.padding;

        if ((x + width) > xRight) {
            x = xRight - width;
            marginLeft = ((nx + (bWidth / 2)) + padding) - x - halfTailWidth;
            float maxWidth = width - coachmarkView.coachTailWidth - coachmarkView.maxRound;
            marginLeft = marginLeft > maxWidth ? (int) maxWidth : marginLeft;
        }

        if (x < xLeft) {
            x = xLeft;
            // At the left edge, the arrow margin is measured from xLeft; when it drops below
            // xLeft, it falls back to maxRound.
            marginLeft = ((nx + (bWidth / 2)) - (halfTailWidth + xLeft)) + padding;
            marginLeft = marginLeft < xLeft ? (int) coachmarkView.maxRound : marginLeft;
        }

        coachmarkView.getCoachmarkMV().binding.arrow.setX(marginLeft);

        int y;
        // Type 11: a target centre in the upper half puts the bubble below the target, otherwise
        // above it. If the chosen side lacks room, the bubble is pinned padding above the screen
        // bottom. Example: screenHeight 2000, rect.top 1500, target height 100, padding 8, status
        // bar 60, bubble height 300, coachTailPadding 12. The centre 1550 is past 1000, the room
        // above is 1432 >= 300, so y = 1500 - 8 - 300 - 12 = 1180.
        switch (coachmarkView.highlightType) {
            case 11:
                boolean first = ny + (bHeight / 2) <= coachmarkView.halfScreenHeight;
                if (!first) {
                    int yAbove = ny - padding - coachmarkView.getStatusBarHeight();
                    y = yAbove >= height ? (ny - padding - height) - coachmarkView.coachTailPadding : (coachmarkView.screenHeight - height) - coachmarkView.padding;
                } else {
                    int yBelow = (coachmarkView.screenHeight - bottom + padding) + coachmarkView.getStatusBarHeight();
                    y = yBelow >= height ? (bottom + padding) + coachmarkView.coachTailPadding : (coachmarkView.screenHeight - height) - coachmarkView.padding;
                }
                break;
            // Type 12 has no room check: the centre alone picks the side. offset is half the
            // amount by which the longer side exceeds the target's height, which is 0 for targets
            // at least as tall as they are wide.
            case 12:
                boolean isAbove = ((ny + (bHeight / 2)) > coachmarkView.halfScreenHeight);
                int offset = (coachmarkView.getRadiusHighlight() - bHeight) / 2;
                if (isAbove) {
                    int nyWithOffset = ny - offset;
                    y = (nyWithOffset - padding - height) - coachmarkView.coachTailPadding;
                } else {
                    int bottomWithOffset = bottom + offset;
                    y = (bottomWithOffset + padding) + coachmarkView.coachTailPadding;
                }
                break;
            default:
                y = 0;
                break;
        }

        // Final clamps keep the bubble on screen: bottom overflow pins it to the screen bottom,
        // and a negative y moves it to just below the status bar.
        if ((y + height) > coachmarkView.screenHeight) {
            y = coachmarkView.screenHeight - height;
        }

        if (y < 0) {
            y = coachmarkView.getStatusBarHeight();
        }

        return new Point(x, y);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isFirstLoad) {
            // The bitmap is created once, at the size the view has on its first draw.
            if (bitmap == null) {
                try {
                    bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                    if (bitmap != null) {
                        bCanvas = new Canvas(bitmap);
                    }
                } catch (OutOfMemoryError e) {
                    // After out-of-memory, drawing is abandoned for good; the overlay stays
                    // transparent but still takes taps.
                    isFirstLoad = false;
                    return;
                }
            }

            // Repaints on every draw until shown becomes true; after that, the finished bitmap is
            // only redrawn.
            if (!shown) {
                bg.setColor(UiUtils.colorWithAlpha(bgColor, bgAlpha));
                bg.setStyle(Paint.Style.FILL);
                bg.setAntiAlias(true);

                // Fills the whole clip area first; CLEAR then leaves fully transparent pixels
                // where the highlight is.
                canvas.getClipBounds(bounds);
                if (bCanvas != null) {
                    bCanvas.drawRect(bounds, bg);
                }

                erase.setXfermode(xfermode);
                erase.setAntiAlias(true);

                // Cut the highlight out of the dimmed background: 11 rounded rectangle, 12 circle
                switch (highlightType) {
                    case 11:
                        float cornerRadius = highlightCornerRadius;
                        if (bCanvas != null) {
                            bCanvas.drawRoundRect(rect, cornerRadius, cornerRadius, erase);
                        }
                        break;
                    case 12:
                        float circleRadius = getRadiusHighlight();
                        if (bCanvas != null) {
                            bCanvas.drawRoundRect(rect, circleRadius, circleRadius, erase);
                        }
                        break;
                    default:
                        break;
                }
            }

            if (bitmap != null) {
                canvas.drawBitmap(bitmap, 0f, 0f, gContent);
            }
        }
    }

    /**
     * Uses the Activity itself or, for a ContextWrapper, its base context, one level deep only. It
     * returns null when there is no Activity, no window or no ViewGroup decor; then show adds
     * nothing and dismiss removes nothing.
     */
    private ViewGroup getViewGroup() {
        Context context = getContext();
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity == null) {
            Context wrapped = getContext();
            ContextWrapper contextWrapper = wrapped instanceof ContextWrapper ? (ContextWrapper) wrapped : null;
            Context baseContext = contextWrapper != null ? contextWrapper.getBaseContext() : null;
            activity = baseContext instanceof Activity ? (Activity) baseContext : null;
        }
        View decorView;
        Window window;
        if (activity != null && (window = activity.getWindow()) != null) {
            decorView = window.getDecorView();
        } else {
            decorView = null;
        }
        return decorView instanceof ViewGroup ? (ViewGroup) decorView : null;
    }

    public final void show() {
        // -1 matches the parent, so the overlay covers the whole decor view; the bubble below gets
        // wrap-content (-2).
        setClickable(false);
        setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        ViewGroup group = getViewGroup();
        if (group != null) {
            group.addView(this);
        }

        // Calling show a second time adds views that already have a parent, which
        // ViewGroup.addView rejects with IllegalStateException.
        addView(getCoachmarkMV().getContainer(), new FrameLayout.LayoutParams(-2, -2));

        if (!backgroundEnabled) {
            bgAlpha = 0.0F;
        }
        // The bubble starts invisible; it fades in from onAnimationStart.
        getCoachmarkMV().getContainer().setAlpha(0.0F);

        // With the show animation off, the fade runs from 1 to 1: timing and callbacks stay the
        // same, but nothing visibly changes.
        float from = !backgroundShowAnimate ? 1.0F : 0.0F;
        AlphaAnimation animation = new AlphaAnimation(from, 1.0F);
        animation.setDuration(400L);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation p0) {

            }

            @Override
            public void onAnimationStart(Animation p0) {
                // The bubble first jumps 60 px with zero duration, down when isCoachMarkAbove is
                // true and up otherwise. It then slides the same 60 px back while fading in, over
                // 350 ms after a 200 ms delay.
                int fromLocation = isCoachMarkAbove() ? 1 : -1;
                CoachmarkContent coachmark = getCoachmarkMV();
                coachmark.bind(new CoachmarkView.ArrowBinder(CoachmarkView.this));
                ViewPropertyAnimator animator = coachmark.animateContent();
                animator.yBy(60.0F * fromLocation).setDuration(0L).start();
                coachmark.animateContent().alpha(1.0f).yBy(fromLocation * -60.0F).setDuration(350L)
                        .setInterpolator(new androidx.interpolator.view.animation.LinearOutSlowInInterpolator())
                        .setStartDelay(200L).start();
            }

            @Override
            public void onAnimationEnd(Animation p0) {
                // shown only becomes true after the 400 ms overlay fade.
                shown = true;
                onShowedListener.invoke();
            }
        });
        startAnimation(animation);
    }

    public final CoachmarkContent getCoachmarkMV() {
        CoachmarkContent content = this.coachmarkMV;
        if (content == null) {
            Intrinsics.throwUninitializedPropertyAccessException("coachmarkMV");
            throw null;
        }
        return content;
    }

    public final void setCoachmarkMV(CoachmarkContent oncontentview) {
        Intrinsics.checkNotNullParameter(oncontentview, "<set-?>");
        coachmarkMV = oncontentview;
    }

    public final boolean getBackgroundDismissAnimate() {
        return backgroundDismissAnimate;
    }

    public final void setBackgroundDismissAnimate(boolean value) {
        backgroundDismissAnimate = value;
    }

    public final boolean getBackgroundEnabled() {
        return backgroundEnabled;
    }

    public final void setBackgroundEnabled(boolean value) {
        backgroundEnabled = value;
    }

    public final boolean getBackgroundShowAnimate() {
        return backgroundShowAnimate;
    }

    public final void setBackgroundShowAnimate(boolean value) {
        backgroundShowAnimate = value;
    }

    public final View getTarget() {
        return boundView;
    }

    public final boolean getPerformTargetClick() {
        return performBoundClick;
    }

    public final void setPerformTargetClick(boolean value) {
        performBoundClick = value;
    }

    public final int getHighlightCornerRadius() {
        return highlightCornerRadius;
    }

    public final void setHighlightCornerRadius(int value) {
        highlightCornerRadius = value;
    }

    public final Spacing getHighlightPadding() {
        return highlightPadding;
    }

    public final void setHighlightPadding(Spacing value) {
        highlightPadding = value;
    }

    @SuppressWarnings("unchecked")
    public final Function1<Integer, Unit> getOnDismissListener() {
        return (Function1<Integer, Unit>) onDismissListener;
    }

    public final Function0<Unit> getOnShowedListener() {
        return onShowedListener;
    }

    public final Function0<Unit> getOnTargetTapListener() {
        return onBoundTapListener;
    }

    public final void setOnDismissListener(Function1<? super Integer, Unit> value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        onDismissListener = value;
    }

    public final void setOnShowedListener(Function0<Unit> value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        onShowedListener = value;
    }

    public final void setOnTargetTapListener(Function0<Unit> value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        onBoundTapListener = value;
    }

    // Dismiss types: 1 taps outside the highlight, 2 any tap, 3 taps on the highlight
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent motionEvent) {
        int ntap = this.tapDismissType;
        // Only ACTION_DOWN (0) is handled. Every down is consumed with true, even when no dismiss
        // follows, such as a type 3 tap outside the highlight, so the gesture does not reach views
        // beneath. rect is in screen coordinates while getX and getY are relative to this view, so
        // hit tests line up only when the overlay's origin is the screen's.
        if (motionEvent.getAction() == 0) {
            if (ntap == 1) {
                if ((!this.rect.contains(motionEvent.getX(), motionEvent.getY()))) {
                    // onBoundTapListener fires for all three types before dismiss, including type
                    // 1, where the tap was outside the target.
                    this.onBoundTapListener.invoke();
                    dismiss(1);
                }
            } else if (ntap == 2) {
                this.onBoundTapListener.invoke();
                dismiss(2);
            } else if (ntap == 3 && this.rect.contains(motionEvent.getX(), motionEvent.getY())) {
                // Type 3 forwards the tap to the target first when performBoundClick is set.
                if (this.performBoundClick) {
                    this.getTarget().performClick();
                }
                this.onBoundTapListener.invoke();
                dismiss(3);
            }

            return true;
        }
        return false;
    }

    public final void dismiss(int dType) {
        // The bubble moves down 60 px when isCoachMarkAbove is true and up otherwise, reversing
        // the slide from show.
        int moveBy = 1;
        if ((!this.isCoachMarkAbove())) {
            moveBy = -1;
        }

        float moveDistance = 60.0f * moveBy;

        this.getCoachmarkMV().animateContent().alpha(0.0f).yBy(moveDistance).setDuration(350L).setInterpolator(new androidx.interpolator.view.animation.LinearOutSlowInInterpolator()).start();

        // With the dismiss animation off, the overlay stays opaque (1 to 1) for the same 175 ms
        // offset and 400 ms run, so the listener fires at the same time either way.
        float startAlpha, endAlpha;
        if (!this.backgroundDismissAnimate) {
            startAlpha = 1.0f;
             endAlpha = 1.0f;
        } else {
            startAlpha = 1.0f;
             endAlpha = 0.0f;
        }

        AlphaAnimation animation = new AlphaAnimation(startAlpha, endAlpha);
        animation.setDuration(400L);
        animation.setStartOffset(175L);
        animation.setFillAfter(true);

        Animation.AnimationListener listener = new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // The dismiss listener runs before the overlay is detached, and gets the dType
                // passed in: 1, 2 or 3 from taps, or any value from a direct call.
                CoachmarkView.this.getOnDismissListener().invoke(dType);
                CoachmarkView.this.shown = false;

                ViewGroup parent = CoachmarkView.this.getViewGroup();
                if (parent != null) {
                    parent.removeView(CoachmarkView.this);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // No implementation
            }

            @Override
            public void onAnimationStart(Animation animation) {
                // No implementation
            }
        };
        animation.setAnimationListener(listener);
        CoachmarkView.this.startAnimation(animation);
    }

    public final int getHighlightType() {
        return this.highlightType;
    }

    public final void setHighlightType(int val) {
        this.highlightType = val;
    }

    public final int getDismissType() {
        return this.tapDismissType;
    }

    public final void setDismissType(int type) {
        this.tapDismissType = type;
    }

    /**
     * bound holds the screen x and y from getLocationOnScreen. Type 11 example: a target at (100,
     * 500), 200 by 50, with padding 8 gives (92, 492, 308, 558). Type 12 on the same target gives
     * a square of side 200 plus padding, centred on the target: j = 150, so top = 500 - 75 - 8 =
     * 417 and bottom = 500 + 200 - 75 + 8 = 633. Other types leave rect unchanged.
     */
    public final void calculateRect(int[] bound, int padding) {
        RectF rect = this.rect;
        switch (getHighlightType()) {
            case 11:
                rect.left = (float) bound[0] - (float) padding;
                rect.top = (float) bound[1] - (float) padding;
                rect.right =
                        ((float) bound[0] + (float) this.getTarget().getWidth()) + (float) padding;
                rect.bottom =
                        ((float) bound[1] + (float) this.getTarget().getHeight()) + (float) padding;
                break;
            case 12:
                // A square around the target whose side is the target's longer side
                if (this.getTarget().getWidth() > this.getTarget().getHeight()) {
                    float i = (float) this.getTarget().getWidth();
                    float j = i - (float) this.getTarget().getHeight();
                    rect.left = (float) bound[0] - (float) padding;
                    rect.top = ((float) bound[1] - j / 2) - (float) padding;
                    rect.right = ((float) bound[0] + i) + (float) padding;
                    rect.bottom = ((float) bound[1] + i - j / 2) + (float) padding;
                } else {
                    float i = (float) this.getTarget().getHeight();
                    float j = i - (float) this.getTarget().getWidth();
                    rect.left = ((float) bound[0] - j / 2) - (float) padding;
                    rect.top = (float) bound[1] - (float) padding;
                    rect.right = ((float) bound[0] + i - j / 2) + (float) padding;
                    rect.bottom = ((float) bound[1] + i) + (float) padding;
                }
                break;
            default:
                break;
        }

    }


    /**
     * Places the bubble container by its X and Y inside this overlay.
     */
    private void setCoachMarkLocation(Point coachPoint) {
        ViewGroup group = getCoachmarkMV().getContainer();
        group.setX(coachPoint.x);
        group.setY(coachPoint.y);

    }

    /**
     * True when the target's centre lies in the upper half of the screen, or when the room between
     * the status bar and the highlight is less than the bubble's height. The bubble height is 0
     * before layout.
     */
    public final boolean isCoachMarkAbove() {
        int cHeight = getCoachmarkMV().getContainer().getHeight();
        int nY = (int) rect.top;
        int spaceAbove = nY - getStatusBarHeight();

        return boundView.getHeight() / 2 + nY <= halfScreenHeight || spaceAbove < cHeight;
    }

    /**
     * Reads the platform's status_bar_height dimension; returns 0 when the resource id is not
     * found.
     */
    private int getStatusBarHeight() {
        int identifier = this.boundView.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        return identifier > 0 ? this.boundView.getContext().getResources().getDimensionPixelSize(identifier) : 0;
    }

    /**
     * Returns the target's longer side: the width when it is strictly wider, otherwise the height.
     * For example, 200 by 50 gives 200 and 50 by 50 gives 50.
     */
    private int getRadiusHighlight() {
        Integer radius;
        if (getTarget().getWidth() > getTarget().getHeight()) {
            radius = boundView.getWidth();
        } else {
            radius = null;
        }
        return radius == null ? boundView.getHeight() : radius;
    }
}
