/*
 * Handles a click on a shortcut item in three steps that run in order. It first sends a homepage
 * analytics event with the referrer screen, source and item name, then records a cashback tracking
 * event when the item URL contains the direct-cashback path, and finally opens the item URL with
 * the clicked view's context. A missing tracker state only skips the first event; the later steps
 * still run.
 */
package app.banner;

import android.content.Context;
import android.view.View;

import app.analytics.bmoney.BmoneyTracker;
import app.analytics.bmoney.ScreenTrackable;
import app.analytics.bmoney.TrackingEvent;
import kotlin.jvm.internal.Lambda;
import app.deeplink.BrowserLauncher;
import app.tracker.EventTracker;
import kotlin.text.StringsKt;
import app.text.ranges.StringSearch;
import com.quadenex.android.lib.tungku.data.BmoneyHomeDopeItem;
import com.rensavan.android.lib.core.util.CrashHandlingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.UninitializedPropertyAccessException;

import java.util.HashMap;

public final class DopeItemClickListener extends Lambda implements Function1 {

    public final ListBuilderPresenter<DopeListView> viewModel;

    public final BmoneyHomeDopeItem dopeItem;

    public DopeItemClickListener(ListBuilderPresenter<DopeListView> viewModel, BmoneyHomeDopeItem dopeItem) {
        super(1);
        this.viewModel = viewModel;
        this.dopeItem = dopeItem;
    }


    @Override
    public Object invoke(Object object) {
        View v = (View)object;
        Intrinsics.checkNotNullParameter(v, "v");
        TrackedUseCasePresenter<DopeListView> actions = viewModel.actions;
        String dopeName = dopeItem.getName();
        Intrinsics.checkNotNullParameter(dopeName, "dopeName");
        BmoneyTracker tracker = actions.tracker;
        Intrinsics.checkNotNullParameter(dopeName, "actions");
        EventTracker eventTracker = tracker.eventTracker;
        // The tracker's state is set late; until then the event is skipped and logged
        try {
            ScreenTrackable state = tracker.state;
            if (state == null) {
                // With no state yet, this throws UninitializedPropertyAccessException, which the
                // catch below turns into a logged error.
                Intrinsics.throwUninitializedPropertyAccessException("state");
            }
            String referrer = state.getReferrerScreen();
            // A blank referrer skips the event; for example, an empty or all-space referrer sends
            // nothing.
            if (!StringsKt.isBlank(referrer)) {
                String eventName = eventTracker.appEventsTable;
                // The event map starts from the homepage event and gains referrer, source and
                // action entries before it is sent.
                HashMap<String, Object> params = eventTracker.createEventMap("bmoney_homepage");
                params.put("referrer", referrer);
                params.put("source", "homepage_dope");
                params.put("action", dopeName);
                eventTracker.sendEvent(eventName, params, "treasuredata");
            }
        } catch (UninitializedPropertyAccessException e) {
            CrashHandlingKt.logError("Please call init function first");
        }
        TrackedUseCasePresenter<DopeListView> actions2 = viewModel.actions;
        String dopeItemUrl = dopeItem.getUrl();
        Intrinsics.checkNotNullParameter(dopeItemUrl, "url");
        // Only URLs containing this path add the cashback entry event; the page is opened either
        // way.
        if (StringSearch.contains(dopeItemUrl, "reksa/direct-cashback", false, 2)) {
            actions2.tracker.trackDirectCashback(TrackingEvent.CashbackDopeEntryEvent.INSTANCE);
        }
        BrowserLauncher neuro = viewModel.neuro;
        String launchUrl = dopeItem.getUrl();
        Context context = v.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "v.context");
        // Mask 4 leaves the third argument at its default, so only URL and context are supplied.
        BrowserLauncher.DefaultImpls.open(neuro, launchUrl, context, null, 4, null);
        return Unit.INSTANCE;
    }
}
