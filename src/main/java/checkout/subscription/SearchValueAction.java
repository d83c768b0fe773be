/*
 * Handles edits to the amount text field set up by AmountItemPatch: it parses the new text and
 * passes it to the presenter's setAmount.
 */
package checkout.subscription;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.text.StringsKt;
import app.ui.Component;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchValueAction extends Lambda implements Function2 {

    public final CheckoutScreen fragment;

    @Override
    public Object invoke(Object obj, Object obj2) {
        Component component = (Component) obj;
        String str = (String) obj2;
        Intrinsics.checkNotNullParameter(component, "$noName_0");
        Intrinsics.checkNotNullParameter(str, "value");
        View view = this.fragment.getView();
        // The amount is only passed on when the screen's RecyclerView is not computing a layout.
        // Text changes raised during layout are dropped and never reach setAmount.
        if (!((RecyclerView) (view == null ? null : view.findViewById(R.id.recyclerView))).isComputingLayout()) {
            SubscriptionScreenActions actions = (SubscriptionScreenActions) this.fragment.getPresenter();
            // Text that is not a number counts as zero
            Long amount = StringsKt.toLongOrNull(str);
            // For example, "50000" sets 50000, while "abc" or an empty field sets 0.
            actions.setAmount(amount == null ? 0L : amount.longValue());
        }
        return Unit.INSTANCE;
    }

    public SearchValueAction(CheckoutScreen CheckoutScreen) {
        super(2);
        this.fragment = CheckoutScreen;
    }
}
