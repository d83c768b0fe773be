/*
 * Click handler that shows a new FilterSheet using the product fragment's context, creating a
 * fresh sheet on every click.
 */
package app.product;

import android.view.View;
import androidx.fragment.app.Fragment;
import app.filter.FilterSheet;
import app.sheet2.Sheet;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchBarOpenHandler extends Lambda implements Function1 {
    public final ProductFragment fragment;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Fragment fragment = this.fragment;
        int i = ProductFragment.NO_VALUE;
        // requireContext throws IllegalStateException when the fragment has no context, so the
        // click must happen while it is attached.
        Objects.requireNonNull(fragment);
        Sheet.SheetHelpers.show(new FilterSheet(), fragment.requireContext());
        return Unit.INSTANCE;
    }

    public SearchBarOpenHandler(ProductFragment productFragment) {
        super(1);
        this.fragment = productFragment;
    }
}
