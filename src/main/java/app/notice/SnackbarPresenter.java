/*
 * Builds a Material Snackbar whose own message is hidden and replaced by a component from the
 * subclass's createContent. The bar is placed in a parent found by walking up from a target view.
 * Both constructors run setUp, so createContent is called from the superclass constructor, before
 * any subclass field initializers have run. setUp sets isCustomized only when the bar's view is a
 * SnackbarLayout, and show() does nothing otherwise. The listener handed to the content dismisses
 * the bar once and records the tap in actionClicked and dismissed.
 */
package app.notice;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ui.Component;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;

import com.quadenex.android.R;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import app.component.ErrorReporter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.sticky.StickyHeaderKt;

public abstract class SnackbarPresenter implements ErrorReporter {

    /**
     * Null until setUp reaches Snackbar.make. Read it through getSnackbar, which throws while it
     * is unset.
     */
    public Snackbar snackbar;

    public Function1<? super View, Unit> snackbarActionListener;

    /**
     * True only after the content has been inserted into a SnackbarLayout. It gates show().
     */
    public boolean isCustomized;

    public boolean actionClicked;

    /**
     * Set on the first dismissal by the action listener, so later taps are ignored.
     */
    public boolean dismissed;

    public static class SnackbarConfig {

        public CharSequence text = "";

        public SnackbarStyle style = new DefaultSnackbarStyle();

        public final void setStyle(SnackbarStyle snackbarStyle) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(snackbarStyle, "<set-?>");
            this.style = snackbarStyle;
        }

        public final void setText(CharSequence charSequence) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "<set-?>");
            this.text = charSequence;
        }
    }

    /**
     * Fallback style: text color -1 (opaque white as an ARGB int) on a background of -16777216
     * (opaque black).
     */
    public static final class DefaultSnackbarStyle implements SnackbarStyle {
        @Override
        public int getTextColor() {
            return -1;
        }

        @Override
        public int getBackgroundColor() {
            return -16777216;
        }
    }

    public interface SnackbarStyle {

        int getBackgroundColor();

        int getTextColor();
    }

    public final void setUp(View view, SnackbarConfig snackbarConfig) {
        this.snackbarActionListener = new Function1() {
            @Override
            public Object invoke(Object obj) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
                SnackbarPresenter presenter = SnackbarPresenter.this;
                boolean shown;
                // A tap counts only while the snackbar exists and is on screen. Before setUp
                // assigns it, or once the bar is no longer shown, the tap is ignored.
                if (presenter.snackbar != null) {
                    BaseTransientBottomBar bar = presenter.getSnackbar();
                    shown = bar.isShown();
                } else {
                    shown = false;
                }
                if (shown) {
                    if (!presenter.dismissed) {
                        presenter.actionClicked = true;
                        if (presenter.snackbar != null) {
                            // dismiss() sends event 3 (manual); setting dismissed blocks a
                            // second dismissal from repeated taps.
                            presenter.getSnackbar().dismiss();
                            presenter.dismissed = true;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        };
        Context context = view.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "target.context");
        // The listener has to exist before this call, because it is handed to createContent here.
        Component content = createContent(context, snackbarConfig, this.snackbarActionListener);
        CharSequence text = snackbarConfig.text;
        // Duration in milliseconds comes from the text length, with null counting as 0. For
        // example, 40 characters gives 2000 and 41 gives 3200.
        int duration = (text == null ? 0 : text.length()) <= 40 ? 2000 : 3200;
        // Walks up from the target view to a CoordinatorLayout, the content frame or the outermost FrameLayout
        ViewGroup parentGroup = null;
        // Each step checks for a CoordinatorLayout first and stops there. A FrameLayout with the
        // content id also stops the walk. Any other FrameLayout is remembered and the walk
        // continues, so the outermost one wins: a view in FrameLayout A inside a plain FrameLayout
        // B ends on B.
        while (true) {
            if (view instanceof CoordinatorLayout) {
                parentGroup = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    parentGroup = (ViewGroup) view;
                    break;
                }
                parentGroup = (ViewGroup) view;
            }
            ViewParent parent = view.getParent();
            if (parent instanceof View) {
                view = (View) parent;
            } else {
                view = null;
            }
            if (view == null) {
                break;
            }
        }
        // Reached when there is no CoordinatorLayout or FrameLayout on the way up. The exception
        // leaves snackbar unset and escapes the constructor.
        if (parentGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        // The message text is empty because the visible text comes from the content component.
        Snackbar newSnackbar = Snackbar.make(parentGroup, "", duration);
        this.snackbar = newSnackbar;
        View baseLayout = getSnackbar().getView();
        FrameLayout snackbarLayout;
        // Any other view type skips all customization and leaves isCustomized false.
        if (baseLayout instanceof Snackbar.SnackbarLayout) {
            snackbarLayout = (Snackbar.SnackbarLayout) baseLayout;
        } else {
            snackbarLayout = null;
        }
        if (snackbarLayout != null) {
            // Width -1 matches the parent. The sides and bottom get x16 padding and the top gets
            // x4, and background 0 is fully transparent.
            snackbarLayout.getLayoutParams().width = -1;
            snackbarLayout.setClipToPadding(false);
            int padding = Spacing.x16.pixels;
            snackbarLayout.setPadding(padding, Spacing.x4.pixels, padding, padding);
            snackbarLayout.setBackgroundColor(0);
            snackbarLayout.setClickable(false);
            StickyHeaderKt.addComponent(snackbarLayout, content, 0, null);
            // The built-in text view is set to 4 (INVISIBLE), so it keeps its space but draws
            // nothing.
            View messageView = snackbarLayout.findViewById(R.id.snackbar_text);
            if (messageView != null) {
                messageView.setVisibility(4);
            }
            this.isCustomized = true;
        }
        // The content is centered (gravity 17) only when its params are FrameLayout params.
        // Otherwise the problem is reported through reportError rather than thrown, and setUp
        // still completes.
        ViewGroup.LayoutParams layoutParams = content.getLayoutParams2();
        FrameLayout.LayoutParams frameParams;
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            frameParams = (FrameLayout.LayoutParams) layoutParams;
        } else {
            frameParams = null;
        }
        if (frameParams != null) {
            frameParams.gravity = 17;
        }
        if (frameParams == null) {
            ErrorReporter.Defaults.reportError$default(this,
                    new IllegalStateException("Snackbar: parent layout params has changed, make sure to check it"),
                    null, 2, null);
        }
    }

    public final void show() {
        // Without customization or without a snackbar, show() is a silent no-op.
        if (this.isCustomized && this.snackbar != null) {
            Snackbar current = getSnackbar();
            // A snackbar already on screen has its timeout restarted; otherwise it is queued and
            // shown as soon as the current one is dismissed.
            current.show();
        }
    }

    public SnackbarPresenter(View view, SnackbarConfig snackbarConfig) {
        setUp(view, snackbarConfig);
    }

    /**
     * Resolves an activity's content view. Only one ContextWrapper layer is unwrapped, so a
     * wrapper around a wrapper around an Activity gives null.
     */
    public static final View findContentView(Context context) {
        if (!(context instanceof Activity)) {
            ContextWrapper contextWrapper;
            if (context instanceof ContextWrapper) {
                contextWrapper = (ContextWrapper) context;
            } else {
                contextWrapper = null;
            }
            context = contextWrapper != null ? contextWrapper.getBaseContext() : null;
            if (!(context instanceof Activity)) {
                return null;
            }
        }
        return ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
    }

    public final Snackbar getSnackbar() {
        Snackbar current = this.snackbar;
        if (current == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("snackbar");
            throw null;
        }
        return current;
    }

    /**
     * When invoked while the bar is shown, the listener passed in dismisses it. Subclass fields
     * are still unset when this runs.
     */
    public abstract StatefulContainerComponent<?, ?> createContent(Context context, SnackbarConfig snackbarConfig, Function1<? super View, Unit> listener);

    /**
     * For a non-activity context the error is only logged. snackbar stays unset and isCustomized
     * stays false, so show() does nothing and getSnackbar throws.
     */
    public SnackbarPresenter(Context context, SnackbarConfig snackbarConfig) {
        View view = findContentView(context);
        if (view != null) {
            setUp(view, snackbarConfig);
        }
        if (view == null) {
            Log.e("Snackbar", "Target view is null, context should be an instance of activity.");
        }
    }

    @Override
    public void reportError(Exception exc, String str) {
        ErrorReporter.Defaults.reportError(this, exc, str);
    }
}
