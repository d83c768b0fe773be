/*
 * Fills a section header's LoadingTextState with the company-address section title, resolved from
 * resources through the captured fragment.
 */
package app.form;

import androidx.fragment.app.Fragment;
import app.image.LoadingTextContainer;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompanyAddressSectionBuilder extends Lambda implements Function1 {
    public final Fragment fragment;

    public CompanyAddressSectionBuilder(Fragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        LoadingTextContainer.LoadingTextState loadingTextState = (LoadingTextContainer.LoadingTextState) obj;
        // Receiver check: a null state throws before any text is set.
        Intrinsics.checkNotNullParameter(loadingTextState, "$this$newItem");
        // getString needs the fragment attached to a context and throws IllegalStateException
        // otherwise.
        loadingTextState.text = this.fragment.getString(R.string.label_section_company_address);
        return Unit.INSTANCE;
    }
}
