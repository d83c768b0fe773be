/*
 * Shows a tooltip bubble beside an anchor view, inside a full-screen FrameLayout added to the
 * activity's decor view. The constructor builds the config through the caller's function, caches
 * the screen size and anchor position, and registers a global layout listener. Once the bubble has
 * been measured, that listener places it around the anchor horizontally and above or below it
 * vertically, and moves the arrow images to point at the anchor. show binds the text, sizes the
 * background, attaches the container and launches a main-dispatcher coroutine that slides and
 * fades the bubble in; the job field blocks re-entry until that coroutine has run.
 */
package app.tooltip;

import android.animation.TimeInterpolator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;

import com.rensavan.android.lib.core.util.AppDispatchers;

import app.imageloader.UiUtils;

import app.tooltip2.TooltipWidget;

import app.ui.Spacing;

import app.imageloader.ViewUtils;

import app.ui.touch.TouchListener;

import app.util.DpUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

public class TooltipBase {
	/**
	 * Caller-filled settings. maxWidth starts at MAX_WIDTH; show also accepts -1, meaning the
	 * usable screen width, and -2, meaning MAX_WIDTH.
	 */
	public static final class TooltipConfig {

		public int maxWidth;

		public TooltipConfig() {
			this.maxWidth = TooltipBase.MAX_WIDTH;
		}

		public CharSequence text;
	}

	/**
	 * The config function runs exactly once, before any measurement. The anchor's on-screen
	 * location is read here and read again when the layout listener fires.
	 */
	public TooltipBase(View view, Function1<? super TooltipConfig, Unit> function1) {
		this.anchor = view;
		Context context = view.getContext();
		Intrinsics.checkNotNullExpressionValue(context, "target.context");
		this.host = new TooltipWidget(context);
		this.container = new FrameLayout(view.getContext());
		TooltipConfig tooltipConfig = new TooltipConfig();
		function1.invoke(tooltipConfig);
		this.config = tooltipConfig;
		this.arrowWidth = DpUtils.dpToPx(15);
		this.margin = Spacing.x16.pixels;
		this.spacing = DpUtils.dpToPx(6);
		this.anchorBounds = new RectF();
		// Screen size is read once here and reused by every later placement.
		this.screenWidth = UiUtils.getScreenWidth();
		this.screenHeight = UiUtils.getScreenHeight();
		// Integer halving: a 1921 px tall screen gives a midline of 960.
		this.screenMidY = screenHeight/2;
		// The listener captures this same two-element array and refills it on each call.
		int[] iArr = new int[2];
		view.getLocationOnScreen(iArr);
		updateAnchorBounds(iArr);
		// Positioning waits for a layout pass because the bubble's width and height are zero until
		// the container has measured it.
		layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				anchor.getLocationOnScreen(iArr);
				updateAnchorBounds(iArr);
				int measuredHeight = host.getView2().getHeight();
				int measuredWidth = host.getView2().getWidth();
				int height = anchor.getHeight();
				int width = anchor.getWidth();
				int i2 = (int) anchorBounds.left;
				int i3 = (int) anchorBounds.top;
				int i4 = (int) anchorBounds.bottom;
				int i5 = measuredWidth / 2;
				int i6 = width / 2;
				// Center the bubble on the anchor, then keep it and its arrow inside the screen margins
				int i7 = (i2 - i5) + i6;
				// The arrow x is relative to the bubble: anchor centre minus bubble left minus
				// half the arrow. With anchor left 100, anchor width 40, bubble width 200 and
				// arrowWidth 30: i7 = 100 - 100 + 20 = 20 and i8 = 120 - 20 - 15 = 85.
				int i8 = ((i2 + i6) - i7) - (arrowWidth / 2);
				// Past the right margin the bubble is moved left to end at screenWidth - margin.
				// The arrow is then recomputed and capped so it stays arrowWidth + edgeOffset
				// short of the bubble's right edge.
				if (i7 + measuredWidth > screenWidth - margin) {
					i7 = (screenWidth - measuredWidth) - margin;
					i8 = ((i2 + i6) - i7) - (arrowWidth / 2);
					int i10 = (measuredWidth - arrowWidth) - edgeOffset;
					if (i8 > i10) {
						i8 = i10;
					}
				}
				// This check runs after the right clamp, so a bubble too wide for both margins
				// ends at the left margin. The arrow keeps pointing at the anchor centre unless
				// that offset falls below margin, in which case it drops to edgeOffset.
				if (i7 < margin) {
					i7 = margin;
					int i11 = (i2 + i6) - margin - (arrowWidth / 2);
					i8 = i11 >= margin ? i11 : edgeOffset;
				}
				host.imageTop.imageView.setX((float) i8);
				host.imageBottom.imageView.setX((float) i8);
				// Above the anchor when it sits in the lower half, below otherwise; pinned to the bottom edge when there is no room
				int i12 = screenMidY;
				int i13 = i3 + (height / 2);
				int statusBarHeight;
				if (i13 > i12) {
					// The status bar height is subtracted from the room above the anchor. With top
					// 900, a 60 px status bar and a 300 px bubble, 900 - 60 - 300 = 540 >= 0, so y
					// = 900 - 300 - spacing.
					statusBarHeight = (i3 - statusBarHeight()) - measuredHeight >= 0 ? (i3 - measuredHeight) - spacing : (screenHeight - measuredHeight) - margin;
				} else {
					int i14 = screenHeight - i4;
					// The room below runs from the anchor's bottom to screenHeight, plus the
					// status bar height. If the bubble fits there, it sits spacing px under the
					// anchor.
					int statusBarHeight2 = i14 + statusBarHeight();
					statusBarHeight = statusBarHeight2 >= measuredHeight ? i3 + height + spacing : (screenHeight - measuredHeight) - margin;
				}
				int i15 = statusBarHeight + measuredHeight;
				int i16 = screenHeight;
				// Final guard: a negative x forces y to 0, and a bubble that would run past
				// screenHeight is moved up to end exactly at screenHeight. Otherwise the chosen y
				// stands.
				int i17 = i7 < 0 ? 0 : i15 > i16 ? i16 - measuredHeight : statusBarHeight;
				android.graphics.Point point = new android.graphics.Point(i7, i17);
				ViewGroup view2 = host.getView2();
				view2.setX((float) point.x);
				view2.setY((float) point.y);
				// Unregistering makes each registration one-shot, so later layout passes do not
				// move the bubble; show re-adds the listener on every run.
				container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				container.setWillNotDraw(false);
			}
		};
		container.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
	}

	public static final int MAX_WIDTH = DpUtils.dpToPx(240);
	public int arrowWidth;
	public final View anchor;
	public RectF anchorBounds;
	/**
	 * Set when show launches its coroutine and cleared at the end of that coroutine's body. show
	 * returns early while it is non-null.
	 */
	public Job job;
	private final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
	public final TooltipConfig config;
	public final FrameLayout container;
	public final ToolTip host;
	public TimeInterpolator interpolator;

	public int margin;

	/**
	 * Inset the arrow keeps from a bubble edge when clamped; it stays at the int default of 0
	 * unless assigned.
	 */
	public int edgeOffset;
	public final int screenWidth;
	public int spacing;
	public final int screenHeight;
	public final int screenMidY;
	/**
	 * Turns an on-screen [x, y] pair into bounds using the anchor's current size. For example,
	 * [100, 900] with a 40x48 anchor gives left 100, top 900, right 140, bottom 948.
	 */
	public final void updateAnchorBounds(int[] iArr) {
		anchorBounds.left = (float) iArr[0];
		anchorBounds.top = (float) iArr[1];
		anchorBounds.right = ((float) iArr[0]) + ((float) anchor.getWidth());
		anchorBounds.bottom = ((float) iArr[1]) + ((float) anchor.getHeight());
	}

	/**
	 * Looks up the platform dimension status_bar_height by name. getIdentifier returns 0 when the
	 * name is unknown, and this method then returns 0.
	 */
	public final int statusBarHeight() {
		Resources resources = anchor.getContext().getResources();
		Context context = anchor.getContext();
		int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
		if (identifier > 0) {
			return context.getResources().getDimensionPixelSize(identifier);
		}
		return 0;
	}

	@SuppressLint({"ClickableViewAccessibility"})
	public final void show() {
		if (job != null) {
			return;
		}
		FrameLayout frameLayout = container;
		frameLayout.setClickable(false);
		frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
		frameLayout.setOnTouchListener(new TouchListener(this));
		// Detaching from any previous parent first stops addView from throwing for a view that
		// already has a parent.
		if (frameLayout.getParent() instanceof ViewGroup) {
			((ViewGroup) frameLayout.getParent()).removeView(frameLayout);
		}
		// Removing before adding keeps exactly one registration even when an earlier one never
		// fired.
		frameLayout.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
		frameLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
		// When no decor view is found, the container stays detached.
		ViewGroup rootView = getRootView();
		if (rootView != null) {
			rootView.addView(frameLayout);
		}
		// Copies the config text into the widget state, clears the label and installs
		// DismissAction as the click handler.
		final class BindContent extends Lambda implements Function1 {
			BindContent() {
				super(1);
			}

			@Override
			public final Object invoke(Object obj) {
				ToolTip.ToolTipState toolTipState = (ToolTip.ToolTipState) obj;
				Intrinsics.checkNotNullParameter(toolTipState, "$this$bind");
				toolTipState.text = config.text;
				toolTipState.label = null;
				toolTipState.onClick = new DismissAction(TooltipBase.this);
				return Unit.INSTANCE;
			}
		}
		host.bind(new BindContent());
		// Alpha stays at 0 until ShowAnimation fades it to 1.
		host.getView2().setAlpha(0.0f);
		int i2 = config.maxWidth;
		int i3 = screenWidth - (margin * 2);
		// Widths above the usable width (screen minus both margins) are cut to it, and any other
		// value besides -1 and -2 is used as is. For example, maxWidth 1000 on a 1080 px screen
		// with 48 px margins gives 1080 - 96 = 984.
		int width = i2 > i3 ? i2 - (i2 - i3) : i2 == -1 ? i3 : i2 == -2 ? MAX_WIDTH : i2;
		ViewUtils.setSize(host.background.getView(), width, null, 2, null);
		// Removing and re-adding means repeated shows add the bubble only once, each time with
		// wrap-content params.
		frameLayout.removeView(host.getView2());
		frameLayout.addView(host.getView2(), new FrameLayout.LayoutParams(-2, -2));
		@DebugMetadata(c = "com.rensavan.android.lib.component.molecule.overlay.TooltipBase$buildTooltip$1$3", f = "TooltipBase.kt", l = {}, m = "invokeSuspend")
		final class ShowAnimation extends SuspendLambda implements Function2<Object, Object, Object> {
			ShowAnimation(Continuation<? super ShowAnimation> continuation) {
				super(2, (Continuation) continuation);
			}

			@Override
			public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
				return (Continuation<Unit>) (Continuation) new ShowAnimation((Continuation) continuation);
			}

			@Override
			public final Object invoke(Object obj, Object obj2) {
				ShowAnimation animation = new ShowAnimation((Continuation) obj2);
				Unit unit = Unit.INSTANCE;
				animation.invokeSuspend(unit);
				return unit;
			}

			@Override
			public final Object invokeSuspend(Object obj) {
				DpUtils.throwOnFailure(obj);
				// Slide in from the side the arrow points to while fading in
				int direction = shouldShowAbove() ? 1 : -1;
				TooltipBase base = TooltipBase.this;
				ToolTip tooltip = base.host;
				tooltip.bind(new BindTooltipAction(base));
				ViewPropertyAnimator animator = tooltip.getFadeAnimator();
				animator.cancel();
				float offset = direction;
				// The bubble jumps 60 px in the chosen direction instantly, then moves back by the
				// same 60 px while fading in over 350 ms. The net y change is zero.
				animator.yBy(60.0f * offset).setDuration(0L).start();
				animator.alpha(1.0f).yBy(offset * -60.0f).setDuration(350L).setInterpolator(base.interpolator)
						.withEndAction(new TooltipAction(base, 2)).start();
				// Clearing job here lets a later show call run again.
				TooltipBase.this.job = null;
				return Unit.INSTANCE;
			}
		}
		job = BuildersKt.launch(GlobalScope.INSTANCE, AppDispatchers.main, CoroutineStart.DEFAULT, new ShowAnimation(null));
	}

	/**
	 * True when the anchor's centre is at or above the midline, or when the room between the
	 * status bar and the anchor top is less than the bubble height. For example, with top 300,
	 * anchor height 40 and midline 960: 320 <= 960, so the result is true.
	 */
	public final boolean shouldShowAbove() {
		int height = host.getView2().getHeight();
		int i2 = (int) anchorBounds.top;
		int statusBarHeight = i2 - statusBarHeight();
		return (i2 + (anchor.getHeight() / 2)) <= screenMidY || statusBarHeight < height;
	}

	/**
	 * Takes the Activity from the anchor's context, or else from a ContextWrapper's base context
	 * one level down. Returns that window's decor view when it is a ViewGroup, and null otherwise.
	 */
	public final ViewGroup getRootView() {
		Activity activity;
		Window window;
		Context context = anchor.getContext();
		if (context instanceof Activity) {
			activity = (Activity) context;
		} else {
			activity = null;
		}
		if (activity == null) {
			Context context2 = anchor.getContext();
			Context context3 = null;
			ContextWrapper contextWrapper = context2 instanceof ContextWrapper ? (ContextWrapper) context2 : null;
			if (contextWrapper != null) {
				context3 = contextWrapper.getBaseContext();
			}
			if (context3 instanceof Activity) {
				activity = (Activity) context3;
			} else {
				activity = null;
			}
		}
		View view = null;
		if (!(activity == null || (window = activity.getWindow()) == null)) {
			view = window.getDecorView();
		}
		if (view instanceof ViewGroup) {
			return (ViewGroup) view;
		}
		return null;
	}
}
