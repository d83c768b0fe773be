/*
 * Sets up the single action button of the product risk sheet: its text, and a click handler that
 * is a ClickTrackHandler bound to the same fragment.
 */
package app.information;

import androidx.fragment.app.Fragment;

import app.ui.action.SingleActionView;
import com.quadenex.android.R;
import kotlin.Unit;

public final class ApplyActionBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final InformationViewState $parent;
    public final ProductRiskFragment $state;

    public ApplyActionBinder(InformationViewState parent, ProductRiskFragment productRiskFragment) {
        super(1);
        this.$parent = parent;
        this.$state = productRiskFragment;
    }

    @Override
    public Object invoke(Object o) {
        SingleActionView.SingleActionState item = (SingleActionView.SingleActionState) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$newItem");
        String text = this.$parent.sheetTitle;
        Fragment fragment = this.$state;
        // A blank sheetTitle, such as "" or "  ", falls back to the localized apply text; any
        // other title is used as it is.
        if (kotlin.text.StringsKt.isBlank(text)) {
            text = fragment.getString(R.string.action_apply);
            // Throws if the resource lookup returns null, so this path never gives the button a
            // null title.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.action_apply)");
        }
        item.title = text;
        item.action = new ClickTrackHandler(this.$state);
        return Unit.INSTANCE;
    }
}
