/*
 * Singleton one-argument function that builds a fresh CardContainer for each Context it gets;
 * PortfolioLoadingView hands INSTANCE to its superclass, and a null context fails the Kotlin
 * parameter check before anything is built.
 */
package app.campaign.ui;

import android.content.Context;

import app.card.CardContainer;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContainerFactory extends Lambda<CardContainer> implements Function1<Context, CardContainer> {
    public static final ContainerFactory INSTANCE = new ContainerFactory();

    public ContainerFactory() {
        super(1);
    }

    @Override
    public final CardContainer invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "p0");
        return new CardContainer(context);
    }
}
