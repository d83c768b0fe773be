/*
 * Click handler for a call-to-action button. When the CTA carries a URL, it opens that URL through
 * the fragment's deep link router. Otherwise it opens the checkout screen through
 * OpenVirtualAccountAction with the stored transaction id and source. Exactly one of the two paths
 * runs per click.
 */
package app.transaction.detail2;

import android.content.Context;
import android.view.View;

import app.deeplink.BrowserLauncher;
import app.deeplink.DeepLinkRouter;
import com.quadenex.android.lib.tungku.data.BmoneyTransactionDetail;
import kotlin.collections.ArraysKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CtaClickListener extends Lambda implements Function1 {
    /**
     * May be null; a null CTA is handled the same as a CTA without a URL.
     */
    public final BmoneyTransactionDetail.Cta $cta;
    public final SubscriptionDetailFragment fragment;
    public final long transactionId;
    public final String source;

    public CtaClickListener(BmoneyTransactionDetail.Cta cta, SubscriptionDetailFragment subscriptionDetailFragment, long transactionId, String source) {
        super(1);
        this.$cta = cta;
        this.fragment = subscriptionDetailFragment;
        this.transactionId = transactionId;
        this.source = source;
    }

    @Override
    public Object invoke(Object o) {
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "view");
        BmoneyTransactionDetail.Cta cta = this.$cta;
        String url = cta == null ? null : cta.getUrl();
        SubscriptionDetailFragment subscriptionDetailFragment = this.fragment;
        // True only when url is non-null, because the one-element array contains null exactly when
        // url is null.
        boolean hasUrl = !ArraysKt.contains(new Object[]{url}, null);
        if (hasUrl) {
            Intrinsics.checkNotNull(url);
            DeepLinkRouter deepLinkRouter = (DeepLinkRouter) subscriptionDetailFragment.getScreenProvider().deepLinkRouter;
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            // The mask 4 leaves the trailing argument, passed as null, to its default.
            BrowserLauncher.DefaultImpls.open(deepLinkRouter, url, context, null, 4, null);
        }
        // Built on every click, but invoked only on the no-URL path below.
        OpenVirtualAccountAction openVirtualAccountAction = new OpenVirtualAccountAction(this.fragment, this.transactionId, this.source);
        Intrinsics.checkNotNullParameter(openVirtualAccountAction, "f");
        if (!hasUrl) {
            openVirtualAccountAction.invoke();
        }
        return Unit.INSTANCE;
    }
}
