/*
 * Singleton one-argument function creating a new CardContainer per call; PortfolioView passes
 * INSTANCE to its superclass, and it builds the same container as ContainerFactory, which the
 * loading view uses.
 */
package app.campaign.ui;

import android.content.Context;

import app.card.CardContainer;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PortfolioViewFactory extends Lambda<CardContainer> implements Function1<Context, CardContainer> {
    public static final PortfolioViewFactory INSTANCE = new PortfolioViewFactory();

    public PortfolioViewFactory() {
        super(1);
    }

    @Override
    public final CardContainer invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "p0");
        return new CardContainer(context);
    }
}
