/*
 * Places component views inside a RelativeLayout by writing rules and margins into their layout
 * params. Each rule method returns the view paired with the rule verb it set, and applyMargins
 * reads that verb to choose which sides get the spacing, so a rule call comes before its margin
 * call. Views whose params are not RelativeLayout params get a logged error and a fresh params
 * object.
 */
package app.component;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.HashMap;

import kotlin.Pair;

import app.registration.UtilsKt;
import app.ui.Component;
import app.ui.Spacing;

public final class RelativeLayoutHelper {
    public HashMap<Integer, View> viewCache;

    public RelativeLayoutHelper(RelativeLayout relativeLayout) {
        this.viewCache = new HashMap<>();
    }

    /**
     * Takes the component's view into the rules of this pass (it is looked up by its id until the
     * pass ends); the view is already a child of the relative layout.
     */
    public final View attach(Component component) {
        View view = component.getView();
        // Keyed by view id, so views that share an id, including views with none, overwrite each
        // other's entry.
        viewCache.put(view.getId(), view);
        return view;
    }

    /** The top margin of a view in the relative layout, in pixels. */
    public final void topMargin(View view, int margin) {
        RelativeLayout.LayoutParams layoutParams = getLayoutParamsOrDefault(view);
        layoutParams.topMargin = margin;
        // Setting the params back requests a new layout and, when fresh params had to be made,
        // attaches them to the view.
        view.setLayoutParams(layoutParams);
    }

    public final Pair<View, Integer> placeBelow(Component component, Component target) {
        // Verb 3 is RelativeLayout.BELOW, anchored on the target component's id.
        return applyRule(component.getView(), 3, target.getId());
    }

    public final Pair<View, Integer> alignBottom(Component component, Component target) {
        // Verb 8 is RelativeLayout.ALIGN_BOTTOM.
        return applyRule(component.getView(), 8, target.getId());
    }

    public final Pair<View, Integer> alignRight(Component component, Component target) {
        // Verb 7 is RelativeLayout.ALIGN_RIGHT.
        return applyRule(component.getView(), 7, target.getId());
    }

    public final Pair<View, Integer> centerHorizontal(Component component) {
        // Verb 14 is RelativeLayout.CENTER_HORIZONTAL, a parent-relative rule with no anchor.
        return addRule(component.getView(), 14);
    }

    public final Pair<View, Integer> applyRule(View view, int rule, int target) {
        RelativeLayout.LayoutParams layoutParams = getLayoutParamsOrDefault(view);
        // getRules() is indexed by verb and holds each rule's anchor id, 0 when unset, so the rule
        // is rewritten only when its anchor changes.
        if (layoutParams.getRules()[rule] != target) {
            layoutParams.addRule(rule, target);
        }

        // The verb, not the anchor, is returned because applyMargins picks margin sides by verb.
        return new Pair<>(view, rule);
    }

    public final Pair<View, Integer> addRule(View view, int rule) {
        RelativeLayout.LayoutParams layoutParams = getLayoutParamsOrDefault(view);
        // The one-argument addRule sets the verb to RelativeLayout.TRUE, as parent-relative rules
        // need.
        layoutParams.addRule(rule);
        return new Pair<>(view, rule);
    }

    public final RelativeLayout.LayoutParams getLayoutParamsOrDefault(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams = params instanceof RelativeLayout.LayoutParams ? (RelativeLayout.LayoutParams) params : null;
        if (layoutParams == null) {
            // The parent should be RelativeLayout
            Log.e("lib_component", "The parent should be RelativeLayout!");
            // A new 0 by 0 params object keeps callers working; topMargin is the one caller here
            // that sets it on the view.
            layoutParams = new RelativeLayout.LayoutParams(0, 0);
        }
        return layoutParams;
    }

    public final void applyMargins(Pair<? extends View, Integer> component, Spacing space) {
        View view;
        Spacing start;
        Spacing top;
        Spacing end;
        Spacing bottom;
        // Bits of defaultMask mark the margins that are left at their default.
        int defaultMask;
        // Sides follow the verb: BELOW (3), ALIGN_TOP (6) and ALIGN_PARENT_TOP (10) get top space,
        // CENTER_IN_PARENT (13) all four sides, and unlisted verbs nothing.
        switch (component.getSecond()) {
            case 0:
            case 7:
            case 11:
            case 16:
            case 19:
            case 21:
                view = component.getFirst();
                start = null;
                top = null;
                end = space;
                bottom = null;
                // Bit 0 is start, 1 top, 2 end, 3 bottom; 11 is binary 1011, so only end is given.
                defaultMask = 11;
                break;
            case 1:
            case 5:
            case 9:
            case 17:
            case 18:
            case 20:
                view = component.getFirst();
                start = space;
                top = null;
                end = null;
                bottom = null;
                defaultMask = 14;
                break;
            case 2:
            case 4:
            case 8:
            case 12:
                view = component.getFirst();
                start = null;
                top = null;
                end = null;
                bottom = space;
                defaultMask = 7;
                break;
            case 3:
            case 6:
            case 10:
                view = component.getFirst();
                start = null;
                top = space;
                end = null;
                bottom = null;
                defaultMask = 13;
                break;
            case 13:
                UtilsKt.setMargins(component.getFirst(), space, space, space, space);
                return;
            case 14:
                view = component.getFirst();
                start = space;
                top = null;
                end = space;
                bottom = null;
                defaultMask = 10;
                break;
            case 15:
                view = component.getFirst();
                start = null;
                top = space;
                end = null;
                bottom = space;
                defaultMask = 5;
                break;
            default:
                return;
        }

        UtilsKt.setMargins$default(view, start, top, end, bottom, defaultMask);
    }
}
