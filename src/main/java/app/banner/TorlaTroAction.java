/*
 * Click handler for a partner campaign entry point that sends a claim-bonus analytics event
 * through the section's tracker and then asks the section's view model to branch on login state.
 * As in LoginGateAction, the first action covers a user who must log in and shows the claim
 * login/register sheet. The second covers a logged-in user and opens the entry point's button URL
 * through the browser launcher. Both actions read the Context from the clicked view when they run.
 */
package app.banner;

import android.content.Context;
import android.view.View;
import app.analytics.bmoney.BmoneyTracker;
import kotlin.jvm.internal.Lambda;
import app.deeplink.BrowserLauncher;
import app.tracker.EventTracker;
import com.quadenex.android.lib.tungku.data.BmoneyPartnerCampaignEntryPoint;
import com.rensavan.android.lib.core.util.CrashHandlingKt;
import functions.Action;
import kotlin.jvm.functions.Function1;
import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Objects;

public final class TorlaTroAction extends Lambda implements Function1 {
    public final CampaignEntryPointSection<CampaignBannerState> store;
    public final BmoneyPartnerCampaignEntryPoint point;

    @Override
    public Object invoke(Object obj) {
        final View onClick = (View) obj;
        Intrinsics.checkNotNullParameter(onClick, "it");
        BmoneyTracker bmoneyTracker = this.store.tracker;
        Objects.requireNonNull(bmoneyTracker);
        EventTracker eventTracker = bmoneyTracker.eventTracker;
        // The tracking is wrapped so that an uninitialized tracker property only produces a crash
        // report message, and the click still goes on to the login branch.
        try {
            String table = eventTracker.appEventsTable;
            // The event map starts from createEvent and then gets fixed source and action values
            // before the optional referrer.
            HashMap<String, Object> map = eventTracker.createEvent("bmoney_claim_bonus");
            map.put("source", "claim_entry_hompage");
            map.put("action", "entry point undang teman homepage");
            EventTracker referrerSource = bmoneyTracker.eventTracker;
            // A referrer is added only when a current one exists, and the previous referrer wins
            // when present: current X with previous null gives X, current X with previous Y gives
            // Y, and current null adds nothing.
            String referrer = referrerSource.getCurrentReferrer();
            if (referrer != null) {
                String customReferrer = referrerSource.getPreviousReferrer();
                map.put("referrer", customReferrer != null ? customReferrer : referrer);
            }
            // The event goes to the table name read at the start of the try block, with a fixed
            // destination label as the third argument.
            eventTracker.sendEvent(table, map, "treasuredata");
        } catch (UninitializedPropertyAccessException e) {
            CrashHandlingKt.reportMessage("Please call init function first", null);
        }
        CampaignEntryPointSection<CampaignBannerState> campaignEntryPointSection = this.store;
        // These final copies let the anonymous actions below capture the section and the entry
        // point.
        final CampaignEntryPointSection<CampaignBannerState> campaignEntryPointSection2 = this.store;
        final BmoneyPartnerCampaignEntryPoint bmoneyPartnerCampaignEntryPoint = this.point;
        campaignEntryPointSection.viewModel.branchOnLogin(new Action() {
            @Override
            public Object invoke() {
                // The view's Context is read when this branch runs, so the sheet uses whatever
                // context the view holds at that moment.
                Context context = onClick.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "it.context");
                CampaignEntryPointSection.showClaimLoginRegisterSheet(campaignEntryPointSection2, context);
                return Unit.INSTANCE;
            }
        }, new Action() {
            @Override
            public Object invoke() {
                BrowserLauncher browserLauncher = campaignEntryPointSection2.neuroTracker;
                // The URL is read from the entry point when the branch runs, and only the URL and
                // the view's context are passed to the launcher.
                String string = bmoneyPartnerCampaignEntryPoint.getButtonUrl();
                Context context = onClick.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "it.context");
                BrowserLauncher.DefaultImpls.open$default(browserLauncher, string, context, null, 4, null);
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;
    }

    /**
     * Both references are stored as given, without null checks.
     */
    public TorlaTroAction(CampaignEntryPointSection<CampaignBannerState> campaignEntryPointSection, BmoneyPartnerCampaignEntryPoint bmoneyPartnerCampaignEntryPoint) {
        super(1);
        this.store = campaignEntryPointSection;
        this.point = bmoneyPartnerCampaignEntryPoint;
    }
}
