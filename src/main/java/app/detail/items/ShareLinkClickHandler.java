package app.detail.items;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.deeplink.BrowserLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the captured link in the browser launcher when the link text is tapped.
 */
public final class ShareLinkClickHandler extends Lambda implements Function1 {
    public final FragmentActivity fragmentManager;
    public final String link;
    public final RedemptionDetailFragment host;

    public ShareLinkClickHandler(RedemptionDetailFragment host, String link, FragmentActivity fragmentManager) {
        super(1);
        this.host = host;
        this.link = link;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((View) p1, "it");
        // The arguments 4 and null are default-parameter bookkeeping: bit 4 marks the third
        // argument, passed as null, as using its default.
        BrowserLauncher.DefaultImpls.open(host.getScreenProvider().getBrowserLauncher(), this.link, this.fragmentManager, null, 4, null);
        return Unit.INSTANCE;
    }
}
