/*
 * Click handler for a promo product section that opens the section's deep link with the
 * presenter's browser launcher.
 */
package app.banner;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.deeplink.BrowserLauncher;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class PromoNavigationListener extends Lambda<Unit> implements Function1<View, Unit> {
    /**
     * This context is captured at construction and used instead of the clicked view's context.
     */
    public final Context $context;
    public final ProductListState<TopProductCallback> $presenter;
    public final ProductSection $promo;

    public PromoNavigationListener(ProductListState<TopProductCallback> productListState, ProductSection productSection, Context context) {
        super(1);
        this.$presenter = productListState;
        this.$promo = productSection;
        this.$context = context;
    }

    @Override
    public Unit invoke(View view) {
        // The view is only null-checked and plays no other part in opening the link.
        Intrinsics.checkNotNullParameter(view, "it");
        // Mask 4 tells the Kotlin default-argument helper to use the default for the launcher's
        // third parameter, so the null passed in that slot is ignored.
        BrowserLauncher.DefaultImpls.open$default(this.$presenter.neuro, this.$promo.deepLink, this.$context, null, 4, null);
        return Unit.INSTANCE;
    }
}
