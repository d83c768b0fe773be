/*
 * Click handler for a single banner. It reads the banner's URL and fires a cashback-widget entry
 * tracking event when the URL contains the direct-cashback path. It then opens the URL through the
 * owning section's browser launcher, using the clicked view's context. The owning section supplies
 * both the tracker, through its actions, and the launcher.
 */
package app.banner;

import android.content.Context;
import android.view.View;

import app.analytics.bmoney.TrackingEvent;
import kotlin.jvm.internal.Intrinsics;
import com.quadenex.android.lib.tungku.data.BmoneyBanner;
import app.deeplink.BrowserLauncher;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.text.ranges.StringSearch;

public final class BannerClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final BmoneyBanner $banner;
    public final ActionsSection<BannerSectionView> this$0;

    public BannerClickListener(ActionsSection<BannerSectionView> actionsSection, BmoneyBanner bmoneyBanner) {
        super(1);
        this.this$0 = actionsSection;
        this.$banner = bmoneyBanner;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        StateTrackingViewModel<BannerSectionView> actions = this.this$0.actions;
        String url = this.$banner.getUrl();
        if (url == null) {
            // A null URL becomes an empty string, so the substring check never receives null. An
            // empty URL skips tracking but is still passed to the launcher.
            url = "";
        }
        // Direct-cashback links are tracked before the link is opened
        if (StringSearch.contains(url, "reksa/direct-cashback", false, 2)) {
            actions.tracker.trackDirectCashback(TrackingEvent.CashbackWidgetEntryEvent.INSTANCE);
        }
        BrowserLauncher browserLauncher = this.this$0.neuro;
        // The URL is read again here rather than reused, with the same null-to-empty fallback, so
        // both steps see the same text.
        String targetUrl = this.$banner.getUrl();
        if (targetUrl == null) {
            targetUrl = "";
        }
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        // Mask 4 tells the Kotlin default-argument helper to use the default for the launcher's
        // third parameter, so the null passed in that slot is ignored.
        BrowserLauncher.DefaultImpls.open$default(browserLauncher, targetUrl, context, null, 4, null);
        return Unit.INSTANCE;
    }
}
