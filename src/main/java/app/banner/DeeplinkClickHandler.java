/*
 * Click handler for the investor profile progress button. It opens the progress's button link
 * through the section's BrowserLauncher, with the referrer in a Bundle. Before opening, it sends a
 * KYC-start event to the view model's tracker when the link's host matches the registration URL's
 * host.
 */
package app.banner;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.analytics.bmoney.TrackingEvent;
import app.deeplink.BrowserLauncher;
import com.quadenex.android.lib.tungku.data.ProfileProgress;
import okhttp3.HttpUrl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DeeplinkClickHandler extends Lambda implements Function1 {
    public final ProfileProgress progress;
    public final InvestorProfileItems<InvestorProfileView> section;
    public final String referrer;

    public DeeplinkClickHandler(ProfileProgress progress, InvestorProfileItems<InvestorProfileView> section, String referrer) {
        super(1);
        this.progress = progress;
        this.section = section;
        this.referrer = referrer;
    }

    @Override
    public Object invoke(Object p1) {
        View view = ((View)p1);
        Intrinsics.checkNotNullParameter(view, "it");
        ProfileProgress currentProgress = this.progress;
        // With a null progress or a null button link, the click does nothing and just returns
        // Unit.
        if (currentProgress != null) {
            String deeplink = currentProgress.getButtonLink();
            if (deeplink != null) {
                InvestorProfileItems<InvestorProfileView> currentSection = this.section;
                String currentReferrer = this.referrer;
                KycPromoViewModel<InvestorProfileView> actions = currentSection.actions;
                Intrinsics.checkNotNullParameter(deeplink, "deeplink");
                // track the KYC start when the deeplink points to the registration host
                HttpUrl parsedUrl = HttpUrl.parse(deeplink);
                // Only hosts are compared. For example, a link on the registration host but with a
                // different path is still tracked.
                if (parsedUrl != null) {
                    String host = parsedUrl.host();
                    if (host != null) {
                        // The registration URL is parsed on every click. If it ever gave null,
                        // comparing a non-null host with null is false and nothing is tracked.
                        HttpUrl registrationUrl = HttpUrl.parse("https://www.fundapp.example/reksa/registration");
                        if (Intrinsics.areEqual(host, (registrationUrl != null) ? registrationUrl.host() : null)) {
                            actions.tracker.trackKyc(TrackingEvent.KycStartHomepageEvent.INSTANCE);
                        }
                    }
                }
                BrowserLauncher neuro = currentSection.neuro;
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "it.context");
                // The referrer goes in under the key "referrer", and a null referrer is stored as
                // null.
                Bundle bundle = new Bundle();
                bundle.putString("referrer", currentReferrer);
                // The link is opened whether or not it was tracked. This includes strings HttpUrl
                // cannot parse, such as non-http schemes.
                neuro.open(deeplink, context, bundle);
            }
        }
        return Unit.INSTANCE;
    }
}
