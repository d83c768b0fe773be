/*
 * Shared one-argument function that builds CampaignEntryView's inner container from a Context
 * through ViewFactory.newContainer, the same way BannerViewFactory does; its reference metadata
 * names RecyclerHolder's Context constructor.
 */
package app.campaign.ui;

import android.content.Context;

import app.card.RecyclerHolder;
import ui.screens.ViewFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EntryViewFactory extends FunctionReferenceImpl implements Function1 {
    public static final EntryViewFactory INSTANCE = new EntryViewFactory();

    @Override
    public Object invoke(Object obj) {
        Context it = (Context) obj;
        return ViewFactory.newContainer(it, "p0", it);
    }

    public EntryViewFactory() {
        super(1, RecyclerHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
