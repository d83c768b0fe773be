/*
 * Handles the state changes that the sheet layout reports. HIDDEN calls dismissSheet unless the
 * sheet state's extraFlag is set. The first EXPANDED while the activity is marked hideable clears
 * that mark, lays the sheet out again and runs the actions queued on the layout helper.
 */
package app.sheet2;

import android.view.View;

import com.quadenex.android.R;
import com.rensavan.android.lib.bazaar.component.pattern.sheet.SheetActivity;
import com.rensavan.android.lib.bazaar.widget.viewgroup.SheetLayout;
import com.rensavan.android.lib.component.widget.viewgroup.SheetLayoutBase;

import kotlin.jvm.internal.Lambda;

import helper.SheetLayoutHelper;

import java.util.Iterator;
import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class SheetStateListener extends Lambda<Unit> implements Function2<View, SheetLayoutBase.SheetState, Unit> {
    public final SheetActivity activity;

    public SheetStateListener(SheetActivity sheetActivity) {
        super(2);
        this.activity = sheetActivity;
    }

    @Override
    public Unit invoke(View view, SheetLayoutBase.SheetState sheetState) {
        Intrinsics.checkNotNullParameter(view, "$noName_0");
        Intrinsics.checkNotNullParameter(sheetState, "newState");
        // With extraFlag set, HIDDEN leaves the activity open.
        if (sheetState == SheetLayoutBase.SheetState.HIDDEN && !this.activity.state.extraFlag) {
            this.activity.dismissSheet();
        }
        if (sheetState == SheetLayoutBase.SheetState.EXPANDED && this.activity.hideable) {
            // hideable is cleared first, so this branch runs once until something sets hideable
            // again; a later EXPANDED does nothing.
            this.activity.hideable = false;
            SheetLayoutHelper helper = this.activity.helper;
            SheetLayoutBase sheetLayout = (SheetLayout) this.activity.findViewById(R.id.sheetLayout);
            Intrinsics.checkNotNullExpressionValue(sheetLayout, "sheetLayout");
            Objects.requireNonNull(helper);
            Intrinsics.checkNotNullParameter(sheetLayout, "sheetLayout");
            sheetLayout.getSheetContainer().requestLayout();
            sheetLayout.layoutSheet();
            // Queued actions run in the list's iteration order, and the queue is emptied
            // afterward, so each runs only once.
            if (!helper.pendingActions.isEmpty()) {
                Iterator iterator = helper.pendingActions.iterator();
                while (iterator.hasNext()) {
                    ((Function0) iterator.next()).invoke();
                }
                helper.pendingActions.clear();
            }
        }
        return Unit.INSTANCE;
    }
}
