/*
 * Handles a click on one banner image in three steps. First it sends a homepage event when a
 * referrer screen is known. Next it records a cashback entry event when the banner URL contains
 * the direct-cashback path. Last it opens the banner URL through the section's BrowserLauncher.
 * The tracker, store and launcher all come from the BannerSection given at construction, and the
 * banner supplies the URL. A tracker whose state was never set only logs a message, so the URL is
 * opened even when tracking cannot run.
 */
package app.banner;

import android.content.Context;
import android.view.View;
import app.analytics.bmoney.BmoneyTracker;
import app.analytics.bmoney.ScreenTrackable;
import app.analytics.bmoney.TrackingEvent;
import app.deeplink.BrowserLauncher;
import kotlin.text.StringsKt;
import app.text.ranges.StringSearch;
import app.tracker.EventTracker;
import com.quadenex.android.lib.tungku.data.BmoneyBanner;
import com.rensavan.android.lib.core.util.CrashHandlingKt;
import kotlin.Unit;
import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;
import java.util.Objects;

public final class BannerClickListener2 extends Lambda<Unit> implements Function1<View, Unit> {
    public final BannerSection<BannerListView> section;
    public final BmoneyBanner banner;

    public BannerClickListener2(BannerSection<BannerListView> bannerSection, BmoneyBanner bmoneyBanner) {
        super(1);
        this.section = bannerSection;
        this.banner = bmoneyBanner;
    }

    @Override
    public Unit invoke(View view) {
        View view2 = view;
        Intrinsics.checkNotNullParameter(view2, "it");
        // The tracker is read from the section's store, and requireNonNull fails at once if it is
        // missing.
        BmoneyTracker tracker = this.section.actions.tracker;
        Objects.requireNonNull(tracker);
        EventTracker eventTracker = tracker.eventTracker;
        try {
            ScreenTrackable screenTrackable = tracker.state;
            // A null state means the tracker was not initialised. The exception raised here is
            // caught below, so the click goes on without the event instead of crashing.
            if (screenTrackable == null) {
                Intrinsics.throwUninitializedPropertyAccessException("state");
                throw null;
            }
            String referrerScreen = screenTrackable.getReferrerScreen();
            // The event is sent only for a non-blank referrer, so an empty or whitespace-only
            // screen name sends nothing.
            if (!StringsKt.isBlank(referrerScreen)) {
                String str = eventTracker.appEventsTable;
                HashMap<String, Object> createEventMap = eventTracker.createEventMap("bmoney_homepage");
                createEventMap.put("referrer", referrerScreen);
                createEventMap.put("source", "homepage_banner");
                createEventMap.put("action", "card banner");
                eventTracker.sendEvent(str, createEventMap, "treasuredata");
            }
        } catch (UninitializedPropertyAccessException e) {
            CrashHandlingKt.logMessage("Please call init function first");
        }
        TrackedStateStore<BannerListView> trackedStateStore = this.section.actions;
        String url = this.banner.getUrl();
        // A banner without a URL is treated as an empty string. That string never contains the
        // cashback path, and it is still passed to the launcher below.
        if (url == null) {
            url = "";
        }
        Objects.requireNonNull(trackedStateStore);
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(url, "url");
        // Substring test on the banner URL. For example, a URL ending in
        // /reksa/direct-cashback?id=1 records the cashback entry event before the page opens.
        if (StringSearch.contains(url, "reksa/direct-cashback", false, 2)) {
            trackedStateStore.tracker.trackDirectCashback(TrackingEvent.CashbackBannerEntryEvent.INSTANCE);
        }
        BrowserLauncher browserLauncher = this.section.neuro;
        String targetUrl = this.banner.getUrl();
        if (targetUrl == null) {
            targetUrl = "";
        }
        // The clicked view's context is used for the launch, so the page opens from the screen
        // that holds the banner.
        Context context = view2.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        BrowserLauncher.DefaultImpls.open$default(browserLauncher, targetUrl, context, null, 4, null);
        return Unit.INSTANCE;
    }
}
