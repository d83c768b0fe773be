/*
 * Base for UI pieces that each wrap one Android View, which each subclass supplies through
 * getView. Every helper reaches that view through getView2, so a subclass that overrides getView2
 * redirects all of them. Margins take two paths. setMargins, setSpacing and setMargin apply values
 * at once without storing them. updateMargins and updateSpacing merge values into the four Spacing
 * fields, which StatefulContainerComponent.setState applies again after each draw. The static
 * methods that take a mask and a trailing Object are default-argument bridges: each set bit
 * defaults one argument before the call reaches the instance method.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rensavan.android.lib.browser.ClickDispatchListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.registration.UtilsKt;

import kotlin.jvm.internal.Intrinsics;

import app.sticky.StickyHeaderKt;

public abstract class Component {
    /**
     * Margins remembered by updateMargins, null until it first sets them. setMargins, setSpacing
     * and the margin bridges apply margins without writing these fields.
     */
    public Spacing horizontalStart;
    public Spacing horizontalEnd;
    public Spacing verticalTop;
    public Spacing verticalBottom;

    /**
     * Reads the id from the view itself; the component keeps no id of its own.
     */
    public final int getId2() {
        return getView2().getId();
    }

    /**
     * Writes the id straight to the view, so findViewById on a parent finds the view under this
     * id.
     */
    public final void setId2(int id) {
        getView2().setId(id);
    }

    /**
     * false maps to GONE, not INVISIBLE, so the hidden view also gives up its space in the layout.
     */
    public final void setVisible(boolean visible) {
        getView2().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final ViewPropertyAnimator getFadeAnimator() {
        // Returns the view's own animator with a 200 ms duration and nothing else set. The caller
        // adds the properties, and the animator starts by itself once it has some.
        ViewPropertyAnimator animator = getView2().animate().setDuration(200L);
        Intrinsics.checkNotNullExpressionValue(animator, "getView().animate().setDuration(DEFAULT_ANIM_DURATION)");
        return animator;
    }

    public final void setVisibility2(int visibility) {
        getView2().setVisibility(visibility);
    }

    // setOnClickListener2 and setVisibility2 under the names other callers use.
    public final void setOnClickListener(@Nullable Function1<? super View, Unit> listener) {
        setOnClickListener2(listener);
    }

    public final void setVisibility(int visibility) {
        setVisibility2(visibility);
    }

    public final void setViewVisibility(int visibility) {
        setVisibility2(visibility);
    }

    public final void setOnClickListener2(@Nullable Function1<? super View, Unit> listener) {
        // A null listener clears the view's click listener. Otherwise the function is wrapped in a
        // ClickDispatchListener, so a second call replaces the first listener rather than adding
        // to it.
        getView2().setOnClickListener(listener == null ? null : new ClickDispatchListener(listener, 4));
    }

    // Default-argument bridge: each set bit in mask replaces that argument with null.
    public static void setMarginsWithNullDefaults(Component receiver, Spacing horizontalStart, Spacing verticalTop, Spacing horizontalEnd, Spacing verticalBottom, int mask, Object unused) {
        // Bits run 0x1 start, 0x2 top, 0x4 end and 0x8 bottom. For mask 0x5, start and end reach
        // setMargins as null, while top and bottom pass through unchanged.
        if ((mask & 0x1) != 0) {
            horizontalStart = null;
        }
        if ((mask & 0x2) != 0) {
            verticalTop = null;
        }
        if ((mask & 0x4) != 0) {
            horizontalEnd = null;
        }
        if ((mask & 0x8) != 0) {
            verticalBottom = null;
        }
        // What null means for a side is left to UtilsKt.setMargins; this bridge only decides which
        // sides are null.
        receiver.setMargins(horizontalStart, verticalTop, horizontalEnd, verticalBottom);
    }

    public final void setMargins(@Nullable Spacing horizontalStart, @Nullable Spacing verticalTop, @Nullable Spacing horizontalEnd, @Nullable Spacing verticalBottom) {
        // Applies straight to the view and leaves the stored fields alone, so a later
        // updateMargins or StatefulContainerComponent.setState passes the stored fields instead of
        // these.
        UtilsKt.setMargins(getView2(), horizontalStart, verticalTop, horizontalEnd, verticalBottom);
    }

    /** The two-spacing form of the margins: horizontal on both sides, vertical above and below. */
    public final void setMargin(@NonNull Spacing horizontal, @NonNull Spacing vertical) {
        setSpacing(horizontal, vertical);
    }

    public final void updateSpacing(@NonNull Spacing horizontal, @NonNull Spacing vertical) {
        Intrinsics.checkNotNullParameter(horizontal, "horizontal");
        Intrinsics.checkNotNullParameter(vertical, "vertical");
        // Unlike setSpacing, this goes through updateMargins, so the values are stored and survive
        // later state draws. Both horizontal sides share one value, as do both vertical sides.
        updateMargins(horizontal, vertical, horizontal, vertical);
    }

    public final void setSpacing(@NonNull Spacing horizontal, @NonNull Spacing vertical) {
        Intrinsics.checkNotNullParameter(horizontal, "horizontal");
        Intrinsics.checkNotNullParameter(vertical, "vertical");
        // Same effect as setMargins(horizontal, vertical, horizontal, vertical): applied now and
        // not stored.
        UtilsKt.setMargins(getView2(), horizontal, vertical, horizontal, vertical);
    }

    public final void updateMargins(@Nullable Spacing horizontalStart, @Nullable Spacing verticalTop, @Nullable Spacing horizontalEnd, @Nullable Spacing verticalBottom) {
        // A null argument keeps the stored side, so this method cannot clear a margin once it is
        // set. Example: with start stored as x8, calling (null, x4, null, null) leaves start at x8
        // and makes top x4, while end and bottom stay as they were.
        this.horizontalStart = horizontalStart != null ? horizontalStart : this.horizontalStart;
        this.horizontalEnd = horizontalEnd != null ? horizontalEnd : this.horizontalEnd;
        this.verticalTop = verticalTop != null ? verticalTop : this.verticalTop;
        this.verticalBottom = verticalBottom != null ? verticalBottom : this.verticalBottom;

        // Without MarginLayoutParams the values are only stored. They reach the view on a later
        // call made once such params exist, for example after setSize gives a view without params
        // its MarginLayoutParams.
        if (getView2().getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            // Passes all four stored fields, so sides that were never set are passed as null.
            UtilsKt.setMargins(getView2(), this.horizontalStart, this.verticalTop, this.horizontalEnd, this.verticalBottom);
        }
    }

    // Default-argument bridge: each set bit in mask keeps the current value.
    public static void updateMarginsKeepingDefaults(Component receiver, Spacing horizontalStart, Spacing verticalTop, Spacing horizontalEnd, Spacing verticalBottom, int mask, Object unused) {
        // A set bit substitutes the stored value, which updateMargins would keep for null anyway.
        // Mask 0x8 with any bottom argument leaves the bottom margin as it was.
        if ((mask & 0x1) != 0) {
            horizontalStart = receiver.horizontalStart;
        }
        if ((mask & 0x2) != 0) {
            verticalTop = receiver.verticalTop;
        }
        if ((mask & 0x4) != 0) {
            horizontalEnd = receiver.horizontalEnd;
        }
        if ((mask & 0x8) != 0) {
            verticalBottom = receiver.verticalBottom;
        }

        receiver.updateMargins(horizontalStart, verticalTop, horizontalEnd, verticalBottom);
    }

    // Default-argument bridge: each set bit in mask replaces that size with null.
    public static void setSizeDefaults(Component receiver, Integer widthPx, Integer heightPx, int mask, Object unused) {
        // Bit 0x1 drops the width and 0x2 the height. setSize then keeps the current value or, for
        // a view without params, uses its default.
        if ((mask & 0x1) != 0) {
            widthPx = null;
        }
        if ((mask & 0x2) != 0) {
            heightPx = null;
        }
        receiver.setSize(widthPx, heightPx);
    }

    public final void setSize(@Nullable Integer widthPx, @Nullable Integer heightPx) {
        // Existing params are changed in place and set again, so the view requests a new layout; a
        // null size keeps that dimension.
        if (getView2().getLayoutParams() != null) {
            ViewGroup.LayoutParams params = getView2().getLayoutParams();
            params.width = widthPx != null ? widthPx : params.width;
            params.height = heightPx != null ? heightPx : params.height;
            getView2().setLayoutParams(params);
        } else {
            // With no params yet, missing sizes default to MATCH_PARENT wide and WRAP_CONTENT
            // high. For example, setSize(null, 48) gives a full-width view 48 px tall.
            getView2().setLayoutParams(new ViewGroup.MarginLayoutParams(
                    widthPx != null ? widthPx : ViewGroup.LayoutParams.MATCH_PARENT,
                    heightPx != null ? heightPx : ViewGroup.LayoutParams.WRAP_CONTENT
            ));
        }
    }

    /**
     * Only reads the params and never attaches any; setSize is what gives a view params that stay
     * with it.
     */
    public final ViewGroup.LayoutParams getLayoutParams2() {
        ViewGroup.LayoutParams params = getView2().getLayoutParams();

        if (params == null) {
            // With debug set, a view without params throws ComponentException instead of getting a
            // fallback.
            if (AppContext.debug) {
                throw new ComponentException("Component.getParams(): layout params is null");
            }

            // The fallback WRAP_CONTENT params are not set on the view, so changing them has no
            // effect on its layout.
            params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        return params;
    }

    /**
     * The view's layout params under the name the Kotlin callers read (layoutParams); the same as
     * getLayoutParams2.
     */
    public final ViewGroup.LayoutParams getLayoutParams() {
        return getLayoutParams2();
    }

    public final ViewGroup.LayoutParams getViewLayoutParams() {
        return getLayoutParams2();
    }

    /**
     * Each of these three names is setOnClickListener2, so a later call under any of them replaces
     * a listener set under another.
     */
    public final void setClickHandler(@Nullable Function1<? super View, Unit> listener) {
        setOnClickListener2(listener);
    }

    public final void setClickAction(@Nullable Function1<? super View, Unit> listener) {
        setOnClickListener2(listener);
    }

    public final void setClickListener(@Nullable Function1<? super View, Unit> listener) {
        setOnClickListener2(listener);
    }

    public final int getId() {
        return getId2();
    }

    // setId2 and getId2 under the other names the callers use.
    public final void setId(int id) {
        setId2(id);
    }

    public final void setViewId(int id) {
        setId2(id);
    }

    public final void setComponentId(int id) {
        setId2(id);
    }

    public final int getViewId() {
        return getId2();
    }

    public final int getComponentId() {
        return getId2();
    }

    public final void setElevationCompat(float elevation) {
        View view = getView2();

        // These two bar layouts get their elevation through a 1 ms ObjectAnimator on the elevation
        // property; any other view has it set directly.
        if (view instanceof AppBarLayout || view instanceof CollapsingToolbarLayout) {
            ObjectAnimator
                    .ofFloat(getView2(), "elevation", elevation)
                    .setDuration(1)
                    .start();
        } else {
            view.setElevation(elevation);
        }
    }

    public final void setBackgroundColor(@ColorInt int color) {
        Drawable drawable = getView2().getBackground();
        // Does nothing when the background is already a ColorDrawable of this color, so repeated
        // calls with one color keep the existing drawable.
        if (drawable instanceof ColorDrawable && ((ColorDrawable) drawable).getColor() == color) return;

        setBackgroundKeepPadding(new ColorDrawable(color));
    }

    public final void setBackgroundKeepPadding(Drawable background) {
        View view = getView2();
        int paddingLeft, paddingRight, paddingTop, paddingBottom;
        paddingLeft = view.getPaddingLeft();
        paddingRight = view.getPaddingRight();
        paddingTop = view.getPaddingTop();
        paddingBottom = view.getPaddingBottom();

        // setBackground can replace the view's padding with the new drawable's own padding, so the
        // saved values are put back right after. Padding is restored as left and right, not as
        // start and end.
        view.setBackground(background);
        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    public final void patchView(Function1<? super View, Unit> patchView) {
        // A null function throws here; otherwise it runs once, right away, on the view.
        Intrinsics.checkNotNullParameter(patchView, "patchView");
        patchView.invoke(getView2());
    }

    /**
     * Subclasses supply the wrapped view here. The helpers fetch it through getView2 on every call
     * rather than caching it.
     */
    public abstract View getView();

    /**
     * The same view as getView; callers and a few subclasses use this name.
     */
    public View getView2() {
        // Can be overridden; StatefulContainerComponent returns its inner component's view here.
        return getView();
    }

    // The callers reach the default-argument bridges above under many names. Each alias below
    // hands on to one of them: the margin names to setMarginsWithNullDefaults, the update names to
    // updateMarginsKeepingDefaults, the padding names to setPaddingWithNullDefaults, the size
    // names to setSizeDefaults and the add names to addChildWithDefaults.

    // Default-argument bridge: each set bit in mask replaces that padding with null, which keeps
    // the view's current padding on that side.
    public static void setPaddingWithNullDefaults(Component receiver, Spacing start, Spacing top, Spacing end, Spacing bottom, int mask, Object unused) {
        // Mask 0x6, for example, nulls top and end and passes start and bottom through.
        UtilsKt.setPaddings(receiver.getView2(), (mask & 0x1) != 0 ? null : start, (mask & 0x2) != 0 ? null : top, (mask & 0x4) != 0 ? null : end, (mask & 0x8) != 0 ? null : bottom);
    }

    // Default-argument bridge: bit 2 defaults the index to -1 (the end), bit 4 the params to null.
    // The child goes into the receiver's view, which for a stateful container is its component's.
    public static void addChildWithDefaults(Component receiver, Component c, int index, ViewGroup.LayoutParams params, int mask, Object unused) {
        // A null child throws here, before the receiver's view is cast. That view must be a
        // ViewGroup, or the cast throws ClassCastException.
        Intrinsics.checkNotNullParameter(c, "component");
        // Mask 0x6 passes index -1 and null params, whatever the caller gave.
        StickyHeaderKt.addComponent((ViewGroup) receiver.getView2(), c, (mask & 0x2) != 0 ? -1 : index, (mask & 0x4) != 0 ? null : params);
    }

    /**
     * Every alias in this run passes its arguments through untouched; the mask is read only once,
     * in setMarginsWithNullDefaults.
     */
    public static void applyDefaults(Component r, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object u) { setMarginsWithNullDefaults(r, s, t, e, b, mask, u); }
    public static void applyDefaults$default(Component r, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object u) { setMarginsWithNullDefaults(r, s, t, e, b, mask, u); }
    public static void applyMargin$default(Component r, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object u) { setMarginsWithNullDefaults(r, s, t, e, b, mask, u); }
    public static void applyMargins(Component r, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object u) { setMarginsWithNullDefaults(r, s, t, e, b, mask, u); }
    public static void applyMargins$default(Component r, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object u) { setMarginsWithNullDefaults(r, s, t, e, b, mask, u); }
    /**
     * Instance form, the same as setMargins: applied now and not stored.
     */
    public final void applyMargins(@Nullable Spacing s, @Nullable Spacing t, @Nullable Spacing e, @Nullable Spacing b) { setMargins(s, t, e, b); }
    public static void applySpacing(Component r, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object u) { setMarginsWithNullDefaults(r, s, t, e, b, mask, u); }
    public static void applySpacing$default(Component r, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object u) { setMarginsWithNullDefaults(r, s, t, e, b, mask, u); }
    public static void applyStyle$default(Component r, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object u) { setMarginsWithNullDefaults(r, s, t, e, b, mask, u); }
    public static void applyVerticalMargins(Component r, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object u) { setMarginsWithNullDefaults(r, s, t, e, b, mask, u); }
    /**
     * clearMargins clears only the sides whose bit is set or whose argument is null; the rest are
     * applied as given.
     */
    public static void clearMargins(Component r, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object u) { setMarginsWithNullDefaults(r, s, t, e, b, mask, u); }
    /**
     * This static patchView is a margin bridge, separate from the instance patchView that runs a
     * function on the view; the parameter types decide which one is called.
     */
    public static void patchView(Component r, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object u) { setMarginsWithNullDefaults(r, s, t, e, b, mask, u); }
    public static void setDefaultSpacing$default(Component r, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object u) { setMarginsWithNullDefaults(r, s, t, e, b, mask, u); }
    public static void setEdges(Component r, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object u) { setMarginsWithNullDefaults(r, s, t, e, b, mask, u); }
    public static void setMargin(Component r, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object u) { setMarginsWithNullDefaults(r, s, t, e, b, mask, u); }
    public static void setMargin$default(Component r, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object u) { setMarginsWithNullDefaults(r, s, t, e, b, mask, u); }
    public static void setMarginDefaults$default(Component r, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object u) { setMarginsWithNullDefaults(r, s, t, e, b, mask, u); }
    public static void setMargins(Component r, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object u) { setMarginsWithNullDefaults(r, s, t, e, b, mask, u); }
    public static void setMargins$default(Component r, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object u) { setMarginsWithNullDefaults(r, s, t, e, b, mask, u); }
    public static void setMarginsDefault(Component r, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object u) { setMarginsWithNullDefaults(r, s, t, e, b, mask, u); }
    public static void setMarginsDefaults(Component r, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object u) { setMarginsWithNullDefaults(r, s, t, e, b, mask, u); }
    public static void setMarginsWithDefaults(Component r, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object u) { setMarginsWithNullDefaults(r, s, t, e, b, mask, u); }
    public static void setSpacing(Component r, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object u) { setMarginsWithNullDefaults(r, s, t, e, b, mask, u); }
    public static void setSpacings(Component r, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object u) { setMarginsWithNullDefaults(r, s, t, e, b, mask, u); }

    /**
     * updateBottomMargin takes all four sides; only the mask and null arguments decide which sides
     * keep their stored values.
     */
    public static void updateBottomMargin(Component r, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object u) { updateMarginsKeepingDefaults(r, s, t, e, b, mask, u); }
    public static void updateMargins(Component r, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object u) { updateMarginsKeepingDefaults(r, s, t, e, b, mask, u); }
    public static void updateMargins$default(Component r, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object u) { updateMarginsKeepingDefaults(r, s, t, e, b, mask, u); }
    public static void updateMarginsDefault(Component r, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object u) { updateMarginsKeepingDefaults(r, s, t, e, b, mask, u); }
    public static void updateMarginsDefaults$default(Component r, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object u) { updateMarginsKeepingDefaults(r, s, t, e, b, mask, u); }
    public static void updateMarginsOnly$default(Component r, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object u) { updateMarginsKeepingDefaults(r, s, t, e, b, mask, u); }

    public static void applyPadding$default(Component r, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object u) { setPaddingWithNullDefaults(r, s, t, e, b, mask, u); }
    public static void setPadding(Component r, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object u) { setPaddingWithNullDefaults(r, s, t, e, b, mask, u); }
    public static void setPadding$default(Component r, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object u) { setPaddingWithNullDefaults(r, s, t, e, b, mask, u); }
    public static void setPaddingDefault(Component r, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object u) { setPaddingWithNullDefaults(r, s, t, e, b, mask, u); }
    public static void setPaddingDefaults(Component r, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object u) { setPaddingWithNullDefaults(r, s, t, e, b, mask, u); }
    public static void setPaddingDefaults$default(Component r, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object u) { setPaddingWithNullDefaults(r, s, t, e, b, mask, u); }
    public static void setPaddingWithDefaults(Component r, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object u) { setPaddingWithNullDefaults(r, s, t, e, b, mask, u); }
    public static void setPaddings(Component r, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object u) { setPaddingWithNullDefaults(r, s, t, e, b, mask, u); }
    public static void setPaddings$default(Component r, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object u) { setPaddingWithNullDefaults(r, s, t, e, b, mask, u); }
    public static void updatePadding$default(Component r, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object u) { setPaddingWithNullDefaults(r, s, t, e, b, mask, u); }
    public static void updatePaddings(Component r, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object u) { setPaddingWithNullDefaults(r, s, t, e, b, mask, u); }

    /**
     * Moves the view by the given pixel offsets, x and y; a null offset keeps that translation.
     */
    public final void setOffset(@Nullable Integer x, @Nullable Integer y) {
        // Translation moves the drawn view away from its laid-out place without a new layout; the
        // int is widened to float.
        if (x != null) {
            getView2().setTranslationX(x);
        }
        if (y != null) {
            getView2().setTranslationY(y);
        }
    }

    // Default-argument bridge of setOffset: bit 1 nulls x, bit 2 nulls y.
    public static void setOffset$default(Component receiver, Integer x, Integer y, int mask, Object unused) {
        // Mask 0x1 calls setOffset(null, y), which leaves translationX as it is and sets only
        // translationY.
        receiver.setOffset((mask & 0x1) != 0 ? null : x, (mask & 0x2) != 0 ? null : y);
    }

    /**
     * This applyDefaults$default overloads the Spacing one above. Java picks between them by
     * argument types, so Integer sizes land here and go to setSizeDefaults.
     */
    public static void applyDefaults$default(Component r, Integer w, Integer h, int mask, Object u) { setSizeDefaults(r, w, h, mask, u); }
    /**
     * setHeight takes a width too. With mask 0x1 it sets only the height, keeping the width or,
     * for a view without params, defaulting it to MATCH_PARENT.
     */
    public static void setHeight(Component r, Integer w, Integer h, int mask, Object u) { setSizeDefaults(r, w, h, mask, u); }
    public static void setHeight$default(Component r, Integer w, Integer h, int mask, Object u) { setSizeDefaults(r, w, h, mask, u); }
    public static void setLayoutSize(Component r, Integer w, Integer h, int mask, Object u) { setSizeDefaults(r, w, h, mask, u); }
    public static void setSize$default(Component r, Integer w, Integer h, int mask, Object u) { setSizeDefaults(r, w, h, mask, u); }
    public static void setSizeDefault(Component r, Integer w, Integer h, int mask, Object u) { setSizeDefaults(r, w, h, mask, u); }
    public static void setSizeWithDefaults(Component r, Integer w, Integer h, int mask, Object u) { setSizeDefaults(r, w, h, mask, u); }
    public static void updateSize$default(Component r, Integer w, Integer h, int mask, Object u) { setSizeDefaults(r, w, h, mask, u); }

    public static void add(Component r, Component c, int index, ViewGroup.LayoutParams p, int mask, Object u) { addChildWithDefaults(r, c, index, p, mask, u); }
    public static void addChild(Component r, Component c, int index, ViewGroup.LayoutParams p, int mask, Object u) { addChildWithDefaults(r, c, index, p, mask, u); }
    public static void addChild$default(Component r, Component c, int index, ViewGroup.LayoutParams p, int mask, Object u) { addChildWithDefaults(r, c, index, p, mask, u); }
    public static void addChildDefault(Component r, Component c, int index, ViewGroup.LayoutParams p, int mask, Object u) { addChildWithDefaults(r, c, index, p, mask, u); }
    public static void addChildView$default(Component r, Component c, int index, ViewGroup.LayoutParams p, int mask, Object u) { addChildWithDefaults(r, c, index, p, mask, u); }
    public static void addChildWithDefaults$default(Component r, Component c, int index, ViewGroup.LayoutParams p, int mask, Object u) { addChildWithDefaults(r, c, index, p, mask, u); }
    public static void addComponent(Component r, Component c, int index, ViewGroup.LayoutParams p, int mask, Object u) { addChildWithDefaults(r, c, index, p, mask, u); }
    public static void addComponent$default(Component r, Component c, int index, ViewGroup.LayoutParams p, int mask, Object u) { addChildWithDefaults(r, c, index, p, mask, u); }
    public static void addComponentDefault(Component r, Component c, int index, ViewGroup.LayoutParams p, int mask, Object u) { addChildWithDefaults(r, c, index, p, mask, u); }
    public static void addContentWithDefaults(Component r, Component c, int index, ViewGroup.LayoutParams p, int mask, Object u) { addChildWithDefaults(r, c, index, p, mask, u); }
    public static void addView$default(Component r, Component c, int index, ViewGroup.LayoutParams p, int mask, Object u) { addChildWithDefaults(r, c, index, p, mask, u); }
    public static void attach$default(Component r, Component c, int index, ViewGroup.LayoutParams p, int mask, Object u) { addChildWithDefaults(r, c, index, p, mask, u); }

    /** Adds a child at the end of this component's view. */
    public void addComponent(Component c) { addChildWithDefaults(this, c, -1, null, 0, null); }

    /**
     * Appends the child with the given params; mask 0 keeps both the index and the params as
     * passed.
     */
    public void addComponent(Component c, ViewGroup.LayoutParams params) { addChildWithDefaults(this, c, -1, params, 0, null); }

    /**
     * Height in pixels, acting as a floor when the view is measured rather than as a fixed size.
     */
    public void setMinHeight(int height) { getView2().setMinimumHeight(height); }
}
