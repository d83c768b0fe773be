/*
 * Shared one-argument function that builds CampaignBannerView's inner container from a Context
 * through ViewFactory.newContainer, passing that Context twice along with the name p0; its
 * reference metadata names RecyclerHolder's Context constructor.
 */
package app.campaign.ui;

import android.content.Context;

import app.card.RecyclerHolder;
import ui.screens.ViewFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BannerViewFactory extends FunctionReferenceImpl implements Function1 {
    public static final BannerViewFactory INSTANCE = new BannerViewFactory();

    @Override
    public Object invoke(Object obj) {
        Context it = (Context) obj;
        return ViewFactory.newContainer(it, "p0", it);
    }

    public BannerViewFactory() {
        super(1, RecyclerHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
