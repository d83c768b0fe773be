/*
 * Reacts to a bottom sheet's slide offset by fading the dim background and placing the action
 * list. At zero or above, the background is fully opaque and the list is at rest. Below zero, the
 * background alpha drops as the offset's magnitude grows.
 */
package app.sheet;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quadenex.android.R;
import com.rensavan.android.lib.ui.integrator.sheet.activity.SheetActivity;

import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class SheetSlideListener extends Lambda implements Function2 {
    public final SheetActivity activity;

    public SheetSlideListener(SheetActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object view, Object slideOffset) {
        this.invoke((View) view, ((Number) slideOffset).floatValue());
        return Unit.INSTANCE;
    }

    public final void invoke(View view, float slideOffset) {
        Intrinsics.checkNotNullParameter(view, "$noName_0");
        Objects.requireNonNull(this.activity);
        // NaN also takes this resting branch, since NaN < 0 is false.
        if (!(slideOffset < 0.0F)) {
            // findViewById returns null when the layout lacks the view, so each view is checked
            // before use.
            View dimBackground = this.activity.findViewById(R.id.sheetDimBackground);
            if (dimBackground != null) {
                dimBackground.setAlpha(1.0F);
            }

            RecyclerView sheetAction = (RecyclerView) this.activity.findViewById(R.id.sheetAction);
            if (sheetAction != null) {
                sheetAction.setTranslationY(0.0F);
            }
        } else {
            View dimBackground = this.activity.findViewById(R.id.sheetDimBackground);
            if (dimBackground != null) {
                // Example: offset -0.25 gives alpha 0.75; -1 gives alpha 0, fully transparent.
                float alpha = 1.0F - Math.abs(slideOffset);
                dimBackground.setAlpha(alpha);
            }

            RecyclerView sheetAction = (RecyclerView) this.activity.findViewById(R.id.sheetAction);
            if (sheetAction != null) {
                float distance = Math.abs(slideOffset);
                Objects.requireNonNull(this.activity);
                // The factor 0 keeps the translation at 0 for every offset, so the list does not
                // move while sliding.
                sheetAction.setTranslationY(distance * 0.0F);
            }
        }
    }
}
