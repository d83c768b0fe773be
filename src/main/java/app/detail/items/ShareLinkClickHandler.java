/*
 * Handles a tap on a link span by opening the stored URL through the host fragment's browser
 * launcher, with the given activity passed to the launcher.
 */
package app.detail.items;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.browser.launch.BrowserLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShareLinkClickHandler extends Lambda implements Function1 {
    public final FragmentActivity fragmentManager;
    public final String link;
    /**
     * The screen provider and its browser launcher are fetched from this host on each tap, not
     * when the handler is created.
     */
    public final RedemptionDetailFragment host;

    public ShareLinkClickHandler(RedemptionDetailFragment host, String link, FragmentActivity fragmentManager) {
        super(1);
        this.host = host;
        this.link = link;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public Object invoke(Object p1) {
        // The tapped view is only null-checked; it plays no part in choosing the URL.
        Intrinsics.checkNotNullParameter((View) p1, "it");
        // The mask 28 marks the open action, request code and extras (passed as null, 0, null)
        // as using their defaults.
        BrowserLauncher.openUrl(host.getScreenProvider().getBrowserLauncher(), this.fragmentManager, this.link, null, 0, null, 28);
        return Unit.INSTANCE;
    }
}
