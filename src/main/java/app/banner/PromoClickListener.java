/*
 * Click handler that opens the fixed promo web page through the banner section's browser launcher,
 * using the clicked view's context.
 */
package app.banner;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.deeplink.BrowserLauncher;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class PromoClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final BannerSection<BannerListView> this$0;

    public PromoClickListener(BannerSection<BannerListView> bannerSection) {
        super(1);
        this$0 = bannerSection;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // The launcher is read from the section at click time.
        BrowserLauncher browserLauncher = this$0.neuro;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        // Mask 4 tells the Kotlin default-argument helper to use the default for the launcher's
        // third parameter, so the null passed in that slot is ignored. The view itself supplies
        // only its context.
        BrowserLauncher.DefaultImpls.open$default(browserLauncher, "https://www.fundportal.example/reksa/webview/promo", context, null, 4, null);
        return Unit.INSTANCE;
    }
}
