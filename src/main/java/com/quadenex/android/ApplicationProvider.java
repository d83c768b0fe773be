/*
 * Hands back the BMoneyApplication given to the constructor, so code expecting a no-argument
 * function can obtain the application instance when it needs it.
 */
package com.quadenex.android;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApplicationProvider extends Lambda implements Function0 {
    public final BMoneyApplication application;

    public ApplicationProvider(BMoneyApplication application) {
        super(0);
        this.application = application;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.application;
    }
}
