/*
 * Applies a measured action-list height to the open sheet. It caches the height, positions the
 * list and reserves the same bottom padding in the sheet container; setItems calls it once the
 * height is known.
 */
package app.sheet2;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.rensavan.android.lib.bazaar.component.pattern.sheet.SheetActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class SheetOffsetAction extends Lambda<Unit> implements Function1<Number, Unit> {
    public final SheetActivity activity;
    public final LinearLayout container;
    public final RecyclerView actionView;

    public SheetOffsetAction(SheetActivity sheetActivity, RecyclerView recyclerView, LinearLayout linearLayout) {
        super(1);
        this.activity = sheetActivity;
        this.actionView = recyclerView;
        this.container = linearLayout;
    }

    @Override
    public Unit invoke(Number num) {
        // The number is truncated to int, so 120.9 caches and pads 120 pixels. The list is shifted
        // down by that height only while the activity has a state job; otherwise it sits at 0.
        int intValue = num.intValue();
        this.activity.translationY = intValue;
        this.actionView.setTranslationY(this.activity.stateJob == null ? 0.0f : intValue);
        this.actionView.setVisibility(0);
        LinearLayout linearLayout = this.container;
        linearLayout.setPadding(linearLayout.getPaddingLeft(), linearLayout.getPaddingTop(), linearLayout.getPaddingRight(), intValue);
        return Unit.INSTANCE;
    }
}
